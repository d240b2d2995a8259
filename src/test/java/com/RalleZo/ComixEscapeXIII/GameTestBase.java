package com.RalleZo.ComixEscapeXIII;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the launcher activity and plays it as a user: taps in layout units, frames, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase{
	ActivityController<ComixEscapeActivity> m_Controller;
	ComixEscapeActivity m_Activity;
	c_ComixEscape m_Game;

	/** Progress a previous run left: index, value pairs; the rest 0. */
	static void saved(int... t_Pairs){
		int[] t_Data=new int[50];
		for(int t_i=0;t_i<t_Pairs.length;t_i+=2){
			t_Data[t_Pairs[t_i]]=t_Pairs[t_i+1];
		}
		StringBuilder t_Text=new StringBuilder();
		for(int t_v:t_Data){
			t_Text.append(t_v).append(',');
		}
		savedText(t_Text.toString());
	}
	static void savedText(String t_Text){
		RuntimeEnvironment.getApplication().getSharedPreferences("state",0).edit().putString("state",t_Text).commit();
	}
	static String savedText(){
		return RuntimeEnvironment.getApplication().getSharedPreferences("state",0).getString("state","");
	}
	void launch(){
		m_Controller=Robolectric.buildActivity(ComixEscapeActivity.class).setup();
		m_Activity=m_Controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		m_Game=(c_ComixEscape)bb_app.m_App;
	}
	/** Starts the app and lets the logo run out, so the menu (state 2) shows. */
	void launchToMenu(){
		launch();
		frames(262);
	}
	/** From the menu, Play with saved elapsed time: straight into the sitting-down scene. */
	void continueGame(){
		launchToMenu();
		go(208,563);
		frames(10);
	}
	void frames(int t_N){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L*t_N));
	}
	/** A tap at layout point (x, y), then one frame so p_OnUpdate takes it. */
	void tap(float t_X,float t_Y){
		long t_T=SystemClock.uptimeMillis();
		m_Activity.dispatchTouchEvent(MotionEvent.obtain(t_T,t_T,MotionEvent.ACTION_DOWN,t_X*m_Game.m_Xsc,t_Y*m_Game.m_Ysc,0));
		m_Activity.dispatchTouchEvent(MotionEvent.obtain(t_T,t_T,MotionEvent.ACTION_UP,t_X*m_Game.m_Xsc,t_Y*m_Game.m_Ysc,0));
		frames(1);
	}
	/** A tap, then the frames a fade takes. */
	void go(float t_X,float t_Y){
		tap(t_X,t_Y);
		frames(51);
	}
	/** Taps inventory slot n. */
	void slot(int t_N){
		tap(t_N*57+28,740);
	}
	String nextUrl(){
		Intent t_Intent=shadowOf(m_Activity).getNextStartedActivity();
		return t_Intent==null ? null : t_Intent.getDataString();
	}
	int logs(String t_Text){
		int t_N=0;
		for(ShadowLog.LogItem t_Item:ShadowLog.getLogs()){
			if(t_Item.msg.startsWith(t_Text)){
				t_N+=1;
			}
		}
		return t_N;
	}
	/** Renders one frame and returns the strings drawn with the digit font, by layout y. */
	Map<Integer,String> drawnNumbers(){
		Map<Integer,String> t_Lines=new TreeMap<>();
		bb_graphics.m_Canvas=new Canvas(){
			float m_Y;
			@Override
			public void translate(float t_X,float t_Y){
				m_Y=t_Y;
			}
			@Override
			public void drawBitmap(Bitmap t_Bitmap,Rect t_Src,RectF t_Dst,Paint t_Paint){
				if(t_Bitmap==m_Game.m_Font.m_Bitmap){
					t_Lines.merge((int)m_Y,String.valueOf("0123456789:".charAt(t_Src.left/50)),String::concat);
				}
			}
		};
		m_Game.p_OnRender();
		return t_Lines;
	}
}
