package com.RalleZo.ComixEscapeXIII;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

/** Play from a new game to the results. */
public class PlayTest extends GameTestBase{
	static final float ZX=205,ZY=369;

	void at(int t_State){
		assertEquals(t_State,m_Game.m_GameState);
	}
	/** Taps, then lets an item fly into its slot. */
	void grab(float t_X,float t_Y){
		tap(t_X,t_Y);
		frames(120);
	}
	/** Taps each (x, y) pair in turn, each with its fade, and checks the state reached. */
	void walk(int t_State,float... t_Points){
		for(int t_i=0;t_i<t_Points.length;t_i+=2){
			go(t_Points[t_i],t_Points[t_i+1]);
		}
		at(t_State);
	}
	void back(int t_State){
		walk(t_State,203,667);
	}
	/** From the sitting-down scene's route: the TV with the remote (slot 2) selected. */
	void watchTV(){
		walk(23,232,231);
		slot(2);
		tap(229,390);
	}
	/** From the TV or the water cooler to the mover building, through the shop and the main door. */
	void tvToBuilding(){
		back(20);
		back(21);
		walk(13,211,382,254,367,223,300);
	}
	void wheel(int t_Column,int t_Taps){
		for(int t_i=0;t_i<t_Taps;t_i++){
			tap(138+45*t_Column,307);
		}
	}

	/** A new game plays the seven intro pages, then sits down with hint 0. */
	@Test
	public void newGamePlaysIntroThenSitsDown(){
		launchToMenu();
		go(208,563);
		at(3);
		for(int t_Page=2;t_Page<=7;t_Page++){
			go(212,703);
			assertEquals("IntroComic"+t_Page+".png",m_Game.m_NextScene);
		}
		tap(212,703);
		at(4);
		frames(10);
		at(11);
		assertEquals("SittingDown1.png",m_Game.m_NextScene);
		assertEquals(0,m_Game.m_HintMSG);
		assertEquals(200,m_Game.m_HintTMR);
	}
	/** Play with saved elapsed time goes through state 4 straight into the scene. */
	@Test
	public void continueGoesStraightToScene(){
		saved(8,5);
		launchToMenu();
		tap(208,563);
		at(4);
		frames(10);
		at(11);
		assertEquals(0,m_Game.m_HintMSG);
	}
	/** Every scene a tap region leads to, its back strip, and the corner to the menu. */
	@Test
	public void exploreEveryScene(){
		saved(0,1,8,5,23,1,24,1,25,1,27,1);
		continueGame();
		walk(29,290,364);
		walk(30,165,489);
		walk(31,151,394);
		back(29);
		back(11);
		walk(32,224,251);
		back(11);
		walk(12,181,354);
		back(13);
		walk(11,205,381,178,356);
		walk(12,181,354);
		back(13);
		walk(26,362,253);
		back(13);
		walk(28,90,217);
		back(13);
		back(12);
		walk(15,214,376);
		walk(17,25,470);
		back(15);
		back(16);
		walk(33,223,450);
		slot(0);
		walk(34,246,337);
		back(16);
		back(15);
		walk(18,206,426);
		back(19);
		walk(27,62,350);
		back(19);
		back(18);
		walk(20,174,335);
		walk(23,232,231);
		back(20);
		walk(22,54,466);
		back(20);
		back(21);
		walk(24,106,451);
		walk(25,198,365);
		back(24);
		back(21);
		walk(19,211,382);
		walk(16,254,367);
		walk(13,223,300);
		tap(30,98);
		at(2);
	}
	/** An item flies into its slot, and is saved there if the app leaves before it lands;
	 * select, zoom, close, and use a selected item. */
	@Test
	public void inventorySelectZoomAndUse(){
		saved(0,1,2,4,3,9,8,5);
		continueGame();
		slot(0);
		assertEquals(0,m_Game.m_Selected1);
		slot(0);
		at(8);
		tap(ZX,ZY);
		tap(ZX,ZY);
		assertEquals(0,m_Game.m_GameData[1]);
		m_Controller.pause();
		assertTrue(savedText().startsWith("1,10,"));
		m_Controller.resume();
		frames(120);
		assertEquals(10,m_Game.m_GameData[1]);
		assertEquals(735,m_Game.m_AddItem.m_Y,5);
		tap(208,540);
		at(11);
		slot(2);
		slot(2);
		assertEquals(4,m_Game.m_ZoomItem);
		tap(ZX,ZY);
		slot(3);
		tap(ZX,ZY);
		assertEquals(6,m_Game.m_ZoomItem);
		assertEquals(0,m_Game.m_GameData[3]);
		slot(2);
		slot(2);
		at(11);
	}
	/** Every puzzle from a new game, the exit door, the results, the menu. */
	@Test
	public void wholeGameToResults(){
		launchToMenu();
		for(int t_Page=1;t_Page<=8;t_Page++){
			go(t_Page==1 ? 208 : 212,t_Page==1 ? 563 : 703);
		}
		frames(10);
		walk(26,181,354,203,667,362,253);
		grab(197,340);
		back(13);
		walk(28,90,217);
		grab(167,405);
		assertEquals(1,m_Game.m_GameData[0]);
		assertEquals(9,m_Game.m_GameData[3]);
		back(13);
		walk(25,203,667,214,376,206,426,174,335,203,667,106,451,198,365);
		grab(141,410);
		at(24);
		assertEquals(4,m_Game.m_GameData[2]);
		back(21);
		back(20);
		walk(22,54,466);
		tap(164,516);
		assertEquals(1,m_Game.m_GameData[22]);
		back(20);
		// Batteries out of the flashlight, into the remote behind the coin cover.
		slot(0);
		slot(0);
		tap(ZX,ZY);
		grab(ZX,ZY);
		assertEquals(10,m_Game.m_GameData[1]);
		tap(208,540);
		slot(2);
		slot(2);
		tap(ZX,ZY);
		slot(3);
		tap(ZX,ZY);
		tap(ZX,ZY);
		slot(1);
		tap(ZX,ZY);
		assertEquals(2,m_Game.m_GameData[20]);
		tap(208,540);
		at(20);
		watchTV();
		assertEquals(1,m_Game.m_GameData[23]);
		back(20);
		back(21);
		walk(27,211,382,62,350);
		grab(213,426);
		assertEquals(11,m_Game.m_GameData[6]);
		back(19);
		walk(20,203,667,174,335);
		watchTV();
		assertEquals(1,m_Game.m_GameData[24]);
		tvToBuilding();
		walk(32,205,381,178,356,224,251);
		grab(336,398);
		assertEquals(12,m_Game.m_GameData[4]);
		walk(20,203,667,181,354,214,376,206,426,174,335);
		watchTV();
		assertEquals(1,m_Game.m_GameData[25]);
		// Batteries from the remote back into the flashlight, which lights the bucket.
		slot(2);
		tap(ZX,ZY);
		tap(ZX,ZY);
		grab(ZX,ZY);
		tap(208,540);
		slot(0);
		slot(0);
		tap(ZX,ZY);
		slot(1);
		tap(ZX,ZY);
		assertEquals(0,m_Game.m_GameData[20]);
		tap(208,540);
		tvToBuilding();
		walk(33,203,667,214,376,203,667,223,450);
		slot(0);
		walk(34,246,337);
		grab(190,387);
		assertEquals(13,m_Game.m_GameData[5]);
		assertEquals(3,m_Game.m_GameData[16]);
		// And back into the remote for the TV.
		slot(0);
		slot(0);
		tap(ZX,ZY);
		grab(ZX,ZY);
		tap(208,540);
		slot(2);
		slot(2);
		tap(ZX,ZY);
		tap(ZX,ZY);
		slot(1);
		tap(ZX,ZY);
		tap(208,540);
		walk(20,203,667,203,667,206,426,174,335);
		watchTV();
		assertEquals(1,m_Game.m_GameData[26]);
		tvToBuilding();
		walk(20,205,381,178,356,181,354,203,667,362,253,203,667,205,381,178,356,181,354,214,376,206,426,174,335);
		assertEquals("CDBCDW",m_Game.m_PassCombo);
		walk(35,285,499);
		grab(209,282);
		assertEquals(14,m_Game.m_GameData[3]);
		assertEquals(4,m_Game.m_GameData[16]);
		tvToBuilding();
		walk(30,205,381,178,356,290,364,165,489);
		wheel(0,3);
		wheel(1,1);
		wheel(2,8);
		wheel(3,6);
		assertEquals(1,m_Game.m_GameData[27]);
		walk(31,151,394);
		tap(168,414);
		assertEquals(5,m_Game.m_GameData[16]);
		back(29);
		back(11);
		walk(17,181,354,214,376,25,470);
		walk(6,151,346);
		assertEquals(1,m_Game.m_GameData[28]);
		go(212,703);
		frames(10);
		at(7);
		int[] t_D=m_Game.m_GameData;
		Map<Integer,String> t_Drawn=drawnNumbers();
		assertEquals(t_D[9]+":"+(t_D[8]<10 ? "0" : "")+t_D[8],t_Drawn.get(195));
		assertEquals(String.valueOf(t_D[7]),t_Drawn.get(262));
		assertTrue(t_Drawn.containsKey(329) && t_Drawn.containsKey(396) && t_Drawn.containsKey(463));
		tap(200,579);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.ComixEscapeXIII",nextUrl());
		int t_Ads=logs("ShowAdViewInterstitial");
		tap(212,703);
		at(2);
		assertEquals(t_Ads+1,logs("ShowAdViewInterstitial"));
	}
	/** The clock runs in play, taps are counted, both freeze after the escape; hints. */
	@Test
	public void clockTapsAndHints(){
		saved(8,59);
		continueGame();
		assertTrue(m_Game.m_HintTMR>0);
		frames(200);
		assertEquals(0,m_Game.m_HintTMR);
		try{
			Thread.sleep(1100);
		}catch(InterruptedException t_E){
			throw new AssertionError(t_E);
		}
		frames(1);
		assertEquals(0,m_Game.m_GameData[8]);
		assertEquals(1,m_Game.m_GameData[9]);
		walk(11,181,354,203,667,205,381,178,356);
		assertEquals(4,m_Game.m_GameData[7]);
		assertTrue(m_Game.m_HintTMR>190);
		tap(300,600);
		assertEquals(0,m_Game.m_HintTMR);
		assertEquals(5,m_Game.m_GameData[7]);
		m_Game.m_GameData[28]=1;
		m_Game.m_MStimer=0;
		tap(300,600);
		assertEquals(5,m_Game.m_GameData[7]);
		assertEquals(0,m_Game.m_GameData[8]);
	}
	/** In play, 20 s without a tap asks for an interstitial; a tap restarts the wait. */
	@Test
	public void interstitialAfterTwentySecondsWithoutTap(){
		saved(8,5);
		continueGame();
		int t_Due=m_Game.m_AdTimer;
		assertTrue(t_Due>bb_app.g_Millisecs()+19000);
		frames(5);
		tap(300,600);
		assertTrue(m_Game.m_AdTimer>t_Due);
		int t_Ads=logs("ShowAdViewInterstitial");
		m_Game.m_AdTimer=bb_app.g_Millisecs();
		frames(2);
		assertEquals(t_Ads+1,logs("ShowAdViewInterstitial"));
		go(30,98);
		at(2);
		m_Game.m_AdTimer=bb_app.g_Millisecs();
		frames(2);
		assertEquals(t_Ads+1,logs("ShowAdViewInterstitial"));
	}
	/** The combo: a visit out of order empties it and starts it again from the first step. */
	@Test
	public void comboResetsOnVisitOutOfOrder(){
		saved(8,5,26,1);
		continueGame();
		walk(12,181,354);
		assertEquals(0,m_Game.m_ComboCTR);
		walk(12,203,667,205,381,178,356,181,354);
		assertEquals("CD",m_Game.m_PassCombo);
		walk(11,203,667,205,381,178,356);
		assertEquals("",m_Game.m_PassCombo);
		assertEquals(0,m_Game.m_ComboCTR);
		walk(20,181,354,214,376,206,426,174,335);
		assertEquals("",m_Game.m_PassCombo);
		tap(285,499);
		at(20);
		assertEquals(6,m_Game.m_HintMSG);
	}
	/** A locked exit swaps in the door image for the card count, in place, and stays shut. */
	@Test
	public void lockedExitShowsCardCount(){
		saved(8,5,16,2);
		continueGame();
		walk(17,181,354,214,376,25,470);
		c_Image t_Door=m_Game.m_Scene[0];
		tap(151,346);
		at(17);
		assertNotSame(t_Door,m_Game.m_Scene[0]);
		assertEquals(0.0f,m_Game.m_TransFX,0.0f);
		assertEquals(0,m_Game.m_GameData[28]);
	}
	/** Keypad 3186 opens the file only while four cards are held; each wheel wraps 9 to 0. */
	@Test
	public void keypadNeedsFourCards(){
		saved(8,5,16,3);
		continueGame();
		walk(30,290,364,165,489);
		wheel(0,3);
		wheel(1,1);
		wheel(2,8);
		wheel(3,6);
		assertEquals(0,m_Game.m_GameData[27]);
		m_Game.m_GameData[16]=4;
		wheel(3,9);
		assertEquals(0,m_Game.m_GameData[27]);
		wheel(3,1);
		assertEquals(1,m_Game.m_GameData[27]);
	}
	/** The item gate: only the item in the selected slot counts, not the tap count stored after
	 * the slots; a tap at the bar's right edge selects nothing. */
	@Test
	public void itemGateNeedsSelectedItem(){
		saved(0,1,2,4,7,4,8,5);
		continueGame();
		slot(0);
		slot(0);
		tap(ZX,ZY);
		grab(ZX,ZY);
		assertEquals(7,m_Game.m_Selected1);
		tap(ZX,ZY);
		assertEquals(3,m_Game.m_ZoomItem);
		tap(ZX,ZY);
		assertEquals(10,m_Game.m_GameData[7]);
		assertEquals(3,m_Game.m_ZoomItem);
		slot(2);
		tap(ZX,ZY);
		assertEquals(3,m_Game.m_ZoomItem);
		slot(1);
		tap(ZX,ZY);
		assertEquals(1,m_Game.m_ZoomItem);
		assertEquals(0,m_Game.m_GameData[20]);
		tap(208,540);
		tap(399.5f,740);
		tap(399.5f,740);
		at(11);
	}
	/** The score: time bonus under and over 30 minutes, tap bonus under and over 500, clamp at 0. */
	@Test
	public void scoreBranches(){
		launchToMenu();
		m_Game.m_GameState=7;
		int[][] t_Cases={{12,34,120},{31,5,500},{45,59,900}};
		String[][] t_Shown={{"12:34","120","55300","9500","69800"},{"31:05","500","0","0","2250"},{"45:59","900","0","0","0"}};
		for(int t_c=0;t_c<3;t_c++){
			m_Game.m_GameData[9]=t_Cases[t_c][0];
			m_Game.m_GameData[8]=t_Cases[t_c][1];
			m_Game.m_GameData[7]=t_Cases[t_c][2];
			Map<Integer,String> t_Drawn=drawnNumbers();
			for(int t_Line=0;t_Line<5;t_Line++){
				assertEquals(t_Shown[t_c][t_Line],t_Drawn.get(195+67*t_Line));
			}
		}
	}
}
