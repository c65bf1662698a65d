package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class SensorMode2 extends Activity {
	int remaining_lives=3;
	int vanish_count=1,height,width;	
	int sheilded_level_time=20, global_speed=5;	
	int[] randX =new int[5];
	int counter_dead_bird1=0;
	BushBird sheilded_bird2=null;
	Bitmap flappingSB2S=null,flappingSB2L=null;
	BushBird eating_bird=null;
	Bitmap flappingEBS=null,flappingEBL=null;
	class CustomView extends SurfaceView implements SurfaceHolder.Callback{
		// Draws the shielded bird: blue frames until its level time runs out, red frames while it vanishes.
		private void draw_sb2(Canvas canvas){

			// Wing frames: "up" while counter_wings <= 3, "down" up to 6, then the counter restarts.
			int flip_counter_wings=3;
			int closen_mouth=6;		

			if(!sheilded_bird2.hit)	{
				if(sheilded_bird2.getSec() <= sheilded_level_time){
					if (sheilded_bird2.IsBigBird()) {
						if( sheilded_bird2.counter_wings   <= flip_counter_wings ){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);	
								}
							}

							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						// This is a separate if, not an else. When counter_wings enters at 3, the
						// "up" branch raises it to 4 and this branch then overwrites the frame
						// with "down" and raises it to 5. So counters 0 to 2 show "up", while 3, 5
						// and 6 show "down".
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							// On the reset frame no new bitmap is decoded. The field still holds
							// the last decoded frame, so that frame is drawn once more before
							// counter_wings restarts at 0.
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2L);		
						sheilded_bird2.draw(canvas);
					}
					else{

						if( sheilded_bird2.counter_wings   <= flip_counter_wings ){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);	
								}
							}

							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);	
								}
							}

							// Small birds reuse the large drawables, scaled to 70x50 pixels. The
							// large-bird path draws them unscaled.
							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;
						}
						// Same fall-through as in the large-bird path: counter 3 skips straight to
						// a "down" frame and ends at 5.
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);	
								}
							}

							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2S);		
						sheilded_bird2.draw(canvas);
					}

				}
				else {

					// Called on every frame once getSec() exceeds sheilded_level_time, not just
					// once. The red frames below are chosen by the same counter_wings cycle as the
					// blue ones.
					sheilded_bird2.StartVanishing();
					if (sheilded_bird2.IsBigBird()) {
						if( sheilded_bird2.counter_wings   <=flip_counter_wings){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);	
								}
							}
							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								}
								else
								{
									flappingSB2L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);	
								}
							}
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2L);		
						sheilded_bird2.draw(canvas);
					}	
					else{

						if( sheilded_bird2.counter_wings   <=flip_counter_wings){
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);	
								}
							}
							else{	
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);	
								}
							}
							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);
							sheilded_bird2.counter_wings++;
						}
						if(sheilded_bird2.counter_wings>flip_counter_wings && sheilded_bird2.counter_wings<=closen_mouth)
						{
							if(sheilded_bird2.IstoRight()){
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);	
								}
							}
							else
							{
								if (sheilded_bird2.counter_to_die   <= 0 ){
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								}
								else
								{
									flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);	
								}
							}
							flappingSB2S=Bitmap.createScaledBitmap(flappingSB2S, 70, 50, true);
							sheilded_bird2.counter_wings++;
						}
						else if(sheilded_bird2.counter_wings>closen_mouth)
						{		
							sheilded_bird2.counter_wings=0;	
						}

						sheilded_bird2.setBitmap(flappingSB2S);		
						sheilded_bird2.draw(canvas);
					}

				}
				// The bird escaped: the player loses a life and a new shielded bird is spawned.
				if (sheilded_bird2.counter_to_vanish   > vanish_count ){
					sheilded_bird2.counter_to_vanish=0;	

					remaining_lives--;
					sheilded_bird2.reset();
					Random  rand3=  new Random();
					// nextInt(4) yields 0 to 3, so the last of the five randX entries is never
					// used as a spawn column.
					sheilded_bird2=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), randX[rand3.nextInt(  4 )], 300,false,global_speed);

				}


			}
			// This check is not an else of the block above. It reads sheilded_bird2 after any
			// respawn there, so it may be testing a bird created on this same frame.
			if(sheilded_bird2.hit )
			{
				// counter_dead_bird1 runs 0 to 5, so the death sprite is shown for six frames and
				// the bird is replaced on the seventh. The counter is a field, so it persists
				// across frames and is cleared only on respawn.
				if(counter_dead_bird1<=5)
				{
					counter_dead_bird1++;
					// A bird hit while vanishing gets the red death sprite; otherwise it gets the
					// normal one.
					if(!sheilded_bird2.vanishing)
						flappingSB2S=BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB2S=BitmapFactory.decodeResource(getResources(), R.drawable.red4);

					sheilded_bird2.setBitmap(flappingSB2S);		
					sheilded_bird2.draw(canvas);
				}
				else
				{
					counter_dead_bird1 = 0;						
					sheilded_bird2.reset();

					Random  rand3=  new Random();
					// Unlike the escape respawn at y 300, a bird replaced after a hit starts at
					// height+100, below the visible surface.
					sheilded_bird2=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur), randX[rand3.nextInt(  4 )], height+100,false,global_speed);
					// The hit flag is cleared explicitly after construction, so the next frame
					// takes the alive path.
					sheilded_bird2.hit=false;
				}		

			}		
		}
		// Draws the eating bird, bouncing it between the screen edges; a hit bird is replaced by a new one.
		private void draw_eating_bird(Canvas canvas){

			// The direction flips only once x is strictly past an edge. Exactly 0 or exactly width
			// keeps the current direction, so the bird may draw partly off screen before turning.
			if(eating_bird.x > width)
				eating_bird.to_right=false;
			else if(eating_bird.x <0)
				eating_bird.to_right=true;

			int flip_counter_wings=3;
			int closen_mouth=6;			

			if(!eating_bird.hit)		
			{
				if (eating_bird.IsBigBird())
				{
					if(	eating_bird.counter_wings <= flip_counter_wings )
					{
						if(eating_bird.IstoRight())
						{
							// Only the large eating bird switches to the open-mouth frames. The
							// small path below always uses the plain blue frames.
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dberu);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							}
						}
						else	
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dbelu);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							}	

						}
						eating_bird.counter_wings++;
					}
					// Same fall-through as in draw_sb2. Counter 3 produces a "down" frame and ends
					// at 5, and the reset frame at 7 redraws the previous bitmap.
					if(eating_bird.counter_wings>flip_counter_wings && eating_bird.counter_wings<=closen_mouth )
					{
						if(eating_bird.IstoRight())
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dberd);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							}
						}
						else	
						{
							if(eating_bird.change_bit_map_to_open_mouth){
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.dbeld);
							}
							else{	
								flappingEBL=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							}

						}
						eating_bird.counter_wings++;
					}

					else if(eating_bird.counter_wings>closen_mouth)
					{		
						eating_bird.counter_wings=0;	
					}

					// The bitmap is set before the timing check, so both draw calls below render
					// the frame chosen above.
					eating_bird.setBitmap(flappingEBL);	

					// Once getSec() exceeds time_ondraw, draw is called with true instead. The
					// same switch is used for the small bird and for the hit bird.
					if (eating_bird.getSec() <=  eating_bird.time_ondraw)
					{
						eating_bird.draw(canvas);
					}
					else  
					{
						eating_bird.draw(canvas, true);
					}
				}	
				else
				{

					if( eating_bird.counter_wings  <=flip_counter_wings)
					{
						if(eating_bird.IstoRight())
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
						}
						else
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);

						}
						// The small eating bird is scaled to the same 70x50 pixels as the small
						// shielded bird.
						flappingEBS=Bitmap.createScaledBitmap(flappingEBS, 70, 50, true);
						eating_bird.counter_wings++;
					}
					if(eating_bird.counter_wings>flip_counter_wings && eating_bird.counter_wings<=closen_mouth)
					{
						if(eating_bird.IstoRight())
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
						}
						else	
						{
							flappingEBS=BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);

						}
						flappingEBS=Bitmap.createScaledBitmap(flappingEBS, 70, 50, true);
						eating_bird.counter_wings++;
					}
					else if(eating_bird.counter_wings>closen_mouth)
					{		
						eating_bird.counter_wings=0;	
					}
					eating_bird.setBitmap(flappingEBS);			
					if (eating_bird.getSec() <=  eating_bird.time_ondraw)
					{
						eating_bird.draw(canvas);
					}
					else  
					{
						eating_bird.draw(canvas, true);
					}
				}	

			}
			else{
				// The hit bird is drawn one last time with a fixed frame before it is replaced on
				// this same frame. No death animation or frame counter is used here, unlike
				// draw_sb2.
				flappingEBS= BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
				eating_bird.setBitmap(flappingEBS);	
				eating_bird.draw(canvas, true);
				// The replacement always starts at (100, 450) with a fixed speed of 5, not
				// global_speed or a randX column. It is also forced to move right.
				eating_bird=new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), 100, 450, true, 5);
				eating_bird.to_right=true;
				// calculateXY is set on the new instance right after construction, before it is
				// first drawn on the next frame.
				eating_bird.calculateXY=true;
			}	

		}
	}
}
