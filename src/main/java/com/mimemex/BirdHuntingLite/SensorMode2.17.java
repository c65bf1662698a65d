package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/*
 * Game activity. Holds the shared game state and the touch handling in the inner
 * view, which handles pauses, dialogs, shooting, reloading and hit checks against
 * each bird.
 */
public class SensorMode2 extends Activity {
	BushBird bird = null;

	boolean bird_hit = false;
	BushBird bird1 = null;

	boolean bird_hit1 = false;
	BushBird bird2 = null;

	boolean bird2_hit = false;
	BushBird bird3 = null;

	boolean bird3_hit = false;
	BushBird bird4 = null;

	boolean bird41_hit = false;
	BushBird bird5 = null;

	boolean bird5_hit = false;
	BushBird bird6 = null;

	boolean bird6_hit = false;
	BushBird bird7 = null;

	boolean bird7_hit = false;
	BushBird sheilded_bird1 = null;
	BushBird sheilded_bird2 = null;
	BushBird sheilded_bird3 = null;

	BushBird double_sheilded_bird1 = null;
	BushBird double_sheilded_bird2 = null;

	BushBird eating_bird = null;
	BushBird eating_bird2 = null;
	BushBird eating_bird3 = null;

	int touchx, touchy, width, height;
	static int score_to_display = 0;
	static int BulletCount = 3;
	static int gun = 0;
	static boolean fireflag = true;
	MediaPlayer fire_sound, birdhit, reload_sound, bg_sound;
	boolean sound_flag = SettingsValue.sound;
	CustomizeDialog customizeDialog;
	boolean flag_flash = false;
	boolean excellent_shot = false;
	boolean normal_shot = false;
	boolean flg_pause = false;
	boolean level_completed_for_dialog = false;
	int level_check = 0;

	static AlertDialog alert, alert3, nextLevelAlert, levelfailedalert;

	long pause_start_time;
	int minutes, seconds;
	boolean show_instructions_dialog = false;
	boolean flgGameOver;

	int bullets_fired = 0;
	int birds_killed = 0;
	int reload_count = 0;
	int score = 0;
	float bird_killed_for_accuracy = 0;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Any exception, such as a bird field still null when the hit chain runs, is
			// swallowed. The rest of the handling for that touch is skipped, but the event is
			// still reported as consumed.
			try {
				// Coordinates are recorded from every event type, including moves and ups, before
				// the action is checked. Only ACTION_DOWN shoots, pauses or reloads.
				touchx = (int) evnt.getX();
				touchy = (int) evnt.getY();
				if (flgGameOver) {
					flg_pause = true;
					levelfailedalert.setMessage("Score: " + score_to_display
							+ "\n" + "Birds Killed: " + birds_killed + "\n"
							+ "Time:" + minutes + "min : " + seconds + "sec");
					// Mode 1 is Context.MODE_WORLD_READABLE. The preference file name is a plain
					// string, not a resource id.
					SharedPreferences check_highscore = getSharedPreferences(
							"R.values.highscore_smash", 1);
					int h_score = check_highscore.getInt("highscore", 0);

					// The comparison uses <=, so an equal score is written again. The game-over
					// dialog is shown again on every touch event while flgGameOver stays true, and
					// it rewrites the high score each time.
					if (h_score <= score_to_display) {
						SharedPreferences.Editor prefsEditor = check_highscore
								.edit();
						prefsEditor.putInt("highscore", score_to_display);
						prefsEditor.commit();
					}
					levelfailedalert.show();
				}

				if (level_completed_for_dialog) {
					level_completed_for_dialog = false;
					// The first time level_completed_for_dialog is seen, it only increments
					// level_check and clears the flag. The next-level dialog appears only on a
					// later completion, once level_check is at least 1.
					if (level_check >= 1) {
						if (show_instructions_dialog) {// showing instructions
							alert3.show();
							flg_pause = true;
						}

						flg_pause = true;
						nextLevelAlert.setMessage("Score: " + score_to_display
								+ "\n" + "Birds Killed: " + birds_killed + "\n"
								+ "Time:" + minutes + "min : " + seconds
								+ "sec");
						nextLevelAlert.show();
						// The pause start time is recorded so that time spent in the dialog can be
						// excluded from the game clock. The same is done in the pause and menu
						// branches below.
						pause_start_time = System.currentTimeMillis();
						pause_bird_class();
					} else {
						level_check++;
					}
				}
				if (evnt.getAction() == MotionEvent.ACTION_DOWN) { // finger touched down
					// Pause toggle zone: the bottom 120 px, 180 px wide (centre ±90). A tap while
					// paused only clears flg_pause; it does not restart bg_sound.
					if (((touchy >= height - 120) && (touchy <= height))
							&& (touchx >= (width / 2 - 90) && touchx <= (width / 2 + 90))) {

						// The pause check runs before the fire block, so the tap that pauses never
						// fires. The tap that unpauses clears flg_pause first, so that same tap
						// also fires.
						if (!flg_pause) {// to pause the game

							alert.show();
							if (bg_sound != null) {
								bg_sound.stop();
							} // to stop sound
							flg_pause = true;
							pause_start_time = System.currentTimeMillis();
							pause_bird_class();
						} else {
							flg_pause = false;
						}

					}

					// Menu zone: the bottom-right 135x115 corner. It sets fireflag so a shot is
					// ready after the menu closes. Because flg_pause becomes true first, the same
					// tap does not fire.
					if ((touchy >= (height - 115))
							&& (touchy <= height)
							&& ((touchx >= ((width - 135)) && (touchx <= width)))) { // touching for game menu

						fireflag = true;
						customizeDialog.show();
						if (bg_sound != null) {
							bg_sound.stop();
						}
						flg_pause = true;
						pause_start_time = System.currentTimeMillis();
						pause_bird_class();
					}
					/**************************
					 * firing the bullet
					 * 
					 *****************************************/
					if (fireflag == true && flg_pause == false) {
						if (fire_sound != null && sound_flag == true)// for
																		// firing
																		// sound
							fire_sound.start();
						flag_flash = true;
						bullets_fired++;
						// BulletCount is decremented here but never checked in this method; a shot
						// is allowed whenever fireflag is true and the game is not paused, so
						// clearing fireflag when bullets run out must happen outside this handler.
						BulletCount--;// decrease the bullet count by one after
										// every shoot

						if (((touchx > 0) && (touchx < 200))
								& (touchy < height)
								& (touchy > (height - 100))) {

						}

						else {
							// Only the first bird whose 90x90 box (centre ±45) contains the touch
							// is hit, because this is an else-if chain; where boxes overlap, the
							// earlier bird in the chain takes the shot and later ones are never
							// checked.
							if (((touchx > (bird.getX() - 45)) && (touchx < (bird
									.getX() + 45)))
									&& ((touchy > (bird.getY() - 45)) && (touchy < (bird
											.getY() + 45)))) {
								// Each kill adds 100 times mode_score to both score and
								// score_to_display. For example, mode_score 3 gives 300. A
								// mode_score of 3 marks an excellent shot; any other value marks a
								// normal one.
								score += 100 * bird.mode_score;
								score_to_display += 100 * bird.mode_score;
								;// for showing the score on the score bar
								birds_killed++;
								bird_killed_for_accuracy++;
								bird_hit = true;

								if (birdhit != null && sound_flag == true)// hit
																			// sound
									birdhit.start();
								if (bird.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}// To check for the first moving bird

							else if (((touchx > (bird1.getX() - 45)) && (touchx < (bird1
									.getX() + 45)))
									&& ((touchy > (bird1.getY() - 45)) & (touchy < (bird1
											.getY() + 45)))) {
								score_to_display += 100 * bird1.mode_score;
								score += 100 * bird1.mode_score;
								bird_hit1 = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird1.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}// as above to check for other moving birds
							else if

							(((touchx > (bird2.getX() - 45)) && (touchx < (bird2
									.getX() + 45)))
									&& ((touchy > (bird2.getY() - 45)) & (touchy < (bird2
											.getY() + 45)))) {
								score_to_display += 100 * bird2.mode_score;
								score += 100 * bird2.mode_score;
								bird_killed_for_accuracy++;
								bird2_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird3.getX() - 45)) && (touchx < (bird3
									.getX() + 45)))
									&& ((touchy > (bird3.getY() - 45)) & (touchy < (bird3
											.getY() + 45)))) {
								score_to_display += 100 * bird3.mode_score;
								score += 100 * bird3.mode_score;
								bird_killed_for_accuracy++;
								bird3_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird4.getX() - 45)) && (touchx < (bird4
									.getX() + 45)))
									&& ((touchy > (bird4.getY() - 45)) & (touchy < (bird4
											.getY() + 45)))) {
								score_to_display += 100 * bird4.mode_score;
								score += 100 * bird4.mode_score;
								bird41_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;

								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird4.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}

							else if

							(((touchx > (bird5.getX() - 45)) && (touchx < (bird5
									.getX() + 45)))
									&& ((touchy > (bird5.getY() - 45)) & (touchy < (bird5
											.getY() + 45)))) {
								score_to_display += 100 * bird5.mode_score;
								score += 100 * bird5.mode_score;
								bird5_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird5.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird6.getX() - 45)) && (touchx < (bird6
									.getX() + 45)))
									&& ((touchy > (bird6.getY() - 45)) & (touchy < (bird6
											.getY() + 45)))) {
								score_to_display += 100 * bird6.mode_score;
								score += 100 * bird6.mode_score;
								;
								bird_killed_for_accuracy++;
								bird6_hit = true;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird6.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							} else if

							(((touchx > (bird7.getX() - 45)) && (touchx < (bird7
									.getX() + 45)))
									&& ((touchy > (bird7.getY() - 45)) & (touchy < (bird7
											.getY() + 45)))) {
								score_to_display += 100 * bird7.mode_score;
								score += 100 * bird7.mode_score;
								bird7_hit = true;
								bird_killed_for_accuracy++;
								birds_killed++;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (bird7.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;

							}
							/********************** bird under shield ************************/
							else if

							(((touchx > (sheilded_bird1.getX() - 45)) && (touchx < (sheilded_bird1
									.getX() + 45)))
									&& ((touchy > (sheilded_bird1.getY() - 45)) & (touchy < (sheilded_bird1
											.getY() + 45)))) {// to check if it
																// is first
																// shield bird
								sheilded_bird1.counter_to_die++;// first hit to
																// break the
																// shield
								if (sheilded_bird1.counter_to_die >= 2) {

									score_to_display += 100
											* sheilded_bird1.mode_score;
									score += 100 * sheilded_bird1.mode_score;
									birds_killed++;
									sheilded_bird1.hit = true;
									;
									sheilded_bird1.counter_to_die = 0;
									// Accuracy is credited with 2 for a shielded kill, matching
									// the two shots it took, so bird_killed_for_accuracy can be
									// compared with bullets_fired.
									bird_killed_for_accuracy += 2;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();// hit sound
								if (sheilded_bird1.mode_score == 3)
									excellent_shot = true;// msg
															// excellent_shot
								else
									normal_shot = true;// msg normal_shot
							}// as previous to hit shield bird
							else if

							(((touchx > (sheilded_bird2.getX() - 45)) && (touchx < (sheilded_bird2
									.getX() + 45)))
									&& ((touchy > (sheilded_bird2.getY() - 45)) & (touchy < (sheilded_bird2
											.getY() + 45)))) {
								sheilded_bird2.counter_to_die++;
								if (sheilded_bird2.counter_to_die >= 2) {
									bird_killed_for_accuracy += 2;
									score += 100 * sheilded_bird2.mode_score;
									score_to_display += 100 * sheilded_bird2.mode_score;
									birds_killed++;
									sheilded_bird2.hit = true;
									sheilded_bird2.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (sheilded_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (sheilded_bird3.getX() - 45)) && (touchx < (sheilded_bird3
									.getX() + 45)))
									&& ((touchy > (sheilded_bird3.getY() - 45)) & (touchy < (sheilded_bird3
											.getY() + 45)))) {
								sheilded_bird3.counter_to_die++;
								if (sheilded_bird3.counter_to_die >= 2) {
									score += 100 * sheilded_bird3.mode_score;
									score_to_display += 100 * sheilded_bird3.mode_score;
									;
									birds_killed++;
									bird_killed_for_accuracy += 2;
									sheilded_bird3.hit = true;
									sheilded_bird3.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (sheilded_bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (double_sheilded_bird1.getX() - 45)) && (touchx < (double_sheilded_bird1
									.getX() + 45)))
									&& ((touchy > (double_sheilded_bird1.getY() - 45)) & (touchy < (double_sheilded_bird1
											.getY() + 45)))) {
								double_sheilded_bird1.counter_to_die++;
								// A double-shielded bird needs three hits, and its kill adds 3 to
								// bird_killed_for_accuracy for the same reason.
								if (double_sheilded_bird1.counter_to_die >= 3) {
									bird_killed_for_accuracy += 3;
									score += 100 * double_sheilded_bird1.mode_score;
									score_to_display += 100 * double_sheilded_bird1.mode_score;
									birds_killed++;
									double_sheilded_bird1.hit = true;
									double_sheilded_bird1.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (double_sheilded_bird1.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if (((touchx > (double_sheilded_bird2.getX() - 45)) && (touchx < (double_sheilded_bird2
									.getX() + 45)))
									&& ((touchy > (double_sheilded_bird2.getY() - 45)) & (touchy < (double_sheilded_bird2
											.getY() + 45)))) {
								double_sheilded_bird2.counter_to_die++;
								if (double_sheilded_bird2.counter_to_die >= 3) {
									bird_killed_for_accuracy += 3;
									score += 100 * double_sheilded_bird2.mode_score;
									score_to_display += 100 * double_sheilded_bird2.mode_score;
									birds_killed++;
									double_sheilded_bird2.hit = true;
									double_sheilded_bird2.counter_to_die = 0;
								}
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (double_sheilded_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if

							(((touchx > (eating_bird.getX() - 45)) && (touchx < (eating_bird
									.getX() + 45)))
									&& ((touchy > (eating_bird.getY() - 45)) & (touchy < (eating_bird
											.getY() + 45)))) {
								// Eating birds die on a single hit. counter_to_die is still reset
								// so that all bird types leave the counter at 0 after a kill.
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird.mode_score;
								score_to_display += 100 * eating_bird.mode_score;
								birds_killed++;
								eating_bird.hit = true;
								eating_bird.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

							else if ((touchx > (eating_bird2.getX() - 45))
									&& (touchx < (eating_bird2.getX() + 45))
									&& (touchy > (eating_bird2.getY() - 45))
									& (touchy < (eating_bird2.getY() + 45))) {
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird2.mode_score;
								score_to_display += 100 * eating_bird2.mode_score;
								birds_killed++;
								eating_bird2.hit = true;
								eating_bird2.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird2.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							} else if

							(((touchx > (eating_bird3.getX() - 45)) && (touchx < (eating_bird3
									.getX() + 45)))
									&& ((touchy > (eating_bird3.getY() - 45)) & (touchy < (eating_bird3
											.getY() + 45)))) {
								bird_killed_for_accuracy += 1;
								score += 100 * eating_bird3.mode_score;
								score_to_display += 100 * eating_bird3.mode_score;
								birds_killed++;
								eating_bird3.hit = true;
								eating_bird3.counter_to_die = 0;
								if (birdhit != null && sound_flag == true)
									birdhit.start();
								if (eating_bird3.mode_score == 3)
									excellent_shot = true;
								else
									normal_shot = true;
							}

						}
					}

					else if ((touchx > 0) && ((touchx < 300))
							&& (touchy > (height - 300))
							&& ((touchy < height)) && (fireflag == false)) {
						if (reload_sound != null && sound_flag == true)
							reload_sound.start();
						// Magazine size depends on gun: 0 gives 3, 1 gives 5, 2 gives 7, 3 gives
						// 10. Any other gun value leaves BulletCount unchanged but still sets
						// fireflag.
						if (gun == 0)
							BulletCount = 3;
						else if (gun == 1)
							BulletCount = 5;
						else if (gun == 2)
							BulletCount = 7;
						else if (gun == 3)
							BulletCount = 10;

						fireflag = true;
						reload_count = 0;
					}
					Log.d("TouchX", " " + touchx);
					Log.d("TouchY", " " + touchy);

				}
			} catch (Exception e) {
			}
			// Always returns true, so this view keeps receiving the rest of the gesture after
			// ACTION_DOWN.
			return true;
		}
	}

}
