package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's math module.
 */
class bb_math{
	public static float g_Abs2(float t_X){
		return Math.abs(t_X);
	}
}
