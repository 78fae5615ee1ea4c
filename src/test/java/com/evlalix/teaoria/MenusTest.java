/*
 * Checks that each menu's buttons, in view-tree order, open the expected classes. assertOpens
 * builds the menu, collects every Button through ExamsTest.views, requires one button per expected
 * class, then clicks each button and compares the component of the Intent it starts. The exam
 * lists are index slices of ExamsTest.EXAMS.
 */
package com.evlalix.teaoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Presses each button of the screen in turn and checks the exam it opens. */
    static void assertOpens(Class<? extends AppCompatActivity> menu, Class<?>... exams) {
        AppCompatActivity screen = Robolectric.buildActivity(menu).setup().get();
        List<View> views = new ArrayList<>();
        // views does not enter RadioGroups, so any RadioButtons, which are Buttons, stay out of
        // the count.
        ExamsTest.views(screen.findViewById(android.R.id.content), views);
        List<View> buttons = new ArrayList<>();
        for (View view : views) {
            if (view instanceof Button) {
                buttons.add(view);
            }
        }
        // A menu with an extra or missing button fails here, before any click.
        assertEquals(exams.length, buttons.size());
        for (int i = 0; i < exams.length; i++) {
            buttons.get(i).performClick();
            // If a click starts nothing, getNextStartedActivity returns null and getComponent
            // throws a NullPointerException.
            assertEquals(exams[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void launcherOpensEachScreen() {
        assertOpens(MainActivity.class, PubExCh.class, Track.class, HTuck.class, Motocycle.class,
                OgExRu.class, alert3.class, SuppSchools.class, How.class);
    }

    @Test
    public void privateCarMenuOpensItsExams() {
        // Indices 0-21 are the twenty Private exams followed by the two Public ones.
        assertOpens(PubExCh.class, ExamsTest.EXAMS.subList(0, 22).toArray(new Class<?>[0]));
    }

    @Test
    public void truckMenusOpenTheirExams() {
        List<Class<?>> exams = new ArrayList<>(ExamsTest.EXAMS.subList(0, 20));
        // Indices 22-28 are the seven Track exams, added after the twenty shared ones.
        exams.addAll(ExamsTest.EXAMS.subList(22, 29));
        assertOpens(Track.class, exams.toArray(new Class<?>[0]));
        // Both truck menus must open the same list in the same order.
        assertOpens(HTuck.class, exams.toArray(new Class<?>[0]));
    }

    @Test
    public void motorcycleMenuOpensItsExams() {
        List<Class<?>> exams = new ArrayList<>(ExamsTest.EXAMS.subList(0, 20));
        // Indices 29-39 are the eleven motocycle exams.
        exams.addAll(ExamsTest.EXAMS.subList(29, 40));
        assertOpens(Motocycle.class, exams.toArray(new Class<?>[0]));
    }
}
