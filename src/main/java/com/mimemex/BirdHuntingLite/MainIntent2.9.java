package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * Activity that holds the game's bird state; the nested CustomView reads and replaces these fields
 * every frame, so they have to be set before drawing starts.
 */
public class MainIntent2 extends Activity {
	int width; 
	int height;
	int vanish_count = 1;     
	int global_speed = 5;
	int counter_dead_bird1 = 0;
	/**
	 * Respawn X positions; respawns use nextInt(4), so only indexes 0 to 3 are ever picked.
	 */
	int[] randX = new int[5];
	/**
	 * Replaced with a new object on respawn, so never keep a reference to the old bird across
	 * frames.
	 */
	BushBird sheilded_bird1 = null;
	BushBird sheilded_bird2 = null;
	BushBird sheilded_bird3 = null;
	Bitmap flappingSB3S = null, flappingSB3L = null;
	BushBird sheilded_bird4 = null;
	Bitmap flappingSB4S = null, flappingSB4L = null;
	/**
	 * Seconds threshold: once a bird's getSec() goes past it, the bird switches to the red frames
	 * and vanishing starts.
	 */
	int red_time_for_sheilded_birds;
	/**
	 * Lowered by one each time a shielded bird vanishes without being hit.
	 */
	int remaining_lives = 3;

	int locblx, locbly, locgrx, locgry, locb2x, locb2y, locb4x, locb4y;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback{

		// Wings alternate every few frames: counter_wings 0..3 is the up frame, 4..6 the down frame.
		private void draw_sb3(Canvas canvas) {
			// A bird that vanished is replaced inside this branch, so the hit check below then
			// sees the new bird.
			if(!sheilded_bird3.hit)
			{
				if(sheilded_bird3.getSec() <= red_time_for_sheilded_birds) {

					if(sheilded_bird3.counter_wings <= 3) {
						if(sheilded_bird3.IstoRight()) {
							// counter_to_die <= 0 picks the first image of each pair; a positive
							// value picks the second.
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
						}
						else {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
						}
						// When counter_wings was 3, this makes it 4, so the down-frame block below
						// also runs in the same call and its image is the one drawn.
						sheilded_bird3.counter_wings++;
					}
					// At 7 the counter only goes back to 0. flappingSB3L keeps the previous
					// frame's bitmap, so that call redraws the last image.
					if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
						if(sheilded_bird3.IstoRight()) {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
						}
						else {
							if(sheilded_bird3.counter_to_die <= 0)
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
							else
								flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
						}
						sheilded_bird3.counter_wings++;
					}
					else if(sheilded_bird3.counter_wings > 6) {
						sheilded_bird3.counter_wings = 0;

					}

					// Each frame decodes a new bitmap from resources and hands it to the bird, so
					// the bird's shown image is always the one chosen in this call.
					sheilded_bird3.setBitmap(flappingSB3L);
					sheilded_bird3.draw(canvas);

				}
				else {

					// Called on every frame while the time is past red_time_for_sheilded_birds,
					// not only once.
					sheilded_bird3.StartVanishing();

					// Big birds use the images at their decoded size. Small birds are scaled to
					// 70x50 below.
					if(sheilded_bird3.IsBigBird()) {

						if(sheilded_bird3.counter_wings <= 3) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							sheilded_bird3.counter_wings++;
						}
						if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								else
									flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							}
							sheilded_bird3.counter_wings++;
						}
						else if(sheilded_bird3.counter_wings > 6) {
							sheilded_bird3.counter_wings = 0;

						}

						sheilded_bird3.setBitmap(flappingSB3L);
						sheilded_bird3.draw(canvas);
					}
					else {
						if(sheilded_bird3.counter_wings <= 3) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							}
							// Scaling replaces the decoded bitmap with a 70x50 copy before it is
							// given to the bird.
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings++;
						}
						if(sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
							if(sheilded_bird3.IstoRight()) {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							}
							else {
								if(sheilded_bird3.counter_to_die <= 0)
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
								else
									flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							}
							flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
							sheilded_bird3.counter_wings++;
						}
						else if(sheilded_bird3.counter_wings > 6) {
							sheilded_bird3.counter_wings = 0;

						}

						sheilded_bird3.setBitmap(flappingSB3S);
						sheilded_bird3.draw(canvas);
					}


				}

				// With vanish_count 1, the bird is removed once counter_to_vanish reaches 2. That
				// costs a life and spawns a replacement at y 300 with the direction flag false.
				if(sheilded_bird3.counter_to_vanish > vanish_count) {
					sheilded_bird3.counter_to_vanish = 0;
					// No lower bound is checked here, so remaining_lives can go below zero.
					remaining_lives--;
					sheilded_bird3.reset();

					Random rand3 = new Random();
					// The replacement starts with counter_wings and the hit state from its
					// constructor. The next frame then picks its images again.
					sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}


			}

			if(sheilded_bird3.hit) {
				// Dead animation: counts 0 through 5, so six frames of the hit image, then respawn
				// on the next call.
				if(counter_dead_bird1 <= 5) {
					// counter_dead_bird1 is shared with draw_sb4. If both birds are hit together,
					// they advance the same counter.
					counter_dead_bird1++;

					// A bird hit after vanishing started shows the red death image instead of the
					// normal one.
					if(! sheilded_bird3.vanishing)
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
					else
						flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.red4);

					sheilded_bird3.setBitmap(flappingSB3S);
					sheilded_bird3.draw(canvas);

				}
				else {
					counter_dead_bird1 = 0;
					sheilded_bird3.reset();

					Random rand3 = new Random();

					sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur), 
							randX[rand3.nextInt(4)], 300, false, global_speed);
					// Cleared explicitly so the new bird does not start in the hit state.
					sheilded_bird3.hit = false;
				}
			}

		}

		/**
		 * Same frame logic as draw_sb3, with the green image set and the direction flag true on
		 * respawn.
		 */
		private void draw_sb4(Canvas canvas) {
			if(!sheilded_bird4.hit)
			{
				if(sheilded_bird4.getSec() <= red_time_for_sheilded_birds) {

					if(sheilded_bird4.counter_wings <= 3) {
						if(sheilded_bird4.IstoRight()) {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbur);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
						}
						else {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbul);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
						}
						// As in draw_sb3, a counter of 3 becomes 4 here, so the down-frame block
						// runs in the same call.
						sheilded_bird4.counter_wings++;
					}
					if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
						if(sheilded_bird4.IstoRight()) {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdr);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
						}
						else {
							if(sheilded_bird4.counter_to_die <= 0)
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl);
							else
								flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
						}
						sheilded_bird4.counter_wings++;
					}
					else if(sheilded_bird4.counter_wings > 6) {
						sheilded_bird4.counter_wings = 0;

					}

					sheilded_bird4.setBitmap(flappingSB4L);
					sheilded_bird4.draw(canvas);

				}
				else {

					sheilded_bird4.StartVanishing();

					if(sheilded_bird4.IsBigBird()) {

						if(sheilded_bird4.counter_wings <= 3) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							}
							sheilded_bird4.counter_wings++;
						}
						if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
								else
									flappingSB4L = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							}
							sheilded_bird4.counter_wings++;
						}
						else if(sheilded_bird4.counter_wings > 6) {
							sheilded_bird4.counter_wings = 0;

						}

						sheilded_bird4.setBitmap(flappingSB4L);
						sheilded_bird4.draw(canvas);
					}
					else {
						if(sheilded_bird4.counter_wings <= 3) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupr);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrredupl);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grredupl);
							}
							flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
							sheilded_bird4.counter_wings++;
						}
						if(sheilded_bird4.counter_wings > 3 && sheilded_bird4.counter_wings <= 6) {
							if(sheilded_bird4.IstoRight()) {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownr);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownr);
							}
							else {
								if(sheilded_bird4.counter_to_die <= 0)
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.sgrreddownl);
								else
									flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.grreddownl);
							}
							flappingSB4S = Bitmap.createScaledBitmap(flappingSB4S, 70, 50, true);
							sheilded_bird4.counter_wings++;
						}
						else if(sheilded_bird4.counter_wings > 6) {
							sheilded_bird4.counter_wings = 0;

						}

						sheilded_bird4.setBitmap(flappingSB4S);
						sheilded_bird4.draw(canvas);
					}


				}

				// Losing this bird also costs a life. It respawns at y 300 with the direction flag
				// true.
				if(sheilded_bird4.counter_to_vanish > vanish_count) {
					sheilded_bird4.counter_to_vanish = 0;
					remaining_lives--;
					sheilded_bird4.reset();

					Random rand3 = new Random();
					sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, true, global_speed);

				}


			}

			if(sheilded_bird4.hit) {
				// Uses the same counter_dead_bird1 as draw_sb3, not a counter of its own.
				if(counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					if(! sheilded_bird4.vanishing)
						flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
					else
						flappingSB4S = BitmapFactory.decodeResource(getResources(), R.drawable.red_new);

					sheilded_bird4.setBitmap(flappingSB4S);
					sheilded_bird4.draw(canvas);

				}
				else {
					counter_dead_bird1 = 0;
					sheilded_bird4.reset();

					Random rand3 = new Random();

					sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul), 
							randX[rand3.nextInt(4)], 300, true, global_speed);
					// Cleared explicitly so the new bird is drawn as alive on the next frame.
					sheilded_bird4.hit = false;
				}
			}

		}


		/**
		 * Puts all four shielded birds off screen: birds 1 and 3 to the right of width, heading
		 * left; birds 2 and 4 left of 0, heading right. width and height must already be set, or
		 * they all start near the origin.
		 */
		private void reset_birds() {

			locblx = 1;
			locbly = 40;
			locgrx = 1;
			locgry = 50;
			// Right-side start positions sit one pixel inside the width.
			locb2x = width - 1;
			locb2y = height/2;
			locb4x = width - 1;
			locb4y = 60;

			sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl), width+200, height, false, global_speed);
			// to_right is set again after construction so the facing direction does not depend on
			// the constructor flag.
			sheilded_bird1.to_right = false;

			sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur), width+300, height/2, false, global_speed);
			sheilded_bird3.to_right = false;

			// Starts 300 pixels left of the screen, 100 further out than bird 2, so the two enter
			// at different times.
			sheilded_bird4 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.lwrapbdl), -300, height/2, true, global_speed);
			sheilded_bird4.to_right = true;
			sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.sdbur), -200, height, true, global_speed);
			sheilded_bird2.to_right = true;



		}

	}

}
