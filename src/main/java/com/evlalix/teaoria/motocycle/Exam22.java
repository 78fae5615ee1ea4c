/*
 * Runs a timed 30-question exam screen with a banner ad. onCreate binds the views, starts a
 * 40-minute countdown through start30(1) and loads the ad. It also starts a background loop that
 * every five seconds posts a main-thread check, which shows either the ad or an offline text and
 * repads the scroll view to match. Grading runs the same steps from the timer's onFinish and from
 * result_22moto: stop the timer with start30(-1), count the checked buttons T1 to T30 into count,
 * recolor every option, then show a score dialog.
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
 * Single-screen Activity whose state lives in its fields. Every field is used only on the main
 * thread, except isRunning, which the background loop also reads, and mHandler, which it posts to.
 */
public class Exam22 extends AppCompatActivity {


    /**
     * The banner looked up in onCreate. Its pause, resume and destroy are forwarded from the
     * matching lifecycle callbacks, and the periodic online check switches its visibility.
     */
    AdView adView;
    /**
     * Texts read once from string resources in onCreate, so the timer callbacks and dialogs can
     * use them without another lookup.
     */
    String finished,alert_done,exam_finished,exit,exam_f;
    /**
     * One radio button per question, looked up only when grading runs. A checked one adds one to
     * count, and each is repainted with the second color after its group is colored.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10
            ,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,radioButtonT21
            ,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;
    /**
     * The 30 question groups, bound in onCreate. Grading walks each group's children to color all
     * of its options before the matching T button is repainted.
     */
    RadioGroup rgmoto22_1,rgmoto22_2,rgmoto22_3,rgmoto22_4,rgmoto22_5,rgmoto22_6,rgmoto22_7,rgmoto22_8,rgmoto22_9,rgmoto22_10,rgmoto22_11,rgmoto22_12,rgmoto22_13,rgmoto22_14,rgmoto22_15
            ,rgmoto22_16,rgmoto22_17,rgmoto22_18,rgmoto22_19,rgmoto22_20,rgmoto22_21,rgmoto22_22,rgmoto22_23,rgmoto22_24,rgmoto22_25,rgmoto22_26,rgmoto22_27,rgmoto22_28,rgmoto22_29,rgmoto22_30;
    /**
     * Running score. As an int field it starts at 0 in a new instance, and grading adds one per
     * checked T button, so one grading of a fresh instance leaves it between 0 and 30.
     */
    int count;
    /**
     * Time shows the countdown text, r_time is hidden once the exam ends, and tv2 is the offline
     * text that takes the ad's place.
     */
    TextView Time,r_time,tv2;
    /**
     * result starts grading and is disabled and restyled once grading begins; renew is made
     * visible at the same moment.
     */
    Button result,renew;
    /**
     * The countdown, assigned by start30(1). start30(-1) and onDestroy both call cancel on it, so
     * both rely on start30(1) having set it first.
     */
    CountDownTimer x;
    /**
     * Created by the field initializer while the activity is constructed on the main thread, so
     * runnables posted to it run on that thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the background thread. It is volatile so that the false written by onDestroy
     * on the main thread is seen by the loop, which then exits after its current sleep.
     */
    volatile boolean isRunning = true;
    /**
     * Its padding is changed so the questions clear either the ad or the offline text, and both
     * grading paths scroll it before recoloring.
     */
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because the lookups search the view tree this
        // layout creates.
        setContentView(R.layout.moto_ex_22);

        ActionBar actionBar = getSupportActionBar();
        // Passing only DISPLAY_SHOW_CUSTOM replaces the whole display-option mask, so the home and
        // up calls that follow are what turn the up affordance back on.
        getSupportActionBar().setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view is inflated from its own layout and shown in the action bar in place of
        // the default title.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_22);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the display awake while this window is showing, so the screen does not time out
        // during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionBar.setHomeButtonEnabled(true); // to enable click on the icon
        actionBar.setDisplayHomeAsUpEnabled (true);

        // These views are bound before start30(1) runs because the timer's callbacks write to
        // Time, r_time, result and renew.
        Time = (TextView) findViewById(R.id.countDown22moto);
        result = (Button) findViewById(R.id.resultButtonPri_22moto);
        renew = (Button) findViewById(R.id.retakeButtonPri_22moto);
        // finished appears in Time when the exam stops, exam_finished becomes the result button's
        // label, and alert_done labels the score dialog's button.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv22moto);

        // Only the groups are bound here; the T buttons inside the questions are looked up later,
        // each time grading runs.
        rgmoto22_1 = (RadioGroup) findViewById(R.id.rgmoto22_1);
        rgmoto22_2 = (RadioGroup) findViewById(R.id.rgmoto22_2);
        rgmoto22_3 = (RadioGroup) findViewById(R.id.rgmoto22_3);
        rgmoto22_4 = (RadioGroup) findViewById(R.id.rgmoto22_4);
        rgmoto22_5 = (RadioGroup) findViewById(R.id.rgmoto22_5);
        rgmoto22_6 = (RadioGroup) findViewById(R.id.rgmoto22_6);
        rgmoto22_7 = (RadioGroup) findViewById(R.id.rgmoto22_7);
        rgmoto22_8 = (RadioGroup) findViewById(R.id.rgmoto22_8);
        rgmoto22_9 = (RadioGroup) findViewById(R.id.rgmoto22_9);
        rgmoto22_10 = (RadioGroup) findViewById(R.id.rgmoto22_10);
        rgmoto22_11 = (RadioGroup) findViewById(R.id.rgmoto22_11);
        rgmoto22_12 = (RadioGroup) findViewById(R.id.rgmoto22_12);
        rgmoto22_13 = (RadioGroup) findViewById(R.id.rgmoto22_13);
        rgmoto22_14 = (RadioGroup) findViewById(R.id.rgmoto22_14);
        rgmoto22_15 = (RadioGroup) findViewById(R.id.rgmoto22_15);
        rgmoto22_16 = (RadioGroup) findViewById(R.id.rgmoto22_16);
        rgmoto22_17 = (RadioGroup) findViewById(R.id.rgmoto22_17);
        rgmoto22_18 = (RadioGroup) findViewById(R.id.rgmoto22_18);
        rgmoto22_19 = (RadioGroup) findViewById(R.id.rgmoto22_19);
        rgmoto22_20 = (RadioGroup) findViewById(R.id.rgmoto22_20);
        rgmoto22_21 = (RadioGroup) findViewById(R.id.rgmoto22_21);
        rgmoto22_22 = (RadioGroup) findViewById(R.id.rgmoto22_22);
        rgmoto22_23 = (RadioGroup) findViewById(R.id.rgmoto22_23);
        rgmoto22_24 = (RadioGroup) findViewById(R.id.rgmoto22_24);
        rgmoto22_25 = (RadioGroup) findViewById(R.id.rgmoto22_25);
        rgmoto22_26 = (RadioGroup) findViewById(R.id.rgmoto22_26);
        rgmoto22_27 = (RadioGroup) findViewById(R.id.rgmoto22_27);
        rgmoto22_28 = (RadioGroup) findViewById(R.id.rgmoto22_28);
        rgmoto22_29 = (RadioGroup) findViewById(R.id.rgmoto22_29);
        rgmoto22_30 = (RadioGroup) findViewById(R.id.rgmoto22_30);

        // Starts the countdown. tv2 and scrollView are bound only after this call, which is soon
        // enough: they are first touched by the online check about five seconds later, or by
        // grading.
        start30(1);

        // The offline text that replaces the ad whenever isOnline reports no connection.
        tv2 = (TextView) findViewById(R.id.text_moto_22);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_22);



        // Initializes the ads SDK before the banner's request is built and loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // The banner's visibility is later driven only by the periodic online check, not by the
        // result of this load.
        adView = (AdView)findViewById(R.id.moto_22_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        // Loads asynchronously; this call returns at once and the ad appears in the banner when it
        // arrives.
        adView.loadAd(adRequest);


        // every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            // Runs on a plain thread so that the five-second sleep never blocks the main thread;
            // all view work goes back through mHandler.
            public void run() {
                // Checked once per pass, so after onDestroy clears the flag the loop ends at most
                // one sleep later.
                while (isRunning) {
                    try {
                        // The sleep comes first, so the first check runs about five seconds after
                        // onCreate; until then the ad and tv2 keep the visibility set in the
                        // layout.
                        Thread.sleep(5000);

                        // Posted to the main-thread handler because visibility and padding may
                        // only be changed on the thread that owns the views.
                        mHandler.post(new Runnable() {
                            public void run() {

                                // Evaluated on every pass, so a change in connectivity is
                                // reflected on screen within about five seconds.
                                if (!isOnline()) {

                                    // Converts dp to pixels with rounding. At a density of 2.0, 55
                                    // dp gives (int)(110 + 0.5) = 110 px and 28 dp gives (int)(56
                                    // + 0.5) = 56 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int y = 55;
                                    int dpAsPixelsf = (int) (y * scale + 0.5f);
                                    int z = 28;
                                    int dpAsPixels2 = (int) (z * scale + 0.5f);

                                    // Offline branch: the ad is removed from layout, tv2 is shown,
                                    // and the scroll view keeps 28 dp at the top and 55 dp at the
                                    // bottom.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Online branch: the same conversion with 100 dp at the
                                    // bottom, which is 200 px at density 2.0, while the ad is
                                    // shown.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int y = 100;
                                    int dpAsPixelsp = (int) (y * scale + 0.5f);
                                    int z = 28;
                                    int dpAsPixels2 = (int) (z * scale + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    // Both branches rewrite the padding on every pass, even when
                                    // the connection state has not changed since the previous
                                    // check.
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
     * Pauses the banner before the activity itself pauses; onResume does the reverse order.
     */
    protected void onPause(){
        adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy(){
        // Cleared first so the background thread stops posting checks once its current sleep ends.
        isRunning = false;
        // Cancels the countdown so onTick and onFinish do not run after the activity is gone. This
        // relies on x having been set by start30(1) in onCreate.
        x.cancel();
        // Releases the banner's resources; the remaining lifecycle callbacks do not touch adView
        // after this.
        adView.destroy();
        super.onDestroy();
        // Only a request to the runtime; the Java runtime does not promise that a collection
        // actually happens.
        Runtime.getRuntime().gc();
    }

    /**
     * Calls the superclass first, then resumes the banner paused in onPause.
     */
    protected void onResume(){
        super.onResume();
        adView.resume();
    }

    /**
     * Asks the connectivity service for the active network. A null result, meaning no active
     * network, gives false; otherwise the answer is whether that network is connected or
     * connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    /**
     * Intercepts the home/up icon to confirm leaving the exam; every other menu item falls through
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;

        switch (item.getItemId()) {
            case android.R.id.home: {

                // The dialog body is the z_exit_exam layout. The neutral button cancels the dialog
                // and leaves the exam running; the positive button finishes the activity.
                android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                // Inflated with a null parent, because the dialog supplies the container once
                // setView attaches it.
                final View v = factory.inflate(R.layout.z_exit_exam, null);


                alertDialog.setView(v);

                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Closing the dialog this way leaves the timer and the answers unchanged.
                        dialog.cancel();

                    }
                });


                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Qualified with Exam22 because a plain this inside the listener would
                        // refer to the anonymous listener object.
                        Exam22.this.finish();

                    }
                });

                // do not show the dialog while the activity is finishing

                if (!(this.isFinishing())) {
                    alertDialog.show();

                }

                // Returning true marks the click as handled, so no default up navigation happens
                // while the dialog is waiting.
                flag = true;
                break;
            }

            default:
                // The superclass decides the result for any item other than home.
                flag = super.onOptionsItemSelected(item);
        }


        return flag;
    }


    /**
     * Replaces the default back behaviour, which would finish the activity straight away, with the
     * same confirmation dialog used for the home icon.
     */
    @Override
    public void onBackPressed() {
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);


        alertDialog.setView(v);

        // Dismisses the dialog only; the activity stays open with the timer still running.
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });


        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The positive button is the only one of the two that closes the screen;
                // dismissing the dialog any other way keeps the exam open.
                Exam22.this.finish();

            }
        });

        // do not show the dialog while the activity is finishing

        if (!(this.isFinishing())) {
            alertDialog.show();

        }


    }

    /**
     * Catches the back key at key-down and shows the same confirmation. Returning true reports
     * that key as handled, and all other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {

                // Built from the same z_exit_exam layout and buttons as the other two exit paths,
                // so every way out asks the same question.
                android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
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

                        // Finishing leads to onDestroy, which stops the loop, the timer and the
                        // banner.
                        Exam22.this.finish();

                    }
                });

                // do not show the dialog while the activity is finishing

                if (!(this.isFinishing())) {
                    alertDialog.show();

                }

                flag = true;
                break;
            }

            default:
                flag = super.onKeyDown(keyCode, event);
        }


        return flag;
    }

    /**
     * Controls the countdown by code. t == 1 creates and starts a timer, t == -1 cancels it and
     * shows the finished text, and any other value does nothing.
     */
    public void start30(final int t) {
        if (t == 1) {
            try {
                // 40 * 60 * 1000 = 2,400,000 ms in total with a 1000 ms interval. start() returns
                // the same timer, so x holds the running instance.
                x = new CountDownTimer(40 * 60 * 1000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Shows the minutes left within the hour and the seconds left within the
                        // minute. For 754,000 ms, toMinutes gives 12 and toHours gives 0, so 12
                        // minutes; toSeconds gives 754 and 12 minutes are 720 s, so 34 seconds:
                        // "12:34". Hours are dropped, and at most 40:00 is ever shown.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        // Called on the thread that started the timer, here the main thread, so
                        // Time can be updated directly.
                        Time.setText(hms);
                    }

                    // Runs once, when the 40 minutes run out. It grades with the same steps as
                    // result_22moto and uses Exam22.this wherever a Context is needed, because
                    // this refers to the timer.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Locking the button first means the exam cannot be graded a second time
                        // by tapping result.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew becomes visible only after grading has started, so a retake is
                        // offered only once the exam has ended.
                        renew.setVisibility(View.VISIBLE);
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Cancels a timer that is already finishing and writes the finished text
                        // to Time again; it does nothing else, so calling it from inside onFinish
                        // is harmless.
                        start30(-1);


                        // findViewById returns null for an id it cannot find. The first isChecked
                        // on a null reference then throws into the catch below, and count keeps
                        // only the points added before it.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_22_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_22_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_22_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_22_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_22_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_22_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_22_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_22_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_22_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_22_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_22_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_22_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_22_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_22_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_22_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_22_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_22_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_22_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_22_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_22_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_22_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_22_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_22_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_22_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_22_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_22_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_22_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_22_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_22_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_22_30);


                        try {
                            // Adds one for every checked T button, so the score is the number of T
                            // buttons checked. For example, with only T1, T4 and T9 checked, count
                            // rises by 3.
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


                            // Coloring pass for question 1: every child of the group gets the
                            // first color. Each child is cast to RadioButton, so a group holding
                            // any other kind of view throws ClassCastException into the catch, and
                            // the later groups stay uncolored.
                            for (int i = 0, lenr1 = rgmoto22_1.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_1.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Set after the loop, because the loop paints every child and would
                            // cover this color if the order were reversed.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                            for (int i = 0, lenr1 = rgmoto22_2.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_2.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_3.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_3.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_4.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_4.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_5.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_5.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_6.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_6.getChildAt(i);
                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_7.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_7.getChildAt(i);
                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_8.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_8.getChildAt(i);
                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_9.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_9.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_10.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_10.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_11.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_11.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_12.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_12.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_13.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_13.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_14.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_14.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_15.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_15.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_16.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_16.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_17.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_17.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_18.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_18.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


                            for (int i = 0, lenr1 = rgmoto22_19.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_19.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


                            for (int i = 0, lenr1 = rgmoto22_20.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_20.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


                            for (int i = 0, lenr1 = rgmoto22_21.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_21.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_22.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_22.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_23.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_23.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is skipped here and handled after group 30. The groups are
                            // independent, so this order changes nothing on screen.
                            for (int i = 0, lenr1 = rgmoto22_25.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_25.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_26.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_26.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_27.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_27.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            for (int i = 0, lenr1 = rgmoto22_28.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_28.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_29.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_29.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0, lenr1 = rgmoto22_30.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_30.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Question 24's pass, with the same two colors and order as every
                            // other group.
                            for (int i = 0, lenr1 = rgmoto22_24.getChildCount(); i < lenr1; i++) {
                                RadioButton b = (RadioButton) rgmoto22_24.getChildAt(i);

                                b.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Catches any exception from the counting or coloring. count keeps
                            // whatever value it had reached, and the score dialog below is still
                            // shown.
                            Toast.makeText(Exam22.this, "Error in changing color", Toast.LENGTH_LONG).show();
                        }



                        // The title shows count against a fixed total of 30, for example 27 / 30.
                        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(Exam22.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + "30"+ " ");
                        LayoutInflater factory = LayoutInflater.from(Exam22.this);
                        // Pass threshold: 25 or more picks z_smile, so a score of 25 shows z_smile
                        // and 24 shows z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener can be empty, because clicking a dialog button dismisses
                        // the dialog by default.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });


                        // do not show the dialog while the activity is finishing

                        if (!Exam22.this.isFinishing()) {
                            alertDialog.show();

                        }

                    }


                }.start();
            } catch (Exception e) {
                // Reached only if creating or starting the timer throws; in that case this call
                // leaves x unassigned.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }

        }

        // The stop path used by both grading routes. It relies on x already holding the timer
        // created by start30(1).
        if (t == -1) {
            x.cancel();
            // Replaces the last mm:ss value, so the clock no longer shows a remaining time once
            // the exam has ended.
            Time.setText(finished);

        }
    }

    /**
     * Click handler with the single-View signature that a layout onClick attribute calls. It
     * grades immediately with the same steps as the timer's onFinish.
     */
    public void result_22moto(View view) {
        // Disabling the button first stops a second tap from grading again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());
        // Cancels the countdown so onFinish does not grade again when the 40 minutes run out.
        start30(-1);

        // The same lookups as in onFinish; the buttons are fetched each time grading runs.
        radioButtonT1=(RadioButton)findViewById(R.id.moto_ex_22_1);
        radioButtonT2=(RadioButton)findViewById(R.id.moto_ex_22_2);
        radioButtonT3=(RadioButton)findViewById(R.id.moto_ex_22_3);
        radioButtonT4=(RadioButton)findViewById(R.id.moto_ex_22_4);
        radioButtonT5=(RadioButton)findViewById(R.id.moto_ex_22_5);
        radioButtonT6=(RadioButton)findViewById(R.id.moto_ex_22_6);
        radioButtonT7=(RadioButton)findViewById(R.id.moto_ex_22_7);
        radioButtonT8=(RadioButton)findViewById(R.id.moto_ex_22_8);
        radioButtonT9=(RadioButton)findViewById(R.id.moto_ex_22_9);
        radioButtonT10=(RadioButton)findViewById(R.id.moto_ex_22_10);
        radioButtonT11=(RadioButton)findViewById(R.id.moto_ex_22_11);
        radioButtonT12=(RadioButton)findViewById(R.id.moto_ex_22_12);
        radioButtonT13=(RadioButton)findViewById(R.id.moto_ex_22_13);
        radioButtonT14=(RadioButton)findViewById(R.id.moto_ex_22_14);
        radioButtonT15=(RadioButton)findViewById(R.id.moto_ex_22_15);
        radioButtonT16=(RadioButton)findViewById(R.id.moto_ex_22_16);
        radioButtonT17=(RadioButton)findViewById(R.id.moto_ex_22_17);
        radioButtonT18=(RadioButton)findViewById(R.id.moto_ex_22_18);
        radioButtonT19=(RadioButton)findViewById(R.id.moto_ex_22_19);
        radioButtonT20=(RadioButton)findViewById(R.id.moto_ex_22_20);
        radioButtonT21=(RadioButton)findViewById(R.id.moto_ex_22_21);
        radioButtonT22=(RadioButton)findViewById(R.id.moto_ex_22_22);
        radioButtonT23=(RadioButton)findViewById(R.id.moto_ex_22_23);
        radioButtonT24=(RadioButton)findViewById(R.id.moto_ex_22_24);
        radioButtonT25=(RadioButton)findViewById(R.id.moto_ex_22_25);
        radioButtonT26=(RadioButton)findViewById(R.id.moto_ex_22_26);
        radioButtonT27=(RadioButton)findViewById(R.id.moto_ex_22_27);
        radioButtonT28=(RadioButton)findViewById(R.id.moto_ex_22_28);
        radioButtonT29=(RadioButton)findViewById(R.id.moto_ex_22_29);
        radioButtonT30=(RadioButton)findViewById(R.id.moto_ex_22_30);



        try{
            // The same counting as in onFinish: one point per checked T button, so 27 checked
            // buttons give 27 and the passing layout.
            if (radioButtonT1.isChecked()){
                count++;
            }

            if (radioButtonT2.isChecked()){
                count++;
            }

            if (radioButtonT3.isChecked()){
                count++;
            }
            if (radioButtonT4.isChecked()){
                count++;

            }

            if (radioButtonT5.isChecked()){
                count++;
            }
            if (radioButtonT6.isChecked()){
                count++;

            }
            if (radioButtonT7.isChecked()){
                count++;
            }

            if (radioButtonT8.isChecked()){
                count++;
            }
            if (radioButtonT9.isChecked()){
                count++;
            }

            if (radioButtonT10.isChecked()){
                count++;

            }
            if (radioButtonT11.isChecked()){
                count++;

            }
            if (radioButtonT12.isChecked()){
                count++;
            }

            if (radioButtonT13.isChecked()){
                count++;
            }

            if (radioButtonT14.isChecked()){
                count++;
            }
            if (radioButtonT15.isChecked()){
                count++;

            }
            if (radioButtonT16.isChecked()){
                count++;
            }

            if (radioButtonT17.isChecked()){
                count++;
            }

            if (radioButtonT18.isChecked()){
                count++;
            }

            if (radioButtonT19.isChecked()){
                count++;
            }
            if (radioButtonT20.isChecked()){
                count++;

            }
            if (radioButtonT21.isChecked()){
                count++;
            }
            if (radioButtonT22.isChecked()){
                count++;

            }
            if (radioButtonT23.isChecked()){
                count++;
            }

            if (radioButtonT24.isChecked()){
                count++;
            }
            if (radioButtonT25.isChecked()){
                count++;

            }

            if (radioButtonT26.isChecked()){
                count++;
            }

            if (radioButtonT27.isChecked()){
                count++;
            }

            if (radioButtonT28.isChecked()){
                count++;
            }
            if (radioButtonT29.isChecked()){
                count++;
            }
            if (radioButtonT30.isChecked()){
                count++;

            }


            // The same coloring as in onFinish: all options of a group first, then its T button,
            // with question 24 handled last.
            for (int i = 0, lenr1 = rgmoto22_1.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_1.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


            for (int i = 0, lenr1 = rgmoto22_2.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_2.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_3.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_3.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_4.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_4.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_5.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_5.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_6.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_6.getChildAt(i);
                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_7.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_7.getChildAt(i);
                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_8.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_8.getChildAt(i);
                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_9.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_9.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_10.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_10.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_11.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_11.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_12.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_12.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_13.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_13.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_14.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_14.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_15.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_15.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_16.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_16.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_17.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_17.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_18.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_18.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


            for (int i = 0, lenr1 = rgmoto22_19.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_19.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


            for (int i = 0, lenr1 = rgmoto22_20.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_20.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


            for (int i = 0, lenr1 = rgmoto22_21.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_21.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_22.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_22.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_23.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_23.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_25.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_25.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_26.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_26.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_27.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_27.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            for (int i = 0, lenr1 = rgmoto22_28.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_28.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_29.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_29.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_30.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_30.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0, lenr1 = rgmoto22_24.getChildCount(); i < lenr1; i++) {
                RadioButton b = (RadioButton) rgmoto22_24.getChildAt(i);

                b.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        }catch (Exception e){
            // Reached on a missing view or a non-RadioButton child. The dialog still follows,
            // using the count reached so far.
            Toast.makeText(this, "Error in changing color", Toast.LENGTH_LONG).show();
        }



        // Built with this, which in this method is the activity itself rather than a timer.
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + "30"+ " ");
        LayoutInflater factory = LayoutInflater.from(this);
        // Same threshold as in onFinish: 25 of 30 or more shows z_smile, and anything lower shows
        // z_faile.
        if (count >= 25){

            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }else {

            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // Only dismisses the dialog; the recolored answers stay on screen for review.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // do not show the dialog while the activity is finishing

        if (!this.isFinishing()){
            alertDialog.show();

        }

    }

    /**
     * Opens a fresh Exam22, whose new instance starts with count at 0 and runs its own timer and
     * loop. This instance is not finished here, so it remains beneath the new one.
     */
    public void retake_22moto(View view) {

        // This local x hides the timer field x for the rest of the method.
        Intent x = new Intent(this, Exam22.class);
        startActivity(x);

    }
}
