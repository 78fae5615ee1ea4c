/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate resolves the thirty RadioGroup
 * views, starts a 40-minute CountDownTimer through start30(1), loads a banner ad and starts a
 * background loop. Every five seconds that loop posts a main-thread check that swaps the banner
 * for a text view when the device is offline. The exam ends either through PrivateExamResult1Btn
 * or through the timer's onFinish; each path locks the result button, stops the timer through
 * start30(-1), adds a point to count for each checked designated RadioButton, recolors the options
 * and shows a score dialog. The back key, system back and the action bar home item all show a
 * dialog whose positive button calls finish(), and onStart and onDestroy both empty the cache
 * directory through clearApplicationData and deleteDir.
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
 * All exam state is held in instance fields and used by main-thread callbacks; the background
 * polling thread reads only isRunning and otherwise works through mHandler. A new instance, such
 * as one started by RetakeButtonPri_2, begins with count at 0, its own timer and its own polling
 * loop.
 */
public class Exam11 extends AppCompatActivity {
    /**
     * Shows the remaining time as mm:ss on each tick, and the finished string once the timer runs
     * out or the exam is submitted.
     */
    TextView Time;
    /**
     * count is the number of designated answer buttons found checked, starting at 0. Each scoring
     * pass adds to it without resetting it, but only one pass runs per instance: the button path
     * cancels the timer, and the timeout path disables the button.
     */
    int count,Exam_Marks;
    /**
     * finished replaces the clock text, exam_finished becomes the result button's label and
     * alert_done labels the score dialog's button; onCreate loads each of these from string
     * resources.
     */
    String finished,alert_done,exam_finished,exam_f,exit;
    /**
     * When the exam ends, result is disabled, grayed with #333333 and relabeled, and renew is made
     * visible.
     */
    Button result, renew;
    TextView r_time;
    /**
     * There is one RadioGroup per question, where rg11_N holds the options of question N. Scoring
     * casts every child of a group to RadioButton, so a child of any other type throws into the
     * scoring catch block.
     */
    RadioGroup rg11_1,rg11_2,rg11_3,rg11_4,rg11_5,rg11_6,rg11_7,rg11_8,rg11_9,rg11_10;
    RadioGroup rg11_11,rg11_12,rg11_13,rg11_14,rg11_15,rg11_16,rg11_17,rg11_18,rg11_19,rg11_20;
    RadioGroup rg11_21,rg11_22,rg11_23,rg11_24,rg11_25,rg11_26,rg11_27,rg11_28,rg11_29,rg11_30;
    /**
     * Each field holds the designated button of one question, looked up by the id pri_ex_11_N only
     * when scoring runs. Question N earns a point when radioButtonTN is checked, and that button
     * alone ends up colored #01ab3a.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10;
    RadioButton radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20;
    RadioButton radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;
    int state = 0;

    /**
     * x is the exam timer. start30(1) creates and starts it, and both start30(-1) and onDestroy
     * call cancel() on it.
     */
    CountDownTimer x;
    /**
     * adView is the banner. While offline it is hidden and tv2 is shown in its place. scrollView
     * holds the questions; the polling loop resets its padding and scoring scrolls it back.
     */
    AdView adView;
    TextView tv2;
    ScrollView scrollView;
    /**
     * The Handler is created while the activity is constructed on the main thread, so it is bound
     * to the main looper. Runnables that the polling thread posts here can touch views.
     */
    Handler mHandler = new Handler();
    /**
     * onDestroy writes this flag on the main thread and the polling thread reads it. Being
     * volatile, the write reaches the polling thread, so its loop stops after the current sleep.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_11);
        // Keeps the display on while this screen is in front, so the device does not sleep during
        // the 40-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Setting the display options to DISPLAY_SHOW_CUSTOM alone clears the other display flags.
        // The up arrow is turned back on below, so taps on it reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_11);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The timer's onTick and onFinish write to Time, result, renew and r_time, so these views
        // are resolved before start30(1) is called.
        Time = (TextView)findViewById(R.id.countDown11);
        result = (Button)findViewById(R.id.resultButtonPri_11);
        renew = (Button)findViewById(R.id.retakeButtonPri_11);

        // These strings are loaded once here; the timeout path and the submit path both read them
        // later.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished); //result
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView)findViewById(R.id.r_time_tv11);
        // The thirty groups are resolved once here. The designated buttons are looked up again on
        // every scoring pass instead.
        rg11_1 = (RadioGroup)findViewById(R.id.rg11_1);
        rg11_2 = (RadioGroup)findViewById(R.id.rg11_2);
        rg11_3 = (RadioGroup)findViewById(R.id.rg11_3);
        rg11_4 = (RadioGroup)findViewById(R.id.rg11_4);
        rg11_5 = (RadioGroup)findViewById(R.id.rg11_5);
        rg11_6 = (RadioGroup)findViewById(R.id.rg11_6);
        rg11_7 = (RadioGroup)findViewById(R.id.rg11_7);
        rg11_8 = (RadioGroup)findViewById(R.id.rg11_8);
        rg11_9 = (RadioGroup)findViewById(R.id.rg11_9);
        rg11_10 = (RadioGroup)findViewById(R.id.rg11_10);
        rg11_11 = (RadioGroup)findViewById(R.id.rg11_11);
        rg11_12 = (RadioGroup)findViewById(R.id.rg11_12);
        rg11_13 = (RadioGroup)findViewById(R.id.rg11_13);
        rg11_14= (RadioGroup)findViewById(R.id.rg11_14);
        rg11_15 = (RadioGroup)findViewById(R.id.rg11_15);
        rg11_16 = (RadioGroup)findViewById(R.id.rg11_16);
        rg11_17 = (RadioGroup)findViewById(R.id.rg11_17);
        rg11_18 = (RadioGroup)findViewById(R.id.rg11_18);
        rg11_19 = (RadioGroup)findViewById(R.id.rg11_19);
        rg11_20 = (RadioGroup)findViewById(R.id.rg11_20);
        rg11_21 = (RadioGroup)findViewById(R.id.rg11_21);
        rg11_22 = (RadioGroup)findViewById(R.id.rg11_22);
        rg11_23 = (RadioGroup)findViewById(R.id.rg11_23);
        rg11_24= (RadioGroup)findViewById(R.id.rg11_24);
        rg11_25 = (RadioGroup)findViewById(R.id.rg11_25);
        rg11_26 = (RadioGroup)findViewById(R.id.rg11_26);
        rg11_27 = (RadioGroup)findViewById(R.id.rg11_27);
        rg11_28 = (RadioGroup)findViewById(R.id.rg11_28);
        rg11_29 = (RadioGroup)findViewById(R.id.rg11_29);
        rg11_30 = (RadioGroup)findViewById(R.id.rg11_30);
        // Starts the 40-minute countdown. onFinish also uses scrollView, which is assigned a few
        // lines below, well before the timer can run out.
        start30(1);

        // tv2 is the text shown in the banner's place while offline. Both views are used only by
        // the posted visibility check and by the scroll step at the end of the exam.
        tv2 = (TextView)findViewById(R.id.text_pri_11);
        scrollView = (ScrollView)findViewById(R.id.scroll_pri_11);
        // Initializes the Mobile Ads SDK, then builds a request and loads it into the banner view.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.pri_11_ad);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .build();
        adView.loadAd(adRequest);


        // Every 5 seconds, show the ad when online or the fallback text when offline
        new Thread(new Runnable() {
            // The loop runs until onDestroy clears isRunning. The sleep comes first, so the first
            // visibility check happens about five seconds after onCreate; until then adView and
            // tv2 keep the visibility set by the layout.
            public void run() {
                while (isRunning) {
                    try {
                        Thread.sleep(5000);
                        // Views may only change on the main thread, so the check is posted through
                        // mHandler rather than run on this thread.
                        mHandler.post(new Runnable() {
                            public void run() {
                                // The loop can post one more check after onDestroy has cleared the
                                // flag and emptied mHandler's queue, because it sleeps between
                                // testing the flag and posting. This early return makes such a
                                // late check do nothing.
                                if (!isRunning) {
                                    return;
                                }
                                if (!isOnline()) {
                                    // Converts dp to pixels and rounds to the nearest pixel. At
                                    // density 2.0, 55 dp gives (int)(110 + 0.5) = 110 px, and 28
                                    // dp gives (int)(56 + 0.5) = 56 px.
                                    float d = getResources().getDisplayMetrics().density;
                                    int margin_y_ad = (int)(55 * d + 0.5f);
                                    int margin_y_text = (int)(28 * d + 0.5f);
                                    // Offline: the banner is removed from the layout, tv2 is
                                    // shown, and the scroll view gets 28 dp of top padding and 55
                                    // dp of bottom padding.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,margin_y_text,0,margin_y_ad);
                                } else {
                                    float d = getResources().getDisplayMetrics().density;
                                    // Online uses 100 dp of bottom padding instead of 55. At
                                    // density 1.5 that is (int)(150 + 0.5) = 150 px, while the top
                                    // padding stays at 28 dp.
                                    int margin_y_ad = (int)(100 * d + 0.5f);
                                    int margin_y_text = (int)(28 * d + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,margin_y_text,0,margin_y_ad);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onPause() {
        // The ad is paused before the superclass call here and resumed after it in onResume, so it
        // is active only while the activity is resumed.
        adView.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
    /**
     * Returns true only when a default network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false. It runs on the
     * main thread, called from the posted check.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    /**
     * The action bar up arrow opens the exit dialog instead of leaving at once; every other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch(item.getItemId())
        {

            // The home item is reported as handled (result stays true) whether or not the dialog
            // is shown.
            case android.R.id.home:
                // The dialog body comes from the z_exit_exam layout, inflated with no parent
                // because AlertDialog attaches it through setView.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam11.this);
                LayoutInflater factory = LayoutInflater.from(Exam11.this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                // The neutral button only cancels the dialog, so the exam and its timer keep
                // running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button calls finish(); the activity is then destroyed, and
                // onDestroy stops the loop and timer and clears the cache.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Showing a dialog on an activity that is finishing can fail because its window is
                // going away, so the dialog is skipped in that case.
                if (!isFinishing()){
                    alertDialog.show();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;

        }
        return result;
    }
    @Override
    public void onBackPressed() {
        // The dialog is built fresh on every call. Each back press therefore creates a new dialog,
        // even if one is already showing.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(view);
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
        if (!isFinishing()){
            alertDialog.show();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam11.this);
                LayoutInflater factory = LayoutInflater.from(Exam11.this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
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
                if (!isFinishing()){
                    alertDialog.show();
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;

        }
        // true tells the framework that the back key was consumed here.
        return result;
    }

    /**
     * start30(1) creates and starts the timer, start30(-1) cancels it and shows the finished text,
     * and any other value does nothing. start30(1) must have run first, because start30(-1) calls
     * cancel() on x.
     */
    public void start30(int t){
        if(t == 1){
            try {
                // The timer runs for 2,400,000 ms, which is 40 minutes, and ticks every 1,000 ms.
                x = new CountDownTimer(2400000,1000) {
                    public void onTick(long millisUntilFinished) {
                        // Formats the minutes within the hour and the seconds within the minute;
                        // the hour part is always 0 because the total is under an hour. Example:
                        // 2,399,000 ms gives 39 minutes and 2399 - 39 * 60 = 59 seconds, shown as
                        // 39:59. Likewise, 61,500 ms gives 1 minute and 61 - 60 = 1 second, shown
                        // as 01:01.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }

                    // Runs on timeout. It repeats the steps of PrivateExamResult1Btn, with the
                    // clock text set to finished first. The two copies of the scoring code must be
                    // changed together, or the two ways of ending the exam will score differently.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button stops PrivateExamResult1Btn from running a
                        // second scoring pass after this one.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // getTop is the scroll view's top edge within its parent, not a scroll
                        // offset. The content scrolls to that y value, which is 0 when the view
                        // sits at the top of its parent.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // This cancels x from inside its own onFinish. The timer has already run
                        // out, so the visible effect is setting the clock text to finished again.
                        start30(-1);
                        // The designated buttons are found at scoring time. findViewById returns
                        // null for an id that is not in the layout, and that null then throws
                        // inside the try below.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_11_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_11_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_11_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_11_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_11_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_11_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_11_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_11_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_11_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_11_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_11_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_11_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_11_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_11_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_11_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_11_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_11_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_11_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_11_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_11_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_11_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_11_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_11_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_11_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_11_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_11_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_11_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_11_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_11_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_11_30);

                        try {
                            // Each checked designated button adds one point, so a pass adds
                            // between 0 and 30. An unanswered question, or one with another option
                            // checked, adds nothing.
                            if(radioButtonT1.isChecked()){
                                count ++;
                            }
                            if(radioButtonT2.isChecked()){
                                count ++;
                            }
                            if(radioButtonT3.isChecked()){
                                count ++;
                            }
                            if(radioButtonT4.isChecked()){
                                count ++;
                            }
                            if(radioButtonT5.isChecked()){
                                count ++;
                            }
                            if(radioButtonT6.isChecked()){
                                count ++;
                            }
                            if(radioButtonT7.isChecked()){
                                count ++;
                            }
                            if(radioButtonT8.isChecked()){
                                count ++;
                            }
                            if(radioButtonT9.isChecked()){
                                count ++;
                            }
                            if(radioButtonT10.isChecked()){
                                count ++;
                            }
                            if(radioButtonT11.isChecked()){
                                count ++;
                            }
                            if(radioButtonT12.isChecked()){
                                count ++;
                            }
                            if(radioButtonT13.isChecked()){
                                count ++;
                            }
                            if(radioButtonT14.isChecked()){
                                count ++;
                            }
                            if(radioButtonT15.isChecked()){
                                count ++;
                            }
                            if(radioButtonT16.isChecked()){
                                count ++;
                            }
                            if(radioButtonT17.isChecked()){
                                count ++;
                            }
                            if(radioButtonT18.isChecked()){
                                count ++;
                            }
                            if(radioButtonT19.isChecked()){
                                count ++;
                            }
                            if(radioButtonT20.isChecked()){
                                count ++;
                            }
                            if(radioButtonT21.isChecked()){
                                count ++;
                            }
                            if(radioButtonT22.isChecked()){
                                count ++;
                            }
                            if(radioButtonT23.isChecked()){
                                count ++;
                            }
                            if(radioButtonT24.isChecked()){
                                count ++;
                            }
                            if(radioButtonT25.isChecked()){
                                count ++;
                            }
                            if(radioButtonT26.isChecked()){
                                count ++;
                            }
                            if(radioButtonT27.isChecked()){
                                count ++;
                            }
                            if(radioButtonT28.isChecked()){
                                count ++;
                            }
                            if(radioButtonT29.isChecked()){
                                count ++;
                            }
                            if(radioButtonT30.isChecked()){
                                count ++;
                            }



                            // Every option of question 1 gets #ce161d, then the designated button
                            // is overwritten with #01ab3a. The same pair of steps is repeated for
                            // each of the thirty questions below.
                            int childcount1 = rg11_1.getChildCount();
                            for (int i=0; i < childcount1; i++){
                                RadioButton r =(RadioButton) rg11_1.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // This overwrite has to come after the loop. If the order were
                            // reversed, the loop would give the designated button #ce161d as well.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount2 = rg11_2.getChildCount();
                            for (int i=0; i < childcount2; i++){
                                RadioButton r =(RadioButton) rg11_2.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount3 = rg11_3.getChildCount();
                            for (int i=0; i < childcount3; i++){
                                RadioButton r =(RadioButton) rg11_3.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount4 = rg11_4.getChildCount();
                            for (int i=0; i < childcount4; i++){
                                RadioButton r =(RadioButton) rg11_4.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount5 = rg11_5.getChildCount();
                            for (int i=0; i < childcount5; i++){
                                RadioButton r =(RadioButton) rg11_5.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount6 = rg11_6.getChildCount();
                            for (int i=0; i < childcount6; i++){
                                RadioButton r =(RadioButton) rg11_6.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount7 = rg11_7.getChildCount();
                            for (int i=0; i < childcount7; i++){
                                RadioButton r =(RadioButton) rg11_7.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


                            // Group 8 uses a fixed count of 4 instead of its child count, so only
                            // children 0 to 3 are recolored. If it had fewer than four children,
                            // getChildAt would return null and the next line would throw into the
                            // catch below.
                            int childcount8 = 4;
                            for (int i=0; i < childcount8; i++){
                                RadioButton r =(RadioButton) rg11_8.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount9 = rg11_9.getChildCount();
                            for (int i=0; i < childcount9; i++){
                                RadioButton r =(RadioButton) rg11_9.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount10 = rg11_10.getChildCount();
                            for (int i=0; i < childcount10; i++){
                                RadioButton r =(RadioButton) rg11_10.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount11 = rg11_11.getChildCount();
                            for (int i=0; i < childcount11; i++){
                                RadioButton r =(RadioButton) rg11_11.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount12 = rg11_12.getChildCount();
                            for (int i=0; i < childcount12; i++){
                                RadioButton r =(RadioButton) rg11_12.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount13 = rg11_13.getChildCount();
                            for (int i=0; i < childcount13; i++){
                                RadioButton r =(RadioButton) rg11_13.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount14 = rg11_14.getChildCount();
                            for (int i=0; i < childcount14; i++){
                                RadioButton r =(RadioButton) rg11_14.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount15 = rg11_15.getChildCount();
                            for (int i=0; i < childcount15; i++){
                                RadioButton r =(RadioButton) rg11_15.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount16 = rg11_16.getChildCount();
                            for (int i=0; i < childcount16; i++){
                                RadioButton r =(RadioButton) rg11_16.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount17 = rg11_17.getChildCount();
                            for (int i=0; i < childcount17; i++){
                                RadioButton r =(RadioButton) rg11_17.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));



                            // Group 18 also uses the fixed count of 4, like group 8, so the same
                            // rule about four children applies.
                            int childcount18 = 4;
                            for (int i=0; i < childcount18; i++){
                                RadioButton r =(RadioButton) rg11_18.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount19 = rg11_19.getChildCount();
                            for (int i=0; i < childcount19; i++){
                                RadioButton r =(RadioButton) rg11_19.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rg11_20.getChildCount();
                            for (int i=0; i < childcount20; i++){
                                RadioButton r =(RadioButton) rg11_20.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount21 = rg11_21.getChildCount();
                            for (int i=0; i < childcount21; i++){
                                RadioButton r =(RadioButton) rg11_21.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount22 = rg11_22.getChildCount();
                            for (int i=0; i < childcount22; i++){
                                RadioButton r =(RadioButton) rg11_22.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount23 = rg11_23.getChildCount();
                            for (int i=0; i < childcount23; i++){
                                RadioButton r =(RadioButton) rg11_23.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount24 = rg11_24.getChildCount();
                            for (int i=0; i < childcount24; i++){
                                RadioButton r =(RadioButton) rg11_24.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount25 = rg11_25.getChildCount();
                            for (int i=0; i < childcount25; i++){
                                RadioButton r =(RadioButton) rg11_25.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount26 = rg11_26.getChildCount();
                            for (int i=0; i < childcount26; i++){
                                RadioButton r =(RadioButton) rg11_26.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount27 = rg11_27.getChildCount();
                            for (int i=0; i < childcount27; i++){
                                RadioButton r =(RadioButton) rg11_27.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount28 = rg11_28.getChildCount();
                            for (int i=0; i < childcount28; i++){
                                RadioButton r =(RadioButton) rg11_28.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount29 = rg11_29.getChildCount();
                            for (int i=0; i < childcount29; i++){
                                RadioButton r =(RadioButton) rg11_29.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount30 = rg11_30.getChildCount();
                            for (int i=0; i < childcount30; i++){
                                RadioButton r =(RadioButton) rg11_30.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        }

                        catch (Exception e)
                        {
                            // An exception stops the remaining counting and coloring at that
                            // point. The dialog below is still shown, with whatever value count
                            // had reached.
                            Toast.makeText(Exam11.this,"Faild",Toast.LENGTH_LONG).show();
                        }
                        // The title shows count out of 30. A count of 25 or more selects the
                        // z_smile layout and anything lower selects z_faile; for example, 24
                        // selects z_faile and 25 selects z_smile.
                        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(Exam11.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+ " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam11.this);
                        if(count >= 25){
                            final View view = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(view);
                        }
                        else{
                            final View view = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(view);
                        }
                        // The handler is empty, so clicking only closes the dialog and the locked
                        // screen stays as it is, with renew visible.
                        alertDialog.setNeutralButton(alert_done ,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // If the timeout comes while the activity is finishing, the score is
                        // counted but no dialog is shown.
                        if (!isFinishing()){
                            alertDialog.show();
                        }

                    }
                }.start();
            }catch (Exception exception) {
                // Reached only if creating or starting the timer throws, in which case x may stay
                // null.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();

            }
        }
        // Both ways of ending the exam come through here. After cancel(), this timer fires no
        // further onTick or onFinish.
        if(t == -1){
            x.cancel();
            Time.setText(finished);
        }
    }


    /**
     * Submits the exam before time runs out. The View parameter has the signature Android uses for
     * onClick handlers set in a layout, and it is not read. Scoring and the dialog then follow the
     * same steps as onFinish.
     */
    public void PrivateExamResult1Btn(View view){

        // The button is locked first, so a second press cannot add another round of points to
        // count.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancelling the timer here means onFinish never runs, so the timeout path cannot score a
        // second time.
        start30(-1);
        // The designated buttons are looked up fresh here, just as in onFinish; a missing id gives
        // null, which throws in the try below.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_11_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_11_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_11_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_11_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_11_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_11_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_11_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_11_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_11_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_11_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_11_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_11_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_11_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_11_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_11_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_11_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_11_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_11_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_11_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_11_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_11_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_11_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_11_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_11_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_11_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_11_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_11_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_11_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_11_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_11_30);
        try
        {
            // Adds one point for each checked designated button; the total goes into the count
            // field, not a local variable.
            if(radioButtonT1.isChecked()){
                count ++;
            }
            if(radioButtonT2.isChecked()){
                count ++;
            }
            if(radioButtonT3.isChecked()){
                count ++;
            }
            if(radioButtonT4.isChecked()){
                count ++;
            }
            if(radioButtonT5.isChecked()){
                count ++;
            }
            if(radioButtonT6.isChecked()){
                count ++;
            }
            if(radioButtonT7.isChecked()){
                count ++;
            }
            if(radioButtonT8.isChecked()){
                count ++;
            }
            if(radioButtonT9.isChecked()){
                count ++;
            }
            if(radioButtonT10.isChecked()){
                count ++;
            }
            if(radioButtonT11.isChecked()){
                count ++;
            }
            if(radioButtonT12.isChecked()){
                count ++;
            }
            if(radioButtonT13.isChecked()){
                count ++;
            }
            if(radioButtonT14.isChecked()){
                count ++;
            }
            if(radioButtonT15.isChecked()){
                count ++;
            }
            if(radioButtonT16.isChecked()){
                count ++;
            }
            if(radioButtonT17.isChecked()){
                count ++;
            }
            if(radioButtonT18.isChecked()){
                count ++;
            }
            if(radioButtonT19.isChecked()){
                count ++;
            }
            if(radioButtonT20.isChecked()){
                count ++;
            }
            if(radioButtonT21.isChecked()){
                count ++;
            }
            if(radioButtonT22.isChecked()){
                count ++;
            }
            if(radioButtonT23.isChecked()){
                count ++;
            }
            if(radioButtonT24.isChecked()){
                count ++;
            }
            if(radioButtonT25.isChecked()){
                count ++;
            }
            if(radioButtonT26.isChecked()){
                count ++;
            }
            if(radioButtonT27.isChecked()){
                count ++;
            }
            if(radioButtonT28.isChecked()){
                count ++;
            }
            if(radioButtonT29.isChecked()){
                count ++;
            }
            if(radioButtonT30.isChecked()){
                count ++;
            }


            // Recolors each question's options the same way as onFinish: all options get #ce161d,
            // then the designated one is overwritten with #01ab3a.
            int childcount1 = rg11_1.getChildCount();
            for (int i=0; i < childcount1; i++){
                RadioButton r =(RadioButton) rg11_1.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg11_2.getChildCount();
            for (int i=0; i < childcount2; i++){
                RadioButton r =(RadioButton) rg11_2.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg11_3.getChildCount();
            for (int i=0; i < childcount3; i++){
                RadioButton r =(RadioButton) rg11_3.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg11_4.getChildCount();
            for (int i=0; i < childcount4; i++){
                RadioButton r =(RadioButton) rg11_4.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg11_5.getChildCount();
            for (int i=0; i < childcount5; i++){
                RadioButton r =(RadioButton) rg11_5.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg11_6.getChildCount();
            for (int i=0; i < childcount6; i++){
                RadioButton r =(RadioButton) rg11_6.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rg11_7.getChildCount();
            for (int i=0; i < childcount7; i++){
                RadioButton r =(RadioButton) rg11_7.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // The fixed count of 4 for group 8 matches the onFinish path and has the same limit of
            // four children.
            int childcount8 = 4;
            for (int i=0; i < childcount8; i++){
                RadioButton r =(RadioButton) rg11_8.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rg11_9.getChildCount();
            for (int i=0; i < childcount9; i++){
                RadioButton r =(RadioButton) rg11_9.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rg11_10.getChildCount();
            for (int i=0; i < childcount10; i++){
                RadioButton r =(RadioButton) rg11_10.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rg11_11.getChildCount();
            for (int i=0; i < childcount11; i++){
                RadioButton r =(RadioButton) rg11_11.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg11_12.getChildCount();
            for (int i=0; i < childcount12; i++){
                RadioButton r =(RadioButton) rg11_12.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg11_13.getChildCount();
            for (int i=0; i < childcount13; i++){
                RadioButton r =(RadioButton) rg11_13.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg11_14.getChildCount();
            for (int i=0; i < childcount14; i++){
                RadioButton r =(RadioButton) rg11_14.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg11_15.getChildCount();
            for (int i=0; i < childcount15; i++){
                RadioButton r =(RadioButton) rg11_15.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rg11_16.getChildCount();
            for (int i=0; i < childcount16; i++){
                RadioButton r =(RadioButton) rg11_16.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rg11_17.getChildCount();
            for (int i=0; i < childcount17; i++){
                RadioButton r =(RadioButton) rg11_17.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // The fixed count of 4 for group 18 matches the onFinish path.
            int childcount18 = 4;
            for (int i=0; i < childcount18; i++){
                RadioButton r =(RadioButton) rg11_18.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rg11_19.getChildCount();
            for (int i=0; i < childcount19; i++){
                RadioButton r =(RadioButton) rg11_19.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rg11_20.getChildCount();
            for (int i=0; i < childcount20; i++){
                RadioButton r =(RadioButton) rg11_20.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg11_21.getChildCount();
            for (int i=0; i < childcount21; i++){
                RadioButton r =(RadioButton) rg11_21.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rg11_22.getChildCount();
            for (int i=0; i < childcount22; i++){
                RadioButton r =(RadioButton) rg11_22.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg11_23.getChildCount();
            for (int i=0; i < childcount23; i++){
                RadioButton r =(RadioButton) rg11_23.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg11_24.getChildCount();
            for (int i=0; i < childcount24; i++){
                RadioButton r =(RadioButton) rg11_24.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rg11_25.getChildCount();
            for (int i=0; i < childcount25; i++){
                RadioButton r =(RadioButton) rg11_25.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg11_26.getChildCount();
            for (int i=0; i < childcount26; i++){
                RadioButton r =(RadioButton) rg11_26.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rg11_27.getChildCount();
            for (int i=0; i < childcount27; i++){
                RadioButton r =(RadioButton) rg11_27.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rg11_28.getChildCount();
            for (int i=0; i < childcount28; i++){
                RadioButton r =(RadioButton) rg11_28.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rg11_29.getChildCount();
            for (int i=0; i < childcount29; i++){
                RadioButton r =(RadioButton) rg11_29.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rg11_30.getChildCount();
            for (int i=0; i < childcount30; i++){
                RadioButton r =(RadioButton) rg11_30.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e)
        {
            // As in onFinish, a failure only shows a toast, and the dialog below still shows the
            // count reached so far.
            Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();
        }

        // This builds the same score dialog as onFinish, with the same threshold of 25 for
        // choosing between the two layouts.
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+ " / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);
        if ( count >= 25){
            final View view1 = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(view1);
        }
        else{
            final View view1 = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(view1);
        }
        alertDialog.setNeutralButton(alert_done ,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // No dialog is shown if the activity is already finishing when the button is pressed.
        if (!isFinishing()){
            alertDialog.show();
        }

    }

    /**
     * Starts a fresh Exam11 through an explicit intent; the new instance has count 0, its own
     * timer and its own polling loop. This method does not call finish() on the current instance.
     */
    public void RetakeButtonPri_2(View view){
        Intent retake = new Intent(this, Exam11.class);
        startActivity(retake);
    }

    @Override
    public void onDestroy()
    {
        // Clearing the flag ends the polling loop after its current sleep, and emptying mHandler
        // drops the checks already queued. The early return in the posted runnable covers a check
        // posted after this point.
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        // Stops the exam timer, so onFinish cannot score or show a dialog after the screen is
        // destroyed.
        x.cancel();
        // Releases the banner before the superclass destroy call, in the reverse order of setup.
        adView.destroy();
        super.onDestroy();
        // This only asks the runtime to run garbage collection; the runtime may ignore the
        // request.
        Runtime.getRuntime().gc();
        try {
            // This runs on every start and every destroy of this screen. Each time, everything in
            // the app's cache directory is removed, and only a lib entry is kept. Preferences,
            // databases and files sit beside the cache and stay.
            clearApplicationData();
        }catch (Exception e)
        {
            // A failure while emptying the cache only shows a toast; destruction goes ahead either
            // way.
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onStart()
    {
        // Runs every time the screen becomes visible, including on return from another screen. The
        // cache is emptied again each time.
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        }catch (Exception e)
        {
            // As in onDestroy, any exception from clearing the cache only produces a toast.
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();

        }
    }


    // Deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // appDir is simply the cache directory, so only its entries are listed and removed.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // list() returns null when the directory cannot be read; the loop would then throw,
            // and the exception would reach the caller's catch.
            String[] children = appDir.list();
            for (String s : children) {
                // Only a top-level entry named lib is skipped. An entry with that name deeper
                // inside another folder is deleted along with its parent.
                if (!s.equals("lib")) {
                    // The result of deleteDir is ignored, so an entry that was only partly removed
                    // is still logged as deleted.
                    deleteDir(new File(appDir, s));
                    // The logged path is fixed text with the entry name appended, not the real
                    // path from getCacheDir().
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth first: each child of a directory is removed by a recursive call before the
     * directory itself, because a non-empty directory cannot be deleted. It stops at the first
     * child that fails and returns false, leaving later siblings in place, while a plain file goes
     * straight to delete(). Example: for cache/a holding b.txt, deleteDir(a) calls
     * deleteDir(a/b.txt), which deletes the file and returns true, and then a.delete() removes the
     * now-empty folder.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Returns whether this entry itself was removed. For a directory, that succeeds only after
        // all its children are gone.
        return dir.delete();
    }
}
