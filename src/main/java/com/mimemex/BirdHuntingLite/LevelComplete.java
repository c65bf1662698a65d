/*
 * Runs the end-of-level screen with Back to Menu and Play Again buttons. On entry it clears
 * MainIntent's static kill and bullet counts. Back, the back key, or Play Again from a caller
 * other than "2" also resets the static level to 1 and the score to 0 before closing. With caller
 * "2", Play Again instead opens MainIntent2 carrying caller "2" and leaves level and score as they
 * are.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class LevelComplete extends Activity {
	String caller;
	Button BackButton;
	ImageView more;
	Button PlayAgain;
	public boolean onKeyDown(int keyCode, KeyEvent event){
	    if (keyCode == KeyEvent.KEYCODE_BACK) {   // handle your back button code here
	    	MainIntent.glbLevel  = 1;
	    	MainIntent.current_score = 0;
	    	finish();
            
	        return true;
	        
	    } else {
	        return super.onKeyDown(keyCode, event);
	    }
	    
	}
	public void onCreate(Bundle savedInstanceState) {
		MainIntent.glbBirsKilled=0;
		MainIntent.glbBulletCount=0;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.levelcomplete);  
		Intent mode = getIntent();
		// The launching intent must carry extras with a "caller" string. A missing bundle fails
		// here, and a missing key leaves caller null for the equals call in Play Again.
		caller = mode.getExtras().getString("caller");
		BackButton = (Button) findViewById(R.id.BackToMenu);
		PlayAgain = (Button) findViewById(R.id.PlayAgain);
		more  = (ImageView) findViewById(R.id.more);
		BackButton.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v) 
			{
				MainIntent.glbLevel  = 1;
		    	MainIntent.current_score = 0;
				finish();
			}
		});
		PlayAgain.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v) 
			{
		
				// The string "2" marks the route back into MainIntent2; any other value just ends
				// the run and closes.
				if(caller.equals("2")){
					Intent mode = new Intent(LevelComplete.this,MainIntent2.class);
					Bundle b = new Bundle();
					b.putString("caller", "2");
					mode.putExtras(b);
					finish();
					startActivity(mode);
				}
				else{
					MainIntent.glbLevel  = 1;
			    	MainIntent.current_score = 0;
					finish();					
				}
			}
		});
		
}}
