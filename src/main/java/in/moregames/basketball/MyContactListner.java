/*
 * Listens to Box2D contacts and, when a ball separates from a tagged fixture, marks the shot as
 * not clean, counts net hits or plays bounce sounds. Only endContact does anything; the other
 * three callbacks are empty. Fixture user data links the two sides: a Ball object for balls and an
 * Integer object type for everything else, compared against Constants. The state it changes lives
 * on the Ball (cleanShot) and in Gamemanager (hitCount).
 */
package in.moregames.basketball;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.evsabex.basketball.R;

public class MyContactListner implements ContactListener{

	@Override
	public void beginContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	@Override
	public void endContact(Contact contact) {
		       
		// only contacts between exactly one ball and a tagged non-ball fixture
		if(contact.getFixtureA().getUserData()!=null && contact.getFixtureB().getUserData()!=null && !(contact.getFixtureA().getUserData() instanceof Ball && contact.getFixtureB().getUserData() instanceof Ball) && (contact.getFixtureA().getUserData() instanceof Ball || contact.getFixtureB().getUserData() instanceof Ball)){
	       
	        // type1 is set to the basketball type on both paths, so the branches below actually
	        // decide on type2, the other fixture's tag.
	        int type1,type2;
	        Ball curBall = null;
	        
	        // Whichever fixture holds the Ball, the other one's user data must be an Integer, or
	        // the cast throws ClassCastException.
	        if(contact.getFixtureA().getUserData() instanceof Ball){
          		type1 = Constants.OBJ_TYPE_BASKETBALL;
          		type2 = (Integer)(contact.getFixtureB().getUserData());
          		curBall = (Ball)(contact.getFixtureA().getUserData());
          	}
          	else{
          		type1 = Constants.OBJ_TYPE_BASKETBALL;
          		type2  = (Integer)(contact.getFixtureA().getUserData());
          		curBall = (Ball)(contact.getFixtureB().getUserData());
          	}
	     
	      // Leaving the left net clears cleanShot, and hitCount grows only while
	      // Gamemanager.hitCountFlag is true.
	      if(type2==Constants.OBJ_TYPE_LEFT_BASKETNET && type1==Constants.OBJ_TYPE_BASKETBALL)
	      {   
	   	        curBall.cleanShot = false;
	   	        
	   	        if(Gamemanager.hitCountFlag == true)
	   	        	Gamemanager.hitCount++;	   	        
	   	 }
	      else if(type2 ==Constants.OBJ_TYPE_RIGHT_BASKETNET && type1==Constants.OBJ_TYPE_BASKETBALL){
	    	    // The right net also clears cleanShot, after playing the board collision sound.
	    	    Gamemanager.playSoundEffect(R.raw.ball_board_collsion);
		    	curBall.cleanShot = false;
	    }
	      
	       else if(type2 ==Constants.OBJ_TYPE_GROUND && type1==Constants.OBJ_TYPE_BASKETBALL)
	       {
	    
	    	   // len2 is squared speed, so a bounce sound needs a speed of at least about 0.316.
	    	   // For example, velocity (0.3, 0.1) gives 0.09 + 0.01 = 0.10 and plays, while (0.2,
	    	   // 0.2) gives 0.08 and stays silent.
	    	   if((curBall.body.getLinearVelocity().len2())>=0.1f)
		          {     

		          // The sound is picked by ball material; a BALL_TYPE that matches none of these
		          // plays nothing.
		          if(curBall.BALL_TYPE==Constants.BALL_MARBEL){
			            Gamemanager.playSoundEffect(R.raw.marble_ball_bounce);
			   }
		   else if(curBall.BALL_TYPE==Constants.BALL_NORMAL){
			            Gamemanager.playSoundEffect(R.raw.normal_ball_bounce);
	       }
		       else if(curBall.BALL_TYPE==Constants.BALL_PLASTIC){
			            Gamemanager.playSoundEffect(R.raw.plastic_ball_bounce);
	       }
		    
		   else if(curBall.BALL_TYPE==Constants.BALL_RUBER){
			            Gamemanager.playSoundEffect(R.raw.rubber_ball_bounce);
		        }
		   else if(curBall.BALL_TYPE==Constants.BALL_NORMAL){
			            Gamemanager.playSoundEffect(R.raw.normal_ball_bounce);
		        }
	       }
	       
	       }  
	   else if(type2 ==Constants.OBJ_TYPE_BASKETBALL && type1==Constants.OBJ_TYPE_BASKETBALL)
		 {
		    	  // Taken when the non-ball fixture's integer tag equals the basketball type, with
		    	  // the same speed threshold and material sounds as the ground case.
		    	  if((curBall.body.getLinearVelocity().len2())>=0.1f)
	    	   {

	          if(curBall.BALL_TYPE==Constants.BALL_MARBEL){
		            Gamemanager.playSoundEffect(R.raw.marble_ball_bounce);
		   }else if(curBall.BALL_TYPE==Constants.BALL_NORMAL){
		            Gamemanager.playSoundEffect(R.raw.normal_ball_bounce);
	       }
		   else if(curBall.BALL_TYPE==Constants.BALL_PLASTIC){
	            Gamemanager.playSoundEffect(R.raw.plastic_ball_bounce);
       }
	    
	   else if(curBall.BALL_TYPE==Constants.BALL_RUBER){
		            Gamemanager.playSoundEffect(R.raw.rubber_ball_bounce);
	        }
	   else if(curBall.BALL_TYPE==Constants.BALL_NORMAL){
		            Gamemanager.playSoundEffect(R.raw.normal_ball_bounce);
	        }
	       }
	    	  }  
	     
    }
}
	

}
