/*
 * Home screen: after going fullscreen without a title bar, it registers itself as the one click
 * listener of its three buttons. onClick chooses the screen to start by the clicked view's id:
 * Category, SearchActivity or HelpUsActivity. Each click starts a new activity on top, so the home
 * screen stays below it.
 */
package com.JalriBex.Yogafordiabetics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * The home screen: opens the categories, the search and the help-us screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	private Button category, search, help;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		category = (Button) findViewById(R.id.category);
		search = (Button) findViewById(R.id.search);
		help = (Button) findViewById(R.id.help);
		category.setOnClickListener(this);
		search.setOnClickListener(this);
		help.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any id other than the three falls through and nothing is started.
		switch (v.getId()) {
		case R.id.category:
			startActivity(new Intent(MainActivity.this, Category.class));
			break;
		case R.id.search:
			startActivity(new Intent(MainActivity.this, SearchActivity.class));
			break;
		case R.id.help:
			startActivity(new Intent(MainActivity.this, HelpUsActivity.class));
			break;
		}
	}
}
