package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Random;

public class SensorMode2 extends Activity {
	int height;
	/**
	 * Lives start at three and drop by one each time this bird vanishes without being shot.
	 */
	int remaining_lives = 3; 
	/**
	 * The bird is replaced once its counter_to_vanish goes above this value, so with 1 it takes a
	 * count of 2.
	 */
	int vanish_count = 1;
	/**
	 * Compared with getSec(). At or below 20 the bird flies with normal frames, and above it the
	 * vanishing frames are used.
	 */
	int sheilded_level_time = 20;
	int global_speed = 5;
	/**
	 * Spawn x positions. The respawn code picks with nextInt(4), which gives 0 to 3, so randX[4]
	 * is never chosen.
	 */
	int[] randX = new int[5];
	
	/**
	 * Counts frames of the shot-bird picture. It is shared across respawns and set back to 0 only
	 * when the dead bird is replaced.
	 */
	int counter_dead_bird1 = 0;
	
	BushBird double_sheilded_bird2 = null;
	Bitmap flappingDSB2S=null;
	Bitmap flappingDSB2L=null;


	class CustomView extends SurfaceView implements SurfaceHolder.Callback{
		
		// Draws the double-shielded bird's current wing frame and respawns it once it has vanished or been shot.
		private void draw_double_sheilded_bird2(Canvas canvas)
		{
			if(!double_sheilded_bird2.hit){
				if(double_sheilded_bird2.getSec() <=sheilded_level_time){
					if(double_sheilded_bird2.IsBigBird())
					{
						// The up frame is used while counter_wings is 0 to 3. The second test
						// below runs in the same call, so when this block raises the counter from
						// 3 to 4, the down frame replaces the up frame at once. Starting from 0,
						// the sequence is up(1), up(2), up(3), down(5), down(6), down(7), then
						// reset to 0. The reset call redraws the last bitmap.
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								// counter_to_die picks the variant. At 0 or below it uses the
								// double-shield picture, at 1 the single-shield one, and above 1
								// the black one.
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdru);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdlu);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupl);
							}
							
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrd);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdld);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownl);
								
							}
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							// No new frame is decoded here, so setBitmap below reuses whatever
							// flappingDSB2L last held.
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2L);
						double_sheilded_bird2.draw(canvas);
						
					}
					else
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdru);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdlu);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackupl);
							}
							// Small birds are drawn at a fixed 70x50 no matter what size the
							// resource decodes to.
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrd);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdld);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blackdownl);
								
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
						double_sheilded_bird2.draw(canvas);
					}
				}
				else
				{
					// Called on every frame once the time limit has passed, not just once, and the
					// red frame set is used from then on.
					double_sheilded_bird2.StartVanishing();
					if(double_sheilded_bird2.IsBigBird())
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrlu);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupl);
							}
							
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){
							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrrd);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrld);
								else
									flappingDSB2L=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownl);
								
							}
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2L);
						double_sheilded_bird2.draw(canvas);
						
					}
					else
					{
						if(double_sheilded_bird2.counter_wings<=3){
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrru);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
								 flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrlu);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrlu);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blredupl);
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						if(double_sheilded_bird2.counter_wings > 3 && double_sheilded_bird2.counter_wings <=6){							
							if(double_sheilded_bird2.IstoRight()){
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrrd);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrrd);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownr);
							}
							else{
								if(double_sheilded_bird2.counter_to_die<=0)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.dsdrld);
								else if(double_sheilded_bird2.counter_to_die<=1)
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrld);
								else
									flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.blreddownl);
								
							}
							flappingDSB2S = Bitmap.createScaledBitmap(flappingDSB2S,70,50,true);
							double_sheilded_bird2.counter_wings++;
						}
						else if(double_sheilded_bird2.counter_wings >6){
							double_sheilded_bird2.counter_wings =0;
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
						double_sheilded_bird2.draw(canvas);
					}
				}
				// A bird that vanished unshot costs a life and is replaced with a new bird at a
				// random x, y 300, and the current global_speed.
				if(double_sheilded_bird2.counter_to_vanish > vanish_count)
				{
					double_sheilded_bird2.counter_to_vanish = 0;
					// Lives are not floored here, so repeated escapes keep lowering the count
					// below zero unless another check stops play.
					remaining_lives--;
					double_sheilded_bird2.reset();
					Random rand3 = new Random();
					double_sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(this.getResources(),R.drawable.wrapbul), randX[rand3.nextInt(4)],300,false,global_speed);
				}
			}
			// This is checked after the flying branch on the same frame, so a bird flagged as hit
			// is handled here even if the flying code just ran. If it was replaced at 244, the
			// check applies to the new bird.
			if(double_sheilded_bird2.hit){
					// The dead picture is drawn while the counter is 0 to 5, which is six frames,
					// before the bird is replaced.
					if(counter_dead_bird1 <=5){
						counter_dead_bird1++;
						// The vanishing flag picks the dead picture. A bird shot before vanishing
						// shows the yellow one, and a bird shot while vanishing shows the red one.
						if(!double_sheilded_bird2.vanishing){
							flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.yellowd4flip);
						}
						else{
							flappingDSB2S=BitmapFactory.decodeResource(this.getResources(),R.drawable.red4);
						}
						double_sheilded_bird2.setBitmap(flappingDSB2S);
		                double_sheilded_bird2.draw(canvas);
					}
					else {				
						// Reset the counter before replacing the bird so the next shot bird also
						// gets its full six frames.
						counter_dead_bird1 = 0;
						double_sheilded_bird2.reset();
						Random rand3 = new Random();
						// A shot bird respawns at height+100, which is 100 pixels past height,
						// unlike the escape respawn at y 300.
						double_sheilded_bird2 = new BushBird(BitmapFactory.decodeResource(this.getResources(),R.drawable.sdrru),randX[rand3.nextInt(4)],height+100,false,global_speed);
						// Cleared explicitly so the new bird starts in the flying branch on the
						// next frame.
						double_sheilded_bird2.hit = false;
					}
			}
		}
	}		
}
