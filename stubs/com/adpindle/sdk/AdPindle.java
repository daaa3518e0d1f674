// Stand-in for the AdPindle ad SDK, which can't be had here: each call prints one line and shows no ad.
package com.adpindle.sdk;

import android.app.Activity;

public class AdPindle {

	public static void Init(Activity activity, String appId) {
		System.out.println("AdPindle.Init(" + activity + ", " + appId + ")");
	}

	public static void ShowFull(String placement) {
		System.out.println("AdPindle.ShowFull(" + placement + ")");
	}

	public static void getInfo() {
		System.out.println("AdPindle.getInfo()");
	}
}
