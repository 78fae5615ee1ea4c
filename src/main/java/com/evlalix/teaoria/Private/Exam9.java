/*
 * Runs a timed 30-question multiple-choice exam screen. A 40-minute CountDownTimer shows the time
 * left, and the exam ends either when that timer finishes or when the result button is pressed.
 * Either way the screen is locked, the checked answers are counted and the score is shown in a
 * dialog. Scoring reads one designated RadioButton per question, adds one to count for each that
 * is checked, then colours every option red and the designated one green. A background thread
 * checks connectivity every five seconds and posts to a main-thread Handler to switch between the
 * banner ad and an offline notice. Leaving goes through a confirm dialog, and both onStart and
 * onDestroy empty the cache directory through clearApplicationData and deleteDir.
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
 * A single activity owns all exam state in plain fields. onCreate must run before anything else
 * because it fills the view fields and creates the timer that start30(-1) and onDestroy later
 * cancel.
 */
public class Exam9 extends AppCompatActivity {

    /**
     * One RadioGroup per question, numbered 1 to 30. They are looked up once in onCreate and used
     * only after grading, to recolour their children.
     */
    RadioGroup rg9_1,rg9_2,rg9_3,rg9_4,rg9_5,rg9_6,rg9_7,rg9_8,rg9_9,rg9_10,
            rg9_11,rg9_12,rg9_13,rg9_14,rg9_15,rg9_16,rg9_17,rg9_18,rg9_19,rg9_20,
            rg9_21,rg9_22,rg9_23,rg9_24,rg9_25,rg9_26,rg9_27,rg9_28,rg9_29,rg9_30;
    /**
     * Shows the remaining time as mm:ss while the timer runs. When the exam ends it is set to the
     * finished text and its colour is switched to white.
     */
    TextView Time;
    /**
     * finished replaces the countdown text when the exam ends; alert_done labels the only button
     * of the score dialog. Both are read from string resources once in onCreate.
     */
    String finished,alert_done;
    /**
     * Ends the exam early when pressed. After grading it is disabled, greyed and relabelled so it
     * cannot trigger a second scoring pass.
     */
    Button result;
    /**
     * The retake button. It stays hidden until the exam ends, when both ending paths make it
     * visible.
     */
    Button renew;
    /**
     * Number of designated answers found checked. It starts at 0 and is only ever increased, so it
     * must be filled by exactly one grading pass; the disabled button and cancelled timer provide
     * that.
     */
    int count;
    int Exam_Marks;
    int state = 0;
   /**
    * The exam countdown created by start30(1). It is cancelled by start30(-1) and again in
    * onDestroy, so both need it to be non-null, which onCreate ensures by calling start30(1)
    * first.
    */
   CountDownTimer x;
    /**
     * The designated option of each question, one per group. These are looked up only at grading
     * time, counted when checked and coloured green afterwards.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5
            , radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10,
            radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14, radioButtonT15,radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26, radioButtonT27, radioButtonT28,radioButtonT29, radioButtonT30;
    /**
     * Holds the questions. The connectivity loop changes its padding, and grading scrolls it back
     * toward the top.
     */
    ScrollView scrollView;
    /**
     * A label shown beside the countdown during the exam. It is hidden on both ending paths.
     */
    TextView r_time;
    /**
     * Label put on the result button once the exam is over.
     */
    String exam_finished;
    String exit;
    String exam_f;
    /**
     * Offline notice. It is shown in place of the ad whenever isOnline() reports no usable
     * network.
     */
    TextView tv2;
    /**
     * Banner ad. It is loaded once in onCreate, follows the activity lifecycle through pause,
     * resume and destroy, and is hidden while offline.
     */
    AdView adView;
    /**
     * Loop condition of the connectivity thread. onDestroy sets it to false, and the loop ends
     * after its current five-second sleep.
     */
    boolean isRunning = true;
    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread, so it posts to that thread's Looper. The worker thread uses it because views may
     * only be touched from the main thread.
     */
    Handler mHandler = new Handler() ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_9);
        // Keeps the display awake for the whole exam so the screen does not dim or lock while the
        // timer runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Replaces the standard title area with a custom view inflated from a layout resource.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_9);
        ActionBar actionBar = getSupportActionBar();
     // set display homebutton to true
        actionBar.setHomeButtonEnabled(true);
        // Shows the up arrow. Tapping it produces the android.R.id.home item that
        // onOptionsItemSelected turns into the exit confirmation.
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time = (TextView)findViewById(R.id.countDown9);
        result = (Button)findViewById(R.id.resultButtonPri_9);
        renew = (Button)findViewById(R.id.retakeButtonPri_9);
        // Strings are read once here and reused by the timer and grading code, which both run long
        // after onCreate.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);

        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView)findViewById(R.id.r_time_tv9);

        // The thirty groups are needed later only for their children, which grading recolours red
        // before marking the designated option green.
        rg9_1 = (RadioGroup)findViewById(R.id.rg9_1);
        rg9_2 = (RadioGroup)findViewById(R.id.rg9_2);
        rg9_3 = (RadioGroup)findViewById(R.id.rg9_3);
        rg9_4 = (RadioGroup)findViewById(R.id.rg9_4);
        rg9_5 = (RadioGroup)findViewById(R.id.rg9_5);
        rg9_6 = (RadioGroup)findViewById(R.id.rg9_6);
        rg9_7 = (RadioGroup)findViewById(R.id.rg9_7);
        rg9_8 = (RadioGroup)findViewById(R.id.rg9_8);
        rg9_9 = (RadioGroup)findViewById(R.id.rg9_9);
        rg9_10 = (RadioGroup)findViewById(R.id.rg9_10);
        rg9_11= (RadioGroup)findViewById(R.id.rg9_11);
        rg9_12 = (RadioGroup)findViewById(R.id.rg9_12);
        rg9_13 = (RadioGroup)findViewById(R.id.rg9_13);
        rg9_14 = (RadioGroup)findViewById(R.id.rg9_14);
        rg9_15 = (RadioGroup)findViewById(R.id.rg9_15);
        rg9_16 = (RadioGroup)findViewById(R.id.rg9_16);
        rg9_17 = (RadioGroup)findViewById(R.id.rg9_17);
        rg9_18 = (RadioGroup)findViewById(R.id.rg9_18);
        rg9_19= (RadioGroup)findViewById(R.id.rg9_19);
        rg9_20 = (RadioGroup)findViewById(R.id.rg9_20);
        rg9_21 = (RadioGroup)findViewById(R.id.rg9_21);
        rg9_22 = (RadioGroup)findViewById(R.id.rg9_22);
        rg9_23 = (RadioGroup)findViewById(R.id.rg9_23);
        rg9_24 = (RadioGroup)findViewById(R.id.rg9_24);
        rg9_25 = (RadioGroup)findViewById(R.id.rg9_25);
        rg9_26 = (RadioGroup)findViewById(R.id.rg9_26);
        rg9_27 = (RadioGroup)findViewById(R.id.rg9_27);
        rg9_28 = (RadioGroup)findViewById(R.id.rg9_28);
        rg9_29 = (RadioGroup)findViewById(R.id.rg9_29);
        rg9_30 = (RadioGroup)findViewById(R.id.rg9_30);


    //Time start
        start30(1);

        //switch between ads and no internet connection show and hide

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

       // Offline notice view that the connectivity loop switches against the ad.
       tv2 = (TextView)findViewById(R.id.text_pri_9);
        scrollView = (ScrollView)findViewById(R.id.scroll_pri_9);


        // Ad view that the loop shows when online and hides when offline.
        adView = (AdView) findViewById(R.id.pri_9_ad);

        // Builds one ad request. It is loaded once here; the loop below only changes visibility
        // and never reloads the ad.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);





        // poll the connection every five seconds and toggle between the ad and the offline notice
        Thread thread = new Thread(new Runnable() {
            // Runs on the worker thread. It never touches views itself and hands each check to the
            // main thread through mHandler.
            @Override
            public void run() {
                // The flag is checked only at the top of each pass, so the thread may sleep up to
                // five more seconds after onDestroy clears it.
                while(isRunning){
                    try {
                        // The first check happens five seconds after onCreate, so before that the
                        // ad and notice keep their layout-defined visibility.
                        Thread.sleep(5000);
                        // Posts the check itself to the main thread, so isOnline() and every view
                        // change below run on the UI thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // No active network, or one that is neither connected nor
                                // connecting: the ad is hidden and the offline notice is shown.
                                if(isOnline() == false)
                                {
                                    // Screen density factor used to turn dp into pixels. For
                                    // example, it is 1.5 on a 1.5x screen.
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Adding 0.5 before the int cast rounds to the nearest pixel.
                                    // At a scale of 1.5, 55 dp gives 83 px and 28 dp gives 42 px.
                                    int dpAsPixelsf = (int) (55*scale + 0.5f);
                                    int dpAsPixels2 = (int) (28*scale + 0.5f);
                                    // GONE rather than INVISIBLE, so the hidden ad takes no space
                                    // in the layout.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Top padding is 28 dp in both states. Only the bottom padding
                                    // changes, here to 55 dp for the offline notice.
                                    scrollView.setPadding(0,dpAsPixels2 , 0 , dpAsPixelsf);


                                }

                                else{

                                    // Same density conversion as the offline branch, repeated
                                    // because each branch declares its own locals.
                                    float scale = getResources().getDisplayMetrics().density;
                                    // The bottom padding is larger when the ad is shown. At a
                                    // scale of 1.5, 100 dp becomes 150 px, against 83 px for the
                                    // offline notice.
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28*scale + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);

                                    // Applied on every pass, even when nothing changed since the
                                    // last check, so the padding always matches the current state.
                                    scrollView.setPadding(0,dpAsPixels2 , 0 , dpAsPixelsp);

                                }


                            }
                        });

                    } catch (Exception e) {
                    }
                }
            }
        });

        // Starts the connectivity loop. The thread is not kept in a field; isRunning is the only
        // way to stop it.
        thread.start();

    }

       /**
        * Pauses the ad before the activity itself pauses, following the usual AdView lifecycle.
        */
       @Override
    protected void onPause() {
        adView.pause();
        super.onPause(); }


    /**
     * Resumes the ad after the activity resumes, the reverse order of onPause.
     */
    @Override
    protected void onResume() {
        super.onResume(); adView.resume(); }



    /**
     * Reports whether the device has an active network that is connected or connecting. It is
     * called on the main thread from the posted check.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test comes first, because getActiveNetworkInfo() returns null when there is no
        // active network. The && operator then skips the second call in that case.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    //Exit from exam by action bar button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here; every other item falls through to the superclass.
        switch (item.getItemId()) {
            // The home arrow does not leave at once. It opens the same confirm dialog as the back
            // button and the back key.
            case android.R.id.home:
                // app icon in action bar clicked; ask before leaving the exam.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Inflates the dialog's body from a layout. A null root is passed because the
                // dialog, not a parent view, supplies the layout parameters.
                LayoutInflater layout = LayoutInflater.from(this);
                View v = layout.inflate(R.layout.z_exit_exam ,null);
                alertDialog.setView(v);
                // Setting No Button
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    // No: closes the dialog and leaves the exam running, with the timer still
                    // counting.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                //ON YES BUTTON PRESS ACTION

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    // Yes: finishing the activity leads to onDestroy, which stops the polling loop
                    // and the timer.
                    public void onClick(DialogInterface dialog, int which) {

                        // Finishing leads to onDestroy, which stops the polling loop and clears
                        // the app's cache.
                        finish();

                    }

                });
                // Showing Alert Message
                if(!isFinishing()){
                    //show dialog
                alertDialog.show();
            }


                // Returning true marks the home item as handled, so the superclass never sees it.
                return true;
        }
// Any other menu item keeps the default behaviour.
return super.onOptionsItemSelected(item);
    }

    //Exit from exam by system back button
    @Override
    public void onBackPressed() {

        // Builds the same confirm dialog as the home arrow. The superclass is not called, so the
        // back button never closes the exam by itself.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layout = LayoutInflater.from(this);
        View v = layout.inflate(R.layout.z_exit_exam ,null);
        alertDialog.setView(v);
        // Setting No Button
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            // No: closes only the dialog and keeps the exam open.
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        //ON YES BUTTON PRESS ACTION

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Yes: finishes the activity, with the same cleanup in onDestroy as the other exit
                // paths.
                finish();

            }

        });
        // Showing Alert Message
        if(!isFinishing()){
            //show dialog
            alertDialog.show();
        }

    }


    //Ask before leaving the exam by the system back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is intercepted; other keys go to the superclass.
        switch (keyCode) {
            // Handles back at key-down with its own confirm dialog, built exactly like the one in
            // onBackPressed.
            case KeyEvent.KEYCODE_BACK:


                // A new builder is used on each key press, so pressing back repeatedly can open
                // one dialog per press.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater layout = LayoutInflater.from(this);
                View v = layout.inflate(R.layout.z_exit_exam ,null);
                alertDialog.setView(v);
                // Setting No Button
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                //ON YES BUTTON PRESS ACTION

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }

                });
                // Showing Alert Message
                if(!isFinishing()){
                    //show dialog
                    alertDialog.show();
                }


                // Returning true consumes the back key press instead of passing it on to the
                // superclass.
                return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

//Start countdowntimer for exam
    public void start30(int t){
        // t == 1 creates and starts the exam timer; t == -1 cancels it. Any other value does
        // nothing.
        if(t == 1) {
            try {
                 // The timer runs for 2,400,000 ms (40 minutes) and calls onTick about every 1,000
                 // ms, on the thread that created it, which is the main thread here.
                 x = new CountDownTimer(2400000, 1000) {

                    // Formats the time left as minutes within the hour and seconds within the
                    // minute. For 125,400 ms: toMinutes is 2, toHours is 0, so the minutes are 2;
                    // toSeconds is 125, minus 120, so the seconds are 5; the result is "02:05".
                    public void onTick(long millisUntilFinished) {
                        // Removing the whole hours means a value of one hour or more would wrap,
                        // but the timer never goes above 40 minutes. A value just under 2,400,000
                        // shows "39:59".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        // Runs on the main thread, so setting the text here needs no handler.
                        Time.setText(hms);

                    }
                    // Runs when the 40 minutes run out. It does the same lock-down and grading as
                    // PrivateExamResult1Btn, so any change to scoring must be made in both places.
                    public void onFinish() {
                        // Replaces the last mm:ss text with the finished message. start30(-1)
                        // below sets the same text again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here keeps PrivateExamResult1Btn from
                        // scoring again on top of this pass, since count only grows.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // Grey background so the disabled button looks inactive; the text is
                        // replaced two lines below.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Scrolls to the vertical offset returned by getTop(), which moves the
                        // view back toward the first question so the colouring can be read from
                        // the start.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The retake button becomes visible only once the exam has ended.
                        renew.setVisibility(View.VISIBLE);

                        // The timer has already finished at this point, so cancelling it has no
                        // further effect. The call mainly rewrites the finished text.
                        start30(-1); // call for another function to canselled the countdown timer


                        // The designated options are looked up only at grading time. Each
                        // pri_ex_9_N button is the one counted and coloured green for question N.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_9_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_9_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_9_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_9_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_9_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_9_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_9_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_9_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_9_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_9_10);

                        radioButtonT11= (RadioButton) findViewById(R.id.pri_ex_9_11);
                        radioButtonT12= (RadioButton) findViewById(R.id.pri_ex_9_12);
                        radioButtonT13= (RadioButton) findViewById(R.id.pri_ex_9_13);
                        radioButtonT14= (RadioButton) findViewById(R.id.pri_ex_9_14);
                        radioButtonT15= (RadioButton) findViewById(R.id.pri_ex_9_15);
                        radioButtonT16= (RadioButton) findViewById(R.id.pri_ex_9_16);
                        radioButtonT17= (RadioButton) findViewById(R.id.pri_ex_9_17);
                        radioButtonT18= (RadioButton) findViewById(R.id.pri_ex_9_18);
                        radioButtonT19= (RadioButton) findViewById(R.id.pri_ex_9_19);
                        radioButtonT20= (RadioButton) findViewById(R.id.pri_ex_9_20);

                        radioButtonT21= (RadioButton) findViewById(R.id.pri_ex_9_21);
                        radioButtonT22= (RadioButton) findViewById(R.id.pri_ex_9_22);
                        radioButtonT23= (RadioButton) findViewById(R.id.pri_ex_9_23);
                        radioButtonT24= (RadioButton) findViewById(R.id.pri_ex_9_24);
                        radioButtonT25= (RadioButton) findViewById(R.id.pri_ex_9_25);
                        radioButtonT26= (RadioButton) findViewById(R.id.pri_ex_9_26);
                        radioButtonT27= (RadioButton) findViewById(R.id.pri_ex_9_27);
                        radioButtonT28= (RadioButton) findViewById(R.id.pri_ex_9_28);
                        radioButtonT29= (RadioButton) findViewById(R.id.pri_ex_9_29);
                        radioButtonT30= (RadioButton) findViewById(R.id.pri_ex_9_30);


   //Exam result showing
                        try {

                            // Each checked designated option adds exactly one to count. Unanswered
                            // questions and other options add nothing, so the score runs from 0 to
                            // 30.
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


                            //q1

                            int childcount1= rg9_1.getChildCount();

                            // Colours every child of the group red first, so that only the
                            // designated option ends up green after the next step.
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rg9_1.getChildAt(i);
                                // The cast assumes every child of the group is a RadioButton. Any
                                // exception in this block skips the remaining recolouring and goes
                                // to the toast below, while the dialog still shows the count
                                // reached so far.
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            // Overwrites the red just applied to the designated option with green.
                            // The student's own choice is shown only by its checked state.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            //q2

                            int childcount2= rg9_2.getChildCount();

                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rg9_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            //q3

                            int childcount3= rg9_3.getChildCount();

                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rg9_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            //q4

                            int childcount4 = rg9_4.getChildCount();

                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rg9_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            //q5

                            int childcount5 = rg9_5.getChildCount();

                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rg9_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            //q6

                            int childcount6 = rg9_6.getChildCount();

                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rg9_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            //q7

                            int childcount7 = rg9_7.getChildCount();

                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rg9_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            //q8

                            int childcount8 = 4;

                            // Group 8 uses a fixed four children instead of getChildCount().
                            // getChildAt returns null beyond the last child, so the group needs at
                            // least four children for this loop to complete.
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rg9_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            //q9

                            int childcount9 = rg9_9.getChildCount();

                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rg9_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            //q10

                            int childcount10 = rg9_10.getChildCount();

                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rg9_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            //q11

                            int childcount11 = rg9_11.getChildCount();

                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rg9_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            //q12

                            int childcount12 = rg9_12.getChildCount();

                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rg9_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            //q13

                            int childcount13 = rg9_13.getChildCount();

                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rg9_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            //q14

                            int childcount14 = rg9_14.getChildCount();

                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rg9_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            //q15

                            int childcount15 = rg9_15.getChildCount();

                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rg9_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            //q16

                            int childcount16 = rg9_16.getChildCount();

                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rg9_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            //q17

                            int childcount17 = rg9_17.getChildCount();

                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rg9_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            //q18

                            for (int i = 0; i < 4; i++) {
                                // Like group 8, group 18 iterates a fixed four children and relies
                                // on having at least that many.
                                RadioButton button = (RadioButton) rg9_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            //q19

                            int childcount19 = rg9_19.getChildCount();

                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rg9_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            //q20

                            int childcount20 = rg9_20.getChildCount();

                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rg9_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            //q21

                            int childcount21 = rg9_21.getChildCount();

                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rg9_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            //q22

                            int childcount22 = rg9_22.getChildCount();

                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rg9_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            //q23

                            int childcount23 = rg9_23.getChildCount();

                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rg9_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            //q24

                            int childcount24 = rg9_24.getChildCount();

                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rg9_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            //q25

                            int childcount25 = rg9_25.getChildCount();

                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rg9_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            //q26

                            int childcount26 = rg9_26.getChildCount();

                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rg9_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            //q27

                            int childcount27 = rg9_27.getChildCount();

                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rg9_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            //q28

                            int childcount28 = rg9_28.getChildCount();

                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rg9_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            //q29

                            int childcount29 = rg9_29.getChildCount();

                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rg9_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            //q30

                            int childcount30 = rg9_30.getChildCount();

                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rg9_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
 }
                        catch (Exception e){
                            // Shown when any lookup, cast or recolouring in the block throws.
                            // Grading still goes on to the dialog with the count reached so far.
                            Toast.makeText(Exam9.this, "Faild",Toast.LENGTH_LONG).show();
                        }

                        // The score dialog is built after grading, so its title always uses the
                        // final count of this pass.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam9.this);

                        // Setting Dialog Title

                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count +" / 30 ");


                        LayoutInflater layout = LayoutInflater.from(Exam9.this);


                        // The pass threshold is 25 out of 30. For example, 25 shows the z_smile
                        // layout and 24 shows z_faile.
                        if(count >= 25){
                            View v = layout.inflate(R.layout.z_smile ,null);
                            alertDialog.setView(v);
                        }

                        else
                        {

                            // Any score from 0 to 24 gets the failure layout.
                            View v = layout.inflate(R.layout.z_faile ,null);
                            alertDialog.setView(v);

                        }



                        // Setting OK Button
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            // The listener is empty; clicking a button on an AlertDialog dismisses
                            // it by default, so this simply closes the dialog.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        // Showing Alert Message
                        if(!isFinishing()){
                            //show dialog
                            alertDialog.show();
                        }

                    }



                };
                // Starts counting. The first onTick comes almost at once, replacing whatever text
                // the layout gave the countdown view.
                x.start();

            } catch (Exception e) {
                // Shown if building or starting the timer throws; the exam then runs without a
                // countdown.
                Toast.makeText(Exam9.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }




        }

        // Cancel path, used by both ending paths. It relies on x having been set by the earlier
        // start30(1) call in onCreate.
        if(t == -1){


            // Stops further ticks, and keeps onFinish from running after an early submit, which
            // would otherwise add to count a second time.
            x.cancel();
            // Also sets the finished text here, so an early submit replaces the last mm:ss shown.
            Time.setText(finished);



        }
    }
//Scan test and show result button
    public void PrivateExamResult1Btn(View view) {

        // Handler for the result button. It takes the View of the click and follows the same steps
        // as the timer's onFinish: lock the screen, cancel the timer, count, recolour and show the
        // score.
        result.setEnabled(false);
        result.setClickable(false);
        // Same grey look as on timeout, so both ending paths leave the button looking the same.
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // Returns the view toward the first question so the green and red marks can be read from
        // the start.
        scrollView.scrollTo(0, scrollView.getTop());
        renew.setVisibility(View.VISIBLE);

        // Cancels the still-running timer so its onFinish cannot grade a second time later.
        start30(-1); // call for another function to canselled the countdown timer


        // The same thirty designated options as in onFinish. The ids must stay in step between
        // both copies.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_9_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_9_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_9_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_9_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_9_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_9_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_9_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_9_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_9_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_9_10);

        radioButtonT11= (RadioButton) findViewById(R.id.pri_ex_9_11);
        radioButtonT12= (RadioButton) findViewById(R.id.pri_ex_9_12);
        radioButtonT13= (RadioButton) findViewById(R.id.pri_ex_9_13);
        radioButtonT14= (RadioButton) findViewById(R.id.pri_ex_9_14);
        radioButtonT15= (RadioButton) findViewById(R.id.pri_ex_9_15);
        radioButtonT16= (RadioButton) findViewById(R.id.pri_ex_9_16);
        radioButtonT17= (RadioButton) findViewById(R.id.pri_ex_9_17);
        radioButtonT18= (RadioButton) findViewById(R.id.pri_ex_9_18);
        radioButtonT19= (RadioButton) findViewById(R.id.pri_ex_9_19);
        radioButtonT20= (RadioButton) findViewById(R.id.pri_ex_9_20);

        radioButtonT21= (RadioButton) findViewById(R.id.pri_ex_9_21);
        radioButtonT22= (RadioButton) findViewById(R.id.pri_ex_9_22);
        radioButtonT23= (RadioButton) findViewById(R.id.pri_ex_9_23);
        radioButtonT24= (RadioButton) findViewById(R.id.pri_ex_9_24);
        radioButtonT25= (RadioButton) findViewById(R.id.pri_ex_9_25);
        radioButtonT26= (RadioButton) findViewById(R.id.pri_ex_9_26);
        radioButtonT27= (RadioButton) findViewById(R.id.pri_ex_9_27);
        radioButtonT28= (RadioButton) findViewById(R.id.pri_ex_9_28);
        radioButtonT29= (RadioButton) findViewById(R.id.pri_ex_9_29);
        radioButtonT30= (RadioButton) findViewById(R.id.pri_ex_9_30);

//Exam result showing

        try {

            // Adds one per checked designated option. With 27 of them checked, the dialog shows 27
            // / 30 and the smile layout.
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


//q1

            int childcount1= rg9_1.getChildCount();

            // Every option of question 1 is coloured red before the designated one is turned
            // green.
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rg9_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            // Green marks the designated option whether or not the student chose it.
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            //q2

            int childcount2= rg9_2.getChildCount();

            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rg9_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            //q3

            int childcount3= rg9_3.getChildCount();

            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rg9_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            //q4

            int childcount4 = rg9_4.getChildCount();

            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rg9_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            //q5

            int childcount5 = rg9_5.getChildCount();

            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rg9_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            //q6

            int childcount6 = rg9_6.getChildCount();

            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rg9_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            //q7

            int childcount7 = rg9_7.getChildCount();

            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rg9_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            //q8

            int childcount8 = 4;

            // Fixed count of four for group 8, the same precondition as in the onFinish copy.
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rg9_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            //q9

            int childcount9 = rg9_9.getChildCount();

            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rg9_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            //q10

            int childcount10 = rg9_10.getChildCount();

            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rg9_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            //q11

            int childcount11 = rg9_11.getChildCount();

            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rg9_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            //q12

            int childcount12 = rg9_12.getChildCount();

            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rg9_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            //q13

            int childcount13 = rg9_13.getChildCount();

            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rg9_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            //q14

            int childcount14 = rg9_14.getChildCount();

            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rg9_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            //q15

            int childcount15 = rg9_15.getChildCount();

            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rg9_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            //q16

            int childcount16 = rg9_16.getChildCount();

            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rg9_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            //q17

            int childcount17 = rg9_17.getChildCount();

            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rg9_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            //q18

            for (int i = 0; i < 4; i++) {
                // Group 18 likewise relies on having at least four children; getChildAt returns
                // null past the end.
                RadioButton button = (RadioButton) rg9_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            //q19

            int childcount19 = rg9_19.getChildCount();

            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rg9_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            //q20

            int childcount20 = rg9_20.getChildCount();

            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rg9_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            //q21

            int childcount21 = rg9_21.getChildCount();

            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rg9_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            //q22

            int childcount22 = rg9_22.getChildCount();

            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rg9_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            //q23

            int childcount23 = rg9_23.getChildCount();

            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rg9_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            //q24

            int childcount24 = rg9_24.getChildCount();

            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rg9_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            //q25

            int childcount25 = rg9_25.getChildCount();

            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rg9_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            //q26

            int childcount26 = rg9_26.getChildCount();

            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rg9_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            //q27

            int childcount27 = rg9_27.getChildCount();

            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rg9_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            //q28

            int childcount28 = rg9_28.getChildCount();

            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rg9_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            //q29

            int childcount29 = rg9_29.getChildCount();

            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rg9_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            //q30

            int childcount30 = rg9_30.getChildCount();

            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rg9_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }

            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        }
        catch (Exception e){
            // Any failure in counting or recolouring ends the block early with this toast; the
            // dialog below still opens.
            Toast.makeText(Exam9.this, "Faild",Toast.LENGTH_LONG).show();
        }

        // Title shows the count out of 30. It uses the field count, which this pass has just
        // filled.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam9.this);

        // Setting Dialog Title

        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count +" / 30 ");


        LayoutInflater layout = LayoutInflater.from(Exam9.this);


        // Same 25-point threshold as the timeout path: 25 to 30 inflates z_smile, and anything
        // lower inflates z_faile.
        if(count >= 25){
            View v = layout.inflate(R.layout.z_smile ,null);
            alertDialog.setView(v);
        }

        else
        {

            View v = layout.inflate(R.layout.z_faile ,null);
            alertDialog.setView(v);

        }



        // Setting OK Button
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            // Empty on purpose: the default dismiss on click is all that is needed here.
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        if(!isFinishing()){
            //show dialog
            alertDialog.show();
        }
    }
//Retake by click Retake button
    public void RetakeButtonPri_1(View view) {

        //intent class
        Intent retake = new Intent(Exam9.this,Exam9.class);
        // Opens a fresh Exam9 with a new timer and an empty count. The current instance is not
        // finished, so it stays below the new one in the back stack. The View parameter is unused.
        startActivity(retake);

    }
//Delete cache and memory when the exam starts and when it is closed



    @Override
    public void onDestroy() {
        // Stops the connectivity loop, then empties the app's cache directory the same way
        // onStart does.
        super.onDestroy();
        // stop the connectivity polling thread
        isRunning = false;
        // stop the exam timer so it cannot tick or score after the screen is gone
        x.cancel();
        // Releases the ad view after the timer has stopped, following the AdView lifecycle.
        adView.destroy();
        // Only a hint to the runtime to collect garbage; collection is neither forced nor
        // guaranteed.
        Runtime.getRuntime().gc();
        try
        {
            // Deletes everything under the app's cache directory except lib. Any exception thrown
            // from there is shown only as a toast.
            clearApplicationData();
        }
        catch (Exception e)
        {
            // Any exception from clearing the cache is reduced to this toast, so destruction goes
            // on.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        // Calls the superclass first, as Activity requires, before the cache is cleared.
        super.onStart();
        // onStart runs every time the activity becomes visible again, not only on first launch.
        // The clearing below therefore repeats on each return to this screen.
        Runtime.getRuntime().gc();
        try
        {
            // Clears the cache on every start, so anything cached while away from this screen is
            // gone on return.
            clearApplicationData();
        }
        catch (Exception e)
        {
            // Same handling as in onDestroy: a failure shows a toast and the activity keeps going.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Deletes every entry in getCacheDir() except the entry named "lib". The databases,
     * preferences and files stored beside the cache stay. Exceptions propagate to the caller,
     * which shows a toast.
     */
    public void clearApplicationData() {
        // getCacheDir() is the app's private cache directory; appDir is the same object under a
        // second name.
        File cache = getCacheDir();
        File appDir = cache;
        // When the directory does not exist, nothing is deleted.
        if (appDir.exists()) {
            // Takes only the direct entries; deleteDir handles everything below each entry.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named exactly "lib" is skipped together with all its contents.
                if (!s.equals("lib")) {
                    // The boolean result of deleteDir is not checked, so the log line below is
                    // written even when deletion fails.
                    deleteDir(new File(appDir, s));
                    // Logs every entry name passed to deleteDir. The path text is fixed in the
                    // string and is not built from the real directory.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory depth-first, and returns true only when every delete
     * succeeded. It returns false at the first failure, leaving any later siblings in place.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips this block and goes straight to delete. A directory has its children
        // removed first, because File.delete fails on a directory that is not empty.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Loops over the directory's entries in the order list() returns them, deleting each
            // one in turn.
            for (int i = 0; i < children.length; i++) {
                // Recurses into each entry, so nested folders are emptied from the deepest level
                // up.
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be removed. The directory itself then
                // stays, since it would not be empty.
                if (!success) {
                    return false;
                }
            }
        }
        // Deletes the file, or the now-empty directory, and returns whether File.delete succeeded.
        return dir.delete();
    }




}
