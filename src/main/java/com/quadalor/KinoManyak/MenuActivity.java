/*
 * Shows a full-screen, landscape start menu whose three buttons each open a new activity on top:
 * GameActivity, RecordActivity or Settings. It keeps no state of its own.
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

/**
 * Launcher: opens the game chooser, the records and the settings.
 */
public class MenuActivity extends Activity implements OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				             LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		findViewById(R.id.button_play).setOnClickListener(this);
		findViewById(R.id.button_records).setOnClickListener(this);
		findViewById(R.id.button_settings).setOnClickListener(this);
	}

	@Override
	public void onClick(View MenuView)
	{
		// Only the three buttons have this listener, so the empty default case is never needed for
		// other views.
		switch (MenuView.getId())
		{
		case R.id.button_play: startActivity(new Intent(this, GameActivity.class));
		      break;
		case R.id.button_records: startActivity(new Intent(this, RecordActivity.class));
		      break;
		case R.id.button_settings: startActivity(new Intent(this, Settings.class));
		      break;
		default:
		}
	}
}
