package com.RalleZo.ComixEscapeXIII;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the game engine's app module: time, update rate, device size, saved state in
 * SharedPreferences, ending the app and opening URLs in the browser.
 */
class bb_app{
	static c_App m_App=null;
	static Activity m_Activity=null;
	static GameView m_View=null;
	static int m_UpdateRate=60;
	static long m_Start=System.nanoTime();
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-m_Start)/1000000L);
	}
	public static void g_SetUpdateRate(int t_Hertz){
		m_UpdateRate=t_Hertz;
	}
	public static int g_DeviceWidth(){
		return m_View.getWidth();
	}
	public static int g_DeviceHeight(){
		return m_View.getHeight();
	}
	public static String g_LoadState(){
		return m_Activity.getSharedPreferences("state",0).getString("state","");
	}
	public static void g_SaveState(String t_State){
		m_Activity.getSharedPreferences("state",0).edit().putString("state",t_State).commit();
	}
	public static void g_EndApp(){
		m_Activity.finish();
	}
	public static void g_OpenUrl(String t_Url){
		m_Activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_Url)));
	}
}
