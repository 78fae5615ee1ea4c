/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the thirty answer groups,
 * starts a 40-minute countdown through start30(1), and launches a background loop that every five
 * seconds swaps the ad banner for a text view whenever the device has no network. Scoring runs
 * along one of two paths: the timer's onFinish or the result button handler PrivateExamResult1Btn.
 * Each path counts the checked answer buttons treated as correct into the shared field count,
 * colors the options, and shows a dialog with count out of 30. Each path also disables the result
 * button and cancels the timer through start30(-1), so the other path does not score again; back
 * and home input ask for confirmation before finishing, and the app's cache directory is emptied
 * on every start and on destroy.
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
 * Keeps its view references and exam state in instance fields used by UI-thread callbacks. The
 * background thread touches only isRunning and mHandler directly, and routes every view change
 * through mHandler.
 */
public class Exam2 extends AppCompatActivity {

    /**
     * Time shows the countdown and later the finished text. r_time is hidden once the exam ends by
     * either path. tv2 is the text view shown in place of the ad banner while the device is
     * offline.
     */
    TextView Time,r_time,tv2;
    /**
     * Holds the countdown created by start30(1). start30(-1) and onDestroy cancel it through this
     * reference, so it must already be set when either of them runs.
     */
    CountDownTimer x;
    Button result,renew;
    /**
     * count gains one per correct answer during scoring. As an instance field it starts at 0 for
     * each new Exam2, and a retake through RetakeButtonPri_2 relies on that, because it opens a
     * new instance rather than resetting this one.
     */
    int count,Exam_Marks;
    AdView adView;

    /**
     * The strings read in onCreate come from string resources. finished, exam_finished and
     * alert_done are the ones shown later by the timer, the result paths and the result dialog.
     */
    String finished,exam_finished,alert_done,exit,exam_f;

    ScrollView scrollView;
    /**
     * Holds one RadioGroup per question, 1 to 30. The marking steps walk each group's children and
     * cast them to RadioButton, so every group is expected to hold only radio buttons. Question 18
     * is marked through explicit buttons instead of through its group.
     */
    RadioGroup rg2_1, rg2_2,rg2_3,rg2_4,rg2_5,rg2_6,rg2_7,rg2_8,rg2_9,rg2_10,rg2_11,rg2_12,rg2_13,rg2_14,rg2_15,rg2_16,rg2_17,rg2_18,rg2_19,rg2_20,rg2_21,rg2_22,rg2_23,rg2_24,rg2_25,rg2_26,rg2_27,rg2_28,rg2_29,rg2_30;
    /**
     * radioButtonT1 to radioButtonT30 are the options the scoring treats as correct, one per
     * question. T18_1 to T18_3 are the other three options of question 18. All of these are bound
     * only when scoring runs, not in onCreate.
     */
    RadioButton  radioButtonT1,radioButtonT2,radioButtonT3,radioButtonT4,radioButtonT5,radioButtonT6,radioButtonT7,radioButtonT8,radioButtonT9,radioButtonT10,radioButtonT11,radioButtonT12,radioButtonT13,radioButtonT14,radioButtonT15,radioButtonT16,radioButtonT17,radioButtonT18,radioButtonT18_1,radioButtonT18_2,radioButtonT18_3,radioButtonT19,radioButtonT20,radioButtonT21,radioButtonT22,radioButtonT23,radioButtonT24,radioButtonT25,radioButtonT26,radioButtonT27,radioButtonT28,radioButtonT29,radioButtonT30;
    int state = 0;

    /**
     * Sets the layout before any findViewById call. It also keeps the screen awake while this
     * window is visible, and replaces the action bar content with a custom view while still
     * showing the up arrow. A press on that arrow arrives in onOptionsItemSelected as
     * android.R.id.home.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_ex_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_2);
        ActionBar actionBar = getSupportActionBar();
        // Enabling the home button and up display is what makes the arrow appear and deliver its
        // press, even though the title area is replaced by the custom view set above.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // These are the countdown text and the result and retake buttons; both scoring paths
        // change all three.
        Time= (TextView) findViewById(R.id.countDown2);
        result= (Button) findViewById(R.id.resultButtonPri_2);
        renew= (Button) findViewById(R.id.retakeButtonPri_2);

        // Resolved once here. finished replaces the countdown text whenever the timer stops,
        // either by running out or by being cancelled.
        finished= this.getResources().getString(R.string.time_finished) ;
        alert_done= this.getResources().getString(R.string.alert_done) ;
        exam_finished= this.getResources().getString(R.string.exam_finished) ;
        exit= this.getResources().getString(R.string.exit_exam) ;

        r_time= (TextView) findViewById(R.id.r_time_tv2);
        // The thirty answer groups are bound now because the marking loops read their children
        // later. Their checked state is not looked at until scoring.
        rg2_1 = (RadioGroup) findViewById(R.id.rg2_1);
        rg2_2 = (RadioGroup) findViewById(R.id.rg2_2);
        rg2_3 = (RadioGroup) findViewById(R.id.rg2_3);
        rg2_4 = (RadioGroup) findViewById(R.id.rg2_4);
        rg2_5 = (RadioGroup) findViewById(R.id.rg2_5);
        rg2_6 = (RadioGroup) findViewById(R.id.rg2_6);
        rg2_7 = (RadioGroup) findViewById(R.id.rg2_7);
        rg2_8 = (RadioGroup) findViewById(R.id.rg2_8);
        rg2_9 = (RadioGroup) findViewById(R.id.rg2_9);
        rg2_10= (RadioGroup) findViewById(R.id.rg2_10);
        rg2_11= (RadioGroup) findViewById(R.id.rg2_11);
        rg2_12= (RadioGroup) findViewById(R.id.rg2_12);
        rg2_13= (RadioGroup) findViewById(R.id.rg2_13);
        rg2_14= (RadioGroup) findViewById(R.id.rg2_14);
        rg2_15= (RadioGroup) findViewById(R.id.rg2_15);
        rg2_16= (RadioGroup) findViewById(R.id.rg2_16);
        rg2_17= (RadioGroup) findViewById(R.id.rg2_17);
        rg2_18= (RadioGroup) findViewById(R.id.rg2_18);
        rg2_19= (RadioGroup) findViewById(R.id.rg2_19);
        rg2_20= (RadioGroup) findViewById(R.id.rg2_20);
        rg2_21= (RadioGroup) findViewById(R.id.rg2_21);
        rg2_22= (RadioGroup) findViewById(R.id.rg2_22);
        rg2_23= (RadioGroup) findViewById(R.id.rg2_23);
        rg2_24= (RadioGroup) findViewById(R.id.rg2_24);
        rg2_25= (RadioGroup) findViewById(R.id.rg2_25);
        rg2_26= (RadioGroup) findViewById(R.id.rg2_26);
        rg2_27= (RadioGroup) findViewById(R.id.rg2_27);
        rg2_28= (RadioGroup) findViewById(R.id.rg2_28);
        rg2_29= (RadioGroup) findViewById(R.id.rg2_29);
        rg2_30= (RadioGroup) findViewById(R.id.rg2_30);

        // Starts the 40-minute countdown immediately. onFinish runs on this thread only after
        // onCreate has returned, so scrollView, which is bound a few lines below, is set by the
        // time the timer can reach zero.
        start30(1);

        // Initializes the ads SDK before the banner below is found and given its request.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        // tv2, scrollView and adView must all be bound before the polling thread starts, because
        // every update it posts changes all three.
        tv2= (TextView) findViewById(R.id.text_pri_2);
        scrollView= (ScrollView) findViewById(R.id.scroll_pri_2);
        adView = (AdView) findViewById(R.id.pri_2_ad);
        // Loads one ad request into the banner. Whether the banner is actually visible is decided
        // separately by the connectivity loop below.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
        adView.loadAd(adRequest);

        // Background loop that sleeps five seconds and then posts a UI update to mHandler,
        // repeating while isRunning is true. The sleep comes first, so for the first five seconds
        // the layout's own visibility settings stay in effect. mHandler and isRunning are field
        // initializers, which run when the object is constructed, before onCreate, so both exist
        // when this thread starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning) {
                    try {
                        // An interrupt or any other exception inside the try is swallowed and the
                        // loop continues. Only isRunning becoming false ends the loop, and it
                        // exits only after the current five-second sleep has finished.
                        Thread.sleep(5000);
                        // View changes must happen on the UI thread, so the work is posted to
                        // mHandler instead of being done on this background thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The offline branch hides the banner, shows tv2 and sets a 55 dp
                                // bottom padding. The online branch does the reverse with a 100 dp
                                // bottom padding. Both branches keep 28 dp at the top, and both
                                // reapply their state on every five-second pass even when nothing
                                // has changed.
                                if(isOnline() == false){
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // Converts dp to pixels and rounds to the nearest pixel. At
                                    // density 2.0, 55 dp gives (int)(110 + 0.5) = 110 px and 28 dp
                                    // gives (int)(56 + 0.5) = 56 px. At density 1.5, 55 dp gives
                                    // (int)(82.5 + 0.5) = 83 px.
                                    int paddingBottom = (int) (55 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding(0,paddingTop,0,paddingBottom);
                                }else{
                                    final float scale = getResources().getDisplayMetrics().density;
                                    // At density 2.0 the online bottom padding is (int)(200 + 0.5)
                                    // = 200 px, against 110 px in the offline branch.
                                    int paddingBottom = (int) (100 * scale + 0.5f);
                                    int paddingTop = (int) (28 * scale + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding(0,paddingTop,0,paddingBottom);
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
     * Created during construction on the main thread, so it is tied to the main looper and its
     * posted runnables run where views may be changed. onDestroy removes anything still queued on
     * it.
     */
    Handler mHandler = new Handler();
    /**
     * Declared volatile so that the false written by onDestroy on the main thread is seen by the
     * polling thread's while check.
     */
    volatile boolean isRunning = true;


    /**
     * Pauses the banner before the activity pauses, and resumes it only after super.onResume, so
     * the ad is active only while the screen is in the foreground.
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
     * Returns true only when an active network exists and reports itself connected or connecting.
     * With no active network, getActiveNetworkInfo yields null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Handles the action bar up arrow by asking for confirmation instead of leaving straight away.
     * Every other item is passed to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case android.R.id.home:
                // The dialog body comes from the z_exit_exam layout. The neutral button only
                // cancels the dialog, leaving the exam and its timer running. The positive button
                // finishes this activity, and its onDestroy then stops the timer and the polling
                // thread.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam2.this);
                LayoutInflater inflater = LayoutInflater.from(Exam2.this);
                View v = inflater.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam2.this.finish();
                    }
                });
                // The dialog is skipped when the activity is already finishing, so no dialog is
                // attached to a window that is going away.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true marks the up press as handled, so the default navigation does not
                // also close the screen.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the same confirmation as the up arrow and onKeyDown. super.onBackPressed is never
     * called, so a back action on its own cannot close the exam; only the dialog's positive button
     * does.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam2.this);
        LayoutInflater inflater = LayoutInflater.from(Exam2.this);
        View v = inflater.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                Exam2.this.finish();
            }
        });
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Intercepts the back key at key-down and shows the exit confirmation. Returning true consumes
     * the event, so the superclass's back handling does not see it. Any other key falls through to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam2.this);
                LayoutInflater inflater = LayoutInflater.from(Exam2.this);
                View v = inflater.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        Exam2.this.finish();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }

        return super.onKeyDown(keycode, e);
    }

    /**
     * When t is 1, this creates and starts a new 40-minute countdown stored in x. When t is -1, it
     * cancels x and shows the finished text. Any other value does nothing. The -1 branch
     * dereferences x, so it depends on an earlier start30(1).
     */
    public void start30(final int t) {
        if(t==1){
            try {
                // The total is 40 * 60000 = 2,400,000 ms, with a tick every 1000 ms. The timer is
                // created on the main thread, so onTick and onFinish run there and can change
                // views directly.
                x = new CountDownTimer(40 * 60000, 1000)
                {
                    public void onTick(long millisUntilFinished) {
                        // Formats the remaining time as MM:SS by removing whole hours from the
                        // minutes and whole minutes from the seconds. For example, 2,399,000 ms
                        // gives 39 minutes minus 0 hours' worth = 39, and 2399 seconds minus 39 *
                        // 60 = 59, shown as 39:59. Hours are dropped, which cannot matter because
                        // the total never exceeds 40 minutes.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Time.setText(hms);//set text
                    }
                    // Runs when the countdown reaches zero without being cancelled. It locks the
                    // result button, shows the retake button, and then counts, marks and reports
                    // the answers in the same way as PrivateExamResult1Btn.
                    public void onFinish() {

                        Time.setText(finished);
                        r_time.setVisibility(View.GONE);
                        result.setEnabled(false);
                        result.setClickable(false);
                        // Disabling the result button here keeps PrivateExamResult1Btn from
                        // scoring a second time after the timer has already scored.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Scrolls to y = scrollView.getTop(), which is the scroll view's top
                        // offset inside its parent. For example, this is 0 when the scroll view
                        // starts at its parent's top edge.
                        scrollView.scrollTo(0, scrollView.getTop());
                        renew.setVisibility(View.VISIBLE);
                        // Cancels x, which has already finished at this point, and writes the
                        // finished text to Time again.
                        start30(-1);

                        // The answer buttons are looked up only now, at scoring time. Each of the
                        // thirty is the option counted as correct for its question.
                        radioButtonT1 =(RadioButton) findViewById(R.id.pri_ex_2_1);
                        radioButtonT2 =(RadioButton) findViewById(R.id.pri_ex_2_2);
                        radioButtonT3 =(RadioButton) findViewById(R.id.pri_ex_2_3);
                        radioButtonT4 =(RadioButton) findViewById(R.id.pri_ex_2_4);
                        radioButtonT5 =(RadioButton) findViewById(R.id.pri_ex_2_5);
                        radioButtonT6 =(RadioButton) findViewById(R.id.pri_ex_2_6);
                        radioButtonT7 =(RadioButton) findViewById(R.id.pri_ex_2_7);
                        radioButtonT8 =(RadioButton) findViewById(R.id.pri_ex_2_8);
                        radioButtonT9 =(RadioButton) findViewById(R.id.pri_ex_2_9);
                        radioButtonT10 =(RadioButton) findViewById(R.id.pri_ex_2_10);
                        radioButtonT11 =(RadioButton) findViewById(R.id.pri_ex_2_11);
                        radioButtonT12 =(RadioButton) findViewById(R.id.pri_ex_2_12);
                        radioButtonT13 =(RadioButton) findViewById(R.id.pri_ex_2_13);
                        radioButtonT14 =(RadioButton) findViewById(R.id.pri_ex_2_14);
                        radioButtonT15 =(RadioButton) findViewById(R.id.pri_ex_2_15);
                        radioButtonT16 =(RadioButton) findViewById(R.id.pri_ex_2_16);
                        radioButtonT17 =(RadioButton) findViewById(R.id.pri_ex_2_17);
                        radioButtonT18 =(RadioButton) findViewById(R.id.pri_ex_2_18);
                        radioButtonT18_1 =(RadioButton) findViewById(R.id.rg2_18_1);
                        radioButtonT18_2 =(RadioButton) findViewById(R.id.rg2_18_2);
                        radioButtonT18_3 =(RadioButton) findViewById(R.id.rg2_18_3);
                        radioButtonT19 =(RadioButton) findViewById(R.id.pri_ex_2_19);
                        radioButtonT20 =(RadioButton) findViewById(R.id.pri_ex_2_20);
                        radioButtonT21 =(RadioButton) findViewById(R.id.pri_ex_2_21);
                        radioButtonT22 =(RadioButton) findViewById(R.id.pri_ex_2_22);
                        radioButtonT23 =(RadioButton) findViewById(R.id.pri_ex_2_23);
                        radioButtonT24 =(RadioButton) findViewById(R.id.pri_ex_2_24);
                        radioButtonT25 =(RadioButton) findViewById(R.id.pri_ex_2_25);
                        radioButtonT26 =(RadioButton) findViewById(R.id.pri_ex_2_26);
                        radioButtonT27 =(RadioButton) findViewById(R.id.pri_ex_2_27);
                        radioButtonT28 =(RadioButton) findViewById(R.id.pri_ex_2_28);
                        radioButtonT29 =(RadioButton) findViewById(R.id.pri_ex_2_29);
                        radioButtonT30 =(RadioButton) findViewById(R.id.pri_ex_2_30);


                        // Each checked correct option adds one point, so on a fresh instance count
                        // ends between 0 and 30. Unanswered questions and wrong choices add
                        // nothing. If any lookup returned null, the call here would throw and jump
                        // to the catch, leaving count at whatever it had reached.
                        try {
                            if(radioButtonT1.isChecked()){
                                count++;
                            }
                            if(radioButtonT2.isChecked()){
                                count++;
                            }
                            if(radioButtonT3.isChecked()){
                                count++;
                            }
                            if(radioButtonT4.isChecked()){
                                count++;
                            }
                            if(radioButtonT5.isChecked()){
                                count++;
                            }
                            if(radioButtonT6.isChecked()){
                                count++;
                            }
                            if(radioButtonT7.isChecked()){
                                count++;
                            }
                            if(radioButtonT8.isChecked()){
                                count++;
                            }
                            if(radioButtonT9.isChecked()){
                                count++;
                            }
                            if(radioButtonT10.isChecked()){
                                count++;
                            }
                            if(radioButtonT11.isChecked()){
                                count++;
                            }
                            if(radioButtonT12.isChecked()){
                                count++;
                            }
                            if(radioButtonT13.isChecked()){
                                count++;
                            }
                            if(radioButtonT14.isChecked()){
                                count++;
                            }
                            if(radioButtonT15.isChecked()){
                                count++;
                            }
                            if(radioButtonT16.isChecked()){
                                count++;
                            }
                            if(radioButtonT17.isChecked()){
                                count++;
                            }
                            if(radioButtonT18.isChecked()){
                                count++;
                            }
                            if(radioButtonT19.isChecked()){
                                count++;
                            }
                            if(radioButtonT20.isChecked()){
                                count++;
                            }
                            if(radioButtonT21.isChecked()){
                                count++;
                            }
                            if(radioButtonT22.isChecked()){
                                count++;
                            }
                            if(radioButtonT23.isChecked()){
                                count++;
                            }
                            if(radioButtonT24.isChecked()){
                                count++;
                            }
                            if(radioButtonT25.isChecked()){
                                count++;
                            }
                            if(radioButtonT26.isChecked()){
                                count++;
                            }
                            if(radioButtonT27.isChecked()){
                                count++;
                            }
                            if(radioButtonT28.isChecked()){
                                count++;
                            }
                            if(radioButtonT29.isChecked()){
                                count++;
                            }
                            if(radioButtonT30.isChecked()){
                                count++;
                            }
                            /*----------- START Q1*/
                        int childcount1 = rg2_1.getChildCount();
                        // This is the marking pattern used for most questions. Every child of the
                        // group gets text color #ce161d, and then the correct option is
                        // overwritten with #01ab3a, so the correct choice ends up with the second
                        // color whether or not it was picked. Each child is cast to RadioButton,
                        // so a child of any other type would throw into the catch.
                        for (int i = 0; i < childcount1; i++) {
                            RadioButton button = (RadioButton) rg2_1.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q2*/
                        int childcount2 = rg2_2.getChildCount();
                        for (int i = 0; i < childcount2; i++) {
                            RadioButton button = (RadioButton) rg2_2.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q3*/
                        int childcount3 = rg2_3.getChildCount();
                        for (int i = 0; i < childcount3; i++) {
                            RadioButton button = (RadioButton) rg2_3.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q4*/
                        int childcount4 = rg2_4.getChildCount();
                        for (int i = 0; i < childcount4; i++) {
                            RadioButton button = (RadioButton) rg2_4.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q5*/
                        int childcount5 = rg2_5.getChildCount();
                        for (int i = 0; i < childcount5; i++) {
                            RadioButton button = (RadioButton) rg2_5.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q6*/
                        int childcount6 = rg2_6.getChildCount();
                        for (int i = 0; i < childcount6; i++) {
                            RadioButton button = (RadioButton) rg2_6.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                            // Question 6 also sets a background, but only on the child at index 1.
                            // It marks the correct option by a #01ab3a background rather than by
                            // text color, so that option's text keeps the #ce161d set in the loop.
                            if(i==1)
                                button.setBackgroundColor(Color.parseColor("#ce161d"));

                        }
                            radioButtonT6.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q7*/
                        int childcount7 = rg2_7.getChildCount();
                        // Question 7 is marked by background. Every option gets a #ce161d
                        // background, and then the correct one gets #01ab3a text and a #ffffff
                        // background that replaces the one set in the loop.
                        for (int i = 0; i < childcount7; i++) {
                            RadioButton button = (RadioButton) rg2_7.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT7.setBackgroundColor(Color.parseColor("#ffffff"));

                            /*----------- START Q8*/
                        for (int i = 0; i < 4; i++) {
                            // Question 8 walks a fixed four children instead of using
                            // getChildCount. If the group has fewer than four children, getChildAt
                            // returns null and the call below throws, which the catch turns into a
                            // toast and which skips all later marking. Any children beyond the
                            // fourth keep their color.
                            RadioButton button = (RadioButton) rg2_8.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                        radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q9*/
                        int childcount9 = rg2_9.getChildCount();
                        for (int i = 0; i < childcount9; i++) {
                            RadioButton button = (RadioButton) rg2_9.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q10*/
                        int childcount10 = rg2_10.getChildCount();
                        for (int i = 0; i < childcount10; i++) {
                            RadioButton button = (RadioButton) rg2_10.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q11*/
                        int childcount11 = rg2_11.getChildCount();
                        for (int i = 0; i < childcount11; i++) {
                            RadioButton button = (RadioButton) rg2_11.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q12*/
                        int childcount12 = rg2_12.getChildCount();
                        for (int i = 0; i < childcount12; i++) {
                            RadioButton button = (RadioButton) rg2_12.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q13*/
                        int childcount13 = rg2_13.getChildCount();
                        for (int i = 0; i < childcount13; i++) {
                            RadioButton button = (RadioButton) rg2_13.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q14*/
                        int childcount14 = rg2_14.getChildCount();
                        for (int i = 0; i < childcount14; i++) {
                            RadioButton button = (RadioButton) rg2_14.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q15*/
                        int childcount15 = rg2_15.getChildCount();
                        for (int i = 0; i < childcount15; i++) {
                            RadioButton button = (RadioButton) rg2_15.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q16*/
                        int childcount16 = rg2_16.getChildCount();
                        for (int i = 0; i < childcount16; i++) {
                            RadioButton button = (RadioButton) rg2_16.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q17*/
                        int childcount17 = rg2_17.getChildCount();
                        for (int i = 0; i < childcount17; i++) {
                            RadioButton button = (RadioButton) rg2_17.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q18*/
                            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                            // The three other options of question 18 are colored through their own
                            // ids rather than by walking rg2_18. The correct option was set to
                            // #01ab3a on the line just above.
                            radioButtonT18_1.setTextColor(Color.parseColor("#ce161d"));
                            radioButtonT18_2.setTextColor(Color.parseColor("#ce161d"));
                            radioButtonT18_3.setTextColor(Color.parseColor("#ce161d"));

                            /*----------- START Q19*/
                        int childcount19 = rg2_19.getChildCount();
                        for (int i = 0; i < childcount19; i++) {
                            RadioButton button = (RadioButton) rg2_19.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q20*/
                        int childcount20 = rg2_20.getChildCount();
                        for (int i = 0; i < childcount20; i++) {
                            RadioButton button = (RadioButton) rg2_20.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q21*/
                        int childcount21 = rg2_21.getChildCount();
                        // Question 21 uses the same background marking as question 7: a #ce161d
                        // background for all options, then #01ab3a text and a #ffffff background
                        // on the correct one.
                        for (int i = 0; i < childcount21; i++) {
                            RadioButton button = (RadioButton) rg2_21.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                            radioButtonT21.setBackgroundColor(Color.parseColor("#ffffff"));

                            /*----------- START Q22*/
                        int childcount22 = rg2_22.getChildCount();
                        for (int i = 0; i < childcount22; i++) {
                            RadioButton button = (RadioButton) rg2_22.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q23*/
                        int childcount23 = rg2_23.getChildCount();
                        for (int i = 0; i < childcount23; i++) {
                            RadioButton button = (RadioButton) rg2_23.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q24*/
                        int childcount24 = rg2_24.getChildCount();
                        for (int i = 0; i < childcount24; i++) {
                            RadioButton button = (RadioButton) rg2_24.getChildAt(i);
                            // Questions 24 and 26 are marked by background only. All options get
                            // #ce161d and the correct one gets #01ab3a; their text colors are left
                            // untouched.
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT24.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q25*/
                        int childcount25 = rg2_25.getChildCount();
                        for (int i = 0; i < childcount25; i++) {
                            RadioButton button = (RadioButton) rg2_25.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q26*/
                        int childcount26 = rg2_26.getChildCount();
                        for (int i = 0; i < childcount26; i++) {
                            RadioButton button = (RadioButton) rg2_26.getChildAt(i);
                            button.setBackgroundColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT26.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q27*/
                        int childcount27 = rg2_27.getChildCount();
                        for (int i = 0; i < childcount27; i++) {
                            RadioButton button = (RadioButton) rg2_27.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q28*/
                        int childcount28 = rg2_28.getChildCount();
                        for (int i = 0; i < childcount28; i++) {
                            RadioButton button = (RadioButton) rg2_28.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q29*/
                        int childcount29 = rg2_29.getChildCount();
                        for (int i = 0; i < childcount29; i++) {
                            RadioButton button = (RadioButton) rg2_29.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q30*/
                        int childcount30 = rg2_30.getChildCount();
                        for (int i = 0; i < childcount30; i++) {
                            RadioButton button = (RadioButton) rg2_30.getChildAt(i);
                            button.setTextColor(Color.parseColor("#ce161d"));
                        }
                            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

                        }catch (Exception ex){
                            // Any exception during counting or marking lands here and shows a
                            // short notice. The result dialog below is still built and shown with
                            // whatever count had reached.
                            Toast.makeText(Exam2.this,"Faild",Toast.LENGTH_LONG).show();
                        }
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam2.this);
                        // The title shows count over the fixed total of 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
                        LayoutInflater factory = LayoutInflater.from(Exam2.this);

                        // A threshold of 25 picks the dialog body. A score of 25/30 or more
                        // inflates z_smile, and 24/30 or less inflates z_faile.
                        if(count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        }else{
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }

                        // The neutral button has an empty listener, so a click simply closes the
                        // dialog. The exam screen stays open with its answers colored and the
                        // retake button visible.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The dialog is shown only if the activity is not already finishing when
                        // the countdown ends.
                        if(!isFinishing()){
                            alertDialog.show();
                        }

                    }
                }.start();

            }
            catch(Exception ex){
                // Catches failures while the countdown is being built or started. The exam screen
                // stays open without a running timer.
                Toast.makeText(Exam2.this,"Xcount faild",Toast.LENGTH_LONG).show();
            }

        }
        // This stop branch is used by both scoring paths. Cancelling keeps onTick from overwriting
        // Time after it shows the finished text, and keeps onFinish from running later.
        if(t==-1){
            x.cancel();
            Time.setText(finished);
        }
    }

    /**
     * Result button handler, taking the clicked View as layout onClick handlers do. It performs
     * the same steps as the timer's onFinish: lock the result button, show retake, cancel the
     * countdown, then count, mark and report.
     */
    public void PrivateExamResult1Btn(View view) {
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        renew.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0,scrollView.getTop());
        // Cancelling before scoring means the timer's onFinish never runs for this instance, so
        // only this path scores.
        start30(-1);

        // Makes the same lookups as in onFinish; both paths assign the same answer-button fields.
        radioButtonT1 =(RadioButton) findViewById(R.id.pri_ex_2_1);
        radioButtonT2 =(RadioButton) findViewById(R.id.pri_ex_2_2);
        radioButtonT3 =(RadioButton) findViewById(R.id.pri_ex_2_3);
        radioButtonT4 =(RadioButton) findViewById(R.id.pri_ex_2_4);
        radioButtonT5 =(RadioButton) findViewById(R.id.pri_ex_2_5);
        radioButtonT6 =(RadioButton) findViewById(R.id.pri_ex_2_6);
        radioButtonT7 =(RadioButton) findViewById(R.id.pri_ex_2_7);
        radioButtonT8 =(RadioButton) findViewById(R.id.pri_ex_2_8);
        radioButtonT9 =(RadioButton) findViewById(R.id.pri_ex_2_9);
        radioButtonT10 =(RadioButton) findViewById(R.id.pri_ex_2_10);
        radioButtonT11 =(RadioButton) findViewById(R.id.pri_ex_2_11);
        radioButtonT12 =(RadioButton) findViewById(R.id.pri_ex_2_12);
        radioButtonT13 =(RadioButton) findViewById(R.id.pri_ex_2_13);
        radioButtonT14 =(RadioButton) findViewById(R.id.pri_ex_2_14);
        radioButtonT15 =(RadioButton) findViewById(R.id.pri_ex_2_15);
        radioButtonT16 =(RadioButton) findViewById(R.id.pri_ex_2_16);
        radioButtonT17 =(RadioButton) findViewById(R.id.pri_ex_2_17);
        radioButtonT18 =(RadioButton) findViewById(R.id.pri_ex_2_18);
        radioButtonT18_1 =(RadioButton) findViewById(R.id.rg2_18_1);
        radioButtonT18_2 =(RadioButton) findViewById(R.id.rg2_18_2);
        radioButtonT18_3 =(RadioButton) findViewById(R.id.rg2_18_3);
        radioButtonT19 =(RadioButton) findViewById(R.id.pri_ex_2_19);
        radioButtonT20 =(RadioButton) findViewById(R.id.pri_ex_2_20);
        radioButtonT21 =(RadioButton) findViewById(R.id.pri_ex_2_21);
        radioButtonT22 =(RadioButton) findViewById(R.id.pri_ex_2_22);
        radioButtonT23 =(RadioButton) findViewById(R.id.pri_ex_2_23);
        radioButtonT24 =(RadioButton) findViewById(R.id.pri_ex_2_24);
        radioButtonT25 =(RadioButton) findViewById(R.id.pri_ex_2_25);
        radioButtonT26 =(RadioButton) findViewById(R.id.pri_ex_2_26);
        radioButtonT27 =(RadioButton) findViewById(R.id.pri_ex_2_27);
        radioButtonT28 =(RadioButton) findViewById(R.id.pri_ex_2_28);
        radioButtonT29 =(RadioButton) findViewById(R.id.pri_ex_2_29);
        radioButtonT30 =(RadioButton) findViewById(R.id.pri_ex_2_30);


        // Counts the same way as in onFinish, one point per checked correct option. A thrown
        // exception stops counting and jumps to the catch below.
        try {
            if(radioButtonT1.isChecked()){
                count++;
            }
            if(radioButtonT2.isChecked()){
                count++;
            }
            if(radioButtonT3.isChecked()){
                count++;
            }
            if(radioButtonT4.isChecked()){
                count++;
            }
            if(radioButtonT5.isChecked()){
                count++;
            }
            if(radioButtonT6.isChecked()){
                count++;
            }
            if(radioButtonT7.isChecked()){
                count++;
            }
            if(radioButtonT8.isChecked()){
                count++;
            }
            if(radioButtonT9.isChecked()){
                count++;
            }
            if(radioButtonT10.isChecked()){
                count++;
            }
            if(radioButtonT11.isChecked()){
                count++;
            }
            if(radioButtonT12.isChecked()){
                count++;
            }
            if(radioButtonT13.isChecked()){
                count++;
            }
            if(radioButtonT14.isChecked()){
                count++;
            }
            if(radioButtonT15.isChecked()){
                count++;
            }
            if(radioButtonT16.isChecked()){
                count++;
            }
            if(radioButtonT17.isChecked()){
                count++;
            }
            if(radioButtonT18.isChecked()){
                count++;
            }
            if(radioButtonT19.isChecked()){
                count++;
            }
            if(radioButtonT20.isChecked()){
                count++;
            }
            if(radioButtonT21.isChecked()){
                count++;
            }
            if(radioButtonT22.isChecked()){
                count++;
            }
            if(radioButtonT23.isChecked()){
                count++;
            }
            if(radioButtonT24.isChecked()){
                count++;
            }
            if(radioButtonT25.isChecked()){
                count++;
            }
            if(radioButtonT26.isChecked()){
                count++;
            }
            if(radioButtonT27.isChecked()){
                count++;
            }
            if(radioButtonT28.isChecked()){
                count++;
            }
            if(radioButtonT29.isChecked()){
                count++;
            }
            if(radioButtonT30.isChecked()){
                count++;
            }
                            /*----------- START Q1*/
            int childcount1 = rg2_1.getChildCount();
            // Question 1 sets #ce161d text on every child, then #01ab3a on the correct option.
            // Most of the following blocks repeat this pattern with their own group and button.
            for (int i = 0; i < childcount1; i++) {
                RadioButton button = (RadioButton) rg2_1.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q2*/
            int childcount2 = rg2_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton button = (RadioButton) rg2_2.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q3*/
            int childcount3 = rg2_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton button = (RadioButton) rg2_3.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q4*/
            int childcount4 = rg2_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton button = (RadioButton) rg2_4.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q5*/
            int childcount5 = rg2_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton button = (RadioButton) rg2_5.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q6*/
            int childcount6 = rg2_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton button = (RadioButton) rg2_6.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
                // As in the timer path, only child index 1 of question 6 gets a #ce161d
                // background, and the correct option is shown by its #01ab3a background.
                if(i==1)
                    button.setBackgroundColor(Color.parseColor("#ce161d"));

            }
            radioButtonT6.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q7*/
            int childcount7 = rg2_7.getChildCount();
            // Question 7 is marked by background, with the correct option reset to a #ffffff
            // background and given #01ab3a text.
            for (int i = 0; i < childcount7; i++) {
                RadioButton button = (RadioButton) rg2_7.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT7.setBackgroundColor(Color.parseColor("#ffffff"));

                            /*----------- START Q8*/
            for (int i = 0; i < 4; i++) {
                // This is the same fixed four-child walk as in the timer path. A shorter group
                // makes getChildAt return null, which throws into the catch below and stops the
                // marking there.
                RadioButton button = (RadioButton) rg2_8.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q9*/
            int childcount9 = rg2_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton button = (RadioButton) rg2_9.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q10*/
            int childcount10 = rg2_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton button = (RadioButton) rg2_10.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q11*/
            int childcount11 = rg2_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton button = (RadioButton) rg2_11.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q12*/
            int childcount12 = rg2_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton button = (RadioButton) rg2_12.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q13*/
            int childcount13 = rg2_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton button = (RadioButton) rg2_13.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q14*/
            int childcount14 = rg2_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton button = (RadioButton) rg2_14.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q15*/
            int childcount15 = rg2_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton button = (RadioButton) rg2_15.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q16*/
            int childcount16 = rg2_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton button = (RadioButton) rg2_16.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q17*/
            int childcount17 = rg2_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton button = (RadioButton) rg2_17.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                            /*----------- START Q18*/
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            // Question 18's other options are reached through their own ids, because rg2_18 is
            // never walked here either.
            radioButtonT18_1.setTextColor(Color.parseColor("#ce161d"));
            radioButtonT18_2.setTextColor(Color.parseColor("#ce161d"));
            radioButtonT18_3.setTextColor(Color.parseColor("#ce161d"));

                            /*----------- START Q19*/
            int childcount19 = rg2_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton button = (RadioButton) rg2_19.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q20*/
            int childcount20 = rg2_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton button = (RadioButton) rg2_20.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q21*/
            int childcount21 = rg2_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton button = (RadioButton) rg2_21.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            radioButtonT21.setBackgroundColor(Color.parseColor("#ffffff"));

                            /*----------- START Q22*/
            int childcount22 = rg2_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton button = (RadioButton) rg2_22.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q23*/
            int childcount23 = rg2_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton button = (RadioButton) rg2_23.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q24*/
            int childcount24 = rg2_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton button = (RadioButton) rg2_24.getChildAt(i);
                // Question 24 is marked only by background: #ce161d for every option and #01ab3a
                // for the correct one.
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q25*/
            int childcount25 = rg2_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton button = (RadioButton) rg2_25.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q26*/
            int childcount26 = rg2_26.getChildCount();
            // Question 26 follows the same background-only scheme as question 24.
            for (int i = 0; i < childcount26; i++) {
                RadioButton button = (RadioButton) rg2_26.getChildAt(i);
                button.setBackgroundColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setBackgroundColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q27*/
            int childcount27 = rg2_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton button = (RadioButton) rg2_27.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q28*/
            int childcount28 = rg2_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton button = (RadioButton) rg2_28.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q29*/
            int childcount29 = rg2_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton button = (RadioButton) rg2_29.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));

                            /*----------- START Q30*/
            int childcount30 = rg2_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton button = (RadioButton) rg2_30.getChildAt(i);
                button.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));

        }catch (Exception ex){
            // A failure here shows a toast and stops scoring at that point. The dialog that
            // follows still shows the partial count.
            Toast.makeText(Exam2.this,"Faild",Toast.LENGTH_LONG).show();
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam2.this);
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");
        LayoutInflater factory = LayoutInflater.from(Exam2.this);

        // Uses the same 25-point threshold as the timer path. For example, 27 correct shows
        // z_smile and 20 shows z_faile.
        if(count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }else{
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }

        // An empty listener means the dialog just closes, leaving the marked answers visible for
        // review.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Skips showing the dialog when the activity is finishing, as the other dialogs do.
        if(!isFinishing()){
            alertDialog.show();
        }
    }

    /**
     * Starts a fresh Exam2, whose onCreate rebinds the views and starts a new countdown, and whose
     * count starts at 0. This instance is not finished, so it stays below the new one with its
     * polling thread running until it is destroyed.
     */
    public void RetakeButtonPri_2(View view) {
        Intent retake = new Intent(this, Exam2.class);
        startActivity(retake);
    }

    /**
     * Clears the app's cache directory when the activity is destroyed. Any failure is caught and
     * reported with a toast.
     */
    @Override
    public void onDestroy() {
        // Stops the polling loop and drops any update it has already posted, so no visibility
        // change reaches the views of a destroyed activity. The loop itself exits only after its
        // current sleep.
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
        // Stops a countdown that is still running when the screen is left mid-exam, so onFinish
        // does not score or show a dialog afterwards.
        x.cancel();
        // The banner is destroyed before super.onDestroy, matching the pause and resume calls made
        // around the lifecycle.
        adView.destroy();
        super.onDestroy();
        // Requests a garbage collection before the cache pass; the runtime may treat this only as
        // a hint.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {

            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The same clearing also runs on every start, so files cached elsewhere in the app do not
     * survive past an opening of this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Requests a collection before the cache pass. Any exception from that pass, such as one
        // raised by a failed directory listing, is shown as a toast rather than ending the start.
        Runtime.getRuntime().gc();
        try {
            clearApplicationData();
        } catch (Exception e) {

            Toast.makeText(this, "Error in delete memory", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes every entry in the app's cache directory except lib. The cache directory itself and
     * the app's data beside it are kept.
     */
    public void clearApplicationData() {
        // Only the cache directory is scanned; appDir is just a second reference to it.
        File cache = getCacheDir();
        File appDir = cache;
        if (appDir.exists()) {
            // list() returns names only, so each name is rebuilt into a File under the cache
            // directory. If the listing fails, it returns null and the loop throws, and the
            // callers' catch reports that with a toast.
            String[] children = appDir.list();
            for (String s : children) {
                // An entry named lib is skipped.
                if (!s.equals("lib")) {
                    // Deletes the entry recursively and then writes an info log naming it. The log
                    // line is written whatever deleteDir returns.
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/cache/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes depth-first, removing a directory's children before the directory itself, because
     * File.delete removes only empty directories. It returns false at the first child that cannot
     * be deleted and leaves the rest untouched. For example, for cache/a containing b.txt,
     * deleteDir(a) deletes b.txt, then a, and returns true.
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
        // Reached for plain files, which skip the loop, and for directories whose children were
        // all removed; the result is File.delete's own success flag.
        return dir.delete();
    }
}
