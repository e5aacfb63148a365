/*
 * Checks the game's amount pairs, where a float mantissa m and an int unit index c stand for m ×
 * 1000^c. The pairs go through Function's add, sub, normalize and compare, Data.setMoney's
 * spending rules, the suffix formatter and Data_DB.stringToInt's cell parser, with
 * Function.getTime checked too. Only the setMoney test needs the harness and the GL thread,
 * because it writes the shared Data.money/moneyCompany pair; it saves and restores that pair
 * around its checks.
 */
package com.norsatia.Screen.Ui.Data;

import static org.junit.Assert.*;

import com.selrelio.GameHarness;
import com.selrelio.GameRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Amount pairs (m, c) = m * 1000^c: arithmetic across units, setMoney, formatting, table cells. */
@RunWith(GameRunner.class)
public class AmountTest {
	/**
	 * Checks a returned pair against (m, c): the mantissa with a tolerance of 1e-5 × m, since
	 * floats cannot hold values like 1.001 exactly, and the unit exactly after casting p[1] to
	 * int. With m = 0 the tolerance is zero.
	 */
	static void assertPair(float m, int c, float[] p) {
		assertEquals(m, p[0], m * 1e-5f);
		assertEquals(c, (int) p[1]);
	}

	@Test
	public void carriesAndBorrowsAcrossUnits() {
		// Carries: 999 + 2 in unit 0 is 1001, which passes 1000 and becomes 1.001 in unit 1. 999K
		// + 1K is 1000K, which moves up to 1 in unit 2.
		assertPair(1.001f, 1, Function.add(999, 0, 2, 0));
		assertPair(1f, 2, Function.add(999, 1, 1, 1));
		assertPair(1.5f, 3, Function.add(500, 2, 1, 3));
		// Borrows: 1 in unit 2 less 1 is 999 999, held as 999.999 in unit 1. 1K less 950 drops
		// below 1000 and ends in unit 0 as 50.
		assertPair(999.999f, 1, Function.sub(1, 2, 1, 0));
		assertPair(50f, 0, Function.sub(1, 1, 950, 0));
		assertPair(1.5f, 1, Function.normalize(1500, 0));
		// Normalizing also moves down: 0.002 in unit 1 is below 1, so it becomes 2 in unit 0.
		assertPair(2f, 0, Function.normalize(0.002f, 1));
		assertTrue(Function.compare(1, 2, 999, 1) > 0);
		assertTrue(Function.compare(1, 0, 1, 1) < 0);
		// compare goes by the value the pair stands for, not by the raw fields, so 1.5 in unit 1
		// equals 1500 in unit 0.
		assertEquals(0, Function.compare(1.5f, 1, 1500, 0));
	}

	@Test
	public void setMoneyAddsAndRefusesWhenShort() {
		GameHarness.start();
		GameHarness.onGL(() -> {
			float money = Data.money;
			int company = Data.moneyCompany;
			try {
				setMoneyRules();
			} finally {
				Data.money = money;
				Data.moneyCompany = company;
			}
			return null;
		});
	}

	/**
	 * Trace: 999 + 2 gives 1.001K. Spending 5K is more than the balance, so it is refused and the
	 * balance stays as it was. Spending 1 leaves 1K, spending 1K leaves 0 in unit 0, and spending
	 * 0.5 from 0 is refused.
	 */
	void setMoneyRules() {
		Data.money = 999;
		Data.moneyCompany = 0;
		assertTrue(Data.setMoney(2, 0, false));
		assertPair(1.001f, 1, new float[] {Data.money, Data.moneyCompany});
		assertFalse(Data.setMoney(-5, 1, false));
		assertPair(1.001f, 1, new float[] {Data.money, Data.moneyCompany});
		assertTrue(Data.setMoney(-1, 0, false));
		assertPair(1f, 1, new float[] {Data.money, Data.moneyCompany});
		assertTrue(Data.setMoney(-1, 1, false));
		assertPair(0f, 0, new float[] {Data.money, Data.moneyCompany});
		assertFalse(Data.setMoney(-0.5f, 0, false));
	}

	@Test
	public void formatsWithUnitSuffix() {
		// Values are normalized before they are formatted: 1500 shows as 1.5K, and 999.7K rounds
		// up to 1M. Unit-0 values drop their fraction (12.7 shows as 12) unless the last argument
		// is true, which keeps 0.5.
		assertEquals("1.5K", Data.getDataString(1500, 0, false));
		assertEquals("2.26K", Data.getDataString(2.26f, 1, false));
		assertEquals("364M", Data.getDataString(364, 2, false));
		assertEquals("93.4Y", Data.getDataString(93.4f, 8, false));
		assertEquals("1M", Data.getDataString(999.7f, 1, false));
		assertEquals("12", Data.getDataString(12.7f, 0, false));
		assertEquals("0", Data.getDataString(0, 0, false));
		assertEquals("0.5", Data.getDataString(0.5f, 0, true));
		assertEquals("60", Function.getDataString(60f, 0, false));
	}

	@Test
	public void parsesTableCells() {
		// The parser takes a suffixed number, a bare number that it then normalizes (1500 becomes
		// 1.5K), text padded with spaces, and two-letter suffixes such as "bb" for unit 10. An
		// unknown suffix throws NumberFormatException.
		assertPair(1.14f, 1, Data_DB.stringToInt("1.14K"));
		assertPair(1.5f, 1, Data_DB.stringToInt("1500"));
		assertPair(7.33f, 8, Data_DB.stringToInt("7.33Y"));
		assertPair(12f, 0, Data_DB.stringToInt(" 12 "));
		assertPair(2.5f, 10, Data_DB.stringToInt("2.5bb"));
		try {
			Data_DB.stringToInt("5X");
			fail("unknown unit accepted");
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void timeCountsDownToFinsh() {
		// The first argument is a duration in minutes and the third the seconds already spent. 30
		// min less 30 s shows as 29:30, and once the spent seconds reach the full 1800 the string
		// "finsh" comes back. With 1 as the second argument an hours field is added, so 120 min
		// less 1 s shows as 01:59:59.
		assertEquals("01:59:59", Function.getTime(120, 1, 1));
		assertEquals("29:30", Function.getTime(30, 0, 30));
		assertEquals("finsh", Function.getTime(30, 0, 1800));
	}
}
