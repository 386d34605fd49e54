/*
 * Stores a language value before opening the settings screen and checks the list preference's
 * summary for it. It then changes the value through the preference's own change listener and opens
 * a TV quiz to check that the right answer's text follows the new choice.
 */
package com.quadalor.KinoManyak;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer language, chosen in the settings and read by the quizzes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void chosenLanguageShowsAndReachesTheQuiz() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LanguageView", "4").commit();
        Settings settings = (Settings) Play.fromMenu(R.id.button_settings);
        ListPreference language = (ListPreference) settings.findPreference("LanguageView");
        assertEquals("Українська + English", language.getSummary().toString());

        // setValue alone does not run the change listener, so the listener is called by hand and
        // its verdict decides whether the value is stored, as a dialog choice would.
        if (language.getOnPreferenceChangeListener().onPreferenceChange(language, "0")) {
            language.setValue("0");
        }
        assertEquals("Русский", language.getSummary().toString());
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString("LanguageView", null));

        TVActivity tv = (TVActivity) Play.open(R.id.button_tv);
        String[] ru = tv.getResources().getStringArray(R.array.TV_Rus);
        Button right = Play.rightButton(tv);
        // With value 0 the right answer holds only the Russian entry at the question index numb.
        assertEquals(ru[tv.numb], right.getText().toString());
    }
}
