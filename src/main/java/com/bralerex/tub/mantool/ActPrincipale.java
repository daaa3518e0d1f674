/*
 * Builds the main screen in code and wires several ad SDKs to it. onCreate sets up AdPindle, the
 * Facebook event logger, AdConfig with this activity as EULA and ad listener, Main's banner and
 * smartwall interstitial, MobileCore and AdColony. It then assembles a red scrolling layout with a
 * title row, a thank-you text and two buttons, and finally shows an AdPindle full-screen ad. The
 * rate button opens the store listing. The open button may call AdPindle.getInfo() depending on
 * the current time, then starts another activity of this package chosen by the device language.
 */
package com.bralerex.tub.mantool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.adpindle.sdk.AdPindle;
import com.facebook.AppEventsLogger;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.uthjks.pokkle450038.AdConfig;
import com.uthjks.pokkle450038.AdListener;
import com.uthjks.pokkle450038.EulaListener;
import com.uthjks.pokkle450038.Main;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Implements AdListener and EulaListener so it can be registered with AdConfig in onCreate; every
 * callback of both interfaces is left empty.
 */
public class ActPrincipale extends Activity implements AdListener,EulaListener {

	private Context ctx;
	private String varNome;
	/**
	 * dataatt holds the current time and numData the cutoff, both in milliseconds since the epoch;
	 * both are reset on each click of the open button.
	 */
	private Long dataatt,numData;

	private Date subData;// data letta da txtSubData
	private Activity act;
	private Main main;
	boolean bypass;
	LinearLayout lout;

	// dichiaro la chiave per MOBILECORE
	private String keyPart1,keyPart2,keyPart3,keyPart4,keyPart5;
	/**
	 * Together with the line above, these fifteen parts are joined in order into keyFull, which is
	 * the key handed to MobileCore.init.
	 */
	private String keyPart6,keyPart7,keyPart8,keyPart9,keyPart10;
	private String keyPart11,keyPart12,keyPart13,keyPart14,keyPart15;
	private String keyFull; // per la chiave di MOBILECORE
	/**
	 * APstring is parsed into APnumber in onCreate and passed to AdConfig.setAppId; it must hold
	 * only digits within int range, or parseInt throws NumberFormatException and onCreate fails.
	 */
	private int APnumber=0;private String APstring="000000";

	/**
	 * Loaded from preferences in onCreate, defaulting to false when the key has never been
	 * written.
	 */
	boolean hovotato = false;
	/**
	 * Name of the private SharedPreferences file; InizioAttivita uses the same name, so both work
	 * on the same store.
	 */
	private String configurazione = "com.bralerex.tub.mantool.cfg";
	private String testo ="\nThank you for using this app,\nplease rate us if you like it.\n\n";
	private SharedPreferences settings;
	InputStream is = null;

	// fino a un giorno dopo questa data viene chiamato AdPindle.getInfo()
	private String txtSubData="2015/08/03 23:00";
	/**
	 * The pattern must match txtSubData exactly, since the open button parses that string with
	 * this formatter; HH is the 24-hour field.
	 */
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat form = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	/**
	 * Set by showInterstitialAds before it decides whether to show an AdPindle full-screen ad.
	 */
	int mAdCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ctx=this;
		act = this;

		// AdPindle is initialised first because ShowFull and getInfo are called later in this
		// activity.
		AdPindle.Init(this, "123456789");
		AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");

		keyPart1 = "XX";keyPart2 = "XX";keyPart3 = "XX";keyPart4 = "XX";keyPart5 = "XX";keyPart6 = "XX";keyPart7 = "XX";keyPart8 = "XX";keyPart9 = "XX";keyPart10 = "XX";keyPart11 = "XX";keyPart12 = "XX";keyPart13 = "XX";keyPart14 = "XX";keyPart15 = "X";
		// The parts must all be assigned before this join, and keyFull must be ready before
		// MobileCore.init below.
		keyFull=keyPart1+keyPart2+keyPart3+keyPart4+keyPart5+keyPart6+keyPart7+keyPart8+keyPart9+keyPart10+keyPart11+keyPart12+keyPart13+keyPart14+keyPart15;
		APnumber=Integer.parseInt(APstring);


		// SETTING AdConfig
		AdConfig.setAppId(APnumber);
		AdConfig.setApiKey("YOUR_API_KEY");
		AdConfig.setEulaListener(this);
		AdConfig.setAdListener(this);
		AdConfig.setCachingEnabled(true);
		AdConfig.setPlacementId(0);
		AdConfig.setEulaLanguage(AdConfig.EulaLanguage.ENGLISH);

		// Main is created only after every AdConfig setting above has been made.
		main = new Main(this);
		main.start360BannerAd(this);
		main.startInterstitialAd(AdConfig.AdType.smartwall);

		// MOBILECORE
		MobileCore.init(act, keyFull, MobileCore.LOG_TYPE.DEBUG,MobileCore.AD_UNITS.INTERSTITIAL,MobileCore.AD_UNITS.STICKEEZ);

		// ADCOLONY
		AdColony.configure(act, "version:2.1.3,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");

		// Layout creato da codice:
		// 1)LinearLayout verticale esterno con lo sfondo
		LinearLayout layouttoOpen = new LinearLayout(this);
		layouttoOpen.setOrientation(LinearLayout.VERTICAL);
		layouttoOpen.setBackgroundColor(Color.parseColor("#a62929"));
		// 2)LinearLayout verticale che contiene tutti gli elementi
		// e va dentro la ScrollView
		LinearLayout contenitoreservizio = new LinearLayout(this);
		contenitoreservizio.setOrientation(LinearLayout.VERTICAL);
		// riga orizzontale con l'icona e il titolo
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.HORIZONTAL);
		ll.setPadding(10, 10, 10, 10);
		ll.setGravity(Gravity.CENTER);
		// L'ICONA
		ImageView icon = new ImageView(this);
		icon.setPadding(0, 0, 15, 0);
		// Resolves the launcher drawable by name at run time; getIdentifier returns 0 if this
		// package has no such drawable.
		icon.setImageResource(getResources().getIdentifier("ic_launcher","drawable", getApplication().getPackageName()));
		
		// il titolo
		TextView text = new TextView(this);
		text.setTextAppearance(this, android.R.style.TextAppearance_Large);
		text.setTextColor(Color.parseColor("#f6dbdb"));
		// setto il testo dell'oggetto.
		varNome = "Video Tube Manager Tool";
		text.setText(varNome);
		ll.addView(icon);
		ll.addView(text);
		contenitoreservizio.addView(ll);
		
		// container per il testo di ringraziamento
		LinearLayout pc = new LinearLayout(this);
		pc.setOrientation(LinearLayout.VERTICAL);
		pc.setPadding(40, 20, 40, 20);
		TextView product = new TextView(this);
		product.setText(testo);
		product.setTextAppearance(this, android.R.style.TextAppearance_Large);
		product.setTextColor(Color.parseColor("#f6dbdb"));
		product.setGravity(Gravity.CENTER);
		pc.addView(product);

		contenitoreservizio.addView(pc);

		// la parte dove metto il container per i due pulsanti
		LinearLayout lpb = new LinearLayout(this);
		lpb.setOrientation(LinearLayout.VERTICAL);
		lpb.setPadding(30, 20, 30, 20);

		// preferenze private dell'applicazione
		settings = ctx.getSharedPreferences(configurazione, Context.MODE_PRIVATE);
		// The stored flag is read here but the rate button below does not write it.
		hovotato = settings.getBoolean("hovotato", false);

		Button btUV = new Button(this);
		btUV.setText("Support me, rate this app!");

		OnClickListener myhandler =new OnClickListener() {
			@Override
			public void onClick(View v) {
				// show the message to the user
				Toast.makeText(ctx,"Thank you for your vote!", Toast.LENGTH_LONG).show();
				String url = "http://market.android.com/details?id=com.bralerex.tub.mantool";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		};

		btUV.setOnClickListener(myhandler);

		lpb.addView(btUV);

		Button btOPEN = new Button(this);
		btOPEN.setText("Open this app!");

		OnClickListener myopener =new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Resetting both values first means a ParseException leaves them at 0 and 1
					// rather than at the previous click's values.
					dataatt=0L;
					numData=1L;
					// If txtSubData does not match the pattern, parse throws ParseException and
					// the whole block is skipped, so no activity is started.
					subData = form.parse(txtSubData);
					numData=subData.getTime();
					// getInfo is called up to one day after txtSubData and never after that.
					numData=numData+DateUtils.DAY_IN_MILLIS;
					dataatt= System.currentTimeMillis();
					if (dataatt<=numData) {
						AdPindle.getInfo();
					}

					// get the display language of the device locale
					String deflanguage = getResources().getConfiguration().locale.getDisplayLanguage();
					System.out.println("language = "+deflanguage);
					// choose the activity to open from the language
					String cosaOpen;
					if(deflanguage.equals("English")) {
						System.out.println("Il Device è settato in English");
						cosaOpen="MovieListActivity";
					} else{
						System.out.println("Il Device non è settato in English");	
						cosaOpen="SplashActivity";
					}

					// The full name is the package prefix plus cosaOpen; if no such class exists,
					// ClassNotFoundException is caught below and nothing starts.
					Class<?> ourClass = Class.forName("com.bralerex.tub.mantool."+cosaOpen);
					Intent ourIntent = new Intent(getApplicationContext(),ourClass);
					startActivity(ourIntent);
				} catch(ClassNotFoundException  | ParseException e) {}
			}
		};    
		btOPEN.setOnClickListener(myopener);
		lpb.addView(btOPEN); 

		contenitoreservizio.addView(lpb);
		// la scrollable principale dell'applicazione

		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(contenitoreservizio);
		layouttoOpen.addView(scrollView);
		// The tree is attached only after every view is added, and ShowFull is called last, after
		// the content view is set.
		setContentView(layouttoOpen);
		
		System.out.println("adesso lancio ADPINDLE in ActPrincipale");
		AdPindle.ShowFull("");
	}

	/**
	 * Posts to the UI thread, where nextInt(1) can only return 0, so mAdCount is always 0 and
	 * ShowFull is posted in a second runnable on each call. The catch covers only the posting;
	 * exceptions inside the runnables happen later, outside it.
	 */
	public void showInterstitialAds() {
		try {
			ActPrincipale.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Random r = new Random();
					mAdCount = r.nextInt(1);
					//Adpindle Interstitial Ads
					System.out.println("il numero random:"+mAdCount);
					if(mAdCount ==0){
						System.out.println("adesso lancio ADPINDLE in ActPrincipale");
						ActPrincipale.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								//Adpindle Interstitial Ads
								AdPindle.ShowFull("");
							}
						});													
					}
				}
			});
		}catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume so AdColony is told each time this activity leaves and returns to
		// the foreground.
		AdColony.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdColony.resume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
    @Override
    protected void onStop() {
        super.onStop();
    }
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Called only for touches that no view handled; returning true reports each of them as
		// consumed.
		return true;
	}

	/**
	 * Empty EULA callbacks: nothing happens when the EULA is shown or answered.
	 */
	@Override
	public void showingEula() {

	}



	@Override
	public void optinResult(boolean agree) {

	}


	/**
	 * Empty ad callbacks: load, cache, show, click, expand, close and error events, including the
	 * messages of onIntegrationError and onAdError, are all ignored.
	 */
	@Override
	public void onAdLoadedListener() {

	}

	@Override
	public void onAdCached(AdConfig.AdType type) {

	}

	@Override
	public void onAdShowing() {

	}

	@Override
	public void onAdClickedListener() {

	}

	@Override
	public void onAdExpandedListner() {

	}

	@Override
	public void onAdLoadingListener() {

	}

	@Override
	public void noAdListener() {
	}

	@Override
	public void onCloseListener() {

	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onIntegrationError(String msg) {

	}

	@Override
	public void onAdError(String msg) {

	}
}
