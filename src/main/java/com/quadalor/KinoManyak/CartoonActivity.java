/*
 * Runs a timed picture quiz over count cartoons, with one round at a time. Each round shows one of
 * two pictures of an item not yet asked this game, plus four name buttons in the language chosen
 * by the LanguageView preference; exactly one button is right. Tapping an answer plays
 * ButtonAnimation, and its end calls CheckAnswer. A right answer posts NEXT to ButtonHandler,
 * which calls GenQuest for the next round; a wrong answer or an expired timer ends the game
 * through onFalse. The round fields numb, optionIndex1-3, TrueAnswer and WhatImage are shared by
 * SetText, the hint methods and CheckAnswer, so GenQuest must fill them first.
 */
package com.quadalor.KinoManyak;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Cartoon quiz: a picture of one of count cartoons, four names in the chosen language.
 */
public class CartoonActivity extends Activity implements View.OnClickListener {
	
	Button ButtonA, ButtonB, ButtonC, ButtonD, ButtonGo,
			ButtonExtraImage, ButtonExtraTime, Button50;
	/**
	 * numb is the index of the right item and optionIndex1-3 are the wrong ones, all in
	 * 0..count-1. TrueAnswer is 1..4 for button A..D. now50 and nowExtraTime mark a hint as active
	 * in the current round, and GenQuest clears them. used50, usedExtraImage and usedExtraTime
	 * become 1 once a hint is spent; only used50 is reset, by OnStart.
	 */
	int numb, optionIndex1, optionIndex2, optionIndex3, TrueAnswer, WhatImage, right_count, now50,
			false_s, true_s, click_s, visibledialog, used50, usedExtraImage,
			usedExtraTime, nowExtraTime, elapsetime, elapseextratime;
	String text_right, text1, text2, text3, Counter_Text, ToastText;
	String[] Cartoon_Ru;
	String[] Cartoon_Ua;
	String[] Cartoon_En;
	int LangView;
	public final int NEXT = 0;
	/**
	 * GenQuest does nothing while this is 0. As a result, a NEXT that arrives after onFalse,
	 * onVictory or a back press does not start a new round.
	 */
	public int GameStart = 0;
	/**
	 * This is the number of items in a game and the bound for every random index. The three string
	 * arrays and both image arrays need at least count entries, with the same position naming the
	 * same item in each.
	 */
	final int count = 40;
	/**
	 * An entry is set to 1 when that item has been asked this game, so numb never repeats within a
	 * game; UsedNull clears it.
	 */
	int[] used = new int[count + 1];
	LinearLayout GameImage;
	public Random rand = new Random();
	/**
	 * These are the first pictures per item, indexed like the string arrays. WhatImage 0 selects
	 * this array, and onButtonExtraImage switches to the other one.
	 */
	int[] myImages1 = { R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7,
			R.raw.a8, R.raw.a9, R.raw.a10, R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14,
			R.raw.a15, R.raw.a16, R.raw.a17, R.raw.a18, R.raw.a19, R.raw.a20, R.raw.a21,
			R.raw.a22, R.raw.a23, R.raw.a24, R.raw.a25, R.raw.a26, R.raw.a27, R.raw.a28,
			R.raw.a29, R.raw.a30, R.raw.a31, R.raw.a32, R.raw.a33, R.raw.a34, R.raw.a35,
			R.raw.a36, R.raw.a37, R.raw.a38, R.raw.a39, R.raw.a40 };

	int[] myImages2 = { R.raw.a101, R.raw.a102, R.raw.a103, R.raw.a104, R.raw.a105, R.raw.a106,
			R.raw.a107, R.raw.a108, R.raw.a109, R.raw.a110, R.raw.a111, R.raw.a112,
			R.raw.a113, R.raw.a114, R.raw.a115, R.raw.a116, R.raw.a117, R.raw.a118,
			R.raw.a119, R.raw.a120, R.raw.a121, R.raw.a122, R.raw.a123, R.raw.a124,
			R.raw.a125, R.raw.a126, R.raw.a127, R.raw.a128, R.raw.a129, R.raw.a130,
			R.raw.a131, R.raw.a132, R.raw.a133, R.raw.a134, R.raw.a135, R.raw.a136,
			R.raw.a137, R.raw.a138, R.raw.a139, R.raw.a140 };

	
	/**
	 * One animation object is shared by all four answer buttons. Its end listener judges whichever
	 * button was tapped last.
	 */
	Animation ButtonAnimation;
	/**
	 * This holds the last tapped button (1..4); CheckAnswer judges it, and onTrue or onFalse
	 * colours it. A timeout calls onFalse with the value left from an earlier tap, and before any
	 * tap it is 0, so no button is coloured.
	 */
	int ChoosedAns;
	
	SoundPool click_sound;
	SoundPool true_sound;
	SoundPool false_sound;

	TextView Timer_View;

	TextView Counter_View;

	SharedPreferences settings;
	String MyPrefs;

	/**
	 * The handler is created with the activity on the UI thread, so GenQuest runs there 500 ms
	 * after onTrue posts NEXT.
	 */
	private Handler ButtonHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEXT:
				GenQuest();
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.cartoon);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key gives "3", which SetText treats as two-line text. Any value other than "0"
		// to "4" leaves LangView at its field default of 0, so Cartoon_Ru alone is shown.
		MyPrefs = settings.getString("LanguageView", "3");
		if (MyPrefs.equals("0")) LangView = 0;
		if (MyPrefs.equals("1")) LangView = 1;
		if (MyPrefs.equals("2")) LangView = 2;
		if (MyPrefs.equals("3")) LangView = 3;
		if (MyPrefs.equals("4")) LangView = 4;

		Cartoon_Ru = getResources().getStringArray(R.array.Cartoons_Rus);
		Cartoon_Ua = getResources().getStringArray(R.array.Cartoons_Ukr);
		Cartoon_En = getResources().getStringArray(R.array.Cartoons_Eng);

		ButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);
		// An answer is judged only when the press animation ends. For this reason onClick sets
		// ChoosedAns before startAnimation.
		ButtonAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				CheckAnswer(ChoosedAns);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		});

		// Each pool allows up to 10 streams. load returns the sound id that is later passed to
		// play.
		click_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		click_s = click_sound.load(getBaseContext(), R.raw.sound_click, 1);

		true_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		true_s = true_sound.load(getBaseContext(), R.raw.sound_true, 1);
		false_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		false_s = false_sound.load(getBaseContext(), R.raw.sound_false, 1);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// This timer runs 16 s with 1 s ticks and shows the whole seconds left minus one, e.g.
		// 10000 ms left gives elapsetime 10 and shows 9. With extra time active it shows 10 + 14 =
		// 24 instead. That keeps the display counting on through extratimer, whose first tick
		// shows 15 - 1 = 14.
		timer1 = new CountDownTimer(16000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				elapsetime = (int) millisUntilFinished / 1000;
				if (nowExtraTime == 1)
					Timer_View.setText((getString(R.string.timer)) + (elapsetime + 14));
				else
					Timer_View.setText((getString(R.string.timer)) + (elapsetime - 1));
			}

			@Override
			public void onFinish() {
				// Without extra time the round is lost when timer1 runs out. With extra time,
				// extratimer adds another 15 s.
				if (nowExtraTime == 0)
					onFalse();
				else
					extratimer.start();
			}
		};

		// This is the extra period. Its end always loses the game.
		extratimer = new CountDownTimer(15000, 1000) {
			@Override
			public void onFinish() {
				onFalse();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				elapseextratime = (int) millisUntilFinished / 1000;
				Timer_View.setText((getString(R.string.timer))
						+ (elapseextratime - 1));
			}
		};

		GameImage = (LinearLayout) findViewById(R.id.GameImage);

		numb = Math.abs(rand.nextInt() % count);

		ButtonGo = (Button) findViewById(R.id.ButtonGo);
		ButtonGo.setOnClickListener(this);

		Button50 = (Button) findViewById(R.id.Button50);
		Button50.setOnClickListener(this);

		ButtonExtraImage = (Button) findViewById(R.id.ButtonExtraImage);
		ButtonExtraImage.setOnClickListener(this);

		ButtonExtraTime = (Button) findViewById(R.id.ButtonExtraTime);
		ButtonExtraTime.setOnClickListener(this);

		ButtonA = (Button) findViewById(R.id.ButtonA);
		ButtonA.setOnClickListener(this);

		ButtonB = (Button) findViewById(R.id.ButtonB);
		ButtonB.setOnClickListener(this);

		ButtonC = (Button) findViewById(R.id.ButtonC);
		ButtonC.setOnClickListener(this);

		ButtonD = (Button) findViewById(R.id.ButtonD);
		ButtonD.setOnClickListener(this);

		Timer_View = (TextView) findViewById(R.id.Timer_View);
		Counter_View = (TextView) findViewById(R.id.Counter_View);

		// The answer and hint buttons stay hidden until ButtonGo is pressed. OnStart then draws
		// the first round and starts the timer.
		HideMenu();
		OnStart();
	}

	/**
	 * Hides all four answers and the three hints. The caller keeps visibledialog in step with
	 * this.
	 */
	public void HideMenu() {
		ButtonA.setVisibility(View.INVISIBLE);
		ButtonB.setVisibility(View.INVISIBLE);
		ButtonC.setVisibility(View.INVISIBLE);
		ButtonD.setVisibility(View.INVISIBLE);
		ButtonExtraTime.setVisibility(View.INVISIBLE);
		ButtonExtraImage.setVisibility(View.INVISIBLE);
		Button50.setVisibility(View.INVISIBLE);
		ButtonGo.setText("Отвечать");
	}

	/**
	 * Restores the default look after onTrue or onFalse has coloured a button.
	 */
	public void RePaintButtons() {
		ButtonA.setBackgroundResource(android.R.drawable.btn_default);
		ButtonB.setBackgroundResource(android.R.drawable.btn_default);
		ButtonC.setBackgroundResource(android.R.drawable.btn_default);
		ButtonD.setBackgroundResource(android.R.drawable.btn_default);
	}

	/**
	 * This makes all four answers visible again. If 50/50 is already active this round, it is
	 * re-applied so the same two buttons stay hidden.
	 */
	public void ShowMenu() {
		RePaintButtons();
		ButtonA.setVisibility(View.VISIBLE);
		ButtonB.setVisibility(View.VISIBLE);
		ButtonC.setVisibility(View.VISIBLE);
		ButtonD.setVisibility(View.VISIBLE);
		ButtonExtraTime.setVisibility(View.VISIBLE);
		ButtonExtraImage.setVisibility(View.VISIBLE);
		Button50.setVisibility(View.VISIBLE);
		ButtonGo.setText("Подумать");
		if (now50 == 1)
			onButton50();
	}

	CountDownTimer timer1;
	CountDownTimer extratimer;

	/**
	 * Builds the four labels from the LangView arrays; case 3 and the default put Cartoon_Ru over
	 * Cartoon_En. The right text goes to button TrueAnswer and the wrong ones to the others in a
	 * fixed order. For example, TrueAnswer 2 puts the right text on B, text1 on D, text2 on A and
	 * text3 on C.
	 */
	public void SetText() {
		switch (LangView) {
		case 0:
			text_right = Cartoon_Ru[numb];
			text1 = Cartoon_Ru[optionIndex1];
			text2 = Cartoon_Ru[optionIndex2];
			text3 = Cartoon_Ru[optionIndex3];
			break;
		case 1:
			text_right = Cartoon_Ua[numb];
			text1 = Cartoon_Ua[optionIndex1];
			text2 = Cartoon_Ua[optionIndex2];
			text3 = Cartoon_Ua[optionIndex3];
			break;
		case 2:
			text_right = Cartoon_En[numb];
			text1 = Cartoon_En[optionIndex1];
			text2 = Cartoon_En[optionIndex2];
			text3 = Cartoon_En[optionIndex3];
			break;
		case 4:
			text_right = Cartoon_Ua[numb] + "\n" + Cartoon_En[numb];
			text1 = Cartoon_Ua[optionIndex1] + "\n" + Cartoon_En[optionIndex1];
			text2 = Cartoon_Ua[optionIndex2] + "\n" + Cartoon_En[optionIndex2];
			text3 = Cartoon_Ua[optionIndex3] + "\n" + Cartoon_En[optionIndex3];
			break;
		default:
			text_right = Cartoon_Ru[numb] + "\n" + Cartoon_En[numb];
			text1 = Cartoon_Ru[optionIndex1] + "\n" + Cartoon_En[optionIndex1];
			text2 = Cartoon_Ru[optionIndex2] + "\n" + Cartoon_En[optionIndex2];
			text3 = Cartoon_Ru[optionIndex3] + "\n" + Cartoon_En[optionIndex3];
			break;
		}

		if (TrueAnswer == 1) {
			ButtonA.setText(text_right);
			ButtonB.setText(text1);
			ButtonC.setText(text2);
			ButtonD.setText(text3);
		}

		if (TrueAnswer == 2) {
			ButtonB.setText(text_right);
			ButtonD.setText(text1);
			ButtonA.setText(text2);
			ButtonC.setText(text3);
		}

		if (TrueAnswer == 3) {
			ButtonC.setText(text_right);
			ButtonA.setText(text1);
			ButtonB.setText(text2);
			ButtonD.setText(text3);
		}

		if (TrueAnswer == 4) {
			ButtonD.setText(text_right);
			ButtonC.setText(text1);
			ButtonA.setText(text2);
			ButtonB.setText(text3);
		}
	}

	public void UsedNull(){
		for (int k = 0; k < count + 1; k++) {
			used[k] = 0;
		}
	}
	
	/**
	 * GameStart must be 1 before GenQuest runs, because GenQuest checks it.
	 */
	public void OnStart() {
		UsedNull();
		GameStart = 1;
		right_count = 0;
		used50 = 0;
		GenQuest();
	}

	/**
	 * Rejection sampling draws an unasked numb. The loop always ends: victory comes at count right
	 * answers, so the last draw always has exactly one free index left. Math.abs of the remainder
	 * keeps the index in 0..count-1, e.g. -83 % 40 = -3 gives 3. Wrong options come from all
	 * items, including ones already asked, but they are distinct from each other and from numb.
	 */
	public void GenQuest() {
		if (GameStart == 1) {
			do {
				numb = Math.abs(rand.nextInt() % count);
			} while (used[numb] != 0);
			used[numb] = 1;
			do {
				optionIndex1 = Math.abs(rand.nextInt() % count);
			} while (optionIndex1 == numb);

			do {
				optionIndex2 = Math.abs(rand.nextInt() % count);
			} while (optionIndex2 == numb || optionIndex2 == optionIndex1);

			do {
				optionIndex3 = Math.abs(rand.nextInt() % count);
			} while (optionIndex3 == numb || optionIndex3 == optionIndex2 || optionIndex3 == optionIndex1);

			TrueAnswer = Math.abs(rand.nextInt() % 4) + 1;
			WhatImage = Math.abs(rand.nextInt() % 2);

			if (WhatImage == 0)
				GameImage.setBackgroundResource(myImages1[numb]);
			if (WhatImage == 1)
				GameImage.setBackgroundResource(myImages2[numb]);
			SetText();

			// Both timers are cancelled before timer1 restarts, so an extratimer left from the
			// previous round cannot end this one. The per-round flags are cleared here, and
			// visibledialog 0 matches the hidden menu.
			HideMenu();

			timer1.cancel();
			extratimer.cancel();
			timer1.start();

			now50 = 0;
			nowExtraTime = 0;
			visibledialog = 0;
		}
	}

	/**
	 * Adds the ResId image as the first child of the toast layout, above its text. ToastText must
	 * be set before this call.
	 */
	public void ShowToast(int ResId) {
		Toast toast = Toast
				.makeText(getApplicationContext(), ToastText, 10);
		toast.setGravity(Gravity.CENTER, 0, 150);
		LinearLayout toastView = (LinearLayout) toast.getView();
		ImageView ToastImage = new ImageView(getApplicationContext());
		ToastImage.setImageResource(ResId);
		toastView.addView(ToastImage, 0);
		toast.show();
	}

	/**
	 * This only sets the flag. timer1 reads it on every tick and at its finish.
	 */
	public void onButtonExtraTime() {
		nowExtraTime = 1;
		ButtonExtraTime.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extratimeused));
	}

	/**
	 * Shows the other picture of the same item. onClick hides the menu right after this call,
	 * hence visibledialog 0.
	 */
	public void onButtonExtraImage() {
		if (WhatImage == 1)
			GameImage.setBackgroundResource(myImages1[numb]);
		if (WhatImage == 0)
			GameImage.setBackgroundResource(myImages2[numb]);
		ButtonExtraImage.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extraimageused));
		visibledialog = 0;
	}

	/**
	 * Hides the other pair of buttons: A and C form one pair, B and D the other. For example,
	 * TrueAnswer 3 hides B and D, leaving the right text on C and text1 on A.
	 */
	public void onButton50() {
		now50 = 1;
		Button50.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extra50used));
		if (TrueAnswer == 1 || TrueAnswer == 3) {
			ButtonB.setVisibility(View.INVISIBLE);
			ButtonD.setVisibility(View.INVISIBLE);
		}
		if (TrueAnswer == 2 || TrueAnswer == 4) {
			ButtonA.setVisibility(View.INVISIBLE);
			ButtonC.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Colours the tapped button, then posts NEXT after 500 ms so the colour is visible before
	 * GenQuest hides the menu. ToastText is set, but no toast is shown here.
	 */
	public void onTrue() {
		switch (ChoosedAns) {
		case 1:
			ButtonA.setBackgroundResource(R.drawable.on_true_color);
			break;
		case 2:
			ButtonB.setBackgroundResource(R.drawable.on_true_color);
			break;
		case 3:
			ButtonC.setBackgroundResource(R.drawable.on_true_color);
			break;
		case 4:
			ButtonD.setBackgroundResource(R.drawable.on_true_color);
			break;
		}
		Message msg = new Message();
		msg.what = NEXT;
		ButtonHandler.sendMessageDelayed(msg, 500);
		true_sound.play(true_s, (float) 0.3, (float) 0.4, 0, 0, 1);
		ToastText = getString(R.string.toast_true);
	}

	/**
	 * This is reached from a wrong answer or from either timer running out. It stops both timers
	 * and sets GameStart to 0 so no round follows. It then shows the losing toast, passes the
	 * score to WriteRecords and finishes.
	 */
	public void onFalse() {
		switch (ChoosedAns) {
		case 1:
			ButtonA.setBackgroundResource(R.drawable.on_false_color);
			break;
		case 2:
			ButtonB.setBackgroundResource(R.drawable.on_false_color);
			break;
		case 3:
			ButtonC.setBackgroundResource(R.drawable.on_false_color);
			break;
		case 4:
			ButtonD.setBackgroundResource(R.drawable.on_false_color);
			break;
		}

		timer1.cancel();
		extratimer.cancel();
		GameStart = 0;
		ToastText = getString(R.string.toast_false);
		false_sound.play(false_s, (float) 0.3, (float) 0.4, 0, 0, 1);

		ShowToast(R.drawable.toastlosing);

		WriteRecords();

		super.finish();
	}

	/**
	 * Ends the game like onFalse, but without colouring a button or playing a sound.
	 */
	public void onVictory() {
		GameStart = 0;
		ToastText = getString(R.string.toast_victory);
		ShowToast(R.drawable.toastvictory);
		timer1.cancel();
		extratimer.cancel();

		WriteRecords();

		super.finish();
	}

	/**
	 * Leaving with back skips WriteRecords.
	 */
	@Override
	public void onBackPressed() {
		timer1.cancel();
		extratimer.cancel();
		GameStart = 0;
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// However the screen goes, its timers and a pending NEXT stop with it, and the sounds are
		// released.
		timer1.cancel();
		extratimer.cancel();
		GameStart = 0;
		click_sound.release();
		true_sound.release();
		false_sound.release();
		super.onDestroy();
	}

	/**
	 * The counter is updated before the victory check, so the final tap still shows count on
	 * screen. With count 40, the 40th right answer calls onVictory instead of posting NEXT.
	 */
	public void CheckAnswer(int r_a) {
		if (TrueAnswer == r_a) {
			right_count++;
			Counter_Text = (getString(R.string.counter)) + right_count;
			Counter_View.setText(Counter_Text);
			if (right_count == count)
				onVictory();
			else
				onTrue();
		} else
			onFalse();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View vplay) {
		// While NEXT is pending the question is already answered right: a further answer tap would
		// be checked again, or against the next question.
		if (ButtonHandler.hasMessages(NEXT)
				&& (vplay == ButtonA || vplay == ButtonB || vplay == ButtonC || vplay == ButtonD))
			return;
		switch (vplay.getId()) {
		case R.id.ButtonA:
			ChoosedAns = 1;
			ButtonA.startAnimation(ButtonAnimation);
			break;
		case R.id.ButtonB:
			ChoosedAns = 2;
			ButtonB.startAnimation(ButtonAnimation);
			break;
		case R.id.ButtonC:
			ChoosedAns = 3;
			ButtonC.startAnimation(ButtonAnimation);
			break;
		case R.id.ButtonD:
			ChoosedAns = 4;
			ButtonD.startAnimation(ButtonAnimation);
			break;
		// The flag is set even when the hint was already spent, so each hint acts at most once.
		// used50 is once per game; the other two are once per activity instance.
		case R.id.Button50:
			if (used50 == 0)
				onButton50();
			used50 = 1;
			break;
		case R.id.ButtonExtraImage:
			if (usedExtraImage == 0) {
				onButtonExtraImage();
				HideMenu();
			}
			usedExtraImage = 1;
			break;
		case R.id.ButtonExtraTime:
			if (usedExtraTime == 0)
				onButtonExtraTime();
			usedExtraTime = 1;
			break;
		// Toggles the answer menu, and visibledialog records which state is showing.
		case R.id.ButtonGo:
			click_sound.play(click_s, (float) 0.3, (float) 0.4, 0, 0, 1);
			if (visibledialog == 0) {
				ShowMenu();
				visibledialog = 1;
			} else {
				HideMenu();
				visibledialog = 0;
			}

			break;
		}
	}

	/**
	 * Passes right_count to RecordAdapter.add_record_cartoon, then calls its WriteRecords.
	 */
	public void WriteRecords() {
		RecordAdapter ra = new RecordAdapter(CartoonActivity.this);
		ra.add_record_cartoon(right_count);
		ra.WriteRecords();
	}
}
