package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

public class MainIntent2 extends Activity {
	
	/**
	 * Level-up guards, one per level. A transition runs only while its flag is true, and the
	 * transition clears it, so each level-up fires once. They are static, so their state outlives
	 * this Activity instance.
	 */
	static boolean flag_to_avoid_target_creation_at_level10;
	static boolean flag_to_avoid_target_creation_at_level2;
	static boolean flag_to_avoid_target_creation_at_level3;
	static boolean flag_to_avoid_target_creation_at_level4;
	static boolean flag_to_avoid_target_creation_at_level5;
	static boolean flag_to_avoid_target_creation_at_level6;
	static boolean flag_to_avoid_target_creation_at_level7;
	static boolean flag_to_avoid_target_creation_at_level8;
	static boolean flag_to_avoid_target_creation_at_level9;
	/**
	 * Static game state, shared by every instance of this Activity and kept across recreation.
	 */
	static int gun=0;
	static int BulletCount=0;
	static int level=1;
	static int score=0;
	public AdView _ad;
	CustomView _panelView;
	Bitmap accuracy;
	int height;
	int global_speed=5;
	int width;
	long pause_mili_secs=0;
	int minutes;
	int seconds;
	SharedPreferences myPrefs_smashmode;
	SharedPreferences.Editor levelposter;

  	ProgressDialog level_dialog;
  	Bitmap gunimage=null;
  	Bitmap gunimage1=null;
	BushBird sheilded_bird1=null;
  	Bitmap flappingSB1S;
  	Bitmap flappingSB1L;
	BushBird sheilded_bird2=null;
  	Bitmap flappingSB2S=null;
  	Bitmap flappingSB2L=null;
	BushBird sheilded_bird3=null;
  	Bitmap flappingSB3S=null;
  	Bitmap flappingSB3L=null;
	BushBird sheilded_bird4=null;
  	Bitmap flappingSB4S=null;
  	Bitmap flappingSB4L=null;
	Bitmap bg_image;
	Bitmap bullets;
	Bitmap usedbullets;
	Bitmap firebtn;
	Bitmap target;
	Bitmap flash;
	Bitmap reload;
	Bitmap reload1;
	Bitmap lifeheart;
	Bitmap bonus;
	Bitmap bonus1;
	Bitmap pause1;
	Bitmap flapgreen;
	MediaPlayer bg_sound;
	MediaPlayer fire_sound;
	boolean flashflag=false;
	boolean fireflag=true;
	boolean sound2_flag=true;
	boolean thread_start=true;
	boolean flg_pause=false;

	boolean sound2_flag1=false;
	boolean sound2_flag2=false;
	int remaining_lives=3;
	int reload_count=0;
	GameThread _thread=null;
	Paint rectPaint=new Paint();

    boolean music_flag;
    int target_x;
    int target_y;
    int target_range_x;
    int target_range_y;
    boolean start_canceling_loading;
    boolean level_completed_for_dialog;

	MockingBird blackbird;
	int locblx;
	int speedblack;
	MockingBird greenbird;
	int locgrx;
	int speedgreen;
	MockingBird blue2;
	int locb2x;
	int speedbb2;
	MockingBird bird4;
	int locb4x;
	int speedb4;
	Bitmap changegun;

	 /**
	  * Drawing surface. Its lifecycle callbacks start and stop the game thread and the background
	  * music.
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
        		// A new GameThread is created each time the surface is created. Any exception is
        		// swallowed, so a failed start leaves _thread unset without any notice.
        		_thread=new GameThread(getHolder(),this);
        		_thread.start();
        		if(bg_sound!=null && music_flag)
            	{
            		bg_sound.start();
            	}
        	}
        	catch(Exception e){}
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
        
        {
        	// The music is stopped here, not paused, because the surface is gone and the game loop
        	// is ending too.
        	if(bg_sound!=null)
        	{
        		bg_sound.setLooping(false);
        		bg_sound.stop();
        	}
        	// Clearing this flag tells the game loop to exit.
        	thread_start=false;
        }
         
        @Override
        public void onDraw(Canvas canvas)
        {
        	// onDraw runs many times per second, so this fires on every frame during seconds 30
        	// and 59, not once per minute.
        	if(seconds==30 || seconds==59){
   			 Log.e("Refresh Add", seconds+"");
   			 _ad.requestFreshAd();
   			_ad.setRequestInterval(13);
   			}
        	// Set when level loading finishes. This runs on the drawing thread, so the dialog is
        	// closed here and the shielded birds are rebuilt at the current global_speed.
        	if(start_canceling_loading)
        	{
        		// The bird x positions are reset so each level starts with fresh bird paths.
        		locb2x=1;locb4x=1;locblx=1;locgrx=1;
        		level_dialog.cancel();
        		flg_pause=false;

        		start_canceling_loading=false;
        		// Birds start off screen on the side opposite their direction. For example, one
        		// starting at width+200 moves left (to_right=false).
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
        	      	
        	// The background is drawn first so everything after it appears on top.
        	canvas.drawBitmap(bg_image,0,0,null);
        	canvas.drawBitmap(changegun,  width-(changegun.getWidth()+10), height-(changegun.getHeight()+40), null);
        	canvas.drawRect(50,0,width-50,30, rectPaint);
        	canvas.drawRect(280,30,width-280,60, rectPaint);
        	 // The saved level is read every frame. The checks below only raise it and never lower
        	 // it.
        	 int savedLevel=myPrefs_smashmode.getInt("Level", 0);
        	if(!flg_pause)
        	{
        	 // Score thresholds rise in steps of 1500, with one jump to 15000 for level 10.
        	 // Because this is an else-if chain, at most one level-up happens per frame. A score
        	 // that passes two thresholds at once advances one level per frame.
        	 if(score>=1500 && flag_to_avoid_target_creation_at_level2)
        	 {
        		level_completed_for_dialog=true;      		
 
        		target_range_x=20;
        		target_range_y=20;
        		flag_to_avoid_target_creation_at_level2=false;
           		speedgreen++;

        		// Elapsed play time in milliseconds. For example, 2 min 5 s gives (120+5)*1000 =
        		// 125000. The product is computed as an int and then widened to long.
        		long time=((minutes*60)+seconds)*1000;
        		 // A time of zero is never stored, so a level completed before the clock ticks
        		 // keeps its previous time.
        		 if(time!=0)
        		 {
        		 // The key names the level just finished, so "level1" holds the time for level 1.
        		 levelposter.putLong("level1", time);
        		 levelposter.commit();
        		 }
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
        		// Level 4 sets absolute speeds instead of incrementing them, so the speed
        		// increases from earlier levels stop here.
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
        		// Each rescale starts from the current target bitmap, not from the original
        		// resource. Levels 6 to 9 keep it at 40x40, and level 10 shrinks it to 30x30.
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
           		// Level 10 adds 6 to the black and green speeds but sets the blue speed and
           		// global_speed to fixed values.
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
        	 	
        	 bonus_given(canvas);
        	 draw_all_textntime(canvas);
        	 draw_bullets(canvas);
        	 // Each sound flag makes sure that gun's fire sound is loaded only once instead of
        	 // every frame. Another part of the program re-arms the flag.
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
        	 // With no bullets, the reload prompt animates on an 8-frame cycle. Counts 0 to 3 show
        	 // reload and 4 to 6 show reload1. At 7 the count resets to 0 and nothing is drawn
        	 // that frame. Firing is blocked for the whole time.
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
        		fireflag=false;
        	 }
        	 // The muzzle flash shows for exactly one frame.
        	 if(flashflag)
        	 {
        		 canvas.drawBitmap(flash, 0, 0, null);
        		 flashflag=false;
        	 }
        	 
        	
        	 // Each level draws its own set of birds. Draw order sets the layering, so later birds
        	 // cover earlier ones.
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
        	 // The game ends when lives run out or once level 3 is reached. This check runs on
        	 // every frame while either condition holds, so gameover() may be called repeatedly.
        	 if(remaining_lives <=0 || level>=3)
			 {
				 gameover();	 
			 }
        	 // The crosshair is drawn last so it stays above every bird.
        	 canvas.drawBitmap(target,target_x,target_y,null );
        	 
        	}
        	
        }
    }
	
	    /**
	     * Builds the screen: the game surface fills a FrameLayout, and a vertical column holding
	     * the ad view is laid over it, centred vertically. _panelView must already exist, and
	     * height must be set before this is called.
	     */
	    public void StartVersusPanel(Bundle savedInstanceState) {
	    	_ad = new AdView(this);

	    	AdManager.setPublisherId("YOUR_ADMOB_PUBLISHER_ID");
			// The panel takes the full width and the measured screen height.
			WindowManager.LayoutParams param = new WindowManager.LayoutParams(LayoutParams.FILL_PARENT, 
		            (int) height);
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
	
	 

			@Override
			public void onDestroy() {
									
				try{
					
					// After the base teardown, the bitmap and bird references are dropped so they
					// can be reclaimed. Exceptions here are swallowed.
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
			 * Ad callbacks do nothing, so ad failures and ad refreshes have no effect on the game.
			 */
			public void onFailedToReceiveAd(AdView adView) {
				
			}
			public void onFailedToReceiveRefreshedAd(AdView adView) {
				
			}
			public void onReceiveAd(AdView adView) {
							
			}
			public void onReceiveRefreshedAd(AdView adView) {
				
			}
	
}
