/*
 * Shows the end-of-round screen for the bird shooting game, reading shots, kills, score, elapsed
 * time and a caller code from the launching intent's extras. onCreate picks one outcome from the
 * caller code and the level held in the static MainIntent.glbLevel. A cleared level reveals
 * Continue and records progress in the ClassicMode preferences. A failed or finished game reveals
 * Play Again, Submit and High Score, and for some callers compares the score with a stored best.
 * The button listeners then route to the next screen, resetting or carrying over MainIntent's
 * static level and score, and they read the level, new_score and caller fields that onCreate sets
 * first.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.ui.Dashboard;

public class Score1 extends Activity {

	/**
	 * Click sound played by each button listener; MediaPlayer.create returns null on failure,
	 * which is why every listener checks it before calling start.
	 */
	MediaPlayer mp;
	/**
	 * Screen width decides the text size set below, with 400 pixels as the cutoff.
	 */
	int width, height;
	TextView leveltv, timetv, newrecord1, clearlevel,oldrecord1;
	/**
	 * Level to enter when Continue is pressed; each clear branch sets it to glbLevel plus one, and
	 * it stays 1 in every other outcome.
	 */
	int level = 1;
	static final String gameName = "Bird Hunting";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameSecret = "YOUR_GAME_SECRET";
	static final String gameID = "YOUR_GAME_ID";
	/**
	 * Set in every branch that ends the game instead of advancing; the record comparisons in the
	 * level-10, "3" and "4" branches are guarded by it.
	 */
	boolean flag_gameover = false;

	/**
	 * Best score and time read from the current mode's record preferences; olds and oldm end up
	 * holding the stored milliseconds split into seconds and minutes.
	 */
	int oldscore = 0;
	SharedPreferences myPrefs_classicmode;

	long mils = 10000000L;
	int oldm = 0;
	int olds = 0;

	Button BackButton, PlayAgain, Highscore, Continue, SubmitScore1;
	TextView ScoreBoard, tv, tv1, record, GameOver, hscore;
	int minutes, seconds;
	int new_score;
	/**
	 * Editor over the ClassicMode preferences, where the highest unlocked level ("Level") and the
	 * per-level clear times ("level1" to "level10") are written.
	 */
	SharedPreferences.Editor levelposter;
	static String strCaller;
	/**
	 * Back abandons the run: it resets the level and carried score in MainIntent, opens Start,
	 * finishes this screen and then kills the app's process; every other key gets the default
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			level = 1;
			new_score=0;
			MainIntent.glbLevel=1;
			MainIntent.current_score = 0;
			Intent start = new Intent(this, Start.class);
			finish();
			startActivity(start);
			android.os.Process.killProcess(android.os.Process.myPid());

			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
	/**
	 * Mode code from the extras; "1" selects the level-based branches that use glbLevel, "2", "3"
	 * and "4" end the game directly, and PlayAgain also recognises "100".
	 */
	String caller;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Bird and bullet counters in MainIntent are zeroed on arrival, whichever button is
		// pressed afterwards.
		MainIntent.glbBirsKilled = 0;
		MainIntent.glbBulletCount = 0;
		// Progress preferences are opened before the outcome branches, which read "Level" and
		// write through levelposter.
		myPrefs_classicmode = getSharedPreferences("R.values.ClassicMode",Context.MODE_PRIVATE);		
		levelposter = myPrefs_classicmode.edit();
		
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android throws if a window
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Display display = getWindowManager().getDefaultDisplay();
		if (width > 0 && height > 0) {
			width = SettingsValue.width;
			height = SettingsValue.height;
		} else {
			width = display.getWidth();
			height = display.getHeight();

		}

		setContentView(R.layout.score);
		mp = MediaPlayer.create(this.getBaseContext(), R.raw.click);
		
		// getExtras is used without a null check and caller.equals runs on the "caller" string, so
		// both must be supplied; missing int extras read as 0.
		Bundle b = this.getIntent().getExtras();
		int hit = b.getInt("hit");
		int killed = b.getInt("killed");
		final int score = b.getInt("score");
		minutes = b.getInt("min");
		seconds = b.getInt("sec");

		new_score = score;
		caller = b.getString("caller");

		BackButton = (Button) findViewById(R.id.BackToMenu);
		SubmitScore1 = (Button) findViewById(R.id.submit);
		PlayAgain = (Button) findViewById(R.id.PlayAgain);
		Continue = (Button) findViewById(R.id.Continue);
		Highscore = (Button) findViewById(R.id.highscore);
		leveltv = (TextView) findViewById(R.id.level);
		timetv = (TextView) findViewById(R.id.time);
		record = (TextView) findViewById(R.id.newrecord);
		// Every optional label starts hidden, and the outcome branch below reveals only what
		// applies to it.
		record.setText("");
		record.setVisibility(View.INVISIBLE);
		newrecord1 = (TextView) findViewById(R.id.newrecord1);
		newrecord1.setVisibility(View.INVISIBLE);

		oldrecord1 = (TextView) findViewById(R.id.oldrecord1);
		oldrecord1.setVisibility(View.INVISIBLE);

		clearlevel = (TextView) findViewById(R.id.clearlevel);
		clearlevel.setVisibility(View.INVISIBLE);
		hscore = (TextView) findViewById(R.id.hscore);
		hscore.setVisibility(View.INVISIBLE);
		tv = (TextView) findViewById(R.id.bulletshit);

		tv1 = (TextView) findViewById(R.id.birdskilled);

		GameOver = (TextView) findViewById(R.id.GameOver);
		ScoreBoard = (TextView) findViewById(R.id.ScoreBoard);
		// Two text-size sets: 400 px or wider gets 20 (25 for the record label), anything narrower
		// gets 10.
		if (width >= 400) {
			ScoreBoard.setTextSize(20);
			tv.setTextSize(20);
			tv1.setTextSize(20);
			timetv.setTextSize(20);
			GameOver.setTextSize(20);
			record.setTextSize(25);
			leveltv.setTextSize(20);
			newrecord1.setTextSize(20);
			oldrecord1.setTextSize(20);

		} else {
			ScoreBoard.setTextSize(10);
			tv.setTextSize(10);
			tv1.setTextSize(10);
			GameOver.setTextSize(10);
			leveltv.setTextSize(10);
			record.setTextSize(10);
			timetv.setTextSize(10);
			newrecord1.setTextSize(10);
			oldrecord1.setTextSize(10);

		}
		// Buttons and headings start hidden and each outcome branch turns on its own set, e.g.
		// Continue only on a cleared level below 10.
		PlayAgain.setVisibility(View.INVISIBLE);
		Continue.setVisibility(View.INVISIBLE);
		GameOver.setVisibility(View.INVISIBLE);
		SubmitScore1.setVisibility(View.INVISIBLE);
		Highscore.setVisibility(View.INVISIBLE);
		leveltv.setVisibility(View.INVISIBLE);
		timetv.setVisibility(View.VISIBLE);
		record.setVisibility(View.INVISIBLE);

		// Elapsed time is shown as received, e.g. min 2 and sec 5 gives "Total Time:2min5sec".
		timetv.setText("Total Time:" + minutes + "min" + seconds + "sec");
		// Clear thresholds, checked in this chain, are 11, 13, 15, 15, 20, 25, 30, 40, 40 and 50
		// kills for levels 1 to 10; only caller "1" enters these branches.
		if (MainIntent.glbLevel == 1 && killed >= 11 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 2;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 13 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			// The stored level is written only when it is not ahead of the new one, so clearing an
			// earlier level keeps a higher save, e.g. a saved 5 stays 5 after clearing level 1
			// because 2 >= 5 is false.
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(2>=savedLevel)
			{
			levelposter.putInt("Level",2);
			levelposter.commit();
			}
			// Clear time in milliseconds, e.g. 2 min 5 s gives (120 + 5) * 1000 = 125000; a zero
			// time is not stored, and a stored time is replaced by the latest clear rather than
			// kept as the best.
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level1",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 2 && killed >= 13 && caller.equals("1")) {

			// Same pattern as level 1 with the next threshold; each clear branch writes its own
			// levelN time key and its own next level.
			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 3;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 15 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(3>=savedLevel)
			{
			levelposter.putInt("Level",3);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level2",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 3 && killed >= 15 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 4;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 15 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(4>=savedLevel)
			{
			levelposter.putInt("Level",4);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level3",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 4 && killed >= 15 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 5;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 20 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(5>=savedLevel)
			{
			levelposter.putInt("Level",5);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level4",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 5 && killed >= 20 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 6;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 25 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(6>=savedLevel)
			{
			levelposter.putInt("Level",6);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level5",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 6 && killed >= 25 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 7;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 30 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(7>=savedLevel)
			{
			levelposter.putInt("Level",7);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level6",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 7 && killed >= 30 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 8;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 40 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(8>=savedLevel)
			{
			levelposter.putInt("Level",8);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level7",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 8 && killed >= 40 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 9;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 40 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(9>=savedLevel)
			{
			levelposter.putInt("Level",9);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level8",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 9 && killed >= 40 && caller.equals("1")) {

			Continue.setVisibility(View.VISIBLE);
			ScoreBoard.setText("Your Score: " + new_score);
			level = 10;

			leveltv.setText("Level Cleared");
			leveltv.setVisibility(View.VISIBLE);
			clearlevel.setText("Kill 50 Birds to clear next level.");
			clearlevel.setVisibility(View.VISIBLE);
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(10>=savedLevel)
			{
			levelposter.putInt("Level",10);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level9",time);
				levelposter.commit();
				
			}

		} else if (MainIntent.glbLevel == 10 && killed >= 50 && caller.equals("1")) {
			// Clearing level 10 ends the game instead of advancing: Continue stays hidden, level
			// stays 1, and the score is compared with the record in R.values.myPrefs.
			ScoreBoard.setText("Your Score: " + new_score);

			PlayAgain.setVisibility(View.VISIBLE);
			Highscore.setVisibility(View.VISIBLE);
			SubmitScore1.setVisibility(View.VISIBLE);
			GameOver.setText("Congratulations!!!");
			GameOver.setVisibility(View.VISIBLE);
			flag_gameover = true;
			
			int savedLevel=myPrefs_classicmode.getInt("Level",0);		
			if(11>=savedLevel)
			{
			levelposter.putInt("Level",10);
			levelposter.commit();
			}
			long time=((minutes*60)+seconds)*1000;
			if(time!=0){
				levelposter.putLong("level10",time);
				levelposter.commit();
				
			}

			if (flag_gameover) {
				// Run time in ms for the record, e.g. 3 min 20 s gives 180000 + 20000 = 200000.
				long milisecs = (minutes * 60000) + (seconds * 1000);

				try {
					// The stored time is split back, e.g. 200000 ms gives 200 s, so oldm 3 and
					// olds 20; with no stored time the default 100000000 gives 100000 s, i.e. 1666
					// min 40 s. An exception is swallowed and leaves the fields as they were.
					SharedPreferences getpref = getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
					oldscore = getpref.getInt("Score", 0);
					mils = getpref.getLong("Time", 100000000);
					olds = (int) (mils / 1000.0F);
					oldm = olds / 60;
					olds = olds % 60;
				} catch (Exception e) {
				}

				// Only a strictly higher score replaces the record; ties and lower scores keep it.
				// With no record oldscore is 0, so any positive score becomes the first record.
				if (oldscore < new_score) {
					
					record.setVisibility(View.INVISIBLE);
					newrecord1.setVisibility(View.INVISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "
							+ minutes + "Min " + seconds + "Sec");
					timetv.setVisibility(View.VISIBLE);
				// The old-record text is filled only when the old score, minutes and seconds are
				// all nonzero, so a record of e.g. 2 min 0 s skips it.
				if(oldscore!=0&&oldm!=0&&olds!=0){
					newrecord1.setVisibility(View.INVISIBLE);
					oldrecord1.setVisibility(View.INVISIBLE);
					timetv.setVisibility(View.VISIBLE);
					ScoreBoard.setVisibility(View.VISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "+ minutes + "Min " + seconds + "Sec");
					oldrecord1.setText("OldRecord:"+oldscore + " in "+oldm+"Min " + olds+"Sec");}

					// Score and time are put in one commit so the stored time belongs to the
					// stored score.
					SharedPreferences myPrefs = getSharedPreferences(
							"R.values.myPrefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = myPrefs.edit();
					prefsEditor.putInt("Score", new_score);
					prefsEditor.putLong("Time", milisecs);
					prefsEditor.commit();
					
				}

				else {

					// For a tie or lower score the current record text is prepared instead of
					// overwriting the store.
					hscore.setVisibility(View.INVISIBLE);
					hscore.setText("Current Record " + oldscore + " in " + oldm
							+ "Min " + olds + "Sec");

				}
			}

			GameOver.setVisibility(View.VISIBLE);
			leveltv.setVisibility(View.INVISIBLE);

		} else if ((MainIntent.glbLevel == 4 && killed <= 15 && caller
				.equals("1"))
				|| (MainIntent.glbLevel == 3 && killed < 15 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 1 && killed < 11 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 2 && killed < 13 && caller
						.equals("1"))

				|| (MainIntent.glbLevel == 5 && killed < 22 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 6 && killed < 25 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 7 && killed < 30 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 8 && killed < 40 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 9 && killed < 40 && caller
						.equals("1"))
				|| (MainIntent.glbLevel == 10 && killed < 50 && caller
						.equals("1"))) {
			// Reached when caller is "1" and kills fall below the level's threshold; since the
			// clear branches are tested first, level 4 with exactly 15 kills and level 5 with 20
			// or 21 kills go to a clear branch, and a glbLevel outside 1 to 10 falls through to
			// the later caller checks.
			ScoreBoard.setText("Your Score: " + new_score);

			PlayAgain.setVisibility(View.VISIBLE);
			Highscore.setVisibility(View.VISIBLE);
			SubmitScore1.setVisibility(View.VISIBLE);
			GameOver.setVisibility(View.VISIBLE);
			flag_gameover = true;

			leveltv.setText("Level Failed");
			leveltv.setVisibility(View.VISIBLE);

			// Same record logic as the level-10 finish against the same R.values.myPrefs store, so
			// failed and completed runs of this mode share one record.
			long milisecs = (minutes * 60000) + (seconds * 1000);

			try {
				SharedPreferences getpref = getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
				oldscore = getpref.getInt("Score", 0);
				mils = getpref.getLong("Time", 100000000);
				olds = (int) (mils / 1000.0F);
				oldm = olds / 60;
				olds = olds % 60;
			} catch (Exception e) {
			}

			if (oldscore < new_score) {
				record.setVisibility(View.INVISIBLE);
				newrecord1.setVisibility(View.INVISIBLE);
				newrecord1.setText("NewRecord: " + new_score + " in " + minutes
						+ "Min " + seconds + "Sec");
				timetv.setVisibility(View.VISIBLE);
				leveltv.setText("Level Failed");
				leveltv.setVisibility(View.VISIBLE);
				GameOver.setVisibility(View.VISIBLE);
				
			if(oldscore!=0&&oldm!=0&&olds!=0){
				newrecord1.setVisibility(View.INVISIBLE);
				oldrecord1.setVisibility(View.INVISIBLE);
				timetv.setVisibility(View.VISIBLE);
				ScoreBoard.setVisibility(View.VISIBLE);
				newrecord1.setText("NewRecord: " + new_score + " in "+ minutes + "Min " + seconds + "Sec");
				oldrecord1.setText("OldRecord:"+oldscore + " in "+oldm+"Min " + olds+"Sec");
				leveltv.setVisibility(View.VISIBLE);
				GameOver.setVisibility(View.VISIBLE);
				leveltv.setText("Level Failed");
				}
			
				

				SharedPreferences myPrefs = getSharedPreferences(
						"R.values.myPrefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = myPrefs.edit();
				prefsEditor.putInt("Score", new_score);
				prefsEditor.putLong("Time", milisecs);
				prefsEditor.commit();

			} else {
			
				// Otherwise the current record is shown beside the score.
				hscore.setVisibility(View.VISIBLE);
				hscore.setText("Current Record " + oldscore + " in " + oldm
						+ "Min " + olds + "Sec");
				leveltv.setVisibility(View.VISIBLE);

			}

		} else if (caller.equals("2")) {

			// Caller "2" ends the game without reading or writing any record on this screen.
			SubmitScore1.setVisibility(View.VISIBLE);
			PlayAgain.setVisibility(View.VISIBLE);

			ScoreBoard.setText("Your Score: " + new_score);
			GameOver.setVisibility(View.VISIBLE);
			Highscore.setVisibility(View.VISIBLE);
			flag_gameover = true;

		} else if (caller.equals("3")) {

			// Caller "3" keeps its own record in R.values.myPrefs3, with the same millisecond
			// split and strict comparison as above.
			SubmitScore1.setVisibility(View.VISIBLE);
			PlayAgain.setVisibility(View.VISIBLE);

			ScoreBoard.setText("Your Score: " + new_score);
			GameOver.setVisibility(View.VISIBLE);
			Highscore.setVisibility(View.VISIBLE);
			flag_gameover = true;

			if (flag_gameover) {
				long milisecs = (minutes * 60000) + (seconds * 1000);

				try {
					SharedPreferences getpref = getSharedPreferences("R.values.myPrefs3", Context.MODE_PRIVATE);
					oldscore = getpref.getInt("Score", 0);
					mils = getpref.getLong("Time", 100000000);
					olds = (int) (mils / 1000.0F);
					oldm = olds / 60;
					olds = olds % 60;
				} catch (Exception e) {
				}

				if (oldscore < new_score) {
					record.setVisibility(View.VISIBLE);
					newrecord1.setVisibility(View.VISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "
							+ minutes + "Min " + seconds + "Sec");
					timetv.setVisibility(View.VISIBLE);
				
				// When the old record is complete, both record lines are shown and the score and
				// time labels are hidden to make room.
				if(oldscore!=0&&oldm!=0&&olds!=0){
					newrecord1.setVisibility(View.VISIBLE);
					oldrecord1.setVisibility(View.VISIBLE);
					timetv.setVisibility(View.INVISIBLE);
					ScoreBoard.setVisibility(View.INVISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "+ minutes + "Min " + seconds + "Sec");
					oldrecord1.setText("OldRecord:"+oldscore + " in "+oldm+"Min " + olds+"Sec");}

					SharedPreferences myPrefs = getSharedPreferences("R.values.myPrefs3", Context.MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = myPrefs.edit();
					prefsEditor.putInt("Score", new_score);
					prefsEditor.putLong("Time", milisecs);
					prefsEditor.commit();
				}

				else {

					hscore.setVisibility(View.VISIBLE);
					hscore.setText("Current Record " + oldscore + " in " + oldm
							+ "Min " + olds + "Sec");

				}
			}

		} else if (caller.equals("4")) {

			// Caller "4" works like "3" but against R.values.myPrefs4.
			SubmitScore1.setVisibility(View.VISIBLE);
			PlayAgain.setVisibility(View.VISIBLE);

			ScoreBoard.setText("Your Score: " + new_score);
			GameOver.setVisibility(View.VISIBLE);
			Highscore.setVisibility(View.VISIBLE);
			flag_gameover = true;

			if (flag_gameover) {
				long milisecs = (minutes * 60000) + (seconds * 1000);

				try {
					SharedPreferences getpref = getSharedPreferences(
							"R.values.myPrefs4", Context.MODE_PRIVATE);

					oldscore = getpref.getInt("Score", 0);
					mils = getpref.getLong("Time", 100000000);
					olds = (int) (mils / 1000.0F);
					oldm = olds / 60;
					olds = olds % 60;

				} catch (Exception e) {
				}

				if (oldscore < new_score) {
					record.setVisibility(View.VISIBLE);
					newrecord1.setVisibility(View.VISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "
							+ minutes + "Min " + seconds + "Sec");
					timetv.setVisibility(View.VISIBLE);
				if(oldscore!=0&&oldm!=0&&olds!=0){
					newrecord1.setVisibility(View.VISIBLE);
					oldrecord1.setVisibility(View.VISIBLE);
					timetv.setVisibility(View.INVISIBLE);
					ScoreBoard.setVisibility(View.INVISIBLE);
					newrecord1.setText("NewRecord: " + new_score + " in "+ minutes + "Min " + seconds + "Sec");
					oldrecord1.setText("OldRecord:"+oldscore + " in "+oldm+"Min " + olds+"Sec");}

					SharedPreferences myPrefs = getSharedPreferences("R.values.myPrefs4", Context.MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor = myPrefs.edit();
					prefsEditor.putInt("Score", new_score);
					prefsEditor.putLong("Time", milisecs);
					prefsEditor.commit();

				}

				else {

					hscore.setVisibility(View.VISIBLE);
					hscore.setText("Current Record " + oldscore + " in " + oldm
							+ "Min " + olds + "Sec");

				}

			}

		} else {

			// Any other caller code ends the game without checking a record.
			Highscore.setVisibility(View.VISIBLE);
			SubmitScore1.setVisibility(View.VISIBLE);
			PlayAgain.setVisibility(View.VISIBLE);

			ScoreBoard.setText("Your Score: " + new_score);
			GameOver.setVisibility(View.VISIBLE);
			flag_gameover = true;

		}

		// Shot and kill counts are filled after the branches, so every outcome shows them; the
		// "hit" extra is labelled as bullets fired.
		tv.setText(new StringBuilder("Bullets Fired: ").append(hit).toString());
		tv1.setText(new StringBuilder("Birds Killed:").append(killed)
				.toString());

		// Back to menu mirrors the Back key: reset MainIntent's level and score, open Start, then
		// end the process.
		BackButton.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				if (mp != null)
				mp.start();
				MainIntent.glbLevel = 1;
				MainIntent.current_score=0;
				Intent start = new Intent(Score1.this, Start.class);
				finish();
				startActivity(start);
				android.os.Process.killProcess(android.os.Process.myPid());

			}
		});
		// Hands the score to SubmitScore in a "score" extra, then resets MainIntent's level, bird
		// and bullet counters and carried score.
		SubmitScore1.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				if (mp != null)
				mp.start();
				Intent SScoreIntent = new Intent(Score1.this, SubmitScore.class);
				Bundle b = new Bundle();
				b.putInt("score", new_score);
				SScoreIntent.putExtras(b);
				finish();
				startActivity(SScoreIntent);
				MainIntent.glbLevel = 1;
				MainIntent.glbBirsKilled = 0;
				MainIntent.glbBulletCount = 0;
				MainIntent.current_score = 0;
			}
		});
		// Initialises the OpenFeint client with this game's settings and opens a leaderboard; any
		// exception is swallowed, so a failure leaves the screen as it is.
		Highscore.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				if (mp != null)
				mp.start();
				try {
					// Create settings object
					OpenFeintSettings settings = new OpenFeintSettings(
							gameName, gameKey, gameSecret, gameID);
					OpenFeint.initialize(Score1.this, settings,
							new OpenFeintDelegate() {

							}

					);
					Dashboard.openLeaderboard("707876");
				} catch (Exception e) {

				}
			}
		});

		// Restarts the mode named by caller: "2" reopens TouchLevels passing caller "2" back, "1"
		// opens SniperLevels and "100" opens MainIntent, both after resetting level and score, "3"
		// opens SensorLevels, and any other code opens Levels with an int caller 2.
		// Options.prevmilisec is zeroed on every named path.
		PlayAgain.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				if (mp != null)
				mp.start();
				PlayAgain.setBackgroundResource(R.drawable.playagainon);
				if (caller.equals("2")) {
					Options.prevmilisec = 0;
					Intent Mode = new Intent(Score1.this, TouchLevels.class);
					Bundle b = new Bundle();
					b.putString("caller", "2");
					Mode.putExtras(b);
					finish();
					startActivity(Mode);
				} else if (caller.equals("1")) {
					Log.d("Caller", "1");
					Options.prevmilisec = 0;
					Intent Mode = new Intent(Score1.this, SniperLevels.class);
					MainIntent.glbLevel = 1;
					MainIntent.current_score = 0;
					finish();
					startActivity(Mode);
				}

				else if (caller.equals("3")) {
					Log.d("Caller", "3");
					Options.prevmilisec = 0;
					Intent Mode = new Intent(Score1.this, SensorLevels.class);
					finish();
					startActivity(Mode);
				}

				else if (caller.equals("100")) {
					Log.d("Caller", "100");
					Options.prevmilisec = 0;
					Intent Mode = new Intent(Score1.this, MainIntent.class);
					MainIntent.glbLevel = 1;
					MainIntent.current_score = 0;
					finish();
					startActivity(Mode);
				}

				else {
					Intent Mode = new Intent(Score1.this, Levels.class);
					Bundle b = new Bundle();
					SensorMode2.pause_mili_secs = 0;

					b.putInt("caller", 2);
					Mode.putExtras(b);
					finish();
					startActivity(Mode);

				}

			}

		});

		// Moves on to the level chosen by the clear branch, carrying this round's score into
		// MainIntent.current_score.
		Continue.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				if (mp != null)
				mp.start();
				Continue.setBackgroundResource(R.drawable.nextlevelon);
				MainIntent.glbLevel = level;
				Intent again = new Intent(Score1.this, MainIntent.class);
				MainIntent.current_score = new_score;
				finish();
				startActivity(again);
			}
		});

		// A zero score hides the record line, whichever branch had shown it.
		if (new_score == 0) {
			hscore.setVisibility(View.INVISIBLE);

		}

	}
}
