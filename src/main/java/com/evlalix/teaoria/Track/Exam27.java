/*
 * Runs a timed thirty-question multiple-choice exam screen that also shows a banner ad. onCreate
 * binds the layout and thirty radio groups, starts a 40-minute CountDownTimer through start30, and
 * starts a thread that every 5 seconds posts a connectivity check to the main thread to swap the
 * ad for offline text. Grading runs either from the result-button handler or when the timer runs
 * out. Both paths stop the timer, add thirty looked-up buttons into the shared count field,
 * recolor the options and show a score dialog. Back and Up both ask before finishing, and the
 * cache directory is emptied on start and on destroy.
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
 * Keeps its widgets, the running score and the timer in fields, so the timer callbacks, the result
 * handler and the lifecycle methods all work on the same state.
 */
public class Exam27 extends AppCompatActivity {

    /**
     * result is the button that grading disables and relabels, so it cannot be pressed again.
     * renew is made visible only once grading has run.
     */
    Button result, renew;
    /**
     * These stay null until a grading pass assigns them by id lookup, so no code may read them
     * before grading starts.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5;
    RadioButton radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10;
    RadioButton radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15;
    RadioButton radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20;
    RadioButton radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25;
    RadioButton radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Time shows the countdown as mm:ss and later the finished label. r_time is hidden once
     * grading runs, whichever path triggers it.
     */
    TextView Time, r_time;
    /**
     * count is the score that grading adds into. As an int field it starts at 0 for each new
     * instance of this activity, and no method in this class sets it back.
     */
    int Exam_Marks, count;
    /**
     * One group per question, bound in onCreate. During grading every child of each group is
     * recolored, while the checked state the user chose is left as it is.
     */
    RadioGroup rgtruck27_1, rgtruck27_2, rgtruck27_3, rgtruck27_4, rgtruck27_5;
    RadioGroup rgtruck27_6, rgtruck27_7, rgtruck27_8, rgtruck27_9, rgtruck27_10;
    RadioGroup rgtruck27_11, rgtruck27_12, rgtruck27_13, rgtruck27_14, rgtruck27_15;
    RadioGroup rgtruck27_16, rgtruck27_17, rgtruck27_18, rgtruck27_19, rgtruck27_20;
    RadioGroup rgtruck27_21, rgtruck27_22, rgtruck27_23, rgtruck27_24, rgtruck27_25;
    RadioGroup rgtruck27_26, rgtruck27_27, rgtruck27_28, rgtruck27_29, rgtruck27_30;
    /**
     * tv2 is the offline text that the connectivity poll shows in place of the ad, and scrollView
     * is the question list whose padding the poll adjusts.
     */
    TextView tv2;
    ScrollView scrollView;
    /**
     * Loaded once in onCreate. Its pause, resume and destroy calls follow this activity's
     * lifecycle methods below.
     */
    com.google.android.gms.ads.AdView adView;
    /**
     * finished, alert_done, exam_finished and exit are read from string resources in onCreate. The
     * timer, the score dialog and the result button use them as labels.
     */
    String finished, alert_done, exam_finished, exit,exam_f;
    int state = 0;
    /**
     * This field is created while the activity is constructed on the main thread, so the Handler
     * is bound to that thread's looper. Runnables the polling thread posts to it therefore run
     * where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Read by the polling thread on every loop pass. It starts as true, so polling begins as soon
     * as the thread starts and ends only after onDestroy clears it.
     */
    boolean isRunning = true;

    /**
     * The exam timer. start30(1) assigns it, and start30(-1) and onDestroy cancel it, so both of
     * those assume it has been assigned.
     */
    CountDownTimer x;

    /**
     * Order matters here: every view the timer or the poll thread touches is bound before that
     * worker is started. Time is looked up before start30(1), so the first tick already has a view
     * to write to.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truck_ex_27);
        // Keeps the display from sleeping while this screen is in front, so the countdown stays in
        // view during the exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the default title with the custom bar layout. Up is still enabled below, so a
        // tap on it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_27);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Time, result, renew and r_time are all needed by grading and by the timer, so they are
        // bound before start30 is called.
        Time = (TextView) findViewById(R.id.countDown_truck_27);
        result = (Button) findViewById(R.id.resultButtonTru_27);
        renew = (Button) findViewById(R.id.retakeButtonTru_27);
        // Labels are fetched once through the activity's resources and reused by the later
        // callbacks.
        finished = this.getResources().getString(R.string.time_finished);
        alert_done = this.getResources().getString(R.string.alert_done);
        exam_finished = this.getResources().getString(R.string.exam_finished);
        exit = this.getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_27);

        // The thirty groups are bound now. The radio buttons inside them are looked up only at
        // grading time.
        rgtruck27_1 =  findViewById(R.id.rgtruck27_1);
        rgtruck27_2 =  findViewById(R.id.rgtruck27_2);
        rgtruck27_3 =  findViewById(R.id.rgtruck27_3);
        rgtruck27_4 =  findViewById(R.id.rgtruck27_4);
        rgtruck27_5 =  findViewById(R.id.rgtruck27_5);
        rgtruck27_6 =  findViewById(R.id.rgtruck27_6);
        rgtruck27_7 =  findViewById(R.id.rgtruck27_7);
        rgtruck27_8 =  findViewById(R.id.rgtruck27_8);
        rgtruck27_9 =  findViewById(R.id.rgtruck27_9);
        rgtruck27_10 =  findViewById(R.id.rgtruck27_10);
        rgtruck27_11 =  findViewById(R.id.rgtruck27_11);
        rgtruck27_12 =  findViewById(R.id.rgtruck27_12);
        rgtruck27_13 =  findViewById(R.id.rgtruck27_13);
        rgtruck27_14 =  findViewById(R.id.rgtruck27_14);
        rgtruck27_15 =  findViewById(R.id.rgtruck27_15);
        rgtruck27_16 =  findViewById(R.id.rgtruck27_16);
        rgtruck27_17 =  findViewById(R.id.rgtruck27_17);
        rgtruck27_18 =  findViewById(R.id.rgtruck27_18);
        rgtruck27_19 =  findViewById(R.id.rgtruck27_19);
        rgtruck27_20 =  findViewById(R.id.rgtruck27_20);
        rgtruck27_21 =  findViewById(R.id.rgtruck27_21);
        rgtruck27_22 =  findViewById(R.id.rgtruck27_22);
        rgtruck27_23 =  findViewById(R.id.rgtruck27_23);
        rgtruck27_24 =  findViewById(R.id.rgtruck27_24);
        rgtruck27_25 =  findViewById(R.id.rgtruck27_25);
        rgtruck27_26 =  findViewById(R.id.rgtruck27_26);
        rgtruck27_27 =  findViewById(R.id.rgtruck27_27);
        rgtruck27_28 =  findViewById(R.id.rgtruck27_28);
        rgtruck27_29 =  findViewById(R.id.rgtruck27_29);
        rgtruck27_30 =  findViewById(R.id.rgtruck27_30);

        // Starts the 40-minute countdown. This must happen before any call to start30(-1), which
        // cancels x without checking it.
        start30(1);

        // tv2 and scrollView are bound before the poll thread below starts, because its posted
        // runnable changes both.
        tv2 = findViewById(R.id.text_truck_27);
        scrollView = findViewById(R.id.scroll_truck_27);
        // The ads SDK is initialised before the banner request is built and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView =  findViewById(R.id.truck_27_ad);
        AdRequest adRequest = new AdRequest.Builder().
                setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        // Only this single request is loaded. The poll below changes visibility and padding and
        // never reloads the ad.
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            public void run() {
                // The loop sleeps before checking, so the first visibility change comes about 5
                // seconds after onCreate. Until then the views keep the visibility set in the
                // layout.
                while(isRunning){
                    // Any exception, including an interrupt during the sleep, is swallowed, and
                    // the loop goes on while isRunning holds.
                    try  {
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the check and the
                        // changes are posted through mHandler instead of running on this worker
                        // thread.
                        mHandler.post(new Runnable() {
                            public void run() {
                                if(!isOnline()) {
                                    // Converts dp to pixels with rounding. At a density of 2.0, 55
                                    // dp gives (int)(110.5) = 110 px and 28 dp gives (int)(56.5) =
                                    // 56 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // Offline case: the ad is hidden and the text is shown, and
                                    // the scroll view keeps 28 dp at the top and 55 dp at the
                                    // bottom.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                }
                                else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Online case: the bottom padding grows to 100 dp, for example
                                    // (int)(200.5) = 200 px at density 2.0, leaving room below the
                                    // questions for the visible banner.
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    // The top padding is 28 dp in both branches, so only the
                                    // bottom padding and the two visibilities change from one poll
                                    // to the next.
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

    @Override
    protected void onPause() {
        // Pauses the ad before the activity itself pauses. onResume mirrors this by resuming the
        // ad after super.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting.
     * getActiveNetworkInfo gives null when there is no active network, and the null check turns
     * that into false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Only the Home/Up item is handled here. It opens the same exit dialog as the back key and
     * returns true to consume the event, and every other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                // The dialog body comes from the z_exit_exam layout. Only the two buttons are set
                // here in code.
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only closes the dialog, so the exam and its timer keep
                // running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button finishes the activity. The system then calls onDestroy,
                // which stops the poll and cancels the timer.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Showing a dialog on an activity that is already finishing can fail, so the
                // dialog is skipped in that state.
                if(!isFinishing()){
                    alertDialog.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * t selects the action: 1 builds and starts a new timer in x, and -1 cancels x and shows the
     * finished label. Any other value does nothing.
     */
    public void start30(final int t) {

        //t=1 Start
        //t=-1 cancel
        if(t==1){
            // This try covers only building and starting the timer. onTick and onFinish run later
            // on the main thread, outside this block, so their exceptions are not caught by it.
            try {
                // 2,400,000 ms is 40 minutes in total, with a tick every 1,000 ms.
                x = new CountDownTimer(2400000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished){
                        // Formats the remaining time as mm:ss. Minutes are total minutes minus
                        // whole hours times 60, and seconds are total seconds minus whole minutes
                        // times 60. At 2,399,000 ms that is 39 minutes with 0 hours, giving 39,
                        // and 2,399 seconds minus 2,340 gives 59, so the display reads 39:59.
                        // Because the total is 40 minutes, the hour part is always 0 here.
                        long millis = millisUntilFinished;
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis) ));
                        Time.setText(hms);
                    }

                    @Override
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);

                        // The result button is disabled and relabeled so the exam cannot be graded
                        // a second time after the time-out.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // Both grading paths use this same background color and label, so a
                        // finished exam looks the same whichever way it ended.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew appears only after grading, giving the user a way to start a fresh
                        // attempt.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the question list back toward its top before the score dialog
                        // opens.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Goes through start30's cancel path, which cancels x and writes the
                        // finished label to Time once more.
                        start30(-1);

                        // The buttons are looked up only now, by ids truck_ex_27_1 through
                        // truck_ex_27_30. The button with suffix n is paired below with group
                        // rgtruck27_n for recoloring.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_27_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_27_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_27_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_27_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_27_5);

                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_27_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_27_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_27_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_27_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_27_10);

                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_27_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_27_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_27_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_27_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_27_15);

                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_27_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_27_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_27_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_27_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_27_20);

                        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_27_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_27_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_27_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_27_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_27_25);

                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_27_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_27_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_27_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_27_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_27_30);

                        // One try covers both the tallying and the recoloring. If any step throws,
                        // the remaining steps are skipped and a toast appears, but the dialog
                        // below still shows the count reached so far.
                        try {
                            //T1
                            if (radioButtonT1.isChecked()) {
                                // Each checked button adds one to the count field, not to a local
                                // variable. Thirty checks mean this pass adds at most 30.
                                count =count + 1;
                            }
                            if (radioButtonT2.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT3.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT4.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT5.isChecked()) {
                                count =count + 1;
                            }
                            //T2
                            if (radioButtonT6.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT7.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT8.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT9.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT10.isChecked()) {
                                count =count + 1;
                            }
                            //T3
                            if (radioButtonT11.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT12.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT13.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT14.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT15.isChecked()) {
                                count =count + 1;
                            }
                            //T4
                            if (radioButtonT16.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT17.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT18.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT19.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT20.isChecked()) {
                                count =count + 1;
                            }
                            //T5
                            if (radioButtonT21.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT22.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT23.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT24.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT25.isChecked()) {
                                count =count + 1;
                            }
                            //T6
                            if (radioButtonT26.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT27.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT28.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT29.isChecked()) {
                                count =count + 1;
                            }
                            if (radioButtonT30.isChecked()) {
                                count =count + 1;
                            }

                            // Every child of the group gets the first color, and then the paired
                            // button gets the second, so it stands out from the others. The cast
                            // expects each child to be a RadioButton. Any other child throws and
                            // ends the try block.
                            int childcount1 = rgtruck27_1.getChildCount();
                            for (int m1 = 0; m1 < childcount1; m1++) {
                                RadioButton button = (RadioButton) rgtruck27_1.getChildAt(m1);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgtruck27_2.getChildCount();
                            for (int m2 = 0; m2 < childcount2; m2++) {
                                RadioButton button = (RadioButton) rgtruck27_2.getChildAt(m2);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgtruck27_3.getChildCount();
                            for (int m3 = 0; m3 < childcount3; m3++) {
                                RadioButton button = (RadioButton) rgtruck27_3.getChildAt(m3);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgtruck27_4.getChildCount();
                            for (int m4 = 0; m4 < childcount4; m4++) {
                                RadioButton button = (RadioButton) rgtruck27_4.getChildAt(m4);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgtruck27_5.getChildCount();
                            for (int m5 = 0; m5 < childcount5; m5++) {
                                RadioButton button = (RadioButton) rgtruck27_5.getChildAt(m5);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount6 = rgtruck27_6.getChildCount();
                            for (int m6 = 0; m6 < childcount6; m6++) {
                                RadioButton button = (RadioButton) rgtruck27_6.getChildAt(m6);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgtruck27_7.getChildCount();
                            for (int m7 = 0; m7 < childcount7; m7++) {
                                RadioButton button = (RadioButton) rgtruck27_7.getChildAt(m7);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            // Visits children 0 to 3, using the constant 4 as the bound instead of
                            // the group's getChildCount.
                            int childcount8 = 4;
                            for (int m8 = 0; m8 < childcount8; m8++) {
                                RadioButton button = (RadioButton) rgtruck27_8.getChildAt(m8);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgtruck27_9.getChildCount();
                            for (int m9 = 0; m9 < childcount9; m9++) {
                                RadioButton button = (RadioButton) rgtruck27_9.getChildAt(m9);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgtruck27_10.getChildCount();
                            for (int m10 = 0; m10 < childcount10; m10++) {
                                RadioButton button = (RadioButton) rgtruck27_10.getChildAt(m10);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgtruck27_11.getChildCount();
                            for (int m11 = 0; m11 < childcount11; m11++) {
                                RadioButton button = (RadioButton) rgtruck27_11.getChildAt(m11);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgtruck27_12.getChildCount();
                            for (int m12 = 0; m12 < childcount12; m12++) {
                                RadioButton button = (RadioButton) rgtruck27_12.getChildAt(m12);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgtruck27_13.getChildCount();
                            for (int m13 = 0; m13 < childcount13; m13++) {
                                RadioButton button = (RadioButton) rgtruck27_13.getChildAt(m13);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgtruck27_14.getChildCount();
                            for (int m14 = 0; m14 < childcount14; m14++) {
                                RadioButton button = (RadioButton) rgtruck27_14.getChildAt(m14);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgtruck27_15.getChildCount();
                            for (int m15 = 0; m15 < childcount15; m15++) {
                                RadioButton button = (RadioButton) rgtruck27_15.getChildAt(m15);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgtruck27_16.getChildCount();
                            for (int m16 = 0; m16 < childcount16; m16++) {
                                RadioButton button = (RadioButton) rgtruck27_16.getChildAt(m16);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgtruck27_17.getChildCount();
                            for (int m17 = 0; m17 < childcount17; m17++) {
                                RadioButton button = (RadioButton) rgtruck27_17.getChildAt(m17);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            // Like group 8, this group uses the constant 4 as its bound, so
                            // children 0 to 3 are recolored.
                            int childcount18 = 4;
                            for (int m18 = 0; m18 < childcount18; m18++) {
                                RadioButton button = (RadioButton) rgtruck27_18.getChildAt(m18);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgtruck27_19.getChildCount();
                            for (int m19 = 0; m19 < childcount19; m19++) {
                                RadioButton button = (RadioButton) rgtruck27_19.getChildAt(m19);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgtruck27_20.getChildCount();
                            for (int m20 = 0; m20 < childcount20; m20++) {
                                RadioButton button = (RadioButton) rgtruck27_20.getChildAt(m20);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgtruck27_21.getChildCount();
                            for (int m21 = 0; m21 < childcount21; m21++) {
                                RadioButton button = (RadioButton) rgtruck27_21.getChildAt(m21);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgtruck27_22.getChildCount();
                            for (int m22 = 0; m22 < childcount22; m22++) {
                                RadioButton button = (RadioButton) rgtruck27_22.getChildAt(m22);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgtruck27_23.getChildCount();
                            for (int m23 = 0; m23 < childcount23; m23++) {
                                RadioButton button = (RadioButton) rgtruck27_23.getChildAt(m23);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rgtruck27_24.getChildCount();
                            for (int m24 = 0; m24 < childcount24; m24++) {
                                RadioButton button = (RadioButton) rgtruck27_24.getChildAt(m24);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rgtruck27_25.getChildCount();
                            for (int m25 = 0; m25 < childcount25; m25++) {
                                RadioButton button = (RadioButton) rgtruck27_25.getChildAt(m25);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgtruck27_26.getChildCount();
                            for (int m26 = 0; m26 < childcount26; m26++) {
                                RadioButton button = (RadioButton) rgtruck27_26.getChildAt(m26);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgtruck27_27.getChildCount();
                            for (int m27 = 0; m27 < childcount27; m27++) {
                                RadioButton button = (RadioButton) rgtruck27_27.getChildAt(m27);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgtruck27_28.getChildCount();
                            for (int m28 = 0; m28 < childcount28; m28++) {
                                RadioButton button = (RadioButton) rgtruck27_28.getChildAt(m28);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgtruck27_29.getChildCount();
                            for (int m29 = 0; m29 < childcount29; m29++) {
                                RadioButton button = (RadioButton) rgtruck27_29.getChildAt(m29);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgtruck27_30.getChildCount();
                            for (int m30 = 0; m30 < childcount30; m30++) {
                                RadioButton button = (RadioButton) rgtruck27_30.getChildAt(m30);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // The last paired button is recolored last, so by now all thirty
                            // groups show the two-color marking.
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Reached when any lookup, cast or color call above throws. The toast
                            // text is fixed and does not show the cause.
                            Toast.makeText(Exam27.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        //Smile if the exam marks are >= 25, otherwise faile

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam27.this);
                        // The dialog title joins the current count with the fixed total of 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam27.this);
                        // 25 or more picks z_smile and anything lower picks z_faile. For example,
                        // 25/30 gets z_smile and 24/30 gets z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The neutral button has an empty listener. Pressing it just dismisses the
                        // dialog, which AlertDialog buttons do by default.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The dialog is not shown while the activity is finishing, because it
                        // would have no live window to attach to.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Only a failure while constructing or starting the CountDownTimer lands here, and
                // the message does not give the cause.
                Toast.makeText(Exam27.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Precondition: x must already hold a timer from start30(1), as onCreate ensures.
        if(t==-1){
            x.cancel();
            Time.setText(finished);
        }
    }



    /**
     * Grades the exam on demand with the same steps as the timer's onFinish. Its single View
     * parameter matches the signature Android expects for a click handler named in a layout's
     * onClick attribute.
     */
    public void PrivateExamResult1Btn(View view) {

        // Disable it after click
        result.setEnabled(false);
        // Disabling the button before grading means a second tap cannot start another pass that
        // would add into count again.
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hiding r_time and recoloring Time change the header from a running clock to a finished
        // state.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancels the timer before grading, so onFinish cannot run a second grading pass later in
        // this activity.
        start30(-1);

        // The same thirty ids as in onFinish are looked up here. Each lookup stores into the
        // shared fields, replacing any earlier result.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_27_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_27_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_27_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_27_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_27_5);

        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_27_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_27_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_27_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_27_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_27_10);

        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_27_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_27_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_27_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_27_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_27_15);

        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_27_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_27_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_27_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_27_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_27_20);

        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_27_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_27_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_27_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_27_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_27_25);

        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_27_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_27_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_27_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_27_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_27_30);

        // As in onFinish, one try covers all the tallying and recoloring, and a failure skips to
        // the toast while the dialog still appears.
        try {
            //T1
            if (radioButtonT1.isChecked()) {
                // Adds one per checked button into the shared count. A new activity instance
                // starts this from 0.
                count =count + 1;
            }
            if (radioButtonT2.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT3.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT4.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT5.isChecked()) {
                count =count + 1;
            }
            //T2
            if (radioButtonT6.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT7.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT8.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT9.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT10.isChecked()) {
                count =count + 1;
            }
            //T3
            if (radioButtonT11.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT12.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT13.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT14.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT15.isChecked()) {
                count =count + 1;
            }
            //T4
            if (radioButtonT16.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT17.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT18.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT19.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT20.isChecked()) {
                count =count + 1;
            }
            //T5
            if (radioButtonT21.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT22.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT23.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT24.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT25.isChecked()) {
                count =count + 1;
            }
            //T6
            if (radioButtonT26.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT27.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT28.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT29.isChecked()) {
                count =count + 1;
            }
            if (radioButtonT30.isChecked()) {
                count =count + 1;
            }

            // The whole group gets the first color, then the paired button gets the second. The
            // cast expects every child to be a RadioButton.
            int childcount1 = rgtruck27_1.getChildCount();
            for (int m1 = 0; m1 < childcount1; m1++) {
                RadioButton button = (RadioButton) rgtruck27_1.getChildAt(m1);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgtruck27_2.getChildCount();
            for (int m2 = 0; m2 < childcount2; m2++) {
                RadioButton button = (RadioButton) rgtruck27_2.getChildAt(m2);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgtruck27_3.getChildCount();
            for (int m3 = 0; m3 < childcount3; m3++) {
                RadioButton button = (RadioButton) rgtruck27_3.getChildAt(m3);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgtruck27_4.getChildCount();
            for (int m4 = 0; m4 < childcount4; m4++) {
                RadioButton button = (RadioButton) rgtruck27_4.getChildAt(m4);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgtruck27_5.getChildCount();
            for (int m5 = 0; m5 < childcount5; m5++) {
                RadioButton button = (RadioButton) rgtruck27_5.getChildAt(m5);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


            int childcount6 = rgtruck27_6.getChildCount();
            for (int m6 = 0; m6 < childcount6; m6++) {
                RadioButton button = (RadioButton) rgtruck27_6.getChildAt(m6);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgtruck27_7.getChildCount();
            for (int m7 = 0; m7 < childcount7; m7++) {
                RadioButton button = (RadioButton) rgtruck27_7.getChildAt(m7);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // The bound here is the constant 4 rather than getChildCount, so children 0 to 3 are
            // recolored.
            int childcount8 = 4;
            for (int m8 = 0; m8 < childcount8; m8++) {
                RadioButton button = (RadioButton) rgtruck27_8.getChildAt(m8);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgtruck27_9.getChildCount();
            for (int m9 = 0; m9 < childcount9; m9++) {
                RadioButton button = (RadioButton) rgtruck27_9.getChildAt(m9);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgtruck27_10.getChildCount();
            for (int m10 = 0; m10 < childcount10; m10++) {
                RadioButton button = (RadioButton) rgtruck27_10.getChildAt(m10);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgtruck27_11.getChildCount();
            for (int m11 = 0; m11 < childcount11; m11++) {
                RadioButton button = (RadioButton) rgtruck27_11.getChildAt(m11);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgtruck27_12.getChildCount();
            for (int m12 = 0; m12 < childcount12; m12++) {
                RadioButton button = (RadioButton) rgtruck27_12.getChildAt(m12);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgtruck27_13.getChildCount();
            for (int m13 = 0; m13 < childcount13; m13++) {
                RadioButton button = (RadioButton) rgtruck27_13.getChildAt(m13);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgtruck27_14.getChildCount();
            for (int m14 = 0; m14 < childcount14; m14++) {
                RadioButton button = (RadioButton) rgtruck27_14.getChildAt(m14);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgtruck27_15.getChildCount();
            for (int m15 = 0; m15 < childcount15; m15++) {
                RadioButton button = (RadioButton) rgtruck27_15.getChildAt(m15);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgtruck27_16.getChildCount();
            for (int m16 = 0; m16 < childcount16; m16++) {
                RadioButton button = (RadioButton) rgtruck27_16.getChildAt(m16);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgtruck27_17.getChildCount();
            for (int m17 = 0; m17 < childcount17; m17++) {
                RadioButton button = (RadioButton) rgtruck27_17.getChildAt(m17);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // Group 18 also uses the constant 4 as its bound, as in the timer path.
            int childcount18 = 4;
            for (int m18 = 0; m18 < childcount18; m18++) {
                RadioButton button = (RadioButton) rgtruck27_18.getChildAt(m18);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgtruck27_19.getChildCount();
            for (int m19 = 0; m19 < childcount19; m19++) {
                RadioButton button = (RadioButton) rgtruck27_19.getChildAt(m19);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgtruck27_20.getChildCount();
            for (int m20 = 0; m20 < childcount20; m20++) {
                RadioButton button = (RadioButton) rgtruck27_20.getChildAt(m20);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgtruck27_21.getChildCount();
            for (int m21 = 0; m21 < childcount21; m21++) {
                RadioButton button = (RadioButton) rgtruck27_21.getChildAt(m21);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgtruck27_22.getChildCount();
            for (int m22 = 0; m22 < childcount22; m22++) {
                RadioButton button = (RadioButton) rgtruck27_22.getChildAt(m22);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgtruck27_23.getChildCount();
            for (int m23 = 0; m23 < childcount23; m23++) {
                RadioButton button = (RadioButton) rgtruck27_23.getChildAt(m23);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rgtruck27_24.getChildCount();
            for (int m24 = 0; m24 < childcount24; m24++) {
                RadioButton button = (RadioButton) rgtruck27_24.getChildAt(m24);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rgtruck27_25.getChildCount();
            for (int m25 = 0; m25 < childcount25; m25++) {
                RadioButton button = (RadioButton) rgtruck27_25.getChildAt(m25);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgtruck27_26.getChildCount();
            for (int m26 = 0; m26 < childcount26; m26++) {
                RadioButton button = (RadioButton) rgtruck27_26.getChildAt(m26);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgtruck27_27.getChildCount();
            for (int m27 = 0; m27 < childcount27; m27++) {
                RadioButton button = (RadioButton) rgtruck27_27.getChildAt(m27);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgtruck27_28.getChildCount();
            for (int m28 = 0; m28 < childcount28; m28++) {
                RadioButton button = (RadioButton) rgtruck27_28.getChildAt(m28);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgtruck27_29.getChildCount();
            for (int m29 = 0; m29 < childcount29; m29++) {
                RadioButton button = (RadioButton) rgtruck27_29.getChildAt(m29);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgtruck27_30.getChildCount();
            for (int m30 = 0; m30 < childcount30; m30++) {
                RadioButton button = (RadioButton) rgtruck27_30.getChildAt(m30);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            // After this step all thirty groups carry the two-color marking, and control leaves
            // the try normally.
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // Same fixed message as the timer path. The dialog below is still built with whatever
            // count was reached before the failure.
            Toast.makeText(Exam27.this, "Faild", Toast.LENGTH_LONG).show();
        }

        //Smile if the exam marks are >= 25, otherwise faile

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam27.this);
        // Shows the count against the fixed total of 30, as in the timer path.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam27.this);
        // Same 25-point cutoff as onFinish: 25 or more shows z_smile, and below that z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // An empty listener. The default dismissal closes the dialog and leaves the graded view in
        // place.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Skipped while the activity is finishing, as in the other dialogs.
        if (!isFinishing()) {
            alertDialog.show();
        }

    }


    /**
     * Asks before leaving. The neutral button just closes the dialog, and the positive one
     * finishes this activity. super is not called, so this path never leaves without the
     * confirmation.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        // Keeps the exam and its timer running when the user declines to leave.
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Finishing leads to onDestroy, which cancels the timer and stops the poll.
                finish();
            }
        });
        if(!isFinishing()){
            alertDialog.show();
        }

    }
    /**
     * Catches the back key before the activity's default key handling and shows the same exit
     * dialog. It returns true to mark the key as handled, and every other key goes to the
     * superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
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
                if(!isFinishing()){
                    alertDialog.show();
                }
                // Returning true stops the back key from reaching the default handling that would
                // otherwise close the activity.
                return true;
        }
        // Keys other than back keep their normal behavior.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts a new instance of this exam screen with a fresh timer and a count of 0. This instance
     * is not finished here, so it stays beneath the new one until it is closed.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(this, Exam27.class);
        startActivity(retake);
    }

    /**
     * Stops the connectivity polling and empties the cache again. A failure in the clearing is
     * reported with a toast and is not rethrown. The loop sees the cleared flag only after its
     * current 5-second sleep and one last posted check.
     */
    public void onDestroy()
    {
        // Order: the poll loop is told to stop, then the timer is cancelled so onFinish cannot
        // grade after destruction, then the ad is released before the cache is cleared.
        super.onDestroy();
        // Stop the connectivity polling thread
        isRunning = false;
        // Relies on x having been set by start30(1) in onCreate. Cancelling stops further onTick
        // and onFinish calls.
        x.cancel();
        // Releases the banner before the activity goes away, matching the pause and resume calls
        // above.
        adView.destroy();
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * onStart also follows onRestart, so returning to this screen from another one clears the
     * cache again.
     */
    protected void onStart(){
        super.onStart();
        // gc is only a request to the runtime. The clearing below runs whether or not a collection
        // happens.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    // Deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // This runs from both onStart and onDestroy, so this screen empties the cache directory,
        // apart from "lib", each time it starts and again when it is destroyed.
        File cache = getCacheDir();
        // appDir refers to the same directory as cache. The existence check and the listing both
        // act on the app's cache directory.
        File appDir = cache;
        if(appDir.exists()){
            // Lists only the direct entries. Nested content is removed by deleteDir's recursion.
            String[] children = appDir.list();
            for(String s : children){
                // An entry named lib is kept along with everything under it. Every other entry,
                // file or directory, is passed to deleteDir.
                if(!s.equals("lib")){
                    deleteDir(new File(appDir, s));
                    // The log line is written for each non-lib entry after the delete attempt,
                    // whatever deleteDir returned.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth first: a directory's children go before the directory itself, because
     * File.delete cannot remove a non-empty directory. A plain file skips the loop and is deleted
     * directly. For cache/a/b.txt, it deletes b.txt and then a.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Stops at the first child that fails, leaving its later siblings and the parent
                // in place and returning false.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a file this is the only step. For a directory it can succeed only if every child was
        // removed above.
        return dir.delete();
    }



}
