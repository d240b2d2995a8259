package com.RalleZo.ComixEscapeXIII;

/**
 * Stand-in for the game engine's language runtime: errors and string slices.
 */
class bb_std_lang{
	public static void error(String t_Message){
		throw new RuntimeException(t_Message);
	}
	public static String slice(String t_Str,int t_From,int t_To){
		t_From=Math.max(0,Math.min(t_From,t_Str.length()));
		t_To=Math.max(0,Math.min(t_To,t_Str.length()));
		return t_From<t_To ? t_Str.substring(t_From,t_To) : "";
	}
}
