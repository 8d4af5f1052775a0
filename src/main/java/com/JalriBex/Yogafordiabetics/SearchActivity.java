/*
 * Lets the user search the pose names loaded from the yoga_search.json asset and open a detail
 * screen for a chosen match. onCreate parses the asset's "yname" array into yoga_name, then the
 * search button filters that array by case-insensitive substring into finalyoganame and shows the
 * result, or shows a warning dialog on empty input or no match. After the first non-empty search,
 * typing in the field swaps the list to a filtered adapter over the full name array. A tap on a
 * row finds the tapped name's index in yoga_name and passes index and name to
 * Finalsearchscreenyoga.
 */
package com.JalriBex.Yogafordiabetics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends Activity implements View.OnClickListener {

	private EditText editText;
	private ImageButton imageButton;
	private ListView listView;
	/**
	 * Every pose name from the asset, in file order; an index here is the yoga_id sent on a row
	 * tap. Stays null if parsing throws before the array is created.
	 */
	String yoga_name[];
	private int i;
	private ImageView imageView;

	/**
	 * Matches of the latest button search, backing the adapter set by that search.
	 */
	ArrayList<String> finalyoganame = new ArrayList<String>();
	private String searchstring;
	private int j;
	private int k;
	private String itemValue;
	private AdView adView;
	LinearLayout googleadmob;
	/**
	 * adapter shows finalyoganame; adapter2 is rebuilt over the full yoga_name on every text
	 * change after a search.
	 */
	ArrayAdapter<String> adapter,adapter2;

	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.search);
		editText = (EditText) findViewById(R.id.edittext);
		imageButton = (ImageButton) findViewById(R.id.search_icon);
		listView = (ListView) findViewById(R.id.search_listView);
		imageView = (ImageView) findViewById(R.id.back_search);
		googleadmob=(LinearLayout) findViewById(R.id.google_admob_layout);
		// For AD Mob

		adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		googleadmob.addView(adView);
		adView.loadAd(new AdRequest());

		imageView.setOnClickListener(this);

		try {
			String jsondata = jsonfilefromasset("yoga_search.json",
					SearchActivity.this);
			JSONObject yoga_object = new JSONObject(jsondata);
			JSONArray yname = yoga_object.getJSONArray("yname");
			// Sized to the entry count; the loop copies each entry's "y_name" string to the same
			// index.
			yoga_name = new String[yname.length()];
			for (i = 0; i < yname.length(); i++) {
				JSONObject y_name = yname.getJSONObject(i);
				yoga_name[i] = y_name.getString("y_name");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		imageButton.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(View v) {

				searchstring = editText.getText().toString();
				System.out.println("Searchstring is:=" + searchstring);
				// An empty field only shows the warning and leaves the list as it was.
				if (searchstring == null || searchstring.equals("")) {
					AlertDialog.Builder alBuilder = new AlertDialog.Builder(
							SearchActivity.this);
					alBuilder.setTitle("Warning");
					alBuilder.setIcon(R.drawable.fail);
					alBuilder.setMessage("Please Insert Character");
					alBuilder.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					alBuilder.create();
					alBuilder.show();

				} else {
					// results of a previous search are replaced, not accumulated
					finalyoganame.clear();
					// Both sides are lower-cased so case is ignored: searching "pose" keeps
					// "Mountain Pose" because "mountain pose" contains "pose".
					for (j = 0; j < yoga_name.length; j++) {
						if (yoga_name[j].toLowerCase().contains(searchstring.toLowerCase())) {

							finalyoganame.add(yoga_name[j]);

						}

					}
					// With no match the code still goes on to set an adapter over the empty list,
					// which clears the rows of any earlier search.
					if (finalyoganame.isEmpty()) {
						AlertDialog.Builder alBuilder = new AlertDialog.Builder(
								SearchActivity.this);
						alBuilder.setTitle("Data Not Found");
						alBuilder.setIcon(R.drawable.fail);
						alBuilder.setMessage("Try Again");
						alBuilder.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alBuilder.create().show();
					}
					adapter = new ArrayAdapter<String>(
							SearchActivity.this, R.layout.list_item,
							R.id.text1, finalyoganame);
					listView.setAdapter(adapter);

					// Registered only after a search; from then on each keystroke shows the full
					// name array through ArrayAdapter's own filter, which matches word prefixes
					// rather than substrings.
					editText.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							
							
							// (adapter) filtering here
							  adapter2 = new
							 ArrayAdapter<String>(SearchActivity.this,
									R.layout.list_item, R.id.text1,
									yoga_name); // adapter with the original data
								listView.setAdapter(adapter2);
								adapter2.getFilter().filter(s);
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@Override
						public void afterTextChanged(Editable s) {
							
						}
					});	
					
					

					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								final View view, int position, long id) {
							// Reads from whichever adapter the list has now, so the tapped name is
							// right after a button search and after typing alike.
							itemValue = (String) listView.getAdapter().getItem(
									position);
							System.out.println(itemValue);
							for (k = 0; k < yoga_name.length; k++) {
								// The reference comparison finds the name because both adapters
								// hold the same String objects stored in yoga_name; the matching
								// index becomes yoga_id.
								if (yoga_name[k] == itemValue) {
									System.out.println("Data at position:="
											+ k);
									Intent intent = new Intent(
											SearchActivity.this,
											Finalsearchscreenyoga.class);
									intent.putExtra("yoga_id", k);
									intent.putExtra("y_name", itemValue);
									startActivity(intent);
								}
							}
						}
					});

				}
			}
		});

	}

	/**
	 * Reads the whole yoga_search.json asset into a UTF-8 string, sizing the buffer from
	 * available(); the filename argument is not used. Returns null when the asset cannot be opened
	 * or read.
	 */
	private String jsonfilefromasset(String filename, SearchActivity c) throws JSONException {
		String json = null;
		AssetManager am = c.getAssets();
		try {
			InputStream is = am.open("yoga_search.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		System.out.println("Json file read completed");
		return json;

	}

	@Override
	public void onClick(View v) {
		// Calls the superclass back handling directly, because onBackPressed below is overridden
		// to do nothing.
		super.onBackPressed();

	}

	/**
	 * Left empty so the device back button does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}
	@Override
    protected void onStart() {
        super.onStart();        
        // Paired with activityStop in onStop so analytics covers the time this screen is visible.
        EasyTracker.getInstance(this).activityStart(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();        
        EasyTracker.getInstance(this).activityStop(this);
       
    }

}
