/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the views, starts a
 * 40-minute countdown through start30(1), and starts a background thread that every five seconds
 * shows either an ad banner or a fallback text, depending on connectivity. Grading runs either
 * from the countdown's onFinish or from PrivateExamResult1Btn, and both do the same steps in the
 * same order: lock the result button, stop the timer with start30(-1), count checked answers into
 * the shared field count, recolour the options, and show count out of 30 in a dialog. isRunning
 * ties the background thread to the activity and is cleared in onDestroy. The three back and home
 * paths each confirm before finish(), and onStart and onDestroy empty the cache directory except
 * an entry named lib.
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
 * Activity holding all exam state in fields. No state is saved in a Bundle here, so a rebuilt
 * activity starts over with count at zero and a fresh timer.
 */
public class Exam13 extends AppCompatActivity{

    /**
     * result is the button whose handler grades the exam; renew stays hidden until grading runs,
     * and then offers RetakeButtonPri_1.
     */
    Button result, renew;
    /**
     * Each radioButtonT field is the option counted as correct for its question. They are looked
     * up only when grading runs, not in onCreate, so they are null until then.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6;
    RadioButton radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12;
    RadioButton radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18;
    RadioButton radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24;
    RadioButton radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * One group per question. Grading walks each group's children to paint them all red before
     * painting that question's radioButtonT green.
     */
    RadioGroup rg13_1, rg13_2, rg13_3, rg13_4, rg13_5, rg13_6, rg13_7, rg13_8, rg13_9, rg13_10;
    RadioGroup rg13_11, rg13_12, rg13_13, rg13_14, rg13_15, rg13_16, rg13_17, rg13_18, rg13_19, rg13_20;
    RadioGroup rg13_21, rg13_22, rg13_23, rg13_24, rg13_25, rg13_26, rg13_27, rg13_28, rg13_29, rg13_30;

    /**
     * count is the score. It only ever grows by one per checked radioButtonT, and it starts at
     * zero only because a new instance's int field does. The result button is disabled and the
     * timer cancelled before counting, so grading runs once per instance.
     */
    int count, state=0, Exam_Marks;
    /**
     * Time shows the mm:ss countdown and later the finished text; r_time is hidden when grading
     * starts.
     */
    TextView Time, r_time;
    /**
     * Filled from string resources in onCreate so the timer callbacks and dialogs can use them
     * without reloading.
     */
    String finished, exam_finished, exit, exam_f;
    /**
     * The running countdown. start30(1) assigns it and start30(-1) and onDestroy call cancel on
     * it, so those calls need start30(1) to have run first.
     */
    CountDownTimer x;
    ScrollView scrollView;
    AdView adView;
    TextView tv2;
    String alert_done;

    /**
     * Created during field initialisation on the thread that builds the activity, so the
     * background thread's posted Runnables run on that thread, where touching views is allowed.
     */
    Handler mHandler = new Handler();
    /**
     * Written on the main thread in onDestroy and read by the background thread's loop; volatile
     * makes the false value visible to that thread without extra locking.
     */
    volatile boolean isRunning = true;//SET THIS TO FALSE TO STOP THREAD

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.pri_ex_13);
        // Keeps the display on for as long as this window is shown, so the screen does not sleep
        // during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setDisplayOptions replaces all action bar display flags with DISPLAY_SHOW_CUSTOM. The up
        // arrow is switched back on by setDisplayHomeAsUpEnabled a few lines down, which has to
        // come after this call.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_13);

        // Enabling home and the up arrow is what makes a tap there reach onOptionsItemSelected as
        // android.R.id.home, which opens the leave-exam dialog.
        final android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Set a reference to the TextView in the layout.
        Time = (TextView) findViewById(R.id.countDown13);
        result = (Button) findViewById(R.id.resultButtonPri_13);
        renew = (Button) findViewById(R.id.retakeButtonPri_13);
        // These texts are used later by onFinish, the grading path and the result dialog's neutral
        // button.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        // r_time is hidden once grading starts, in both the timer path and the button path.
        r_time = (TextView) findViewById(R.id.r_time_tv13) ;

        // Find all the radiogoup
        rg13_1 = (RadioGroup) findViewById(R.id.rg13_1);
        rg13_2 = (RadioGroup) findViewById(R.id.rg13_2);
        rg13_3 = (RadioGroup) findViewById(R.id.rg13_3);
        rg13_4 = (RadioGroup) findViewById(R.id.rg13_4);
        rg13_5 = (RadioGroup) findViewById(R.id.rg13_5);
        rg13_6 = (RadioGroup) findViewById(R.id.rg13_6);
        rg13_7 = (RadioGroup) findViewById(R.id.rg13_7);
        rg13_8 = (RadioGroup) findViewById(R.id.rg13_8);
        rg13_9 = (RadioGroup) findViewById(R.id.rg13_9);
        rg13_10 = (RadioGroup) findViewById(R.id.rg13_10);
        rg13_11 = (RadioGroup) findViewById(R.id.rg13_11);
        rg13_12 = (RadioGroup) findViewById(R.id.rg13_12);
        rg13_13 = (RadioGroup) findViewById(R.id.rg13_13);
        rg13_14 = (RadioGroup) findViewById(R.id.rg13_14);
        rg13_15 = (RadioGroup) findViewById(R.id.rg13_15);
        rg13_16 = (RadioGroup) findViewById(R.id.rg13_16);
        rg13_17 = (RadioGroup) findViewById(R.id.rg13_17);
        rg13_18 = (RadioGroup) findViewById(R.id.rg13_18);
        rg13_19 = (RadioGroup) findViewById(R.id.rg13_19);
        rg13_20 = (RadioGroup) findViewById(R.id.rg13_20);
        rg13_21 = (RadioGroup) findViewById(R.id.rg13_21);
        rg13_22 = (RadioGroup) findViewById(R.id.rg13_22);
        rg13_23 = (RadioGroup) findViewById(R.id.rg13_23);
        rg13_24 = (RadioGroup) findViewById(R.id.rg13_24);
        rg13_25 = (RadioGroup) findViewById(R.id.rg13_25);
        rg13_26 = (RadioGroup) findViewById(R.id.rg13_26);
        rg13_27 = (RadioGroup) findViewById(R.id.rg13_27);
        rg13_28 = (RadioGroup) findViewById(R.id.rg13_28);
        rg13_29 = (RadioGroup) findViewById(R.id.rg13_29);
        rg13_30 = (RadioGroup) findViewById(R.id.rg13_30);


        //call timer30 function
        start30(1);

        // Found after the timer starts. They are first used five seconds later by the connectivity
        // thread and at grading time, so the order is harmless.
        tv2 = (TextView) findViewById(R.id.text_pri_13);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_13);

        ///////// GOOGLE ADS MOB

        // Init the SDK
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Load an ad into the AdMob banner view.

        adView = (AdView) findViewById(R.id.pri_13_ad);
        // The built request is handed to the banner at once; loadAd starts fetching in the SDK,
        // and the connectivity thread later decides whether the banner is visible.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);

        //get check for the internet connection to show the ad
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Each pass sleeps five seconds, then queues one visibility update on the main
                // thread, until onDestroy sets isRunning to false. The thread can outlive
                // onDestroy by up to one sleep.
                while (isRunning) {
                    try {
                        // The sleep runs on this worker thread, not the main thread, so the UI
                        // stays responsive. An InterruptedException lands in the empty catch below
                        // and the loop simply goes round again.
                        Thread.sleep(5000);
                        // Views can be changed only on the main thread, so the check and all view
                        // changes go through mHandler.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A post queued just before onDestroy can still run afterwards;
                                // this check makes such a late update do nothing.
                                if (!isRunning) {
                                    return;
                                }

                                // Offline: hide the banner, show the fallback text and shrink the
                                // bottom padding so the questions aren't covered by empty space.
                                if (isOnline() == false) {
                                    // Converting dp to pixels
                                    float scale = getResources().getDisplayMetrics().density;
                                    // dp to px rounded to nearest: at density 2.0, 55 dp gives
                                    // (int)(110 + 0.5) = 110 px and 28 dp gives (int)(56 + 0.5) =
                                    // 56 px. The +0.5 before the cast turns truncation into
                                    // rounding.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);

                                    // GONE rather than INVISIBLE, so the banner takes no layout
                                    // space while hidden.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Top padding stays at 28 dp in both branches; only the bottom
                                    // padding changes, 55 dp offline and 100 dp online, leaving
                                    // room for whichever view sits at the bottom.
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Converting dp to pixels
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Online branch: 100 dp bottom padding, for example (int)(200
                                    // + 0.5) = 200 px at density 2.0, leaves room for the banner.
                                    // The fallback text is hidden.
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
        // The banner is paused before the activity's own pause work and resumed after
        // super.onResume, so the ad view is never active while the activity is paused.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The countdown is not paused with the activity, so exam time keeps running while the
        // screen is in the background.
        super.onResume();
        adView.resume();
    }

    ///// For Ads
    //checks for the internet connection to get an advertisement
    public boolean isOnline() {
        // Asks the connectivity service for the current default network on each call, so the
        // result follows changes within one five-second cycle.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network; the null check
        // short-circuits before isConnectedOrConnecting, which also counts a network still
        // connecting as online.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    //Home button asks before leaving the exam
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up/home item is handled here; any other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // A fresh dialog builder each time, so repeated taps build separate dialogs
                // instead of reusing one.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                // Inflated with a null parent because the dialog supplies its own container; the
                // view only carries the confirmation layout.
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral choice only closes the dialog; the exam and its timer carry on.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // The positive choice ends the activity with finish(), which leads to onDestroy
                // stopping the thread, timer and banner.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // A dialog cannot be shown for an activity that is already finishing, so it is
                // skipped in that state.
                if (!isFinishing()) {
                    //show dialog
                    alertDialog.show();
                }
                // Returning true marks the home tap as handled, so the superclass's up navigation
                // does not also leave the screen.
                return true;
        }
        // Items other than home keep the default menu handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the home button: nothing is graded or saved before finish(), so
        // leaving this way drops the answers.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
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
        // The isFinishing guard is repeated here because back can arrive while the activity is
        // already closing.
        if (!isFinishing()) {
            //show dialog
            alertDialog.show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted on key down. Returning true for it keeps the superclass's
        // onKeyDown from handling it, and the same confirmation is shown.
        switch (keyCode) {
            // KEYCODE_BACK gets the same dialog as onBackPressed and the home button, so every
            // back or up path asks first.
            case KeyEvent.KEYCODE_BACK:

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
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
                    //show dialog
                    alertDialog.show();
                }
                // True means the key event is consumed here.
                return true;
        }
        // Every other key keeps its normal handling.
        return super.onKeyDown(keyCode, event);

    }


    //Starts (1) or cancels (-1) the exam timer; when time runs out the answers are graded
    public void start30(int t) {
        // Only 1 and -1 do anything; any other value leaves the timer untouched. start30(1) is
        // called once from onCreate; -1 comes from both grading paths.
        if (t == 1) {
            try {
                // Total time is 1,800,000 + 600,000 = 2,400,000 ms, which is 40 minutes, with
                // onTick about every 1000 ms. start() at the end launches it at once.
                x = new CountDownTimer(1800000 + 600000, 1000) {
                    // The remaining milliseconds are split into minutes within the hour and
                    // seconds within the minute. For 2,400,000 ms that is 40 - 0 = 40 and 2400 -
                    // 2400 = 0, shown as "40:00". For 125,500 ms it is 2 and 125 - 120 = 5, shown
                    // as "02:05".
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;

                        //Convert milliseconds into minutes and seconds
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        // onTick runs on the thread that started the timer, here the main thread,
                        // so setting text directly is allowed.
                        Time.setText(hms);
                    }

                    // Runs when the 40 minutes are used up and repeats, step for step, what
                    // PrivateExamResult1Btn does, so answers given so far are graded
                    // automatically.
                    public void onFinish() {


                        // The countdown text becomes the finished message; start30(-1) below
                        // writes the same text again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);

                            // The result button is disabled and greyed before grading, so no tap
                            // can start a second grading while this one runs.
                            result.setEnabled(false);
                            result.setClickable(false);
                            result.setBackgroundColor(Color.parseColor("#333333"));
                            r_time.setVisibility(View.GONE);
                            // Set the TextView text color of remaining time
                            Time.setTextColor(Color.parseColor("#ffffff"));
                            result.setText(exam_finished);
                            // Showing renew is what exposes the retake action once results are on
                            // screen.
                            renew.setVisibility(View.VISIBLE);

                            // Scrolls to the top position of the scroll view so the first question
                            // is in view when the result dialog closes.
                            scrollView.scrollTo(0, scrollView.getTop());
                            // Cancelling a timer that has already finished does nothing harmful;
                            // the call also sets the finished text.
                            start30(-1);

                            //List of Radio Buttons
                            radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_13_1);
                            // Lookups happen here, at grading time, so each radioButtonT is bound
                            // only once answers are to be checked.
                            radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_13_2);
                            radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_13_3);
                            radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_13_4);
                            radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_13_5);
                            radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_13_6);
                            radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_13_7);
                            radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_13_8);
                            radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_13_9);
                            radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_13_10);
                            radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_13_11);
                            radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_13_12);
                            radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_13_13);
                            radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_13_14);
                            radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_13_15);
                            radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_13_16);
                            radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_13_17);
                            radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_13_18);
                            radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_13_19);
                            radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_13_20);
                            radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_13_21);
                            radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_13_22);
                            radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_13_23);
                            radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_13_24);
                            radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_13_25);
                            radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_13_26);
                            radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_13_27);
                            radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_13_28);
                            radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_13_29);
                            radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_13_30);


                            //Boolean Statement to get the selected answer from the radio button and add it to the counter
                            try {
                                // Each question adds one point when its radioButtonT is the
                                // checked option, so the score ranges from 0 to 30. An unanswered
                                // question or any other option adds nothing.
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

                                /////////// SHOW ANSWER CORRECT or NOT CORRECT /////////

                                int childcount1 = rg13_1.getChildCount();
                                // First every option of the group is painted red, then the next
                                // line paints the counted option green, so that option always ends
                                // up green however the loop went.
                                for (int w = 0; w < childcount1; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_1.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                // The green must come after the red loop; swapping the order would
                                // leave the counted option red as well.
                                radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                                int childcount2 = rg13_2.getChildCount();
                                for (int w = 0; w < childcount2; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_2.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount3 = rg13_3.getChildCount();
                                for (int w = 0; w < childcount3; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_3.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount4 = rg13_4.getChildCount();
                                for (int w = 0; w < childcount4; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_4.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount5 = rg13_5.getChildCount();
                                for (int w = 0; w < childcount5; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_5.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount6 = rg13_6.getChildCount();
                                for (int w = 0; w < childcount6; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_6.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount7 = rg13_7.getChildCount();
                                for (int w = 0; w < childcount7; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_7.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                                // Group 8 uses a fixed count of four instead of getChildCount.
                                // getChildAt returns null for a missing index, so if the group had
                                // fewer than four children the call on rdbtn would throw and jump
                                // to the catch below, skipping the remaining questions' colours.
                                int childcount8 = 4;
                                for (int w = 0; w < childcount8; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_8.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount9 = rg13_9.getChildCount();
                                for (int w = 0; w < childcount9; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_9.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount10 = rg13_10.getChildCount();
                                for (int w = 0; w < childcount10; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_10.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount11 = rg13_11.getChildCount();
                                for (int w = 0; w < childcount11; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_11.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount12 = rg13_12.getChildCount();
                                for (int w = 0; w < childcount12; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_12.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount13 = rg13_13.getChildCount();
                                for (int w = 0; w < childcount13; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_13.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount14 = rg13_14.getChildCount();
                                for (int w = 0; w < childcount14; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_14.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount15 = rg13_15.getChildCount();
                                for (int w = 0; w < childcount15; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_15.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount16 = rg13_16.getChildCount();
                                for (int w = 0; w < childcount16; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_16.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount17 = rg13_17.getChildCount();
                                for (int w = 0; w < childcount17; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_17.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                                // Group 18 also uses a fixed count of four, so it carries the same
                                // condition: the group needs at least four children that are
                                // RadioButtons.
                                int childcount18 = 4;
                                for (int w = 0; w < childcount18; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_18.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount19 = rg13_19.getChildCount();
                                for (int w = 0; w < childcount19; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_19.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount20 = rg13_20.getChildCount();
                                for (int w = 0; w < childcount20; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_20.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount21 = rg13_21.getChildCount();
                                for (int w = 0; w < childcount21; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_21.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount22 = rg13_22.getChildCount();
                                for (int w = 0; w < childcount22; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_22.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount23 = rg13_23.getChildCount();
                                for (int w = 0; w < childcount23; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_23.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount24 = rg13_24.getChildCount();
                                for (int w = 0; w < childcount24; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_24.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount25 = rg13_25.getChildCount();
                                for (int w = 0; w < childcount25; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_25.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount26 = rg13_26.getChildCount();
                                for (int w = 0; w < childcount26; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_26.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount27 = rg13_27.getChildCount();
                                for (int w = 0; w < childcount27; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_27.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount28 = rg13_28.getChildCount();
                                for (int w = 0; w < childcount28; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_28.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount29 = rg13_29.getChildCount();
                                for (int w = 0; w < childcount29; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_29.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                                int childcount30 = rg13_30.getChildCount();
                                for (int w = 0; w < childcount30; w++) {
                                    RadioButton rdbtn = (RadioButton) rg13_30.getChildAt(w);
                                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                                }
                                radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                            } catch (Exception e) {
                                // Any exception in the counting or colouring, such as a missing
                                // view or a child that isn't a RadioButton, shows this toast. The
                                // result dialog below still appears with the points counted up to
                                // that moment.
                                Toast.makeText(Exam13.this, "Faild", Toast.LENGTH_LONG).show();
                            }


                            // Built with Exam13.this because plain this here would be the
                            // anonymous CountDownTimer, not a Context.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam13.this);
                            // The title shows the score over a fixed 30, the number of questions
                            // counted above. For example, 27 checked correct options show 27 / 30.
                            alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                            LayoutInflater factory = LayoutInflater.from(Exam13.this);

                            // 25 is the threshold: 25 to 30 shows the z_smile layout, 0 to 24 the
                            // z_faile layout. For example, 24 correct shows z_faile.
                            if (count >= 25) {
                                final View v = factory.inflate(R.layout.z_smile, null);
                                alertDialog.setView(v);
                            } else {
                                final View v = factory.inflate(R.layout.z_faile, null);
                                alertDialog.setView(v);
                            }

                            // The neutral button's listener is empty; pressing it just closes the
                            // dialog, which happens on its own, and leaves the coloured answers on
                            // screen.
                            alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            // When the timer ends after the user has already chosen to leave, the
                            // activity is finishing and the dialog is skipped.
                            if (!isFinishing()) {
                                //show dialog
                                alertDialog.show();
                            }
                    }
                }.start();
            } catch (Exception e) {
                // Reached only if building or starting the countdown throws; the exam then runs
                // with no timer, and x is left as it was.
                Toast.makeText(Exam13.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }

        // Stops the countdown so onFinish cannot grade a second time after the button path has
        // already graded.
        if (t == -1) {

            // Needs x to be set by an earlier start30(1); onCreate does that before any grading
            // can run.
            x.cancel();
            Time.setText(finished);
        }
    }


    /**
     * Grades the exam when called with the result button's view; the View argument is unused. The
     * steps and their order match onFinish exactly, so a change to one path should be made in
     * both.
     */
    public void PrivateExamResult1Btn(View view) {

            // Disabling and greying the button first stops repeat taps from grading again and
            // adding to count a second time.
            result.setEnabled(false);
            result.setClickable(false);
            result.setBackgroundColor(Color.parseColor("#333333"));
            r_time.setVisibility(View.GONE);
            // Set the TextView text color of remaining time
            Time.setTextColor(Color.parseColor("#ffffff"));
            // The button text changes to the exam-finished message, so the disabled button itself
            // tells the user the exam is over.
            result.setText(exam_finished);
            renew.setVisibility(View.VISIBLE);

            // Scrolling to the top happens before the dialog opens, so the user sees the first
            // coloured question once the dialog is closed.
            scrollView.scrollTo(0, scrollView.getTop());
            // Cancelling here is what keeps onFinish from firing later and running the grading
            // again on the same count.
            start30(-1);

            //List of Radio Buttons
            radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_13_1);
            // The views are looked up again on each grading call. Every grading path therefore
            // binds these fields before reading them, even though onCreate never does.
            radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_13_2);
            radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_13_3);
            radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_13_4);
            radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_13_5);
            radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_13_6);
            radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_13_7);
            radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_13_8);
            radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_13_9);
            radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_13_10);
            radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_13_11);
            radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_13_12);
            radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_13_13);
            radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_13_14);
            radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_13_15);
            radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_13_16);
            radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_13_17);
            radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_13_18);
            radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_13_19);
            radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_13_20);
            radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_13_21);
            radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_13_22);
            radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_13_23);
            radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_13_24);
            radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_13_25);
            radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_13_26);
            radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_13_27);
            radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_13_28);
            radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_13_29);
            radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_13_30);


            //Boolean Statement to get the selected answer from the radio button and add it to the counter
            try {
                // Same scoring rule as the timer path: one point per question whose radioButtonT
                // is checked, added onto the field count.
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

                /////////// SHOW ANSWER CORRECT or NOT CORRECT /////////

                int childcount1 = rg13_1.getChildCount();
                // Painting every option red and then the counted option green shows both where the
                // user went wrong and which option is counted as right, whether or not the user
                // picked it.
                for (int w = 0; w < childcount1; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_1.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                int childcount2 = rg13_2.getChildCount();
                for (int w = 0; w < childcount2; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_2.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                int childcount3 = rg13_3.getChildCount();
                for (int w = 0; w < childcount3; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_3.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                int childcount4 = rg13_4.getChildCount();
                for (int w = 0; w < childcount4; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_4.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                int childcount5 = rg13_5.getChildCount();
                for (int w = 0; w < childcount5; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_5.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                int childcount6 = rg13_6.getChildCount();
                for (int w = 0; w < childcount6; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_6.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                int childcount7 = rg13_7.getChildCount();
                for (int w = 0; w < childcount7; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_7.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                // As in the timer path, group 8 relies on a fixed count of four rather than asking
                // the group how many children it has.
                int childcount8 = 4;
                for (int w = 0; w < childcount8; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_8.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                int childcount9 = rg13_9.getChildCount();
                for (int w = 0; w < childcount9; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_9.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                int childcount10 = rg13_10.getChildCount();
                for (int w = 0; w < childcount10; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_10.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                int childcount11 = rg13_11.getChildCount();
                for (int w = 0; w < childcount11; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_11.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                int childcount12 = rg13_12.getChildCount();
                for (int w = 0; w < childcount12; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_12.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                int childcount13 = rg13_13.getChildCount();
                for (int w = 0; w < childcount13; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_13.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                int childcount14 = rg13_14.getChildCount();
                for (int w = 0; w < childcount14; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_14.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                int childcount15 = rg13_15.getChildCount();
                for (int w = 0; w < childcount15; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_15.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                int childcount16 = rg13_16.getChildCount();
                for (int w = 0; w < childcount16; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_16.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                int childcount17 = rg13_17.getChildCount();
                for (int w = 0; w < childcount17; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_17.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


                // Group 18 likewise loops over exactly four children; a fifth child would stay
                // uncoloured and a missing fourth would throw into the catch.
                int childcount18 = 4;
                for (int w = 0; w < childcount18; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_18.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                int childcount19 = rg13_19.getChildCount();
                for (int w = 0; w < childcount19; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_19.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                int childcount20 = rg13_20.getChildCount();
                for (int w = 0; w < childcount20; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_20.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                int childcount21 = rg13_21.getChildCount();
                for (int w = 0; w < childcount21; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_21.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


                int childcount22 = rg13_22.getChildCount();
                for (int w = 0; w < childcount22; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_22.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                int childcount23 = rg13_23.getChildCount();
                for (int w = 0; w < childcount23; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_23.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


                int childcount24 = rg13_24.getChildCount();
                for (int w = 0; w < childcount24; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_24.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                int childcount25 = rg13_25.getChildCount();
                for (int w = 0; w < childcount25; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_25.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                int childcount26 = rg13_26.getChildCount();
                for (int w = 0; w < childcount26; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_26.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                int childcount27 = rg13_27.getChildCount();
                for (int w = 0; w < childcount27; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_27.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                int childcount28 = rg13_28.getChildCount();
                for (int w = 0; w < childcount28; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_28.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                int childcount29 = rg13_29.getChildCount();
                for (int w = 0; w < childcount29; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_29.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                int childcount30 = rg13_30.getChildCount();
                for (int w = 0; w < childcount30; w++) {
                    RadioButton rdbtn = (RadioButton) rg13_30.getChildAt(w);
                    rdbtn.setTextColor(Color.parseColor("#ce161d"));
                }
                radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


            } catch (Exception e) {
                // If this toast appears, the score in the dialog below covers only the questions
                // checked before the exception.
                Toast.makeText(Exam13.this, "Faild", Toast.LENGTH_LONG).show();
            }


            // this is the activity here because this method is not inside an anonymous class,
            // unlike the timer path.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
            LayoutInflater factory = LayoutInflater.from(this);

            // The same 25-of-30 threshold as the timer path picks the dialog's layout.
            if (count >= 25) {
                final View v = factory.inflate(R.layout.z_smile, null);
                alertDialog.setView(v);
            } else {
                final View v = factory.inflate(R.layout.z_faile, null);
                alertDialog.setView(v);
            }

            // alert_done labels the only button; the empty listener means closing the dialog
            // changes nothing else.
            alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            if (!isFinishing()) {
                //show dialog
                alertDialog.show();
            }
    }

    /**
     * Starts a fresh Exam13 for a new attempt. The new instance starts with count at zero and a
     * new 40-minute timer. This instance is not finished, so it stays underneath on the back
     * stack.
     */
    public void RetakeButtonPri_1(View view) {

        // An explicit intent for this same class; each tap on renew adds one more instance.
        Intent retake = new Intent(Exam13.this, Exam13.class);
        startActivity(retake);

    }


    @Override
    public void onDestroy() {
        // Clearing the flag first makes both the loop and any already queued posts stop before the
        // views go away.
        isRunning = false;
        // Cancelling keeps onFinish from running on a destroyed activity; it uses the timer
        // created in onCreate through start30(1).
        x.cancel();
        // Releases the banner before the activity's own teardown in super.onDestroy.
        adView.destroy();
        super.onDestroy();
        // Only a request to the runtime; the collector may or may not run.
        Runtime.getRuntime().gc();
        // Any exception from clearApplicationData, including a null listing from the cache
        // directory, is caught here, so teardown still completes.
        try {
            // onDestroy and onStart both clear the cache directory. Any exception from the deletion
            // is caught and reported only as a toast.
            clearApplicationData();

        }catch (Exception e){
            // The toast is the only sign that deletion failed; there is no retry.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        // onStart follows onCreate on first launch and also every restart from the background, so
        // the cache is emptied on each of these.
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            // onStart runs every time the activity becomes visible, so the cache directory is
            // cleared on each return to this screen as well as on first creation.
            clearApplicationData();

        }catch (Exception e){
            // Failure handling matches onDestroy: a toast, and the activity carries on.
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    // Deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // getCacheDir is this app's private cache directory.
        File cache = getCacheDir();
        // The cache directory's children are what the loop removes. files and shared_prefs sit
        // beside it and stay.
        File appDir = cache;
        // If the directory doesn't exist there is nothing to delete and the method returns
        // quietly.
        if (appDir.exists()) {
            // list() returns null rather than an empty array on an I/O error; the loop would then
            // throw, and both callers catch that and show a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // Any entry named exactly lib is kept; every other file or folder in the cache is
                // removed.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line is written even when deleteDir returned false, so it does not
                    // prove the entry is gone.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory with everything under it, depth first. It returns true only
     * if every deletion succeeded and stops at the first child that fails.
     */
    public static boolean deleteDir(File dir) {
        // Children must go first because File.delete fails on a directory that still has entries;
        // plain files skip straight to the delete at the end.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion handles any nesting. For example, for a/b/c.txt it deletes c.txt, then
                // b, then a.
                boolean success = deleteDir(new File(dir, children[i]));
                // One failed child aborts the whole call: its siblings later in the list and the
                // directory itself are left in place.
                if (!success) {
                    return false;
                }
            }
        }
        // Callers here always pass a new File built from a name, so dir is never null at this
        // call. The result is false if the file is already gone or the directory is still not
        // empty.
        return dir.delete();

    }
}
