/*
 * Runs a timed thirty-question multiple-choice exam as an Android activity. onCreate binds the
 * layout and the thirty RadioGroups, starts a forty-minute countdown through start30(1), loads a
 * banner ad and starts a thread that every five seconds posts a connectivity check to the main
 * thread, which swaps the ad for a text view. Scoring runs from the result button or from the
 * timer's onFinish; both stop the timer, add the checked keyed options into count and show count /
 * 30 in a dialog. Back and Up ask before leaving, and onDestroy stops the thread, posts, timer and
 * ad, then clears the cache directory.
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
 * Every callback and UI update below runs on the main thread except the polling thread's loop.
 * That loop only sleeps and posts work back through mHandler, so the fields are shared without
 * locks apart from isRunning.
 */
public class Exam8 extends AppCompatActivity
{

    /**
     * Countdown label: onTick writes the remaining time as mm:ss, and onFinish and start30(-1)
     * replace it with the finished text.
     */
    TextView Time;
    /**
     * The single exam timer, created and started by start30(1) in onCreate. start30(-1) and
     * onDestroy call cancel on it, so it must be assigned before either of them runs; both would
     * throw if it were still null.
     */
    CountDownTimer x;
    /**
     * finished, alert_done and exam_finished are read from string resources once in onCreate, so
     * the timer and scoring code reuse them without looking them up again.
     */
    String finished,alert_done,exam_finished,exit;
    /**
     * Both scoring paths disable and grey result and make renew visible.
     */
    Button result,renew;
    /**
     * The keyed option of each question, found by ids pri_ex_8_1 to pri_ex_8_30 only when scoring
     * runs. A question counts as correct when its keyed option is the checked one, and that option
     * is repainted after its group has been coloured.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * count is the running score. As an int field it starts at zero, and a scoring pass adds one
     * per checked keyed option, giving 0 to 30 for a single pass.
     */
    int Exam_Marks,count;
    String exam_f;

    /**
     * Question groups bound in onCreate, rg8_n to R.id.rg8_n. Scoring walks their children to
     * colour every option; a child that is not a RadioButton fails the cast and ends the scoring
     * try block.
     */
    RadioGroup rg8_1,rg8_2,rg8_3,rg8_4,rg8_5,rg8_6,rg8_7,rg8_8,rg8_9,rg8_10,rg8_11,rg8_12,rg8_13,rg8_14,rg8_15,rg8_16,rg8_17,rg8_18,rg8_19,rg8_20,rg8_21,rg8_22,rg8_23,rg8_24,rg8_25,rg8_26,rg8_27,rg8_28,rg8_29,rg8_30;

    /**
     * Hidden by both scoring paths.
     */
    TextView r_time;

    /**
     * adView and tv2 take turns being visible under the polling thread: online shows the ad,
     * offline shows tv2, and scrollView's bottom padding changes with them.
     */
    AdView adView;
    ScrollView scrollView;
    TextView tv2;


    int state = 0;
    /**
     * Built while the activity is constructed on the main thread, so it is bound to the main
     * Looper and every Runnable the polling thread posts runs where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Loop flag for the polling thread. onDestroy clears it on the main thread; volatile makes
     * that write visible to the loop, which then exits after its current sleep and post.
     */
    volatile boolean isRunning = true;



    /**
     * Sets up the screen in a fixed order: the layout is set before any findViewById, and Time,
     * result, renew, r_time and the groups are bound before start30(1), since the timer's
     * callbacks read those fields. The ad views are bound before the polling thread starts,
     * because its posted checks touch adView, tv2 and scrollView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pri_ex_8);
        // Keeps the display on for as long as this window is shown, so the screen does not sleep
        // during the forty-minute countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        // setDisplayOptions with a single flag replaces all action bar display options, leaving
        // only the custom view shown; the custom layout is installed next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.bbar_ex_8);







        ActionBar actionBar = getSupportActionBar();
        // setDisplayHomeAsUpEnabled turns the home-as-up option back on after the replacement
        // above; the Up arrow then arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);



        // Views and strings used by the timer and by scoring; both paths read these fields later
        // without looking them up again.
        Time = (TextView)findViewById(R.id.countDown8);
        result = (Button)findViewById(R.id.resultButtonPri_8);
        renew = (Button)findViewById(R.id.retakeButtonPri_8);

        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        r_time = (TextView)findViewById(R.id.r_time_tv8);



        // Each lookup must succeed: a null group is only noticed when scoring dereferences it,
        // where the exception ends the scoring try block and shows the failure toast.
        rg8_1 = (RadioGroup)findViewById(R.id.rg8_1);
        rg8_2 = (RadioGroup)findViewById(R.id.rg8_2);
        rg8_3 = (RadioGroup)findViewById(R.id.rg8_3);
        rg8_4 = (RadioGroup)findViewById(R.id.rg8_4);
        rg8_5= (RadioGroup)findViewById(R.id.rg8_5);
        rg8_6 = (RadioGroup)findViewById(R.id.rg8_6);
        rg8_7 = (RadioGroup)findViewById(R.id.rg8_7);
        rg8_8 = (RadioGroup)findViewById(R.id.rg8_8);
        rg8_9 = (RadioGroup)findViewById(R.id.rg8_9);
        rg8_10 = (RadioGroup)findViewById(R.id.rg8_10);
        rg8_11= (RadioGroup)findViewById(R.id.rg8_11);
        rg8_12 = (RadioGroup)findViewById(R.id.rg8_12);
        rg8_13 = (RadioGroup)findViewById(R.id.rg8_13);
        rg8_14 = (RadioGroup)findViewById(R.id.rg8_14);
        rg8_15= (RadioGroup)findViewById(R.id.rg8_15);
        rg8_16 = (RadioGroup)findViewById(R.id.rg8_16);
        rg8_17 = (RadioGroup)findViewById(R.id.rg8_17);
        rg8_18 = (RadioGroup)findViewById(R.id.rg8_18);
        rg8_19= (RadioGroup)findViewById(R.id.rg8_19);
        rg8_20 = (RadioGroup)findViewById(R.id.rg8_20);
        rg8_21 = (RadioGroup)findViewById(R.id.rg8_21);
        rg8_22 = (RadioGroup)findViewById(R.id.rg8_22);
        rg8_23= (RadioGroup)findViewById(R.id.rg8_23);
        rg8_24= (RadioGroup)findViewById(R.id.rg8_24);
        rg8_25 = (RadioGroup)findViewById(R.id.rg8_25);
        rg8_26 = (RadioGroup)findViewById(R.id.rg8_26);
        rg8_27= (RadioGroup)findViewById(R.id.rg8_27);
        rg8_28= (RadioGroup)findViewById(R.id.rg8_28);
        rg8_29= (RadioGroup)findViewById(R.id.rg8_29);
        rg8_30= (RadioGroup)findViewById(R.id.rg8_30);

        // Starts the forty-minute timer; 1 is the only argument that creates one.
        start30(1);


        // Initialises the Mobile Ads SDK with the app id string before the first ad request is
        // loaded below.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        tv2 = (TextView)findViewById(R.id.text_pri_8);
        scrollView = (ScrollView)findViewById(R.id.scroll_pri_8);

        adView = (AdView)findViewById(R.id.pri_8_ad);
        // Builds a request with the same string set as its request agent and starts loading into
        // adView; whether the ad is visible is decided later by the polling thread.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Polling thread: sleeps five seconds, posts one UI update, and repeats while isRunning
        // holds. The first check therefore comes about five seconds after onCreate, and until then
        // adView and tv2 keep the visibility given in the layout. The thread is never joined; it
        // stops on its own once onDestroy clears the flag.
        new Thread(new Runnable()
        {
            public void run()
            {
                while (isRunning)
                {
                    // Any exception, including an InterruptedException from sleep, is swallowed
                    // and the loop goes on to its next pass.
                    try {
                        Thread.sleep(5000);
                        // View changes are posted to mHandler because views can only be changed on
                        // the main thread that created them.
                        mHandler.post(new Runnable()
                        {
                            public void run() {
                                // Connectivity is read on the main thread when the Runnable runs,
                                // not when it was posted.
                                if (!isOnline())
                                {
                                    // Converts dp to pixels by multiplying by the display density
                                    // and adding 0.5f before truncation, which rounds. At density
                                    // 2.0, 55 dp gives 110.5 and becomes 110 px, and 28 dp gives
                                    // 56.5 and becomes 56 px.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);

                                    // Offline: the ad is removed from layout with GONE and tv2 is
                                    // shown in its place.
                                    adView.setVisibility(View.GONE);

                                    tv2.setVisibility(View.VISIBLE);

                                    // Offline keeps 28 dp of top padding and a 55 dp bottom
                                    // padding, smaller than the 100 dp used while the ad is
                                    // visible.
                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsf);

                                } else {
                                    // Same conversion on the online path; at density 3.0, 100 dp
                                    // gives 300.5 and becomes 300 px of bottom padding.
                                    float scale = getResources().getDisplayMetrics().density;
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixels2 = (int) (28 * scale + 0.5f);

                                    // The ad is shown and tv2 removed; this runs every five
                                    // seconds even when nothing changed, setting the same values
                                    // again.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);

                                    scrollView.setPadding(0, dpAsPixels2, 0, dpAsPixelsp);
                                }
                            }
                        });
                    }catch (Exception e){}
                }
            }
        }).start();



    }



    /**
     * Pauses the ad before the superclass call; onResume resumes it after the superclass, the
     * reverse order.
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
     * Returns true when there is an active network that is connected or connecting.
     * getActiveNetworkInfo returns null when no network is active, and && stops before the second
     * call in that case, giving false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    /**
     * Only the Up arrow (android.R.id.home) is handled: it opens the leave-exam confirmation and
     * returns true to mark the item consumed; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // The same confirmation dialog is built in onOptionsItemSelected, onBackPressed
                // and onKeyDown, so a change to it must be made in all three.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);


                // Inflated with a null parent because the dialog becomes the parent through
                // setView.
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);





                // The neutral button only cancels the dialog; the exam, its timer and the chosen
                // answers carry on unchanged.
                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener(){

                            public void onClick (DialogInterface dialog,int which){

                                dialog.cancel();


                            }

                        });

                // The positive button closes the screen through finish(), which leads to
                // onDestroy's stopping of the polling thread and ad and its clearing of the cache.
                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener(){

                            public void onClick (DialogInterface dialog,int which){

                                // finish() leaves without scoring. The countdown is cancelled
                                // in onDestroy.
                                finish();
                            }

                        });
                // Skips show() once the activity is finishing, because the window of a finishing
                // activity may no longer accept a new dialog.
                if(!isFinishing()) {
                    alertDialog.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    /**
     * Same confirmation as the Up arrow, for back presses dispatched through onBackPressed; the
     * superclass is never called here, so a back press alone never closes the screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(this);


        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);




        alertDialog.setNeutralButton("لا",
                new DialogInterface.OnClickListener(){

                    public void onClick (DialogInterface dialog,int which){

                        dialog.cancel();


                    }

                });

        alertDialog.setPositiveButton("نعم",
                new DialogInterface.OnClickListener(){

                    public void onClick (DialogInterface dialog,int which){

                        finish();
                    }

                });
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * The back key is intercepted at key-down: it opens the confirmation and returns true, so the
     * superclass never sees that key press. Every other key code falls through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event1)
    {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:


                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);


                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);




                alertDialog.setNeutralButton("لا",
                        new DialogInterface.OnClickListener(){

                            public void onClick (DialogInterface dialog,int which){

                                dialog.cancel();


                            }

                        });

                alertDialog.setPositiveButton("نعم",
                        new DialogInterface.OnClickListener(){

                            public void onClick (DialogInterface dialog,int which){

                                finish();
                            }

                        });
                if(!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true tells the framework the back key was handled.
                return true;

        }

        return super.onKeyDown(keyCode, event1);
    }





    /**
     * Timer control: t == 1 creates and starts a new forty-minute timer in x, t == -1 cancels x
     * and shows the finished text, and any other value does nothing. Call start30(1) once per
     * instance; a second call replaces x, and only the newest timer can then be cancelled.
     */
    public void start30(int t)
    {
        if(t == 1) {
            // A failure while creating or starting the timer is caught and reported with a long
            // toast; since the assignment happens after start() returns, x is then left as it was.
            try
            {
                // 2,400,000 ms is 40 minutes, ticking every 1,000 ms; onTick and onFinish run on
                // the thread that created the timer, here the main thread.
                x = new CountDownTimer(2400000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Formats minutes within the hour and seconds within the minute. For
                        // 1,234,567 ms: toMinutes gives 20 and toHours gives 0, so minutes is 20;
                        // toSeconds gives 1234, minus 20 × 60 leaves 34, shown as 20:34.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText("" + hms);
                    }

                    // Time-out path: repeats the result button's steps in the same order, so the
                    // two must be kept in step whenever either changes.
                    public void onFinish() {

                        Time.setText(finished);


                        r_time.setVisibility(View.GONE);


                        // Disables and greys the result button so it can no longer start a second
                        // scoring pass.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);

                        renew.setVisibility(View.VISIBLE);

                        // x has already finished here, so cancel changes no timing; the call
                        // writes the finished text into Time again.
                        start30(-1);

                        // Scrolls to y = scrollView.getTop(), the ScrollView's own top within its
                        // parent, which is 0 when it sits at the top of that parent.
                        scrollView.scrollTo(0,scrollView.getTop());

                        // Keyed options are looked up now rather than in onCreate; the answers are
                        // read right after this.
                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_8_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_8_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_8_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_8_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_8_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_8_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_8_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_8_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_8_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_8_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_8_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_8_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_8_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_8_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_8_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_8_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_8_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_8_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_8_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_8_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_8_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_8_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_8_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_8_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_8_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_8_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_8_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_8_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_8_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_8_30);

                        // One try covers counting and colouring: the first exception, such as a
                        // missing view or a child that is not a RadioButton, skips the rest and
                        // shows a long toast, and the dialog below still shows whatever count had
                        // reached.
                        try
                        {

                            // A checked keyed option adds one. A RadioGroup holds at most one
                            // checked option, so with 20 keyed options checked and the other 10
                            // questions answered otherwise or left blank, count becomes 20.
                            if(radioButtonT1.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT2.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT3.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT4.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT5.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT6.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT7.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT8.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT9.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT10.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT11.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT12.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT13.isChecked())
                            {
                                count++;
                            }
                            if(radioButtonT14.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT15.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT16.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT17.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT18.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT19.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT20.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT21.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT22.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT23.isChecked())
                            {
                                count++;
                            }
                            if(radioButtonT24.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT25.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT26.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT27.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT28.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT29.isChecked())
                            {
                                count++;
                            }

                            if(radioButtonT30.isChecked())
                            {
                                count++;
                            }




                            // Colouring first paints every option in the group, then repaints the
                            // keyed option with the second colour, so the keyed option ends up
                            // different from the rest whatever was chosen.
                            int childcount1 = rg8_1.getChildCount();
                            for(int i=0;i<childcount1;i++)
                            {
                                // getChildAt(i) is cast straight to RadioButton, so every direct
                                // child of the group must be an option.
                                RadioButton radioButton = (RadioButton)rg8_1.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount2 = rg8_2.getChildCount();
                            for(int i=0;i<childcount2;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_2.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount3 = rg8_3.getChildCount();
                            for(int i=0;i<childcount3;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_3.getChildAt(i);
                                // Groups 3 and 4 are marked through backgrounds: every option gets
                                // the first colour as background, then the keyed option gets the
                                // second colour as text and a white background.
                                radioButton.setBackgroundColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT3.setBackgroundColor(Color.parseColor("#ffffff"));


                            int childcount4 = rg8_4.getChildCount();
                            for(int i=0;i<childcount4;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_4.getChildAt(i);
                                radioButton.setBackgroundColor(Color.parseColor("#ce161d"));
                            }

                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT4.setBackgroundColor(Color.parseColor("#ffffff"));



                            int childcount5 = rg8_5.getChildCount();
                            for(int i=0;i<childcount5;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_5.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


                            int childcount6 = rg8_6.getChildCount();
                            for(int i=0;i<childcount6;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_6.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount7 = rg8_7.getChildCount();
                            for(int i=0;i<childcount7;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_7.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount8 = 4;
                            for(int i=0;i<childcount8;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_8.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount9 = rg8_9.getChildCount();
                            for(int i=0;i<childcount9;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_9.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount10 = rg8_10.getChildCount();
                            for(int i=0;i<childcount10;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_10.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount11 = rg8_11.getChildCount();
                            for(int i=0;i<childcount11;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_11.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount12= rg8_12.getChildCount();
                            for(int i=0;i<childcount12;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_12.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount13 = rg8_13.getChildCount();
                            for(int i=0;i<childcount13;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_13.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));



                            int childcount14= rg8_14.getChildCount();
                            for(int i=0;i<childcount14;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_14.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount15 = rg8_15.getChildCount();
                            for(int i=0;i<childcount15;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_15.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount16 = rg8_16.getChildCount();
                            for(int i=0;i<childcount16;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_16.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount17 = rg8_17.getChildCount();
                            for(int i=0;i<childcount17;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_17.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount18 = rg8_18.getChildCount();
                            for(int i=0;i<childcount18;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_18.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount19 = rg8_19.getChildCount();
                            for(int i=0;i<childcount19;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_19.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount20 = rg8_20.getChildCount();
                            for(int i=0;i<childcount20;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_20.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount21 = rg8_21.getChildCount();
                            for(int i=0;i<childcount21;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_21.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));




                            int childcount22 = rg8_22.getChildCount();
                            for(int i=0;i<childcount22;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_22.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount23 = rg8_23.getChildCount();
                            for(int i=0;i<childcount23;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_23.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount24 = rg8_24.getChildCount();
                            for(int i=0;i<childcount24;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_24.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount25 = rg8_25.getChildCount();
                            for(int i=0;i<childcount25;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_25.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount26 = rg8_26.getChildCount();
                            for(int i=0;i<childcount26;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_26.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount27 = rg8_27.getChildCount();
                            for(int i=0;i<childcount27;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_27.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount28 = rg8_28.getChildCount();
                            for(int i=0;i<childcount28;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_28.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount29 = rg8_29.getChildCount();
                            for(int i=0;i<childcount29;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_29.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));





                            int childcount30 = rg8_30.getChildCount();
                            for(int i=0;i<childcount30;i++)
                            {
                                RadioButton radioButton = (RadioButton)rg8_30.getChildAt(i);
                                radioButton.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));





                        }catch(Exception e){Toast.makeText(Exam8.this,"Faild",Toast.LENGTH_LONG).show();}

                        // The result dialog is built even when the try block above stopped
                        // part-way.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam8.this);

                        // The title is a fixed prefix, the count and " / 30"; for 27 correct it
                        // ends in "27 / 30".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");

                        LayoutInflater factory = LayoutInflater.from(Exam8.this);

                        // Pass threshold is 25 of 30: a count of 25 or more inflates z_smile, 24
                        // or fewer inflates z_faile.
                        if(count >=25)
                        {
                            View v = factory.inflate(R.layout.z_smile,null);
                            alertDialog.setView(v);
                        }
                        else
                        {
                            View v = factory.inflate(R.layout.z_faile,null);
                            alertDialog.setView(v);
                        }


                        // The done button has an empty listener; AlertDialog dismisses itself on a
                        // button click, so closing is all it does.
                        alertDialog.setNeutralButton(alert_done,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {


                                    }

                                });
                        // Shown only while the activity is not finishing.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }

                }.start();

            } catch(Exception e){Toast.makeText(this,"Xcount faild",Toast.LENGTH_LONG).show();}
        }
        // Cancel mode: stops x and sets the finished text. x must already exist, which holds once
        // onCreate's start30(1) call has succeeded.
        if(t == -1)
        {
            x.cancel();
            Time.setText(finished);

        }


    }


    /**
     * Result button handler, taking the clicked View as an XML onClick handler does; the view is
     * unused. It performs the same steps as the timer's onFinish: lock the button, stop the timer,
     * scroll, count, colour and show the result dialog.
     */
    public void PrivateExamResult1Btn(View view)
    {

        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);

        renew.setVisibility(View.VISIBLE);



        // Cancelling the timer here means onFinish never runs for this instance, so the score is
        // computed on this path only.
        start30(-1);

        scrollView.scrollTo(0,scrollView.getTop());

        // Same keyed-option lookups as the timer path.
        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_8_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_8_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_8_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_8_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_8_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_8_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_8_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_8_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_8_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_8_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_8_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_8_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_8_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_8_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_8_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_8_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_8_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_8_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_8_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_8_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_8_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_8_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_8_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_8_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_8_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_8_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_8_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_8_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_8_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_8_30);

        // Same single try as the timer path: a failure stops counting and colouring at that point.
        try
        {

            // A checked keyed option adds one; for example, if questions 1, 2 and 5 have their
            // keyed option checked and no other question does, count becomes 3.
            if(radioButtonT1.isChecked())
            {
                count++;
            }

            if(radioButtonT2.isChecked())
            {
                count++;
            }

            if(radioButtonT3.isChecked())
            {
                count++;
            }

            if(radioButtonT4.isChecked())
            {
                count++;
            }

            if(radioButtonT5.isChecked())
            {
                count++;
            }

            if(radioButtonT6.isChecked())
            {
                count++;
            }

            if(radioButtonT7.isChecked())
            {
                count++;
            }

            if(radioButtonT8.isChecked())
            {
                count++;
            }

            if(radioButtonT9.isChecked())
            {
                count++;
            }

            if(radioButtonT10.isChecked())
            {
                count++;
            }

            if(radioButtonT11.isChecked())
            {
                count++;
            }

            if(radioButtonT12.isChecked())
            {
                count++;
            }

            if(radioButtonT13.isChecked())
            {
                count++;
            }
            if(radioButtonT14.isChecked())
            {
                count++;
            }

            if(radioButtonT15.isChecked())
            {
                count++;
            }

            if(radioButtonT16.isChecked())
            {
                count++;
            }

            if(radioButtonT17.isChecked())
            {
                count++;
            }

            if(radioButtonT18.isChecked())
            {
                count++;
            }

            if(radioButtonT19.isChecked())
            {
                count++;
            }

            if(radioButtonT20.isChecked())
            {
                count++;
            }

            if(radioButtonT21.isChecked())
            {
                count++;
            }

            if(radioButtonT22.isChecked())
            {
                count++;
            }

            if(radioButtonT23.isChecked())
            {
                count++;
            }
            if(radioButtonT24.isChecked())
            {
                count++;
            }

            if(radioButtonT25.isChecked())
            {
                count++;
            }

            if(radioButtonT26.isChecked())
            {
                count++;
            }

            if(radioButtonT27.isChecked())
            {
                count++;
            }

            if(radioButtonT28.isChecked())
            {
                count++;
            }

            if(radioButtonT29.isChecked())
            {
                count++;
            }

            if(radioButtonT30.isChecked())
            {
                count++;
            }




            // Every option in group 1 is painted, then radioButtonT1 is repainted so it stands
            // apart.
            int childcount1 = rg8_1.getChildCount();
            for(int i=0;i<childcount1;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_1.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));


            int childcount2 = rg8_2.getChildCount();
            for(int i=0;i<childcount2;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_2.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));


            int childcount3 = rg8_3.getChildCount();
            for(int i=0;i<childcount3;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_3.getChildAt(i);
                // As on the timer path, group 3 gets backgrounds rather than text colours.
                radioButton.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT3.setBackgroundColor(Color.parseColor("#ffffff"));


            int childcount4 = rg8_4.getChildCount();
            for(int i=0;i<childcount4;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_4.getChildAt(i);
                radioButton.setBackgroundColor(Color.parseColor("#ce161d"));
            }

            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            // The keyed option of group 4 gets the second text colour and a white background over
            // the red-painted group.
            radioButtonT4.setBackgroundColor(Color.parseColor("#ffffff"));



            int childcount5 = rg8_5.getChildCount();
            for(int i=0;i<childcount5;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_5.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));


            int childcount6 = rg8_6.getChildCount();
            for(int i=0;i<childcount6;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_6.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));




            int childcount7 = rg8_7.getChildCount();
            for(int i=0;i<childcount7;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_7.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));




            int childcount8 = 4;
            for(int i=0;i<childcount8;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_8.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));




            int childcount9 = rg8_9.getChildCount();
            for(int i=0;i<childcount9;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_9.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));





            int childcount10 = rg8_10.getChildCount();
            for(int i=0;i<childcount10;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_10.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));



            int childcount11 = rg8_11.getChildCount();
            for(int i=0;i<childcount11;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_11.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));




            int childcount12= rg8_12.getChildCount();
            for(int i=0;i<childcount12;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_12.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));



            int childcount13 = rg8_13.getChildCount();
            for(int i=0;i<childcount13;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_13.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));



            int childcount14= rg8_14.getChildCount();
            for(int i=0;i<childcount14;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_14.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));




            int childcount15 = rg8_15.getChildCount();
            for(int i=0;i<childcount15;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_15.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));





            int childcount16 = rg8_16.getChildCount();
            for(int i=0;i<childcount16;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_16.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));




            int childcount17 = rg8_17.getChildCount();
            for(int i=0;i<childcount17;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_17.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));




            int childcount18 = rg8_18.getChildCount();
            for(int i=0;i<childcount18;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_18.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));




            int childcount19 = rg8_19.getChildCount();
            for(int i=0;i<childcount19;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_19.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));




            int childcount20 = rg8_20.getChildCount();
            for(int i=0;i<childcount20;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_20.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));




            int childcount21 = rg8_21.getChildCount();
            for(int i=0;i<childcount21;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_21.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));




            int childcount22 = rg8_22.getChildCount();
            for(int i=0;i<childcount22;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_22.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));





            int childcount23 = rg8_23.getChildCount();
            for(int i=0;i<childcount23;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_23.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));





            int childcount24 = rg8_24.getChildCount();
            for(int i=0;i<childcount24;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_24.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));





            int childcount25 = rg8_25.getChildCount();
            for(int i=0;i<childcount25;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_25.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));





            int childcount26 = rg8_26.getChildCount();
            for(int i=0;i<childcount26;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_26.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));





            int childcount27 = rg8_27.getChildCount();
            for(int i=0;i<childcount27;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_27.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));





            int childcount28 = rg8_28.getChildCount();
            for(int i=0;i<childcount28;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_28.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));





            int childcount29 = rg8_29.getChildCount();
            for(int i=0;i<childcount29;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_29.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));





            int childcount30 = rg8_30.getChildCount();
            for(int i=0;i<childcount30;i++)
            {
                RadioButton radioButton = (RadioButton)rg8_30.getChildAt(i);
                radioButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));





        }catch(Exception e){Toast.makeText(this,"Faild",Toast.LENGTH_LONG).show();}

        // Dialog steps match the timer path's.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Shows count out of 30 in the title.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+ count+" / 30 ");

        LayoutInflater factory = LayoutInflater.from(this);

        // Example: count 25 shows z_smile, count 24 shows z_faile.
        if(count >= 25)
        {
            View v = factory.inflate(R.layout.z_smile,null);
            alertDialog.setView(v);
        }
        else
        {
            View v = factory.inflate(R.layout.z_faile,null);
            alertDialog.setView(v);
        }


        // Empty listener; the click only dismisses the dialog.
        alertDialog.setNeutralButton(alert_done,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {


                    }

                });
        // Skips show() once the activity is finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }



    /**
     * Retake handler: starts a fresh Exam8, which gets new fields, a zero count and a new timer.
     * This instance is not finished here, so it stays beneath the new one in the back stack, with
     * its polling thread still running, until it is destroyed.
     */
    public void RetakeButtonPri_1(View view)
    {

        Intent retake = new Intent(this,Exam8.class);
        startActivity(retake);


    }


    /**
     * Clean-up order: clear the loop flag, drop queued posts, cancel the timer and destroy the ad,
     * then request garbage collection and clear the cache directory.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the polling loop after its current sleep.
        isRunning = false;
        // A null token removes every pending Runnable and message on mHandler, so no queued UI
        // update runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // Stops the countdown so onFinish cannot score after the activity is gone; cancelling an
        // already finished or cancelled timer has no further effect.
        x.cancel();
        // Releases the ad view's resources.
        adView.destroy();
        // Runtime.gc only requests a collection; the runtime may ignore the request.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        }
        catch (Exception e)
        {
            // A failure while deleting is reported with a long toast and does not stop
            // destruction.
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This runs each time the activity becomes visible, including on return from the background.
     * The cache is cleared every time, not only on first launch.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Same collection request as in onDestroy, made before the cache is cleared.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        }
        catch (Exception e)
        {
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This deletes every entry in the cache directory except "lib". The files and folders the app
     * keeps beside the cache stay. It runs on every onStart and onDestroy of this activity.
     */
    public void clearApplicationData() {
        // Works on the directory returned by getCacheDir; appDir is the same File under a second
        // name.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // Lists the directory's direct entries by name; each one except "lib" is removed with
            // deleteDir, whole subdirectories included.
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    // The log line joins a fixed path text with the entry name; it is written
                    // after deleteDir returns, whatever that call returned.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file or a directory tree depth-first: children are removed before their parent,
     * because File.delete fails on a non-empty directory. For cache/a/b.txt it deletes b.txt, then
     * a. It returns false at the first child that cannot be deleted, leaving the remaining entries
     * in place; otherwise it returns the result of deleting dir itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recurses into each child; a directory child is emptied the same way before being
                // deleted.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories whose children have all been deleted.
        return dir.delete();
    }


}
