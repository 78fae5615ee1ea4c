/*
 * Runs one timed, 30-question multiple-choice exam screen and grades it either when the user asks
 * for the result or when the 40-minute countdown runs out. onCreate looks up the views, starts the
 * countdown through start30(1), loads a banner ad and starts a background thread that re-checks
 * connectivity every 5 seconds. Grading in result_25moto and in the timer's onFinish does the same
 * steps: stop the timer, add one to count for each checked correct answer, colour the options,
 * then show a score dialog. Leaving the screen, by the Up button or the back key, always goes
 * through a yes/no confirmation dialog first.
 */
package com.evlalix.teaoria.motocycle;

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

public class Exam25 extends AppCompatActivity {

    /**
     * The running countdown. start30(1) creates and starts it, and both start30(-1) and onDestroy
     * cancel it, so those calls expect it to be non-null.
     */
    CountDownTimer x;
    /**
     * Time shows the remaining mm:ss and then the finished text. tv2 is the text shown in place of
     * the ad while the device is offline.
     */
    TextView Time, tv2;
    /**
     * These strings are read from resources in onCreate, before the timer starts, because the
     * timer's onFinish and the grading code set them into views.
     */
    String finished;
    String alert_done;
    String exam_f;
    String exam_finished;
    String exit;
    /**
     * Scrolled back to the top when grading ends. Its bottom padding is resized by the
     * connectivity check so the content clears the ad or the offline text.
     */
    ScrollView scrollView;
    /**
     * The score for this activity instance. As a field it starts at 0. Each grading pass adds to
     * it and nothing here sets it back, which is why a retake opens a new instance instead of
     * reusing this one.
     */
    int count;
    /**
     * result is disabled and greyed once grading runs. renew is made visible at the same moment so
     * the exam can be retaken.
     */
    Button result;
    Button renew;
    /**
     * Hidden at grading time, together with the greyed result button.
     */
    TextView r_time;
    /**
     * radioButtonTN holds the correct option of question N. These fields stay null until grading
     * looks them up, so they must not be read before result_25moto or onFinish runs.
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
     * rgmoto25_N is the option group of question N. Grading walks its children to paint them, so
     * every child must be a RadioButton for the cast in those loops to succeed.
     */
    RadioGroup rgmoto25_1;
    RadioGroup rgmoto25_2;
    RadioGroup rgmoto25_3;
    RadioGroup rgmoto25_4;
    RadioGroup rgmoto25_5;
    RadioGroup rgmoto25_6;
    RadioGroup rgmoto25_7;
    RadioGroup rgmoto25_8;
    RadioGroup rgmoto25_9;
    RadioGroup rgmoto25_10;
    RadioGroup rgmoto25_11;
    RadioGroup rgmoto25_12;
    RadioGroup rgmoto25_13;
    RadioGroup rgmoto25_14;
    RadioGroup rgmoto25_15;
    RadioGroup rgmoto25_16;
    RadioGroup rgmoto25_17;
    RadioGroup rgmoto25_18;
    RadioGroup rgmoto25_19;
    RadioGroup rgmoto25_20;
    RadioGroup rgmoto25_21;
    RadioGroup rgmoto25_22;
    RadioGroup rgmoto25_23;
    RadioGroup rgmoto25_24;
    RadioGroup rgmoto25_25;
    RadioGroup rgmoto25_26;
    RadioGroup rgmoto25_27;
    RadioGroup rgmoto25_28;
    RadioGroup rgmoto25_29;
    RadioGroup rgmoto25_30;

    AdView adView;
    /**
     * Built in a field initializer while the activity is being constructed on the main thread, so
     * it is bound to the main looper and the runnables posted to it may touch views.
     */
    Handler mHandler = new Handler();
    /**
     * Loop condition of the connectivity thread. onDestroy clears it to let that thread end.
     */
    boolean isRunning = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_25);
        ActionBar actionBar = getSupportActionBar();
        // Switches the action bar to show only the custom view from bbar_ex_25. The next two calls
        // then add the Up arrow, whose press arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_25);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display from sleeping while this window is shown, so the screen stays on
        // during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Must be assigned before start30 runs, since every tick writes the remaining time into
        // it.
        Time = findViewById(R.id.countDown25moto);

        result = findViewById(R.id.resultButtonPri_25moto);
        renew = findViewById(R.id.retakeButtonPri_25moto);
        // Read once here so that onFinish and result_25moto can use the values without further
        // resource lookups.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        r_time = findViewById(R.id.r_time_tv25moto);

        // All 30 option groups are looked up now and kept for the colouring loops at grading time.
        rgmoto25_1 = findViewById(R.id.rgmoto25_1);
        rgmoto25_2 = findViewById(R.id.rgmoto25_2);
        rgmoto25_3 = findViewById(R.id.rgmoto25_3);
        rgmoto25_4 = findViewById(R.id.rgmoto25_4);
        rgmoto25_5 = findViewById(R.id.rgmoto25_5);
        rgmoto25_6 = findViewById(R.id.rgmoto25_6);
        rgmoto25_7 = findViewById(R.id.rgmoto25_7);
        rgmoto25_8 = findViewById(R.id.rgmoto25_8);
        rgmoto25_9 = findViewById(R.id.rgmoto25_9);
        rgmoto25_10 = findViewById(R.id.rgmoto25_10);
        rgmoto25_11 = findViewById(R.id.rgmoto25_11);
        rgmoto25_12 = findViewById(R.id.rgmoto25_12);
        rgmoto25_13 = findViewById(R.id.rgmoto25_13);
        rgmoto25_14 = findViewById(R.id.rgmoto25_14);
        rgmoto25_15 = findViewById(R.id.rgmoto25_15);
        rgmoto25_16 = findViewById(R.id.rgmoto25_16);
        rgmoto25_17 = findViewById(R.id.rgmoto25_17);
        rgmoto25_18 = findViewById(R.id.rgmoto25_18);
        rgmoto25_19 = findViewById(R.id.rgmoto25_19);
        rgmoto25_20 = findViewById(R.id.rgmoto25_20);
        rgmoto25_21 = findViewById(R.id.rgmoto25_21);
        rgmoto25_22 = findViewById(R.id.rgmoto25_22);
        rgmoto25_23 = findViewById(R.id.rgmoto25_23);
        rgmoto25_24 = findViewById(R.id.rgmoto25_24);
        rgmoto25_25 = findViewById(R.id.rgmoto25_25);
        rgmoto25_26 = findViewById(R.id.rgmoto25_26);
        rgmoto25_27 = findViewById(R.id.rgmoto25_27);
        rgmoto25_28 = findViewById(R.id.rgmoto25_28);
        rgmoto25_29 = findViewById(R.id.rgmoto25_29);
        rgmoto25_30 = findViewById(R.id.rgmoto25_30);

        // Starts the 40-minute countdown immediately. Its first tick is delivered through the main
        // thread's message queue after onCreate returns, so the later findViewById calls below
        // still happen before any callback runs.
        int tt = 1;
        start30(tt);

        // Looked up after the timer starts. The timer's callbacks never read tv2, and the
        // connectivity thread first reads it 5 seconds later, so this ordering is harmless.
        tv2 = (TextView) findViewById(R.id.text_moto_25);
        scrollView = findViewById(R.id.scroll_moto_25);

        // Initialises the Mobile Ads SDK with an application id before the banner below is asked
        // to load.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        adView = findViewById(R.id.moto_25_ad);

        // Builds a default ad request for the banner. Its loading result is not observed here;
        // whether the banner is visible is decided only by the connectivity thread.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);


        // Every 5 seconds, show the ad when online or the offline text otherwise.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs until onDestroy clears isRunning. The flag is only checked after each full
                // sleep, so the thread can outlive the activity by up to 5 seconds and post one
                // more update.
                while (isRunning) {
                    // Any exception, including an interrupt during the sleep, is caught by the
                    // empty handler and the loop simply continues.
                    try {

                        // The first check happens only after this delay. Until then the ad and the
                        // offline text keep whatever visibility the layout gives them.
                        Thread.sleep(5000);

                        // The check and the view changes are posted to the main thread through
                        // mHandler, because views may only be changed from that thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline: hide the ad, show the offline text and use a 55 dp
                                // bottom padding. Online: show the ad, hide the text and use 100
                                // dp. The top padding is 28 dp in both cases.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to whole pixels with rounding. At density 2.0
                                    // this gives 55 * 2.0 + 0.5 = 110.5, cast to 110 px, and the
                                    // 28 dp top padding becomes 56 px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // The larger 100 dp bottom padding leaves room for the visible
                                    // banner. At density 1.5 it is 100 * 1.5 + 0.5 = 150.5, so 150
                                    // px.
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

    @Override
    protected void onPause() {
        // The ad view is paused before the activity's own pause and resumed after its resume,
        // following the ad view's lifecycle pairing.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting.
     * getActiveNetworkInfo returns null when there is no active network, and the first condition
     * handles that.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice. Each call reports the current state, so the two
        // answers could in principle differ.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onDestroy() {
        // Tears down the three things that outlive a plain view: the polling loop, the countdown
        // and the banner.
        super.onDestroy();
        // Stops the polling thread after its current sleep, and cancels the timer in x.
        isRunning = false;
        // Cancelling stops any further onTick or onFinish, so the grading dialog cannot fire after
        // the activity is destroyed.
        x.cancel();
        adView.destroy();
        // Only asks the runtime to run a garbage collection. The JVM may or may not do it right
        // away.
        Runtime.getRuntime().gc();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up arrow is handled here. Every other item falls through to the default
        // handling.
        switch (item.getItemId()) {

            // Instead of leaving straight away, the Up arrow opens the same exit confirmation used
            // for the back key. The layout z_exit_exam supplies the dialog body.
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral "لا" (No) button cancels the dialog and the exam continues with the
                // timer still running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // The positive "نعم" (Yes) button finishes the activity, which then leads to
                // onDestroy and its cleanup.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is shown only while the activity is alive.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true tells the framework the Up press was handled, so it does no
                // navigation of its own.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        // Asks for the same exit confirmation as the Up arrow and the back key in onKeyDown.
        // Pressing "نعم" finishes the activity and pressing "لا" keeps the exam open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is intercepted. Every other key goes to the default handler through
        // the return below the switch.
        switch (keyCode) {
            // The back key gets the exit confirmation here and is consumed by returning true, so
            // the default key handling is skipped for it.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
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

        // Keys other than back keep their normal behaviour.
        return super.onKeyDown(keyCode, event);
    }


    // t == 1 starts the 40 minute exam timer, t == -1 stops it.
    public void start30(final int t) {
        // Any other value of t does nothing. Both branches are separate ifs, so exactly one runs
        // for 1 or -1.
        if (t == 1) {
            try {
                // 40 * 60 * 1000 = 2,400,000 ms in total, ticking every 1000 ms. start() is
                // chained onto the constructor, so x holds a timer that is already running.
                x = new CountDownTimer(40 * 60 * 1000, 1000) {

                    // Called about once a second on the main thread with the time left.
                    public void onTick(long millisUntilFinished) {

                        // The minutes field is the total minutes minus whole hours times 60. The
                        // seconds field is the total seconds minus whole minutes times 60. For
                        // 2,399,000 ms: 39 minutes minus 0 gives 39, and 2399 seconds minus 2340
                        // gives 59, shown as "39:59". Hours are never shown because 40 minutes
                        // stays below one hour.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        Time.setText(hms);
                    }


                    // Runs only when the full 40 minutes pass without a result press, because
                    // result_25moto cancels this timer. It repeats the grading steps of
                    // result_25moto, so any change to one must be made to the other.
                    @Override
                    public void onFinish() {

                        // Writes the finished text now. The start30(-1) call below writes it
                        // again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling and greying the result button stops a second grading pass,
                        // which would add to count a second time.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the content to the y offset of the scroll view's own top edge in
                        // its parent, which is 0 when the view sits at the top of its parent.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already ended at this point. The call cancels it again,
                        // which has no further effect, and resets the finished label.
                        start30(-1);


                        // The moto_ex_25_* buttons are the correct answers.
                        radioButtonT1 = findViewById(R.id.moto_ex_25_1);
                        // Looked up only now, at grading time. A missing id leaves a field null,
                        // and the count below would then stop at that question with a
                        // NullPointerException.
                        radioButtonT2 = findViewById(R.id.moto_ex_25_2);
                        radioButtonT3 = findViewById(R.id.moto_ex_25_3);
                        radioButtonT4 = findViewById(R.id.moto_ex_25_4);
                        radioButtonT5 = findViewById(R.id.moto_ex_25_5);
                        radioButtonT6 = findViewById(R.id.moto_ex_25_6);
                        radioButtonT7 = findViewById(R.id.moto_ex_25_7);
                        radioButtonT8 = findViewById(R.id.moto_ex_25_8);
                        radioButtonT9 = findViewById(R.id.moto_ex_25_9);
                        radioButtonT10 = findViewById(R.id.moto_ex_25_10);
                        radioButtonT11 = findViewById(R.id.moto_ex_25_11);
                        radioButtonT12 = findViewById(R.id.moto_ex_25_12);
                        radioButtonT13 = findViewById(R.id.moto_ex_25_13);
                        radioButtonT14 = findViewById(R.id.moto_ex_25_14);
                        radioButtonT15 = findViewById(R.id.moto_ex_25_15);
                        radioButtonT16 = findViewById(R.id.moto_ex_25_16);
                        radioButtonT17 = findViewById(R.id.moto_ex_25_17);
                        radioButtonT18 = findViewById(R.id.moto_ex_25_18);
                        radioButtonT19 = findViewById(R.id.moto_ex_25_19);
                        radioButtonT20 = findViewById(R.id.moto_ex_25_20);
                        radioButtonT21 = findViewById(R.id.moto_ex_25_21);
                        radioButtonT22 = findViewById(R.id.moto_ex_25_22);
                        radioButtonT23 = findViewById(R.id.moto_ex_25_23);
                        radioButtonT24 = findViewById(R.id.moto_ex_25_24);
                        radioButtonT25 = findViewById(R.id.moto_ex_25_25);
                        radioButtonT26 = findViewById(R.id.moto_ex_25_26);
                        radioButtonT27 = findViewById(R.id.moto_ex_25_27);
                        radioButtonT28 = findViewById(R.id.moto_ex_25_28);
                        radioButtonT29 = findViewById(R.id.moto_ex_25_29);
                        radioButtonT30 = findViewById(R.id.moto_ex_25_30);


                        // The count comes first and the colouring second, inside one try. A
                        // failure while colouring keeps the score already counted, while a failure
                        // while counting skips the rest of the count and all the colouring.
                        try {

                            // Each question adds at most 1, and only when its correct option is
                            // the checked one, so count ends in the range 0 to 30. Unanswered
                            // questions add nothing.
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

                            // Mark every option red, then the correct one green.
                            int childcount1 = rgmoto25_1.getChildCount();
                            // Every child of the group is cast to RadioButton. A child of another
                            // type would throw, and the catch below would then show a toast and
                            // leave the remaining groups uncoloured.
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_1.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // The green is applied after the red loop, so the correct option ends
                            // green whatever was picked, and the user's wrong pick stays red.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgmoto25_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_2.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgmoto25_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_3.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgmoto25_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_4.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgmoto25_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_5.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgmoto25_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_6.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgmoto25_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_7.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = rgmoto25_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_8.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgmoto25_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_9.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgmoto25_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_10.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgmoto25_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_11.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgmoto25_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_12.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgmoto25_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_13.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgmoto25_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_14.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgmoto25_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_15.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgmoto25_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_16.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgmoto25_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_17.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rgmoto25_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_18.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgmoto25_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_19.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgmoto25_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_20.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgmoto25_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_21.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgmoto25_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_22.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgmoto25_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_23.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            // The groups are painted in the order 23, 25 to 30, then 24. Each
                            // group's red and green steps touch only its own buttons, so the order
                            // does not change the result.
                            int childcount25 = rgmoto25_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_25.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgmoto25_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_26.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgmoto25_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_27.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgmoto25_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_28.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgmoto25_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_29.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgmoto25_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_30.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Question 24 is painted last, but only its own group's buttons are
                            // changed, so its final colours are the same as in numeric order.
                            int childcount24 = rgmoto25_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton radioCheckbox =
                                        (RadioButton) rgmoto25_24.getChildAt(i);
                                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Shown when a lookup or cast above fails. The score dialog below is
                            // still built and shown afterwards.
                            Toast.makeText(Exam25.this, "Error in changing color", Toast.LENGTH_LONG).show();
                        }

                        // The result dialog is built after the try, so it appears even when
                        // counting or colouring failed part way.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam25.this);
                        // The title reads "Your result in the exam is: count / 30", for example "
                        // ... 27 / 30 ".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        final LayoutInflater factory = LayoutInflater.from(Exam25.this);
                        // The pass threshold is 25 correct answers. 25 to 30 inflates z_smile, and
                        // 0 to 24 inflates z_faile, for example 24 / 30 shows z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener body is empty. Pressing the button just dismisses the
                        // dialog and leaves the graded, coloured screen in place.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The timer can finish while the user is already leaving, and showing a
                        // dialog then can fail, so it is shown only while the activity is not
                        // finishing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Shown if creating or starting the timer throws. In that case x may stay unset.
                Toast.makeText(Exam25.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // The stop path. It assumes x was created by an earlier start30(1).
        if (t == -1) {
            // Cancelling prevents onFinish, so once result_25moto has graded the exam, the timer
            // can no longer grade it a second time.
            x.cancel();

            // Replaces the last mm:ss value with the finished text, both after a result press and
            // at timeout.
            Time.setText(finished);
        }
    }

    /**
     * The user-triggered grading path. It performs the same steps as the timer's onFinish, but
     * does not set the finished text itself, because start30(-1) below does that. The View
     * argument is not used.
     */
    public void result_25moto(View view) {

        // The button is disabled first, so it cannot be pressed again to add to count a second
        // time.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // Makes the retake button available as soon as the results are shown.
        renew.setVisibility(View.VISIBLE);
        // Scrolls the content to the y offset of the scroll view's own top edge in its parent, so
        // the user sees the results from the top of the content.
        scrollView.scrollTo(0, scrollView.getTop());
        // Stops the countdown before grading, so its onFinish cannot run a second grading pass
        // later.
        start30(-1);


        // The moto_ex_25_* buttons are the correct answers.
        radioButtonT1 = findViewById(R.id.moto_ex_25_1);
        // Same lookup as in onFinish. A missing id leaves a null that stops the count at that
        // question.
        radioButtonT2 = findViewById(R.id.moto_ex_25_2);
        radioButtonT3 = findViewById(R.id.moto_ex_25_3);
        radioButtonT4 = findViewById(R.id.moto_ex_25_4);
        radioButtonT5 = findViewById(R.id.moto_ex_25_5);
        radioButtonT6 = findViewById(R.id.moto_ex_25_6);
        radioButtonT7 = findViewById(R.id.moto_ex_25_7);
        radioButtonT8 = findViewById(R.id.moto_ex_25_8);
        radioButtonT9 = findViewById(R.id.moto_ex_25_9);
        radioButtonT10 = findViewById(R.id.moto_ex_25_10);
        radioButtonT11 = findViewById(R.id.moto_ex_25_11);
        radioButtonT12 = findViewById(R.id.moto_ex_25_12);
        radioButtonT13 = findViewById(R.id.moto_ex_25_13);
        radioButtonT14 = findViewById(R.id.moto_ex_25_14);
        radioButtonT15 = findViewById(R.id.moto_ex_25_15);
        radioButtonT16 = findViewById(R.id.moto_ex_25_16);
        radioButtonT17 = findViewById(R.id.moto_ex_25_17);
        radioButtonT18 = findViewById(R.id.moto_ex_25_18);
        radioButtonT19 = findViewById(R.id.moto_ex_25_19);
        radioButtonT20 = findViewById(R.id.moto_ex_25_20);
        radioButtonT21 = findViewById(R.id.moto_ex_25_21);
        radioButtonT22 = findViewById(R.id.moto_ex_25_22);
        radioButtonT23 = findViewById(R.id.moto_ex_25_23);
        radioButtonT24 = findViewById(R.id.moto_ex_25_24);
        radioButtonT25 = findViewById(R.id.moto_ex_25_25);
        radioButtonT26 = findViewById(R.id.moto_ex_25_26);
        radioButtonT27 = findViewById(R.id.moto_ex_25_27);
        radioButtonT28 = findViewById(R.id.moto_ex_25_28);
        radioButtonT29 = findViewById(R.id.moto_ex_25_29);
        radioButtonT30 = findViewById(R.id.moto_ex_25_30);


        // The count comes first and the colouring second, inside one try. An exception skips only
        // what follows it, and the dialog is shown afterwards regardless.
        try {

            // One point per question whose correct button is checked. Because RadioGroup allows
            // only one checked button, no question can add more than one point.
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

            // Mark every option red, then the correct one green.
            int childcount1 = rgmoto25_1.getChildCount();
            // The whole group turns red first, then the correct button is overwritten with green,
            // so the user's wrong pick and every other wrong option stay red.
            for (int i = 0; i < childcount1; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_1.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            // Must come after the loop above, or the red pass would repaint the correct option.
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgmoto25_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_2.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto25_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_3.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgmoto25_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_4.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgmoto25_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_5.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgmoto25_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_6.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgmoto25_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_7.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rgmoto25_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_8.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgmoto25_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_9.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgmoto25_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_10.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgmoto25_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_11.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgmoto25_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_12.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgmoto25_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_13.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgmoto25_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_14.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgmoto25_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_15.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgmoto25_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_16.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgmoto25_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_17.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rgmoto25_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_18.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgmoto25_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_19.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgmoto25_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_20.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgmoto25_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_21.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgmoto25_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_22.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgmoto25_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_23.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // The groups after 23 are painted in the order 25 to 30, then 24. Each group only
            // changes its own buttons, so the final colours are the same.
            int childcount25 = rgmoto25_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_25.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgmoto25_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_26.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgmoto25_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_27.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgmoto25_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_28.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgmoto25_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_29.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgmoto25_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_30.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Question 24 is painted last. This has no effect on the other groups' colours.
            int childcount24 = rgmoto25_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton radioCheckbox =
                        (RadioButton) rgmoto25_24.getChildAt(i);
                radioCheckbox.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // A failed lookup or cast lands here. The dialog below is still shown with whatever
            // count reached.
            Toast.makeText(Exam25.this, "Error in changing color", Toast.LENGTH_LONG).show();
        }

        // The score dialog is built with the same title, threshold and views as the timeout path.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The title reads "Your result in the exam is: count / 30", built from the count just
        // computed.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        final LayoutInflater factory = LayoutInflater.from(Exam25.this);
        // 25 or more correct inflates z_smile. Anything lower, down to 0 when nothing was
        // answered, inflates z_faile.
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // The listener is empty, so the button only closes the dialog.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Skips the dialog if the activity is already finishing, since showing one then can fail.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Starts a new instance of this activity, with a fresh count of 0, fresh views and a new
     * 40-minute timer. The View argument is not used.
     */
    public void retake_25moto(View view) {
        Intent retake = new Intent(Exam25.this, Exam25.class);
        // This activity is not finished here, so it stays below the new one. Its timer was already
        // cancelled by grading, which is when the retake button became visible.
        startActivity(retake);
    }
}
