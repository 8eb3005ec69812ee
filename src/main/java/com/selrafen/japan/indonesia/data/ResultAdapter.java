/*
 * Binds ResultObject rows to the list_result layout for the results list, reusing recycled row
 * views. The state value picks which language goes on the word line and which on the translation
 * line, matching the search direction the adapter was built with.
 */
package com.selrafen.japan.indonesia.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selrafen.japan.indonesia.R;

import java.util.ArrayList;

public class ResultAdapter extends ArrayAdapter<ResultObject> {

	private Context context;
	private ArrayList<ResultObject> itemList;
	public int state;

	public ResultAdapter(Context context, ArrayList<ResultObject> items, int state){
		super(context, R.layout.list_result, items);
		this.context = context;
		this.itemList = items;
		this.state = state;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled view is offered; both text lines are rewritten below
		// either way.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_result, parent, false);
		}
		TextView word = convertView.findViewById(R.id.word);
		TextView trans = convertView.findViewById(R.id.translation);
		
		// State 0 puts kanji and romaji joined as "kanji / romaji" on top with Indonesian below;
		// any other value swaps them.
		if(state == 0){
			word.setText(itemList.get(position).getKanji() + " / " + itemList.get(position).getRomaji());
			trans.setText(itemList.get(position).getIndonesia());
		}else{
			word.setText(itemList.get(position).getIndonesia());
			trans.setText(itemList.get(position).getKanji() + " / " + itemList.get(position).getRomaji());
		}
		
		return convertView;
	}

}
