/*
 * Parses table cells into normalised amount pairs by splitting a trailing run of letters off as
 * the unit.
 */
package com.norsatia.Screen.Ui.Data;

/**
 * Reads the cells of database/paotai.dat.
 */
public class Data_DB {
	/** "1.14K" -> {1.14, 1}, "1500" -> {1.5, 1}: a number with an optional unit of Data.strCompany. */
	public static float[] stringToInt(String s) {
		s = s.trim();
		int end = s.length();
		while (end > 0 && Character.isLetter(s.charAt(end - 1))) end--;
		String unit = s.substring(end);
		for (int c = 0; c < Data.strCompany.length; c++) {
			if (Data.strCompany[c].equals(unit)) return Function.normalize(Float.parseFloat(s.substring(0, end)), c);
		}
		// An unknown suffix, such as "1.5X", throws instead of being given a unit.
		throw new NumberFormatException("unit " + unit + " in " + s);
	}
}
