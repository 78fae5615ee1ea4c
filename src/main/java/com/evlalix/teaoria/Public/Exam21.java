/*
 * Runs a timed thirty-question multiple-choice exam screen. On creation it binds thirty
 * RadioGroups and starts a 40-minute CountDownTimer that writes mm:ss into Time. It also starts a
 * background loop that every five seconds posts to the main thread to swap between a banner ad and
 * an offline notice. The exam is scored when the timer's onFinish fires or when
 * PrivateExamResult1Btn runs: each path stops the clock through start30(-1), adds one to the
 * shared count per checked scoring button, paints each group's options red and the scoring ones
 * green, and shows a dialog with count out of 30. onDestroy stops the polling loop, cancels the
 * clock and destroys the ad view.
 */
package com.evlalix.teaoria.Public;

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

public class Exam21  extends AppCompatActivity {
    /**
     * Time shows the remaining mm:ss and, once the exam ends, the finished text. tv2 is the
     * offline notice that takes the ad's place. r_time is hidden by both scoring paths.
     */
    TextView Time , tv2 ,r_time ;
    Button  result , renew;
    /**
     * The exam clock. It is created and started only by start30(1), and start30(-1) and onDestroy
     * call cancel on it, so they need start30(1) to have run first. onCreate does that.
     */
    CountDownTimer x;
    /**
     * finished, alert_done, exam_finished and exit are loaded from string resources in onCreate.
     * The timer, the result handler and the score dialog then reuse them without another resource
     * lookup.
     */
    String finished ;
    String alert_done ;
    String exit   ;
    String exam_finished ;
    String exam_f  ;
    /**
     * Running score. It starts at zero and is only ever incremented, never reset. A second scoring
     * pass in the same instance would add to the first total. Each path prevents this: the result
     * handler disables its button and cancels the clock, and onFinish disables the button.
     */
    int count ;
    int Exam_Marks ;
    int state = 0 ;
    /**
     * Created while the activity object is constructed on the main thread. Runnables that the
     * polling thread posts here therefore run on the main thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Loop condition of the polling thread started in onCreate. onDestroy sets it to false, and
     * the loop then exits after its current five-second sleep and the check that follows.
     */
    boolean isRunning = true;
    AdView adView ;
    ScrollView scrollView ;
    //RadioGroup and Button Define
    RadioGroup rg21_1;
    RadioButton radioButtonT1;
    RadioGroup rg21_2;
    RadioButton radioButtonT2;
    RadioGroup rg21_3;
    RadioButton radioButtonT3;
    RadioGroup rg21_4;
    RadioButton radioButtonT4;
    RadioGroup rg21_5;
    RadioButton radioButtonT5;
    RadioGroup rg21_6;
    RadioButton radioButtonT6;
    RadioGroup rg21_7;
    RadioButton radioButtonT7;
    RadioGroup rg21_8;
    RadioButton radioButtonT8;
    RadioGroup rg21_9;
    RadioButton radioButtonT9;
    RadioGroup rg21_10;
    RadioButton radioButtonT10;
    RadioGroup rg21_11;
    RadioButton radioButtonT11;
    RadioGroup rg21_12;
    RadioButton radioButtonT12;
    RadioGroup rg21_13;
    RadioButton radioButtonT13;
    RadioGroup rg21_14;
    RadioButton radioButtonT14;
    RadioGroup rg21_15;
    RadioButton radioButtonT15;
    RadioGroup rg21_16;
    RadioButton radioButtonT16;
    RadioGroup rg21_17;
    RadioButton radioButtonT17;
    RadioGroup rg21_18;
    RadioButton radioButtonT18;
    RadioGroup rg21_19;
    RadioButton radioButtonT19;
    RadioGroup rg21_20;
    RadioButton radioButtonT20;
    RadioGroup rg21_21;
    RadioButton radioButtonT21;
    RadioGroup rg21_22;
    RadioButton radioButtonT22;
    RadioGroup rg21_23;
    RadioButton radioButtonT23;
    RadioGroup rg21_24;
    RadioButton radioButtonT24;
    RadioGroup rg21_25;
    RadioButton radioButtonT25;
    RadioGroup rg21_26;
    RadioButton radioButtonT26;
    RadioGroup rg21_27;
    RadioButton radioButtonT27;
    RadioGroup rg21_28;
    RadioButton radioButtonT28;
    RadioGroup rg21_29;
    RadioButton radioButtonT29;
    RadioGroup rg21_30;
    RadioButton radioButtonT30;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, because each lookup searches
        // the view tree that pub_ex_21 inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_ex_21);
        //Define ActionBar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Switches the action bar to show a custom view, then fills it from bbar_ex_21. Without
        // DISPLAY_SHOW_CUSTOM the custom view set on the next line would not be displayed.
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_21);
        // Enabling the home-as-up arrow is what makes the bar deliver android.R.id.home to
        // onOptionsItemSelected, which opens the exit dialog instead of leaving directly.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Time, result, renew and r_time are used later by the timer callbacks and the result
        // handler. They must be bound here, before any of those can run.
        Time = (TextView)findViewById(R.id.countDown21);
        result = (Button) findViewById(R.id.resultButtonPri_21);
        renew = (Button) findViewById(R.id.retakeButtonPri_21);
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView)findViewById(R.id.r_time_tv21);
        //RadioGroup and Button Define
        rg21_1 = (RadioGroup) findViewById(R.id.rg21_1);
        rg21_2 = (RadioGroup) findViewById(R.id.rg21_2);
        rg21_3 = (RadioGroup) findViewById(R.id.rg21_3);
        rg21_4 = (RadioGroup) findViewById(R.id.rg21_4);
        rg21_5 = (RadioGroup) findViewById(R.id.rg21_5);
        rg21_6 = (RadioGroup) findViewById(R.id.rg21_6);
        rg21_7 = (RadioGroup) findViewById(R.id.rg21_7);
        rg21_8 = (RadioGroup) findViewById(R.id.rg21_8);
        rg21_9 = (RadioGroup) findViewById(R.id.rg21_9);
        rg21_10 = (RadioGroup) findViewById(R.id.rg21_10);
        rg21_11 = (RadioGroup) findViewById(R.id.rg21_11);
        rg21_12 = (RadioGroup) findViewById(R.id.rg21_12);
        rg21_13 = (RadioGroup) findViewById(R.id.rg21_13);
        rg21_14 = (RadioGroup) findViewById(R.id.rg21_14);
        rg21_15 = (RadioGroup) findViewById(R.id.rg21_15);
        rg21_16 = (RadioGroup) findViewById(R.id.rg21_16);
        rg21_17 = (RadioGroup) findViewById(R.id.rg21_17);
        rg21_18 = (RadioGroup) findViewById(R.id.rg21_18);
        rg21_19 = (RadioGroup) findViewById(R.id.rg21_19);
        rg21_20 = (RadioGroup) findViewById(R.id.rg21_20);
        rg21_21 = (RadioGroup) findViewById(R.id.rg21_21);
        rg21_22 = (RadioGroup) findViewById(R.id.rg21_22);
        rg21_23 = (RadioGroup) findViewById(R.id.rg21_23);
        rg21_24 = (RadioGroup) findViewById(R.id.rg21_24);
        rg21_25 = (RadioGroup) findViewById(R.id.rg21_25);
        rg21_26 = (RadioGroup) findViewById(R.id.rg21_26);
        rg21_27 = (RadioGroup) findViewById(R.id.rg21_27);
        rg21_28 = (RadioGroup) findViewById(R.id.rg21_28);
        rg21_29 = (RadioGroup) findViewById(R.id.rg21_29);
        rg21_30 = (RadioGroup) findViewById(R.id.rg21_30);
        //call start Method
        start30(1);
        //check net
        tv2 = (TextView) findViewById(R.id.text_pri_21);
        // scrollView receives new bottom padding from the polling loop and is scrolled by both
        // scoring paths.
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_21) ;
        // Initializes the mobile ads library with the application context before the banner below
        // loads its first request.
        MobileAds.initialize(getApplicationContext() , "ca-app-pub-0000000000000000/0000000000");
        adView = (AdView) findViewById(R.id.pri_21_ad);
        // Builds one ad request and loads it into the banner. The polling loop below only toggles
        // visibility and does not request again.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Every 5 seconds show the ad when online, or the offline text when not
        new Thread(new Runnable() {
            public void run() {
                while (isRunning) {
                    try {
                        // The sleep runs off the main thread, so it does not block the UI. An
                        // InterruptedException here is caught below, and the loop simply goes
                        // round again while isRunning holds.
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the actual check and
                        // the visibility swap are posted through mHandler instead of being done on
                        // this thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline branch: hides the ad, shows tv2 and gives the scroll
                                // view 55 dp of bottom padding. Online branch: shows the ad, hides
                                // tv2 and uses 100 dp. The top padding is 28 dp in both branches.
                                if (!isOnline()){
                                    // Converts dp to pixels with rounding. For example, at density
                                    // 2.0: 55 × 2 + 0.5 = 110.5, which becomes 110 px. 28 dp
                                    // becomes 56 px. At density 1.5: 55 × 1.5 + 0.5 = 83 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding( 0 , dpAsPixels2 , 0 ,dpAsPixelsf );
                                    }

                                    else {
                                    // Same conversion as the offline branch. For example, at
                                    // density 2.0 the 100 dp bottom padding becomes 200 px,
                                    // leaving room for the visible banner under the scrolled
                                    // questions.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding( 0 , dpAsPixels2 , 0 ,dpAsPixelsp );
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
        // Pauses the banner before the activity itself pauses, so ad work stops while the screen
        // is not in the foreground.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the banner only after the activity has resumed, mirroring the order used in
        // onPause.
        super.onResume();
        adView.resume();
    }

    /**
     * Returns true when there is an active network that is connected or still connecting.
     * getActiveNetworkInfo returns null when there is no network at all, and the null test
     * short-circuits before isConnectedOrConnecting is called.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    // close this activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. It opens the z_exit_exam dialog and returns true to
        // mark the item consumed. Every other item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View view = layoutInflater.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                // "لا" (no) cancels just the dialog and leaves the exam and its running clock
                // untouched.
                alertDialog.setNeutralButton("لا"
                        , new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                // "نعم" (yes) finishes the activity. onDestroy then stops the polling thread and
                // the clock.
                alertDialog.setPositiveButton("نعم"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                // Showing a dialog for an activity that is already closing can fail because its
                // window may be gone, so the dialog is shown only while the activity is not
                // finishing.
                if(!isFinishing()){
                    alertDialog.show();}

                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //Timer Method
    public void start30(int t){
        if (t==1){
            try {
                // 2,400,000 ms is 40 minutes, with a tick every 1,000 ms. Starting it again would
                // replace x with a new timer without cancelling the old one, so only onCreate
                // calls it with 1.
                x = new CountDownTimer(2400000,1000) {
                    public void onTick(long millisUntilFinished) {
                        // Builds mm:ss by taking the whole minutes minus whole hours converted to
                        // minutes, then the whole seconds minus whole minutes converted to
                        // seconds. For example, 2,395,000 ms gives 39 − 0 = 39 minutes and 2395 −
                        // 2340 = 55 seconds, so the text is "39:55".
                        long millis = millisUntilFinished;
                        String hms = String.format("%02d:%02d",TimeUnit.MILLISECONDS.toMinutes(millis)- TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millis)),TimeUnit.MILLISECONDS.toSeconds(millis)-TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);
                    }


                    // Time-out path. It repeats the result handler's work: it locks the result
                    // button, stops the clock, counts checked scoring buttons, recolors the groups
                    // and shows the score dialog. It does not call PrivateExamResult1Btn, so both
                    // copies must be changed together.
                    public void onFinish() {
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Disabling the result button here stops a later press from running a
                        // second scoring pass that would add to count again.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);
                        // Scrolls the content to the y position given by scrollView.getTop() once
                        // the answers are recolored below.
                        scrollView.scrollTo(0,scrollView.getTop());
                        // The clock has already run out here. This call's lasting effect is
                        // writing the finished text into Time again through the t == -1 branch.
                        start30(-1);

                        // Each lookup returns the one option per question that scores. These
                        // fields stay null until the first scoring pass, so nothing else may read
                        // them before this point.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pub_ex_21_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pub_ex_21_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pub_ex_21_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pub_ex_21_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pub_ex_21_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pub_ex_21_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pub_ex_21_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pub_ex_21_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pub_ex_21_9);

                        radioButtonT10 = (RadioButton) findViewById(R.id.pub_ex_21_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pub_ex_21_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pub_ex_21_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pub_ex_21_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pub_ex_21_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pub_ex_21_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pub_ex_21_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pub_ex_21_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pub_ex_21_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pub_ex_21_19);

                        radioButtonT20 = (RadioButton) findViewById(R.id.pub_ex_21_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pub_ex_21_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pub_ex_21_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pub_ex_21_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pub_ex_21_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pub_ex_21_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pub_ex_21_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pub_ex_21_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pub_ex_21_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pub_ex_21_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pub_ex_21_30);


                        // Counting and recoloring share a single try. If one step throws, every
                        // increment made before it is kept, and the dialog below still shows that
                        // partial count.
                        try {

                            // Thirty independent checks, one point each, so count can grow by 0 to
                            // 30 per pass. For example, 26 checked scoring buttons give 26.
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

                            // Paints every child of the group red, then repaints the scoring
                            // option green. Each child is cast to RadioButton, so a group child of
                            // any other view type would throw and end the recoloring for the
                            // remaining groups.
                            int childcount1 = rg21_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton child = (RadioButton) rg21_1.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            // Must come after the loop. Painting green first would be overwritten
                            // by the red pass, because the scoring option is itself one of the
                            // group's children.
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rg21_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton child = (RadioButton) rg21_2.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rg21_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton child = (RadioButton) rg21_3.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount4 = rg21_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton child = (RadioButton) rg21_4.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount5 = rg21_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton child = (RadioButton) rg21_5.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rg21_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton child = (RadioButton) rg21_6.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount7 = rg21_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton child = (RadioButton) rg21_7.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                            // Question 8 walks a fixed count of four children instead of asking
                            // the group. getChildAt returns null past the last child, and the null
                            // would throw on setTextColor, so this assumes rg21_8 has at least
                            // four children.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {
                                RadioButton child = (RadioButton) rg21_8.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount9 = rg21_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton child = (RadioButton) rg21_9.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount10 = rg21_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton child = (RadioButton) rg21_10.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount11 = rg21_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton child = (RadioButton) rg21_11.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount12 = rg21_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton child = (RadioButton) rg21_12.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount13 = rg21_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton child = (RadioButton) rg21_13.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount14 = rg21_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton child = (RadioButton) rg21_14.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount15 = rg21_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton child = (RadioButton) rg21_15.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount16 = rg21_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton child = (RadioButton) rg21_16.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount17 = rg21_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton child = (RadioButton) rg21_17.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount18 = rg21_18.getChildCount();
                            for (int i = 0; i < childcount18; i++) {
                                RadioButton child = (RadioButton) rg21_18.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount19 = rg21_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton child = (RadioButton) rg21_19.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount20 = rg21_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton child = (RadioButton) rg21_20.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount21 = rg21_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton child = (RadioButton) rg21_21.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount22 = rg21_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton child = (RadioButton) rg21_22.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount23 = rg21_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton child = (RadioButton) rg21_23.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount24 = rg21_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton child = (RadioButton) rg21_24.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount25 = rg21_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton child = (RadioButton) rg21_25.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rg21_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton child = (RadioButton) rg21_26.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount27 = rg21_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton child = (RadioButton) rg21_27.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount28 = rg21_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton child = (RadioButton) rg21_28.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount29 = rg21_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton child = (RadioButton) rg21_29.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount30 = rg21_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton child = (RadioButton) rg21_30.getChildAt(i);
                                child.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        }

                        catch (Exception e){
                            Toast.makeText(Exam21.this,"Faild",Toast.LENGTH_LONG).show();
                        }

                        // Score dialog. The title reads "your result in the exam is:" followed by
                        // count out of 30. A count of 25 or more selects the z_smile view, and
                        // anything lower selects z_faile. For example, 25 shows z_smile and 24
                        // shows z_faile.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam21.this);
                        alertDialog.setTitle( " نتيجتك في الامتحان هي :  "+count+" / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam21.this);
                        if (count >=25) {
                            View view = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(view);
                        }
                        else {
                            View view = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(view);
                        }
                        // The neutral button's listener does nothing itself. AlertDialog dismisses
                        // the dialog on a button press by default, so tapping it just closes the
                        // score.
                        alertDialog.setNeutralButton(alert_done
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        // Skips the dialog if the activity is already finishing, for instance when
                        // the time-out fires after the user has chosen to leave.
                        if(!isFinishing()){
                            alertDialog.show();}
                    }
                    // close when back pressed
                    public void onBackPressed() {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam21.this);
                        LayoutInflater layoutInflater = LayoutInflater.from(Exam21.this);
                        View view = layoutInflater.inflate(R.layout.z_exit_exam, null);
                        alertDialog.setView(view);
                        alertDialog.setNeutralButton("لا"
                                , new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog.setPositiveButton("نعم"
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                        if(!isFinishing()){
                            alertDialog.show();}
                    }
                }.start();}catch (Exception e){
                // If building or starting the timer throws, only a toast is shown. x may then stay
                // null, and the t == -1 branch and onDestroy both dereference it.
                Toast.makeText(this,"Xcount faild",Toast.LENGTH_LONG).show();}}
        // Cancelling the clock removes its pending callbacks, so onFinish cannot run later and
        // score the exam a second time.
        if (t==-1){x.cancel();
            Time.setText(finished);}
    }
    //result
    public void PrivateExamResult1Btn(View clicked) {
        // Manual scoring path. Locking the button first means this handler can run at most once
        // per activity instance, so count is not added to twice.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Hides r_time and whitens the Time text as the first visible sign that the exam is
        // closed, before scoring begins.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // Shows the retake button, whose handler RetakeButtonPri_1 launches a new Exam21.
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());
        // Stops the countdown before scoring, so the time-out path cannot run afterwards. The same
        // call writes the finished text into Time.
        start30(-1);

        // The same thirty lookups as in onFinish. Each pass fetches them again, and the ids must
        // match the layout exactly, or the counting below throws on a null.
        radioButtonT1 = (RadioButton) findViewById(R.id.pub_ex_21_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pub_ex_21_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pub_ex_21_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pub_ex_21_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pub_ex_21_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pub_ex_21_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pub_ex_21_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pub_ex_21_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pub_ex_21_9);

        radioButtonT10 = (RadioButton) findViewById(R.id.pub_ex_21_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pub_ex_21_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pub_ex_21_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pub_ex_21_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pub_ex_21_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pub_ex_21_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pub_ex_21_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pub_ex_21_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pub_ex_21_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pub_ex_21_19);

        radioButtonT20 = (RadioButton) findViewById(R.id.pub_ex_21_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pub_ex_21_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pub_ex_21_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pub_ex_21_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pub_ex_21_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pub_ex_21_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pub_ex_21_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pub_ex_21_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pub_ex_21_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pub_ex_21_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pub_ex_21_30);


        // Counting comes before recoloring in this try. A failure while recoloring therefore still
        // leaves the full score in count for the dialog.
        try {

            // Adds one point for each scoring button that is checked. A question answered with
            // another option, or left blank, adds nothing, so the total ranges from 0 to 30.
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

            // For each group, paints all options red and then the scoring option green, so after
            // scoring every question shows which option counts.
            int childcount1 = rg21_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton child = (RadioButton) rg21_1.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg21_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton child = (RadioButton) rg21_2.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg21_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton child = (RadioButton) rg21_3.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg21_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton child = (RadioButton) rg21_4.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg21_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton child = (RadioButton) rg21_5.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg21_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton child = (RadioButton) rg21_6.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


            int childcount7 = rg21_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton child = (RadioButton) rg21_7.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // As in onFinish, group 8 walks exactly four children instead of reading
            // rg21_8.getChildCount().
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {
                RadioButton child = (RadioButton) rg21_8.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9 = rg21_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton child = (RadioButton) rg21_9.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            int childcount10 = rg21_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton child = (RadioButton) rg21_10.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));


            int childcount11 = rg21_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton child = (RadioButton) rg21_11.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));


            int childcount12 = rg21_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton child = (RadioButton) rg21_12.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));


            int childcount13 = rg21_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton child = (RadioButton) rg21_13.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));


            int childcount14 = rg21_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton child = (RadioButton) rg21_14.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));


            int childcount15 = rg21_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton child = (RadioButton) rg21_15.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


            int childcount16 = rg21_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton child = (RadioButton) rg21_16.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


            int childcount17 = rg21_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton child = (RadioButton) rg21_17.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));


            int childcount18 = rg21_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton child = (RadioButton) rg21_18.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


            int childcount19 = rg21_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton child = (RadioButton) rg21_19.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


            int childcount20 = rg21_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton child = (RadioButton) rg21_20.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg21_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton child = (RadioButton) rg21_21.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));


            int childcount22 = rg21_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton child = (RadioButton) rg21_22.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));


            int childcount23 = rg21_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton child = (RadioButton) rg21_23.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));


            int childcount24 = rg21_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton child = (RadioButton) rg21_24.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


            int childcount25 = rg21_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton child = (RadioButton) rg21_25.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg21_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton child = (RadioButton) rg21_26.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));


            int childcount27 = rg21_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton child = (RadioButton) rg21_27.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rg21_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton child = (RadioButton) rg21_28.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));


            int childcount29 = rg21_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton child = (RadioButton) rg21_29.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


            int childcount30 = rg21_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton child = (RadioButton) rg21_30.getChildAt(i);
                child.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        }

        catch (Exception e){
            // Reports a failure in counting or coloring with a toast. The score dialog still
            // appears below with the count reached so far.
            Toast.makeText(Exam21.this,"Faild",Toast.LENGTH_LONG).show();
        }

        // Same dialog as in onFinish. A count of 25 or more picks the z_smile view and a lower
        // count picks z_faile. The title embeds the count, for example "... 27 / 30".
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam21.this);
        alertDialog.setTitle( " نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam21.this);
        if (count >=25) {
            View view = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(view);
        }
        else {
            View view = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(view);
        }
        alertDialog.setNeutralButton(alert_done
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // Avoids showing the score over an activity that is already closing.
        if(!isFinishing()){
            alertDialog.show();}
    }

    // close when back pressed
    @Override
    public void onBackPressed() {
        // The system back action does not leave directly. It opens the same yes/no exit dialog as
        // the up arrow, and only "نعم" calls finish().
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(view);
        alertDialog.setNeutralButton("لا"
                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancels only the dialog. The exam stays open and the clock keeps
                        // running.
                        dialog.cancel();
                    }
                });
        alertDialog.setPositiveButton("نعم"
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing leads to onDestroy, which ends the polling loop and cancels
                        // the clock.
                        finish();
                    }
                });
        if(!isFinishing()){
            alertDialog.show();}
    }

    //  exit
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key directly. It shows the exit dialog and returns true
        // without calling super, so the key press is consumed here. All other keys go to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View view = layoutInflater.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                alertDialog.setNeutralButton("لا"
                        , new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.setPositiveButton("نعم"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                if(!isFinishing()){
                    alertDialog.show();}

                // Returning true marks the back key as handled, so the default back processing for
                // this key press does not run.
                return true;
        }
        // Keys other than back keep their normal behavior.
        return super.onKeyDown(keyCode, event);
    }
    //make renew
    public void RetakeButtonPri_1(View view) {
        // Starts a new Exam21, which has its own zero count, a fresh 40-minute clock and
        // unanswered groups. This instance is not finished here, so it stays below the new one.
        Intent retake = new Intent(this,Exam21.class);
        startActivity(retake);
    }

    @Override
    public void onDestroy() {
        // Lifecycle teardown. It clears isRunning so the polling thread leaves its loop, cancels
        // the clock so onFinish cannot fire later, and destroys the banner.
        super.onDestroy();
        // stop the connectivity polling thread
        isRunning = false;
        // stop the exam clock so onFinish cannot run after the activity is gone
        x.cancel();
        // Releases the ad view's resources. It must come after the polling thread is told to stop,
        // because that thread's posted Runnables change the banner's visibility.
        adView.destroy();
        // Only requests a garbage collection. The runtime decides whether and when one actually
        // runs.
        Runtime.getRuntime().gc();
    }
}
