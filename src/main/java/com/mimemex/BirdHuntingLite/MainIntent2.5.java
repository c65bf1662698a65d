package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class MainIntent2 extends Activity {

	int height;
	int width;
	int remaining_lives = 3;
	int[] birdmove;
	int[] birdmovey;
	int target_x;
	int target_y;
	MockingBird blackbird;

	Bitmap flapblack;

	int locblx;// the x location of black bird
	int locbly;// the y location of black bird
	int counterofwings;// counter of black bird's wing
	int speedblack;// the speed of the black bird

	int randint;// controlling the zigzag of the black bird
	int randmove; // moving up and down
	int countrun;

	int counter_to_run_black;
	boolean torightblack;
	boolean hitblack;
	boolean zigzagblack;
	boolean increaseBLY;
	boolean runaway;
	boolean move_black_from_center;

	int randbY_black;// random y location for the black bird territory
	int counter_for_dead_black;
	Boolean red_dead_on_black;
	Boolean check_dead_black;

	MockingBird blue2;
	int locb2x;// the x location of blue bird 2
	int counter_for_dead_b2;
	int randbY_b2;// random y location for the blue bird 2 territory
	boolean torightb2;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		private void draw_black_bird(Canvas c) {
			// first move the blackbird's locations with blackbird's speed
			blackbird.setX(locblx);
			blackbird.setY(locbly);
			// check if the black bird is out of right edge
			if ((locblx > (width - 10)) && (locblx < width))
				check_dead_black = true;
			// if the bird is out of the right edge, then next move
			// (running) to
			// the left of the screen
			if (locblx >= width) {
				torightblack = false;
				counter_to_run_black++;
			}
			// if the bird is out of the left edge, then next move
			// (running) to
			// the right of the screen
			if (locblx < 0) {
				torightblack = true;
				counter_to_run_black++;
			}
			// Reaching exactly 4 crossings marks the bird red; counts above 4 are handled by the
			// reset below, which clears both flags again.
			if (counter_to_run_black == 4) {
				move_black_from_center = true;
				red_dead_on_black = true;
			}
			// Within 10 pixels either side of the screen centre a red bird reverses direction
			// every frame it stays in that band, so with a speed under 20 it can turn more than
			// once while crossing.
			if ((move_black_from_center) && (locblx > (width / 2) - 10)
					&& (locblx < (width / 2) + 10)) {
				if (torightblack)
					torightblack = false;
				else
					torightblack = true;
			}
			// counter_to_run_black counts edge crossings; the fourth crossing turns the bird red
			// and the fifth costs a life and restarts it at the bottom left, so four escapes are
			// tolerated before a life is lost.
			if (counter_to_run_black > 4) {
				counter_to_run_black = 0;
				remaining_lives--;
				locblx = 1;
				locbly = height - 40;
				hitblack = false;
				move_black_from_center = false;
				red_dead_on_black = false;
			}

			// randmove picks one of four step sizes from birdmove each frame, so birdmove must
			// hold at least 4 entries.
			Random rand1 = new Random();
			randmove = rand1.nextInt(4);
			// set the black bird location with given random num
			if (increaseBLY) {// if the bird move forward to the big y (down)
				if (zigzagblack) {
					locbly = locbly + birdmove[randmove];
					if (locbly >= randint) // go down until it reaches the
											// random limit
						zigzagblack = false;
				}
				// if the bird is not in the zigzag mode
				else {
					locbly = locbly - birdmove[randmove];
					// if the bird has gone near the top of the screen, then
					// the bird
					// will reset the zigzag mode
					if (locbly <= 40) {
						Random rand = new Random();
						// randint is the lowest y the next zigzag descends to, in the range 0 to
						// height - 101; height must be over 100 or nextInt throws.
						randint = rand.nextInt(height - 100);
						zigzagblack = true;
					}
				}// END OF ZIGZAG
			}// END INCREASE BY
				// CHECK THE TARGET AND BLACKBIRD
				// TO SEE WHETHER THE TARGET HITS THE BLACKBIRD
			if ((target_x > (locblx - 20))
					&& (target_x < (locblx + 20))
					&& (target_y > (locbly - 20))
					&& (target_y < (locbly + 20)))
			{ // target hits the bird
				// In runaway mode a touch reverses the bird and clears the run counter; otherwise
				// three touches in total switch it into runaway mode.
				if (runaway) { // if the blackbird is runaway mode
					if (torightblack)// and the bird is moving to the right
						// end
						torightblack = false;
					else// if the bird is moving to the left end
						torightblack = true;
					countrun = 0;
					runaway = false;// the bird is come back into the center
									// screen where the bird moves
				}// if (runaway)
				else {// if the blackbird is not in the runaway mode
					countrun++;
					if (countrun >= 3)
						runaway = true;// begin the bird escaping
				}
			}// END CHECK TARGET AND BLACKBIRD
			// counterofwings cycles 0 to 5: frames 0 to 2 draw wings up and 3 to 5 wings down, so
			// each pose lasts three frames before the counter wraps to 0.
			if (hitblack == false) { ////////// FOR UNHITTED MODE//////
				if (torightblack) { // if the bird is moving to the right
									// side
					if ((counterofwings >= 0) && (counterofwings <= 2)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					} else if ((counterofwings >= 3)
							&& (counterofwings <= 5)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownr);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					}
					if (counterofwings > 5)
						counterofwings = 0; // reset the counter to zero
					// The x position advances after drawing, so the bird shows at the position set
					// at the top of this method and the edge checks apply on the following frame.
					locblx = locblx + (speedblack); // going to the right
													// side of the screen;
				} else { // if the bird is not moving to the right side
							// then it moves to the left side
					if ((counterofwings >= 0) && (counterofwings <= 2)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blredupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackupl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					} else if ((counterofwings >= 3)
							&& (counterofwings <= 5)) {
						if (move_black_from_center) {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blreddownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						} else {
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.blackdownl);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counterofwings++;
						}
					}
					if (counterofwings > 5)
						counterofwings = 0; // reset the counter to zero
					locblx = locblx - (speedblack); // going to the left
													// side of the screen;
				}
			}
			// END OF UNHITTED MODE
			else { // FOR HITTED MODE
				// The hit animation picks flipped or unflipped frames from torightb2, the second
				// blue bird's direction, not from torightblack; each branch still moves and resets
				// only the black bird.
				if (!torightb2) { // falling with the flipped frames
					if (red_dead_on_black) {
						Random rand3 = new Random();
						// randbY_black picks the respawn row from birdmovey, which must hold at
						// least 9 entries.
						randbY_black = rand3.nextInt(9);
						// The fall plays four frames for three ticks each; the counter checks run
						// in order within one call, so each increment can only move into the next
						// band on a later call.
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red1flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						// After 12 ticks the bird respawns at the right edge with the red state
						// cleared; check_dead_black is set so the death is reported once.
						if (counter_for_dead_black > 12) { // RESET
							counter_for_dead_black = 0;
							red_dead_on_black = false;
							hitblack = false;
							// width - 1 is just inside the right edge, so the off-screen check
							// does not fire again straight after respawning.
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
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd2flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd3flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.yellowd4flip);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if (counter_for_dead_black > 12) {
							// reset the counter of falling death
							counter_for_dead_black = 0;
							hitblack = false;
							locblx = width - 1;
							locbly = birdmovey[randbY_black];
							counter_for_dead_black = 0; // reset the
														// counter
							// after dead
							check_dead_black = true;
						}
					}
				} else { // falling with the unflipped frames
					if (red_dead_on_black) {
						Random rand3 = new Random();
						randbY_black = rand3.nextInt(9);
						if (counter_for_dead_black <= 3) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx - 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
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
							// The first frame of this fall is offset by 4 pixels and the rest by
							// 2, unlike the other three variants, which all shift left by 2.
							blackbird.setX(locblx + 4);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.dred1);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 3)
								&& (counter_for_dead_black <= 6)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red2);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 6)
								&& (counter_for_dead_black <= 9)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red3);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
							counter_for_dead_black++;
						}
						if ((counter_for_dead_black > 9)
								&& (counter_for_dead_black <= 12)) {
							blackbird.setX(locblx + 2);
							flapblack = BitmapFactory.decodeResource(
									getResources(), R.drawable.red4);
							blackbird.setBitmap(flapblack);
							blackbird.draw(c);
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
					} // END OF DEAD ON MODE
				}
			} //////////////////// FOR IF HITTED MODE
		}
	}// class CustomView

}// end of main activity
