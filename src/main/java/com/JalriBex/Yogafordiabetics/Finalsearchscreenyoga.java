/*
 * Shows one yoga pose picked by index. onCreate reads the yoga_id and y_name extras, loads
 * yoga_search.json from assets through jsonfilefromasset, and takes entry yoga_id of the "yname"
 * array to get that pose's drawable name and HTML description. The view and description buttons
 * switch between the image and the text, swapping their own backgrounds to mark the active one.
 * The top icons lead to the main or search screens or to a store page. onStart and onStop report
 * the screen's lifetime to analytics.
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
import android.view.View.OnClickListener;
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

public class Finalsearchscreenyoga extends Activity implements OnClickListener {

	private ImageView imageView;
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;
	
	private TextView textView,yogname;
	private Button view;
	private Button description;

	int yoga_id;
	private String itemValue;
	String fontPath;
	private Typeface tf;
	private AdView adView;
	LinearLayout googleadmob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Used to make the full screen. 
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.finalsearchscreenyoga);
		
		// Used to get the reference to different views.
		
		imageView = (ImageView)findViewById(R.id.imagview);
		textView = (TextView)findViewById(R.id.textview1);
		yogname   = (TextView)findViewById(R.id.yog_name);
		imageView1= (ImageView)findViewById(R.id.back_search);
		imageView2= (ImageView)findViewById(R.id.home);
		imageView3= (ImageView)findViewById(R.id.search_icon);
		imageView4= (ImageView)findViewById(R.id.more_icon);
		
		// The typeface is built once here and reused each time the description is shown.
		fontPath = "fonts/Calibri.ttf";
		tf = Typeface.createFromAsset(getAssets(), fontPath);
		
		// Set listener to image Sign buttons.
		
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		view = (Button) findViewById(R.id.view);
		description = (Button) findViewById(R.id.description);

		// The default is the field's current value, which is still 0 here, so a missing extra
		// selects the first entry of the array.
		yoga_id = getIntent().getIntExtra("yoga_id", yoga_id);

		itemValue = getIntent().getStringExtra("y_name");

		// Log the values passed from the calling activity.
		System.out.println("My yoga id is:="+yoga_id);
		System.out.println("My yoga name is:="+itemValue);
		yogname.setText(itemValue);

		googleadmob = (LinearLayout) findViewById(R.id.google_admob_layout);

		// Create the ad.
		adView = new AdView(this, AdSize.BANNER,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Add the ad in the bar
		googleadmob.addView(adView);
		// Initiate a request for the ad.
		adView.loadAd(new AdRequest());
		// Json will read the json file completly and return string called json
		// data.
		String jsondata = null;
		try {
			jsondata = jsonfilefromasset("yoga_search.json", this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// yoga_id is used directly as an array position, so it must lie in 0 to length minus
			// one. An index out of range raises a JSONException, which is caught below, and then
			// neither button gets a listener.
			JSONObject json = new JSONObject(jsondata);
			// "yname" is the array holding the yoga entries.
			JSONArray array = json.getJSONArray("yname");
			// Each entry keeps its image name and description under "y_img".
			JSONObject yogaimg = array.getJSONObject(yoga_id).getJSONObject(
					"y_img");
			// These are final so the anonymous click listeners below can capture them.
			final String yoga_name_img = yogaimg.getString("img");
			final String yoga_desc = yogaimg.getString("desc");

			// The drawable is found by the name stored in the JSON. For example, "img":"pose3"
			// resolves to the identifier of R.drawable.pose3 in this package.
			imageView.setBackgroundDrawable(this.getResources().getDrawable(
					this.getResources().getIdentifier(yoga_name_img,
							"drawable", this.getPackageName())));

			// Description mode hides the image and renders the HTML description in the Calibri
			// typeface.
			description.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {

					description.setBackgroundResource(R.drawable.view2);

					view.setBackgroundResource(R.drawable.description2);

					imageView.setVisibility(View.GONE);

					textView.setVisibility(View.VISIBLE);

					textView.setText(Html.fromHtml(yoga_desc));
					textView.setTypeface(tf);

				}

			});

			// View mode restores the original button backgrounds and shows the image again. The
			// text keeps its content, but it is set again on the next description click.
			view.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {

					description.setBackgroundResource(R.drawable.description);

					view.setBackgroundResource(R.drawable.view);

					textView.setVisibility(View.GONE);

					imageView.setVisibility(View.VISIBLE);

				}

			});

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	
	// Used to get the json string from json file.
	private String jsonfilefromasset(String filename,
			Finalsearchscreenyoga yogascreenfinal) throws JSONException {
		// The Asset manager which allows you to read files from the /assets
		// folder.
		AssetManager assets = yogascreenfinal.getAssets();
		try {
			// The bytes are sized by available() and read into one buffer, then decoded as UTF-8
			// into the string that onCreate parses.
			InputStream file = assets.open("yoga_search.json");
			int size = file.available();
			byte[] buffer = new byte[size];
			file.read(buffer);
			file.close();

			String json = new String(buffer, "UTF-8");

			System.out.println("Json file read completed");

			return json;
		} catch (IOException exc) {
			exc.printStackTrace();
			// On a read failure the caller receives null instead of JSON text.
			return null;

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		

		case R.id.home:
			Intent home = new Intent(Finalsearchscreenyoga.this,
					MainActivity.class);
			// CLEAR_TOP brings an existing MainActivity in the back stack to the front and
			// finishes the activities above it.
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			break;
		case R.id.search_icon:
			Intent search = new Intent(Finalsearchscreenyoga.this,
					SearchActivity.class);
			search.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(search);
			break;
		case R.id.more_icon:
			Intent over_more_app = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			startActivity(over_more_app);
			break;
			
		// The back icon does the same as the search icon and returns to the search screen.
		case R.id.back_search:
			Intent back_search = new Intent(Finalsearchscreenyoga.this,
					SearchActivity.class);
			back_search.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(back_search);
			break;
		
		default:
			break;
		}

	}

	/**
	 * Because the hardware back key is ignored, the on-screen icons are the only way to leave this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		// The physical back button does nothing on this screen.
	}

	@Override
	  protected void onStart() {
	    super.onStart();
	    // Paired with activityStop in onStop, so analytics sees when this screen starts and stops.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  protected void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this); 
	  }
}
