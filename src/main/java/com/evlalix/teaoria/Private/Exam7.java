/*
 * Runs a 30-question, timed multiple-choice exam screen that scores the answers and shows the
 * result in a dialog, with a banner ad that is shown or hidden by connectivity. onCreate binds the
 * views, starts a 40-minute countdown through start30(1), and launches a background loop that
 * posts an online/offline layout update to the UI thread every five seconds. Scoring happens on
 * one of two paths: the timer's onFinish or the result button handler. Each path first cancels the
 * timer with start30(-1), then counts the checked correct-option buttons into count, colours every
 * option, and shows the score dialog. Three back/up paths open the same yes/no exit dialog. On
 * each start and on destroy, the cache directory is emptied through clearApplicationData and the
 * recursive deleteDir.
 */
package com.evlalix.teaoria.Private;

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
 * Activity for one exam sheet, built from layout pri_ex_7. It holds its view references and score
 * as fields. The timer, the result button and the lifecycle callbacks all read and write those
 * fields on the main thread. The only other thread is the ad-visibility loop, which touches the UI
 * only through mHandler.
 */
public class Exam7 extends AppCompatActivity {

    /**
     * Text shown in the countdown view once time runs out or the exam is submitted. It is loaded
     * from resources in onCreate before the timer starts, so onFinish and start30(-1) always find
     * it set.
     */
    String finished;
    /**
     * Label for the score dialog's single button, read once in onCreate.
     */
    String alert_done;
    /**
     * Text put on the result button after scoring, replacing its label once the button is
     * disabled.
     */
    String exam_finished;
    String exit;
    /**
     * Offline text view. The connectivity loop shows it whenever the ad is hidden and hides it
     * when the ad is shown.
     */
    TextView tv2;
    /**
     * Time shows the mm:ss countdown and later the finished text. r_time is hidden when the exam
     * ends on either path.
     */
    TextView Time, r_time;
    /**
     * Result button. Both scoring paths disable it, make it unclickable and grey it out, so a
     * scored sheet cannot be submitted again from it.
     */
    Button result;
    /**
     * Retake button, made visible only after scoring. Its click starts a fresh copy of this
     * screen.
     */
    Button renew;
    /**
     * Running countdown created by start30(1). start30(-1) and onDestroy both call cancel on it,
     * so they depend on onCreate having created it first.
     */
    CountDownTimer x;
    /**
     * Number of correct answers. It starts at 0 as an int field and is only ever incremented, once
     * per checked correct button, up to 30 per scoring pass. The timer is cancelled and the result
     * button disabled at the start of each scoring path, and both of those paths add to this same
     * field.
     */
    int count;
    int Exam_Marks;
    int state = 0;
    ScrollView scrollView;
    AdView adView;
    String exam_f;

    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper.
     * Runnables posted from the background loop therefore run where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the background connectivity thread. It is volatile so the false written by
     * onDestroy on the main thread becomes visible to that thread. The loop then ends after at
     * most one more sleep and one more posted update.
     */
    volatile boolean isRunning = true;

    /**
     * Builds the screen: layout, action bar, view and string lookups, the countdown, the ad
     * request, and the five-second connectivity loop. The timer starts before the ad setup, so the
     * clock begins as soon as the sheet is created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_7);


        // Keeps the display awake while this window is visible, so the device does not time out
        // the screen during the exam.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the action bar's standard content with the custom bbar_ex_7 view. The next
        // lines also turn on the up arrow, whose taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_7);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The countdown view must be bound before start30(1) runs, because the first onTick writes
        // into it.
        Time = (TextView) findViewById(R.id.countDown7);
        result = (Button) findViewById(R.id.resultButtonPri_7);
        renew = (Button) findViewById(R.id.retakeButtonPri_7);
        // Strings are read once here so the timer and result code can use them without further
        // resource lookups.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        r_time = (TextView) findViewById(R.id.r_time_tv7);


        // Binds the thirty answer groups, one per question. Scoring iterates over these groups'
        // children to colour the options. The correct-option buttons themselves are looked up
        // separately at scoring time.
        rg7_1 = (RadioGroup) findViewById(R.id.rg7_1);
        rg7_2 = (RadioGroup) findViewById(R.id.rg7_2);
        rg7_3 = (RadioGroup) findViewById(R.id.rg7_3);
        rg7_4 = (RadioGroup) findViewById(R.id.rg7_4);
        rg7_5 = (RadioGroup) findViewById(R.id.rg7_5);
        rg7_6 = (RadioGroup) findViewById(R.id.rg7_6);
        rg7_7 = (RadioGroup) findViewById(R.id.rg7_7);
        rg7_8 = (RadioGroup) findViewById(R.id.rg7_8);
        rg7_9 = (RadioGroup) findViewById(R.id.rg7_9);
        rg7_10 = (RadioGroup) findViewById(R.id.rg7_10);
        rg7_11 = (RadioGroup) findViewById(R.id.rg7_11);
        rg7_12 = (RadioGroup) findViewById(R.id.rg7_12);
        rg7_13 = (RadioGroup) findViewById(R.id.rg7_13);
        rg7_14 = (RadioGroup) findViewById(R.id.rg7_14);
        rg7_15 = (RadioGroup) findViewById(R.id.rg7_15);
        rg7_16 = (RadioGroup) findViewById(R.id.rg7_16);
        rg7_17 = (RadioGroup) findViewById(R.id.rg7_17);
        rg7_18 = (RadioGroup) findViewById(R.id.rg7_18);
        rg7_19 = (RadioGroup) findViewById(R.id.rg7_19);
        rg7_20 = (RadioGroup) findViewById(R.id.rg7_20);
        rg7_21 = (RadioGroup) findViewById(R.id.rg7_21);
        rg7_22 = (RadioGroup) findViewById(R.id.rg7_22);
        rg7_23 = (RadioGroup) findViewById(R.id.rg7_23);
        rg7_24 = (RadioGroup) findViewById(R.id.rg7_24);
        rg7_25 = (RadioGroup) findViewById(R.id.rg7_25);
        rg7_26 = (RadioGroup) findViewById(R.id.rg7_26);
        rg7_27 = (RadioGroup) findViewById(R.id.rg7_27);
        rg7_28 = (RadioGroup) findViewById(R.id.rg7_28);
        rg7_29 = (RadioGroup) findViewById(R.id.rg7_29);
        rg7_30 = (RadioGroup) findViewById(R.id.rg7_30);

        // Creates and starts the 40-minute timer and stores it in x, which every later start30(-1)
        // and onDestroy rely on.
        start30(1);

        //start ads

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // tv2 and scrollView are bound before the background loop starts, since every posted
        // update changes their visibility or padding.
        tv2 = (TextView) findViewById(R.id.text_pri_7);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_7);


        // The banner is requested once here. Later the loop only toggles its visibility; it does
        // not load it again.
        adView = (AdView) findViewById(R.id.pri_7_ad);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Background loop that checks connectivity every five seconds and adjusts the layout.
        // Until the first five-second sleep ends, the visibilities set in the layout file stay in
        // effect.
        new Thread(new Runnable() {
            public void run() {
                // Runs until onDestroy clears isRunning. The flag is checked only between sleeps,
                // so the thread can outlive the activity by up to five seconds.
                while (isRunning) { // Repeat while running
                    try {
                        // Any exception thrown here or by the post call, including an interrupt,
                        // is swallowed by the empty catch below, and the loop simply continues
                        // while isRunning is true.
                        Thread.sleep(5000); // Wait 5 seconds

                        // Views may only be touched on the main thread, so the check and all
                        // layout changes run in a runnable handed to mHandler.
                        mHandler.post(new Runnable() { // Call to UI thread to
                            // update the UI
                            public void run() {

                                // Online case: show the ad, hide tv2, and pad the scroll view 28
                                // dp at the top and 100 dp at the bottom so the last questions are
                                // not covered by the banner.
                                if (isOnline()) {
                                    // density is pixels per dp. Adding 0.5 before the int cast
                                    // rounds to the nearest pixel. At density 1.5, 100 dp gives
                                    // 150.5 and becomes 150, and 28 dp gives 42.5 and becomes 42.
                                    // At density 2.0 they become 200 and 56.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixelst = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixelst, 0, dpAsPixelsp);

                                } else {

                                    // Offline case: hide the ad, show tv2, and use a smaller 55 dp
                                    // bottom padding. At density 2.0 this gives 110.5, which
                                    // rounds down to 110 px. The top padding stays 28 dp, the same
                                    // as online.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixelst = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixelst, 0, dpAsPixelsf);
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
     * The ad is paused before super.onPause and resumed after super.onResume, so it is only active
     * while the activity is in the resumed state.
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
     * Returns true only when an active network exists and is connected or connecting.
     * getActiveNetworkInfo returns null when there is no default network, and the &&
     * short-circuits on that null before isConnectedOrConnecting is called.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Handles the action bar's up arrow by asking before leaving, using the same dialog as the
     * back paths. Returning true consumes the item; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The dialog body comes from layout z_exit_exam. The neutral button only cancels
                // the dialog and the exam continues with the timer still running. The positive
                // button finishes the activity, and onDestroy then stops the timer and the loop.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam7.this);
                LayoutInflater factory = LayoutInflater.from(Exam7.this);
                // Inflated with a null parent because the dialog supplies its own container once
                // setView attaches it.
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam7.this.finish();

                    }
                });
                // Showing a dialog on an activity that is already finishing can fail with a window
                // token error, so it is shown only while the activity is still live.
                if (!isFinishing()) {
                    alertDialog.show();
                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the default back behaviour, which would finish the activity at once, with the exit
     * confirmation dialog. Only the dialog's positive button finishes the screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam7.this);
        LayoutInflater factory = LayoutInflater.from(Exam7.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Exam7.this.finish();

            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }


    }

    /**
     * Intercepts the hardware back key and shows the same exit dialog. Returning true marks the
     * key as handled here. Every other key code goes to the superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {


            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam7.this);
                LayoutInflater factory = LayoutInflater.from(Exam7.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam7.this.finish();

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
     * One answer group per question, bound in onCreate. During scoring, every child of each group
     * is cast to RadioButton, so each child must be a RadioButton.
     */
    RadioGroup rg7_1,
            rg7_2,
            rg7_3,
            rg7_4,
            rg7_5,
            rg7_6,
            rg7_7,
            rg7_8,
            rg7_9,
            rg7_10,
            rg7_11,
            rg7_12,
            rg7_13,
            rg7_14,
            rg7_15,
            rg7_16,
            rg7_17,
            rg7_18,
            rg7_19,
            rg7_20,
            rg7_21,
            rg7_22,
            rg7_23,
            rg7_24,
            rg7_25,
            rg7_26,
            rg7_27,
            rg7_28,
            rg7_29,
            rg7_30;

    /**
     * Each field holds the option that scoring treats as the correct one for its question. It is
     * looked up by id pri_ex_7_N on each scoring pass, and is counted when checked and coloured
     * green.
     */
    RadioButton radioButtonT1,
            radioButtonT2,
            radioButtonT3,
            radioButtonT4,
            radioButtonT5,
            radioButtonT6,
            radioButtonT7,
            radioButtonT8,
            radioButtonT9,
            radioButtonT10,
            radioButtonT11,
            radioButtonT12,
            radioButtonT13,
            radioButtonT14,
            radioButtonT15,
            radioButtonT16,
            radioButtonT17,
            radioButtonT18,
            radioButtonT19,
            radioButtonT20,
            radioButtonT21,
            radioButtonT22,
            radioButtonT23,
            radioButtonT24,
            radioButtonT25,
            radioButtonT26,
            radioButtonT27,
            radioButtonT28,
            radioButtonT29,
            radioButtonT30;


    /**
     * Controls the countdown by mode. t == 1 creates and starts a new 40-minute timer in x. t ==
     * -1 cancels x and writes the finished text. Any other value does nothing. Calling with -1
     * before any call with 1 would call cancel on a null x.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 minutes, with a tick every 1,000 ms. The timer runs its
                // callbacks on the main thread, so both onTick and onFinish may update views
                // directly.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Builds mm:ss from the remaining time by taking minutes within the hour
                        // and seconds within the minute, both truncated. For example, 2,399,400 ms
                        // gives 39 minutes and 2,399 − 2,340 = 59 seconds, shown as "39:59".
                        // 125,400 ms gives "02:05". The hours part is dropped, but the 40-minute
                        // length never reaches an hour.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        );
                        Time.setText(hms);
                    }

                    // Runs when time runs out. It locks the sheet the same way the result button
                    // does and scores whatever is checked at that moment, so unanswered questions
                    // simply add nothing.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here stops the button path from scoring a
                        // second time after the timer has already scored.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Retake becomes available only once the exam has ended.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls back to the top so the score and the coloured answers are read
                        // from the first question.
                        scrollView.scrollTo(0, scrollView.getTop());

                        // Calls cancel on the timer that is already finishing and rewrites the
                        // finished text. This is harmless here, and it keeps this path in step
                        // with the button path.
                        start30(-1);


                        // Looks up the correct-option buttons only now, at scoring time. A missing
                        // id gives null, and the first isChecked call on it throws into the catch
                        // below.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_7_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_7_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_7_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_7_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_7_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_7_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_7_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_7_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_7_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_7_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_7_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_7_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_7_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_7_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_7_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_7_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_7_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_7_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_7_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_7_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_7_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_7_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_7_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_7_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_7_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_7_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_7_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_7_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_7_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_7_30);

                        // Counting comes before colouring inside the same try, so a colouring
                        // failure further down cannot lose the score. The dialog after the catch
                        // still shows whatever count had reached.
                        try {
                            // Each checked correct option adds one. A question with nothing
                            // checked, or with a different option checked, adds nothing. For
                            // example, 27 checked correct buttons raise count from 0 to 27.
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


                            // Feedback pattern for each question: paint every option's text red,
                            // then repaint the correct option green. The result is that wrong
                            // choices and unchosen options read red, and the right answer reads
                            // green.
                            int childcount1 = rg7_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rg7_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount2 = rg7_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rg7_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rg7_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rg7_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rg7_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rg7_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rg7_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rg7_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rg7_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rg7_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount7 = rg7_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rg7_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            // This loop runs over a fixed count of four instead of the group's
                            // real child count. With fewer than four children, getChildAt returns
                            // null and the setTextColor call throws. That sends control to the
                            // catch and leaves the later groups uncoloured.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rg7_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rg7_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rg7_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount10 = rg7_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rg7_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            // For question 11 the colours go on each option's background instead
                            // of its text. The same red-then-green order applies, so the correct
                            // option still ends up green.
                            int childcount11 = rg7_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rg7_11.getChildAt(i);
                                button.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setBackgroundColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rg7_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rg7_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount13 = rg7_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rg7_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rg7_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rg7_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15 = rg7_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rg7_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16 = rg7_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rg7_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17 = rg7_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rg7_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            // Like question 8, this loop uses a fixed four children for group 18,
                            // with the same effect if the group holds fewer.
                            for (int i = 0; i < 4; i++) {
                                RadioButton button = (RadioButton) rg7_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19 = rg7_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rg7_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rg7_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rg7_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21 = rg7_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rg7_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22 = rg7_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rg7_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rg7_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rg7_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rg7_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rg7_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rg7_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rg7_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rg7_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rg7_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rg7_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rg7_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rg7_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rg7_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rg7_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rg7_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rg7_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rg7_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        } catch (Exception e) {
                            // Any failure in counting or colouring ends here as a long toast.
                            // Execution then continues to the score dialog with the current count.
                            Toast.makeText(Exam7.this, "Faild", Toast.LENGTH_LONG).show();

                        }
                        // The title joins a fixed prefix, the raw count, and " / 30 ". For
                        // example, a count of 22 shows 22 / 30.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam7.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam7.this);
                        // 25 or more correct shows the z_smile view. Anything lower, 24 included,
                        // shows z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The listener is empty. Pressing the button just closes the dialog by the
                        // builder's default behaviour, and the coloured sheet stays on screen.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        });
                        // This callback can fire after the user has already confirmed exit. The
                        // check avoids showing a dialog on a finishing activity.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }


                    }

                }.start();
            } catch (Exception e) {

                // Reached only if building or starting the timer throws. x may then be unset, and
                // later cancel calls depend on it.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Stop branch, used by both scoring paths. Cancelling prevents a pending onFinish, so a
        // sheet scored by the button is not scored again when the 40 minutes would have run out.
        if (t == -1) {
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Button-path scoring. The public void method with a single View parameter is the form Android
     * requires for a layout onClick handler. Its steps match the timer's onFinish, except that it
     * does not set the finished text itself; start30(-1) does that below.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabled first, so a second tap cannot run this scoring again and add to count twice.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        // The countdown text turns white when the exam is submitted, the same as in the timer
        // path.
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());

        // Cancels the countdown before scoring, so onFinish cannot fire later and score the sheet
        // a second time.
        start30(-1);


        // Looked up fresh on every scoring pass. The fields are not bound in onCreate, so they
        // stay null until one of the scoring paths runs.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_7_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_7_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_7_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_7_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_7_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_7_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_7_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_7_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_7_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_7_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_7_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_7_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_7_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_7_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_7_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_7_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_7_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_7_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_7_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_7_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_7_21);
        radioButtonT22= (RadioButton) findViewById(R.id.pri_ex_7_22);
        radioButtonT23= (RadioButton) findViewById(R.id.pri_ex_7_23);
        radioButtonT24= (RadioButton) findViewById(R.id.pri_ex_7_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_7_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_7_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_7_27);
        radioButtonT28= (RadioButton) findViewById(R.id.pri_ex_7_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_7_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_7_30);


        // Same order as the timer path: sum the checked correct options first, then colour, all
        // inside one try so a failure only skips the remaining colouring.
        try {
            // Adds one per checked correct option. With 25 of them checked, count goes from 0 to
            // 25 and the smile view is chosen below.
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

            // Marks every option of question 1 red, then the correct one green. The same two steps
            // repeat for each group below.
            int childcount1 = rg7_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rg7_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


            int childcount2 = rg7_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rg7_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg7_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rg7_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg7_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rg7_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg7_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rg7_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg7_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rg7_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


            int childcount7 = rg7_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rg7_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // Fixed count of four for group 8. If the group has fewer children, the null child
            // throws and the remaining groups are left uncoloured.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rg7_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rg7_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rg7_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            int childcount10 = rg7_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rg7_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            // Question 11 is coloured by background instead of text colour, with the correct
            // option set green last.
            int childcount11 = rg7_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rg7_11.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg7_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rg7_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


            int childcount13 = rg7_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rg7_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rg7_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rg7_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rg7_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rg7_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rg7_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rg7_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rg7_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rg7_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // Group 18 also uses a fixed four children, matching the timer path.
            for (int i = 0; i < 4; i++) {
                RadioButton button = (RadioButton) rg7_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rg7_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rg7_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rg7_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rg7_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21 = rg7_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rg7_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rg7_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rg7_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rg7_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rg7_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rg7_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rg7_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rg7_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rg7_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rg7_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rg7_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rg7_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rg7_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rg7_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rg7_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rg7_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rg7_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rg7_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rg7_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));





        } catch (Exception e) {
            // Counting or colouring errors end here as a toast. The result dialog below still
            // appears with the count reached so far.
            Toast.makeText(Exam7.this, "Faild", Toast.LENGTH_LONG).show();

        }
        // Result dialog, built the same way as in the timer path, from the current count.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam7.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam7.this);
        // Pass threshold: 25 of 30 or more selects z_smile, otherwise z_faile.
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // Empty handler. The builder closes the dialog on the click anyway.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        // Skipped if the activity is already finishing, so the dialog is never attached to a dying
        // window.
        if (!isFinishing()) {
            alertDialog.show();
        }


    }

    /**
     * Opens a new instance of this screen, which has count at 0, fresh groups and its own
     * 40-minute timer. This instance is not finished here and stays below it in the back stack.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(this, Exam7.class);
        startActivity(retake);
    }




        /**
         * Teardown in order. The loop flag is cleared so the background thread stops after its
         * current sleep. The timer is cancelled so no tick or onFinish touches destroyed views.
         * The ad releases its resources.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            // Must be written before the activity's views go away. A runnable already posted may
            // still run once more afterwards.
            isRunning = false;
            // Relies on x having been set by start30(1) in onCreate.
            x.cancel();
            adView.destroy();
            // Requests a collection and then empties the cache again when the screen is destroyed.
            // Any failure is shown only as a toast.
            Runtime.getRuntime().gc();

            // Any exception from clearing, including a null directory listing, is shown as a
            // toast, so destruction is never interrupted by it.
            try {
                clearApplicationData();
            } catch (Exception e) {
                Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Collects and empties the cache each time the screen starts.
         */
        @Override
        protected void onStart() {
            // super.onStart comes first, then the collection request and the cache clear below.
            super.onStart();


            // Runs on every start of this screen, so the app's cache is emptied each time the
            // exam is shown.
            Runtime.getRuntime().gc();
            // A failure while listing or deleting lands in this catch and is shown as a toast. The
            // screen still starts normally.
            try {
                clearApplicationData();
            } catch (Exception e) {
                Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
            }

        }

    /**
     * Deletes every entry in the app's cache dir except "lib". Files, preferences and databases sit
     * beside the cache and stay. If listing fails, list returns null and the exception reaches the
     * caller's catch.
     */
    public void clearApplicationData() {
        // Works only on the cache directory returned by getCacheDir. The "lib" check below
        // compares names at this top level only.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            String[] children = appDir.list();
            // Each top-level entry other than "lib" is handed to deleteDir, which returns false on
            // failure. That false result is ignored here, so a partial delete goes unreported.
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // Logs a fixed path prefix plus the entry name after each attempt, whether or
                    // not the delete succeeded.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file or a whole directory tree depth-first. Children go before their parent
     * because File.delete removes only empty directories. For cache/a/b.txt, deleteDir(a) first
     * deletes b.txt, then a. For a plain file, the loop is skipped and only delete runs. The
     * method is static and uses no instance state.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Stops at the first child that cannot be deleted and returns false without trying the
            // rest or the parent. A directory that cannot be listed gives a null array here and
            // throws.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Deletes the now-empty directory or the single file. The result is true only if this last
        // delete succeeds.
        return dir.delete();
    }


}
