/*
 * Arguments are swapped so higher levels come first; equal levels tie.
 */
package com.norsatia.Screen.Ui.Other.Gem;

import java.util.Comparator;

/** 按宝石等级降序 */
public class MyComparatorGemLv implements Comparator<Gem> {
	@Override
	public int compare(Gem a, Gem b) {
		return Integer.compare(b.lv, a.lv);
	}
}
