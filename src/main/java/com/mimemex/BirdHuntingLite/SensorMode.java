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

public class SensorMode extends Activity implements
		SensorEventListener {

	/**
	 * Static, so the selected gun is shared by every instance and carries over between launches
	 * within the same process.
	 */
	static int gun = 0;// set default value of goun
	
	CustomView _panelView;
	public AdView _ad;

	static int score_to_display = 0;
	static int gununlock = 0;

	static int BulletCount = 0;

	static int level = 1;
	static int score = 0;

	static boolean flag_to_avoid_target_creation_at_level2,
			flag_to_avoid_target_creation_at_level3,
			flag_to_avoid_target_creation_at_level4,
			flag_to_avoid_target_creation_at_level5,
			flag_to_avoid_target_creation_at_level6,
			flag_to_avoid_target_creation_at_level7,
			flag_to_avoid_target_creation_at_level8,
			flag_to_avoid_target_creation_at_level9,
			flag_to_avoid_target_creation_at_level10;
	
	SharedPreferences myPrefs_smashmode;
	SharedPreferences.Editor levelposter;

	Typeface tp;
	
	ProgressDialog level_dialog;

	int width, height;
	int fps, highscore;
	int minutes, seconds, pause_seconds;
	long pause_start_time;
	
	boolean bonus_on = true;
	int vanish_count = 1;
	int global_speed = 5;
	
	int counter_dead_bird1 = 0; 

	
	int randX[] = new int[5];

	long starts = System.currentTimeMillis();
	
	long miliseconds =  Options.prevmilisec;
	long pause_mili_secs = 0;
	int totalbulletsfired =0;
	boolean display_new_gun_text = false;
	boolean gun11 = false;
	int gun_counter = 0;

	BushBird sheilded_bird1 = null, sheilded_bird2 = null, sheilded_bird3 = null,
			sheilded_bird4 = null;

	boolean flashflag = false, fireflag = true, sound2_flag = true;
	boolean thread_start = true;
	boolean flgbonus = false, flgbonus1 = false;


	boolean flg_pause = false;
	boolean sound2_flag1 = false, sound2_flag2 = false;

	int touchx, touchy;
	int Sx = 0, Sy = 0, Sz = 0;
	int speedoftarget = 6;

	int chk = 0;
	int birds_killed = 0, remaining_lives = 3, counter = 0;

	int reload_count = 0;
	GameThread _thread = null;



	Paint whiteP = new Paint();
	Paint bigP = new Paint();
	Paint whitePp = new Paint();
	Paint rectPaint = new Paint();

	final int increment_score=200;
	
	/* Preference values */
	boolean sound_flag = SettingsValue.sound;
	boolean music_flag = SettingsValue.music;
	boolean fps_flag = SettingsValue.fps;
	String difficulty_level = SettingsValue.level;


	int red_time_for_sheilded_birds = 10;

	
	
	CustomizeDialog customizeDialog;
	int[] birdmove=new int[5];
	int[] birdmovey=new int[10];
	SensorManager sensorManager = null;

	int target_x = 0, target_y = 0;
	boolean flgIX = true, flgDX = false, flgIY = true, flgDY = false;
	
	int target_range_x = 50, target_range_y =50;
	
	boolean start_canceling_loading = false;
	boolean level_completed_for_dialog = false;

	
	AlertDialog nextLevelAlert;

	// --- RANDOM BLACK BIRD VARIABLES
	MockingBird blackbird = null;
	int locblx = 1, locbly = 40;
	int counterofwings = 5, speedblack = 3, randint = 0, randmove = 4,
	bmove = 0, randbY = 40, countrun = 0,counter_to_run_black = 0;
	
	boolean torightblack = true, hitblack = false, zigzagblack = true,
			increaseBLY = true, runaway = true,move_black_from_center = false;

	int randbY_black = 0,counter_for_dead_black = 0;

	Boolean red_dead_on_black = false, check_dead_black = true;

	// ---------------------------------------------------------------------------//
	// RANDOM GREEN BIRD VARIABLES

	MockingBird greenbird = null;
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
	 * Field initializers run before onCreate sets width and height, so this starts at x = -1 and y
	 * = 0.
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
	 * As with blue2, width is 0 when this runs, so locb4x starts at -1.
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
			changegun, usedbullets, gunimage,gunimage1, flapgreen, target, reload, reload1,
			lifeheart, bonus, bonus1, flappingSB2L, flappingSB1S, pause1,
			flappingSB1L, flappingSB3S, flappingSB3L, flappingSB4S, flappingSB4L,
			flappingSB2S,accuracy;

	Boolean show_accuracy = false;
	
	MediaPlayer fire_sound, bg_sound, birdhit, reload_sound, bonusS;
	
	int accuracy_counter = 0;
	
	
	float bird_killed_for_accuracy =0,actual_accuracy = 0;
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Looping is turned off before stopping, so the player does not restart the track.
			bg_sound.setLooping(false);
			bg_sound.stop();
			// Clearing this flag lets the game loop end before the activity is finished.
			thread_start = false;
			Intent start1 = new Intent(SensorMode.this, Start.class);
			finish();
			startActivity(start1);
			// Ends the whole process right after Start is launched, so static fields such as level
			// and score lose their values.
			android.os.Process.killProcess(android.os.Process.myPid());
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * Everything runs inside one try, so a failure at any step skips all later setup without any
	 * message.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// A window feature must be requested before any content view is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			
			// get the screen size
			Display display = getWindowManager().getDefaultDisplay();
			// On a fresh activity width and height are still 0 at this point, so the display size
			// is used; the SettingsValue size is taken only when both are already positive.
			if (width > 0 && height > 0) {
								
				width = SettingsValue.width;
				height = SettingsValue.height;

			} else {
				width = display.getWidth();
				height = display.getHeight();

				
			}			
			
			// construct the main view

			_panelView = new CustomView(this);
			// Tracking is optional; any error from it is ignored so the game still starts.
			try {
				SettingsValue.tracker.setCustomVar(1, "Bird Hunting Pro",
					"Sensor Mode", 2);
				SettingsValue.tracker.trackPageView("/SensorMode");
			} catch (Exception e) {
			}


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

									// Choosing No in the confirm dialog brings back the pause
									// dialog instead of closing it.
									alert.show();
								}
							});

			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage("")
					.setCancelable(false)
					.setPositiveButton("Resume",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									try {

										// Adds the length of this pause to the running total, so
										// paused time is not counted in the level clock.
										pause_mili_secs += System
												.currentTimeMillis()
												- pause_start_time;
										flg_pause = false;

										// All four shielded birds are resumed; they are created in
										// onCreate, and if one is null the catch below skips the
										// rest of the resume steps.
										sheilded_bird1.on_resume();
										sheilded_bird2.on_resume();
										sheilded_bird3.on_resume();
										sheilded_bird4.on_resume();
										// A new music player is created on each resume; it starts
										// only when music is enabled.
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
									// starts has just been reset and the pause total cleared, so
									// this comes to about 0 and the next level's clock starts
									// fresh.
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

			myPrefs_smashmode = getSharedPreferences(
					"R.values.SensorModeLite",
					MODE_WORLD_WRITEABLE);

			levelposter = myPrefs_smashmode.edit();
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

			// Gives birdmove = {7, 2, 4, 6}; birdmove[4] stays 0.
			birdmove[0]=7;
			for(int i=1;i<4;i++){
				birdmove[i]=i*2;
			}
			// Spawn x positions, mostly past the right edge. With width 800 they are 600, 800, 0,
			// 900 and 1000.
			randX[0] = width - 200;
			randX[1] = width ;
			randX[2] = 0 ;
			randX[3] = width + 100 ;
			randX[4] = width + 200 ;
			
			// Ten fixed vertical offsets, in pixels, for bird paths.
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

			rectPaint.setColor(Color.BLACK);
			rectPaint.setStyle(Paint.Style.FILL);
			rectPaint.setAntiAlias(true);
			// The INNER blur softens the inside edge of the black filled rectangles.
			rectPaint.setMaskFilter(new BlurMaskFilter(15, Blur.INNER));

			whitePp.setTextSize(20f);
			whitePp.setColor(Color.WHITE);
			whitePp.setTextAlign(Align.RIGHT);
			whitePp.setFakeBoldText(true);

			// The shielded birds start off screen on both sides: birds 1 and 3 to the right moving
			// left, birds 2 and 4 to the left moving right.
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
			
			

			flappingSB2S = BitmapFactory.decodeResource(getResources(),
					R.drawable.sdbur);
			// The S bitmaps are scaled to 70x50; the L bitmaps stay at the resource's own size.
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
			// The background is stretched to exactly fill the screen.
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

			blackbird = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.blackupr)), 41, 30);

			greenbird = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.bluedownr)), 41, 30);

			bird4 = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.bluedownr)), 41, 30);

			blue2 = new MockingBird((BitmapFactory.decodeResource(
					getResources(), R.drawable.newbird)), 41, 30);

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

			// Both branches scale to 50x50, so the pause icon is the same size on every screen
			// width.
			if (width > 600) {
				pause1 = Bitmap.createScaledBitmap(pause1, 50, 50, true);

			} else {
				pause1 = Bitmap.createScaledBitmap(pause1, 50, 50, true);
			}
			// The shot sound depends on the selected gun; any value outside 0 to 3 leaves
			// fire_sound null.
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

			

			// The high score defaults to 0 when none has been saved yet.
			highscore = getSharedPreferences("R.values.myPrefs3",
					MODE_WORLD_READABLE).getInt("Score", 0);
	
			customizeDialog = new CustomizeDialog(this);
			// getString returns null when no gun is saved, and calling equalsIgnoreCase on null
			// throws; the outer catch then skips the rest of onCreate.
			String gunn = getSharedPreferences("R.values.myPrefs",
					MODE_WORLD_READABLE).getString("gun", null);
			CustomizeDialog.gun = gunn;
			// Only the strings "0" to "3" change gununlock; any other value keeps its previous
			// static value.
			if (gunn.equalsIgnoreCase("0"))
				gununlock = 0;
			else if (gunn.equalsIgnoreCase("1"))
				gununlock = 1;
			else if (gunn.equalsIgnoreCase("2"))
				gununlock = 2;
			else if (gunn.equalsIgnoreCase("3"))
				gununlock = 3;
			// Tells CustomizeDialog that this screen opened it.
			CustomizeDialog.caller = 3;

			changegun = BitmapFactory.decodeResource(getResources(),
					R.drawable.changegun);
			accuracy = BitmapFactory.decodeResource(getResources(),
					R.drawable.accuracy);
			
			
	
			Bundle extrasill = getIntent().getExtras();
			// The panel is built from the launch extras; onNewIntent calls this again with the
			// extras of a new intent.
			StartVersusPanel(extrasill);

			} catch (Exception e) {

		}
	}

	/**
	 * These dialogs are static and are assigned only after the builders in onCreate are set up;
	 * the click listeners read them when a button is pressed, so they are set by then.
	 */
	static AlertDialog alert, alert2;

	
	@Override
	public void onNewIntent(Intent intent) {
		Log.d("AFC Lite", "onNewIntent...");
		super.onNewIntent(intent);
		// setIntent makes getIntent below return the new intent instead of the one that first
		// launched the activity.
		setIntent(intent);

		Intent i = getIntent();
		
		Bundle extras1 = i.getExtras();
		
		StartVersusPanel(extras1);
	

	}

	
}
