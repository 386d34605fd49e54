/*
 * Builds a fullscreen landscape tabbed screen of high scores, with one tab per game category. Each
 * tab shows only an icon and hosts its own list activity through an Intent. Each tab's content is
 * therefore a separate Record_* activity that loads the scores itself. Tabs appear in the order
 * they are added, starting with movie.
 */
package com.quadalor.KinoManyak;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TabHost;

public class RecordActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView adds content, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    	
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				             LayoutParams.FLAG_FULLSCREEN);		
		setContentView(R.layout.records);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// getTabHost relies on the records layout containing a TabHost with Android's standard
		// tabhost id.
		TabHost tabHost = getTabHost();  // The activity TabHost

		// Create TabSpec for every element of record 
    	TabHost.TabSpec tab_movie = tabHost.newTabSpec("movie");
    	
    	// No text label is given, so the drawable alone identifies the category on the tab.
    	tab_movie.setIndicator("", getResources().getDrawable(R.drawable.movie));
    	Intent Record_Movie_Intent = new Intent(this, Record_Movie.class);
    	tab_movie.setContent(Record_Movie_Intent);
    	
    	TabHost.TabSpec tab_tv = tabHost.newTabSpec("tv");
    	
    	tab_tv.setIndicator("", getResources().getDrawable(R.drawable.tv));
    	Intent Record_TV_Intent = new Intent(this, Record_TV.class);
    	tab_tv.setContent(Record_TV_Intent);
    	
    	TabHost.TabSpec tab_person = tabHost.newTabSpec("person");
    	
    	tab_person.setIndicator("", getResources().getDrawable(R.drawable.person));
    	Intent Record_Person_Intent = new Intent(this, Record_Person.class);
    	tab_person.setContent(Record_Person_Intent);
    	
    	TabHost.TabSpec tab_cartoon = tabHost.newTabSpec("cartoon");
    	
    	tab_cartoon.setIndicator("", getResources().getDrawable(R.drawable.cartoon));
    	Intent Record_Cartoon_Intent = new Intent(this, Record_Cartoon.class);
    	tab_cartoon.setContent(Record_Cartoon_Intent);
    	
    	TabHost.TabSpec tab_russian = tabHost.newTabSpec("russian");
    	
    	tab_russian.setIndicator("", getResources().getDrawable(R.drawable.russian));
    	Intent Record_Russian_Intent = new Intent(this, Record_Russian.class);
    	tab_russian.setContent(Record_Russian_Intent);
    	
    	// Add every tab to parent
    	tabHost.addTab(tab_movie);
    	tabHost.addTab(tab_tv);
    	tabHost.addTab(tab_person);
    	tabHost.addTab(tab_cartoon);
    	tabHost.addTab(tab_russian);
				
	}
					
}
