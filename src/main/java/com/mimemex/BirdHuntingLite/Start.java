/*
 * Runs the start menu. onCreate loads the saved gun into CustomizeDialog.gun, rewrites a "0",
 * empty or blank gun preference as a single space, copies the screen size into SettingsValue and
 * MainIntent, and wires five buttons. Start clears the sensor modes' score and gun statics and
 * opens Options; help and more open their own screens; exit shows a rate dialog that either opens
 * the market page or kills the process; settings only shows a toast.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class Start  extends Activity
{
	/**
	 * Built once in onCreate and shown by the exit button.
	 */
	AlertDialog alert;
	// The click sound's player, released with the screen.
	MediaPlayer mp;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Back ends the app outright by finishing and then killing this process, so no earlier
	  // activity is resumed.
	  if ((keyCode == KeyEvent.KEYCODE_BACK)) {	
		  finish();
		  android.os.Process.killProcess(android.os.Process.myPid());
		  return true;
	  } else {
	    return super.onKeyDown(keyCode, event);
	  }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		               WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  SharedPreferences getpref_n=getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
	  // A missing key yields a single space, the same value written below to mean no gun.
	  String gun_n=getpref_n.getString("gun"," ");
	  CustomizeDialog.gun=gun_n;
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.start);
	  
	  AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setMessage("")
  		.setCancelable(false)
  		.setPositiveButton("Rate BirdHunting", new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int id) 
  			{ 
  				try{
  					String url = "market://details?id=com.mimemex.BirdHuntingLite";
            		Intent i = new Intent(Intent.ACTION_VIEW);
            		i.setData(Uri.parse(url));
            		finish();
            		startActivity(i);
  				}catch (Exception e) {
  					
  				}
  			}
  		    })
  		.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int id) {
  				
  				// This click makes its own local player, and the process is killed straight after
  				// starting it.
  				final MediaPlayer mp = MediaPlayer.create(getBaseContext(),R.raw.click);
  				if (mp != null) 
        		    mp.start();
  				android.os.Process.killProcess(android.os.Process.myPid());
  			    finish();
  			}
  		});
        alert = alt_bld.create();
        alert.setTitle("Rate BirdHunting");
        alert.setIcon(R.drawable.icon);
        
     SharedPreferences myPrefs1=getSharedPreferences("R.values.myPrefs", Context.MODE_PRIVATE);
     SharedPreferences.Editor prefsEditor1 = myPrefs1.edit();
	 String gun=myPrefs1.getString("gun"," ");
	  // "0", empty and a lone space are all rewritten as one space, so later reads see a single
	  // form for no gun.
	  if(gun.equals("0")||gun.equals(null)||gun.equals("")||gun.equals(" "))
	   {
		  prefsEditor1.putString("gun", " ");
		  prefsEditor1.commit();
		  
	   }
	  
	
	// The field player used by the start and help buttons and released in onDestroy.
	mp = MediaPlayer.create(getBaseContext(),R.raw.click);
	final Button StartGameButton = (Button)findViewById(R.id.StartGame);
	StartGameButton.setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v) 
		{ 
			if (mp != null) 
		         mp.start();
			
			try{
			// Tracking is best effort: any exception, including one from a null tracker, is
			// ignored so the game still starts.
			SettingsValue.tracker.trackEvent( "Action/Shooting", "Start Lite", "clicked", 1);
			}catch (Exception e) {
				
			}
			// Both sensor modes' score and gun statics are cleared so a new game starts from zero
			// with gun 0.
			SensorMode2.score_to_display=0;
			SensorMode.score_to_display=0;
			SensorMode.score=0;
			SensorMode2.gun=0;
			SensorMode.gun=0;
			
			StartGameButton.setBackgroundResource(R.drawable.playon);
			Intent intent = new Intent(Start.this, Options.class);
			finish();
			startActivity(intent);
			
			
		}
	});
	
	Display display = getWindowManager().getDefaultDisplay();
	// Screen size in pixels, copied into SettingsValue and MainIntent as soon as the menu is
	// created.
	int width = display.getWidth();
	int height = display.getHeight();
	
	SettingsValue.width = width;
	SettingsValue.height = height;
	
	MainIntent.width = width;
	MainIntent.height = height;
	
	
	final Button HelpButton = (Button)findViewById(R.id.Help);
	HelpButton.setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v) 
		{

			HelpButton.setBackgroundResource(R.drawable.helpon);
			if (mp != null) 
		         mp.start();
			Intent intent = new Intent(Start.this, help1.class);
			finish();
			startActivity(intent);
	
		}
	});
	
	final Button MoreButton = (Button)findViewById(R.id.exit);
	MoreButton.setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v) 
		{
		       
		        try{
		        // Ends the tracking session before the rate dialog appears; failures are ignored.
		        SettingsValue.tracker.stopSession();
					}catch (Exception e) {
						
					}
			    alert.show();
			

		}
	});
	
	final Button settings = (Button)findViewById(R.id.settings);
	settings.setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v) 
		{
			Toast.makeText(Start.this, "Available in Pro Version Only", Toast.LENGTH_SHORT).show();
		
		
		}
	});
	final Button more = (Button)findViewById(R.id.more);
	more.setOnClickListener(new OnClickListener() 
	{
		public void onClick(View v) 
		{

			more.setBackgroundResource(R.drawable.moreon);
			Intent intent = new Intent(Start.this, Moreapps.class);
			finish();
			startActivity(intent);
	
		}
	});

	
	
	
	}

	@Override
	public void onDestroy() 
	{
		 super.onDestroy();
		 if (mp != null)
			 mp.release();
	     // System.gc() only asks the runtime to collect and does not force it.
	     System.gc();
	}	
}
