/*
 * Shows a splash screen built in code, with the launcher icon above the app name on a coloured
 * background. After two seconds it opens MovieListActivity and finishes itself, so Back does not
 * return to it.
 */
package com.bralerex.tub.mantool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Layout creato da codice: l'icona e il nome sullo sfondo dell'app
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);
		ll.setBackgroundColor(Color.parseColor("#a62929"));
		ImageView icon = new ImageView(this);
		icon.setImageResource(R.drawable.ic_launcher);
		TextView text = new TextView(this);
		text.setTextAppearance(this, android.R.style.TextAppearance_Large);
		// Set after the text appearance, because TextAppearance_Large carries its own text colour
		// and applying it later would replace this one.
		text.setTextColor(Color.parseColor("#f6dbdb"));
		text.setText("Video Tube Manager Tool");
		ll.addView(icon);
		ll.addView(text);
		setContentView(ll);

		// dopo due secondi apro la lista dei film e chiudo lo splash
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, MovieListActivity.class));
				finish();
			}
		}, 2000);
	}
}
