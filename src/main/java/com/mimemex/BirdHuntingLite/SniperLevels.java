/*
 * Builds the level-select grid for ten levels. It reads the highest unlocked level and each
 * unlocked level's best time from the "R.values.ClassicMode" preferences, then fills three
 * parallel ten-slot arrays of views: level picture, star picture and time label. Unlocked slots
 * show the time as mm:ss and a star picture chosen by comparing that time with a per-level par in
 * star_ratings. Locked slots hide the star and label and show a locked picture. Each level
 * picture's click handler plays the click sound, then either launches the game through start_game,
 * which hands the level over in MainIntent's static fields, or shows a toast when the level is
 * above the unlocked one.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SniperLevels extends Activity 
{
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	/**
	 * level is the highest unlocked level, clamped to 1..10 in onCreate, and every slot below it
	 * counts as unlocked. min and sec are fields rather than loop locals, so their values carry
	 * over from one slot of the star loop to the next.
	 */
	int level,min=1,sec=10;
	/**
	 * minn and secc hold the two-digit text forms of min and sec; caller goes to MainIntent as the
	 * "caller" extra in start_game.
	 */
	String minn,secc,caller="1";
	/**
	 * The three arrays are parallel and indexed by level number minus one; onCreate fills them
	 * from the single view fields so the star loop can reach slot i directly.
	 */
	ImageView[] image_levels = new ImageView[10];
	ImageView[] image_stars=new ImageView[10];
	TextView[] text_views=new TextView[10];
	/**
	 * Best time per level in milliseconds, since the loop divides it by 1000 to get seconds. It is
	 * Long rather than long so null can mark a slot that was not read from preferences.
	 */
	Long[] time=new Long[10];
	ImageView level1img,level2img,level3img,level4img,level5img,level6img,level7img,level8img,level9img,level10img,
			  level1st,level2st,level3st,level4st,level5st,level6st,level7st,level8st,level9st,level10st;
	TextView level1tv,level2tv,level3tv,level4tv,level5tv,level6tv,level7tv,level8tv,level9tv,level10tv;
	/**
	 * Drawables swapped into the level picture of each slot at or above level.
	 */
	int[] locked_images= new int[10];
    /**
     * Par time per level in milliseconds: a result at least 3000 ms over par earns one star, one
     * more than 7000 ms under par earns three, and anything between earns two.
     */
    int[] star_ratings=new int[10];
	/**
	 * new_level is written by a click handler immediately before that handler calls start_game,
	 * which copies it into MainIntent.glbLevel.
	 */
	int new_level=1,score=0;
    SharedPreferences getpref;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back opens Start and finishes this screen, so back always leads to the start menu; every
		// other key gets the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			Intent start = new Intent(SniperLevels.this, Start.class);
			startActivity(start);
			finish();
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		// The window flags and the no-title feature are set before setContentView, because Android
		// rejects requestWindowFeature once content has been set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // MediaPlayer.create returns null when the sound can't be loaded, which is why every use
		 // of mp checks for null first.
		 mp = MediaPlayer.create(getBaseContext(),R.raw.click);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);
		
		try
		{
		// If reading preferences throws, level keeps its default of 0, and the check below turns
		// it into 1.
		getpref=getSharedPreferences("R.values.ClassicMode", Context.MODE_PRIVATE);
		level=getpref.getInt("Level", 0);
		}
		catch(Exception e){}
		
		// A stored 0 (nothing saved yet), a negative value or anything above 10 all fall back to
		// 1. This keeps level 1 always unlocked and keeps the read loop below within the ten array
		// slots.
		if(level<=0||level>10)
		{ 
			level=1;
		}
		        // Par times in milliseconds for levels 1 to 10. They do not rise steadily; level
		        // 3's par is lower than level 2's.
		        star_ratings[0]=19000;
		        star_ratings[1]=23000;
		        star_ratings[2]=22000;
		        star_ratings[3]=25000;
		        star_ratings[4]=26000;
		        star_ratings[5]=26000;
		        star_ratings[6]=30000;
		        star_ratings[7]=35000;
		        star_ratings[8]=32000;
		        star_ratings[9]=35000;
		
		
		// Slots at or above level stay null because the next loop reads only the unlocked ones.
		for(int i=0;i<10;i++)
			time[i]=null;
		
		
		for(int i=0;i<level;i++)
		{
			// Keys run from "level1" to "level10". A missing key gives 0, which later shows as
			// Time:00:00 with star0.
			time[i]=getpref.getLong("level"+(i+1),0);
			Log.d("Time",""+time[i]);
		}
					
			        
		          locked_images[0]=R.drawable.level1;
		        
		         locked_images[1]=R.drawable.locked2;
		         locked_images[2]=R.drawable.locked3;
		         locked_images[3]=R.drawable.locked4;
		         locked_images[4]=R.drawable.locked5;
		         locked_images[5]=R.drawable.locked6;
		         locked_images[6]=R.drawable.locked7;
		         locked_images[7]=R.drawable.locked8;
		         locked_images[8]=R.drawable.locked9;
		         locked_images[9]=R.drawable.locked10;
		         
		        //LEVEL BUTTONS
		         level1tv  =(TextView)findViewById(R.id.level1tv);
		         // Each view is looked up once and also stored in its level's slot. A missing id
		         // would leave a null that the loop below dereferences.
		         text_views[0]=level1tv;
		         
		         level2tv  =(TextView)findViewById(R.id.level2tv);
		         text_views[1]=level2tv;
		         
		         level3tv  =(TextView)findViewById(R.id.level3tv);
		         text_views[2]=level3tv;
		         
		         level4tv  =(TextView)findViewById(R.id.level4tv);
		         text_views[3]=level4tv;
		         
		         level5tv  =(TextView)findViewById(R.id.level5tv);
		         text_views[4]=level5tv;
		         
		         level6tv  =(TextView)findViewById(R.id.level6tv);
		         text_views[5]=level6tv;
		         
		         level7tv  =(TextView)findViewById(R.id.level7tv);
		         text_views[6]=level7tv;
		         
		         level8tv  =(TextView)findViewById(R.id.level8tv);
		         text_views[7]=level8tv;
		         
		         level9tv  =(TextView)findViewById(R.id.level9tv);
		         text_views[8]=level9tv;
		         
		         level10tv =(TextView)findViewById(R.id.level10tv);
		         text_views[9]=level10tv;
		         
	            level1img	=	(ImageView)	findViewById(R.id.level1img);
	            image_levels[0]=level1img;
	            
	            level2img	=	(ImageView)	findViewById(R.id.level2img);
	            image_levels[1]=level2img;
	            
	            level3img	=	(ImageView)	findViewById(R.id.level3img);
	            image_levels[2]=level3img;
	            
	            level4img	=	(ImageView)	findViewById(R.id.level4img);
	            image_levels[3]=level4img;
	            
	            level5img	=	(ImageView)	findViewById(R.id.level5img);
	            image_levels[4]=level5img;
	            
	            level6img	=	(ImageView)	findViewById(R.id.level6img);
	            image_levels[5]=level6img;
	            
	            level7img	=	(ImageView)	findViewById(R.id.level7img);
	            image_levels[6]=level7img;
	            
	            level8img	=	(ImageView)	findViewById(R.id.level8img);
	            image_levels[7]=level8img;
	            
	            level9img	=	(ImageView)	findViewById(R.id.level9img);
	            image_levels[8]=level9img;
	            
	            level10img	=	(ImageView)	findViewById(R.id.level10img);
	            image_levels[9]=level10img;
	            
	            level1st	=	(ImageView)	findViewById(R.id.level1st);
	            image_stars[0]=level1st;
	            
	            level2st	=	(ImageView)	findViewById(R.id.level2st);
	            image_stars[1]=level2st;
	            
	            level3st	=	(ImageView)	findViewById(R.id.level3st);
	            image_stars[2]=level3st;
	            
	            level4st	=	(ImageView)	findViewById(R.id.level4st);
	            image_stars[3]=level4st;
	            
	            level5st	=	(ImageView)	findViewById(R.id.level5st);
	            image_stars[4]=level5st;
	            
	            level6st	=	(ImageView)	findViewById(R.id.level6st);
	            image_stars[5]=level6st;
	            
	            level7st	=	(ImageView)	findViewById(R.id.level7st);
	            image_stars[6]=level7st;
	            
	            level8st	=	(ImageView)	findViewById(R.id.level8st);
	            image_stars[7]=level8st;
	            
	            level9st	=	(ImageView)	findViewById(R.id.level9st);
	            image_stars[8]=level9st;
	            
	            level10st	=	(ImageView)	findViewById(R.id.level10st);
	            image_stars[9]=level10st;
	            
	        
	                        // Slot i stands for level i+1. Unlocked slots get a time label and a
	                        // star picture; locked slots get hidden and shown as locked.
	                        for(int i=0;i<=9;i++)
	                        {   Boolean one_star=false,two_star=false,three_star=false;
	                        	if(i<level)
	                        	{
	                        	if(time[i]!=null)
	                                   
	                        	   {
	                                    // Dividing by 1000f and casting drops the fraction, so
	                                    // grading uses whole seconds: 21999 ms becomes 21 and is
	                                    // compared as 21000.
	                                    sec=(int) (time[i]/1000f);
	                                     // For example, with level 1 (par 19000) and 21500 ms, sec
	                                     // is 21. 21000 is neither at least 22000 nor below 12000,
	                                     // so two_star is set. 11 s or less would earn three_star,
	                                     // and 22 s or more one_star.
	                                     if((sec*1000)>=star_ratings[i]+3000)
	                                     one_star=true;
	                                     else if((sec*1000)<star_ratings[i]-7000)
	                                     three_star=true;
	                                     else
	                        	         two_star=true;
	                        	 
	                        	   // Splits the total seconds into minutes and leftover seconds:
	                        	   // 125 s gives min 2 and sec 5, shown as Time:02:05.
	                        	   min = sec / 60;
	                        	   sec = sec % 60;
	                        	   // Values under 10 get a leading zero so both fields show two
	                        	   // digits; 100 minutes or more simply prints every digit.
	                        	   if (min < 10) 
	                        	   {
	                        	    minn = "0" + min;
	                        	   } 
	                        	   else
	                        	   {
	                        	    minn = "" + min;
	                        	   }
	                        	   if (sec < 10) 
	                        	   {
	                        	    secc = "0" + sec;
	                        	   } 
	                        	   else
	                        	   {
	                        	    secc = "" + sec;
	                        	   }
	                        	   text_views[i].setText("Time:"+minn+":"+secc);
	                        	   }
	                        else
	                               {
	                        	   text_views[i].setText("Time:"+"-- "+"--");
	                         	   
	                              }
	                        	        // min and sec both 0 means a time under one second,
	                        	        // including the 0 that getLong returns when nothing was
	                        	        // stored. That case shows star0 instead of a grade.
	                        	        if(min==0&&sec==0)
	                        	            {
	                        	          	 image_stars[i].setImageResource(R.drawable.star0);
	                        	          	
	                        	            }
	                        	        else
	                        	            {
	                        	        	
			                        	        // Slots 0 to 8 use the par-based flags. Slot 9,
			                        	        // level 10, is graded by its minute count instead.
			                        	        if(i<9)
			                        	        {
			                        	        	if(one_star)
			                    	        		image_stars[i].setImageResource(R.drawable.star1);
			                    	        		else if(two_star)
			                    	        		image_stars[i].setImageResource(R.drawable.star2);
			                    	        		else if(three_star)
			                    	        		image_stars[i].setImageResource(R.drawable.star3);
		
			                        	        }
			                        	        
			                                    else
			                                    {
			                                    	
			                        	        	// Over 9 minutes gives star3, 5 to 9 gives star2
			                        	        	// and under 5 gives star1.
			                        	        	if(min>9)
					                        	        image_stars[i].setImageResource(R.drawable.star3);
					                        	   	else if(min>=5)
					                        	   		image_stars[i].setImageResource(R.drawable.star2);
					                        	   	else if(min<5)
					                        	   		image_stars[i].setImageResource(R.drawable.star1);		
			                                    	
			                                   
			                        	        }
	                        	        
	                        	            }
	                        	
	                        	}
	                        	else{
	                        		// Locked slot: INVISIBLE rather than GONE keeps the hidden
	                        		// star and label's space, so the grid layout does not shift.
	                        		Log.d("Level","in else");
		                           image_stars[i].setVisibility(View.INVISIBLE);
	                        	   text_views[i].setVisibility(View.INVISIBLE);
	                        		image_levels[i].setImageResource(locked_images[i]);
	                        		// This does not stop taps. setOnClickListener below makes the
	                        		// view clickable again, so a locked slot still reaches its
	                        		// handler, which then shows the Level Locked toast.
	                        		image_levels[i].setClickable(false);
	                        	}
	                        }
	                        
	                        
	                        
	                        
		           //LEVEL  1
		           level1img.setOnClickListener(new OnClickListener()
		           {          
		        	// Every level handler follows this pattern: play the click, then start the
		        	// level if its number is at or below level, otherwise show the toast. Level 1
		        	// always passes because level is at least 1.
		        	public void onClick(View v) 
		        	 {
		        		 if (mp != null) 
			        		    mp.start();
                              if(1<=level)
		        	           {
                            	 
		        		        new_level=1;
		        		        score=0;
		        		        start_game();        
		        	           }
		        	          else
		        	           {
		        	        	show_level_locked();
		        	           }
		        	 }
		        	});
      
		  //LEVEL 2
		           level2img.setOnClickListener(new OnClickListener()
		           {          
		        	public void onClick(View v) 
		        	 {
		        		 
		        		 if (mp != null) 
			        		    mp.start();
                              if(2<=level)
		        	           {
		        		        new_level=2;
		        		        score=2500;
		        		        start_game();        
		        	           }
		        	          else
		        	           {
		        	        	show_level_locked();
		        	           }
		        	 }
		        	});
		        	         
		        	         
		        	         
		        	//LEVEL 3   
		        	    level3img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	         
		        	          if (mp != null) 
		        		    mp.start();
                            if(3<=level)
		        	           {
		        		        new_level=3;
		        		        score=5000;
		        		        start_game();        
		        	           }
		        	          else
		        	           {
		        	        	show_level_locked();
		        	           }
		        	        	 
		        	     }
		        	  });
		        	    
		        	 //LEVEL 4       
		        	    level4img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	    	 
		        	    	   if (mp != null) 
		        		    mp.start();
                                if(4<=level)
		        	           {
		        		        new_level=4;
		        		        score=9000;
		        		        start_game();        
		        	           }
		        	          else
		        	           {
		        	        	show_level_locked();
		        	           }
		        	    	 
		        	     }
		        	    });   
		        	    
		        	  
		        		 //LEVEL 5  
		        	    level5img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	    	   if (mp != null) 
		        		    mp.start();
                              if(5<=level)
		        	           {
		        		        new_level=5;
		        		        score=13000;
		        		        start_game();        
		        	           }
		        	          else
		        	           {
		        	        	show_level_locked();
		        	           }
		        	     }
		        	    });
		        	    
		        		 //LEVEL 6   
		        	    level6img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	    	 
		        	    
		        	    	   if (mp != null) 
			        		    mp.start();
                                if(6<=level)
			        	           {
			        		        new_level=6;
			        		        score=18000;
			        		        start_game();        
			        	           }
			        	          else
			        	           {
			        	        	show_level_locked();
			        	           }
		        	     }
		        	    });
		        	    
		        		 //LEVEL 7  
		        	    level7img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	    	
		        	    	   if (mp != null) 
			        		    mp.start();
                                if(7<=level)
			        	           {
			        		        new_level=7;
			        		        score=24000;
			        		        start_game();        
			        	           }
			        	          else
			        	           {
			        	        	show_level_locked();
			        	           }
		        	     }
		        	    });
		        	    
		        		 //LEVEL 8  
		        	    level8img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	    	
		        	    	   if (mp != null) 
			        		    mp.start();
                                if(8<=level)
			        	           {
			        		        new_level=8;
			        		        score=30000;
			        		        start_game();        
			        	           }
			        	          else
			        	           {
			        	        	show_level_locked();
			        	           }
		        	     }
		        	    });
		        	    
		        		 //LEVEL 9  
		        	    level9img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	   
		        	    	   if (mp != null) 
			        		    mp.start();
                                if(9<=level)
			        	           {
			        		        new_level=9;
			        		        score=35000;
			        		        start_game();        
			        	           }
			        	          else
			        	           {
			        	        	show_level_locked();
			        	           }
		        	     }
		        	    });
		        	    
		        	  //LEVEL 10  
		        	    level10img.setOnClickListener(new OnClickListener()
		        	    {          
		        	    public void onClick(View v) 
		        	     {
		        	   
		        	    	 if (mp != null) 
			        		    mp.start();
                                if(10<=level)
			        	           {
			        		        new_level=10;
			        		        score=50000;
			        		        start_game();        
			        	           }
			        	          else
			        	           {
			        	        	show_level_locked();
			        	           }
		        	     }
		        	    
		 }); 
		        	  
		        	
		        	    
	}
		      /**
		       * The intent carries only the caller extra. The chosen level and the reset counters
		       * reach the game through MainIntent's static fields, so they are written before
		       * startActivity.
		       */
		      private void start_game()
          { 
		    	    Intent intent = new Intent(SniperLevels.this, MainIntent.class);
		    	    intent.putExtra("caller", caller);
                    MainIntent.glbLevel=new_level;
                	
                    // Score, birds killed and bullet count all restart at 0 whichever level was
                    // picked.
                    int value=0;
		    		MainIntent.current_score=value;
		    		
		    		MainIntent.glbBirsKilled=0;
		    	    MainIntent.glbBulletCount=0;
		    	    // finish() comes first so this screen does not stay in the back stack beneath
		    	    // the game.
		    	    finish();
		    	    startActivity(intent);
          }
		      
		      private void show_level_locked()
          	{
  		    	    // Shown for taps on any level above the unlocked one.
  		    	    Toast.makeText(SniperLevels.this, "Level Locked", Toast.LENGTH_SHORT).show();
         			
  		    	   
            }
	    }
