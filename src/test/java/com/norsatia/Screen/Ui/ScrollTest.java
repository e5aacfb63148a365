/*
 * Follows a scroll's timed effect through MenuScreen.scroll. A release event spends one scroll,
 * sets the bonus and starts the cooldown overlay, and run advances time until the effect ends.
 * overlayHeight reads the overlay's private clipH by reflection; the test expects it to shrink as
 * the 30 s run out.
 */
package com.norsatia.Screen.Ui;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class ScrollTest {
	static float overlayHeight(int i) throws ReflectiveOperationException {
		java.lang.reflect.Field f = MenuScreen.scroll.lengque[i].getClass().getDeclaredField("clipH");
		f.setAccessible(true);
		return f.getFloat(MenuScreen.scroll.lengque[i]);
	}

	@Test
	public void aScrollAddsItsBonusForThirtySecondsThenClearsIt() {
		GameHarness.toMenu();
		onGL(() -> {
			Scroll s = MenuScreen.scroll;
			// Two scrolls are stocked so the release has one to spend, and the cooldown is zeroed
			// so the release is allowed.
			Data.scroll[3] = 2;
			Scroll.lengQueTime[3] = 0;
			Event e = new Event("释放技能");
			e.id = 3; // 魔力: tap damage +100 %
			s.Execute(e);
			assertEquals(1, Data.scroll[3]);
			assertEquals(1, Scroll.lengQueTime[3], 0);
			assertEquals(1, Function_Addition.scrollAdd[3], 0);
			s.run(15);
			// At 15 of 30 s the overlay is clipped to half the icon's height.
			assertEquals(s.lengque[3].getHeight() / 2, overlayHeight(3), 1e-3);
			// 14.9 s more brings the total to 29.9 s, still active; 0.2 s more passes 30 s and
			// clears the bonus, the timer and the overlay.
			s.run(14.9f);
			assertEquals(1, Function_Addition.scrollAdd[3], 0);
			s.run(0.2f);
			assertEquals(0, Scroll.lengQueTime[3], 0);
			assertEquals(0, Function_Addition.scrollAdd[3], 0);
			assertEquals(0, overlayHeight(3), 0);
			return null;
		});
	}
}
