/*
 * Runs one game mode as an Android Activity. onCreate reads saved settings and the starting level
 * and score from the launching intent, builds the pause, confirm, instruction, level-complete and
 * game-over dialogs, decodes the bitmaps and sounds, creates the BushBird sprites and five
 * cherries, and shows a CustomView surface with an ad strip over it. Once the surface exists, a
 * GameThread keeps locking its canvas and calling CustomView.onDraw, which applies per-level
 * settings, promotes the level by score, draws the birds for the current level and difficulty, the
 * bonus, bullets and HUD, and flags game over. Touches on the same view pause the game, open the
 * gun dialog, reload, or fire and hit-test the birds in a fixed order, changing score and hit
 * flags that the next frame reads. The touch handler and dialog listeners run on the UI thread
 * while frames run on GameThread, and both read and write the activity's plain fields, several of
 * them static, with no lock taken by the touch side.
 */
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
import android.content.DialogInterface;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.ui.Dashboard;
import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.admob.android.ads.AdManager;
import java.util.Random;
import android.view.MotionEvent;

public class SensorMode2 extends Activity 
{
	/**
	 * Score shown in the HUD and dialogs, tested for gun unlocks, bonus lives and the accuracy
	 * popup, and passed to SubmitScore; each hit adds the same amount here and to score. Being
	 * static it belongs to the class, and onCreate does not reset it, so it keeps its value when a
	 * new SensorMode2 is created in the same process.
	 */
	static int score_to_display=0;
	
	ProgressDialog dialog,level_dialog;
	/**
	 * Gun selection dialog opened from the bottom-right touch zone; opening it sets fireflag,
	 * stops the music and pauses the birds' timers. onCreate also sets CustomizeDialog's static
	 * gun and caller fields before play starts.
	 */
	CustomizeDialog customizeDialog;
	static final String gameName = "Bird Hunting";
	static final String gameID = "YOUR_GAME_ID";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameSecret = "YOUR_GAME_SECRET";	
	/**
	 * The drawing surface; created in onCreate and placed in the layout by StartVersusPanel, so it
	 * must exist before that call.
	 */
	CustomView _panelView;
	/**
	 * A new AdView is made by each StartVersusPanel call; onDraw asks it for a fresh ad while the
	 * game clock's seconds read 30 or 59.
	 */
	public AdView _ad;
	
	/**
	 * Set when the score promotes the game to level 8; the touch handler then opens the
	 * instruction dialog together with the level-complete dialog, and the instruction dialog's
	 * Start button clears it above level 7.
	 */
	boolean show_instructions_dialog=false;

	

	
	/**
	 * Editor over the "R.values.SmashMode" preferences. The promotions write the highest level
	 * reached under "Level" and the time taken for each finished level under "level1" to "level9",
	 * committing after each put.
	 */
	SharedPreferences.Editor levelposter;	
	SharedPreferences myPrefs_smashmode;
	
	/**
	 * Starts at 3. Each bird that escapes takes one, bonus_given adds one per bonus step while
	 * below 7, and onDraw flags game over at 0 or less. bonus_given draws one heart per life.
	 */
	int remaining_lives=3;
	/**
	 * Incremented on every shot, hit or miss, including shots into the bottom-left no-hit area; it
	 * is the divisor of the accuracy percentage.
	 */
	int bullets_fired=0;
	/**
	 * Counts each kill once, whatever the shield count, and is shown in the game-over and
	 * level-complete dialogs.
	 */
	int birds_killed=0;
    /**
     * Last touch position in view pixels, read by the zone tests and the bird hit boxes in
     * onTouchEvent.
     */
    int touchx;
    int touchy;
    int pause_seconds;
    /**
     * Wall-clock time when a pause began; the Resume button adds now minus this to
     * pause_mili_secs.
     */
    long pause_start_time;

	/**
	 * Set by onDraw and not cleared in this class; the game-over dialog appears on the next touch
	 * after it is set, and again on each later touch.
	 */
	boolean flgGameOver;	
	
    /**
     * Rounds left. onCreate and the reload tap set it from gun (3, 5, 7 or 10), each shot
     * subtracts one, and draw_bullets clears fireflag once it reaches 0 so no shots are taken
     * until a reload. Static, so every instance shares it.
     */
    static int BulletCount=3;

    /**
     * Selects the fire sound, magazine size and bullet icon layout: 0, 1, 2 and 3 give 3, 5, 7 and
     * 10 rounds. It is not assigned in this class; draw_text_etc compares it with the score
     * milestones when unlocking guns.
     */
    static int gun=0;
    /**
     * Shots are taken only while this is true and the game is not paused. draw_bullets clears it
     * on an empty magazine; the reload tap or opening the gun dialog sets it again, and the reload
     * tap is recognised only while it is false.
     */
    static boolean fireflag=true;
    /**
     * Total paused milliseconds, subtracted from elapsed time in draw_text_etc. The Resume button
     * adds each pause; the instruction and next-level buttons reset it to 0.
     */
    static long pause_mili_secs=0;
    /**
     * Numeric form of the saved "gun" preference, set in onCreate from "0" to "3"; a string
     * matching none of them leaves it unchanged.
     */
    static int gununlock=0;
    
    int level_counter=0;
    /**
     * Frame counter for the "excellent" or "got it" popup; after 20 frames both shot flags are
     * cleared.
     */
    int counter_to_dp_text=0;
    /**
     * Blink counter for the reload prompt while the magazine is empty: values 0-3 draw reload, 4-6
     * draw reload1, and at 7 it resets to 0 without drawing, so one blink period is 8 frames.
     */
    int reload_count=0;
	/**
	 * A bird is replaced and a life lost once its counter_to_vanish exceeds this. It starts at 1
	 * and the level settings set it to 0 from level 2 on, so there a counter_to_vanish of 1 is
	 * already enough.
	 */
	int vanish_count=1;
	boolean level_complete_flag;
	/**
	 * Shown points already converted into bonus lives; bonus_given awards a life when
	 * score_to_display is at least bonus_variable above it, then raises it by bonus_variable.
	 */
	int chk=0;
	/**
	 * Frame counter for the bonus blink in bonus_given.
	 */
	int counter=0;
	
	/**
	 * Seconds an ordinary bird flies before it starts vanishing, compared with the bird's
	 * getSec(); 20 on level 1, set by the level settings to between 4 and 10 on later levels.
	 */
	int level_time=20;
	/**
	 * Same limit for the shielded and double-shielded birds: 20 until level 5, then 15 down to 10
	 * at level 10.
	 */
	int sheilded_level_time=20;
	int modescore;
	
	/**
	 * Speed passed to each newly constructed bird, so changes from the level settings take effect
	 * through the constructor as birds are spawned again.
	 */
	int global_speed=5;

	/**
	 * Score that drives the level promotions in speed_etc_calculation_on_basis_of_level; it starts
	 * from the intent's "new_score".
	 */
	int score=0;
	/**
	 * Frame counter for the gun-unlock banner, which alternates two bitmaps for 51 frames.
	 */
	int gun_counter=0;
	/**
	 * Current level, 1 to 10. onCreate reads it from the intent's "new_level", turning values
	 * below 1 into 1, and score thresholds raise it during play.
	 */
	int level=1;
	/**
	 * Kills weighted by shield count (1, 2 or 3 per kill); as a float it makes the accuracy
	 * division use floating point.
	 */
	float bird_killed_for_accuracy=0;
	/**
	 * Percentage shown by the accuracy popup, cut to an int when drawn.
	 */
	float actual_accuracy=0;
	/**
	 * Screen size in pixels, set in onCreate; every position, spawn point and touch zone is
	 * computed from it.
	 */
	int width,height;
	/**
	 * Copied from SettingsValue when the activity object is constructed, so later changes to
	 * SettingsValue do not reach this game.
	 */
	boolean sound_flag=SettingsValue.sound;
	/**
	 * While false, bonus_given skips both the life award and the blink; the hearts are drawn
	 * either way. It is not changed in this class.
	 */
	boolean  bonus_on = true; 
	/**
	 * Built in onCreate; being static, these fields point at the dialogs of the most recently
	 * created instance.
	 */
	static AlertDialog alert;
	static AlertDialog alert2,alert3;
	static AlertDialog nextLevelAlert,levelfailedalert;
	
	/**
	 * Set when a bonus life is awarded; bonus_given then blinks the bonus bitmaps, with flgbonus1
	 * choosing which one each frame.
	 */
	boolean flgbonus=false;
	boolean flgbonus1=false;
	boolean music_flag=SettingsValue.music;
	boolean fps_flag=SettingsValue.fps;
	/**
	 * Set by each shot and cleared after the flash bitmap is drawn in the next unpaused frame, so
	 * the flash lasts one frame.
	 */
	boolean flag_flash=false;
	 /**
	  * Loop condition of GameThread. surfaceCreated sets it before starting the thread; the back
	  * key, pauseThread and surfaceDestroyed clear it so the loop exits after its current frame.
	  */
	 boolean thread_start=true;
	 
	 public static float interpolation;
	 
	 /**
	  * Set by a hit on a bird whose mode_score is 3; normal_shot covers the other hits.
	  * draw_text_etc turns them into the popup and clears both.
	  */
	 boolean excellent_shot =false;
	 boolean normal_shot =false;
	 boolean display_excellent=true;
	 
	 /**
	  * One-shot guards for the per-level settings: each level's speed and time values are applied
	  * on the first frame that sees that level and not again.
	  */
	 boolean level2_flg =true;
	 boolean level3_flag=true;
	 boolean flg_pause=false;
	 /**
	  * One-shot guards for the score promotions, so each threshold fires once. onCreate clears
	  * those below the starting level so resuming at level N does not replay earlier promotions.
	  */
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
	 /**
	  * Set by each promotion; the next touch event consumes it and shows, or for the first event
	  * of a resumed game skips, the level-complete dialog.
	  */
	 boolean level_completed_for_dialog=false;
	 boolean start_canceling_loading=false;
	 /**
	  * One-shot guards so each gun milestone in draw_text_etc calls unlock_gun once.
	  */
	 boolean gun1_load =true;
	 boolean gun2_load =true;
	 boolean gun3_load =true;
	 /**
	  * Keeps the gun-unlock banner on screen until gun_counter passes 50.
	  */
	 boolean display_new_gun_text=false;
	 
	 /**
	  * Difficulty name read from SettingsValue at construction; onCreate maps "easy", "normal" and
	  * "hard" onto difficulty and bonus_variable.
	  */
	 String difficulty_level = SettingsValue.level;	
	 
	 /**
	  * Difficulty used by the frame logic; it stays "normal" when difficulty_level matches none of
	  * the three names.
	  */
	 String difficulty="normal";
	 
	 boolean starting_from_level_1=true;
	 boolean startting_from_other_levels=false;
	 /**
	  * 1 when starting at level 1, 0 otherwise. At 0 the touch handler swallows the first
	  * level-complete event instead of showing the dialog and raises this to 1, so later events
	  * show it.
	  */
	 int level_check=0;
	 /**
	  * Spawn x positions for replacement birds; the respawn code indexes it with nextInt(4), which
	  * yields 0 to 3. Slot 1 is filled with the screen width in onCreate.
	  */
	 int randX[]=new int[5];
	 /**
	  * Toggles each frame so the gun-unlock banner alternates between its two bitmaps.
	  */
	 boolean gun11=true;
	 /**
	  * Keeps the shot popup running until its 20 frames are counted.
	  */
	 boolean display_shot_text=false;
	 boolean maxdp=false;
	 boolean gotitflg=false;
	 
	/**
	 * The five cherries; onDraw draws them from level 8 up and treats an empty list as game over.
	 * Static, so each onCreate replaces the list for the whole class.
	 */
	static ArrayList<cherry> cherries=null;

	// Sounds
	MediaPlayer fire_sound,birdhit,eating_sound,reload_sound,bg_sound;
	MediaPlayer bonusS;
	/**
	 * Popup guards: the first excellent popup and the first "got it" popup clear them after 20
	 * frames, and nothing here sets them back, so later popups count their frames without drawing.
	 */
	boolean dp_max_=true;
	boolean dp_got_=true;
	
	Bitmap changegun=null;
	/**
	 * Decoded in onCreate; surfaceDestroyed and onDestroy null most of them.
	 */
	Bitmap bullets,reload1,reload,gunimage,gunimage1,target,flash,bonus,eatt,bonus1,eatt1,firebtn,exlent,exlent1,gotit,gotit1,lifeheart,accuracy,usedbullets,pause1,bg_bush1,bg_image ;     
	 /**
	  * Black fill with an inner blur, used for the HUD bars at the top of the screen.
	  */
	 Paint rectPaint = new Paint();
	 /**
	  * Start time of the game clock; the instruction and next-level buttons reset it, so the clock
	  * and the recorded level times count from the start of the current level.
	  */
	 long starts = System.currentTimeMillis();
	 /**
	  * Elapsed game time in ms, recomputed each frame from starts, pause_mili_secs and
	  * Options.prevmilisec; its initial value is Options.prevmilisec.
	  */
	 long miliseconds = Options.prevmilisec;	
	 
	 int[] birdmove=new int[5];
	 int[] birdmovey=new int[10];
	
	 /**
	  * Right-aligned paints, so the x passed to drawText marks where each string ends. whiteP is
	  * used for the HUD lines, blackP (larger, also white) for the accuracy figure.
	  */
	 Paint whiteP=new Paint(); 
	 Paint blackP=new Paint();		 
	 
	 // Bird
	 
	 BushBird bird = null;
	 /**
	  * Current frames of the "bird" sprite; draw_bush_bird replaces them every frame, and its
	  * small-bird path scales each new frame to 70x50.
	  */
	 Bitmap flappingB4S = null;
	 Bitmap flappingB4L = null;
	 
	 /**
	  * Wing-cycle counter for "bird"; draw_bush_bird walks it through 0 to 7 and back to 0.
	  */
	 int counter_of_wings_bird4=0;
	 
	 /**
	  * Death-animation frame counter shared by bird, bird3, bird4 and bird5; when two of them are
	  * dying at once, each draw call advances it, so both animations end sooner.
	  */
	 int counter_dead_bird=0;
	 boolean bird_hit=false;
	 
	 // Bird1
	 BushBird bird1 = null;
	 /**
	  * Frames of bird1, chosen from the newbird and rightbird images while it flies.
	  */
	 Bitmap flappingB1S = null;
	 Bitmap flappingB1L = null;
	 
	 /**
	  * Wing-cycle counter for bird1, used like counter_of_wings_bird4.
	  */
	 int counter_of_wings_bird1=0;
	 
	 /**
	  * Death-animation counter shared by bird1, bird7 and all shielded and double-shielded birds.
	  */
	 int counter_dead_bird1=0;
	 boolean bird_hit1=false;
	 
	 // Bird2
	 BushBird bird2 = null;
	 Bitmap flappingB2S = null;
	 Bitmap flappingB2L = null;
	 
	 int counter_of_wings_bird2=0;
	 
	 /**
	  * Death-animation counter used only by bird2.
	  */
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
	 
	 /**
	  * Death-animation counter used only by bird6.
	  */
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
	 /**
	  * Frames of the shielded birds; unlike the bush birds, their wing cycle is kept in each
	  * BushBird's own counter_wings field.
	  */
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
	 /**
	  * Frames of the eating birds; they are reassigned every frame, with mouth frames chosen by
	  * the bird's change_bit_map_to_open_mouth.
	  */
	 Bitmap flappingEBS = null;
	 Bitmap flappingEBL = null;
	 
	 BushBird eating_bird2 = null;
	 Bitmap flappingEB2S = null;
	 Bitmap flappingEB2L = null;
	 
	 BushBird eating_bird3 = null;
	 Bitmap flappingEB3S = null;
	 Bitmap flappingEB3L = null;
	 
	 /**
	  * Set by draw_text_etc at accuracy milestones; while true, onDraw stops recomputing
	  * actual_accuracy and the popup runs for 30 frames.
	  */
	 Boolean show_accuracy=false;
	 /**
	  * Frames the accuracy popup has been shown in its current run.
	  */
	 int accuracy_counter=0;
	 
	 
	/**
	 * A cherry drawn on levels 8 and up. Its stage is counter: 0 draws the whole image, 1 the
	 * half-eaten image, and any other value sets isEaten on the next draw, after which nothing is
	 * drawn for it.
	 */
	class cherry{
		
		int x,y;
		// 0: whole, 1: half eaten, anything else: eaten
		int counter;
		/**
		 * onDraw's game-over test needs this set on all five cherries.
		 */
		boolean isEaten=false;
		
	

		/**
		 * Each cherry decodes its own copy of both bitmaps through the enclosing activity's
		 * getResources().
		 */
		Bitmap image1=BitmapFactory.decodeResource(getResources(), R.drawable.cherry);
       	 Bitmap image2=BitmapFactory.decodeResource(getResources(), R.drawable.cherry1);
       	 
       	 cherry(int xloc, int yloc){
       		x=xloc;y=yloc;
       	 }
       	 
       	 /**
       	  * Draws the image for the current stage at the fixed position; a stage past 1 marks the
       	  * cherry eaten and draws nothing on that same call.
       	  */
       	 public void onDraw(Canvas c)
       	 {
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

	/**
	 * Kept as fields as well as in the list so onDraw can test all five isEaten flags directly.
	 */
	cherry c1=null,c2=null,c3=null,c4=null,c5=null; 



		 

	 

	
/**
 * Render loop on its own thread: each pass locks the surface canvas, calls CustomView.onDraw while
 * holding the holder's lock, and posts the canvas. Passes run back to back with no sleep, so the
 * frame rate depends on how fast lockCanvas and onDraw return.
 */
class GameThread extends Thread {
	 boolean run;
	
	/**
	 * Clearing the shared flag makes run() leave its loop after the frame in progress.
	 */
	public  void pauseThread()
	{
		 thread_start=false;
	}
	
	    private SurfaceHolder _surfaceHolder;
	    private CustomView _panel;
	    
	    /**
	     * Keeps the holder to lock and post canvases and the view whose onDraw renders each frame.
	     */
	    public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
	        _surfaceHolder = surfaceHolder;
	        _panel = panel;
	    }
	    
	 @Override
	    public void run() {
		 
		 int desiredFPS = 25;		 
		 int skipTicks = 1000 / desiredFPS;
		 long nextGameTick = System.currentTimeMillis();
		 
		 
	    	 // Re-reads the activity's field on each pass, so a change made on the UI thread ends
	    	 // the loop.
	    	 while (thread_start) {
	            Canvas c = null;
	            try {
	                // lockCanvas can return null when the surface is not ready; the finally block
	                // then skips posting.
	                c = _surfaceHolder.lockCanvas(null);
	                
	            	// onTouchEvent does not take this lock, so touches can change game state while
	            	// a frame is being drawn.
	            	synchronized (_surfaceHolder) {		            		
	            		// Any exception from a frame, such as one raised after surfaceDestroyed
	            		// has nulled the bitmaps, is discarded and the loop goes on.
	            		try{_panel.onDraw(c);}
	            		catch (Exception e) {}
	            		
	            	 }
	            } finally {
	                // Posting in finally hands the canvas back even when drawing failed, so the
	                // next lockCanvas is not held up.
	                if (c != null) {
	                    _surfaceHolder.unlockCanvasAndPost(c);
	                }
	            }
	        }
	    }
	  
}
	



	
	/**
	 * The back key ends the game at once: it stops the music, lets GameThread exit, finishes,
	 * starts Start and then kills this process; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
	 if (keyCode == KeyEvent.KEYCODE_BACK)
	  {
		 if(bg_sound!=null)
			{
			 bg_sound.setLooping(false);
			 bg_sound.stop();
			}
		 thread_start=false;
		 final Intent starts = new Intent(SensorMode2.this ,Start.class); 

			finish();
			startActivity(starts);	
		// The process is killed in the same call, straight after startActivity.
		android.os.Process.killProcess(android.os.Process.myPid());	
	  return true;
	  }
	  return super.onKeyDown(keyCode,msg); 
	 }

	
	/**
	 * High score read from the "R.values.highscore_smash" preferences for the HUD; onTouchEvent
	 * stores new values on game over.
	 */
	int highscore;
	/**
	 * Points per bonus life: 5000 for easy and normal, 4000 for hard; it stays 0 if the difficulty
	 * name matches none of them.
	 */
	int bonus_variable;
/**
 * Sets up the whole game before the first frame. The order matters: dialogs exist before any
 * button can be pressed, level and score come from the intent before the level flags are cleared,
 * the birds exist before the surface can start drawing, and _panelView exists before
 * StartVersusPanel adds it. Any exception is logged and ends setup where it occurred.
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
      
		try{
		
        super.onCreate(savedInstanceState);
        
        Log.d("Log", "In create");
        
        // Full screen with no title bar; requestWindowFeature has to come before setContentView,
        // which runs later in StartVersusPanel.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      // Pushes the saved gun string into CustomizeDialog's static field; the default " " covers a
      // first run with no saved gun.
      SharedPreferences getpref_n = getSharedPreferences("R.values.myPrefs",
		MODE_PRIVATE);
      String gun_n = getpref_n.getString("gun", " ");
		
	   CustomizeDialog.gun=gun_n;
      
      // Display size source for the fallback below.
      Display display = getWindowManager().getDefaultDisplay(); 
		// On a new instance width and height are still 0 here, so the display's size is used; the
		// SettingsValue size would apply only if both were already positive.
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

	
		// Creating the view registers its surface callback; frames start only once the surface
		// exists after setContentView.
		_panelView = new CustomView(this);

		customizeDialog = new CustomizeDialog(this);
				
		// Tracker calls are wrapped so that a failure there cannot stop setup.
		try{
			SettingsValue.tracker.setCustomVar(1,"Bird Hunting Pro", "Smash Mode", 2);
			SettingsValue.tracker.trackPageView("/SensorMode2");
	       }
			catch(Exception e){
			}
       
      // Confirmation dialog (alert2). Yes stops the music and returns to Start; No reopens the
      // pause dialog, whose field is assigned further down before any button can be clicked.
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

									// finish() is called before startActivity, so this activity
									// ends as Start opens.
									Intent start = new Intent(SensorMode2.this, Start.class);

									finish();
									startActivity(start);

								}
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							// No returns to the pause dialog, keeping the game paused.
							public void onClick(DialogInterface dialog, int id) {
								// Action for 'NO' Button

								alert.show();
							}
						});

		/*
		 * Create PAUSE Dialog
		 */
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// Pause dialog (alert). Resume adds the pause length to pause_mili_secs, resumes the
		// birds' timers, clears flg_pause and starts the music on a new player, since pausing
		// stopped the previous one.
		alt_bld.setMessage("")
				.setCancelable(false)
				.setPositiveButton("Resume",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								try{
								// Example: paused at 10,000 ms and resumed at 13,500 ms adds
								// 3,500, so the clock in draw_text_etc leaves out the paused span.
								pause_mili_secs += (System.currentTimeMillis() - pause_start_time);

								// Must pair with the pause_bird_class call made when pausing; both
								// cover the same thirteen birds.
								calulate_bird_resume_time();
								
								
								flg_pause = false;

								// bg_sound is replaced whether or not music is on; it only starts
								// playing when music_flag is set.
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
							// Main Menu opens the confirmation dialog instead of leaving directly.
							public void onClick(DialogInterface dialog, int id) {
								
								alert2.show();

							}
						});

		/*
		 * Instruction Dialog
		 */
		AlertDialog.Builder alt_bld3 = new AlertDialog.Builder(this);
		// Instruction dialog (alert3), shown at startup for levels 8 to 10 and when the score
		// reaches level 8.
		alt_bld3.setMessage("Stop the birds from eating cherries.Smash the bird before escaping.You will loose the game if all cherries are eaten or all lifes are gone")
				.setCancelable(false)
				.setPositiveButton("Start",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								
								try{
								
								// At level 7 or below, Start only resets the pause total and
								// restarts the music. From level 8 it restarts the clock, clears
								// the instruction flag and resumes the birds' timers. Both paths
								// clear flg_pause, so onDraw resumes the game logic.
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

								// Restarting starts makes the clock, and the time recorded for
								// this level, count from this click.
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
		// Level-complete dialog (nextLevelAlert); the touch handler fills in the score, kills and
		// time before showing it.
		alt_bld4.setMessage("Level Completed Successfully")
				.setCancelable(false)
				.setPositiveButton("Next Level",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {

								// At level 8 Next Level does nothing, leaving the game paused for
								// the instruction dialog opened with it, whose Start button
								// resumes play. On other levels it restarts the clock, clears the
								// pause and resumes the birds' timers.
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
							// No stops the music and leaves for the Levels screen.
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
		// Game-over dialog (levelfailedalert), filled with score, kills and time by onTouchEvent
		// once flgGameOver is set.
		alt_bld5.setMessage("Level Failed")
		.setCancelable(false)
		.setPositiveButton("Try Again",
				new DialogInterface.OnClickListener() {
			// Try Again stops the music and opens the Levels screen.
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
			// Submit Score hands score_to_display to SubmitScore under the key "score", then
			// finishes this activity.
			public void onClick(DialogInterface dialog, int id) {
				
				Intent SScoreIntent = new Intent(SensorMode2.this,SubmitScore.class);
				Bundle b = new Bundle();
				b.putInt("score", score_to_display);
				SScoreIntent.putExtras(b); 
				startActivity(SScoreIntent);
				finish();
			}
		}).setNeutralButton("High Score", new DialogInterface.OnClickListener() {
			// Initializes OpenFeint with the game's settings and opens a leaderboard; any failure
			// is ignored.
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
			// The builders become dialogs only here, after all listeners exist; the listeners
			// reach the dialogs through the static fields when clicked.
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
				
				// Runs before level is read from the intent, so level still holds its initial 1
				// here and the title set is "Game Over".
				if(level != 10)
				{
					levelfailedalert.setTitle("Game Over");
				}
				else
				{
					levelfailedalert.setTitle("Congratulations!!!");
				}
				levelfailedalert.setIcon(R.drawable.icon);
				
				
				
				
				// getInt returns 0 for a missing key, so a launch without "new_level" lands in the
				// level <= 1 case below.
				Bundle b = getIntent().getExtras(); 				
				level = b.getInt("new_level");
				score = b.getInt("new_score");
				

				// Starting at level N clears the promotion guards of levels 2 to N-1 so their
				// thresholds do not fire again. Level N's own guard stays set, so a carried score
				// above its threshold promotes to N again on the first frame; level_check below
				// hides the dialog that would cause. Levels 8 to 10 also pause and show the
				// instructions first.
				if (level == 10) {
					level2_applied_flag = false;
					level3_applied_flag = false;
					level4_applied_flag = false;
					level5_applied_flag = false;
					level6_applied_flag = false;
					level7_applied_flag = false;
					level8_applied_flag = false;
					level9_applied_flag = false;
					// With flg_pause set, onDraw only draws the background, HUD bars and cherries
					// until Start is pressed.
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
				
				
				// Normalises the level to at least 1 and decides whether the first level-complete
				// event shows a dialog.
				if (level <= 1) {
					level = 1;
					starting_from_level_1 = true;
					startting_from_other_levels = false;
					level_check = 1;

				} else {
					// Resumed games start with level_check 0, so the re-fired promotion of the
					// starting level is swallowed.
					startting_from_other_levels = true;
					starting_from_level_1 = false;
					level_check = 0;
				}
		        
				  // Spawn x values for replacement birds; slot 1 follows the screen width, the
				  // others are fixed pixels.
				  randX[0] = 200;
				  randX[1] = width;
				  randX[2] = 0;
				  randX[3] = 700;
				  randX[4] = 500;
				                  
		        // HUD text settings: 20 px, white, fake bold, right-aligned.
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
				// Inner blur softens the black HUD bars drawn at the top of each frame.
				rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
		                            
		    	bullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet); 			
		    	// Bullet icons are scaled to 10x20 px; draw_bullets places them 10 px apart.
		    	bullets = Bitmap.createScaledBitmap(bullets, 10, 20, true); 
				
		    	usedbullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty); 			
		    	usedbullets = Bitmap.createScaledBitmap(usedbullets, 10, 20, true); 
				
				bg_image = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bush);
				// The two backgrounds are scaled to the screen size found above; the eatt overlays
				// used from level 8 are not scaled.
				bg_image = Bitmap.createScaledBitmap(bg_image, width,height, true);
				
				changegun = BitmapFactory.decodeResource(getResources(), R.drawable.changegun);
				
				bg_bush1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bush1);
				// Foreground bush scaled to half the screen height; onDraw draws it after the
				// birds at y = height/2 + 30, so birds pass behind it.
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
				
				// Hearts are scaled to 50x50 px and drawn 40 px apart, so neighbouring hearts
				// overlap by 10 px.
				lifeheart = BitmapFactory.decodeResource(getResources(), R.drawable.life); 		
				lifeheart = Bitmap.createScaledBitmap(lifeheart, 50,50, true);
				
				bonusS = MediaPlayer.create(getBaseContext(),R.raw.bonus);
				bonus = BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
				bonus1 = BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
			                                            
				// Each bird gets its start bitmap, position, a boolean flag and global_speed (5 at
				// this point), then its direction through to_right. Most of the thirteen timed
				// birds start at or below the bottom edge or beyond the sides.
				bird = new BushBird(
						BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),100, height-50,
						true, global_speed);
				bird.to_right = true;
				// The small frame is scaled to 70x50 once here; the draw methods rescale each
				// small frame they decode.
				flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70,50, true);
				flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				  // bird1 starts on screen, 200 px left of the right edge at y 300, heading left.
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
				
				bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr),
						100, height+100,
						true, global_speed);
				bird3.to_right = true;
				flappingB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
				flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,50, true);
				flappingB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				
				// bird4 and bird5 start well below the screen, at height+200 and height+130.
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
				
				// bird6 and bird7 start at the bottom-right corner; onDraw only draws them on hard
				// difficulty.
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
				
				// Shielded birds start at the bottom edge, off screen to the sides or at the left
				// edge; the draw_sb methods choose their frames from counter_to_die.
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
				
				// Double-shielded birds need three hits; their frames show how many shield layers
				// remain.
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
				// After this line double_sheilded_bird1.to_right is true, replacing the false set
				// above; double_sheilded_bird2 keeps the direction its constructor gives it.
				double_sheilded_bird1.to_right = true;
				
				flappingDSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.dsdrd);
				flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S, 70,50, true);
				flappingDSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dsdrd);
				
				// Eating birds use their own speeds (4, 4 and 6) rather than global_speed; their
				// replacements in the draw code use 5, 5 and 7.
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
				
				
				// The flash image is drawn unscaled at the top-left corner for one frame after
				// each shot.
				flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
				
				reload = BitmapFactory.decodeResource(getResources(), R.drawable.reload1);
				reload1 = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
				reload_sound = MediaPlayer.create(getBaseContext(),R.raw.reload); 
				birdhit = MediaPlayer.create(getBaseContext(),R.raw.birdhit); 
				
				
				// levelposter is the editor used later to save smash-mode progress.
				myPrefs_smashmode = getSharedPreferences("R.values.SmashMode",
						MODE_PRIVATE);
				// Editor kept for the promotions, which commit after each write.
				levelposter = myPrefs_smashmode.edit();
				
				// Maps the difficulty name: easy and normal share the 5000-point bonus step, hard
				// uses 4000.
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
				
				// Music loops from the start when music_flag is set; the pause and dialog handlers
				// later replace this player.
				bg_sound = MediaPlayer.create(getBaseContext(),R.raw.smash_sound);
				
				bg_sound.setLooping(true);
		                 
		          
				if (bg_sound != null && music_flag) {
					bg_sound.start();
				} 
				
				// Magazine size and shot sound by gun; the reload tap in onTouchEvent repeats the
				// same 3/5/7/10 mapping.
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
				
				// Stored high score shown in the HUD; onTouchEvent writes the new value on game
				// over.
				SharedPreferences getpref = getSharedPreferences("R.values.highscore_smash",
						MODE_PRIVATE);
				
				highscore = getpref.getInt("highscore",0);
				
				// Cherry positions are fixed pixel coordinates near the top of the screen and do
				// not scale with its size.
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
				
				
				// Reads the saved gun again, this time with a null default, and turns it into
				// gununlock.
				SharedPreferences getprefff = getSharedPreferences("R.values.myPrefs",
						MODE_PRIVATE);
				String gunn = getprefff.getString(
						"gun", null);
				
				CustomizeDialog.gun=gunn;
				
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
					
				// Shows the game view with the ad strip; this call sets the content view.
				Bundle levelBundle = getIntent().getExtras();
				StartVersusPanel(levelBundle);
				
				// tells the customize dialog which game mode opened it
				CustomizeDialog.caller = 4;
				
				Log.d("Create", "End Create");
				
	}		
		catch (Exception e) {
			
			Log.d("Exception", " "+e);
		}
		
			
    }
	/**
	 * Thread started by each surfaceCreated; a new one replaces the old reference.
	 */
	GameThread _thread;
 	/**
 	 * Seconds part (0-59) of the game clock, written each frame by draw_text_etc and read by the
 	 * ad refresh, the dialogs and the promotion timing.
 	 */
 	int seconds;
 	@Override
 	public void onNewIntent(Intent newIntent) {
 		Log.d("AFC Lite", "onNewIntent...");
 		super.onNewIntent(newIntent);
 		setIntent(newIntent);
 		Intent nextStageIntent = getIntent();
 		Bundle levelBundle = nextStageIntent.getExtras();
 		StartVersusPanel(levelBundle);
 	}
 	/**
 	 * Builds a full-size FrameLayout holding the game view, with a vertical strip containing a new
 	 * AdView placed over it. The bundle parameter is not read.
 	 */
 	public void StartVersusPanel(Bundle levelBundle) {
 		_ad = new AdView(this);
 		AdManager.setPublisherId("YOUR_PUBLISHER_ID");
 		WindowManager.LayoutParams param = new WindowManager.LayoutParams(-1, height);
 		_panelView.setLayoutParams(param);
 		FrameLayout rl = new FrameLayout(this);
 		// -1 is MATCH_PARENT, so the frame fills the window.
 		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
 		rl.setLayoutParams(layoutParams);
 		rl.addView(_panelView);
 		// vertical, vertically centred strip holding the ad over the game view
 		LinearLayout li = new LinearLayout(this);
 		// -2 is WRAP_CONTENT: the strip is only as wide as the ad and as tall as the frame.
 		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(-2, -1);
 		li.setOrientation(1);
 		li.setGravity(16);
 		li.setLayoutParams(bottomNavParams);
 		li.addView(_ad);
 		rl.addView(li);
 		setContentView(rl);
 	}
 	/**
 	 * Ad callbacks with empty bodies; nothing here reacts to ads loading or failing.
 	 */
 	public void onReceiveAd(AdView adview) {
	}
	public void onFailedToReceiveAd(AdView adview) {
	}
	public void onReceiveRefreshedAd(AdView adview) {
	}
	public void onFailedToReceiveRefreshedAd(AdView adview) {
	}
	/**
	 * Resumes the timers of the eight bush birds and five shielded birds after a pause; the eating
	 * birds are not included. It has to mirror pause_bird_class, which covers the same thirteen
	 * birds.
	 */
	protected void calulate_bird_resume_time() {
		bird.on_resume();
		bird1.on_resume();
		bird2.on_resume();
		bird3.on_resume();
		bird4.on_resume();
		bird5.on_resume();
		bird6.on_resume();
		bird7.on_resume();
		sheilded_bird1.on_resume();
		sheilded_bird2.on_resume();
		sheilded_bird3.on_resume();
		double_sheilded_bird1.on_resume();
		double_sheilded_bird2.on_resume();
	}
		/**
		 * Drops the references held by this activity so the bitmaps, players and birds can be
		 * collected, then asks for a collection; an exception while clearing is logged and the
		 * remaining fields are left as they are.
		 */
		@Override
	public void onDestroy(){
		Log.d("OnDestroy", "onDestroy.1");
		// super.onDestroy runs first; the clearing below does not depend on it.
		super.onDestroy();
		try{
			Log.d("OnDestroy", "onDestroy.2");
			if(bg_image!=null){bg_image=null;}
			if(bg_bush1!=null){bg_bush1=null;}
			if(eatt!=null){eatt=null;}
			if(eatt1!=null){eatt1=null;}
			if(bullets!=null){bullets=null;}
			if(usedbullets!=null){usedbullets=null;}
			if(firebtn!=null){firebtn=null;}
			if(target!=null){target=null;}
			if(flash!=null){flash=null;}
			if(reload!=null){reload=null;}
			if(reload1!=null){reload1=null;}
			if(lifeheart!=null){lifeheart=null;}
			if(bonus!=null){bonus=null;}
			if(bonus1!=null){bonus1=null;}
			if(pause1!=null){pause1=null;}
			if(accuracy!=null){accuracy=null;}
			if(fire_sound!=null){fire_sound=null;}
			if(reload_sound!=null){reload_sound=null;}
			if(bonusS!=null){bonusS=null;}
			if(bg_sound!=null){bg_sound=null;}
			if(birdhit!=null){birdhit=null;}
			if(eating_sound!=null){eating_sound=null;}
			if(gunimage!=null){gunimage=null;}
			if(gunimage1!=null){gunimage1=null;}
			if(gotit1!=null){gotit1=null;}
			if(gotit!=null){gotit=null;}
			if(exlent!=null){exlent=null;}
			if(exlent1!=null){exlent1=null;}
			if(bird!=null){bird=null;}
			if(bird1!=null){bird1=null;}
			if(bird2!=null){bird2=null;}
			if(bird3!=null){bird3=null;}
			if(bird4!=null){bird4=null;}
			if(bird5!=null){bird5=null;}
			if(bird6!=null){bird6=null;}
			if(bird7!=null){bird7=null;}
			if(blackP!=null){blackP=null;}
			if(whiteP!=null){whiteP=null;}
			if(rectPaint!=null){rectPaint=null;}
			if(flappingB4S!=null){flappingB4S=null;}
			if(flappingB1S!=null){flappingB1S=null;}
			if(flappingB2S!=null){flappingB2S=null;}
			if(flappingB3S!=null){flappingB3S=null;}
			if(flappingB41S!=null){flappingB41S=null;}
			if(flappingB5S!=null){flappingB5S=null;}
			if(flappingB6S!=null){flappingB6S=null;}
			if(flappingB7S!=null){flappingB7S=null;}
			if(flappingB5L!=null){flappingB5L=null;}
			if(flappingB6L!=null){flappingB6L=null;}
			if(flappingB7L!=null){flappingB7L=null;}
			if(sheilded_bird1!=null){sheilded_bird1=null;}
			if(flappingSB1S!=null){flappingSB1S=null;}
			if(flappingSB1L!=null){flappingSB1L=null;}
			if(sheilded_bird2!=null){sheilded_bird2=null;}
			if(flappingSB2S!=null){flappingSB2S=null;}
			if(flappingSB2L!=null){flappingSB2L=null;}
			if(sheilded_bird3!=null){sheilded_bird3=null;}
			if(flappingSB3S!=null){flappingSB3S=null;}
			if(flappingSB3L!=null){flappingSB3L=null;}
			if(double_sheilded_bird1!=null){double_sheilded_bird1=null;}
			if(flappingDSB1S!=null){flappingDSB1S=null;}
			if(flappingDSB1L!=null){flappingDSB1L=null;}
			if(double_sheilded_bird2!=null){double_sheilded_bird2=null;}
			if(flappingDSB2S!=null){flappingDSB2S=null;}
			if(flappingDSB2L!=null){flappingDSB2L=null;}
			if(eating_bird!=null){eating_bird=null;}
			if(eating_bird2!=null){eating_bird2=null;}
			if(eating_bird3!=null){eating_bird3=null;}
			if(flappingEBS!=null){flappingEBS=null;}
			if(flappingEBL!=null){flappingEBL=null;}
			if(flappingEB2S!=null){flappingEB2S=null;}
			if(flappingEB2L!=null){flappingEB2L=null;}
			if(flappingEB3S!=null){flappingEB3S=null;}
			if(flappingEB3L!=null){flappingEB3L=null;}
			
			if(c1!=null){c1=null;}
		 	if(c2!=null){c2=null;}
		 	if(c3!=null){c3=null;}
		 	if(c4!=null){c4=null;}
		 	if(c5!=null){c5=null;}
			Log.d("OnDestroy", "onDestroy.End");
		}
		catch(Exception e){
			Log.d("OnDestroy", "CatcH.");}
		System.gc();
	
	}
	/**
	 * The game's drawing surface: it starts the render thread when its surface appears, tears down
	 * game state when the surface goes, draws each frame and handles touches.
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		public CustomView(Context context) {
			super(context);
			// Registering itself as callback is what makes surfaceCreated start the render thread.
			getHolder().addCallback(this);
		}
		@Override
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {}
		@Override
		public void surfaceCreated(SurfaceHolder arg0) {
			// A Thread object can run only once, so each new surface gets a new GameThread;
			// thread_start is set first because surfaceDestroyed cleared it.
			_thread = new GameThread(getHolder(), this);
			thread_start = true;
			_thread.start();
		}
		@Override
		public void surfaceDestroyed(SurfaceHolder arg0) {			
			if(bg_sound!=null){bg_sound.setLooping(false);bg_sound.stop();}
			thread_start=false;
			bg_image = null;
			bg_bush1 = null;
			eatt = null;
			eatt1 = null;
			bullets = null;			
			usedbullets = null;
			firebtn = null;
			target = null;
			flash = null;
			reload = null;
			reload1 = null;
			lifeheart = null;
			bonus = null;
			bonus1 = null;
			pause1 = null;			
			bird = null;
			flappingB4S = null; 	flappingB4L = null;
			bird1 = null;
			flappingB1S = null; 	flappingB1L = null;
			bird2 = null;
			flappingB2S = null; 	flappingB2L = null;
			bird3 = null;
			flappingB3S = null; 	flappingB3L = null;
			flappingB41S = null; 	flappingB41L = null;
			changegun = null;
		}
		@Override
		public void onDraw(Canvas canvas) {
 			// onDraw runs many times a second, so this request repeats on every frame while the
 			// clock shows 30 or 59 seconds.
 			if(seconds==30 || seconds==59){Log.e("Refresh Add", ""+seconds);_ad.requestFreshAd();_ad.setRequestInterval(13);}
 		
			Log.d("Log", "In Draw");
			
			// BushBird's static flag is not set in this class; this block plays the eating sound
			// once and clears the flag.
			if(BushBird.play_eat_sound==true){
				if(eating_sound!=null){eating_sound.start();} BushBird.play_eat_sound=false;
			}
			
			// Levels up to 7 use the bush background, from level 8 the eatt image.
			if(level<=7){canvas.drawBitmap(bg_image, 0,0, null);}else{canvas.drawBitmap(eatt, 0,0, null);}
			// Black bars behind the HUD text: one across the top 30 px, 50 px in from each side,
			// and a narrower one below it, 280 px in from each side.
			canvas.drawRect(50, 0, width-50, 30, rectPaint);
			canvas.drawRect(280 ,30, width-280, 60, rectPaint);
			// Cherries are drawn before the birds, so birds fly over them.
			if(level>=8){
				for(int i=0;i<cherries.size();i++)
					cherries.get(i).onDraw(canvas);
			}
			
			// An empty cherry list also counts as game over.
			if(cherries.size() <=0){flgGameOver=true;}
			
			// Accuracy = weighted kills / shots * 100, recomputed only while the popup is off so
			// the shown figure stays fixed. Example: 7 weighted kills from 10 shots gives 70.
			if(bullets_fired!=0 && bird_killed_for_accuracy!=0 && show_accuracy==false){actual_accuracy = bird_killed_for_accuracy/bullets_fired*100;}
			
			// Everything from here to the end of onDraw is skipped while paused, so birds stop
			// moving and no promotion, bonus or game-over test runs.
			if(flg_pause==false){
				// Inside, the level settings are checked before the promotions, so a level reached
				// in this call gets its speed and times on the next frame, while the roster below
				// already uses the new level.
				speed_etc_calculation_on_basis_of_level();
				
					// The muzzle flash is shown for a single frame after each shot.
					if(flag_flash==true){canvas.drawBitmap(flash, 0,0, null);flag_flash=false;}								
					
					// From level 8 the mode switches to the eating birds plus bird and bird2;
					// bird4 joins at level 9 and sheilded_bird2 at level 10.
					if(level>=8){
						draw_eating_bird(canvas);
						draw_bush_bird(canvas);
						draw_bush_bird2(canvas);
						draw_eating_bird2(canvas);
						draw_eating_bird3(canvas);
					}
					
					if(level>=9){draw_bush_bird4(canvas);}
					if(level>=10){draw_sb2(canvas);}
					
					// Roster for levels 1-7 on normal difficulty: level 1 draws bird, bird1, bird2
					// and bird5; level 2 adds bird3; levels 3 and 4 add bird4; level 5 drops bird,
					// bird1, bird2 and bird3 and adds sheilded_bird1 and 2; levels 6 and 7 add
					// sheilded_bird3 and both double-shielded birds.
					if(level<8){
						if(level<=4){
							draw_bush_bird (canvas);
							draw_bush_bird1 (canvas);
							draw_bush_bird2 (canvas);
						}
						if(level>=2 && level<5){draw_bush_bird3 (canvas);}
						if(level>=3){draw_bush_bird4 (canvas);}
						
						// bird5 flies on normal difficulty, and on easy or hard once the shown
						// score passes 10000.
						if(score_to_display>10000 || difficulty.equals("normal"))
							draw_bush_bird5 (canvas);
						
						// Hard adds bird6 and bird7 and brings the first two shielded birds in
						// from level 1.
						if(difficulty.equals("hard")){
							draw_bush_bird6 (canvas);
							draw_bush_bird7 (canvas);
						}
						if(level>=5 || difficulty.equals("hard")){draw_sb1(canvas);draw_sb2(canvas);}
						if(level>5){draw_sb3(canvas);}
						
						if(level>=6){
							draw_double_sheilded_bird1(canvas);
							draw_double_sheilded_bird2(canvas);
						}
					}
					
					// Drawn after the birds, so they appear behind the bush or the eating overlay.
					if(level>=8){canvas.drawBitmap(eatt1, 0, 0, null);}
					else{canvas.drawBitmap(bg_bush1, 0,height-bg_bush1.getHeight()+30, null);}
					
					bonus_given( canvas);
					
					draw_bullets( canvas);
					
					draw_text_etc( canvas);
					
					check_birds_overlapping();
					
					// Game over when no lives remain, when all five cherries are eaten, or
					// whenever the level is above 3; the dialog itself waits for the next touch.
					if( remaining_lives <=0 || (c1.isEaten==true && c2.isEaten==true && c3.isEaten==true && c4.isEaten==true && c5.isEaten==true)
							|| level>3)
						{flgGameOver=true;}
			}
		}
        /**
         * Draws eating_bird3 bouncing between the screen edges with wing and mouth frames. A hit
         * draws one death frame and replaces the bird at once with a new one entering from the
         * right edge at speed 7. It has no vanish timer and costs no life.
         */
        private void draw_eating_bird3(Canvas c)
        {
            // Turning at the edges keeps the bird on screen: past width it heads left, below 0 it
            // heads right.
            if (eating_bird3.x > width)
            {
                eating_bird3.to_right = false;
            }
            else if (eating_bird3.x < 0)
            {
                eating_bird3.to_right = true;
            }

            if (!eating_bird3.hit)
            {
            	
                // Big and small birds use the same seven-frame wing cycle on the BushBird's
                // counter_wings; only the small path rescales to 70x50.
                if (eating_bird3.IsBigBird())
                {
                    if (eating_bird3.counter_wings <= 3)
                    {
                        if (eating_bird3.IstoRight())
                        {
                            // change_bit_map_to_open_mouth is a BushBird field; when set, the big
                            // bird gets open-mouth frames. The small path has no mouth frames.
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2ru);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
                            }
                        }
                        else
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2lu);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
                            }
                        }
                        eating_bird3.counter_wings++;
                    }
                    if ((eating_bird3.counter_wings > 3) && (eating_bird3.counter_wings <= 6))
                    {
                        if (eating_bird3.IstoRight())
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2rd);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
                            }
                        }
                        else
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2ld);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
                            }
                        }
                        eating_bird3.counter_wings++;
                    }
                    else if (eating_bird3.counter_wings > 6)
                    {
                        // At 7 the counter wraps to 0 and the bitmap chosen on the previous frame
                        // is drawn again.
                        eating_bird3.counter_wings = 0;
                    }
                    eating_bird3.setBitmap(flappingEB3L);
                    // Once getSec() passes time_ondraw the bird is drawn through draw(c, true)
                    // instead of draw(c).
                    if (eating_bird3.getSec() <= eating_bird3.time_ondraw)
                    {
                        eating_bird3.draw(c);
                    }
                    else
                    {
                        eating_bird3.draw(c, true);
                    }
                }
                else
                {
                    if (eating_bird3.counter_wings <= 3)
                    {
                        if (eating_bird3.IstoRight())
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
                        }
                        else
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
                        }
                        flappingEB3S = Bitmap.createScaledBitmap(flappingEB3S, 70, 50, true);
                        eating_bird3.counter_wings++;
                    }
                    if ((eating_bird3.counter_wings > 3) && (eating_bird3.counter_wings <= 6))
                    {
                        if (eating_bird3.IstoRight())
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
                        }
                        else
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
                        }
                        flappingEB3S = Bitmap.createScaledBitmap(flappingEB3S, 70, 50, true);
                        eating_bird3.counter_wings++;
                    }
                    else if (eating_bird3.counter_wings > 6)
                    {
                        eating_bird3.counter_wings = 0;
                    }
                    eating_bird3.setBitmap(flappingEB3S);
                    if (eating_bird3.getSec() <= eating_bird3.time_ondraw)
                    {
                        eating_bird3.draw(c);
                    }
                    else
                    {
                        eating_bird3.draw(c, true);
                    }
                }
            }
            else
            {
                // Death frame for this frame only; the replacement below takes over the field.
                flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird6);
                eating_bird3.setBitmap(flappingEB3S);
                eating_bird3.draw(c, true);
                // The replacement starts at x = width facing left at y 450, with speed 7 instead
                // of the initial 6.
                eating_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird), width, 450, true, 7);
                eating_bird3.to_right = false;

                // calculateXY is set on each replacement eating bird; what it does is inside
                // BushBird.
                eating_bird3.calculateXY = true;
            }

        }
        /**
         * Same flow as draw_eating_bird3 for eating_bird2 with blue frames; a hit is replaced by a
         * bird at x 100, y 450, heading right at speed 5.
         */
        private void draw_eating_bird2(Canvas c)
        {

            if (eating_bird2.x > width)
            {
                eating_bird2.to_right = false;
            }
            else if (eating_bird2.x < 0)
            {
                eating_bird2.to_right = true;
            }

            if (!eating_bird2.hit)
            {

                if (eating_bird2.IsBigBird())
                {
                    if (eating_bird2.counter_wings <= 3)
                    {
                        if (eating_bird2.IstoRight())
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dberu);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                            }
                        }
                        else
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dbelu);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                            }
                        }
                        eating_bird2.counter_wings++;
                    }
                    if ((eating_bird2.counter_wings > 3) && (eating_bird2.counter_wings <= 6))
                    {
                        if (eating_bird2.IstoRight())
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dberd);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                            }
                        }
                        else
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dbeld);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                            }
                        }
                        eating_bird2.counter_wings++;
                    }
                    else if (eating_bird2.counter_wings > 6)
                    {
                        eating_bird2.counter_wings = 0;
                    }
                    eating_bird2.setBitmap(flappingEB2L);
                    if (eating_bird2.getSec() <= eating_bird2.time_ondraw)
                    {
                        eating_bird2.draw(c);
                    }
                    else
                    {
                        eating_bird2.draw(c, true);
                    }

                }
                else
                {
                    if (eating_bird2.counter_wings <= 3)
                    {
                        if (eating_bird2.IstoRight())
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                        }
                        else
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                        }
                        flappingEB2S = Bitmap.createScaledBitmap(flappingEB2S, 70, 50, true);
                        eating_bird2.counter_wings++;
                    }
                    if ((eating_bird2.counter_wings > 3) && (eating_bird2.counter_wings <= 6))
                    {
                        if (eating_bird2.IstoRight())
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                        }
                        else
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                        }
                        flappingEB2S = Bitmap.createScaledBitmap(flappingEB2S, 70, 50, true);
                        eating_bird2.counter_wings++;
                    }
                    else if (eating_bird2.counter_wings > 6)
                    {
                        eating_bird2.counter_wings = 0;
                    }
                    eating_bird2.setBitmap(flappingEB2S);
                    if (eating_bird2.getSec() <= eating_bird2.time_ondraw)
                    {
                        eating_bird2.draw(c);
                    }
                    else
                    {
                        eating_bird2.draw(c, true);
                    }
                }
            }
            else
            {
                flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                eating_bird2.setBitmap(flappingEB2S);
                eating_bird2.draw(c, true);
                // The replacement always starts at the left, not at the middle where eating_bird2
                // first appeared.
                eating_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), 100, 450, true, 5);
                eating_bird2.to_right = true;

                eating_bird2.calculateXY = true;
            }

        }
		// Draws the double-shielded bird's current wing frame and respawns it once it has vanished or been shot.
		private void draw_double_sheilded_bird2(Canvas canvas)
		{
			// The double-shielded bird has three looks by counter_to_die: 0 shows the
			// double-shield frames, 1 the single-shield frames, and 2 or more the plain frames;
			// the third hit in onTouchEvent kills it and resets the counter.
			if(!double_sheilded_bird2.hit){
				// Within sheilded_level_time it uses the normal frames; after that it calls
				// StartVanishing on each frame and switches to the escape frames.
				if(double_sheilded_bird2.getSec() <=sheilded_level_time){
					if(double_sheilded_bird2.IsBigBird())
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdru);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdlu);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupl);
							}
							
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrd);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdld);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownl);
								
							}
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2L);
						double_sheilded_bird2.draw(canvas);
						
					}
					else
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdru);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdlu);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupl);
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrd);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdld);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownl);
								
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
						double_sheilded_bird2.draw(canvas);
					}
				}
				else
				{
					// StartVanishing is called on every frame past the time limit, not just once.
					double_sheilded_bird2.StartVanishing();
					if(double_sheilded_bird2.IsBigBird())
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrlu);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupl);
							}
							
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrrd);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrld);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownl);
								
							}
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2L);
						double_sheilded_bird2.draw(canvas);
						
					}
					else
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrlu);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupl);
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrrd);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrld);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownl);
								
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
						double_sheilded_bird2.draw(canvas);
					}
				}
				// Escape: once counter_to_vanish passes vanish_count the player loses a life and
				// the bird is replaced by one built from wrapbul at a random spawn x and y 300.
				if(double_sheilded_bird2.counter_to_vanish > vanish_count)
				{
					double_sheilded_bird2.counter_to_vanish = 0;
					remaining_lives--;
					double_sheilded_bird2.reset();
					// A new Random per respawn picks one of the four spawn slots 0 to 3.
					Random rand3 = new Random();
					double_sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(this.getResources(),R.drawable.wrapbul), randX[rand3.nextInt(4)],300,false,global_speed);
				}
			}
			if(double_sheilded_bird2.hit){
					// Death animation of six frames on the shared counter_dead_bird1, with a
					// separate frame if the bird had started vanishing; then a fresh bird spawns
					// below the screen at height+100 with hit cleared.
					if(counter_dead_bird1 <=5){
						counter_dead_bird1++;
						if(!double_sheilded_bird2.vanishing){
							flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.yellowd4flip);
						}
						else{
							flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.red4);
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
		                double_sheilded_bird2.draw(canvas);
					}
					else {				
						counter_dead_bird1 = 0;
						double_sheilded_bird2.reset();
						Random rand3 = new Random();
						double_sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru),randX[rand3.nextInt(4)],height+100,false,global_speed);
						double_sheilded_bird2.hit = false;
					}
			}
		}
	    /**
	     * Same three-stage logic as draw_double_sheilded_bird2 for double_sheilded_bird1, with its
	     * own frame sets; an escape respawns it at y 300, and a kill, after the death frames,
	     * respawns it at height+100.
	     */
	    private void draw_double_sheilded_bird1(Canvas canvas) {
	    	if (!double_sheilded_bird1.hit)
	        {
	       	 if(double_sheilded_bird1.getSec()<= sheilded_level_time) // bird state of hard to hit
	         {
		     	if(double_sheilded_bird1.IsBigBird()){	     
			        	 if(double_sheilded_bird1.counter_wings <= 3)
			 			 {
			 				 if(double_sheilded_bird1.IstoRight())
			 				 {
			 					// counter_to_die counts the hits taken so far; 0 means both
			 					// shields are still on.
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbru);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbur);
			 				 	}
			 					else
			 					{
			 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.blueupr);
			 					}
			 				 }
			 				 else // is to left
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdl);
			 				 	}
			 				 	else
			 				 	{
			 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.blueupl);
			 				 	}
			 				 }
			 				 double_sheilded_bird1.counter_wings ++;
			 				 
			 				 
			 			 }
			    	  if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
			 			 {
			 				 if(double_sheilded_bird1.IstoRight())
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrd);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdr);
			 				 	}
			 					else
			 					{
			 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr);
			 					}
			 				 }
			 				 else // is to left
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbul);
			 				 	}
			 				 	else
			 				 	{
			 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownl);
			 				 	}
			 				 }
			 				 double_sheilded_bird1.counter_wings ++;
			 				 
			 			 }
			    	  else if(double_sheilded_bird1.counter_wings > 6)
			    	  {
			    		  double_sheilded_bird1.counter_wings = 0;
			    	  }
			    	  double_sheilded_bird1.setBitmap(flappingDSB1L);
			    	  double_sheilded_bird1.draw(canvas);
			    	  
			    }	
		     	else
	    		{
	    			 if(double_sheilded_bird1.counter_wings <= 3)
	 	  			 {
	 	  				 if(double_sheilded_bird1.IstoRight())
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbru);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbur);
	 	  				 	}
	 	  					else
	 	  					{
	 	  						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.blueupr);
	 	  					}
	 	  				 }
	 	  				 else // is to left
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdl);
	 	  				 	}
	 	  				 	else
	 	  				 	{
	 	  				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.blueupl);
	 	  				 	}
	 	  				 }
	 	  				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true); 
	 	  				 double_sheilded_bird1.counter_wings ++;
	 	  				 
	 	  			 }
	 	     	  if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
	 	  			 {
	 	  				 if(double_sheilded_bird1.IstoRight())
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrd);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdr);
	 	  				 	}
	 	  					else
	 	  					{
	 	  						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr);
	 	  					}
	 	  				 }
	 	  				 else // is to left
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbul);
	 	  				 	}
	 	  				 	else
	 	  				 	{
	 	  				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownl);
	 	  				 	}
	 	  				 }
	 	  				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 	  				 double_sheilded_bird1.counter_wings ++;
	 	  				 
	 	  			 }
	 	     	  else if(double_sheilded_bird1.counter_wings > 6)
	 	     	  {
	 	     		  double_sheilded_bird1.counter_wings = 0;
	 	     	  }
	 	     	double_sheilded_bird1.setBitmap(flappingDSB1S);
	   	    	double_sheilded_bird1.draw(canvas);
	 	    }
	         }
	         else    // bird state of easy to hit
	         {
		    	double_sheilded_bird1.StartVanishing(); // set the vanishing variable
	        if(double_sheilded_bird1.IsBigBird()){
		        	 if(double_sheilded_bird1.counter_wings <= 3)
		 			 {
		 				 if(double_sheilded_bird1.IstoRight())
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrru);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur);
		 				 	}
		 					else
		 					{
		 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.redupr);
		 					}
		 				 }
		 				 else // is to left
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrlu);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbul);
		 				 	}
		 				 	else
		 				 	{
		 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.redupl);
		 				 	}
		 				 }
		 				 double_sheilded_bird1.counter_wings ++;
		 				 
		 			 }
		    	 if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
		 			 {
		 				 if(double_sheilded_bird1.IstoRight())
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrrd);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdr);
		 				 	}
		 					else
		 					{
		 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.reddownr);
		 					}
		 				 }
		 				 else // is to left
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrld);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdl);
		 				 	}
		 				 	else
		 				 	{
		 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.reddownl);
		 				 	}
		 				 }
		 				 double_sheilded_bird1.counter_wings ++;
		 				 
		 			 }
		    	 else if(double_sheilded_bird1.counter_wings > 6)
		    	 {
		    		 double_sheilded_bird1.counter_wings = 0;
		    	 }
		    	 double_sheilded_bird1.setBitmap(flappingDSB1L);
		    	 double_sheilded_bird1.draw(canvas);
	        }
	        else    // small bird
            {
	        	 if(double_sheilded_bird1.counter_wings <= 3)
	 			 {
	 				 if(double_sheilded_bird1.IstoRight())
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrru);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur);
	 				 	}
	 					else
	 					{
	 						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.redupr);
	 					}
	 				 }
	 				 else // is to left
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrlu);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbul);
	 				 	}
	 				 	else
	 				 	{
	 				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.redupl);
	 				 	}
	 				 }
	 				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 				 double_sheilded_bird1.counter_wings ++;
	 				 
	 			 }
	    	 if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
	 			 {
	 				 if(double_sheilded_bird1.IstoRight())
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrrd);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdr);
	 				 	}
	 					else
	 					{
	 						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.reddownr);
	 					}
	 				 }
	 				 else // is to left
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrld);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdl);
	 				 	}
	 				 	else
	 				 	{
	 				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.reddownl);
	 				 	}
	 				 }
	 				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 				 double_sheilded_bird1.counter_wings ++;
	 				 
	 			 }
	    	 else if(double_sheilded_bird1.counter_wings > 6)
	    	 {
	    		 double_sheilded_bird1.counter_wings = 0;
	    	 }
	    	 double_sheilded_bird1.setBitmap(flappingDSB1S);
	    	 double_sheilded_bird1.draw(canvas);
            }
        }
        // bird got away: lose a life and respawn it
        if(double_sheilded_bird1.counter_to_vanish > vanish_count){
    	   // Losing the bird costs one life; the replacement is built with the current
    	   // global_speed.
    	   double_sheilded_bird1.counter_to_vanish = 0;
  		   remaining_lives --;
  		   double_sheilded_bird1.reset();
  		   Random rand3= new Random();
  		   double_sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),randX[rand3.nextInt(4)+0],300,false,global_speed); 
           }
         }
        // Death frames share counter_dead_bird1 with bird1, bird7 and the other shielded birds.
        if(double_sheilded_bird1.hit){
		   if(counter_dead_bird1 <= 5)
			 {
			   counter_dead_bird1 ++;
		   		if(!double_sheilded_bird1.vanishing)
		   		{
		   			flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dflip1);
		   		}
		   		else
		   		{
		   			flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.red4);
		   		}
			   double_sheilded_bird1.setBitmap(flappingDSB1S);
			   double_sheilded_bird1.draw(canvas);
			 }
          else
                {
        	  counter_dead_bird1 = 0;
     		  double_sheilded_bird1.reset();
       		  Random rand3= new Random();
       		  double_sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur),randX[rand3.nextInt(4)+0],height+100,false,global_speed);
       		  double_sheilded_bird1.hit=false;
                }
        }
	    }
        /**
         * Two-stage shielded bird: counter_to_die 0 draws the shield frames, 1 or more the plain
         * frames, and the second hit in onTouchEvent kills it. Otherwise it follows the
         * double-shielded flow: red frames after sheilded_level_time, a life lost and a respawn at
         * y 300 on escape, six death frames then a respawn at height+100 after a kill.
         */
        private void draw_sb3(Canvas c){

            //Dont draw if hit
            if(!sheilded_bird3.hit){
                //If sec <= level time then run normally
                if (sheilded_bird3.getSec() <= sheilded_level_time) {

                    //If large bird
                    if (sheilded_bird3.IsBigBird()) {

                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
                                      }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
                                       }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                                }
                            }
                            sheilded_bird3.counter_wings++;
                        }
                        // If wings down
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
                                      }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
                                       }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                                }
                            }
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3L);
                        sheilded_bird3.draw(c);
                    }
                    //If small Bird
                    else{
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
                                }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
                                  }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                                }
                            }
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        }
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
                                     }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
                                   }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                                }
                            }
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);

                    }
                }
                //If bird is going to vanish
                else
                {

                    sheilded_bird3.StartVanishing();

                    //If big bird
                    if (sheilded_bird3.IsBigBird()) {
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
                                }
                            }
                            sheilded_bird3.counter_wings++;
                        }
                        // If wings down
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
                                }
                            }

                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3L);
                        sheilded_bird3.draw(c);
                    }
                    //If small Bird
                    else {
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
                                }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
                                }
                            }
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        }
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
                                }
                            }
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);
                    }
                }
                //If bird is going to vanish
                if (sheilded_bird3.counter_to_vanish > vanish_count) {

                    //Bird vanished
                    sheilded_bird3.counter_to_vanish = 0;
                    // An escape costs a life here as for every other timed bird.
                    remaining_lives--;

                    sheilded_bird3.reset();
                    Random rand3 = new Random();
                    sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.wrapbul),
                            randX[rand3.nextInt(4)],300,false,global_speed);

                }

            }

            //Run death animation
                if (sheilded_bird3.hit) {
                    //If animation not over
                    if (counter_dead_bird1 <= 5) {
                        // counter_dead_bird1 <= 5 gives six death frames before the respawn.
                        counter_dead_bird1++;
                        if(!sheilded_bird3.vanishing) {flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);}else{flappingSB3S= BitmapFactory.decodeResource(getResources(),R.drawable.red4);}
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);

                    }
                    //Animation is over, respawn the bird
                    else {
                        counter_dead_bird1 = 0;
                        sheilded_bird3.reset();
                        Random rand3 = new Random();
                        sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur),
                                randX[rand3.nextInt(4)],height + 100,false,global_speed);
                        sheilded_bird3.hit = false;
                    }
                }


        }
		// Animates the shielded bird, makes it vanish after its time runs out and respawns it
		private void draw_sb1(Canvas canvas) {
			
			// sheilded_bird1 shows shield frames at counter_to_die 0 and bird1's frames
			// afterwards; its escape frames use the grred set and its death frames newbird5 or
			// red_new, as bird1 does.
			if (sheilded_bird1.hit == false) {

				if (sheilded_bird1.getSec() <=sheilded_level_time) {
					if (sheilded_bird1.IsBigBird()) {
						if (sheilded_bird1.counter_wings <= 3) {
							if (sheilded_bird1.IstoRight()) {
								// The shield frame is kept only while no hit has landed yet.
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
						} else if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

						sheilded_bird1.setBitmap(flappingSB1L);

						sheilded_bird1.draw(canvas);
					} else {

						if (sheilded_bird1.counter_wings <= 3) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbur);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.rightbird2);

							} else {

								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbul);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.newbird1);

							}
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						}
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbdr);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.rightbird);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbdl);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.newbird);
							}
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						} else if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}
				} else {
					sheilded_bird1.StartVanishing();
					if (sheilded_bird1.IsBigBird()) {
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
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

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
					} else {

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
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						}
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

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
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						} else if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}
				}

				// Escape replaces the bird at y 300 from a random spawn slot.
				if (sheilded_bird1.counter_to_vanish > vanish_count) {
					sheilded_bird1.counter_to_vanish = 0;
					remaining_lives--;
					sheilded_bird1.reset();
					Random rand3 = new Random();
					sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.wrapbul), randX[rand3
					                    			.nextInt(4)], 300, false,global_speed);

				}
			}
			if (sheilded_bird1.hit == true) {

				// Six frames on the shared counter; the death bitmap depends on whether the bird
				// had begun vanishing when it was hit.
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;
					if (sheilded_bird1.vanishing == false) {
						flappingSB1S = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird5);
					}
					else
						flappingSB1S = BitmapFactory.decodeResource(getResources(),
								R.drawable.red_new);

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);
				} else {
					counter_dead_bird1 = 0;
					sheilded_bird1.reset();
					Random rand3 = new Random();
					// A killed sheilded_bird1 also respawns from the wrapbul bitmap, but below the
					// screen at height+100.
					sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.wrapbul), randX[rand3
					                    			.nextInt(4)], height + 100, false,global_speed);
					sheilded_bird1.hit = false;
				}
			}
			
	

	}
		// Draws the shielded bird: blue frames until its level time runs out, red frames while it vanishes.
		private void draw_sb2(Canvas canvas){

			// Wing frames: "up" while counter_wings <= 3, "down" up to 6, then the counter restarts.
			int flip_counter_wings=3;
			int closen_mouth=6;		

			// Nothing below the hit test runs for a bird that is already dying, so it neither
			// moves through its frames nor vanishes.
			if(!sheilded_bird2.hit)	{
				if(sheilded_bird2.getSec() <= sheilded_level_time){
					if (sheilded_bird2.IsBigBird()) {
						if( sheilded_bird2.counter_wings   <= flip_counter_wings ){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);	
								}
							}

							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2L);		
						sheilded_bird2.draw(canvas);
					}
					else{

						if( sheilded_bird2.counter_wings   <= flip_counter_wings ){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);	
								}
							}

							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);	
								}
							}

							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);	
								}
							}

							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2S);		
						sheilded_bird2.draw(canvas);
					}

				}
				else {

					// Past the time limit the bird switches to red frames while BushBird counts
					// its vanishing.
					sheilded_bird2.StartVanishing();
					if (sheilded_bird2.IsBigBird()) {
						if( sheilded_bird2.counter_wings   <=flip_counter_wings){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);	
								}
							}
							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2L);		
						sheilded_bird2.draw(canvas);
					}	
					else{

						if( sheilded_bird2.counter_wings   <=flip_counter_wings){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);	
								}
							}
							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);	
								}
							}
							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);
							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);	
								}
							}
							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2S);		
						sheilded_bird2.draw(canvas);
					}

				}
				// The bird escaped: the player loses a life and a new shielded bird is spawned.
				if (sheilded_bird2.counter_to_vanish   > vanish_count ){
					sheilded_bird2.counter_to_vanish=0;	

					remaining_lives--;
					sheilded_bird2.reset();
					Random  rand3=  new Random();
					sheilded_bird2=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), randX[rand3.nextInt(  4 )], 300,false,global_speed);

				}


			}
			if(sheilded_bird2.hit )
			{
				// The death animation uses the shared counter, so a simultaneous death of another
				// bird on it shortens this one.
				if(counter_dead_bird1<=5)
				{
					counter_dead_bird1++;
					if(!sheilded_bird2.vanishing)
						flappingSB2S=BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB2S=BitmapFactory.decodeResource(getResources(), R.drawable.red4);

					sheilded_bird2.setBitmap(flappingSB2S);		
					sheilded_bird2.draw(canvas);
				}
				else
				{
					counter_dead_bird1 = 0;						
					sheilded_bird2.reset();

					Random  rand3=  new Random();
					// The replacement starts below the screen at a random spawn x, with hit
					// cleared so it can be shot again.
					sheilded_bird2=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur), randX[rand3.nextInt(  4 )], height+100,false,global_speed);
					sheilded_bird2.hit=false;
				}		

			}		
		}
		// Draws the eating bird, bouncing it between the screen edges; a hit bird is replaced by a new one.
		private void draw_eating_bird(Canvas canvas){

			// Turning at the edges keeps eating_bird on screen, as in the other eating-bird
			// methods.
			if(eating_bird.x > width)
				eating_bird.to_right=false;
			else if(eating_bird.x <0)
				eating_bird.to_right=true;

			int flip_counter_wings=3;
			int closen_mouth=6;			

			if(!eating_bird.hit)		
			{
				if (eating_bird.IsBigBird())
				{
					if(	eating_bird.counter_wings <= flip_counter_wings )
					{
						if(eating_bird.IstoRight())
						{
							// The open-mouth frames replace the normal big-bird frames while the
							// BushBird flag is set.
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dberu);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							}
						}
						else	
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dbelu);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							}	

						}
						eating_bird.counter_wings++;
					}
					if(eating_bird.counter_wings>flip_counter_wings && eating_bird.counter_wings<=closen_mouth )
					{
						if(eating_bird.IstoRight())
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dberd);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							}
						}
						else	
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dbeld);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							}

						}
						eating_bird.counter_wings++;
					}

					else if(eating_bird.counter_wings>closen_mouth)
					{		
						eating_bird.counter_wings=0;	
					}

					eating_bird.setBitmap(flappingEBL);	

					if (eating_bird.getSec() <=  eating_bird.time_ondraw)
					{
						eating_bird.draw(canvas);
					}
					else  
					{
						eating_bird.draw(canvas, true);
					}
				}	
				else
				{

					if( eating_bird.counter_wings  <=flip_counter_wings)
					{
						if(eating_bird.IstoRight())
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
						}
						else
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);

						}
						flappingEBS=Bitmap.createScaledBitmap(flappingEBS, 70, 50, true);
						eating_bird.counter_wings++;
					}
					if(eating_bird.counter_wings>flip_counter_wings && eating_bird.counter_wings<=closen_mouth)
					{
						if(eating_bird.IstoRight())
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
						}
						else	
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);

						}
						flappingEBS=Bitmap.createScaledBitmap(flappingEBS, 70, 50, true);
						eating_bird.counter_wings++;
					}
					else if(eating_bird.counter_wings>closen_mouth)
					{		
						eating_bird.counter_wings=0;	
					}
					eating_bird.setBitmap(flappingEBS);			
					if (eating_bird.getSec() <=  eating_bird.time_ondraw)
					{
						eating_bird.draw(canvas);
					}
					else  
					{
						eating_bird.draw(canvas, true);
					}
				}	

			}
			else{
				// One frame of the hit bird, then the field is replaced by a fresh bird.
				flappingEBS= BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				eating_bird.setBitmap(flappingEBS);	
				eating_bird.draw(canvas, true);
				// Replacement at x 100, y 450, heading right at speed 5, one faster than the
				// initial 4.
				eating_bird=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), 100, 450, true, 5);
				eating_bird.to_right=true;
				eating_bird.calculateXY=true;
			}	

		}
		/*------Checking the birds are overlapping or not and if yes then avoiding it------*/
		private void check_birds_overlapping()
		{
			
			
			
			// Two birds overlap when both coordinates differ by less than 20 px; if they also head
			// the same way, one is turned around so they split up instead of flying on together.
			// Each pair is checked on every frame whether or not its birds are drawn at the
			// current level.
			if(bird.getX()>(bird1.getX()-20) && bird.getX()<(bird1.getX()+20) && bird.getY()>(bird1.getY()-20) && bird.getY()<(bird1.getY()+20))
			{
				if(bird.to_right == true && bird1.to_right == true) 
					//avoiding circular direction collision
				{
					bird1.to_right = false;
				}
				
				if(bird.to_right == false && bird1.to_right == false) 
					//avoiding circular direction collision
				{
					bird1.to_right = true;
				}			
				
			}
			
			if(bird.getX()>(bird2.getX()-20) && bird.getX()<(bird2.getX()+20) && bird.getY()>(bird2.getY()-20) && bird.getY()<(bird2.getY()+20))
			{
				if(bird.to_right == true && bird2.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				if(bird.to_right == false && bird2.to_right == false) 
					//avoiding circular direction collision
				{
					bird2.to_right = true;
				}			
				
			}
			
			if(bird2.getX()>(bird1.getX()-20) && bird2.getX()<(bird1.getX()+20) && bird2.getY()>(bird1.getY()-20) && bird2.getY()<(bird1.getY()+20))
			{

				if(bird2.to_right == true && bird1.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				if(bird2.to_right == false && bird1.to_right == false) 
					//avoiding circular direction collision
				{
					bird2.to_right = true;
				}			
				
			}
			
			if(bird2.getX()>(bird3.getX()-20) && bird2.getX()<(bird3.getX()+20) && bird2.getY()>(bird3.getY()-20) && bird2.getY()<(bird3.getY()+20))
			{

				if(bird2.to_right == true && bird3.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				// In this pair which bird turns depends on the shared direction: heading right
				// bird2 turns, heading left bird3 turns.
				if(bird2.to_right == false && bird3.to_right == false) 
					//avoiding circular direction collision
				{
					bird3.to_right = true;
				}			
				
			}
			
			if(bird4.getX()>(bird3.getX()-20) && bird4.getX()<(bird3.getX()+20) && bird4.getY()>(bird3.getY()-20) && bird4.getY()<(bird3.getY()+20))
			{

				if(bird4.to_right == true && bird3.to_right == true) 
				//avoiding circular direction collision
				{
					bird3.to_right = false;
				}					
				
				// Here heading right turns bird3 and heading left turns bird4.
				if(bird4.to_right == false && bird3.to_right == false) 
					//avoiding circular direction collision
				{
					bird4.to_right = true;
				}			
				
			}
			
			// bird6 and bird7 are only drawn on hard difficulty, but the check runs at every
			// difficulty.
			if(bird6.getX()>(bird7.getX()-20) && bird6.getX()<(bird7.getX()+20) && bird6.getY()>(bird7.getY()-20) && bird6.getY()<(bird7.getY()+20))
			{

				if(bird6.to_right == true && bird7.to_right == true) 
					//avoiding circular direction collision
				{
					bird6.to_right = false;
				}					
				
				if(bird6.to_right == false && bird7.to_right == false) 
					//avoiding circular direction collision
				{
					bird7.to_right = true;
				}			
				
			}
			
			/*------Code to Avoid Birds Colliding with each other to prevent Infinite Circular motion end here------*/		
			
			/*------Shielded Bird Overlapping Code Starts Here------*/
			
			if(sheilded_bird1.getX()>(sheilded_bird2.getX()-20) && sheilded_bird1.getX()<(sheilded_bird2.getX()+20) && sheilded_bird1.getY()>(sheilded_bird2.getY()-20) && sheilded_bird1.getY()<(sheilded_bird2.getY()+20))
			{

				// The shielded pairs use the same 20 px box; here sheilded_bird1 turns when both
				// head right and sheilded_bird2 when both head left.
				if(sheilded_bird1.to_right == true && sheilded_bird2.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = false;
				}					
				
				if(sheilded_bird2.to_right == false && sheilded_bird1.to_right == false) 
					//avoiding circular direction collision
				{
					sheilded_bird2.to_right = true;
				}			
				
			}
			if(sheilded_bird1.getX()>(sheilded_bird3.getX()-20) && sheilded_bird1.getX()<(sheilded_bird3.getX()+20) && sheilded_bird1.getY()>(sheilded_bird3.getY()-20) && sheilded_bird1.getY()<(sheilded_bird3.getY()+20))
			{

				if(sheilded_bird1.to_right == true && sheilded_bird3.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = false;
				}					
				
				if(sheilded_bird3.to_right == false && sheilded_bird1.to_right == false) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = true;
				}			
				
			}
			if(sheilded_bird2.getX()>(sheilded_bird3.getX()-20) && sheilded_bird2.getX()<(sheilded_bird3.getX()+20) && sheilded_bird2.getY()>(sheilded_bird3.getY()-20) && sheilded_bird2.getY()<(sheilded_bird3.getY()+20))
			{

				if(sheilded_bird2.to_right == true && sheilded_bird3.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird2.to_right = false;
				}					
				
				if(sheilded_bird3.to_right == false && sheilded_bird2.to_right == false) 
				{
					sheilded_bird2.to_right = true;
				}			
				
			}						
			
		}
		/*------The function that gives Life Bonus to Player after reaching the bonus score points------*/
		private void bonus_given(Canvas canvas)
		{
			// Both the award and the blink sit inside this test; the hearts at the end are drawn
			// regardless.
			if(bonus_on)
			{
			// Example with bonus_variable 5000: chk 0 and 5200 shown points award a life and move
			// chk to 5000, so the next life comes at 10000.
			if(score_to_display-chk>=bonus_variable)
			{	
				// chk advances even when lives are already at 7, so that step's life is skipped
				// for good.
				chk=chk+bonus_variable;
				
				if(remaining_lives<7)
				{
				remaining_lives=remaining_lives+1;

				flgbonus=true;
					try
					{	
					
				    if(bonusS!= null && sound_flag)
				    	{
				    		bonusS.start();
				    	}
					}
					catch(Exception e)
					{}
				}
			}
			
			// bonus and bonus1 alternate each frame; counter resets once it passes 20, so the
			// blink lasts 21 frames and the 40 bound is not reached.
			if(counter<=40 && flgbonus==true)
			{
				if(flgbonus1)
				{
					canvas.drawBitmap(bonus, (width/2)-35, (height/2), null);
					flgbonus1=false;
				}
				else
				{
					canvas.drawBitmap(bonus1, (width/2)-35, (height/2), null);
					flgbonus1=true;
				}
				counter++;				
			}			
			if(counter>20)
			{
				counter=0;
				flgbonus=false;
			}	
			
			}
			// Hearts at x = 40, 80, 120 and so on along the bottom, one per remaining life.
			for(int i=1;i<=remaining_lives;i++)// Drawing numbers of hearts as remaining lives
		    {
				   canvas.drawBitmap(lifeheart,i*40, (height-50), null);				                
		    }
		}
		// Speed/etc calculation on basis of level
		private void speed_etc_calculation_on_basis_of_level() {

			// Each level's block runs once through its flag and sets level_time, from level 5
			// sheilded_level_time, global_speed by difficulty, and vanish_count 0. The difficulty
			// tests are separate ifs, so a difficulty outside the three names keeps the previous
			// speed. Example: level 2 on normal keeps speed 5 and cuts level_time from 20 to 10.
			if (level == 2 && level2_flg == true) {
				level_time = 10;

				if (difficulty.equals("normal"))
					global_speed = 5;
				if (difficulty.equals("easy"))
					global_speed = 6;
				if (difficulty.equals("hard"))
					global_speed = 7;

				level2_flg = false;

				// From level 2 on, a counter_to_vanish of 1 already counts as an escape.
				vanish_count = 0;

			}

			else if (level == 3 && level3_flag == true) {
				level_time = 9;

				if (difficulty.equals("normal"))
					global_speed = 7;
				if (difficulty.equals("easy"))
					global_speed = 8;
				if (difficulty.equals("hard"))
					global_speed = 8;

				level3_flag = false;
				vanish_count = 0;
			}

			else if (level == 4 && level4_flag == true) {
				level_time = 8;
				if (difficulty.equals("normal"))
					global_speed = 8;
				if (difficulty.equals("easy"))
					global_speed = 9;
				if (difficulty.equals("hard"))
					global_speed = 9;

				level4_flag = false;
				vanish_count = 0;

			} else if (level == 5 && level5_flag == true) {
				// Level 5 is the first to shorten the shielded birds' time, from 20 to 15.
				vanish_count = 0;
				level_time = 7;
				sheilded_level_time = 15;
				if (difficulty.equals("normal"))
					global_speed = 9;
				if (difficulty.equals("easy"))
					global_speed = 10;
				if (difficulty.equals("hard"))
					global_speed = 10;

				level5_flag = false;

			}

			else if (level == 6 && level6_flag == true) {
				vanish_count = 0;
				level_time = 7;
				sheilded_level_time = 14;
				if (difficulty.equals("normal"))
					global_speed = 10;
				if (difficulty.equals("easy"))
					global_speed = 11;
				if (difficulty.equals("hard"))
					global_speed = 12;

				level6_flag = false;

			} else if (level == 7 && level7_flag == true) {
				vanish_count = 0;
				// Level 7 gives ordinary birds only 4 seconds before they start vanishing.
				level_time = 4;
				sheilded_level_time = 13;
				if (difficulty.equals("normal"))
					global_speed = 12;
				if (difficulty.equals("easy"))
					global_speed = 13;
				if (difficulty.equals("hard"))
					global_speed = 13;

				level7_flag = false;

			} else if (level == 8 && level8_flag == true) {
				vanish_count = 0;
				level_time = 10;
				sheilded_level_time = 12;
				if (difficulty.equals("normal"))
					global_speed = 11;
				if (difficulty.equals("easy"))
					global_speed = 12;
				if (difficulty.equals("hard"))
					global_speed = 13;

				level8_flag = false;

			} else if (level == 9 && level9_flag == true) {
				vanish_count = 0;
				level_time = 9;
				sheilded_level_time = 11;
				if (difficulty.equals("normal"))
					global_speed = 13;
				if (difficulty.equals("easy"))
					global_speed = 16;
				if (difficulty.equals("hard"))
					global_speed = 16;
				level9_flag = false;

			} else if (level == 10 && level10_flag == true) {
				vanish_count = 0;
				level_time = 6;
				sheilded_level_time = 10;
				if (difficulty.equals("normal"))
					global_speed = 13;
				if (difficulty.equals("easy"))
					global_speed = 17;
				if (difficulty.equals("hard"))
					global_speed = 17;

				level10_flag = false;

			}

			// level completions and next level peregrations

			if (score > 2499 && level2_applied_flag == true) {

				// Promotion to level 2: records the highest level reached and the time for level
				// 1, moves the level on and asks for the level-complete dialog. The later blocks
				// repeat this with higher thresholds as independent ifs, so a score jump past
				// several thresholds promotes several levels in one call; a carried score of 10000
				// at level 1 passes 2500, 5000 and 9000 and ends on level 4.
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);
				// "Level" is only raised: it is written when the new level is at least the saved
				// one.
				if (2 >= savedLevel) {
					levelposter.putInt("Level", 2);
					levelposter.commit();
				}

				long time_to_reach_the_level;

				// Example: 2 min 15 s gives (2*60 + 15)*1000 = 135000 ms. minutes and seconds come
				// from the previous frame's draw_text_etc, since this runs before it.
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				// A time of 0, as before the first clock update, writes nothing.
				if (time_to_reach_the_level == 0)
					;
				else if (level != 2) {
					// Written only when the level actually changes here; the re-fired promotion of
					// a resumed game's starting level, where level already equals 2, skips it.
					levelposter.putLong("level1", time_to_reach_the_level);
					levelposter.commit();
					Log.d("Time", "IN LEVEL 1");

				}

				// The new level's guard in the settings block is still set, so its speed and times
				// apply on the next frame.
				level = 2;
				level2_applied_flag = false;
				level_complete_flag = true;
				level_completed_for_dialog = true;

			}

			if (score > 4999 && level3_applied_flag == true) {

				int savedLevel = myPrefs_smashmode.getInt("Level", 0);
				if (3 >= savedLevel) {
					levelposter.putInt("Level", 3);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 3) {
					levelposter.putLong("level2", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level3_applied_flag = false;
				level = 3;
			}

			if (score > 8999 && level4_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				// This block writes 4 when the saved level is at most 3.
				if (3 >= savedLevel) {
					levelposter.putInt("Level", 4);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 4) {
					levelposter.putLong("level3", time_to_reach_the_level);
					levelposter.commit();

				}

				level = 4;
				level_complete_flag = true;
				level_completed_for_dialog = true;
				level4_applied_flag = false;
			}

			// Thresholds grow unevenly: 2500, 5000, 9000, 13000, 18000, 24000, 30000, 35000 and
			// 50000 points for levels 2 to 10.
			if (score > 12999 && level5_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				if (5 >= savedLevel) {
					levelposter.putInt("Level", 5);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 5) {
					levelposter.putLong("level4", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level5_applied_flag = false;
				level = 5;

			}
			if (score > 17999 && level6_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				if (6 >= savedLevel) {
					levelposter.putInt("Level", 6);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 6) {
					levelposter.putLong("level5", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level6_applied_flag = false;
				level = 6;

			}
			if (score > 23999 && level7_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				if (7 >= savedLevel) {
					levelposter.putInt("Level", 7);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 7) {
					levelposter.putLong("level6", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level7_applied_flag = false;
				level = 7;
			}
			if (score > 29999 && level8_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				if (8 >= savedLevel) {
					levelposter.putInt("Level", 8);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 8) {
					levelposter.putLong("level7", time_to_reach_the_level);
					levelposter.commit();

				}
				// Reaching level 8 also asks for the instruction dialog of the eating-bird stage.
				show_instructions_dialog = true;
				level_complete_flag = true;
				level_completed_for_dialog = true;
				level8_applied_flag = false;
				level = 8;

			}
			if (score > 34999 && level9_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);

				if (9 >= savedLevel) {
					levelposter.putInt("Level", 9);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 9) {
					levelposter.putLong("level8", time_to_reach_the_level);
					levelposter.commit();
				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level9_applied_flag = false;
				level = 9;

			}

			// The last step needs more than 49999 points; no promotion follows level 10.
			if (score > 49999 && level10_applied_flag == true) {
				int savedLevel = myPrefs_smashmode.getInt("Level", 0);
				if (10 >= savedLevel) {
					levelposter.putInt("Level", 10);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 10) {
					levelposter.putLong("level9", time_to_reach_the_level);
					levelposter.commit();
				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level10_applied_flag = false;
				level = 10;
			}

		}
		/**
		 * Draws the magazine as a row of full or spent bullet icons at the bottom right, the
		 * blinking reload prompt while empty, and the change-gun button. Slot k shows a full
		 * bullet when BulletCount is at least k; example: gun 1 with 2 rounds left shows full
		 * icons at width-55 and width-45 and spent ones at width-35, -25 and -15.
		 */
		private void draw_bullets(Canvas canvas){
			// An empty magazine stops firing until the reload tap sets fireflag again.
			if(SensorMode2.BulletCount<=0 ){

				// The prompt sits at the bottom left, over the area where the reload tap is
				// accepted.
				if(reload_count>=0 && reload_count<=3){
					canvas.drawBitmap(reload, 20,height-125 , null);
					reload_count++;
				}else if(reload_count>=4 && reload_count<=6){
					canvas.drawBitmap(reload1, 20,height-125 , null);
					reload_count++;
				}else{
					reload_count=0;
				}

				fireflag=false;

			}
			// gun 0 draws 3 slots from width-55; guns 2 and 3 start further left, at width-75 and
			// width-105, so their 7 or 10 slots fit at 10 px spacing.
			if(gun==0){
				if(BulletCount<1){
					canvas.drawBitmap(usedbullets, width-55,height-30,null);	
				}
				else{
					canvas.drawBitmap(bullets, width-55,height-30,null);	
				}
				if(BulletCount<2){
					canvas.drawBitmap(usedbullets, width-45,height-30,null); 	
				}
				else{
					canvas.drawBitmap(bullets, width-45,height-30,null); 
				}
				if(BulletCount<3){
					canvas.drawBitmap(usedbullets, width-35,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-35,height-30,null);
				}
			
			}else if(gun==1){
				if(BulletCount<1){
					canvas.drawBitmap(usedbullets, width-55,height-30,null);	
				}
				else{
					canvas.drawBitmap(bullets, width-55,height-30,null);	
				}
				if(BulletCount<2){
					canvas.drawBitmap(usedbullets, width-45,height-30,null); 	
				}
				else{
					canvas.drawBitmap(bullets, width-45,height-30,null); 
				}
				if(BulletCount<3){
					canvas.drawBitmap(usedbullets, width-35,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-35,height-30,null);
				}
				if(BulletCount<4){
					canvas.drawBitmap(usedbullets, width-25,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-25,height-30,null);
				}
				if(BulletCount<5){
					canvas.drawBitmap(usedbullets, width-15,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-15,height-30,null);
				}
				
			}else if(gun==2){
				if(BulletCount<1){
					canvas.drawBitmap(usedbullets, width-75,height-30,null);	
				}
				else{
					canvas.drawBitmap(bullets, width-75,height-30,null);	
				}
				if(BulletCount<2){
					canvas.drawBitmap(usedbullets, width-65,height-30,null); 	
				}
				else{
					canvas.drawBitmap(bullets, width-65,height-30,null); 
				}
				if(BulletCount<3){
					canvas.drawBitmap(usedbullets, width-55,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-55,height-30,null);
				}
				if(BulletCount<4){
					canvas.drawBitmap(usedbullets, width-45,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-45,height-30,null);
				}
				if(BulletCount<5){
					canvas.drawBitmap(usedbullets, width-35,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-35,height-30,null);
				}
				if(BulletCount<6){
					canvas.drawBitmap(usedbullets, width-25,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-25,height-30,null);
				}
				if(BulletCount<7){
					canvas.drawBitmap(usedbullets, width-15,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-15,height-30,null);
				}
				
				
				
			}else if(gun==3){
				if(BulletCount<1){
					canvas.drawBitmap(usedbullets, width-105,height-30,null);	
				}
				else{
					canvas.drawBitmap(bullets, width-105,height-30,null);	
				}
				if(BulletCount<2){
					canvas.drawBitmap(usedbullets, width-95,height-30,null); 	
				}
				else{
					canvas.drawBitmap(bullets, width-95,height-30,null); 
				}
				if(BulletCount<3){
					canvas.drawBitmap(usedbullets, width-85,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-85,height-30,null);
				}
				if(BulletCount<4){
					canvas.drawBitmap(usedbullets, width-75,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-75,height-30,null);
				}
				if(BulletCount<5){
					canvas.drawBitmap(usedbullets, width-65,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-65,height-30,null);
				}
				if(BulletCount<6){
					canvas.drawBitmap(usedbullets, width-55,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-55,height-30,null);
				}
				if(BulletCount<7){
					canvas.drawBitmap(usedbullets, width-45,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-45,height-30,null);
				}
				if(BulletCount<8){
					canvas.drawBitmap(usedbullets, width-35,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-35,height-30,null);
				}
				if(BulletCount<9){
					canvas.drawBitmap(usedbullets, width-25,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-25,height-30,null);
				}
				if(BulletCount<10){
					canvas.drawBitmap(usedbullets, width-15,height-30,null);
				}
				else{
					canvas.drawBitmap(bullets, width-15,height-30,null);
				}
				
				
				
			}
			
			// The change-gun button sits 10 px from the right edge and 40 px above the bottom,
			// inside the bottom-right zone that opens the gun dialog.
			canvas.drawBitmap(changegun, width-(changegun.getWidth()+10),height-(changegun.getHeight()+40),null);


		}
		/**
		 * Updates the game clock, draws the pause button, the optional FPS text, the gun-unlock
		 * banner, the time, level, score and high-score text, the accuracy popup and the shot
		 * popups; it also calls unlock_gun at score milestones.
		 */
		private void draw_text_etc(Canvas canvas){
			
			// Elapsed time = now - (starts + pause_mili_secs) + Options.prevmilisec.
			miliseconds = (System.currentTimeMillis() - (starts+pause_mili_secs))+Options.prevmilisec;
			// Example: 95300 ms gives 95 s, then 1 minute and 35 seconds below.
			seconds = (int) (miliseconds / 1000.0F);
			minutes = seconds / 60;
			seconds = seconds % 60;

			// Pause button centred at the bottom; onTouchEvent treats 90 px either side of the
			// centre over the bottom 120 px as the pause zone.
			canvas.drawBitmap(SensorMode2.this.pause1, width/2-pause1.getWidth()/2,height-50, null);
			
			///////////fps
			
			if(SensorMode2.this.fps_flag){
				// The FPS text is a fixed string, not a measured rate.
				canvas.drawText("FPS:25", width-100, height-10, whiteP);
			}
			
			// unlock a new gun at score milestones
			if(score_to_display>=2500 && gun1_load && gun==0){
				if(gun<1){
					CustomizeDialog.gun="1";
				}
				unlock_gun();
				gun1_load=false;
				display_new_gun_text=true;
			}
			if(score_to_display>=5000 && gun2_load && (gun==0||gun==1)){
				if(gun<2){
					CustomizeDialog.gun="2";
				}
				unlock_gun();
				gun2_load=false;
				display_new_gun_text=true;
			}
			if(score_to_display>=7000 && gun3_load && (gun==0||gun==1||gun==2)){
				if(gun<3){
					CustomizeDialog.gun="3";
				}
				unlock_gun();
				gun3_load=false;
				display_new_gun_text=true;
			}
			
			// The banner alternates two bitmaps for 51 frames, then switches off and its counter
			// resets.
			if(display_new_gun_text){
				if(gun_counter<=50){
					if(gun11){
						canvas.drawBitmap(gunimage, width/2-200,height/2-130, null);
						gun11=false;
					}else{
						canvas.drawBitmap(gunimage1, width/2-200,height/2-130, null);
						gun11=true;
					}
					gun_counter++;
				}else if(gun_counter>50){
					display_new_gun_text=false;
					gun_counter=0;
				}
			}
			
			
			// HUD text positions are offsets from the screen centre, and whiteP's right alignment
			// makes each x the end of the string.
			canvas.drawText("Time: "+minutes+" min:"+seconds+" sec", width/2+80, 50, whiteP);

			canvas.drawText("Level:"+level+"/10", width/2-260, 23, whiteP);
			canvas.drawText("Score:"+score_to_display, width/2, 23, whiteP);
			canvas.drawText("High Score:"+highscore, width/2+320, 23, whiteP);

			// Example: at 4200 shown points 4200 % 4000 = 200, so the popup turns on. It runs in
			// 30-frame stretches and this test turns it on again after each, so it repeats while
			// the score stays on such a value; below 500 points it never starts.
			if(score_to_display>=500){
				if(score_to_display%4000==0 || score_to_display%4000==100 || 
						score_to_display%4000==200 || score_to_display%4000==300 
						|| score_to_display%4000==400){
					show_accuracy=true;
				}
			}
			if(show_accuracy){
				if(accuracy_counter<30){
					canvas.drawBitmap(accuracy, width/2-accuracy.getWidth()/2,height-100, null);
					canvas.drawText(" "+(int)actual_accuracy+"%", width/2+100,height-65, blackP);
					accuracy_counter++;
				}
				else{
					show_accuracy=false;
					accuracy_counter=0;
				}

			}
			
			// Only one popup kind runs at a time: a new excellent hit cancels a pending normal one
			// and the other way round; if both are set, excellent is checked first and wins.
			if(excellent_shot){
				normal_shot=false;
				display_shot_text=true;
			}
			if(normal_shot){
				excellent_shot=false;
				display_shot_text=true;
			}

			
			if(display_shot_text){
				if(excellent_shot){
					// Draws only while dp_max_ is still true; the counter runs anyway and ends the
					// popup after 20 frames.
					if(counter_to_dp_text <20 && dp_max_){
						if(maxdp){
							maxdp=false;
							canvas.drawBitmap(exlent, width/2-200,height/2-130, null);
						}else{
							canvas.drawBitmap(exlent1, width/2-200,height/2-130, null);
							maxdp=true;
						}
					}
					counter_to_dp_text++;
					if(counter_to_dp_text>=20){
						counter_to_dp_text=0;
						display_shot_text=false;
						excellent_shot=false;
						normal_shot=false;
						dp_max_=false;
					}
				}
				if(normal_shot){
					if(dp_got_){
						// Same 20-frame run for the "got it" popup, drawing only while dp_got_ is
						// still true.
						if(counter_to_dp_text < 20){
						if(gotitflg){
							gotitflg=false;
							canvas.drawBitmap(gotit, width/2-200,height/2-130, null);
						}else{
							canvas.drawBitmap(gotit1, width/2-200,height/2-130, null);
							gotitflg=true;
						}
					}
					counter_to_dp_text++;
					if(counter_to_dp_text>=20){
						counter_to_dp_text=0;
						display_shot_text=false;
						excellent_shot=false;
						normal_shot=false;
						dp_got_=false;
					}
					}

				}
			}

		}
		/**
		 * Draws "bird" each frame: blue flapping frames while its time lasts, red frames once
		 * getSec() passes level_time, a replacement and a lost life once it has vanished, and a
		 * short falling death animation after a hit. The other draw_bush_bird methods repeat this
		 * structure with their own bitmaps, counters and spawn points.
		 */
		private void draw_bush_bird(Canvas canvas) {
									
			
			// this runs while the bird has not been hit
			if(!bird_hit)
			{
				
				// bird is still within its display time
				if(bird.getSec()<= level_time)
				{
					
					// Wing-cycle trace: counter 0-2 picks the first frame; at 3 the first block
					// picks it and steps to 4, the second block then picks the other frame and
					// steps to 5; 5 and 6 keep the second frame; 7 resets to 0 and the last frame
					// is drawn again. Each cycle shows 3 frames of one pose and 4 of the other.
					if(bird.IsBigBird())
					{
										
						// draw the bird on screen
						if(counter_of_wings_bird4<=3){
							if(bird.IstoRight())
								flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							else 
								flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							counter_of_wings_bird4++;
						}
					
						if(counter_of_wings_bird4>3 && counter_of_wings_bird4<=6){
							if(bird.IstoRight())
								flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							else flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							counter_of_wings_bird4++;
						}
						else if(counter_of_wings_bird4>6)
							counter_of_wings_bird4 = 0;
					
					bird.setBitmap(flappingB4L);
					bird.draw(canvas);
					}
				
				
				// small bush birds are drawn here
				else
				{
	
					// draw the bird on screen
						if(counter_of_wings_bird4<=3){
							// The small path starts its cycle with the other wing pose than the
							// big path and scales each decoded frame to 70x50.
							if(bird.IstoRight())
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							else 
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70, 50, true);
							counter_of_wings_bird4++;
						}
					
						if(counter_of_wings_bird4>3 && counter_of_wings_bird4<=6){
							if(bird.IstoRight())
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							else flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70, 50, true);
							counter_of_wings_bird4++;
						}
						else if(counter_of_wings_bird4>6)
							counter_of_wings_bird4 = 0;
					
						bird.setBitmap(flappingB4S);
						bird.draw(canvas);
					
				}
			  }
			 else // display time is over
			 {
				    // start fading
					bird.StartVanishing();
				 	
				 	// should we draw big or small birds
					if(bird.IsBigBird())
					{
					// draw the bird on screen
						if(counter_of_wings_bird4<=3){
							if(bird.IstoRight())
								flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							else flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							counter_of_wings_bird4++;
						}
					
						if(counter_of_wings_bird4>3 && counter_of_wings_bird4<=6){
							if(bird.IstoRight())
								flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							else flappingB4L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							counter_of_wings_bird4++;
						}
						else if(counter_of_wings_bird4>6)
							counter_of_wings_bird4 = 0;
					
						bird.setBitmap(flappingB4L);
						bird.draw(canvas);
					}
					else
					{
						// draw the bird on screen - small bird
						if(counter_of_wings_bird4<=3){
							if(bird.IstoRight())
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							else flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70, 50, true);
							counter_of_wings_bird4++;
						}
					
						if(counter_of_wings_bird4>3 && counter_of_wings_bird4<=6){
							if(bird.IstoRight())
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							else flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							flappingB4S = Bitmap.createScaledBitmap(flappingB4S, 70, 50, true);
							counter_of_wings_bird4++;
						}
						else if(counter_of_wings_bird4>6)
							counter_of_wings_bird4 = 0;
					
						bird.setBitmap(flappingB4S);
						bird.draw(canvas);
					}
				
			 }
			// counter_to_vanish is kept by BushBird; once it passes vanish_count the bird counts
			// as escaped.
			if(bird.counter_to_vanish > vanish_count){
				bird.counter_to_vanish = 0;
				remaining_lives--;
				bird.reset();
				Random rand3 = new Random();
				// Respawn at a random x from randX slots 0 to 3 and y height-50, with the
				// constructor flag true.
				bird = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height-50, true, global_speed);
			}
			}
			
			
			// Checked after the flight code; while bird_hit is set the flight block is skipped, so
			// a dying bird neither flaps nor vanishes.
			if(bird_hit)
			{
				// Five death frames, each moving the bird 5 px down (25 px in total), then a new
				// bird is spawned and bird_hit cleared.
				if(counter_dead_bird<5)
				{
					counter_dead_bird++;
					bird.setY(bird.getY()+5);
					flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red4flip);
					bird.setBitmap(flappingB4S);
					bird.draw(canvas);
				}
				else
				{
					counter_dead_bird = 0;
					bird.reset();
					Random rand3 = new Random();
					bird = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height-50, true, global_speed);
					bird_hit = false;
				}
			}
			
		}
	/**
	 * Same flow for bird1 with newbird and rightbird frames and grred escape frames; its death
	 * animation runs six frames on counter_dead_bird1 without falling, and uses red_new if the
	 * bird had started vanishing.
	 */
	private void draw_bush_bird1(Canvas canvas) {
				
		// this runs while the bird has not been hit
		if(!bird_hit1)
		{
			if(bird1.getSec()<= level_time) {
				if(bird1.IsBigBird())
				{
					// draw the bird on screen
					if(counter_of_wings_bird1<=3){
						if(bird1.IstoRight())
							flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
						else 
							flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
						counter_of_wings_bird1++;
					}
				
					if(counter_of_wings_bird1>3 && counter_of_wings_bird1<=6){
						if(bird1.IstoRight())
							flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
						else flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
						counter_of_wings_bird1++;
					}
					else if(counter_of_wings_bird1>6)
						counter_of_wings_bird1 = 0;
				
					bird1.setBitmap(flappingB1L);
					bird1.draw(canvas);

				}
				// small bush birds are drawn here
				else
				{
					// draw the bird on screen
						if(counter_of_wings_bird1<=3){
							if(bird1.IstoRight())
								flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
							else flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
							flappingB1S = Bitmap.createScaledBitmap(flappingB1S, 70, 50, true);
							counter_of_wings_bird1++;
						}
					
						if(counter_of_wings_bird1>3 && counter_of_wings_bird1<=6){
							if(bird1.IstoRight())
								flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
							else flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
							flappingB1S = Bitmap.createScaledBitmap(flappingB1S, 70, 50, true);
							counter_of_wings_bird1++;
						}
						else if(counter_of_wings_bird1>6)
							counter_of_wings_bird1 = 0;
					
						bird1.setBitmap(flappingB1S);
						bird1.draw(canvas);
				}
			  }
			else // display time is over
			{
				    // start fading
					bird1.StartVanishing();
				 	
				 	// should we draw big or small birds
					if(bird1.IsBigBird())
					{
					// draw the bird on screen
						if(counter_of_wings_bird1<=3){
							if(bird1.IstoRight())
								flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							else flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							counter_of_wings_bird1++;
						}
					
						if(counter_of_wings_bird1>3 && counter_of_wings_bird1<=6){
							if(bird1.IstoRight())
								flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							else flappingB1L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							counter_of_wings_bird1++;
						}
						else if(counter_of_wings_bird1>6)
							counter_of_wings_bird1 = 0;
					
						bird1.setBitmap(flappingB1L);
						bird1.draw(canvas);
					}
					else
					{
						// draw the bird on screen - small bird
						if(counter_of_wings_bird1<=3){
							if(bird1.IstoRight())
								flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							else flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							flappingB1S = Bitmap.createScaledBitmap(flappingB1S, 70, 50, true);
							counter_of_wings_bird1++;
						}
					
						if(counter_of_wings_bird1>3 && counter_of_wings_bird1<=6){
							if(bird1.IstoRight())
								flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							else flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							flappingB1S = Bitmap.createScaledBitmap(flappingB1S, 70, 50, true);
							counter_of_wings_bird1++;
						}
						else if(counter_of_wings_bird1>6)
							counter_of_wings_bird1 = 0;
					
						bird1.setBitmap(flappingB1S);
						bird1.draw(canvas);
					}
			}
			if(bird1.counter_to_vanish > vanish_count){
				bird1.counter_to_vanish = 0;
				remaining_lives--;
				bird1.reset();
				Random rand3 = new Random();
				// Respawns at y 300, partway up the screen, unlike the blue birds that respawn at
				// the bottom.
				bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], 300, false, global_speed);
				
			}
		 }
			
			if(bird_hit1)
			{
				// Six frames (counter 0 to 5) before the respawn.
				if(counter_dead_bird1<=5)
				{
					counter_dead_bird1++;
					if(!bird1.vanishing)
						flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
					else
						flappingB1S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);
					
					bird1.setBitmap(flappingB1S);
					bird1.draw(canvas);
				}
				else
				{
					counter_dead_bird1 = 0;
					bird1.reset();
					Random rand3 = new Random();
					bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], 300, false, global_speed);
					bird_hit1 = false;
				}
			}
		}
        /**
         * Same flow for bird2 with bird1's frame sets; its own counter_dead_bird2 gives six death
         * frames, and replacements after an escape or a kill use the newbird1 bitmap at
         * height-150.
         */
        private void draw_bush_bird2(Canvas g)
        {

            if(!bird2_hit)
            {
                if (bird2.getSec() <= level_time) {
                    if (bird2.IsBigBird()) //if it's big bird
                    {
                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird2);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird1);
                            }

                            counter_of_wings_bird2++;

                        }
                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird);
                            }
                            counter_of_wings_bird2++;

                        } else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2L);
                        bird2.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird2);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird1);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2S);
                        bird2.draw(g);

                    }


                } else // time is up: the bird starts vanishing
                {
                    bird2.StartVanishing();
                    if (bird2.IsBigBird()) {
                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupr);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupl);
                            }

                            counter_of_wings_bird2++;

                        }
                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownr);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownl);
                            }
                            counter_of_wings_bird2++;

                        } else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2L);
                        bird2.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupr);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupl);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownr);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownl);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        } else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2S);
                        bird2.draw(g);

                    }

                }



                // Escape costs a life and brings a new bird in from a random spawn slot.
                if(bird2.counter_to_vanish > vanish_count)
                {
                    bird2.counter_to_vanish = 0;
                    remaining_lives--;
                    bird2.reset();
                    Random rand3 = new Random();
                    bird2 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], height - 150, false, global_speed);

                }
            }
            if(bird2_hit) //if dead bird
            {

                if(counter_dead_bird2 <= 5)
                {
                    counter_dead_bird2++;
                    if (!bird2.vanishing) {
                        flappingB2S = BitmapFactory.decodeResource
                                (this.getResources(), R.drawable.newbird5);
                    }
                    else
                    {
                        flappingB2S = BitmapFactory.decodeResource
                                (this.getResources(), R.drawable.red_new);

                    }
                    bird2.setBitmap(flappingB2S);
                    bird2.draw(g);
                }
                else
                {
                    counter_dead_bird2 = 0;
                    // Cleared before the reset here and after it in the other methods; nothing
                    // between them reads the flag.
                    bird2_hit = false;
                    bird2.reset();
                    Random rand3 = new Random();
                    bird2 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], height - 150, false, global_speed);

                }



            }
        }
        /**
         * bird3 with blue frames; replacements start below the screen at height+100, and its death
         * animation shares counter_dead_bird with bird, bird4 and bird5, falling 5 px per frame.
         */
        private void draw_bush_bird3(Canvas g)
        {

            if(!bird3_hit)
            {
                if (bird3.getSec() <= level_time) {
                    if (bird3.IsBigBird()) //if it's big bird
                    {
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupl);
                            }

                            counter_of_wings_bird3++;

                        }
                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownl);
                            }
                            counter_of_wings_bird3++;

                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3L);
                        bird3.draw(g);
                    } else   //if it's small bird

                    {

                        // As in draw_bush_bird, the small path begins its cycle with the other
                        // wing pose.
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3S);
                        bird3.draw(g);

                    }


                } else // time is up: the bird starts vanishing
                {
                    bird3.StartVanishing();
                    if (bird3.IsBigBird()) {
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupl);
                            }

                            counter_of_wings_bird3++;

                        }
                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownl);
                            }
                            counter_of_wings_bird3++;

                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3L);
                        bird3.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3S);
                        bird3.draw(g);

                    }

                }



                if(bird3.counter_to_vanish > vanish_count)
                {
                    bird3.counter_to_vanish = 0;
                    remaining_lives--;
                    bird3.reset();
                    Random rand3 = new Random();
                    bird3 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height + 100, true, global_speed);

                }
            }
            if(bird3_hit) //if dead bird3
            {

                // The shared counter means bird3's fall can be cut short if another bird on it
                // dies at the same time.
                if(counter_dead_bird < 5)
                {
                    counter_dead_bird ++;
                    bird3.setY(bird3.getY() + 5);
                    flappingB3S = BitmapFactory.decodeResource
                            (this.getResources(), R.drawable.red4flip);
                    bird3.setBitmap(flappingB3S);
                    bird3.draw(g);
                }
                else
                {
                    counter_dead_bird = 0;
                    bird3.reset();
                    Random rand3 = new Random();
                    bird3 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height + 100, true, global_speed);
                    bird3_hit = false;

                }



            }
        }
		/**
		 * bird4 with black frames and blred escape frames; after a hit it falls 5 px per frame on
		 * the shared counter, showing red4 if it was vanishing and yellowd4 otherwise, and is
		 * replaced from blackdownr at height+100.
		 */
		private void draw_bush_bird4(Canvas canvas) {
			if (!bird41_hit) {
				if (bird4.getSec() <= level_time) {
					if (bird4.IsBigBird()) {
						// big black bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41L);
						bird4.draw(canvas);
					} else {
						// small black bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41S);
						bird4.draw(canvas);
					}
				} else {
					bird4.StartVanishing();
					if (bird4.IsBigBird()) {
						// big red bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41L);
						bird4.draw(canvas);
					} else {
						// small red bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41S);
						bird4.draw(canvas);
					}
				}
				// Escape replaces the bird below the screen at height+100, the same spot as after
				// a kill.
				if (bird4.counter_to_vanish > vanish_count) {
					bird4.counter_to_vanish = 0;
					remaining_lives--;
					bird4.reset();
					Random rand3 = new Random();
					bird4 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
				}
			}
			if (bird41_hit) {
				if (counter_dead_bird < 5) {
					counter_dead_bird++;
					bird4.setY(bird4.getY() + 5);
					if (bird4.vanishing)
						flappingB41S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);
					else
						flappingB41S = BitmapFactory.decodeResource(
								getResources(), R.drawable.yellowd4);

					bird4.setBitmap(flappingB41S);
					bird4.draw(canvas);
				} else {
					counter_dead_bird = 0;
					bird4.reset();
					Random rand3 = new Random();
					bird4 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
					bird41_hit = false;
				}
			}

		}
		/**
		 * Same logic as draw_bush_bird4, applied to bird5 and its own frame fields and wing
		 * counter.
		 */
		private void draw_bush_bird5(Canvas canvas) {
			if (!bird5_hit) {
				if (bird5.getSec() <= level_time) {
					if (bird5.IsBigBird()) {
						// big black bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5L);
						bird5.draw(canvas);
					} else {
						// small black bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5S);
						bird5.draw(canvas);
					}
				} else {
					bird5.StartVanishing();
					if (bird5.IsBigBird()) {
						// big red bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5L);
						bird5.draw(canvas);
					} else {
						// small red bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5S);
						bird5.draw(canvas);
					}
				}
				// Escape costs a life and respawns bird5 below the screen.
				if (bird5.counter_to_vanish > vanish_count) {
					bird5.counter_to_vanish = 0;
					remaining_lives--;
					bird5.reset();
					Random rand3 = new Random();
					bird5 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
				}
			}
			// The death animation shares counter_dead_bird with bird, bird3 and bird4.
			if (bird5_hit) {
				if (counter_dead_bird < 5) {
					counter_dead_bird++;
					bird5.setY(bird5.getY() + 5);
					if (bird5.vanishing)
						flappingB5S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);
					else
						flappingB5S = BitmapFactory.decodeResource(
								getResources(), R.drawable.yellowd4);
					bird5.setBitmap(flappingB5S);
					bird5.draw(canvas);
				} else {
					counter_dead_bird = 0;
					bird5.reset();
					Random rand3 = new Random();
					bird5 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
					bird5_hit = false;
				}
			}
		}
		/**
		 * Draws the bush bird 6
		 * 
		 * @param canvas
		 *            the animation canvas
		 */
		private void draw_bush_bird6(Canvas canvas) {

			if (bird6_hit == false) { // if not shot yet
				if (bird6.getSec() <= level_time) {// if the time has not
													// run out yet
					if (bird6.IsBigBird()) { // if the big bird

						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupl);
							}

							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownl);
							}
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6L);
						bird6.draw(canvas);
					} else {
						// if the small bird

						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);

							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6S);
						bird6.draw(canvas);
					}

				} else {// the time for death has come
					bird6.StartVanishing(); // begin to vanish

					if (bird6.IsBigBird()) {
						// select vanishing bitmap depending on the direction of
						// vanishing and the size of the bird

						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
							}

							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
							}
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6L);
						bird6.draw(canvas);
					} else {
						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6S);
						bird6.draw(canvas);
					}
				}
				if (bird6.counter_to_vanish > vanish_count) { // the bird has
					// completed its passes and is lost

					bird6.counter_to_vanish = 0; // reset these values
					remaining_lives = remaining_lives - 1; // for the next
					// bird
					bird6.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					// Escape respawns bird6 at height-50; a kill respawns it lower, at height+150.
					bird6 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.bluedownr),
							randX[rand3.nextInt(4)], height - 50, true,
							global_speed);
				}

			}

			// Five falling death frames on bird6's own counter.
			if (bird6_hit == true) {
				if (counter_dead_bird6 < 5) {
					counter_dead_bird6++;
					bird6.setY(bird6.getY() + 5);
					flappingB6S = BitmapFactory.decodeResource(getResources(),
							R.drawable.red4flip);
					bird6.setBitmap(flappingB6S);
					bird6.draw(canvas);
				} else {
					counter_dead_bird6 = 0;

					bird6.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					bird6 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.bluedownr),
							randX[rand3.nextInt(4)], height + 150, true,
							global_speed);
					bird6_hit = false;

				}
			}
		}
		/**
		 * Draws bush bird 7
		 * 
		 * @param canvas
		 *            animation canvas
		 */
		private void draw_bush_bird7(Canvas canvas) {

			// bird7 follows bird1's frame sets; an escape respawns it at y 300 and a kill at
			// height+100.
			if (bird7_hit == false) {// if the bird has not been shot yet
				if (bird7.getSec() <= level_time) {
					if (bird7.IsBigBird()) { // if a big bird on this level
						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird2);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird1);
							}

							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird);
							}
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7L);
						bird7.draw(canvas);
					} else {
						// if the small bird

						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird2);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird1);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);

							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7S);
						bird7.draw(canvas);
					}

				} else {// the time for death for has come
					bird7.StartVanishing(); // we start vanishing the bird

					if (bird7.IsBigBird()) {
						// select vanishing bitmap depending on the direction of
						// vanishing and the size of the bird

						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
							}

							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
							}
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7L);
						bird7.draw(canvas);
					} else {
						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7S);
						bird7.draw(canvas);
					}
				}

				if (bird7.counter_to_vanish > vanish_count) { // the bird has
																// completed its
																// passes and is
																// lost

					bird7.counter_to_vanish = 0; // we reset this value every
													// time for the next bird
					remaining_lives = remaining_lives - 1;
					bird7.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();

					bird7 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.newbird1),
							randX[rand3.nextInt(4)], 300, false, global_speed);
				}

			}

			if (bird7_hit == true) { // the bird has been shot
				// Shares counter_dead_bird1 with bird1 and the shielded birds, so six frames at
				// most.
				if (counter_dead_bird1 <= 5) { // the dead sprite's short life
												// is not over yet
					counter_dead_bird1++;
					if (bird7.vanishing == false) { // if the bird hasn't begun
													// to vanish
						flappingB7S = BitmapFactory.decodeResource(
								getResources(), R.drawable.newbird5);
					} else { // diffrent dead-bird sprite -> red bird.
						flappingB7S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red_new);
					}

					bird7.setBitmap(flappingB7S);
					bird7.draw(canvas); // draw it
				} else { // short life sequence has ended
					counter_dead_bird1 = 0;
					bird7.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					bird7 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.newbird1),
							randX[rand3.nextInt(4)], height + 100, false,
							global_speed);
					bird7_hit = false; // the bird has been reset and is about
										// to fly upwards

				}
			}
		}
		/**
		 * Unlocks the next gun in the saved preferences depending on the score
		 */
		private void unlock_gun() {
			// Reads the saved gun once and writes the highest gun earned. The blocks run in order
			// on that one reading, so several can write in one call and the last write wins;
			// example: saved "0" at 7100 shown points writes "1", then "2", then "3".
			SharedPreferences mysharedP = getSharedPreferences(
					"R.values.myPrefs", Context.MODE_PRIVATE);
			// " " is the default when no gun has been saved yet.
			String gun_num = mysharedP.getString("gun", " ");

			// A saved "3" leaves the preferences untouched.
			if (gun_num.equals("3")) { // if we already saw all
				// the guns we don't need to
				// check for the next in seq.
			} else {

				if (score_to_display >= 2500) { // else,
					// we need to see if the user isn't supposed to
					// get the next gun if he got 2500 points or
					// more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null)) {
						// if the
						// user's saved gun is nothing, we gve him the first
						// gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_PRIVATE)
								.edit();
						prefsEditor.putString("gun", "1");
						prefsEditor.commit();
					}

				}
				// Example: saved "1" at 5200 points skips the first block, which accepts only "0"
				// or " ", and writes "2" here.
				if (score_to_display >= 5000) { // we need to see if the user
												// isn't supposed to get the
												// next gun if he got 5000
												// points or more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null) || gun_num.equals("1")) {
						// if the
						// user's saved gun is nothing or first gun, we gve him
						// the second gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_PRIVATE)
								.edit();
						prefsEditor.putString("gun", "2");
						prefsEditor.commit();
					}

				}

				// 7000 points turns any lower saved gun into "3".
				if (score_to_display >= 7000) { // we need to see if the user
												// isn't supposed to get the
												// next gun if he got 7000
												// points or more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null) || gun_num.equals("1")
							|| gun_num.equals("2")) {
						// if the
						// user's saved gun is nothing, first or second gun, we
						// gve him the third gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_PRIVATE)
								.edit();
						prefsEditor.putString("gun", "3");
						prefsEditor.commit();
					}

				}
			}
		}
		/**
		 * Handles every touch on the game view and returns true so the rest of the gesture keeps
		 * coming here. Game-over and level-complete states are acted on first, for any action; a
		 * finger-down then tests the pause zone, the gun-dialog zone, firing with hit tests, and
		 * finally reload. Exceptions are discarded.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			try {
				touchx = (int) evnt.getX();
				touchy = (int) evnt.getY();
				// Pauses the frame logic, fills and shows the game-over dialog, and stores the
				// score as the high score when it is at least the saved one.
				if (flgGameOver) {
					flg_pause = true;
					levelfailedalert.setMessage("Score: " + score_to_display
							+ "\n" + "Birds Killed: " + birds_killed + "\n"
							+ "Time:" + minutes + "min : " + seconds + "sec");
					// The preference file name is a plain string, not a resource id.
					SharedPreferences check_highscore = getSharedPreferences(
							"R.values.highscore_smash", MODE_PRIVATE);
					int h_score = check_highscore.getInt("highscore", 0);

					// Example: a saved 12000 and a final 12000 write again, since equal scores
					// also pass.
					if (h_score <= score_to_display) {
						SharedPreferences.Editor prefsEditor = check_highscore
								.edit();
						prefsEditor.putInt("highscore", score_to_display);
						prefsEditor.commit();
					}
					levelfailedalert.show();
				}

				// Consumed once; with level_check 0 the event only raises level_check and no
				// dialog is shown.
				if (level_completed_for_dialog) {
					level_completed_for_dialog = false;
					if (level_check >= 1) {
						// From level 8 the instruction dialog opens as well as the level-complete
						// dialog.
						if (show_instructions_dialog) {// showing instructions
							alert3.show();
							flg_pause = true;
						}

						flg_pause = true;
						nextLevelAlert.setMessage("Score: " + score_to_display
								+ "\n" + "Birds Killed: " + birds_killed + "\n"
								+ "Time:" + minutes + "min : " + seconds
								+ "sec");
						nextLevelAlert.show();
						// Recording the pause start and pausing the birds lets the dialog buttons
						// resume the timers from here.
						pause_start_time = System.currentTimeMillis();
						pause_bird_class();
					} else {
						level_check++;
					}
				}
				// Only a finger-down acts below; moves and lifts are ignored.
				if (evnt.getAction() == MotionEvent.ACTION_DOWN) { // finger touched down
					// Pause zone: bottom 120 px, within 90 px of the horizontal centre. When the
					// game is already paused, the same tap clears flg_pause instead.
					if (((touchy >= height - 120) && (touchy <= height))
							&& (touchx >= (width / 2 - 90) && touchx <= (width / 2 + 90))) {

						if (!flg_pause) {// to pause the game

							alert.show();
							if (bg_sound != null) {
								bg_sound.stop();
							} // to stop sound
							flg_pause = true;
							pause_start_time = System.currentTimeMillis();
							pause_bird_class();
						} else {
							flg_pause = false;
						}

					}

					// Gun-dialog zone: the bottom-right 135 x 115 px. It sets fireflag but also
					// pauses, so this tap does not fire.
					if ((touchy >= (height - 115))
							&& (touchy <= height)
							&& ((touchx >= ((width - 135)) && (touchx <= width)))) { // touching for game menu

						fireflag = true;
						customizeDialog.show();
						if (bg_sound != null) {
							bg_sound.stop();
						}
						flg_pause = true;
						pause_start_time = System.currentTimeMillis();
						pause_bird_class();
					}
					/**************************
					 * firing the bullet
					 * 
					 *****************************************/
					if (fireflag == true && flg_pause == false) {
						// Firing needs fireflag and no pause; the shot is counted and a round used
						// before any hit test.
						if (fire_sound != null && sound_flag == true)// for
																		// firing
																		// sound
							fire_sound.start();
						flag_flash = true;
						bullets_fired++;
						BulletCount--;// decrease the bullet count by one after
										// every shoot

						if (((touchx > 0) && (touchx < 200))
								& (touchy < height)
								& (touchy > (height - 100))) {

						}

						else {
							// Shots into the bottom-left 200x100 px are spent without a hit test.
							// Otherwise the tests form one else-if chain in fixed order (bush
							// birds, shielded, double-shielded, eating birds), so one tap hits at
							// most one bird. Each hit box is 90x90 px around the bird's getX/getY,
							// and birds not drawn at the current level are tested too.
							if (((touchx > (bird.getX() - 45)) && (touchx < (bird
									.getX() + 45)))
									&& ((touchy > (bird.getY() - 45)) && (touchy < (bird
											.getY() + 45)))) {
								// Points are 100 times mode_score, added to both score totals; a
								// mode_score of 3 gives 300 and the excellent popup.
								score += 100 * bird.mode_score;
								score_to_display += 100 * bird.mode_score;
								;// for showing the score on the score bar
								birds_killed++;
								bird_killed_for_accuracy++;
								bird_hit = true;

								if (birdhit != null && sound_flag == true)// hit
																			// sound
									birdhit.start();
								if (bird.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}// To check for the first moving bird

							else if (((touchx > (bird1.getX() - 45)) && (touchx < (bird1
									.getX() + 45)))
									&& ((touchy > (bird1.getY() - 45)) & (touchy < (bird1
											.getY() + 45)))) {
								score_to_display += 100 * bird1.mode_score;
								score += 100 * bird1.mode_score;
								bird_hit1 = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird1.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}// as above to check for other moving birds
							else if

							(((touchx > (bird2.getX() - 45)) && (touchx < (bird2
									.getX() + 45)))
									&& ((touchy > (bird2.getY() - 45)) & (touchy < (bird2
											.getY() + 45)))) {
								score_to_display += 100 * bird2.mode_score;
								score += 100 * bird2.mode_score;
								bird_killed_for_accuracy++;
								bird2_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird3.getX() - 45)) && (touchx < (bird3
									.getX() + 45)))
									&& ((touchy > (bird3.getY() - 45)) & (touchy < (bird3
											.getY() + 45)))) {
								score_to_display += 100 * bird3.mode_score;
								score += 100 * bird3.mode_score;
								bird_killed_for_accuracy++;
								bird3_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird4.getX() - 45)) && (touchx < (bird4
									.getX() + 45)))
									&& ((touchy > (bird4.getY() - 45)) & (touchy < (bird4
											.getY() + 45)))) {
								score_to_display += 100 * bird4.mode_score;
								score += 100 * bird4.mode_score;
								bird41_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;

								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird4.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}

							else if

							(((touchx > (bird5.getX() - 45)) && (touchx < (bird5
									.getX() + 45)))
									&& ((touchy > (bird5.getY() - 45)) & (touchy < (bird5
											.getY() + 45)))) {
								score_to_display += 100 * bird5.mode_score;
								score += 100 * bird5.mode_score;
								bird5_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird5.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird6.getX() - 45)) && (touchx < (bird6
									.getX() + 45)))
									&& ((touchy > (bird6.getY() - 45)) & (touchy < (bird6
											.getY() + 45)))) {
								score_to_display += 100 * bird6.mode_score;
								score += 100 * bird6.mode_score;
								;
								bird_killed_for_accuracy++;
								bird6_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird6.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird7.getX() - 45)) && (touchx < (bird7
									.getX() + 45)))
									&& ((touchy > (bird7.getY() - 45)) & (touchy < (bird7
											.getY() + 45)))) {
								score_to_display += 100 * bird7.mode_score;
								score += 100 * bird7.mode_score;
								bird7_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird7.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}
							/********************** bird under shield ************************/
							else if

							(((touchx > (sheilded_bird1.getX() - 45)) && (touchx < (sheilded_bird1
									.getX() + 45)))
									&& ((touchy > (sheilded_bird1.getY() - 45)) & (touchy < (sheilded_bird1
											.getY() + 45)))) {// to check if it
																// is first
																// shield bird
								sheilded_bird1.counter_to_die++;// first hit to
																// break the
																// shield
								if (sheilded_bird1.counter_to_die >= 2) {

									// For shielded birds the first hit only raises counter_to_die;
									// the second kills, scores and adds 2 to the weighted kills so
									// accuracy counts both shots. Every hit, killing or not, plays
									// the hit sound and raises a shot popup.
									score_to_display += 100
											* sheilded_bird1.mode_score;
									score += 100 * sheilded_bird1.mode_score;
									birds_killed++;
									sheilded_bird1.hit = true;
									;
									sheilded_bird1.counter_to_die = 0;
									bird_killed_for_accuracy += 2;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();// hit sound
								if (sheilded_bird1.mode_score == 3)
									excellent_shot = true;// msg
															// excellent_shot
								else
									normal_shot = true;// msg normal_shot
							}// as previous to hit shield bird
							else if

							(((touchx > (sheilded_bird2.getX() - 45)) && (touchx < (sheilded_bird2
									.getX() + 45)))
									&& ((touchy > (sheilded_bird2.getY() - 45)) & (touchy < (sheilded_bird2
											.getY() + 45)))) {
								// Same two-hit rule for sheilded_bird2; the counter is reset to 0
								// on the kill.
								sheilded_bird2.counter_to_die++;
								if (sheilded_bird2.counter_to_die >= 2) {
									bird_killed_for_accuracy += 2;
									score += 100 * sheilded_bird2.mode_score;
									score_to_display += 100 * sheilded_bird2.mode_score;
									birds_killed++;
									sheilded_bird2.hit = true;
									sheilded_bird2.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (sheilded_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (sheilded_bird3.getX() - 45)) && (touchx < (sheilded_bird3
									.getX() + 45)))
									&& ((touchy > (sheilded_bird3.getY() - 45)) & (touchy < (sheilded_bird3
											.getY() + 45)))) {
								sheilded_bird3.counter_to_die++;
								if (sheilded_bird3.counter_to_die >= 2) {
									score += 100 * sheilded_bird3.mode_score;
									score_to_display += 100 * sheilded_bird3.mode_score;
									;
									birds_killed++;
									bird_killed_for_accuracy += 2;
									sheilded_bird3.hit = true;
									sheilded_bird3.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (sheilded_bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (double_sheilded_bird1.getX() - 45)) && (touchx < (double_sheilded_bird1
									.getX() + 45)))
									&& ((touchy > (double_sheilded_bird1.getY() - 45)) & (touchy < (double_sheilded_bird1
											.getY() + 45)))) {
								// Double-shielded birds die on the third hit, which adds 3 to the
								// weighted kills.
								double_sheilded_bird1.counter_to_die++;
								if (double_sheilded_bird1.counter_to_die >= 3) {
									bird_killed_for_accuracy += 3;
									score += 100 * double_sheilded_bird1.mode_score;
									score_to_display += 100 * double_sheilded_bird1.mode_score;
									birds_killed++;
									double_sheilded_bird1.hit = true;
									double_sheilded_bird1.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (double_sheilded_bird1.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (double_sheilded_bird2.getX() - 45)) && (touchx < (double_sheilded_bird2
									.getX() + 45)))
									&& ((touchy > (double_sheilded_bird2.getY() - 45)) & (touchy < (double_sheilded_bird2
											.getY() + 45)))) {
								double_sheilded_bird2.counter_to_die++;
								if (double_sheilded_bird2.counter_to_die >= 3) {
									bird_killed_for_accuracy += 3;
									score += 100 * double_sheilded_bird2.mode_score;
									score_to_display += 100 * double_sheilded_bird2.mode_score;
									birds_killed++;
									double_sheilded_bird2.hit = true;
									double_sheilded_bird2.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (double_sheilded_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if

							(((touchx > (eating_bird.getX() - 45)) && (touchx < (eating_bird
									.getX() + 45)))
									&& ((touchy > (eating_bird.getY() - 45)) & (touchy < (eating_bird
											.getY() + 45)))) {
								// Eating birds die on a single hit; their draw method replaces
								// them on the next frame.
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird.mode_score;
								score_to_display += 100 * eating_bird.mode_score;
								birds_killed++;
								eating_bird.hit = true;
								eating_bird.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if ((touchx > (eating_bird2.getX() - 45))
									&& (touchx < (eating_bird2.getX() + 45))
									&& (touchy > (eating_bird2.getY() - 45))
									& (touchy < (eating_bird2.getY() + 45))) {
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird2.mode_score;
								score_to_display += 100 * eating_bird2.mode_score;
								birds_killed++;
								eating_bird2.hit = true;
								eating_bird2.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							} else if

							(((touchx > (eating_bird3.getX() - 45)) && (touchx < (eating_bird3
									.getX() + 45)))
									&& ((touchy > (eating_bird3.getY() - 45)) & (touchy < (eating_bird3
											.getY() + 45)))) {
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird3.mode_score;
								score_to_display += 100 * eating_bird3.mode_score;
								birds_killed++;
								eating_bird3.hit = true;
								eating_bird3.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

						}
					}

					else if ((touchx > 0) && ((touchx < 300))
							&& (touchy > (height - 300))
							&& ((touchy < height)) && (fireflag == false)) {
						// Reload: with fireflag false, a tap in the bottom-left 300x300 px plays
						// the reload sound and refills by gun. Being the else of the firing test,
						// it is reached only when that test failed.
						if (reload_sound != null && sound_flag == true)
							reload_sound.start();
						if (gun == 0)
							BulletCount = 3;
						else if (gun == 1)
							BulletCount = 5;
						else if (gun == 2)
							BulletCount = 7;
						else if (gun == 3)
							BulletCount = 10;

						// Re-enables firing and restarts the reload prompt's blink cycle.
						fireflag = true;
						reload_count = 0;
					}
					Log.d("TouchX", " " + touchx);
					Log.d("TouchY", " " + touchy);

				}
			} catch (Exception e) {
			}
			// Returning true marks the event as consumed.
			return true;
		}
		/**
		 * Marks the pause start on each of the thirteen timed birds; calulate_bird_resume_time
		 * undoes it for the same birds.
		 */
		private void pause_bird_class() {
			bird.caluculate_pause_time();
			bird1.caluculate_pause_time();
			bird2.caluculate_pause_time();
			bird3.caluculate_pause_time();
			bird4.caluculate_pause_time();
			bird5.caluculate_pause_time();
			bird6.caluculate_pause_time();
			bird7.caluculate_pause_time();
			sheilded_bird1.caluculate_pause_time();
			sheilded_bird2.caluculate_pause_time();
			sheilded_bird3.caluculate_pause_time();
			double_sheilded_bird1.caluculate_pause_time();
			double_sheilded_bird2.caluculate_pause_time();

		}
	}
	/**
	 * Minutes part of the game clock, set together with seconds in draw_text_etc and used by the
	 * promotions and dialogs.
	 */
	int minutes;
}
