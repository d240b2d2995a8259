package com.RalleZo.ComixEscapeXIII;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import java.io.IOException;

/**
 * Stand-in for the game engine's audio module: sounds from assets played on numbered channels
 * through a SoundPool. A new sound on a channel replaces the one it played.
 */
class bb_audio{
	static SoundPool m_Pool=new SoundPool.Builder().setMaxStreams(16).build();
	static int[] m_Streams=new int[16];
	public static c_Sound g_LoadSound(String t_Path){
		c_Sound t_Sound=new c_Sound();
		try(AssetFileDescriptor t_Fd=bb_app.m_Activity.getAssets().openFd(t_Path)){
			t_Sound.m_Id=m_Pool.load(t_Fd,1);
		}catch(IOException t_E){
			return null;
		}
		return t_Sound;
	}
	public static void g_PlaySound(c_Sound t_Sound,int t_Channel,int t_Flags){
		g_StopChannel(t_Channel);
		m_Streams[t_Channel]=m_Pool.play(t_Sound.m_Id,1.0f,1.0f,1,(t_Flags&1)!=0 ? -1 : 0,1.0f);
	}
	public static void g_StopChannel(int t_Channel){
		m_Pool.stop(m_Streams[t_Channel]);
	}
}
