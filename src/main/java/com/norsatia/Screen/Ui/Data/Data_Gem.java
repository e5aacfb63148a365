/*
 * Holds the gem backpack and gem-slot tables as static arrays and offers two scans over them.
 * gemValue, gemName and gemImg share the gem-type index. gemCao rows line up with gemCaoUnlock
 * rows, and column 3 repeats the number in the unlock text; row 1 holds 20 for "第20关".
 */
package com.norsatia.Screen.Ui.Data;

import com.norsatia.pak.PAK_ASSETS;

/**
 * 宝石背包与宝石槽
 */

public class Data_Gem implements PAK_ASSETS{
	//宝石,蓝宝石
	public static int gem=100,gemBlue[]=new int[]{0,1};
	//背包数组
	public static int gemBaoGuo[][]={{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0},{0,0,0,0,0}};
	//[宝石种类][宝石等级] 效果值
	public static final float[][] gemValue={{15,25,41.67f,69.44f,115.74f}
	,{25,41.67f,69.44f,115.74f,192.9f}
	,{1,1.5f,2.25f,3.38f,5.06f}
	,{25,41.67f,69.44f,115.74f,192.9f}
	,{25,41.67f,69.44f,115.74f,192.9f}
	};
	//解锁条件
	public static final String[][] gemCaoUnlock={{"",""},
		{"通过","第20关"},{"通过","第100关"},{"充值","任意金额"},{"完成","30个成就"},
		{"累计在线","72小时"},{"获得一颗","5级宝石"},{"累计消费","10000钻石"}};
	 
	//宝石槽数据，[0]为0表示该槽可用
	public static int gemCao[][]={{0,0,0,0,0},{-2,0,0,20,300},{-2,0,0,100,500},{-2,0,1,1,1000},{-2,0,2,30,1500},{-2,0,3,72,2000}
		,{-2,0,4,5,3000},{-2,0,5,10000,4000},};
	/**
	 * 宝石名称、效果描述、单位
	 */
	public static final String[][] gemName={{"黄宝石", "金币掉落提高","%"},
		{"红宝石", "暴击伤害提高","%"},
		{"紫宝石", "点击暴率提高","%"},
		{"蓝宝石", "点击伤害提高","%"},
		{"绿宝石", "全体英雄秒伤提高","%"}};
	//5*5 [宝石种类][宝石等级]  图片ID
	public static final int gemImg[][]={{3,4,5,6,7},
		{8,9,10,11,12},{13,14,15,16,17},{18,19,20,21,22},
		{23,24,25,26,27}
	};
	
	
	/**
	 * 是否有空槽
	 * @return 第一个空槽的下标，没有则为-1
	 */
	public static int isEmptyCao(){
		// Returns the first slot whose column 0 is 0; with the starting table row 0 qualifies, so
		// the result is 0.
		int point = -1;
		for (int i = 0; i < gemCao.length; i++) {
			if(gemCao[i][0]==0){
				point=i;
				break;
			}
		}
		return point;
	}
	/**
	 * 是否背包为空
	 */
	public static boolean isEmptyKnapsack(){
		// Adds every count in the 5x5 backpack; with non-negative counts, a total of zero means
		// every cell is empty.
		int point = 0;
		for (int i = 0; i < gemBaoGuo.length; i++) {
			for (int j = 0; j < gemBaoGuo[i].length; j++) {
				point+=gemBaoGuo[i][j];
			}
		}
		return point==0;
	}
}
