/*
 * Runs a timed picture quiz of 30 questions. onCreate loads strings, sounds and timers, then
 * OnStart clears the used marks and calls GenQuest, which picks an unused question, fills four
 * answer buttons through SetText and restarts timer1. A tap on an answer plays an animation whose
 * end calls CheckAnswer. A right answer counts up and queues NEXT to ButtonHandler, which calls
 * GenQuest again; a wrong answer or an expired timer calls onFalse. After 30 right answers
 * onVictory runs. Both endings store right_count through WriteRecords and close the screen;
 * GameStart 0 makes later GenQuest calls do nothing.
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
 * There are three one-use helpers per game: 50-50, the other picture, and 15 s of extra time. Each
 * has a used flag checked in onClick and a per-question effect flag that GenQuest clears.
 */
public class TVActivity extends Activity implements View.OnClickListener {

	Animation ButtonAnimation;
	/**
	 * Each array is indexed by question number, so the same index gives the same title in every
	 * language; TV_En supplies the second line in both two-language modes.
	 */
	String[] TV_Ru;
	String[] TV_En;
	String[] TV_Ua;
	

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    	   
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        setContentView(R.layout.tv);    
        
        settings = PreferenceManager.getDefaultSharedPreferences(TVActivity.this); //загружаем настройки языка
		// The key falls back to "3" when unset, so a fresh install shows Russian plus English; any
		// value outside "0" to "4" leaves LangView at its field default 0.
		MyPrefs = settings.getString("LanguageView","3"); 
		if(MyPrefs.equals("0")) LangView = 0; 	//Русский
		if(MyPrefs.equals("1")) LangView = 1;  	//Украинский
		if(MyPrefs.equals("2")) LangView = 2;  	//Английский
	    if(MyPrefs.equals("3")) LangView = 3;	//Двуязычный Русский	
	    if(MyPrefs.equals("4")) LangView = 4;	//Двуязычный Украинский
				
		TV_En = getResources().getStringArray(R.array.TV_Eng);
		TV_Ru = getResources().getStringArray(R.array.TV_Rus);
		TV_Ua = getResources().getStringArray(R.array.TV_Ukr);
		

        
        ButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);  // анимация нажатия на кнопку
        // The listener is shared by all four answer buttons, so the answer is checked only after
        // the press animation has finished playing.
        ButtonAnimation.setAnimationListener(new Animation.AnimationListener()
        	{
				public void onAnimationEnd(Animation animation) 
					{
					
					
					// ChoosedAns is read when the animation ends, not when the tap happened; it
					// holds whichever button onClick recorded last.
					CheckAnswer(ChoosedAns);
					
					}//конец 

				public void onAnimationRepeat(Animation animation) 
					{

					}

				public void onAnimationStart(Animation animation) 
					{

					}
        	}); //конец OnAnimationListener
        
		//загружаем звуки
        click_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        // load returns an ID that the matching play call in onClick, onTrue or onFalse must pass
        // back; each SoundPool plays only its own sample.
        click_s = click_sound.load(this.getBaseContext(), R.raw.sound_click, 1);

        true_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        true_s = true_sound.load(this.getBaseContext(), R.raw.sound_true, 1);
        
        false_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        false_s = false_sound.load(this.getBaseContext(),R.raw.sound_false, 1);	
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //включаем ландшафтный режим
        
        
		// A 16 s countdown with one-second ticks drives the timer label; with extra time enabled,
		// extratimer takes over when it finishes.
		timer1 = new CountDownTimer(16000, 1000) 
		{
					
					public void onTick(long millisUntilFinished) 
					{
					
					// The cast binds before the division, so 15990 ms gives 15990/1000 = 15 whole
					// seconds.
					elapsetime = (int) millisUntilFinished/1000;
					
					// With 15 s left the label reads 14, or 29 once extra time is on, so the label
					// counts down across both timers.
					if(nowExtraTime == 1)Timer_View.setText(getString(R.string.timer)+(elapsetime+14));
					else Timer_View.setText(getString(R.string.timer)+(elapsetime-1));

					}
				
					public void onFinish() 
					{
                        // nowExtraTime is read only here, so extra time bought before the main
                        // countdown ends chains into extratimer instead of losing.
                        if(nowExtraTime == 0) onFalse(); //если плюс времени не использовался - проигрыш
						else extratimer.start(); //а иначе запускаем дополнительный счетчик
					}
		                }; //конец таймера
				
		
		// Its ticks continue the label from where timer1's extended count left off, and its end is
		// a loss like timer1's.
		extratimer = new CountDownTimer(15000, 1000) //дополнительный счетчик для 15ти секунд
		    {
				
		        	public void onTick(long millisUntilFinished) 
		        	{

		        	elapseextratime = (int)millisUntilFinished/1000;
		        	
		        	// With 14990 ms left this gives 14, shown as 13.
		        	Timer_View.setText(getString(R.string.timer)+(elapseextratime-1));

		        	} //Конец OnTick
			     
		        	public void onFinish() 
		        	{

		        	onFalse();

		        	} //конец OnFinish
			     
		          }; //конец таймера
		GameImage = (LinearLayout) findViewById(R.id.GameImage); //определяем игровую картинку
		// nextInt()%count lies in -29..29, so Math.abs yields 0..29; GenQuest overwrites this
		// value anyway before anything reads it.
		numb = Math.abs(rand.nextInt()%count);
		
		//определяем кнопки =========================================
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
		//==============================================================
		
		Timer_View = (TextView) findViewById(R.id.Timer_View);
		
		Counter_View = (TextView) findViewById(R.id.Counter_View);
		
		// OnStart must come last because GenQuest uses the buttons, images and timers set up
		// above.
		HideMenu();
		OnStart(); //запускаем игру
       
    } //конец onCreate
    
    /**
     * Leaves only ButtonGo on screen; its label switches to the text that reopens the answers, and
     * ShowMenu sets the other label.
     */
    public void HideMenu() //прячем меню с ответами
    {
    ButtonA.setVisibility(View.INVISIBLE);
    ButtonB.setVisibility(View.INVISIBLE);
    ButtonC.setVisibility(View.INVISIBLE);
    ButtonD.setVisibility(View.INVISIBLE);
    ButtonExtraTime.setVisibility(View.INVISIBLE);
    ButtonExtraImage.setVisibility(View.INVISIBLE);
    Button50.setVisibility(View.INVISIBLE);
    ButtonGo.setText("\u041e\u0442\u0432\u0435\u0447\u0430\u0442\u044c");
    }
    
    /**
     * Clears the right or wrong colour that onTrue or onFalse painted on a button during the
     * previous question.
     */
    public void RePaintButtons() //перекрашиваем кнопки
    {
        ButtonA.setBackgroundResource(android.R.drawable.btn_default);
        ButtonB.setBackgroundResource(android.R.drawable.btn_default);
        ButtonC.setBackgroundResource(android.R.drawable.btn_default);
        ButtonD.setBackgroundResource(android.R.drawable.btn_default);
    }
    
    /**
     * HideMenu turned all buttons invisible, so an active 50-50 must be applied again each time
     * the answers reappear within the same question.
     */
    public void ShowMenu()
    {
        RePaintButtons();
        ButtonA.setVisibility(View.VISIBLE);
        ButtonB.setVisibility(View.VISIBLE);
        ButtonC.setVisibility(View.VISIBLE);
        ButtonD.setVisibility(View.VISIBLE);
        ButtonExtraTime.setVisibility(View.VISIBLE);
        ButtonExtraImage.setVisibility(View.VISIBLE);
        Button50.setVisibility(View.VISIBLE);
        ButtonGo.setText("\u041f\u043e\u0434\u0443\u043c\u0430\u0442\u044c");
        if(now50 == 1) onButton50();
    }
    
    /**
     * Builds four texts from the three string arrays according to LangView, then places the right
     * one on the button matching TrueAnswer.
     */
    public void SetText() //устанавливаем вопросы на экран
    {
        
    	switch(LangView)
    	{
     	case 0: //рус
     		text_right = TV_Ru[numb];
     		text1 = TV_Ru[optionIndex1];
     		text2 = TV_Ru[optionIndex2];
            text3 = TV_Ru[optionIndex3];
     	    break;
     	case 1: //укр
     		text_right = TV_Ua[numb];
         	text1 = TV_Ua[optionIndex1];
         	text2 = TV_Ua[optionIndex2];
            text3 = TV_Ua[optionIndex3];
     	    break;
     	case 2: //англ
     		text_right = TV_En[numb];
         	text1 = TV_En[optionIndex1];
         	text2 = TV_En[optionIndex2];
            text3 = TV_En[optionIndex3];
     	    break;
     	case 3: //двуязычный
     		text_right = TV_Ru[numb]+"\n"+TV_En[numb]; //собираем правильный ответ
         	text1 = TV_Ru[optionIndex1]+"\n"+TV_En[optionIndex1]; //неправильный
         	text2 = TV_Ru[optionIndex2]+"\n"+TV_En[optionIndex2];
            text3 = TV_Ru[optionIndex3]+"\n"+TV_En[optionIndex3];
     	    break; 
     	case 4: //двуязычный укр
     		text_right = TV_Ua[numb]+"\n"+TV_En[numb];
         	text1 = TV_Ua[optionIndex1]+"\n"+TV_En[optionIndex1];
         	text2 = TV_Ua[optionIndex2]+"\n"+TV_En[optionIndex2];
            text3 = TV_Ua[optionIndex3]+"\n"+TV_En[optionIndex3];
     	    break;
		default:
         	text_right = TV_Ru[numb]+"\n"+TV_En[numb];
         	text1 = TV_Ru[optionIndex1]+"\n"+TV_En[optionIndex1];
         	text2 = TV_Ru[optionIndex2]+"\n"+TV_En[optionIndex2];
            text3 = TV_Ru[optionIndex3]+"\n"+TV_En[optionIndex3];
     	    break;         	
     	}//конец switch
    	
       		
    	// The wrong answers fill the other buttons in a fixed order per position; for TrueAnswer
    	// 2, B gets the right title, D gets text1, A gets text2 and C gets text3.
    	if(TrueAnswer == 1) //если правильный ответ 1
    	{
            ButtonA.setText(text_right);
    		ButtonB.setText(text1);
    		ButtonC.setText(text2);
            ButtonD.setText(text3);
    	}
    	if(TrueAnswer == 2)
    	{

            ButtonB.setText(text_right);
    		ButtonD.setText(text1);
    		ButtonA.setText(text2);
            ButtonC.setText(text3);
    	}
    	if(TrueAnswer == 3)
    	{
    		
            ButtonC.setText(text_right);
    		ButtonA.setText(text1);
    		ButtonB.setText(text2);
            ButtonD.setText(text3);
    	}
    	if(TrueAnswer == 4)
    	{
            ButtonD.setText(text_right);
    		ButtonC.setText(text1);
    		ButtonA.setText(text2);
            ButtonB.setText(text3);
    	}
    } //конец SetText
    
    /**
     * Covers all 31 slots of used, which includes every possible numb from 0 to 29.
     */
    public void UsedNull()
    {
    	
  	  for(int k=0; k<31; k++)
  	  {
  		  used[k] = 0; //заполняем неиспользованные вопросы нулями
  	  }
    }
    
    /**
     * Resets the per-game score and the 50-50 flag before the first question, because GenQuest
     * runs only while GameStart is 1.
     */
    public void OnStart()
    {
    	UsedNull();
    	GameStart = 1;
    	right_count = 0; 
    	
    	used50 = 0;
    	
    	
    	
    	GenQuest();
    }
    
    public void GenQuest() //генерирует игровой вопрос
    {
        if(GameStart == 1) //если игра идет
        {
        	
     
            // This loop always ends: CheckAnswer calls onVictory instead of onTrue at the 30th
            // right answer, so at most 29 questions are marked used when it runs.
            do{
            	numb = Math.abs(rand.nextInt()%count); //пытаемся получить новый правильный ответ
            }while(used[numb] != 0); //пока не получим вопрос который не использовали	
            
            used[numb] = 1;//отмечаем вопрос как использованный
            
            // Wrong options need only differ from the right answer and from each other, so titles
            // from earlier questions can reappear as wrong options.
            do{optionIndex1 = Math.abs(rand.nextInt()%count);} //ищем неправильный ответ 1
            while(optionIndex1 == numb); //пока не будет неравно правильному
            
            do{optionIndex2 = Math.abs(rand.nextInt()%count);} //ищем неправильный ответ 2
            while(optionIndex2 == numb || optionIndex2 == optionIndex1); //пока не будет неравно правильному и другим
            
            do{optionIndex3 = Math.abs(rand.nextInt()%count);} //ищем неправильный ответ 3
            while(optionIndex3 == numb || optionIndex3 == optionIndex2 || optionIndex3 == optionIndex1); //пока не будет неравно правильному и другим
            
            
            // A value from 1 to 4 selects button A to D for the right answer, in SetText,
            // onButton50 and CheckAnswer.
            TrueAnswer = Math.abs(rand.nextInt()%4) + 1;
                       
            WhatImage = Math.abs(rand.nextInt()%2); //получаем номер вида картинки
            
             // Both picture arrays are indexed by question number; WhatImage 0 or 1 picks which of
             // the two pictures is shown first.
             if(WhatImage == 0) GameImage.setBackgroundResource(myImages1[numb]);
            if(WhatImage == 1) GameImage.setBackgroundResource(myImages2[numb]); //в зависимости от сгенер. номера устанавливаем
            
             SetText();
            HideMenu();
            // Cancelling before start restarts the full 16 s for the new question and stops any
            // extratimer still running from the previous one.
            timer1.cancel();
            extratimer.cancel();
            timer1.start();        	
            // Clears the effects that last one question; the used flags from onClick keep each
            // helper single-use for the whole game.
            now50 = 0;
            nowExtraTime = 0;
            visibledialog = 0;

        }
        
    }
    
    /**
     * Adds an image as the first child of the toast's own view, which the code casts to
     * LinearLayout. ToastText must be set before the call, because it is read when the toast is
     * made.
     */
    public void ShowToast(int ResId) // показывает тост с картинкой
    {
    Toast toast = Toast.makeText(getApplicationContext(), ToastText, 10);
    toast.setGravity(Gravity.CENTER, 0, 150);
     
    LinearLayout toastView = (LinearLayout) toast.getView();
    ImageView ToastImage = new ImageView(getApplicationContext());
    ToastImage.setImageResource(ResId);
    toastView.addView(ToastImage, 0);
    toast.show();
    return;	
    }
    
    /**
     * Effective only until timer1 finishes; onTick and onFinish of timer1 read the flag.
     */
    public void onButtonExtraTime() //использование доп времени
    {
        nowExtraTime = 1;
    ButtonExtraTime.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.extratimeused));
    }
    
    public void onButtonExtraImage() //использование доп картинки
    {
        // Shows the picture that GenQuest did not choose, using the same question index.
        if(WhatImage == 1) GameImage.setBackgroundResource(myImages1[numb]);
        if(WhatImage == 0) GameImage.setBackgroundResource(myImages2[numb]); //ставим картинку по типу в зависмости от генерации
    ButtonExtraImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.extraimageused));    
        visibledialog = 0;  
    }
    
    /**
     * Keeps the right button and one wrong one visible. For TrueAnswer 1, A (right) and C (text2)
     * remain; for TrueAnswer 2, B and D remain.
     */
    public void onButton50()
    {
        now50 = 1;
    	Button50.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.extra50used));
        if(TrueAnswer == 1 || TrueAnswer == 3)
        {
            ButtonB.setVisibility(View.INVISIBLE);
            ButtonD.setVisibility(View.INVISIBLE);    	
        }
        if(TrueAnswer == 2 || TrueAnswer == 4)
        {
            ButtonA.setVisibility(View.INVISIBLE);
            ButtonC.setVisibility(View.INVISIBLE);    	
        }
    	
    }
    
    public void onTrue() //если ответ правильный
    {
    	
        // ChoosedAns 1 to 4 maps to buttons A to D, the same numbering as TrueAnswer.
        switch(ChoosedAns)
        {
            case 1:ButtonA.setBackgroundResource(R.drawable.on_true_color); break;
            case 2:ButtonB.setBackgroundResource(R.drawable.on_true_color); break;
            case 3:ButtonC.setBackgroundResource(R.drawable.on_true_color); break;
            case 4:ButtonD.setBackgroundResource(R.drawable.on_true_color); break;
        }
        Message msg = new Message();      
        msg.what = NEXT;
        // The next question comes 500 ms later through ButtonHandler, so the right-answer colour
        // stays visible meanwhile.
        ButtonHandler.sendMessageDelayed(msg,500);
        true_sound.play(true_s, (float) 0.3, (float)0.4, 0, 0, 1);//проигрываем звук верного ответа
        
        ToastText = getString(R.string.toast_true);  //оповещение о правильности
        
        
        
    }
    
    /**
     * Reached from a wrong answer and from the end of either timer. In both cases it stops the
     * timers, so no second loss can follow, and it sets GameStart to 0 so a queued NEXT is
     * ignored.
     */
    public void onFalse() //функция полного проигрыша
    {
    	
        switch(ChoosedAns)
        {
        case 1:ButtonA.setBackgroundResource(R.drawable.on_false_color); break;
        case 2:ButtonB.setBackgroundResource(R.drawable.on_false_color); break;
        case 3:ButtonC.setBackgroundResource(R.drawable.on_false_color); break;
        case 4:ButtonD.setBackgroundResource(R.drawable.on_false_color); break;
        }
    	timer1.cancel(); //останавливаем все таймеры и проигрываем звук проигрыша
        extratimer.cancel();
        GameStart = 0;
        
        ToastText = getString(R.string.toast_false);
        false_sound.play(false_s, (float) 0.3, (float) 0.4, 0, 0, 1);
        ShowToast(R.drawable.toastlosing);
        // The score is stored before the screen closes, so a loss keeps the count of right answers
        // given so far.
        WriteRecords();
        super.finish(); //завершаем активити
        
    	
    	
    }
    
    /**
     * Runs in place of onTrue, so no NEXT is queued after the last question.
     */
    public void onVictory() //если победа
    {
    
    	GameStart = 0;
    	ToastText = getString(R.string.toast_victory); //показываем тост о победе в игре
    	ShowToast(R.drawable.toastvictory);
    	timer1.cancel();
        extratimer.cancel();
        WriteRecords();
    	super.finish();
    	
    }
    
    @Override
    public void onBackPressed() //нажали кнопку назад
    {
        // Cancelling the timers keeps onFinish from calling onFalse after the activity closes, and
        // GameStart 0 makes a NEXT still pending from onTrue do nothing. No record is written on
        // this path.
        timer1.cancel(); //останавливаем все таймеры
        extratimer.cancel();
        GameStart = 0;
    	super.finish();
    }
    
    @Override
    protected void onDestroy() //экран закрыт или пересоздан
    {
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
     * r_a is the button number 1 to 4. A match raises the score before the victory check, so the
     * 30th right answer reaches onVictory.
     */
    public void CheckAnswer(int r_a) //проверка выбранного ответа
    {
         
         if(TrueAnswer == r_a) //если правильно то
         {
        	 right_count++; //увеличиваем число правильных ответов
        	 Counter_Text = getString(R.string.counter) + right_count;
        	 Counter_View.setText(Counter_Text); //показываем на экране
	   
	       // count equals the number of questions, so victory means every question was answered
	       // right once.
	       if(right_count == count)
	       {
	    	   onVictory();
	       }//если выиграли в игре
	       else onTrue(); //если не победа вызываем метод правильного ответа
        	 
         } //End condition
        	 else onFalse(); //если выбранный ответ не правильный вызываем метод полного проигрыша
    }
    
    /**
     * Builds a RecordAdapter on this activity, passes the game's right_count to add_record_tv,
     * then calls its WriteRecords.
     */
    public void WriteRecords()
    {

        RecordAdapter ra = new RecordAdapter(this);
        ra.add_record_tv(right_count);
        ra.WriteRecords();
    }
    
	public void onClick(View view) {
		// While NEXT is pending the question is already answered right: a further answer tap would
		// be checked again, or against the next question.
		if(ButtonHandler.hasMessages(NEXT) && (view == ButtonA || view == ButtonB || view == ButtonC || view == ButtonD)) return;
		// Answer taps only record the choice and start the animation; the answer is judged later,
		// in the animation listener.
		switch(view.getId()){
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
       
        case R.id.Button50:
        	// used50 is set on every tap, so only the first tap in a game has an effect; the other
        	// two helpers follow the same pattern.
        	if(used50 == 0) onButton50();
            used50 = 1;
        	break;
        case R.id.ButtonExtraImage:   		
        	if(usedExtraImage == 0)
        	{
        	onButtonExtraImage();
        	// The answers are hidden so the player sees the new picture; onButtonExtraImage
        	// already reset visibledialog to match.
        	HideMenu();
        	}
        	usedExtraImage = 1;
        	break;
        case R.id.ButtonExtraTime:
        	if(usedExtraTime == 0) onButtonExtraTime();
            usedExtraTime = 1;
        	break;
        case R.id.ButtonGo:
        	click_sound.play(click_s, (float) 0.3, (float) 0.4, 0, 0, 1);
        	// visibledialog follows whether the answers are shown, so each ButtonGo tap toggles
        	// between the picture and the answer menu.
        	if(visibledialog == 0) 
        	{
        	ShowMenu();
        	visibledialog = 1;
        	}
        	    else 
        	    {
              	HideMenu();
              	visibledialog = 0;
        	    }
        	break;
        
        
		}
	}//конец onClick
	
	public Random rand = new Random(); //рандом
	public int GameStart = 0; //переменная игры
	/**
	 * Entries hold 1 for questions already asked in this game; numb only reaches indices 0 to 29.
	 */
	int[] used = new int[31]; //использованные вопросы
	
	int ChoosedAns; //выбранный ответ
	int TrueAnswer; //правильный ответ
	
	/**
	 * Used as the range of every random index and as the victory score, so it must not exceed the
	 * length of the image and string arrays.
	 */
	final int count = 30;
	CountDownTimer timer1; //таймер на экране
	CountDownTimer extratimer; //дополнительный таймер на экране
	int elapsetime; //по этой переменной будет показываться таймер
	int elapseextratime;
	
	int right_count; //счет правильных ответов
	int used50;
	
	int usedExtraTime;
	int usedExtraImage;
	
	
	/**
	 * Message code that ButtonHandler turns into a GenQuest call.
	 */
	final public int NEXT = 0;
	/**
	 * 1 while the answer buttons are shown, 0 while only the picture is.
	 */
	int visibledialog = 0;
	
	SoundPool click_sound, true_sound, false_sound; //звуки
    int click_s, true_s, false_s;
    /**
     * Per-question flags: GenQuest clears them, and ShowMenu and timer1 read them.
     */
    int now50 = 0;
    int nowExtraTime = 0;
	
	/**
	 * First picture for each question, in the same order as the title arrays.
	 */
	int[] myImages1 = new int[]{R.raw.t1, R.raw.t2, R.raw.t3, R.raw.t4, R.raw.t5,
		R.raw.t6, R.raw.t7, R.raw.t8, R.raw.t9, R.raw.t10,R.raw.t11, R.raw.t12, R.raw.t13, R.raw.t14, R.raw.t15, R.raw.t16, R.raw.t17, R.raw.t18, R.raw.t19, R.raw.t20,
		R.raw.t21, R.raw.t22, R.raw.t23, R.raw.t24, R.raw.t25, R.raw.t26, R.raw.t27, R.raw.t28, R.raw.t29, R.raw.t30};//массив
	
	/**
	 * Second picture for each question, shown when GenQuest picks it or when the extra-image
	 * helper swaps pictures.
	 */
	int[] myImages2 = new int[]{R.raw.t101, R.raw.t102, R.raw.t103, R.raw.t104, R.raw.t105,
		R.raw.t106, R.raw.t107, R.raw.t108, R.raw.t109, R.raw.t110,R.raw.t111, R.raw.t112, R.raw.t113, R.raw.t114, R.raw.t115, R.raw.t116, R.raw.t117, R.raw.t118, R.raw.t119, R.raw.t120,
		R.raw.t121, R.raw.t122, R.raw.t123, R.raw.t124, R.raw.t125, R.raw.t126, R.raw.t127, R.raw.t128, R.raw.t129, R.raw.t130};//массив
	 //массив с адресом картинок
	int WhatImage;
	
    LinearLayout GameImage;
    //==========================================================
	TextView Timer_View;
	TextView Counter_View;
	//===========================================================
	int numb;		//Правильный
	/**
	 * Indices of the three wrong answers, distinct from numb and from each other.
	 */
	int optionIndex1; //Неправильный
    int optionIndex2; //Неправильный
    int optionIndex3; //Неправильный
	//====Кнопки и меню
	Button ButtonGo, Button50, ButtonA, ButtonB, ButtonC, ButtonD, ButtonExtraTime, ButtonExtraImage; //кнопки
	//===================
    String text1, text2, text3, text_right;
	String ToastText; //Текст для тоста
	String Timer_Text;
	String Counter_Text;
	
	SharedPreferences settings; //настройки
	String MyPrefs;
	int LangView;


	
	/**
	 * Created with the no-argument constructor during construction, so it runs messages on the
	 * thread that built the activity, where GenQuest may touch views.
	 */
	private Handler ButtonHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
		switch(msg.what) 
		{
        // GenQuest checks GameStart itself, so a NEXT still queued after the game ends changes
        // nothing.
        case NEXT: GenQuest(); break;
		default: break;
		}	
		super.handleMessage(msg);
		}
	};
	
}
