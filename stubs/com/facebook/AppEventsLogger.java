// Stand-in for the Facebook SDK's AppEventsLogger, which can't be had here: it prints one line and reports nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {

	public static void activateApp(Context context, String applicationId) {
		System.out.println("AppEventsLogger.activateApp(" + context + ", " + applicationId + ")");
	}
}
