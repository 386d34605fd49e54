/*
 * Plays one right answer and one wrong answer in the movie quiz. It checks the score of one and
 * its record, and the text of the right button.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie quiz, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    @Test
    public void rightThenWrongScoresOne() throws Exception {
        MovieActivity quiz = (MovieActivity) Play.open(R.id.button_movie);
        // Kept before answering, since the next question replaces numb.
        int entry = quiz.numb;
        String right = Play.answer(quiz, true).getText().toString();
        Play.idleFor(500);
        Play.answer(quiz, false);

        assertEquals(quiz.getString(R.string.counter) + 1, quiz.Counter_View.getText().toString());
        assertTrue(quiz.isFinishing());
        assertEquals(Arrays.asList(1), Play.records(quiz).get_record_movie());
        // The right button shows the two names on two lines, followed by a comma and the year.
        assertEquals(quiz.getResources().getStringArray(R.array.Movies_Rus)[entry] + "\n"
                + quiz.getResources().getStringArray(R.array.Movies_Eng)[entry] + ", "
                + quiz.getResources().getIntArray(R.array.Movies_Year)[entry], right);
    }
}
