package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * Activity holding the state of one bird. Position, direction, crossing count, near-hit count and
 * animation counters are all fields, so draw_blue_bird carries them from one frame to the next.
 */
public class MainIntent2 extends Activity {
	MockingBird blue2;
	int remaining_lives = 3;
	int [] birdmove;
	int [] birdmovey;
	int target_x;
	int target_y;
	 
	boolean runaway;
	
	boolean hitb2;
	int randmove2;
	int randintb2;
	int randbY_b2;
	int counter_to_run_b2;
	boolean torightb2;
	int countrun_b2;
	 Boolean check_dead_blue2;
	
		Bitmap flapb2;
	boolean increaseB2Y;
	boolean zigzagb2;
	boolean move_b2_from_center;
	int counter_for_dead_b2 ;
	boolean red_dead_on_b2;
	boolean runaway_b2; 
	int counterofwingsb2 ;
		int locb2y,locb2x,speedbb2;
	int height,width ;
	
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
	
		/**
		 * Called once per frame. It moves the bird, checks edges, center, zigzag and hits, then
		 * draws one or more frames. The bird only moves horizontally while it is not falling.
		 */
		private void draw_blue_bird(Canvas canvas){
				
				//========================Blue bird======================//		
				
				blue2.setX(locb2x);
				blue2.setY(locb2y);
				// flag the blue bird once it is just inside the right edge
				if(locb2x > width-10 && locb2x < width){
					check_dead_blue2=true;
				}
					
				//========:: set the blue bird to move left,
				//========:: increase the counts that we use to make it turn around.
				
				if(locb2x >= width){
					
					torightb2=false;
					counter_to_run_b2++;

				}//if ends
				
			
				if(locb2x < 0){
					torightb2=true;
					counter_to_run_b2++;
				}//if ends
				//========::after three edge crossings the bird turns red and starts turning around at the center
				if(counter_to_run_b2 ==3){
					move_b2_from_center=true;
					red_dead_on_b2=true;
	
				}
				
				
				//========::pick up if it hits the center again... turns around again.
				if(move_b2_from_center){
				// While the bird is within 10 px of the center, the direction flips on every frame
				// it stays in that 20 px window, not just once.
				if(locb2x > width/2 -10 && locb2x < width/2+10){
					if(torightb2){
					torightb2 =false;
					}//if-then ends
						else{
						torightb2=true;
						}//else ends
					}//if ends
				}//if ends
				
				
				// the bird got away: lose a life and bring it back at the right edge
				if(counter_to_run_b2 > 3 ){
					counter_to_run_b2=0;
					remaining_lives--;
					// The bird respawns at width-1, which is inside the width-10..width window
					// above. So check_dead_blue2 is set again on the next frame.
					locb2x = width-1;
					hitb2 =false;
					move_b2_from_center=false;
					red_dead_on_b2=false;
				}//if ends
				
			
				Random rand = new Random();
				// The result is in 0..3, so birdmove needs at least 4 entries.
				randmove2 = rand.nextInt(4);
				//========:: move up or down alternatively
				if(increaseB2Y){
					// The bird moves down until it reaches the random target randintb2, then moves
					// up until y <= 40, where a new target is chosen.
					if(zigzagb2)
					{	
						locb2y += birdmove[randmove2];
						if(locb2y >= randintb2){
							zigzagb2=false;
						}//move down
					}
					else{
					locb2y -= birdmove[randmove2];
					if(locb2y<=40){//move up
						Random rand2 = new Random();
						// nextInt needs height-100 > 0, so the screen must be taller than 100 px.
						// The target lies in 0..height-101.
						randintb2 = rand2.nextInt(height-100);
						zigzagb2=true;
						
					}//if ends
					
				}//else ends
				}//if ends
				
				
				// The hit box is 40 x 40 px centered on the bird, with strict bounds. A touch
				// exactly 20 px away does not count.
				if(target_x>locb2x-20 && target_x<locb2x+20){//check if the user hit the laser near the blue bird
					if(target_y>locb2y-20 && target_y<locb2y+20){
						//if we are in running away mode, lets make it go back again!
						if(runaway_b2){
							if(torightb2){//reverse the direction of the bird
								torightb2=false;	
							}
							else{
								torightb2=true;	
							}
							countrun_b2 = 0;	//reset the count of near hits
							runaway = false;
						}
						else{
					countrun_b2++;
					// The fifth near hit outside runaway mode switches runaway mode on.
					if(countrun_b2>=5){//after 5 near hits the bird starts running away
						runaway_b2=true;
						}//if ends
						}//else ends
					}//Max range- Y if ends
				}//Max range-X if ends
				//counterofwings used to pick different rotations of the bird
					if(hitb2){//if the bird has been hit to the ground;
						//draw the bird with its wings closed to the side
						if(!torightb2){//if the bird is currently heading to the left
							// The red falling frames are chosen when the bird was hit after its
							// third edge crossing.
							if(red_dead_on_b2){//if it is red when you hit it
								Random rand5 = new Random();
								// The value is in 0..8, so birdmovey needs at least 9 entries. A
								// new value is drawn every falling frame, but only the last one is
								// used, at respawn.
								randbY_b2 = rand5.nextInt(9);
								if(counter_for_dead_b2 <= 3){
									blue2.setX(locb2x-2);//draw the animation from here
				  					// A bitmap is decoded from resources on every drawn frame, not
				  					// cached.
				  					flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redflip);//draw the dead red bird
			 						blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
									 if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
			 						 blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip);
										blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
			 				if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
			 						blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip2);
										blue2.setBitmap(flapb2);
			 				blue2.draw(canvas);
			 				counter_for_dead_b2++;
			 				}//if
							if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
									blue2.setX(locb2x-2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip1);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
									}//if
			 				if(counter_for_dead_b2 > 12){//after out
			 				counter_for_dead_b2 = 0;
			 				// On respawn, red mode and hitb2 are cleared, but counter_to_run_b2
			 				// keeps its value.
			 				red_dead_on_b2 = false;
			 				hitb2 = false;
			 				locb2x = width-1;
			 				locb2y = birdmovey[randbY_b2];
			 				counter_for_dead_b2=0;
			 				}
							
								}
							else{
								Random rand6= new Random();
								randbY_b2 = rand6.nextInt(9);
								if(counter_for_dead_b2 <= 3){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadld);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 					
				 						counter_for_dead_b2++;
				 					
				 				}//if
			 					if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
			 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
			 						}//if
			 				
			 				if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip0);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
				 						}//if
			 			
			 				if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
				 						blue2.setX(locb2x-2);
				 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
				 						counter_for_dead_b2++;
				 					}//if
								
			 				if(counter_for_dead_b2 > 12){
			 				counter_for_dead_b2 = 0;
			 				hitb2 = false;
			 				locb2x = width-1;
			 				locb2y = birdmovey[randbY_b2];
			 				counter_for_dead_b2=0;
			 				}
							}//else	

							}
						else{
									if(red_dead_on_b2){
									Random rand5 = new Random();
									randbY_b2 = rand5.nextInt(9);
									if(counter_for_dead_b2 <= 3){
									blue2.setX(locb2x-2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd10);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
										blue2.setX(locb2x-2);
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd1);
										blue2.setBitmap(flapb2);
										blue2.draw(canvas);
										counter_for_dead_b2++;
									}//if
									if(counter_for_dead_b2 > 12){
									counter_for_dead_b2 = 0;
									red_dead_on_b2 = false;
									hitb2 = false;
									locb2x = width-1;
									locb2y = birdmovey[randbY_b2];
									counter_for_dead_b2=0;
									}
								}//if
								else{
						// falling animation of the blue bird facing right
								Random rand3 = new Random();
								randbY_b2 = rand3.nextInt(9);	
								
								if(counter_for_dead_b2 <= 3){
									// Right-facing falling frames are offset +4 then +2 px, while
									// left-facing ones use -2.
									blue2.setX(locb2x+4);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadrd);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									
									counter_for_dead_b2++;
								
								}//if
								 if(counter_for_dead_b2 > 3 && counter_for_dead_b2 <=6){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.upbdead);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									
									counter_for_dead_b2++;
								}//if
							
								if(counter_for_dead_b2 > 6 && counter_for_dead_b2 <=9){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dbr);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
								}//if
								
								if(counter_for_dead_b2 > 9 && counter_for_dead_b2 <=12){
									blue2.setX(locb2x+2);
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.d12);
									blue2.setBitmap(flapb2);
									blue2.draw(canvas);
									counter_for_dead_b2++;
								}//if
								
								if(counter_for_dead_b2 > 12 ){
									counter_for_dead_b2 = 0;
									hitb2 = false;
									locb2x = width-1;
									locb2y = birdmovey[randbY_b2];
									counter_for_dead_b2=0;
								}
									
								}//else
							
					
				}//else
						}//if
						else{
							if(torightb2){	//if the blue bird is going to the right
								// Wing cycle: counter 0..2 shows wings up and 3..5 wings down,
								// then it wraps at 6. That gives six frames per flap. Unlike the
								// falling animation, these blocks are if/else, so only one frame
								// is drawn per call.
								if(counterofwingsb2 >=0 && counterofwingsb2<=2){
			 					// move_b2_from_center marks red mode for flying frames. The
			 					// falling frames use red_dead_on_b2 instead.
			 					if(move_b2_from_center){//red frames once it has crossed the edges three times
									flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
					 				 counterofwingsb2++;
									}
			 					else{
				 					flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				 					blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
					 				 counterofwingsb2++;
			 					}//else
			 				}//if
			 				else{
			 					if(counterofwingsb2 >=3 && counterofwingsb2<=5){
			 						if(move_b2_from_center){
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
										blue2.setBitmap(flapb2);
										 blue2.draw(canvas);
										 counterofwingsb2++;
										}
			 						else{
			 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
									 counterofwingsb2++;
			 						}//else
								}//if
			 				}//else
			 				if(counterofwingsb2 > 5){
				 				counterofwingsb2=0;
								}//if
							 // Horizontal movement happens only in the not-hit branch, so a
							 // falling bird keeps its x.
							 locb2x+=speedbb2;
						}
						else{
			 				
			 				if(counterofwingsb2 >=0 && counterofwingsb2<=2){// flap up
				 					if(move_b2_from_center){//red frames once it has crossed the edges three times
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
				 						blue2.setBitmap(flapb2);
				 						blue2.draw(canvas);
								 		counterofwingsb2++;
										}
			 					else{//otherwise the regular blue frames
		 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
		 						blue2.setBitmap(flapb2);
								 blue2.draw(canvas);
				 				 counterofwingsb2++;
			 						}//else
			 				}//if
			 				else{//if going down
			 					if(counterofwingsb2 >=3 && counterofwingsb2<=5){
			 						if(move_b2_from_center){
										flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
			 							blue2.setBitmap(flapb2);
			 							blue2.draw(canvas);
								 		counterofwingsb2++;
										}
			 						else{
			 						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
			 						blue2.setBitmap(flapb2);
									 blue2.draw(canvas);
									 counterofwingsb2++;
			 						}//else
			 					}//if
			 				}//else
							if(counterofwingsb2 > 5){
				 				counterofwingsb2=0;
							}//if
							locb2x-=speedbb2;
							}//else
					}//else
	}//method
		
	}//customview class
	
}
