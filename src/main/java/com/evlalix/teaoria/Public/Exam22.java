/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the views, starts a
 * 40-minute CountDownTimer through start30(1) and launches a background loop that every 5 seconds
 * switches between a banner ad and a text view depending on connectivity. Scoring runs either from
 * PrivateExamResult1Btn or from the timer's onFinish. Both paths disable the result button, stop
 * the timer with start30(-1), add one to the shared count field for each checked counted answer,
 * recolour the options and show a dialog with count out of 30. The home button, onBackPressed and
 * the back key each open the same exit confirmation dialog, and onDestroy stops the polling loop,
 * the timer and the ad.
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

/**
 * Activity whose fields hold view references shared between onCreate, the timer callbacks, the
 * scoring handler and the polling loop. The question groups are found once in onCreate, but the
 * counted answer buttons are looked up again each time scoring runs.
 */
public class Exam22 extends AppCompatActivity {


    /**
     * Shows the remaining time as mm:ss while the timer ticks, then the finished string once the
     * exam is over.
     */
    TextView Time;
    /**
     * result is disabled, greyed and relabelled as soon as scoring starts, so it can be pressed
     * only once per activity instance; renew is shown only after scoring.
     */
    Button result ,renew;
    int Exam_Marks;
    /**
     * Read from resources once in onCreate so the timer callback and the scoring code can use them
     * without looking them up again.
     */
    String finished,alert_done,exam_finished,exam_f,exit;
    /**
     * Created and started only by start30(1), so it is null until then; start30(-1) and onDestroy
     * both call cancel on it.
     */
    CountDownTimer x;
    /**
     * One group per question, used only for colouring after scoring; every child of each group is
     * cast to RadioButton, so a group must contain only RadioButtons or the cast throws inside the
     * try.
     */
    RadioGroup rg22_1,rg22_2,rg22_3,rg22_4,rg22_5,rg22_6,rg22_7,rg22_8,rg22_9,rg22_10,rg22_11,rg22_12,rg22_13,rg22_14,rg22_15,rg22_16,rg22_17,rg22_18,rg22_19,rg22_20,rg22_21,rg22_22,rg22_23,rg22_24,rg22_25,rg22_26,rg22_27,rg22_28,rg22_29,rg22_30;
    /**
     * Running score. It starts at 0 and each scoring pass adds one for every checked counted
     * answer; nothing in this class resets it, and a new Exam22 instance starts again from 0.
     */
    int count,state=0;
    /**
     * Each field is the single option per question that scoring counts as correct; they are filled
     * by findViewById at scoring time, not in onCreate.
     */
    RadioButton  radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9, radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19, radioButtonT20,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29, radioButtonT30;


    /**
     * Remaining-time label that both scoring paths hide.
     */
    TextView r_time;



    ScrollView scrollView ;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity, the main thread. The polling thread uses it to run view changes there.
     */
    Handler mHandler = new Handler();
    TextView tv2 ;
    AdView adView ;
    /**
     * Loop condition of the connectivity thread; onDestroy sets it false so the loop exits after
     * its current 5-second sleep.
     */
    boolean isRunning = true;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, otherwise those lookups return null and later
        // calls on the fields throw.
        setContentView(R.layout.pub_ex_22);

        // Keeps the display awake for as long as this window is shown, so the screen does not
        // sleep during the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set an action bar.
        ActionBar actionBar;
        // The action bar returned here is used without a null check, so this activity needs a
        // theme that provides an action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_22);
        actionBar = getSupportActionBar();
        // Enabling home/up makes the action bar arrow produce android.R.id.home, which
        // onOptionsItemSelected turns into the exit dialog.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Time = (TextView) findViewById(R.id.countDown22);
        result = (Button) findViewById(R.id.resultButtonPri_22);
        renew = (Button) findViewById(R.id.retakeButtonPri_22);

        // These strings are reused by onFinish, by the scoring handler and by the result dialog's
        // button label.
        finished =getResources().getString(R.string.time_finished);
        alert_done =getResources().getString(R.string.alert_done);
        exam_finished =getResources().getString(R.string.exam_finished);
        exit=getResources().getString(R.string.exit_exam);


        r_time = (TextView)findViewById(R.id.r_time_tv22);

        // The thirty groups are bound here for later colouring; their ids run from rg22_1 to
        // rg22_30 in question order.
        rg22_1 = (RadioGroup)findViewById(R.id.rg22_1);
        rg22_2 = (RadioGroup)findViewById(R.id.rg22_2);
        rg22_3 = (RadioGroup)findViewById(R.id.rg22_3);
        rg22_4 = (RadioGroup)findViewById(R.id.rg22_4);
        rg22_5 = (RadioGroup)findViewById(R.id.rg22_5);
        rg22_6 = (RadioGroup)findViewById(R.id.rg22_6);
        rg22_7 = (RadioGroup)findViewById(R.id.rg22_7);
        rg22_8 = (RadioGroup)findViewById(R.id.rg22_8);
        rg22_9 = (RadioGroup)findViewById(R.id.rg22_9);
        rg22_10 = (RadioGroup)findViewById(R.id.rg22_10);
        rg22_11 = (RadioGroup)findViewById(R.id.rg22_11);
        rg22_12 = (RadioGroup)findViewById(R.id.rg22_12);
        rg22_13 = (RadioGroup)findViewById(R.id.rg22_13);
        rg22_14 = (RadioGroup)findViewById(R.id.rg22_14);
        rg22_15 = (RadioGroup)findViewById(R.id.rg22_15);
        rg22_16= (RadioGroup)findViewById(R.id.rg22_16);
        rg22_17 = (RadioGroup)findViewById(R.id.rg22_17);
        rg22_18 = (RadioGroup)findViewById(R.id.rg22_18);
        rg22_19 = (RadioGroup)findViewById(R.id.rg22_19);
        rg22_20 = (RadioGroup)findViewById(R.id.rg22_20);
        rg22_21 = (RadioGroup)findViewById(R.id.rg22_21);
        rg22_22 = (RadioGroup)findViewById(R.id.rg22_22);
        rg22_23 = (RadioGroup)findViewById(R.id.rg22_23);
        rg22_24 = (RadioGroup)findViewById(R.id.rg22_24);
        rg22_25 = (RadioGroup)findViewById(R.id.rg22_25);
        rg22_26 = (RadioGroup)findViewById(R.id.rg22_26);
        rg22_27 = (RadioGroup)findViewById(R.id.rg22_27);
        rg22_28 = (RadioGroup)findViewById(R.id.rg22_28);
        rg22_29 = (RadioGroup)findViewById(R.id.rg22_29);
        rg22_30 = (RadioGroup)findViewById(R.id.rg22_30);


        // The timer starts only after Time has been bound, because onTick writes into it; the
        // other views it touches are used only in onFinish, 40 minutes later.
        start30(1);

        tv2 = (TextView)findViewById(R.id.text_pri_22);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_22);
         // Init admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Banner admob
        adView = (AdView)findViewById(R.id.pri_22_ad);
        // load request
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .build();

        // Load the banner
        adView.loadAd(adRequest);




        // this for check internet
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps 5 seconds and then posts one check, so the first switch happens
                // about 5 seconds after launch. Until then the ad and tv2 keep the visibility set
                // in the layout.
                while (isRunning) {


                    try {
                        // Sleeping here blocks only this background thread. An
                        // InterruptedException or any other exception is swallowed by the empty
                        // catch, and the loop continues while isRunning is true.
                        Thread.sleep(5000);
                        // Views may only be changed on the main thread, so the visibility and
                        // padding updates are posted through mHandler instead of being run here.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Offline: the ad is hidden and tv2 is shown in its place, with a
                                // smaller bottom padding so the questions use the freed space.
                                if(!isOnline()) {
                                    // Converts dp to pixels with rounding. At density 2.0, 55 dp
                                    // gives (int)(110.5) = 110 px and 28 dp gives (int)(56.5) = 56
                                    // px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int paddingBottom = (int) (55 * scale + 0.5f);
                                    int paddingTop = (int) (28*scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
                                } else {
                                    // Online: the banner is shown and tv2 hidden. The 100 dp
                                    // bottom padding (200 px at density 2.0) keeps the last
                                    // questions above the ad, and the top padding matches the
                                    // offline case.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int paddingBottom = (int) (100 * scale + 0.5f);
                                    int paddingTop = (int) (28*scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, paddingTop, 0, paddingBottom);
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

        // The ad is paused before the activity's own pause work, mirroring onResume, which resumes
        // it only after super.
        adView.pause();

        super.onPause();
    }


    @Override
    protected void onResume() {

        super.onResume();
        // Resumed after super.onResume so the ad restarts only once the activity is back in the
        // foreground.
        adView.resume();
    }




    // this void for check if there is connected intenet or not
    public boolean isOnline() {
        // A null active network means no connection, so the method returns false. Otherwise it
        // reports whether that network is connected or in the middle of connecting;
        // getActiveNetworkInfo is called twice, once for each check.
        ConnectivityManager cm =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home/up item is handled here; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:

                // Builds the exit confirmation from the z_exit_exam layout. The same dialog is
                // built in onBackPressed and onKeyDown.
                AlertDialog.Builder alertDialog =   new AlertDialog.Builder(Exam22.this);

                LayoutInflater factory = LayoutInflater.from(Exam22.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);


                // "No" button
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes only the dialog; the exam, its timer and the polling loop keep
                        // running.
                        dialog.cancel();
                    }
                });

                // "Yes" button
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Finishing the activity leads to onDestroy, which stops the polling loop,
                        // the timer and the ad.
                        Exam22.this.finish();
                    }
                });
                // Showing a dialog on an activity that is already finishing can fail because its
                // window is going away, so the dialog is skipped in that case.
                if (!Exam22.this.isFinishing())
                { alertDialog.show();}
                // Returning true marks the home press as handled, so the default up navigation
                // does not also run.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * t == 1 creates and starts the exam timer; t == -1 cancels it and shows the finished text;
     * any other value does nothing. start30(-1) needs x to have been set by an earlier start30(1),
     * because cancel is called on it without a null check.
     */
    public void start30(int t) {

        if(t==1) {
            try{

                // 2,400,000 ms is 40 minutes, with a tick every 1,000 ms.
                x = new CountDownTimer(2400000,1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        long millis = millisUntilFinished;


                        // Minutes and seconds are each taken as the remainder within the larger
                        // unit. For millis = 2,399,000: toMinutes = 39 minus 0 whole hours = 39,
                        // and toSeconds = 2,399 minus 39 × 60 = 59, giving "39:59". Hours are
                        // dropped, which the 40-minute limit never reaches.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                TimeUnit.MILLISECONDS.toSeconds(millis)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        Time.setText(hms);
                    }

                    @Override
                    public void onFinish() {
                        // Runs the same scoring path as PrivateExamResult1Btn once time runs out.
                        // It also writes the finished text and makes the timer text white.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);

                        // Disabling result here means the manual handler cannot score a second
                        // time after the timer has already scored.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        renew.setVisibility(View.VISIBLE);


                        // Scrolls to the y offset of the ScrollView's own top edge within its
                        // parent, which is 0 when the ScrollView sits at its parent's top. The
                        // first coloured question is then in view.
                        scrollView.scrollTo(0, scrollView.getTop());

                        // At this point the timer has already finished, so this mainly rewrites
                        // Time with the finished string; the cancel has no further effect.
                        start30(-1);



                        // The counted answer buttons are looked up at scoring time. A missing id
                        // gives null and makes the isChecked calls in the try below throw.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pub_ex_22_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pub_ex_22_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pub_ex_22_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pub_ex_22_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pub_ex_22_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pub_ex_22_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pub_ex_22_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pub_ex_22_8);
                        radioButtonT9 = (RadioButton)findViewById(R.id.pub_ex_22_9);
                        radioButtonT10 = (RadioButton)findViewById(R.id.pub_ex_22_10);
                        radioButtonT11 = (RadioButton)findViewById(R.id.pub_ex_22_11);
                        radioButtonT12 = (RadioButton)findViewById(R.id.pub_ex_22_12);
                        radioButtonT13 = (RadioButton)findViewById(R.id.pub_ex_22_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pub_ex_22_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pub_ex_22_15);
                        radioButtonT16= (RadioButton) findViewById(R.id.pub_ex_22_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pub_ex_22_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pub_ex_22_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pub_ex_22_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pub_ex_22_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pub_ex_22_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pub_ex_22_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pub_ex_22_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pub_ex_22_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pub_ex_22_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pub_ex_22_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pub_ex_22_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pub_ex_22_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pub_ex_22_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pub_ex_22_30);


                        try {



                            // Adds one per checked counted answer. Because each group lets only
                            // one option be checked, a question contributes at most 1, so one pass
                            // adds between 0 and 30.
                            if (radioButtonT1.isChecked()) { count += 1; }if (radioButtonT2.isChecked()){ count += 1; }if (radioButtonT3.isChecked()){ count += 1; }if (radioButtonT4.isChecked()){ count += 1; }if (radioButtonT5.isChecked()){ count += 1; }if (radioButtonT6.isChecked()){ count += 1; }if (radioButtonT7.isChecked()){ count += 1; }if (radioButtonT8.isChecked()){ count += 1; }if (radioButtonT9.isChecked()){ count += 1; }
                            if (radioButtonT10.isChecked()) { count += 1; }if (radioButtonT11.isChecked()){ count += 1; }if (radioButtonT12.isChecked()){ count += 1; }if (radioButtonT13.isChecked()){ count += 1; }if (radioButtonT14.isChecked()){ count += 1; }if (radioButtonT15.isChecked()){ count += 1; }if (radioButtonT16.isChecked()){ count += 1; }if (radioButtonT17.isChecked()){ count += 1; }if (radioButtonT18.isChecked()){ count += 1; }if (radioButtonT19.isChecked()){ count += 1; }
                            if (radioButtonT20.isChecked()) { count += 1; }if (radioButtonT21.isChecked()){ count += 1; }if (radioButtonT22.isChecked()){ count += 1; }if (radioButtonT23.isChecked()){ count += 1; }if (radioButtonT24.isChecked()){ count += 1; }if (radioButtonT25.isChecked()){ count += 1; }if (radioButtonT26.isChecked()){ count += 1; }if (radioButtonT27.isChecked()){ count += 1; }if (radioButtonT28.isChecked()){ count += 1; }if (radioButtonT29.isChecked()){ count += 1; }if (radioButtonT30.isChecked()){ count += 1; }







                            // Colour every answer red, then the correct one green
                            int childcount1 = rg22_1.getChildCount();
                            // Each group is first painted entirely red, then its counted option is
                            // painted green. The order matters, because the green call must
                            // overwrite the red already applied to that same button.
                            for (int i = 0; i < childcount1; i++) {RadioButton button = (RadioButton) rg22_1.getChildAt(i);button.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount2 = rg22_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {RadioButton button2 = (RadioButton) rg22_2.getChildAt(i);button2.setTextColor(Color.parseColor("#ce161d"));}
                                radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount3 = rg22_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {RadioButton button3 = (RadioButton) rg22_3.getChildAt(i);button3.setTextColor(Color.parseColor("#ce161d"));}
                                radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount4 = rg22_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {RadioButton button4 = (RadioButton) rg22_4.getChildAt(i);button4.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


                                int childcount5 = rg22_5.getChildCount();
                                for (int i = 0; i < childcount5; i++) {RadioButton button5 = (RadioButton) rg22_5.getChildAt(i);button5.setTextColor(Color.parseColor("#ce161d"));}
                                radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount6 = rg22_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {RadioButton button6 = (RadioButton) rg22_6.getChildAt(i);button6.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount7 = rg22_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {RadioButton button7 = (RadioButton) rg22_7.getChildAt(i);button7.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


                            // Unlike the other groups, this loop walks a fixed set of indices, 0
                            // to 3, of rg22_8 rather than asking the group for its child count.
                            int childcount8 = 4;
                            for (int i = 0; i < childcount8; i++) {RadioButton radioButton8 = (RadioButton) rg22_8.getChildAt(i);radioButton8.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount9 = rg22_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {RadioButton button9 = (RadioButton) rg22_9.getChildAt(i);button9.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount10 = rg22_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {RadioButton button10 = (RadioButton) rg22_10.getChildAt(i);button10.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount11 = rg22_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {RadioButton button11 = (RadioButton) rg22_11.getChildAt(i);button11.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount12 = rg22_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {RadioButton button12 = (RadioButton) rg22_12.getChildAt(i);button12.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount13 = rg22_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {RadioButton button13 = (RadioButton) rg22_13.getChildAt(i);button13.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount14 = rg22_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {RadioButton button14 = (RadioButton) rg22_14.getChildAt(i);button14.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount15 = rg22_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {RadioButton button15 = (RadioButton) rg22_15.getChildAt(i);button15.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount16 = rg22_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {RadioButton button16 = (RadioButton) rg22_16.getChildAt(i);button16.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount17 = rg22_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {RadioButton button17 = (RadioButton) rg22_17.getChildAt(i);button17.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));




                            // Every child of rg22_18 is painted red before the counted answer is
                            // painted green.
                            for(int i = 0; i < rg22_18.getChildCount(); i++){ RadioButton radioButton18 = (RadioButton) rg22_18.getChildAt(i);  radioButton18.setTextColor(Color.parseColor("#ce161d"));} radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount19 = rg22_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {RadioButton button19 = (RadioButton) rg22_19.getChildAt(i);button19.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount20 = rg22_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {RadioButton button20 = (RadioButton) rg22_20.getChildAt(i);button20.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount21 = rg22_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {RadioButton button21 = (RadioButton) rg22_21.getChildAt(i);button21.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount22 = rg22_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {RadioButton button22 = (RadioButton) rg22_22.getChildAt(i);button22.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount23 = rg22_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {RadioButton button23 = (RadioButton) rg22_23.getChildAt(i);button23.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount24 = rg22_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {RadioButton button24 = (RadioButton) rg22_24.getChildAt(i);button24.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount25 = rg22_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {RadioButton button25 = (RadioButton) rg22_25.getChildAt(i);button25.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount26 = rg22_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {RadioButton button26 = (RadioButton) rg22_26.getChildAt(i);button26.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

                            int childcount27 = rg22_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {RadioButton button27 = (RadioButton) rg22_27.getChildAt(i);button27.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount28 = rg22_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {RadioButton button28 = (RadioButton) rg22_28.getChildAt(i);button28.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount29 = rg22_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {RadioButton button29 = (RadioButton) rg22_29.getChildAt(i);button29.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount30 = rg22_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {RadioButton button30 = (RadioButton) rg22_30.getChildAt(i);button30.setTextColor(Color.parseColor("#ce161d"));}
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));



                        } catch (Exception e23) {Toast.makeText(Exam22.this ,"Faild" ,Toast.LENGTH_LONG ).show();}




                        AlertDialog.Builder alertDialog =   new AlertDialog.Builder(Exam22.this);
                        // The title carries the raw score over 30, so a count of 27 shows "27 /
                        // 30" after the text.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

                        LayoutInflater factory = LayoutInflater.from(Exam22.this);


                        // 25 or more out of 30 shows the z_smile layout and anything lower shows
                        // z_faile. For example, 25 picks z_smile and 24 picks z_faile.
                        if(count >=25) {

                            final View v = factory.inflate(R.layout.z_smile, null);

                            alertDialog.setView(v);
                        } else {

                            final View v = factory.inflate(R.layout.z_faile, null);

                            alertDialog.setView(v);
                        }



                        // The listener does nothing, but a dialog button press still dismisses the
                        // dialog, so the button only closes the result.
                        alertDialog.setNeutralButton(alert_done ,new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) { } });
                        // The result dialog is built and shown outside the try, so it appears even
                        // if counting or colouring threw and showed the "Faild" toast.
                        if (!Exam22.this.isFinishing()) {alertDialog.show();}






                    }
                }.start();

            } catch (Exception e26)  {  Toast.makeText(this ,"Xcount faild" ,Toast.LENGTH_LONG ).show();}


        }
        // Cancelling stops any further onTick and onFinish calls, so a result already produced
        // manually is not scored again when the 40 minutes end.
        if(t==-1) {
            x.cancel();
            Time.setText(finished);
        }

    }



    /**
     * Click handler for the result button: it takes a single View, the form layout onClick
     * attributes bind to. It locks the button, stops the timer, scores, colours the answers and
     * shows the result dialog.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabling the button first stops a second press from adding to count again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);

        // Same scroll as in onFinish, bringing the first question back into view so the colouring
        // can be checked from the top.
        scrollView.scrollTo(0, scrollView.getTop());


        // Cancels the running timer so onFinish cannot run the scoring a second time later.
        start30(-1);



        // Same lookups as in onFinish; a missing id gives null and throws at the first isChecked
        // call below, which skips straight to the toast.
        radioButtonT1 = (RadioButton) findViewById(R.id.pub_ex_22_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pub_ex_22_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pub_ex_22_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pub_ex_22_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pub_ex_22_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pub_ex_22_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pub_ex_22_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pub_ex_22_8);
        radioButtonT9 = (RadioButton)findViewById(R.id.pub_ex_22_9);
        radioButtonT10 = (RadioButton)findViewById(R.id.pub_ex_22_10);
        radioButtonT11 = (RadioButton)findViewById(R.id.pub_ex_22_11);
        radioButtonT12 = (RadioButton)findViewById(R.id.pub_ex_22_12);
        radioButtonT13 = (RadioButton)findViewById(R.id.pub_ex_22_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pub_ex_22_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pub_ex_22_15);
        radioButtonT16= (RadioButton) findViewById(R.id.pub_ex_22_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pub_ex_22_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pub_ex_22_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pub_ex_22_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pub_ex_22_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pub_ex_22_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pub_ex_22_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pub_ex_22_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pub_ex_22_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pub_ex_22_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pub_ex_22_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pub_ex_22_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pub_ex_22_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pub_ex_22_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pub_ex_22_30);


        try {

            // For example, with 24 counted answers checked and 6 other options checked, count
            // rises by 24 and the dialog below shows 24 / 30 with z_faile.
            if (radioButtonT1.isChecked()) { count += 1; }if (radioButtonT2.isChecked()){ count += 1; }if (radioButtonT3.isChecked()){ count += 1; }if (radioButtonT4.isChecked()){ count += 1; }if (radioButtonT5.isChecked()){ count += 1; }if (radioButtonT6.isChecked()){ count += 1; }if (radioButtonT7.isChecked()){ count += 1; }if (radioButtonT8.isChecked()){ count += 1; }if (radioButtonT9.isChecked()){ count += 1; }
            if (radioButtonT10.isChecked()) { count += 1; }if (radioButtonT11.isChecked()){ count += 1; }if (radioButtonT12.isChecked()){ count += 1; }if (radioButtonT13.isChecked()){ count += 1; }if (radioButtonT14.isChecked()){ count += 1; }if (radioButtonT15.isChecked()){ count += 1; }if (radioButtonT16.isChecked()){ count += 1; }if (radioButtonT17.isChecked()){ count += 1; }if (radioButtonT18.isChecked()){ count += 1; }if (radioButtonT19.isChecked()){ count += 1; }
            if (radioButtonT20.isChecked()) { count += 1; }if (radioButtonT21.isChecked()){ count += 1; }if (radioButtonT22.isChecked()){ count += 1; }if (radioButtonT23.isChecked()){ count += 1; }if (radioButtonT24.isChecked()){ count += 1; }if (radioButtonT25.isChecked()){ count += 1; }if (radioButtonT26.isChecked()){ count += 1; }if (radioButtonT27.isChecked()){ count += 1; }if (radioButtonT28.isChecked()){ count += 1; }if (radioButtonT29.isChecked()){ count += 1; }if (radioButtonT30.isChecked()){ count += 1; }







            // Colour every answer red, then the correct one green
            int childcount1 = rg22_1.getChildCount();
            // Red for every option, then green for the counted one; if any child is not a
            // RadioButton, the cast throws and the colouring of the remaining groups is skipped.
            for (int i = 0; i < childcount1; i++) {RadioButton button = (RadioButton) rg22_1.getChildAt(i);button.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg22_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {RadioButton button2 = (RadioButton) rg22_2.getChildAt(i);button2.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg22_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {RadioButton button3 = (RadioButton) rg22_3.getChildAt(i);button3.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));


            int childcount4 = rg22_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {RadioButton button4 = (RadioButton) rg22_4.getChildAt(i);button4.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));


            int childcount5 = rg22_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {RadioButton button5 = (RadioButton) rg22_5.getChildAt(i);button5.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg22_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {RadioButton button6 = (RadioButton) rg22_6.getChildAt(i);button6.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));


            int childcount7 = rg22_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {RadioButton button7 = (RadioButton) rg22_7.getChildAt(i);button7.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));


            // As in onFinish, rg22_8 is walked over indices 0 to 3 instead of its reported child
            // count.
            int childcount8 = 4;
            for (int i = 0; i < childcount8; i++) {RadioButton radioButton8 = (RadioButton) rg22_8.getChildAt(i);radioButton8.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));





            int childcount9 = rg22_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {RadioButton button9 = (RadioButton) rg22_9.getChildAt(i);button9.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));


            int childcount10 = rg22_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {RadioButton button10 = (RadioButton) rg22_10.getChildAt(i);button10.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));



            int childcount11 = rg22_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {RadioButton button11 = (RadioButton) rg22_11.getChildAt(i);button11.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));



            int childcount12 = rg22_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {RadioButton button12 = (RadioButton) rg22_12.getChildAt(i);button12.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg22_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {RadioButton button13 = (RadioButton) rg22_13.getChildAt(i);button13.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg22_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {RadioButton button14 = (RadioButton) rg22_14.getChildAt(i);button14.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg22_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {RadioButton button15 = (RadioButton) rg22_15.getChildAt(i);button15.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));


            int childcount16 = rg22_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {RadioButton button16 = (RadioButton) rg22_16.getChildAt(i);button16.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));


            int childcount17 = rg22_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {RadioButton button17 = (RadioButton) rg22_17.getChildAt(i);button17.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));




            // Every child of rg22_18 is painted red before the counted answer is painted green.
            for(int i = 0; i < rg22_18.getChildCount(); i++){ RadioButton radioButton18 = (RadioButton) rg22_18.getChildAt(i);  radioButton18.setTextColor(Color.parseColor("#ce161d"));} radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));


            int childcount19 = rg22_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {RadioButton button19 = (RadioButton) rg22_19.getChildAt(i);button19.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));


            int childcount20 = rg22_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {RadioButton button20 = (RadioButton) rg22_20.getChildAt(i);button20.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));


            int childcount21 = rg22_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {RadioButton button21 = (RadioButton) rg22_21.getChildAt(i);button21.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));



            int childcount22 = rg22_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {RadioButton button22 = (RadioButton) rg22_22.getChildAt(i);button22.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg22_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {RadioButton button23 = (RadioButton) rg22_23.getChildAt(i);button23.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg22_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {RadioButton button24 = (RadioButton) rg22_24.getChildAt(i);button24.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));

            int childcount25 = rg22_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {RadioButton button25 = (RadioButton) rg22_25.getChildAt(i);button25.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg22_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {RadioButton button26 = (RadioButton) rg22_26.getChildAt(i);button26.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rg22_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {RadioButton button27 = (RadioButton) rg22_27.getChildAt(i);button27.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));


            int childcount28 = rg22_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {RadioButton button28 = (RadioButton) rg22_28.getChildAt(i);button28.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));



            int childcount29 = rg22_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {RadioButton button29 = (RadioButton) rg22_29.getChildAt(i);button29.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));


            int childcount30 = rg22_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {RadioButton button30 = (RadioButton) rg22_30.getChildAt(i);button30.setTextColor(Color.parseColor("#ce161d"));}
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));



        } catch (Exception ee) {Toast.makeText(this ,"Faild" ,Toast.LENGTH_LONG ).show();}




        // Same result dialog as in onFinish, built from the accumulated count field.
        AlertDialog.Builder alertDialog =   new AlertDialog.Builder(Exam22.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

        LayoutInflater factory = LayoutInflater.from(Exam22.this);


        // Same threshold as the timer path: 25 or more shows z_smile, below 25 shows z_faile.
        if(count >=25) {

            final View v = factory.inflate(R.layout.z_smile, null);

            alertDialog.setView(v);
        } else {

            final View v = factory.inflate(R.layout.z_faile, null);

            alertDialog.setView(v);
        }



        // Empty listener; pressing the button only dismisses the dialog.
        alertDialog.setNeutralButton(alert_done ,new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) { } });
        if (!Exam22.this.isFinishing()) {alertDialog.show();}

    }



    @Override
    public void onBackPressed() {

        // Same exit confirmation as the home button: No cancels the dialog, and Yes finishes the
        // activity.
        AlertDialog.Builder alertDialog =   new AlertDialog.Builder(Exam22.this);

        LayoutInflater factory = LayoutInflater.from(Exam22.this);
        final View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);


        // "No" button
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaves the exam running with its timer and polling loop untouched.
                dialog.cancel();
            }
        });

        // "Yes" button
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Finishing triggers onDestroy, which stops the timer, the polling loop and the
                // ad.
                Exam22.this.finish();
            }
        });
        // Skips showing the dialog when the activity is already finishing.
        if (!Exam22.this.isFinishing())
            {alertDialog.show();}
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; it opens the same exit dialog and returns true, so the
        // key press counts as handled.
        switch (keyCode)

        {
            case KeyEvent.KEYCODE_BACK:

                AlertDialog.Builder alertDialog =   new AlertDialog.Builder(Exam22.this);

                LayoutInflater factory = LayoutInflater.from(Exam22.this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);


                // "No" button
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // "Yes" button
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Exam22.this.finish();
                    }
                });
                if (!Exam22.this.isFinishing())
                { alertDialog.show();}
                // Returning true here keeps the back key from going on to the superclass handling.
                return true;

        }
        // Every key other than back goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Starts a fresh Exam22 instance, which gets its own count of 0, its own timer and its own
     * polling thread. This activity is not finished here, so it stays on the back stack.
     */
    public void RetakeButtonPri_1(View view) {

        Intent retake = new Intent(this,Exam22.class );
        startActivity(retake);
    }

    @Override
    public void onDestroy() {
        // After super, the cleanup stops the work this activity started: it clears the loop flag,
        // cancels the timer and destroys the ad view.
        super.onDestroy();
        // Stop the connectivity polling thread
        isRunning = false;
        // Stops further ticks and keeps onFinish from scoring after the activity is gone. Like
        // start30(-1), it relies on x having been created in onCreate.
        x.cancel();
        adView.destroy();
        // Only asks the VM for a garbage collection; the runtime may ignore the request.
        Runtime.getRuntime().gc();
    }





}
