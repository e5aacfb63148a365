package com.norsatia.Screen.Ui.Data;

/**
 * 成就与宝石槽解锁条件用到的累计数据
 */
public class Data_Achievement {
	//累计消费钻石
	public static float Cumulative_consumption = 0;
	//拥有过的最高宝石等级
	public static int GetGem5lv = 0;
	//累计在线时间(秒)
	public static float OnlineTime = 0;
}
