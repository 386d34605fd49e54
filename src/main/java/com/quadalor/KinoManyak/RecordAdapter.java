/*
 * Keeps five in-memory score lists, one per game category, and saves or loads them as
 * Java-serialized objects in a private app file. The constructor reads all five in a fixed order
 * and WriteRecords writes them in that same order, so the two sequences must stay in step. The add
 * methods change only the in-memory lists; nothing reaches the file until WriteRecords is called.
 */
package com.quadalor.KinoManyak;

import android.content.Context;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

// адаптер для списка рекордов - записывает и считывает их из файла
public class RecordAdapter 
{
	/**
	 * Used to open the records file and to show the write-error toast.
	 */
	Context mContext;	
	
	 // имя файла, куда записываются рекорды
    public static String FILE_RECORDS = "KinoManyak-records";
    
    /**
     * The lists start empty, so a missing or unreadable file leaves empty score lists.
     */
    ArrayList<Integer> rec_movie = new ArrayList<Integer>();
    ArrayList<Integer> rec_tv = new ArrayList<Integer>();
    ArrayList<Integer> rec_person = new ArrayList<Integer>();
    ArrayList<Integer> rec_cartoon = new ArrayList<Integer>();
    ArrayList<Integer> rec_russian = new ArrayList<Integer>();
	
	public RecordAdapter(Context con)
	{
		mContext = con;
		
		try
		{
			// Any failure, including a missing file on first run, is swallowed. Lists read before
			// the failure keep the loaded values, and the rest stay empty.
			FileInputStream fis = mContext.openFileInput(FILE_RECORDS);
			ObjectInputStream is = new ObjectInputStream(fis);
			
			rec_movie = (ArrayList<Integer>)is.readObject();
			rec_tv = (ArrayList<Integer>)is.readObject();
			rec_person = (ArrayList<Integer>)is.readObject();
			rec_cartoon = (ArrayList<Integer>)is.readObject();
			rec_russian = (ArrayList<Integer>)is.readObject();
						
			is.close();
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void WriteRecords()
	{
		try
		{
			// MODE_PRIVATE replaces any existing file, so the whole set of five lists is rewritten
			// each time.
			FileOutputStream fos = mContext.openFileOutput(FILE_RECORDS, Context.MODE_PRIVATE);
		    ObjectOutputStream os = new ObjectOutputStream(fos);
		    
		    os.writeObject(rec_movie);
		    os.writeObject(rec_tv);
		    os.writeObject(rec_person);
		    os.writeObject(rec_cartoon);
		    os.writeObject(rec_russian);
		    
		    os.close();
		}
		catch (Exception e)
		{
			// Reports the failure to the user; the in-memory lists are not changed.
			Toast.makeText(mContext, "Ошибка записи", Toast.LENGTH_LONG).show();
		}
					
	}
	
	public void add_record_movie(int right_count)
	{
		// contains compares by value after autoboxing, so a repeated score is not stored twice.
		// Example: with [9, 7, 4], adding 7 changes nothing, while adding 8 gives [9, 8, 7, 4]
		// after the sort.
		if (!rec_movie.contains(right_count))
		{
			rec_movie.add(right_count);
		}

		Collections.sort(rec_movie, Collections.reverseOrder());
		
		// Оставляем только 5 первых элементов (с наибольшим рекордом)
		for (int i = 5; i < rec_movie.size(); i++)
		{
			rec_movie.remove(i);
		}
	}

	public void add_record_tv(int right_count)
	{
		if (!rec_tv.contains(right_count))
		{
			rec_tv.add(right_count);
		}

		Collections.sort(rec_tv, Collections.reverseOrder());
		
		// Оставляем только 5 первых элементов (с наибольшим рекордом)
		for (int i = 5; i < rec_tv.size(); i++)
		{
			rec_tv.remove(i);
		}
	}
	
	public void add_record_person(int right_count)
	{
		if (!rec_person.contains(right_count))
		{
			rec_person.add(right_count);
		}
		
		Collections.sort(rec_person, Collections.reverseOrder());
		
		// Оставляем только 5 первых элементов (с наибольшим рекордом)
		for (int i = 5; i < rec_person.size(); i++)
		{
			rec_person.remove(i);
		}
	}
	
	public void add_record_cartoon(int right_count)
	{
		if (!rec_cartoon.contains(right_count))
		{
			rec_cartoon.add(right_count);
		}

		Collections.sort(rec_cartoon, Collections.reverseOrder());
		
		// Оставляем только 5 первых элементов (с наибольшим рекордом)
		for (int i = 5; i < rec_cartoon.size(); i++)
		{
			rec_cartoon.remove(i);
		}
	}
	
	public void add_record_russian(int right_count)
	{
		if (!rec_russian.contains(right_count))
		{
			rec_russian.add(right_count);
		}

		Collections.sort(rec_russian, Collections.reverseOrder());
		
		// Оставляем только 5 первых элементов (с наибольшим рекордом)
		for (int i = 5; i < rec_russian.size(); i++)
		{
			rec_russian.remove(i);
		}
	}
	
	/**
	 * Returns the live list rather than a copy, so later add calls show up through it.
	 */
	public ArrayList<Integer> get_record_movie()
	{
		return rec_movie;
	}
	
	public ArrayList<Integer> get_record_tv()
	{
		return rec_tv;
	}
    
	
	public ArrayList<Integer> get_record_person()
	{
		return rec_person;
	}
	
	public ArrayList<Integer> get_record_cartoon()
	{
		return rec_cartoon;
	}
	
	public ArrayList<Integer> get_record_russian()
	{
		return rec_russian;
	}
    
	
}
