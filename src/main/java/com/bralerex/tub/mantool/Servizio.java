/*
 * Started-only service with no behaviour of its own: onBind returns null, so no client can bind to
 * it.
 */
package com.bralerex.tub.mantool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// il servizio che InizioAttivita avvia a ogni lancio
public class Servizio extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
