package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

/**
 * Activity for the sensor-driven mode with two birds on screen at once. Each bird has its own
 * bitmaps, wing counter, dead counter and hit flag.
 */
public class SensorMode2 extends Activity{
	
	/* Height of the device*/
	int height;
	
	/* Number of lives the player has */
	int remaining_lives = 3;
	
	/* Number of vanishing frames before a bird is lost */
	int vanish_count = 1;
	
	/* Amount of time a bird is displayed before it starts vanishing */
	int level_time = 20;
	
	/* Control global speed */
	int global_speed = 5;
	

	/* Random Nos to calculate X position of birds */
	int [] randX = new int [5];
	
	// objects of different birds
	BushBird bird = null;
	Bitmap flappingB4S = null;
	Bitmap flappingB4L = null;
	/**
	 * Wing-flap frame counter for the first bird, cycling from 0 to 7.
	 */
	int counter_of_wings_bird4 = 0;
	/**
	 * Counts the frames of the first bird's dead animation.
	 */
	int counter_dead_bird = 0;
	boolean bird_hit = false;

	
	BushBird bird1 = null;
	Bitmap flappingB1S = null;
	Bitmap flappingB1L = null;
	/**
	 * Wing-flap frame counter for the second bird. It is kept apart from the first bird's counter
	 * so the two birds flap independently.
	 */
	int counter_of_wings_bird1 = 0;
	int counter_dead_bird1 = 0;
	boolean bird_hit1 = false;
	
	
	/**
	 * Surface view that draws both birds on each frame.
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback{

	
		/**
		 * Draws the first bird for one frame. Before level_time it uses the blue images, after it
		 * the red ones while it vanishes. It then replaces the bird once it is lost or has
		 * finished falling after a hit.
		 */
		private void draw_bush_bird(Canvas canvas) {
									
			
			// this runs while the bird has not been hit
			if(!bird_hit)
			{
				
				// bird is still within its display time
				if(bird.getSec()<= level_time)
				{
					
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
					
						// At counter 3 the first block has just raised it to 4, so this block also
						// runs in the same frame and the down image replaces the up one. One cycle
						// is 0, 1, 2 up, then 3→5, 5→6, 6→7 down, then 7 resets to 0 and redraws
						// the last bitmap: 3 up frames and 4 down.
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
							if(bird.IstoRight())
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							else 
								flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							// Small birds are the same drawables rescaled to 70x50, and this is
							// redone every frame the image changes.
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
			// A bird is only counted as lost while it has not been hit. With vanish_count 1 it
			// takes a counter_to_vanish of 2 to cost a life.
			if(bird.counter_to_vanish > vanish_count){
				bird.counter_to_vanish = 0;
				remaining_lives--;
				bird.reset();
				Random rand3 = new Random();
				// The index comes from nextInt(4), so only the first four of the five randX
				// entries are ever used. The replacement bush bird always starts 50 pixels above
				// the bottom of the screen.
				bird = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height-50, true, global_speed);
			}
			}
			
			
			if(bird_hit)
			{
				// A hit bird drops 5 pixels on each of 5 frames (25 pixels in total) before a new
				// one replaces it.
				if(counter_dead_bird<5)
				{
					counter_dead_bird++;
					bird.setY(bird.getY()+5);
					// This reuses the small-bird bitmap field. The next normal frame assigns it
					// again, so the shared field is harmless here.
					flappingB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red4flip);
					bird.setBitmap(flappingB4S);
					bird.draw(canvas);
				}
				else
				{
					counter_dead_bird = 0;
					bird.reset();
					Random rand3 = new Random();
					// bird_hit is cleared only after the new bird exists, so the next call draws
					// it through the normal path.
					bird = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height-50, true, global_speed);
					bird_hit = false;
				}
			}
			
		}
		
	/**
	 * Same per-frame logic as draw_bush_bird for the second bird, with its own images, counters
	 * and spawn height.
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
			// Losing this bird takes from the same remaining_lives as the first bird, so both
			// birds can cost a life in one frame.
			if(bird1.counter_to_vanish > vanish_count){
				bird1.counter_to_vanish = 0;
				remaining_lives--;
				bird1.reset();
				Random rand3 = new Random();
				// Unlike the bush bird, this one always respawns at y 300 and passes false where
				// the bush bird passes true.
				bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], 300, false, global_speed);
				
			}
		 }
			
			if(bird_hit1)
			{
				// Uses <= here, so this dead bird shows for 6 frames, not 5, and it stays at the
				// same height.
				if(counter_dead_bird1<=5)
				{
					counter_dead_bird1++;
					// A bird hit after it began vanishing keeps a red dead image, and one hit
					// before then gets the normal dead image.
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
	}
}
