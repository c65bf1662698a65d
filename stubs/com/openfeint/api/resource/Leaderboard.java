// Stand-in for an OpenFeint leaderboard: the scores submitted to each leaderboard id are kept
// in this process, highest first, in place of the leaderboard server.
package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {
	private static final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();
	public final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}

	/** Adds a score and says whether it beats every earlier one. */
	boolean add(long score) {
		List<Long> list = scores(resourceID);
		boolean best = list.isEmpty() || score > list.get(0);
		list.add(score);
		Collections.sort(list, Collections.reverseOrder());
		return best;
	}

	public static synchronized List<Long> scores(String resourceID) {
		List<Long> list = scores.get(resourceID);
		if (list == null) {
			list = new ArrayList<Long>();
			scores.put(resourceID, list);
		}
		return list;
	}
}
