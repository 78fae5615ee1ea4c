/*
 * Runs one timed 30-question multiple-choice exam screen. A 40-minute CountDownTimer shows the
 * time left, and either the timer running out (onFinish) or result_23moto scores the answers.
 * Scoring counts the checked scoring buttons, colors every option red and each scoring option
 * green, and shows the score in a dialog. Both scoring paths share the count field, the button and
 * group fields and the widgets, and both call start30(-1) first to stop the clock. A background
 * thread checks connectivity every five seconds and, through the main-thread Handler, swaps the
 * banner ad for an offline text. Back, Up and the back key each ask for confirmation before the
 * screen finishes.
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

/**
 * All exam state lives in instance fields, so each new instance (such as the one retake_23moto
 * starts) begins with a zero score and its own timer.
 */
public class Exam23 extends AppCompatActivity {
    /**
     * The exam countdown is created by start30(1) in onCreate. start30(-1) and onDestroy both call
     * cancel on it, so it must exist before either of them runs.
     */
    CountDownTimer x;
    TextView r_time;
    /**
     * Number of scoring buttons found checked. It starts at the int default of 0, each scoring
     * path adds to it, and then reads it for the dialog title and the 25-point threshold.
     */
    int count;
    /**
     * Texts read from string resources in onCreate. finished replaces the clock text when scoring
     * happens, alert_done labels the result dialog's button, and exam_finished becomes the result
     * button's label.
     */
    String finished, alert_done, exam_finished, exit, exam_f;
    TextView Time;
    Button result, renew;
    AdView adView;
    /**
     * One button per question. A point is counted when it is checked, and it is the option turned
     * green at scoring time. These fields are looked up only inside the scoring paths, not in
     * onCreate, so they stay null until one of those paths runs.
     */
    RadioButton radioButtonT1, radioButtonT2 ,radioButtonT3 ,radioButtonT4 ,radioButtonT5 ,radioButtonT6 ,radioButtonT7 ,radioButtonT8 ,radioButtonT9 ,radioButtonT10 ,
            radioButtonT11 ,radioButtonT12 ,radioButtonT13 ,radioButtonT14 ,radioButtonT15 ,radioButtonT16 ,radioButtonT17 ,radioButtonT18 ,radioButtonT19 ,radioButtonT20 ,
            radioButtonT21 ,radioButtonT22 ,radioButtonT23 ,radioButtonT24 ,radioButtonT25 ,radioButtonT26 ,radioButtonT27 ,radioButtonT28 ,radioButtonT29 ,radioButtonT30;
    /**
     * The thirty answer groups, looked up in onCreate. At scoring time every child of each group
     * is cast to RadioButton and colored red, and only then is the matching scoring button colored
     * green.
     */
    RadioGroup
            rgmoto23_1, rgmoto23_2, rgmoto23_3, rgmoto23_4, rgmoto23_5, rgmoto23_6, rgmoto23_7, rgmoto23_8, rgmoto23_9, rgmoto23_10, rgmoto23_11, rgmoto23_12, rgmoto23_13,
            rgmoto23_14, rgmoto23_15, rgmoto23_16, rgmoto23_17, rgmoto23_18, rgmoto23_19, rgmoto23_20, rgmoto23_21, rgmoto23_22, rgmoto23_23, rgmoto23_24, rgmoto23_25, rgmoto23_26,
            rgmoto23_27, rgmoto23_28, rgmoto23_29, rgmoto23_30;
    ScrollView scrollView;
    TextView tv2;
    /**
     * This Handler is created while the activity is constructed on the main thread, so it is bound
     * to the main looper. The polling thread posts through it because views may only be changed on
     * that thread.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the polling thread, set to false in onDestroy. The thread tests it before each
     * five-second sleep.
     */
    boolean isRunning = true;
    /**
     * Builds the screen in a fixed order: the action bar, the keep-screen-on flag, widget and
     * string lookups, the timer, and then the ad and the polling thread.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.moto_ex_23);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions(int) replaces the whole options mask with only the custom-view flag.
        // That is why the home and home-as-up calls must come after it, to turn the Up arrow back
        // on.
        getSupportActionBar().setDisplayOptions(android.support.v7.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_23);

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the display awake for the full 40-minute countdown, so the screen does not time
        // out while the user is reading questions.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time shows the mm:ss countdown, result is the button that triggers scoring, and renew
        // appears only after scoring. r_time is hidden in both scoring paths.
        Time         = (TextView) findViewById(R.id.countDown23moto);
        result       = (Button) findViewById(R.id.resultButtonPri_23moto);
        renew        = (Button) findViewById(R.id.retakeButtonPri_23moto);
        finished     = getResources().getString(R.string.time_finished);
        alert_done   = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit         = getResources().getString(R.string.exit_exam);
        r_time         = (TextView) findViewById(R.id.r_time_tv23moto);

        // These lookups must finish before any scoring runs, because both scoring paths walk each
        // group's children without looking the groups up again.
        rgmoto23_1 = (RadioGroup) findViewById(R.id.rgmoto23_1);
        rgmoto23_2 = (RadioGroup) findViewById(R.id.rgmoto23_2);
        rgmoto23_3 = (RadioGroup) findViewById(R.id.rgmoto23_3);
        rgmoto23_4 = (RadioGroup) findViewById(R.id.rgmoto23_4);
        rgmoto23_5 = (RadioGroup) findViewById(R.id.rgmoto23_5);
        rgmoto23_6 = (RadioGroup) findViewById(R.id.rgmoto23_6);
        rgmoto23_7 = (RadioGroup) findViewById(R.id.rgmoto23_7);
        rgmoto23_8 = (RadioGroup) findViewById(R.id.rgmoto23_8);
        rgmoto23_9 = (RadioGroup) findViewById(R.id.rgmoto23_9);
        rgmoto23_10 = (RadioGroup) findViewById(R.id.rgmoto23_10);
        rgmoto23_11 = (RadioGroup) findViewById(R.id.rgmoto23_11);
        rgmoto23_12 = (RadioGroup) findViewById(R.id.rgmoto23_12);
        rgmoto23_13 = (RadioGroup) findViewById(R.id.rgmoto23_13);
        rgmoto23_14 = (RadioGroup) findViewById(R.id.rgmoto23_14);
        rgmoto23_15 = (RadioGroup) findViewById(R.id.rgmoto23_15);
        rgmoto23_16 = (RadioGroup) findViewById(R.id.rgmoto23_16);
        rgmoto23_17 = (RadioGroup) findViewById(R.id.rgmoto23_17);
        rgmoto23_18 = (RadioGroup) findViewById(R.id.rgmoto23_18);
        rgmoto23_19 = (RadioGroup) findViewById(R.id.rgmoto23_19);
        rgmoto23_20 = (RadioGroup) findViewById(R.id.rgmoto23_20);
        rgmoto23_21 = (RadioGroup) findViewById(R.id.rgmoto23_21);
        rgmoto23_22 = (RadioGroup) findViewById(R.id.rgmoto23_22);
        rgmoto23_23 = (RadioGroup) findViewById(R.id.rgmoto23_23);
        rgmoto23_24 = (RadioGroup) findViewById(R.id.rgmoto23_24);
        rgmoto23_25 = (RadioGroup) findViewById(R.id.rgmoto23_25);
        rgmoto23_26 = (RadioGroup) findViewById(R.id.rgmoto23_26);
        rgmoto23_27 = (RadioGroup) findViewById(R.id.rgmoto23_27);
        rgmoto23_28 = (RadioGroup) findViewById(R.id.rgmoto23_28);
        rgmoto23_29 = (RadioGroup) findViewById(R.id.rgmoto23_29);
        rgmoto23_30 = (RadioGroup) findViewById(R.id.rgmoto23_30);
        // Starts the 40-minute countdown here. Its ticks touch only Time, which has already been
        // found. tv2 and scrollView are needed only by the polling posts and by onFinish, so
        // finding them just after this is early enough.
        start30(1);

        tv2 = (TextView) findViewById(R.id.text_moto_23);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_23);
        // Initializes the mobile ads SDK with the application context before the banner's first
        // loadAd request below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        adView = (AdView) findViewById(R.id.moto_23_ad);

        // Builds one ad request and loads it into the banner once. Afterwards the polling thread
        // only toggles the banner's visibility and never requests a new ad.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs until onDestroy clears isRunning. Each pass sleeps first and then
                // posts one check, so the first switch between ad and offline text happens about
                // five seconds after onCreate.
                while(isRunning){
                    try {
                        // The sleep runs off the main thread, so it never blocks the UI. Any
                        // exception, including an interrupt during the sleep, is caught below and
                        // ignored, and the loop simply goes around again while isRunning is true.
                        Thread.sleep(5000);
                        // The check and the view changes run inside this posted Runnable on the
                        // main thread, because this worker thread may not touch views. isOnline is
                        // also called there.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline branch: hides the banner, shows tv2 in its place, and
                                // gives the scroll view a smaller bottom padding of 55dp.
                                if (!isOnline()) {

                                    float scale  = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels and rounds half up by adding 0.5
                                    // before truncating. For example, at density 2.0, 55 * 2.0 +
                                    // 0.5 = 110.5, which truncates to 110 px.
                                    int dpAsPixelsf = (int) (55*scale + 0.5f);

                                    float scalej  = getResources().getDisplayMetrics().density;
                                    // The same conversion for the 28dp top padding. At density 2.0
                                    // this gives 56.5, truncated to 56 px. Both branches use this
                                    // same top value.
                                    int dpAsPixelsj = (int) (28*scalej + 0.5f);

                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixelsj, 0, dpAsPixelsf);

                                }else {

                                    // Online branch: a larger 100dp bottom padding leaves room
                                    // below the content for the visible banner. At density 1.5,
                                    // 100 * 1.5 + 0.5 = 150.5, which truncates to 150 px.
                                    float scale  = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100*scale + 0.5f);

                                    float scalej  = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsj = (int) (28*scalej + 0.5f);

                                    // Visibility is set on every pass even when the state has not
                                    // changed, so the layout always matches the latest
                                    // connectivity result within about five seconds.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixelsj, 0, dpAsPixelsp);
                                }
                            }
                        });
                    }catch (Exception ignored){
                    }
                }
            }
        }).start();

    }
    @Override
    protected void onPause() {
        // Pauses the banner before the activity itself pauses, and onResume resumes it after the
        // activity resumes, so the ad stays in step with the screen's lifecycle.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
    /**
     * Returns true only when an active network exists and reports that it is connected or
     * connecting. A null active network gives false, and the && stops before the second lookup.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The system service is queried twice, once for the null check and once for the state, so
        // the two calls could see different networks if connectivity changes in between.
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * Tears down in this order: the banner, then the timer, then the framework's own cleanup, and
     * finally the flag that stops the polling thread.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        // Cancelling stops any later onTick or onFinish, so a countdown that would expire after
        // the screen is gone never tries to score or show a dialog.
        x.cancel();
        super.onDestroy();
        // The polling thread sees this only when it next tests the flag, so it may finish its
        // current sleep first.
        isRunning = false;
        // Only asks the JVM to collect garbage. The runtime may ignore the request, and nothing
        // here depends on it.
        Runtime.getRuntime().gc();
    }
    /**
     * Handles the action bar's Up item by asking for confirmation instead of leaving at once.
     * Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = false;

        switch (item.getItemId()) {

            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);

                LayoutInflater factory = LayoutInflater.from(Exam23.this);
                // The layout is inflated without a parent because the dialog, not an existing view
                // group, becomes its container.
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);

                // The neutral button cancels only the dialog, so the exam and its timer carry on.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // The positive button finishes the activity. onDestroy then cancels the timer and
                // stops the polling thread.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                // Skips showing the dialog while the activity is already finishing. Showing a
                // dialog over a window that is going away can fail with a bad-token error.
                if(!isFinishing()) {
                    alertDialog.show();
                }

                // Returning true marks the Up event as handled, so the superclass does not perform
                // its own navigation.
                ret = true;
                break;

            default:

                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }
    /**
     * Builds the same confirmation dialog as the Up handler, with the same two buttons. The
     * superclass is never called, so Back alone never closes the exam.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(Exam23.this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        // Neutral keeps the exam running. Positive finishes the activity through the outer
        // instance, which is named explicitly because this code runs inside an anonymous listener.
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Exam23.this.finish();
            }
        });
        if(!isFinishing()) {
            alertDialog.show();
        }
    }
    /**
     * Catches the back key on key-down and shows the confirmation dialog. All other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret = false;

        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
                LayoutInflater factory = LayoutInflater.from(Exam23.this);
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

                if(!isFinishing()) {
                    alertDialog.show();
                }

                // Returning true consumes the back key-down, so the superclass never sees it.
                ret = true;

                break;
            default:

                // Keys other than back get the default handling, and its return value is passed on
                // unchanged.
                ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }
    /**
     * Called with 1 to create and start the 40-minute timer, and with -1 to cancel it and show the
     * finished text. Any other value does nothing.
     */
    public void start30(final int t){
        if (t == 1) {
            try {
                // 2400000 ms is 40 minutes, and the 1000 ms interval gives one tick per second.
                // Any exception while creating or starting the timer is caught below and reported
                // in a toast.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Shows the minutes and seconds within the current hour. Subtracting whole
                        // hours does nothing for values up to 40 minutes, because toHours is 0
                        // there. For example, 2399000 ms gives 39 minutes and 2399 - 39*60 = 59
                        // seconds, so the text is "39:59". 65000 ms gives "01:05".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);
                    }
                    // Runs when the full 40 minutes pass without result_23moto having cancelled
                    // the timer. It locks the result button and then scores the exam the same way
                    // result_23moto does.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button and making it unclickable stops a second
                        // scoring pass from being started once time is up.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls back to the top so the user sees the colored answers from the
                        // first question onward.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already finished at this point, so the cancel inside
                        // start30(-1) has nothing left to stop. The call mainly sets the clock
                        // text to the finished string.
                        start30(-1);

                        // The scoring buttons are looked up here, at scoring time. If any lookup
                        // returns null, the isChecked call below throws and goes to the catch.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_23_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_23_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_23_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_23_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_23_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_23_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_23_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_23_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_23_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_23_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_23_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_23_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_23_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_23_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_23_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_23_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_23_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_23_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_23_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_23_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_23_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_23_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_23_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_23_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_23_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_23_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_23_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_23_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_23_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_23_30);

                        // The tally happens before any coloring and inside the same try. A failure
                        // while coloring therefore leaves the score complete. A failure during the
                        // tally keeps only the points added before it.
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


                            // For each group, every child is first colored red, then the scoring
                            // button is colored green. The green overwrites the red on exactly one
                            // option per group. A child that is not a RadioButton fails the cast
                            // and jumps to the catch.
                            int childcount1 = rgmoto23_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rgmoto23_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // This must follow the loop. If the order were reversed, the red pass
                            // would overwrite the green on the scoring option.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgmoto23_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rgmoto23_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgmoto23_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rgmoto23_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgmoto23_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rgmoto23_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgmoto23_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rgmoto23_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgmoto23_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rgmoto23_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgmoto23_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rgmoto23_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = rgmoto23_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rgmoto23_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgmoto23_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rgmoto23_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgmoto23_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rgmoto23_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgmoto23_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rgmoto23_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgmoto23_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rgmoto23_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgmoto23_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rgmoto23_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgmoto23_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rgmoto23_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgmoto23_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rgmoto23_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgmoto23_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rgmoto23_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgmoto23_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rgmoto23_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount18 = rgmoto23_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton) rgmoto23_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgmoto23_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rgmoto23_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgmoto23_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rgmoto23_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgmoto23_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rgmoto23_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgmoto23_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rgmoto23_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgmoto23_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rgmoto23_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rgmoto23_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rgmoto23_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgmoto23_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rgmoto23_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgmoto23_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rgmoto23_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgmoto23_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rgmoto23_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgmoto23_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rgmoto23_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgmoto23_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rgmoto23_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                            // Group 24 is processed last instead of in order. This changes nothing
                            // in the result unless an exception stops the loop early, in which
                            // case the groups not yet reached keep their original colors.
                            int childcount24 = rgmoto23_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rgmoto23_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        }
                         catch (Exception e){
                            // A failure in the tally or the coloring only produces this toast. The
                            // result dialog below is still built and shown with whatever count was
                            // reached.
                            Toast.makeText(Exam23.this,"Error in changing color", Toast.LENGTH_LONG).show();
                        }

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam23.this);
                        // The title shows the score out of 30, for example 27 / 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam23.this);
                        // Pass threshold is 25 of 30. A score of 25 gets the z_smile layout, and
                        // 24 or less gets z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The listener is empty, but the dialog still closes, because AlertDialog
                        // dismisses itself after any of its buttons is clicked.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // The same finishing check as the exit dialogs. If the timer ends while
                        // the activity is closing, the result dialog is skipped.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            }catch (Exception e){
                // Reached only if creating or starting the timer throws. The toast then reports
                // that the countdown could not start.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }

        // The stop path cancels the timer so that onFinish cannot fire later and score a second
        // time, then replaces the clock text.
        if (t == -1){
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Scores the exam early. It locks the result button, stops the timer, and then runs the same
     * tally, coloring and result dialog as the timer's onFinish.
     */
    public void result_23moto(View view) {

        // Disabling the button stops a second tap from scoring again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Raw pixel values, not dp, so the 30 px bottom padding looks smaller on high-density
        // screens. onFinish does not set this padding.
        renew.setPadding(0,0,0,30);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancelling before scoring is required. Without it, the timer would keep running and its
        // onFinish would later lock the screen, score, and show a second result dialog.
        start30(-1);

        // The scoring buttons are looked up only now, just as in onFinish. A null result from any
        // lookup throws at the isChecked below.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_23_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_23_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_23_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_23_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_23_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_23_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_23_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_23_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_23_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_23_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_23_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_23_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_23_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_23_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_23_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_23_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_23_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_23_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_23_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_23_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_23_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_23_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_23_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_23_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_23_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_23_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_23_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_23_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_23_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_23_30);

        // The points are counted from the checked state at the moment of the tap. Any question
        // left unanswered, or answered with another option, adds nothing.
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


            // The red-then-green coloring for each group, in the same order as onFinish, with
            // group 24 handled last.
            int childcount1 = rgmoto23_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rgmoto23_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgmoto23_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rgmoto23_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto23_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rgmoto23_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgmoto23_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rgmoto23_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgmoto23_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rgmoto23_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgmoto23_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rgmoto23_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgmoto23_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rgmoto23_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rgmoto23_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rgmoto23_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgmoto23_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rgmoto23_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgmoto23_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rgmoto23_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgmoto23_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rgmoto23_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgmoto23_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rgmoto23_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgmoto23_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rgmoto23_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgmoto23_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rgmoto23_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgmoto23_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rgmoto23_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgmoto23_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rgmoto23_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgmoto23_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rgmoto23_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rgmoto23_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rgmoto23_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgmoto23_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rgmoto23_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgmoto23_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rgmoto23_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgmoto23_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rgmoto23_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgmoto23_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rgmoto23_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgmoto23_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rgmoto23_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rgmoto23_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rgmoto23_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgmoto23_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rgmoto23_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgmoto23_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rgmoto23_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgmoto23_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rgmoto23_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgmoto23_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rgmoto23_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgmoto23_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rgmoto23_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

            // Group 24 is colored only after group 30. If an earlier group throws, this group
            // keeps its original colors.
            int childcount24 = rgmoto23_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rgmoto23_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

        }
        catch (Exception e){
            // The error toast does not stop scoring. The dialog below is shown with whatever count
            // was reached before the exception.
            Toast.makeText(this,"Error in changing color", Toast.LENGTH_LONG).show();
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The same title format as onFinish: the count followed by " / 30".
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);
        // The same pass threshold of 25 out of 30 that onFinish uses to choose between the z_smile
        // and z_faile layouts.
        if (count >= 25){
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }
        else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // The empty listener is enough to close the dialog, because AlertDialog dismisses itself
        // after the click.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Shows the result only while the activity is not finishing, to avoid showing a dialog
        // over a window that is being removed.
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Starts a new instance of this same screen through an explicit intent. That instance runs its
     * own onCreate, so it starts with a zero count, cleared answers and a fresh 40-minute timer.
     */
    public void retake_23moto(View view) {
        Intent retake = new Intent(Exam23.this, Exam23.class);
        // This instance is not finished here, so it stays on the back stack below the new exam.
        startActivity(retake);
    }
}
