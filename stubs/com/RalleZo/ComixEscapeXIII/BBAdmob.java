package com.RalleZo.ComixEscapeXIII;

import android.util.Log;

/**
 * Stand-in for the ad service's banner: nothing is shown; each call writes one line to the log.
 */
class BBAdmob{
	public static BBAdmob GetAdmob(){
		Log.i("BBAdmob","GetAdmob");
		return new BBAdmob();
	}
	public void ShowAdView(int t_Style,int t_Layout){
		Log.i("BBAdmob","ShowAdView "+t_Style+" "+t_Layout);
	}
}
