// Stand-in for the AdMob ad view: an empty view that shows no ad and reaches no server.
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void requestFreshAd() {
	}

	public void setRequestInterval(int seconds) {
	}
}
