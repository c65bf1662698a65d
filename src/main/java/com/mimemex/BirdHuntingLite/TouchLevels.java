/*
 * Shows the level-select grid. onCreate reads the highest unlocked level and the stored per-level
 * times from shared preferences. For each unlocked level it shows the time as mm:ss and a star
 * image worked out from that time. Locked levels get a locked picture and no time or stars. Each
 * level image has a click handler that fills new_level, a starting score and MainIntent2's
 * per-level flags. start_game then copies new_level and score into MainIntent2's static fields and
 * replaces this screen with the game screen.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class TouchLevels extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	/**
	 * Frees the click-sound player when the screen goes away. The null check is needed because
	 * MediaPlayer.create returns null when it cannot build a player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	/**
	 * After onCreate's clamp, level is the highest unlocked level, from 1 to 10; every "n <=
	 * level" test in the click handlers compares against it.
	 */
	SharedPreferences getpref;
	int level;

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back opens the start screen and finishes this one, so this screen is not left on the
		// back stack. Returning true consumes the key, so the default back handling does not also
		// run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The "Back" key has been pressed!

			Intent intent = new Intent(this, Start.class);
			startActivity(intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * min and sec are scratch values that the star loop overwrites for each level with a stored
	 * time, so they carry over from one iteration to the next.
	 */
	int min = 1;
	int sec = 10;
	String minn, secc;
	String caller = "1";
	TextView level1tv, level2tv, level3tv, level4tv, level5tv, level6tv,
			level7tv, level8tv, level9tv, level10tv;
	ImageView level1img, level2img, level3img, level4img, level5img, level6img,
			level7img, level8img, level9img, level10img;
	ImageView level1st, level2st, level3st, level4st, level5st, level6st,
			level7st, level8st, level9st, level10st;
	/**
	 * These three arrays run in parallel: index 0 holds level 1's views and index 9 holds level
	 * 10's.
	 */
	ImageView[] image_levels = new ImageView[10];
	ImageView[] image_stars = new ImageView[10];
	TextView[] text_views = new TextView[10];
	/**
	 * Stored best times in milliseconds; entries for locked levels stay null.
	 */
	Long[] time = new Long[10];
	int[] locked_images = new int[10];
	/**
	 * Per-level reference times in milliseconds, used by the star rating for levels 1 to 9.
	 */
	int[] star_ratings = new int[10];
	/**
	 * Set by a click handler just before start_game and read by it: the level to play and the
	 * score that level starts with.
	 */
	int new_level = 1;
	int score = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window flags and requestWindowFeature are set before setContentView, because a
		// window feature must be requested before any content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Can be null if the sound cannot be loaded, so every use below checks it first.
		mp = MediaPlayer.create(this.getBaseContext(),
				R.raw.click);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);

		// If reading preferences throws, level keeps its field default of 0, which the clamp below
		// raises to 1.
		try {
			getpref = getSharedPreferences("R.values.TouchProPref",
					Context.MODE_PRIVATE);
			level = getpref.getInt("Level", 1);
		} catch (Exception e) {
		}
		// Any value outside 1..10 becomes 1; for example, a stored 0 or 12 both unlock only level
		// 1.
		if (level <= 0 || level <= 0 || level > 10
				|| level == 1) {
			level = 1;
		}
		star_ratings[0] = 24000;
		star_ratings[1] = 18000;
		star_ratings[2] = 18000;
		star_ratings[3] = 18000;
		star_ratings[4] = 20000;
		star_ratings[5] = 20000;
		star_ratings[6] = 16000;
		star_ratings[7] = 18000;
		star_ratings[8] = 28000;
		star_ratings[9] = 30000;
		// Clearing every slot first keeps the entries for locked levels null.
		for (int i = 0; i < 10; i++) {
			time[i] = null;
		}
		for (int i = 0; i < level; i++) {
			// Keys run "level1" through "levelN" for the N unlocked levels; a missing key reads as
			// 0.
			time[i] = getpref.getLong("level" + (1 + i), 0);
			Log.d("Time", "" + time[i]);
		}

		// Level 1 always shows its normal image, so its slot holds that picture instead of a
		// locked one.
		locked_images[0] = R.drawable.level1;
		locked_images[1] = R.drawable.locked2;
		locked_images[2] = R.drawable.locked3;
		locked_images[3] = R.drawable.locked4;
		locked_images[4] = R.drawable.locked5;
		locked_images[5] = R.drawable.locked6;
		locked_images[6] = R.drawable.locked7;
		locked_images[7] = R.drawable.locked8;
		locked_images[8] = R.drawable.locked9;
		locked_images[9] = R.drawable.locked10;

		// Each view is looked up once and also stored in the arrays, so the loop below can reach
		// it by index.
		level1tv = (TextView) findViewById(R.id.level1tv);
		text_views[0] = level1tv;
		level2tv = (TextView) findViewById(R.id.level2tv);
		text_views[1] = level2tv;
		level3tv = (TextView) findViewById(R.id.level3tv);
		text_views[2] = level3tv;
		level4tv = (TextView) findViewById(R.id.level4tv);
		text_views[3] = level4tv;
		level5tv = (TextView) findViewById(R.id.level5tv);
		text_views[4] = level5tv;
		level6tv = (TextView) findViewById(R.id.level6tv);
		text_views[5] = level6tv;
		level7tv = (TextView) findViewById(R.id.level7tv);
		text_views[6] = level7tv;
		level8tv = (TextView) findViewById(R.id.level8tv);
		text_views[7] = level8tv;
		level9tv = (TextView) findViewById(R.id.level9tv);
		text_views[8] = level9tv;
		level10tv = (TextView) findViewById(R.id.level10tv);
		text_views[9] = level10tv;

		level1img = (ImageView) findViewById(R.id.level1img);
		image_levels[0] = level1img;
		level2img = (ImageView) findViewById(R.id.level2img);
		image_levels[1] = level2img;
		level3img = (ImageView) findViewById(R.id.level3img);
		image_levels[2] = level3img;
		level4img = (ImageView) findViewById(R.id.level4img);
		image_levels[3] = level4img;
		level5img = (ImageView) findViewById(R.id.level5img);
		image_levels[4] = level5img;
		level6img = (ImageView) findViewById(R.id.level6img);
		image_levels[5] = level6img;
		level7img = (ImageView) findViewById(R.id.level7img);
		image_levels[6] = level7img;
		level8img = (ImageView) findViewById(R.id.level8img);
		image_levels[7] = level8img;
		level9img = (ImageView) findViewById(R.id.level9img);
		image_levels[8] = level9img;
		level10img = (ImageView) findViewById(R.id.level10img);
		image_levels[9] = level10img;

		level1st = (ImageView) findViewById(R.id.level1st);
		image_stars[0] = level1st;
		level2st = (ImageView) findViewById(R.id.level2st);
		image_stars[1] = level2st;
		level3st = (ImageView) findViewById(R.id.level3st);
		image_stars[2] = level3st;
		level4st = (ImageView) findViewById(R.id.level4st);
		image_stars[3] = level4st;
		level5st = (ImageView) findViewById(R.id.level5st);
		image_stars[4] = level5st;
		level6st = (ImageView) findViewById(R.id.level6st);
		image_stars[5] = level6st;
		level7st = (ImageView) findViewById(R.id.level7st);
		image_stars[6] = level7st;
		level8st = (ImageView) findViewById(R.id.level8st);
		image_stars[7] = level8st;
		level9st = (ImageView) findViewById(R.id.level9st);
		image_stars[8] = level9st;
		level10st = (ImageView) findViewById(R.id.level10st);
		image_stars[9] = level10st;
		for (int i = 0; i <= 9; i++) {
			Boolean one_star = false, two_star = false, three_star = false;
			if (i < level) {
				if (time[i] != null) {

					// Truncates to whole seconds: 23999 ms becomes 23.
					sec = (int) (time[i] / 1000f);
					// Example for level 1 with a reference of 24000 ms: 27000 ms or more earns one
					// star, under 17000 earns three, and anything in between earns two. A time of
					// 26999 ms becomes 26 s, and 26000 is below 27000, so it gets two stars.
					if ((sec * 1000) >= star_ratings[i] + 3000) {
						one_star = true;
					} else if ((sec * 1000) < star_ratings[i] - 7000) {
						three_star = true;
					} else
						two_star = true;

					// Formats the time as two-digit mm:ss; for example, 75 s gives min 1 and sec
					// 15, shown as "Time:01:15".
					min = sec / 60;
					sec = sec % 60;
					String minn;
					if (min < 10)
						minn = "0" + min;
					else
						minn = min + "";
					if (sec < 10)
						secc = "0" + sec;
					else
						secc = sec + "";
					text_views[i].setText("Time:" + minn + ":" + secc);

				} else
					text_views[i].setText("Time:-- --");
				// A stored time under one second, including the default 0, truncates to 0:00 and
				// shows the empty-star image.
				if (min == 0 && sec == 0)
					image_stars[i].setImageResource(R.drawable.star0);

				else if (i < 9) {
					if (one_star)
						image_stars[i].setImageResource(R.drawable.star1);
					else if (two_star)
						image_stars[i].setImageResource(R.drawable.star2);
					else if (three_star)
						image_stars[i].setImageResource(R.drawable.star3);
				} else {
					// Level 10 ignores the reference table and rates by whole minutes: 12 min
					// shows star3, 6 min shows star2 and 3 min shows star1.
					if (min > 9)
						image_stars[i].setImageResource(R.drawable.star3);
					else if (min >= 5)
						image_stars[i].setImageResource(R.drawable.star2);
					else if (min < 5)
						image_stars[i].setImageResource(R.drawable.star1);
				}
			}

			else {
				Log.d("Level", "in else");
				// Locked levels hide their time and stars and show the locked picture.
				// setOnClickListener below makes a view clickable again, so it is each handler's
				// level check that actually refuses a locked level.
				image_stars[i].setVisibility(View.INVISIBLE);
				text_views[i].setVisibility(View.INVISIBLE);
				image_levels[i].setImageResource(locked_images[i]);
				image_levels[i].setClickable(false);

			}

		}

		// Each level handler follows the same pattern: play the click sound, then, if the level is
		// unlocked, set the level number and starting score. It also sets MainIntent2's flags to
		// false for levels 2 up to the chosen level and true for the higher ones. If the level is
		// locked, it shows the "Level Locked" toast instead.
		level1img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				// Always true, since level is at least 1 after the clamp; level 1 starts with a
				// score of 0 and every flag set to true.
				if (1 <= level) {
					new_level = 1;
					score = 0;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});

		level2img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mp != null)
					mp.start();
				if (2 <= level) {
					new_level = 2;
					// From level 2 through level 9 the starting score is 1500 times (level - 1),
					// so level 2 starts at 1500.
					score = 1500;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});

		level3img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				// Level 3's handler only shows this toast, whatever level is unlocked, and never
				// starts a game.
				Toast.makeText(TouchLevels.this,
						"Only Available In Pro Version", Toast.LENGTH_SHORT)
						.show();

			}
		});

		level4img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (4 <= level) {
					new_level = 4;
					score = 4500;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});

		level5img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (5 <= level) {
					new_level = 5;
					score = 6000;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();

			}
		});
		level6img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (6 <= level) {
					new_level = 6;
					score = 7500;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});
		level7img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (7 <= level) {
					new_level = 7;
					score = 9000;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});
		level8img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (8 <= level) {
					new_level = 8;
					score = 10500;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = true;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});
		level9img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (9 <= level) {
					new_level = 9;
					score = 12000;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = true;
					start_game();
				} else
					show_level_locked();
			}
		});
		level10img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mp != null)
					mp.start();
				if (10 <= level) {
					new_level = 10;
					// Level 10 starts at 15000 rather than following the 1500 step, and it is the
					// only case that sets every flag to false.
					score = 15000;
					MainIntent2.flag_to_avoid_target_creation_at_level2 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level3 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level4 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level5 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level6 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level7 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level8 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level9 = false;
					MainIntent2.flag_to_avoid_target_creation_at_level10 = false;
					start_game();
				} else
					show_level_locked();
			}
		});

	}

	/**
	 * Hands the chosen level to the game through MainIntent2's static fields rather than intent
	 * extras. The display score, score and gun are zeroed first, and then level and score are
	 * written. Because of that order, the starting score chosen here is the value MainIntent2
	 * sees.
	 */
	private void start_game() {
		MainIntent2.score_to_display = 0;
		MainIntent2.score_to_display = 0;
		MainIntent2.score = 0;
		MainIntent2.gun = 0;
		MainIntent2.gun = 0;
		Intent intent = new Intent(TouchLevels.this, MainIntent2.class);

		MainIntent2.level = new_level;
		MainIntent2.score = score;
		// Finishing this screen means back from the game does not return to the level grid.
		finish();
		startActivity(intent);
	}

	private void show_level_locked() {
		Toast.makeText(TouchLevels.this, "Level Locked", Toast.LENGTH_SHORT)
				.show();
	}

}
