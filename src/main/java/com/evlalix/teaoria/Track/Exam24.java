/*
 * A timed 30-question multiple-choice exam screen. onCreate inflates the layout, caches the 30
 * answer groups and starts a 40-minute countdown through start30(1). A background thread wakes
 * every five seconds and posts a check that shows the banner ad when a network is up, or an
 * offline text when it is not. Grading runs either from the timer's onFinish or from the click
 * handler PrivateExamResult1Btn. Both paths lock the result button, stop the timer with
 * start30(-1), add one to count for each checked keyed option, recolour the options and show count
 * out of 30 in a dialog whose picture depends on reaching 25. The back key, system back and the
 * action-bar home item each ask before calling finish(), and the app cache directory is emptied
 * through the recursive deleteDir on every start and on destroy.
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
 * All exam state lives in instance fields, so one activity instance is one attempt. A retake
 * starts a fresh instance with its own views, timer and a count that starts again at zero.
 */
public class Exam24 extends AppCompatActivity {
    // create global varibles
    TextView Time;
    /**
     * The grading trigger. The two grading paths shut each other off: the button path cancels the
     * timer so onFinish never fires, and the timer path disables this button. Along these paths an
     * attempt is graded once.
     */
    Button result;
    /**
     * Made visible only by the grading code, after the score is known.
     */
    Button renew;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper. Runnables posted to it by the polling thread therefore run where views may be
     * changed.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the polling thread. onDestroy clears it, but the thread reads it only between
     * its five-second sleeps, so it may finish one more cycle after the activity is destroyed.
     */
    boolean isRunning = true;
    /**
     * The banner follows the activity lifecycle: paused in onPause, resumed in onResume and
     * destroyed in onDestroy.
     */
    AdView adView;
    /**
     * Text shown in the banner's place while no network is available.
     */
    TextView tv2;
    /**
     * Holds the questions. The polling check changes its top and bottom padding, and grading
     * scrolls it.
     */
    ScrollView scrollView;
    /**
     * One group per question, in question order. Grading walks the children of each group to
     * recolour every option it contains.
     */
    RadioGroup rgtruck24_1, rgtruck24_2, rgtruck24_3, rgtruck24_4, rgtruck24_5, rgtruck24_6, rgtruck24_7, rgtruck24_8, rgtruck24_9, rgtruck24_10, rgtruck24_11, rgtruck24_12, rgtruck24_13, rgtruck24_14, rgtruck24_15, rgtruck24_16, rgtruck24_17, rgtruck24_18, rgtruck24_19, rgtruck24_20, rgtruck24_21, rgtruck24_22, rgtruck24_23, rgtruck24_24, rgtruck24_25, rgtruck24_26, rgtruck24_27, rgtruck24_28, rgtruck24_29, rgtruck24_30;
    /**
     * Text resources read once in onCreate. finished replaces the clock text, exam_finished
     * relabels the result button and alert_done labels the button of the score dialog.
     */
    String finished, alert_done, exam_finished, exit;
    /**
     * Remaining-time label, hidden once grading starts.
     */
    TextView r_time;
    /**
     * The running countdown. Only start30(1) creates it, and start30(-1) and onDestroy cancel it.
     */
    CountDownTimer x;
    int state = 0;
    /**
     * The keyed option of each question, looked up again at every grading from the ids
     * truck_ex_24_1 to truck_ex_24_30. A checked one earns a point, and grading gives it the
     * "correct" colour.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10;
    RadioButton radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20;
    RadioButton radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * count is the running number of checked keyed options. As an int field it starts at zero, and
     * the score dialog shows it over 30.
     */
    int count, Exam_Marks;
    String exam_f;

    /**
     * The setup order matters. The layout is set first so findViewById can find views, then the
     * action bar, the fields, the timer, the ads and finally the polling thread.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truck_ex_24);

        // Keeps the display awake for the whole countdown, so the screen does not dim or lock
        // while the exam runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Shows only the custom view in the action bar in place of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_24);
        final ActionBar actionBar = getSupportActionBar();
        // With home-as-up enabled, a tap on the arrow reaches onOptionsItemSelected as
        // android.R.id.home, which opens the exit confirmation.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Receives the mm:ss text written by each onTick.
        Time = (TextView) findViewById(R.id.countDown_truck_24);
        result = (Button) findViewById(R.id.resultButtonTru_24);
        renew = (Button) findViewById(R.id.retakeButtonTru_24);
        // Strings are read here once so that the timer callbacks and the grading code can use them
        // without resource lookups.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_24);

        // The groups are cached once here, and the grading code only reads them. Their ids must
        // exist in the truck_ex_24 layout, or the grading try block stops at the first missing
        // group.
        rgtruck24_1 = (RadioGroup) findViewById(R.id.rgtruck24_1);
        rgtruck24_2 = (RadioGroup) findViewById(R.id.rgtruck24_2);
        rgtruck24_3 = (RadioGroup) findViewById(R.id.rgtruck24_3);
        rgtruck24_4 = (RadioGroup) findViewById(R.id.rgtruck24_4);
        rgtruck24_5 = (RadioGroup) findViewById(R.id.rgtruck24_5);
        rgtruck24_6 = (RadioGroup) findViewById(R.id.rgtruck24_6);
        rgtruck24_7 = (RadioGroup) findViewById(R.id.rgtruck24_7);
        rgtruck24_8 = (RadioGroup) findViewById(R.id.rgtruck24_8);
        rgtruck24_9 = (RadioGroup) findViewById(R.id.rgtruck24_9);
        rgtruck24_10 = (RadioGroup) findViewById(R.id.rgtruck24_10);
        rgtruck24_11 = (RadioGroup) findViewById(R.id.rgtruck24_11);
        rgtruck24_12 = (RadioGroup) findViewById(R.id.rgtruck24_12);
        rgtruck24_13 = (RadioGroup) findViewById(R.id.rgtruck24_13);
        rgtruck24_14 = (RadioGroup) findViewById(R.id.rgtruck24_14);
        rgtruck24_15 = (RadioGroup) findViewById(R.id.rgtruck24_15);
        rgtruck24_16 = (RadioGroup) findViewById(R.id.rgtruck24_16);
        rgtruck24_17 = (RadioGroup) findViewById(R.id.rgtruck24_17);
        rgtruck24_18 = (RadioGroup) findViewById(R.id.rgtruck24_18);
        rgtruck24_19 = (RadioGroup) findViewById(R.id.rgtruck24_19);
        rgtruck24_20 = (RadioGroup) findViewById(R.id.rgtruck24_20);
        rgtruck24_21 = (RadioGroup) findViewById(R.id.rgtruck24_21);
        rgtruck24_22 = (RadioGroup) findViewById(R.id.rgtruck24_22);
        rgtruck24_23 = (RadioGroup) findViewById(R.id.rgtruck24_23);
        rgtruck24_24 = (RadioGroup) findViewById(R.id.rgtruck24_24);
        rgtruck24_25 = (RadioGroup) findViewById(R.id.rgtruck24_25);
        rgtruck24_26 = (RadioGroup) findViewById(R.id.rgtruck24_26);
        rgtruck24_27 = (RadioGroup) findViewById(R.id.rgtruck24_27);
        rgtruck24_28 = (RadioGroup) findViewById(R.id.rgtruck24_28);
        rgtruck24_29 = (RadioGroup) findViewById(R.id.rgtruck24_29);
        rgtruck24_30 = (RadioGroup) findViewById(R.id.rgtruck24_30);

        // The countdown starts here. CountDownTimer delivers its callbacks through a handler on
        // this thread's looper, so onTick and onFinish run on the main thread and may touch views.
        start30(1); // start time (timer)

        // Assigned after the timer starts but long before the polling thread's first post, which
        // comes at least five seconds later.
        tv2 = (TextView) findViewById(R.id.text_truck_24);
        scrollView = (ScrollView) findViewById(R.id.scroll_truck_24);
        // Initialises the ads SDK with the app id before the banner asks for an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView) findViewById(R.id.truck_24_ad);
        // Builds the ad request; loadAd then fetches an ad into the banner declared in the layout.
        AdRequest rg = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(rg);
        // every 5 seconds, show the ad when online and the offline text otherwise
        new Thread(new Runnable() {
            public void run() {
                // Runs until onDestroy clears isRunning, polling once per five seconds.
                while (isRunning) {
                    try {
                        // Sleeping before the first check means the layout's own initial
                        // visibilities stay in place for the first five seconds.
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the network check and
                        // the view changes are posted through mHandler and not run on this thread.
                        mHandler.post(new Runnable() {
                            public void run() {
                            if (isOnline() == false) {
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives (int)(110.5) = 110 px and 28 dp gives (int)(56.5) = 56
                                    // px.
                                    final float scale = getResources().getDisplayMetrics().density;
                                    int pixelsp = (int) (55 * scale + 0.5f);
                                    int pixelsm = (int) (28 * scale + 0.5f);
                                        // Offline branch: the banner is removed from layout, the
                                        // offline text is shown and the bottom padding is 55 dp.
                                        adView.setVisibility(View.GONE);
                                        tv2.setVisibility(View.VISIBLE);
                                        scrollView.setPadding(0, pixelsm, 0, pixelsp);
                                }else{
                                        // Online branch: the top padding stays at 28 dp, the
                                        // bottom padding grows to 100 dp (200 px at density 2.0)
                                        // and the banner is shown instead of the text.
                                        final float scalee = getResources().getDisplayMetrics().density;
                                        int pixelsp = (int) (100 * scalee + 0.5f);
                                        int pixelsm = (int) (28 * scalee + 0.5f);
                                        adView.setVisibility(View.VISIBLE);
                                        tv2.setVisibility(View.GONE);
                                        scrollView.setPadding(0, pixelsm, 0, pixelsp);
                                    }
                            }
                        });
                    }catch(Exception ex){

                    }
                }
            }
        }).start();
    }

    /**
     * The banner is paused before the activity pauses and resumed after it resumes, so the two
     * calls mirror each other around the superclass calls.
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
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network getActiveNetworkInfo returns null, and the first test turns that into false
     * before the second call is made.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Handles only the home arrow. Any other item goes to the superclass, and its result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The confirmation uses the z_exit_exam layout as its content. It has two buttons:
                // one only cancels the dialog, the other finishes the activity.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                // The neutral button, labelled with the Arabic for "no", cancels the dialog and
                // leaves the exam and its timer running.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // The positive button, labelled with the Arabic for "yes", ends the screen through
                // finish().
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();

                    }
                });
                // The dialog is built but shown only while the activity is not already finishing.
                if (!(isFinishing())){alertDialog.show();}

                // Returning true marks the home item as handled, so the superclass does not act on
                // it too.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Timer control by code. t == 1 builds a fresh 40-minute countdown into x and starts it. t ==
     * -1 cancels x and writes the finished text. Any other value does nothing. Because -1 uses x,
     * start30(1) must have run first; onCreate calls it.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms is 40 × 60 × 1000, or 40 minutes. The timer ticks every 1,000 ms.
                x = new CountDownTimer(2400000, 1000) { //40*60*1000  40 min

                    public void onTick(final long millisUntilFinished) {
                        final String hms;
                        // Minutes are taken modulo the hour and seconds modulo the minute. For
                        // 2,395,000 ms left, minutes = 39 - 0 = 39 and seconds = 2395 - 39 × 60 =
                        // 55, giving "39:55".
                        hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }
                    // Reached only when the full 40 minutes pass without the result button,
                    // because that button cancels the timer first. It does the same locking,
                    // scoring and dialog work as PrivateExamResult1Btn.
                    public void onFinish() {
                        // time is up
                        Time.setText(finished);
                        // Hides the remaining-time label and disables the result button, so a late
                        // tap cannot start a second grading of this attempt.
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // The retake button becomes visible only now that the attempt has ended.
                        renew.setVisibility(View.VISIBLE);
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already finished here, so start30(-1) only cancels an idle
                        // timer and writes finished to the clock again.
                        start30(-1);
                        // The keyed options are found at grading time rather than in onCreate.
                        // Each id from truck_ex_24_1 to truck_ex_24_30 is the option that earns
                        // the point for that question.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_24_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_24_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_24_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_24_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_24_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_24_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_24_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_24_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_24_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_24_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_24_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_24_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_24_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_24_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_24_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_24_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_24_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_24_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_24_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_24_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_24_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_24_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_24_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_24_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_24_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_24_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_24_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_24_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_24_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_24_30);
                        // Scoring and recolouring share one try. A missing view or a group child
                        // that is not a RadioButton ends the block at that point with a toast, and
                        // the dialog below still shows whatever count had reached.
                        try {
                            // Each checked keyed option adds one. For example, if questions 1 to
                            // 26 have their keyed option checked and the rest are blank or
                            // answered otherwise, count grows by 26.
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

                            // Recolouring for question 1. Every child of the group first gets
                            // #ce161d, then the keyed option is overwritten with #01ab3a. After
                            // grading, the keyed answer is the only option in its group with the
                            // second colour, whatever was chosen.
                            int childcount1 = rgtruck24_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rgtruck24_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgtruck24_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button1 = (RadioButton) rgtruck24_2.getChildAt(i);
                                button1.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgtruck24_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button3 = (RadioButton) rgtruck24_3.getChildAt(i);
                                button3.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgtruck24_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button4 = (RadioButton) rgtruck24_4.getChildAt(i);
                                button4.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgtruck24_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button5 = (RadioButton) rgtruck24_5.getChildAt(i);
                                button5.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgtruck24_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button6 = (RadioButton) rgtruck24_6.getChildAt(i);
                                button6.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgtruck24_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button7 = (RadioButton) rgtruck24_7.getChildAt(i);
                                button7.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button8 = (RadioButton) rgtruck24_8.getChildAt(i);
                                button8.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgtruck24_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button9 = (RadioButton) rgtruck24_9.getChildAt(i);
                                button9.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgtruck24_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button10 = (RadioButton) rgtruck24_10.getChildAt(i);
                                button10.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgtruck24_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button11 = (RadioButton) rgtruck24_11.getChildAt(i);
                                button11.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgtruck24_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button12 = (RadioButton) rgtruck24_12.getChildAt(i);
                                button12.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgtruck24_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button13 = (RadioButton) rgtruck24_13.getChildAt(i);
                                button13.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgtruck24_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button14 = (RadioButton) rgtruck24_14.getChildAt(i);
                                button14.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgtruck24_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button15 = (RadioButton) rgtruck24_15.getChildAt(i);
                                button15.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgtruck24_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button16 = (RadioButton) rgtruck24_16.getChildAt(i);
                                button16.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgtruck24_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button17 = (RadioButton) rgtruck24_17.getChildAt(i);
                                button17.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            for (int i = 0; i < 4; i++) {
                                RadioButton button18 = (RadioButton) rgtruck24_18.getChildAt(i);
                                button18.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgtruck24_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button19 = (RadioButton) rgtruck24_19.getChildAt(i);
                                button19.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgtruck24_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button20 = (RadioButton) rgtruck24_20.getChildAt(i);
                                button20.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgtruck24_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button21 = (RadioButton) rgtruck24_21.getChildAt(i);
                                button21.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgtruck24_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button22 = (RadioButton) rgtruck24_22.getChildAt(i);
                                button22.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgtruck24_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button23 = (RadioButton) rgtruck24_23.getChildAt(i);
                                button23.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rgtruck24_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button24 = (RadioButton) rgtruck24_24.getChildAt(i);
                                button24.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rgtruck24_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button25 = (RadioButton) rgtruck24_25.getChildAt(i);
                                button25.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgtruck24_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button26 = (RadioButton) rgtruck24_26.getChildAt(i);
                                button26.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgtruck24_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button27 = (RadioButton) rgtruck24_27.getChildAt(i);
                                button27.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgtruck24_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button28 = (RadioButton) rgtruck24_28.getChildAt(i);
                                button28.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgtruck24_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button29 = (RadioButton) rgtruck24_29.getChildAt(i);
                                button29.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgtruck24_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button30 = (RadioButton) rgtruck24_30.getChildAt(i);
                                button30.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        } catch (Exception e) {
                            // Shown when the try block stops early; the recolouring after the
                            // failing question is skipped, but the score dialog still follows.
                            Toast.makeText(Exam24.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // The dialog title shows the score as count / 30 after a fixed Arabic
                        // caption.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam24.this);
                        // The pass mark is 25 of 30. A count of 25 inflates z_smile, while 24
                        // inflates z_faile.
                        if (count >= 25) {
                            final View view = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(view);
                        } else {
                            final View view = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(view);
                        }

                        // The neutral button has an empty listener. Pressing an AlertDialog button
                        // dismisses the dialog by default, so the button only closes it.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
                        // If the 40 minutes run out after exit has been confirmed but before
                        // onDestroy cancels the timer, no score dialog is shown.
                        if (!(isFinishing())){alertDialog.show();}
                    }

                    public void onBackPressed (){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
                        LayoutInflater factory = LayoutInflater.from(Exam24.this);
                        final View view = factory.inflate(R.layout.z_exit_exam, null);
                        alertDialog.setView(view);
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
                        if (!(isFinishing())) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Reached only if building or starting the timer throws. The exam then runs with
                // no countdown, and only the result button can grade it.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Used by both grading paths to stop the clock at the moment of grading.
        if (t == -1) {
            // After cancel no further onTick or onFinish arrives, so an attempt graded from the
            // button is not graded again by the timer.
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Grades the attempt on demand. Its public void (View) form is the one Android requires for a
     * handler named in a layout's onClick attribute; the clicked view itself is not used.
     */
    public void PrivateExamResult1Btn(View clicked) {
        // The button is locked before any scoring, so a second tap cannot add the same checked
        // answers to count again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // The clock turns to a plain finished state: the remaining-time label is hidden and the
        // clock text colour changes.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        // Scrolls the list to the y offset of the scroll view's own top edge before the dialog
        // opens.
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancels the countdown before scoring, so onFinish can no longer grade this attempt.
        start30(-1);
        // The options are fetched fresh here because onCreate caches only the groups, not the
        // individual options.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_24_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_24_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_24_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_24_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_24_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_24_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_24_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_24_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_24_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_24_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_24_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_24_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_24_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_24_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_24_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_24_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_24_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_24_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_24_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_24_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.truck_ex_24_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_24_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_24_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_24_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_24_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_24_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.truck_ex_24_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_24_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_24_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.truck_ex_24_30);
        // As in onFinish, one try covers both scoring and colouring. An exception stops the
        // remaining steps, shows a toast, and leaves count at the tally reached before the
        // failure.
        try {
            // One point per checked keyed option. For example, 20 keyed options checked, with 10
            // questions left blank or answered otherwise, gives count 20.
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

            // Colour pass for question 1. The loop paints every option of rgtruck24_1 with
            // #ce161d, then the keyed option alone is set to #01ab3a.
            int childcount1 = rgtruck24_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rgtruck24_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgtruck24_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button1 = (RadioButton) rgtruck24_2.getChildAt(i);
                button1.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgtruck24_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button3 = (RadioButton) rgtruck24_3.getChildAt(i);
                button3.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgtruck24_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button4 = (RadioButton) rgtruck24_4.getChildAt(i);
                button4.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgtruck24_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button5 = (RadioButton) rgtruck24_5.getChildAt(i);
                button5.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgtruck24_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button6 = (RadioButton) rgtruck24_6.getChildAt(i);
                button6.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgtruck24_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button7 = (RadioButton) rgtruck24_7.getChildAt(i);
                button7.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton button8 = (RadioButton) rgtruck24_8.getChildAt(i);
                button8.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgtruck24_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button9 = (RadioButton) rgtruck24_9.getChildAt(i);
                button9.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgtruck24_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button10 = (RadioButton) rgtruck24_10.getChildAt(i);
                button10.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgtruck24_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button11 = (RadioButton) rgtruck24_11.getChildAt(i);
                button11.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgtruck24_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button12 = (RadioButton) rgtruck24_12.getChildAt(i);
                button12.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgtruck24_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button13 = (RadioButton) rgtruck24_13.getChildAt(i);
                button13.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgtruck24_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button14 = (RadioButton) rgtruck24_14.getChildAt(i);
                button14.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgtruck24_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button15 = (RadioButton) rgtruck24_15.getChildAt(i);
                button15.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgtruck24_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button16 = (RadioButton) rgtruck24_16.getChildAt(i);
                button16.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgtruck24_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button17 = (RadioButton) rgtruck24_17.getChildAt(i);
                button17.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            for (int i = 0; i < 4; i++) {
                RadioButton button18 = (RadioButton) rgtruck24_18.getChildAt(i);
                button18.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgtruck24_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button19 = (RadioButton) rgtruck24_19.getChildAt(i);
                button19.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgtruck24_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button20 = (RadioButton) rgtruck24_20.getChildAt(i);
                button20.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgtruck24_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button21 = (RadioButton) rgtruck24_21.getChildAt(i);
                button21.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgtruck24_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button22 = (RadioButton) rgtruck24_22.getChildAt(i);
                button22.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgtruck24_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button23 = (RadioButton) rgtruck24_23.getChildAt(i);
                button23.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rgtruck24_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button24 = (RadioButton) rgtruck24_24.getChildAt(i);
                button24.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rgtruck24_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button25 = (RadioButton) rgtruck24_25.getChildAt(i);
                button25.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgtruck24_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button26 = (RadioButton) rgtruck24_26.getChildAt(i);
                button26.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgtruck24_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button27 = (RadioButton) rgtruck24_27.getChildAt(i);
                button27.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgtruck24_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button28 = (RadioButton) rgtruck24_28.getChildAt(i);
                button28.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgtruck24_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button29 = (RadioButton) rgtruck24_29.getChildAt(i);
                button29.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgtruck24_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button30 = (RadioButton) rgtruck24_30.getChildAt(i);
                button30.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        } catch (Exception e) {
            // Reports that scoring or colouring stopped early. The dialog below still appears.
            Toast.makeText(Exam24.this, "Faild", Toast.LENGTH_LONG).show();
        }

        // Same score dialog as the timer path: the title carries count out of 30, and the content
        // depends on the pass mark.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam24.this);
        // count >= 25 picks z_smile. For example, 27 passes, while 22 takes z_faile.
        if (count >= 25) {
            final View view = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(view);
        } else {
            final View view = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(view);
        }

        // The button closes the dialog through AlertDialog's default dismiss. The graded, coloured
        // answers stay on screen for review.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        // The score dialog is shown only while the activity is not finishing.
        if (!(isFinishing())){alertDialog.show();}
    }

    /**
     * The system back action leads to a confirmation instead of leaving at once. Only the positive
     * button calls finish().
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
        LayoutInflater factory = LayoutInflater.from(Exam24.this);
        final View view = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(view);
        // The negative choice cancels the dialog, keeping the exam, its answers and its running
        // timer as they were.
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
        // Nothing is shown once the activity is finishing, so repeated back presses during
        // shutdown open no new dialog.
        if (!(isFinishing())){alertDialog.show();}
    }


    /**
     * Handles the back key directly with the same exit confirmation and returns true, so the key
     * is consumed here. Every other key code falls through to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);

                LayoutInflater factory = LayoutInflater.from(Exam24.this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only the positive answer ends the exam screen. The timer and the polling
                        // thread are left to onDestroy.
                        finish();
                    }
                });
                // The dialog is shown only while the activity is not finishing.
                if (!(isFinishing())){alertDialog.show();}
                // Returning true tells the framework the back key was handled.
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens a new Exam24 with a fresh layout, a new 40-minute timer and a count starting at zero.
     * This activity does not call finish() here, so it stays behind the new one until its own
     * lifecycle ends it.
     */
    public void RetakeButtonPri_1(View view) {
        Intent retake = new Intent(Exam24.this, Exam24.class);
        startActivity(retake);
    }
    // Delete CACHE WHEN CLOSE APPLICATION ================================
    public void onDestroy() {
        // The superclass teardown runs first, then this activity's own cleanup.
        super.onDestroy();
        // stop the connectivity polling thread
        isRunning = false;
        // stop the exam countdown so it no longer ticks or scores on this activity
        x.cancel();
        // Releases the banner; this is the last of its pause, resume and destroy calls.
        adView.destroy();
        // for system's GC
        Runtime.getRuntime().gc();
        // A failure while clearing the cache is reported with a toast and does not stop the
        // teardown.
        try {
            // clear application cache; Shared Preferences are kept...
            this.clearApplicationData();
        } catch (Exception e) {
            // Error toast for a failed cache clearing during teardown.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * onStart runs on first launch and again whenever the activity returns to view. Each time it
     * requests a garbage collection and empties the cache directory.
     */
    @Override
    protected void onStart() {
        // The same clearing runs every time the activity becomes visible again, not just on first
        // launch.
        super.onStart();
        // for system's GC
        Runtime.getRuntime().gc();
        try {
            // clear application cache; Shared Preferences are kept...
            this.clearApplicationData();
        } catch (Exception e) {
            // Error toast for a failed cache clearing at start; the activity carries on.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Every entry in the app's cache directory except one named "lib" is deleted recursively.
     * Files and shared preferences sit beside the cache and stay.
     */
    public void clearApplicationData() {
        // Works on the app's cache directory only; appDir refers to the same File.
        File cache = getCacheDir();
        File appDir = cache;
        // If the directory does not exist, nothing is deleted and nothing is logged.
        if (appDir.exists()) {
            // Lists only the top-level names. Each entry is then removed in full by deleteDir,
            // whose boolean result is not checked here.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named lib is skipped. For example, with entries img and lib, only img
                // and everything inside it is deleted.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line is written after each delete call, whether or not deleteDir
                    // reported success.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }
    /**
     * Deletes depth-first: a directory's children are removed before the directory itself, because
     * File.delete removes only empty directories. A plain file skips the loop and is deleted
     * directly. Example: img containing files a and b deletes a, then b, then img, and returns
     * true.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion handles nested directories to any depth, one level per call.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    // Stops at the first child that cannot be deleted. The remaining children and
                    // the directory itself are left in place, and false is returned.
                    return false;
                }
            }
        }
        // Returns File.delete's result. For a directory this succeeds only if every child was
        // removed first.
        return dir.delete();
    }
}
