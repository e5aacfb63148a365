/*
 * Feeds redeem() a blank, an unknown and an already used code, and checks the message for each. It
 * also checks that usedCodes and Data.zuanSHi stay as they were.
 */
package com.norsatia.Screen.DuiHuanMa;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.Ui.Data.Data;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class ActiveGiftsDataTest {
	/** Empty, unknown and used codes are refused and grant nothing. */
	@Test
	public void badCodesAreRefused() throws Exception {
		GameHarness.toMenu();
		onGL(() -> {
			// The lower-case "nsgem" below counts as used, so matching ignores case.
			ActiveGiftsData.usedCodes = "NSGEM";
			int z = Data.zuanSHi;
			// Whitespace alone is refused as an empty code.
			assertEquals("请输入兑换码", ActiveGiftsData.redeem("  "));
			assertEquals("兑换码无效", ActiveGiftsData.redeem("NS8888"));
			assertEquals("兑换码已使用", ActiveGiftsData.redeem("nsgem"));
			assertEquals("NSGEM", ActiveGiftsData.usedCodes);
			assertEquals(z, Data.zuanSHi);
			return null;
		});
	}
}
