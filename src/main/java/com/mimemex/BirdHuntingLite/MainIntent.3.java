package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import java.util.Random;

public class MainIntent extends Activity implements AdListener
{
    public static int glbLevel;
    float increment_x;
    public AdView _ad;
    public boolean flgPause = false;
    int counterblink = 0;
    MediaPlayer background;
    MediaPlayer birdhit, stone_hit_sound;
    int BulletsFired = 0;
    int counter_game_over = 0;

    //keep on incrementing until paused
    int counter = 0;
    long start = System.currentTimeMillis();
    long miliseconds = Options.prevmilisec;//Starting with previously saved milliseconds

    int how_many_times_to_reload = 1;
    //variables for setting
    boolean sound_flag = SettingsValue.sound;//true for sound false for sound off
    boolean fps_flag = SettingsValue.fps;//true for fps on and false for off
    String difficulty_level = SettingsValue.level;

    int hit = 0;
    int mGoldenbirdCounter = 0;
    int mGoldenbird2Counter = 0;
    int speed = 3;
    //boolean to make bird move from right to left if false
    boolean righttoleft = true;
    boolean startzigzag = false;
    boolean goldenbird = false;
    boolean goldenbird2 = false;
    boolean Gun2_unlock = false;
    boolean select_fire_sound = false;
    //All wrap Birds
    public MockingBird wrapBird1 = null, wrapBird2 = null, wrapBird3 = null, wrapBird4 = null;
    public MockingBird wrapBird5 = null, wrapBird6 = null, wrapBird7 = null, wrapBird8 = null, wrapBird9 = null;
    public MockingBird wrapBird10 = null;
    public MockingBird wrapBird11 = null;

    int fps;

    Bitmap wrld, wrlu, wrrd, wrru;
    Bitmap wr2lu, wr2ld, wr2rd, wr2ru;
    Bitmap wr3lu, wr3ld, wr3rd, wr3ru;
    Bitmap wr5lu, wr5ld, wr5rd, wr5ru;
    Bitmap wr77lu, wr77ld, wr77rd, wr77ru;
    Bitmap wr4lu, wr4ld, wr4rd, wr4ru;
    Bitmap wr6lu, wr6ld, wr6rd, wr6ru;
    Bitmap wr9lu, wr9ld, wr9rd, wr9ru;
    Bitmap wr8lu, wr8ld, wr8rd, wr8ru;
    Bitmap wr10lu, wr10ld, wr10rd, wr10ru;
    Bitmap wr11lu, wr11ld, wr11rd, wr11ru;
    static int width;
    static int height;
    int[] randomX = new int[5];
    Random Random_X_for_stone_birds_selection;
    Boolean can_i_throw_stone = true;
    Bitmap stone;
    float stoneX = 0, stoneY = 0;
    float stone_speed = 13;
    Bitmap lifeheart;
    boolean reloadflg = false;
    //letter and bullet declarations
    static int glbBulletCount = 0;
    static int glbBirsKilled = 0;
    public static int current_score = 0;
    int highscore;

    boolean hitt = false;
    int locxx = 0;//x location of bird
    int locyy = 40;//y location of bird
    boolean first_time = true;
    boolean is_first_hit = true;
    boolean increaseY = true;
    boolean leftBKill = false;
    int counterofwings = 0;
    int counter2 = 0;
    int c3 = 0, c4 = 0, c5 = 0;
    int locbx = 0;
    int locby = 70;
    int firexx;//fire location
    int fireyy;
    int firebx;//fire location
    int fireby;
    boolean hittB = false;
    boolean to_right_blue = true;
    boolean first_timeB = true;
    boolean inceaseBY = true;//increase Y of blue birds by 1 on each frame
    int couterHit = 0;
    int randint = 0;
    // bool to specify when to zig zag
    boolean zigzag = false;
    boolean zigzag2 = false;
    int locwr1x = 1, locwr1y = 40;
    int locwr2x = width - 1, locwr2y = 40;
    int randint2 = 0;
    int remaining_lives = 3;
    int locwr3x = width + 100, locwr3y = 40;
    int locwr4x = -200, locwr4y = 50;
    int locwr5x = width + 200, locwr5y = 50;
    int locwr6x = width, locwr6y = 50;
    boolean zigzag3 = false;
    boolean new_gun = false;
    int randint3 = 0;
    boolean throwstone = false;
    boolean to_increase_y = false;
    boolean to_decrease_y = false;
    boolean to_increase_x = false;
    boolean to_decrease_x = false;
    float deltaY;
    float deltaX;
    float degree;
    int reloadcounter = 0;
    float increment_y;
    int seconds, minutes;

    class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
        @Override
        public void onDraw(Canvas cnv)
        {
            //To refresh AdMob ad every 30 seconds
            if(seconds == 30 || seconds == 59)
            {
                Log.e("Refresh Add", "" + seconds);
                _ad.requestFreshAd();
                _ad.setRequestInterval(13);
            }

            cnv.drawBitmap(mBackgroundImage, 0, 0, null);

            //top rectangle
            cnv.drawRect(width/2-(width/2-50), 0, width-50, 30, rectPaint);//full size rect

            //second rectangle
            cnv.drawRect(width/2-(width/2-280), 30, width-280, 60, rectPaint);//top 2

            //For stone throwing animation
            if(thoraw_Stone_flag == true)
            {
                cnv.drawBitmap(stone, stoneX, stoneY, null);
            }

            // All timing, movement and hit checks below run only while not paused. The background,
            // the frame rectangles and a stone in flight are still drawn while paused.
            if(!flgPause)//Draw only when game on else not
            {
                //Keep time of every thing
                miliseconds = System.currentTimeMillis()-start+Options.prevmilisec;
                // Elapsed time includes the time saved from earlier sessions
                // (Options.prevmilisec). For example, 125400 ms gives 125 s, which shows as 2 min
                // 5 sec.
                seconds = (int) (miliseconds / 1000.0f);
                minutes = seconds/60;
                seconds = seconds%60;

                cnv.drawText("Time: "+minutes+" min:"+seconds+" sec", (width/2)+80, 50, mPaint_score);//position on the top middle

                // This sits inside the !flgPause block, so the pause bitmap is always the one
                // drawn here. The play branch never runs from this spot.
                if(!flgPause)//pause
                    cnv.drawBitmap(pause, (width/2)-35, (height/2)-30, null);
                else
                    cnv.drawBitmap(play, (width/2)-35, (height/2)-30, null);

                // Screens wider than 600 px get the score in the top bar. Narrower screens get it
                // 90 px above the bottom edge.
                if(width > 600)//Score on top of the screen
                {
                    cnv.drawText("Score: "+" "+current_score, (width/2)-100, 23.0f, mPaint_score);
                }
                else
                    cnv.drawText("Score: "+" "+current_score, (width/2)-100, (float)(height-90), mPaint_score);//Other devices
                cnv.drawText("High Score: "+" "+highscore, (width/2)+120, 23.0f, mPaint_score);
                cnv.drawText("Birds Killed: "+" "+glbBirsKilled, (width/2)+320, 23.0f, mPaint_score);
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

                // Speed, zigzag and reload limits are set again on every frame from glbLevel. A
                // value changed elsewhere, such as speed forced to 3 after a golden-bird hit, is
                // overwritten here on the next frame.
                if(glbLevel == 1)
                {
                    if(width > 600)
                    {
                        cnv.drawText("Level: 1", (width/2)-260, 23.0f, mPaint_score);
                    }
                    else
                    {
                        cnv.drawText("Level: 1"+difficulty_level, width-10, (float)(height-70), mPaint);//Other devices
                    }
                    startzigzag = false;
                }
                else if(glbLevel == 2)
                {
                    cnv.drawText("Level: 2:", (width/2)-260, 23.0f, mPaint_score);
                    startzigzag = true;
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
                    cnv.drawText("Level: 5:", (width/2)-260, 23.0f, mPaint_score);
                    speed = 5;
                    // how_many_times_to_reload is the number of full reloads allowed at this
                    // level. Once reloadcounter reaches it, running out of bullets ends the game.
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

                if(fps_flag)
                {
                    cnv.drawText("FPS:"+fps, width-10, (float)(height-10), mPaint_score);
                }

                // The ten bullet slots run right to left in 10 px steps, from width-15 to
                // width-105. The first glbBulletCount slots use remainingBullets1 and the rest use
                // remainingBullets. For example, a count of 3 marks the slots at width-15,
                // width-25 and width-35.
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
                    cnv.drawBitmap(flash, 0f, 0f, null);
                    flgflash = false;
                }

                //draws hunter at center of touch
                if(objHunter == null)
                    objHunter = new Hunter(Holder, redHunter);

                if(!flgPause)
                {
                    // Centre the hunter horizontally on the touch x (moveX), and rest its bottom
                    // edge on the bottom of the screen.
                    objHunter.Xloc = moveX - (Holder.getWidth()/2-10);
                    objHunter.Yloc = height - Holder.getHeight();//Vertically down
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

                // The falling animation for the main bird runs over three frames (hit 0, 1 and 2).
                // The bird drops 50 px on the first frame. The fourth frame respawns it at the top
                // right edge.
                if(flgHit)
                {
                    if(hit == 0)
                    {
                        locy += 50;
                        Bitmap bmpImgHit = BitmapFactory.decodeResource(getResources(), R.drawable.bluebirddown1);
                        Bitmap bmpImgHit2 = BitmapFactory.decodeResource(getResources(), R.drawable.newbird5);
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
                            if(reloadcounter < how_many_times_to_reload)
                            {
                                reloadflg = true;
                                // The reload prompt blinks: reload for counterblink 0 to 3,
                                // reload1 for 4 to 6, and nothing on the frame where the counter
                                // resets at 7.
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
                                // caller "1" tells Score1 this screen ended the game by running
                                // out of reloads.
                                b.putString("caller", "1");//Send finished variable
                                ScoreIntent.putExtras(b);
                                finish();
                                startActivity(ScoreIntent);
                            }
                        }
                    }
                    else
                    {
                        flgHit = false;
                        fireObj = null;
                        goldenbird = false;
                        goldenbird2 = false;
                        hit = 0;
                        // Put the bullet back at its starting height, (height/2)+50, so the next
                        // shot starts fresh.
                        fireY = (height / 2) + 50;
                        locx = width;//show at right
                        locy = 40;//show at top
                        // Whether the next bird is golden is decided at respawn, from the kill
                        // count at that moment.
                        if(glbLevel == 3)
                        {
                            if(glbBirsKilled == 2 || glbBirsKilled == 5 || glbBirsKilled == 7)
                            {
                                goldenbird = true;
                            }
                        }
                        else if(glbLevel == 4 || glbLevel == 5 || glbLevel == 6)
                        {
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
                    // Vertical zigzag: the bird moves down 1 px per frame until it reaches a
                    // random depth, then moves up to y 40 and picks a new depth.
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
                                // nextInt needs a positive bound, so this requires height greater
                                // than 100. For example, height 480 gives depths from 0 to 189.
                                randint3 = rand3.nextInt((height/2)-50);
                                zigzag3 = true;
                            }
                        }
                    }
                    else
                    {
                        locy = 40;//not startzigzag so stay at top
                    }

                    //Move the Birds
                    if(righttoleft)
                    {
                        // A golden bird that has been hit once slows to speed 3 while its hit
                        // counter is 1.
                        if(mGoldenbirdCounter == 1 || mGoldenbird2Counter == 1)//golden bird hit once moves at speed 3
                        {
                            speed = 3;
                            locx -= speed;
                        }
                        else
                        {
                            locx -= speed;
                        }
                        // The bird turns at x 10 on the left and at width on the right, so part of
                        // it can go off screen before it turns.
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
                    int xf = 0;
                    int yi = 0;
                    int yf = 0;
                    // Wing flapping uses a 6-frame cycle, 3 frames per sprite. bmpActiveImg and
                    // xi/xf/yi/yf are the box the bullet check below tests against. They stay 0 on
                    // any frame where no branch draws.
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
                        // The bullet rises 50 px per frame. For example, height 480 starts it at
                        // 290, then 240, then 190. It is cleared as soon as fireY is 220 or less,
                        // so it lives only a few frames.
                        fireY -= 50;
                        // firexx, the x used to hit the left bird, is taken only while the bullet
                        // is below y 200. firebx, the x used for the blue bird, is taken on every
                        // frame.
                        if(fireY > 200)
                        {
                            firexx = fireX;
                        }
                        firebx = fireX;
                        fireyy = fireY;
                        fireby = fireY;
                        cnv.drawBitmap(fireObj.bmpBullet, fireX, fireY, null);
                        if(fireX >= xi && fireX <= xf && fireY >= yi && fireY >= yf)
                        {
                            // A golden bird needs two hits: the first hit raises its counter, and
                            // the second scores 10 and kills. Once Gun2_unlock is set, the counter
                            // is forced to 2, so a single hit kills.
                            if(goldenbird && !goldenbird2)
                            {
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
                                    // Moving the bullet x off screen to -50 stops the same bullet
                                    // from scoring again on later frames.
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
                        if(fireY <= 220)
                        {
                            fireObj = null;
                            fireY = (height / 2) + 50;
                        }
                    }

                    // Out of bullets with no fall animation running: blink the reload prompt while
                    // reloads remain, otherwise end the game.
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

                if(!flgPause)
                    if(current_score >= 60 && (glbLevel == 3 || glbLevel == 4))
                    {
                        blueBird.setX(locbx);
                        blueBird.setY(locby);
                        if(!hittB)
                        {
                            if(to_right_blue)
                            {
                                if(counterofwings >= 0 && counterofwings <= 2)
                                {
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
                                // A bullet counts against the blue bird when its x is within 40 px
                                // of the bird. It is ignored while the blue bird is within 30 px
                                // of the main bird or the left bird.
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
                                        couterHit++;
                                        // The blue bird has to be struck three times; only the
                                        // third scores 20 and counts a kill. firebx is reset to
                                        // -50 after every check, so each bullet can count only
                                        // once.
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
                            firebx = -50;
                        }
                        else if(hittB)
                        {
                            couterHit = 0;
                            counterofwings = 0;
                            // The condition is always true, so every kill runs the respawn. The
                            // bird is drawn falling, then restarts at x 1, y 70.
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
                            to_right_blue = false;
                        }
                        else if(locbx <= 40)
                        {
                            to_right_blue = true;
                        }
                        // Increase or decrease the x of birds based on flag
                        if(to_right_blue)
                        {
                            // After its first hit, the blue bird slows from 6 to 4 px per frame.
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
                        // The blue bird turns around when it comes within 20 px of the main bird
                        // while both fly the same way, so the two sprites do not overlap.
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
                    if(to_right_blue == true && to_right)
                    {
                        to_right_blue = false;
                    }
                    else if(to_right_blue == false && to_right == false)
                    {
                        to_right = true;
                    }
                }
                if(!flgPause)
                    if(glbLevel == 1 || glbLevel == 2 || glbLevel == 3 ||
                            glbLevel == 4 || glbLevel == 4 || glbLevel == 6)
                    {
                        bird11.setX(locxx);
                        bird11.setY(locyy);
                        // The left bird can be killed only after it has once passed a third of the
                        // screen width. leftBKill is never cleared here, so that stays true after
                        // that.
                        if(bird11.getX() > (width/3))
                            leftBKill = true;
                        if(!hitt)
                        {
                            if(to_right)
                            {
                                if(counter2 >= 0 && counter2 <= 2)
                                {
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
                                if((firexx >= locxx-40 && firexx <= locxx+40))
                                {
                                    // A bullet is ignored while the left bird is within 50 px of
                                    // the main bird or the blue bird.
                                    if((locxx >= locx-50 && locxx <= locx+50) || (locxx >= locbx-50 && locxx <= locbx+50))
                                    {
                                        hitt = false;
                                    }
                                    else
                                    {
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
                            firexx = -50;
                        }
                        else if(hitt)
                        {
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
                                // After its first kill, the left bird respawns at x 1, y 40 and
                                // from then on moves 6 px per frame instead of 5.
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

                // Levels 5 to 7 add wrap birds 1 and 3, and levels 6 to 9 also add wrap bird 2.
                // Their positions come from the locwr variables through setX and setY on every
                // frame, not from the constructor.
                if(!flgPause && glbLevel >= 5 && glbLevel <= 7)
                {
                    if(glbLevel == 5)
                    {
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
                    // wings_direction goes up once per frame and once more when moving right, so
                    // flapping is faster that way. Below 5 shows the wings up, above 5 shows them
                    // down, exactly 5 keeps the previous sprite, and 10 resets the cycle.
                    wrapBird1.wings_direction++;
                    wrapBird1.setX(locwr1x);
                    wrapBird1.setY(locwr1y);
                    wrapBird1.draw(cnv);
                    if(locwr1x >= width)
                    {
                        wrapBird1.to_right = false;
                    }
                    else if(locwr1x <= 0)
                    {
                        wrapBird1.to_right = true;
                    }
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
                            // A new zigzag depth is picked from 0 to (height/2)-51, which again
                            // needs height greater than 100.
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
                    if(wrapBird1.hit)//hurt
                    {
                        if(birdhit != null)
                            if(sound_flag)
                                birdhit.start();
                        wrapBird1.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.newbird5));

                        // A hit wrap bird shows its dying sprite for 5 frames. Then it scores and
                        // is replaced by a new MockingBird, and its sprites are reloaded because
                        // they may have been swapped after being hurt.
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
                            wrapBird1 = new MockingBird(BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr), 0, rnd.nextInt(height/2));
                            wrlu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                            wrld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                            wrrd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                            wrru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                        }
                    }
                    else if(wrapBird1.to_right)
                    {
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
                    // counter_to_die above 0 with should_change_bitmaps set swaps in the hurt
                    // sprites only once; the flag is then cleared.
                    if(wrapBird1.counter_to_die > 0 && wrapBird1.should_change_bitmaps)
                    {
                        wrlu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1n);
                        wrld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3n);
                        wrrd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31n);
                        wrru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11n);
                        wrapBird1.should_change_bitmaps = false;
                    }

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
                    if(wrapBird3.counter_to_die > 0 && wrapBird3.should_change_bitmaps)
                    {
                        wr3lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                        wr3ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                        wr3rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                        wr3ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
                        wrapBird3.should_change_bitmaps = false;
                    }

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

                if(glbLevel >= 7 && glbLevel < 10)
                {
                    if(glbLevel == 7)
                    {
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
                            // Birds 4 to 7 score 200 each when they die; birds 1 to 3 and 8 to 11
                            // score 100.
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
                    // Birds 4 to 7 change sprites twice: one set on their first hit
                    // (counter_to_die 1) and another from their second hit on. Each change is
                    // guarded by its own flag.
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
                    if(wrapBird6.counter_to_die == 1 && wrapBird6.should_change_bitmaps)
                    {
                        wr6lu = BitmapFactory.decodeResource(getResources(), R.drawable.bl);
                        wr6ld = BitmapFactory.decodeResource(getResources(), R.drawable.bl1);
                        wr6rd = BitmapFactory.decodeResource(getResources(), R.drawable.bl3);
                        wr6ru = BitmapFactory.decodeResource(getResources(), R.drawable.bl2);
                        // On its first hit, wrap bird 6 throws a stone from its current position.
                        // The stone is aimed in the throw block below.
                        throwstone = true;//for stone
                        stoneX = wrapBird6.getX();
                        stoneY = wrapBird6.getY();
                        wrapBird6.should_change_bitmaps = false;
                        thoraw_Stone_flag = true;
                    }

                    if(wrapBird6.counter_to_die >= 2 && wrapBird6.should_change_bitmaps_2)
                    {
                        wr6lu = BitmapFactory.decodeResource(getResources(), R.drawable.bird1_2n);
                        wr6ld = BitmapFactory.decodeResource(getResources(), R.drawable.bird3_2n);
                        wr6rd = BitmapFactory.decodeResource(getResources(), R.drawable.bird31_2n);
                        wr6ru = BitmapFactory.decodeResource(getResources(), R.drawable.bird11_2n);
                        wrapBird6.should_change_bitmaps_2 = false;
                    }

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
                    if(wrapBird7.counter_to_die == 1 && wrapBird7.should_change_bitmaps)
                    {
                        wr77lu = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbul);
                        wr77ld = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdl);
                        wr77rd = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbur);
                        wr77ru = BitmapFactory.decodeResource(getResources(), R.drawable.wrapbdr);
                        wrapBird7.should_change_bitmaps = false;
                        stoneX = wrapBird7.getX();
                        stoneY = wrapBird7.getY();
                        thoraw_Stone_flag = true;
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
                            // Each new stone bird gets its own throw x. The old object, including
                            // its used-up hitstone flag, is replaced, so the new bird can throw
                            // again.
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
                        // A stone is thrown only when the bird is within 20 px of its own chosen x
                        // (rand) and is on screen (0 < x < width). hitstone must also still be
                        // true, which limits each bird object to one throw.
                        if((wrapBird8.getX() >= wrapBird8.rand - 20 && wrapBird8.getX() <= wrapBird8.rand + 20) && wrapBird8.hitstone && wrapBird8.getX() < width && wrapBird8.getX() > 0)
                        {
                            if(wrapBird8.to_right)
                            {
                                // A bird flying right throws only when the hunter is at least 50
                                // px ahead of it to the right. A bird flying left throws only when
                                // the hunter is at least 50 px to its left.
                                if(objHunter.Xloc >= wrapBird8.getX()+50)
                                {
                                    wrapBird8.should_change_bitmaps = true;
                                    wrapBird8.counter_to_die++;

                                    // Inside this branch to_right is already true, so the else
                                    // part always runs. The stone starts 50 px right of and 30 px
                                    // below the bird.
                                    if(!wrapBird8.to_right)
                                    {
                                        stoneX = wrapBird8.getX() - 200;
                                        stoneY = wrapBird8.getY() - 100;
                                    }
                                    else
                                    {
                                        stoneX = wrapBird8.getX() + 50;
                                        stoneY = wrapBird8.getY() + 30;
                                    }
                                    thoraw_Stone_flag = true;
                                    throwstone = true;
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
                                    thoraw_Stone_flag = true;
                                    throwstone = true;
                                    wrapBird8.hitstone = false;
                                }
                            }

                            // After a throw the bird changes to the plain bird sprites.
                            // can_i_throw_stone then blocks every other bird from throwing until
                            // this stone lands or leaves the screen.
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
                                    thoraw_Stone_flag = true;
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
                                    thoraw_Stone_flag = true;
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
                    if(throwstone)
                    {
                        //aim the stone at the hunter
                        deltaX = objHunter.Xloc + 50 - stoneX;
                        deltaY = objHunter.Yloc + 50 - stoneY;
                        // atan2 gives the angle of the line from the stone to the target. Each
                        // step's horizontal and vertical parts come from cos and sin times
                        // stone_speed, so the stone always moves stone_speed (13) px per frame.
                        // For example, deltaX 300 and deltaY 400 give sin 0.8 and cos 0.6, so the
                        // stone moves 7.8 px across and 10.4 px down per frame.
                        degree = (float) Math.atan2(deltaY, deltaX);
                        // The increments are stored as positive sizes, and the
                        // to_increase/to_decrease flags carry the sign. When deltaY is not
                        // positive, sin is negative or zero; multiplying by -1 and then
                        // subtracting gives the same movement as adding sin. When deltaX is
                        // exactly 0, neither branch runs, so increment_x and increment_y keep
                        // whatever they held before. They are zero after a stone has hit the
                        // hunter or left the screen.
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
                        // Clear the flag straight away so the aim is computed only on the throw
                        // frame. Every later frame just applies the stored increments.
                        throwstone = false;
                        if(stone_hit_sound != null && sound_flag)
                        {
                            stone_hit_sound.start();
                        }
                    }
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
                        stoneX = -100;
                        stoneY = -100;
                        deltaX = 0;
                        deltaY = 0;
                        thoraw_Stone_flag = false;
                        // A stone hit costs one life and starts the hunter's 30-frame blink. It
                        // also allows the next stone to be thrown.
                        remaining_lives--;
                        increment_y = 0;
                        increment_x = 0;
                        can_i_throw_stone = true;
                        objHunter.hit = true;
                    }
                    else if(stoneY > height)//stone left the screen
                    {
                        stoneX = -100;
                        stoneY = -100;
                        deltaX = 0;
                        deltaY = 0;
                        thoraw_Stone_flag = false;
                        increment_y = 0;
                        increment_x = 0;
                        can_i_throw_stone = true;
                    }
                }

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
                                    thoraw_Stone_flag = true;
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
                                    thoraw_Stone_flag = true;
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
                                    thoraw_Stone_flag = true;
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
                                    thoraw_Stone_flag = true;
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

            // Lives and hearts apply from level 8 on. Hearts are drawn at x 40, 80, 120 and so on,
            // 50 px above the bottom edge.
            if(glbLevel >= 8)//for bonus levels only
            {
                //draw a heart for every life left at 40px intervals
                for (int i = 1; i <= remaining_lives; i++)
                {
                    cnv.drawBitmap(lifeheart, i*40, height-50, null);
                }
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
                check_bonus(cnv);
            }
        }
    }
}
