/*
 * Runs a timed thirty-question multiple-choice exam screen, grades it and shows the score in a
 * dialog. onCreate binds the thirty RadioGroups, starts a forty-minute CountDownTimer through
 * start30(1), loads a banner ad and launches a background loop that every five seconds swaps the
 * ad for an offline text when there is no network. Grading runs either when the user presses the
 * result button (PrivateExamResult1Btn) or when the timer's onFinish fires. Both paths lock the
 * result button, call start30(-1), add one to the shared count field for each checked designated
 * button, colour each group's options and show a pass or fail dialog at 25 of 30. The back key,
 * the system back action and the action bar home item each ask for confirmation before finish(),
 * and onStart and onDestroy delete the cache directory's entries except one named lib.
 */
package com.evlalix.teaoria.Private;

import android.annotation.SuppressLint;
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
 * Holds all exam state in fields shared by onCreate, the timer callbacks, the result button
 * handler and the lifecycle methods. Everything runs on the main thread except the five-second
 * connectivity loop, which reaches views only by posting to mHandler.
 */
public class Exam19 extends AppCompatActivity {

    /**
     * Question groups 1 to 30, bound once in onCreate. Both grading passes cast each group's
     * children to RadioButton, so every child must be a RadioButton or the cast throws and grading
     * jumps to its catch.
     */
    RadioGroup rg19_1, rg19_2, rg19_3, rg19_4, rg19_5, rg19_6, rg19_7, rg19_8, rg19_9, rg19_10,
            rg19_11, rg19_12, rg19_13, rg19_14, rg19_15, rg19_16, rg19_17, rg19_18, rg19_19, rg19_20,
            rg19_21, rg19_22, rg19_23, rg19_24, rg19_25, rg19_26, rg19_27, rg19_28, rg19_29, rg19_30;
    /**
     * One button per question, the one that grading counts and paints #01ab3a. They are looked up
     * only at grading time, so they stay null until the result button is pressed or the timer
     * ends.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8,
            radioButtonT9, radioButtonT10, radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15,
            radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23,
            radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * result starts grading and is disabled as soon as grading begins; renew is made visible at
     * that same point to offer a fresh attempt.
     */
    Button result, renew;

    /**
     * The forty-minute timer created in start30(1). start30(-1) and onDestroy both cancel it and
     * rely on start30(1) having already run from onCreate.
     */
    CountDownTimer x;
    /**
     * Time shows the mm:ss countdown and later the time-finished text; r_time is hidden when
     * grading starts.
     */
    TextView Time, r_time;
    ScrollView scrollView;
    int Exam_Marks;
    /**
     * Number of checked designated buttons. It starts at 0 with each activity instance and is only
     * ever added to, by whichever grading pass runs; the result dialog's title and its 25-point
     * threshold read it.
     */
    int count;
    /**
     * finished, exam_finished and alert_done are read from string resources in onCreate, before
     * any timer tick or grading pass can use them.
     */
    String finished, exam_finished, exit, exam_f, alert_done;
    int state = 0;
    AdView adView;
    TextView tv2;
    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * runnables posted to it from the background loop run on the UI thread, where views may be
     * touched.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the connectivity thread. The flag is checked only between rounds, so after
     * onDestroy sets it false the thread ends once the round in progress finishes.
     */
    boolean isRunning = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those lookups search this layout's view
        // tree.
        setContentView(R.layout.pri_ex_19);

        // Keeps the display on while this window is visible, so the screen does not time out
        // during the countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM replaces the whole set of display flags,
        // which is why the home-as-up arrow is turned back on below; that arrow is what makes
        // android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_19);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Counter...  ****************************************************************************
        Time = findViewById(R.id.countDown19);
        // result, renew, the strings and r_time must be bound here, because both grading paths,
        // including onFinish forty minutes later, read these fields without looking them up again.
        result = findViewById(R.id.resultButtonPri_19);
        renew = findViewById(R.id.retakeButtonPri_19);
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = findViewById(R.id.r_time_tv19);

        // Binds the groups in question order. Grading pairs group n with button pri_ex_19_n: it
        // paints the group and then repaints that button, so a question's group and its designated
        // button must share the same number.
        rg19_1 = findViewById(R.id.rg19_1);
        rg19_2 = findViewById(R.id.rg19_2);
        rg19_3 = findViewById(R.id.rg19_3);
        rg19_4 = findViewById(R.id.rg19_4);
        rg19_5 = findViewById(R.id.rg19_5);
        rg19_6 = findViewById(R.id.rg19_6);
        rg19_7 = findViewById(R.id.rg19_7);
        rg19_8 = findViewById(R.id.rg19_8);
        rg19_9 = findViewById(R.id.rg19_9);
        rg19_10 = findViewById(R.id.rg19_10);
        rg19_11 = findViewById(R.id.rg19_11);
        rg19_12 = findViewById(R.id.rg19_12);
        rg19_13 = findViewById(R.id.rg19_13);
        rg19_14 = findViewById(R.id.rg19_14);
        rg19_15 = findViewById(R.id.rg19_15);
        rg19_16 = findViewById(R.id.rg19_16);
        rg19_17 = findViewById(R.id.rg19_17);
        rg19_18 = findViewById(R.id.rg19_18);
        rg19_19 = findViewById(R.id.rg19_19);
        rg19_20 = findViewById(R.id.rg19_20);
        rg19_21 = findViewById(R.id.rg19_21);
        rg19_22 = findViewById(R.id.rg19_22);
        rg19_23 = findViewById(R.id.rg19_23);
        rg19_24 = findViewById(R.id.rg19_24);
        rg19_25 = findViewById(R.id.rg19_25);
        rg19_26 = findViewById(R.id.rg19_26);
        rg19_27 = findViewById(R.id.rg19_27);
        rg19_28 = findViewById(R.id.rg19_28);
        rg19_29 = findViewById(R.id.rg19_29);
        rg19_30 = findViewById(R.id.rg19_30);


        //timer
        start30(1);

        // tv2 and scrollView are bound after the timer has been scheduled but before the
        // connectivity loop starts. The loop's first post comes at least five seconds later, and
        // onFinish is forty minutes away, so both views are set before anything uses them.
        tv2 = findViewById(R.id.text_pri_19);
        scrollView = findViewById(R.id.scroll_pri_19);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The banner is looked up after SDK initialisation and loaded once here; the connectivity
        // loop below only changes its visibility and never requests another ad.
        adView = findViewById(R.id.pri_19_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        // loadAd works asynchronously, so onCreate continues at once while the ad is fetched.
        adView.loadAd(adRequest);


        // Every 5 seconds, show the ad when online or the offline text otherwise
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Each round sleeps first, so the first visibility check happens five seconds
                // after launch and then every five seconds until isRunning is cleared.
                while (isRunning) {
                    try {
                        // Any exception, including an InterruptedException from this sleep, is
                        // swallowed by the empty catch, and the loop carries on while isRunning
                        // stays true.
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the connectivity check
                        // and the layout changes are posted through mHandler rather than run on
                        // this worker thread.
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                // Offline branch: hides the banner, shows tv2 in its place and
                                // uses a smaller bottom padding, since the text takes less room
                                // than the ad.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels, with the +0.5 rounding the int cast
                                    // to the nearest pixel. At density 2.0, 55 dp gives
                                    // (int)(110.5) = 110 px and 28 dp gives (int)(56.5) = 56 px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Only top and bottom padding are chosen; left and right are
                                    // set to 0 on every round.
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);

                                } else {
                                    // Online branch: the same conversion with a 100 dp bottom
                                    // padding, which at density 2.0 is (int)(200.5) = 200 px,
                                    // leaving room below the questions for the visible banner.
                                    float scale = getResources().getDisplayMetrics().density;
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

    // Called when leaving the activity
    @Override
    protected void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it is active
        // only while the activity itself is in the resumed state.
        adView.pause();
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }


    /**
     * Returns true only when an active network exists and is connected or connecting.
     * getActiveNetworkInfo returns null with no network, and the && stops there, so the second
     * call is never made on null.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


    // Action BAR ****************************************************************************

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up) item is handled. Instead of navigating up, it opens the same exit
        // confirmation that the back key shows.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The dialog body is the z_exit_exam layout, inflated without a parent and set as
                // the dialog's custom view.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam19.this);
                LayoutInflater factory = LayoutInflater.from(Exam19.this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog, leaving the exam, its answers and
                // the running timer untouched.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // The positive button calls finish(), which leads to onDestroy, where the timer,
                // the connectivity loop and the ad are torn down; no grading runs on this path.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Skips showing when the activity is already finishing, because a dialog attached
                // to a window that is going away can fail with a bad window token.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true marks the home item as handled, so the default up navigation does
                // not run as well.
                return true;
            default:
                // Any other item falls through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the same confirmation as the home item and the back-key handler. The three copies are
     * independent, so a change to the exit dialog has to be made in each of them.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam19.this);
        LayoutInflater factory = LayoutInflater.from(Exam19.this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Confirming here ends the activity without grading, exactly as the other two exit
                // paths do.
                finish();
            }
        });
        // Same finishing guard as the home-item dialog.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }


    // BACK BUTTON Edit Alert Exit ***********************************************************

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the hardware back key on key-down and returns true without calling super, so
        // the event is consumed here. Every other key goes to the default implementation.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam19.this);
                LayoutInflater factory = LayoutInflater.from(Exam19.this);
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
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // The key is reported as handled whether or not the dialog was actually shown.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    // COUNT DOWN ****************************************************************************

    public void start30(int t) {

        // t selects the action: 1 creates and starts a new timer, -1 cancels the current one and
        // shows the finished text, and any other value does nothing.
        if (t == 1) {

            // A failure while building or starting the timer is reported with a toast instead of
            // being thrown, so onCreate carries on without a countdown.
            try {
                // 2,400,000 ms is forty minutes, ticking once per second. Each start30(1) call
                // creates a fresh timer and stores it in x, replacing any earlier reference.
                x = new CountDownTimer(2400000, 1000L) {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Formats the remaining time as mm:ss. Because the timer never holds more
                        // than 2,400,000 ms, under one hour, the hours term is always 0. Example:
                        // for 2,399,000 ms, toMinutes gives 39 and toSeconds gives 2,399; 2,399
                        // minus 39 * 60 = 2,340 leaves 59, so the text reads 39:59.
                        long millis = millisUntilFinished;
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) -
                                        TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onFinish() {

                        // onFinish runs the same grading as the result button. It first locks the
                        // result button so grading cannot be started a second time, then counts
                        // and colours the answers.
                        Time.setText(finished);

                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        // #333333 is the background that marks the result button as spent; the
                        // button handler uses the same value.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));

                        // The result button shows exam_finished from here on. Nothing in this
                        // class enables it again, so this activity instance can be graded through
                        // the button only once.
                        result.setText(exam_finished);
                        // renew becomes visible only once grading has started, so a retake is
                        // offered only after a score exists.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the question list back toward its top so the coloured answers
                        // can be read from the start.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already finished when onFinish runs, so cancelling has no
                        // further effect; the call mainly sets Time to the finished text again.
                        start30(-1);


                        // .  initial .....  ********************
                        radioButtonT1 = findViewById(R.id.pri_ex_19_1);
                        radioButtonT2 = findViewById(R.id.pri_ex_19_2);
                        radioButtonT3 = findViewById(R.id.pri_ex_19_3);
                        radioButtonT4 = findViewById(R.id.pri_ex_19_4);
                        radioButtonT5 = findViewById(R.id.pri_ex_19_5);
                        radioButtonT6 = findViewById(R.id.pri_ex_19_6);
                        radioButtonT7 = findViewById(R.id.pri_ex_19_7);
                        radioButtonT8 = findViewById(R.id.pri_ex_19_8);
                        radioButtonT9 = findViewById(R.id.pri_ex_19_9);
                        radioButtonT10 = findViewById(R.id.pri_ex_19_10);
                        radioButtonT11 = findViewById(R.id.pri_ex_19_11);
                        radioButtonT12 = findViewById(R.id.pri_ex_19_12);
                        radioButtonT13 = findViewById(R.id.pri_ex_19_13);
                        radioButtonT14 = findViewById(R.id.pri_ex_19_14);
                        radioButtonT15 = findViewById(R.id.pri_ex_19_15);
                        radioButtonT16 = findViewById(R.id.pri_ex_19_16);
                        radioButtonT17 = findViewById(R.id.pri_ex_19_17);
                        radioButtonT18 = findViewById(R.id.pri_ex_19_18);
                        radioButtonT19 = findViewById(R.id.pri_ex_19_19);
                        radioButtonT20 = findViewById(R.id.pri_ex_19_20);
                        radioButtonT21 = findViewById(R.id.pri_ex_19_21);
                        radioButtonT22 = findViewById(R.id.pri_ex_19_22);
                        radioButtonT23 = findViewById(R.id.pri_ex_19_23);
                        radioButtonT24 = findViewById(R.id.pri_ex_19_24);
                        radioButtonT25 = findViewById(R.id.pri_ex_19_25);
                        radioButtonT26 = findViewById(R.id.pri_ex_19_26);
                        radioButtonT27 = findViewById(R.id.pri_ex_19_27);
                        radioButtonT28 = findViewById(R.id.pri_ex_19_28);
                        radioButtonT29 = findViewById(R.id.pri_ex_19_29);
                        radioButtonT30 = findViewById(R.id.pri_ex_19_30);

                        // .   Result   ***************************
                        try {
                            // Adds one for each designated button that is checked; a question left
                            // blank or answered with another option adds nothing. If any lookup
                            // above found no view, the first call on it throws, the catch skips
                            // the rest, and count keeps only the points already added.
                            if (radioButtonT1.isChecked())
                                count++;
                            if (radioButtonT2.isChecked())
                                count++;
                            if (radioButtonT3.isChecked())
                                count++;
                            if (radioButtonT4.isChecked())
                                count++;
                            if (radioButtonT5.isChecked())
                                count++;
                            if (radioButtonT6.isChecked())
                                count++;
                            if (radioButtonT7.isChecked())
                                count++;
                            if (radioButtonT8.isChecked())
                                count++;
                            if (radioButtonT9.isChecked())
                                count++;
                            if (radioButtonT10.isChecked())
                                count++;
                            if (radioButtonT11.isChecked())
                                count++;
                            if (radioButtonT12.isChecked())
                                count++;
                            if (radioButtonT13.isChecked())
                                count++;
                            if (radioButtonT14.isChecked())
                                count++;
                            if (radioButtonT15.isChecked())
                                count++;
                            if (radioButtonT16.isChecked())
                                count++;
                            if (radioButtonT17.isChecked())
                                count++;
                            if (radioButtonT18.isChecked())
                                count++;
                            if (radioButtonT19.isChecked())
                                count++;
                            if (radioButtonT20.isChecked())
                                count++;
                            if (radioButtonT21.isChecked())
                                count++;
                            if (radioButtonT22.isChecked())
                                count++;
                            if (radioButtonT23.isChecked())
                                count++;
                            if (radioButtonT24.isChecked())
                                count++;
                            if (radioButtonT25.isChecked())
                                count++;
                            if (radioButtonT26.isChecked())
                                count++;
                            if (radioButtonT27.isChecked())
                                count++;
                            if (radioButtonT28.isChecked())
                                count++;
                            if (radioButtonT29.isChecked())
                                count++;
                            if (radioButtonT30.isChecked())
                                count++;


                            // ( Radio Group 1 )
                            int childcount1 = rg19_1.getChildCount();
                            // Paints every option of this group #ce161d, then repaints the
                            // designated button #01ab3a. Afterwards only the designated option
                            // differs in colour, whether or not it was the one the user chose.
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton button = (RadioButton) rg19_1.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 2 )
                            int childcount2 = rg19_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rg19_2.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 3 ) ==================
                            int childcount3 = rg19_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rg19_3.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 4 ) ==================
                            int childcount4 = rg19_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rg19_4.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 5 ) ==================
                            int childcount5 = rg19_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rg19_5.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 6 ) ==================
                            int childcount6 = rg19_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rg19_6.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            // ( Radio Group 7 ) ==================
                            int childcount7 = rg19_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rg19_7.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 8 ) ==================
                            int childcount8 = 4;
                            // This group is walked for a fixed four children instead of
                            // getChildCount, so it relies on the layout giving it at least four
                            // RadioButtons. getChildAt returns null past the last child, and the
                            // call on it would land in the catch.
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rg19_8.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 9 ) ==================
                            int childcount9 = rg19_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rg19_9.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 10 ) ==================
                            int childcount10 = rg19_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rg19_10.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 11 ) ==================
                            int childcount11 = rg19_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rg19_11.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 12 ) ==================
                            int childcount12 = rg19_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rg19_12.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 13 ) ==================
                            int childcount13 = rg19_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rg19_13.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            // ( Radio Group 14 ) ==================
                            int childcount14 = rg19_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rg19_14.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 15 ) ==================
                            int childcount15 = rg19_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rg19_15.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 16 ) ==================
                            int childcount16 = rg19_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rg19_16.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 17 ) ==================
                            int childcount17 = rg19_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rg19_17.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 18 ) ==================
                            for (int i = 0; i < 4; i++) {
                                // Group 18 uses the same fixed bound of four as group 8, with the
                                // same reliance on the layout.
                                RadioButton button = (RadioButton) rg19_18.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 19 ) ==================
                            int childcount19 = rg19_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rg19_19.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 20 ) ==================
                            int childcount20 = rg19_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rg19_20.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 21 ) ==================
                            int childcount21 = rg19_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rg19_21.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 22 ) ==================
                            int childcount22 = rg19_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rg19_22.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            // ( Radio Group 23 ) ==================
                            int childcount23 = rg19_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rg19_23.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 24 ) ==================
                            int childcount24 = rg19_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rg19_24.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 25 ) ==================
                            int childcount25 = rg19_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rg19_25.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 26 ) ==================
                            int childcount26 = rg19_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rg19_26.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 27 ) ==================
                            int childcount27 = rg19_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rg19_27.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 28 ) ==================
                            int childcount28 = rg19_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rg19_28.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 29 ) ==================
                            int childcount29 = rg19_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rg19_29.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


                            // ( Radio Group 30 ) ==================
                            int childcount30 = rg19_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rg19_30.getChildAt(i);
                                // Change the button's text color
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Group 30 is the last; reaching the end of this block means every
                            // group was coloured without an exception.
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        } catch (Exception e) {
                            // Any exception while counting or colouring stops the rest of the
                            // block and shows a short toast; execution still falls through to the
                            // dialog with whatever count was reached.
                            Toast.makeText(Exam19.this, "Faild", Toast.LENGTH_LONG).show();

                        }

                        // Alert ****************************

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam19.this);
                        // The title joins a fixed prefix, the raw count and " / 30 "; the score is
                        // shown as a count of points, not as a percentage.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count +
                                " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam19.this);
                        // The pass mark is 25 of 30: a count of 25 inflates z_smile, while 24
                        // inflates z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The neutral button's listener is empty: clicking it just closes the
                        // dialog and leaves the graded, locked screen as it is.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        // Same finishing guard as the exit dialogs, so a timer that ends while the
                        // activity is closing shows no dialog.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }


                    } // ui on finish timer
                }.start();
            } catch (Exception e) {
                // Reached only if constructing or starting the timer throws.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG)
                        .show();
            }
        }

        // The cancel below relies on x having been set by an earlier start30(1), which onCreate
        // makes before either caller of start30(-1) can run.
        if (t == -1) {

            x.cancel();
            // Time keeps the finished text from here on, because onTick no longer runs after
            // cancel.
            Time.setText(finished);
        }

    }


    // Result Button :  **********************************************************************

    public void PrivateExamResult1Btn(View view) {
        // The button disables itself first, so a second tap cannot add the same answers to count
        // again during this attempt.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hides the remaining-time label and turns Time's text #ffffff, matching what onFinish
        // does when time runs out.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());

        // Stopping the timer before grading keeps onFinish from running the grading a second time
        // and adding to count again.
        start30(-1);


        // .  initial .....  ********************
        radioButtonT1 = findViewById(R.id.pri_ex_19_1);
        radioButtonT2 = findViewById(R.id.pri_ex_19_2);
        radioButtonT3 = findViewById(R.id.pri_ex_19_3);
        radioButtonT4 = findViewById(R.id.pri_ex_19_4);
        radioButtonT5 = findViewById(R.id.pri_ex_19_5);
        radioButtonT6 = findViewById(R.id.pri_ex_19_6);
        radioButtonT7 = findViewById(R.id.pri_ex_19_7);
        radioButtonT8 = findViewById(R.id.pri_ex_19_8);
        radioButtonT9 = findViewById(R.id.pri_ex_19_9);
        radioButtonT10 = findViewById(R.id.pri_ex_19_10);
        radioButtonT11 = findViewById(R.id.pri_ex_19_11);
        radioButtonT12 = findViewById(R.id.pri_ex_19_12);
        radioButtonT13 = findViewById(R.id.pri_ex_19_13);
        radioButtonT14 = findViewById(R.id.pri_ex_19_14);
        radioButtonT15 = findViewById(R.id.pri_ex_19_15);
        radioButtonT16 = findViewById(R.id.pri_ex_19_16);
        radioButtonT17 = findViewById(R.id.pri_ex_19_17);
        radioButtonT18 = findViewById(R.id.pri_ex_19_18);
        radioButtonT19 = findViewById(R.id.pri_ex_19_19);
        radioButtonT20 = findViewById(R.id.pri_ex_19_20);
        radioButtonT21 = findViewById(R.id.pri_ex_19_21);
        radioButtonT22 = findViewById(R.id.pri_ex_19_22);
        radioButtonT23 = findViewById(R.id.pri_ex_19_23);
        radioButtonT24 = findViewById(R.id.pri_ex_19_24);
        radioButtonT25 = findViewById(R.id.pri_ex_19_25);
        radioButtonT26 = findViewById(R.id.pri_ex_19_26);
        radioButtonT27 = findViewById(R.id.pri_ex_19_27);
        radioButtonT28 = findViewById(R.id.pri_ex_19_28);
        radioButtonT29 = findViewById(R.id.pri_ex_19_29);
        radioButtonT30 = findViewById(R.id.pri_ex_19_30);

        // .   Result   ***************************

        // Answers
        try {

            // Counting mirrors onFinish: one point per checked designated button, added to the
            // shared count field.
            if (radioButtonT1.isChecked())
                count++;
            if (radioButtonT2.isChecked())
                count++;
            if (radioButtonT3.isChecked())
                count++;
            if (radioButtonT4.isChecked())
                count++;
            if (radioButtonT5.isChecked())
                count++;
            if (radioButtonT6.isChecked())
                count++;
            if (radioButtonT7.isChecked())
                count++;
            if (radioButtonT8.isChecked())
                count++;
            if (radioButtonT9.isChecked())
                count++;
            if (radioButtonT10.isChecked())
                count++;
            if (radioButtonT11.isChecked())
                count++;
            if (radioButtonT12.isChecked())
                count++;
            if (radioButtonT13.isChecked())
                count++;
            if (radioButtonT14.isChecked())
                count++;
            if (radioButtonT15.isChecked())
                count++;
            if (radioButtonT16.isChecked())
                count++;
            if (radioButtonT17.isChecked())
                count++;
            if (radioButtonT18.isChecked())
                count++;
            if (radioButtonT19.isChecked())
                count++;
            if (radioButtonT20.isChecked())
                count++;
            if (radioButtonT21.isChecked())
                count++;
            if (radioButtonT22.isChecked())
                count++;
            if (radioButtonT23.isChecked())
                count++;
            if (radioButtonT24.isChecked())
                count++;
            if (radioButtonT25.isChecked())
                count++;
            if (radioButtonT26.isChecked())
                count++;
            if (radioButtonT27.isChecked())
                count++;
            if (radioButtonT28.isChecked())
                count++;
            if (radioButtonT29.isChecked())
                count++;
            if (radioButtonT30.isChecked())
                count++;

            // ( Radio Group 1 )
            int childcount1 = rg19_1.getChildCount();
            // Colouring mirrors onFinish as well. The two copies are separate, so a change to
            // grading must be made in both to keep a timed-out attempt and a submitted one looking
            // the same.
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rg19_1.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 2 )
            int childcount2 = rg19_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rg19_2.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 3 ) ==================
            int childcount3 = rg19_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rg19_3.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 4 ) ==================
            int childcount4 = rg19_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rg19_4.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 5 ) ==================
            int childcount5 = rg19_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rg19_5.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 6 ) ==================
            int childcount6 = rg19_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rg19_6.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            // ( Radio Group 7 ) ==================
            int childcount7 = rg19_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rg19_7.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 8 ) ==================
            int childcount8 = 4;
            // As in onFinish, group 8 is walked for a fixed four children rather than its child
            // count.
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rg19_8.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 9 ) ==================
            int childcount9 = rg19_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rg19_9.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 10 ) ==================
            int childcount10 = rg19_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rg19_10.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 11 ) ==================
            int childcount11 = rg19_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rg19_11.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 12 ) ==================
            int childcount12 = rg19_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rg19_12.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 13 ) ==================
            int childcount13 = rg19_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rg19_13.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            // ( Radio Group 14 ) ==================
            int childcount14 = rg19_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rg19_14.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 15 ) ==================
            int childcount15 = rg19_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rg19_15.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 16 ) ==================
            int childcount16 = rg19_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rg19_16.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 17 ) ==================
            int childcount17 = rg19_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rg19_17.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 18 ) ==================
            for (int i = 0; i < 4; i++) {
                // Group 18 likewise uses the fixed bound of four.
                RadioButton button = (RadioButton) rg19_18.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 19 ) ==================
            int childcount19 = rg19_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rg19_19.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 20 ) ==================
            int childcount20 = rg19_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rg19_20.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 21 ) ==================
            int childcount21 = rg19_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rg19_21.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 22 ) ==================
            int childcount22 = rg19_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rg19_22.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            // ( Radio Group 23 ) ==================
            int childcount23 = rg19_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rg19_23.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 24 ) ==================
            int childcount24 = rg19_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rg19_24.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 25 ) ==================
            int childcount25 = rg19_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rg19_25.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 26 ) ==================
            int childcount26 = rg19_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rg19_26.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 27 ) ==================
            int childcount27 = rg19_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rg19_27.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 28 ) ==================
            int childcount28 = rg19_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rg19_28.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 29 ) ==================
            int childcount29 = rg19_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rg19_29.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


            // ( Radio Group 30 ) ==================
            int childcount30 = rg19_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rg19_30.getChildAt(i);
                // Change the button's text color
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


        } catch (Exception e) {
            // On any exception the remaining groups stay uncoloured, and the dialog below still
            // shows the partial count.
            Toast.makeText(this, "Faild", Toast.LENGTH_LONG).show();
        }


        // Alert ****************************
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam19.this);
        // Title and pass mark match those in onFinish: count over 30, with 25 or more showing
        // z_smile and anything lower z_faile.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count +
                " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam19.this);
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Same finishing guard as in the other dialogs.
        if (!isFinishing()) {
            alertDialog.show();
        }

    }




    // Retake Button =================================================================

    public void RetakeButtonPri_1(View view) {


        // Starts a fresh Exam19 with its own timer, a count of 0 and unanswered groups. This
        // instance is not finished, so it stays in the back stack below the new one.
        Intent retake = new Intent(this, Exam19.class);
        startActivity(retake);

    }





    // Clear App (Memory , Cache ) ************************************************

    @Override
    public void onDestroy() {
        // Teardown order: clearing isRunning ends the connectivity loop after its current round,
        // removeCallbacksAndMessages(null) drops any visibility update already queued on mHandler,
        // and then the timer and the ad are released.
        super.onDestroy();
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling the countdown keeps onFinish from grading and showing a dialog after the
        // activity is destroyed.
        x.cancel();
        adView.destroy();
        // Only requests a garbage collection; the runtime is free to ignore it.
        Runtime.getRuntime().gc();
        try {
            // Wrapped so that a failure while deleting cache entries shows a toast instead of
            // crashing during teardown. clearApplicationData throws, for example, when the
            // directory listing comes back null.
            clearApplicationData();

        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the cache clearing below repeats
        // on each return to this activity.
        Runtime.getRuntime().gc();
        // The cache deletion uses the same error toast as in onDestroy.
        try {
            clearApplicationData();

        } catch (Exception e) {
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }

    }


    public void clearApplicationData() {
        // Works only on the cache directory: each top-level entry except one named lib is handed
        // to deleteDir.
        File cache = getCacheDir();
        // Only the cache directory's entries are in scope below; its siblings stay.
        File appDir = cache;
        // A missing cache directory leaves nothing to delete.
        if (appDir.exists()) {
            // list() returns bare names, so each one is joined back onto appDir. It returns null
            // if the directory cannot be read, which makes the loop throw into the caller's catch.
            String[] children = appDir.list();
            for (String s : children) {
                // Only the entry named lib is kept, and everything else in the cache directory is
                // removed.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // This log line is written for every entry passed to deleteDir, whether or not
                    // deleteDir returned true.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }


    /**
     * Deletes depth-first, because File.delete removes a directory only when it is empty. It
     * returns false at the first child that cannot be deleted, leaving that directory and its
     * remaining entries in place. A plain file skips the loop and is deleted directly. Example:
     * for cache/a holding b.txt, b.txt is deleted first, then a.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // children is listed once, so an entry created during the loop is not visited, and the
            // final delete of the non-empty directory then returns false.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The result of deleting dir itself; for a directory this can be true only if every child
        // was removed first.
        return dir.delete();
    }


}
