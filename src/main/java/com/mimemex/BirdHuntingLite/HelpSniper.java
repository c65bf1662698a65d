/*
 * Shows the sniper help screen full-screen with a Play button that plays a click and opens
 * TouchLevels with caller "2", while the back key returns to Start. A "Buy Full Version" dialog is
 * also built. Its positive button opens Start and then the store page for the pro package. Its
 * negative button behaves like Play. The click MediaPlayer is created in onCreate, shared by the
 * listeners and released in onDestroy.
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

public class HelpSniper extends Activity {
	// The click sound's player, released with the screen.
	MediaPlayer mp;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// MediaPlayer.create returns null when it cannot prepare the sound, so every use of mp
		// checks it first.
		if (mp != null)
			mp.release();
	}

	private AlertDialog buypro;
	public boolean onKeyDown(int keyCode, KeyEvent event){
		    if (keyCode == KeyEvent.KEYCODE_BACK) {   // handle your back button code here
		    	Intent start = new Intent(this, Start.class);
				
				// finish removes this screen from the back stack before Start opens. Returning
				// true consumes the key, so the default back handling does not also run.
				finish();
				startActivity(start);
				return true;
		        
		    } else {
		        return super.onKeyDown(keyCode, event);
		    }
		    
		}
	public void onCreate(Bundle savedInstanceState) {
		// The fullscreen flag and no-title feature are set before super.onCreate and
		// setContentView, because window features must be requested before any content is added.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mp = MediaPlayer.create(getBaseContext(), R.raw.click);
		super.onCreate(savedInstanceState);
		
		//Display Buy Pro message
	  	
	  	AlertDialog.Builder buypro_bld = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so it can only be left through one of its two buttons.
		buypro_bld.setMessage("Buy Full Version to Have More Fun ")
		       .setCancelable(false)
		       .setPositiveButton("Buy Full Version", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
			        	Intent istart = new Intent(HelpSniper.this, Start.class);
						
						startActivity(istart);
			           String url = "market://details?id=com.mimemex.BirdHuntingPro";
			           Intent i = new Intent(Intent.ACTION_VIEW);
			           
			           i.setData(Uri.parse(url));
			           finish();
			           startActivity(i);
			           
		               
		           }
		       })
		       .setNegativeButton("Continue", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   if(mp!=null){
		        	   	mp.start();
		        	 }
		        	    Intent Mode = new Intent(HelpSniper.this,TouchLevels.class); 
				    	// caller is sent as the string "2", the same value the Play button sends.
				    	Mode.putExtra("caller", "2");
				    	finish();
				    	startActivity(Mode);
		           }
		       });
		buypro = buypro_bld.create();
		
		buypro.setTitle("Buy Full Version");
		buypro.setIcon(R.drawable.bhpro);
		
		setContentView(R.layout.helpsniper);
		 final Button StartButton=(Button) findViewById(R.id.play);
		 
		 StartButton.setOnClickListener(new Button.OnClickListener() 
		 { 

		 public void onClick(View v) 
		 {
			 if(mp!=null){
		        	   	mp.start();
		        	 }
			 // Swaps in the pressed image just before the screen closes.
			 StartButton.setBackgroundResource(R.drawable.playon);
			 
			 Intent Mode = new Intent(HelpSniper.this,TouchLevels.class);
			 Mode.putExtra("caller", "2");
			 finish();
			 startActivity(Mode);
		 }
		 });
	}
}
