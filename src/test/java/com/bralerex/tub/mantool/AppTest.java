/*
 * Robolectric tests that drive the app's activities without a device and check their screens, the
 * intents they start, the saved preferences and the ad SDK calls. The stub SDKs print each call,
 * so every test captures System.out and chiamate counts how often a call text appears. Views are
 * found through Avvio.viste, so assertions by index depend on its depth-first order.
 */
package com.bralerex.tub.mantool;

import static com.bralerex.tub.mantool.Avvio.viste;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final PrintStream out = System.out;
	private final ByteArrayOutputStream stampa = new ByteArrayOutputStream();

	@Before
	public void cattura() {
		// Autoflush makes every println reach the buffer at once, so counts read right after a
		// call are complete.
		System.setOut(new PrintStream(stampa, true));
	}

	@After
	public void rilascia() {
		System.setOut(out);
	}

	private int chiamate(String chiamata) {
		// Splitting on the quoted text with limit -1 keeps trailing empty pieces, so pieces minus
		// one is the number of occurrences even when the output ends with a match: "A(x)A(y)"
		// split on "A(" gives three pieces, hence 2. Quoting stops "(" from being read as a regex
		// group.
		return stampa.toString().split(java.util.regex.Pattern.quote(chiamata), -1).length - 1;
	}

	/**
	 * Starts InizioAttivita with the launcher's intent, then checks that it finishes at once after
	 * starting Servizio and ActPrincipale.
	 */
	private void lancia() {
		Intent lancio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity inizio = Robolectric.buildActivity(InizioAttivita.class, lancio).create().get();
		assertTrue(inizio.isFinishing());
		ShadowActivity ombra = shadowOf(inizio);
		assertEquals(Servizio.class.getName(), ombra.getNextStartedService().getComponent().getClassName());
		assertEquals(ActPrincipale.class.getName(), ombra.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void ilPrimoLancioSalvaLaDataEIlSecondoLaTiene() {
		SharedPreferences cfg = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.bralerex.tub.mantool.cfg", Context.MODE_PRIVATE);
		long prima = System.currentTimeMillis();
		lancia();
		long data = cfg.getLong("data", 0);
		// The first launch must store the current time under data, so the value lies between the
		// times read before and after it.
		assertTrue(data >= prima && data <= System.currentTimeMillis());
		lancia();
		assertEquals(data, cfg.getLong("data", 0));
	}

	@Test
	public void laSchermataPrincipaleMostraIconaTitoloTestoEPulsanti() {
		ActPrincipale act = Robolectric.buildActivity(ActPrincipale.class).setup().get();
		assertNotNull(viste(act.findViewById(android.R.id.content), ImageView.class).get(0).getDrawable());
		// TextViews are counted in viste order: title, message, rate button, open button. A
		// TextView added earlier in the layout shifts these indices.
		List<TextView> testi = viste(act.findViewById(android.R.id.content), TextView.class);
		assertEquals("Video Tube Manager Tool", testi.get(0).getText().toString());
		assertTrue(testi.get(1).getText().toString().contains("Thank you for using this app"));
		assertEquals("Support me, rate this app!", testi.get(2).getText().toString());
		assertEquals("Open this app!", testi.get(3).getText().toString());
	}

	@Test
	public void votareRingraziaEApreIlMarket() {
		ActPrincipale act = Robolectric.buildActivity(ActPrincipale.class).setup().get();
		viste(act.findViewById(android.R.id.content), TextView.class).get(2).performClick();
		assertEquals("Thank you for your vote!", ShadowToast.getTextOfLatestToast());
		Intent market = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("http://market.android.com/details?id=com.bralerex.tub.mantool", market.getDataString());
	}

	@Test
	public void lePubblicitaSonoChiesteEAccompagnanoPausaERipresa() throws Exception {
		ActivityController<ActPrincipale> ctl = Robolectric.buildActivity(ActPrincipale.class).setup();
		// One full-screen ad has been requested by the end of setup.
		assertEquals(1, chiamate("AdPindle.ShowFull("));
		Thread altro = new Thread(ctl.get()::showInterstitialAds);
		altro.start();
		altro.join();
		// Called off the main thread, showInterstitialAds does not request the ad itself; the
		// request appears only once the main looper runs the work it posted.
		assertEquals(1, chiamate("AdPindle.ShowFull("));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, chiamate("AdPindle.ShowFull("));
		// Setup has already called AdColony.resume once, so pausing and resuming the controller
		// must add exactly one pause and one more resume.
		assertEquals(1, chiamate("AdColony.resume("));
		ctl.pause();
		assertEquals(1, chiamate("AdColony.pause()"));
		ctl.resume();
		assertEquals(2, chiamate("AdColony.resume("));
	}

	private String apre() {
		ActPrincipale act = Robolectric.buildActivity(ActPrincipale.class).setup().get();
		// Index 3 is the open button, and the activity it starts depends on the locale.
		viste(act.findViewById(android.R.id.content), TextView.class).get(3).performClick();
		return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void apriInIngleseMostraLaListaDeiFilm() {
		assertEquals(MovieListActivity.class.getName(), apre());
	}

	@Test
	@Config(qualifiers = "it")
	public void apriInItalianoMostraLoSplash() {
		assertEquals(SplashActivity.class.getName(), apre());
	}

	private ListView lista() {
		// Builds a fresh activity on every call, because the file names are read only in onCreate.
		return viste(Robolectric.buildActivity(MovieListActivity.class).setup().get()
				.findViewById(android.R.id.content), ListView.class).get(0);
	}

	@Test
	public void laListaDeiFilmEOrdinataOVuota() throws Exception {
		assertEquals(0, lista().getAdapter().getCount());
		File film = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		// zeta is created before alfa, so the expected order can come only from the sort.
		assertTrue(new File(film, "zeta.mp4").createNewFile());
		assertTrue(new File(film, "alfa.mp4").createNewFile());
		ListView lista = lista();
		assertEquals(2, lista.getAdapter().getCount());
		assertEquals("alfa.mp4", lista.getAdapter().getItem(0));
		assertEquals("zeta.mp4", lista.getAdapter().getItem(1));
	}

	@Test
	public void loSplashDopoDueSecondiApreLaLista() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		// The looper clock moves 1999 ms, one short of the 2000 ms delay, so nothing may have
		// started yet; the next millisecond reaches the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(MovieListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
