/*
 * Runs a timed picture quiz over count films, one round at a time. Each round shows one of two
 * pictures of an item not yet asked this game, plus four buttons labelled with a name in the
 * LanguageView language and the item's Movie_Year; exactly one button is right. Tapping an answer
 * plays ButtonAnimation, and its end calls CheckAnswer. A right answer posts NEXT to
 * ButtonHandler, which calls GenQuest; a wrong answer or an expired timer ends the game through
 * onFalse. The round fields numb, optionIndex1-3, TrueAnswer and WhatImage must be set by GenQuest
 * before SetText, the hints or CheckAnswer read them.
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
 * Movie quiz: a picture of one of count films, four "names, year" answers in the chosen language.
 */
public class MovieActivity extends Activity implements View.OnClickListener {
	
	Button ButtonA, ButtonB, ButtonC, ButtonD, ButtonGo,
			ButtonExtraImage, ButtonExtraTime, Button50;
	/**
	 * numb is the index of the right item and optionIndex1-3 are the wrong ones, all in
	 * 0..count-1. TrueAnswer is 1..4 for button A..D. now50 and nowExtraTime mark a hint as active
	 * this round and are cleared by GenQuest. used50, usedExtraImage and usedExtraTime become 1
	 * when a hint is spent; OnStart resets only used50.
	 */
	int numb, optionIndex1, optionIndex2, optionIndex3, TrueAnswer, WhatImage, right_count, now50,
			false_s, true_s, click_s, visibledialog, used50, usedExtraImage,
			usedExtraTime, nowExtraTime, elapsetime, elapseextratime;
	String text_right, text1, text2, text3, Counter_Text, ToastText;
	String[] Movie_Ru;
	String[] Movie_Ua;
	String[] Movie_En;
	/**
	 * This holds one year per item, in the same order as the name arrays. SetText appends it to
	 * every label.
	 */
	int[] Movie_Year;
	int LangView;
	public final int NEXT = 0;
	/**
	 * GenQuest returns at once unless this is 1. As a result, a NEXT delivered after the game has
	 * ended does not start a round.
	 */
	public int GameStart = 0;
	/**
	 * This is the number of items per game and the bound for every random index. Movie_Ru,
	 * Movie_Ua, Movie_En, Movie_Year and both image arrays need at least count entries, aligned by
	 * position.
	 */
	final int count = 140;
	/**
	 * An entry is set to 1 once that index has been asked, so no item repeats in a game; UsedNull
	 * clears it.
	 */
	int[] used = new int[count + 1];
	LinearLayout GameImage;
	public Random rand = new Random();
	/**
	 * These are the first pictures per item, shown when WhatImage is 0. onButtonExtraImage
	 * switches to myImages2.
	 */
	int[] myImages1 = { R.raw.n1, R.raw.n2, R.raw.n3, R.raw.n4, R.raw.n5, R.raw.n6, R.raw.n7,
			R.raw.n8, R.raw.n9, R.raw.n10, R.raw.n11, R.raw.n12, R.raw.n13, R.raw.n14,
			R.raw.n15, R.raw.n16, R.raw.n17, R.raw.n18, R.raw.n19, R.raw.n20, R.raw.n21,
			R.raw.n22, R.raw.n23, R.raw.n24, R.raw.n25, R.raw.n26, R.raw.n27, R.raw.n28,
			R.raw.n29, R.raw.n30, R.raw.n31, R.raw.n32, R.raw.n33, R.raw.n34, R.raw.n35,
			R.raw.n36, R.raw.n37, R.raw.n38, R.raw.n39, R.raw.n40, R.raw.n41, R.raw.n42,
			R.raw.n43, R.raw.n44, R.raw.n45, R.raw.n46, R.raw.n47, R.raw.n48, R.raw.n49,
			R.raw.n50, R.raw.n51, R.raw.n52, R.raw.n53, R.raw.n54, R.raw.n55, R.raw.n56,
			R.raw.n57, R.raw.n58, R.raw.n59, R.raw.n60, R.raw.n61, R.raw.n62, R.raw.n63,
			R.raw.n64, R.raw.n65, R.raw.n66, R.raw.n67, R.raw.n68, R.raw.n69, R.raw.n70,
			R.raw.n71, R.raw.n72, R.raw.n73, R.raw.n74, R.raw.n75, R.raw.n76, R.raw.n77,
			R.raw.n78, R.raw.n79, R.raw.n80, R.raw.n81, R.raw.n82, R.raw.n83, R.raw.n84,
			R.raw.n85, R.raw.n86, R.raw.n87, R.raw.n88, R.raw.n89, R.raw.n90, R.raw.n91,
			R.raw.n92, R.raw.n93, R.raw.n94, R.raw.n95, R.raw.n96, R.raw.n97, R.raw.n98,
			R.raw.n99, R.raw.n100, R.raw.n101, R.raw.n102, R.raw.n103, R.raw.n104,
			R.raw.n105, R.raw.n106, R.raw.n107, R.raw.n108, R.raw.n109, R.raw.n110,
			R.raw.n111, R.raw.n112, R.raw.n113, R.raw.n114, R.raw.n115, R.raw.n116,
			R.raw.n117, R.raw.n118, R.raw.n119, R.raw.n120, R.raw.n121, R.raw.n122,
			R.raw.n123, R.raw.n124, R.raw.n125, R.raw.n126, R.raw.n127, R.raw.n128,
			R.raw.n129, R.raw.n130, R.raw.n131, R.raw.n132, R.raw.n133, R.raw.n134,
			R.raw.n135, R.raw.n136, R.raw.n137, R.raw.n138, R.raw.n139, R.raw.n140 };

	/**
	 * These are the second pictures per item, in the same index order. They are shown when
	 * WhatImage is 1 or after the extra-image hint.
	 */
	int[] myImages2 = { R.raw.n1001, R.raw.n1002, R.raw.n1003, R.raw.n1004, R.raw.n1005,
			R.raw.n1006, R.raw.n1007, R.raw.n1008, R.raw.n1009, R.raw.n1010,
			R.raw.n1011, R.raw.n1012, R.raw.n1013, R.raw.n1014, R.raw.n1015,
			R.raw.n1016, R.raw.n1017, R.raw.n1018, R.raw.n1019, R.raw.n1020,
			R.raw.n1021, R.raw.n1022, R.raw.n1023, R.raw.n1024, R.raw.n1025,
			R.raw.n1026, R.raw.n1027, R.raw.n1028, R.raw.n1029, R.raw.n1030,
			R.raw.n1031, R.raw.n1032, R.raw.n1033, R.raw.n1034, R.raw.n1035,
			R.raw.n1036, R.raw.n1037, R.raw.n1038, R.raw.n1039, R.raw.n1040,
			R.raw.n1041, R.raw.n1042, R.raw.n1043, R.raw.n1044, R.raw.n1045,
			R.raw.n1046, R.raw.n1047, R.raw.n1048, R.raw.n1049, R.raw.n1050,
			R.raw.n1051, R.raw.n1052, R.raw.n1053, R.raw.n1054, R.raw.n1055,
			R.raw.n1056, R.raw.n1057, R.raw.n1058, R.raw.n1059, R.raw.n1060,
			R.raw.n1061, R.raw.n1062, R.raw.n1063, R.raw.n1064, R.raw.n1065,
			R.raw.n1066, R.raw.n1067, R.raw.n1068, R.raw.n1069, R.raw.n1070,
			R.raw.n1071, R.raw.n1072, R.raw.n1073, R.raw.n1074, R.raw.n1075,
			R.raw.n1076, R.raw.n1077, R.raw.n1078, R.raw.n1079, R.raw.n1080,
			R.raw.n1081, R.raw.n1082, R.raw.n1083, R.raw.n1084, R.raw.n1085,
			R.raw.n1086, R.raw.n1087, R.raw.n1088, R.raw.n1089, R.raw.n1090,
			R.raw.n1091, R.raw.n1092, R.raw.n1093, R.raw.n1094, R.raw.n1095,
			R.raw.n1096, R.raw.n1097, R.raw.n1098, R.raw.n1099, R.raw.n1100,
			R.raw.n1101, R.raw.n1102, R.raw.n1103, R.raw.n1104, R.raw.n1105,
			R.raw.n1106, R.raw.n1107, R.raw.n1108, R.raw.n1109, R.raw.n1110,
			R.raw.n1111, R.raw.n1112, R.raw.n1113, R.raw.n1114, R.raw.n1115,
			R.raw.n1116, R.raw.n1117, R.raw.n1118, R.raw.n1119, R.raw.n1120,
			R.raw.n1121, R.raw.n1122, R.raw.n1123, R.raw.n1124, R.raw.n1125,
			R.raw.n1126, R.raw.n1127, R.raw.n1128, R.raw.n1129, R.raw.n1130,
			R.raw.n1131, R.raw.n1132, R.raw.n1133, R.raw.n1134, R.raw.n1135,
			R.raw.n1136, R.raw.n1137, R.raw.n1138, R.raw.n1139, R.raw.n1140 };

	
	Animation ButtonAnimation;
	/**
	 * Set by onClick just before the animation starts, then read by CheckAnswer and by onTrue or
	 * onFalse. A timeout reuses the value from an earlier tap, and 0 colours no button.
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
	 * The handler is bound to the UI thread on which the activity is created, so the delayed
	 * GenQuest runs there.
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

		setContentView(R.layout.movie);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key gives "3", which SetText's default branch shows as two lines. Any
		// unmatched value leaves LangView 0 and shows Movie_Ru only.
		MyPrefs = settings.getString("LanguageView", "3");
		if (MyPrefs.equals("0")) LangView = 0;
		if (MyPrefs.equals("1")) LangView = 1;
		if (MyPrefs.equals("2")) LangView = 2;
		if (MyPrefs.equals("3")) LangView = 3;
		if (MyPrefs.equals("4")) LangView = 4;

		Movie_Ru = getResources().getStringArray(R.array.Movies_Rus);
		Movie_Ua = getResources().getStringArray(R.array.Movies_Ukr);
		Movie_En = getResources().getStringArray(R.array.Movies_Eng);
		Movie_Year = getResources().getIntArray(R.array.Movies_Year);

		ButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);
		// The answer is judged when the press animation finishes, not on the tap itself.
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

		// Three pools with up to 10 streams each. The ids returned by load are what play needs
		// later.
		click_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		click_s = click_sound.load(getBaseContext(), R.raw.sound_click, 1);

		true_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		true_s = true_sound.load(getBaseContext(), R.raw.sound_true, 1);
		false_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		false_s = false_sound.load(getBaseContext(), R.raw.sound_false, 1);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// This timer runs 16 s with 1 s ticks and shows the seconds left minus one, e.g. 10000 ms
		// left shows 9. With extra time it shows 10 + 14 = 24, so the number carries on into
		// extratimer, which starts from 15 - 1 = 14.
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
				// Extra time turns the end of timer1 into the start of extratimer instead of a
				// loss.
				if (nowExtraTime == 0)
					onFalse();
				else
					extratimer.start();
			}
		};

		// This is the 15 s extra period. When it finishes, the game is lost.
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

		// The menu starts hidden, and OnStart draws the first round and starts timer1.
		HideMenu();
		OnStart();
	}

	/**
	 * Hides the answers and all hints and relabels ButtonGo. Callers update visibledialog to
	 * match.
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
	 * Clears the true or false colour left on a button by onTrue or onFalse.
	 */
	public void RePaintButtons() {
		ButtonA.setBackgroundResource(android.R.drawable.btn_default);
		ButtonB.setBackgroundResource(android.R.drawable.btn_default);
		ButtonC.setBackgroundResource(android.R.drawable.btn_default);
		ButtonD.setBackgroundResource(android.R.drawable.btn_default);
	}

	/**
	 * All four answers become visible here, so an active 50/50 is re-applied to hide its two
	 * buttons again.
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
	 * The language branch builds each label, and case 3 and the default join Movie_Ru and Movie_En
	 * on two lines. The right text lands on button TrueAnswer. For example, TrueAnswer 4 puts the
	 * right text on D, text1 on C, text2 on A and text3 on B.
	 */
	public void SetText() {
		switch (LangView) {
		case 0:
			text_right = Movie_Ru[numb];
			text1 = Movie_Ru[optionIndex1];
			text2 = Movie_Ru[optionIndex2];
			text3 = Movie_Ru[optionIndex3];
			break;
		case 1:
			text_right = Movie_Ua[numb];
			text1 = Movie_Ua[optionIndex1];
			text2 = Movie_Ua[optionIndex2];
			text3 = Movie_Ua[optionIndex3];
			break;
		case 2:
			text_right = Movie_En[numb];
			text1 = Movie_En[optionIndex1];
			text2 = Movie_En[optionIndex2];
			text3 = Movie_En[optionIndex3];
			break;
		case 4:
			text_right = Movie_Ua[numb] + "\n" + Movie_En[numb];
			text1 = Movie_Ua[optionIndex1] + "\n" + Movie_En[optionIndex1];
			text2 = Movie_Ua[optionIndex2] + "\n" + Movie_En[optionIndex2];
			text3 = Movie_Ua[optionIndex3] + "\n" + Movie_En[optionIndex3];
			break;
		default:
			text_right = Movie_Ru[numb] + "\n" + Movie_En[numb];
			text1 = Movie_Ru[optionIndex1] + "\n" + Movie_En[optionIndex1];
			text2 = Movie_Ru[optionIndex2] + "\n" + Movie_En[optionIndex2];
			text3 = Movie_Ru[optionIndex3] + "\n" + Movie_En[optionIndex3];
			break;
		}
		// The year is added after the language branch, so in the two-line modes it ends the second
		// line.
		text_right += ", " + Movie_Year[numb];
		text1 += ", " + Movie_Year[optionIndex1];
		text2 += ", " + Movie_Year[optionIndex2];
		text3 += ", " + Movie_Year[optionIndex3];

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
	 * State is reset before GameStart is set to 1, and GameStart must be 1 before GenQuest can
	 * draw.
	 */
	public void OnStart() {
		UsedNull();
		GameStart = 1;
		right_count = 0;
		used50 = 0;
		GenQuest();
	}

	/**
	 * numb is redrawn until an unused index comes up. At most count rounds are drawn, because the
	 * count-th right answer calls onVictory, so the final draw has exactly one free index out of
	 * 140. Math.abs keeps remainders in 0..139, e.g. -283 % 140 = -3 gives 3. Wrong options may be
	 * already-asked items but never repeat numb or each other.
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

			// TrueAnswer is 1..4 and WhatImage is 0 or 1.
			TrueAnswer = Math.abs(rand.nextInt() % 4) + 1;
			WhatImage = Math.abs(rand.nextInt() % 2);

			if (WhatImage == 0)
				GameImage.setBackgroundResource(myImages1[numb]);
			if (WhatImage == 1)
				GameImage.setBackgroundResource(myImages2[numb]);
			SetText();

			HideMenu();

			// Cancelling both timers stops an extratimer left from the last round before timer1
			// starts over.
			timer1.cancel();
			extratimer.cancel();
			timer1.start();

			now50 = 0;
			nowExtraTime = 0;
			visibledialog = 0;
		}
	}

	/**
	 * Shows ToastText, which callers must set first, with the ResId image inserted above it in the
	 * toast's own layout.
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
	 * Only the flag changes here; timer1's tick and finish handlers act on it.
	 */
	public void onButtonExtraTime() {
		nowExtraTime = 1;
		ButtonExtraTime.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extratimeused));
	}

	/**
	 * Swaps to the other picture of the same item, then onClick hides the menu, which matches
	 * visibledialog 0.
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
	 * Keeps the pair that holds the right answer: A with C, or B with D. For example, TrueAnswer 2
	 * hides A and C, leaving B right and D with text1.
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
	 * The 500 ms delay lets the green button show before GenQuest hides the menu. timer1 keeps
	 * running until GenQuest restarts it.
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
	 * Both wrong taps and timeouts end here. Timers stop, GameStart goes to 0, and then the toast,
	 * the records and finish follow.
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
	 * The same ending as onFalse, minus the colouring and the sound.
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
	 * Back stops the game without writing records.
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
	 * right_count is shown before the check, so the winning tap displays 140 before onVictory
	 * runs. Any smaller count posts the next round through onTrue.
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
		// Each hint flag is set even on repeat taps, so a spent hint does nothing; 50/50 resets
		// per game, while the other two do not.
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
		// Each press flips the menu between shown and hidden, with visibledialog tracking which
		// state is on screen.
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
	 * Passes right_count to RecordAdapter.add_record_movie, then calls its WriteRecords.
	 */
	public void WriteRecords() {
		RecordAdapter ra = new RecordAdapter(MovieActivity.this);
		ra.add_record_movie(right_count);
		ra.WriteRecords();
	}
}
