/*
 * Redeems gift codes. textInput opens the platform text dialog and passes the entry to redeem.
 * redeem normalises the code, rejects an empty or already used one, grants the matching item
 * string through Item and appends the code to usedCodes. The record is saved at once when user
 * data exists, and every refusal is shown through sdkInterface.myMakeText.
 */
package com.norsatia.Screen.DuiHuanMa;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.Screen.Ui.Other.Item;

/**
 * 兑换码: each code below grants its gift once.
 */
public class ActiveGiftsData {
	/** {code, item string} */
	public static final String[][] codes = {
			{ "NS888", Item.item_zuanShi + ":0:888" },
			{ "NSGEM", Item.item_gemLv + ":1:1|" + Item.item_gemBlue + ":1:1" },
			{ "NSSCROLL", Item.item_coinScroll + ":0:2|" + Item.item_powScroll + ":0:2|" + Item.item_timeScroll
					+ ":0:2|" + Item.item_moliScroll + ":0:2" } };
	/** Codes already redeemed, "|"-separated (saved). */
	public static String usedCodes = "";

	public static void textInput() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				redeem(text);
			}

			@Override
			public void canceled() {
			}
		}, "兑换码", "", "请输入兑换码");
	}

	/** Grants the gift of code; returns the refusal shown, or null when granted. */
	public static String redeem(String code) {
		// Trimming and upper-casing make an entry such as "ns888 " match "NS888".
		code = code == null ? "" : code.trim().toUpperCase();
		String refusal = "兑换码无效";
		if (code.isEmpty())
			refusal = "请输入兑换码";
		else if (("|" + usedCodes + "|").contains("|" + code + "|"))
			refusal = "兑换码已使用";
		else
			for (String[] c : codes) {
				if (c[0].equals(code)) {
					usedCodes += (usedCodes.isEmpty() ? "" : "|") + code;
					new Item(c[1]);
					if (GameStartLoadScreen.userData != null) GameStartLoadScreen.writeMyRecord();
					return null;
				}
			}
		GameMain.sdkInterface.myMakeText(refusal);
		return refusal;
	}
}
