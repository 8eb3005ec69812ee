package com.selrafen.japan.indonesia;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the host's part only. Builds Main as Android does, then takes the words of -Dwords,
 * split on commas: "swap" clicks the swap control, any other word is typed into the SearchView.
 * After each it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run(){
		Main main = open();
		System.out.println(screen(main));
		for(String word : System.getProperty("words", "").split(",", -1)){
			enter(main, word);
			System.out.println("> " + word + "\n" + screen(main));
		}
	}

	static Main open(){
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Clicks swap or types the word, then lets the search end. */
	static void enter(Main main, String word){
		if(word.equals("swap")){
			main.findViewById(R.id.swap).performClick();
		}else{
			main.searchView.setQuery(word, false);
		}
		do{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}while(main.proses != null && main.proses.getStatus() != AsyncTask.Status.FINISHED);
	}

	/** The labels, then the message if it shows, else each row as its two TextViews show it. */
	static String screen(Main main){
		StringBuilder out = new StringBuilder(main.from.getText() + " -> " + main.to.getText());
		if(main.msg.getVisibility() == View.VISIBLE){
			return out.append("\n").append(main.msg.getText()).toString();
		}
		ListAdapter adapter = main.lv.getAdapter();
		for(int i = 0; adapter != null && main.lv.getVisibility() == View.VISIBLE && i < adapter.getCount(); i++){
			View row = adapter.getView(i, null, main.lv);
			out.append("\n").append(((TextView)row.findViewById(R.id.word)).getText())
					.append(" | ").append(((TextView)row.findViewById(R.id.translation)).getText());
		}
		return out.toString();
	}
}
