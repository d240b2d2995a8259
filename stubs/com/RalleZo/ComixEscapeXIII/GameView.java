package com.RalleZo.ComixEscapeXIII;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the game engine's view and loop. Once the view has its size it calls p_OnCreate;
 * then each tick, on the main thread's Looper, p_OnUpdate and p_OnRender, which draws into a frame
 * that the view shows. Touches go to bb_input; suspend, resume and back go to the app.
 */
public class GameView extends View implements Runnable{
	Handler m_Handler=new Handler(Looper.getMainLooper());
	Bitmap m_Frame=null;
	boolean m_Created=false;
	boolean m_Suspended=false;
	public GameView(Activity t_Activity){
		super(t_Activity);
		bb_app.m_Activity=t_Activity;
		bb_app.m_View=this;
	}
	@Override
	protected void onSizeChanged(int t_W,int t_H,int t_OldW,int t_OldH){
		m_Frame=Bitmap.createBitmap(t_W,t_H,Bitmap.Config.ARGB_8888);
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
		bb_graphics.m_Canvas=new Canvas(m_Frame);
		bb_app.m_App.p_OnRender();
		invalidate();
		m_Handler.postDelayed(this,1000/bb_app.m_UpdateRate);
	}
	@Override
	protected void onDraw(Canvas t_Canvas){
		if(m_Frame!=null){
			t_Canvas.drawBitmap(m_Frame,0.0f,0.0f,null);
		}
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
