// Stand-in for an OpenFeint score: submitting it adds it to the stand-in Leaderboard.
package com.openfeint.api.resource;

public class Score {
	public abstract static class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);

		public abstract void onFailure(String exceptionMessage);
	}

	public final long score;
	public final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		boolean best = leaderboard.add(score);
		if (cb != null)
			cb.onSuccess(best);
	}
}
