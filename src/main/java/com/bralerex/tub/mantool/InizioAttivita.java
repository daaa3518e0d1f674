/*
 * Runs once and closes: on first run it records the current time, then starts the Servizio service
 * and ActPrincipale and finishes itself so it does not stay in the back stack.
 */
package com.bralerex.tub.mantool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class InizioAttivita extends Activity {

	private Context ctx;
	private String configurazione = "com.bralerex.tub.mantool.cfg";
	private Long dataatt;
	private SharedPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ctx=this;

		settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
		// A stored 0, which is also the default for an absent key, counts as first launch; once
		// written, the timestamp is never changed here.
		dataatt = settings.getLong("data", 0);
		// al primo avvio salvo la data corrente
		if(dataatt==0){
			settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			dataatt = System.currentTimeMillis();
			editor.putLong("data", dataatt);
			// commit writes synchronously, so the timestamp is saved before the service starts.
			editor.commit();
		}
		Intent intent = new Intent(ctx, Servizio.class);
		startService(intent);

		try {
			Class<?> ourClass = Class.forName("com.bralerex.tub.mantool.ActPrincipale");
			Intent ourIntent = new Intent(ctx, ourClass);
			startActivity(ourIntent);
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}
		finish();
	}
}
