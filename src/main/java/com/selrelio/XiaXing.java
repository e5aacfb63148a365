/*
 * Reads the channel's string config once and spreads it into static game settings. It returns the
 * raw "ab", "value", "sign" and "pause" strings in that order, any of which may be null, and
 * copies the last two into static fields. Every other key overwrites its GameMain or JiFei field
 * only when present, so fields keep their earlier values for missing keys.
 */
package com.selrelio;

import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.Ui.JiFei.JiFei;
import com.norsatia.Screen.Ui.JiFei.JiFei_Show;

public class XiaXing {
 
	public static boolean isAD = false;
	 
	public static String isQianMing;
	public static String isFail;
	public static String[] initSGManager() { 
		 
		// Any present key that is not numeric makes the Integer parsing below throw, which aborts
		// the remaining assignments.
		String isABCDEF = AndroidLauncher.me.unity.getConfig("ab");
		
		String isMMorJD = AndroidLauncher.me.unity.getConfig("value");
		 
		isQianMing = AndroidLauncher.me.unity.getConfig("sign");
		
		isFail= AndroidLauncher.me.unity.getConfig("pause");
		 
		
		
		String[]info = new String[] { isABCDEF, isMMorJD,isQianMing,isFail}; 
		
		if ("huawei".equals(AndroidLauncher.me.unity.getName())) {//华为
			GameMain.isHuaWei =true;
		}
		if(AndroidLauncher.me.unity.getConfig("gift")!=null)
			JiFei.giftType = AndroidLauncher.me.unity.getConfig("gift");
		if(AndroidLauncher.me.unity.getConfig("blur")!=null)
			JiFei.blur = Integer.valueOf(AndroidLauncher.me.unity.getConfig("blur"));
		JiFei_Show.xinshoupiace = AndroidLauncher.me.unity.getSmall();
		if(AndroidLauncher.me.unity.getConfig("baoyue")!=null)
			JiFei.baoyue = Integer.valueOf(AndroidLauncher.me.unity.getConfig("baoyue"));
		if(AndroidLauncher.me.unity.getConfig("buy")!=null)
			GameMain.buy = Integer.valueOf(AndroidLauncher.me.unity.getConfig("buy"));
		if(AndroidLauncher.me.unity.getConfig("superBuy")!=null)
			GameMain.superBuy = Integer.valueOf(AndroidLauncher.me.unity.getConfig("superBuy"));
		if(AndroidLauncher.me.unity.getConfig("dial")!=null)
			GameMain.dial = Integer.valueOf(AndroidLauncher.me.unity.getConfig("dial"));
		if(AndroidLauncher.me.unity.getConfig("dialTime")!=null)
			GameMain.dialTime = Integer.valueOf(AndroidLauncher.me.unity.getConfig("dialTime"))/1000;//单位：s
		if(AndroidLauncher.me.unity.getConfig("loadTime")!=null)
			GameMain.loadTime = Integer.valueOf(AndroidLauncher.me.unity.getConfig("loadTime"))/1000;
		if(AndroidLauncher.me.unity.getConfig("startgame")!=null)
			GameMain.startgame = Integer.valueOf(AndroidLauncher.me.unity.getConfig("startgame"));
		if(AndroidLauncher.me.unity.getConfig("kbz1")!=null)
			GameMain.kbz1 = Integer.valueOf(AndroidLauncher.me.unity.getConfig("kbz1"));
		if(isMMorJD!=null){
			GameMain.value = Integer.parseInt(isMMorJD);
			// Requires value 2 together with one of three "channel" strings; the flag is only ever
			// set to true here, never cleared.
			if(GameMain.value==2&&("142".equals(AndroidLauncher.me.unity.getConfig("channel"))
					||"123".equals(AndroidLauncher.me.unity.getConfig("channel"))
					||"121".equals(AndroidLauncher.me.unity.getConfig("channel"))))
				GameMain.isDisanFang_UC = true;
			
		}
		if(AndroidLauncher.me.unity.getConfig("inGame")!=null)
			GameMain.inGame = Integer.valueOf(AndroidLauncher.me.unity.getConfig("inGame"));
		if(AndroidLauncher.me.unity.getConfig("bestirAd")!=null)
			GameMain.bestirAd = Integer.valueOf(AndroidLauncher.me.unity.getConfig("bestirAd"));
		if(AndroidLauncher.me.unity.getConfig("rndGift")!=null)
			GameMain.rndGift = Integer.valueOf(AndroidLauncher.me.unity.getConfig("rndGift"));
		return info;
	}
}
