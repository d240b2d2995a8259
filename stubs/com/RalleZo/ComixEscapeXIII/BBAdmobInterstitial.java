package com.RalleZo.ComixEscapeXIII;

import android.util.Log;

/**
 * Stand-in for the ad service's interstitial: nothing is shown; each call writes one line to the
 * log with the unit id.
 */
class BBAdmobInterstitial{
	String m_UnitId="";
	public static BBAdmobInterstitial GetAdmobInterstitial(String t_UnitId){
		Log.i("BBAdmobInterstitial","GetAdmobInterstitial "+t_UnitId);
		BBAdmobInterstitial t_Ad=new BBAdmobInterstitial();
		t_Ad.m_UnitId=t_UnitId;
		return t_Ad;
	}
	public void ShowAdViewInterstitial(){
		Log.i("BBAdmobInterstitial","ShowAdViewInterstitial "+m_UnitId);
	}
}
