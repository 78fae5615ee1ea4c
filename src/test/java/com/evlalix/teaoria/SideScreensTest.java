/*
 * For four screens, sends the up item (android.R.id.home) to onOptionsItemSelected. The call must
 * report the item as handled and leave the activity finishing.
 */
package com.evlalix.teaoria;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.evlalix.teaoria.MENU.How;
import com.evlalix.teaoria.MENU.SuppSchools;
import com.evlalix.teaoria.Signs.alert3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    @Test
    public void upFinishesEachSideScreen() {
        Class<?>[] screens = {SuppSchools.class, How.class, OgExRu.class, alert3.class};
        for (Class<?> screen : screens) {
            AppCompatActivity activity = (AppCompatActivity) Robolectric
                    .buildActivity(screen.asSubclass(AppCompatActivity.class)).setup().get();
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            // The class name is the failure message, so a failing screen is named even though all
            // four run in one test.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
