/*
 * Runs a timed quiz of up to 30 rounds: each round shows one of two pictures for an item not yet
 * asked, and four "name, year" answers built from the Russian and Russian_Year arrays. A tap on an
 * answer starts ButtonAnimation, and only when it ends does CheckAnswer compare ChoosedAns with
 * TrueAnswer. A right answer posts NEXT to ButtonHandler, which calls GenQuest 500 ms later. A
 * wrong answer or expired time goes to onFalse, and the 30th right answer goes to onVictory; both
 * save right_count through RecordAdapter and close the screen. GameStart gates GenQuest, so
 * nothing restarts once the game has ended.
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

public class RussianActivity extends Activity implements View.OnClickListener {
	
	Button ButtonA, ButtonB, ButtonC, ButtonD, ButtonMenu, ButtonGo,
			ButtonExtraImage, ButtonExtraTime, Button50;
	/**
	 * TrueAnswer and ChoosedAns number the answer buttons 1 to 4 as A to D. The flags hold 0 or 1.
	 * GenQuest resets now50, nowExtraTime and visibledialog each round, but used50, usedExtraImage
	 * and usedExtraTime are not reset between rounds, so each help works once per game.
	 */
	int numb, optionIndex1, optionIndex2, optionIndex3, TrueAnswer, WhatImage, right_count, now50,
			false_s, true_s, click_s, visibledialog, used50, usedExtraImage,
			usedExtraTime, nowExtraTime, extratime, elapsetime, elapseextratime;
	String text_right, text1, text2, text3, Counter_Text, Timer_Text, ToastText;
	String[] Russian;
	int[] Russian_Year;
	public final int NEXT = 0;
	public int GameStart = 0;
	final int count = 30;
	/**
	 * used[i] becomes 1 once item i has been asked in this game.
	 */
	int[] used = new int[count + 1];
	LinearLayout GameImage;
	public Random rand = new Random();
	/**
	 * Both arrays hold one picture per item, indexed like Russian and Russian_Year, so each needs
	 * count entries and the string arrays need at least count.
	 */
	int[] myImages1 = { R.raw.r1, R.raw.r2, R.raw.r3, R.raw.r4, R.raw.r5,
			R.raw.r6, R.raw.r7, R.raw.r8, R.raw.r9, R.raw.r10, R.raw.r11,
			R.raw.r12, R.raw.r13, R.raw.r14, R.raw.r15, R.raw.r16, R.raw.r17,
			R.raw.r18, R.raw.r19, R.raw.r20, R.raw.r21, R.raw.r22, R.raw.r23,
			R.raw.r24, R.raw.r25, R.raw.r26, R.raw.r27, R.raw.r28, R.raw.r29,
			R.raw.r30 };

	int[] myImages2 = { R.raw.r101, R.raw.r102, R.raw.r103, R.raw.r104,
			R.raw.r105, R.raw.r106, R.raw.r107, R.raw.r108, R.raw.r109,
			R.raw.r110, R.raw.r111, R.raw.r112, R.raw.r113, R.raw.r114,
			R.raw.r115, R.raw.r116, R.raw.r117, R.raw.r118, R.raw.r119,
			R.raw.r120, R.raw.r121, R.raw.r122, R.raw.r123, R.raw.r124,
			R.raw.r125, R.raw.r126, R.raw.r127, R.raw.r128, R.raw.r129,
			R.raw.r130 };

	
	Animation ButtonAnimation;
	int ChoosedAns;
	
	SoundPool click_sound;
	SoundPool true_sound;
	SoundPool false_sound;

	TextView Timer_View;

	TextView Counter_View;

	SharedPreferences settings;
	String MyPrefs;

	// Обработчик событий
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

		setContentView(R.layout.russian);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		MyPrefs = settings.getString("LanguageView", "3");

		Russian = getResources().getStringArray(R.array.Russian);
		Russian_Year = getResources().getIntArray(R.array.Russian_Year);

		 ButtonAnimation =
		 AnimationUtils.loadAnimation(this, R.anim.button_animation);
		 // The answer is judged only after the press animation ends, so ChoosedAns must still hold
		 // the tapped button at that point.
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

		click_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		// load returns the sound id that play needs later; every play call uses volume 0.3 left
		// and 0.4 right.
		click_s = click_sound.load(getBaseContext(), R.raw.sound_click, 1);

		true_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		true_s = true_sound.load(getBaseContext(), R.raw.sound_true, 1);
		false_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		false_s = false_sound.load(getBaseContext(), R.raw.sound_false, 1);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Gives 16 s per question with a tick each second. The cast binds before the division, so
		// 15990 ms left gives elapsetime 15, shown as 14; once extra time is taken, the 15 s of
		// extratimer are added to the display, 15 + 14 = 29.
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
				// Running out of time loses unless extra time was taken this round, in which case
				// extratimer continues the countdown.
				if (nowExtraTime == 0)
					onFalse();
				else
					extratimer.start();
			}
		};

		// Runs only after timer1 ends with nowExtraTime set, and its expiry always loses.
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

		// The game starts with the answers hidden, then the first question is generated.
		HideMenu();
		OnStart();
	}

	/**
	 * Leaves only the picture and ButtonGo visible. It does not change visibledialog, so every
	 * caller sets that flag itself.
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
	 * Restores the default backgrounds that onTrue or onFalse colored.
	 */
	public void RePaintButtons() {
		ButtonA.setBackgroundResource(android.R.drawable.btn_default);
		ButtonB.setBackgroundResource(android.R.drawable.btn_default);
		ButtonC.setBackgroundResource(android.R.drawable.btn_default);
		ButtonD.setBackgroundResource(android.R.drawable.btn_default);
	}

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
		// ShowMenu has just made every answer visible, so a 50:50 taken this round is applied
		// again.
		if (now50 == 1)
			onButton50();
	}

	CountDownTimer timer1;
	CountDownTimer extratimer;

	// Показывает текст в кнопках
	public void SetText() {
		// Each answer reads name and year from the same index in both arrays.
		text_right = Russian[numb] + ", " + Russian_Year[numb];
		text1 = Russian[optionIndex1] + ", " + Russian_Year[optionIndex1];
		text2 = Russian[optionIndex2] + ", " + Russian_Year[optionIndex2];
		text3 = Russian[optionIndex3] + ", " + Russian_Year[optionIndex3];

		// The right text goes to slot TrueAnswer and the three wrong ones fill the other slots;
		// for example, TrueAnswer 2 puts the right answer on B and text1, text2, text3 on D, A, C.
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
	
	public void OnStart() {
		UsedNull();
		GameStart = 1;
		right_count = 0;
		used50 = 0;
		GenQuest();
	}

	// Генерирует вопрос
	public void GenQuest() {
		// A NEXT still queued after onFalse, onVictory, Back or destroy finds GameStart 0 and does
		// nothing.
		if (GameStart == 1) {
			// This loop always ends. When it runs, at most 29 items are used, because the 30th
			// right answer goes to onVictory, which posts no NEXT.
			do {
				numb = Math.abs(rand.nextInt() % count);
			} while (used[numb] != 0);
			used[numb] = 1;
			// The three wrong options differ from each other and from numb, which needs count of
			// at least 4. They may be items already asked.
			do {
				optionIndex1 = Math.abs(rand.nextInt() % count);
			} while (optionIndex1 == numb);

			do {
				optionIndex2 = Math.abs(rand.nextInt() % count);
			} while (optionIndex2 == numb || optionIndex2 == optionIndex1);

			do {
				optionIndex3 = Math.abs(rand.nextInt() % count);
			} while (optionIndex3 == numb || optionIndex3 == optionIndex2 || optionIndex3 == optionIndex1);

			// The remainder of a negative value is above -4 (or -2), so Math.abs keeps TrueAnswer
			// in 1 to 4 and WhatImage in 0 or 1.
			TrueAnswer = Math.abs(rand.nextInt() % 4) + 1;
			WhatImage = Math.abs(rand.nextInt() % 2);

			if (WhatImage == 0)
				GameImage.setBackgroundResource(myImages1[numb]);
			if (WhatImage == 1)
				GameImage.setBackgroundResource(myImages2[numb]);
			SetText();

			HideMenu();

			// Cancel action and start it again
			timer1.cancel();
			extratimer.cancel();
			// If the last round's extratimer were still running, its onFinish would call onFalse
			// during this round.
			timer1.start();

			// Helps from the last round stop applying. visibledialog 0 matches the hidden menu, so
			// the next ButtonGo tap shows it.
			now50 = 0;
			nowExtraTime = 0;
			visibledialog = 0;
		}
	}

	// Выводит Toast
	public void ShowToast(int ResId) {
		// ToastText must be set before the call; the picture goes in at index 0 of the toast's
		// layout, above its text.
		Toast toast = Toast
				.makeText(getApplicationContext(), ToastText, 10);
		toast.setGravity(Gravity.CENTER, 0, 150);
		LinearLayout toastView = (LinearLayout) toast.getView();
		ImageView ToastImage = new ImageView(getApplicationContext());
		ToastImage.setImageResource(ResId);
		toastView.addView(ToastImage, 0);
		toast.show();
	}

	// При нажатии на ButtonExtraTime
	public void onButtonExtraTime() {
		// This only marks the round; the extra 15 s come when timer1 finishes and its onFinish
		// starts extratimer.
		nowExtraTime = 1;
		ButtonExtraTime.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extratimeused));
	}

	/**
	 * Switches to the item's other picture, the one WhatImage did not choose. visibledialog is
	 * reset because onClick hides the menu right after.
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

	// При нажатии на Button50()
	public void onButton50() {
		now50 = 1;
		Button50.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extra50used));
		// Hides the pair of buttons that excludes the right slot, so the right answer and one
		// wrong answer stay; TrueAnswer 3 hides B and D, leaving C right and A with text1.
		if (TrueAnswer == 1 || TrueAnswer == 3) {
			ButtonB.setVisibility(View.INVISIBLE);
			ButtonD.setVisibility(View.INVISIBLE);
		}
		if (TrueAnswer == 2 || TrueAnswer == 4) {
			ButtonA.setVisibility(View.INVISIBLE);
			ButtonC.setVisibility(View.INVISIBLE);
		}
	}

	// Если нажата правильная кнопка ToastShowTrue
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
		// The mark stays visible for 500 ms before the next question. onClick ignores answer taps
		// while this NEXT is pending.
		Message msg = new Message();
		msg.what = NEXT;
		ButtonHandler.sendMessageDelayed(msg, 500);
		true_sound.play(true_s, (float) 0.3, (float) 0.4, 0, 0, 1);
		ToastText = getString(R.string.toast_true);
	}

	// Если нажата неправильная(false) кнопка ToastShowFalse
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

		// Stopping both timers and clearing GameStart before finish keeps a running timer or a
		// queued NEXT from acting on the closed game.
		timer1.cancel();
		extratimer.cancel();
		GameStart = 0;
		ToastText = getString(R.string.toast_false);
		false_sound.play(false_s, (float) 0.3, (float) 0.4, 0, 0, 1);

		ShowToast(R.drawable.toastlosing);

		// The saved score is right_count, the count of right answers before this wrong one or
		// timeout.
		WriteRecords();

		super.finish();
	}

	// При победе ToastShowVictory
	public void onVictory() {
		// Reached only when right_count equals count, so the saved score is 30.
		GameStart = 0;
		ToastText = getString(R.string.toast_victory);
		ShowToast(R.drawable.toastvictory);
		timer1.cancel();
		extratimer.cancel();

		WriteRecords();

		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Leaving by Back records no score. Cancelling the timers keeps onFinish from calling
		// onFalse afterwards, and GameStart 0 makes a NEXT still pending from onTrue do nothing.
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
	 * r_a is the tapped slot from 1 to 4; it matches TrueAnswer only for the button that SetText
	 * gave the right text. The counter is updated before victory or the next round.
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
		// Each help acts only on its first tap in the game; later taps just leave its flag at 1.
		case R.id.Button50:
			if (used50 == 0)
				onButton50();
			used50 = 1;
			break;
		case R.id.ButtonExtraImage:
			if (usedExtraImage == 0) {
				onButtonExtraImage();
				// Hiding the menu after the swap shows the new picture; the next ButtonGo tap
				// brings the answers back.
				HideMenu();
			}
			usedExtraImage = 1;
			break;
		case R.id.ButtonExtraTime:
			if (usedExtraTime == 0)
				onButtonExtraTime();
			usedExtraTime = 1;
			break;
		case R.id.ButtonGo:
			click_sound.play(click_s, (float) 0.3, (float) 0.4, 0, 0, 1);
			// ButtonGo toggles the answers and helps in and out of view, and visibledialog tracks
			// which state is showing.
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

	public void WriteRecords() {
		// Hands right_count to RecordAdapter, then asks it to write its records.
		RecordAdapter ra = new RecordAdapter(RussianActivity.this);
		ra.add_record_russian(right_count);
		ra.WriteRecords();
	}
}
