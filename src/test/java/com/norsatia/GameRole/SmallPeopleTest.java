/*
 * Plays the menu's runner from its appearance to the reward. The counter is set just short of its
 * timeout, and the test waits for the runner, taps it, then taps the fourth child of the gift
 * panel that opens. Finally it checks that the auto-attack trial is on.
 */
package com.norsatia.GameRole;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.ShopProbe;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class SmallPeopleTest {
	/** The runner comes out after 60 s; a tap on it offers the ad gift, whose first reward is the auto-attack trial. */
	@Test
	public void runnerComesEveryMinuteAndATapGrantsItsGift() throws Exception {
		GameHarness.toMenu();
		onGL(() -> {
			MenuScreen.tilpsTools.setExistence(false);
			MenuScreen.smallPeople.hide();
			// One below 60, so the runner should appear within the 5 s wait instead of after a
			// full minute.
			MenuScreen.smallPeople.outTimeIndex = 59;
			// Both flags start cleared so that the checks after the tap can only pass through the
			// reward.
			Data.tryOpenAutoAttack = false;
			GuangGao.firstPeople = 0;
			return null;
		});
		waitFor(() -> MenuScreen.smallPeople.group.isVisible(), 5);
		ShopProbe.click(MenuScreen.smallPeople.group);
		waitFor(() -> !MenuScreen.smallPeople.group.isVisible() && GuangGao.me.group.getStage() != null, 5);
		ShopProbe.click(onGL(() -> GuangGao.me.group.getChildren().get(3))); // 观看
		waitFor(() -> Data.tryOpenAutoAttack && GuangGao.firstPeople == 1, 5);
		assertTrue(onGL(() -> Data.getAutoAttack()));
		// Cleared again so that later tests don't start with the trial on.
		onGL(() -> Data.tryOpenAutoAttack = false);
	}
}
