package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

/**
 * Holds the shared game state of the sensor-mode activity and a custom surface view
 * whose drawing method animates the shielded bird: wing frames, vanishing, death, and respawning.
 */
public class SensorMode2 extends Activity{


//Images for Bush Bird
    Bitmap flappingSB3S = null;//Shielded Bush Bird small
    /**
     * Slot for the large shielded bird's current frame. It is reassigned on every draw, and the
     * previous frame is kept when the wing counter resets.
     */
    Bitmap flappingSB3L = null;

     /*
     * Variables
     */
    int remaining_lives = 3,height;
    /**
     * Threshold for the bird's counter_to_vanish. Once that counter exceeds this value (with 1,
     * when it reaches 2), the bird counts as escaped.
     */
    int vanish_count = 1;
     /**
      * Compared with the bird's getSec(). Up to and including 20 the blue frames are used; after
      * that the red vanishing frames are used.
      */
     int sheilded_level_time = 20;
     int global_speed = 5;
    /**
     * Spawn x positions. The respawn code uses nextInt(4), so only indices 0 to 3 are ever picked.
     */
    int[] randX = new int[5];



    //Counter to draw death animation
    int counter_dead_bird1 = 0;

    /**
     * Replaced with a new BushBird on every respawn, so other code must not hold on to the old
     * instance.
     */
    BushBird sheilded_bird3 = null;


    /**
     * Surface view whose draw_sb3 renders one animation step of the shielded bird per call.
     */
    class CustomView extends SurfaceView implements SurfaceHolder.Callback{


        /*
        *
        * Shielded Bird
        * */

        private void draw_sb3(Canvas c){

            //Dont draw if hit
            if(!sheilded_bird3.hit){
                //If sec <= level time then run normally
                if (sheilded_bird3.getSec() <= sheilded_level_time) {

                    //If large bird
                    if (sheilded_bird3.IsBigBird()) {

                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
                                      }
                                //If still alive
                                else {
                                    // Wing cycle over counter_wings: values 0 to 2 show the up
                                    // frame. At 3 the up block increments to 4, and the down block
                                    // below then runs in the same call and overwrites it. Values 5
                                    // and 6 show down, and 7 draws nothing new and resets to 0.
                                    // That gives a 7-call cycle: 3 up, 4 down.
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
                                       }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                                }
                            }
                            // This increment can move the counter into the down range. Because the
                            // next check is a separate if, not an else, the down frame replaces
                            // the up frame in this same call.
                            sheilded_bird3.counter_wings++;
                        }
                        // If wings down
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
                                      }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
                                       }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                                }
                            }
                            // After this runs at 6 the counter is 7. The next call skips both
                            // frame blocks and only resets, so it redraws the bitmap already held.
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            // Resetting here without picking a frame relies on flappingSB3L
                            // already holding a bitmap from an earlier call.
                            sheilded_bird3.counter_wings = 0;
                        }
                        // The bird always receives a bitmap, even on the reset step, where the
                        // last frame is simply shown again.
                        sheilded_bird3.setBitmap(flappingSB3L);
                        sheilded_bird3.draw(c);
                    }
                    //If small Bird
                    else{
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbur);
                                }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdl);
                                  }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                                }
                            }
                            // The small bird is the same artwork scaled to 70 by 50. Scaling
                            // happens inside each block, so the frame reused on the reset step is
                            // already scaled.
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        }
                        // Separate if, not else: when the up block above has just raised the
                        // counter from 3 to 4, this block also runs in the same call.
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbdr);
                                     }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.sdbul);
                                   }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                                }
                            }
                            // Same 70 by 50 scaling as the up frame, so small frames keep one size
                            // across the cycle.
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        // On the reset step (counter 7) flappingSB3S is the last scaled frame from
                        // the previous call.
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);

                    }
                }
                //If bird is going to vanish
                else
                {

                    // Called on every frame once getSec() passes the level time, not just once, so
                    // StartVanishing is invoked repeatedly.
                    sheilded_bird3.StartVanishing();

                    //If big bird
                    if (sheilded_bird3.IsBigBird()) {
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
                                }
                                //If still alive
                                else {
                                    // The vanishing phase uses the same 7-call wing cycle as the
                                    // normal phase, with red frames in place of blue.
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
                                }
                            }
                            sheilded_bird3.counter_wings++;
                        }
                        // If wings down
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
                                }
                                //If still alive
                                else {
                                    flappingSB3L = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
                                }
                            }

                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3L);
                        sheilded_bird3.draw(c);
                    }
                    //If small Bird
                    else {
                        // If wings up
                        if (sheilded_bird3.counter_wings <= 3) {
                            // If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbur);
                                }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupr);
                                }
                            }
                            // If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbul);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.redupl);
                                }
                            }
                            // Same 70 by 50 scaling as in the normal phase.
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        }
                        if (sheilded_bird3.counter_wings > 3 && sheilded_bird3.counter_wings <= 6) {
                            //If going right
                            if (sheilded_bird3.IstoRight()) {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdr);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownr);
                                }
                            }
                            //If going left
                            else {
                                //If going to die
                                if (sheilded_bird3.counter_to_die <= 0) {
                                    //display bush bird
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rsdbdl);
                                      }
                                //If still alive
                                else {
                                    flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.reddownl);
                                }
                            }
                            flappingSB3S = Bitmap.createScaledBitmap(flappingSB3S, 70, 50, true);
                            sheilded_bird3.counter_wings++;
                        } else if (sheilded_bird3.counter_wings > 6) {
                            sheilded_bird3.counter_wings = 0;
                        }
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);
                    }
                }
                //If bird is going to vanish
                if (sheilded_bird3.counter_to_vanish > vanish_count) {

                    //Bird vanished
                    sheilded_bird3.counter_to_vanish = 0;
                    // Lives are lost only when the bird escapes by vanishing. The hit path below
                    // does not change remaining_lives.
                    remaining_lives--;

                    // The old bird is reset before being replaced. The new bird starts with hit
                    // false, so the hit check below does not fire for it in this call.
                    sheilded_bird3.reset();
                    Random rand3 = new Random();
                    // Escape respawn at y 300, with false and global_speed as the remaining
                    // arguments.
                    sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.wrapbul),
                            randX[rand3.nextInt(4)],300,false,global_speed);

                }

            }

            //Run death animation
                if (sheilded_bird3.hit) {
                    //If animation not over
                    if (counter_dead_bird1 <= 5) {
                        // Death animation: counter values 0 to 5 each draw one frame, so 6 frames
                        // in all. The call that finds 6 draws nothing and respawns.
                        counter_dead_bird1++;
                        // A bird hit while vanishing shows the red death frame, otherwise the
                        // normal one. Unlike the flight frames, these are not scaled to 70 by 50.
                        if(!sheilded_bird3.vanishing) {flappingSB3S = BitmapFactory.decodeResource(getResources(), R.drawable.dflip1);}else{flappingSB3S= BitmapFactory.decodeResource(getResources(),R.drawable.red4);}
                        sheilded_bird3.setBitmap(flappingSB3S);
                        sheilded_bird3.draw(c);

                    }
                    //Animation is over, respawn the bird
                    else {
                        // The counter is a single activity-level field, so it must be zeroed here
                        // before the next bird can be hit and animated.
                        counter_dead_bird1 = 0;
                        sheilded_bird3.reset();
                        Random rand3 = new Random();
                        // Respawn after a kill uses y height + 100, unlike the fixed 300 used
                        // after an escape. With height 0 this is y 100.
                        sheilded_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(),R.drawable.rsdbur),
                                randX[rand3.nextInt(4)],height + 100,false,global_speed);
                        // Explicitly cleared so the new bird is drawn by the normal path on the
                        // next call instead of restarting the death animation.
                        sheilded_bird3.hit = false;
                    }
                }


        }
    }

}
