/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate looks up the thirty RadioGroups,
 * starts a 40-minute CountDownTimer through start30(1), loads a banner ad, and starts a background
 * thread that posts a connectivity check to the main thread every five seconds. Scoring happens
 * either in the timer's onFinish or when the result button calls PrivateExamResult1Btn. Both paths
 * stop the timer, add one point per checked designated RadioButton into the count field, colour
 * each group's options, and show a score dialog out of 30. The back key, the back callback and the
 * action-bar home item all open the same exit confirmation, and the cache directory is emptied in
 * onStart and onDestroy.
 */
package com.evlalix.teaoria.Private;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
 * The state shared between the lifecycle callbacks, the timer and the polling thread lives in
 * instance fields: x for the timer, count for the score, and isRunning for the polling loop.
 */
public class Exam20 extends AppCompatActivity{

    /**
     * Time shows the remaining mm:ss on each tick and the finished text at the end; tv2 is the
     * view shown in place of the banner ad while the device is offline.
     */
    TextView Time,tv2;
    /**
     * Created once in start30(1). Cancelled by start30(-1) and by onDestroy; once cancelled,
     * onFinish will not run a second scoring pass.
     */
    CountDownTimer x;
    /**
     * result triggers scoring through its click handler and is disabled by both scoring paths;
     * renew stays hidden until scoring has run and then starts a fresh exam.
     */
    Button result,renew;
    /**
     * Filled from string resources in onCreate; finished, alert_done, exam_finished and exit are
     * read there, and exam_f is never assigned in the code shown.
     */
    String exam_finished,finished,exam_f,exit,alert_done;
    int state=0;
    /**
     * Each field points at the one option per question that scores a point when checked. They stay
     * null until a scoring pass looks them up with findViewById, so nothing may read them before
     * that.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5
            ,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10
            ,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15
            ,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20
            ,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25
            ,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;
    /**
     * One group per question, looked up in onCreate; the scoring passes read their children to
     * recolour every option before marking the scoring one.
     */
    RadioGroup rg20_1,rg20_2,rg20_3,rg20_4,rg20_5,rg20_6,rg20_7,rg20_8,rg20_9,rg20_10,
            rg20_11,rg20_12,rg20_13,rg20_14,rg20_15,rg20_16,rg20_17,rg20_18,rg20_19,rg20_20,
            rg20_21,rg20_22,rg20_23,rg20_24,rg20_25,rg20_26,rg20_27,rg20_28,rg20_29,rg20_30;
    ScrollView scrollView;
    /**
     * Not read or written by any method shown here.
     */
    int Exam_Marks;
    /**
     * Label next to the countdown; both scoring paths hide it once the exam is over.
     */
    TextView r_time;
    /**
     * Running score, starting at 0 for each new activity instance. Each scoring pass only
     * increments it and never resets it, which is why the timer is cancelled and the button
     * disabled so that only one pass runs per instance.
     */
    int count;
    /**
     * Banner looked up in onCreate; onPause, onResume and onDestroy forward the lifecycle to it,
     * and the polling runnable toggles its visibility.
     */
    AdView adView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_20);

        // Keeps the display awake for the whole activity so the screen does not lock during the
        // 40-minute countdown.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Replaces the standard title with a custom layout; enabling home-as-up below makes the up
        // arrow deliver android.R.id.home to onOptionsItemSelected, which asks before leaving.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_20);
        // getSupportActionBar is called again here and dereferenced without a null check, so this
        // activity relies on a theme that provides an action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Time=findViewById(R.id.countDown20);
        result=findViewById(R.id.resultButtonPri_20);
        renew=findViewById(R.id.retakeButtonPri_20);

        // Strings are read once here and reused by onFinish, the result handler and the score
        // dialog's button.
        finished=getResources().getString(R.string.time_finished);
        alert_done=getResources().getString(R.string.alert_done);
        exam_finished=getResources().getString(R.string.exam_finished);
        exit=getResources().getString(R.string.exit_exam);

        // All thirty groups must be found here, because both scoring passes call getChildCount or
        // getChildAt on them and a null group throws inside the scoring try block.
        r_time=findViewById(R.id.r_time_tv20);
        rg20_1=findViewById(R.id.rg20_1);
        rg20_2=findViewById(R.id.rg20_2);
        rg20_3=findViewById(R.id.rg20_3);
        rg20_4=findViewById(R.id.rg20_4);
        rg20_5=findViewById(R.id.rg20_5);
        rg20_6=findViewById(R.id.rg20_6);
        rg20_7=findViewById(R.id.rg20_7);
        rg20_8=findViewById(R.id.rg20_8);
        rg20_9=findViewById(R.id.rg20_9);
        rg20_10=findViewById(R.id.rg20_10);
        rg20_11=findViewById(R.id.rg20_11);
        rg20_12=findViewById(R.id.rg20_12);
        rg20_13=findViewById(R.id.rg20_13);
        rg20_14=findViewById(R.id.rg20_14);
        rg20_15=findViewById(R.id.rg20_15);
        rg20_16=findViewById(R.id.rg20_16);
        rg20_17=findViewById(R.id.rg20_17);
        rg20_18=findViewById(R.id.rg20_18);
        rg20_19=findViewById(R.id.rg20_19);
        rg20_20=findViewById(R.id.rg20_20);
        rg20_21=findViewById(R.id.rg20_21);
        rg20_22=findViewById(R.id.rg20_22);
        rg20_23=findViewById(R.id.rg20_23);
        rg20_24=findViewById(R.id.rg20_24);
        rg20_25=findViewById(R.id.rg20_25);
        rg20_26=findViewById(R.id.rg20_26);
        rg20_27=findViewById(R.id.rg20_27);
        rg20_28=findViewById(R.id.rg20_28);
        rg20_29=findViewById(R.id.rg20_29);
        rg20_30=findViewById(R.id.rg20_30);

        // Starts the 40-minute timer. CountDownTimer.start only posts its first message to the
        // main looper, so onTick first runs after onCreate returns, when the views assigned below
        // already exist.
        start30(1);
        // tv2 and scrollView are needed by the polling runnable, which first runs at least five
        // seconds after the thread starts.
        tv2=findViewById(R.id.text_pri_20);
        scrollView=findViewById(R.id.scroll_pri_20);
        // Initialises the Mobile Ads SDK with the application context before the first loadAd call
        // on the banner below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView =  this.findViewById(R.id.pri_20_ad);

        // Builds a default ad request with a request-agent string attached, then asks the banner
        // to load it.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .build();
        adView.loadAd(adRequest);
// Start new thread
        new Thread(new Runnable() {

            // Background loop: sleeps five seconds, then posts the UI update to mHandler, because
            // views may only be touched on the main thread. It keeps looping until onDestroy sets
            // isRunning to false.
            public void run() {
                // isRunning is volatile, so the write in onDestroy on the main thread is seen here
                // on the next loop check and the thread ends after at most one more sleep.
                while (isRunning) {

                    try {
                        // An InterruptedException or any other exception is swallowed by the empty
                        // catch below, and the loop just continues to its next check of isRunning.
                        Thread.sleep(5000);

// Update the UI
                        mHandler.post(new Runnable() {

                            public void run() {
                                // A runnable may already be queued when onDestroy runs, so the
                                // flag is checked again on the main thread before any view is
                                // touched.
                                if (!isRunning) return;
                                // Offline branch: hides the banner, shows tv2 and uses a smaller
                                // bottom padding because the ad no longer takes space under the
                                // scroll view.
                                if(!isOnline()){
                                    // Get the Resources object
                                    Resources r = getResources();

                                    // Calculate the pixels based on DP
                                    float scale = r.getDisplayMetrics().density;
                                    // Converts dp to pixels, rounding to nearest. For example, at
                                    // density 2.0 the bottom padding is (int)(55*2+0.5) = 110 px
                                    // and the top padding is (int)(28*2+0.5) = 56 px.
                                    int paddingBottom = (int) (55 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    // GONE rather than INVISIBLE, so the banner gives up its
                                    // layout space while offline.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,paddingTop,0,paddingBottom);
                                }else{
                                    // Get the Resources object
                                    Resources r = getResources();

                                    // Calculate the pixels based on DP
                                    float scale = r.getDisplayMetrics().density;
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    // Online branch: the bottom padding grows to 100 dp to leave
                                    // room for the visible banner; at density 2.0 that is
                                    // (int)(100*2+0.5) = 200 px, while the top stays 56 px.
                                    int paddingBottom = (int) (100 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    // Padding is reapplied on every five-second tick even when
                                    // connectivity has not changed.
                                    scrollView.setPadding(0,paddingTop,0,paddingBottom);
                                }
                            }
                        });
                    } catch (Exception e) { }
                }
            }
        }).start();
    }
    /**
     * Created during construction on the main thread, so it is bound to the main looper; the
     * polling thread posts here to reach the UI. Field initialisers run before onCreate, so it
     * exists before the thread starts.
     */
    Handler mHandler = new Handler();
    /**
     * Cleared only in onDestroy. Both the loop condition and each posted runnable read it, which
     * is why it is volatile.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onPause() {

        // Pauses the banner before the activity itself pauses, and onResume resumes it after the
        // activity is resumed.
        adView.pause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        adView.resume();
    }
    /**
     * True only when there is an active network that is connected or connecting. A null active
     * network, as when no network is up, gives false through the short-circuit before
     * isConnectedOrConnecting is called.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice; the second call is reached only when the first
        // returned non-null.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    //Exit on Home Button
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the home/up item is intercepted; every other item goes to the default handling.
        switch (item.getItemId())
        {

            case android.R.id.home:
            {
                // Shows the exit-confirmation layout. The neutral button only cancels the dialog,
                // and the positive button finishes the activity without any scoring pass.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam20.this);
                LayoutInflater factory = LayoutInflater.from(Exam20.this);

                View v=factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                // dialog.cancel closes the confirmation and leaves the exam and its timer running
                // unchanged.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }});

                // Finishing leads to onDestroy, which stops the poller and the timer and clears
                // the cache.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam20.this.finish();
                    }});

                // Showing a dialog on a finishing activity can fail with a window token error, so
                // the dialog is shown only while the activity is still alive.
                if(!isFinishing()){
                    alertDialog.show();}

                // Returning true marks the home item as handled, so the default up navigation does
                // not also run.
                return true;

            }


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    //Start Exam 30
    public void start30(int t){
        // t == 1 creates and starts the timer; t == -1, handled further down, cancels it and shows
        // the finished text. Any other value does nothing.
        if(t==1) {try{
            // 2,400,000 ms is 40 minutes, ticking every 1,000 ms.
            x = new CountDownTimer(2400000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Formats the remaining time as mm:ss by removing whole hours from the minutes
                    // and whole minutes from the seconds. For example, 2,399,500 ms gives
                    // toMinutes 39, toHours 0, so 39, and toSeconds 2399 minus 39*60 = 59, which
                    // shows as "39:59". Within 40 minutes the hour term is always 0.
                    String hms = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                    Time.setText(hms);
                }

                public void onFinish() {
                    // Timeout path: it does the same work as PrivateExamResult1Btn, plus setting
                    // the finished text first, so a change to the scoring must be made in both
                    // places.
                    Time.setText(finished);

                    r_time.setVisibility(View.GONE);
                    // Disabling the result button stops a second, button-driven scoring pass from
                    // adding to count after the timeout has already scored.
                    result.setEnabled(false);
                    result.setClickable(false);
                    result.setBackgroundColor(Color.parseColor("#333333"));
                    r_time.setVisibility(View.GONE);
                    Time.setTextColor(Color.parseColor("#ffffff"));
                    result.setText(exam_finished);
                    renew.setVisibility(View.VISIBLE);
                    // Scrolls to y = scrollView.getTop(), the ScrollView's own offset in its
                    // parent, which is the start of the content when the view sits at the top of
                    // its parent.
                    scrollView.scrollTo(0,scrollView.getTop());
                    // Cancels x and sets the finished text again. Calling cancel from inside
                    // onFinish is harmless because the countdown has already ended.
                    start30(-1);
                    // The scoring buttons are looked up at scoring time rather than in onCreate,
                    // so they are only non-null from here on.
                    radioButtonT1=findViewById(R.id.pri_ex_20_1);
                    radioButtonT2=findViewById(R.id.pri_ex_20_2);
                    radioButtonT3=findViewById(R.id.pri_ex_20_3);
                    radioButtonT4=findViewById(R.id.pri_ex_20_4);
                    radioButtonT5=findViewById(R.id.pri_ex_20_5);
                    radioButtonT6=findViewById(R.id.pri_ex_20_6);
                    radioButtonT7=findViewById(R.id.pri_ex_20_7);
                    radioButtonT8=findViewById(R.id.pri_ex_20_8);
                    radioButtonT9=findViewById(R.id.pri_ex_20_9);
                    radioButtonT10=findViewById(R.id.pri_ex_20_10);
                    radioButtonT11=findViewById(R.id.pri_ex_20_11);
                    radioButtonT12=findViewById(R.id.pri_ex_20_12);
                    radioButtonT13=findViewById(R.id.pri_ex_20_13);
                    radioButtonT14=findViewById(R.id.pri_ex_20_14);
                    radioButtonT15=findViewById(R.id.pri_ex_20_15);
                    radioButtonT16=findViewById(R.id.pri_ex_20_16);
                    radioButtonT17=findViewById(R.id.pri_ex_20_17);
                    radioButtonT18=findViewById(R.id.pri_ex_20_18);
                    radioButtonT19=findViewById(R.id.pri_ex_20_19);
                    radioButtonT20=findViewById(R.id.pri_ex_20_20);
                    radioButtonT21=findViewById(R.id.pri_ex_20_21);
                    radioButtonT22=findViewById(R.id.pri_ex_20_22);
                    radioButtonT23=findViewById(R.id.pri_ex_20_23);
                    radioButtonT24=findViewById(R.id.pri_ex_20_24);
                    radioButtonT25=findViewById(R.id.pri_ex_20_25);
                    radioButtonT26=findViewById(R.id.pri_ex_20_26);
                    radioButtonT27=findViewById(R.id.pri_ex_20_27);
                    radioButtonT28=findViewById(R.id.pri_ex_20_28);
                    radioButtonT29=findViewById(R.id.pri_ex_20_29);
                    radioButtonT30=findViewById(R.id.pri_ex_20_30);

                    // Scoring and colouring share one try. An exception part-way through, such as
                    // a null button or a non-RadioButton child, skips the remaining steps, shows a
                    // toast, and still shows the dialog with whatever count was reached.
                    try{

                        //Question 1
                        if (radioButtonT1.isChecked()) {
                            // Only the designated option counts, and each question adds at most 1,
                            // so count ends in the range 0 to 30 for one pass.
                            count++;
                        }
                        //Question2
                        if (radioButtonT2.isChecked()) {
                            count++;
                        }
                        //Question 3
                        if (radioButtonT3.isChecked()) {
                            count++;
                        }

                        //Question 4
                        if (radioButtonT4.isChecked()) {
                            count++;
                        }
                        //Question 5
                        if (radioButtonT5.isChecked()) {
                            count++;
                        }

                        //Question 6
                        if (radioButtonT6.isChecked()) {
                            count++;
                        }
                        //Question 7
                        if (radioButtonT7.isChecked()) {
                            count++;
                        }
                        //Question 8
                        if (radioButtonT8.isChecked()) {
                            count++;
                        }

                        //Question 9
                        if (radioButtonT9.isChecked()) {
                            count++;
                        }
                        //Question 10
                        if (radioButtonT10.isChecked()) {
                            count++;
                        }

                        //Question 11
                        if (radioButtonT11.isChecked()) {
                            count++;
                        }
                        //Question 12
                        if (radioButtonT12.isChecked()) {
                            count++;
                        }
                        //Question 13
                        if (radioButtonT13.isChecked()) {
                            count++;
                        }

                        //Question 14
                        if (radioButtonT14.isChecked()) {
                            count++;
                        }
                        //Question 15
                        if (radioButtonT15.isChecked()) {
                            count++;
                        }

                        //Question 16
                        if (radioButtonT16.isChecked()) {
                            count++;
                        }
                        //Question 17
                        if (radioButtonT17.isChecked()) {
                            count++;
                        }
                        //Question 18
                        if (radioButtonT18.isChecked()) {
                            count++;
                        }
                        //Question 19
                        if (radioButtonT19.isChecked()) {
                            count++;
                        }

                        //Question 20
                        if (radioButtonT20.isChecked()) {
                            count++;
                        }
                        //Question 21
                        if (radioButtonT21.isChecked()) {
                            count++;
                        }

                        //Question 22
                        if (radioButtonT22.isChecked()) {
                            count++;
                        }
                        //Question 23
                        if (radioButtonT23.isChecked()) {
                            count++;
                        }

                        //Question 24
                        if (radioButtonT24.isChecked()) {
                            count++;
                        }

                        //Question 25
                        if (radioButtonT25.isChecked()) {
                            count++;
                        }
                        //Question 26
                        if (radioButtonT26.isChecked()) {
                            count++;
                        }

                        //Question 27
                        if (radioButtonT27.isChecked()) {
                            count++;
                        }

                        //Question 28
                        if (radioButtonT28.isChecked()) {
                            count++;
                        }
                        //Question 29
                        if (radioButtonT29.isChecked()) {
                            count++;
                        }

                        //Question 30
                        if (radioButtonT30.isChecked()) {
                            count++;
                        }

                        // Colouring happens after all thirty scoring checks, so a failure while
                        // colouring cannot lower the score already counted.
                        int childcount1=rg20_1.getChildCount();
                        for(int i=0;i<childcount1;i++){
                            RadioButton rbT1=(RadioButton)rg20_1.getChildAt(i);

                            // Every child is cast to RadioButton; a child of any other view type
                            // throws ClassCastException and stops the colouring of the remaining
                            // groups.
                            rbT1.setTextColor(Color.parseColor("#ce161d"));
                        }
                        // Painting the designated option green after the loop overrides the red it
                        // just received. This order is what leaves exactly that option marked in
                        // each group.
                        radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));



                        int childcount2=rg20_2.getChildCount();
                        for(int i=0;i<childcount2;i++){
                            RadioButton rbT2=(RadioButton)rg20_2.getChildAt(i);

                            rbT2.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount3=rg20_3.getChildCount();
                        for(int i=0;i<childcount3;i++){
                            RadioButton rbT3=(RadioButton)rg20_3.getChildAt(i);

                            rbT3.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount4=rg20_4.getChildCount();
                        for(int i=0;i<childcount4;i++){
                            RadioButton rbT4=(RadioButton)rg20_4.getChildAt(i);

                            rbT4.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount5=rg20_5.getChildCount();
                        for(int i=0;i<childcount5;i++){
                            RadioButton rbT5=(RadioButton)rg20_5.getChildAt(i);

                            rbT5.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount6=rg20_6.getChildCount();
                        for(int i=0;i<childcount6;i++){
                            RadioButton rbT6=(RadioButton)rg20_6.getChildAt(i);
                            rbT6.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount7=rg20_7.getChildCount();
                        for(int i=0;i<childcount7;i++){
                            RadioButton rbT7=(RadioButton)rg20_7.getChildAt(i);
                            rbT7.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

                        // Unlike the other groups, this bound is fixed at 4 rather than read from
                        // getChildCount. rg20_8 must have at least four RadioButton children, or
                        // getChildAt returns null and the call throws into the catch below.
                        int childcount8=4;
                        for(int i=0;i<childcount8;i++){
                            RadioButton rbT8=(RadioButton)rg20_8.getChildAt(i);
                            rbT8.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount9=rg20_9.getChildCount();
                        for(int i=0;i<childcount9;i++){
                            RadioButton rbT9=(RadioButton)rg20_9.getChildAt(i);
                            rbT9.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount10=rg20_10.getChildCount();
                        for(int i=0;i<childcount10;i++){
                            RadioButton rbT10=(RadioButton)rg20_10.getChildAt(i);
                            rbT10.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount11=rg20_11.getChildCount();
                        for(int i=0;i<childcount11;i++){
                            RadioButton rbT11=(RadioButton)rg20_11.getChildAt(i);
                            rbT11.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount12=rg20_12.getChildCount();
                        for(int i=0;i<childcount12;i++){
                            RadioButton rbT12=(RadioButton)rg20_12.getChildAt(i);
                            rbT12.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount13=rg20_13.getChildCount();
                        for(int i=0;i<childcount13;i++){
                            RadioButton rbT13=(RadioButton)rg20_13.getChildAt(i);
                            rbT13.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount14=rg20_14.getChildCount();
                        for(int i=0;i<childcount14;i++){
                            RadioButton rbT14=(RadioButton)rg20_14.getChildAt(i);
                            rbT14.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount15=rg20_15.getChildCount();
                        for(int i=0;i<childcount15;i++){
                            RadioButton rbT15=(RadioButton)rg20_15.getChildAt(i);
                            rbT15.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount16=rg20_16.getChildCount();
                        for(int i=0;i<childcount16;i++){
                            RadioButton rbT16=(RadioButton)rg20_16.getChildAt(i);
                            rbT16.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount17=rg20_17.getChildCount();
                        for(int i=0;i<childcount17;i++){
                            RadioButton rbT17=(RadioButton)rg20_17.getChildAt(i);
                            rbT17.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

                        // rg20_18 also uses a fixed bound of 4, with the same requirement of at
                        // least four RadioButton children.
                        for(int i=0;i<4;i++){
                            RadioButton rbT18=(RadioButton)rg20_18.getChildAt(i);
                            rbT18.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount19=rg20_19.getChildCount();
                        for(int i=0;i<childcount19;i++){
                            RadioButton rbT19=(RadioButton)rg20_19.getChildAt(i);
                            rbT19.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount20=rg20_20.getChildCount();
                        for(int i=0;i<childcount20;i++){
                            RadioButton rbT20=(RadioButton)rg20_20.getChildAt(i);
                            rbT20.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount21=rg20_21.getChildCount();
                        for(int i=0;i<childcount21;i++){
                            RadioButton rbT21=(RadioButton)rg20_21.getChildAt(i);
                            rbT21.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount22=rg20_22.getChildCount();
                        for(int i=0;i<childcount22;i++){
                            RadioButton rbT22=(RadioButton)rg20_22.getChildAt(i);
                            rbT22.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount23=rg20_23.getChildCount();
                        for(int i=0;i<childcount23;i++){
                            RadioButton rbT23=(RadioButton)rg20_23.getChildAt(i);
                            rbT23.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount24=rg20_24.getChildCount();
                        for(int i=0;i<childcount24;i++){
                            RadioButton rbT24=(RadioButton)rg20_24.getChildAt(i);
                            rbT24.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount25=rg20_25.getChildCount();
                        for(int i=0;i<childcount25;i++){
                            RadioButton rbT25=(RadioButton)rg20_25.getChildAt(i);
                            rbT25.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount26=rg20_26.getChildCount();
                        for(int i=0;i<childcount26;i++){
                            RadioButton rbT26=(RadioButton)rg20_26.getChildAt(i);
                            rbT26.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount27=rg20_27.getChildCount();
                        for(int i=0;i<childcount27;i++){
                            RadioButton rbT27=(RadioButton)rg20_27.getChildAt(i);
                            rbT27.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount28=rg20_28.getChildCount();
                        for(int i=0;i<childcount28;i++){
                            RadioButton rbT28=(RadioButton)rg20_28.getChildAt(i);
                            rbT28.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount29=rg20_29.getChildCount();
                        for(int i=0;i<childcount29;i++){
                            RadioButton rbT29=(RadioButton)rg20_29.getChildAt(i);
                            rbT29.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                        int childcount30=rg20_30.getChildCount();
                        for(int i=0;i<childcount30;i++){
                            RadioButton rbT30=(RadioButton)rg20_30.getChildAt(i);
                            rbT30.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                    }
                    catch(Exception e){Toast.makeText(Exam20.this, "Faild", Toast.LENGTH_LONG).show();}
                    // Built outside the try, so the score dialog appears even when scoring or
                    // colouring threw part-way.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam20.this);
                    // The title embeds the raw count; for example, 27 correct answers put "27 /
                    // 30" in the title.
                    alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");//تشغيل بعد انتهاء الوقت
                    LayoutInflater factory = LayoutInflater.from(Exam20.this);


                    // At 25 or more correct answers the z_smile layout is shown, and otherwise
                    // z_faile. For example, 25 shows z_smile and 24 shows z_faile.
                    if(count>=25){
                        View v=factory.inflate(R.layout.z_smile, null);
                        alertDialog.setView(v);
                    }
                    else{
                        View v=factory.inflate(R.layout.z_faile, null);
                        alertDialog.setView(v);
                    }

                    // The listener body is empty; AlertDialog dismisses itself when one of its
                    // buttons is clicked, so this button only closes the dialog.
                    alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {

                        }});

                    // The timer can end while the user is leaving, so the result dialog is skipped
                    // if the activity is already finishing.
                    if(!isFinishing())
                    {alertDialog.show();}
                }

                public void onBackPressed() {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam20.this);
                    LayoutInflater factory = LayoutInflater.from(Exam20.this);

                    View v=factory.inflate(R.layout.z_exit_exam, null);
                    alertDialog.setView(v);
                    alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }});

                    alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }});

                    if(!isFinishing()){
                        alertDialog.show();}
                }

            }.start();
        }
        catch (Exception e){
            Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
        }
        }

        //Stop Exam 30
        if(t==-1){
            // x must already exist from start30(1). Cancelling stops further ticks and prevents
            // onFinish, so the timeout scoring pass cannot follow a button-driven one.
            x.cancel();
            Time.setText(finished);

        }

    }
    /**
     * Click handler for the result button: public, void and taking a View, the signature Android
     * requires for layout onClick handlers. It runs the same scoring pass as onFinish, but
     * triggered by the user before time runs out.
     */
    public void PrivateExamResult1Btn(View view) {

        // Disabling and greying the button first prevents a second tap from scoring again and
        // adding to count.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // Unlike onFinish, this path leaves the countdown text as last ticked; start30(-1) below
        // replaces it with the finished text.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());
        // Stops the timer so its onFinish cannot run the timeout scoring pass later on the same
        // count.
        start30(-1);
        // Same lookups as in onFinish; the ids must match those used there so both paths score the
        // same options.
        radioButtonT1=findViewById(R.id.pri_ex_20_1);
        radioButtonT2=findViewById(R.id.pri_ex_20_2);
        radioButtonT3=findViewById(R.id.pri_ex_20_3);
        radioButtonT4=findViewById(R.id.pri_ex_20_4);
        radioButtonT5=findViewById(R.id.pri_ex_20_5);
        radioButtonT6=findViewById(R.id.pri_ex_20_6);
        radioButtonT7=findViewById(R.id.pri_ex_20_7);
        radioButtonT8=findViewById(R.id.pri_ex_20_8);
        radioButtonT9=findViewById(R.id.pri_ex_20_9);
        radioButtonT10=findViewById(R.id.pri_ex_20_10);
        radioButtonT11=findViewById(R.id.pri_ex_20_11);
        radioButtonT12=findViewById(R.id.pri_ex_20_12);
        radioButtonT13=findViewById(R.id.pri_ex_20_13);
        radioButtonT14=findViewById(R.id.pri_ex_20_14);
        radioButtonT15=findViewById(R.id.pri_ex_20_15);
        radioButtonT16=findViewById(R.id.pri_ex_20_16);
        radioButtonT17=findViewById(R.id.pri_ex_20_17);
        radioButtonT18=findViewById(R.id.pri_ex_20_18);
        radioButtonT19=findViewById(R.id.pri_ex_20_19);
        radioButtonT20=findViewById(R.id.pri_ex_20_20);
        radioButtonT21=findViewById(R.id.pri_ex_20_21);
        radioButtonT22=findViewById(R.id.pri_ex_20_22);
        radioButtonT23=findViewById(R.id.pri_ex_20_23);
        radioButtonT24=findViewById(R.id.pri_ex_20_24);
        radioButtonT25=findViewById(R.id.pri_ex_20_25);
        radioButtonT26=findViewById(R.id.pri_ex_20_26);
        radioButtonT27=findViewById(R.id.pri_ex_20_27);
        radioButtonT28=findViewById(R.id.pri_ex_20_28);
        radioButtonT29=findViewById(R.id.pri_ex_20_29);
        radioButtonT30=findViewById(R.id.pri_ex_20_30);

        // As in onFinish, an exception here skips the rest of scoring and colouring, shows a
        // toast, and still shows the dialog with the partial count.
        try{

            //Question 1
            if (radioButtonT1.isChecked()) {
                // One point per question whose designated option is checked. A question with no
                // selection, or with another option selected, adds nothing.
                count++;
            }
            //Question2
            if (radioButtonT2.isChecked()) {
                count++;
            }
            //Question 3
            if (radioButtonT3.isChecked()) {
                count++;
            }

            //Question 4
            if (radioButtonT4.isChecked()) {
                count++;
            }
            //Question 5
            if (radioButtonT5.isChecked()) {
                count++;
            }

            //Question 6
            if (radioButtonT6.isChecked()) {
                count++;
            }
            //Question 7
            if (radioButtonT7.isChecked()) {
                count++;
            }
            //Question 8
            if (radioButtonT8.isChecked()) {
                count++;
            }

            //Question 9
            if (radioButtonT9.isChecked()) {
                count++;
            }
            //Question 10
            if (radioButtonT10.isChecked()) {
                count++;
            }

            //Question 11
            if (radioButtonT11.isChecked()) {
                count++;
            }
            //Question 12
            if (radioButtonT12.isChecked()) {
                count++;
            }
            //Question 13
            if (radioButtonT13.isChecked()) {
                count++;
            }

            //Question 14
            if (radioButtonT14.isChecked()) {
                count++;
            }
            //Question 15
            if (radioButtonT15.isChecked()) {
                count++;
            }

            //Question 16
            if (radioButtonT16.isChecked()) {
                count++;
            }
            //Question 17
            if (radioButtonT17.isChecked()) {
                count++;
            }
            //Question 18
            if (radioButtonT18.isChecked()) {
                count++;
            }
            //Question 19
            if (radioButtonT19.isChecked()) {
                count++;
            }

            //Question 20
            if (radioButtonT20.isChecked()) {
                count++;
            }
            //Question 21
            if (radioButtonT21.isChecked()) {
                count++;
            }

            //Question 22
            if (radioButtonT22.isChecked()) {
                count++;
            }
            //Question 23
            if (radioButtonT23.isChecked()) {
                count++;
            }

            //Question 24
            if (radioButtonT24.isChecked()) {
                count++;
            }

            //Question 25
            if (radioButtonT25.isChecked()) {
                count++;
            }
            //Question 26
            if (radioButtonT26.isChecked()) {
                count++;
            }

            //Question 27
            if (radioButtonT27.isChecked()) {
                count++;
            }

            //Question 28
            if (radioButtonT28.isChecked()) {
                count++;
            }
            //Question 29
            if (radioButtonT29.isChecked()) {
                count++;
            }

            //Question 30
            if (radioButtonT30.isChecked()) {
                count++;
            }

            // Runs after all scoring checks, so the colour pass never changes count.
            int childcount1=rg20_1.getChildCount();
            for(int i=0;i<childcount1;i++){
                RadioButton rbT1=(RadioButton)rg20_1.getChildAt(i);

                rbT1.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2=rg20_2.getChildCount();
            for(int i=0;i<childcount2;i++){
                RadioButton rbT2=(RadioButton)rg20_2.getChildAt(i);

                rbT2.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3=rg20_3.getChildCount();
            for(int i=0;i<childcount3;i++){
                RadioButton rbT3=(RadioButton)rg20_3.getChildAt(i);

                rbT3.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4=rg20_4.getChildCount();
            for(int i=0;i<childcount4;i++){
                RadioButton rbT4=(RadioButton)rg20_4.getChildAt(i);

                rbT4.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5=rg20_5.getChildCount();
            for(int i=0;i<childcount5;i++){
                RadioButton rbT5=(RadioButton)rg20_5.getChildAt(i);

                rbT5.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6=rg20_6.getChildCount();
            for(int i=0;i<childcount6;i++){
                RadioButton rbT6=(RadioButton)rg20_6.getChildAt(i);
                rbT6.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7=rg20_7.getChildCount();
            for(int i=0;i<childcount7;i++){
                RadioButton rbT7=(RadioButton)rg20_7.getChildAt(i);
                rbT7.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            // Fixed bound of 4 for rg20_8, matching the timeout path; the group needs at least
            // four RadioButton children.
            int childcount8=4;
            for(int i=0;i<childcount8;i++){
                RadioButton rbT8=(RadioButton)rg20_8.getChildAt(i);
                rbT8.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            int childcount9=rg20_9.getChildCount();
            for(int i=0;i<childcount9;i++){
                RadioButton rbT9=(RadioButton)rg20_9.getChildAt(i);
                rbT9.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

            int childcount10=rg20_10.getChildCount();
            for(int i=0;i<childcount10;i++){
                RadioButton rbT10=(RadioButton)rg20_10.getChildAt(i);
                rbT10.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11=rg20_11.getChildCount();
            for(int i=0;i<childcount11;i++){
                RadioButton rbT11=(RadioButton)rg20_11.getChildAt(i);
                rbT11.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));

            int childcount12=rg20_12.getChildCount();
            for(int i=0;i<childcount12;i++){
                RadioButton rbT12=(RadioButton)rg20_12.getChildAt(i);
                rbT12.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13=rg20_13.getChildCount();
            for(int i=0;i<childcount13;i++){
                RadioButton rbT13=(RadioButton)rg20_13.getChildAt(i);
                rbT13.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14=rg20_14.getChildCount();
            for(int i=0;i<childcount14;i++){
                RadioButton rbT14=(RadioButton)rg20_14.getChildAt(i);
                rbT14.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15=rg20_15.getChildCount();
            for(int i=0;i<childcount15;i++){
                RadioButton rbT15=(RadioButton)rg20_15.getChildAt(i);
                rbT15.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16=rg20_16.getChildCount();
            for(int i=0;i<childcount16;i++){
                RadioButton rbT16=(RadioButton)rg20_16.getChildAt(i);
                rbT16.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17=rg20_17.getChildCount();
            for(int i=0;i<childcount17;i++){
                RadioButton rbT17=(RadioButton)rg20_17.getChildAt(i);
                rbT17.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            // Fixed bound of 4 for rg20_18, matching the timeout path.
            for(int i=0;i<4;i++){
                RadioButton rbT18=(RadioButton)rg20_18.getChildAt(i);
                rbT18.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19=rg20_19.getChildCount();
            for(int i=0;i<childcount19;i++){
                RadioButton rbT19=(RadioButton)rg20_19.getChildAt(i);
                rbT19.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

            int childcount20=rg20_20.getChildCount();
            for(int i=0;i<childcount20;i++){
                RadioButton rbT20=(RadioButton)rg20_20.getChildAt(i);
                rbT20.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21=rg20_21.getChildCount();
            for(int i=0;i<childcount21;i++){
                RadioButton rbT21=(RadioButton)rg20_21.getChildAt(i);
                rbT21.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22=rg20_22.getChildCount();
            for(int i=0;i<childcount22;i++){
                RadioButton rbT22=(RadioButton)rg20_22.getChildAt(i);
                rbT22.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23=rg20_23.getChildCount();
            for(int i=0;i<childcount23;i++){
                RadioButton rbT23=(RadioButton)rg20_23.getChildAt(i);
                rbT23.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24=rg20_24.getChildCount();
            for(int i=0;i<childcount24;i++){
                RadioButton rbT24=(RadioButton)rg20_24.getChildAt(i);
                rbT24.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25=rg20_25.getChildCount();
            for(int i=0;i<childcount25;i++){
                RadioButton rbT25=(RadioButton)rg20_25.getChildAt(i);
                rbT25.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26=rg20_26.getChildCount();
            for(int i=0;i<childcount26;i++){
                RadioButton rbT26=(RadioButton)rg20_26.getChildAt(i);
                rbT26.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27=rg20_27.getChildCount();
            for(int i=0;i<childcount27;i++){
                RadioButton rbT27=(RadioButton)rg20_27.getChildAt(i);
                rbT27.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28=rg20_28.getChildCount();
            for(int i=0;i<childcount28;i++){
                RadioButton rbT28=(RadioButton)rg20_28.getChildAt(i);
                rbT28.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29=rg20_29.getChildCount();
            for(int i=0;i<childcount29;i++){
                RadioButton rbT29=(RadioButton)rg20_29.getChildAt(i);
                rbT29.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30=rg20_30.getChildCount();
            for(int i=0;i<childcount30;i++){
                RadioButton rbT30=(RadioButton)rg20_30.getChildAt(i);
                rbT30.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        }
        catch(Exception e){Toast.makeText(this, "Faild", Toast.LENGTH_LONG).show();}
        // Shown after the try regardless of scoring errors; the title shows count out of 30.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);


        // Same threshold as the timeout path: 25 or more correct answers selects z_smile, and
        // anything lower selects z_faile.
        if(count>=25){
            View v=factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }
        else{
            View v=factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // Closes the dialog only; the activity stays open with the coloured answers and the retake
        // button visible.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }});

        // Skips the dialog if the activity is already finishing, to avoid showing a window on a
        // dying activity.
        if(!isFinishing())
        {alertDialog.show();}

    }


    //Exit Button
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same exit confirmation used by the home
        // item; the activity finishes only through the positive button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam20.this);
        LayoutInflater factory = LayoutInflater.from(Exam20.this);

        View v=factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }});

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }});

        if(!isFinishing()){
            alertDialog.show();}
    }

    /**
     * Intercepts the hardware back key on key-down and shows the exit confirmation; every other
     * key goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam20.this);
                LayoutInflater factory = LayoutInflater.from(Exam20.this);

                View v=factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }});

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }});

                if(!isFinishing()){
                    alertDialog.show();}

                // Returning true consumes the back key-down so super.onKeyDown does not start its
                // own back handling for this press.
                return true;

        }

        // Non-back keys keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Click handler for the retake button, which becomes visible only after a scoring pass. It
     * starts a fresh instance of this activity with count at 0 and a new 40-minute timer.
     */
    public void RetakeButtonPri_2(View view) {
        // This instance is not finished here, so it remains below the new one on the back stack.
        Intent retake = new Intent(Exam20.this, Exam20.class);
        startActivity(retake);
    }
    /**
     * The cache is cleared again when the activity is destroyed. Any exception from the delete is
     * turned into a toast instead of crashing the app.
     */
    @Override
    public void onDestroy() {
        // Clears the flag first so that any runnable already queued on mHandler returns without
        // touching views, and the polling thread leaves its loop.
        isRunning = false;
        // Stops any pending ticks or onFinish. x is assigned in onCreate by start30(1), so this
        // relies on that call having created it.
        x.cancel();
        // Releases the banner's resources before the activity's own teardown in super.onDestroy.
        adView.destroy();
        super.onDestroy();
        // Run the garbage collector and clear the app's cache directory
        Runtime.getRuntime().gc();
        try {
            // The cache deletion runs after super.onDestroy; a failure in it is reported through
            // the catch below rather than ending teardown with an exception.
            clearApplicationData();
        }catch (Exception e){
            Toast.makeText(Exam20.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Runs on every start, including the first one and each return from the background. The call
     * below empties the app's cache each time.
     */
    @Override
    protected void onStart() {
        // super.onStart must be called first, as the framework requires, before the cache is
        // emptied.
        super.onStart();
        // Run the garbage collector and clear the app's cache directory
        Runtime.getRuntime().gc();
        try {
            // A failing deletion is caught so the screen still opens.
            clearApplicationData();
        }catch (Exception e){
            Toast.makeText(Exam20.this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Every entry in the app's cache directory is removed except "lib". Files, databases and
     * preferences sit beside the cache and stay.
     */
    public void clearApplicationData() {
        // Only getCacheDir is used; appDir is the same File, so nothing outside the cache
        // directory is touched.
        File cache = getCacheDir();
        File appDir = cache;
        // A missing cache directory is skipped. Otherwise each top-level entry is passed to
        // deleteDir, which removes directories recursively.
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                // Entries named exactly "lib" are skipped, matched by exact name only.
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line is written for every entry passed to deleteDir, whatever
                    // deleteDir returned.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }
    /**
     * Deletes a file, or a directory together with everything under it, and returns whether the
     * deletion succeeded. Children are deleted depth-first because File.delete fails on a
     * non-empty directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // For example, for cache/a containing b.txt and c/d.txt, the order is b.txt, then
            // d.txt, then c, then a. Once any child fails, false is returned right away and the
            // remaining siblings and this directory are left in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories whose children were all deleted; the result
        // of File.delete is the method's result.
        return dir.delete();
    }
}
