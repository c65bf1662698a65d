// Stand-in for AdMob's AdManager: the publisher id goes to no server.
package com.admob.android.ads;

public class AdManager {
	public static void setPublisherId(String id) {
	}
}
