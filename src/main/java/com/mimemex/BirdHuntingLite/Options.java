/*
 * Lets the player choose a play mode with radio buttons, then opens the matching help screen. The
 * choice is kept in difficulty_Level. Picking easy hides the secondary group, while picking normal
 * shows it and sets the mode to touch; touch, sensor or smash then overwrite that value. The start
 * listener reads the string, plays a click, and replaces this activity with one of four help
 * screens. The back key returns to Start instead, and a separate button opens a store listing.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Options extends Activity{
	private RadioButton rEasy;
	private RadioButton rNormal;
	private RadioButton touch;
	private RadioButton sensor;
	private RadioButton smash;
	
	private Button btnStart;
	/**
	 * Holds easy, touch, sensor or smash; it starts as easy, so pressing start without touching
	 * any radio button opens Help.
	 */
	private String difficulty_Level="easy";
	Button ipro;

	RadioGroup rg;
	TextView prot;
    
	/**
	 * Static, so the value belongs to the class rather than to one screen; start resets it to
	 * zero, and no other code in this file reads it.
	 */
	static long prevmilisec=0;

	/**
	 * Same back-key handling as the other menu pages: finish, open Start and consume the event;
	 * any other key is left to the superclass.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
            {
                    boolean bProcessed = false;

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                          
                          // Switch to the Activity Start 
                            Intent start = new Intent(this, Start.class);
                            finish();
                            startActivity(start);
                            bProcessed = true;
                    }
                    else 
                            bProcessed = super.onKeyDown(keyCode, event);

                    return bProcessed;
            }



@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// requestWindowFeature must run before setContentView, or the framework throws, so this call
	// cannot move below the layout inflation.
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.options);
	 btnStart = (Button) findViewById(R.id.start);
	 btnStart.setOnClickListener(new start());
	 
	 

	 
	 
	 // The label and the store button are forced visible here, whatever their layout defaults are.
	 prot=(TextView) this.findViewById(R.id.prot);
	 prot.setVisibility(View.VISIBLE);
	 ipro=(Button) this.findViewById(R.id.proi);
	 ipro.setVisibility(View.VISIBLE);
	 
	 rEasy = (RadioButton) findViewById(R.id.easy);
	 rNormal = (RadioButton) findViewById(R.id.normal);
	 touch=(RadioButton) findViewById(R.id.touch);
	 sensor=(RadioButton) findViewById(R.id.sensor);
	 smash=(RadioButton) findViewById(R.id.smash);

	 rg=(RadioGroup) findViewById(R.id.levelGroup1);
	 
	 // Choosing normal reveals the mode group and sets touch, so pressing start right after this
	 // opens HelpSniper even if no sub-option was picked.
	 rNormal.setOnClickListener(
			  new RadioButton.OnClickListener()
			  {
			   public void onClick(View v)
			   {
			   // Make the Others Buttons Visible 
					 
				 rg.setVisibility(View.VISIBLE);
					 
					 difficulty_Level = "touch";
					 
					 
			   }
			  }
			 );
	 
	 
	 ipro.setOnClickListener(new OnClickListener()
	 {

		@Override
		public void onClick(View v) 
		{
			String url="market://details?id=com.examplestudio.BirdHuntingPro"; 
			Intent i = new Intent(Intent.ACTION_VIEW); 
			i.setData(Uri.parse(url)); 
			startActivity(i); 
		}
	 });
	 
	 // Choosing easy hides the mode group; the sub-options keep their checked state, but their
	 // value is replaced by easy.
	 rEasy.setOnClickListener(
			  new RadioButton.OnClickListener()
			  {
			   public void onClick(View v)
			   {
			   // Make the Others Buttons Invisible 
				 
				 rg.setVisibility(View.INVISIBLE);
					 
					 difficulty_Level = "easy";
			   }
			  }
			 );
	 
	 
	 // These three listeners matter only while the group is visible; each click overwrites the
	 // previous mode string.
	 touch.setOnClickListener(
			  new RadioButton.OnClickListener()
			  {
			   public void onClick(View v)
			   {
				 difficulty_Level = "touch";
			   }
			  }
			 );
	 
	 sensor.setOnClickListener(
			  new RadioButton.OnClickListener()
			  {
			   public void onClick(View v)
			   {
				 difficulty_Level = "sensor";
			   }
			  } 
			 );

	 smash.setOnClickListener(
			  new RadioButton.OnClickListener()
			  {
			   public void onClick(View v)
			   {
				 difficulty_Level = "smash";
			   }
			  }
			 );
	   
	
	    
	 }

/**
 * Inner (non-static) class, so it reads difficulty_Level and btnStart of the enclosing activity at
 * click time.
 */
public class start implements OnClickListener
{

	@Override
	public void onClick(View view) 
	{
		MediaPlayer mp;
		 // MediaPlayer.create returns null if the sound cannot be loaded, which is why start is
		 // guarded below.
		 mp = MediaPlayer.create(getBaseContext(), R.raw.click);

		 prevmilisec=0;

		 if(mp!=null)mp.start();

		 btnStart.setBackgroundResource(R.drawable.playon);
		
		 // difficulty_Level is only ever assigned these same string literals, which Java interns,
		 // so == matches them. For example, after a sensor click none of the first three tests
		 // match, and the else branch opens sensorhelp.
		 if(difficulty_Level == "easy")
		 {
			 	Intent Mode = new Intent(Options.this, Help.class);
             
             	// Only the Help route passes a caller extra, and its value is 1.
             	Mode.putExtra("caller", "1");
                
                finish();
                startActivity(Mode);
		 }
		
			else if(difficulty_Level == "touch")
		 {
			 	Intent Mode = new Intent(Options.this, HelpSniper.class);

                finish();
                startActivity(Mode);
                
		 }
		 else if(difficulty_Level == "smash")
		 {Intent Mode = new Intent(Options.this, helpsmash.class);

         finish();
         startActivity(Mode);
         
          
		 }
          
		 else
		 {Intent Mode = new Intent(Options.this, sensorhelp.class);

         finish();
         startActivity(Mode);
        
		 
		 
		 }
		 
	}
	
}

/**
 * Both lifecycle overrides only call through to Activity and add no behaviour.
 */
@Override
protected void onDestroy() {
	super.onDestroy();
	}


@Override
protected void onStop() {
	super.onStop();
}

	
}
