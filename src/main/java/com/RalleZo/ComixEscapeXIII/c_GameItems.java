package com.RalleZo.ComixEscapeXIII;

/**
 * The item in flight to the inventory. p_GrabItem fills it; p_RenderObjects moves it by its
 * rotation m_RT, speed m_ST and scale m_SC toward x m_SX, and writes m_ID into m_Slot on landing.
 */
class c_GameItems{
	float m_X=.0f;
	float m_Y=.0f;
	float m_RT=.0f;
	float m_ST=.0f;
	float m_SC=.0f;
	int m_ID=0;
	int m_Slot=0;
	int m_SX=0;
	public final c_GameItems m_GameItems_new(){
		return this;
	}
}
