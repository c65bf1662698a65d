/*
 * Drives the classic hunt through Robolectric. Screens are opened with Screens, and the game panel
 * gets frames by calling its onDraw on an 800x480 canvas. Touches sent straight to the panel aim,
 * fire, reload and pause. The hunt loop reads private panel fields by reflection to find the bird
 * and to tell whether a shot is under way, and it stops when the game starts another activity.
 * Score1 is also opened directly with built intents, to check kill targets, unlocking and the
 * saved record in shared preferences. MainIntent's level, score and kill count are static, so
 * tests set or read them directly.
 */
package com.mimemex.BirdHuntingLite;

import static com.mimemex.BirdHuntingLite.Screens.click;
import static com.mimemex.BirdHuntingLite.Screens.open;
import static com.mimemex.BirdHuntingLite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5: the classic hunt, from its level screen to the results, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ClassicHuntTest {

	/**
	 * Off-screen target for every frame; the touch points used below, such as (40, 480 - 100) for
	 * reloading, are in this same 800x480 space.
	 */
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	/**
	 * Set by play, and used by frame, touch, aim and tap, so play must run before any of them.
	 */
	private MainIntent game;

	@Before
	public void setUp() {
		Screens.host();
		open(Start.class, null);
	}

	/**
	 * Only fields declared on the object's own class are found; a name declared in a superclass
	 * makes getDeclaredField throw NoSuchFieldException. setAccessible lets private fields be
	 * read.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * The names are the literal strings the screens use, such as "R.values.myPrefs", so values
	 * written here are the ones the screens read.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Each call draws once and then advances the main looper by 40 ms, so work the game posted in
	 * that time runs before the next step.
	 */
	private void frame() {
		Screens.frame(() -> game._panelView.onDraw(canvas));
	}

	/**
	 * Goes straight to the panel's onTouchEvent with down time and event time 0, without passing
	 * through the view hierarchy.
	 */
	private void touch(int action, int x, int y) {
		game._panelView.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Drags the hunter so that its next shot goes up at x. */
	private void aim(int x) {
		// The press lands 5 px inside the hunter's corner, and the drag ends at x - 5 on the same
		// row, so the hunter is moved sideways only. The closing frame lets the move be drawn
		// before the shot.
		MainIntent.Hunter hunter = game._panelView.objHunter;
		touch(MotionEvent.ACTION_DOWN, hunter.Xloc + 5, hunter.Yloc + 5);
		touch(MotionEvent.ACTION_MOVE, x - 5, hunter.Yloc + 5);
		touch(MotionEvent.ACTION_UP, x - 5, hunter.Yloc + 5);
		frame();
	}

	/**
	 * Press and release at one point, then idle, so any dialog or activity the tap causes is ready
	 * when this returns.
	 */
	private void tap(int x, int y) {
		Screens.tap(game._panelView, x, y);
	}

	/** Opens the game that a screen started and gives it its surface, as the device does. */
	private void play(Intent intent) throws Exception {
		// The surface is created and at once destroyed, as when a device shows and leaves it. From
		// then on the test drives every frame itself through frame().
		game = (MainIntent) Screens.open(intent);
		game._panelView.surfaceCreated(game._panelView.getHolder());
		game._panelView.surfaceDestroyed(game._panelView.getHolder());
		frame();
	}

	/**
	 * Plays until the game ends: shoots the main bird, or the wrap bird x gives, while kills are
	 * under the wanted number, else shoots into the sky; reloads from the reload button.
	 */
	private Intent hunt(int kills, String wrapBirdX) throws Exception {
		// A cap of 5000 rounds: if no activity has started by then, the test fails instead of
		// looping forever.
		for (int i = 0; i < 5000; i++) {
			// Uses the panel's private locx for the main bird, or the named MainIntent field for a
			// wrap bird, moved 12 px left before aiming.
			int birdX = (Integer) (wrapBirdX == null ? field(game._panelView, "locx") : field(game, wrapBirdX)) - 12;
			// While reloadflg is set, a round only taps the reload point and tries no shot.
			if (game.reloadflg)
				tap(40, 480 - 100);
			else if (field(game._panelView, "fireObj") == null && !(Boolean) field(game._panelView, "flgHit")) {
				// A shot is tried only when fireObj is null and flgHit is false. Under the wanted
				// kill count it aims at the bird, but only while the bird's x is between 60 and
				// 740. At or over the count it aims away: a bird at x 500 gives aim 100, one at x
				// 300 gives aim 700.
				boolean shoot = MainIntent.glbBirsKilled < kills;
				if (!shoot || birdX > 60 && birdX < 740) {
					aim(shoot ? birdX : birdX > 400 ? 100 : 700);
					tap(700, 100);
				}
			}
			frame();
			// started() takes the next started intent, so the first one seen after a frame is
			// treated as the end of the game.
			Intent end = started();
			if (end != null)
				return end;
		}
		throw new AssertionError("the hunt did not end");
	}

	@Test
	public void huntFromLevelScreenToResults() throws Exception {
		// Seeds a record of 40 points in 90000 ms; the scores reached below are higher, so the
		// results screen replaces it.
		prefs("R.values.myPrefs").edit().putInt("Score", 40).putLong("Time", 90000).commit();
		click(open(Help.class, null), R.id.play);
		click(Screens.open(started()), R.id.level1img);
		play(started());

		// pause by tapping the centre, then resume from the dialog
		tap(400, 220);
		AlertDialog paused = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(paused.isShowing());
		assertEquals("Game Paused", shadowOf(paused).getTitle().toString());
		assertTrue(game.flgPause);
		paused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertFalse(game.flgPause);

		// 11 kills meets level 1's target, as checked in killTargetsPerLevel. On this path of play
		// the game reports 20 hits and a score of 55.
		Intent end = hunt(11, null);
		assertEquals(Score1.class.getName(), end.getComponent().getClassName());
		assertEquals("1", end.getStringExtra("caller"));
		assertEquals(11, end.getIntExtra("killed", 0));
		assertEquals(20, end.getIntExtra("hit", 0));
		assertEquals(55, end.getIntExtra("score", 0));
		assertTrue(end.getIntExtra("sec", 0) + end.getIntExtra("min", 0) > 0);

		Score1 score = (Score1) Screens.open(end);
		assertEquals("Level Cleared", ((TextView) score.findViewById(R.id.level)).getText().toString());
		assertEquals(2, prefs("R.values.ClassicMode").getInt("Level", 0));
		long time = prefs("R.values.ClassicMode").getLong("level1", 0);
		// The saved level time is the results' minutes and seconds in milliseconds; for example,
		// min 1 and sec 5 give (60 + 5) * 1000 = 65000.
		assertEquals((end.getIntExtra("min", 0) * 60 + end.getIntExtra("sec", 0)) * 1000, time);
		assertTrue(time > 0);
		// Continue starts the next level and keeps the running score, so the game opens at level 2
		// with 55 points.
		click(score, R.id.Continue);
		play(started());
		assertEquals(2, MainIntent.glbLevel);
		assertEquals(55, MainIntent.current_score);

		// level 2 failed: the record is beaten and kept, Play Again goes to the level screen
		end = hunt(3, null);
		// 3 kills is under level 2's target of 13, so the level fails. The record becomes 55
		// carried over plus the 15 gained here.
		assertEquals(3, end.getIntExtra("killed", 0));
		score = (Score1) Screens.open(end);
		assertEquals("Level Failed", ((TextView) score.findViewById(R.id.level)).getText().toString());
		assertEquals(View.VISIBLE, score.findViewById(R.id.PlayAgain).getVisibility());
		assertEquals(55 + 15, prefs("R.values.myPrefs").getInt("Score", 0));
		click(score, R.id.PlayAgain);
		// With level 2 unlocked its time label shows, while level 3 stays hidden.
		SniperLevels levels = (SniperLevels) Screens.open(started());
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level2tv).getVisibility());
		assertEquals(View.INVISIBLE, levels.findViewById(R.id.level3tv).getVisibility());
		click(levels, R.id.level2img);
		assertEquals(MainIntent.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void wrapBirdsFlyAndAreShot() throws Exception {
		// Unlocks level 5 in the saved progress, so level5img starts a game instead of giving the
		// locked toast.
		prefs("R.values.ClassicMode").edit().putInt("Level", 5).commit();
		click(open(SniperLevels.class, new Intent()), R.id.level5img);
		play(started());
		int x = game.locwr1x;
		int y = game.locwr1y;
		boolean zigzagged = false;
		// Over 100 frames the wrap bird must move sideways, and its y must change at least once
		// from the zigzag.
		for (int i = 0; i < 100; i++) {
			frame();
			zigzagged |= game.locwr1y != y;
		}
		assertTrue(game.locwr1x != x);
		assertTrue(zigzagged);
		int score = MainIntent.current_score;
		// Aims at the wrap bird until one kill, then fires away until the game ends; the whole
		// hunt must add at least 100 points.
		hunt(1, "locwr1x");
		assertTrue(MainIntent.current_score >= score + 100);
	}

	@Test
	public void stoneBirdsTakeTheLivesAndPlayAgainRestarts() throws Exception {
		// Unlocks level 9, the level that has the stone birds wrapBird8 and wrapBird9.
		prefs("R.values.ClassicMode").edit().putInt("Level", 9).commit();
		click(open(SniperLevels.class, new Intent()), R.id.level9img);
		play(started());
		// the player stays at the left and shoots each stone bird once it has thrown its stone
		Intent end = null;
		for (int i = 0; i < 5000 && end == null; i++) {
			if (game.reloadflg)
				tap(40, 480 - 100);
			// A bird whose hitstone is false has thrown its stone; wrapBird8 is chosen before
			// wrapBird9.
			MockingBird thrown = !game.wrapBird8.hitstone ? game.wrapBird8 : !game.wrapBird9.hitstone ? game.wrapBird9 : null;
			// Shoots only while throw_stone_flag is false and the bird is inside 60..740. After
			// the shot, aim(100) drags the hunter back to the left.
			if (thrown != null && !game.throw_stone_flag && thrown.getX() > 60 && thrown.getX() < 740) {
				aim(thrown.getX());
				tap(700, 100);
				aim(100);
			}
			frame();
			end = started();
		}
		assertNotNull(end);
		// The results come with caller "100". Play Again there starts MainIntent again at level 1.
		assertEquals("100", end.getStringExtra("caller"));
		click(Screens.open(end), R.id.PlayAgain);
		assertEquals(MainIntent.class.getName(), started().getComponent().getClassName());
		assertEquals(1, MainIntent.glbLevel);
	}

	@Test
	public void comingBackToTheGameRestartsItsLoopAndMusic() throws Exception {
		// Music is switched on so the game has a background player for assertComesBack to check.
		SettingsValue.music = true;
		click(open(SniperLevels.class, new Intent()), R.id.level1img);
		game = (MainIntent) Screens.open(started());
		// The thread is read through a lambda, so each check sees the field's current value after
		// the surface is created again, not the value held now.
		Screens.assertComesBack(game._panelView, game.background, () -> (Thread) field(game._panelView, "_thread"));
	}

	@Test
	public void menuExitLeavesTheGame() throws Exception {
		click(open(SniperLevels.class, new Intent()), R.id.level1img);
		play(started());
		frame();
		// A non-zero score makes the reset to 0 by the exit menu item visible.
		MainIntent.current_score = 30;
		assertTrue(shadowOf(game).clickMenuItem(R.id.exit));
		assertTrue(game.isFinishing());
		assertEquals(0, MainIntent.current_score);
	}

	private static Score1 results(int level, int killed, int score) {
		// Score1 takes the level from the static MainIntent.glbLevel, not from the intent. The
		// built intent stands for a classic game that took 1 min 5 s.
		MainIntent.glbLevel = level;
		Intent intent = new Intent().putExtra("caller", "1").putExtra("killed", killed)
				.putExtra("score", score).putExtra("min", 1).putExtra("sec", 5);
		return open(Score1.class, intent);
	}

	private static String outcome(Score1 score) {
		return ((TextView) score.findViewById(R.id.level)).getText().toString();
	}

	@Test
	public void killTargetsPerLevel() {
		int[] targets = { 11, 13, 15, 15, 20, 25, 30, 40, 40 };
		for (int level = 1; level <= 9; level++) {
			// The target itself clears and one kill fewer fails, so each target is an inclusive
			// minimum.
			assertEquals("Level Cleared", outcome(results(level, targets[level - 1], 10)));
			assertEquals("Level Failed", outcome(results(level, targets[level - 1] - 1, 10)));
		}
		// Level 10 needs 50 kills. Clearing it shows the congratulations text and hides Continue.
		Score1 last = results(10, 50, 10);
		assertEquals("Congratulations!!!", ((TextView) last.findViewById(R.id.GameOver)).getText().toString());
		assertEquals(View.INVISIBLE, last.findViewById(R.id.Continue).getVisibility());
		assertEquals("Level Failed", outcome(results(10, 49, 10)));
	}

	@Test
	public void unlockOnlyUpward() {
		// With level 6 already unlocked, clearing level 2 leaves the unlock at 6, but level 2's
		// time is still saved: (1 * 60 + 5) * 1000 = 65000.
		prefs("R.values.ClassicMode").edit().putInt("Level", 6).commit();
		results(2, 13, 10);
		assertEquals(6, prefs("R.values.ClassicMode").getInt("Level", 0));
		assertEquals(65000, prefs("R.values.ClassicMode").getLong("level2", 0));
		// Clearing the highest unlocked level raises the unlock to 7. Continue then sets glbLevel
		// to 7 and keeps the score of 10.
		Score1 score = results(6, 25, 10);
		assertEquals(7, prefs("R.values.ClassicMode").getInt("Level", 0));
		click(score, R.id.Continue);
		assertEquals(7, MainIntent.glbLevel);
		assertEquals(10, MainIntent.current_score);
	}

	@Test
	public void recordOnlyWhenBeaten() {
		// With no record saved, the first result becomes the record: 50 points in 65000 ms.
		results(1, 3, 50);
		assertEquals(50, prefs("R.values.myPrefs").getInt("Score", 0));
		assertEquals(65000, prefs("R.values.myPrefs").getLong("Time", 0));
		// An equal score leaves the record in place and shows it in the hscore text.
		Score1 score = results(1, 3, 50);
		assertEquals(View.VISIBLE, score.findViewById(R.id.hscore).getVisibility());
		assertEquals("Current Record 50 in 1Min 5Sec", ((TextView) score.findViewById(R.id.hscore)).getText().toString());
		// A lower score keeps 50, and 51 replaces it by one point. BackToMenu opens Start and
		// resets the level to 1.
		results(1, 3, 20);
		assertEquals(50, prefs("R.values.myPrefs").getInt("Score", 0));
		score = results(1, 3, 51);
		assertEquals(51, prefs("R.values.myPrefs").getInt("Score", 0));
		click(score, R.id.BackToMenu);
		assertEquals(Start.class.getName(), started().getComponent().getClassName());
		assertEquals(1, MainIntent.glbLevel);
	}
}
