/*
 * Runs a timed 30-question multiple-choice exam screen, scores it once, and reports the score in a
 * dialog. onCreate binds the question groups, starts a 40-minute countdown through start30(1), and
 * launches a background loop that every 5 seconds posts a UI update switching between the ad and
 * an offline notice. Scoring runs either from the countdown's onFinish or from
 * PrivateExamResult1Btn; each path disables the result button and cancels the timer, so only one
 * of them scores a given instance. Both paths count checked answer buttons into the shared count
 * field, recolour every option, and pick the dialog's layout by whether count reaches 25. Leaving
 * goes through a confirmation dialog, and onStart and onDestroy empty the cache directory.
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
 * Holds the exam's views, timer and score as fields. All view changes happen on the main thread;
 * the background ad loop only posts work through mHandler and never touches a view itself.
 */
public class Exam12 extends AppCompatActivity {

    /**
     * Texts read from string resources in onCreate: finished replaces the clock once time ends or
     * the exam is submitted, alert_done labels the result dialog's button, and exam_finished
     * replaces the result button's label.
     */
    String finished,alert_done,exam_finished,exit;
    /**
     * Time shows the remaining mm:ss while the countdown runs; r_time is hidden by both scoring
     * paths.
     */
    TextView Time,r_time;
    /**
     * One group per question, bound in onCreate. Scoring uses them only to walk each group's
     * children and recolour every option.
     */
    RadioGroup rg12_1,rg12_2,rg12_3,rg12_4,rg12_5,rg12_6,rg12_7,rg12_8,rg12_9,rg12_10,rg12_11,rg12_12,rg12_13,rg12_14,rg12_15,rg12_16,rg12_17,rg12_18,rg12_19,rg12_20,rg12_21,rg12_22,rg12_23,rg12_24,rg12_25,rg12_26,rg12_27,rg12_28,rg12_29,rg12_30;
    /**
     * result submits the exam and is disabled as soon as scoring starts; renew is made visible at
     * the same moment and opens a fresh attempt.
     */
    Button result,renew;

    /**
     * Countdown created by start30(1). start30(-1) and onDestroy cancel it, which stops any
     * further onTick and onFinish calls.
     */
    CountDownTimer x;
    /**
     * Number of checked answer buttons found by scoring. As an instance field it starts at 0 for
     * each new activity instance, including one opened by RetakeButtonPri_1, and both scoring
     * paths add to it rather than reset it.
     */
    int count;
    int state = 0;
    /**
     * Answer buttons, one per question, looked up only when scoring runs, not in onCreate. A
     * checked one adds a point, and each is given the second colour after its group is recoloured.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

/**
 * adView, scrollView and tv2 are the three views the background loop switches between its online
 * and offline states.
 */
AdView adView;
    ScrollView scrollView;
    TextView tv2;
    /**
     * Created while the activity object is built on the main thread, so runnables posted to it by
     * the background loop run on the UI thread, where views may be changed.
     */
    Handler mHandler = new Handler();

    /**
     * Written on the main thread in onDestroy and read by the background loop; volatile makes the
     * false value visible to that thread. The posted runnable checks it again to skip updates
     * queued before the write.
     */
    volatile boolean isRunning = true;
    String exam_f;
    int Exam_Marks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before any findViewById below; before it those lookups would
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_12);
        // Keeps the display awake while this screen is shown, so the screen does not sleep during
        // the 40-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the action bar's default title with the custom layout; the following lines
        // still enable the home/up button that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_12);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Time = (TextView)findViewById(R.id.countDown12);
        result = (Button)findViewById(R.id.resultButtonPri_12);
        renew =(Button)findViewById(R.id.retakeButtonPri_12);

        // Strings are read once here; the timer callbacks and both scoring paths reuse them later.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView)findViewById(R.id.r_time_tv12);

        // Groups 1 through 30 are bound in question order; the recolouring code refers to each by
        // its own field, so a renamed id must be changed in both scoring paths.
        rg12_1 = (RadioGroup) findViewById(R.id.rg12_1);
        rg12_2 = (RadioGroup) findViewById(R.id.rg12_2);
        rg12_3 = (RadioGroup) findViewById(R.id.rg12_3);
        rg12_4 = (RadioGroup) findViewById(R.id.rg12_4);
        rg12_5 = (RadioGroup) findViewById(R.id.rg12_5);
        rg12_6 = (RadioGroup) findViewById(R.id.rg12_6);
        rg12_7 = (RadioGroup) findViewById(R.id.rg12_7);
        rg12_8 = (RadioGroup) findViewById(R.id.rg12_8);
        rg12_9 = (RadioGroup) findViewById(R.id.rg12_9);
        rg12_10 = (RadioGroup) findViewById(R.id.rg12_10);
        rg12_11 = (RadioGroup) findViewById(R.id.rg12_11);
        rg12_12 = (RadioGroup) findViewById(R.id.rg12_12);
        rg12_13 = (RadioGroup) findViewById(R.id.rg12_13);
        rg12_14 = (RadioGroup) findViewById(R.id.rg12_14);
        rg12_15 = (RadioGroup) findViewById(R.id.rg12_15);
        rg12_16 = (RadioGroup) findViewById(R.id.rg12_16);
        rg12_17 = (RadioGroup) findViewById(R.id.rg12_17);
        rg12_18 = (RadioGroup) findViewById(R.id.rg12_18);
        rg12_19 = (RadioGroup) findViewById(R.id.rg12_19);
        rg12_20 = (RadioGroup) findViewById(R.id.rg12_20);
        rg12_21 = (RadioGroup) findViewById(R.id.rg12_21);
        rg12_22 = (RadioGroup) findViewById(R.id.rg12_22);
        rg12_23 = (RadioGroup) findViewById(R.id.rg12_23);
        rg12_24 = (RadioGroup) findViewById(R.id.rg12_24);
        rg12_25 = (RadioGroup) findViewById(R.id.rg12_25);
        rg12_26 = (RadioGroup) findViewById(R.id.rg12_26);
        rg12_27 = (RadioGroup) findViewById(R.id.rg12_27);
        rg12_28 = (RadioGroup) findViewById(R.id.rg12_28);
        rg12_29 = (RadioGroup) findViewById(R.id.rg12_29);
        rg12_30 = (RadioGroup) findViewById(R.id.rg12_30);

        // Starts the countdown. Time, result, renew and r_time, which its callbacks use, are all
        // bound above this call, while scrollView, which onFinish scrolls, is bound just below
        // before any tick can finish the exam.
        start30(1 );
        tv2 = (TextView)findViewById(R.id.text_pri_12);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_12);

        //=============================================== Admob ==========================================

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The AdView must be bound before the background loop starts, since every posted update
        // changes its visibility.
        adView = (AdView) this.findViewById(R.id.pri_12_ad );
        AdRequest adRequest2 = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        // The ad request is sent once here; afterwards the loop only shows or hides the view, it
        // does not reload the ad.
        adView.loadAd(adRequest2);


        // Background loop that wakes every 5 seconds and hands the connectivity check and all view
        // changes to the main thread through mHandler.
        Thread t = new Thread(new Runnable() {
            public void run()
            {
                // runs forever
                while (isRunning) {
                    // Any exception, including an interrupt during sleep, is dropped, and the loop
                    // goes round again as long as isRunning is true.
                    try {
                        // Sleeping off the main thread keeps the UI responsive. The first update
                        // arrives about 5 seconds after onCreate, so until then the layout's
                        // initial visibilities stay in effect.
                        Thread.sleep(5000);
                        mHandler.post(new Runnable()
                        {
                            public void run()
                            {
                                // onDestroy may set isRunning to false after this runnable was
                                // queued; returning here keeps it from changing views of a
                                // destroyed activity.
                                if (!isRunning) {
                                    return;
                                }
                                // show the ad when online, the offline notice otherwise
                                if (isOnline() != true) {
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives 55*2.0+0.5 = 110.5, cast to 110, and 28 dp gives 56.5,
                                    // cast to 56.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55*scale + 0.5f);
                                    int dpAsPixels = (int) (28*scale + 0.5f);

                                    // Offline state: the ad is hidden and tv2 shown, with 28 dp of
                                    // top padding and 55 dp of bottom padding on the scroll view.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,dpAsPixels ,0, dpAsPixelsf);


                                } else {
                                    // Online state: the same 28 dp top padding but 100 dp at the
                                    // bottom; at density 2.0 that bottom value is 100*2.0+0.5 =
                                    // 200.5, cast to 200 pixels.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100*scale + 0.5f);
                                    int dpAsPixels = (int) (28*scale + 0.5f);
                                    // Visibility and padding are reapplied on every pass, so the
                                    // screen follows a change in connectivity within about 5
                                    // seconds.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,dpAsPixels ,0, dpAsPixelsp);

                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Started only after adView, tv2 and scrollView are bound, because the posted runnables
        // read all three.
        t.start();

        //=====================================================================================================================

    }
    @Override
    protected void onPause() {
        // The ad view is paused before the activity's own pause and resumed after super.onResume,
        // tying it to the activity's visible lifetime.
        adView.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        adView.resume();
    }


    // Check if internet is present or not
    public boolean isOnline(){
        // getActiveNetworkInfo returns null when no network is active; the null test turns that
        // into false before isConnectedOrConnecting is called. A network that is still connecting
        // already counts as online.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home/up in the action bar opens the exit confirmation instead of leaving directly;
            // returning true marks the item as handled.
            case  android .R.id.home :
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam12.this);

                LayoutInflater factory = LayoutInflater.from(Exam12.this);
                // Dialog content comes from the z_exit_exam layout, inflated with a null parent
                // because the dialog supplies its own container.
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);


                // The neutral button only cancels the dialog; the exam continues and the countdown
                // keeps running underneath.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NoButton
                        dialog.cancel();
                    }
                });
                // The positive button calls finish(), which leads to onDestroy, where the ad loop
                // is stopped, the timer cancelled and the cache cleared.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // YesButton
                        finish();



                    }
                });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is being removed, so the dialog is skipped in that case.
                if (!Exam12.this.isFinishing()) {
                    alertDialog.show();
                }

                return true ;
        }
        // Any other menu item falls back to the default handling.
        return super . onOptionsItemSelected(item) ;
    }


    @Override
    public void onBackPressed() {
        // System back shows the same exit confirmation as the home button, with the same two
        // buttons and the same finishing guard.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam12.this);

        LayoutInflater factory = LayoutInflater.from(Exam12.this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);


        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NoButton
                dialog.cancel();
            }
        });
        // As with the home path, only this button ends the activity; closing the dialog any other
        // way leaves the exam running.
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // YesButton
                finish();



            }
        });
        if (!Exam12.this.isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is intercepted at key-down with the same exit dialog; returning true
        // consumes the event, so only keys other than back reach super.onKeyDown.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam12.this);

                LayoutInflater factory = LayoutInflater.from(Exam12.this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);


                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NoButton
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // YesButton
                        finish();



                    }
                });
                if (!Exam12.this.isFinishing()) {
                    alertDialog.show();
                }


                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Controls the countdown by code: 1 creates and starts a 40-minute timer in x, -1 cancels x
     * and shows the finished text, and any other value does nothing.
     */
    public void start30(final int i){
        if(i == 1){
            try{
                // 2,400,000 ms is 40 minutes, with one onTick per 1,000 ms.
                x = new CountDownTimer(2400000,1000) {
                    @Override
                    public void onTick(long miliseconde) {

                        // Builds mm:ss from the remaining time, taking minutes within the hour and
                        // seconds within the minute. For 2,399,000 ms, toMinutes gives 39 and
                        // toHours 0, so minutes are 39; toSeconds gives 2,399 minus 39*60 = 2,340,
                        // so seconds are 59, shown as 39:59. Hours are dropped, which a 40-minute
                        // total never needs.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(miliseconde) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(miliseconde)),
                                TimeUnit.MILLISECONDS.toSeconds(miliseconde) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(miliseconde)));

                        Time.setText(hms);
                    }
                    @Override
                    public void onFinish() {

                        // The clock's digits are replaced by the finished text and its colour is
                        // changed.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText( exam_finished);
                        renew.setVisibility(View.VISIBLE);

                        // Scrolls to the y offset given by the ScrollView's top edge within its
                        // parent; when that edge is at 0 this is the very top of the questions.
                        scrollView.scrollTo(0,scrollView.getTop());

                        // Cancels the timer that is already finishing and sets the finished text
                        // on Time again; by this point there are no further ticks to stop.
                        start30(-1);

                        // Lookups happen at scoring time. A missing id gives null, and the
                        // isChecked call below then throws inside the try.
                        radioButtonT1=(RadioButton) findViewById(R.id.pri_ex_12_1);
                        radioButtonT2=(RadioButton) findViewById(R.id.pri_ex_12_2);
                        radioButtonT3=(RadioButton) findViewById(R.id.pri_ex_12_3);
                        radioButtonT4=(RadioButton) findViewById(R.id.pri_ex_12_4);
                        radioButtonT5=(RadioButton) findViewById(R.id.pri_ex_12_5);
                        radioButtonT6=(RadioButton) findViewById(R.id.pri_ex_12_6);
                        radioButtonT7=(RadioButton) findViewById(R.id.pri_ex_12_7);
                        radioButtonT8=(RadioButton) findViewById(R.id.pri_ex_12_8);
                        radioButtonT9=(RadioButton) findViewById(R.id.pri_ex_12_9);
                        radioButtonT10=(RadioButton) findViewById(R.id.pri_ex_12_10);
                        radioButtonT11=(RadioButton) findViewById(R.id.pri_ex_12_11);
                        radioButtonT12=(RadioButton) findViewById(R.id.pri_ex_12_12);
                        radioButtonT13=(RadioButton) findViewById(R.id.pri_ex_12_13);
                        radioButtonT14=(RadioButton) findViewById(R.id.pri_ex_12_14);
                        radioButtonT15=(RadioButton) findViewById(R.id.pri_ex_12_15);
                        radioButtonT16=(RadioButton) findViewById(R.id.pri_ex_12_16);
                        radioButtonT17=(RadioButton) findViewById(R.id.pri_ex_12_17);
                        radioButtonT18=(RadioButton) findViewById(R.id.pri_ex_12_18);
                        radioButtonT19=(RadioButton) findViewById(R.id.pri_ex_12_19);
                        radioButtonT20=(RadioButton) findViewById(R.id.pri_ex_12_20);
                        radioButtonT21=(RadioButton) findViewById(R.id.pri_ex_12_21);
                        radioButtonT22=(RadioButton) findViewById(R.id.pri_ex_12_22);
                        radioButtonT23=(RadioButton) findViewById(R.id.pri_ex_12_23);
                        radioButtonT24=(RadioButton) findViewById(R.id.pri_ex_12_24);
                        radioButtonT25=(RadioButton) findViewById(R.id.pri_ex_12_25);
                        radioButtonT26=(RadioButton) findViewById(R.id.pri_ex_12_26);
                        radioButtonT27=(RadioButton) findViewById(R.id.pri_ex_12_27);
                        radioButtonT28=(RadioButton) findViewById(R.id.pri_ex_12_28);
                        radioButtonT29=(RadioButton) findViewById(R.id.pri_ex_12_29);
                        radioButtonT30=(RadioButton) findViewById(R.id.pri_ex_12_30);
                        // One exception anywhere in counting or recolouring jumps to the catch and
                        // skips the rest, yet the result dialog below is still shown with the
                        // count reached so far.
                        try {
                            // Each checked answer button adds one, so a single scoring raises
                            // count by 0 to 30; a question left blank or answered with another
                            // option adds nothing.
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


                            //==============================================================

                            int childcount1 = rg12_1.getChildCount();

                            // Every option in group 1 gets the first colour, then its answer
                            // button gets the second. The answer line must come after the loop, or
                            // the loop would paint over it.
                            for (int ii = 0; ii < childcount1; ii++) {

                                RadioButton radioButton;
                                // The cast expects each child of the group to be a RadioButton;
                                // any other kind of child throws ClassCastException, which the
                                // catch below turns into a toast.
                                radioButton = (RadioButton) rg12_1.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            // After this line exactly one option of group 1, its answer button,
                            // carries the second colour; the other 29 groups follow the same two
                            // steps.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            //=======================================
                            int childcount2 = rg12_2.getChildCount();

                            for (int ii = 0; ii < childcount2; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_2.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            //=======================================
                            int childcount3 = rg12_3.getChildCount();

                            for (int ii = 0; ii < childcount3; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_3.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            //====================================
                            int childcount4 = rg12_4.getChildCount();

                            for (int ii = 0; ii < childcount4; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_4.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            //==============================================

                            int childcount5 = rg12_5.getChildCount();

                            for (int ii = 0; ii < childcount5; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_5.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            //=============================================
                            int childcount6 = rg12_6.getChildCount();

                            for (int ii = 0; ii < childcount6; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_6.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            //======================================
                            int childcount7 = rg12_7.getChildCount();

                            for (int ii = 0; ii < childcount7; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_7.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            //============================================
                            int childcount8 = 4;

                            // Unlike most groups, group 8 is walked for exactly four children
                            // rather than getChildCount(). With fewer, getChildAt returns null and
                            // setTextColor throws, ending the recolouring here; with more, the
                            // extra children keep their previous colour.
                            for (int ii = 0; ii < childcount8; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_8.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount9 = rg12_9.getChildCount();

                            for (int ii = 0; ii < childcount9; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_9.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount10 = rg12_10.getChildCount();

                            for (int ii = 0; ii < childcount10; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_10.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            //==================================================
                            int childcount11 = rg12_11.getChildCount();

                            for (int ii = 0; ii < childcount11; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_11.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            //=========================================
                            int childcount12 = rg12_12.getChildCount();

                            for (int ii = 0; ii < childcount12; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_12.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            //============================================
                            int childcount13 = rg12_13.getChildCount();

                            for (int ii = 0; ii < childcount13; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_13.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            //==============================================
                            int childcount14 = rg12_14.getChildCount();

                            for (int ii = 0; ii < childcount14; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_14.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            //==============================================
                            int childcount15 = rg12_15.getChildCount();

                            for (int ii = 0; ii < childcount15; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_15.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            //==========================================
                            int childcount16 = rg12_16.getChildCount();

                            for (int ii = 0; ii < childcount16; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_16.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount17 = rg12_17.getChildCount();

                            for (int ii = 0; ii < childcount17; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_17.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            //============================================

                            for (int ii = 0; ii < 4; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_18.getChildAt(ii);
                                // Group 18 likewise uses a fixed bound of four children, with the
                                // same outcome whenever its real child count differs.
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            //========================================
                            int childcount19 = rg12_19.getChildCount();

                            for (int ii = 0; ii < childcount19; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_19.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount20 = rg12_20.getChildCount();

                            for (int ii = 0; ii < childcount20; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_20.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            //=================================================
                            int childcount21 = rg12_21.getChildCount();

                            for (int ii = 0; ii < childcount21; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_21.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            //================================================
                            int childcount22 = rg12_22.getChildCount();

                            for (int ii = 0; ii < childcount22; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_22.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            //=================================================
                            int childcount23 = rg12_23.getChildCount();

                            for (int ii = 0; ii < childcount23; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_23.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount24 = rg12_24.getChildCount();

                            for (int ii = 0; ii < childcount24; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_24.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            //================================================
                            int childcount25 = rg12_25.getChildCount();

                            for (int ii = 0; ii < childcount25; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_25.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            //===============================================
                            int childcount26 = rg12_26.getChildCount();

                            for (int ii = 0; ii < childcount26; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_26.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            //==============================================
                            int childcount27 = rg12_27.getChildCount();

                            for (int ii = 0; ii < childcount27; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_27.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            //=============================================
                            int childcount28 = rg12_28.getChildCount();

                            for (int ii = 0; ii < childcount28; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_28.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            //================================================
                            int childcount29 = rg12_29.getChildCount();

                            for (int ii = 0; ii < childcount29; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_29.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            //===========================================
                            int childcount30 = rg12_30.getChildCount();

                            // Group 30 is the last one; once it is done every question shows all
                            // options in the first colour and its answer in the second.
                            for (int ii = 0; ii < childcount30; ii++) {

                                RadioButton radioButton;
                                radioButton = (RadioButton) rg12_30.getChildAt(ii);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        }//end of try
                        catch (Exception e) {
                            // Reports a failure inside scoring. Nothing is retried, and count
                            // keeps whatever was added before the throw.
                            Toast.makeText(Exam12.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam12.this);
                // The title shows count out of 30, for example 27 / 30.
                alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+ count + " / 30 " );

                // Setting Dialog Message

                LayoutInflater factory = LayoutInflater.from(Exam12.this);
                // 25 is the threshold: a count from 25 to 30 puts the z_smile layout in the
                // dialog, and 0 to 24 puts z_faile.
                if(count >= 25){
                    View v = factory.inflate(R.layout.z_smile, null);
                    alertDialog.setView(v);}
                else { View v = factory.inflate(R.layout.z_faile, null);
                    alertDialog.setView(v);}

                // The handler is empty; the dialog closes on click by the framework's default,
                // leaving the recoloured answers in view.
                alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NoButton
                    }
                });
                // Skips the dialog when the activity is already finishing, for the same reason as
                // the exit dialogs.
                if(!Exam12.this.isFinishing()) {
                    alertDialog.show();
                }
            } ;
            }.start();
        }catch (Exception e){
                // Reached only if building or starting the timer throws, in which case no
                // countdown runs.
                Toast.makeText(Exam12.this,"Xcount faild", Toast.LENGTH_LONG).show();

            }
       }
        if (i == -1){
            // Stops pending ticks and onFinish. Both scoring paths call this, so the clock stays
            // on the finished text afterwards.
            x.cancel();
        Time.setText(finished);
        }
    }

    /**
     * Submit handler: scores the current selections at once, before the 40 minutes end. It sets up
     * the same locked state as onFinish, then cancels the timer so onFinish cannot score this
     * instance again later.
     */
    public void PrivateExamResult1Btn(View view){

        // Disabling the button first means a second press never reaches this method, so the score
        // is added to count only once.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished );
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());

        // After this call onFinish will not fire for this instance, leaving this method as the
        // only scoring path that runs.
        start30(-1);

        // Same lookups as in onFinish; the scoring below repeats that path line for line, so a
        // change to answers, colours or the threshold has to be made in both places.
        radioButtonT1=(RadioButton) findViewById(R.id.pri_ex_12_1);
        radioButtonT2=(RadioButton) findViewById(R.id.pri_ex_12_2);
        radioButtonT3=(RadioButton) findViewById(R.id.pri_ex_12_3);
        radioButtonT4=(RadioButton) findViewById(R.id.pri_ex_12_4);
        radioButtonT5=(RadioButton) findViewById(R.id.pri_ex_12_5);
        radioButtonT6=(RadioButton) findViewById(R.id.pri_ex_12_6);
        radioButtonT7=(RadioButton) findViewById(R.id.pri_ex_12_7);
        radioButtonT8=(RadioButton) findViewById(R.id.pri_ex_12_8);
        radioButtonT9=(RadioButton) findViewById(R.id.pri_ex_12_9);
        radioButtonT10=(RadioButton) findViewById(R.id.pri_ex_12_10);
        radioButtonT11=(RadioButton) findViewById(R.id.pri_ex_12_11);
        radioButtonT12=(RadioButton) findViewById(R.id.pri_ex_12_12);
        radioButtonT13=(RadioButton) findViewById(R.id.pri_ex_12_13);
        radioButtonT14=(RadioButton) findViewById(R.id.pri_ex_12_14);
        radioButtonT15=(RadioButton) findViewById(R.id.pri_ex_12_15);
        radioButtonT16=(RadioButton) findViewById(R.id.pri_ex_12_16);
        radioButtonT17=(RadioButton) findViewById(R.id.pri_ex_12_17);
        radioButtonT18=(RadioButton) findViewById(R.id.pri_ex_12_18);
        radioButtonT19=(RadioButton) findViewById(R.id.pri_ex_12_19);
        radioButtonT20=(RadioButton) findViewById(R.id.pri_ex_12_20);
        radioButtonT21=(RadioButton) findViewById(R.id.pri_ex_12_21);
        radioButtonT22=(RadioButton) findViewById(R.id.pri_ex_12_22);
        radioButtonT23=(RadioButton) findViewById(R.id.pri_ex_12_23);
        radioButtonT24=(RadioButton) findViewById(R.id.pri_ex_12_24);
        radioButtonT25=(RadioButton) findViewById(R.id.pri_ex_12_25);
        radioButtonT26=(RadioButton) findViewById(R.id.pri_ex_12_26);
        radioButtonT27=(RadioButton) findViewById(R.id.pri_ex_12_27);
        radioButtonT28=(RadioButton) findViewById(R.id.pri_ex_12_28);
        radioButtonT29=(RadioButton) findViewById(R.id.pri_ex_12_29);
        radioButtonT30=(RadioButton) findViewById(R.id.pri_ex_12_30);
        try {
            // The same 30 checks as in onFinish; count is added to from its current value, which
            // is 0 here since no other scoring has run for this instance.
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


            //==============================================================

            int childcount1 = rg12_1.getChildCount();

            // Recolouring follows the same order as in onFinish: the whole group first, then its
            // answer button, so the answer's colour is not painted over.
            for (int ii = 0; ii < childcount1; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_1.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            //=======================================
            int childcount2 = rg12_2.getChildCount();

            for (int ii = 0; ii < childcount2; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_2.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            //=======================================
            int childcount3 = rg12_3.getChildCount();

            for (int ii = 0; ii < childcount3; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_3.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            //====================================
            int childcount4 = rg12_4.getChildCount();

            for (int ii = 0; ii < childcount4; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_4.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            //==============================================

            int childcount5 = rg12_5.getChildCount();

            for (int ii = 0; ii < childcount5; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_5.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            //=============================================
            int childcount6 = rg12_6.getChildCount();

            for (int ii = 0; ii < childcount6; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_6.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            //======================================
            int childcount7 = rg12_7.getChildCount();

            for (int ii = 0; ii < childcount7; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_7.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            //============================================
            int childcount8 = 4;

            // Group 8 again visits exactly four children, with the same outcome as in onFinish
            // when its real child count differs.
            for (int ii = 0; ii < childcount8; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_8.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount9 = rg12_9.getChildCount();

            for (int ii = 0; ii < childcount9; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_9.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount10 = rg12_10.getChildCount();

            for (int ii = 0; ii < childcount10; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_10.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            //==================================================
            int childcount11 = rg12_11.getChildCount();

            for (int ii = 0; ii < childcount11; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_11.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            //=========================================
            int childcount12 = rg12_12.getChildCount();

            for (int ii = 0; ii < childcount12; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_12.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            //============================================
            int childcount13 = rg12_13.getChildCount();

            for (int ii = 0; ii < childcount13; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_13.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            //==============================================
            int childcount14 = rg12_14.getChildCount();

            for (int ii = 0; ii < childcount14; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_14.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            //==============================================
            int childcount15 = rg12_15.getChildCount();

            for (int ii = 0; ii < childcount15; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_15.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            //==========================================
            int childcount16 = rg12_16.getChildCount();

            for (int ii = 0; ii < childcount16; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_16.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount17 = rg12_17.getChildCount();

            for (int ii = 0; ii < childcount17; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_17.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            //============================================

            for (int ii = 0; ii < 4; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_18.getChildAt(ii);
                // Group 18 also keeps its fixed bound of four here.
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            //========================================
            int childcount19 = rg12_19.getChildCount();

            for (int ii = 0; ii < childcount19; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_19.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount20 = rg12_20.getChildCount();

            for (int ii = 0; ii < childcount20; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_20.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            //=================================================
            int childcount21 = rg12_21.getChildCount();

            for (int ii = 0; ii < childcount21; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_21.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            //================================================
            int childcount22 = rg12_22.getChildCount();

            for (int ii = 0; ii < childcount22; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_22.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            //=================================================
            int childcount23 = rg12_23.getChildCount();

            for (int ii = 0; ii < childcount23; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_23.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount24 = rg12_24.getChildCount();

            for (int ii = 0; ii < childcount24; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_24.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            //================================================
            int childcount25 = rg12_25.getChildCount();

            for (int ii = 0; ii < childcount25; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_25.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            //===============================================
            int childcount26 = rg12_26.getChildCount();

            for (int ii = 0; ii < childcount26; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_26.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            //==============================================
            int childcount27 = rg12_27.getChildCount();

            for (int ii = 0; ii < childcount27; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_27.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            //=============================================
            int childcount28 = rg12_28.getChildCount();

            for (int ii = 0; ii < childcount28; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_28.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            //================================================
            int childcount29 = rg12_29.getChildCount();

            for (int ii = 0; ii < childcount29; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_29.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            //===========================================
            int childcount30 = rg12_30.getChildCount();

            for (int ii = 0; ii < childcount30; ii++) {

                RadioButton radioButton;
                radioButton = (RadioButton) rg12_30.getChildAt(ii);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        }//end of try
        catch (Exception e) {
            // A failure shows the toast and stops the rest of the counting and recolouring, while
            // the dialog below still appears.
            Toast.makeText(Exam12.this, "Faild", Toast.LENGTH_LONG).show();
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam12.this);
        // The dialog title reports count out of 30, built the same way as in onFinish.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+ count + " / 30 " );

        // Setting Dialog Message

        LayoutInflater factory = LayoutInflater.from(Exam12.this);
        // Same threshold of 25: a count of 25 chooses z_smile, 24 chooses z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // Empty handler; clicking only closes the dialog, so the recoloured options remain visible
        // behind it.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NoButton
            }
        });
        // Shown only while the activity is not finishing.
        if(!Exam12.this.isFinishing()) {

            alertDialog.show();
        }
    }
    /**
     * Opens a new Exam12 instance with its own timer, a count of 0 and fresh selections. This
     * method does not call finish() on the current instance.
     */
    public void RetakeButtonPri_1(View view){
        Intent retake = new Intent(this ,Exam12.class );
        startActivity(retake) ;
    }
    @Override
    public void onDestroy() {
        // Cleared first so the background loop exits after its current sleep and any runnable
        // already queued returns without touching views.
        isRunning = false;
        // Stops the countdown so onFinish cannot run against a destroyed activity.
        x.cancel();
        // Releases the ad view together with the activity, after the loop that changes its
        // visibility has been told to stop.
        adView.destroy();
        super.onDestroy();
        // Only a request to the VM to collect garbage; the VM may not act on it.
        Runtime.getRuntime().gc();
        try {
            // Empties the cache directory on the way out as well as in onStart; a failure ends in
            // a toast rather than an exception.
            clearApplicationData();

        } catch (Exception e) {
            Toast.makeText(Exam12.this,"Error in delete memory", Toast.LENGTH_LONG).show();

        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, including the first start. The cache
        // directory is emptied each time this screen becomes visible.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();

        } catch (Exception e) {
            // A failure while listing or deleting is shown once as a toast, and the activity
            // carries on starting.
            Toast.makeText(Exam12.this,"Error in delete memory", Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Every top-level entry in getCacheDir() except "lib" is removed. The app's data beside the
     * cache stays. If the directory cannot be listed, list() returns null and the loop throws,
     * which the callers catch.
     */
    public void clearApplicationData() {
        // getCacheDir() is the app's private cache directory; appDir is only a second name for the
        // same File.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    // deleteDir's boolean result is ignored, so a partly deleted entry is neither
                    // retried nor reported.
                    deleteDir(new File(appDir, s));
                    // The entry name is logged after each deleteDir call, whether or not the
                    // deletion succeeded.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }
    /**
     * Deletes a file, or a directory with everything below it, depth first, returning whether the
     * final delete succeeded. Children go first because File.delete removes only empty
     * directories.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted; the siblings after it and this
                // directory stay in place, and false is passed up through each level of the
                // recursion.
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file this is the only step; for a directory it runs once all of its children
        // are gone.
        return dir.delete();
    }
}
