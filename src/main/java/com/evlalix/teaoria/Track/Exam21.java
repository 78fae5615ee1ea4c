/*
 * Runs one timed 30-question multiple-choice exam on a single screen. onCreate binds the views,
 * starts the countdown through start30(1) and launches a worker thread that, every five seconds,
 * posts a connectivity check to the main thread which shows either the ad banner or an offline
 * text and adjusts the scroll padding to match. Scoring happens once per instance, either in the
 * timer's onFinish or in PrivateExamResult1Btn; both disable the result button, stop the timer
 * through start30(-1), add one to count per checked correct option, recolour every option and show
 * a pass or fail dialog. The Up button, onBackPressed and the hardware back key all raise the same
 * yes/no confirmation before finish(). onStart and onDestroy empty the cache directory through
 * clearApplicationData, which uses the recursive deleteDir.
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
 * Exam screen for a 30-question test: a 40-minute countdown, scoring by checked radio buttons, a
 * result dialog, an ad banner that swaps for a text view when offline, and a wipe of the app's
 * cache directory on every start and destroy.
 */
public class Exam21 extends AppCompatActivity {

    /**
     * The running exam timer, created by start30(1) in onCreate. start30(-1) and onDestroy both
     * call cancel() on it, so they rely on onCreate having assigned it first.
     */
    CountDownTimer x;
    /**
     * Time shows the mm:ss countdown and later the finished text; r_time is hidden once the exam
     * ends; tv2 is the offline text that the connectivity loop shows in place of the ad banner.
     */
    TextView Time, tv2, r_time;
    /**
     * result starts scoring and is disabled afterwards; renew stays hidden until the exam has been
     * scored by either path.
     */
    Button result,renew;
    /**
     * One RadioGroup per question, numbered 1 to 30 like the layout ids. After scoring, every
     * child of each group is recoloured, so each group is expected to contain only RadioButton
     * children.
     */
    RadioGroup rgtruck21_1,rgtruck21_2,rgtruck21_3,rgtruck21_4,rgtruck21_5,rgtruck21_6,rgtruck21_7,rgtruck21_8,rgtruck21_9,rgtruck21_10,rgtruck21_11,rgtruck21_12,rgtruck21_13,rgtruck21_14,rgtruck21_15,rgtruck21_16,rgtruck21_17,rgtruck21_18,rgtruck21_19,rgtruck21_20,rgtruck21_21,rgtruck21_22,rgtruck21_23,rgtruck21_24,rgtruck21_25,rgtruck21_26,rgtruck21_27,rgtruck21_28,rgtruck21_29,rgtruck21_30;
    /**
     * The correct option of each question, numbered like the groups. These are looked up only at
     * scoring time, not in onCreate; a checked one earns a point and is always painted green
     * afterwards.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * Texts read from resources in onCreate: finished replaces the countdown when the exam ends,
     * alert_done labels the result dialog's button and exam_finished replaces the result button's
     * label.
     */
    String finished,alert_done,exam_finished,exit,exam_f;
    /**
     * Number of correct answers. It is zero for each new activity instance and only ever
     * increased, one per checked correct option, during the single scoring pass that either the
     * timer or the result button runs.
     */
    int count;
    int state = 0;
    ScrollView scrollView;
    int Exam_Marks;

    AdView adView;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main looper, where views may be changed. onDestroy clears its queue.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the connectivity thread. It is volatile so the worker thread sees the false
     * written by onDestroy on the main thread and leaves its loop at the next check.
     */
    volatile boolean isRunning = true;

    /**
     * Sets up the screen in a fixed order: layout, action bar, view and string lookups, the timer,
     * then the ad banner and its connectivity loop.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it every lookup returns
        // null and the first use of a view throws.
        setContentView(R.layout.truck_ex_21);


        // keep the screen on during the exam
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Set the custom action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom action bar view is shown through DISPLAY_SHOW_CUSTOM; the Up arrow enabled
        // just below is what delivers android.R.id.home to onOptionsItemSelected, where it is
        // turned into the exit confirmation.
        getSupportActionBar().setCustomView(R.layout.bbar_ex_21);
        final ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true); // to enable clicking the app icon
        actionbar.setDisplayHomeAsUpEnabled(true); // to show the back button


        // These views are bound before start30(1) runs, because the timer's onTick writes to Time
        // every second from the start and onFinish uses result, renew and r_time.
        Time = (TextView) findViewById(R.id.countDown_truck_21);
        result = (Button) findViewById(R.id.resultButtonTru_21);
        renew = (Button) findViewById(R.id.retakeButtonTru_21);
        // The strings are read once here and reused later by onTick's finish, onFinish,
        // start30(-1) and the result dialog.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);

        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv_truck_21);
        // All thirty groups must be bound here, because both scoring paths walk their children; an
        // id missing from the layout would leave a null group, and the colouring would throw into
        // the scoring catch block.
        rgtruck21_1 = (RadioGroup) findViewById(R.id.rgtruck21_1);
        rgtruck21_2 = (RadioGroup) findViewById(R.id.rgtruck21_2);
        rgtruck21_3 = (RadioGroup) findViewById(R.id.rgtruck21_3);
        rgtruck21_4 = (RadioGroup) findViewById(R.id.rgtruck21_4);
        rgtruck21_5 = (RadioGroup) findViewById(R.id.rgtruck21_5);
        rgtruck21_6 = (RadioGroup) findViewById(R.id.rgtruck21_6);
        rgtruck21_7 = (RadioGroup) findViewById(R.id.rgtruck21_7);
        rgtruck21_8 = (RadioGroup) findViewById(R.id.rgtruck21_8);
        rgtruck21_9 = (RadioGroup) findViewById(R.id.rgtruck21_9);
        rgtruck21_10 = (RadioGroup) findViewById(R.id.rgtruck21_10);
        rgtruck21_11 = (RadioGroup) findViewById(R.id.rgtruck21_11);
        rgtruck21_12 = (RadioGroup) findViewById(R.id.rgtruck21_12);
        rgtruck21_13 = (RadioGroup) findViewById(R.id.rgtruck21_13);
        rgtruck21_14 = (RadioGroup) findViewById(R.id.rgtruck21_14);
        rgtruck21_15 = (RadioGroup) findViewById(R.id.rgtruck21_15);
        rgtruck21_16 = (RadioGroup) findViewById(R.id.rgtruck21_16);
        rgtruck21_17 = (RadioGroup) findViewById(R.id.rgtruck21_17);
        rgtruck21_18 = (RadioGroup) findViewById(R.id.rgtruck21_18);
        rgtruck21_19 = (RadioGroup) findViewById(R.id.rgtruck21_19);
        rgtruck21_20 = (RadioGroup) findViewById(R.id.rgtruck21_20);
        rgtruck21_21 = (RadioGroup) findViewById(R.id.rgtruck21_21);
        rgtruck21_22 = (RadioGroup) findViewById(R.id.rgtruck21_22);
        rgtruck21_23 = (RadioGroup) findViewById(R.id.rgtruck21_23);
        rgtruck21_24 = (RadioGroup) findViewById(R.id.rgtruck21_24);
        rgtruck21_25 = (RadioGroup) findViewById(R.id.rgtruck21_25);
        rgtruck21_26 = (RadioGroup) findViewById(R.id.rgtruck21_26);
        rgtruck21_27 = (RadioGroup) findViewById(R.id.rgtruck21_27);
        rgtruck21_28 = (RadioGroup) findViewById(R.id.rgtruck21_28);
        rgtruck21_29 = (RadioGroup) findViewById(R.id.rgtruck21_29);
        rgtruck21_30 = (RadioGroup) findViewById(R.id.rgtruck21_30);

        // Starts the 40-minute countdown. scrollView is only assigned a few lines further down,
        // which works because its first users, onFinish and the result button handler, cannot run
        // before onCreate has returned.
        start30(1);


        //Ad Views

        tv2=(TextView)findViewById(R.id.text_truck_21);
        // scrollView's padding is rewritten by the connectivity loop: 28dp on top in both states,
        // and at the bottom 100dp while the banner shows or 55dp while the offline text shows.
        scrollView = (ScrollView) findViewById(R.id.scroll_truck_21);
        // adMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        adView = (AdView) findViewById(R.id.truck_21_ad);
        AdRequest adRequest = new AdRequest
                .Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        // The ad is requested once, here; the connectivity loop afterwards only toggles the
        // banner's visibility and never reloads it.
        adView.loadAd(adRequest);

        // every 5 seconds show the ad when online, otherwise the offline text
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Keeps running until onDestroy clears isRunning. The first check happens only
                // after the first five-second sleep, so until then the banner and the offline text
                // keep the visibility set in the layout.
                while (isRunning) {
                    try {
                        Thread.sleep(5000);
                        // The view changes are posted to mHandler because views may only be
                        // touched on the main thread, never from this worker thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline: the banner is hidden, tv2 is shown and the bottom
                                // padding shrinks to 55dp, smaller than the 100dp used while the
                                // banner is visible.
                                if (!isOnline()) {
                                    float scale = getResources().getDisplayMetrics().density;

                                    // dp become pixels by multiplying by the display density and
                                    // adding 0.5 before the int cast truncates, which rounds to
                                    // the nearest pixel. At density 2.0, 55dp gives 110.5, cast to
                                    // 110 px, and 28dp gives 56 px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                } else {
                                    // Online: the banner is shown, tv2 hidden and the bottom
                                    // padding grows to 100dp, for example 200 px at density 2.0;
                                    // the top padding stays 28dp as in the offline branch.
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

    /**
     * The banner is paused before the superclass pause and resumed after the superclass resume,
     * pairing the two calls; onDestroy later destroys it.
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


    // Check Connectivity
    public boolean isOnline() {
        // Reports true when an active network exists and is connected or connecting.
        // getActiveNetworkInfo returns null when there is no active network, and the first test
        // catches that before the second call dereferences the result.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    /**
     * Only the Up/Home item is intercepted here; any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Builds the same exit confirmation as onBackPressed and onKeyDown from the
                // z_exit_exam layout: the neutral button closes the dialog and leaves the exam
                // running, the positive button calls finish().
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        this);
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
                // A dialog shown on an activity that is already finishing can fail because its
                // window is going away, so it is only shown while the activity is still alive.
                if (!this.isFinishing()) {
                    alertDialog.show();
                }
                // Returning true reports the item as handled, so the superclass does not also act
                // on the Up press.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Start Exam Timer programatically*/

    public void start30(int t) {



        // t == 1 creates and starts a 2,400,000 ms timer (40 minutes) that ticks every 1,000 ms; t
        // == -1 cancels it and shows the finished text. Any other value does nothing.
        if (t == 1) {
            // Any exception while building or starting the timer ends in a toast and the exam
            // carries on without a countdown.
            try {
                x = new CountDownTimer(2400000, 1000) {

                    // Runs about once a second on the main thread with the time remaining,
                    // rewriting Time each tick.
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished;
                        // Minutes are reduced modulo 60 by subtracting whole hours, seconds modulo
                        // 60 by subtracting whole minutes. For 125,500 ms left: 2 minutes minus 0
                        // hours' worth gives 02, and 125 seconds minus 120 gives 05, so Time reads
                        // 02:05.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);
                    }

                    // When the 40 minutes run out, the screen is put into the same finished state
                    // as in PrivateExamResult1Btn and then the same scoring and result dialog
                    // follow.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);

                        // Disabling the result button here keeps the user from starting a second
                        // scoring after this one.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // renew becomes visible only after scoring, so a new exam can be requested
                        // only once this one has a result.
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls to scrollView.getTop(), the view's own top offset within its
                        // parent, which brings the content back near its start before the dialog
                        // appears.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already finished at this point, so the call's visible
                        // effect is rewriting Time with the finished text.
                        start30(-1);



                        // The correct-option buttons are looked up only now; an id missing from
                        // the layout leaves a null field, and the first isChecked on it throws
                        // into the catch below.
                        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_21_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_21_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_21_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_21_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_21_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_21_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_21_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_21_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_21_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_21_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_21_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_21_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_21_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_21_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_21_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_21_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_21_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_21_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_21_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_21_20);
                        radioButtonT21= (RadioButton) findViewById(R.id.truck_ex_21_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_21_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_21_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_21_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_21_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_21_26);
                        radioButtonT27= (RadioButton) findViewById(R.id.truck_ex_21_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_21_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_21_29);
                        radioButtonT30= (RadioButton) findViewById(R.id.truck_ex_21_30);

                        // count the correct answers, then mark every option red and the correct one green
                        try {
                            // i is shared by all thirty colouring loops below, and each loop
                            // header resets it to zero.
                            int i = 0;

                            // A question earns a point only if its correct option is checked. A
                            // RadioGroup allows at most one checked child, so a wrong or missing
                            // answer adds nothing; with 26 correct options checked, count ends at
                            // 26.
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

                            // The whole group is painted red first and the correct option green
                            // afterwards; the correct option is also a child, so the green must
                            // come after the loop to stay. A child that is not a RadioButton would
                            // throw ClassCastException and stop the remaining recolouring.
                            int childcount1 = rgtruck21_1.getChildCount();
                            for (i=0; i < childcount1; i++){
                                RadioButton button = (RadioButton) rgtruck21_1.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rgtruck21_2.getChildCount();
                            for (i=0; i < childcount2; i++){
                                RadioButton button = (RadioButton) rgtruck21_2.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rgtruck21_3.getChildCount();
                            for (i=0; i < childcount3; i++){
                                RadioButton button = (RadioButton) rgtruck21_3.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rgtruck21_4.getChildCount();
                            for (i=0; i < childcount4; i++){
                                RadioButton button = (RadioButton) rgtruck21_4.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rgtruck21_5.getChildCount();
                            for (i=0; i < childcount5; i++){
                                RadioButton button = (RadioButton) rgtruck21_5.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rgtruck21_6.getChildCount();
                            for (i=0; i < childcount6; i++){
                                RadioButton button = (RadioButton) rgtruck21_6.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount7 = rgtruck21_7.getChildCount();
                            for (i=0; i < childcount7; i++){
                                RadioButton button = (RadioButton) rgtruck21_7.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            // This loop runs over a fixed four children instead of
                            // getChildCount(), so the group must hold at least four RadioButtons;
                            // with fewer, getChildAt returns null and setTextColor throws into the
                            // catch below.
                            int childcount8 = 4;
                            for (i=0; i < childcount8; i++){
                                RadioButton button = (RadioButton) rgtruck21_8.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rgtruck21_9.getChildCount();
                            for (i=0; i < childcount9; i++){
                                RadioButton button = (RadioButton) rgtruck21_9.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount10 = rgtruck21_10.getChildCount();
                            for (i=0; i < childcount10; i++){
                                RadioButton button = (RadioButton) rgtruck21_10.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount11 = rgtruck21_11.getChildCount();
                            for (i=0; i < childcount11; i++){
                                RadioButton button = (RadioButton) rgtruck21_11.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount12 = rgtruck21_12.getChildCount();
                            for (i=0; i < childcount12; i++){
                                RadioButton button = (RadioButton) rgtruck21_12.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rgtruck21_13.getChildCount();
                            for (i=0; i < childcount13; i++){
                                RadioButton button = (RadioButton) rgtruck21_13.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rgtruck21_14.getChildCount();
                            for (i=0; i < childcount14; i++){
                                RadioButton button = (RadioButton) rgtruck21_14.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rgtruck21_15.getChildCount();
                            for (i=0; i < childcount15; i++){
                                RadioButton button = (RadioButton) rgtruck21_15.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount16 = rgtruck21_16.getChildCount();
                            for (i=0; i < childcount16; i++){
                                RadioButton button = (RadioButton) rgtruck21_16.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount17 = rgtruck21_17.getChildCount();
                            for (i=0; i < childcount17; i++){
                                RadioButton button = (RadioButton) rgtruck21_17.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                            // Question 18 uses the same fixed bound of four children, with the
                            // same requirement of at least four RadioButtons in its group.
                            for (i=0; i < 4; i++){
                                RadioButton button = (RadioButton) rgtruck21_18.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount19 = rgtruck21_19.getChildCount();
                            for (i=0; i < childcount19; i++){
                                RadioButton button = (RadioButton) rgtruck21_19.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount20 = rgtruck21_20.getChildCount();
                            for (i=0; i < childcount20; i++){
                                RadioButton button = (RadioButton) rgtruck21_20.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rgtruck21_21.getChildCount();
                            for (i=0; i < childcount21; i++){
                                RadioButton button = (RadioButton) rgtruck21_21.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount22 = rgtruck21_22.getChildCount();
                            for (i=0; i < childcount22; i++){
                                RadioButton button = (RadioButton) rgtruck21_22.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rgtruck21_23.getChildCount();
                            for (i=0; i < childcount23; i++){
                                RadioButton button = (RadioButton) rgtruck21_23.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rgtruck21_24.getChildCount();
                            for (i=0; i < childcount24; i++){
                                RadioButton button = (RadioButton) rgtruck21_24.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rgtruck21_25.getChildCount();
                            for (i=0; i < childcount25; i++){
                                RadioButton button = (RadioButton) rgtruck21_25.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rgtruck21_26.getChildCount();
                            for (i=0; i < childcount26; i++){
                                RadioButton button = (RadioButton) rgtruck21_26.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rgtruck21_27.getChildCount();
                            for (i=0; i < childcount27; i++){
                                RadioButton button = (RadioButton) rgtruck21_27.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rgtruck21_28.getChildCount();
                            for (i=0; i < childcount28; i++){
                                RadioButton button = (RadioButton) rgtruck21_28.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount29 = rgtruck21_29.getChildCount();
                            for (i=0; i < childcount29; i++){
                                RadioButton button = (RadioButton) rgtruck21_29.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount30 = rgtruck21_30.getChildCount();
                            for (i=0; i < childcount30; i++){
                                RadioButton button = (RadioButton) rgtruck21_30.getChildAt(i);
                                button.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                        } catch (Exception e) {
                            // The toast is the only report of a failure; the result dialog below
                            // is still built and shown with whatever count had been reached, and
                            // with only part of the options recoloured.
                            Toast.makeText(Exam21.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                Exam21.this);
                        // The title shows count over 30, for example 26 / 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count+ " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam21.this);
                        // 25 of 30 is the pass mark: a count of 25 inflates the z_smile layout, a
                        // count of 24 the z_faile layout.
                        if (count >= 25) {
                            final View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            final View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The neutral button's handler is empty because an AlertDialog button
                        // dismisses its dialog on click by default.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // The timer can fire while the activity is being closed after finish(), so
                        // the dialog is shown only while the activity is not finishing.
                        if (!Exam21.this.isFinishing()) {
                            alertDialog.show();

                        }
                    }
                }.start();
            } catch (Exception e) {
                // Only a toast reports that the timer could not be created; no retry follows.
                Toast.makeText(Exam21.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Called by both scoring paths. After the result button has scored, this cancel keeps
        // onFinish from firing later and scoring a second time.
        if (t == -1) {
            // x must exist here, which holds because onCreate calls start30(1) before either
            // scoring path can run.
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Scores on demand with the same steps as the timer's onFinish, except that it first cancels
     * the timer, so onFinish can no longer score a second time.
     */
    public void PrivateExamResult1Btn(View view) {
        // With the button disabled and the timer cancelled just below, neither path can score
        // again in this activity instance.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, scrollView.getTop());
        // Stops the countdown before scoring, leaving Time showing the finished text.
        start30(-1);



        // The correct options are looked up here just as in onFinish; a missing id makes the first
        // isChecked throw into the catch below.
        radioButtonT1 = (RadioButton) findViewById(R.id.truck_ex_21_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.truck_ex_21_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.truck_ex_21_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.truck_ex_21_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.truck_ex_21_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.truck_ex_21_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.truck_ex_21_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.truck_ex_21_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.truck_ex_21_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.truck_ex_21_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.truck_ex_21_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.truck_ex_21_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.truck_ex_21_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.truck_ex_21_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.truck_ex_21_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.truck_ex_21_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.truck_ex_21_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.truck_ex_21_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.truck_ex_21_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.truck_ex_21_20);
        radioButtonT21= (RadioButton) findViewById(R.id.truck_ex_21_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.truck_ex_21_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.truck_ex_21_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.truck_ex_21_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.truck_ex_21_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.truck_ex_21_26);
        radioButtonT27= (RadioButton) findViewById(R.id.truck_ex_21_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.truck_ex_21_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.truck_ex_21_29);
        radioButtonT30= (RadioButton) findViewById(R.id.truck_ex_21_30);

        // count the correct answers, then mark every option red and the correct one green
        try {
            int i = 0;

            // The same counting as in onFinish: one point per checked correct option, so count
            // ends between 0 and 30.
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

            // Red for every option of the group first, then green for the correct one, exactly
            // like the timer path's colouring.
            int childcount1 = rgtruck21_1.getChildCount();
            for (i=0; i < childcount1; i++){
                RadioButton button = (RadioButton) rgtruck21_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rgtruck21_2.getChildCount();
            for (i=0; i < childcount2; i++){
                RadioButton button = (RadioButton) rgtruck21_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgtruck21_3.getChildCount();
            for (i=0; i < childcount3; i++){
                RadioButton button = (RadioButton) rgtruck21_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rgtruck21_4.getChildCount();
            for (i=0; i < childcount4; i++){
                RadioButton button = (RadioButton) rgtruck21_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rgtruck21_5.getChildCount();
            for (i=0; i < childcount5; i++){
                RadioButton button = (RadioButton) rgtruck21_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rgtruck21_6.getChildCount();
            for (i=0; i < childcount6; i++){
                RadioButton button = (RadioButton) rgtruck21_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rgtruck21_7.getChildCount();
            for (i=0; i < childcount7; i++){
                RadioButton button = (RadioButton) rgtruck21_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // The fixed bound of four children matches the timer path; this group must contain at
            // least four RadioButtons or the loop throws into the catch.
            int childcount8 = 4;
            for (i=0; i < childcount8; i++){
                RadioButton button = (RadioButton) rgtruck21_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rgtruck21_9.getChildCount();
            for (i=0; i < childcount9; i++){
                RadioButton button = (RadioButton) rgtruck21_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10 = rgtruck21_10.getChildCount();
            for (i=0; i < childcount10; i++){
                RadioButton button = (RadioButton) rgtruck21_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rgtruck21_11.getChildCount();
            for (i=0; i < childcount11; i++){
                RadioButton button = (RadioButton) rgtruck21_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12 = rgtruck21_12.getChildCount();
            for (i=0; i < childcount12; i++){
                RadioButton button = (RadioButton) rgtruck21_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rgtruck21_13.getChildCount();
            for (i=0; i < childcount13; i++){
                RadioButton button = (RadioButton) rgtruck21_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rgtruck21_14.getChildCount();
            for (i=0; i < childcount14; i++){
                RadioButton button = (RadioButton) rgtruck21_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rgtruck21_15.getChildCount();
            for (i=0; i < childcount15; i++){
                RadioButton button = (RadioButton) rgtruck21_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rgtruck21_16.getChildCount();
            for (i=0; i < childcount16; i++){
                RadioButton button = (RadioButton) rgtruck21_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rgtruck21_17.getChildCount();
            for (i=0; i < childcount17; i++){
                RadioButton button = (RadioButton) rgtruck21_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // Question 18 again walks a fixed four children rather than the group's child count.
            for (i=0; i < 4; i++){
                RadioButton button = (RadioButton) rgtruck21_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rgtruck21_19.getChildCount();
            for (i=0; i < childcount19; i++){
                RadioButton button = (RadioButton) rgtruck21_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20 = rgtruck21_20.getChildCount();
            for (i=0; i < childcount20; i++){
                RadioButton button = (RadioButton) rgtruck21_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rgtruck21_21.getChildCount();
            for (i=0; i < childcount21; i++){
                RadioButton button = (RadioButton) rgtruck21_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rgtruck21_22.getChildCount();
            for (i=0; i < childcount22; i++){
                RadioButton button = (RadioButton) rgtruck21_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rgtruck21_23.getChildCount();
            for (i=0; i < childcount23; i++){
                RadioButton button = (RadioButton) rgtruck21_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rgtruck21_24.getChildCount();
            for (i=0; i < childcount24; i++){
                RadioButton button = (RadioButton) rgtruck21_24.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rgtruck21_25.getChildCount();
            for (i=0; i < childcount25; i++){
                RadioButton button = (RadioButton) rgtruck21_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rgtruck21_26.getChildCount();
            for (i=0; i < childcount26; i++){
                RadioButton button = (RadioButton) rgtruck21_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rgtruck21_27.getChildCount();
            for (i=0; i < childcount27; i++){
                RadioButton button = (RadioButton) rgtruck21_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rgtruck21_28.getChildCount();
            for (i=0; i < childcount28; i++){
                RadioButton button = (RadioButton) rgtruck21_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rgtruck21_29.getChildCount();
            for (i=0; i < childcount29; i++){
                RadioButton button = (RadioButton) rgtruck21_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rgtruck21_30.getChildCount();
            for (i=0; i < childcount30; i++){
                RadioButton button = (RadioButton) rgtruck21_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


        } catch (Exception e) {
            // After this toast the result dialog is still shown, with the count reached before the
            // failure.
            Toast.makeText(Exam21.this, "Faild", Toast.LENGTH_LONG).show();
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                Exam21.this);
        // The dialog title is built from count out of 30, the same text as the timer path's
        // dialog.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count+ " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam21.this);
        // The same pass mark of 25 as the timer path decides between the smile and the fail
        // layout.
        if (count >= 25) {
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            final View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog is shown only while the activity is not finishing, as in the other dialogs.
        if (!Exam21.this.isFinishing()) {
            alertDialog.show();

        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through the same yes/no confirmation as the Up button;
        // super.onBackPressed is never called, so leaving happens only through finish() on the
        // positive button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // cancel() only closes the dialog; the exam and its timer keep running.
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finish() leads to onDestroy, which stops the timer, the connectivity loop and
                // the banner and then empties the cache.
                finish();
            }
        });
        if (!this.isFinishing()) {
            alertDialog.show();
        }
    }



    // Set Exit Exam by mobile back button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the BACK key is intercepted here; every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        this);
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
                if (!this.isFinishing()) {
                    alertDialog.show();
                }
                // Returning true reports the BACK key press as handled by this dialog.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /*RetakeButtonPri_1 start Exam*/

    public void RetakeButtonPri_1(View view) {
        // Requests Exam21 again through an explicit intent; a new instance runs onCreate with
        // count at zero and a new 40-minute timer. This instance does not call finish() itself.
        Intent retake = new Intent(this, Exam21.class);
        startActivity(retake);
    }

    /**
     * Clears the app's cache directory once the activity is destroyed. A failure only shows a
     * toast.
     */
    @Override
    public void onDestroy() {
        // Stops the connectivity loop first, then drops any runnable it had already posted, so
        // none of them changes views after destruction.
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling the timer keeps onFinish from scoring and showing a dialog on a destroyed
        // activity.
        x.cancel();
        // The banner is destroyed before super.onDestroy, as the last of its pause, resume and
        // destroy calls.
        adView.destroy();
        super.onDestroy();
        // gc() only asks the runtime for a collection; it does not wait for one, and the cache
        // clearing after it does not depend on it.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam21.this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Runs on every start, including returning from the background. Anything written under the
     * app's cache directory does not survive this screen becoming visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Runtime.getRuntime().gc();
        try {
            // onStart also follows onCreate, so the cache is emptied once when the exam first
            // opens, before the first connectivity check.
            clearApplicationData();
        } catch (Exception e) {
            Toast.makeText(Exam21.this, "Error in delete memory", Toast.LENGTH_LONG).show();

        }
    }



    // deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // Deletes every entry in the app's cache directory except the entry named "lib". The
        // directory itself and the app's data beside it stay.
        File cache = getCacheDir();
        // The cache directory is the only directory touched; the app's files and databases outside
        // it are left alone.
        File appDir = cache;
        // Nothing is deleted when the cache directory does not exist.
        if (appDir.exists()) {
            // list() returns bare names, so each one is resolved against appDir. A null result,
            // which list() gives on an I/O error, makes the loop throw, and the callers turn that
            // into a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // Only a top-level entry named lib is spared; a lib found deeper inside another
                // entry is removed by deleteDir along with its parent.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory tree depth first: every child is removed recursively before
     * the directory itself, since File.delete only removes empty directories. For cache/a/b.txt it
     * deletes b.txt and then a. It returns false at the first child that cannot be deleted,
     * leaving the rest of that tree in place; callers here always pass a non-null File.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // Reached directly for plain files and, for directories, only after every child was
        // deleted; the result of File.delete becomes the return value.
        return dir.delete();
    }

}
