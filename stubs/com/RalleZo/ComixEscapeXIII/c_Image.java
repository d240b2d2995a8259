package com.RalleZo.ComixEscapeXIII;

import android.graphics.Bitmap;

/**
 * Stand-in for the game engine's image: a strip of equal frames side by side, with its handle at
 * the frame's centre (flag 1) or top-left.
 */
class c_Image{
	static int m_DefaultFlags=0;
	Bitmap m_Bitmap=null;
	int m_Frames=1;
	int m_Flags=0;
	public final int p_Width(){
		return m_Bitmap.getWidth()/m_Frames;
	}
}
