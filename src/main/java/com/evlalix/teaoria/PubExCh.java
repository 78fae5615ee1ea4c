/*
 * Presents a menu of exam buttons, and each handler builds an explicit Intent for one exam
 * activity and starts it on top of this screen, which stays in the back stack. Buttons 1 to 20
 * open Exam1 through Exam20 from the Private package, while 21 and 22 open Exam21 and Exam22 from
 * the Public package, even though every handler is named open_public_N_btn. Apart from that, the
 * screen sets a custom action bar whose Up button finishes it, keeps the display on, and requests
 * garbage collection when destroyed.
 */
package com.evlalix.teaoria;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.evlalix.teaoria.Private.Exam1;
import com.evlalix.teaoria.Private.Exam10;
import com.evlalix.teaoria.Private.Exam11;
import com.evlalix.teaoria.Private.Exam12;
import com.evlalix.teaoria.Private.Exam13;
import com.evlalix.teaoria.Private.Exam14;
import com.evlalix.teaoria.Private.Exam15;
import com.evlalix.teaoria.Private.Exam16;
import com.evlalix.teaoria.Private.Exam17;
import com.evlalix.teaoria.Private.Exam18;
import com.evlalix.teaoria.Private.Exam19;
import com.evlalix.teaoria.Private.Exam2;
import com.evlalix.teaoria.Private.Exam20;
import com.evlalix.teaoria.Private.Exam3;
import com.evlalix.teaoria.Private.Exam4;
import com.evlalix.teaoria.Private.Exam5;
import com.evlalix.teaoria.Private.Exam6;
import com.evlalix.teaoria.Private.Exam7;
import com.evlalix.teaoria.Private.Exam8;
import com.evlalix.teaoria.Private.Exam9;
import com.evlalix.teaoria.Public.Exam21;
import com.evlalix.teaoria.Public.Exam22;

public class PubExCh extends AppCompatActivity {
    /**
     * Holds only the most recent exam Intent; each handler overwrites it right before starting it,
     * so no earlier value is read again.
     */
    Intent EnterExam;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_car_exams_chosen_section);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // setDisplayOptions replaces all display flags with DISPLAY_SHOW_CUSTOM alone, so the Up
        // arrow has to be turned back on afterwards, as done below.
        getSupportActionBar().setCustomView(R.layout.bbar_pub_sec);

        ActionBar actionBar = getSupportActionBar();
        // to show the back button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // [Flag] keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home id is handled here; returning true stops further dispatch, and any
        // other id is left to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each open_public_N_btn handler is public, returns void and takes one View, which is the
     * signature Android needs to bind it from a layout's onClick attribute; the View argument
     * itself is not used.
     */
    public void open_public_1_btn(View v){
        // An explicit Intent names the target class directly, so the exam activity must be
        // declared in the app manifest or startActivity throws.
        EnterExam = new Intent(this, Exam1.class);
        startActivity(EnterExam);
    }

    public void open_public_2_btn(View v){
        EnterExam = new Intent(this, Exam2.class);
        startActivity(EnterExam);
    }

    public void open_public_3_btn(View v){
        EnterExam = new Intent(this, Exam3.class);
        startActivity(EnterExam);
    }

    public void open_public_4_btn(View v){
        EnterExam = new Intent(this, Exam4.class);
        startActivity(EnterExam);
    }

    public void open_public_5_btn(View v){
        EnterExam = new Intent(this, Exam5.class);
        startActivity(EnterExam);
    }

    public void open_public_6_btn(View v){
        EnterExam = new Intent(this, Exam6.class);
        startActivity(EnterExam);
    }

    public void open_public_7_btn(View v){
        EnterExam = new Intent(this, Exam7.class);
        startActivity(EnterExam);
    }

    public void open_public_8_btn(View v){
        EnterExam = new Intent(this, Exam8.class);
        startActivity(EnterExam);
    }

    public void open_public_9_btn(View v){
        EnterExam = new Intent(this, Exam9.class);
        startActivity(EnterExam);
    }

    public void open_public_10_btn(View v){
        EnterExam = new Intent(this, Exam10.class);
        startActivity(EnterExam);
    }

    public void open_public_11_btn(View v){
        EnterExam = new Intent(this, Exam11.class);
        startActivity(EnterExam);
    }

    public void open_public_12_btn(View v){
        EnterExam = new Intent(this, Exam12.class);
        startActivity(EnterExam);
    }

    public void open_public_13_btn(View v){
        EnterExam = new Intent(this, Exam13.class);
        startActivity(EnterExam);
    }

    public void open_public_14_btn(View v){
        EnterExam = new Intent(this, Exam14.class);
        startActivity(EnterExam);
    }

    public void open_public_15_btn(View v){
        EnterExam = new Intent(this, Exam15.class);
        startActivity(EnterExam);
    }

    public void open_public_16_btn(View v){
        EnterExam = new Intent(this, Exam16.class);
        startActivity(EnterExam);
    }

    public void open_public_17_btn(View v){
        EnterExam = new Intent(this, Exam17.class);
        startActivity(EnterExam);
    }

    public void open_public_18_btn(View v){
        EnterExam = new Intent(this, Exam18.class);
        startActivity(EnterExam);
    }

    public void open_public_19_btn(View v){
        EnterExam = new Intent(this, Exam19.class);
        startActivity(EnterExam);
    }

    public void open_public_20_btn(View v){
        EnterExam = new Intent(this, Exam20.class);
        startActivity(EnterExam);
    }

    /**
     * From here on the target classes come from the Public package rather than Private, and the
     * numbering continues from 20 without a gap.
     */
    public void open_public_21_btn(View v){
        EnterExam = new Intent(this, Exam21.class);
        startActivity(EnterExam);
    }

    public void open_public_22_btn(View v){
        EnterExam = new Intent(this, Exam22.class);
        startActivity(EnterExam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // gc() is only a request to the runtime and does not guarantee that memory is reclaimed
        // before the activity is gone.
        Runtime.getRuntime().gc();
    }
}
