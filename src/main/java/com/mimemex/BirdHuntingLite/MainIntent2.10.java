package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainIntent2 extends Activity {

	static int gun = 0;
	static int score_to_display = 0;

	long pause_start_time;
	static AlertDialog alert;
	AlertDialog nextLevelAlert;
	MediaPlayer fire_sound, birdhit, reload_sound, bg_sound;
	CustomizeDialog customizeDialog;
	BushBird sheilded_bird1 = null;
	BushBird sheilded_bird2 = null;
	BushBird sheilded_bird3 = null;
	BushBird sheilded_bird4 = null;

	Bitmap firebtn;
	int width, height;
	boolean flashflag = false, fireflag = true, thread_start = true,
			flg_pause = false;
	int totalbulletsfired = 0;
	int birds_killed = 0, reload_count = 0;

	int fps, minutes, seconds;
	boolean sound_flag;

	int touchx, touchy;
	int target_x, target_y;
	static int BulletCount = 0;
	static int score = 0;

	boolean level_completed_for_dialog;

	int locblx, locbly, counter_to_run_black;
	boolean hitblack, move_black_from_center;
	Boolean check_dead_black;

	int locgrx, locgry, counter_to_run_green, counter_for_dead_green;
	boolean move_green_from_center, hitgreen, red_dead_on_green;
	Boolean check_dead_green;

	int locb2x, locb2y, counter_for_dead_b2, counter_to_run_b2;
	boolean torightb2, hitb2, move_b2_from_center;
	Boolean check_dead_blue2;

	int locb4x, locb4y, counter_to_run_b4, counter_for_dead_b4;
	boolean torightb4, move_b4_from_center, hitb4;
	Boolean check_dead_bird4;

	float bird_killed_for_accuracy;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Touch coordinates double as the shot target; target_x/target_y are read by the hit
			// tests below.
			touchx = (int) evnt.getX();
			touchy = (int) evnt.getY();
			target_x = touchx;
			target_y = touchy;
			// Bottom-right corner, 135 px wide and the fire button's height plus 50 px tall, opens
			// the custom dialog and pauses. fireflag is set so the release below can still shoot,
			// but the bullet test excludes this area.
			if ((touchy >= (height - (firebtn.getHeight() + 50)))
					&& (touchy <= height) && (touchx >= (width - 135))
					&& (touchx <= width)) {
				fireflag = true;
				customizeDialog.show();
				bg_sound.stop();
				flg_pause = true;
				pause_start_time = System.currentTimeMillis();
			}
			// When a level has ended, the first touch freezes the shielded birds' timers, fills in
			// the summary and resets the birds. It then blocks this touch for 2000 ms before
			// showing the next-level dialog.
			if (level_completed_for_dialog == true) {
				flg_pause = true;
				sheilded_bird1.caluculate_pause_time();
				sheilded_bird2.caluculate_pause_time();
				sheilded_bird3.caluculate_pause_time();
				sheilded_bird4.caluculate_pause_time();
				nextLevelAlert.setMessage("Score: " + score_to_display
						+ "\nBirds Killed: " + birds_killed + "\nTime:"
						+ minutes + "min : " + seconds + "sec");
				reset_birds();
				try {
					Thread.sleep(2000);
				} catch (Exception e) {
				}
				// Clearing fireflag means later taps can reach the reload branch instead of
				// firing.
				fireflag = false;
				nextLevelAlert.show();
				level_completed_for_dialog = false;
			}
			// Shots and reloads happen only on ACTION_UP, so a single tap counts once and not on
			// every move event.
			int action = evnt.getAction();
			try {
				if (action == MotionEvent.ACTION_UP) {
					if (fireflag == true) {
						// bullets
						if (BulletCount > 0
								&& ((touchy < (height - (firebtn.getHeight() + 50)))
										|| (touchy > height)
										|| (touchx < (width - 135)) || (touchx > width))
								&& ((touchy < (height - 150))
										|| (touchy > height)
										|| (touchx < (width / 2 - 90)) || (touchx > width / 2 + 90))) {
							flashflag = true;
							totalbulletsfired++;
							BulletCount--;
							if ((fire_sound != null) && (sound_flag == true)) {
								fire_sound.start();
							}
						}

						// for black bird hit
						if (hitblack == false
								&& target_x <= locblx + (45)
								&& target_x > locblx - (45)
								&& target_y <= locbly + (45)
								&& target_y >= locbly - (45)) {
							hitblack = true;
							// check_dead_black lets a kill score only once until something sets it
							// back to true. If it is still null, unboxing throws and the outer
							// catch drops the rest of this tap.
							if (check_dead_black == true) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_black = false;
							}
							// Resetting the run counter and centre flag restarts the death
							// animation from its first frame.
							counter_to_run_black = 0;
							move_black_from_center = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for green bird hit
						else if (hitgreen == false && target_x <= locgrx + 45
								&& target_x > locgrx - 45
								&& target_y < locgry + 45
								&& target_y > locgry - 45) {
							hitgreen = true;
							if (check_dead_green == true) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_green = false;
							}
							counter_for_dead_green = 0;
							counter_to_run_green = 0;
							move_green_from_center = false;
							red_dead_on_green = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for blue bird 2 hit
						else if (hitb2 == false && target_x <= locb2x + (45)
								&& target_x > locb2x - (45)
								&& target_y < locb2y + (45)
								&& target_y > locb2y - (45)) {
							hitb2 = true;
							if (check_dead_blue2 == true) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_blue2 = false;
							}
							counter_for_dead_b2 = 0;
							counter_to_run_b2 = 0;
							move_b2_from_center = false;
							torightb2 = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for bird 4 hit
						else if (hitb4 == false && target_x <= locb4x + (45)
								&& target_x > locb4x - (45)
								&& target_y < locb4y + (45)
								&& target_y > locb4y - (45)) {
							hitb4 = true;
							if (check_dead_bird4 == true) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy++;
								check_dead_bird4 = false;
							}
							counter_for_dead_b4 = 0;
							counter_to_run_b4 = 0;
							move_b4_from_center = false;
							torightb4 = false;
							if ((birdhit != null) && (sound_flag == true)) {
								birdhit.start();
							}
						}
						// for shielded bird 1 hit (dies on the second hit)
						else if (sheilded_bird1.hit != true
								&& target_x <= sheilded_bird1.getX() + (45)
								&& target_x >= sheilded_bird1.getX() - (45)
								&& target_y < sheilded_bird1.getY() + (45)
								&& target_y > sheilded_bird1.getY() - (45)) {
							sheilded_bird1.counter_to_die++;
							if (sheilded_bird1.counter_to_die >= 2) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								// Adds 2 because two bullets went into this kill, which keeps the
								// accuracy ratio against totalbulletsfired balanced.
								bird_killed_for_accuracy += 2;
								sheilded_bird1.hit = true;
								sheilded_bird1.counter_to_die = 0;
							}
						}
						// for shielded bird 2 hit
						else if (sheilded_bird2.hit != true
								&& target_x <= sheilded_bird2.getX() + (45)
								&& target_x > sheilded_bird2.getX() - (45)
								&& target_y < sheilded_bird2.getY() + (45)
								&& target_y > sheilded_bird2.getY() - (45)) {
							sheilded_bird2.counter_to_die++;
							if (sheilded_bird2.counter_to_die >= 2) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird2.hit = true;
								sheilded_bird2.counter_to_die = 0;
							}
						}
						// for shielded bird 3 hit
						else if (sheilded_bird3.hit != true
								&& target_x <= sheilded_bird3.getX() + (45)
								&& target_x > sheilded_bird3.getX() - (45)
								&& target_y < sheilded_bird3.getY() + (45)
								&& target_y > sheilded_bird3.getY() - (45)) {
							sheilded_bird3.counter_to_die++;
							if (sheilded_bird3.counter_to_die >= 2) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird3.hit = true;
								sheilded_bird3.counter_to_die = 0;
							}
						}

						// for shielded bird 4 hit
						else if (sheilded_bird4.hit != true
								&& target_x <= sheilded_bird4.getX() + (45)
								&& target_x > sheilded_bird4.getX() - (45)
								&& target_y < sheilded_bird4.getY() + (45)
								&& target_y > sheilded_bird4.getY() - (45)) {
							sheilded_bird4.counter_to_die++;
							if (sheilded_bird4.counter_to_die >= 2) {
								score += 150;
								score_to_display += 150;
								birds_killed++;
								bird_killed_for_accuracy += 2;
								sheilded_bird4.hit = true;
								sheilded_bird4.counter_to_die = 0;
							}
						}
						// If black and green, or black and blue 2, are both flagged hit, black's
						// flag is cleared so it can be hit again. The second test is evaluated as
						// hitblack & (hitb2 == true).
						if ((hitblack == true && hitgreen == true)
								|| (hitblack & hitb2 == true)) {
							hitblack = false;
						}
						// Likewise green is cleared once blue 2 is also flagged hit.
						if (hitgreen == true && hitb2 == true) {
							hitgreen = false;
						}

					}
					// for reloading...............
					if (touchx > 10 && touchx < 300
							&& touchy > (height - 300) && touchy < height
							&& fireflag == false) {
						if ((reload_sound != null) && (sound_flag == true)) {
							reload_sound.start();
						}
						// Magazine size depends on the gun: 0 gives 3, 1 gives 5, 2 gives 7 and 3
						// gives 10. Any other value leaves BulletCount as it was.
						if (gun == 0) {
							BulletCount = 3;
						} else if (gun == 1) {
							BulletCount = 5;
						} else if (gun == 2) {
							BulletCount = 7;
						} else if (gun == 3) {
							BulletCount = 10;
						}
						fireflag = true;
						reload_count = 0;
					}
					// pause area at the bottom center
					else if ((touchy >= (height - 150))
							&& touchy <= (height)
							&& touchx >= width / 2 - 90
							&& touchx <= width / 2 + 90) {
						// The same pause area toggles. The first tap shows the pause alert, stops
						// music and records when the pause began. A later tap only clears the
						// flag.
						if (flg_pause == false) {
							alert.show();
							bg_sound.stop();
							flg_pause = true;
							pause_start_time = System.currentTimeMillis();
						}

						else {
							flg_pause = false;
						}
					}
				}
			} catch (Exception e) {
			}
			return true;
		}

	}

	class GameThread extends Thread {

		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		boolean run;

		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}

		@Override
		public void run() {
			// At 25 fps a tick is 1000 / 25 = 40 ms.
			fps = 25;
			int skip_ticks = 1000 / fps;
			int max_fps_skip = 5;
			long next_tick = System.currentTimeMillis();
			Canvas c;
			Log.d("Log", "In On run");
			// The loop ends only when thread_start becomes false.
			while (thread_start) {
				int loops = 0;
				c = null;
				try {

					// lockCanvas can return null, for example while the surface is not ready, so
					// unlocking is guarded in finally.
					c = _surfaceHolder.lockCanvas(null);
					synchronized (_surfaceHolder) {
						// This catch-up loop only moves next_tick forward, by at most 5 ticks (200
						// ms) per pass. The frame is drawn on every pass whatever the tick count.
						while (System.currentTimeMillis() > next_tick
								&& loops < max_fps_skip) {

							next_tick += skip_ticks;
							loops++;

						}
						try {
							_panel.onDraw(c);
						} catch (Exception e) {
						}
					}
				} finally {
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}

}
