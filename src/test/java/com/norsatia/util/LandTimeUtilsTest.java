/*
 * Checks LandTimeUtils.land against a preferences file at a temporary path, passing explicit day
 * numbers. It returns the length of the current run of consecutive login days, or 0 for a second
 * call on the same day. The static numLand counts distinct login days.
 */
package com.norsatia.util;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

@RunWith(com.selrelio.GameRunner.class)
public class LandTimeUtilsTest {
	private static int land(File f, long day) {
		// A new Preferences object on the same file each call, so every count must survive through
		// the file between calls.
		Preferences prefs = new Lwjgl3Preferences(new FileHandle(f));
		return LandTimeUtils.land(prefs, day);
	}

	@Test
	public void countsLoginDaysAndConsecutiveRuns() throws Exception {
		File f = File.createTempFile("landTime", ".xml");
		// Only the unique path is wanted; deleting the file makes the first call find no stored
		// data.
		f.delete();
		assertEquals(1, land(f, 100));
		assertEquals(1, LandTimeUtils.numLand);
		// a second start on the same day is no new day
		assertEquals(0, land(f, 100));
		assertEquals(1, LandTimeUtils.numLand);
		assertEquals(2, land(f, 101));
		assertEquals(2, LandTimeUtils.numLand);
		// a missed day starts a new run, the login days still add up
		assertEquals(1, land(f, 103));
		// Day 102 was skipped, so 103 restarted the run at 1, while numLand still goes from 2 to
		// 3.
		assertEquals(3, LandTimeUtils.numLand);
		assertEquals(0, land(f, 103));
		assertEquals(3, LandTimeUtils.numLand);
		assertEquals(2, land(f, 104));
		assertEquals(4, LandTimeUtils.numLand);
		f.delete();
	}
}
