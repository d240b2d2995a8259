package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's input module: GameView counts the touches begun since the last
 * p_OnUpdate and keeps the last touch point, in device pixels.
 */
class bb_input{
	static int m_Hits=0;
	static float m_X=.0f;
	static float m_Y=.0f;
	public static int g_TouchHit(int t_Index){
		return m_Hits;
	}
	public static float g_TouchX(int t_Index){
		return m_X;
	}
	public static float g_TouchY(int t_Index){
		return m_Y;
	}
}
