/*
 * Checks the How screen in two ways. Each of the seven views directly under its layout root must
 * start an ACTION_VIEW Intent for its own address, in order. Starting the screen must also empty
 * the cache directory while leaving stored marks in place.
 */
package com.evlalix.teaoria.MENU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.evlalix.teaoria.R;
import com.evlalix.teaoria.level.DatabaseAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HowTest {

    @Test
    public void eachLinkButtonViewsItsOwnAddress() {
        How how = Robolectric.buildActivity(How.class).setup().get();
        ViewGroup links = (ViewGroup) how.findViewById(android.R.id.content);
        // The links must be the direct children of the layout's root, so wrapping them or adding a
        // child that is not a link changes the count and fails the test.
        links = (ViewGroup) links.getChildAt(0);
        String[] urls = {"https://twitter.com/example_app", "https://www.facebook.com/example_app/",
                "https://www.instagram.com/example_app/", "https://plus.google.com/000000000000000000000",
                "https://www.linkedin.com/in/example-app/", "https://www.example-app.example/",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        assertEquals(urls.length, links.getChildCount());
        for (int i = 0; i < urls.length; i++) {
            links.getChildAt(i).performClick();
            // getNextStartedActivity removes and returns the oldest recorded Intent, so the
            // pairing holds only if each click starts exactly one activity.
            Intent next = shadowOf(how).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(urls[i], next.getDataString());
        }
    }

    @Test
    public void startingEmptiesTheCacheAndKeepsStoredData() throws Exception {
        // createNewFile returns true only when the file did not exist before, so the cache file is
        // known to be new; its absence after the screen runs shows that setup cleared it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());

        assertEquals(1, DatabaseAdapterTest.marksLeftAfter(How.class));
        assertFalse(cached.exists());
    }
}
