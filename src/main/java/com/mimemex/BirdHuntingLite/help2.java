/*
 * Second help page. Back returns to help1 and the play button moves on to help3; each button first
 * shows a pressed image and plays the click sound. The hardware back key skips straight to the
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

public class help2 extends Activity {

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
		// Unlike the on-screen back button, which returns to help1, the back key goes to the start
		// screen.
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

		setContentView(R.layout.help2);
		final Button back = (Button) findViewById(R.id.back);
		final Button play = (Button) findViewById(R.id.play);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.backon);
				try {
					if (mp != null)
						mp.start();
				} catch (Exception ex) {
				}
				Intent intent = new Intent(help2.this, help1.class);
				finish();
				startActivity(intent);
			}
		});
		// Despite the button's name, it opens the third help page rather than the game.
		play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the background swap and the sound are inside the try block, so a failure in
				// either is swallowed and navigation still goes ahead.
				try {
					play.setBackgroundResource(R.drawable.nexton);
					if (mp != null)
						mp.start();
				} catch (Exception ex) {
				}
				Intent intent = new Intent(help2.this, help3.class);
				finish();
				startActivity(intent);
			}
		});
	}
}
