/*
 * Stores per-hero tables, indexed 0 to 8 by hero id, and reads upgrade and skill-unlock data from
 * them. roleData holds an unlock flag in column 0 and a level in column 1. Upgrade cost and DPS
 * come from the DatabasePaotai row picked by level, or from the lastRoleUpGread tables at level
 * 299 and above. Each hero has seven Skill rows with rising unlock levels. The unlock helpers all
 * act on the first row whose column-5 flag is still 0, and setSkilllock then sets it to 1.
 */
package com.norsatia.Screen.Ui.Data;

import com.norsatia.GameDatabase.DatabasePaotai;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyLog;

public class Data_Role implements PAK_ASSETS {

	public static final String[] name={"赛罗","迪迦","梦比优斯","希卡利","奈欧斯","杰诺","银河","X","贝利亚"};
	public static final float[][] rolegy={{0,0},{50,0},{175,0},{1.5f,1},{20,1},{2.28f,2},{364,2},{57.3f,3},{111,4}};
	/**
	 * Column 0 is read as the unlock flag, where 0 means locked, and column 1 as the level; only
	 * hero 0 starts unlocked, and every hero starts at level 1.
	 */
	public static int[][] roleData={{1,1},{0,1},{0,1},{0,1},{0,1},{0,1},{0,1},{0,1},{0,1}};
	public static float[][] lastRoleUpGreadMoney={{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0}};
	public static float[][] lastRoleUpGreadDPS={{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0},
		{0,0}};
	/**
	 * Indexed by the skill type from Skill column 0, as is jinengInfo; entry 0 is a placeholder.
	 */
	public static final int[] jinengImg={-1,336,339,332,338,335,337,333,334,123,125,127,129,131,133,135};
	/**
	 * 技能名称、效果描述、单位
	 */
	public static final String[][] jinengInfo={{"",""},
		{"自身强化","自身秒伤提高","%"},
		{"全员强化","全体英雄秒伤提高","%"},
		{"能量爆发","暴击伤害提高","%"},
		{"魔力提升","点击伤害提高","%"},
		{"献祭","全体英雄秒伤的","%转化为点击伤害"},
		{"黄金雨","金币掉落提高","%"},
		{"精准打击","点击暴击率提高","%"},
		{"突破","突破后英雄自身秒伤大幅提升",""},
		{"集中火力","每秒自动点击","次,持续30秒"},
		{"死神","召唤","个死神攻击场上的怪物,持续30秒"},
		{"熔岩爆裂","召唤从天而降的熔岩对全体怪物造成巨大伤害",""},
		{"狂暴","提高点击暴击率","%,持续30秒"},
		{"激怒","增加","%点击伤害,持续30秒"},
		{"嗜血","全体英雄提高","%攻击速度,持续30秒"},
		{"贪婪","每次点击额外获得怪物","%的金币掉落,持续30秒"}};
	/**
	 * Only hero 0 uses the timed skill types 9 to 15; the other heroes use types 1 to 8 and each
	 * ends with type 8 at level 300.
	 */
	public static float[][][] Skill={
		{//赛罗  arg0 技能类型  arg1 效果值   arg2 解锁等级   arg3~4 花费   arg5是否解锁（1解锁 0不解锁）
		{9, 10, 10, 50, 0, 0},
		{10, 3, 25, 326, 0, 0},
		{11, 100, 50, 2.26f, 1, 0},
		{12, 30, 100, 40.3f, 1, 0},
		{13, 300, 150, 110, 1, 0},
		{14, 300, 200, 223, 1, 0},
		{15, 10, 250, 446, 1, 0}},
		
		{//迪迦
		{1, 100, 10, 1.14f, 1, 0},
		{1, 300, 25, 3.59f, 1, 0},
		{2, 10, 50, 24.5f, 1, 0},
		{3, 10, 100, 1.14f, 2, 0},
		{1, 500, 150, 53, 2, 0},
		{2, 15, 200, 2.47f, 3, 0},
		{8, 5.6f, 300,  42.1f, 4, 0},},
		
		{//梦比优斯
		{1, 200, 10, 3.97f, 1, 0},
		{4, 5, 25, 12.6f, 1, 0},
		{1, 500, 50, 85.6f, 1, 0},
		{5, 0.5f, 100, 3.99f, 2, 0},
		{2, 10, 150, 186, 2, 0},
		{6, 10, 200, 864, 2, 0},
		{8, 11.9f, 300,  147, 4, 0},},
		
		{//希卡利
		{1, 150, 10, 34, 1, 0},
		{6, 10, 25, 108, 1, 0},
		{2, 10, 50, 734, 1, 0},
		{5, 0.5f, 100, 34.2f, 2, 0},
		{1, 500, 150, 1.59f, 3, 0},
		{7, 2, 200, 74, 3, 0},
		{8, 39, 300, 802, 4, 0},},
		
		{//奈欧斯
		{1, 100, 10, 453, 1, 0},
		{1, 300, 25, 1.43f, 2, 0},
		{5, 0.5f, 50, 9.79f, 2, 0},
		{1, 500, 100, 456,  2, 0},
		{3, 5, 150, 21.2f,  3, 0},
		{2, 20, 200, 987,  3, 0},
		{8, 50, 300, 16.8f,  5, 0},},
		
		{//杰诺
		{1, 500, 10, 51.7f, 2, 0},
		{6, 10, 25, 164, 2, 0},
		{5, 0.5f, 50, 1.12f, 3, 0},
		{6, 15, 100, 51.9f, 3, 0},
		{2, 15, 150, 2.42f, 4, 0},
		{4, 5, 200, 113, 4, 0},
		{8, 60, 300, 1.92f, 6, 0},},
		
		{//银河
		{1, 200, 10, 8.25f, 3, 0},
		{1, 500, 25, 26.1f, 3, 0},
		{2, 10, 50, 178, 3, 0},
		{3, 5, 100, 8.29f, 4, 0},
		{2, 15, 150, 386, 4, 0},
		{7, 3, 200, 18, 5, 0},
		{8, 19.9f, 300, 306, 6, 0},},
		
		{//X
		{1, 200, 10, 1.3f, 4, 0},
		{6, 15, 25, 4.11f, 4, 0},
		{1, 600, 50, 28, 4, 0},
		{7, 5, 100, 1.31f, 5, 0},
		{4, 5, 150, 60.8f, 5, 0},
		{1, 500, 200, 2.83f, 6, 0},
		{8, 19.9f, 300, 48.2f, 7, 0},},
		
		{//贝利亚
		{1, 200, 10, 2.52f, 5, 0},
		{2, 10, 25, 7.96f, 5, 0},
		{5, 0.5f, 50, 54.3f, 5, 0},
		{6, 20, 100, 2.53f, 6, 0},
		{1, 500, 150, 118, 6, 0},
		{2, 20, 200, 521, 6, 0},
		{8, 19.9f, 300, 93.4f, 8, 0},},
		
	};
	
	/**
	 * 计算所有英雄等级之和
	 */
	public static int LockRoleLv(){
		int lv=0;
		for (int i = 0; i < roleData.length; i++) {
			lv+=roleData[i][1];
		}
		return lv;
	}
	/**
	 * 第一个未解锁英雄的下标，全部解锁时为9
	 */
	public static int openRank(){
		// 9 equals the hero count, so it means no hero is still locked; with the starting data the
		// result is 1.
		int openNum=9;
		for (int i = 0; i < roleData.length; i++) {
			if(roleData[i][0]==0){
				openNum=i;
				break;
			}
		}
		return openNum;
	}
	
	
	/**
	 * 获得某个英雄升级的花费
	 * @param roleID
	 */
	public static float[] getRoleUpGreadMoney(int roleID){
		float[] upGreadvalue=new float[]{0,0};
		if(roleData[roleID][1]>=299){
			upGreadvalue[0]=lastRoleUpGreadMoney[roleID][0];
			upGreadvalue[1]=lastRoleUpGreadMoney[roleID][1];
		}
		else{
			// The row is the level minus one, so the level must be at least 1. The column is
			// roleID*2+2: hero 2 at level 5 reads row 4, column 6, and the DPS lookup reads the
			// column just before it.
			upGreadvalue=Data_DB.stringToInt(DatabasePaotai.paoTaiDatabase[roleData[roleID][1]-1][roleID*2+1+1]);
		}
		return upGreadvalue;
	}
	/**
	 * 
	 * 获得某个英雄升级的伤害
	 */
	public static float[] getRoleUpGreadDPS(int roleID){
		float[] upGreadvalue=new float[]{0,0};
		if(roleData[roleID][1]>=299){
			upGreadvalue[0]=lastRoleUpGreadDPS[roleID][0];
			upGreadvalue[1]=lastRoleUpGreadDPS[roleID][1];
		}
		else{
			upGreadvalue=Data_DB.stringToInt(DatabasePaotai.paoTaiDatabase[roleData[roleID][1]-1][roleID*2+1+0]);
		}
		return upGreadvalue;
	}
	/**
	 * 
	 * @param roleID 获得可以解锁技能的等级
	 * @return -1为全部技能都解锁
	 */
	public static int getSkillUnlockLv(int roleID){
		int UnlockLv=-1;
		// setSkilllock unlocks rows in order and levels rise within each hero, so this returns the
		// lowest level still locked.
		for (int i = 0; i < Skill[roleID].length; i++) {
			if(Skill[roleID][i][5]==0){
				UnlockLv=(int)Skill[roleID][i][2];
				break;
			}
		}
		return UnlockLv;
	}
	/**
	 * 
	 * @param roleID  获得可以解锁技能的ID  
	 * @return   -1为全部技能都解锁
	 */
	public static int getSkillUnlockID(int roleID){
		int UnlockID=-1;
		for (int i = 0; i < Skill[roleID].length; i++) {
			if(Skill[roleID][i][5]==0){
				UnlockID=i;
				break;
			}
		}
		return UnlockID;
	}
	public static float[] getSkillUnlockMoney(int roleID){
		float[] fs;
		if(getSkillUnlockID(roleID)==-1){
			MyLog.Log("==已经全部解锁==");
			fs=new float[]{0,0};
		}
		else{
			// Columns 3 and 4 form the skill's cost pair; for example, hero 1's first skill
			// returns {1.14, 1}.
			fs=new float[]{Skill[roleID][getSkillUnlockID(roleID)][3],Skill[roleID][getSkillUnlockID(roleID)][4]};
		}
		return fs;
	}
	public static void setSkilllock(int roleID){
		// Sets the flag to 1, which unlocks the first locked skill. Callers must first check that
		// getSkillUnlockID is not -1, since index -1 throws ArrayIndexOutOfBoundsException.
		Skill[roleID][getSkillUnlockID(roleID)][5]=1;
	}
}
