/*
 * Shows the full-screen help page for the smash mode; its play button clicks, zeroes
 * SensorMode2.pause_mili_secs and opens Levels with a caller value of 2, and the Back key returns
 * to Start. Each path finishes this screen first, and the click player is released in onDestroy.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class helpsmash extends Activity {

	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent myIntent = new Intent(this, Start.class);

			finish();
			startActivity(myIntent);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// MediaPlayer.create returns null when the sound cannot be prepared, so every use checks
		// mp first.
		mp = MediaPlayer.create(getBaseContext(),
				R.raw.click);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.smashhelp);

		final Button StartButton = (Button) findViewById(R.id.play);

		StartButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mp != null) {
					mp.start();

				}
				StartButton.setBackgroundResource(R.drawable.playon);

				Intent Mode = new Intent(helpsmash.this, Levels.class);
				Bundle b = new Bundle();
				SensorMode2.pause_mili_secs = 0;
				// The extra carries caller 2, while sensorhelp sends 1 for its own path.
				b.putInt("caller", 2);
				Mode.putExtras(b);

				finish();
				startActivity(Mode);

			}
		});
	}
}
