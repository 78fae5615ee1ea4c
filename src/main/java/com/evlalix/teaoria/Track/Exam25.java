/*
 * Runs one timed 30-question quiz screen: each question is a RadioGroup, and the answer that earns
 * the point for each is held in a RadioButton field. onCreate starts a 40-minute CountDownTimer
 * through start30(1). The exam ends either when the timer's onFinish fires or when the result
 * button calls PrivateExamResult1Btn. Both paths stop the timer with start30(-1), count the
 * checked answer buttons into the shared count field, recolour every option and show a score
 * dialog. A background thread polls connectivity every 5 seconds and posts to the main thread to
 * swap the ad for an offline text. Cache files are wiped through clearApplicationData on every
 * onStart and onDestroy.
 */
package com.evlalix.teaoria.Track;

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

import static java.util.concurrent.TimeUnit.MILLISECONDS;

public class Exam25 extends AppCompatActivity {

    int Exam_Marks;
    /**
     * The thirty question groups, one per question, looked up once in onCreate. Grading walks each
     * group's children to recolour every option, so each group is expected to contain only
     * RadioButton children.
     */
    RadioGroup rgtruck25_1, rgtruck25_2, rgtruck25_3, rgtruck25_4, rgtruck25_5
            , rgtruck25_6, rgtruck25_7, rgtruck25_8, rgtruck25_9, rgtruck25_10, rgtruck25_11, rgtruck25_12, rgtruck25_13
            , rgtruck25_14, rgtruck25_15, rgtruck25_16, rgtruck25_17
            , rgtruck25_18, rgtruck25_19, rgtruck25_20, rgtruck25_21, rgtruck25_22, rgtruck25_23, rgtruck25_24, rgtruck25_25 , rgtruck25_26, rgtruck25_27
            , rgtruck25_28, rgtruck25_29, rgtruck25_30;
    /**
     * The answer button of each question that earns the point when checked. These are not looked
     * up in onCreate; both grading paths assign them with findViewById just before reading them.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5
            , radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10
            , radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15
            , radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20
            , radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25
            , radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Shows the remaining time as mm:ss while the timer runs, then the time_finished string once
     * start30(-1) or onFinish runs.
     */
    TextView Time;
    /**
     * result ends the exam early and is disabled afterwards; renew stays hidden until the exam
     * ends and is wired by the layout to RetakeButtonPri_1.
     */
    Button result, renew;
    /**
     * Created by start30(1) and cancelled by start30(-1) and onDestroy, so those two paths depend
     * on start30(1) having run first, which onCreate does.
     */
    CountDownTimer countDownTimer;
    /**
     * Scrolled back to the top when the exam ends. Its top and bottom padding are reset every 5
     * seconds by the connectivity loop so the content is not covered by the ad or the offline
     * text.
     */
    ScrollView scrollView;
    /**
     * Offline text shown in place of the ad while isOnline() reports no connection.
     */
    TextView tv2;
    /**
     * Hidden once the exam ends.
     */
    TextView r_time;
    int state = 0;
    /**
     * Number of answer buttons found checked, added to by whichever grading path runs. It starts
     * at 0 for each new activity instance, and grading runs once per instance because the result
     * button is disabled and the timer cancelled when it starts.
     */
    int count;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through it
     * from the polling thread run on the UI thread where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Loop condition for the connectivity thread; onDestroy sets it to false so the thread exits
     * after its current 5-second sleep.
     */
    boolean isRunning = true;
    /**
     * Banner ad that is paused, resumed and destroyed along with the activity lifecycle.
     */
    AdView adView;
    /**
     * UI strings read from resources in onCreate so the timer callbacks and dialogs can use them
     * without further lookups.
     */
    String finished, alert_done, exam_finished, exit, exam_f;

    /**
     * Builds the exam screen, starts the 40-minute countdown, loads the banner ad and launches the
     * connectivity polling thread. Order matters: the timer starts before tv2 and scrollView are
     * looked up, which works because onTick only touches Time and onFinish first runs 40 minutes
     * later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truck_ex_25);
        // Keeps the display awake for the whole exam so the screen does not turn off while the
        // countdown is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Replaces the standard action bar content with a custom layout; the home-as-up arrow
        // enabled below routes to onOptionsItemSelected with android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_25);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time = (TextView) findViewById(R.id.countDown_truck_25);
        result = (Button) findViewById(R.id.resultButtonTru_25);
        renew = (Button) findViewById(R.id.retakeButtonTru_25);
        // These strings must be loaded before the timer can finish, since onFinish and start30(-1)
        // set Time to finished and the result dialog uses alert_done.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_25);
        // Each group is looked up by its own id; grading later walks each group's children, so
        // these must be assigned before either grading path runs.
        rgtruck25_1 = (RadioGroup) findViewById(R.id.rgtruck25_1);
        rgtruck25_2 = (RadioGroup) findViewById(R.id.rgtruck25_2);
        rgtruck25_3 = (RadioGroup) findViewById(R.id.rgtruck25_3);
        rgtruck25_4 = (RadioGroup) findViewById(R.id.rgtruck25_4);
        rgtruck25_5 = (RadioGroup) findViewById(R.id.rgtruck25_5);
        rgtruck25_6 = (RadioGroup) findViewById(R.id.rgtruck25_6);
        rgtruck25_7 = (RadioGroup) findViewById(R.id.rgtruck25_7);
        rgtruck25_8 = (RadioGroup) findViewById(R.id.rgtruck25_8);
        rgtruck25_9 = (RadioGroup) findViewById(R.id.rgtruck25_9);
        rgtruck25_10 = (RadioGroup) findViewById(R.id.rgtruck25_10);
        rgtruck25_11 = (RadioGroup) findViewById(R.id.rgtruck25_11);
        rgtruck25_12 = (RadioGroup) findViewById(R.id.rgtruck25_12);
        rgtruck25_13 = (RadioGroup) findViewById(R.id.rgtruck25_13);
        rgtruck25_14 = (RadioGroup) findViewById(R.id.rgtruck25_14);
        rgtruck25_15 = (RadioGroup) findViewById(R.id.rgtruck25_15);
        rgtruck25_16 = (RadioGroup) findViewById(R.id.rgtruck25_16);
        rgtruck25_17 = (RadioGroup) findViewById(R.id.rgtruck25_17);
        rgtruck25_18 = (RadioGroup) findViewById(R.id.rgtruck25_18);
        rgtruck25_19 = (RadioGroup) findViewById(R.id.rgtruck25_19);
        rgtruck25_20 = (RadioGroup) findViewById(R.id.rgtruck25_20);
        rgtruck25_21 = (RadioGroup) findViewById(R.id.rgtruck25_21);
        rgtruck25_22 = (RadioGroup) findViewById(R.id.rgtruck25_22);
        rgtruck25_23 = (RadioGroup) findViewById(R.id.rgtruck25_23);
        rgtruck25_24 = (RadioGroup) findViewById(R.id.rgtruck25_24);
        rgtruck25_25 = (RadioGroup) findViewById(R.id.rgtruck25_25);
        rgtruck25_26 = (RadioGroup) findViewById(R.id.rgtruck25_26);
        rgtruck25_27 = (RadioGroup) findViewById(R.id.rgtruck25_27);
        rgtruck25_28 = (RadioGroup) findViewById(R.id.rgtruck25_28);
        rgtruck25_29 = (RadioGroup) findViewById(R.id.rgtruck25_29);
        rgtruck25_30 = (RadioGroup) findViewById(R.id.rgtruck25_30);
        // Starts the countdown right after the question groups are found, so the exam time begins
        // as soon as the screen is built.
        start30(1);
        tv2 = (TextView) findViewById(R.id.text_truck_25);
        scrollView = (ScrollView) findViewById(R.id.scroll_truck_25);

        // Initialises the Mobile Ads SDK with the application context before the banner requests
        // its first ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.truck_25_ad);
        // The request is built once and loaded immediately; the polling loop below only toggles
        // the banner's visibility and never reloads it.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad or the offline text depending on connectivity
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs until onDestroy clears isRunning. Each pass sleeps first, so the first
                // visibility check happens 5 seconds after onCreate, and any exception, including
                // an interrupted sleep, is swallowed and the loop continues.
                while (isRunning) {
                    try {
                        Thread.sleep(5000);
                        // View changes must happen on the UI thread, so the check and the layout
                        // updates are posted to mHandler instead of being done on this background
                        // thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline: hides the banner, shows tv2 and reserves 55dp of bottom
                                // padding instead of the 100dp used when the ad is visible.
                                if (isOnline() == false) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with the display density, rounding by
                                    // adding 0.5 before truncation; at density 2.0, 55dp becomes
                                    // (int)(110.5) = 110px and 28dp becomes 56px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Online: shows the banner and hides tv2, with 100dp of bottom
                                    // padding (200px at density 2.0) so the last questions can
                                    // scroll clear of the ad; the top padding stays 28dp in both
                                    // branches.
                                    float scale = getResources().getDisplayMetrics().density;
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


    /**
     * Pauses the banner before the superclass call, so the ad stops its work while the activity is
     * not in the foreground.
     */
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * The superclass runs first, then the banner resumes, mirroring onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    // CHECK INTERNET CONNECTION
    public boolean isOnline() {
        // Returns true only when a default network exists and reports connected or connecting.
        // getActiveNetworkInfo returns null when there is none, and the && short-circuit prevents
        // calling isConnectedOrConnecting on null.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Treats the action bar's up arrow as a request to leave the exam and asks for confirmation
     * instead of navigating away directly; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The dialog body comes from the z_exit_exam layout; only the two buttons are set
                // in code.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = (factory.inflate(R.layout.z_exit_exam, null));
                alertDialog.setView(v);
                // The neutral button only dismisses the dialog, so the exam and its timer keep
                // running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button finishes the activity, which then runs onDestroy and stops
                // the timer and the polling thread.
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
                // Returning true marks the up action as handled so the default up navigation does
                // not also run.
                return true;

            // Any other menu item keeps the superclass handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    //Starts the CountDown (action 1) or stops it (action -1)
    public void start30(int action) {
        // action 1 creates and starts the timer; action -1 cancels it. Other values do nothing,
        // and both blocks are checked independently.
        if (action == 1) {
            try {
                // Runs for 40 * 60 * 1000 = 2,400,000 ms with a tick every 1000 ms. Each call
                // creates a new timer object and overwrites the field, and the catch only reports
                // a failure to create or start it.
                countDownTimer = new CountDownTimer(40 * 60 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Formats minutes within the hour and seconds within the minute. At the
                        // start, 2,400,000 ms is 40 min and 0 h, giving 40 - 0 = 40, and 2400 s -
                        // 40*60 = 0, so the text is "40:00". At 61,500 ms the text is "01:01".
                        // Hours are never shown, which fits because the timer never exceeds 40
                        // minutes.
                        String hms = String.format("%02d:%02d", MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished)), MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }

                    // Time-out path: repeats the end-of-exam steps of PrivateExamResult1Btn,
                    // including grading and the score dialog, so the two blocks must be kept in
                    // step when either is changed.
                    public void onFinish() {
                        // Set before start30(-1), which sets the same text again after cancelling
                        // the already-finished timer.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here keeps a later press from grading again
                        // and adding a second time to count.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // The retake button only appears once the exam is over.
                        renew.setVisibility(View.VISIBLE);
                        // Returns the scroll to the top so the student starts reviewing the
                        // recoloured answers from the first question.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Cancelling a timer that has already finished does no harm here; this
                        // call mainly keeps the end state the same as on the button path.
                        start30(-1);
                        // The answer buttons are looked up here rather than in onCreate, just
                        // before they are read for grading.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_25_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_25_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_25_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_25_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_25_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_25_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_25_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_25_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_25_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_25_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_25_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_25_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_25_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_25_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_25_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_25_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_25_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_25_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_25_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_25_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_25_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_25_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_25_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_25_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_25_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_25_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_25_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_25_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_25_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_25_30);
                        // One point for each question whose answer button is checked; questions
                        // left unanswered or answered with another option add nothing. For
                        // example, 26 matching checks give count = 26. Counting happens before the
                        // recolouring, so an exception later in this try still leaves the score
                        // complete.
                        try {
                            if (radioButtonT1.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT2.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT3.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT4.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT5.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT6.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT7.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT8.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT9.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT10.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT11.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT12.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT13.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT14.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT15.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT16.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT17.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT18.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT19.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT20.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT21.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT22.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT23.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT24.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT25.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT26.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT27.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT28.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT29.isChecked() == true) {
                                count++;
                            }
                            if (radioButtonT30.isChecked() == true) {
                                count++;
                            }
                            // For each question, every option's text is first set to #ce161d, then
                            // the answer button is set to #01ab3a. The order matters: reversing it
                            // would let the group loop overwrite the answer's colour. The colours
                            // do not depend on what the student chose.
                            int childcount1 = rgtruck25_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rgtruck25_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount2 = rgtruck25_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rgtruck25_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount3 = rgtruck25_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rgtruck25_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount4 = rgtruck25_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rgtruck25_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount5 = rgtruck25_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rgtruck25_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6 = rgtruck25_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rgtruck25_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7 = rgtruck25_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rgtruck25_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // Groups 8 and 18 loop over a fixed 4 children instead of asking the
                            // group for its count. If either group held fewer, getChildAt would
                            // return null, setTextColor would throw, and the remaining questions
                            // would be left uncoloured while the catch shows a toast.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rgtruck25_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount9 = rgtruck25_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rgtruck25_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10 = rgtruck25_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rgtruck25_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount11 = rgtruck25_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rgtruck25_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount12 = rgtruck25_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rgtruck25_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount13 = rgtruck25_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rgtruck25_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rgtruck25_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rgtruck25_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15 = rgtruck25_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rgtruck25_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16 = rgtruck25_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rgtruck25_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17 = rgtruck25_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rgtruck25_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            // Same fixed count of 4 as question 8; the other groups use
                            // getChildCount.
                            int childcount18 = 4;
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton) rgtruck25_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19 = rgtruck25_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rgtruck25_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rgtruck25_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rgtruck25_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21 = rgtruck25_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rgtruck25_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22 = rgtruck25_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rgtruck25_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rgtruck25_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rgtruck25_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rgtruck25_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rgtruck25_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rgtruck25_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rgtruck25_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rgtruck25_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rgtruck25_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rgtruck25_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rgtruck25_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rgtruck25_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rgtruck25_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rgtruck25_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rgtruck25_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rgtruck25_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rgtruck25_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                        } catch (Exception e) {
                            // Reached when any lookup, cast or colour call in the try throws; the
                            // score dialog below is still built and shown with whatever count had
                            // reached.
                            Toast.makeText(Exam25.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // Score dialog: the title shows count out of 30 and the body layout
                        // depends on the pass threshold below.
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam25.this);
                        // The total of 30 is fixed in the text and matches the thirty answer
                        // buttons checked above.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

                        LayoutInflater factory = LayoutInflater.from(Exam25.this);
                        View v;
                        // Passing needs at least 25 of 30: a score of 25 shows the z_smile layout,
                        // and a score of 24 shows z_faile.
                        if (count >= 25) {
                            v = (factory.inflate(R.layout.z_smile, null));
                            alertDialog.setView(v);
                        } else {
                            v = (factory.inflate(R.layout.z_faile, null));
                            alertDialog.setView(v);
                        }

                        // The click handler is empty because AlertDialog buttons dismiss the
                        // dialog on their own; the student then stays on the graded screen.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        // Guards against showing the dialog if the timer fires while the activity
                        // is already finishing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Only covers creating and starting the timer. Exceptions thrown later inside
                // onTick or onFinish happen in their own callbacks and are not caught here.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }

        // Stops the countdown and shows the finished text. countDownTimer must already exist,
        // which start30(1) in onCreate ensures.
        if (action == -1) {
            // After cancel no further onTick or onFinish runs, so the button path cannot be
            // followed by a second grading from the timer.
            countDownTimer.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Called from the layout's result button to end the exam early. It follows the same steps as
     * the timer's onFinish: lock the result button, stop the timer, count checked answers,
     * recolour options and show the score dialog.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabled first so a second press cannot run grading again and double the score.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Stops the timer before grading so onFinish cannot run a second grading pass later.
        start30(-1);
        // Assigned here because onCreate does not look these up; both grading paths assign the
        // same fields.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_25_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_25_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_25_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_25_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_25_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_25_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_25_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_25_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_25_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_25_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_25_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_25_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_25_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_25_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_25_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_25_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_25_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_25_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_25_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_25_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_25_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_25_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_25_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_25_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_25_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_25_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_25_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_25_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_25_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_25_30);
        // Same counting rule as the timer path: one point per checked answer button, out of 30.
        try {
            if (radioButtonT1.isChecked() == true) {
                count++;
            }
            if (radioButtonT2.isChecked() == true) {
                count++;
            }
            if (radioButtonT3.isChecked() == true) {
                count++;
            }
            if (radioButtonT4.isChecked() == true) {
                count++;
            }
            if (radioButtonT5.isChecked() == true) {
                count++;
            }
            if (radioButtonT6.isChecked() == true) {
                count++;
            }
            if (radioButtonT7.isChecked() == true) {
                count++;
            }
            if (radioButtonT8.isChecked() == true) {
                count++;
            }
            if (radioButtonT9.isChecked() == true) {
                count++;
            }
            if (radioButtonT10.isChecked() == true) {
                count++;
            }
            if (radioButtonT11.isChecked() == true) {
                count++;
            }
            if (radioButtonT12.isChecked() == true) {
                count++;
            }
            if (radioButtonT13.isChecked() == true) {
                count++;
            }
            if (radioButtonT14.isChecked() == true) {
                count++;
            }
            if (radioButtonT15.isChecked() == true) {
                count++;
            }
            if (radioButtonT16.isChecked() == true) {
                count++;
            }
            if (radioButtonT17.isChecked() == true) {
                count++;
            }
            if (radioButtonT18.isChecked() == true) {
                count++;
            }
            if (radioButtonT19.isChecked() == true) {
                count++;
            }
            if (radioButtonT20.isChecked() == true) {
                count++;
            }
            if (radioButtonT21.isChecked() == true) {
                count++;
            }
            if (radioButtonT22.isChecked() == true) {
                count++;
            }
            if (radioButtonT23.isChecked() == true) {
                count++;
            }
            if (radioButtonT24.isChecked() == true) {
                count++;
            }
            if (radioButtonT25.isChecked() == true) {
                count++;
            }
            if (radioButtonT26.isChecked() == true) {
                count++;
            }
            if (radioButtonT27.isChecked() == true) {
                count++;
            }
            if (radioButtonT28.isChecked() == true) {
                count++;
            }
            if (radioButtonT29.isChecked() == true) {
                count++;
            }
            if (radioButtonT30.isChecked() == true) {
                count++;
            }
            // Recolours every option of each question, then marks the answer button, in the same
            // order as the timer path.
            int childcount1 = rgtruck25_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rgtruck25_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rgtruck25_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rgtruck25_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3 = rgtruck25_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rgtruck25_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rgtruck25_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rgtruck25_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rgtruck25_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rgtruck25_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rgtruck25_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rgtruck25_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rgtruck25_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rgtruck25_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Fixed 4 children for question 8, as in the timer path; getChildCount is not
            // consulted for this group.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rgtruck25_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9 = rgtruck25_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rgtruck25_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rgtruck25_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rgtruck25_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rgtruck25_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rgtruck25_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rgtruck25_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rgtruck25_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rgtruck25_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rgtruck25_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rgtruck25_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rgtruck25_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rgtruck25_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rgtruck25_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rgtruck25_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rgtruck25_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rgtruck25_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rgtruck25_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // Fixed 4 children for question 18 as well.
            int childcount18 = 4;
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rgtruck25_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rgtruck25_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rgtruck25_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rgtruck25_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rgtruck25_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21 = rgtruck25_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rgtruck25_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rgtruck25_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rgtruck25_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rgtruck25_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rgtruck25_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rgtruck25_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rgtruck25_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rgtruck25_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rgtruck25_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rgtruck25_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rgtruck25_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rgtruck25_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rgtruck25_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rgtruck25_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rgtruck25_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rgtruck25_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rgtruck25_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rgtruck25_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rgtruck25_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {
            // Reports a failure in counting or recolouring; the dialog below still shows the count
            // reached.
            Toast.makeText(Exam25.this, "Faild", Toast.LENGTH_LONG).show();
        }

        // Score dialog built the same way as in onFinish.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam25.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

        LayoutInflater factory = LayoutInflater.from(Exam25.this);
        View v;
        // Same pass threshold: 25 or more picks z_smile, otherwise z_faile.
        if (count >= 25) {
            v = (factory.inflate(R.layout.z_smile, null));
            alertDialog.setView(v);
        } else {
            v = (factory.inflate(R.layout.z_faile, null));
            alertDialog.setView(v);
        }

        // Empty handler; the button press itself closes the dialog.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Skipped if the activity is already finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Back asks for the same exit confirmation as the up arrow instead of closing the exam at
     * once; super.onBackPressed is never called, so only the dialog's positive button finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        // The dialog is built the same way as in onOptionsItemSelected; the neutral button cancels
        // it and the positive button calls finish.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam25.this);
        LayoutInflater factory = LayoutInflater.from(Exam25.this);
        View v = (factory.inflate(R.layout.z_exit_exam, null));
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
        // Same guard as the other dialogs against showing on a finishing activity.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Catches the back key at key-down and shows the same exit confirmation; every other key goes
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam25.this);
                LayoutInflater factory = LayoutInflater.from(Exam25.this);
                View v = (factory.inflate(R.layout.z_exit_exam, null));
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
                // Returning true consumes the back key press, so the superclass does not get this
                // event.
                return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from the renew button, which only becomes visible after the exam ends. It starts a
     * fresh Exam25 with new fields, so count and the timer begin again from 0 and 40:00.
     */
    public void RetakeButtonPri_1(View view) {
        // finish() is not called here, so the current graded instance stays below the new one in
        // the back stack.
        Intent retake = new Intent(this, Exam25.class);
        startActivity(retake);
    }

    //FOR DELETE MEMORY
    public void onDestroy() {
        // The superclass is called first, then each resource started in onCreate is released.
        super.onDestroy();
        // Ends the polling loop; the thread may still post one more visibility update after waking
        // from its current sleep.
        isRunning = false;
        // Cancels the timer so onFinish cannot run grading and show a dialog for a destroyed
        // activity.
        countDownTimer.cancel();
        // Releases the banner, which is not used again after this point.
        adView.destroy();
        // Only asks the runtime to run garbage collection; the VM may ignore the request.
        Runtime.getRuntime().gc();
        try {
            // Wrapped in try because a deletion or listing failure would otherwise end onDestroy
            // with an exception; failures are only reported as a toast.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the cache each time the activity becomes visible, including when the student returns
     * to the exam from another app.
     */
    protected void onStart() {
        super.onStart();
        // Same collection request as in onDestroy.
        Runtime.getRuntime().gc();
        try {
            // A failure while clearing is only shown as a toast and does not stop the activity
            // from starting.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every entry in getCacheDir() except one named "lib" is deleted recursively and logged.
     * deleteDir's result is not checked here. This runs from both onStart and onDestroy.
     */
    public void clearApplicationData() {
        // Only the app's own cache directory is scanned, not files or databases elsewhere.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // File.list returns null if the path is not a directory or cannot be read; the loop
            // would then throw, and both callers turn that into the error toast.
            String[] children = appDir.list();
            for (String s : children) {
                // Entries are matched by exact name, so only an entry named exactly "lib" is kept
                // and anything else at this level goes to deleteDir.
                if (!s.equals("lib")) {
                    // The log line is written even when deleteDir returns false, so it records an
                    // attempt rather than a confirmed deletion.
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory tree depth-first, and returns whether the final delete
     * succeeded. For cache/a containing b.txt, b.txt is deleted first, then a, because File.delete
     * cannot remove a directory that still has entries.
     */
    public static boolean deleteDir(File dir) {
        // Plain files skip the recursion and go straight to delete.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Each child is handled with the same method, so nested directories are emptied from
            // the bottom up.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining children and this directory in place.
                if (!success) {
                    return false;
                }
            }
        }
        // A directory reaches here only after all its children were deleted, so this removes the
        // now-empty directory, or the single file.
        return dir.delete();
    }

}
