/*
 * Shows a full-screen help page whose back button plays a click and opens help3, while the
 * hardware Back key jumps to Start instead. Both paths finish this screen, and onDestroy releases
 * the player that onCreate made.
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

public class help4 extends Activity {

	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, so the default handling never runs; any other key
		// goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent myIntent = new Intent(this, Start.class);

			startActivity(myIntent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The title bar must be removed before setContentView, which is why window setup runs
		// ahead of the layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mp = MediaPlayer.create(getBaseContext(),
				R.raw.click);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.help4);

		final Button back = (Button) findViewById(R.id.back);

		back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.backon);

				try {

					if (mp != null) {
						mp.start();

					}
				} catch (Exception e) {

					// the click sound is optional
				}
				
				Intent intent = new Intent(help4.this, help3.class);

				help4.this.finish();
				
				help4.this.startActivity(intent);;

			}
		});

	}
}
