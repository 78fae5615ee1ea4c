/*
 * Runs a timed 30-question multiple-choice exam screen. onCreate binds the 30 answer groups,
 * starts a 40-minute CountDownTimer through start30(1), and launches a background loop that swaps
 * the ad banner for an offline text view every 5 seconds. The exam ends either when the timer's
 * onFinish runs or when result_31moto is called. Both paths disable the result button, call
 * start30(-1), add one to count for each of 30 designated radio buttons that is checked, recolour
 * the options and show a score dialog. The fields count and x are the state these paths share, and
 * start30(-1) needs x to have been created by start30(1) first.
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

/**
 * Keeps every widget in a field so that the timer callbacks, the click handlers and the lifecycle
 * methods all reach the same views and the same running score.
 */
public class Exam31 extends AppCompatActivity {
    /**
     * Banner whose pause, resume and destroy calls follow the activity lifecycle; the connectivity
     * loop only toggles its visibility and never reloads it.
     */
    AdView adView;
    /**
     * Loop condition of the connectivity thread. onDestroy clears it, and the thread then leaves
     * the loop the next time it tests the flag, which is after its current 5-second sleep.
     */
    boolean isRunning = true;
    /**
     * Created when the activity object is constructed on the main thread, so runnables posted to
     * it from the background loop run on the main thread, where views may be changed.
     */
    Handler mHandler = new Handler();
    /**
     * Localised texts read from resources in onCreate. finished replaces the countdown when the
     * exam ends, exam_finished becomes the result button's label and alert_done labels the score
     * dialog's button.
     */
    String exit, finished, alert_done, exam_finished, exam_f;
    /**
     * Label hidden by both end-of-exam paths.
     */
    TextView r_time;
    /**
     * Countdown label: onTick writes mm:ss here each second, and the end paths overwrite it with
     * the finished text.
     */
    TextView Time;
    /**
     * Result button; both end paths disable it and give it a dark background, so a finished exam
     * cannot be submitted again from it.
     */
    Button result;
    /**
     * Retake button, made visible by both end paths; its handler is retake_31moto.
     */
    Button renew;
    /**
     * Looked up only when the exam ends. Each checked one adds a point, and each is then painted
     * with the second of the two colours used in the recolouring.
     */
    RadioButton radioButtonT1, radioButtonT2, radioButtonT3, radioButtonT4, radioButtonT5, radioButtonT6, radioButtonT7, radioButtonT8, radioButtonT9, radioButtonT10;
    RadioButton radioButtonT11, radioButtonT12, radioButtonT13, radioButtonT14, radioButtonT15, radioButtonT16, radioButtonT17, radioButtonT18, radioButtonT19, radioButtonT20;
    RadioButton radioButtonT21, radioButtonT22, radioButtonT23, radioButtonT24, radioButtonT25, radioButtonT26, radioButtonT27, radioButtonT28, radioButtonT29, radioButtonT30;
    /**
     * Answer groups bound in onCreate. At the end every child of each group is cast to RadioButton
     * and recoloured, so a child of any other type makes the cast throw.
     */
    RadioGroup rgmoto31_1, rgmoto31_2, rgmoto31_3, rgmoto31_4, rgmoto31_5, rgmoto31_6, rgmoto31_7, rgmoto31_8, rgmoto31_9, rgmoto31_10;
    RadioGroup rgmoto31_11, rgmoto31_12, rgmoto31_13, rgmoto31_14, rgmoto31_15, rgmoto31_16, rgmoto31_17, rgmoto31_18, rgmoto31_19, rgmoto31_20;
    RadioGroup rgmoto31_21, rgmoto31_22, rgmoto31_23, rgmoto31_24, rgmoto31_25, rgmoto31_26, rgmoto31_27, rgmoto31_28, rgmoto31_29, rgmoto31_30;
    /**
     * Running score. As an int field it starts at 0, and the code here only ever increments it, by
     * one per checked designated button.
     */
    int count;
    /**
     * Current timer. start30(1) assigns it, while start30(-1) and onDestroy cancel it, and both of
     * those need it to be non-null.
     */
    CountDownTimer x;
    /**
     * Offline message shown in place of the ad banner whenever isOnline reports no usable network.
     */
    TextView tv2;
    /**
     * Scroll container of the questions; its padding is reset on every connectivity check, and
     * both end paths scroll it.
     */
    ScrollView scrollView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null for a
        // missing id, and the later calls on that field would then throw.
        setContentView(R.layout.moto_ex_31);
        final ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces all action bar flags with DISPLAY_SHOW_CUSTOM alone, so the
        // home and up options are switched back on by the calls that follow.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.bbar_ex_31);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display awake while this window is shown, so the screen does not sleep during
        // the 40-minute exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Bound before start30(1) runs, because the timer's first tick writes straight into it.
        Time = (TextView) findViewById(R.id.countDown31moto);
        result = (Button) findViewById(R.id.resultButtonPri_31moto);
        renew = (Button) findViewById(R.id.retakeButtonPri_31moto);
        // Strings are read once here; the timer and the result handler use these fields rather
        // than looking the resources up again.
        finished=getResources().getString(R.string.time_finished);
        alert_done=getResources().getString(R.string.alert_done);
        exam_finished=getResources().getString(R.string.exam_finished);
        exit=getResources().getString(R.string.exit_exam);
        // Hidden at the end of the exam.
        r_time = (TextView) findViewById(R.id.r_time_tv31moto);
        // The 30 groups must be bound before the exam can end, because both end paths iterate over
        // each group's children.
        rgmoto31_1 = (RadioGroup) findViewById(R.id.rgmoto31_1);
        rgmoto31_2 = (RadioGroup) findViewById(R.id.rgmoto31_2);
        rgmoto31_3 = (RadioGroup) findViewById(R.id.rgmoto31_3);
        rgmoto31_4 = (RadioGroup) findViewById(R.id.rgmoto31_4);
        rgmoto31_5 = (RadioGroup) findViewById(R.id.rgmoto31_5);
        rgmoto31_6 = (RadioGroup) findViewById(R.id.rgmoto31_6);
        rgmoto31_7 = (RadioGroup) findViewById(R.id.rgmoto31_7);
        rgmoto31_8 = (RadioGroup) findViewById(R.id.rgmoto31_8);
        rgmoto31_9 = (RadioGroup) findViewById(R.id.rgmoto31_9);
        rgmoto31_10 = (RadioGroup) findViewById(R.id.rgmoto31_10);
        rgmoto31_11 = (RadioGroup) findViewById(R.id.rgmoto31_11);
        rgmoto31_12 = (RadioGroup) findViewById(R.id.rgmoto31_12);
        rgmoto31_13 = (RadioGroup) findViewById(R.id.rgmoto31_13);
        rgmoto31_14 = (RadioGroup) findViewById(R.id.rgmoto31_14);
        rgmoto31_15 = (RadioGroup) findViewById(R.id.rgmoto31_15);
        rgmoto31_16 = (RadioGroup) findViewById(R.id.rgmoto31_16);
        rgmoto31_17 = (RadioGroup) findViewById(R.id.rgmoto31_17);
        rgmoto31_18 = (RadioGroup) findViewById(R.id.rgmoto31_18);
        rgmoto31_19 = (RadioGroup) findViewById(R.id.rgmoto31_19);
        rgmoto31_20 = (RadioGroup) findViewById(R.id.rgmoto31_20);
        rgmoto31_21 = (RadioGroup) findViewById(R.id.rgmoto31_21);
        rgmoto31_22 = (RadioGroup) findViewById(R.id.rgmoto31_22);
        rgmoto31_23 = (RadioGroup) findViewById(R.id.rgmoto31_23);
        rgmoto31_24 = (RadioGroup) findViewById(R.id.rgmoto31_24);
        rgmoto31_25 = (RadioGroup) findViewById(R.id.rgmoto31_25);
        rgmoto31_26 = (RadioGroup) findViewById(R.id.rgmoto31_26);
        rgmoto31_27 = (RadioGroup) findViewById(R.id.rgmoto31_27);
        rgmoto31_28 = (RadioGroup) findViewById(R.id.rgmoto31_28);
        rgmoto31_29 = (RadioGroup) findViewById(R.id.rgmoto31_29);
        rgmoto31_30 = (RadioGroup) findViewById(R.id.rgmoto31_30);
        // Starts the 40-minute timer. Its first tick only writes Time, which is already bound,
        // while tv2 and scrollView are looked up just below because only the later callbacks use
        // them.
        start30(1);
        // tv ID
        tv2 = (TextView) findViewById(R.id.text_moto_31);
        // Bound here because the connectivity runnable and the end-of-exam scroll both call into
        // it.
        scrollView = (ScrollView) findViewById(R.id.scroll_moto_31);
        // Initialises the mobile ads SDK with the application context before the banner's first
        // request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner must exist in the layout; onPause, onResume and onDestroy call it without a
        // null check.
        adView = (AdView) findViewById(R.id.moto_31_ad);
        // One request is built and loaded once here. Later network changes only change the
        // banner's visibility.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").build();
        adView.loadAd(adRequest);
        // Checks connectivity every 5 seconds and swaps the ad banner for the offline text
        new Thread(new Runnable() {
            // Runs off the main thread and only sleeps and posts; every view change is handed to
            // mHandler so that it happens on the main thread.
            public void run() {
                // Keeps polling until onDestroy clears isRunning; each pass is one sleep followed
                // by one posted check.
                while (isRunning) {
                    try {
                        // The sleep comes before the check, so the first swap happens about 5
                        // seconds after onCreate; until then the views keep their visibility from
                        // the layout.
                        Thread.sleep(5000);
                        // Each pass posts a new runnable, which re-reads the connection state when
                        // it runs rather than when it was posted.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Offline branch: hides the banner and shows tv2. The online
                                // branch below does the reverse, so the layout switches back on
                                // its own on the next check after the network returns.
                                if( !isOnline() ){
                                    // Screen density, for converting the padding size.
                                    float scale = getResources().getDisplayMetrics().density;
                                    // Convert the dps to pixels, based on density scale
                                    int int_pixel_bottom =  (int) (55 * scale + 0.5f);
                                    // Adding 0.5 before the int cast rounds to the nearest pixel.
                                    // At density 2.0 the bottom is 55*2+0.5 = 110.5, which gives
                                    // 110 px, and the top is 28*2+0.5 = 56.5, which gives 56 px.
                                    int int_pixel_top =  (int) (28 * scale + 0.5f);
                                    // Apply new padding to ScrollView


                                    adView.setVisibility(View.GONE);
                                    // tv2 takes the banner's place while no network is reported.
                                    tv2.setVisibility(View.VISIBLE);
                                    // Offline padding: 28 dp at the top and 55 dp at the bottom,
                                    // converted above, with no horizontal padding.
                                    scrollView.setPadding(0, int_pixel_top, 0, int_pixel_bottom );

                                }
                                else {
                                    // Density is read again on each run, so the pixel values
                                    // follow the current display metrics.
                                    float scale = getResources().getDisplayMetrics().density;
                                    // With the banner shown, the bottom padding grows to 100 dp.
                                    // At density 1.5 that is 100*1.5+0.5 = 150.5, which gives 150
                                    // px; the top stays at 28 dp, which gives 42 px.
                                    int int_pixel_bottom =  (int) (100 * scale + 0.5f);
                                    int int_pixel_top =  (int) (28 * scale + 0.5f);

                                    // Restores the banner and hides the offline text whenever a
                                    // network is connected or connecting.
                                    adView.setVisibility(View.VISIBLE);
                                    tv2.setVisibility(View.GONE);
                                    // The same top padding as offline, with the larger bottom
                                    // value.
                                    scrollView.setPadding(0, int_pixel_top, 0, int_pixel_bottom );
                                }

                            }

                        });

                    } catch (Exception e)
                    {

                    }
                }
            }
        }).start();
    }
    @Override
    protected void onPause() {
        // Pauses the banner before the superclass call; onResume resumes it after the superclass
        // call.
        adView.pause();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        // The superclass runs first; the cleanup that follows stops the polling loop, the timer
        // and the banner.
        super.onDestroy();
        // The thread does not stop at once; it exits when it next tests the flag after waking from
        // its sleep.
        isRunning = false;
        // Stops the exam timer so it does not outlive this instance.
        x.cancel();
        // Releases the banner after the timer has been cancelled.
        adView.destroy();
        // Only asks the runtime for a garbage collection; the runtime may ignore the request.
        Runtime.getRuntime().gc();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Lets the banner resume once the activity is back in the foreground.
        adView.resume();
    }
    //for check if network is on or OFF
    public boolean isOnline() {
        // Returns true only when there is an active network that is connected or connecting. No
        // active network gives null, and the && then returns false without calling
        // isConnectedOrConnecting.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is queried twice, so the null test and the connected test can read
        // two separate snapshots.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home or up item is handled here; any other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Builds the confirm dialog from the z_exit_exam layout. The neutral button only
                // cancels the dialog, and the positive button finishes the activity, which leads
                // to onDestroy and its cleanup.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                LayoutInflater factory = LayoutInflater.from(this);

                View v = factory.inflate(R.layout.z_exit_exam, null);

                alertDialog.setView(v);
                // Cancelling just closes the dialog; the timer keeps running underneath.
                alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Finishing here is the only way the home item leaves the screen.
                alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                // Skips showing the dialog when the activity is already finishing, since a dialog
                // needs a live window to attach to.
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Returning true marks the item as handled, so the superclass never receives the
                // home press.
                return true;
        }
        // Every other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the same confirm dialog as the home item. The superclass onBackPressed is never
     * called, so only the dialog's positive button closes the screen.
     */
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        // A fresh view is inflated each time, because one view instance cannot be attached to two
        // dialogs.
        View v = factory.inflate(R.layout.z_exit_exam, null);
        alertDialog.setView(v);
        alertDialog.setNeutralButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // finish() is reached only through this button.
        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // The same guard as the menu path: no dialog is shown while the activity is finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
    /**
     * Intercepts the hardware back key on key-down and returns true, so super.onKeyDown is skipped
     * for that key; every other key code reaches the superclass unchanged.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A third copy of the exit confirmation, with the same buttons and the same
                // z_exit_exam layout.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                View v = factory.inflate(R.layout.z_exit_exam, null);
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
                if (!isFinishing()) {
                    alertDialog.show();
                }
                // Consumes the back key so that the default back handling does not run after the
                // dialog is shown.
                return true;

        }
        // Keys other than back keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Mode 1 builds and starts a fresh timer into x, and mode -1 cancels x and shows the finished
     * text. Any other value does nothing, and since the two checks are separate ifs, no single
     * value can match both.
     */
    public void start30(int mode) {
        if (mode == 1) {
            // The catch covers only constructing and starting the timer; exceptions thrown later
            // in onTick or onFinish run on the main thread outside this try.
            try {
                // 2400000 ms is 40 minutes, with a tick every 1000 ms.
                x = new CountDownTimer(2400000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Minutes within the hour and seconds within the minute. With 125000 ms
                        // left, toMinutes gives 2 and toHours gives 0, so minutes is 2; toSeconds
                        // gives 125 minus 120, so seconds is 5, shown as 02:05. At the start,
                        // 2400000 ms shows as 40:00.
                        String hms = String.format("%02d:%02d",

                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),

                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        // Updated once per tick, so the label never shows fractions of a second.
                        Time.setText(hms);
                    }

                    @Override
                    public void onFinish() {
                        // Runs once when the 40 minutes are up and repeats the steps of
                        // result_31moto, so the score is shown even if the result button was never
                        // pressed.
                        Time.setText(finished);

                        r_time.setVisibility(View.GONE);
                        // Disabling the button stops result_31moto from running a second tally
                        // after the automatic end.
                        result.setEnabled(false);
                        result.setClickable(false);
                        // The grey background marks the button as closed.
                        result.setBackgroundColor(Color.parseColor("#333333"));
                        r_time.setVisibility(View.GONE);

                        // The countdown text switches to the light colour once the exam is over.
                        Time.setTextColor(Color.parseColor("#ffffff"));
                        result.setText(exam_finished);
                        // Offers the retake button only after the exam has ended.
                        renew.setVisibility(View.VISIBLE);

                        // Scrolls to a y offset equal to the scroll view's top edge inside its
                        // parent; when the view sits at the top of its parent, that is 0 and the
                        // first question is in view.
                        scrollView.scrollTo(0, scrollView.getTop());
                        // The timer has already finished here, so this call mostly rewrites Time
                        // with the finished text, as was done above.
                        start30(-1);
                        // The designated buttons are looked up only now, so these fields stay null
                        // until one of the end paths runs.
                        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_31_1);
                        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_31_2);
                        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_31_3);
                        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_31_4);
                        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_31_5);
                        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_31_6);
                        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_31_7);
                        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_31_8);
                        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_31_9);
                        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_31_10);
                        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_31_11);
                        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_31_12);
                        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_31_13);
                        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_31_14);
                        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_31_15);
                        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_31_16);
                        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_31_17);
                        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_31_18);
                        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_31_19);
                        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_31_20);
                        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_31_21);
                        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_31_22);
                        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_31_23);
                        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_31_24);
                        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_31_25);
                        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_31_26);
                        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_31_27);
                        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_31_28);
                        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_31_29);
                        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_31_30);

                                // One point for each designated button that is checked, so count
                                // runs from 0 to 30. If the designated button shares a group with
                                // the other options, picking any other option in that group leaves
                                // it unchecked and adds nothing.
                                try {
                                    // Example: if 26 of the 30 designated buttons are checked,
                                    // count ends at 26 and the dialog below uses the z_smile view.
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


                                    // Every child of the group first gets the first colour, then
                                    // radioButtonT1 gets the second colour. If radioButtonT1 is
                                    // one of these children, it ends up as the only option in the
                                    // second colour.
                                    int childcount1 = rgmoto31_1.getChildCount();
                                    // getChildCount counts every direct child; a group of four
                                    // options runs this loop four times.
                                    for (int i = 0; i < childcount1; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_1
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    // This runs after the loop, so its colour wins over the one
                                    // the loop just set.
                                    radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount2 = rgmoto31_2.getChildCount();
                                    for (int i = 0; i < childcount2; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_2
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

                                    // The same pattern repeats for each group: a loop with the
                                    // first colour, then that group's designated button with the
                                    // second.
                                    int childcount3 = rgmoto31_3.getChildCount();
                                    for (int i = 0; i < childcount3; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_3
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount4 = rgmoto31_4.getChildCount();
                                    for (int i = 0; i < childcount4; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_4
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount5 = rgmoto31_5.getChildCount();
                                    for (int i = 0; i < childcount5; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_5
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount6 = rgmoto31_6.getChildCount();
                                    for (int i = 0; i < childcount6; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_6
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount7 = rgmoto31_7.getChildCount();
                                    for (int i = 0; i < childcount7; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_7
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount8 = rgmoto31_8.getChildCount();
                                    for (int i = 0; i < childcount8; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_8
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount9 = rgmoto31_9.getChildCount();
                                    for (int i = 0; i < childcount9; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_9
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
                                    // The per-group counter names only keep each loop's bound
                                    // separate; all of them use the same steps.
                                    int childcount10 = rgmoto31_10.getChildCount();
                                    for (int i = 0; i < childcount10; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_10
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount11 = rgmoto31_11.getChildCount();
                                    for (int i = 0; i < childcount11; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_11
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount12 = rgmoto31_12.getChildCount();
                                    for (int i = 0; i < childcount12; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_12
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount13 = rgmoto31_13.getChildCount();
                                    for (int i = 0; i < childcount13; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_13
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount14 = rgmoto31_14.getChildCount();
                                    for (int i = 0; i < childcount14; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_14
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount15 = rgmoto31_15.getChildCount();
                                    for (int i = 0; i < childcount15; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_15
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount16 = rgmoto31_16.getChildCount();
                                    for (int i = 0; i < childcount16; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_16
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount17 = rgmoto31_17.getChildCount();
                                    for (int i = 0; i < childcount17; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_17
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
                                    // The cast inside each loop throws as soon as it meets a child
                                    // that is not a RadioButton, and control then jumps to the
                                    // catch with the remaining groups left as they were.
                                    int childcount18 = rgmoto31_18.getChildCount();
                                    for (int i = 0; i < childcount18; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_18
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount19 = rgmoto31_19.getChildCount();
                                    for (int i = 0; i < childcount19; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_19
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount20 = rgmoto31_20.getChildCount();
                                    for (int i = 0; i < childcount20; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_20
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount21 = rgmoto31_21.getChildCount();
                                    for (int i = 0; i < childcount21; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_21
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount22 = rgmoto31_22.getChildCount();
                                    for (int i = 0; i < childcount22; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_22
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount23 = rgmoto31_23.getChildCount();
                                    for (int i = 0; i < childcount23; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_23
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

                                    // Group 25 follows group 23 here; group 24 is handled after
                                    // group 30, with the same steps.
                                    int childcount25 = rgmoto31_25.getChildCount();
                                    for (int i = 0; i < childcount25; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_25
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount26 = rgmoto31_26.getChildCount();
                                    for (int i = 0; i < childcount26; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_26
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount27 = rgmoto31_27.getChildCount();
                                    for (int i = 0; i < childcount27; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_27
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount28 = rgmoto31_28.getChildCount();
                                    for (int i = 0; i < childcount28; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_28
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
                                    int childcount29 = rgmoto31_29.getChildCount();
                                    for (int i = 0; i < childcount29; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_29
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
                                    // The last group in numeric order; group 24 still follows.
                                    int childcount30 = rgmoto31_30.getChildCount();
                                    for (int i = 0; i < childcount30; i++) {
                                        RadioButton rButton = (RadioButton) rgmoto31_30
                                                .getChildAt(i);
                                        rButton.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


                                    // Handled last in this sequence, with the same colouring as
                                    // every other group.
                                    int childcount24 = rgmoto31_24.getChildCount();
                                    for (int i = 0; i < childcount24; i++) {
                                        RadioButton rButton24 = (RadioButton) rgmoto31_24
                                                .getChildAt(i);
                                        rButton24.setTextColor(Color.parseColor("#ce161d"));
                                    }
                                    radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
                                } catch (Exception e) {
                                    // A failure here stops the remaining recolouring, but count
                                    // was already complete before the colour loops began, so the
                                    // score dialog below still shows the full tally.
                                    Toast.makeText(Exam31.this, "Error in changing color", Toast.LENGTH_LONG).show();
                                }
                        // Exam31.this is needed because a plain this here would refer to the
                        // CountDownTimer.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam31.this);
                        // The title shows count against the fixed total of 30.
                        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

                        LayoutInflater factory = LayoutInflater.from(Exam31.this);
                        // The pass threshold is 25. A score of 25/30 picks z_smile, and 24/30 or
                        // lower picks z_faile.
                        if (count >= 25) {
                            View v = factory.inflate(R.layout.z_smile, null);
                            alertDialog.setView(v);
                        } else {
                            View v = factory.inflate(R.layout.z_faile, null);
                            alertDialog.setView(v);
                        }
                        // The listener is empty; pressing the button only dismisses the dialog.
                        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // No score dialog is shown if the activity is already finishing when the
                        // time runs out.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }.start();
            } catch (Exception e) {
                // Shown only if building or starting the timer throws.
                Toast.makeText(Exam31.this, "Xcount faild", Toast.LENGTH_LONG).show();
            }
        }
        // Requires x from an earlier start30(1); both the manual result path and onFinish call
        // this.
        if (mode == -1) {
            x.cancel();
            // Replaces whatever countdown was last shown with the finished text.
            Time.setText(finished);
        }
    }
    /**
     * Manual end of the exam, with the same steps as onFinish; the view argument is not read.
     */
    public void result_31moto(View view) {
        // Disabling the button right away means a second press cannot add to count again.
        result.setEnabled(false);
        result.setClickable(false);
        result.setBackgroundColor(Color.parseColor("#333333"));
        // The remaining-time label is hidden once the exam is submitted.
        r_time.setVisibility(View.GONE);
        Time.setTextColor(Color.parseColor("#ffffff"));
        result.setText(exam_finished);
        // Retake becomes available right after submission.
        renew.setVisibility(View.VISIBLE);

        // Brings the questions back toward the top before the colours and the score dialog appear.
        scrollView.scrollTo(0, scrollView.getTop());
        // Cancelling the timer before the tally means onFinish cannot run later and tally a second
        // time.
        start30(-1);
        // The buttons are looked up at submission time; before this point the fields are null.
        radioButtonT1 = (RadioButton) findViewById(R.id.moto_ex_31_1);
        radioButtonT2 = (RadioButton) findViewById(R.id.moto_ex_31_2);
        radioButtonT3 = (RadioButton) findViewById(R.id.moto_ex_31_3);
        radioButtonT4 = (RadioButton) findViewById(R.id.moto_ex_31_4);
        radioButtonT5 = (RadioButton) findViewById(R.id.moto_ex_31_5);
        radioButtonT6 = (RadioButton) findViewById(R.id.moto_ex_31_6);
        radioButtonT7 = (RadioButton) findViewById(R.id.moto_ex_31_7);
        radioButtonT8 = (RadioButton) findViewById(R.id.moto_ex_31_8);
        radioButtonT9 = (RadioButton) findViewById(R.id.moto_ex_31_9);
        radioButtonT10 = (RadioButton) findViewById(R.id.moto_ex_31_10);
        radioButtonT11 = (RadioButton) findViewById(R.id.moto_ex_31_11);
        radioButtonT12 = (RadioButton) findViewById(R.id.moto_ex_31_12);
        radioButtonT13 = (RadioButton) findViewById(R.id.moto_ex_31_13);
        radioButtonT14 = (RadioButton) findViewById(R.id.moto_ex_31_14);
        radioButtonT15 = (RadioButton) findViewById(R.id.moto_ex_31_15);
        radioButtonT16 = (RadioButton) findViewById(R.id.moto_ex_31_16);
        radioButtonT17 = (RadioButton) findViewById(R.id.moto_ex_31_17);
        radioButtonT18 = (RadioButton) findViewById(R.id.moto_ex_31_18);
        radioButtonT19 = (RadioButton) findViewById(R.id.moto_ex_31_19);
        radioButtonT20 = (RadioButton) findViewById(R.id.moto_ex_31_20);
        radioButtonT21 = (RadioButton) findViewById(R.id.moto_ex_31_21);
        radioButtonT22 = (RadioButton) findViewById(R.id.moto_ex_31_22);
        radioButtonT23 = (RadioButton) findViewById(R.id.moto_ex_31_23);
        radioButtonT24 = (RadioButton) findViewById(R.id.moto_ex_31_24);
        radioButtonT25 = (RadioButton) findViewById(R.id.moto_ex_31_25);
        radioButtonT26 = (RadioButton) findViewById(R.id.moto_ex_31_26);
        radioButtonT27 = (RadioButton) findViewById(R.id.moto_ex_31_27);
        radioButtonT28 = (RadioButton) findViewById(R.id.moto_ex_31_28);
        radioButtonT29 = (RadioButton) findViewById(R.id.moto_ex_31_29);
        radioButtonT30 = (RadioButton) findViewById(R.id.moto_ex_31_30);

        // The tally comes first, so the score does not depend on whether the recolouring below
        // succeeds.
        try {
            // Each checked designated button adds exactly one; with all 30 checked, count reaches
            // 30.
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
            // Question 24 is counted in its numeric place here, even though its group is
            // recoloured last below.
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

            // The first colour goes to every option in group 1, then radioButtonT1 is repainted
            // with the second colour.
            int childcount1 = rgmoto31_1.getChildCount();
            for (int i = 0; i < childcount1; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_1
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            // Painted after the loop so that the second colour overrides the first on this button.
            radioButtonT1.setTextColor(Color.parseColor("#01ab3a"));
            int childcount2 = rgmoto31_2.getChildCount();
            for (int i = 0; i < childcount2; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_2
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT2.setTextColor(Color.parseColor("#01ab3a"));

            int childcount3 = rgmoto31_3.getChildCount();
            for (int i = 0; i < childcount3; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_3
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT3.setTextColor(Color.parseColor("#01ab3a"));
            int childcount4 = rgmoto31_4.getChildCount();
            for (int i = 0; i < childcount4; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_4
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT4.setTextColor(Color.parseColor("#01ab3a"));
            int childcount5 = rgmoto31_5.getChildCount();
            for (int i = 0; i < childcount5; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_5
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT5.setTextColor(Color.parseColor("#01ab3a"));
            int childcount6 = rgmoto31_6.getChildCount();
            for (int i = 0; i < childcount6; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_6
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT6.setTextColor(Color.parseColor("#01ab3a"));
            int childcount7 = rgmoto31_7.getChildCount();
            for (int i = 0; i < childcount7; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_7
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT7.setTextColor(Color.parseColor("#01ab3a"));
            int childcount8 = rgmoto31_8.getChildCount();
            for (int i = 0; i < childcount8; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_8
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT8.setTextColor(Color.parseColor("#01ab3a"));
            int childcount9 = rgmoto31_9.getChildCount();
            for (int i = 0; i < childcount9; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_9
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT9.setTextColor(Color.parseColor("#01ab3a"));
            // Each group resets its loop bound from its own getChildCount, so groups may hold
            // different numbers of options.
            int childcount10 = rgmoto31_10.getChildCount();
            for (int i = 0; i < childcount10; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_10
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT10.setTextColor(Color.parseColor("#01ab3a"));
            int childcount11 = rgmoto31_11.getChildCount();
            for (int i = 0; i < childcount11; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_11
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT11.setTextColor(Color.parseColor("#01ab3a"));
            int childcount12 = rgmoto31_12.getChildCount();
            for (int i = 0; i < childcount12; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_12
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT12.setTextColor(Color.parseColor("#01ab3a"));
            int childcount13 = rgmoto31_13.getChildCount();
            for (int i = 0; i < childcount13; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_13
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT13.setTextColor(Color.parseColor("#01ab3a"));
            int childcount14 = rgmoto31_14.getChildCount();
            for (int i = 0; i < childcount14; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_14
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT14.setTextColor(Color.parseColor("#01ab3a"));
            int childcount15 = rgmoto31_15.getChildCount();
            for (int i = 0; i < childcount15; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_15
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT15.setTextColor(Color.parseColor("#01ab3a"));
            int childcount16 = rgmoto31_16.getChildCount();
            for (int i = 0; i < childcount16; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_16
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT16.setTextColor(Color.parseColor("#01ab3a"));
            int childcount17 = rgmoto31_17.getChildCount();
            for (int i = 0; i < childcount17; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_17
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT17.setTextColor(Color.parseColor("#01ab3a"));
            // An empty group gives a count of 0, skips its loop, and only its designated button is
            // recoloured.
            int childcount18 = rgmoto31_18.getChildCount();
            for (int i = 0; i < childcount18; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_18
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT18.setTextColor(Color.parseColor("#01ab3a"));
            int childcount19 = rgmoto31_19.getChildCount();
            for (int i = 0; i < childcount19; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_19
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT19.setTextColor(Color.parseColor("#01ab3a"));
            int childcount20 = rgmoto31_20.getChildCount();
            for (int i = 0; i < childcount20; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_20
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT20.setTextColor(Color.parseColor("#01ab3a"));
            int childcount21 = rgmoto31_21.getChildCount();
            for (int i = 0; i < childcount21; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_21
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT21.setTextColor(Color.parseColor("#01ab3a"));
            int childcount22 = rgmoto31_22.getChildCount();
            for (int i = 0; i < childcount22; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_22
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT22.setTextColor(Color.parseColor("#01ab3a"));
            int childcount23 = rgmoto31_23.getChildCount();
            for (int i = 0; i < childcount23; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_23
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT23.setTextColor(Color.parseColor("#01ab3a"));

            // Group 25 follows group 23 in this sequence as well; group 24 comes after group 30.
            int childcount25 = rgmoto31_25.getChildCount();
            for (int i = 0; i < childcount25; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_25
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT25.setTextColor(Color.parseColor("#01ab3a"));
            int childcount26 = rgmoto31_26.getChildCount();
            for (int i = 0; i < childcount26; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_26
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT26.setTextColor(Color.parseColor("#01ab3a"));
            int childcount27 = rgmoto31_27.getChildCount();
            for (int i = 0; i < childcount27; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_27
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT27.setTextColor(Color.parseColor("#01ab3a"));
            int childcount28 = rgmoto31_28.getChildCount();
            for (int i = 0; i < childcount28; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_28
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT28.setTextColor(Color.parseColor("#01ab3a"));
            int childcount29 = rgmoto31_29.getChildCount();
            for (int i = 0; i < childcount29; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_29
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT29.setTextColor(Color.parseColor("#01ab3a"));
            int childcount30 = rgmoto31_30.getChildCount();
            for (int i = 0; i < childcount30; i++) {
                RadioButton rButton = (RadioButton) rgmoto31_30
                        .getChildAt(i);
                rButton.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT30.setTextColor(Color.parseColor("#01ab3a"));


            // Group 24 is recoloured last, after every other group.
            int childcount24 = rgmoto31_24.getChildCount();
            for (int i = 0; i < childcount24; i++) {
                RadioButton rButton24 = (RadioButton) rgmoto31_24
                        .getChildAt(i);
                rButton24.setTextColor(Color.parseColor("#ce161d"));
            }
            radioButtonT24.setTextColor(Color.parseColor("#01ab3a"));
        } catch (Exception e) {
            // Here this is the activity itself, so it can be passed straight to the Toast.
            Toast.makeText(this, "Error in changing color", Toast.LENGTH_LONG).show();
        }


        // The score dialog is built after the tally and the recolouring have finished.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Exam31.this);
        // Shows count against the fixed total of 30.
        alertDialog.setTitle(" نتيجتك في الامتحان هي :  " + count + " / 30 ");

        LayoutInflater factory = LayoutInflater.from(this);
        // 25 or more selects the z_smile view, for example 27/30; 24 or fewer selects z_faile.
        if (count >= 25) {
            View v = factory.inflate(R.layout.z_smile, null);
            alertDialog.setView(v);
        } else {
            View v = factory.inflate(R.layout.z_faile, null);
            alertDialog.setView(v);
        }
        // Pressing this button only dismisses the dialog; nothing else runs.
        alertDialog.setNeutralButton(alert_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // No dialog is shown if the activity is already finishing.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }



    /**
     * Starts a new Exam31 with its own timer, a zero score and fresh groups. This instance is not
     * finished, so it stays in the back stack beneath the new one.
     */
    public void retake_31moto(View view) {
        Intent retake = new Intent(this, Exam31.class);
        startActivity(retake);
    }
}
