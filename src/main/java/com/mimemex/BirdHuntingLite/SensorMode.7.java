package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SensorMode extends Activity implements SensorEventListener  {
	static int gun=0;
	static int score_to_display=0, BulletCount=0, level=1;
	Bitmap accuracy;
	
	int height, width,fps,highscore;
	boolean bonus_on=true, fps_flag;
	long starts=System.currentTimeMillis(), miliseconds=Options.prevmilisec, pause_mili_secs=0;
	boolean display_new_gun_text=false, sound_flag;
	
	boolean gun11=false;
	int gun_counter=0;
	Bitmap gunimage=null, gunimage1=null;
	
	Bitmap firebtn,pause1,bonus,bonus1,lifeheart,usedbullets,bullets;
	boolean flgbonus=false,flgbonus1=false;
	int counter=0,Sx=0, Sy=0,speedoftarget=6,target_x,target_y;
	int totalbulletsfired=0,chk=0,remaining_lives=3;
	boolean flgIX,flgDX,flgIY,flgDY;
	MediaPlayer bonusS;
	Paint whiteP = new Paint(), bigP = new Paint(), whitePp = new Paint();
	int seconds,minutes;
	Boolean show_accuracy;
	int accuracy_counter;
	float bird_killed_for_accuracy,actual_accuracy;
	class CustomView extends SurfaceView implements
			SurfaceHolder.Callback
	{
		private void draw_all_textntime(Canvas canvas) 
		{
			// Paused time is subtracted so the clock shows only play time; for example, 95000 ms
			// total with 5000 ms paused shows "1 min:30 sec".
			miliseconds = (System.currentTimeMillis()-(starts+pause_mili_secs));
			seconds = (int) (miliseconds / 1000.0F);
			minutes = seconds / 60; seconds = seconds % 60;
			
			canvas.drawBitmap(pause1, (width/ 2)-65, (height - 50), null);
			canvas.drawText("Time: "+minutes+" min:"+seconds+" sec", (width/ 2)+80, 50, whitePp);
			if(gun!=3)
			{
				// These checks run on every frame, so a gun unlocks only while the score is inside
				// its 200-point window, and unlock_gun is called again on each frame the score
				// stays there.
				if( (score_to_display>=2000&&score_to_display<=2200)& (gun==0))
				{//unlock gun1
					display_new_gun_text=true; CustomizeDialog.gun="1"; unlock_gun();
				}
				if(score_to_display>=5000&&score_to_display<=5200 ) 
				{//unlock gun2
					if(gun==1||gun==0)
					{
						display_new_gun_text=true; CustomizeDialog.gun="2"; unlock_gun();
					}
				}
				if (score_to_display>=8000&&score_to_display<=8200)
				{//unlock gun3
					if(gun==2||gun==1||gun==0)
					{
						display_new_gun_text=true; CustomizeDialog.gun="3"; unlock_gun();
					}
				}
			}
			if(display_new_gun_text)
			{//show new gun image
				try
				{
					// The flashing new-gun image is skipped once the stored gun is already "3".
					// Any failure while reading the preference or drawing is swallowed, so the
					// rest of the HUD still draws.
					if(!getSharedPreferences("R.values.myPrefs", 1).getString("gun", " ").equalsIgnoreCase("3"))
					{
						// The two gun images alternate each frame for 51 frames; then the banner
						// turns off and the counter resets for the next unlock.
						if (gun_counter > 50)
						{
							display_new_gun_text = false;
							gun_counter = 0;
						} 
						else 
						{
							if (gun11) 
							{
								canvas.drawBitmap(gunimage, (width / 2) - 200,(height / 2) - 130, null);
								gun11 = false;
							} 
							else 
							{
								canvas.drawBitmap(gunimage1, (width / 2) - 200,(height / 2) - 130, null);
								gun11 = true;
							}
							gun_counter++;
			
						}
					}
				}
				catch(Exception e)
				{}
			}
			canvas.drawText("Level:"+level, (width/ 2)-260, 23, whitePp);
			canvas.drawText("Score:"+score_to_display, (width/ 2), 23, whitePp);
			canvas.drawText("High Score:"+highscore, (width/ 2)+320, 23, whitePp);
			canvas.drawBitmap(firebtn, width - 300,(height - 150), null);
			if(fps_flag)canvas.drawText("FPS:"+fps, 90,(height - 10), whiteP);
			
			// The accuracy banner starts whenever the score is an exact multiple of 1200, for
			// example 1200 or 2400, and stays on for 30 frames.
			if(score_to_display%1200==0 && score_to_display>1)
			{
				show_accuracy = true;
			}
			if(show_accuracy)
			{
				if(accuracy_counter<30)
				{
					canvas.drawBitmap(accuracy, (width/ 2)-(accuracy.getWidth()/2+25), (height-100), null);
					canvas.drawText(" "+(int)actual_accuracy+"%",(width/ 2)+75, (height-68), bigP);
					accuracy_counter++;
				}
				else
				{
					show_accuracy = false; accuracy_counter =0;
				}
			}
			// Accuracy is recalculated only while the banner is hidden, so the percentage stays
			// fixed while it is on screen. Because bird_killed_for_accuracy is a float, this is
			// not integer division: 15 kills from 20 shots gives 75%. Both zero checks keep the
			// last value instead of dividing by zero.
			if(totalbulletsfired!=0 && bird_killed_for_accuracy!=0 && !show_accuracy)
			{
				actual_accuracy = (bird_killed_for_accuracy/totalbulletsfired)*100;
			}
			
		}

		/**
		 * Reads the stored gun once and compares against that string in all three checks, so one
		 * call can write "1", "2" and "3" in turn. The last commit wins. A stored " " is the
		 * default when no gun has been saved.
		 */
		private void unlock_gun() 
		{
			String gun=getSharedPreferences("R.values.myPrefs", 1).getString("gun", " ");
			if(!gun.equals("3"))
			{
				if(score_to_display>=2000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null)))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", 1).edit();
					prefsEditor.putString("gun", "1");
					prefsEditor.commit();
				}
				// Because && binds tighter than ||, a stored "1" reaches this write whatever the
				// score is.
				if(score_to_display>=5000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null))||gun.equals("1"))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", 1).edit();
					prefsEditor.putString("gun", "2");
					prefsEditor.commit();
				}
				// Likewise, a stored "1" or "2" is raised to "3" whatever the score is.
				if(score_to_display>=8000 &&(gun.equals("0") || gun.equals(" ")||gun.equals(null))||gun.equals("1")||gun.equals("2"))
				{
					SharedPreferences.Editor prefsEditor = getSharedPreferences(
							"R.values.myPrefs", 1).edit();
					prefsEditor.putString("gun", "3");
					prefsEditor.commit();
				}
		
			}	
		}
		/**
		 * Horizontal movement is driven by Sy and vertical movement by Sx, each scaled by
		 * speedoftarget. The I/D flag pairs record whether the target is moving toward increasing
		 * or decreasing coordinates on each axis.
		 */
		private void sensor_calcultions() {
			if(target_x<=width-100 && target_x>=0&&flgIX )
			{
				target_x = target_x+(Sy*speedoftarget);//flying from left to right
			}
			else
			{
				// Leaving the band from 0 to width-100 flips the horizontal direction to
				// decreasing.
				flgDX=true; flgIX=false;
			}
			if(flgDX &&target_x>=0)
			{
				if(Sx<0)
				{
					target_x = target_x+(Sy*speedoftarget);
				}
				else
				{
					target_x = target_x-(Sy*speedoftarget);
				}
			}
			// Going below zero flips the direction back to increasing.
			if(target_x<0&&flgDX)
			{
				flgDX=false;flgIX=true;
			}
			// These clamps pull the target back inside the band after the step, using one step's
			// size as the margin.
			if(target_x<0)target_x = (Sy*speedoftarget);
			if(target_x>width-100)target_x = target_x-(Sy*speedoftarget);
			
			//Vertical 
			if(target_y<=height-100 && target_y>=0&&flgIY )
			{
				target_y = target_y+(Sx*speedoftarget);//flying from top to bottom
			}
			else
			{
				flgDY=true; flgIY=false;
			}
			if(flgDY&&target_y>=0)
			{
				if(Sy<0)
				{
					target_y =target_y+(Sx*speedoftarget);
				}
				else
				{
					target_y =target_y-(Sx*speedoftarget);
				}
			}
			if(target_y<0&&flgDY)
			{
				flgDY=false;flgIY=true;
			}
			if(target_y<0)target_y = (Sx*speedoftarget);
			if(target_y>height-100)target_y = target_y-(Sx*speedoftarget);
				
		}
		/**
		 * A life is awarded each time the score gains 3000 points over chk, up to 7 lives. For
		 * example, a score of 6100 with chk at 3000 sets chk to 6000 and adds one life. Once lives
		 * are capped, chk still advances, so no life is saved up for later.
		 */
		private void bonus_given(Canvas canvas) {
			if(bonus_on)
			{
				if((score_to_display-chk)>=3000)
				{
					chk =chk+3000;
					if(remaining_lives<7)
					{
						remaining_lives=remaining_lives+1;
						flgbonus=true;
						try
						{
							if(bonusS!=null&&sound_flag)
							{
								bonusS.start();
							}
						}
						catch (Exception e) {
						}
					}
				}
				// The bonus image flips between two bitmaps each frame to blink.
				if(counter<=40 &&flgbonus)
				{
					if(flgbonus1)
					{
						canvas.drawBitmap(bonus, (width/ 2)-35,(height/ 2)-30, null);flgbonus1=false;
					}
					else
					{
						canvas.drawBitmap(bonus1, (width/ 2)-35,(height/ 2)-30, null);flgbonus1=true;
					}
					counter++;
				}
			  // The blink is stopped and reset once counter passes 20.
			  if(counter>20)
			  {
				  counter=0;
				  flgbonus=false;
			  }
			}
			// Hearts are drawn 40 px apart along the bottom edge, one per remaining life.
			for (int i = 1; i <= remaining_lives; i++)//to draw life on screen
			{
				canvas.drawBitmap(lifeheart, i*40,(height - 50), null);
			}
		}
		/**
		 * Each gun has a fixed magazine: gun 0 has 3 slots, gun 1 has 5, gun 2 has 7 and gun 3 has
		 * 10. Slot n, counting from the left, shows a full bullet only when BulletCount is at
		 * least n. Slots are spaced 10 px apart, and the rightmost slot is always at width-15
		 * except for gun 0, which ends at width-35.
		 */
		private void draw_bullets(Canvas canvas) {
			if(gun==0)
			{
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
			} 
			else if(gun==1)
			{
				
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
				
			} 
			else if(gun==2)
			{
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 75, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 75, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 65, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 65, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<6)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<7)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
			}
			else if(gun==3)
			{
				if(SensorMode.BulletCount<1)
				{
					canvas.drawBitmap(usedbullets, width - 105, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 105, (height - 30),null);
				}
				if(SensorMode.BulletCount<2)
				{
					canvas.drawBitmap(usedbullets, width - 95, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 95, (height - 30),null);
				}
				if(SensorMode.BulletCount<3)
				{
					canvas.drawBitmap(usedbullets, width - 85, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 85, (height - 30),null);
				}
				if(SensorMode.BulletCount<4)
				{
					canvas.drawBitmap(usedbullets, width - 75, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 75, (height - 30),null);
				}
				if(SensorMode.BulletCount<5)
				{
					canvas.drawBitmap(usedbullets, width - 65, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 65, (height - 30),null);
				}
				if(SensorMode.BulletCount<6)
				{
					canvas.drawBitmap(usedbullets, width - 55, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 55, (height - 30),null);
				}
				if(SensorMode.BulletCount<7)
				{
					canvas.drawBitmap(usedbullets, width - 45, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 45, (height - 30),null);
				}
				if(SensorMode.BulletCount<8)
				{
					canvas.drawBitmap(usedbullets, width - 35, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 35, (height - 30),null);
				}
				if(SensorMode.BulletCount<9)
				{
					canvas.drawBitmap(usedbullets, width - 25, (height - 30),null);
				}
				else
				{
					canvas.drawBitmap(bullets, width - 25, (height - 30),null);
				}
				if(SensorMode.BulletCount<10)
				{
					canvas.drawBitmap(usedbullets, width - 15, (height - 30),null);
				}
				else
				{

					canvas.drawBitmap(bullets, width - 15, (height - 30),null);
				}
			}
			
		}
		
		
	}
}
