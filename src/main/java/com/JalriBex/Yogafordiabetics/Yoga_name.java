/*
 * Lists the pose names of one category and opens a pose screen for the tapped name. The "cat_id"
 * extra picks an entry from the "category" array of the yoga.json asset, and that entry's "yname"
 * array fills the list in file order. A tap sends the row position as yoga_id, together with
 * cat_id and the name, to yogscereen, which reads the same asset with the same two indices. Header
 * images lead to Category, MainActivity, SearchActivity or an external web page, and the device
 * back button is disabled.
 */
package com.JalriBex.Yogafordiabetics;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Yoga_name extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	private ListView listView;
	private ArrayAdapter<String> adapter;
	private ImageView imageView, imageView2, imageView3, imageView4;
	String cat_name;
	/**
	 * Index into the asset's category array, forwarded so the pose screen finds the same entry.
	 */
	int cat_id;
	private AdView adView;
	LinearLayout googleadmob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.yoganamelist);
		listView = (ListView) findViewById(R.id.listView);
		imageView = (ImageView) findViewById(R.id.back_cat);
		imageView2 = (ImageView) findViewById(R.id.home);
		imageView3 = (ImageView) findViewById(R.id.search_icon);
		imageView4 = (ImageView) findViewById(R.id.more_icon);
		googleadmob=(LinearLayout) findViewById(R.id.google_admob_layout);
		// Admob
		adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		googleadmob.addView(adView);
		adView.loadAd(new AdRequest());

		imageView.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);

		// With no extra the default is the field's own value, 0, so the first category is shown.
		cat_id = this.getIntent().getIntExtra("cat_id", cat_id);
		cat_name = this.getIntent().getStringExtra("cat_name");

		String jsondata = null;
		try {
			jsondata = jsonfilefromasset("yoga.json", Yoga_name.this);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject yoga_object;
		try {
			yoga_object = new JSONObject(jsondata);
			JSONArray yoga = yoga_object.getJSONArray("category");
			// An out-of-range cat_id makes getJSONObject throw JSONException, caught below, which
			// leaves the list without an adapter and empty.
			JSONObject category = yoga.getJSONObject(cat_id);
			JSONArray yname = category.getJSONArray("yname");
			// List positions equal indices in this array, which is why the position alone
			// identifies the pose for the next screen.
			String yoga_name[] = new String[yname.length()];
			for (int i = 0; i < yname.length(); i++) {
				JSONObject y_name = yname.getJSONObject(i);
				yoga_name[i] = y_name.getString("y_name");
			}

			adapter = new ArrayAdapter<String>(this, R.layout.list_item,
					R.id.text1, yoga_name);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			System.out.println("MY Yoga_NAME IS :=" + Arrays.toString(yoga_name));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the whole yoga.json asset into a UTF-8 string, sizing the buffer from available(); the
	 * filename argument is not used. Returns null when the asset cannot be opened or read.
	 */
	private String jsonfilefromasset(String filename, Yoga_name c) throws JSONException {
		String json = null;
		AssetManager am = c.getAssets();
		try {
			InputStream is = am.open("yoga.json");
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
	public void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
		// ListView Clicked item value
		String itemValue = (String) listView.getItemAtPosition(position);
		System.out.println("Click event:=" + itemValue);
		Intent yogainIntent = new Intent(Yoga_name.this, yogscereen.class);
		// The position is the index into the category's yname array, since the adapter shows the
		// names in that order.
		yogainIntent.putExtra("yoga_id", position);
		yogainIntent.putExtra("cat_id", cat_id);
		yogainIntent.putExtra("itemValue", itemValue);

		startActivity(yogainIntent);

	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_cat:
			Intent intent = new Intent(Yoga_name.this, Category.class);
			// CLEAR_TOP closes any activities above an existing Category instance in the task
			// instead of stacking another copy on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

			break;
		case R.id.home:
			Intent intent1 = new Intent(Yoga_name.this, MainActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			break;
		case R.id.search_icon:
			Intent intent2 = new Intent(Yoga_name.this, SearchActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;

		case R.id.more_icon:
			// Hands the page address to whatever app handles ACTION_VIEW for it.
			Intent over_more_app = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			startActivity(over_more_app);

			break;

		}

	}

	/**
	 * Left empty so the device back button does nothing; only the header images navigate.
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
