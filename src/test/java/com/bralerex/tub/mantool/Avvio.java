/*
 * Replays a launch as the launcher would: it runs the service and opens the activity that
 * InizioAttivita starts, then prints each TextView's text. Together with the lines the stub SDKs
 * print, this shows what the app does on start. It also holds viste, which AppTest uses.
 */
package com.bralerex.tub.mantool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

// Avvia l'app sotto Robolectric come il launcher: mvn -q test -Dtest=Avvio
@RunWith(RobolectricTestRunner.class)
public class Avvio {

	@Test
	public void avvia() {
		Intent lancio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ShadowActivity inizio = shadowOf(Robolectric.buildActivity(InizioAttivita.class, lancio).setup().get());
		// Flags 0 and startId 1 describe a first, plain start of the service.
		Robolectric.buildService(Servizio.class, inizio.getNextStartedService()).create().startCommand(0, 1);
		Activity act = Robolectric.buildActivity(ActPrincipale.class, inizio.getNextStartedActivity()).setup().get();
		for (TextView t : viste(act.findViewById(android.R.id.content), TextView.class)) {
			// Trimmed and bracketed so that empty texts stay visible in the output.
			System.out.println("[" + t.getText().toString().trim() + "]");
		}
	}

	// le viste del tipo dato sotto v, nell'ordine in cui compaiono
	static <T extends View> List<T> viste(View v, Class<T> tipo) {
		List<T> trovate = new ArrayList<>();
		// v itself comes first if it matches, then each child's subtree in order. For a layout
		// holding an ImageView and a layout with TextViews a and b, asking for TextView gives [a,
		// b].
		if (tipo.isInstance(v)) {
			trovate.add(tipo.cast(v));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				trovate.addAll(viste(((ViewGroup) v).getChildAt(i), tipo));
			}
		}
		return trovate;
	}
}
