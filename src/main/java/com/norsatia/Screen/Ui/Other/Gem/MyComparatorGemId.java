/*
 * Integer.compare avoids subtraction overflow; equal kinds compare as ties.
 */
package com.norsatia.Screen.Ui.Other.Gem;

import java.util.Comparator;

/** 按宝石种类升序 */
public class MyComparatorGemId implements Comparator<Gem> {
	@Override
	public int compare(Gem a, Gem b) {
		return Integer.compare(a.id, b.id);
	}
}
