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
 * Activity hosting one bird-hunting mode; all per-bird state lives in these fields and is read and
 * mutated each frame by CustomView.draw_black_bird, so they are not thread-confined beyond
 * whatever thread draws.
 */
public class SensorMode extends Activity implements SensorEventListener {
	int remaining_lives=3;
	int[] birdmove;
	int target_x, target_y;
	int[] birdmovey;
	MockingBird blackbird;
	int width;
	int height;
	int locblx;
	int locbly;
	int counterofwings;
	Bitmap flapblack;

	int speedblack;
	int randint;
	int randmove;
	int countrun;
	int counter_to_run_black;
	boolean torightblack;
	boolean hitblack;
	boolean zigzagblack;
	boolean increaseBLY;
	boolean runaway;
	boolean move_black_from_center;
	int randbY_black;
	int counter_for_dead_black;
	Boolean red_dead_on_black;
	Boolean check_dead_black;

	MockingBird blue2;
	int locb2x;
	int counter_for_dead_b2;
	int randbY_b2;
	boolean torightb2;

	

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Advances the black bird one frame: updates edge/escape counters, vertical zigzag, dodge
		 * logic, then draws either a flapping frame (alive) or one of four falling frames (hit).
		 * Position is moved after drawing, so the sprite shows the previous frame's X.
		 */
		private void draw_black_bird(Canvas canvas) {
			blackbird.setX(locblx);
			blackbird.setY(locbly);

			// Flags the bird as being in the last 10 pixels before the right edge; nothing here
			// clears it.
			if (locblx > width - 10 && locblx < width)
				check_dead_black = true;

			// Each edge crossing flips direction and counts one pass; the bird bounces between 0
			// and width.
			if (locblx >= width) {
				torightblack = false;
				counter_to_run_black++;
			}
			if (locblx < 0) {
				torightblack = true;
				counter_to_run_black++;
			}
			// On the fourth pass the bird turns red and starts reversing near the centre; a fifth
			// pass (counter 5) costs a life and resets it.
			if (counter_to_run_black == 4) {
				move_black_from_center = true;
				red_dead_on_black = true;

			}

			// Reverses direction while X is within 10 pixels of width/2. With speedblack under 20
			// the bird may stay in this band for several frames and flip more than once, so it can
			// jitter in place instead of crossing.
			if (move_black_from_center) {
				if ((locblx > ((width / 2) - 10))
						&& (locblx < ((width / 2) + 10))) {
					if (torightblack == true) {
						torightblack = false;
					} else {
						torightblack = true;
					}
				}
			}
			// Bird escaped: lose a life and restart at the left edge, 40 pixels above the bottom,
			// alive and not red.
			if (counter_to_run_black > 4) {
				counter_to_run_black = 0;
				remaining_lives--;
				locblx = 1;
				locbly = height - 40;
				hitblack = false;
				move_black_from_center = false;
				red_dead_on_black = false;
			}
			Random rand1 = new Random();

			// Index into birdmove, so birdmove must have at least 4 entries.
			randmove = rand1.nextInt(4);

			// Vertical zigzag: climb until Y <= 40, then pick a random floor in [0, height-100)
			// and descend to it. height must exceed 100 or nextInt throws.
			if (increaseBLY) {
				if (!zigzagblack) {
					locbly -= birdmove[randmove];
					if (locbly <= 40) {
						Random rand = new Random();
						randint = rand.nextInt(height - 100);
						zigzagblack = true;
					}
				} else {
					locbly += birdmove[randmove];
					if (locbly >= randint)
						zigzagblack = false;
				}
			}

			// Target within a 40x40 box centred on the bird. Three consecutive frames on target
			// arm runaway; the next frame on target reverses the bird and disarms it.
			if (target_x > (locblx - 20) && target_x < (locblx + 20)) {
				if (target_y > (locbly - 20) && target_y < (locbly + 20)) {
					if (runaway) {
						if (torightblack == true) {
							torightblack = false;
						} else {
							torightblack = true;
						}
						countrun = 0;

						runaway = false;
					} else {
						countrun++;
						if (countrun >= 3) {
							runaway = true;
						}
					}

				}

			}

			// Alive: frames 0-2 use the wings-up sprite, 3-5 wings-down, giving a 6-frame flap
			// cycle; the red variants are used once the bird is escaping from the centre.
			if (!hitblack) {
				if (torightblack) {
					if (counterofwings >= 0 && counterofwings <= 2) {

						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					} else if (counterofwings >= 3 && counterofwings <= 5) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					}
					if (counterofwings > 5) {
						counterofwings = 0;
					}
					locblx += speedblack;

				} else {
					if (counterofwings >= 0 && counterofwings <= 2) {

						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					} else if (counterofwings >= 3 && counterofwings <= 5) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counterofwings++;
						}
					}
					if (counterofwings > 5) {
						counterofwings = 0;
					}
					locblx -= speedblack;
				}
			} else {

				// Hit: plays four death sprites, each for about 3 frames (counter 0-3, 4-6, 7-9,
				// 10-12). Facing is chosen by torightb2, the second bird's direction, not
				// torightblack.
				if (!torightb2) {

					if (red_dead_on_black) {
						Random rand3 = new Random();
						// Picks one of 9 respawn heights; birdmovey needs at least 9 entries.
						// Drawn every frame, only the value from the last frame is used.
						randbY_black = rand3.nextInt(9);

						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						// After the death animation the bird respawns alive just inside the right
						// edge at a random preset height; the red state is cleared so the escape
						// cycle starts over.
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							red_dead_on_black = false;
							hitblack = false;
							locblx = width - 1;

							locbly = birdmovey[randbY_black];

							counter_for_dead_black = 0;
							check_dead_black = true;

						}
						
					} else {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						// Non-red death: red_dead_on_black stays false here and
						// counter_to_run_black is not reset, so earlier edge passes still count
						// toward escape.
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}

					}
				} else {
					if (red_dead_on_black) {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							red_dead_on_black = false;
							hitblack = false;
							locblx = width - 1;
							
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}	
					} else {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							// The first frame is offset 4 pixels right, the later ones 2, so the
							// sprite shifts slightly between frames 3 and 4.
							blackbird.setX(locblx + 4);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 3
								&& counter_for_dead_black <= 6) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 6
								&& counter_for_dead_black <= 9) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 9
								&& counter_for_dead_black <= 12) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(canvas);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0;
							check_dead_black = true;

						}	
					}	
				}	
				
			}
		}

	}

}
