/*
 * Opens the game chooser from the menu's play button and taps each quiz button in turn. For each
 * one it checks that the quiz opens only after the main looper runs, and that it is the expected
 * quiz.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game chooser opens each quiz only when its button's spin ends. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void eachButtonOpensItsQuizAfterTheSpin() throws Exception {
        Activity game = Play.fromMenu(R.id.button_play);
        int[] buttons = {R.id.button_movie, R.id.button_tv, R.id.button_person,
                R.id.button_animation, R.id.button_russian};
        Class<?>[] quizzes = {MovieActivity.class, TVActivity.class, PersonActivity.class,
                CartoonActivity.class, RussianActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            game.findViewById(buttons[i]).performClick();
            // Right after the click nothing has been started; the spin must end first.
            assertNull(shadowOf(game).getNextStartedActivity());
            // Running the looper ends the spin, and its end starts the quiz.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(quizzes[i].getName(),
                    shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
