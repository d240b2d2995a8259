package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's app class: the engine drives the object that m_App_new
 * registers, through GameView. The game overrides each p_On method.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.m_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
