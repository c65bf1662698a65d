package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class SensorMode extends Activity implements SensorEventListener {
	int width; 
	int height; 
	int remaining_lives = 3;
	int[] birdmove; 
	int[] birdmovey; 
	int target_x; 
	int target_y; 
	boolean runaway;
	MockingBird blue2; 
	int locb2x;
	int locb2y;
	int randintb2;
	int counterofwingsb2;
	int speedbb2;
	int randmove2;
	int counter_for_dead_b2;
	int randbY_b2;
	int counter_to_run_b2;
	int countrun_b2;
	boolean torightb2;
	boolean increaseB2Y;
	boolean zigzagb2;
	boolean hitb2;
	boolean move_b2_from_center;
	boolean runaway_b2;
	boolean red_dead_on_b2;
	Boolean check_dead_blue2;
	Bitmap flapb2;

	class CustomView extends SurfaceView implements  SurfaceHolder.Callback {
		private void draw_blue_bird(Canvas canvas) { //Draws the blue bird.
			// The sprite gets the position before this call moves it, so each frame draws the bird
			// where the previous call left it.
			blue2.setX(locb2x);
			blue2.setY(locb2y);
			// This only fires while x is strictly between width - 10 and width. A step of 10 or
			// more can jump over the window.
			if (locb2x > width - 10 && locb2x < width) { //Close to the right border of the screen,
				//check_dead_blue2 is set.
				check_dead_blue2 = true;
			}
			if (locb2x >= width) { //At the right border the bird turns left and the border counter is incremented.
				torightb2 = false;
				counter_to_run_b2++;
			}
			if (locb2x < 0) { //At the left border the bird turns right and the border counter is incremented.
				torightb2 = true;
				counter_to_run_b2++;
			}
			// This stays true for every call while the count is 3, so the red state is set again
			// on each call until the next crossing.
			if (counter_to_run_b2 == 3) { //After three border crossings the bird turns red and
				//turns around near the center of the screen.
				move_b2_from_center = true; 
				red_dead_on_b2 = true; 
			}
			// The window is 20 pixels wide around the center. A bird moving less than 20 per call
			// can meet this test on several calls in a row.
			if (move_b2_from_center == true && locb2x > (width / 2) - 10 && locb2x < (width / 2) + 10) { //Near
				//the center of the screen the red bird reverses its direction.
				if (torightb2) {
					torightb2 = false;
				} else {
					torightb2 = true;
				}
			}
			// The count passes 3 only on the fourth border crossing. That means a red bird that
			// reaches a border is counted as escaped.
			if (counter_to_run_b2 > 3) { //The bird escaped: a life is lost and the bird is reset
				//to the right border as a blue bird.
				counter_to_run_b2 = 0;
				remaining_lives--;
				// The bird restarts at width - 1 rather than width, so the right-border check
				// above does not count a crossing on the very next call.
				locb2x = width - 1;
				hitb2 = false;
				move_b2_from_center = false;
				red_dead_on_b2 = false;
			}
			Random rand1 = new Random();
			// The index is 0 to 3, so birdmove must hold at least four steps.
			randmove2 = rand1.nextInt(4); //Random number below 4.
			if (increaseB2Y) { //Vertical zigzag movement of the bird.
				if (zigzagb2) {
					locb2y = locb2y + birdmove[randmove2];
					// The bird moves down until it reaches randintb2. It then moves up until y is
					// 40 or less, where a new turning height is chosen.
					if (locb2y >= randintb2) { //Once the bird passes the random height chosen before,
						//the zigzag switches direction.
						zigzagb2 = false;
					}
				} else {
					locb2y = locb2y - birdmove[randmove2];
					if (locb2y <= 40) {
						Random rand = new Random();
						// Random.nextInt needs a positive bound, so height must exceed 100 or this
						// throws. The new turning height lies in 0 to height - 101.
						randintb2 = rand.nextInt(height - 100);
						zigzagb2 = true;
					}
				}
			}
			// The target must lie strictly inside a 40 by 40 square centred on the bird.
			if (target_x > locb2x - 20 && target_x < locb2x + 20 && target_y > locb2y - 20 && target_y < locb2y + 20) { //The target is over the bird.
				if (runaway_b2) { //If the bird is already running away, it is moved in the opposite direction.
					if (torightb2) {
						torightb2 = false;
					} else {
						torightb2 = true;
					}
					// The counter restarts, so five more calls over the bird are needed before it
					// counts again.
					countrun_b2 = 0; 
					runaway = false; 
				} else { 
					// Every call with the target over the bird adds one, and the calls need not be
					// consecutive. The fifth such call sets the run-away state.
					countrun_b2++;
					if (countrun_b2 >= 5) { 
						runaway_b2 = true; 
					}
				}
			}
			// The wing counter and x only change while the bird is not hit. A hit bird stays in
			// place while its death animation plays.
			if (!hitb2) { 
				if (torightb2) { 
					// Wing frames cycle over six calls: counter values 0 to 2 show the wings up
					// and 3 to 5 show them down. move_b2_from_center picks the red images instead
					// of the blue ones.
					if (counterofwingsb2 >= 0 && counterofwingsb2 <= 2) { 
						if (move_b2_from_center == true) { 
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
							blue2.setBitmap(flapb2); 
							blue2.draw(canvas);
							counterofwingsb2++; 
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
							blue2.setBitmap(flapb2); 
							blue2.draw(canvas); 
							counterofwingsb2++;
						}
					} else if (counterofwingsb2 >= 3 && counterofwingsb2 <= 5) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					}
					// At 6 the counter wraps to 0, keeping it inside the 0 to 5 range that the
					// branches above handle.
					if (counterofwingsb2 > 5) { 
						counterofwingsb2 = 0; 
					}
					locb2x = locb2x + speedbb2; 
				} else {
					if (counterofwingsb2 >= 0 && counterofwingsb2 <= 2) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					} else if (counterofwingsb2 >= 3 && counterofwingsb2 <= 5) {
						if (move_b2_from_center == true) {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						} else {
							flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
							blue2.setBitmap(flapb2);
							blue2.draw(canvas);
							counterofwingsb2++;
						}
					}
					if (counterofwingsb2 > 5) {
						counterofwingsb2 = 0;
					}
					locb2x = locb2x - speedbb2;
				}
			} else if (torightb2 == false) { //Death animation of a hit bird that was flying to the left.
				if (red_dead_on_b2 == true) { //This means a red bird.
					Random rand3 = new Random();
					// The index is 0 to 8, so birdmovey must hold at least nine heights. It is
					// redrawn on every call, and only the value from the call that ends the
					// animation is used.
					randbY_b2 = rand3.nextInt(9); //Random index of the height the bird respawns at.
					// The animation runs over about thirteen calls. The checks below are separate
					// ifs, not else-ifs, so a call that pushes the counter past 3, 6 or 9 also
					// draws the next image. The call that reaches 13 resets the bird in that same
					// call.
					if (counter_for_dead_b2 <= 3) { //The death animation advances one step per call;
						//every three steps show the next image.
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip2);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.reddflip1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					// Respawn clears hitb2 and the red state but leaves counter_to_run_b2 as it
					// is.
					if (counter_for_dead_b2 > 12) { //The animation is over: the bird respawns at the
						//right border at a random height.
						counter_for_dead_b2 = 0;
						red_dead_on_b2 = false;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				} else { //Blue bird: the same animation with the blue bird's images.
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadld);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip0);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				}
			} else { //Same part of code, now for birds flying to the right
				if (red_dead_on_b2 == true) {
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd10);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x - 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.redd1);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						red_dead_on_b2 = false;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				} else {
					Random rand3 = new Random();
					randbY_b2 = rand3.nextInt(9);
					if (counter_for_dead_b2 <= 3) {
						// Only this animation shifts the sprite right of locb2x. The others draw
						// it 2 pixels to the left.
						blue2.setX(locb2x + 4);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.bdeadrd);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 3 && counter_for_dead_b2 <= 6) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.upbdead);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 6 && counter_for_dead_b2 <= 9) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.dbr);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 9 && counter_for_dead_b2 <= 12) {
						blue2.setX(locb2x + 2);
						flapb2 = BitmapFactory.decodeResource(getResources(), R.drawable.d12);
						blue2.setBitmap(flapb2);
						blue2.draw(canvas);
						counter_for_dead_b2++;
					}
					if (counter_for_dead_b2 > 12) {
						counter_for_dead_b2 = 0;
						hitb2 = false;
						locb2x = width - 1;
						locb2y = birdmovey[randbY_b2];
						counter_for_dead_b2 = 0;
					}
				}
			}
		}
	}}
