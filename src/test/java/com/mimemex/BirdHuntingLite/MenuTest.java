/*
 * Checks the menu screens by opening each activity through Screens, clicking views by id, and
 * reading the next intent started from the Robolectric application shadow. Navigation is checked
 * through the started intent's component class, extras and market links; the target screen is
 * opened only where the next step needs it. Toasts and alert dialogs are read from Robolectric's
 * shadows. Some tests seed shared preferences to check how the level screens show saved progress,
 * lock levels and rate times with stars. Settings are static fields of SettingsValue, set and read
 * directly.
 */
package com.mimemex.BirdHuntingLite;

import static com.mimemex.BirdHuntingLite.Screens.click;
import static com.mimemex.BirdHuntingLite.Screens.open;
import static com.mimemex.BirdHuntingLite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-4, 9 and 12-14: launch, menus, help, mode choice, level screens, more apps, settings. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void setUp() {
		Screens.host();
	}

	/**
	 * Compares only the component's class name. An intent without a component, such as a market
	 * link, makes getComponent return null here, so assertMarket is used for those.
	 */
	private static void assertOpens(Class<?> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
	}

	private static void assertMarket(String id) {
		// Takes the next started intent and expects a view action on the market details URI for
		// the given package id.
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + id, intent.getDataString());
	}

	@Test
	public void launchEndsOnStartWithItsButtons() throws Exception {
		// follow opens each activity started from BirdHunting in turn, until none is started; the
		// chain must end on Start.
		Activity start = Screens.follow(open(BirdHunting.class, null));
		assertTrue(start instanceof Start);
		int[] ids = { R.id.StartGame, R.id.Help, R.id.settings, R.id.more, R.id.exit };
		String[] words = { "Start Game", "Help", "Settings", "More", "Exit" };
		for (int i = 0; i < ids.length; i++) {
			Button button = start.findViewById(ids[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals(words[i], button.getText().toString());
		}
		// After launch the tracker is set, and the saved "gun" preference holds a single space.
		assertTrue(SettingsValue.tracker != null);
		assertEquals(" ", start.getSharedPreferences("R.values.myPrefs", 0).getString("gun", null));
	}

	@Test
	public void mainMenuOpensEachScreen() {
		// The three arrays of ids and screens are parallel. Each button opens its screen, and
		// Start finishes itself.
		int[] ids = { R.id.StartGame, R.id.Help, R.id.more };
		Class<?>[] screens = { Options.class, help1.class, Moreapps.class };
		for (int i = 0; i < ids.length; i++) {
			Start start = open(Start.class, null);
			click(start, ids[i]);
			assertOpens(screens[i], started());
			assertTrue(start.isFinishing());
		}
		Start start = open(Start.class, null);
		// In this build Settings only shows a toast and starts nothing.
		click(start, R.id.settings);
		assertEquals("Available in Pro Version Only", ShadowToast.getTextOfLatestToast());
		assertNull(started());
	}

	@Test
	public void exitAsksForARating() {
		Start start = open(Start.class, null);
		click(start, R.id.exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate BirdHunting", shadowOf(dialog).getTitle().toString());
		// The positive button opens this app's market page.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertMarket("com.mimemex.BirdHuntingLite");

		start = open(Start.class, null);
		click(start, R.id.exit);
		// The negative button finishes Start without starting anything; the back key below does
		// the same.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		assertTrue(start.isFinishing());
		assertNull(started());

		start = open(Start.class, null);
		start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(start.isFinishing());
	}

	@Test
	public void helpPagesGoForwardAndBack() {
		Activity page = open(help1.class, null);
		click(page, R.id.next);
		assertOpens(help2.class, started());
		// help2's forward button has the id play and leads to help3. Each page's back button leads
		// to the page before it, and help1's back leads to Start.
		click(page = open(help2.class, null), R.id.play);
		assertOpens(help3.class, started());
		click(page, R.id.back);
		assertOpens(help1.class, started());
		click(open(help3.class, null), R.id.back);
		assertOpens(help2.class, started());
		click(open(help4.class, null), R.id.back);
		assertOpens(help3.class, started());
		click(page = open(help1.class, null), R.id.back);
		assertOpens(Start.class, started());
		page = open(help3.class, null);
		// The back key on a help page skips the pages in between and goes straight to Start.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpens(Start.class, started());

		// a page that is left frees its click sound
		ActivityController<help1> left = Robolectric.buildActivity(help1.class).setup();
		// A controller is kept so the test can pause, stop and destroy the page. Afterwards its
		// click player mp must be in the END state, the state a MediaPlayer reaches once released.
		click(left.get(), R.id.next);
		left.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(left.get().mp).getState());
	}

	/** Picks the radio buttons in the order given, presses start and returns what it opened. */
	private static Intent chooseMode(int... radios) {
		// With no radios picked, pressing start takes the default mode, which opens Help with
		// caller "1".
		Options options = open(Options.class, null);
		for (int id : radios)
			click(options, id);
		click(options, R.id.start);
		return started();
	}

	@Test
	public void eachModeOpensItsHelpAndItsLevels() throws Exception {
		Intent help = chooseMode();
		assertOpens(Help.class, help);
		assertEquals("1", help.getStringExtra("caller"));
		Activity helpScreen = open(help);
		click(helpScreen, R.id.play);
		Intent levels = started();
		assertOpens(SniperLevels.class, levels);
		assertEquals("1", levels.getStringExtra("caller"));

		Options options = open(Options.class, null);
		// The sub-mode group is hidden until normal is picked. Normal with its default sub-mode
		// leads, through Help, to TouchLevels with caller "2".
		assertEquals(View.INVISIBLE, options.findViewById(R.id.levelGroup1).getVisibility());
		click(options, R.id.normal);
		assertEquals(View.VISIBLE, options.findViewById(R.id.levelGroup1).getVisibility());
		click(options, R.id.start);
		click(open(started()), R.id.play);
		levels = started();
		assertOpens(TouchLevels.class, levels);
		assertEquals("2", levels.getStringExtra("caller"));

		// The sensor and smash sub-modes pass their caller as an int (1 and 2), while the other
		// paths pass a String. Each extra is therefore read with the matching getter, since the
		// wrong one returns the default.
		click(open(chooseMode(R.id.normal, R.id.sensor)), R.id.play);
		levels = started();
		assertOpens(SensorLevels.class, levels);
		assertEquals(1, levels.getIntExtra("caller", 0));

		click(open(chooseMode(R.id.normal, R.id.smash)), R.id.play);
		levels = started();
		assertOpens(Levels.class, levels);
		assertEquals(2, levels.getIntExtra("caller", 0));

		// easy after normal hides the sub-modes again and plays easy
		assertOpens(Help.class, chooseMode(R.id.normal, R.id.sensor, R.id.easy));

		// The proi view opens the market page of the Pro package.
		click(open(Options.class, null), R.id.proi);
		assertMarket("com.examplestudio.BirdHuntingPro");
	}

	@Test
	public void levelScreensOpenLevelOneAndLockTheRest() {
		// Parallel arrays: level screen i must start game i from level1img. With no saved
		// progress, level 2 is locked, with its label hidden, the locked toast shown and nothing
		// started.
		Class<?>[] games = { MainIntent.class, MainIntent2.class, SensorMode.class, SensorMode2.class };
		Class<?>[] screens = { SniperLevels.class, TouchLevels.class, SensorLevels.class, Levels.class };
		for (int i = 0; i < screens.length; i++) {
			Activity levels = open(screens[i].asSubclass(Activity.class), new Intent());
			assertEquals(View.INVISIBLE, levels.findViewById(R.id.level2tv).getVisibility());
			click(levels, R.id.level2img);
			assertEquals("Level Locked", ShadowToast.getTextOfLatestToast());
			assertNull(started());
			click(levels, R.id.level1img);
			assertOpens(games[i], started());
		}
		// Lite gates
		click(open(TouchLevels.class, new Intent()), R.id.level3img);
		// These levels are also locked on fresh progress, yet the Pro toast appears instead of
		// "Level Locked", so the Lite check takes precedence over the lock.
		assertEquals("Only Available In Pro Version", ShadowToast.getTextOfLatestToast());
		// Clearing the toasts makes the next check see only the toast from the next click.
		ShadowToast.reset();
		click(open(Levels.class, new Intent()), R.id.level4img);
		assertEquals("Only Available In Pro Version", ShadowToast.getTextOfLatestToast());
	}

	private static int starsShown(Activity levels, int id) {
		// Gives the resource id the star drawable was made from, so it can be compared with star0
		// to star3.
		return shadowOf(((ImageView) levels.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void savedLevelsShowTimeAndStars() {
		// classic mode level 1 targets 19 s, level 2 targets 23 s
		Context context = RuntimeEnvironment.getApplication();
		// 11500 ms is shown as "Time:00:11", with seconds cut off, and earns three stars against
		// level 1's target. 26000 ms is over level 2's target and earns one star.
		context.getSharedPreferences("R.values.ClassicMode", 0).edit().putInt("Level", 3)
				.putLong("level1", 11500).putLong("level2", 26000).commit();
		Activity levels = open(SniperLevels.class, new Intent());
		assertEquals("Time:00:11", ((TextView) levels.findViewById(R.id.level1tv)).getText().toString());
		assertEquals(R.drawable.star3, starsShown(levels, R.id.level1st));
		assertEquals(R.drawable.star1, starsShown(levels, R.id.level2st));
		// unlocked and not yet played
		assertEquals(R.drawable.star0, starsShown(levels, R.id.level3st));
		assertEquals(View.VISIBLE, levels.findViewById(R.id.level3tv).getVisibility());
		assertEquals(View.INVISIBLE, levels.findViewById(R.id.level4tv).getVisibility());
		click(levels, R.id.level3img);
		assertOpens(MainIntent.class, started());
		// Starting an unlocked level sets the static MainIntent.glbLevel to that level.
		assertEquals(3, MainIntent.glbLevel);

		// smash mode level 1 targets 40 s: 38 s is two stars
		context.getSharedPreferences("R.values.SmashMode", 0).edit().putInt("Level", 2)
				.putLong("level1", 38000).commit();
		// Smash mode saves under its own preference name "R.values.SmashMode"; with level 2
		// unlocked there, level2img starts SensorMode2.
		levels = open(Levels.class, new Intent());
		assertEquals("Time:00:38", ((TextView) levels.findViewById(R.id.level1tv)).getText().toString());
		assertEquals(R.drawable.star2, starsShown(levels, R.id.level1st));
		click(levels, R.id.level2img);
		assertOpens(SensorMode2.class, started());

		// the last level rates the minutes played: over 9 are three stars, 5 to 9 two
		context.getSharedPreferences("R.values.TouchProPref", 0).edit().putInt("Level", 10)
				.putLong("level10", 12 * 60000).commit();
		// 12 * 60000 = 720000 ms, or 12 minutes, earns three stars on level 10. The 5-minute case
		// below is the lowest value that earns two.
		assertEquals(R.drawable.star3, starsShown(open(TouchLevels.class, new Intent()), R.id.level10st));
		context.getSharedPreferences("R.values.SmashMode", 0).edit().putInt("Level", 10)
				.putLong("level10", 5 * 60000).commit();
		assertEquals(R.drawable.star2, starsShown(open(Levels.class, new Intent()), R.id.level10st));
	}

	@Test
	public void moreAppsOpensEachLinkAndGoesBack() {
		Moreapps more = open(Moreapps.class, null);
		// 16 link buttons. Each must open a market URI, and the set size equal to the id count
		// proves that all 16 are distinct.
		int[] ids = { R.id.angry, R.id.angrypro, R.id.airflight, R.id.airflightpro, R.id.baseball,
				R.id.baseballpro, R.id.dogsout, R.id.dogsoutpro, R.id.gunnsmoke, R.id.gunnsmokepro,
				R.id.tfb, R.id.tfbp, R.id.mmlite, R.id.mmpro, R.id.hplite, R.id.hppro };
		java.util.Set<String> links = new java.util.HashSet<>();
		for (int id : ids) {
			click(more, id);
			Intent intent = started();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("market://"));
			links.add(intent.getDataString());
		}
		assertEquals(ids.length, links.size());
		click(more, R.id.back);
		assertOpens(Start.class, started());
		// Both the back button and the back key lead to Start.
		open(Moreapps.class, null).onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpens(Start.class, started());
	}

	@Test
	public void settingsSetTheValues() {
		// Known starting values make each click a toggle from a known state. Clicking sound a
		// second time turns it back on, so the check boxes toggle rather than set.
		SettingsValue.sound = SettingsValue.music = true;
		SettingsValue.fps = false;
		SettingsValue.level = "normal";
		Settings settings = open(Settings.class, null);
		click(settings, R.id.checkbox_sound);
		click(settings, R.id.checkbox_soundbg);
		click(settings, R.id.checkbox_showfps);
		click(settings, R.id.hard);
		assertFalse(SettingsValue.sound);
		assertFalse(SettingsValue.music);
		assertTrue(SettingsValue.fps);
		assertEquals("hard", SettingsValue.level);
		click(settings, R.id.easy);
		assertEquals("easy", SettingsValue.level);
		click(settings, R.id.checkbox_sound);
		assertTrue(SettingsValue.sound);
	}

	@Test
	public void levelCompleteGoesBackOrPlaysAgain() {
		// BackToMenu resets the level to 1 and the score to 0, and finishes the screen.
		MainIntent.glbLevel = 4;
		MainIntent.current_score = 900;
		LevelComplete done = open(LevelComplete.class, new Intent().putExtra("caller", "2"));
		click(done, R.id.BackToMenu);
		assertEquals(1, MainIntent.glbLevel);
		assertEquals(0, MainIntent.current_score);
		assertTrue(done.isFinishing());

		done = open(LevelComplete.class, new Intent().putExtra("caller", "2"));
		// PlayAgain with caller "2" starts MainIntent2 and passes the caller on.
		click(done, R.id.PlayAgain);
		Intent again = started();
		assertOpens(MainIntent2.class, again);
		assertEquals("2", again.getStringExtra("caller"));
	}
}
