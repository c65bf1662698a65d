/*
 * Static fields shared between classes: screen size, an analytics tracker and game options that
 * default to normal difficulty, fps off, and sound and music on.
 */
package com.mimemex.BirdHuntingLite;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SettingsValue {

	
	static int height, width;
	static GoogleAnalyticsTracker tracker;

	static String level = "normal";
	static boolean fps = false;
	static boolean sound = true;
	static boolean music = true;
	static boolean loginOF = true;

}
