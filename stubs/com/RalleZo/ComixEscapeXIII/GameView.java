package com.RalleZo.ComixEscapeXIII;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the game engine's view and loop. Once the view has its size it calls p_OnCreate;
 * then each tick, on the main thread's Looper, p_OnUpdate and p_OnRender, which records a frame
 * that the view shows. Touches go to bb_input; suspend, resume and back go to the app.
 */
public class GameView extends View implements Runnable{
	Handler m_Handler=new Handler(Looper.getMainLooper());
	Picture m_Frame=new Picture();
	boolean m_Created=false;
	boolean m_Suspended=false;
	public GameView(Activity t_Activity){
		super(t_Activity);
		bb_app.m_Activity=t_Activity;
		bb_app.m_View=this;
	}
	@Override
	protected void onSizeChanged(int t_W,int t_H,int t_OldW,int t_OldH){
		if(!m_Created){
			m_Created=true;
			bb_app.m_App.p_OnCreate();
			m_Handler.post(this);
		}
	}
	@Override
	public void run(){
		bb_app.m_App.p_OnUpdate();
		bb_input.m_Hits=0;
		bb_graphics.m_Canvas=m_Frame.beginRecording(getWidth(),getHeight());
		bb_app.m_App.p_OnRender();
		m_Frame.endRecording();
		invalidate();
		m_Handler.postDelayed(this,1000/bb_app.m_UpdateRate);
	}
	@Override
	protected void onDraw(Canvas t_Canvas){
		t_Canvas.drawPicture(m_Frame);
	}
	@Override
	public boolean onTouchEvent(MotionEvent t_Event){
		if(t_Event.getActionMasked()==MotionEvent.ACTION_DOWN){
			bb_input.m_Hits+=1;
		}
		bb_input.m_X=t_Event.getX();
		bb_input.m_Y=t_Event.getY();
		return true;
	}
	public void p_Suspend(){
		if(m_Created && !m_Suspended){
			m_Suspended=true;
			m_Handler.removeCallbacks(this);
			bb_app.m_App.p_OnSuspend();
		}
	}
	public void p_Resume(){
		if(m_Suspended){
			m_Suspended=false;
			bb_app.m_App.p_OnResume();
			m_Handler.post(this);
		}
	}
	public void p_Back(){
		if(m_Created){
			bb_app.m_App.p_OnBack();
		}
	}
}
