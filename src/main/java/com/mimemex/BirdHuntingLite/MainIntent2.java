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

public class MainIntent2 extends Activity {
	BushBird sheilded_bird1,sheilded_bird2,sheilded_bird3,sheilded_bird4;
	int width,height;
	Paint whitePp = new Paint();
	String difficulty_level = SettingsValue.level;
	AlertDialog nextLevelAlert;
	/**
	 * These are static, so they are shared by every instance of this activity.
	 */
	static AlertDialog alert,alert2;
	public AdView _ad;
	ProgressDialog level_dialog;
	
	int global_speed = 5 ;
	Bitmap target,flash,bullets,firebtn,reload,pause1,reload1;
	Bitmap bg_image,usedbullets;
	Bitmap flappingSB3S,flappingSB3L,flappingSB1L,flappingSB1S,flappingSB2S,flappingSB2L,flappingSB4S,flappingSB4L;
	Bitmap lifeheart,bonus,bonus1;
	CustomView _panelView;
	SharedPreferences.Editor levelposter;
	SharedPreferences myPrefs_smashmode;

	Bitmap flapb2,flapb4,flapgreen,flapblack;
	Bitmap changegun;
	Bitmap accuracy;
	MediaPlayer bg_sound,fire_sound,birdhit,reload_sound,bonusS;

	boolean bonus_on = true;
	/**
	 * These static flags outlive the activity instance and keep their values for as long as the
	 * process lives.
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

    int accuracy_counter = 0;
	
	/**
	 * Each scoring hit adds this fixed amount.
	 */
	final int increment_score = 150;
	int red_time_for_sheilded_birds = 10;
	int counter_dead_bird1 = 0;
	int vanish_count=1;
	int[] randX = new int[5];
	int minutes;
	static int score_to_display = 0;
	int seconds;
	Typeface tp;
	/**
	 * The game clock starts when the object is constructed, not when play begins.
	 */
	long starts = System.currentTimeMillis(); 
	/**
	 * Milliseconds already played are carried over from Options.
	 */
	long miliseconds = Options.prevmilisec;
	long pause_mili_secs = 0;
	int pause_seconds;
	long pause_start_time;
	int highscore;
	boolean display_new_gun_text = false;
	boolean gun11 =false;
	int gun_counter=0;
	static int gun=0;
	static int gununlock=0; 
	static int BulletCount =0;
	static int level=1;
	int fps;
	Bitmap gunimage = null,gunimage1=null;
	static int score=0;
	int touchx,touchy;
	CustomizeDialog customizeDialog;
	boolean sound_flag=SettingsValue.sound;
	boolean music_flag=SettingsValue.music;
	boolean fps_flag=SettingsValue.fps;
	
	boolean flashflag=false;
	boolean fireflag=true;
	boolean sound2_flag=true;
	boolean thread_start=true;
	
	boolean flgbonus=false;
	boolean flgbonus1=false;
	boolean flg_pause =false;
	boolean sound2_flag1= false;
	boolean sound2_flag2=false;
	
	/**
	 * The player starts with three lives and no shots or kills counted.
	 */
	int Sx = 0 , Sy = 0 , Sz = 0 , speedoftarget = 6,totalbulletsfired=0,chk = 0,birds_killed=0,remaining_lives = 3;
	int counter=0;	
	int reload_count=0;
	GameThread _thread = null;
	Paint whiteP = new Paint();
	Paint bigP = new Paint();
	
	Paint rectPaint = new Paint(); // panel rectangle paint

	int[] birdmove = new int[5];
	int[] birdmovey = new int[10];
	
	
	int target_x = 0;
	int target_y = 0;
	int target_range_x = 20;
	int target_range_y = 20;
	boolean start_canceling_loading=false;
	boolean level_completed_for_dialog=false;

	MockingBird blackbird=null;
	int locblx=1,locbly=40;
	int counterofwings=5,speedblack=3,randint=0,randmove=4;
	int bmove = 0;
	int randbY=40,countrun=0,counter_to_run_black=0;
	boolean torightblack=true,hitblack=false,zigzagblack=true,increaseBLY=true,runaway=true,move_black_from_center=false;
	int randbY_black=0,counter_for_dead_black=0;;
	Boolean red_dead_on_black=false;
	Boolean check_dead_black=true;


	MockingBird greenbird=null;
	int locgrx=1,locgry=50;
	int counter_to_run_green=0,randmove_green=4,randint_green=0,counterofwings_green=5,randbY_green=40,countrun_green=0;
	int speedgreen=4,counter_for_dead_green=0;
	boolean torightgreen=true,move_green_from_center=false ,hitgreen=false,runaway_green=true,zigzaggreen=true,increaseGRY=true;
	boolean red_dead_on_green=false;
	Boolean check_dead_green=true;
	

	MockingBird blue2 = null;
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
	
	float bird_killed_for_accuracy=0;
	float actual_accuracy=0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			bg_sound.setLooping(false);
    		bg_sound.stop();
			// Clearing this flag tells the game loop to stop before the activity finishes.
			thread_start=false;
			Intent Start2 = new Intent(MainIntent2.this,Start.class);
    		MainIntent2.this.finish();
    		startActivity(Start2); 
			b = true;
			// The process is killed right after Start is launched, so nothing after this line
			// runs. The true result is only nominal.
			android.os.Process.killProcess(android.os.Process.myPid());
			return b;
		} else {
			b = super.onKeyDown(keyCode, event);
			return b;
		}

	}
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
		// Any exception in this block is swallowed. A failure partway through leaves every later
		// field at its default, often null.
		try{	
			super.onCreate(savedInstanceState); 
			
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Window features must be requested before any content view is set, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			Display d = getWindowManager().getDefaultDisplay();  
			if(width > 0 && height > 0){
				width = SettingsValue.width;
				height = SettingsValue.height;
			}else{
				width = d.getWidth();
				height = d.getHeight();	
			}			
			
			_panelView = new CustomView(this);
			
			try {
	    		SettingsValue.tracker.setCustomVar(1,"Bird Hunting Pro","Touch Mode" ,2);
	    		SettingsValue.tracker.trackPageView("/MainIntent2");
	    	} catch (Exception e) {

	    	}
			 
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
		                	
		                	// The activity is finished before Start is launched, so the game
		                	// screen is not left on the back stack.
		                	Intent Start2 = new Intent(MainIntent2.this,Start.class);
            	    		MainIntent2.this.finish();
            	    		startActivity(Start2); 
		                }
		            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     // Choosing "No" on the confirmation goes back to the pause dialog
		                     // rather than the game.
		                     alert.show();
		                }
		            });
		        
		        
		        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		        alt_bld.setMessage("")
		        	   .setCancelable(false)
		        	   .setPositiveButton("Resume", new DialogInterface.OnClickListener() 
		        	   {
		                public void onClick(DialogInterface dialog, int id) 
		                {
		                	try{
		                    // Time spent paused is added up here so the elapsed game time can
		                    // leave it out. For example, pausing at 10000 ms and resuming at 13000
		                    // ms adds 3000 ms.
		                    pause_mili_secs += System.currentTimeMillis()-pause_start_time;
		                    flg_pause = false;           
		                    sheilded_bird1.on_resume();
		                    sheilded_bird2.on_resume();
		                    sheilded_bird3.on_resume();
		                    sheilded_bird4.on_resume();
		                    // A new music player is created on every resume, replacing the
		                    // previous reference.
		                    bg_sound = MediaPlayer.create(getBaseContext(), R.raw.music);
							bg_sound.setLooping(true);
							// Music only plays again if the music setting is on.
							if(bg_sound!=null && music_flag ){
								bg_sound.start();		
							}
		                	}catch (Exception e) {
		                	}
		                }
		            }).setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     // Leaving for the main menu always goes through the "Are You Sure?"
		                     // confirmation first.
		                     alert2.show();
		                }
		            });
		        
		        
		        AlertDialog.Builder alt_bld4 = new AlertDialog.Builder(this);
		        alt_bld4.setMessage("Level Completed Successfully")
		        	   .setCancelable(false)
		        	   .setPositiveButton("Next Level", new DialogInterface.OnClickListener() 
		        	   {
		                public void onClick(DialogInterface dialog, int id) 
		                {
		                	
		                	flg_pause = false; 
		                    // Going to the next level restarts the clock. The start time is reset,
		                    // and both the paused total and the carried-over milliseconds go back
		                    // to zero.
		                    starts = System.currentTimeMillis();
		                    pause_mili_secs = 0;
		                    miliseconds = 0;
		                    // Firing is switched back on for the new level.
		                    fireflag = true;

		                } 
		            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int id) {
		                     // Declining the next level leads to the same leave-game confirmation.
		                     alert2.show();
		                }
		            });
		
		        // The dialogs are built once per onCreate. They are stored in static fields, so
		        // the latest instance replaces any earlier ones.
		        alert = alt_bld.create(); 
				alert.setTitle("Game Paused");
				alert.setIcon(R.drawable.icon);
				alert2 = alt_bld2.create(); 
				alert2.setTitle("Are You Sure?");
				alert2.setIcon(R.drawable.icon);
				nextLevelAlert = alt_bld4.create();
				nextLevelAlert.setTitle("Level Completed Successfully");
				nextLevelAlert.setIcon(R.drawable.icon);
				 
		 
	        // This editor writes to the touch mode preference file, which is also read by name.
	        myPrefs_smashmode = getSharedPreferences("R.values.TouchProPref", MODE_WORLD_WRITEABLE); //For touch mode shared preferance initilization
	        levelposter = myPrefs_smashmode.edit();
	        
			tp = Typeface.createFromAsset(getAssets(),"fonts/ARISSS_.TTF");
	        
		         
			// Bullets per clip depend on the gun: 0 gives 3, 1 gives 5, 2 gives 7 and 3 gives 10.
			// Any other value leaves BulletCount as it was, because the field is static.
			if (gun==0)
		       BulletCount =3;
		    else if (gun==1)
		           BulletCount =5;
		    else if (gun==2)
		           BulletCount =7;
		    else if (gun==3)
		           BulletCount =10;
			
			// This fills birdmove as {7, 2, 4, 6, 0}. Index 4 is never set and stays 0.
			birdmove[0] = 7;
			for(int i = 1 ; i < 4 ; i++){
				birdmove[i] = 2 * i;
			}
			
			// Start x positions, mostly off the right edge. With a width of 800 this gives {600,
			// 800, 0, 900, 1000}.
			randX[0] = width - 200;
			randX[1] = width;
			randX[2] = 0;
			randX[3] = width + 100;
			randX[4] = width + 200;
			
			// Ten fixed y offsets. Bird paths use them to pick different flight heights.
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
						
			whiteP.setTextSize(25);
			whiteP.setColor(Color.WHITE);	
			whiteP.setTextAlign(Align.RIGHT );
			whiteP.setTypeface(tp);
			
			bigP.setTextSize(30);
			bigP.setColor(Color.WHITE);	
			bigP.setTextAlign(Align.RIGHT);
			bigP.setTypeface(tp);
			
			rectPaint.setColor(Color.BLACK); //Panel rectangle
			rectPaint.setStyle(Paint.Style.FILL);
			rectPaint.setAntiAlias(true);
			rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
			
			whitePp.setTextSize(20);
			whitePp.setColor(Color.WHITE);	
			whitePp.setTextAlign(Align.RIGHT);
			whitePp.setFakeBoldText(true);
			
			// The shielded birds start off screen on opposite sides, at full and half height. The
			// to_right flag is set to match the spawn side, so each one flies inward.
			sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl),width+200,height,false,global_speed);
			sheilded_bird1.to_right = false;
			sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl),-300,height/2,true,global_speed);
			sheilded_bird4.to_right = true;
			
			sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),-200,height,true,global_speed);
			sheilded_bird2.to_right = true;
			flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			// The small flapping frame is scaled to 70x50, while the large frame keeps the
			// bitmap's native size.
			flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S,(int)(70),(int)(50),true);

			flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			
			sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur),width+300,height/2,false,global_speed);
			sheilded_bird3.to_right = false;
			flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
			flappingSB3S=Bitmap.createScaledBitmap(flappingSB3S,(int)(70),(int)(50),true);
			flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);						
			
			bg_image = BitmapFactory.decodeResource(getResources(), R.drawable.touchbg);
			// The background is stretched to the exact screen size, so its aspect ratio is not
			// kept.
			bg_image=Bitmap.createScaledBitmap(bg_image,(int)(width),(int)(height),true);
			
			bullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet);
			// The full and empty bullet icons share the 10x20 size, so they can swap in place.
			bullets=Bitmap.createScaledBitmap(bullets,(int)(10),(int)(20),true);
			
			gunimage = BitmapFactory.decodeResource(getResources(), R.drawable.gununlock1);
	       
	        gunimage1= BitmapFactory.decodeResource(getResources(), R.drawable.gununlock);
	        
			usedbullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty);
			usedbullets=Bitmap.createScaledBitmap(usedbullets,(int)(10),(int)(20),true);
			
			firebtn = BitmapFactory.decodeResource(getResources(), R.drawable.btn_fire);
			
			reload = BitmapFactory.decodeResource(getResources(), R.drawable.reload1);
			
			reload1 = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
			
			target = BitmapFactory.decodeResource(getResources(), R.drawable.target);
			
			flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
			
			blackbird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.blackupr),41,30);  
			greenbird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr),41,30);
			bird4 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr),41,30);
			blue2 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird),41,30);
			reload_sound = MediaPlayer.create(getBaseContext(), R.raw.reload);
			
			// Background music loops. It is created here but only started elsewhere.
			bg_sound = MediaPlayer.create(getBaseContext(), R.raw.music);
			bg_sound.setLooping(true);
			
			birdhit = MediaPlayer.create(getBaseContext(), R.raw.birdhit);
			
			lifeheart = BitmapFactory.decodeResource(getResources(), R.drawable.life);
			lifeheart=Bitmap.createScaledBitmap(lifeheart,(int)(50),(int)(50),true);
			
			bonusS = MediaPlayer.create(getBaseContext(), R.raw.bonus);
			bonus = BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
			bonus1 = BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
	        
			bonus=Bitmap.createScaledBitmap(bonus,(int)(50),(int)(50),true);
			bonus1=Bitmap.createScaledBitmap(bonus1,(int)(72),(int)(72),true);


			
			pause1 = BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
			if(width>600)
				pause1=Bitmap.createScaledBitmap(pause1,(int)(50),(int)(50),true);
			
			else
				pause1=Bitmap.createScaledBitmap(pause1,(int)(50),(int)(50),true);
				
			
			// The shot sound follows the gun index. A gun outside 0 to 3 leaves fire_sound null.
			if(gun == 0){
				fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot);
	        } else if(gun == 1){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_2);
	        } else if(gun == 2){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_3);
	        } else if(gun == 3){
	        	fire_sound = MediaPlayer.create(getBaseContext(), R.raw.shot_4);	
				
	        }	
			// The difficulty sets one speed for all four mocking birds. An unrecognised level
			// keeps the field defaults: black 3, green 4, blue2 4, bird4 5.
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
			SharedPreferences myPrefs_highscore = getSharedPreferences("R.values.highscore_Tlite",MODE_WORLD_READABLE);//Reads Shared Preferences
			// A player with no saved high score starts from 0.
			highscore = myPrefs_highscore.getInt("highscore", 0);//Gets the best score or 0


			customizeDialog = new CustomizeDialog(MainIntent2.this);
	        
	        SharedPreferences myPrefs = getSharedPreferences("R.values.myPrefs", MODE_WORLD_READABLE);
	        // The stored gun string is mapped onto gununlock. Any string other than "0" to "3"
	        // leaves the previous static value in place.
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
	        
	        CustomizeDialog.caller=2;
	       
	        changegun = BitmapFactory.decodeResource(getResources(), R.drawable.changegun);
	        
	        accuracy = BitmapFactory.decodeResource(getResources(), R.drawable.accuracy);
		 
		}
		catch(Exception e){
	
		}
		
		// The level is started in its own try block, so it is still attempted even if the setup
		// above threw.
		try{
			Intent i = getIntent();
			Bundle levelBundle = i.getExtras();
			StartVersusPanel(levelBundle);
		}
		catch (Exception e) {
		
		}
		
	}

	@Override
	public void onNewIntent(Intent newIntent) { 
		Log.d("AFC Lite", "onNewIntent...");

        super.onNewIntent(newIntent);
        setIntent(newIntent); //must store the new intent, otherwise getIntent() will return the old one

        // The same bundle path as onCreate is used, so a reused activity starts the requested
        // level.
        Intent nextStageIntent = getIntent();
        Bundle levelBundle = nextStageIntent.getExtras();
        StartVersusPanel(levelBundle);
	}
}
