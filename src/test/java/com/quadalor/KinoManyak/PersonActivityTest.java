/*
 * Checks the person quiz's score and record after one right and one wrong answer. It also checks
 * that the four names of each question share one gender.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The person quiz, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {

    @Test
    public void rightThenWrongScoresOne() throws Exception {
        PersonActivity quiz = (PersonActivity) Play.open(R.id.button_person);
        Play.answer(quiz, true);
        Play.idleFor(500);
        Play.answer(quiz, false);

        assertEquals(quiz.getString(R.string.counter) + 1, quiz.Counter_View.getText().toString());
        assertTrue(quiz.isFinishing());
        assertEquals(Arrays.asList(1), Play.records(quiz).get_record_person());
    }

    @Test
    public void fourAnswersAreOfOneGender() throws Exception {
        PersonActivity quiz = (PersonActivity) Play.open(R.id.button_person);
        int[] gender = quiz.getResources().getIntArray(R.array.Persons_Gender);
        // Twelve questions in a row, each one read after the one before it was answered right.
        for (int i = 0; i < 12; i++) {
            int g = gender[quiz.numb];
            // optionIndex1 to 3 are the wrong names' indexes into the same arrays.
            assertEquals(g, gender[quiz.optionIndex1]);
            assertEquals(g, gender[quiz.optionIndex2]);
            assertEquals(g, gender[quiz.optionIndex3]);
            Play.answer(quiz, true);
            // Waits out the 500 ms delay so the next question is on screen before the next check.
            Play.idleFor(500);
        }
    }
}
