// Stand-in for the AdColony ad SDK, which can't be had here: each call prints one line and shows no ad.
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;

public class AdColony {

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		System.out.println("AdColony.configure(" + activity + ", " + clientOptions + ", " + appId + ", " + Arrays.toString(zoneIds) + ")");
	}

	public static void pause() {
		System.out.println("AdColony.pause()");
	}

	public static void resume(Activity activity) {
		System.out.println("AdColony.resume(" + activity + ")");
	}
}
