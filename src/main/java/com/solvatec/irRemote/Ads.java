/*
 * Keeps the native ad unit id and the privacy policy address as static strings that other classes
 * read.
 */
package com.solvatec.irRemote;

public class Ads {
	
	// Google's published test unit for native ads. The app's own unit id goes here for release.
	public static String nativead = "ca-app-pub-3940256099942544/2247696110";
	// A placeholder: the address of the app's privacy policy goes here (see README).
	public static String policylink = "https://example.com/privacy-policy";
}
