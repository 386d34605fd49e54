/*
 * Drives TVActivity through the Play helper by opening it from the menu, tapping buttons,
 * answering right or wrong and advancing the clock. Results are read from widget text, visibility,
 * background resource ids, toasts, whether the activity is finishing, and the stored TV records
 * list. In every test here, ButtonGo is tapped before each helper button.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A whole TV quiz, played through GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class TVActivityTest {

    /**
     * Returns the resource id that the Robolectric shadow saw the background created from, so it
     * can be compared with R.drawable constants.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Counts the answer buttons in Play.ANSWERS that are not VISIBLE, whether INVISIBLE or GONE;
     * after 50/50 this should be 2.
     */
    private static int hidden(TVActivity tv) {
        int n = 0;
        for (int id : Play.ANSWERS) {
            if (tv.findViewById(id).getVisibility() != View.VISIBLE) n++;
        }
        return n;
    }

    @Test
    public void rightAnswerCountsAndBringsTheNextQuestion() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        String before = tv.text_right;
        Button right = Play.answer(tv, true);

        // This is string plus int concatenation: after one right answer the counter reads the
        // counter string followed by 1.
        assertEquals(tv.getString(R.string.counter) + 1, tv.Counter_View.getText().toString());
        assertEquals(R.drawable.on_true_color, background(right));
        assertEquals(before, right.getText().toString());
        // A wrong answer tapped while the right one shows is not checked.
        Play.tap(tv, Play.ANSWERS[tv.TrueAnswer % 4]);
        // Half a second later a new question is shown; its right button has different text and
        // starts invisible.
        Play.idleFor(500);
        Button next = Play.rightButton(tv);
        assertNotEquals(before, next.getText().toString());
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertFalse(tv.isFinishing());
    }

    @Test
    public void wrongAnswerLosesAndWritesTheScore() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        // One right answer comes first, so the score written on losing is 1 rather than 0.
        Play.answer(tv, true);
        Play.idleFor(500);
        Button wrong = Play.answer(tv, false);

        assertEquals(R.drawable.on_false_color, background(wrong));
        assertEquals(tv.getString(R.string.toast_false), ShadowToast.getTextOfLatestToast());
        // The toast uses a custom view whose first child is an image.
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertTrue(toast.getChildAt(0) instanceof ImageView);
        assertTrue(tv.isFinishing());
        assertEquals(Arrays.asList(1), Play.records(tv).get_record_tv());
    }

    @Test
    public void timeoutLosesAndExtraTimeAddsFifteenSeconds() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        // Without any tap, 17 seconds runs out the question and a score of 0 is recorded.
        Play.idleFor(17000);
        assertTrue(tv.isFinishing());
        assertEquals(Arrays.asList(0), Play.records(tv).get_record_tv());

        TVActivity extra = (TVActivity) Play.open(R.id.button_tv);
        Play.tap(extra, R.id.ButtonGo);
        Play.tap(extra, R.id.ButtonExtraTime);
        assertEquals(R.drawable.extratimeused, background(extra.ButtonExtraTime));
        // The extra 15 seconds keep the game alive at 17 seconds, and it ends only after 15 more.
        Play.idleFor(17000);
        assertFalse(extra.isFinishing());
        Play.idleFor(15000);
        assertTrue(extra.isFinishing());
    }

    @Test
    public void fiftyFiftyHidesTwoWrongAnswersOnceAGame() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        Play.tap(tv, R.id.ButtonGo);
        Play.tap(tv, R.id.Button50);
        View right = Play.rightButton(tv);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals(2, hidden(tv));
        // Further ButtonGo taps leave the two answers hidden.
        Play.tap(tv, R.id.ButtonGo);
        Play.tap(tv, R.id.ButtonGo);
        assertEquals(2, hidden(tv));

        Play.answer(tv, true);
        Play.idleFor(500);
        // On the next question 50/50 hides nothing, because it was already spent.
        Play.tap(tv, R.id.ButtonGo);
        Play.tap(tv, R.id.Button50);
        assertEquals(0, hidden(tv));
    }

    @Test
    public void extraPictureShowsTheOtherPictureOnceAGame() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        // WhatImage picks which of the two image arrays is shown first; other is the array not
        // shown.
        int[] other = tv.WhatImage == 0 ? tv.myImages2 : tv.myImages1;
        assertEquals((tv.WhatImage == 0 ? tv.myImages1 : tv.myImages2)[tv.numb],
                background(tv.GameImage));
        Play.tap(tv, R.id.ButtonGo);
        Play.tap(tv, R.id.ButtonExtraImage);
        assertEquals(other[tv.numb], background(tv.GameImage));

        Play.answer(tv, true);
        Play.idleFor(500);
        // A second use of the extra picture leaves the background unchanged.
        int shown = background(tv.GameImage);
        Play.tap(tv, R.id.ButtonGo);
        Play.tap(tv, R.id.ButtonExtraImage);
        assertEquals(shown, background(tv.GameImage));
    }

    @Test
    public void languageSettingPicksTheAnswerText() throws Exception {
        TVActivity both = (TVActivity) Play.open(R.id.button_tv);
        String[] ru = both.getResources().getStringArray(R.array.TV_Rus);
        String[] en = both.getResources().getStringArray(R.array.TV_Eng);
        // Each Robolectric test starts with fresh preferences, so with no LanguageView both texts
        // show, Russian then English on a new line.
        assertEquals(ru[both.numb] + "\n" + en[both.numb], Play.rightButton(both).getText().toString());

        // Value 2 gives the English text alone in a newly opened quiz.
        PreferenceManager.getDefaultSharedPreferences(both).edit()
                .putString("LanguageView", "2").commit();
        TVActivity english = (TVActivity) Play.open(R.id.button_tv);
        assertEquals(en[english.numb], Play.rightButton(english).getText().toString());
    }

    @Test
    public void backClosesWithoutRecord() throws Exception {
        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        tv.onBackPressed();
        assertTrue(tv.isFinishing());
        // Waiting past every timer shows that leaving by back stores no record at all.
        Play.idleFor(40000);
        assertTrue(Play.records(tv).get_record_tv().isEmpty());
    }
}
