package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's sound: a sound loaded into bb_audio's SoundPool.
 */
class c_Sound{
	int m_Id=0;
}
