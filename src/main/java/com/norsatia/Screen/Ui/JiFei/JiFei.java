/*
 * Holds static channel settings and one shared instance of layout choices that JiFei_Show reads to
 * place the buy, cancel, claim and close buttons and to style the price.
 */
package com.norsatia.Screen.Ui.JiFei;

import com.badlogic.gdx.graphics.Color;

/**
 * 计费界面布局配置 (read by JiFei_Show)
 */
public class JiFei {
	/**
	 * Button sides; HIDE keeps a button off the dialog.
	 */
	public static final int LEFT = 0, REGHT = 1, HIDE = -1;
	/** Channel config "gift", "blur", "baoyue" (XiaXing). */
	public static String giftType;
	public static int blur = 1, baoyue = 1;
	public static JiFei me = new JiFei();

	/** Buttons: LEFT, REGHT or hidden. */
	public int goumai = LEFT, quxiao = REGHT, lingqu = HIDE, cha = REGHT, gou = HIDE;
	/** 1: price image 86 and "仅需\n…元". */
	public int paiceImgID = 1;
	/** Word in "点击…立即支付…元". */
	public String lqOrgm = "购买";
	/** 1: short price text. */
	public int paiceInfo = 0;
	/** Seconds before the close button shows. */
	public float chaYanshi = 0;
	/** 1: a tap anywhere pays. */
	public int quanping = 0;
	public Color color = Color.WHITE;
	public float paiceAlpha = 1;
}
