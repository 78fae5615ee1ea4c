/*
 * Runs a timed thirty-question multiple-choice exam screen. onCreate binds the thirty RadioGroups,
 * starts a 40-minute CountDownTimer through start30(1), loads a banner ad, and launches a worker
 * loop that every five seconds swaps the ad for a text view depending on connectivity. The exam
 * ends either when the timer's onFinish fires or when PrivateExamResult1Btn is pressed. Both paths
 * lock the result button, cancel the timer via start30(-1), add one to the shared count field for
 * each checked radioButtonT1..T30, paint each group's options red and that one button green, then
 * show a dialog titled with count out of 30. Back, the hardware back key and the action bar home
 * button open the same confirm-to-exit dialog, while onStart and onDestroy empty the cache
 * directory.
 */
package com.evlalix.teaoria.Track;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * State lives in fields because three places reach the same views and the same score: the timer
 * callbacks, the result button handler and the runnable posted by the ad-check thread.
 */
public class Exam22 extends AppCompatActivity {
    /**
     * Shown in the ad's place while the device is offline, and hidden again as soon as a later
     * check finds a connection.
     */
    TextView tv2;
    /**
     * The exam timer. Only start30(1) assigns it, and both start30(-1) and onDestroy call cancel
     * on it, so those calls rely on onCreate having created it first.
     */
    CountDownTimer x;
    /**
     * Hidden by both end-of-exam paths once the exam is over.
     */
    TextView r_time;
    /**
     * Texts read from string resources in onCreate: finished goes into the countdown view,
     * exam_finished onto the result button, and alert_done onto the result dialog's button.
     */
    String alert_done, exit, exam_finished, finished;

    /**
     * Bound only at scoring time. In each question this is the one option whose checked state
     * earns a point and which is painted green afterwards.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5,
            radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10,
            radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15,
            radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20,
            radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25,
            radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;

    String exam_f;
    /**
     * Question groups 1 to 30, bound in onCreate. Scoring walks their children to paint every
     * option red before the scored option is painted green.
     */
    RadioGroup rgtruck22_1, rgtruck22_2, rgtruck22_3, rgtruck22_4, rgtruck22_5, rgtruck22_6, rgtruck22_7, rgtruck22_8,
            rgtruck22_9, rgtruck22_10, rgtruck22_11, rgtruck22_12, rgtruck22_13, rgtruck22_14, rgtruck22_15, rgtruck22_16,
            rgtruck22_17, rgtruck22_18, rgtruck22_19, rgtruck22_20, rgtruck22_21, rgtruck22_22, rgtruck22_23, rgtruck22_24,
            rgtruck22_25, rgtruck22_26, rgtruck22_27, rgtruck22_28, rgtruck22_29, rgtruck22_30;

    int Exam_Marks;
    TextView Time;
    Button result, renew;
    ScrollView scrollView;
    /**
     * Running score. It starts at zero in each new instance, and each scoring pass adds one per
     * checked scored button on top of whatever it already holds.
     */
    int count;
    int state = 0;
    /**
     * Created during field initialisation, which runs on the main thread. Runnables posted to it
     * from the ad-check worker therefore execute on the UI thread, where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Keeps the ad-check loop going. onDestroy sets it to false, and the loop only sees the change
     * after its current five-second sleep has ended.
     */
    boolean isRunning = true;
    /**
     * Paused, resumed and destroyed in step with the activity lifecycle; its visibility is
     * switched by the ad-check runnable.
     */
    AdView adView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before any findViewById call below, otherwise every lookup
        // would return null and later calls on those views would throw.
        setContentView(R.layout.truck_ex_22);

        // Keeps the display awake for as long as this window is showing, so the screen does not
        // turn off while the 40-minute countdown runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Switches the action bar to show the custom bbar_ex_22 view. The home and up flags set
        // just below make a tap on the bar arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_22);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //exam
        Time = (TextView) findViewById(R.id.countDown_truck_22);
        // The result button is disabled and relabelled when the exam ends. The renew button is
        // made visible at that point, next to the result dialog.
        result = (Button) findViewById(R.id.resultButtonTru_22);
        renew = (Button) findViewById(R.id.retakeButtonTru_22);
        // Strings are resolved once here, so the timer callbacks and the result handler only read
        // fields.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        // The remaining-time label that both end-of-exam paths hide.
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_22);

        // Every group is bound here because the scoring code later calls getChildCount and
        // getChildAt on each of them. A missing id in truck_ex_22 would leave a null field and
        // break scoring at that question.
        rgtruck22_1 = (RadioGroup) findViewById(R.id.rgtruck22_1);
        rgtruck22_2 = (RadioGroup) findViewById(R.id.rgtruck22_2);
        rgtruck22_3 = (RadioGroup) findViewById(R.id.rgtruck22_3);
        rgtruck22_4 = (RadioGroup) findViewById(R.id.rgtruck22_4);
        rgtruck22_5 = (RadioGroup) findViewById(R.id.rgtruck22_5);
        rgtruck22_6 = (RadioGroup) findViewById(R.id.rgtruck22_6);
        rgtruck22_7 = (RadioGroup) findViewById(R.id.rgtruck22_7);
        rgtruck22_8 = (RadioGroup) findViewById(R.id.rgtruck22_8);
        rgtruck22_9 = (RadioGroup) findViewById(R.id.rgtruck22_9);
        rgtruck22_10 = (RadioGroup) findViewById(R.id.rgtruck22_10);
        rgtruck22_11 = (RadioGroup) findViewById(R.id.rgtruck22_11);
        rgtruck22_12 = (RadioGroup) findViewById(R.id.rgtruck22_12);
        rgtruck22_13 = (RadioGroup) findViewById(R.id.rgtruck22_13);
        rgtruck22_14 = (RadioGroup) findViewById(R.id.rgtruck22_14);
        rgtruck22_15 = (RadioGroup) findViewById(R.id.rgtruck22_15);
        rgtruck22_16 = (RadioGroup) findViewById(R.id.rgtruck22_16);
        rgtruck22_17 = (RadioGroup) findViewById(R.id.rgtruck22_17);
        rgtruck22_18 = (RadioGroup) findViewById(R.id.rgtruck22_18);
        rgtruck22_19 = (RadioGroup) findViewById(R.id.rgtruck22_19);
        rgtruck22_20 = (RadioGroup) findViewById(R.id.rgtruck22_20);
        rgtruck22_21 = (RadioGroup) findViewById(R.id.rgtruck22_21);
        rgtruck22_22 = (RadioGroup) findViewById(R.id.rgtruck22_22);
        rgtruck22_23 = (RadioGroup) findViewById(R.id.rgtruck22_23);
        rgtruck22_24 = (RadioGroup) findViewById(R.id.rgtruck22_24);
        rgtruck22_25 = (RadioGroup) findViewById(R.id.rgtruck22_25);
        rgtruck22_26 = (RadioGroup) findViewById(R.id.rgtruck22_26);
        rgtruck22_27 = (RadioGroup) findViewById(R.id.rgtruck22_27);
        rgtruck22_28 = (RadioGroup) findViewById(R.id.rgtruck22_28);
        rgtruck22_29 = (RadioGroup) findViewById(R.id.rgtruck22_29);
        rgtruck22_30 = (RadioGroup) findViewById(R.id.rgtruck22_30);
        //call function
        start30(1);
        // tv2 and scrollView are bound after the timer starts. This works because the posted
        // runnable runs on the main looper, which cannot process it until onCreate has returned,
        // and the worker only posts after a five-second sleep.
        tv2 = (TextView) findViewById(R.id.text_truck_22);
        scrollView = (ScrollView) findViewById(R.id.scroll_truck_22);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // Load an ad into the AdMob banner view.
        adView = (AdView) findViewById(R.id.truck_22_ad);
        // The request is built with setRequestAgent set to the same string that was passed to
        // MobileAds.initialize above.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();
        // Loading is requested only once, here. The loop below never calls loadAd again; it only
        // changes visibility and padding.
        adView.loadAd(adRequest);
        //check ad
        new Thread(new Runnable() {
            // Body of a plain worker thread started at the end of onCreate. It does no view work
            // itself and only sleeps and posts.
            public void run() {
                // Repeats until onDestroy clears isRunning, so the worker outlives onPause and
                // onStop and keeps posting while the activity is in the background.
                while (isRunning) {
                    try {
                        // Five-second pause between checks. An interruption lands in the empty
                        // catch below, and the loop simply continues for as long as isRunning
                        // stays true.
                        Thread.sleep(5000); // 1000 = 1 second.
                        // Views may only be changed on the UI thread, so the connectivity check
                        // and the layout changes are packaged as a runnable for mHandler.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline branch: hides the ad, shows tv2 and sets 55 dp of bottom
                                // padding. The online branch reverses the visibility and sets 100
                                // dp instead. Both branches set the same 28 dp top padding.
                                if (!isOnline()) {
                                    Resources r = getResources();
                                    float scale = r.getDisplayMetrics().density;
                                    // Converts dp to px with rounding. At density 2.0, 55 * 2.0 +
                                    // 0.5 = 110.5, which the int cast truncates to 110 px, and 28
                                    // dp becomes 56.5, which truncates to 56 px. Adding 0.5 turns
                                    // the truncating cast into round-to-nearest.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // Setting the same visibility again on each pass is harmless,
                                    // so the runnable does not track the previous state.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Online branch: the ad is shown and the scroll content gets
                                    // more room at the bottom than in the offline case.
                                    Resources r = getResources();
                                    float scale = r.getDisplayMetrics().density;
                                    // At density 1.5, 100 * 1.5 + 0.5 = 150.5, which is cast to
                                    // 150 px; 28 dp gives 42.5 and becomes 42 px.
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsp);
                                }
                            }

                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

    //pause ad
    @Override
    protected void onPause() {
        // The banner is paused before the superclass call here, and onResume resumes it after its
        // superclass call, so the two calls mirror each other.
        adView.pause();
        super.onPause();
    }

    // over ride onResume
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner paused in onPause, once the activity is in the foreground again.
        adView.resume();
    }

    //check connection
    public boolean isOnline() {
        // Returns true only when an active network exists and reports itself connected or
        // connecting. With no active network, getActiveNetworkInfo returns null and the first test
        // short-circuits to false.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice; both calls are made on the UI thread from the
        // posted runnable.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is intercepted; any other menu item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The dialog body comes from z_exit_exam. The neutral button only dismisses it,
                // while the positive button finishes the activity, which leads to onDestroy
                // stopping the loop, the timer and the ad.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam22.this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View DialogView = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(DialogView);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses the dialog and leaves the exam and its timer running.
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the activity is the only way out of the exam through this
                        // dialog.
                        finish();
                    }
                });
                // Skips showing when the activity is already closing, because a dialog shown on a
                // finishing activity has no valid window to attach to.
                if (!isFinishing())
                    alertDialog.show();
                // Returning true marks the tap as handled, so the default up navigation does not
                // also run.
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    //start function
    public void start30(int t) {
        // t == 1 creates and starts the timer, and t == -1 cancels it and shows the finished text.
        // Any other value does nothing. The -1 branch dereferences x, so start30(1) must have run
        // first.
        if (t == 1)
            try {
                // 1 * 40 * 60 * 1000 = 2,400,000 ms, which is 40 minutes, with a tick every 1000
                // ms.
                x = new CountDownTimer(1 * 40 * 60 * 1000, 1000) {

                    // Called on the main thread roughly once per second with the time still left.
                    public void onTick(long millisUntilFinished) {
                        // Formats minutes-within-hour and seconds-within-minute as mm:ss. For
                        // 125,500 ms: toMinutes is 2, minus 0 hours * 60, giving 2; toSeconds is
                        // 125, minus 2 * 60, giving 5; result 02:05. Any value from 2,399,000 to
                        // 2,399,999 ms shows 39:59. Since the total is under an hour, the hour
                        // term is always 0 here.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);//set text

                    }

                    // Time-out path. It repeats the lock-down, scoring and dialog of
                    // PrivateExamResult1Btn step for step, so a change to one needs the same
                    // change in the other.
                    public void onFinish() {
                        // Replaces the mm:ss text with the finished string; start30(-1) below
                        // writes the same text again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button means a later press cannot run a second
                        // scoring pass and add to count again.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // The dark grey background and the white countdown text mark the exam as
                        // closed.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Shows the retake button, whose handler starts a fresh instance.
                        renew.setVisibility(View.VISIBLE);
                        // Calls cancel on x from inside its own onFinish. The timer has already
                        // ended at this point, so the visible effect is the finished text being
                        // set again.
                        start30(-1);
                        // Moves the scroll view back towards its top edge before the dialog
                        // appears.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The scored buttons are looked up only now. The ids truck_ex_22_1 to
                        // truck_ex_22_30 name one option per question, and that option is the one
                        // counted and painted green.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_22_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_22_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_22_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_22_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_22_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_22_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_22_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_22_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_22_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_22_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_22_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_22_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_22_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_22_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_22_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_22_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_22_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_22_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_22_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_22_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_22_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_22_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_22_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_22_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_22_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_22_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_22_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_22_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_22_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_22_30);
                        // A single try covers both counting and colouring. Any exception stops the
                        // remaining steps and shows a Faild toast, but the score dialog below is
                        // still built with count as far as it got.
                        try {
                            // Each checked scored button adds one, across 30 independent checks,
                            // so one pass adds at most 30. Example: with 26 of them checked and
                            // count starting at 0, the dialog later shows 26 / 30.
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
                            // Colouring for question 1: every child of the group turns red first,
                            // then the scored button turns green. Reversing the order would leave
                            // that button red. The cast requires every child to be a RadioButton;
                            // any other child type throws ClassCastException into the catch.
                            int childcount1 = rgtruck22_1.getChildCount();
                            RadioButton button1;
                            //set default color
                            for (int i = 0; i < childcount1; i++) {
                                button1 = (RadioButton) rgtruck22_1.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            // Questions 2 to 30 repeat the same red-then-green pattern on their
                            // own groups and scored buttons.
                            int childcount2 = rgtruck22_2.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount2; i++) {
                                button1 = (RadioButton) rgtruck22_2.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount3 = rgtruck22_3.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount3; i++) {
                                button1 = (RadioButton) rgtruck22_3.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount4 = rgtruck22_4.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount4; i++) {
                                button1 = (RadioButton) rgtruck22_4.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount5 = rgtruck22_5.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount5; i++) {
                                button1 = (RadioButton) rgtruck22_5.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6 = rgtruck22_6.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount6; i++) {
                                button1 = (RadioButton) rgtruck22_6.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7 = rgtruck22_7.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount7; i++) {
                                button1 = (RadioButton) rgtruck22_7.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // Question 8 paints its first four children using a fixed bound
                            // instead of getChildCount. This relies on group 8 holding at least
                            // four RadioButtons: with fewer, getChildAt returns null, the next
                            // call throws, and colouring ends there.
                            int childcount8 = 4;
                            //set default color
                            for (int i = 0; i < childcount8; i++) {
                                button1 = (RadioButton) rgtruck22_8.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            // From here on the loop bounds come from getChildCount again, so a
                            // group of any size is walked fully.
                            int childcount9 = rgtruck22_9.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount9; i++) {
                                button1 = (RadioButton) rgtruck22_9.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10 = rgtruck22_10.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount10; i++) {
                                button1 = (RadioButton) rgtruck22_10.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount11 = rgtruck22_11.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount11; i++) {
                                button1 = (RadioButton) rgtruck22_11.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgtruck22_12.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount12; i++) {
                                button1 = (RadioButton) rgtruck22_12.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgtruck22_13.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount13; i++) {
                                button1 = (RadioButton) rgtruck22_13.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rgtruck22_14.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount14; i++) {
                                button1 = (RadioButton) rgtruck22_14.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgtruck22_15.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount15; i++) {
                                button1 = (RadioButton) rgtruck22_15.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgtruck22_16.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount16; i++) {
                                button1 = (RadioButton) rgtruck22_16.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgtruck22_17.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount17; i++) {
                                button1 = (RadioButton) rgtruck22_17.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            //set default color
                            for (int i = 0; i < 4; i++) {
                                // Question 18 also uses a fixed bound of four children, so group
                                // 18 needs at least four RadioButtons for the colouring to get
                                // past it.
                                button1 = (RadioButton) rgtruck22_18.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            // Questions 19 to 30 return to bounds taken from getChildCount.
                            int childcount19 = rgtruck22_19.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount19; i++) {
                                button1 = (RadioButton) rgtruck22_19.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rgtruck22_20.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount20; i++) {
                                button1 = (RadioButton) rgtruck22_20.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21 = rgtruck22_21.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount21; i++) {
                                button1 = (RadioButton) rgtruck22_21.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22 = rgtruck22_22.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount22; i++) {
                                button1 = (RadioButton) rgtruck22_22.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rgtruck22_23.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount23; i++) {
                                button1 = (RadioButton) rgtruck22_23.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rgtruck22_24.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount24; i++) {
                                button1 = (RadioButton) rgtruck22_24.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rgtruck22_25.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount25; i++) {
                                button1 = (RadioButton) rgtruck22_25.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rgtruck22_26.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount26; i++) {
                                button1 = (RadioButton) rgtruck22_26.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rgtruck22_27.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount27; i++) {
                                button1 = (RadioButton) rgtruck22_27.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rgtruck22_28.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount28; i++) {
                                button1 = (RadioButton) rgtruck22_28.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rgtruck22_29.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount29; i++) {
                                button1 = (RadioButton) rgtruck22_29.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rgtruck22_30.getChildCount();
                            //set default color
                            for (int i = 0; i < childcount30; i++) {
                                button1 = (RadioButton) rgtruck22_30.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d")); // default color
                            }
                            //correct answer
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                        } catch (Exception e) {
                            // Reached on any exception in counting or colouring. The toast is
                            // long, and the method continues to the dialog.
                            Toast.makeText(Exam22.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        //alert
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam22.this);
                        // The title shows the score over a fixed 30. For example, count 27 gives
                        // 27 / 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
                        LayoutInflater factory = LayoutInflater.from(Exam22.this);
                        // 25 or more selects the z_smile body, and anything lower selects z_faile.
                        // With count 24 the z_faile view is used; with 25 it is z_smile.
                        if (count >= 25) {
                            final View DialogView = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(DialogView);
                        } else {
                            final View DialogView = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(DialogView);
                        }
                        // The handler is empty: clicking any AlertDialog button dismisses the
                        // dialog, so this button only closes it.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        });
                        // Guarded the same way as the exit dialog. If the activity is closing when
                        // time runs out, no result is shown.
                        if (!isFinishing())
                            alertDialog.show();

                    }

                }.start();
            } catch (Exception e) {
                // Shown if building or starting the timer throws, in which case no countdown runs.
                Toast.makeText(Exam22.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        if (t == -1) {
            // Called before time-out, cancel stops further ticks and keeps onFinish from running a
            // second scoring pass. Called from onFinish, it has nothing left to stop.
            x.cancel();
            // Puts the finished text into the countdown view for both callers.
            Time.setText(finished);
        }
    }


    //result button function
    public void PrivateExamResult1Btn(View view) {
        // Manual submit path. It follows the same order as onFinish: lock the button, stop the
        // timer, look up the buttons, count, colour, then show the dialog.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hides the remaining-time label; the countdown view itself stays and shows the finished
        // text.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // This cancel is what keeps onFinish from firing 40 minutes in and adding a second score
        // on top of this one.
        start30(-1);
        // Returns the scroll view towards its top before the answers are repainted.
        scrollView.scrollTo(0, scrollView.getTop());
        // Same id-to-field binding as in onFinish; these fields are then shared by the counting
        // and colouring below.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_22_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_22_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_22_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_22_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_22_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_22_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_22_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_22_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_22_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_22_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_22_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_22_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_22_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_22_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_22_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_22_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_22_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_22_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_22_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_22_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_22_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_22_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_22_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_22_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_22_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_22_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_22_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_22_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_22_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_22_30);
        // As in onFinish, a failure partway through leaves count and the colours as far as they
        // got, and the dialog still follows.
        try {
            // One point per checked scored button. Buttons left unchecked, and questions with no
            // answer at all, add nothing.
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
            // button1 is reused for every group below; it only ever holds the child currently
            // being painted.
            int childcount1 = rgtruck22_1.getChildCount();
            RadioButton button1;
            //set default color
            for (int i = 0; i < childcount1; i++) {
                button1 = (RadioButton) rgtruck22_1.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rgtruck22_2.getChildCount();
            //set default color
            for (int i = 0; i < childcount2; i++) {
                button1 = (RadioButton) rgtruck22_2.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3 = rgtruck22_3.getChildCount();
            //set default color
            for (int i = 0; i < childcount3; i++) {
                button1 = (RadioButton) rgtruck22_3.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rgtruck22_4.getChildCount();
            //set default color
            for (int i = 0; i < childcount4; i++) {
                button1 = (RadioButton) rgtruck22_4.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rgtruck22_5.getChildCount();
            //set default color
            for (int i = 0; i < childcount5; i++) {
                button1 = (RadioButton) rgtruck22_5.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rgtruck22_6.getChildCount();
            //set default color
            for (int i = 0; i < childcount6; i++) {
                button1 = (RadioButton) rgtruck22_6.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rgtruck22_7.getChildCount();
            //set default color
            for (int i = 0; i < childcount7; i++) {
                button1 = (RadioButton) rgtruck22_7.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Fixed bound of four for question 8, exactly as in onFinish; group 8 must have at
            // least four RadioButton children.
            int childcount8 = 4;
            //set default color
            for (int i = 0; i < childcount8; i++) {
                button1 = (RadioButton) rgtruck22_8.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            // Bounds return to getChildCount from question 9 onwards.
            int childcount9 = rgtruck22_9.getChildCount();
            //set default color
            for (int i = 0; i < childcount9; i++) {
                button1 = (RadioButton) rgtruck22_9.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rgtruck22_10.getChildCount();
            //set default color
            for (int i = 0; i < childcount10; i++) {
                button1 = (RadioButton) rgtruck22_10.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rgtruck22_11.getChildCount();
            //set default color
            for (int i = 0; i < childcount11; i++) {
                button1 = (RadioButton) rgtruck22_11.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgtruck22_12.getChildCount();
            //set default color
            for (int i = 0; i < childcount12; i++) {
                button1 = (RadioButton) rgtruck22_12.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgtruck22_13.getChildCount();
            //set default color
            for (int i = 0; i < childcount13; i++) {
                button1 = (RadioButton) rgtruck22_13.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rgtruck22_14.getChildCount();
            //set default color
            for (int i = 0; i < childcount14; i++) {
                button1 = (RadioButton) rgtruck22_14.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgtruck22_15.getChildCount();
            //set default color
            for (int i = 0; i < childcount15; i++) {
                button1 = (RadioButton) rgtruck22_15.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgtruck22_16.getChildCount();
            //set default color
            for (int i = 0; i < childcount16; i++) {
                button1 = (RadioButton) rgtruck22_16.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgtruck22_17.getChildCount();
            //set default color
            for (int i = 0; i < childcount17; i++) {
                button1 = (RadioButton) rgtruck22_17.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            //set default color
            for (int i = 0; i < 4; i++) {
                // Question 18 again walks exactly four children, matching the time-out path.
                button1 = (RadioButton) rgtruck22_18.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            // The remaining questions 19 to 30 each repaint their whole group, then the scored
            // option.
            int childcount19 = rgtruck22_19.getChildCount();
            //set default color
            for (int i = 0; i < childcount19; i++) {
                button1 = (RadioButton) rgtruck22_19.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rgtruck22_20.getChildCount();
            //set default color
            for (int i = 0; i < childcount20; i++) {
                button1 = (RadioButton) rgtruck22_20.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21 = rgtruck22_21.getChildCount();
            //set default color
            for (int i = 0; i < childcount21; i++) {
                button1 = (RadioButton) rgtruck22_21.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rgtruck22_22.getChildCount();
            //set default color
            for (int i = 0; i < childcount22; i++) {
                button1 = (RadioButton) rgtruck22_22.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rgtruck22_23.getChildCount();
            //set default color
            for (int i = 0; i < childcount23; i++) {
                button1 = (RadioButton) rgtruck22_23.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rgtruck22_24.getChildCount();
            //set default color
            for (int i = 0; i < childcount24; i++) {
                button1 = (RadioButton) rgtruck22_24.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rgtruck22_25.getChildCount();
            //set default color
            for (int i = 0; i < childcount25; i++) {
                button1 = (RadioButton) rgtruck22_25.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rgtruck22_26.getChildCount();
            //set default color
            for (int i = 0; i < childcount26; i++) {
                button1 = (RadioButton) rgtruck22_26.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rgtruck22_27.getChildCount();
            //set default color
            for (int i = 0; i < childcount27; i++) {
                button1 = (RadioButton) rgtruck22_27.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rgtruck22_28.getChildCount();
            //set default color
            for (int i = 0; i < childcount28; i++) {
                button1 = (RadioButton) rgtruck22_28.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rgtruck22_29.getChildCount();
            //set default color
            for (int i = 0; i < childcount29; i++) {
                button1 = (RadioButton) rgtruck22_29.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rgtruck22_30.getChildCount();
            //set default color
            for (int i = 0; i < childcount30; i++) {
                button1 = (RadioButton) rgtruck22_30.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d")); // default color
            }
            //correct answer
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {
            // Same failure toast as the time-out path. Execution still reaches the dialog.
            Toast.makeText(Exam22.this, "Faild", Toast.LENGTH_LONG).show();
        }

        //alert
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam22.this);
        // The score shown is the running count field, for example 18 / 30 when 18 scored buttons
        // were checked.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
        LayoutInflater factory = LayoutInflater.from(Exam22.this);
        // The pass mark is identical to the time-out path: 25 or more correct selects the z_smile
        // body.
        if (count >= 25) {
            final View DialogView = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(DialogView);
        } else {
            final View DialogView = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(DialogView);
        }
        // Closing the dialog leaves the coloured answers on screen and the renew button visible.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        // Skips the dialog if the activity is already finishing.
        if (!isFinishing())
            alertDialog.show();
    }

    //exit exam
    @Override
    public void onBackPressed() {
        // Back does not leave straight away. It opens the z_exit_exam confirmation, and only the
        // positive button calls finish.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam22.this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View DialogView = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(DialogView);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses the dialog; the exam continues with its timer still running.
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing leads to onDestroy, which stops the ad loop and the timer.
                finish();
            }
        });
        // Avoids attaching a dialog to an activity that is already closing.
        if (!isFinishing())
            alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled on key-down and consumed by returning true, showing the
        // same confirmation as onBackPressed and the home button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam22.this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View DialogView = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(DialogView);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same exit as the other two dialogs: finish, then the cleanup in
                        // onDestroy.
                        finish();
                    }
                });
                if (!isFinishing())
                    alertDialog.show();
                // Returning true stops the key event from reaching the default back handling.
                return true;
            }
        }

        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    //renew
    public void RetakeButtonPri_1(View view) {
        // Starts a brand-new Exam22 with a fresh timer, views and a count of zero. This instance
        // is not finished here, so it stays beneath the new one until closed.
        Intent retake = new Intent(Exam22.this, Exam22.class);
        startActivity(retake);
    }

    //free memory
    @Override
    public void onDestroy() {
        // After the superclass call, this clears the loop flag, cancels the timer and destroys the
        // ad, then requests a garbage collection and empties the cache. x.cancel relies on
        // onCreate having created the timer.
        super.onDestroy();
        // stop the ad check loop
        isRunning = false;
        x.cancel();
        adView.destroy();
        // Only a hint to the runtime, which may run the collector or not.
        Runtime.getRuntime().gc();
        try {
            // Cache clearing failures are turned into a toast instead of escaping from onDestroy.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        // Clears the cache each time the activity becomes visible, including right after onCreate
        // and on return from another screen.
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            // Same cache clearing as in onDestroy, with failures again reported by a toast.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes every top-level entry of the app's cache directory except one named lib. Each entry
     * goes through deleteDir, and its name is logged after the call.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        // appDir is the cache directory itself; no other directory is touched.
        File appDir = cache;
        if (appDir.exists()) {
            // list returns null on an I/O error or if the path is not a directory. The loop would
            // then throw, and both callers catch that and show a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named exactly lib is kept along with everything inside it.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Depth-first delete. A directory's children are removed first because File.delete only
     * removes empty directories, and the first child that fails stops the walk with false, leaving
     * the rest in place. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion depth follows the folder nesting. For a/b/c, c is deleted before b,
                // and b before a.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The result reports whether this entry itself was removed: true only when File.delete
        // succeeds on it.
        return dir.delete();
    }
}
