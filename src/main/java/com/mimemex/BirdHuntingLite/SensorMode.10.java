package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Game screen for the sensor mode. Touch handling covers firing, reloading, pausing and the
 * level-complete dialog, and score totals are kept in static fields.
 */
public class SensorMode extends Activity implements SensorEventListener
{

	MediaPlayer fire_sound, bg_sound, birdhit, reload_sound;
	int touchx, touchy, width, height;
	Bitmap firebtn;
	static AlertDialog alert;
	AlertDialog nextLevelAlert;
	BushBird sheilded_bird1=null, sheilded_bird2=null, sheilded_bird3=null, sheilded_bird4=null;
	CustomizeDialog customizeDialog;
	
	boolean flashflag = false, fireflag = true, flg_pause = false;
	static int gun=0, score_to_display =0, BulletCount = 0, score=0; 
	long pause_start_time;
	int minutes, seconds, totalbulletsfired=0, birds_killed=0, reload_count =0;
	boolean sound_flag, music_flag;
	int target_x, target_y, target_range_x, target_range_y;
	boolean level_completed_for_dialog;

	int locblx, locbly, counter_to_run_black;
	boolean hitblack, move_black_from_center;
	Boolean check_dead_black;

	int locgrx, locgry, counter_to_run_green, counter_for_dead_green;
	boolean move_green_from_center, hitgreen, red_dead_on_green;
	Boolean check_dead_green;

	int locb2x, locb2y, counter_for_dead_b2, counter_to_run_b2;
	boolean torightb2, hitb2, move_b2_from_center;
	Boolean check_dead_blue2;

	int locb4x, locb4y, counter_to_run_b4, counter_for_dead_b4;
	boolean torightb4, move_b4_from_center, hitb4;
	Boolean check_dead_bird4;

	float bird_killed_for_accuracy;
	
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {

			touchx = (int) evnt.getX();
			touchy = (int) evnt.getY();
			
			 
            // This is the bottom-right fire-button area, the width of firebtn plus a 50 px margin
            // and 135 px from the right edge. Touching it sets fireflag to true, opens the
            // customize dialog and stores the pause start time.
            if (touchy >=height-(firebtn.getHeight()+50) && touchy <=height  && touchx >= width-135 && touchx<=  width)
            {
                  fireflag =  true;
                  customizeDialog.show();
                  bg_sound.stop();
                  flg_pause = true;
                  pause_start_time = System.currentTimeMillis();
            }

			// This block runs on any touch once the level is complete. Each shielded bird records
			// its pause time before reset_birds(), so the summary uses the values from before the
			// reset.
			if (level_completed_for_dialog)
			{

				flg_pause = true;
				
				sheilded_bird1.caluculate_pause_time();
				sheilded_bird2.caluculate_pause_time();
				sheilded_bird3.caluculate_pause_time();
				sheilded_bird4.caluculate_pause_time();
				
				nextLevelAlert.setMessage("Score: "+score_to_display+"\nBirds Killed: "+birds_killed+"\nTime:"+minutes+"min : "+seconds+"sec");
				reset_birds();
				// This sleeps for 2 seconds on the thread that handles touches before the
				// next-level dialog appears. No further input is handled during that time.
				try {
					Thread.sleep(2000);
				} catch (Exception e) {
				}
				nextLevelAlert.show();
				level_completed_for_dialog = false;
				if (bg_sound != null && music_flag) {
					bg_sound.stop();
				}
			}

			int action = evnt.getAction();
			// Any exception thrown during shot or button handling ends the handling silently. The
			// event is still reported as consumed.
			try {
			if (action == MotionEvent.ACTION_DOWN) {
				if (touchx > width - 400
						&& touchx < width - 135
						&& touchy > height - 200
						&& touchy < height - 20) {
					
					 // Firing needs fireflag. The shot counts toward totalbulletsfired and lowers
					 // BulletCount before the hit test, so a miss still uses a bullet.
					 if(fireflag)  {
							
						flashflag = true;
						totalbulletsfired++;
						BulletCount -= 1;
						if (fire_sound!= null && sound_flag) {
							fire_sound.start();
						}

						// Overlap test between the aim box and the black bird's 120 x 50 box. For
						// example, a bird at locblx = 300 spans 300..420, so target_x = 280 with
						// target_range_x = 40 (right edge 320) counts as a hit.
						if (target_x >=  locblx && target_x + target_range_x <=  (locblx+ 120) ||
							target_x+ target_range_x>locblx  && target_x+target_range_x<(locblx+ 120)	|| 
								(target_x  < (locblx+ 120) && target_x > locblx) ) {
							if (target_y >= locbly && target_y + target_range_y <= (locbly + 50) ||
									target_y + target_range_y > locbly  &&  target_y + target_range_y < (locbly + 50)	||
									(target_y  < (locbly + 50) && target_y  > locbly)) {
							
								// hitblack stops repeat hits while the bird is already down.
								// Resetting counter_to_run_black and move_black_from_center sets
								// the black bird's run state back to its starting point.
								if (hitblack == false) {
								
		
									hitblack = true;
						
									
										// check_dead_black guards against scoring the same bird
										// twice. It is a Boolean, so a null value would throw on
										// unboxing, and the catch below would swallow it.
										if (check_dead_black) {
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_black = false;
									}
									counter_to_run_black = 0;
									move_black_from_center = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								}
							}
						}
						else if (target_x >=  locgrx && target_x + target_range_x <=  (locgrx + 120) ||
								target_x+ target_range_x>locgrx  && target_x+target_range_x<(locgrx + 120)	|| 
									(target_x  < (locgrx + 120) && target_x > locgrx) ) {
							if (target_y >= locgry && target_y + target_range_y <= (locgry + 50) ||
									target_y + target_range_y > locgry  &&  target_y + target_range_y < (locgry + 50)	||
									(target_y  < (locgry + 50) && target_y  > locgry)) {
								
								if (hitgreen == false) {
									
			
									hitgreen = true;
							
										
								
										if (check_dead_green) {
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_green = false;
									}
									counter_for_dead_green = 0;
									counter_to_run_green = 0;
									move_green_from_center = false;
									red_dead_on_green = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}

								}
							}
						}
		
						else if (target_x >=  locb2x && target_x + target_range_x <=  (locb2x + 120) ||
								target_x+ target_range_x>locb2x  && target_x+target_range_x<(locb2x + 120)	|| 
									(target_x  < (locb2x + 120) && target_x > locb2x) ) {
							if (target_y >= locb2y && target_y + target_range_y <= (locb2y + 50) ||
									target_y + target_range_y > locb2y  &&  target_y + target_range_y < (locb2y + 50)	||
									(target_y  < (locb2y + 50) && target_y  > locb2y)) {
								
								if (hitb2 == false) {
									
									
				
									hitb2 = true;
							
										
								
									if (check_dead_blue2) {
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_blue2 = false;
									}
									counter_for_dead_b2=0;
									counter_to_run_b2 = 0;
									move_b2_from_center = false;
									torightb2 = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								}
							}
						}
						
						else if (target_x >=  locb4x && target_x + target_range_x <=  (locb4x + 120) ||
								target_x+ target_range_x>locb4x  && target_x+target_range_x<(locb4x + 120)	|| 
									(target_x  < (locb4x + 120) && target_x > locb4x) ) {
							if (target_y >= locb4y && target_y + target_range_y <= (locb4y + 50) ||
									target_y + target_range_y > locb4y  &&  target_y + target_range_y < (locb4y + 50)	||
									(target_y  < (locb4y + 50) && target_y  > locb4y)) {
								
								if (hitb4 == false) {
									
								
				
									hitb4 = true;
							
										
								
										if (check_dead_bird4) {
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy++;
										check_dead_bird4 = false;
									}
									counter_for_dead_b4 =0;
									counter_to_run_b4 = 0;
									move_b4_from_center = false;
									torightb4 = false;
									if (birdhit!= null && sound_flag) {
										birdhit.start();
									}
								
								}
							}
						}
						else if (target_x >=  sheilded_bird1.getX() && target_x + target_range_x <=  (sheilded_bird1.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird1.getX()  && target_x+target_range_x<(sheilded_bird1.getX() + 120)	|| 
									(target_x  < (sheilded_bird1.getX() + 120) && target_x > sheilded_bird1.getX()) ) {
							if (target_y >= sheilded_bird1.getY() && target_y + target_range_y <= (sheilded_bird1.getY() + 50) ||
									target_y + target_range_y > sheilded_bird1.getY()  &&  target_y + target_range_y < (sheilded_bird1.getY() + 50)	||
									(target_y  < (sheilded_bird1.getY() + 50) && target_y  > sheilded_bird1.getY())) {
								
								// Shielded birds score only on the second hit. Once killed, they
								// add 2 to bird_killed_for_accuracy, one for each bullet that
								// struck them.
								if (sheilded_bird1.hit == false) {
									
									// shielded birds need two hits
									sheilded_bird1.counter_to_die++;
				
									if (sheilded_bird1.counter_to_die>=2) {
									
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird1.hit = true;
										sheilded_bird1.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						else if (target_x >=  sheilded_bird2.getX() && target_x + target_range_x <=  (sheilded_bird2.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird2.getX()  && target_x+target_range_x<(sheilded_bird2.getX() + 120)	|| 
									(target_x  < (sheilded_bird2.getX() + 120) && target_x > sheilded_bird2.getX()) ) {
							if (target_y >= sheilded_bird2.getY() && target_y + target_range_y <= (sheilded_bird2.getY() + 50) ||
									target_y + target_range_y > sheilded_bird2.getY()  &&  target_y + target_range_y < (sheilded_bird2.getY() + 50)	||
									(target_y  < (sheilded_bird2.getY() + 50) && target_y  > sheilded_bird2.getY())) {
								
								if (sheilded_bird2.hit == false) {
									
									sheilded_bird2.counter_to_die++;
				
									if (sheilded_bird2.counter_to_die>=2) {
									
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird2.hit = true;
										sheilded_bird2.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						else if (target_x >=  sheilded_bird3.getX() && target_x + target_range_x <=  (sheilded_bird3.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird3.getX()  && target_x+target_range_x<(sheilded_bird3.getX() + 120)	|| 
									(target_x  < (sheilded_bird3.getX() + 120) && target_x > sheilded_bird3.getX()) ) {
							if (target_y >= sheilded_bird3.getY() && target_y + target_range_y <= (sheilded_bird3.getY() + 50) ||
									target_y + target_range_y > sheilded_bird3.getY()  &&  target_y + target_range_y < (sheilded_bird3.getY() + 50)	||
									(target_y  < (sheilded_bird3.getY() + 50) && target_y  > sheilded_bird3.getY())) {
								
								if (sheilded_bird3.hit == false) {
									
									sheilded_bird3.counter_to_die++;
				
									if (sheilded_bird3.counter_to_die>=2) {
									
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird3.hit = true;
										sheilded_bird3.counter_to_die = 0;
									
								
									}
								
								}
							}
						}
						else if ((target_x >=  sheilded_bird4.getX() && target_x + target_range_x <=  (sheilded_bird4.getX() + 120) ||
								target_x+ target_range_x>sheilded_bird4.getX()  && target_x+target_range_x<(sheilded_bird4.getX() + 120)	|| 
									(target_x  < (sheilded_bird4.getX() + 120) && target_x > sheilded_bird4.getX()) )) {
							// The hit == false check sits in the y condition here rather than in a
							// nested if. A shot on a bird that is already hit still runs no
							// further code.
							if ((target_y >= sheilded_bird4.getY() && target_y + target_range_y <= (sheilded_bird4.getY() + 50) ||
									target_y + target_range_y > sheilded_bird4.getY()  &&  target_y + target_range_y < (sheilded_bird4.getY() + 50)	||
									(target_y  < (sheilded_bird4.getY() + 50) && target_y  > sheilded_bird4.getY())) && sheilded_bird4.hit == false) {
							
								
									sheilded_bird4.counter_to_die++;
				
									if (sheilded_bird4.counter_to_die>=2) {
									
										score += 200;
										score_to_display+=200;
										birds_killed++;
										bird_killed_for_accuracy+=2;
										sheilded_bird4.hit = true;
										sheilded_bird4.counter_to_die = 0;
									
								
									}
								
								
							}
						}
					
						// When two hit flags are set together, one is cleared so that bird can be
						// hit again. Black gives way to green or b2, and green gives way to b2.
						if (hitblack && hitgreen) {
							hitblack = false;
						}
					else 	if (hitblack & hitb2) {
							hitblack = false;
						}
						
						if (hitgreen && hitb2) {
							hitgreen = false;
						}
						
						
					}
				}
				// Reloading is only accepted in the bottom-left area while fireflag is false. The
				// magazine size depends on gun: 0 gives 3, 1 gives 5, 2 gives 7 and 3 gives 10.
				// Any other gun value leaves BulletCount as it was.
				if (touchx > 10 && touchx < 300 && touchy > height - 300
						&& touchy < height && fireflag == false) {
						if (reload_sound!= null && sound_flag)
						reload_sound.start();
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
				else if (touchy >=height-150 && touchy <=height  && touchx >= width/2-90 && touchx<=  width/2+90)
				{
				
					if(flg_pause == false)
					{
						alert.show(); 
						bg_sound.stop();
						flg_pause = true;
						pause_start_time = System.currentTimeMillis();
					}
					else 
					{
						flg_pause  =false;
					}
				}
				
			}
			} catch (Exception e) {
			}
			
		

			// Returning true consumes every touch event, so nothing is passed on to other views.
			return true;
		}

		

		

	} 
}
