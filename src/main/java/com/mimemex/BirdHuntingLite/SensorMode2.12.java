package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SensorMode2 extends Activity {

	static int score_to_display=0;
	static int BulletCount=3;
	static int gun=0;
	static boolean fireflag=true;
	static long pause_mili_secs=0L;

	int height,width;
	int highscore;
	Bitmap bullets,usedbullets;
	Bitmap reload,reload1;
	Bitmap pause1;
	Bitmap gunimage,gunimage1;
	Bitmap accuracy;
	Bitmap exlent,exlent1,gotit,gotit1;
	int counter_to_dp_text=0;
	int reload_count=0;
	int gun_counter=0;
	int level=1;


	boolean fps_flag = SettingsValue.fps;


	boolean excellent_shot = false,normal_shot=false,gun1_load=true,gun2_load=true,gun3_load=true,display_new_gun_text=false;
	boolean gun11=true,display_shot_text=false,maxdp=false,gotitflg=false;
	boolean dp_max_=true,dp_got_=true;

	long starts=System.currentTimeMillis();
	int seconds, minutes;
	long miliseconds=Options.prevmilisec;

	Paint whiteP = new Paint();
	Paint blackP = new Paint();

	Boolean show_accuracy=false;
	int accuracy_counter=0;

	float actual_accuracy=0.0F;
	Bitmap changegun=null;


	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		private void draw_bullets(Canvas canvas){
			// With no bullets left, the reload picture blinks. Frames 0-3 show reload and 4-6 show
			// reload1. At 7 the counter resets, and nothing is drawn that frame. fireflag is
			// cleared on every such frame, and nothing here sets it back.
			if(SensorMode2.BulletCount<=0 ){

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
			// Each gun has a fixed magazine: gun 0 has 3 slots, gun 1 has 5, gun 2 has 7 and gun 3
			// has 10. Slot i is shown as used once BulletCount is below i. Slots are 10 px apart
			// and the row ends at width-15.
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
			
			// changegun is drawn every frame with no null check, so it must be loaded before the
			// first draw.
			canvas.drawBitmap(changegun, width-(changegun.getWidth()+10),height-(changegun.getHeight()+40),null);


		}
		private void draw_text_etc(Canvas canvas){
			
			// Elapsed play time is wall time since starts, minus paused time, plus
			// Options.prevmilisec carried in. Example: 95000 ms gives 1 min 35 sec.
			miliseconds = (System.currentTimeMillis() - (starts+pause_mili_secs))+Options.prevmilisec;
			seconds = (int) (miliseconds / 1000.0F);
			minutes = seconds / 60;
			seconds = seconds % 60;

			canvas.drawBitmap(SensorMode2.this.pause1, width/2-pause1.getWidth()/2,height-50, null);
			
			///////////fps
			
			if(SensorMode2.this.fps_flag){
				// This is a fixed label, not a measured rate.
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
			
			if(display_new_gun_text){
				// The new-gun banner alternates between two images for 51 frames. The frame after
				// that turns it off.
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
			
			
			canvas.drawText("Time: "+minutes+" min:"+seconds+" sec", width/2+80, 50, whiteP);

			canvas.drawText("Level:"+level+"/10", width/2-260, 23, whiteP);
			canvas.drawText("Score:"+score_to_display, width/2, 23, whiteP);
			canvas.drawText("High Score:"+highscore, width/2+320, 23, whiteP);

			if(score_to_display>=500){
				// Accuracy shows whenever the score, taken modulo 4000, falls in the first 500
				// points on an exact multiple of 100. With the 500 floor this fires at 500..900
				// minus 500, i.e. 500? No: 4000..4400, 8000..8400 and so on, never below 4000.
				if(score_to_display%4000==0 || score_to_display%4000==100 || 
						score_to_display%4000==200 || score_to_display%4000==300 
						|| score_to_display%4000==400){
					show_accuracy=true;
				}
			}
			// The accuracy banner stays up for 30 frames, then the counter resets so the next
			// trigger starts fresh. While the score sits on a matching value it retriggers
			// straight away.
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
			
			// These two checks make excellent_shot win when both flags are set, because
			// normal_shot is cleared first.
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
					// dp_max_ is cleared once the excellent banner finishes, and this block never
					// sets it again. Later excellent shots still count their 20 frames but draw
					// nothing.
					if(counter_to_dp_text <20 && dp_max_){
						if(maxdp){
							maxdp=false;
							canvas.drawBitmap(exlent, width/2-200,height/2-130, null);
						}else{
							canvas.drawBitmap(exlent1, width/2-200,height/2-130, null);
							maxdp=true;
						}
					}
					// counter_to_dp_text is shared by both banners. Its 20 frame limit ends the
					// current text and resets both shot flags.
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
					// dp_got_ acts like dp_max_: once cleared after the first "got it" banner,
					// later normal shots only count frames.
					if(dp_got_){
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

	}

}
