/*
 * Shows the full-screen help page for the sensor mode; pressing play clicks, sets SensorMode.gun
 * to 0 and opens SensorLevels with a caller value of 1, while Back returns to Start. The click
 * player made in onCreate is released in onDestroy, and both paths finish this screen before the
 * next one starts.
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

public class sensorhelp extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	@Override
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

		mp = MediaPlayer.create(getBaseContext(),
				R.raw.click);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sensorhelp);

		final Button StartButton = (Button) findViewById(R.id.play);

		StartButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				StartButton.setBackgroundResource(R.drawable.playon);

				// start can throw if the player is in a bad state, and that exception is swallowed
				// so navigation still happens.
				try {

					if (mp != null) {
						mp.start();

					}
				} catch (Exception e) {

					// the click sound is optional
				}
				// The static gun field is reset before every launch from this page.
				SensorMode.gun = 0;
				Intent intent = new Intent(sensorhelp.this,
						SensorLevels.class);

				Bundle b = new Bundle();

				b.putInt("caller", 1);

				intent.putExtras(b);
				finish();

				startActivity(intent);
			}
		});

	}
}
