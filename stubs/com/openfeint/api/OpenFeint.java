// Stand-in for the OpenFeint client: it reaches no server and keeps the context that the
// stand-in Dashboard shows its leaderboards in.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {
	private static Context context;

	public static void initialize(Context ctx, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		context = ctx;
	}

	public static Context getContext() {
		return context;
	}
}
