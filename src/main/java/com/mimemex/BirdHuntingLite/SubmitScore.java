/*
 * Submits a score received in the intent to an OpenFeint leaderboard. onCreate initialises
 * OpenFeint from the class constants, submits a positive score and opens the leaderboard
 * dashboard, while a score of zero or less only shows a toast. The submit callback sets RESULT_OK
 * or RESULT_CANCELED, and back opens Start.
 */
package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

public class SubmitScore extends Activity 
{
	
	/**
	 * Handed to OpenFeintSettings in onCreate, whose constructor takes the secret before the id.
	 */
	static final String gameName = "Bird Hunting";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameID = "YOUR_GAME_ID";
	static final String gameSecret = "YOUR_GAME_SECRET";
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
			if ((keyCode == KeyEvent.KEYCODE_BACK))
			{
			
				Intent intent = new Intent(SubmitScore.this, Start.class);
				finish();
				startActivity(intent);
				return true;
			}
			else
			{
				return super.onKeyDown(keyCode, event);
			}
	}

 @Override
 protected void onCreate(Bundle savedInstanceState) 
 {
  super.onCreate(savedInstanceState);
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
      				             WindowManager.LayoutParams.FLAG_FULLSCREEN);
  setContentView(R.layout.submitscore);
  
  
  Bundle extras = getIntent().getExtras();
  // A missing "score" extra reads as 0 and takes the toast branch.
  int score = extras.getInt("score");
  
  
  // Any exception from initialising or submitting is swallowed and the screen stays open.
  try{
  OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey,
          gameSecret, gameID);
  OpenFeint.initialize(this, settings, new OpenFeintDelegate() {});
  
  if (score > 0)
  {
	  Score s = new Score(score, null);
      Leaderboard l = new Leaderboard("707876");

      // The callback only sets this activity's result code. Dashboard.openLeaderboard runs right
      // after submitTo, without waiting for it.
      s.submitTo(l, new Score.SubmitToCB() {
              @Override
              public void onSuccess(boolean newHighScore) {
            	  setResult(Activity.RESULT_OK);
                 
              }

              @Override
              public void onFailure(String exceptionMessage) {
            	  setResult(Activity.RESULT_CANCELED);
             
              }
          });
      
    Dashboard.openLeaderboard("707876");
  }
  else
  Toast.makeText(getApplicationContext(),"You cannot submit 0 score", Toast.LENGTH_LONG).show();
  }catch (Exception e) {
		
	}
 }
 
 @Override
 protected void onDestroy()
 {
  super.onDestroy();
 }
 
 @Override
 protected void onStop()
 {
  super.onStop();
 }
}
