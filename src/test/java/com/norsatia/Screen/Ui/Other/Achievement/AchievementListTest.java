/*
 * Exercises achievement progress and claiming through the static tables of AchievementList.
 * achieveLv holds the claimed tier per type, achieveNum the progress count and target the
 * thresholds of each tier. onlyTapsOpen marks all twelve types as fully claimed except type 5, so
 * only taps can make a row claimable. The tests go through real taps and the achievement panel,
 * through the static claim and count methods, and through the two comparators that order the
 * panel's rows.
 */
package com.norsatia.Screen.Ui.Other.Achievement;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Group.g_Achievement;
import com.selrelio.GameHarness;
import com.selrelio.Actors.ActorText;

@RunWith(com.selrelio.GameRunner.class)
public class AchievementListTest {

	/** Only type 5 (taps) left open, at its first tier. */
	static void onlyTapsOpen(int taps) throws Exception {
		GameHarness.onGL(() -> {
			// Setting a level to its type's tier count marks that row finished, so it can never be
			// claimed during the test.
			for (int t = 0; t < 12; t++)
				AchievementList.achieveLv[t] = AchievementList.target[t].length;
			AchievementList.achieveLv[5] = 0;
			AchievementList.achieveNum[5] = taps;
			// The bonus is reset so the claims below can be checked against exact totals.
			Function_Addition.achievementDPSAdd = 0;
			return null;
		});
	}

	/** Taps count; a finished row lights the red dot, is claimed once and raises the DPS bonus. */
	@Test
	public void tapsFillTheRowWhichIsClaimedOnce() throws Exception {
		ItemsTestSupport.ready();
		onlyTapsOpen(0);
		// Three taps on the play area should raise the tap count by three; the short idle lets the
		// game process them before the check.
		for (int i = 0; i < 3; i++)
			GameHarness.tap(360, 650);
		GameHarness.idle(0.3f);
		assertEquals(3, AchievementList.achieveNum[5]);
		// 100 taps meets the first tier, so the wait is for particle 3, the red dot, to become
		// visible.
		GameHarness.onGL(() -> AchievementList.achieveNum[5] = 100);
		GameHarness.waitFor(() -> MenuScreen.otherUi.gParticle[3].isVisible(), 10);

		ItemsTestSupport.openPanel(3);
		AchievementList row = g_Achievement.achievementlist.get(0);
		assertEquals(5, row.type);
		assertTrue(row.isComplete());
		ItemsTestSupport.tap(row.lingqu);
		assertEquals(2f, Function_Addition.achievementDPSAdd, 0);
		assertNotNull(ItemsTestSupport.find(ActorText.class, a -> a.getText().toString().equals("[timeColour]2.0%")));
		assertFalse(GameHarness.onGL(() -> MenuScreen.otherUi.gParticle[3].isVisible()));
		// A second tap on the same claim button must change nothing: the bonus stays 2 and the
		// tier stays 1.
		ItemsTestSupport.tap(row.lingqu);
		assertEquals(2f, Function_Addition.achievementDPSAdd, 0);
		assertEquals(1, AchievementList.achieveLv[5]);
	}

	@Test
	public void tiersClaimInOrderUntilAllComplete() throws Exception {
		ItemsTestSupport.ready();
		onlyTapsOpen(99);
		// 99 is one short of the first tier's 100, so claim refuses until one more tap is added.
		assertFalse(AchievementList.claim(5));
		AchievementList.addAchieveNum(5, 1);
		assertTrue(AchievementList.claim(5));
		assertFalse(AchievementList.claim(5)); // next tier needs 1000
		AchievementList.setAchieveNum(5, 50000);
		// claimed starts at 1 for the tier already taken; the loop claims until claim returns
		// false at the last tier.
		int claimed = 1;
		while (AchievementList.claim(5))
			claimed++;
		assertEquals(AchievementList.target[5].length, claimed);
		// Each tier adds 2 more than the one before, so five tiers sum to 30.
		assertEquals(2 + 4 + 6 + 8 + 10, Function_Addition.achievementDPSAdd, 0);
		// The eleven other types are finished, 5 tiers each except row 1 with 4, giving 11 * 5 -
		// 1, plus the tiers claimed on type 5.
		assertEquals(11 * 5 - 1 + claimed, AchievementList.getCompleteNum()); // row 1 has 4 tiers
	}

	/** Claimable rows first, fully finished rows last, others keep their order. */
	@Test
	public void comparatorsPutClaimableFirstAndFinishedLast() throws Exception {
		ItemsTestSupport.ready();
		List<AchievementList> rows = GameHarness.onGL(() -> {
			Arrays.fill(AchievementList.achieveLv, 0);
			Arrays.fill(AchievementList.achieveNum, 0);
			List<AchievementList> l = new ArrayList<>();
			for (int i = 0; i < 6; i++)
				l.add(new AchievementList(i));
			AchievementList.achieveLv[1] = AchievementList.target[1].length; // finished
			AchievementList.achieveNum[4] = 300; // claimable
			AchievementList.achieveNum[5] = 100; // claimable
			// The two sorts rely on Collections.sort being stable. The second sort keeps the first
			// sort's order among rows it ranks equal, which gives 4 and 5 first, then the
			// untouched 0, 2 and 3, and the finished 1 last.
			Collections.sort(l, new MyComparatorAchievementIsComplete());
			Collections.sort(l, new MyComparatorAchievementIsAllComplete());
			return l;
		});
		int[] order = rows.stream().mapToInt(r -> r.type).toArray();
		assertEquals("[4, 5, 0, 2, 3, 1]", Arrays.toString(order));
	}
}
