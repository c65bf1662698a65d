package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class SensorMode2 extends Activity {

	int height; // display height

	// game info

	static int score_to_display = 0; // what we display every update
	int remaining_lives = 3; // the remaining number of attempts
	int vanish_count = 1; // after how many drops does a bird vanish
	int level_time = 20; // how much time before the bird goes red (in sec)
	int global_speed = 5; // global_speed all around
	int randX[] = new int[5];
	int counter_dead_bird1 = 0; // short life length for dead sprites
	BushBird bird6 = null; // the objects we will animate and track
	Bitmap flappingB6S = null; // the bitmap of the small bird
	Bitmap flappingB6L = null; // the bitmap of the big bird

	int counter_of_wings_bird6 = 0; // the frame counting sequence
	int counter_dead_bird6 = 0; // short life length for dead
	// sprites
	boolean bird6_hit = false; // did bird 6 get shot

	BushBird bird7 = null; // the objects we will animate and track
	Bitmap flappingB7S = null; // the bitmap of the small bird
	Bitmap flappingB7L = null; // the bitmap of the big bird

	int counter_of_wings_bird7 = 0; // the frame counting sequence
	boolean bird7_hit = false; // did bird 7 get shot

	/**
	 * The surface view the game is drawn on
	 */
	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Draws the bush bird 6
		 * 
		 * @param canvas
		 *            the animation canvas
		 */
		private void draw_bush_bird6(Canvas canvas) {

			if (bird6_hit == false) { // if not shot yet
				// The bird flies normally while getSec() is at most level_time; with level_time at
				// 20 it switches to the red vanishing sprites from second 21 on.
				if (bird6.getSec() <= level_time) {// if the time has not
													// run out yet
					if (bird6.IsBigBird()) { // if the big bird

						// The wing counter drives a two-frame flap: values 0 to 3 show the first
						// frame (four draws) and 4 to 6 the second (three draws). At 7 it is only
						// reset to 0, so that draw reuses the bitmap left from the previous call.
						// The full cycle is eight draws.
						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupl);
							}

							counter_of_wings_bird6++;
						}

						// This check runs after the increment above, so a counter that has just
						// become 4 switches to the second frame on the next draw, not this one.
						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownl);
							}
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6L);
						bird6.draw(canvas);
					} else {
						// if the small bird

						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.bluedownl);
							}
							// Small birds use the same artwork as big ones, scaled to a fixed 70
							// by 50 pixels each time it is decoded.
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.blueupl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);

							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6S);
						bird6.draw(canvas);
					}

				} else {// the time for death has come
					// StartVanishing is called on every draw past the time limit, not just once,
					// so it must tolerate repeated calls.
					bird6.StartVanishing(); // begin to vanish

					if (bird6.IsBigBird()) {
						// select vanishing bitmap depending on the direction of
						// vanishing and the size of the bird

						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
							}

							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
							} else {
								flappingB6L = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
							}
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6L);
						bird6.draw(canvas);
					} else {
						if (counter_of_wings_bird6 <= 3) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.redupl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						}

						if (counter_of_wings_bird6 > 3
								&& counter_of_wings_bird6 <= 6) {
							if (bird6.IstoRight()) {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownr);
							} else {
								flappingB6S = BitmapFactory.decodeResource(
										getResources(), R.drawable.reddownl);
							}
							flappingB6S = Bitmap.createScaledBitmap(flappingB6S,
									70, 50, true);
							counter_of_wings_bird6++;
						} else if (counter_of_wings_bird6 > 6) {
							counter_of_wings_bird6 = 0;
						}

						bird6.setBitmap(flappingB6S);
						bird6.draw(canvas);
					}
				}
				// A life is lost only when counter_to_vanish exceeds vanish_count. With
				// vanish_count at 1 that is the second completed pass. The counter is cleared
				// before the bird is replaced so the next bird starts from zero.
				if (bird6.counter_to_vanish > vanish_count) { // the bird has
					// completed its passes and is lost

					bird6.counter_to_vanish = 0; // reset these values
					// remaining_lives is only decremented here; nothing in this method stops it
					// from going below zero.
					remaining_lives = remaining_lives - 1; // for the next
					// bird
					bird6.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					// rand3.nextInt(4) returns 0 to 3, so only the first four entries of randX are
					// ever used as a start x. A lost bird restarts at height - 50, just above the
					// bottom edge.
					bird6 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.bluedownr),
							randX[rand3.nextInt(4)], height - 50, true,
							global_speed);
				}

			}

			if (bird6_hit == true) {
				// The shot bird falls 5 pixels per draw for 5 draws, 25 pixels in all, before it
				// is replaced.
				if (counter_dead_bird6 < 5) {
					counter_dead_bird6++;
					bird6.setY(bird6.getY() + 5);
					flappingB6S = BitmapFactory.decodeResource(getResources(),
							R.drawable.red4flip);
					bird6.setBitmap(flappingB6S);
					bird6.draw(canvas);
				} else {
					counter_dead_bird6 = 0;

					bird6.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					// A shot bird restarts at height + 150, below the screen, so it has to fly up
					// into view. A lost bird restarts at height - 50.
					bird6 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.bluedownr),
							randX[rand3.nextInt(4)], height + 150, true,
							global_speed);
					// The hit flag is cleared only after the replacement bird exists, so the
					// falling sprite is never drawn on the new bird.
					bird6_hit = false;

				}
			}
		}

		/**
		 * Draws bush bird 7
		 * 
		 * @param canvas
		 *            animation canvas
		 */
		private void draw_bush_bird7(Canvas canvas) {

			if (bird7_hit == false) {// if the bird has not been shot yet
				// Bird 7 follows the same timing and flap cycle as bird 6 but uses its own sprites
				// and counters.
				if (bird7.getSec() <= level_time) {
					if (bird7.IsBigBird()) { // if a big bird on this level
						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird2);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird1);
							}

							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird);
							}
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7L);
						bird7.draw(canvas);
					} else {
						// if the small bird

						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird2);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird1);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.rightbird);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.newbird);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);

							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7S);
						bird7.draw(canvas);
					}

				} else {// the time for death for has come
					bird7.StartVanishing(); // we start vanishing the bird

					if (bird7.IsBigBird()) {
						// select vanishing bitmap depending on the direction of
						// vanishing and the size of the bird

						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
							}

							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
							} else {
								flappingB7L = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
							}
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7L);
						bird7.draw(canvas);
					} else {
						if (counter_of_wings_bird7 <= 3) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupr);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grredupl);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						}

						if (counter_of_wings_bird7 > 3
								&& counter_of_wings_bird7 <= 6) {
							if (bird7.IstoRight()) {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownr);
							} else {
								flappingB7S = BitmapFactory.decodeResource(
										getResources(), R.drawable.grreddownl);
							}
							flappingB7S = Bitmap.createScaledBitmap(flappingB7S,
									70, 50, true);
							counter_of_wings_bird7++;
						} else if (counter_of_wings_bird7 > 6) {
							counter_of_wings_bird7 = 0;
						}

						bird7.setBitmap(flappingB7S);
						bird7.draw(canvas);
					}
				}

				if (bird7.counter_to_vanish > vanish_count) { // the bird has
																// completed its
																// passes and is
																// lost

					bird7.counter_to_vanish = 0; // we reset this value every
													// time for the next bird
					remaining_lives = remaining_lives - 1;
					bird7.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();

					// A lost bird 7 restarts at a fixed y of 300 rather than relative to height,
					// with the same four-way random x as bird 6.
					bird7 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.newbird1),
							randX[rand3.nextInt(4)], 300, false, global_speed);
				}

			}

			if (bird7_hit == true) { // the bird has been shot
				// The <= 5 test gives the dead sprite six draws, one more than bird 6 gets. Bird 7
				// uses counter_dead_bird1 for this, not a counter of its own.
				if (counter_dead_bird1 <= 5) { // the dead sprite's short life
												// is not over yet
					counter_dead_bird1++;
					// The dead sprite depends on whether the bird had already started vanishing
					// when it was shot.
					if (bird7.vanishing == false) { // if the bird hasn't begun
													// to vanish
						flappingB7S = BitmapFactory.decodeResource(
								getResources(), R.drawable.newbird5);
					} else { // diffrent dead-bird sprite -> red bird.
						flappingB7S = BitmapFactory.decodeResource(
								getResources(), R.drawable.red_new);
					}

					bird7.setBitmap(flappingB7S);
					bird7.draw(canvas); // draw it
				} else { // short life sequence has ended
					counter_dead_bird1 = 0;
					bird7.reset(); // reset the completed bird
					// make a new bird and move this one down
					Random rand3 = new Random();
					// A shot bird 7 restarts at height + 100, below the screen.
					bird7 = new BushBird(BitmapFactory.decodeResource(
							getResources(), R.drawable.newbird1),
							randX[rand3.nextInt(4)], height + 100, false,
							global_speed);
					bird7_hit = false; // the bird has been reset and is about
										// to fly upwards

				}
			}
		}

		/**
		 * Unlocks the next gun in the saved preferences depending on the score
		 */
		private void unlock_gun() {
			SharedPreferences mysharedP = getSharedPreferences(
					"R.values.myPrefs", Context.MODE_WORLD_READABLE);
			// gun_num is read once, so all three threshold checks below compare against the value
			// saved before this call, not the one just written.
			String gun_num = mysharedP.getString("gun", " ");

			// Gun "3" is the last one, so nothing below is checked once it is saved.
			if (gun_num.equals("3")) { // if we already saw all
				// the guns we don't need to
				// check for the next in seq.
			} else {

				// The thresholds are not exclusive: a score of 7000 or more passes all three
				// blocks, which write "1", then "2", then "3" in order. The last write wins, so
				// the saved gun is the highest one the score reaches.
				if (score_to_display >= 2500) { // else,
					// we need to see if the user isn't supposed to
					// get the next gun if he got 2500 points or
					// more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null)) {
						// if the
						// user's saved gun is nothing, we gve him the first
						// gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_WORLD_READABLE)
								.edit();
						// commit writes synchronously, so each write is stored before the next
						// threshold block runs.
						prefsEditor.putString("gun", "1");
						prefsEditor.commit();
					}

				}
				// At 5000 the second gun is granted only if the saved value was empty, "0" or "1".
				// A saved "2" is left as it is.
				if (score_to_display >= 5000) { // we need to see if the user
												// isn't supposed to get the
												// next gun if he got 5000
												// points or more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null) || gun_num.equals("1")) {
						// if the
						// user's saved gun is nothing or first gun, we gve him
						// the second gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_WORLD_READABLE)
								.edit();
						prefsEditor.putString("gun", "2");
						prefsEditor.commit();
					}

				}

				// At 7000 any saved value below "3" is raised to the third gun.
				if (score_to_display >= 7000) { // we need to see if the user
												// isn't supposed to get the
												// next gun if he got 7000
												// points or more
					if (gun_num.equals("0") || gun_num.equals(" ")
							|| gun_num.equals(null) || gun_num.equals("1")
							|| gun_num.equals("2")) {
						// if the
						// user's saved gun is nothing, first or second gun, we
						// gve him the third gun
						SharedPreferences.Editor prefsEditor = getSharedPreferences(
								"R.values.myPrefs", Context.MODE_WORLD_READABLE)
								.edit();
						prefsEditor.putString("gun", "3");
						prefsEditor.commit();
					}

				}
			}
		}
	}

}
