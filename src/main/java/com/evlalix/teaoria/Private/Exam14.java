/*
 * Runs a timed thirty-question multiple-choice exam screen with a forty-minute countdown, and
 * grades it either when the timer ends or when the result button is tapped. Both grading paths
 * look up the thirty marked radio buttons, add one to count for each checked one, colour every
 * option of each group red and the marked one green, then show a score dialog whose layout depends
 * on the score. A background thread wakes every five seconds and posts a UI update that swaps the
 * ad banner for a text view, and changes scroll padding, according to connectivity. Back, the Up
 * arrow and the back key all open the same confirm-exit dialog. The cache directory is emptied on
 * every start and on destroy. start30(1) must run in onCreate before anything calls start30(-1),
 * because cancelling relies on the timer it stores in x.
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

public class Exam14 extends  AppCompatActivity {

    /**
     * result is disabled and relabelled once grading runs; renew is made visible at that same
     * moment, and its handler is RetakeButtonPri_1.
     */
    Button renew, result;
    /**
     * Time shows the countdown as mm:ss and then the finished string, r_time is hidden once
     * grading runs, and tv2 is the text shown in place of the ad while offline.
     */
    TextView Time, r_time, tv2;
    /**
     * One group per question, numbered 1 to 30. Grading paints every child of each group, so each
     * child must be a RadioButton or the cast in the colouring loop throws.
     */
    RadioGroup rg14_1, rg14_2, rg14_3, rg14_4,
            rg14_5, rg14_6, rg14_7, rg14_8, rg14_9, rg14_10,
            rg14_11, rg14_12, rg14_13, rg14_14, rg14_15, rg14_16,
            rg14_17, rg14_18, rg14_19, rg14_20, rg14_21, rg14_22,
            rg14_23, rg14_24, rg14_25, rg14_26, rg14_27, rg14_28,
            rg14_29, rg14_30;

    /**
     * These are looked up only at grading time, not in onCreate. The button with id pri_ex_14_n is
     * the option counted as right for question n and the one painted green.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10
            , radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20
            , radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;

    /**
     * count is the running score. It starts at 0 for each new activity instance and is only ever
     * incremented, once per checked marked button, by whichever grading path runs.
     */
    int count, Exam_Marks;
    /**
     * Resolved once in onCreate so the timer callbacks and button handlers can use them without
     * touching resources again.
     */
    String finished, alert_done, exam_finished, exam_f, exit;


    AdView adView;
    ScrollView scrollView;


    /**
     * x holds the exam timer created by start30(1); start30(-1) and onDestroy both call cancel on
     * it.
     */
    CountDownTimer x;
    int state = 0;

    /**
     * Created when the activity object is built on the main thread, so runnables posted to it from
     * the background thread run on the UI thread.
     */
    Handler mHandler = new Handler();
    /**
     * volatile so the background loop sees the false written by onDestroy on the main thread and
     * stops after its current sleep.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing id makes findViewById
        // return null, which only fails later when that view is used.
        setContentView(R.layout.pri_ex_14);

        // Keeps the display awake for the whole exam so the screen does not time out while the
        // forty-minute timer runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the standard title with a custom action bar view. The Up arrow enabled below
        // delivers android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_14);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        Time = (TextView) findViewById(R.id.countDown14);
        result = (Button) findViewById(R.id.resultButtonPri_14);
        renew = (Button) findViewById(R.id.retakeButtonPri_14);
        // These strings feed the timer's onFinish and the result handler: finished goes into Time,
        // exam_finished onto the result button, alert_done onto the score dialog's button.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        r_time = (TextView) findViewById(R.id.r_time_tv14);

        rg14_1 = (RadioGroup) findViewById(R.id.rg14_1);
        rg14_2 = (RadioGroup) findViewById(R.id.rg14_2);
        rg14_3 = (RadioGroup) findViewById(R.id.rg14_3);
        rg14_4 = (RadioGroup) findViewById(R.id.rg14_4);
        rg14_5 = (RadioGroup) findViewById(R.id.rg14_5);
        rg14_6 = (RadioGroup) findViewById(R.id.rg14_6);
        rg14_7 = (RadioGroup) findViewById(R.id.rg14_7);
        rg14_8 = (RadioGroup) findViewById(R.id.rg14_8);
        rg14_9 = (RadioGroup) findViewById(R.id.rg14_9);
        rg14_10 = (RadioGroup) findViewById(R.id.rg14_10);
        rg14_11 = (RadioGroup) findViewById(R.id.rg14_11);
        rg14_12 = (RadioGroup) findViewById(R.id.rg14_12);
        rg14_13 = (RadioGroup) findViewById(R.id.rg14_13);
        rg14_14 = (RadioGroup) findViewById(R.id.rg14_14);
        rg14_15 = (RadioGroup) findViewById(R.id.rg14_15);
        rg14_16 = (RadioGroup) findViewById(R.id.rg14_16);
        rg14_17 = (RadioGroup) findViewById(R.id.rg14_17);
        rg14_18 = (RadioGroup) findViewById(R.id.rg14_18);
        rg14_19 = (RadioGroup) findViewById(R.id.rg14_19);
        rg14_20 = (RadioGroup) findViewById(R.id.rg14_20);
        rg14_21 = (RadioGroup) findViewById(R.id.rg14_21);
        rg14_22 = (RadioGroup) findViewById(R.id.rg14_22);
        rg14_23 = (RadioGroup) findViewById(R.id.rg14_23);
        rg14_24 = (RadioGroup) findViewById(R.id.rg14_24);
        rg14_25 = (RadioGroup) findViewById(R.id.rg14_25);
        rg14_26 = (RadioGroup) findViewById(R.id.rg14_26);
        rg14_27 = (RadioGroup) findViewById(R.id.rg14_27);
        rg14_28 = (RadioGroup) findViewById(R.id.rg14_28);
        rg14_29 = (RadioGroup) findViewById(R.id.rg14_29);
        rg14_30 = (RadioGroup) findViewById(R.id.rg14_30);

        // Starting the timer here is safe even though tv2, scrollView and adView are assigned
        // later. CountDownTimer callbacks come through the main looper, so they run only after
        // onCreate returns.
        start30(1);


        tv2 = (TextView) findViewById(R.id.text_pri_14);

        scrollView = (ScrollView) findViewById(R.id.scroll_pri_14);

        // The ads SDK is initialised before the banner below asks for an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");


        adView = (AdView)findViewById(R.id.pri_14_ad);
        // The request is built once and handed to the banner; loadAd returns at once and the ad
        // arrives asynchronously.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();

        adView.loadAd(adRequest);

        // Connectivity poller. It loops until isRunning becomes false, so one thread lives for the
        // whole activity instance.
        new Thread(new Runnable(){
            @Override
            public void run() {
                while(isRunning){

                    try {
                        // The sleep comes first, so the ad and text views keep their layout
                        // defaults for about five seconds before the first check.
                        Thread.sleep(5000);

                        // Views may only be changed on the UI thread, so the check and the
                        // visibility changes run inside a runnable posted to mHandler.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isOnline() == false){
                                    // Converts dp to pixels and rounds to nearest with the added
                                    // 0.5. At density 2.0: 55 dp gives 110.5, so 110 px, and 28 dp
                                    // gives 56 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);

                                    // Offline: the banner is removed from layout, the text view
                                    // takes its place, and the bottom padding shrinks to 55 dp
                                    // because no ad needs room.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);

                                }else {
                                    // Same conversion as the offline branch. At density 2.0, 100
                                    // dp gives 200 px of bottom padding.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);

                                    // Online: the banner is shown and the text hidden, and the
                                    // larger 100 dp bottom padding keeps the last questions from
                                    // sitting under the ad.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsp);

                                }
                            }
                        });
                    }catch (Exception e){}
                }
            }
        }).start();

    }





    @Override
    protected void onPause() {
        // The banner is paused before the activity pauses, and resumed only after super.onResume,
        // so it runs only while the activity is in the foreground.
        adView.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }


    /**
     * Reports true while the default network is connected or still connecting, so a network that
     * is coming up already counts as online and shows the ad.
     */
    public boolean isOnline() {

        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // short-circuits so isConnectedOrConnecting is only called on a non-null result.
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    //  Confirm exit exam !

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here. Other menu items fall through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);
                // The dialog body comes from the z_exit_exam layout, inflated with no parent
                // because the dialog supplies its own container.
                final View v =  factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);

                // The neutral button only closes the dialog. The timer keeps running underneath,
                // so time spent in the dialog still counts.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });

                // The positive button finishes the activity. onDestroy then stops the poller,
                // cancels the timer and destroys the banner.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                // A dialog is not shown once the activity is already finishing, because its window
                // is on the way out.
                if(!isFinishing())
                {
                    alertDialog.show();
                }

                // Returning true marks the Up press as handled, so no default navigation runs.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the same confirm dialog as the Up arrow and the back key. It does not call super, so
     * back never closes the screen without confirmation.
     */
    public void onBackPressed()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(this);
        final View v =  factory.inflate(R.layout.z_exit_exam, null);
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

        if(!isFinishing())
        {
            alertDialog.show();
        }
    }

    // Confirm exit exam when the back key is pressed.
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back key-downs are caught here and answered with the confirm dialog; returning true
        // consumes the key so the default back handling for it does not run.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);
                final View v =  factory.inflate(R.layout.z_exit_exam, null);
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

                if(!isFinishing())
                {
                    alertDialog.show();
                }

                return true;
        }
        // Every other key gets the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    // Exam

    public void start30(int t) {




        // t selects the action: 1 creates and starts the timer, -1 cancels it, and any other value
        // does nothing.
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with one onTick per 1000 ms.
                x = new CountDownTimer(2400000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;

                        // Minutes are taken modulo an hour and seconds modulo a minute. For
                        // 125,000 ms: toMinutes gives 2 and toHours gives 0, so 02; toSeconds
                        // gives 125, minus 120, so 05, and the text reads "02:05". At the start,
                        // 2,400,000 ms reads "40:00".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        Time.setText(hms);

                    }

                    @Override
                    public void onFinish() {

                        // Time ran out. This repeats the result button's grading steps so an exam
                        // left unsubmitted is still scored.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);


                        // Disables the result button before grading, so a later tap cannot run a
                        // second grading pass that would add to count again.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Cancels x, which has already finished here, and sets Time to the
                        // finished string once more.
                        start30(-1);

                        // Scrolls to the vertical offset returned by getTop, the ScrollView's own
                        // top within its parent.
                        scrollView.scrollTo(0, scrollView.getTop());


                                // Looked up only now, because they are needed only for scoring and
                                // colouring.
                                radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_14_1);
                                radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_14_2);
                                radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_14_3);
                                radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_14_4);
                                radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_14_5);
                                radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_14_6);
                                radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_14_7);
                                radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_14_8);
                                radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_14_9);
                                radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_14_10);
                                radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_14_11);
                                radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_14_12);
                                radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_14_13);
                                radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_14_14);
                                radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_14_15);
                                radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_14_16);
                                radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_14_17);
                                radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_14_18);
                                radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_14_19);
                                radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_14_20);
                                radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_14_21);
                                radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_14_22);
                                radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_14_23);
                                radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_14_24);
                                radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_14_25);
                                radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_14_26);
                                radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_14_27);
                                radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_14_28);
                                radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_14_29);
                                radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_14_30);




                        // The checks and the colouring share one try, so the first failure skips
                        // all the steps after it.
                        try {
                            // Each checked marked button adds 1. With 26 of the 30 marked buttons
                            // checked, count goes from 0 to 26.
                            if(radioButtonT1.isChecked()){count++;}
                            if(radioButtonT2.isChecked()){count++;}
                            if(radioButtonT3.isChecked()){count++;}
                            if(radioButtonT4.isChecked()){count++;}
                            if(radioButtonT5.isChecked()){count++;}
                            if(radioButtonT6.isChecked()){count++;}
                            if(radioButtonT7.isChecked()){count++;}
                            if(radioButtonT8.isChecked()){count++;}
                            if(radioButtonT9.isChecked()){count++;}
                            if(radioButtonT10.isChecked()){count++;}
                            if(radioButtonT11.isChecked()){count++;}
                            if(radioButtonT12.isChecked()){count++;}
                            if(radioButtonT13.isChecked()){count++;}
                            if(radioButtonT14.isChecked()){count++;}
                            if(radioButtonT15.isChecked()){count++;}
                            if(radioButtonT16.isChecked()){count++;}
                            if(radioButtonT17.isChecked()){count++;}
                            if(radioButtonT18.isChecked()){count++;}
                            if(radioButtonT19.isChecked()){count++;}
                            if(radioButtonT20.isChecked()){count++;}
                            if(radioButtonT21.isChecked()){count++;}
                            if(radioButtonT22.isChecked()){count++;}
                            if(radioButtonT23.isChecked()){count++;}
                            if(radioButtonT24.isChecked()){count++;}
                            if(radioButtonT25.isChecked()){count++;}
                            if(radioButtonT26.isChecked()){count++;}
                            if(radioButtonT27.isChecked()){count++;}
                            if(radioButtonT28.isChecked()){count++;}
                            if(radioButtonT29.isChecked()){count++;}
                            if(radioButtonT30.isChecked()){count++;}



                            // Paints every option of group 1 red, then overwrites the marked
                            // option with green, so only that one ends up green whatever the user
                            // chose.
                            int childcount1 = rg14_1.getChildCount();

                            for (int i = 0; i < childcount1; i++) {

                                RadioButton button = (RadioButton) rg14_1.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rg14_2.getChildCount();

                            for (int i = 0; i < childcount2; i++) {

                                RadioButton button = (RadioButton) rg14_2.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2 .setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rg14_3.getChildCount();

                            for (int i = 0; i < childcount3; i++) {

                                RadioButton button = (RadioButton) rg14_3.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3 .setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rg14_4.getChildCount();

                            for (int i = 0; i < childcount4; i++) {

                                RadioButton button = (RadioButton) rg14_4.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rg14_5.getChildCount();

                            for (int i = 0; i < childcount5; i++) {

                                RadioButton button = (RadioButton) rg14_5.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5 .setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rg14_6.getChildCount();

                            for (int i = 0; i < childcount6; i++) {

                                RadioButton button = (RadioButton) rg14_6.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rg14_7.getChildCount();

                            for (int i = 0; i < childcount7; i++) {

                                RadioButton button = (RadioButton) rg14_7.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 8 iterates exactly four children instead of asking for its
                            // child count. getChildAt returns null past the last child, so fewer
                            // than four options throws into the catch, and any children beyond
                            // four stay uncoloured.
                            int childcount8 = 4;

                            for (int i = 0; i < childcount8; i++) {

                                RadioButton button = (RadioButton) rg14_8.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rg14_9.getChildCount();

                            for (int i = 0; i < childcount9; i++) {

                                RadioButton button = (RadioButton) rg14_9.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rg14_10.getChildCount();

                            for (int i = 0; i < childcount10; i++) {

                                RadioButton button = (RadioButton) rg14_10.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rg14_11.getChildCount();

                            for (int i = 0; i < childcount11; i++) {

                                RadioButton button = (RadioButton) rg14_11.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rg14_12.getChildCount();

                            for (int i = 0; i < childcount12; i++) {

                                RadioButton button = (RadioButton) rg14_12.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rg14_13.getChildCount();

                            for (int i = 0; i < childcount13; i++) {

                                RadioButton button = (RadioButton) rg14_13.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rg14_14.getChildCount();

                            for (int i = 0; i < childcount14; i++) {

                                RadioButton button = (RadioButton) rg14_14.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rg14_15.getChildCount();

                            for (int i = 0; i < childcount15; i++) {

                                RadioButton button = (RadioButton) rg14_15.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rg14_16.getChildCount();

                            for (int i = 0; i < childcount16; i++) {

                                RadioButton button = (RadioButton) rg14_16.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rg14_17.getChildCount();

                            for (int i = 0; i < childcount17; i++) {

                                RadioButton button = (RadioButton) rg14_17.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 18 also iterates exactly four children, with the same results
                            // as group 8 when it has more or fewer.
                            int childcount18 = 4;

                            for (int i = 0; i < childcount18; i++) {

                                RadioButton button = (RadioButton) rg14_18.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rg14_19.getChildCount();

                            for (int i = 0; i < childcount19; i++) {

                                RadioButton button = (RadioButton) rg14_19.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rg14_20.getChildCount();

                            for (int i = 0; i < childcount20; i++) {

                                RadioButton button = (RadioButton) rg14_20.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rg14_21.getChildCount();

                            for (int i = 0; i < childcount21; i++) {

                                RadioButton button = (RadioButton) rg14_21.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rg14_22.getChildCount();

                            for (int i = 0; i < childcount22; i++) {

                                RadioButton button = (RadioButton) rg14_22.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rg14_23.getChildCount();

                            for (int i = 0; i < childcount23; i++) {

                                RadioButton button = (RadioButton) rg14_23.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rg14_24.getChildCount();

                            for (int i = 0; i < childcount24; i++) {

                                RadioButton button = (RadioButton) rg14_24.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rg14_25.getChildCount();

                            for (int i = 0; i < childcount25; i++) {

                                RadioButton button = (RadioButton) rg14_25.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rg14_26.getChildCount();

                            for (int i = 0; i < childcount26; i++) {

                                RadioButton button = (RadioButton) rg14_26.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rg14_27.getChildCount();

                            for (int i = 0; i < childcount27; i++) {

                                RadioButton button = (RadioButton) rg14_27.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rg14_28.getChildCount();

                            for (int i = 0; i < childcount28; i++) {

                                RadioButton button = (RadioButton) rg14_28.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rg14_29.getChildCount();

                            for (int i = 0; i < childcount29; i++) {

                                RadioButton button = (RadioButton) rg14_29.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rg14_30.getChildCount();

                            for (int i = 0; i < childcount30; i++) {

                                RadioButton button = (RadioButton) rg14_30.getChildAt(i);

                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        }catch(Exception e) {
                            // Reached when a lookup returned null or a child is not a RadioButton.
                            // count keeps whatever it had reached, the groups not yet painted stay
                            // unpainted, and the score dialog below still shows.
                            Toast.makeText(Exam14.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // The title shows the score out of a fixed 30, for example "26 / 30".
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam14.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي : " + " " + count + " / " + 30 + " ");

                        LayoutInflater factory = LayoutInflater.from(Exam14.this);
                        // Threshold is 25 of 30: a score of 25 gets the z_smile body, and a score
                        // of 24 gets z_faile.
                        if(count >= 25){
                            final View v =  factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        }else{
                            final View v =  factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The listener is empty because AlertDialog buttons dismiss the dialog by
                        // themselves.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }

                        });
                        // Skipped if the activity is already finishing, for example when the timer
                        // ends just after the user confirmed exit.
                        if(!isFinishing())
                        {
                            alertDialog.show();
                        }



                    }
                }.start();

            } catch (Exception e) {
                // Creating or starting the timer failed. x then stays null, and a later
                // start30(-1) would call cancel on null.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }

        // Stops the countdown without letting onFinish run, then sets Time to the finished text.
        if (t == -1) {
            x.cancel();
            Time.setText(finished);

        }

    }


    public void PrivateExamResult1Btn(View view) {

        // Disabling the button first makes this handler run at most once per activity instance,
        // which keeps count from being added to twice.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Cancelling here means onFinish never fires, so the timer's own grading path does not
        // score the exam a second time.
        start30(-1);

        scrollView.scrollTo(0, scrollView.getTop());
                // Same lookups as in onFinish. Each id pri_ex_14_n names the option counted as
                // right for question n.
                radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_14_1);
                radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_14_2);
                radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_14_3);
                radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_14_4);
                radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_14_5);
                radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_14_6);
                radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_14_7);
                radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_14_8);
                radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_14_9);
                radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_14_10);
                radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_14_11);
                radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_14_12);
                radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_14_13);
                radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_14_14);
                radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_14_15);
                radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_14_16);
                radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_14_17);
                radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_14_18);
                radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_14_19);
                radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_14_20);
                radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_14_21);
                radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_14_22);
                radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_14_23);
                radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_14_24);
                radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_14_25);
                radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_14_26);
                radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_14_27);
                radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_14_28);
                radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_14_29);
                radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_14_30);


        try {
                    // Scoring is the same as in onFinish: 1 point for each marked button that is
                    // checked, added to count.
                    if(radioButtonT1.isChecked()){count++;}
                    if(radioButtonT2.isChecked()){count++;}
                    if(radioButtonT3.isChecked()){count++;}
                    if(radioButtonT4.isChecked()){count++;}
                    if(radioButtonT5.isChecked()){count++;}
                    if(radioButtonT6.isChecked()){count++;}
                    if(radioButtonT7.isChecked()){count++;}
                    if(radioButtonT8.isChecked()){count++;}
                    if(radioButtonT9.isChecked()){count++;}
                    if(radioButtonT10.isChecked()){count++;}
                    if(radioButtonT11.isChecked()){count++;}
                    if(radioButtonT12.isChecked()){count++;}
                    if(radioButtonT13.isChecked()){count++;}
                    if(radioButtonT14.isChecked()){count++;}
                    if(radioButtonT15.isChecked()){count++;}
                    if(radioButtonT16.isChecked()){count++;}
                    if(radioButtonT17.isChecked()){count++;}
                    if(radioButtonT18.isChecked()){count++;}
                    if(radioButtonT19.isChecked()){count++;}
                    if(radioButtonT20.isChecked()){count++;}
                    if(radioButtonT21.isChecked()){count++;}
                    if(radioButtonT22.isChecked()){count++;}
                    if(radioButtonT23.isChecked()){count++;}
                    if(radioButtonT24.isChecked()){count++;}
                    if(radioButtonT25.isChecked()){count++;}
                    if(radioButtonT26.isChecked()){count++;}
                    if(radioButtonT27.isChecked()){count++;}
                    if(radioButtonT28.isChecked()){count++;}
                    if(radioButtonT29.isChecked()){count++;}
                    if(radioButtonT30.isChecked()){count++;}



                    // Same colouring scheme as in onFinish: all options red, then the marked one
                    // green.
                    int childcount1 = rg14_1.getChildCount();

            for (int i = 0; i < childcount1; i++) {

                    RadioButton button = (RadioButton) rg14_1.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg14_2.getChildCount();

            for (int i = 0; i < childcount2; i++) {

                    RadioButton button = (RadioButton) rg14_2.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2 .setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg14_3.getChildCount();

            for (int i = 0; i < childcount3; i++) {

                    RadioButton button = (RadioButton) rg14_3.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3 .setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg14_4.getChildCount();

            for (int i = 0; i < childcount4; i++) {

                    RadioButton button = (RadioButton) rg14_4.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg14_5.getChildCount();

            for (int i = 0; i < childcount5; i++) {

                    RadioButton button = (RadioButton) rg14_5.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5
                    .setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg14_6.getChildCount();

            for (int i = 0; i < childcount6; i++) {

                    RadioButton button = (RadioButton) rg14_6.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rg14_7.getChildCount();

            for (int i = 0; i < childcount7; i++) {

                    RadioButton button = (RadioButton) rg14_7.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // Group 8 iterates exactly four children here too, whatever it actually holds.
            int childcount8 = 4;

            for (int i = 0; i < childcount8; i++) {

                    RadioButton button = (RadioButton) rg14_8.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rg14_9.getChildCount();

            for (int i = 0; i < childcount9; i++) {

                    RadioButton button = (RadioButton) rg14_9.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rg14_10.getChildCount();

            for (int i = 0; i < childcount10; i++) {

                    RadioButton button = (RadioButton) rg14_10.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rg14_11.getChildCount();

            for (int i = 0; i < childcount11; i++) {

                    RadioButton button = (RadioButton) rg14_11.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg14_12.getChildCount();

            for (int i = 0; i < childcount12; i++) {

                    RadioButton button = (RadioButton) rg14_12.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg14_13.getChildCount();

            for (int i = 0; i < childcount13; i++) {

                    RadioButton button = (RadioButton) rg14_13.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg14_14.getChildCount();

            for (int i = 0; i < childcount14; i++) {

                    RadioButton button = (RadioButton) rg14_14.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg14_15.getChildCount();

            for (int i = 0; i < childcount15; i++) {

                    RadioButton button = (RadioButton) rg14_15.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rg14_16.getChildCount();

            for (int i = 0; i < childcount16; i++) {

                    RadioButton button = (RadioButton) rg14_16.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rg14_17.getChildCount();

            for (int i = 0; i < childcount17; i++) {

                    RadioButton button = (RadioButton) rg14_17.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // Group 18 likewise iterates exactly four children.
            int childcount18 = 4;

            for (int i = 0; i < childcount18; i++) {

                    RadioButton button = (RadioButton) rg14_18.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rg14_19.getChildCount();

            for (int i = 0; i < childcount19; i++) {

                    RadioButton button = (RadioButton) rg14_19.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rg14_20.getChildCount();

            for (int i = 0; i < childcount20; i++) {

                    RadioButton button = (RadioButton) rg14_20.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg14_21.getChildCount();

            for (int i = 0; i < childcount21; i++) {

                    RadioButton button = (RadioButton) rg14_21.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rg14_22.getChildCount();

            for (int i = 0; i < childcount22; i++) {

                    RadioButton button = (RadioButton) rg14_22.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg14_23.getChildCount();

            for (int i = 0; i < childcount23; i++) {

                    RadioButton button = (RadioButton) rg14_23.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg14_24.getChildCount();

            for (int i = 0; i < childcount24; i++) {

                    RadioButton button = (RadioButton) rg14_24.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rg14_25.getChildCount();

            for (int i = 0; i < childcount25; i++) {

                    RadioButton button = (RadioButton) rg14_25.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg14_26.getChildCount();

            for (int i = 0; i < childcount26; i++) {

                    RadioButton button = (RadioButton) rg14_26.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rg14_27.getChildCount();

            for (int i = 0; i < childcount27; i++) {

                    RadioButton button = (RadioButton) rg14_27.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rg14_28.getChildCount();

            for (int i = 0; i < childcount28; i++) {

                    RadioButton button = (RadioButton) rg14_28.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rg14_29.getChildCount();

            for (int i = 0; i < childcount29; i++) {

                    RadioButton button = (RadioButton) rg14_29.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rg14_30.getChildCount();

            for (int i = 0; i < childcount30; i++) {

                    RadioButton button = (RadioButton) rg14_30.getChildAt(i);

                    button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        }catch(Exception e) {
            // Any failure above leaves count partial and the rest unpainted, and the toast is
            // shown from the activity context.
            Toast.makeText(this, "Faild", Toast.LENGTH_LONG).show();
        }
        // The score dialog is shown even when the try above failed, so it reports whatever count
        // reached.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam14.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي : " + " " + count + " / " + 30 + " ");

        LayoutInflater factory = LayoutInflater.from(Exam14.this);
        // 25 or more picks the z_smile body; anything lower picks z_faile.
        if(count >= 25){
            final View v =  factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }else{
            final View v =  factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        // Not shown once the activity is finishing.
        if(!isFinishing())
        {
            alertDialog.show();
        }

    }


    /**
     * Opens a fresh Exam14 with new fields, so count starts at 0 and a new timer runs. This
     * instance is not finished here.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(this, Exam14.class);
        startActivity(retake);
    }


    // Clear the app's cache when the activity is destroyed
    @Override
    public void onDestroy() {
        // Lets the poller thread leave its loop after its current sleep.
        isRunning = false;
        // Stops the countdown so onFinish cannot try to show a dialog on a destroyed activity.
        x.cancel();
        // Frees the banner's resources; it is not used after this.
        adView.destroy();
        super.onDestroy();
        // gc only requests a collection; the clearing below does not depend on it running.
        Runtime.getRuntime().gc();
        // Any error while emptying the cache only shows a toast and does not interrupt
        // destruction.
        try {
            clearApplicationData();
        }catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }


    // Clear the app's cache when the activity starts
    @Override
    protected void onStart() {
        // This runs on every start, including each return from the background, so the cache
        // directory is emptied each time this screen becomes visible. A failure while emptying it
        // only shows a toast; it does not stop the activity.
        super.onStart();
        // gc only asks for a collection; the cache clearing below runs either way.
        Runtime.getRuntime().gc();
        try {
            // The cache is cleared after super.onStart, on every start of this screen.
            clearApplicationData();

        }catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    // Delete everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // This walks every top-level entry of the cache directory. shared_prefs, databases and
        // files sit beside it and are not touched.
        File cache = getCacheDir();
        // appDir is the cache directory itself; the deletion works on its direct entries.
        File appDir = cache;
        // A cache directory that does not exist means there is nothing to clear.
        if (appDir.exists()) {
            // Entry names only, not paths; each is joined back to appDir before deletion.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named exactly "lib" is kept, along with everything inside it; any other
                // name is deleted.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line is written whatever deleteDir returns, so it does not prove
                    // that the entry is gone.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory depth first, and returns whether the final delete succeeded.
     */
    public static boolean deleteDir(File dir) {
        // For a plain file this block is skipped, and the delete below removes the file directly.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Children are removed before their parent, because File.delete only removes empty
            // directories.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first failed child stops the walk, leaving its siblings and the parent in
                // place, and false goes back up through every level of the recursion.
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }
}
