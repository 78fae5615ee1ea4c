/*
 * Runs a timed quiz screen of 30 radio groups and grades it either when a 40-minute countdown ends
 * or when the result button is pressed. onCreate finds the views, starts the countdown through
 * start30(1), loads a banner ad and starts a background loop that checks connectivity every 5
 * seconds and hands the view changes to the main thread through mHandler. Both grading paths read
 * the same fixed set of buttons into the shared field count, recolour every group's options and
 * show a dialog titled with count out of 30. The home button, onBackPressed and the back key all
 * open the same confirmation dialog before finish() is called. onDestroy clears isRunning and
 * cancels the timer so that neither the loop nor the countdown keeps reaching views.
 */
package com.evlalix.teaoria.motocycle;

import android.annotation.SuppressLint;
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
 * Holds all quiz state in fields shared by the UI callbacks and the timer callbacks: the timer x,
 * the running score count and the view references. The views are looked up once in onCreate,
 * except the 30 marked buttons, which are looked up again at each grading.
 */
public class Exam30  extends AppCompatActivity {
    /**
     * Loaded in onCreate, paused and resumed with the activity and destroyed in onDestroy. The
     * connectivity loop shows it while online and sets it to GONE while offline.
     */
    AdView adView;
    /**
     * Shows the remaining time as mm:ss on every tick, then the finished text once start30(-1)
     * runs.
     */
    TextView Time;
    /**
     * Hidden by both grading paths, so after grading only the finished text and the score dialog
     * are left on screen.
     */
    TextView r_time;
    /**
     * Both grading paths disable it and make it unclickable, so it cannot start a second tally
     * after the exam has been graded.
     */
    Button result;
    /**
     * Set to VISIBLE by both grading paths so the exam can be retaken through retake_30moto.
     */
    Button renew;
    /**
     * Shown in place of the ad whenever isOnline() returns false, and hidden again when the
     * connection returns.
     */
    TextView tv2;
    /**
     * Its padding is reset on every connectivity check so content stays clear of the ad or the
     * offline text, and it is scrolled to the top when grading starts.
     */
    ScrollView scrollView;


    /**
     * Built in a field initializer while the activity is constructed on the main thread, so the
     * Handler is bound to that thread's looper and the Runnables posted from the background loop
     * may touch views.
     */
    Handler mHandler = new Handler();
    /**
     * Volatile so the false written on the main thread in onDestroy is seen by the background
     * loop, which checks it once per 5-second cycle before sleeping again.
     */
    volatile boolean isRunning = true;

    /**
     * These four texts are read from resources in onCreate so the timer callbacks and the grading
     * code can use them without another lookup.
     */
    String finished;
    String exam_finished;
    String alert_done;
    String exit;

    /**
     * One group per quiz item. Grading casts every child of every group to RadioButton to recolour
     * it, so a child of any other type makes the cast throw inside the try block.
     */
    RadioGroup rgmoto30_1;
    RadioGroup rgmoto30_2;
    RadioGroup rgmoto30_3;
    RadioGroup rgmoto30_4;
    RadioGroup rgmoto30_5;
    RadioGroup rgmoto30_6;
    RadioGroup rgmoto30_7;
    RadioGroup rgmoto30_8;
    RadioGroup rgmoto30_9;
    RadioGroup rgmoto30_10;
    RadioGroup rgmoto30_11;
    RadioGroup rgmoto30_12;
    RadioGroup rgmoto30_13;
    RadioGroup rgmoto30_14;
    RadioGroup rgmoto30_15;
    RadioGroup rgmoto30_16;
    RadioGroup rgmoto30_17;
    RadioGroup rgmoto30_18;
    RadioGroup rgmoto30_19;
    RadioGroup rgmoto30_20;
    RadioGroup rgmoto30_21;
    RadioGroup rgmoto30_22;
    RadioGroup rgmoto30_23;
    RadioGroup rgmoto30_24;
    RadioGroup rgmoto30_25;
    RadioGroup rgmoto30_26;
    RadioGroup rgmoto30_27;
    RadioGroup rgmoto30_28;
    RadioGroup rgmoto30_29;
    RadioGroup rgmoto30_30;

    /**
     * Filled by the grading paths, not by onCreate. Each one is the single option of its group
     * that counts toward the score and is painted #01ab3a after its siblings are painted #ce161d.
     */
    RadioButton radioButtonT1;
    RadioButton radioButtonT2;
    RadioButton radioButtonT3;
    RadioButton radioButtonT4;
    RadioButton radioButtonT5;
    RadioButton radioButtonT6;
    RadioButton radioButtonT7;
    RadioButton radioButtonT8;
    RadioButton radioButtonT9;
    RadioButton radioButtonT10;
    RadioButton radioButtonT11;
    RadioButton radioButtonT12;
    RadioButton radioButtonT13;
    RadioButton radioButtonT14;
    RadioButton radioButtonT15;
    RadioButton radioButtonT16;
    RadioButton radioButtonT17;
    RadioButton radioButtonT18;
    RadioButton radioButtonT19;
    RadioButton radioButtonT20;
    RadioButton radioButtonT21;
    RadioButton radioButtonT22;
    RadioButton radioButtonT23;
    RadioButton radioButtonT24;
    RadioButton radioButtonT25;
    RadioButton radioButtonT26;
    RadioButton radioButtonT27;
    RadioButton radioButtonT28;
    RadioButton radioButtonT29;
    RadioButton radioButtonT30;

    /**
     * The score, starting at the int default of 0 and increased by one for each checked marked
     * button. It is never reset, so a new exam needs a new activity instance.
     */
    int count;
    /**
     * The running countdown, created by start30(1). start30(-1) and onDestroy both cancel it, so
     * it must exist before either of them runs.
     */
    CountDownTimer x;

    /**
     * Sets up the layout, the action bar, the views, the countdown, the ad and the connectivity
     * loop, in an order where each step only uses views that have already been looked up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search this inflated
        // layout.
        setContentView(R.layout.moto_ex_30);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces the whole option set with DISPLAY_SHOW_CUSTOM alone, so the
        // custom bar view takes the place of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_30);

        // Turns the home-as-up flag back on after the setDisplayOptions call cleared it, so the
        // home item reaches onOptionsItemSelected as android.R.id.home and opens the exit dialog.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the display awake for as long as this window is visible, so the screen does not
        // turn off during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time=(TextView)this.findViewById(R.id.countDown30moto);
        result=(Button) findViewById(R.id.resultButtonPri_30moto);
        renew=(Button) findViewById(R.id.retakeButtonPri_30moto);
        // Fetched once here. onFinish uses finished and exam_finished, the grading dialog uses
        // alert_done, and exit is read here but not used by the code shown.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        // Hidden by both grading paths; this reference must be set before the countdown can
        // finish.
        r_time = (TextView)findViewById(R.id.r_time_tv30moto);

        // All 30 groups must be found before either grading path runs, because both iterate over
        // their children. The countdown started just below cannot finish for 40 minutes.
        rgmoto30_1  = (RadioGroup) findViewById(R.id.rgmoto30_1);
        rgmoto30_2  = (RadioGroup) findViewById(R.id.rgmoto30_2);
        rgmoto30_3  = (RadioGroup) findViewById(R.id.rgmoto30_3);
        rgmoto30_4 = (RadioGroup) findViewById(R.id.rgmoto30_4);
        rgmoto30_5 = (RadioGroup) findViewById(R.id.rgmoto30_5);
        rgmoto30_6 = (RadioGroup) findViewById(R.id.rgmoto30_6);
        rgmoto30_7 = (RadioGroup) findViewById(R.id.rgmoto30_7);
        rgmoto30_8  = (RadioGroup) findViewById(R.id.rgmoto30_8);
        rgmoto30_9  = (RadioGroup) findViewById(R.id.rgmoto30_9);
        rgmoto30_10  = (RadioGroup) findViewById(R.id.rgmoto30_10);
        rgmoto30_11 = (RadioGroup) findViewById(R.id.rgmoto30_11);
        rgmoto30_12 = (RadioGroup) findViewById(R.id.rgmoto30_12);
        rgmoto30_13  = (RadioGroup) findViewById(R.id.rgmoto30_13);
        rgmoto30_14  = (RadioGroup) findViewById(R.id.rgmoto30_14);
        rgmoto30_15 = (RadioGroup) findViewById(R.id.rgmoto30_15);
        rgmoto30_16 = (RadioGroup) findViewById(R.id.rgmoto30_16);
        rgmoto30_17  = (RadioGroup) findViewById(R.id.rgmoto30_17);
        rgmoto30_18  = (RadioGroup) findViewById(R.id.rgmoto30_18);
        rgmoto30_19  = (RadioGroup) findViewById(R.id.rgmoto30_19);
        rgmoto30_20 = (RadioGroup) findViewById(R.id.rgmoto30_20);
        rgmoto30_21 = (RadioGroup) findViewById(R.id.rgmoto30_21);
        rgmoto30_22 = (RadioGroup) findViewById(R.id.rgmoto30_22);
        rgmoto30_23  = (RadioGroup) findViewById(R.id.rgmoto30_23);
        rgmoto30_24  = (RadioGroup) findViewById(R.id.rgmoto30_24);
        rgmoto30_25 = (RadioGroup) findViewById(R.id.rgmoto30_25);
        rgmoto30_26 = (RadioGroup) findViewById(R.id.rgmoto30_26);
        rgmoto30_27  = (RadioGroup) findViewById(R.id.rgmoto30_27);
        rgmoto30_28  = (RadioGroup) findViewById(R.id.rgmoto30_28);
        rgmoto30_29  = (RadioGroup) findViewById(R.id.rgmoto30_29);
        rgmoto30_30 = (RadioGroup) findViewById(R.id.rgmoto30_30);

        // Starts the countdown only after Time, result, renew and r_time are set, because ticks
        // write to Time and onFinish uses the others. scrollView is assigned a few lines later,
        // long before onFinish can fire.
        start30(1);

        // These two must be assigned before the background thread below starts, because its first
        // posted Runnable, about 5 seconds later, changes their visibility and padding.
        tv2 = (TextView)findViewById(R.id.text_moto_30);
        scrollView = (ScrollView)findViewById(R.id.scroll_moto_30);
        // Initializes the ads SDK with the app's id before the first ad request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView =(AdView) findViewById(R.id.moto_30_ad);

        // Builds a default request and loads it into the banner. Whether the banner stays visible
        // is then decided every 5 seconds by the connectivity loop.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {

            @Override
            public void run() {

                // Repeats until onDestroy clears isRunning. The flag is checked only after a full
                // sleep and post, so one last Runnable can still be posted after the flag is
                // cleared.
                while (isRunning) {

                    try {
                        // Sleeps before the first check, so for about the first 5 seconds the
                        // banner and offline text keep the visibility set in the layout.
                        Thread.sleep(5000);//5 seconds
                        // View changes must run on the main thread, so the check and the updates
                        // go through mHandler instead of running on this worker thread.
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                // No active network, or one that is neither connected nor
                                // connecting: hide the banner, show the offline text and use the
                                // smaller bottom padding.
                                if (!isOnline()) {

                                    float scale1 = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels, rounded to the nearest pixel by
                                    // adding 0.5 before truncating. With density 2.0, 55 dp gives
                                    // (int)110.5 = 110 px and 28 dp gives (int)56.5 = 56 px.
                                    int dpAsPixelsf = (int) (55 * scale1 + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale1 + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Top padding of 28 dp and bottom padding of 55 dp keep the
                                    // scrolled content clear of the offline text.
                                    scrollView.setPadding(0,dpAsPixels2,0, dpAsPixelsf);

                                } else {

                                    // Online branch: the same dp-to-pixel rounding, but with a 100
                                    // dp bottom padding. At density 2.0 that is (int)200.5 = 200
                                    // px, leaving room for the visible banner.
                                    float scale2 = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale2 + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale2 + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    // The top padding stays 28 dp in both branches; only the
                                    // bottom padding changes, between 55 dp and 100 dp.
                                    scrollView.setPadding(0,dpAsPixels2,0, dpAsPixelsp);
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
     * Pauses the ad view before the superclass call, while the view is still in its running state.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Stops the background loop and the countdown before the superclass tears down the activity,
     * so neither keeps updating views of a destroyed screen.
     */
    public void onDestroy() {
        // The worker thread sees this at its next loop check. Until then it can sleep out its
        // current 5 seconds and post one more update.
        isRunning = false;
        // Cancels the countdown so no onTick or onFinish fires after destruction. This
        // dereferences x, which start30(1) sets in onCreate.
        x.cancel();
        adView.destroy();
        super.onDestroy();
        // Only asks the JVM to run garbage collection; the runtime may ignore the request.
        System.gc();
    }

    /**
     * Resumes the ad view after the superclass call, mirroring the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true when there is an active network that is connected or connecting. The 5-second
     * loop calls it on the main thread to choose between the banner and the offline text.
     */
    public boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when no network is active. The && short-circuits, so
        // the second call runs only when the first returned a non-null value.
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting());

    }

    /**
     * Opens the same yes/no exit dialog as the back button when the home item is pressed, and
     * passes every other item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Starts as true, so the home item is reported as consumed. Only the default branch
        // replaces it with the superclass's answer.
        boolean handled = true;
        switch (item.getItemId())
        {
            case android.R.id.home:
                // A new builder on each press, so each press gets its own dialog with the shared
                // z_exit_exam layout.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam30.this);
                // Inflated with a null parent because the dialog supplies its own container once
                // setView attaches the view; the annotation silences the lint warning about the
                // null root.
                @SuppressLint("InflateParams") View v = LayoutInflater.from(Exam30.this).inflate(R.layout.z_exit_exam,null);
                alertDialog.setView(v);
                // The neutral "لا" button only cancels the dialog, so the exam and its timer carry
                // on.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });
                // The positive "نعم" button calls finish(), which leads to onDestroy stopping the
                // timer and the loop.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Skips showing the dialog when the activity is already finishing, so no dialog
                // window is attached to an activity that is going away.
                if(!isFinishing()){alertDialog.show();}
                break;
            default:
                // Any other menu item keeps the default handling and its return value.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    /**
     * Replaces the default back behaviour, which would close the screen at once, with the
     * confirmation dialog. The activity only finishes if the positive button is chosen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam30.this);
        // Same inflation of z_exit_exam with a null parent as in the home-item handler; the dialog
        // supplies the container.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(Exam30.this).inflate(R.layout.z_exit_exam,null);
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
        // The same isFinishing() guard as in the other two dialog entry points.
        if(!isFinishing()){alertDialog.show();}

    }

    /**
     * Handles the hardware back key at key-down time with the exit dialog and returns true so the
     * event is consumed. Other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        switch (keyCode) {
            // Builds a dialog identical to the one in onBackPressed and in the home-item handler:
            // neutral cancels, positive finishes.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam30.this);
                @SuppressLint("InflateParams") View v = LayoutInflater.from(Exam30.this).inflate(R.layout.z_exit_exam,null);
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
                if(!isFinishing()){alertDialog.show();}
                break;

            default:
                // Every non-back key falls through to the default key handling, whose return value
                // is passed back.
                handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }

    /**
     * A value of 1 creates and starts the 40-minute countdown in x. A value of -1 cancels x and
     * shows the finished text. Any other value does nothing.
     */
    public void start30(int t){

        if(t==1) {
            try{
                // 2400000 ms is 40 × 60 × 1000, a 40-minute exam, with a tick about every 1000 ms.
                x=new CountDownTimer(2400000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Builds mm:ss by taking whole minutes minus the minutes inside whole
                        // hours, and whole seconds minus the seconds inside whole minutes. For
                        // 2399000 ms: minutes 39 − 0 = 39, seconds 2399 − 2340 = 59, giving
                        // "39:59".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS. toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        Time.setText(hms);

                    }
                    // Runs when the countdown reaches zero. It grades exactly as result_30moto
                    // does, and also writes the finished text into Time first.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here means that after time runs out the user
                        // cannot start result_30moto and add a second tally to count.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls back to the top so the recoloured answers are reviewed from the
                        // first group.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Calls back into start30 with -1, which cancels the timer that has just
                        // finished and sets Time to the finished text again.
                        start30(-1);

                        // Looks up the 30 marked buttons at grading time. They are read by both
                        // the tally and the recolouring below.
                        radioButtonT1 = (RadioButton)findViewById(R.id.moto_ex_30_1);
                        radioButtonT2 = (RadioButton)findViewById(R.id.moto_ex_30_2);
                        radioButtonT3 = (RadioButton)findViewById(R.id.moto_ex_30_3);
                        radioButtonT4 = (RadioButton)findViewById(R.id.moto_ex_30_4);
                        radioButtonT5 = (RadioButton)findViewById(R.id.moto_ex_30_5);
                        radioButtonT6 = (RadioButton)findViewById(R.id.moto_ex_30_6);
                        radioButtonT7 = (RadioButton)findViewById(R.id.moto_ex_30_7);
                        radioButtonT8 = (RadioButton)findViewById(R.id.moto_ex_30_8);
                        radioButtonT9 = (RadioButton)findViewById(R.id.moto_ex_30_9);
                        radioButtonT10 = (RadioButton)findViewById(R.id.moto_ex_30_10);
                        radioButtonT11 = (RadioButton)findViewById(R.id.moto_ex_30_11);
                        radioButtonT12 = (RadioButton)findViewById(R.id.moto_ex_30_12);
                        radioButtonT13 = (RadioButton)findViewById(R.id.moto_ex_30_13);
                        radioButtonT14 = (RadioButton)findViewById(R.id.moto_ex_30_14);
                        radioButtonT15 = (RadioButton)findViewById(R.id.moto_ex_30_15);
                        radioButtonT16 = (RadioButton)findViewById(R.id.moto_ex_30_16);
                        radioButtonT17 = (RadioButton)findViewById(R.id.moto_ex_30_17);
                        radioButtonT18 = (RadioButton)findViewById(R.id.moto_ex_30_18);
                        radioButtonT19 = (RadioButton)findViewById(R.id.moto_ex_30_19);
                        radioButtonT20 = (RadioButton)findViewById(R.id.moto_ex_30_20);
                        radioButtonT21 = (RadioButton)findViewById(R.id.moto_ex_30_21);
                        radioButtonT22 = (RadioButton)findViewById(R.id.moto_ex_30_22);
                        radioButtonT23 = (RadioButton)findViewById(R.id.moto_ex_30_23);
                        radioButtonT24 = (RadioButton)findViewById(R.id.moto_ex_30_24);
                        radioButtonT25 = (RadioButton)findViewById(R.id.moto_ex_30_25);
                        radioButtonT26 = (RadioButton)findViewById(R.id.moto_ex_30_26);
                        radioButtonT27 = (RadioButton)findViewById(R.id.moto_ex_30_27);
                        radioButtonT28 = (RadioButton)findViewById(R.id.moto_ex_30_28);
                        radioButtonT29 = (RadioButton)findViewById(R.id.moto_ex_30_29);
                        radioButtonT30 = (RadioButton)findViewById(R.id.moto_ex_30_30);

                        // A single try block covers the tally and all recolouring. An exception
                        // stops the remaining steps and shows a toast, but the score dialog after
                        // the catch still appears with whatever count has reached.
                        try {

                            // Each of the 30 checks adds one when its marked button is checked, so
                            // a run adds between 0 and 30 to count.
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

                            // Sets every option in the group to #ce161d first, then sets the
                            // marked button to #01ab3a. That order lets the marked option keep the
                            // second colour whichever option was chosen.
                            final int childcount1 = rgmoto30_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_1.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount2 = rgmoto30_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_2.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount3 = rgmoto30_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_3.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount4 = rgmoto30_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_4.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount5 = rgmoto30_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_5.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount6 = rgmoto30_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_6.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount7 = rgmoto30_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_7.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount8 = rgmoto30_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_8.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount9 = rgmoto30_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_9.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount10 = rgmoto30_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_10.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount11 = rgmoto30_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_11.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount12 = rgmoto30_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_12.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount13 = rgmoto30_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_13.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount14 = rgmoto30_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_14.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount15 = rgmoto30_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_15.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount16 = rgmoto30_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_16.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount17 = rgmoto30_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_17.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount18 = rgmoto30_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_18.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount19 = rgmoto30_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_19.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount20 = rgmoto30_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_20.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount21 = rgmoto30_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_21.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount22 = rgmoto30_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_22.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount23 = rgmoto30_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_23.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is skipped here and recoloured after group 30. Each group's
                            // colours are set on its own, so the order does not change the result.
                            final int childcount25 = rgmoto30_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_25.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount26 = rgmoto30_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_26.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount27 = rgmoto30_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_27.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount28 = rgmoto30_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_28.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount29 = rgmoto30_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_29.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            final int childcount30 = rgmoto30_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_30.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is recoloured last, with the same all-#ce161d-then-#01ab3a
                            // pattern as the other groups.
                            final int childcount24 = rgmoto30_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton _rb = (RadioButton) rgmoto30_24.getChildAt(i);
                                _rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        }catch (Exception e){Toast.makeText(Exam30.this,"Error in changing color",Toast.LENGTH_LONG).show();}
                        // Built outside the try block, so the score is shown even if the tally or
                        // the recolouring threw partway through.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam30.this);
                        // The title shows the running count against a fixed total of 30, for
                        // example 27 gives "27 / 30".
                        alertDialog.setTitle( " نتيجتك في الامتحان هي :  "+count+" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam30.this);
                        // 25 or more selects the z_smile layout; 24 or fewer selects z_faile. For
                        // example, 25 correct out of 30 picks z_smile.
                        if (count>=25){
                            @SuppressLint("InflateParams") View v = factory.inflate(R.layout.z_smile,null);
                            alertDialog.setView(v);

                        }
                        else {
                            @SuppressLint("InflateParams") View v = factory.inflate(R.layout.z_faile,null);
                            alertDialog.setView(v);
                        }
                        // The neutral button's listener does nothing itself; pressing an
                        // AlertDialog button closes the dialog by default.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        // Skips showing the result when the activity is already finishing.
                        if(!isFinishing()){alertDialog.show();}

                    }

                }.start();
            }catch (Exception e){
                // Reached if creating or starting the countdown throws. x is then left unset, and
                // start30(-1) or onDestroy would have no timer to cancel.
                Toast.makeText(Exam30.this,"Xcount faild",Toast.LENGTH_LONG).show();
            }
        }

        // Cancels the countdown and replaces the mm:ss text with the finished text. Both grading
        // paths call it.
        if(t==-1) {x.cancel(); Time.setText(finished);}
    }

    /**
     * Grades the exam when the user asks for the result before time runs out. The View parameter
     * matches the signature Android requires for a click handler named in a layout's onClick
     * attribute.
     */
    public void result_30moto(View view){
        // Disabled first so a second press cannot run the tally again and add a second score onto
        // count.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hides the same element that the timer's onFinish hides, so both ways of ending look the
        // same.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancels the countdown so its onFinish cannot later run a second grading pass into count.
        start30(-1);

        // Same lookups as in onFinish; these buttons are the ones scored and painted #01ab3a.
        radioButtonT1 = (RadioButton)findViewById(R.id.moto_ex_30_1);
        radioButtonT2 = (RadioButton)findViewById(R.id.moto_ex_30_2);
        radioButtonT3 = (RadioButton)findViewById(R.id.moto_ex_30_3);
        radioButtonT4 = (RadioButton)findViewById(R.id.moto_ex_30_4);
        radioButtonT5 = (RadioButton)findViewById(R.id.moto_ex_30_5);
        radioButtonT6 = (RadioButton)findViewById(R.id.moto_ex_30_6);
        radioButtonT7 = (RadioButton)findViewById(R.id.moto_ex_30_7);
        radioButtonT8 = (RadioButton)findViewById(R.id.moto_ex_30_8);
        radioButtonT9 = (RadioButton)findViewById(R.id.moto_ex_30_9);
        radioButtonT10 = (RadioButton)findViewById(R.id.moto_ex_30_10);
        radioButtonT11 = (RadioButton)findViewById(R.id.moto_ex_30_11);
        radioButtonT12 = (RadioButton)findViewById(R.id.moto_ex_30_12);
        radioButtonT13 = (RadioButton)findViewById(R.id.moto_ex_30_13);
        radioButtonT14 = (RadioButton)findViewById(R.id.moto_ex_30_14);
        radioButtonT15 = (RadioButton)findViewById(R.id.moto_ex_30_15);
        radioButtonT16 = (RadioButton)findViewById(R.id.moto_ex_30_16);
        radioButtonT17 = (RadioButton)findViewById(R.id.moto_ex_30_17);
        radioButtonT18 = (RadioButton)findViewById(R.id.moto_ex_30_18);
        radioButtonT19 = (RadioButton)findViewById(R.id.moto_ex_30_19);
        radioButtonT20 = (RadioButton)findViewById(R.id.moto_ex_30_20);
        radioButtonT21 = (RadioButton)findViewById(R.id.moto_ex_30_21);
        radioButtonT22 = (RadioButton)findViewById(R.id.moto_ex_30_22);
        radioButtonT23 = (RadioButton)findViewById(R.id.moto_ex_30_23);
        radioButtonT24 = (RadioButton)findViewById(R.id.moto_ex_30_24);
        radioButtonT25 = (RadioButton)findViewById(R.id.moto_ex_30_25);
        radioButtonT26 = (RadioButton)findViewById(R.id.moto_ex_30_26);
        radioButtonT27 = (RadioButton)findViewById(R.id.moto_ex_30_27);
        radioButtonT28 = (RadioButton)findViewById(R.id.moto_ex_30_28);
        radioButtonT29 = (RadioButton)findViewById(R.id.moto_ex_30_29);
        radioButtonT30 = (RadioButton)findViewById(R.id.moto_ex_30_30);

        // As in onFinish, one try block wraps the tally and the recolouring. Only the toast is
        // shown on failure, and the dialog below still runs.
        try {

            // Adds one for each marked button that is checked, in the same order as in onFinish,
            // for a total between 0 and 30.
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

            // Paints every option of each group #ce161d, then the marked option #01ab3a, just as
            // onFinish does.
            final int childcount1 = rgmoto30_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_1.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount2 = rgmoto30_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_2.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount3 = rgmoto30_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_3.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount4 = rgmoto30_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_4.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount5 = rgmoto30_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_5.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount6 = rgmoto30_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_6.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount7 = rgmoto30_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_7.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount8 = rgmoto30_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_8.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount9 = rgmoto30_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_9.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount10 = rgmoto30_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_10.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount11 = rgmoto30_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_11.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount12 = rgmoto30_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_12.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount13 = rgmoto30_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_13.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount14 = rgmoto30_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_14.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount15 = rgmoto30_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_15.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount16 = rgmoto30_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_16.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount17 = rgmoto30_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_17.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount18 = rgmoto30_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_18.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount19 = rgmoto30_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_19.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount20 = rgmoto30_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_20.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount21 = rgmoto30_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_21.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount22 = rgmoto30_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_22.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount23 = rgmoto30_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_23.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount25 = rgmoto30_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_25.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount26 = rgmoto30_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_26.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount27 = rgmoto30_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_27.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount28 = rgmoto30_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_28.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount29 = rgmoto30_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_29.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            final int childcount30 = rgmoto30_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_30.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Group 24 again comes last, after group 30, with the same colour pattern.
            final int childcount24 = rgmoto30_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton _rb = (RadioButton) rgmoto30_24.getChildAt(i);
                _rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        }catch (Exception e){Toast.makeText(this,"Error in changing color",Toast.LENGTH_LONG).show();}
        // The score dialog is built after the catch, so it is shown even when recolouring failed.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam30.this);
        // The title is the same count / 30 string as in onFinish.
        alertDialog.setTitle( " نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam30.this);
        // Same cut-off as onFinish: count of 25 or more shows z_smile, anything lower shows
        // z_faile.
        if (count>=25){
            @SuppressLint("InflateParams") View v = factory.inflate(R.layout.z_smile,null);
            alertDialog.setView(v);

        }
        else {
            @SuppressLint("InflateParams") View v = factory.inflate(R.layout.z_faile,null);
            alertDialog.setView(v);
        }
        // The button has an empty listener, and the dialog closes through the default button
        // behaviour.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Guards against showing the result dialog while the activity is finishing.
        if(!isFinishing()){alertDialog.show();}
    }
    /**
     * Starts the quiz again as a new launch of this class. The View parameter fits a layout
     * onClick handler.
     */
    public void retake_30moto(View view){
        // An explicit Intent naming Exam30. A newly created instance runs onCreate again, with
        // count at its default of 0 and a new 40-minute countdown.
        Intent retake = new Intent(Exam30.this,Exam30.class);
        startActivity(retake);
    }
}
