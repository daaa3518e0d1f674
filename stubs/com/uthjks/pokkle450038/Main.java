// Stand-in for the pokkle ad SDK's entry point, which can't be had here: each call prints one line and shows no ad.
package com.uthjks.pokkle450038;

import android.app.Activity;

public class Main {

	public Main(Activity activity) {
		System.out.println("Main(" + activity + ")");
	}

	public void start360BannerAd(Activity activity) {
		System.out.println("Main.start360BannerAd(" + activity + ")");
	}

	public void startInterstitialAd(AdConfig.AdType type) {
		System.out.println("Main.startInterstitialAd(" + type + ")");
	}
}
