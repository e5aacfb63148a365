/*
 * Adapts the game's SDK interface to the channel object reached through AndroidLauncher.me.unity,
 * which supplies the channel name, SIM id, string config values, payment, ads, exit and
 * more-games. The constructor sets channel flags on GameMain once, and the remaining methods
 * either pass calls through, post them to a Handler, or parse config strings into ints with
 * per-key defaults. Work that touches Android UI or payment is posted to nameHandler, phoneHandler
 * or the launcher's own handler rather than run on the caller's thread. Results reach the game
 * through static GMessage calls and GameMain fields.
 */
package com.selrelio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityPayCallback;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameEntry.SDKInterface;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.Screen.Ui.JiFei.GMessage;

import java.util.HashMap;
import java.util.Map;

public class SDKMessage implements SDKInterface{
	/**
	 * Never assigned in this class; posted work goes through the handlers below or
	 * AndroidLauncher.me.handler.
	 */
	Handler handler;
	/**
	 * Handler() binds to the Looper of the thread constructing this object, so posted runnables
	 * run on that thread.
	 */
	Handler	nameHandler = new Handler();
	public static final int M_TOAST = 6;
	/**
	 * When true, abcdef() reports 3 regardless of the "ab" config.
	 */
	public static boolean isTest=false;//是否测试中
	String isFail = "";
	public Context context;

	/**
	 * AndroidLauncher.me and its unity field must already be set, because initSDK reads them
	 * during construction.
	 */
	public SDKMessage(Context context) {
		this.context = context;
		changeSwitch();
		initSDK();
	}

	public void changeSwitch()
	{
		
	}
	public void initSDK()
	{

		// The first three checks call equals on the literal, so they tolerate a null name. These
		// four flags are only ever set to true here, never cleared.
		if("ctcc".equals(AndroidLauncher.me.unity.getName())){
			GameMain.isDianxin = true;
		}
		
		if("cucc".equals(AndroidLauncher.me.unity.getName())){
			GameMain.isCUCC = true;
		}
		// isJIDI is set either by the name "cmcc" or by a SIM id of 0.
		if("cmcc".equals(AndroidLauncher.me.unity.getName())||AndroidLauncher.me.unity.getSimID() == 0){
			GameMain.isJIDI = true;
		}
		// From here on equals is called on the name itself, so a null name throws. Each of these
		// flags is assigned in both branches, so it always reflects the current name.
		if(AndroidLauncher.me.unity.getName().equals("mi")){ 
			GameMain.xiaomi = true;
		}else{ 
			GameMain.xiaomi = false;
		}
	
		// "vivo" and "oppo" both set the same flag.
		if(AndroidLauncher.me.unity.getName().equals("vivo") 
				||AndroidLauncher.me.unity.getName().equals("oppo")){
			GameMain.isvivo = true;
		}
		else{ 
			GameMain.isvivo = false;
		}
		
		if(AndroidLauncher.me.unity.getSimID()==2){
			GameMain.isCUCCCard = true;
		}
		if(AndroidLauncher.me.unity.getName().equals("sougou")){ 
			GameMain.suogou = true;
		}else{ 
			GameMain.suogou = false;
		}
		if(AndroidLauncher.me.unity.getName().equals("uc")){ 
			GameMain.isUC = true;
		}else{ 
			GameMain.isUC = false;
		}
	}

	@Override
	public void showToast(String string, int time) {
		// Packs text and duration into a Message with what=M_TOAST and hands it to the launcher;
		// showing it is left to whatever consumes that queue.
		Message m = Message.obtain();
		m.what = M_TOAST;
		m.arg1 = time;
		m.obj = string; 
		AndroidLauncher.putMessage(m);
	}

	@Override
	public void sendMessage(final int id) { 
		// The payment call is posted to nameHandler's thread. Success maps to GMessage.success;
		// both failure and cancel map to GMessage.fail and differ only in the toast text.
		nameHandler.post(new Runnable() {
			
			@Override
			public void run() {
				AndroidLauncher.me.unity.pay(99, id, new UnityPayCallback() {
					@Override
					public void paySuccess(int payMode) {
						GMessage.success();
					}
					@Override
					public void payFail(int payMode, String error) {
						GMessage.fail();
						// Duration 0 equals Toast.LENGTH_SHORT.
						Toast.makeText(AndroidLauncher.me, "购买失败，服务器处理中，请稍后重试", 0).show();
					}
					@Override
					public void payCancel(int payMode) {
						GMessage.fail();
						Toast.makeText(AndroidLauncher.me, "购买取消", 0).show();
					}
				});
			}
		});
	}
	@Override
	public void setName() {
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});
	}
	private void setNickname() {
	}
	@Override
	public void loaginGUI() {
	}
	@Override
	public void exit() { 
		System.err.println("exit");
		// In the exit dialog, confirming saves the record, finishes the activity and ends the
		// process with System.exit(0); cancelling leaves the game running.
		AndroidLauncher.me.handler.post(new Runnable() {
			@Override
			public void run() {
				System.err.println("exit2");
				AndroidLauncher.me.unity.exitGame(new UnityExitCallback() {
					@Override
					public void exit() { 
						GameStartLoadScreen.writeMyRecord();
						AndroidLauncher.me.finish();
						System.exit(0);
					}
					@Override
					public void cancel() {
					}
				});
			}
		});
	}
	@Override
	public void moreGame() {
		AndroidLauncher.me.unity.moreGame();
	}
	@Override
	public boolean moreGameShow() {
		return AndroidLauncher.me.unity.moreGameShow();
	}
	@Override
	public void pause() { 
		AndroidLauncher.me.handler.post(new Runnable() {
			@Override
			public void run() {
				AndroidLauncher.me.unity.pause();
			}
		});

	}
	@Override
	public String[] initSGManager() {
		// Delegates to XiaXing, which returns the raw config strings and also fills GameMain and
		// JiFei static fields.
		return XiaXing.initSGManager();
	}
	
	@Override
	public void call(final String phoneno) {
		// phoneHandler is declared below, but field initializers run before the constructor body,
		// so it is ready before call can be invoked.
		phoneHandler.post(new Runnable() {	
			@Override
			public void run() { 
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneno)); 
				AndroidLauncher.me.startActivity(intent);
			}
		});
	}
	
	Handler phoneHandler = new Handler(); 
	@Override
	public int[] abcdef() {
		// Only index 0 is set; index 1 stays 0.
		int[] result = new int[]{0,0};
		String isABCDEF = AndroidLauncher.me.unity.getConfig("ab");
		
		if(isABCDEF==null){
			// Missing "ab" defaults to 4; a non-numeric value throws NumberFormatException.
			result[0] = 4;
		}else{
			result[0] = Integer.valueOf(isABCDEF);
		}
		if(isTest){
			result[0] = 3;
		}
		
		// Also refreshes GameMain.payWay and GameMain.value from "value" as a side effect, so
		// every caller of abcdef, isAD included, updates them.
		String isMMorJD = AndroidLauncher.me.unity.getConfig("value");
		if(isMMorJD!=null){
			GameMain.payWay = Integer.parseInt(isMMorJD);
			GameMain.value = GameMain.payWay;
		}
		return result;
	}
	@Override
	public int getBuy() {
		// These config getters share one pattern: the key is read twice, Integer.valueOf parses
		// it, and a missing key yields the default, which is 0 here and in most getters but 1 for
		// baoyue, blur and gift.
		int buy = 0;
		if(AndroidLauncher.me.unity.getConfig("buy")!=null)
			buy = Integer.valueOf(AndroidLauncher.me.unity.getConfig("buy"));
		return buy;
	}
	@Override
	public int getSuperBuy() {
		int superBuy = 0;
		if(AndroidLauncher.me.unity.getConfig("superBuy")!=null)
			superBuy = Integer.valueOf(AndroidLauncher.me.unity.getConfig("superBuy"));
		return superBuy;
	}
	@Override
	public int getDial() {
		int dial = 0;
		if(AndroidLauncher.me.unity.getConfig("dial")!=null)
			dial = Integer.valueOf(AndroidLauncher.me.unity.getConfig("dial"));
		return dial;
	}
	@Override
	public int getBaoYue() {
		int baoyue = 1;
		if(AndroidLauncher.me.unity.getConfig("baoyue")!=null)
			baoyue = Integer.valueOf(AndroidLauncher.me.unity.getConfig("baoyue"));
		return baoyue;
	}
	@Override
	public boolean getNosdk() {
		return AndroidLauncher.me.unity.getName().equals("nosdk");
	}
	@Override
	public int getBlur() {
		int blur = 1;
		if(AndroidLauncher.me.unity.getConfig("blur")!=null)
			blur = Integer.valueOf(AndroidLauncher.me.unity.getConfig("blur"));
		return blur;
	}
	@Override
	public int getLoadTime() {
		int loadTime = 0;
		if(AndroidLauncher.me.unity.getConfig("loadTime")!=null)
			loadTime = Integer.valueOf(AndroidLauncher.me.unity.getConfig("loadTime"));
		return loadTime;
	}
	@Override
	public int getDialTime() {
		int dialTime = 0;
		if(AndroidLauncher.me.unity.getConfig("dialTime")!=null)
			dialTime = Integer.valueOf(AndroidLauncher.me.unity.getConfig("dialTime"));
		return dialTime;
	}
	@Override
	public int getRndGift() {
		int rndGift = 0;
		if(AndroidLauncher.me.unity.getConfig("rndGift")!=null)
			rndGift = Integer.valueOf(AndroidLauncher.me.unity.getConfig("rndGift"));
		return rndGift;
	}
	@Override
	public int getIntoSelectGift() {
		int startgame = 0;
		if(AndroidLauncher.me.unity.getConfig("startgame")!=null)
			startgame = Integer.valueOf(AndroidLauncher.me.unity.getConfig("startgame"));
		return startgame;
	}
	@Override
	public int getGiftID() {
		int giftID = 1;
		if(AndroidLauncher.me.unity.getConfig("gift")!=null)
			giftID = Integer.valueOf(AndroidLauncher.me.unity.getConfig("gift"));
		return giftID;
	}
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, String> getSharedPreferences() {
		 // Mode 0 is Context.MODE_PRIVATE. The cast is unchecked, so entries come back as whatever
		 // types were stored under "lost_order".
		 SharedPreferences preferences = AndroidLauncher.me.getSharedPreferences("lost_order",0);
	     return (Map<String, String>) preferences.getAll();
	}
	@Override
	public void delete(String key) {
		// commit() writes synchronously and blocks the calling thread until the store finishes.
		AndroidLauncher.me.getSharedPreferences("lost_order",0)
			.edit().remove(key).commit();
	}
	@Override
	public int getSmall() {
		return AndroidLauncher.me.unity.getSmall();
	}
	@Override
	public void getdialog() {
		// Runs the launcher's dialog on nameHandler's thread.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				AndroidLauncher.me.dialog();
			}
		});
	} 
	@Override
	public boolean exitGameShow() {
		return AndroidLauncher.me.unity.exitGameShow();
	}
	@Override
	public void showBanner() {
		// Every callback is empty, so banner results never reach the game.
		UnityAdCallback adCallBack = new UnityAdCallback() {
			@Override
			public void failed(String msg) {  
			}
			@Override
			public void completed() { 
			}
			@Override
			public void close() {  
			}
			@Override
			public void click() {  
			}
		};
		HashMap<String,Object> map = new HashMap<String, Object>();
		map.put("activity", AndroidLauncher.me);
		// Banners use AndroidLauncher.blank as their container, while sendGuangGao passes the
		// activity itself.
		map.put("container", AndroidLauncher.blank);
		map.put("gdt", 0);
		AndroidLauncher.me.unity.showAd(0, map,adCallBack );
	}
	@Override
	public boolean isAD() {
		boolean result = true;
		// isdefaultAD short-circuits everything, including the abcdef side effect.
		if(GameMain.isdefaultAD)
			return true;
		// abcdef() is called here for its index 0 and also rewrites GameMain.payWay from the
		// "value" config.
		if(abcdef()[0]==GameMain.PAY_A){
			result = false;
		}else{
			int isAd = 0;//360
			int gdt = 0;//GDT
			// Integer.parseInt throws on a non-numeric "ad360" or "gdt".
			if(AndroidLauncher.me.unity.getConfig("ad360")!=null){
				isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("ad360"));
			}
			if(AndroidLauncher.me.unity.getConfig("gdt")!=null){
				gdt = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
			}
			//特殊渠道
			if(AndroidLauncher.me.unity.getName().equals("sougou2")&&(
					isAd==1||gdt==1)
					||AndroidLauncher.me.unity.getName().equals("sougou")&&gdt==1){
				
			}else{
				// Reached for every channel except the two sougou cases above, which leave the
				// result true. A null or "none" ad name disables ads.
				String adName = AndroidLauncher.me.unity.getAdName();
				if(adName==null||adName.equals("none")){
					result = false;
				}else{
					// For these three ad names, "gdt" replaces the "ad360" value as the deciding
					// flag.
					if((adName.equals("gdt")||adName.equals("gdt3")||adName.equals("gdt_gdt3"))
							&&AndroidLauncher.me.unity.getConfig("gdt")!=null){//只有gdt采用另一配置读取
						isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
					}
					// Example: adName "gdt_gdt3", gdt "0", ad360 "1": the previous check sets isAd
					// to 0, this check finds no early return, then ad360 sets isAd to 1 and the
					// result stays true. With gdt "1", it returns true immediately.
					if(adName.contains("_gdt")){
						if(AndroidLauncher.me.unity.getConfig("gdt")!=null){
							isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
							if(isAd==1)
								return true;
						}
						if(AndroidLauncher.me.unity.getConfig("ad360")!=null){
							isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("ad360"));
						}
					}
					if(isAd!=1)
						result = false;
				}
			}
		}
		return result;
	}
	@Override
	public boolean isPopAd() {
		// The left operand runs first, so when isAD reaches abcdef, payWay has already been
		// refreshed before it is compared with 2.
		return isAD()&&GameMain.payWay==2;
	}
	@Override
	public boolean isAD_Pause() {
		// Same decision as isAD, minus the abcdef PAY_A check, so an "ab" value equal to PAY_A
		// does not turn pause ads off.
		boolean result = true;
		if(GameMain.isdefaultAD)
			return true;
		int isAd = 0;//360
		int gdt = 0;//GDT
		if(AndroidLauncher.me.unity.getConfig("ad360")!=null){
			isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("ad360"));
		}
		if(AndroidLauncher.me.unity.getConfig("gdt")!=null){
			gdt = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
		}
		//特殊渠道
		if(AndroidLauncher.me.unity.getName().equals("sougou2")&&(
				isAd==1||gdt==1)
				||AndroidLauncher.me.unity.getName().equals("sougou")&&gdt==1){
			
		}else{
			String adName = AndroidLauncher.me.unity.getAdName();
			if(adName==null||adName.equals("none")){
				result = false;
			}else{
				if((adName.equals("gdt")||adName.equals("gdt3")||adName.equals("gdt_gdt3"))
						&&AndroidLauncher.me.unity.getConfig("gdt")!=null){//只有gdt采用另一配置读取
					isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
				}
				if(adName.contains("_gdt")){
					if(AndroidLauncher.me.unity.getConfig("gdt")!=null){
						isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("gdt"));
						if(isAd==1)
							return true;
					}
					if(AndroidLauncher.me.unity.getConfig("ad360")!=null){
						isAd = Integer.parseInt(AndroidLauncher.me.unity.getConfig("ad360"));
					}
				}
				if(isAd!=1)
					result = false;
			}
		}
		return result;
	}
	@Override
	public boolean isPopAd_Pause() {
		return isAD_Pause();
	}
	@Override
	public void clearBanner() {
		// Type 0 matches the ad type showBanner uses.
		AndroidLauncher.me.unity.dismissAd(0);
	}
	@Override
	public void sendGuangGao(int id, int gdt,int ggType,String videoType) {
		 HashMap<String,Object> map = new HashMap<String, Object>(); 
		 UnityAdCallback adCallBack = null;
		 map.put("activity", AndroidLauncher.me);
		 map.put("container", AndroidLauncher.me);
		 map.put("gdt", gdt);
		 // adType is 1 unless ggType is 1, which selects 2 and adds the video type to the map.
		 int adType = 1; 
		 if(ggType ==1){
			 adType = 2;
			 map.put("video", videoType);
		 }
		 switch (adType) {
		case 1:
			// For this type a click reports success and close reports cancel; completion is
			// ignored.
			adCallBack = new UnityAdCallback() {
				@Override
				public void failed(String msg) {
					GMessage.fail_gg();
				}
				@Override
				public void completed() { 
				}
				@Override
				public void close() { 
					GMessage.CanCel_gg();
				}
				@Override
				public void click() {
					GMessage.success_gg();
					
				}
			};
			break;
		case 2:
			// For video, both completion and click report success.
			adCallBack = new UnityAdCallback() {
				@Override
				public void failed(String msg) {  
					GMessage.fail_gg();
					System.out.println("VIDEO:failed");
				}
				@Override
				public void completed() { 
					GMessage.success_gg();
					System.out.println("VIDEO:completed");
				}
				@Override
				public void close() {  
					GMessage.CanCel_gg();
					System.out.println("VIDEO:close");
				}
				@Override
				public void click() {  
					GMessage.success_gg();
					System.out.println("VIDEO:click");
				}
			};		
			break;
		case 3:
			map.put("rect", new float[]{0,0,0,0});
			break;
		}
		AndroidLauncher.me.unity.showAd(adType, map,adCallBack);
	}
	@Override
	public void myMakeText(final String string) {
		nameHandler.post(new Runnable() {
			
			@Override
			public void run() {
				// Runs on nameHandler's thread with Toast.LENGTH_LONG.
				Toast.makeText(AndroidLauncher.me, string, Toast.LENGTH_LONG).show();
			}
		});
	}
	@Override
	public void resetPay() {
		AndroidLauncher.me.unity.resetPay();
	}


}
