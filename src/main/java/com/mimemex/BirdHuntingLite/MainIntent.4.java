package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.admob.android.ads.AdListener;

public class MainIntent extends Activity implements AdListener
{
	/**
	 * These are static and are read by the locwrNx initialisers below. They must be set before an
	 * instance is created, or those start positions are computed from 0.
	 */
	static int height,width;    
    int BulletsFired=0; 
    /**
     * The static counters outlive the activity. Whatever starts a new game must reset them.
     */
    static int glbBulletCount=0;
    static int glbBirsKilled=0;
    public static int current_score=0;
    MediaPlayer bonusS,background,fire,fire2;
    MediaPlayer birdhit,_reload; 
    int counter=0;
    int chk=5000;
    int fps;
    int minutes;
    int seconds;
    int xx;
    int yy;
   
    Boolean flgbonus=false;
    Boolean flgbonus1=true;
    long start = System.currentTimeMillis();
    
    Bitmap bonus,bonus1;
    /**
     * This is read once when the activity is created. A later change to SettingsValue.sound has no
     * effect on a running game.
     */
    boolean sound_flag=SettingsValue.sound;
    
    
    public boolean flgPause=false; 
    int hit=0;
    boolean select_fire_sound=false;
    AlertDialog alert;

    public MockingBird wrapBird1=null;
    public MockingBird wrapBird2=null;
    public MockingBird wrapBird3=null;
    public MockingBird wrapBird4=null;
    public MockingBird wrapBird5=null;
    public MockingBird wrapBird6=null;
    public MockingBird wrapBird7=null;
    public MockingBird wrapBird8=null;
    public MockingBird wrapBird9=null;
    public MockingBird wrapBird10=null;
    public MockingBird wrapBird11=null;
    boolean reloadflg=false;
    int remaining_lives=3;
    int reloadcounter=0;
    /**
     * Start x of each bird. Several start off-screen to the left or right, so they enter later.
     */
    int locwr1x=1;
    int locwr2x=MainIntent.width-1;
    int locwr3x=MainIntent.width+100;
    int locwr4x=-200;
    int locwr5x=MainIntent.width+200;
    int locwr6x=MainIntent.width;
    int locwr7x=-200;
    int locwr8x=MainIntent.width+200;
    int locwr9x=-200;
    int locwr10x=MainIntent.width+300;
    int locwr11x=-300;
  
    public class Bullet
    {
        public Bitmap bmpBullet;
        public Bullet(Bitmap bmpImg)
        {        	
        	bmpBullet=bmpImg;
    	}
    }
    
    public class Hunter
    {
        public boolean hit=false;
        public boolean flg_img_change=true;
        public int counter=0;
        public Bitmap bmpHunter;
        public Bitmap bmpHunter1;
        public int Xloc;
        public int Yloc;
        
        public Hunter(Bitmap bmpImg,Bitmap bmpImg1)
        {        	
        	bmpHunter=bmpImg;
        	bmpHunter1=bmpImg1;
        	Xloc=100;
        	Yloc=450;
    	}
    }
    class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
		private TutorialThread _thread;
		Bullet fireObj=null;
        private int fireX = 900;
        private int moveX = 100;
        private boolean flgMove = false;
        private boolean flgHunterDrag = false;
        Hunter objHunter=null;
        Bitmap bmpFire;
        
        // every 2000 points beyond the threshold grants a life and flashes the bonus image
        private void check_bonus(Canvas cnv){
          
        	if( (MainIntent.current_score-chk )>=2000){
        		chk=chk+2000;
        		remaining_lives++;
        		flgbonus=true;  
        		try {
					if ((bonusS != null)&& sound_flag)
						bonusS.start();
				} catch (Exception ex) {
				}
        	}
        	// While flgbonus is set, bonus and bonus1 alternate each frame at the same spot near
        	// the centre. The reset below ends the flash after 21 frames, so the <=40 bound is
        	// never the limit.
        	if (counter<=40 && flgbonus){
                if(flgbonus1){
                    cnv.drawBitmap(bonus,(width/2)-35, (height/2)-30, null);
                    flgbonus1=false;
                }
                else{
                    cnv.drawBitmap(bonus1,(width/2)-35, (height/2)-30, null);
                    flgbonus1=true;
                }
        		counter++;
        	}
        	if(counter>20){
        		counter=0;
        		flgbonus=false;
            }
        } 
        
        /**
         * The loop flag is cleared before the activity is finished, so the draw thread stops after
         * its current frame. The score screen receives shots fired, kills, score, time and caller
         * "100".
         */
        private void gameover(){
            _thread.setRunning(false);
            background.setLooping(false);
    		background.stop();
       		Intent ScoreIntent=new Intent(MainIntent.this,Score1.class);
    	    Bundle b=new Bundle();
    	    b.putInt("hit",BulletsFired);
    	    b.putInt("killed", glbBirsKilled);
    	    b.putInt("score", current_score);
    	    b.putInt("sec", seconds);
    	    b.putInt("min", minutes);
    	    b.putString("caller","100");         
    	    ScoreIntent.putExtras(b);
    		MainIntent.this.finish();
    		MainIntent.this.startActivity(ScoreIntent);
        }
        
    	@Override
    	public boolean onTouchEvent(MotionEvent evnt)
    	{
    		if (evnt.getAction() == MotionEvent.ACTION_DOWN)
    		{
    			try
    			{
    				// Each new touch starts as a tap. It only becomes a hunter drag if it lands
    				// inside the hunter bitmap's bounds.
    				flgMove = false;
    				flgHunterDrag = false;
    				int xi = objHunter.Xloc;
    				int xf = xi + objHunter.bmpHunter.getWidth();
    				int yi = objHunter.Yloc;
    				int yf = yi + objHunter.bmpHunter.getHeight();
    				int intX = (int) evnt.getX();
    				int intY = (int) evnt.getY();
    				xx=(int) evnt.getX();
    				yy=(int) evnt.getY();
    				if( intX >= xi && intX <= xf && intY >= yi && intY <= yf)
    					flgHunterDrag = true;
    			}
    			catch (Exception e){}
     		}
    		else if (evnt.getAction() == MotionEvent.ACTION_MOVE)
    		{
    			try
    			{
    				if (flgHunterDrag)
    				{
    					moveX = (int) evnt.getX();
    					flgMove = true;
    				}
    			}
    			catch (Exception e){}
      		}
    		else if (evnt.getAction() == MotionEvent.ACTION_UP)
     		{
    			try
    			{   
    				// A drag ends without firing, pausing or reloading.
    				if (!flgMove)
    				{
    					int intX = (int) evnt.getX();
    					int intY = (int) evnt.getY();
    					// tap on the centre of the screen toggles pause
    					if( intX > width/2-35-30 && intX <  width/2-35+60 && intY>height/2-30-30 && intY < height/2-30+60 ){
     						if(!flgPause){
     							alert.show();
         					    flgPause=true;
         					    background.setLooping(false);
         				        background.stop();
         					}
         					else{
         					    flgPause=false;
         					}
    						
    					}else if (fireObj == null && glbBulletCount<10 && !reloadflg) // Check should bullet loaded or not
    					{   
     						fireObj = new Bullet(bmpFire);
     						// The shot travels straight up from the hunter's horizontal centre, 5
     						// px left of it.
     						fireX = objHunter.Xloc + objHunter.bmpHunter.getWidth() / 2 - 5;
     						BulletsFired++;
     						// A bird within 40 px of the shot's x is hit. Only the first match in
     						// the order 1 to 11 counts, and setting fireX to -10000 moves the shot
     						// out of every range.
     						if(fireX >= locwr1x-40 &&  fireX <= locwr1x+40){
     							wrapBird1.counter_to_die++;
     							wrapBird1.should_change_bitmaps=true;
     							fireX=-10000;
     							// Birds 1 to 3 need 2 hits, birds 4 to 7 need 3, and birds 8 to 11
     							// die on one hit. counter_to_die goes back to 0 once hit is set.
     							if(wrapBird1.counter_to_die>=2){
     								wrapBird1.counter_to_die=0;
     								wrapBird1.hit=true;
     								   if((birdhit!=null) && sound_flag  ){
 										   birdhit.start(); 
 									   }
     						    	}
            				}else if( fireX >= locwr2x-40 &&  fireX <= locwr2x+40){
            					wrapBird2.counter_to_die++;
            					wrapBird2.should_change_bitmaps=true;
            					fireX=-10000;
            					if(wrapBird2.counter_to_die>=2){
            						wrapBird2.counter_to_die=0;
            						wrapBird2.hit=true;
            						   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
            		    		}
            				
     						}else if( fireX >= locwr3x-40 &&  fireX <= locwr3x+40){
     							wrapBird3.counter_to_die++;
     							wrapBird3.should_change_bitmaps=true;
     							fireX=-10000;
     							if(wrapBird3.counter_to_die>=2){
     								wrapBird3.counter_to_die=0;
     								wrapBird3.hit=true;
     								   if((birdhit!=null) && sound_flag  ){
 										   birdhit.start(); 
 									   }
     							}		
     						}
     						else if( fireX >= locwr4x-40 &&  fireX <= locwr4x+40){
    							wrapBird4.counter_to_die++;
    							wrapBird4.should_change_bitmaps=true;
    							fireX=-10000;
    							if(wrapBird4.counter_to_die>=3){
    								wrapBird4.counter_to_die=0;
    								wrapBird4.hit=true;
    								   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
    							}		
    						}
     						else if( fireX >= locwr5x-40 &&  fireX <= locwr5x+40){
    							wrapBird5.counter_to_die++;
    							wrapBird5.should_change_bitmaps=true;
    							fireX=-10000;
    							if(wrapBird5.counter_to_die>=3){
    								wrapBird5.counter_to_die=0;
    								wrapBird5.hit=true;
    								   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
    							}		
    						}
     						else if( fireX >= locwr6x-40 &&  fireX <= locwr6x+40){
    							wrapBird6.counter_to_die++;
    							wrapBird6.should_change_bitmaps=true;
    							fireX=-10000;
    							if(wrapBird6.counter_to_die>=3){
    								wrapBird6.counter_to_die=0;
    								wrapBird6.hit=true;
    								   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
    							}		
    						}
     						else if( fireX >= locwr7x-40 &&  fireX <= locwr7x+40){
    							wrapBird7.counter_to_die++;
    							wrapBird7.should_change_bitmaps=true;
    							fireX=-10000;
    							if(wrapBird7.counter_to_die>=3){
    								wrapBird7.counter_to_die=0;
    								wrapBird7.hit=true;
    								   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
    							}		
    						}
     						else if( fireX >= locwr8x-40 &&  fireX <= locwr8x+40){
    							fireX=-10000;
    							wrapBird8.hit=true;
    							   if((birdhit!=null) && sound_flag  ){
										   birdhit.start(); 
									   }
   						}
    						else if( fireX >= locwr9x-40 &&  fireX <= locwr9x+40){
   							fireX=-10000;
   							wrapBird9.hit=true;
   							   if((birdhit!=null) && sound_flag  ){
									   birdhit.start(); 
								   }
   						}
     						else if( fireX >= locwr10x-40 &&  fireX <= locwr10x+40){
   							fireX=-10000;
   							wrapBird10.hit=true;
   							   if((birdhit!=null) && sound_flag  ){
									   birdhit.start(); 
								   }
   						}
     						else if( fireX >= locwr11x-40 &&  fireX <= locwr11x+40){
   							fireX=-10000;
   							wrapBird11.hit=true;
   							   if((birdhit!=null) && sound_flag  ){
									   birdhit.start(); 
								   }
   						}
            			
     						if(select_fire_sound){
    							if(sound_flag) fire2.start(); 
        					}else{
     							if(sound_flag) fire.start(); 
        					}
 						 glbBulletCount++; 
    					}
    					else if(reloadflg && intX >= 0 && intX <= 100 && intY >= height-160 && intY <= height-60  ){
    						glbBulletCount=0;
     						reloadflg=false;
    						if(sound_flag)_reload.start(); 
    						reloadcounter++;
    					}
    				}
    			}
    			catch (Exception e){}
 			}
    		
    		return true;
    	}
    }

	class TutorialThread extends Thread
	{
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		private boolean _run = false;

		public TutorialThread(SurfaceHolder surfaceHolder, CustomView panel)
		{
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}
		
		/**
		 * The loop runs once, so the panel is reset after a single one-second pause.
		 */
		public void delayAndRestart(){
	        for (int i=0; i< 1; i++){
	            try
	            {
	                Thread.sleep(1000);
	            }
	            catch (InterruptedException e)
	            {
	                e.printStackTrace();
	            }
	        }
	        _panel.ResetThread();
	    }		
				
		public void setRunning(boolean run)
		{
			_run = run;
		}
		
		@Override
		public void run()
		{
			fps=25;
  			int  max_fps_skip = 5;
			// At 25 fps, one tick is 1000 / 25 = 40 ms.
			int sleep_time = 1000 / fps;
			int numOfLoops;
			long next_game_tick = System.currentTimeMillis();
 			while (_run)
			{
				Canvas c = null;
				numOfLoops=0;
 				try
				{
 					// lockCanvas can return null while the surface is not ready. The null check in
 					// finally covers that case.
 					c = _surfaceHolder.lockCanvas(null);
 					
 					synchronized (_surfaceHolder)
					{
 						// advance the tick schedule, skipping at most max_fps_skip ticks
 		                while( (System.currentTimeMillis() > next_game_tick) && (numOfLoops < max_fps_skip) )
                        {

 		                    next_game_tick += sleep_time;
 		                    numOfLoops++;

                        }
 		                 
 						 // An exception while drawing is swallowed so the loop keeps running.
 						 try{
 						_panel.onDraw(c);
 						
 						 }
 						 catch(Exception ex)
 				        {} 
	                      
   					}
                     
                  }
				finally
				{
					// Unlocking in finally posts the canvas even when drawing threw, so the
					// surface is never left locked.
					if(c != null)
						_surfaceHolder.unlockCanvasAndPost(c);
				}
  			}
  		}
	}
}
