package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class Moreapps extends Activity {

	Button backButton;
	/**
	 * One field per store button; each is assigned in onCreate only so its listener can be
	 * attached, and none is read again afterwards.
	 */
	ImageButton birdhunting,
				birdhuntingpro,
				airflight,
				airflightpro,
				baseball,
				baseballpro,
				talkingben,
				talkingbenpro,
				gun,
				gunpro, 
				tfb,
				tfbpro,
				MML,
				MMP,
				HL,
				HP;
				
				
	/**
	 * Shared by every listener in this class; each one starts it only when it is non-null, so a
	 * click without a loaded sound still opens the link.
	 */
	MediaPlayer clicksound;
	


	/**
	 * Intercepts only the back key and returns true after swapping this page for Start, so the
	 * framework does not also run its default back handling; any other key goes to the superclass
	 * and its result is passed on.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean bProcessed = false;
		
    	if (keyCode == KeyEvent.KEYCODE_BACK) 
    	{
    		Intent Start = new Intent(Moreapps.this, Start.class);
			
			// finish() runs before startActivity, but both take effect after this handler returns;
			// the result is that Moreapps is dropped from the back stack, so pressing back from
			// Start does not reopen it.
			finish();
			startActivity(Start);
			
			bProcessed = true;
    		
    	}
    	else
			bProcessed = super.onKeyDown(keyCode, event);
    	
    	return bProcessed;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		
		//---------------------
		// No Status BAR
		//---------------------
		
		
		setContentView(R.layout.moreapps);
		// The fullscreen flag is applied after setContentView; window flags, unlike
		// requestWindowFeature, may still be changed at this point, so the status bar is hidden
		// either way.
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 
								WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		
		backButton=(Button) findViewById(R.id.back);
		

		// Every store button follows this pattern: look up by layout id, then attach a listener
		// that plays the click and launches a VIEW intent. Field names, layout ids and target
		// packages do not always share a name, so match them by id when editing.
		birdhunting=(ImageButton) this.findViewById(R.id.angry);
		birdhunting.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.BirdHuntingLite"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		// Pairs with the button above; this pair and every one after it differ only in layout id
		// and target package.
		birdhuntingpro=(ImageButton) this.findViewById(R.id.angrypro);
		birdhuntingpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.BirdHuntingPro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		
		// The airflight pair points at packages whose names differ from the field names, so the
		// URI and not the field decides which listing opens.
		airflight=(ImageButton) this.findViewById(R.id.airflight);
		airflight.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.coolLanding"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		airflightpro=(ImageButton) this.findViewById(R.id.airflightpro);
		airflightpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.FlightControlPro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		// The first segment of the package ids in these two URIs is capitalised; package names are
		// case-sensitive, so that case must stay exactly as written.
		baseball=(ImageButton) this.findViewById(R.id.baseball);
		baseball.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.Examplestudio.BassBall2011"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		baseballpro=(ImageButton) this.findViewById(R.id.baseballpro);
		baseballpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.Examplestudio.BassBall2011Pro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		// The talkingben fields are bound to the dogsout layout ids, not to ids matching their own
		// names.
		talkingben=(ImageButton) this.findViewById(R.id.dogsout);
		talkingben.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.talkingpoochlite"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		talkingbenpro=(ImageButton) this.findViewById(R.id.dogsoutpro);
		talkingbenpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.talkingpoochpro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		// The gun pair binds the gunnsmoke and gunnsmokepro ids.
		gun=(ImageButton) this.findViewById(R.id.gunnsmoke);
		gun.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.gunsmokelite"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		gunpro=(ImageButton) this.findViewById(R.id.gunnsmokepro);
		gunpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.gunsmokepro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
			
		// Registered between the store buttons; the order of registration does not matter, because
		// no listener can fire until onCreate returns.
		backButton.setOnClickListener(new OnClickListener() 
		{
		 	
		            @Override
					public void onClick(View v) 
		            {
		                   // Swaps the button image before the page is left.
		                   backButton.setBackgroundResource(R.drawable.backoff);
		                   
		                   if(clicksound!=null)
		                   clicksound.start();
		                   
		                // Switch to the Activity Start  
		               	Intent Start = new Intent(Moreapps.this, Start.class);
		               	
		               	// Uses the same finish-then-start order as onKeyDown, so the hardware key
		               	// and this button leave the page the same way.
		               	finish();
		               	startActivity(Start);
		            }
		            
		      });
		
		
		
		// The tfb pair binds tfb and tfbp; the pro id is shorter than its field name.
		tfb=(ImageButton) this.findViewById(R.id.tfb);
		tfb.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.talkingbabylite"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		tfbpro=(ImageButton) this.findViewById(R.id.tfbp);
		tfbpro.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.talkingbabypro"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		

		
		
		
		// MML and MMP bind the mmlite and mmpro ids.
		MML=(ImageButton) this.findViewById(R.id.mmlite);
		MML.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.mousemaniafree"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		
		MMP=(ImageButton) this.findViewById(R.id.mmpro);
		MMP.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.examplestudio.mousemania"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		
		
		
		// HL and HP bind the hplite and hppro ids.
		HL=(ImageButton) this.findViewById(R.id.hplite);
		HL.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.samplegames.hoopersLite"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
		
		
		
		
		
		
		
		// This is the last store button; onCreate ends once its listener is attached, and the page
		// then waits for a click or key press.
		HP=(ImageButton) this.findViewById(R.id.hppro);
		HP.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				if(clicksound!=null)
					clicksound.start();
				String url="market://details?id=com.samplegames.hoopers"; 
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse(url)); 
				startActivity(i); 
			}
		});
		
	}
}
