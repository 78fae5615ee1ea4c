/*
 * Checks how the alert3 screen switches between its ad view and its text view depending on
 * connectivity, and that creating and destroying the screen leaves stored marks alone.
 * awaitVisible is shared with ExamsOfflineTest.
 */
package com.evlalix.teaoria.Signs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.evlalix.teaoria.R;
import com.evlalix.teaoria.level.DatabaseAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class alert3Test {

    /** The screen's own thread posts its check after five real seconds. */
    public static void awaitVisible(View view) throws InterruptedException {
        // Polls up to 100 times, each time sleeping 100 ms of real time and then running the main
        // looper so that a posted update takes effect. That comes to about ten seconds, twice the
        // screen's delay. On timeout it returns silently, leaving the failure to the caller's
        // assertion.
        for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void offlineTheTextReplacesTheAd() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        alert3 screen = Robolectric.buildActivity(alert3.class).setup().get();
        View text = screen.findViewById(R.id.text_alert_3_2);
        // GONE straight after setup shows that the text starts hidden and only the delayed check
        // reveals it.
        assertEquals(View.GONE, text.getVisibility());
        awaitVisible(text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.alert_3_ad).getVisibility());
        screen.isRunning = false;
    }

    @Test
    public void onlineTheAdStaysAndTheTextHides() throws Exception {
        alert3 screen = Robolectric.buildActivity(alert3.class).setup().get();
        View ad = screen.findViewById(R.id.alert_3_ad);
        // The ad is hidden by hand first, so finding it VISIBLE later shows that the delayed check
        // set it, rather than the layout's default.
        ad.setVisibility(View.GONE);
        awaitVisible(ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.text_alert_3_2).getVisibility());
        screen.isRunning = false;
    }

    @Test
    public void storedMarksOutliveTheScreen() {
        assertEquals(1, DatabaseAdapterTest.marksLeftAfter(alert3.class));
    }
}
