package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.util.ArrayList;

public class SensorMode2 extends Activity {

	public AdView _ad;

	int remaining_lives = 3;
	int bullets_fired = 0;
 	int level = 1;
 	float bird_killed_for_accuracy = 0F;	
 	float actual_accuracy = 0F;	
	
	static ArrayList<cherry> cherries = null;
	static int score_to_display = 0;
	boolean flag_flash = false;
	boolean flg_pause = false;
	boolean flgGameOver;
	String difficulty = "normal";
	GameThread _thread;
	CustomView _panelView;
	Paint rectPaint = new Paint();
	Paint whiteP = new Paint();
	Paint blackP = new Paint();

 	int width;
 	int height;
 	int seconds;

 	Bitmap bg_image;
 	Bitmap bg_bush1;
 	Bitmap bonus;
 	Bitmap bonus1;
 	Bitmap bullets;
 	Bitmap usedbullets;
 	Bitmap target;
 	Bitmap flash;
 	Bitmap firebtn;
 	Bitmap reload;
 	Bitmap reload1;
 	Bitmap lifeheart;
 	Bitmap pause1;
 	Bitmap eatt;
 	Bitmap eatt1;
 	Bitmap accuracy;
 	Bitmap gotit;
 	Bitmap gotit1;
 	Bitmap exlent;
 	Bitmap exlent1;
  	
 	MediaPlayer fire_sound;
 	MediaPlayer reload_sound;
 	MediaPlayer bg_sound;
 	MediaPlayer bonusS;
 	MediaPlayer birdhit;
 	MediaPlayer eating_sound;
 	BushBird bird = null;
 	Bitmap flappingB4S = null; 	Bitmap flappingB4L = null;
 	BushBird bird1 = null;
 	Bitmap flappingB1S = null;Bitmap flappingB1L = null;
 	BushBird bird2 = null;
 	Bitmap flappingB2S = null; 	Bitmap flappingB2L = null;
 	BushBird bird3 = null;
 	Bitmap flappingB3S = null; 	Bitmap flappingB3L = null;
 	BushBird bird4 = null;
 	Bitmap flappingB41S = null; 	Bitmap flappingB41L = null;
 	BushBird bird5 = null;
 	Bitmap flappingB5S = null; 	Bitmap flappingB5L = null;
 	BushBird bird6 = null;
 	Bitmap flappingB6S = null; 	Bitmap flappingB6L = null;
 	BushBird bird7 = null;
 	Bitmap flappingB7S = null; 	Bitmap flappingB7L = null;
 	BushBird sheilded_bird1 = null;
 	Bitmap flappingSB1S = null; 	Bitmap flappingSB1L = null;
 	BushBird sheilded_bird2 = null;
 	Bitmap flappingSB2S = null; 	Bitmap flappingSB2L = null;
 	BushBird sheilded_bird3 = null;
 	Bitmap flappingSB3S = null; 	Bitmap flappingSB3L = null;
 	BushBird double_sheilded_bird1 = null;
 	Bitmap flappingDSB1S = null; 	Bitmap flappingDSB1L = null;
 	BushBird double_sheilded_bird2 = null;
 	Bitmap flappingDSB2S = null; 	Bitmap flappingDSB2L = null;
 	BushBird eating_bird = null;
 	Bitmap flappingEBS = null; 	Bitmap flappingEBL = null;
 	BushBird eating_bird2 = null;
 	Bitmap flappingEB2S = null; 	Bitmap flappingEB2L = null;
 	BushBird eating_bird3 = null;
 	Bitmap flappingEB3S = null; 	Bitmap flappingEB3L = null;

 	Bitmap gunimage;
 	Bitmap gunimage1;
 	Boolean show_accuracy = false;
 	
 	cherry c1=null;
 	cherry c2=null;
 	cherry c3=null;
 	cherry c4=null;
 	cherry c5=null;
 	Bitmap changegun = null;
 	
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
 	 * Builds the screen as a FrameLayout with the game view at the bottom and an ad strip over it.
 	 * _panelView and height must be set before this runs. -1 is MATCH_PARENT, -2 is WRAP_CONTENT,
 	 * orientation 1 is vertical and gravity 16 is CENTER_VERTICAL. The bundle argument is not read
 	 * here.
 	 */
 	public void StartVersusPanel(Bundle levelBundle) {
 		_ad = new AdView(this);
 		AdManager.setPublisherId("YOUR_PUBLISHER_ID");
 		WindowManager.LayoutParams param = new WindowManager.LayoutParams(-1, height);
 		_panelView.setLayoutParams(param);
 		FrameLayout rl = new FrameLayout(this);
 		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
 		rl.setLayoutParams(layoutParams);
 		rl.addView(_panelView);
 		// vertical, vertically centred strip holding the ad over the game view
 		LinearLayout li = new LinearLayout(this);
 		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(-2, -1);
 		li.setOrientation(1);
 		li.setGravity(16);
 		li.setLayoutParams(bottomNavParams);
 		li.addView(_ad);
 		rl.addView(li);
 		setContentView(rl);
 	}
 	
 	public void onReceiveAd(AdView adview) {
	}
	public void onFailedToReceiveAd(AdView adview) {
	}

	public void onReceiveRefreshedAd(AdView adview) {
	}

	public void onFailedToReceiveRefreshedAd(AdView adview) {
	}

	
	/**
	 * Restores timing on the thirteen plain and shielded birds after a pause. Every one of them
	 * must be non-null here, or the first null one throws. The eating birds are not included.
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
		@Override
	public void onDestroy(){
		Log.d("OnDestroy", "onDestroy.1");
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
	 * Surface for the game. The draw thread is created when the surface appears, and assets are
	 * released when it goes away.
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		public CustomView(Context context) {
			super(context);
			getHolder().addCallback(this);
		}
		@Override
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {}
		@Override
		public void surfaceCreated(SurfaceHolder arg0) {
			// A new thread is made for every surface creation, because a Thread can only be
			// started once.
			_thread = new GameThread(getHolder(), this);
			_thread.start();
		}
		@Override
		public void surfaceDestroyed(SurfaceHolder arg0) {			
			// Looping is turned off before stop so the background track cannot restart.
			if(bg_sound!=null){bg_sound.setLooping(false);bg_sound.stop();}
			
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
 			// An ad refresh is requested only when the seconds count is exactly 30 or 59.
 			if(seconds==30 || seconds==59){Log.e("Refresh Add", ""+seconds);_ad.requestFreshAd();_ad.setRequestInterval(13);}
 		
			Log.d("Log", "In Draw");
			
			// The eat sound is driven by a static flag shared across all birds. It is cleared
			// after playing so it sounds once per request, not once per frame.
			if(BushBird.play_eat_sound==true){
				if(eating_sound!=null){eating_sound.start();} BushBird.play_eat_sound=false;
			}
			
			// Levels 1 to 7 use bg_image as the background, and level 8 and up use eatt.
			if(level<=7){canvas.drawBitmap(bg_image, 0,0, null);}else{canvas.drawBitmap(eatt, 0,0, null);}
			canvas.drawRect(50, 0, width-50, 30, rectPaint);
			canvas.drawRect(280 ,30, width-280, 60, rectPaint);
			// The cherries list is static and so is shared across instances. It must be non-null
			// even below level 8, because its size is checked every frame.
			if(level>=8){
				for(int i=0;i<cherries.size();i++)
					cherries.get(i).onDraw(canvas);
			}
			
			// An empty cherry list ends the game at any level.
			if(cherries.size() <=0){flgGameOver=true;}
			
			// Accuracy is a percentage, for example 6 kills over 8 shots gives 75. The
			// bullets_fired check prevents division by zero. The value is frozen while
			// show_accuracy is true.
			if(bullets_fired!=0 && bird_killed_for_accuracy!=0 && show_accuracy==false){actual_accuracy = (float)(bird_killed_for_accuracy/(float)bullets_fired)*100;}
			
			// While paused, nothing past the background, bars and cherries is drawn, and no game
			// state advances.
			if(flg_pause==false){
				speed_etc_calculation_on_basis_of_level();
				
					if(flag_flash==true){canvas.drawBitmap(flash, 0,0, null);flag_flash=false;}								
					
					// From level 8 on, the eating-bird scene replaces the bush-bird roster used
					// below level 8.
					if(level>=8){
						draw_eating_bird(canvas);
						draw_bush_bird(canvas);
						draw_bush_bird2(canvas);
						draw_eating_bird2(canvas);
						draw_eating_bird3(canvas);
					}
					
					if(level>=9){draw_bush_bird4(canvas);}
					if(level>=10){draw_sb2(canvas);}
					
					if(level<8){
						if(level<=4){
							draw_bush_bird (canvas);
							draw_bush_bird1 (canvas);
							draw_bush_bird2 (canvas);
						}
						if(level>=2 && level<5){draw_bush_bird3 (canvas);}
						if(level>=3){draw_bush_bird4 (canvas);}
						
						// bird5 always appears on normal difficulty. On other difficulties it
						// appears only once the score passes 10000.
						if(score_to_display>10000 || difficulty.equals("normal"))
							draw_bush_bird5 (canvas);
						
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
					
					// The foreground is drawn after the birds so they appear behind it. bg_bush1
					// sits with its bottom 30 pixels below the screen edge.
					if(level>=8){canvas.drawBitmap(eatt1, 0, 0, null);}
					else{canvas.drawBitmap(bg_bush1, 0,height-bg_bush1.getHeight()+30, null);}
					
					// The HUD pieces are drawn last so they stay above all scenery.
					bonus_given( canvas);
					
					draw_bullets( canvas);
					
					draw_text_etc( canvas);
					
					check_birds_overlapping();
					
					// c1 to c5 must all be non-null here. The game ends when lives run out, when
					// every cherry is eaten, or once level passes 3.
					if( remaining_lives <=0 || (c1.isEaten==true && c2.isEaten==true && c3.isEaten==true && c4.isEaten==true && c5.isEaten==true)
							|| level>3)
						{flgGameOver=true;}
			}
		}
	}
	
	/**
	 * Render loop. It draws frames for as long as thread_start stays true.
	 */
	class GameThread extends Thread {
		private CustomView _panel;
		private SurfaceHolder _surfaceHolder;
		boolean run;
		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}
		
			/**
			 * This only clears the loop flag. The current frame still finishes before run returns.
			 */
			public void pauseThread () {
			   thread_start = false;
			}		

		@Override
		public void run() {
			Canvas c;
			
			int FPS = 25;
			// 1000 / 25 gives 40 ms per frame.
			long ticksPS = 1000 / FPS;
			long startTime = System.currentTimeMillis();
			while (thread_start) {
				c = null;
				try {
					// lockCanvas returns null if the surface is gone. In that case onDraw throws,
					// the exception is caught, and no unlock is attempted.
					c = _surfaceHolder.lockCanvas(null);
					synchronized (_surfaceHolder) {
						try{_panel.onDraw(c);}
						catch(Exception e){}
					}
				} finally {
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}

}
