package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

/**
 * Activity holding the state for two bush birds (bird2 and bird3) that CustomView draws each
 * frame. The lives, timing and spawn fields are shared by both birds, so a change here affects
 * both.
 */
public class SensorMode2 extends Activity {


    int height;
    int remaining_lives = 3;
    int vanish_count = 1;
    int level_time = 20;
    int global_speed = 5;

    /**
     * Spawn x positions for respawned birds. Only indices 0 to 3 are ever read, because every
     * respawn uses nextInt(4), so the fifth slot is never picked.
     */
    int randX[] = new int[5];
    /**
     * Frame counter for bird3's death animation. bird2 keeps its own counter in
     * counter_dead_bird2, so the two must not be merged.
     */
    int counter_dead_bird = 0;

    BushBird bird2 = null;
    Bitmap flappingB2S = null;
    Bitmap flappingB2L = null;
    /**
     * Wing cycle counter for bird2. Values 0 to 3 show the first pose and 4 to 6 the second; at 7
     * it resets to 0 without changing the bitmap, so one frame repeats the last pose.
     */
    int counter_of_wings_bird2 = 0;
    int counter_dead_bird2 = 0;
    boolean bird2_hit = false;

    BushBird bird3 = null;
    Bitmap flappingB3S = null;
    Bitmap flappingB3L = null;
    int counter_of_wings_bird3 = 0;
    boolean bird3_hit = false;
    class CustomView extends SurfaceView implements SurfaceHolder.Callback {

        /**
         * Draws one frame of bird2 and advances its state. It is called once per frame and expects
         * bird2 to be non-null. A live bird flaps until its seconds pass level_time, then flaps in
         * the vanishing frames. Once counter_to_vanish passes vanish_count it costs a life and
         * respawns. A hit bird shows its death frame and then respawns.
         */
        private void draw_bush_bird2(Canvas g)
        {

            if(!bird2_hit)
            {
                // Uses <= so the bird is still normal when getSec() equals level_time (20).
                // Vanishing starts from the next second.
                if (bird2.getSec() <= level_time) {
                    if (bird2.IsBigBird()) //if it's big bird
                    {
                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird2);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird1);
                            }

                            counter_of_wings_bird2++;

                        }
                        // This is a separate if, not an else-if. When the first block raises the
                        // counter from 3 to 4, this block runs in the same frame and overwrites
                        // the pose with the second one. So at that frame the counter jumps to 5.
                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird);
                            }
                            counter_of_wings_bird2++;

                        } else if (counter_of_wings_bird2 > 6) {

                            // Resetting here leaves flappingB2L unchanged, so the frame keeps the
                            // last decoded pose. If this runs on the very first frame, flappingB2L
                            // can still be null when it is passed to setBitmap.
                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2L);
                        bird2.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird2);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird1);
                            }

                            // Small birds reuse the big-bird art scaled to 70x50 pixels. The
                            // decode and the scale both happen on every frame, so each frame
                            // allocates two bitmaps.
                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.rightbird);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.newbird);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2S);
                        bird2.draw(g);

                    }


                } else // time is up: the bird starts vanishing
                {
                    // Called every frame while time is up, not only once. Whatever StartVanishing
                    // does must tolerate repeated calls.
                    bird2.StartVanishing();
                    if (bird2.IsBigBird()) {
                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupr);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupl);
                            }

                            counter_of_wings_bird2++;

                        }
                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownr);
                            } else {

                                flappingB2L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownl);
                            }
                            counter_of_wings_bird2++;

                        } else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2L);
                        bird2.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird2 <= 3) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupr);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grredupl);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        }

                        if (counter_of_wings_bird2 > 3 && counter_of_wings_bird2 <= 6) {
                            if (bird2.IstoRight()) {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownr);
                            } else {

                                flappingB2S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.grreddownl);
                            }

                            flappingB2S = Bitmap.createScaledBitmap(flappingB2S, 70,
                                    50, true);
                            counter_of_wings_bird2++;
                        } else if (counter_of_wings_bird2 > 6) {

                            counter_of_wings_bird2 = 0;
                        }
                        bird2.setBitmap(flappingB2S);
                        bird2.draw(g);

                    }

                }



                // This check runs after the vanishing frames have been drawn, so the bird is shown
                // one last time before it is replaced. With vanish_count 1, counter_to_vanish must
                // reach 2 before a life is lost.
                if(bird2.counter_to_vanish > vanish_count)
                {
                    bird2.counter_to_vanish = 0;
                    // Only the timeout path takes a life. The hit path below respawns the bird
                    // without changing remaining_lives.
                    remaining_lives--;
                    bird2.reset();
                    Random rand3 = new Random();
                    // Every respawned bird2 starts as a small bird (false) at 150 px above the
                    // bottom (height - 150), at one of randX[0..3], and moves at global_speed.
                    // counter_of_wings_bird2 is not reset, so the flap phase carries over.
                    bird2 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], height - 150, false, global_speed);

                }
            }
            // Checked after the live branch instead of as an else. If bird2_hit was set before
            // this call, the death frame draws in the same call; the live branch ran first only if
            // the flag was already false at entry.
            if(bird2_hit) //if dead bird
            {

                // Uses <= 5, so the death frame is drawn 6 times (counter values 0 to 5). The bird
                // respawns on the 7th call.
                if(counter_dead_bird2 <= 5)
                {
                    counter_dead_bird2++;
                    // The death art depends on whether the bird had started vanishing before it
                    // was hit.
                    if (!bird2.vanishing) {
                        flappingB2S = BitmapFactory.decodeResource
                                (this.getResources(), R.drawable.newbird5);
                    }
                    else
                    {
                        flappingB2S = BitmapFactory.decodeResource
                                (this.getResources(), R.drawable.red_new);

                    }
                    bird2.setBitmap(flappingB2S);
                    bird2.draw(g);
                }
                else
                {
                    counter_dead_bird2 = 0;
                    bird2_hit = false;
                    bird2.reset();
                    Random rand3 = new Random();
                    bird2 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.newbird1), randX[rand3.nextInt(4)], height - 150, false, global_speed);

                }



            }
        }

        /**
         * Same cycle as draw_bush_bird3's sibling draw_bush_bird2 but with the blue and red art.
         * It has different spawn values and a falling death animation. It expects bird3 to be
         * non-null.
         */
        private void draw_bush_bird3(Canvas g)
        {

            if(!bird3_hit)
            {
                if (bird3.getSec() <= level_time) {
                    if (bird3.IsBigBird()) //if it's big bird
                    {
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupl);
                            }

                            counter_of_wings_bird3++;

                        }
                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownl);
                            }
                            counter_of_wings_bird3++;

                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3L);
                        bird3.draw(g);
                    } else   //if it's small bird

                    {

                        // For the small bird the pose order is swapped compared with the big bird:
                        // the down frames come first, then the up frames.
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.bluedownl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.blueupl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3S);
                        bird3.draw(g);

                    }


                } else // time is up: the bird starts vanishing
                {
                    bird3.StartVanishing();
                    if (bird3.IsBigBird()) {
                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupl);
                            }

                            counter_of_wings_bird3++;

                        }
                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownr);
                            } else {

                                flappingB3L = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownl);
                            }
                            counter_of_wings_bird3++;

                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3L);
                        bird3.draw(g);
                    } else   //if it's small bird

                    {

                        if (counter_of_wings_bird3 <= 3) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.redupl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        }

                        if (counter_of_wings_bird3 > 3 && counter_of_wings_bird3 <= 6) {
                            if (bird3.IstoRight()) {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownr);
                            } else {

                                flappingB3S = BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.reddownl);
                            }

                            flappingB3S = Bitmap.createScaledBitmap(flappingB3S, 70,
                                    50, true);
                            counter_of_wings_bird3++;
                        } else if (counter_of_wings_bird3 > 6) {

                            counter_of_wings_bird3 = 0;
                        }
                        bird3.setBitmap(flappingB3S);
                        bird3.draw(g);

                    }

                }



                if(bird3.counter_to_vanish > vanish_count)
                {
                    bird3.counter_to_vanish = 0;
                    remaining_lives--;
                    bird3.reset();
                    Random rand3 = new Random();
                    // Every respawned bird3 starts as a big bird (true) at height + 100, which is
                    // 100 px below height. It is placed at one of randX[0..3].
                    bird3 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height + 100, true, global_speed);

                }
            }
            if(bird3_hit) //if dead bird3
            {

                // Uses < 5, unlike bird2's <= 5, so bird3's death frame is drawn 5 times. It moves
                // down 5 px per frame, 25 px in total, before respawning.
                if(counter_dead_bird < 5)
                {
                    counter_dead_bird ++;
                    bird3.setY(bird3.getY() + 5);
                    flappingB3S = BitmapFactory.decodeResource
                            (this.getResources(), R.drawable.red4flip);
                    bird3.setBitmap(flappingB3S);
                    bird3.draw(g);
                }
                else
                {
                    counter_dead_bird = 0;
                    bird3.reset();
                    Random rand3 = new Random();
                    bird3 =  new BushBird(
                            BitmapFactory.decodeResource(this.getResources(), R.drawable.bluedownr), randX[rand3.nextInt(4)], height + 100, true, global_speed);
                    // The flag is cleared only after the replacement bird is built. Clearing it
                    // earlier would not change this call, but the new bird must exist before the
                    // next frame reads bird3.
                    bird3_hit = false;

                }



            }
        }

    }
}
