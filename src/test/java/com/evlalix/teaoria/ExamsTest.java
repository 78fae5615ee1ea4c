/*
 * Runs every test once for each exam activity in EXAMS and passes each class name to the
 * constructor. Each test builds a fresh screen and finds its thirty RadioGroup questions by
 * walking the content view tree. Right options are told from wrong ones only by their resource
 * entry names. The static walkers views, questions and named are shared with the other test
 * classes. answerAndSeeResult must run before assertScore, because assertScore reads the exam
 * field that it sets. The clock tests advance the main looper's virtual time instead of waiting in
 * real time.
 */
package com.evlalix.teaoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlalix.teaoria.level.DatabaseAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every exam screen as a user takes it: answers, the result button, the clock and leaving. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ExamsTest {

    /**
     * These colours are compared exactly against an option's text colour or ColorDrawable
     * background, so the screens must mark options with these same values.
     */
    static final int GREEN = Color.parseColor("#01ab3a"), RED = Color.parseColor("#ce161d");

    /**
     * The {0} pattern puts the class name into each test's label, so a failure names the exam.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> exams() {
        List<Object[]> exams = new ArrayList<>();
        for (Class<?> exam : EXAMS) {
            exams.add(new Object[] {exam.getName()});
        }
        return exams;
    }

    /**
     * Order matters because MenusTest slices this list by index. Indices 0-19 are shared by all
     * menus, 20-21 are added for one menu, 22-28 are for the truck menus and 29-39 for the
     * motorcycle menu. Inserting an entry shifts every later slice.
     */
    static final List<Class<?>> EXAMS = new ArrayList<>(Arrays.asList(
            com.evlalix.teaoria.Private.Exam1.class, com.evlalix.teaoria.Private.Exam2.class,
            com.evlalix.teaoria.Private.Exam3.class, com.evlalix.teaoria.Private.Exam4.class,
            com.evlalix.teaoria.Private.Exam5.class, com.evlalix.teaoria.Private.Exam6.class,
            com.evlalix.teaoria.Private.Exam7.class, com.evlalix.teaoria.Private.Exam8.class,
            com.evlalix.teaoria.Private.Exam9.class, com.evlalix.teaoria.Private.Exam10.class,
            com.evlalix.teaoria.Private.Exam11.class, com.evlalix.teaoria.Private.Exam12.class,
            com.evlalix.teaoria.Private.Exam13.class, com.evlalix.teaoria.Private.Exam14.class,
            com.evlalix.teaoria.Private.Exam15.class, com.evlalix.teaoria.Private.Exam16.class,
            com.evlalix.teaoria.Private.Exam17.class, com.evlalix.teaoria.Private.Exam18.class,
            com.evlalix.teaoria.Private.Exam19.class, com.evlalix.teaoria.Private.Exam20.class,
            com.evlalix.teaoria.Public.Exam21.class, com.evlalix.teaoria.Public.Exam22.class,
            com.evlalix.teaoria.Track.Exam21.class, com.evlalix.teaoria.Track.Exam22.class,
            com.evlalix.teaoria.Track.Exam23.class, com.evlalix.teaoria.Track.Exam24.class,
            com.evlalix.teaoria.Track.Exam25.class, com.evlalix.teaoria.Track.Exam26.class,
            com.evlalix.teaoria.Track.Exam27.class,
            com.evlalix.teaoria.motocycle.Exam21.class, com.evlalix.teaoria.motocycle.Exam22.class,
            com.evlalix.teaoria.motocycle.Exam23.class, com.evlalix.teaoria.motocycle.Exam24.class,
            com.evlalix.teaoria.motocycle.Exam25.class, com.evlalix.teaoria.motocycle.Exam26.class,
            com.evlalix.teaoria.motocycle.Exam27.class, com.evlalix.teaoria.motocycle.Exam28.class,
            com.evlalix.teaoria.motocycle.Exam29.class, com.evlalix.teaoria.motocycle.Exam30.class,
            com.evlalix.teaoria.motocycle.Exam31.class));

    /**
     * examClass is set once from the parameter, while exam holds the activity the current test
     * built, for helpers such as assertScore that read it.
     */
    final Class<? extends AppCompatActivity> examClass;
    AppCompatActivity exam;

    public ExamsTest(String examClass) throws ClassNotFoundException {
        // asSubclass throws ClassCastException while the test is being constructed if a listed
        // class is not an AppCompatActivity.
        this.examClass = Class.forName(examClass).asSubclass(AppCompatActivity.class);
    }

    /**
     * Collects view and its descendants depth-first, parents before children. A RadioGroup is
     * added but never entered, so its option buttons are left out. Callers reach options through
     * the group instead, and MenusTest's button count never includes option RadioButtons, which
     * are themselves Buttons.
     */
    static void views(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup && !(view instanceof RadioGroup)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Groups come back in tree order, which the tests take as question order: index 0 is the first
     * question and index 29 the last.
     */
    static List<RadioGroup> questions(AppCompatActivity exam) {
        List<View> all = new ArrayList<>();
        views(exam.findViewById(android.R.id.content), all);
        List<RadioGroup> groups = new ArrayList<>();
        for (View view : all) {
            if (view instanceof RadioGroup) {
                groups.add((RadioGroup) view);
            }
        }
        return groups;
    }

    /** The view whose id name starts with the given word, e.g. "resultButton". */
    static View named(AppCompatActivity exam, String start) {
        List<View> all = new ArrayList<>();
        views(exam.findViewById(android.R.id.content), all);
        for (View view : all) {
            // appId is tested first because getResourceEntryName throws
            // Resources.NotFoundException for an id with no entry, such as View.NO_ID.
            if (appId(view) && exam.getResources().getResourceEntryName(view.getId()).startsWith(start)) {
                // The first match in tree order wins, so if two id names share the prefix, the
                // earlier view is returned.
                return view;
            }
        }
        throw new AssertionError("no view named " + start + "...");
    }

    /** Ids the app's layouts give, not the ones a RadioGroup makes up for its children. */
    static boolean appId(View view) {
        // The unsigned shift keeps only the top byte of the id, the resource package byte.
        // View.NO_ID (-1) gives 0xff here and is rejected.
        return view.getId() >>> 24 == 0x7f;
    }

    /** The option counted as correct: its id is the exam's answer id, e.g. pri_ex_1_7. */
    static boolean isAnswer(View option) {
        // pri_ex_1_7 matches (lowercase letters, then _ex_, digits, an underscore and digits),
        // while pri_ex_1 or pri_1_7 do not. Any other name, or an id outside the app's resources,
        // counts the option as wrong.
        return appId(option)
                && option.getResources().getResourceEntryName(option.getId()).matches("[a-z]+_ex_\\d+_\\d+");
    }

    /**
     * Returns the first child whose answer status equals right. The cast throws if that child is
     * not a RadioButton, and a group with no such child fails the test.
     */
    static RadioButton option(RadioGroup group, boolean right) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (isAnswer(group.getChildAt(i)) == right) {
                return (RadioButton) group.getChildAt(i);
            }
        }
        throw new AssertionError();
    }

    static boolean painted(RadioButton option, int colour) {
        // Either way of marking passes: coloured text, or a plain ColorDrawable background of that
        // colour. Because && binds tighter than ||, the instanceof check guards only the cast.
        return option.getCurrentTextColor() == colour || option.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) option.getBackground()).getColor() == colour;
    }

    /**
     * Searches from any root, here a dialog's decor view. It compares plain strings, so spans and
     * styling in the text do not affect the match.
     */
    static boolean shows(View view, CharSequence text) {
        List<View> all = new ArrayList<>();
        views(view, all);
        for (View each : all) {
            if (each instanceof TextView && text.toString().equals(((TextView) each).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    AlertDialog answerAndSeeResult(int right) {
        // A new screen is built on every call, so no option starts out chosen.
        exam = Robolectric.buildActivity(examClass).setup().get();
        List<RadioGroup> groups = questions(exam);
        // The thirty questions are assumed both by the loop below and by the "/ 30" check in
        // assertScore.
        assertEquals(30, groups.size());
        for (int q = 0; q < 30; q++) {
            // Questions 0 to right-1 get the correct option and the rest get a wrong one. With
            // right = 25, questions 0-24 are right and 25-29 are wrong, so the expected score
            // equals right.
            option(groups.get(q), q < right).performClick();
        }
        named(exam, "resultButton").performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void assertScore(AlertDialog dialog, int score, int pass) {
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        // The score must appear with spaces around it, for example " 25 / 30 ", so 5 cannot match
        // inside 25.
        assertTrue(title.getText().toString(), title.getText().toString().contains(" " + score + " / 30 "));
        // The expected verdict is read by inflating the same layout the screen uses (z_smile or
        // z_faile), so the test follows that layout's wording.
        CharSequence verdict = ((TextView) LayoutInflater.from(exam).inflate(pass, null)).getText();
        assertTrue(shows(dialog.getWindow().getDecorView(), verdict));
        assertEquals(exam.getString(R.string.alert_done), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
    }

    @Test
    public void twentyFiveRightPassesAndMarksTheOptions() {
        AlertDialog dialog = answerAndSeeResult(25);
        assertScore(dialog, 25, R.layout.z_smile);
        // The latest toast must not be that literal text; having no toast at all also passes.
        assertNotEquals("Faild", ShadowToast.getTextOfLatestToast());

        List<RadioGroup> questions = questions(exam);
        for (RadioGroup question : questions) {
            // The first wrong option of every question must be red, including questions that were
            // answered correctly.
            assertTrue(painted(option(question, false), RED));
        }
        // Green is checked on question 0, which was answered right, and on question 29, which was
        // answered wrong, so the correct option is marked whether or not it was chosen.
        assertTrue(painted(option(questions.get(0), true), GREEN));
        assertTrue(painted(option(questions.get(29), true), GREEN));
        assertFalse(named(exam, "resultButton").isEnabled());

        View retake = named(exam, "retakeButton");
        assertEquals(View.VISIBLE, retake.getVisibility());
        retake.performClick();
        // Retake must start the same exam class again.
        assertEquals(examClass.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theQuestionsShowBelowTheClock() {
        exam = Robolectric.buildActivity(examClass).setup().get();
        RadioGroup first = questions(exam).get(0);
        View list = first;
        // Climbs from the first question to the nearest ScrollView above it. If no ScrollView
        // exists, the climb reaches the window root and throws instead of failing an assertion.
        while (!(list instanceof ScrollView)) {
            list = (View) list.getParent();
        }
        // A list with zero height, and a first right option that is not on screen, both fail the
        // test.
        assertTrue(list.getHeight() > 0);
        assertTrue(option(first, true).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void storedMarksOutliveTheScreen() {
        // A result of 1 means that creating and destroying this exam neither deleted nor added
        // stored marks.
        assertEquals(1, DatabaseAdapterTest.marksLeftAfter(examClass));
    }

    @Test
    public void twentyFourRightFails() {
        // A score of 24 of 30 must fail; together with the 25 test, this puts the pass line at 25.
        assertScore(answerAndSeeResult(24), 24, R.layout.z_faile);
    }

    @Test
    public void whenTheFortyMinutesEndTheExamScoresItself() {
        exam = Robolectric.buildActivity(examClass).setup().get();
        // idleFor advances the looper's virtual clock and runs the tasks that come due. At 39
        // minutes the countdown must not yet show time_finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(39));
        assertNotEquals(exam.getString(R.string.time_finished), ((TextView) named(exam, "countDown")).getText());
        // One more minute makes 40, and the screen then scores itself with nothing chosen, giving
        // 0 / 30 and the fail verdict.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertScore((AlertDialog) ShadowDialog.getLatestDialog(), 0, R.layout.z_faile);
        assertEquals(exam.getString(R.string.time_finished), ((TextView) named(exam, "countDown")).getText().toString());
    }

    @Test
    public void upAndBackAskBeforeLeavingAndTheClockStopsWithTheScreen() {
        ActivityController<? extends AppCompatActivity> screen = Robolectric.buildActivity(examClass).setup();
        exam = screen.get();
        // The expected prompt is read from the z_exit_exam layout, so the dialog must show that
        // layout's text.
        CharSequence question = ((TextView) LayoutInflater.from(exam).inflate(R.layout.z_exit_exam, null)).getText();

        exam.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), question));
        assertEquals("لا", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dismissal is posted to the main looper, so idle() runs it before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(exam.isFinishing());

        exam.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("نعم", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive button of the back dialog must finish the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exam.isFinishing());

        // Once the screen is destroyed, its countdown must stop. Forty more virtual minutes must
        // neither show time_finished nor open a new dialog, so the latest dialog is still the exit
        // dialog.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(40));
        assertNotEquals(exam.getString(R.string.time_finished), ((TextView) named(exam, "countDown")).getText().toString());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
