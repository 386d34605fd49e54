/*
 * Shows five game-category buttons on a fullscreen landscape screen and opens the chosen
 * category's activity only after a rotate animation on that button finishes. A click stores the
 * choice in GameId and starts the shared animation. When the animation ends, its listener calls
 * StartChoosedGame, which reads GameId to pick the activity. GameId is the only state carried from
 * the click to the launch, so it must be set before the animation starts.
 */
package com.quadalor.KinoManyak;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class GameActivity extends Activity implements OnClickListener 
{
	Button ButtonMovie, ButtonTV, ButtonPerson, ButtonAnimation, ButtonRussian;
	
	/**
	 * Loaded once and shared by all five buttons; its single end listener launches whatever GameId
	 * holds at that moment.
	 */
	Animation animRotate;
	
	// 1 - movie, 2 - TV, 3 - person, 4 - cartoon, 5 - russian
	int GameId = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content, so
		// this call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    	
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				             LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		ButtonMovie = (Button)findViewById(R.id.button_movie);
		ButtonMovie.setOnClickListener(this);

		ButtonTV = (Button)findViewById(R.id.button_tv);
		ButtonTV.setOnClickListener(this);
         
		ButtonPerson = (Button)findViewById(R.id.button_person);
		ButtonPerson.setOnClickListener(this);
		
		ButtonAnimation = (Button)findViewById(R.id.button_animation);
		ButtonAnimation.setOnClickListener(this);
		
		ButtonRussian = (Button)findViewById(R.id.button_russian);
		ButtonRussian.setOnClickListener(this);
     	      
		// анимация
		animRotate = AnimationUtils.loadAnimation(this, R.anim.choose_game_animation);
		
		animRotate.setAnimationListener(new AnimationListener()
		{
			public void onAnimationEnd(Animation animation) { 
				// запуск выбранной игры после окончания анимации
				StartChoosedGame();
			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationStart(Animation animation) {

			}
        			
		});
     		
	}
	
	/**
	 * Maps GameId to an activity; with GameId still 0, before any click, no case matches and
	 * nothing is started. Example: a click on button_animation sets 4, which opens
	 * CartoonActivity.
	 */
	public void StartChoosedGame()
	{
		switch (GameId)
		{
		case 1: startActivity(new Intent(this, MovieActivity.class));
              break;
		case 2: startActivity(new Intent(this, TVActivity.class));
		      break;
		case 3: startActivity(new Intent(this, PersonActivity.class));
        break;
        case 4: startActivity(new Intent(this, CartoonActivity.class));
        break;
        case 5: startActivity(new Intent(this, RussianActivity.class));
        break;
		default:      	
		}
	}
	
	@Override
	public void onBackPressed()
	{
        super.finish();
	}
	
	@Override
	public void onClick(View ChooseGameView) 
	{
		// The cases here are not in numeric order. Each sets the number that StartChoosedGame maps
		// to the matching activity, so the two switches must be edited together.
		switch (ChooseGameView.getId())
	    {
	    case R.id.button_movie:   GameId = 1;
	    	                      ButtonMovie.startAnimation(animRotate);
	                              
	                              
	                              break;
	    case R.id.button_tv: GameId = 2;
	    	                 ButtonTV.startAnimation(animRotate);

	    	                 
	    	                 break;
	    case R.id.button_animation: GameId = 4;
	        ButtonAnimation.startAnimation(animRotate);

                 break;                         
    	case R.id.button_person: GameId = 3;
	                             ButtonPerson.startAnimation(animRotate);

	                             break;
    	case R.id.button_russian: GameId = 5;
	                             ButtonRussian.startAnimation(animRotate);

	                             break;	                             
    	default:                                  
	    }
	}

}
