package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * Activity holding shielded-bird state that the inner CustomView draws and respawns on each frame.
 */
public class MainIntent2 extends Activity {

	/**
	 * vanish_count is the threshold for counter_to_vanish: once a bird's counter exceeds it (above
	 * 1 here), the bird has escaped and costs a life.
	 */
	int 	vanish_count=1,
	                global_speed=5;

	int counter_dead_bird1=0;
					
	// *****************************************	
		int[] randX = new int[5];
		
		BushBird  sheilded_bird1=null,
				sheilded_bird2=null;
		
		
		Bitmap flappingSB1L, flappingSB1S,flappingSB2S=null,flappingSB2L=null;
		/**
		 * Drops by one each time a shielded bird escapes. No lower bound is enforced in these
		 * methods.
		 */
		int remaining_lives=3;
	
		
		/**
		 * Seconds a shielded bird flies normally. Once getSec() passes this, it switches to the
		 * red vanishing sprites.
		 */
		int  red_time_for_sheilded_birds;
		
	//************************************

	   
class CustomView extends SurfaceView implements SurfaceHolder.Callback

{

	

	/**
	 * Draws one frame of shielded bird 1 and advances its wing, vanish and death counters. Expects
	 * sheilded_bird1 to be non-null. It may replace the bird, so callers must not keep the old
	 * reference.
	 */
	private void draw_sb1 (Canvas canvas)
	{
		if (!sheilded_bird1.hit) {
			if (sheilded_bird1.getSec() <= red_time_for_sheilded_birds) {
				// Wing cycle over 7 calls starting at 0: calls with counter 0, 1 and 2 show the up
				// frame. At 3 the increment to 4 lets the next block overwrite it with a down
				// frame. 5 and 6 are down. At 7 the counter resets to 0 and the last down frame is
				// drawn again. That gives 3 up and 4 down frames.
				if (sheilded_bird1.counter_wings <= 3) {
					if (sheilded_bird1.IstoRight()) {
						// counter_to_die at or below zero selects the alternate sprite set; a
						// positive value selects the plain bird art.
						if (sheilded_bird1.counter_to_die <= 0)
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.lwrapbur);
						else
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird2);
					} else {
						if (sheilded_bird1.counter_to_die <= 0)
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.lwrapbul);
						else
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird1);
					}
					sheilded_bird1.counter_wings++;
				}
				// This must stay an if, not an else-if. Counter 3 reaches it after the increment
				// above, and that is what makes the cycle 3 up and 4 down.
				if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
						<= 6) {
					if (sheilded_bird1.IstoRight()) {
						if (sheilded_bird1.counter_to_die <= 0)
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.lwrapbdr);
						else
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird);
					} else {
						if (sheilded_bird1.counter_to_die <= 0)
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.lwrapbdl);
						else
							flappingSB1L = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird);
					}
					sheilded_bird1.counter_wings++;
				} else if (sheilded_bird1.counter_wings > 6)
					sheilded_bird1.counter_wings = 0;

				// On the reset call, no bitmap is decoded, so the frame from the previous call is
				// reused.
				sheilded_bird1.setBitmap(flappingSB1L);
				sheilded_bird1.draw(canvas);
			}
			else
			{
				// Vanishing starts on every frame past the time limit, not just the first one.
				sheilded_bird1.StartVanishing();
				if(sheilded_bird1.IsBigBird())
				{
					if (sheilded_bird1.counter_wings <= 3) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupr);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupl);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
						}
						sheilded_bird1.counter_wings++;
					}
					if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
							<= 6) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownr);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownl);
							else
								flappingSB1L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
						}
						sheilded_bird1.counter_wings++;
					} else if (sheilded_bird1.counter_wings > 6)
						sheilded_bird1.counter_wings = 0;

					sheilded_bird1.setBitmap(flappingSB1L);
					sheilded_bird1.draw(canvas);
				}
				else //SMALL_BIRD
				{
					if (sheilded_bird1.counter_wings <= 3) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupr);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrredupl);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
						}
						// Small birds reuse the big red sprites scaled to 70x50. The big-bird
						// branch draws them unscaled.
						flappingSB1S = Bitmap.createScaledBitmap(
								flappingSB1S, 70,50, true);
						sheilded_bird1.counter_wings++;
					}
					if (sheilded_bird1.counter_wings > 3 && sheilded_bird1.counter_wings
							<= 6) {
						if (sheilded_bird1.IstoRight()) {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownr);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
						} else {
							if (sheilded_bird1.counter_to_die <= 0)
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.sgrreddownl);
							else
								flappingSB1S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
						}
						flappingSB1S = Bitmap.createScaledBitmap(
								flappingSB1S, 70, 50,true);
						sheilded_bird1.counter_wings++;
					} else if (sheilded_bird1.counter_wings > 6)
						sheilded_bird1.counter_wings = 0;

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);
				}

			}
			// Checked after drawing, so the escaping bird is still shown on this frame before it
			// is replaced.
			if (sheilded_bird1.counter_to_vanish>vanish_count)
			{
				sheilded_bird1.counter_to_vanish=0;

				remaining_lives = remaining_lives-1;

				//   Reset current bird
				sheilded_bird1.reset();
				// Replacement bird starts at y 300 at a random x; its sprite is overwritten by the
				// next draw.
				Random rand2=new Random();

				//   Create new bird
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 300, false, global_speed);
			}
		}
		// Not an else. A bird respawned above has hit false, so this block is skipped on the same
		// call.
		if (sheilded_bird1.hit) {
			//Dead Bird end
			if (counter_dead_bird1>5)
			{
				counter_dead_bird1 = 0;
				// reset current bird
				sheilded_bird1.reset();
				Random rand2 = new Random();

				//   Create new bird
				sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 100, false, global_speed);

				// Cleared after construction so the new bird is drawn alive on the next call.
				sheilded_bird1.hit = false;

            }
			else
			{
				counter_dead_bird1++;
				// A bird hit while vanishing shows the red death sprite instead of the normal one.
				if (!sheilded_bird1.vanishing)
					// dead Bird
					flappingSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
				else
					//Red small Bird
					flappingSB1S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

				sheilded_bird1.setBitmap(flappingSB1S);
				sheilded_bird1.draw(canvas);
			}
		}

	}

	/**
	 * Same flow as draw_sb1 for shielded bird 2, with blue sprites while alive and red ones once
	 * vanishing. Expects sheilded_bird2 to be non-null, and may replace it.
	 */
	private void draw_sb2 (Canvas canvas)
	{
		if (!sheilded_bird2.hit) {
			if (sheilded_bird2.getSec() <= red_time_for_sheilded_birds) {
				if (sheilded_bird2.counter_wings <= 3) {
					if (sheilded_bird2.IstoRight()) {
						if (sheilded_bird2.counter_to_die <= 0)
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.sdbur);
						else
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.blueupr);
					} else {
						if (sheilded_bird2.counter_to_die <= 0)
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.sdbdl);
						else
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.blueupl);
					}
					sheilded_bird2.counter_wings++;
				}
				// Kept as a separate if so counter 3 falls through to a down frame, giving the
				// same 3 up and 4 down wing cycle.
				if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
						<= 6) {
					if (sheilded_bird2.IstoRight()) {
						if (sheilded_bird2.counter_to_die <= 0)
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.sdbdr);
						else
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.bluedownr);
					} else {
						if (sheilded_bird2.counter_to_die <= 0)
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.sdbul);
						else
							flappingSB2L = BitmapFactory.decodeResource(
									getResources(), R.drawable.bluedownl);
					}
					sheilded_bird2.counter_wings++;
				} else if (sheilded_bird2.counter_wings > 6)
					sheilded_bird2.counter_wings = 0;

				sheilded_bird2.setBitmap(flappingSB2L);
				sheilded_bird2.draw(canvas);
			}
			else
			{
				sheilded_bird2.StartVanishing();
				if(sheilded_bird2.IsBigBird())
				{
					if (sheilded_bird2.counter_wings <= 3) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbur);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbul);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
						}
						sheilded_bird2.counter_wings++;
					}
					if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
							<= 6) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdr);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdl);
							else
								flappingSB2L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
						}
						sheilded_bird2.counter_wings++;
					} else if (sheilded_bird2.counter_wings > 6)
						sheilded_bird2.counter_wings = 0;

					sheilded_bird2.setBitmap(flappingSB2L);
					sheilded_bird2.draw(canvas);
				}
				else //SMALL_BIRD
				{
					if (sheilded_bird2.counter_wings <= 3) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbur);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbul);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
						}
						// Small red bird 2 frames are scaled to 70x50, like bird 1.
						flappingSB2S = Bitmap.createScaledBitmap(
								flappingSB2S, 70,50, true);
						sheilded_bird2.counter_wings++;
					}
					if (sheilded_bird2.counter_wings > 3 && sheilded_bird2.counter_wings
							<= 6) {
						if (sheilded_bird2.IstoRight()) {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdr);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
						} else {
							if (sheilded_bird2.counter_to_die <= 0)
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rsdbdl);
							else
								flappingSB2S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
						}
						flappingSB2S = Bitmap.createScaledBitmap(
								flappingSB2S, 70, 50,true);
						sheilded_bird2.counter_wings++;
					} else if (sheilded_bird2.counter_wings > 6)
						sheilded_bird2.counter_wings = 0;

					sheilded_bird2.setBitmap(flappingSB2S);
					sheilded_bird2.draw(canvas);
				}

			}
			// An escape costs one life and respawns the bird at y 300.
			if (sheilded_bird2.counter_to_vanish>vanish_count)
			{
				sheilded_bird2.counter_to_vanish=0;

				remaining_lives = remaining_lives-1;

				//   Reset current bird
				sheilded_bird2.reset();
				Random rand2=new Random();

				//   Create new bird
				sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul),
									randX[rand2.nextInt(4)], 300, false, global_speed);

			}
		}
		// The death counter is counter_dead_bird1, the same field draw_sb1 uses, so the two birds'
		// death frames add to one count.
		if (sheilded_bird2.hit) {
			//Dead Bird end
			if (counter_dead_bird1>5)
			{
				counter_dead_bird1 = 0;
				// reset current bird
				sheilded_bird2.reset();
				// create new bird
				Random rand2 = new Random();
				// A hit bird 2 respawns at y 200, while an escaped bird 2 respawns at y 300.
				sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur),
									randX[rand2.nextInt(4)], 200, false, global_speed);

				sheilded_bird2.hit = false;

            }
			else
			{
				counter_dead_bird1++;
				if (!sheilded_bird2.vanishing)
					// dead Bird
					flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
				else
					//Red small Bird
					flappingSB2S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

				sheilded_bird2.setBitmap(flappingSB2S);
				sheilded_bird2.draw(canvas);
			}
		}

	}
}
	    
}
