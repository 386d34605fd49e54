/*
 * Shows the saved movie scores as a list. A fresh RecordAdapter reads the records file on every
 * creation, and ArrayAdapter fills R.layout.item rows with each Integer's toString text.
 */
package com.quadalor.KinoManyak;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class Record_Movie extends ListActivity
{
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);  		    	

	    setContentView(R.layout.record_list);
        
	    RecordAdapter ra = new RecordAdapter(this);

	    ArrayList<Integer> arr = ra.get_record_movie();

	    ArrayAdapter<Integer> mAdapter = new ArrayAdapter<Integer>(this, R.layout.item, arr);
   	    
        setListAdapter(mAdapter);
    }			
}
