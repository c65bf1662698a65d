/*
 * Plays the touch hunt (MainIntent2) under Robolectric, from its level screen to the results and
 * the Play Again screen, and covers the gun picker's unlock rules. Frames are onDraw calls on a
 * shared canvas, and taps go to the panel view. Bird positions and hit flags are read straight
 * from the game's fields. Score, bullets, gun, gununlock and level are static MainIntent2 fields
 * that the tests both read and overwrite. Progress is checked in the "R.values.TouchProPref"
 * preferences.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the touch hunt, from its level screen to the results, with the gun picker. */
@RunWith(RobolectricTestRunner.class)
public class TouchHuntTest {

	/**
	 * One 800×480 canvas is reused for every frame.
	 */
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	private MainIntent2 game;

	@Before
	public void setUp() {
		Screens.host();
		open(Start.class, null);
	}

	private void frame() {
		Screens.frame(() -> game._panelView.onDraw(canvas));
	}

	private void tap(int x, int y) {
		Screens.tap(game._panelView, x, y);
	}

	private static boolean onScreen(float x, float y) {
		// Strict bounds: x from 20 to 640 and y from 20 to 320, both exclusive.
		return x > 20 && x < 640 && y > 20 && y < 320;
	}

	/** Taps the first live bird of the given kinds on the screen; returns its kind, or null. */
	private String shootABird(String... kinds) {
		for (String kind : kinds) {
			// Packs x, y and a hit flag (1 or 0) for the kind. Any kind other than "black" or
			// "green", such as "blue", reads the b2 fields.
			float[] bird = kind.equals("black") ? new float[] { game.locblx, game.locbly, game.hitblack ? 1 : 0 }
					: kind.equals("green") ? new float[] { game.locgrx, game.locgry, game.hitgreen ? 1 : 0 }
					: new float[] { game.locb2x, game.locb2y, game.hitb2 ? 1 : 0 };
			// Only a bird not yet hit and on screen is tapped, and the kinds are tried in the
			// order given.
			if (bird[2] == 0 && onScreen(bird[0], bird[1])) {
				tap((int) bird[0], (int) bird[1]);
				return kind;
			}
		}
		return null;
	}

	/** Plays on, reloading, until the score reaches the given one; returns the kinds killed. */
	private Set<String> huntTo(int wanted, String... kinds) {
		Set<String> killed = new HashSet<>();
		// Runs up to 5000 turns, reloading at (100, 400) whenever bullets are at 0 or below. A
		// kind counts as killed only if the score rose across its tap.
		for (int i = 0; i < 5000 && MainIntent2.score_to_display < wanted; i++) {
			if (MainIntent2.BulletCount <= 0)
				tap(100, 400);
			int score = MainIntent2.score_to_display;
			String kind = shootABird(kinds);
			if (MainIntent2.score_to_display > score)
				killed.add(kind);
			frame();
		}
		return killed;
	}

	/** Opens the gun picker from the change-gun corner and presses a gun. */
	private void pickGun(int id) {
		tap(780, 460);
		// The picker is taken as the newest dialog of any kind, cast to CustomizeDialog.
		CustomizeDialog picker = (CustomizeDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		picker.findViewById(id).performClick();
		Screens.idle();
	}

	private void resume() {
		AlertDialog paused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Paused", shadowOf(paused).getTitle().toString());
		paused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertFalse(game.flg_pause);
	}

	@Test
	public void huntFromLevelScreenToResults() throws Exception {
		click(open(HelpSniper.class, null), R.id.play);
		click(Screens.open(started()), R.id.level1img);
		game = (MainIntent2) Screens.open(started());
		frame();

		// Reaching 1500 points on black and green birds must kill at least one of each kind.
		Set<String> killed = huntTo(1500, "black", "green");
		assertTrue(killed.contains("black") && killed.contains("green"));
		frame();
		// After level 1 ends, a tap at (400, 100) brings up the "Level Completed Successfully"
		// dialog, and its positive button moves the game to level 2.
		tap(400, 100);
		AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Level Completed Successfully", shadowOf(next).getTitle().toString());
		next.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(2, MainIntent2.level);
		android.content.SharedPreferences touch = RuntimeEnvironment.getApplication()
				.getSharedPreferences("R.values.TouchProPref", 0);
		assertEquals(2, touch.getInt("Level", 0));
		assertTrue(touch.getLong("level1", 0) > 0);

		// gun 2 stays locked below 2000 points; gun 1 always loads 3 bullets
		pickGun(R.id.gunbtn2);
		assertEquals("Score 2000 Points to Unlock this Gun", ShadowToast.getTextOfLatestToast());
		pickGun(R.id.gunbtn1);
		assertEquals(3, MainIntent2.BulletCount);
		resume();

		// Reaching 2000 points on blue birds unlocks gun 2, which sets gun index 1 and loads 5
		// bullets.
		assertTrue(huntTo(2000, "blue").contains("blue"));
		pickGun(R.id.gunbtn2);
		assertEquals(1, MainIntent2.gun);
		assertEquals(5, MainIntent2.BulletCount);
		resume();

		// no more reloads: the bullets run out, the birds get away with the lives
		Intent end = null;
		// Never reloads: it shoots only while bullets remain and waits up to 20000 frames for a
		// screen to start. That screen is the results, with caller "2" and the final score.
		for (int i = 0; i < 20000 && end == null; i++) {
			if (MainIntent2.BulletCount > 0)
				tap(400, 100);
			frame();
			end = started();
		}
		assertNotNull(end);
		assertEquals("2", end.getStringExtra("caller"));
		assertEquals(MainIntent2.score_to_display, end.getIntExtra("score", 0));
		// Play Again must lead to TouchLevels, where level 2's label is now visible.
		click(Screens.open(end), R.id.PlayAgain);
		Intent again = started();
		assertEquals(TouchLevels.class.getName(), again.getComponent().getClassName());
		assertEquals(View.VISIBLE, Screens.open(again).findViewById(R.id.level2tv).getVisibility());
	}

	private void startLevelOne() throws Exception {
		click(open(TouchLevels.class, new Intent()), R.id.level1img);
		game = (MainIntent2) Screens.open(started());
		frame();
	}

	/** Presses a gun in the picker with the given score and saved unlock; returns the bullets. */
	private int gunWith(int id, int score, int unlocked) {
		// Presets score and gununlock, empties the bullets and clears toasts. A toast after the
		// press means the gun is locked and returns -1; otherwise the bullets loaded are returned.
		MainIntent2.score_to_display = score;
		MainIntent2.gununlock = unlocked;
		MainIntent2.BulletCount = 0;
		ShadowToast.reset();
		game.customizeDialog.show();
		game.customizeDialog.findViewById(id).performClick();
		Screens.idle();
		return ShadowToast.getTextOfLatestToast() != null ? -1 : MainIntent2.BulletCount;
	}

	@Test
	public void gunUnlockThresholds() throws Exception {
		startLevelOne();
		// Unlock needs either enough score or a saved gununlock. Gun 2 needs 2000 or unlock 1, and
		// gun 3 needs 5000 or unlock 2. Gun 4 needs more than 8000 or unlock 3, so 8000 fails and
		// 8001 loads 10.
		assertEquals(3, gunWith(R.id.gunbtn1, 0, 0));
		assertEquals(-1, gunWith(R.id.gunbtn2, 1999, 0));
		assertEquals(5, gunWith(R.id.gunbtn2, 2000, 0));
		assertEquals(5, gunWith(R.id.gunbtn2, 0, 1));
		assertEquals(-1, gunWith(R.id.gunbtn3, 4999, 1));
		assertEquals(7, gunWith(R.id.gunbtn3, 5000, 0));
		assertEquals(7, gunWith(R.id.gunbtn3, 0, 2));
		assertEquals(-1, gunWith(R.id.gunbtn4, 8000, 2));
		assertEquals(10, gunWith(R.id.gunbtn4, 8001, 0));
		assertEquals(10, gunWith(R.id.gunbtn4, 0, 3));
		assertEquals(3, MainIntent2.gun);
	}

	@Test
	public void comingBackToTheGameRestartsItsLoopAndMusic() throws Exception {
		SettingsValue.music = true;
		startLevelOne();
		// The thread is passed as a lambda so the field is read when the helper calls it, after
		// any restart, not now.
		Screens.assertComesBack(game._panelView, game.bg_sound, () -> game._thread);
	}

	@Test
	public void aNearMissEndsTheBlueBirdsRunaway() throws Exception {
		startLevelOne();
		// the blue bird flies from level 2
		MainIntent2.level = 2;
		game.runaway_b2 = true;
		game.target_x = game.locb2x;
		game.target_y = game.locb2y;
		frame();
		assertFalse(game.runaway_b2);
	}

	@Test
	public void levelUpScore() throws Exception {
		startLevelOne();
		// Level 2 starts at 1500 points and sets the completed-dialog flag. At 2999 nothing is
		// started, and at 3000 two frames launch the results with caller "2".
		MainIntent2.score = 1499;
		frame();
		assertEquals(1, MainIntent2.level);
		MainIntent2.score = 1500;
		frame();
		assertEquals(2, MainIntent2.level);
		assertTrue(game.level_completed_for_dialog);
		MainIntent2.score = 2999;
		frame();
		assertEquals(2, MainIntent2.level);
		assertEquals(null, started());
		// the Lite edition ends the hunt when level 3 is reached
		MainIntent2.score = 3000;
		frame();
		frame();
		assertEquals("2", started().getStringExtra("caller"));
	}
}
