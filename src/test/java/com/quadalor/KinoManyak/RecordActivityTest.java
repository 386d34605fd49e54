/*
 * Plays games to fill the records, then reads them back through the tabs of the records screen. It
 * also checks RecordAdapter directly: scores come highest first, each game keeps five distinct
 * scores, and they last across new adapters.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.app.TabActivity;
import android.widget.ListAdapter;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The records: each game's top five scores, kept in RecordAdapter's file. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Starts the content intent of the tab with this tag as its own list screen and returns its
     * list items in order.
     */
    private static List<Object> tab(TabHost tabs, String tag) throws Exception {
        ListActivity list = (ListActivity) Play.start(
                shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent());
        ListAdapter adapter = list.getListAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add(adapter.getItem(i));
        return items;
    }

    /**
     * Answers rightAnswers questions right and then one wrong; the wrong answer ends the game and
     * stores rightAnswers as its score.
     */
    private static void play(int gameButton, int rightAnswers) throws Exception {
        android.app.Activity quiz = Play.open(gameButton);
        for (int i = 0; i < rightAnswers; i++) {
            Play.answer(quiz, true);
            Play.idleFor(500);
        }
        Play.answer(quiz, false);
    }

    @Test
    public void finishedGamesShowInTheirOwnTabs() throws Exception {
        play(R.id.button_tv, 1);
        play(R.id.button_tv, 2);
        play(R.id.button_russian, 1);

        TabHost tabs = ((TabActivity) Play.fromMenu(R.id.button_records)).getTabHost();
        // Two tv games scoring 1 and 2 show as 2 then 1, and games not played show empty lists.
        assertEquals(Arrays.asList(2, 1), tab(tabs, "tv"));
        assertEquals(Arrays.asList(1), tab(tabs, "russian"));
        assertEquals(Arrays.asList(), tab(tabs, "movie"));
        assertEquals(Arrays.asList(), tab(tabs, "person"));
        assertEquals(Arrays.asList(), tab(tabs, "cartoon"));
    }

    @Test
    public void adapterKeepsFiveDistinctScoresPerGameInItsFile() {
        RecordAdapter ra = new RecordAdapter(RuntimeEnvironment.getApplication());
        // 3 comes twice and is kept once, and 1 and 2 drop out below the five highest.
        for (int score : new int[] {3, 7, 3, 1, 9, 5, 8, 2}) ra.add_record_cartoon(score);
        ra.add_record_person(4);
        assertEquals(Arrays.asList(9, 8, 7, 5, 3), ra.get_record_cartoon());
        ra.WriteRecords();

        // A new adapter has only what WriteRecords stored to go on, so this checks the file.
        RecordAdapter again = new RecordAdapter(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(9, 8, 7, 5, 3), again.get_record_cartoon());
        assertEquals(Arrays.asList(4), again.get_record_person());
        assertEquals(Arrays.asList(), again.get_record_movie());
    }
}
