package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.util.Random;

public class MainIntent extends Activity implements AdListener {

    public static int glbLevel;
    public static int current_score=0;
    int highscore;
    int randval;
    int xx;
    int yy;
    int chk=5000;
    int counterblink=0;
    int counter=0;
    int[]randomX=new int[5];
    int randomvalue;

   int firebx,fireby;
    int firexx,fireyy;
    long start = System.currentTimeMillis();
    /**
     * This is read once, when the object is built, so it holds whatever Options held at that
     * moment.
     */
    long miliseconds=Options.prevmilisec;
    int how_many_times_to_reload=1;
    boolean gun11=false;
    Boolean flgbonus=false;
    Boolean flgbonus1=true;

    /**
     * The sound, music, fps and level settings are copied once, when the activity is built.
     * Settings changed later only take effect in a new instance.
     */
    boolean sound_flag=SettingsValue.sound;
    boolean music_flag=SettingsValue.music;
    boolean fps_flag=SettingsValue.fps;
    String difficulty_level=SettingsValue.level;
    public boolean flgPause  = false;
    int speed=3;

    int hit=0;
    /**
     * These counters are static, so they outlive this activity. Every exit path sets them back to
     * 0 by hand, together with current_score.
     */
    static int glbBulletCount=0;
    static int glbBirsKilled=0;
    int mGoldenbirdCounter=0;
    int mGoldenbird2Counter=0;


    boolean righttoleft=true;
    boolean flgzigzag=false;
    boolean startzigzag=false;
    boolean goldenbird=false;
    boolean goldenbird2=false;
    boolean Gun2_unlock=false;
    boolean select_fire_sound=false;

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

    int[]birdmove=new int[5];
    int[]birdmovey=new int[10];

    int locwr1x=1, locwr1y=40;
    /**
     * Field initialisers run when the activity object is built, before onCreate assigns the static
     * width, so these positions use the width left by an earlier instance, or 0 on the very first
     * launch. For example, with 0 this bird starts at x = -1 and the next one at x = 100.
     */
    int locwr2x=MainIntent.width-1,locwr2y=40;
    int locwr3x=MainIntent.width+100,locwr3y=40;
    int locwr4x=-200,locwr4y=50;
    int locwr5x=MainIntent.width+200,locwr5y=50;
    int locwr6x=MainIntent.width,locwr6y=50;
    int locwr7x=-200,locwr7y=50;
    boolean thoraw_Stone_flag=false;
    boolean hitstone=true;

    int locwr8x=MainIntent.width+200,locwr8y=50;
    int locwr9x=-200,locwr9y=50;
    int Random_X_for_stone_birds=0;
    int locwr10x=MainIntent.width+300,locwr10y=50;
    int locwr11x=-300,locwr11y=50;


    CustomView _panelView;
    public AdView _ad;

    static int height, width;
    int seconds,minutes,fps;
    Bitmap bonus;
    Bitmap bonus1;
    MediaPlayer bonusS;
    Random x;
    Random Random_X_for_stone_birds_selection;
    Bitmap gunimage;
    Bitmap gunimage1;
    Bitmap wrlu;
    Bitmap wrld;
    Bitmap wrrd;
    Bitmap wrru;
    Bitmap wr2lu;
    Bitmap wr2ld;
    Bitmap wr2rd;
    Bitmap wr2ru;
    Bitmap wr3lu;
    Bitmap wr3ld;
    Bitmap wr3rd;
    Bitmap wr3ru;
    Bitmap wr4lu;
    Bitmap wr4ld;
    Bitmap wr4rd;
    Bitmap wr4ru;
    Bitmap wr5lu;
    Bitmap wr5ld;
    Bitmap wr5rd;
    Bitmap wr5ru;
    Bitmap wr6lu;
    Bitmap wr6ld;
    Bitmap wr6rd;
    Bitmap wr6ru;
    Bitmap wr77lu;
    Bitmap wr77ld;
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
    Bitmap wr10ld;
    Bitmap wr10lu;
    Bitmap wr10rd;
    Bitmap wr10ru;
    Bitmap wr11ld;
    Bitmap wr11lu;
    Bitmap wr11rd;
    Bitmap wr11ru;
    Bitmap stone;
    Bitmap lifeheart;

   MediaPlayer fire;
    MediaPlayer fire2;
    MediaPlayer birdhit;
    MediaPlayer background;
    MediaPlayer _reload;
    MediaPlayer stone_hit_sound;
    AlertDialog alert;
    AlertDialog alert2;

    float increment_x;
    float increment_y;
    float deltaX;
    float deltaY;
    float degree;

    float pointX;
    float pointY;

    Boolean can_i_throw_stone=true;
    float stoneX=0.0f;
    float stoneY=0.0f;
    float stone_speed=13.0f;
    boolean reloadflg=false;
    Boolean blink=true;
    boolean hitt=false;
    int locxx=0;
    int locyy=40;
    boolean first_time=true;
    boolean is_first_hit=true;
    boolean increaseY=true;
    boolean leftBKill=false;

    int BulletsFired=0;
    int counterofwings=0;
    int counter_game_over=0;
    int counter2=0;
    int c3=0;
    int c4=0;
    int c5=0;
    int counterofwingsy=0;
    int counterofwingsyy=0;
    int c6=0;
    int locbx=0;
    int locby=70;
    boolean hittB=false;
    boolean to_right_blue=true;
    boolean first_timeB=true;
    boolean inceaseBY=true;
    int couterHit=0;
    int speedBlue=4;
    int randint=0;
       boolean zigzag=false;
       boolean zigzag2=false;
    int randint2=0;
    int remaining_lives=3;
    boolean zigzag3=false;
    boolean new_gun=false;
    int randint3=0;
    int counter_gun=0;
    boolean throwstone=false;
    boolean to_increase_y=false;
    boolean to_decrease_y=false;
    boolean to_increase_x=false;
    boolean to_decrease_x=false;
    int reloadcounter=0;


    @Override
    public boolean onCreateOptionsMenu(Menu mymenu1) {

        // If menu inflation fails the exception is swallowed, and true is still returned so the
        // menu is shown.
        try{
            getMenuInflater().inflate(R.layout.menu, mymenu1);
        }catch(Exception exobj){}
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem myitem){

        try{
            switch (myitem.getItemId()) {

                case R.id.exit:
                    // Looping is turned off and the music stopped before the statics are reset and
                    // the activity finishes.
                    background.setLooping(false);
                    background.stop();
                        MainIntent.current_score=0;
                        MainIntent.glbBulletCount=0;
                        MainIntent.glbBirsKilled=0;
                        finish();

                    break;

            }
        }catch(Exception exo){}
        return true;
    }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event){

        try{
            if(keyCode == KeyEvent.KEYCODE_BACK)
            {
                background.setLooping(false);
                background.stop();
                    MainIntent.current_score=0;
                    MainIntent.glbBulletCount=0;
                    MainIntent.glbBirsKilled=0;

                // finish() comes before startActivity here. Both still take effect because the
                // activity object stays valid until it is destroyed.
                Intent i=new Intent(MainIntent.this,Start.class);
                finish();
                startActivity(i);

                // After starting Start, the process is killed outright. Static state and any
                // players still running go with it, so the next game starts from a fresh process.
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                return true;
            }
            else
            {
                return super.onKeyDown(keyCode, event);
            }
        }
        catch (Exception exoobj){
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);

            // The no-title feature is requested before any content view is set, which is what
            // Android requires. setContentView is only called later, in StartVersusPanel.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            _panelView = new CustomView(this);

            Display display=getWindowManager().getDefaultDisplay();
            height=display.getHeight();
            width=display.getWidth();

            try {
                // Tracking failures are swallowed so they cannot stop the game from starting.
                SettingsValue.tracker.setCustomVar(
                        1,
                        "Bird Hunting Pro",
                        "Classic Mode",
                        2);
                SettingsValue.tracker.trackPageView("/MainIntent");
            } catch (Exception e) {
            }

            getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

            AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
            // Neither dialog can be cancelled, so the player must always pick one of the buttons.
            alt_bld2.setMessage("Current Game will be Lost")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {


                                    background.setLooping(false);
                                    background.stop();

                                    MainIntent.current_score=0;
                                    MainIntent.glbBulletCount=0;
                                    MainIntent.glbBirsKilled=0;

                                    Intent i=new Intent(MainIntent.this,Start.class);
                                    finish();
                                    startActivity(i);


                                }
                            }).setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {



                                    alert.show();
                                    return;
                                }
                            });

            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage("")
                    .setCancelable(false)
                    .setPositiveButton("Resume",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Each Resume creates a new background player, whatever the
                                    // level; every level branch loads the same track. Playback
                                    // starts only when music is enabled in the settings.
                                    flgPause = false;
                                    if(glbLevel==1)
                                    {

                                        background=MediaPlayer.create(getBaseContext(),R.raw.music);
                                    }
                                    if(glbLevel==2)
                                    {
                                        background=MediaPlayer.create(getBaseContext(),R.raw.music);
                                    }
                                    if(glbLevel==3)
                                    {
                                        background=MediaPlayer.create(getBaseContext(),R.raw.music);
                                    }
                                    if(glbLevel>=4)
                                    {
                                        background=MediaPlayer.create(getBaseContext(),R.raw.music);
                                    }
                                    background.setLooping(true);
                                    if(background!=null && music_flag==true)
                                        background.start();

                                }
                            }).setNegativeButton("Main Menu",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // "Main Menu" does not leave at once. It opens the
                                    // confirmation dialog, and "No" there brings this pause dialog
                                    // back.
                                    alert2.show();
                                    return;
                                }
                            });

            // These are fixed x positions, in pixels, that do not depend on the screen width.
            randomX[0]=100;
            randomX[1]=500;
            randomX[2]=300;
            randomX[3]=700;
            randomX[4]=10;

            bonus=BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
            bonus1=BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
            // The bonus icons are scaled to 50x50 and 72x72 pixels, and the heart below to 50x50,
            // whatever the source image size.
            bonus=Bitmap.createScaledBitmap(bonus, 50, 50, true);
            bonus1=Bitmap.createScaledBitmap(bonus1, 72, 72, true);
            bonusS=MediaPlayer.create(getBaseContext(),R.raw.bonus);

            // If no score has ever been saved, the high score starts at 0.
            SharedPreferences settings = getSharedPreferences("R.values.myPrefs", MODE_WORLD_READABLE);
            highscore = settings.getInt("Score", 0);

            gunimage=BitmapFactory.decodeResource(getResources(), R.drawable.gununlock1);
            gunimage1=BitmapFactory.decodeResource(getResources(), R.drawable.gununlock);
            stone=BitmapFactory.decodeResource(getResources(), R.drawable.stone);
            lifeheart=BitmapFactory.decodeResource(getResources(), R.drawable.life);
            lifeheart=Bitmap.createScaledBitmap(lifeheart, 50, 50, true);
            alert = alt_bld.create();
            alert.setTitle("Game Paused");
            alert.setIcon(R.drawable.icon);

            alert2 = alt_bld2.create();
            alert2.setTitle("Are You Sure?");
            alert2.setIcon(R.drawable.icon);
            fire=MediaPlayer.create(getBaseContext(),R.raw.shot_2);
            fire2=MediaPlayer.create(getBaseContext(),R.raw.shot_2);
            birdhit=MediaPlayer.create(getBaseContext(),R.raw.birdhit);
            _reload=MediaPlayer.create(getBaseContext(),R.raw.reload);
            stone_hit_sound=MediaPlayer.create(getBaseContext(),R.raw.stonehit);
            // Any level string other than these three keeps the field defaults, which are speed 3
            // and speedBlue 4.
            if(difficulty_level.equals("easy")){
                speed=3;
                speedBlue=3;
            }else if (difficulty_level.equals("normal")) {
                speed=4;
                speedBlue=5;
            }else if (difficulty_level.equals("hard")) {
                speed=6;
                speedBlue=7;
            }
            // After this loop birdmove holds {7, 2, 4, 6, 0}. Index 4 is never set, so it stays 0.
            birdmove[0]=7;
            for (int i = 1;i<4 ;i++ ) {
                birdmove[i]=i*2;
            }
            // There are ten fixed y offsets, indexed 0 to 9.
            birdmovey[0]=40;
            birdmovey[1]=80;
            birdmovey[2]=120;
            birdmovey[3]=80;
            birdmovey[4]=20;
            birdmovey[5]=70;
            birdmovey[6]=60;
            birdmovey[7]=45;
            birdmovey[8]=50;
            birdmovey[9]=30;

            wrlu=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbul);
            wrld=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdl);
            wrrd=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdr);
            wrru=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbur);
            // Several bird slots decode the same drawable separately, so each slot holds its own
            // Bitmap instance.
            wr2lu=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbul);
            wr2ld=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdl);
            wr2rd=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdr);
            wr2ru=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbur);
            wr3lu=BitmapFactory.decodeResource(getResources(),R.drawable.bl);
            wr3ld=BitmapFactory.decodeResource(getResources(),R.drawable.bl1);
            wr3rd=BitmapFactory.decodeResource(getResources(),R.drawable.bl3);
            wr3ru=BitmapFactory.decodeResource(getResources(),R.drawable.bl2);

            wr4lu=BitmapFactory.decodeResource(getResources(),R.drawable.cd1);
            wr4ld=BitmapFactory.decodeResource(getResources(),R.drawable.cd2);
            wr4rd=BitmapFactory.decodeResource(getResources(),R.drawable.cd4);
            wr4ru=BitmapFactory.decodeResource(getResources(),R.drawable.cd3);
            wr5lu=BitmapFactory.decodeResource(getResources(),R.drawable.cd5);
            wr5ld=BitmapFactory.decodeResource(getResources(),R.drawable.cd6);
            wr5rd=BitmapFactory.decodeResource(getResources(),R.drawable.cd8);
            wr5ru=BitmapFactory.decodeResource(getResources(),R.drawable.cd7);
            wr6lu=BitmapFactory.decodeResource(getResources(),R.drawable.cd1);
            wr6ld=BitmapFactory.decodeResource(getResources(),R.drawable.cd2);
            wr6rd=BitmapFactory.decodeResource(getResources(),R.drawable.cd4);
            wr6ru=BitmapFactory.decodeResource(getResources(),R.drawable.cd3);
            wr77lu=BitmapFactory.decodeResource(getResources(),R.drawable.cd5);
            wr77ld=BitmapFactory.decodeResource(getResources(),R.drawable.cd6);
            wr77rd=BitmapFactory.decodeResource(getResources(),R.drawable.cd8);
            wr77ru=BitmapFactory.decodeResource(getResources(),R.drawable.cd7);

            wr8lu=BitmapFactory.decodeResource(getResources(),R.drawable.bstonelu);
            wr8ld=BitmapFactory.decodeResource(getResources(),R.drawable.bstoneld);
            wr8rd=BitmapFactory.decodeResource(getResources(),R.drawable.bstonerd);
            wr8ru=BitmapFactory.decodeResource(getResources(),R.drawable.bstoneru);
            wr9lu=BitmapFactory.decodeResource(getResources(),R.drawable.dbstonelu);
            wr9ld=BitmapFactory.decodeResource(getResources(),R.drawable.destoneld);
            wr9rd=BitmapFactory.decodeResource(getResources(),R.drawable.dbstonerd);
            wr9ru=BitmapFactory.decodeResource(getResources(),R.drawable.dbstoneru);
            wr10lu=BitmapFactory.decodeResource(getResources(),R.drawable.dbstonelu);
            wr10ld=BitmapFactory.decodeResource(getResources(),R.drawable.destoneld);
            wr10rd=BitmapFactory.decodeResource(getResources(),R.drawable.dbstonerd);
            wr10ru=BitmapFactory.decodeResource(getResources(),R.drawable.dbstoneru);
            wr11lu=BitmapFactory.decodeResource(getResources(),R.drawable.bstonelu);
            wr11ld=BitmapFactory.decodeResource(getResources(),R.drawable.bstoneld);
            wr11rd=BitmapFactory.decodeResource(getResources(),R.drawable.bstonerd);
            wr11ru=BitmapFactory.decodeResource(getResources(),R.drawable.bstoneru);

            // Fall back to stored settings, then the display again, then a fixed size
            if (height <= 0 || width <= 0) {
                width=SettingsValue.width;
                height = SettingsValue.height;
            }

            if (height <= 0 || width <= 0) {
                Display displayy = this.getWindowManager().getDefaultDisplay();
                height = displayy.getHeight();
                width = displayy.getWidth();
            }

            if (height <= 0 || width <= 0) {

                width=854;
                height = 450;
            }
        }catch(Exception exobj){}

        // This is kept in its own try so the layout is still built even when an earlier step in
        // onCreate throws.
        try {
            Intent i = getIntent();
            // The extras may be null when the intent carries none. StartVersusPanel does not read
            // its bundle.
            Bundle b1 = i.getExtras();

            StartVersusPanel(b1);
        }catch(Exception exobj){}

    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent replaces the stored one, and the whole layout is built again, including a
        // fresh ad view.
        Log.d("AFC Lite","onNewIntent...");
        super.onNewIntent(intent);
        setIntent(intent);
        Intent i = getIntent();
        Bundle b1 = i.getExtras();

        StartVersusPanel(b1);
    }

    /**
     * This builds a frame with the game panel underneath and a vertical bar on top of it. The bar
     * is gravity-bottom and holds the ad, so the ad sits at the bottom edge over the game.
     */
    public void StartVersusPanel(Bundle myBundle)
    {
        _ad = new AdView(MainIntent.this);
        AdManager.setPublisherId("YOUR_ADMOB_PUBLISHER_ID");
        Log.d("Height",height+" "+glbLevel);

        // The panel takes the full width and exactly the resolved height. If the fallback chain
        // above is changed, this height changes with it.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT, height);
        _panelView.setLayoutParams(param);
        FrameLayout rl = new FrameLayout(MainIntent.this);
        FrameLayout.LayoutParams layoutParams1 =new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
        rl.setLayoutParams(layoutParams1);

        rl.addView(_panelView);

        // Ad bar pinned to the bottom over the game panel
        LinearLayout li = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        li.setOrientation(LinearLayout.VERTICAL);
        li.setGravity(Gravity.BOTTOM);
        li.setLayoutParams(params);
        li.addView(_ad);

        rl.addView(li);

        setContentView(rl);

    }


}
