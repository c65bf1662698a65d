package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SensorMode2 extends Activity {

	boolean show_instructions_dialog = false;
	
	boolean level_complete_flag;
	int vanish_count = 1;
	int level_time = 20;
	int sheilded_level_time = 20;
	int global_speed = 5;

	int score = 0;
	int level = 1;

	boolean level2_flg = true;
	boolean level3_flag = true;
	boolean level2_applied_flag = true;
	boolean level3_applied_flag = true;
	boolean level4_applied_flag = true;
	boolean level5_applied_flag = true;
	boolean level6_applied_flag = true;
	boolean level7_applied_flag = true;
	boolean level8_applied_flag = true;
	boolean level9_applied_flag = true;
	boolean level10_applied_flag = true;

	boolean level4_flag = true;
	boolean level5_flag = true;
	boolean level6_flag = true;
	boolean level7_flag = true;
	boolean level8_flag = true;
	boolean level9_flag = true;
	boolean level10_flag = true;
	boolean level_completed_for_dialog = false;
	int minutes;
	int seconds;
	SharedPreferences myPrefs_smashmode;
	SharedPreferences.Editor levelposter;
	String difficulty = "normal";

	// ///////////custom view class//////////////////////////////////

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		// Speed/etc calculation on basis of level
		private void speed_etc_calculation_on_basis_of_level() {

			// Each level's settings are applied once, guarded by its flag. The else-if chain
			// applies at most one level per call. Because promotion happens further down, a new
			// level's settings take effect on the next call.
			if (level == 2 && level2_flg == true) {
				level_time = 10;

				// The difficulty match is exact and case-sensitive. Any other value leaves
				// global_speed at its previous value.
				if (difficulty.equals("normal"))
					global_speed = 5;
				if (difficulty.equals("easy"))
					global_speed = 6;
				if (difficulty.equals("hard"))
					global_speed = 7;

				level2_flg = false;

				// Resetting vanish_count on entering a level starts each level's count from zero.
				vanish_count = 0;

			}

			else if (level == 3 && level3_flag == true) {
				level_time = 9;

				if (difficulty.equals("normal"))
					global_speed = 7;
				if (difficulty.equals("easy"))
					global_speed = 8;
				if (difficulty.equals("hard"))
					global_speed = 8;

				level3_flag = false;
				vanish_count = 0;
			}

			else if (level == 4 && level4_flag == true) {
				level_time = 8;
				if (difficulty.equals("normal"))
					global_speed = 8;
				if (difficulty.equals("easy"))
					global_speed = 9;
				if (difficulty.equals("hard"))
					global_speed = 9;

				level4_flag = false;
				vanish_count = 0;

			} else if (level == 5 && level5_flag == true) {
				vanish_count = 0;
				level_time = 7;
				// sheilded_level_time is first changed at level 5. Before that it keeps its
				// initial 20.
				sheilded_level_time = 15;
				if (difficulty.equals("normal"))
					global_speed = 9;
				if (difficulty.equals("easy"))
					global_speed = 10;
				if (difficulty.equals("hard"))
					global_speed = 10;

				level5_flag = false;

			}

			else if (level == 6 && level6_flag == true) {
				vanish_count = 0;
				level_time = 7;
				sheilded_level_time = 14;
				if (difficulty.equals("normal"))
					global_speed = 10;
				if (difficulty.equals("easy"))
					global_speed = 11;
				if (difficulty.equals("hard"))
					global_speed = 12;

				level6_flag = false;

			} else if (level == 7 && level7_flag == true) {
				vanish_count = 0;
				level_time = 4;
				sheilded_level_time = 13;
				if (difficulty.equals("normal"))
					global_speed = 12;
				if (difficulty.equals("easy"))
					global_speed = 13;
				if (difficulty.equals("hard"))
					global_speed = 13;

				level7_flag = false;

			} else if (level == 8 && level8_flag == true) {
				vanish_count = 0;
				level_time = 10;
				sheilded_level_time = 12;
				if (difficulty.equals("normal"))
					global_speed = 11;
				if (difficulty.equals("easy"))
					global_speed = 12;
				if (difficulty.equals("hard"))
					global_speed = 13;

				level8_flag = false;

			} else if (level == 9 && level9_flag == true) {
				vanish_count = 0;
				level_time = 9;
				sheilded_level_time = 11;
				if (difficulty.equals("normal"))
					global_speed = 13;
				if (difficulty.equals("easy"))
					global_speed = 16;
				if (difficulty.equals("hard"))
					global_speed = 16;
				level9_flag = false;

			} else if (level == 10 && level10_flag == true) {
				vanish_count = 0;
				level_time = 6;
				sheilded_level_time = 10;
				if (difficulty.equals("normal"))
					global_speed = 13;
				if (difficulty.equals("easy"))
					global_speed = 17;
				if (difficulty.equals("hard"))
					global_speed = 17;

				level10_flag = false;

			}

			// level completions and next level peregrations

			if (score > 2499 && level2_applied_flag == true) {

				// The thresholds below are separate ifs, so one call can promote through several
				// levels. For example, score 9500 passes the level 2, 3 and 4 blocks in sequence
				// and ends with level 4.
				int x = myPrefs_smashmode.getInt("Level", 0);
				// The stored "Level" is only raised, never lowered. It is written when the saved
				// value is at most the new level, and a missing key counts as 0.
				if (2 >= x) {
					levelposter.putInt("Level", 2);
					// commit() writes synchronously on the calling thread, once per promotion.
					levelposter.commit();
				}

				long time_to_reach_the_level;

				// This converts elapsed minutes and seconds to milliseconds, e.g. 2 min 5 s gives
				// (120 + 5) * 1000 = 125000. The product is computed in int before widening to
				// long.
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				// A zero elapsed time stores nothing, so a timer that has not started never
				// records a time.
				if (time_to_reach_the_level == 0)
					;
				else if (level != 2) {
					// The key is named for the level just finished, so "level1" holds the time
					// taken to reach level 2. The level != 2 check skips the write when the
					// current level is already 2.
					levelposter.putLong("level1", time_to_reach_the_level);
					levelposter.commit();
					Log.d("Time", "IN LEVEL 1");

				}

				// level_complete_flag and level_completed_for_dialog are both raised on every
				// promotion. They are read by separate consumers.
				level = 2;
				level2_applied_flag = false;
				level_complete_flag = true;
				level_completed_for_dialog = true;

			}

			// The level 3 threshold is 5000 points. The stored time goes under "level2".
			if (score > 4999 && level3_applied_flag == true) {

				int x = myPrefs_smashmode.getInt("Level", 0);
				if (3 >= x) {
					levelposter.putInt("Level", 3);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 3) {
					levelposter.putLong("level2", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level3_applied_flag = false;
				level = 3;
			}

			// The level 4 threshold is 9000 points. The stored time goes under "level3".
			if (score > 8999 && level4_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (3 >= x) {
					levelposter.putInt("Level", 4);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 4) {
					levelposter.putLong("level3", time_to_reach_the_level);
					levelposter.commit();

				}

				level = 4;
				level_complete_flag = true;
				level_completed_for_dialog = true;
				level4_applied_flag = false;
			}

			// The level 5 threshold is 13000 points. The stored time goes under "level4".
			if (score > 12999 && level5_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (5 >= x) {
					levelposter.putInt("Level", 5);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 5) {
					levelposter.putLong("level4", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level5_applied_flag = false;
				level = 5;

			}
			// The level 6 threshold is 18000 points. The stored time goes under "level5".
			if (score > 17999 && level6_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (6 >= x) {
					levelposter.putInt("Level", 6);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 6) {
					levelposter.putLong("level5", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level6_applied_flag = false;
				level = 6;

			}
			// The level 7 threshold is 24000 points. The stored time goes under "level6".
			if (score > 23999 && level7_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (7 >= x) {
					levelposter.putInt("Level", 7);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 7) {
					levelposter.putLong("level6", time_to_reach_the_level);
					levelposter.commit();

				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level7_applied_flag = false;
				level = 7;
			}
			// The level 8 threshold is 30000 points. The stored time goes under "level7".
			if (score > 29999 && level8_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (8 >= x) {
					levelposter.putInt("Level", 8);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 8) {
					levelposter.putLong("level7", time_to_reach_the_level);
					levelposter.commit();

				}
				// Only the promotion to level 8 requests the instructions dialog.
				show_instructions_dialog = true;
				level_complete_flag = true;
				level_completed_for_dialog = true;
				level8_applied_flag = false;
				level = 8;

			}
			// The level 9 threshold is 35000 points. The stored time goes under "level8".
			if (score > 34999 && level9_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);

				if (9 >= x) {
					levelposter.putInt("Level", 9);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 9) {
					levelposter.putLong("level8", time_to_reach_the_level);
					levelposter.commit();
				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level9_applied_flag = false;
				level = 9;

			}

			// Level 10 is the last promotion, at 50000 points. No higher threshold exists, so the
			// score keeps rising without changing the level.
			if (score > 49999 && level10_applied_flag == true) {
				int x = myPrefs_smashmode.getInt("Level", 0);
				if (10 >= x) {
					levelposter.putInt("Level", 10);
					levelposter.commit();
				}

				long time_to_reach_the_level;
				time_to_reach_the_level = (minutes * 60 + seconds) * 1000;
				if (time_to_reach_the_level == 0)
					;
				else if (level != 10) {
					levelposter.putLong("level9", time_to_reach_the_level);
					levelposter.commit();
				}

				level_complete_flag = true;
				level_completed_for_dialog = true;
				level10_applied_flag = false;
				level = 10;
			}

		}

	}
	// ////////////////////custom view class end/////////////////////////

}
