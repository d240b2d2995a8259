package com.RalleZo.ComixEscapeXIII;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher. Creates the game and the engine's view, and hands pause, resume and the back
 * button on to the engine.
 */
public class ComixEscapeActivity extends Activity{
	GameView m_View=null;
	@Override
	protected void onCreate(Bundle t_State){
		super.onCreate(t_State);
		new c_ComixEscape().m_ComixEscape_new();
		m_View=new GameView(this);
		setContentView(m_View);
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_View.p_Suspend();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_View.p_Resume();
	}
	@Override
	public void onBackPressed(){
		m_View.p_Back();
	}
}
