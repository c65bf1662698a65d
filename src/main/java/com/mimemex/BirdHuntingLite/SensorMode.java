/*
 * Runs a tilt-aimed bird-shooting game screen. Accelerometer readings move a crosshair, and
 * touches fire, reload, pause or open the gun dialog. onCreate loads bitmaps, sounds, dialogs and
 * saved preferences, then StartVersusPanel lays out the game view under an ad view. Once the
 * surface exists, GameThread keeps calling CustomView.onDraw until thread_start goes false; onDraw
 * checks score thresholds, steers the crosshair from the values onSensorChanged stores, and moves
 * and draws the birds for the current level, each with its own position, direction, edge-crossing
 * and death-animation fields. onTouchEvent tests the crosshair against every bird and changes the
 * score, kill and bullet fields that the next frame reads.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import com.admob.android.ads.AdView;
import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.admob.android.ads.AdManager;
import java.util.Random;
import android.view.MotionEvent;

/**
 * Receives its own accelerometer events: onResume registers this activity with the sensor manager
 * and onStop unregisters it, after which Sx, Sy and Sz keep their last values.
 */
public class SensorMode extends Activity implements
		SensorEventListener {

	/**
	 * Index of the selected gun, 0 to 3. It fixes the magazine size (3, 5, 7 or 10 bullets), the
	 * fire sound and how many bullet icons draw_bullets paints. Being static, it keeps its value
	 * across new instances of this activity.
	 */
	static int gun = 0;
	
	CustomView _panelView;
	public AdView _ad;

	/**
	 * Score shown on screen and passed to the score screen. Every scoring kill adds
	 * increment_score to it and to score alike; gun unlocks, bonus lives and the accuracy popup
	 * are all keyed to this value.
	 */
	static int score_to_display = 0;
	/**
	 * Set in onCreate from the stored "gun" preference string "0" to "3"; the code shown only
	 * writes it.
	 */
	static int gununlock = 0;

	/**
	 * Bullets left in the magazine. Each registered shot subtracts one; once it is 0 or below,
	 * onDraw clears fireflag so no further shot registers until the reload area is touched, which
	 * refills it by gun.
	 */
	static int BulletCount = 0;

	/**
	 * Current level, 1 to 10. onDraw raises it when score crosses the next threshold and uses it
	 * to choose which birds are drawn each frame.
	 */
	static int level = 1;
	/**
	 * Score used only for the level thresholds 1500, 3000, 4500 and so on up to 12000, then 15000;
	 * it rises together with score_to_display.
	 */
	static int score = 0;

	/**
	 * One flag per level from 2 to 10. A level's threshold branch in onDraw runs only while its
	 * flag is true and clears it, so each level-up can happen once; the fields start false, and
	 * only a true flag lets its branch fire.
	 */
	static boolean flag_to_avoid_target_creation_at_level2,
			flag_to_avoid_target_creation_at_level3,
			flag_to_avoid_target_creation_at_level4,
			flag_to_avoid_target_creation_at_level5,
			flag_to_avoid_target_creation_at_level6,
			flag_to_avoid_target_creation_at_level7,
			flag_to_avoid_target_creation_at_level8,
			flag_to_avoid_target_creation_at_level9,
			flag_to_avoid_target_creation_at_level10;
	
	/**
	 * Preference file holding the highest "Level" reached and per-level play times in
	 * milliseconds; levelposter is its editor and each write is followed by commit.
	 */
	SharedPreferences myPrefs_sensormode;
	SharedPreferences.Editor levelposter;

	Typeface tp;
	
	ProgressDialog level_dialog;

	/**
	 * Screen size in pixels. They are 0 until onCreate fills them, and every bird boundary, spawn
	 * point and HUD position is computed from them.
	 */
	int width, height;
	/**
	 * fps is set to 25 by GameThread and printed when the FPS setting is on; highscore is read
	 * once from preferences and only displayed.
	 */
	int fps, highscore;
	int minutes, seconds, pause_seconds;
	/**
	 * Wall-clock time when the current pause began; the Resume button adds the time since then to
	 * pause_mili_secs so paused time is left out of the level clock.
	 */
	long pause_start_time;
	
	/**
	 * Turns the extra-life bonus in bonus_given on; the code shown never clears it.
	 */
	boolean bonus_on = true;
	/**
	 * A shielded bird whose counter_to_vanish rises above this value costs a life and is replaced
	 * by a new BushBird.
	 */
	int vanish_count = 1;
	/**
	 * Speed handed to every new BushBird. Level changes alter it (5 at level 4, one more at levels
	 * 5 and 8, 7 at level 10), but only birds built after the change pick it up.
	 */
	int global_speed = 5;
	
	/**
	 * Death-frame counter shared by all four shielded birds. Each hit shielded bird drawn in a
	 * frame advances it and shows its death image while it is 5 or less; at 6 the bird is replaced
	 * and the counter returns to 0.
	 */
	int counter_dead_bird1 = 0; 

	
	/**
	 * Candidate x positions for respawned shielded birds, filled from width in onCreate. Respawns
	 * index it with nextInt(4), so only the first four entries are ever chosen.
	 */
	int randX[] = new int[5];

	/**
	 * Start of the level clock; elapsed play time is now minus (starts + pause_mili_secs),
	 * recomputed every frame in draw_all_textntime.
	 */
	long starts = System.currentTimeMillis();
	
	/**
	 * Starts from Options.prevmilisec, but draw_all_textntime overwrites it from the clock on
	 * every frame.
	 */
	long miliseconds =  Options.prevmilisec;
	long pause_mili_secs = 0;
	/**
	 * Shots fired this game; it is the divisor for accuracy and is sent to the score screen under
	 * the key "hit".
	 */
	int totalbulletsfired =0;
	/**
	 * Drive the blinking new-gun image: display_new_gun_text turns it on, gun11 alternates between
	 * the two gun bitmaps each frame and gun_counter ends the blink after 51 drawn frames.
	 */
	boolean display_new_gun_text = false;
	boolean gun11 = false;
	int gun_counter = 0;

	/**
	 * The four shielded birds used from level 4 upward. Each needs two hits to die, switches to
	 * red images once its getSec() passes red_time_for_sheilded_birds, and is replaced by a new
	 * BushBird when it dies or vanishes.
	 */
	BushBird sheilded_bird1 = null, sheilded_bird2 = null, sheilded_bird3 = null,
			sheilded_bird4 = null;

	/**
	 * flashflag paints the muzzle flash for one frame after a shot; fireflag is true while shots
	 * register and goes false once the magazine is empty; sound2_flag lets onDraw rebuild the gun
	 * 1 fire sound once.
	 */
	boolean flashflag = false, fireflag = true, sound2_flag = true;
	/**
	 * Loop condition of GameThread. The back key, surfaceDestroyed and gameover clear it, and the
	 * loop ends after its current frame.
	 */
	boolean thread_start = true;
	/**
	 * flgbonus keeps the bonus animation running; flgbonus1 chooses which of the two bonus bitmaps
	 * the next frame shows.
	 */
	boolean flgbonus = false, flgbonus1 = false;


	/**
	 * While true, onDraw skips level checks, crosshair movement, HUD text and every bird, drawing
	 * only the background, the gun button and the two dark boxes. Pause, the gun dialog and level
	 * completion set it.
	 */
	boolean flg_pause = false;
	boolean sound2_flag1 = false, sound2_flag2 = false;

	int touchx, touchy;
	/**
	 * Accelerometer axes truncated to int. onSensorChanged writes them and sensor_calcultions
	 * reads them on the game thread: Sy moves the crosshair horizontally and Sx vertically.
	 */
	int Sx = 0, Sy = 0, Sz = 0;
	/**
	 * Pixels per unit of tilt per frame: a truncated reading of 2 moves the crosshair 12 pixels.
	 */
	int speedoftarget = 6;

	/**
	 * Score already turned into bonus lives, growing in steps of 3000; bonus_given grants a life
	 * each time score_to_display gets 3000 ahead of it.
	 */
	int chk = 0;
	/**
	 * remaining_lives starts at 3 and gameover runs once it reaches 0; counter times the bonus
	 * animation frames.
	 */
	int birds_killed = 0, remaining_lives = 3, counter = 0;

	/**
	 * Frame counter for the blinking reload prompt shown while the magazine is empty; it cycles 0
	 * to 7.
	 */
	int reload_count = 0;
	GameThread _thread = null;



	Paint whiteP = new Paint();
	Paint bigP = new Paint();
	Paint whitePp = new Paint();
	Paint rectPaint = new Paint();

	/**
	 * Points per kill, for ordinary and shielded birds alike: eight kills give 1600 and pass the
	 * 1500 threshold for level 2.
	 */
	final int increment_score=200;
	
	/* Preference values */
	boolean sound_flag = SettingsValue.sound;
	/**
	 * These preference values are copied once when the activity object is built; later changes to
	 * SettingsValue do not reach this instance.
	 */
	boolean music_flag = SettingsValue.music;
	boolean fps_flag = SettingsValue.fps;
	String difficulty_level = SettingsValue.level;


	/**
	 * Seconds after which a shielded bird switches to its red images and StartVanishing is called
	 * on it each frame.
	 */
	int red_time_for_sheilded_birds = 10;

	
	
	/**
	 * Gun selection dialog, opened by touching the gun button; opening it also pauses the game.
	 */
	CustomizeDialog customizeDialog;
	/**
	 * Vertical zigzag step sizes. onCreate fills indices 0 to 3 with 7, 2, 4 and 6, and every bird
	 * picks one with nextInt(4) each frame, so index 4 is never read.
	 */
	int[] birdmove=new int[5];
	/**
	 * Preset heights for respawning birds. Respawns pick an index with nextInt(9), so entries 0 to
	 * 8 are used and the last entry is never chosen.
	 */
	int[] birdmovey=new int[10];
	SensorManager sensorManager = null;

	/**
	 * Top-left corner of the crosshair; sensor_calcultions moves it each frame and the hit tests
	 * in onTouchEvent measure from it.
	 */
	int target_x = 0, target_y = 0;
	/**
	 * Phase flags of the crosshair: flgIX/flgIY mark the phase where tilt is added directly,
	 * flgDX/flgDY the phase where its sign depends on the other axis.
	 */
	boolean flgIX = true, flgDX = false, flgIY = true, flgDY = false;
	
	/**
	 * Width and height of the crosshair hit box used in onTouchEvent; level-ups set it to 40 or
	 * 50, independent of the size the target bitmap is scaled to.
	 */
	int target_range_x = 50, target_range_y =50;
	
	/**
	 * When set, the next onDraw moves the four plain birds to x = 1, rebuilds all shielded birds,
	 * cancels level_dialog and clears the pause.
	 */
	boolean start_canceling_loading = false;
	/**
	 * Set by onDraw when a level threshold is crossed; the next touch event pauses the game,
	 * resets the birds and shows nextLevelAlert, then clears it.
	 */
	boolean level_completed_for_dialog = false;

	
	AlertDialog nextLevelAlert;

	// --- RANDOM BLACK BIRD VARIABLES
	MockingBird blackbird = null;
	/**
	 * Black bird position in pixels; it starts near the top-left at (1, 40).
	 */
	int locblx = 1, locbly = 40;
	/**
	 * counterofwings selects the wing image (0–2 up, 3–5 down); randint is the depth where the
	 * zigzag turns upward; countrun counts frames the crosshair has hovered over the bird;
	 * counter_to_run_black counts screen-edge crossings.
	 */
	int counterofwings = 5, speedblack = 3, randint = 0, randmove = 4,
	bmove = 0, randbY = 40, countrun = 0,counter_to_run_black = 0;
	
	boolean torightblack = true, hitblack = false, zigzagblack = true,
			increaseBLY = true, runaway = true,move_black_from_center = false;

	/**
	 * Index into birdmovey for the respawn height; it is re-rolled on every frame of the death
	 * animation and the last roll is used.
	 */
	int randbY_black = 0,counter_for_dead_black = 0;

	/**
	 * red_dead_on_black picks the red death animation; check_dead_black lets a kill score only
	 * once, being cleared on scoring and set again when the bird nears the right edge or respawns.
	 */
	Boolean red_dead_on_black = false, check_dead_black = true;

	// ---------------------------------------------------------------------------//
	// RANDOM GREEN BIRD VARIABLES

	MockingBird greenbird = null;
	/**
	 * Green bird state, laid out like the black bird's: position, edge-crossing count, random step
	 * index, turn depth, wing frame, hover count, speed and death-frame counter.
	 */
	int locgrx = 1, locgry = 50, counter_to_run_green = 0, randmove_green = 4,
			randint_green = 0, counterofwings_green = 5, randbY_green = 40,
			countrun_green = 0, speedgreen = 4,counter_for_dead_green = 0 ;
	
	boolean torightgreen = true,move_green_from_center = false;

	boolean hitgreen = false, runaway_green = true, zigzaggreen = true,
			increaseGRY = true;

	boolean red_dead_on_green = false;
	Boolean check_dead_green = true;

	// --------------------------------------------------------------------------//

	// RANDOM 2nd BLUE BIRD VARIABLES

	MockingBird blue2 = null;
	/**
	 * width and height are still 0 while fields are initialised, so locb2x starts at -1 and locb2y
	 * at 0; reset_birds later places the bird with the real size.
	 */
	int locb2x = width - 1, locb2y = height / 2, randintb2 = 0,
			counterofwingsb2 = 0, speedbb2 = 4, randmove2 = 4,counter_for_dead_b2 = 0 ;

	int randbY_b2 = 40, counter_to_run_b2 = 0,countrun_b2 = 0;
	
	boolean torightb2 = false, increaseB2Y = true, zigzagb2 = true,
			hitb2 = false,move_b2_from_center = false,runaway_b2=false;

	boolean red_dead_on_b2 = false;
	Boolean check_dead_blue2 = true;

	// --------------------------------------------------------------------------//

	// RANDOM 4th BIRD VARIABLES

	MockingBird bird4 = null;
	/**
	 * As with the blue bird, locb4x starts at -1 because width is still 0 at field initialisation.
	 */
	int locb4x = width - 1, locb4y = 60, counter_to_run_b4 = 0,
			randmove_b4 = 0, countrun_b4 = 0, counterofwings_b4 = 0,
			speedb4 = 5,counter_for_dead_b4 = 0;
	
	int randbY_b4 = 0;

	boolean torightb4 = false,move_b4_from_center = false,red_dead_on_b4 = false,
			hitb4 = false, increaseB4Y = true, zigzagb4 = true, runaway_b4 =false;

	Boolean  check_dead_bird4 = true;

	// ----------------------------------------------------------------------------//

	Bitmap firebtn, flapb2, flapblack, flapb4, bg_image, flash, bullets,
			changegun, usedbullets, flapgreen, target, reload, reload1,
			lifeheart, bonus, bonus1, flappingSB1S, pause1,
			flappingSB1L, accuracy;
	Bitmap gunimage=null, gunimage1=null;
	Bitmap flappingSB2S=null,flappingSB2L=null,flappingSB3S=null,flappingSB3L=null,flappingSB4S=null,flappingSB4L=null;

	/**
	 * True while the accuracy popup is on screen; accuracy_counter limits it to 30 frames.
	 */
	Boolean show_accuracy = false;
	
	MediaPlayer fire_sound, bg_sound, birdhit, reload_sound, bonusS;
	
	int accuracy_counter = 0;
	
	
	/**
	 * Credited kills (2 per shielded bird, 1 otherwise) and the resulting percentage; both are
	 * float so the division in draw_all_textntime keeps fractions.
	 */
	float bird_killed_for_accuracy =0,actual_accuracy = 0;
	
	
	/**
	 * Back stops the music and the game loop, finishes this activity, starts Start and then ends
	 * the whole process; any other key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			bg_sound.setLooping(false);
			bg_sound.stop();
			thread_start = false;
			Intent start1 = new Intent(SensorMode.this, Start.class);
			finish();
			startActivity(start1);
			// Ending the process here also stops GameThread, MediaPlayer instances and sensor
			// delivery without waiting for the lifecycle callbacks.
			android.os.Process.killProcess(android.os.Process.myPid());
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Builds everything the game loop needs before the surface appears: screen size, the three
	 * dialogs, preferences, paints, the shielded birds, bitmaps, sounds and difficulty speeds,
	 * then calls StartVersusPanel to attach the view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is caught and ignored, leaving later fields as they were when
		// it occurred.
		try {

			super.onCreate(savedInstanceState);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// The window feature has to be requested before setContentView, which only happens
			// later in StartVersusPanel.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			
			// get the screen size
			Display display = getWindowManager().getDefaultDisplay();
			// In a new instance width and height are still 0 here, so the display size is the one
			// taken.
			if (width > 0 && height > 0) {
								
				width = SettingsValue.width;
				height = SettingsValue.height;

			} else {
				width = display.getWidth();
				height = display.getHeight();

				
			}			
			
			// construct the main view

			_panelView = new CustomView(this);
			try {
				SettingsValue.tracker.setCustomVar(1, "Bird Hunting Pro",
					"Sensor Mode", 2);
				SettingsValue.tracker.trackPageView("/SensorMode");
			} catch (Exception e) {
			}


			// Exit confirmation: "Yes" stops the music and returns to Start, "No" reopens the
			// pause dialog so the game stays paused.
			AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
			alt_bld2.setMessage("Current Game will be Lost")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									bg_sound.setLooping(false);
									if (bg_sound != null) {
										bg_sound.stop();
									}
									Intent start1 = new Intent(SensorMode.this,
											Start.class);
									finish();
									startActivity(start1);
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									alert.show();
								}
							});

			// Pause dialog. "Resume" excludes the paused time from the clock, tells the shielded
			// birds to resume and starts a fresh music player; "Main Menu" opens the exit
			// confirmation.
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage("")
					.setCancelable(false)
					.setPositiveButton("Resume",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									try {

										// For a pause begun at 10 000 ms and resumed at 13 500 ms,
										// 3500 ms is added, so the on-screen clock continues from
										// where it stopped.
										pause_mili_secs += System
												.currentTimeMillis()
												- pause_start_time;
										flg_pause = false;

										sheilded_bird1.on_resume();
										sheilded_bird2.on_resume();
										sheilded_bird3.on_resume();
										sheilded_bird4.on_resume();
										// The earlier player was stopped when pausing; a stopped
										// MediaPlayer needs preparing before it can start again,
										// so a new one is created instead.
										bg_sound = MediaPlayer.create(
												getBaseContext(), R.raw.music);
										bg_sound.setLooping(true);
										if (bg_sound != null && music_flag)
											bg_sound.start();
									} catch (Exception e) {

									}
								}
							})
					.setNegativeButton("Main Menu",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									alert2.show();

								}
							});
			
			// Shown after a level-up. "Next Level" restarts the music and the level clock; "No"
			// opens the exit confirmation.
			AlertDialog.Builder alt_bld4 = new AlertDialog.Builder(this);
			alt_bld4.setMessage("Level Completed Successfully")
					.setCancelable(false)
					.setPositiveButton("Next Level",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									if (bg_sound != null && music_flag)
										bg_sound.start();
									
									flg_pause = false;
									// restart the time base for the next level
									starts = System.currentTimeMillis();

									// reset the paused time and recompute
									// miliseconds from the new start time
									pause_mili_secs = 0;
									// With starts just set and pause_mili_secs 0, this leaves
									// miliseconds near 0, and the next frame's clock starts from
									// zero.
									miliseconds = System.currentTimeMillis()
											- (starts + pause_mili_secs);
									
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									alert2.show();
								}
							});
			
			// The pause and exit dialogs are stored in static fields, which the button listeners
			// above reach when they show each other.
			alert = alt_bld.create();
			// Title for AlertDialog
			alert.setTitle("Game Paused");
			// Icon for AlertDialog
			alert.setIcon(R.drawable.icon);
			alert2 = alt_bld2.create();
			alert2.setTitle("Are You Sure?");
			alert2.setIcon(R.drawable.icon);
			
			nextLevelAlert = alt_bld4.create();
			nextLevelAlert.setTitle("Level Completed Successfully");
			nextLevelAlert.setIcon(R.drawable.icon);

			// Stored level and times are kept separately from the "R.values.myPrefs" file that
			// holds the unlocked gun.
			myPrefs_sensormode = getSharedPreferences(
					"R.values.SensorModeLite",
					MODE_PRIVATE);

			levelposter = myPrefs_sensormode.edit();
			tp = Typeface.createFromAsset(getAssets(), "fonts/ARISSS_.TTF");

			// ----------set the value of guns according to default gun.-------//
			if (gun == 0) {
				BulletCount = 3;
			} else if (gun == 1) {
				BulletCount = 5;
			} else if (gun == 2) {
				BulletCount = 7;
			} else if (gun == 3) {
				BulletCount = 10;
			}

			// birdmove becomes 7, 2, 4, 6 in indices 0 to 3.
			birdmove[0]=7;
			for(int i=1;i<4;i++){
				birdmove[i]=i*2;
			}
			// For a width of 800 this gives 600, 800, 0, 900 and 1000; shielded bird respawns
			// choose among the first four.
			randX[0] = width - 200;
			randX[1] = width ;
			randX[2] = 0 ;
			randX[3] = width + 100 ;
			randX[4] = width + 200 ;
			
			// Respawn heights; a dead bird reappears at one of these y values.
			birdmovey[0]=40;
			birdmovey[1]=80;
			birdmovey[2]=120;
			birdmovey[3]=80;
			birdmovey[4]=20;
			birdmovey[5]=70;
			birdmovey[6]=60;
			birdmovey[7]=45;
			birdmovey[8]=50;
			birdmovey[9]=30;
			// create the text and background paints
			whiteP.setTextSize(25f);
			whiteP.setColor(Color.WHITE);
			whiteP.setTextAlign(Align.RIGHT);

			whiteP.setTypeface(tp);

			bigP.setTextSize(30f);
			bigP.setColor(Color.WHITE);
			bigP.setTextAlign(Align.RIGHT);

			bigP.setTypeface(tp);

			// Dark boxes behind the HUD text, filled black with a blurred inner edge.
			rectPaint.setColor(Color.BLACK);
			rectPaint.setStyle(Paint.Style.FILL);
			rectPaint.setAntiAlias(true);
			rectPaint.setMaskFilter(new BlurMaskFilter(15, Blur.INNER));

			whitePp.setTextSize(20f);
			whitePp.setColor(Color.WHITE);
			whitePp.setTextAlign(Align.RIGHT);
			whitePp.setFakeBoldText(true);

			// The shielded birds start outside the screen, two beyond the right edge heading left
			// and two beyond the left edge heading right, so they fly in from both sides.
			sheilded_bird1 = new BushBird(
					BitmapFactory.decodeResource(getResources(),
							R.drawable.lwrapbdl), width + 200, height, false,
							global_speed);
			sheilded_bird1.to_right = false;

			sheilded_bird4 = new BushBird(
					BitmapFactory.decodeResource(getResources(),
							R.drawable.lwrapbdl), 0 - 300, height / 2, true,
							global_speed);
			sheilded_bird4.to_right = true;

			sheilded_bird2 = new BushBird(
					BitmapFactory.decodeResource(getResources(),
							R.drawable.sdbur), -200, height, true, global_speed);
			sheilded_bird2.to_right = true;
			
			

			// The "S" bitmaps are scaled to 70×50 for small birds, while the "L" bitmaps stay at
			// resource size.
			flappingSB2S = BitmapFactory.decodeResource(getResources(),
					R.drawable.sdbur);
			flappingSB2S = Bitmap.createScaledBitmap(flappingSB2S,
					70, 50, true);

			flappingSB2L = BitmapFactory.decodeResource(getResources(),
					R.drawable.sdbur);

			sheilded_bird3 = new BushBird(
					BitmapFactory.decodeResource(getResources(),
							R.drawable.sdbur), width + 300, height / 2, false
							, global_speed);
			sheilded_bird3.to_right = false;

			flappingSB3S = BitmapFactory.decodeResource(getResources(),
					R.drawable.sdbur);
			flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S,
					70, 50, true);

			flappingSB3L = BitmapFactory.decodeResource(getResources(),
					R.drawable.sdbur);
			
			
			// inctializing bitmap values
			bg_image = BitmapFactory.decodeResource(getResources(),
					R.drawable.sensormode1);
			// The background is scaled to the exact screen size so drawing it at (0, 0) covers the
			// whole canvas every frame.
			bg_image = Bitmap.createScaledBitmap(bg_image, width, height, true);

			bullets = BitmapFactory.decodeResource(getResources(),
					R.drawable.gun_bullet);
			bullets = Bitmap.createScaledBitmap(bullets, 10, 20, true);
			
			gunimage = BitmapFactory.decodeResource(getResources(),
					R.drawable.gununlock1);
			gunimage1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.gununlock);

			usedbullets = BitmapFactory.decodeResource(getResources(),
					R.drawable.gun_bullet_empty);
			usedbullets = Bitmap.createScaledBitmap(usedbullets, 10, 20, true);
			firebtn = BitmapFactory.decodeResource(getResources(),
					R.drawable.btn_fire);

			reload = BitmapFactory.decodeResource(getResources(),
					R.drawable.reload1);

			reload1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.reload);

			target = BitmapFactory.decodeResource(getResources(),
					R.drawable.target);

			flash = BitmapFactory.decodeResource(getResources(),
					R.drawable.flash);

			// The four plain birds are MockingBird objects whose position and bitmap the draw_*
			// methods set every frame.
			blackbird = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.blackupr)), 41, 30);

			greenbird = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.bluedownr)), 41, 30);

			bird4 = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.bluedownr)), 41, 30);

			blue2 = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.newbird)), 41, 30);

			// Sound players for reload, looping music, bird hit and bonus; each is null-checked
			// where it is started, except the music in some paths.
			reload_sound = MediaPlayer
					.create(getBaseContext(), R.raw.reload);

			bg_sound = MediaPlayer.create(getBaseContext(),
					R.raw.music);
			bg_sound.setLooping(true);
			birdhit = MediaPlayer.create(getBaseContext(),
					R.raw.birdhit);

			lifeheart = BitmapFactory.decodeResource(getResources(),
					R.drawable.life);
			lifeheart = Bitmap.createScaledBitmap(lifeheart, 50, 50, true);

			bonusS = MediaPlayer.create(getBaseContext(),
					R.raw.bonus);

			bonus = BitmapFactory.decodeResource(getResources(),
					R.drawable.bonus);

			bonus1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.bonus1);
			bonus = Bitmap.createScaledBitmap(bonus, 50, 50, true);
			bonus1 = Bitmap.createScaledBitmap(bonus1, 72, 72, true);

			pause1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.pause1);

			// Both branches scale the pause button to 50×50.
			if (width > 600) {
				pause1 = Bitmap.createScaledBitmap(pause1, 50, 50, true);

			} else {
				pause1 = Bitmap.createScaledBitmap(pause1, 50, 50, true);
			}
			// Chooses the fire sound for the selected gun; onDraw can later rebuild it when the
			// gun changes.
			if (gun == 0)
				fire_sound = MediaPlayer.create(getBaseContext(),
						R.raw.shot);
			else if (gun == 1)
				fire_sound = MediaPlayer.create(getBaseContext(),
						R.raw.shot_2);
			else if (gun == 2)
				fire_sound = MediaPlayer.create(getBaseContext(),
						R.raw.shot_3);
			else if (gun == 3)
				fire_sound = MediaPlayer.create(getBaseContext(),
						R.raw.shot_4);
			
			
			
			//Embedded all conditions related to level difficulty level.
			if (difficulty_level.equals("easy")) {
				// Difficulty "easy", "normal" or "hard" sets all four plain bird speeds to 2, 3 or
				// 5; any other value keeps the field defaults (black 3, green 4, blue 4, fourth
				// 5).
				speedblack = 2;
				speedgreen = 2;
				speedbb2 = 2;
				speedb4 = 2;
				
			}else if (difficulty_level.equals("normal")) {
				speedblack = 3;
				speedgreen = 3;
				speedbb2 = 3;
				speedb4 = 3;
				
			} else if (difficulty_level.equals("hard")) {
				speedblack = 5;
				speedgreen = 5;
				speedbb2 = 5;
				speedb4 = 5;
				
			}

			

			// High score read from a third preference file and only displayed.
			highscore = getSharedPreferences("R.values.myPrefs3",
					MODE_PRIVATE).getInt("Score", 0);
	
			customizeDialog = new CustomizeDialog(this);
			// Unlocked gun stored as a string "0" to "3"; the same string is handed to
			// CustomizeDialog.gun.
			String gunn = getSharedPreferences("R.values.myPrefs",
					MODE_PRIVATE).getString("gun", null);
			CustomizeDialog.gun = gunn;
			if (gunn.equalsIgnoreCase("0"))
				gununlock = 0;
			else if (gunn.equalsIgnoreCase("1"))
				gununlock = 1;
			else if (gunn.equalsIgnoreCase("2"))
				gununlock = 2;
			else if (gunn.equalsIgnoreCase("3"))
				gununlock = 3;
			// The same code 3 is passed as "caller" to the score screen in gameover.
			CustomizeDialog.caller = 3;

			changegun = BitmapFactory.decodeResource(getResources(),
					R.drawable.changegun);
			accuracy = BitmapFactory.decodeResource(getResources(),
					R.drawable.accuracy);
			
			
	
			// Layout is built only after all resources exist, since the view's surface callbacks
			// start drawing with them.
			Bundle levelBundle = getIntent().getExtras();
			StartVersusPanel(levelBundle);

			} catch (Exception e) {

		}
	}

	/**
	 * Pause dialog and exit confirmation, created in onCreate.
	 */
	static AlertDialog alert, alert2;

	
	/**
	 * A new intent for an existing instance replaces the stored intent and rebuilds the layout
	 * through StartVersusPanel.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		Log.d("AFC Lite", "onNewIntent...");
		super.onNewIntent(intent);
		setIntent(intent);

		Intent i = getIntent();
		
		Bundle levelBundle = i.getExtras();
		
		StartVersusPanel(levelBundle);
	

	}

	
	/**
	 * Builds the content view: a full-screen FrameLayout with the game view at the bottom and a
	 * vertically centred LinearLayout holding the ad view on top of it.
	 */
	public void StartVersusPanel(Bundle levelBundle) {
		String MY_AD_UNIT_ID="YOUR_ADMOB_PUBLISHER_ID";
		_ad = new AdView(this);
		AdManager.setPublisherId(MY_AD_UNIT_ID);
		
		// The game view fills the width and takes the screen height measured in onCreate.
		WindowManager.LayoutParams param= new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
				height);
		_panelView.setLayoutParams(param);
		
		FrameLayout rl = new FrameLayout(this);
		android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.FILL_PARENT,
				android.widget.FrameLayout.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(layoutParams);
		rl.addView(_panelView);
		LinearLayout li = new LinearLayout(this);
		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.CENTER_VERTICAL);
		li.setLayoutParams(bottomNavParams);
		li.addView(_ad);
		rl.addView(li);
		setContentView(rl);

	}
	/**
	 * Ad listener callbacks; all four do nothing.
	 */
	public void onReceiveAd(AdView arg0) {
		
	}
	public void onFailedToReceiveAd(AdView arg0) {
		
	}
	public void onReceiveRefreshedAd(AdView arg0) {
		
	}
	public void onFailedToReceiveRefreshedAd(AdView arg0) {
		
	}
	/**
	 * Stores the latest accelerometer reading for the game thread to read in sensor_calcultions.
	 */
	public void onSensorChanged(SensorEvent sensorEvent) {
		synchronized (this) {
		
			// Casting truncates toward zero: a reading of 2.7 becomes 2 and -0.9 becomes 0, so
			// tilts below one unit leave the crosshair still.
			Sx = (int) sensorEvent.values[0];
			Sy = (int) sensorEvent.values[1];
			Sz = (int) sensorEvent.values[2];
		
		}
	}
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}
	/**
	 * Game surface. Drawing happens when GameThread calls onDraw directly with a locked canvas,
	 * not through normal view invalidation.
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		public CustomView(Context c) {
			super(c);
			// Registering itself makes surfaceCreated and surfaceDestroyed start and stop the game
			// loop with the surface.
			getHolder().addCallback(this);
		}
	
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
				int arg3) {

		}

		/**
		 * Each new surface gets a new GameThread; thread_start must be true before start() or the
		 * loop would exit at once.
		 */
		public void surfaceCreated(SurfaceHolder arg0) {

			try{
				_thread = new GameThread(getHolder(), this);
				thread_start = true;
				_thread.start();
				if (bg_sound != null&&music_flag) {
					bg_sound.start();
					}
			}
			catch(Exception e){
				
			}
			

		}

		/**
		 * Clearing thread_start makes the loop end after its current frame; the music pauses
		 * rather than stops so it can continue.
		 */
		public void surfaceDestroyed(SurfaceHolder arg0) {
			if (bg_sound != null) {
				bg_sound.pause();
			}
			thread_start=false;

		}

		/**
		 * Called once per loop pass from GameThread. It draws the background and HUD, then, unless
		 * paused, handles level-ups, crosshair motion, bonus lives, bullets, the reload prompt,
		 * the flash, the birds for the level and finally the crosshair on top.
		 */
		@Override
		public void onDraw(Canvas canvas) {

			// The condition holds for a whole second of play time, so the ad refresh is requested
			// on every frame drawn during that second.
			if (seconds == 30||seconds == 59) {
				Log.e("Refresh Add",  seconds+"");
				_ad.requestFreshAd();
				_ad.setRequestInterval(13);
				
			}
			
			// Returns the plain birds to x = 1, closes the loading dialog and rebuilds the four
			// shielded birds at their starting spots, with the pause clock cleared.
			if(start_canceling_loading){
				locb2x=1;
				locb4x=1;locblx=1;locgrx=1;
				level_dialog.cancel();
				flg_pause=false;
				start_canceling_loading = false;
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(
						getResources(), R.drawable.newbird1), width + 200, height,
						false,global_speed);
				sheilded_bird1.to_right = false;
				
					sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.sdbur), -200, height,
							true,global_speed);
					sheilded_bird2.to_right = true;
				sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(
						getResources(), R.drawable.lwrapbdl), -300, height / 2,
						true,global_speed);
				sheilded_bird4.to_right = true;

				sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(
						getResources(), R.drawable.sdbur), width + 300, height / 2,
						false,global_speed);
				sheilded_bird3.to_right=false;
				pause_mili_secs=0;
				
				
			}
		
			// canvas background
			canvas.drawBitmap(bg_image,0, 0, null);
			canvas.drawBitmap(changegun,width - (changegun.getWidth()+10), height - (changegun.getHeight()+40), null);
			// Two dark boxes behind the level, score and time text.
			canvas.drawRect(50, 0,width-50, 30,rectPaint);
			canvas.drawRect(280, 30,width-280, 60,rectPaint);
			// The highest stored level; each level-up below only writes a higher value, so
			// replaying an early level never lowers it.
			int savedLevel = myPrefs_sensormode.getInt("Level", 0);
			// Everything from here to the crosshair drawing is skipped while paused.
			if(!flg_pause){
			// move to the next level once its score threshold is reached
			if (score>=1500 && flag_to_avoid_target_creation_at_level2) {
				level_completed_for_dialog = true;
				target_range_x = 50;
				target_range_y = 50;
				flag_to_avoid_target_creation_at_level2 = false;
				speedgreen++;
				// Play time of the level just finished, in milliseconds: 2 min 5 s gives (120 + 5)
				// × 1000 = 125 000. A time of 0 is not stored.
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
				levelposter.putLong("level1",time);
				levelposter.commit();
				}
				level = 2;
					if (savedLevel < 2) {
						levelposter.putInt("Level", 2);
						levelposter.commit();
					}
			}
			else if (score >= 3000 && flag_to_avoid_target_creation_at_level3) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
				levelposter.putLong("level2",time);
				levelposter.commit();
				}
				level_completed_for_dialog = true;
				level = 3;
				target_range_x = 50;
				target_range_y = 50;
				flag_to_avoid_target_creation_at_level3 = false;
					if (savedLevel < 3) {
						levelposter.putInt("Level", 3);
						levelposter.commit();
					}

			}

			else if (score >= 4500 && flag_to_avoid_target_creation_at_level4) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level3",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 4;
				// From level 4 the hit box shrinks to 40×40 and the plain birds get fixed speeds:
				// black 4, green 4, blue 5, fourth 6.
				target_range_x = 40;
				target_range_y = 40;
				flag_to_avoid_target_creation_at_level4 = false;
				speedblack = 4;
				speedgreen = 4;
				speedbb2 = 5;
				speedb4 = 6;
				global_speed=5;
					if (savedLevel < 4) {
						levelposter.putInt("Level", 4);
						levelposter.commit();
					}

			} else if (score >= 6000 && flag_to_avoid_target_creation_at_level5) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level4",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 5;
				target_range_x = 40;
				target_range_y = 40;
				flag_to_avoid_target_creation_at_level5 = false;
				speedgreen++;
				speedblack++;
				speedbb2++;
				global_speed++;
					if (savedLevel < 5) {
						levelposter.putInt("Level", 5);
						levelposter.commit();
					}

			} else if (score >= 7500 && flag_to_avoid_target_creation_at_level6) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level5",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 6;
				target_range_x = 40;
				target_range_y = 40;
				// The target bitmap is rescaled to match the 40×40 hit box from level 6 on.
				target = Bitmap.createScaledBitmap(target,
						target_range_x, target_range_y, true);
				flag_to_avoid_target_creation_at_level6 = false;
				speedgreen++;
				speedblack++;
				speedbb2++;
					if (savedLevel < 6) {
						levelposter.putInt("Level", 6);
						levelposter.commit();
					}

			} else if (score >= 9000 && flag_to_avoid_target_creation_at_level7) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level6",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 7;
				target_range_x = 40;
				target_range_y = 40;
				target = Bitmap.createScaledBitmap(target,
						target_range_x, target_range_y, true);
				flag_to_avoid_target_creation_at_level7 = false;
					if (savedLevel < 7) {
						levelposter.putInt("Level", 7);
						levelposter.commit();
					}

			}

			
			else if (score >= 10500&& flag_to_avoid_target_creation_at_level8) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("leve7",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 8;
				target_range_x = 40;
				target_range_y = 40;
				target = Bitmap.createScaledBitmap(target,
						target_range_x, target_range_y, true);
				flag_to_avoid_target_creation_at_level8 = false;
				speedgreen++;
				speedblack++;
				speedbb2++;
				global_speed++;
					if (savedLevel < 8) {
						levelposter.putInt("Level", 8);
						levelposter.commit();
					}

			}
			
			else if (score >= 12000&& flag_to_avoid_target_creation_at_level9) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level8",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 9;
				// Level 9 widens the hit box back to 50×50 while the target image shrinks to
				// 40×40; level 10 keeps a 50×50 box with a 30×30 image.
				target_range_x = 50;
				target_range_y = 50;
				target = Bitmap.createScaledBitmap(target,
						target_range_x-10, target_range_y-10, true);
				flag_to_avoid_target_creation_at_level9 = false;
					if (savedLevel < 9) {
						levelposter.putInt("Level", 9);
						levelposter.commit();
					}

			}
			else if (score >= 15000&& flag_to_avoid_target_creation_at_level10) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					levelposter.putLong("level9",time);
					levelposter.commit();
					}
				level_completed_for_dialog = true;
				level = 10;
				target_range_x = 50;
				target_range_y = 50;
				target = Bitmap.createScaledBitmap(target,
						target_range_x-20, target_range_y-20, true);
				flag_to_avoid_target_creation_at_level10 = false;
				// Level 10 adds 6 to the black and green speeds and fixes blue at 6 and new
				// shielded birds at 7.
				speedgreen+=6;
				speedblack+=6;
				speedbb2=6;
				global_speed=7;
				
					if (savedLevel < 10) {
						levelposter.putInt("Level", 10);
						levelposter.commit();
					}

			}

			
			// The crosshair moves before anything else is drawn, and HUD and bullets are painted
			// before the birds so flying birds appear over them.
			sensor_calcultions();
			
			bonus_given(canvas);
			
			draw_all_textntime(canvas);
		
			draw_bullets(canvas);
		
		
		// Rebuilds the fire sound once for gun 1; the gun 2 and gun 3 flags start false, so those
		// branches only run once the flags are set true.
		if (gun ==1&&sound2_flag) {
			
			fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_2);
			sound2_flag=false;

		}
		if (gun ==2&&sound2_flag1) {
			
			fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_3);
			sound2_flag1=false;

		}

		if (gun ==3&&sound2_flag2) {
			
			fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_4);
			sound2_flag2=false;

		}
		// While the magazine is empty the reload prompt blinks: reload_count 0–3 shows one image,
		// 4–6 the other, and at 7 nothing is drawn and it returns to 0, an eight-frame cycle.
		if (BulletCount <= 0) {
			
			if(reload_count>=0&&reload_count<=3){
				canvas.drawBitmap(reload, 20, height - 125, null);
				reload_count++;
			}
		
			
			else if(reload_count>=4&&reload_count<=6){
				canvas.drawBitmap(reload1, 20, height - 125, null);
				reload_count++;
			}
		
			
		
			else {
				reload_count=0;
			}
			fireflag = false;
		}

		// The flash covers one frame after a shot, then is cleared.
		if (flashflag) {
			
			canvas.drawBitmap(flash, 0, 0, null);
			flashflag = false;
		}

		// Birds drawn per level: 1 black and green; 2 adds blue; 3 adds the fourth bird; 4 and 5
		// bring in shielded birds; 10 draws all eight.
		if (level == 1) {
			draw_black_bird(canvas);
			draw_green_bird(canvas);
		} else if (level == 2) {
			draw_blue_bird(canvas);
			draw_black_bird(canvas);
			draw_green_bird(canvas);

		} else if (level == 3) {
			draw_black_bird(canvas);
			draw_fourth_bird(canvas);
			draw_green_bird(canvas);
			draw_blue_bird(canvas);
		} else if (level == 4) {
			draw_green_bird(canvas);
			draw_blue_bird(canvas);
			draw_black_bird(canvas);
			draw_sb1(canvas);
		} else if (level == 5) {
			draw_blue_bird(canvas);
			draw_black_bird(canvas);
			draw_sb1(canvas);
			draw_sb2(canvas);
		} else if (level == 6) {
			draw_black_bird(canvas);
			draw_sb1(canvas);
			draw_sb3(canvas);
			draw_sb4(canvas);

		} else if (level == 7) {
			draw_sb1(canvas);
			draw_sb2(canvas);
			draw_sb3(canvas);
			draw_sb4(canvas);
			draw_green_bird(canvas);
		} else if (level == 8) {
			draw_black_bird(canvas);
			draw_sb1(canvas);
			draw_sb2(canvas);
			draw_sb3(canvas);
			draw_sb4(canvas);
			draw_green_bird(canvas);

		} else if (level == 9) {
				draw_black_bird(canvas);
				draw_fourth_bird(canvas);
				draw_green_bird(canvas);
			draw_sb1(canvas);
			draw_sb2(canvas);
			draw_sb3(canvas);
			draw_sb4(canvas);
		} else if (level == 10) {

			draw_black_bird(canvas);
			draw_green_bird(canvas);
			draw_fourth_bird(canvas);
		draw_sb1(canvas);
		draw_sb2(canvas);
		draw_sb3(canvas);
		draw_sb4(canvas);
			draw_blue_bird(canvas);
			
		}
			

	
		// The game ends in the same frame the last life is lost; gameover finishes the activity
		// and opens the score screen.
		if(remaining_lives<=0){
			gameover();
		}
				
				// The crosshair is drawn last so it stays on top of every bird.
				canvas.drawBitmap(target,
						target_x, target_y, null);
			
		}

	}
		/**
		 * Advances the blue bird one frame: edge crossings, zigzag height and hover checks update
		 * its state, then either the flight animation draws and moves it by speedbb2 or the death
		 * animation plays and respawns it at the right edge. Crossing an edge four times costs a
		 * life.
		 */
		private void draw_blue_bird(Canvas canvas) { //Draws the blue bird.
			blue2.setX(locb2x);
			blue2.setY(locb2y);
			if (locb2x > width - 10 && locb2x < width) { //Close to the right border of the screen,
				//check_dead_blue2 is set.
				check_dead_blue2 = true;
			}
			if (locb2x >= width) { //At the right border the bird turns left and the border counter is incremented.
				torightb2 = false;
				counter_to_run_b2++;
			}
			if (locb2x < 0) { //At the left border the bird turns right and the border counter is incremented.
				torightb2 = true;
				counter_to_run_b2++;
			}
			if (counter_to_run_b2 == 3) { //After three border crossings the bird turns red and
				//turns around near the center of the screen.
				move_b2_from_center = true; 
				red_dead_on_b2 = true; 
			}
			if (move_b2_from_center == true && locb2x > (width / 2) - 10 && locb2x < (width / 2) + 10) { //Near
				//the center of the screen the red bird reverses its direction.
				if (torightb2) {
					torightb2 = false;
				} else {
					torightb2 = true;
				}
			}
			if (counter_to_run_b2 > 3) { //The bird escaped: a life is lost and the bird is reset
				//to the right border as a blue bird.
				counter_to_run_b2 = 0;
				remaining_lives--;
				locb2x = width - 1;
				hitb2 = false;
				move_b2_from_center = false;
				red_dead_on_b2 = false;
			}
			// A new step size is drawn every frame, so the vertical speed varies between 2, 4, 6
			// and 7 pixels.
			Random rand1 = new Random();
			randmove2 = rand1.nextInt(4); //Random number below 4.
			if (increaseB2Y) { //Vertical zigzag movement of the bird.
				if (zigzagb2) {
					locb2y = locb2y + birdmove[randmove2];
					if (locb2y >= randintb2) { //Once the bird passes the random height chosen before,
						//the zigzag switches direction.
						zigzagb2 = false;
					}
				} else {
					locb2y = locb2y - birdmove[randmove2];
					// At the top limit of 40 a new turn depth is chosen in 0 to height - 101; for
					// a height of 480 that is 0 to 379. Before the first choice randintb2 is 0, so
					// the first downward run stops after one step.
					if (locb2y <= 40) {
						Random rand = new Random();
						randintb2 = rand.nextInt(height - 100);
						zigzagb2 = true;
					}
				}
			}
			if (target_x > locb2x - 20 && target_x < locb2x + 20 && target_y > locb2y - 20 && target_y < locb2y + 20) { //The target is over the bird.
				if (runaway_b2) { //If the bird is already running away, it is moved in the opposite direction.
					if (torightb2) {
						torightb2 = false;
					} else {
						torightb2 = true;
					}
					countrun_b2 = 0; 
					runaway = false; 
				} else { 
					countrun_b2++;
					if (countrun_b2 >= 5) { 
						runaway_b2 = true; 
					}
				}
			}
			// Only one of the two wing ranges draws per frame: 0–2 shows wings up and 3–5 wings
			// down, and after 5 the counter returns to 0, a six-frame flap cycle.
			if (!hitb2) { 
				if (torightb2) { 
					if (counterofwingsb2 >= 0 && counterofwingsb2 <= 2) { 
						if (move_b2_from_center == true) { 
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							blue2.setBitmap(flapb2); 
							blue2.draw(canvas);
							counterofwingsb2++; 
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							blue2.setBitmap(flapb2); 
							blue2.draw(canvas); 
							counterofwingsb2++;
						}
					} else if (counterofwingsb2 >= 3 && counterofwingsb2 <= 5) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					}
					// The bird moves after it is drawn, so the edge tests at the top of the next
					// call see the new position.
					if (counterofwingsb2 > 5) { 
						counterofwingsb2 = 0; 
					}
					locb2x = locb2x + speedbb2; 
				} else {
					if (counterofwingsb2 >= 0 && counterofwingsb2 <= 2) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					} else if (counterofwingsb2 >= 3 && counterofwingsb2 <= 5) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					}
					if (counterofwingsb2 > 5) {
						counterofwingsb2 = 0;
					}
					locb2x = locb2x - speedbb2;
				}
			} else if (torightb2 == false) { //Death animation of a hit bird that was flying to the left.
				if (red_dead_on_b2 == true) { //This means a red bird.
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9); //Random index of the height the bird respawns at.
					if (counter_for_dead_b2 <= 3) { //The death animation advances one step per call;
						//every three steps show the next image.
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					// These ranges are tested one after another, so when the counter enters a call
					// at 3 it draws the first image, becomes 4 and draws the second in the same
					// call; starting from 0 the sequence ends after 10 calls, when 12 becomes 13
					// and the reset below runs at once.
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip2);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) { //The animation is over: the bird respawns at the
						//right border at a random height.
						counter_for_dead_b2 = 0;
						red_dead_on_b2 = false;
						hitb2 = false;
						locb2x = width - 1;
						// The index was re-rolled on every death frame; the last roll chooses the
						// respawn height.
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				} else { //Blue bird: the same animation with the blue bird's images.
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadld);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip0);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				}
			} else { //Same part of code, now for birds flying to the right
				if (red_dead_on_b2 == true) {
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd10);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						red_dead_on_b2 = false;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				} else {
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						blue2.setX(locb2x + 4);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadrd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.upbdead);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dbr);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.d12);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				}
			}
		}
		/**
		 * Advances the green bird one frame with the same scheme as the blue bird, but it starts
		 * and respawns at the left edge (x = 1), and its death animations use the green and red
		 * image sets.
		 */
		private void draw_green_bird (Canvas canvas) {
			// Sets position of bird to locgrx and locgry 
			greenbird.setX(locgrx);
			greenbird.setY(locgry);
			
			// Bird reverses direction at the screen edges; after the third pass
			// it also turns around near the center of the screen.
			
			if (locgrx > 0 && locgrx < 10){
				// Being just inside the left edge, where the bird respawns, re-arms scoring for
				// its next kill.
				check_dead_green = true;
			}
			
			if (locgrx >= width){
				torightgreen = false;
				counter_to_run_green = counter_to_run_green + 1;
			}
			
			if (locgrx <= 0) {
				torightgreen = true;
				counter_to_run_green = counter_to_run_green + 1;
			}
			
			// The third edge crossing turns the bird red and makes it reverse near the middle of
			// the screen.
			if (counter_to_run_green == 3){
				move_green_from_center = true;
				red_dead_on_green = true;
			
			}
			
			
			// Entering the 19-pixel window around the centre reverses the bird, and with speeds
			// below 10 the next step takes it back out, so it returns to the edge it came from;
			// that fourth crossing costs a life below.
			if (move_green_from_center == true){
				
				if ((locgrx > (width/2)-10) && (locgrx < (width/2)+10))
				{
					if (torightgreen)
					{
						torightgreen = false;
					}
					else
					{
						torightgreen = true;
					}
				}
			}
			
			// After the lost life the bird restarts at the left edge as a normal green bird,
			// keeping its current height.
			if (counter_to_run_green > 3 ){
				counter_to_run_green = 0;
				remaining_lives = remaining_lives - 1;
				locgrx = 1;
				hitgreen = false;
				move_green_from_center = false;
				red_dead_on_green = false;
	  		}
			
			// Each frame picks one of the four step sizes for the vertical zigzag.
			Random rand2 = new Random();
			randmove_green = rand2.nextInt(4); 
			
			// vertical zigzag movement
	        if (increaseGRY){
				if (zigzaggreen){
					locgry = locgry + birdmove[randmove_green];
					if( locgry >= randint_green) {
						zigzaggreen = false;
					}
				}	
				
				else {
					locgry = locgry - birdmove[randmove_green];
					if (locgry <= 40){
						Random rand = new Random();
						randint_green = rand.nextInt(height-100);
					
						zigzaggreen = true;
					}
				}
	       }
	        
	        // The crosshair counts as hovering when its corner is within 20 pixels of the bird's
	        // position on both axes.
	        if (target_x > (locgrx-20) && target_x < (locgrx + 20) && target_y > (locgry -20) && target_y < (locgry + 20)){
	        	if (runaway_green == true){
	        		if (torightgreen){
	        			torightgreen = false;
	        		}
	        	else {
	        		torightgreen = true;
	        		
	        	}
	           
	            countrun_green = 0;
	            runaway_green = false;
	            
	        	}
	        	
	        	else {
	        		countrun_green = countrun_green + 1;
	        		// After five hovered frames runaway_green goes true, and the next hovered
	        		// frame flips the bird's direction and clears the count.
	        		if (countrun_green >= 5)
	        		{
	        			runaway_green = true;
	        		}
	        	}
	        }
			
			
			// SWITCH STATEMENT TO IMPLEMENT BIRD WINGS AND BODY CHANGES
	        
	        if (hitgreen == false){
	        
			// Wing counter 0–2 shows wings up, 3–5 wings down; red images are used once the bird
			// flies from the centre.
			if (torightgreen == true) {
				switch (counterofwings_green){
					case 0: 
					case 1:
					case 2:
						if (move_green_from_center == true){
							flapgreen = BitmapFactory.decodeResource
					                (getResources(), R.drawable.grredupr); // Image to Flap up or down when flying right
        					greenbird.setBitmap(flapgreen);
        					greenbird.draw(canvas);
							counterofwings_green = counterofwings_green+1;
							
						}
						else {
			        		flapgreen = BitmapFactory.decodeResource
			        		(getResources(), R.drawable.rightbird); // Image to Flap up or down when flying right
        					greenbird.setBitmap(flapgreen);
        					greenbird.draw(canvas);
							counterofwings_green = counterofwings_green + 1;
						}
						break; 
					
					case 3:
					case 4:
					case 5:
						if (move_green_from_center == true){
							flapgreen = BitmapFactory.decodeResource
				    	            (getResources(), R.drawable.grreddownr); // Image to Flap up or down when flying right
									greenbird.setBitmap(flapgreen);
									greenbird.draw(canvas);
									counterofwings_green = counterofwings_green + 1;
						}
						else {
							flapgreen = BitmapFactory.decodeResource
			    	            (getResources(), R.drawable.rightbird2); // Image to Flap up or down when flying right
									greenbird.setBitmap(flapgreen);
									greenbird.draw(canvas);
									counterofwings_green = counterofwings_green + 1;
						}
						break;
				}
						
					if (counterofwings_green > 5) {
					 	counterofwings_green = 0;
					}
						
					locgrx = locgrx + speedgreen; // Green bird flies right in increasing 'locgrx' 
			}
						
		    
				else { // Green bird moving left
					switch (counterofwings_green) {
						case 0: 
						case 1:
						case 2:
							if (move_green_from_center == true){
								flapgreen = BitmapFactory.decodeResource
						            (getResources(), R.drawable.grredupl); // Image to Flap up or down when flying left
										  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							  }
							  
							else {
								flapgreen = BitmapFactory.decodeResource
				                (getResources(), R.drawable.newbird); // Image to Flap up or down when flying left
										  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							   }
							   break;
					
						    case 3:
						    case 4:
						    case 5:
						    	if (move_green_from_center == true){
						    		flapgreen = BitmapFactory.decodeResource
									    (getResources(), R.drawable.grreddownl); // Image to Flap up or down when flying left
									  	  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							  }
							  
						    	else {
						    		flapgreen = BitmapFactory.decodeResource
								    	(getResources(), R.drawable.newbird1); // Image to Flap up or down when flying left
									  	greenbird.setBitmap(flapgreen);
										greenbird.draw(canvas);
										counterofwings_green = counterofwings_green + 1;
						    	}
								break;
					}
							
					    if (counterofwings_green > 5) {
						 	 counterofwings_green = 0;
						 
					 	}
						
					locgrx = locgrx - speedgreen; // Green bird flies left in decreasing 'locgrx' 
							
					}  
	        
	        }
	        
	

	        else 
	        { //if hitgreen = true, then looped through the dead sequence of green.

	        	if (torightgreen == false)
	    		{
	    			if (red_dead_on_green)
	    			{
	    				Random rand3 = new Random();
	    				// The respawn below takes its y from this random index.
	    				randbY_green = rand3.nextInt(9);
	    		
	    				// As with the blue bird, the four ranges are checked in sequence, so the
	    				// animation lasts 10 calls and two images are drawn in the calls where the
	    				// counter crosses 3, 6 and 9.
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll1);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
		  					  counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx- 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll2);
		    	            
		    				greenbird.setBitmap(flapgreen);
					    	greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll3);
		    	            
		    		    	greenbird.setBitmap(flapgreen);
		    	    		greenbird.draw(canvas);
							counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll);
		    	            
		    		  	  greenbird.setBitmap(flapgreen);
		    			  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				// The reset to x = 1 and a preset y puts the bird back in play.
	    				// check_dead_green marks that the dead bird changed. birdmovey must have
	    				// an entry at index randbY_green.
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0;
	    					red_dead_on_green = false;
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY_green];
	    					counter_for_dead_green = 0;
	    					
	    					check_dead_green = true;
	    				}
	    			}
	    			else {
	    				
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.newbird2);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
		  					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    				
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.newbird3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    				greenbird.setX(locgrx - 2);
	    				flapgreen = BitmapFactory.decodeResource
		    	        (getResources(), R.drawable.newbird4);
	    				
		    			  greenbird.setBitmap(flapgreen);
		    			  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    		        (getResources(), R.drawable.newbird5);
	    					
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				// A plain green death also ends with the bird back at the left edge and
	    				// scoring re-armed.
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0;
	    					red_dead_on_green = false;
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY_green];
	    					counter_for_dead_green = 0;
	    					check_dead_green = true;
	    				
	    				}
	    				
	    			}
	    		}
	    		
	    		else 
	    		{ //green bird caught while moving right
	    			if (red_dead_on_green)
	    			{
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    		
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx + 4);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr1);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr2);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr);
		    	            
		    		  	greenbird.setBitmap(flapgreen);
					  	greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				// After a death while flying right the bird is turned left; since it
	    				// respawns at x = 1, the next frame's edge check turns it right again and
	    				// counts one crossing.
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0; 
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY_green];
	    					counter_for_dead_green = 0;
	    					torightgreen = false;
	    					check_dead_green = true;
	    				
	    				}
	    			}
	    			else 
	    			{
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx + 4);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird4);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird5);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird6);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0; 
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY_green];
	    					counter_for_dead_green = 0;
	    					check_dead_green = true;
	    					torightgreen = false; 
	    				
	    				}
	    				
	    			}

	    	  }
	        }
	                  
	    }
		/**
		 * Advances the black bird one frame. It follows the blue bird's scheme with different
		 * limits: it turns red on the fourth edge crossing, costs a life on the fifth, turns away
		 * after three hovered frames, and respawns at the right edge after dying.
		 */
		private void draw_black_bird(Canvas canvas) {
			blackbird.setX(locblx);
			blackbird.setY(locbly);

			// Scoring for the black bird is re-armed when it is just inside the right edge.
			if (locblx > width - 10 && locblx < width)
				check_dead_black = true;

			if (locblx >= width) {
				torightblack = false;
				counter_to_run_black++;
			}
			if (locblx < 0) {
				torightblack = true;
				counter_to_run_black++;
			}
			// Reaching four crossings sets the red state; on the following crossing, counted
			// below, a life is lost.
			if (counter_to_run_black == 4) {
				move_black_from_center = true;
				red_dead_on_black = true;

			}

			if (move_black_from_center) {
				if ((locblx > ((width / 2) - 10))
						&& (locblx < ((width / 2) + 10))) {
					if (torightblack == true) {
						torightblack = false;
					} else {
						torightblack = true;
					}
				}
			}
			if (counter_to_run_black > 4) {
				counter_to_run_black = 0;
				remaining_lives--;
				locblx = 1;
				// A bird that escaped restarts at the left edge, 40 pixels above the bottom.
				locbly = height - 40;
				hitblack = false;
				move_black_from_center = false;
				red_dead_on_black = false;
			}
			Random rand1 = new Random();

			randmove = rand1.nextInt(4);

			// The zigzag goes downward in steps until it passes randint, then upward until it
			// reaches y = 40, where a new depth is drawn.
			if (increaseBLY) {
				if (!zigzagblack) {
					locbly -= birdmove[randmove];
					if (locbly <= 40) {
						Random rand = new Random();
						randint = rand.nextInt(height - 100);
						zigzagblack = true;
					}
				} else {
					locbly += birdmove[randmove];
					if (locbly >= randint)
						zigzagblack = false;
				}
			}

			// The hover check uses the same ±20-pixel box as the other plain birds; three hovered
			// frames set runaway here instead of five.
			if (target_x > (locblx - 20) && target_x < (locblx + 20)) {
				if (target_y > (locbly - 20) && target_y < (locbly + 20)) {
					if (runaway) {
						if (torightblack == true) {
							torightblack = false;
						} else {
							torightblack = true;
						}
						countrun = 0;

						runaway = false;
					} else {
						countrun++;
						if (countrun >= 3) {
							runaway = true;
						}
					}

				}

			}

			// While alive the bird flaps through the six-frame cycle and moves by speedblack;
			// otherwise the death animation below plays.
			if (!hitblack) {
				if (torightblack) {
					if (counterofwings >= 0 && counterofwings <= 2) {

						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					} else if (counterofwings >= 3 && counterofwings <= 5) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					}
					if (counterofwings > 5) {
						counterofwings = 0;
					}
					locblx += speedblack;

				} else {
					if (counterofwings >= 0 && counterofwings <= 2) {

						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					} else if (counterofwings >= 3 && counterofwings <= 5) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					}
					if (counterofwings > 5) {
						counterofwings = 0;
					}
					locblx -= speedblack;
				}
			} else {

				// The death images for this branch are selected by the value of torightb2.
				if (!torightb2) {

					if (red_dead_on_black) {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);

						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							red_dead_on_black = false;
							hitblack = false;
							// After the animation the black bird reappears at the right edge at a
							// preset height with scoring re-armed.
							locblx = width - 1;

							locbly = birdmovey[randbY_black];

							counter_for_dead_black = 0;
							check_dead_black = true;

						}
						
					} else {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}

					}
				} else {
					if (red_dead_on_black) {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							red_dead_on_black = false;
							hitblack = false;
							locblx = width - 1;
							
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}	
					} else {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx + 4);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}	
					}	
				}	
				
			}
		}
		/**
		 * Advances the fourth bird one frame with the green bird's rules and images: it respawns
		 * at the left edge, turns red on the third crossing and costs a life on the fourth.
		 */
		private void draw_fourth_bird(Canvas canvas) {
			bird4.setX(locb4x);
			bird4.setY(locb4y);

			// Scoring re-arms near the left edge only; after a death the bird respawns at x = 1
			// but check_dead_bird4 is not reset in the death branches.
			if (locb4x > 0 && locb4x < 10) {

				check_dead_bird4 = true;

			}

			if (locb4x >= width) {
				torightb4 = false;
				counter_to_run_b4++;

			}
			if (locb4x <= 0) {
				torightb4 = true;
				counter_to_run_b4++;

			}

			// The third edge crossing makes the bird red and turns it back at the centre.
			if (counter_to_run_b4 == 3) {
				move_b4_from_center = true;
				red_dead_on_b4 = true;

			}

			// on the last pass the bird turns around in the middle of the screen
			if (move_b4_from_center) {
				if (locb4x > width / 2 - 10 && locb4x < width / 2 + 10) {

					if (torightb4) {
						torightb4 = false;

					} else {
						torightb4 = true;

					}
				}

			}

			// the bird escaped: the player loses a life
			if (counter_to_run_b4 > 3) {
				counter_to_run_b4 = 0;
				remaining_lives--;

				// An escaped bird restarts at the left edge as a normal bird at its current
				// height.
				locb4x = 1;
				hitb4 = false;
				move_b4_from_center = false;
				red_dead_on_b4 = false;

			}

			Random rand2 = new Random();
			randmove_b4 = rand2.nextInt(4);

			// The turn depth comes from randint_green, the same field the green bird's zigzag
			// reads and rewrites, so both birds can change each other's turn point.
			if (increaseB4Y) {

				if (zigzagb4) {
					locb4y += birdmove[randmove_b4];

					if (locb4y >= randint_green) {
						zigzagb4 = false;
					}
				} else {

					locb4y -= birdmove[randmove_b4];
					if (locb4y <= 40) {
						Random rand = new Random();
						randint_green = rand.nextInt(height - 100);
						zigzagb4 = true;
					}
				}
			}

			// the bird turns away after the target has stayed on it for a while
			if (target_x > locb4x - 20 && target_x < locb4x + 20
					&& target_y > locb4y - 20 && target_y < locb4y + 20) {
				// Five hovered frames set runaway_b4; the next hovered frame reverses the bird and
				// clears both the count and the flag.
				if (runaway_b4) {
					if (torightb4) {
						torightb4 = false;
					} else {
						torightb4 = true;
					}
					countrun_b4 = 0;
					runaway_b4 = false;

				} else {
					countrun_b4++;
					if (countrun_b4 >= 5) {
						runaway_b4 = true;

					}

				}

			}

			// Alive: wing cycle plus movement by speedb4; hit: death animation and respawn at the
			// left edge.
			if (hitb4 != true) {

				if (torightb4) {
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {
						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grredupr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					} else if (counterofwings_b4 >= 3 && counterofwings_b4 <= 5) {

						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grreddownr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					}

					if (counterofwings_b4 > 5) {
						counterofwings_b4 = 0;
					}

					locb4x = locb4x + speedb4;
				} else {
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {
						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grredupl);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					} else if (counterofwings_b4 >= 3 && counterofwings_b4 <= 5) {

						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grreddownl);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					}

					if (counterofwings_b4 > 5) {
						counterofwings_b4 = 0;
					}

					locb4x = locb4x - speedb4;
				}

			} else {

				if (!torightb4) {
					// red bird killed, falling left

					if (red_dead_on_b4) {
						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							// The red death ends with the bird at x = 1 and a preset height; the
							// counter is zeroed so the next hit starts its animation from the
							// first image.
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;

						}

					}
					// green bird killed, falling left
					else {

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
						}
					}

				} else {
					// red bird killed, falling right
					if (red_dead_on_b4) {
						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
							torightb4 = false;
						}

					}
					// green bird killed, falling right
					else {
						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird6);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
							torightb4 = false;
						}

					}
				}

			}
		}
		/**
		 * Ends the game: stores the level 10 time if this is level 10, stops the music and the
		 * game loop, and opens the score screen with this game's figures.
		 */
		private void gameover() {

			// the play time of level 10 is stored in milliseconds
			if (level == 10) {
				// Level 10 time in milliseconds, e.g. 3 min 20 s gives (180 + 20) × 1000 = 200
				// 000; a time of 0 is not stored.
				int min = minutes * 60;
				int total_time = (min + seconds) * 1000;
				if (total_time != 0) {
					levelposter.putLong("level10", total_time);
					levelposter.commit();
				}
			}

			bg_sound.setLooping(false);
			bg_sound.stop();

			// Clearing the flag lets GameThread leave its loop after the current frame, which is
			// the frame that called gameover.
			thread_start = false;

			thread_start = false;
			bg_sound.setLooping(false);
			bg_sound.stop();
			Intent ScoreIntent = new Intent(SensorMode.this, Score1.class);
			Bundle b = new Bundle();
			// The score screen receives shots fired under "hit", kills, the displayed score,
			// caller "3" and the play time split into seconds and minutes.
			b.putInt("hit", totalbulletsfired);
			b.putInt("killed", birds_killed);
			b.putInt("score", score_to_display);
			b.putString("caller", "3");
			b.putInt("sec", seconds);
			b.putInt("min", minutes);
			ScoreIntent.putExtras(b);
			// This activity finishes before the score screen starts, so going back does not return
			// to this game.
			finish();
			startActivity(ScoreIntent);

		}
		/**
		 * Updates the level clock and draws the HUD: pause button, time, level, score, high score,
		 * fire button and optional FPS; it also drives gun unlocks, the blinking new-gun image and
		 * the accuracy popup.
		 */
		private void draw_all_textntime(Canvas canvas) 
		{
			// Paused time is subtracted through pause_mili_secs, so for 75 500 ms of play the
			// lines below give 1 minute and 15 seconds.
			miliseconds = (System.currentTimeMillis()-(starts+pause_mili_secs));
			seconds = (int) (miliseconds / 1000.0F);
			minutes = seconds / 60; seconds = seconds % 60;
			
			canvas.drawBitmap(pause1, (width/ 2)-65, (height - 50), null);
			canvas.drawText("Time: "+minutes+" min:"+seconds+" sec", (width/ 2)+80, 50, whitePp);
			// Score ranges unlock guns: 2000–2200 for gun 1, 5000–5200 for gun 2, 8000–8200 for
			// gun 3. All kills add 200, so the score always lands on a value inside each range;
			// unlock_gun then runs on every frame the score stays there.
			if(gun!=3)
			{
				if( (score_to_display>=2000&&score_to_display<=2200)& (gun==0))
				{//unlock gun1
					display_new_gun_text=true; CustomizeDialog.gun="1"; unlock_gun();
				}
				if(score_to_display>=5000&&score_to_display<=5200 ) 
				{//unlock gun2
					if(gun==1||gun==0)
					{
						display_new_gun_text=true; CustomizeDialog.gun="2"; unlock_gun();
					}
				}
				if (score_to_display>=8000&&score_to_display<=8200)
				{//unlock gun3
					if(gun==2||gun==1||gun==0)
					{
						display_new_gun_text=true; CustomizeDialog.gun="3"; unlock_gun();
					}
				}
			}
			// The blink runs only while the stored gun is below "3"; gun_counter counts drawn
			// frames and stops the blink once it exceeds 50.
			if(display_new_gun_text)
			{//show new gun image
				try
				{
					if(!getSharedPreferences("R.values.myPrefs", MODE_PRIVATE).getString("gun", " ").equalsIgnoreCase("3"))
					{
						if (gun_counter > 50)
						{
							display_new_gun_text = false;
							gun_counter = 0;
						} 
						else 
						{
							// gun11 alternates the two gun images each frame to make them flash.
							if (gun11) 
							{
								canvas.drawBitmap(gunimage, (width / 2) - 200,(height / 2) - 130, null);
								gun11 = false;
							} 
							else 
							{
								canvas.drawBitmap(gunimage1, (width / 2) - 200,(height / 2) - 130, null);
								gun11 = true;
							}
							gun_counter++;
			
						}
					}
				}
				catch(Exception e)
				{}
			}
			// HUD text is right-aligned by the whitePp paint, so these x positions mark where each
			// string ends.
			canvas.drawText("Level:"+level, (width/ 2)-260, 23, whitePp);
			canvas.drawText("Score:"+score_to_display, (width/ 2), 23, whitePp);
			canvas.drawText("High Score:"+highscore, (width/ 2)+320, 23, whitePp);
			canvas.drawBitmap(firebtn, width - 300,(height - 150), null);
			if(fps_flag)canvas.drawText("FPS:"+fps, 90,(height - 10), whiteP);
			
			// The popup opens whenever the displayed score is a positive multiple of 1200, such as
			// 1200 or 2400.
			if(score_to_display%1200==0 && score_to_display>1)
			{
				show_accuracy = true;
			}
			if(show_accuracy)
			{
				// The popup stays for 30 frames, then closes and its counter resets.
				if(accuracy_counter<30)
				{
					canvas.drawBitmap(accuracy, (width/ 2)-(accuracy.getWidth()/2+25), (height-100), null);
					canvas.drawText(" "+(int)actual_accuracy+"%",(width/ 2)+75, (height-68), bigP);
					accuracy_counter++;
				}
				else
				{
					show_accuracy = false; accuracy_counter =0;
				}
			}
			// The percentage is recalculated only while the popup is hidden, so the value on
			// screen does not change during display.
			if(totalbulletsfired!=0 && bird_killed_for_accuracy!=0 && !show_accuracy)
			{
				// Shielded kills are credited 2, others 1: six credited kills over 10 shots give
				// 60 percent.
				actual_accuracy = (bird_killed_for_accuracy/totalbulletsfired)*100;
			}
			
		}
		/**
		 * Writes the next unlocked gun into the "R.values.myPrefs" preferences based on the
		 * displayed score, unless gun 3 is already stored.
		 */
		private void unlock_gun() 
		{
			// A missing key reads as a single space, which the checks below treat like gun 0.
			String gun=getSharedPreferences("R.values.myPrefs", MODE_PRIVATE).getString("gun", " ");
			if(!gun.equals("3"))
			{
				// The three checks are independent: with gun "0" stored and a score of 8000, all
				// three run and the last one leaves "3" in the preferences.
				if(score_to_display>=2000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null)))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", MODE_PRIVATE).edit();
					prefsEditor.putString("gun", "1");
					prefsEditor.commit();
				}
				if(score_to_display>=5000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null)||gun.equals("1")))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", MODE_PRIVATE).edit();
					prefsEditor.putString("gun", "2");
					prefsEditor.commit();
				}
				if(score_to_display>=8000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null)||gun.equals("1")||gun.equals("2")))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", MODE_PRIVATE).edit();
					prefsEditor.putString("gun", "3");
					prefsEditor.commit();
				}
		
			}	
		}
		/**
		 * Moves the crosshair by tilt each frame and keeps it within the screen, leaving a
		 * 100-pixel margin on the right and bottom. The same procedure runs for x with Sy and for
		 * y with Sx.
		 */
		private void sensor_calcultions() {
			// While inside the range and in the increasing phase, x simply adds Sy ×
			// speedoftarget; leaving the range switches to the other phase.
			if(target_x<=width-100 && target_x>=0&&flgIX )
			{
				target_x = target_x+(Sy*speedoftarget);//flying from left to right
			}
			else
			{
				flgDX=true; flgIX=false;
			}
			// In the other phase the sign of Sx decides whether Sy is added or subtracted.
			if(flgDX &&target_x>=0)
			{
				if(Sx<0)
				{
					target_x = target_x+(Sy*speedoftarget);
				}
				else
				{
					target_x = target_x-(Sy*speedoftarget);
				}
			}
			// Going below 0 in that phase switches back to the plain phase.
			if(target_x<0&&flgDX)
			{
				flgDX=false;flgIX=true;
			}
			// A negative x is replaced by the current tilt step, so with Sy = 2 it becomes 12.
			if(target_x<0)target_x = (Sy*speedoftarget);
			// Past the right limit x is pulled back by one tilt step in the same call: with width
			// 800 and Sy = 2, a crosshair at 695 moves to 707 and is put back at 695, so it holds
			// near the limit while the tilt lasts.
			if(target_x>width-100)target_x = target_x-(Sy*speedoftarget);
			
			//Vertical 
			if(target_y<=height-100 && target_y>=0&&flgIY )
			{
				// Vertical movement mirrors the horizontal case: Sx drives y, and the sign of Sy
				// decides the direction in the second phase.
				target_y = target_y+(Sx*speedoftarget);//flying from top to bottom
			}
			else
			{
				flgDY=true; flgIY=false;
			}
			if(flgDY&&target_y>=0)
			{
				if(Sy<0)
				{
					target_y =target_y+(Sx*speedoftarget);
				}
				else
				{
					target_y =target_y-(Sx*speedoftarget);
				}
			}
			if(target_y<0&&flgDY)
			{
				flgDY=false;flgIY=true;
			}
			// Negative y is replaced by one tilt step, and y past height - 100 is pulled back by
			// one step.
			if(target_y<0)target_y = (Sx*speedoftarget);
			if(target_y>height-100)target_y = target_y-(Sx*speedoftarget);
				
		}
		/**
		 * Grants an extra life for every 3000 points, plays a short blinking bonus image and draws
		 * one heart per remaining life.
		 */
		private void bonus_given(Canvas canvas) {
			if(bonus_on)
			{
				// With chk at 0 and a score of 3000, chk becomes 3000 and a life is added; at 6000
				// the next one follows.
				if((score_to_display-chk)>=3000)
				{
					chk =chk+3000;
					// Lives are capped: at 7 the 3000-point step is still used up but no life is
					// added.
					if(remaining_lives<7)
					{
						remaining_lives=remaining_lives+1;
						flgbonus=true;
						try
						{
							if(bonusS!=null&&sound_flag)
							{
								bonusS.start();
							}
						}
						catch (Exception e) {
						}
					}
				}
				// The bonus image alternates between two bitmaps each frame; counter reaches 21
				// after 21 drawn frames, which ends the animation below.
				if(counter<=40 &&flgbonus)
				{
					if(flgbonus1)
					{
						canvas.drawBitmap(bonus, (width/ 2)-35,(height/ 2)-30, null);flgbonus1=false;
					}
					else
					{
						canvas.drawBitmap(bonus1, (width/ 2)-35,(height/ 2)-30, null);flgbonus1=true;
					}
					counter++;
				}
			  if(counter>20)
			  {
				  counter=0;
				  flgbonus=false;
			  }
			}
			// Hearts are drawn 40 pixels apart from x = 40; they are 50 pixels wide, so neighbours
			// overlap by 10 pixels.
			for (int i = 1; i <= remaining_lives; i++)//to draw life on screen
			{
				canvas.drawBitmap(lifeheart, i*40,(height - 50), null);
			}
		}
		/**
		 * Draws one icon per magazine slot for the current gun, full for slots up to BulletCount
		 * and empty above it. Icons sit 10 pixels apart; guns 1–3 end at width - 15 and gun 0 at
		 * width - 35.
		 */
		private void draw_bullets(Canvas canvas) {
			if(gun==0)
			{
				// Slot n shows full when BulletCount is at least n; with BulletCount 2, the first
				// two are full and the third empty.
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
			} 
			else if(gun==1)
			{
				
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
				
			} 
			else if(gun==2)
			{
				// Gun 2 has seven slots from width - 75 to width - 15; with BulletCount 4 the
				// first four are full and the last three empty.
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 75, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 75, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 65, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 65, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<6)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<7)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
			}
			else if(gun==3)
			{
				// Gun 3 has ten slots from width - 105 to width - 15.
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 105, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 105, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 95, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 95, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 85, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 85, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 75, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 75, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 65, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 65, (height - 30),null);
				}
				if(SensorMode.BulletCount<6)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<7)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<8)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<9)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<10)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{

					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
			}
			
		}
		/**
		 * Draws shielded bird 1 for one frame. Before its red time it flaps with shielded images,
		 * or plain images after one hit; afterwards StartVanishing is called and red images are
		 * used. A bird that vanishes costs a life, and a hit bird shows a short death image;
		 * either way a new BushBird replaces it.
		 */
		private void draw_sb1(Canvas canvas) {

			if (!sheilded_bird1.hit) {

				// ///////////////////////////////////////////
				// ////////// sheilded brid 1 here
				// ///////////////////////////////////////////

				if (sheilded_bird1.getSec() <= red_time_for_sheilded_birds) {

					// Wing counter 0–3 picks the upward image and 4–6 the downward one; since the
					// checks are separate ifs, a counter of 3 selects both in one call and the
					// downward image wins.
					if (sheilded_bird1.counter_wings <= 3) {

						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.lwrapbur);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird2);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.lwrapbul);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird1);
						}

						sheilded_bird1.counter_wings++;

					}

					// counter_to_die above 0 means the bird has taken its first hit, so the
					// unshielded image replaces the shielded one.
					if (sheilded_bird1.counter_wings > 3
							&& sheilded_bird1.counter_wings <= 6) {

						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.lwrapbdr);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.lwrapbdl);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird);
						}

						sheilded_bird1.counter_wings++;

					}

					else {
						// Above 6 the counter returns to 0 and the image chosen last time is drawn
						// again.
						if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

					}

					sheilded_bird1.setBitmap(flappingSB1L);
					sheilded_bird1.draw(canvas);

				} else

				{

					// From here on the bird is past its red time; the vanish counter checked below
					// decides when it escapes.
					sheilded_bird1.StartVanishing();

					// IsBigBird picks full-size red images; the small variant scales the same
					// images to 70×50.
					if (sheilded_bird1.IsBigBird()) {

						if (sheilded_bird1.counter_wings <= 3) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupr);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupl);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupl);
							}

							sheilded_bird1.counter_wings++;

						}

						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownr);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownl);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownl);
							}

							sheilded_bird1.counter_wings++;

						} else {
							if (sheilded_bird1.counter_wings > 6)
								sheilded_bird1.counter_wings = 0;

						}

						sheilded_bird1.setBitmap(flappingSB1L);
						sheilded_bird1.draw(canvas);
					}

					else {

						if (sheilded_bird1.counter_wings <= 3) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupr);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupl);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupl);
							}

							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);

							sheilded_bird1.counter_wings++;

						}

						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownr);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownl);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownl);
							}

							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);

							sheilded_bird1.counter_wings++;

						} else {
							if (sheilded_bird1.counter_wings > 6)
								sheilded_bird1.counter_wings = 0;

						}

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}

				}

				// An escaped bird costs a life and a new one starts at a random x from randX, 300
				// pixels down, heading left.
				if (sheilded_bird1.counter_to_vanish > vanish_count) {
					sheilded_bird1.counter_to_vanish = 0;
					remaining_lives--;

					sheilded_bird1.reset();
					Random rand3 = new Random();

					sheilded_bird1 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}
			}

			// The death image shows while the shared counter_dead_bird1 is 5 or less, which also
			// advances for any other shielded bird hit at the same time.
			if (sheilded_bird1.hit) {
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					// A bird hit before turning red falls with the plain image, one hit while
					// vanishing with the red one.
					if (sheilded_bird1.vanishing == false)
						flappingSB1S = BitmapFactory.decodeResource(
								getResources(), R.drawable.newbird5);
					else
						flappingSB1S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red_new);

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);

				} else {
					counter_dead_bird1 = 0;

					sheilded_bird1.reset();
					Random rand3 = new Random();

					// After its death frames the bird is replaced at a random x from randX, 100
					// pixels down, heading left, with hit cleared.
					sheilded_bird1 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 100, false, global_speed);
					sheilded_bird1.hit = false;
				}

			}
		}
		/**
		 * Draws shielded bird 2 with the same states as bird 1 but blue images; after a hit it
		 * respawns 200 pixels down.
		 */
		private void draw_sb2(Canvas canvas) {

			if (!sheilded_bird2.hit) {

				// ///////////////////////////////////////////
				// ////////// sheilded brid 2 here
				// ///////////////////////////////////////////

				if (sheilded_bird2.getSec() <= red_time_for_sheilded_birds) {

					if (sheilded_bird2.counter_wings <= 3) {

						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sdbur);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sdbdl);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupl);
						}

						sheilded_bird2.counter_wings++;

					}

					if (sheilded_bird2.counter_wings > 3
							&& sheilded_bird2.counter_wings <= 6) {

						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sdbdr);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sdbul);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownl);
						}

						sheilded_bird2.counter_wings++;

					}

					else {
						if (sheilded_bird2.counter_wings > 6)
							sheilded_bird2.counter_wings = 0;

					}

					sheilded_bird2.setBitmap(flappingSB2L);
					sheilded_bird2.draw(canvas);

				} else

				{

					// Past its red time the bird switches to red images, full size or scaled to
					// 70×50 depending on IsBigBird.
					sheilded_bird2.StartVanishing();

					if (sheilded_bird2.IsBigBird()) {
						
						if (sheilded_bird2.counter_wings <= 3) {

							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbur);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbul);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupl);
							}

							sheilded_bird2.counter_wings++;

						}

						if (sheilded_bird2.counter_wings > 3
								&& sheilded_bird2.counter_wings <= 6) {
							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdr);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdl);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownl);
							}

							sheilded_bird2.counter_wings++;

						} else {
							if (sheilded_bird2.counter_wings > 6)
								sheilded_bird2.counter_wings = 0;

						}

						sheilded_bird2.setBitmap(flappingSB2L);
						sheilded_bird2.draw(canvas);
					}

					else {

						if (sheilded_bird2.counter_wings <= 3) {

							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbur);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbul);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupl);
							}

							flappingSB2S = Bitmap.createScaledBitmap(
									flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;

						}

						if (sheilded_bird2.counter_wings > 3
								&& sheilded_bird2.counter_wings <= 6) {
							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdr);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdl);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownl);
							}

							flappingSB2S = Bitmap.createScaledBitmap(
									flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;

						} else {
							if (sheilded_bird2.counter_wings > 6)
								sheilded_bird2.counter_wings = 0;

						}

						sheilded_bird2.setBitmap(flappingSB2S);
						sheilded_bird2.draw(canvas);
					}

				}

				// An escaped bird 2 costs a life and restarts at a random x, 300 pixels down,
				// heading left.
				if (sheilded_bird2.counter_to_vanish > vanish_count) {
					sheilded_bird2.counter_to_vanish = 0;
					remaining_lives--;

					sheilded_bird2.reset();
					Random rand3 = new Random();

					sheilded_bird2 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}
			}

			// Death frames use the counter shared with the other shielded birds.
			if (sheilded_bird2.hit) {
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					if (sheilded_bird2.vanishing == false)
						flappingSB2S = BitmapFactory.decodeResource(
								getResources(), R.drawable.dflip1);
					else
						flappingSB2S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);

					sheilded_bird2.setBitmap(flappingSB2S);
					sheilded_bird2.draw(canvas);

				} else {
					counter_dead_bird1 = 0;

					sheilded_bird2.reset();
					Random rand3 = new Random();

					sheilded_bird2 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.rsdbur),
							randX[rand3.nextInt(4)], 200, false, global_speed);
					sheilded_bird2.hit = false;
				}

			}
		}
		/**
		 * Draws shielded bird 3 with the blue image set; it respawns 300 pixels down both after
		 * escaping and after dying.
		 */
		private void draw_sb3(Canvas canvas)
		{

			if (!sheilded_bird3.hit) // not just hit till now
			{

				// Wing counter handling matches bird 1 except that the reset to 0 sits in an
				// else-if, so a frame with the counter above 6 draws the image left from the
				// previous frame.
				if (sheilded_bird3.getSec() <= red_time_for_sheilded_birds) {
					if(sheilded_bird3.counter_wings<=3) // haven't started
					{
						if (sheilded_bird3.IstoRight()) {


							if (sheilded_bird3.counter_to_die <=0)
							flappingSB3L = BitmapFactory.decodeResource(getResources(),
									R.drawable.sdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.blueupr);

						} else {
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.blueupl);

						}
					  sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
				     }
					if (sheilded_bird3.counter_wings>3&&sheilded_bird3.counter_wings<=6){
						if (sheilded_bird3.IstoRight()) {

							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.bluedownr);

						} else {
		
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.bluedownl);

						}
						sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
					}
					else if(sheilded_bird3.counter_wings>6){
						  sheilded_bird3.counter_wings = 0;
					
					}
					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);

				}
				else {
		
					sheilded_bird3.StartVanishing();
					

	               // Big and small variants use the same red images; the small one is scaled to
	               // 70×50 on every frame.
	               if (sheilded_bird3.IsBigBird()) // big bird
	               {
					if (sheilded_bird3.counter_wings<=3) // haven't started
					{
						if (sheilded_bird3.IstoRight()) {


							if (sheilded_bird3.counter_to_die <=0)
							flappingSB3L = BitmapFactory.decodeResource(getResources(),
									R.drawable.rsdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.redupr);

						} else {
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.redupl);

						}
					  sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
				     }
					if (sheilded_bird3.counter_wings>3&&sheilded_bird3.counter_wings<=6){
						if (sheilded_bird3.IstoRight()) {

							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.reddownr);

						} else {
		
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.reddownl);

						}
						sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
					}
					else if(sheilded_bird3.counter_wings>6){
						  sheilded_bird3.counter_wings = 0;
					
					}
					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);
	               }
	              else
	               {
	        	     // small bird
						if (sheilded_bird3.counter_wings<=3){ // haven't started
							if (sheilded_bird3.IstoRight()) {
								
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
								
							} else {
				              
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
						}
						if (sheilded_bird3.counter_wings>3 && sheilded_bird3.counter_wings<=6){// finished first half
							if (sheilded_bird3.IstoRight()) {
								
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
									else 
										flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
								
							} else {
			

								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
								
							}

							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
						}
						else if(sheilded_bird3.counter_wings>6){
							sheilded_bird3.counter_wings = 0;
							
						}
						sheilded_bird3.setBitmap(flappingSB3S);
						sheilded_bird3.draw(canvas);
				  } // small birds
				}// end of reaching the red part being shielded

				
				if (sheilded_bird3.counter_to_vanish > vanish_count)  // lose a life and recreate the bird
				{
					sheilded_bird3.counter_to_vanish = 0; remaining_lives--;
					sheilded_bird3.reset();
	                 Random generator = new Random();
					  sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
					         R.drawable.wrapbul) ,randX[generator.nextInt(4)],
					         300, false,global_speed);

				}
			}// end of not hit to draw it
			// Hit: at most six death frames through the shared counter, then a new bird at a
			// random x, 300 pixels down.
			if (sheilded_bird3.hit == true)
			{
				if (counter_dead_bird1 <=5)
				{ // one more frame of the death animation
				  counter_dead_bird1++;

				if (!sheilded_bird3.vanishing)
					flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

	           sheilded_bird3.setBitmap(flappingSB3S);
		       sheilded_bird3.draw(canvas);
	            }
	             else{
		          counter_dead_bird1 = 0;
			  sheilded_bird3.reset(); 
			   // recreation
			  Random generator2 = new Random();
			  sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
			          R.drawable.rsdbur) ,randX[generator2.nextInt(4)],
			           300, false,global_speed);

			  sheilded_bird3.hit = false;
			 }// end of death animation printing
			}
		}
/**
 * Draws shielded bird 4 with the same images as bird 1; unlike birds 1 to 3, its replacements
 * always head right.
 */
private void draw_sb4(Canvas c)
{
	if (!sheilded_bird4.hit) // not just hit till now
	{

		// Before the red time the bird flaps with shielded images, or plain ones after its first
		// hit.
		if (sheilded_bird4.getSec() <= red_time_for_sheilded_birds) {
			if(sheilded_bird4.counter_wings<=3) // haven't started
			{
				if (sheilded_bird4.IstoRight()) {


					if (sheilded_bird4.counter_to_die <=0)
					flappingSB4L = BitmapFactory.decodeResource(getResources(),
							R.drawable.lwrapbur);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.rightbird2);

				} else {
					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbul);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird1);

				}
			  sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
		     }
			if (sheilded_bird4.counter_wings>3&&sheilded_bird4.counter_wings<=6){
				if (sheilded_bird4.IstoRight()) {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbdr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.rightbird);

				} else {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbdl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird);

				}
				sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
			}
			else if(sheilded_bird4.counter_wings>6){
				  sheilded_bird4.counter_wings = 0;
			
			}
			sheilded_bird4.setBitmap(flappingSB4L);
			sheilded_bird4.draw(c);

		}
		else {

			// Past the red time the bird starts vanishing and uses red images.
			sheilded_bird4.StartVanishing();
			


           if (sheilded_bird4.IsBigBird()) // big bird
           {
			if (sheilded_bird4.counter_wings<=3) // haven't started
			{
				if (sheilded_bird4.IstoRight()) {


					if (sheilded_bird4.counter_to_die <=0)
					flappingSB4L = BitmapFactory.decodeResource(getResources(),
							R.drawable.sgrredupr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grredupr);

				} else {
					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrredupl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grredupl);

				}
			  sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
		     }
			if (sheilded_bird4.counter_wings>3&&sheilded_bird4.counter_wings<=6){
				if (sheilded_bird4.IstoRight()) {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrreddownr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grreddownr);

				} else {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrreddownl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grreddownl);

				}
				sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
			}
			else if(sheilded_bird4.counter_wings>6){
				  sheilded_bird4.counter_wings = 0;
			
			}
			sheilded_bird4.setBitmap(flappingSB4L);
			sheilded_bird4.draw(c);
           }
          else
           {
        	     // small bird
					if (sheilded_bird4.counter_wings<=3){ // haven't started
						if (sheilded_bird4.IstoRight()) {
							
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							
						} else {
			              
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
						}
						flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
						sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
					}
					if (sheilded_bird4.counter_wings>3 && sheilded_bird4.counter_wings<=6){// finished first half
						if (sheilded_bird4.IstoRight()) {
							
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else 
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							
						} else {
		

							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
							
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							
						}

						flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
						sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
					}
					else if(sheilded_bird4.counter_wings>6){
						sheilded_bird4.counter_wings = 0;
						
					}
					sheilded_bird4.setBitmap(flappingSB4S);
					sheilded_bird4.draw(c);
			  } // small birds
			}// end of reaching the red part being shielded

			
			// An escaped bird 4 costs a life and is replaced at a random x, 300 pixels down,
			// heading right.
			if (sheilded_bird4.counter_to_vanish > vanish_count)  // lose a life and recreate the bird
			{
				sheilded_bird4.counter_to_vanish = 0; remaining_lives--;
				sheilded_bird4.reset();
                 Random generator = new Random();
				  sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
				         R.drawable.wrapbul) ,randX[generator.nextInt(4)],
				         300, true,global_speed);

			}
		}// end of not hit to draw it
		// Hit: death frames through the shared counter, then replacement heading right.
		if (sheilded_bird4.hit == true)
		{
			if (counter_dead_bird1 <=5)
			{ // one more frame of the death animation
	 		  counter_dead_bird1++;

			if (!sheilded_bird4.vanishing)
			   flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
				else
				  flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

	           sheilded_bird4.setBitmap(flappingSB4S);
		       sheilded_bird4.draw(c);
            }
             else{
	          counter_dead_bird1 = 0;
		  sheilded_bird4.reset(); 
		   // recreation
		  Random generator2 = new Random();
		  sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
		          R.drawable.wrapbul) ,randX[generator2.nextInt(4)],
		           300, true,global_speed);

		  sheilded_bird4.hit = false;
		 }// end of death animation printing
		}
	
}
	/**
	 * Returns the plain birds to their start positions and rebuilds the four shielded birds
	 * outside the screen edges; onTouchEvent calls it when a level is completed.
	 */
	private void reset_birds()
	{
		locblx = 1; locbly = 40;
		
		locgrx = 1; locgry = 50;
		locb2x = width-1; locb2y = height/2;
		locb4x = width-1; locb4y = 60; 
		
	   // New BushBird objects pick up the current global_speed, so speed changes from the level-up
	   // take effect here.
	   sheilded_bird1 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.lwrapbdl) ,width+200, height, false,global_speed);
	   sheilded_bird1.to_right = false;
	   
	   sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.sdbur) ,width+ 300, height/2, false,global_speed);
	   sheilded_bird3.to_right = false;
	   
	   
	   sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.lwrapbdl) ,
		         -300, height/2, true,global_speed);
	   sheilded_bird4.to_right = true; 

			
	   sheilded_bird2 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.sdbur) ,
		         -200, height, true,global_speed);
	   sheilded_bird2.to_right = true;	
		
	}
		/**
		 * Handles every touch event. The gun button area and a pending level-up are checked for
		 * any action; firing, reloading and pausing need a press. Returns true so all events in
		 * the gesture keep arriving here.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {

			touchx = (int) evnt.getX();
			touchy = (int) evnt.getY();
			
			 
            // The gun button area is the bottom-right corner, from the fire button's height plus
            // 50 above the bottom edge, and 135 pixels wide; touching it opens the gun dialog and
            // pauses the clock.
            if (touchy >=height-(firebtn.getHeight()+50) && touchy <=height  && touchx >= width-135 && touchx<=  width)
            {
                  fireflag =  true;
                  customizeDialog.show();
                  bg_sound.stop();
                  flg_pause = true;
                  pause_start_time = System.currentTimeMillis();
            }

			// A level-up flagged by onDraw is shown on the next touch of any kind.
			if (level_completed_for_dialog)
			{

				flg_pause = true;
				
				// The shielded birds are told about the pause so their timers can account for it.
				sheilded_bird1.caluculate_pause_time();
				sheilded_bird2.caluculate_pause_time();
				sheilded_bird3.caluculate_pause_time();
				sheilded_bird4.caluculate_pause_time();
				
				// Dialog text, e.g. "Score: 1600\nBirds Killed: 8\nTime:1min : 12sec".
				nextLevelAlert.setMessage("Score: "+score_to_display+"\nBirds Killed: "+birds_killed+"\nTime:"+minutes+"min : "+seconds+"sec");
				reset_birds();
				// The sleep holds this touch callback for 2 seconds before the dialog appears.
				try {
					Thread.sleep(2000);
				} catch (Exception e) {
				}
				nextLevelAlert.show();
				level_completed_for_dialog = false;
				if (bg_sound != null && music_flag) {
					bg_sound.stop();
				}
			}

			// Firing, reloading and pausing react only to the initial press of a gesture.
			int action = evnt.getAction();
			try {
			if (action == MotionEvent.ACTION_DOWN) {
				// Fire area: x from width - 400 to width - 135 and y from height - 200 to height -
				// 20; for width 800 that is x 400 to 665.
				if (touchx > width - 400
						&& touchx < width - 135
						&& touchy > height - 200
						&& touchy < height - 20) {
					
					 // fireflag is false once the magazine is empty, so presses there do nothing
					 // until a reload.
					 if(fireflag)  {
							
						flashflag = true;
						totalbulletsfired++;
						// The bullet count drops on every registered shot, even one that hits
						// nothing.
						BulletCount -= 1;
						if (fire_sound!= null && sound_flag) {
							fire_sound.start();
						}

						// Overlap test of the crosshair box [target_x, target_x + target_range_x]
						// with a bird box 120 wide and 50 high. With the bird at 300 and a 50-wide
						// crosshair at 390, the first two cases fail (440 is not at most 420, nor
						// below 420) but the third holds (390 lies between 300 and 420), so it
						// counts as a hit.
						if (target_x >=  locblx && target_x + target_range_x <=  (locblx+ 120) ||
							target_x+ target_range_x>locblx  && target_x+target_range_x<(locblx+ 120)	|| 
								(target_x  < (locblx+ 120) && target_x > locblx) ) {
							if (target_y >= locbly && target_y + target_range_y <= (locbly + 50) ||
									target_y + target_range_y > locbly  &&  target_y + target_range_y < (locbly + 50)	||
									(target_y  < (locbly + 50) && target_y  > locbly)) {
							
								if (hitblack == false) {
								
		
									hitblack = true;
						
									
										// Scoring happens only when the bird's check flag is
										// armed; it is disarmed here and re-armed when the bird
										// passes its edge or respawns, so a bird scores at most
										// once per life.
										if (check_dead_black) {
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_black = false;
									}
									// Clearing the edge count and centre flag means a red bird
									// killed in time does not cost a life.
									counter_to_run_black = 0;
									move_black_from_center = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								}
							}
						}
						if (target_x >=  locgrx && target_x + target_range_x <=  (locgrx + 120) ||
								target_x+ target_range_x>locgrx  && target_x+target_range_x<(locgrx + 120)	|| 
									(target_x  < (locgrx + 120) && target_x > locgrx) ) {
							if (target_y >= locgry && target_y + target_range_y <= (locgry + 50) ||
									target_y + target_range_y > locgry  &&  target_y + target_range_y < (locgry + 50)	||
									(target_y  < (locgry + 50) && target_y  > locgry)) {
								
								if (hitgreen == false) {
									
			
									hitgreen = true;
							
										
								
										if (check_dead_green) {
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_green = false;
									}
									// The death animation restarts from its first image, and the
									// red state is cleared so the green bird dies with the plain
									// images.
									counter_for_dead_green = 0;
									counter_to_run_green = 0;
									move_green_from_center = false;
									red_dead_on_green = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}

								}
							}
						}
		
						if (target_x >=  locb2x && target_x + target_range_x <=  (locb2x + 120) ||
								target_x+ target_range_x>locb2x  && target_x+target_range_x<(locb2x + 120)	|| 
									(target_x  < (locb2x + 120) && target_x > locb2x) ) {
							if (target_y >= locb2y && target_y + target_range_y <= (locb2y + 50) ||
									target_y + target_range_y > locb2y  &&  target_y + target_range_y < (locb2y + 50)	||
									(target_y  < (locb2y + 50) && target_y  > locb2y)) {
								
								if (hitb2 == false) {
									
									
				
									hitb2 = true;
							
										
								
									if (check_dead_blue2) {
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_blue2 = false;
									}
									counter_for_dead_b2=0;
									counter_to_run_b2 = 0;
									move_b2_from_center = false;
									// The blue bird's direction is set to left at the hit, which
									// decides the death images used by draw_blue_bird.
									torightb2 = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								}
							}
						}
						
						if (target_x >=  locb4x && target_x + target_range_x <=  (locb4x + 120) ||
								target_x+ target_range_x>locb4x  && target_x+target_range_x<(locb4x + 120)	|| 
									(target_x  < (locb4x + 120) && target_x > locb4x) ) {
							if (target_y >= locb4y && target_y + target_range_y <= (locb4y + 50) ||
									target_y + target_range_y > locb4y  &&  target_y + target_range_y < (locb4y + 50)	||
									(target_y  < (locb4y + 50) && target_y  > locb4y)) {
								
								if (hitb4 == false) {
									
								
				
									hitb4 = true;
							
										
								
										if (check_dead_bird4) {
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_bird4 = false;
									}
									counter_for_dead_b4 =0;
									counter_to_run_b4 = 0;
									move_b4_from_center = false;
									torightb4 = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								
								}
							}
						}
						// Shielded birds use the same hit box relative to their getX and getY.
						if (target_x >=  sheilded_bird1.getX() && target_x + target_range_x <=  (sheilded_bird1.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird1.getX()  && target_x+target_range_x<(sheilded_bird1.getX() + 120)	|| 
									(target_x  < (sheilded_bird1.getX() + 120) && target_x > sheilded_bird1.getX()) ) {
							if (target_y >= sheilded_bird1.getY() && target_y + target_range_y <= (sheilded_bird1.getY() + 50) ||
									target_y + target_range_y > sheilded_bird1.getY()  &&  target_y + target_range_y < (sheilded_bird1.getY() + 50)	||
									(target_y  < (sheilded_bird1.getY() + 50) && target_y  > sheilded_bird1.getY())) {
								
								if (sheilded_bird1.hit == false) {
									
									// shielded birds need two hits
									sheilded_bird1.counter_to_die++;
				
									// The first hit only raises counter_to_die to 1; the second
									// kills the bird, scores, credits two kills for accuracy and
									// resets the counter.
									if (sheilded_bird1.counter_to_die>=2) {
									
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird1.hit = true;
										sheilded_bird1.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						if (target_x >=  sheilded_bird2.getX() && target_x + target_range_x <=  (sheilded_bird2.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird2.getX()  && target_x+target_range_x<(sheilded_bird2.getX() + 120)	|| 
									(target_x  < (sheilded_bird2.getX() + 120) && target_x > sheilded_bird2.getX()) ) {
							if (target_y >= sheilded_bird2.getY() && target_y + target_range_y <= (sheilded_bird2.getY() + 50) ||
									target_y + target_range_y > sheilded_bird2.getY()  &&  target_y + target_range_y < (sheilded_bird2.getY() + 50)	||
									(target_y  < (sheilded_bird2.getY() + 50) && target_y  > sheilded_bird2.getY())) {
								
								if (sheilded_bird2.hit == false) {
									
									sheilded_bird2.counter_to_die++;
				
									if (sheilded_bird2.counter_to_die>=2) {
									
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird2.hit = true;
										sheilded_bird2.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						if (target_x >=  sheilded_bird3.getX() && target_x + target_range_x <=  (sheilded_bird3.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird3.getX()  && target_x+target_range_x<(sheilded_bird3.getX() + 120)	|| 
									(target_x  < (sheilded_bird3.getX() + 120) && target_x > sheilded_bird3.getX()) ) {
							if (target_y >= sheilded_bird3.getY() && target_y + target_range_y <= (sheilded_bird3.getY() + 50) ||
									target_y + target_range_y > sheilded_bird3.getY()  &&  target_y + target_range_y < (sheilded_bird3.getY() + 50)	||
									(target_y  < (sheilded_bird3.getY() + 50) && target_y  > sheilded_bird3.getY())) {
								
								if (sheilded_bird3.hit == false) {
									
									sheilded_bird3.counter_to_die++;
				
									if (sheilded_bird3.counter_to_die>=2) {
									
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird3.hit = true;
										sheilded_bird3.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						// For shielded bird 4 the hit flag is tested inside the y condition
						// instead of a separate if; the effect is the same.
						if ((target_x >=  sheilded_bird4.getX() && target_x + target_range_x <=  (sheilded_bird4.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird4.getX()  && target_x+target_range_x<(sheilded_bird4.getX() + 120)	|| 
									(target_x  < (sheilded_bird4.getX() + 120) && target_x > sheilded_bird4.getX()) )) {
							if ((target_y >= sheilded_bird4.getY() && target_y + target_range_y <= (sheilded_bird4.getY() + 50) ||
									target_y + target_range_y > sheilded_bird4.getY()  &&  target_y + target_range_y < (sheilded_bird4.getY() + 50)	||
									(target_y  < (sheilded_bird4.getY() + 50) && target_y  > sheilded_bird4.getY())) && sheilded_bird4.hit == false) {
							
								
									sheilded_bird4.counter_to_die++;
				
									if (sheilded_bird4.counter_to_die>=2) {
									
										score += increment_score;
										score_to_display+=increment_score;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird4.hit = true;
										sheilded_bird4.counter_to_die = 0;
									
								
									}
								
								
							}
						}
					
						// When one shot marked two of these plain birds, one hit flag is cleared
						// again so only one plays its death animation; the points for both were
						// already added.
						if (hitblack && hitgreen) {
							hitblack = false;
						}
					else 	if (hitblack & hitb2) {
							hitblack = false;
						}
						
						if (hitgreen && hitb2) {
							hitgreen = false;
						}
						
						
					}
				}
				// Reload area: x 10 to 300 along the bottom 300 pixels, active only while the
				// magazine is empty; it refills by gun as in onCreate and restarts the reload
				// prompt.
				if (touchx > 10 && touchx < 300 && touchy > height - 300
						&& touchy < height && fireflag == false) {
						if (reload_sound!= null && sound_flag)
						reload_sound.start();
						if (gun == 0) {
							BulletCount = 3;
						} else if (gun == 1) {
							BulletCount = 5;
						} else if (gun == 2) {
							BulletCount = 7;
						} else if (gun == 3) {
							BulletCount = 10;
						}
						fireflag = true;
						reload_count = 0;
              }
				else if (touchy >=height-150 && touchy <=height  && touchx >= width/2-90 && touchx<=  width/2+90)
				{
				
					// The pause button toggles: the first press shows the pause dialog, stops the
					// music and records when the pause began; a second press clears the pause flag
					// without adding the paused time.
					if(flg_pause == false)
					{
						alert.show(); 
						bg_sound.stop();
						flg_pause = true;
						pause_start_time = System.currentTimeMillis();
					}
					else 
					{
						flg_pause  =false;
					}
				}
				
			}
			} catch (Exception e) {
			}
			
		

			// Exceptions from the touch handling are ignored, and true is returned in every case.
			return true;
		}
	}
	@Override
	protected void onResume() {
		try{
		super.onResume();
		// Accelerometer events arrive at the game rate while the activity is in front and stop in
		// onStop.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		
		}
		catch(Exception e){
			
		}
	}
	@Override
	protected void onStop() {
		try{
		sensorManager.unregisterListener(this);
		
		super.onStop();
		}
		catch(Exception e){
			
		}
	}
	/**
	 * Drops references to birds, bitmaps and bird objects once the activity is destroyed;
	 * exceptions are ignored.
	 */
	@Override
	public void onDestroy() {
		try{
		super.onDestroy();
		
		gunimage = null;
		gunimage1 = null;
	
		sheilded_bird1=null;
		flappingSB1S=null;
		flappingSB1L=null;
		sheilded_bird2=null;
		flappingSB2S=null;
		flappingSB2L=null;
		sheilded_bird3=null;
		flappingSB3S=null;
		flappingSB3L=null;
		sheilded_bird4=null;
		flappingSB4S=null;
		flappingSB4L=null;
		bg_image = null;
		bullets = null;
		usedbullets = null;
		firebtn = null;
		target = null;
		flash = null;
		reload = null;
		reload1 = null;
		lifeheart=null;
		bonus=null;
		bonus1=null;
		pause1=null;
		blackbird=null;
		flapblack=null;
		flapgreen=null;
		greenbird=null;
		blue2=null;
		flapb2=null;
		bird4=null;
		changegun=null;
		accuracy=null;
		}
		catch(Exception e){
			
		}
			
	}
	/**
	 * Drawing loop that runs on its own thread: each pass locks the surface canvas, lets
	 * CustomView.onDraw paint the frame and posts it, until thread_start is false.
	 */
	class GameThread extends Thread {
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		boolean run;

		/**
		 * Keeps the holder and the view; the holder supplies and posts each canvas.
		 */
		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}


		//This run is where we draw the c canvas
		@Override
		public void run() {

			// fps is fixed at 25 here and only displayed; skip_ticks is 1000 / 25 = 40 ms.
			fps = 25;
			int skip_ticks = 1000 / fps;
			int max_fps_skip = 5;
			long next_tick = System.currentTimeMillis();
			int loops;
			Log.d("Log","In On run");

			// The loop never sleeps, so the frame rate depends on how quickly lockCanvas and
			// onDraw return.
			while(thread_start) {
				Canvas c = null;
				loops=0;

				try {
					// If the surface is gone lockCanvas can return null; onDraw then throws and
					// the inner catch absorbs it.
					c = _surfaceHolder.lockCanvas(null);


					synchronized (_surfaceHolder) {
						// Advance the tick schedule past any elapsed ticks, at most max_fps_skip per frame
						while ((System.currentTimeMillis() > next_tick) && (loops < max_fps_skip)) {
							// next_tick moves forward in 40 ms steps, at most 5 per pass: 130 ms
							// behind moves it 4 steps and leaves it 30 ms ahead.
							next_tick += skip_ticks;
							loops++;
						}
						// Any exception while drawing is swallowed so the loop keeps running on
						// the next pass.
						try {
							_panel.onDraw(c);
						} catch (Exception e) {
							// Drawing errors are ignored so the loop keeps running
						}

					}

				} finally {
					// The canvas is posted only if one was obtained, even when drawing failed.
					if (c != null) {

						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
