/*
 * Settings screen that shows sound, music and fps checkboxes plus easy, normal and hard buttons,
 * taking their starting state from the static fields of SettingsValue. Each click writes the new
 * state straight back to the matching field, so a change takes effect at once with no confirm
 * step. The back key returns to the Start screen.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;

public class Settings extends Activity {
	CheckBox sound, music, fps;
	RadioButton easy, hard, normal;

	/**
	 * Back finishes this screen and opens Start; returning true stops the default back handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, Start.class);
			finish();
			startActivity(intent);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, or the window rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.settings);

		sound = (CheckBox) findViewById(R.id.checkbox_sound);
		music = (CheckBox) findViewById(R.id.checkbox_soundbg);
		fps = (CheckBox) findViewById(R.id.checkbox_showfps);
		easy = (RadioButton) findViewById(R.id.easy);
		normal = (RadioButton) findViewById(R.id.normal);
		hard = (RadioButton) findViewById(R.id.hard);

		if (SettingsValue.fps)
			fps.setChecked(true);
		else
			fps.setChecked(false);
		if (SettingsValue.music)
			music.setChecked(true);
		else
			music.setChecked(false);
		if (SettingsValue.sound)
			sound.setChecked(true);
		else
			sound.setChecked(false);
		// If level holds any string other than these three, no difficulty button starts checked.
		if (SettingsValue.level.equals("normal"))
			normal.setChecked(true);
		else if (SettingsValue.level.equals("easy"))
			easy.setChecked(true);
		else if (SettingsValue.level.equals("hard"))
			hard.setChecked(true);
		
		sound.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on clicks, depending on whether it's now
				// checked
				if (((CheckBox) v).isChecked()) {
					SettingsValue.sound = true;
				} else {
					SettingsValue.sound = false;
				}
			}
		});

		music.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on clicks, depending on whether it's now
				// checked
				if (((CheckBox) v).isChecked()) {
					SettingsValue.music = true;
				} else {
					SettingsValue.music = false;
				}
			}
		});

		fps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on clicks, depending on whether it's now
				// checked
				if (((CheckBox) v).isChecked()) {
					SettingsValue.fps = true;
				} else {
					SettingsValue.fps = false;
				}
			}
		});

		// Difficulty is stored as one of three lowercase strings, which the check above compares
		// exactly with equals.
		normal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SettingsValue.level = "normal";
			}
		});

		easy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SettingsValue.level = "easy";
			}
		});

		hard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SettingsValue.level = "hard";
			}
		});

	}
}
