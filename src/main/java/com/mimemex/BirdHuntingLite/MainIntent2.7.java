package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainIntent2 extends Activity  {

	int width;
	int height;
	static int score_to_display = 0;
    int highscore;
	long starts = System.currentTimeMillis();
	long miliseconds=Options.prevmilisec;
	long pause_mili_secs=0;
	int seconds;
	int minutes;
	Bitmap pause1,bonus,bonus1,lifeheart;
	boolean display_new_gun_text=false,gun11=false;
	int gun_counter=0;
	Bitmap gunimage=null,gunimage1=null;
	static int gun=0;
	boolean flgbonus=false,flgbonus1=false;
	class CustomView extends SurfaceView implements SurfaceHolder.Callback{

		


		private void draw_all_textntime(Canvas canvas) {
			// Time elapsed excludes paused time by shifting the start forward by pause_mili_secs.
			// For example, 125000 ms gives 125 s, shown as 2 min 5 sec.
			miliseconds = System.currentTimeMillis() - (starts+pause_mili_secs);

			seconds = (int) (miliseconds / 1000f);

			minutes = seconds / 60;
			seconds = seconds % 60;
			canvas.drawBitmap(pause1, ((width/2)-65), height - 50, null);
			canvas.drawText("Time: "  + minutes + " min:"
					+ seconds + " sec",  ((width/2)+80),   50,whitePp);
			
			// Once gun 3 is reached, no unlock checks run at all.
			if(gun!=3){
			// Each unlock fires only while the score is inside a 200-point window, so a score that
			// jumps past the window skips that unlock in this check.
			if(score_to_display>=2000&score_to_display<=2200 & (gun==0 )){
				display_new_gun_text=true;
				CustomizeDialog.gun="1";
				unlock_gun();
			}
			
			// Guns 0 and 1 both qualify, so a player still on gun 0 can move straight to gun 2.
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
			// The blink notice is suppressed when the stored gun is already "3", even if
			// display_new_gun_text was set.
			if(display_new_gun_text){
				try{
					SharedPreferences pref= getSharedPreferences("R.values.myPrefs", Context.MODE_WORLD_READABLE);
					String gun1 = pref.getString("gun", " ");
					if(gun1.equalsIgnoreCase("3")){
						
					}
					else{
				// The notice alternates images on each drawn frame and stops after 51 frames, then
				// resets so a later unlock can show it again.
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
			canvas.drawText("Level:"  + level,  ((width/2)-260),   23,whitePp);

			canvas.drawText("Score:" + score_to_display,  ((width/2)),   23,whitePp);
            canvas.drawText("High Score:" + highscore, ((width/2))+320, 23, whitePp);
			if(fps_flag)
				canvas.drawText("FPS:" + fps, 90 , height- 10, whiteP);
			// The accuracy badge is triggered at every multiple of 1200 (1200, 2400, ...). The > 1
			// test keeps a score of 0 from triggering it.
			if(score_to_display%1200==0& score_to_display>1){
				show_accuracy=true;
				}
			if(show_accuracy){
				// The badge stays on screen for 30 frames.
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
			// Accuracy is only recomputed while the badge is hidden, so the shown percentage holds
			// steady during display. Both counts must be nonzero.
			if((totalbulletsfired!=0)&(bird_killed_for_accuracy!=0)&(show_accuracy==false)){
				// bird_killed_for_accuracy is a float, so this is not integer division. For
				// example, 3 kills over 4 shots gives 75.
				actual_accuracy=((bird_killed_for_accuracy/totalbulletsfired)*100);
			}
		}




		// Stores the next unlocked gun in the preferences once the score reaches its threshold.
		private void unlock_gun() {

			SharedPreferences pref= getSharedPreferences("R.values.myPrefs", Context.MODE_WORLD_READABLE);
			String gun1 = pref.getString("gun", " ");
			if(gun1.equals("3")){
				
			}else{
			// Both " " (the default when the key is absent) and "0" count as no gun unlocked yet.
			if(score_to_display>=2000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_WORLD_READABLE).edit();
				prefsEditor.putString("gun", "1");
				prefsEditor.commit();
				
			}
			if((score_to_display>=5000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null)|gun1.equals("1")))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_WORLD_READABLE).edit();
				prefsEditor.putString("gun", "2");
				prefsEditor.commit();
				
			}
			if((score_to_display>=8000&(gun1.equals("0")|gun1.equals(" ")|gun1.equals(null)| gun1.equals("1")|gun1.equals("2")))){
				
				SharedPreferences.Editor prefsEditor= getSharedPreferences("R.values.myPrefs", Context.MODE_WORLD_READABLE).edit();
				prefsEditor.putString("gun", "3");
				prefsEditor.commit();
				
			}
			
		}
	}
	
		

		
		
		

		/**
		 * Awards one extra life for every 3000 points while bonus_on is set, then draws the lives
		 * row.
		 */
		private void bonus_given(Canvas canvas) {
			if (bonus_on) {
				// chk advances by exactly 3000 per award, so a large score jump is paid out one
				// life per frame. For example, a score of 6100 with chk at 3000 moves chk to 6000.
				if(score_to_display - chk >=3000){
					chk+=3000;
					// Lives are capped at 7. At the cap, chk still advances, so that bonus is
					// forfeited rather than saved.
					if(remaining_lives<7){
						remaining_lives =remaining_lives + 1;
						flgbonus=true;
						try{
							if(bonusS!=null){if(sound_flag)bonusS.start();}
							}catch (Exception e) {
							}
					}
				}
				
				if(counter<=40&flgbonus){
					// The two bonus images alternate each frame to make the bonus indicator blink.
					if(flgbonus1){canvas.drawBitmap(bonus,((width/2)-35), ((height/2)-30), null); flgbonus1=false;}
					else{canvas.drawBitmap(bonus1,((width/2)-35), ((height/2)-30), null); flgbonus1=true;}
					counter++;}
				if(counter>20){counter=0;flgbonus=false;}
				
		}
			// Hearts are spaced 40 px apart, starting at x = 40. Slot 0 is never drawn.
			for(int i=1;i<=remaining_lives;i++){
				canvas.drawBitmap(lifeheart,(40*i), height-50 ,null);
				
			}
		}

		



		/**
		 * Each gun shows a fixed number of magazine slots: gun 0 has 3, gun 1 has 5, gun 2 has 7,
		 * and gun 3 has 10. Slot k shows a full bullet only when BulletCount >= k. Slots sit 10 px
		 * apart and end at width - 15, except gun 0, which ends at width - 35. Any gun value
		 * outside 0 to 3 draws nothing.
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

	}




	/**
	 * Shared across instances because it is static, like gun, level and score_to_display.
	 */
	static int BulletCount = 0;

	static int level = 1;
	boolean bonus_on=true;boolean sound_flag;
	boolean fps_flag;
	Bitmap accuracy;
	Boolean show_accuracy;
	int accuracy_counter;
	float bird_killed_for_accuracy;int totalbulletsfired =0;
	float actual_accuracy;
	
	int fps;
	/**
	 * This is the score already paid out in bonus lives, always a multiple of 3000.
	 */
	int chk = 0;
	MediaPlayer bonusS;
	Paint whiteP=new Paint(),bigP=new Paint(),whitePp=new Paint();
	Bitmap bullets,usedbullets;
	/**
	 * The starting lives; bonus_given raises this to a maximum of 7.
	 */
	int remaining_lives = 3;
	int counter = 0;}
