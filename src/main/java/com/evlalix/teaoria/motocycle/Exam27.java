/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate finds the 30 RadioGroups, starts
 * a 40-minute CountDownTimer through start30(1), loads a banner ad, and starts a background loop
 * that swaps the banner for an offline TextView depending on connectivity. The exam ends by one of
 * two paths: the timer's onFinish, or a press handled by result_27moto. Both paths lock the result
 * button, stop the timer with start30(-1), count the checked buttons whose ids are moto_ex_27_1 to
 * moto_ex_27_30, recolour every option, and show a score dialog whose view depends on whether the
 * count reaches 25. The home button, onBackPressed and the back key all open the same confirm
 * dialog before finish(), retake_27moto opens a new instance of this activity, and onDestroy stops
 * the loop flag, the timer and the banner.
 */
package com.evlalix.teaoria.motocycle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evlalix.teaoria.R;

import java.util.concurrent.TimeUnit;

/**
 * All exam state lives in fields shared by the UI-thread callbacks: the timer, the question
 * groups, the score, the views changed at the end, and the flag read by the background loop.
 */
public class Exam27 extends AppCompatActivity {

    /**
     * Time shows the mm:ss countdown and later the finished string. r_time is hidden once the exam
     * ends. tv2 is the text shown in place of the banner while the device is offline.
     */
    TextView Time, r_time,tv2;
    /**
     * result is disabled, greyed and relabelled when the exam ends. renew is made visible at the
     * same moment so a retake can be started.
     */
    Button result, renew;
    /**
     * Each radioButtonTn is looked up only when the exam is scored, never in onCreate. A checked
     * one adds a point, and it is the one option in group n repainted #01ab3a during colouring.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5,
            radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10,
            radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15,
            radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20,
            radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25,
            radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;

    /**
     * finished, alert_done, exam_finished and exit are read from string resources in onCreate, so
     * the end-of-exam code can use them directly.
     */
    String finished, alert_done, exam_finished, exam_f, exit;

    /**
     * The single exam timer, created by start30(1). start30(-1) and onDestroy both call cancel()
     * on it, so they rely on onCreate having run start30(1) first.
     */
    CountDownTimer x;
    /**
     * One group per question, all found in onCreate. Scoring walks the children of each group to
     * recolour every option, so each child is expected to be a RadioButton.
     */
    RadioGroup rgmoto27_1, rgmoto27_2, rgmoto27_3, rgmoto27_4, rgmoto27_5, rgmoto27_6,
            rgmoto27_7, rgmoto27_8, rgmoto27_9, rgmoto27_10, rgmoto27_11, rgmoto27_12,
            rgmoto27_13, rgmoto27_14, rgmoto27_15, rgmoto27_16, rgmoto27_17, rgmoto27_18,
            rgmoto27_19, rgmoto27_20, rgmoto27_21, rgmoto27_22, rgmoto27_23, rgmoto27_24,
            rgmoto27_25, rgmoto27_26, rgmoto27_27, rgmoto27_28, rgmoto27_29, rgmoto27_30;

    /**
     * Count of checked scored buttons. It starts at 0 in each new instance, and only the two
     * scoring paths increase it, by at most 30 in a pass.
     */
    int count;
    /**
     * Banner whose lifecycle follows the activity: pause in onPause, resume in onResume, destroy
     * in onDestroy. The connectivity loop also toggles its visibility.
     */
    AdView adView;
    /**
     * Container whose top and bottom padding the connectivity loop resets each round. It is
     * scrolled back toward its start when the exam ends.
     */
    ScrollView scrollView;


    /**
     * Created while the activity is being constructed on the main thread, so its posts run on the
     * main looper. The background loop relies on this to change views, which must happen on that
     * thread.
     */
    Handler mHandler = new Handler();
    /**
     * volatile so the false written by onDestroy on the main thread becomes visible to the
     * background loop, which reads the flag once per 5-second round.
     */
    volatile boolean isRunning = true;

    /**
     * Builds the screen, then starts the timer and the connectivity loop. Every view the
     * end-of-exam code touches, other than the answer buttons, is found here, so the layout must
     * contain all these ids.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_27);
        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions with one flag replaces the whole option set, so only the custom view
        // is shown. The home-as-up calls that follow add the up arrow back on top of it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_27);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display on while this window is visible, so the screen does not turn off
        // during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time = (TextView) findViewById(R.id.countDown27moto);
        result = (Button) findViewById(R.id.resultButtonPri_27moto);
        renew = (Button) findViewById(R.id.retakeButtonPri_27moto);
        // Loaded once here, so onFinish and result_27moto can set these texts without further
        // resource lookups.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        r_time = (TextView) findViewById(R.id.r_time_tv27moto);

        // Each of these ids must exist in moto_ex_27. A missing one leaves its field null, and
        // colouring then throws when it reaches that group, which stops the colouring of every
        // later group.
        rgmoto27_1 = (RadioGroup) findViewById(R.id.rgmoto27_1);
        rgmoto27_2 = (RadioGroup) findViewById(R.id.rgmoto27_2);
        rgmoto27_3 = (RadioGroup) findViewById(R.id.rgmoto27_3);
        rgmoto27_4 = (RadioGroup) findViewById(R.id.rgmoto27_4);
        rgmoto27_5 = (RadioGroup) findViewById(R.id.rgmoto27_5);
        rgmoto27_6 = (RadioGroup) findViewById(R.id.rgmoto27_6);
        rgmoto27_7 = (RadioGroup) findViewById(R.id.rgmoto27_7);
        rgmoto27_8 = (RadioGroup) findViewById(R.id.rgmoto27_8);
        rgmoto27_9 = (RadioGroup) findViewById(R.id.rgmoto27_9);
        rgmoto27_10 = (RadioGroup) findViewById(R.id.rgmoto27_10);
        rgmoto27_11 = (RadioGroup) findViewById(R.id.rgmoto27_11);
        rgmoto27_12 = (RadioGroup) findViewById(R.id.rgmoto27_12);
        rgmoto27_13 = (RadioGroup) findViewById(R.id.rgmoto27_13);
        rgmoto27_14 = (RadioGroup) findViewById(R.id.rgmoto27_14);
        rgmoto27_15 = (RadioGroup) findViewById(R.id.rgmoto27_15);
        rgmoto27_16 = (RadioGroup) findViewById(R.id.rgmoto27_16);
        rgmoto27_17 = (RadioGroup) findViewById(R.id.rgmoto27_17);
        rgmoto27_18 = (RadioGroup) findViewById(R.id.rgmoto27_18);
        rgmoto27_19 = (RadioGroup) findViewById(R.id.rgmoto27_19);
        rgmoto27_20 = (RadioGroup) findViewById(R.id.rgmoto27_20);
        rgmoto27_21 = (RadioGroup) findViewById(R.id.rgmoto27_21);
        rgmoto27_22 = (RadioGroup) findViewById(R.id.rgmoto27_22);
        rgmoto27_23 = (RadioGroup) findViewById(R.id.rgmoto27_23);
        rgmoto27_24 = (RadioGroup) findViewById(R.id.rgmoto27_24);
        rgmoto27_25 = (RadioGroup) findViewById(R.id.rgmoto27_25);
        rgmoto27_26 = (RadioGroup) findViewById(R.id.rgmoto27_26);
        rgmoto27_27 = (RadioGroup) findViewById(R.id.rgmoto27_27);
        rgmoto27_28 = (RadioGroup) findViewById(R.id.rgmoto27_28);
        rgmoto27_29 = (RadioGroup) findViewById(R.id.rgmoto27_29);
        rgmoto27_30 = (RadioGroup) findViewById(R.id.rgmoto27_30);

        // start30 starts the timer only for 1 and stops it only for -1, so this local exists just
        // to select the start branch.
        int t = 1;
        // CountDownTimer delivers onTick and onFinish through a Handler on this thread, so neither
        // can run before onCreate returns. By then tv2 and scrollView below are also assigned.
        start30(t);

        tv2 = (TextView) findViewById(R.id.text_moto_27);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_27);

        // Initialises the ads SDK with the app id string before the banner below requests its
        // first ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.moto_27_ad);
        // setRequestAgent attaches the given string to the request. The request is loaded once
        // here, and this class never reloads it.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            // Runs off the main thread so the 5-second sleeps never block the UI. It only sleeps
            // and posts, and leaves every view change to the Runnable it posts.
            public void run() {
                // The flag is checked before each round. After onDestroy clears it, the loop ends
                // once its current sleep is over, so a round already sleeping can still post one
                // last update.
                while (isRunning) {
                    try {
                        // The first update comes 5 seconds after onCreate. Until then, the banner,
                        // tv2 and the padding keep the state the layout gives them.
                        Thread.sleep(5000);

                        // Views may only be changed on the main thread, so each round hands its
                        // work to mHandler instead of touching them from this thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline branch: the banner is hidden and tv2 shown, and the
                                // bottom padding drops to 55dp because no banner needs room below
                                // the questions.
                                if (!isOnline()) {
                                    // density converts dp to pixels, and adding 0.5 before the int
                                    // cast rounds to the nearest pixel. At density 2.0, 55dp gives
                                    // 110.5, which becomes 110 px, and 28dp gives 56 px. At
                                    // density 1.5, 55dp gives 83 px.
                                    final float scale = getResources().getDisplayMetrics().density;
                                    int padding_in_dp_bot = (int) (55 * scale + 0.5f);
                                    int padding_in_dp_2src = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, padding_in_dp_2src, 0, padding_in_dp_bot);

                                } else {

                                    // Online branch: the banner is shown and tv2 hidden, with a
                                    // 100dp bottom padding, which is 200 px at density 2.0 and 150
                                    // px at density 1.5. The 28dp top padding is the same in both
                                    // branches.
                                    final float scale = getResources().getDisplayMetrics().density;
                                    int padding_in_dp_bot = (int) (100 * scale + 0.5f);
                                    int padding_in_dp_2src = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, padding_in_dp_2src, 0, padding_in_dp_bot);

                                }


                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();

    }  //End of onCreat


    /**
     * Stops everything that would keep acting on this activity after it is gone: the loop flag,
     * the timer, whose onFinish would otherwise change views and show a dialog, and the banner.
     */
    @Override
    public void onDestroy() {
        isRunning = false;
        // Cancelling here keeps onFinish from running after destruction. x was set by start30(1)
        // during onCreate.
        x.cancel();
        // Releases the banner before super.onDestroy(), while the activity is still in a valid
        // state.
        adView.destroy();
        super.onDestroy();
        // Only a request to the runtime; the collector may or may not run as a result.
        Runtime.getRuntime().gc();
    }

    /**
     * Pauses the banner before the activity's own pause, the reverse of the order used in
     * onResume.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();

    }


    /**
     * Resumes the banner after super.onResume(), mirroring onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();

    }

    /**
     * Called from the main thread each round by the posted Runnable. getActiveNetworkInfo() is
     * null when no network is active, so && stops before the second call and false is returned.
     * Otherwise it is true while that network is connected or still connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Handles only the action-bar home item, returning true to mark the event consumed. Every
     * other item goes to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = true;
        switch (item.getItemId()) {
            case android.R.id.home:

                // Exit confirmation: the neutral button just closes the dialog and leaves the exam
                // running, and the positive button ends the activity.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                // Inflated with a null parent, because the dialog supplies its own container for
                // the custom view.
                View alert = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(alert);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // cancel() only closes the dialog. The timer keeps counting during and
                        // after the prompt, since nothing here pauses it.
                        dialog.cancel();
                        return;
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // finish() leads to onDestroy, which stops the timer, the connectivity
                        // loop and the banner.
                        finish();
                    }
                });

                // Skips showing the dialog once the activity is finishing, when its window may no
                // longer be usable.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                break;

            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }

        return retval;
    }

    /**
     * Shows the same confirm dialog as the home button, so leaving by back always passes through
     * the prompt. The superclass is not called, so back on its own does not finish the activity.
     */
    public void onBackPressed() {
        // This dialog code appears three times, here and in onOptionsItemSelected and onKeyDown,
        // so a change to the exit prompt has to be made in all three.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View alert = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(alert);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
                return;
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only this button leaves the exam. The activity is finished without scoring, and
                // the result dialog is never shown.
                finish();
            }
        });

        // Same guard as in the other two copies: no dialog once finishing has begun.
        if (!isFinishing()) {
            alertDialog.show();

        }

    }

    /**
     * Intercepts the back key itself and returns true, consuming it, so the superclass's default
     * handling does not run for that key. All other keys go to super, and its result is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retval = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Third copy of the exit prompt. Its buttons behave exactly as in onBackPressed.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View alert = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(alert);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                        return;
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                // Guards the dialog as in the other copies.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                break;

            default:
                // Returning the superclass's answer keeps normal handling, such as volume keys,
                // working on this screen.
                retval = super.onKeyDown(keyCode, event);
                break;
        }
        return retval;
    }



    /**
     * Acts as a switch on t. 1 creates and starts a new 40-minute timer in x, -1 cancels x and
     * shows the finished text, and any other value does nothing. onCreate calls it with 1, while
     * onFinish and result_27moto call it with -1.
     */
    public void start30(int t) {

        if (t==1) {

            // Wraps only the timer creation and start. A failure is reported by the toast in the
            // catch and does not stop onCreate.
            try {

                // 2400000 ms is 40 minutes, with a tick every 1000 ms. The anonymous subclass
                // keeps references to this activity's fields and views.
                x = new CountDownTimer(2400000, 1000) {

                    // Runs on the main thread about once per second with the time remaining.
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Formats the time as mm:ss, using minutes within the hour and seconds
                        // within the minute. For 2,399,000 ms, toMinutes gives 39 and toHours
                        // gives 0, so minutes are 39. toSeconds gives 2399, and subtracting
                        // 39*60=2340 leaves 59, giving 39:59. The hour part is 0 throughout, since
                        // 40 minutes is under one hour.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        Time.setText(hms);
                    }

                    // Runs when the 40 minutes run out and result_27moto has not already cancelled
                    // the timer. It repeats the same end-of-exam steps as result_27moto, plus the
                    // Time text change at the start.
                    public void onFinish() {

                        // Time shows the finished text. The start30(-1) call below writes the same
                        // text again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button and making it unclickable means it can no
                        // longer be pressed to score a second time after the timeout.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // Greys the button and switches Time to white text, the same styling
                        // result_27moto applies when the user ends the exam.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew becomes visible so a retake through retake_27moto is available
                        // once time is up.
                        renew.setVisibility(View.VISIBLE);
                        // start30(-1) cancels x, which has already run out, so its only visible
                        // effect here is writing the finished text.
                        int t = -1;
                        start30(t);
                        // The scroll target is scrollView.getTop(), the container's offset inside
                        // its parent, not 0. The two are the same when the container sits at the
                        // top of its parent.
                        scrollView.scrollTo(0, scrollView.getTop());

                        // The answer buttons are looked up only now, at scoring time. Each
                        // moto_ex_27_n id names the one option of question n that earns a point.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_27_1);

                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_27_2);

                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_27_3);

                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_27_4);

                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_27_5);

                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_27_6);

                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_27_7);

                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_27_8);

                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_27_9);

                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_27_10);

                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_27_11);

                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_27_12);

                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_27_13);

                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_27_14);

                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_27_15);

                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_27_16);

                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_27_17);

                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_27_18);

                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_27_19);

                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_27_20);

                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_27_21);

                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_27_22);

                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_27_23);

                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_27_24);


                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_27_25);

                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_27_26);

                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_27_27);

                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_27_28);

                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_27_29);

                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_27_30);


                        // One try covers both counting and colouring. A null lookup or a
                        // non-RadioButton child stops the remaining steps and shows a toast, and
                        // the score dialog below still appears with whatever count had reached.
                        try {
                            // Each checked scored button adds one. With 26 of the 30 checked,
                            // count goes from 0 to 26, and 26 is shown in the dialog.
                            if (radioButtonT1.isChecked()) {
                                count++;

                            }
                            if (radioButtonT2.isChecked()) {
                                count++;

                            }
                            if (radioButtonT3.isChecked()) {
                                count++;

                            }
                            if (radioButtonT4.isChecked()) {
                                count++;

                            }
                            if (radioButtonT5.isChecked()) {
                                count++;

                            }
                            if (radioButtonT6.isChecked()) {
                                count++;

                            }
                            if (radioButtonT7.isChecked()) {
                                count++;

                            }
                            if (radioButtonT8.isChecked()) {
                                count++;

                            }
                            if (radioButtonT9.isChecked()) {
                                count++;

                            }
                            if (radioButtonT10.isChecked()) {
                                count++;

                            }
                            if (radioButtonT11.isChecked()) {
                                count++;

                            }
                            if (radioButtonT12.isChecked()) {
                                count++;

                            }
                            if (radioButtonT13.isChecked()) {
                                count++;

                            }
                            if (radioButtonT14.isChecked()) {
                                count++;

                            }
                            if (radioButtonT15.isChecked()) {
                                count++;

                            }
                            if (radioButtonT16.isChecked()) {
                                count++;

                            }
                            if (radioButtonT17.isChecked()) {
                                count++;

                            }
                            if (radioButtonT18.isChecked()) {
                                count++;

                            }
                            if (radioButtonT19.isChecked()) {
                                count++;

                            }
                            if (radioButtonT20.isChecked()) {
                                count++;

                            }
                            if (radioButtonT21.isChecked()) {
                                count++;

                            }
                            if (radioButtonT22.isChecked()) {
                                count++;

                            }
                            if (radioButtonT23.isChecked()) {
                                count++;

                            }
                            if (radioButtonT24.isChecked()) {
                                count++;

                            }
                            if (radioButtonT25.isChecked()) {
                                count++;

                            }
                            if (radioButtonT26.isChecked()) {
                                count++;

                            }
                            if (radioButtonT27.isChecked()) {
                                count++;

                            }
                            if (radioButtonT28.isChecked()) {
                                count++;

                            }
                            if (radioButtonT29.isChecked()) {
                                count++;

                            }
                            if (radioButtonT30.isChecked()) {
                                count++;

                            }
                            // Colouring step: every option of the group is first painted #ce161d,
                            // then the scored button is repainted #01ab3a, so it stands out
                            // whether or not the user checked it.
                            int childcount1 = rgmoto27_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                // The cast assumes every child of the group is a RadioButton. Any
                                // other child throws ClassCastException and ends the whole try
                                // block.
                                RadioButton r_button1 = (RadioButton) rgmoto27_1.getChildAt(i);

                                r_button1.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Set after the loop so this colour overrides the one just given to
                            // every option of the group.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgmoto27_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton r_button2 = (RadioButton) rgmoto27_2.getChildAt(i);
                                r_button2.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Same two-step colouring for question 2, and likewise for each later
                            // group: paint all options, then repaint the scored one.
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgmoto27_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton r_button3 = (RadioButton) rgmoto27_3.getChildAt(i);
                                r_button3.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgmoto27_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton r_button4 = (RadioButton) rgmoto27_4.getChildAt(i);
                                r_button4.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgmoto27_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton r_button5 = (RadioButton) rgmoto27_5.getChildAt(i);
                                r_button5.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgmoto27_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton r_button6 = (RadioButton) rgmoto27_6.getChildAt(i);
                                r_button6.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgmoto27_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton r_button7 = (RadioButton) rgmoto27_7.getChildAt(i);
                                r_button7.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = rgmoto27_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton r_button8 = (RadioButton) rgmoto27_8.getChildAt(i);
                                r_button8.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgmoto27_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton r_button9 = (RadioButton) rgmoto27_9.getChildAt(i);
                                r_button9.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgmoto27_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton r_button10 = (RadioButton) rgmoto27_10.getChildAt(i);
                                r_button10.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgmoto27_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton r_button11 = (RadioButton) rgmoto27_11.getChildAt(i);
                                r_button11.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgmoto27_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton r_button12 = (RadioButton) rgmoto27_12.getChildAt(i);
                                r_button12.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgmoto27_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton r_button13 = (RadioButton) rgmoto27_13.getChildAt(i);
                                r_button13.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgmoto27_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton r_button14 = (RadioButton) rgmoto27_14.getChildAt(i);
                                r_button14.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgmoto27_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton r_button15 = (RadioButton) rgmoto27_15.getChildAt(i);
                                r_button15.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgmoto27_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton r_button16 = (RadioButton) rgmoto27_16.getChildAt(i);
                                r_button16.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgmoto27_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton r_button17 = (RadioButton) rgmoto27_17.getChildAt(i);
                                r_button17.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rgmoto27_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton r_button18 = (RadioButton) rgmoto27_18.getChildAt(i);
                                r_button18.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgmoto27_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton r_button19 = (RadioButton) rgmoto27_19.getChildAt(i);
                                r_button19.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgmoto27_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton r_button20 = (RadioButton) rgmoto27_20.getChildAt(i);
                                r_button20.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgmoto27_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton r_button21 = (RadioButton) rgmoto27_21.getChildAt(i);
                                r_button21.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgmoto27_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton r_button22 = (RadioButton) rgmoto27_22.getChildAt(i);
                                r_button22.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgmoto27_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton r_button23 = (RadioButton) rgmoto27_23.getChildAt(i);
                                r_button23.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is skipped here and coloured after group 30. Each group is
                            // coloured on its own, so the order only matters if an exception cuts
                            // the block short.
                            int childcount25 = rgmoto27_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton r_button25 = (RadioButton) rgmoto27_25.getChildAt(i);
                                r_button25.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgmoto27_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton r_button26 = (RadioButton) rgmoto27_26.getChildAt(i);
                                r_button26.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgmoto27_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton r_button27 = (RadioButton) rgmoto27_27.getChildAt(i);
                                r_button27.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgmoto27_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton r_button28 = (RadioButton) rgmoto27_28.getChildAt(i);
                                r_button28.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgmoto27_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton r_button29 = (RadioButton) rgmoto27_29.getChildAt(i);
                                r_button29.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgmoto27_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton r_button30 = (RadioButton) rgmoto27_30.getChildAt(i);
                                r_button30.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is handled last. If an earlier group throws, this group is
                            // left uncoloured along with the ones after the failing group.
                            int childcount24 = rgmoto27_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton r_button24 = (RadioButton) rgmoto27_24.getChildAt(i);
                                r_button24.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // The error is reported but not rethrown, so the score dialog below is
                            // still built from the current count.
                            Toast.makeText(Exam27.this, "Error in changing color", Toast.LENGTH_LONG).show();

                        }
                        // Score dialog: the title is a fixed prefix, then count, then the total of
                        // 30.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam27.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam27.this);

                        // The pass mark is 25 of 30. A count of 25 or more inflates z_smile, so 25
                        // passes, while 24 gets z_faile instead.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);

                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The listener is empty. The dialog still closes on the press, because
                        // AlertDialog buttons dismiss the dialog by default.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // The timer can fire while the activity is closing, so the dialog is shown
                        // only if it is not finishing.
                        if (!isFinishing()) {
                            alertDialog.show();

                        }

                    }
                }.start();

            } catch (Exception e) {
                // Reached only if creating or starting the timer throws. A toast is shown instead
                // of letting the failure end onCreate.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }


        }// end of if

        // A separate if rather than else: a call with 1 never meets this test, so start30(1) only
        // starts the timer.
        if (t == -1) {

            // Stopping the timer here keeps onFinish from running a second scoring pass after
            // result_27moto has already scored.
            x.cancel();
            // Both end paths rely on this line to put the finished text into Time.
            Time.setText(finished);

        }


    }// end of start30 method


    /**
     * Ends the exam on demand. It takes a View so it can serve as a click handler, and it runs the
     * same steps as the timer's onFinish in the same order. Time keeps its countdown text until
     * start30(-1) replaces it.
     */
    public void result_27moto(View view) {

        // The result button is locked first, so a second press cannot add to count again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        // Time switches to white text here. Its content becomes the finished string inside
        // start30(-1).
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // renew is shown so the user can start over through retake_27moto.
        renew.setVisibility(View.VISIBLE);
        int t = -1;
        // Must run before scoring, so the timer's onFinish cannot later repeat the scoring and the
        // result dialog.
        start30(t);
        // Same scroll as in onFinish: the target is the container's offset inside its parent.
        scrollView.scrollTo(0, scrollView.getTop());


        // The answer buttons are looked up again here, because this path can run without onFinish
        // ever having assigned them.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_27_1);

        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_27_2);

        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_27_3);

        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_27_4);

        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_27_5);

        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_27_6);

        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_27_7);

        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_27_8);

        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_27_9);

        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_27_10);

        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_27_11);

        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_27_12);

        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_27_13);

        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_27_14);

        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_27_15);

        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_27_16);

        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_27_17);

        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_27_18);

        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_27_19);

        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_27_20);

        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_27_21);

        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_27_22);

        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_27_23);

        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_27_24);


        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_27_25);

        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_27_26);

        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_27_27);

        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_27_28);

        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_27_29);

        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_27_30);


        // As in onFinish, one try covers counting and colouring, so a failure in either still
        // leads to the score dialog with the count reached so far.
        try {
            // Counting finishes before any colouring starts, so a colouring failure does not lower
            // the score shown.
            if (radioButtonT1.isChecked()) {
                count++;

            }
            if (radioButtonT2.isChecked()) {
                count++;

            }
            if (radioButtonT3.isChecked()) {
                count++;

            }
            if (radioButtonT4.isChecked()) {
                count++;

            }
            if (radioButtonT5.isChecked()) {
                count++;

            }
            if (radioButtonT6.isChecked()) {
                count++;

            }
            if (radioButtonT7.isChecked()) {
                count++;

            }
            if (radioButtonT8.isChecked()) {
                count++;

            }
            if (radioButtonT9.isChecked()) {
                count++;

            }
            if (radioButtonT10.isChecked()) {
                count++;

            }
            if (radioButtonT11.isChecked()) {
                count++;

            }
            if (radioButtonT12.isChecked()) {
                count++;

            }
            if (radioButtonT13.isChecked()) {
                count++;

            }
            if (radioButtonT14.isChecked()) {
                count++;

            }
            if (radioButtonT15.isChecked()) {
                count++;

            }
            if (radioButtonT16.isChecked()) {
                count++;

            }
            if (radioButtonT17.isChecked()) {
                count++;

            }
            if (radioButtonT18.isChecked()) {
                count++;

            }
            if (radioButtonT19.isChecked()) {
                count++;

            }
            if (radioButtonT20.isChecked()) {
                count++;

            }
            if (radioButtonT21.isChecked()) {
                count++;

            }
            if (radioButtonT22.isChecked()) {
                count++;

            }
            if (radioButtonT23.isChecked()) {
                count++;

            }
            if (radioButtonT24.isChecked()) {
                count++;

            }
            if (radioButtonT25.isChecked()) {
                count++;

            }
            if (radioButtonT26.isChecked()) {
                count++;

            }
            if (radioButtonT27.isChecked()) {
                count++;

            }
            if (radioButtonT28.isChecked()) {
                count++;

            }
            if (radioButtonT29.isChecked()) {
                count++;

            }
            if (radioButtonT30.isChecked()) {
                count++;

            }
            // Recolours question 1: all options get #ce161d, then the scored one is overridden
            // below.
            int childcount1 = rgmoto27_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                // Throws ClassCastException if the group holds a child that is not a RadioButton.
                // The catch below then skips the rest of the colouring.
                RadioButton r_button1 = (RadioButton) rgmoto27_1.getChildAt(i);

                r_button1.setTextColor(Color.parseColor("#ce161d"));
            }
            // Applied after the loop so the scored option keeps #01ab3a.
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgmoto27_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton r_button2 = (RadioButton) rgmoto27_2.getChildAt(i);
                r_button2.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto27_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton r_button3 = (RadioButton) rgmoto27_3.getChildAt(i);
                r_button3.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgmoto27_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton r_button4 = (RadioButton) rgmoto27_4.getChildAt(i);
                r_button4.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgmoto27_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton r_button5 = (RadioButton) rgmoto27_5.getChildAt(i);
                r_button5.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgmoto27_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton r_button6 = (RadioButton) rgmoto27_6.getChildAt(i);
                r_button6.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgmoto27_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton r_button7 = (RadioButton) rgmoto27_7.getChildAt(i);
                r_button7.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rgmoto27_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton r_button8 = (RadioButton) rgmoto27_8.getChildAt(i);
                r_button8.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgmoto27_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton r_button9 = (RadioButton) rgmoto27_9.getChildAt(i);
                r_button9.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgmoto27_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton r_button10 = (RadioButton) rgmoto27_10.getChildAt(i);
                r_button10.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgmoto27_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton r_button11 = (RadioButton) rgmoto27_11.getChildAt(i);
                r_button11.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgmoto27_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton r_button12 = (RadioButton) rgmoto27_12.getChildAt(i);
                r_button12.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgmoto27_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton r_button13 = (RadioButton) rgmoto27_13.getChildAt(i);
                r_button13.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgmoto27_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton r_button14 = (RadioButton) rgmoto27_14.getChildAt(i);
                r_button14.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgmoto27_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton r_button15 = (RadioButton) rgmoto27_15.getChildAt(i);
                r_button15.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgmoto27_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton r_button16 = (RadioButton) rgmoto27_16.getChildAt(i);
                r_button16.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgmoto27_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton r_button17 = (RadioButton) rgmoto27_17.getChildAt(i);
                r_button17.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rgmoto27_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton r_button18 = (RadioButton) rgmoto27_18.getChildAt(i);
                r_button18.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgmoto27_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton r_button19 = (RadioButton) rgmoto27_19.getChildAt(i);
                r_button19.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgmoto27_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton r_button20 = (RadioButton) rgmoto27_20.getChildAt(i);
                r_button20.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgmoto27_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton r_button21 = (RadioButton) rgmoto27_21.getChildAt(i);
                r_button21.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgmoto27_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton r_button22 = (RadioButton) rgmoto27_22.getChildAt(i);
                r_button22.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgmoto27_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton r_button23 = (RadioButton) rgmoto27_23.getChildAt(i);
                r_button23.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // As in onFinish, group 24 is left out here and coloured after group 30.
            int childcount25 = rgmoto27_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton r_button25 = (RadioButton) rgmoto27_25.getChildAt(i);
                r_button25.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgmoto27_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton r_button26 = (RadioButton) rgmoto27_26.getChildAt(i);
                r_button26.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgmoto27_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton r_button27 = (RadioButton) rgmoto27_27.getChildAt(i);
                r_button27.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgmoto27_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton r_button28 = (RadioButton) rgmoto27_28.getChildAt(i);
                r_button28.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgmoto27_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton r_button29 = (RadioButton) rgmoto27_29.getChildAt(i);
                r_button29.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgmoto27_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton r_button30 = (RadioButton) rgmoto27_30.getChildAt(i);
                r_button30.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Group 24 comes last. Only an exception in an earlier group would leave it
            // uncoloured.
            int childcount24 = rgmoto27_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton r_button24 = (RadioButton) rgmoto27_24.getChildAt(i);
                r_button24.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // A toast in place of a crash. The dialog below is still built.
            Toast.makeText(Exam27.this, "Error in changing color", Toast.LENGTH_LONG).show();

        }
        // The title shows count out of 30 after a fixed prefix, the same text onFinish builds.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam27.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam27.this);

        // The same 25-of-30 pass mark as onFinish: 25 and above inflate z_smile, and anything
        // lower inflates z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);

        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // The button carries the alert_done text, and pressing it just dismisses the dialog.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // No dialog once the activity is finishing.
        if (!isFinishing()) {
            alertDialog.show();

        }

    }// end of result_27moto

    /**
     * Starts a fresh Exam27 whose onCreate builds new views, a new timer and a count of 0.
     * finish() is not called, so this instance stays below the new one on the back stack until it
     * is destroyed.
     */
    public void retake_27moto(View view) {

        Intent retake = new Intent(Exam27.this, Exam27.class);
        startActivity(retake);

    }
}
