package com.mimemex.BirdHuntingLite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the program's screens as Android does: for the tests and the start. */
class Screens {

	/**
	 * The host's sound decoder: without it MediaPlayer.create gives null. Each sound lasts an
	 * hour, so a looping player never completes during a game.
	 */
	static void host() {
		// The data source is ignored: every sound lasts 3600000 ms and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup runs create, start and resume. idle then runs what they posted to the main looper.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Opens a started activity as Android would. */
	static Activity open(Intent started) throws Exception {
		return open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
	}

	/** The next activity that any screen started, or null. */
	static Intent started() {
		// Each call removes the intent it returns. Null means nothing more was started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One frame of a game, as its thread draws it 25 times a second. */
	static void frame(Runnable draw) {
		draw.run();
		// Advancing the clock 40 ms per frame gives 25 frames a second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** A finger's tap on a game's panel. */
	static void tap(View panel, int x, int y) {
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/**
	 * Gives a game its surface, takes it away and gives it back, as leaving the game and coming
	 * back does, with a music player that refuses calls in a wrong state, as on a device. Then
	 * the game's drawing loop runs again and its music plays.
	 */
	static void assertComesBack(SurfaceView panel, MediaPlayer music, Callable<Thread> loop) throws Exception {
		SurfaceHolder.Callback game = (SurfaceHolder.Callback) panel;
		game.surfaceCreated(panel.getHolder());
		// The strict player is set after the first surface, so only leaving and coming back are
		// checked.
		shadowOf(music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		game.surfaceDestroyed(panel.getHolder());
		game.surfaceCreated(panel.getHolder());
		try {
			// join waits at most 200 ms. If the thread is still alive after that, the loop is
			// running.
			loop.call().join(200);
			assertTrue(loop.call().isAlive());
			assertTrue(music.isPlaying());
		} finally {
			game.surfaceDestroyed(panel.getHolder());
		}
	}

	/** Opens each started activity in turn until one rests; intents for other apps are printed. */
	static Activity follow(Activity activity) throws Exception {
		Intent next;
		while ((next = started()) != null) {
			// An intent with no component goes to another app, such as a market link, and is only
			// printed.
			if (next.getComponent() == null)
				System.out.println("opens " + next.getAction() + " " + next.getData());
			else
				activity = open(next);
		}
		return activity;
	}
}
