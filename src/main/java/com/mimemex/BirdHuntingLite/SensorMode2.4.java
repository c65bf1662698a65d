package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Activity holding the two bush birds. The view's per-frame methods advance and draw them against
 * the shared screen width.
 */
public class SensorMode2 extends Activity
{

    /**
     * Right-hand bound for the birds' x. Crossing it turns a bird around, so it must be set before
     * the first draw.
     */
    int width;
    /**
     * Replaced with a fresh BushBird each time it is hit, so no other code should keep a reference
     * to the old object.
     */
    BushBird eating_bird2 = null;
    /**
     * Holds the last small frame chosen. When counter_wings resets it is drawn again unchanged, so
     * it must not be null by then.
     */
    Bitmap flappingEB2S = null;
    Bitmap flappingEB2L = null;
    BushBird eating_bird3 = null;
    Bitmap flappingEB3S = null;
    Bitmap flappingEB3L = null;

    /** CustomView extends SurfaceView, so its methods handle anything related to screen drawing. */
    class CustomView
            extends SurfaceView
            implements SurfaceHolder.Callback
    {

        /**
         * Advances one frame for eating_bird3: bounce at the edges, pick the wing frame, draw, or
         * respawn after a hit. The bird must be non-null before the first call.
         */
        private void draw_eating_bird3(Canvas c)
        {
            // Direction flips only once x is strictly past an edge. At exactly 0 or width the bird
            // keeps its heading for one more frame.
            if (eating_bird3.x > width)
            {
                eating_bird3.to_right = false;
            }
            else if (eating_bird3.x < 0)
            {
                eating_bird3.to_right = true;
            }

            if (!eating_bird3.hit)
            {
            	
                if (eating_bird3.IsBigBird())
                {
                    // Wing cycle: counts 0..3 give the up frame and 4..6 the down frame. Because
                    // this block increments before the next test, a count of 3 becomes 4 and falls
                    // straight into the down block in the same frame. That down frame overwrites
                    // this one and leaves the count at 5.
                    if (eating_bird3.counter_wings <= 3)
                    {
                        if (eating_bird3.IstoRight())
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2ru);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
                            }
                        }
                        else
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2lu);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
                            }
                        }
                        eating_bird3.counter_wings++;
                    }
                    if ((eating_bird3.counter_wings > 3) && (eating_bird3.counter_wings <= 6))
                    {
                        if (eating_bird3.IstoRight())
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2rd);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
                            }
                        }
                        else
                        {
                            if (eating_bird3.change_bit_map_to_open_mouth)
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.eat2ld);
                            }
                            else
                            {
                                flappingEB3L = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
                            }
                        }
                        eating_bird3.counter_wings++;
                    }
                    else if (eating_bird3.counter_wings > 6)
                    {
                        eating_bird3.counter_wings = 0;
                    }
                    // Applied after both blocks, so whichever frame was chosen last this call is
                    // the one drawn.
                    eating_bird3.setBitmap(flappingEB3L);
                    // The draw overload depends on how getSec() compares with time_ondraw. Equal
                    // values take the first overload.
                    if (eating_bird3.getSec() <= eating_bird3.time_ondraw)
                    {
                        eating_bird3.draw(c);
                    }
                    else
                    {
                        eating_bird3.draw(c, true);
                    }
                }
                else
                {
                    if (eating_bird3.counter_wings <= 3)
                    {
                        if (eating_bird3.IstoRight())
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird2);
                        }
                        else
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird1);
                        }
                        // Small birds are always drawn at 70x50. Big birds use the decoded bitmap
                        // at its own size.
                        flappingEB3S = Bitmap.createScaledBitmap(flappingEB3S, 70, 50, true);
                        eating_bird3.counter_wings++;
                    }
                    if ((eating_bird3.counter_wings > 3) && (eating_bird3.counter_wings <= 6))
                    {
                        if (eating_bird3.IstoRight())
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird);
                        }
                        else
                        {
                            flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.newbird);
                        }
                        flappingEB3S = Bitmap.createScaledBitmap(flappingEB3S, 70, 50, true);
                        eating_bird3.counter_wings++;
                    }
                    else if (eating_bird3.counter_wings > 6)
                    {
                        eating_bird3.counter_wings = 0;
                    }
                    eating_bird3.setBitmap(flappingEB3S);
                    if (eating_bird3.getSec() <= eating_bird3.time_ondraw)
                    {
                        eating_bird3.draw(c);
                    }
                    else
                    {
                        eating_bird3.draw(c, true);
                    }
                }
            }
            else
            {
                flappingEB3S = BitmapFactory.decodeResource(getResources(), R.drawable.rightbird6);
                eating_bird3.setBitmap(flappingEB3S);
                eating_bird3.draw(c, true);
                eating_bird3 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.newbird), width, 450, true, 7);
                // Set after construction so the heading does not depend on what the constructor
                // chose.
                eating_bird3.to_right = false;

                // The new bird is flagged so its position is worked out again.
                eating_bird3.calculateXY = true;
            }

        }

        /**
         * Same per-frame cycle as draw_eating_bird3, using the blue frame set. After a hit it
         * respawns at x=100 heading right.
         */
        private void draw_eating_bird2(Canvas c)
        {

            // Strict comparisons, as for bird 3: at x exactly 0 or width nothing changes this
            // frame.
            if (eating_bird2.x > width)
            {
                eating_bird2.to_right = false;
            }
            else if (eating_bird2.x < 0)
            {
                eating_bird2.to_right = true;
            }

            if (!eating_bird2.hit)
            {

                if (eating_bird2.IsBigBird())
                {
                    // Up frames for counts 0..3 and down frames for 4..6. A count of 3 runs both
                    // blocks in one call and ends at 5.
                    if (eating_bird2.counter_wings <= 3)
                    {
                        if (eating_bird2.IstoRight())
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dberu);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                            }
                        }
                        else
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dbelu);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                            }
                        }
                        eating_bird2.counter_wings++;
                    }
                    if ((eating_bird2.counter_wings > 3) && (eating_bird2.counter_wings <= 6))
                    {
                        if (eating_bird2.IstoRight())
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dberd);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                            }
                        }
                        else
                        {
                            if (eating_bird2.change_bit_map_to_open_mouth)
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.dbeld);
                            }
                            else
                            {
                                flappingEB2L = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                            }
                        }
                        eating_bird2.counter_wings++;
                    }
                    else if (eating_bird2.counter_wings > 6)
                    {
                        eating_bird2.counter_wings = 0;
                    }
                    eating_bird2.setBitmap(flappingEB2L);
                    if (eating_bird2.getSec() <= eating_bird2.time_ondraw)
                    {
                        eating_bird2.draw(c);
                    }
                    else
                    {
                        eating_bird2.draw(c, true);
                    }

                }
                else
                {
                    if (eating_bird2.counter_wings <= 3)
                    {
                        if (eating_bird2.IstoRight())
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                        }
                        else
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupl);
                        }
                        // The small variant is scaled to the same fixed 70x50 as bird 3.
                        flappingEB2S = Bitmap.createScaledBitmap(flappingEB2S, 70, 50, true);
                        eating_bird2.counter_wings++;
                    }
                    if ((eating_bird2.counter_wings > 3) && (eating_bird2.counter_wings <= 6))
                    {
                        if (eating_bird2.IstoRight())
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr);
                        }
                        else
                        {
                            flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.bluedownl);
                        }
                        flappingEB2S = Bitmap.createScaledBitmap(flappingEB2S, 70, 50, true);
                        eating_bird2.counter_wings++;
                    }
                    else if (eating_bird2.counter_wings > 6)
                    {
                        eating_bird2.counter_wings = 0;
                    }
                    eating_bird2.setBitmap(flappingEB2S);
                    if (eating_bird2.getSec() <= eating_bird2.time_ondraw)
                    {
                        eating_bird2.draw(c);
                    }
                    else
                    {
                        eating_bird2.draw(c, true);
                    }
                }
            }
            else
            {
                flappingEB2S = BitmapFactory.decodeResource(getResources(), R.drawable.blueupr);
                eating_bird2.setBitmap(flappingEB2S);
                eating_bird2.draw(c, true);
                eating_bird2 = new BushBird(BitmapFactory.decodeResource(getResources(), R.drawable.bluedownr), 100, 450, true, 5);
                // Forced right after construction so the bird starts moving toward the far edge
                // from x=100.
                eating_bird2.to_right = true;

                eating_bird2.calculateXY = true;
            }

        }

    }
}
