/*
 * Holds one gem stack; initGem fills it and returns it for chaining.
 */
package com.norsatia.Screen.Ui.Other.Gem;

/**
 * 一种宝石: 种类(0黄 1红 2紫 3蓝 4绿), 等级, 数量
 */
public class Gem {
	public int id, lv, num;

	public Gem initGem(int id, int lv, int num) {
		this.id = id;
		this.lv = lv;
		this.num = num;
		return this;
	}
}
