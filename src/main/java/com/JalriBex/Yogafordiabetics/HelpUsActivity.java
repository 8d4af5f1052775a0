package com.JalriBex.Yogafordiabetics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Offers rating and sharing of the app, plus a back icon to the home screen.
 */
public class HelpUsActivity extends Activity implements OnClickListener {
	private Button ratButton;
	private Button shareButton;
    private ImageView imageView;
    private AdView adView;
  
	LinearLayout googleadmob;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Used to make the full screen. 
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.help_us);
			
			// Used to get the reference to different views.
			ratButton = (Button) findViewById(R.id.rate_me);
			shareButton = (Button) findViewById(R.id.share);
			imageView = (ImageView) findViewById(R.id.back);
			
			ratButton.setOnClickListener(this);
			shareButton.setOnClickListener(this);
			imageView.setOnClickListener(this);
			
			// Get the reference  to layout according to id.
			googleadmob = (LinearLayout) findViewById(R.id.google_admob_layout);

		  
			// Create the ad.
			adView = new AdView(this, AdSize.BANNER,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Add the ad in the bar
			googleadmob.addView(adView);
			// Initiate a request for the ad.
			adView.loadAd(new AdRequest());
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				Intent back_home = new Intent(HelpUsActivity.this,MainActivity.class);
				// setFlags replaces any flags already on the intent; CLEAR_TOP brings back the
				// existing MainActivity.
				back_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(back_home);
				break;

			case R.id.rate_me:
				//Rate me button redirects to market where user can rate app.
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
						+ getPackageName());
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// A device with nothing that can open the link throws ActivityNotFoundException; a
				// toast is shown instead of crashing.
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this," unable to find market app", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.share:
				//Share button opens a chooser through which we can share the app in different modes.
				String msg = "Download this App   https://play.google.com/store/apps/details?id=" + getPackageName();
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				   sharingIntent.setType("text/plain");
				   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
				   sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Yoga For Fitness");
			        // createChooser makes the user pick a target app every time rather than using
			        // a default.
			        startActivity(Intent.createChooser(sharingIntent,"Share Via"));
				break;
			default:
				break;
			}
		}

		@Override
		public void onBackPressed() {
			// The physical back button does nothing on this screen.
		}

	}
