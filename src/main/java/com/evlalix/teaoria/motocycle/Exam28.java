/*
 * Runs a timed thirty-question multiple-choice exam screen. onCreate binds the thirty radio
 * groups, starts a forty-minute countdown through start30(1) and loads a banner ad. It also starts
 * a background loop that every five seconds posts a connectivity check to the main thread, which
 * swaps the ad for an offline text. Scoring happens either when the timer's onFinish fires or in
 * result_28moto: both lock the result button, stop the countdown, count how many of the thirty
 * keyed radio buttons are checked, recolor every option and show a dialog whose title carries the
 * score out of 30, with one layout for 25 or more and another below that. Leaving through the up
 * button or the back key goes through a confirmation dialog, and onDestroy stops the polling loop,
 * cancels the timer and destroys the ad view.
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

public class Exam28 extends AppCompatActivity {
    /**
     * Time shows the remaining minutes and seconds on every tick and the finished text once the
     * exam is scored; r_time is hidden at that same moment and never shown again by this class.
     */
    TextView Time, r_time;
    /**
     * Localized texts read from resources in onCreate: finished replaces the countdown, alert_done
     * labels the score dialog's only button and exam_finished relabels the result button after
     * scoring.
     */
    String finished, alert_done, exam_finished,exit;
    /**
     * The countdown created by start30(1). Both start30(-1) and onDestroy call cancel on it, so
     * both need start30(1) to have assigned it first.
     */
    CountDownTimer x;
    /**
     * result is greyed out, disabled and relabeled as soon as either scoring path runs; renew
     * becomes visible at that same moment and is the way into retake_28moto's fresh attempt.
     */
    Button result, renew;
    String exam_f;
    /**
     * One keyed button per question, found by id moto_ex_28_N only when scoring runs, never in
     * onCreate. Each one that is checked adds one point, and each is repainted last in its group
     * so it stands apart from its siblings.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5
            , radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10
            , radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15
            , radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20
            , radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25
            , radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Running score. As an int field it starts at 0, and a scoring pass adds one for each checked
     * keyed button, so after a single pass it lies between 0 and 30.
     */
    int count;
    /**
     * One radio group per question, bound in onCreate. Scoring walks each group's children and
     * casts every child to RadioButton, so a child of another type would throw and end the
     * recoloring at that group.
     */
    RadioGroup rgmoto28_1, rgmoto28_2, rgmoto28_3, rgmoto28_4, rgmoto28_5, rgmoto28_6, rgmoto28_7,
            rgmoto28_8, rgmoto28_9, rgmoto28_10, rgmoto28_11, rgmoto28_12, rgmoto28_13, rgmoto28_14
            , rgmoto28_15, rgmoto28_16, rgmoto28_17, rgmoto28_18, rgmoto28_19, rgmoto28_20,
            rgmoto28_21, rgmoto28_22, rgmoto28_23, rgmoto28_24, rgmoto28_25, rgmoto28_26, rgmoto28_27
            , rgmoto28_28, rgmoto28_29, rgmoto28_30;
    /**
     * The polling loop toggles between this banner and tv2, and resets scrollView's padding to fit
     * whichever of the two is visible.
     */
    AdView adView;
    ScrollView scrollView;
    TextView tv2;
    /**
     * Created while the activity object is constructed on the main thread, so it is tied to the
     * main looper; the runnables the background loop posts therefore run on the UI thread, where
     * changing views is allowed.
     */
    Handler mHandler = new Handler();
    /**
     * Cleared by onDestroy on the main thread and read by the polling thread; volatile makes that
     * write visible across threads so the loop condition sees it.
     */
    volatile boolean isRunning = true;

    /**
     * Setup order matters: the layout has to be set before any findViewById, and the string
     * resources have to be loaded before the timer can reach onFinish, which reads finished and
     * exam_finished.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moto_ex_28 );
        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces the whole option set with DISPLAY_SHOW_CUSTOM alone so the
        // custom bar layout appears; the home-as-up calls after it add their own flags back on
        // top.
        getSupportActionBar().setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView( R.layout.bbar_ex_28);
        actionBar.setHomeButtonEnabled( true );
        actionBar.setDisplayHomeAsUpEnabled( true );
         // Keeps the display from sleeping while this window is visible, so the screen stays on
         // through the forty-minute exam without user input.
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionBar.setHomeButtonEnabled( true );
        actionBar.setDisplayHomeAsUpEnabled( true );
        // Views the tick and scoring code write to; they are bound before start30 below schedules
        // its first callback.
        Time = (TextView) findViewById( R.id.countDown28moto );
        result = (Button) findViewById( R.id.resultButtonPri_28moto );
        renew = (Button) findViewById( R.id.retakeButtonPri_28moto );
        // The strings are fetched once here and kept in fields, so the timer callbacks and
        // result_28moto can reuse them without touching resources again.
        finished = getResources().getString( R.string.time_finished );
        alert_done = getResources().getString( R.string.alert_done );
        exam_finished = getResources().getString( R.string.exam_finished );
        exit= getResources().getString( R.string.exit_exam );
        r_time = (TextView)findViewById( R.id.r_time_tv28moto);
        // Thirty question groups, numbered 1 to 30 in step with the keyed buttons moto_ex_28_1 to
        // moto_ex_28_30 that scoring pairs them with.
        rgmoto28_1= (RadioGroup)findViewById( R.id.rgmoto28_1 );
        rgmoto28_2= (RadioGroup)findViewById( R.id.rgmoto28_2 );
        rgmoto28_3= (RadioGroup)findViewById( R.id.rgmoto28_3 );
        rgmoto28_4= (RadioGroup)findViewById( R.id.rgmoto28_4 );
        rgmoto28_5= (RadioGroup)findViewById( R.id.rgmoto28_5 );
        rgmoto28_6= (RadioGroup)findViewById( R.id.rgmoto28_6 );
        rgmoto28_7= (RadioGroup)findViewById( R.id.rgmoto28_7 );
        rgmoto28_8= (RadioGroup)findViewById( R.id.rgmoto28_8 );
        rgmoto28_9= (RadioGroup)findViewById( R.id.rgmoto28_9 );
        rgmoto28_10= (RadioGroup)findViewById( R.id.rgmoto28_10 );
        rgmoto28_11= (RadioGroup)findViewById( R.id.rgmoto28_11 );
        rgmoto28_12= (RadioGroup)findViewById( R.id.rgmoto28_12 );
        rgmoto28_13= (RadioGroup)findViewById( R.id.rgmoto28_13 );
        rgmoto28_14= (RadioGroup)findViewById( R.id.rgmoto28_14 );
        rgmoto28_15= (RadioGroup)findViewById( R.id.rgmoto28_15 );
        rgmoto28_16= (RadioGroup)findViewById( R.id.rgmoto28_16 );
        rgmoto28_17= (RadioGroup)findViewById( R.id.rgmoto28_17 );
        rgmoto28_18= (RadioGroup)findViewById( R.id.rgmoto28_18 );
        rgmoto28_19= (RadioGroup)findViewById( R.id.rgmoto28_19 );
        rgmoto28_20= (RadioGroup)findViewById( R.id.rgmoto28_20 );
        rgmoto28_21= (RadioGroup)findViewById( R.id.rgmoto28_21 );
        rgmoto28_22= (RadioGroup)findViewById( R.id.rgmoto28_22 );
        rgmoto28_23= (RadioGroup)findViewById( R.id.rgmoto28_23 );
        rgmoto28_24= (RadioGroup)findViewById( R.id.rgmoto28_24 );
        rgmoto28_25= (RadioGroup)findViewById( R.id.rgmoto28_25 );
        rgmoto28_26= (RadioGroup)findViewById( R.id.rgmoto28_26 );
        rgmoto28_27= (RadioGroup)findViewById( R.id.rgmoto28_27 );
        rgmoto28_28= (RadioGroup)findViewById( R.id.rgmoto28_28 );
        rgmoto28_29= (RadioGroup)findViewById( R.id.rgmoto28_29 );
        rgmoto28_30= (RadioGroup)findViewById( R.id.rgmoto28_30 );
        // Starts the countdown; 1 is the only argument that creates a timer. CountDownTimer
        // delivers its callbacks through the main thread's message queue, so the first tick
        // arrives after onCreate has finished binding the views below.
        start30( 1 );
        // tv2 is the text shown in place of the ad while offline and scrollView holds the
        // questions; the polling loop and both scoring paths use them.
        tv2 = (TextView)findViewById(R.id.text_moto_28);
        scrollView = (ScrollView)findViewById(R.id.scroll_moto_28) ;

        // Initializes the ads SDK, then builds a request and loads it into the banner; onPause,
        // onResume and onDestroy forward the activity's lifecycle to this same adView.
        MobileAds.initialize( getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" );
        adView = (AdView) findViewById( R.id.moto_28_ad);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent( "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd( adRequest );

        // Every 5 seconds, swap the ad for the offline text when there is no connection
        new Thread( new Runnable() {
            // Loops while isRunning is true. Each pass sleeps five seconds on this worker thread
            // and then posts the check to mHandler, because the views it changes may only be
            // touched on the UI thread.
            public void run(){
                while(isRunning) {
                    try{
                        // An exception here, such as an interrupt of the sleep, is caught below
                        // and ignored, and the loop goes on to its next pass.
                        Thread.sleep( 5000 );
                        mHandler.post( new Runnable() {
                            public void run() {
                                // Runs on the UI thread inside the posted runnable. Each branch
                                // only sets visibility and padding, so repeating it every five
                                // seconds with an unchanged connection leaves the screen as it
                                // was.
                                if(!isOnline()){
                                    // Converts dp to pixels with round-half-up: at density 2.0 the
                                    // bottom padding is 55 * 2.0 + 0.5 = 110.5, truncated to 110
                                    // px, and the top is 28 * 2.0 + 0.5 = 56.5, giving 56 px.
                                    float density = getResources().getDisplayMetrics().density;
                                    int paddingBottom  = (int) (55 * density + 0.5f);
                                    int paddingTop  = (int) (28 * density + 0.5f);
                                    // Offline: the banner is removed from layout and the text
                                    // takes its place, with 55 dp of bottom padding under the
                                    // questions.
                                    adView.setVisibility(View.GONE);
                                    tv2.setVisibility(View.VISIBLE);
                                    scrollView.setPadding( 0,paddingTop,0,paddingBottom );
                                }else{
                                    float density = getResources().getDisplayMetrics().density;
                                    // Same rounding as the offline branch; at density 2.0 this
                                    // gives 100 * 2.0 + 0.5 = 200.5, so 200 px at the bottom, and
                                    // the same 56 px at the top while the banner is visible.
                                    int paddingBottom  = (int) (100 * density + 0.5f);
                                    int paddingTop  = (int) (28 * density + 0.5f);
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    scrollView.setPadding( 0,paddingTop,0,paddingBottom );
                                }
                            }
                        } );
                    } catch(Exception e){

                    }
                }
            }
        } ).start();
    }
    /**
     * Pauses the banner before the activity itself pauses; onResume resumes it after
     * super.onResume, so the ad only runs while the screen is in the foreground.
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
     * Returns false when there is no active network, since getActiveNetworkInfo returns null then
     * and the && short-circuits; otherwise it reports whether that network is connected or in the
     * middle of connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * Stops the work tied to this screen: clearing isRunning makes the polling loop end at its
     * next condition check, and cancelling the timer keeps onFinish from scoring and opening a
     * dialog after the activity is gone. The timer must already exist from start30(1).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        x.cancel();
        // The banner is destroyed last, after the loop that toggles its visibility has been told
        // to stop.
        adView.destroy();
        Runtime.getRuntime().gc();
    }
    /**
     * The up button in the action bar opens the same leave-exam confirmation as the back key and
     * returns true to mark the item handled; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch (item.getItemId()) {
            case android.R.id.home:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder( Exam28.this );
                LayoutInflater factory = LayoutInflater.from( this );
                // The dialog body comes from the z_exit_exam layout, inflated with no parent
                // because the dialog supplies its own container.
                final View v = factory.inflate( R.layout.z_exit_exam, null );
                alertDialog.setView( v );
                // The neutral button only dismisses the dialog, and the exam goes on with the
                // countdown still running.
                alertDialog.setNeutralButton( "لا", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int which ) {
                        dialog.cancel();
                    }
                } );
                // The positive button calls finish, which leads to onDestroy stopping the
                // countdown and the polling loop.
                alertDialog.setPositiveButton( "نعم", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int which ) {
                        finish();
                    }
                } );
                // Skips showing the dialog while the activity is already finishing, since a dialog
                // cannot be attached to a window that is going away.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
            default:
                return super.onOptionsItemSelected( item );
        }
    }

    /**
     * Shows the confirmation dialog instead of calling super, so back never leaves the exam on its
     * own; only the dialog's positive button finishes the activity.
     */
    @Override
    public void onBackPressed() {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder( Exam28.this );
            LayoutInflater factory = LayoutInflater.from(this);
            final View v = factory.inflate(R.layout.z_exit_exam, null);
            alertDialog.setView(v);
        alertDialog.setNeutralButton( "لا", new DialogInterface.OnClickListener() {
                public void onClick( DialogInterface dialog, int which ) {
                    dialog.cancel();
                }
            } );
        // Same choice as the up-button dialog: finish here ends the screen, the neutral button
        // above just closes the prompt.
        alertDialog.setPositiveButton( "نعم", new DialogInterface.OnClickListener() {
            public void onClick( DialogInterface dialog, int which ) {
                finish();
            }
        } );
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Handles the back key at key-down with the same confirmation dialog and returns true, marking
     * the event consumed so super.onKeyDown is not reached for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder( Exam28.this );
                LayoutInflater factory = LayoutInflater.from(this);
                final View v = factory.inflate(R.layout.z_exit_exam, null);
                alertDialog.setView(v);
                alertDialog.setNeutralButton( "لا", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int which ) {
                        dialog.cancel();
                    }
                } );
                alertDialog.setPositiveButton( "نعم", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int which ) {
                        finish();
                    }
                } );
                if (!isFinishing()) {
                    alertDialog.show();
                }
                return true;
        }
        // Every other key code falls through to the default handling untouched.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Timer control by code: 1 creates and starts a forty-minute countdown with one-second ticks,
     * -1 cancels it and shows the finished text, and any other value does nothing. Calling it with
     * -1 needs a timer already created by a call with 1.
     */
    public void start30( int t ) {
        if(t==1) {
                try {
                    // Total length is 40 * 60 * 1000 = 2,400,000 ms, with onTick called about
                    // every 1,000 ms.
                    x = new CountDownTimer( 40 * 60 * 1000, 1000 ) {
                        @Override
                        public void onTick( long millisUntilFinished ) {
                            // Formats the remaining time as mm:ss by subtracting whole hours from
                            // the minutes and whole minutes from the seconds. With 2,400,000 ms
                            // left this gives 40 minutes and 0 seconds, shown as 40:00; with
                            // 125,000 ms left, 2 minutes and 125 - 120 = 5 seconds, shown as
                            // 02:05.
                            String hms = String.format( "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ) - TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours( millisUntilFinished ) ),
                                    TimeUnit.MILLISECONDS.toSeconds( millisUntilFinished ) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ) ) );
                            Time.setText( hms );
                        }


                        // Runs when the forty minutes run out and scores the exam with the same
                        // steps as result_28moto, so a change to how scoring works has to be made
                        // in both places to keep them alike.
                        @Override
                        public void onFinish() {
                            Time.setText( finished );
                            r_time.setVisibility( View.GONE );
                            // After this the result button can no longer be pressed; in the other
                            // order, result_28moto's start30(-1) cancels the timer so this
                            // callback never fires, so one screen is scored only once either way.
                            result.setEnabled( false );
                            result.setClickable( false );
                            // Greys the result button and sets the countdown text to #ffffff so
                            // the finished state looks different from the running one.
                            result.setBackgroundColor( Color.parseColor( "#333333" ) );
                            r_time.setVisibility( View.GONE );
                            Time.setTextColor( Color.parseColor( "#ffffff" ) );
                            result.setText( exam_finished );
                            // The retake button only appears once the exam has been scored.
                            renew.setVisibility( View.VISIBLE );
                            // Scrolls the content to a vertical offset equal to the ScrollView's
                            // own top coordinate in its parent; when that coordinate is 0 this is
                            // the very start of the questions.
                            scrollView.scrollTo( 0, scrollView.getTop() );
                            // The countdown has already ended, so this call's cancel has nothing
                            // left to stop; its visible effect is setting the finished text again.
                            start30( -1 );
                            // Keyed buttons are looked up only now; each id moto_ex_28_N belongs
                            // to question N and marks the option that earns its point.
                            radioButtonT1 = (RadioButton) findViewById( R.id.moto_ex_28_1 );
                            radioButtonT2 = (RadioButton) findViewById( R.id.moto_ex_28_2 );
                            radioButtonT3 = (RadioButton) findViewById( R.id.moto_ex_28_3 );
                            radioButtonT4 = (RadioButton) findViewById( R.id.moto_ex_28_4 );
                            radioButtonT5 = (RadioButton) findViewById( R.id.moto_ex_28_5 );
                            radioButtonT6 = (RadioButton) findViewById( R.id.moto_ex_28_6 );
                            radioButtonT7 = (RadioButton) findViewById( R.id.moto_ex_28_7 );
                            radioButtonT8 = (RadioButton) findViewById( R.id.moto_ex_28_8 );
                            radioButtonT9 = (RadioButton) findViewById( R.id.moto_ex_28_9 );
                            radioButtonT10 = (RadioButton) findViewById( R.id.moto_ex_28_10 );
                            radioButtonT11 = (RadioButton) findViewById( R.id.moto_ex_28_11 );
                            radioButtonT12 = (RadioButton) findViewById( R.id.moto_ex_28_12 );
                            radioButtonT13 = (RadioButton) findViewById( R.id.moto_ex_28_13 );
                            radioButtonT14 = (RadioButton) findViewById( R.id.moto_ex_28_14 );
                            radioButtonT15 = (RadioButton) findViewById( R.id.moto_ex_28_15 );
                            radioButtonT16 = (RadioButton) findViewById( R.id.moto_ex_28_16 );
                            radioButtonT17 = (RadioButton) findViewById( R.id.moto_ex_28_17 );
                            radioButtonT18 = (RadioButton) findViewById( R.id.moto_ex_28_18 );
                            radioButtonT19 = (RadioButton) findViewById( R.id.moto_ex_28_19 );
                            radioButtonT20 = (RadioButton) findViewById( R.id.moto_ex_28_20 );
                            radioButtonT21 = (RadioButton) findViewById( R.id.moto_ex_28_21 );
                            radioButtonT22 = (RadioButton) findViewById( R.id.moto_ex_28_22 );
                            radioButtonT23 = (RadioButton) findViewById( R.id.moto_ex_28_23 );
                            radioButtonT24 = (RadioButton) findViewById( R.id.moto_ex_28_24 );
                            radioButtonT25 = (RadioButton) findViewById( R.id.moto_ex_28_25 );
                            radioButtonT26 = (RadioButton) findViewById( R.id.moto_ex_28_26 );
                            radioButtonT27 = (RadioButton) findViewById( R.id.moto_ex_28_27 );
                            radioButtonT28 = (RadioButton) findViewById( R.id.moto_ex_28_28 );
                            radioButtonT29 = (RadioButton) findViewById( R.id.moto_ex_28_29 );
                            radioButtonT30 = (RadioButton) findViewById( R.id.moto_ex_28_30 );
                            // Counting and recoloring share one try block: if any step throws, the
                            // rest is skipped, a toast is shown, and the dialog below still opens
                            // with the points counted up to that step.
                            try {
                                // Each checked keyed button adds one point: with 25 of the 30
                                // checked, count ends at 25 and the passing layout is chosen
                                // below; with 24 checked, the other layout.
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
                                }if(radioButtonT24.isChecked()){
                                count++;
                            }if(radioButtonT25.isChecked()){
                                count++;
                            }if(radioButtonT26.isChecked()){
                                count++;
                            }if(radioButtonT27.isChecked()){
                                count++;
                            }if(radioButtonT28.isChecked()){
                                count++;
                            }if(radioButtonT29.isChecked()){
                                count++;
                            }if(radioButtonT30.isChecked()){
                                count++;
                            }
                                // Recolors question 1: every option in its group gets #ce161d
                                // first, then the keyed button is overwritten with #01ab3a, so the
                                // keyed option ends with the second color whether or not it was
                                // the one checked.
                                int childcount1 = rgmoto28_1.getChildCount();
                                for ( int i=0; i < childcount1; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_1.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT1.setTextColor( Color.parseColor( "#01ab3a" ));

                                int childcount2 = rgmoto28_2.getChildCount();
                                for ( int i=0; i < childcount2; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_2.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT2.setTextColor( Color.parseColor( "#01ab3a" ));

                                int childcount3 = rgmoto28_3.getChildCount();
                                for ( int i=0; i < childcount3; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_3.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT3.setTextColor( Color.parseColor( "#01ab3a" ));

                                int childcount4 = rgmoto28_4.getChildCount();
                                for ( int i=0; i < childcount4; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_4.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT4.setTextColor( Color.parseColor( "#01ab3a" ));

                                int childcount5 = rgmoto28_5.getChildCount();
                                for ( int i=0; i < childcount5; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_5.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT5.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount6 = rgmoto28_6.getChildCount();
                                for ( int i=0; i < childcount6; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_6.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT6.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount7 = rgmoto28_7.getChildCount();
                                for ( int i=0; i < childcount7; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_7.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT7.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount8 = rgmoto28_8.getChildCount();
                                for ( int i=0; i < childcount8; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_8.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT8.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount9 = rgmoto28_9.getChildCount();
                                for ( int i=0; i < childcount9; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_9.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT9.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount10 = rgmoto28_10.getChildCount();
                                for ( int i=0; i < childcount10; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_10.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT10.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount11 = rgmoto28_11.getChildCount();
                                for ( int i=0; i < childcount11; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_11.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT11.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount12 = rgmoto28_12.getChildCount();
                                for ( int i=0; i < childcount12; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_12.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT12.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount13 = rgmoto28_13.getChildCount();
                                for ( int i=0; i < childcount13; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_13.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT13.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount14 = rgmoto28_14.getChildCount();
                                for ( int i=0; i < childcount14; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_14.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT14.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount15 = rgmoto28_15.getChildCount();
                                for ( int i=0; i < childcount15; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_15.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT15.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount16 = rgmoto28_16.getChildCount();
                                for ( int i=0; i < childcount16; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_16.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT16.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount17 = rgmoto28_17.getChildCount();
                                for ( int i=0; i < childcount17; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_17.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT17.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount18 = rgmoto28_18.getChildCount();
                                for ( int i=0; i < childcount18; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_18.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT18.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount19 = rgmoto28_19.getChildCount();
                                for ( int i=0; i < childcount19; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_19.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT19.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount20 = rgmoto28_20.getChildCount();
                                for ( int i=0; i < childcount20; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_20.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT20.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount21 = rgmoto28_21.getChildCount();
                                for ( int i=0; i < childcount21; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_21.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT21.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount22 = rgmoto28_22.getChildCount();
                                for ( int i=0; i < childcount22; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_22.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT22.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount23 = rgmoto28_23.getChildCount();
                                for ( int i=0; i < childcount23; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_23.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT23.setTextColor( Color.parseColor( "#01ab3a" ));

                                // Group 24 is skipped here and handled after group 30; the order
                                // has no effect on the result because each pass touches only its
                                // own group's children and its own keyed button.
                                int childcount25 = rgmoto28_25.getChildCount();
                                for ( int i=0; i < childcount25; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_25.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT25.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount26 = rgmoto28_26.getChildCount();
                                for ( int i=0; i < childcount26; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_26.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT26.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount27 = rgmoto28_27.getChildCount();
                                for ( int i=0; i < childcount27; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_27.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT27.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount28 = rgmoto28_28.getChildCount();
                                for ( int i=0; i < childcount28; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_28.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT28.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount29 = rgmoto28_29.getChildCount();
                                for ( int i=0; i < childcount29; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_29.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT29.setTextColor( Color.parseColor( "#01ab3a" ));
                                int childcount30 = rgmoto28_30.getChildCount();
                                for ( int i=0; i < childcount30; i++ ){
                                    RadioButton button = (RadioButton) rgmoto28_30.getChildAt( i );
                                    button.setTextColor( Color.parseColor( "#ce161d" ));
                                }
                                radioButtonT30.setTextColor( Color.parseColor( "#01ab3a" ));

                            int childcount24 = rgmoto28_24.getChildCount();
                            for ( int i=0; i < childcount24; i++ ){
                                RadioButton button1 = (RadioButton) rgmoto28_24.getChildAt( i );
                                button1.setTextColor( Color.parseColor( "#ce161d" ));
                            }
                            radioButtonT24.setTextColor( Color.parseColor( "#01ab3a" ));
                                } catch (Exception e) {
                                // Reached when a lookup or cast fails, for example a group child
                                // that is not a RadioButton; recoloring stops at that group and
                                // counting may be partial.
                                Toast.makeText( Exam28.this, "Error in changing color", Toast.LENGTH_LONG ).show();
                            }
                            // Builds the score dialog; the title concatenates count with " / 30",
                            // so a score of 27 appears as 27 / 30 after the fixed text.
                            AlertDialog.Builder alertDialog;
                            alertDialog = new AlertDialog.Builder( Exam28.this );
                            alertDialog.setTitle( " نتيجتك في الامتحان هي :  " + count + " / 30 "  );
                            LayoutInflater factory = LayoutInflater.from( Exam28.this);
                            // Pass mark: a count from 25 to 30 inflates the z_smile layout, a
                            // count from 0 to 24 inflates z_faile.
                            if(count>=25){
                                final View v = factory.inflate(R.layout.z_smile, null);
                                alertDialog.setView(v);
                            }
                            else{
                                final View v = factory.inflate( R.layout.z_faile, null );
                                alertDialog.setView( v );
                            }
                            // The listener is empty; an AlertDialog button click dismisses the
                            // dialog on its own, so tapping it just closes the score and leaves
                            // the graded questions on screen.
                            alertDialog.setNeutralButton( alert_done, new DialogInterface.OnClickListener() {
                                public void onClick( DialogInterface dialog, int whichButton ) {
                                }
                            } );
                            // Same isFinishing guard as the exit dialogs, so the score is not
                            // shown on an activity that is already being finished.
                            if (!isFinishing()) {
                                alertDialog.show();
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    // If building or starting the timer throws, a toast reports it and no
                    // countdown runs for this screen.
                    Toast.makeText( this, "Xcount faild", Toast.LENGTH_LONG ).show();
                }
            }
        // Stops the countdown and shows the finished text; both scoring paths call this first, so
        // the timer cannot reach onFinish afterwards.
        if(t==-1){
            x.cancel();
            Time.setText( finished );
        }
    }
    /**
     * Scores the exam before time runs out: it locks the result button, stops the timer through
     * start30(-1), counts checked keyed buttons into count, recolors every group and shows the
     * score dialog. Its steps match the timer's onFinish one for one.
     */
    public void result_28moto( View view) {
        result.setEnabled( false );
        result.setClickable( false );
        // Greys the button and sets the countdown text to #ffffff, the same finished look the
        // timer path applies.
        result.setBackgroundColor( Color.parseColor( "#333333" ) );
        r_time.setVisibility( View.GONE );
        Time.setTextColor( Color.parseColor( "#ffffff" ) );
        result.setText( exam_finished );
        renew.setVisibility( View.VISIBLE );
        // Scrolls to the ScrollView's own top coordinate, matching what the timer path does after
        // its countdown ends.
        scrollView.scrollTo( 0, scrollView.getTop() );
        // Cancelling here is what keeps the timer's onFinish from scoring a second time later on.
        start30( -1 );
        // Keyed buttons are looked up here rather than in onCreate, one per question, with ids
        // moto_ex_28_1 through moto_ex_28_30.
        radioButtonT1 = (RadioButton) findViewById( R.id.moto_ex_28_1 );
        radioButtonT2 = (RadioButton) findViewById( R.id.moto_ex_28_2 );
        radioButtonT3 = (RadioButton) findViewById( R.id.moto_ex_28_3 );
        radioButtonT4 = (RadioButton) findViewById( R.id.moto_ex_28_4 );
        radioButtonT5 = (RadioButton) findViewById( R.id.moto_ex_28_5 );
        radioButtonT6 = (RadioButton) findViewById( R.id.moto_ex_28_6 );
        radioButtonT7 = (RadioButton) findViewById( R.id.moto_ex_28_7 );
        radioButtonT8 = (RadioButton) findViewById( R.id.moto_ex_28_8 );
        radioButtonT9 = (RadioButton) findViewById( R.id.moto_ex_28_9 );
        radioButtonT10 = (RadioButton) findViewById( R.id.moto_ex_28_10 );
        radioButtonT11 = (RadioButton) findViewById( R.id.moto_ex_28_11 );
        radioButtonT12 = (RadioButton) findViewById( R.id.moto_ex_28_12 );
        radioButtonT13 = (RadioButton) findViewById( R.id.moto_ex_28_13 );
        radioButtonT14 = (RadioButton) findViewById( R.id.moto_ex_28_14 );
        radioButtonT15 = (RadioButton) findViewById( R.id.moto_ex_28_15 );
        radioButtonT16 = (RadioButton) findViewById( R.id.moto_ex_28_16 );
        radioButtonT17 = (RadioButton) findViewById( R.id.moto_ex_28_17 );
        radioButtonT18 = (RadioButton) findViewById( R.id.moto_ex_28_18 );
        radioButtonT19 = (RadioButton) findViewById( R.id.moto_ex_28_19 );
        radioButtonT20 = (RadioButton) findViewById( R.id.moto_ex_28_20 );
        radioButtonT21 = (RadioButton) findViewById( R.id.moto_ex_28_21 );
        radioButtonT22 = (RadioButton) findViewById( R.id.moto_ex_28_22 );
        radioButtonT23 = (RadioButton) findViewById( R.id.moto_ex_28_23 );
        radioButtonT24 = (RadioButton) findViewById( R.id.moto_ex_28_24 );
        radioButtonT25 = (RadioButton) findViewById( R.id.moto_ex_28_25 );
        radioButtonT26 = (RadioButton) findViewById( R.id.moto_ex_28_26 );
        radioButtonT27 = (RadioButton) findViewById( R.id.moto_ex_28_27 );
        radioButtonT28 = (RadioButton) findViewById( R.id.moto_ex_28_28 );
        radioButtonT29 = (RadioButton) findViewById( R.id.moto_ex_28_29 );
        radioButtonT30 = (RadioButton) findViewById( R.id.moto_ex_28_30 );

        // If any step inside throws, the toast below is shown, the remaining counting and
        // recoloring are skipped, and the dialog still opens with the count reached so far.
        try {
            // One point per checked keyed button; an unanswered question, or one with another
            // option checked, adds nothing, so the score runs from 0 to 30.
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
            }if(radioButtonT24.isChecked()){
            count++;
        }if(radioButtonT25.isChecked()){
            count++;
        }if(radioButtonT26.isChecked()){
            count++;
        }if(radioButtonT27.isChecked()){
            count++;
        }if(radioButtonT28.isChecked()){
            count++;
        }if(radioButtonT29.isChecked()){
            count++;
        }if(radioButtonT30.isChecked()){
            count++;
        }
            // Each group is first painted #ce161d in full, then its keyed button is repainted
            // #01ab3a, so the expected answer is marked next to whatever option the user picked.
            int childcount1 = rgmoto28_1.getChildCount();
            for ( int i=0; i < childcount1; i++ ){
                RadioButton button = (RadioButton) rgmoto28_1.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT1.setTextColor( Color.parseColor( "#01ab3a" ));

            int childcount2 = rgmoto28_2.getChildCount();
            for ( int i=0; i < childcount2; i++ ){
                RadioButton button = (RadioButton) rgmoto28_2.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT2.setTextColor( Color.parseColor( "#01ab3a" ));

            int childcount3 = rgmoto28_3.getChildCount();
            for ( int i=0; i < childcount3; i++ ){
                RadioButton button = (RadioButton) rgmoto28_3.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT3.setTextColor( Color.parseColor( "#01ab3a" ));

            int childcount4 = rgmoto28_4.getChildCount();
            for ( int i=0; i < childcount4; i++ ){
                RadioButton button = (RadioButton) rgmoto28_4.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT4.setTextColor( Color.parseColor( "#01ab3a" ));

            int childcount5 = rgmoto28_5.getChildCount();
            for ( int i=0; i < childcount5; i++ ){
                RadioButton button = (RadioButton) rgmoto28_5.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT5.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount6 = rgmoto28_6.getChildCount();
            for ( int i=0; i < childcount6; i++ ){
                RadioButton button = (RadioButton) rgmoto28_6.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT6.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount7 = rgmoto28_7.getChildCount();
            for ( int i=0; i < childcount7; i++ ){
                RadioButton button = (RadioButton) rgmoto28_7.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT7.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount8 = rgmoto28_8.getChildCount();
            for ( int i=0; i < childcount8; i++ ){
                RadioButton button = (RadioButton) rgmoto28_8.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT8.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount9 = rgmoto28_9.getChildCount();
            for ( int i=0; i < childcount9; i++ ){
                RadioButton button = (RadioButton) rgmoto28_9.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT9.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount10 = rgmoto28_10.getChildCount();
            for ( int i=0; i < childcount10; i++ ){
                RadioButton button = (RadioButton) rgmoto28_10.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT10.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount11 = rgmoto28_11.getChildCount();
            for ( int i=0; i < childcount11; i++ ){
                RadioButton button = (RadioButton) rgmoto28_11.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT11.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount12 = rgmoto28_12.getChildCount();
            for ( int i=0; i < childcount12; i++ ){
                RadioButton button = (RadioButton) rgmoto28_12.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT12.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount13 = rgmoto28_13.getChildCount();
            for ( int i=0; i < childcount13; i++ ){
                RadioButton button = (RadioButton) rgmoto28_13.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT13.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount14 = rgmoto28_14.getChildCount();
            for ( int i=0; i < childcount14; i++ ){
                RadioButton button = (RadioButton) rgmoto28_14.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT14.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount15 = rgmoto28_15.getChildCount();
            for ( int i=0; i < childcount15; i++ ){
                RadioButton button = (RadioButton) rgmoto28_15.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT15.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount16 = rgmoto28_16.getChildCount();
            for ( int i=0; i < childcount16; i++ ){
                RadioButton button = (RadioButton) rgmoto28_16.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT16.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount17 = rgmoto28_17.getChildCount();
            for ( int i=0; i < childcount17; i++ ){
                RadioButton button = (RadioButton) rgmoto28_17.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT17.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount18 = rgmoto28_18.getChildCount();
            for ( int i=0; i < childcount18; i++ ){
                RadioButton button = (RadioButton) rgmoto28_18.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT18.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount19 = rgmoto28_19.getChildCount();
            for ( int i=0; i < childcount19; i++ ){
                RadioButton button = (RadioButton) rgmoto28_19.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT19.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount20 = rgmoto28_20.getChildCount();
            for ( int i=0; i < childcount20; i++ ){
                RadioButton button = (RadioButton) rgmoto28_20.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT20.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount21 = rgmoto28_21.getChildCount();
            for ( int i=0; i < childcount21; i++ ){
                RadioButton button = (RadioButton) rgmoto28_21.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT21.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount22 = rgmoto28_22.getChildCount();
            for ( int i=0; i < childcount22; i++ ){
                RadioButton button = (RadioButton) rgmoto28_22.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT22.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount23 = rgmoto28_23.getChildCount();
            for ( int i=0; i < childcount23; i++ ){
                RadioButton button = (RadioButton) rgmoto28_23.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT23.setTextColor( Color.parseColor( "#01ab3a" ));

            // Group 24 comes after group 30 below; each group is painted on its own, so the order
            // leaves the colors the same.
            int childcount25 = rgmoto28_25.getChildCount();
            for ( int i=0; i < childcount25; i++ ){
                RadioButton button = (RadioButton) rgmoto28_25.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT25.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount26 = rgmoto28_26.getChildCount();
            for ( int i=0; i < childcount26; i++ ){
                RadioButton button = (RadioButton) rgmoto28_26.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT26.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount27 = rgmoto28_27.getChildCount();
            for ( int i=0; i < childcount27; i++ ){
                RadioButton button = (RadioButton) rgmoto28_27.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT27.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount28 = rgmoto28_28.getChildCount();
            for ( int i=0; i < childcount28; i++ ){
                RadioButton button = (RadioButton) rgmoto28_28.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT28.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount29 = rgmoto28_29.getChildCount();
            for ( int i=0; i < childcount29; i++ ){
                RadioButton button = (RadioButton) rgmoto28_29.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT29.setTextColor( Color.parseColor( "#01ab3a" ));
            int childcount30 = rgmoto28_30.getChildCount();
            for ( int i=0; i < childcount30; i++ ){
                RadioButton button = (RadioButton) rgmoto28_30.getChildAt( i );
                button.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT30.setTextColor( Color.parseColor( "#01ab3a" ));

            int childcount24 = rgmoto28_24.getChildCount();
            for ( int i=0; i < childcount24; i++ ){
                RadioButton button1 = (RadioButton) rgmoto28_24.getChildAt( i );
                button1.setTextColor( Color.parseColor( "#ce161d" ));
            }
            radioButtonT24.setTextColor( Color.parseColor( "#01ab3a" ));
        } catch (Exception e) {
            // Shown when any lookup or cast in the block fails; the score dialog after it is still
            // built and shown.
            Toast.makeText( Exam28.this, "Error in changing color", Toast.LENGTH_LONG ).show();
        }
        // Score dialog: the title carries count followed by " / 30", for example 30 / 30 when
        // every keyed button was checked and 0 / 30 when none was.
        AlertDialog.Builder alertDialog;
        alertDialog = new AlertDialog.Builder( Exam28.this );
        alertDialog.setTitle( " نتيجتك في الامتحان هي :  " + count + " / 30 "  );
        LayoutInflater factory = LayoutInflater.from( Exam28.this);
        // Same threshold as the timer path: a count of 25 shows z_smile, a count of 24 shows
        // z_faile.
        if(count>=25){
            final View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        }
        else{
            final View v = factory.inflate( R.layout.z_faile, null );
            alertDialog.setView( v );
        }
        // Empty listener; the dialog closes itself when the button is tapped, leaving the
        // recolored questions and the now-visible renew button.
        alertDialog.setNeutralButton( alert_done, new DialogInterface.OnClickListener() {
            public void onClick( DialogInterface dialog, int whichButton ) {
            }
        } );
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Starts a fresh instance of this exam screen, which builds a new layout, a new timer and a
     * zero score in its own onCreate; this instance is not finished here, so it stays in the task
     * beneath the new one until it is closed.
     */
    public void retake_28moto( View view ) {
        Intent retake = new Intent( Exam28.this, Exam28.class );
        startActivity( retake );
    }
}
