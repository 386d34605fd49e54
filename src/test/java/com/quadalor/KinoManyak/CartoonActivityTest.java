/*
 * Plays one right answer and one wrong answer in the cartoon quiz. It then checks that the counter
 * shows one, that the screen finishes and that the cartoon records hold only that score.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cartoon quiz, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class CartoonActivityTest {

    @Test
    public void rightThenWrongScoresOne() throws Exception {
        CartoonActivity quiz = (CartoonActivity) Play.open(R.id.button_animation);
        Play.answer(quiz, true);
        // Lets the delayed next question appear before the second answer.
        Play.idleFor(500);
        Play.answer(quiz, false);

        assertEquals(quiz.getString(R.string.counter) + 1, quiz.Counter_View.getText().toString());
        assertTrue(quiz.isFinishing());
        assertEquals(Arrays.asList(1), Play.records(quiz).get_record_cartoon());
    }
}
