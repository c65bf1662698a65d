package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

public class SensorMode extends Activity implements SensorEventListener {
	static int gun = 0, BulletCount = 0, level = 1, score = 0;
	SensorManager sensorManager;
	CustomView _panelView;
	int height, width, target_range_x, target_range_y, speedblack, speedgreen,
			speedbb2, speedb4,global_speed = 5;
	static boolean flag_to_avoid_target_creation_at_level2,
			flag_to_avoid_target_creation_at_level3,
			flag_to_avoid_target_creation_at_level4,
			flag_to_avoid_target_creation_at_level5,
			flag_to_avoid_target_creation_at_level6,
			flag_to_avoid_target_creation_at_level7,
			flag_to_avoid_target_creation_at_level8,
			flag_to_avoid_target_creation_at_level9,
			flag_to_avoid_target_creation_at_level10;
	boolean level_completed_for_dialog;
	Bitmap bullets, usedbullets, flash,pause1, reload, reload1, target, bg_image,
			firebtn,lifeheart,accuracy;
	MediaPlayer bg_sound;
	boolean music_flag;
	MediaPlayer fire_sound;
	public AdView _ad;
	boolean start_canceling_loading;
	SharedPreferences myPrefs_smashmode;
	SharedPreferences.Editor levelposter;
	ProgressDialog level_dialog;
	MockingBird blackbird,greenbird,blue2,bird4;
	Bitmap gunimage = null, gunimage1 = null, flapblack, flapgreen,flapb2;
	BushBird sheilded_bird1 = null,sheilded_bird2=null,sheilded_bird3=null,sheilded_bird4=null;
	Bitmap flappingSB2S=null,flappingSB2L=null,flappingSB3S=null,flappingSB3L=null,flappingSB4S=null,flappingSB4L=null;
	Bitmap flappingSB1S,flappingSB1L,bonus,bonus1,changegun;
	int seconds,minutes;
	int target_x, target_y,locblx,locgrx,locb2x,locb4x;
	boolean flashflag = false, fireflag = true,sound2_flag=true,thread_start=true,flg_pause=false,
	sound2_flag1=false,sound2_flag2=false;
	int Sx=0, Sy=0, Sz=0,remaining_lives=3,reload_count=0;
	long pause_mili_secs=0;
	GameThread _thread = null;
	Paint rectPaint = new Paint();

	/**
	 * Stacks the game surface and a vertical ad strip in one FrameLayout, with the ad drawn over
	 * the left side of the game. _panelView and height must already be set.
	 */
	public void StartVersusPanel(Bundle levelBundle) {
		String MY_AD_UNIT_ID="YOUR_ADMOB_PUBLISHER_ID";
		_ad = new AdView(this);
		AdManager.setPublisherId(MY_AD_UNIT_ID);
		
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
	public void onReceiveAd(AdView arg0) {
		
	}
	public void onFailedToReceiveAd(AdView arg0) {
		
	}

	public void onReceiveRefreshedAd(AdView arg0) {
		
	}

	public void onFailedToReceiveRefreshedAd(AdView arg0) {
		
	}

	
	
	/**
	 * The accelerometer axes are truncated to ints. The lock keeps the three values consistent
	 * with each other against code that reads them while synchronized on this activity.
	 */
	public void onSensorChanged(SensorEvent sensorEvent) {
		synchronized (this) {
		
			Sx = (int) sensorEvent.values[0];
			Sy = (int) sensorEvent.values[1];
			Sz = (int) sensorEvent.values[2];
		
		}
	}

	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		public CustomView(Context c) {
			super(c);
			getHolder().addCallback(this);
		}
	
		public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
				int arg3) {

		}

		/**
		 * The game loop thread starts whenever the surface is created. Any exception here,
		 * including one thrown by starting the thread or the music, is silently ignored.
		 */
		public void surfaceCreated(SurfaceHolder arg0) {

			try{
				_thread = new GameThread(getHolder(), this);
				_thread.start();
				if (bg_sound != null&&music_flag) {
					bg_sound.start();
					}
			}
			catch(Exception e){
				
			}
			

		}

		/**
		 * Stops the music and clears thread_start. The loop thread is not joined here, so it may
		 * still run briefly after this returns.
		 */
		public void surfaceDestroyed(SurfaceHolder arg0) {
			if (bg_sound != null) {
				bg_sound.setLooping(false);
				bg_sound.stop();
			}
			thread_start=false;

		}

		@Override
		public void onDraw(Canvas canvas) {

			// onDraw runs once per frame, so this check passes on every frame drawn while seconds
			// is 30 or 59, not once per half minute.
			if (seconds == 30||seconds == 59) {
				Log.e("Refresh Add",  seconds+"");
				_ad.requestFreshAd();
				_ad.setRequestInterval(13);
				
			}
			
			// Runs once after a level loads: it closes the loading dialog, unpauses, and rebuilds
			// the four BushBirds with the current global_speed so that a speed change made at the
			// level switch takes effect.
			if(start_canceling_loading){
				locb2x=1;
				locb4x=1;locblx=1;locgrx=1;
				level_dialog.cancel();
				flg_pause=false;
				start_canceling_loading = false;
				// BushBirds start off screen: 1 and 3 start past the right edge (width+200,
				// width+300) and move left, and 2 and 4 start past the left edge (-200, -300) and
				// move right. Birds 3 and 4 fly at half height.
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
			canvas.drawRect(50, 0,width-50, 30,rectPaint);
			canvas.drawRect(280, 30,width-280, 60,rectPaint);
			// The highest level stored so far. It only ever rises, because each level-up writes
			// "Level" only when the stored value is lower.
			int x = myPrefs_smashmode.getInt("Level", 0);
			if(!flg_pause){
			// move to the next level once its score threshold is reached
			if (score>=1500 && flag_to_avoid_target_creation_at_level2) {
				level_completed_for_dialog = true;
				target_range_x = 50;
				target_range_y = 50;
				flag_to_avoid_target_creation_at_level2 = false;
				speedgreen++;
				// Elapsed time in milliseconds, for example 2 minutes 5 seconds gives (120+5)*1000
				// = 125000. It is computed in int and then widened to long. A zero time is never
				// stored.
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
				levelposter.putLong("level1",time);
				levelposter.commit();
				}
				level = 2;
					if (x < 2) {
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
					if (x < 3) {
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
				target_range_x = 40;
				target_range_y = 40;
				flag_to_avoid_target_creation_at_level4 = false;
				speedblack = 4;
				speedgreen = 4;
				speedbb2 = 5;
				speedb4 = 6;
				global_speed=5;
					if (x < 4) {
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
					if (x < 5) {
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
				// The target bitmap is replaced by a rescaled copy. From level 9 on it is drawn 10
				// or 20 pixels smaller than target_range_x/y, so the hit range stays at 50 while
				// the picture shrinks to 40 or 30.
				target = Bitmap.createScaledBitmap(target,
						target_range_x, target_range_y, true);
				flag_to_avoid_target_creation_at_level6 = false;
				speedgreen++;
				speedblack++;
				speedbb2++;
					if (x < 6) {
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
					if (x < 7) {
						levelposter.putInt("Level", 7);
						levelposter.commit();
					}

			}

			
			else if (score >= 10500&& flag_to_avoid_target_creation_at_level8) {
				long time=(minutes*60+seconds)*1000;
				if(time!=0){
					// This key is written as "leve7", unlike the other "levelN" keys, and anything
					// reading the level 7 time has to use this exact key.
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
					if (x < 8) {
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
				target_range_x = 50;
				target_range_y = 50;
				target = Bitmap.createScaledBitmap(target,
						target_range_x-10, target_range_y-10, true);
				flag_to_avoid_target_creation_at_level9 = false;
					if (x < 9) {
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
				// Level 10 adds 6 to the black and green speeds but sets speedbb2 and global_speed
				// to fixed values, so the final speeds depend on what earlier levels added.
				speedgreen+=6;
				speedblack+=6;
				speedbb2=6;
				global_speed=7;
				
					if (x < 10) {
						levelposter.putInt("Level", 10);
						levelposter.commit();
					}

			}

			
			// Order matters: sensor input moves the crosshair before anything is drawn, and birds
			// and the target are drawn after the HUD, so they appear on top of it.
			sensor_calcultions();
			
			bonus_given(canvas);
			
			draw_all_textntime(canvas);
		
			draw_bullets(canvas);
		
		
		// Each gun's shot sound is loaded only while its sound2 flag is set, and the flag is
		// cleared right after, which keeps MediaPlayer.create from running on every frame.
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
		// With no bullets left, firing is blocked, and the reload prompt alternates frames: reload
		// for counts 0–3, reload1 for 4–6, then a blank frame at 7 resets the cycle.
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

		// The muzzle flash is drawn for one frame only and is cleared right after.
		if (flashflag) {
			
			canvas.drawBitmap(flash, 0, 0, null);
			flashflag = false;
		}

		// Each level draws its own set of birds. A level outside 1–10 draws no birds but still
		// draws the target.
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
			

	
		// The target is still drawn on the frame where gameover() is called.
		if(remaining_lives<=0){
			gameover();
		}
				
				// The target is drawn last, so it stays above every bird.
				canvas.drawBitmap(target,
						target_x, target_y, null);
			
		}

	}
	}
	

	@Override
	protected void onResume() {
		try{
		super.onResume();
		// SENSOR_DELAY_GAME gives a rate suited to moving the crosshair by tilt. Registration is
		// undone in onStop.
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

	
	@Override
	public void onDestroy() {
		try{
		// Bitmaps and birds are dropped so that they can be garbage collected. The Bitmap objects
		// themselves are not recycled.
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

}
