/*
 * Checks every exam screen in ExamsTest.EXAMS with the emulated connectivity manager reporting no
 * active network. Each screen must reveal its view whose id name starts with text_ and hide every
 * AdView. All screens are built before any is checked, so the screens' delayed checks overlap
 * instead of adding up.
 */
package com.evlalix.teaoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evlalix.teaoria.Signs.alert3Test;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamsOfflineTest {

    @Test
    public void offlineEachExamSwapsItsAdForTheOfflineText() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is set before any screen is built, so each screen's setup already finds no active
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<AppCompatActivity> exams = new ArrayList<>();
        for (Class<?> exam : ExamsTest.EXAMS) {
            exams.add(Robolectric.buildActivity(exam.asSubclass(AppCompatActivity.class)).setup().get());
        }
        for (AppCompatActivity exam : exams) {
            // awaitVisible stops after about ten seconds without failing, so the assertion below
            // is what catches a screen that never shows the text.
            alert3Test.awaitVisible(ExamsTest.named(exam, "text_"));
            assertEquals(exam.getClass().getName(), View.VISIBLE, ExamsTest.named(exam, "text_").getVisibility());
            List<View> views = new ArrayList<>();
            ExamsTest.views(exam.findViewById(android.R.id.content), views);
            for (View view : views) {
                // views enters every ViewGroup except RadioGroups, so an AdView anywhere outside
                // the questions is found.
                if (view instanceof AdView) {
                    assertEquals(View.GONE, view.getVisibility());
                }
            }
        }
    }
}
