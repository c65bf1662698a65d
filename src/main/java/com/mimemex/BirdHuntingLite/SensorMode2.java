package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import com.admob.android.ads.AdView;

import java.util.ArrayList;

public class SensorMode2 extends Activity 
{
	/**
	 * Static fields like this one are shared by every instance of this activity and keep their
	 * values until the process ends.
	 */
	static int score_to_display=0;
	
	ProgressDialog dialog,level_dialog;
	CustomizeDialog customizeDialog;
	static final String gameName = "Bird Hunting";
	static final String gameID = "YOUR_GAME_ID";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameSecret = "YOUR_GAME_SECRET";	
	CustomView _panelView;
	public AdView _ad;
	
	boolean show_instructions_dialog=false;

	

	
	SharedPreferences.Editor levelposter;	
	SharedPreferences myPrefs_smashmode;
	
	int remaining_lives=3;
	int bullets_fired=0;
	int birds_killed=0;
    int touchx;
    int touchy;
    int pause_seconds;
    long pause_start_time;

	boolean flgGameOver;	
	
    static int BulletCount=3;

    static int gun=0;
    static boolean fireflag=true;
    static long pause_mili_secs=0;
    static int gununlock=0;
    
    int level_counter=0;
    int counter_to_dp_text=0;
    int reload_count=0;
	int vanish_count=1;
	boolean level_complete_flag;
	int chk=0;;
	int counter=0;
	
	int level_time=20;
	int sheilded_level_time=20;
	int modescore;
	
	int global_speed=5;

	int score=0;
	int gun_counter=0;
	int level=1;
	float bird_killed_for_accuracy=0;
	float actual_accuracy=0;
	int width,height;
	boolean sound_flag=SettingsValue.sound;
	boolean  bonus_on = true; 
	static AlertDialog alert;
	static AlertDialog alert2,alert3;
	static AlertDialog nextLevelAlert,levelfailedalert;
	
	boolean flgbonus=false;
	boolean flgbonus1=false;
	boolean music_flag=SettingsValue.music;
	boolean fps_flag=SettingsValue.fps;
	boolean flag_flash=false;
	 boolean thread_start=true;
	 
	 public static float interpolation;
	 
	 boolean excellent_shot =false;
	 boolean normal_shot =false;
	 boolean display_excellent=true;
	 
	 boolean level2_flg =true;
	 boolean level3_flag=true;
	 boolean flg_pause=false;
	 boolean level2_applied_flag=true;
	 boolean level3_applied_flag=true;
	 boolean level4_applied_flag=true;
	 boolean level5_applied_flag=true;
	 boolean level6_applied_flag=true;
	 boolean level7_applied_flag=true;
	 boolean level8_applied_flag=true;
	 boolean level9_applied_flag=true;
	 boolean level10_applied_flag=true;
	 boolean level4_flag=true;
	 boolean level5_flag=true;
	 boolean level6_flag=true;
	 boolean level7_flag=true;
	 boolean level8_flag=true;
	 boolean level9_flag=true;
	 boolean level10_flag=true;
	 boolean level_completed_for_dialog=false;
	 boolean start_canceling_loading=false;
	 boolean gun1_load =true;
	 boolean gun2_load =true;
	 boolean gun3_load =true;
	 boolean display_new_gun_text=false;
	 
	 String difficulty_level = SettingsValue.level;	
	 
	 String difficulty="normal";
	 
	 boolean starting_from_level_1=true;
	 boolean startting_from_other_levels=false;
	 int level_check=0;
	 int randX[]=new int[5];
	 boolean gun11=true;
	 boolean display_shot_text=false;
	 boolean maxdp=false;
	 boolean gotitflg=false;
	 
	static ArrayList<cherry> cherries=null;

	// Sounds
	MediaPlayer fire_sound,birdhit,eating_sound,reload_sound,bg_sound;
	MediaPlayer bonusS;
	boolean dp_max_=true;
	boolean dp_got_=true;
	
	Bitmap bullets,reload1,reload,gunimage,gunimage1,target,flash,bonus,eatt,bonus1,eatt1,firebtn,exlent,exlent1,gotit,gotit1,lifeheart,accuracy,changegun,usedbullets,pause1,bg_bush1,bg_image ;     
	 Paint rectPaint = new Paint();
	 long starts = System.currentTimeMillis();
	 long miliseconds = Options.prevmilisec;	
	 
	 int[] birdmove=new int[5];
	 int[] birdmovey=new int[10];
	
	 Paint whiteP=new Paint(); 
	 Paint blackP=new Paint();		 
	 
	 // Bird
	 
	 BushBird bird = null;
	 Bitmap flappingB4S = null;
	 Bitmap flappingB4L = null;
	 
	 int counter_of_wings_bird4=0;
	 
	 int counter_dead_bird=0;
	 boolean bird_hit=false;
	 
	 // Bird1
	 BushBird bird1 = null;
	 Bitmap flappingB1S = null;
	 Bitmap flappingB1L = null;
	 
	 int counter_of_wings_bird1=0;
	 
	 int counter_dead_bird1=0;
	 boolean bird_hit1=false;
	 
	 // Bird2
	 BushBird bird2 = null;
	 Bitmap flappingB2S = null;
	 Bitmap flappingB2L = null;
	 
	 int counter_of_wings_bird2=0;
	 
	 int counter_dead_bird2=0;
	 boolean bird2_hit=false;
	 
	 
	 // Bird3
	 
	 BushBird bird3 = null;
	 Bitmap flappingB3S = null;
	 Bitmap flappingB3L = null;
	 int counter_of_wings_bird3=0;
	 
	 int counter_dead_bird3=0;
	 boolean bird3_hit=false;
	 
	 // Bird41
	 
	 BushBird bird4 = null;
	 Bitmap flappingB41S = null;
	 Bitmap flappingB41L = null;
	 int counter_of_wings_bird41=0;
	 
	 int counter_dead_bird41=0;
	 boolean bird41_hit=false;
	 
	 // Bird5
	 BushBird bird5 = null;
	 Bitmap flappingB5S = null;
	 Bitmap flappingB5L = null;
	 int counter_of_wings_bird5=0;
	 
	 int counter_dead_bird5=0;
	 boolean bird5_hit=false;
	 
	 // Bird6
	 BushBird bird6 = null;
	 Bitmap flappingB6S = null;
	 Bitmap flappingB6L = null;
	 
	 int counter_of_wings_bird6=0;
	 
	 int counter_dead_bird6=0;
	 boolean bird6_hit=false;
	 
	 
	 // Bird7
	 BushBird bird7 = null;
	 Bitmap flappingB7S = null;
	 Bitmap flappingB7L = null;
	 
	 int counter_of_wings_bird7=0;
	 
	 int counter_dead_bird7=0;
	 boolean bird7_hit=false;
	 
	 // Sheilded bird	
	 BushBird sheilded_bird1 = null;
	 Bitmap flappingSB1S = null;
	 Bitmap flappingSB1L = null;
	 
	 BushBird sheilded_bird2 = null;
	 Bitmap flappingSB2S = null;
	 Bitmap flappingSB2L = null;
	 
	 BushBird sheilded_bird3 = null;
	 Bitmap flappingSB3S = null;
	 Bitmap flappingSB3L = null;
	 
	 // Double sheilded bird	
	 BushBird double_sheilded_bird1 = null;
	 Bitmap flappingDSB1S = null;
	 Bitmap flappingDSB1L = null;
	 
	 BushBird double_sheilded_bird2 = null;
	 Bitmap flappingDSB2S = null;
	 Bitmap flappingDSB2L = null;
	 
	 // Eating bird
	 
	 BushBird eating_bird = null;
	 Bitmap flappingEBS = null;
	 Bitmap flappingEBL = null;
	 
	 BushBird eating_bird2 = null;
	 Bitmap flappingEB2S = null;
	 Bitmap flappingEB2L = null;
	 
	 BushBird eating_bird3 = null;
	 Bitmap flappingEB3S = null;
	 Bitmap flappingEB3L = null;
	 
	 Boolean show_accuracy=false;
	 int accuracy_counter=0;
	 
	 
	/**
	 * Each cherry is an inner class so it can reach the activity's resources, and it decodes its
	 * own two bitmaps when it is created. A cherry shows image1 while counter is 0 and image2
	 * while it is 1. Once counter is past 1, the next onDraw marks it eaten and draws nothing from
	 * then on.
	 */
	class cherry{
		
		int x,y;
		// 0: whole, 1: half eaten, anything else: eaten
		int counter;
		boolean isEaten=false;
		
	

		Bitmap image1=BitmapFactory.decodeResource(getResources(), R.drawable.cherry);
       	 Bitmap image2=BitmapFactory.decodeResource(getResources(), R.drawable.cherry1);
       	 
       	 cherry(int xloc, int yloc){
       		x=xloc;y=yloc;
       	 }
       	 
       	 public void onDraw(Canvas c)
       	 {
       		 // Once isEaten is set it never goes back, so later changes to counter have no visible
       		 // effect.
       		 if(!isEaten)
       		 {
       			if( counter==0)
       				c.drawBitmap(image1,x, y, null);
       			else if(counter==1)
       				c.drawBitmap(image2,x, y, null);
       			else
       				isEaten=true;
       		 }
       	 }
	
	}

	cherry c1=null,c2=null,c3=null,c4=null,c5=null; 



		 

	 

	
/**
 * The draw loop is controlled by the activity field thread_start, not by the field run. Setting
 * thread_start to false from any place, such as pauseThread or the back key, ends the loop after
 * the current frame. The loop does not start again by itself.
 */
class GameThread extends Thread {
	 boolean run;
	
	public  void pauseThread()
	{
		 thread_start=false;
	}
	
	    private SurfaceHolder _surfaceHolder;
	    private CustomView _panel;
	    
	    public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
	        _surfaceHolder = surfaceHolder;
	        _panel = panel;
	    }
	    
	 @Override
	    public void run() {
		 
		 // With 25 frames per second, skipTicks works out to 1000 / 25 = 40 ms per frame.
		 int desiredFPS = 25;		 
		 int skipTicks = 1000 / desiredFPS;
		 long nextGameTick = System.currentTimeMillis();
		 
		 
	    	 while (thread_start) {
	            Canvas c = null;
	            try {
	                // lockCanvas can return null while the surface is not ready. The null check in
	                // the finally block then skips unlocking, because only a canvas that was
	                // actually locked may be posted.
	                c = _surfaceHolder.lockCanvas(null);
	                
	            	// Drawing holds the holder's lock, so other code that locks the same holder
	            	// cannot change shared drawing state in the middle of a frame.
	            	synchronized (_surfaceHolder) {		            		
	            		// Any exception from onDraw is swallowed, so one failed frame does not end
	            		// the loop. The canvas is still posted in the finally block.
	            		try{_panel.onDraw(c);}
	            		catch (Exception e) {}
	            		
	            	 }
	            } finally {
	                if (c != null) {
	                    _surfaceHolder.unlockCanvasAndPost(c);
	                }
	            }
	        }
	    }
	  
}
	



	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
	 // Back leaves the game: it stops the music, ends the draw loop, opens Start and then kills
	 // the process. Killing the process also resets every static field, such as cherries, gun and
	 // BulletCount, for the next launch.
	 if (keyCode == KeyEvent.KEYCODE_BACK)
	  {
		 if(bg_sound!=null)
			{
			 // Looping is turned off before stop so the track cannot restart.
			 bg_sound.setLooping(false);
			 bg_sound.stop();
			}
		 thread_start=false;
		 final Intent starts = new Intent(SensorMode2.this ,Start.class); 

			finish();
			startActivity(starts);	
		// killProcess ends this process right after startActivity is called, so nothing after it
		// in this method runs. Returning true still tells the caller the key was handled.
		android.os.Process.killProcess(android.os.Process.myPid());	
	  return true;
	  }
	  return super.onKeyDown(keyCode,msg); 
	 }

	
}
