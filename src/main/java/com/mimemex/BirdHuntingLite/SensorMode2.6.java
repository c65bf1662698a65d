package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class SensorMode2 extends Activity{
	 //############################### Start Globals ##################################################################
    int height;    
	int remaining_lives = 3;
    int vanish_count= 1; // number of vanish cycles the sheilded bird goes thru before it respawns
    int sheilded_level_time = 20; // time in seconds the sheilded bird stays hard to hit
    int global_speed = 5;
    int [] randX = new int[5];
    int counter_dead_bird1=0; // frames sheilded bird one has been shown dying
 
    
    BushBird double_sheilded_bird1= null;
 
    Bitmap flappingDSB1S=null;
    Bitmap flappingDSB1L=null;
    
    //#############################################################################################################################
	//################ Building And Setting Up the Custom Game View ##########################################################
	//##########################################################################################################################
	
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
	

	    /**
	     * Draws shielded bird one for one frame and advances its wing, death and respawn counters.
	     * It must be called once per frame on a non-null double_sheilded_bird1, since every field
	     * and method is read without a null check.
	     */
	    private void draw_double_sheilded_bird1(Canvas canvas) {
	    	if (!double_sheilded_bird1.hit)
	        {
	       	 // While getSec() is at most sheilded_level_time (20 s) the bird uses the blue images;
	       	 // after that it switches to the red ones and starts vanishing.
	       	 if(double_sheilded_bird1.getSec()<= sheilded_level_time) // bird state of hard to hit
	         {
		     	// Big birds use their images at native size; small birds go through the
		     	// flappingDSB1S branch, which scales each frame to 70x50.
		     	if(double_sheilded_bird1.IsBigBird()){	     
			        	 // counter_wings 0 to 3 shows the wings-up frame and 4 to 6 the wings-down
			        	 // frame. At 7 it is reset to 0 and no new image is chosen that frame, so
			        	 // the previous bitmap is drawn again. One full flap therefore takes 8
			        	 // frames.
			        	 if(double_sheilded_bird1.counter_wings <= 3)
			 			 {
			 				 if(double_sheilded_bird1.IstoRight())
			 				 {
			 					// counter_to_die picks the image: 0 or less uses one set, 1 uses a
			 					// second, and anything higher uses the plain flying image.
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbru);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbur);
			 				 	}
			 					else
			 					{
			 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.blueupr);
			 					}
			 				 }
			 				 else // is to left
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdl);
			 				 	}
			 				 	else
			 				 	{
			 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.blueupl);
			 				 	}
			 				 }
			 				 double_sheilded_bird1.counter_wings ++;
			 				 
			 				 
			 			 }
			    	  // This is a separate if, not an else, so when the up branch raises
			    	  // counter_wings from 3 to 4, the down frame is decoded in the same call and
			    	  // is the one that gets drawn.
			    	  if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
			 			 {
			 				 if(double_sheilded_bird1.IstoRight())
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrd);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdr);
			 				 	}
			 					else
			 					{
			 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr);
			 					}
			 				 }
			 				 else // is to left
			 				 {
			 					if(double_sheilded_bird1.counter_to_die <= 0)
			 				 	{
			 						 // Unlike the other down frames, this left-facing one at
			 						 // counter_to_die 0 or less reuses the up image; line 179 does
			 						 // the same for the small bird.
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
			 				 	}
			 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
			 				 	{
			 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.sdbul);
			 				 	}
			 				 	else
			 				 	{
			 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownl);
			 				 	}
			 				 }
			 				 double_sheilded_bird1.counter_wings ++;
			 				 
			 			 }
			    	  else if(double_sheilded_bird1.counter_wings > 6)
			    	  {
			    		  double_sheilded_bird1.counter_wings = 0;
			    	  }
			    	  // Draws whatever flappingDSB1L last held, so it must have been set by an
			    	  // earlier frame when counter_wings has just wrapped; a bird whose first call
			    	  // comes with counter_wings above 6 would pass null here.
			    	  double_sheilded_bird1.setBitmap(flappingDSB1L);
			    	  double_sheilded_bird1.draw(canvas);
			    	  
			    }	
		     	else
	    		{
	    			 if(double_sheilded_bird1.counter_wings <= 3)
	 	  			 {
	 	  				 if(double_sheilded_bird1.IstoRight())
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbru);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbur);
	 	  				 	}
	 	  					else
	 	  					{
	 	  						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.blueupr);
	 	  					}
	 	  				 }
	 	  				 else // is to left
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdl);
	 	  				 	}
	 	  				 	else
	 	  				 	{
	 	  				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.blueupl);
	 	  				 	}
	 	  				 }
	 	  				// Each frame's bitmap is decoded at full size and then scaled, so a small
	 	  				// bird makes two bitmaps per frame.
	 	  				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true); 
	 	  				 double_sheilded_bird1.counter_wings ++;
	 	  				 
	 	  			 }
	 	     	  if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
	 	  			 {
	 	  				 if(double_sheilded_bird1.IstoRight())
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrd);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbdr);
	 	  				 	}
	 	  					else
	 	  					{
	 	  						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownr);
	 	  					}
	 	  				 }
	 	  				 else // is to left
	 	  				 {
	 	  					if(double_sheilded_bird1.counter_to_die <= 0)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdblu);
	 	  				 	}
	 	  				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 	  				 	{
	 	  						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.sdbul);
	 	  				 	}
	 	  				 	else
	 	  				 	{
	 	  				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.bluedownl);
	 	  				 	}
	 	  				 }
	 	  				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 	  				 double_sheilded_bird1.counter_wings ++;
	 	  				 
	 	  			 }
	 	     	  else if(double_sheilded_bird1.counter_wings > 6)
	 	     	  {
	 	     		  double_sheilded_bird1.counter_wings = 0;
	 	     	  }
	 	     	double_sheilded_bird1.setBitmap(flappingDSB1S);
	   	    	double_sheilded_bird1.draw(canvas);
	 	    }
	         }
	         else    // bird state of easy to hit
	         {
		    	// Called on every frame of the easy-to-hit state, not only once; whatever
		    	// StartVanishing sets is read again at line 378.
		    	double_sheilded_bird1.StartVanishing(); // set the vanishing variable
	        if(double_sheilded_bird1.IsBigBird()){
		        	 if(double_sheilded_bird1.counter_wings <= 3)
		 			 {
		 				 if(double_sheilded_bird1.IstoRight())
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 // The easy-to-hit state picks images the same way as the blue
		 						 // state, with red images in their place.
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrru);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur);
		 				 	}
		 					else
		 					{
		 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.redupr);
		 					}
		 				 }
		 				 else // is to left
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrlu);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbul);
		 				 	}
		 				 	else
		 				 	{
		 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.redupl);
		 				 	}
		 				 }
		 				 double_sheilded_bird1.counter_wings ++;
		 				 
		 			 }
		    	 if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
		 			 {
		 				 if(double_sheilded_bird1.IstoRight())
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrrd);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdr);
		 				 	}
		 					else
		 					{
		 						flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.reddownr);
		 					}
		 				 }
		 				 else // is to left
		 				 {
		 					if(double_sheilded_bird1.counter_to_die <= 0)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrld);
		 				 	}
		 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
		 				 	{
		 						 flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdl);
		 				 	}
		 				 	else
		 				 	{
		 				 		flappingDSB1L = BitmapFactory.decodeResource(getResources(),R.drawable.reddownl);
		 				 	}
		 				 }
		 				 double_sheilded_bird1.counter_wings ++;
		 				 
		 			 }
		    	 else if(double_sheilded_bird1.counter_wings > 6)
		    	 {
		    		 double_sheilded_bird1.counter_wings = 0;
		    	 }
		    	 double_sheilded_bird1.setBitmap(flappingDSB1L);
		    	 double_sheilded_bird1.draw(canvas);
	        }
	        else    // small bird
            {
	        	 if(double_sheilded_bird1.counter_wings <= 3)
	 			 {
	 				 if(double_sheilded_bird1.IstoRight())
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrru);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur);
	 				 	}
	 					else
	 					{
	 						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.redupr);
	 					}
	 				 }
	 				 else // is to left
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrlu);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbul);
	 				 	}
	 				 	else
	 				 	{
	 				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.redupl);
	 				 	}
	 				 }
	 				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 				 double_sheilded_bird1.counter_wings ++;
	 				 
	 			 }
	    	 if(double_sheilded_bird1.counter_wings > 3 && double_sheilded_bird1.counter_wings <= 6)
	 			 {
	 				 if(double_sheilded_bird1.IstoRight())
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrrd);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdr);
	 				 	}
	 					else
	 					{
	 						flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.reddownr);
	 					}
	 				 }
	 				 else // is to left
	 				 {
	 					if(double_sheilded_bird1.counter_to_die <= 0)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dsdbrld);
	 				 	}
	 				 	else if(double_sheilded_bird1.counter_to_die <= 1)
	 				 	{
	 						 flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.rsdbdl);
	 				 	}
	 				 	else
	 				 	{
	 				 		flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.reddownl);
	 				 	}
	 				 }
	 				flappingDSB1S = Bitmap.createScaledBitmap(flappingDSB1S,70,50,true);
	 				 double_sheilded_bird1.counter_wings ++;
	 				 
	 			 }
	    	 else if(double_sheilded_bird1.counter_wings > 6)
	    	 {
	    		 double_sheilded_bird1.counter_wings = 0;
	    	 }
	    	 double_sheilded_bird1.setBitmap(flappingDSB1S);
	    	 double_sheilded_bird1.draw(canvas);
            }
        }
        // bird got away: lose a life and respawn it
        if(double_sheilded_bird1.counter_to_vanish > vanish_count){
    	   double_sheilded_bird1.counter_to_vanish = 0;
  		   remaining_lives --;
  		   double_sheilded_bird1.reset();
  		   Random rand3= new Random();
  		   // randX has 5 slots but nextInt(4) yields 0 to 3, so the last slot is never picked as a
  		   // spawn x. The new bird starts at y 300 with hit false.
  		   double_sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),randX[rand3.nextInt(4)+0],300,false,global_speed); 
           }
         }
        // Runs even when the block above has just replaced the bird, so a freshly spawned bird is
        // checked for hit in the same frame; the new bird's hit flag decides whether this runs.
        if(double_sheilded_bird1.hit){
		   // The dying frame is drawn while counter_dead_bird1 is 0 to 5, so six frames in all. On
		   // the seventh call the counter goes back to 0 and the bird respawns.
		   if(counter_dead_bird1 <= 5)
			 {
			   counter_dead_bird1 ++;
		   		// The vanishing flag picks which dying image is shown, so a bird hit after its
		   		// shielded time ran out (StartVanishing was called) gets a different death frame.
		   		if(!double_sheilded_bird1.vanishing)
		   		{
		   			flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.dflip1);
		   		}
		   		else
		   		{
		   			flappingDSB1S = BitmapFactory.decodeResource(getResources(),R.drawable.red4);
		   		}
			   double_sheilded_bird1.setBitmap(flappingDSB1S);
			   double_sheilded_bird1.draw(canvas);
			 }
          else
                {
        	  counter_dead_bird1 = 0;
     		  double_sheilded_bird1.reset();
       		  Random rand3= new Random();
       		  // The replacement bird is placed at height+100, below the bottom edge of the view,
       		  // rather than at the fixed 300 used when a bird escapes.
       		  double_sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur),randX[rand3.nextInt(4)+0],height+100,false,global_speed);
       		  // Clears hit on the new bird so the next frame takes the flying branch instead of
       		  // the dying one.
       		  double_sheilded_bird1.hit=false;
                }
        }
	    }
	}
	}
