/*
 * Builds the level-select screen. It reads the number of unlocked levels and each level's stored
 * time from shared preferences, then shows a time and a star image under each unlocked level and a
 * locked picture for each other level. Tapping an unlocked level stores a level number, a starting
 * score and per-level flags in static fields of SensorMode, zeroes some SensorMode and SensorMode2
 * counters, then closes this screen and opens SensorMode. Every per-level array is indexed from
 * zero, so level n is at index n-1.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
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

public class SensorLevels  extends Activity {
	
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	 /**
	  * Preferences file that holds the unlocked level count under "Level" and each level's time
	  * under "level1" to "level10". Keys are case-sensitive, so "Level" and "level1" are separate
	  * entries.
	  */
	 SharedPreferences getpref;
     /**
      * Number of unlocked levels, 1 to 10 once onCreate has checked it; levels 1 through this
      * value are playable and the rest are shown as locked.
      */
     int level;
     TextView level1tv,level2tv,level3tv,level4tv,level5tv,level6tv,level7tv,level8tv,level9tv,level10tv;
     ImageView level1img,level2img,level3img,level4img,level5img,level6img,level7img,level8img,level9img,level10img;
     ImageView level1st,level2st,level3st,level4st,level5st,level6st,level7st,level8st,level9st,level10st;
	 /**
	  * Scratch values reused for each row's formatting; both are overwritten on every unlocked row
	  * before anything is shown.
	  */
	 int min=1,sec=10;
	 String minn,secc,caller="1";
	 ImageView image_levels[]=new ImageView[10];
	 ImageView image_stars[] =new ImageView[10];
	 TextView  text_views[] =new TextView[10];
	 /**
	  * Stored time per level, treated as milliseconds (divided by 1000 below), left null for
	  * locked levels.
	  */
	 Long time[]=new Long[10];
	 
     /*Images shown for locked levels*/
	 int  locked_images[]=new int[10]; 
	 /**
	  * Reference time in milliseconds for each level, which the loop in onCreate compares against
	  * the stored time to choose the star band.
	  */
	 int  star_ratings[]=new int[10]; 
	 
	 /**
	  * Level and starting score picked by the last tap; start_game copies both into SensorMode.
	  */
	 int new_level=1;
	 int score=0;
	 
	/**
	 * Back opens the Start screen and finishes this one so it is not left on the back stack;
	 * returning true consumes the key so the default back handling does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, Start.class);
			startActivity(intent);
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The full-screen flag and requestWindowFeature must run before setContentView, because
		// window features cannot be requested once content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // MediaPlayer.create returns null when the sound cannot be prepared, which is why every
		 // later use checks mp first.
		 mp = MediaPlayer.create(this.getBaseContext(), R.raw.click);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);
		
		try{
		getpref  =  getSharedPreferences("R.values.SensorModeLite",MODE_PRIVATE);
		// If reading throws, level keeps its field default of 0 and the range check below turns it
		// into 1.
		level   =  getpref.getInt("Level",1);
		}
		catch(Exception e)
		{
			
		}
		// Anything outside 1 to 10, including 0 or a corrupt stored value, falls back to 1, so
		// level 1 is always open.
		if(!(level>0 && level<=10))
			level=1;
		// Example for level 1 (24000): a time under 17000 ms earns three stars, 17000 to 26999 two
		// stars, and 27000 or more one star.
		star_ratings[0]=24000;
		star_ratings[1]=18000;
		star_ratings[2]=18000;
		star_ratings[3]=18000;
		star_ratings[4]=20000;
		star_ratings[5]=20000;
		star_ratings[6]=16000;
		star_ratings[7]=18000;
		star_ratings[8]=28000;
		star_ratings[9]=30000;
		
		  // Clears every slot so locked levels keep null.
		  for(int i=0;i<10;i++)
			  time[i]=null;
		
		// Only unlocked levels are read; a level with no stored entry reads as 0.
		for(int i=0;i<level;i++)
		  {
			time[i]=getpref.getLong("level"+(i+1),0);
			Log.d("Time",""+time[i]);
		  }
		// Index 0 is never reached by the locked branch, since level is at least 1 and level 1 can
		// never be locked.
		locked_images[0]= R.drawable.level1;
		locked_images[1]= R.drawable.locked2;
		locked_images[2]= R.drawable.locked3;
		locked_images[3]= R.drawable.locked4;
		locked_images[4]= R.drawable.locked5;
		locked_images[5]= R.drawable.locked6;
		locked_images[6]= R.drawable.locked7;
		locked_images[7]= R.drawable.locked8;
		locked_images[8]= R.drawable.locked9;
		locked_images[9]= R.drawable.locked10;
		
        // Each view is also put into an array so the loop below can address row i by index.
        level1tv  = (TextView) findViewById(R.id.level1tv);  
		text_views[0]=level1tv;
		
		level2tv  = (TextView) findViewById(R.id.level2tv);
		text_views[1]=level2tv;
		
		level3tv  = (TextView) findViewById(R.id.level3tv);
		text_views[2]=level3tv;
		
		
		level4tv  = (TextView) findViewById(R.id.level4tv);
		text_views[3]=level4tv;
		
		
		level5tv  = (TextView) findViewById(R.id.level5tv);
		text_views[4]=level5tv;
		
		
		level6tv  = (TextView) findViewById(R.id.level6tv);
		text_views[5]=level6tv;
		
		
		level7tv  = (TextView) findViewById(R.id.level7tv);
		text_views[6]=level7tv;
		
		
		level8tv  = (TextView) findViewById(R.id.level8tv);
		text_views[7]=level8tv;
		
		
		level9tv  = (TextView) findViewById(R.id.level9tv);
		text_views[8]=level9tv;
		
		
		level10tv  = (TextView) findViewById(R.id.level10tv);
		text_views[9]=level10tv;
		
		
		
		level1img  =(ImageView) findViewById(R.id.level1img) ;
		image_levels[0]=level1img;
		
		level2img  =(ImageView) findViewById(R.id.level2img);
		image_levels[1]=level2img;
		
		level3img  =(ImageView) findViewById(R.id.level3img);
		image_levels[2]=level3img;
		
		
		level4img  =(ImageView) findViewById(R.id.level4img);
		image_levels[3]=level4img;
		
		
		level5img  =(ImageView) findViewById(R.id.level5img);
		image_levels[4]=level5img;
		
		
		level6img  =(ImageView) findViewById(R.id.level6img);
		image_levels[5]=level6img;
	
		
		level7img  =(ImageView) findViewById(R.id.level7img);
		image_levels[6]=level7img;
		
		
		level8img  =(ImageView) findViewById(R.id.level8img);
		image_levels[7]=level8img;
		
		
		level9img  =(ImageView) findViewById(R.id.level9img);
		image_levels[8]=level9img;
		
		
		level10img  =(ImageView) findViewById(R.id.level10img);
		image_levels[9]=level10img;
		
		level1st  = (ImageView) findViewById(R.id.level1st);
		image_stars[0]=level1st;
		
		level2st  = (ImageView) findViewById(R.id.level2st);
		image_stars[1]=level2st;
		
		level3st  =(ImageView) findViewById(R.id.level3st);
		image_stars[2]=level3st;
		
		level4st  =(ImageView) findViewById(R.id.level4st);
		image_stars[3]=level4st;
		
		level5st  =(ImageView) findViewById(R.id.level5st);
		image_stars[4]=level5st;
		
		level6st  =(ImageView) findViewById(R.id.level6st);
		image_stars[5]=level6st;
		
		level7st  = (ImageView) findViewById(R.id.level7st);
		image_stars[6]=level7st;
		
		level8st  = (ImageView) findViewById(R.id.level8st);
		image_stars[7]=level8st;
		
		level9st  = (ImageView) findViewById(R.id.level9st);
		image_stars[8]=level9st;
		
		level10st  = (ImageView) findViewById(R.id.level10st);
		image_stars[9]=level10st;
		
		
		
	

		// Rows with i below level get a time and stars; the others are hidden and show the locked
		// picture.
		for(int i=0;i<=9;i++)
		{
			Boolean one_star=false;
			Boolean two_star=false;
			Boolean three_star=false;
			if(i<level)
			{
				
				if(time[i]!=null)
				{
					
				// Float division and the cast truncate to whole seconds, e.g. 75600 ms becomes 75.
				// Comparing sec*1000 with star_ratings[i] then picks one band: at least 3000 over
				// the rating gives one star, more than 7000 under gives three, and anything in
				// between gives two.
				sec=(int) (time[i]/1000f);
				//some calculation for stars
				if((sec*1000)>=(star_ratings[i]+3000))
				{
					one_star=true;
				}
				else if ((sec*1000)<(star_ratings[i]-7000))
				{
					three_star=true;
				}else
				{
					two_star=true;
					
				}
				// Splits into minutes and seconds, each zero-padded to two digits: 75 s gives min
				// 1 and sec 15, shown as "Time:01:15".
				min=sec/60;
				sec=sec%60;
				String minn;
				if(min<10)
					minn="0"+min;
				else
					minn=""+min;
				if(sec<10)
					secc="0"+sec;
				else secc=""+sec;
				text_views[i].setText("Time:"+minn+":"+secc);
				}
				else
				{
					text_views[i].setText("Time:"+"--"+" "+"--");
					
				}
				// A time of 0, which is what a level with no stored entry reads as, shows the
				// empty star image instead of a rating.
				if(min==0&&sec==0)
				{
					image_stars[i].setImageResource(R.drawable.star0);
		
                   }
				else if(i<9)
				{
					// Levels 1 to 9 use the bands computed above; level 10 ignores them and is
					// rated by minutes in the else branch.
					if(one_star)
						 image_stars[i].setImageResource(R.drawable.star1);
					else if(two_star)
						 image_stars[i].setImageResource(R.drawable.star2);
					else if(three_star)
						 image_stars[i].setImageResource(R.drawable.star3);

				}
				else
				{
					// Over 9 minutes gives three stars, 5 to 9 two and under 5 one.
					if(min>9)
					image_stars[i].setImageResource(R.drawable.star3);
					else if(min>=5)
						image_stars[i].setImageResource(R.drawable.star2);
					else if(min<5)
						image_stars[i].setImageResource(R.drawable.star1);
					
				}}
				else
				{
					Log.d("Level", "in else");
				// Locked rows hide their time and stars and swap in that level's locked picture.
				image_stars[i].setVisibility(View.INVISIBLE);
				text_views[i].setVisibility(View.INVISIBLE);
				image_levels[i].setImageResource(locked_images[i]); 
				image_levels[i].setClickable(false);
					
			}
		}
		// Each handler plays the click, checks its level number against level and shows the toast
		// if the level is above it, and otherwise sets new_level, a starting score and the
		// SensorMode flags before calling start_game. The starting score rises by 1500 per level,
		// reaching 12000 at level 9, while level 10 uses 15000.
		level1img.setOnClickListener(new  View.OnClickListener(){
		public void onClick(View v) {
			if(mp!=null)
			mp.start();
			if(1<=level){
				new_level=1;
				score=0;
				// Level 1 sets every flag from level 2 to 10 true. Each later handler sets the
				// flags for level 2 up to its own level false and the rest true; for example,
				// level 4 clears 2, 3 and 4.
				SensorMode.flag_to_avoid_target_creation_at_level2=true;
				SensorMode.flag_to_avoid_target_creation_at_level3=true;
				SensorMode.flag_to_avoid_target_creation_at_level4=true;
				SensorMode.flag_to_avoid_target_creation_at_level5=true;
				SensorMode.flag_to_avoid_target_creation_at_level6=true;
				SensorMode.flag_to_avoid_target_creation_at_level7=true;
				SensorMode.flag_to_avoid_target_creation_at_level8=true;
				SensorMode.flag_to_avoid_target_creation_at_level9=true;
				SensorMode.flag_to_avoid_target_creation_at_level10=true;
				
				start_game();
			}
			else
				show_level_locked();
			
		}}
		
		);
		// Same pattern as level 1, with a starting score of 1500 and only the level 2 flag
		// cleared.
		level2img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(2<=level){
					new_level=2;
					score=1500;
					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=true;
					SensorMode.flag_to_avoid_target_creation_at_level4=true;
					SensorMode.flag_to_avoid_target_creation_at_level5=true;
					SensorMode.flag_to_avoid_target_creation_at_level6=true;
					SensorMode.flag_to_avoid_target_creation_at_level7=true;
					SensorMode.flag_to_avoid_target_creation_at_level8=true;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;
					
					start_game();}
				else
					show_level_locked();
				
			}}
			
			);
		level3img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(3<=level){
					
					new_level=3;
					score=3000;
					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=true;
					SensorMode.flag_to_avoid_target_creation_at_level5=true;
					SensorMode.flag_to_avoid_target_creation_at_level6=true;
					SensorMode.flag_to_avoid_target_creation_at_level7=true;
					SensorMode.flag_to_avoid_target_creation_at_level8=true;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;
				
					start_game();}
				else
					show_level_locked();
				
			}}
			
			);
		level4img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
			
				if(mp!=null)
				mp.start();
				if(4<=level){
					new_level=4;
					score=4500;

					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=true;
					SensorMode.flag_to_avoid_target_creation_at_level6=true;
					SensorMode.flag_to_avoid_target_creation_at_level7=true;
					SensorMode.flag_to_avoid_target_creation_at_level8=true;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;
				
					start_game();
				}
				else
					show_level_locked();
				
			}}
			
			);
		level5img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(5<=level){
					new_level=5;
					score=6000;

					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=false;
					SensorMode.flag_to_avoid_target_creation_at_level6=true;
					SensorMode.flag_to_avoid_target_creation_at_level7=true;
					SensorMode.flag_to_avoid_target_creation_at_level8=true;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;

					start_game();
				}
				else
					show_level_locked();
				
			}}
			
			);
		level6img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(6<=level){
					new_level=6;
					score=7500;
					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=false;
					SensorMode.flag_to_avoid_target_creation_at_level6=false;
					SensorMode.flag_to_avoid_target_creation_at_level7=true;
					SensorMode.flag_to_avoid_target_creation_at_level8=true;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;

					start_game();
				}
				else
					show_level_locked();
				
			}}
			
			);
		level7img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(7<=level){new_level=7;
				      score=9000;

				SensorMode.flag_to_avoid_target_creation_at_level2=false;
				SensorMode.flag_to_avoid_target_creation_at_level3=false;
				SensorMode.flag_to_avoid_target_creation_at_level4=false;
				SensorMode.flag_to_avoid_target_creation_at_level5=false;
				SensorMode.flag_to_avoid_target_creation_at_level6=false;
				SensorMode.flag_to_avoid_target_creation_at_level7=false;
				SensorMode.flag_to_avoid_target_creation_at_level8=true;
				SensorMode.flag_to_avoid_target_creation_at_level9=true;
				SensorMode.flag_to_avoid_target_creation_at_level10=true;
				
				start_game();}
				else

					show_level_locked();
				
			}}
			
			);
		level8img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(8<=level){
					new_level=8;
					score=10500;

					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=false;
					SensorMode.flag_to_avoid_target_creation_at_level6=false;
					SensorMode.flag_to_avoid_target_creation_at_level7=false;
					SensorMode.flag_to_avoid_target_creation_at_level8=false;
					SensorMode.flag_to_avoid_target_creation_at_level9=true;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;

					start_game();}
				else
					show_level_locked();
				
			}}
			
			);
		level9img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(9<=level){
					new_level=9;
					score=12000;

					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=false;
					SensorMode.flag_to_avoid_target_creation_at_level6=false;
					SensorMode.flag_to_avoid_target_creation_at_level7=false;
					SensorMode.flag_to_avoid_target_creation_at_level8=false;
					SensorMode.flag_to_avoid_target_creation_at_level9=false;
					SensorMode.flag_to_avoid_target_creation_at_level10=true;

					start_game();}
				else
					show_level_locked();
				
			}}
			
			);
		// Highest level: every flag is cleared and the starting score jumps to 15000 rather than
		// following the 1500 step.
		level10img.setOnClickListener(new  View.OnClickListener(){
			public void onClick(View v) {
				if(mp!=null)
				mp.start();
				if(10<=level){
					new_level=10;
					score=15000;

					SensorMode.flag_to_avoid_target_creation_at_level2=false;
					SensorMode.flag_to_avoid_target_creation_at_level3=false;
					SensorMode.flag_to_avoid_target_creation_at_level4=false;
					SensorMode.flag_to_avoid_target_creation_at_level5=false;
					SensorMode.flag_to_avoid_target_creation_at_level6=false;
					SensorMode.flag_to_avoid_target_creation_at_level7=false;
					SensorMode.flag_to_avoid_target_creation_at_level8=false;
					SensorMode.flag_to_avoid_target_creation_at_level9=false;
					SensorMode.flag_to_avoid_target_creation_at_level10=false;

					start_game();}
				else
					show_level_locked();
				
			}}
			
			);
		
		}
	/**
	 * Passes the chosen level to the game through static fields, since the Intent carries no
	 * extras. Displayed score and gun are zeroed on both SensorMode and SensorMode2.
	 * SensorMode.score is zeroed first and then overwritten with the chosen starting score, so the
	 * later assignment decides the value. finish runs before startActivity, so this screen closes
	 * as the game opens.
	 */
	private void start_game()
	{
		SensorMode2.score_to_display=0;
		SensorMode.score_to_display=0;
		SensorMode.score=0;
		SensorMode2.gun=0;
		SensorMode.gun=0;
		Intent intent = new Intent(this, SensorMode.class);
    	SensorMode.level=new_level;
		SensorMode.score=score;
    	finish();
    	startActivity(intent);
	}
	/**
	 * Short toast shown when the tapped level is above the unlocked count.
	 */
	private void show_level_locked()
	{
		
			Toast.makeText(this,"Level Locked",Toast.LENGTH_SHORT).show();
		}
	
}
