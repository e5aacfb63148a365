/*
 * Lists the calls the game makes to the platform layer: toasts, dialogs and exit, pay and channel
 * settings read as ints or flags, shared preferences, and banner and interstitial ad control.
 * GameMain reaches it through its static sdkInterface.
 */
package com.norsatia.GameEntry;

import java.util.Map;

/**
 * What the game asks of the platform's pay/ad SDK; com.selrelio.SDKMessage implements it on Android.
 */
public interface SDKInterface {
	void showToast(String string, int time);

	void sendMessage(int id);

	void setName();

	void loaginGUI();

	void exit();

	void moreGame();

	boolean moreGameShow();

	void pause();

	String[] initSGManager();

	void call(String phoneno);

	/**
	 * GameMain.isA compares only element 0 of this array with PAY_A.
	 */
	int[] abcdef();

	int getBuy();

	int getSuperBuy();

	int getDial();

	int getBaoYue();

	boolean getNosdk();

	int getBlur();

	int getLoadTime();

	int getDialTime();

	int getRndGift();

	int getIntoSelectGift();

	int getGiftID();

	Map<String, String> getSharedPreferences();

	void delete(String key);

	int getSmall();

	void getdialog();

	boolean exitGameShow();

	void showBanner();

	boolean isAD();

	boolean isPopAd();

	boolean isAD_Pause();

	boolean isPopAd_Pause();

	void clearBanner();

	void sendGuangGao(int id, int gdt, int ggType, String videoType);

	void myMakeText(String string);

	void resetPay();
}
