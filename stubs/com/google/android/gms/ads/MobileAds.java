// A stand-in for Google Mobile Ads, which no reachable registry serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	
	/**
	 * Empty here; the real call initializes the SDK.
	 */
	public static void initialize(Context context) {
	}
}
