/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate starts a 40-minute countdown and
 * looks up the 30 answer groups. The exam is graded either when the user taps the result button or
 * when the timer runs out, and both paths do the same work: count how many of the 30 designated
 * answer buttons are checked, recolor every option, and show a score dialog whose picture depends
 * on whether the count reaches 25. Meanwhile a background thread swaps the ad and an offline text
 * every five seconds, the app's cache directory is emptied on every start and on destroy, and
 * back, hardware back and the up button all ask for confirmation before finishing.
 */
package com.evlalix.teaoria.Private;

import android.app.Activity;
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
 * Shared state lives in fields: the timer x, the score count and the view references. start30(1)
 * must run before anything calls start30(-1) or onDestroy, since both of those cancel x without
 * checking it for null.
 */
public class Exam15 extends AppCompatActivity {
    /**
     * Time shows the countdown as mm:ss and later the finished text. r_time is hidden as soon as
     * the exam is graded. tv2 is the offline text that the connectivity loop shows in place of the
     * ad.
     */
    TextView Time,r_time,tv2;
    /**
     * result starts grading and is then disabled, recolored and relabeled by both grading paths;
     * renew only becomes visible after grading.
     */
    Button result,renew;
    /**
     * The single exam timer. start30(1) assigns it in onCreate, and both start30(-1) and onDestroy
     * cancel it, each assuming it is already set.
     */
    CountDownTimer x;
    AdView adView;
    /**
     * finished, alert_done and exam_finished are read from string resources once in onCreate, so
     * the timer callback and the grading code reuse them instead of looking them up again.
     */
    String exam_f, finished,alert_done,exam_finished,exit;
    /**
     * count is the score. It starts at zero, gains one for each designated answer button found
     * checked, and appears in the dialog title as count over 30. Both grading paths disable the
     * result button and cancel the timer before adding to it.
     */
    int state = 0,count,Exam_Marks;
    /**
     * Created during construction, which happens on the main thread, so runnables posted to it by
     * the background loop run on the UI thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Written on the main thread by onDestroy and read by the background loop; volatile lets the
     * loop see the change without any other synchronization.
     */
    volatile boolean isRunning = true;
    /**
     * The answer buttons scored as correct, one per question. They are looked up by id only at
     * grading time, inside both grading paths, so they stay null until the exam is graded.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10;
    RadioButton radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20;
    RadioButton radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * One group per question, looked up in onCreate. Grading walks each group's children and casts
     * them, so every child must be a RadioButton, or the cast throws and the catch shows a toast.
     */
    RadioGroup rg15_1,rg15_2,rg15_3,rg15_4,rg15_5,rg15_6,rg15_7,rg15_8,rg15_9,rg15_10;
    RadioGroup rg15_11,rg15_12,rg15_13,rg15_14,rg15_15,rg15_16,rg15_17,rg15_18,rg15_19,rg15_20;
    RadioGroup rg15_21,rg15_22,rg15_23,rg15_24,rg15_25,rg15_26,rg15_27,rg15_28,rg15_29,rg15_30;
    /**
     * Its top and bottom padding is reset by the connectivity loop to make room for either the ad
     * or the offline text, and it is scrolled after grading.
     */
    ScrollView scrollView;
    /**
     * Builds the screen in a fixed order: layout, keep-screen-on, custom action bar, view lookups,
     * timer, ad, then the connectivity thread. The timer starts before tv2 and scrollView are
     * assigned. That order works because the timer's first use of them is in onFinish, forty
     * minutes later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_15);
        // Keeps the display on while this window is visible, so the screen does not sleep during
        // the countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setDisplayOptions with a single flag replaces all display options, which turns off the
        // title and home flags; the calls below turn the up arrow back on. getSupportActionBar
        // returns null when the theme has no action bar, and these calls would then throw.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_15);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        // The up arrow reaches onOptionsItemSelected as android.R.id.home, where it gets the same
        // exit confirmation as the back key.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time must be found before start30(1) runs, because onTick writes to it every second.
        Time = (TextView) findViewById(R.id.countDown15);
        result = (Button) findViewById(R.id.resultButtonPri_15);
        renew = (Button) findViewById(R.id.retakeButtonPri_15);

        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        r_time = (TextView) findViewById(R.id.r_time_tv15);

        // Both grading paths need these group references for their recoloring loops. Unlike the
        // answer buttons, the groups are fetched once here.
        rg15_1 = (RadioGroup)findViewById(R.id.rg15_1);
        rg15_2 = (RadioGroup)findViewById(R.id.rg15_2);
        rg15_3 = (RadioGroup)findViewById(R.id.rg15_3);
        rg15_4 = (RadioGroup)findViewById(R.id.rg15_4);
        rg15_5 = (RadioGroup)findViewById(R.id.rg15_5);
        rg15_6 = (RadioGroup)findViewById(R.id.rg15_6);
        rg15_7 = (RadioGroup)findViewById(R.id.rg15_7);
        rg15_8 = (RadioGroup)findViewById(R.id.rg15_8);
        rg15_9 = (RadioGroup)findViewById(R.id.rg15_9);
        rg15_10 = (RadioGroup)findViewById(R.id.rg15_10);
        rg15_11 = (RadioGroup)findViewById(R.id.rg15_11);
        rg15_12 = (RadioGroup)findViewById(R.id.rg15_12);
        rg15_13 = (RadioGroup)findViewById(R.id.rg15_13);
        rg15_14 = (RadioGroup)findViewById(R.id.rg15_14);
        rg15_15 = (RadioGroup)findViewById(R.id.rg15_15);
        rg15_16 = (RadioGroup)findViewById(R.id.rg15_16);
        rg15_17 = (RadioGroup)findViewById(R.id.rg15_17);
        rg15_18 = (RadioGroup)findViewById(R.id.rg15_18);
        rg15_19 = (RadioGroup)findViewById(R.id.rg15_19);
        rg15_20 = (RadioGroup)findViewById(R.id.rg15_20);

        rg15_21 = (RadioGroup)findViewById(R.id.rg15_21);
        rg15_22 = (RadioGroup)findViewById(R.id.rg15_22);
        rg15_23 = (RadioGroup)findViewById(R.id.rg15_23);
        rg15_24 = (RadioGroup)findViewById(R.id.rg15_24);
        rg15_25 = (RadioGroup)findViewById(R.id.rg15_25);
        rg15_26 = (RadioGroup)findViewById(R.id.rg15_26);
        rg15_27 = (RadioGroup)findViewById(R.id.rg15_27);
        rg15_28 = (RadioGroup)findViewById(R.id.rg15_28);
        rg15_29 = (RadioGroup)findViewById(R.id.rg15_29);
        rg15_30 = (RadioGroup)findViewById(R.id.rg15_30);

        // Starts the 40-minute countdown as soon as the screen is created; there is no separate
        // start step for the user.
        start30(1);

        tv2 = (TextView)findViewById(R.id.text_pri_15);
        scrollView = (ScrollView)findViewById(R.id.scroll_pri_15);
        // Initializes the ads SDK with the application context and requests one ad for the banner.
        // The banner's lifecycle calls are later forwarded from onPause, onResume and onDestroy.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        adView = (AdView) findViewById(R.id.pri_15_ad);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();
        adView.loadAd(adRequest);
        // Every 5 seconds, show the ad or the offline text depending on connectivity
        new Thread(new Runnable() {
            // This thread only sleeps and posts. Every view change happens in the posted runnable
            // on the UI thread.
            @Override
            public void run() {


                // Runs on a background thread for as long as isRunning is true. onDestroy sets
                // it to false, so the loop ends once the activity is destroyed.
                while (isRunning) {
                    try {
                        // The first check comes five seconds after creation, so until then the ad
                        // and the offline text show as the layout defines them. If the sleep is
                        // interrupted, the empty catch below swallows it and the loop continues
                        // while isRunning holds.
                        Thread.sleep(5000);
                        // Posting to mHandler moves the visibility change onto the UI thread.
                        // Setting isRunning to false does not remove a runnable that is already
                        // queued, so such a runnable still runs.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Offline: the ad is hidden, the offline text is shown, and the
                                // bottom padding is the smaller value.
                                if (!isOnline()) {
                                    float density = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives (int)(110 + 0.5) = 110 px and 28 dp gives (int)(56 +
                                    // 0.5) = 56 px.
                                    int paddingBottom = (int)( 55 * density + 0.5f);
                                    int paddingTop = (int) (28 * density + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                }
                                else {
                                    // Online: the ad is shown and the offline text hidden. The
                                    // bottom padding grows to 100 dp, which is 200 px at density
                                    // 2.0, against 110 px offline.
                                    float density = getResources().getDisplayMetrics().density;
                                    int paddingBottom = (int)( 100 * density + 0.5f);
                                    int paddingTop = (int) (28 * density + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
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
     * Pauses the ad before the activity pauses. onResume resumes it after super, in the mirrored
     * order.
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
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null and the && stops before the second call. Otherwise it reports whether that network is
     * connected or connecting. Reading this needs the network-state permission, and the
     * connectivity loop calls it on the UI thread.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * Only the up button is handled here; every other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Builds a confirmation dialog from the z_exit_exam layout. The neutral button
                // only closes the dialog. The positive button finishes the activity, which ends
                // the exam without grading it, and onDestroy then cancels the timer.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        });
                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is shown only while the activity is live.
                if (!this.isFinishing()){
                    alertDialog.show();
                }
                // Returning true marks the up event as handled, so the default up navigation does
                // not run.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Gives the same exit confirmation as the up button, for back presses that reach
     * onBackPressed. super.onBackPressed is never called, so on this path the screen closes only
     * through the positive button's finish().
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
        alertDialog.setPositiveButton("نعم",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                });
        if (!this.isFinishing()){
            alertDialog.show();
        }

    }


    /**
     * Catches the hardware back key at key-down and answers it with the same confirmation dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        });
                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        });
                if (!this.isFinishing()){
                    alertDialog.show();
                }
                // Returning true without calling super consumes the key-down, so the superclass's
                // own back handling does not start from this event.
                return true;

        }

        // Every other key keeps its default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the timer when t is 1 and stops it when t is -1; any other value does nothing.
     * Calling it with -1 before it has been called with 1 would find x null.
     */
    public  void start30(int t)
    {
        if(t == 1)
        {
            try {
                // Counts down 40 minutes (2,400,000 ms) in one-second ticks. onTick and onFinish
                // run on the thread that created the timer, which here is the UI thread, so they
                // can touch views directly.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;

                        // Formats the minutes within the hour and the seconds within the minute.
                        // With 2,399,000 ms left, toMinutes gives 39 and toHours gives 0, so the
                        // minutes are 39; toSeconds gives 2,399, and 2,399 minus 39 × 60 is 59,
                        // giving "39:59". Because the total is under an hour, the hour subtraction
                        // is zero throughout.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        Time.setText(hms);
                    }

                    // When time runs out, this does the same grading as PrivateExamResult1Btn,
                    // with Time first set to the finished text. The steps are written out in both
                    // places, so a change to one path has to be made in the other as well.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        scrollView.scrollTo(0,scrollView.getTop());

                        // The timer has already run out at this point, so the cancel has no tick
                        // left to stop, and the text it sets is the same finished text.
                        start30(-1);

                        // The answer buttons are looked up at grading time. If an id is missing,
                        // the lookup gives null and the first isChecked call on it throws. The
                        // catch then shows a toast, and count keeps whatever value it had reached.
                        radioButtonT1 = (RadioButton)findViewById(R.id.pri_ex_15_1);
                        radioButtonT2 = (RadioButton)findViewById(R.id.pri_ex_15_2);
                        radioButtonT3 = (RadioButton)findViewById(R.id.pri_ex_15_3);
                        radioButtonT4 = (RadioButton)findViewById(R.id.pri_ex_15_4);
                        radioButtonT5 = (RadioButton)findViewById(R.id.pri_ex_15_5);
                        radioButtonT6 = (RadioButton)findViewById(R.id.pri_ex_15_6);
                        radioButtonT7 = (RadioButton)findViewById(R.id.pri_ex_15_7);
                        radioButtonT8 = (RadioButton)findViewById(R.id.pri_ex_15_8);
                        radioButtonT9 = (RadioButton)findViewById(R.id.pri_ex_15_9);
                        radioButtonT10 = (RadioButton)findViewById(R.id.pri_ex_15_10);
                        radioButtonT11 = (RadioButton)findViewById(R.id.pri_ex_15_11);
                        radioButtonT12 = (RadioButton)findViewById(R.id.pri_ex_15_12);
                        radioButtonT13 = (RadioButton)findViewById(R.id.pri_ex_15_13);
                        radioButtonT14 = (RadioButton)findViewById(R.id.pri_ex_15_14);
                        radioButtonT15 = (RadioButton)findViewById(R.id.pri_ex_15_15);
                        radioButtonT16 = (RadioButton)findViewById(R.id.pri_ex_15_16);
                        radioButtonT17 = (RadioButton)findViewById(R.id.pri_ex_15_17);
                        radioButtonT18 = (RadioButton)findViewById(R.id.pri_ex_15_18);
                        radioButtonT19 = (RadioButton)findViewById(R.id.pri_ex_15_19);
                        radioButtonT20 = (RadioButton)findViewById(R.id.pri_ex_15_20);

                        radioButtonT21 = (RadioButton)findViewById(R.id.pri_ex_15_21);
                        radioButtonT22 = (RadioButton)findViewById(R.id.pri_ex_15_22);
                        radioButtonT23 = (RadioButton)findViewById(R.id.pri_ex_15_23);
                        radioButtonT24 = (RadioButton)findViewById(R.id.pri_ex_15_24);
                        radioButtonT25 = (RadioButton)findViewById(R.id.pri_ex_15_25);
                        radioButtonT26 = (RadioButton)findViewById(R.id.pri_ex_15_26);
                        radioButtonT27 = (RadioButton)findViewById(R.id.pri_ex_15_27);
                        radioButtonT28 = (RadioButton)findViewById(R.id.pri_ex_15_28);
                        radioButtonT29 = (RadioButton)findViewById(R.id.pri_ex_15_29);
                        radioButtonT30 = (RadioButton)findViewById(R.id.pri_ex_15_30);
                        try {
                            // Each checked designated button adds one. A RadioGroup lets only one
                            // child be checked, so each question adds at most one, and count ends
                            // between 0 and 30 when it starts from zero.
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

                            // Color every answer red, then the correct one green
                            int childcount1  = rg15_1.getChildCount();
                            // Every option in group 1 is painted first and the designated answer
                            // is then repainted. So the designated answer ends up green whether or
                            // not it was chosen, and a wrongly chosen option stays red.
                            for (int i =0; i<childcount1;i++){
                                RadioButton rb= (RadioButton)  rg15_1.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount2  = rg15_2.getChildCount();
                            for (int i =0; i<childcount2;i++){
                                RadioButton rb= (RadioButton)  rg15_2.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount3  = rg15_3.getChildCount();
                            for (int i =0; i<childcount3;i++){
                                RadioButton rb= (RadioButton)  rg15_3.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount4  = rg15_4.getChildCount();
                            for (int i =0; i<childcount4;i++){
                                RadioButton rb= (RadioButton)  rg15_4.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount5  = rg15_5.getChildCount();
                            for (int i =0; i<childcount5;i++){
                                RadioButton rb= (RadioButton)  rg15_5.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6  = rg15_6.getChildCount();
                            for (int i =0; i<childcount6;i++){
                                RadioButton rb= (RadioButton)  rg15_6.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7  = rg15_7.getChildCount();
                            for (int i =0; i<childcount7;i++){
                                RadioButton rb= (RadioButton)  rg15_7.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // Group 8 uses a fixed bound of four rather than getChildCount, so it
                            // relies on the group holding at least four children. With fewer,
                            // getChildAt returns null, setTextColor throws, and control drops into
                            // the catch.
                            int childcount8  = 4;
                            for (int i =0; i<childcount8;i++){
                                RadioButton rb= (RadioButton)  rg15_8.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount9  = rg15_9.getChildCount();
                            for (int i =0; i<childcount9;i++){
                                RadioButton rb= (RadioButton)  rg15_9.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10  = rg15_10.getChildCount();
                            for (int i =0; i<childcount10;i++){
                                RadioButton rb= (RadioButton)  rg15_10.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount11  = rg15_11.getChildCount();
                            for (int i =0; i<childcount11;i++){
                                RadioButton rb= (RadioButton)  rg15_11.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount12  = rg15_12.getChildCount();
                            for (int i =0; i<childcount12;i++){
                                RadioButton rb= (RadioButton)  rg15_12.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount13  = rg15_13.getChildCount();
                            for (int i =0; i<childcount13;i++){
                                RadioButton rb= (RadioButton)  rg15_13.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14  = rg15_14.getChildCount();
                            for (int i =0; i<childcount14;i++){
                                RadioButton rb= (RadioButton)  rg15_14.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15  = rg15_15.getChildCount();
                            for (int i =0; i<childcount15;i++){
                                RadioButton rb= (RadioButton)  rg15_15.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16  = rg15_16.getChildCount();
                            for (int i =0; i<childcount16;i++){
                                RadioButton rb= (RadioButton)  rg15_16.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17  = rg15_17.getChildCount();
                            for (int i =0; i<childcount17;i++){
                                RadioButton rb= (RadioButton)  rg15_17.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            // Group 18 uses the same fixed bound of four as group 8, with the same
                            // reliance on at least four children.
                            int childcount18  = 4;
                            for (int i =0; i<childcount18;i++){
                                RadioButton rb= (RadioButton)  rg15_18.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19  = rg15_19.getChildCount();
                            for (int i =0; i<childcount19;i++){
                                RadioButton rb= (RadioButton)  rg15_19.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20  = rg15_20.getChildCount();
                            for (int i =0; i<childcount20;i++){
                                RadioButton rb= (RadioButton)  rg15_20.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21  = rg15_21.getChildCount();
                            for (int i =0; i<childcount21;i++){
                                RadioButton rb= (RadioButton)  rg15_21.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22  = rg15_22.getChildCount();
                            for (int i =0; i<childcount22;i++){
                                RadioButton rb= (RadioButton)  rg15_22.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23  = rg15_23.getChildCount();
                            for (int i =0; i<childcount23;i++){
                                RadioButton rb= (RadioButton)  rg15_23.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24  = rg15_24.getChildCount();
                            for (int i =0; i<childcount24;i++){
                                RadioButton rb= (RadioButton)  rg15_24.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25  = rg15_25.getChildCount();
                            for (int i =0; i<childcount25;i++){
                                RadioButton rb= (RadioButton)  rg15_25.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26  = rg15_26.getChildCount();
                            for (int i =0; i<childcount26;i++){
                                RadioButton rb= (RadioButton)  rg15_26.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27  = rg15_27.getChildCount();
                            for (int i =0; i<childcount27;i++){
                                RadioButton rb= (RadioButton)  rg15_27.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28  = rg15_28.getChildCount();
                            for (int i =0; i<childcount28;i++){
                                RadioButton rb= (RadioButton)  rg15_28.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29  = rg15_29.getChildCount();
                            for (int i =0; i<childcount29;i++){
                                RadioButton rb= (RadioButton)  rg15_29.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30  = rg15_30.getChildCount();
                            for (int i =0; i<childcount30;i++){
                                RadioButton rb= (RadioButton)  rg15_30.getChildAt(i);
                                rb.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        }
                        catch (Exception E)
                        {
                            // Any exception during lookup, scoring or recoloring lands here. The
                            // score dialog below is still shown, with the count reached so far.
                            Toast.makeText(Exam15.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // Score dialog: the title embeds count out of 30, and the threshold below
                        // picks the picture layout.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam15.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam15.this);
                        // A score of 25 or more picks z_smile: 25 shows z_smile and 24 shows
                        // z_faile.
                        if(count >= 25)
                        {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        }
                        else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener is empty because an AlertDialog button closes the dialog by
                        // itself when tapped; the graded and recolored screen stays behind it.
                        alertDialog.setNeutralButton(alert_done,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                    }
                                });
                        // The timer can finish while the activity is finishing, so the dialog is
                        // shown only on a live activity. The cast to Activity changes nothing,
                        // since Exam15 already is one.
                        if (!((Activity) Exam15.this).isFinishing()){
                            alertDialog.show();
                        }


                    }
                }.start();
            }
            catch (Exception E)
            {
                // Reached only if building or starting the timer throws. In that case no countdown
                // runs, and x may stay null.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Stops the countdown and replaces the remaining time with the finished text. Both grading
        // paths call this before scoring.
        if(t == -1)
        {
            x.cancel();
            Time.setText(finished);
        }
    }
    /**
     * Grades the exam on demand and takes a View so it can serve as a click handler. The result
     * button is disabled first, so a second tap cannot grade again. Then start30(-1) stops the
     * timer, so onFinish cannot grade a second time.
     */
    public void PrivateExamResult1Btn(View view){
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());

        start30(-1);

        // These are the same lookups, scoring and recoloring as in onFinish, with the same
        // behaviour when an id is missing or a cast fails.
        radioButtonT1 = (RadioButton)findViewById(R.id.pri_ex_15_1);
        radioButtonT2 = (RadioButton)findViewById(R.id.pri_ex_15_2);
        radioButtonT3 = (RadioButton)findViewById(R.id.pri_ex_15_3);
        radioButtonT4 = (RadioButton)findViewById(R.id.pri_ex_15_4);
        radioButtonT5 = (RadioButton)findViewById(R.id.pri_ex_15_5);
        radioButtonT6 = (RadioButton)findViewById(R.id.pri_ex_15_6);
        radioButtonT7 = (RadioButton)findViewById(R.id.pri_ex_15_7);
        radioButtonT8 = (RadioButton)findViewById(R.id.pri_ex_15_8);
        radioButtonT9 = (RadioButton)findViewById(R.id.pri_ex_15_9);
        radioButtonT10 = (RadioButton)findViewById(R.id.pri_ex_15_10);
        radioButtonT11 = (RadioButton)findViewById(R.id.pri_ex_15_11);
        radioButtonT12 = (RadioButton)findViewById(R.id.pri_ex_15_12);
        radioButtonT13 = (RadioButton)findViewById(R.id.pri_ex_15_13);
        radioButtonT14 = (RadioButton)findViewById(R.id.pri_ex_15_14);
        radioButtonT15 = (RadioButton)findViewById(R.id.pri_ex_15_15);
        radioButtonT16 = (RadioButton)findViewById(R.id.pri_ex_15_16);
        radioButtonT17 = (RadioButton)findViewById(R.id.pri_ex_15_17);
        radioButtonT18 = (RadioButton)findViewById(R.id.pri_ex_15_18);
        radioButtonT19 = (RadioButton)findViewById(R.id.pri_ex_15_19);
        radioButtonT20 = (RadioButton)findViewById(R.id.pri_ex_15_20);

        radioButtonT21 = (RadioButton)findViewById(R.id.pri_ex_15_21);
        radioButtonT22 = (RadioButton)findViewById(R.id.pri_ex_15_22);
        radioButtonT23 = (RadioButton)findViewById(R.id.pri_ex_15_23);
        radioButtonT24 = (RadioButton)findViewById(R.id.pri_ex_15_24);
        radioButtonT25 = (RadioButton)findViewById(R.id.pri_ex_15_25);
        radioButtonT26 = (RadioButton)findViewById(R.id.pri_ex_15_26);
        radioButtonT27 = (RadioButton)findViewById(R.id.pri_ex_15_27);
        radioButtonT28 = (RadioButton)findViewById(R.id.pri_ex_15_28);
        radioButtonT29 = (RadioButton)findViewById(R.id.pri_ex_15_29);
        radioButtonT30 = (RadioButton)findViewById(R.id.pri_ex_15_30);
        // count is a field, so this adds to whatever it already holds. It is zero on the first
        // grading of a new instance.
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

            // Color every answer red, then the correct one green
            int childcount1  = rg15_1.getChildCount();
            for (int i =0; i<childcount1;i++){
                RadioButton rb= (RadioButton)  rg15_1.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2  = rg15_2.getChildCount();
            for (int i =0; i<childcount2;i++){
                RadioButton rb= (RadioButton)  rg15_2.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3  = rg15_3.getChildCount();
            for (int i =0; i<childcount3;i++){
                RadioButton rb= (RadioButton)  rg15_3.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4  = rg15_4.getChildCount();
            for (int i =0; i<childcount4;i++){
                RadioButton rb= (RadioButton)  rg15_4.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5  = rg15_5.getChildCount();
            for (int i =0; i<childcount5;i++){
                RadioButton rb= (RadioButton)  rg15_5.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6  = rg15_6.getChildCount();
            for (int i =0; i<childcount6;i++){
                RadioButton rb= (RadioButton)  rg15_6.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7  = rg15_7.getChildCount();
            for (int i =0; i<childcount7;i++){
                RadioButton rb= (RadioButton)  rg15_7.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Group 8 again uses the fixed bound of four, so it needs at least four children.
            int childcount8  = 4;
            for (int i =0; i<childcount8;i++){
                RadioButton rb= (RadioButton)  rg15_8.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9  = rg15_9.getChildCount();
            for (int i =0; i<childcount9;i++){
                RadioButton rb= (RadioButton)  rg15_9.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10  = rg15_10.getChildCount();
            for (int i =0; i<childcount10;i++){
                RadioButton rb= (RadioButton)  rg15_10.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11  = rg15_11.getChildCount();
            for (int i =0; i<childcount11;i++){
                RadioButton rb= (RadioButton)  rg15_11.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12  = rg15_12.getChildCount();
            for (int i =0; i<childcount12;i++){
                RadioButton rb= (RadioButton)  rg15_12.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13  = rg15_13.getChildCount();
            for (int i =0; i<childcount13;i++){
                RadioButton rb= (RadioButton)  rg15_13.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14  = rg15_14.getChildCount();
            for (int i =0; i<childcount14;i++){
                RadioButton rb= (RadioButton)  rg15_14.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15  = rg15_15.getChildCount();
            for (int i =0; i<childcount15;i++){
                RadioButton rb= (RadioButton)  rg15_15.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16  = rg15_16.getChildCount();
            for (int i =0; i<childcount16;i++){
                RadioButton rb= (RadioButton)  rg15_16.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17  = rg15_17.getChildCount();
            for (int i =0; i<childcount17;i++){
                RadioButton rb= (RadioButton)  rg15_17.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // Group 18 again uses the fixed bound of four, so it needs at least four children.
            int childcount18  = 4;
            for (int i =0; i<childcount18;i++){
                RadioButton rb= (RadioButton)  rg15_18.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19  = rg15_19.getChildCount();
            for (int i =0; i<childcount19;i++){
                RadioButton rb= (RadioButton)  rg15_19.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20  = rg15_20.getChildCount();
            for (int i =0; i<childcount20;i++){
                RadioButton rb= (RadioButton)  rg15_20.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21  = rg15_21.getChildCount();
            for (int i =0; i<childcount21;i++){
                RadioButton rb= (RadioButton)  rg15_21.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22  = rg15_22.getChildCount();
            for (int i =0; i<childcount22;i++){
                RadioButton rb= (RadioButton)  rg15_22.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23  = rg15_23.getChildCount();
            for (int i =0; i<childcount23;i++){
                RadioButton rb= (RadioButton)  rg15_23.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24  = rg15_24.getChildCount();
            for (int i =0; i<childcount24;i++){
                RadioButton rb= (RadioButton)  rg15_24.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25  = rg15_25.getChildCount();
            for (int i =0; i<childcount25;i++){
                RadioButton rb= (RadioButton)  rg15_25.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26  = rg15_26.getChildCount();
            for (int i =0; i<childcount26;i++){
                RadioButton rb= (RadioButton)  rg15_26.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27  = rg15_27.getChildCount();
            for (int i =0; i<childcount27;i++){
                RadioButton rb= (RadioButton)  rg15_27.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28  = rg15_28.getChildCount();
            for (int i =0; i<childcount28;i++){
                RadioButton rb= (RadioButton)  rg15_28.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29  = rg15_29.getChildCount();
            for (int i =0; i<childcount29;i++){
                RadioButton rb= (RadioButton)  rg15_29.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30  = rg15_30.getChildCount();
            for (int i =0; i<childcount30;i++){
                RadioButton rb= (RadioButton)  rg15_30.getChildAt(i);
                rb.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        }
        catch (Exception E)
        {
            // If this runs, recoloring stops at the group that failed, and the dialog below still
            // shows the partial count.
            Toast.makeText(Exam15.this, "Faild", Toast.LENGTH_LONG).show();
        }

        // This is the same score dialog as on the timer path, built from the count gathered above.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam15.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam15.this);
        // Same threshold as on the timer path: a count of 27 shows z_smile and 20 shows z_faile.
        if(count >= 25)
        {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }
        else  {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        alertDialog.setNeutralButton(alert_done,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
        // Shows the dialog only while the activity is live, as the other dialogs do.
        if (!((Activity) Exam15.this).isFinishing()){
            alertDialog.show();
        }


    }
    /**
     * Opens a fresh Exam15 with its own timer, a count of zero and unanswered questions. This
     * instance is not finished, so it stays beneath the new one in the back stack, and its
     * connectivity thread keeps looping until it is destroyed.
     */
    public void RetakeButtonPri_1(View view){
        Intent retake = new Intent(this,Exam15.class);
        startActivity(retake);
    }

    /**
     * Tears down in order: super first, then stop the connectivity loop, cancel the timer, destroy
     * the ad and clear the cache. x.cancel relies on start30(1) having assigned x.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The background loop reads this only after its current sleep ends, so one more runnable
        // may be posted before it exits.
        isRunning = false;
        x.cancel();
        adView.destroy();

        // This is only a hint to the runtime; a collection is not guaranteed to happen.
        Runtime.getRuntime().gc();

        try {

            // onDestroy empties the cache directory too. Anything the app caches there does not
            // survive leaving this screen.
            clearApplicationData();
        } catch (Exception e) {

            // clearApplicationData throws if listing the cache fails, for example when list
            // returns null. The toast is then the only sign of it, and since this is the last step
            // nothing else is skipped.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the cache each time the activity becomes visible. The timer is not touched here, so
     * it keeps counting while the screen is in the background.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Same collection hint as in onDestroy.
        Runtime.getRuntime().gc();

        try {

            // Runs on every onStart, including returns from the background, so the files under
            // the app's cache directory are deleted each time this screen becomes visible.
            clearApplicationData();
        } catch (Exception e) {

            // Cache-clearing failures are reported with a toast and the screen carries on
            // normally.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    // Deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // getCacheDir is the app's private cache directory. Only its direct entries are walked
        // here, and each one not named lib is removed whole by deleteDir.
        File cache = getCacheDir();
        // Only cached files are in scope; the app's data beside the cache stays.
        File appDir = cache;
        // The check skips the work when the cache directory does not exist. list returns null if
        // the directory cannot be read; the loop would then throw a NullPointerException to the
        // caller, and both callers catch it.
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                // Entries named lib are kept, and every other entry, file or folder, is deleted.
                // The result of deleteDir is not checked, so a partial deletion goes unreported.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The logged path is fixed text plus the entry name. The line is logged
                    // whether or not deleteDir succeeded.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file or a directory tree depth-first and returns true only if everything was
     * removed. Each child of a directory is deleted recursively first, because File.delete cannot
     * remove a non-empty directory. The first child that fails stops the walk and returns false,
     * which leaves later siblings and the directory itself in place. For example, a directory
     * holding a.txt and sub/b.txt, visited in the order list returns, loses a.txt, then b.txt,
     * then sub, then itself.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips straight to the final delete. A null dir would throw there, and a
        // directory whose list returns null would throw in the loop.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached once all children are gone, or directly for a file. delete also returns false if
        // the entry no longer exists.
        return dir.delete();
    }
}
