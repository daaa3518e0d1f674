// Stand-in for the ad listener of the pokkle ad SDK, which can't be had here.
package com.uthjks.pokkle450038;

public interface AdListener {

	void onAdLoadedListener();

	void onAdCached(AdConfig.AdType type);

	void onAdShowing();

	void onAdClickedListener();

	void onAdExpandedListner();

	void onAdLoadingListener();

	void noAdListener();

	void onCloseListener();

	void onAdClosed();

	void onIntegrationError(String msg);

	void onAdError(String msg);
}
