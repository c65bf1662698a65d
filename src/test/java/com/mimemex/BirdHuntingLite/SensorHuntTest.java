/*
 * Drives the tilt-aimed sensor game. setUp registers an accelerometer with the shadow
 * SensorManager, and tilt() sends events from it to the game's listeners. Each frame draws on an
 * 800x480 canvas and advances the looper by 40 ms; here a tap at (600, 300) fires and one at (100,
 * 400) reloads. Score, level, BulletCount and gun are static on SensorMode and are set or read
 * directly, while the crosshair (target_x, target_y) and the birds' positions are fields of the
 * game. huntTo steers the crosshair onto live birds until a score is reached; the tests check
 * level-ups, saved times, gun unlocks, hits and the results screen.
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
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Job 7: the sensor hunt, tilting the device to aim, from its level screen to the results. */
@RunWith(RobolectricTestRunner.class)
public class SensorHuntTest {

	private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	/**
	 * Added to the SensorManager in setUp, before any game opens, so the game can find it.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private SensorMode game;

	@Before
	public void setUp() {
		Screens.host();
		open(Start.class, null);
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(accelerometer);
	}

	private void frame() {
		Screens.frame(() -> game._panelView.onDraw(canvas));
	}

	private void tilt(float x, float y) {
		// The third value is held at 9.8. Of the first two, the first moves target_y and the
		// second moves target_x: tilt(0, 3) moves x by 3 * 6 = 18 px each frame.
		shadowOf((SensorManager) game.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, 9.8f }).build());
	}

	private void tap(int x, int y) {
		Screens.tap(game._panelView, x, y);
	}

	private void play(Intent intent) throws Exception {
		game = (SensorMode) Screens.open(intent);
		frame();
	}

	/** Tilts towards the point, a step of 6 px per unit of tilt; true when the crosshair is on it. */
	private boolean steer(int x, int y) {
		// Steps are clamped to -4..4 units of tilt. A point 100 px to the right gives 100 / 6 =
		// 16, clamped to 4. The crosshair counts as on the point within 20 px across and 15 px up
		// or down.
		int dx = Math.max(-4, Math.min(4, (x - game.target_x) / 6));
		int dy = Math.max(-4, Math.min(4, (y - game.target_y) / 6));
		tilt(dy, dx);
		return Math.abs(x - game.target_x) < 20 && Math.abs(y - game.target_y) < 15;
	}

	/** Aims at the first live bird and fires when the crosshair is on it; returns its kind. */
	private String huntStep() {
		// Each row holds x, y and a hit flag. Only an unhit bird with x in 41..559 and y under 300
		// is chased, and the first such bird ends the loop, even if the crosshair is not on it
		// yet.
		int[][] birds = { { game.locblx, game.locbly, game.hitblack ? 1 : 0 },
				{ game.locgrx, game.locgry, game.hitgreen ? 1 : 0 },
				{ game.locb2x, game.locb2y, game.hitb2 ? 1 : 0 } };
		String[] kinds = { "black", "green", "blue" };
		for (int i = 0; i < birds.length; i++)
			if (birds[i][2] == 0 && birds[i][0] > 40 && birds[i][0] < 560 && birds[i][1] < 300) {
				// Aims 40 px right of and 20 px below the bird's position. An empty gun is
				// reloaded before the shot.
				if (steer(birds[i][0] + 40, birds[i][1] + 20)) {
					if (SensorMode.BulletCount <= 0)
						tap(100, 400);
					tap(600, 300);
					return kinds[i];
				}
				return null;
			}
		// With no bird to chase, a level tilt stops the crosshair.
		tilt(0, 0);
		return null;
	}

	private Set<String> huntTo(int wanted) {
		// Up to 8000 rounds. A kind is counted when the score rose during the frame after its
		// step; if the score rose with no shot from this step, null is added.
		Set<String> killed = new HashSet<>();
		for (int i = 0; i < 8000 && SensorMode.score < wanted; i++) {
			int score = SensorMode.score;
			String kind = huntStep();
			frame();
			if (SensorMode.score > score)
				killed.add(kind);
		}
		return killed;
	}

	@Test
	public void huntFromLevelScreenToResults() throws Exception {
		click(open(sensorhelp.class, null), R.id.play);
		click(Screens.open(started()), R.id.level1img);
		play(started());

		// tilting moves the crosshair
		int x = game.target_x;
		tilt(0, 3);
		frame();
		frame();
		assertEquals(x + 36, game.target_x);

		// 1500 is the level-up score checked in levelUpScore. Black and green birds must both have
		// been hit on the way there.
		Set<String> killed = huntTo(1500);
		assertTrue(killed.toString(), killed.contains("black") && killed.contains("green"));
		frame();
		// After the level-up, a tap brings up the level-completed dialog, and its positive button
		// moves play to level 2 and saves the unlock and level 1's time.
		tap(600, 300);
		AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Level Completed Successfully", shadowOf(next).getTitle().toString());
		next.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(2, SensorMode.level);
		SharedPreferences sensorLevels = RuntimeEnvironment.getApplication().getSharedPreferences("R.values.SensorModeLite", 0);
		assertEquals(2, sensorLevels.getInt("Level", 0));
		long time = sensorLevels.getLong("level1", 0);
		assertTrue(time > 0);

		// the gun picker with caller 3
		tap(780, 460);
		// The tap at (780, 460) opens the gun picker with caller 3. gunbtn1 gives 3 bullets, and
		// the following alert's positive button resumes the game.
		CustomizeDialog picker = (CustomizeDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		assertEquals(3, CustomizeDialog.caller);
		picker.findViewById(R.id.gunbtn1).performClick();
		Screens.idle();
		assertEquals(3, SensorMode.BulletCount);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertFalse(game.flg_pause);

		assertTrue(huntTo(2000).size() > 0);
		// no more reloads: the bullets run out and the birds get away with the lives
		tilt(0, 0);
		// From here bullets are fired whenever any remain and never reloaded, so the game ends on
		// its own within 20000 frames.
		Intent end = null;
		for (int i = 0; i < 20000 && end == null; i++) {
			if (SensorMode.BulletCount > 0)
				tap(600, 300);
			frame();
			end = started();
		}
		assertNotNull(end);
		assertEquals("3", end.getStringExtra("caller"));
		int score = end.getIntExtra("score", 0);
		assertTrue(score >= 2000);
		Score1 results = (Score1) Screens.open(end);
		// Opening the results saves this score as the record in "R.values.myPrefs3".
		assertEquals(score, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.myPrefs3", 0).getInt("Score", 0));
		click(results, R.id.PlayAgain);
		SensorLevels levels = (SensorLevels) Screens.open(started());
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level2tv).getVisibility());
		// The saved level time is shown as mm:ss; for example, 75000 ms gives "Time:01:15".
		int sec = (int) (time / 1000);
		assertEquals(String.format("Time:%02d:%02d", sec / 60, sec % 60),
				((TextView) levels.findViewById(R.id.level1tv)).getText().toString());
	}

	private void startLevelOne() throws Exception {
		click(open(SensorLevels.class, new Intent()), R.id.level1img);
		play(started());
	}

	@Test
	public void crosshairFollowsTheTiltAndTurnsAtTheEdges() throws Exception {
		startLevelOne();
		tilt(2, 1);
		frame();
		// The crosshair starts here at (0, 0), so one frame of tilt (2, 1) gives x = 1 * 6 = 6 and
		// y = 2 * 6 = 12.
		assertEquals(6, game.target_x);
		assertEquals(12, game.target_y);
		// at the edges it turns back, at most one step of 4 * 6 px outside the band
		for (int tilt : new int[] { 4, -4 }) {
			tilt(tilt, tilt);
			for (int i = 0; i < 300; i++) {
				frame();
				// 300 frames of 24 px cross the screen many times; x must stay within -24..724 and
				// y within -24..404.
				assertTrue(game.target_x >= -24 && game.target_x <= 800 - 100 + 24);
				assertTrue(game.target_y >= -24 && game.target_y <= 480 - 100 + 24);
			}
		}
	}

	@Test
	public void comingBackToTheGameRestartsItsLoopAndMusic() throws Exception {
		SettingsValue.music = true;
		startLevelOne();
		// The thread is read through a lambda, so the check sees the thread set after the surface
		// is created again.
		Screens.assertComesBack(game._panelView, game.bg_sound, () -> game._thread);
	}

	@Test
	public void aShotHitsTheBirdUnderTheCrosshair() throws Exception {
		startLevelOne();
		// the black bird shares the crosshair's columns but flies lower
		game.locblx = game.locgrx = 300;
		// Green at (300, 100) and black at (300, 300) share columns. The blue birds are moved to x
		// 700, and the crosshair at (310, 110) is over green only.
		game.locbly = 300;
		game.locgry = 100;
		game.locb2x = game.locb4x = 700;
		game.target_x = 310;
		game.target_y = 110;
		int score = SensorMode.score;
		tap(600, 300);
		assertTrue(game.hitgreen);
		assertFalse(game.hitblack);
		// A single shot hits green only and adds 200 points.
		assertEquals(score + 200, SensorMode.score);
	}

	@Test
	public void eachGunUnlocksAtItsOwnScore() throws Exception {
		startLevelOne();
		SensorMode.gun = 0;
		// With gun 0 and a displayed score of 2000, two frames save the gun preference as "1".
		SensorMode.score_to_display = 2000;
		frame();
		frame();
		assertEquals("1", game.getSharedPreferences("R.values.myPrefs", 0).getString("gun", null));
	}

	@Test
	public void levelUpScore() throws Exception {
		startLevelOne();
		// 1499 stays on level 1. 1500 moves to level 2, sets the dialog flag and saves the unlock;
		// 3000 moves to level 3.
		SensorMode.score = 1499;
		frame();
		assertEquals(1, SensorMode.level);
		SensorMode.score = 1500;
		frame();
		assertEquals(2, SensorMode.level);
		assertTrue(game.level_completed_for_dialog);
		assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.SensorModeLite", 0).getInt("Level", 0));
		SensorMode.score = 3000;
		frame();
		assertEquals(3, SensorMode.level);
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.SensorModeLite", 0).getInt("Level", 0));
	}
}
