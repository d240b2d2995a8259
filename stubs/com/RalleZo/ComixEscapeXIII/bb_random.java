package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's random module: its seed.
 */
class bb_random{
	static int g_Seed=0;
}
