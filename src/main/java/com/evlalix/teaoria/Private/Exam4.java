/*
 * Runs a timed 30-question multiple-choice exam on one screen. onCreate finds the thirty radio
 * groups and starts a 40-minute CountDownTimer through start30(1). It also starts a background
 * thread that, every five seconds, posts a connectivity check to the main thread to switch between
 * the ad banner and a fallback text. Grading runs either when the result button calls
 * PrivateExamResult1Btn or when the timer's onFinish fires. Both paths lock the result button,
 * show the retake button, cancel the timer with start30(-1), add one to the shared count field for
 * each checked answer button, recolor every option and show a dialog with count out of 30. The up
 * button, onBackPressed and the back key all open the same confirm-to-leave dialog, and the cache
 * directory is emptied through clearApplicationData on every onStart and in onDestroy.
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

public class Exam4 extends AppCompatActivity {

    ScrollView scrollView;
    AdView adView;

    int state=0;
    /**
     * Countdown created and started by start30(1) from onCreate. start30(-1) and onDestroy both
     * call cancel on it, so they rely on onCreate having assigned it first.
     */
    CountDownTimer x;
    /**
     * Once grading runs, result is disabled, greyed and relabelled with exam_finished, and renew
     * is made visible so the user can start a new attempt.
     */
    Button result,renew;
    /**
     * Time shows the mm:ss countdown and then the finished text. r_time is hidden when grading
     * runs. tv2 is the text shown in place of the ad while the device is offline.
     */
    TextView Time , r_time ,tv2;

    /**
     * One button per question, looked up by ids pri_ex_4_1 to pri_ex_4_30 only when grading runs.
     * Each one that is checked adds one to count, and each is recolored #01ab3a after the other
     * options in its group have been colored #ce161d.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,
            radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,
            radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,
            radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,
            radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,
            radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * Resource strings read once in onCreate. finished goes into Time when the timer ends or is
     * cancelled, exam_finished becomes the result button's label, and alert_done labels the result
     * dialog's button.
     */
    String finished , exam_finished ,exit ,alert_done;

    /**
     * count is the score shown in the result dialog. It starts at 0 for each activity instance,
     * and each grading pass adds one per checked answer button.
     */
    int count,Exam_Marks;
    String exam_f;

    /**
     * The thirty option groups, one per question, found in onCreate. Grading walks each group's
     * children to color them before the group's answer button is recolored.
     */
    RadioGroup rg4_1,rg4_2,rg4_3,rg4_4,rg4_5,rg4_6,rg4_7,rg4_8,rg4_9,rg4_10,
            rg4_11,rg4_12,rg4_13,rg4_14,rg4_15,rg4_16,rg4_17,rg4_18,rg4_19,rg4_20,
            rg4_21,rg4_22,rg4_23,rg4_24,rg4_25,rg4_26,rg4_27,rg4_28,rg4_29,rg4_30;

    /**
     * Created during construction of the activity, which happens on the main thread. Because of
     * that, the Runnables the polling thread posts here run on the main thread, where views may be
     * changed.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the polling thread. The main thread clears it in onDestroy, and the thread
     * leaves its loop at the next check, which comes after its current sleep and post.
     */
    boolean isRunning = true;


    /**
     * Order matters here: the layout must be set before any findViewById. The timer is started
     * only after every view its onFinish touches at once (Time, r_time, result, renew and the
     * groups) has been found. Ads and the connectivity polling thread are set up last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pri_ex_4);

        // Keeps the display from turning off while this window is visible, so the screen stays on
        // for the whole 40-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setDisplayOptions replaces every display option with DISPLAY_SHOW_CUSTOM alone. The
        // up-arrow option set further down must therefore come after this call, or it would be
        // cleared again.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // The bar shows the bbar_ex_4 layout as its custom view; DISPLAY_SHOW_CUSTOM above is what
        // makes it visible.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_4);

        ActionBar actionBar = getSupportActionBar();
        // With the home button enabled and shown as up, tapping it reaches onOptionsItemSelected
        // as android.R.id.home, which opens the leave-exam dialog.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time = (TextView) findViewById(R.id.countDown4);

        result = (Button) findViewById(R.id.resultButtonPri_4);

        renew = (Button) findViewById(R.id.retakeButtonPri_4);

        // Strings are resolved once here so the timer callback and the grading code can use them
        // without another resource lookup.
        finished = getResources().getString(R.string.time_finished);

        alert_done = getResources().getString(R.string.alert_done);

        exam_finished = getResources().getString(R.string.exam_finished);

        exit = getResources().getString(R.string.exit_exam);

        r_time = (TextView) findViewById(R.id.r_time_tv4);

        // Each group is bound once. The grading code reads their children by index, so each must
        // exist in pri_ex_4 under the matching id.
        rg4_1 = (RadioGroup) findViewById(R.id.rg4_1);
        rg4_2 = (RadioGroup) findViewById(R.id.rg4_2);
        rg4_3 = (RadioGroup) findViewById(R.id.rg4_3);
        rg4_4 = (RadioGroup) findViewById(R.id.rg4_4);
        rg4_5 = (RadioGroup) findViewById(R.id.rg4_5);
        rg4_6 = (RadioGroup) findViewById(R.id.rg4_6);
        rg4_7 = (RadioGroup) findViewById(R.id.rg4_7);
        rg4_8 = (RadioGroup) findViewById(R.id.rg4_8);
        rg4_9 = (RadioGroup) findViewById(R.id.rg4_9);
        rg4_10 = (RadioGroup) findViewById(R.id.rg4_10);
        rg4_11 = (RadioGroup) findViewById(R.id.rg4_11);
        rg4_12 = (RadioGroup) findViewById(R.id.rg4_12);
        rg4_13 = (RadioGroup) findViewById(R.id.rg4_13);
        rg4_14 = (RadioGroup) findViewById(R.id.rg4_14);
        rg4_15 = (RadioGroup) findViewById(R.id.rg4_15);
        rg4_16 = (RadioGroup) findViewById(R.id.rg4_16);
        rg4_17 = (RadioGroup) findViewById(R.id.rg4_17);
        rg4_18 = (RadioGroup) findViewById(R.id.rg4_18);
        rg4_19 = (RadioGroup) findViewById(R.id.rg4_19);
        rg4_20 = (RadioGroup) findViewById(R.id.rg4_20);
        rg4_21 = (RadioGroup) findViewById(R.id.rg4_21);
        rg4_22 = (RadioGroup) findViewById(R.id.rg4_22);
        rg4_23 = (RadioGroup) findViewById(R.id.rg4_23);
        rg4_24 = (RadioGroup) findViewById(R.id.rg4_24);
        rg4_25 = (RadioGroup) findViewById(R.id.rg4_25);
        rg4_26 = (RadioGroup) findViewById(R.id.rg4_26);
        rg4_27 = (RadioGroup) findViewById(R.id.rg4_27);
        rg4_28 = (RadioGroup) findViewById(R.id.rg4_28);
        rg4_29 = (RadioGroup) findViewById(R.id.rg4_29);
        rg4_30 = (RadioGroup) findViewById(R.id.rg4_30);

        // Passing 1 creates and starts the 40-minute timer. Its callbacks are delivered later
        // through the main thread's message queue, so scrollView, set a few lines below, is
        // already assigned by the time onFinish scrolls it.
        start30(1);
        
        // Initializes the Mobile Ads SDK before the banner below makes its first request.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        tv2= (TextView) findViewById(R.id.text_pri_4);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_4);
        adView = (AdView) findViewById(R.id.pri_4_ad);
        // A single request is loaded into the banner from the pri_4_ad view. After that, the
        // polling thread only toggles its visibility.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the fallback text when offline
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checks isRunning once per pass. A pass is a five-second sleep followed by one
                // post to the main thread.
                while (isRunning) {
                    try {
                        // Sleeping here, off the main thread, keeps the UI responsive. An
                        // InterruptedException lands in the empty catch below, and the loop simply
                        // carries on.
                        Thread.sleep(5000);
                        // The connectivity check and the view changes run on the main thread
                        // through mHandler, since views must not be touched from this worker
                        // thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline: the banner is removed from layout, tv2 is shown, and
                                // the bottom padding shrinks to 55dp. Online: the banner is shown,
                                // tv2 is removed, and the bottom padding grows to 100dp.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. With density 2.0, 55dp
                                    // gives (int)(110 + 0.5) = 110 px and 28dp gives (int)(56 +
                                    // 0.5) = 56 px.
                                    int dpAsPixelsf = (int) (55*scale + 0.5f);
                                    int dpAsPixels2 = (int) (28*scale + .5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,dpAsPixels2,0,dpAsPixelsf);
                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // With density 2.0, 100dp gives (int)(200 + 0.5) = 200 px. The
                                    // extra bottom room is for the visible banner.
                                    int dpAsPixelsp = (int) (100*scale + 0.5f);
                                    int dpAsPixels2 = (int) (28*scale + .5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,dpAsPixels2,0,dpAsPixelsp);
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
     * Pauses the banner before the activity itself pauses, so the ad stops refreshing while the
     * screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner after the activity has resumed, undoing the pause above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting.
     * getActiveNetworkInfo returns null when there is no default network, and the first operand
     * covers that case before isConnectedOrConnecting is reached.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    /**
     * Only the up/home item is handled here. Tapping it asks for confirmation instead of leaving
     * at once.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                // Inflated fresh on each tap with no parent, because the builder becomes the
                // view's parent once the dialog is shown.
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog, so the exam and its timer keep
                // running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // The positive button finishes the activity without grading. onDestroy then
                // cancels the timer, so onFinish does not fire afterwards.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                });
                // Skips showing the dialog when the activity is already finishing, since a dialog
                // cannot be attached to a window that is going away.
                if (!isFinishing()) {
                    alertDialog.show();
                }

                // Returning true marks the home item as consumed, so no default up navigation
                // follows.
                return true;
            default:
                // Any other item falls through to the default handling.
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * super.onBackPressed is never called, so a back press alone never leaves the exam. Only the
     * dialog's positive button finishes the activity.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }

    }


    /**
     * For KEYCODE_BACK this shows the leave dialog and returns true without calling super, so the
     * default handling for that key does not run. Every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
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
     * t == 1 creates and starts the timer. t == -1 cancels it and shows the finished text. Any
     * other value does nothing, because the two checks are independent ifs.
     */
    public void start30(int t){

        if (t==1){

            try {

                // 2400000 ms is 40 minutes, with a tick every 1000 ms.
                x = new CountDownTimer(2400000, 1000) {

                    public void onTick(long millisUntilFinished1) {

                        long millis = millisUntilFinished1;
                        // Formats the remaining time as minutes within the hour and seconds within
                        // the minute. For 125000 ms, toMinutes gives 2 and toHours gives 0, so
                        // minutes are 2. toSeconds gives 125, minus 2×60, so seconds are 5, which
                        // shows as "02:05". At the start, 2400000 ms shows as "40:00".
                        String hms = String.format("%02d:%02d",

                                TimeUnit.MILLISECONDS.toMinutes(millis) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),

                                TimeUnit.MILLISECONDS.toSeconds(millis) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        Time.setText(hms);

                    }

                    // Time ran out, so this grades whatever is checked, using the same steps as
                    // PrivateExamResult1Btn.
                    public void onFinish() {

                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling and making the button non-clickable stops a later tap from
                        // running PrivateExamResult1Btn and grading a second time.
                        result.setEnabled(false);


                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the content to the vertical offset equal to the ScrollView's own
                        // top edge within its parent. When that edge is 0, this is the top of the
                        // questions.
                        scrollView.scrollTo(0,scrollView.getTop());
                        // The timer has already finished, so cancel has no effect here. Time is
                        // set to the finished text again.
                        start30(-1);

                        // The answer buttons are looked up now rather than in onCreate. All thirty
                        // must exist in the layout, or the isChecked calls below throw inside the
                        // try.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_4_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_4_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_4_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_4_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_4_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_4_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_4_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_4_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_4_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_4_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_4_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_4_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_4_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_4_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_4_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_4_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_4_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_4_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_4_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_4_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_4_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_4_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_4_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_4_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_4_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_4_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_4_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_4_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_4_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_4_30);



                        // An exception anywhere in scoring or coloring skips the rest of this
                        // block and shows a "Faild" toast. The result dialog below still appears,
                        // with count as it stood when the exception was thrown.
                        try {

                            // Each question adds at most one point, so a single pass adds between
                            // 0 and 30 to count.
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
                        // In each group, every option is colored #ce161d first. The answer button
                        // is colored #01ab3a afterwards, so it keeps that color. Reversing the
                        // order would overwrite it.
                        int childcount1 = rg4_1.getChildCount();
                         for (int i = 0; i < childcount1; i++) {
                             RadioButton button = (RadioButton) rg4_1.getChildAt(i);
                             button.setTextColor(Color.parseColor("#ce161d"));
                         }
                         radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount2 = rg4_2.getChildCount();
                        for (int i = 0; i < childcount2; i++) {
                            RadioButton button = (RadioButton) rg4_2.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount3 = rg4_3.getChildCount();
                        for (int i = 0; i < childcount3; i++) {
                            RadioButton button = (RadioButton) rg4_3.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount4 = rg4_4.getChildCount();
                        for (int i = 0; i < childcount4; i++) {
                            RadioButton button = (RadioButton) rg4_4.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount5 = rg4_5.getChildCount();
                        for (int i = 0; i < childcount5; i++) {
                            RadioButton button = (RadioButton) rg4_5.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount6 = rg4_6.getChildCount();
                        for (int i = 0; i < childcount6; i++) {
                            RadioButton button = (RadioButton) rg4_6.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount7 = rg4_7.getChildCount();
                        for (int i = 0; i < childcount7; i++) {
                            RadioButton button = (RadioButton) rg4_7.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                        // Group 8 uses a fixed count of 4 instead of getChildCount. Options 0 to 2
                        // get a #ce161d background. Option 3 gets #ce161d text on a #ffffff
                        // background. The answer button's background then becomes #01ab3a.
                        int childcount8 = 4;
                        for (int i = 0; i < childcount8; i++) {
                            RadioButton button = (RadioButton) rg4_8.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                            if ((i==3)){
                                button.setTextColor(Color.parseColor("#ce161d"));
                                button.setBackgroundColor(Color.parseColor("#ffffff"));
                            }
                        }
                        radioButtonT8.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount9 = rg4_9.getChildCount();
                        for (int i = 0; i < childcount9; i++) {
                            RadioButton button = (RadioButton) rg4_9.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                        // Groups 10 to 13 and 27 are marked through background color rather than
                        // text color, with the answer button's background set last.
                        int childcount10 = rg4_10.getChildCount();
                        for (int i = 0; i < childcount10; i++) {
                            RadioButton button = (RadioButton) rg4_10.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT10.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount11 = rg4_11.getChildCount();
                        for (int i = 0; i < childcount11; i++) {
                            RadioButton button = (RadioButton) rg4_11.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT11.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount12 = rg4_12.getChildCount();
                        for (int i = 0; i < childcount12; i++) {
                            RadioButton button = (RadioButton) rg4_12.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT12.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount13 = rg4_13.getChildCount();
                        for (int i = 0; i < childcount13; i++) {
                            RadioButton button = (RadioButton) rg4_13.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT13.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount14 = rg4_14.getChildCount();
                        for (int i = 0; i < childcount14; i++) {
                            RadioButton button = (RadioButton) rg4_14.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount15 = rg4_15.getChildCount();
                        for (int i = 0; i < childcount15; i++) {
                            RadioButton button = (RadioButton) rg4_15.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount16 = rg4_16.getChildCount();
                        for (int i = 0; i < childcount16; i++) {
                            RadioButton button = (RadioButton) rg4_16.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount17 = rg4_17.getChildCount();
                        for (int i = 0; i < childcount17; i++) {
                            RadioButton button = (RadioButton) rg4_17.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                        // Group 18 loops over a fixed 4 options and colors their text #ce161d. The
                        // answer button is marked by background #01ab3a, so its text keeps
                        // #ce161d.
                        int childcount18 = 4;
                        for (int i = 0; i < childcount18; i++) {
                            RadioButton button = (RadioButton) rg4_18.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT18.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount19 = rg4_19.getChildCount();
                        for (int i = 0; i < childcount19; i++) {
                            RadioButton button = (RadioButton) rg4_19.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount20 = rg4_20.getChildCount();
                        for (int i = 0; i < childcount20; i++) {
                            RadioButton button = (RadioButton) rg4_20.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                            // In group 20, every option's text becomes #ce161d, and the option at
                            // index 1 also gets a #ce161d background. The answer button's
                            // background is then set to #01ab3a.
                            if (i==1) {
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                        }
                        radioButtonT20.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount21 = rg4_21.getChildCount();
                        for (int i = 0; i < childcount21; i++) {
                            RadioButton button = (RadioButton) rg4_21.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount22 = rg4_22.getChildCount();
                        for (int i = 0; i < childcount22; i++) {
                            RadioButton button = (RadioButton) rg4_22.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount23 = rg4_23.getChildCount();
                        for (int i = 0; i < childcount23; i++) {
                            RadioButton button = (RadioButton) rg4_23.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount24 = rg4_24.getChildCount();
                        for (int i = 0; i < childcount24; i++) {
                            RadioButton button = (RadioButton) rg4_24.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount25 = rg4_25.getChildCount();
                        for (int i = 0; i < childcount25; i++) {
                            RadioButton button = (RadioButton) rg4_25.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount26 = rg4_26.getChildCount();
                        for (int i = 0; i < childcount26; i++) {
                            RadioButton button = (RadioButton) rg4_26.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount27 = rg4_27.getChildCount();
                        for (int i = 0; i < childcount27; i++) {
                            RadioButton button = (RadioButton) rg4_27.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT27.setBackgroundColor(Color.parseColor("#01ab3a"));

                        int childcount28 = rg4_28.getChildCount();
                        for (int i = 0; i < childcount28; i++) {
                            RadioButton button = (RadioButton) rg4_28.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount29 = rg4_29.getChildCount();
                        for (int i = 0; i < childcount29; i++) {
                            RadioButton button = (RadioButton) rg4_29.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount30 = rg4_30.getChildCount();
                        for (int i = 0; i < childcount30; i++) {
                            RadioButton button = (RadioButton) rg4_30.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Reached when a lookup returned null or a child could not be cast to
                            // RadioButton. Only the remaining coloring is lost.
                            Toast.makeText(Exam4.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // The dialog is built with Exam4.this because this code runs inside the
                        // anonymous CountDownTimer, where plain this is the timer.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam4.this);

                        // The title shows the score against a fixed 30. With count 27, the text
                        // after the label reads "27 / 30".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
                        LayoutInflater factory = LayoutInflater.from(Exam4.this);
                        // 25 is the pass mark. With count 25 the z_smile view is shown, and with
                        // 24 the z_faile view is shown.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener has no body; the dialog closes on the button press by
                        // itself.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });

                        // Time can run out after the user has left the screen, so the dialog is
                        // shown only if the activity is not finishing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();

            }catch (Exception e){
                // Reached only if creating or starting the timer throws. In that case no countdown
                // runs and grading happens only from the result button.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        if (t==-1){
            // Cancelling stops further onTick calls and prevents onFinish from firing. This is
            // what keeps a graded exam from being graded again when the 40 minutes end.
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Grades immediately when tapped. The public method taking a View has the signature an
     * android:onClick handler needs. It runs the same lock-out, scoring, coloring and dialog as
     * onFinish.
     */
    public void PrivateExamResult1Btn(View clicked) {

        // Turning the button off at once means a second tap cannot add the checked answers to
        // count again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());

        // Cancels the timer before scoring, so onFinish cannot later add a second pass to count.
        start30(-1);

        // As in onFinish, the buttons are looked up only when grading runs.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_4_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_4_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_4_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_4_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_4_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_4_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_4_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_4_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_4_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_4_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_4_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_4_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_4_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_4_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_4_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_4_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_4_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_4_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_4_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_4_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_4_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_4_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_4_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_4_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_4_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_4_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_4_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_4_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_4_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_4_30);

        // Same failure rule as in onFinish: an exception stops scoring and coloring where it
        // occurs, shows a toast, and the dialog still reports count.
        try {

            // One point per checked answer button, from 0 to 30 per pass.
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
            // Each group is first colored #ce161d, and its answer button is then set to #01ab3a.
            // The answer color must come second to stay visible.
            int childcount1 = rg4_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rg4_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg4_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rg4_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg4_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rg4_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg4_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rg4_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg4_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rg4_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg4_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rg4_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rg4_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rg4_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // Like the timer path, group 8 assumes exactly four options and treats index 3
            // specially: text #ce161d on a #ffffff background.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rg4_8.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
                if ((i==3)){
                    button.setTextColor(Color.parseColor("#ce161d"));
                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
            radioButtonT8.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount9 = rg4_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rg4_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            int childcount10 = rg4_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rg4_10.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount11 = rg4_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rg4_11.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg4_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rg4_12.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg4_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rg4_13.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg4_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rg4_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg4_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rg4_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rg4_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rg4_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rg4_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rg4_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // Group 18 colors the text of four options and then marks only the answer's
            // background.
            int childcount18 = 4;
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rg4_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount19 = rg4_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rg4_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            // Group 20 adds a #ce161d background to the option at index 1 before the answer's
            // background becomes #01ab3a.
            int childcount20 = rg4_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rg4_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
                if (i==1) {
                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                }
            }
            radioButtonT20.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg4_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rg4_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rg4_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rg4_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg4_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rg4_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg4_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rg4_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rg4_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rg4_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg4_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rg4_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rg4_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rg4_27.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount28 = rg4_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rg4_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rg4_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rg4_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rg4_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rg4_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            Toast.makeText(Exam4.this, "Faild", Toast.LENGTH_LONG).show();
        }

        // Here this code runs directly in the activity, and Exam4.this is the same object as this.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam4.this);

        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
        LayoutInflater factory = LayoutInflater.from(Exam4.this);
        // The pass mark is again 25 out of 30, choosing between the z_smile and z_faile views.
        if (count >=25){
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }else{
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });

        if (!isFinishing()) {
            alertDialog.show();
        }


    }
    /**
     * Starts a fresh Exam4 with a new timer and zero count. The current instance is not finished,
     * so it remains beneath the new one in the back stack.
     */
    public void RetakeButtonPri_1(View v) {
        Intent retake = new Intent(Exam4.this, Exam4.class);
        startActivity(retake);
    }


    /**
     * Clears isRunning so the polling thread stops, then empties the cache as onStart does.
     */
    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the cleanup below only touches this class's own objects.
        super.onDestroy();
        // Lets the polling thread fall out of its loop after its current sleep.
        isRunning = false;
        // Stops the countdown, so onFinish cannot grade or show a dialog for a destroyed activity.
        x.cancel();
        // Releases the banner's resources; after this the view must not be loaded again.
        adView.destroy();
        // Only requests a collection; the runtime decides whether one happens.
        Runtime.getRuntime().gc();
        try {
            // Any exception from clearing the cache is turned into a toast so onDestroy still
            // completes.
            clearApplicationData();
        }catch (Exception e){
            Toast.makeText(Exam4.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Runs every time the activity becomes visible, including each return from the background, so
     * clearApplicationData empties the app's cache again on each of these as well as at startup.
     * Any exception from it is shown as a toast and the lifecycle continues.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Like the call in onDestroy, this is only a request to the runtime to collect garbage.
        Runtime.getRuntime().gc();
        try {
            // On a first launch this runs before the user sees the exam; later it runs on each
            // return to the foreground.
            clearApplicationData();
        }catch (Exception e){
            Toast.makeText(Exam4.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }


    // Deletes everything in the app's cache directory except a "lib" entry
    public void clearApplicationData() {
        // Every entry in the cache directory except one named "lib" is deleted. Shared
        // preferences, databases and files sit beside the cache, so they survive this call.
        File cache = getCacheDir();
        // The cache directory is used directly as the folder to clear.
        File appDir = cache;
        // If the directory does not exist, there is nothing to clear and the method returns
        // without deleting anything.
        if (appDir.exists()) {
            // File.list returns null when the directory cannot be read. The loop would then throw,
            // and both callers catch that and show a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // Entries are matched by exact name, so "lib" is kept but "Lib" or "lib2" would be
                // deleted.
                if (!s.equals("lib")) {
                    // Each entry is deleted through deleteDir, which also handles plain files.
                    deleteDir(new File(appDir, s));
                    // The path in this log line is fixed text plus the entry name; it is not built
                    // from getCacheDir.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }


    /**
     * Deletes a file, or a directory with everything under it, depth first. It returns true only
     * if the final delete of dir succeeds, and false as soon as any child fails.
     */
    public static boolean deleteDir(File dir) {
        // Plain files skip the loop and go straight to the delete at the end.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Each child is removed first because File.delete fails on a directory that is not
            // empty.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted. Later children and dir itself
                // are left in place, and false is returned.
                if (!success) {
                    return false;
                }
            }
        }
        // For a directory this works only once every child has been removed above; for a file it
        // is the only step.
        return dir.delete();
    }


}
