// Stand-in for the analytics tracker: it writes what it is given to the log and reaches no server.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	/**
	 * Ignores dispatchPeriod and context; the real tracker sends stored hits each dispatchPeriod
	 * seconds.
	 */
	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		Log.d("Analytics", "session " + accountId);
	}

	public void trackEvent(String category, String action, String label, int value) {
		Log.d("Analytics", category + " " + action + " " + label + " " + value);
	}

	public void trackPageView(String page) {
		Log.d("Analytics", page);
	}

	public boolean setCustomVar(int index, String name, String value, int scope) {
		Log.d("Analytics", index + " " + name + "=" + value);
		return true;
	}

	public void stopSession() {
		Log.d("Analytics", "session stopped");
	}
}
