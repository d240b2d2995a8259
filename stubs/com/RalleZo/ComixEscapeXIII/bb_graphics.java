package com.RalleZo.ComixEscapeXIII;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the game engine's graphics module: images from assets drawn on the Canvas of the
 * current frame, with alpha, a colour tint and a transform stack.
 */
class bb_graphics{
	static Canvas m_Canvas=null;
	static Paint m_Paint=new Paint(Paint.FILTER_BITMAP_FLAG);
	public static c_Image g_LoadImage(String t_Path,int t_Frames,int t_Flags){
		c_Image t_Image=new c_Image();
		try(InputStream t_In=bb_app.m_Activity.getAssets().open(t_Path)){
			t_Image.m_Bitmap=BitmapFactory.decodeStream(t_In);
		}catch(IOException t_E){
			return null;
		}
		t_Image.m_Frames=t_Frames;
		t_Image.m_Flags=t_Flags;
		return t_Image;
	}
	public static void g_DrawImage(c_Image t_Image,float t_X,float t_Y,int t_Frame){
		g_DrawImage2(t_Image,t_X,t_Y,0.0f,1.0f,1.0f,t_Frame);
	}
	public static void g_DrawImage2(c_Image t_Image,float t_X,float t_Y,float t_Rotation,float t_ScaleX,float t_ScaleY,int t_Frame){
		int t_W=t_Image.p_Width();
		int t_H=t_Image.m_Bitmap.getHeight();
		float t_HX=t_Image.m_Flags==1 ? t_W/2.0f : 0.0f;
		float t_HY=t_Image.m_Flags==1 ? t_H/2.0f : 0.0f;
		m_Canvas.save();
		m_Canvas.translate(t_X,t_Y);
		m_Canvas.rotate(-t_Rotation);
		m_Canvas.scale(t_ScaleX,t_ScaleY);
		m_Canvas.drawBitmap(t_Image.m_Bitmap,new Rect(t_Frame*t_W,0,t_Frame*t_W+t_W,t_H),new RectF(-t_HX,-t_HY,t_W-t_HX,t_H-t_HY),m_Paint);
		m_Canvas.restore();
	}
	public static void g_SetAlpha(float t_Alpha){
		m_Paint.setAlpha((int)(t_Alpha*255.0f));
	}
	public static void g_SetColor(float t_R,float t_G,float t_B){
		m_Paint.setColorFilter(new LightingColorFilter(Color.rgb((int)t_R,(int)t_G,(int)t_B),0));
	}
	/**
	 * In this stub a rectangle is filled with the Paint's own colour, which is never set and so
	 * stays black, tinted by g_SetColor's filter; the engine fills it in the colour g_SetColor
	 * set.
	 */
	public static void g_DrawRect(float t_X,float t_Y,float t_W,float t_H){
		m_Canvas.drawRect(t_X,t_Y,t_X+t_W,t_Y+t_H,m_Paint);
	}
	public static void g_Cls(float t_R,float t_G,float t_B){
		m_Canvas.drawRGB((int)t_R,(int)t_G,(int)t_B);
	}
	public static void g_PushMatrix(){
		m_Canvas.save();
	}
	public static void g_Scale(float t_X,float t_Y){
		m_Canvas.scale(t_X,t_Y);
	}
}
