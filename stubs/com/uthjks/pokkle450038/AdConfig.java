// Stand-in for the configuration of the pokkle ad SDK, which can't be had here: each setter prints one line.
package com.uthjks.pokkle450038;

public class AdConfig {

	public enum EulaLanguage { ENGLISH }

	public enum AdType { smartwall }

	public static void setAppId(int appId) {
		System.out.println("AdConfig.setAppId(" + appId + ")");
	}

	public static void setApiKey(String apiKey) {
		System.out.println("AdConfig.setApiKey(" + apiKey + ")");
	}

	public static void setEulaListener(EulaListener listener) {
		System.out.println("AdConfig.setEulaListener(" + listener + ")");
	}

	public static void setAdListener(AdListener listener) {
		System.out.println("AdConfig.setAdListener(" + listener + ")");
	}

	public static void setCachingEnabled(boolean enabled) {
		System.out.println("AdConfig.setCachingEnabled(" + enabled + ")");
	}

	public static void setPlacementId(int placementId) {
		System.out.println("AdConfig.setPlacementId(" + placementId + ")");
	}

	public static void setEulaLanguage(EulaLanguage language) {
		System.out.println("AdConfig.setEulaLanguage(" + language + ")");
	}
}
