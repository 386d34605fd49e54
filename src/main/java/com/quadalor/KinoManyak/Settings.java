/*
 * Shows the preferences from R.xml.settings and keeps the summary of the "LanguageView" list set
 * to the label of its chosen value, both when the screen opens and after each change.
 */
package com.quadalor.KinoManyak;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.WindowManager;

public class Settings extends PreferenceActivity implements Preference.OnPreferenceChangeListener {
ListPreference LanguageViews;
CharSequence[] LanguageViewEntries;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		addPreferencesFromResource(R.xml.settings);
		
		LanguageViews = (ListPreference) findPreference("LanguageView");
		LanguageViews.setOnPreferenceChangeListener(this);
		LanguageViews.setSummary(LanguageViews.getEntry());
		LanguageViewEntries = LanguageViews.getEntries();
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (preference.getKey().equals("LanguageView")) {
			ListPreference listPreference = (ListPreference) preference;
			int index = listPreference.findIndexOfValue(newValue.toString());
			preference.setSummary(LanguageViewEntries[index]);
        }else{
	        preference.setSummary((CharSequence) newValue);
        }
        return true;
	}
	
}
