package com.RalleZo.ComixEscapeXIII;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTestBase{
	/** The logo shows for 260 frames, then the menu, and the banner is asked for once. */
	@Test
	public void logoGivesWayToMenuAndBanner(){
		launch();
		frames(258);
		assertEquals(1,m_Game.m_GameState);
		assertEquals(0,logs("ShowAdView "));
		frames(4);
		assertEquals(2,m_Game.m_GameState);
		assertEquals(1,logs("ShowAdView "));
	}
}
