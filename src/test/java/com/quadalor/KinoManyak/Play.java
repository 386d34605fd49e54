/*
 * Drives screens through Robolectric. Each step clicks a view and runs the main looper, and each
 * new screen is built from the intent the previous one started. answer reads TrueAnswer by
 * reflection to pick the right button or a wrong one.
 */
package com.quadalor.KinoManyak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the screens as a person does: from the menu, through the game chooser, by taps. */
final class Play {
    /**
     * Index TrueAnswer - 1 is the button with the right answer.
     */
    static final int[] ANSWERS = {R.id.ButtonA, R.id.ButtonB, R.id.ButtonC, R.id.ButtonD};

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs only the work that is due now; delayed messages such as NEXT need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that a menu button opens. */
    static Activity fromMenu(int menuButton) throws Exception {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        tap(menu, menuButton);
        return start(shadowOf(menu).getNextStartedActivity());
    }

    /** The quiz that a game chooser button opens once its spin ends. */
    static Activity open(int gameButton) throws Exception {
        Activity game = fromMenu(R.id.button_play);
        tap(game, gameButton);
        return start(shadowOf(game).getNextStartedActivity());
    }

    static int field(Activity quiz, String name) throws Exception {
        // getDeclaredField sees only fields the quiz class declares itself. It reads them without
        // setAccessible because this class is in the same package.
        return quiz.getClass().getDeclaredField(name).getInt(quiz);
    }

    /** The button that holds the right answer of the question on screen. */
    static Button rightButton(Activity quiz) throws Exception {
        return quiz.findViewById(ANSWERS[field(quiz, "TrueAnswer") - 1]);
    }

    /** Shows the answers with ButtonGo and taps the right one or a wrong one. */
    static Button answer(Activity quiz, boolean right) throws Exception {
        tap(quiz, R.id.ButtonGo);
        int trueAnswer = field(quiz, "TrueAnswer");
        // The wrong pick is the button after the right one, wrapping around: TrueAnswer 4 gives
        // index 0, ButtonA, and TrueAnswer 1 gives index 1, ButtonB.
        Button button = quiz.findViewById(ANSWERS[right ? trueAnswer - 1 : trueAnswer % 4]);
        button.performClick();
        // Runs the tap animation to its end, which is where the quiz checks the answer.
        shadowOf(Looper.getMainLooper()).idle();
        return button;
    }

    static RecordAdapter records(Activity activity) {
        return new RecordAdapter(activity.getApplicationContext());
    }
}
