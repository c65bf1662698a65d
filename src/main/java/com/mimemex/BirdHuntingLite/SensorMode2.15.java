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
	int remaining_lives = 3;
	int vanish_count = 1;
	int level_time = 20;
	int global_speed = 5;
	int[] randX = new int[5];
	int counter_dead_bird = 0;
	// bird4
	BushBird bird4 = null;
	Bitmap flappingB41S = null;
	Bitmap flappingB41L = null;
	int counter_of_wings_bird41 = 0;
	boolean bird41_hit = false;
	// bird5
	BushBird bird5 = null;
	Bitmap flappingB5S = null;
	Bitmap flappingB5L = null;
	int counter_of_wings_bird5 = 0;
	boolean bird5_hit = false;

	class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {

		/**
		 * Draws one frame of bird4. A bird that has not been hit flies in black until its time
		 * passes level_time, then turns red and starts vanishing. A bird that has been hit falls
		 * for a few frames and is then replaced.
		 */
		private void draw_bush_bird4(Canvas canvas) {
			if (!bird41_hit) {
				if (bird4.getSec() <= level_time) {
					if (bird4.IsBigBird()) {
						// big black bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41L);
						bird4.draw(canvas);
					} else {
						// small black bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);

							// Small birds reuse the large images scaled to 70 by 50 pixels. The
							// scaling is redone each time an image is decoded.
							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41S);
						bird4.draw(canvas);
					}
				} else {
					// Once the bird's time is past level_time, StartVanishing is called again on
					// every frame while it stays in this branch.
					bird4.StartVanishing();
					if (bird4.IsBigBird()) {
						// big red bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB41L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41L);
						bird4.draw(canvas);
					} else {
						// small red bird
						if (counter_of_wings_bird41 <= 3) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						}
						if (counter_of_wings_bird41 > 3
								&& counter_of_wings_bird41 <= 6) {
							if (bird4.IstoRight())
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB41S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);

							flappingB41S = Bitmap.createScaledBitmap(
									flappingB41S, 70, 50, true);
							counter_of_wings_bird41++;
						} else if (counter_of_wings_bird41 > 6)
							counter_of_wings_bird41 = 0;

						bird4.setBitmap(flappingB41S);
						bird4.draw(canvas);
					}
				}
				// A bird that vanishes without being hit costs a life. With vanish_count at 1, the
				// life is lost once counter_to_vanish reaches 2.
				if (bird4.counter_to_vanish > vanish_count) {
					bird4.counter_to_vanish = 0;
					remaining_lives--;
					bird4.reset();
					// nextInt(4) returns 0 to 3, so randX[4] is never used as a spawn column.
					Random rand3 = new Random();
					// New birds start 100 pixels below height, so they enter from below the
					// visible area. They always start as a right-facing black bird using
					// global_speed.
					bird4 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
				}
			}
			// This check runs after the unhit branch, so a bird hit during this frame begins
			// falling in the same call.
			if (bird41_hit) {
				// counter_dead_bird is shared with bird5. While only one bird is falling, it drops
				// for 5 frames at 5 pixels each, 25 pixels in total, before it respawns.
				if (counter_dead_bird < 5) {
					counter_dead_bird++;
					bird4.setY(bird4.getY() + 5);
					// The falling image shows whether the bird was hit while red (vanishing) or
					// while still black.
					if (bird4.vanishing)
						flappingB41S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);
					else
						flappingB41S = BitmapFactory.decodeResource(
								getResources(), R.drawable.yellowd4);

					bird4.setBitmap(flappingB41S);
					bird4.draw(canvas);
				} else {
					counter_dead_bird = 0;
					bird4.reset();
					Random rand3 = new Random();
					bird4 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
					// The hit flag is cleared only after the replacement bird exists, so the next
					// frame draws it as a live bird.
					bird41_hit = false;
				}
			}

		}

		/**
		 * Same flow as draw_bush_bird4, using bird5's own wing counter, bitmaps and hit flag.
		 */
		private void draw_bush_bird5(Canvas canvas) {
			if (!bird5_hit) {
				if (bird5.getSec() <= level_time) {
					if (bird5.IsBigBird()) {
						// big black bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5L);
						bird5.draw(canvas);
					} else {
						// small black bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackdownl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blackupl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5S);
						bird5.draw(canvas);
					}
				} else {
					bird5.StartVanishing();
					if (bird5.IsBigBird()) {
						// big red bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB5L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5L);
						bird5.draw(canvas);
					} else {
						// small red bird
						if (counter_of_wings_bird5 <= 3) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blredupl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						}
						if (counter_of_wings_bird5 > 3
								&& counter_of_wings_bird5 <= 6) {
							if (bird5.IstoRight())
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownr);
							else
								flappingB5S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blreddownl);

							flappingB5S = Bitmap.createScaledBitmap(
									flappingB5S, 70, 50, true);
							counter_of_wings_bird5++;
						} else if (counter_of_wings_bird5 > 6)
							counter_of_wings_bird5 = 0;

						bird5.setBitmap(flappingB5S);
						bird5.draw(canvas);
					}
				}
				if (bird5.counter_to_vanish > vanish_count) {
					bird5.counter_to_vanish = 0;
					remaining_lives--;
					bird5.reset();
					Random rand3 = new Random();
					bird5 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
				}
			}
			if (bird5_hit) {
				// When bird4 and bird5 are falling at the same time, each call adds 1 to the
				// shared counter. Both falls then end sooner, and the reset to 0 in one branch
				// also cuts the other bird's fall short.
				if (counter_dead_bird < 5) {
					counter_dead_bird++;
					bird5.setY(bird5.getY() + 5);
					if (bird5.vanishing)
						flappingB5S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red4);
					else
						flappingB5S = BitmapFactory.decodeResource(
								getResources(), R.drawable.yellowd4);
					bird5.setBitmap(flappingB5S);
					bird5.draw(canvas);
				} else {
					counter_dead_bird = 0;
					bird5.reset();
					Random rand3 = new Random();
					bird5 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.blackdownr),
							randX[(rand3.nextInt(4))], height + 100, true,
							global_speed);
					bird5_hit = false;
				}
			}
		}

	}

}
