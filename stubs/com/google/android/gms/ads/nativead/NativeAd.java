// A stand-in for Google Mobile Ads, which no reachable registry serves: only what the app calls.
// Its one asset is the headline "Ad", which destroy releases.
package com.google.android.gms.ads.nativead;

public class NativeAd {
	
	/**
	 * Fixed headline; real ads carry served text.
	 */
	private String headline = "Ad";
	
	public String getHeadline() {
		return headline;
	}
	
	public void destroy() {
		headline = null;
	}
	
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd nativeAd);
	}
}
