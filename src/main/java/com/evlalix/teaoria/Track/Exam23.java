/*
 * Runs a timed thirty-question multiple-choice exam in one activity. onCreate binds the thirty
 * RadioGroups, starts a forty-minute CountDownTimer through start30(1), and starts a background
 * loop. Every five seconds that loop posts a connectivity check to the UI thread, which swaps the
 * ad banner for an offline text view. The exam ends either in the timer's onFinish or in
 * PrivateExamResult1Btn; both run the same block that counts which of the thirty answer-key
 * buttons are checked, recolours every option and shows the score out of 30 in a dialog. Each
 * ending disables the other (the button path cancels the timer, the timer path disables the
 * button), and back, the back key and the home arrow all open one confirm-exit dialog.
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

/**
 * Each instance holds one attempt: the score, the timer and the loop flag live in its fields, and
 * a retake opens a fresh instance rather than resetting them.
 */
public class Exam23 extends AppCompatActivity {


    /**
     * The running exam timer, created by start30(1) and cancelled by start30(-1) and by onDestroy;
     * if creating it throws, the catch in start30 only shows a Toast and the field keeps its
     * earlier value.
     */
    CountDownTimer x;
    int state = 0;
    TextView tv2;
    TextView Time;
    Button result , renew;
    TextView r_time;
    /**
     * count is the number of correct answers in this attempt; it starts at zero on each new
     * instance, the scoring block only increments it, and the result dialog shows it out of a
     * fixed 30.
     */
    int Exam_Marks , count ;
    /**
     * Texts read from resources in onCreate: finished goes on the clock once the exam ends,
     * alert_done labels the result dialog's button, and exam_finished replaces the result button's
     * label when it is locked.
     */
    String finished , alert_done ,  exam_finished  , exam_f , exit ;
    /**
     * One group per question, bound in onCreate; scoring walks each group's children to recolour
     * every option, so each child is cast to RadioButton and a child of another type ends the
     * recolouring through the catch.
     */
    RadioGroup rgtruck23_1 , rgtruck23_2 , rgtruck23_3 , rgtruck23_4 , rgtruck23_5 , rgtruck23_6
            , rgtruck23_7 , rgtruck23_8 , rgtruck23_9 , rgtruck23_10 , rgtruck23_11 , rgtruck23_12 , rgtruck23_13 , rgtruck23_14 ,
            rgtruck23_15 , rgtruck23_16 , rgtruck23_17 , rgtruck23_18 , rgtruck23_19 , rgtruck23_20 ,rgtruck23_21 , rgtruck23_22 , rgtruck23_23 , rgtruck23_24 , rgtruck23_25 , rgtruck23_26 , rgtruck23_27 , rgtruck23_28
            , rgtruck23_29 , rgtruck23_30 ;
    // RadioButton
    RadioButton radioButtonT1 , radioButtonT2 , radioButtonT3 , radioButtonT4 , radioButtonT5 , radioButtonT6 ,radioButtonT7
            , radioButtonT8 ,  radioButtonT9  , radioButtonT10 , radioButtonT11  , radioButtonT12 , radioButtonT13 , radioButtonT14  , radioButtonT15 , radioButtonT16 , radioButtonT17 , radioButtonT18 , radioButtonT19 , radioButtonT20 ;
    /**
     * The answer-key buttons, one per question: a question counts as right when its button is
     * checked, and that button is painted as the correct option. They stay null until a scoring
     * path looks them up, so nothing may read them before the exam ends.
     */
    RadioButton radioButtonT21 , radioButtonT22 , radioButtonT23 , radioButtonT24 , radioButtonT25 , radioButtonT26 ,radioButtonT27
            , radioButtonT28 ,  radioButtonT29  , radioButtonT30;
    AdView adView;

    /**
     * Created on the main thread when the activity is constructed, so runnables the background
     * loop posts to it run on the UI thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Keeps the background loop alive until onDestroy clears it; volatile so the loop's thread
     * sees a write made on the UI thread. The loop reads it once per pass, before the next
     * five-second sleep.
     */
    volatile boolean isRunning = true;
    ScrollView scrollView;
    /**
     * Sets up the layout and action bar, binds the views, starts the exam clock and the banner,
     * then starts the connectivity loop. Each view that a later callback uses is assigned here
     * first: ticks run on the main looper after onCreate returns, and the first posted check comes
     * five seconds later, after tv2 and scrollView are set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truck_ex_23);
        // Keeps the screen on while this activity is visible, so the display does not time out
        // during the forty-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Switches the action bar to a custom layout; the home arrow is still enabled below, and
        // its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_23);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time is the countdown label: onTick rewrites it every second, and the end paths set it
        // to the finished text and repaint it white.
        Time = (TextView) findViewById(R.id.countDown_truck_23);
        result = (Button) findViewById(R.id.resultButtonTru_23);
        renew = (Button) findViewById(R.id.retakeButtonTru_23);
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        // r_time is hidden by both scoring paths once the exam has ended.
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_23);

        // The thirty groups are bound once here and are used only when the answers are recoloured
        // at the end.
        rgtruck23_1 = (RadioGroup) findViewById(R.id.rgtruck23_1);
        rgtruck23_2 = (RadioGroup) findViewById(R.id.rgtruck23_2);
        rgtruck23_3 = (RadioGroup) findViewById(R.id.rgtruck23_3);
        rgtruck23_4 = (RadioGroup) findViewById(R.id.rgtruck23_4);
        rgtruck23_5 = (RadioGroup) findViewById(R.id.rgtruck23_5);
        rgtruck23_6 = (RadioGroup) findViewById(R.id.rgtruck23_6);
        rgtruck23_7 = (RadioGroup) findViewById(R.id.rgtruck23_7);
        rgtruck23_8 = (RadioGroup) findViewById(R.id.rgtruck23_8);
        rgtruck23_9 = (RadioGroup) findViewById(R.id.rgtruck23_9);
        rgtruck23_10 = (RadioGroup) findViewById(R.id.rgtruck23_10);
        rgtruck23_11 = (RadioGroup) findViewById(R.id.rgtruck23_11);
        rgtruck23_12 = (RadioGroup) findViewById(R.id.rgtruck23_12);
        rgtruck23_13 = (RadioGroup) findViewById(R.id.rgtruck23_13);
        rgtruck23_14 = (RadioGroup) findViewById(R.id.rgtruck23_14);
        rgtruck23_15 = (RadioGroup) findViewById(R.id.rgtruck23_15);
        rgtruck23_16 = (RadioGroup) findViewById(R.id.rgtruck23_16);
        rgtruck23_17 = (RadioGroup) findViewById(R.id.rgtruck23_17);
        rgtruck23_18 = (RadioGroup) findViewById(R.id.rgtruck23_18);
        rgtruck23_19 = (RadioGroup) findViewById(R.id.rgtruck23_19);
        rgtruck23_20 = (RadioGroup) findViewById(R.id.rgtruck23_20);
        rgtruck23_21 = (RadioGroup) findViewById(R.id.rgtruck23_21);
        rgtruck23_22 = (RadioGroup) findViewById(R.id.rgtruck23_22);
        rgtruck23_23 = (RadioGroup) findViewById(R.id.rgtruck23_23);
        rgtruck23_24 = (RadioGroup) findViewById(R.id.rgtruck23_24);
        rgtruck23_25 = (RadioGroup) findViewById(R.id.rgtruck23_25);
        rgtruck23_26 = (RadioGroup) findViewById(R.id.rgtruck23_26);
        rgtruck23_27 = (RadioGroup) findViewById(R.id.rgtruck23_27);
        rgtruck23_28 = (RadioGroup) findViewById(R.id.rgtruck23_28);
        rgtruck23_29 = (RadioGroup) findViewById(R.id.rgtruck23_29);
        rgtruck23_30 = (RadioGroup) findViewById(R.id.rgtruck23_30);




        // Starts the forty-minute countdown; start30 builds a timer only when its argument is 1.
        start30(1);

        // tv2 is the offline text that the connectivity loop shows in place of the banner.
        tv2 = (TextView) findViewById(R.id.text_truck_23);
        scrollView = (ScrollView) findViewById(R.id.scroll_truck_23);

        // Initializes the Mobile Ads SDK before the banner below requests its first ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        adView = (AdView) findViewById(R.id.truck_23_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        // The ad is requested once here; whether the banner is visible afterwards is decided every
        // five seconds by the loop below, not by the result of this load.
        adView.loadAd(adRequest);


        // Every 5 seconds swap the ad banner for the offline text depending on connectivity
        new Thread(new Runnable() {
            public void run() {
                // Runs until onDestroy clears isRunning. Each pass sleeps first, so the first
                // connectivity check happens about five seconds after onCreate.
                while (isRunning) {
                    try {
                        // An interrupt or any other exception thrown in this pass is caught at its
                        // bottom, and the loop goes on as long as isRunning holds.
                        Thread.sleep(5000);

                        // The check and all view changes are posted to mHandler because views may
                        // only be touched on the UI thread; the background thread itself only
                        // sleeps and posts.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline hides the banner, shows tv2 and uses a smaller bottom
                                // padding; online reverses all three. One branch runs on every
                                // pass, so the layout follows a change in connectivity within
                                // about five seconds.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives 55*2+0.5 = 110.5, cast to 110 px, and 28 dp gives 56
                                    // px. At density 1.5, 55 dp gives 83 px and 28 dp gives 42 px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);

                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // While the banner is visible the bottom padding is 100 dp
                                    // (200 px at density 2.0) instead of the 55 dp used offline;
                                    // the top padding of 28 dp is the same in both branches.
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
     * Pauses the banner before the activity pauses; onResume mirrors this by resuming the banner
     * after the activity has resumed.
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
     * Returns true when ConnectivityManager reports an active network that is connected or still
     * connecting, and false when there is no active network. It is called from the posted
     * runnable, so it runs on the UI thread.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
            return true;
        } else {
            return false;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home arrow is handled here. It opens the confirm-exit dialog and
        // returns true to consume the event; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
                LayoutInflater inflater = LayoutInflater.from(Exam23.this);
                View v = inflater.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog, leaving the exam and its timer
                // running. The positive button finishes the activity, which leads on to onDestroy
                // and its cleanup.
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

                // The dialog is shown only while the activity is not finishing, so no window is
                // attached to an activity that is on its way out.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }
        return (super.onOptionsItemSelected(item));
    }




    /**
     * Controls the exam clock by code: 1 creates and starts a new forty-minute timer in x, -1
     * cancels x and shows the finished text, and any other value does nothing. Both scoring paths
     * call start30(-1), which relies on x having been created by an earlier start30(1).
     */
    public void start30(int t) {


        if (t == 1) {


            try {

                // 2400000 ms is 40 minutes, with a tick every 1000 ms. The callbacks run on the
                // looper of the thread that built the timer, the main thread here, so they may
                // update views directly.
                x = new CountDownTimer(2400000, 1000) {


                    public void onTick(long millisUntilFinished) {

                        // Formats the time left as minutes:seconds within the hour. For 2,399,000
                        // ms left, 39 minutes minus 0 whole hours gives 39, and 2,399 seconds
                        // minus 39*60 gives 59, so the clock reads 39:59. Hours are dropped; the
                        // timer never starts above 40 minutes.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),

                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


                        Time.setText(hms);
                    }

                    // Time has run out. Locks the result button, shows the retake button, then
                    // tallies and recolours by the same steps as PrivateExamResult1Btn and opens
                    // the result dialog. Disabling the button here keeps PrivateExamResult1Btn
                    // from scoring a second time.
                    public void onFinish() {


                        Time.setText(finished);


                        r_time.setVisibility(View.GONE);


                        // The grey background and the exam_finished label show that the result
                        // button is locked; setEnabled(false) is what actually blocks further
                        // clicks.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));


                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // The retake button becomes visible only once the exam has ended, by
                        // either path.
                        renew.setVisibility(View.VISIBLE);
                        // Cancelling a timer that has already finished does not change it; the
                        // call sets the clock text to finished again, as on the button path.
                        start30(-1);


                        // Scrolls to y equal to the scroll view's own top offset in its parent,
                        // which brings the questions back toward the start so the recoloured
                        // answers can be read.
                        scrollView.scrollTo(0, scrollView.getTop());

                        // The answer-key buttons are looked up here, at scoring time, not in
                        // onCreate.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_23_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_23_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_23_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_23_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_23_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_23_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_23_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_23_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_23_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_23_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_23_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_23_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_23_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_23_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_23_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_23_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_23_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_23_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_23_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_23_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_23_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_23_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_23_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_23_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_23_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_23_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_23_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_23_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_23_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_23_30);


                        // One try covers two stages, the tally and then the recolouring. Because
                        // the tally comes first, an exception while recolouring still leaves count
                        // complete, and the result dialog below is shown either way with whatever
                        // count was reached.
                        try {


                            // Each checked answer-key button adds one. A RadioGroup allows only
                            // one checked button per question, so each question adds at most one,
                            // an unanswered question adds nothing, and count ends between 0 and
                            // 30.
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


                            // For each question every option is first painted #ce161d and then the
                            // answer-key button is repainted #01ab3a. The loop also paints the key
                            // button, so the key colour has to come after it. The correct option
                            // is marked the same way whether or not the user chose it.
                            int childcount1 = rgtruck23_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton r = (RadioButton) rgtruck23_1.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgtruck23_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton r = (RadioButton) rgtruck23_2.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgtruck23_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton r = (RadioButton) rgtruck23_3.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgtruck23_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton r = (RadioButton) rgtruck23_4.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount5 = rgtruck23_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton r = (RadioButton) rgtruck23_5.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount6 = rgtruck23_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton r = (RadioButton) rgtruck23_6.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount7 = rgtruck23_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton r = (RadioButton) rgtruck23_7.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


                            // Question 8 uses a fixed count of four options instead of asking the
                            // group with getChildCount, so the loop visits the first four children
                            // of this group.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton r = (RadioButton) rgtruck23_8.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount9 = rgtruck23_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton r = (RadioButton) rgtruck23_9.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount10 = rgtruck23_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton r = (RadioButton) rgtruck23_10.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgtruck23_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton r = (RadioButton) rgtruck23_11.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgtruck23_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton r = (RadioButton) rgtruck23_12.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgtruck23_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton r = (RadioButton) rgtruck23_13.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount14 = rgtruck23_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton r = (RadioButton) rgtruck23_14.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount15 = rgtruck23_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton r = (RadioButton) rgtruck23_15.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount16 = rgtruck23_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton r = (RadioButton) rgtruck23_16.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount17 = rgtruck23_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton r = (RadioButton) rgtruck23_17.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


                            // Question 18 also uses the fixed count of four options rather than
                            // the group's getChildCount.
                            int childcount18 = 4;
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton r = (RadioButton) rgtruck23_18.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount19 = rgtruck23_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton r = (RadioButton) rgtruck23_19.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount20 = rgtruck23_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton r = (RadioButton) rgtruck23_20.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgtruck23_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton r = (RadioButton) rgtruck23_21.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgtruck23_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton r = (RadioButton) rgtruck23_22.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgtruck23_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton r = (RadioButton) rgtruck23_23.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rgtruck23_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton r = (RadioButton) rgtruck23_24.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rgtruck23_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton r = (RadioButton) rgtruck23_25.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgtruck23_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton r = (RadioButton) rgtruck23_26.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgtruck23_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton r = (RadioButton) rgtruck23_27.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgtruck23_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton r = (RadioButton) rgtruck23_28.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgtruck23_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton r = (RadioButton) rgtruck23_29.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgtruck23_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton r = (RadioButton) rgtruck23_30.getChildAt(i);
                                r.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        } catch (Exception e) {

                            // Any exception thrown during the tally or the recolouring ends up
                            // here. A Toast reports it, and execution continues to the result
                            // dialog.
                            Toast.makeText(Exam23.this, "Faild", Toast.LENGTH_LONG).show();

                        }


                        // The title shows count out of 30; for example, 27 checked key buttons
                        // give 27 / 30.
                        AlertDialog.Builder a = new AlertDialog.Builder(Exam23.this);
                        a.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

                        LayoutInflater inflater = LayoutInflater.from(Exam23.this);

                        // The threshold is 25 correct: 25 or more inflates z_smile, and 24 or
                        // fewer inflates z_faile. With 30 questions, that means at most five wrong
                        // or unanswered for the z_smile view.
                        if (count >= 25) {

                            View v = inflater.inflate(R.layout.z_smile, null);
                            a.setView(v);
                        } else {
                            View v = inflater.inflate(R.layout.z_faile, null);
                            a.setView(v);
                        }

                        // The only button has an empty handler, so pressing it just closes the
                        // dialog, and the recoloured answers stay on screen.
                        a.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        });
                        // Same guard as the exit dialog: the result dialog is not shown once the
                        // activity is finishing, for example after the user has already confirmed
                        // exit.
                        if (!isFinishing()) {
                            a.show();
                        }
                    }


                    public void onBackPressed() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
                        LayoutInflater inflater = LayoutInflater.from(Exam23.this);
                        View v = inflater.inflate(R.layout.z_exit_exam, null);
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

                    }


                }.start();


            } catch (Exception e) {

                // If building or starting the timer throws, a Toast reports it, and x is left as
                // it was before this call.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();

            }


        }

        // -1 stops the clock before time runs out; both scoring paths call it.
        if (t == -1) {
            // Cancelling stops further onTick calls and keeps onFinish from ever running for this
            // timer.
            x.cancel();
            Time.setText(finished);


        }


    }

    /**
     * Ends the exam on demand. It disables the result button, shows the retake button, cancels the
     * timer so onFinish cannot score again, then tallies, recolours and shows the result dialog by
     * the same steps as the timer's onFinish.
     */
    public void PrivateExamResult1Btn(View view) {

        // A disabled button receives no clicks, so this method scores once per attempt; the grey
        // background and exam_finished label show the locked state.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));


        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Cancelling the timer here is what keeps onFinish from running the scoring block a second
        // time and adding to count again.
        start30(-1);


        scrollView.scrollTo(0, scrollView.getTop());

        // The answer-key buttons are looked up at scoring time here as well, so this path works
        // even if the timer never fired.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_23_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_23_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_23_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_23_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_23_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_23_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_23_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_23_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_23_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_23_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_23_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_23_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_23_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_23_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_23_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_23_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_23_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_23_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_23_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_23_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_23_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_23_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_23_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_23_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_23_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_23_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_23_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_23_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_23_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_23_30);

        // The same tally-then-recolour order as in onFinish: a failure while recolouring leaves
        // the tally intact, and the dialog below still shows.
        try {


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


            // The colours do not depend on the user's choice: every option goes #ce161d and the
            // key button #01ab3a, for answered and unanswered questions alike.
            int childcount1 = rgtruck23_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton r = (RadioButton) rgtruck23_1.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgtruck23_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton r = (RadioButton) rgtruck23_2.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgtruck23_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton r = (RadioButton) rgtruck23_3.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgtruck23_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton r = (RadioButton) rgtruck23_4.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


            int childcount5 = rgtruck23_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton r = (RadioButton) rgtruck23_5.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


            int childcount6 = rgtruck23_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton r = (RadioButton) rgtruck23_6.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


            int childcount7 = rgtruck23_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton r = (RadioButton) rgtruck23_7.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


            // Fixed count of four for question 8, as in the timer path.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton r = (RadioButton) rgtruck23_8.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));


            int childcount9 = rgtruck23_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton r = (RadioButton) rgtruck23_9.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            int childcount10 = rgtruck23_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton r = (RadioButton) rgtruck23_10.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgtruck23_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton r = (RadioButton) rgtruck23_11.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgtruck23_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton r = (RadioButton) rgtruck23_12.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgtruck23_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton r = (RadioButton) rgtruck23_13.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));


            int childcount14 = rgtruck23_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton r = (RadioButton) rgtruck23_14.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


            int childcount15 = rgtruck23_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton r = (RadioButton) rgtruck23_15.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


            int childcount16 = rgtruck23_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton r = (RadioButton) rgtruck23_16.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


            int childcount17 = rgtruck23_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton r = (RadioButton) rgtruck23_17.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


            // Fixed count of four for question 18, as in the timer path.
            int childcount18 = 4;
            for (int i = 0; i < childcount18; i++) {
                RadioButton r = (RadioButton) rgtruck23_18.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


            int childcount19 = rgtruck23_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton r = (RadioButton) rgtruck23_19.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


            int childcount20 = rgtruck23_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton r = (RadioButton) rgtruck23_20.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgtruck23_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton r = (RadioButton) rgtruck23_21.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgtruck23_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton r = (RadioButton) rgtruck23_22.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgtruck23_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton r = (RadioButton) rgtruck23_23.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rgtruck23_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton r = (RadioButton) rgtruck23_24.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rgtruck23_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton r = (RadioButton) rgtruck23_25.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgtruck23_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton r = (RadioButton) rgtruck23_26.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgtruck23_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton r = (RadioButton) rgtruck23_27.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgtruck23_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton r = (RadioButton) rgtruck23_28.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgtruck23_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton r = (RadioButton) rgtruck23_29.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgtruck23_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton r = (RadioButton) rgtruck23_30.getChildAt(i);
                r.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));



        } catch (Exception e) {

            // Reports any exception from the tally or the recolouring with a Toast, then falls
            // through to the result dialog.
            Toast.makeText(Exam23.this, "Faild", Toast.LENGTH_LONG).show();
        }


        // The title carries count out of 30; with no key button checked it reads 0 / 30.
        AlertDialog.Builder a = new AlertDialog.Builder(Exam23.this);
        a.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

        LayoutInflater inflater = LayoutInflater.from(Exam23.this);

        // Same threshold as the timer path: 24 correct shows z_faile, and 25 shows z_smile.
        if (count >= 25) {

            View v = inflater.inflate(R.layout.z_smile, null);
            a.setView(v);
        } else {
            View v = inflater.inflate(R.layout.z_faile, null);
            a.setView(v);
        }

        // Pressing the dialog's only button just dismisses it; the exam stays locked with the
        // answers coloured.
        a.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        // Not shown if the activity is already finishing.
        if (!isFinishing()) {
            a.show();
        }
    }

    /**
     * System back opens the confirm-exit dialog instead of leaving at once. super.onBackPressed is
     * not called, so leaving happens only through the dialog's positive button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
        LayoutInflater inflater = LayoutInflater.from(Exam23.this);
        View v = inflater.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        // The neutral button keeps the user in the exam with the clock still running; the positive
        // button finishes the activity.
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

        // The dialog is skipped while the activity is finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }

    }


    /**
     * Handles the hardware back key with the same confirm-exit dialog and returns true to consume
     * it; every other key code is passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
                LayoutInflater inflater = LayoutInflater.from(Exam23.this);
                View v = inflater.inflate(R.layout.z_exit_exam, null);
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
                return true;
        }

        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);


    }

    /**
     * Retake handler: starts a fresh Exam23, which has a zeroed count, a new timer and a new
     * connectivity loop. This instance is not finished here, so it stays beneath the new one; its
     * timer is already cancelled, but its loop runs until its own onDestroy.
     */
    public void RetakeButtonPri_1(View view) {


        // Within this method the local Intent x hides the timer field x.
        Intent x = new Intent(this, Exam23.class);
        startActivity(x);

    }

    /**
     * Stops the connectivity loop and the exam timer, then clears the app's cache after the
     * superclass has run its teardown. A failure is reported with a
     * Toast instead of propagating out of onDestroy.
     */
    @Override
    public void onDestroy() {
        // The superclass teardown runs first; then the loop flag is cleared, the timer is
        // cancelled and the banner is destroyed. Cancelling a timer that has already finished or
        // been cancelled does not change it.
        super.onDestroy();
        // Clearing the flag lets the background loop end at its next check, which comes after its
        // current five-second sleep.
        isRunning = false;
        x.cancel();
        adView.destroy();

        // Requests garbage collection before the cache is cleared; the runtime may ignore the
        // request.
        Runtime.getRuntime().gc();
        try {

            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Empties the cache directory every time the activity becomes visible, the same way onDestroy
     * does, and shows a Toast if clearing throws.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Same collection request as in onDestroy, made before the cache is cleared.
        Runtime.getRuntime().gc();
        try {

            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Every entry in the app's cache directory except the one named "lib" is deleted recursively.
     * The directory itself and the app's data beside it stay. The log line prints a literal
     * placeholder path, not the real location.
     */
    public void clearApplicationData() {
        // Only the direct children of the cache directory are listed. Each one not named lib goes
        // to deleteDir, which deletes a file directly and a directory depth-first.
        File cache = this.getCacheDir();
        File appDir = cache;
        // If the cache directory does not exist there is nothing to delete, and the method returns
        // without doing anything.
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory tree depth-first, and returns whether the top entry was
     * removed. Children go first because File.delete removes a directory only when it is empty;
     * the first child that fails makes it return false at once, leaving the rest of that directory
     * in place.
     */
    public static boolean deleteDir(File dir) {
        // A plain file fails the isDirectory test, skips the loop and is deleted directly below.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Example: for a directory a holding a file b and a directory c that holds a file d, d
            // is deleted before c, and both b and c are deleted before a.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stopping on the first failure keeps the parent from being attempted while it
                // still has children, since that delete would fail anyway.
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories whose children were all removed; it returns
        // false if this final delete fails.
        return dir.delete();
    }




}
