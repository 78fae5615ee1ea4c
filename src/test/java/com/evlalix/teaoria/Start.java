package com.evlalix.teaoria;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a tap on its icon does: the launcher named by the manifest, then prints what
 * its screen shows. Run it with `mvn -q test -Dtest=Start`; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evlalix.teaoria");
        Class<? extends AppCompatActivity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class);
        AppCompatActivity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("[" + screen.getSupportActionBar().getTitle() + "]");
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  (" + ((Button) view).getText() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
