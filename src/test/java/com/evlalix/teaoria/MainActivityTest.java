package com.evlalix.teaoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.evlalix.teaoria.MENU.How;
import com.evlalix.teaoria.MENU.SuppSchools;
import com.evlalix.teaoria.Signs.alert3;
import com.evlalix.teaoria.Track.HTuck;
import com.evlalix.teaoria.Track.Track;
import com.evlalix.teaoria.motocycle.Motocycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
        buttons = (ViewGroup) buttons.getChildAt(0);
        Class<?>[] screens = {PubExCh.class, Track.class, HTuck.class, Motocycle.class, OgExRu.class, alert3.class, SuppSchools.class, How.class};
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
