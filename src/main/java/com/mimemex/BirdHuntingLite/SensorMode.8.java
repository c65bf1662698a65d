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
 * Activity holding game state for two shielded BushBird instances; the inner CustomView draws them
 * each frame and replaces a bird when it escapes or finishes its death animation.
 */
public class SensorMode extends Activity implements SensorEventListener {
	Bitmap flappingSB1L;
	Bitmap flappingSB1S;
	int vanish_count = 1;
	int global_speed = 5;
	int counter_dead_bird1 = 0;
	int[] randX = new int[5];
	BushBird sheilded_bird1 = null;
	BushBird sheilded_bird2 = null;
	Bitmap flappingSB2S = null;
	Bitmap flappingSB2L = null;
	int remaining_lives = 3;
	int red_time_for_sheilded_birds;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Draws shielded bird 1 for one frame. Requires sheilded_bird1 to be non-null. Each call
		 * decodes fresh bitmaps from resources, so per-frame cost grows with every branch taken.
		 */
		private void draw_sb1(Canvas canvas) {

			if (!sheilded_bird1.hit) {

				// ///////////////////////////////////////////
				// ////////// sheilded brid 1 here
				// ///////////////////////////////////////////

				if (sheilded_bird1.getSec() <= red_time_for_sheilded_birds) {

					// Wing cycle: counter_wings 0..3 shows the up frame, 4..6 the down frame, and
					// at 7 it resets to 0. That gives roughly 7 frames per full flap.
					if (sheilded_bird1.counter_wings <= 3) {

						if (sheilded_bird1.IstoRight()) {
							// counter_to_die at or below zero selects the wrapped (still shielded)
							// sprite; a positive value selects the bare bird sprite.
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

					// This is a separate if rather than else-if. The increment above can move
					// counter_wings from 3 to 4, so the down frame is chosen in the same call.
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

					}

					else {
						// Only reached when counter_wings is past 6. The reset makes the next
						// frame start again at the up pose, and this frame redraws the previous
						// bitmap.
						if (sheilded_bird1.counter_wings > 6)
							sheilded_bird1.counter_wings = 0;

					}

					sheilded_bird1.setBitmap(flappingSB1L);
					sheilded_bird1.draw(canvas);

				} else

				{

					// Past red_time_for_sheilded_birds the bird switches to its red sprites and
					// begins vanishing. This branch is taken on every later frame as well.
					sheilded_bird1.StartVanishing();

					// A big bird uses the red sprites at their resource size. A small bird gets
					// the same sprites scaled to 70x50.
					if (sheilded_bird1.IsBigBird()) {

						if (sheilded_bird1.counter_wings <= 3) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupr);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupl);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupl);
							}

							sheilded_bird1.counter_wings++;

						}

						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownr);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownl);
								else
									flappingSB1L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownl);
							}

							sheilded_bird1.counter_wings++;

						} else {
							if (sheilded_bird1.counter_wings > 6)
								sheilded_bird1.counter_wings = 0;

						}

						sheilded_bird1.setBitmap(flappingSB1L);
						sheilded_bird1.draw(canvas);
					}

					else {

						if (sheilded_bird1.counter_wings <= 3) {

							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupr);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrredupl);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grredupl);
							}

							// Scaling is applied after decoding on every frame. The up and down
							// frames must share the 70x50 size so the sprite does not jump while
							// flapping.
							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);

							sheilded_bird1.counter_wings++;

						}

						if (sheilded_bird1.counter_wings > 3
								&& sheilded_bird1.counter_wings <= 6) {
							if (sheilded_bird1.IstoRight()) {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownr);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownr);
							} else {
								if (sheilded_bird1.counter_to_die <= 0)
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.sgrreddownl);
								else
									flappingSB1S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.grreddownl);
							}

							flappingSB1S = Bitmap.createScaledBitmap(
									flappingSB1S, 70, 50, true);

							sheilded_bird1.counter_wings++;

						} else {
							if (sheilded_bird1.counter_wings > 6)
								sheilded_bird1.counter_wings = 0;

						}

						sheilded_bird1.setBitmap(flappingSB1S);
						sheilded_bird1.draw(canvas);
					}

				}

				// The bird escaped without being hit once counter_to_vanish exceeds vanish_count.
				// With vanish_count = 1 that means a value of 2 or more, which costs one life.
				if (sheilded_bird1.counter_to_vanish > vanish_count) {
					sheilded_bird1.counter_to_vanish = 0;
					remaining_lives--;

					sheilded_bird1.reset();
					// nextInt(4) yields 0..3, so randX[4] is never used as a spawn x.
					Random rand3 = new Random();

					// Bird 1 is replaced by a fresh small wrapped bird at y = 300 with the current
					// global_speed. The old instance is reset first so it leaves no state behind.
					sheilded_bird1 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}
			}

			// This is checked after the block above and not as an else, so a bird marked hit
			// during this frame starts its death frames immediately.
			if (sheilded_bird1.hit) {
				// The death sprite stays for 6 frames, as counter_dead_bird1 goes 0..5, before the
				// bird respawns.
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					// A bird shot while vanishing shows the red death sprite; otherwise it shows
					// the normal one.
					if (sheilded_bird1.vanishing == false)
						flappingSB1S = BitmapFactory.decodeResource(
								getResources(), R.drawable.newbird5);
					else
						flappingSB1S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red_new);

					sheilded_bird1.setBitmap(flappingSB1S);
					sheilded_bird1.draw(canvas);

				} else {
					counter_dead_bird1 = 0;

					sheilded_bird1.reset();
					Random rand3 = new Random();

					// After a kill, bird 1 respawns at y = 100, unlike the y = 300 used after an
					// escape.
					sheilded_bird1 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 100, false, global_speed);
					// Clears hit explicitly so the new bird starts in the flying state on the next
					// frame.
					sheilded_bird1.hit = false;
				}

			}
		}

		/**
		 * Same frame logic as draw_sb1 for shielded bird 2, using the blue sprites before the red
		 * time and the red sprites after. Requires sheilded_bird2 to be non-null.
		 */
		private void draw_sb2(Canvas canvas) {

			if (!sheilded_bird2.hit) {

				// ///////////////////////////////////////////
				// ////////// sheilded brid 2 here
				// ///////////////////////////////////////////

				if (sheilded_bird2.getSec() <= red_time_for_sheilded_birds) {

					if (sheilded_bird2.counter_wings <= 3) {

						if (sheilded_bird2.IstoRight()) {
							// In the right-facing case, up and down use sdbur/sdbdr. In the
							// left-facing case the sprites are sdbdl for up and sdbul for down,
							// paired as shown below.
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

					if (sheilded_bird2.counter_wings > 3
							&& sheilded_bird2.counter_wings <= 6) {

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

					}

					else {
						if (sheilded_bird2.counter_wings > 6)
							sheilded_bird2.counter_wings = 0;

					}

					sheilded_bird2.setBitmap(flappingSB2L);
					sheilded_bird2.draw(canvas);

				} else

				{

					// As with bird 1, once past the red time every frame uses red sprites and
					// keeps calling StartVanishing.
					sheilded_bird2.StartVanishing();

					if (sheilded_bird2.IsBigBird()) {
						
						if (sheilded_bird2.counter_wings <= 3) {

							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbur);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbul);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupl);
							}

							sheilded_bird2.counter_wings++;

						}

						if (sheilded_bird2.counter_wings > 3
								&& sheilded_bird2.counter_wings <= 6) {
							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdr);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdl);
								else
									flappingSB2L = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownl);
							}

							sheilded_bird2.counter_wings++;

						} else {
							if (sheilded_bird2.counter_wings > 6)
								sheilded_bird2.counter_wings = 0;

						}

						sheilded_bird2.setBitmap(flappingSB2L);
						sheilded_bird2.draw(canvas);
					}

					else {

						if (sheilded_bird2.counter_wings <= 3) {

							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbur);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbul);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.redupl);
							}

							flappingSB2S = Bitmap.createScaledBitmap(
									flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;

						}

						if (sheilded_bird2.counter_wings > 3
								&& sheilded_bird2.counter_wings <= 6) {
							if (sheilded_bird2.IstoRight()) {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdr);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownr);
							} else {
								if (sheilded_bird2.counter_to_die <= 0)
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.rsdbdl);
								else
									flappingSB2S = BitmapFactory
											.decodeResource(getResources(),
													R.drawable.reddownl);
							}

							flappingSB2S = Bitmap.createScaledBitmap(
									flappingSB2S, 70, 50, true);

							sheilded_bird2.counter_wings++;

						} else {
							if (sheilded_bird2.counter_wings > 6)
								sheilded_bird2.counter_wings = 0;

						}

						sheilded_bird2.setBitmap(flappingSB2S);
						sheilded_bird2.draw(canvas);
					}

				}

				// Escape of bird 2 also costs one life and respawns it at y = 300 from the wrapbul
				// sprite.
				if (sheilded_bird2.counter_to_vanish > vanish_count) {
					sheilded_bird2.counter_to_vanish = 0;
					remaining_lives--;

					sheilded_bird2.reset();
					Random rand3 = new Random();

					sheilded_bird2 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.wrapbul),
							randX[rand3.nextInt(4)], 300, false, global_speed);

				}
			}

			if (sheilded_bird2.hit) {
				// Bird 2 shares counter_dead_bird1 with bird 1. If both are dying at once, each
				// frame advances the counter twice and both death animations are shortened.
				if (counter_dead_bird1 <= 5) {
					counter_dead_bird1++;

					if (sheilded_bird2.vanishing == false)
						flappingSB2S = BitmapFactory.decodeResource(
								getResources(), R.drawable.dflip1);
					else
						flappingSB2S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);

					sheilded_bird2.setBitmap(flappingSB2S);
					sheilded_bird2.draw(canvas);

				} else {
					counter_dead_bird1 = 0;

					sheilded_bird2.reset();
					Random rand3 = new Random();

					// After a kill, bird 2 respawns at y = 200 starting from the rsdbur sprite.
					sheilded_bird2 = new BushBird(BitmapFactory
							.decodeResource(getResources(), R.drawable.rsdbur),
							randX[rand3.nextInt(4)], 200, false, global_speed);
					sheilded_bird2.hit = false;
				}

			}
		}

	}

}
