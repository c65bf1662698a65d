package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.graphics.Canvas;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.SurfaceHolder;

public class SensorMode extends Activity implements SensorEventListener {

	boolean thread_start = true;
	int fps;

	class GameThread extends Thread {
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		boolean run;

		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}


		//This run is where we draw the c canvas
		@Override
		public void run() {

			// Fixed 25 frames per second gives skip_ticks of 1000 / 25 = 40 ms between scheduled
			// ticks.
			fps = 25;
			int skip_ticks = 1000 / fps;
			// Caps catch-up to five ticks per frame, so a long stall advances next_tick by at most
			// 200 ms each pass.
			int max_fps_skip = 5;
			long next_tick = System.currentTimeMillis();
			int loops;
			Log.d("Log","In On run");

			// The loop ends only when thread_start becomes false; run is never read here.
			while(thread_start) {
				Canvas c = null;
				loops=0;

				try {
					c = _surfaceHolder.lockCanvas(null);


					synchronized (_surfaceHolder) {
						// Advance the tick schedule past any elapsed ticks, at most max_fps_skip per frame
						while ((System.currentTimeMillis() > next_tick) && (loops < max_fps_skip)) {
							next_tick += skip_ticks;
							loops++;
						}
						try {
							_panel.onDraw(c);
						} catch (Exception e) {
							// Drawing errors are ignored so the loop keeps running
						}

					}

				} finally {
					// lockCanvas can return null, so unlock only a canvas that was actually
					// obtained.
					if (c != null) {

						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}

}
