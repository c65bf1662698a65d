package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SensorMode2 extends Activity 
{
	
	/*------Player Life and Score Counter Functionality------*/
	int remaining_lives=3;
	static int score_to_display=0;
	
	/*------For Screen Dimensions Purpose------*/
	int width;
	int height;
	
	//bonus_variable is for awarding next bonus life after each 'bonus_variable' point
	int bonus_variable;
	int chk=0;
	int counter=0;
	boolean sound_flag=SettingsValue.sound;
	boolean bonus_on=true;
	boolean flgbonus=false;
	boolean flgbonus1=false;
	
	Bitmap bonus,bonus1;
	
	MediaPlayer bonusS;
	/*------Bush birds------*/
	BushBird bird=null;
	BushBird bird1=null;
	BushBird bird2=null;
	BushBird bird3=null;
	BushBird bird4=null;
	
	BushBird bird6=null;
	BushBird bird7=null;
	
	BushBird sheilded_bird1=null;
	BushBird sheilded_bird2=null;
	BushBird sheilded_bird3=null;
	
	
	
	Bitmap lifeheart;
	
	/*------Game drawing surface------*/
	class CustomView extends SurfaceView implements SurfaceHolder.Callback
	{
		
		/*------Checking the birds are overlapping or not and if yes then avoiding it------*/
		private void check_birds_overlapping()
		{
			
			
			
			// Pairs count as overlapping when both X and Y differ by less than 20 in either
			// direction (open interval, so an exact 20 gap is not overlap). Every bird referenced
			// here is dereferenced unchecked, so all of them must be non-null before this runs.
			if(bird.getX()>(bird1.getX()-20) && bird.getX()<(bird1.getX()+20) && bird.getY()>(bird1.getY()-20) && bird.getY()<(bird1.getY()+20))
			{
				// Only same-direction pairs are changed; birds already heading opposite ways are
				// left alone so they separate by themselves.
				if(bird.to_right == true && bird1.to_right == true) 
					//avoiding circular direction collision
				{
					bird1.to_right = false;
				}
				
				if(bird.to_right == false && bird1.to_right == false) 
					//avoiding circular direction collision
				{
					bird1.to_right = true;
				}			
				
			}
			
			if(bird.getX()>(bird2.getX()-20) && bird.getX()<(bird2.getX()+20) && bird.getY()>(bird2.getY()-20) && bird.getY()<(bird2.getY()+20))
			{
				if(bird.to_right == true && bird2.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				if(bird.to_right == false && bird2.to_right == false) 
					//avoiding circular direction collision
				{
					bird2.to_right = true;
				}			
				
			}
			
			if(bird2.getX()>(bird1.getX()-20) && bird2.getX()<(bird1.getX()+20) && bird2.getY()>(bird1.getY()-20) && bird2.getY()<(bird1.getY()+20))
			{

				if(bird2.to_right == true && bird1.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				if(bird2.to_right == false && bird1.to_right == false) 
					//avoiding circular direction collision
				{
					bird2.to_right = true;
				}			
				
			}
			
			if(bird2.getX()>(bird3.getX()-20) && bird2.getX()<(bird3.getX()+20) && bird2.getY()>(bird3.getY()-20) && bird2.getY()<(bird3.getY()+20))
			{

				if(bird2.to_right == true && bird3.to_right == true) 
				//avoiding circular direction collision
				{
					bird2.to_right = false;
				}					
				
				// Unlike the pairs above, the left-moving case flips bird3 rather than bird2, so
				// which bird turns depends on the direction shared.
				if(bird2.to_right == false && bird3.to_right == false) 
					//avoiding circular direction collision
				{
					bird3.to_right = true;
				}			
				
			}
			
			if(bird4.getX()>(bird3.getX()-20) && bird4.getX()<(bird3.getX()+20) && bird4.getY()>(bird3.getY()-20) && bird4.getY()<(bird3.getY()+20))
			{

				if(bird4.to_right == true && bird3.to_right == true) 
				//avoiding circular direction collision
				{
					bird3.to_right = false;
				}					
				
				if(bird4.to_right == false && bird3.to_right == false) 
					//avoiding circular direction collision
				{
					bird4.to_right = true;
				}			
				
			}
			
			if(bird6.getX()>(bird7.getX()-20) && bird6.getX()<(bird7.getX()+20) && bird6.getY()>(bird7.getY()-20) && bird6.getY()<(bird7.getY()+20))
			{

				if(bird6.to_right == true && bird7.to_right == true) 
					//avoiding circular direction collision
				{
					bird6.to_right = false;
				}					
				
				if(bird6.to_right == false && bird7.to_right == false) 
					//avoiding circular direction collision
				{
					bird7.to_right = true;
				}			
				
			}
			
			/*------Code to Avoid Birds Colliding with each other to prevent Infinite Circular motion end here------*/		
			
			/*------Shielded Bird Overlapping Code Starts Here------*/
			
			if(sheilded_bird1.getX()>(sheilded_bird2.getX()-20) && sheilded_bird1.getX()<(sheilded_bird2.getX()+20) && sheilded_bird1.getY()>(sheilded_bird2.getY()-20) && sheilded_bird1.getY()<(sheilded_bird2.getY()+20))
			{

				if(sheilded_bird1.to_right == true && sheilded_bird2.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = false;
				}					
				
				if(sheilded_bird2.to_right == false && sheilded_bird1.to_right == false) 
					//avoiding circular direction collision
				{
					sheilded_bird2.to_right = true;
				}			
				
			}
			if(sheilded_bird1.getX()>(sheilded_bird3.getX()-20) && sheilded_bird1.getX()<(sheilded_bird3.getX()+20) && sheilded_bird1.getY()>(sheilded_bird3.getY()-20) && sheilded_bird1.getY()<(sheilded_bird3.getY()+20))
			{

				if(sheilded_bird1.to_right == true && sheilded_bird3.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = false;
				}					
				
				// Both branches here change sheilded_bird1, so a pair moving right becomes left
				// and a pair moving left becomes right.
				if(sheilded_bird3.to_right == false && sheilded_bird1.to_right == false) 
					//avoiding circular direction collision
				{
					sheilded_bird1.to_right = true;
				}			
				
			}
			if(sheilded_bird2.getX()>(sheilded_bird3.getX()-20) && sheilded_bird2.getX()<(sheilded_bird3.getX()+20) && sheilded_bird2.getY()>(sheilded_bird3.getY()-20) && sheilded_bird2.getY()<(sheilded_bird3.getY()+20))
			{

				if(sheilded_bird2.to_right == true && sheilded_bird3.to_right == true) 
					//avoiding circular direction collision
				{
					sheilded_bird2.to_right = false;
				}					
				
				if(sheilded_bird3.to_right == false && sheilded_bird2.to_right == false) 
				{
					sheilded_bird2.to_right = true;
				}			
				
			}						
			
		}
		
		/*------Checking the birds are overlapping or not and if yes then avoiding it------*/
		
				
		/*------The function that gives Life Bonus to Player after reaching the bonus score points------*/
		private void bonus_given(Canvas canvas)
		{
			if(bonus_on)
			{
			// chk holds the score already rewarded, so one life is granted per full bonus_variable
			// step, e.g. bonus_variable 500, chk 1000, score 1520 grants once and chk becomes
			// 1500. A score jump past several steps grants only one step per call.
			if(score_to_display-chk>=bonus_variable)
			{	
				// chk advances even when lives are capped, so that bonus is forfeited rather than
				// stored for later.
				chk=chk+bonus_variable;
				
				// Lives never exceed 7 through this path; at 7 no sound or banner is shown.
				if(remaining_lives<7)
				{
				remaining_lives=remaining_lives+1;

				flgbonus=true;
					// Any exception from playing the sound is swallowed so a media failure cannot
					// stop the frame from drawing.
					try
					{	
					
				    if(bonusS!= null && sound_flag)
				    	{
				    		bonusS.start();
				    	}
					}
					catch(Exception e)
					{}
				}
			}
			
			// Alternating between bonus and bonus1 on each frame makes the banner blink, drawn
			// about 35 pixels left of centre.
			if(counter<=40 && flgbonus==true)
			{
				if(flgbonus1)
				{
					canvas.drawBitmap(bonus, (width/2)-35, (height/2), null);
					flgbonus1=false;
				}
				else
				{
					canvas.drawBitmap(bonus1, (width/2)-35, (height/2), null);
					flgbonus1=true;
				}
				counter++;				
			}			
			// The reset at 21 ends the banner before the 40 limit above is ever reached, giving
			// about 21 drawn frames. counter keeps rising only while flgbonus is set.
			if(counter>20)
			{
				counter=0;
				flgbonus=false;
			}	
			
			}
			// Hearts are drawn 40 pixels apart starting at x=40, 50 pixels above the bottom; this
			// runs even when bonus_on is false.
			for(int i=1;i<=remaining_lives;i++)// Drawing numbers of hearts as remaining lives
		    {
				   canvas.drawBitmap(lifeheart,i*40, (height-50), null);				                
		    }
		}
		/*------The function that gives Life Bonus to Player after reaching the bonus score points------*/		
		
	}
}
