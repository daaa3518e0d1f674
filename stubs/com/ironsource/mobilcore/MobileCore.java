// Stand-in for the MobileCore ad SDK, which can't be had here: init prints one line and shows no ad.
package com.ironsource.mobilcore;

import android.app.Activity;

import java.util.Arrays;

public class MobileCore {

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		System.out.println("MobileCore.init(" + activity + ", " + devHash + ", " + logType + ", " + Arrays.toString(adUnits) + ")");
	}
}
