/*
 * Runs a timed exam of 30 single-choice questions, each a RadioGroup whose designated RadioButton
 * earns one point. onCreate binds the views, starts a 40-minute CountDownTimer through start30 and
 * launches a background loop that every five seconds posts a UI update, swapping the banner ad for
 * an offline notice. The exam ends either when the timer's onFinish fires or when the result
 * button calls PrivateExamResult1Btn. Both run the same grading: count the checked scoring
 * options, paint options red and the scoring one green, then show the score out of 30 in a dialog.
 * Back, Up and the back key each ask before closing, and the cache directory is emptied on each
 * start and on destroy.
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
 * All exam state lives in fields shared by the lifecycle callbacks, the timer callbacks and the
 * background loop. The score field starts at zero for each instance, so a retake is done by
 * opening a new instance rather than by resetting this one.
 */
public class Exam10 extends AppCompatActivity {

    /**
     * The option in each question that scores a point; only these are counted and turned green.
     * They are looked up at grading time, not in onCreate, and the number in each name matches the
     * question group with the same number.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10;
    RadioButton radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20;
    RadioButton radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;

    /**
     * One group per question, numbered to match radioButtonT1 to radioButtonT30. After grading,
     * their children are recoloured through a cast, so every child of a group has to be a
     * RadioButton for the marking step to get through.
     */
    RadioGroup rg10_1, rg10_2, rg10_3, rg10_4, rg10_5, rg10_6, rg10_7, rg10_8, rg10_9, rg10_10;
    RadioGroup rg10_11, rg10_12, rg10_13, rg10_14, rg10_15, rg10_16, rg10_17, rg10_18, rg10_19, rg10_20;
    RadioGroup rg10_21, rg10_22, rg10_23, rg10_24, rg10_25, rg10_26, rg10_27, rg10_28, rg10_29, rg10_30;

    int Exam_Marks;

    Button result;
    Button renew;

    int state = 0;
    /**
     * Countdown label, rewritten on every tick and set to the finished text when the exam ends.
     */
    TextView Time;
    /**
     * The running timer, created in start30(1) and cancelled by start30(-1) and by onDestroy, both
     * of which read it and so rely on it having been assigned.
     */
    CountDownTimer x;
    /**
     * Localized texts read once in onCreate. finished replaces the countdown, exam_finished
     * relabels the result button and alert_done names the score dialog's only button.
     */
    String finished;
    String alert_done;
    String exam_finished;
    String exam_f;
    String exit;
    /**
     * Remaining-time caption, hidden once the exam is graded.
     */
    TextView r_time;
    /**
     * Number of correctly answered questions. Grading only adds to it and never resets it, so the
     * score is right only if grading runs once per instance. Disabling the result button and
     * cancelling the timer are what keep it to a single run.
     */
    int count;

    /**
     * Sets up the screen in the order the later callbacks need: layout and action bar first, then
     * the labels and buttons the timer writes to, then the 30 groups, and only then the timer. The
     * ad views are looked up after start30(1). That still works because CountDownTimer delivers
     * its callbacks through the main looper, so none of them run before onCreate returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_10);
        // Keeps the display awake for the whole exam so the device does not lock during the 40
        // minutes.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Shows only the custom bar layout; the title and other default bar content are hidden.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_10);
        ActionBar actionBar = getSupportActionBar();
        // Enabling Up turns the bar's arrow into a menu item with id android.R.id.home, which
        // onOptionsItemSelected intercepts to ask before leaving.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time = findViewById(R.id.countDown10);
        result = findViewById(R.id.resultButtonPri_10);
        renew = findViewById(R.id.retakeButtonPri_10);

        // Texts are resolved once here so the timer and result callbacks can use them without
        // going back to the resources.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        r_time = findViewById(R.id.r_time_tv10);

        // Each of the 30 question groups is bound here so the grading code can walk their children
        // later.
        rg10_1 = findViewById(R.id.rg10_1);
        rg10_2 = findViewById(R.id.rg10_2);
        rg10_3 = findViewById(R.id.rg10_3);
        rg10_4 = findViewById(R.id.rg10_4);
        rg10_5 = findViewById(R.id.rg10_5);
        rg10_6 = findViewById(R.id.rg10_6);
        rg10_7 = findViewById(R.id.rg10_7);
        rg10_8 = findViewById(R.id.rg10_8);
        rg10_9 = findViewById(R.id.rg10_9);
        rg10_10 = findViewById(R.id.rg10_10);

        rg10_11 = findViewById(R.id.rg10_11);
        rg10_12 = findViewById(R.id.rg10_12);
        rg10_13 = findViewById(R.id.rg10_13);
        rg10_14 = findViewById(R.id.rg10_14);
        rg10_15 = findViewById(R.id.rg10_15);
        rg10_16 = findViewById(R.id.rg10_16);
        rg10_17 = findViewById(R.id.rg10_17);
        rg10_18 = findViewById(R.id.rg10_18);
        rg10_19 = findViewById(R.id.rg10_19);
        rg10_20 = findViewById(R.id.rg10_20);

        rg10_21 = findViewById(R.id.rg10_21);
        rg10_22 = findViewById(R.id.rg10_22);
        rg10_23 = findViewById(R.id.rg10_23);
        rg10_24 = findViewById(R.id.rg10_24);
        rg10_25 = findViewById(R.id.rg10_25);
        rg10_26 = findViewById(R.id.rg10_26);
        rg10_27 = findViewById(R.id.rg10_27);
        rg10_28 = findViewById(R.id.rg10_28);
        rg10_29 = findViewById(R.id.rg10_29);
        rg10_30 = findViewById(R.id.rg10_30);

        // Starts the 40-minute countdown. It has to come after Time is bound because every tick
        // writes to that label.
        start30(1);

        // Initializes the ads SDK before the banner's first request is built below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        tv2 = findViewById(R.id.text_pri_10);
        scrollView = findViewById(R.id.scroll_pri_10);
        adView = findViewById(R.id.pri_10_ad);
        // Builds one banner request and starts loading it. The visibility loop below later shows
        // or hides this same AdView without loading it again.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);
        // Every 5 seconds, swap the ad for the offline text (and adjust padding) depending on connectivity
        new Thread(new Runnable() {
            // Loops on a plain worker thread until onDestroy clears isRunning. The flag is checked
            // only after each five-second sleep, so the loop can outlast the activity by up to one
            // sleep.
            public void run() {
                while (isRunning) {
                    try {
                        Thread.sleep(5000);
                        // Views may only be touched on the main thread, so the connectivity check
                        // and the layout change are posted through mHandler instead of running
                        // here.
                        mHandler.post(new Runnable() {
                            public void run() {
                                // Offline: the ad is removed, tv2 is shown, and the scroll view
                                // gets 28 dp top and 55 dp bottom padding. Online: the ad is
                                // shown, tv2 is hidden and the bottom padding grows to 100 dp.
                                if (!isOnline()) {
                                    float scalef = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. At density 1.5, 55 dp
                                    // gives (int)(82.5 + 0.5) = 83 px and 28 dp gives (int)(42.0 +
                                    // 0.5) = 42 px.
                                    int dpAsPixelsf = (int) (55 * scalef + 0.5f);
                                    float scale0 = getResources().getDisplayMetrics().density;
                                    int dpAsPixels0 = (int) (28 * scale0 + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels0, 0, dpAsPixelsf);
                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Same conversion for the online case. At density 1.5, 100 dp
                                    // gives (int)(150.0 + 0.5) = 150 px, so the content ends above
                                    // the visible banner.
                                    int dpAsPixels = (int) (100 * scale + 0.5f);
                                    float scale0 = getResources().getDisplayMetrics().density;
                                    int dpAsPixels0 = (int) (28 * scale0 + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixels0, 0, dpAsPixels);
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
     * Fields used by the background loop. They are assigned in onCreate before the thread is
     * started, and Thread.start makes those writes visible to the new thread.
     */
    TextView tv2;
    ScrollView scrollView;
    AdView adView;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on that thread's looper, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Marked volatile so the worker thread sees onDestroy's write of false without any other
     * synchronization.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onPause() {
        // Pauses the banner together with the activity; onResume below resumes it after the
        // superclass call.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true when there is an active network that is connected or in the middle of
     * connecting. With no active network, getActiveNetworkInfo returns null and the answer is
     * false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null) {
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } else {
            return false;
        }
    }

    /**
     * Handles only the Up arrow. It opens the same yes/no exit dialog as the back paths and
     * returns true, so no default Up navigation runs; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button, labelled no in Arabic, only closes the dialog; the exam and
                // its timer carry on.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button, labelled yes in Arabic, finishes the activity, which leads
                // to onDestroy stopping the timer and the loop.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam10.this.finish();
                    }
                });
                // Skips showing when the activity is already finishing, so no dialog is attached
                // to a window that is going away.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Replaces the default back behaviour with the exit confirmation. The screen closes only
     * through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Exam10.this.finish();
            }
        });

        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Catches the hardware back key and shows the same confirmation. Returning true without
     * calling super consumes the press; every other key goes to the superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam10.this.finish();
                    }
                });

                if (!isFinishing()) {
                    alertDialog.show();

                }
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Controls the exam timer by code. A value of 1 creates and starts a fresh 40-minute timer, -1
     * cancels the current one and shows the finished text, and any other value does nothing. The
     * -1 branch reads x, so start30(1) has to have run first.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with one tick per second. Creation is wrapped in try
                // so that a failure shows a toast and onCreate carries on.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Formats the remaining time as MM:SS. Whole hours are subtracted so
                        // minutes stay below 60, which never comes into play within 40 minutes.
                        // Example: 2,399,000 ms gives 39 minutes and 2,399 − 2,340 = 59 seconds,
                        // shown as 39:59.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))

                        );
                        Time.setText(hms);
                    }

                    // Runs when time runs out before the result button was pressed. It performs
                    // the same locking and grading as PrivateExamResult1Btn, so the answers given
                    // so far are still graded.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disables the result button so the exam cannot be graded a second time
                        // after time has run out.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // Scrolls the question list back up, using the scroll view's own top
                        // offset as the target position.
                        scrollView.scrollTo(0, scrollView.getTop());
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Cancels the timer that has just finished, which changes nothing further,
                        // and sets the countdown to the finished text once more.
                        start30(-1);

                        // The scoring buttons are looked up only now, at grading time, and kept in
                        // the fields.
                        radioButtonT1 = findViewById(R.id.pri_ex_10_1);
                        radioButtonT2 = findViewById(R.id.pri_ex_10_2);
                        radioButtonT3 = findViewById(R.id.pri_ex_10_3);
                        radioButtonT4 = findViewById(R.id.pri_ex_10_4);
                        radioButtonT5 = findViewById(R.id.pri_ex_10_5);
                        radioButtonT6 = findViewById(R.id.pri_ex_10_6);
                        radioButtonT7 = findViewById(R.id.pri_ex_10_7);
                        radioButtonT8 = findViewById(R.id.pri_ex_10_8);
                        radioButtonT9 = findViewById(R.id.pri_ex_10_9);
                        radioButtonT10 = findViewById(R.id.pri_ex_10_10);

                        radioButtonT11 = findViewById(R.id.pri_ex_10_11);
                        radioButtonT12 = findViewById(R.id.pri_ex_10_12);
                        radioButtonT13 = findViewById(R.id.pri_ex_10_13);
                        radioButtonT14 = findViewById(R.id.pri_ex_10_14);
                        radioButtonT15 = findViewById(R.id.pri_ex_10_15);
                        radioButtonT16 = findViewById(R.id.pri_ex_10_16);
                        radioButtonT17 = findViewById(R.id.pri_ex_10_17);
                        radioButtonT18 = findViewById(R.id.pri_ex_10_18);
                        radioButtonT19 = findViewById(R.id.pri_ex_10_19);
                        radioButtonT20 = findViewById(R.id.pri_ex_10_20);

                        radioButtonT21 = findViewById(R.id.pri_ex_10_21);
                        radioButtonT22 = findViewById(R.id.pri_ex_10_22);
                        radioButtonT23 = findViewById(R.id.pri_ex_10_23);
                        radioButtonT24 = findViewById(R.id.pri_ex_10_24);
                        radioButtonT25 = findViewById(R.id.pri_ex_10_25);
                        radioButtonT26 = findViewById(R.id.pri_ex_10_26);
                        radioButtonT27 = findViewById(R.id.pri_ex_10_27);
                        radioButtonT28 = findViewById(R.id.pri_ex_10_28);
                        radioButtonT29 = findViewById(R.id.pri_ex_10_29);
                        radioButtonT30 = findViewById(R.id.pri_ex_10_30);

                        // Everything below sits in one try. If a lookup came back null or a group
                        // child is not a RadioButton, the rest is skipped and a toast appears. The
                        // dialog still shows the count reached up to that point.
                        try {
                            // Counting comes first: each checked scoring option adds one, so 30 is
                            // the maximum. An unanswered question, or one with a different option
                            // checked, adds nothing.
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

                            // Questions 11 to 20 follow the same rule.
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

                            // Questions 21 to 30 complete the tally before any colour changes.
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

                            // Marking: for each question every option is first painted red, then
                            // the scoring option is repainted green. A wrong choice therefore
                            // stays red, and the right answer is shown in green whether or not it
                            // was picked.
                            RadioButton radioButton = null;
                            // getChildCount decides how many options are recoloured, so a question
                            // group with three options and one with five are both walked in full.
                            int childcount1 = rg10_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                radioButton = (RadioButton) rg10_1.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount2 = rg10_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                radioButton = (RadioButton) rg10_2.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount3 = rg10_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                radioButton = (RadioButton) rg10_3.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount4 = rg10_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                radioButton = (RadioButton) rg10_4.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount5 = rg10_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                radioButton = (RadioButton) rg10_5.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount6 = rg10_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                radioButton = (RadioButton) rg10_6.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount7 = rg10_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                radioButton = (RadioButton) rg10_7.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                radioButton = (RadioButton) rg10_8.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount9 = rg10_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                radioButton = (RadioButton) rg10_9.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount10 = rg10_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                radioButton = (RadioButton) rg10_10.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            // The same red-then-green marking continues from question 11 onward.
                            radioButton = null;
                            int childcount11 = rg10_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                radioButton = (RadioButton) rg10_11.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount12 = rg10_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                radioButton = (RadioButton) rg10_12.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount13 = rg10_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                radioButton = (RadioButton) rg10_13.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount14 = rg10_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                radioButton = (RadioButton) rg10_14.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount15 = rg10_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                radioButton = (RadioButton) rg10_15.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount16 = rg10_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                radioButton = (RadioButton) rg10_16.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount17 = rg10_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                radioButton = (RadioButton) rg10_17.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount18 = rg10_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                radioButton = (RadioButton) rg10_18.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount19 = rg10_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                radioButton = (RadioButton) rg10_19.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount20 = rg10_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                radioButton = (RadioButton) rg10_20.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


                            // Questions 21 to 30 repeat the marking. An exception at this stage
                            // still leaves count complete, because every increment already
                            // happened above.
                            radioButton = null;
                            int childcount21 = rg10_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                radioButton = (RadioButton) rg10_21.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount22 = rg10_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                radioButton = (RadioButton) rg10_22.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount23 = rg10_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                radioButton = (RadioButton) rg10_23.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount24 = rg10_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                radioButton = (RadioButton) rg10_24.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount25 = rg10_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                radioButton = (RadioButton) rg10_25.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount26 = rg10_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                radioButton = (RadioButton) rg10_26.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount27 = rg10_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                radioButton = (RadioButton) rg10_27.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount28 = rg10_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                radioButton = (RadioButton) rg10_28.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount29 = rg10_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                radioButton = (RadioButton) rg10_29.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            radioButton = null;
                            int childcount30 = rg10_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                radioButton = (RadioButton) rg10_30.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Reports a failure during counting or marking. The score dialog below
                            // is built and shown regardless.
                            Toast.makeText(Exam10.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // The dialog title reads, in Arabic, "your exam result is", followed by
                        // count / 30. For example, 27 correct answers give a title ending in 27 /
                        // 30.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam10.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam10.this);
                        // 25 out of 30 is the pass line. A score of 25 or more shows the z_smile
                        // view; 24 or fewer shows z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);

                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The single button only dismisses the dialog. The screen stays locked,
                        // with the retake button showing.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // The timer can finish while the user is leaving the screen, so the dialog
                        // is skipped if the activity is already finishing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Shown if creating or starting the timer throws; onCreate then continues with the
                // ads and the background loop.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Stops the countdown early and shows the finished text. It is used when the user asks for
        // the result before time runs out.
        if (t == -1) {
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Result button handler, with the (View) signature that a layout's android:onClick attribute
     * calls. It locks the exam UI and stops the timer, then counts and marks the answers the same
     * way as the timer's onFinish.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabling the button is what stops a second tap from adding to count again.
        result.setEnabled(false);
        result.setClickable(false);
        scrollView.scrollTo(0, scrollView.getTop());
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hides the remaining-time caption, turns the countdown text white and shows the retake
        // button, since the exam is over.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Cancelling here is required. Without it the timer would still reach onFinish and add the
        // same answers to count a second time.
        start30(-1);

        // Same lookup as in onFinish; the fields end up referring to the same views on either
        // path.
        radioButtonT1 = findViewById(R.id.pri_ex_10_1);
        radioButtonT2 = findViewById(R.id.pri_ex_10_2);
        radioButtonT3 = findViewById(R.id.pri_ex_10_3);
        radioButtonT4 = findViewById(R.id.pri_ex_10_4);
        radioButtonT5 = findViewById(R.id.pri_ex_10_5);
        radioButtonT6 = findViewById(R.id.pri_ex_10_6);
        radioButtonT7 = findViewById(R.id.pri_ex_10_7);
        radioButtonT8 = findViewById(R.id.pri_ex_10_8);
        radioButtonT9 = findViewById(R.id.pri_ex_10_9);
        radioButtonT10 = findViewById(R.id.pri_ex_10_10);

        radioButtonT11 = findViewById(R.id.pri_ex_10_11);
        radioButtonT12 = findViewById(R.id.pri_ex_10_12);
        radioButtonT13 = findViewById(R.id.pri_ex_10_13);
        radioButtonT14 = findViewById(R.id.pri_ex_10_14);
        radioButtonT15 = findViewById(R.id.pri_ex_10_15);
        radioButtonT16 = findViewById(R.id.pri_ex_10_16);
        radioButtonT17 = findViewById(R.id.pri_ex_10_17);
        radioButtonT18 = findViewById(R.id.pri_ex_10_18);
        radioButtonT19 = findViewById(R.id.pri_ex_10_19);
        radioButtonT20 = findViewById(R.id.pri_ex_10_20);

        radioButtonT21 = findViewById(R.id.pri_ex_10_21);
        radioButtonT22 = findViewById(R.id.pri_ex_10_22);
        radioButtonT23 = findViewById(R.id.pri_ex_10_23);
        radioButtonT24 = findViewById(R.id.pri_ex_10_24);
        radioButtonT25 = findViewById(R.id.pri_ex_10_25);
        radioButtonT26 = findViewById(R.id.pri_ex_10_26);
        radioButtonT27 = findViewById(R.id.pri_ex_10_27);
        radioButtonT28 = findViewById(R.id.pri_ex_10_28);
        radioButtonT29 = findViewById(R.id.pri_ex_10_29);
        radioButtonT30 = findViewById(R.id.pri_ex_10_30);

        // Same single try as in onFinish. A failure stops the remaining work and shows a toast,
        // but the dialog below still reports count.
        try {
            // Each checked scoring option adds one. With three correct answers and the rest wrong
            // or blank, the dialog shows 3 / 30.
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

            // Questions 11 to 20.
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

            // Questions 21 to 30, the last of the tally.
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

            // Every option of question 1 turns red, then the scoring option turns green, so the
            // user sees the right answer next to any wrong pick.
            RadioButton radioButton = null;
            int childcount1 = rg10_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                radioButton = (RadioButton) rg10_1.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount2 = rg10_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                radioButton = (RadioButton) rg10_2.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount3 = rg10_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                radioButton = (RadioButton) rg10_3.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount4 = rg10_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                radioButton = (RadioButton) rg10_4.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount5 = rg10_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                radioButton = (RadioButton) rg10_5.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount6 = rg10_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                radioButton = (RadioButton) rg10_6.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount7 = rg10_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                radioButton = (RadioButton) rg10_7.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                radioButton = (RadioButton) rg10_8.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount9 = rg10_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                radioButton = (RadioButton) rg10_9.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount10 = rg10_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                radioButton = (RadioButton) rg10_10.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            // Marking continues for questions 11 to 20 in the same pattern.
            radioButton = null;
            int childcount11 = rg10_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                radioButton = (RadioButton) rg10_11.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount12 = rg10_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                radioButton = (RadioButton) rg10_12.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount13 = rg10_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                radioButton = (RadioButton) rg10_13.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount14 = rg10_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                radioButton = (RadioButton) rg10_14.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount15 = rg10_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                radioButton = (RadioButton) rg10_15.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount16 = rg10_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                radioButton = (RadioButton) rg10_16.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount17 = rg10_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                radioButton = (RadioButton) rg10_17.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount18 = rg10_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                radioButton = (RadioButton) rg10_18.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount19 = rg10_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                radioButton = (RadioButton) rg10_19.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount20 = rg10_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                radioButton = (RadioButton) rg10_20.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


            // Marking for questions 21 to 30; the scoring option of each is the last one coloured.
            radioButton = null;
            int childcount21 = rg10_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                radioButton = (RadioButton) rg10_21.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount22 = rg10_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                radioButton = (RadioButton) rg10_22.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount23 = rg10_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                radioButton = (RadioButton) rg10_23.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount24 = rg10_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                radioButton = (RadioButton) rg10_24.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount25 = rg10_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                radioButton = (RadioButton) rg10_25.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount26 = rg10_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                radioButton = (RadioButton) rg10_26.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount27 = rg10_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                radioButton = (RadioButton) rg10_27.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount28 = rg10_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                radioButton = (RadioButton) rg10_28.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount29 = rg10_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                radioButton = (RadioButton) rg10_29.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            radioButton = null;
            int childcount30 = rg10_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                radioButton = (RadioButton) rg10_30.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // Reports a grading failure; the result dialog is still shown with whatever count
            // holds.
            Toast.makeText(Exam10.this, "Faild", Toast.LENGTH_LONG).show();
        }

        // The title shows the score out of 30. For example, 25 correct answers give 25 / 30, which
        // sits exactly at the threshold and gets the z_smile view.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam10.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam10.this);
        // The pass threshold is 25: a score of 25 to 30 shows z_smile, and 0 to 24 shows z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // The button only dismisses the dialog; nothing else changes.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Opens a fresh Exam10, which starts with count at zero, a new timer and unanswered groups.
     * This screen is not finished, so it stays on the back stack under the new one, and its loop
     * keeps running until it is destroyed.
     */
    public void RetakeButtonPri_1(View view) {

        Intent retake = new Intent(this, Exam10.class);
        startActivity(retake);
    }

    @Override
    public void onDestroy() {
        // Shutdown order: the flag ends the worker loop after its current sleep, the timer is
        // cancelled so onFinish cannot fire on a destroyed screen, and the banner is released
        // before the superclass call.
        isRunning = false;
        x.cancel();
        adView.destroy();
        super.onDestroy();
        // Requests a garbage collection, which the VM may ignore, then empties the cache
        // directory. A failure there only shows a toast.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam10.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This runs every time the activity becomes visible, including returns from the background.
     * Each time it empties the app's cache directory (apart from "lib") before the user continues.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Suggests a collection before clearing. A failure while clearing is reported with a
        // toast, and the screen continues.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam10.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    // Deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // Everything under the cache directory except "lib" is removed. Preferences, databases and
        // files written anywhere in the app sit beside it and stay.
        File cache = getCacheDir();
        // The cache directory itself is kept; only its entries are removed.
        File appDir = cache;
        if (appDir.exists()) {
            // list() can return null on an I/O error. The loop would then throw, and both callers
            // catch that and show a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // Entries named lib are skipped; every other entry is deleted recursively, and the
                // result of deleteDir is not checked.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // Logs each deleted entry under the tag TAG. The path in the message is fixed
                    // text with only the entry name filled in.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file or a directory tree depth-first, children before their parent, because
     * File.delete fails on a non-empty directory. It returns false at the first child that cannot
     * be deleted, leaving that child's remaining siblings and the parent in place. Example: for
     * cache/a/b.txt, b.txt is removed first, then a.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion removes each subtree fully before moving on to the next child in the
                // listing.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for a plain file or once all children are gone; returns whether this entry
        // itself was removed.
        return dir.delete();
    }
}
