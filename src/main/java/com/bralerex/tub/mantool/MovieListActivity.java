/*
 * Lists the names of the files in the app's external Movies folder, one per row, in a ListView
 * that fills the screen. The folder is read only in onCreate, so files added later appear only
 * when the activity is created again.
 */
package com.bralerex.tub.mantool;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

public class MovieListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// i nomi dei file nella cartella Movies dell'app, in ordine alfabetico;
		// una cartella vuota o mancante da' una lista vuota
		File cartella = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		String[] nomi = cartella == null ? null : cartella.list();
		if (nomi == null) {
			nomi = new String[0];
		}
		// String order compares UTF-16 code units, so uppercase names sort before lowercase ones:
		// Zeta.mp4 comes before alfa.mp4.
		Arrays.sort(nomi);

		ListView lista = new ListView(this);
		lista.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, nomi));
		setContentView(lista);
	}
}
