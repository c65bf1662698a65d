package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class SensorMode2 extends Activity {

	int height;

	//Holds the number of shielded lives user have
	int remaining_lives = 3;

	/**
	 * The vanish test fires only once counter_to_vanish is strictly greater than this value. With
	 * 1, that means a count of 2.
	 */
	int vanish_count = 1;

	//Responsible for managing how much time shielded birds have on screen
	int sheilded_level_time=20;

	//Speed given to newly spawned birds
	int global_speed=5;
	//Sets the random x position of birds
	int[] randX = new int[5];

	/**
	 * Counts the frames the dead sprite of sheilded_bird1 has been shown. It is reset to 0 when
	 * the bird is replaced.
	 */
	int counter_dead_bird1 = 0;

	BushBird sheilded_bird1 = null;

	/**
	 * These hold the most recently decoded frame for small (S) and large (L) birds. They are
	 * reused when a frame decodes nothing.
	 */
	Bitmap flappingSB1S = null;
	Bitmap flappingSB1L = null;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		// Animates the shielded bird, makes it vanish after its time runs out and respawns it
		private void draw_sb1(Canvas canvas) {
			
			// Birds that are not hit are animated here. The hit branch below runs afterwards and
			// is checked against whatever bird the field holds by then.
			if (sheilded_bird1.hit == false) {

				if (sheilded_bird1.getSec() <=sheilded_level_time) {
					if (sheilded_bird1.IsBigBird()) {
						// The frame where counter_wings has passed 6 only resets it to 0.
						// setBitmap then reuses whatever bitmap the field held from the previous
						// frame.
						if (sheilded_bird1.counter_wings <= 3) {
							if (sheilded_bird1.IstoRight()) {
								// counter_to_die at zero or below selects the alternate sprite
								// set. A positive value selects the plain bird images.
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
						// With counter_wings at 3, the block above raises it to 4 and this block
						// also runs in the same frame, so the down frame replaces the up frame.
						// The cycle is up while counter_wings is 0..3 and down while it is 4..6.
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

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

						sheilded_bird1.setBitmap(flappingSB1L);

						sheilded_bird1.draw(canvas);
					} else {

						if (sheilded_bird1.counter_wings <= 3) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbur);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.rightbird2);

							} else {

								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbul);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.newbird1);

							}
							// Small birds share the large-bird artwork, scaled down to 70x50 each
							// frame after decoding.
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						}
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbdr);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.rightbird);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.lwrapbdl);
								else
									flappingSB1S = BitmapFactory.decodeResource(
											getResources(), R.drawable.newbird);
							}
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						} else if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}
				} else {
					// Once getSec() exceeds sheilded_level_time (20 by default), StartVanishing is
					// called on every frame and the red sprite set is drawn instead.
					sheilded_bird1.StartVanishing();
					if (sheilded_bird1.IsBigBird()) {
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
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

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
					} else {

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
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						}
						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {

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
									flappingSB1S, 70, 50, true);
							sheilded_bird1.counter_wings++;
						} else if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}
				}

				// The bird has vanished unhit, so one shielded life is lost. The replacement
				// always spawns at y 300 at the default global_speed.
				if (sheilded_bird1.counter_to_vanish > vanish_count) {
					sheilded_bird1.counter_to_vanish = 0;
					// Nothing shown here stops remaining_lives from going below zero.
					remaining_lives--;
					sheilded_bird1.reset();
					Random rand3 = new Random();
					sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.wrapbul), randX[rand3
					                    			.nextInt(4)], 300, false,global_speed);

				}
			}
			if (sheilded_bird1.hit == true) {

				// The dead sprite stays up while counter_dead_bird1 counts from 0 to 5, six frames
				// in all. On the seventh call the counter returns to 0 and the bird is replaced.
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;
					// A bird hit during its vanishing phase shows a different death image from one
					// hit while still shielded.
					if (sheilded_bird1.vanishing == false) {
						flappingSB1S = BitmapFactory.decodeResource(getResources(),
								R.drawable.newbird5);
					}
					else
						flappingSB1S = BitmapFactory.decodeResource(getResources(),
								R.drawable.red_new);

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);
				} else {
					counter_dead_bird1 = 0;
					sheilded_bird1.reset();
					Random rand3 = new Random();
					// A bird replaced after a hit starts 100 px below height, while a bird
					// replaced after vanishing starts at y 300.
					sheilded_bird1 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.wrapbul), randX[rand3
					                    			.nextInt(4)], height + 100, false,global_speed);
					// Clearing hit keeps the new bird out of this death branch on the next frame.
					sheilded_bird1.hit = false;
				}
			}
			
	

	}

	}

}
