/*
 * Runs a timed 30-question multiple-choice exam screen: a 40-minute CountDownTimer shows the time
 * left, and either its end or the result button grades the answers. Grading counts which of 30
 * designated radio buttons are checked, recolours every option in each question's RadioGroup so
 * the designated one stands out, and shows a dialog with the score out of 30 and one of two
 * layouts chosen by a threshold of 25. A background thread wakes every five seconds and posts to a
 * main-thread Handler, switching between the banner ad and a fallback text view by connectivity;
 * onDestroy stops that loop through the shared isRunning flag and Handler, and cancels the timer.
 * The back button, the back key and the action bar's up button all ask for confirmation before
 * finishing. Cache entries other than "lib" are deleted on every start and on destroy.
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
 * Holds the view references and the score shared by the timer callbacks and the result-button
 * handler; these fields are read and written on the main thread, except isRunning, which the
 * ad-polling thread also reads.
 */
public class Exam17 extends AppCompatActivity{

    /**
     * Countdown label: onTick rewrites it once a second as "mm:ss", and it is replaced by the
     * finished string when the timer ends or is cancelled through start30(-1).
     */
    TextView Time;
    /**
     * Created only by start30(1) and cancelled by start30(-1) and onDestroy; both cancel paths
     * dereference it, so start30(1) has to run first, which onCreate does.
     */
    CountDownTimer x;
    /**
     * Resolved once in onCreate: finished replaces the timer text, exam_finished becomes the
     * result button's label after grading, and alert_done labels the score dialog's only button.
     */
    String alert_done, finished, exam_finished, exit;
    /**
     * Banner whose lifecycle is forwarded from onPause, onResume and onDestroy; the polling thread
     * hides it while the device is offline.
     */
    AdView adView;
    /**
     * Fallback text that the polling thread shows in the ad's place while offline and hides again
     * once a network is available.
     */
    TextView tv2;
    /**
     * Its padding is reset by the polling thread every five seconds, and grading scrolls it back
     * toward the top so the coloured answers can be reviewed from the start.
     */
    ScrollView scrollView;
    /**
     * One group per question in order; grading pairs rg17_N with the option pri_ex_17_N and casts
     * every child of a group to RadioButton, so a group holding any other child type throws
     * ClassCastException, which the grading catch turns into a toast.
     */
    RadioGroup rg17_1, rg17_2, rg17_3, rg17_4, rg17_5, rg17_6, rg17_7, rg17_8,
            rg17_9, rg17_10, rg17_11, rg17_12, rg17_13, rg17_14, rg17_15, rg17_16,
            rg17_17, rg17_18, rg17_19, rg17_20, rg17_21, rg17_22, rg17_23, rg17_24,
            rg17_25, rg17_26, rg17_27, rg17_28, rg17_29, rg17_30;
    /**
     * After grading, result is disabled, greyed and relabelled, and renew is made visible so a
     * fresh attempt can be started.
     */
    Button result, renew;
    /**
     * The scoring option of each question, looked up only when grading runs rather than in
     * onCreate; each one that is checked adds one point and each is recoloured distinctly
     * afterwards.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4,
            radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9,
            radioButtonT10, radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14,
            radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19,
            radioButtonT20, radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24,
            radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29,
            radioButtonT30;
    /**
     * Running score; as an int field it starts at 0, and each grading pass adds 1 per checked
     * scoring option, so one pass adds at most 30.
     */
    int count;
    String exam_f;
    int Exam_Marks;
    /**
     * Remaining-time view that both grading paths hide.
     */
    TextView r_time;
    int state=0;

    /**
     * Constructed during field initialisation, which happens when the system creates the activity
     * on the main thread, so this Handler is bound to the main looper and the Runnables the
     * polling thread posts run where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Volatile so the false written by onDestroy on the main thread becomes visible to the polling
     * thread, which reads it once per iteration before each five-second sleep.
     */
    volatile boolean isRunning=true;

    /**
     * Binds views and strings, starts the countdown, initialises and loads the ad, then starts the
     * polling thread; the timer is started only after every view its onTick and result handling
     * write to, except the scroll view, has been bound.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null for an id
        // it cannot find, and the first use of that field then throws NullPointerException.
        setContentView(R.layout.pri_ex_17);
        // Keeps the display lit while this window is shown, so the countdown stays visible during
        // the exam without the user touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setDisplayOptions replaces the whole option set, so after this call only the custom view
        // is shown; the home-as-up flag is switched on again separately below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_17);

        final ActionBar actionBar = getSupportActionBar();
        // With home-as-up enabled, a tap on the up arrow reaches onOptionsItemSelected as
        // android.R.id.home, which opens the exit confirmation instead of leaving at once.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Must be bound before start30(1) below, because every onTick writes the remaining time
        // into this view.
        Time = (TextView) findViewById(R.id.countDown17);

        result = (Button) findViewById(R.id.resultButtonPri_17);
        renew = (Button) findViewById(R.id.retakeButtonPri_17);

        // Strings are read once here; the timer's onFinish and the grading dialog use these cached
        // values instead of looking them up again.
        finished = getResources().getString(R.string.time_finished);
        alert_done = getResources().getString(R.string.alert_done);
        exam_finished = getResources().getString(R.string.exam_finished);
        exit = getResources().getString(R.string.exit_exam);


        // Groups are bound in question order; grading recolours each group's children, so all 30
        // must be found before either grading path can run without a NullPointerException.
        r_time = (TextView) findViewById(R.id.r_time_tv17);
        rg17_1 = (RadioGroup) findViewById(R.id.rg17_1);
        rg17_2 = (RadioGroup) findViewById(R.id.rg17_2);
        rg17_3 = (RadioGroup) findViewById(R.id.rg17_3);
        rg17_4 = (RadioGroup) findViewById(R.id.rg17_4);
        rg17_5 = (RadioGroup) findViewById(R.id.rg17_5);
        rg17_6 = (RadioGroup) findViewById(R.id.rg17_6);
        rg17_7 = (RadioGroup) findViewById(R.id.rg17_7);
        rg17_8 = (RadioGroup) findViewById(R.id.rg17_8);
        rg17_9 = (RadioGroup) findViewById(R.id.rg17_9);
        rg17_10 = (RadioGroup) findViewById(R.id.rg17_10);
        rg17_11 = (RadioGroup) findViewById(R.id.rg17_11);
        rg17_12 = (RadioGroup) findViewById(R.id.rg17_12);
        rg17_13 = (RadioGroup) findViewById(R.id.rg17_13);
        rg17_14 = (RadioGroup) findViewById(R.id.rg17_14);
        rg17_15 = (RadioGroup) findViewById(R.id.rg17_15);
        rg17_16 = (RadioGroup) findViewById(R.id.rg17_16);
        rg17_17 = (RadioGroup) findViewById(R.id.rg17_17);
        rg17_18 = (RadioGroup) findViewById(R.id.rg17_18);
        rg17_19 = (RadioGroup) findViewById(R.id.rg17_19);
        rg17_20 = (RadioGroup) findViewById(R.id.rg17_20);
        rg17_21 = (RadioGroup) findViewById(R.id.rg17_21);
        rg17_22 = (RadioGroup) findViewById(R.id.rg17_22);
        rg17_23 = (RadioGroup) findViewById(R.id.rg17_23);
        rg17_24 = (RadioGroup) findViewById(R.id.rg17_24);
        rg17_25 = (RadioGroup) findViewById(R.id.rg17_25);
        rg17_26 = (RadioGroup) findViewById(R.id.rg17_26);
        rg17_27 = (RadioGroup) findViewById(R.id.rg17_27);
        rg17_28 = (RadioGroup) findViewById(R.id.rg17_28);
        rg17_29 = (RadioGroup) findViewById(R.id.rg17_29);
        rg17_30 = (RadioGroup) findViewById(R.id.rg17_30);

        // Starts the 40-minute countdown; passing 1 selects the create-and-start branch of
        // start30, while -1 is reserved for cancelling it.
        Exam17.this.start30(1);

        // Bound after the timer starts; the timer touches the scroll view only in onFinish or the
        // result handler, and the polling thread first touches both views five seconds after it
        // starts.
        tv2=(TextView) findViewById(R.id.text_pri_17);
        scrollView = (ScrollView) findViewById(R.id.scroll_pri_17);

        // Initialises the ads SDK with an application id string before the banner below requests
        // its first ad.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The banner's load result is not checked here; whether it is visible is decided only by
        // the connectivity poll, not by whether an ad actually arrived.
        adView=(AdView)this.findViewById(R.id.pri_17_ad);
        //request Ad
        AdRequest adRequest  = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        //request new Ad from Google
        adView.loadAd(adRequest);

        // every 5 seconds, show the ad when online or the fallback text when offline
        new Thread(new Runnable(){
            @Override
            public void run() {
                // Loops until onDestroy clears isRunning; because the flag is checked before the
                // sleep, the loop can make one more pass after it is cleared.
                while(isRunning){
                    // The catch swallows every exception, including InterruptedException from the
                    // sleep, so an interrupt does not end the loop; only isRunning does.
                    try{
                        // Sleeping before the first check means the ad and fallback text keep
                        // their layout visibility for the first five seconds after the screen
                        // opens.
                        Thread.sleep(5000);
                        // View changes must happen on the main thread, so the check and the
                        // visibility switch are posted to mHandler instead of running on this
                        // background thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                // isOnline runs inside the posted Runnable, so both the
                                // connectivity query and the view changes happen on the main
                                // thread.
                                if(!isOnline())
                                {
                                    // Converts dp to pixels with rounding: at density 2.0, 55 dp
                                    // gives (int)(110 + 0.5) = 110 px and 28 dp gives (int)(56 +
                                    // 0.5) = 56 px.
                                    int pxb =  (int)(55 * getResources().getDisplayMetrics().density + 0.5f);
                                    int px =  (int)(28 * getResources().getDisplayMetrics().density + 0.5f);


                                    // Offline: the ad is removed from the layout with GONE and the
                                    // fallback text takes its place, with a 55 dp bottom padding
                                    // instead of the 100 dp used online.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    // Top padding is 28 dp in both branches, so only the bottom
                                    // padding changes with connectivity.
                                    scrollView.setPadding(0,px,0,pxb);

                                }else{
                                    // Online bottom padding is larger: at density 2.0, (int)(200 +
                                    // 0.5) = 200 px instead of the offline 110 px, with the top
                                    // again 56 px.
                                    int pxb =  (int)(100 * getResources().getDisplayMetrics().density + 0.5f);
                                    int px =  (int)(28 * getResources().getDisplayMetrics().density + 0.5f);

                                    // Online: the banner is shown and the fallback text is hidden;
                                    // this runs every five seconds even when nothing has changed.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,px,0,pxb);

                                }

                            }

                        });

                    }
                    catch (Exception e){}
                }
            }
        }).start();

    }

    /**
     * The banner is paused before super.onPause(), the reverse of onResume, where super runs first
     * and the banner resumes afterwards.
     */
    @Override
    protected void onPause() {
        // Pause the AdView.
        adView.pause();

        super.onPause();


    }

    @Override
    protected void onResume() {
        // Calls super before resuming the banner, mirroring onPause, which pauses the banner
        // first.
        super.onResume();
        adView.resume();
    }



    /**
     * Returns false when there is no active network, and true when the active network is connected
     * or still connecting, so a connection in progress already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice; the null check on the first result guards the
        // second call on the assumption that both return the same network.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    /**
     * Only the up button is handled here; every other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:


                // Builds the same confirmation dialog as onBackPressed and onKeyDown; each of the
                // three paths creates its own builder and its own inflated view every time.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);
                // Inflating with a null root means the top-level layout parameters in z_exit_exam
                // are not applied; the dialog supplies its own container when the view is set.
                View v = factory.inflate(R.layout.z_exit_exam, null);

                alertDialog.setView(v);

                alertDialog
                        .setNeutralButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                // Once finish() has been called, isFinishing() is true and the dialog is skipped,
                // so none is shown over a screen that is already closing.
                if(!isFinishing()){
                    alertDialog.show();}


                // Returning true marks the up tap as handled, so the superclass does not navigate
                // up on its own.
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * super.onBackPressed() is never called, so a back press alone cannot close the exam; only the
     * dialog's positive button does.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        LayoutInflater factory = LayoutInflater.from(this);
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);

        alertDialog

                .setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        if(!isFinishing()){
            alertDialog.show();}


    }

    /**
     * Consumes the back key by returning true without calling super for it; every other key code
     * is passed to the superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:


                // Same dialog as the up button and onBackPressed; the positive button finishes,
                // the neutral button cancels the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);

                alertDialog
                        .setNeutralButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                // Skipped while the activity is finishing, as in the other two dialog paths.
                if(!isFinishing()){
                    alertDialog.show();
                }

                // Returning true here stops the default back-key processing in the superclass for
                // this key down event.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only on two values: 1 creates and starts a new countdown in x, -1 cancels x and shows
     * the finished text; any other value does nothing.
     */
    public void start30(int t) {
        if (t == 1) {
            try {
                // 2,400,000 ms total with a 1,000 ms interval gives a 40-minute countdown with
                // onTick about once a second; the new timer replaces any earlier one held in x
                // without cancelling it.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Builds mm:ss: whole minutes minus the hours expressed as minutes, then
                        // whole seconds minus the minutes expressed as seconds. With 2,399,000 ms
                        // left: 39 − 0 = 39 minutes and 2,399 − 2,340 = 59 seconds, giving
                        // "39:59".
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);
                    }

                    // Runs once when the 40 minutes run out and grades exactly as the result
                    // button does, so a screen left unanswered still gets a score dialog.
                    public void onFinish() {
                        // Replaces the last mm:ss value with the finished string; the call to
                        // start30(-1) below writes the same text again.
                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        // Both enabled and clickable are cleared and the button is greyed with
                        // #333333, so the result handler cannot grade a second time after the
                        // timer has done so.
                        result.setEnabled(false);
                        result.setClickable(false);
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Shows the retake button, whose handler opens a fresh instance of this
                        // screen with a new timer.
                        renew.setVisibility(View.VISIBLE);

                        // Calls the cancel branch on a timer that has already finished; its
                        // visible effect here is setting the finished text once more.
                        Exam17.this.start30(-1);
                        //scrollview top start
                        scrollView.scrollTo(0, scrollView.getTop());
                        //scrollview top end


                        //Calculate the result Start

                        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_17_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_17_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_17_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_17_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_17_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_17_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_17_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_17_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_17_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_17_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_17_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_17_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_17_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_17_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_17_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_17_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_17_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_17_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_17_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_17_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_17_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_17_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_17_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_17_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_17_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_17_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_17_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_17_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_17_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_17_30);
                        // One exception anywhere below stops the rest of the counting and
                        // recolouring and shows a toast; count keeps the points added so far and
                        // the score dialog is still built and shown after the catch.
                        try {


                            // Adds one point per question whose scoring option is checked; an
                            // unanswered question or any other checked option adds nothing. For
                            // example, 26 scoring options checked raises count by 26.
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


                            // Every option in the group is first set to #ce161d and the scoring
                            // option is then set to #01ab3a; the order matters, because the loop
                            // also reaches the scoring option and would otherwise overwrite its
                            // colour.
                            int childcount1 = rg17_1.getChildCount();
                            for (int i = 0; i < childcount1; i++) {
                                RadioButton v = (RadioButton) rg17_1.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount2 = rg17_2.getChildCount();
                            for (int i = 0; i < childcount2; i++) {
                                RadioButton v = (RadioButton) rg17_2.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount3 = rg17_3.getChildCount();
                            for (int i = 0; i < childcount3; i++) {
                                RadioButton v = (RadioButton) rg17_3.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount4 = rg17_4.getChildCount();
                            for (int i = 0; i < childcount4; i++) {
                                RadioButton v = (RadioButton) rg17_4.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount5 = rg17_5.getChildCount();
                            for (int i = 0; i < childcount5; i++) {
                                RadioButton v = (RadioButton) rg17_5.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount6 = rg17_6.getChildCount();
                            for (int i = 0; i < childcount6; i++) {
                                RadioButton v = (RadioButton) rg17_6.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount7 = rg17_7.getChildCount();
                            for (int i = 0; i < childcount7; i++) {
                                RadioButton v = (RadioButton) rg17_7.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            // This group is walked over its first four children only instead of
                            // getChildCount(); if it holds fewer, getChildAt returns null,
                            // setTextColor throws, and the catch shows its toast.
                            for (int i = 0; i < 4; i++) {
                                RadioButton v = (RadioButton) rg17_8.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount9 = rg17_9.getChildCount();
                            for (int i = 0; i < childcount9; i++) {
                                RadioButton v = (RadioButton) rg17_9.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount10 = rg17_10.getChildCount();
                            for (int i = 0; i < childcount10; i++) {
                                RadioButton v = (RadioButton) rg17_10.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount11 = rg17_11.getChildCount();
                            for (int i = 0; i < childcount11; i++) {
                                RadioButton v = (RadioButton) rg17_11.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount12 = rg17_12.getChildCount();
                            for (int i = 0; i < childcount12; i++) {
                                RadioButton v = (RadioButton) rg17_12.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount13 = rg17_13.getChildCount();
                            for (int i = 0; i < childcount13; i++) {
                                RadioButton v = (RadioButton) rg17_13.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount14 = rg17_14.getChildCount();
                            for (int i = 0; i < childcount14; i++) {
                                RadioButton v = (RadioButton) rg17_14.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount15 = rg17_15.getChildCount();
                            for (int i = 0; i < childcount15; i++) {
                                RadioButton v = (RadioButton) rg17_15.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount16 = rg17_16.getChildCount();
                            for (int i = 0; i < childcount16; i++) {
                                RadioButton v = (RadioButton) rg17_16.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount17 = rg17_17.getChildCount();
                            for (int i = 0; i < childcount17; i++) {
                                RadioButton v = (RadioButton) rg17_17.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            // Fixed to four children like question 8, with the same null-child
                            // exception if the group is shorter.
                            for (int i = 0; i < 4; i++) {
                                RadioButton v = (RadioButton) rg17_18.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount19 = rg17_19.getChildCount();
                            for (int i = 0; i < childcount19; i++) {
                                RadioButton v = (RadioButton) rg17_19.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount20 = rg17_20.getChildCount();
                            for (int i = 0; i < childcount20; i++) {
                                RadioButton v = (RadioButton) rg17_20.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount21 = rg17_21.getChildCount();
                            for (int i = 0; i < childcount21; i++) {
                                RadioButton v = (RadioButton) rg17_21.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount22 = rg17_22.getChildCount();
                            for (int i = 0; i < childcount22; i++) {
                                RadioButton v = (RadioButton) rg17_22.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount23 = rg17_23.getChildCount();
                            for (int i = 0; i < childcount23; i++) {
                                RadioButton v = (RadioButton) rg17_23.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount24 = rg17_24.getChildCount();
                            for (int i = 0; i < childcount24; i++) {
                                RadioButton v = (RadioButton) rg17_24.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount25 = rg17_25.getChildCount();
                            for (int i = 0; i < childcount25; i++) {
                                RadioButton v = (RadioButton) rg17_25.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount26 = rg17_26.getChildCount();
                            for (int i = 0; i < childcount26; i++) {
                                RadioButton v = (RadioButton) rg17_26.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount27 = rg17_27.getChildCount();
                            for (int i = 0; i < childcount27; i++) {
                                RadioButton v = (RadioButton) rg17_27.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount28 = rg17_28.getChildCount();
                            for (int i = 0; i < childcount28; i++) {
                                RadioButton v = (RadioButton) rg17_28.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount29 = rg17_29.getChildCount();
                            for (int i = 0; i < childcount29; i++) {
                                RadioButton v = (RadioButton) rg17_29.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                            int childcount30 = rg17_30.getChildCount();
                            for (int i = 0; i < childcount30; i++) {
                                RadioButton v = (RadioButton) rg17_30.getChildAt(i);
                                v.setTextColor(Color.parseColor("#ce161d"));
                            }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
                        } catch (Exception e) {

                            // Shown on any exception in counting or recolouring; the score dialog
                            // below still appears with whatever count had reached.
                            Toast.makeText(Exam17.this, "Faild", Toast.LENGTH_LONG).show();
                        }

                        // Exam17.this is needed because inside the anonymous CountDownTimer a bare
                        // this would refer to the timer, which is not a Context.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam17.this);



                        // The title joins the fixed Arabic text, the score and " / 30 "; with a
                        // count of 27 it ends in "27 / 30 ".
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

                        LayoutInflater factory = LayoutInflater.from(Exam17.this);
                        // 25 is the pass line: 25 to 30 shows z_smile, and anything below, e.g.
                        // 24, shows z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);

                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);

                            alertDialog.setView(v);
                        }


                        alertDialog
                                .setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        // The timer can end after finish() has been called but before onDestroy
                        // cancels it, so the dialog is only shown while the activity is not
                        // finishing.
                        if(!isFinishing()){
                            alertDialog.show();
                        }


                        //Calculate the result End


                    }
                }.start();
            } catch (Exception e) {
                // Only exceptions raised while constructing or starting the timer land here;
                // exceptions inside onTick or onFinish happen later, on the main looper, outside
                // this try.
                Toast.makeText(this, "Xcount faild", Toast.LENGTH_LONG).show();

            }
        }
        // Cancelling means onFinish will not run for this timer, which is what keeps the result
        // button and the timer from both grading one attempt.
        if (t == -1) {
            // x must already hold a timer; start30(1) in onCreate assigns it before either grading
            // path can reach this branch.
            x.cancel();
            Time.setText(finished);

        }
    }

    /**
     * The method takes a single View and returns void, the signature Android requires for a
     * handler named in a layout's onClick attribute. It repeats the timer's grading steps, but
     * here the timer is still running and must be stopped first.
     */
    public void PrivateExamResult1Btn(View view) {
        // Disabling the button first means a second tap cannot run this handler again and add
        // another round of points to count.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);

        // Stops the countdown so its onFinish never runs and grades this attempt a second time; it
        // also sets the finished text on the timer label, which this handler does not write
        // itself.
        Exam17.this.start30(-1);
        //scrollview top start
        scrollView.scrollTo(0, scrollView.getTop());
        //scrollview top end
        //Calculate the result Start

        radioButtonT1 = (RadioButton) findViewById(R.id.pri_ex_17_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.pri_ex_17_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.pri_ex_17_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.pri_ex_17_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.pri_ex_17_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.pri_ex_17_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.pri_ex_17_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.pri_ex_17_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.pri_ex_17_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.pri_ex_17_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.pri_ex_17_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.pri_ex_17_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.pri_ex_17_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.pri_ex_17_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.pri_ex_17_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.pri_ex_17_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.pri_ex_17_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.pri_ex_17_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.pri_ex_17_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.pri_ex_17_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.pri_ex_17_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.pri_ex_17_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.pri_ex_17_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.pri_ex_17_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.pri_ex_17_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.pri_ex_17_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.pri_ex_17_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.pri_ex_17_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.pri_ex_17_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.pri_ex_17_30);
        // As in the timer path, any exception stops counting and recolouring partway, shows a
        // toast, and the dialog still reports the count reached so far.
        try {


            // Same scoring as the timer path: one point per checked scoring option, nothing for an
            // empty or different choice, so count rises by at most 30 here.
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


            // Options are painted #ce161d first, then the scoring option #01ab3a; reversing the
            // two steps would leave every option in the first colour.
            int childcount1 = rg17_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton v = (RadioButton) rg17_1.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rg17_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton v = (RadioButton) rg17_2.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));
            int childcount3 = rg17_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton v = (RadioButton) rg17_3.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rg17_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton v = (RadioButton) rg17_4.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rg17_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton v = (RadioButton) rg17_5.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rg17_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton v = (RadioButton) rg17_6.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rg17_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton v = (RadioButton) rg17_7.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            // Question 8 again colours a fixed four children; a shorter group yields a null child
            // and ends recolouring through the catch.
            for (int i = 0; i < 4; i++) {
                RadioButton v = (RadioButton) rg17_8.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9 = rg17_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton v = (RadioButton) rg17_9.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            int childcount10 = rg17_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton v = (RadioButton) rg17_10.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rg17_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton v = (RadioButton) rg17_11.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rg17_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton v = (RadioButton) rg17_12.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rg17_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton v = (RadioButton) rg17_13.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rg17_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton v = (RadioButton) rg17_14.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rg17_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton v = (RadioButton) rg17_15.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rg17_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton v = (RadioButton) rg17_16.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rg17_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton v = (RadioButton) rg17_17.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // Question 18 is likewise limited to four children rather than getChildCount().
            for (int i = 0; i < 4; i++) {
                RadioButton v = (RadioButton) rg17_18.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rg17_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton v = (RadioButton) rg17_19.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rg17_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton v = (RadioButton) rg17_20.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21 = rg17_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton v = (RadioButton) rg17_21.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rg17_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton v = (RadioButton) rg17_22.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rg17_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton v = (RadioButton) rg17_23.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));
            int childcount24 = rg17_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton v = (RadioButton) rg17_24.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
            int childcount25 = rg17_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton v = (RadioButton) rg17_25.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rg17_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton v = (RadioButton) rg17_26.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rg17_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton v = (RadioButton) rg17_27.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rg17_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton v = (RadioButton) rg17_28.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rg17_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton v = (RadioButton) rg17_29.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rg17_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton v = (RadioButton) rg17_30.getChildAt(i);
                v.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {

            // Any failure in counting or recolouring ends here; the dialog below is still built
            // from the partial count.
            Toast.makeText(this, "Faild", Toast.LENGTH_LONG).show();
        }


        // Inside this activity method this is the activity, unlike in the timer callback, which
        // has to name Exam17.this.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


        // Same title as the timer path, e.g. a count of 30 ends the title in "30 / 30 ".
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

        LayoutInflater factory = LayoutInflater.from(this);
        // The same threshold as the timer path: at least 25 shows z_smile, otherwise z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);

            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);

            alertDialog.setView(v);
        }


        alertDialog
                .setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // Shows the score only while the activity is not finishing.
        if(!isFinishing()){
            alertDialog.show();
        }
        //Calculate the result End
    }

    /**
     * Uses the one-View, void signature that layout onClick attributes require. It starts a fresh
     * instance with its own 40-minute timer and a score of 0; this instance is not finished here,
     * so it remains beneath the new one with its graded answers.
     */
    public void RetakeButtonPri_1(View view) {
        // An explicit Intent naming this same class opens a new Exam17 instance.
        Intent retake = new Intent(this,Exam17.class);
        startActivity(retake);

    }

    /**
     * Stops the pieces that would otherwise keep touching this screen after it is gone: the
     * polling loop, any Runnables it has already posted, the countdown and the banner, before
     * calling the superclass.
     */
    @Override
    public void onDestroy() {

        // Ends the polling loop at its next check; a thread that is mid-sleep runs out its five
        // seconds before it reads the flag.
        isRunning=false;
        // A null token removes every callback and message queued on mHandler, so visibility
        // changes already posted by the polling thread do not run after this point.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling stops a running countdown from calling onTick or onFinish on a destroyed
        // screen; x is always set by this point because onCreate created it.
        x.cancel();
        // Releases the banner as the last step of its lifecycle, after the pause and resume calls
        // forwarded from onPause and onResume.
        adView.destroy();
        super.onDestroy();
        Runtime.getRuntime().gc();

        // The same clearing runs again when the activity is destroyed; the gc call before it is
        // only a hint to the runtime.
        try {
            clearApplicationData();
        }
        catch (Exception e){
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * super.onStart() runs first, then the cache is emptied; this happens before onResume each
     * time the activity starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Runtime.getRuntime().gc();
        // This runs on every start, so the cache directory is emptied each time the screen becomes
        // visible again, not only on first launch. A failure only shows a toast and does not stop
        // the activity.
        try {
            clearApplicationData();
        }
        catch (Exception e){
            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    // deletes everything in the app's cache directory except "lib"
    public void clearApplicationData() {
        // Everything in the cache directory except "lib" is removed. Preferences, databases and
        // files the app has written sit beside the cache, so they survive a start or a destroy of
        // this screen. If list() returns null, the loop throws and the caller shows its toast.
        File cache = getCacheDir();
        // appDir is the same File as cache; nothing in the method changes either.
        File appDir = cache;
        // When the cache directory does not exist, nothing is listed or deleted and the method
        // returns quietly.
        if(appDir.exists()){
            // list() gives names only, not paths, so each entry is rebuilt below as a File inside
            // appDir.
            String[] children = appDir.list();
            for(String s : children){
                // Only a top-level entry named exactly "lib" is kept; deeper entries with that
                // name are deleted along with their parent.
                if(!s.equals("lib")){
                    deleteDir(new File(appDir, s));
                    // deleteDir's result is ignored, so this line is logged for every entry it
                    // attempts, whether or not the deletion worked.
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s +" DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes a file, or a directory tree depth-first, and returns whether everything was removed.
     * A directory can be deleted only once empty, so its children go first: for cache/a holding
     * b.txt, b.txt is deleted, then a. Deletion stops at the first child that cannot be deleted,
     * and false is returned with the remaining entries and the directory left in place.
     */
    public static boolean deleteDir(File dir) {
        // A plain file skips the loop and goes straight to delete() below.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Recursion handles subdirectories of any depth before their parent is deleted.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a directory this succeeds only after every child has been removed above; for a plain
        // file it is the only step.
        return dir.delete();
    }

}
