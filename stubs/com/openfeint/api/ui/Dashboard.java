// Stand-in for OpenFeint's dashboard: opening a leaderboard shows its kept scores in a toast.
package com.openfeint.api.ui;

import android.widget.Toast;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Leaderboard;

public class Dashboard {
	public static void openLeaderboard(String resourceID) {
		Toast.makeText(OpenFeint.getContext(), "Leaderboard " + resourceID + ": "
				+ Leaderboard.scores(resourceID), Toast.LENGTH_LONG).show();
	}
}
