/*
 * Drives the head picker through taps on the main screen that ItemsTestSupport.ready brings up.
 * The starting role name must be one of GetName.FEMALE_FIRST_NAMES. A head tap must land in both
 * RoleRankingData.headID and the head image's texture, and the confirm tap must hide nameGroup.
 */
package com.norsatia.Screen.Ui;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.norsatia.Screen.Ui.Group.GetName;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class HeadTest {

	/** A random default name; picking a head changes the top-left head. */
	@Test
	public void defaultNameAndHeadPicker() throws Exception {
		ItemsTestSupport.ready();
		assertTrue(Arrays.asList(GetName.FEMALE_FIRST_NAMES).contains(RoleRankingData.roleName));
		GameHarness.onGL(() -> {
			MenuScreen.head.Name();
			return null;
		});
		// The point works out to (630, 726), and index 4 is then expected both in headID and as
		// the head image's current texture id.
		GameHarness.tap(4 * 136 + 86, 406 + 320); // fifth head
		GameHarness.idle(0.2f);
		assertEquals(4, RoleRankingData.headID);
		assertEquals(4, (int) GameHarness.onGL(() -> MenuScreen.head.headImg.getCurTextureID()));
		GameHarness.tap(352, 662 + 320); // 确定
		GameHarness.idle(0.2f);
		assertFalse(GameHarness.onGL(() -> MenuScreen.head.nameGroup.isVisible()));
	}
}
