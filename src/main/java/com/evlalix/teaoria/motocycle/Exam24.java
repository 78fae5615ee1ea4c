/*
 * Runs a timed 30-question exam screen. onCreate binds the answer groups, starts a 40-minute
 * countdown via start30(1), and starts a loop that every 5 seconds swaps the ad banner for an
 * offline text when there is no network. The exam ends either when the result button is tapped
 * (result_24moto) or when the timer runs out (onFinish). Both paths disable the button, cancel the
 * timer, count checked T buttons into count, recolor every group and show a score dialog. Every
 * back or up action asks for confirmation first, and retake_24moto opens a new instance of this
 * screen.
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
 * Keeps all exam state in plain fields: the view references bound in onCreate, the timer x that
 * start30 creates and cancels, and the score count that both scoring paths add to. The background
 * thread reads only isRunning, and every view change it causes goes through mHandler.
 */
public class Exam24 extends AppCompatActivity {

    /**
     * Created while the activity is being constructed on the main thread, so its posts run on the
     * main thread's Looper. The background loop relies on this because views may only be changed
     * from the thread that created them.
     */
    Handler mHandler = new Handler();
    /**
     * Keeps the background loop alive, and onDestroy clears it. The loop tests it only before each
     * sleep, so once it is cleared the loop ends after finishing its current sleep and post.
     */
    boolean isRunning = true;

    Button result, renew;
    /**
     * One button per question, numbered 1 to 30. They stay null until a scoring path looks them up
     * by id. Each checked one adds a point to count, and after scoring each is painted #01ab3a
     * while the rest of its group is painted #ce161d.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6,
            radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10, radioButtonT11,
            radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16,
            radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20, radioButtonT21,
            radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26,
            radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * The 30 answer groups, bound in onCreate. Scoring casts every child of each group to
     * RadioButton. A child of any other type would throw, end the recoloring early and land in the
     * Toast handler.
     */
    RadioGroup rgmoto24_1, rgmoto24_2, rgmoto24_3, rgmoto24_4, rgmoto24_5, rgmoto24_6,
            rgmoto24_7, rgmoto24_8, rgmoto24_9, rgmoto24_10, rgmoto24_11, rgmoto24_12,
            rgmoto24_13, rgmoto24_14, rgmoto24_15, rgmoto24_16, rgmoto24_17, rgmoto24_18,
            rgmoto24_19, rgmoto24_20, rgmoto24_21, rgmoto24_22, rgmoto24_23, rgmoto24_24,
            rgmoto24_25, rgmoto24_26, rgmoto24_27, rgmoto24_28, rgmoto24_29, rgmoto24_30;
    /**
     * Time shows the remaining mm:ss on each tick and the finished text at the end. r_time is
     * hidden once the exam ends by either path.
     */
    TextView Time, r_time;
    /**
     * The exam countdown, assigned only by start30(1). start30(-1) and onDestroy both call
     * cancel() on it, so both assume start30(1) has already run, which onCreate ensures.
     */
    CountDownTimer x;
    /**
     * Number of checked T buttons, starting at the int default 0. A scoring pass adds between 0
     * and 30 to it. The result dialog shows it over 30 and treats 25 or more as a pass. A retake
     * creates a new activity, which starts again from 0.
     */
    int count;
    /**
     * Text resources read once in onCreate. finished replaces the countdown at the end,
     * exam_finished becomes the result button's label, and alert_done labels the score dialog's
     * button.
     */
    String finished, exam_finished, exit, alert_done, exam_f;
    /**
     * Banner shown by the connectivity loop when online. onPause, onResume and onDestroy forward
     * the activity lifecycle to it.
     */
    AdView adView;
    /**
     * Scrolls the question list. The loop changes its bottom padding to leave room for either the
     * banner or the offline text, and both scoring paths scroll it back up.
     */
    ScrollView scrollView;
    /**
     * Offline text shown in the banner's place whenever isOnline() returns false.
     */
    TextView tv2;


    /**
     * Setup order matters here. setContentView must come before every findViewById, and the groups
     * must be bound before the timer could ever finish and score. tv2, scrollView and adView must
     * also be bound before the background thread posts its first update five seconds later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_24);
        final ActionBar actionBar = getSupportActionBar();
        // DISPLAY_SHOW_CUSTOM replaces the whole set of display option flags, so the bar shows the
        // custom bbar_ex_24 view. The setDisplayHomeAsUpEnabled calls afterwards add the up-arrow
        // flag back on top of it.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_24);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the display on while this window is visible, so the screen does not sleep during
        // the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Enables the up arrow. A press on it arrives in onOptionsItemSelected as
        // android.R.id.home, which opens the exit confirmation instead of leaving straight away.
        ActionBar b = getSupportActionBar();
        b.setHomeButtonEnabled(true);
        b.setDisplayHomeAsUpEnabled(true);

        // The countdown label and the two buttons whose state scoring changes: result is disabled
        // and relabeled, and renew is made visible.
        Time = findViewById(R.id.countDown24moto);
        result = findViewById(R.id.resultButtonPri_24moto);
        renew = findViewById(R.id.retakeButtonPri_24moto);

        // Read once here so the timer and scoring callbacks can use the strings later without
        // another resource lookup.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);

        r_time = findViewById(R.id.r_time_tv24moto);

        // Each group holds the options of one question. The scoring code walks each group's
        // children to recolor them after the exam ends.
        rgmoto24_1 = findViewById(R.id.rgmoto24_1);
        rgmoto24_2 = findViewById(R.id.rgmoto24_2);
        rgmoto24_3 = findViewById(R.id.rgmoto24_3);
        rgmoto24_4 = findViewById(R.id.rgmoto24_4);
        rgmoto24_5 = findViewById(R.id.rgmoto24_5);
        rgmoto24_6 = findViewById(R.id.rgmoto24_6);
        rgmoto24_7 = findViewById(R.id.rgmoto24_7);
        rgmoto24_8 = findViewById(R.id.rgmoto24_8);
        rgmoto24_9 = findViewById(R.id.rgmoto24_9);
        rgmoto24_10 = findViewById(R.id.rgmoto24_10);
        rgmoto24_11 = findViewById(R.id.rgmoto24_11);
        rgmoto24_12 = findViewById(R.id.rgmoto24_12);
        rgmoto24_13 = findViewById(R.id.rgmoto24_13);
        rgmoto24_14 = findViewById(R.id.rgmoto24_14);
        rgmoto24_15 = findViewById(R.id.rgmoto24_15);
        rgmoto24_16 = findViewById(R.id.rgmoto24_16);
        rgmoto24_17 = findViewById(R.id.rgmoto24_17);
        rgmoto24_18 = findViewById(R.id.rgmoto24_18);
        rgmoto24_19 = findViewById(R.id.rgmoto24_19);
        rgmoto24_20 = findViewById(R.id.rgmoto24_20);
        rgmoto24_21 = findViewById(R.id.rgmoto24_21);
        rgmoto24_22 = findViewById(R.id.rgmoto24_22);
        rgmoto24_23 = findViewById(R.id.rgmoto24_23);
        rgmoto24_24 = findViewById(R.id.rgmoto24_24);
        rgmoto24_25 = findViewById(R.id.rgmoto24_25);
        rgmoto24_26 = findViewById(R.id.rgmoto24_26);
        rgmoto24_27 = findViewById(R.id.rgmoto24_27);
        rgmoto24_28 = findViewById(R.id.rgmoto24_28);
        rgmoto24_29 = findViewById(R.id.rgmoto24_29);
        rgmoto24_30 = findViewById(R.id.rgmoto24_30);


        // Starts the 40-minute countdown. This must run before anything calls start30(-1) or
        // before onDestroy runs, because both dereference x.
        start30(1);

        // Bound before the background thread starts below, because its posted updates change their
        // visibility and padding.
        tv2 = findViewById(R.id.text_moto_24);
        scrollView = findViewById(R.id.scroll_moto_24);

        // Initializes the Mobile Ads SDK with the app id string before the first request is built
        // and loaded into the banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = findViewById(R.id.moto_24_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        // Loads one ad into the banner. Whether the banner is actually visible is decided
        // afterwards, every 5 seconds, by the connectivity loop.
        adView.loadAd(adRequest);

        // Every 5 seconds, show the ad when online or the offline text otherwise
        Thread background = new Thread(new Runnable() {
            // Sleeps before its first check, so the first visibility update happens about 5
            // seconds after onCreate. Until then the layout's own visibility settings for the
            // banner and tv2 apply. After that it repeats every 5 seconds while isRunning is true.
            public void run() {
                while (isRunning) {
                    try {
                        // An InterruptedException from the sleep falls into the empty catch below,
                        // and the loop simply carries on with its next round.
                        Thread.sleep(5000);
                        // Posts to the main thread through mHandler because the banner, tv2 and
                        // scrollView may only be changed there.
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                // Offline case: hide the banner, show tv2, and use a smaller
                                // bottom padding than the online case.
                                if (!isOnline()) {
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives (int)(110 + 0.5) = 110 px and 28 dp gives (int)(56 +
                                    // 0.5) = 56 px. At density 1.5, 55 dp gives (int)(82.5 + 0.5)
                                    // = 83 px.
                                    int paddingBottom = (int) (55 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                } else {
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Online case: 100 dp of bottom padding, for example (int)(200
                                    // + 0.5) = 200 px at density 2.0, leaves room for the visible
                                    // banner. The 28 dp top padding is the same in both branches.
                                    int paddingBottom = (int) (100 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        // Started once per activity instance. Nothing here interrupts it, so it ends only when its
        // loop next sees isRunning false.
        background.start();
    }



    /**
     * Teardown steps: clearing the flag stops the loop, cancelling x stops further ticks and any
     * later onFinish scoring, and the banner is destroyed last.
     */
    public void onDestroy() {
                    super.onDestroy();
                    isRunning = false;
                    // Cancelling here prevents onTick and onFinish from touching this activity's
                    // views after it has been destroyed.
                    x.cancel();
                    adView.destroy();
                    // This is only a request; the runtime decides whether any collection actually
                    // happens at this point.
                    Runtime.getRuntime().gc();
                }

                @Override
                protected void onPause() {
                    // The banner is paused before super.onPause() and resumed after
                    // super.onResume(), so it is active only between those two lifecycle calls.
                    adView.pause();
                    super.onPause();
                }

                @Override
                protected void onResume() {
                    super.onResume();
                    adView.resume();
                }

                /**
                 * Returns true when a default network exists and is either connected or still
                 * connecting. getActiveNetworkInfo() returns null when there is none, and the &&
                 * short-circuit then skips the second call. It is called on the main thread from
                 * the posted update.
                 */
                public boolean isOnline() {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
                }


                /**
                 * Handles only the up arrow (android.R.id.home). Instead of leaving, it shows the
                 * exit confirmation and returns true to mark the event handled. Every other item
                 * goes to the superclass.
                 */
                @Override
                public boolean onOptionsItemSelected(MenuItem item) {
                    switch (item.getItemId()) {

                        case android.R.id.home:
                            // The dialog's content comes from z_exit_exam. The neutral button only
                            // cancels the dialog, so the exam and timer continue. The positive
                            // button calls finish(), which leads to onDestroy and its timer
                            // cancel.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            LayoutInflater factory = LayoutInflater.from(this);
                            final View exitDialog = factory.inflate(R.layout.z_exit_exam, null);
                            alertDialog.setView(exitDialog);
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
                            // isFinishing() is checked so that no dialog is attached to an
                            // activity that is already closing.
                            if (!isFinishing()) {
                                alertDialog.show();
                            }
                            return true;
                        default:
                            return super.onOptionsItemSelected(item);
                    }
                }

                /**
                 * Same confirmation as the up arrow. The system back action never closes the exam
                 * directly; only the dialog's positive button does.
                 */
                @Override
                public void onBackPressed() {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View exitDialog = factory.inflate(R.layout.z_exit_exam, null);
                    alertDialog.setView(exitDialog);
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
                 * Intercepts the back key on key-down, shows the same exit dialog, and returns
                 * true without calling super, so the default back handling does not start from
                 * here. Every other key keeps its default behavior through the call after the
                 * switch.
                 */
                @Override
                public boolean onKeyDown(int keyCode, KeyEvent event) {
                    switch (keyCode) {

                        case KeyEvent.KEYCODE_BACK:
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            LayoutInflater factory = LayoutInflater.from(this);
                            final View exitDialog = factory.inflate(R.layout.z_exit_exam, null);
                            alertDialog.setView(exitDialog);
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
                 * Controls the timer by code. Passing 1 creates and starts a new 40-minute
                 * CountDownTimer in x, and -1 cancels x and shows the finished text. Any other
                 * value does nothing. x holds only the latest timer, so a second start30(1) would
                 * leave the earlier timer running with no reference to cancel it. onCreate is the
                 * only caller that passes 1.
                 */
                public void start30(int t) {

                    if (t == 1) {
                        try {
                            // 2,400,000 ms is 40 minutes, with a tick every 1,000 ms. The
                            // callbacks run on the thread that created the timer, here the main
                            // thread, so they can change views directly.
                            x = new CountDownTimer(2400000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // Formats mm:ss by subtracting the larger units. For 2,399,000
                                    // ms, toMinutes gives 39 and toHours gives 0, so minutes are
                                    // 39 - 0 = 39. toSeconds gives 2,399, minus 39 * 60 = 2,340,
                                    // leaving 59, so the label shows 39:59. The timer never
                                    // exceeds 40 minutes, so the hours term is 0 throughout.
                                    String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                    Time.setText(hms);
                                }

                                // Runs when the 40 minutes run out and scores the exam the same
                                // way result_24moto does. result_24moto cancels x before scoring,
                                // and this path disables the result button. So once one path has
                                // scored, the other is not reached through the timer or the
                                // button.
                                public void onFinish() {
                                    Time.setText(finished);

                                    r_time.setVisibility(View.GONE);
                                    // Disabling and greying the result button (#333333) stops a
                                    // later tap from scoring again and adding to count a second
                                    // time.
                                    result.setEnabled(false);
                                    result.setClickable(false);
                                    result.setBackgroundColor(Color.parseColor("#333333"));
                                    r_time.setVisibility(View.GONE);
                                    Time.setTextColor(Color.parseColor("#ffffff"));
                                    result.setText(exam_finished);
                                    // renew becomes visible only when the exam ends, giving the
                                    // user the way into retake_24moto.
                                    renew.setVisibility(View.VISIBLE);

                                    // cancel() on a timer that has already finished has no further
                                    // effect, so this call just leaves Time showing the finished
                                    // text.
                                    start30(-1);

                                    // Scrolls to the ScrollView's own top offset within its
                                    // parent, which is 0 when it sits at its parent's top edge.
                                    // This brings the first questions into view as they are
                                    // recolored.
                                    scrollView.scrollTo(0, scrollView.getTop());

                                    // The T buttons are looked up only now, at scoring time. An id
                                    // missing from the layout would give null and make the
                                    // counting below throw into the catch.
                                    radioButtonT1 = findViewById(R.id.moto_ex_24_1);
                                    radioButtonT2 = findViewById(R.id.moto_ex_24_2);
                                    radioButtonT3 = findViewById(R.id.moto_ex_24_3);
                                    radioButtonT4 = findViewById(R.id.moto_ex_24_4);
                                    radioButtonT5 = findViewById(R.id.moto_ex_24_5);
                                    radioButtonT6 = findViewById(R.id.moto_ex_24_6);
                                    radioButtonT7 = findViewById(R.id.moto_ex_24_7);
                                    radioButtonT8 = findViewById(R.id.moto_ex_24_8);
                                    radioButtonT9 = findViewById(R.id.moto_ex_24_9);
                                    radioButtonT10 = findViewById(R.id.moto_ex_24_10);
                                    radioButtonT11 = findViewById(R.id.moto_ex_24_11);
                                    radioButtonT12 = findViewById(R.id.moto_ex_24_12);
                                    radioButtonT13 = findViewById(R.id.moto_ex_24_13);
                                    radioButtonT14 = findViewById(R.id.moto_ex_24_14);
                                    radioButtonT15 = findViewById(R.id.moto_ex_24_15);
                                    radioButtonT16 = findViewById(R.id.moto_ex_24_16);
                                    radioButtonT17 = findViewById(R.id.moto_ex_24_17);
                                    radioButtonT18 = findViewById(R.id.moto_ex_24_18);
                                    radioButtonT19 = findViewById(R.id.moto_ex_24_19);
                                    radioButtonT20 = findViewById(R.id.moto_ex_24_20);
                                    radioButtonT21 = findViewById(R.id.moto_ex_24_21);
                                    radioButtonT22 = findViewById(R.id.moto_ex_24_22);
                                    radioButtonT23 = findViewById(R.id.moto_ex_24_23);
                                    radioButtonT24 = findViewById(R.id.moto_ex_24_24);
                                    radioButtonT25 = findViewById(R.id.moto_ex_24_25);
                                    radioButtonT26 = findViewById(R.id.moto_ex_24_26);
                                    radioButtonT27 = findViewById(R.id.moto_ex_24_27);
                                    radioButtonT28 = findViewById(R.id.moto_ex_24_28);
                                    radioButtonT29 = findViewById(R.id.moto_ex_24_29);
                                    radioButtonT30 = findViewById(R.id.moto_ex_24_30);

                                    try {
                                        // Adds one point per checked T button on top of whatever
                                        // count already held. For example, if the user checked the
                                        // T option in 27 groups, count goes from 0 to 27.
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
                                        // Within each group, every option first gets #ce161d, then
                                        // that group's T button is set to #01ab3a. The final
                                        // colors therefore mark the T option in every group,
                                        // whatever the user chose. Reversing the two steps would
                                        // paint the T button #ce161d as well.
                                        final int childcount1 = rgmoto24_1.getChildCount();
                                        for (int i = 0; i < childcount1; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_1.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount2 = rgmoto24_2.getChildCount();
                                        for (int i = 0; i < childcount2; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_2.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount3 = rgmoto24_3.getChildCount();
                                        for (int i = 0; i < childcount3; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_3.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount4 = rgmoto24_4.getChildCount();
                                        for (int i = 0; i < childcount4; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_4.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount5 = rgmoto24_5.getChildCount();
                                        for (int i = 0; i < childcount5; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_5.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount6 = rgmoto24_6.getChildCount();
                                        for (int i = 0; i < childcount6; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_6.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount7 = rgmoto24_7.getChildCount();
                                        for (int i = 0; i < childcount7; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_7.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount8 = rgmoto24_8.getChildCount();
                                        for (int i = 0; i < childcount8; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_8.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount9 = rgmoto24_9.getChildCount();
                                        for (int i = 0; i < childcount9; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_9.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount10 = rgmoto24_10.getChildCount();
                                        for (int i = 0; i < childcount10; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_10.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount11 = rgmoto24_11.getChildCount();
                                        for (int i = 0; i < childcount11; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_11.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount12 = rgmoto24_12.getChildCount();
                                        for (int i = 0; i < childcount12; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_12.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount13 = rgmoto24_13.getChildCount();
                                        for (int i = 0; i < childcount13; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_13.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount14 = rgmoto24_14.getChildCount();
                                        for (int i = 0; i < childcount14; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_14.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount15 = rgmoto24_15.getChildCount();
                                        for (int i = 0; i < childcount15; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_15.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount16 = rgmoto24_16.getChildCount();
                                        for (int i = 0; i < childcount16; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_16.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount17 = rgmoto24_17.getChildCount();
                                        for (int i = 0; i < childcount17; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_17.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount18 = rgmoto24_18.getChildCount();
                                        for (int i = 0; i < childcount18; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_18.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount19 = rgmoto24_19.getChildCount();
                                        for (int i = 0; i < childcount19; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_19.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount20 = rgmoto24_20.getChildCount();
                                        for (int i = 0; i < childcount20; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_20.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount21 = rgmoto24_21.getChildCount();
                                        for (int i = 0; i < childcount21; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_21.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount22 = rgmoto24_22.getChildCount();
                                        for (int i = 0; i < childcount22; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_22.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount23 = rgmoto24_23.getChildCount();
                                        for (int i = 0; i < childcount23; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_23.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                                        // Groups 25 to 30 are handled here and group 24 comes
                                        // last. Each group is recolored independently, so the
                                        // order changes the result only if an exception stops the
                                        // block partway.
                                        final int childcount25 = rgmoto24_25.getChildCount();
                                        for (int i = 0; i < childcount25; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_25.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount26 = rgmoto24_26.getChildCount();
                                        for (int i = 0; i < childcount26; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_26.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount27 = rgmoto24_27.getChildCount();
                                        for (int i = 0; i < childcount27; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_27.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount28 = rgmoto24_28.getChildCount();
                                        for (int i = 0; i < childcount28; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_28.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount29 = rgmoto24_29.getChildCount();
                                        for (int i = 0; i < childcount29; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_29.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount30 = rgmoto24_30.getChildCount();
                                        for (int i = 0; i < childcount30; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_30.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                                        final int childcount24 = rgmoto24_24.getChildCount();
                                        for (int i = 0; i < childcount24; i++) {
                                            RadioButton button = (RadioButton) rgmoto24_24.getChildAt(i);
                                            button.setTextColor(Color.parseColor("#ce161d"));
                                        }
                                        radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                                    } catch (Exception e) {
                                        // Any exception in the block above, such as a null button
                                        // or a child that is not a RadioButton, skips the
                                        // remaining steps and only shows this message. The score
                                        // dialog below is still shown with whatever count had
                                        // reached.
                                        Toast.makeText(Exam24.this, "Error in changing color", Toast.LENGTH_LONG).show();
                                    }
                                    // The title shows the score over 30, for example 27 / 30. The
                                    // builder takes Exam24.this because inside the timer callback
                                    // a plain this refers to the CountDownTimer.
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
                                    alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
                                    LayoutInflater factory = LayoutInflater.from(Exam24.this);
                                    // Pass threshold: 25 or more inflates z_smile and anything
                                    // lower inflates z_faile. For example, 25 passes and 24 does
                                    // not.
                                    if (count >= 25) {
                                        final View finishDialog = factory.inflate(R.layout.z_smile, null);
                                        alertDialog.setView(finishDialog);
                                    } else {
                                        final View finishDialog = factory.inflate(R.layout.z_faile, null);
                                        alertDialog.setView(finishDialog);
                                    }
                                    // The listener is empty because an AlertDialog button
                                    // dismisses its dialog on its own. The recolored answers stay
                                    // visible underneath.
                                    alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    });
                                    // The timer can fire after finish() was called but before
                                    // onDestroy cancels it, so the dialog is shown only while the
                                    // activity is not closing.
                                    if (!isFinishing()) {
                                        alertDialog.show();
                                    }
                                }
                            }.start();
                        } catch (Exception e) {
                            // Covers only creating and starting the timer. Exceptions thrown later
                            // inside onTick or onFinish are not caught here, because those run
                            // after this method has returned.
                            Toast.makeText(Exam24.this, "Xcount faild", Toast.LENGTH_LONG).show();
                        }

                    }
                    // Stops the countdown and shows the finished text. It requires x to have been
                    // assigned by an earlier start30(1), as onCreate does.
                    if (t == -1) {
                        x.cancel();
                        Time.setText(finished);
                    }
                }

                /**
                 * Scores the exam when the user asks for the result. It takes the clicked View,
                 * the form Android requires for a click handler named in a layout. The steps match
                 * onFinish, except that Time gets the finished text only through start30(-1).
                 */
                public void result_24moto(View view) {

                    // Disabling the button first keeps a second tap from counting the answers
                    // again and inflating count.
                    result.setEnabled(false);
                    result.setClickable(false);
                    result.setBackgroundColor(Color.parseColor("#333333"));
                    r_time.setVisibility(View.GONE);
                    Time.setTextColor(Color.parseColor("#ffffff"));
                    result.setText(exam_finished);
                    renew.setVisibility(View.VISIBLE);

                    // Cancels the countdown before scoring, so onFinish cannot later score the
                    // same answers a second time. It also puts the finished text in Time.
                    start30(-1);

                    // Returns the question list to its top, so the first recolored questions are
                    // what the user sees behind the score dialog.
                    scrollView.scrollTo(0, scrollView.getTop());

                    // Looked up at this point rather than in onCreate. Each id names the T option
                    // of one question.
                    radioButtonT1 = findViewById(R.id.moto_ex_24_1);
                    radioButtonT2 = findViewById(R.id.moto_ex_24_2);
                    radioButtonT3 = findViewById(R.id.moto_ex_24_3);
                    radioButtonT4 = findViewById(R.id.moto_ex_24_4);
                    radioButtonT5 = findViewById(R.id.moto_ex_24_5);
                    radioButtonT6 = findViewById(R.id.moto_ex_24_6);
                    radioButtonT7 = findViewById(R.id.moto_ex_24_7);
                    radioButtonT8 = findViewById(R.id.moto_ex_24_8);
                    radioButtonT9 = findViewById(R.id.moto_ex_24_9);
                    radioButtonT10 = findViewById(R.id.moto_ex_24_10);
                    radioButtonT11 = findViewById(R.id.moto_ex_24_11);
                    radioButtonT12 = findViewById(R.id.moto_ex_24_12);
                    radioButtonT13 = findViewById(R.id.moto_ex_24_13);
                    radioButtonT14 = findViewById(R.id.moto_ex_24_14);
                    radioButtonT15 = findViewById(R.id.moto_ex_24_15);
                    radioButtonT16 = findViewById(R.id.moto_ex_24_16);
                    radioButtonT17 = findViewById(R.id.moto_ex_24_17);
                    radioButtonT18 = findViewById(R.id.moto_ex_24_18);
                    radioButtonT19 = findViewById(R.id.moto_ex_24_19);
                    radioButtonT20 = findViewById(R.id.moto_ex_24_20);
                    radioButtonT21 = findViewById(R.id.moto_ex_24_21);
                    radioButtonT22 = findViewById(R.id.moto_ex_24_22);
                    radioButtonT23 = findViewById(R.id.moto_ex_24_23);
                    radioButtonT24 = findViewById(R.id.moto_ex_24_24);
                    radioButtonT25 = findViewById(R.id.moto_ex_24_25);
                    radioButtonT26 = findViewById(R.id.moto_ex_24_26);
                    radioButtonT27 = findViewById(R.id.moto_ex_24_27);
                    radioButtonT28 = findViewById(R.id.moto_ex_24_28);
                    radioButtonT29 = findViewById(R.id.moto_ex_24_29);
                    radioButtonT30 = findViewById(R.id.moto_ex_24_30);

                    try {
                        // Counting runs before any recoloring, so a failure while recoloring
                        // cannot lower the score. For example, 25 checked T buttons bring a fresh
                        // count to 25, which the dialog treats as a pass.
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

                        // Paints each whole group #ce161d and then its T button #01ab3a, group by
                        // group, in the same order as onFinish, with group 24 last.
                        final int childcount1 = rgmoto24_1.getChildCount();
                        for (int i = 0; i < childcount1; i++) {
                            RadioButton button = (RadioButton) rgmoto24_1.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount2 = rgmoto24_2.getChildCount();
                        for (int i = 0; i < childcount2; i++) {
                            RadioButton button = (RadioButton) rgmoto24_2.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount3 = rgmoto24_3.getChildCount();
                        for (int i = 0; i < childcount3; i++) {
                            RadioButton button = (RadioButton) rgmoto24_3.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount4 = rgmoto24_4.getChildCount();
                        for (int i = 0; i < childcount4; i++) {
                            RadioButton button = (RadioButton) rgmoto24_4.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount5 = rgmoto24_5.getChildCount();
                        for (int i = 0; i < childcount5; i++) {
                            RadioButton button = (RadioButton) rgmoto24_5.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount6 = rgmoto24_6.getChildCount();
                        for (int i = 0; i < childcount6; i++) {
                            RadioButton button = (RadioButton) rgmoto24_6.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount7 = rgmoto24_7.getChildCount();
                        for (int i = 0; i < childcount7; i++) {
                            RadioButton button = (RadioButton) rgmoto24_7.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount8 = rgmoto24_8.getChildCount();
                        for (int i = 0; i < childcount8; i++) {
                            RadioButton button = (RadioButton) rgmoto24_8.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount9 = rgmoto24_9.getChildCount();
                        for (int i = 0; i < childcount9; i++) {
                            RadioButton button = (RadioButton) rgmoto24_9.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount10 = rgmoto24_10.getChildCount();
                        for (int i = 0; i < childcount10; i++) {
                            RadioButton button = (RadioButton) rgmoto24_10.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount11 = rgmoto24_11.getChildCount();
                        for (int i = 0; i < childcount11; i++) {
                            RadioButton button = (RadioButton) rgmoto24_11.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount12 = rgmoto24_12.getChildCount();
                        for (int i = 0; i < childcount12; i++) {
                            RadioButton button = (RadioButton) rgmoto24_12.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount13 = rgmoto24_13.getChildCount();
                        for (int i = 0; i < childcount13; i++) {
                            RadioButton button = (RadioButton) rgmoto24_13.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount14 = rgmoto24_14.getChildCount();
                        for (int i = 0; i < childcount14; i++) {
                            RadioButton button = (RadioButton) rgmoto24_14.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount15 = rgmoto24_15.getChildCount();
                        for (int i = 0; i < childcount15; i++) {
                            RadioButton button = (RadioButton) rgmoto24_15.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount16 = rgmoto24_16.getChildCount();
                        for (int i = 0; i < childcount16; i++) {
                            RadioButton button = (RadioButton) rgmoto24_16.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount17 = rgmoto24_17.getChildCount();
                        for (int i = 0; i < childcount17; i++) {
                            RadioButton button = (RadioButton) rgmoto24_17.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount18 = rgmoto24_18.getChildCount();
                        for (int i = 0; i < childcount18; i++) {
                            RadioButton button = (RadioButton) rgmoto24_18.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount19 = rgmoto24_19.getChildCount();
                        for (int i = 0; i < childcount19; i++) {
                            RadioButton button = (RadioButton) rgmoto24_19.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount20 = rgmoto24_20.getChildCount();
                        for (int i = 0; i < childcount20; i++) {
                            RadioButton button = (RadioButton) rgmoto24_20.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount21 = rgmoto24_21.getChildCount();
                        for (int i = 0; i < childcount21; i++) {
                            RadioButton button = (RadioButton) rgmoto24_21.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount22 = rgmoto24_22.getChildCount();
                        for (int i = 0; i < childcount22; i++) {
                            RadioButton button = (RadioButton) rgmoto24_22.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount23 = rgmoto24_23.getChildCount();
                        for (int i = 0; i < childcount23; i++) {
                            RadioButton button = (RadioButton) rgmoto24_23.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount25 = rgmoto24_25.getChildCount();
                        for (int i = 0; i < childcount25; i++) {
                            RadioButton button = (RadioButton) rgmoto24_25.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount26 = rgmoto24_26.getChildCount();
                        for (int i = 0; i < childcount26; i++) {
                            RadioButton button = (RadioButton) rgmoto24_26.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount27 = rgmoto24_27.getChildCount();
                        for (int i = 0; i < childcount27; i++) {
                            RadioButton button = (RadioButton) rgmoto24_27.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount28 = rgmoto24_28.getChildCount();
                        for (int i = 0; i < childcount28; i++) {
                            RadioButton button = (RadioButton) rgmoto24_28.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount29 = rgmoto24_29.getChildCount();
                        for (int i = 0; i < childcount29; i++) {
                            RadioButton button = (RadioButton) rgmoto24_29.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount30 = rgmoto24_30.getChildCount();
                        for (int i = 0; i < childcount30; i++) {
                            RadioButton button = (RadioButton) rgmoto24_30.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        final int childcount24 = rgmoto24_24.getChildCount();
                        for (int i = 0; i < childcount24; i++) {
                            RadioButton button = (RadioButton) rgmoto24_24.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                    } catch (Exception e) {
                        // Reached on any failure in the block above. Recoloring, or even counting,
                        // may then be incomplete, yet the dialog below still appears.
                        Toast.makeText(Exam24.this, "Error in changing color", Toast.LENGTH_LONG).show();
                    }
                    // Score dialog whose title carries count over 30, for instance 18 / 30 after
                    // eighteen checked T buttons.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam24.this);
                    alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / " + 30 + " ");
                    LayoutInflater factory = LayoutInflater.from(Exam24.this);
                    // The same 25-point threshold as onFinish chooses between z_smile and z_faile.
                    // Changing one without the other would make a tap and a timeout grade the same
                    // answers differently.
                    if (count >= 25) {
                        final View finishDialog = factory.inflate(R.layout.z_smile, null);
                        alertDialog.setView(finishDialog);
                    } else {
                        final View finishDialog = factory.inflate(R.layout.z_faile, null);
                        alertDialog.setView(finishDialog);
                    }
                    // Only closes the dialog. The recolored answers and the now visible renew
                    // button remain on screen.
                    alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
                    // Same guard as in onFinish: the dialog is shown only while the activity is
                    // not closing.
                    if (!isFinishing()) {
                        alertDialog.show();
                    }
                }

                /**
                 * Starts a new Exam24 from the renew button's handler. The new instance begins
                 * with count at 0, unchecked groups and a fresh 40-minute timer. This method
                 * itself does not finish the current instance.
                 */
                public void retake_24moto(View view) {
                    Intent retake = new Intent(Exam24.this, Exam24.class);
                    startActivity(retake);

                }}
