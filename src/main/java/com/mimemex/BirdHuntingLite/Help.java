/*
 * Help screen with a Play button and a prepared "Buy Full Version" dialog. Play and the dialog's
 * Continue both reset the MainIntent level, score, kill and bullet statics, then open SniperLevels
 * with the extra caller set to "1". The dialog's buy button opens Start and then a market page for
 * the pro package. Back returns to Start.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Help extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	private AlertDialog buypro;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Consumes Back by opening Start and finishing, instead of falling back to the previous
		// screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent start = new Intent(Help.this, Start.class);
			this.startActivity(start);
			this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		  // Window setup happens before super.onCreate and setContentView, which Android requires
		  // for window features.
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		mp = MediaPlayer.create(getBaseContext(), R.raw.click);
		super.onCreate(savedInstanceState);
		AlertDialog.Builder buypro_bld = new AlertDialog.Builder(this);
		buypro_bld.setMessage("Buy Full Version to Have More Fun ")
				.setCancelable(false)
				.setPositiveButton("Buy Full Version",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent istart = new Intent(Help.this,
										Start.class);
								startActivity(istart);
								String url = "market://details?id=com.mimemex.BirdHuntingPro";
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse(url));
								Help.this.finish();
								startActivity(i);
							}
						})
				.setNegativeButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Sound errors are ignored so navigation still happens.
								try {
									if (mp != null)
										mp.start();
								} catch (Exception e) {
								}
								final Intent intent = new Intent(Help.this,
										SniperLevels.class);
								intent.putExtra("caller", "1");
								// Resets shared game state so SniperLevels starts a fresh game at
								// level 1 with zero score, kills and bullets.
								MainIntent.glbLevel = 1;
								MainIntent.current_score = 0;
								MainIntent.glbBirsKilled = 0;
								MainIntent.glbBulletCount = 0;
								Help.this.finish();
								startActivity(intent);
							}
						});
		buypro = buypro_bld.create();
		buypro.setTitle("Buy Full Version");
		buypro.setIcon(R.drawable.bhpro);
		this.setContentView(R.layout.help);
		final Button StartButton = (Button) this.findViewById(R.id.play);
		StartButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switches to the pressed image before the screen finishes.
				StartButton.setBackgroundResource(R.drawable.playon);

				try {
					if (mp != null)
						mp.start();
				} catch (Exception e) {
				}
				final Intent intent = new Intent(Help.this,
						SniperLevels.class);
				intent.putExtra("caller", "1");
				MainIntent.glbLevel = 1;
				MainIntent.current_score = 0;
				MainIntent.glbBirsKilled = 0;
				MainIntent.glbBulletCount = 0;
				Help.this.finish();
				startActivity(intent);

			}

		});
	}
}
