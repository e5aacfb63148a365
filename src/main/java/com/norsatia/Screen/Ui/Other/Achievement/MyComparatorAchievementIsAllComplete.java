/*
 * Rows with tiers left sort before fully claimed ones, because false compares below true.
 */
package com.norsatia.Screen.Ui.Other.Achievement;

import java.util.Comparator;

/** 全部完成的排在最后 */
public class MyComparatorAchievementIsAllComplete implements Comparator<AchievementList> {
	@Override
	public int compare(AchievementList a, AchievementList b) {
		return Boolean.compare(a.isAllComplete(), b.isAllComplete());
	}
}
