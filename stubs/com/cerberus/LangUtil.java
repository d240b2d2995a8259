package com.cerberus;

/**
 * Stand-in for the game engine's language helpers.
 */
public class LangUtil{
	public static int parseInt(String t_Str){
		return Integer.parseInt(t_Str);
	}
}
