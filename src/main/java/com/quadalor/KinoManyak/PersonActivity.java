/*
 * Runs a timed quiz over count portraits. Each round, GenQuest shows a portrait not yet asked,
 * picks three other names of the same gender from Person_Gender, and puts the right name on one of
 * four buttons chosen at random. ButtonGo shows or hides the answers, and an answer tap plays
 * ButtonAnimation, whose end calls CheckAnswer. A right answer posts NEXT to ButtonHandler, which
 * starts the next round 500 ms later. A wrong answer, a timeout or winning every round ends the
 * game and saves right_count through RecordAdapter. The 50/50 and the extra time can each be used
 * once per game and act only on the round they are used in.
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
 * Person quiz: a portrait of one of count persons, four names of persons of the same gender.
 */
public class PersonActivity extends Activity implements View.OnClickListener {
	
	Button ButtonA, ButtonB, ButtonC, ButtonD, ButtonGo,
			ButtonExtraTime, Button50;
	/**
	 * numb is the index of the person asked, and optionIndex1 to 3 are the indexes of the wrong
	 * names. TrueAnswer is 1 to 4 for ButtonA to ButtonD. now50 and nowExtraTime mark a help
	 * active in this round, while used50 and usedExtraTime mark a help spent in this game.
	 * visibledialog is 1 while the answers show.
	 */
	int numb, optionIndex1, optionIndex2, optionIndex3, TrueAnswer, right_count, now50,
			false_s, true_s, click_s, visibledialog, used50,
			usedExtraTime, nowExtraTime, elapsetime, elapseextratime;
	String text_right, text1, text2, text3, Counter_Text, ToastText;
	String[] Person_Ru;
	String[] Person_Ua;
	String[] Person_En;
	int[] Person_Gender;
	int LangView;
	public final int NEXT = 0;
	public int GameStart = 0;
	/**
	 * The number of persons drawn from, and the number of right answers needed to win; every
	 * per-person array needs at least count entries.
	 */
	final int count = 50;
	/**
	 * used[i] becomes 1 once person i has been asked in this game; OnStart clears it.
	 */
	int[] used = new int[count + 1];
	LinearLayout GameImage;
	public Random rand = new Random();
	/**
	 * Entry i is the portrait of person i, so this order must match the name arrays and
	 * Person_Gender.
	 */
	int[] myImages = { R.raw.p1, R.raw.p2, R.raw.p3, R.raw.p4, R.raw.p5, R.raw.p6, R.raw.p7,
			R.raw.p8, R.raw.p9, R.raw.p10, R.raw.p11, R.raw.p12, R.raw.p13, R.raw.p14,
			R.raw.p15, R.raw.p16, R.raw.p17, R.raw.p18, R.raw.p19, R.raw.p20, R.raw.p21,
			R.raw.p22, R.raw.p23, R.raw.p24, R.raw.p25, R.raw.p26, R.raw.p27, R.raw.p28,
			R.raw.p29, R.raw.p30, R.raw.p31, R.raw.p32, R.raw.p33, R.raw.p34, R.raw.p35,
			R.raw.p36, R.raw.p37, R.raw.p38, R.raw.p39, R.raw.p40, R.raw.p41, R.raw.p42,
			R.raw.p43, R.raw.p44, R.raw.p45, R.raw.p46, R.raw.p47, R.raw.p48, R.raw.p49,
			R.raw.p50 };

	
	Animation ButtonAnimation;
	/**
	 * 1 to 4 for the last tapped answer button; CheckAnswer reads it when the animation ends, and
	 * onTrue and onFalse mark that button.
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
	 * Runs NEXT on the main thread, where views may be changed; the delay lets the marked answer
	 * show before the next round.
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

		setContentView(R.layout.person);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// LanguageView is stored as a string and defaults to "3"; any value outside 0 to 4 leaves
		// LangView at 0, which shows the Person_Ru names alone.
		MyPrefs = settings.getString("LanguageView", "3");
		if (MyPrefs.equals("0")) LangView = 0;
		if (MyPrefs.equals("1")) LangView = 1;
		if (MyPrefs.equals("2")) LangView = 2;
		if (MyPrefs.equals("3")) LangView = 3;
		if (MyPrefs.equals("4")) LangView = 4;

		Person_Ru = getResources().getStringArray(R.array.Persons_Rus);
		Person_Ua = getResources().getStringArray(R.array.Persons_Ukr);
		Person_En = getResources().getStringArray(R.array.Persons_Eng);
		Person_Gender = getResources().getIntArray(R.array.Persons_Gender);

		ButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);
		// The answer is checked only when the tap animation ends, so the result appears after the
		// button has animated.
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
		click_s = click_sound.load(getBaseContext(), R.raw.sound_click, 1);

		true_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		true_s = true_sound.load(getBaseContext(), R.raw.sound_true, 1);
		false_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		false_s = false_sound.load(getBaseContext(), R.raw.sound_false, 1);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Main round timer of 16 s, ticking each second; it shows the seconds left minus one. At
		// 15600 ms left it computes 15 and shows 14; with extra time on, it adds the 15 s of
		// extratimer still to come and shows 29.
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
				// A timeout with no extra time counts as a wrong answer; otherwise a second 15 s
				// period begins, and losing comes when that one ends.
				if (nowExtraTime == 0)
					onFalse();
				else
					extratimer.start();
			}
		};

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

		GameImage = (LinearLayout) findViewById(R.id.PersonImage);

		numb = Math.abs(rand.nextInt() % count);

		ButtonGo = (Button) findViewById(R.id.ButtonGo);
		ButtonGo.setOnClickListener(this);

		Button50 = (Button) findViewById(R.id.Button50);
		Button50.setOnClickListener(this);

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

		// HideMenu and OnStart use the buttons, views and timers set up above, so they must come
		// last.
		HideMenu();
		OnStart();
	}

	public void HideMenu() {
		ButtonA.setVisibility(View.INVISIBLE);
		ButtonB.setVisibility(View.INVISIBLE);
		ButtonC.setVisibility(View.INVISIBLE);
		ButtonD.setVisibility(View.INVISIBLE);
		ButtonExtraTime.setVisibility(View.INVISIBLE);
		Button50.setVisibility(View.INVISIBLE);
		ButtonGo.setText("Отвечать");
	}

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
		Button50.setVisibility(View.VISIBLE);
		ButtonGo.setText("Подумать");
		// ShowMenu makes all four answers visible again, so an active 50/50 has to hide its two
		// buttons anew.
		if (now50 == 1)
			onButton50();
	}

	CountDownTimer timer1;
	CountDownTimer extratimer;

	/**
	 * Modes 0, 1 and 2 use one name list each. Mode 4 joins the Person_Ua and Person_En names with
	 * a line break, and 3 or any other value joins Person_Ru and Person_En.
	 */
	public void SetText() {
		switch (LangView) {
		case 0:
			text_right = Person_Ru[numb];
			text1 = Person_Ru[optionIndex1];
			text2 = Person_Ru[optionIndex2];
			text3 = Person_Ru[optionIndex3];
			break;
		case 1:
			text_right = Person_Ua[numb];
			text1 = Person_Ua[optionIndex1];
			text2 = Person_Ua[optionIndex2];
			text3 = Person_Ua[optionIndex3];
			break;
		case 2:
			text_right = Person_En[numb];
			text1 = Person_En[optionIndex1];
			text2 = Person_En[optionIndex2];
			text3 = Person_En[optionIndex3];
			break;
		case 4:
			text_right = Person_Ua[numb] + "\n" + Person_En[numb];
			text1 = Person_Ua[optionIndex1] + "\n" + Person_En[optionIndex1];
			text2 = Person_Ua[optionIndex2] + "\n" + Person_En[optionIndex2];
			text3 = Person_Ua[optionIndex3] + "\n" + Person_En[optionIndex3];
			break;
		default:
			text_right = Person_Ru[numb] + "\n" + Person_En[numb];
			text1 = Person_Ru[optionIndex1] + "\n" + Person_En[optionIndex1];
			text2 = Person_Ru[optionIndex2] + "\n" + Person_En[optionIndex2];
			text3 = Person_Ru[optionIndex3] + "\n" + Person_En[optionIndex3];
			break;
		}

		// Each TrueAnswer has its own layout of the wrong names; for example, TrueAnswer 2 puts
		// the right name on B, text1 on D, text2 on A and text3 on C.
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
	 * Starts a game by clearing the asked persons, the score and the spent 50/50. It then sets
	 * GameStart, because GenQuest does nothing while GameStart is 0.
	 */
	public void OnStart() {
		UsedNull();
		GameStart = 1;
		right_count = 0;
		used50 = 0;
		GenQuest();
	}

	public void GenQuest() {
		// GameStart is 0 after a loss, a win or back, so a NEXT still pending at that point starts
		// no new round.
		if (GameStart == 1) {
			// Draws until it finds a person not yet asked; for example, nextInt -123 % 50 is -23,
			// and abs gives 23. used is never full here, because the count-th right answer wins
			// without posting NEXT.
			do {
				numb = Math.abs(rand.nextInt() % count);
			} while (used[numb] != 0);
			used[numb] = 1;
			// Each wrong name must differ from the right one and from the earlier picks, and must
			// share its gender. Every gender in Person_Gender therefore needs at least four
			// persons, or these loops do not end.
			do {
				optionIndex1 = Math.abs(rand.nextInt() % count);
			} while (optionIndex1 == numb || Person_Gender[optionIndex1] != Person_Gender[numb]);

			do {
				optionIndex2 = Math.abs(rand.nextInt() % count);
			} while (optionIndex2 == numb || optionIndex2 == optionIndex1
					|| Person_Gender[optionIndex2] != Person_Gender[numb]);

			do {
				optionIndex3 = Math.abs(rand.nextInt() % count);
			} while (optionIndex3 == numb || optionIndex3 == optionIndex2 || optionIndex3 == optionIndex1
					|| Person_Gender[optionIndex3] != Person_Gender[numb]);

			// Math.abs of the remainder mod 4 gives 0 to 3, so this is 1 to 4.
			TrueAnswer = Math.abs(rand.nextInt() % 4) + 1;

			GameImage.setBackgroundResource(myImages[numb]);
			SetText();

			HideMenu();

			// Both timers are cancelled first, so an extra time still running from the last round
			// does not carry over; then the main timer restarts.
			timer1.cancel();
			extratimer.cancel();
			timer1.start();

			// The helps and the shown answers reset every round. used50 and usedExtraTime are not
			// reset, so each help is spent once per game.
			now50 = 0;
			nowExtraTime = 0;
			visibledialog = 0;
		}
	}

	/**
	 * The text comes from ToastText, set before the call, and ResId gives only the picture. The
	 * picture goes in at index 0 of the toast's LinearLayout, so it sits above the text.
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

	public void onButtonExtraTime() {
		nowExtraTime = 1;
		ButtonExtraTime.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extratimeused));
	}

	public void onButton50() {
		now50 = 1;
		Button50.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.extra50used));
		// Hides the two buttons of the other parity: a right answer on A or C keeps A and C, and
		// one on B or D keeps B and D. That leaves the right name and one wrong name.
		if (TrueAnswer == 1 || TrueAnswer == 3) {
			ButtonB.setVisibility(View.INVISIBLE);
			ButtonD.setVisibility(View.INVISIBLE);
		}
		if (TrueAnswer == 2 || TrueAnswer == 4) {
			ButtonA.setVisibility(View.INVISIBLE);
			ButtonC.setVisibility(View.INVISIBLE);
		}
	}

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
		// NEXT after 500 ms starts the next round.
		Message msg = new Message();
		msg.what = NEXT;
		ButtonHandler.sendMessageDelayed(msg, 500);
		true_sound.play(true_s, (float) 0.3, (float) 0.4, 0, 0, 1);
		ToastText = getString(R.string.toast_true);
	}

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

		// Stopping the timers and zeroing GameStart keep a later timeout or a pending NEXT from
		// acting on a finished screen.
		timer1.cancel();
		extratimer.cancel();
		GameStart = 0;
		ToastText = getString(R.string.toast_false);
		false_sound.play(false_s, (float) 0.3, (float) 0.4, 0, 0, 1);

		ShowToast(R.drawable.toastlosing);

		// The score saved is right_count, the number of rounds answered right before this one.
		WriteRecords();

		super.finish();
	}

	public void onVictory() {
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
		// Leaving by back saves no record.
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
	 * r_a is 1 to 4, as in TrueAnswer. The counter updates before the win test, so on the count-th
	 * right answer it shows count and then the game is won.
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
		// The help takes effect only on the first tap. If the answers are hidden, now50 makes
		// ShowMenu apply it when they appear.
		case R.id.Button50:
			if (used50 == 0)
				onButton50();
			used50 = 1;
			break;
		// This only sets nowExtraTime; timer1 reads it on its next tick and when it ends.
		case R.id.ButtonExtraTime:
			if (usedExtraTime == 0)
				onButtonExtraTime();
			usedExtraTime = 1;
			break;
		// ButtonGo toggles the answers, and visibledialog records which of the two states is
		// showing.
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
	 * Adds this game's score to the person records and stores all records through a new
	 * RecordAdapter.
	 */
	public void WriteRecords() {
		RecordAdapter ra = new RecordAdapter(PersonActivity.this);
		ra.add_record_person(right_count);
		ra.WriteRecords();
	}
}
