/*
 * Tests the DatabaseAdapter mark store. It also provides marksLeftAfter, which other test classes
 * use to show that a screen's full lifecycle leaves stored marks alone. Every use opens the
 * adapter before reading or writing and closes it afterwards.
 */
package com.evlalix.teaoria.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterTest {

    static Level level(int mark, int exam) {
        Level level = new Level();
        level.setMark(mark);
        level.setExam(exam);
        return level;
    }

    /** Stores one mark, opens the screen and leaves it, and counts the marks still stored. */
    public static int marksLeftAfter(Class<? extends Activity> screen) {
        // Callers expect a count of 1, which relies on the store being empty at the start of each
        // test, as the isEmpty check below also assumes.
        DatabaseAdapter marks = new DatabaseAdapter(RuntimeEnvironment.getApplication());
        marks.open();
        marks.addLevel(level(27, 3));
        marks.close();
        // setup runs create, start and resume, then pause, stop and destroy run the screen's
        // teardown before the marks are counted again.
        Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        marks.open();
        int left = marks.getLevel().size();
        marks.close();
        return left;
    }

    @Test
    public void marksAreStoredAndReadBackWithTheirIds() {
        DatabaseAdapter adapter = new DatabaseAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        assertTrue(adapter.getLevel().isEmpty());
        adapter.addLevel(level(27, 3));
        adapter.addLevel(level(19, 22));
        ArrayList<Level> levels = adapter.getLevel();
        adapter.close();

        assertEquals(2, levels.size());
        // level() never sets an id, so ids 1 and 2 in insertion order show that the store numbers
        // the rows itself.
        assertEquals(1, levels.get(0).id);
        assertEquals(27, levels.get(0).getMark());
        assertEquals(3, levels.get(0).getExam());
        assertEquals(2, levels.get(1).id);
        assertEquals(19, levels.get(1).getMark());
        assertEquals(22, levels.get(1).getExam());
    }
}
