package com.fennemex.iampig;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;

import java.util.Random;

public class iAmPigActivity extends Activity {
	
	private static final int totSounds = 10;
	MediaPlayer mp = null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	 // Call the parent method:
        super.onCreate(savedInstanceState);
        //Hide the window title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Comes after requestWindowFeature, since Android rejects feature requests once content is
        // set.
        setContentView(R.layout.main);

    }
    
    @Override 
    public boolean onTouchEvent(MotionEvent event) {

        // Get the action that was done on this touch event
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
	            {
	                // We caught the event, so no other View should
	                // do anything in reply to this event. Return true:
	                Log.i("iAmPigActivity", "onTouchEvent called");
	                // Each press releases the previous player before creating a new one in mp, so
	                // quitting stops and releases the only one left.
	                if (mp != null){
	                	mp.release();
	                }
	                mp = MediaPlayer.create(iAmPigActivity.this, generateCasualPigSound() );
	                mp.start();
	
	                return true;
	            }
        }
        return super.onTouchEvent(event);
    }    
    
    @Override
    protected void onDestroy() {
    	// Leaving by the back button also releases the last player.
    	if (mp != null){
    		mp.release();
    	}
    	super.onDestroy();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
    	super.onCreateOptionsMenu(menu);
    	// Item id 0 is the value matched by case 0 in onOptionsItemSelected.
    	menu.add(Menu.NONE, 0, Menu.NONE, "QUIT").setIcon(R.drawable.icon_quit); 
    	return true;
    	
   }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
		switch (item.getItemId())
		{
			case 0:
				//Termina l'activity corrente
				if (mp != null){
					mp.stop();
					mp.release();
				}
				finish();			
				break;
			default:
				// inserire altri casi che prevendano altri elementi del menu
		}
    	return true;
    }
    
    private int generateCasualPigSound(){

    	
    	Random casualGenerator = new Random();
    	
    	// nextInt(totSounds) yields 0 to 9, so adding 1 gives 1 to 10, one value per case below.
    	// If totSounds changes, the cases must change with it.
    	int casualNumber = casualGenerator.nextInt(totSounds) + 1;
    	int casualSoundId = 0;
    
    	Log.i("iAmPigActivity", "casual number:" + casualNumber); 
    	
    	switch(casualNumber){
        	case 1:
        		casualSoundId = R.raw.pig1;
        		break;
        	case 2:
        		casualSoundId = R.raw.pig2;
        		break;
        	case 3:
        		casualSoundId = R.raw.pig3;
        		break;
        	case 4:
        		casualSoundId = R.raw.pig4;
        		break;
        	case 5:
        		casualSoundId = R.raw.pig5;
        		break;
        	case 6:
        		casualSoundId = R.raw.pig6;
        		break;
        	case 7:
        		casualSoundId = R.raw.pig7;
        		break;
        	case 8:
        		casualSoundId = R.raw.pig8;
        		break;
        	case 9:
        		casualSoundId = R.raw.pig9;
        		break;
        	case 10:
        		casualSoundId = R.raw.pig10;
        		break;    		
        		
    		// Reached only when casualNumber has no case; the method then returns 0, which is not
    		// a raw resource id.
    		default:
	        	Log.e("iAmPigActivity", "errore aggiustare switch");  
    	}

    	return casualSoundId;
    }
}
