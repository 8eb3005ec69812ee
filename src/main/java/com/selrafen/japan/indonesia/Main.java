/*
 * Runs a prefix-search dictionary between Japanese and Indonesian over an SQLite database, with a
 * banner ad below the results. The database is opened in onCreate and closed in onDestroy. Each
 * change to the search text cancels any unfinished SearchTranslate task and starts a new one. That
 * task queries off the main thread, builds a ResultAdapter, and then shows either the list or a
 * not-found message. The field pos sets the search direction and is read by both the query and the
 * adapter. The activity and the task share keyword, pos, resob, tot and adap as fields.
 */
package com.selrafen.japan.indonesia;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selrafen.japan.indonesia.data.ExternalDbOpenHelper;
import com.selrafen.japan.indonesia.data.ResultAdapter;
import com.selrafen.japan.indonesia.data.ResultObject;

import java.util.ArrayList;

public class Main extends Activity implements OnQueryTextListener {
	
	ListView lv;
	TextView msg, from, to;
	ProgressBar prog;
	SearchView searchView;
	
	ResultAdapter adap;
	ArrayList<ResultObject> resob;
	
	ExternalDbOpenHelper db;
	SQLiteDatabase database;
	/**
	 * Search direction: 0 matches Japanese or romaji and shows Japanese first, 1 matches
	 * Indonesian and shows it first; it is also handed to ResultAdapter as its state.
	 */
	int pos = 0;
	String keyword = "";
	
	/**
	 * Row count of the last query, written in doInBackground and read in onPostExecute to choose
	 * between the list and the not-found message.
	 */
	int tot = 0;
	/**
	 * The latest search task, kept so a newer keystroke, a cleared query or onDestroy can cancel
	 * it before it finishes.
	 */
	SearchTranslate proses;
	
	AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		lv = findViewById(R.id.result);
		msg = findViewById(R.id.message);
		prog = findViewById(R.id.loadingbar);
		from = findViewById(R.id.from);
		to = findViewById(R.id.to);
		
		db = new ExternalDbOpenHelper(this);
		// Opened once here and used by every query until onDestroy closes it.
		database = db.openDataBase();
		
		
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
	    LinearLayout layout = findViewById(R.id.ads);
	    layout.addView(adView);
	    
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	}
	
	@Override
	protected void onDestroy() {
		// Cancels a running search first, so a query that reaches the closed database fails quietly.
		if(proses != null && !(proses.getStatus() == AsyncTask.Status.FINISHED)){
			proses.cancel(true);
		}
		database.close();
		super.onDestroy();
	}
	
	public void changePosition(View v){
		// searchView is set only in onCreateOptionsMenu, so this relies on the menu having been
		// created.
		searchView.setQuery("", false);
		emptyKeyword();
		// Example: pos 0 (Japanese to Indonesian) becomes 1, and the labels then read Indonesian
		// first, Japanese second.
		if(pos == 0){
			pos = 1;
			from.setText(getResources().getString(R.string.indonesia));
			to.setText(getResources().getString(R.string.japanese));
		}else{
			pos = 0;
			from.setText(getResources().getString(R.string.japanese));
			to.setText(getResources().getString(R.string.indonesia));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView
				.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setOnQueryTextListener(this);
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		keyword = newText;
		// An empty query shows the hint message instead of searching; the pattern would otherwise
		// be just "%" and match every row up to the limit.
		if(keyword.equals("")){
			emptyKeyword();
		}else{
			msg.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			// Keeps one search live at a time: a cancelled task skips onPostExecute, so stale
			// results cannot replace those for the newer text.
			if(proses != null && !(proses.getStatus() == AsyncTask.Status.FINISHED)){
				proses.cancel(true);
			}
			proses = new SearchTranslate();
			proses.execute();
		}
		// Returning false leaves the SearchView's default handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submitting does nothing extra, since results already follow each text change.
		return false;
	}

	


	private void emptyKeyword(){
		if(proses != null && !(proses.getStatus() == AsyncTask.Status.FINISHED)){
			proses.cancel(true);
		}
		msg.setText(getResources().getString(R.string.empty));
		msg.setVisibility(View.VISIBLE);
		lv.setVisibility(View.GONE);
		prog.setVisibility(View.GONE);
	}
	
	public class SearchTranslate extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prog.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Runs off the main thread, so it only builds data and the adapter; views are touched
			// in onPostExecute.
			resob = getResults();
			tot = resob.size();
			adap = new ResultAdapter(Main.this, resob, pos);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// With no rows the list stays hidden from onPreExecute and the message is shown
			// instead.
			if(tot == 0){
				msg.setText(getResources().getString(R.string.notfound));
				msg.setVisibility(View.VISIBLE);
			}else{
				lv.setVisibility(View.VISIBLE);
				lv.setAdapter(adap);
			}
			prog.setVisibility(View.GONE);
		}
		
		public ArrayList<ResultObject> getResults(){
			ArrayList<ResultObject> results = new ArrayList<ResultObject>();
			String kueri;
			String[] args;
			// the keyword is bound as a parameter, not concatenated into the SQL
			if(pos == 0){
				// Prefix match: keyword "sak" becomes "sak%", matching entries that start with it;
				// at most 35 rows come back.
				kueri = "SELECT * FROM dic WHERE japanese LIKE ? OR romaji LIKE ? LIMIT 35";
				args = new String[]{keyword + "%", keyword + "%"};
			}else{
				kueri = "SELECT * FROM dic WHERE indonesia LIKE ? LIMIT 35";
				args = new String[]{keyword + "%"};
			}
			Cursor c = database.rawQuery(kueri, args);
			// moveToFirst is false on an empty result, which leaves the list empty and tot at
			// zero.
			if(c.moveToFirst()){
				do{
					ResultObject entry = new ResultObject();
					entry.setId(c.getString(c.getColumnIndex("_id")));
					entry.setIndonesia(c.getString(c.getColumnIndex("indonesia")));
					entry.setKanji(c.getString(c.getColumnIndex("japanese")));
					entry.setRomaji(c.getString(c.getColumnIndex("romaji")));
					results.add(entry);
				}while(c.moveToNext());
			}
			c.close();
			return results;
		}
	}
}
