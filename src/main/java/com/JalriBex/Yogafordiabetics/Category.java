/*
 * Reads the bundled yoga.json asset once in onCreate and takes the "cat_name" of each object in
 * its "category" array into cat_name. It shows these names in listView1 through an ArrayAdapter.
 * Clicking a row starts Yoga_name with that row's index and name. cat_name is filled before the
 * click listener is set, so onItemClick can index it by position.
 */
package com.JalriBex.Yogafordiabetics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the categories of yoga.json; a click opens their poses in Yoga_name.
 */
public class Category extends Activity implements AdapterView.OnItemClickListener {

	private ListView listView;
	/**
	 * Row texts in the same order as the JSON array, so a list position is also the array index;
	 * stays null if reading or parsing fails.
	 */
	String cat_name[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.category);
		listView = (ListView) findViewById(R.id.listView1);
		try {
			InputStream is = getAssets().open("yoga.json");
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			// The whole file is decoded as UTF-8 and parsed as one object; a missing "category" or
			// "cat_name" key throws JSONException.
			JSONArray yoga = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("category");
			cat_name = new String[yoga.length()];
			for (int i = 0; i < yoga.length(); i++) {
				cat_name[i] = yoga.getJSONObject(i).getString("cat_name");
			}
			listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					R.id.text1, cat_name));
			// Set only after the adapter, so a failed load leaves an empty list with no click
			// handling.
			listView.setOnItemClickListener(this);
		} catch (IOException | JSONException e) {
			// On a missing asset or malformed JSON the trace is printed and the screen stays open
			// with an empty list.
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is the index in yoga.json's "category" array, which Yoga_name reads as
		// cat_id.
		Intent intent = new Intent(Category.this, Yoga_name.class);
		intent.putExtra("cat_id", position);
		intent.putExtra("cat_name", cat_name[position]);
		startActivity(intent);
	}
}
