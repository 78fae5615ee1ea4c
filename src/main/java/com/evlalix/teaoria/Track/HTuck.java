/*
 * Lists the exams for one track and opens the one the user picks. onCreate loads the shared
 * exam-list layout with this screen's own action-bar view and an up arrow, and keeps the screen on
 * while the window is visible. Each truck_N method starts the exam activity ExamN as a new screen
 * above this one, and the up arrow finishes this screen to return to the one below.
 */
package com.evlalix.teaoria.Track;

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

public class HTuck extends AppCompatActivity {

    /**
     * Holds only the Intent built by the last truck_N handler. Each call overwrites it, and
     * nothing else in this class reads it.
     */
    Intent EnterExam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_exams_chosen_section);

        // The custom view is set before the display option turns it on. With DISPLAY_SHOW_CUSTOM
        // as the only display flag, the default title is hidden, and setDisplayHomeAsUpEnabled
        // then adds the up arrow back.
        getSupportActionBar().setCustomView(R.layout.bbar_htruck);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        ActionBar actionBar= getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //Screen - Screen is alwaye on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean fl=false;
        switch (item.getItemId())
        {
            // The up arrow closes this activity rather than going to a declared parent, so the
            // user lands on whichever screen started it. Any other item goes to the superclass,
            // and its result is returned.
            case android.R.id.home:
                finish();
                fl=true;
                break;
            default:
                fl= super.onOptionsItemSelected(item);
                break;
        }
        return fl;
    }
    /**
     * Each truck_N is public, returns void and takes the tapped View, which is the form Android
     * needs for a handler named in a layout onClick attribute. The view itself is not used.
     */
    public void truck_1(View view) {
        // An explicit Intent names the target class directly, so no intent filter is matched.
        // Exam1 opens on top of this activity, and Back returns here.
        EnterExam =new Intent(this,Exam1.class);
        startActivity(EnterExam);
    }
    public void truck_2(View view) {
        EnterExam =new Intent(this,Exam2.class);
        startActivity(EnterExam);
    }
    public void truck_3(View view) {
        EnterExam =new Intent(this,Exam3.class);
        startActivity(EnterExam);
    }
    public void truck_4(View view) {
        EnterExam =new Intent(this,Exam4.class);
        startActivity(EnterExam);
    }
    public void truck_5(View view) {
        EnterExam =new Intent(this,Exam5.class);
        startActivity(EnterExam);
    }
    public void truck_6(View view) {
        EnterExam =new Intent(this,Exam6.class);
        startActivity(EnterExam);
    }
    public void truck_7(View view) {
        EnterExam =new Intent(this,Exam7.class);
        startActivity(EnterExam);
    }

    /**
     * The same pattern continues from here, one handler per exam number, with truck_N always
     * starting ExamN.
     */
    public void truck_8(View view) {
        EnterExam =new Intent(this,Exam8.class);
        startActivity(EnterExam);
    }

    public void truck_9(View view) {
        EnterExam =new Intent(this,Exam9.class);
        startActivity(EnterExam);
    }

    public void truck_10(View view) {
        EnterExam =new Intent(this,Exam10.class);
        startActivity(EnterExam);
    }

    public void truck_11(View view) {
        EnterExam =new Intent(this,Exam11.class);
        startActivity(EnterExam);
    }

    public void truck_12(View view) {
        EnterExam =new Intent(this,Exam12.class);
        startActivity(EnterExam);
    }

    public void truck_13(View view) {
        EnterExam =new Intent(this,Exam13.class);
        startActivity(EnterExam);
    }

    public void truck_14(View view) {
        EnterExam =new Intent(this,Exam14.class);
        startActivity(EnterExam);
    }

    public void truck_15(View view) {
        EnterExam =new Intent(this,Exam15.class);
        startActivity(EnterExam);
    }

    public void truck_16(View view) {
        EnterExam =new Intent(this,Exam16.class);
        startActivity(EnterExam);
    }

    public void truck_17(View view) {
        EnterExam =new Intent(this,Exam17.class);
        startActivity(EnterExam);
    }

    public void truck_18(View view) {
        EnterExam =new Intent(this,Exam18.class);
        startActivity(EnterExam);
    }

    public void truck_19(View view) {
        EnterExam =new Intent(this,Exam19.class);
        startActivity(EnterExam);
    }

    public void truck_20(View view) {
        EnterExam =new Intent(this,Exam20.class);
        startActivity(EnterExam);
    }

    public void truck_21(View view) {
        EnterExam =new Intent(this,Exam21.class);
        startActivity(EnterExam);
    }

    public void truck_22(View view) {
        EnterExam =new Intent(this,Exam22.class);
        startActivity(EnterExam);
    }

    public void truck_23(View view) {
        EnterExam =new Intent(this,Exam23.class);
        startActivity(EnterExam);
    }

    public void truck_24(View view) {
        EnterExam =new Intent(this,Exam24.class);
        startActivity(EnterExam);
    }

    public void truck_25(View view) {
        EnterExam =new Intent(this,Exam25.class);
        startActivity(EnterExam);
    }

    public void truck_26(View view) {
        EnterExam =new Intent(this,Exam26.class);
        startActivity(EnterExam);
    }

    /**
     * This is the highest number handled here; a further exam would need another handler of the
     * same shape pointing to its class.
     */
    public void truck_27(View view) {
        EnterExam =new Intent(this,Exam27.class);
        startActivity(EnterExam);
    }
}
