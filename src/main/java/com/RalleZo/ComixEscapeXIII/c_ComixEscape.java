/*
 * Runs a touch-driven escape game on the app framework. p_OnCreate fits a 400 x 780 design canvas
 * to the device, loads saved progress and media, and starts the logo state; after that, p_OnUpdate
 * and p_OnRender share control through m_GameState. p_OnUpdate routes each new tap by state. A
 * typical scene change sets the new state, loads the next image into m_Scene[1], names it in
 * m_NextScene and sets m_TransFX to 1, so that p_OnRender cross-fades and then reloads that image
 * into slot 0. Progress lives in m_GameData: inventory, clock, tap count, card count and puzzle
 * flags. It is saved as a comma list on suspend and when Back quits, and read back at start. Items
 * picked up fly to the inventory bar through m_AddItem, animated in p_RenderObjects, and are
 * stored only when they land.
 */
package com.RalleZo.ComixEscapeXIII;

class c_ComixEscape extends c_App{
	//App Data
	BBAdmob m_Banner=null;
	/**
	 * Ad unit id handed to GetAdmobInterstitial in p_OnCreate; the object built from it is shown
	 * from p_OnBack, p_OnResume, the results exit and the idle check in p_OnUpdate.
	 */
	String m_AdmobInterstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";
	BBAdmobInterstitial m_FullScreen=null;
	/**
	 * Device width over the 400-unit design width (and m_Ysc the height over 780); drawing
	 * multiplies by these, touch positions are divided by them.
	 */
	float m_Xsc=.0f;
	float m_Ysc=.0f;
	/**
	 * Saved progress. Slots 0-6 hold the item id in each inventory box (0 is empty), 7 counts taps
	 * during play, 8 and 9 are the clock's seconds and minutes, and 16 counts cards collected.
	 * Slots 17-28 are puzzle flags or small stage numbers; 28 at 1 freezes both the clock and the
	 * tap count.
	 */
	int[] m_GameData=new int[50];
	/**
	 * Y of the intro comic's button; p_ResetGame puts it at 576 and p_OnRender slides it down to
	 * 715.
	 */
	int m_ButtonY=0;
	/**
	 * Scale of the tap marker: an in-play tap sets 0.2, and p_RenderObjects grows it back to 1.0,
	 * drawing the marker only while below 1.
	 */
	float m_TapScale=.0f;
	/**
	 * Intro comic page; page 7 gets the start button, and the tap after it leaves the intro.
	 */
	int m_IntroCTR=0;
	/**
	 * Scale used to pop buttons in; set to 0.6 and grown in p_OnRender, and state 4 waits for it
	 * to reach exactly 1.0.
	 */
	float m_AnimFX=.0f;
	/**
	 * Millisecond deadline for the next game-clock second.
	 */
	int m_MStimer=0;
	/**
	 * Millisecond deadline for the idle interstitial; taps push it 20 seconds ahead.
	 */
	int m_AdTimer=0;
	/**
	 * Selected inventory slot (m_Selected2 is the slot tapped before); 7 is one past slot 6 and
	 * means nothing is selected.
	 */
	int m_Selected1=0;
	int m_Selected2=0;
	/**
	 * Position of the scrolling banner image on the menu, with m_BBarTMR as its pause counter.
	 */
	int m_BBarX=0;
	int m_BBarY=0;
	int m_BBarTMR=0;
	/**
	 * Keypad wheel values 0-9; only entries 0-3 are drawn, tapped or checked.
	 */
	int[] m_PassDigit=new int[8];
	c_Image m_HsLogo=null;
	c_Image m_Template=null;
	c_Image m_ResultsText=null;
	c_Image m_MoreComix=null;
	c_Image m_ItemWindow=null;
	c_Image m_TapIcon=null;
	c_Image m_PlayButton=null;
	c_Image m_StartButton=null;
	c_Image m_NextButton=null;
	c_Image m_ExitButton=null;
	c_Image m_HintBox=null;
	c_Image m_DigitBox=null;
	c_Image m_MenuHint=null;
	c_Image m_MenuReset=null;
	/**
	 * Two TV static frames, alternated by m_SnowFR.
	 */
	c_Image[] m_Snow=new c_Image[2];
	c_Image[] m_TitleTx=new c_Image[2];
	c_Image[] m_Hints=new c_Image[7];
	c_Image m_Font=null;
	/**
	 * Indexed by item id; ids 1-14 are loaded and index 0 stays null, since id 0 marks an empty
	 * slot.
	 */
	c_Image[] m_Item=new c_Image[30];
	c_Sound m_Click1SND=null;
	c_Sound m_NotifySND=null;
	c_Sound m_GetItemSND=null;
	c_Sound m_GotItemSND=null;
	c_Sound m_LockedSND=null;
	c_Sound m_Open1SND=null;
	c_Sound m_Open2SND=null;
	c_Sound m_UnlockSND=null;
	c_Sound m_Close1SND=null;
	c_Sound m_OhYeahSND=null;
	c_Sound m_DeniedSND=null;
	c_Sound m_KillTimeSND=null;
	c_Sound m_BreakaSND=null;
	c_Sound m_GotCardSND=null;
	c_Sound m_NopeSND=null;
	c_Sound m_DrinkieSND=null;
	c_Sound m_TVSnowSND=null;
	/**
	 * Logo countdown in rendered frames.
	 */
	int m_LogoTMR=0;
	/**
	 * Opacity of the outgoing scene during a cross-fade; any nonzero value also makes p_OnUpdate
	 * ignore taps.
	 */
	float m_TransFX=.0f;
	/**
	 * 1 logo, 2 menu, 3 intro comic, 4 button transition, 5 tutorial, 6 tips/escape, 7 results, 8
	 * item zoom, 11-35 game scenes. Anything above 7 counts as play: clock, idle ads, inventory
	 * and tap counting.
	 */
	int m_GameState=0;
	/**
	 * Slot 0 is the image on screen; slot 1 holds the incoming image during a cross-fade.
	 */
	c_Image[] m_Scene=new c_Image[2];
	/**
	 * Frames left for the hint box; 0 hides it.
	 */
	int m_HintTMR=0;
	/**
	 * Item id shown in zoom mode; for items 1 and 4 it steps through the view stages 1-3 and 4-8.
	 */
	int m_ZoomItem=0;
	boolean m_AdsFree=false;
	c_TheArrows m_Arrows=new c_TheArrows().m_TheArrows_new();
	/**
	 * Image file reloaded into slot 0 when the current fade ends.
	 */
	String m_NextScene="";
	/**
	 * 0 normal menu, 1 credit panel, 2 reset confirmation.
	 */
	int m_MenuState=0;
	/**
	 * Next channel for p_RenderChannel, 0-10.
	 */
	int m_Channel=0;
	int m_HintMSG=0;
	/**
	 * State that led into state 4; p_OnRender uses it to pick where state 4 goes.
	 */
	int m_BackState=0;
	c_GameItems m_AddItem=new c_GameItems().m_GameItems_new();
	/**
	 * State to return to when zoom mode closes.
	 */
	int m_ExitState=0;
	/**
	 * Position reached in m_PassCode while code tracking is on (slot 26 at 1); m_PassCombo holds
	 * the letters matched so far.
	 */
	int m_ComboCTR=0;
	String[] m_PassCode=new String[]{"C","D","B","C","D","W"};
	String m_PassCombo="";
	/**
	 * Current TV channel in state 23; 0 is static.
	 */
	int m_TVchannel=0;
	/**
	 * Render-frame counter that flips m_SnowFR every second frame.
	 */
	int m_AnimCTR=0;
	int m_SnowFR=0;
	//End App Data

	public final c_ComixEscape m_ComixEscape_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * t_All true wipes all progress (GameData and an item still in flight). false resets the
	 * per-session screen state, timers, selection and keypad, but keeps items and time.
	 */
	public final void p_ResetGame(boolean t_All){
		if(t_All==true){
			int t_n=50;
			int t_x=0;
			while(t_x<t_n){
				m_GameData[t_x]=0;
				t_x+=1;
			}
			// Zeroing the id stops the flying-item animation, and it keeps p_SaveGame from writing
			// that item into its target slot.
			m_AddItem.m_ID=0;
		}else{
			//Screen Data
			m_ButtonY=576;
			m_TapScale=1.0f;
			m_IntroCTR=1;
			m_AnimFX=1.0f;
			//Timers
			m_MStimer=bb_app.g_Millisecs()+1000;
			m_AdTimer=bb_app.g_Millisecs()+20000;
			//Inventory
			m_Selected1=7;
			m_Selected2=7;
			//BB Bar
			m_BBarX=60;
			m_BBarY=780;
			m_BBarTMR=0;
			//Keypad
			int t_z=0;
			while(t_z<=7){
				m_PassDigit[t_z]=0;
				t_z+=1;
			}
		}
	}
	/**
	 * Returns the character at 1-based position t_Index by slicing t_Index-1 to t_Index: for "ab",
	 * index 1 gives "a" and index 2 gives "b". p_LoadGame and p_FontDraw walk strings one
	 * character at a time through this.
	 */
	public final String p_GetStrChar(String t_Data,int t_Index){
		if(t_Index<0){
			bb_std_lang.error("Illegal call. Index must be greater than zero.");
		}
		return bb_std_lang.slice(t_Data,t_Index-1,t_Index);
	}
	/**
	 * Builds up characters in t_dat until a comma, then parses them into the next GameData slot:
	 * "3,0,12," sets slots 0, 1 and 2 to 3, 0 and 12. Text after the last comma is never stored,
	 * which is why p_SaveGame ends every value with a comma. A non-numeric field makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public final void p_LoadGame(){
		//Read Game Data
		String t_filedata=bb_app.g_LoadState();
		// With no saved state, GameData keeps its current values, which on first launch are the
		// array's initial zeros.
		if(t_filedata.length()!=0){
			String t_dat="";
			int t_index=0;
			int t_p=0;
			while(t_p<=t_filedata.length()){
				String t_txt=p_GetStrChar(t_filedata,t_p);
				if(t_txt.compareTo(",")!=0){
					t_dat=t_dat+t_txt;
				}else{
					m_GameData[t_index]=Integer.parseInt(t_dat.trim());
					t_dat="";
					t_index+=1;
				}
				t_p+=1;
			}
		}
	}
	/**
	 * Loads the fixed images and sounds; scene backgrounds are not loaded here but on demand
	 * through p_LoadScene.
	 */
	public final void p_LoadMedia(){
		m_HsLogo=bb_graphics.g_LoadImage("HSRG_logo.png",1,1);
		m_Template=bb_graphics.g_LoadImage("Template.png",1,c_Image.m_DefaultFlags);
		m_ResultsText=bb_graphics.g_LoadImage("ResultsText.png",1,c_Image.m_DefaultFlags);
		m_MoreComix=bb_graphics.g_LoadImage("MoreComix.png",1,c_Image.m_DefaultFlags);
		m_ItemWindow=bb_graphics.g_LoadImage("ItemWindow.png",1,c_Image.m_DefaultFlags);
		// Seven frames, used by index elsewhere: 0 the tap marker, 1 the nav arrow, 2 the in-play
		// corner icon over the home-button box, 3-6 the four menu buttons.
		m_TapIcon=bb_graphics.g_LoadImage("TapIcons.png",7,1);
		m_PlayButton=bb_graphics.g_LoadImage("PlayButton.png",1,1);
		m_StartButton=bb_graphics.g_LoadImage("StartButton.png",1,1);
		m_NextButton=bb_graphics.g_LoadImage("NextButton.png",1,1);
		m_ExitButton=bb_graphics.g_LoadImage("ExitButton.png",1,1);
		m_HintBox=bb_graphics.g_LoadImage("HintBox.png",1,c_Image.m_DefaultFlags);
		m_DigitBox=bb_graphics.g_LoadImage("DigitBox.png",1,1);
		m_MenuHint=bb_graphics.g_LoadImage("MenuHint.png",1,c_Image.m_DefaultFlags);
		m_MenuReset=bb_graphics.g_LoadImage("MenuReset.png",1,c_Image.m_DefaultFlags);
		for(int t_s=0;t_s<=1;t_s=t_s+1){
			m_Snow[t_s]=bb_graphics.g_LoadImage("TVsnow"+String.valueOf(t_s)+".png",1,c_Image.m_DefaultFlags);
			m_TitleTx[t_s]=bb_graphics.g_LoadImage("TitleText"+String.valueOf(t_s+1)+".png",1,c_Image.m_DefaultFlags);
		}
		int t_Ht=0;
		while(t_Ht<=6){
			m_Hints[t_Ht]=bb_graphics.g_LoadImage("HintMessage"+String.valueOf(t_Ht+1)+".png",1,c_Image.m_DefaultFlags);
			t_Ht+=1;
		}
		// p_FontDraw uses frames 0-10 for "0123456789:", and p_RenderDigits uses frames 0-9 for
		// the wheel digits.
		m_Font=bb_graphics.g_LoadImage("ComixFont.png",19,1);
		// Ids 1-3 and 4-8 are the view stages zoom mode steps through for items 1 and 4. Ids 9 and
		// 10 are picked up directly, and 11-14 are the four cards granted through p_GrabItem.
		for(int t_itm=1;t_itm<=3;t_itm=t_itm+1){
			m_Item[t_itm]=bb_graphics.g_LoadImage("FlashLight"+String.valueOf(t_itm)+".png",1,1);
		}
		for(int t_m2=4;t_m2<=8;t_m2=t_m2+1){
			m_Item[t_m2]=bb_graphics.g_LoadImage("Remote"+String.valueOf(t_m2-3)+".png",1,1);
		}
		m_Item[9]=bb_graphics.g_LoadImage("Coin.png",1,1);
		m_Item[10]=bb_graphics.g_LoadImage("Batteries.png",1,1);
		for(int t_cd=11;t_cd<=14;t_cd=t_cd+1){
			m_Item[t_cd]=bb_graphics.g_LoadImage("TimeCard"+String.valueOf(t_cd-10)+".png",1,1);
		}
		m_Click1SND=bb_audio.g_LoadSound("Click1.ogg");
		m_NotifySND=bb_audio.g_LoadSound("Notify.ogg");
		m_GetItemSND=bb_audio.g_LoadSound("GetItem.ogg");
		m_GotItemSND=bb_audio.g_LoadSound("GotItem.ogg");
		m_LockedSND=bb_audio.g_LoadSound("Locked.ogg");
		m_Open1SND=bb_audio.g_LoadSound("Open1.ogg");
		m_Open2SND=bb_audio.g_LoadSound("Open2.ogg");
		m_UnlockSND=bb_audio.g_LoadSound("UnLock.ogg");
		m_Close1SND=bb_audio.g_LoadSound("Close1.ogg");
		m_OhYeahSND=bb_audio.g_LoadSound("OhYeahX3.ogg");
		m_DeniedSND=bb_audio.g_LoadSound("OhDenied.ogg");
		m_KillTimeSND=bb_audio.g_LoadSound("KillingTime.ogg");
		m_BreakaSND=bb_audio.g_LoadSound("BreakaTime.ogg");
		m_GotCardSND=bb_audio.g_LoadSound("KillingTime2.ogg");
		m_NopeSND=bb_audio.g_LoadSound("Nope.ogg");
		m_DrinkieSND=bb_audio.g_LoadSound("DrinkiePoo.ogg");
		m_TVSnowSND=bb_audio.g_LoadSound("TVsnow.ogg");
	}
	/**
	 * Loading straight into slot 0 changes the view at once with no fade; the router uses this for
	 * in-place changes, such as a taken item disappearing from a bench.
	 */
	public final void p_LoadScene(String t_File,int t_Slot){
		m_Scene[t_Slot]=bb_graphics.g_LoadImage(t_File,1,c_Image.m_DefaultFlags);
	}
	@Override
	public final int p_OnCreate(){
		// Frame-counted values (logo 260, hint 200, fade step 0.02) are measured against this
		// rate: 200 frames at 60 per second is about 3.3 seconds.
		bb_app.g_SetUpdateRate(60);
		bb_random.g_Seed=bb_app.g_Millisecs();
		//BB Admob
		m_Banner=BBAdmob.GetAdmob();
		m_FullScreen=BBAdmobInterstitial.GetAdmobInterstitial(m_AdmobInterstitialID);
		//Calculate Scale Factor
		m_Xsc=bb_math.g_Abs2(bb_app.g_DeviceWidth()/400.0f);
		m_Ysc=bb_math.g_Abs2(bb_app.g_DeviceHeight()/780.0f);
		//Prep data
		p_ResetGame(false);
		p_LoadGame();
		p_LoadMedia();
		//Prop Game
		m_LogoTMR=260;
		m_TransFX=0.0f;
		m_GameState=1;
		// The menu background goes straight into slot 0, so it is already showing when the logo
		// hands over to state 2 without a fade.
		p_LoadScene("MultiScreen.png",0);
		return 1;
	}
	/**
	 * Only sets which of the three bobbing arrows p_RenderObjects draws in scene states above 8;
	 * scene changes in p_OnUpdate pass the set for the new view.
	 */
	public final void p_NavButtons(boolean t_Lbutton,boolean t_Rbutton,boolean t_Bbutton){
		//The Arrows
		m_Arrows.m_Lbutton=t_Lbutton;
		m_Arrows.m_Rbutton=t_Rbutton;
		m_Arrows.m_Bbutton=t_Bbutton;
	}
	/**
	 * Writes all 50 GameData values as "v,v,...,v,", with a comma after every value, which
	 * p_LoadGame relies on. An item still flying to its slot is saved in that slot.
	 */
	public final void p_SaveGame(){
		String t_data="";
		for(int t_m=0;t_m<=49;t_m=t_m+1){
			t_data=t_data+String.valueOf(m_AddItem.m_ID!=0 && t_m==m_AddItem.m_Slot ? m_AddItem.m_ID : m_GameData[t_m])+",";
		}
		bb_app.g_SaveState(t_data);
	}
	@Override
	public final int p_OnBack(){
		//back handler
		if(m_GameState!=2 && m_GameState!=1){
			m_HintTMR=0;
			m_TransFX=1.0f;
			m_ZoomItem=0;
			bb_audio.g_StopChannel(12);
			if(!m_AdsFree && m_GameState==7){
				m_FullScreen.ShowAdViewInterstitial();
			}
			m_GameState=2;
			p_NavButtons(false,false,false);
			m_NextScene="MultiScreen.png";
			p_LoadScene("MultiScreen.png",1);
		}else{
			// On the logo or menu, the first Back closes an open credit or reset panel; only a
			// Back with no panel open saves and quits.
			if(m_MenuState!=0){
				m_MenuState=0;
			}else{
				p_SaveGame();
				bb_app.g_EndApp();
			}
		}
		return 1;
	}
	@Override
	public final int p_OnSuspend(){
		// Saving comes before ResetGame(false), which clears selection, keypad wheels, timers and
		// the banner position but not GameData.
		p_SaveGame();
		p_ResetGame(false);
		return 1;
	}
	@Override
	public final int p_OnResume(){
		//Re calibrate the timers
		//Timers
		m_MStimer=bb_app.g_Millisecs()+1000;
		m_AdTimer=bb_app.g_Millisecs()+20000;
		// An interstitial shows on each resume unless ads are off, independent of m_AdTimer.
		if(!m_AdsFree){
			m_FullScreen.ShowAdViewInterstitial();
		}
		return 1;
	}
	//clicking routines
	public final boolean p_TapRegion(float t_X1,float t_Y1,float t_X2,float t_Y2,int t_item){
		float t_tapspotx=bb_input.g_TouchX(0);
		float t_tapspoty=bb_input.g_TouchY(0);
		t_X1=t_X1*m_Xsc;
		t_X2=t_X2*m_Xsc;
		t_Y1=t_Y1*m_Ysc;
		t_Y2=t_Y2*m_Ysc;
		// t_item 0 accepts any tap in the box. Otherwise the selected slot must hold that id: with
		// item 10 in slot 1 and m_Selected1 at 1, t_item 10 passes. With nothing selected (7), the
		// && stops before GameData is indexed and the result is false. The bounds are strict, so a
		// tap exactly on an edge misses.
		if(t_tapspotx>t_X1 && t_tapspoty>t_Y1 && t_tapspotx<t_X2 && t_tapspoty<t_Y2 && (t_item==0 || m_Selected1<7 && t_item==m_GameData[m_Selected1])){
			return true;
		}else{
			return false;
		}
	}
	public final void p_RenderChannel(c_Sound t_Sounds){
		//Plays each sound on the next of channels 0-10,
		//so a new sound does not cut off the previous one.
		bb_audio.g_PlaySound(t_Sounds,m_Channel,0);
		//advance channel
		m_Channel+=1;
		// Channels wrap after 10, so the twelfth sound reuses channel 0; channel 12 stays out of
		// the rotation for the TV sound. Two calls in a row, as at the locked main door, land on
		// neighbouring channels and overlap.
		if(m_Channel>10){
			m_Channel=0;
		}
	}
	/**
	 * Busy-waits on the clock, so the update and render loop stall for the whole wait. It is used
	 * for 400-500 ms between starting a click sound and opening an external link.
	 */
	public final void p_DelayMsecs(int t_WaitMillisecs){
		//this is just like time delay, but uses milliseconds.
		int t_currenttms=bb_app.g_Millisecs();
		int t_endtms=t_currenttms+t_WaitMillisecs;
		while(t_currenttms<t_endtms){
			t_currenttms=bb_app.g_Millisecs();
		}
	}
	/**
	 * Two modes share m_HintMSG and m_HintTMR. With t_HintSwitch true, it only arms message
	 * t_HintMSG for 200 frames. With false, it draws the box and the armed message, ignores
	 * t_HintMSG and counts down one frame. Any in-play tap zeroes the timer, so a hint lasts until
	 * 200 drawn frames pass or the player taps.
	 */
	public final void p_RenderHints(int t_HintMSG,boolean t_HintSwitch){
		if(t_HintSwitch==true){
			m_HintMSG=t_HintMSG;
			m_HintTMR=200;
		}else{
			bb_graphics.g_DrawImage(m_HintBox,0.0f,120.0f,0);
			bb_graphics.g_DrawImage(m_Hints[m_HintMSG],10.0f,128.0f,0);
			//Update Timer
			if(m_HintTMR>0){
				m_HintTMR-=1;
			}
		}
	}
	/**
	 * Starts the fly-to-inventory animation played by p_RenderObjects; GameData receives the item
	 * only when it lands. The target x is slot*54+39, the spacing the inventory boxes are drawn
	 * at, so slot 3 lands at x 201. ST -6 is the starting vertical speed (upward) and RT the
	 * starting spin.
	 */
	public final void p_GrabItem(int t_X,int t_Y,float t_SC,int t_Slot,int t_ID){
		m_AddItem.m_X=t_X;
		m_AddItem.m_Y=t_Y;
		m_AddItem.m_ID=t_ID;
		m_AddItem.m_Slot=t_Slot;
		m_AddItem.m_RT=0.0f;
		m_AddItem.m_ST=-6.0f;
		m_AddItem.m_SC=t_SC;
		m_AddItem.m_SX=t_Slot*54+39;
	}
	public final void p_Inventory(int t_Mode,int t_Slo,int t_Sv,boolean t_Sn){
		//for inventory usage
		int t_stx=(int)((bb_input.g_TouchX(0)/m_Xsc)/57.0f);
		// Mode 1 stores t_Sv in slot t_Slo directly; t_Sv 0 empties the slot, which is how used
		// items are removed. The selection is cleared either way.
		if(t_Mode==1){
			//Actual add game item
			m_GameData[t_Slo]=t_Sv;
			//Set the item select
			m_Selected1=7;
			m_Selected2=7;
			if(t_Sn==true){
				p_RenderChannel(m_GotItemSND);
			}
		}else{
			//Check items
			if(t_stx<7 && m_GameData[t_stx]!=0){
				m_Selected1=t_stx;
				if(m_Selected2==m_Selected1){
					//open game item zoom mode
					if(m_GameState!=8){
						m_ExitState=m_GameState;
						m_ZoomItem=m_GameData[t_stx];
						m_GameState=8;
					}else{
						m_ZoomItem=0;
						m_GameState=m_ExitState;
						m_Selected1=7;
						m_Selected2=7;
					}
				}else{
					//Select the Item
					m_Selected2=m_Selected1;
				}
			}
		}
	}
	@Override
	public final int p_OnUpdate(){
		// Scratch value holding which button a menu tap hit, worked out from touch x.
		int t_BST=0;
		//Game Timer	
		if(m_GameState>7){
			if(bb_app.g_Millisecs()>=m_MStimer){
				m_MStimer=bb_app.g_Millisecs()+1000;
				if(m_GameData[28]==0){
					m_GameData[8]+=1;
					if(m_GameData[8]>=60){
						m_GameData[8]=0;
						m_GameData[9]+=1;
					}
				}
			}
			//'AdMob output
			if(!m_AdsFree){
				if(bb_app.g_Millisecs()>=m_AdTimer){
					m_FullScreen.ShowAdViewInterstitial();
					m_AdTimer=bb_app.g_Millisecs()+20000;
				}
			}
		}
		//Test Touch
		if(bb_input.g_TouchHit(0)!=0){
			if(m_TransFX==0.0f){
				//*****Scene Router*****
				if(m_GameState>7){
					m_HintTMR=0;
					if(p_TapRegion(0.0f,66.0f,60.0f,130.0f,0)){
						m_TransFX=1.0f;
						m_ZoomItem=0;
						bb_audio.g_StopChannel(12);
						m_GameState=2;
						p_NavButtons(false,false,false);
						m_NextScene="MultiScreen.png";
						p_LoadScene("MultiScreen.png",1);
						p_RenderChannel(m_NotifySND);
					}else{
						m_TapScale=0.2f;
						if(m_GameData[28]==0){
							m_GameData[7]+=1;
						}
						m_AdTimer=bb_app.g_Millisecs()+20000;
						p_RenderChannel(m_Click1SND);
					}
				}else{
					m_AdTimer=bb_app.g_Millisecs()+20000;
				}
				//Run Scene Events
				if(m_GameState==2){
					//Multi Menu Screen
					if(m_MenuState==1){
						//Credit Screen
						if(p_TapRegion(300.0f,364.0f,390.0f,438.0f,0)){
							t_BST=(int)(bb_input.g_TouchX(0)/m_Xsc);
							if(t_BST<345){
								m_MenuState=0;
								p_RenderChannel(m_NotifySND);
								p_DelayMsecs(400);
								bb_app.g_OpenUrl("https://www.youtube.com/watch?v=EXAMPLEVIDEO");
							}else{
								m_MenuState=0;
								p_RenderChannel(m_Click1SND);
							}
						}
					}else{
						if(m_MenuState==2){
							//Reset Screen
							if(p_TapRegion(300.0f,364.0f,390.0f,438.0f,0)){
								t_BST=(int)(bb_input.g_TouchX(0)/m_Xsc);
								if(t_BST<345){
									m_MenuState=0;
									// A full wipe zeroes the clock, so the next Play shows the
									// intro comic again.
									p_ResetGame(true);
									p_RenderChannel(m_NotifySND);
								}else{
									m_MenuState=0;
									p_RenderChannel(m_Click1SND);
								}
							}
						}else{
							//Start Normal Menu
							//Check For Navigation
							//Menu buttons
							if(p_TapRegion(24.0f,274.0f,204.0f,320.0f,0)){
								t_BST=(int)((bb_input.g_TouchX(0)/m_Xsc)/45.0f);
								if(t_BST==0){
									p_RenderChannel(m_Click1SND);
									p_DelayMsecs(400);
									bb_app.g_OpenUrl("https://www.facebook.com/ExampleStudio");
								}else{
									if(t_BST==1){
										p_RenderChannel(m_Click1SND);
										p_DelayMsecs(400);
										bb_app.g_OpenUrl("https://twitter.com/ExampleStudio");
									}else{
										if(t_BST==2){
											m_MenuState=1;
											p_RenderChannel(m_NotifySND);
										}else{
											if(t_BST==3){
												m_MenuState=2;
												p_RenderChannel(m_NotifySND);
											}
										}
									}
								}
							}
							// The bottom bar, where the scrolling banner image is drawn, opens an
							// external link.
							if(p_TapRegion(0.0f,700.0f,400.0f,780.0f,0)){
								//offer comix from black bar
								p_RenderChannel(m_Click1SND);
								p_DelayMsecs(400);
								bb_app.g_OpenUrl("http://www.examplestudio.example/index_mobile.htm");
							}
							//Game Buttons
							if(p_TapRegion(136.0f,516.0f,280.0f,610.0f,0)){
								//start new game
								p_ResetGame(false);
								// A zero clock means fresh or wiped progress and shows the intro
								// comic. Otherwise Play goes through state 4 with back state 2,
								// which p_OnRender turns into the sitting scene (state 11) with
								// hint 0 armed.
								if(m_GameData[9]==0 && m_GameData[8]==0){
									m_TransFX=1.0f;
									m_GameState=3;
									m_NextScene="IntroComic1.png";
									p_LoadScene("IntroComic1.png",1);
								}else{
									m_AnimFX=0.6f;
									p_RenderHints(0,true);
									m_BackState=m_GameState;
									m_GameState=4;
								}
								p_NavButtons(false,false,false);
								p_RenderChannel(m_Click1SND);
							}
						}
					}
				}else{
					if(m_GameState==3){
						//Intro comix
						if(p_TapRegion(138.0f,662.0f,286.0f,744.0f,0)){
							//use ButtonY for comic navigation
							//Next text.
							m_TransFX=1.0f;
							m_AnimFX=0.6f;
							m_IntroCTR+=1;
							if(m_IntroCTR<=6){
								p_RenderChannel(m_Click1SND);
							}else{
								if(m_IntroCTR==7){
									p_RenderChannel(m_NotifySND);
								}
							}
							if(m_IntroCTR>7){
								//Play Game
								//Game Text
								m_AnimFX=0.6f;
								m_BackState=m_GameState;
								m_GameState=4;
								p_RenderChannel(m_Click1SND);
							}else{
								m_NextScene="IntroComic"+String.valueOf(m_IntroCTR)+".png";
								p_LoadScene("IntroComic"+String.valueOf(m_IntroCTR)+".png",1);
							}
						}
					}else{
						if(m_GameState==5){
							//Tutorial Screen
							if(p_TapRegion(138.0f,662.0f,286.0f,744.0f,0)){
								//Play Game
								//Game Text
								m_AnimFX=0.6f;
								m_BackState=m_GameState;
								m_GameState=4;
								p_RenderChannel(m_Click1SND);
							}
						}else{
							if(m_GameState==6){
								//Quick Tips Screen
								if(p_TapRegion(138.0f,662.0f,286.0f,744.0f,0)){
									//Play Game
									//Game Text
									m_AnimFX=0.6f;
									m_BackState=m_GameState;
									m_GameState=4;
									p_RenderChannel(m_Click1SND);
								}
							}else{
								if(m_GameState==7){
									//Results screen
									//goto next level or ShowAdViewInterstitial
									if(p_TapRegion(50.0f,524.0f,352.0f,634.0f,0)){
										p_RenderChannel(m_Click1SND);
										p_DelayMsecs(500);
										bb_app.g_OpenUrl("https://play.google.com/store/apps/details?id=com.example.ComixEscapeXIII");
									}
									if(p_TapRegion(138.0f,662.0f,286.0f,744.0f,0)){
										m_GameState=2;
										p_LoadScene("MultiScreen.png",0);
										p_RenderChannel(m_Click1SND);
										if(!m_AdsFree){
											m_FullScreen.ShowAdViewInterstitial();
										}
									}
								}else{
									if(m_GameState==8){
										//ZoomItem is the Item that some times needs a click for the item to gain.
										//So ZoomItem, can be used on a go to basix.
										//use the locations to the item zoom.
										if(m_ZoomItem==1){
											if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
												if(m_GameData[20]==0){
													m_ZoomItem=2;
												}else{
													m_ZoomItem=3;
												}
											}
										}else{
											if(m_ZoomItem==2){
												if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
													m_ZoomItem=1;
													m_GameData[20]=1;
													p_GrabItem(200,370,0.6f,1,10);
													p_RenderChannel(m_GetItemSND);
												}
											}else{
												if(m_ZoomItem==3){
													if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,10)){
														m_ZoomItem=1;
														p_Inventory(1,1,0,true);
														m_GameData[20]=0;
													}
												}else{
													// Item 4: stage 5 needs item 9, which empties slot 3
													// and sets slot 21. Stage 6 then branches on slot
													// 20: stage 7 (item 10 inside; a tap takes it out)
													// or stage 8 (a tap with item 10 selected inserts
													// it, setting slot 20 to 2). Plain taps on stages 5
													// and 8 drop back to stage 4.
													if(m_ZoomItem==4){
														if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
															if(m_GameData[21]==0){
																m_ZoomItem=5;
															}else{
																m_ZoomItem=6;
															}
														}
													}else{
														if(m_ZoomItem==5){
															if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,9)){
																m_ZoomItem=6;
																p_Inventory(1,3,0,true);
																m_GameData[21]=1;
															}else{
																if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
																	m_ZoomItem=4;
																}
															}
														}else{
															if(m_ZoomItem==6){
																if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
																	if(m_GameData[20]==2){
																		m_ZoomItem=7;
																	}else{
																		m_ZoomItem=8;
																	}
																}
															}else{
																if(m_ZoomItem==7){
																	if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
																		m_ZoomItem=4;
																		m_GameData[20]=1;
																		p_GrabItem(200,370,0.6f,1,10);
																		p_RenderChannel(m_GetItemSND);
																	}
																}else{
																	if(m_ZoomItem==8){
																		if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,10)){
																			m_ZoomItem=4;
																			p_Inventory(1,1,0,true);
																			m_GameData[20]=2;
																		}else{
																			if(p_TapRegion(100.0f,280.0f,310.0f,458.0f,0)){
																				m_ZoomItem=4;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
										// The close box sits below the item and is tested after
										// the stage step in the same tap; closing restores
										// m_ExitState and clears the selection.
										if(p_TapRegion(172.0f,510.0f,244.0f,570.0f,0)){
											//exit item zoom mode
											m_ZoomItem=0;
											m_GameState=m_ExitState;
											m_Selected1=7;
											m_Selected2=7;
										}
									}else{
										if(m_GameState==10){
										}else{
											if(m_GameState==11){
												//Chair SitDownComic
												if(p_TapRegion(154.0f,312.0f,208.0f,396.0f,0)){
													//Next text to play game
													m_TransFX=1.0f;
													//Password Combo
													if(m_GameData[26]==1){
														if(m_ComboCTR==1 && m_PassCode[1].compareTo("D")==0){
															m_PassCombo=m_PassCombo+"D";
															m_ComboCTR+=1;
														}else{
															if(m_ComboCTR==4 && m_PassCode[4].compareTo("D")==0){
																m_PassCombo=m_PassCombo+"D";
																m_ComboCTR+=1;
															}else{
																m_PassCombo="";
																m_ComboCTR=0;
															}
														}
													}
													m_GameState=12;
													p_NavButtons(false,false,true);
													m_NextScene="MoverDoor.png";
													p_LoadScene("MoverDoor.png",1);
													p_RenderChannel(m_Open1SND);
												}
												//***** ComixBox *****
												if(m_GameData[24]==1){
													//Bathroom Door
													if(p_TapRegion(186.0f,192.0f,262.0f,310.0f,0)){
														m_TransFX=1.0f;
														m_GameState=32;
														p_NavButtons(false,false,true);
														m_NextScene="DoorJam2.png";
														p_LoadScene("DoorJam2.png",1);
													}
												}
												//CD Player and Box
												if(p_TapRegion(252.0f,336.0f,328.0f,392.0f,0)){
													m_TransFX=1.0f;
													m_GameState=29;
													p_NavButtons(false,false,true);
													m_NextScene="BoxView1.png";
													p_LoadScene("BoxView1.png",1);
												}
											}else{
												//*****Main Room Scenes*****
												//MoverDoor.png
												if(m_GameState==12){
													// The open door leads to the yard, the only view
													// shown with all three arrows; the bottom button
													// goes inside.
													if(p_TapRegion(80.0f,158.0f,348.0f,594.0f,0)){
														m_TransFX=1.0f;
														m_GameState=15;
														p_NavButtons(true,true,true);
														m_NextScene="YardView.png";
														p_LoadScene("YardView.png",1);
													}
													if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
														m_TransFX=1.0f;
														m_GameState=13;
														p_NavButtons(false,false,true);
														m_NextScene="MoverBuilding.png";
														p_LoadScene("MoverBuilding.png",1);
														p_RenderChannel(m_Close1SND);
													}
												}else{
													if(m_GameState==13){
														//MoverBuilding.png
														if(p_TapRegion(160.0f,294.0f,250.0f,468.0f,0)){
															//Chair 1
															m_TransFX=1.0f;
															m_GameState=14;
															p_NavButtons(false,false,false);
															m_NextScene="AlsChair1.png";
															p_LoadScene("AlsChair1.png",1);
														}
														// Bench images are picked from their flags: slot 19
														// or 18 at 1 loads image 2.
														if(p_TapRegion(324.0f,186.0f,400.0f,320.0f,0)){
															//Parts BenchComic
															m_TransFX=1.0f;
															if(m_GameData[26]==1){
																if(m_ComboCTR==2 && m_PassCode[2].compareTo("B")==0){
																	m_PassCombo=m_PassCombo+"B";
																	m_ComboCTR+=1;
																}else{
																	m_PassCombo="";
																	m_ComboCTR=0;
																}
															}
															m_GameState=26;
															p_NavButtons(false,false,true);
															m_NextScene="PartsBench"+String.valueOf(m_GameData[19]+1)+".png";
															p_LoadScene("PartsBench"+String.valueOf(m_GameData[19]+1)+".png",1);
														}
														if(p_TapRegion(38.0f,168.0f,142.0f,266.0f,0)){
															//Scale BenchComic
															m_TransFX=1.0f;
															m_GameState=28;
															p_NavButtons(false,false,true);
															m_NextScene="ScaleBench"+String.valueOf(m_GameData[18]+1)+".png";
															p_LoadScene("ScaleBench"+String.valueOf(m_GameData[18]+1)+".png",1);
														}
														if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
															//Go Back
															m_TransFX=1.0f;
															m_GameState=12;
															p_NavButtons(false,false,true);
															m_NextScene="MoverDoor.png";
															p_LoadScene("MoverDoor.png",1);
															p_RenderChannel(m_Open1SND);
														}
													}else{
														if(m_GameState==14){
															//AlsChair1.png
															if(p_TapRegion(78.0f,192.0f,278.0f,520.0f,0)){
																m_TransFX=1.0f;
																p_RenderHints(0,true);
																m_GameState=11;
																p_NavButtons(false,false,false);
																m_NextScene="SittingDown1.png";
																p_LoadScene("SittingDown1.png",1);
																//Password Combo
																if(m_GameData[26]==1){
																	// Sitting down re-arms hint 0 each time, and is the
																	// C move of the code.
																	if(m_ComboCTR==0 && m_PassCode[0].compareTo("C")==0){
																		m_PassCombo=m_PassCombo+"C";
																		m_ComboCTR+=1;
																	}else{
																		if(m_ComboCTR==3 && m_PassCode[3].compareTo("C")==0){
																			m_PassCombo=m_PassCombo+"C";
																			m_ComboCTR+=1;
																		}else{
																			m_PassCombo="";
																			m_ComboCTR=0;
																		}
																	}
																}
																p_RenderChannel(m_OhYeahSND);
															}
														}else{
															if(m_GameState==15){
																//YardView.png
																if(p_TapRegion(158.0f,324.0f,254.0f,528.0f,0)){
																	m_TransFX=1.0f;
																	m_GameState=18;
																	p_NavButtons(false,false,true);
																	m_NextScene="ShopPath.png";
																	p_LoadScene("ShopPath.png",1);
																}
																//Open Forbidden Gate
																if(p_TapRegion(352.0f,430.0f,400.0f,510.0f,0)){
																	//Forbidden Zone
																	p_LoadScene("ForbiddenZone.png",0);
																	p_RenderChannel(m_KillTimeSND);
																}
																if(p_TapRegion(0.0f,430.0f,50.0f,510.0f,0)){
																	//Open Service Gate
																	m_TransFX=1.0f;
																	m_GameState=17;
																	p_NavButtons(false,false,true);
																	m_NextScene="MainDoor1.png";
																	p_LoadScene("MainDoor1.png",1);
																}
																if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																	m_TransFX=1.0f;
																	m_GameState=16;
																	p_NavButtons(false,false,true);
																	m_NextScene="MoverDoorOS.png";
																	p_LoadScene("MoverDoorOS.png",1);
																}
															}else{
																if(m_GameState==16){
																	if(p_TapRegion(182.0f,188.0f,264.0f,498.0f,0)){
																		//MoverDoorOS.png
																		m_TransFX=1.0f;
																		//Check for Bucket
																		if(m_GameData[25]==1){
																			if((bb_input.g_TouchY(0)/m_Ysc)>348.0f){
																				m_GameState=33;
																				m_NextScene="BucketView1.png";
																				p_LoadScene("BucketView1.png",1);
																			}else{
																				m_GameState=13;
																				m_NextScene="MoverBuilding.png";
																				p_LoadScene("MoverBuilding.png",1);
																				p_RenderChannel(m_Close1SND);
																			}
																		}else{
																			//Nevermind
																			m_GameState=13;
																			m_NextScene="MoverBuilding.png";
																			p_LoadScene("MoverBuilding.png",1);
																			p_RenderChannel(m_Close1SND);
																		}
																		p_NavButtons(false,false,true);
																	}
																	if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																		//Back Yard
																		m_TransFX=1.0f;
																		m_GameState=15;
																		p_NavButtons(true,true,true);
																		m_NextScene="YardView.png";
																		p_LoadScene("YardView.png",1);
																	}
																}else{
																	if(m_GameState==17){
																		//MainDoor1.png
																		if(p_TapRegion(122.0f,298.0f,180.0f,394.0f,0)){
																			// Five cards open the door: state 6 shows the escape
																			// image, and slot 28 freezes the clock and the tap
																			// count. With fewer cards, image n+2 replaces the
																			// view in place, so 2 cards load MainDoor4.png.
																			if(m_GameData[16]==5){
																				m_TransFX=1.0f;
																				m_GameState=6;
																				m_GameData[28]=1;
																				p_NavButtons(false,false,false);
																				m_NextScene="EscapeChair.png";
																				p_LoadScene("EscapeChair.png",1);
																				p_RenderChannel(m_Open1SND);
																			}else{
																				//Open Stage
																				p_LoadScene("MainDoor"+String.valueOf(m_GameData[16]+2)+".png",0);
																				p_RenderChannel(m_LockedSND);
																				p_RenderChannel(m_DeniedSND);
																			}
																		}
																		if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																			//Back Yard
																			m_TransFX=1.0f;
																			m_GameState=15;
																			p_NavButtons(true,true,true);
																			m_NextScene="YardView.png";
																			p_LoadScene("YardView.png",1);
																		}
																	}else{
																		//*****Shop Scenes*****
																		if(m_GameState==18){
																			if(p_TapRegion(102.0f,80.0f,246.0f,590.0f,0)){
																				//Breakroom
																				m_TransFX=1.0f;
																				//Password Combo
																				if(m_GameData[26]==1){
																					if(m_ComboCTR==5 && m_PassCode[5].compareTo("W")==0){
																						m_PassCombo=m_PassCombo+"W";
																						m_ComboCTR+=1;
																					}else{
																						m_PassCombo="";
																						m_ComboCTR=0;
																					}
																				}
																				m_GameState=20;
																				p_NavButtons(false,false,true);
																				m_NextScene="BreakRoom"+String.valueOf(m_GameData[22]+1)+".png";
																				p_LoadScene("BreakRoom"+String.valueOf(m_GameData[22]+1)+".png",1);
																			}
																			if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																				//Shop Exit
																				m_TransFX=1.0f;
																				m_GameState=19;
																				p_NavButtons(false,false,true);
																				m_NextScene="ShopExit.png";
																				p_LoadScene("ShopExit.png",1);
																			}
																		}else{
																			if(m_GameState==19){
																				//*****Shop Scenes*****
																				//ShopExit.png
																				if(m_GameData[23]==1){
																					//get CoinShopBench
																					if(p_TapRegion(0.0f,314.0f,124.0f,386.0f,0)){
																						//ShopBench
																						m_TransFX=1.0f;
																						m_GameState=27;
																						p_NavButtons(false,false,true);
																						m_NextScene="ShopBench"+String.valueOf(m_GameData[23]+1)+".png";
																						p_LoadScene("ShopBench"+String.valueOf(m_GameData[23]+1)+".png",1);
																					}
																				}
																				if(p_TapRegion(180.0f,178.0f,328.0f,556.0f,0)){
																					//Main Door
																					m_TransFX=1.0f;
																					m_GameState=16;
																					p_NavButtons(false,false,true);
																					m_NextScene="MoverDoorOS.png";
																					p_LoadScene("MoverDoorOS.png",1);
																				}
																				if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																					//Shop Path
																					m_TransFX=1.0f;
																					m_GameState=18;
																					p_NavButtons(false,false,true);
																					m_NextScene="ShopPath.png";
																					p_LoadScene("ShopPath.png",1);
																				}
																			}else{
																				if(m_GameState==20){
																					//*****BreakRoom*****
																					if(p_TapRegion(172.0f,162.0f,292.0f,300.0f,0)){
																						m_TransFX=1.0f;
																						//Default Channel
																						m_TVchannel=0;
																						//Hint
																						p_RenderHints(1,true);
																						m_GameState=23;
																						p_NavButtons(false,false,true);
																						m_NextScene="ThoughtTV"+String.valueOf(m_GameData[22]+1)+".png";
																						p_LoadScene("ThoughtTV"+String.valueOf(m_GameData[22]+1)+".png",1);
																						if(m_GameData[22]!=0){
																							//SnowSFX
																							bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																						}
																					}
																					//Watercooler
																					if(p_TapRegion(222.0f,414.0f,348.0f,584.0f,0)){
																						// The cooler opens only with the full code while
																						// slot 26 is 1; otherwise hint 6 or 5 plays,
																						// depending on whether fewer than 3 cards are held.
																						if(m_GameData[26]==1 && m_PassCombo.compareTo("CDBCDW")==0){
																							m_TransFX=1.0f;
																							m_GameState=35;
																							p_NavButtons(false,false,true);
																							m_NextScene="WaterCooler2.png";
																							p_LoadScene("WaterCooler2.png",1);
																						}else{
																							if(m_GameData[16]<3){
																								p_RenderHints(6,true);
																								p_RenderChannel(m_DrinkieSND);
																							}else{
																								p_RenderHints(5,true);
																								p_RenderChannel(m_NopeSND);
																							}
																						}
																					}
																					if(p_TapRegion(0.0f,364.0f,108.0f,568.0f,0)){
																						//Power Outlet
																						m_TransFX=1.0f;
																						m_GameState=22;
																						p_NavButtons(false,false,true);
																						m_NextScene="PowerOutlet"+String.valueOf(m_GameData[22]+1)+".png";
																						p_LoadScene("PowerOutlet"+String.valueOf(m_GameData[22]+1)+".png",1);
																					}
																					if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																						//BreakExit
																						m_TransFX=1.0f;
																						m_GameState=21;
																						p_NavButtons(false,false,true);
																						m_NextScene="BreakExit.png";
																						p_LoadScene("BreakExit.png",1);
																					}
																				}else{
																					//*****BreakExit*****
																					if(m_GameState==21){
																						if(p_TapRegion(160.0f,208.0f,262.0f,556.0f,0)){
																							m_TransFX=1.0f;
																							m_GameState=19;
																							p_NavButtons(false,false,true);
																							m_NextScene="ShopExit.png";
																							p_LoadScene("ShopExit.png",1);
																						}
																						//TrashCan Picture
																						if(p_TapRegion(64.0f,394.0f,148.0f,508.0f,0)){
																							m_TransFX=1.0f;
																							m_GameState=24;
																							p_NavButtons(false,false,true);
																							m_NextScene="TrashCan1.png";
																							p_LoadScene("TrashCan1.png",1);
																						}
																						if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																							//Breakroom
																							m_TransFX=1.0f;
																							m_GameState=20;
																							p_NavButtons(false,false,true);
																							m_NextScene="BreakRoom"+String.valueOf(m_GameData[22]+1)+".png";
																							p_LoadScene("BreakRoom"+String.valueOf(m_GameData[22]+1)+".png",1);
																						}
																					}else{
																						if(m_GameState==22){
																							//*****Power Outlet*****
																							//Check game data for
																							//Power Outlet Data
																							if(m_GameData[22]==0){
																								if(p_TapRegion(102.0f,432.0f,226.0f,600.0f,0)){
																									m_GameData[22]=1;
																									p_LoadScene("PowerOutlet2.png",0);
																									p_RenderChannel(m_GotItemSND);
																								}
																							}else{
																								if(p_TapRegion(116.0f,272.0f,244.0f,550.0f,0)){
																									p_RenderHints(5,true);
																									p_RenderChannel(m_NopeSND);
																								}
																							}
																							if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																								//Breakroom
																								m_TransFX=1.0f;
																								m_GameState=20;
																								p_NavButtons(false,false,true);
																								m_NextScene="BreakRoom"+String.valueOf(m_GameData[22]+1)+".png";
																								p_LoadScene("BreakRoom"+String.valueOf(m_GameData[22]+1)+".png",1);
																							}
																						}else{
																							if(m_GameState==23){
																								// A channel step needs item 4 selected, power on
																								// (slot 22 = 1) and item 10 inside item 4 (slot 20 =
																								// 2). The cycle depends on the card count in slot
																								// 16, and channel 1 of each stage sets the flag that
																								// enables the next card.
																								if(p_TapRegion(78.0f,242.0f,380.0f,538.0f,4)){
																									if(m_GameData[22]==1){
																										if(m_GameData[20]==2){
																											if(m_GameData[16]==0){
																												// 0 cards: 0, 1, 2, 0; channel 1 sets slot 23,
																												// enabling the shop bench.
																												m_TVchannel+=1;
																												if(m_TVchannel>2){
																													m_TVchannel=0;
																												}
																												if(m_TVchannel==1){
																													bb_audio.g_StopChannel(12);
																													m_GameData[23]=1;
																													p_RenderChannel(m_DeniedSND);
																												}
																												// Channel 0 is static: restart the sound and show
																												// the static TV image in place.
																												if(m_TVchannel==0){
																													bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																													p_LoadScene("ThoughtTV2.png",0);
																												}else{
																													p_LoadScene("TVchannel"+String.valueOf(m_TVchannel)+".png",0);
																												}
																											}else{
																												if(m_GameData[16]==1){
																													// 1 card: channel 1 is remapped to 3, giving 0, 3,
																													// 4, 0; it sets slot 24, enabling the bathroom door.
																													m_TVchannel+=1;
																													if(m_TVchannel>4){
																														m_TVchannel=0;
																													}
																													if(m_TVchannel==1){
																														m_TVchannel=3;
																														bb_audio.g_StopChannel(12);
																														m_GameData[24]=1;
																														p_RenderChannel(m_BreakaSND);
																													}
																													if(m_TVchannel==0){
																														bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																														p_LoadScene("ThoughtTV2.png",0);
																													}else{
																														p_LoadScene("TVchannel"+String.valueOf(m_TVchannel)+".png",0);
																													}
																												}else{
																													if(m_GameData[16]==2){
																														// 2 cards: 0, 5, 6, 0; sets slot 25, enabling the
																														// bucket.
																														m_TVchannel+=1;
																														if(m_TVchannel>6){
																															m_TVchannel=0;
																														}
																														if(m_TVchannel==1){
																															m_TVchannel=5;
																															bb_audio.g_StopChannel(12);
																															m_GameData[25]=1;
																															p_RenderChannel(m_DeniedSND);
																														}
																														if(m_TVchannel==0){
																															bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																															p_LoadScene("ThoughtTV2.png",0);
																														}else{
																															p_LoadScene("TVchannel"+String.valueOf(m_TVchannel)+".png",0);
																														}
																													}else{
																														if(m_GameData[16]==3){
																															// 3 cards: 0, 7, 8 through 13, then 0; sets slot 26
																															// and restarts code tracking at position 0. Channels
																															// 11, 12 and 13 reuse images 8, 9 and 11.
																															m_TVchannel+=1;
																															if(m_TVchannel>13){
																																m_TVchannel=0;
																															}
																															if(m_TVchannel==1){
																																bb_audio.g_StopChannel(12);
																																m_TVchannel=7;
																																m_ComboCTR=0;
																																m_GameData[26]=1;
																																p_RenderChannel(m_OhYeahSND);
																															}
																															if(m_TVchannel==0){
																																bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																																p_LoadScene("ThoughtTV2.png",0);
																															}else{
																																if(m_TVchannel==11){
																																	p_LoadScene("TVchannel8.png",0);
																																}else{
																																	if(m_TVchannel==12){
																																		p_LoadScene("TVchannel9.png",0);
																																	}else{
																																		if(m_TVchannel==13){
																																			p_LoadScene("TVchannel11.png",0);
																																		}else{
																																			p_LoadScene("TVchannel"+String.valueOf(m_TVchannel)+".png",0);
																																		}
																																	}
																																}
																															}
																														}else{
																															if(m_GameData[16]==4){
																																// 4 cards: toggles between static and image 12, with
																																// no flag set; the fifth card comes from the keypad
																																// file.
																																m_TVchannel+=1;
																																if(m_TVchannel>1){
																																	m_TVchannel=0;
																																}
																																if(m_TVchannel==0){
																																	bb_audio.g_PlaySound(m_TVSnowSND,12,1);
																																	p_LoadScene("ThoughtTV2.png",0);
																																}else{
																																	bb_audio.g_StopChannel(12);
																																	p_RenderChannel(m_DeniedSND);
																																	p_LoadScene("TVchannel12.png",0);
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																								if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																									//BreakroomBack
																									m_TransFX=1.0f;
																									bb_audio.g_StopChannel(12);
																									m_GameState=20;
																									p_NavButtons(false,false,true);
																									m_NextScene="BreakRoom"+String.valueOf(m_GameData[22]+1)+".png";
																									p_LoadScene("BreakRoom"+String.valueOf(m_GameData[22]+1)+".png",1);
																								}
																							}else{
																								if(m_GameState==24){
																									//**** TrashCan Dumpster 1 of 2 ****
																									//FreeCoin
																									if(p_TapRegion(48.0f,238.0f,348.0f,492.0f,0)){
																										// The can's item can be taken once; after slot 17 is
																										// set, tapping only shows hint 5.
																										if(m_GameData[17]==0){
																											m_TransFX=1.0f;
																											m_GameState=25;
																											p_NavButtons(false,false,true);
																											m_NextScene="TrashCan2.png";
																											p_LoadScene("TrashCan2.png",1);
																										}else{
																											p_RenderHints(5,true);
																											p_RenderChannel(m_NopeSND);
																										}
																									}
																									if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																										//BreakExit
																										m_TransFX=1.0f;
																										m_GameState=21;
																										p_NavButtons(false,false,true);
																										m_NextScene="BreakExit.png";
																										p_LoadScene("BreakExit.png",1);
																									}
																								}else{
																									if(m_GameState==25){
																										//Get the remote
																										if(p_TapRegion(62.0f,384.0f,220.0f,436.0f,0)){
																											// Taking item 4 returns to the plain can view in
																											// place (state 24, no fade) and flies the item to
																											// slot 2.
																											m_GameState=24;
																											m_GameData[17]=1;
																											p_GrabItem(150,406,0.6f,2,4);
																											p_LoadScene("TrashCan1.png",0);
																											p_RenderChannel(m_GetItemSND);
																										}
																										if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																											//TrashCan
																											m_TransFX=1.0f;
																											m_GameState=24;
																											p_NavButtons(false,false,true);
																											m_NextScene="TrashCan1.png";
																											p_LoadScene("TrashCan1.png",1);
																										}
																									}else{
																										if(m_GameState==26){
																											//*****Parts Bench*****
																											//Check Game Data
																											//Parts bench Data
																											if(m_GameData[19]==0){
																												// Flies item 1 to slot 0.
																												if(p_TapRegion(172.0f,306.0f,222.0f,374.0f,0)){
																													m_GameData[19]=1;
																													//get flashlight
																													p_GrabItem(192,340,0.6f,0,1);
																													p_LoadScene("PartsBench2.png",0);
																													p_RenderChannel(m_GetItemSND);
																												}
																											}else{
																												if(p_TapRegion(0.0f,166.0f,400.0f,622.0f,0)){
																													p_RenderHints(5,true);
																													p_RenderChannel(m_NopeSND);
																												}
																											}
																											//go back
																											if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																												//Mover Building
																												m_TransFX=1.0f;
																												m_GameState=13;
																												p_NavButtons(false,false,true);
																												m_NextScene="MoverBuilding.png";
																												p_LoadScene("MoverBuilding.png",1);
																											}
																										}else{
																											if(m_GameState==27){
																												//*****Shop Bench*****
																												//Check Data for Coin or not...
																												//if choin=1 and now getting it.
																												if(p_TapRegion(172.0f,404.0f,254.0f,448.0f,0)){
																													// Clearing slot 23 counts the card and also removes
																													// the bench hotspot in state 19; item 11 flies to
																													// slot 6.
																													if(m_GameData[23]==1){
																														p_RenderHints(2,true);
																														//Remeber to reset this to 0
																														m_GameData[23]=0;
																														//add a time card
																														m_GameData[16]+=1;
																														//get it!!
																														p_GrabItem(214,434,0.6f,6,11);
																														p_LoadScene("ShopBench1.png",0);
																														p_RenderChannel(m_GotCardSND);
																													}
																												}
																												//go back
																												if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																													//ShopExit
																													m_TransFX=1.0f;
																													m_GameState=19;
																													p_NavButtons(false,false,true);
																													m_NextScene="ShopExit.png";
																													p_LoadScene("ShopExit.png",1);
																												}
																											}else{
																												if(m_GameState==28){
																													//*****Scale Bench*****
																													//ScaleBench Data
																													if(m_GameData[18]==0){
																														// Flies item 9 to slot 3.
																														if(p_TapRegion(130.0f,374.0f,204.0f,436.0f,0)){
																															//get coin
																															m_GameData[18]=1;
																															p_GrabItem(168,412,0.6f,3,9);
																															p_LoadScene("ScaleBench2.png",0);
																															p_RenderChannel(m_GetItemSND);
																														}
																													}else{
																														if(p_TapRegion(0.0f,166.0f,400.0f,622.0f,0)){
																															p_RenderHints(5,true);
																															p_RenderChannel(m_NopeSND);
																														}
																													}
																													//go back
																													if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																														//Mover Building
																														m_TransFX=1.0f;
																														m_GameState=13;
																														p_NavButtons(false,false,true);
																														m_NextScene="MoverBuilding.png";
																														p_LoadScene("MoverBuilding.png",1);
																													}
																												}else{
																													//*****ComixBox*****
																													if(m_GameState==29){
																														if(p_TapRegion(88.0f,398.0f,242.0f,580.0f,0)){
																															//Open CD Player
																															m_TransFX=1.0f;
																															m_GameState=30;
																															p_NavButtons(false,false,true);
																															m_NextScene="BoxView2.png";
																															p_LoadScene("BoxView2.png",1);
																														}
																														if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																															//Back to Room
																															m_TransFX=1.0f;
																															p_RenderHints(0,true);
																															m_GameState=11;
																															p_NavButtons(false,false,false);
																															m_NextScene="SittingDown1.png";
																															p_LoadScene("SittingDown1.png",1);
																															p_RenderChannel(m_OhYeahSND);
																														}
																													}else{
																														if(m_GameState==30){
																															if(m_GameData[27]==0){
																																//Test digit roll
																																if(p_TapRegion(116.0f,228.0f,296.0f,386.0f,0)){
																																	// Wheel index from touch x is (x - 116)/45, so x 200
																																	// gives 1 and x 290 gives 3; the box ends at 296,
																																	// which keeps the index at 3 or less. Each tap adds
																																	// one and wraps 9 to 0. The combination is checked
																																	// after every turn but accepted only while 4 cards
																																	// are held.
																																	int t_Digit=(int)(((bb_input.g_TouchX(0)/m_Xsc)-116.0f)/45.0f);
																																	if(t_Digit<=3){
																																		m_PassDigit[t_Digit]+=1;
																																	}
																																	if(m_PassDigit[t_Digit]>9){
																																		m_PassDigit[t_Digit]=0;
																																	}
																																	//Check for password 3186
																																	if(m_GameData[16]==4){
																																		if(m_PassDigit[0]==3){
																																			if(m_PassDigit[1]==1){
																																				if(m_PassDigit[2]==8){
																																					if(m_PassDigit[3]==6){
																																						m_GameData[27]=1;
																																						//unlock file
																																						p_RenderChannel(m_UnlockSND);
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}else{
																																//Remove code Lock
																																//And open the file
																																if(p_TapRegion(112.0f,336.0f,190.0f,452.0f,0)){
																																	m_TransFX=1.0f;
																																	m_GameState=31;
																																	m_NextScene="BoxView3.png";
																																	p_LoadScene("BoxView3.png",1);
																																	p_RenderChannel(m_Open2SND);
																																}
																															}
																															if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																//Back to Player
																																m_TransFX=1.0f;
																																m_GameState=29;
																																p_NavButtons(false,false,true);
																																m_NextScene="BoxView1.png";
																																p_LoadScene("BoxView1.png",1);
																															}
																														}else{
																															if(m_GameState==31){
																																// Opening the file shows BoxView4 in place; at 4
																																// cards, it raises the count to 5 with no flying
																																// item.
																																if(p_TapRegion(80.0f,342.0f,256.0f,486.0f,0)){
																																	p_LoadScene("BoxView4.png",0);
																																	if(m_GameData[16]==4){
																																		m_GameData[16]=5;
																																		p_RenderChannel(m_OhYeahSND);
																																	}
																																}
																																if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																	//Back to Player
																																	m_TransFX=1.0f;
																																	m_GameState=29;
																																	p_NavButtons(false,false,true);
																																	m_NextScene="BoxView1.png";
																																	p_LoadScene("BoxView1.png",1);
																																}
																															}else{
																																//->to mover Room->
																																if(m_GameState==32){
																																	//check for card
																																	if(p_TapRegion(310.0f,352.0f,362.0f,444.0f,0)){
																																		//for bathroom card
																																		if(m_GameData[24]==1){
																																			p_RenderHints(3,true);
																																			m_GameData[24]=0;
																																			m_GameData[16]+=1;
																																			p_GrabItem(332,396,0.7f,4,12);
																																			p_LoadScene("DoorJam1.png",0);
																																			p_RenderChannel(m_GotCardSND);
																																		}
																																	}
																																	//go back to mover room scene
																																	if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																		m_TransFX=1.0f;
																																		p_RenderHints(0,true);
																																		m_GameState=11;
																																		p_NavButtons(false,false,false);
																																		m_NextScene="SittingDown1.png";
																																		p_LoadScene("SittingDown1.png",1);
																																		p_RenderChannel(m_OhYeahSND);
																																	}
																																}else{
																																	if(m_GameState==33){
																																		//for 2nd bucket
																																		//BucketView1
																																		if(p_TapRegion(110.0f,258.0f,382.0f,416.0f,1)){
																																			if(m_GameData[20]==0){
																																				m_TransFX=1.0f;
																																				m_GameState=34;
																																				p_NavButtons(false,false,true);
																																				m_NextScene="BucketView2.png";
																																				p_LoadScene("BucketView2.png",1);
																																			}
																																		}
																																		//go back
																																		if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																			//Mover Door OS
																																			m_TransFX=1.0f;
																																			m_GameState=16;
																																			p_NavButtons(false,false,true);
																																			m_NextScene="MoverDoorOS.png";
																																			p_LoadScene("MoverDoorOS.png",1);
																																		}
																																	}else{
																																		if(m_GameState==34){
																																			//BucketView2
																																			//Bucket Card
																																			if(p_TapRegion(160.0f,358.0f,220.0f,416.0f,0)){
																																				// Item 13 flies to slot 5, and slot 25 clears, so
																																				// the door in state 16 no longer offers the bucket.
																																				p_RenderHints(2,true);
																																				m_GameData[25]=0;
																																				m_GameData[16]+=1;
																																				//card
																																				p_GrabItem(190,386,0.6f,5,13);
																																				p_LoadScene("BucketView3.png",0);
																																				p_RenderChannel(m_GotCardSND);
																																			}
																																			//go back
																																			if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																				//Mover Door OS
																																				m_TransFX=1.0f;
																																				m_GameState=16;
																																				p_NavButtons(false,false,true);
																																				m_NextScene="MoverDoorOS.png";
																																				p_LoadScene("MoverDoorOS.png",1);
																																			}
																																		}else{
																																			if(m_GameState==35){
																																				//Water cooler 2
																																				//Close up for card
																																				if(p_TapRegion(154.0f,252.0f,264.0f,312.0f,0)){
																																					// Item 14 flies to slot 3, emptied when item 9 was
																																					// used on item 4; clearing slot 26 ends code
																																					// tracking.
																																					p_RenderHints(4,true);
																																					m_GameData[26]=0;
																																					m_GameData[16]+=1;
																																					//1 card
																																					p_GrabItem(206,278,0.6f,3,14);
																																					p_LoadScene("WaterCooler1.png",0);
																																					p_RenderChannel(m_GotCardSND);
																																				}
																																				//go back
																																				if(p_TapRegion(162.0f,640.0f,244.0f,694.0f,0)){
																																					//Back To Break Room
																																					m_TransFX=1.0f;
																																					m_GameState=20;
																																					p_NavButtons(false,false,true);
																																					m_NextScene="BreakRoom"+String.valueOf(m_GameData[22]+1)+".png";
																																					p_LoadScene("BreakRoom"+String.valueOf(m_GameData[22]+1)+".png",1);
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// After routing, any in-play tap below design y 700 is an inventory tap. It runs
				// after the router, so a tap that went to the menu skips it, and a tap that opens
				// zoom is not also read as a zoom tap.
				if(m_GameState>7){
					//Test Item Grab
					if((bb_input.g_TouchY(0)/m_Ysc)>700.0f){
						p_Inventory(0,0,0,true);
					}
				}
			}
		}
		return 1;
	}
	/**
	 * All drawing after this uses 400 x 780 design coordinates.
	 */
	public final void p_ScaleToDevice(){
		bb_graphics.g_Scale(m_Xsc,m_Ysc);
	}
	/**
	 * Draws digits and ':' using the frame at the character's position in t_Symbols (frame 0 for
	 * "0", frame 10 for ":"). After each glyph, the pen moves by the scaled frame width plus t_Sp,
	 * truncated to int; characters outside the set are skipped with no advance. With scale 0.6,
	 * spacing -8 and a 40-wide frame, each glyph advances 16.
	 */
	public final void p_FontDraw(String t_Txt,int t_X,int t_Y,float t_Rt,float t_ScX,float t_ScY,int t_Sp,c_Image t_Font){
		//String_Text
		//Font
		String t_Symbols="0123456789:";
		float t_PenX=.0f;
		for(int t_Cde=1;t_Cde<=t_Txt.length();t_Cde=t_Cde+1){
			String t_Cx=p_GetStrChar(t_Txt,t_Cde);
			for(int t_Sym=1;t_Sym<=t_Symbols.length();t_Sym=t_Sym+1){
				String t_Cv=p_GetStrChar(t_Symbols,t_Sym);
				if(t_Cx.compareTo(t_Cv)==0){
					t_PenX=t_X;
					//Width
					//Spacing
					bb_graphics.g_DrawImage2(t_Font,t_PenX,t_Y,t_Rt,t_ScX,t_ScY,t_Sym-1);
					t_PenX=t_PenX+(t_Font.p_Width()*t_ScX+t_Sp);
					t_X=(int)(t_PenX);
					break;
				}
			}
		}
	}
	/**
	 * Draws the boxes for digits t_First..t_Last, stepping by (t_IX,t_IY), with each digit turned 10
	 * degrees more than its box. Example: start (140,274) with step (45,26) puts the four wheels
	 * at x 140, 185, 230 and 275.
	 */
	public final void p_RenderDigits(float t_PX,float t_PY,int t_First,int t_Last,float t_Rt,float t_SC,float t_IX,float t_IY){
		//Password Keypad
		for(int t_PW=t_First;t_PW<=t_Last;t_PW=t_PW+1){
			//Digit Box
			bb_graphics.g_SetAlpha(0.8f);
			bb_graphics.g_DrawImage2(m_DigitBox,t_PX,t_PY,t_Rt,t_SC,t_SC,0);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_DrawImage2(m_Font,t_PX+2.0f,t_PY,t_Rt+10.0f,t_SC,t_SC,m_PassDigit[t_PW]);
			t_PX+=t_IX;
			t_PY+=t_IY;
		}
	}
	/**
	 * Draws the in-play overlay and advances three animations per frame (flying item, arrow bob,
	 * tap marker), so their speed follows the frame rate.
	 */
	public final void p_RenderObjects(){
		//Paint Inventory
		if(m_GameState>7){
			//Paint Touch
			bb_graphics.g_DrawImage2(m_TapIcon,30.0f,100.0f,0.0f,1.0f,1.0f,2);
			//OK Let's Draw the Inventory
			int t_ItmX=39;
			//locations get scaled down
			for(int t_Pix=0;t_Pix<=6;t_Pix=t_Pix+1){
				if(m_GameData[t_Pix]!=0){
					float t_Isize=.0f;
					//Test for Item selection
					if(t_Pix==m_Selected1){
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
						t_Isize=0.4f;
						//The Big Icon
					}else{
						bb_graphics.g_SetColor(180.0f,180.0f,180.0f);
						t_Isize=0.3f;
						//The Small Icon
					}
					bb_graphics.g_DrawImage2(m_Item[m_GameData[t_Pix]],t_ItmX,745.0f,0.0f,t_Isize,t_Isize,0);
				}
				t_ItmX+=54;
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			//Lastly the grab item animation
			if(m_AddItem.m_ID!=0){
				bb_graphics.g_DrawImage2(m_Item[m_AddItem.m_ID],m_AddItem.m_X,m_AddItem.m_Y,m_AddItem.m_RT,m_AddItem.m_SC,m_AddItem.m_SC,0);
				//Rotate
				m_AddItem.m_RT=m_AddItem.m_RT-5.0f;
				//Force up grav
				m_AddItem.m_ST+=0.2f;
				//Test rotate limit
				if(m_AddItem.m_RT<-360.0f){
					m_AddItem.m_RT=-360.0f;
				}
				//Test size limit
				if(m_AddItem.m_SC<0.3f){
					m_AddItem.m_SC=0.3f;
				}
				//lets move the item
				//check direction
				if(m_AddItem.m_X>m_AddItem.m_SX){
					m_AddItem.m_X=m_AddItem.m_X-3.0f;
					if(m_AddItem.m_X<m_AddItem.m_SX){
						m_AddItem.m_X=m_AddItem.m_SX;
					}
				}else{
					if(m_AddItem.m_X<m_AddItem.m_SX){
						m_AddItem.m_X=m_AddItem.m_X+3.0f;
						if(m_AddItem.m_X>m_AddItem.m_SX){
							m_AddItem.m_X=m_AddItem.m_SX;
						}
					}
				}
				//Don't get on top of inventory wait to move
				if(m_AddItem.m_Y<735.0f){
					//Bounce
					m_AddItem.m_Y+=m_AddItem.m_ST;
					//Shrink animation
					if(m_AddItem.m_ST<0.0f){
						m_AddItem.m_SC+=0.02f;
					}else{
						m_AddItem.m_SC-=0.02f;
					}
				}else{
					p_Inventory(1,m_AddItem.m_Slot,m_AddItem.m_ID,true);
					//state when placed
					m_AddItem.m_ID=0;
				}
			}
	
		}
		//Buttons up overlay
		if(m_GameState>8){
			if(m_Arrows.m_Lbutton){
				bb_graphics.g_DrawImage2(m_TapIcon,25.0f-m_Arrows.m_Offset,480.0f,90.0f,0.6f,0.6f,1);
			}
			if(m_Arrows.m_Rbutton){
				bb_graphics.g_DrawImage2(m_TapIcon,375.0f+m_Arrows.m_Offset,480.0f,-90.0f,0.6f,0.6f,1);
			}
			if(m_Arrows.m_Bbutton){
				bb_graphics.g_DrawImage2(m_TapIcon,200.0f,670.0f+m_Arrows.m_Offset,180.0f,0.6f,0.6f,1);
			}
		}
		//Animate Buttons
		m_Arrows.m_Offset+=0.2f;
		if(m_Arrows.m_Offset>=10.0f){
			m_Arrows.m_Offset=0.0f;
		}
		//Tap back in
		if(m_TapScale<1.0f){
			bb_graphics.g_DrawImage2(m_TapIcon,bb_input.g_TouchX(0)/m_Xsc,bb_input.g_TouchY(0)/m_Ysc,0.0f,m_TapScale,m_TapScale,0);
			m_TapScale+=0.04f;
			if(m_TapScale>=1.0f){
				m_TapScale=1.0f;
			}
		}
	}
	@Override
	public final int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_PushMatrix();
		p_ScaleToDevice();
		//Draw the Game
		//Check game states
		if(m_GameState!=1){
			//*****BreakRoom*****
			if((m_GameState==20 || m_GameState==23) && m_GameData[22]==1){
				m_AnimCTR+=1;
				if(m_AnimCTR>=2){
					//reset to 0
					m_AnimCTR=0;
					//add 1 to frame
					m_SnowFR+=1;
					if(m_SnowFR>1){
						m_SnowFR=0;
					}
				}
				if(m_GameState==20){
					//tv mode on break room
					bb_graphics.g_DrawImage(m_Snow[m_SnowFR],140.0f,132.0f,0);
				}else{
					if(m_TVchannel==0){
						//tv mode on watching tv
						bb_graphics.g_DrawImage(m_Snow[m_SnowFR],102.0f,262.0f,0);
					}
				}
			}
			// Slot 1 is drawn fully, and slot 0 over it at alpha m_TransFX, falling 0.02 per frame
			// for 50 frames. At zero, m_NextScene is reloaded into slot 0, so a change that sets
			// m_TransFX needs m_NextScene naming the image it put in slot 1, or the view jumps to
			// whatever m_NextScene last held.
			if(m_TransFX!=0.0f){
				//Draw New View
				bb_graphics.g_DrawImage(m_Scene[1],0.0f,66.0f,0);
				//Draw Old View
				bb_graphics.g_SetAlpha(m_TransFX);
				bb_graphics.g_DrawImage(m_Scene[0],0.0f,66.0f,0);//draw old scene
				bb_graphics.g_SetAlpha(1.0f);
				//Fade out old scene
				m_TransFX=m_TransFX-0.02f;
				if(m_TransFX<=0.0f){
					m_TransFX=0.0f;
					p_LoadScene(m_NextScene,0);
				}
			}else{
				//Draw regular scene
				bb_graphics.g_DrawImage(m_Scene[0],0.0f,66.0f,0);//draw the scene
			}
			// Results darken the scene at half alpha before the score text is drawn.
			if(m_GameState==7){
				//adjust opacity of the background
				bb_graphics.g_SetAlpha(0.5f);
				bb_graphics.g_SetColor(4.0f,4.0f,4.0f);
				bb_graphics.g_DrawRect(0.0f,66.0f,400.0f,640.0f);
				//Return opacity to normal
				bb_graphics.g_SetAlpha(1.0f);
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			//Draw Black Bar
			bb_graphics.g_DrawImage(m_Template,0.0f,66.0f,0);
			//m_GameState 1 = Logo
			//2 = Multi Menu Screen
			//4 = Button Transition
			//5 = Tutorial Screen
			//6 = tips Screen
		}
		//3 = Intro Text Sequence
		if(m_GameState==1){
			// The logo draws only while the timer is above 60; at zero, the menu takes over and
			// the banner ad shows unless ads are off.
			if(m_LogoTMR>60){
				bb_graphics.g_DrawImage2(m_HsLogo,200.0f,330.0f,0.0f,0.6f,0.6f,0);
			}
			m_LogoTMR-=1;
			if(m_LogoTMR<=0){
				m_GameState=2;
				if(!m_AdsFree){
					m_Banner.ShowAdView(1,2);
				}
			}
		}else{
			if(m_GameState==2){
				bb_graphics.g_DrawImage(m_TitleTx[0],20.0f,91.0f,0);
				bb_graphics.g_DrawImage(m_TitleTx[1],20.0f,210.0f,0);
				if(m_MenuState==1){
					//Credit Screen
					bb_graphics.g_SetAlpha(0.8f);
					bb_graphics.g_SetColor(4.0f,4.0f,4.0f);
					bb_graphics.g_DrawRect(0.0f,250.0f,400.0f,200.0f);
					bb_graphics.g_SetAlpha(1.0f);
					//draw button
					bb_graphics.g_SetColor(120.0f,120.0f,120.0f);
					bb_graphics.g_DrawImage(m_PlayButton,206.0f,576.0f,0);
					//Draw Message
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					bb_graphics.g_DrawImage(m_MenuHint,0.0f,270.0f,0);
				}else{
					if(m_MenuState==2){
						//Reset Screen
						bb_graphics.g_SetAlpha(0.8f);
						bb_graphics.g_SetColor(4.0f,4.0f,4.0f);
						bb_graphics.g_DrawRect(0.0f,250.0f,400.0f,200.0f);
						bb_graphics.g_SetAlpha(1.0f);
						//draw button
						bb_graphics.g_SetColor(120.0f,120.0f,120.0f);
						bb_graphics.g_DrawImage(m_PlayButton,206.0f,576.0f,0);
						//Draw Message
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
						bb_graphics.g_DrawImage(m_MenuReset,0.0f,270.0f,0);
					}else{
						//Regular Menu Screen
						//Menu Buttons
						int t_iox=40;
						// Menu icons use frames 3-6 at x 40, 82, 124 and 166, inside the strip
						// p_OnUpdate divides by 45.
						for(int t_Frame=3;t_Frame<=6;t_Frame=t_Frame+1){
							bb_graphics.g_DrawImage2(m_TapIcon,t_iox,300.0f,0.0f,0.8f,0.8f,t_Frame);
							t_iox+=42;
						}
						//Play Button
						bb_graphics.g_DrawImage(m_PlayButton,206.0f,576.0f,0);
					}
				}
				// While a panel is open, the banner is drawn grey; the colour is restored after
				// it.
				if(m_MenuState!=0){
					bb_graphics.g_SetColor(120.0f,120.0f,120.0f);
				}
				//Moving Comic ad
				bb_graphics.g_DrawImage(m_MoreComix,m_BBarX,m_BBarY,0);
				// The banner rises one unit a frame from y 780 to 725 (55 frames), waits 100
				// frames, then slides left 2 a frame from x 60 to -1200 (630 frames) and starts
				// over.
				if(m_BBarY>725){
					m_BBarY-=1;
				}else{
					m_BBarTMR+=1;
					if(m_BBarTMR>=100){
						m_BBarTMR=100;
						if(m_BBarX>-1200){
							m_BBarX-=2;
						}else{
							//reset timers
							m_BBarX=60;
							m_BBarY=780;
							m_BBarTMR=0;
						}
					}
				}
				if(m_MenuState!=0){
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				}
			}else{
				if(m_GameState==3){
					//Play Button Animate
					//Animating over background text
					if(m_IntroCTR==7){
						// The button grows from 0.6 by 0.2 a frame and slides 4 a frame toward
						// 715; from 576, that takes 35 frames, with the last step clamped.
						// m_ButtonY is not reset between pages, so the slide shows once.
						bb_graphics.g_DrawImage2(m_StartButton,206.0f,m_ButtonY,0.0f,m_AnimFX,m_AnimFX,0);
					}else{
						bb_graphics.g_DrawImage2(m_NextButton,206.0f,m_ButtonY,0.0f,m_AnimFX,m_AnimFX,0);
					}
					if(m_AnimFX<1.0f){
						m_AnimFX+=0.2f;
					}
					if(m_ButtonY<715){
						m_ButtonY+=4;
					}
					if(m_ButtonY>715){
						m_ButtonY=715;
					}
				}else{
					if(m_GameState==4){
						//Back to game button
						//*****Animate****
						//Animate
						m_AnimFX+=0.08f;
						if(m_AnimFX>1.0f){
							m_AnimFX=1.0f;
						}
						//Check Back state then transition to a back state then
						//Draw Back Game Text
						if(m_BackState==2){
							if(m_AnimFX==1.0f){
								m_TransFX=1.0f;
								m_GameState=11;
								//SetBackState
								m_NextScene="SittingDown1.png";
								p_LoadScene("SittingDown1.png",1);
							}
							//Draw Game Next Text
							bb_graphics.g_DrawImage2(m_PlayButton,206.0f,576.0f,0.0f,m_AnimFX,m_AnimFX,0);
						}else{
							if(m_BackState==3){
								if(m_AnimFX==1.0f){
									m_TransFX=1.0f;
									//Plug for dialog message.
									p_RenderHints(0,true);
									m_GameState=11;
									//SetBackState
									m_NextScene="SittingDown1.png";
									p_LoadScene("SittingDown1.png",1);
								}
								//Draw Game Next Text
								bb_graphics.g_DrawImage2(m_StartButton,206.0f,m_ButtonY,0.0f,m_AnimFX,m_AnimFX,0);
							}else{
								if(m_BackState==5){
									//Home button
									if(m_AnimFX==1.0f){
										m_TransFX=1.0f;
										m_GameState=2;
										//SetBackState
										m_NextScene="MultiScreen.png";
										p_LoadScene("MultiScreen.png",1);
									}
									//Draw Game Next Text
									bb_graphics.g_DrawImage2(m_ExitButton,206.0f,715.0f,0.0f,m_AnimFX,m_AnimFX,0);
								}else{
									if(m_BackState==6){
										//Next Scene Button
										if(m_AnimFX==1.0f){
											m_TransFX=1.0f;
											m_GameState=7;
											//SetBackState
											m_NextScene="MultiScreen.png";
											p_LoadScene("MultiScreen.png",1);
										}
										bb_graphics.g_DrawImage2(m_NextButton,206.0f,715.0f,0.0f,m_AnimFX,m_AnimFX,0);
									}
								}
							}
						}
					}else{
						if(m_GameState==5){
							//Tutorial
							bb_graphics.g_DrawImage(m_Template,0.0f,66.0f,0);
						}else{
							if(m_GameState==6){
								bb_graphics.g_DrawImage(m_NextButton,206.0f,715.0f,0);
							}else{
								if(m_GameState==7){
									//Results screen
									bb_graphics.g_DrawImage(m_ResultsText,0.0f,66.0f,0);
									//Time Taken
									String t_Text="0";
									// Seconds are zero-padded: 3 minutes and 7 seconds gives
									// "3:07".
									if(m_GameData[8]<10){
										t_Text=String.valueOf(m_GameData[9])+":0"+String.valueOf(m_GameData[8]);
									}else{
										t_Text=String.valueOf(m_GameData[9])+":"+String.valueOf(m_GameData[8]);
									}
									//Draw Outline for readability
									bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
									p_FontDraw(t_Text,208,199,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
									p_FontDraw(t_Text,204,195,0.0f,0.6f,0.6f,-8,m_Font);
									//Coins
									t_Text=String.valueOf(m_GameData[7]);
									bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
									p_FontDraw(t_Text,208,266,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
									p_FontDraw(t_Text,204,262,0.0f,0.6f,0.6f,-8,m_Font);
									//Calculate Time Bonus Only
									//String 2 GameTime
									int t_Score=0;
									String t_TimeBonusText="";
									//*****Time Bonus*****
									if(m_GameData[9]<30){
										int t_TimeBonus=1800-(m_GameData[9]*60);
										t_TimeBonus=t_TimeBonus+(60-m_GameData[8]);
										//Multiply the seconds by 50
										t_TimeBonus=t_TimeBonus * 50;
										t_Score=t_TimeBonus+5000;
										t_TimeBonusText=String.valueOf(t_TimeBonus);
									}else{
										//Time Bonus
										t_Score=5000 - ((m_GameData[9]/60)+(m_GameData[8]*50));
										t_TimeBonusText="0";
									}
									//Display time bonus
									bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
									p_FontDraw(t_TimeBonusText,208,333,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
									p_FontDraw(t_TimeBonusText,204,329,0.0f,0.6f,0.6f,-8,m_Font);
									//Calculate Coin Bonus only
									//find ratio of the score
									//500 coins total allowed for bonus
									String t_TapBonusText="";
									// Under 500 taps, each tap short of 500 adds 25: 120 taps give
									// 9500, so 3:07 with 120 taps scores 98150. From 500 taps, 5
									// per tap is subtracted instead, and a negative total shows as
									// 0.
									if(m_GameData[7]<500){
										int t_TapBonus=500-m_GameData[7];
										//Multiply by 25
										t_TapBonus=t_TapBonus * 25;
										t_Score=t_Score+t_TapBonus;
										t_TapBonusText=String.valueOf(t_TapBonus);
									}else{
										//take coins and take 5 off coin score
										t_Score=t_Score-(m_GameData[7]*5);
										t_TapBonusText="0";
									}
									//Draw Coin bonus results
									bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
									p_FontDraw(t_TapBonusText,208,400,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
									p_FontDraw(t_TapBonusText,204,396,0.0f,0.6f,0.6f,-8,m_Font);
									//Time to Sub-Total return bonus
									if(t_Score<0){
										t_Score=0;
									}
									//Draw Score
									String t_ScoreText=String.valueOf(t_Score);
									bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
									p_FontDraw(t_ScoreText,208,467,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
									p_FontDraw(t_ScoreText,204,463,0.0f,0.6f,0.6f,-8,m_Font);
									bb_graphics.g_DrawImage(m_ExitButton,206.0f,715.0f,0);
								}else{
									if(m_GameState==8){
										//Zoom Item mode (click to add to inventory)
										//Black at 80%
										bb_graphics.g_SetAlpha(0.8f);
										bb_graphics.g_SetColor(4.0f,4.0f,4.0f);
										bb_graphics.g_DrawRect(0.0f,208.0f,400.0f,362.0f);
										bb_graphics.g_SetAlpha(1.0f);
										//Draw Window
										bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
										bb_graphics.g_DrawImage(m_ItemWindow,0.0f,212.0f,0);
										//Draw Item
										bb_graphics.g_DrawImage(m_Item[m_ZoomItem],200.0f,380.0f,0);
										//add animated tap for emphasis
										bb_graphics.g_DrawImage2(m_TapIcon,200.0f,536.0f+m_Arrows.m_Offset,180.0f,0.6f,0.6f,1);
									}else{
										if(m_GameState==9){
										}else{
											if(m_GameState==10){
											}else{
												if(m_GameState==30){
													//Code Keypad
													if(m_TransFX==0.0f){
														// Wheels draw only after the fade and while locked;
														// x 140 plus 45 per wheel sits inside the hit
														// columns starting at 116 in p_OnUpdate.
														if(m_GameData[27]==0){
															//Draw Digit Wheel
															//Draw the digits
															p_RenderDigits(140.0f,274.0f,0,3,-40.0f,1.0f,45.0f,26.0f);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		//Paint Inventory
		p_RenderObjects();
		//Paint Hint Boxes
		if(m_HintTMR!=0 && m_TransFX==0.0f){
			// Hints draw last, over the inventory, and pause during fades, because the countdown
			// happens only in this drawing call.
			p_RenderHints(0,false);
		}
		return 1;
	}
}
