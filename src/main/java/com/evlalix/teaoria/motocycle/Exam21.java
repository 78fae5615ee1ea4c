/*
 * Runs a timed 30-question multiple-choice exam. onCreate binds the layout's views and radio
 * groups, calls start30(1) to start a 40-minute CountDownTimer shown as mm:ss, and starts a worker
 * thread. Every 5 seconds that thread posts a main-thread task that shows the banner ad when a
 * network is active, or an offline text otherwise. The exam ends either when the timer's onFinish
 * runs or when result_21moto is invoked: both lock the result button, add each checked scoring
 * option to count, paint every question's options red and its scoring option green, and show a
 * dialog with count / 30 and a layout chosen by whether count reaches 25. The up button,
 * onBackPressed and the back key each ask for confirmation before finish(). onDestroy clears
 * isRunning, drops queued tasks, cancels the timer and destroys the ad, in that order.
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
 * All exam state lives in instance fields shared by the lifecycle callbacks, the timer callbacks
 * and the click handlers, which all run on the main thread. The worker thread started in onCreate
 * only reads isRunning and posts through mHandler.
 */
public class Exam21 extends AppCompatActivity {
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which for
     * an Activity is the main thread. So runnables the worker thread posts here run on the UI
     * thread, where touching views is allowed.
     */
    Handler mHandler = new Handler();
    /**
     * The exam countdown, created and started by start30(1). start30(-1) and onDestroy cancel it,
     * and after cancel no further onTick or onFinish is delivered.
     */
    CountDownTimer x;
    /**
     * Volatile because onDestroy writes it on the main thread while the worker loop reads it on
     * its own thread; without volatile the loop might not see the change and could keep running.
     */
    volatile boolean isRunning = true;
    /**
     * The score. It starts at zero for each new activity instance and is only ever incremented, by
     * one per checked scoring option, in onFinish or result_21moto, so a single scoring pass adds
     * at most 30.
     */
    int count;
    /**
     * Stay null until a scoring pass looks them up. radioButtonTn is then the option of question n
     * that adds one to count when checked and is painted green.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Filled in onCreate from string resources, so the timer and result code reuse them without
     * further lookups: finished goes into Time, alert_done labels the result dialog's button, and
     * exam_finished replaces the result button's text.
     */
    String finished, alert_done, exam_finished, exit, exam_f;
    /**
     * Time shows the remaining mm:ss. r_time is hidden once the exam ends, and tv2 is the offline
     * text the worker shows in place of the ad.
     */
    TextView Time, r_time, tv2;
    /**
     * result is disabled and greyed when the exam ends, and renew is made visible at that same
     * moment.
     */
    Button result, renew;
    /**
     * One group per question. The coloring code iterates each group's children and casts every one
     * to RadioButton, so each group must hold only RadioButtons.
     */
    RadioGroup rgmoto21_1, rgmoto21_2, rgmoto21_3, rgmoto21_4, rgmoto21_5, rgmoto21_6, rgmoto21_7, rgmoto21_8, rgmoto21_9, rgmoto21_10, rgmoto21_11, rgmoto21_12, rgmoto21_13, rgmoto21_14, rgmoto21_15, rgmoto21_16, rgmoto21_17, rgmoto21_18, rgmoto21_19, rgmoto21_20, rgmoto21_21, rgmoto21_22, rgmoto21_23, rgmoto21_24, rgmoto21_25, rgmoto21_26, rgmoto21_27, rgmoto21_28, rgmoto21_29, rgmoto21_30;
    /**
     * The worker changes its top and bottom padding to make room for either the ad or the offline
     * text, and the end-of-exam code scrolls it back to the top.
     */
    ScrollView scrollView;
    /**
     * Banner ad view; loaded once in onCreate, paused and resumed with the activity, destroyed in
     * onDestroy.
     */
    AdView adView;


    /**
     * Builds the screen, starts the countdown and the ad-visibility worker. The layout set here
     * must contain every id looked up below; findViewById returns null for a missing id, and later
     * calls on that field would fail.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_21);
        // The action bar shows a custom layout plus an up arrow, whose press arrives in
        // onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_21);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display awake while this window is visible, so the screen does not sleep
        // during the 40-minute countdown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // These views are read later by the timer callbacks and by result_21moto, so they must be
        // assigned before either can run.
        Time = findViewById(R.id.countDown21moto);
        result = findViewById(R.id.resultButtonPri_21moto);
        renew = findViewById(R.id.retakeButtonPri_21moto);
        // Resource strings are read once here and kept in fields for the end-of-exam code.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = findViewById(R.id.r_time_tv21moto);

        // Groups 1 to 30 map to questions 1 to 30. The scoring passes iterate their children to
        // paint every option red before marking the scoring one green.
        rgmoto21_1 = findViewById(R.id.rgmoto21_1);
        rgmoto21_2 = findViewById(R.id.rgmoto21_2);
        rgmoto21_3 = findViewById(R.id.rgmoto21_3);
        rgmoto21_4 = findViewById(R.id.rgmoto21_4);
        rgmoto21_5 = findViewById(R.id.rgmoto21_5);
        rgmoto21_6 = findViewById(R.id.rgmoto21_6);
        rgmoto21_7 = findViewById(R.id.rgmoto21_7);
        rgmoto21_8 = findViewById(R.id.rgmoto21_8);
        rgmoto21_9 = findViewById(R.id.rgmoto21_9);
        rgmoto21_10 = findViewById(R.id.rgmoto21_10);
        rgmoto21_11 = findViewById(R.id.rgmoto21_11);
        rgmoto21_12 = findViewById(R.id.rgmoto21_12);
        rgmoto21_13 = findViewById(R.id.rgmoto21_13);
        rgmoto21_14 = findViewById(R.id.rgmoto21_14);
        rgmoto21_15 = findViewById(R.id.rgmoto21_15);
        rgmoto21_16 = findViewById(R.id.rgmoto21_16);
        rgmoto21_17 = findViewById(R.id.rgmoto21_17);
        rgmoto21_18 = findViewById(R.id.rgmoto21_18);
        rgmoto21_19 = findViewById(R.id.rgmoto21_19);
        rgmoto21_20 = findViewById(R.id.rgmoto21_20);
        rgmoto21_21 = findViewById(R.id.rgmoto21_21);
        rgmoto21_22 = findViewById(R.id.rgmoto21_22);
        rgmoto21_23 = findViewById(R.id.rgmoto21_23);
        rgmoto21_24 = findViewById(R.id.rgmoto21_24);
        rgmoto21_25 = findViewById(R.id.rgmoto21_25);
        rgmoto21_26 = findViewById(R.id.rgmoto21_26);
        rgmoto21_27 = findViewById(R.id.rgmoto21_27);
        rgmoto21_28 = findViewById(R.id.rgmoto21_28);
        rgmoto21_29 = findViewById(R.id.rgmoto21_29);
        rgmoto21_30 = findViewById(R.id.rgmoto21_30);

        // Starts the 40-minute countdown. Its ticks are delivered through a Handler on the main
        // looper, so none runs before onCreate returns, and the views assigned below are ready by
        // then.
        start30(1);

        // tv2 and scrollView are needed both by the worker's posted task and by the end-of-exam
        // code.
        tv2 = (TextView) findViewById(R.id.text_moto_21);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_21);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // Load an ad into the AdMob banner view.
        adView = (AdView) findViewById(R.id.moto_21_ad);
        // The ad request is built and loaded once here. The worker below only switches visibility
        // and padding and never requests a new ad.
        final AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);
        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            // Each pass sleeps first, so for the first 5 seconds the ad, the offline text and the
            // padding keep the state given by the layout.
            public void run() {
                while (isRunning) {
                    try {
                        // Any exception here, including an InterruptedException from sleep, is
                        // swallowed by the catch below, and the loop goes on as long as isRunning
                        // stays true.
                        Thread.sleep(5000);
                        // Views may only be changed on the UI thread, so the change is handed to
                        // mHandler instead of being made on this worker thread.
                        mHandler.post(new Runnable() {
                            public void run() {
                                // A task posted just before onDestroy cleared the queue can still
                                // arrive afterwards, so the flag is checked again before any view
                                // is touched.
                                if (!isRunning) {
                                    return;
                                }
                                // Offline branch. A missing or disconnected network hides the ad,
                                // shows tv2 and uses a smaller bottom padding, since the text
                                // needs less room than the banner.
                                if (!isOnline()) {
                                    // Converts dp to pixels with rounding: at density 2.0, 55 dp
                                    // gives 110.5, cast to 110 px, and 28 dp gives 56.5, cast to
                                    // 56. At density 1.5, 55 dp gives 82.5 + 0.5 = 83 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // Hiding the ad with GONE removes its space from the layout,
                                    // so the scroll view's bottom padding is what keeps the
                                    // questions clear of tv2.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Online branch. The same 28 dp top padding is used, but a 100
                                    // dp bottom padding leaves room for the banner, for example
                                    // 200 px at density 2.0.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // Showing the ad and hiding tv2 are the exact reverse of the
                                    // offline branch, so each 5-second pass fully sets both views
                                    // whatever the previous state was.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsp);
                                }
                            }
                        }); //ends mHandler
                    } catch (Exception e) {

                    }//ends try catch
                }//ends while
            }//ends run
        }).start(); //ends Thread
    }//ends on create

    /**
     * Pauses the ad before the activity's own pause handling. The worker thread keeps running
     * while paused, because only onDestroy clears isRunning.
     */
    @Override
    protected void onPause() {
        adView.pause();

        super.onPause();
    }

    /**
     * Resumes the ad after the activity itself has resumed, mirroring the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Reports whether any network is usable. It is called every 5 seconds from the worker's posted
     * task, on the main thread.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network, where getActiveNetworkInfo returns null
        // and the && stops before the second call. It also returns false when a network exists but
        // is neither connected nor connecting.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    /**
     * Tears down in a fixed order: stop the worker, drop its queued tasks, stop the timer, then
     * release the ad before the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        // Cleared first so the worker loop ends after its current sleep, and so any task it still
        // posts returns at the isRunning check.
        isRunning = false;
        // A null token removes every pending callback and message on mHandler, so queued
        // ad-visibility tasks no longer run against the ending screen.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling stops onTick and onFinish, so the result dialog cannot appear for an activity
        // that is being destroyed.
        x.cancel();
        // Releases the banner's resources. It comes before super.onDestroy while the view is still
        // attached.
        adView.destroy();
        super.onDestroy();
        // Only a request for garbage collection; the runtime may run it later or not at all.
        Runtime.getRuntime().gc();
    }

    /**
     * Handles the action bar's up arrow by asking for confirmation instead of leaving directly.
     * All other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Holds whether the item was consumed; the value returned to the framework comes from
        // here.
        boolean c = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The confirmation dialog's body comes from the z_exit_exam layout. Inflating with
                // a null parent means the root's layout_ attributes from that layout are not
                // applied.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only closes the dialog. The countdown and the worker keep
                // running, so the exam goes on where it was.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button calls finish(), which leads to onDestroy, where the timer
                // and worker are stopped.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is skipped in that case.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true reports the up arrow as handled, so the default up navigation
                // does not also run.
                c = true;
                break;

            default:
                // Items other than home keep the default behavior and its return value.
                c = super.onOptionsItemSelected(item);
        }
        return c;
    }

    /**
     * Replaces the default back behavior, which would finish at once, with the same yes/no
     * confirmation used for the up arrow.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Only this button ends the activity; the neutral one leaves the exam and its timer
        // untouched.
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }


    /**
     * Catches the hardware back key before the default key handling and shows the same
     * confirmation dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean h = false;
        switch (keyCode) {
            // For the back key a new dialog is built on each key-down event, with the same buttons
            // as in onBackPressed.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true marks the back key as consumed, so the default handling for this
                // event is skipped.
                h = true;
                break;

            default:
                // Every other key keeps the default behavior and its return value.
                h = super.onKeyDown(keyCode, event);
        }
        return h;
    }


    /**
     * Controls the exam timer by code: 1 creates and starts a new countdown stored in x, and -1
     * cancels x and shows the finished text. The two checks are separate ifs, so any other value
     * does nothing.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with a callback every 1000 ms. Each onTick receives
                // the milliseconds still left.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Builds mm:ss by taking whole minutes minus whole hours times 60, then
                        // whole seconds minus whole minutes times 60. For 2,399,000 ms: minutes
                        // 39, hours 0, so 39; seconds 2399 - 2340 = 59, giving "39:59". Starting
                        // from 40 minutes, the hours part is always 0 here.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }

                    // Runs when the 40 minutes run out. It puts the screen into the same ended
                    // state and runs the same scoring steps as result_21moto.
                    public void onFinish() {
                        Time.setText(finished);

                        // The remaining-time view is hidden, and the result button is disabled,
                        // unclickable and restyled with exam_finished as its text, so it cannot
                        // start a second scoring pass.
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setTextColor(Color.parseColor("#ffffff"));
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the questions back to the top so the colored answers can be read
                        // from the first question on.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Cancels x, which has already finished here, and writes the finished text
                        // into Time again.
                        start30(-1);

                        // The scoring options are looked up only now, at scoring time; each lookup
                        // returns null if its id is missing from the layout.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_21_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_21_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_21_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_21_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_21_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_21_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_21_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_21_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_21_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_21_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_21_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_21_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_21_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_21_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_21_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_21_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_21_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_21_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_21_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_21_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_21_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_21_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_21_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_21_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_21_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_21_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_21_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_21_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_21_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_21_30);
                        // Counting and coloring share one try, so an exception at any step skips
                        // every later step in it, while the score dialog below is still shown with
                        // the count reached so far.
                        try {
                            // Each checked scoring option adds one. For example, with 26 of the 30
                            // checked, count goes up by 26.
                            if (radioButtonT1.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT2.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT3.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT4.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT5.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT6.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT7.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT8.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT9.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT10.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT11.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT12.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT13.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT14.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT15.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT16.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT17.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT18.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT19.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT20.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT21.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT22.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT23.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT24.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT25.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT26.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT27.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT28.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT29.isChecked()) {
                                count = count + 1;
                            }
                            if (radioButtonT30.isChecked()) {
                                count = count + 1;
                            }

                            // Every option in group 1 is painted red first. Each child is cast to
                            // RadioButton, so any other view type in the group throws and ends the
                            // block.
                            int childcount1 = rgmoto21_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rgmoto21_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Set after the loop, so if this option is in group 1, its green
                            // replaces the red just given and only the scoring option stays green.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgmoto21_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rgmoto21_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgmoto21_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rgmoto21_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgmoto21_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rgmoto21_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgmoto21_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rgmoto21_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgmoto21_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rgmoto21_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgmoto21_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rgmoto21_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = rgmoto21_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rgmoto21_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgmoto21_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rgmoto21_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgmoto21_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rgmoto21_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgmoto21_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rgmoto21_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgmoto21_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rgmoto21_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgmoto21_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rgmoto21_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgmoto21_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rgmoto21_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgmoto21_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rgmoto21_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgmoto21_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rgmoto21_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgmoto21_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rgmoto21_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rgmoto21_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton) rgmoto21_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgmoto21_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rgmoto21_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgmoto21_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rgmoto21_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgmoto21_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rgmoto21_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgmoto21_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rgmoto21_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgmoto21_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rgmoto21_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is skipped here and handled after group 30. Since each
                            // group is colored on its own, the final colors are the same unless an
                            // exception ends the block early.
                            int childcount25 = rgmoto21_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rgmoto21_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgmoto21_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rgmoto21_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgmoto21_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rgmoto21_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgmoto21_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rgmoto21_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgmoto21_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rgmoto21_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgmoto21_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rgmoto21_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is colored last, in the same red-then-green way as the
                            // other groups.
                            int childcount24 = rgmoto21_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rgmoto21_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));

                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Any exception from the lookups, casts or color calls above ends in
                            // this long toast, and the code then goes on to show the score.
                            Toast.makeText(Exam21.this, "Error in changing color", Toast.LENGTH_LONG).show();

                        }

                        // Builds the score dialog on the activity. Exam21.this is needed because
                        // plain this inside the timer refers to the anonymous CountDownTimer.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam21.this);
                        // The title is the fixed text followed by count and " / 30 ", so a score
                        // of 26 reads as 26 / 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam21.this);
                        // Scores of 25 and above get the z_smile layout, and anything lower gets
                        // z_faile. For example, 25 picks z_smile and 24 picks z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The button's listener is empty; AlertDialog dismisses the dialog on its
                        // own when one of its buttons is pressed.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // The timer can fire while the activity is finishing, so the dialog is
                        // shown only if it is not.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Any exception while creating or starting the countdown is reported with this
                // toast. In that case no countdown runs, so only result_21moto can end the exam.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();

            }

        }
        // Stops the countdown before its end. Without the cancel, onFinish would later run a
        // second scoring pass and a second dialog.
        if (t == -1) {
            x.cancel();
            // Replaces the last mm:ss left on screen with the finished text.
            Time.setText(finished);
        }
    }


    /**
     * Ends the exam on demand, with the same steps as the timer's onFinish. The view argument is
     * not used.
     */
    public void result_21moto(View view) {
        // Disabling and greying the button right away keeps this method from being run a second
        // time for the same exam.
        result.setEnabled(false);
        result.setClickable(false);
        result.setTextColor(Color.parseColor("#ffffff"));
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // Making renew visible is what offers the retake once the exam has ended.
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancels the running countdown so onFinish cannot fire later and score the same answers
        // again.
        start30(-1);

        // The same lookups as in onFinish. The fields are reassigned on each scoring pass, and
        // they point to the same views as long as the layout is unchanged.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_21_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_21_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_21_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_21_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_21_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_21_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_21_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_21_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_21_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_21_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_21_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_21_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_21_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_21_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_21_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_21_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_21_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_21_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_21_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_21_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_21_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_21_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_21_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_21_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_21_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_21_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_21_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_21_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_21_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_21_30);
        // As in onFinish, one try covers counting and coloring, so a failure partway leaves count
        // partly added and later groups uncolored.
        try {
            // An unchecked scoring option adds nothing, so with no answers at all count does not
            // change and the dialog shows 0 / 30 for a first pass.
            if (radioButtonT1.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT2.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT3.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT4.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT5.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT6.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT7.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT8.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT9.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT10.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT11.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT12.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT13.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT14.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT15.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT16.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT17.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT18.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT19.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT20.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT21.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT22.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT23.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT24.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT25.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT26.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT27.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT28.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT29.isChecked()) {
                count = count + 1;
            }
            if (radioButtonT30.isChecked()) {
                count = count + 1;
            }
            // Red for every option of the question, then green for its scoring option, repeated
            // below for each group.
            int childcount1 = rgmoto21_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rgmoto21_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgmoto21_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rgmoto21_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto21_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rgmoto21_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgmoto21_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rgmoto21_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgmoto21_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rgmoto21_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgmoto21_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rgmoto21_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgmoto21_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rgmoto21_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rgmoto21_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rgmoto21_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgmoto21_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rgmoto21_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgmoto21_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rgmoto21_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgmoto21_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rgmoto21_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgmoto21_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rgmoto21_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgmoto21_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rgmoto21_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgmoto21_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rgmoto21_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgmoto21_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rgmoto21_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgmoto21_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rgmoto21_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgmoto21_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rgmoto21_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rgmoto21_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rgmoto21_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgmoto21_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rgmoto21_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgmoto21_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rgmoto21_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgmoto21_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rgmoto21_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgmoto21_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rgmoto21_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgmoto21_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rgmoto21_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // Here too group 24 waits until after group 30.
            int childcount25 = rgmoto21_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rgmoto21_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgmoto21_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rgmoto21_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgmoto21_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rgmoto21_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgmoto21_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rgmoto21_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgmoto21_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rgmoto21_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgmoto21_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rgmoto21_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Group 24's options are painted at the end, after group 30's.
            int childcount24 = rgmoto21_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rgmoto21_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // Inside this method plain this is the activity, so it serves directly as the toast's
            // context.
            Toast.makeText(this, "Error in changing color", Toast.LENGTH_LONG).show();

        }

        // From here the dialog matches the one in onFinish, but it is reached right away instead
        // of after the 40 minutes.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);
        // The pass mark is the same 25 as in onFinish, so both ways of ending the exam judge a
        // score the same way.
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // alert_done labels the only button, which just closes the dialog.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog is skipped if the activity is already finishing, for example after finish()
        // was chosen in the exit dialog.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Starts a fresh Exam21 for a retake; the new instance begins with count at zero and its own
     * 40-minute timer.
     */
    public void retake_21moto(View view) {
        // This local x is an Intent and shadows the timer field x, so the timer is not touched
        // here.
        Intent x = new Intent(this, Exam21.class);
        // This activity does not call finish(), so it stays below the new exam in the back stack
        // until it is closed.
        startActivity(x);
    }
}
