/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the answer groups, starts a
 * 40-minute countdown through start30(1), and launches a background loop that every 5 seconds
 * swaps between an ad banner and an offline text. The exam ends in abc, reached either from the
 * result button handler or from the timer's onFinish; abc stops the timer with start30(-1), counts
 * the checked designated options, colors every group's options and shows the score in a dialog.
 * Home, back and the back key each ask for confirmation before finish. onStart and onDestroy empty
 * the app cache directory through clearApplicationData and deleteDir, and onDestroy also stops the
 * polling loop, the timer and the ad.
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
import android.support.v4.view.ViewCompat;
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
import android.widget.LinearLayout;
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
 * Single-screen exam activity whose state lives in view fields looked up by id; count, x and
 * isRunning are the values shared between the timer, the result handler, the polling thread and
 * onDestroy.
 */
public class Exam1 extends AppCompatActivity {

    /**
     * One RadioGroup per question, 1 to 30; abc walks each group's children to color every option
     * before recoloring the designated one.
     */
    RadioGroup rg1_1,rg1_2,rg1_3,rg1_4,rg1_5,rg1_6,rg1_7,rg1_8,rg1_9,rg1_10,rg1_11,rg1_12
            ,rg1_13,rg1_14,rg1_15,rg1_16,rg1_17,rg1_18,rg1_19,rg1_20,rg1_21,rg1_22,rg1_23,rg1_24
            ,rg1_25,rg1_26,rg1_27,rg1_28,rg1_29,rg1_30;

    /**
     * Time shows the countdown and later the finished text, r_time is hidden once the exam ends,
     * and tv2 is the offline text shown in place of the ad.
     */
    TextView Time,tv2,r_time;

    /**
     * The option in each question that abc counts toward the score and colors green; these are
     * looked up only in abc, so they stay null until the exam ends. T9_1 to T9_3 are the other
     * options of question 9, colored one by one instead of through a group loop.
     */
    RadioButton radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6
            ,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT9_1,radioButtonT9_2,radioButtonT9_3
            ,radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15
            ,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT19,radioButtonT20,radioButtonT21
            ,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27
            ,radioButtonT28,radioButtonT29,radioButtonT30;

    /**
     * Holds the questions; the polling loop changes its top and bottom padding depending on
     * whether the banner or the offline text is shown.
     */
    ScrollView scrollView;

    /**
     * result ends the exam and is disabled by abc, while renew becomes visible only after abc
     * runs.
     */
    Button result,renew;
    AdView adView;

    /**
     * Texts loaded from resources in onCreate: finished replaces the clock when start30(-1) runs,
     * alert_done labels the result dialog button, and exam_finished replaces the result button
     * text.
     */
    String finished;
    String alert_done;
    String exam_finished;
    String exit;
    String exam_f;

    /**
     * Number of designated options found checked; it starts at zero with the field and is only
     * ever increased, in abc.
     */
    int count;
    /**
     * The running exam timer, created by start30(1) and cancelled by start30(-1) or onDestroy.
     */
    CountDownTimer x;

    /**
     * Created on the main thread, so runnables posted from the polling thread run on the UI
     * thread, where views may be touched.
     */
    Handler mHandler = new Handler();
    /**
     * Polling loop guard read by the background thread and cleared in onDestroy; volatile makes
     * the change visible to that thread without locking.
     */
    volatile boolean isRunning = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_1);

        LinearLayout v1 = (LinearLayout) findViewById(R.id.layout1);
        // Forces right-to-left layout on the root container, whatever the device's locale setting.
        ViewCompat.setLayoutDirection(v1, ViewCompat.LAYOUT_DIRECTION_RTL);

        ActionBar mActionBar = getSupportActionBar();
        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display bits, so the
        // home and up flags are set again after it; the up arrow then reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_1);
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display awake while this window is shown, so the screen doesn't sleep during
        // the timed exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);

        Time = (TextView) findViewById(R.id.countDown1);
        result = (Button) findViewById(R.id.resultButtonPri_1);
        renew = (Button) findViewById(R.id.retakeButtonPri_1);

        // Strings are read once here; abc and start30 use these cached values later.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);
        r_time = (TextView) findViewById(R.id.r_time_tv);

        rg1_1 = (RadioGroup)findViewById(R.id.rg1_1);
        rg1_2 = (RadioGroup)findViewById(R.id.rg1_2);
        rg1_3 = (RadioGroup)findViewById(R.id.rg1_3);
        rg1_4 = (RadioGroup)findViewById(R.id.rg1_4);
        rg1_5 = (RadioGroup)findViewById(R.id.rg1_5);
        rg1_6 = (RadioGroup)findViewById(R.id.rg1_6);
        rg1_7 = (RadioGroup)findViewById(R.id.rg1_7);
        rg1_8 = (RadioGroup)findViewById(R.id.rg1_8);
        rg1_9 = (RadioGroup)findViewById(R.id.rg1_9);
        rg1_10 = (RadioGroup)findViewById(R.id.rg1_10);
        rg1_11 = (RadioGroup)findViewById(R.id.rg1_11);
        rg1_12 = (RadioGroup)findViewById(R.id.rg1_12);
        rg1_13 = (RadioGroup)findViewById(R.id.rg1_13);
        rg1_14 = (RadioGroup)findViewById(R.id.rg1_14);
        rg1_15 = (RadioGroup)findViewById(R.id.rg1_15);
        rg1_16 = (RadioGroup)findViewById(R.id.rg1_16);
        rg1_17 = (RadioGroup)findViewById(R.id.rg1_17);
        rg1_18 = (RadioGroup)findViewById(R.id.rg1_18);
        rg1_19 = (RadioGroup)findViewById(R.id.rg1_19);
        rg1_20 = (RadioGroup)findViewById(R.id.rg1_20);
        rg1_21 = (RadioGroup)findViewById(R.id.rg1_21);
        rg1_22 = (RadioGroup)findViewById(R.id.rg1_22);
        rg1_23 = (RadioGroup)findViewById(R.id.rg1_23);
        rg1_24 = (RadioGroup)findViewById(R.id.rg1_24);
        rg1_25 = (RadioGroup)findViewById(R.id.rg1_25);
        rg1_26 = (RadioGroup)findViewById(R.id.rg1_26);
        rg1_27 = (RadioGroup)findViewById(R.id.rg1_27);
        rg1_28 = (RadioGroup)findViewById(R.id.rg1_28);
        rg1_29 = (RadioGroup)findViewById(R.id.rg1_29);
        rg1_30 = (RadioGroup)findViewById(R.id.rg1_30);

        // The countdown starts as soon as the views exist, so the exam clock runs from creation;
        // this also assigns x, which start30(-1) and onDestroy need.
        start30(1);

        // for ads !!

        tv2 = (TextView) findViewById(R.id.text_pri_1);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_1);

        // Initializes the ads SDK before the banner loads its first request.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");

        adView=(AdView)findViewById(R.id.pri_1_ad);

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-0000000000000000/0000000000")
                .build();

        // The ad is requested once here; afterwards the polling loop below only toggles the
        // banner's visibility and requests no new ad.
        adView.loadAd(adRequest);

        // every 5 seconds show the ad when online, or the offline text otherwise
        new Thread(new Runnable() {
            public void run() {
                // Loops until onDestroy clears isRunning; the flag is checked only after each
                // 5-second sleep, so the thread can run one more cycle after the activity is
                // destroyed.
                while (isRunning) {
                    try {
                        Thread.sleep(5000);
                        // Views may only be changed on the UI thread, so each check is posted
                        // through mHandler instead of running on this thread.
                        mHandler.post(new Runnable() {
                            public void run() {
                                if (!isOnline()) {
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // dp-to-pixel conversion rounded to nearest: with density 1.5,
                                    // 55 dp gives (int)(82.5 + 0.5) = 83 px and 28 dp gives
                                    // (int)(42 + 0.5) = 42 px.
                                    int dpAsPixelsf = (int) (55 * scale + 0.5f);
                                    int dpAsPixelsp = (int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Offline: the text view takes the ad's place, and the bottom
                                    // padding shrinks to 55 dp so the scroll content ends above
                                    // it.
                                    scrollView.setPadding(0, dpAsPixelsp, 0, dpAsPixelsf);


                                } else {
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Online: the bottom padding grows to 100 dp to leave room for
                                    // the banner, e.g. (int)(200 + 0.5) = 200 px at density 2.0;
                                    // the top padding stays 28 dp in both branches.
                                    int dpAsPixelsp = (int) (100 * scale + 0.5f);
                                    int dpAsPixelsp2 = (int) (28 * scale + 0.5f);

                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0, dpAsPixelsp2, 0, dpAsPixelsp);
                                }
                            }

                        });
                    } catch (Exception e) {
                    }
                }
            }
        }).start();

    } // end oncreat !!

    @Override
    protected void onPause() {
        // Pause and resume are forwarded to the banner so it stops and restarts its own work with
        // the activity; pause is sent before super, resume after.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        adView.resume();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when there is an active network that is connected or still connecting; having no
        // active network counts as offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * home button at actionbar asks before leaving the exam
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the home item so the event counts as handled; any other item gets the
        // superclass's answer.
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:

                // The prompt body comes from the z_exit_exam layout; the neutral button only
                // closes the dialog and the positive button finishes the activity, the same dialog
                // that onBackPressed and onKeyDown build.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
                // Skips showing when the activity is already closing, since a dialog needs a live
                // window to attach to.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    // back alert box
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: nothing closes until the positive button calls
        // finish.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(view);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = true;
        switch (keyCode) {
            // Returning true for the back key means super.onKeyDown never sees it; the same
            // confirm dialog appears, and every other key falls through to the superclass.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View view = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(view);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }
                break;
            default:
                consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * Takes a View so it fits the click-handler signature; the view is ignored and the exam is
     * ended through abc.
     */
    public void PrivateExamResult1Btn(View view) {

        abc();

    } // end btn


    // function for start count down when page appear
    public void start30(int t){

        if(t==1){
            try {
                // Total length is 40 * 120 * 500 = 2,400,000 ms, which is 40 minutes, with a tick
                // every 1000 ms.
                x = new CountDownTimer(40 * 120 * 500, 1000) {
                    public void onTick(long millisUntilFinished) {

                        // Formats minutes within the hour and seconds within the minute: at
                        // 125,500 ms, toMinutes gives 2 and toHours gives 0, so the minutes part
                        // is 2; toSeconds gives 125, minus 120, so the text is 02:05.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }

                    public void onFinish() {
                        // Running out of time ends the exam the same way the result button does;
                        // abc then cancels x, which has already finished.
                        abc();
                    }
                }.start();
            } catch (Exception e){
                // Failure to create the timer is only reported as a toast, and x keeps its
                // previous value.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        if(t==-1){
            // Cancelling stops further onTick and onFinish calls, so after the button has ended
            // the exam the timer can't call abc again.
            x.cancel();
            Time.setText(finished);
        }
    }

    // reload this page
    public void RetakeButtonPri_1(View view){

        // Starts a fresh Exam1 with new views, a zero count and a new timer; this instance isn't
        // finished here, so it stays beneath the new one on the back stack.
        Intent retake = new Intent(this,Exam1.class);
        startActivity(retake);

    } // end btn

    // to show result function as one !
    public void abc(){

        // Disabling the button keeps abc from running again from the result button, which would
        // add to count a second time because count is never reset.
        result.setEnabled(false);
        result.setClickable(false);

        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));

        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);

        // scroll to top
        scrollView.scrollTo(0,scrollView.getTop());

        start30(-1);

        // The designated options are looked up only now, so their checked state is read at the
        // moment the exam ends.
        radioButtonT1 = (RadioButton)findViewById(R.id.pri_ex_1_1);
        radioButtonT2 = (RadioButton)findViewById(R.id.pri_ex_1_2);
        radioButtonT3 = (RadioButton)findViewById(R.id.pri_ex_1_3);
        radioButtonT4 = (RadioButton)findViewById(R.id.pri_ex_1_4);
        radioButtonT5 = (RadioButton)findViewById(R.id.pri_ex_1_5);
        radioButtonT6 = (RadioButton)findViewById(R.id.pri_ex_1_6);
        radioButtonT7 = (RadioButton)findViewById(R.id.pri_ex_1_7);
        radioButtonT8 = (RadioButton)findViewById(R.id.pri_ex_1_8);
        radioButtonT9 = (RadioButton)findViewById(R.id.pri_ex_1_9);
        radioButtonT9_1 = (RadioButton)findViewById(R.id.rg1_9_1);
        radioButtonT9_2 = (RadioButton)findViewById(R.id.rg1_9_2);
        radioButtonT9_3 = (RadioButton)findViewById(R.id.rg1_9_3);
        radioButtonT10 = (RadioButton)findViewById(R.id.pri_ex_1_10);
        radioButtonT11 = (RadioButton)findViewById(R.id.pri_ex_1_11);
        radioButtonT12 = (RadioButton)findViewById(R.id.pri_ex_1_12);
        radioButtonT13 = (RadioButton)findViewById(R.id.pri_ex_1_13);
        radioButtonT14 = (RadioButton)findViewById(R.id.pri_ex_1_14);
        radioButtonT15 = (RadioButton)findViewById(R.id.pri_ex_1_15);
        radioButtonT16 = (RadioButton)findViewById(R.id.pri_ex_1_16);
        radioButtonT17 = (RadioButton)findViewById(R.id.pri_ex_1_17);
        radioButtonT18 = (RadioButton)findViewById(R.id.pri_ex_1_18);
        radioButtonT19 = (RadioButton)findViewById(R.id.pri_ex_1_19);
        radioButtonT20 = (RadioButton)findViewById(R.id.pri_ex_1_20);
        radioButtonT21 = (RadioButton)findViewById(R.id.pri_ex_1_21);
        radioButtonT22 = (RadioButton)findViewById(R.id.pri_ex_1_22);
        radioButtonT23 = (RadioButton)findViewById(R.id.pri_ex_1_23);
        radioButtonT24 = (RadioButton)findViewById(R.id.pri_ex_1_24);
        radioButtonT25 = (RadioButton)findViewById(R.id.pri_ex_1_25);
        radioButtonT26 = (RadioButton)findViewById(R.id.pri_ex_1_26);
        radioButtonT27 = (RadioButton)findViewById(R.id.pri_ex_1_27);
        radioButtonT28 = (RadioButton)findViewById(R.id.pri_ex_1_28);
        radioButtonT29 = (RadioButton)findViewById(R.id.pri_ex_1_29);
        radioButtonT30 = (RadioButton)findViewById(R.id.pri_ex_1_30);

        // result !

        // try to check !
        try {

            // Each checked designated option adds one, so a single call adds 0 to 30 and
            // unanswered questions add nothing. Any exception inside this try block stops the
            // remaining counting and coloring and shows a toast, and the dialog below still shows
            // the count reached so far.
            if(radioButtonT1.isChecked()) {
                count++;
            }
            if(radioButtonT2.isChecked()) {
                count++;
            }
            if(radioButtonT3.isChecked()) {
                count++;
            }
            if(radioButtonT4.isChecked()) {
                count++;
            }
            if(radioButtonT5.isChecked()) {
                count++;
            }
            if(radioButtonT6.isChecked()) {
                count++;
            }
            if(radioButtonT7.isChecked()) {
                count++;
            }
            if(radioButtonT8.isChecked()) {
                count++;
            }
            if(radioButtonT9.isChecked()) {
                count++;
            }
            if(radioButtonT10.isChecked()) {
                count++;
            }
            if(radioButtonT11.isChecked()) {
                count++;
            }
            if(radioButtonT12.isChecked()) {
                count++;
            }
            if(radioButtonT13.isChecked()) {
                count++;
            }
            if(radioButtonT14.isChecked()) {
                count++;
            }
            if(radioButtonT15.isChecked()) {
                count++;
            }
            if(radioButtonT16.isChecked()) {
                count++;
            }
            if(radioButtonT17.isChecked()) {
                count++;
            }
            if(radioButtonT18.isChecked()) {
                count++;
            }
            if(radioButtonT19.isChecked()) {
                count++;
            }

            if(radioButtonT20.isChecked()) {
                count++;
            }
            if(radioButtonT21.isChecked()) {
                count++;
            }
            if(radioButtonT22.isChecked()) {
                count++;
            }
            if(radioButtonT23.isChecked()) {
                count++;
            }
            if(radioButtonT24.isChecked()) {
                count++;
            }
            if(radioButtonT25.isChecked()) {
                count++;
            }
            if(radioButtonT26.isChecked()) {
                count++;
            }
            if(radioButtonT27.isChecked()) {
                count++;
            }
            if(radioButtonT28.isChecked()) {
                count++;
            }
            if(radioButtonT29.isChecked()) {
                count++;
            }
            if(radioButtonT30.isChecked()) {
                count++;
            }

            // mark wrong answers red and right answers green

            int childcount1 = rg1_1.getChildCount();
            // Every option in the group first gets the red text; after the loop the designated
            // option is recolored green, so only it ends up green. The cast expects each child of
            // the group to be a RadioButton.
            for(int i=0; i < childcount1; i++ ){
                RadioButton button = (RadioButton)rg1_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

            int childcount2 = rg1_2.getChildCount();
            for(int i=0; i < childcount2; i++ ){
                RadioButton button = (RadioButton)rg1_2.getChildAt(i);
                // Questions 2, 11 and 30 color backgrounds instead of text, with the same
                // red-then-green order.
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount3 = rg1_3.getChildCount();
            for(int i=0; i < childcount3; i++ ){
                RadioButton button = (RadioButton)rg1_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

            int childcount4 = rg1_4.getChildCount();
            for(int i=0; i < childcount4; i++ ){
                RadioButton button = (RadioButton)rg1_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

            int childcount5 = rg1_5.getChildCount();
            for(int i=0; i < childcount5; i++ ){
                RadioButton button = (RadioButton)rg1_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

            int childcount6 = rg1_6.getChildCount();
            for(int i=0; i < childcount6; i++ ){
                RadioButton button = (RadioButton)rg1_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));

            int childcount7 = rg1_7.getChildCount();
            for(int i=0; i < childcount7; i++ ){
                RadioButton button = (RadioButton)rg1_7.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));

                // In question 7 the option at index 3 also gets a red background on top of the red
                // text.
                if (i == 3){
                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                }
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));

            int childcount8 = rg1_8.getChildCount();
            for(int i=0; i < childcount8; i++ ){
                RadioButton button = (RadioButton)rg1_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

            // Question 9 has no loop: its designated option and its three other options, each
            // looked up by its own id, are colored directly.
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT9_1.setTextColor(Color.parseColor("#ce161d"));
            radioButtonT9_2.setTextColor(Color.parseColor("#ce161d"));
            radioButtonT9_3.setTextColor(Color.parseColor("#ce161d"));

            int childcount10 = rg1_10.getChildCount();
            for(int i=0; i < childcount10; i++ ){
                RadioButton button = (RadioButton)rg1_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

            int childcount11 = rg1_11.getChildCount();
            for(int i=0; i < childcount11; i++ ){
                RadioButton button = (RadioButton)rg1_11.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount12 = rg1_12.getChildCount();
            for(int i=0; i < childcount12; i++ ){
                RadioButton button = (RadioButton)rg1_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));

            int childcount13 = rg1_13.getChildCount();
            for(int i=0; i < childcount13; i++ ){
                RadioButton button = (RadioButton)rg1_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));

            int childcount14 = rg1_14.getChildCount();
            for(int i=0; i < childcount14; i++ ){
                RadioButton button = (RadioButton)rg1_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));

            int childcount15 = rg1_15.getChildCount();
            for(int i=0; i < childcount15; i++ ){
                RadioButton button = (RadioButton)rg1_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));

            int childcount16 = rg1_16.getChildCount();
            for(int i=0; i < childcount16; i++ ){
                RadioButton button = (RadioButton)rg1_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

            int childcount17 = rg1_17.getChildCount();
            for(int i=0; i < childcount17; i++ ){
                RadioButton button = (RadioButton)rg1_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));

            int childcount18 = rg1_18.getChildCount();
            for(int i=0; i < childcount18; i++ ){
                RadioButton button = (RadioButton)rg1_18.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));

            int childcount19 = rg1_19.getChildCount();
            for(int i=0; i < childcount19; i++ ){
                RadioButton button = (RadioButton)rg1_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
                // In question 19 the option at index 1 also gets a red background; the designated
                // option then gets a green background while its text keeps the red set by the
                // loop.
                if (i == 1){
                    button.setBackgroundColor(Color.parseColor("#ce161d"));
                }
            }
            radioButtonT19.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount20 = rg1_20.getChildCount();
            for(int i=0; i < childcount20; i++ ){
                RadioButton button = (RadioButton)rg1_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

            int childcount21 = rg1_21.getChildCount();
            for(int i=0; i < childcount21; i++ ){
                RadioButton button = (RadioButton)rg1_21.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));

            int childcount22 = rg1_22.getChildCount();
            for(int i=0; i < childcount22; i++ ){
                RadioButton button = (RadioButton)rg1_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

            int childcount23 = rg1_23.getChildCount();
            for(int i=0; i < childcount23; i++ ){
                RadioButton button = (RadioButton)rg1_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // Question 24 is handled after question 30, not in number order; the result is the
            // same because each group's views are colored on their own.
            int childcount25 = rg1_25.getChildCount();
            for(int i=0; i < childcount25; i++ ){
                RadioButton button = (RadioButton)rg1_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

            int childcount26 = rg1_26.getChildCount();
            for(int i=0; i < childcount26; i++ ){
                RadioButton button = (RadioButton)rg1_26.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));

            int childcount27 = rg1_27.getChildCount();
            for(int i=0; i < childcount27; i++ ){
                RadioButton button = (RadioButton)rg1_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

            int childcount28 = rg1_28.getChildCount();
            for(int i=0; i < childcount28; i++ ){
                RadioButton button = (RadioButton)rg1_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

            int childcount29 = rg1_29.getChildCount();
            for(int i=0; i < childcount29; i++ ){
                RadioButton button = (RadioButton)rg1_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

            int childcount30 = rg1_30.getChildCount();
            for(int i=0; i < childcount30; i++ ){
                RadioButton button = (RadioButton)rg1_30.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setBackgroundColor(Color.parseColor("#01ab3a"));

            int childcount24 = rg1_24.getChildCount();
            for(int i=0; i < childcount24; i++ ){
                RadioButton button = (RadioButton)rg1_24.getChildAt(i);
                // Every option of question 24 gets a red background, then the one at index 2 is
                // switched to a white background with red text.
                button.setBackgroundColor(Color.parseColor("#ce161d"));

                if (i == 2){
                    button.setBackgroundColor(Color.parseColor("#ffffff"));
                    button.setTextColor(Color.parseColor("#ce161d"));
                }
            }
            // The designated option ends with a white background and green text, overriding the
            // red background from the loop.
            radioButtonT24.setBackgroundColor(Color.parseColor("#ffffff"));
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));


        } catch (Exception e){
            Toast.makeText(this,"Error in changing color",Toast.LENGTH_LONG).show();
        }


        // alert box for done ..
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The title shows the raw count over a fixed 30, e.g. a count of 26 reads 26 / 30.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  "+count+" / 30 ");
        LayoutInflater factory = LayoutInflater.from(this);

        // check if count is 25 or above !
        if (count >= 25){
            // A count of 25 or more picks the z_smile layout and anything lower the z_faile
            // layout; 24 falls in the second branch.
            final View view = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(view);
        } else {
            final View view = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(view);
        }

        // The listener is empty; pressing the button just dismisses the dialog, which alert dialog
        // buttons do by default.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Not shown when the activity is finishing, for example if the timer calls abc while the
        // screen is closing.
        if(!isFinishing()){
            alertDialog.show();
        }
    }

    // onDestroy
    @Override
    public void onDestroy(){
        // Clearing isRunning ends the polling thread after its current sleep, and cancelling x
        // stops ticks that would otherwise keep updating views of a destroyed activity.
        super.onDestroy();
        isRunning = false;
        x.cancel();
        adView.destroy();
        // Only a request to the garbage collector; the cache clearing that follows runs whatever
        // the collector does.
        Runtime.getRuntime().gc();
        try {
            // Failures during deletion are reported as a toast instead of propagating out of the
            // lifecycle callback.
            clearApplicationData();
        }catch (Exception e) {
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Runs on every start, including a return from another screen, so the cache is emptied
        // before the exam is shown again.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        }catch (Exception e) {
            Toast.makeText(this,"Error in delete memory",Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Deletes every entry in the app's cache directory except "lib". Shared preferences, databases
     * and files sit beside the cache, not in it, so they are kept. Because onStart and onDestroy
     * both call this, the cache is emptied each time this screen starts or is destroyed.
     */
    public void  clearApplicationData() {
        File cache = getCacheDir();
        File appDir = cache;
        // appDir is the same File as cache; the existence check skips the deletion when the cache
        // directory isn't there.
        if(appDir.exists()){
            String[] children = appDir.list();
            for(String s : children){
                if(!s.equals("lib")){
                    // deleteDir's result is ignored; the loop moves on to the next entry whether
                    // or not this one was removed.
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file or a directory tree depth-first and reports whether everything was removed. A
     * directory's children are deleted first because File.delete only removes empty directories;
     * the first child that fails stops the walk and returns false, leaving the rest in place. A
     * plain file skips the loop and is deleted directly.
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
        return dir.delete();
    }
} // end class !!
