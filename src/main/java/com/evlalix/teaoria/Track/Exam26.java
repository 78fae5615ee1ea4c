/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the thirty RadioGroups,
 * starts a 40-minute countdown through start30(1), and starts a background loop that every five
 * seconds switches between the ad banner and an offline text. The exam ends either when the result
 * button's handler PrivateExamResult1Btn runs or when the timer's onFinish fires. Both paths lock
 * the result button, stop the timer with start30(-1), count the checked keyed buttons into count,
 * recolour the options and show a score dialog out of 30. The up button, onBackPressed and
 * onKeyDown each show the same yes/no exit confirmation. The cache directory is emptied on every
 * onStart and again in onDestroy, which also stops the loop, the timer and the ad.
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
 * Exam state lives in fields of the activity instance. Scoring reads the radio widgets and writes
 * count on the main thread, while the background loop reads only isRunning and reaches views
 * through mHandler.
 */
public class Exam26 extends AppCompatActivity {
    /**
     * Time shows the mm:ss countdown and later the finished text. r_time is hidden once the exam
     * ends, and tv2 is the text shown in place of the banner while offline.
     */
    TextView Time,r_time,tv2;
    ScrollView scrollView;
    /**
     * x is created by start30(1) in onCreate. Both start30(-1) and onDestroy cancel it, so both
     * rely on onCreate having created it first.
     */
    CountDownTimer x;
    /**
     * result is disabled and relabelled as soon as scoring runs, which keeps scoring to a single
     * pass per instance. renew becomes visible at the same moment to offer a retake.
     */
    Button result,renew;
    /**
     * Resource strings are held here so the timer callbacks and the result dialog reuse them
     * without another lookup.
     */
    String  finished,alert_done,exam_finished,exit,exam_f;
    AdView adView;
    /**
     * One RadioGroup per question, thirty in all. Scoring only walks their children to recolour
     * them; the score itself comes from the RadioButton fields below.
     */
    RadioGroup rgtruck26_1,rgtruck26_2,rgtruck26_3,rgtruck26_4,rgtruck26_5,rgtruck26_6,rgtruck26_7,rgtruck26_8,
            rgtruck26_9,rgtruck26_10,rgtruck26_11,rgtruck26_12,rgtruck26_13,rgtruck26_14,rgtruck26_15,
            rgtruck26_16,rgtruck26_17,rgtruck26_18,rgtruck26_19,rgtruck26_20,rgtruck26_21,rgtruck26_22,rgtruck26_23,
            rgtruck26_24,rgtruck26_25,rgtruck26_26,rgtruck26_27,rgtruck26_28,rgtruck26_29,rgtruck26_30;
    /**
     * radioButtonTn is the one option of question n whose checked state earns a point. It is
     * recoloured after the rest of its group, so it ends with a different colour from them. These
     * are looked up only when scoring runs.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,
            radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12,
            radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16, radioButtonT17,radioButtonT18,
            radioButtonT19,radioButtonT20,radioButtonT21,radioButtonT22, radioButtonT23,radioButtonT24,
            radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28, radioButtonT29,radioButtonT30;
    /**
     * count is the score, raised by one for each checked keyed button. Every activity instance
     * starts it at 0, and a retake runs in a new instance.
     */
    int count,Exam_Marks;
    int state = 0;
    /**
     * The Handler is created while the activity is constructed on the main thread, so runnables
     * posted to it from the worker loop run on the main thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the connectivity thread. onDestroy clears it, and the thread leaves at the
     * next check after its current sleep and post.
     */
    boolean isRunning = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in this content view, since findViewById
        // searches it.
        setContentView(R.layout.truck_ex_26);
        // Keeps the screen on while this window is visible, so the device does not dim during the
        // 40-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setDisplayOptions with a single flag replaces all display options with just the custom
        // view. The home-as-up calls that follow then add the up arrow back, so they must come
        // after this line. The theme must supply an action bar, or getSupportActionBar returns
        // null.
        getSupportActionBar().         setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_26);
        ActionBar actionBar = getSupportActionBar();
        // With home-as-up enabled, the arrow delivers android.R.id.home to onOptionsItemSelected,
        // which asks for exit confirmation.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The timer's onTick writes to Time, and onFinish uses result, renew and r_time, so these
        // are bound before start30(1) runs.
        Time =  findViewById(R.id.countDown_truck_26);
        result = findViewById(R.id.resultButtonTru_26);
        renew =  findViewById(R.id.retakeButtonTru_26);
        // finished is shown when time runs out or when scoring stops the timer. exam_finished
        // becomes the result button's label.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = findViewById(R.id.r_time_tv_truck_26);
        // Each group is bound for the recolouring pass. Their ids must match the layout, or the
        // matching field is null when scoring reaches it.
        rgtruck26_1 =  findViewById(R.id.rgtruck26_1);
        rgtruck26_2 =  findViewById(R.id.rgtruck26_2);
        rgtruck26_3 =  findViewById(R.id.rgtruck26_3);
        rgtruck26_4 =  findViewById(R.id.rgtruck26_4);
        rgtruck26_5 =  findViewById(R.id.rgtruck26_5);
        rgtruck26_6 =  findViewById(R.id.rgtruck26_6);
        rgtruck26_7 =  findViewById(R.id.rgtruck26_7);
        rgtruck26_8 =  findViewById(R.id.rgtruck26_8);
        rgtruck26_9 =  findViewById(R.id.rgtruck26_9);
        rgtruck26_10 =  findViewById(R.id.rgtruck26_10);
        rgtruck26_11 =  findViewById(R.id.rgtruck26_11);
        rgtruck26_12 =  findViewById(R.id.rgtruck26_12);
        rgtruck26_13 =  findViewById(R.id.rgtruck26_13);
        rgtruck26_14 =  findViewById(R.id.rgtruck26_14);
        rgtruck26_15 =  findViewById(R.id.rgtruck26_15);
        rgtruck26_16 =  findViewById(R.id.rgtruck26_16);
        rgtruck26_17 =  findViewById(R.id.rgtruck26_17);
        rgtruck26_18 =  findViewById(R.id.rgtruck26_18);
        rgtruck26_19 =  findViewById(R.id.rgtruck26_19);
        rgtruck26_20 =  findViewById(R.id.rgtruck26_20);
        rgtruck26_21 =  findViewById(R.id.rgtruck26_21);
        rgtruck26_22 =  findViewById(R.id.rgtruck26_22);
        rgtruck26_23 =  findViewById(R.id.rgtruck26_23);
        rgtruck26_24 =  findViewById(R.id.rgtruck26_24);
        rgtruck26_25 =  findViewById(R.id.rgtruck26_25);
        rgtruck26_26 =  findViewById(R.id.rgtruck26_26);
        rgtruck26_27 =  findViewById(R.id.rgtruck26_27);
        rgtruck26_28 =  findViewById(R.id.rgtruck26_28);
        rgtruck26_29 =  findViewById(R.id.rgtruck26_29);
        rgtruck26_30 =  findViewById(R.id.rgtruck26_30);

        // Starts the 40-minute countdown once the views it touches are bound. tv2 and scrollView
        // below are needed only by later callbacks.
        start30(1);
        tv2=findViewById(R.id.text_truck_26);
        scrollView=findViewById(R.id.scroll_truck_26);
        // The ad SDK is initialised before the banner's first load request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.truck_26_ad);
        // The banner starts loading at once. Whether it is visible is then decided every five
        // seconds by the loop below.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();
        adView.loadAd(adRequest);
        // Every 5 seconds, show the banner when online or the offline text otherwise
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop does no view work itself. It sleeps on this worker thread and hands
                // each check to the main thread through mHandler.
                while (isRunning) {
                    try {
                        // Any exception here, including an interrupt during the sleep, is
                        // swallowed by the empty catch, and the loop continues while isRunning
                        // holds.
                        Thread.sleep(5000);
                        // post returns at once, so the worker goes back to sleep while the main
                        // thread applies the layout change.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline: the banner is removed from layout, the offline text is
                                // shown, and the scroll area gets a smaller bottom padding.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives 55*2.0+0.5 = 110.5, which the int cast truncates to
                                    // 110 px, and 28 dp gives 56 px. The +0.5f makes the cast
                                    // round to the nearest pixel instead of down.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // The top padding stays 28 dp in both branches. Only the
                                    // bottom padding changes: 55 dp here and 100 dp when the
                                    // banner is shown.
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Online: at density 3.0, 100 dp is 300.5, cast to 300 px of
                                    // bottom padding for the scroll area above the visible banner.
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

    @Override    protected void onPause() {
        // The ad view is paused before the activity pauses and resumed after it resumes, so it
        // follows the activity's lifecycle.
        adView.pause();
        super.onPause();
    }
    @Override   protected void onResume() {
        super.onResume();
        adView.resume();}
    /**
     * Returns true when there is an active network that is connected or still connecting, and
     * false when there is none. Querying ConnectivityManager needs the network-state permission.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The && short-circuits, so when there is no active network the method returns false after
        // the first query.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled here; every other item falls through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // The dialog's content is inflated from the z_exit_exam layout, and its two
                // buttons are added below.
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam,null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog; the exam carries on with the timer
                // still running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button finishes the activity, and onDestroy then stops the timer,
                // the connectivity loop and the ad.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // The dialog is shown only while the activity is not already finishing, since
                // showing one for a closing window can fail.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true reports the up press as handled, so the default up navigation
                // does not also run.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * start30 takes a command. 1 creates and starts a fresh 40-minute timer in x, -1 cancels x and
     * shows the finished text, and any other value does nothing. A -1 call requires that an
     * earlier 1 call has set x.
     */
    public void start30(int t) {
        if (t == 1) {
            {
                try {
                    // 2400000 ms is 40 minutes, with a tick every 1000 ms. The timer is created on
                    // the main thread, so onTick and onFinish run there too.
                    x = new CountDownTimer(2400000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Formats the remaining time as mm:ss from the minutes left over after
                            // whole hours and the seconds left over after whole minutes. For
                            // 2,399,000 ms, toMinutes is 39 and toHours is 0, so minutes are 39;
                            // toSeconds is 2399 and 39*60 = 2340, so seconds are 59, giving 39:59.
                            // Under 40 minutes the hour term is 0.
                            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            Time.setText(hms);
                        }
                        // Time ran out. This runs the same steps as the result button's handler,
                        // setting Time to the finished text first, then scores the answers and
                        // shows the dialog.
                        public void onFinish() {
                                Time.setText(finished);
                                r_time.setVisibility(View.GONE);
                                // Disabling the result button stops a later tap from scoring again
                                // after the timer has already scored.
                                result.setEnabled(false);
                                result.setClickable(false);
                                result.setBackgroundColor(Color.parseColor("#333333"));
                                r_time.setVisibility(View.GONE);
                                Time.setTextColor(Color.parseColor("#ffffff"));
                                result.setText(exam_finished);
                                renew.setVisibility(View.VISIBLE);
                                // Scrolls the question list back to the ScrollView's top offset,
                                // toward the first recoloured questions.
                                scrollView.scrollTo(0,scrollView.getTop());
                                // The timer has already finished, so the cancel inside start30(-1)
                                // has nothing left to stop; the call sets Time to the finished
                                // text again.
                                start30(-1);
                            // The thirty keyed buttons are looked up only now, at scoring time,
                            // from the same ids the button path uses. A missing id gives null, and
                            // the first isChecked on it throws into the catch below.
                            radioButtonT1 = (RadioButton)findViewById(R.id.truck_ex_26_1);
                            radioButtonT2 = (RadioButton)findViewById(R.id.truck_ex_26_2);
                            radioButtonT3 = (RadioButton)findViewById(R.id.truck_ex_26_3);
                            radioButtonT4 = (RadioButton)findViewById(R.id.truck_ex_26_4);
                            radioButtonT5 = (RadioButton)findViewById(R.id.truck_ex_26_5);
                            radioButtonT6 = (RadioButton)findViewById(R.id.truck_ex_26_6);
                            radioButtonT7 = (RadioButton)findViewById(R.id.truck_ex_26_7);
                            radioButtonT8 = (RadioButton)findViewById(R.id.truck_ex_26_8);
                            radioButtonT9 = (RadioButton)findViewById(R.id.truck_ex_26_9);
                            radioButtonT10 = (RadioButton)findViewById(R.id.truck_ex_26_10);
                            radioButtonT11 = (RadioButton)findViewById(R.id.truck_ex_26_11);
                            radioButtonT12 = (RadioButton)findViewById(R.id.truck_ex_26_12);
                            radioButtonT13 = (RadioButton)findViewById(R.id.truck_ex_26_13);
                            radioButtonT14 = (RadioButton)findViewById(R.id.truck_ex_26_14);
                            radioButtonT15 = (RadioButton)findViewById(R.id.truck_ex_26_15);
                            radioButtonT16 = (RadioButton)findViewById(R.id.truck_ex_26_16);
                            radioButtonT17 = (RadioButton)findViewById(R.id.truck_ex_26_17);
                            radioButtonT18 = (RadioButton)findViewById(R.id.truck_ex_26_18);
                            radioButtonT19 = (RadioButton)findViewById(R.id.truck_ex_26_19);
                            radioButtonT20 = (RadioButton)findViewById(R.id.truck_ex_26_20);
                            radioButtonT21 = (RadioButton)findViewById(R.id.truck_ex_26_21);
                            radioButtonT22 = (RadioButton)findViewById(R.id.truck_ex_26_22);
                            radioButtonT23 = (RadioButton)findViewById(R.id.truck_ex_26_23);
                            radioButtonT24 = (RadioButton)findViewById(R.id.truck_ex_26_24);
                            radioButtonT25 = (RadioButton)findViewById(R.id.truck_ex_26_25);
                            radioButtonT26 = (RadioButton)findViewById(R.id.truck_ex_26_26);
                            radioButtonT27 = (RadioButton)findViewById(R.id.truck_ex_26_27);
                            radioButtonT28 = (RadioButton)findViewById(R.id.truck_ex_26_28);
                            radioButtonT29 = (RadioButton)findViewById(R.id.truck_ex_26_29);
                            radioButtonT30 = (RadioButton)findViewById(R.id.truck_ex_26_30);
                            // Counting runs before any recolouring inside the same try. An
                            // exception while recolouring still leaves count complete for the
                            // dialog built after the catch.
                            try {
                                // Each checked keyed button adds one point. With the keyed buttons
                                // of questions 1, 4 and 30 checked and all others unchecked, count
                                // rises from 0 to 3. Unanswered questions and other choices add
                                // nothing.
                                if (radioButtonT1.isChecked()) {
                                    count++;
                                }if (radioButtonT2.isChecked()) {
                                    count++;
                                }if (radioButtonT3.isChecked()) {
                                    count++;
                                }if (radioButtonT4.isChecked()) {
                                    count++;
                                }if (radioButtonT5.isChecked()) {
                                    count++;
                                }if (radioButtonT6.isChecked()) {
                                    count++;
                                }if (radioButtonT7.isChecked()) {
                                    count++;
                                }if (radioButtonT8.isChecked()) {
                                    count++;
                                }if (radioButtonT9.isChecked()) {
                                    count++;
                                }if (radioButtonT10.isChecked()) {
                                    count++;
                                }if (radioButtonT11.isChecked()) {
                                    count++;
                                }if (radioButtonT12.isChecked()) {
                                    count++;
                                }if (radioButtonT13.isChecked()) {
                                    count++;
                                }if (radioButtonT14.isChecked()) {
                                    count++;
                                }if (radioButtonT15.isChecked()) {
                                    count++;
                                }if (radioButtonT16.isChecked()) {
                                    count++;
                                }if (radioButtonT17.isChecked()) {
                                    count++;
                                }if (radioButtonT18.isChecked()) {
                                    count++;
                                }if (radioButtonT19.isChecked()) {
                                    count++;

                                }
                                if (radioButtonT20.isChecked()) {
                                    count++;
                                }if (radioButtonT21.isChecked()) {
                                    count++;
                                }
                                if (radioButtonT22.isChecked()) {
                                    count++;
                                }if (radioButtonT23.isChecked()) {
                                    count++;
                                }if (radioButtonT24.isChecked()) {
                                    count++;
                                }if (radioButtonT25.isChecked()) {
                                    count++;
                                }if (radioButtonT26.isChecked()) {
                                    count++;
                                }if (radioButtonT27.isChecked()) {
                                    count++;
                                }if (radioButtonT28.isChecked()) {
                                    count++;
                                }if (radioButtonT29.isChecked()) {
                                    count++;
                                }if (radioButtonT30.isChecked()) {
                                    count++;
                                }
                                // For each question, every child of the group gets the first
                                // colour, then the keyed button gets the second. The keyed option
                                // is marked whether or not it was chosen. The cast requires every
                                // child of the group to be a RadioButton.
                                int childcount1 = rgtruck26_1.getChildCount();
                                for (int i = 0; i<childcount1; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_1.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount2 = rgtruck26_2.getChildCount();
                                for (int i = 0; i<childcount2; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_2.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount3 = rgtruck26_3.getChildCount();
                                for (int i = 0; i<childcount3; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_3.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));

                                }radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount4 = rgtruck26_4.getChildCount();
                                for (int i = 0; i<childcount4; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_4.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount5 = rgtruck26_5.getChildCount();
                                for (int i = 0; i<childcount5; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_5.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount6 = rgtruck26_6.getChildCount();
                                for (int i = 0; i<childcount6; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_6.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount7 = rgtruck26_7.getChildCount();
                                for (int i = 0; i<childcount7; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_7.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                                // Question 8 walks a fixed four children instead of the group's
                                // child count. The group needs at least four RadioButton children,
                                // since getChildAt past the last child returns null and the
                                // colouring would stop in the catch.
                                int childcount8 = 4;
                                for (int i = 0; i<childcount8; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_8.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount9 = rgtruck26_9.getChildCount();
                                for (int i = 0; i<childcount9; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_9.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount10 = rgtruck26_10.getChildCount();
                                for (int i = 0; i<childcount10; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_10.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount11 = rgtruck26_11.getChildCount();
                                for (int i = 0; i<childcount11; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_11.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount12 = rgtruck26_12.getChildCount();
                                for (int i = 0; i<childcount12; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_12.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount13 = rgtruck26_13.getChildCount();
                                for (int i = 0; i<childcount13; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_13.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount14 = rgtruck26_14.getChildCount();
                                for (int i = 0; i<childcount14; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_14.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount15 = rgtruck26_15.getChildCount();
                                for (int i = 0; i<childcount15; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_15.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount16 = rgtruck26_16.getChildCount();
                                for (int i = 0; i<childcount16; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_16.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount17 = rgtruck26_17.getChildCount();
                                for (int i = 0; i<childcount17; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_17.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                                // Question 18 also walks exactly four children and needs at least
                                // four RadioButton children in its group.
                                for (int i = 0; i<4; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_18.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount19 = rgtruck26_19.getChildCount();
                                for (int i = 0; i<childcount19; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_19.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount20 = rgtruck26_20.getChildCount();
                                for (int i = 0; i<childcount20; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_20.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));int childcount21 = rgtruck26_21.getChildCount();
                                for (int i = 0; i<childcount21; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_21.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount22 = rgtruck26_22.getChildCount();
                                for (int i = 0; i<childcount22; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_22.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount23 = rgtruck26_23.getChildCount();
                                for (int i = 0; i<childcount23; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_23.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));

                                }radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount24 = rgtruck26_24.getChildCount();
                                for (int i = 0; i<childcount24; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_24.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount25 = rgtruck26_25.getChildCount();
                                for (int i = 0; i<childcount25; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_25.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount26 = rgtruck26_26.getChildCount();
                                for (int i = 0; i<childcount26; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_26.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount27 = rgtruck26_27.getChildCount();
                                for (int i = 0; i<childcount27; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_27.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount28 = rgtruck26_28.getChildCount();
                                for (int i = 0; i<childcount28; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_28.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount29 = rgtruck26_29.getChildCount();
                                for (int i = 0; i<childcount29; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_29.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                                int childcount30 = rgtruck26_30.getChildCount();
                                for (int i = 0; i<childcount30; i++) {
                                    RadioButton button = (RadioButton) rgtruck26_30.getChildAt(i);
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                }radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                            }catch (Exception e){
                                // A failure during lookup, counting or recolouring shows a toast
                                // and falls through. The score dialog still appears with whatever
                                // count reached.
                                Toast.makeText(Exam26.this,"Faild",Toast.LENGTH_LONG).show();
                            }
                            // The builder takes Exam26.this because this code sits inside the
                            // anonymous timer, where this is the CountDownTimer.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
                            // The title carries the score out of a fixed total of 30, for example
                            // 27 / 30.
                            alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
                            LayoutInflater factory = LayoutInflater.from(Exam26.this);
                                // The threshold is 25 of 30: a count of 25 picks the z_smile
                                // layout, while 24 picks z_faile.
                                if (count >= 25) {
                                    View v = factory.inflate(R.layout.z_smile, null);
                                    alertDialog.setView(v);
                                    } else {
                                    View v = factory.inflate(R.layout.z_faile, null);
                                    alertDialog.setView(v);
                                }
                                // The neutral button has no action of its own. Tapping an
                                // AlertDialog button dismisses it, leaving the recoloured answers
                                // and the retake button on screen.
                                alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                            // The timer can finish while the activity is closing, so the dialog is
                            // shown only if the activity is not finishing.
                            if (!isFinishing()) {
                                alertDialog.show();
                            }
                        }
                        // This method sits in the anonymous CountDownTimer, not in the activity,
                        // so it builds the exit confirmation through Exam26.this, with the same
                        // content and buttons as the activity's own onBackPressed.
                        public void onBackPressed() {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
                            View v = LayoutInflater.from(Exam26.this).inflate(R.layout.z_exit_exam,null);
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
                    }.start();
                } catch (Exception e) {
                    // If creating or starting the timer throws, a toast reports it and no
                    // countdown runs.
                    Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Stop command, used by both scoring paths. Cancelling keeps onFinish from firing after
        // the result has already been requested.
        if (t == -1) {
            x.cancel();
            // Replaces the last mm:ss value with the finished text, so the display does not show a
            // stopped time.
            Time.setText(finished);
        }
    }
    /**
     * Ends the exam on request. It runs the same scoring steps as the timer's onFinish, in the
     * same order, except that Time gets the finished text through start30(-1).
     */
    public void PrivateExamResult1Btn(View view) {
        // The button disables itself first, so a second tap cannot run scoring again and add to
        // count twice.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());
        // Cancels the countdown before scoring, so onFinish cannot later score a second time.
        start30(-1);
        // Keyed buttons are fetched here rather than in onCreate; both scoring paths look up the
        // same thirty ids.
        radioButtonT1 = (RadioButton)findViewById(R.id.truck_ex_26_1);
        radioButtonT2 = (RadioButton)findViewById(R.id.truck_ex_26_2);
        radioButtonT3 = (RadioButton)findViewById(R.id.truck_ex_26_3);
        radioButtonT4 = (RadioButton)findViewById(R.id.truck_ex_26_4);
        radioButtonT5 = (RadioButton)findViewById(R.id.truck_ex_26_5);
        radioButtonT6 = (RadioButton)findViewById(R.id.truck_ex_26_6);
        radioButtonT7 = (RadioButton)findViewById(R.id.truck_ex_26_7);
        radioButtonT8 = (RadioButton)findViewById(R.id.truck_ex_26_8);
        radioButtonT9 = (RadioButton)findViewById(R.id.truck_ex_26_9);
        radioButtonT10 = (RadioButton)findViewById(R.id.truck_ex_26_10);
        radioButtonT11 = (RadioButton)findViewById(R.id.truck_ex_26_11);
        radioButtonT12 = (RadioButton)findViewById(R.id.truck_ex_26_12);
        radioButtonT13 = (RadioButton)findViewById(R.id.truck_ex_26_13);
        radioButtonT14 = (RadioButton)findViewById(R.id.truck_ex_26_14);
        radioButtonT15 = (RadioButton)findViewById(R.id.truck_ex_26_15);
        radioButtonT16 = (RadioButton)findViewById(R.id.truck_ex_26_16);
        radioButtonT17 = (RadioButton)findViewById(R.id.truck_ex_26_17);
        radioButtonT18 = (RadioButton)findViewById(R.id.truck_ex_26_18);
        radioButtonT19 = (RadioButton)findViewById(R.id.truck_ex_26_19);
        radioButtonT20 = (RadioButton)findViewById(R.id.truck_ex_26_20);
        radioButtonT21 = (RadioButton)findViewById(R.id.truck_ex_26_21);
        radioButtonT22 = (RadioButton)findViewById(R.id.truck_ex_26_22);
        radioButtonT23 = (RadioButton)findViewById(R.id.truck_ex_26_23);
        radioButtonT24 = (RadioButton)findViewById(R.id.truck_ex_26_24);
        radioButtonT25 = (RadioButton)findViewById(R.id.truck_ex_26_25);
        radioButtonT26 = (RadioButton)findViewById(R.id.truck_ex_26_26);
        radioButtonT27 = (RadioButton)findViewById(R.id.truck_ex_26_27);
        radioButtonT28 = (RadioButton)findViewById(R.id.truck_ex_26_28);
        radioButtonT29 = (RadioButton)findViewById(R.id.truck_ex_26_29);
        radioButtonT30 = (RadioButton)findViewById(R.id.truck_ex_26_30);
        // Counting comes before recolouring within one try, so a recolouring failure still leaves
        // the score complete for the dialog below.
        try {
            // Example: if the keyed button is checked in 26 questions, count ends at 26 and the
            // dialog below shows 26 / 30 with the z_smile layout.
            if (radioButtonT1.isChecked()) {
                count++;
            }if (radioButtonT2.isChecked()) {
                count++;
            }if (radioButtonT3.isChecked()) {
                count++;
            }if (radioButtonT4.isChecked()) {
                count++;
            }if (radioButtonT5.isChecked()) {
                count++;
            }if (radioButtonT6.isChecked()) {
                count++;
            }if (radioButtonT7.isChecked()) {
                count++;
            }if (radioButtonT8.isChecked()) {
                count++;
            }if (radioButtonT9.isChecked()) {
                count++;
            }if (radioButtonT10.isChecked()) {
                count++;
            }if (radioButtonT11.isChecked()) {
                count++;
            }if (radioButtonT12.isChecked()) {
                count++;
            }if (radioButtonT13.isChecked()) {
                count++;
            }if (radioButtonT14.isChecked()) {
                count++;
            }if (radioButtonT15.isChecked()) {
                count++;
            }if (radioButtonT16.isChecked()) {
                count++;
            }if (radioButtonT17.isChecked()) {
                count++;
            }if (radioButtonT18.isChecked()) {
                count++;
            }if (radioButtonT19.isChecked()) {
                count++;
            }
            if (radioButtonT20.isChecked()) {
                count++;
            }if (radioButtonT21.isChecked()) {
                count++;
            }
            if (radioButtonT22.isChecked()) {
                count++;
            }if (radioButtonT23.isChecked()) {
                count++;
            }if (radioButtonT24.isChecked()) {
                count++;
            }if (radioButtonT25.isChecked()) {
                count++;
            }if (radioButtonT26.isChecked()) {
                count++;
            }if (radioButtonT27.isChecked()) {
                count++;
            }if (radioButtonT28.isChecked()) {
                count++;
            }if (radioButtonT29.isChecked()) {
                count++;
            }if (radioButtonT30.isChecked()) {
                count++;
            }
            // Each group's children all receive the first colour, and its keyed button then gets
            // the second. The option that scores is marked in every question, answered or not.
            int childcount1 = rgtruck26_1.getChildCount();
            for (int i = 0; i<childcount1; i++) {
                RadioButton button = (RadioButton) rgtruck26_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rgtruck26_2.getChildCount();
            for (int i = 0; i<childcount2; i++) {
                RadioButton button = (RadioButton) rgtruck26_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3 = rgtruck26_3.getChildCount();
            for (int i = 0; i<childcount3; i++) {
                RadioButton button = (RadioButton) rgtruck26_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rgtruck26_4.getChildCount();
            for (int i = 0; i<childcount4; i++) {
                RadioButton button = (RadioButton) rgtruck26_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rgtruck26_5.getChildCount();
            for (int i = 0; i<childcount5; i++) {
                RadioButton button = (RadioButton) rgtruck26_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rgtruck26_6.getChildCount();
            for (int i = 0; i<childcount6; i++) {
                RadioButton button = (RadioButton) rgtruck26_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rgtruck26_7.getChildCount();
            for (int i = 0; i<childcount7; i++) {
                RadioButton button = (RadioButton) rgtruck26_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Fixed count of four for question 8. The group must hold at least four RadioButton
            // children; otherwise a null child throws and the remaining groups stay uncoloured.
            int childcount8 = 4;
            for (int i = 0; i<childcount8; i++) {
                RadioButton button = (RadioButton) rgtruck26_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9 = rgtruck26_9.getChildCount();
            for (int i = 0; i<childcount9; i++) {
                RadioButton button = (RadioButton) rgtruck26_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rgtruck26_10.getChildCount();
            for (int i = 0; i<childcount10; i++) {
                RadioButton button = (RadioButton) rgtruck26_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rgtruck26_11.getChildCount();
            for (int i = 0; i<childcount11; i++) {
                RadioButton button = (RadioButton) rgtruck26_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rgtruck26_12.getChildCount();
            for (int i = 0; i<childcount12; i++) {
                RadioButton button = (RadioButton) rgtruck26_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rgtruck26_13.getChildCount();
            for (int i = 0; i<childcount13; i++) {
                RadioButton button = (RadioButton) rgtruck26_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rgtruck26_14.getChildCount();
            for (int i = 0; i<childcount14; i++) {
                RadioButton button = (RadioButton) rgtruck26_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rgtruck26_15.getChildCount();
            for (int i = 0; i<childcount15; i++) {
                RadioButton button = (RadioButton) rgtruck26_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rgtruck26_16.getChildCount();
            for (int i = 0; i<childcount16; i++) {
                RadioButton button = (RadioButton) rgtruck26_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rgtruck26_17.getChildCount();
            for (int i = 0; i<childcount17; i++) {
                RadioButton button = (RadioButton) rgtruck26_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // Question 18 also assumes at least four RadioButton children in its group.
            for (int i = 0; i<4; i++) {
                RadioButton button = (RadioButton) rgtruck26_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rgtruck26_19.getChildCount();
            for (int i = 0; i<childcount19; i++) {
                RadioButton button = (RadioButton) rgtruck26_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rgtruck26_20.getChildCount();
            for (int i = 0; i<childcount20; i++) {
                RadioButton button = (RadioButton) rgtruck26_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));int childcount21 = rgtruck26_21.getChildCount();
            for (int i = 0; i<childcount21; i++) {
                RadioButton button = (RadioButton) rgtruck26_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rgtruck26_22.getChildCount();
            for (int i = 0; i<childcount22; i++) {
                RadioButton button = (RadioButton) rgtruck26_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rgtruck26_23.getChildCount();
            for (int i = 0; i<childcount23; i++) {
                RadioButton button = (RadioButton) rgtruck26_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rgtruck26_24.getChildCount();
            for (int i = 0; i<childcount24; i++) {
                RadioButton button = (RadioButton) rgtruck26_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rgtruck26_25.getChildCount();
            for (int i = 0; i<childcount25; i++) {
                RadioButton button = (RadioButton) rgtruck26_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rgtruck26_26.getChildCount();
            for (int i = 0; i<childcount26; i++) {
                RadioButton button = (RadioButton) rgtruck26_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rgtruck26_27.getChildCount();
            for (int i = 0; i<childcount27; i++) {
                RadioButton button = (RadioButton) rgtruck26_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rgtruck26_28.getChildCount();
            for (int i = 0; i<childcount28; i++) {
                RadioButton button = (RadioButton) rgtruck26_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rgtruck26_29.getChildCount();
            for (int i = 0; i<childcount29; i++) {
                RadioButton button = (RadioButton) rgtruck26_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rgtruck26_30.getChildCount();
            for (int i = 0; i<childcount30; i++) {
                RadioButton button = (RadioButton) rgtruck26_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        }catch (Exception e){
            // A failure shows a toast and execution continues, so the score dialog still appears.
            Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();
        }
        // Here this is the activity itself, so it serves directly as the dialog context.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);
        // Same threshold as the timer path: 25 or more selects z_smile and anything lower selects
        // z_faile. 30 is the highest count possible.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // Tapping the neutral button only dismisses the dialog; the answers stay recoloured and
        // renew stays visible.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
    /**
     * Back press asks for confirmation instead of leaving at once. super.onBackPressed is not
     * called here, so the exam closes only through the positive button's finish().
     */
    @Override public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam,null);
        alertDialog.setView(v);
        // The neutral button cancels the dialog and leaves the timer running.
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // finish() ends the activity, and onDestroy then stops the timer, the loop and the ad.
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // Same isFinishing guard as the other dialogs, so no dialog is attached to a closing
        // window.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
    /**
     * The back key is intercepted here too and shows the same confirmation. Returning true marks
     * the key event as consumed, and every other key goes to the default handling.
     */
    @Override  public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam,null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override  public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // The dialog is skipped while finishing, but the back key is still reported as
                // consumed.
                if (!isFinishing()) {
                    alertDialog.show();
                } return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Retake starts a fresh Exam26 with its own count of 0 and a new 40-minute timer. This method
     * does not finish the current instance, so it stays on the back stack beneath the new one.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(this,Exam26.class);
        startActivity(retake);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the connectivity thread leave its loop after its current sleep.
        isRunning = false;
        // Cancelling keeps onFinish from scoring and showing a dialog after the activity is
        // destroyed; it relies on onCreate having created x.
        x.cancel();
        // Releases the banner's resources once the activity is gone.
        adView.destroy();
        // Runtime.gc only requests a collection; the runtime decides whether one runs.
        Runtime.getRuntime().gc();
        try {
            // Any exception from cache clearing becomes a toast instead of ending the teardown
            // with a crash.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onStart() {
        // onStart runs each time the activity becomes visible again, so the cache is emptied at
        // every return to the foreground as well as at destruction.
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Deletes every entry in the app's cache directory except the one named "lib". The directory
     * itself and the app's data beside it stay. This runs on every onStart and again in onDestroy.
     * deleteDir's result is ignored, so an entry that fails to delete does not stop the others.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // list() returns null when the path cannot be listed. The for-each would then throw,
            // and the callers' try/catch turns that into a toast.
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The logged path is fixed text with the entry name appended, not the actual
                    // cache path.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }
    /**
     * Deletes a file or a whole directory tree depth-first and returns whether the last delete
     * succeeded. Children go first because File.delete removes only empty directories: for
     * a/b/c.txt it deletes c.txt, then b, then a.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // At the first child that fails, it returns false at once, leaving that directory
                // and its remaining children in place.
                if (!success) {
                    return false;
                }
            }
        }
        // A plain file skips the loop and is deleted directly. A directory reaches this line only
        // after all its children were deleted.
        return dir.delete();
    }
}
