/*
 * Checks the Russian films quiz. The four answers must be distinct name and year pairs from its
 * arrays, with the right one on the right button. A quick second tap must count once, and
 * answering all count questions right must win with no question asked twice.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Russian films quiz, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class RussianActivityTest {

    @Test
    public void answersAreNameAndYearOfFourEntries() throws Exception {
        RussianActivity quiz = (RussianActivity) Play.open(R.id.button_russian);
        String[] names = quiz.getResources().getStringArray(R.array.Russian);
        int[] years = quiz.getResources().getIntArray(R.array.Russian_Year);
        Set<String> all = new HashSet<>();
        // Every entry's text as the buttons show it: name, comma and year.
        for (int i = 0; i < names.length; i++) all.add(names[i] + ", " + years[i]);

        Set<String> shown = new HashSet<>();
        for (int id : Play.ANSWERS) shown.add(((Button) quiz.findViewById(id)).getText().toString());
        Button right = Play.rightButton(quiz);
        assertEquals(names[quiz.numb] + ", " + years[quiz.numb], right.getText().toString());
        assertEquals(4, shown.size());
        assertTrue(all.containsAll(shown));
    }

    @Test
    public void aSecondTapOnTheRightAnswerCountsOnce() throws Exception {
        RussianActivity quiz = (RussianActivity) Play.open(R.id.button_russian);
        // The second tap lands before the 500 ms delay ends, so the question on screen is still
        // the one just answered.
        Button right = Play.answer(quiz, true);
        Play.tap(quiz, right.getId());
        Play.idleFor(500);
        assertEquals(quiz.getString(R.string.counter) + 1, quiz.Counter_View.getText().toString());
        int asked = 0;
        // used holds a 1 for each question asked, here the first and the one after it, two in all.
        for (int u : quiz.used) asked += u;
        assertEquals(2, asked);
    }

    @Test
    public void thirtyRightAnswersWinWithoutRepeats() throws Exception {
        RussianActivity quiz = (RussianActivity) Play.open(R.id.button_russian);
        Set<Integer> asked = new HashSet<>();
        // After count right answers, the last one wins instead of posting a next question.
        for (int i = 0; i < quiz.count; i++) {
            asked.add(quiz.numb);
            Play.answer(quiz, true);
            Play.idleFor(500);
        }
        assertEquals(30, asked.size());
        assertEquals(quiz.getString(R.string.toast_victory), ShadowToast.getTextOfLatestToast());
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        // The first child of the victory toast is the picture placed before its text.
        assertTrue(toast.getChildAt(0) instanceof ImageView);
        assertTrue(quiz.isFinishing());
        assertEquals(Arrays.asList(30), Play.records(quiz).get_record_russian());
    }
}
