/*
 * Plays smash mode (SensorMode2) under Robolectric, from the help and level screens to the Game
 * Over dialog, and checks the score submission path. Each test starts with Screens.host() and the
 * Start screen. After that, play must run before frame, tap or smash, because these use the game
 * it opens. A frame is one onDraw call on a shared canvas, and taps go to the game's panel view.
 * Progress is read from the "R.values.SmashMode" preferences, while scores are read from the lists
 * kept under leaderboard id "707876".
 */
package com.mimemex.BirdHuntingLite;

import static com.mimemex.BirdHuntingLite.Screens.click;
import static com.mimemex.BirdHuntingLite.Screens.open;
import static com.mimemex.BirdHuntingLite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.openfeint.api.resource.Leaderboard;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: smash mode from its level screen to the game over, and the score submission. */
@RunWith(RobolectricTestRunner.class)
public class SmashTest {

	/**
	 * Every frame draws into this one 800×480 bitmap, and all the tap coordinates used below lie
	 * inside that size.
	 */
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	/**
	 * Set by play, so frame, tap and smash fail with a null game if play has not run first.
	 */
	private SensorMode2 game;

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

	/** Reloads when the bullets are out, then smashes the first bird on the screen. */
	private void smash() {
		// A false fireflag is taken as "out of bullets", and a tap at (100, 400) reloads before
		// the shot.
		if (!SensorMode2.fireflag)
			tap(100, 400);
		// Checks the six birds in order, skipping null ones, and taps only the first bird inside x
		// 220–640 and y 40–340. A bird at (200, 100) is passed over, and at most one tap is made
		// per call.
		for (BushBird bird : new BushBird[] { game.bird, game.bird1, game.bird2, game.bird3, game.bird4, game.bird5 })
			if (bird != null && bird.getX() > 220 && bird.getX() < 640 && bird.getY() > 40 && bird.getY() < 340) {
				tap((int) bird.getX(), (int) bird.getY());
				return;
			}
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE, and the file name is used exactly as the game stores its
	 * unlock level and level times under it.
	 */
	private static SharedPreferences smashMode() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("R.values.SmashMode", 0);
	}

	/** Opens the level from the level screen, as the player does. */
	private void play(int levelImage, int level) throws Exception {
		// Clicks the level image and takes the intent it starts, which must carry the expected
		// "new_level" and caller 2, then opens that intent as the game.
		click(open(Levels.class, new Intent()), levelImage);
		Intent intent = started();
		assertEquals(level, intent.getIntExtra("new_level", 0));
		assertEquals(2, intent.getIntExtra("caller", 0));
		game = (SensorMode2) Screens.open(intent);
	}

	/** Watches the birds for two seconds, then smashes them until level 1 is cleared. */
	private void clearLevelOne() {
		// Draws 50 frames without tapping before the smashing starts.
		for (int i = 0; i < 50; i++)
			frame();
		// Each pass is one smash then one frame, capped at 3000 so a level that never ends fails
		// the assert below instead of hanging.
		for (int i = 0; i < 3000 && game.level == 1; i++) {
			smash();
			frame();
		}
		assertEquals(2, game.level);
	}

	private static AlertDialog dialog(String title) {
		// The newest alert dialog must be showing and carry the given title, or the test fails
		// here.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		Screens.idle();
	}

	private void loseTheLives() {
		// Waits up to 5000 untouched frames for flgGameOver. The tap at (400, 100) afterwards is
		// what the callers expect to bring up the Game Over dialog.
		for (int i = 0; i < 5000 && !game.flgGameOver; i++)
			frame();
		assertTrue(game.flgGameOver);
		tap(400, 100);
	}

	@Test
	public void smashFromLevelScreenToGameOver() throws Exception {
		click(open(helpsmash.class, null), R.id.play);
		Screens.open(started());
		play(R.id.level1img, 1);
		clearLevelOne();
		// Clearing level 1 must leave a displayed score of at least 2500, unlock level 2 and save
		// a positive time in milliseconds under "level1".
		assertTrue(SensorMode2.score_to_display > 2499);
		assertEquals(2, smashMode().getInt("Level", 0));
		long time = smashMode().getLong("level1", 0);
		assertTrue(time > 0);

		// the gun picker
		tap(780, 460);
		// The tap at the (780, 460) corner opens customizeDialog. Gun 1 loads 3 bullets, and the
		// picker then leaves a Game Paused dialog whose positive button resumes play.
		assertTrue(game.customizeDialog.isShowing());
		game.customizeDialog.findViewById(R.id.gunbtn1).performClick();
		Screens.idle();
		assertEquals(3, SensorMode2.BulletCount);
		press(dialog("Game Paused"), DialogInterface.BUTTON_POSITIVE);
		assertFalse(game.flg_pause);

		// a pause keeps the birds' clocks: ten paused seconds do not count
		int seconds = game.bird.getSec();
		// A tap at (400, 440) pauses the game.
		tap(400, 440);
		assertTrue(game.flg_pause);
		// Advances the main looper by 10 seconds while paused, and the bird's seconds may move by
		// at most 1 across the pause.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		press(dialog("Game Paused"), DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.bird.getSec() - seconds <= 1);

		// no more smashing: the birds get away with the lives
		loseTheLives();
		press(dialog("Game Over"), DialogInterface.BUTTON_POSITIVE);
		Levels levels = (Levels) Screens.open(started());
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level2tv).getVisibility());
		// The saved time in milliseconds becomes mm:ss, so 75000 gives sec 75 and "Time:01:15".
		int sec = (int) (time / 1000);
		assertEquals(String.format("Time:%02d:%02d", sec / 60, sec % 60),
				((TextView) levels.findViewById(R.id.level1tv)).getText().toString());
	}

	@Test
	public void leavingTheGameStopsItsLoop() throws Exception {
		play(R.id.level1img, 1);
		// Creating and then destroying the surface must end _thread, which gets one second to
		// finish.
		game._panelView.surfaceCreated(game._panelView.getHolder());
		game._panelView.surfaceDestroyed(game._panelView.getHolder());
		game._thread.join(1000);
		assertFalse(game._thread.isAlive());
	}

	@Test
	public void submitScoreSendsAPositiveScore() throws Exception {
		// A score of 450 must appear under id "707876", and the toast shows that leaderboard's
		// list.
		open(SubmitScore.class, new Intent().putExtra("score", 450));
		assertTrue(Leaderboard.scores("707876").contains(450L));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Leaderboard 707876: ["));
		int submitted = Leaderboard.scores("707876").size();
		// A score of 0 is refused with a toast and adds nothing, so the list size stays the same.
		open(SubmitScore.class, new Intent().putExtra("score", 0));
		assertEquals("You cannot submit 0 score", ShadowToast.getTextOfLatestToast());
		assertEquals(submitted, Leaderboard.scores("707876").size());

		// from the results screen: Highscore opens the leaderboard, Submit sends the score
		Score1 results = open(Score1.class, new Intent().putExtra("caller", "2").putExtra("score", 600));
		// Clears the earlier toast so the leaderboard toast checked next can only come from the
		// Highscore click.
		ShadowToast.reset();
		click(results, R.id.highscore);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Leaderboard 707876: ["));
		click(results, R.id.submit);
		open(started());
		assertTrue(Leaderboard.scores("707876").contains(600L));
	}

	@Test
	public void gameOverSubmitsOrShowsTheLeaderboard() throws Exception {
		play(R.id.level1img, 1);
		frame();
		// Sets the score directly so the submitted value is known: 700.
		SensorMode2.score_to_display = 700;
		loseTheLives();
		ShadowToast.reset();
		// The neutral button shows the leaderboard. A second tap brings the dialog back, and the
		// negative button starts the submit screen with score 700.
		press(dialog("Game Over"), DialogInterface.BUTTON_NEUTRAL);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Leaderboard 707876: ["));
		tap(400, 100);
		press(dialog("Game Over"), DialogInterface.BUTTON_NEGATIVE);
		Intent submit = started();
		assertEquals(700, submit.getIntExtra("score", 0));
		Screens.open(submit);
		assertTrue(Leaderboard.scores("707876").contains(700L));
	}

	@Test
	public void levelTimeIsSavedAndTheUnlockOnlyRises() throws Exception {
		// Seeds a best time of 99000 ms and unlock level 2. After clearing, the quicker time must
		// replace it, and the unlock level stays 2.
		smashMode().edit().putInt("Level", 2).putLong("level1", 99000).commit();
		play(R.id.level1img, 1);
		clearLevelOne();
		long time = smashMode().getLong("level1", 0);
		assertTrue(time > 0 && time < 99000);
		assertEquals(2, smashMode().getInt("Level", 0));

		// With unlock level 3 saved, clearing level 1 again must not lower it to 2.
		smashMode().edit().putInt("Level", 3).commit();
		play(R.id.level1img, 1);
		clearLevelOne();
		assertEquals(3, smashMode().getInt("Level", 0));
	}

	@Test
	public void birdsEatTheCherriesAndLosingThemEndsTheGame() throws Exception {
		// Level 8 is unlocked first, and its instruction dialog must be closed before play. The
		// cherries list starts with 5, and frames run until one is gone.
		smashMode().edit().putInt("Level", 8).commit();
		play(R.id.level8img, 8);
		press(dialog("Level Instructions"), DialogInterface.BUTTON_POSITIVE);
		for (int i = 0; i < 3000 && SensorMode2.cherries.size() == 5; i++)
			frame();
		assertEquals(4, SensorMode2.cherries.size());
		int eaten = 0;
		// Exactly one of the five cherries must be missing from the list, and its counter must be
		// at least 2.
		for (SensorMode2.cherry cherry : new SensorMode2.cherry[] { game.c1, game.c2, game.c3, game.c4, game.c5 })
			if (!SensorMode2.cherries.contains(cherry)) {
				assertTrue(cherry.counter >= 2);
				eaten++;
			}
		assertEquals(1, eaten);

		play(R.id.level1img, 1);
		frame();
		assertFalse(game.flgGameOver);
		// An empty cherries list ends level 1 on the next frame.
		SensorMode2.cherries.clear();
		frame();
		assertTrue(game.flgGameOver);
	}
}
