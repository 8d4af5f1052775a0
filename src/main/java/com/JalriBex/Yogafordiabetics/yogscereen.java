/*
 * Shows one pose from the yoga.json asset, chosen by the "cat_id" and "yoga_id" extras, with a
 * switch between its picture and its text description. onCreate walks
 * category[cat_id].yname[yoga_id].y_img, resolves its "img" name to a drawable resource and keeps
 * its "desc" HTML for the description button. The two buttons toggle visibility of the image and
 * text views and swap each other's backgrounds to mark the active one. Header images go home, to
 * search, to an external web page or back through the superclass, while the device back button is
 * disabled.
 */
package com.JalriBex.Yogafordiabetics;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class yogscereen extends Activity implements View.OnClickListener {
	private ImageView imageView, imageView1, imageView2, imageView3, imageView4;
	private TextView textView, yogname;
	private String itemValue;
	private Button description, view;
	int yoga_id, cat_id;
	String fontPath;
	private Typeface tf;
	private AdView adView;
	LinearLayout googleadmob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.yoga_screen);

		imageView = (ImageView) findViewById(R.id.imagview);
		textView = (TextView) findViewById(R.id.textview1);
		yogname = (TextView) findViewById(R.id.yog_name);
		imageView1 = (ImageView) findViewById(R.id.back_yoganame);
		imageView2 = (ImageView) findViewById(R.id.home);
		imageView3 = (ImageView) findViewById(R.id.search_icon);
		imageView4 = (ImageView) findViewById(R.id.more_icon);
		googleadmob=(LinearLayout) findViewById(R.id.google_admob_layout);
		// Admob
		adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		googleadmob.addView(adView);
		adView.loadAd(new AdRequest());
		
		fontPath = "fonts/Calibri.ttf";
		// Loaded once here and applied to the description text each time it is shown.
		tf = Typeface.createFromAsset(getAssets(), fontPath);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		view = (Button) findViewById(R.id.view);
		description = (Button) findViewById(R.id.description);
		// Missing extras fall back to the fields' defaults of 0, giving the first pose of the
		// first category.
		yoga_id = this.getIntent().getIntExtra("yoga_id", yoga_id);
		cat_id = this.getIntent().getIntExtra("cat_id", cat_id);
		itemValue = this.getIntent().getStringExtra("itemValue");
		System.out.println("My yoga name is:="+itemValue);
		// The title comes from the "itemValue" extra, not from the asset.
		yogname.setText(itemValue);
		String jsondata = null;
		try {
			jsondata = jsonfilefromasset("yoga.json", yogscereen.this);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject yoga_object;
		try {
			yoga_object = new JSONObject(jsondata);
			JSONArray yoga = yoga_object.getJSONArray("category");
			// Any out-of-range index or missing key throws JSONException, caught below, which
			// leaves the picture unset and both buttons without handlers.
			JSONObject category = yoga.getJSONObject(cat_id);
			JSONArray yname = category.getJSONArray("yname");
			JSONObject y_name= yname.getJSONObject(yoga_id);
			JSONObject yogaimg=y_name.getJSONObject("y_img");
			// Declared final so the click listeners below can capture them.
			final String yoga_name_img=yogaimg.getString("img");
			final String yoga_desc=yogaimg.getString("desc");
			// getIdentifier maps the "img" string to a drawable id by name within this package,
			// returning 0 when no such drawable exists.
			imageView.setBackgroundDrawable(getResources().getDrawable(
					getResources().getIdentifier(yoga_name_img, "drawable", getPackageName())));
			description.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Swaps both buttons' backgrounds to mark the description as active; the view
					// button's handler restores them.
					description.setBackgroundResource(R.drawable.view2);
					view.setBackgroundResource(R.drawable.description2);
					imageView.setVisibility(View.GONE);
					textView.setVisibility(View.VISIBLE);
					// desc holds HTML, so fromHtml turns its markup into styled text.
					textView.setText(Html.fromHtml(yoga_desc));
					textView.setTypeface(tf);
					
				}
			});
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					description.setBackgroundResource(R.drawable.description);
					view.setBackgroundResource(R.drawable.view);
					textView.setVisibility(View.GONE);
					imageView.setVisibility(View.VISIBLE);
					
				}
			});
			System.out.println("MY Yoga_NAME IS :="+yoga_name_img);
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Reads the whole yoga.json asset into a UTF-8 string, sizing the buffer from available(); the
	 * filename argument is not used. Returns null when the asset cannot be opened or read.
	 */
	private String jsonfilefromasset(String filename, yogscereen c) throws JSONException {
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home:
			Intent intent1 = new Intent(yogscereen.this, MainActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			break;
		case R.id.search_icon:
			Intent intent2 = new Intent(yogscereen.this, SearchActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;

		case R.id.more_icon:
			Intent over_more_app = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			startActivity(over_more_app);

			break;
		case R.id.back_yoganame:
			// Calls the superclass back handling directly, because onBackPressed below is
			// overridden to do nothing.
			super.onBackPressed();

			break;

		}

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
