/*
 * First help page. Back returns to the start screen and next opens help2; either button first
 * swaps to its pressed image and plays the click sound. The hardware back key also leads to the
 * start screen.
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

public class help1 extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Consumes back and replaces this page with the start screen instead of returning to
		// whatever opened it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The "Back" key has been pressed!
			Intent intent = new Intent(this, Start.class);
			startActivity(intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mp = MediaPlayer.create(this.getBaseContext(),
				R.raw.click);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.help1);
		final Button back = (Button) findViewById(R.id.back);
		final Button next = (Button) findViewById(R.id.next);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the pressed image before the screen is replaced.
				back.setBackgroundResource(R.drawable.backon);
				// Any exception from playing the sound is swallowed, so the navigation below still
				// happens.
				try {
					if (mp != null)
						mp.start();
				} catch (Exception ex) {
				}
				Intent intent = new Intent(help1.this, Start.class);
				// Finishing before starting the next page keeps only one help page on the back
				// stack at a time.
				finish();
				startActivity(intent);
			}
		});

		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				next.setBackgroundResource(R.drawable.nexton);
				try {
					if (mp != null)
						mp.start();
				} catch (Exception ex) {
				}
				Intent intent = new Intent(help1.this, help2.class);
				finish();
				startActivity(intent);
			}
		});

	}

}
