/*
 * Runs a timed thirty-question multiple-choice exam screen, grades it and shows the score in a
 * dialog. onCreate binds the thirty RadioGroups and starts a forty-minute countdown through
 * start30(1). The exam ends either when the countdown's onFinish fires or when
 * PrivateExamResult5Btn runs, and both paths do the same work: they stop the timer with
 * start30(-1), add one to the shared count field for each checked keyed option, recolor every
 * group's options, and show the score out of 30. A background thread swaps a banner ad and a
 * fallback text view every five seconds based on connectivity, and it stops once onDestroy clears
 * isRunning. Up, back and the hardware back key each open the same two-button dialog whose
 * positive button calls finish(), and onStart and onDestroy both empty the app's cache directory.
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
 * One activity instance holds one exam attempt. Its score lives in the count field, so a retake
 * means a new instance rather than a reset of this one.
 */
public class Exam5 extends AppCompatActivity {


    /**
     * Label for the single button of the score dialog. Like the other resource strings, it is read
     * once in onCreate.
     */
    String alert_done;
    /**
     * One keyed option per question, bound to ids pri_ex_5_1 to pri_ex_5_30. These fields are
     * looked up only when the exam ends, in onFinish or the result handler, so they are null
     * before that. A checked keyed option scores one point and is the option that gets the
     * "#01ab3a" styling.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6
            ,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12
            ,radioButtonT13,radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18
            , radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24
            , radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * count is the running score. The two grading paths only ever add to it and nothing here
     * resets it, so it starts at 0 only because each activity instance starts with a fresh field.
     */
    int Exam_Marks , count;
    /**
     * One group per question, bound in onCreate. They are used only when the exam ends, to walk
     * their children for coloring. Each child is cast to RadioButton, so any other child type
     * throws inside the grading try and skips the coloring of all later groups.
     */
    RadioGroup rg5_1,rg5_2,rg5_3,rg5_4,rg5_5, rg5_6,rg5_7
            ,rg5_8,rg5_9,rg5_10,rg5_11,rg5_12,rg5_13,rg5_14, rg5_15, rg5_16, rg5_17, rg5_18, rg5_19,
            rg5_20, rg5_21, rg5_22, rg5_23, rg5_24, rg5_25, rg5_26, rg5_27, rg5_28
                  , rg5_29, rg5_30 ;
    /**
     * finished replaces the clock text once the exam ends, and exam_finished becomes the label of
     * the disabled result button.
     */
    String finished , exam_finished , exit, exam_f;
    ScrollView scrollView;
    Button result , renew ;
    TextView Time, r_time, tv2;
    /**
     * The single countdown timer. start30(-1) and onDestroy both call cancel() on it, so
     * start30(1) must have assigned it first.
     */
    CountDownTimer x;
    int state = 0;

    //Network check

    final Handler mHandler = new Handler();

    /**
     * Loop condition for the connectivity thread. onDestroy sets it to false, and the loop exits
     * after its current five-second sleep and posted update.
     */
    boolean isRunning = true;

    //Ads


    AdView adView;

    /**
     * The setup order matters: setContentView comes before every findViewById, the view lookups
     * come before the timer starts, and the ad is loaded before the thread that toggles its
     * visibility begins.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_5);
        // Keeps the display awake for the whole forty-minute exam so the screen does not time out
        // while the clock is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the custom action bar view is shown. Home-as-up is then enabled, so tapping it
        // delivers android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_5);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Time = (TextView) findViewById(R.id.countDown5);
        result = (Button) findViewById(R.id.resultButtonPri_5);
        renew = (Button) findViewById(R.id.retakeButtonPri_5);
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv5);
        rg5_1 = (RadioGroup) findViewById(R.id.rg5_1);
        rg5_2 = (RadioGroup) findViewById(R.id.rg5_2);
        rg5_3 = (RadioGroup) findViewById(R.id.rg5_3);
        rg5_4 = (RadioGroup) findViewById(R.id.rg5_4);
        rg5_5 = (RadioGroup) findViewById(R.id.rg5_5);
        rg5_6 = (RadioGroup) findViewById(R.id.rg5_6);
        rg5_7 = (RadioGroup) findViewById(R.id.rg5_7);
        rg5_8 = (RadioGroup) findViewById(R.id.rg5_8);
        rg5_9 = (RadioGroup) findViewById(R.id.rg5_9);
        rg5_10 = (RadioGroup) findViewById(R.id.rg5_10);
        rg5_11 = (RadioGroup) findViewById(R.id.rg5_11);
        rg5_12 = (RadioGroup) findViewById(R.id.rg5_12);
        rg5_13 = (RadioGroup) findViewById(R.id.rg5_13);
        rg5_14 = (RadioGroup) findViewById(R.id.rg5_14);
        rg5_15 = (RadioGroup) findViewById(R.id.rg5_15);
        rg5_16 = (RadioGroup) findViewById(R.id.rg5_16);
        rg5_17 = (RadioGroup) findViewById(R.id.rg5_17);
        rg5_18 = (RadioGroup) findViewById(R.id.rg5_18);
        rg5_19 = (RadioGroup) findViewById(R.id.rg5_19);
        rg5_20 = (RadioGroup) findViewById(R.id.rg5_20);
        rg5_21 = (RadioGroup) findViewById(R.id.rg5_21);
        rg5_22 = (RadioGroup) findViewById(R.id.rg5_22);
        rg5_23 = (RadioGroup) findViewById(R.id.rg5_23);
        rg5_24 = (RadioGroup) findViewById(R.id.rg5_24);
        rg5_25 = (RadioGroup) findViewById(R.id.rg5_25);
        rg5_26 = (RadioGroup) findViewById(R.id.rg5_26);
        rg5_27 = (RadioGroup) findViewById(R.id.rg5_27);
        rg5_28 = (RadioGroup) findViewById(R.id.rg5_28);
        rg5_29 = (RadioGroup) findViewById(R.id.rg5_29);
        rg5_30 = (RadioGroup) findViewById(R.id.rg5_30);
        // Starts the countdown. Time is already bound above because onTick writes to it.
        // scrollView is bound a few lines later, which is enough because only onFinish uses it,
        // forty minutes on.
        start30(1);


        //Ads

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // tv2 is the text shown in the ad's place while offline. The thread below swaps it with
        // adView.
        tv2 = (TextView) findViewById(R.id.text_pri_5);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_5);

        // The ad view is looked up and loaded once here. After that only its visibility changes
        // with connectivity, and onPause, onResume and onDestroy forward the lifecycle to it.
        adView = (AdView) findViewById(R.id.pri_5_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();




        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The sleep comes before the first check, so for the first five seconds the ad and
                // the text view keep whatever visibility the layout gives them.
                while (isRunning) {

                    try {
                        // An InterruptedException from the sleep, or any other exception, is
                        // caught below and ignored, so the loop keeps going as long as isRunning
                        // stays true.
                        Thread.sleep(5000);

                        // View changes must happen on the UI thread. mHandler is created as a
                        // field while the activity is built on the main thread, so the posted
                        // Runnable runs on that thread's looper.
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                // Offline: hide the ad, show the fallback text and reserve 55 dp
                                // of bottom padding. Online: show the ad, hide the text and
                                // reserve 100 dp so the ad does not cover the last questions.
                                if (!isOnline()) {

                                    float scale1 = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels and rounds by adding 0.5 before
                                    // truncating. At density 2.0, 55 dp gives 110.5, which becomes
                                    // 110 px, and 28 dp gives 56.5, which becomes 56 px.
                                    int dpAsPixelsf = (int) (55 * scale1 + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale1 + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);


                                } else {

                                    float scale1 = getResources().getDisplayMetrics().density;
                                    // At density 2.0 this gives 200 px of bottom padding for the
                                    // ad. The 28 dp top padding is the same in both branches.
                                    int dpAsPixelsp = (int) (100 * scale1 + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale1 + 0.5f);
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
     * The ad is paused before super.onPause and resumed after super.onResume, so it never runs
     * while the activity is not in the foreground.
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
     * Returns true when an active network exists and is connected or connecting. With no active
     * network, getActiveNetworkInfo returns null and the && short-circuits to false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }




    /**
     * Only the Up button (android.R.id.home) is handled here. It shows the exit dialog instead of
     * leaving at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam5.this);
                LayoutInflater factory = LayoutInflater.from(Exam5.this);
                // The layout is inflated with a null parent because the dialog supplies its own
                // container. The inflated view supplies the dialog's body.
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Only this positive button ends the activity. The neutral button just cancels the
                // dialog, and the exam keeps running.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is shown only while the activity is still
                // active.
                if (!isFinishing()) {

                    alertDialog.show();
                }
                // Returning true marks the Up event as consumed. Any other menu item goes to the
                // superclass.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * super.onBackPressed is never called, so pressing back alone never closes the screen. Leaving
     * requires the positive button of the same dialog used for Up.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam5.this);
        LayoutInflater factory = LayoutInflater.from(Exam5.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        if (!isFinishing()) {

            alertDialog.show();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The hardware back key is consumed here and opens the same dialog. Returning true
            // stops further handling, and every other key goes to super.onKeyDown.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam5.this);
                LayoutInflater factory = LayoutInflater.from(Exam5.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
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




    // start (Timer)
    public void start30(int t) {
        // The argument selects the action: 1 creates and starts the timer, -1 cancels it and sets
        // the finished text, and any other value does nothing.
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with a tick every 1000 ms.
                x = new CountDownTimer(2400000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {


                        long millis = millisUntilFinished;
                        // Shows minutes and seconds, each taken modulo its larger unit. Example:
                        // 2,399,000 ms gives 39 minutes with 0 hours to remove, and 2,399 − 39·60
                        // = 59 seconds, so the clock shows "39:59".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);


                    }

                    // Runs when time runs out. It repeats the result handler's ending, so a change
                    // to grading or coloring has to be made in both places.
                    @Override
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // The result button is disabled here so the grading cannot run a second
                        // time and add to count again after time has run out.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Calling start30(-1) here cancels a timer that has already finished,
                        // which changes nothing. It also writes the finished text to Time again.
                        start30(-1);
                        // The keyed options are looked up only now, at grading time, because
                        // onCreate never binds them.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_5_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_5_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_5_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_5_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_5_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_5_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_5_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_5_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_5_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_5_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_5_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_5_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_5_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_5_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_5_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_5_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_5_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_5_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_5_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_5_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_5_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_5_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_5_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_5_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_5_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_5_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_5_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_5_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_5_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_5_30);
                        // A single try wraps scoring and coloring. If anything throws, the rest of
                        // both steps is skipped and a toast appears, but the score dialog below
                        // still shows the count reached so far.
                        try {
                            // Each checked keyed option adds one. Example: if the keyed options of
                            // questions 1 to 26 are checked and the others are not, count ends at
                            // 26.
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
                                count = count + 1;;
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


                            // Every option in the group first gets "#ce161d" text, and then the
                            // keyed option's text is set to "#01ab3a". The order matters: running
                            // the loop last would paint the keyed option over again.
                            int childcount1 = rg5_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount2 = rg5_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount3 = rg5_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rg5_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount5 = rg5_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount6 = rg5_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rg5_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Question 7 sets the keyed option's background rather than its text
                            // color, so that option's text keeps the "#ce161d" set by the loop.
                            radioButtonT7.setBackgroundColor(Color.parseColor("#01ab3a"));

                            // For question 8 the loop covers exactly the first four children,
                            // whatever the group holds. Indices 0 to 2 get a "#ce161d" background,
                            // and index 3 gets "#ce161d" text on a white background. If the group
                            // has fewer than four children, getChildAt returns null and the catch
                            // below takes over.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_8.getChildAt(i);
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                                if (i==3){
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                            }
                            // The keyed option of question 8 then gets "#01ab3a" text on white,
                            // which overrides the loop's background if it is among the first three
                            // children.
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT8.setBackgroundColor(Color.parseColor("#ffffff"));

                            int childcount9 = rg5_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rg5_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount11 = rg5_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rg5_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rg5_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rg5_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rg5_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rg5_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_16.getChildAt(i);
                                // Question 16 colors backgrounds rather than text. The keyed
                                // option is then set to a white background with "#01ab3a" text.
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT16.setBackgroundColor(Color.parseColor("#ffffff"));

                            int childcount17 = rg5_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rg5_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rg5_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rg5_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rg5_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rg5_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rg5_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rg5_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rg5_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rg5_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount27 = rg5_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount28 = rg5_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rg5_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount30 = rg5_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton)
                                        rg5_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));



                        } catch (Exception e) {
                            // This toast is the only sign that grading stopped early. Processing
                            // continues with the dialog below.
                            Toast.makeText(Exam5.this, "Faild", Toast.LENGTH_LONG).show();

                        }

                        // The dialog is built outside the try, so it appears whether or not
                        // grading threw.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam5.this);
                        // The title puts count in front of a fixed total of 30. For example, a
                        // count of 27 gives "27 / 30".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+ count +" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam5.this);

                        // The body view is chosen by a pass mark of 25. A count of 25 or more
                        // inflates z_smile, and 24 or less inflates z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {

                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }


                        // The listener is empty. AlertDialog dismisses itself when one of its
                        // buttons is clicked, so nothing more is needed.
                        alertDialog.setNeutralButton(alert_done  , new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });


                        // The timer can finish while the activity is being closed, and a dialog
                        // shown then would have no valid window, so it is shown only while the
                        // activity is not finishing.
                        if (!isFinishing()) {

                            alertDialog.show();
                        }
                    }


                }.start();
            } catch (Exception e) {
                // Covers failures while creating or starting the timer. If this runs, x may be
                // left unassigned.
                Toast.makeText(Exam5.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        if (t == -1) {
            // Stops further ticks and onFinish. This must not run before start30(1) has assigned
            // x.
            x.cancel();
            Time.setText(finished);
        }


    }
    // end (Timer)

    // Count With Result when Click
    public void PrivateExamResult5Btn(View view) {
        // Click handler for the result button. It ends the exam early with the same steps as
        // onFinish, and disabling the button first keeps a second tap from scoring into count
        // again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0 , scrollView.getTop());
        // Cancelling the timer here stops onFinish from firing later and adding the same answers
        // to count a second time.
        start30(-1);
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_5_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_5_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_5_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_5_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_5_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_5_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_5_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_5_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_5_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_5_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_5_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_5_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_5_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_5_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_5_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_5_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_5_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_5_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_5_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_5_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_5_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_5_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_5_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_5_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_5_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_5_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_5_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_5_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_5_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_5_30);
        // Same scoring as in onFinish. The earlier notes on error handling and on the count
        // example apply here too.
        try {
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
                count = count + 1;;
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


            // Same coloring order as in onFinish: paint every option "#ce161d", then mark the
            // keyed option "#01ab3a".
            int childcount1 = rg5_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton)
                        rg5_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


            int childcount2 = rg5_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton)
                        rg5_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


            int childcount3 = rg5_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton)
                        rg5_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg5_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton)
                        rg5_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


            int childcount5 = rg5_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton)
                        rg5_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


            int childcount6 = rg5_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton)
                        rg5_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rg5_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton)
                        rg5_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            // As in onFinish, question 7 sets the keyed option's background, not its text.
            radioButtonT7.setBackgroundColor(Color.parseColor("#01ab3a"));

            // The question 8 loop again covers exactly four children, with index 3 getting red
            // text on white, as in onFinish.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton)
                        rg5_8.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
                if (i==3){
                    button.setTextColor(Color.parseColor("#ce161d"));
                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT8.setBackgroundColor(Color.parseColor("#ffffff"));

            int childcount9 = rg5_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton)
                        rg5_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rg5_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton)
                        rg5_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


            int childcount11 = rg5_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton)
                        rg5_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg5_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton)
                        rg5_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg5_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton)
                        rg5_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg5_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton)
                        rg5_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg5_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton)
                        rg5_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            // Question 16 again colors backgrounds, and its keyed option ends up white with
            // "#01ab3a" text.
            int childcount16 = rg5_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton)
                        rg5_16.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT16.setBackgroundColor(Color.parseColor("#ffffff"));

            int childcount17 = rg5_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton)
                        rg5_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rg5_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton)
                        rg5_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rg5_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton)
                        rg5_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rg5_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton)
                        rg5_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg5_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton)
                        rg5_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rg5_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton)
                        rg5_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg5_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton)
                        rg5_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg5_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton)
                        rg5_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rg5_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton)
                        rg5_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg5_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton)
                        rg5_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


            int childcount27 = rg5_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton)
                        rg5_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


            int childcount28 = rg5_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton)
                        rg5_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rg5_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton)
                        rg5_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


            int childcount30 = rg5_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton)
                        rg5_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));



        } catch (Exception e) {
            Toast.makeText(Exam5.this, "Faild", Toast.LENGTH_LONG).show();

        }


        // Built after the try so a partial score is still reported. The pass mark and body layouts
        // match those in onFinish.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam5.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+ count +" / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam5.this);

        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {

            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }


        // The empty listener relies on the dialog's automatic dismissal when its button is
        // clicked.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });


        if (!isFinishing()) {

            alertDialog.show();
        }
    }




    // Exam Retake
    public void RetakeButtonPri_5(View view) {
        // Starts a new instance whose count begins at 0. This instance is not finished here, so it
        // stays on the back stack beneath the new one.
        Intent retake = new Intent(Exam5.this , Exam5.class);
        // The new instance runs its own onCreate, which builds a new timer and a new connectivity
        // thread.
        startActivity(retake);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the connectivity thread leave its loop after its current sleep.
        isRunning = false;
        // Cancelling stops any tick or onFinish from touching views after the activity is gone.
        x.cancel();
        adView.destroy();
        // This only requests a collection. The runtime may ignore it.
        Runtime.getRuntime().gc();
        try {
            // Empties the cache on the way out. Any exception is reported with a toast instead of
            // being rethrown from onDestroy.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam5.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onStart() {
        // onStart runs on every return to the foreground, so the cache is emptied again each time
        // this screen becomes visible.
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam5.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Deletes every entry in getCacheDir(), this app's own cache directory. Only the entry named
     * "lib" is kept. The whole app's cache goes, not just this screen's, while shared preferences
     * and databases, which sit outside the cache, stay. It is called from both onStart and
     * onDestroy, so it runs every time this activity becomes visible and again when it is
     * destroyed.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // list() gives bare entry names, which are joined back onto appDir to form full paths
            // for deleteDir.
            String[] children = appDir.list();
            for (String s : children) {
                // Entries named "lib" are skipped, and every other entry is removed whether it is
                // a file or a directory.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The message uses a fixed path text with only the entry name filled in, and
                    // it is logged even when deleteDir returned false.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }
    /**
     * Deletes a file or a whole directory tree depth first. It returns false at the first child it
     * cannot delete, leaving that child's later siblings and the directory itself in place.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips this block and is deleted directly below.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Children go first because File.delete only removes a directory once it is empty.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Returns File.delete's own result. For a directory, this runs only after every child has
        // been deleted.
        return dir.delete();
    }


}
