/*
 * Runs a timed exam of 30 multiple-choice questions as an Android activity. It grades the exam
 * either when the result button calls result_26moto or when a 40-minute CountDownTimer, started
 * from onCreate, reaches zero. Both grading paths lock the result button and stop the timer
 * through start30(-1). They then add one to the count field for each checked radioButtonT button,
 * recolor every radio group so its scoring option stands out, and show a score dialog whose layout
 * depends on reaching 25. A background thread checks connectivity every five seconds and posts to
 * the main-thread Handler to swap between the ad view and the tv2 text. The back key, back press
 * and toolbar up button all open the same stay-or-leave dialog, and onDestroy stops the thread,
 * the timer and the ad.
 */
package com.evlalix.teaoria.motocycle;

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
 * All exam state lives in fields. The 30 radio groups and scoring buttons are looked up by id.
 * count accumulates the score. x keeps the running timer so that start30(-1) and onDestroy can
 * cancel it. isRunning and mHandler link the connectivity thread to the main thread.
 */
@SuppressWarnings("FieldCanBeLocal")
public class Exam26 extends AppCompatActivity {
    /**
     * Time shows the mm:ss countdown and later the finished text. r_time is hidden as soon as
     * grading starts. tv2 is the text shown in place of the ad while the device is offline.
     */
    TextView Time, r_time, tv2;
    /**
     * result starts grading and is greyed out and disabled afterwards. renew stays as laid out
     * until grading makes it visible.
     */
    Button result, renew;
    /**
     * Only start30(1) assigns x. start30(-1) and onDestroy call cancel on it, so both rely on
     * start30(1) having run first.
     */
    CountDownTimer x;
    /**
     * One RadioGroup per question, numbered 1 to 30. Grading walks every child of each group and
     * recolors it.
     */
    RadioGroup rgmoto26_1, rgmoto26_2, rgmoto26_3, rgmoto26_4, rgmoto26_5,
            rgmoto26_6, rgmoto26_7, rgmoto26_8, rgmoto26_9, rgmoto26_10,
            rgmoto26_11, rgmoto26_12, rgmoto26_13, rgmoto26_14, rgmoto26_15,
            rgmoto26_16, rgmoto26_17, rgmoto26_18, rgmoto26_19, rgmoto26_20,
            rgmoto26_21, rgmoto26_22, rgmoto26_23, rgmoto26_24, rgmoto26_25,
            rgmoto26_26, rgmoto26_27, rgmoto26_28, rgmoto26_29, rgmoto26_30;
    /**
     * onCreate does not look these buttons up. Each grading path fills them with findViewById just
     * before reading isChecked, and each one that is checked adds one point.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5,
            radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10,
            radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15,
            radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20,
            radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25,
            radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * As an int field, count starts at 0 in every new activity instance. A grading pass adds one
     * per checked scoring button, giving a value from 0 to 30.
     */
    int count;
    /**
     * finished, alert_done and exam_finished are read from string resources in onCreate. They
     * supply the timer's end text, the score dialog's button label and the locked result button's
     * label.
     */
    String finished, alert_done, exam_finished, exit, exam_f;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. Runnables posted from the polling thread therefore run where views
     * may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * volatile makes the false written by onDestroy on the main thread visible to the polling
     * thread, which reads the flag at the top of each loop round.
     */
    volatile boolean isRunning = true;
    /**
     * The bottom padding of scrollView is reset on every connectivity poll, so the scroll content
     * ends above the banner or the offline text.
     */
    ScrollView scrollView;
    /**
     * The ad banner is shown while online and set to GONE while offline. It is paused, resumed and
     * destroyed along with the activity lifecycle.
     */
    AdView adView;

    /**
     * onCreate builds the screen in a fixed order. First the layout and custom action bar, then
     * the keep-screen-on flag, then the view and string lookups, then the timer through
     * start30(1), and last the ad request and the connectivity polling thread.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_26);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces every option bit with DISPLAY_SHOW_CUSTOM alone, which
        // setCustomView needs in order to show. The home-as-up calls after it turn the up arrow
        // back on, so they must follow it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_26);
        // With home-as-up enabled, tapping the arrow sends android.R.id.home to
        // onOptionsItemSelected, where the leave dialog opens.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the display awake while this window is visible, so the screen does not turn off
        // during the 40-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Time, result and renew are found before start30(1) below, because the timer's onTick and
        // onFinish write to them.
        Time = (TextView) findViewById(R.id.countDown26moto);
        result = (Button) findViewById(R.id.resultButtonPri_26moto);
        renew = (Button) findViewById(R.id.retakeButtonPri_26moto);

        // Strings are read once here and kept in fields for the timer callbacks and dialogs
        // created later.
        finished = this.getResources().getString(R.string.time_finished);
        alert_done = this.getResources().getString(R.string.alert_done);
        exam_finished = this.getResources().getString(R.string.exam_finished);
        exit = this.getResources().getString(R.string.exit_exam);

        // r_time and all 30 groups must also exist before start30(1), because onFinish hides
        // r_time and recolors every group.
        r_time = (TextView) findViewById(R.id.r_time_tv26moto);
        rgmoto26_1 = (RadioGroup) findViewById(R.id.rgmoto26_1);
        rgmoto26_2 = (RadioGroup) findViewById(R.id.rgmoto26_2);
        rgmoto26_3 = (RadioGroup) findViewById(R.id.rgmoto26_3);
        rgmoto26_4 = (RadioGroup) findViewById(R.id.rgmoto26_4);
        rgmoto26_5 = (RadioGroup) findViewById(R.id.rgmoto26_5);
        rgmoto26_6 = (RadioGroup) findViewById(R.id.rgmoto26_6);
        rgmoto26_7 = (RadioGroup) findViewById(R.id.rgmoto26_7);
        rgmoto26_8 = (RadioGroup) findViewById(R.id.rgmoto26_8);
        rgmoto26_9 = (RadioGroup) findViewById(R.id.rgmoto26_9);
        rgmoto26_10 = (RadioGroup) findViewById(R.id.rgmoto26_10);
        rgmoto26_11 = (RadioGroup) findViewById(R.id.rgmoto26_11);
        rgmoto26_12 = (RadioGroup) findViewById(R.id.rgmoto26_12);
        rgmoto26_13 = (RadioGroup) findViewById(R.id.rgmoto26_13);
        rgmoto26_14 = (RadioGroup) findViewById(R.id.rgmoto26_14);
        rgmoto26_15 = (RadioGroup) findViewById(R.id.rgmoto26_15);
        rgmoto26_16 = (RadioGroup) findViewById(R.id.rgmoto26_16);
        rgmoto26_17 = (RadioGroup) findViewById(R.id.rgmoto26_17);
        rgmoto26_18 = (RadioGroup) findViewById(R.id.rgmoto26_18);
        rgmoto26_19 = (RadioGroup) findViewById(R.id.rgmoto26_19);
        rgmoto26_20 = (RadioGroup) findViewById(R.id.rgmoto26_20);
        rgmoto26_21 = (RadioGroup) findViewById(R.id.rgmoto26_21);
        rgmoto26_22 = (RadioGroup) findViewById(R.id.rgmoto26_22);
        rgmoto26_23 = (RadioGroup) findViewById(R.id.rgmoto26_23);
        rgmoto26_24 = (RadioGroup) findViewById(R.id.rgmoto26_24);
        rgmoto26_25 = (RadioGroup) findViewById(R.id.rgmoto26_25);
        rgmoto26_26 = (RadioGroup) findViewById(R.id.rgmoto26_26);
        rgmoto26_27 = (RadioGroup) findViewById(R.id.rgmoto26_27);
        rgmoto26_28 = (RadioGroup) findViewById(R.id.rgmoto26_28);
        rgmoto26_29 = (RadioGroup) findViewById(R.id.rgmoto26_29);
        rgmoto26_30 = (RadioGroup) findViewById(R.id.rgmoto26_30);
        // Starts the countdown; 1 is the only argument that creates a timer. tv2 and scrollView
        // are looked up after this call. That works because onTick only touches Time, onFinish
        // uses scrollView only after 40 minutes, and the timer never touches tv2.
        start30(1);
        tv2 = (TextView) findViewById(R.id.text_moto_26);
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_26);
        //load Ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner is found and loaded right after MobileAds.initialize. The thread started
        // below only changes its visibility and padding and never issues another request.
        adView = (AdView) findViewById(R.id.moto_26_ad);
        // The request built here carries an id string through setRequestAgent and is handed to the
        // banner, which loads it without blocking onCreate.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);

        // every 5 seconds, swap the ad for the offline text when there is no connection
        new Thread(new Runnable() {
            // This runs off the main thread, so it only sleeps and posts. Every view change
            // happens inside the runnable handed to mHandler.
            @Override
            public void run() {
                // The flag is checked before each sleep. After onDestroy clears it, the thread
                // finishes the round in progress and then leaves the loop.
                while (isRunning) {
                    try {
                        // The interval is 5000 ms. The first visibility decision therefore comes
                        // about five seconds after onCreate, and until then the layout's initial
                        // visibilities apply.
                        Thread.sleep(5000);
                        // Posting moves both the isOnline check and the view changes onto the main
                        // thread, the only thread on which Android lets views be changed.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The offline branch hides the ad, shows tv2 and leaves a 55 dp
                                // bottom inset. The online branch does the reverse with a 100 dp
                                // bottom inset. Both use 28 dp on top.
                                if (!isOnline()) {
                                    // dp values become pixels by multiplying by density and adding
                                    // 0.5 before the int cast, which rounds to the nearest pixel.
                                    // At density 2.0, 55 dp gives 110.5, which becomes 110 px, and
                                    // 28 dp gives 56.5, which becomes 56 px.
                                    float density = getResources().getDisplayMetrics().density;
                                    int padding_adf = (int) (55 * density + 0.5f);
                                    int padding_textf = (int) (28 * density + 0.5f);
                                    // GONE, unlike INVISIBLE, also frees the space the banner took
                                    // in its parent layout.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, padding_textf, 0, padding_adf);
                                } else {
                                    // Same rounding with a 100 dp bottom inset. At density 3.0
                                    // that is 300.5, cast to 300 px, while the 28 dp top becomes
                                    // 84.5, cast to 84 px.
                                    float density = getResources().getDisplayMetrics().density;
                                    int padding_adpx = (int) (100 * density + 0.5f);
                                    int padding_text = (int) (28 * density + 0.5f);
                                    // Visibility and padding are set again on every poll even when
                                    // nothing changed, so the ad and tv2 always follow the latest
                                    // isOnline result within about five seconds.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, padding_text, 0, padding_adpx);
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }

                }
            }
        }).start();
    }

    /**
     * Pauses the banner before the activity's own pause work, so the ad stops its processing while
     * the screen is not in front.
     */
    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner only after super.onResume, the mirror of the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true only when there is an active network and it reports connected or connecting. A
     * null NetworkInfo, as when no network is up, counts as offline. The polling runnable calls
     * this every five seconds.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The && short-circuits, so isConnectedOrConnecting is never called when
        // getActiveNetworkInfo returns null. Because a connecting network also counts as online,
        // the ad is shown before the link is fully up.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();

    }

    // ask before leaving the exam from the tool bar
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button (android.R.id.home) is handled here, and any other item goes to the
        // superclass. Returning true marks the up press as consumed, so no default up navigation
        // happens.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
                LayoutInflater factory = LayoutInflater.from(Exam26.this);
                // The dialog body comes from the z_exit_exam layout. Passing null as the parent
                // inflates it without attaching it anywhere, and setView then gives it to the
                // dialog.
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // The neutral button only cancels the dialog. The exam, its answers and its timer
                // carry on untouched.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // The positive button ends the activity with finish(). That leads to onDestroy,
                // which stops the polling thread, the timer and the ad.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Exam26.this.finish();
                    }
                });
                // The dialog is shown only while the activity is not finishing, because a dialog
                // window needs a live activity to attach to.
                if (!isFinishing()) {
                    alertDialog.show();
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does not call super.onBackPressed, so a back press never closes the exam directly. The
     * screen closes only through the dialog's positive button, as with the up button.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
        LayoutInflater factory = LayoutInflater.from(Exam26.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        // Same two buttons as the toolbar dialog: the neutral one dismisses and keeps the exam
        // running, the positive one finishes the activity.
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                Exam26.this.finish();
            }
        });
        // Same isFinishing guard as in the toolbar dialog, so no dialog is attached to an activity
        // that is already closing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Catches the back key at key-down and shows the same leave dialog. Returning true consumes
     * the event, so super.onKeyDown never sees a back key, while every other key code falls
     * through to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
                LayoutInflater factory = LayoutInflater.from(Exam26.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                // A confirmed exit finishes the activity. The teardown of the timer, thread and ad
                // then happens in onDestroy.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Exam26.this.finish();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // start exam
    public void start30(int t) {
        // t selects the action. 1 creates and starts a new 40-minute timer in x, -1 cancels x and
        // shows the finished text, and any other value does nothing. start30(-1) reads x, so it
        // depends on start30(1) having succeeded earlier, which onCreate arranges.
        if (t == 1) {
            try {
                // 2400000 ms is 40 minutes, with a tick every 1000 ms. onTick therefore runs about
                // once a second, and onFinish runs once when the time is up unless cancel is
                // called first.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Formats the remaining time as mm:ss. For 2,399,000 ms, toMinutes gives
                        // 39 and toHours gives 0, so the minutes are 39 - 0 = 39. toSeconds gives
                        // 2399, minus 39 * 60 = 2340, which leaves 59, printed as 39:59. The hour
                        // subtraction never changes anything here, because the timer starts below
                        // one hour.
                        @SuppressLint("DefaultLocale") String hms =
                                String.format("%02d:%02d",
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.
                                                        toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);

                    }

                    // Grades the exam when the countdown reaches zero, with the same steps as
                    // result_26moto. It locks the result button, stops the timer, counts checked
                    // scoring buttons, recolors the groups and shows the score dialog.
                    public void onFinish() {
                        // Replaces the last mm:ss value with the finished text. The next lines
                        // hide r_time and set the Time color to #ffffff.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the button and making it non-clickable stops it from starting
                        // result_26moto after time is up. The #333333 background and the
                        // exam_finished label show the locked state.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew is revealed only at this point, so the retake option appears only
                        // after grading.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls to the y offset given by scrollView.getTop(), the view's top
                        // edge within its parent, moving the list back toward its first questions.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // Goes through start30(-1), which cancels x and sets the finished text
                        // again. The timer has already run out at this point.
                        start30(-1);

                        // The scoring buttons are found at grading time rather than in onCreate.
                        // The recolor steps below treat radioButtonTN as the option to highlight
                        // in rgmoto26_N.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_26_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_26_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_26_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_26_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_26_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_26_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_26_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_26_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_26_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_26_10);

                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_26_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_26_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_26_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_26_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_26_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_26_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_26_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_26_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_26_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_26_20);

                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_26_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_26_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_26_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_26_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_26_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_26_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_26_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_26_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_26_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_26_30);

                        //Q1
                        try {
                            // Each of the 30 checks adds one to count when that question's scoring
                            // button is checked. An unanswered question, or any other choice, adds
                            // nothing. For example, 26 matching answers leave count at 26, and the
                            // dialog later takes the z_smile branch.
                            if (radioButtonT1.isChecked()) {
                                count++;
                            }
                            //Q2
                            if (radioButtonT2.isChecked()) {
                                count++;
                            }
                            //Q3
                            if (radioButtonT3.isChecked()) {
                                count++;
                            }
                            //Q4
                            if (radioButtonT4.isChecked()) {
                                count++;
                            }
                            //Q5
                            if (radioButtonT5.isChecked()) {
                                count++;
                            }
                            //Q6
                            if (radioButtonT6.isChecked()) {
                                count++;
                            }
                            //Q7
                            if (radioButtonT7.isChecked()) {
                                count++;
                            }
                            //Q8
                            if (radioButtonT8.isChecked()) {
                                count++;
                            }
                            //Q9
                            if (radioButtonT9.isChecked()) {
                                count++;
                            }
                            //Q10
                            if (radioButtonT10.isChecked()) {
                                count++;
                            }
                            //Q11
                            if (radioButtonT11.isChecked()) {
                                count++;
                            }
                            //Q12
                            if (radioButtonT12.isChecked()) {
                                count++;
                            }
                            //Q13
                            if (radioButtonT13.isChecked()) {
                                count++;
                            }
                            //Q14
                            if (radioButtonT14.isChecked()) {
                                count++;
                            }
                            //Q15
                            if (radioButtonT15.isChecked()) {
                                count++;
                            }
                            //Q16
                            if (radioButtonT16.isChecked()) {
                                count++;
                            }
                            //Q17
                            if (radioButtonT17.isChecked()) {
                                count++;
                            }
                            //Q18
                            if (radioButtonT18.isChecked()) {
                                count++;
                            }
                            //Q19
                            if (radioButtonT19.isChecked()) {
                                count++;
                            }
                            //Q20
                            if (radioButtonT20.isChecked()) {
                                count++;
                            }
                            //Q21
                            if (radioButtonT21.isChecked()) {
                                count++;
                            }
                            //Q22
                            if (radioButtonT22.isChecked()) {
                                count++;
                            }
                            //Q23
                            if (radioButtonT23.isChecked()) {
                                count++;
                            }
                            //Q24
                            if (radioButtonT24.isChecked()) {
                                count++;
                            }
                            //Q25
                            if (radioButtonT25.isChecked()) {
                                count++;
                            }
                            //Q26
                            if (radioButtonT26.isChecked()) {
                                count++;
                            }
                            //Q27
                            if (radioButtonT27.isChecked()) {
                                count++;
                            }
                            //Q28
                            if (radioButtonT28.isChecked()) {
                                count++;
                            }
                            //Q29
                            if (radioButtonT29.isChecked()) {
                                count++;
                            }
                            //Q30
                            if (radioButtonT30.isChecked()) {
                                count++;
                            }
                            //Q1-> T1
                            int childcount = rgmoto26_1.getChildCount();
                            // Every child of the group is painted #ce161d first, and then the next
                            // line repaints radioButtonT1 #01ab3a. In the other order the scoring
                            // button would be overwritten. Each child is cast to RadioButton, so a
                            // child of any other type throws and lands in the catch.
                            for (int i = 0; i < childcount; i++) {
                                RadioButton button = (RadioButton) rgmoto26_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            //Q2-> T2
                            int childcount2 = rgmoto26_2.getChildCount();
                            // childcount is read fresh for each group, so groups may hold
                            // different numbers of options. A group with no children skips the
                            // loop, and only its scoring button is colored.
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton button = (RadioButton) rgmoto26_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            //Q3-> T3
                            int childcount3 = rgmoto26_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton button = (RadioButton) rgmoto26_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            //Q4-> T4
                            int childcount4 = rgmoto26_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton button = (RadioButton) rgmoto26_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            //Q5-> T5
                            int childcount5 = rgmoto26_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton button = (RadioButton) rgmoto26_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            //Q6-> T6
                            int childcount6 = rgmoto26_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton button = (RadioButton) rgmoto26_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            //Q7-> T7
                            int childcount7 = rgmoto26_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton button = (RadioButton) rgmoto26_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            //Q8-> T8
                            int childcount8 = rgmoto26_8.getChildCount();
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton button = (RadioButton) rgmoto26_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            //Q9-> T9
                            int childcount9 = rgmoto26_9.getChildCount();
                            // Question 9 follows the same two-step pattern: all options get
                            // #ce161d, then the one scoring button gets #01ab3a.
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton button = (RadioButton) rgmoto26_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            //Q10-> T10
                            int childcount10 = rgmoto26_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton button = (RadioButton) rgmoto26_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            //Q11-> T11
                            int childcount11 = rgmoto26_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton button = (RadioButton) rgmoto26_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            //Q12-> T12
                            int childcount12 = rgmoto26_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton button = (RadioButton) rgmoto26_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            //Q13-> T13
                            int childcount13 = rgmoto26_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton button = (RadioButton) rgmoto26_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            //Q14-> T14
                            int childcount14 = rgmoto26_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton button = (RadioButton) rgmoto26_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            //Q15-> T15
                            int childcount15 = rgmoto26_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton button = (RadioButton) rgmoto26_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            //Q16-> T16
                            int childcount16 = rgmoto26_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton button = (RadioButton) rgmoto26_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            //Q17-> T17
                            int childcount17 = rgmoto26_17.getChildCount();
                            // The loop variable button is declared inside each for loop, so the
                            // same name is reused for every group without a clash.
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton button = (RadioButton) rgmoto26_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            //Q18-> T18
                            int childcount18 = rgmoto26_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton button = (RadioButton) rgmoto26_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            //Q19-> T19
                            int childcount19 = rgmoto26_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton button = (RadioButton) rgmoto26_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            //Q20-> T20
                            int childcount20 = rgmoto26_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton button = (RadioButton) rgmoto26_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            //Q21-> T21
                            int childcount21 = rgmoto26_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton button = (RadioButton) rgmoto26_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            //Q22-> T22
                            int childcount22 = rgmoto26_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton button = (RadioButton) rgmoto26_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            //Q23-> T23
                            int childcount23 = rgmoto26_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton button = (RadioButton) rgmoto26_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            //Q24-> T24
                            int childcount24 = rgmoto26_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton button = (RadioButton) rgmoto26_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            //Q25-> T25
                            int childcount25 = rgmoto26_25.getChildCount();
                            // The colors are applied whether or not the question was answered, so
                            // an unanswered question still shows which option scores.
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton button = (RadioButton) rgmoto26_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            //Q26-> T26
                            int childcount26 = rgmoto26_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton button = (RadioButton) rgmoto26_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            //Q27-> T27
                            int childcount27 = rgmoto26_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton button = (RadioButton) rgmoto26_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            //Q28-> T28
                            int childcount28 = rgmoto26_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton button = (RadioButton) rgmoto26_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            //Q29-> T29
                            int childcount29 = rgmoto26_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton button = (RadioButton) rgmoto26_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            //Q30-> T30
                            int childcount30 = rgmoto26_30.getChildCount();
                            // Last group. Once it is recolored, all 30 questions show their
                            // scoring option, whatever the user picked.
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton button = (RadioButton) rgmoto26_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                        } catch (Exception e) {
                            Toast.makeText(Exam26.this, "Error in changing color",
                                    Toast.LENGTH_LONG).show();
                        }

                        // The score dialog is built after the try, so it appears even when
                        // recoloring failed part way.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
                        // The title is the fixed text followed by count and " / 30 ". For a count
                        // of 27 it ends with "27 / 30".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam26.this);
                        // 25 is the pass line. Scores from 25 to 30 inflate z_smile, and scores
                        // from 0 to 24 inflate z_faile; for example, 24 correct shows z_faile.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener body is empty because AlertDialog dismisses itself after
                        // any of its buttons is clicked. The exam screen stays behind it, now
                        // showing the colors.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
                        // Same isFinishing guard as in the leave dialogs, so the score dialog is
                        // not shown on an activity that is already closing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // If creating or starting the timer throws, a long toast is shown and x is not
                // assigned by this call.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // -1 stops the countdown. Once cancelled, the timer fires no more onTick or onFinish,
        // which is how a press of the result button keeps onFinish from grading again later.
        if (t == -1) {
            x.cancel();
            Time.setText(finished);

        }
    }

    /**
     * Grades the exam on demand. It has the public void (View) shape that a layout's
     * android:onClick attribute needs. The steps mirror the timer's onFinish, except for its
     * explicit Time.setText(finished), which start30(-1) supplies here.
     */
    public void result_26moto(View view) {

        // The button is disabled first, so further taps cannot start another grading pass while
        // this one runs.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancelling the timer here keeps onFinish from running a second grading when the 40
        // minutes would have run out.
        start30(-1);

        // Same lookups as in onFinish. The ids are resolved against the content view set by
        // setContentView in onCreate.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_26_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_26_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_26_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_26_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_26_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_26_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_26_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_26_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_26_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_26_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_26_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_26_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_26_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_26_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_26_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_26_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_26_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_26_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_26_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_26_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_26_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_26_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_26_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_26_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_26_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_26_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_26_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_26_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_26_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_26_30);
        //Q1
        try {
            // One point per checked scoring button. With none checked, count stays at its starting
            // 0 and the dialog shows 0 / 30.
            if (radioButtonT1.isChecked()) {
                count++;
            }
            //Q2
            if (radioButtonT2.isChecked()) {
                count++;
            }
            //Q3
            if (radioButtonT3.isChecked()) {
                count++;
            }
            //Q4
            if (radioButtonT4.isChecked()) {
                count++;
            }
            //Q5
            if (radioButtonT5.isChecked()) {
                count++;
            }
            //Q6
            if (radioButtonT6.isChecked()) {
                count++;
            }
            //Q7
            if (radioButtonT7.isChecked()) {
                count++;
            }
            //Q8
            if (radioButtonT8.isChecked()) {
                count++;
            }
            //Q9
            if (radioButtonT9.isChecked()) {
                count++;
            }
            //Q10
            if (radioButtonT10.isChecked()) {
                count++;
            }
            //Q11
            if (radioButtonT11.isChecked()) {
                count++;
            }
            //Q12
            if (radioButtonT12.isChecked()) {
                count++;
            }
            //Q13
            if (radioButtonT13.isChecked()) {
                count++;
            }
            //Q14
            if (radioButtonT14.isChecked()) {
                count++;
            }
            //Q15
            if (radioButtonT15.isChecked()) {
                count++;
            }
            //Q16
            if (radioButtonT16.isChecked()) {
                count++;
            }
            //Q17
            if (radioButtonT17.isChecked()) {
                count++;
            }
            //Q18
            if (radioButtonT18.isChecked()) {
                count++;
            }
            //Q19
            if (radioButtonT19.isChecked()) {
                count++;
            }
            //Q20
            if (radioButtonT20.isChecked()) {
                count++;
            }
            //Q21
            if (radioButtonT21.isChecked()) {
                count++;
            }
            //Q22
            if (radioButtonT22.isChecked()) {
                count++;
            }
            //Q23
            if (radioButtonT23.isChecked()) {
                count++;
            }
            //Q24
            if (radioButtonT24.isChecked()) {
                count++;
            }
            //Q25
            if (radioButtonT25.isChecked()) {
                count++;
            }
            //Q26
            if (radioButtonT26.isChecked()) {
                count++;
            }
            //Q27
            if (radioButtonT27.isChecked()) {
                count++;
            }
            //Q28
            if (radioButtonT28.isChecked()) {
                count++;
            }
            //Q29
            if (radioButtonT29.isChecked()) {
                count++;
            }
            //Q30
            if (radioButtonT30.isChecked()) {
                count++;
            }
            //Q1-> T1
            int childcount = rgmoto26_1.getChildCount();
            // rgmoto26_1's options all get #ce161d first, so every option other than the scoring
            // one, including one the user chose, keeps that color. radioButtonT1 is repainted
            // #01ab3a right after the loop.
            for (int i = 0; i < childcount; i++) {
                RadioButton button = (RadioButton) rgmoto26_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            //Q2-> T2
            int childcount2 = rgmoto26_2.getChildCount();
            // Question 2 uses the same two-step recolor, reading the group's own child count.
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rgmoto26_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            //Q3-> T3
            int childcount3 = rgmoto26_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rgmoto26_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            //Q4-> T4
            int childcount4 = rgmoto26_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rgmoto26_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            //Q5-> T5
            int childcount5 = rgmoto26_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rgmoto26_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            //Q6-> T6
            int childcount6 = rgmoto26_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rgmoto26_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            //Q7-> T7
            int childcount7 = rgmoto26_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rgmoto26_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            //Q8-> T8
            int childcount8 = rgmoto26_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton button = (RadioButton) rgmoto26_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            //Q9-> T9
            int childcount9 = rgmoto26_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rgmoto26_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            //Q10-> T10
            int childcount10 = rgmoto26_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rgmoto26_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            //Q11-> T11
            int childcount11 = rgmoto26_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rgmoto26_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            //Q12-> T12
            int childcount12 = rgmoto26_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rgmoto26_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            //Q13-> T13
            int childcount13 = rgmoto26_13.getChildCount();
            // The casts in these loops assume every child of a group is a RadioButton. Any other
            // child type ends the whole recolor pass in the catch.
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rgmoto26_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            //Q14-> T14
            int childcount14 = rgmoto26_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rgmoto26_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            //Q15-> T15
            int childcount15 = rgmoto26_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rgmoto26_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            //Q16-> T16
            int childcount16 = rgmoto26_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rgmoto26_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            //Q17-> T17
            int childcount17 = rgmoto26_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rgmoto26_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            //Q18-> T18
            int childcount18 = rgmoto26_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton button = (RadioButton) rgmoto26_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            //Q19-> T19
            int childcount19 = rgmoto26_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rgmoto26_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            //Q20-> T20
            int childcount20 = rgmoto26_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rgmoto26_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            //Q21-> T21
            int childcount21 = rgmoto26_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rgmoto26_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            //Q22-> T22
            int childcount22 = rgmoto26_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rgmoto26_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            //Q23-> T23
            int childcount23 = rgmoto26_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rgmoto26_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            //Q24-> T24
            int childcount24 = rgmoto26_24.getChildCount();
            // Question 24 follows the same pattern. The scoring button's color is set last so that
            // it wins.
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rgmoto26_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            //Q25-> T25
            int childcount25 = rgmoto26_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rgmoto26_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            //Q26-> T26
            int childcount26 = rgmoto26_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rgmoto26_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            //Q27-> T27
            int childcount27 = rgmoto26_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rgmoto26_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            //Q28-> T28
            int childcount28 = rgmoto26_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rgmoto26_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            //Q29-> T29
            int childcount29 = rgmoto26_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rgmoto26_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            //Q30-> T30
            int childcount30 = rgmoto26_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rgmoto26_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            // Finishing this line means all 30 groups were recolored without error, so the catch
            // below does not run.
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {
            Toast.makeText(Exam26.this, "Error in changing color",
                    Toast.LENGTH_LONG).show();
        }

        // Built only after count is final, so the title shows this pass's score out of 30.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam26.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam26.this);
        // Same 25-point line as in onFinish. 25 of 30 is about 83 percent, and anything lower
        // shows z_faile.
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // alert_done labels the only button. Its empty listener relies on the dialog closing
        // itself on click.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        // Shows the score only if the activity is not already finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Opens a fresh Exam26 through an explicit intent. The new instance runs its own onCreate, so
     * it gets new views, a new 40-minute timer and a count of 0.
     */
    public void retake_26moto(View view) {
        Intent retake = new Intent(Exam26.this, Exam26.class);
        startActivity(retake);
    }

    /**
     * Tears down what onCreate started, before super.onDestroy. Clearing isRunning lets the
     * polling thread leave its loop, cancelling x stops timer callbacks on views that are going
     * away, and adView.destroy releases the banner.
     */
    @Override
    public void onDestroy() {
        isRunning = false;
        x.cancel();
        adView.destroy();
        super.onDestroy();
        // Asks the runtime to run garbage collection. The VM may treat this only as a hint.
        Runtime.getRuntime().gc();
    }

}
