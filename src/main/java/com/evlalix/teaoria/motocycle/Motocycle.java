/*
 * Screen for choosing an exam, with a custom action bar, the screen held on, and an up arrow that
 * closes it. Each public method taking a View has the signature Android requires for a click
 * handler named in a layout. Every handler builds an explicit Intent for one exam activity and
 * starts it on top of this screen, which stays in the back stack so that returning from the exam
 * comes back here. All handlers share the EnterExam field, which only ever holds the most recently
 * created Intent.
 */
package com.evlalix.teaoria.motocycle;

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
import com.evlalix.teaoria.R;

public class Motocycle  extends AppCompatActivity{

    /**
     * Overwritten by every handler; it is never read after startActivity, so it carries no state
     * between clicks.
     */
    Intent EnterExam ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motocycle_exas_chosen_section);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces the whole option set, so only the custom view stays enabled;
        // the up arrow must be switched back on afterwards, as the following lines do.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Inflated from a layout resource and shown only because DISPLAY_SHOW_CUSTOM was set just
        // before.
        getSupportActionBar().setCustomView(R.layout.bbar_moto);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the display from dimming or sleeping while this window is visible; the flag
        // belongs to this window and is dropped when the activity closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id reported when the up arrow is tapped; finishing returns to
        // whatever activity launched this one, and returning true marks the tap as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Any other menu item goes to the superclass, which decides whether it was handled.
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Handler for the first exam; it follows the same pattern as the open_moto_N methods despite
     * the different name.
     */
    public void PriExsBtn_1(View view) {
        EnterExam = new Intent(this,Exam1.class);
        startActivity(EnterExam);
    }

    public void PriExsBtn_2(View view) {
        EnterExam = new Intent(this,Exam2.class);
        startActivity(EnterExam);
    }

    /**
     * From here on the number in the method name matches the Exam class it starts, e.g.
     * open_moto_3_btn opens Exam3.
     */
    public void open_moto_3_btn(View view) {
        EnterExam = new Intent(this,Exam3.class);
        startActivity(EnterExam);
    }

    public void open_moto_4_btn(View view) {
        EnterExam = new Intent(this,Exam4.class);
        startActivity(EnterExam);
    }

    public void open_moto_5_btn(View view) {
        EnterExam = new Intent(this,Exam5.class);
        startActivity(EnterExam);
    }

    public void open_moto_6_btn(View view) {
        EnterExam = new Intent(this,Exam6.class);
        startActivity(EnterExam);
    }

    public void open_moto_7_btn(View view) {
        EnterExam = new Intent(this,Exam7.class);
        startActivity(EnterExam);
    }

    public void open_moto_8_btn(View view) {
        EnterExam = new Intent(this,Exam8.class);
        startActivity(EnterExam);
    }

    public void open_moto_9_btn(View view) {
        EnterExam = new Intent(this,Exam9.class);
        startActivity(EnterExam);
    }

    /**
     * Startup work for the chosen exam happens in that activity's own lifecycle, not here; this
     * screen only names the class.
     */
    public void open_moto_10_btn(View view) {
        EnterExam = new Intent(this,Exam10.class);
        startActivity(EnterExam);
    }

    public void open_moto_11_btn(View view) {
        EnterExam = new Intent(this,Exam11.class);
        startActivity(EnterExam);
    }

    public void open_moto_12_btn(View view) {
        EnterExam = new Intent(this,Exam12.class);
        startActivity(EnterExam);
    }

    public void open_moto_13_btn(View view) {
        EnterExam = new Intent(this,Exam13.class);
        startActivity(EnterExam);
    }

    public void open_moto_14_btn(View view) {
        EnterExam = new Intent(this,Exam14.class);
        startActivity(EnterExam);
    }

    public void open_moto_15_btn(View view) {
        EnterExam = new Intent(this,Exam15.class);
        startActivity(EnterExam);
    }

    public void open_moto_16_btn(View view) {
        EnterExam = new Intent(this,Exam16.class);
        startActivity(EnterExam);
    }

    public void open_moto_17_btn(View view) {
        EnterExam = new Intent(this,Exam17.class);
        startActivity(EnterExam);
    }

    public void open_moto_18_btn(View view) {
        EnterExam = new Intent(this,Exam18.class);
        startActivity(EnterExam);
    }

    public void open_moto_19_btn(View view) {
        EnterExam = new Intent(this,Exam19.class);
        startActivity(EnterExam);
    }

    public void open_moto_20_btn(View view) {
        EnterExam = new Intent(this,Exam20.class);
        startActivity(EnterExam);
    }

    /**
     * Renaming any of these methods also requires changing the layout that refers to it by name,
     * or the click fails at runtime.
     */
    public void open_moto_21_btn(View view) {
        EnterExam = new Intent(this,Exam21.class);
        startActivity(EnterExam);
    }

    public void open_moto_22_btn(View view) {
        EnterExam = new Intent(this,Exam22.class);
        startActivity(EnterExam);
    }

    public void open_moto_23_btn(View view) {
        EnterExam = new Intent(this,Exam23.class);
        startActivity(EnterExam);
    }

    public void open_moto_24_btn(View view) {
        EnterExam = new Intent(this,Exam24.class);
        startActivity(EnterExam);
    }

    public void open_moto_25_btn(View view) {
        EnterExam = new Intent(this,Exam25.class);
        startActivity(EnterExam);
    }

    public void open_moto_26_btn(View view) {
        EnterExam = new Intent(this,Exam26.class);
        startActivity(EnterExam);
    }

    public void open_moto_27_btn(View view) {
        EnterExam = new Intent(this,Exam27.class);
        startActivity(EnterExam);
    }

    public void open_moto_28_btn(View view) {
        EnterExam = new Intent(this,Exam28.class);
        startActivity(EnterExam);
    }

    public void open_moto_29_btn(View view) {
        EnterExam = new Intent(this,Exam29.class);
        startActivity(EnterExam);
    }

    public void open_moto_30_btn(View view) {
        EnterExam = new Intent(this,Exam30.class);
        startActivity(EnterExam);
    }

    /**
     * Last handler; the buttons run from 1 to 31, each starting its own Exam class.
     */
    public void open_moto_31_btn(View view) {
        EnterExam = new Intent(this,Exam31.class);
        startActivity(EnterExam);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and only asks the runtime to collect garbage; the
        // runtime may ignore the request.
        Runtime.getRuntime().gc();
    }

}
