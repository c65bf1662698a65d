/*
 * One bird sprite with two movement modes, each advanced one step per call to a draw overload.
 * draw(Canvas) zigzags vertically while bouncing between the screen edges. draw(Canvas, Boolean)
 * steers toward a random cherry in the shared SensorMode2.cherries list and bites it, and the
 * cherry is removed after its second bite. Both overloads paint the bitmap centred on (x, y)
 * before moving, so a move shows on the next call. getSec, caluculate_pause_time and on_resume
 * give elapsed seconds with paused time left out, and handleActionDown sets the touched flag by
 * hit-testing the bitmap bounds.
 */
package com.mimemex.BirdHuntingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import java.util.Random;

public class BushBird {
	
	private Bitmap bitmap;
	int height = SettingsValue.height;
	int width = SettingsValue.width;
	float x;
	float y;
	boolean to_right;
	int counter_wings = 0;
	int counter_to_die = 0;
	public boolean flgYrun = false;
	public boolean hit = false;
	public boolean change_bit_map_to_open_mouth = false;
	boolean should_eat = true;
	boolean check_eat = true;
	int counter_eat = 0;
	public int seconds;
	public long startMsec;
	long arrival_time;
	/**
	 * Vertical step sizes picked by randmove2 in 0..3: the constructor makes them 7, 2, 4 and 6,
	 * and index 4 stays 0 and is never picked.
	 */
	int[] birdmove = new int[5];
	int[] birdmovey=new int[10];
	Random Rand;
	int time_ondraw;
	int counter=0;
	int i = 0;
	int randintb4=0;
	int randmove2=0;
	int speed=4;	
	int tempLocx=0;
	int counter_to_vanish=0;
	int temp_sec = 0;
	boolean flg_scale = true;
	boolean big_bird4 = false;
	boolean increaseB4Y = true;
	boolean zigzagb4 = true;
	boolean score_mode_flag = true;
	boolean vanishing = false;
	boolean move_bird_from_center = false;
	boolean special_move = true;
	/**
	 * Score band, 3, 2 or 1, recomputed from y on every draw call.
	 */
	int mode_score =3;
	int on_y_big_bird = height/2 +30;
	boolean i_shud_run_now = false;
	long pause_start_time;
	/**
	 * Total paused milliseconds added up by on_resume and subtracted in getSec.
	 */
	long pause_mili_secs = 0;
	boolean eat_food = false;
	/**
	 * Static, so it is shared by every bird; it is set true whenever any bird bites a cherry and
	 * is not cleared in this class.
	 */
	static boolean play_eat_sound = false;
	int cherry_index = 0;
	int current_locx_cherry =0;
	int current_locy_cherry = 0;
	float deltaX;
	float deltaY;
	int j = 0;
	float increment_x = 1.0f;
	float increment_y = 1.0f;
	boolean to_increase_y = false;
	boolean to_decrease_y = false;
	boolean to_increase_x = false;
	boolean to_decrease_x = false;
	boolean calculateXY = true;
	float degree;
    private boolean touched;
    
	public BushBird(Bitmap bitmap, int x, int y, boolean to_right,int global_speed) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
		this.to_right = to_right; 
		this.speed=global_speed;
		arrival_time = System.currentTimeMillis();
		 this.birdmove[0]=7;
		 for (int i=1;i<4;i++) {
			 birdmove[i]=i*2;	 
		 }
		
		  
		  Rand = new Random();
		  time_ondraw = Rand.nextInt(5);
		  
		  birdmovey[0] =40;
		  birdmovey[1] =80;
		  birdmovey[2] =120;
		  birdmovey[3] =80;
		  birdmovey[4] =20;
		  birdmovey[5] =70;
		  birdmovey[6] =60;
		  birdmovey[7] =45;
		  birdmovey[8] =50;  
		  birdmovey[9] =30;  
		
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
    public boolean isTouched() {
        return touched;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }
    
    public void SetSec(long starts){
    	startMsec = starts;
    }
    
    public boolean IstoRight(){
    	return to_right;
    }
    
    public boolean IsBigBird(){
    	return big_bird4;
    }
    
    
    public int getSec(){
    	// Example: arrival at 10,000 ms, now 17,500 ms, with 2,000 ms paused gives 5,500 / 1000f =
    	// 5.5, which truncates to 5. The seconds field that draw reads is refreshed only here.
    	seconds = (int) ((System.currentTimeMillis()-arrival_time - pause_mili_secs)/1000f);
    	return seconds;
    }
    
    public void caluculate_pause_time(){
    	pause_start_time = System.currentTimeMillis();
    }
    
    public void on_resume(){
    	// Adds the gap since the time caluculate_pause_time recorded, so the two calls must come
    	// in pairs.
    	pause_mili_secs = pause_mili_secs+ System.currentTimeMillis() - pause_start_time;			
    }
    
    
    public void StartVanishing(){
    	vanishing = true;
    	move_bird_from_center = true;
    }
    
    public void createScaledBitmap(int tempwidth, int tempheight){
    	// Replaces the bitmap with a scaled copy, so repeated calls scale the already-scaled
    	// image.
    	bitmap=Bitmap.createScaledBitmap(bitmap,tempwidth,tempheight,true);
    }
	
    
    public void reset(){
    	vanishing = false;
    	big_bird4 = false; 
    }
    
	public void draw (Canvas canvas) {

		canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2),
				y - (bitmap.getHeight() / 2), null);
		
		on_y_big_bird = height/2 +50; 
		// y above 300 gives 3 and y between 150 and 300 gives 2. y between 0 and 150 gives 1 and
		// turns this check off, so the band stays 1 from then on. y exactly 150 or 300 keeps the
		// previous value.
		if (score_mode_flag) {
			if (y > 300)
				mode_score = 3;
			else if (y > 150 && y < 300)
				mode_score = 2;
			else if (y > 0 && y < 150) {
				mode_score = 1;
				score_mode_flag = false;
			}

			if (vanishing) {
				mode_score = 1;
			}
		} else
			mode_score = 1;

		randmove2 = new Random().nextInt(4);

		// Bounces at the screen edges; while vanishing, each edge hit adds to counter_to_vanish.
		if (x > width) {
			to_right = false;
			if (vanishing)
				counter_to_vanish++;
		}
		if (x < 0) {
			to_right = true;
			if (vanishing)
				counter_to_vanish++;
		}

		// While leaving the centre, the direction flips on each call inside a 20-pixel band around
		// width/2.
		if (move_bird_from_center
				&& x > width / 2 - 10
				&& x < width / 2 + 10) {
			if (to_right)
				to_right = false;
			else
				to_right = true;
		}

		// Flips direction once in each second that is a multiple of 5. temp_sec holds that second,
		// and special_move re-arms only once seconds moves past it.
		if (!vanishing && (seconds) % 5 == 0 && special_move) {
			if (to_right)
				to_right = false;
			else
				to_right = true;

			special_move = false;
			temp_sec = seconds;
		}

		if (seconds > temp_sec) {
			special_move = true;
		}

		// Moves down (y grows) by a random step until y reaches randintb4, then climbs until y is
		// 40 or less, then picks a new target in [0, height/2+30). The first target is 0, so the
		// first step already turns the bird upward.
		if (increaseB4Y) {
			if (zigzagb4 == true) {
				y = y + birdmove[randmove2];
				if (y >= (randintb4))
					zigzagb4 = false;
			} else {
				y = y - birdmove[randmove2];
				if (y <= 40) {
					Random rand = new Random();
					randintb4 = rand.nextInt(height / 2 + 30);
					zigzagb4 = true;
				}
			}
		}
		
		// big_bird4 is set once as the bird rises past on_y_big_bird+50. flg_scale blocks it from
		// being set again until the bird wraps at y ≤ 5.
		if(y<(on_y_big_bird+50) && flg_scale){
			big_bird4 = true;
			flg_scale = false;
		}
		
		if (to_right) {
			x = x + speed;
		}
		
		else{
			x = x - speed;
		}

		if ((y <= 5)) {
			y = height;
			big_bird4 = false;
			flg_scale = true;
		}
	}
	
	public void draw (Canvas canvas, Boolean isShooting) {
		
		canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2),
				y - (bitmap.getHeight() / 2), null);
		
		Log.d("XY IX IY", x+" "+y+" "+increment_x+" "+increment_y+" "+deltaX+" "+deltaY);
		
		on_y_big_bird = height/2 +30; 
		if (score_mode_flag) {
			if (y > 300)
				mode_score = 3;
			else if (y > 150 && y < 300)
				mode_score = 2;
			else if (y > 0 && y < 150) {
				mode_score = 1;
				score_mode_flag = false;
			}

		} else
			mode_score = 1;

		// Raised whenever the bird is off-screen and never cleared in this method.
		if (x > width) {
			i_shud_run_now = true;
		}
		
		if (x < 0) {
			i_shud_run_now = true;
		}
		
		if (y < 0) {
			i_shud_run_now = true;
		}
		
		
		
		if(y<(on_y_big_bird+50) && flg_scale){
			big_bird4 = true;
			flg_scale = false;
		}
		
		// A target is picked only when calculateXY is set, and the cherry list must not be empty
		// here because Random.nextInt(0) throws. Example: bird at (100, 400), cherry at (200,
		// 300), speed 4: atan2(-100, 100) = -π/4, so each step moves about +2.83 in x and -2.83 in
		// y. When deltaX is exactly 0 no branch runs, and the old direction flags and increments
		// stay.
		if(calculateXY){
					
			Random rand= new Random();
			cherry_index = rand.nextInt(SensorMode2.cherries.size());
			
			SensorMode2.cherry ch = SensorMode2.cherries.get(cherry_index);
			current_locx_cherry = ch.x;
			current_locy_cherry = ch.y;
			
			if(x<current_locx_cherry)
				to_right = true;
			
			if(x>current_locx_cherry)
				to_right = false;
			
			deltaX = current_locx_cherry - x;
			deltaY = current_locy_cherry - y;
			
			degree = (float) Math.atan2(deltaY, deltaX);
			
			if(deltaX>0){
				if(deltaY>0){
					increment_y = (float) Math.sin(degree);
					increment_y = increment_y *speed;
					to_increase_y = true;
					to_decrease_y = false;
				}
				else{
					
					increment_y = (float) (Math.sin(degree)*-1.0);
					increment_y = increment_y *speed;
					to_increase_y = false;
					to_decrease_y = true;
				}
					
				increment_x = (float)Math.cos(degree);
				increment_x = increment_x * speed;
				to_increase_x = true;
				to_decrease_x = false;
				
				
			}
			
			else if(deltaX<0){
				
				if(deltaY>0){
					increment_y = (float) Math.sin(degree);
					increment_y = increment_y *5;
					to_increase_y = true;
					to_decrease_y = false;
				}
				else{
					
					increment_y = (float) (Math.sin(degree)*-1.0);
					increment_y = increment_y * speed;
					to_increase_y = false;
					to_decrease_y = true;
				}
					
				increment_x = (float)(Math.cos(degree)*-1.0);
				increment_x = increment_x * speed;
				to_increase_x = false;
				to_decrease_x = true;
			}
			
			
			
			
			calculateXY = false;
		}

		// Movement stops while should_eat is false.
		if(should_eat){
		
		if(to_increase_x)
			x = x + increment_x;
		else if(to_decrease_x)
			x = x - increment_x;
		
		if(to_increase_y)
			y = y + increment_y;
		else if(to_decrease_y)
			y = y - increment_y;
		
		}
		
		// Inside a 50-pixel box the mouth opens. The first time, movement stops: counter_eat
		// counts 1, 2, 3 over three calls, and the fourth call resets it and resumes.
		if(x>=current_locx_cherry-50&&x<=current_locx_cherry+50&&y>=current_locy_cherry-50&&y<=current_locy_cherry+50){
			change_bit_map_to_open_mouth = true;
			if(check_eat){
			should_eat = false;
			check_eat = false;
			}
			
		}
		
		if(!should_eat){
			if(counter_eat<3)
				counter_eat++;
			else{
				counter_eat = 0;
				should_eat = true;
			}
		}
		
		// Bite zone is x within ±30 of the cherry and y from the cherry's y to 40 below it. The
		// cherry is removed on its second bite, and calculateXY forces a new pick next call, since
		// cherry_index may no longer point at the same cherry.
		if(x>=current_locx_cherry-30&&x<=current_locx_cherry+30&&y>=current_locy_cherry&&y<=current_locy_cherry+40){
			deltaX =0;
			deltaY =0;
			increment_y = 0;
			increment_x = 0;
			calculateXY = true;
			play_eat_sound=true;
			
			SensorMode2.cherries.get(cherry_index).counter++;
			
			if(SensorMode2.cherries.get(cherry_index).counter>=2)
				SensorMode2.cherries.remove(cherry_index);
			
			
			change_bit_map_to_open_mouth = false;
			check_eat = true;
		}
		
		
		// When off-screen, the bird restarts at the bottom-left corner and picks a new target.
		if(x>width||y<0||x<0){
			calculateXY = true;
			x = 0;
			y = height ;
		}

		}
	
    public void handleActionDown(int eventX, int eventY) {
        
    	// Bounds are inclusive on all four sides of the bitmap centred on (x, y).
    	if (eventX >= (x - bitmap.getWidth() / 2) && (eventX <= (x + bitmap.getWidth()/2))) {
    	    Log.d("IsTouched", isTouched()+"");
        	if (eventY >= (y - bitmap.getHeight() / 2) && (eventY <= (y + bitmap.getHeight() / 2))) {
            // bird touched        	
        		Log.d("IsTouched OK", isTouched()+"");
        		setTouched(true);
        		Log.d("IsTouched OK", isTouched()+"");
            } else {
                setTouched(false);
            }
    	} else {
    	   setTouched(false);
        }
      
    }

	
	

}
