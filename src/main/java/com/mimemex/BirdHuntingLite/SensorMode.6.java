package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class SensorMode extends Activity implements SensorEventListener {

	MediaPlayer bg_sound;

	MockingBird bird4;

	int locb4x, locb4y, speedb4, randmove_b4, counter_to_run_b4,
			countrun_b4, counterofwings_b4,
			counter_for_dead_b4, randbY_b4;
	boolean torightb4, move_b4_from_center, red_dead_on_b4,
			hitb4, increaseB4Y, zigzagb4,
			runaway_b4;

	int birdmove[];
	int birdmovey[];
	int randint_green;

	Bitmap flapb4;

	int remaining_lives = 3;
	int totalbulletsfired = 0, birds_killed = 0;

	int seconds;
	int minutes;
	SharedPreferences.Editor levelposter;

	static int score_to_display = 0;

	static int level = 1;

	int target_x, target_y;

	boolean thread_start = true;
	Boolean check_dead_bird4;

	int width, height;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Updates and draws the fourth bird once per frame. Position bounds and the pass count are
		 * checked before the bird moves, so each step uses the previous frame's coordinates.
		 */
		private void draw_fourth_bird(Canvas canvas) {
			bird4.setX(locb4x);
			bird4.setY(locb4y);

			// Any x strictly between 0 and 10 counts as entering from the left edge. A respawn at
			// x = 1 always lands in this range.
			if (locb4x > 0 && locb4x < 10) {

				check_dead_bird4 = true;

			}

			// Each edge touch reverses the bird and counts one pass. The next frame moves it back
			// inside, so a single touch is counted only once.
			if (locb4x >= width) {
				torightb4 = false;
				counter_to_run_b4++;

			}
			if (locb4x <= 0) {
				torightb4 = true;
				counter_to_run_b4++;

			}

			// On the third pass the bird becomes the red variant. From then on it also reverses
			// whenever it is within 10 px of the horizontal centre.
			if (counter_to_run_b4 == 3) {
				move_b4_from_center = true;
				red_dead_on_b4 = true;

			}

			// on the last pass the bird turns around in the middle of the screen
			if (move_b4_from_center) {
				if (locb4x > width / 2 - 10 && locb4x < width / 2 + 10) {

					if (torightb4) {
						torightb4 = false;

					} else {
						torightb4 = true;

					}
				}

			}

			// the bird escaped: the player loses a life
			if (counter_to_run_b4 > 3) {
				// A fourth edge touch means the bird escaped. Respawning at x = 1 instead of 0
				// keeps the left-edge check from counting a new pass straight away.
				counter_to_run_b4 = 0;
				remaining_lives--;

				locb4x = 1;
				hitb4 = false;
				move_b4_from_center = false;
				red_dead_on_b4 = false;

			}

			Random rand2 = new Random();
			// The value is always 0 to 3, so birdmove must hold at least 4 entries.
			randmove_b4 = rand2.nextInt(4);

			if (increaseB4Y) {

				if (zigzagb4) {
					locb4y += birdmove[randmove_b4];

					// Vertical zigzag: the bird descends until it reaches a random depth, then
					// climbs back to y = 40.
					if (locb4y >= randint_green) {
						zigzagb4 = false;
					}
				} else {

					locb4y -= birdmove[randmove_b4];
					if (locb4y <= 40) {
						Random rand = new Random();
						// nextInt throws unless height is above 100. The new turning depth is 0 to
						// height - 101, so on a 480 px screen it is at most 379.
						randint_green = rand.nextInt(height - 100);
						zigzagb4 = true;
					}
				}
			}

			// the bird turns away after the target has stayed on it for a while
			if (target_x > locb4x - 20 && target_x < locb4x + 20
					&& target_y > locb4y - 20 && target_y < locb4y + 20) {
				if (runaway_b4) {
					if (torightb4) {
						torightb4 = false;
					} else {
						torightb4 = true;
					}
					countrun_b4 = 0;
					runaway_b4 = false;

				} else {
					// After 5 consecutive frames inside the box, the bird reverses on the next
					// such frame and the count starts over.
					countrun_b4++;
					if (countrun_b4 >= 5) {
						runaway_b4 = true;

					}

				}

			}

			// While the bird is alive, the wing counter cycles through 0 to 5. Values 0 to 2 show
			// the up frame and 3 to 5 the down frame, so one flap lasts 6 frames.
			if (hitb4 != true) {

				if (torightb4) {
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {
						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grredupr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					} else if (counterofwings_b4 >= 3 && counterofwings_b4 <= 5) {

						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grreddownr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					}

					if (counterofwings_b4 > 5) {
						counterofwings_b4 = 0;
					}

					// The bird moves only after it is drawn, so the drawn position trails the
					// stored one by one step.
					locb4x = locb4x + speedb4;
				} else {
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {
						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grredupl);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					} else if (counterofwings_b4 >= 3 && counterofwings_b4 <= 5) {

						if (move_b4_from_center) {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.grreddownl);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;
						} else {
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counterofwings_b4++;
						}
					}

					if (counterofwings_b4 > 5) {
						counterofwings_b4 = 0;
					}

					locb4x = locb4x - speedb4;
				}

			} else {

				// The fall animation direction comes from the last flight direction. Red and green
				// birds use different image sets.
				if (!torightb4) {
					// red bird killed, falling left

					if (red_dead_on_b4) {
						Random rand3 = new Random();
						// The value is always 0 to 8, so birdmovey must hold at least 9 entries.
						randbY_b4 = rand3.nextInt(9);

						// These are separate ifs, not else-ifs. At a boundary value such as 3, the
						// counter increments and also enters the next block, so two images are
						// drawn that frame.
						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.bll);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// After the fall, the bird respawns on the left at a random preset height.
						// The red flag is cleared so the next bird is green.
						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;

						}

					}
					// green bird killed, falling left
					else {

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.newbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
						}
					}

				} else {
					// red bird killed, falling right
					if (red_dead_on_b4) {
						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.blr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// This reset does not clear red_dead_on_b4, so a red bird that falls
						// rightward respawns as red. It also faces left, unlike the left-fall
						// path.
						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
							torightb4 = false;
						}

					}
					// green bird killed, falling right
					else {
						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						if (counter_for_dead_b4 <= 3) {

							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {

							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(getResources(),
									R.drawable.rightbird6);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counter_for_dead_b4++;
						}

						if (counter_for_dead_b4 > 12) {
							counter_for_dead_b4 = 0;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
							torightb4 = false;
						}

					}
				}

			}
		}


		/**
		 * Ends the game: stops the music and the loop flag, then hands the stats to the score
		 * screen.
		 */
		private void gameover() {

			// the play time of level 10 is stored in milliseconds
			if (level == 10) {
				// The time is stored in milliseconds. For example, 2 min 5 s gives (120 + 5) *
				// 1000 = 125000. A zero time is never written.
				int min = minutes * 60;
				int total_time = (min + seconds) * 1000;
				if (total_time != 0) {
					levelposter.putLong("level10", total_time);
					levelposter.commit();
				}
			}

			bg_sound.setLooping(false);
			bg_sound.stop();

			// Clearing this flag tells the drawing loop to stop before the activity is finished.
			thread_start = false;

			thread_start = false;
			bg_sound.setLooping(false);
			bg_sound.stop();
			Intent ScoreIntent = new Intent(SensorMode.this, Score1.class);
			Bundle b = new Bundle();
			b.putInt("hit", totalbulletsfired);
			b.putInt("killed", birds_killed);
			b.putInt("score", score_to_display);
			// The score screen reads "caller" to tell which mode launched it.
			b.putString("caller", "3");
			b.putInt("sec", seconds);
			b.putInt("min", minutes);
			ScoreIntent.putExtras(b);
			// finish() is called before startActivity, so this activity does not remain on the
			// back stack under the score screen.
			finish();
			startActivity(ScoreIntent);

		}

	}
}
