/*
 * Launcher screen that shows nothing of its own. In onCreate it sets up a full-screen window with
 * no title and walks the running processes. It then clears the shared SettingsValue.loginOF flag
 * and starts an analytics session held in SettingsValue.tracker. Finally it finishes itself and
 * opens Start.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.List;

public class BirdHunting extends Activity{
	@Override
    public void onCreate(Bundle savedInstanceState) {
	  // The window flags and the no-title feature are set before super.onCreate, because Android
	  // needs window features requested before any content is added.
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	  this.requestWindowFeature(Window.FEATURE_NO_TITLE);

	  ActivityManager manager = (ActivityManager)this.getSystemService(Activity.ACTIVITY_SERVICE);
	  	List<ActivityManager.RunningAppProcessInfo> activityes = manager.getRunningAppProcesses();
	  	
	  	// Logs each running process name, then calls Process.killProcess on that process's pid
	  	// unless the name equals this package name.
	  	for(int i=0;i<activityes.size();i++){
	  		Log.e("APP: "+i, activityes.get(i).processName);
	  		if(!activityes.get(i).processName.equals("com.mimemex.BirdHuntingLite"))
	  			Process.killProcess(activityes.get(i).pid);
	  	}
        super.onCreate(savedInstanceState);
        try
        {
        	if(SettingsValue.loginOF)
        		SettingsValue.loginOF = false;
        }
        catch(Exception e)
        {
        	
        }

        // Any failure in tracker setup is swallowed, so launch still goes on to Start.
        try
        {
			SettingsValue.tracker		= GoogleAnalyticsTracker.getInstance();
			SettingsValue.tracker.startNewSession(" UA-00000000-0", 20, this);
        }
        catch(Exception e)
        {
        	
        }
        
        Intent i = new Intent(BirdHunting.this,Start.class);
        finish();
		  // launch the Activity corresponding to the given Intent
        startActivity(i);

	}
}
