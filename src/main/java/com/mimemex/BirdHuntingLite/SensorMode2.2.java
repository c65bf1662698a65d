package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.ui.Dashboard;

import java.util.ArrayList;

/*
 * Smash-mode game screen: sets up dialogs, bitmaps, birds, cherries, sounds
 * and saved preferences.
 */
public class SensorMode2 extends Activity {
    
	CustomView _panelView;
	
	static AlertDialog alert;
	static AlertDialog alert2;
	static AlertDialog alert3;
	static AlertDialog nextLevelAlert;
	static AlertDialog levelfailedalert;
	
	int width; 
	int height;
	int global_speed = 5;
	
	
	static int score_to_display = 0;
	static int BulletCount = 3;
	static int gun = 0;
	
	
	static long pause_mili_secs = 0;
	long pause_start_time;
	
	boolean show_instructions_dialog = false;
	boolean music_flag = SettingsValue.music; 
	
	static int gununlock=0; 
	boolean flg_pause = false;
	boolean level2_applied_flag = true, level3_applied_flag = true,level4_applied_flag = true,level5_applied_flag = true,
	level6_applied_flag = true, level7_applied_flag = true, level8_applied_flag = true,level9_applied_flag = true;
	
	int level = 1;
	
	Bitmap accuracy;
	Bitmap bg_image, bullets, usedbullets, gunimage,gunimage1,bg_bush1,gotit,gotit1,exlent,exlent1,changegun;
	Bitmap flash, reload, reload1;
	Bitmap pause1,eatt,eatt1;
	Bitmap lifeheart;
	Bitmap bonus, bonus1;
	
	String difficulty_level = SettingsValue.level;
	String difficulty = "normal";

	MediaPlayer bonusS;
	
	SharedPreferences myPrefs_smashmode;
	SharedPreferences.Editor levelposter;
	
	boolean starting_from_level_1 = true, startting_from_other_levels = false;
	int level_check = 0;

	int randX[] = new int[5];

	static ArrayList<cherry> cherries = null;
	cherry c1 = null, c2 = null, c3 = null, c4 = null, c5 = null;
	
	Paint rectPaint = new Paint();
	
	long starts =  System.currentTimeMillis();
	Paint whiteP = new Paint();
	Paint blackP = new Paint();
	BushBird bird = null;
	Bitmap flappingB4S = null, flappingB4L = null; 
	BushBird bird1 = null;
	Bitmap flappingB1S = null, flappingB1L = null; 
	BushBird bird2 = null;
	Bitmap flappingB2S = null, flappingB2L = null;
	BushBird bird3 = null;
	Bitmap flappingB3S = null, flappingB3L = null;
	BushBird bird4 = null;
	Bitmap flappingB41S = null, flappingB41L = null;
	BushBird bird5 = null;
	Bitmap flappingB5S = null, flappingB5L = null;
	BushBird bird6 = null;
	Bitmap flappingB6S = null, flappingB6L = null;
	BushBird bird7 = null;
	Bitmap flappingB7S = null, flappingB7L = null;
		
	BushBird sheilded_bird1 = null;
	Bitmap flappingSB1S = null, flappingSB1L = null;
	BushBird sheilded_bird2 = null;
	Bitmap flappingSB2S = null, flappingSB2L = null;
	BushBird sheilded_bird3 = null;
	Bitmap flappingSB3S = null, flappingSB3L = null; 
		
	BushBird double_sheilded_bird1 = null;
	Bitmap flappingDSB1S = null, flappingDSB1L = null;
	BushBird double_sheilded_bird2 = null;
	Bitmap flappingDSB2S = null, flappingDSB2L = null;
	
	BushBird eating_bird = null;
	Bitmap flappingEBS = null, flappingEBL = null;
	BushBird eating_bird2 = null;
	Bitmap flappingEB2S = null, flappingEB2L = null; 
	BushBird eating_bird3 = null;
	Bitmap flappingEB3S = null, flappingEB3L = null;
	
	MediaPlayer bg_sound, fire_sound,reload_sound,eating_sound,birdhit;
	
	int score = 0;
	CustomizeDialog customizeDialog;
	
	int highscore;
	int bonus_variable;
	
@Override
    public void onCreate(Bundle savedInstanceState) {
      
		// Any exception thrown during setup is caught at the bottom and only logged, so a failure
		// part way through leaves the screen with whatever was built before it.
		try{
		
        super.onCreate(savedInstanceState);
        
        Log.d("Log", "In create");
        
        // The window flags and the no-title feature are set before any content view is attached,
        // which is when Android accepts them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      // The saved gun choice is copied into CustomizeDialog before the dialogs are built; a
      // missing entry yields a single space here rather than null.
      SharedPreferences getpref_n = getSharedPreferences("R.values.myPrefs",
		MODE_WORLD_READABLE);
      String gun_n = getpref_n.getString("gun", " ");
		
	   CustomizeDialog.gun=gun_n;
      
      Display display = getWindowManager().getDefaultDisplay(); 
		if (width > 0 && height > 0)
		{
			 width = SettingsValue.width;
			 height = SettingsValue.height;
		}
		else
		{
			 width = display.getWidth();
			 height = display.getHeight();
		}

	
		// The panel view receives this activity, so every field it reads must be assigned by the
		// end of onCreate.
		_panelView = new CustomView(this);

		customizeDialog = new CustomizeDialog(this);
				
		// Analytics calls are wrapped on their own so that a tracker failure cannot abort the rest
		// of setup.
		try{
			SettingsValue.tracker.setCustomVar(1,"Bird Hunting Pro", "Smash Mode", 2);
			SettingsValue.tracker.trackPageView("/SensorMode2");
	       }
			catch(Exception e){
			}
       
      // The confirm-quit dialog. "Yes" stops the looping music before leaving, otherwise it would
      // keep playing after this screen closes. "No" reopens the pause dialog because the game is
      // still paused.
      AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		alt_bld2.setMessage(
				"Current Game will be Lost")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								{
									if (bg_sound != null) {
										bg_sound.setLooping(false);
										bg_sound.stop();
									}

									Intent start = new Intent(SensorMode2.this, Start.class);

									// finish() comes before startActivity so this screen is not
									// left on the back stack under the menu.
									finish();
									startActivity(start);

								}
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Action for 'NO' Button

								alert.show();
							}
						});

		/*
		 * Create PAUSE Dialog
		 */
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// The pause dialog has an empty message; its title is set after create() further down.
		alt_bld.setMessage("")
				.setCancelable(false)
				.setPositiveButton("Resume",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								try{
								// Adds the length of this pause to the running total, so elapsed
								// game time can exclude paused periods. For example, pausing at
								// 10,000 ms and resuming at 13,500 ms adds 3,500 ms.
								pause_mili_secs += (System.currentTimeMillis() - pause_start_time);

								// Bird timers are recomputed after the pause total is updated, so
								// they include the pause that just ended.
								calulate_bird_resume_time();
								
								
								flg_pause = false;

								// A new player is created on resume; the music only starts if
								// creation succeeded and music is switched on.
								bg_sound = MediaPlayer.create(getBaseContext(),R.raw.smash_sound);
								
								if ((bg_sound != null) && music_flag) {
									bg_sound.setLooping(true);
									bg_sound.start();
								}
								}
								catch(Exception e){
									
								}

							}
						})
				.setNegativeButton("Main Menu",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
								alert2.show();

							}
						});

		/*
		 * Instruction Dialog
		 */
		AlertDialog.Builder alt_bld3 = new AlertDialog.Builder(this);
		// The instruction dialog. It is shown only for levels 8 to 10, each of which sets
		// flg_pause first, so play stays frozen until "Start" is pressed.
		alt_bld3.setMessage("Stop the birds from eating cherries.Smash the bird before escaping.You will loose the game if all cherries are eaten or all lifes are gone")
				.setCancelable(false)
				.setPositiveButton("Start",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								
								try{
								
								// At level 7 or below only the music is restarted. Above level 7
								// the level clock is reset to now with no pause time, and bird
								// timers are recalculated from that new start.
								if (level<=7)
								{
									pause_mili_secs = 0;

									flg_pause = false;
									bg_sound = MediaPlayer.create(getBaseContext(),R.raw.smash_sound);
									
									if ((bg_sound != null) && music_flag) {
										bg_sound.setLooping(true);
										bg_sound.start();
									}
									
								}
								else
								{

								starts = System.currentTimeMillis();
								pause_mili_secs = 0;
								flg_pause = false;
								show_instructions_dialog = false;
								calulate_bird_resume_time();
								}
								
								}
								catch(Exception e){
									
								}
							}
						});
		
		

		/*
		 * Level Completed Dialog
		 */
		AlertDialog.Builder alt_bld4 = new AlertDialog.Builder(this);
		alt_bld4.setMessage("Level Completed Successfully")
				.setCancelable(false)
				.setPositiveButton("Next Level",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {

								// At level 8 "Next Level" does nothing here; at any other level it
								// restarts the clock and the bird timers in the same way as the
								// instruction dialog.
								if (level != 8) {
									
									starts = System.currentTimeMillis();
									pause_mili_secs = 0;
									flg_pause = false;
									show_instructions_dialog = false;
									calulate_bird_resume_time();
									
								}

							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								if (bg_sound != null) {
									bg_sound.setLooping(false);
									bg_sound.stop();
								}
								
								Intent start = new Intent(
										SensorMode2.this, Levels.class);

								finish();
								startActivity(start);

							}
						});

		/*
		 * Level Failed Dialog
		 */
		AlertDialog.Builder alt_bld5 = new AlertDialog.Builder(this);
		// The level-failed dialog has three exits: retry through the level list, submit the
		// current static score, or open the leaderboard.
		alt_bld5.setMessage("Level Failed")
		.setCancelable(false)
		.setPositiveButton("Try Again",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (bg_sound != null) {
 				bg_sound.setLooping(false);
					bg_sound.stop();
				
				}
				Intent start = new Intent(SensorMode2.this, Levels.class);


				finish();

				startActivity(start);
				
				
			}
		})
		.setNegativeButton("Submit Score",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				Intent SScoreIntent = new Intent(SensorMode2.this,SubmitScore.class);
				Bundle b = new Bundle();
				// score_to_display is static, so this sends the value last stored by any instance
				// of this screen.
				b.putInt("score", score_to_display);
				SScoreIntent.putExtras(b); 
				startActivity(SScoreIntent);
				finish();
			}
		}).setNeutralButton("High Score", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opens the leaderboard
				try {
					OpenFeintSettings settings = new OpenFeintSettings("Bird Hunting",
								"YOUR_PRODUCT_KEY", "YOUR_PRODUCT_SECRET", "YOUR_APP_ID");
					OpenFeint.initialize(SensorMode2.this, settings,
					    new OpenFeintDelegate() {
					});
					Dashboard.openLeaderboard("707876");
				} catch (Exception e) {
				}
			}
		});
			// Dialogs are stored in static fields, so the button handlers and other code reach the
			// most recently created instances.
			alert = alt_bld.create();
				alert.setTitle("Game Paused");
				alert.setIcon(R.drawable.icon);
				
				alert2 = alt_bld2.create();
				alert2.setTitle("Are You Sure?");
				alert2.setIcon(R.drawable.icon);
				
				alert3 = alt_bld3.create();
				alert3.setTitle("Level Instructions");
				alert3.setIcon(R.drawable.icon);
				
				nextLevelAlert = alt_bld4.create();
				nextLevelAlert.setTitle("Level Completed Successfully");
				nextLevelAlert.setIcon(R.drawable.icon);
				
				levelfailedalert = alt_bld5.create();
				
				// level still has its default of 1 at this point, because the intent extras are
				// read below.
				if(level != 10)
				{
					levelfailedalert.setTitle("Game Over");
				}
				else
				{
					levelfailedalert.setTitle("Congratulations!!!");
				}
				levelfailedalert.setIcon(R.drawable.icon);
				
				
				
				
				// level and score come from the launching intent under "new_level" and
				// "new_score".
				Bundle b = getIntent().getExtras(); 				
				level = b.getInt("new_level");
				score = b.getInt("new_score");
				

				// Starting at level N clears the applied flags for levels 2 through N-1, so those
				// earlier level changes are treated as already passed. Levels 8 to 10 also pause
				// play and show the instructions first.
				if (level == 10) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;
					level6_applied_flag = false;
					level7_applied_flag = false;
					level8_applied_flag = false;
					level9_applied_flag = false;
					flg_pause = true;
					alert3.show();

				} else if (level == 9) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;
					level6_applied_flag = false;
					level7_applied_flag = false;
					level8_applied_flag = false;
					flg_pause = true;
					alert3.show();

				}  else if (level == 8) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;
					level6_applied_flag = false;
					level7_applied_flag = false;
					flg_pause = true;
					alert3.show();

				}
				 else if (level == 7) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;
					level6_applied_flag = false;

				} else if (level == 6) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;

				} else if (level == 5) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;

				} else if (level == 4) {
					level2_applied_flag = false;
					level3_applied_flag = false;

				} else if (level == 3) {
					level2_applied_flag = false;

				} 
				
				
				// A level of 0 or below is raised to 1. level_check is 1 only when play begins at
				// level 1.
				if (level <= 1) {
					level = 1;
					starting_from_level_1 = true;
					startting_from_other_levels = false;
					level_check = 1;

				} else {
					startting_from_other_levels = true;
					starting_from_level_1 = false;
					level_check = 0;
				}
		        
				  // Fixed starting x positions; entry 1 follows the screen width, so on a 480 px
				  // wide screen it is 480.
				  randX[0] = 200;
				  randX[1] = width;
				  randX[2] = 0;
				  randX[3] = 700;
				  randX[4] = 500;
				                  
		        // Both text paints are white, right-aligned and bold; they differ only in size, 20
		        // and 25.
		        whiteP.setTextSize(20);
		        whiteP.setColor(Color.WHITE);
		        whiteP.setTextAlign(Paint.Align.RIGHT);
		        whiteP.setFakeBoldText(true);

		        blackP.setTextSize(25);
		        blackP.setColor(Color.WHITE);
		        blackP.setTextAlign(Paint.Align.RIGHT);
		        blackP.setFakeBoldText(true);

		        rectPaint.setColor(Color.BLACK);
		        rectPaint.setStyle(Paint.Style.FILL);
		        rectPaint.setAntiAlias(true);
				// The inner blur softens the inside edge of the black filled rectangles.
				rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
		                            
		    	// Bullet icons are scaled to 10 by 20 px. Full and empty icons share that size so
		    	// they line up in the ammo row.
		    	bullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet); 			
		    	bullets = Bitmap.createScaledBitmap(bullets, 10, 20, true); 
				
		    	usedbullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty); 			
		    	usedbullets = Bitmap.createScaledBitmap(usedbullets, 10, 20, true); 
				
				bg_image = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bush);
				// The background fills the whole screen, and the bush overlay covers the top half
				// of its height.
				bg_image = Bitmap.createScaledBitmap(bg_image, width,height, true);
				
				changegun = BitmapFactory.decodeResource(getResources(), R.drawable.changegun);
				
				bg_bush1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bush1);
				bg_bush1 = Bitmap.createScaledBitmap(bg_bush1, width,height/2, true);
				
				eatt = BitmapFactory.decodeResource(getResources(), R.drawable.eatt);
				
				eatt1 = BitmapFactory.decodeResource(getResources(), R.drawable.eaat);
				
				gunimage = BitmapFactory.decodeResource(getResources(), R.drawable.gununlock1); 		
				gunimage1 = BitmapFactory.decodeResource(getResources(), R.drawable.gununlock);
								
				gotit = BitmapFactory.decodeResource(getResources(), R.drawable.gotit);  		
				
				gotit1 = BitmapFactory.decodeResource(getResources(), R.drawable.gotit1); 		
				
				exlent = BitmapFactory.decodeResource(getResources(), R.drawable.max);
								
				exlent1 = BitmapFactory.decodeResource(getResources(), R.drawable.max1); 		
				
				pause1 = BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
				
				accuracy = BitmapFactory.decodeResource(getResources(), R.drawable.accuracy);
				
				lifeheart = BitmapFactory.decodeResource(getResources(), R.drawable.life); 		
				lifeheart = Bitmap.createScaledBitmap(lifeheart, 50,50, true);
				
				bonusS = MediaPlayer.create(getBaseContext(),R.raw.bonus);
				bonus = BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
				bonus1 = BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
			                                            
				// Each bird is paired with two flap frames. The S frame is scaled to 70 by 50 px,
				// while the L frame keeps its native size.
				bird = new BushBird(
						BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),100, height-50,
						true, global_speed);
				bird.to_right = true;
				flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70,50, true);
				flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				  bird1 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.newbird1),
						                width-200, 300,
						                false, global_speed);
				bird1.to_right = false;
				flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
				flappingB1S = Bitmap.createScaledBitmap(flappingB1S, 70,50, true);
				flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
				
				bird2 = new BushBird(
						BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),100, height-150,
						true, global_speed);
				bird2.to_right = false;
				flappingB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,50, true);
				flappingB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				// Several birds start below the bottom edge or beyond the sides, for example at
				// height+200 or width+200, so they enter from off screen.
				bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),
						100, height+100,
						true, global_speed);
				bird3.to_right = true;
				flappingB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,50, true);
				flappingB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				bird4 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.blackdownl),
						100, height+200,     
						false, global_speed);
				bird4.to_right = false;
				flappingB41S = BitmapFactory.decodeResource(getResources(), R.drawable.blackdownl);
				flappingB41S = Bitmap.createScaledBitmap(flappingB41S, 70,50, true);
				flappingB41L = BitmapFactory.decodeResource(getResources(), R.drawable.blackupl);
				
				bird5 = new BushBird(
						BitmapFactory.decodeResource(getResources(),R.drawable.blackdownl),100, height+130,
						true, global_speed);
				bird5.to_right = true;
				flappingB5S = BitmapFactory.decodeResource(getResources(), R.drawable.blackdownl);
				flappingB5S = Bitmap.createScaledBitmap(flappingB5S, 70,50, true);
				flappingB5L = BitmapFactory.decodeResource(getResources(), R.drawable.blackupl);
				
				bird6 = new BushBird(
						BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr), width-60,height, 
								true,global_speed);
				bird6.to_right = true;
				flappingB6S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr); 
				flappingB6S = Bitmap.createScaledBitmap(flappingB6S, 70,50, true);
				flappingB6L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				bird7 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.newbird1),
						width,height,
						false, global_speed);
				bird7.to_right = false;
				flappingB7S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
				flappingB7S = Bitmap.createScaledBitmap(flappingB7S, 70,50, true);
				flappingB7L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
				
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.lwrapbdl),
						width+200, height,
						false, global_speed);
				sheilded_bird1.to_right = false;
				flappingSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl);
				flappingSB1S = Bitmap.createScaledBitmap(flappingSB1S, 70,50, true);
				flappingSB1L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl);
				
				sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.sdbur),
						-200, height,true, global_speed);
				sheilded_bird2.to_right = true;
				flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
				flappingSB2S = Bitmap.createScaledBitmap(flappingSB2S, 70,50, true);
				flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
				
				sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.sdbur),
						0, height,
						true, global_speed);
				sheilded_bird3.to_right = true;
				flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
				flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70,50, true);
				flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
				
				double_sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.dsdbld),
						width+100, height,
						 true, global_speed);
				double_sheilded_bird1.to_right = false;
				flappingDSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.dsdbld);
				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S, 70,50, true);
				flappingDSB1L = BitmapFactory.decodeResource(getResources(), R.drawable.dsdbld);
				
				double_sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.dsdrd),
						-100, height,
						 true, global_speed);
				double_sheilded_bird1.to_right = true;
				
				flappingDSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.dsdrd);
				flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S, 70,50, true);
				flappingDSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dsdrd);
				
				// The eating birds start at y = 450 and move at fixed speeds of 4 and 6 instead of
				// global_speed, so their pace stays the same at every level.
				eating_bird = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr), 100,
						450,
						true, 4);
				eating_bird.to_right = true;
				flappingEBS = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingEBS = Bitmap.createScaledBitmap(flappingEBS, 70,50, true);
				flappingEBL = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				
				eating_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),
						width/2, 450,
						 true, 4);
				eating_bird2.to_right = true;
				flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingEB2S = Bitmap.createScaledBitmap(flappingEB2S, 70,50, true);
				flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				
				eating_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.newbird),
						200, 450,
						 true, 6);
				eating_bird3.to_right = false;
				flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
				flappingEB3S = Bitmap.createScaledBitmap(flappingEB3S, 70,50, true);
				flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
				
				
				flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
				
				reload = BitmapFactory.decodeResource(getResources(), R.drawable.reload1);
				reload1 = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
				reload_sound = MediaPlayer.create(getBaseContext(),R.raw.reload); 
				birdhit = MediaPlayer.create(getBaseContext(),R.raw.birdhit); 
				
				
				// Mode 2 is the world-writable preference mode. levelposter is the editor used
				// later to save smash-mode progress.
				myPrefs_smashmode = getSharedPreferences("R.values.SmashMode",
						2);
				levelposter = myPrefs_smashmode.edit();
				
				// Easy and normal both set bonus_variable to 5000 and hard sets it to 4000. Any
				// other difficulty string leaves it at 0.
				if(difficulty_level.equals("easy"))
				{
					difficulty = "easy";	
					bonus_variable = 5000;
				}
				else if (difficulty_level.equals("normal"))
				{
					difficulty = "normal";
					bonus_variable = 5000;
				}
				else if (difficulty_level.equals("hard"))
				{
					difficulty = "hard";
					bonus_variable = 4000;
				}
				
				bg_sound = MediaPlayer.create(getBaseContext(),R.raw.smash_sound);
				
				bg_sound.setLooping(true);
		                 
		          
				if (bg_sound != null && music_flag) {
					bg_sound.start();
				} 
				
				// Each gun sets its own shot sound and magazine size: 3, 5, 7 or 10 bullets. The
				// gun field is static, so the value from an earlier run carries over.
				if (gun==0)
				{
					fire_sound = MediaPlayer.create(getBaseContext(),R.raw.shot);
					BulletCount = 3;
				}
				else if (gun==1)
				{
					fire_sound = MediaPlayer.create(getBaseContext(),R.raw.shot_2);
					BulletCount = 5;
				}
				else if (gun==2)
				{
					 fire_sound = MediaPlayer.create(getBaseContext(),R.raw.shot_3);
					 BulletCount = 7;
				}
				else if (gun==3)
				{
					BulletCount = 10;
					
					fire_sound = MediaPlayer.create(getBaseContext(),R.raw.shot_4);
				}
				
				eating_sound = MediaPlayer.create(getBaseContext(),R.raw.eating);
				
				SharedPreferences getpref = getSharedPreferences("R.values.highscore_smash",
						MODE_WORLD_READABLE);
				
				// Reads the stored smash-mode high score, which is 0 if none has been saved.
				highscore = getpref.getInt("highscore",0);
				
				// The cherry list is static and is rebuilt on every launch, which drops the
				// cherries from any earlier game. All five fixed positions are added in order.
				cherries = new ArrayList<cherry>();
				
				c1 = new cherry(719,108);
				c2 = new cherry(592,91);
        		c3 = new cherry(353,70);
        		c4 = new cherry(247,40);
        		c5 = new cherry(180,45);
				
				cherries.add(c1);
				cherries.add(c2);
				cherries.add(c3);
				cherries.add(c4);
				cherries.add(c5);
				
				
				SharedPreferences getprefff = getSharedPreferences("R.values.myPrefs",
						MODE_WORLD_READABLE);
				String gunn = getprefff.getString(
						"gun", null);
				
				CustomizeDialog.gun=gunn;
				
				// Maps the stored gun string "0" to "3" onto gununlock; any other value leaves its
				// previous static value unchanged.
				if (gunn.equalsIgnoreCase("0"))
				{
					gununlock=0;
				}
				else if (gunn.equalsIgnoreCase("1"))
				{
					gununlock=1;
				}
				else if (gunn.equalsIgnoreCase("2"))
				{
					gununlock=2;
				}
				else if (gunn.equalsIgnoreCase("3"))
				{
					gununlock=3;
				}
					
				Bundle levelBundle = getIntent().getExtras();
				// The intent extras are passed on to StartVersusPanel after every field above has
				// been set.
				StartVersusPanel(levelBundle);
				
				// tells the customize dialog which game mode opened it
				CustomizeDialog.caller = 4;
				
				Log.d("Create", "End Create");
				
	}		
		catch (Exception e) {
			
			Log.d("Exception", " "+e);
		}
		
			
    }


 
}
