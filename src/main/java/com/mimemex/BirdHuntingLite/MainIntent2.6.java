package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

// Game screen activity. Among other things it draws the fourth bird's movement,
// flapping animation and death animation on a custom surface view, and runs the
// game-over routine that saves the score and opens the score screen.
public class MainIntent2 extends Activity {

	int height;
	int width;
	MediaPlayer bg_sound;

	static int score_to_display = 0;
	static int level = 1;
	SharedPreferences.Editor levelposter;

	// elapsed play time
	int minutes;
	int seconds;

	int totalbulletsfired = 0;
	int birds_killed = 0;
	int remaining_lives = 3;

	int[] birdmove;
	int[] birdmovey;

	int randint_green;

	// ---------------------------- Bird 4 Properties ------------------------

	int locb4x;
	int locb4y;

	Bitmap flapb4;

	MockingBird bird4;

	int counter_to_run_b4;
	int randmove_b4;
	int countrun_b4;
	int counterofwings_b4;
	int speedb4;
	int counter_for_dead_b4;
	boolean hitb4;

	int target_x;
	int target_y;

	boolean thread_start = true;

	int randbY_b4;

	boolean torightb4;
	boolean move_b4_from_center;
	boolean red_dead_on_b4;
	boolean increaseB4Y;
	boolean zigzagb4;
	boolean runaway_b4;
	Boolean check_dead_bird4;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		private void gameover() {

			if (level == 10) {

				// Play time is converted to milliseconds, e.g. 2 minutes 5 seconds gives (2 * 60 +
				// 5) * 1000 = 125000. The product is computed in int and only then widened to
				// long.
				long timetobeset = (minutes * 60 + seconds) * 1000;

				// A zero time is never stored, so a stored level 10 time always comes from a level
				// 10 game that actually ran.
				if (timetobeset != 0) {
					levelposter.putLong("level10", timetobeset);
					levelposter.commit();

				}

			}

			bg_sound.setLooping(false);
			bg_sound.stop();

			thread_start = false;

			thread_start = false;

			bg_sound.setLooping(false);
			bg_sound.stop();
			Intent ScoreIntent = new Intent(MainIntent2.this, Score1.class);
			SharedPreferences check_highscore = getSharedPreferences(
					"R.values.highscore_Tlite", 1);

			int h_score = check_highscore.getInt("highscore", 0);

			// The comparison uses <=, so an equal score also rewrites the stored high score with
			// the same value.
			if (h_score <= score_to_display) {
				SharedPreferences.Editor prefsEditor = check_highscore.edit();
				prefsEditor.putInt("highscore", score_to_display);
				prefsEditor.commit();

			}

			Bundle b = new Bundle();
			b.putInt("hit", totalbulletsfired);
			b.putInt("killed", birds_killed);
			b.putInt("score", score_to_display);
			// The score screen receives "2" under "caller", alongside the shots, kills, score and
			// play time.
			b.putString("caller", "2");
			b.putInt("sec", seconds);
			b.putInt("min", minutes);
			ScoreIntent.putExtras(b);

			// Finishing before starting the score screen keeps this game screen out of the back
			// stack once the score screen is shown.
			finish();
			startActivity(ScoreIntent);

		}

		private void draw_fourth_bird(Canvas canvas) {

			// ------------------------------- Drawing mocking bird 4
			// -----------------------------------------------

			bird4.setX(locb4x);
			bird4.setY(locb4y);

			// The flag is set only while x is between 1 and 9. The respawn and life-loss paths
			// place the bird at x = 1, so the flag is set on the next frame after either one.
			// Nothing in this method clears it.
			if ((locb4x > 0 && locb4x < 10)) {
				check_dead_bird4 = true;

			}

			// Every edge touch reverses direction and counts one pass. Once the count reaches 3
			// the bird switches to the centre-turning mode.
			if (locb4x >= width) {
				torightb4 = false;
				counter_to_run_b4++;
			}

			if (locb4x <= 0) {
				torightb4 = true;
				counter_to_run_b4++;

			}

			if (counter_to_run_b4 == 3) {
				move_b4_from_center = true;
				red_dead_on_b4 = true;
			}

			if (move_b4_from_center) {
				// While in that mode, direction flips on every frame the bird is inside the 20 px
				// band around mid-screen, not once per crossing.
				if (locb4x > (width / 2 - 10) && locb4x < (width / 2) + 10) {
					if (torightb4) {
						torightb4 = false;

					} else {
						torightb4 = true;

					}

				}

			}

			// The fourth edge touch costs a life and restarts the bird at x = 1 rather than 0. At
			// 0 the left-edge check would fire again and count another pass.
			if (counter_to_run_b4 > 3) {
				counter_to_run_b4 = 0;
				remaining_lives--;
				// The y position is left unchanged here, unlike the respawn after death.
				locb4x = 1;
				hitb4 = false;
				move_b4_from_center = false;
				red_dead_on_b4 = false;
			}

			Random rand2 = new Random();
			// The index is 0 to 3, so birdmove must hold at least 4 entries.
			randmove_b4 = rand2.nextInt(4);

			if (increaseB4Y) {

				if (zigzagb4) {

					// The bird descends in random steps until it reaches randint_green, then
					// climbs until y <= 40 and picks a new turning depth.
					locb4y = locb4y + birdmove[randmove_b4];

					if (locb4y >= randint_green) {

						zigzagb4 = false;

					}

				} else {

					locb4y = locb4y - birdmove[randmove_b4];
					if (locb4y <= 40) {

						Random rand = new Random();
						// nextInt needs a positive bound, so height must be greater than 100.
						randint_green = rand.nextInt(height - 100);
						zigzagb4 = true;

					}

				}

			}

			// The aim point counts as over the bird when it lies strictly within 20 px on both
			// axes.
			if ((target_x > locb4x - 20 && target_x < locb4x + 20)
					&& (target_y > locb4y - 20 && target_y < locb4y + 20)) {

				if (runaway_b4) {

					if (torightb4) {
						torightb4 = false;

					} else {
						torightb4 = true;

					}

					countrun_b4 = 0;
					runaway_b4 = false;

				} else {

					// Each frame with the aim over the bird adds one. On the fifth frame the bird
					// is primed, and the next frame with the aim still over it reverses direction
					// and resets the count.
					countrun_b4++;
					if (countrun_b4 >= 5) {

						runaway_b4 = true;

					}
				}

			}

			if (!hitb4) {

				if (torightb4) {

					// counterofwings_b4 cycles from 0 to 5. Values 0 to 2 show the first wing
					// image and 3 to 5 show the second, so each image lasts three frames.
					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {

						if (move_b4_from_center) {

							
								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

							

						} else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird);

							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;

						}
					} else if (counterofwings_b4 >= 3
							&& counterofwings_b4 <= 5) {

						if (move_b4_from_center) {

							

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						
						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird2);

							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;

						}

					}

					if (counterofwings_b4 > 5) {

						counterofwings_b4 = 0;

					}

					// The step is applied after drawing, so each frame shows the position from
					// before the move.
					locb4x = locb4x + speedb4;

				} else {

					if (counterofwings_b4 >= 0 && counterofwings_b4 <= 2) {

						if (move_b4_from_center) {

						

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						
						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird);

							bird4.setBitmap(flapb4);
							bird4.draw(canvas);

							counterofwings_b4++;

						}
					} else if (counterofwings_b4 >= 3
							&& counterofwings_b4 <= 5) {

						if (move_b4_from_center) {

							

								flapb4 = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);

								bird4.setBitmap(flapb4);
								bird4.draw(canvas);

								counterofwings_b4++;

						

						}

						else {

							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird1);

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
				// ///////////////////////// When bird is dead

				if (!(torightb4)) {

					if (red_dead_on_b4) {

						// ---------------------- Create random y position for
						// the bird ------------------------

						Random rand3 = new Random();
						// The index is 0 to 8, so birdmovey must hold at least 9 entries. A new
						// value is drawn every dying frame, but only the value from the final
						// frame is used.
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.bll);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

						if (counter_for_dead_b4 > 12) {

							counter_for_dead_b4 = 0;
							red_dead_on_b4 = false;
							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;
						}

					}

					else {

						// --------------------- Create random y position for
						// the
						// bird -----------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x - 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.newbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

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

					if (red_dead_on_b4) {

						// ---------------------- Create random y position for
						// the bird ------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							// On this side the first dying image is offset by 4 px and the later
							// ones by 2 px.
							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr1);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr2);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.blr);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

						if (counter_for_dead_b4 > 12) {

							// This reset clears hitb4 and sets the direction to left, but
							// red_dead_on_b4 keeps its value. That differs from the left-facing
							// resets.
							counter_for_dead_b4 = 0;

							hitb4 = false;
							locb4x = 1;
							locb4y = birdmovey[randbY_b4];
							counter_for_dead_b4 = 0;

							// The bird then starts moving left from x = 1. The left-edge check
							// still sees x > 0, so it keeps going left until x <= 0 and then turns
							// right again, counting a pass.
							torightb4 = false;
						}

					}

					else {

						// --------------------- Create random y position for
						// the
						// bird -----------------------------

						Random rand3 = new Random();
						randbY_b4 = rand3.nextInt(9);

						// ---------------------------- Draw first image when
						// dead
						// ------------------
						if (counter_for_dead_b4 <= 3) {
							bird4.setX(locb4x + 4);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird3);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw second image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 3 && counter_for_dead_b4 <= 6) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird4);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw third image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 6 && counter_for_dead_b4 <= 9) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird5);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Draw fourth image when
						// dead
						// ------------------
						if (counter_for_dead_b4 > 9 && counter_for_dead_b4 <= 12) {
							bird4.setX(locb4x + 2);
							flapb4 = BitmapFactory.decodeResource(
									getResources(), R.drawable.rightbird6);
							bird4.setBitmap(flapb4);
							bird4.draw(canvas);
							counter_for_dead_b4++;
						}

						// ---------------------------- Re-initializing of
						// all variables to bring bird to life
						// ----------------------------------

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

			// -------------------------------- Drawing mocking bird 4 finished
			// ---------------------------------
		}

		

	}

}
