// A stand-in for Google Mobile Ads, which no reachable registry serves: only what the app calls.
// It serves one plain ad a request, handed to the listener on the main thread after loadAd returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	
	private final NativeAd.OnNativeAdLoadedListener listener;
	
	private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
		this.listener = listener;
	}
	
	public void loadAd(AdRequest request) {
		// Ignores the request and never fails, whereas the real loader fetches from the network
		// and can report a failure.
		new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
	}
	
	public static class Builder {
		
		private NativeAd.OnNativeAdLoadedListener listener;
		
		public Builder(Context context, String adUnitId) {
		}
		
		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			this.listener = listener;
			return this;
		}
		
		public AdLoader build() {
			return new AdLoader(listener);
		}
	}
}
