/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate starts a 40-minute countdown and
 * a background loop that, every five seconds, shows either a banner ad or a fallback text
 * depending on connectivity. Grading happens when the user taps the result button or when the
 * countdown ends. Both paths stop the timer, add one to the shared count field for each of thirty
 * designated radio buttons that is checked, recolor every option so the designated one stands
 * apart, and show a score dialog. The back key, the back press and the action-bar up arrow all ask
 * for confirmation before finishing. onStart and onDestroy empty the app's cache directory, and
 * onDestroy also stops the timer, the banner and the polling loop.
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
  * All exam state lives in fields shared between the lifecycle callbacks, the timer callbacks and
  * the button handlers. The background thread started in onCreate reads only isRunning and posts
  * through mHandler, so every view and every other field is touched on the main thread.
  */
 public class Exam18 extends AppCompatActivity {
    /**
     * Fallback text shown in place of the banner when isOnline reports no connection. The polling
     * runnable always sets it to the opposite visibility of adView, so exactly one of the two is
     * visible after each poll.
     */
    TextView tv2;
    /**
     * Scrolling container for the questions. The poller switches its bottom padding between two
     * sizes to match whichever of the banner or fallback text is showing, and both grading paths
     * scroll it back to the top.
     */
    ScrollView scrollView;

    AdView adView;
    /**
     * Created during field initialization, which runs on the thread that constructs the activity,
     * the main thread. Runnables posted through it from the polling thread therefore run on the UI
     * thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Volatile because onDestroy writes it on the main thread while the polling thread reads it.
     * Without volatile, the loop might never see the change and could keep polling after the
     * screen is gone.
     */
    volatile boolean isRunning = true;

    /**
     * Resource strings loaded once in onCreate and read later by the timer's onFinish, start30(-1)
     * and the score dialogs, long after onCreate has returned.
     */
    String exam_f, alert_done;
    String finished, exam_finished, exit;

    /**
     * The result button, which starts grading. After grading it is disabled and relabelled, and
     * the renew button below becomes visible at the same time.
     */
    Button result;
    Button renew;
    /**
     * One group per question. They are used only after grading, to walk each group's children and
     * recolor all options of that question.
     */
    RadioGroup rg18_1, rg18_2, rg18_3, rg18_4, rg18_5, rg18_6, rg18_7, rg18_8, rg18_9, rg18_10,
            rg18_11, rg18_12, rg18_13, rg18_14, rg18_15, rg18_16, rg18_17, rg18_18, rg18_19,
            rg18_20, rg18_21, rg18_22, rg18_23, rg18_24, rg18_25, rg18_26, rg18_27, rg18_28,
            rg18_29, rg18_30;
    /**
     * The designated button of each question, looked up by the ids pri_ex_18_1 through
     * pri_ex_18_30 at grading time instead of in onCreate. Each one found checked adds a point to
     * count.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5,
            radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10,
            radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15,
            radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20,
            radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25,
            radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Score accumulator. It starts at zero on each new instance and grows by one for each checked
     * designated button. The dialog title shows it out of 30, and the 25-point threshold is tested
     * against it.
     */
    int count;
    /**
     * The only countdown. start30(1) creates it. start30(-1) and onDestroy cancel it, and both
     * dereference x, so start30(1) must have run before either of them.
     */
    CountDownTimer x;
    /**
     * Time shows the mm:ss countdown and, once the exam ends, the finished text. r_time is hidden
     * as soon as grading begins on either path.
     */
    TextView Time, r_time;
    int state = 0;
    int Exam_Marks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before every findViewById below. Without it there is no content
        // view, each lookup returns null, and later calls on those fields would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_18);
        //Keep Screen On
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Back Button On Action Bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // setDisplayOptions just replaced every display flag with only the custom-view flag, so
        // the bar shows this custom layout. The two calls after it add the home and up flags back.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_18);
        ActionBar actionBar = getSupportActionBar();
        // Enabling home and home-as-up shows the arrow and makes a tap on it deliver
        // android.R.id.home to onOptionsItemSelected, which opens the exit confirmation.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        //Back Button On Action Bar

        //initial
        Time = (TextView) findViewById(R.id.countDown18);
        // The result and retake buttons are cached here because grading, on either path, changes
        // their state and visibility.
        result = (Button) findViewById(R.id.resultButtonPri_18);
        renew = (Button) findViewById(R.id.retakeButtonPri_18);
        // These strings are fetched once. onFinish, start30(-1) and both score dialogs use them,
        // possibly up to forty minutes after onCreate returns.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        // The remaining-time label, hidden during grading on both paths.
        r_time = (TextView) findViewById(R.id.r_time_tv18);
        // Each question group is cached here for the recoloring loops. The designated buttons
        // themselves are looked up only when grading starts.
        rg18_1 = (RadioGroup) findViewById(R.id.rg18_1);
        rg18_2 = (RadioGroup) findViewById(R.id.rg18_2);
        rg18_3 = (RadioGroup) findViewById(R.id.rg18_3);
        rg18_4 = (RadioGroup) findViewById(R.id.rg18_4);
        rg18_5 = (RadioGroup) findViewById(R.id.rg18_5);
        rg18_6 = (RadioGroup) findViewById(R.id.rg18_6);
        rg18_7 = (RadioGroup) findViewById(R.id.rg18_7);
        rg18_8 = (RadioGroup) findViewById(R.id.rg18_8);
        rg18_9 = (RadioGroup) findViewById(R.id.rg18_9);
        rg18_10 = (RadioGroup) findViewById(R.id.rg18_10);
        rg18_11 = (RadioGroup) findViewById(R.id.rg18_11);
        rg18_12 = (RadioGroup) findViewById(R.id.rg18_12);
        rg18_13 = (RadioGroup) findViewById(R.id.rg18_13);
        rg18_14 = (RadioGroup) findViewById(R.id.rg18_14);
        rg18_15 = (RadioGroup) findViewById(R.id.rg18_15);
        rg18_16 = (RadioGroup) findViewById(R.id.rg18_16);
        rg18_17 = (RadioGroup) findViewById(R.id.rg18_17);
        rg18_18 = (RadioGroup) findViewById(R.id.rg18_18);
        rg18_19 = (RadioGroup) findViewById(R.id.rg18_19);
        rg18_20 = (RadioGroup) findViewById(R.id.rg18_20);
        rg18_21 = (RadioGroup) findViewById(R.id.rg18_21);
        rg18_22 = (RadioGroup) findViewById(R.id.rg18_22);
        rg18_23 = (RadioGroup) findViewById(R.id.rg18_23);
        rg18_24 = (RadioGroup) findViewById(R.id.rg18_24);
        rg18_25 = (RadioGroup) findViewById(R.id.rg18_25);
        rg18_26 = (RadioGroup) findViewById(R.id.rg18_26);
        rg18_27 = (RadioGroup) findViewById(R.id.rg18_27);
        rg18_28 = (RadioGroup) findViewById(R.id.rg18_28);
        rg18_29 = (RadioGroup) findViewById(R.id.rg18_29);
        rg18_30 = (RadioGroup) findViewById(R.id.rg18_30);

        // Starts the 40-minute countdown as soon as the layout and the views it updates are ready,
        // before any ad setup. start30 ignores any argument other than 1 or -1.
        start30(1);

        //ads
        tv2 = (TextView) findViewById(R.id.text_pri_18);
        // The scroll view and the fallback text are looked up before the poller starts, because
        // its first posted runnable sets their padding and visibility.
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_18);
        // Initializes the Mobile Ads SDK with the application context before the banner's first
        // loadAd call below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.pri_18_ad);
        // The request is built and loaded once here. The polling loop only toggles the banner's
        // visibility and never issues another request.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);
        // Background poller. Each pass sleeps five seconds and then posts a runnable to the main
        // thread. The isOnline check and every view change happen inside that runnable, not on
        // this thread.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                // isRunning is checked before each sleep, not after it. After onDestroy clears the
                // flag, a pass that is already sleeping still posts one more update before the
                // loop ends.
                while (isRunning) {
                    // Any exception, including the InterruptedException from an interrupted sleep,
                    // is swallowed by the empty catch, and the loop continues while isRunning
                    // holds.
                    try {
                        Thread.sleep(5000);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline shows the fallback text and uses the smaller 55 dp
                                // bottom padding. Online shows the banner and uses 100 dp. Both
                                // branches keep a 28 dp top padding.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels and rounds to the nearest pixel by
                                    // adding 0.5 before truncating. At density 2.0, 55 dp gives
                                    // (int)110.5 = 110 px and 28 dp gives (int)56.5 = 56 px.
                                    final int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    final int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // The same rounding for the online case. At density 1.5, 100
                                    // dp gives (int)150.5 = 150 px and 28 dp gives (int)42.5 = 42
                                    // px.
                                    final int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    final int dpAsPixels2 = (int) (28 * scale + 0.5f);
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
        });
        thread.start();
        //ads

    }

    @Override
    protected void onPause() {
        // The banner is paused before the superclass call here and resumed after it in onResume,
        // the reverse order on the way back.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. With no
     * active network the first call returns null, and the short-circuit yields false before the
     * second call.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    //Exit Alert Dialog
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled. It shows the exit dialog and returns true to consume the
        // event, and every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam18.this);
                LayoutInflater factory = LayoutInflater.from(Exam18.this);
                // Inflated with a null parent because the dialog supplies the container. The view
                // carries only the prompt layout.
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog, so the exam and its running timer
                // continue as before.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button finishes the activity. That leads to onDestroy, which stops
                // the timer, the banner and the poller and clears the cache.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Skipped while the activity is finishing, so no dialog is attached to a window
                // that is going away.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Exit Alert Dialog
    @Override
    public void onBackPressed() {
        // Builds the same confirmation dialog as the up arrow. The superclass is not called, so a
        // back press alone never leaves the screen, and only the positive button ends it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam18.this);
        LayoutInflater factory = LayoutInflater.from(Exam18.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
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
        // Same finishing guard as the other exit paths.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is handled here. It shows the exit dialog and returns true to
        // consume the key, and all other keys fall through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam18.this);
                LayoutInflater factory = LayoutInflater.from(Exam18.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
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
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Controls the countdown by flag: 1 creates and starts a new timer stored in x, and -1 cancels
     * x and shows the finished text. Other values do nothing, and a single call can't match both
     * checks.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms total with 1,000 ms ticks means a 40-minute exam whose display
                // updates about once per second.
                x = new CountDownTimer(2400000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows minutes and seconds within the current hour. For example,
                        // 2,399,000 ms gives 39 minutes minus 0 hours' worth, so 39, and 2,399
                        // seconds minus 39×60, so 59, displayed as 39:59.
                        long millis = millisUntilFinished;
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);
                    }

                    @Override
                    public void onFinish() {
                        // Time is up. This applies the same lock-down as the result button and
                        // then grades, so an unanswered exam is still scored when the countdown
                        // ends.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here prevents a second grading pass through
                        // PrivateExamResult1Btn after the automatic one.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Cancelling a timer that has already finished has no further effect on
                        // it. The call also writes the finished text into Time once more.
                        start30(-1);
                        // Scrolls back to the top so the recolored answers can be reviewed from
                        // the first question.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The designated buttons are looked up at grading time. If any id is
                        // missing, the lookup returns null and the checks below throw into the
                        // catch, which shows a toast.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_18_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_18_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_18_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_18_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_18_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_18_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_18_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_18_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_18_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_18_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_18_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_18_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_18_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_18_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_18_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_18_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_18_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_18_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_18_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_18_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_18_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_18_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_18_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_18_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_18_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_18_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_18_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_18_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_18_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_18_30);
                        try {
                            // Each checked designated button adds one to count. For example, 27 of
                            // the 30 checked raises count by 27.
                            if (radioButtonT1.isChecked ()){
                                count++;
                            }
                            if (radioButtonT2.isChecked ()){
                                count++;
                            }
                            if (radioButtonT3.isChecked ()){
                                count++;
                            }
                            if (radioButtonT4.isChecked ()){
                                count++;
                            }
                            if (radioButtonT5.isChecked ()){
                                count++;
                            }
                            if (radioButtonT6.isChecked ()){
                                count++;
                            }
                            if (radioButtonT7.isChecked ()){
                                count++;
                            }
                            if (radioButtonT8.isChecked ()){
                                count++;
                            }
                            if (radioButtonT9.isChecked ()){
                                count++;
                            }
                            if (radioButtonT10.isChecked ()){
                                count++;
                            }
                            if (radioButtonT11.isChecked ()){
                                count++;
                            }
                            if (radioButtonT12.isChecked ()){
                                count++;
                            }
                            if (radioButtonT13.isChecked ()){
                                count++;
                            }
                            if (radioButtonT14.isChecked ()){
                                count++;
                            }
                            if (radioButtonT15.isChecked ()){
                                count++;
                            }
                            if (radioButtonT16.isChecked ()){
                                count++;
                            }
                            if (radioButtonT17.isChecked ()){
                                count++;
                            }
                            if (radioButtonT18.isChecked ()){
                                count++;
                            }
                            if (radioButtonT19.isChecked ()){
                                count++;
                            }
                            if (radioButtonT20.isChecked ()){
                                count++;
                            }
                            if (radioButtonT21.isChecked ()){
                                count++;
                            }
                            if (radioButtonT22.isChecked ()){
                                count++;
                            }
                            if (radioButtonT23.isChecked ()){
                                count++;
                            }
                            if (radioButtonT24.isChecked ()){
                                count++;
                            }
                            if (radioButtonT25.isChecked ()){
                                count++;
                            }
                            if (radioButtonT26.isChecked ()){
                                count++;
                            }
                            if (radioButtonT27.isChecked ()){
                                count++;
                            }
                            if (radioButtonT28.isChecked ()){
                                count++;
                            }
                            if (radioButtonT29.isChecked ()){
                                count++;
                            }
                            if (radioButtonT30.isChecked ()){
                                count++;
                            }

                            //color
                            RadioButton radioButt;
                            // Every child of a group is painted with the first color, then the
                            // designated button is repainted with the second, so it stands apart
                            // whichever option was picked.
                            int childcount4 = rg18_1.getChildCount();
                            for (int b=0; b < childcount4; b++){
                                // The cast assumes every child is a RadioButton. Any other view
                                // throws ClassCastException, which skips the rest of the
                                // recoloring but not the score dialog after the catch.
                                radioButt = (RadioButton) rg18_1.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount5 = rg18_2.getChildCount();
                            for (int b=0; b < childcount5; b++){
                                radioButt = (RadioButton) rg18_2.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6 = rg18_3.getChildCount();
                            for (int b=0; b < childcount6; b++){
                                radioButt = (RadioButton) rg18_3.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7 = rg18_4.getChildCount();
                            for (int b=0; b < childcount7; b++){
                                radioButt = (RadioButton) rg18_4.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount8 = rg18_5.getChildCount();
                            for (int b=0; b < childcount8; b++){
                                radioButt = (RadioButton) rg18_5.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount9 = rg18_6.getChildCount();
                            for (int b=0; b < childcount9; b++){
                                radioButt = (RadioButton) rg18_6.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10 = rg18_7.getChildCount();
                            for (int b=0; b < childcount10; b++){
                                radioButt = (RadioButton) rg18_7.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // The eighth group is walked for a fixed four children instead of its
                            // own count, so it needs at least four. With fewer, getChildAt returns
                            // null and the call throws into the catch.
                            int childcount11 = 4;
                            for (int b=0; b < childcount11; b++){
                                radioButt = (RadioButton) rg18_8.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount12 = rg18_9.getChildCount();
                            for (int b=0; b < childcount12; b++){
                                radioButt = (RadioButton) rg18_9.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount13 = rg18_10.getChildCount();
                            for (int b=0; b < childcount13; b++){
                                radioButt = (RadioButton) rg18_10.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rg18_11.getChildCount();
                            for (int b=0; b < childcount14; b++){
                                radioButt = (RadioButton) rg18_11.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15 = rg18_12.getChildCount();
                            for (int b=0; b < childcount15; b++){
                                radioButt = (RadioButton) rg18_12.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16 = rg18_13.getChildCount();
                            for (int b=0; b < childcount16; b++){
                                radioButt = (RadioButton) rg18_13.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17 = rg18_14.getChildCount();
                            for (int b=0; b < childcount17; b++){
                                radioButt = (RadioButton) rg18_14.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount18 = rg18_15.getChildCount();
                            for (int b=0; b < childcount18; b++){
                                radioButt = (RadioButton) rg18_15.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19 = rg18_16.getChildCount();
                            for (int b=0; b < childcount19; b++){
                                radioButt = (RadioButton) rg18_16.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rg18_17.getChildCount();
                            for (int b=0; b < childcount20; b++){
                                radioButt = (RadioButton) rg18_17.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            // The eighteenth group also uses a fixed count of four children, with
                            // the same requirement as the eighth.
                            for (int b=0; b < 4; b++){
                                radioButt = (RadioButton) rg18_18.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22 = rg18_19.getChildCount();
                            for (int b=0; b < childcount22; b++){
                                radioButt = (RadioButton) rg18_19.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rg18_20.getChildCount();
                            for (int b=0; b < childcount23; b++){
                                radioButt = (RadioButton) rg18_20.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rg18_21.getChildCount();
                            for (int b=0; b < childcount24; b++){
                                radioButt = (RadioButton) rg18_21.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rg18_22.getChildCount();
                            for (int b=0; b < childcount25; b++){
                                radioButt = (RadioButton) rg18_22.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rg18_23.getChildCount();
                            for (int b=0; b < childcount26; b++){
                                radioButt = (RadioButton) rg18_23.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rg18_24.getChildCount();
                            for (int b=0; b < childcount27; b++){
                                radioButt = (RadioButton) rg18_24.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rg18_25.getChildCount();
                            for (int b=0; b < childcount28; b++){
                                radioButt = (RadioButton) rg18_25.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rg18_26.getChildCount();
                            for (int b=0; b < childcount29; b++){
                                radioButt = (RadioButton) rg18_26.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rg18_27.getChildCount();
                            for (int b=0; b < childcount30; b++){
                                radioButt = (RadioButton) rg18_27.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount31 = rg18_28.getChildCount();
                            for (int b=0; b < childcount31; b++){
                                radioButt = (RadioButton) rg18_28.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount32 = rg18_29.getChildCount();
                            for (int b=0; b < childcount32; b++){
                                radioButt = (RadioButton) rg18_29.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount33 = rg18_30.getChildCount();
                            for (int b=0; b < childcount33; b++){
                                radioButt = (RadioButton) rg18_30.getChildAt(b);
                                radioButt.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                            //color

                        }catch (Exception e){
                            // Reached on any failure while counting or coloring. count keeps the
                            // points added before the failure, and the score dialog below is still
                            // shown.
                            Toast.makeText(Exam18.this,"Faild",Toast.LENGTH_LONG).show();
                        }

                        //Result Alert Dialog
                        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(Exam18.this);
                        // The title embeds the current count out of 30. A score of 26, for
                        // example, appears as 26 / 30 after the fixed text.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam18.this);
                        // Chooses the dialog body by score. 25 or more uses the first layout and
                        // anything lower the second, so 25 takes the first branch and 24 the
                        // second.
                        if(count >= 25){
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        }else{
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener is empty. Pressing any dialog button dismisses the dialog,
                        // so the button still closes it.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {}
                        });
                        // Skipped if the activity is already finishing when the timer ends, so the
                        // result dialog is not attached to a window that is going away.
                        if(!isFinishing()) {
                            alertDialog.show();
                        }
                        //result Alert Dialog
                    }
                }.start();
            } catch (Exception e) {
                // Any exception while creating or starting the timer is reported as a toast, and
                // onCreate then continues with the ad setup.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        if (t == -1) {
            // x is the timer that start30(1) created most recently.
            x.cancel();
            // Replaces the last mm:ss value with the finished text, because a cancelled timer
            // makes no further onTick call.
            Time.setText(finished);
        }
    }

    /**
     * Result-button handler. It locks the button, reveals the retake button and stops the
     * countdown, then grades and shows the score dialog with the same steps onFinish uses.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabled and made non-clickable so this handler cannot run a second grading pass on the
        // same instance.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Stops the countdown so onFinish cannot run later and grade again, adding to the same
        // count.
        start30(-1);
        // Returns to the first question so the recolored answers are reviewed from the top.
        scrollView.scrollTo(0, scrollView.getTop());
        // The buttons are looked up on this path too, because onFinish may never have run to fill
        // these fields.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_18_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_18_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_18_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_18_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_18_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_18_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_18_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_18_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_18_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_18_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_18_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_18_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_18_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_18_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_18_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_18_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_18_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_18_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_18_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_18_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_18_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_18_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_18_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_18_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_18_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_18_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_18_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_18_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_18_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_18_30);
        try {
            // Adds to the existing value of count. Disabling this button and cancelling the timer
            // above keep grading to one pass per instance.
            if (radioButtonT1.isChecked ()){
                count++;
            }
            if (radioButtonT2.isChecked ()){
                count++;
            }
            if (radioButtonT3.isChecked ()){
                count++;
            }
            if (radioButtonT4.isChecked ()){
                count++;
            }
            if (radioButtonT5.isChecked ()){
                count++;
            }
            if (radioButtonT6.isChecked ()){
                count++;
            }
            if (radioButtonT7.isChecked ()){
                count++;
            }
            if (radioButtonT8.isChecked ()){
                count++;
            }
            if (radioButtonT9.isChecked ()){
                count++;
            }
            if (radioButtonT10.isChecked ()){
                count++;
            }
            if (radioButtonT11.isChecked ()){
                count++;
            }
            if (radioButtonT12.isChecked ()){
                count++;
            }
            if (radioButtonT13.isChecked ()){
                count++;
            }
            if (radioButtonT14.isChecked ()){
                count++;
            }
            if (radioButtonT15.isChecked ()){
                count++;
            }
            if (radioButtonT16.isChecked ()){
                count++;
            }
            if (radioButtonT17.isChecked ()){
                count++;
            }
            if (radioButtonT18.isChecked ()){
                count++;
            }
            if (radioButtonT19.isChecked ()){
                count++;
            }
            if (radioButtonT20.isChecked ()){
                count++;
            }
            if (radioButtonT21.isChecked ()){
                count++;
            }
            if (radioButtonT22.isChecked ()){
                count++;
            }
            if (radioButtonT23.isChecked ()){
                count++;
            }
            if (radioButtonT24.isChecked ()){
                count++;
            }
            if (radioButtonT25.isChecked ()){
                count++;
            }
            if (radioButtonT26.isChecked ()){
                count++;
            }
            if (radioButtonT27.isChecked ()){
                count++;
            }
            if (radioButtonT28.isChecked ()){
                count++;
            }
            if (radioButtonT29.isChecked ()){
                count++;
            }
            if (radioButtonT30.isChecked ()){
                count++;
            }

            //color
            RadioButton radioButt;
            // Same two-color pass as in onFinish: first paint every option in the group, then
            // repaint the designated one.
            int childcount4 = rg18_1.getChildCount();
            for (int b=0; b < childcount4; b++){
                radioButt = (RadioButton) rg18_1.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rg18_2.getChildCount();
            for (int b=0; b < childcount5; b++){
                radioButt = (RadioButton) rg18_2.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rg18_3.getChildCount();
            for (int b=0; b < childcount6; b++){
                radioButt = (RadioButton) rg18_3.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rg18_4.getChildCount();
            for (int b=0; b < childcount7; b++){
                radioButt = (RadioButton) rg18_4.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount8 = rg18_5.getChildCount();
            for (int b=0; b < childcount8; b++){
                radioButt = (RadioButton) rg18_5.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9 = rg18_6.getChildCount();
            for (int b=0; b < childcount9; b++){
                radioButt = (RadioButton) rg18_6.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rg18_7.getChildCount();
            for (int b=0; b < childcount10; b++){
                radioButt = (RadioButton) rg18_7.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // The eighth group is again walked for a fixed four children, so it needs at least
            // four. With fewer, the null child throws into the catch below.
            int childcount11 = 4;
            for (int b=0; b < childcount11; b++){
                radioButt = (RadioButton) rg18_8.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rg18_9.getChildCount();
            for (int b=0; b < childcount12; b++){
                radioButt = (RadioButton) rg18_9.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rg18_10.getChildCount();
            for (int b=0; b < childcount13; b++){
                radioButt = (RadioButton) rg18_10.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rg18_11.getChildCount();
            for (int b=0; b < childcount14; b++){
                radioButt = (RadioButton) rg18_11.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rg18_12.getChildCount();
            for (int b=0; b < childcount15; b++){
                radioButt = (RadioButton) rg18_12.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rg18_13.getChildCount();
            for (int b=0; b < childcount16; b++){
                radioButt = (RadioButton) rg18_13.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rg18_14.getChildCount();
            for (int b=0; b < childcount17; b++){
                radioButt = (RadioButton) rg18_14.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount18 = rg18_15.getChildCount();
            for (int b=0; b < childcount18; b++){
                radioButt = (RadioButton) rg18_15.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rg18_16.getChildCount();
            for (int b=0; b < childcount19; b++){
                radioButt = (RadioButton) rg18_16.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rg18_17.getChildCount();
            for (int b=0; b < childcount20; b++){
                radioButt = (RadioButton) rg18_17.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // The eighteenth group also uses a fixed four children, with the same requirement.
            for (int b=0; b < 4; b++){
                radioButt = (RadioButton) rg18_18.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rg18_19.getChildCount();
            for (int b=0; b < childcount22; b++){
                radioButt = (RadioButton) rg18_19.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rg18_20.getChildCount();
            for (int b=0; b < childcount23; b++){
                radioButt = (RadioButton) rg18_20.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rg18_21.getChildCount();
            for (int b=0; b < childcount24; b++){
                radioButt = (RadioButton) rg18_21.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rg18_22.getChildCount();
            for (int b=0; b < childcount25; b++){
                radioButt = (RadioButton) rg18_22.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rg18_23.getChildCount();
            for (int b=0; b < childcount26; b++){
                radioButt = (RadioButton) rg18_23.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rg18_24.getChildCount();
            for (int b=0; b < childcount27; b++){
                radioButt = (RadioButton) rg18_24.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rg18_25.getChildCount();
            for (int b=0; b < childcount28; b++){
                radioButt = (RadioButton) rg18_25.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rg18_26.getChildCount();
            for (int b=0; b < childcount29; b++){
                radioButt = (RadioButton) rg18_26.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rg18_27.getChildCount();
            for (int b=0; b < childcount30; b++){
                radioButt = (RadioButton) rg18_27.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount31 = rg18_28.getChildCount();
            for (int b=0; b < childcount31; b++){
                radioButt = (RadioButton) rg18_28.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount32 = rg18_29.getChildCount();
            for (int b=0; b < childcount32; b++){
                radioButt = (RadioButton) rg18_29.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount33 = rg18_30.getChildCount();
            for (int b=0; b < childcount33; b++){
                radioButt = (RadioButton) rg18_30.getChildAt(b);
                radioButt.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
            //color
        }catch (Exception e){
            // A failure in counting or coloring shows a toast. The dialog after the catch still
            // shows whatever count was reached.
            Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();
        }

        //Result Alert Dialog
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(Exam18.this);
        // The score dialog title, for example ending in 30 / 30 when every designated button is
        // checked.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam18.this);
        // 25 or more of 30 uses the first layout and anything lower uses the second.
        if(count >= 25){
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }else{
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // The empty listener is enough, because pressing a dialog button dismisses the dialog.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        // No dialog is shown once the activity is finishing.
        if(!isFinishing()) {
            alertDialog.show();
        }
        //result Alert Dialog

    }

    /**
     * Retake handler. It starts a fresh Exam18 whose fields begin again with count at zero and a
     * new 40-minute timer. This instance is not finished here.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(Exam18.this, Exam18.class);
        startActivity(retake);
    }

    //Delete Application Memory
    @Override
    public void onDestroy() {
        // Clearing isRunning first lets the polling thread end once its current pass completes.
        isRunning = false;
        // Cancels the countdown so onFinish does not run against a destroyed activity. This relies
        // on x having been set by start30(1) in onCreate.
        x.cancel();
        // Releases the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
        // Only asks the runtime to collect garbage. It does not guarantee that anything is freed.
        Runtime.getRuntime().gc();
        try {
            // Empties the cache directory. Any failure, including an unreadable listing, becomes a
            // toast instead of an exception escaping onDestroy.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including a return from the background, so the app's cache
        // directory is cleared each time this screen becomes visible.
        Runtime.getRuntime().gc();
        // Same guarded cleanup as in onDestroy, so a cache directory that cannot be listed only
        // produces a toast.
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called from onStart and onDestroy. It touches only the directory returned by getCacheDir and
     * leaves the app's other storage alone.
     */
    public void clearApplicationData() {
        // Every entry in the app's cache directory except "lib" is deleted recursively. list()
        // returns null if the directory cannot be read, and the for-each then throws; both callers
        // catch that.
        File cache = getCacheDir();
        File appDir = cache;
        // A cache directory that does not exist means there is nothing to delete.
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                // Top-level entries named lib are kept. Every other entry goes through deleteDir,
                // and the log line follows whatever deleteDir returns.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // Logged once per top-level entry. The path in the message is fixed text with
                    // the entry name appended.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Recursively deletes a file or a directory tree, depth first, and reports whether the final
     * delete succeeded.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips the loop and is deleted directly. Children are removed first because
        // File.delete removes a directory only when it is empty.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining siblings and the directory in place.
                if (!success) {
                    return false;
                }
            }
        }
        // For a directory, reached only after every child was deleted, so the directory is empty
        // and can be removed.
        return dir.delete();
    }
    //Delete Application Memory
}
