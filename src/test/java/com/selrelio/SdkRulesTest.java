/*
 * Checks how SDKMessage and XiaXing turn a channel's settings (name, adName, simId and config.*
 * keys) into ad switches, pay values and GameMain's static channel flags. Each case opens a
 * Channel on its settings text in try-with-resources, which closes it before the next one, and
 * reads the answers through AndroidLauncher.sdkInterface.
 */
package com.selrelio;

import static org.junit.Assert.*;

import com.norsatia.GameEntry.GameMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The channel rules of SDKMessage and XiaXing, each under a channel settings file of its own. */
@RunWith(GameRunner.class)
public class SdkRulesTest {
	@Before
	public void start() {
		GameHarness.start();
	}

	/** {isAD(), isAD_Pause()} under the given settings. */
	private static String ads(String settings) throws Exception {
		// Both flags are read while the Channel is still open and are joined by one space, so each
		// case compares a single string.
		try (Channel c = new Channel(settings)) {
			return AndroidLauncher.sdkInterface.isAD() + " " + AndroidLauncher.sdkInterface.isAD_Pause();
		}
	}

	@Test
	public void showToastShowsItsTextThroughTheLauncher() {
		AndroidLauncher.sdkInterface.showToast("已领取", 1);
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("已领取", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adsFollowTheNetworkAndItsConfigKey() throws Exception {
		// Without adName no network is chosen, so even both config keys at 1 leave both flags off,
		// as does adName=none.
		assertEquals("false false", ads("config.ad360=1\nconfig.gdt=1\n"));
		assertEquals("false false", ads("adName=none\nconfig.ad360=1\n"));
		// gdt networks read "gdt" instead of "ad360"
		assertEquals("true true", ads("adName=gdt3\nconfig.gdt=1\n"));
		assertEquals("false false", ads("adName=gdt\nconfig.ad360=1\nconfig.gdt=0\n"));
		// other networks read "ad360"
		assertEquals("true true", ads("adName=360\nconfig.ad360=1\n"));
		assertEquals("false false", ads("adName=360\n"));
		// mixed "_gdt" networks: gdt=1 wins, else ad360 decides
		assertEquals("true true", ads("adName=360_gdt\nconfig.gdt=1\n"));
		assertEquals("true true", ads("adName=360_gdt\nconfig.gdt=0\nconfig.ad360=1\n"));
		assertEquals("false false", ads("adName=360_gdt\nconfig.gdt=0\n"));
	}

	@Test
	public void sougouChannelsShowAdsWithoutANetwork() throws Exception {
		// There is no adName here, so the channel name alone turns ads on; sougou2 takes either
		// key, while plain sougou takes only config.gdt.
		assertEquals("true true", ads("name=sougou2\nconfig.ad360=1\n"));
		assertEquals("true true", ads("name=sougou2\nconfig.gdt=1\n"));
		assertEquals("true true", ads("name=sougou\nconfig.gdt=1\n"));
		assertEquals("false false", ads("name=sougou\nconfig.ad360=1\n"));
	}

	@Test
	public void payABuildHasNoAdsButPauseAdsAndDefaultAdsStay() throws Exception {
		// config.ab=1 turns isAD off even with gdt ads enabled, while isAD_Pause stays on.
		assertEquals("false true", ads("config.ab=1\nadName=gdt\nconfig.gdt=1\n"));
		try (Channel c = new Channel("config.ab=1\n")) {
			assertTrue(GameMain.isA());
			// With isA() true, setting isdefaultAD turns both flags on, though no network is
			// configured.
			GameMain.isdefaultAD = true;
			assertTrue(AndroidLauncher.sdkInterface.isAD());
			assertTrue(AndroidLauncher.sdkInterface.isAD_Pause());
		}
	}

	@Test
	public void abcdefReadsAbAndValue() throws Exception {
		SDKMessage sdk = AndroidLauncher.sdkInterface;
		try (Channel c = new Channel("")) {
			assertArrayEquals(new int[] { 4, 0 }, sdk.abcdef());
			assertFalse(GameMain.isA());
		}
		try (Channel c = new Channel("config.ab=2\nconfig.value=2\nadName=gdt\nconfig.gdt=1\n")) {
			// payWay is zeroed first, so the 2 read below must come from abcdef. value=2 goes to
			// GameMain.value and, with gdt ads on, makes isPopAd true.
			GameMain.payWay = 0;
			assertArrayEquals(new int[] { 2, 0 }, sdk.abcdef());
			assertEquals(2, GameMain.payWay);
			assertEquals(2, GameMain.value);
			assertTrue(sdk.isPopAd());
			SDKMessage.isTest = true;
			assertEquals(3, sdk.abcdef()[0]);
		}
		try (Channel c = new Channel("config.value=1\nadName=gdt\nconfig.gdt=1\n")) {
			assertTrue(sdk.isAD());
			assertFalse(sdk.isPopAd());
		}
	}

	@Test
	public void channelNamesSetTheirFlags() throws Exception {
		// These are parallel arrays: names[i] must set flags[i] and no other listed flag, and vivo
		// and oppo share isvivo.
		String[] names = { "ctcc", "cucc", "cmcc", "mi", "vivo", "oppo", "sougou", "uc", "huawei" };
		String[] flags = { "isDianxin", "isCUCC", "isJIDI", "xiaomi", "isvivo", "isvivo", "suogou", "isUC", "isHuaWei" };
		for (int i = 0; i < names.length; i++) {
			try (Channel c = new Channel("name=" + names[i] + "\n")) {
				// The other four listed flags are never cleared, so the check below needs the
				// inits to write them false for channels they don't belong to.
				for (String f : new String[] { "isDianxin", "isCUCC", "isJIDI", "isHuaWei" })
					GameMain.class.getField(f).set(null, false);
				AndroidLauncher.sdkInterface.initSDK();
				XiaXing.initSGManager();
				for (String f : new String[] { "isDianxin", "isCUCC", "isJIDI", "xiaomi", "isvivo", "suogou", "isUC", "isHuaWei" })
					assertEquals(names[i] + " " + f, f.equals(flags[i]), GameMain.class.getField(f).get(null));
			}
		}
		try (Channel c = new Channel("name=sg\nsimId=0\n")) { // SIM 0 counts as cmcc
			// isJIDI is cleared first, so the true below comes from simId 0 and not from the cmcc
			// case in the loop.
			GameMain.isJIDI = false;
			AndroidLauncher.sdkInterface.initSDK();
			assertTrue(GameMain.isJIDI);
		}
	}

	@Test
	public void nonNumericConfigValueThrows() throws Exception {
		// Both readers of config.buy parse it as a number and throw on a non-numeric value instead
		// of using a default.
		try (Channel c = new Channel("config.buy=ten\n")) {
			assertThrows(NumberFormatException.class, XiaXing::initSGManager);
			assertThrows(NumberFormatException.class, AndroidLauncher.sdkInterface::getBuy);
		}
		try (Channel c = new Channel("config.ab=A\n")) {
			assertThrows(NumberFormatException.class, AndroidLauncher.sdkInterface::abcdef);
			assertThrows(NumberFormatException.class, AndroidLauncher.sdkInterface::isAD);
		}
	}
}
