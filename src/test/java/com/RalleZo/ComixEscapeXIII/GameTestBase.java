package com.RalleZo.ComixEscapeXIII;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the launcher activity and plays it as a user: taps in layout units, frames, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase{
	ActivityController<ComixEscapeActivity> m_Controller;
	ComixEscapeActivity m_Activity;
	c_ComixEscape m_Game;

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
	int logs(String t_Text){
		int t_N=0;
		for(ShadowLog.LogItem t_Item:ShadowLog.getLogs()){
			if(t_Item.msg.startsWith(t_Text)){
				t_N+=1;
			}
		}
		return t_N;
	}
}
