/*
 * Runs one touch-mode bird hunting session. onCreate loads bitmaps, sounds, dialogs and
 * preferences. StartVersusPanel puts a SurfaceView and an ad view on screen, and the surface
 * callbacks start and stop a GameThread that calls CustomView.onDraw in a loop. Each frame raises
 * the level by score, draws the HUD, and moves and draws the birds picked for the current level.
 * The touch handler on the UI thread moves the aim point, fires, reloads, pauses and scores hits,
 * and both threads use the same fields (positions, flags, counters, static score and level) with
 * no shared lock. The session ends in gameover, which stores the high score and opens the score
 * screen.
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
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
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
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.admob.android.ads.AdManager;
import java.util.Random;
import android.view.MotionEvent;

/**
 * Activity holding every piece of game state as a field. The nested view, the render thread, the
 * touch handler and the draw helpers all read and change these same fields, so changing a field's
 * meaning affects every one of them.
 */
public class MainIntent2 extends Activity {
	/**
	 * The four two-hit birds. draw_sb1 to draw_sb4 replace each one with a new BushBird after it
	 * dies or its vanish count runs out, so a reference to one of them taken earlier no longer
	 * points at the bird on screen.
	 */
	BushBird sheilded_bird1 = null;
	BushBird sheilded_bird2 = null;
	BushBird sheilded_bird3 = null;
	BushBird sheilded_bird4 = null;
	/**
	 * Screen size. It drives every layout number below: spawn points, the scaled background, hit
	 * zones, HUD text positions and the bullet row.
	 */
	int width,height;
	Paint whitePp = new Paint();
	/**
	 * Read once when the activity object is built. onCreate compares it with easy, normal and hard
	 * to set the speeds of the four flying birds.
	 */
	String difficulty_level = SettingsValue.level;
	AlertDialog nextLevelAlert;
	/**
	 * Static, so the pause dialog (alert) and the leave-game confirmation (alert2) are shared by
	 * every instance. Each onCreate builds new ones, and the dialog listeners reach them through
	 * these fields when clicked.
	 */
	static AlertDialog alert,alert2;
	public AdView _ad;
	ProgressDialog level_dialog;
	
	/**
	 * Speed passed to every new BushBird. Level changes raise it, but only shielded birds created
	 * after the change get the new value.
	 */
	int global_speed = 5 ;
	Bitmap target,flash,bullets,firebtn,reload,pause1,reload1;
	Bitmap bg_image,usedbullets;
	/**
	 * Current frame bitmaps for the shielded birds. The draw_sb methods reassign them on every
	 * frame before handing them to the bird.
	 */
	Bitmap flappingSB1L, flappingSB1S,flappingSB2S=null,flappingSB2L=null;
	Bitmap flappingSB3S = null, flappingSB3L = null;
	Bitmap flappingSB4S = null, flappingSB4L = null;
	/**
	 * Life-row heart and the two frames of the extra-life notice. onCreate scales them to 50x50,
	 * 50x50 and 72x72.
	 */
	Bitmap lifeheart,bonus,bonus1;
	CustomView _panelView;
	SharedPreferences.Editor levelposter;
	/**
	 * Preferences holding the highest level reached under the key Level and the finishing time of
	 * each level under level1 to level10.
	 */
	SharedPreferences myPrefs_touchmode;

	Bitmap flapb2,flapb4,flapgreen,flapblack;
	Bitmap changegun;
	Bitmap accuracy;
	MediaPlayer bg_sound,fire_sound,birdhit,reload_sound,bonusS;

	/**
	 * Gates the extra-life check and the notice in bonus_given. The hearts are drawn whether or
	 * not it is set.
	 */
	boolean bonus_on = true;
	/**
	 * Each flag lets its level transition in onDraw run once; the transition clears it. They start
	 * false and are static, so their values are kept across instances while the process lives.
	 */
	static boolean flag_to_avoid_target_creation_at_level2 = false;
    static boolean flag_to_avoid_target_creation_at_level3= false;
    static boolean flag_to_avoid_target_creation_at_level4 = false;
    static boolean flag_to_avoid_target_creation_at_level5 = false;
    static boolean flag_to_avoid_target_creation_at_level6 = false;
    static boolean flag_to_avoid_target_creation_at_level7 = false;
    static boolean flag_to_avoid_target_creation_at_level8 = false;   
    static boolean flag_to_avoid_target_creation_at_level9 = false;
    static boolean flag_to_avoid_target_creation_at_level10 = false;

    /**
     * Frames the accuracy panel has been on screen. draw_all_textntime hides the panel and zeroes
     * this after 30.
     */
    int accuracy_counter = 0;
	
	/**
	 * Points for each kill, shielded or not. Ten kills give 1500, the level 2 threshold.
	 */
	final int increment_score = 150;
	/**
	 * Once a shielded bird's getSec() goes above this value, its draw method calls StartVanishing
	 * and uses red frames.
	 */
	int red_time_for_sheilded_birds = 10;
	/**
	 * One death-pose counter shared by all four shielded birds. If two of them are dead at once,
	 * both advance it, so each shows fewer dead frames.
	 */
	int counter_dead_bird1 = 0;
	/**
	 * A shielded bird costs a life and is replaced once its counter_to_vanish goes above this
	 * value.
	 */
	int vanish_count=1;
	/**
	 * Respawn x positions for new shielded birds. rand.nextInt(4) reads only indices 0 to 3.
	 */
	int[] randX = new int[5];
	int minutes;
	/**
	 * Static score read by the HUD, the extra life, the gun unlocks, the accuracy panel and
	 * gameover. It is kept while the process lives, and this class only adds to it.
	 */
	static int score_to_display = 0;
	int seconds;
	Typeface tp;
	/**
	 * Start of the level clock. draw_all_textntime subtracts it and the total paused time from the
	 * current time. The Next Level button resets it.
	 */
	long starts = System.currentTimeMillis(); 
	long miliseconds = Options.prevmilisec;
	/**
	 * Total paused time this level. Resume adds each pause span to it so the clock skips paused
	 * time.
	 */
	long pause_mili_secs = 0;
	int pause_seconds;
	long pause_start_time;
	int highscore;
	boolean display_new_gun_text = false;
	boolean gun11 =false;
	int gun_counter=0;
	/**
	 * Selected gun, 0 to 3. It fixes the magazine size (3, 5, 7, 10), the shot sound and the width
	 * of the bullet row.
	 */
	static int gun=0;
	static int gununlock=0; 
	/**
	 * Rounds left. A counted shot lowers it. At zero onDraw clears fireflag, and the reload zone
	 * fills it again.
	 */
	static int BulletCount =0;
	/**
	 * Static current level. onDraw raises it by score and chooses which birds to draw from it.
	 */
	static int level=1;
	int fps;
	Bitmap gunimage = null,gunimage1=null;
	static int score=0;
	int touchx,touchy;
	/**
	 * Opened by a tap in the bottom-right corner, which also stops the music and pauses the game.
	 */
	CustomizeDialog customizeDialog;
	boolean sound_flag=SettingsValue.sound;
	boolean music_flag=SettingsValue.music;
	boolean fps_flag=SettingsValue.fps;
	
	/**
	 * Set by a counted shot. onDraw draws the flash image on the next frame only, then clears it.
	 */
	boolean flashflag=false;
	/**
	 * Touch-up hit tests and shots run only while this is true. An empty magazine clears it, and a
	 * reload or the Next Level button sets it.
	 */
	boolean fireflag=true;
	/**
	 * Each of these three flags lets onDraw load its gun's shot sound once. Only the gun 1 flag
	 * starts out true.
	 */
	boolean sound2_flag=true;
	/**
	 * Loop condition of GameThread. Clearing it lets the loop exit after the frame in progress.
	 */
	boolean thread_start=true;
	
	/**
	 * flgbonus keeps the extra-life notice blinking. flgbonus1 swaps its two images on alternate
	 * frames.
	 */
	boolean flgbonus=false;
	boolean flgbonus1=false;
	/**
	 * While true, onDraw draws only the background, the gun button and the HUD bars. Birds, the
	 * clock, the HUD text and the level checks all stop.
	 */
	boolean flg_pause =false;
	boolean sound2_flag1= false;
	boolean sound2_flag2=false;
	
	/**
	 * chk is the score up to which extra lives have been handed out. remaining_lives starts at 3,
	 * and the game ends at 0.
	 */
	int Sx = 0 , Sy = 0 , Sz = 0 , speedoftarget = 6,totalbulletsfired=0,chk = 0,birds_killed=0,remaining_lives = 3;
	int counter=0;	
	/**
	 * Frame counter for the blinking reload prompt shown while the magazine is empty.
	 */
	int reload_count=0;
	GameThread _thread = null;
	Paint whiteP = new Paint();
	Paint bigP = new Paint();
	
	Paint rectPaint = new Paint(); // panel rectangle paint

	/**
	 * Vertical step per frame for the flying birds. onCreate fills 7, 2, 4, 6, and each bird picks
	 * one with nextInt(4) on every frame.
	 */
	int[] birdmove = new int[5];
	/**
	 * Respawn heights for the flying birds. nextInt(9) reads indices 0 to 8, so the last entry is
	 * not picked by the code shown.
	 */
	int[] birdmovey = new int[10];
	
	
	/**
	 * Aim point. Every touch event, including moves, sets it to the finger position. The flying
	 * birds' dodge checks and the hit tests both compare against it, and onDraw draws the target
	 * image there.
	 */
	int target_x = 0;
	int target_y = 0;
	int target_range_x = 20;
	int target_range_y = 20;
	boolean start_canceling_loading=false;
	boolean level_completed_for_dialog=false;

	/**
	 * Black bird state: position, direction, wing frame counter, edge-crossing count, near-aim
	 * count and fall counter. The green, blue and fourth birds keep the same set of fields under
	 * their own suffixes.
	 */
	MockingBird blackbird=null;
	int locblx=1,locbly=40;
	int counterofwings=5,speedblack=3,randint=0,randmove=4;
	int bmove = 0;
	int randbY=40,countrun=0,counter_to_run_black=0;
	boolean torightblack=true,hitblack=false,zigzagblack=true,increaseBLY=true,runaway=true,move_black_from_center=false;
	int randbY_black=0,counter_for_dead_black=0;
	/**
	 * Set when the bird turns red after enough edge crossings. It selects the red fall frames and
	 * is cleared when a red fall ends or the bird escapes.
	 */
	Boolean red_dead_on_black=false;
	/**
	 * Allows one score per life of this bird. A scoring hit clears it, and the bird reaching the
	 * edge area or respawning sets it again.
	 */
	Boolean check_dead_black=true;


	MockingBird greenbird=null;
	int locgrx=1,locgry=50;
	int counter_to_run_green=0,randmove_green=4,randint_green=0,counterofwings_green=5,randbY_green=40,countrun_green=0;
	int speedgreen=4,counter_for_dead_green=0;
	boolean torightgreen=true,move_green_from_center=false ,hitgreen=false,runaway_green=true,zigzaggreen=true,increaseGRY=true;
	boolean red_dead_on_green=false;
	Boolean check_dead_green=true;
	

	MockingBird blue2 = null;
	/**
	 * Field initialisers run before onCreate sets width and height, so these start at -1 and 0.
	 * reset_birds and a level restart move the bird later.
	 */
	int locb2x=width-1,locb2y=height/2;
	int randintb2=0,counterofwingsb2=0,speedbb2=4,randmove2=4,counter_for_dead_b2=0,randbY_b2=40,counter_to_run_b2=0,countrun_b2=0;
	boolean torightb2=false,increaseB2Y=true,zigzagb2=true,hitb2=false,move_b2_from_center=false,runaway_b2=false,red_dead_on_b2 = false;
	Boolean check_dead_blue2=true;
		

	MockingBird bird4=null;
	int locb4x=width-1,locb4y=60,counter_to_run_b4=0,randmove_b4=0,countrun_b4=0,counterofwings_b4=0;
	int speedb4=5,counter_for_dead_b4 = 0,randbY_b4 =0 ;
	boolean torightb4=false,move_b4_from_center=false,red_dead_on_b4=false,hitb4=false,increaseB4Y=true,zigzagb4=true,runaway_b4=false;
	Boolean check_dead_bird4=true;
	
	Boolean show_accuracy=false;
	
	/**
	 * Kill weight for the accuracy figure: 1 per flying bird, 2 per shielded bird.
	 */
	float bird_killed_for_accuracy=0;
	float actual_accuracy=0;

	/**
	 * Back key leaves the game at once. It stops the music, ends the render loop, finishes, starts
	 * Start and then kills the process, which also drops every static value in this class. Other
	 * keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			bg_sound.setLooping(false);
    		bg_sound.stop();
			thread_start=false;
			Intent Start2 = new Intent(MainIntent2.this,Start.class);
    		MainIntent2.this.finish();
    		startActivity(Start2); 
			android.os.Process.killProcess(android.os.Process.myPid());
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	/**
	 * Builds everything the frame loop and the touch handler need, then calls StartVersusPanel. An
	 * exception anywhere in the first try block is swallowed, and the steps after the failing line
	 * are skipped.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
		try{	
			super.onCreate(savedInstanceState); 
			
			// The window flags and the no-title request have to come before content is set;
			// StartVersusPanel sets the content at the end of onCreate.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			Display d = getWindowManager().getDefaultDisplay();  
			// On a new instance width and height are still zero here, so the display size is used.
			if(width > 0 && height > 0){
				width = SettingsValue.width;
				height = SettingsValue.height;
			}else{
				width = d.getWidth();
				height = d.getHeight();	
			}			
			
			// The panel is created now but added to a layout only in StartVersusPanel. Its
			// surfaceCreated callback starts the game thread.
			_panelView = new CustomView(this);
			
			// Tracker calls on SettingsValue.tracker. Any exception is ignored so setup continues.
			try {
	    		SettingsValue.tracker.setCustomVar(1,"Bird Hunting Pro","Touch Mode" ,2);
	    		SettingsValue.tracker.trackPageView("/MainIntent2");
	    	} catch (Exception e) {

	    	}
			 
			 // Confirmation dialog. Yes stops the music and returns to Start; No shows the pause
			 // dialog again.
			 AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		        alt_bld2.setMessage("Current Game will be Lost")
		        	   .setCancelable(false)
		        	   .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		        	   {
		                public void onClick(DialogInterface dialog, int id) 
		                {
		                	bg_sound.setLooping(false);
                    		if(bg_sound!=null)
                    			bg_sound.stop();
		                	
		                	Intent Start2 = new Intent(MainIntent2.this,Start.class);
            	    		MainIntent2.this.finish();
            	    		startActivity(Start2); 
		                }
		            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     alert.show();
		                }
		            });
		        
		        
		        // Pause dialog. Resume credits the paused span, resumes the shielded birds' timers
		        // and restarts the music; Main Menu opens the confirmation.
		        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		        alt_bld.setMessage("")
		        	   .setCancelable(false)
		        	   .setPositiveButton("Resume", new DialogInterface.OnClickListener() 
		        	   {
		                public void onClick(DialogInterface dialog, int id) 
		                {
		                	try{
		                    // Example: paused at 10,000 ms and resumed at 14,000 ms adds 4,000 ms,
		                    // so the clock goes on from where it stopped.
		                    pause_mili_secs += System.currentTimeMillis()-pause_start_time;
		                    flg_pause = false;           
		                    sheilded_bird1.on_resume();
		                    sheilded_bird2.on_resume();
		                    sheilded_bird3.on_resume();
		                    sheilded_bird4.on_resume();
		                    // A new player is created because pausing calls stop(), and a stopped
		                    // MediaPlayer cannot be started again without being prepared.
		                    bg_sound = MediaPlayer.create(getBaseContext(), R.raw.music);
							bg_sound.setLooping(true);
							if(bg_sound!=null && music_flag ){
								bg_sound.start();		
							}
		                	}catch (Exception e) {
		                	}
		                }
		            }).setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     alert2.show();
		                }
		            });
		        
		        
		        // Level-complete dialog. Next Level restarts the level clock at zero and turns
		        // firing back on; No opens the confirmation.
		        AlertDialog.Builder alt_bld4 = new AlertDialog.Builder(this);
		        alt_bld4.setMessage("Level Completed Successfully")
		        	   .setCancelable(false)
		        	   .setPositiveButton("Next Level", new DialogInterface.OnClickListener() 
		        	   {
		                public void onClick(DialogInterface dialog, int id) 
		                {
		                	
		                	flg_pause = false; 
		                    starts = System.currentTimeMillis();
		                    pause_mili_secs = 0;
		                    miliseconds = 0;
		                    fireflag = true;

		                } 
		            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     alert2.show();
		                }
		            });
		
		        // The dialogs are created from their builders here, after all listeners exist. The
		        // listeners only look up alert and alert2 when clicked, so the order of creation
		        // does not matter to them.
		        alert = alt_bld.create(); 
				alert.setTitle("Game Paused");
				alert.setIcon(R.drawable.icon);
				alert2 = alt_bld2.create(); 
				alert2.setTitle("Are You Sure?");
				alert2.setIcon(R.drawable.icon);
				nextLevelAlert = alt_bld4.create();
				nextLevelAlert.setTitle("Level Completed Successfully");
				nextLevelAlert.setIcon(R.drawable.icon);
				 
		 
	        // The editor is kept and reused, and onDraw and gameover commit level data through it.
	        myPrefs_touchmode = getSharedPreferences("R.values.TouchProPref", MODE_PRIVATE); //For touch mode shared preferance initilization
	        levelposter = myPrefs_touchmode.edit();
	        
			tp = Typeface.createFromAsset(getAssets(),"fonts/ARISSS_.TTF");
	        
		         
			// Starting magazine size for the selected gun. The reload code in the touch handler
			// uses the same mapping.
			if (gun==0)
		       BulletCount =3;
		    else if (gun==1)
		           BulletCount =5;
		    else if (gun==2)
		           BulletCount =7;
		    else if (gun==3)
		           BulletCount =10;
			
			// Vertical step sizes. Index 4 keeps its default of 0, but the random index never
			// reaches it.
			birdmove[0] = 7;
			for(int i = 1 ; i < 4 ; i++){
				birdmove[i] = 2 * i;
			}
			
			// Spawn x positions for shielded birds. With width 800 they are 600, 800, 0, 900 and
			// 1000.
			randX[0] = width - 200;
			randX[1] = width;
			randX[2] = 0;
			randX[3] = width + 100;
			randX[4] = width + 200;
			
			// Heights a flying bird can come back at after its fall.
			birdmovey[0] = 40;
			birdmovey[1] = 80;
			birdmovey[2] = 120;
			birdmovey[3] = 80;	
			birdmovey[4] = 20;
			birdmovey[5] = 70;								
			birdmovey[6] = 60;
			birdmovey[7] = 45;
			birdmovey[8] = 50;
			birdmovey[9] = 30;
						
			// HUD paints. whiteP prints the FPS value, bigP prints the accuracy percent and
			// whitePp prints the top bar text, all right-aligned at the x given.
			whiteP.setTextSize(25);
			whiteP.setColor(Color.WHITE);	
			whiteP.setTextAlign(Align.RIGHT );
			whiteP.setTypeface(tp);
			
			bigP.setTextSize(30);
			bigP.setColor(Color.WHITE);	
			bigP.setTextAlign(Align.RIGHT);
			bigP.setTypeface(tp);
			
			// Black fill with an inner blur, used for the two HUD bars at the top of the screen.
			rectPaint.setColor(Color.BLACK); //Panel rectangle
			rectPaint.setStyle(Paint.Style.FILL);
			rectPaint.setAntiAlias(true);
			rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
			
			whitePp.setTextSize(20);
			whitePp.setColor(Color.WHITE);	
			whitePp.setTextAlign(Align.RIGHT);
			whitePp.setFakeBoldText(true);
			
			// Start positions are off screen and staggered. Birds 1 and 3 start at width+200 and
			// width+300 heading left; birds 2 and 4 start at -200 and -300 heading right, so they
			// enter at different times.
			sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl),width+200,height,false,global_speed);
			sheilded_bird1.to_right = false;
			sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl),-300,height/2,true,global_speed);
			sheilded_bird4.to_right = true;
			
			sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),-200,height,true,global_speed);
			sheilded_bird2.to_right = true;
			flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			// The small versions are scaled to 70x50, the same size the small red frames use
			// later.
			flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S,70,50,true);

			flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			
			sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),width+300,height/2,false,global_speed);
			sheilded_bird3.to_right = false;
			flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			flappingSB3S=Bitmap.createScaledBitmap(flappingSB3S,70,50,true);
			flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);						
			
			bg_image = BitmapFactory.decodeResource(getResources(), R.drawable.touchbg);
			// The background is stretched to the full screen so it covers the previous frame on
			// each draw.
			bg_image=Bitmap.createScaledBitmap(bg_image,width,height,true);
			
			bullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet);
			// Bullet icons are 10 px wide, and draw_bullets spaces the slots 10 px apart, so they
			// sit side by side.
			bullets=Bitmap.createScaledBitmap(bullets,10,20,true);
			
			gunimage = BitmapFactory.decodeResource(getResources(), R.drawable.gununlock1);
	       
	        gunimage1= BitmapFactory.decodeResource(getResources(), R.drawable.gununlock);
	        
			usedbullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty);
			usedbullets=Bitmap.createScaledBitmap(usedbullets,10,20,true);
			
			firebtn = BitmapFactory.decodeResource(getResources(), R.drawable.btn_fire);
			
			reload = BitmapFactory.decodeResource(getResources(), R.drawable.reload1);
			
			reload1 = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
			
			target = BitmapFactory.decodeResource(getResources(), R.drawable.target);
			
			flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
			
			// The four flying birds share one class, and each draw method swaps their bitmap on
			// every frame.
			blackbird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.blackupr),41,30);  
			greenbird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr),41,30);
			bird4 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr),41,30);
			blue2 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird),41,30);
			reload_sound = MediaPlayer.create(getBaseContext(), R.raw.reload);
			
			// Looping background music. surfaceCreated starts it, and pausing or leaving stops it.
			bg_sound = MediaPlayer.create(getBaseContext(), R.raw.music);
			bg_sound.setLooping(true);
			
			birdhit = MediaPlayer.create(getBaseContext(), R.raw.birdhit);
			
			lifeheart = BitmapFactory.decodeResource(getResources(), R.drawable.life);
			// Hearts are 50x50 and bonus_given draws them 40 px apart, so neighbouring hearts
			// overlap by 10 px.
			lifeheart=Bitmap.createScaledBitmap(lifeheart,50,50,true);
			
			bonusS = MediaPlayer.create(getBaseContext(), R.raw.bonus);
			bonus = BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
			bonus1 = BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
	        
			bonus=Bitmap.createScaledBitmap(bonus,50,50,true);
			bonus1=Bitmap.createScaledBitmap(bonus1,72,72,true);


			
			pause1 = BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
			if(width>600)
				pause1=Bitmap.createScaledBitmap(pause1,50,50,true);
			
			else
				pause1=Bitmap.createScaledBitmap(pause1,50,50,true);
				
			
			// The shot sound matches the gun selected when the activity is created. onDraw may
			// swap it later through the sound2 flags.
			if(gun == 0){
				fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot);
	        } else if(gun == 1){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_2);
	        } else if(gun == 2){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_3);
	        } else if(gun == 3){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_4);	
				
	        }	
			// Sets all four flying birds to one speed: easy 2, normal 3, hard 5. Any other value
			// keeps the field defaults: black 3, green 4, blue 4, fourth 5.
			if (difficulty_level.equals("easy")) {
				speedblack = 2;
				speedgreen = 2;
				speedbb2 = 2;
				speedb4 = 2;
			} else if (difficulty_level.equals("normal")) {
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
			SharedPreferences myPrefs_highscore = getSharedPreferences("R.values.highscore_Tlite",MODE_PRIVATE);//Reads Shared Preferences
			// Best score so far, shown on the HUD. gameover reads the stored value again before
			// comparing.
			highscore = myPrefs_highscore.getInt("highscore", 0);//Gets the best score or 0


			customizeDialog = new CustomizeDialog(MainIntent2.this);
	        
	        SharedPreferences myPrefs = getSharedPreferences("R.values.myPrefs", MODE_PRIVATE);
	        // getString returns null when no gun has been stored. The equalsIgnoreCase call then
	        // throws, and the outer catch ends setup at this point.
	        String gunn = myPrefs.getString("gun", null);
	        CustomizeDialog.gun=gunn;
	        if(gunn.equalsIgnoreCase("0")){
	        	gununlock=0;
	        }else if(gunn.equalsIgnoreCase("1")){
	        	gununlock=1;

	        }else if(gunn.equalsIgnoreCase("2")){
	        	gununlock=2;

	        }else if(gunn.equalsIgnoreCase("3")){
	        	gununlock=3;

	        } 
	        
	        // Set to 2, the same value gameover passes to the score screen as caller.
	        CustomizeDialog.caller=2;
	       
	        changegun = BitmapFactory.decodeResource(getResources(), R.drawable.changegun);
	        
	        accuracy = BitmapFactory.decodeResource(getResources(), R.drawable.accuracy);
		 
		}
		catch(Exception e){
	
		}
		
		// Separate try block, so the layout is still attempted when setup above has failed.
		try{
			Intent i = getIntent();
			Bundle levelBundle = i.getExtras();
			StartVersusPanel(levelBundle);
		}
		catch (Exception e) {
		
		}
		
	}

	/**
	 * Keeps the new intent as the current one so getIntent returns it, then rebuilds the layout
	 * with its extras.
	 */
	@Override
	public void onNewIntent(Intent newIntent) { 
		Log.d("AFC Lite", "onNewIntent...");

        super.onNewIntent(newIntent);
        setIntent(newIntent); //must store the new intent, otherwise getIntent() will return the old one

        Intent nextStageIntent = getIntent();
        Bundle levelBundle = nextStageIntent.getExtras();
        StartVersusPanel(levelBundle);
	}
	 /**
	  * Game surface. Its callbacks start and stop the render thread, and onDraw is called by that
	  * thread rather than by the view system.
	  */
	 class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
       
        public CustomView(Context context) {

            super(context);
            getHolder().addCallback(this);
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
        }
        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
        	try
        	{
        		// A new thread is made each time the surface is created, since a Java Thread that
        		// has finished cannot be started again.
        		_thread=new GameThread(getHolder(),this);
        		thread_start=true;
        		_thread.start();
        		if(bg_sound!=null && music_flag)
            	{
            		bg_sound.start();
            	}
        	}
        	catch(Exception e){}
        }
        /**
         * Pausing keeps the music player usable. Clearing thread_start ends the render loop after
         * its current frame; the thread is not joined here.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
        
        {
        	// The music is paused, so surfaceCreated can start it again when the game comes back.
        	if(bg_sound!=null)
        	{
        		bg_sound.pause();
        	}
        	thread_start=false;
        }
         
        /**
         * One frame. It handles the ad refresh, a pending level restart, the background, and
         * unless paused: the score-based level change, HUD, reload prompt, flash, the level's
         * birds, the end check and the aim marker. The level check runs before the birds are
         * drawn, so a new level's birds appear in the same frame.
         */
        @Override
        public void onDraw(Canvas canvas)
        {
        	// The check uses whole seconds, so it repeats on every frame drawn during seconds 30
        	// and 59 of each minute.
        	if(seconds==30 || seconds==59){
   			 Log.e("Refresh Add", seconds+"");
   			 _ad.requestFreshAd();
   			_ad.setRequestInterval(13);
   			}
        	// When this flag is set, the loading dialog is dismissed, the flying birds move to
        	// x=1, four new shielded birds are made and pause time is cleared. The flag is reset
        	// so this happens once.
        	if(start_canceling_loading)
        	{
        		locb2x=1;locb4x=1;locblx=1;locgrx=1;
        		level_dialog.cancel();
        		flg_pause=false;

        		start_canceling_loading=false;
        		sheilded_bird1=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1),width+200,height,false,global_speed);
        		sheilded_bird1.to_right=false;
        		sheilded_bird2=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),-200,height,true,global_speed);
        		sheilded_bird2.to_right=true;
         		sheilded_bird4=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl),-300,height/2,true,global_speed);
        		sheilded_bird4.to_right=true;
        		sheilded_bird3=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),width+300,height/2,false,global_speed);
        		sheilded_bird3.to_right=false;
        		pause_mili_secs=0;
        		
        	}
        	      	
        	canvas.drawBitmap(bg_image,0,0,null);
        	canvas.drawBitmap(changegun,  width-(changegun.getWidth()+10), height-(changegun.getHeight()+40), null);
        	canvas.drawRect(50,0,width-50,30, rectPaint);
        	canvas.drawRect(280,30,width-280,60, rectPaint);
        	 // Read on every frame. Each level branch writes Level only when the new level is
        	 // higher, so the stored value only rises.
        	 int savedLevel=myPrefs_touchmode.getInt("Level", 0);
        	if(!flg_pause)
        	{
        	 // Each level branch needs both its score threshold (1500 more per level up to 12000,
        	 // then 15000) and its flag. Clearing the flag stops the branch from running again on
        	 // later frames while the score stays above the threshold.
        	 if(score>=1500 && flag_to_avoid_target_creation_at_level2)
        	 {
        		level_completed_for_dialog=true;      		
 
        		target_range_x=20;
        		target_range_y=20;
        		flag_to_avoid_target_creation_at_level2=false;
           		speedgreen++;

        		// Time on the level clock in ms. Example: 2 min 5 s gives 125,000. A time of zero
        		// is not saved.
        		long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level1", time);
        		 levelposter.commit();
        		 }
        		 // level_completed_for_dialog, set above, makes the next touch pause the game and
        		 // show the level dialog.
        		 level=2;
        		
        		if(savedLevel<2)
        		{
        			levelposter.putInt("Level", 2);
        			levelposter.commit();
        			Log.d("Level", "in LEVEL 2 X IS"+savedLevel);
        		}
        	 }
        	 else if(score>=3000 && flag_to_avoid_target_creation_at_level3)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level2", time);
        		 levelposter.commit();
        		 }
        		 level_completed_for_dialog=true;    		
        		level=3;
      
        		target_range_x=20;
        		target_range_y=20;
        		flag_to_avoid_target_creation_at_level3=false;
        		if(savedLevel<3)
        		{
        			levelposter.putInt("Level", 3);
        			levelposter.commit();
        			Log.d("Level", "in LEVEL 2 X IS"+savedLevel);
        		}
        		
        	 }
        	 else if(score>=4500 && flag_to_avoid_target_creation_at_level4)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level3", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=4;
      
        		target_range_x=20;
        		target_range_y=20;
        		flag_to_avoid_target_creation_at_level4=false;
        		// Level 4 sets fixed speeds instead of adding to them, so the earlier difficulty
        		// choice no longer counts from here on.
        		speedblack=4;
        		speedgreen=4;
        		speedbb2=5;
        		speedb4=6;
        		global_speed=5;
        		if(savedLevel<4)
        		{
        			levelposter.putInt("Level", 4);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=6000 && flag_to_avoid_target_creation_at_level5)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level4", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=5;
      
        		target_range_x=10;
        		target_range_y=10;
        		flag_to_avoid_target_creation_at_level5=false;
           		speedgreen++;

        		speedblack++;
        		speedbb2++;
        		global_speed++;
        		
        		if(savedLevel<5)
        		{
        			levelposter.putInt("Level", 5);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=7500 && flag_to_avoid_target_creation_at_level6)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level5", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=6;
      
        		target_range_x=10;
        		target_range_y=10;
        		// From level 6 the aim marker is redrawn at 40x40 on each of these transitions;
        		// level 10 makes it 30x30.
        		target=Bitmap.createScaledBitmap(target, 40, 40, true);
        		flag_to_avoid_target_creation_at_level6=false;
           		speedgreen++;

        		speedblack++;
        		speedbb2++;
        		
        		if(savedLevel<6)
        		{
        			levelposter.putInt("Level", 6);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=9000 && flag_to_avoid_target_creation_at_level7)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level6", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=7;
      
        		target_range_x=10;
        		target_range_y=10;
        		target=Bitmap.createScaledBitmap(target, 40, 40, true);
        		flag_to_avoid_target_creation_at_level7=false;
        		if(savedLevel<7)
        		{
        			levelposter.putInt("Level", 7);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=10500 && flag_to_avoid_target_creation_at_level8)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level7", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=8;
      
        		target_range_x=20;
        		target_range_y=20;
        		target=Bitmap.createScaledBitmap(target, 40, 40, true);
        		flag_to_avoid_target_creation_at_level8=false;
           		speedgreen++;

        		speedblack++;
        		speedbb2++;
        		global_speed++;
        		
        		if(savedLevel<8)
        		{
        			levelposter.putInt("Level", 8);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=12000 && flag_to_avoid_target_creation_at_level9)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level8", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=9;
      
        		target_range_x=20;
        		target_range_y=20;
        		target=Bitmap.createScaledBitmap(target, 40, 40, true);
        		flag_to_avoid_target_creation_at_level9=false;
        		if(savedLevel<9)
        		{
        			levelposter.putInt("Level", 9);
        			levelposter.commit();
        		}
        		
        	 }
        	 else if(score>=15000 && flag_to_avoid_target_creation_at_level10)
        	 {
        		 long time=((minutes*60)+seconds)*1000;
        		 if(time!=0)
        		 {
        		 levelposter.putLong("level9", time);
        		 levelposter.commit();
        		 } 
        		 level_completed_for_dialog=true;    		
        		level=10;
      
        		target_range_x=20;
        		target_range_y=20;
        		target=Bitmap.createScaledBitmap(target, 30, 30, true);
        		flag_to_avoid_target_creation_at_level10=false;
           		// Level 10 adds 6 to the green and black speeds, sets blue to 6 and sets the
           		// shielded birds' speed to 7.
           		speedgreen=speedgreen+6;

        		speedblack=speedblack+6;
        		speedbb2=6;
        		global_speed=7;
        		
        		if(savedLevel<10)
        		{
        			levelposter.putInt("Level", 10);
        			levelposter.commit();
        		}
        		
        	 }
        	 	
        	 // HUD before birds: the bonus notice and hearts, then the clock and score text, then
        	 // the bullet row.
        	 bonus_given(canvas);
        	 draw_all_textntime(canvas);
        	 draw_bullets(canvas);
        	 // Loads the shot sound for gun 1, 2 or 3 the first time its flag is set, then clears
        	 // the flag so the sound is not loaded again every frame.
        	 if(gun==1 && sound2_flag)
        	 {
        		 fire_sound=MediaPlayer.create(getBaseContext(), R.raw.shot_2);
        		 sound2_flag=false;
        	 }
        	 if(gun==2 && sound2_flag1)
        	 {
        		 fire_sound=MediaPlayer.create(getBaseContext(), R.raw.shot_3);
        		 sound2_flag1=false;
        	 }
        	 if(gun==3 && sound2_flag2)
        	 {
        		 fire_sound=MediaPlayer.create(getBaseContext(), R.raw.shot_4);
        		 sound2_flag2=false;
        	 }
        	 // Empty magazine. The reload prompt blinks over 8 frames: counts 0 to 3 show reload,
        	 // 4 to 6 show reload1, and at 7 nothing is drawn and the count returns to 0.
        	 if(BulletCount<=0)
        	 {
        		
        		 if(reload_count>=0 && reload_count<=3)
        		 {
        		 canvas.drawBitmap(reload, 20, height-125, null);
        		 reload_count++;
        		 }
        		 else if(reload_count>=4 && reload_count<=6)
        		 {
        			 canvas.drawBitmap(reload1, 20, height-125, null); 
        			 reload_count++;
        		 }
        		 
        		 else 
        		 {
        			 reload_count=0;
        		 }
        		// Cleared on every empty frame, which blocks hit tests until the reload zone is
        		// tapped.
        		fireflag=false;
        	 }
        	 if(flashflag)
        	 {
        		 // The flash is drawn for one frame after each counted shot.
        		 canvas.drawBitmap(flash, 0, 0, null);
        		 flashflag=false;
        	 }
        	 
        	
        	 // Picks the birds for the level. Levels 1 to 3 use only flying birds, shielded birds
        	 // first appear at level 4, and level 10 draws all eight.
        	 if(level==1)
        	 {
        		 draw_black_bird(canvas);
        		 draw_green_bird(canvas);
        	 }
        	 else if(level==2)
        	 {
        		 draw_blue_bird(canvas);
        		 draw_black_bird(canvas);
        		 draw_green_bird(canvas);
        	 }
        	 else if(level==3)
        	 {
      		 	 draw_black_bird(canvas);
        		 draw_fourth_bird(canvas); 
        		 draw_green_bird(canvas);
        		 draw_blue_bird(canvas);
        	 }
        	 else if(level==4)
        	 {
        		 draw_green_bird(canvas);
        		 draw_blue_bird(canvas);
        		 draw_black_bird(canvas);
        		 draw_sb1(canvas);
        	 }
         	 else if(level==5)
        	 {
        		 draw_blue_bird(canvas);
        		 draw_black_bird(canvas);
        		 draw_sb1(canvas);
        		 draw_sb2(canvas);
        	 }	 
        	else if(level==6)
        	 {
        		 draw_black_bird(canvas);
        		 draw_sb1(canvas);
        		 draw_sb3(canvas);
        		 draw_sb4(canvas);
        	 }
        	 else if(level==7)
        	 {
        		 draw_sb1(canvas);
        		 draw_sb2(canvas);
        		 draw_sb3(canvas);
        		 draw_sb4(canvas);
        		 draw_green_bird(canvas);
        		 
        	 }
        	 else if(level==8)
        	 {
        		 draw_black_bird(canvas);
        		 draw_sb1(canvas);
        		 draw_sb2(canvas);
        		 draw_sb3(canvas);
        		 draw_sb4(canvas);
        		 draw_green_bird(canvas);
        		 
        	 }
        	 else if(level==9)
        	 {
        		draw_black_bird(canvas);
           		 draw_fourth_bird(canvas); 
           		 draw_green_bird(canvas);
           		 
        		 draw_sb1(canvas);
        		 draw_sb2(canvas);
        		 draw_sb3(canvas);
        		 draw_sb4(canvas);
             }
        	 else if(level==10)
        	 {
        		draw_black_bird(canvas);
        		draw_green_bird(canvas);
        		 draw_fourth_bird(canvas); 
         		 draw_sb1(canvas);
         		 draw_sb2(canvas);
         		 draw_sb3(canvas);
         		 draw_sb4(canvas);
        		 draw_blue_bird(canvas);
 
        	 }
        	 // Ends the run when lives reach zero or the level reaches 3. This check follows the
        	 // drawing, so a frame of level 3 is drawn before gameover.
        	 if(remaining_lives <=0 || level>=3)
			 {
				 gameover();	 
			 }
        	 // Drawn last so the aim marker stays on top of the birds.
        	 canvas.drawBitmap(target,target_x,target_y,null );
        	 
        	}
        	
        }
		/**
		 * Moves the blue bird one step, counts its edge crossings, dodges a lingering aim, and
		 * draws either a flap frame or its fall animation. It starts at the right edge and
		 * respawns at width-1.
		 */
		private void draw_blue_bird(Canvas canvas){
				
				//========================Blue bird======================//		
				
				blue2.setX(locb2x);
				blue2.setY(locb2y);
				// flag the blue bird once it is just inside the right edge
				if(locb2x > width-10 && locb2x < width){
					check_dead_blue2=true;
				}
					
				//========:: set the blue bird to move left,
				//========:: increase the counts that we use to make it turn around.
				
				if(locb2x >= width){
					
					// Reaching the right edge turns the bird left and counts one crossing. It then
					// moves left by its speed, so it is back inside on the next frame and each
					// edge counts once.
					torightb2=false;
					counter_to_run_b2++;

				}//if ends
				
			
				if(locb2x < 0){
					torightb2=true;
					counter_to_run_b2++;
				}//if ends
				//========::after three edge crossings the bird turns red and starts turning around at the center
				if(counter_to_run_b2 ==3){
					move_b2_from_center=true;
					red_dead_on_b2=true;
	
				}
				
				
				//========::pick up if it hits the center again... turns around again.
				if(move_b2_from_center){
				// Centre band of ±10 px. The bird reverses when it enters the band; with a speed
				// of 2 or 3 the reversed step takes it straight back out, so it bounces back the
				// way it came.
				if(locb2x > width/2 -10 && locb2x < width/2+10){
					if(torightb2){
					torightb2 =false;
					}//if-then ends
						else{
						torightb2=true;
						}//else ends
					}//if ends
				}//if ends
				
				
				// the bird got away: lose a life and bring it back at the right edge
				if(counter_to_run_b2 > 3 ){
					// Escape. Example: the bird leaves right, left and right (count 3, red), then
					// crosses once more (count 4). One life is lost and the bird comes back at
					// width-1, blue and not falling.
					counter_to_run_b2=0;
					remaining_lives--;
					locb2x = width-1;
					hitb2 =false;
					move_b2_from_center=false;
					red_dead_on_b2=false;
				}//if ends
				
			
				Random rand = new Random();
				// New step size every frame, one of 7, 2, 4 or 6 px.
				randmove2 = rand.nextInt(4);
				//========:: move up or down alternatively
				if(increaseB2Y){
					if(zigzagb2)
					{	
						locb2y += birdmove[randmove2];
						// Goes down until it reaches randintb2, then up until y is 40 or less,
						// then draws a new depth in 0..height-101. randintb2 starts at 0, so the
						// first descent ends after one step.
						if(locb2y >= randintb2){
							zigzagb2=false;
						}//move down
					}
					else{
					locb2y -= birdmove[randmove2];
					if(locb2y<=40){//move up
						Random rand2 = new Random();
						randintb2 = rand2.nextInt(height-100);
						zigzagb2=true;
						
					}//if ends
					
				}//else ends
				}//if ends
				
				
				// Dodging. Each frame the aim point stays within ±20 px of the bird counts one
				// near aim; after five, the next near aim reverses the bird and clears the count.
				if(target_x>locb2x-20 && target_x<locb2x+20){//check if the user hit the laser near the blue bird
					if(target_y>locb2y-20 && target_y<locb2y+20){
						//if we are in running away mode, lets make it go back again!
						if(runaway_b2){
							if(torightb2){//reverse the direction of the bird
								torightb2=false;	
							}
							else{
								torightb2=true;	
							}
							countrun_b2 = 0;	//reset the count of near hits
							runaway_b2 = false;
						}
						else{
					countrun_b2++;
					if(countrun_b2>=5){//after 5 near hits the bird starts running away
						runaway_b2=true;
						}//if ends
						}//else ends
					}//Max range- Y if ends
				}//Max range-X if ends
				//counterofwings used to pick different rotations of the bird
					if(hitb2){//if the bird has been hit to the ground;
						//draw the bird with its wings closed to the side
						if(!torightb2){//if the bird is currently heading to the left
							if(red_dead_on_b2){//if it is red when you hit it
								Random rand5 = new Random();
								// A new height index is drawn on every fall frame, and the last
								// one drawn before the reset sets the respawn y.
								randbY_b2 = rand5.nextInt(9);
								if(counter_for_dead_b2 <= 3){
									// The x offset is the same on every fall frame, so the bird
									// drops in place while its y still follows the zigzag.
									blue2.setX(locb2x-2);//draw the animation from here
				  					flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redflip);//draw the dead red bird
			 						blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
									 if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
			 						 blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip);
										blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
			 				if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
			 						blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip2);
										blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
							if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
									blue2.setX(locb2x-2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip1);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
									}//if
			 				// End of the fall. The bird comes back at the right edge, no longer
			 				// red or hit, at a height taken from birdmovey.
			 				if(counter_for_dead_b2 > 12){//after out
			 				counter_for_dead_b2 = 0;
			 				red_dead_on_b2 = false;
			 				hitb2 = false;
			 				locb2x = width-1;
			 				locb2y = birdmovey[randbY_b2];
			 				counter_for_dead_b2=0;
			 				}
							
								}
							else{
								Random rand6= new Random();
								randbY_b2 = rand6.nextInt(9);
								if(counter_for_dead_b2 <= 3){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadld);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 					
				 						counter_for_dead_b2++;
				 					
				 				}//if
			 					if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
			 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
			 						}//if
			 				
			 				if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip0);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
				 						}//if
			 			
			 				if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
				 					}//if
								
			 				if(counter_for_dead_b2 > 12){
			 				counter_for_dead_b2 = 0;
			 				hitb2 = false;
			 				locb2x = width-1;
			 				locb2y = birdmovey[randbY_b2];
			 				counter_for_dead_b2=0;
			 				}
							}//else	

							}
						else{
									if(red_dead_on_b2){
									Random rand5 = new Random();
									randbY_b2 = rand5.nextInt(9);
									if(counter_for_dead_b2 <= 3){
									blue2.setX(locb2x-2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd10);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd1);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 12){
									counter_for_dead_b2 = 0;
									red_dead_on_b2 = false;
									hitb2 = false;
									locb2x = width-1;
									locb2y = birdmovey[randbY_b2];
									counter_for_dead_b2=0;
									}
								}//if
								else{
						// falling animation of the blue bird facing right
								Random rand3 = new Random();
								randbY_b2 = rand3.nextInt(9);	
								
								if(counter_for_dead_b2 <= 3){
									blue2.setX(locb2x+4);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadrd);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									
									counter_for_dead_b2++;
								
								}//if
								 if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.upbdead);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									
									counter_for_dead_b2++;
								}//if
							
								if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dbr);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
								}//if
								
								if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.d12);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
								}//if
								
								if(counter_for_dead_b2 > 12 ){
									counter_for_dead_b2 = 0;
									hitb2 = false;
									locb2x = width-1;
									locb2y = birdmovey[randbY_b2];
									counter_for_dead_b2=0;
								}
									
								}//else
							
					
				}//else
						}//if
						else{
							// Flap cycle of six calls: counts 0 to 2 show the wings-up frame and 3
							// to 5 the wings-down frame, and the count wraps to 0 in the same call
							// that reaches 6. Once the bird is red, the red frames replace the
							// blue ones.
							if(torightb2){	//if the blue bird is going to the right
								if(counterofwingsb2 >=0 && counterofwingsb2<=2){
			 					if(move_b2_from_center){//red frames once it has crossed the edges three times
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
					 				 counterofwingsb2++;
									}
			 					else{
				 					flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				 					blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
					 				 counterofwingsb2++;
			 					}//else
			 				}//if
			 				else{
			 					if(counterofwingsb2 >=3 && counterofwingsb2<=5){
			 						if(move_b2_from_center){
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
										blue2.setBitmap(flapb2);
										 blue2.draw(canvas);
										 counterofwingsb2++;
										}
			 						else{
			 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
									 counterofwingsb2++;
			 						}//else
								}//if
			 				}//else
			 				if(counterofwingsb2 > 5){
				 				counterofwingsb2=0;
								}//if
							 // Horizontal move happens after drawing, so the edge checks at the
							 // top of the next call see the new x.
							 locb2x+=speedbb2;
						}
						else{
			 				
			 				if(counterofwingsb2 >=0 && counterofwingsb2<=2){// flap up
				 					if(move_b2_from_center){//red frames once it has crossed the edges three times
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
								 		counterofwingsb2++;
										}
			 					else{//otherwise the regular blue frames
		 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
		 						blue2.setBitmap(flapb2);
								 blue2.draw(canvas);
				 				 counterofwingsb2++;
			 						}//else
			 				}//if
			 				else{//if going down
			 					if(counterofwingsb2 >=3 && counterofwingsb2<=5){
			 						if(move_b2_from_center){
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
			 							blue2.setBitmap(flapb2);
			 							blue2.draw(canvas);
								 		counterofwingsb2++;
										}
			 						else{
			 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
									 counterofwingsb2++;
			 						}//else
			 					}//if
			 				}//else
							if(counterofwingsb2 > 5){
				 				counterofwingsb2=0;
							}//if
							locb2x-=speedbb2;
							}//else
					}//else
	}//method
	// Moves the green bird, animates its wings and plays its falling sequence once it is hit.
	private void draw_green_bird(Canvas canvas)
   {    	  
	    // Same movement rules as the blue bird, but the green bird starts and respawns at x=1, and
	    // the left edge check includes 0.
	    greenbird.setX(locgrx);
	    greenbird.setY(locgry);
	    // Re-arms scoring while the bird is just inside the left edge, at x 1 to 9.
	    if (locgrx>0 && locgrx<10) { check_dead_green = true;}
	    
	    if (locgrx >= width) { 
    		torightgreen = false;
    		counter_to_run_green++;
    	}	    	
    	if (locgrx <= 0)  {  
    		torightgreen = true;
    		counter_to_run_green++;
    	}   
    	
    	// Three crossings turn the bird red and start the centre bounce; a fourth crossing,
    	// checked below, costs a life and puts it back at x=1.
    	if (counter_to_run_green==3)  {  
    		move_green_from_center = true;
    		red_dead_on_green = true;
    	}
    	
	    if (move_green_from_center==true && locgrx > (width / 2)-10 && locgrx < (width / 2)+10)
	    { 
	    	if (torightgreen == true) 
	    	{
	    		torightgreen = false;	    		
	    	}	    	
	    	else { torightgreen = true; }
	    	
	    }   		    	    	
	    if (counter_to_run_green > 3)  
	    { 
	    	counter_to_run_green = 0;	
	    	remaining_lives--;	    		   	    			   
		    locgrx = 1;			
			hitgreen = false;
			move_green_from_center = false;
			red_dead_on_green = false;
	    }
	    
	    Random rand2 = new Random();
	    // New step size every frame, one of 7, 2, 4 or 6 px.
	    randmove_green = rand2.nextInt(4);
	    
	    if (increaseGRY)
	    {	    	
	    	if (zigzaggreen)
	    	{
	    	  locgry = locgry + birdmove[randmove_green];
		      // randint_green sets the depth of the dive. bird4's zigzag reads and redraws the
		      // same field, so a new depth drawn by either bird moves the turning point of both.
		      if (locgry >= randint_green) { zigzaggreen = false;}	  
	    	}
		  else
		    {		
		      locgry = locgry - birdmove[randmove_green];
		   	  if (locgry <= 40) 
		      { 
		    	Random rand = new Random();
		        randint_green = rand.nextInt(height-100);		    	
		        zigzaggreen = true;
		      }
		    } 		    
	    }
	    
	    // Dodging works as for the blue bird: five frames of the aim within ±20 px arm the run,
	    // and the next near aim reverses the bird.
	    if (target_x > (locgrx-20) && target_x < (locgrx+20) && 
	        target_y > (locgry-20) && target_y < (locgry+20)) 	    	
	    {	    	
	    	if (runaway_green)
	    	{	    		
	    		if (torightgreen) { torightgreen = false;}
	    		else { torightgreen = true; }	    				    		
	    		countrun_green = 0;
	    		runaway_green = false;
	    	}	    	
	    	else 
	    	{ 
	    		countrun_green++;
	    		if (countrun_green >= 5)
	    		{
	    			runaway_green = true;	    		    			    		    			    		    		
	    		}
	    	}	    	
		}   	    	
	    
	    if (hitgreen == false)
        {
	    	if (torightgreen == true)
	    	{
				// Six-call flap cycle: counts 0 to 2 up, 3 to 5 down, wrap at 6. Red frames
				// replace the normal ones once the centre bounce has started.
				if (counterofwings_green >= 0 && counterofwings_green <= 2)
	    	    {
					if (move_green_from_center == true)  					
	    	    	{
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grredupr);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);
					  counterofwings_green++;
	    	    	}
					else
					{
						flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird);
					    greenbird.setBitmap(flapgreen);
					    greenbird.draw(canvas);
					    counterofwings_green++;
					}
	    	    }
				else if (counterofwings_green >= 3 && counterofwings_green <= 5)
	    	    {
					if (move_green_from_center == true)  
	    	    	{	    	    	
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grreddownr);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);
					  counterofwings_green++;
	    	    	}
					else  
					{
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird2);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);								
					  counterofwings_green++;
					}
	    	    }	
				if (counterofwings_green > 5) { counterofwings_green = 0; }	    	
		        locgrx = locgrx + speedgreen;			
	    	}
			else
			{
				if (counterofwings_green >= 0 && counterofwings_green <= 2)
	    	    {
				 	if (move_green_from_center == true)  					
	    	    	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grredupl);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);
					counterofwings_green++; // change the wings for green bird
	    	    	}
				 	else
				 	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);
					counterofwings_green++;
				 	}
	    	    }
					else if (counterofwings_green >= 3 && counterofwings_green <= 5)
	    	    {
					if (move_green_from_center == true)  					
	    	    	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grreddownl);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);								
					counterofwings_green++;
	    	    	}
					else 
					{
					 flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird1);
					 greenbird.setBitmap(flapgreen);
					 greenbird.draw(canvas);								
					 counterofwings_green++;
					}
					
	    	    }
				if (counterofwings_green > 5) { counterofwings_green = 0; }	    	
			    locgrx = locgrx - speedgreen;
			}
		}
		else
		{
		  // The fall frames face the way the bird was flying when hit. Each fall takes ten calls
		  // from count 0, and the bird comes back at x=1.
		  if (torightgreen == false)
		  {
		    if (red_dead_on_green==true)		
	    	{
		      Random rand3 = new Random();
		      // Redrawn on every fall frame; the last draw before the reset picks the respawn
		      // height.
		      randbY_green = rand3.nextInt(9);		      
			  if (counter_for_dead_green <=3)  
			  { 
				greenbird.setX(locgrx-2);
			    flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll1);
			    greenbird.setBitmap(flapgreen);
			    greenbird.draw(canvas); 
			    counter_for_dead_green++;
			  }
			  if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll2);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  	
			  }	
			  if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			    
				  counter_for_dead_green++;  
			  }	
			  // At 13 the fall ends. The bird respawns at the left edge, alive again, and its y is
			  // taken from birdmovey[randbY_green], the index drawn above.
			  if (counter_for_dead_green > 12)
			  {   			    
				counter_for_dead_green = 0;
				red_dead_on_green = false;
				hitgreen =false;  
				locgrx = 1; 
				locgry = birdmovey[randbY_green]; 
				counter_for_dead_green = 0;
				check_dead_green = true;				
			  }	
		    }
		    else
		    {
		      Random rand3 = new Random();
		      randbY_green = rand3.nextInt(9);		      
			  if (counter_for_dead_green <=3)  
			  { 
				greenbird.setX(locgrx-2);
			    flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird2);
			    greenbird.setBitmap(flapgreen);
			    greenbird.draw(canvas); 
			    counter_for_dead_green++;
			  }
			  if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird4);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  	
			  }	
			  if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird5);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			    
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green > 12)
			  {   			    
				counter_for_dead_green = 0;
				red_dead_on_green = false;
				hitgreen =false;  
				locgrx = 1; 
				locgry = birdmovey[randbY_green]; 
				counter_for_dead_green = 0;
				check_dead_green = true;				
			  }	
		    }			
		   }
		   else
		   {
		     if (red_dead_on_green==true)		
	    	 {
		       Random rand3 = new Random();
		       randbY_green = rand3.nextInt(9);		      
			   if (counter_for_dead_green <=3)  
		       { 
				 greenbird.setX(locgrx+4);
			     flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr1);
			     greenbird.setBitmap(flapgreen);
			     greenbird.draw(canvas); 
			     counter_for_dead_green++;
			   }
			   if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr2);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  			   
			   }	
			   if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				   	
			   }	
			   if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			      
				  counter_for_dead_green++;  
			   }	
			   if (counter_for_dead_green > 12)
			   {   			    
				 counter_for_dead_green = 0;				 
				 hitgreen =false;
				 locgrx = 1; 
				 locgry = birdmovey[randbY_green];
				 counter_for_dead_green = 0;
				 // After a right-facing fall the bird comes back at x=1 heading left. On the next
				 // frame it reaches x ≤ 0, turns right and counts one crossing.
				 torightgreen = false;
				 check_dead_green = true;				
			   }	
		     }
		     else 
		     {
		       Random rand3 = new Random();
		       randbY_green = rand3.nextInt(9);		      
			   if (counter_for_dead_green <=3)  
		       { 
				 greenbird.setX(locgrx+4);
			     flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird3);
			     greenbird.setBitmap(flapgreen);
			     greenbird.draw(canvas); 
			     counter_for_dead_green++;
			   }
			   if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird4);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				  
			   }	
			   if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird5);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				  	
			   }	
			   if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird6);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas);			      
				  counter_for_dead_green++;  
			   }	
			   if (counter_for_dead_green > 12)
			   {   			    
				 counter_for_dead_green = 0;				 
				 hitgreen =false;  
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
		 * Black bird: same scheme as the blue bird, but it turns red on the fourth edge crossing,
		 * escapes on the fifth, and starts dodging after three near aims instead of five.
		 */
		private void draw_black_bird(Canvas c) {
			// first move the blackbird's locations with blackbird's speed
			blackbird.setX(locblx);
			blackbird.setY(locbly);
			// check if the black bird is out of right edge
			if ((locblx > (width - 10)) && (locblx < width))
				check_dead_black = true;
			// if the bird is out of the right edge, then next move
			// (running) to
			// the left of the screen
			if (locblx >= width) {
				torightblack = false;
				counter_to_run_black++;
			}
			// if the bird is out of the left edge, then next move
			// (running) to
			// the right of the screen
			if (locblx < 0) {
				torightblack = true;
				counter_to_run_black++;
			}
			// Four crossings turn the bird red and start the centre bounce.
			if (counter_to_run_black == 4) {
				move_black_from_center = true;
				red_dead_on_black = true;
			}
			if ((move_black_from_center) && (locblx > (width / 2) - 10)
					&& (locblx < (width / 2) + 10)) {
				if (torightblack)
					torightblack = false;
				else
					torightblack = true;
			}
			// On escape the bird loses one life for the player and comes back at x=1, near the
			// bottom at height-40.
			if (counter_to_run_black > 4) {
				counter_to_run_black = 0;
				remaining_lives--;
				locblx = 1;
				locbly = height - 40;
				hitblack = false;
				move_black_from_center = false;
				red_dead_on_black = false;
			}

			Random rand1 = new Random();
			// New step size every frame, one of 7, 2, 4 or 6 px.
			randmove = rand1.nextInt(4);
			// set the black bird location with given random num
			if (increaseBLY) {// if the bird move forward to the big y (down)
				if (zigzagblack) {
					locbly = locbly + birdmove[randmove];
					// Goes down until it reaches randint, then up until y is 40 or less, then
					// draws a new depth in 0..height-101.
					if (locbly >= randint) // go down until it reaches the
											// random limit
						zigzagblack = false;
				}
				// if the bird is not in the zigzag mode
				else {
					locbly = locbly - birdmove[randmove];
					// if the bird has gone near the top of the screen, then
					// the bird
					// will reset the zigzag mode
					if (locbly <= 40) {
						Random rand = new Random();
						randint = rand.nextInt(height - 100);
						zigzagblack = true;
					}
				}// END OF ZIGZAG
			}// END INCREASE BY
				// CHECK THE TARGET AND BLACKBIRD
				// TO SEE WHETHER THE TARGET HITS THE BLACKBIRD
			if ((target_x > (locblx - 20))
					&& (target_x < (locblx + 20))
					&& (target_y > (locbly - 20))
					&& (target_y < (locbly + 20)))
			{ // target hits the bird
				if (runaway) { // if the blackbird is runaway mode
					if (torightblack)// and the bird is moving to the right
						// end
						torightblack = false;
					else// if the bird is moving to the left end
						torightblack = true;
					countrun = 0;
					runaway = false;// the bird is come back into the center
									// screen where the bird moves
				}// if (runaway)
				else {// if the blackbird is not in the runaway mode
					countrun++;
					// Three near aims arm the run here, where the other flying birds need five.
					if (countrun >= 3)
						runaway = true;// begin the bird escaping
				}
			}// END CHECK TARGET AND BLACKBIRD
			if (hitblack == false) { ////////// FOR UNHITTED MODE//////
				if (torightblack) { // if the bird is moving to the right
									// side
					if ((counterofwings >= 0) && (counterofwings <= 2)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					} else if ((counterofwings >= 3)
							&& (counterofwings <= 5)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					}
					if (counterofwings > 5)
						counterofwings = 0; // reset the counter to zero
					locblx = locblx + (speedblack); // going to the right
													// side of the screen;
				} else { // if the bird is not moving to the right side
							// then it moves to the left side
					if ((counterofwings >= 0) && (counterofwings <= 2)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					} else if ((counterofwings >= 3)
							&& (counterofwings <= 5)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					}
					if (counterofwings > 5)
						counterofwings = 0; // reset the counter to zero
					locblx = locblx - (speedblack); // going to the left
													// side of the screen;
				}
			}
			// END OF UNHITTED MODE
			else { // FOR HITTED MODE
				if (!torightb2) { // falling with the flipped frames
					if (red_dead_on_black) {
						Random rand3 = new Random();
						// A new height index is drawn on every fall frame. At the end the bird
						// respawns at width-1 and its score is re-armed.
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) { // RESET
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
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							// reset the counter of falling death
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0; // reset the
														// counter
							// after dead
							check_dead_black = true;
						}
					}
				} else { // falling with the unflipped frames
					if (red_dead_on_black) {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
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
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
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
					} // END OF DEAD ON MODE
				}
			} //////////////////// FOR IF HITTED MODE
		}
		/**
		 * Ends the session. It saves the level 10 time when at level 10, stops the music and the
		 * render loop, updates the stored high score, and opens the score screen with the
		 * session's numbers.
		 */
		private void gameover() {

			if (level == 10) {

				// Same clock-to-ms sum as in onDraw. Example: 3 min 20 s gives 200,000.
				long timetobeset = (minutes * 60 + seconds) * 1000;

				if (timetobeset != 0) {
					levelposter.putLong("level10", timetobeset);
					levelposter.commit();

				}

			}

			bg_sound.setLooping(false);
			bg_sound.stop();

			// Clearing the loop flag means the render thread finishes the current frame and exits,
			// so gameover is reached once.
			thread_start = false;

			thread_start = false;

			bg_sound.setLooping(false);
			bg_sound.stop();
			Intent ScoreIntent = new Intent(MainIntent2.this, Score1.class);
			SharedPreferences check_highscore = getSharedPreferences(
					"R.values.highscore_Tlite", MODE_PRIVATE);

			int h_score = check_highscore.getInt("highscore", 0);

			// Uses <=, so an equal score is also written back.
			if (h_score <= score_to_display) {
				SharedPreferences.Editor prefsEditor = check_highscore.edit();
				prefsEditor.putInt("highscore", score_to_display);
				prefsEditor.commit();

			}

			// Extras for the score screen: shots counted, birds killed, score, caller 2, and the
			// clock's seconds and minutes.
			Bundle b = new Bundle();
			b.putInt("hit", totalbulletsfired);
			b.putInt("killed", birds_killed);
			b.putInt("score", score_to_display);
			b.putString("caller", "2");
			b.putInt("sec", seconds);
			b.putInt("min", minutes);
			ScoreIntent.putExtras(b);

			// finish is called before the score screen is started, so Back from the score screen
			// does not return here.
			finish();
			startActivity(ScoreIntent);

		}
		/**
		 * Fourth flying bird: same scheme as the green bird, including the x=1 respawn, with its
		 * own speed and fields.
		 */
		private void draw_fourth_bird(Canvas canvas) {

			// ------------------------------- Drawing mocking bird 4
			// -----------------------------------------------

			bird4.setX(locb4x);
			bird4.setY(locb4y);

			// Re-arms scoring while the bird is in the first 9 px from the left edge.
			if ((locb4x > 0 && locb4x < 10)) {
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

			// Three crossings turn it red and start the centre bounce; a fourth crossing costs a
			// life.
			if (counter_to_run_b4 == 3) {
				move_b4_from_center = true;
				red_dead_on_b4 = true;
			}

			if (move_b4_from_center) {
				if (locb4x > (width / 2 - 10) && locb4x < (width / 2) + 10) {
					if (torightb4) {
						torightb4 = false;

					} else {
						torightb4 = true;

					}

				}

			}

			if (counter_to_run_b4 > 3) {
				counter_to_run_b4 = 0;
				remaining_lives--;
				locb4x = 1;
				hitb4 = false;
				move_b4_from_center = false;
				red_dead_on_b4 = false;
			}

			Random rand2 = new Random();
			randmove_b4 = rand2.nextInt(4);

			if (increaseB4Y) {

				if (zigzagb4) {

					locb4y = locb4y + birdmove[randmove_b4];

					// The turning depth is randint_green, the field the green bird also uses, so a
					// new depth drawn by either bird applies to both.
					if (locb4y >= randint_green) {

						zigzagb4 = false;

					}

				} else {

					locb4y = locb4y - birdmove[randmove_b4];
					if (locb4y <= 40) {

						Random rand = new Random();
						randint_green = rand.nextInt(height - 100);
						zigzagb4 = true;

					}

				}

			}

			// Dodging: five frames of the aim within ±20 px arm the run, and the next near aim
			// reverses the bird.
			if ((target_x > locb4x - 20 && target_x < locb4x + 20)
					&& (target_y > locb4y - 20 && target_y < locb4y + 20)) {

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

			if (!hitb4) {

				if (torightb4) {

					// Six-call flap cycle: counts 0 to 2 up, 3 to 5 down, wrap at 6. It uses the
					// green bird's frame sets.
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {

						if (move_b4_from_center) {

							
								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

							

						} else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird);

							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;

						}
					} else if (counterofwings_b4 >= 3
							&& counterofwings_b4 <= 5) {

						if (move_b4_from_center) {

							

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						
						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird2);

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

						

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						
						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird);

							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;

						}
					} else if (counterofwings_b4 >= 3
							&& counterofwings_b4 <= 5) {

						if (move_b4_from_center) {

							

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						

						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird1);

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
				// ///////////////////////// When bird is dead

				if (!(torightb4)) {

					if (red_dead_on_b4) {

						// ---------------------- Create random y position for
						// the bird ------------------------

						Random rand3 = new Random();
						// Redrawn on every fall frame. When the count passes 12, the bird respawns
						// at x=1 at the height drawn last.
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

						if (counter_for_dead_b4 > 12) {

							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
						}

					}

					else {

						// --------------------- Create random y position for
						// the
						// bird -----------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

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

					if (red_dead_on_b4) {

						// ---------------------- Create random y position for
						// the bird ------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

						if (counter_for_dead_b4 > 12) {

							counter_for_dead_b4 = 0;

							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;

							// After a right-facing fall the bird comes back at x=1 heading left,
							// so on the next frame it reaches the left edge and counts one
							// crossing.
							torightb4 = false;
						}

					}

					else {

						// --------------------- Create random y position for
						// the
						// bird -----------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird6);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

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

			// -------------------------------- Drawing mocking bird 4 finished
			// ---------------------------------
		}
		/**
		 * Updates the level clock and draws the top-bar text, unlocks guns by score, blinks the
		 * new-gun notice, and shows or updates the accuracy panel.
		 */
		private void draw_all_textntime(Canvas canvas) {
			// Paused time is taken out of the elapsed time. Example: 125,400 ms gives 125 s, shown
			// as 2 min 5 sec.
			miliseconds = System.currentTimeMillis() - (starts+pause_mili_secs);

			seconds = (int) (miliseconds / 1000f);

			minutes = seconds / 60;
			seconds = seconds % 60;
			canvas.drawBitmap(pause1, ((width/2)-65), height - 50, null);
			canvas.drawText("Time: "  + minutes + " min:"
					+ seconds + " sec",  ((width/2)+80),   50,whitePp);
			
			// Each unlock window is 200 points wide and scores move in steps of 150, so the only
			// score that lands in each window is 2100, 5100 or 8100. The check runs on every frame
			// while the score stays there.
			if(gun!=3){
			if(score_to_display>=2000&score_to_display<=2200 & (gun==0 )){
				display_new_gun_text=true;
				CustomizeDialog.gun="1";
				unlock_gun();
			}
			
			if(score_to_display>=5000 & score_to_display<=5200  & (gun==1 || gun==0  )){
				display_new_gun_text=true;
				CustomizeDialog.gun="2";
				unlock_gun();
			}
			if(score_to_display>=8000 & score_to_display<=8200  & (gun==2||gun==1 || gun==0 )){
				display_new_gun_text=true;
				CustomizeDialog.gun="3";
				unlock_gun();
			}
			}
			// The notice alternates its two images for 51 frames (gun_counter 0 to 50) and then
			// turns off. It is skipped when the stored gun is already 3, which includes the frame
			// in which the 8100 unlock writes 3.
			if(display_new_gun_text){
				try{
					SharedPreferences pref= getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
					String gun1 = pref.getString("gun", " ");
					if(gun1.equalsIgnoreCase("3")){
						
					}
					else{
				if(gun_counter<=50){
				// alternate the two images to make the new-gun notice blink
				if(gun11){canvas.drawBitmap(gunimage,((width/2)-200),  ((height/2)-130), null);gun11=false;}
				else {canvas.drawBitmap(gunimage1, ((width/2)-200), ((height/2)-130), null);gun11=true;}
				
				gun_counter++;
				}
				else if (gun_counter>50){display_new_gun_text=false;gun_counter=0;}
				}}catch (Exception e) {
				}
			}
			// Top-bar text is placed relative to the screen centre: level at centre-260, score at
			// the centre, high score at centre+320, all right-aligned.
			canvas.drawText("Level:"  + level,  ((width/2)-260),   23,whitePp);

			canvas.drawText("Score:" + score_to_display,  ((width/2)),   23,whitePp);
            canvas.drawText("High Score:" + highscore, ((width/2))+320, 23, whitePp);
			if(fps_flag)
				canvas.drawText("FPS:" + fps, 90 , height- 10, whiteP);
			// The panel turns on at each multiple of 1200 (every 8 kills at 150 points). The test
			// repeats on every frame, so the panel turns on again while the score stays on that
			// multiple.
			if(score_to_display%1200==0& score_to_display>1){
				show_accuracy=true;
				}
			if(show_accuracy){
				// Visible for 30 frames, then hidden and the counter cleared.
				if(accuracy_counter<30){
				canvas.drawBitmap(accuracy,((width/2)-((accuracy.getWidth()/2)+25)),height-100 ,null);
				canvas.drawText(" "+(int)actual_accuracy+"%",((width/2)+75), height-68, bigP);
				accuracy_counter++;
				}
				else{
					show_accuracy=false;
					accuracy_counter=0;
				}
				}
			// Recomputed only while the panel is hidden, so the shown figure does not change
			// during its 30 frames. Float division: 10 shots, 3 flying kills and 1 shielded kill
			// give 5/10 × 100 = 50%.
			if((totalbulletsfired!=0)&(bird_killed_for_accuracy!=0)&(show_accuracy==false)){
				actual_accuracy=((bird_killed_for_accuracy/totalbulletsfired)*100);
			}
		}
		// Stores the next unlocked gun in the preferences once the score reaches its threshold.
		private void unlock_gun() {

			SharedPreferences pref= getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
			String gun1 = pref.getString("gun", " ");
			// gun1 is read once, so the three checks can cascade. Example: at 8100 with a stored
			// 0, all three ifs pass in turn and the last commit leaves 3.
			if(gun1.equals("3")){
				
			}else{
			if(score_to_display>=2000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE).edit();
				prefsEditor.putString("gun", "1");
				prefsEditor.commit();
				
			}
			if((score_to_display>=5000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null)|gun1.equals("1")))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE).edit();
				prefsEditor.putString("gun", "2");
				prefsEditor.commit();
				
			}
			if((score_to_display>=8000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null)| gun1.equals("1")|gun1.equals("2")))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE).edit();
				prefsEditor.putString("gun", "3");
				prefsEditor.commit();
				
			}
			
		}
	}
		/**
		 * Grants one extra life per 3000 points, up to 7 lives, blinks a notice, and draws one
		 * heart per remaining life.
		 */
		private void bonus_given(Canvas canvas) {
			if (bonus_on) {
				// At most one 3000 step per frame. Example: at score 3000 chk becomes 3000 and
				// lives go from 3 to 4; the next check is at 6000. With 7 lives, chk still
				// advances and no life is added for that step.
				if(score_to_display - chk >=3000){
					chk+=3000;
					if(remaining_lives<7){
						remaining_lives =remaining_lives + 1;
						flgbonus=true;
						try{
							if(bonusS!=null){if(sound_flag)bonusS.start();}
							}catch (Exception e) {
							}
					}
				}
				
				// The notice alternates its two images. The reset at counter > 20 comes before the
				// ≤ 40 limit is reached, so it shows for 21 frames.
				if(counter<=40&flgbonus){
					if(flgbonus1){canvas.drawBitmap(bonus,((width/2)-35), ((height/2)-30), null); flgbonus1=false;}
					else{canvas.drawBitmap(bonus1,((width/2)-35), ((height/2)-30), null); flgbonus1=true;}
					counter++;}
				if(counter>20){counter=0;flgbonus=false;}
				
		}
			// Hearts are drawn 40 px apart from x=40; three lives put them at 40, 80 and 120.
			for(int i=1;i<=remaining_lives;i++){
				canvas.drawBitmap(lifeheart,(40*i), height-50 ,null);
				
			}
		}
		/**
		 * Draws a row of slots as long as the gun's magazine, 10 px apart and ending at width-15.
		 * Slot k shows a full bullet when BulletCount ≥ k and an empty one otherwise. Example: gun
		 * 1 with 2 rounds fills width-55 and width-45 and leaves the other three slots empty.
		 */
		private void draw_bullets(Canvas canvas) {
			if (gun == 0) {
				
				if (BulletCount < 1) {
					canvas.drawBitmap(usedbullets, ((width) - 55), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 55), height - 30, null);
				}
				if (BulletCount < 2) {
					canvas.drawBitmap(usedbullets, ((width) - 45), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 45), height - 30, null);
				}
				if (BulletCount < 3) {
					canvas.drawBitmap(usedbullets, ((width) - 35), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 35), height - 30, null);
				}
			} else if (gun == 1) {
				if (BulletCount < 1) {
					canvas.drawBitmap(usedbullets, ((width) - 55), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 55), height - 30, null);
				}
				if (BulletCount < 2) {
					canvas.drawBitmap(usedbullets, ((width) - 45), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 45), height - 30, null);
				}
				if (BulletCount < 3) {
					canvas.drawBitmap(usedbullets, ((width) - 35), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 35), height - 30, null);
				}
				if (BulletCount < 4) {
					canvas.drawBitmap(usedbullets, ((width) - 25), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 25), height - 30, null);
				}
				if (BulletCount < 5) {
					canvas.drawBitmap(usedbullets, ((width) - 15), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 15), height - 30, null);
				}

			} else if (gun == 2) {
				// Gun 2's row starts 20 px further left than gun 1's to fit 7 slots; gun 3's
				// starts at width-105 for 10 slots.
				if (BulletCount < 1) {
					canvas.drawBitmap(usedbullets, ((width) - 75), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 75), height - 30, null);
				}
				if (BulletCount < 2) {
					canvas.drawBitmap(usedbullets, ((width) - 65), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 65), height - 30, null);
				}
				if (BulletCount < 3) {
					canvas.drawBitmap(usedbullets, ((width) - 55), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 55), height - 30, null);
				}
				if (BulletCount < 4) {
					canvas.drawBitmap(usedbullets, ((width) - 45), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 45), height - 30, null);
				}
				if (BulletCount < 5) {
					canvas.drawBitmap(usedbullets, ((width) - 35), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 35), height - 30, null);
				}
				if (BulletCount < 6) {
					canvas.drawBitmap(usedbullets, ((width) - 25), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 25), height - 30, null);
				}
				if (BulletCount < 7) {
					canvas.drawBitmap(usedbullets, ((width) - 15), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 15), height - 30, null);
				}
			} else if (gun == 3) {
				if (BulletCount < 1) {
					canvas.drawBitmap(usedbullets, ((width) - 105), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 105), height - 30, null);
				}
				if (BulletCount < 2) {
					canvas.drawBitmap(usedbullets, ((width) - 95), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 95), height - 30, null);
				}
				if (BulletCount < 3) {
					canvas.drawBitmap(usedbullets, ((width) - 85), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 85), height - 30, null);
				}
				if (BulletCount < 4) {
					canvas.drawBitmap(usedbullets, ((width) - 75), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 75), height - 30, null);
				}
				if (BulletCount < 5) {
					canvas.drawBitmap(usedbullets, ((width) - 65), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 65), height - 30, null);
				}
				if (BulletCount < 6) {
					canvas.drawBitmap(usedbullets, ((width) - 55), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 55), height - 30, null);
				}
				if (BulletCount < 7) {
					canvas.drawBitmap(usedbullets, ((width) - 45), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 45), height - 30, null);
				}
				if (BulletCount < 8) {
					canvas.drawBitmap(usedbullets, ((width) - 35), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 35), height - 30, null);
				}
				if (BulletCount < 9) {
					canvas.drawBitmap(usedbullets, ((width) - 25), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 25), height - 30, null);
				}
				if (BulletCount < 10) {
					canvas.drawBitmap(usedbullets, ((width) - 15), height - 30,
							null);
				} else {
					canvas.drawBitmap(bullets, ((width) - 15), height - 30, null);
				}

			}
		}
	/**
	 * Draws shielded bird 1 for one frame and handles its two endings. Running out of time costs a
	 * life and brings in a new bird; being killed shows the dead pose for six frames, then brings
	 * in a new bird.
	 */
	private void draw_sb1 (Canvas canvas)
	{
		if (!sheilded_bird1.hit) {
			// Up to the time limit the normal frames are used. The first tap raises counter_to_die
			// to 1, which switches to the second frame set.
			if (sheilded_bird1.getSec() <= red_time_for_sheilded_birds) {
				// Wing cycle traced from 0: up frames at counts 0, 1 and 2. At 3 the up branch
				// raises the count to 4 and the down branch runs in the same call. Down frames
				// follow at 5 and 6, and at 7 the count resets and the last down bitmap is drawn
				// again, giving a 7-call cycle.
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
				if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
						<= 6) {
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
				} else if (sheilded_bird1.counter_wings > 6)
					sheilded_bird1.counter_wings = 0;

				sheilded_bird1.setBitmap(flappingSB1L);
				sheilded_bird1.draw(canvas);
			}
			else
			{
				// Past the limit, StartVanishing is called on every frame. IsBigBird decides
				// whether the red frames are drawn at full size or scaled to 70x50.
				sheilded_bird1.StartVanishing();
				if(sheilded_bird1.IsBigBird())
				{
					if (sheilded_bird1.counter_wings <= 3) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupr);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupl);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
						}
						sheilded_bird1.counter_wings++;
					}
					if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
							<= 6) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownr);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownl);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
						}
						sheilded_bird1.counter_wings++;
					} else if (sheilded_bird1.counter_wings > 6)
						sheilded_bird1.counter_wings = 0;

					sheilded_bird1.setBitmap(flappingSB1L);
					sheilded_bird1.draw(canvas);
				}
				else //SMALL_BIRD
				{
					if (sheilded_bird1.counter_wings <= 3) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupr);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupl);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
						}
						flappingSB1S = Bitmap.createScaledBitmap(
								flappingSB1S, 70,50, true);
						sheilded_bird1.counter_wings++;
					}
					if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
							<= 6) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownr);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownl);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
						}
						flappingSB1S = Bitmap.createScaledBitmap(
								flappingSB1S, 70, 50,true);
						sheilded_bird1.counter_wings++;
					} else if (sheilded_bird1.counter_wings > 6)
						sheilded_bird1.counter_wings = 0;

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);
				}

			}
			// The bird was not killed in time: one life is lost and a new bird 1 is made at a
			// random x from randX and y 300.
			if (sheilded_bird1.counter_to_vanish>vanish_count)
			{
				sheilded_bird1.counter_to_vanish=0;

				remaining_lives = remaining_lives-1;

				//   Reset current bird
				sheilded_bird1.reset();
				Random rand2=new Random();

				//   Create new bird
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 300, false, global_speed);
			}
		}
		// Dead pose for six frames, counted by the shared counter_dead_bird1 at 0 to 5. At 6 a new
		// bird takes its place at y 100, with hit cleared, before anything is drawn for it.
		if (sheilded_bird1.hit) {
			//Dead Bird end
			if (counter_dead_bird1>5)
			{
				counter_dead_bird1 = 0;
				// reset current bird
				sheilded_bird1.reset();
				Random rand2 = new Random();

				//   Create new bird
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 100, false, global_speed);

				sheilded_bird1.hit = false;

            }
			else
			{
				counter_dead_bird1++;
				// The pose depends on whether the bird had started vanishing when it was killed.
				if (!sheilded_bird1.vanishing)
					// dead Bird
					flappingSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
				else
					//Red small Bird
					flappingSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

				sheilded_bird1.setBitmap(flappingSB1S);
				sheilded_bird1.draw(canvas);
			}
		}

	}
	/**
	 * Same flow as draw_sb1 with the blue frame sets. Bird 2 comes back at y 300 after vanishing
	 * and at y 200 after dying.
	 */
	private void draw_sb2 (Canvas canvas)
	{
		if (!sheilded_bird2.hit) {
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
				if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
						<= 6) {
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
				} else if (sheilded_bird2.counter_wings > 6)
					sheilded_bird2.counter_wings = 0;

				sheilded_bird2.setBitmap(flappingSB2L);
				sheilded_bird2.draw(canvas);
			}
			else
			{
				sheilded_bird2.StartVanishing();
				if(sheilded_bird2.IsBigBird())
				{
					if (sheilded_bird2.counter_wings <= 3) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbur);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbul);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
						}
						sheilded_bird2.counter_wings++;
					}
					if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
							<= 6) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdr);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdl);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
						}
						sheilded_bird2.counter_wings++;
					} else if (sheilded_bird2.counter_wings > 6)
						sheilded_bird2.counter_wings = 0;

					sheilded_bird2.setBitmap(flappingSB2L);
					sheilded_bird2.draw(canvas);
				}
				else //SMALL_BIRD
				{
					if (sheilded_bird2.counter_wings <= 3) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbur);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbul);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
						}
						flappingSB2S = Bitmap.createScaledBitmap(
								flappingSB2S, 70,50, true);
						sheilded_bird2.counter_wings++;
					}
					if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
							<= 6) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdr);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdl);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
						}
						flappingSB2S = Bitmap.createScaledBitmap(
								flappingSB2S, 70, 50,true);
						sheilded_bird2.counter_wings++;
					} else if (sheilded_bird2.counter_wings > 6)
						sheilded_bird2.counter_wings = 0;

					sheilded_bird2.setBitmap(flappingSB2S);
					sheilded_bird2.draw(canvas);
				}

			}
			if (sheilded_bird2.counter_to_vanish>vanish_count)
			{
				sheilded_bird2.counter_to_vanish=0;

				remaining_lives = remaining_lives-1;

				//   Reset current bird
				sheilded_bird2.reset();
				Random rand2=new Random();

				//   Create new bird
				sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 300, false, global_speed);

			}
		}
		if (sheilded_bird2.hit) {
			//Dead Bird end
			if (counter_dead_bird1>5)
			{
				counter_dead_bird1 = 0;
				// reset current bird
				sheilded_bird2.reset();
				// create new bird
				Random rand2 = new Random();
				sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur),
									randX[rand2.nextInt(4)], 200, false, global_speed);

				sheilded_bird2.hit = false;

            }
			else
			{
				counter_dead_bird1++;
				if (!sheilded_bird2.vanishing)
					// dead Bird
					flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
				else
					//Red small Bird
					flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

				sheilded_bird2.setBitmap(flappingSB2S);
				sheilded_bird2.draw(canvas);
			}
		}

	}
		// Wings alternate every few frames: counter_wings 0..3 is the up frame, 4..6 the down frame.
		private void draw_sb3(Canvas canvas) {
			// Same flow as draw_sb2. Bird 3 comes back at y 300 after either ending.
			if(!sheilded_bird3.hit)
			{
				if(sheilded_bird3.getSec() <= red_time_for_sheilded_birds) {

					if(sheilded_bird3.counter_wings <= 3) {
						if(sheilded_bird3.IstoRight()) {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
						}
						else {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
						}
						sheilded_bird3.counter_wings++;
					}
					if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
						if(sheilded_bird3.IstoRight()) {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
						}
						else {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
						}
						sheilded_bird3.counter_wings++;
					}
					else if(sheilded_bird3.counter_wings > 6) {
						sheilded_bird3.counter_wings = 0;

					}

					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);

				}
				else {

					sheilded_bird3.StartVanishing();

					if(sheilded_bird3.IsBigBird()) {

						if(sheilded_bird3.counter_wings <= 3) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							sheilded_bird3.counter_wings++;
						}
						if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							}
							sheilded_bird3.counter_wings++;
						}
						else if(sheilded_bird3.counter_wings > 6) {
							sheilded_bird3.counter_wings = 0;

						}

						sheilded_bird3.setBitmap(flappingSB3L);
						sheilded_bird3.draw(canvas);
					}
					else {
						if(sheilded_bird3.counter_wings <= 3) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings++;
						}
						if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							}
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings++;
						}
						else if(sheilded_bird3.counter_wings > 6) {
							sheilded_bird3.counter_wings = 0;

						}

						sheilded_bird3.setBitmap(flappingSB3S);
						sheilded_bird3.draw(canvas);
					}


				}

				// Vanished: one life is lost and a new bird 3 is made at a random x from randX.
				if(sheilded_bird3.counter_to_vanish > vanish_count) {
					sheilded_bird3.counter_to_vanish = 0;
					remaining_lives--;
					sheilded_bird3.reset();

					Random rand3 = new Random();
					sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}


			}

			if(sheilded_bird3.hit) {
				// Dead pose while the shared counter is 0 to 5; at 6 bird 3 is replaced.
				if(counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					if(! sheilded_bird3.vanishing)
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

					sheilded_bird3.setBitmap(flappingSB3S);
					sheilded_bird3.draw(canvas);

				}
				else {
					counter_dead_bird1 = 0;
					sheilded_bird3.reset();

					Random rand3 = new Random();

					sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur), 
							randX[rand3.nextInt(4)], 300, false, global_speed);
					sheilded_bird3.hit = false;
				}
			}

		}
		/**
		 * Same flow as draw_sb1 with bird 1's frame sets. Each replacement bird 4 is made with
		 * true where the other three use false, and starts at y 300.
		 */
		private void draw_sb4(Canvas canvas) {
			if(!sheilded_bird4.hit)
			{
				if(sheilded_bird4.getSec() <= red_time_for_sheilded_birds) {

					if(sheilded_bird4.counter_wings <= 3) {
						if(sheilded_bird4.IstoRight()) {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbur);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
						}
						else {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbul);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
						}
						sheilded_bird4.counter_wings++;
					}
					if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
						if(sheilded_bird4.IstoRight()) {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdr);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
						}
						else {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
						}
						sheilded_bird4.counter_wings++;
					}
					else if(sheilded_bird4.counter_wings > 6) {
						sheilded_bird4.counter_wings = 0;

					}

					sheilded_bird4.setBitmap(flappingSB4L);
					sheilded_bird4.draw(canvas);

				}
				else {

					sheilded_bird4.StartVanishing();

					if(sheilded_bird4.IsBigBird()) {

						if(sheilded_bird4.counter_wings <= 3) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							}
							sheilded_bird4.counter_wings++;
						}
						if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							}
							sheilded_bird4.counter_wings++;
						}
						else if(sheilded_bird4.counter_wings > 6) {
							sheilded_bird4.counter_wings = 0;

						}

						sheilded_bird4.setBitmap(flappingSB4L);
						sheilded_bird4.draw(canvas);
					}
					else {
						if(sheilded_bird4.counter_wings <= 3) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							}
							flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
							sheilded_bird4.counter_wings++;
						}
						if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							}
							flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
							sheilded_bird4.counter_wings++;
						}
						else if(sheilded_bird4.counter_wings > 6) {
							sheilded_bird4.counter_wings = 0;

						}

						sheilded_bird4.setBitmap(flappingSB4S);
						sheilded_bird4.draw(canvas);
					}


				}

				// Vanished: one life is lost and a new bird 4 takes its place.
				if(sheilded_bird4.counter_to_vanish > vanish_count) {
					sheilded_bird4.counter_to_vanish = 0;
					remaining_lives--;
					sheilded_bird4.reset();

					Random rand3 = new Random();
					sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, true, global_speed);

				}


			}

			if(sheilded_bird4.hit) {
				// Dead pose while the shared counter is 0 to 5; at 6 bird 4 is replaced.
				if(counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					if(! sheilded_bird4.vanishing)
						flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
					else
						flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

					sheilded_bird4.setBitmap(flappingSB4S);
					sheilded_bird4.draw(canvas);

				}
				else {
					counter_dead_bird1 = 0;
					sheilded_bird4.reset();

					Random rand3 = new Random();

					sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, true, global_speed);
					sheilded_bird4.hit = false;
				}
			}

		}
		/**
		 * Called when the level dialog comes up. Flying birds go back to their start points, but
		 * their hit, colour and crossing state is kept. All four shielded birds are replaced with
		 * new ones at their onCreate positions.
		 */
		private void reset_birds() {

			locblx = 1;
			locbly = 40;
			locgrx = 1;
			locgry = 50;
			locb2x = width - 1;
			locb2y = height/2;
			locb4x = width - 1;
			locb4y = 60;

			sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl), width+200, height, false, global_speed);
			sheilded_bird1.to_right = false;

			sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur), width+300, height/2, false, global_speed);
			sheilded_bird3.to_right = false;

			sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl), -300, height/2, true, global_speed);
			sheilded_bird4.to_right = true;
			sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur), -200, height, true, global_speed);
			sheilded_bird2.to_right = true;



		}
		/**
		 * Touch handler. Every event moves the aim point. A touch in the bottom-right corner opens
		 * the gun dialog, and a pending level dialog is shown on the next touch. On touch-up it
		 * counts a shot, scores at most one hit, and handles the reload and pause zones.
		 * Exceptions in the touch-up part are dropped, and the event is always consumed.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			touchx = (int) evnt.getX();
			touchy = (int) evnt.getY();
			target_x = touchx;
			target_y = touchy;
			// Bottom-right corner: from width-135 across, and the bottom firebtn height + 50 px.
			// Opening the gun dialog here pauses the game and stops the music.
			if ((touchy >= (height - (firebtn.getHeight() + 50)))
					&& (touchy <= height) && (touchx >= (width - 135))
					&& (touchx <= width)) {
				fireflag = true;
				customizeDialog.show();
				bg_sound.stop();
				flg_pause = true;
				pause_start_time = System.currentTimeMillis();
			}
			// The first touch after a level is passed pauses the shielded birds' timers, fills in
			// the dialog's statistics, resets the birds, waits, then shows the dialog. Firing
			// stays off until Next Level.
			if (level_completed_for_dialog == true) {
				flg_pause = true;
				sheilded_bird1.caluculate_pause_time();
				sheilded_bird2.caluculate_pause_time();
				sheilded_bird3.caluculate_pause_time();
				sheilded_bird4.caluculate_pause_time();
				nextLevelAlert.setMessage("Score: " + score_to_display
						+ "\nBirds Killed: " + birds_killed + "\nTime:"
						+ minutes + "min : " + seconds + "sec");
				reset_birds();
				try {
					// Sleeps 2 s on the thread that delivers touches, so no input is handled until
					// the dialog appears.
					Thread.sleep(2000);
				} catch (Exception e) {
				}
				fireflag = false;
				nextLevelAlert.show();
				level_completed_for_dialog = false;
			}
			int action = evnt.getAction();
			try {
				if (action == MotionEvent.ACTION_UP) {
					if (fireflag == true) {
						// bullets
						if (BulletCount > 0
								&& ((touchy < (height - (firebtn.getHeight() + 50)))
										|| (touchy > height)
										|| (touchx < (width - 135)) || (touchx > width))
								&& ((touchy < (height - 150))
										|| (touchy > height)
										|| (touchx < (width / 2 - 90)) || (touchx > width / 2 + 90))) {
							flashflag = true;
							totalbulletsfired++;
							BulletCount--;
							if ((fire_sound != null) && (sound_flag == true)) {
								fire_sound.start();
							}
						}

						// for black bird hit
						if (hitblack == false
								&& target_x <= locblx + (45)
								&& target_x > locblx - (45)
								&& target_y <= locbly + (45)
								&& target_y >= locbly - (45)) {
							hitblack = true;
							// Points and kill counts are added only while the bird's check flag is
							// set, so a bird cannot score twice before it respawns or passes the
							// edge again.
							if (check_dead_black == true) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_black = false;
							}
							// Clearing the crossing count and the centre bounce means the bird
							// flies normally again after its fall.
							counter_to_run_black = 0;
							move_black_from_center = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for green bird hit
						else if (hitgreen == false && target_x <= locgrx + 45
								&& target_x > locgrx - 45
								&& target_y < locgry + 45
								&& target_y > locgry - 45) {
							hitgreen = true;
							if (check_dead_green == true) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_green = false;
							}
							counter_for_dead_green = 0;
							counter_to_run_green = 0;
							move_green_from_center = false;
							red_dead_on_green = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for blue bird 2 hit
						else if (hitb2 == false && target_x <= locb2x + (45)
								&& target_x > locb2x - (45)
								&& target_y < locb2y + (45)
								&& target_y > locb2y - (45)) {
							hitb2 = true;
							if (check_dead_blue2 == true) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_blue2 = false;
							}
							counter_for_dead_b2 = 0;
							counter_to_run_b2 = 0;
							move_b2_from_center = false;
							torightb2 = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for bird 4 hit
						else if (hitb4 == false && target_x <= locb4x + (45)
								&& target_x > locb4x - (45)
								&& target_y < locb4y + (45)
								&& target_y > locb4y - (45)) {
							hitb4 = true;
							if (check_dead_bird4 == true) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_bird4 = false;
							}
							counter_for_dead_b4 = 0;
							counter_to_run_b4 = 0;
							move_b4_from_center = false;
							torightb4 = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for shielded bird 1 hit (dies on the second hit)
						else if (sheilded_bird1.hit != true
								&& target_x <= sheilded_bird1.getX() + (45)
								&& target_x >= sheilded_bird1.getX() - (45)
								&& target_y < sheilded_bird1.getY() + (45)
								&& target_y > sheilded_bird1.getY() - (45)) {
							// Each tap on a shielded bird raises counter_to_die. Only the tap that
							// takes it to 2 scores and marks the bird dead. The kill adds 2 to the
							// accuracy count, and the counter is reset for the next bird.
							sheilded_bird1.counter_to_die++;
							if (sheilded_bird1.counter_to_die >= 2) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird1.hit = true;
								sheilded_bird1.counter_to_die = 0;
							}
						}
						// for shielded bird 2 hit
						else if (sheilded_bird2.hit != true
								&& target_x <= sheilded_bird2.getX() + (45)
								&& target_x > sheilded_bird2.getX() - (45)
								&& target_y < sheilded_bird2.getY() + (45)
								&& target_y > sheilded_bird2.getY() - (45)) {
							sheilded_bird2.counter_to_die++;
							if (sheilded_bird2.counter_to_die >= 2) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird2.hit = true;
								sheilded_bird2.counter_to_die = 0;
							}
						}
						// for shielded bird 3 hit
						else if (sheilded_bird3.hit != true
								&& target_x <= sheilded_bird3.getX() + (45)
								&& target_x > sheilded_bird3.getX() - (45)
								&& target_y < sheilded_bird3.getY() + (45)
								&& target_y > sheilded_bird3.getY() - (45)) {
							sheilded_bird3.counter_to_die++;
							if (sheilded_bird3.counter_to_die >= 2) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird3.hit = true;
								sheilded_bird3.counter_to_die = 0;
							}
						}

						// for shielded bird 4 hit
						else if (sheilded_bird4.hit != true
								&& target_x <= sheilded_bird4.getX() + (45)
								&& target_x > sheilded_bird4.getX() - (45)
								&& target_y < sheilded_bird4.getY() + (45)
								&& target_y > sheilded_bird4.getY() - (45)) {
							sheilded_bird4.counter_to_die++;
							if (sheilded_bird4.counter_to_die >= 2) {
								score += increment_score;
								score_to_display += increment_score;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird4.hit = true;
								sheilded_bird4.counter_to_die = 0;
							}
						}
						// When two of these birds are falling at once, the earlier one in this
						// order goes back to flight: black gives way to green or blue, and green
						// gives way to blue.
						if ((hitblack == true && hitgreen == true)
								|| (hitblack & hitb2 == true)) {
							hitblack = false;
						}
						if (hitgreen == true && hitb2 == true) {
							hitgreen = false;
						}

					}
					// for reloading...............
					if (touchx > 10 && touchx < 300
							&& touchy > (height - 300) && touchy < height
							&& fireflag == false) {
						if ((reload_sound != null) && (sound_flag == true)) {
							reload_sound.start();
						}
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
					// pause area at the bottom center
					else if ((touchy >= (height - 150))
							&& touchy <= (height)
							&& touchx >= width / 2 - 90
							&& touchx <= width / 2 + 90) {
						if (flg_pause == false) {
							alert.show();
							bg_sound.stop();
							flg_pause = true;
							pause_start_time = System.currentTimeMillis();
						}

						else {
							flg_pause = false;
						}
					}
				}
			} catch (Exception e) {
			}
			return true;
		}
    }
	    /**
	     * Lays out the screen: a FrameLayout holding the game surface at full width and screen
	     * height, with a vertical LinearLayout on top that holds the ad view. onCreate and
	     * onNewIntent both call it, and setContentView replaces whatever layout was there before.
	     */
	    public void StartVersusPanel(Bundle levelBundle) {
	    	_ad = new AdView(this);

	    	AdManager.setPublisherId("YOUR_ADMOB_PUBLISHER_ID");
			WindowManager.LayoutParams param = new WindowManager.LayoutParams(LayoutParams.FILL_PARENT, 
		            height);
		    _panelView.setLayoutParams(param);
		    FrameLayout rl = new FrameLayout(this);
		           FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
		                 LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		          rl.setLayoutParams(layoutParams);
		          rl.addView(_panelView);
		          LinearLayout li = new LinearLayout(this);
	
		          LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
		                   LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		          li.setOrientation(LinearLayout.VERTICAL);
		          li.setGravity(Gravity.CENTER_VERTICAL);
		          
		          li.setLayoutParams(bottomNavParams);
		          
		          li.addView(_ad);
		          rl.addView(li);
		          
		            setContentView(rl);
		            
		        }
			/**
			 * After the base call, drops references to bitmaps and bird objects so they can be
			 * collected. Any exception is ignored.
			 */
			@Override
			public void onDestroy() {
									
				try{
					
					super.onDestroy();
					gunimage=null;
					gunimage1=null;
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
					 bg_image=null;
					 bullets=null;
					 usedbullets=null;
					firebtn=null;
					 target=null;
					 flash=null;
					 reload=null;
					reload1=null;
					lifeheart=null;
					bonus=null;
					 bonus1=null;
					 pause1=null;
					 blackbird=null;
					 greenbird=null;
					 flapgreen=null;
					 blue2=null;
					 bird4=null;
					 changegun=null;
					accuracy=null;
				}
				
				catch(Exception e){}
			
			}
			/**
			 * These ad callbacks have empty bodies, so ad results change nothing in the game.
			 */
			public void onFailedToReceiveAd(AdView adView) {
				
			}
			public void onFailedToReceiveRefreshedAd(AdView adView) {
				
			}
			public void onReceiveAd(AdView adView) {
							
			}
			public void onReceiveRefreshedAd(AdView adView) {
				
			}
	/**
	 * Render thread. It locks the surface canvas, calls the panel's onDraw while holding the
	 * holder's lock, and posts the canvas, repeating until thread_start is cleared.
	 */
	class GameThread extends Thread {

		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		boolean run;

		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}

		@Override
		public void run() {
			// fps is fixed at 25, which is also the value the HUD prints when FPS display is on.
			// skip_ticks is 1000 / 25 = 40 ms.
			fps = 25;
			int skip_ticks = 1000 / fps;
			int max_fps_skip = 5;
			long next_tick = System.currentTimeMillis();
			Canvas c;
			Log.d("Log", "In On run");
			while (thread_start) {
				int loops = 0;
				c = null;
				try {

					c = _surfaceHolder.lockCanvas(null);
					synchronized (_surfaceHolder) {
						// This loop only moves next_tick forward, at most 5 steps of 40 ms per
						// pass, and does not sleep, so the frame rate depends on how fast
						// lockCanvas and onDraw return.
						while (System.currentTimeMillis() > next_tick
								&& loops < max_fps_skip) {

							next_tick += skip_ticks;
							loops++;

						}
						try {
							// Exceptions from a frame are dropped so one bad frame does not end
							// the loop. If lockCanvas returns null because the surface is gone,
							// onDraw throws on it and the frame is skipped.
							_panel.onDraw(c);
						} catch (Exception e) {
						}
					}
				} finally {
					// The canvas is posted even after a failed frame, which releases the surface
					// for the next pass.
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
