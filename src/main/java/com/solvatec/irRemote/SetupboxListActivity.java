/*
 * Shows the set-top box names from a string resource array as a plain one-line-per-item list.
 */
package com.solvatec.irRemote;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class SetupboxListActivity extends AppCompatActivity {
	
	private ListView listview;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.setupbox_list);
		// The layout must be set before initialize looks up the list view, and initialize must run
		// before initializeLogic uses it.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		listview = (ListView) findViewById(R.id.listview);
	}
	
	private void initializeLogic() {
		// Items appear in the array's order; an empty array gives an empty list.
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.setupboxes)));
	}
}
