package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class SensorMode extends Activity implements SensorEventListener {
	int remaining_lives = 3;
	int height;
	int width;
	
	//FLYING BIRD
	MockingBird greenbird;
	
	//VARIABLES FOR FLYING BIRD
	int locgrx, locgry, counter_to_run_green, randmove_green, randint_green,
	randbY_green, counterofwings_green, countrun_green,
	counter_for_dead_green;
	int speedgreen;

	
	int[] birdmove;
	int[] birdmovey;
	
	int target_x, target_y;
	
	Boolean check_dead_green; //check to change dead birds
	boolean torightgreen, move_green_from_center,
	hitgreen, runaway_green, zigzaggreen, increaseGRY,
	red_dead_on_green;
	
	Bitmap flapgreen;
	
	int randbY;
	
	
	/**
	 * Surface view that draws the game birds; the green-bird state it reads and writes lives in
	 * the enclosing activity's fields.
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Advances the green bird by one frame and draws it. Call once per frame: wing and dying
		 * counters, pass counts and position all step by one call.
		 */
		private void draw_green_bird (Canvas canvas) {
			// Sets position of bird to locgrx and locgry 
			greenbird.setX(locgrx);
			greenbird.setY(locgry);
			
			// Bird reverses direction at the screen edges; after the third pass
			// it also turns around near the center of the screen.
			
			if (locgrx > 0 && locgrx < 10){
				check_dead_green = true;
			}
			
			// Each touch of an edge counts as one pass, so counter_to_run_green goes up once per
			// screen crossing, provided the bird clears the edge within one frame.
			if (locgrx >= width){
				torightgreen = false;
				counter_to_run_green = counter_to_run_green + 1;
			}
			
			if (locgrx <= 0) {
				torightgreen = true;
				counter_to_run_green = counter_to_run_green + 1;
			}
			
			// On the third edge touch the bird switches to the red sprites and starts turning
			// around near mid-screen instead of only at the edges.
			if (counter_to_run_green == 3){
				move_green_from_center = true;
				red_dead_on_green = true;
			
			}
			
			
			if (move_green_from_center == true){
				
				// The center band is 20 pixels wide; for a 480-wide screen that is x from 231 to
				// 249. With speedgreen at or below 20, the bird may land in the band on several
				// frames and flip each time.
				if ((locgrx > (width/2)-10) && (locgrx < (width/2)+10))
				{
					if (torightgreen)
					{
						torightgreen = false;
					}
					else
					{
						torightgreen = true;
					}
				}
			}
			
			// A fourth edge touch means the bird escaped: one life is lost and the bird restarts
			// at x = 1, just inside the left edge, in normal colors.
			if (counter_to_run_green > 3 ){
				counter_to_run_green = 0;
				remaining_lives = remaining_lives - 1;
				locgrx = 1;
				hitgreen = false;
				move_green_from_center = false;
				red_dead_on_green = false;
	  		}
			
			// Picks an index from 0 to 3, so birdmove must hold at least four entries.
			Random rand2 = new Random();
			randmove_green = rand2.nextInt(4); 
			
			// vertical zigzag movement
	        if (increaseGRY){
				if (zigzaggreen){
					locgry = locgry + birdmove[randmove_green];
					if( locgry >= randint_green) {
						zigzaggreen = false;
					}
				}	
				
				else {
					locgry = locgry - birdmove[randmove_green];
					if (locgry <= 40){
						Random rand = new Random();
						// nextInt throws if height is 100 or less, so this needs a screen taller
						// than 100 pixels. The bound ranges from 0 to height - 101.
						randint_green = rand.nextInt(height-100);
					
						zigzaggreen = true;
					}
				}
	       }
	        
	        // The target counts as on the bird when it is strictly within 20 pixels of the bird's
	        // position on both axes.
	        if (target_x > (locgrx-20) && target_x < (locgrx + 20) && target_y > (locgry -20) && target_y < (locgry + 20)){
	        	if (runaway_green == true){
	        		if (torightgreen){
	        			torightgreen = false;
	        		}
	        	else {
	        		torightgreen = true;
	        		
	        	}
	           
	            countrun_green = 0;
	            runaway_green = false;
	            
	        	}
	        	
	        	else {
	        		// The target must stay on the bird for five frames in a row before the next
	        		// such frame sends the bird into runaway, which reverses its direction and
	        		// resets the count.
	        		countrun_green = countrun_green + 1;
	        		if (countrun_green >= 5)
	        		{
	        			runaway_green = true;
	        		}
	        	}
	        }
			
			
			// SWITCH STATEMENT TO IMPLEMENT BIRD WINGS AND BODY CHANGES
	        
	        if (hitgreen == false){
	        
			if (torightgreen == true) {
				// The switch has no default, so any counterofwings_green outside 0..5 draws
				// nothing and never wraps. Keep it inside that range.
				switch (counterofwings_green){
					case 0: 
					case 1:
					case 2:
						if (move_green_from_center == true){
							// The bitmap is decoded from resources again on every frame;
							// decodeResource returns a new Bitmap on each call.
							flapgreen = BitmapFactory.decodeResource
					                (getResources(), R.drawable.grredupr); // Image to Flap up or down when flying right
        					greenbird.setBitmap(flapgreen);
        					greenbird.draw(canvas);
							counterofwings_green = counterofwings_green+1;
							
						}
						else {
			        		flapgreen = BitmapFactory.decodeResource
			        		(getResources(), R.drawable.rightbird); // Image to Flap up or down when flying right
        					greenbird.setBitmap(flapgreen);
        					greenbird.draw(canvas);
							counterofwings_green = counterofwings_green + 1;
						}
						break; 
					
					case 3:
					case 4:
					case 5:
						if (move_green_from_center == true){
							flapgreen = BitmapFactory.decodeResource
				    	            (getResources(), R.drawable.grreddownr); // Image to Flap up or down when flying right
									greenbird.setBitmap(flapgreen);
									greenbird.draw(canvas);
									counterofwings_green = counterofwings_green + 1;
						}
						else {
							flapgreen = BitmapFactory.decodeResource
			    	            (getResources(), R.drawable.rightbird2); // Image to Flap up or down when flying right
									greenbird.setBitmap(flapgreen);
									greenbird.draw(canvas);
									counterofwings_green = counterofwings_green + 1;
						}
						break;
				}
						
					if (counterofwings_green > 5) {
					 	counterofwings_green = 0;
					}
						
					// Position moves after drawing, so the setX above shows where the bird was at
					// the start of this frame.
					locgrx = locgrx + speedgreen; // Green bird flies right in increasing 'locgrx' 
			}
						
		    
				else { // Green bird moving left
					switch (counterofwings_green) {
						case 0: 
						case 1:
						case 2:
							if (move_green_from_center == true){
								flapgreen = BitmapFactory.decodeResource
						            (getResources(), R.drawable.grredupl); // Image to Flap up or down when flying left
										  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							  }
							  
							else {
								flapgreen = BitmapFactory.decodeResource
				                (getResources(), R.drawable.newbird); // Image to Flap up or down when flying left
										  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							   }
							   break;
					
						    case 3:
						    case 4:
						    case 5:
						    	if (move_green_from_center == true){
						    		flapgreen = BitmapFactory.decodeResource
									    (getResources(), R.drawable.grreddownl); // Image to Flap up or down when flying left
									  	  greenbird.setBitmap(flapgreen);
										  greenbird.draw(canvas);
										  counterofwings_green = counterofwings_green + 1;
							  }
							  
						    	else {
						    		flapgreen = BitmapFactory.decodeResource
								    	(getResources(), R.drawable.newbird1); // Image to Flap up or down when flying left
									  	greenbird.setBitmap(flapgreen);
										greenbird.draw(canvas);
										counterofwings_green = counterofwings_green + 1;
						    	}
								break;
					}
							
					    if (counterofwings_green > 5) {
						 	 counterofwings_green = 0;
						 
					 	}
						
					locgrx = locgrx - speedgreen; // Green bird flies left in decreasing 'locgrx' 
							
					}  
	        
	        }
	        
	

	        else 
	        { //if hitgreen = true, then looped through the dead sequence of green.

	        	// The sprite set follows the direction the bird was flying and whether it was in
	        	// the red phase.
	        	if (torightgreen == false)
	    		{
	    			if (red_dead_on_green)
	    			{
	    				Random rand3 = new Random();
	    				// This random value is not used by the respawn below, which reads randbY.
	    				randbY_green = rand3.nextInt(9);
	    		
	    				// The four range checks run one after another on purpose. A frame that
	    				// moves the counter from 3 to 4 does not draw again, because the next
	    				// check sees the new value only after this block has finished. With the
	    				// later blocks, each value is covered exactly once.
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll1);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
		  					  counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx- 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll2);
		    	            
		    				greenbird.setBitmap(flapgreen);
					    	greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll3);
		    	            
		    		    	greenbird.setBitmap(flapgreen);
		    	    		greenbird.draw(canvas);
							counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.bll);
		    	            
		    		  	  greenbird.setBitmap(flapgreen);
		    			  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				// The reset to x = 1 and a preset y puts the bird back in play.
	    				// check_dead_green marks that the dead bird changed. birdmovey must have
	    				// an entry at index randbY.
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0;
	    					red_dead_on_green = false;
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY];
	    					counter_for_dead_green = 0;
	    					
	    					check_dead_green = true;
	    				}
	    			}
	    			else {
	    				
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.newbird2);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
		  					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    				
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.newbird3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    				greenbird.setX(locgrx - 2);
	    				flapgreen = BitmapFactory.decodeResource
		    	        (getResources(), R.drawable.newbird4);
	    				
		    			  greenbird.setBitmap(flapgreen);
		    			  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx - 2);
	    					flapgreen = BitmapFactory.decodeResource
		    		        (getResources(), R.drawable.newbird5);
	    					
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
	    			
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0;
	    					red_dead_on_green = false;
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY];
	    					counter_for_dead_green = 0;
	    					check_dead_green = true;
	    				
	    				}
	    				
	    			}
	    		}
	    		
	    		else 
	    		{ //green bird caught while moving right
	    			if (red_dead_on_green)
	    			{
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    		
	    				if (counter_for_dead_green <=3){
	    					// Flying right, the first dying frame is offset by 4 pixels and the
	    					// rest by 2. Flying left, every frame is offset by -2.
	    					greenbird.setX(locgrx + 4);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr1);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr2);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.blr);
		    	            
		    		  	greenbird.setBitmap(flapgreen);
					  	greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				// The right-facing red branch does not clear red_dead_on_green; only
	    				// torightgreen is reset, so the bird comes back moving left.
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0; 
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY];
	    					counter_for_dead_green = 0;
	    					torightgreen = false;
	    					check_dead_green = true;
	    				
	    				}
	    			}
	    			else 
	    			{
	    				Random rand3 = new Random();
	    				randbY_green = rand3.nextInt(9);
	    				if (counter_for_dead_green <=3){
	    					greenbird.setX(locgrx + 4);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird3);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 3 && counter_for_dead_green <= 6)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird4);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 6 && counter_for_dead_green <= 9)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird5);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
			    			
	    				if (counter_for_dead_green > 9 && counter_for_dead_green <= 12)
	    				{
	    					greenbird.setX(locgrx + 2);
	    					flapgreen = BitmapFactory.decodeResource
		    	            (getResources(), R.drawable.rightbird6);
		    	            
		  					  greenbird.setBitmap(flapgreen);
		  					  greenbird.draw(canvas);
	    					counter_for_dead_green = counter_for_dead_green + 1;
	    				}
		    			
	    				if (counter_for_dead_green > 12){
	    					counter_for_dead_green = 0; 
	    					hitgreen = false;
	    					locgrx = 1;
	    					locgry = birdmovey[randbY];
	    					counter_for_dead_green = 0;
	    					check_dead_green = true;
	    					torightgreen = false; 
	    				
	    				}
	    				
	    			}

	    	  }
	        }
	                  
	    }
	}




}
