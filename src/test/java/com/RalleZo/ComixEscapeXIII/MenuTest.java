package com.RalleZo.ComixEscapeXIII;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The menu, the back button, leaving and saved progress. */
public class MenuTest extends GameTestBase{
	/** Icon columns 0 and 1 and the bottom bar open their URLs in the browser. */
	@Test
	public void linksOpenInBrowser(){
		launchToMenu();
		tap(34,297);
		assertEquals("https://www.facebook.com/ExampleStudio",nextUrl());
		tap(60,297);
		assertEquals("https://twitter.com/ExampleStudio",nextUrl());
		tap(200,740);
		assertEquals("http://www.examplestudio.example/index_mobile.htm",nextUrl());
	}
	/** The credits panel opens the video or closes, with taps either side of its split at x 345. */
	@Test
	public void creditsPanelOpensVideoOrCloses(){
		launchToMenu();
		tap(100,297);
		assertEquals(1,m_Game.m_MenuState);
		tap(344.5f,400);
		assertEquals(0,m_Game.m_MenuState);
		assertEquals("https://www.youtube.com/watch?v=EXAMPLEVIDEO",nextUrl());
		tap(100,297);
		tap(345.5f,400);
		assertEquals(0,m_Game.m_MenuState);
		assertNull(nextUrl());
	}
	/** The reset panel wipes or keeps progress, with taps either side of its split at x 345. An item
	 * still in flight when play was left does not land in the new game. */
	@Test
	public void resetPanelWipesOrKeeps(){
		saved(0,1,2,4,3,9,8,5,16,2);
		continueGame();
		slot(0);
		slot(0);
		tap(205,369);
		tap(205,369);
		m_Activity.onBackPressed();
		frames(51);
		tap(150,297);
		assertEquals(2,m_Game.m_MenuState);
		tap(345.5f,400);
		assertEquals(0,m_Game.m_MenuState);
		assertEquals(5,m_Game.m_GameData[8]);
		tap(150,297);
		tap(344.5f,400);
		assertEquals(0,m_Game.m_MenuState);
		assertArrayEquals(new int[50],m_Game.m_GameData);
		for(int t_Page=1;t_Page<=8;t_Page++){
			go(t_Page==1 ? 208 : 212,t_Page==1 ? 563 : 703);
		}
		frames(120);
		assertEquals(11,m_Game.m_GameState);
		assertEquals(0,m_Game.m_GameData[1]);
	}
	/** Back from play goes to the menu, then closes a panel, then saves and exits. */
	@Test
	public void backGoesToMenuThenClosesPanelThenExits(){
		saved(8,5);
		continueGame();
		assertEquals(11,m_Game.m_GameState);
		m_Activity.onBackPressed();
		assertEquals(2,m_Game.m_GameState);
		frames(51);
		tap(100,297);
		m_Activity.onBackPressed();
		assertEquals(0,m_Game.m_MenuState);
		assertFalse(m_Activity.isFinishing());
		m_Game.m_GameData[9]=3;
		m_Activity.onBackPressed();
		assertTrue(m_Activity.isFinishing());
		assertEquals("3",savedText().split(",")[9]);
	}
	/** Leaving saves and clears the selection and keypad; coming back re-bases the timers. */
	@Test
	public void leavingSavesAndComingBackRebasesTimers(){
		saved(0,1,8,5);
		continueGame();
		go(290,364);
		go(165,489);
		tap(138,307);
		slot(0);
		assertEquals(1,m_Game.m_PassDigit[0]);
		assertEquals(0,m_Game.m_Selected1);
		int t_Seconds=m_Game.m_GameData[8];
		m_Controller.pause();
		assertTrue(savedText().startsWith("1,0,0,0,0,0,0,4,"+t_Seconds+","));
		assertEquals(0,m_Game.m_PassDigit[0]);
		assertEquals(7,m_Game.m_Selected1);
		int t_Ads=logs("ShowAdViewInterstitial");
		try{
			Thread.sleep(1200);
		}catch(InterruptedException t_E){
			throw new AssertionError(t_E);
		}
		m_Controller.resume();
		assertEquals(t_Ads+1,logs("ShowAdViewInterstitial"));
		frames(1);
		assertEquals(t_Seconds,m_Game.m_GameData[8]);
		assertTrue(m_Game.m_MStimer>bb_app.g_Millisecs()+900);
	}
	/** All 50 values saved by one run are loaded by the next start. */
	@Test
	public void nextStartLoadsSavedProgress(){
		launchToMenu();
		int[] t_Data=new int[50];
		for(int t_i=0;t_i<50;t_i++){
			t_Data[t_i]=t_i*3+1;
		}
		m_Game.m_GameData=t_Data.clone();
		m_Activity.onBackPressed();
		m_Controller.pause().stop().destroy();
		launch();
		assertArrayEquals(t_Data,m_Game.m_GameData);
	}
	/** The menu's rules: icon column 4 (x 180-204) does nothing. */
	@Test
	public void iconColumnFourDoesNothing(){
		launchToMenu();
		tap(190,297);
		assertEquals(0,m_Game.m_MenuState);
		assertEquals(2,m_Game.m_GameState);
		assertNull(nextUrl());
	}
	/** p_GetStrChar is 1-based: index 0 and past the end give "", a negative index is an error. */
	@Test
	public void getStrCharBounds(){
		c_ComixEscape t_Game=new c_ComixEscape();
		assertEquals("a",t_Game.p_GetStrChar("abc",1));
		assertEquals("c",t_Game.p_GetStrChar("abc",3));
		assertEquals("",t_Game.p_GetStrChar("abc",0));
		assertEquals("",t_Game.p_GetStrChar("abc",4));
		try{
			t_Game.p_GetStrChar("abc",-1);
			throw new AssertionError("no error");
		}catch(RuntimeException t_E){
			assertEquals("Illegal call. Index must be greater than zero.",t_E.getMessage());
		}
	}
	/** The save format: comma-ended values, read back trimmed; text after the last comma is dropped. */
	@Test
	public void saveFormatReadsBack(){
		savedText("3,14, 5 ,6");
		launchToMenu();
		assertEquals(3,m_Game.m_GameData[0]);
		assertEquals(14,m_Game.m_GameData[1]);
		assertEquals(5,m_Game.m_GameData[2]);
		assertEquals(0,m_Game.m_GameData[3]);
		m_Activity.onBackPressed();
		assertEquals("3,14,5"+",0".repeat(47)+",",savedText());
	}
}
