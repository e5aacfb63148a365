/*
 * Checks that channel settings flow from SGUnity through the launcher's SDK interface into the
 * game's static fields. The default settings give value 2 and bestirAd 1. A Channel then supplies
 * other settings, initSDK and initSGManager apply them, and the Channel's close restores
 * everything for later tests.
 */
package com.selrelio;

import static org.junit.Assert.*;

import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.Ui.JiFei.JiFei;
import com.norsatia.Screen.Ui.JiFei.JiFei_Show;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameRunner.class)
public class ChannelTest {
	@Test
	public void channelSettingsOfTheStandInReachTheGame() throws Exception {
		GameHarness.start();
		// stubs/sgunity.properties, copied in as AndroidLauncher and GameMain started
		assertEquals(2, GameMain.value);
		assertEquals(1, GameMain.bestirAd);
		assertFalse(GameMain.isUC);
		try (Channel c = new Channel("name=uc\nsimId=2\nsmall=1\nconfig.value=2\nconfig.channel=142\n"
				+ "config.dialTime=2500\nconfig.blur=0\nconfig.gift=3\n")) {
			// These are set before the SDK code runs, to show that keys absent from the settings
			// leave such fields alone.
			GameMain.startgame = 5;
			JiFei.baoyue = 7;
			AndroidLauncher.sdkInterface.initSDK();
			// initSGManager runs on the GL thread; it returns four strings, and with these
			// settings only the second is set.
			String[] info = GameHarness.onGL(() -> GameMain.sdkInterface.initSGManager());
			assertArrayEquals(new String[] { null, "2", null, null }, info);
			assertTrue(GameMain.isUC);
			assertTrue(GameMain.isCUCCCard);
			assertTrue(GameMain.isDisanFang_UC);
			// config.dialTime=2500 in the settings arrives as 2.
			assertEquals(2, GameMain.dialTime);
			assertEquals(0, JiFei.blur);
			// config.gift=3 arrives as the string "3" in giftType.
			assertEquals("3", JiFei.giftType);
			assertEquals(1, JiFei_Show.xinshoupiace);
			// keys the settings lack keep what the game had, getters give their defaults
			assertEquals(5, GameMain.startgame);
			assertEquals(7, JiFei.baoyue);
			assertEquals(1, GameMain.sdkInterface.getBaoYue());
			assertEquals(0, GameMain.sdkInterface.getBuy());
		}
	}
}
