package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SensorMode2 extends Activity{
	boolean thread_start=true;
    BushBird bird=null;
    BushBird bird1=null;
    BushBird bird2=null;
    BushBird bird3=null;
    BushBird bird4=null;
    BushBird bird5=null;
	BushBird bird6=null;
	BushBird bird7=null;
	BushBird sheilded_bird1=null;
	BushBird sheilded_bird2=null;
	BushBird sheilded_bird3=null;
	BushBird double_sheilded_bird1=null;
	BushBird double_sheilded_bird2=null;

	class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		
		/**
		 * Calls every bird field without a null check, so all thirteen must already be assigned;
		 * any still at its initial null throws here.
		 */
		private void pause_bird_class() {
			bird.caluculate_pause_time();
			bird1.caluculate_pause_time();
			bird2.caluculate_pause_time();
			bird3.caluculate_pause_time();
			bird4.caluculate_pause_time();
			bird5.caluculate_pause_time();
			bird6.caluculate_pause_time();
			bird7.caluculate_pause_time();
			sheilded_bird1.caluculate_pause_time();
			sheilded_bird2.caluculate_pause_time();
			sheilded_bird3.caluculate_pause_time();
			double_sheilded_bird1.caluculate_pause_time();
			double_sheilded_bird2.caluculate_pause_time();

		}

	}
	class GameThread extends Thread {
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		boolean run;
			
		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}
		
		public void pauseThread()
		{
			thread_start=false;
		}
		
		
		@Override
		public void run() {
			int fps=25;
			 // 1000/25 gives 40 ms per frame, but the loop never sleeps, so frames are drawn as
			 // fast as canvases are granted.
			 int sleepTime=1000/fps;
			 System.currentTimeMillis();
			// Stops only when thread_start becomes false via pauseThread; the local run field is
			// never consulted.
			while (thread_start) {
				Canvas c = null;
				try {
					// lockCanvas can return null when the surface is not ready, so the finally
					// block posts only a non-null canvas.
					c = _surfaceHolder.lockCanvas(null);
	                synchronized (_surfaceHolder) {
	                    try{
	                             _panel.onDraw(c);
	                    }catch(Exception e){
	                    }
	                }
				} finally {
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}

		}
	}

	class cherry {
		
		int x,y;
		/**
		 * Both frames are decoded per cherry instance, and it must be created from a live
		 * SensorMode2 because it uses that activity's resources.
		 */
		Bitmap image1=BitmapFactory.decodeResource(SensorMode2.this.getResources(), R.drawable.cherry);
		Bitmap image2=BitmapFactory.decodeResource(SensorMode2.this.getResources(), R.drawable.cherry1);
		boolean isEaten=false;
		int counter;
		
		cherry(int xloc, int yloc)
		{
			x=xloc;
			y=yloc;
		}
		// counter selects the frame; any value past the last frame marks the cherry as eaten
		public void onDraw(Canvas c){
			if(!isEaten)
			{
				if(counter==0)
					c.drawBitmap(image1,x,y,null);	
				else if(counter==1)
					c.drawBitmap(image2,x,y,null);	
				else
					isEaten=true;
			}
			
		}
	}
}
