/*
 * Reports whether the device currently has a connected network.
 */
package com.solvatec.irRemote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtil {
	
	public static boolean isConnected(Context _context) {
		ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected, so an offline device
		// returns false.
		return info != null && info.isConnected();
	}
}
