// Stand-in for the EULA listener of the pokkle ad SDK, which can't be had here.
package com.uthjks.pokkle450038;

public interface EulaListener {

	void showingEula();

	void optinResult(boolean agree);
}
