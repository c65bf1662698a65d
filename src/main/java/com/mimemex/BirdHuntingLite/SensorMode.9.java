package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * Activity that reads sensor events and draws shielded birds. The bird fields are replaced, not
 * reused, each time a bird is recreated.
 */
public class SensorMode extends Activity implements SensorEventListener  {

	int vanish_count = 1;
	int height, width;

	int global_speed = 5;

	/**
	 * This counter is shared by draw_sb3 and draw_sb4, so a call from either one advances the same
	 * death animation count.
	 */
	int counter_dead_bird1 = 0;  // frames of the death animation already drawn
	/**
	 * Only indices 0 to 3 are ever picked by the recreation code, because nextInt(4) never returns
	 * 4. Slot 4 is never used.
	 */
	int[] randX = new int[5];    // candidate X positions for a recreated bird

	BushBird sheilded_bird1= null, sheilded_bird2 = null, sheilded_bird3 = null;
	Bitmap flappingSB3S = null;  Bitmap flappingSB3L = null;
	BushBird sheilded_bird4 = null;
	Bitmap flappingSB4S = null;  Bitmap flappingSB4L = null;

	int remaining_lives = 3;
	int red_time_for_sheilded_birds;

	int locblx, locbly;
	int locgrx, locgry;

	int locb2x,locb2y;

	int locb4x,locb4y;




	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Draws one frame of shielded bird 3 and advances its wing, vanish and death counters. It
		 * may replace sheilded_bird3 with a new instance, so callers must not hold an older
		 * reference.
		 */
		private void draw_sb3(Canvas canvas)
		{

			if (!sheilded_bird3.hit) // not just hit till now
			{

				if (sheilded_bird3.getSec() <= red_time_for_sheilded_birds) {
					// Wing cycle: counts 0, 1 and 2 show the up sprite. At 3 the up sprite is set,
					// the count becomes 4, and the next block overwrites it with the down sprite
					// in the same frame. Counts 5 and 6 also show down. At 7 the count resets to 0
					// and the previous bitmap is drawn again. That makes a 7 frame cycle of 3 up
					// frames and 4 down frames.
					if(sheilded_bird3.counter_wings<=3) // haven't started
					{
						if (sheilded_bird3.IstoRight()) {


							// A counter_to_die of zero or less selects the shielded sprite. A
							// positive value selects the plain coloured one.
							if (sheilded_bird3.counter_to_die <=0)
							flappingSB3L = BitmapFactory.decodeResource(getResources(),
									R.drawable.sdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.blueupr);

						} else {
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.blueupl);

						}
					  sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
				     }
					// This must stay a separate if, not an else-if, so that a count of 3 moves to
					// the down frame in the same call.
					if (sheilded_bird3.counter_wings>3&&sheilded_bird3.counter_wings<=6){
						if (sheilded_bird3.IstoRight()) {

							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.bluedownr);

						} else {
		
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.sdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.bluedownl);

						}
						sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
					}
					else if(sheilded_bird3.counter_wings>6){
						  // No bitmap is chosen on this frame, so flappingSB3L still holds the
						  // down sprite from the previous frame.
						  sheilded_bird3.counter_wings = 0;
					
					}
					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);

				}
				else {
		
					// Past red_time_for_sheilded_birds the bird is told to vanish and switches to
					// red sprites. It keeps flapping while counter_to_vanish grows.
					sheilded_bird3.StartVanishing();
					

	               if (sheilded_bird3.IsBigBird()) // big bird
	               {
					if (sheilded_bird3.counter_wings<=3) // haven't started
					{
						if (sheilded_bird3.IstoRight()) {


							if (sheilded_bird3.counter_to_die <=0)
							flappingSB3L = BitmapFactory.decodeResource(getResources(),
									R.drawable.rsdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.redupr);

						} else {
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.redupl);

						}
					  sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
				     }
					if (sheilded_bird3.counter_wings>3&&sheilded_bird3.counter_wings<=6){
						if (sheilded_bird3.IstoRight()) {

							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.reddownr);

						} else {
		
							if (sheilded_bird3.counter_to_die <=0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.rsdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(),
										R.drawable.reddownl);

						}
						sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
					}
					else if(sheilded_bird3.counter_wings>6){
						  sheilded_bird3.counter_wings = 0;
					
					}
					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);
	               }
	              else
	               {
	        	     // small bird
						if (sheilded_bird3.counter_wings<=3){ // haven't started
							if (sheilded_bird3.IstoRight()) {
								
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
								
							} else {
				              
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							// Small birds are decoded at full size and then scaled to 70 by 50 on
							// every frame.
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
						}
						if (sheilded_bird3.counter_wings>3 && sheilded_bird3.counter_wings<=6){// finished first half
							if (sheilded_bird3.IstoRight()) {
								
								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
									else 
										flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
								
							} else {
			

								if (sheilded_bird3.counter_to_die <=0) 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								
								else 
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
								
							}

							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings=sheilded_bird3.counter_wings+1;
						}
						else if(sheilded_bird3.counter_wings>6){
							sheilded_bird3.counter_wings = 0;
							
						}
						sheilded_bird3.setBitmap(flappingSB3S);
						sheilded_bird3.draw(canvas);
				  } // small birds
				}// end of reaching the red part being shielded

				
				// With vanish_count at 1, counter_to_vanish must reach 2 before a life is lost.
				if (sheilded_bird3.counter_to_vanish > vanish_count)  // lose a life and recreate the bird
				{
					sheilded_bird3.counter_to_vanish = 0; remaining_lives--;
					sheilded_bird3.reset();
	                 Random generator = new Random();
					  // A replacement bird enters at one of four randX positions at y 300. The
					  // false flag matches the one bird 3 gets in reset_birds.
					  sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
					         R.drawable.wrapbul) ,randX[generator.nextInt(4)],
					         300, false,global_speed);

				}
			}// end of not hit to draw it
			if (sheilded_bird3.hit == true)
			{
				// Counts 0 to 5 draw six death frames. On the seventh call the bird is recreated.
				if (counter_dead_bird1 <=5)
				{ // one more frame of the death animation
				  counter_dead_bird1++;

				// The death sprite depends on whether the bird had already started vanishing
				// before it was hit.
				if (!sheilded_bird3.vanishing)
					flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

	           sheilded_bird3.setBitmap(flappingSB3S);
		       sheilded_bird3.draw(canvas);
	            }
	             else{
		          counter_dead_bird1 = 0;
			  sheilded_bird3.reset(); 
			   // recreation
			  Random generator2 = new Random();
			  sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
			          R.drawable.rsdbur) ,randX[generator2.nextInt(4)],
			           300, false,global_speed);

			  // The new instance must start unhit. Otherwise the next frame would play the death
			  // animation again.
			  sheilded_bird3.hit = false;
			 }// end of death animation printing
			}
		}
		
		
/**
 * Same flow as draw_sb3 for shielded bird 4, with green sprites and the true flag on recreation.
 */
private void draw_sb4(Canvas c)
{
	if (!sheilded_bird4.hit) // not just hit till now
	{

		if (sheilded_bird4.getSec() <= red_time_for_sheilded_birds) {
			// The same 7 frame wing cycle as bird 3: three up frames, then four down frames
			// including the reused one on reset.
			if(sheilded_bird4.counter_wings<=3) // haven't started
			{
				if (sheilded_bird4.IstoRight()) {


					if (sheilded_bird4.counter_to_die <=0)
					flappingSB4L = BitmapFactory.decodeResource(getResources(),
							R.drawable.lwrapbur);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.rightbird2);

				} else {
					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbul);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird1);

				}
			  sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
		     }
			// This must stay a plain if so that a count of 3 switches to the down frame in the
			// same call.
			if (sheilded_bird4.counter_wings>3&&sheilded_bird4.counter_wings<=6){
				if (sheilded_bird4.IstoRight()) {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbdr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.rightbird);

				} else {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.lwrapbdl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird);

				}
				sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
			}
			else if(sheilded_bird4.counter_wings>6){
				  // The bitmap from the last down frame is drawn again on the reset frame.
				  sheilded_bird4.counter_wings = 0;
			
			}
			sheilded_bird4.setBitmap(flappingSB4L);
			sheilded_bird4.draw(c);

		}
		else {

			// When its time is up, bird 4 starts vanishing and shows green-red sprites.
			sheilded_bird4.StartVanishing();
			


           if (sheilded_bird4.IsBigBird()) // big bird
           {
			if (sheilded_bird4.counter_wings<=3) // haven't started
			{
				if (sheilded_bird4.IstoRight()) {


					if (sheilded_bird4.counter_to_die <=0)
					flappingSB4L = BitmapFactory.decodeResource(getResources(),
							R.drawable.sgrredupr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grredupr);

				} else {
					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrredupl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grredupl);

				}
			  sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
		     }
			if (sheilded_bird4.counter_wings>3&&sheilded_bird4.counter_wings<=6){
				if (sheilded_bird4.IstoRight()) {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrreddownr);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grreddownr);

				} else {

					if (sheilded_bird4.counter_to_die <=0)
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.sgrreddownl);
					else
						flappingSB4L = BitmapFactory.decodeResource(getResources(),
								R.drawable.grreddownl);

				}
				sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
			}
			else if(sheilded_bird4.counter_wings>6){
				  sheilded_bird4.counter_wings = 0;
			
			}
			sheilded_bird4.setBitmap(flappingSB4L);
			sheilded_bird4.draw(c);
           }
          else
           {
        	     // small bird
					if (sheilded_bird4.counter_wings<=3){ // haven't started
						if (sheilded_bird4.IstoRight()) {
							
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							
						} else {
			              
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
						}
						// Small variant: scaled to 70 by 50 after every decode.
						flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
						sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
					}
					if (sheilded_bird4.counter_wings>3 && sheilded_bird4.counter_wings<=6){// finished first half
						if (sheilded_bird4.IstoRight()) {
							
							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else 
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							
						} else {
		

							if (sheilded_bird4.counter_to_die <=0) 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
							
							else 
								flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							
						}

						flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
						sheilded_bird4.counter_wings=sheilded_bird4.counter_wings+1;
					}
					else if(sheilded_bird4.counter_wings>6){
						sheilded_bird4.counter_wings = 0;
						
					}
					sheilded_bird4.setBitmap(flappingSB4S);
					sheilded_bird4.draw(c);
			  } // small birds
			}// end of reaching the red part being shielded

			
			// The vanish counter must exceed vanish_count before a life is lost and the bird is
			// rebuilt.
			if (sheilded_bird4.counter_to_vanish > vanish_count)  // lose a life and recreate the bird
			{
				sheilded_bird4.counter_to_vanish = 0; remaining_lives--;
				sheilded_bird4.reset();
                 Random generator = new Random();
				  // Recreated with the true flag, the same one bird 4 gets in reset_birds.
				  sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
				         R.drawable.wrapbul) ,randX[generator.nextInt(4)],
				         300, true,global_speed);

			}
		}// end of not hit to draw it
		if (sheilded_bird4.hit == true)
		{
			// This shares counter_dead_bird1 with bird 3's death animation.
			if (counter_dead_bird1 <=5)
			{ // one more frame of the death animation
	 		  counter_dead_bird1++;

			if (!sheilded_bird4.vanishing)
			   flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
				else
				  flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

	           sheilded_bird4.setBitmap(flappingSB4S);
		       sheilded_bird4.draw(c);
            }
             else{
	          counter_dead_bird1 = 0;
		  sheilded_bird4.reset(); 
		   // recreation
		  Random generator2 = new Random();
		  sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
		          R.drawable.wrapbul) ,randX[generator2.nextInt(4)],
		           300, true,global_speed);

		  // Clears hit on the new instance so the next frame draws it normally.
		  sheilded_bird4.hit = false;
		 }// end of death animation printing
		}
	
}
	
	/**
	 * Puts all four shielded birds off screen. width and height must already be set. Birds moving
	 * left start past the right edge, at width+200 and width+300. Birds moving right start before
	 * the left edge, at -200 and -300.
	 */
	private void reset_birds()
	{
		locblx = 1; locbly = 40;
		
		locgrx = 1; locgry = 50;
		// These marks are taken from the screen edges. Birds 2 and 4 start at width-1.
		locb2x = width-1; locb2y = height/2;
		locb4x = width-1; locb4y = 60; 
		
	   sheilded_bird1 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.lwrapbdl) ,width+200, height, false,global_speed);
	   // to_right is set explicitly after construction so that it agrees with where the bird
	   // starts.
	   sheilded_bird1.to_right = false;
	   
	   sheilded_bird3 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.sdbur) ,width+ 300, height/2, false,global_speed);
	   sheilded_bird3.to_right = false;
	   
	   
	   sheilded_bird4 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.lwrapbdl) ,
		         -300, height/2, true,global_speed);
	   sheilded_bird4.to_right = true; 

			
	   sheilded_bird2 = new BushBird (BitmapFactory.decodeResource(getResources(),
		         R.drawable.sdbur) ,
		         -200, height, true,global_speed);
	   sheilded_bird2.to_right = true;	
		
	}
	
}
}
