/*
 * Runs a timed thirty-question multiple-choice exam screen with a banner ad, and scores the
 * answers either when the student taps the result button or when a forty-minute countdown runs
 * out. onCreate finds the views and strings, starts the countdown through start30(1) and loads the
 * ad. It also starts a background thread that every five seconds posts a connectivity check to the
 * main-thread handler, which swaps the ad for a text view and changes the scroll padding when
 * offline. Both scoring paths take the same steps: lock the result button, stop the timer with
 * start30(-1), add one to count for each designated button that is checked, paint every option red
 * and the designated one green, then show the score in a dialog. Back and up navigation ask for
 * confirmation before finishing, and onStart and onDestroy empty the app cache directory.
 */
package com.evlalix.teaoria.Private;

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
 * Activity whose state lives in fields: view references bound in onCreate or at scoring time, the
 * running score count, the CountDownTimer x and the isRunning flag read by the connectivity
 * thread.
 */
public class Exam6 extends AppCompatActivity {

    /**
     * Label that shows the remaining time as mm:ss on each tick, and the time-finished text once
     * the countdown ends or is cancelled.
     */
    TextView Time;
    /**
     * result triggers scoring and is disabled by either scoring path; renew is made visible at
     * that same moment so a new attempt can be started.
     */
    Button result, renew;
    /**
     * tv2 is shown in place of the ad while offline; r_time is hidden once the exam is scored.
     */
    TextView tv2, r_time;
    /**
     * Scroll container whose padding is changed by each connectivity check and which is scrolled
     * back after scoring.
     */
    ScrollView scrollView;
    /**
     * Text resources read in onCreate and used by the timer label, the result button and the score
     * dialog's button.
     */
    String finished, exam_f, exit, alert_done, exam_finished;
    /**
     * One button per question, looked up by the pri_ex_6_N ids only when scoring runs; each
     * checked one adds a point, and each is painted green afterwards.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * count is the score shown as count / 30; it starts at zero and each scoring pass adds to
     * whatever value it already holds.
     */
    int count, Exam_Marks;
    /**
     * The thirty answer groups; scoring walks the children of each to paint them before the
     * designated button gets its green.
     */
    RadioGroup rg6_1, rg6_2, rg6_3, rg6_4, rg6_5, rg6_6, rg6_7, rg6_8, rg6_9, rg6_10, rg6_11, rg6_12, rg6_13, rg6_14, rg6_15, rg6_16, rg6_17, rg6_18, rg6_19, rg6_20, rg6_21, rg6_22, rg6_23, rg6_24, rg6_25, rg6_26, rg6_27, rg6_28, rg6_29, rg6_30;
    /**
     * Banner ad view, paused, resumed and destroyed with the activity lifecycle and hidden while
     * the device is offline.
     */
    AdView adView;
    int state = 0;

    /**
     * Builds the exam screen and starts its three running parts: the countdown, the ad request and
     * the connectivity-polling thread. The views are found before start30(1) runs because the
     * timer callbacks write to Time, r_time, result and renew.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the exam layout; every findViewById below depends on the ids it contains.
        setContentView(R.layout.pri_ex_6);
        // Keeps the display awake while this window is showing, so the screen does not turn off
        // during the forty-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        //ActionBar//
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Setting DISPLAY_SHOW_CUSTOM through setDisplayOptions replaces the other display flags,
        // and the custom view then fills the bar's content area.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_6);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        // Home-as-up is enabled after the options were replaced, so the up arrow comes back;
        // tapping it reaches onOptionsItemSelected with android.R.id.home and opens the exit
        // dialog.
        actionBar.setDisplayHomeAsUpEnabled(true);
        //End ActionBar//

        //Start Check//
        Time = (TextView) findViewById(R.id.countDown6);
        result = (Button) findViewById(R.id.resultButtonPri_6);
        renew = (Button) findViewById(R.id.retakeButtonPri_6);
        // finished is written to the timer label both by onFinish and by start30(-1).
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv6);

        // All thirty groups are bound up front, and the scoring loops read their children without
        // null checks; if an id is not found, findViewById returns null and that scoring step
        // falls into its catch block.
        rg6_1 = (RadioGroup) findViewById(R.id.rg6_1);
        rg6_2 = (RadioGroup) findViewById(R.id.rg6_2);
        rg6_3 = (RadioGroup) findViewById(R.id.rg6_3);
        rg6_4 = (RadioGroup) findViewById(R.id.rg6_4);
        rg6_5 = (RadioGroup) findViewById(R.id.rg6_5);
        rg6_6 = (RadioGroup) findViewById(R.id.rg6_6);
        rg6_7 = (RadioGroup) findViewById(R.id.rg6_7);
        rg6_8 = (RadioGroup) findViewById(R.id.rg6_8);
        rg6_9 = (RadioGroup) findViewById(R.id.rg6_9);
        rg6_10 = (RadioGroup) findViewById(R.id.rg6_10);
        rg6_11 = (RadioGroup) findViewById(R.id.rg6_11);
        rg6_12 = (RadioGroup) findViewById(R.id.rg6_12);
        rg6_13 = (RadioGroup) findViewById(R.id.rg6_13);
        rg6_14 = (RadioGroup) findViewById(R.id.rg6_14);
        rg6_15 = (RadioGroup) findViewById(R.id.rg6_15);
        rg6_16 = (RadioGroup) findViewById(R.id.rg6_16);
        rg6_17 = (RadioGroup) findViewById(R.id.rg6_17);
        rg6_18 = (RadioGroup) findViewById(R.id.rg6_18);
        rg6_19 = (RadioGroup) findViewById(R.id.rg6_19);
        rg6_20 = (RadioGroup) findViewById(R.id.rg6_20);
        rg6_21 = (RadioGroup) findViewById(R.id.rg6_21);
        rg6_22 = (RadioGroup) findViewById(R.id.rg6_22);
        rg6_23 = (RadioGroup) findViewById(R.id.rg6_23);
        rg6_24 = (RadioGroup) findViewById(R.id.rg6_24);
        rg6_25 = (RadioGroup) findViewById(R.id.rg6_25);
        rg6_26 = (RadioGroup) findViewById(R.id.rg6_26);
        rg6_27 = (RadioGroup) findViewById(R.id.rg6_27);
        rg6_28 = (RadioGroup) findViewById(R.id.rg6_28);
        rg6_29 = (RadioGroup) findViewById(R.id.rg6_29);
        rg6_30 = (RadioGroup) findViewById(R.id.rg6_30);
        //End check//

        //Start to Run the Timer//
        start30(1);
        //End

        //Start the AdView//
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // tv2 and scrollView are first touched by the connectivity check five seconds after the
        // thread starts, so they are bound here before it begins.
        tv2 = (TextView) findViewById(R.id.text_pri_6);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_6);
        adView = (AdView) findViewById(R.id.pri_6_ad);
        // Loads a single banner request; the later connectivity checks only change the banner's
        // visibility and never request again.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);
        //End AdView//

        //Start check the Connection every 5 seconds//
        new Thread(new Runnable() {
            // Polls until onDestroy clears isRunning. The flag is read only at the top of each
            // pass, so a pass that is already sleeping still posts its check once the sleep ends.
            public void run() {
                while (isRunning) {

                    // Any exception in a pass, including an interrupt of the sleep, is swallowed,
                    // and the loop goes round again while isRunning holds.
                    try {
                        // Sleeping on this worker thread keeps the main thread free; the first
                        // check runs five seconds after onCreate, not immediately.
                        Thread.sleep(5000);
                        // View changes must happen on the main thread, so the check is posted to
                        // mHandler, whose no-argument constructor bound it to the looper of the
                        // thread that constructed the activity.
                        mHandler.post(new Runnable() {
                            public void run() {
                                // Offline branch: the ad is hidden and tv2 is shown in its place,
                                // with a smaller bottom padding.
                                if (!isOnline()) {
                                    //Start Defined Padding//
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts density-independent units to pixels with rounding.
                                    // At density 2.0, 55 * 2.0 + 0.5 = 110.5, cast down to 110 px;
                                    // the top becomes 28 * 2.0 + 0.5 = 56.5, or 56 px.
                                    int paddingBottom = (int) (55 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                } else {
                                    //Start Defined Padding//
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Online branch uses a 100-unit bottom padding, 200 px at
                                    // density 2.0, leaving more room under the list while the
                                    // banner is visible.
                                    int paddingBottom = (int) (100 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
        //End Check

    }

    //Start pause and convert

    @Override
    protected void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so the banner
        // stays paused for as long as the activity is out of the foreground.
        adView.pause();
        super.onPause();
    }

    /**
     * Field initialisers run when the activity is constructed, before onCreate, so this handler
     * and the flag already exist when onCreate starts the polling thread.
     */
    Handler mHandler = new Handler();
    /**
     * Written by onDestroy on the main thread and read by the polling thread to decide whether to
     * go on.
     */
    boolean isRunning = true;

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
    //End

    //Start Check the Connection//
    public boolean isOnline() {
        // Returns true only when an active network exists and reports connected or connecting.
        // getActiveNetworkInfo returns null when no network is active, and the first test catches
        // that before the second call.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    //End Check//

    //Start Exit ActionBar and Back Button//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; it shows the confirmation dialog and returns
        // true so the default up navigation does not also run. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam6.this);
                // The dialog body comes from the z_exit_exam layout, inflated with no parent
                // because the dialog supplies its own container.
                View v = LayoutInflater.from(Exam6.this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog and leaves the exam and its timer
                // running.
                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                // The positive button finishes the activity, which leads to onDestroy stopping the
                // timer and the polling thread.
                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                // Showing is skipped while the activity is finishing, since its window is being
                // torn down.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * super.onBackPressed is not called, so this path leaves the exam only through the dialog's
     * positive button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam6.this);
        View v = LayoutInflater.from(Exam6.this).inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.setPositiveButton("نعم",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Intercepts the hardware back key at key-down and returns true so the key counts as handled,
     * showing the same confirmation dialog as onBackPressed. Every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The dialog is built fresh on each press, from the same layout and with the same
                // two buttons as the other exit paths.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //End Exit//

    //(Start Timer) Set the time to 40 minutes
    CountDownTimer x;

    /**
     * Controls the countdown through a mode flag: 1 creates and starts a new forty-minute timer in
     * x, and -1 cancels x and writes the time-finished text; any other value does nothing.
     * start30(-1) needs x to have been set by an earlier start30(1).
     */
    public void start30(int t) {

        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with onTick called about every 1000 ms.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Formats the minutes within the hour and the seconds within the minute.
                        // For 125,000 ms left, toMinutes gives 2 and toHours gives 0, so the
                        // minutes are 2; toSeconds gives 125, less 120 for those 2 minutes, so the
                        // seconds are 5 and the label reads 02:05. A first tick near 2,399,990 ms
                        // reads 39:59.
                        String hms = String.format("%02d:%02d"
                                ,
                                TimeUnit.MILLISECONDS.toMinutes(millis) -
                                        TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millis)));

                        // CountDownTimer delivers its callbacks on the thread that created it,
                        // here the main thread, so the label can be set directly.
                        Time.setText(hms);
                    }

                    // Runs when the forty minutes are up and repeats in place everything the
                    // result button does: lock the button, cancel the timer, count, paint and show
                    // the score. Both paths disable the result button and stop the timer, so the
                    // exam is scored once per screen whichever path ends it.
                    public void onFinish() {

                        // The label shows the finished text; start30(-1) below writes it again
                        // after cancelling.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        //All to Enter Result//
                        result.setEnabled(false);
                        // Disabling the result button here stops a late tap from scoring the exam
                        // a second time after the time-out has scored it.
                        result.setClickable(false);
                        // The grey background and the exam_finished label mark the button as
                        // spent.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew appears only after scoring and leads to RetakeButtonPri_1.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the list to a y position equal to the ScrollView's top offset
                        // within its parent.
                        scrollView.scrollTo(0, scrollView.getTop());
                        //All to Enter Result//

                        //Start Function Timer//
                        start30(-1);
                        //End Function Timer//
                        //Start Function ResultButton//
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_6_1);
                        // The designated buttons are bound here, at scoring time;
                        // PrivateExamResult1Btn repeats the same lookups, so whichever path scores
                        // sets them.
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_6_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_6_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_6_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_6_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_6_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_6_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_6_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_6_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_6_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_6_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_6_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_6_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_6_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_6_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_6_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_6_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_6_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_6_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_6_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_6_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_6_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_6_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_6_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_6_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_6_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_6_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_6_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_6_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_6_30);

                        // Everything in this try, counting and painting, stops at the first
                        // exception; the score dialog after the catch still shows whatever count
                        // has reached by then.
                        try {
                            // One point for each designated button that is checked, so across the
                            // thirty checks count rises by 0 to 30. For example, 26 checked
                            // designated buttons add 26.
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
                            //end count exam//*
                            // Start Answer//
                            RadioButton radioBtn;
                            // Painting pattern for a question: every child of the group gets red
                            // text, then the designated button gets green text. The green step
                            // must come after the loop, because the loop also paints the
                            // designated button red. Each child is cast to RadioButton, so a child
                            // of another type throws and ends the painting.
                            int childcount1 = rg6_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                radioBtn = (RadioButton) rg6_1.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount2 = rg6_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                radioBtn = (RadioButton) rg6_2.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount3 = rg6_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                radioBtn = (RadioButton) rg6_3.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount4 = rg6_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                radioBtn = (RadioButton) rg6_4.getChildAt(i);
                                // Question 4 is marked with background colours instead of text
                                // colours: red behind each option, then green behind the
                                // designated one.
                                radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setBackgroundColor(Color.parseColor("#01ab3a"));
                            int childcount5 = rg6_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                radioBtn = (RadioButton) rg6_5.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6 = rg6_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                radioBtn = (RadioButton) rg6_6.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7 = rg6_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                radioBtn = (RadioButton) rg6_7.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // Question 8 loops over a fixed four children instead of
                            // getChildCount; with fewer than four, getChildAt returns null and the
                            // exception goes to the catch. Every option gets red text, and the
                            // child at index 3 also gets a red background.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                radioBtn = (RadioButton) rg6_8.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                                if (i == 3) radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            // The designated button of question 8 then gets a green background on
                            // top of the red text it received in the loop.
                            radioButtonT8.setBackgroundColor(Color.parseColor("#01ab3a"));
                            int childcount9 = rg6_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                radioBtn = (RadioButton) rg6_9.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10 = rg6_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                radioBtn = (RadioButton) rg6_10.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount11 = rg6_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                radioBtn = (RadioButton) rg6_11.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount12 = rg6_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                radioBtn = (RadioButton) rg6_12.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount13 = rg6_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                radioBtn = (RadioButton) rg6_13.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rg6_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                radioBtn = (RadioButton) rg6_14.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15 = rg6_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                radioBtn = (RadioButton) rg6_15.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16 = rg6_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                radioBtn = (RadioButton) rg6_16.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17 = rg6_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                radioBtn = (RadioButton) rg6_17.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount18 = rg6_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                radioBtn = (RadioButton) rg6_18.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19 = rg6_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                radioBtn = (RadioButton) rg6_19.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rg6_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                radioBtn = (RadioButton) rg6_20.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            // Question 22 is painted before question 21; each block touches only
                            // its own group, so the order does not change the result.
                            int childcount22 = rg6_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                radioBtn = (RadioButton) rg6_22.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21 = rg6_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                radioBtn = (RadioButton) rg6_21.getChildAt(i);
                                // Question 21 uses backgrounds: each option gets a red background,
                                // but the child at index 3 ends with red text on white, because
                                // its branch runs after the red background is set and overwrites
                                // it.
                                radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
                                if (i == 3) {
                                    radioBtn.setTextColor(Color.parseColor("#ce161d"));
                                    radioBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                            }
                            // Green is applied last, so if the designated button is the child at
                            // index 3, this background replaces the white set in the loop.
                            radioButtonT21.setBackgroundColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rg6_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                radioBtn = (RadioButton) rg6_23.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rg6_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                radioBtn = (RadioButton) rg6_24.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rg6_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                radioBtn = (RadioButton) rg6_25.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rg6_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                radioBtn = (RadioButton) rg6_26.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rg6_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                radioBtn = (RadioButton) rg6_27.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rg6_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                radioBtn = (RadioButton) rg6_28.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rg6_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                radioBtn = (RadioButton) rg6_29.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rg6_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                radioBtn = (RadioButton) rg6_30.getChildAt(i);
                                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception ex) {
                            // A failure during counting or painting shows a toast, and the method
                            // still goes on to the score dialog.
                            Toast.makeText(Exam6.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam6.this);
                        // The title is a fixed label followed by the score out of 30, for example
                        // 27 / 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam6.this);

                        // The pass mark is 25: a score of 25 or more shows the z_smile view, so 25
                        // / 30 gets z_smile and 24 / 30 gets z_faile.
                        if (count >= 25) {
                            View dialogView = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(dialogView);
                        } else {
                            View dialogView = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(dialogView);
                        }
                        // The done button has an empty handler; the dialog just closes and the
                        // marked answers stay on screen.
                        alertDialog.setNeutralButton(alert_done,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        // The timer can fire after the activity has started finishing, so the
                        // score dialog is shown only while it has not.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();

            } catch (Exception e) {
                // This catch covers only creating and starting the timer; exceptions thrown later
                // inside onTick or onFinish happen in their own callbacks and are not caught here.
                Toast.makeText(Exam6.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }

        }
        // Both scoring paths use the -1 mode to stop the countdown; Time is then set to the
        // finished text, so the label no longer shows the last mm:ss.
        if (t == -1) {
            x.cancel();
            Time.setText(finished);
        }
    }

    //Result Button//
    public void PrivateExamResult1Btn(View view) {
        //All to Enter Result//
        result.setEnabled(false);
        // Handles the result button, whose public void (View) shape is the one an android:onClick
        // layout attribute needs. It disables the button so a second tap cannot add the score
        // again, then stops the timer so onFinish never runs for this attempt.
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Same scroll as in onFinish: the target y is the ScrollView's top offset within its
        // parent.
        scrollView.scrollTo(0, scrollView.getTop());
        //All to Enter Result//

        //Start Function Timer//
        start30(-1);
        //End Function Timer//
        //Start Function ResultButton//
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_6_1);
        // The designated buttons are looked up only here and in onFinish; no earlier code reads
        // them.
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_6_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_6_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_6_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_6_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_6_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_6_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_6_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_6_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_6_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_6_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_6_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_6_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_6_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_6_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_6_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_6_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_6_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_6_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_6_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_6_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_6_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_6_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_6_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_6_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_6_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_6_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_6_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_6_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_6_30);

        // Counting and painting share one try block, as in onFinish; an exception skips the
        // remaining steps, but the dialog below still appears with the partial count.
        try {
            // One point for each checked designated button. If three are checked and count started
            // at zero, the dialog shows 3 / 30.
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
            //end count exam//*
            // Start Answer//
            RadioButton radioBtn;
            // Red text for every option first, then green for the designated one; swapping the two
            // steps would leave the designated option red.
            int childcount1 = rg6_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                radioBtn = (RadioButton) rg6_1.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rg6_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                radioBtn = (RadioButton) rg6_2.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3 = rg6_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                radioBtn = (RadioButton) rg6_3.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rg6_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                radioBtn = (RadioButton) rg6_4.getChildAt(i);
                // Question 4 marks options with backgrounds, red for all of them and green for the
                // designated one.
                radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setBackgroundColor(Color.parseColor("#01ab3a"));
            int childcount5 = rg6_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                radioBtn = (RadioButton) rg6_5.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rg6_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                radioBtn = (RadioButton) rg6_6.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rg6_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                radioBtn = (RadioButton) rg6_7.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Fixed bound of four children; index 3 also gets a red background, and the designated
            // button's green background is applied after the loop.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                radioBtn = (RadioButton) rg6_8.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
                if (i == 3) radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setBackgroundColor(Color.parseColor("#01ab3a"));
            int childcount9 = rg6_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                radioBtn = (RadioButton) rg6_9.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rg6_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                radioBtn = (RadioButton) rg6_10.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rg6_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                radioBtn = (RadioButton) rg6_11.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rg6_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                radioBtn = (RadioButton) rg6_12.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rg6_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                radioBtn = (RadioButton) rg6_13.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rg6_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                radioBtn = (RadioButton) rg6_14.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rg6_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                radioBtn = (RadioButton) rg6_15.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rg6_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                radioBtn = (RadioButton) rg6_16.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rg6_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                radioBtn = (RadioButton) rg6_17.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            int childcount18 = rg6_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                radioBtn = (RadioButton) rg6_18.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rg6_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                radioBtn = (RadioButton) rg6_19.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rg6_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                radioBtn = (RadioButton) rg6_20.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rg6_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                radioBtn = (RadioButton) rg6_22.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            // Question 21: red backgrounds for all, except index 3, which ends with red text on
            // white because its branch runs after the red background is set.
            int childcount21 = rg6_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                radioBtn = (RadioButton) rg6_21.getChildAt(i);
                radioBtn.setBackgroundColor(Color.parseColor("#ce161d"));
                if (i == 3) {
                    radioBtn.setTextColor(Color.parseColor("#ce161d"));
                    radioBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            // Applied after the loop, so this green background overrides whatever the loop set on
            // the designated button, including the white on index 3.
            radioButtonT21.setBackgroundColor(Color.parseColor("#01ab3a"));
            int childcount23 = rg6_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                radioBtn = (RadioButton) rg6_23.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rg6_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                radioBtn = (RadioButton) rg6_24.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rg6_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                radioBtn = (RadioButton) rg6_25.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rg6_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                radioBtn = (RadioButton) rg6_26.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rg6_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                radioBtn = (RadioButton) rg6_27.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rg6_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                radioBtn = (RadioButton) rg6_28.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rg6_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                radioBtn = (RadioButton) rg6_29.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rg6_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                radioBtn = (RadioButton) rg6_30.getChildAt(i);
                radioBtn.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception ex) {
            // Shows a toast and still goes on to the score dialog with the count reached so far.
            Toast.makeText(Exam6.this, "Faild", Toast.LENGTH_LONG).show();
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam6.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam6.this);

        // A pass mark of 25 correct answers out of 30 chooses between the z_smile and z_faile
        // views.
        if (count >= 25) {
            View dialogView = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(dialogView);
        } else {
            View dialogView = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(dialogView);
        }
        alertDialog.setNeutralButton(alert_done,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // The activity may be finishing, for example after the exit dialog's positive button, so
        // the dialog is not shown then.
        if (!isFinishing()) {
            alertDialog.show();
        }


    }

    //Retake button: open this exam again//
    public void RetakeButtonPri_1(View view) {
        // Starts a new instance of this activity through an explicit intent, which runs its own
        // onCreate with a fresh count and timer; this instance is not finished here.
        Intent retake = new Intent(Exam6.this, Exam6.class);
        startActivity(retake);
    }
    //End

    //Start Clear Memory//
    //Memory//
    @Override
    public void onDestroy() {
        // Teardown order: stop the polling loop, cancel the countdown, destroy the ad, then
        // request a garbage collection and clear the cache directory.
        super.onDestroy();
        // stop the connection check loop
        isRunning = false;
        // Cancelling x means a countdown still running never calls its onFinish scoring after the
        // screen is gone.
        x.cancel();
        // The banner was already paused by onPause, which runs before onDestroy.
        adView.destroy();
        // Runtime.gc is only a hint to the VM and may not collect anything at once.
        Runtime.getRuntime().gc();
        // Any exception from deleting cache entries becomes a toast, so the exception does not
        // propagate out of onDestroy.
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam6.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the cache directory is cleared again each time the activity
        // returns from the background.
        Runtime.getRuntime().gc();
        // Clearing failures here show a toast, as in onDestroy, and do not stop the activity from
        // starting.
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam6.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes every entry in the app's cache directory except lib, recursively. This includes
     * files cached by any other part of the app. It runs from onStart, so it repeats each time
     * this screen becomes visible again.
     */
    public void clearApplicationData() {
        // getCacheDir is the app's private cache directory; appDir refers to the same File.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // Lists top-level names only; deleteDir handles each subtree.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named lib is kept; every other entry, file or directory, is passed to
                // deleteDir.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line is written after each deleteDir call whatever its boolean
                    // result, so it does not prove that the entry is gone.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Recursively deletes a file or a directory tree depth first, since File.delete removes a
     * directory only when it is empty. It returns false as soon as any child fails, leaving that
     * directory and its remaining children in place; otherwise it returns the result of deleting
     * dir itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // For a/ holding c/ with d.txt inside, d.txt is deleted before c/, and c/ before a/;
            // siblings follow the order dir.list returns.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file, or a directory whose children were all removed, this single delete
        // gives the final result.
        return dir.delete();
    }
    //End//
}
