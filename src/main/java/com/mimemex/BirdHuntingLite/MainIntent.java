/*
 * Runs a single-screen bird shooting game. The Activity loads sounds, images and two dialogs, then
 * lays out a SurfaceView game panel with an ad bar over its lower edge. Once the surface exists, a
 * background thread keeps locking the canvas and calling the panel's onDraw, which both moves the
 * game forward and paints it. Touches on the panel drag the hunter, fire, toggle pause or press
 * reload. Touch handling runs on the UI thread and only changes flags and counters, which the next
 * onDraw pass on the drawing thread reads. The game ends by starting Score1 with shots, kills,
 * score and time, or by going back to Start.
 */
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
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Keeps the whole game state in Activity fields. The touch handler on the UI thread and onDraw on
 * the drawing thread read and change the same flags, counters and positions with no lock between
 * them. The four AdListener callbacks at the end do nothing with the ad events they receive.
 */
public class MainIntent extends Activity implements AdListener {

    /**
     * Static level number that the panel reads on every frame. It chooses the background image,
     * the bird speeds, the reload allowance, and which extra birds and stone throwers appear. This
     * class only reads it, so it has to be set before the Activity starts.
     */
    public static int glbLevel;
    /**
     * Running score of the game. It is static, so it carries into the next MainIntent unless an
     * exit path sets it to 0; the back key, the exit menu item and Yes in the quit dialog all do.
     * Rewards run from 5 for a plain main bird to 200 for the three-hit extra birds.
     */
    public static int current_score=0;
    /**
     * Best score, read once in onCreate from the private preferences under the key Score, with 0
     * as the default. This class only draws it and never stores a new value.
     */
    int highscore;
    int randval;
    int xx;
    int yy;
    /**
     * Score mark for the extra-life bonus in check_bonus. A life is granted once current_score is
     * at least 2000 above this mark, and the mark then rises by 2000. Starting from 5000, the
     * bonuses therefore come at 7000, 9000, 11000 and so on.
     */
    int chk=5000;
    /**
     * Frame counter for the blinking reload prompt. Values 0 to 3 draw reload, 4 to 6 draw
     * reload1, and 7 draws nothing and wraps back to 0, so one blink cycle lasts 8 frames.
     */
    int counterblink=0;
    /**
     * Frame counter for the extra-life flash in check_bonus. It counts up from 0 while the flash
     * is showing and is cleared as soon as it passes 20.
     */
    int counter=0;
    /**
     * Candidate x positions where a stone bird throws. Every pick uses nextInt(4), so only indices
     * 0 to 3 are drawn, giving 100, 500, 300 or 700.
     */
    int[]randomX=new int[5];
    int randomvalue;

   int firebx,fireby;
    int firexx,fireyy;
    /**
     * Wall-clock time at which this Activity object was built; onDraw measures play time from
     * here.
     */
    long start = System.currentTimeMillis();
    /**
     * Play time in milliseconds. It starts from the value carried in Options.prevmilisec and is
     * recomputed every frame. It is written back to Options.prevmilisec when an empty clip ends
     * the game, so a later game's clock continues from where this one stopped.
     */
    long miliseconds=Options.prevmilisec;
    /**
     * How many times the reload icon may refill the clip before an empty clip ends the game. It
     * stays 1 on levels 1 to 4, which allows 20 shots in all. onDraw raises it per level; for
     * example 4 on level 5 allows five clips of ten, or 50 shots.
     */
    int how_many_times_to_reload=1;
    boolean gun11=false;
    Boolean flgbonus=false;
    Boolean flgbonus1=true;

    /**
     * Settings copied once, when the Activity object is built, so changing SettingsValue later
     * does not reach a game already running. sound_flag gates every effect sound, music_flag the
     * looping background, fps_flag the FPS text, and difficulty_level picks the starting speeds in
     * onCreate.
     */
    boolean sound_flag=SettingsValue.sound;
    boolean music_flag=SettingsValue.music;
    boolean fps_flag=SettingsValue.fps;
    String difficulty_level=SettingsValue.level;
    /**
     * True while the pause dialog is up. onDraw keeps being called, but it skips every move, hit
     * test and score change. onTouchEvent sets it on a tap on the centre icon, and Resume clears
     * it.
     */
    public boolean flgPause  = false;
    /**
     * Pixels per frame for the main bird. onCreate sets it from the difficulty (3, 4 or 6). onDraw
     * then overwrites it on every frame on levels 3 to 10, and on level 2 once more than 7 birds
     * are killed.
     */
    int speed=3;

    /**
     * Frame index of the main bird's fall after a kill. Values 0, 1 and 2 each draw one falling
     * frame, and 3 resets the bird, so the fall shows for three frames and the respawn happens on
     * the fourth.
     */
    int hit=0;
    /**
     * Shots fired since the last reload. The clip holds 10: firing needs a value below 10, the HUD
     * shows one empty slot per shot, and a tap on the reload icon sets it back to 0. It is static,
     * so the exit paths clear it too.
     */
    static int glbBulletCount=0;
    /**
     * Total kills of every bird kind; static like the score. After each main-bird kill, the
     * golden-bird schedule is chosen from this count, and on level 2 the gun unlock happens once
     * it passes 7.
     */
    static int glbBirsKilled=0;
    /**
     * Hits landed on the current golden bird and on the current second golden bird. While either
     * counter is 1 the main bird slows to 3 px per frame. When a counter reaches 2 the kill is
     * scored and that counter goes back to 0.
     */
    int mGoldenbirdCounter=0;
    int mGoldenbird2Counter=0;


    /**
     * Direction of the main bird. While true, locx falls by speed each frame until it reaches 10;
     * while false, it rises until it reaches width. It also picks which flap frames are drawn, and
     * is compared with the other birds' directions when they come close.
     */
    boolean righttoleft=true;
    boolean flgzigzag=false;
    /**
     * Set on every frame from the level: false on level 1 keeps the main bird at y = 40, true on
     * levels 2 to 4 lets it wander up and down. Levels 5 and up never set it, so it keeps its
     * value.
     */
    boolean startzigzag=false;
    /**
     * Choose how the main bird looks and scores after each respawn. Neither flag gives the plain
     * bird (5 points, one hit), goldenbird the golden bird (10 points) and goldenbird2 the blue
     * one (20 points). Both flags are cleared on each respawn and then set again from the kill
     * count on levels 3 to 6.
     */
    boolean goldenbird=false;
    boolean goldenbird2=false;
    /**
     * Once true, a single hit kills the golden bird, because the hit code jumps its counter
     * straight to 2.
     */
    boolean Gun2_unlock=false;
    /**
     * Selects the fire2 player instead of fire for the shot sound. onDraw sets it on every frame
     * on level 3 and above, and on level 2 once more than 7 birds are killed.
     */
    boolean select_fire_sound=false;

    public MockingBird b1 = null;
    /**
     * Extra birds for level 5 and up. Each one is drawn at its own locwrNx and locwrNy pair, and
     * onTouchEvent sets its hit state. When its death animation ends, onDraw replaces the object
     * with a new MockingBird and reloads that bird's original flap images.
     */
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

    /**
     * Starting positions of the extra birds. Each x begins at or beyond a screen edge, so the bird
     * flies in from the side. onDraw treats these pairs as the real positions and pushes them into
     * the birds with setX and setY before each draw. The width used here is the static value held
     * when the Activity object is built, which is before onCreate reads the display.
     */
    int locwr1x=1, locwr1y=40;
    int locwr2x=MainIntent.width-1,locwr2y=40;
    int locwr3x=MainIntent.width+100,locwr3y=40;
    int locwr4x=-200,locwr4y=50;
    int locwr5x=MainIntent.width+200,locwr5y=50;
    int locwr6x=MainIntent.width,locwr6y=50;
    int locwr7x=-200,locwr7y=50;
    /**
     * True while a thrown stone is in the air. onDraw draws the stone at stoneX and stoneY on
     * every frame while this is set, even while the game is paused.
     */
    boolean throw_stone_flag=false;
    boolean hitstone=true;

    int locwr8x=MainIntent.width+200,locwr8y=50;
    int locwr9x=-200,locwr9y=50;
    /**
     * Last x picked from randomX for a stone bird. Each pick is copied into that bird's rand
     * field, which decides where along its path the bird throws.
     */
    int Random_X_for_stone_birds=0;
    int locwr10x=MainIntent.width+300,locwr10y=50;
    int locwr11x=-300,locwr11y=50;


    /**
     * Game surface, built in onCreate and placed under the ad bar by StartVersusPanel.
     */
    CustomView _panelView;
    /**
     * Ad banner, made again on each StartVersusPanel call. onDraw asks it for a fresh ad while the
     * clock shows 30 or 59 seconds.
     */
    public AdView _ad;

    /**
     * Screen size in pixels, static. The CustomView constructor and onCreate both read it from the
     * display. onCreate falls back to stored settings and then to 854 by 450 when either value is
     * not positive. Every layout offset and bound in onDraw is computed from these two values.
     */
    static int height, width;
    /**
     * Clock values shown in the HUD and sent to Score1. fps is set to a fixed 25 by the drawing
     * thread and is only displayed.
     */
    int seconds,minutes,fps;
    /**
     * Extra-life flash images, scaled to 50 and 72 px squares, and the sound played when
     * check_bonus grants a life.
     */
    Bitmap bonus;
    Bitmap bonus1;
    MediaPlayer bonusS;
    Random x;
    /**
     * A new Random is made for every pick of a stone-throwing x.
     */
    Random Random_X_for_stone_birds_selection;
    Bitmap gunimage;
    Bitmap gunimage1;
    /**
     * Four flap frames for wrapBird1. onDraw chooses among them by to_right, and by whether
     * wings_direction is below or above 5. After the first hit they are swapped for other images,
     * and they are restored when the bird respawns. The wr2 to wr11 groups below work the same way
     * for the other extra birds.
     */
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
    /**
     * Stone image, drawn while throw_stone_flag is set, and the heart drawn once per remaining
     * life on levels 8 and up.
     */
    Bitmap stone;
    Bitmap lifeheart;

   /**
    * Effect players. fire and fire2 play on each shot, chosen by select_fire_sound. birdhit plays
    * on kills, _reload on a refill, and stone_hit_sound when a stone is launched.
    */
   MediaPlayer fire;
    MediaPlayer fire2;
    MediaPlayer birdhit;
    MediaPlayer background;
    MediaPlayer _reload;
    MediaPlayer stone_hit_sound;
    /**
     * alert is the Game Paused dialog, with Resume and Main Menu. alert2 is the Are You Sure
     * confirmation opened from Main Menu; its No button shows alert again.
     */
    AlertDialog alert;
    AlertDialog alert2;

    /**
     * Per-frame stone steps, stored as magnitudes of zero or more. The to_increase and to_decrease
     * flags below carry the signs.
     */
    float increment_x;
    float increment_y;
    /**
     * Vector from the stone to its aim point, and the angle atan2 gives for it. They are computed
     * once per throw and zeroed when the stone lands.
     */
    float deltaX;
    float deltaY;
    float degree;

    float pointX;
    float pointY;

    /**
     * Allows one stone in flight at a time for birds 8 to 11. A throw clears it, and it is set
     * again when the stone reaches the hunter or passes below the screen.
     */
    Boolean can_i_throw_stone=true;
    float stoneX=0.0f;
    float stoneY=0.0f;
    /**
     * Distance the stone travels per frame along its aimed line.
     */
    float stone_speed=13.0f;
    /**
     * Set while the clip is empty and a reload is still allowed. It blocks firing and makes the
     * reload area of the screen respond to taps.
     */
    boolean reloadflg=false;
    Boolean blink=true;
    /**
     * Kill flag of the left bird. When set, the next frame draws its fall and respawns it at x =
     * 1.
     */
    boolean hitt=false;
    /**
     * Position of the left bird; it starts at the left edge in the top band.
     */
    int locxx=0;
    int locyy=40;
    /**
     * Becomes false once the left bird has been drawn; its hit test waits for that.
     */
    boolean first_time=true;
    /**
     * True until the left bird is killed for the first time. It flies 5 px per frame before that
     * and 6 after.
     */
    boolean is_first_hit=true;
    /**
     * Never changed in this class. Both this flag and inceaseBY stay true, so the left bird and
     * the blue bird always wander up and down.
     */
    boolean increaseY=true;
    /**
     * Set once the left bird's x passes a third of the screen width, and never cleared here. Until
     * then, a bullet over the bird is used up but scores nothing.
     */
    boolean leftBKill=false;

    /**
     * Total shots of the game, sent to Score1 under the key hit.
     */
    int BulletsFired=0;
    /**
     * Wing frame counters, each running 0 to 5. Values 0 to 2 show the first image and 3 to 5 the
     * second, so one flap takes six frames. counterofwings is the blue bird, counter2 the left
     * bird, and c3, c4 and c5 the main bird as plain, golden and second golden.
     */
    int counterofwings=0;
    /**
     * Frames waited after the lives reach 0; the game-over screen starts on the 21st.
     */
    int counter_game_over=0;
    int counter2=0;
    int c3=0;
    int c4=0;
    int c5=0;
    int counterofwingsy=0;
    int counterofwingsyy=0;
    int c6=0;
    /**
     * Blue bird position; it enters at the left edge at y = 70.
     */
    int locbx=0;
    int locby=70;
    /**
     * Blue bird state: hittB marks the frame it is killed, to_right_blue its direction, and
     * first_timeB holds the hit test back until it has been drawn once.
     */
    boolean hittB=false;
    boolean to_right_blue=true;
    boolean first_timeB=true;
    boolean inceaseBY=true;
    /**
     * Hits landed on the current blue bird. Three hits kill it, and after exactly one it slows
     * from 6 to 4 px per frame.
     */
    int couterHit=0;
    int speedBlue=4;
    /**
     * Vertical turn points for the blue bird (randint and zigzag), the left bird (randint2 and
     * zigzag2) and the main bird (randint3 and zigzag3). While a flag is false the bird climbs to
     * y = 40; it then draws a random target lower down and descends until it reaches it.
     */
    int randint=0;
       boolean zigzag=false;
       boolean zigzag2=false;
    int randint2=0;
    /**
     * Lives for levels 8 and up. A stone that reaches the hunter takes one, a bonus adds one, and
     * a value of 0 or less starts the game-over countdown.
     */
    int remaining_lives=3;
    boolean zigzag3=false;
    boolean new_gun=false;
    int randint3=0;
    int counter_gun=0;
    /**
     * Set when a stone is launched, so the next stone pass computes its aim exactly once; it is
     * cleared straight after.
     */
    boolean throwstone=false;
    /**
     * Signs of the stone's motion, set together with the step sizes at launch.
     */
    boolean to_increase_y=false;
    boolean to_decrease_y=false;
    boolean to_increase_x=false;
    boolean to_decrease_x=false;
    /**
     * Reloads used so far. Once it reaches how_many_times_to_reload, an empty clip ends the game
     * instead of offering another reload.
     */
    int reloadcounter=0;


    /**
     * Inflates the options menu from R.layout.menu. A failure is swallowed and true is still
     * returned, so the menu is shown either way.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu mymenu1) {

        try{
            getMenuInflater().inflate(R.layout.menu, mymenu1);
        }catch(Exception exobj){}
        return true;
    }


    /**
     * Handles the exit item. Any other item falls through and still returns true, so it is
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem myitem){

        try{
            switch (myitem.getItemId()) {

                case R.id.exit:
                    // Stops the music and clears the static score, shot and kill counters before
                    // finishing; being static, they would otherwise carry into the next game.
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

   /**
    * Back key: stops the music, clears the static counters, starts Start and then kills the whole
    * process, returning true so the key is consumed. Other keys, and any exception on the back
    * path, go to the default handling.
    */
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

                // startActivity comes after finish, and killProcess then ends this process,
                // including the drawing thread.
                Intent i=new Intent(MainIntent.this,Start.class);
                finish();
                startActivity(i);

                android.os.Process.killProcess(android.os.Process.myPid());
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
        // All of the setup sits in one try whose catch ignores any Exception. A throw partway
        // through leaves the later sounds, dialogs and size fallbacks unset, and onCreate still
        // goes on to the layout block below.
        try{
            super.onCreate(savedInstanceState);

            // Full screen and no title bar are requested before any content view is set, which
            // requestWindowFeature needs.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The panel is built before the display is read here. Its constructor has already read
            // the display into the static width and height, and loaded every game bitmap and the
            // background music.
            _panelView = new CustomView(this);

            // Reads the screen size again into the statics, in pixels.
            Display display=getWindowManager().getDefaultDisplay();
            height=display.getHeight();
            width=display.getWidth();

            // Reports a custom variable and a page view through the tracker held in SettingsValue.
            // Any exception, including one from a null tracker, is ignored.
            try {
                SettingsValue.tracker.setCustomVar(
                        1,
                        "Bird Hunting Pro",
                        "Classic Mode",
                        2);
                SettingsValue.tracker.trackPageView("/MainIntent");
            } catch (Exception e) {
            }

            getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

            // Quit confirmation. It is not cancelable, so only Yes or No closes it.
            AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
            alt_bld2.setMessage("Current Game will be Lost")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                // Yes: stops the music, clears the static counters, finishes this
                                // Activity and returns to Start.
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
                                // No: shows the pause dialog again, so the game stays paused with
                                // Resume available.
                                public void onClick(DialogInterface dialog, int id) {



                                    alert.show();
                                    return;
                                }
                            });

            // Pause dialog with an empty message, shown on a tap on the centre icon. It is not
            // cancelable, so play only resumes through Resume.
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
            alt_bld.setMessage("")
                    .setCancelable(false)
                    .setPositiveButton("Resume",
                            new DialogInterface.OnClickListener() {
                                // Resume clears flgPause and builds a new music player, because
                                // the pause tap called stop on the old one. Every level branch
                                // loads the same track. For a level below 1 no branch runs and the
                                // stopped player is kept.
                                public void onClick(DialogInterface dialog, int id) {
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
                                    // The new player loops, and it only starts when music is
                                    // switched on.
                                    background.setLooping(true);
                                    if(background!=null && music_flag==true)
                                        background.start();

                                }
                            }).setNegativeButton("Main Menu",
                            new DialogInterface.OnClickListener() {
                                // Main Menu opens the confirmation rather than leaving straight
                                // away.
                                public void onClick(DialogInterface dialog, int id) {

                                    alert2.show();
                                    return;
                                }
                            });

            // Stone throw points along the bird path; only the first four are ever picked.
            randomX[0]=100;
            randomX[1]=500;
            randomX[2]=300;
            randomX[3]=700;
            randomX[4]=10;

            // bonus is drawn at 50 by 50 and bonus1 at 72 by 72. check_bonus alternates them at
            // the same spot, so the flash pulses in size.
            bonus=BitmapFactory.decodeResource(getResources(), R.drawable.bonus);
            bonus1=BitmapFactory.decodeResource(getResources(), R.drawable.bonus1);
            bonus=Bitmap.createScaledBitmap(bonus, 50, 50, true);
            bonus1=Bitmap.createScaledBitmap(bonus1, 72, 72, true);
            bonusS=MediaPlayer.create(getBaseContext(),R.raw.bonus);

            // High score from this app's private preferences; 0 when nothing has been stored.
            SharedPreferences settings = getSharedPreferences("R.values.myPrefs", MODE_PRIVATE);
            highscore = settings.getInt("Score", 0);

            gunimage=BitmapFactory.decodeResource(getResources(), R.drawable.gununlock1);
            gunimage1=BitmapFactory.decodeResource(getResources(), R.drawable.gununlock);
            // Stone and heart images. The heart is scaled to 50 px while hearts are drawn 40 px
            // apart, so neighbouring hearts overlap.
            stone=BitmapFactory.decodeResource(getResources(), R.drawable.stone);
            lifeheart=BitmapFactory.decodeResource(getResources(), R.drawable.life);
            lifeheart=Bitmap.createScaledBitmap(lifeheart, 50, 50, true);
            // The dialogs are created only after both builders are set up, because each dialog's
            // button handlers reach the other dialog through the alert and alert2 fields.
            alert = alt_bld.create();
            alert.setTitle("Game Paused");
            alert.setIcon(R.drawable.icon);

            alert2 = alt_bld2.create();
            alert2.setTitle("Are You Sure?");
            alert2.setIcon(R.drawable.icon);
            // Effect players for the shot, hit, reload and stone sounds; MediaPlayer.create
            // prepares each one, so start can be called directly later.
            fire=MediaPlayer.create(getBaseContext(),R.raw.shot_2);
            fire2=MediaPlayer.create(getBaseContext(),R.raw.shot_2);
            birdhit=MediaPlayer.create(getBaseContext(),R.raw.birdhit);
            _reload=MediaPlayer.create(getBaseContext(),R.raw.reload);
            stone_hit_sound=MediaPlayer.create(getBaseContext(),R.raw.stonehit);
            // Starting speeds by difficulty: easy gives 3 and 3, normal 4 and 5, hard 6 and 7. Any
            // other value keeps the field defaults of 3 and 4. The first number is the main bird's
            // pixels per frame.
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
            birdmove[0]=7;
            for (int i = 1;i<4 ;i++ ) {
                birdmove[i]=i*2;
            }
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

            // Flap frames for the extra birds, four per bird. Birds 1 and 2 share one image set, 4
            // and 6 another, 5 and 7 another, 8 and 11 one stone-bird set and 9 and 10 a second
            // one. onDraw swaps some of these after hits and reloads the originals when a bird
            // respawns.
            wrlu=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbul);
            wrld=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdl);
            wrrd=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbdr);
            wrru=BitmapFactory.decodeResource(getResources(),R.drawable.wrapbur);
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
                // First fallback, used only when the display gave a zero or negative size: the
                // sizes stored in SettingsValue.
                width=SettingsValue.width;
                height = SettingsValue.height;
            }

            // Second fallback: reads the display once more.
            if (height <= 0 || width <= 0) {
                Display displayy = this.getWindowManager().getDefaultDisplay();
                height = displayy.getHeight();
                width = displayy.getWidth();
            }

            // Last resort: a fixed 854 by 450, so the divisions, bounds and random ranges in
            // onDraw have positive sizes to work with.
            if (height <= 0 || width <= 0) {

                width=854;
                height = 450;
            }
        }catch(Exception exobj){}

        // Kept in its own try, so the layout is still tried if the setup above threw.
        try {
            Intent i = getIntent();
            Bundle b1 = i.getExtras();

            // Builds the content view. Setting the view attaches the surface, and surfaceCreated
            // then starts the game loop.
            StartVersusPanel(b1);
        }catch(Exception exobj){}

    }

    /**
     * Runs when a new intent arrives for this existing Activity. setIntent makes getIntent return
     * the new intent, and StartVersusPanel is called again with its extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Log.d("AFC Lite","onNewIntent...");
        super.onNewIntent(intent);
        setIntent(intent);
        Intent i = getIntent();
        Bundle b1 = i.getExtras();

        StartVersusPanel(b1);
    }

    /**
     * Lays out the screen. A FrameLayout holds the game surface, and on top of it a full-size
     * vertical LinearLayout with bottom gravity keeps the ad banner at the lower edge.
     */
    public void StartVersusPanel(Bundle myBundle)
    {
        // A new banner is made on each call, and the publisher id is set on AdManager before it
        // loads.
        _ad = new AdView(MainIntent.this);
        AdManager.setPublisherId("YOUR_ADMOB_PUBLISHER_ID");
        Log.d("Height",height+" "+glbLevel);

        // The surface gets the full width and the static height.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT, height);
        _panelView.setLayoutParams(param);
        // The FrameLayout stacks its children in the order they are added, so the ad layer added
        // second is drawn over the game surface.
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

        // Replacing the content view here is what attaches the surface and leads to
        // surfaceCreated.
        setContentView(rl);

    }


    /**
     * Game surface. Its constructor loads the per-level images and the music, and the
     * SurfaceHolder callbacks start and stop the drawing thread. onDraw advances and paints one
     * frame, and onTouchEvent turns taps and drags into hunter moves, shots, pause and reload.
     */
    class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
    	/**
    	 * bird11 is the left bird of levels 1 to 4 and 6, and blueBird the blue bird of levels 3
    	 * and 4. Both get a new bitmap and position before each draw.
    	 */
    	private MockingBird bird11 = null;
        private MockingBird blueBird = null;
        /**
         * The one main-bird bullet. It is non-null while in flight, and a new shot is refused
         * until it clears.
         */
        Bullet fireObj = null;
        
    	/**
    	 * mPaint and mPaint_score draw right-aligned white text: 20 px on screens wider than 600
    	 * and 10 px otherwise.
    	 */
    	Paint mPaint = new Paint();
    	Paint mPaint_score = new Paint();
        Paint rectPaint=new Paint();
        
        /**
         * Main bird position; it starts at the right edge in the top band.
         */
        private int locx = width;
        private int locy = 40;
        
        
        private boolean to_right = true;
        /**
         * Bullet x and y. fireX is set from the hunter when a shot is fired; fireY starts at half
         * the height plus 50 and rises 50 px per frame.
         */
        private int fireX = 900;
        private int fireY = height/2 + 50;
        /**
         * Hunter centre x from the last drag; the hunter's Xloc is derived from it on every frame.
         */
        private int moveX = 100;
        /**
         * flgMove marks a drag, which stops the release from counting as a tap. flgHunterDrag is
         * set only when the press started on the hunter.
         */
        private boolean flgMove = false;
        private boolean flgHunterDrag = false;
        /**
         * flgHit runs the main bird's fall. flgflash draws the full-screen flash for one frame and
         * then clears itself.
         */
        private boolean flgHit = false;
        private boolean flgflash = false;

        /**
         * Created on the first drawn frame. A touch before then reaches a null hunter, and the
         * catch drops it.
         */
        Hunter objHunter = null;
        
        /**
         * Drawing thread; surfaceCreated makes a new one each time.
         */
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
        
        

		
    
        /**
         * Loads everything the frames need: text paints, the level background stretched to the
         * screen, HUD and hunter images, the main-bird flap frames, the extra birds with their
         * directions and throw points, the bullet image, and the looping music. Sizes are picked
         * by whether the screen is wider than 600 px.
         */
        public CustomView(Context cxt)
        {
        	super(cxt);
            // Registering this view as the holder callback is what ties the thread's life to the
            // surface.
            getHolder().addCallback(this);
            setFocusable(true);
            
            Log.e("GraphicsApp","CustomView constructor.");
            
            // The bitmap and size passed here are replaced before every draw.
            bird11 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.blueupl), 41, 30);
            blueBird = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_1), 41, 30);
            
            // Screens wider than 600 px get 20 px text; the HUD positions in onDraw change with
            // the same test.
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
            
           // Background by level. Levels 6 and 8 share one image, and any level outside 1 to 8
           // uses the bush image.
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
            // Reads the display size into the statics, so the background is stretched to exactly
            // fill it.
            Display display = getWindowManager().getDefaultDisplay(); 
            height=display.getHeight();
            width=display.getWidth();
            
            mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage,width, height, true);
            
            // Bullet HUD icons, full and empty, scaled to 10 by 20 so that ten of them fit side by
            // side 10 px apart.
            remainingBullets = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet);
            remainingBullets = Bitmap.createScaledBitmap(remainingBullets,10,20,true);
            
            remainingBullets1 = BitmapFactory.decodeResource(getResources(), R.drawable.gun_bullet_empty);
            remainingBullets1 = Bitmap.createScaledBitmap(remainingBullets1,10,20,true);
            
            // The flash is a fixed 834 by 480 whatever the screen size.
            flash = BitmapFactory.decodeResource(getResources(), R.drawable.flash);
            flash = Bitmap.createScaledBitmap(flash,834,480,true);
            
            // Normal and hit images of the hunter. The hit image is 100 by 150 on every screen,
            // while the normal one shrinks to 80 by 100 on screens 600 px wide or less.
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
            // flgPause is false whenever onCreate builds this view, so these main-bird frames
            // always load here. The _2n images are the golden bird and the bluebird images the
            // second golden bird.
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
            
            bmpActiveImg = null;
            }
            // Pause, play and reload icons, sized by screen. The tap areas in onTouchEvent have
            // fixed sizes that do not depend on these icon sizes.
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
            
            // Black fill with an inner blur, used for the two HUD bars at the top.
            rectPaint.setColor(Color.BLACK);
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setAntiAlias(true);
            rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));

            b1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird1), 100, 100);
            // Extra birds with their first images and directions. Birds entering from the left
            // face right and birds entering from the right face left.
            wrapBird1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 100, 100);
            wrapBird1.to_right = true;
            
            wrapBird2 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 100, 100);
            wrapBird2.to_right = false;
            
            wrapBird3 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bl), 100, 100);
            wrapBird3.to_right = false;
            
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
            
            // Each stone bird gets its own throw x from randomX; indices 0 to 3 give 100, 500, 300
            // or 700.
            Random_X_for_stone_birds_selection = new Random();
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
            
            // Every level from 1 up loads the same looping track. It starts in surfaceCreated when
            // music is on.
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
            // Bullet image scaled to 5 by 20.
            bmpFire = BitmapFactory.decodeResource(getResources(), R.drawable.bullet);
            bmpFire = Bitmap.createScaledBitmap(bmpFire,5,20,true);
        }
        
        /**
         * Marks the current _thread as running and starts it; delayAndRestart calls this after a
         * one-second wait.
         */
        public void ResetThread()
        {
            _thread.setRunning(true);
            _thread.start();
        }
        
       
        /**
         * Size changes are ignored; all geometry comes from the static width and height.
         */
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {	
       }

        /**
         * Each new surface gets a new thread, because a Java Thread that has finished cannot be
         * started again. The music starts with it when enabled, and any failure is swallowed.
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
         * Stops the loop, pauses the music and then joins the thread until it exits, so no frame
         * is drawn on a surface that is going away. An interrupted join is retried.
         */
        public void surfaceDestroyed(SurfaceHolder holder)
        {
        	try
        	{
        	Log.e("GraphicsApp", "override surfaceDestroyed.");
            boolean retry = true;
            _thread.setRunning(false);
        	// pause, not stop, so the next surfaceCreated can resume the same player with start.
        	background.pause();
        	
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
        /**
         * Called by TutorialThread once per loop with the locked canvas, not by the view system,
         * so every move, hit test and counter below advances once per drawn frame. It paints the
         * background and HUD. Unless paused, it then moves the main bird and its bullet, the blue
         * bird, the left bird, and the level's extra birds and stones. It ends with lives, game
         * over and the extra-life bonus. An exception is swallowed by the thread and the rest of
         * that frame is skipped.
         */
        @Override
        public void onDraw(Canvas cnv)
        {
            //To refresh AdMob ad every 30 seconds
            if(seconds == 30 || seconds == 59)
            {
                // Runs on every frame while the clock shows 30 or 59 seconds, so the ad is
                // requested repeatedly during those seconds.
                Log.e("Refresh Add", "" + seconds);
                _ad.requestFreshAd();
                _ad.setRequestInterval(13);
            }

            // The background covers the whole canvas, so no clear is needed. Then come two black
            // bars: width/2-(width/2-50) is always 50, so the first runs from x 50 to width-50 and
            // y 0 to 30. The second runs from 280 to width-280 and y 30 to 60; on an 854 px screen
            // that is 50 to 804, then 280 to 574.
            cnv.drawBitmap(mBackgroundImage, 0, 0, null);

            //top rectangle
            cnv.drawRect(width/2-(width/2-50), 0, width-50, 30, rectPaint);//full size rect

            //second rectangle
            cnv.drawRect(width/2-(width/2-280), 30, width-280, 60, rectPaint);//top 2

            //For stone throwing animation
            if(throw_stone_flag == true)
            {
                // Drawn before the pause check, so a stone in flight stays visible while the game
                // is paused.
                cnv.drawBitmap(stone, stoneX, stoneY, null);
            }

            // Everything in this block moves or scores, so a paused game freezes in place; lives,
            // game over and the bonus after the block still run while paused.
            if(!flgPause)//Draw only when game on else not
            {
                //Keep time of every thing
                miliseconds = System.currentTimeMillis()-start+Options.prevmilisec;
                seconds = (int) (miliseconds / 1000.0f);
                minutes = seconds/60;
                seconds = seconds%60;

                // Drawn 80 px right of the centre on the second bar's row.
                cnv.drawText("Time: "+minutes+" min:"+seconds+" sec", (width/2)+80, 50, mPaint_score);//position on the top middle

                // The pause icon sits at (width/2-35, height/2-30), inside the centre tap area of
                // onTouchEvent. On an 854 by 450 screen it is drawn at (392, 195), and the tap
                // area covers x 363 to 451 and y 166 to 254.
                if(!flgPause)//pause
                    cnv.drawBitmap(pause, (width/2)-35, (height/2)-30, null);
                else
                    cnv.drawBitmap(play, (width/2)-35, (height/2)-30, null);

                // Wide screens put the score in the top bar; smaller ones put it 90 px above the
                // bottom.
                if(width > 600)//Score on top of the screen
                {
                    cnv.drawText("Score: "+" "+current_score, (width/2)-100, 23.0f, mPaint_score);
                }
                else
                    cnv.drawText("Score: "+" "+current_score, (width/2)-100, height-90, mPaint_score);//Other devices
                cnv.drawText("High Score: "+" "+highscore, (width/2)+120, 23.0f, mPaint_score);
                cnv.drawText("Birds Killed: "+" "+glbBirsKilled, (width/2)+320, 23.0f, mPaint_score);
                // True on every frame from level 3 up, which switches shots to the fire2 player.
                if(glbLevel == 2 && glbBirsKilled > 7 && glbBirsKilled < 8
                        || glbLevel == 3
                        || glbLevel == 4
                        || glbLevel == 5
                        || glbLevel >= 6)
                {
                    select_fire_sound = true;
                    if(glbLevel == 2 && glbBirsKilled > 7)
                    {
                        new_gun = true;
                    }
                }

                // Level label and per-level tuning. Levels 1 to 5 form one else-if chain, and
                // levels 6 to 10 are separate tests below, so each frame re-applies the speed and
                // reload allowance of the current level.
                if(glbLevel == 1)
                {
                    if(width > 600)
                    {
                        cnv.drawText("Level: 1", (width/2)-260, 23.0f, mPaint_score);
                    }
                    else
                    {
                        // On small screens the label is right-aligned near the bottom and has the
                        // difficulty glued on, for example Level: 1easy.
                        cnv.drawText("Level: 1"+difficulty_level, width-10, height-70, mPaint);//Other devices
                    }
                    startzigzag = false;
                }
                else if(glbLevel == 2)
                {
                    cnv.drawText("Level: 2:", (width/2)-260, 23.0f, mPaint_score);
                    startzigzag = true;
                    // Level 2 unlocks the second gun after more than 7 kills: the fire2 sound,
                    // one-hit golden birds, and the main bird fixed at 4 px per frame.
                    if(glbLevel == 2 && glbBirsKilled > 7)
                    {
                        select_fire_sound = true;
                        Gun2_unlock = true;
                        new_gun = true;
                        speed = 4;
                    }
                }
                else if(glbLevel == 3)
                {
                    cnv.drawText("Level: 3:", (width/2)-260, 23.0f, mPaint_score);
                    // Levels 3 and 4 set the main bird's speed to 5 and 6 and let it wander
                    // vertically.
                    speed = 5;
                    startzigzag = true;
                    if(glbLevel == 2 && glbBirsKilled > 7)
                    {
                        select_fire_sound = true;
                        Gun2_unlock = true;
                        new_gun = true;
                    }
                }
                else if(glbLevel == 4)
                {
                    cnv.drawText("Level: 4:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 6;
                    startzigzag = true;
                    if(glbLevel == 2 && glbBirsKilled > 7)
                    {
                        select_fire_sound = true;
                        Gun2_unlock = true;
                        new_gun = true;
                    }
                }
                else if(glbLevel == 5)
                {
                    // From level 5 each level sets speed and reloads: 5 and 4 on level 5, 6 and 5
                    // on level 6, 7 and 6 on level 7, 8 and 10 on level 8, 9 and 10 on level 9, 9
                    // and 12 on level 10.
                    cnv.drawText("Level: 5:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 5;
                    how_many_times_to_reload = 4;
                }

                if(glbLevel == 6)
                {
                    cnv.drawText("Level: 6:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 6;
                    how_many_times_to_reload = 5;
                }

                if(glbLevel == 7)
                {
                    cnv.drawText("Level: 7:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 7;
                    how_many_times_to_reload = 6;
                }

                if(glbLevel == 8)
                {
                    cnv.drawText("Level: 8:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 8;
                    how_many_times_to_reload = 10;
                }
                if(glbLevel == 9)
                {
                    cnv.drawText("Level: 9:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 9;
                    how_many_times_to_reload = 10;
                }
                if(glbLevel == 10)
                {
                    cnv.drawText("Level: 10:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 9;
                    how_many_times_to_reload = 12;
                }

                // fps is the fixed 25 set by the drawing thread, not a measured rate.
                if(fps_flag)
                {
                    cnv.drawText("FPS:"+fps, width-10, height-10, mPaint_score);
                }

                // Ten clip icons from x = width-15 leftwards in 10 px steps, 55 px above the
                // bottom. Slot i, counting 1 to 10 from the right, is full while glbBulletCount is
                // below i. After 3 shots the three rightmost slots are empty and the other seven
                // full.
                if(glbBulletCount <= 10)
                {
                    //actual bullet count
                    if(glbBulletCount < 1)
                        cnv.drawBitmap(remainingBullets, width-15, height-55, null);
                    else
                        cnv.drawBitmap(remainingBullets1, width-15, height-55, null);

                    if(glbBulletCount < 2)
                        cnv.drawBitmap(remainingBullets, width-25, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-25, height-55, null);

                    if(glbBulletCount < 3)
                        cnv.drawBitmap(remainingBullets, width-35, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-35, height-55, null);

                    if(glbBulletCount < 4)
                        cnv.drawBitmap(remainingBullets, width-45, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-45, height-55, null);

                    if(glbBulletCount < 5)
                        cnv.drawBitmap(remainingBullets, width-55, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-55, height-55, null);

                    if(glbBulletCount < 6)
                        cnv.drawBitmap(remainingBullets, width-65, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-65, height-55, null);

                    if(glbBulletCount < 7)
                        cnv.drawBitmap(remainingBullets, width-75, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-75, height-55, null);

                    if(glbBulletCount < 8)
                        cnv.drawBitmap(remainingBullets, width-85, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-85, height-55, null);

                    if(glbBulletCount < 9)
                        cnv.drawBitmap(remainingBullets, width-95, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-95, height-55, null);

                    if(glbBulletCount < 10)
                        cnv.drawBitmap(remainingBullets, width-105, height-55, null);
                    else cnv.drawBitmap(remainingBullets1, width-105, height-55, null);
                }

                //show the flash for 1 frame
                if(flgflash == true)
                {
                    // The flash covers the whole screen for exactly one frame, because the flag is
                    // cleared as soon as it is drawn.
                    cnv.drawBitmap(flash, 0f, 0f, null);
                    flgflash = false;
                }

                //draws hunter at center of touch
                if(objHunter == null)
                    objHunter = new Hunter(Holder, redHunter);

                // The hunter was created on the first frame just above; here its position follows
                // the last drag. Xloc = moveX - (Holder width/2 - 10), so with a 100 px hunter and
                // moveX 300 it is drawn from x 260. Yloc puts its feet on the bottom edge.
                if(!flgPause)
                {
                    objHunter.Xloc = moveX - (Holder.getWidth()/2-10);
                    objHunter.Yloc = height - Holder.getHeight();//Vertically down
                    // After a stone hit, the hunter alternates between its normal and red images
                    // each frame for 30 frames (15 of each), then hit is cleared.
                    if(!objHunter.hit)//if not hit then draw normal else blink animation when hit
                    {
                        cnv.drawBitmap(objHunter.bmpHunter, objHunter.Xloc, objHunter.Yloc, null);
                    }
                    else if(objHunter.counter < 30)//If Hunter is hit then blink
                    {
                        if(objHunter.flg_img_change)
                        {
                            cnv.drawBitmap(objHunter.bmpHunter, objHunter.Xloc, objHunter.Yloc, null);//blink
                            objHunter.counter++;
                            objHunter.flg_img_change = false;
                        }
                        else
                        {
                            cnv.drawBitmap(objHunter.bmpHunter1, objHunter.Xloc, objHunter.Yloc, null);//blink
                            objHunter.counter++;
                            objHunter.flg_img_change = true;
                        }
                    }
                    else
                    {
                        objHunter.counter = 0;//reset counter
                        objHunter.hit = false;
                    }
                }

                // Main bird fall: three frames, each one decoding its images afresh, then a
                // respawn on the fourth.
                if(flgHit)
                {
                    if(hit == 0)
                    {
                        // The bird drops 50 px once, at the start of the fall.
                        locy += 50;
                        Bitmap bmpImgHit = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown1);
                        Bitmap bmpImgHit2 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                        // A killed second golden bird falls with the blue falling frames, and
                        // every other variant with newbird5. Both are offset by the blue frame's
                        // size.
                        if(goldenbird2)
                            cnv.drawBitmap(bmpImgHit, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        else
                            cnv.drawBitmap(bmpImgHit2, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        hit++;
                    }
                    else if(hit == 1)
                    {
                        Bitmap bmpImgHit = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown2);
                        Bitmap bmpImgHit2 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                        if(goldenbird2)
                            cnv.drawBitmap(bmpImgHit, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        else
                            cnv.drawBitmap(bmpImgHit2, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        hit++;
                    }
                    else if(hit == 2)
                    {
                        Bitmap bmpImgHit = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown3);
                        Bitmap bmpImgHit2 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                        if(goldenbird2)
                            cnv.drawBitmap(bmpImgHit, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        else
                            cnv.drawBitmap(bmpImgHit2, locx-(bmpImgHit.getWidth()/2), locy-(bmpImgHit.getHeight()/2), null);
                        hit++;

                        //Out of bullets: show reload while reloads are left, else end the game
                        if(glbBulletCount >= 10)
                        {
                            // The general empty-clip check further down needs flgHit to be false,
                            // so this frame of the fall does the same check. Otherwise an empty
                            // clip during a fall would not show the prompt or end the game.
                            if(reloadcounter < how_many_times_to_reload)
                            {
                                reloadflg = true;
                                // Same 8-frame reload blink as the main check below.
                                if(counterblink <= 3)
                                {
                                    cnv.drawBitmap(reload, 20, height-130, null);
                                    counterblink++;
                                }
                                else if(counterblink > 3 && counterblink < 7)
                                {
                                    cnv.drawBitmap(reload1, 20, height-130, null);
                                    counterblink++;
                                }
                                else
                                {
                                    counterblink = 0;
                                }
                            }
                            else
                            {
                                //Stop Thread
                                _thread.setRunning(false);
                                //Stop music
                                background.setLooping(false);
                                background.stop();
                                // Saving the elapsed time lets the next game's clock start from it
                                // through Options.prevmilisec.
                                Options.prevmilisec = miliseconds;//store in global variable
                                // Score1 gets shots under hit, kills, score, seconds, minutes, and
                                // caller "1" for an empty clip; gameover sends caller "100"
                                // instead.
                                Intent ScoreIntent = new Intent(MainIntent.this,
                                        Score1.class);
                                //send data
                                Bundle b = new Bundle();
                                b.putInt("hit", BulletsFired);
                                b.putInt("killed", glbBirsKilled);
                                b.putInt("score", current_score);
                                b.putInt("sec", seconds);
                                b.putInt("min", minutes);
                                b.putString("caller", "1");//Send finished variable
                                ScoreIntent.putExtras(b);
                                finish();
                                startActivity(ScoreIntent);
                            }
                        }
                    }
                    else
                    {
                        // Respawn: clears the bullet and both golden flags, resets the fall index
                        // and bullet height, and puts the bird back at the right edge at y = 40.
                        flgHit = false;
                        fireObj = null;
                        goldenbird = false;
                        goldenbird2 = false;
                        hit = 0;
                        fireY = (height / 2) + 50;
                        locx = width;//show at right
                        locy = 40;//show at top
                        // On level 3 the bird that follows the 2nd, 5th and 7th kill is golden.
                        if(glbLevel == 3)
                        {
                            if(glbBirsKilled == 2 || glbBirsKilled == 5 || glbBirsKilled == 7)
                            {
                                goldenbird = true;
                            }
                        }
                        else if(glbLevel == 4 || glbLevel == 5 || glbLevel == 6)
                        {
                            // On levels 4 to 6, kill counts 2 and 6 give a golden bird, and any
                            // other count of 4 or more gives the second golden bird. Count 3 gives
                            // a plain bird, for example.
                            if(glbBirsKilled == 2 || glbBirsKilled == 6)
                            {
                                goldenbird = true;
                            }
                            else if(glbBirsKilled >= 4 || glbBirsKilled == 8)
                            {
                                goldenbird2 = true;
                            }
                        }
                    }
                }
                else if(!flgPause)//Flag to pause game
                {
                    // While zigzag3 is false the bird climbs one pixel per frame to y = 40. It
                    // then draws a target below and descends to it one pixel per frame.
                    if(startzigzag)
                    {
                        if(zigzag3)
                        {
                            locy++;
                            if(locy >= randint3)
                            {
                                zigzag3 = false;
                            }
                        }
                        else
                        {
                            locy--;
                            if(locy <= 40)
                            {
                                Random rand3 = new Random();
                                // The bound height/2-50 must be positive, so this needs a height
                                // of at least 102. A height of 450 gives a target from 0 to 174.
                                randint3 = rand3.nextInt((height/2)-50);
                                zigzag3 = true;
                            }
                        }
                    }
                    else
                    {
                        // Level 1 keeps the main bird on one line at the top.
                        locy = 40;//not startzigzag so stay at top
                    }

                    //Move the Birds
                    if(righttoleft)
                    {
                        // While a golden bird has taken one hit it flies at 3 px per frame. Levels
                        // 3 to 6 reset speed every frame, so this slower pace lasts only while the
                        // counter stays at 1.
                        if(mGoldenbirdCounter == 1 || mGoldenbird2Counter == 1)//golden bird hit once moves at speed 3
                        {
                            speed = 3;
                            locx -= speed;
                        }
                        else
                        {
                            locx -= speed;
                        }
                        // Turns at x 10 on the left and at width on the right. With speed 4 from
                        // width 854 it takes about 211 frames to cross.
                        if(locx <= 10)
                        {
                            righttoleft = false;
                        }
                    }
                    else
                    {
                        if(mGoldenbirdCounter == 1 || mGoldenbird2Counter == 1)//golden bird hit once moves at speed 3
                        {
                            speed = 3;
                            locx += speed;
                        }
                        else
                        {
                            locx += speed;
                        }
                        if(locx >= width)
                        {
                            righttoleft = true;
                        }
                    }

                    //To create the bird flapping wings
                    int xi = 0;//declare coordinates
                    // Hit box of the frame drawn below, centred on locx and locy. It stays all
                    // zero when no branch draws this frame.
                    int xf = 0;
                    int yi = 0;
                    int yf = 0;
                    // Plain bird flying left: the first image for counter values 0 to 2 and the
                    // second for 3 to 5, and the box is taken from the image actually drawn.
                    if(righttoleft && !goldenbird && !goldenbird2)
                    {
                        if(c3 >= 0 && c3 <= 2)
                        {
                            cnv.drawBitmap(bmpImg1, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            bmpActiveImg = bmpImg1;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c3++;
                        }
                        else if(c3 >= 3 && c3 <= 5)
                        {
                            cnv.drawBitmap(bmpImg3, locx-(bmpImg3.getWidth()/2), locy-(bmpImg3.getHeight()/2), null);
                            //collision detection coordinates
                            bmpActiveImg = bmpImg3;// used for collision detection bird image change when hit so we need actual reference
                            xi = locx-(bmpImg3.getWidth()/2);
                            xf = locx+(bmpImg3.getWidth()/2);
                            yi = locy-(bmpImg3.getHeight()/2);
                            yf = locy+(bmpImg3.getHeight()/2);
                            c3++;
                        }
                        if(c3 > 5)
                        {
                            c3 = 0;
                        }
                    }
                    else if(!righttoleft && !goldenbird && !goldenbird2)
                    {
                        if(c3 >= 0 && c3 <= 2)
                        {
                            // Rightward frames are offset and boxed with the sizes of bmpImg1 and
                            // bmpImg3, not their own.
                            cnv.drawBitmap(bmpImg4, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            bmpActiveImg = bmpImg4;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c3++;
                        }
                        else if(c3 >= 3 && c3 <= 5)
                        {
                            cnv.drawBitmap(bmpImg6, locx-(bmpImg3.getWidth()/2), locy-(bmpImg3.getHeight()/2), null);
                            //collision detection coordinates
                            bmpActiveImg = bmpImg6;// used for collision detection bird image change when hit so we need actual reference
                            xi = locx-(bmpImg3.getWidth()/2);
                            xf = locx+(bmpImg3.getWidth()/2);
                            yi = locy-(bmpImg3.getHeight()/2);
                            yf = locy+(bmpImg3.getHeight()/2);
                            c3++;
                        }
                        if(c3 > 5)
                        {
                            c3 = 0;
                        }
                    }

                    // Golden bird, with its own counter c4 and the same six-frame flap.
                    if(righttoleft && goldenbird && !goldenbird2)
                    {
                        if(c4 >= 0 && c4 <= 2)
                        {
                            cnv.drawBitmap(bmpImg1_2, locx-(bmpImg1_2.getWidth()/2), locy-(bmpImg1_2.getHeight()/2), null);
                            bmpActiveImg = bmpImg1_2;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1_2.getWidth()/2);
                            xf = locx+(bmpImg1_2.getWidth()/2);
                            yi = locy-(bmpImg1_2.getHeight()/2);
                            yf = locy+(bmpImg1_2.getHeight()/2);
                            c4++;
                        }
                        else if(c4 >= 3 && c4 <= 5)
                        {
                            cnv.drawBitmap(bmpImg3_2, locx-(bmpImg3_2.getWidth()/2), locy-(bmpImg3_2.getHeight()/2), null);
                            //collision detection coordinates
                            xi = locx-(bmpImg3_2.getWidth()/2);
                            xf = locx+(bmpImg3_2.getWidth()/2);
                            yi = locy-(bmpImg3_2.getHeight()/2);
                            yf = locy+(bmpImg3_2.getHeight()/2);
                            bmpActiveImg = bmpImg3_2;// used for collision detection bird image change when hit so we need actual reference
                            c4++;
                        }
                        if(c4 > 5)
                        {
                            c4 = 0;
                        }
                    }
                    else if(!righttoleft && goldenbird && !goldenbird2)
                    {
                        if(c4 >= 0 && c4 <= 2)
                        {
                            cnv.drawBitmap(bmpImg4_2, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            bmpActiveImg = bmpImg4_2;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c4++;
                        }
                        else if(c4 >= 3 && c4 <= 5)
                        {
                            cnv.drawBitmap(bmpImg6_2, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            //collision detection coordinates
                            bmpActiveImg = bmpImg4_2;// used for collision detection bird image change when hit so we need actual reference
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c4++;
                        }
                        if(c4 > 5)
                        {
                            c4 = 0;
                        }
                    }

                    //Golden bird 2
                    if(righttoleft && !goldenbird && goldenbird2)
                    {
                        // Second golden bird, drawn with the blue frames but boxed with the plain
                        // bird's sizes.
                        if(c5 >= 0 && c5 <= 2)
                        {
                            cnv.drawBitmap(bmpImg1_28, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            bmpActiveImg = bmpImg1_28;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c5++;
                        }
                        else if(c5 >= 3 && c4 <= 5)
                        {
                            cnv.drawBitmap(bmpImg3_28, locx-(bmpImg3.getWidth()/2), locy-(bmpImg3.getHeight()/2), null);
                            //collision detection coordinates
                            bmpActiveImg = bmpImg3_28;// used for collision detection bird image change when hit so we need actual reference
                            xi = locx-(bmpImg3.getWidth()/2);
                            xf = locx+(bmpImg3.getWidth()/2);
                            yi = locy-(bmpImg3.getHeight()/2);
                            yf = locy+(bmpImg3.getHeight()/2);
                            c5++;
                        }
                        if(c5 > 5)
                        {
                            c5 = 0;
                        }
                    }
                    else if(!righttoleft && !goldenbird && goldenbird2)
                    {
                        if(c5 >= 0 && c5 <= 2)
                        {
                            cnv.drawBitmap(bmpImg4_28, locx-(bmpImg1.getWidth()/2), locy-(bmpImg1.getHeight()/2), null);
                            bmpActiveImg = bmpImg4_28;// used for collision detection bird image change when hit so we need actual reference
                            //collision detection coordinates
                            xi = locx-(bmpImg1.getWidth()/2);
                            xf = locx+(bmpImg1.getWidth()/2);
                            yi = locy-(bmpImg1.getHeight()/2);
                            yf = locy+(bmpImg1.getHeight()/2);
                            c5++;
                        }
                        else if(c5 >= 3 && c5 <= 5)
                        {
                            cnv.drawBitmap(bmpImg6_28, locx-(bmpImg3.getWidth()/2), locy-(bmpImg3.getHeight()/2), null);
                            //collision detection coordinates
                            bmpActiveImg = bmpImg6_28;// used for collision detection bird image change when hit so we need actual reference
                            xi = locx-(bmpImg3.getWidth()/2);
                            xf = locx+(bmpImg3.getWidth()/2);
                            yi = locy-(bmpImg3.getHeight()/2);
                            yf = locy+(bmpImg3.getHeight()/2);
                            c5++;
                        }
                        if(c5 > 5)
                        {
                            c5 = 0;
                        }
                    }

                    //Move the bullet and check whether it hits the main bird
                    if(fireObj != null)
                    {
                        // Bullet rise: with height 450 it starts at 275 and is drawn at 225, then
                        // at 175, where the test below clears it. A shot therefore lives two
                        // frames.
                        fireY -= 50;
                        // firexx copies the bullet x only while the bullet is above y 200; the
                        // left bird's hit test reads it.
                        if(fireY > 200)
                        {
                            firexx = fireX;
                        }
                        // firebx copies the bullet x on every flight frame for the blue bird's hit
                        // test, which resets it to -50 after reading it.
                        firebx = fireX;
                        fireyy = fireY;
                        fireby = fireY;
                        cnv.drawBitmap(fireObj.bmpBullet, fireX, fireY, null);
                        if(fireX >= xi && fireX <= xf && fireY >= yi && fireY >= yf)
                        {
                            // The reward depends on the variant drawn: the golden bird needs two
                            // hits for 10 points, the second golden bird two hits for 20, and the
                            // plain bird one hit for 5.
                            if(goldenbird && !goldenbird2)
                            {
                                // With the second gun unlocked the counter jumps to 2, so one hit
                                // kills.
                                mGoldenbirdCounter++;
                                if(Gun2_unlock)
                                {
                                    select_fire_sound = true;
                                    mGoldenbirdCounter = 2;
                                }
                                if(mGoldenbirdCounter == 2)
                                {
                                    mGoldenbirdCounter = 0;
                                    current_score += 10;
                                    flgHit = true;
                                    // Moving the bullet x to -50 keeps it from matching a bird
                                    // again in the frames left of its flight.
                                    fireX = -50;
                                    glbBirsKilled++;
                                    if(glbLevel == 2 && glbBirsKilled > 7)
                                    {
                                        select_fire_sound = true;
                                        Gun2_unlock = true;
                                        new_gun = true;
                                    }
                                }
                            }
                            else if(!goldenbird && goldenbird2)
                            {
                                mGoldenbird2Counter++;
                                if(Gun2_unlock)
                                {
                                    select_fire_sound = true;
                                    mGoldenbirdCounter = 2;
                                }
                                if(mGoldenbird2Counter == 2)
                                {
                                    mGoldenbird2Counter = 0;
                                    current_score += 20;
                                    flgHit = true;
                                    fireX = -50;
                                    glbBirsKilled++;
                                    if(glbLevel == 2 && glbBirsKilled > 7)
                                    {
                                        select_fire_sound = true;
                                        Gun2_unlock = true;
                                        new_gun = true;
                                    }
                                }
                            }
                            else
                            {
                                // Plain bird: one hit for 5 points, and the kill also checks the
                                // level 2 gun unlock.
                                current_score += 5;
                                glbBirsKilled++;
                                flgHit = true;
                                fireX = -50;
                                if(glbLevel == 2 && glbBirsKilled > 7)
                                {
                                    select_fire_sound = true;
                                    Gun2_unlock = true;
                                    new_gun = true;
                                }
                            }
                            if(sound_flag)
                                birdhit.start();
                        }
                        // The bullet is cleared once it is at or above y 220, which frees the slot
                        // for the next shot.
                        if(fireY <= 220)
                        {
                            fireObj = null;
                            fireY = (height / 2) + 50;
                        }
                    }

                    // Empty clip: show the blinking reload prompt while reloads remain, otherwise
                    // end the game. On levels 1 to 4 that allows one reload, so the 20th shot is
                    // the last.
                    if(glbBulletCount >= 10 && !flgHit)
                    {
                        if(reloadcounter < how_many_times_to_reload)
                        {
                            reloadflg = true;
                            if(counterblink <= 3)
                            {
                                cnv.drawBitmap(reload, 20, height-130, null);
                                counterblink++;
                            }
                            else if(counterblink > 3 && counterblink < 7)
                            {
                                cnv.drawBitmap(reload1, 20, height-130, null);
                                counterblink++;
                            }
                            else
                            {
                                counterblink = 0;
                            }
                        }
                        else
                        {
                            //Stop Thread
                            _thread.setRunning(false);
                            //Stop music
                            background.setLooping(false);
                            // Same end sequence as during a fall.
                            background.stop();
                            Options.prevmilisec = miliseconds;//store in global variable
                            Intent ScoreIntent = new Intent(MainIntent.this,
                                    Score1.class);
                            //send data
                            Bundle b = new Bundle();
                            b.putInt("hit", BulletsFired);
                            b.putInt("killed", glbBirsKilled);
                            b.putInt("score", current_score);
                            b.putInt("sec", seconds);
                            b.putInt("min", minutes);
                            b.putString("caller", "1");//Send finished variable
                            ScoreIntent.putExtras(b);
                            finish();
                            startActivity(ScoreIntent);
                        }
                    }
                }

                // The blue bird flies only on levels 3 and 4, and only once the score has reached
                // 60.
                if(!flgPause)
                    if(current_score >= 60 && (glbLevel == 3 || glbLevel == 4))
                    {
                        // Position is pushed into the bird before it is drawn, so locbx and locby
                        // are its real coordinates.
                        blueBird.setX(locbx);
                        blueBird.setY(locby);
                        if(!hittB)
                        {
                            if(to_right_blue)
                            {
                                if(counterofwings >= 0 && counterofwings <= 2)
                                {
                                    // Rightward flight uses bluebird_1 and bluebird_2, and
                                    // leftward bluebird001 and bluebird002, switched every three
                                    // frames.
                                    Bitmap blue = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_1);
                                    blueBird.setBitmap(blue);
                                    blueBird.draw(cnv);
                                    first_timeB = false;
                                    counterofwings++;
                                }
                                else if(counterofwings >= 3 && counterofwings <= 5)
                                {
                                    Bitmap blue = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird_2);
                                    blueBird.setBitmap(blue);
                                    blueBird.draw(cnv);
                                    first_timeB = false;
                                    counterofwings++;
                                }
                                if(counterofwings > 5)
                                {
                                    counterofwings = 0;
                                }
                            }
                            else//if right to left
                            {
                                Bitmap blue;
                                if(counterofwings >= 0 && counterofwings <= 2)
                                {
                                    blue = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird001);
                                    blueBird.setBitmap(blue);
                                    blueBird.draw(cnv);
                                    first_timeB = false;
                                    counterofwings++;
                                }
                                else if(counterofwings >= 3 && counterofwings <= 5)
                                {
                                    blue = BitmapFactory.decodeResource(getResources(), R.drawable.bluebird002);
                                    blueBird.setBitmap(blue);
                                    blueBird.draw(cnv);
                                    first_timeB = false;
                                    counterofwings++;
                                }
                                if(counterofwings > 5)
                                {
                                    counterofwings = 0;
                                }
                            }
                            if(!first_timeB)
                            {
                                // A bullet x within 40 px of the blue bird counts as a hit, unless
                                // the main bird or the left bird is within 30 px of it. In that
                                // case nothing is credited.
                                if((firebx >= locbx-40 && firebx <= locbx+40))//bullet x within the bird's x range
                                {
                                    if((locbx >= locx-30 && locbx <= locx+30) || (locbx >= locxx-30 && locbx <= locxx+30))//another bird
                                    {
                                        hittB = false;
                                    }
                                    else
                                    {
                                        hittB = true;
                                        firebx = 900;
                                        // couterHit trace: the first hit gives 1 and the second 2,
                                        // and each sets hittB back to false. The third gives 3,
                                        // which keeps hittB true and scores 20. Three separate
                                        // hits are needed.
                                        couterHit++;
                                        if(couterHit > 2)
                                        {
                                            hittB = true;
                                            current_score += 20;
                                            glbBirsKilled++;
                                            if(sound_flag)
                                                birdhit.start();
                                        }
                                        else
                                            hittB = false;
                                    }
                                }
                            }
                            // Cleared on every frame, so a bullet x is only tested in the frame
                            // where the main-bullet code copied it.
                            firebx = -50;
                        }
                        else if(hittB)
                        {
                            // Killed: draws two falling frames, then respawns at x = 1, y = 70
                            // with its hit count and wing frame reset.
                            couterHit = 0;
                            counterofwings = 0;
                            if(to_right_blue || !to_right_blue)
                            {
                                blueBird.setY(locby+70);
                                blueBird.setX(locbx);
                                Bitmap blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown2);
                                blueBird.setBitmap(blue1);
                                blueBird.draw(cnv);
                                blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown3);
                                blueBird.setY(locyy+140);
                                blueBird.setBitmap(blue1);
                                blueBird.draw(cnv);
                                firebx = -50;//called only once
                                hittB = false;
                                locbx = 1;//new blue bird comes
                                locby = 70;
                                first_timeB = false;
                            }
                        }
                        //Check if blue bird should move to left or right
                        if(locbx >= width)
                        {
                            // Turns at width on the right and at 40 on the left.
                            to_right_blue = false;
                        }
                        else if(locbx <= 40)
                        {
                            to_right_blue = true;
                        }
                        // Increase or decrease the x of birds based on flag
                        if(to_right_blue)
                        {
                            // 6 px per frame, or 4 while exactly one hit has landed.
                            if(couterHit == 1)
                            {
                                locbx += 4;//slower after the first hit
                            }
                            else
                                locbx += 6;
                        }
                        else
                        {
                            if(couterHit == 1)
                            {
                                locbx -= 4;
                            }
                            else
                                locbx -= 6;
                        }

                        // Same climb-then-descend pattern as the main bird, with its own target
                        // randint.
                        if(inceaseBY)
                        {
                            if(zigzag)//increase to some and then decrease
                            {
                                locby++;
                                if(locby >= randint)
                                {
                                    zigzag = false;
                                }
                            }
                            else
                            {
                                locby--;
                                if(locby <= 40)
                                {
                                    Random rand = new Random();
                                    randint = rand.nextInt((height/2)-50);
                                    zigzag = true;
                                }
                            }
                        }
                        // When the blue bird and the main bird head the same way and come within
                        // 20 px, the blue bird reverses, so the two don't fly stacked.
                        if(to_right_blue == true && righttoleft == false)//If blue bird moving right and main bird moving right too
                            if(locbx > locx-20 && locbx < locx+20)
                            {
                                to_right_blue = false;
                            }
                        if(to_right_blue == false && righttoleft == true)
                            if(locbx > locx-20 && locbx < locx+20)
                            {
                                to_right_blue = true;
                            }
                    }

                //Turn the blue and left birds around if their coordinates meet
                if(locbx >= locxx-10 && locbx <= locxx+10)
                {
                    // Blue bird and left bird within 10 px: if both head right the blue one turns
                    // back, and if both head left the left bird turns back.
                    if(to_right_blue == true && to_right)
                    {
                        to_right_blue = false;
                    }
                    else if(to_right_blue == false && to_right == false)
                    {
                        to_right = true;
                    }
                }
                // The left bird flies on levels 1, 2, 3, 4 and 6.
                if(!flgPause)
                    if(glbLevel == 1 || glbLevel == 2 || glbLevel == 3 ||
                            glbLevel == 4 || glbLevel == 4 || glbLevel == 6)
                    {
                        bird11.setX(locxx);
                        bird11.setY(locyy);
                        // Once past a third of the width, the bird stays killable for the rest of
                        // the game.
                        if(bird11.getX() > (width/3))
                            leftBKill = true;
                        if(!hitt)
                        {
                            if(to_right)
                            {
                                if(counter2 >= 0 && counter2 <= 2)
                                {
                                    // Rightward flight uses bird11n and bird31n, and leftward
                                    // bird1n and bird3n, switched every three frames.
                                    Bitmap bmpImg44 = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                                    bird11.setBitmap(bmpImg44);
                                    bird11.draw(cnv);
                                    first_time = false;
                                    counter2++;
                                }
                                else if(counter2 >= 3 && counter2 <= 5)
                                {
                                    Bitmap bmpImg44 = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                                    bird11.setBitmap(bmpImg44);
                                    bird11.draw(cnv);
                                    first_time = false;
                                    counter2++;
                                }
                                if(counter2 > 5)
                                {
                                    counter2 = 0;
                                }
                            }
                            else//if right to left
                            {
                                Bitmap bmpImg44;
                                if(counter2 >= 0 && counter2 <= 2)
                                {
                                    bmpImg44 = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                                    bird11.setBitmap(bmpImg44);
                                    bird11.draw(cnv);
                                    first_time = false;
                                    counter2++;
                                }
                                else if(counter2 >= 3 && counter2 <= 5)
                                {
                                    bmpImg44 = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                                    bird11.setBitmap(bmpImg44);
                                    bird11.draw(cnv);
                                    first_time = false;
                                    counter2++;
                                }
                                if(counter2 > 5)
                                {
                                    counter2 = 0;
                                }
                            }
                            if(!first_time)
                            {
                                // Hit when the last recorded bullet x is within 40 px of the bird
                                // and neither the main bird nor the blue bird is within 50 px. One
                                // hit gives 5 points, once leftBKill is set.
                                if((firexx >= locxx-40 && firexx <= locxx+40))
                                {
                                    if((locxx >= locx-50 && locxx <= locx+50) || (locxx >= locbx-50 && locxx <= locbx+50))
                                    {
                                        hitt = false;
                                    }
                                    else
                                    {
                                        // The bullet x is used up here whether or not the kill
                                        // counts.
                                        firexx = -50;
                                        if(leftBKill)
                                        {
                                            hitt = true;
                                            current_score += 5;
                                            glbBirsKilled++;
                                            if(sound_flag)
                                                birdhit.start();
                                        }
                                    }
                                }
                            }
                            // Cleared on every frame, so each recorded bullet x is tested only
                            // once.
                            firexx = -50;
                        }
                        else if(hitt)
                        {
                            // Killed: two falling frames, then a respawn at x = 1, y = 40.
                            // is_first_hit turns false, so from now on it flies 6 px per frame
                            // instead of 5.
                            if(to_right)
                            {
                                bird11.setY(locyy);
                                bird11.setX(locxx);
                                Bitmap blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                                bird11.setBitmap(blue1);
                                bird11.draw(cnv);
                                blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird6);
                                bird11.setY(locyy);
                                bird11.setBitmap(blue1);
                                bird11.draw(cnv);
                                firexx = -50;
                                hitt = false;
                                locxx = 1;
                                locyy = 40;
                                is_first_hit = false;
                            }
                            else if(!to_right)//right to left
                            {
                                bird11.setY(locyy);
                                bird11.setX(locxx);
                                Bitmap blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                                bird11.setBitmap(blue1);
                                bird11.draw(cnv);
                                bird11.setY(locyy);
                                blue1 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
                                bird11.setBitmap(blue1);
                                bird11.draw(cnv);
                                firexx = -50;
                                hitt = false;
                                locxx = 1;
                                locyy = 40;
                                is_first_hit = false;
                            }
                        }
                        //Check if left or right moving
                        if(locxx >= width)
                        {
                            // Turns at width on the right and at 40 on the left.
                            to_right = false;
                        }
                        else if(locxx <= 40)
                        {
                            to_right = true;
                        }
                        // Increase or decrease the x of birds
                        if(to_right)
                        {
                            if(is_first_hit)
                                locxx += 5;
                            else
                                locxx += 6;
                        }
                        else
                        {
                            if(is_first_hit)
                                locxx -= 5;
                            else
                                locxx -= 6;
                        }
                        if(increaseY)
                        {
                            // Climb to y = 40, then descend to a random target, as for the main
                            // bird.
                            if(zigzag2)//increase to some and then decrease
                            {
                                locyy++;
                                if(locyy >= randint2)
                                {
                                    zigzag2 = false;
                                }
                            }
                            else
                            {
                                locyy--;
                                if(locyy <= 40)
                                {
                                    Random rand1 = new Random();
                                    randint2 = rand1.nextInt((height/2)-50);
                                    zigzag2 = true;
                                }
                            }
                        }
                        // Same separation rule as the blue bird: reverses when it flies the same
                        // way as the main bird within 20 px.
                        if(to_right == true && righttoleft == false)//If bird moving right and main bird moving right too
                            if(locxx > locx-20 && locxx < locx+20)
                            {
                                to_right = false;
                            }
                        if(to_right == false && righttoleft == true)
                            if(locxx > locx-20 && locxx < locx+20)
                            {
                                to_right = true;
                            }
                    }

                // Extra birds: birds 1 and 3 fly on levels 5 to 7, and bird 2, nested inside this
                // block, on levels 6 and 7. Their hits are decided in onTouchEvent when a shot is
                // fired; this code only moves, animates and resolves deaths.
                if(!flgPause && glbLevel >= 5 && glbLevel <= 7)
                {
                    if(glbLevel == 5)
                    {
                        // Bird 1 speed: 4 on level 5, 5 on level 6 and 6 on level 7.
                        wrapBird1.speed = 4;
                    }
                    else if(glbLevel == 6)
                    {
                        wrapBird1.speed = 5;
                    }
                    else
                    {
                        wrapBird1.speed = 6;
                    }
                    // wings_direction drives the flap: below 5 one image, above 5 the other,
                    // exactly 5 keeps the last one, and 10 or more wraps to 0.
                    wrapBird1.wings_direction++;
                    // Position is pushed from the locwr1 pair before drawing, so that pair is the
                    // bird's real position.
                    wrapBird1.setX(locwr1x);
                    wrapBird1.setY(locwr1y);
                    wrapBird1.draw(cnv);
                    // Bounces at x 0 and width. A respawn at x 0 therefore turns right on its next
                    // frame, and one beyond width turns left.
                    if(locwr1x >= width)
                    {
                        wrapBird1.to_right = false;
                    }
                    else if(locwr1x <= 0)
                    {
                        wrapBird1.to_right = true;
                    }
                    // Vertical wander between y 40 and a random target, as for the other birds.
                    if(wrapBird1.increasey)
                    {
                        if(wrapBird1.zigzag)//increase to some and then decrease
                        {
                            locwr1y++;
                            if(locwr1y >= wrapBird1.randmove2)
                            {
                                wrapBird1.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr1y--;
                            if(locwr1y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird1.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird1.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr1y = 40;
                    }
                    // Dying: plays the hit sound and draws the dead image for five frames while
                    // counter_dead_flap goes from 0 to 4. On the sixth frame it scores 100, counts
                    // the kill and respawns.
                    if(wrapBird1.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird1.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newbird5));

                        if(wrapBird1.counter_dead_flap < 5)
                        {
                            wrapBird1.draw(cnv);
                            wrapBird1.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird1.counter_dead_flap = 0;
                            wrapBird1.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr1x = 0;
                            glbBirsKilled++;
                            wrapBird1.hit = false;
                            // Replaced by a new MockingBird at the left edge, and its original
                            // flap images are reloaded.
                            wrapBird1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 0, rnd.nextInt(height/2));
                            wrlu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                            wrld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                            wrrd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                            wrru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                        }
                    }
                    else if(wrapBird1.to_right)
                    {
                        // Flying right, it moves by its speed each frame with the right-facing
                        // frames.
                        wrapBird1.wings_direction++;
                        if(wrapBird1.wings_direction < 5)
                            wrapBird1.setBitmap(wrru);
                        if(wrapBird1.wings_direction > 5)
                            wrapBird1.setBitmap(wrrd);
                        if(wrapBird1.wings_direction >= 10)
                            wrapBird1.wings_direction = 0;
                        locwr1x += wrapBird1.speed;
                    }
                    else
                    {
                        if(wrapBird1.wings_direction < 5)
                            wrapBird1.setBitmap(wrlu);
                        if(wrapBird1.wings_direction > 5)
                            wrapBird1.setBitmap(wrld);
                        if(wrapBird1.wings_direction >= 10)
                            wrapBird1.wings_direction = 0;
                        locwr1x -= wrapBird1.speed;
                    }
                    // After the first of its two hits, this bird's flap frames switch once to the
                    // bird1n set as a wounded look.
                    if(wrapBird1.counter_to_die > 0 && wrapBird1.should_change_bitmaps)
                    {
                        wrlu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                        wrld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                        wrrd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                        wrru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                        wrapBird1.should_change_bitmaps = false;
                    }

                    // Bird 3 speed: 4 on level 5 and 5 on levels 6 and 7.
                    if(glbLevel == 5)
                    {
                        wrapBird3.speed = 4;
                    }
                    else if(glbLevel == 6)
                    {
                        wrapBird3.speed = 5;
                    }
                    else
                    {
                        wrapBird3.speed = 5;
                    }
                    wrapBird3.wings_direction++;
                    wrapBird3.setX(locwr3x);
                    wrapBird3.setY(locwr3y);
                    wrapBird3.draw(cnv);
                    if(locwr3x >= width)
                    {
                        wrapBird3.to_right = false;
                    }
                    else if(locwr3x <= 0)
                    {
                        wrapBird3.to_right = true;
                    }
                    if(wrapBird3.increasey)
                    {
                        if(wrapBird3.zigzag)//increase to some and then decrease
                        {
                            locwr3y++;
                            if(locwr3y >= wrapBird3.randmove2)
                            {
                                wrapBird3.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr3y--;
                            if(locwr3y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird3.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird3.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr3y = 40;
                    }
                    if(wrapBird3.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        // Bird 3 falls with dflip1, and respawns beyond the right edge so that it
                        // turns left.
                        wrapBird3.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dflip1));

                        if(wrapBird3.counter_dead_flap < 5)
                        {
                            wrapBird3.draw(cnv);
                            wrapBird3.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird3.counter_dead_flap = 0;
                            wrapBird3.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr3x = width+100;
                            glbBirsKilled++;
                            wrapBird3.hit = false;
                            wrapBird3 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bl), width+100, rnd.nextInt(height/2));
                            wr3lu = BitmapFactory.decodeResource(getResources(), R.drawable.bl);
                            wr3ld = BitmapFactory.decodeResource(getResources(), R.drawable.bl1);
                            wr3rd = BitmapFactory.decodeResource(getResources(), R.drawable.bl3);
                            wr3ru = BitmapFactory.decodeResource(getResources(), R.drawable.bl2);
                        }
                    }
                    else if(wrapBird3.to_right)
                    {
                        wrapBird3.wings_direction++;
                        if(wrapBird3.wings_direction < 5)
                            wrapBird3.setBitmap(wr3ru);
                        if(wrapBird3.wings_direction > 5)
                            wrapBird3.setBitmap(wr3rd);
                        if(wrapBird3.wings_direction >= 10)
                            wrapBird3.wings_direction = 0;
                        locwr3x += wrapBird3.speed;
                    }
                    else
                    {
                        if(wrapBird3.wings_direction < 5)
                            wrapBird3.setBitmap(wr3lu);
                        if(wrapBird3.wings_direction > 5)
                            wrapBird3.setBitmap(wr3ld);
                        if(wrapBird3.wings_direction >= 10)
                            wrapBird3.wings_direction = 0;
                        locwr3x -= wrapBird3.speed;
                    }
                    // After its first hit, bird 3 switches to the golden-bird frames.
                    if(wrapBird3.counter_to_die > 0 && wrapBird3.should_change_bitmaps)
                    {
                        wr3lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                        wr3ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                        wr3rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                        wr3ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
                        wrapBird3.should_change_bitmaps = false;
                    }

                    // Bird 2 flies at 5 px per frame and is worth 100, like birds 1 and 3.
                    if(glbLevel >= 6 && glbLevel < 10)
                    {
                        wrapBird2.speed = 5;
                        wrapBird2.wings_direction++;
                        wrapBird2.setX(locwr2x);
                        wrapBird2.setY(locwr2y);
                        wrapBird2.draw(cnv);
                        if(locwr2x >= width)
                        {
                            wrapBird2.to_right = false;
                        }
                        else if(locwr2x <= 0)
                        {
                            wrapBird2.to_right = true;
                        }
                        if(wrapBird2.increasey)
                        {
                            if(wrapBird2.zigzag)//increase to some and then decrease
                            {
                                locwr2y++;
                                if(locwr2y >= wrapBird2.randmove2)
                                {
                                    wrapBird2.zigzag = false;
                                }
                            }
                            else
                            {
                                locwr2y--;
                                if(locwr2y <= 40)
                                {
                                    Random rand3 = new Random();
                                    wrapBird2.randmove2 = rand3.nextInt((height/2)-50);
                                    wrapBird2.zigzag = true;
                                }
                            }
                        }
                        else
                        {
                            locwr2y = 40;
                        }
                        if(wrapBird2.hit)//hurt
                        {
                            if(birdhit != null)
                                if(sound_flag)
                                    birdhit.start();
                            wrapBird2.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newbird5));

                            if(wrapBird2.counter_dead_flap < 5)
                            {
                                wrapBird2.draw(cnv);
                                wrapBird2.counter_dead_flap++;
                            }
                            else
                            {
                                wrapBird2.counter_dead_flap = 0;
                                wrapBird2.counter_to_die = 0;
                                current_score += 100;
                                Random rnd = new Random();
                                // Respawn x is just inside the right edge.
                                locwr2x = width-1;
                                wrapBird2.to_right = false;
                                glbBirsKilled++;
                                wrapBird2.hit = false;
                                wrapBird2 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 0, rnd.nextInt(height/2));
                                wr2lu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                                wr2ld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                                wr2rd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                                wr2ru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                            }
                        }
                        else if(wrapBird2.to_right)
                        {
                            wrapBird2.wings_direction++;
                            if(wrapBird2.wings_direction < 5)
                                wrapBird2.setBitmap(wr2ru);
                            if(wrapBird2.wings_direction > 5)
                                wrapBird2.setBitmap(wr2rd);
                            if(wrapBird2.wings_direction >= 10)
                                wrapBird2.wings_direction = 0;
                            locwr2x += wrapBird2.speed;
                        }
                        else
                        {
                            if(wrapBird2.wings_direction < 5)
                                wrapBird2.setBitmap(wr2lu);
                            if(wrapBird2.wings_direction > 5)
                                wrapBird2.setBitmap(wr2ld);
                            if(wrapBird2.wings_direction >= 10)
                                wrapBird2.wings_direction = 0;
                            locwr2x -= wrapBird2.speed;
                        }
                        if(wrapBird2.counter_to_die > 0 && wrapBird2.should_change_bitmaps)
                        {
                            wr2lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                            wr2ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                            wr2rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                            wr2ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                            wrapBird2.should_change_bitmaps = false;
                        }
                    }
                }

                // Birds 4 and 5 fly on levels 7 to 9. They take three hits each and are worth 200.
                if(glbLevel >= 7 && glbLevel < 10)
                {
                    if(glbLevel == 7)
                    {
                        // Bird 4 speed: 4 on level 7, 5 on level 8 and 6 on level 9.
                        wrapBird4.speed = 4;
                    }
                    else if(glbLevel == 8)
                    {
                        wrapBird4.speed = 5;
                    }
                    else
                    {
                        wrapBird4.speed = 6;
                    }
                    wrapBird4.wings_direction++;
                    wrapBird4.setX(locwr4x);
                    wrapBird4.setY(locwr4y);
                    wrapBird4.draw(cnv);
                    if(locwr4x >= width)
                    {
                        wrapBird4.to_right = false;
                    }
                    else if(locwr4x <= 0)
                    {
                        wrapBird4.to_right = true;
                    }
                    if(wrapBird4.increasey)
                    {
                        if(wrapBird4.zigzag)//increase to some and then decrease
                        {
                            locwr4y++;
                            if(locwr4y >= wrapBird4.randmove2)
                            {
                                wrapBird4.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr4y--;
                            if(locwr4y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird4.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird4.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr4y = 50;
                    }
                    // Dying: five frames of dflip1, then 200 points and a respawn.
                    if(wrapBird4.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird4.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dflip1));

                        if(wrapBird4.counter_dead_flap < 5)
                        {
                            wrapBird4.draw(cnv);
                            wrapBird4.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird4.counter_dead_flap = 0;
                            wrapBird4.counter_to_die = 0;
                            current_score += 200;
                            Random rnd = new Random();
                            locwr4x = width-1;
                            wrapBird4.to_right = false;
                            glbBirsKilled++;
                            wrapBird4.hit = false;
                            wrapBird4 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), -200, rnd.nextInt(height/2));
                            wr4lu = BitmapFactory.decodeResource(getResources(), R.drawable.cd1);
                            wr4ld = BitmapFactory.decodeResource(getResources(), R.drawable.cd2);
                            wr4rd = BitmapFactory.decodeResource(getResources(), R.drawable.cd4);
                            wr4ru = BitmapFactory.decodeResource(getResources(), R.drawable.cd3);
                        }
                    }
                    else if(wrapBird4.to_right)
                    {
                        wrapBird4.wings_direction++;
                        if(wrapBird4.wings_direction < 5)
                            wrapBird4.setBitmap(wr4ru);
                        if(wrapBird4.wings_direction > 5)
                            wrapBird4.setBitmap(wr4rd);
                        if(wrapBird4.wings_direction >= 10)
                            wrapBird4.wings_direction = 0;
                        locwr4x += wrapBird4.speed;
                    }
                    else
                    {
                        if(wrapBird4.wings_direction < 5)
                            wrapBird4.setBitmap(wr4lu);
                        if(wrapBird4.wings_direction > 5)
                            wrapBird4.setBitmap(wr4ld);
                        if(wrapBird4.wings_direction >= 10)
                            wrapBird4.wings_direction = 0;
                        locwr4x -= wrapBird4.speed;
                    }
                    // Three-hit birds change look twice: after the first hit to the bl images, and
                    // after the second to the golden-bird images. Each swap happens once,
                    // controlled by its own should_change flag.
                    if(wrapBird4.counter_to_die == 1 && wrapBird4.should_change_bitmaps)
                    {
                        wr4lu = BitmapFactory.decodeResource(getResources(), R.drawable.bl);
                        wr4ld = BitmapFactory.decodeResource(getResources(), R.drawable.bl1);
                        wr4rd = BitmapFactory.decodeResource(getResources(), R.drawable.bl3);
                        wr4ru = BitmapFactory.decodeResource(getResources(), R.drawable.bl2);
                        wrapBird4.should_change_bitmaps = false;
                    }
                    if(wrapBird4.counter_to_die >= 2 && wrapBird4.should_change_bitmaps_2)
                    {
                        wr4lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                        wr4ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                        wr4rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                        wr4ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
                        wrapBird4.should_change_bitmaps_2 = false;
                    }

                    // Bird 5 speed: 4 on level 7 and 6 after.
                    if(glbLevel == 7)
                    {
                        wrapBird5.speed = 4;
                    }
                    else
                    {
                        wrapBird5.speed = 6;
                    }
                    wrapBird5.wings_direction++;
                    wrapBird5.setX(locwr5x);
                    wrapBird5.setY(locwr5y);
                    wrapBird5.draw(cnv);
                    if(locwr5x >= width)
                    {
                        wrapBird5.to_right = false;
                    }
                    else if(locwr5x <= 0)
                    {
                        wrapBird5.to_right = true;
                    }

                    if(wrapBird5.increasey)
                    {
                        if(wrapBird5.zigzag)//increase to some and then decrease
                        {
                            locwr5y++;
                            if(locwr5y >= wrapBird5.randmove2)
                            {
                                wrapBird5.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr5y--;
                            if(locwr5y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird5.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird5.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr5y = 50;
                    }
                    if(wrapBird5.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird5.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dflip1));

                        if(wrapBird5.counter_dead_flap < 5)
                        {
                            wrapBird5.draw(cnv);
                            wrapBird5.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird5.counter_dead_flap = 0;
                            wrapBird5.counter_to_die = 0;
                            current_score += 200;
                            Random rnd = new Random();
                            locwr5x = width-1;
                            wrapBird5.to_right = false;
                            glbBirsKilled++;
                            wrapBird5.hit = false;
                            wrapBird5 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), width + 200, rnd.nextInt(height/2));
                            wr5lu = BitmapFactory.decodeResource(getResources(), R.drawable.cd5);
                            wr5ld = BitmapFactory.decodeResource(getResources(), R.drawable.cd6);
                            wr5rd = BitmapFactory.decodeResource(getResources(), R.drawable.cd8);
                            wr5ru = BitmapFactory.decodeResource(getResources(), R.drawable.cd7);
                        }
                    }
                    else if(wrapBird5.to_right)
                    {
                        wrapBird5.wings_direction++;
                        if(wrapBird5.wings_direction < 5)
                            wrapBird5.setBitmap(wr5ru);
                        if(wrapBird5.wings_direction > 5)
                            wrapBird5.setBitmap(wr5rd);
                        if(wrapBird5.wings_direction >= 10)
                            wrapBird5.wings_direction = 0;
                        locwr5x += wrapBird5.speed;
                    }
                    else
                    {
                        if(wrapBird5.wings_direction < 5)
                            wrapBird5.setBitmap(wr5lu);
                        if(wrapBird5.wings_direction > 5)
                            wrapBird5.setBitmap(wr5ld);
                        if(wrapBird5.wings_direction >= 10)
                            wrapBird5.wings_direction = 0;
                        locwr5x -= wrapBird5.speed;
                    }
                    // Bird 5's first-hit frames are the wrapb images, and its second-hit frames
                    // the plain bird images.
                    if(wrapBird5.counter_to_die == 1 && wrapBird5.should_change_bitmaps)
                    {
                        wr5lu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                        wr5ld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                        wr5rd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                        wr5ru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                        wrapBird5.should_change_bitmaps = false;
                    }
                    if(wrapBird5.counter_to_die >= 2 && wrapBird5.should_change_bitmaps_2)
                    {
                        wr5lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                        wr5ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                        wr5rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                        wr5ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                        wrapBird5.should_change_bitmaps_2 = false;
                    }
                }

                // Birds 6 and 7 fly from level 8 up. They take three hits, and each throws a stone
                // when first hit.
                if(glbLevel >= 8)
                {
                    if(glbLevel == 8)
                    {
                        wrapBird6.speed = 5;
                    }
                    else
                    {
                        wrapBird6.speed = 6;
                    }
                    wrapBird6.wings_direction++;
                    wrapBird6.setX(locwr6x);
                    wrapBird6.setY(locwr6y);
                    wrapBird6.draw(cnv);
                    if(locwr6x >= width)
                    {
                        wrapBird6.to_right = false;
                    }
                    else if(locwr6x <= 0)
                    {
                        wrapBird6.to_right = true;
                    }
                    if(wrapBird6.increasey)
                    {
                        if(wrapBird6.zigzag)//increase to some and then decrease
                        {
                            locwr6y++;
                            if(locwr6y >= wrapBird6.randmove2)
                            {
                                wrapBird6.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr6y--;
                            // Bird 6 turns back down at y 50 instead of 40.
                            if(locwr6y <= 50)
                            {
                                Random rand3 = new Random();
                                wrapBird6.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird6.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr6y = 50;
                    }

                    if(wrapBird6.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird6.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dflip1));

                        if(wrapBird6.counter_dead_flap < 5)
                        {
                            wrapBird6.draw(cnv);
                            wrapBird6.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird6.counter_dead_flap = 0;
                            wrapBird6.counter_to_die = 0;
                            current_score += 200;
                            Random rnd = new Random();
                            locwr6x = width-1;
                            wrapBird6.to_right = false;
                            glbBirsKilled++;
                            wrapBird6.hit = false;
                            wrapBird6 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), -200, rnd.nextInt(height/2));
                            wr6lu = BitmapFactory.decodeResource(getResources(), R.drawable.cd1);
                            wr6ld = BitmapFactory.decodeResource(getResources(), R.drawable.cd2);
                            wr6rd = BitmapFactory.decodeResource(getResources(), R.drawable.cd4);
                            wr6ru = BitmapFactory.decodeResource(getResources(), R.drawable.cd3);
                        }
                    }
                    else if(wrapBird6.to_right)
                    {
                        wrapBird6.wings_direction++;
                        if(wrapBird6.wings_direction < 5)
                            wrapBird6.setBitmap(wr6ru);
                        if(wrapBird6.wings_direction > 5)
                            wrapBird6.setBitmap(wr6rd);
                        if(wrapBird6.wings_direction >= 10)
                            wrapBird6.wings_direction = 0;
                        locwr6x += wrapBird6.speed;
                    }
                    else
                    {
                        if(wrapBird6.wings_direction < 5)
                            wrapBird6.setBitmap(wr6lu);
                        if(wrapBird6.wings_direction > 5)
                            wrapBird6.setBitmap(wr6ld);
                        if(wrapBird6.wings_direction >= 10)
                            wrapBird6.wings_direction = 0;
                        locwr6x -= wrapBird6.speed;
                    }
                    // First hit on bird 6: swaps to the bl images and launches a stone from its
                    // current position. This path does not check can_i_throw_stone.
                    if(wrapBird6.counter_to_die == 1 && wrapBird6.should_change_bitmaps)
                    {
                        wr6lu = BitmapFactory.decodeResource(getResources(), R.drawable.bl);
                        wr6ld = BitmapFactory.decodeResource(getResources(), R.drawable.bl1);
                        wr6rd = BitmapFactory.decodeResource(getResources(), R.drawable.bl3);
                        wr6ru = BitmapFactory.decodeResource(getResources(), R.drawable.bl2);
                        throwstone = true;//for stone
                        stoneX = wrapBird6.getX();
                        stoneY = wrapBird6.getY();
                        wrapBird6.should_change_bitmaps = false;
                        throw_stone_flag = true;
                    }

                    if(wrapBird6.counter_to_die >= 2 && wrapBird6.should_change_bitmaps_2)
                    {
                        wr6lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                        wr6ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                        wr6rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                        wr6ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
                        wrapBird6.should_change_bitmaps_2 = false;
                    }

                    // Bird 7 speed: 4 on level 8 and 7 after.
                    if(glbLevel == 8)
                    {
                        wrapBird7.speed = 4;
                    }
                    else
                    {
                        wrapBird7.speed = 7;
                    }
                    wrapBird7.wings_direction++;
                    wrapBird7.setX(locwr7x);
                    wrapBird7.setY(locwr7y);
                    wrapBird7.draw(cnv);
                    if(locwr7x >= width)
                    {
                        wrapBird7.to_right = false;
                    }
                    else if(locwr7x <= 0)
                    {
                        wrapBird7.to_right = true;
                    }
                    if(wrapBird7.increasey)
                    {
                        if(wrapBird7.zigzag)//increase to some and then decrease
                        {
                            locwr7y++;
                            if(locwr7y >= wrapBird7.randmove2)
                            {
                                wrapBird7.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr7y--;
                            if(locwr7y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird7.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird7.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr7y = 50;
                    }
                    if(wrapBird7.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird7.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dflip1));

                        if(wrapBird7.counter_dead_flap < 5)
                        {
                            wrapBird7.draw(cnv);
                            wrapBird7.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird7.counter_dead_flap = 0;
                            wrapBird7.counter_to_die = 0;
                            current_score += 200;
                            Random rnd = new Random();
                            locwr7x = -200;
                            wrapBird7.to_right = true;
                            glbBirsKilled++;
                            wrapBird7.hit = false;
                            wrapBird7 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), width + 200, rnd.nextInt(height/2));
                            wr77lu = BitmapFactory.decodeResource(getResources(), R.drawable.cd5);
                            wr77ld = BitmapFactory.decodeResource(getResources(), R.drawable.cd6);
                            wr77rd = BitmapFactory.decodeResource(getResources(), R.drawable.cd8);
                            wr77ru = BitmapFactory.decodeResource(getResources(), R.drawable.cd7);
                        }
                    }
                    else if(wrapBird7.to_right)
                    {
                        wrapBird7.wings_direction++;
                        if(wrapBird7.wings_direction < 5)
                            wrapBird7.setBitmap(wr77ru);
                        if(wrapBird7.wings_direction > 5)
                            wrapBird7.setBitmap(wr77rd);
                        if(wrapBird7.wings_direction >= 10)
                            wrapBird7.wings_direction = 0;
                        locwr7x += wrapBird7.speed;
                    }
                    else
                    {
                        if(wrapBird7.wings_direction < 5)
                            wrapBird7.setBitmap(wr77lu);
                        if(wrapBird7.wings_direction > 5)
                            wrapBird7.setBitmap(wr77ld);
                        if(wrapBird7.wings_direction >= 10)
                            wrapBird7.wings_direction = 0;
                        locwr7x -= wrapBird7.speed;
                    }
                    // First hit on bird 7: swaps to the wrapb images and launches a stone from its
                    // position.
                    if(wrapBird7.counter_to_die == 1 && wrapBird7.should_change_bitmaps)
                    {
                        wr77lu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                        wr77ld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                        wr77rd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                        wr77ru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                        wrapBird7.should_change_bitmaps = false;
                        stoneX = wrapBird7.getX();
                        stoneY = wrapBird7.getY();
                        throw_stone_flag = true;
                        throwstone = true;
                    }

                    if(wrapBird7.counter_to_die >= 2 && wrapBird7.should_change_bitmaps_2)
                    {
                        wr77lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                        wr77ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                        wr77rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                        wr77ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                        wrapBird7.should_change_bitmaps_2 = false;
                    }
                }

                // Birds 8 and 9 fly from level 9 up. They die from one shot, are worth 100, and
                // throw stones on their own.
                if(glbLevel >= 9)
                {
                    wrapBird8.speed = 6;
                    wrapBird8.wings_direction++;
                    wrapBird8.setX(locwr8x);
                    wrapBird8.setY(locwr8y);
                    wrapBird8.draw(cnv);
                    if(locwr8x >= width)
                    {
                        wrapBird8.to_right = false;
                    }
                    else if(locwr8x <= 0)
                    {
                        wrapBird8.to_right = true;
                    }
                    if(wrapBird8.increasey)
                    {
                        if(wrapBird8.zigzag)//increase to some and then decrease
                        {
                            locwr8y++;
                            if(locwr8y >= wrapBird8.randmove2)
                            {
                                wrapBird8.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr8y--;
                            if(locwr8y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird8.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird8.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr8y = 40;
                    }
                    // Dying: five frames of newbird5, then a respawn beyond the right edge with
                    // new stone-bird images and a freshly picked throw x.
                    if(wrapBird8.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird8.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newbird5));

                        if(wrapBird8.counter_dead_flap < 5)
                        {
                            wrapBird8.draw(cnv);
                            wrapBird8.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird8.counter_dead_flap = 0;
                            wrapBird8.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr8x = width+200;
                            wrapBird8.to_right = false;
                            glbBirsKilled++;
                            wrapBird8.hit = false;
                            wrapBird8 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), width+200, rnd.nextInt(height/2));
                            wr8lu = BitmapFactory.decodeResource(getResources(), R.drawable.bstonelu);
                            wr8ld = BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld);
                            wr8rd = BitmapFactory.decodeResource(getResources(), R.drawable.bstonerd);
                            wr8ru = BitmapFactory.decodeResource(getResources(), R.drawable.bstoneru);
                            //pick the x where the new bird throws its stone
                            Random_X_for_stone_birds_selection = new Random();
                            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
                            wrapBird8.rand = Random_X_for_stone_birds;
                        }
                    }
                    else if(wrapBird8.to_right)
                    {
                        wrapBird8.wings_direction++;
                        if(wrapBird8.wings_direction < 5)
                            wrapBird8.setBitmap(wr8ru);
                        if(wrapBird8.wings_direction > 5)
                            wrapBird8.setBitmap(wr8rd);
                        if(wrapBird8.wings_direction >= 10)
                            wrapBird8.wings_direction = 0;
                        locwr8x += wrapBird8.speed;
                    }
                    else
                    {
                        if(wrapBird8.wings_direction < 5)
                            wrapBird8.setBitmap(wr8lu);
                        if(wrapBird8.wings_direction > 5)
                            wrapBird8.setBitmap(wr8ld);
                        if(wrapBird8.wings_direction >= 10)
                            wrapBird8.wings_direction = 0;
                        locwr8x -= wrapBird8.speed;
                    }

                    /*
                     * Throwing stones
                     */
                    if(can_i_throw_stone)
                    {
                        // Throws only when its x is within 20 px of its throw point, it has not
                        // thrown since it spawned, and it is on screen. For example, with rand 500
                        // it throws from x 480 to 520.
                        if((wrapBird8.getX() >= wrapBird8.rand - 20 && wrapBird8.getX() <= wrapBird8.rand + 20) && wrapBird8.hitstone && wrapBird8.getX() < width && wrapBird8.getX() > 0)
                        {
                            if(wrapBird8.to_right)
                            {
                                // Flying right, it throws only when the hunter is at least 50 px
                                // ahead of it; flying left, only when the hunter is at least 50 px
                                // behind its x.
                                if(objHunter.Xloc >= wrapBird8.getX()+50)
                                {
                                    wrapBird8.should_change_bitmaps = true;
                                    wrapBird8.counter_to_die++;

                                    if(!wrapBird8.to_right)
                                    {
                                        stoneX = wrapBird8.getX() - 200;
                                        stoneY = wrapBird8.getY() - 100;
                                    }
                                    else
                                    {
                                        // The stone starts 50 px right of and 30 px below the
                                        // bird.
                                        stoneX = wrapBird8.getX() + 50;
                                        stoneY = wrapBird8.getY() + 30;
                                    }
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    // One throw per bird object; the flag stays cleared until the
                                    // bird is replaced on death.
                                    wrapBird8.hitstone = false;
                                }
                            }
                            else
                            {
                                if(objHunter.Xloc <= wrapBird8.getX()-50)
                                {
                                    wrapBird8.should_change_bitmaps = true;
                                    wrapBird8.counter_to_die++;
                                    stoneX = wrapBird8.getX();
                                    stoneY = wrapBird8.getY();
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird8.hitstone = false;
                                }
                            }

                            // After a throw the bird switches to the plain bird frames, and no
                            // other bird may throw until this stone is done.
                            if(wrapBird8.counter_to_die > 0)
                            {
                                if(wrapBird8.should_change_bitmaps)
                                {
                                    wr8lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                                    wr8ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                                    wr8rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                                    wr8ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);

                                    wrapBird8.should_change_bitmaps = false;
                                    can_i_throw_stone = false;//don't throw any more stones
                                }
                            }
                        }
                    }

                    // Bird 9 flies at 5 px per frame and turns back down at y 50.
                    wrapBird9.speed = 5;
                    wrapBird9.wings_direction++;
                    wrapBird9.setX(locwr9x);
                    wrapBird9.setY(locwr9y);
                    wrapBird9.draw(cnv);
                    if(locwr9x >= width)
                    {
                        wrapBird9.to_right = false;
                    }
                    else if(locwr9x <= 0)
                    {
                        wrapBird9.to_right = true;
                    }
                    if(wrapBird9.increasey)
                    {
                        if(wrapBird9.zigzag)//increase to some and then decrease
                        {
                            locwr9y++;
                            if(locwr9y >= wrapBird9.randmove2)
                            {
                                wrapBird9.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr9y--;
                            if(locwr9y <= 50)
                            {
                                Random rand3 = new Random();
                                wrapBird9.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird9.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr9y = 50;
                    }
                    if(wrapBird9.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        // Bird 9 falls with d12 and respawns far to the left, which sends it
                        // right.
                        wrapBird9.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.d12));

                        if(wrapBird9.counter_dead_flap < 5)
                        {
                            wrapBird9.draw(cnv);
                            wrapBird9.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird9.counter_dead_flap = 0;
                            wrapBird9.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr9x = -200;
                            wrapBird9.to_right = false;
                            glbBirsKilled++;
                            wrapBird9.hit = false;
                            wrapBird9 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), width+200, rnd.nextInt(height/2));
                            wr9lu = BitmapFactory.decodeResource(getResources(), R.drawable.dbstonelu);
                            wr9ld = BitmapFactory.decodeResource(getResources(), R.drawable.destoneld);
                            wr9rd = BitmapFactory.decodeResource(getResources(), R.drawable.dbstonerd);
                            wr9ru = BitmapFactory.decodeResource(getResources(), R.drawable.dbstoneru);
                            //pick the x where the new bird throws its stone
                            Random_X_for_stone_birds_selection = new Random();
                            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
                            wrapBird9.rand = Random_X_for_stone_birds;
                        }
                    }
                    else if(wrapBird9.to_right)
                    {
                        wrapBird9.wings_direction++;
                        if(wrapBird9.wings_direction < 5)
                            wrapBird9.setBitmap(wr9ru);
                        if(wrapBird9.wings_direction > 5)
                            wrapBird9.setBitmap(wr9rd);
                        if(wrapBird9.wings_direction >= 10)
                            wrapBird9.wings_direction = 0;
                        locwr9x += wrapBird9.speed;
                    }
                    else
                    {
                        if(wrapBird9.wings_direction < 5)
                            wrapBird9.setBitmap(wr9lu);
                        if(wrapBird9.wings_direction > 5)
                            wrapBird9.setBitmap(wr9ld);
                        if(wrapBird9.wings_direction >= 10)
                            wrapBird9.wings_direction = 0;
                        locwr9x -= wrapBird9.speed;
                    }

                    /*
                     * Throwing stones
                     */
                    if(can_i_throw_stone)
                    {
                        // Same throw rules as bird 8. After throwing, bird 9 switches to the
                        // golden-bird frames.
                        if((wrapBird9.getX() >= wrapBird9.rand - 20 && wrapBird9.getX() <= wrapBird9.rand + 20) && wrapBird9.hitstone && wrapBird9.getX() < width && wrapBird9.getX() > 0)
                        {
                            if(wrapBird9.to_right)
                            {
                                if(objHunter.Xloc >= wrapBird9.getX()+50)
                                {
                                    wrapBird9.should_change_bitmaps = true;
                                    wrapBird9.counter_to_die++;

                                    if(!wrapBird9.to_right)
                                    {
                                        stoneX = wrapBird9.getX() - 200;
                                        stoneY = wrapBird9.getY() - 100;
                                    }
                                    else
                                    {
                                        stoneX = wrapBird9.getX() + 50;
                                        stoneY = wrapBird9.getY() + 30;
                                    }
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird9.hitstone = false;
                                }
                            }
                            else
                            {
                                if(objHunter.Xloc <= wrapBird9.getX()-50)
                                {
                                    wrapBird9.should_change_bitmaps = true;
                                    wrapBird9.counter_to_die++;
                                    stoneX = wrapBird9.getX();
                                    stoneY = wrapBird9.getY();
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird9.hitstone = false;
                                }
                            }

                            if(wrapBird9.counter_to_die > 0)
                            {
                                if(wrapBird9.should_change_bitmaps)
                                {
                                    wr9lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                                    wr9ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                                    wr9rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                                    wr9ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);

                                    wrapBird9.should_change_bitmaps = false;
                                    can_i_throw_stone = false;//don't throw any more stones
                                }
                            }
                        }
                    }
                }//level 9

                /*
                 * Throwing stone animation
                 */
                if(glbLevel >= 8)
                {
                    // Stones fly only from level 8 up. A new throw is aimed once, at a point 50 px
                    // into the hunter's image.
                    if(throwstone)
                    {
                        //aim the stone at the hunter
                        deltaX = objHunter.Xloc + 50 - stoneX;
                        deltaY = objHunter.Yloc + 50 - stoneY;
                        // Example: a stone at (330, 220) aimed at a hunter at (400, 330) gives
                        // deltaX 120 and deltaY 160. The cosine is 0.6 and the sine 0.8, so at
                        // speed 13 the stone moves 7.8 right and 10.4 down per frame.
                        degree = (float) Math.atan2(deltaY, deltaX);
                        // The signs go into the flags and the increments are kept positive: a
                        // target to the left negates the cosine, and one above negates the sine.
                        // When deltaX is exactly 0 neither branch runs, so the step sizes and
                        // flags keep their previous values.
                        if(deltaX > 0)
                        {
                            if(deltaY > 0)
                            {
                                increment_y = (float) Math.sin(degree);
                                increment_y *= stone_speed;
                                to_increase_y = true;
                                to_decrease_y = false;
                            }
                            else
                            {
                                increment_y = (float) (Math.sin(degree) * -1.0);
                                increment_y *= stone_speed;
                                to_increase_y = false;
                                to_decrease_y = true;
                            }
                            increment_x = (float) Math.cos(degree);
                            increment_x *= stone_speed;
                            to_increase_x = true;
                            to_decrease_x = false;
                        }
                        else if(deltaX < 0)
                        {
                            if(deltaY > 0)
                            {
                                increment_y = (float) Math.sin(degree);
                                increment_y *= stone_speed;
                                to_increase_y = true;
                                to_decrease_y = false;
                            }
                            else
                            {
                                increment_y = (float) (Math.sin(degree) * -1.0);
                                increment_y *= stone_speed;
                                to_increase_y = false;
                                to_decrease_y = true;
                            }
                            increment_x = (float) (Math.cos(degree) * -1.0);
                            increment_x *= stone_speed;
                            to_increase_x = false;
                            to_decrease_x = true;
                        }
                        throwstone = false;
                        // The stone sound plays at launch, not on impact.
                        if(stone_hit_sound != null && sound_flag)
                        {
                            stone_hit_sound.start();
                        }
                    }
                    // Moves the stone by its step in the flagged directions on every frame after
                    // launch.
                    if(to_increase_x)
                    {
                        stoneX += increment_x;
                    }
                    else if(to_decrease_x)
                    {
                        stoneX -= increment_x;
                    }
                    if(to_increase_y)
                    {
                        stoneY += increment_y;
                    }
                    else if(to_decrease_y)
                    {
                        stoneY -= increment_y;
                    }
                    //stone hits the hunter
                    if(stoneX >= objHunter.Xloc && stoneX <= objHunter.Xloc + 100
                            && stoneY >= objHunter.Yloc
                            && stoneY <= objHunter.Yloc + 100)
                    {
                        // A stone inside the 100 by 100 box from the hunter's corner costs a life,
                        // starts the hunter's blink and allows the next throw.
                        stoneX = -100;
                        stoneY = -100;
                        deltaX = 0;
                        deltaY = 0;
                        throw_stone_flag = false;
                        remaining_lives--;
                        increment_y = 0;
                        increment_x = 0;
                        can_i_throw_stone = true;
                        objHunter.hit = true;
                    }
                    else if(stoneY > height)//stone left the screen
                    {
                        // A stone that drops below the screen is retired without cost.
                        stoneX = -100;
                        stoneY = -100;
                        deltaX = 0;
                        deltaY = 0;
                        throw_stone_flag = false;
                        increment_y = 0;
                        increment_x = 0;
                        can_i_throw_stone = true;
                    }
                }

                // Birds 10 and 11 fly from level 10 up, at 7 and 8 px per frame. They are one-shot
                // stone throwers like birds 8 and 9.
                if(glbLevel > 9)
                {
                    wrapBird10.speed = 7;
                    wrapBird10.wings_direction++;
                    wrapBird10.setX(locwr10x);
                    wrapBird10.setY(locwr10y);
                    wrapBird10.draw(cnv);
                    if(locwr10x >= width)
                    {
                        wrapBird10.to_right = false;
                    }
                    else if(locwr10x <= 0)
                    {
                        wrapBird10.to_right = true;
                    }
                    if(wrapBird10.increasey)
                    {
                        if(wrapBird10.zigzag)//increase to some and then decrease
                        {
                            locwr10y++;
                            if(locwr10y >= wrapBird10.randmove2)
                            {
                                wrapBird10.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr10y--;
                            if(locwr10y <= 50)
                            {
                                Random rand3 = new Random();
                                wrapBird10.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird10.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr10y = 50;
                    }
                    if(wrapBird10.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird10.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.d12));

                        if(wrapBird10.counter_dead_flap < 5)
                        {
                            wrapBird10.draw(cnv);
                            wrapBird10.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird10.counter_dead_flap = 0;
                            wrapBird10.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr10x = -200;
                            wrapBird10.to_right = false;
                            glbBirsKilled++;
                            wrapBird10.hit = false;
                            wrapBird10 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), width+200, rnd.nextInt(height/2));
                            wr10lu = BitmapFactory.decodeResource(getResources(), R.drawable.dbstonelu);
                            wr10ld = BitmapFactory.decodeResource(getResources(), R.drawable.destoneld);
                            wr10rd = BitmapFactory.decodeResource(getResources(), R.drawable.dbstonerd);
                            wr10ru = BitmapFactory.decodeResource(getResources(), R.drawable.dbstoneru);
                            //pick the x where the new bird throws its stone
                            Random_X_for_stone_birds_selection = new Random();
                            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
                            wrapBird10.rand = Random_X_for_stone_birds;
                        }
                    }
                    else if(wrapBird10.to_right)
                    {
                        wrapBird10.wings_direction++;
                        if(wrapBird10.wings_direction < 5)
                            wrapBird10.setBitmap(wr10ru);
                        if(wrapBird10.wings_direction > 5)
                            wrapBird10.setBitmap(wr10rd);
                        if(wrapBird10.wings_direction >= 10)
                            wrapBird10.wings_direction = 0;
                        locwr10x += wrapBird10.speed;
                    }
                    else
                    {
                        if(wrapBird10.wings_direction < 5)
                            wrapBird10.setBitmap(wr10lu);
                        if(wrapBird10.wings_direction > 5)
                            wrapBird10.setBitmap(wr10ld);
                        if(wrapBird10.wings_direction >= 10)
                            wrapBird10.wings_direction = 0;
                        locwr10x -= wrapBird10.speed;
                    }

                    /*
                     * Throwing stones
                     */
                    if(can_i_throw_stone)
                    {
                        // Same throw rules as the other stone birds, sharing the one-stone limit.
                        if((wrapBird10.getX() >= wrapBird10.rand - 20 && wrapBird10.getX() <= wrapBird10.rand + 20) && wrapBird10.hitstone && wrapBird10.getX() < width && wrapBird10.getX() > 0)
                        {
                            if(wrapBird10.to_right)
                            {
                                if(objHunter.Xloc >= wrapBird10.getX()+50)
                                {
                                    wrapBird10.should_change_bitmaps = true;
                                    wrapBird10.counter_to_die++;

                                    if(!wrapBird10.to_right)
                                    {
                                        stoneX = wrapBird10.getX() - 200;
                                        stoneY = wrapBird10.getY() - 100;
                                    }
                                    else
                                    {
                                        stoneX = wrapBird10.getX() + 50;
                                        stoneY = wrapBird10.getY() + 30;
                                    }
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird10.hitstone = false;
                                }
                            }
                            else
                            {
                                if(objHunter.Xloc <= wrapBird10.getX()-50)
                                {
                                    wrapBird10.should_change_bitmaps = true;
                                    wrapBird10.counter_to_die++;
                                    stoneX = wrapBird10.getX();
                                    stoneY = wrapBird10.getY();
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird10.hitstone = false;
                                }
                            }

                            if(wrapBird10.counter_to_die > 0)
                            {
                                if(wrapBird10.should_change_bitmaps)
                                {
                                    wr10lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                                    wr10ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                                    wr10rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                                    wr10ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);

                                    wrapBird10.should_change_bitmaps = false;
                                    can_i_throw_stone = false;//don't throw any more stones
                                }
                            }
                        }
                    }

                    // Bird 11 is the fastest bird, at 8 px per frame.
                    wrapBird11.speed = 8;
                    wrapBird11.wings_direction++;
                    wrapBird11.setX(locwr11x);
                    wrapBird11.setY(locwr11y);
                    wrapBird11.draw(cnv);
                    if(locwr11x >= width)
                    {
                        wrapBird11.to_right = false;
                    }
                    else if(locwr11x <= 0)
                    {
                        wrapBird11.to_right = true;
                    }
                    if(wrapBird11.increasey)
                    {
                        if(wrapBird11.zigzag)//increase to some and then decrease
                        {
                            locwr11y++;
                            if(locwr11y >= wrapBird11.randmove2)
                            {
                                wrapBird11.zigzag = false;
                            }
                        }
                        else
                        {
                            locwr11y--;
                            if(locwr11y <= 40)
                            {
                                Random rand3 = new Random();
                                wrapBird11.randmove2 = rand3.nextInt((height/2)-50);
                                wrapBird11.zigzag = true;
                            }
                        }
                    }
                    else
                    {
                        locwr11y = 40;
                    }
                    if(wrapBird11.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird11.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newbird5));

                        if(wrapBird11.counter_dead_flap < 5)
                        {
                            wrapBird11.draw(cnv);
                            wrapBird11.counter_dead_flap++;
                        }
                        else
                        {
                            wrapBird11.counter_dead_flap = 0;
                            wrapBird11.counter_to_die = 0;
                            current_score += 100;
                            Random rnd = new Random();
                            locwr11x = width+200;
                            wrapBird11.to_right = false;
                            glbBirsKilled++;
                            wrapBird11.hit = false;
                            wrapBird11 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld), width+200, rnd.nextInt(height/2));
                            wr11lu = BitmapFactory.decodeResource(getResources(), R.drawable.bstonelu);
                            wr11ld = BitmapFactory.decodeResource(getResources(), R.drawable.bstoneld);
                            wr11rd = BitmapFactory.decodeResource(getResources(), R.drawable.bstonerd);
                            wr11ru = BitmapFactory.decodeResource(getResources(), R.drawable.bstoneru);
                            //pick the x where the new bird throws its stone
                            Random_X_for_stone_birds_selection = new Random();
                            Random_X_for_stone_birds = randomX[Random_X_for_stone_birds_selection.nextInt(4)];
                            wrapBird11.rand = Random_X_for_stone_birds;
                        }
                    }
                    else if(wrapBird11.to_right)
                    {
                        wrapBird11.wings_direction++;
                        if(wrapBird11.wings_direction < 5)
                            wrapBird11.setBitmap(wr11ru);
                        if(wrapBird11.wings_direction > 5)
                            wrapBird11.setBitmap(wr11rd);
                        if(wrapBird11.wings_direction >= 10)
                            wrapBird11.wings_direction = 0;
                        locwr11x += wrapBird11.speed;
                    }
                    else
                    {
                        if(wrapBird11.wings_direction < 5)
                            wrapBird11.setBitmap(wr11lu);
                        if(wrapBird11.wings_direction > 5)
                            wrapBird11.setBitmap(wr11ld);
                        if(wrapBird11.wings_direction >= 10)
                            wrapBird11.wings_direction = 0;
                        locwr11x -= wrapBird11.speed;
                    }

                    /*
                     * Throwing stones
                     */
                    if(can_i_throw_stone)
                    {
                        if((wrapBird11.getX() >= wrapBird11.rand - 20 && wrapBird11.getX() <= wrapBird11.rand + 20) && wrapBird11.hitstone && wrapBird11.getX() < width && wrapBird11.getX() > 0)
                        {
                            if(wrapBird11.to_right)
                            {
                                if(objHunter.Xloc >= wrapBird11.getX()+50)
                                {
                                    wrapBird11.should_change_bitmaps = true;
                                    wrapBird11.counter_to_die++;

                                    if(!wrapBird11.to_right)
                                    {
                                        stoneX = wrapBird11.getX() - 200;
                                        stoneY = wrapBird11.getY() - 100;
                                    }
                                    else
                                    {
                                        stoneX = wrapBird11.getX() + 50;
                                        stoneY = wrapBird11.getY() + 30;
                                    }
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird11.hitstone = false;
                                }
                            }
                            else
                            {
                                if(objHunter.Xloc <= wrapBird11.getX()-50)
                                {
                                    wrapBird11.should_change_bitmaps = true;
                                    wrapBird11.counter_to_die++;
                                    stoneX = wrapBird11.getX();
                                    stoneY = wrapBird11.getY();
                                    throw_stone_flag = true;
                                    throwstone = true;
                                    wrapBird11.hitstone = false;
                                }
                            }

                            if(wrapBird11.counter_to_die > 0)
                            {
                                if(wrapBird11.should_change_bitmaps)
                                {
                                    wr11lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                                    wr11ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                                    wr11rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                                    wr11ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);

                                    wrapBird11.should_change_bitmaps = false;
                                    can_i_throw_stone = false;//don't throw any more stones
                                }
                            }
                        }
                    }
                }//level 10 complete
            }//Pause flg

            // Hearts and game over run even while paused. Hearts sit 40 px apart starting at x 40,
            // 50 px above the bottom.
            if(glbLevel >= 8)//for bonus levels only
            {
                //draw a heart for every life left at 40px intervals
                for (int i = 1; i <= remaining_lives; i++)
                {
                    // With 3 lives, hearts are drawn at x 40, 80 and 120.
                    cnv.drawBitmap(lifeheart, i*40, height-50, null);
                }
                // At 0 lives the counter goes 1 to 20 over 20 frames, and gameover runs on the
                // 21st.
                if(remaining_lives <= 0)//lives finished
                {
                    //Start game over sequence
                    if(counter_game_over < 20)
                    {
                        counter_game_over++;
                    }
                    else
                    {
                        counter_game_over = 0;
                        gameover();
                    }
                }
            }

            if(glbLevel >= 8)
            {
                // The extra-life bonus applies only from level 8, where lives exist.
                check_bonus(cnv);
            }
        }
        // every 2000 points beyond the threshold grants a life and flashes the bonus image
        private void check_bonus(Canvas cnv){
          
        	// Example: with chk 5000 a score of 7000 passes the test. chk becomes 7000, a life is
        	// added, and the flash starts. The next life comes at 9000, and because chk moves up
        	// by only 2000 per frame, a jump of 4000 or more grants its lives over consecutive
        	// frames.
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
        	// Alternates the 50 px and 72 px images each frame at the centre.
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
        	// The reset at a counter above 20 comes before the 40 limit, so the flash lasts 21
        	// frames.
        	if(counter>20){
        		counter=0;
        		flgbonus=false;
            }
        } 
        /**
         * Lives ran out: stops the loop and music and starts Score1 with caller "100". Unlike the
         * empty-clip path, it leaves Options.prevmilisec unchanged.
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
    	/**
    	 * Runs on the UI thread and only changes fields that the next frame reads. Press records
    	 * whether it landed on the hunter, drag moves the hunter, and a release without a drag is
    	 * a tap. The tap pauses on the centre area, otherwise fires, or reloads on the reload area
    	 * when the clip is empty. It always returns true, so the view keeps receiving the whole
    	 * gesture.
    	 */
    	@Override
    	public boolean onTouchEvent(MotionEvent evnt)
    	{
    		if (evnt.getAction() == MotionEvent.ACTION_DOWN)
    		{
    			try
    			{
    				// A new press clears the drag state; a drag only counts when the press starts
    				// on the hunter's image.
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
    				// Starts a hunter drag when the press is inside the hunter's bitmap box.
    				if( intX >= xi && intX <= xf && intY >= yi && intY <= yf)
    					flgHunterDrag = true;
    			}
    			catch (Exception e){}
     		}
    		else if (evnt.getAction() == MotionEvent.ACTION_MOVE)
    		{
    			try
    			{
    				// While dragging, the hunter follows the finger's x; its y stays fixed at the
    				// bottom.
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
    				// Released after a drag: nothing else happens, so moving the hunter never
    				// fires.
    				if (!flgMove)
    				{
    					int intX = (int) evnt.getX();
    					int intY = (int) evnt.getY();
    					// tap on the centre of the screen toggles pause
    					if( intX > width/2-35-30 && intX <  width/2-35+60 && intY>height/2-30-30 && intY < height/2-30+60 ){
     						// The centre tap area is checked first, so a tap there never fires.
     						if(!flgPause){
     							// Pausing stops the music; Resume later builds a new player.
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
     						// Firing needs a free bullet slot, a shot left in the clip and no
     						// pending reload.
     						fireObj = new Bullet(bmpFire);
     						// The bullet starts at the hunter's centre minus 5. With the hunter at
     						// x 300 and 100 px wide, fireX is 345.
     						fireX = objHunter.Xloc + objHunter.bmpHunter.getWidth() / 2 - 5;
     						BulletsFired++;
     						// Extra birds are hit the moment the shot is fired, when fireX is
     						// within 40 px of a bird's x. With locwr1x 320 the range is 280 to
     						// 360, which includes 345. Only the first matching bird in this order
     						// is credited.
     						if(fireX >= locwr1x-40 &&  fireX <= locwr1x+40){
     							wrapBird1.counter_to_die++;
     							wrapBird1.should_change_bitmaps=true;
     							// Moving fireX to -10000 keeps the same shot from also striking
     							// the main, blue or left bird. The bullet still flies off-screen
     							// and holds the slot for its two frames.
     							fireX=-10000;
     							// Birds 1 to 3 die on the second hit. Their counter resets, and
     							// onDraw then runs the death frames.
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
    							// Birds 4 to 7 need three hits.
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
    							// Stone birds 8 to 11 die from a single hit.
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
            			
     						// The second-gun sound is used from level 3 on, and on level 2 after
     						// the unlock.
     						if(select_fire_sound){
    							if(sound_flag) fire2.start(); 
        					}else{
     							if(sound_flag) fire.start(); 
        					}
 						 // Counted whether or not a bird was hit.
 						 glbBulletCount++; 
    					}
    					else if(reloadflg && intX >= 0 && intX <= 100 && intY >= height-160 && intY <= height-60  ){
    						// Reload area: x 0 to 100 and y from height-160 to height-60. It
    						// covers the reload icon drawn at (20, height-130). A tap there
    						// refills the clip and uses up one reload.
    						glbBulletCount=0;
     						reloadflg=false;
    						if(sound_flag)_reload.start(); 
    						reloadcounter++;
    					}
    				}
    			}
    			catch (Exception e){}
 			}
    		
    		// Every event is consumed, including ones whose handling threw.
    		return true;
    	}
    }
    /**
     * Holds only the bullet's image; the bullet's position lives in the panel's fireX and fireY.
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
     * Hunter image pair and hit-blink state. onDraw writes its position on every frame and reads
     * it for stone hits and for stone throws.
     */
    public class Hunter
    {   
        public boolean hit = false;
		public boolean flg_img_change = true;
        public Bitmap bmpHunter;
        public Bitmap bmpHunter1;
        public int counter = 0;
        /**
         * Xloc 100 and Yloc 450 are only starting values; onDraw replaces both before the hunter
         * is drawn.
         */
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
    /**
     * Ad events are received but nothing is done with them.
     */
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
      * Calls the platform's onDestroy first, then drops the references to birds and images so they
      * can be garbage collected. Failures are ignored.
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
	/**
	 * Game loop thread. It repeatedly locks the surface canvas, calls the panel's onDraw under the
	 * holder's lock and posts the result, until setRunning(false) is called.
	 */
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
		 * Waits one second, then restarts through ResetThread; the loop runs its body once.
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
				
		/**
		 * Read by the loop once per pass, so a stop takes effect after the current frame.
		 */
		public void setRunning(boolean run)
		{
			_run = run;
		}
		
		@Override
		public void run()
		{
			// Sets the shared fps field shown in the HUD; each tick is 1000/25 = 40 ms.
			fps=25;
  			int  max_fps_skip = 5;
			int sleep_time = 1000 / fps;
			int numOfLoops;
			long next_game_tick = System.currentTimeMillis();
 			while (_run)
			{
				Canvas c = null;
				numOfLoops=0;
 				try
				{
 					// lockCanvas can return null when the surface is not ready. onDraw then
 					// throws, the catch swallows it, and nothing is posted.
 					c = _surfaceHolder.lockCanvas(null);
 					
 					synchronized (_surfaceHolder)
					{
 						// advance the tick schedule, skipping at most max_fps_skip ticks
 		                while( (System.currentTimeMillis() > next_game_tick) && (numOfLoops < max_fps_skip) )
                        {

 		                    // Moves the tick mark forward in 40 ms steps until it passes the
 		                    // clock, at most 5 steps per pass. Nothing waits on it, so passes run
 		                    // back to back, and every per-frame speed in onDraw depends on how
 		                    // fast a pass completes.
 		                    next_game_tick += sleep_time;
 		                    numOfLoops++;

                        }
 		                 
 						 try{
 						// Any exception in a frame is swallowed, so the loop keeps running and
 						// only the rest of that frame is lost.
 						_panel.onDraw(c);
 						
 						 }
 						 catch(Exception ex)
 				        {} 
	                      
   					}
                     
                  }
				finally
				{
					// Posting in finally releases the canvas even when drawing threw.
					if(c != null)
						_surfaceHolder.unlockCanvasAndPost(c);
				}
  			}
  		}
	}
}
