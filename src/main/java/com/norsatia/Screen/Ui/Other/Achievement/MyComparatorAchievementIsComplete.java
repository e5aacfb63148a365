/*
 * Arguments are swapped so true sorts first, putting claimable rows ahead of the rest.
 */
package com.norsatia.Screen.Ui.Other.Achievement;

import java.util.Comparator;

/** 可领取的排在前面 */
public class MyComparatorAchievementIsComplete implements Comparator<AchievementList> {
	@Override
	public int compare(AchievementList a, AchievementList b) {
		return Boolean.compare(b.isComplete(), a.isComplete());
	}
}
