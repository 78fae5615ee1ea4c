/*
 * Runs a timed exam screen of thirty single-choice questions and scores it once, when the time
 * runs out or when the result button is pressed. onCreate binds the views, starts a 40-minute
 * countdown through start30(1), loads a banner ad and starts a background thread that every five
 * seconds posts a UI update that shows either the ad or a text view, depending on connectivity.
 * Both scoring paths first call start30(-1) to cancel the timer. They then add each checked keyed
 * button to the shared count field, recolor every option and show a dialog with count out of 30,
 * using one of two layouts split at 25. The up button, the back key and onBackPressed each open
 * the same exit confirmation, and the cache directory is emptied in onStart and onDestroy.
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

public class Exam16  extends AppCompatActivity {

    /**
     * The keyed option for each of the thirty questions, looked up again by id in each scoring
     * pass; a question counts as correct only when its keyed button is checked.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,
            radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,
            radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * Shows the remaining time as mm:ss while the countdown runs, and the finished text after
     * scoring or timeout.
     */
    TextView Time;
    Button result,renew;
    TextView r_time;
    /**
     * The thirty option groups, bound in onCreate; scoring walks each group's children to recolor
     * every option, so each child is cast to RadioButton.
     */
    RadioGroup rg16_1,rg16_2,rg16_3,rg16_4,rg16_5,rg16_6,rg16_7,rg16_8,rg16_9,rg16_10,rg16_11,rg16_12,rg16_13,rg16_14,rg16_15,rg16_16,
            rg16_17,rg16_18,rg16_19,rg16_20,rg16_21,rg16_22,rg16_23,rg16_24,rg16_25,rg16_26,rg16_27,rg16_28,rg16_29,rg16_30;

    int Exam_Marks;

    /**
     * Resource strings read once in onCreate, so the timer callbacks and the scoring methods can
     * use them without touching resources again.
     */
    String finished,alert_done,exam_finished,exit;
    /**
     * The running countdown; it is created only by start30(1), and start30(-1) and onDestroy call
     * cancel on it, so both rely on start30(1) having run first.
     */
    CountDownTimer x;
    /**
     * Running score; it starts at 0 for each new activity instance and is only ever incremented by
     * the scoring passes.
     */
    int count;TextView tv2;
    AdView adView;ScrollView scrollView;
    int state = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout has to be set before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_16);
        // Keeps the display awake for as long as this window is shown, so the screen does not
        // sleep during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Replaces the action bar's default content with a custom layout; the home-as-up arrow
        // enabled below is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_16);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Time, result, renew and r_time must be bound before start30(1) runs, because the timer
        // callbacks write to them.
        Time = (TextView) findViewById(R.id.countDown16);
        result = (Button) findViewById(R.id.resultButtonPri_16);
        renew = (Button) findViewById(R.id.retakeButtonPri_16);


        // Loaded up front; onFinish and start30(-1) put finished into Time, and exam_finished
        // becomes the result button's text.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        r_time = (TextView) findViewById(R.id.r_time_tv16);
        rg16_1 = (RadioGroup) findViewById(R.id.rg16_1);
        rg16_2 = (RadioGroup) findViewById(R.id.rg16_2);
        rg16_3 = (RadioGroup) findViewById(R.id.rg16_3);
        rg16_4 = (RadioGroup) findViewById(R.id.rg16_4);
        rg16_5 = (RadioGroup) findViewById(R.id.rg16_5);
        rg16_6 = (RadioGroup) findViewById(R.id.rg16_6);
        rg16_7 = (RadioGroup) findViewById(R.id.rg16_7);
        rg16_8 = (RadioGroup) findViewById(R.id.rg16_8);
        rg16_9 = (RadioGroup) findViewById(R.id.rg16_9);
        rg16_10 = (RadioGroup) findViewById(R.id.rg16_10);
        rg16_11 = (RadioGroup) findViewById(R.id.rg16_11);
        rg16_12 = (RadioGroup) findViewById(R.id.rg16_12);
        rg16_13 = (RadioGroup) findViewById(R.id.rg16_13);
        rg16_14 = (RadioGroup) findViewById(R.id.rg16_14);
        rg16_15 = (RadioGroup) findViewById(R.id.rg16_15);
        rg16_16 = (RadioGroup) findViewById(R.id.rg16_16);
        rg16_17 = (RadioGroup) findViewById(R.id.rg16_17);
        rg16_18 = (RadioGroup) findViewById(R.id.rg16_18);
        rg16_19 = (RadioGroup) findViewById(R.id.rg16_19);
        rg16_20 = (RadioGroup) findViewById(R.id.rg16_20);
        rg16_21 = (RadioGroup) findViewById(R.id.rg16_21);
        rg16_22 = (RadioGroup) findViewById(R.id.rg16_22);
        rg16_23 = (RadioGroup) findViewById(R.id.rg16_23);
        rg16_24 = (RadioGroup) findViewById(R.id.rg16_24);
        rg16_25 = (RadioGroup) findViewById(R.id.rg16_25);
        rg16_26 = (RadioGroup) findViewById(R.id.rg16_26);
        rg16_27 = (RadioGroup) findViewById(R.id.rg16_27);
        rg16_28 = (RadioGroup) findViewById(R.id.rg16_28);
        rg16_29 = (RadioGroup) findViewById(R.id.rg16_29);
        rg16_30 = (RadioGroup) findViewById(R.id.rg16_30);


         // Starts the 40-minute countdown; onTick updates Time once per second and onFinish scores
         // the exam when it reaches zero.
         start30(1);
        // ads
        tv2 = (TextView) findViewById(R.id.text_pri_16);
        // scrollView and tv2 are bound here, after the timer start; the timer's first use of
        // scrollView is in onFinish, 40 minutes later.
        scrollView =(ScrollView) findViewById(R.id.scroll_pri_16);
        // Initializes the mobile ads library with an application identifier before the banner
        // requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = (AdView)findViewById(R.id.pri_16_ad);
        // Builds a plain ad request and loads it into the banner; onPause, onResume and onDestroy
        // forward the lifecycle to this AdView.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);
        // Background poller: while isRunning is true it sleeps five seconds, then posts the layout
        // switch to mHandler so all view changes happen on the main thread. onDestroy clears
        // isRunning, which ends the loop after the sleep in progress.
        new Thread(new Runnable()
        {
            public void run() {
                while (isRunning) {
                    // Any exception, including an interrupted sleep, is swallowed and the loop
                    // goes on while isRunning stays true.
                    try {
                        Thread.sleep(5000);
                        mHandler.post(new Runnable()
                        {
                            public void run() {
                                // Offline: hides the banner, shows tv2 in its place and gives the
                                // scroll view a smaller bottom padding.
                                if(!isOnline())
                                {
                                    // Converts dp to pixels with rounding; at density 2.0, 55 dp
                                    // gives (int)(110 + 0.5) = 110 px and 28 dp gives 56 px of top
                                    // padding.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);
                                }else {
                                    float scale = getResources().getDisplayMetrics().density;
                                    // A 100 dp bottom padding leaves room for the visible banner;
                                    // at density 2.0 this is (int)(200 + 0.5) = 200 px.
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsp);
                                }
                            }
                        });
                    } catch (Exception e) {}
                }
            }
        }).start();

    }

    /**
     * Created during field initialization on the thread that builds the activity, so posts from
     * the polling thread run on that thread's looper.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the polling thread, cleared in onDestroy.
     */
    boolean isRunning =true;

    @Override
    protected void onPause() {
        // The banner is paused before the superclass call and resumed after it, so it is inactive
        // while the activity is not in the foreground.
        adView.pause();
        super.onPause();
    }@Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * True when an active network exists and is connected or connecting; the polling thread calls
     * this every five seconds to choose between the ad and tv2.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * The up arrow opens the same exit confirmation as the back paths; the positive button
     * finishes the activity and the neutral one only cancels the dialog. Returning true marks the
     * item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam16.this);
                LayoutInflater factory = LayoutInflater.from(Exam16.this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Exam16.this.finish();
                    }
                });
                // Skips showing the dialog while the activity is finishing, since its window is
                // about to go away.
                if (!isFinishing()) {
                    alertDialog.show();
                }return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Same exit confirmation as the up arrow and onKeyDown; a change to its buttons or layout
     * should be made in all three places.
     */
    @Override
    public void onBackPressed(){AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam16.this);
        LayoutInflater factory = LayoutInflater.from(Exam16.this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Exam16.this.finish();
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }}

    /**
     * Consumes the back key on key-down by showing the exit confirmation and returning true,
     * without calling super; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam16.this);
                LayoutInflater factory = LayoutInflater.from(Exam16.this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Exam16.this.finish();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * t == 1 creates and starts the 40-minute timer; t == -1 cancels it and shows the finished
     * text. Any other value does nothing. Both scoring paths call start30(-1) before scoring.
     */
    public void start30(int t){
    // A failure while building or starting the timer is caught here and reported with a toast; x
    // then stays unset.
    if(t==1){try {
        // 2400000 ms is 40 minutes, with a tick every 1000 ms.
        x=new CountDownTimer(2400000, 1000) {
            @Override
            public void onTick(long mSeconds) {
                // Prints minutes within the hour and seconds within the minute; at 125000 ms,
                // minutes = 2 - 0 = 2 and seconds = 125 - 120 = 5, giving "02:05", and at the
                // start 2400000 ms gives "40:00".
                String hms = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mSeconds)),
                        TimeUnit.MILLISECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mSeconds)));
                Time.setText(hms);
            }

            // Time ran out: locks the result button, then scores and shows the result in the same
            // way as PrivateExamResult1Btn.
            @Override
            public void onFinish()
            {
                // Disabling and graying the result button keeps the manual scoring path from
                // adding to count a second time after this one.
                Time.setText(finished);r_time.setVisibility(View.GONE);result.setEnabled(false); result.setClickable(false); result.setBackgroundColor(Color.parseColor("#333333"));
                Time.setTextColor(Color.parseColor("#ffffff"));
                // Scrolls back toward the top and reveals the retake button before the colored
                // answers are shown.
                result.setText(exam_finished);scrollView.scrollTo(0,scrollView.getTop());
                // Calls cancel on the timer that has just finished and writes the finished text
                // into Time again.
                renew.setVisibility(View.VISIBLE);r_time.setVisibility(View.GONE);start30(-1);

                // Looks up the keyed buttons by id each time; the fields are not bound in
                // onCreate.
                radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_16_1);radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_16_2);
                radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_16_3);radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_16_4);
                radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_16_5);radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_16_6);
                radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_16_7);radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_16_8);
                radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_16_9);radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_16_10);
                radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_16_11);radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_16_12);
                radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_16_13);radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_16_14);
                radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_16_15);radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_16_16);
                radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_16_17);radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_16_18);
                radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_16_19);radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_16_20);
                radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_16_21);radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_16_22);
                radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_16_23);radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_16_24);
                radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_16_25);radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_16_26);
                radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_16_27);radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_16_28);
                radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_16_29);
                radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_16_30);
                // If any lookup or cast fails, the rest of the counting and coloring is skipped
                // and a toast is shown, but the result dialog below still opens with the count
                // reached so far.
                try {
                    // Adds 1 per question whose keyed button is checked; with 26 keyed buttons
                    // checked, count goes from 0 to 26.
                    if(radioButtonT1.isChecked()==true) count++; if(radioButtonT2.isChecked()==true) count++;  if(radioButtonT3.isChecked()==true) count++;
                    if(radioButtonT4.isChecked()==true) count++;if(radioButtonT5.isChecked()==true) count++;if(radioButtonT6.isChecked()==true) count++;
                    if(radioButtonT7.isChecked()==true) count++;if(radioButtonT8.isChecked()==true) count++; if(radioButtonT9.isChecked()==true) count++;
                    if(radioButtonT10.isChecked()==true) count++;if(radioButtonT11.isChecked()==true) count++;  if(radioButtonT12.isChecked()==true) count++;
                    if(radioButtonT13.isChecked()==true) count++;if(radioButtonT14.isChecked()==true) count++;if(radioButtonT15.isChecked()==true) count++;
                    if(radioButtonT16.isChecked()==true) count++;if(radioButtonT17.isChecked()==true) count++;  if(radioButtonT18.isChecked()==true) count++;
                    if(radioButtonT19.isChecked()==true) count++;if(radioButtonT20.isChecked()==true) count++;if(radioButtonT21.isChecked()==true) count++;
                    if(radioButtonT22.isChecked()==true) count++;if(radioButtonT23.isChecked()==true) count++; if(radioButtonT24.isChecked()==true) count++;
                    if(radioButtonT25.isChecked()==true) count++;if(radioButtonT26.isChecked()==true) count++;  if(radioButtonT27.isChecked()==true) count++;
                    if(radioButtonT28.isChecked()==true) count++;if(radioButtonT29.isChecked()==true) count++;
                    if(radioButtonT30.isChecked()==true) count++;




                    // First gives every option in group 1 the first color, then overwrites the
                    // keyed button with the second color, so the keyed answer stands out whether
                    // or not it was chosen.
                    final int childcount1 = rg16_1.getChildCount(); for (int i = 0; i < childcount1; i++){ RadioButton button = (RadioButton) rg16_1.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount2 = rg16_2.getChildCount(); for (int i = 0; i < childcount2; i++){ RadioButton button = (RadioButton) rg16_2.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount3 = rg16_3.getChildCount(); for (int i = 0; i < childcount3; i++){ RadioButton button = (RadioButton) rg16_3.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount4 = rg16_4.getChildCount(); for (int i = 0; i < childcount4; i++){ RadioButton button = (RadioButton) rg16_4.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount5 = rg16_5.getChildCount(); for (int i = 0; i < childcount5; i++){ RadioButton button = (RadioButton) rg16_5.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount6 = rg16_6.getChildCount(); for (int i = 0; i < childcount6; i++){ RadioButton button = (RadioButton) rg16_6.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount7 = rg16_7.getChildCount(); for (int i = 0; i < childcount7; i++){ RadioButton button = (RadioButton) rg16_7.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                    // This group's loop bound is the fixed value 4 instead of getChildCount(), so
                    // it colors exactly its first four children.
                    final int childcount8 = 4; for (int i = 0; i < childcount8; i++){ RadioButton button = (RadioButton) rg16_8.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount9 = rg16_9.getChildCount(); for (int i = 0; i < childcount9; i++){ RadioButton button = (RadioButton) rg16_9.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount10 = rg16_10.getChildCount(); for (int i = 0; i < childcount10; i++){ RadioButton button = (RadioButton) rg16_10.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount11 = rg16_11.getChildCount(); for (int i = 0; i < childcount11; i++){ RadioButton button = (RadioButton) rg16_11.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount12 = rg16_12.getChildCount(); for (int i = 0; i < childcount12; i++){ RadioButton button = (RadioButton) rg16_12.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount13 = rg16_13.getChildCount(); for (int i = 0; i < childcount13; i++){ RadioButton button = (RadioButton) rg16_13.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount14 = rg16_14.getChildCount(); for (int i = 0; i < childcount14; i++){ RadioButton button = (RadioButton) rg16_14.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount15 = rg16_15.getChildCount(); for (int i = 0; i < childcount15; i++){ RadioButton button = (RadioButton) rg16_15.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount16 = rg16_16.getChildCount(); for (int i = 0; i < childcount16; i++){ RadioButton button = (RadioButton) rg16_16.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount17 = rg16_17.getChildCount(); for (int i = 0; i < childcount17; i++){ RadioButton button = (RadioButton) rg16_17.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                    // As for group 8, the bound here is the fixed value 4.
                    final int childcount18 = 4; for (int i = 0; i < childcount18; i++){ RadioButton button = (RadioButton) rg16_18.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount19 = rg16_19.getChildCount(); for (int i = 0; i < childcount19; i++){ RadioButton button = (RadioButton) rg16_19.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount20 = rg16_20.getChildCount(); for (int i = 0; i < childcount20; i++){ RadioButton button = (RadioButton) rg16_20.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount21 = rg16_21.getChildCount(); for (int i = 0; i < childcount21; i++){ RadioButton button = (RadioButton) rg16_21.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount22 = rg16_22.getChildCount(); for (int i = 0; i < childcount22; i++){ RadioButton button = (RadioButton) rg16_22.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount23 = rg16_23.getChildCount(); for (int i = 0; i < childcount23; i++){ RadioButton button = (RadioButton) rg16_23.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount24 = rg16_24.getChildCount(); for (int i = 0; i < childcount24; i++){ RadioButton button = (RadioButton) rg16_24.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount25 = rg16_25.getChildCount(); for (int i = 0; i < childcount25; i++){ RadioButton button = (RadioButton) rg16_25.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount26 = rg16_26.getChildCount(); for (int i = 0; i < childcount26; i++){ RadioButton button = (RadioButton) rg16_26.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount27 = rg16_27.getChildCount(); for (int i = 0; i < childcount27; i++){ RadioButton button = (RadioButton) rg16_27.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount28 = rg16_28.getChildCount(); for (int i = 0; i < childcount28; i++){ RadioButton button = (RadioButton) rg16_28.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount29 = rg16_29.getChildCount(); for (int i = 0; i < childcount29; i++){ RadioButton button = (RadioButton) rg16_29.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount30 = rg16_30.getChildCount(); for (int i = 0; i < childcount30; i++){ RadioButton button = (RadioButton) rg16_30.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                }catch (Exception e){Toast.makeText(Exam16.this,"Faild",Toast.LENGTH_LONG).show();}
                // Result dialog: the title shows count followed by "/ 30", and the body layout
                // depends on the threshold below.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam16.this);
                alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
                LayoutInflater factory = LayoutInflater.from(Exam16.this);
                // 25 or more checked keyed buttons selects z_smile; for example 25 gives z_smile
                // and 24 gives z_faile.
                if (count>=25){
                    View v = factory.inflate(R.layout.z_smile, null);
                    alertDialog.setView(v);
                } else{
                    View v = factory.inflate(R.layout.z_faile, null);
                    alertDialog.setView(v);}
                // The neutral button has an empty handler; clicking an AlertDialog button
                // dismisses the dialog, so it only closes it.
                alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // onFinish can fire after the user has left the screen, so the dialog is shown
                // only if the activity is not finishing.
                if (!Exam16.this.isFinishing()){
                    alertDialog.show();
                }
               }
        }.start();



     }
        catch (Exception e){Toast.makeText(Exam16.this,"Xcount faild",Toast.LENGTH_LONG).show();}

    }if(t==-1){x.cancel();Time.setText(finished);}
}

    /**
     * Manual scoring; its single View parameter matches the signature Android needs for a click
     * handler named in a layout's onClick attribute. It follows the same steps as onFinish.
     */
    public void PrivateExamResult1Btn(View view) {
    // Disabling the button first stops a second tap from running this method again and adding to
    // count once more.
    result.setEnabled(false); result.setClickable(false); result.setBackgroundColor(Color.parseColor("#333333"));
    Time.setTextColor(Color.parseColor("#ffffff")); result.setText(exam_finished);renew.setVisibility(View.VISIBLE);
    // start30(-1) cancels the countdown so onFinish cannot later score the exam again.
    scrollView.scrollTo(0,scrollView.getTop());r_time.setVisibility(View.GONE);start30(-1);
    // Keyed buttons are looked up here because no earlier code binds them on this path.
    radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_16_1);radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_16_2);
    radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_16_3);radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_16_4);
    radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_16_5);radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_16_6);
    radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_16_7);radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_16_8);
    radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_16_9);radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_16_10);
    radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_16_11);radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_16_12);
    radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_16_13);radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_16_14);
    radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_16_15);radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_16_16);
    radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_16_17);radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_16_18);
    radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_16_19);radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_16_20);
    radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_16_21);radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_16_22);
    radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_16_23);radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_16_24);
    radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_16_25);radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_16_26);
    radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_16_27);radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_16_28);
    radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_16_29);
    radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_16_30);



    // Each checked keyed button adds 1 to count; a failed lookup or cast jumps to the catch, and
    // the dialog below still opens.
    try {
                    if(radioButtonT1.isChecked()==true) count++;
                    if(radioButtonT2.isChecked()==true) count++;
                    if(radioButtonT3.isChecked()==true) count++;
                    if(radioButtonT4.isChecked()==true) count++;
                    if(radioButtonT5.isChecked()==true) count++;
                    if(radioButtonT6.isChecked()==true) count++;
                    if(radioButtonT7.isChecked()==true) count++;
                    if(radioButtonT8.isChecked()==true) count++;
                    if(radioButtonT9.isChecked()==true) count++;
                    if(radioButtonT10.isChecked()==true) count++;
                    if(radioButtonT11.isChecked()==true) count++;
                    if(radioButtonT12.isChecked()==true) count++;
                    if(radioButtonT13.isChecked()==true) count++;
                    if(radioButtonT14.isChecked()==true) count++;
                    if(radioButtonT15.isChecked()==true) count++;
                    if(radioButtonT16.isChecked()==true) count++;
                    if(radioButtonT17.isChecked()==true) count++;
                    if(radioButtonT18.isChecked()==true) count++;
                    if(radioButtonT19.isChecked()==true) count++;
                    if(radioButtonT20.isChecked()==true) count++;
                    if(radioButtonT21.isChecked()==true) count++;
                    if(radioButtonT22.isChecked()==true) count++;
                    if(radioButtonT23.isChecked()==true) count++;
                    if(radioButtonT24.isChecked()==true) count++;
                    if(radioButtonT25.isChecked()==true) count++;
                    if(radioButtonT26.isChecked()==true) count++;
                    if(radioButtonT27.isChecked()==true) count++;
                    if(radioButtonT28.isChecked()==true) count++;
                    if(radioButtonT29.isChecked()==true) count++;
                    if(radioButtonT30.isChecked()==true) count++;



                    // Every option in the group gets the first color, then the keyed button gets
                    // the second color.
                    final int childcount1 = rg16_1.getChildCount(); for (int i = 0; i < childcount1; i++){ RadioButton button = (RadioButton) rg16_1.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount2 = rg16_2.getChildCount(); for (int i = 0; i < childcount2; i++){ RadioButton button = (RadioButton) rg16_2.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount3 = rg16_3.getChildCount(); for (int i = 0; i < childcount3; i++){ RadioButton button = (RadioButton) rg16_3.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount4 = rg16_4.getChildCount(); for (int i = 0; i < childcount4; i++){ RadioButton button = (RadioButton) rg16_4.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount5 = rg16_5.getChildCount(); for (int i = 0; i < childcount5; i++){ RadioButton button = (RadioButton) rg16_5.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount6 = rg16_6.getChildCount(); for (int i = 0; i < childcount6; i++){ RadioButton button = (RadioButton) rg16_6.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount7 = rg16_7.getChildCount(); for (int i = 0; i < childcount7; i++){ RadioButton button = (RadioButton) rg16_7.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                    // The bound is the fixed value 4 instead of the group's child count.
                    final int childcount8 = 4; for (int i = 0; i < childcount8; i++){ RadioButton button = (RadioButton) rg16_8.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount9 = rg16_9.getChildCount(); for (int i = 0; i < childcount9; i++){ RadioButton button = (RadioButton) rg16_9.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount10 = rg16_10.getChildCount(); for (int i = 0; i < childcount10; i++){ RadioButton button = (RadioButton) rg16_10.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount11 = rg16_11.getChildCount(); for (int i = 0; i < childcount11; i++){ RadioButton button = (RadioButton) rg16_11.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount12 = rg16_12.getChildCount(); for (int i = 0; i < childcount12; i++){ RadioButton button = (RadioButton) rg16_12.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount13 = rg16_13.getChildCount(); for (int i = 0; i < childcount13; i++){ RadioButton button = (RadioButton) rg16_13.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount14 = rg16_14.getChildCount(); for (int i = 0; i < childcount14; i++){ RadioButton button = (RadioButton) rg16_14.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount15 = rg16_15.getChildCount(); for (int i = 0; i < childcount15; i++){ RadioButton button = (RadioButton) rg16_15.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount16 = rg16_16.getChildCount(); for (int i = 0; i < childcount16; i++){ RadioButton button = (RadioButton) rg16_16.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount17 = rg16_17.getChildCount(); for (int i = 0; i < childcount17; i++){ RadioButton button = (RadioButton) rg16_17.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                    // The bound is the fixed value 4, as for group 8.
                    final int childcount18 = 4; for (int i = 0; i < childcount18; i++){ RadioButton button = (RadioButton) rg16_18.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount19 = rg16_19.getChildCount(); for (int i = 0; i < childcount19; i++){ RadioButton button = (RadioButton) rg16_19.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount20 = rg16_20.getChildCount(); for (int i = 0; i < childcount20; i++){ RadioButton button = (RadioButton) rg16_20.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount21 = rg16_21.getChildCount(); for (int i = 0; i < childcount21; i++){ RadioButton button = (RadioButton) rg16_21.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount22 = rg16_22.getChildCount(); for (int i = 0; i < childcount22; i++){ RadioButton button = (RadioButton) rg16_22.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount23 = rg16_23.getChildCount(); for (int i = 0; i < childcount23; i++){ RadioButton button = (RadioButton) rg16_23.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount24 = rg16_24.getChildCount(); for (int i = 0; i < childcount24; i++){ RadioButton button = (RadioButton) rg16_24.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount25 = rg16_25.getChildCount(); for (int i = 0; i < childcount25; i++){ RadioButton button = (RadioButton) rg16_25.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount26 = rg16_26.getChildCount(); for (int i = 0; i < childcount26; i++){ RadioButton button = (RadioButton) rg16_26.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount27 = rg16_27.getChildCount(); for (int i = 0; i < childcount27; i++){ RadioButton button = (RadioButton) rg16_27.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount28 = rg16_28.getChildCount(); for (int i = 0; i < childcount28; i++){ RadioButton button = (RadioButton) rg16_28.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount29 = rg16_29.getChildCount(); for (int i = 0; i < childcount29; i++){ RadioButton button = (RadioButton) rg16_29.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                    final int childcount30 = rg16_30.getChildCount(); for (int i = 0; i < childcount30; i++){ RadioButton button = (RadioButton) rg16_30.getChildAt(i); button.setTextColor(Color.parseColor("#ce161d"));} radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                }catch (Exception e){Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();
                }

    // Builds the same result dialog as onFinish, with count in the title.
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam16.this);
     alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
    LayoutInflater factory = LayoutInflater.from(this);
    // The same 25-point threshold as onFinish decides between the two layouts.
    if (count>=25){
    View v = factory.inflate(R.layout.z_smile, null);
    alertDialog.setView(v);
}else{
    View v = factory.inflate(R.layout.z_faile, null);
    alertDialog.setView(v);}
    alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {}
    });

    // The dialog is shown only while the activity is not finishing.
    if (!isFinishing()) {
    alertDialog.show(); } }

    /**
     * Starts a new Exam16 with a fresh timer, a zero count and uncolored options; this instance is
     * not finished and stays behind it.
     */
    public void RetakeButtonPri_1(View view) {Intent retake = new Intent(this, Exam16.class);
    startActivity(retake);}


    /**
     * Teardown: the superclass call comes first, then the poller flag, the timer, the banner and
     * the cache are handled in turn.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop the connectivity polling thread started in onCreate
        isRunning = false;
        // Cancelling here keeps onTick and onFinish from touching the views or showing a dialog
        // after the activity is destroyed.
        x.cancel();
        adView.destroy();
        // Only asks the runtime to collect garbage; when that happens is up to the VM.
        Runtime.getRuntime().gc();
        // Empties the cache directory; any exception, such as list() returning null, is reported
        // with a toast instead of crashing the teardown.
        try {clearApplicationData();} catch (Exception e){
            Toast.makeText(this, "Error in delete memory",Toast.LENGTH_LONG).show();}}

    /**
     * Also clears the cache each time the activity becomes visible, including its first start and
     * each return from the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The same garbage-collection request and cache clearing as in onDestroy.
        Runtime.getRuntime().gc();
        try {clearApplicationData();} catch (Exception e){
            Toast.makeText(this, "Error in delete memory",Toast.LENGTH_LONG).show();}}

    /**
     * Deletes every entry in the app's cache directory except the "lib" entry. Deletion is
     * recursive. If list() returns null, the loop throws and the caller's catch shows the toast.
     */
    public void clearApplicationData() {
        // Only the app's cache directory is cleared; appDir is the same File as cache.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // Deletes each top-level entry through deleteDir except the one named "lib", and logs
            // each name it passes on.
            String[] children = appDir.list(); for (String s : children) { if (!s.equals("lib")) {deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");}}}}

    /**
     * Deletes depth-first: a directory's children are removed before the directory itself, because
     * File.delete only removes empty directories. A plain file skips the loop and is deleted
     * directly. The result is true only when the last delete succeeds.
     */
    public static boolean deleteDir(File dir) {if (dir != null && dir.isDirectory()) {String[] children = dir.list(); for (int i = 0; i < children.length; i++) {
        // Stops at the first child that cannot be deleted and returns false without trying the
        // remaining children or the directory itself.
        boolean success = deleteDir(new File(dir, children[i]));if (!success) {
            return false;}}}return dir.delete();}}
