/*
 * Gun-selection dialog shared by three game screens. The static caller field, 2, 3 or 4, chooses
 * whether clicks write to MainIntent2, SensorMode or SensorMode2 statics. Each gun button checks
 * that screen's score_to_display and gununlock against a threshold. If the gun is locked it shows
 * a toast with the score needed; otherwise it sets the gun index and BulletCount, dismisses
 * itself, reshows that screen's alert and plays the reload sound. show() sets button backgrounds
 * from the static gun string first, and Back dismisses and reshows the caller's alert.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class CustomizeDialog extends Dialog implements View.OnClickListener {
	Button okButton;
	Button gunbtn1;
	Button gunbtn2;
	Button gunbtn3;
	Button gunbtn4;
	/**
	 * Built from the dialog's context at construction. MediaPlayer.create can return null, hence
	 * the null checks before each start.
	 */
	MediaPlayer mp = MediaPlayer.create(this.getContext(), R.raw.reload);
	/**
	 * Must be set before the dialog is used. Any value other than 2, 3 or 4 makes the gun buttons
	 * do nothing, and Back then only dismisses.
	 */
	static int caller;
	/**
	 * Highest gun shown as unlocked, "0" to "3"; "null", " " and "" are treated like "0".
	 */
	static String gun = "0";
	public CustomizeDialog(Context context) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main);
		okButton = (Button) findViewById(R.id.OkButton);
		gunbtn1 = (Button) findViewById(R.id.gunbtn1);
		gunbtn2 = (Button) findViewById(R.id.gunbtn2);
		gunbtn3 = (Button) findViewById(R.id.gunbtn3);
		gunbtn4 = (Button) findViewById(R.id.gunbtn4);
		okButton.setClickable(false);
		
		gunbtn1.setOnClickListener(this);
		gunbtn2.setOnClickListener(this);
		gunbtn3.setOnClickListener(this);
		gunbtn4.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == gunbtn1) {
			
			// Gun 0 is accepted whenever either value is non-negative and loads 3 bullets. Only
			// the SensorMode2 path also sets fireflag.
			if(caller == 4){
				if(SensorMode2.score_to_display >= 0 || SensorMode2.gununlock >= 0)
				{
					SensorMode2.gun = 0;	
					SensorMode2.fireflag = true;
					SensorMode2.BulletCount =3;
					this.dismiss();
					SensorMode2.alert.show();
					if(mp!=null)
						mp.start();
				}
			}
			if(caller == 3){
				if(SensorMode.score_to_display >= 0 || SensorMode.gununlock >= 0)
				{
					SensorMode.gun = 0;					
					SensorMode.BulletCount =3;
					this.dismiss();
					SensorMode.alert.show();
					if(mp!=null)
						mp.start();
				}
			}
			if(caller == 2){
				if(MainIntent2.score_to_display >= 0 || MainIntent2.gununlock >= 0)
				{
					MainIntent2.gun = 0;					
					MainIntent2.BulletCount =3;
					this.dismiss();					
					MainIntent2.alert.show();
					if(mp!=null)
						mp.start();
				}
			}
		} else if (v == gunbtn2) {
			if(caller == 4){			
				// A gununlock above 0 unlocks this gun whatever the score. The score tests differ
				// by caller: callers 4 and 3 use <=, so exactly 2500 or 2000 stays locked, while
				// caller 2 uses <. Example: score 2000 with gununlock 0 shows the toast for caller
				// 3 but unlocks for caller 2.
				if(SensorMode2.score_to_display <= 2500&&SensorMode2.gununlock <= 0)
		    	{
					Toast.makeText(this.getContext(), "Score 2500 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
				else 
				{ 
					SensorMode2.fireflag = true;
					SensorMode2.gun = 1;
					SensorMode2.BulletCount =5;
					this.dismiss();
					SensorMode2.alert.show();
					if(mp!=null)
						mp.start();
				}
			

			}
			if(caller == 3){
				if(SensorMode.score_to_display <= 2000&&SensorMode.gununlock <= 0)
		    	{
					Toast.makeText(this.getContext(), "Score 2000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
				else 
				{
					SensorMode.gun = 1;
					SensorMode.BulletCount =5;
					this.dismiss();
					SensorMode.alert.show();
					if(mp!=null)
						mp.start();
				}

			}
			if(caller == 2){
				if(MainIntent2.score_to_display < 2000 && MainIntent2.gununlock < 1)
		    	{
					Toast.makeText(this.getContext(), "Score 2000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
				else 
				{
					MainIntent2.gun = 1;
					MainIntent2.BulletCount =5;
					this.dismiss();
					MainIntent2.alert.show();
					if(mp!=null)
						mp.start();
				}

			}
		} else if (v == gunbtn3) {
			if(caller == 4){            	
		    	// Gun 3 needs a score above 5000 or a gununlock above 1 and loads 7 bullets.
		    	// Caller 2 again uses strict comparisons, so exactly 5000 unlocks there.
		    	if(SensorMode2.score_to_display <= 5000&&SensorMode2.gununlock <= 1)
		    	{
		    		Toast.makeText(this.getContext(), "Score 5000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
		    	else
		    	{
		    		SensorMode2.fireflag = true;
					SensorMode2.gun = 2;
					SensorMode2.BulletCount =7;
					this.dismiss();
					SensorMode2.alert.show();
					if(mp!=null)
						mp.start();
				}
				

			}
			if(caller == 3){            	
		    	if(SensorMode.score_to_display <= 5000&&SensorMode.gununlock <= 1)
		    	{
		    		Toast.makeText(this.getContext(), "Score 5000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
		    	else
		    	{
		    		SensorMode.gun = 2;
					SensorMode.BulletCount =7;
					this.dismiss();
					SensorMode.alert.show();
					if(mp!=null)
						mp.start();
				}

			}
			if(caller == 2){            	
		    	if(MainIntent2.score_to_display < 5000 && MainIntent2.gununlock < 2)
		    	{
		    		Toast.makeText(this.getContext(), "Score 5000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
		    	}
		    	else
		    	{
		    		MainIntent2.gun = 2;
					MainIntent2.BulletCount =7;
					this.dismiss();
					MainIntent2.alert.show();
					if(mp!=null)
						mp.start();
				}

			}
		} else if (v == gunbtn4) {
				if(caller == 4){	
			        	// Gun 4 loads 10 bullets and needs a gununlock above 2 or a score past the
			        	// threshold. The threshold is 7000 for caller 4 and 8000 for callers 3 and
			        	// 2, with <= in every case.
			        	if(SensorMode2.score_to_display <= 7000&&SensorMode2.gununlock <= 2)
			        	{
			        		Toast.makeText(this.getContext(), "Score 7000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
			        	}
			        	else
			        	{
			        		SensorMode2.fireflag = true;
							SensorMode2.gun = 3;
							SensorMode2.BulletCount =10;
							this.dismiss();
							SensorMode2.alert.show();
							if(mp!=null)
								mp.start();
						}
					

				}
				if(caller == 3){	
			        	if(SensorMode.score_to_display <= 8000&&SensorMode.gununlock <= 2)
			        	{
			        		Toast.makeText(this.getContext(), "Score 8000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
			        	}
			        	else
			        	{
			        		SensorMode.gun = 3;
							SensorMode.BulletCount =10;
							this.dismiss();
							SensorMode.alert.show();
							if(mp!=null)
								mp.start();
						}

				}
				if(caller == 2){	
			        	if(MainIntent2.score_to_display <= 8000&&MainIntent2.gununlock <= 2)
			        	{
			        		Toast.makeText(this.getContext(), "Score 8000 Points to Unlock this Gun", Toast.LENGTH_SHORT).show();
			        	}
			        	else
			        	{
			        		MainIntent2.gun = 3;
							MainIntent2.BulletCount =10;
							this.dismiss();
							MainIntent2.alert.show();
							if(mp!=null)
								mp.start();
						}

				}
			}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// Back is consumed here, so the dialog's default cancel handling never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
			if(caller == 4){
				SensorMode2.alert.show();
			}else if(caller == 3){
				SensorMode.alert.show();
			}else if(caller == 2){
				MainIntent2.alert.show();
			}

			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override
	public void show() {
		// Each unlock level swaps one more button to its "n" image; any other string leaves the
		// backgrounds unchanged.
		if(gun.equals("0")||gun.equals("null")||gun.equals(" ")||gun.equals("")){
			gunbtn2.setBackgroundResource(R.drawable.g2unlocked);
			gunbtn3.setBackgroundResource(R.drawable.g3unlocked);
			gunbtn4.setBackgroundResource(R.drawable.g4unlocked);
		}else{
			if(gun.equals("1")){
				gunbtn2.setBackgroundResource(R.drawable.g2n);
				gunbtn3.setBackgroundResource(R.drawable.g3unlocked);
				gunbtn4.setBackgroundResource(R.drawable.g4unlocked);
			}else if(gun.equals("2")){
				gunbtn2.setBackgroundResource(R.drawable.g2n);
				gunbtn3.setBackgroundResource(R.drawable.g3n);
				gunbtn4.setBackgroundResource(R.drawable.g4unlocked);
			}else if(gun.equals("3")){
				gunbtn2.setBackgroundResource(R.drawable.g2n);
				gunbtn3.setBackgroundResource(R.drawable.g3n);
				gunbtn4.setBackgroundResource(R.drawable.g4n);
			}
		}
		
		// Backgrounds are set before super.show, so they are in place when the dialog appears.
		super.show();
	}
	
	
}
