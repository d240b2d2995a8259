package com.RalleZo.ComixEscapeXIII;

/**
 * The arrow overlays of a scene. p_NavButtons sets which ones show; p_RenderObjects draws them
 * and bobs them by m_Offset.
 */
class c_TheArrows{
	boolean m_Lbutton=false;
	boolean m_Rbutton=false;
	boolean m_Bbutton=false;
	float m_Offset=.0f;
	public final c_TheArrows m_TheArrows_new(){
		return this;
	}
}
