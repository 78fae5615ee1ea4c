/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate starts a 40-minute countdown, and
 * grading happens either when that countdown ends or when the result button handler runs. Both
 * paths cancel the timer, count how many of the 30 known correct options are checked, colour every
 * option red and the correct one green, and show the score out of 30, with 25 or more picking the
 * smile layout. A worker thread checks connectivity every 5 seconds and, on the main thread, swaps
 * the ad banner for a text view and changes the scroll padding. Leaving asks for confirmation, and
 * the cache directory is emptied on every start and destroy.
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
 * All exam state lives in instance fields shared by the timer callbacks, the result handler and
 * the lifecycle methods. Nothing is written to or read from the saved-state Bundle, so each new
 * instance starts a fresh 40-minute timer and a score of zero.
 */
public class Exam3 extends AppCompatActivity {

    /**
     * Time shows the remaining mm:ss and then the finished text. r_time is hidden once grading
     * runs. tv2 is shown in place of the ad banner whenever the connectivity check finds no
     * network.
     */
    TextView Time,tv2, r_time;
    /**
     * result is greyed out, disabled and relabelled once grading has run, whichever path ran it.
     * renew is only made visible at that same point.
     */
    Button result, renew;
    AdView adView;

    /**
     * The single countdown for this screen. start30(1) creates and starts it, start30(-1) cancels
     * it, and onDestroy cancels it again so that onFinish cannot run against a destroyed screen.
     */
    CountDownTimer x;
    /**
     * finished, alert_done, exam_finished and exit are read once from resources in onCreate,
     * before the timer can tick or finish.
     */
    String exam_f, finished, alert_done, exam_finished, exit;
    /**
     * count is the number of correct answers. It starts at 0 for each instance and grows by one
     * for each checked correct option during grading. It is read only for the result title and the
     * 25-point threshold.
     */
    int Exam_Marks, count;
    /**
     * One RadioGroup per question, found in onCreate. Grading walks each group's children and
     * casts every child to RadioButton, so each group is expected to hold only RadioButtons.
     */
    RadioGroup rg3_1, rg3_2, rg3_3, rg3_4, rg3_5, rg3_6,
            rg3_7, rg3_8, rg3_9, rg3_10, rg3_11, rg3_12,
            rg3_13, rg3_14, rg3_15, rg3_16, rg3_17, rg3_18,
            rg3_19, rg3_20, rg3_21, rg3_22, rg3_23, rg3_24,
            rg3_25, rg3_26, rg3_27, rg3_28, rg3_29, rg3_30;
    /**
     * These are looked up only at grading time, never in onCreate. Each one is the option that
     * earns a point when checked and is painted green afterwards.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6,
            radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12,
            radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18,
            radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24,
            radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    int state = 0;
    ScrollView scrollView;
    /**
     * This Handler is created while the activity is being constructed on the main thread, so it is
     * bound to the main looper. Runnables posted from the worker thread therefore run on the UI
     * thread.
     */
    Handler mHandler = new Handler();
    /**
     * isRunning is written on the main thread in onDestroy and read by the worker loop. The
     * volatile keyword makes that write visible to the worker, which then leaves its loop after
     * its current sleep.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_3);

        // Keeps the display awake while this window is shown, so the screen does not turn off
        // during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the default action bar content with the bbar_ex_3 layout. The two calls below
        // add the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_3);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time, result, renew and r_time must be assigned before the timer's first tick or finish
        // touches them. That is the case because start30(1) is only called further down.
        Time = (TextView) findViewById(R.id.countDown3);
        result= (Button) findViewById(R.id.resultButtonPri_3);
        renew= (Button) findViewById(R.id.retakeButtonPri_3);
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit= getResources().getString(R.string.exit_exam);
        r_time= (TextView) findViewById(R.id.r_time_tv3);

        // All 30 groups are looked up here, once. Both grading paths read these fields and do not
        // look them up again.
        rg3_1=(RadioGroup) findViewById(R.id.rg3_1);
        rg3_2=(RadioGroup) findViewById(R.id.rg3_2);
        rg3_3=(RadioGroup) findViewById(R.id.rg3_3);
        rg3_4=(RadioGroup) findViewById(R.id.rg3_4);
        rg3_5=(RadioGroup) findViewById(R.id.rg3_5);
        rg3_6=(RadioGroup) findViewById(R.id.rg3_6);
        rg3_7=(RadioGroup) findViewById(R.id.rg3_7);
        rg3_8=(RadioGroup) findViewById(R.id.rg3_8);
        rg3_9=(RadioGroup) findViewById(R.id.rg3_9);
        rg3_10=(RadioGroup) findViewById(R.id.rg3_10);
        rg3_11=(RadioGroup) findViewById(R.id.rg3_11);
        rg3_12=(RadioGroup) findViewById(R.id.rg3_12);
        rg3_13=(RadioGroup) findViewById(R.id.rg3_13);
        rg3_14=(RadioGroup) findViewById(R.id.rg3_14);
        rg3_15=(RadioGroup) findViewById(R.id.rg3_15);
        rg3_16=(RadioGroup) findViewById(R.id.rg3_16);
        rg3_17=(RadioGroup) findViewById(R.id.rg3_17);
        rg3_18=(RadioGroup) findViewById(R.id.rg3_18);
        rg3_19=(RadioGroup) findViewById(R.id.rg3_19);
        rg3_20=(RadioGroup) findViewById(R.id.rg3_20);
        rg3_21=(RadioGroup) findViewById(R.id.rg3_21);
        rg3_22=(RadioGroup) findViewById(R.id.rg3_22);
        rg3_23=(RadioGroup) findViewById(R.id.rg3_23);
        rg3_24=(RadioGroup) findViewById(R.id.rg3_24);
        rg3_25=(RadioGroup) findViewById(R.id.rg3_25);
        rg3_26=(RadioGroup) findViewById(R.id.rg3_26);
        rg3_27=(RadioGroup) findViewById(R.id.rg3_27);
        rg3_28=(RadioGroup) findViewById(R.id.rg3_28);
        rg3_29=(RadioGroup) findViewById(R.id.rg3_29);
        rg3_30=(RadioGroup) findViewById(R.id.rg3_30);

        // The countdown starts as soon as the screen is created. Nothing in onPause or onStop
        // stops it, so it keeps running while the screen is in the background.
        start30(1);

        // The ads SDK is initialised before the banner is found and loadAd is called below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // tv2, scrollView and adView are also used by the worker thread's posted runnable. They
        // are set here, well before its first post about 5 seconds after start.
        tv2 = (TextView) findViewById(R.id.text_pri_3);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_3);
        adView = (AdView) findViewById(R.id.pri_3_ad);
        // The request is built with a request agent string and passed straight to the banner. The
        // banner's pause, resume and destroy calls are tied to the activity lifecycle further
        // down.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // تشغيل خيط جديد
        new Thread(new Runnable() {
            public void run() {
                // The loop runs until onDestroy clears isRunning. Because the flag is checked only
                // between sleeps, the thread can live up to about 5 seconds after the screen is
                // destroyed.
                while (isRunning) {
                    try {
                        // The sleep comes before the first check. For the first 5 seconds the
                        // banner and tv2 keep whatever visibility the layout gives them. An
                        // InterruptedException from the sleep is caught by the catch below and the
                        // loop simply continues.
                        Thread.sleep(5000);
                        // Views may only be changed on the UI thread, so the connectivity check
                        // and the layout changes are posted to mHandler instead of running on this
                        // worker.
                        mHandler.post(new Runnable() {

                            public void run() {
                                // نستعيد وجود النت
                                if (!isOnline()) {
                                    // dp values are converted to pixels as dp × density, plus 0.5
                                    // so that the int cast rounds to the nearest value instead of
                                    // truncating. At density 2.0, 55 dp gives 110.5, which becomes
                                    // 110 px, and 28 dp gives 56.5, which becomes 56 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // Offline: the banner is removed from layout and tv2 takes its
                                    // place. The scroll view keeps 28 dp at the top and only 55 dp
                                    // at the bottom, since tv2 needs less room than the banner.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);

                                } else {
                                    // Online: same conversion with a larger bottom inset. At
                                    // density 3.0, 100 dp gives 300.5, which becomes 300 px,
                                    // leaving room for the banner under the questions.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    // The banner is shown and tv2 hidden. This runs every 5
                                    // seconds even when the state has not changed, so the views
                                    // are set again each time.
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

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, while onResume below resumes it after
        // super.onResume. The ad's activity mirrors the activity's own state.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. When
     * getActiveNetworkInfo returns null, the && stops early and the result is false. The second
     * call asks the ConnectivityManager again instead of reusing the first result.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow (android.R.id.home) is handled here. Every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:

                // A new confirmation dialog is built on every tap, with z_exit_exam as its body.
                // The same dialog is built again in onBackPressed and in onKeyDown for the back
                // key.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam3.this);
                LayoutInflater factory = LayoutInflater.from(Exam3.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button (labelled "No") only cancels the dialog, and the exam and its
                // timer carry on.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button (labelled "Yes") finishes the activity without grading.
                // onDestroy then cancels the timer and stops the worker loop.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                });
                // The dialog is not shown when the activity is already finishing, so no dialog is
                // attached to a window that is being torn down.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // up button code
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        // Same confirm-before-leaving dialog as the up arrow. super.onBackPressed is never called,
        // so leaving only happens through the "Yes" button's finish().
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam3.this);
        LayoutInflater factory = LayoutInflater.from(Exam3.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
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
        // As above, the dialog is skipped while the activity is finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For the back key, the exit dialog is shown and true is returned. The key-down is
        // consumed here and super.onKeyDown is not called for it. Every other key code goes to the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Same dialog as in onBackPressed: "No" cancels it, "Yes" finishes the activity.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam3.this);
                LayoutInflater factory = LayoutInflater.from(Exam3.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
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
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The argument selects the action. A value of 1 builds and starts a new countdown, -1 cancels
     * the current one and shows the finished text, and any other value does nothing. Calling
     * start30(-1) assumes start30(1) has already set x, which onCreate does.
     */
    public void start30(int t) {
        if(t==1){
            try {
                // Time
                x = new CountDownTimer(2400000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The text shows minutes within the hour and seconds within the minute.
                        // For 2,399,000 ms left, toMinutes is 39 and toHours is 0, so the minutes
                        // are 39 − 0 = 39. toSeconds is 2399, so the seconds are 2399 − 39 × 60 =
                        // 59, which prints "39:59". Under 40 minutes the hour part is always 0.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }
                    @Override
                    public void onFinish() {
                        // When time runs out, the screen is locked into its finished state before
                        // grading. result is disabled, so the button path cannot tally the score a
                        // second time after this.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // This scrolls to the offset returned by scrollView.getTop(), which is the
                        // scroll view's own top within its parent. The result dialog then opens
                        // over the first questions.
                        scrollView.scrollTo(0, scrollView.getTop());

                        // The timer has already finished at this point. This call mainly sets the
                        // finished text again through the shared stop path.
                        start30(-1);

                        // The correct option of each question is looked up only now, at grading
                        // time. If an id is missing from the layout, the lookup returns null, and
                        // the first use below throws into the catch.
                        radioButtonT1=(RadioButton) findViewById(R.id.pri_ex_3_1);
                        radioButtonT2=(RadioButton) findViewById(R.id.pri_ex_3_2);
                        radioButtonT3=(RadioButton) findViewById(R.id.pri_ex_3_3);
                        radioButtonT4=(RadioButton) findViewById(R.id.pri_ex_3_4);
                        radioButtonT5=(RadioButton) findViewById(R.id.pri_ex_3_5);
                        radioButtonT6=(RadioButton) findViewById(R.id.pri_ex_3_6);
                        radioButtonT7=(RadioButton) findViewById(R.id.pri_ex_3_7);
                        radioButtonT8=(RadioButton) findViewById(R.id.pri_ex_3_8);
                        radioButtonT9=(RadioButton) findViewById(R.id.pri_ex_3_9);
                        radioButtonT10=(RadioButton) findViewById(R.id.pri_ex_3_10);
                        radioButtonT11=(RadioButton) findViewById(R.id.pri_ex_3_11);
                        radioButtonT12=(RadioButton) findViewById(R.id.pri_ex_3_12);
                        radioButtonT13=(RadioButton) findViewById(R.id.pri_ex_3_13);
                        radioButtonT14=(RadioButton) findViewById(R.id.pri_ex_3_14);
                        radioButtonT15=(RadioButton) findViewById(R.id.pri_ex_3_15);
                        radioButtonT16=(RadioButton) findViewById(R.id.pri_ex_3_16);
                        radioButtonT17=(RadioButton) findViewById(R.id.pri_ex_3_17);
                        radioButtonT18=(RadioButton) findViewById(R.id.pri_ex_3_18);
                        radioButtonT19=(RadioButton) findViewById(R.id.pri_ex_3_19);
                        radioButtonT20=(RadioButton) findViewById(R.id.pri_ex_3_20);
                        radioButtonT21=(RadioButton) findViewById(R.id.pri_ex_3_21);
                        radioButtonT22=(RadioButton) findViewById(R.id.pri_ex_3_22);
                        radioButtonT23=(RadioButton) findViewById(R.id.pri_ex_3_23);
                        radioButtonT24=(RadioButton) findViewById(R.id.pri_ex_3_24);
                        radioButtonT25=(RadioButton) findViewById(R.id.pri_ex_3_25);
                        radioButtonT26=(RadioButton) findViewById(R.id.pri_ex_3_26);
                        radioButtonT27=(RadioButton) findViewById(R.id.pri_ex_3_27);
                        radioButtonT28=(RadioButton) findViewById(R.id.pri_ex_3_28);
                        radioButtonT29=(RadioButton) findViewById(R.id.pri_ex_3_29);
                        radioButtonT30=(RadioButton) findViewById(R.id.pri_ex_3_30);

                        // One try covers both counting and colouring. The first exception skips
                        // everything after it in the block, shows a toast, and still goes on to
                        // the result dialog with whatever count has been reached.
                        try {

                            // Each checked correct option adds one point. A RadioGroup keeps at
                            // most one button checked, so each question adds 0 or 1 and the total
                            // stays between 0 and 30. For example, 26 checked correct options give
                            // count 26.
                            if(radioButtonT1.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT2.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT3.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT4.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT5.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT6.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT7.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT8.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT9.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT10.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT11.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT12.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT13.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT14.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT15.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT16.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT17.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT18.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT19.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT20.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT21.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT22.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT23.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT24.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT25.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT26.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT27.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT28.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT29.isChecked()){
                                count = count + 1;
                            }

                            if(radioButtonT30.isChecked()){
                                count = count + 1;
                            }

                            // حل الاسئله بعد الوقت

                            int childcount,i;

                            // Colouring pattern for a question: first every option in the group
                            // gets red text, then the correct option is set to green. The green
                            // call must come after the loop, or the loop would overwrite it with
                            // red.
                            childcount= (rg3_1).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_1).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Only the correct option ends up green, whether or not it was the one
                            // chosen. Every other option stays red.
                            radioButtonT1.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_2).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_2).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_3).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_3).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_4).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_4).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_5).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_5).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_6).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_6).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_7).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_7).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor( "#01ab3a"));

                            // The bound here is fixed at 4 instead of being read from rg3_8. The
                            // loop needs at least four RadioButton children in that group, or
                            // getChildAt returns null and the call throws into the catch.
                            childcount=4;
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_8).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_9).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_9).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_10).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_10).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_11).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_11).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_12).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_12).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_13).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_13).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_14).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_14).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor( "#01ab3a"));

                            // Question 15 uses background colours instead of text colours: every
                            // option's background is red, then the correct option's background is
                            // green.
                            childcount= (rg3_15).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_15).getChildAt(i);
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setBackgroundColor(Color.parseColor( "#01ab3a"));

                            // Question 16 gives all options red text and also a red background to
                            // the child at index 2. The correct option then gets a green
                            // background, while its text stays red.
                            childcount= (rg3_16).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_16).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                                if(i == 2){
                                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                                }
                            }
                            radioButtonT16.setBackgroundColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_17).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_17).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_18).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_18).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_19).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_19).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor( "#01ab3a"));

                            // Question 20 gives every option a red background, except that the
                            // child at index 3 gets red text on a white background. The correct
                            // option's background is then set to green, even if it is index 3.
                            childcount= (rg3_20).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_20).getChildAt(i);
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                                if(i == 3){
                                    button.setTextColor(Color.parseColor("#ce161d"));
                                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                            }
                            radioButtonT20.setBackgroundColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_21).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_21).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor( "#01ab3a"));

                            // Question 22 uses backgrounds only: red for every option, then green
                            // for the correct one.
                            childcount= (rg3_22).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_22).getChildAt(i);
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setBackgroundColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_23).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_23).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_24).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_24).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_25).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_25).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_26).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_26).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_27).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_27).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_28).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_28).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor( "#01ab3a"));

                            childcount= (rg3_29).getChildCount();
                            for(i = 0; i < childcount; i++){
                                RadioButton button = (RadioButton) (rg3_29).getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor( "#01ab3a"));

                            // The last loop uses its own index j, but the red-then-green pattern
                            // is the same as the other text-coloured questions.
                            childcount= (rg3_30).getChildCount();
                            for(int j = 0; j < childcount; j++){
                                RadioButton button = (RadioButton) (rg3_30).getChildAt(j);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor( "#01ab3a"));

                        }
                        catch (Exception e){
                            // The toast only reports that the try block stopped early. The dialog
                            // below is still shown with the partial or complete count.
                            Toast.makeText(Exam3.this,"Faild",Toast.LENGTH_LONG).show();
                        }
                        // The result dialog is built after grading. Its title is the score over
                        // 30; for count 26 it reads "... 26 / 30".
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam3.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+String.valueOf(count)+" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam3.this);
                        // Pass threshold: 25 or more correct shows the z_smile layout, and
                        // anything lower shows z_faile. So 25 shows smile and 24 shows faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        }
                        else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The empty listener adds an alert_done button. Clicking any AlertDialog
                        // button closes the dialog, so nothing more is needed.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // The dialog is skipped if the timer finishes while the activity is
                        // already finishing, since there would be no usable window to show it in.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }

                    }

                };
                // The timer starts counting down right after it is built. The first onTick arrives
                // almost at once with about 2,400,000 ms left, which shows "40:00".
                x.start();

            }

            catch(Exception e){
                // If building or starting the timer throws, only this toast is shown, and the
                // screen stays without a running countdown.
                Toast.makeText(this,"Xcount faild",Toast.LENGTH_LONG).show();
            }
        }
        if (t == -1) {
            // Cancelling stops further ticks and prevents onFinish from running. This is why
            // grading from the button cannot be followed by a second grading from the timer.
            x.cancel();
            Time.setText(finished);

        }
    }

    /**
     * Grading path for the result button. It locks the screen in the same way as the timer's
     * onFinish, then counts and colours the answers and shows the score. After it runs, result is
     * disabled, so it cannot be triggered again on this instance.
     */
    public void PrivateExamResult3Btn(View view) {

        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());

        // The timer is cancelled before counting, so its onFinish can never add the same answers
        // to count a second time.
        start30(-1);

        // As in onFinish, the correct options are looked up at grading time. A missing id leaves a
        // null field, and using it throws into the catch below.
        radioButtonT1=(RadioButton) findViewById(R.id.pri_ex_3_1);
        radioButtonT2=(RadioButton) findViewById(R.id.pri_ex_3_2);
        radioButtonT3=(RadioButton) findViewById(R.id.pri_ex_3_3);
        radioButtonT4=(RadioButton) findViewById(R.id.pri_ex_3_4);
        radioButtonT5=(RadioButton) findViewById(R.id.pri_ex_3_5);
        radioButtonT6=(RadioButton) findViewById(R.id.pri_ex_3_6);
        radioButtonT7=(RadioButton) findViewById(R.id.pri_ex_3_7);
        radioButtonT8=(RadioButton) findViewById(R.id.pri_ex_3_8);
        radioButtonT9=(RadioButton) findViewById(R.id.pri_ex_3_9);
        radioButtonT10=(RadioButton) findViewById(R.id.pri_ex_3_10);
        radioButtonT11=(RadioButton) findViewById(R.id.pri_ex_3_11);
        radioButtonT12=(RadioButton) findViewById(R.id.pri_ex_3_12);
        radioButtonT13=(RadioButton) findViewById(R.id.pri_ex_3_13);
        radioButtonT14=(RadioButton) findViewById(R.id.pri_ex_3_14);
        radioButtonT15=(RadioButton) findViewById(R.id.pri_ex_3_15);
        radioButtonT16=(RadioButton) findViewById(R.id.pri_ex_3_16);
        radioButtonT17=(RadioButton) findViewById(R.id.pri_ex_3_17);
        radioButtonT18=(RadioButton) findViewById(R.id.pri_ex_3_18);
        radioButtonT19=(RadioButton) findViewById(R.id.pri_ex_3_19);
        radioButtonT20=(RadioButton) findViewById(R.id.pri_ex_3_20);
        radioButtonT21=(RadioButton) findViewById(R.id.pri_ex_3_21);
        radioButtonT22=(RadioButton) findViewById(R.id.pri_ex_3_22);
        radioButtonT23=(RadioButton) findViewById(R.id.pri_ex_3_23);
        radioButtonT24=(RadioButton) findViewById(R.id.pri_ex_3_24);
        radioButtonT25=(RadioButton) findViewById(R.id.pri_ex_3_25);
        radioButtonT26=(RadioButton) findViewById(R.id.pri_ex_3_26);
        radioButtonT27=(RadioButton) findViewById(R.id.pri_ex_3_27);
        radioButtonT28=(RadioButton) findViewById(R.id.pri_ex_3_28);
        radioButtonT29=(RadioButton) findViewById(R.id.pri_ex_3_29);
        radioButtonT30=(RadioButton) findViewById(R.id.pri_ex_3_30);

        // Counting comes before colouring. If a colouring step throws, count already includes
        // every answered question.
        try {

            // One point per checked correct option, up to 30 in total. With no answers checked,
            // count stays 0 and the title reads "0 / 30".
            if(radioButtonT1.isChecked()){
                count = count + 1;
            }

            if(radioButtonT2.isChecked()){
                count = count + 1;
            }

            if(radioButtonT3.isChecked()){
                count = count + 1;
            }

            if(radioButtonT4.isChecked()){
                count = count + 1;
            }

            if(radioButtonT5.isChecked()){
                count = count + 1;
            }

            if(radioButtonT6.isChecked()){
                count = count + 1;
            }

            if(radioButtonT7.isChecked()){
                count = count + 1;
            }

            if(radioButtonT8.isChecked()){
                count = count + 1;
            }

            if(radioButtonT9.isChecked()){
                count = count + 1;
            }

            if(radioButtonT10.isChecked()){
                count = count + 1;
            }

            if(radioButtonT11.isChecked()){
                count = count + 1;
            }

            if(radioButtonT12.isChecked()){
                count = count + 1;
            }

            if(radioButtonT13.isChecked()){
                count = count + 1;
            }

            if(radioButtonT14.isChecked()){
                count = count + 1;
            }

            if(radioButtonT15.isChecked()){
                count = count + 1;
            }

            if(radioButtonT16.isChecked()){
                count = count + 1;
            }

            if(radioButtonT17.isChecked()){
                count = count + 1;
            }

            if(radioButtonT18.isChecked()){
                count = count + 1;
            }

            if(radioButtonT19.isChecked()){
                count = count + 1;
            }

            if(radioButtonT20.isChecked()){
                count = count + 1;
            }

            if(radioButtonT21.isChecked()){
                count = count + 1;
            }

            if(radioButtonT22.isChecked()){
                count = count + 1;
            }

            if(radioButtonT23.isChecked()){
                count = count + 1;
            }

            if(radioButtonT24.isChecked()){
                count = count + 1;
            }

            if(radioButtonT25.isChecked()){
                count = count + 1;
            }

            if(radioButtonT26.isChecked()){
                count = count + 1;
            }

            if(radioButtonT27.isChecked()){
                count = count + 1;
            }

            if(radioButtonT28.isChecked()){
                count = count + 1;
            }

            if(radioButtonT29.isChecked()){
                count = count + 1;
            }

            if(radioButtonT30.isChecked()){
                count = count + 1;
            }

            // حل الاسئله بعد الوقت

            int childcount,i;

            // Red text on every option first, then green on the correct option. Reversing the two
            // steps would leave the correct option red.
            childcount= (rg3_1).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_1).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_2).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_2).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_3).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_3).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_4).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_4).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_5).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_5).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_6).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_6).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
                // In this path, question 6 also gets a red background on the child at index 0, on
                // top of the red text. The timer's onFinish path does not set this background.
                if(i == 0){
                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                }
            }
            radioButtonT6.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_7).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_7).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor( "#01ab3a"));

            // As in onFinish, the bound for rg3_8 is fixed at 4 and does not come from the group's
            // child count.
            childcount=4;
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_8).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_9).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_9).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_10).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_10).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_11).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_11).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_12).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_12).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_13).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_13).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_14).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_14).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor( "#01ab3a"));

            // Question 15 is coloured by background here as well: red on every option, then green
            // on the correct one.
            childcount= (rg3_15).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_15).getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setBackgroundColor(Color.parseColor( "#01ab3a"));

            // Question 16: red text on every option, a red background on index 2, then a green
            // background on the correct option.
            childcount= (rg3_16).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_16).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
                if(i == 2){
                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                }
            }
            radioButtonT16.setBackgroundColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_17).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_17).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_18).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_18).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_19).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_19).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor( "#01ab3a"));

            // Question 20: red backgrounds on every option, red text on a white background for
            // index 3, then a green background on the correct option.
            childcount= (rg3_20).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_20).getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
                if(i == 3){
                    button.setTextColor(Color.parseColor("#ce161d"));
                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            radioButtonT20.setBackgroundColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_21).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_21).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor( "#01ab3a"));

            // Question 22 uses only backgrounds: red on every option, then green on the correct
            // one.
            childcount= (rg3_22).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_22).getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setBackgroundColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_23).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_23).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_24).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_24).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_25).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_25).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_26).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_26).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_27).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_27).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_28).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_28).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_29).getChildCount();
            for(i = 0; i < childcount; i++){
                RadioButton button = (RadioButton) (rg3_29).getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor( "#01ab3a"));

            childcount= (rg3_30).getChildCount();
            for(int j = 0; j < childcount; j++){
                RadioButton button = (RadioButton) (rg3_30).getChildAt(j);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor( "#01ab3a"));

        }
        catch (Exception e){
            // An exception during counting or colouring only shows this toast. The score dialog
            // below still opens with the current count.
            Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();
        }
        // Same result dialog as the timer path: the score over 30 in the title, and the z_smile
        // layout at 25 or more, otherwise z_faile.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+String.valueOf(count)+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }
        else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The dialog is not shown if the activity is already finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }

    }


    /**
     * Starts a new Exam3 with its own zero score and a fresh 40-minute timer. This method does not
     * finish the current instance.
     */
    public void RetakeButtonPri_3(View view) {
        Intent retake = new Intent(this, Exam3.class);
        startActivity(retake);
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets the worker thread leave its loop after its current sleep of up to
        // 5 seconds.
        super.onDestroy();
        isRunning = false;
        // The timer is cancelled so that neither onTick nor onFinish touches views or shows a
        // dialog after the screen is gone.
        x.cancel();
        // The banner is destroyed last, after the timer and worker have been told to stop.
        adView.destroy();

        // This only asks the JVM to run garbage collection. The cache cleanup below does not
        // depend on it.
        Runtime.getRuntime().gc();
        try {
            // Empties the app's cache directory each time this screen is destroyed. Failures show a
            // toast and are otherwise ignored.
            clearApplicationData();
        } catch (Exception e) {
            // The toast reports a failure, and onDestroy then returns normally.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        // onStart runs on first launch and each time the screen becomes visible again, so the
        // cleanup below repeats every time the user returns.
        super.onStart();

        // Also empties it on every start, so nothing the app cached on disk outside lib survives
        // into the exam screen.
        Runtime.getRuntime().gc();
        // Any exception from the cleanup is turned into a toast, so a failed deletion does not
        // stop the screen from starting.
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }


    // هذه الدالة تقوم بحذف ملفات مجلد cache للتطبيق ما عدا lib (نستدعيها في onStart و onDestroy)
    public void clearApplicationData() {
        // getCacheDir gives the app's internal cache directory.
        File cache = getCacheDir();
        // Every entry in the cache directory except lib is removed. The directory itself and the
        // app's data beside it stay.
        File appDir = cache;
        // If the cache directory does not exist, there is nothing to clear and the method returns
        // without changes.
        if (appDir.exists()) {
            // list returns only the names of the direct entries, so each one is turned back into a
            // File under the cache directory before deletion.
            String[] children = appDir.list();
            for (String s : children) {
                // The comparison is exact and case-sensitive: only an entry named exactly "lib" is
                // kept.
                if (!s.equals("lib")) {
                    // The return value of deleteDir is ignored. A partly failed deletion is still
                    // followed by the log line below.
                    deleteDir(new File(appDir, s));
                    // The logged path is fixed text with the entry name appended, not the real
                    // cache path.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth-first: each child is removed before its parent, because File.delete only
     * removes empty directories. For directory a holding files x and y, x and y are deleted first,
     * then a, and the result is true. The first child that fails makes the method return false,
     * leaving later siblings and the directory itself in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Each child is handled by a recursive call, so nested directories of any depth are
            // emptied before they are deleted.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file, the loop is skipped and this call deletes it directly. For a
        // directory, this runs only after all its children were deleted, and its result is
        // returned to the caller.
        return dir.delete();
    }
}
