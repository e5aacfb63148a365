package com.norsatia.Screen.Ui.Other.Gem;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(com.selrelio.GameRunner.class)
public class MyComparatorGemTest {

	/** Kind first, then a stable sort by level: high levels first, kinds in order within a level. */
	@Test
	public void gemsSortByLevelThenKind() {
		List<Gem> l = new ArrayList<>();
		int[][] gems = { { 3, 1 }, { 0, 2 }, { 4, 5 }, { 1, 1 }, { 2, 5 }, { 0, 1 } };
		for (int[] g : gems)
			l.add(new Gem().initGem(g[0], g[1], 1));
		Collections.sort(l, new MyComparatorGemId());
		Collections.sort(l, new MyComparatorGemLv());
		StringBuilder s = new StringBuilder();
		for (Gem g : l)
			s.append(g.id).append(':').append(g.lv).append(' ');
		assertEquals("2:5 4:5 0:2 0:1 1:1 3:1 ", s.toString());
	}
}
