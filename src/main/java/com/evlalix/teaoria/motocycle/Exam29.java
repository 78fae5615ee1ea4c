/*
 * Runs one timed 30-question multiple-choice exam screen. onCreate binds the thirty radio groups
 * and the countdown views, starts a 40-minute CountDownTimer through start30(1), and starts a
 * background loop that posts a UI update every 5 seconds to swap the banner ad and a fallback text
 * by connectivity. The exam ends either when the result button calls result_29moto or when the
 * timer's onFinish fires. Both run the same steps: lock the result button, stop the timer via
 * start30(-1), add one to count per checked T-button, recolor every option and show a score
 * dialog. Up, back and the back key all ask before finishing.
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
 * An Activity whose lifecycle callbacks, timer callbacks, dialog buttons and click handlers all
 * run on the main thread; only the polling loop started in onCreate runs on its own thread.
 */
public class Exam29 extends AppCompatActivity {

    /**
     * Countdown label: onTick writes mm:ss into it every second, and the end paths replace that
     * with the finished text and reset its text color.
     */
    TextView Time;
    /**
     * Result button; both end paths disable it and relabel it with exam_finished, so it cannot
     * trigger a second scoring.
     */
    Button result;
    /**
     * Retake button, made visible only by the two end paths.
     */
    Button renew;
    /**
     * Texts read once from resources in onCreate: finished goes into the countdown label,
     * exam_finished onto the result button, and alert_done onto the score dialog's button.
     */
    String finished, alert_done, exam_finished, exit;

    /**
     * Extra timer label that both end paths hide at the moment the countdown shows the finished
     * text.
     */
    TextView r_time;
    /**
     * One group per question, bound in onCreate; the end paths walk each group's children to
     * repaint them, so every child is expected to be a RadioButton.
     */
    RadioGroup rgmoto29_1, rgmoto29_2, rgmoto29_3, rgmoto29_4, rgmoto29_5, rgmoto29_6, rgmoto29_7, rgmoto29_8, rgmoto29_9, rgmoto29_10,
            rgmoto29_11, rgmoto29_12, rgmoto29_13, rgmoto29_14, rgmoto29_15, rgmoto29_16, rgmoto29_17, rgmoto29_18, rgmoto29_19, rgmoto29_20, rgmoto29_21,
            rgmoto29_22, rgmoto29_23, rgmoto29_24, rgmoto29_25, rgmoto29_26, rgmoto29_27, rgmoto29_28, rgmoto29_29, rgmoto29_30;

    /**
     * The one option per question whose checked state earns a point; these are looked up only when
     * the exam ends, so they stay null until then.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14,
            radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28,
            radioButtonT29, radioButtonT30;

    /**
     * Score, starting at 0 as a field default and only ever incremented, never reset. It holds one
     * attempt's total because scoring runs once per instance: the result button disables itself,
     * and start30(-1) cancels the timer before onFinish could score again.
     */
    int count;

    /**
     * The exam timer created by start30(1); start30(-1) and onDestroy cancel it.
     */
    CountDownTimer x;
    String exam_f;

    /**
     * Banner loaded once in onCreate; the polling loop only toggles its visibility, and the
     * lifecycle methods pause, resume and destroy it.
     */
    AdView adView;

    /**
     * Fallback text shown in the banner's place while offline.
     */
    TextView tv2;
    /**
     * Holds the question list; its padding is changed by the polling loop and it is scrolled back
     * up when the exam ends.
     */
    ScrollView scrollView;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * the polling thread run on the main thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Stop flag for the polling thread; volatile so that the false written by onDestroy on the
     * main thread is seen by the background loop.
     */
    volatile boolean isRunning = true;

    /**
     * Sets up the exam before the user can answer: action bar, screen-on flag, views and texts,
     * then the 40-minute timer, then the ad and the 5-second polling thread that decides whether
     * the ad or tv2 is shown.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout holding every view looked up below; findViewById finds views only in
        // this content, so this must come first.
        setContentView(R.layout.moto_ex_29);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions(int) replaces the whole option mask with only the custom-view flag,
        // which is why the home and up flags are enabled on the lines after it rather than before.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Because only the custom-view flag is set, this bar layout is shown instead of the
        // default title.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_29);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display awake while this window is visible, so the screen does not time out
        // during the timed exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The countdown label must be bound before start30(1) runs below, because onTick writes
        // into it.
        Time = (TextView) findViewById(R.id.countDown29moto);
        result = (Button) findViewById(R.id.resultButtonPri_29moto);
        renew = (Button) findViewById(R.id.retakeButtonPri_29moto);

        // Read here once so that the end paths, which may run 40 minutes later from the timer, can
        // reuse them directly.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        // Hidden by both end paths at the same moment the countdown label shows the finished text.
        r_time = (TextView) findViewById(R.id.r_time_tv29moto);

        /***Radio Group***/
        rgmoto29_1 = (RadioGroup) findViewById(R.id.rgmoto29_1);
        // All thirty groups are bound now because both end paths read these fields directly; a
        // group left unbound would make the coloring pass throw at that group.
        rgmoto29_2 = (RadioGroup) findViewById(R.id.rgmoto29_2);
        rgmoto29_3 = (RadioGroup) findViewById(R.id.rgmoto29_3);
        rgmoto29_4 = (RadioGroup) findViewById(R.id.rgmoto29_4);
        rgmoto29_5 = (RadioGroup) findViewById(R.id.rgmoto29_5);
        rgmoto29_6 = (RadioGroup) findViewById(R.id.rgmoto29_6);
        rgmoto29_7 = (RadioGroup) findViewById(R.id.rgmoto29_7);
        rgmoto29_8 = (RadioGroup) findViewById(R.id.rgmoto29_8);
        rgmoto29_9 = (RadioGroup) findViewById(R.id.rgmoto29_9);
        rgmoto29_10 = (RadioGroup) findViewById(R.id.rgmoto29_10);
        rgmoto29_11 = (RadioGroup) findViewById(R.id.rgmoto29_11);
        rgmoto29_12 = (RadioGroup) findViewById(R.id.rgmoto29_12);
        rgmoto29_13 = (RadioGroup) findViewById(R.id.rgmoto29_13);
        rgmoto29_14 = (RadioGroup) findViewById(R.id.rgmoto29_14);
        rgmoto29_15 = (RadioGroup) findViewById(R.id.rgmoto29_15);
        rgmoto29_16 = (RadioGroup) findViewById(R.id.rgmoto29_16);
        rgmoto29_17 = (RadioGroup) findViewById(R.id.rgmoto29_17);
        rgmoto29_18 = (RadioGroup) findViewById(R.id.rgmoto29_18);
        rgmoto29_19 = (RadioGroup) findViewById(R.id.rgmoto29_19);
        rgmoto29_20 = (RadioGroup) findViewById(R.id.rgmoto29_20);
        rgmoto29_21 = (RadioGroup) findViewById(R.id.rgmoto29_21);
        rgmoto29_22 = (RadioGroup) findViewById(R.id.rgmoto29_22);
        rgmoto29_23 = (RadioGroup) findViewById(R.id.rgmoto29_23);
        rgmoto29_24 = (RadioGroup) findViewById(R.id.rgmoto29_24);
        rgmoto29_25 = (RadioGroup) findViewById(R.id.rgmoto29_25);
        rgmoto29_26 = (RadioGroup) findViewById(R.id.rgmoto29_26);
        rgmoto29_27 = (RadioGroup) findViewById(R.id.rgmoto29_27);
        rgmoto29_28 = (RadioGroup) findViewById(R.id.rgmoto29_28);
        rgmoto29_29 = (RadioGroup) findViewById(R.id.rgmoto29_29);
        rgmoto29_30 = (RadioGroup) findViewById(R.id.rgmoto29_30);

        // Starts the countdown. Its callbacks use Time and the radio groups, all bound above;
        // scrollView, bound on the next lines, is first needed only in onFinish, 40 minutes later.
        start30(1);

        // Both views are bound before the polling thread starts, since every posted update touches
        // them.
        tv2 = (TextView) findViewById(R.id.text_moto_29);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_29);

        // Initializes the Mobile Ads SDK with the app's identifier before the banner below issues
        // its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The banner issues its one load request here; the polling thread later only shows or
        // hides it and never reloads it.
        adView = (AdView) findViewById(R.id.moto_29_ad);
        //instantiate and  create the AdRequest object
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();
        //load the ad
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the fallback text when offline
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends only when onDestroy clears isRunning; the flag is checked once per
                // 5-second round.
                while (isRunning) {
                    try {
                        // Sleeping on this background thread keeps the main thread free. An
                        // interrupt here is swallowed by the empty catch below, and the loop goes
                        // on.
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the toggle is posted to
                        // mHandler, which runs it there.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // isOnline is read afresh each round, so the layout follows
                                // connectivity changes within about 5 seconds.
                                if (!isOnline()) {
                                    /**
                                     * Layout ad
                                     * */
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding: (int)(dp × density +
                                    // 0.5). At density 2.0, 55 dp gives 110.5 → 110 px and 28 dp
                                    // gives 56.5 → 56 px; at density 1.5, 55 dp gives 83 px and 28
                                    // dp gives 42 px.
                                    int pixels1 = (int) (55 * scale + 0.5f);
                                    int pixels2;
                                    pixels2 = (int) (28 * scale + 0.5f);
                                    // Offline: the banner is set GONE, so it takes no layout
                                    // space, and tv2 is shown in its place.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Offline the bottom padding is 55 dp, against 100 dp in the
                                    // online branch; the 28 dp top padding is the same in both.
                                    scrollView.setPadding(0, pixels2, 0, pixels1);

                                } else {
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Online: 100 dp of bottom padding, for example 200 px at
                                    // density 2.0 (100 × 2 + 0.5 = 200.5 → 200).
                                    int pixelsp = (int) (100 * scale + 0.5f);
                                    int pixels2;
                                    pixels2 = (int) (28 * scale + 0.5f);
                                    // The banner is made visible again every online round, so it
                                    // returns when connectivity does, and tv2 is removed from the
                                    // layout.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, pixels2, 0, pixelsp);
                                }

                            }
                        });
                    } catch (Exception e) {
                    }

                }
            }
        }).start();
    }

    /**
     * Pauses the banner before the activity's own pause; onResume resumes it after super,
     * mirroring this order.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Reports whether there is an active network that is connected or still connecting; with no
     * active network at all it returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The && short-circuits, so isConnectedOrConnecting is not reached when
        // getActiveNetworkInfo returns null; each of the two calls reads the state anew.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Tears down everything that could outlive the activity: the polling loop, queued UI updates,
     * the timer and the banner.
     */
    @Override
    public void onDestroy() {
        // Lets the background loop leave on its next check instead of running on.
        isRunning = false;
        // Passing null removes every pending runnable and message on mHandler, so queued ad
        // toggles do not run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling stops further onTick and onFinish calls, so the scoring dialog cannot come up
        // after the activity is gone.
        x.cancel();
        adView.destroy();
        super.onDestroy();
        // Only a request to the VM to collect garbage; the VM decides whether and when to act on
        // it.
        Runtime.getRuntime().gc();
    }

    /**
     * Handles the action bar's home/Up item by asking before leaving the exam; all other items
     * fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // android.R.id.home is the item produced by setDisplayHomeAsUpEnabled(true) in
            // onCreate.
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Inflated without a parent because AlertDialog.setView attaches the view itself.
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);

                // The neutral button only cancels the dialog; the exam continues with its timer
                // still running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // The positive button finishes the activity; onDestroy then stops the timer and
                // the polling thread, and no score is computed.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Exam29.this.finish();
                    }
                });

                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is skipped in that state.
                if (!isFinishing()) {
                    alertDialog.show();
                }

                // Returning true marks the item as handled, so it is not passed to the superclass.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The same confirmation as the Up button, for the system back action. super.onBackPressed is
     * never called, so back by itself never closes the exam.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View viewB = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(viewB);

        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming in the dialog is the only way the back action leads out of the exam.
                Exam29.this.finish();
            }
        });

        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Intercepts the back key at key-down and shows the exit dialog; every other key code falls
     * through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // This case has no break; the return true at its end leaves the method.
            case KeyEvent.KEYCODE_BACK:

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View viewB = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(viewB);

                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Exam29.this.finish();
                    }
                });

                if(!isFinishing()){
                    alertDialog.show();
                }

                // Consumes the back key, so super.onKeyDown never sees it.
                return true;
        }

        // Reached for every key other than back.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Controls the exam timer by code: 1 creates and starts a new 40-minute countdown into x, -1
     * cancels x and shows the finished text, and any other value does nothing. onCreate calls it
     * with 1, and both end paths call it with -1.
     */
    public void start30(int t) {

        if (t == 1) {

            try {

                // 2,400,000 ms is 40 minutes, with a tick requested every 1000 ms; the callbacks
                // run on the main thread, where the timer is created.
                x = new CountDownTimer(2400000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Builds mm:ss from the time left: minutes minus whole hours × 60, and
                        // seconds minus whole minutes × 60. With 125,500 ms left this gives 2 − 0
                        // = 2 minutes and 125 − 120 = 5 seconds, shown as 02:05. At the start,
                        // 2,400,000 ms gives 40:00, and the hours term is 0 throughout a 40-minute
                        // run.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis)
                                        - TimeUnit.HOURS
                                        .toMinutes(TimeUnit.MILLISECONDS
                                                .toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis)
                                        - TimeUnit.MINUTES
                                        .toSeconds(TimeUnit.MILLISECONDS
                                                .toMinutes(millis)));
                        Time.setText(hms);
                    }

                    // Runs when the 40 minutes are up and repeats the steps of result_29moto, so a
                    // timed-out exam is scored the same way as one ended with the result button.
                    public void onFinish() {
                        /*** dissable the button ***/
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here prevents a second scoring after the
                        // timer has already scored, since count is never reset.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));

                        // The result button keeps its new label and the retake button appears, so
                        // retaking is the remaining action once the dialog closes.
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the question list back toward its start so the colored answers
                        // can be reviewed from the first question; getTop() is the ScrollView's
                        // offset in its parent, not its scroll position.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The same stop step that result_29moto uses: cancels x and writes the
                        // finished text into Time again.
                        start30(-1);

                        // The T-buttons are looked up only now, at scoring time, from the layout
                        // set in onCreate.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_29_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_29_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_29_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_29_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_29_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_29_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_29_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_29_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_29_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_29_10);

                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_29_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_29_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_29_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_29_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_29_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_29_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_29_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_29_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_29_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_29_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_29_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_29_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_29_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_29_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_29_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_29_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_29_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_29_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_29_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_29_30);

                        // One try covers both scoring and coloring. An exception in either stops
                        // everything after it, keeps whatever count has reached, and still lets
                        // the dialog below be shown.
                        try {
                            // Each checked T-button adds one point, and the thirty checks are
                            // independent, so count ends between 0 and 30. For example, with T1,
                            // T5 and T12 checked and all others unchecked, count is 3.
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


                            // The coloring pass has one block per group: every child of the group
                            // is cast to RadioButton and painted, then the group's T-button is
                            // painted over it.
                            int childcount1 = rgmoto29_1.getChildCount();

                            // A child that is not a RadioButton makes the cast throw; the catch
                            // below turns that into a toast, and the remaining groups stay
                            // unpainted.
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rgmoto29_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            // Must come after the loop, which paints the T-button too; doing this
                            // first would let the loop overwrite it with #ce161d. The result is
                            // #01ab3a on the T-button and #ce161d on every other option, whether
                            // or not the user checked it.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgmoto29_2.getChildCount();

                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rgmoto29_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgmoto29_3.getChildCount();

                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rgmoto29_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgmoto29_4.getChildCount();

                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rgmoto29_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgmoto29_5.getChildCount();

                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rgmoto29_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgmoto29_6.getChildCount();

                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rgmoto29_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgmoto29_7.getChildCount();

                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rgmoto29_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = rgmoto29_8.getChildCount();

                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rgmoto29_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgmoto29_9.getChildCount();

                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rgmoto29_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgmoto29_10.getChildCount();

                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rgmoto29_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgmoto29_11.getChildCount();

                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rgmoto29_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgmoto29_12.getChildCount();

                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rgmoto29_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgmoto29_13.getChildCount();

                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rgmoto29_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgmoto29_14.getChildCount();

                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rgmoto29_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgmoto29_15.getChildCount();

                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rgmoto29_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgmoto29_16.getChildCount();

                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rgmoto29_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgmoto29_17.getChildCount();

                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rgmoto29_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rgmoto29_18.getChildCount();

                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton) rgmoto29_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgmoto29_19.getChildCount();

                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rgmoto29_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgmoto29_20.getChildCount();

                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rgmoto29_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgmoto29_21.getChildCount();

                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rgmoto29_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgmoto29_22.getChildCount();

                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rgmoto29_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgmoto29_23.getChildCount();

                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rgmoto29_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is skipped here and handled last, after group 30. Each
                            // block touches only its own group, so this order changes the final
                            // colors only when an exception stops the pass early.
                            int childcount25 = rgmoto29_25.getChildCount();

                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rgmoto29_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgmoto29_26.getChildCount();

                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rgmoto29_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgmoto29_27.getChildCount();

                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rgmoto29_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgmoto29_28.getChildCount();

                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rgmoto29_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgmoto29_29.getChildCount();

                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rgmoto29_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgmoto29_30.getChildCount();

                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rgmoto29_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is painted last; if any earlier block threw, this group
                            // keeps its original colors.
                            int childcount24 = rgmoto29_24.getChildCount();

                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rgmoto29_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                        } catch (Exception e) {
                            // Reports a failed pass in a long toast instead of crashing; count
                            // keeps the points added before the failure.
                            Toast.makeText(Exam29.this, "Error in changing color", Toast.LENGTH_LONG).show();
                        }

                        // custom title alert dialog

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam29.this);

                        // Setting Dialog Title
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");


                        // The title set above embeds count out of 30, for example 27 / 30 after
                        // the score prefix; this inflater builds one of two bodies for the dialog,
                        // chosen by the score.
                        LayoutInflater factory = LayoutInflater.from(Exam29.this);

                        // Pass threshold: 25 or more selects the z_smile view, anything lower the
                        // z_faile view. For example, count 25 gives z_smile and count 24 gives
                        // z_faile.
                        if (count >= 25) {
                            // setting View to the Dialog
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            // setting View to the Dialog
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // Setting Neutral Button
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            // The listener does nothing; clicking an AlertDialog button closes the
                            // dialog anyway, leaving the colored answers and the retake button on
                            // screen.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // After 40 minutes the activity may already be finishing, so the dialog is
                        // shown only when it is not.
                        if(!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // If the timer cannot be built or started, a toast says so and the exam runs with
                // no countdown.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG)
                        .show();
            }
        }

        // Stop branch, used when the exam ends; it expects x to hold the timer created by the t ==
        // 1 branch.
        if (t == -1) {
            // Called from onFinish, the countdown has already ended; called from result_29moto,
            // this stops it so that onFinish never runs.
            x.cancel();
            // Replaces the last mm:ss shown with the finished text.
            Time.setText(finished);
        }
    }

    /**
     * Handler for the result button; it takes the clicked View, as layout click handlers do. It
     * ends the exam early with the same steps onFinish runs after 40 minutes, then shows the score
     * dialog. The button disables itself first, so a second click cannot score again.
     */
    public void result_29moto(View view) {
        /*** dissable the button ***/
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        // Resets the countdown label's color; together with the finished text from start30(-1),
        // this marks the timer as stopped.
        Time.setTextColor(Color.parseColor("#ffffff"));

        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);

        // Returns to near the top before the recolored answers and the dialog appear.
        scrollView.scrollTo(0, scrollView.getTop());
        // Stopping the timer here keeps onFinish from scoring a second time and adding to count
        // again.
        start30(-1);

        // Looked up at scoring time, as in onFinish; both paths use the same ids, so a change to
        // one list must also be made in the other.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_29_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_29_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_29_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_29_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_29_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_29_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_29_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_29_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_29_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_29_10);

        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_29_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_29_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_29_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_29_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_29_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_29_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_29_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_29_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_29_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_29_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_29_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_29_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_29_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_29_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_29_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_29_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_29_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_29_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_29_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_29_30);

        // Scoring and coloring share one try, so a missing T-button or a non-RadioButton child
        // ends both early while the dialog still appears.
        try {
            // Adds one per checked T-button. Since count starts at 0 and this path runs once, the
            // total falls in 0..30; for example, 28 checked T-buttons give 28.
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


            // Each group is painted entirely with #ce161d first and then its T-button with
            // #01ab3a, in that order, so the T-button keeps the second color.
            int childcount1 = rgmoto29_1.getChildCount();

            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rgmoto29_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgmoto29_2.getChildCount();

            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rgmoto29_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto29_3.getChildCount();

            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rgmoto29_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgmoto29_4.getChildCount();

            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rgmoto29_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgmoto29_5.getChildCount();

            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rgmoto29_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgmoto29_6.getChildCount();

            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rgmoto29_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgmoto29_7.getChildCount();

            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rgmoto29_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rgmoto29_8.getChildCount();

            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rgmoto29_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgmoto29_9.getChildCount();

            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rgmoto29_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgmoto29_10.getChildCount();

            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rgmoto29_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgmoto29_11.getChildCount();

            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rgmoto29_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgmoto29_12.getChildCount();

            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rgmoto29_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgmoto29_13.getChildCount();

            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rgmoto29_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgmoto29_14.getChildCount();

            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rgmoto29_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgmoto29_15.getChildCount();

            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rgmoto29_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgmoto29_16.getChildCount();

            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rgmoto29_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgmoto29_17.getChildCount();

            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rgmoto29_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rgmoto29_18.getChildCount();

            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rgmoto29_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgmoto29_19.getChildCount();

            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rgmoto29_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgmoto29_20.getChildCount();

            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rgmoto29_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgmoto29_21.getChildCount();

            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rgmoto29_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgmoto29_22.getChildCount();

            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rgmoto29_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgmoto29_23.getChildCount();

            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rgmoto29_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // Groups go 1–23, 25–30 and then 24, the same order as in onFinish; the order matters
            // only when an earlier block throws.
            int childcount25 = rgmoto29_25.getChildCount();

            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rgmoto29_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgmoto29_26.getChildCount();

            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rgmoto29_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgmoto29_27.getChildCount();

            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rgmoto29_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgmoto29_28.getChildCount();

            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rgmoto29_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgmoto29_29.getChildCount();

            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rgmoto29_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgmoto29_30.getChildCount();

            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rgmoto29_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Group 24 closes the coloring pass.
            int childcount24 = rgmoto29_24.getChildCount();

            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rgmoto29_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {
            // Shown when the pass fails partway; groups after the failing block keep their
            // original colors.
            Toast.makeText(Exam29.this, "Error in changing color", Toast.LENGTH_LONG).show();
        }

        // custom title alert dialog

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam29.this);

        // Setting Dialog Title
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");


        // The same score dialog as the timer path: the title carries count out of 30, and the body
        // depends on the threshold below.
        LayoutInflater factory = LayoutInflater.from(Exam29.this);

        // 25 or more out of 30 picks z_smile, and anything lower picks z_faile; for example, 26
        // gives z_smile and 10 gives z_faile.
        if (count >= 25) {
            // setting View to the Dialog
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            // setting View to the Dialog
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // Setting Neutral Button
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            // Nothing extra runs on click; the dialog still closes.
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Guarded, like every dialog in this class, against an activity that is finishing.
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Handler for the retake button, which becomes visible only after the exam ends. It starts a
     * new Exam29 whose count starts at 0 and whose onCreate starts a new 40-minute timer; this
     * method does not finish the current instance.
     */
    public void retake_29moto(View view) {

        // An explicit Intent naming this same class, so the new screen runs onCreate from the
        // beginning.
        Intent retake = new Intent(this, Exam29.class);
        startActivity(retake);
    }
}
