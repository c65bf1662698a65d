/*
 * Last help page, with one back button that returns to help2 after showing its pressed image and
 * playing the click sound. The hardware back key instead returns to the start screen and finishes
 * this page.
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

public class help3 extends Activity {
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
		// Goes to the start screen, not help2, and returns true so the default back handling does
		// not also run.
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

		setContentView(R.layout.help3);
		final Button back = (Button) findViewById(R.id.back);
		// No next button exists here, so this button is the only way back to help2.
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				back.setBackgroundResource(R.drawable.backon);
				try {
					if (mp != null)
						mp.start();
				} catch (Exception ex) {
				}
				Intent intent = new Intent(help3.this, help2.class);
				// Finishing first leaves no copy of this page behind when help2 opens.
				finish();
				startActivity(intent);
			}
		});
	}
}
