package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import java.util.Random;

public class MainIntent extends Activity implements AdListener
{
	long start = System.currentTimeMillis();
	/**
	 * This captures SettingsValue.music once, when the activity object is created. Later changes
	 * to the setting do not affect this instance.
	 */
	boolean music_flag=SettingsValue.music;
	
	//value for the levels
	 public static int glbLevel;
	
	//screen resolution
	static  int width;
	/**
	 * These static fields are shared by every instance. CustomView overwrites them with the
	 * display size during construction.
	 */
	static  int height;
	
	//media player for music
    MediaPlayer background;
    
    public boolean flgPause = false;

    public MockingBird b1 = null;
    public MockingBird wrapBird1 = null;
    public MockingBird wrapBird2 = null;
    public MockingBird wrapBird3 = null;
    public MockingBird wrapBird4 = null;
    public MockingBird wrapBird5 = null;
    public MockingBird wrapBird6 = null;
    public MockingBird wrapBird7 = null;
    public MockingBird wrapBird8 = null;
    public MockingBird wrapBird9 = null;
    public MockingBird wrapBird10 = null;
    public MockingBird wrapBird11 = null;
    
    Random Random_X_for_stone_birds_selection;
    int[] randomX = new int[5];
    int Random_X_for_stone_birds = 0;
   
    Bitmap gunimage;
    Bitmap gunimage1;
    Bitmap stone;
    
    Bitmap wrld;
    Bitmap wrlu;
    Bitmap wrrd;
    Bitmap wrru;
    
    Bitmap wr2ld;
    Bitmap wr2lu;
    Bitmap wr2rd;
    Bitmap wr2ru;
    
    Bitmap wr3ld;
    Bitmap wr3lu;
    Bitmap wr3rd;
    Bitmap wr3ru;
    
    Bitmap wr4ld;
    Bitmap wr4lu;
    Bitmap wr4rd;
    Bitmap wr4ru;
    
    Bitmap wr5ld;
    Bitmap wr5lu;
    Bitmap wr5rd;
    Bitmap wr5ru;
    
    Bitmap lifeheart;
    
    Bitmap wr6ld;
    Bitmap wr6lu;
    Bitmap wr6rd;
    Bitmap wr6ru;
    
    Bitmap wr77ld;
    Bitmap wr77lu;
    Bitmap wr77rd;
    Bitmap wr77ru;
    
    
    Bitmap wr8ld;
    Bitmap wr8lu;
    Bitmap wr8rd;
    Bitmap wr8ru;
    
    Bitmap wr9ld;
    Bitmap wr9lu;
    Bitmap wr9rd;
    Bitmap wr9ru;
    
    Bitmap bonus;
    Bitmap bonus1;
    
    Bitmap wr10ld;
    Bitmap wr10lu;
    Bitmap wr10rd;
    Bitmap wr10ru;
    
    Bitmap wr11ld;
    Bitmap wr11lu;
    Bitmap wr11rd;
    Bitmap wr11ru;
    
   
    /**
     * This surface view owns the drawing thread and loads all per-level bitmaps and the music
     * player when it is constructed.
     */
    class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
    	private MockingBird bird11 = null;
        private MockingBird blueBird = null;
        Bullet fireObj = null;
        
    	Paint mPaint = new Paint();
    	Paint mPaint_score = new Paint();
        Paint rectPaint=new Paint();
        
        /**
         * This starts at the screen width as it stood when the field initializer ran.
         */
        private int locx = width;
        private int locy = 40;
        
        
        private boolean to_right = true;
        private int fireX = 900;
        /**
         * This is derived from height as it stood when the field initializer ran. For example,
         * with height 480 the value is 290.
         */
        private int fireY = height/2 + 50;
        private int moveX = 100;
        private boolean flgMove = false;
        private boolean flgHunterDrag = false;
        private boolean flgHit = false;
        private boolean flgflash = false;

        Hunter objHunter = null;
        
        private TutorialThread _thread;
        Bitmap mBackgroundImage;
        Bitmap mBackgroundImage1;
        Bitmap remainingBullets;
        Bitmap remainingBullets1;
        Bitmap flash;
        Bitmap Holder;
        Bitmap bmpFire;
        Bitmap redHunter;
       
        
        Bitmap bmpImg1;
        Bitmap bmpImg3;
        Bitmap bmpImg4;
        Bitmap bmpImg6;
        
        Bitmap bmpImg1_2;
        Bitmap bmpImg3_2;
        Bitmap bmpImg4_2;
        Bitmap bmpImg6_2;        
        
        Bitmap bmpImg1_28;
        Bitmap bmpImg3_28;
        Bitmap bmpImg4_28;
        Bitmap bmpImg6_28;
    
        Bitmap bmpActiveImg;
        
        Bitmap play;
        Bitmap pause;
        Bitmap reload;
        Bitmap reload1;
        
        

		
    
        public CustomView(Context cxt)
        {
        	super(cxt);
            getHolder().addCallback(this);
            setFocusable(true);
            
            Log.e("GraphicsApp","CustomView constructor.");
            
            bird11 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.blueupl), 41, 30);
            blueBird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_1), 41, 30);
            
            // This reads the static width before lines 254-255 set it in this constructor, so it
            // holds whatever value an earlier assignment left. Widths above 600 pixels get 20 px
            // text and larger button and hunter bitmaps; all others get the smaller sizes.
            if(width > 600)
            {
                mPaint.setTextSize(20);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Align.RIGHT);
               
                mPaint_score.setTextSize(20);
                mPaint_score.setColor(Color.WHITE);
                mPaint_score.setTextAlign(Align.RIGHT);
            }
            else
            {
            	mPaint.setTextSize(10);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Align.RIGHT);
               
                mPaint_score.setTextSize(10);
                mPaint_score.setColor(Color.WHITE);
                mPaint_score.setTextAlign(Align.RIGHT);
            }
            
           if(glbLevel == 1)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.bgcactus);
           }
           else if(glbLevel == 2)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.touchbg);
           }
           else if(glbLevel == 3)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.sensormode);
           }
           else if(glbLevel == 4)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.map1);
           }
           else if(glbLevel == 5)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.bglevel5);
           }
           else if(glbLevel == 6)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.level6bg);
           }
           else if(glbLevel == 7)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.level7bg);
           }
           else if(glbLevel == 8)
           {
        	   mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.level6bg);
           }
           else
           {
               mBackgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.bg_bush);
           }
            // The display size is written into the static width and height here. From this point
            // on, the constructor scales and positions against the current screen. Field
            // initializers such as locx and fireY ran before this line, so they used the older
            // values.
            Display display = getWindowManager().getDefaultDisplay(); 
            height=display.getHeight();
            width=display.getWidth();
            
            // This stretches the level background to exactly the screen size, without keeping the
            // aspect ratio. For example, on an 800x480 display the background becomes 800x480
            // whatever its source size.
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,width, height, true);
            
            remainingBullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet);
            remainingBullets = Bitmap.createScaledBitmap(remainingBullets,10,20,true);
            
            remainingBullets1 = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty);
            remainingBullets1 = Bitmap.createScaledBitmap(remainingBullets1,10,20,true);
            
            flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
            // The flash overlay always has a fixed 834x480 size, independent of the screen
            // dimensions read above.
            flash = Bitmap.createScaledBitmap(flash,834,480,true);
            
            Holder = BitmapFactory.decodeResource(getResources(), R.drawable.huntersmall);
            redHunter = BitmapFactory.decodeResource(getResources(), R.drawable.redhunter);
            
            if(width > 600)
            {
            	Holder = Bitmap.createScaledBitmap(Holder,100,150,true);
            	redHunter = Bitmap.createScaledBitmap(redHunter,100,150,true);
            }
            else
            {
            	Holder = Bitmap.createScaledBitmap(Holder,80,100,true);
            	redHunter = Bitmap.createScaledBitmap(redHunter,100,150,true);
            }
            // The bird frame bitmaps are decoded only when the game is not paused. When flgPause
            // is true, these fields keep any bitmaps they already hold.
            if(!flgPause)
        	{
            bmpImg1 = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
            bmpImg3 = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
            bmpImg4 = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
            bmpImg6 = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
            
            bmpImg1_2 = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
            bmpImg3_2 = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
            bmpImg4_2 = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
            bmpImg6_2 = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);

            
            bmpImg1_28 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird001);
            bmpImg3_28 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird002);
            bmpImg4_28 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_1);
            bmpImg6_28 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_2);
            
            // This clears bmpActiveImg so that no frame is active until something assigns one.
            bmpActiveImg = null;
            }
            play = BitmapFactory.decodeResource(getResources(), R.drawable.play1);
            pause = BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
            reload = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
            reload1 = BitmapFactory.decodeResource(getResources(), R.drawable.reload1);
            if(width > 600)
            {
            	play = Bitmap.createScaledBitmap(play,75,75,true);
                pause = Bitmap.createScaledBitmap(pause,75,75,true);	
                reload = Bitmap.createScaledBitmap(reload,110,60,true);	
                reload1 = Bitmap.createScaledBitmap(reload1, 110, 70, true);
            }
            else
            {
            	play = Bitmap.createScaledBitmap(play,50,50,true);
                pause = Bitmap.createScaledBitmap(pause,30,30,true);	
                reload = Bitmap.createScaledBitmap(reload,60,35,true);	
                reload1 = Bitmap.createScaledBitmap(reload1, 60, 35, true);
            }
            
            rectPaint.setColor(Color.BLACK);
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setAntiAlias(true);
            // Together with the black fill, a 15 px inner blur darkens the edges of anything drawn
            // with rectPaint.
            rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));

            b1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1), 100, 100);
            wrapBird1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 100, 100);
            wrapBird1.to_right = true;
            
            wrapBird2 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 100, 100);
            wrapBird2.to_right = false;
            
            wrapBird3 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bl), 100, 100);
            wrapBird3.to_right = false;
            
            // Each bird starts off screen, for example at -200 or at width+200, with to_right
            // pointing toward the visible area. A bird at -200 moves right and one at width+200
            // moves left. Birds 6 and 11 use 300 instead, which staggers their entry.
            wrapBird4 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.cd1), -200, 50);
            wrapBird4.to_right = true;
            
            wrapBird5 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.cd7), width+200, 50);
            wrapBird5.to_right = false;
            
            wrapBird6 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.cd7), width+300, 50);
            wrapBird6.to_right = false;
            
            
            wrapBird7 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.cd7), -200, 50);
            wrapBird7.to_right = true;
            
            wrapBird8 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), width+200, 50);
            wrapBird8.to_right = false;
            
            Random_X_for_stone_birds_selection = new Random();
            // nextInt(4) returns 0 to 3, so only the first four of the five randomX slots can be
            // chosen. The chosen value is stored in the bird's rand field.
            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
            wrapBird8.rand = Random_X_for_stone_birds;
            
            wrapBird9 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.dbstoneru), -200, 50);
            wrapBird9.to_right = true;
            
            Random_X_for_stone_birds_selection = new Random();
            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
            wrapBird9.rand=Random_X_for_stone_birds; 
            
            wrapBird10 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.dbstoneru), width+300, 50);
            wrapBird10.to_right = false;
            
            Random_X_for_stone_birds_selection = new Random();
            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
            wrapBird10.rand=Random_X_for_stone_birds;
            
            
            wrapBird11 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), -300, 50);
            wrapBird11.to_right = true;
             
             Random_X_for_stone_birds_selection = new Random();
             Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
             wrapBird11.rand=Random_X_for_stone_birds;
            
            // Every level from 1 upward loads the same looping track. The branches differ only in
            // which level values they cover.
            if(glbLevel == 1)
            {
           background = MediaPlayer.create(getBaseContext(),R.raw.music);
            }
            if(glbLevel == 2)
            {
            background = MediaPlayer.create(getBaseContext(),R.raw.music);
            }
            if(glbLevel == 3)
            {
            background = MediaPlayer.create(getBaseContext(),R.raw.music);
            }
            if(glbLevel >= 4)
            {
            background = MediaPlayer.create(getBaseContext(),R.raw.music);	
            }
            background.setLooping(true);
            bmpFire = BitmapFactory.decodeResource(getResources(), R.drawable.bullet);
            bmpFire = Bitmap.createScaledBitmap(bmpFire,5,20,true);
        }
        
        /**
         * Thread.start may be called only once per Thread object. Calling this on a _thread that
         * has already started throws IllegalThreadStateException.
         */
        public void ResetThread()
        {
            _thread.setRunning(true);
            _thread.start();
        }
        
       
        /**
         * Size changes are ignored. Bitmaps keep the scale they were given in the constructor.
         */
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {	
       }

        /**
         * A new TutorialThread is created each time the surface appears, because a finished Java
         * thread cannot be started again. The music starts only if music_flag was set when the
         * activity was constructed. Any exception from this setup is discarded.
         */
        public void surfaceCreated(SurfaceHolder holder)
        {
        	try
            {
        		 Log.e("GraphicsApp", "override surfaceCreated.");
                 _thread = new TutorialThread(getHolder(), this);
                 _thread.setRunning(true);
                 _thread.start();
            		if(background != null && music_flag)
            		{
            			background.start();	   
            		}
            }
            catch(Exception e){}
        }
        /**
         * setRunning(false) must come before join so the drawing loop can exit; otherwise join
         * would wait forever. The retry loop repeats join until it returns without
         * InterruptedException, which guarantees the thread has stopped before the surface goes
         * away. If the thread or player is null, the outer catch swallows the resulting exception.
         */
        public void surfaceDestroyed(SurfaceHolder holder)
        {
        	try
        	{
        	Log.e("GraphicsApp", "override surfaceDestroyed.");
            boolean retry = true;
            _thread.setRunning(false);
            background.setLooping(false);
        	background.stop();
        	
            while (retry)
            {
            	try
            	{
                    _thread.join();
                    retry = false;
            	}
                catch(InterruptedException e){}
            }
        	}
        	catch(Exception e){}
        }
    }
    
    
    

    /**
     * A Bullet holds only the bitmap it was given.
     */
    public class Bullet
    {
        public Bitmap bmpBullet; 
        
        public Bullet(Bitmap bmpImg)
        {
            this.bmpBullet = bmpImg;
        }
    }
    
    /**
     * The hunter starts at (100, 450) with two bitmaps. counter and flg_img_change are left for
     * the drawing code to manage.
     */
    public class Hunter
    {   
        public boolean hit = false;
		public boolean flg_img_change = true;
        public Bitmap bmpHunter;
        public Bitmap bmpHunter1;
        public int counter = 0;
        public int Xloc;
        public int Yloc;
        
        public Hunter(Bitmap bmpImg, Bitmap bmpImg1)
        {
            this.bmpHunter = bmpImg;
            this.bmpHunter1 = bmpImg1;
            Xloc = 100;
            Yloc = 450;
        }
    }
    
    
    @Override
    public void onReceiveAd(AdView arg0) {
    }
    @Override
    public void onFailedToReceiveAd(AdView adView) {
    }
    @Override
    public void onReceiveRefreshedAd(AdView adView) {
    }
    @Override
    public void onFailedToReceiveRefreshedAd(AdView adView) {
    }
    
     /**
      * super.onDestroy() runs first. The fields are then nulled so that this activity no longer
      * holds references to the birds and bitmaps. Any exception in this method is discarded.
      */
     public void onDestroy()
	{
    	try
    	{
  	super.onDestroy();
  	b1=null;
    wrapBird1=null;
    wrapBird2=null;
    wrapBird3=null;
    wrapBird4=null;
    wrapBird5=null;
    wrapBird6=null;
    wrapBird7=null;
    wrapBird8=null;
    wrapBird9=null;
    wrapBird10=null;
    wrapBird11=null;
   
    gunimage=null;
    gunimage1=null;
    stone=null;
    
    wrld=null;
    wrlu=null;
    wrrd=null;
    wrru=null;
    
    wr2ld=null;
    wr2lu=null;
    wr2rd=null;
    wr2ru=null;
    
    wr3ld=null;
    wr3lu=null;
    wr3rd=null;
    wr3ru=null;
    
    wr4ld=null;
    wr4lu=null;
    wr4rd=null;
    wr4ru=null;
    
    wr5ld=null;
    wr5lu=null;
    wr5rd=null;
    wr5ru=null;
    
    lifeheart=null;
    
    wr6ld=null;
    wr6lu=null;
    wr6rd=null;
    wr6ru=null;
    
    wr77ld=null;
    wr77lu=null;
    wr77rd=null;
    wr77ru=null;
    
    
    wr8ld=null;
    wr8lu=null;
    wr8rd=null;
    wr8ru=null;
    
    wr9ld=null;
    wr9lu=null;
    wr9rd=null;
    wr9ru=null;
    
    bonus=null;
    bonus1=null;
    
    wr10ld=null;
    wr10lu=null;
    wr10rd=null;
    wr10ru=null;
    
    wr11ld=null;
    wr11lu=null;
    wr11rd=null;
    wr11ru=null;
    	}
        	catch(Exception e){}
	}
     
    
}
