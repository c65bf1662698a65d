/*
 * Runs the level-select screen for ten levels. onCreate reads the unlocked-level count and each
 * unlocked level's saved time in milliseconds from shared preferences. It shows each time as mm:ss
 * with a star image, and hides the time and stars of locked levels behind a locked image. Each
 * level image plays the click sound, then either starts that level through start_game with a fixed
 * starting score or shows a "Level Locked" toast; level 4 shows a pro-only toast instead.
 * start_game resets static score and gun fields on SensorMode and SensorMode2 and opens
 * SensorMode2.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Levels extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	/**
	 * These are scratch values reused by the rating loop: sec first holds whole seconds and then
	 * the seconds part, and min holds the minutes.
	 */
	int min=1;int sec = 10;
	TextView level1tv,level2tv,level3tv,level4tv,level5tv,level6tv,level7tv,level8tv,level9tv,level10tv;
	ImageView level1img,level2img,level3img,level4img,level5img,level6img,level7img,level8img,level9img,level10img;
	ImageView level1st,level2st,level3st,level4st,level5st,level6st,level7st,level8st,level9st,level10st;
	/**
	 * Count of unlocked levels, kept within 1..10. Level n is playable when n <= level.
	 */
	int level;
	String caller="1",minn,secc;
	ImageView image_levels[] = new ImageView[10];
	ImageView image_stars[] = new ImageView[10];
	TextView text_views[] = new TextView[10];
	/**
	 * Saved time per level in milliseconds, indexed from 0. Entries stay null for levels at or
	 * above the unlocked count.
	 */
	Long time[] = new Long[10];
	int locked_images[] = new int[10];
	/**
	 * Target times in milliseconds per level index, used as the centre of the star bands. Index 9
	 * still gets a band computed, but its image comes from minutes instead.
	 */
	int star_ratings[] = new int[10];
	/**
	 * Level and starting score chosen by the last tapped image, read by start_game.
	 */
	int new_level = 1, score = 0;
	SharedPreferences getpref;
	public boolean onKeyDown(int keyCode, KeyEvent event){
	    if (keyCode == KeyEvent.KEYCODE_BACK) {   // handle your back button code here
	    	Intent start = new Intent(this, Start.class);
			
			// Opens Start and closes this screen. Returning true stops the default back handling.
			startActivity(start);
            finish();
	        return true;
	        
	    } else {
	        return super.onKeyDown(keyCode, event);
	    }
	    
	}
	public void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mp = MediaPlayer.create(getBaseContext(), R.raw.click);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);  
		try{
		  // Opens the preference file under this literal name. A missing "Level" entry reads as 0.
		  getpref = getSharedPreferences("R.values.SmashMode",Context.MODE_PRIVATE);
		  level = getpref.getInt("Level", 0);
		} catch (Exception e){}
		// 0, negative values or values above 10 all fall back to 1, so level 1 is always unlocked.
		if (!((level > 0) && (level <= 10)))
			level = 1;
		star_ratings[0] = 40000;
		star_ratings[1] = 30000;
		star_ratings[2] = 33000;
		star_ratings[3] = 37000;
		star_ratings[4] = 70000;
		star_ratings[5] = 70000;
		star_ratings[6] = 33000;
		star_ratings[7] = 35000;
		star_ratings[8] = 30000;
		star_ratings[9] = 40000;
		for(int i=0;i<10;i++)
			time[i] = null;
		for(int i=0;i<level;i++){
			// Keys run "level1" to "level10". An unlocked level with no saved time reads as 0 ms,
			// so time[i] is non-null for every i below level.
			time[i] = getpref.getLong("level"+(i+1), 0);
			Log.d("Time", ""+time[i]);
		}
		// Locked image per level index. Index 0 holds the ordinary level1 image, since level 1 is
		// never locked.
		locked_images[0] = R.drawable.level1;
		locked_images[1] = R.drawable.locked2;
		locked_images[2] = R.drawable.locked3;
		locked_images[3] = R.drawable.locked4;
		locked_images[4] = R.drawable.locked5;
		locked_images[5] = R.drawable.locked6;
		locked_images[6] = R.drawable.locked7;
		locked_images[7] = R.drawable.locked8;
		locked_images[8] = R.drawable.locked9;
		locked_images[9] = R.drawable.locked10;
		// The named fields and the three arrays hold the same views, so the loop below works by
		// index while the listeners use the named fields.
		level1tv = (TextView)findViewById(R.id.level1tv);
		text_views[0] = level1tv;
		level2tv = (TextView)findViewById(R.id.level2tv);
		text_views[1] = level2tv;
		level3tv = (TextView)findViewById(R.id.level3tv);
		text_views[2] = level3tv;
		level4tv = (TextView)findViewById(R.id.level4tv);
		text_views[3] = level4tv;
		level5tv = (TextView)findViewById(R.id.level5tv);
		text_views[4] = level5tv;
		level6tv = (TextView)findViewById(R.id.level6tv);
		text_views[5] = level6tv;
		level7tv = (TextView)findViewById(R.id.level7tv);
		text_views[6] = level7tv;
		level8tv = (TextView)findViewById(R.id.level8tv);
		text_views[7] = level8tv;
		level9tv = (TextView)findViewById(R.id.level9tv);
		text_views[8] = level9tv;
		level10tv = (TextView)findViewById(R.id.level10tv);
		text_views[9] = level10tv;
		
		level1img = (ImageView)findViewById(R.id.level1img);
		image_levels[0] = level1img;
		level2img = (ImageView)findViewById(R.id.level2img);
		image_levels[1] = level2img;
		level3img = (ImageView)findViewById(R.id.level3img);
		image_levels[2] = level3img;
		level4img= (ImageView)findViewById(R.id.level4img);
		image_levels[3] = level4img;
		level5img = (ImageView)findViewById(R.id.level5img);
		image_levels[4] = level5img;
		level6img = (ImageView)findViewById(R.id.level6img);
		image_levels[5] = level6img;
		level7img = (ImageView)findViewById(R.id.level7img);
		image_levels[6] = level7img;
		level8img = (ImageView)findViewById(R.id.level8img);
		image_levels[7] = level8img;
		level9img = (ImageView)findViewById(R.id.level9img);
		image_levels[8] = level9img;
		level10img = (ImageView)findViewById(R.id.level10img);
		image_levels[9] = level10img;
		
		level1st = (ImageView)findViewById(R.id.level1st);
		image_stars[0] = level1st;
		level2st = (ImageView)findViewById(R.id.level2st);
		image_stars[1] = level2st;
		level3st = (ImageView)findViewById(R.id.level3st);
		image_stars[2] = level3st;     
		level4st= (ImageView)findViewById(R.id.level4st);
		image_stars[3] = level4st;
		level5st = (ImageView)findViewById(R.id.level5st);
		image_stars[4] = level5st;
		level6st = (ImageView)findViewById(R.id.level6st);
		image_stars[5] = level6st;
		level7st = (ImageView)findViewById(R.id.level7st);
		image_stars[6] = level7st;
		level8st = (ImageView)findViewById(R.id.level8st);
		image_stars[7] = level8st;
		level9st = (ImageView)findViewById(R.id.level9st);
		image_stars[8] = level9st;
		level10st = (ImageView)findViewById(R.id.level10st);
		image_stars[9] = level10st;
		
		for(int i=0;i<=9;i++){
			Boolean one_star = false;
			Boolean two_star = false;
			Boolean three_star = false;
			if(i<level){
				if(time[i] != null){
					// Truncates to whole seconds, so 35500 ms gives 35.
					sec = (int) (time[i] / 1000f);
					// Bands around the target t: at least t+3 s gives one star, under t-7 s gives
					// three, otherwise two. For index 1 (t = 30000), 35 s gives one star, 25 s two
					// and 22 s three.
					if((sec*1000) >= (star_ratings[i]+3000)){
						one_star = true;
					}
					else if((sec*1000) < (star_ratings[i]-7000)){
						three_star = true;
					}
					else{
						two_star = true;
					}
					// Splits into minutes and seconds and zero-pads both, so 75 s shows
					// "Time:01:15".
					min = sec/60;
					sec = sec%60;
					if (min < 10)
						minn = "0"+min;
					else 
						minn=""+min;
					if (sec < 10)
						secc = "0"+sec;
					else
						secc = ""+sec;
					text_views[i].setText("Time:"+minn+":"+secc);
				}else 
					text_views[i].setText("Time:-- --");
				
				
				
				// A saved time of 0 ms, the default for a level with no record, leaves min and sec
				// at 0 and shows the zero-star image.
				if((min == 0) && (sec == 0))
					image_stars[i].setImageResource(R.drawable.star0);
				else if(i<9){
					if(one_star){
						image_stars[i].setImageResource(R.drawable.star1);
					}
					else if (two_star){
						image_stars[i].setImageResource(R.drawable.star2);
						
					}	
					else if (three_star){
			 			image_stars[i].setImageResource(R.drawable.star3);
						
					}
				}else{
					// The last level rates by minutes instead of the target table; a longer game earns more
					// stars.
					if(min>9)
						image_stars[i].setImageResource(R.drawable.star3);
					else if(min>=5)
						image_stars[i].setImageResource(R.drawable.star2);
					else if(min<5)
						image_stars[i].setImageResource(R.drawable.star1);
				}
				
			}else{
				Log.d("Level", "in else");
				// Locked levels hide their time and stars and show their locked image; a tap on
				// them reaches the listener's locked branch.
				image_stars[i].setVisibility(View.INVISIBLE);
				text_views[i].setVisibility(View.INVISIBLE);
				image_levels[i].setImageResource(locked_images[i]);
				image_levels[i].setClickable(false);
			}
		}
		
		 
		level1img.setOnClickListener(new ImageView.OnClickListener() 
		 { 

		 public void onClick(View v) 
		 {
			 if(mp!=null){
		        	   	mp.start();
		        	 }
			 if(1<=level){
				 
				 // Each listener seeds a fixed starting score for its level, from 0 for level 1 to
				 // 50000 for level 10.
				 new_level = 1;
				 score = 0;
				 start_game();
				}
				else
				{
				 show_level_locked();
				}
			 
		 }
		 });
		level2img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(2<=level)
				 {
					 
					 new_level = 2;
					 score = 2500;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level3img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(3<=level)
				 {
					 
					 new_level = 3;
					 score = 5000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level4img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				  // Level 4 never starts a game from this screen, whatever the unlocked count.
				  CharSequence text = "Only Available In Pro Version";
				  int duration = Toast.LENGTH_SHORT;

				  Toast toast = Toast.makeText(Levels.this, text, duration);
				  toast.show();
			}

			
		});
		level5img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(5<=level)
				 {
					 
					 new_level = 5;
					 score = 13000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level6img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(6<=level)
				 {
					 
					 new_level = 6;
					 score = 18000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level7img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(7<=level)
				 {
					 
					 new_level = 7;
					 score = 24000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level8img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(8<=level)
				 {
					 
					 new_level = 8;
					 score = 30000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level9img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(9<=level)
				 {
					 
					 new_level = 9;
					 score = 35000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
		level10img.setOnClickListener(new ImageView.OnClickListener() 
		{ 
			public void onClick(View v) 
			{
				if(mp!=null){
		        	   	mp.start();
		        	 }
				if(10<=level)
				 {
					 
					 new_level = 10;
					 score = 50000;
					 start_game();
				 }
				 else
				 {
					 show_level_locked();
				 }
			}

			
		});
	}
	
	private void start_game() 
	{
		// SensorMode and SensorMode2 keep score, displayed score, gun and pause time in static
		// fields that outlive a game, so they are cleared before SensorMode2 starts.
		SensorMode2.score_to_display = 0;
		SensorMode.score_to_display = 0;
		SensorMode.score = 0;
		SensorMode2.gun = 0;
		SensorMode.gun = 0;
		Intent intent= new Intent(Levels.this,SensorMode2.class);
		SensorMode2.pause_mili_secs=0;
		Bundle b = new Bundle();
		// Passes the chosen level and starting score, with caller as the int 2.
		b.putInt("new_level", new_level);
		b.putInt("new_score", score);
		b.putInt("caller", 2);
		intent.putExtras(b);
		// Closes this screen, removing it from the back stack, before opening the game.
		finish();
		startActivity(intent);
	
		
		
	}
	private void show_level_locked() 
	{
		
		// Shown for a tap on a level above the unlocked count.
		Toast.makeText(Levels.this, "Level Locked",Toast.LENGTH_SHORT).show();
		
	}

}
