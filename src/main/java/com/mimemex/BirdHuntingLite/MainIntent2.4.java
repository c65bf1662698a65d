package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class MainIntent2 extends Activity 
{	
	Bitmap flapgreen;
	int remaining_lives = 3;
	int[] birdmove;			
	int[] birdmovey;
	int target_x, target_y;
	int randbY;	
	MockingBird greenbird;
	int locgrx,locgry;
	int counter_to_run_green;	
	int randmove_green, randint_green;
	int counterofwings_green, randbY_green;		
	int countrun_green;		
	int speedgreen;
	int counter_for_dead_green, height, width;	
	boolean torightgreen, move_green_from_center, hitgreen, runaway_green;
	boolean zigzaggreen, increaseGRY, red_dead_on_green;
	Boolean check_dead_green;
	
   //The following inner class is the custom view that draws the birds.
   class CustomView extends SurfaceView implements SurfaceHolder.Callback 
   {	     	     
	// Moves the green bird, animates its wings and plays its falling sequence once it is hit.
	private void draw_green_bird(Canvas canvas)
   {    	  
	    greenbird.setX(locgrx);
	    greenbird.setY(locgry);
	    // The bird re-enters at x = 1 after a respawn or an escape, so this flag is raised on the
	    // first frames after re-entry (x from 1 to 9).
	    if (locgrx>0 && locgrx<10) { check_dead_green = true;}
	    
	    // Each hit on either edge is counted as one crossing. The bird only turns here, so it can
	    // overshoot the edge by up to speedgreen pixels.
	    if (locgrx >= width) { 
    		torightgreen = false;
    		counter_to_run_green++;
    	}	    	
    	if (locgrx <= 0)  {  
    		torightgreen = true;
    		counter_to_run_green++;
    	}   
    	
    	// On the third edge hit the bird switches to its red sprites and turns back whenever it
    	// passes the middle of the screen.
    	if (counter_to_run_green==3)  {  
    		move_green_from_center = true;
    		red_dead_on_green = true;
    	}
    	
	    // The middle window is 19 pixels wide (width/2 - 9 to width/2 + 9). If speedgreen is 19 or
	    // more, the bird can step over the window and never turn here.
	    if (move_green_from_center==true && locgrx > (width / 2)-10 && locgrx < (width / 2)+10)
	    { 
	    	if (torightgreen == true) 
	    	{
	    		torightgreen = false;	    		
	    	}	    	
	    	else { torightgreen = true; }
	    	
	    }   		    	    	
	    // A fourth edge hit means the bird escaped. It costs a life, and the bird restarts at the
	    // left edge as an ordinary green bird.
	    if (counter_to_run_green > 3)  
	    { 
	    	counter_to_run_green = 0;	
	    	remaining_lives--;	    		   	    			   
		    locgrx = 1;			
			hitgreen = false;
			move_green_from_center = false;
			red_dead_on_green = false;
	    }
	    
	    Random rand2 = new Random();
	    // The value is 0 to 3, so birdmove needs at least four entries.
	    randmove_green = rand2.nextInt(4);
	    
	    if (increaseGRY)
	    {	    	
	    	if (zigzaggreen)
	    	{
	    	  locgry = locgry + birdmove[randmove_green];
		      if (locgry >= randint_green) { zigzaggreen = false;}	  
	    	}
		  else
		    {		
		      locgry = locgry - birdmove[randmove_green];
		   	  // Once the bird climbs to y <= 40, a new lowest point is picked in 0 to height -
		   	  // 101. The height must be over 100, or nextInt throws IllegalArgumentException.
		   	  if (locgry <= 40) 
		      { 
		    	Random rand = new Random();
		        randint_green = rand.nextInt(height-100);		    	
		        zigzaggreen = true;
		      }
		    } 		    
	    }
	    
	    // The target counts as near only inside an open 40 by 40 box centred on the bird, so
	    // points exactly 20 pixels away do not count.
	    if (target_x > (locgrx-20) && target_x < (locgrx+20) && 
	        target_y > (locgry-20) && target_y < (locgry+20)) 	    	
	    {	    	
	    	// After five frames with the target near, runaway_green is armed. The next near frame
	    	// then reverses the bird's direction and restarts the count.
	    	if (runaway_green)
	    	{	    		
	    		if (torightgreen) { torightgreen = false;}
	    		else { torightgreen = true; }	    				    		
	    		countrun_green = 0;
	    		runaway_green = false;
	    	}	    	
	    	else 
	    	{ 
	    		countrun_green++;
	    		if (countrun_green >= 5)
	    		{
	    			runaway_green = true;	    		    			    		    			    		    		
	    		}
	    	}	    	
		}   	    	
	    
	    if (hitgreen == false)
        {
	    	if (torightgreen == true)
	    	{
				// The wing counter cycles 0 to 5. Values 0 to 2 show wings up and 3 to 5 show
				// wings down, so each pose lasts three frames.
				if (counterofwings_green >= 0 && counterofwings_green <= 2)
	    	    {
					if (move_green_from_center == true)  					
	    	    	{
					  // The bitmap is decoded again on every frame it is shown.
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grredupr);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);
					  counterofwings_green++;
	    	    	}
					else
					{
						flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird);
					    greenbird.setBitmap(flapgreen);
					    greenbird.draw(canvas);
					    counterofwings_green++;
					}
	    	    }
				else if (counterofwings_green >= 3 && counterofwings_green <= 5)
	    	    {
					if (move_green_from_center == true)  
	    	    	{	    	    	
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grreddownr);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);
					  counterofwings_green++;
	    	    	}
					else  
					{
					  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird2);
					  greenbird.setBitmap(flapgreen);
					  greenbird.draw(canvas);								
					  counterofwings_green++;
					}
	    	    }	
				// The reset must come after the increment above, so the counter never stays at 6.
				if (counterofwings_green > 5) { counterofwings_green = 0; }	    	
		        // The bird only moves while it is alive. During the fall x stays fixed and only
		        // the drawn offset changes.
		        locgrx = locgrx + speedgreen;			
	    	}
			else
			{
				if (counterofwings_green >= 0 && counterofwings_green <= 2)
	    	    {
				 	if (move_green_from_center == true)  					
	    	    	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grredupl);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);
					counterofwings_green++; // change the wings for green bird
	    	    	}
				 	else
				 	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);
					counterofwings_green++;
				 	}
	    	    }
					else if (counterofwings_green >= 3 && counterofwings_green <= 5)
	    	    {
					if (move_green_from_center == true)  					
	    	    	{
					flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.grreddownl);
					greenbird.setBitmap(flapgreen);
					greenbird.draw(canvas);								
					counterofwings_green++;
	    	    	}
					else 
					{
					 flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird1);
					 greenbird.setBitmap(flapgreen);
					 greenbird.draw(canvas);								
					 counterofwings_green++;
					}
					
	    	    }
				if (counterofwings_green > 5) { counterofwings_green = 0; }	    	
			    locgrx = locgrx - speedgreen;
			}
		}
		else
		{
		  if (torightgreen == false)
		  {
		    // The fall picks its sprite set from the direction and from whether the bird is in red
		    // mode. Each sprite covers a band of counter_for_dead_green: 0 to 3, 4 to 6, 7 to 9
		    // and 10 to 12.
		    if (red_dead_on_green==true)		
	    	{
		      Random rand3 = new Random();
		      randbY_green = rand3.nextInt(9);		      
			  // These checks are separate ifs, not an else chain. A frame that pushes the counter
			  // past a band edge also runs the next band, which draws a second sprite in the same
			  // frame. For example, at counter 3 both bll1 and bll2 are drawn and the counter ends
			  // at 5.
			  if (counter_for_dead_green <=3)  
			  { 
				greenbird.setX(locgrx-2);
			    flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll1);
			    greenbird.setBitmap(flapgreen);
			    greenbird.draw(canvas); 
			    counter_for_dead_green++;
			  }
			  if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll2);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  	
			  }	
			  if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.bll);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			    
				  counter_for_dead_green++;  
			  }	
			  // At 13 the fall ends. The bird respawns at the left edge, alive again, and its y is
			  // taken from birdmovey[randbY], so randbY must be a valid index there.
			  if (counter_for_dead_green > 12)
			  {   			    
				counter_for_dead_green = 0;
				// Leaving red mode here keeps counter_to_run_green as it is.
				red_dead_on_green = false;
				hitgreen =false;  
				locgrx = 1; 
				locgry = birdmovey[randbY]; 
				counter_for_dead_green = 0;
				check_dead_green = true;				
			  }	
		    }
		    else
		    {
		      Random rand3 = new Random();
		      randbY_green = rand3.nextInt(9);		      
			  if (counter_for_dead_green <=3)  
			  { 
				greenbird.setX(locgrx-2);
			    flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird2);
			    greenbird.setBitmap(flapgreen);
			    greenbird.draw(canvas); 
			    counter_for_dead_green++;
			  }
			  if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird4);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  	
			  }	
			  if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			  { 
				  greenbird.setX(locgrx-2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.newbird5);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			    
				  counter_for_dead_green++;  
			  }	
			  if (counter_for_dead_green > 12)
			  {   			    
				counter_for_dead_green = 0;
				red_dead_on_green = false;
				hitgreen =false;  
				locgrx = 1; 
				locgry = birdmovey[randbY]; 
				counter_for_dead_green = 0;
				check_dead_green = true;				
			  }	
		    }			
		   }
		   else
		   {
		     if (red_dead_on_green==true)		
	    	 {
		       Random rand3 = new Random();
		       randbY_green = rand3.nextInt(9);		      
			   if (counter_for_dead_green <=3)  
		       { 
				 // A right-facing fall is drawn 4 pixels ahead on its first band and 2 pixels
				 // ahead afterwards. Left-facing falls are drawn 2 pixels behind.
				 greenbird.setX(locgrx+4);
			     flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr1);
			     greenbird.setBitmap(flapgreen);
			     greenbird.draw(canvas); 
			     counter_for_dead_green++;
			   }
			   if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr2);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  			   
			   }	
			   if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr3);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				   	
			   }	
			   if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.blr);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 			      
				  counter_for_dead_green++;  
			   }	
			   if (counter_for_dead_green > 12)
			   {   			    
				 counter_for_dead_green = 0;				 
				 hitgreen =false;
				 locgrx = 1; 
				 locgry = birdmovey[randbY];
				 counter_for_dead_green = 0;
				 // The bird starts facing left at x = 1. On the next frame it moves to x <= 0, and
				 // the left-edge check turns it right again and counts one more edge hit.
				 torightgreen = false;
				 check_dead_green = true;				
			   }	
		     }
		     else 
		     {
		       Random rand3 = new Random();
		       randbY_green = rand3.nextInt(9);		      
			   if (counter_for_dead_green <=3)  
		       { 
				 greenbird.setX(locgrx+4);
			     flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird3);
			     greenbird.setBitmap(flapgreen);
			     greenbird.draw(canvas); 
			     counter_for_dead_green++;
			   }
			   if (counter_for_dead_green >3 && counter_for_dead_green<=6)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird4);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				  
			   }	
			   if (counter_for_dead_green >6 && counter_for_dead_green<=9)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird5);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas); 
				  counter_for_dead_green++;  				  	
			   }	
			   if (counter_for_dead_green >9 && counter_for_dead_green<=12)  
			   { 
				  greenbird.setX(locgrx+2);
				  flapgreen = BitmapFactory.decodeResource(getResources(),R.drawable.rightbird6);
				  greenbird.setBitmap(flapgreen);
				  greenbird.draw(canvas);			      
				  counter_for_dead_green++;  
			   }	
			   if (counter_for_dead_green > 12)
			   {   			    
				 counter_for_dead_green = 0;				 
				 hitgreen =false;  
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
