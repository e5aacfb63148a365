/*
 * Checks the rules of the daily sign-in (QianDao) and online-time (ZaiXian) rewards by writing
 * their static state on the GL thread. In rewardData, 2 marks a claimed reward. qianDaoDayIndex
 * counts login days and newDay moves it on; ZaiXian opens its rewards from OnlineTime in seconds.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class RewardRulesTest {
	/** Sign-in: reward i opens on login day i+1, a claimed one stays claimed, day 8 starts over. */
	@Test
	public void signInRewardsFollowTheLoginDays() throws Exception {
		GameHarness.start();
		onGL(() -> {
			Arrays.fill(QianDao.rewardData, 0);
			QianDao.qianDaoDayIndex = 3;
			// On login day 3, upDateQanDiao(2) returns 1 because reward index 2 is open. The
			// not-yet-open index 3 returns a fraction below 1, here 0.75.
			assertEquals(1, QianDao.upDateQanDiao(2), 0);
			assertEquals(0.75f, QianDao.upDateQanDiao(3), 0.001f);
			// upDateQianDao reports whether any open reward is still unclaimed. Once the first
			// three are marked 2, none is left.
			assertTrue(QianDao.upDateQianDao());
			QianDao.rewardData[0] = QianDao.rewardData[1] = QianDao.rewardData[2] = 2;
			assertFalse(QianDao.upDateQianDao());
			QianDao.qianDaoDayIndex = 6;
			// newDay moves the day index from 6 to 7, which opens index 6. The next newDay wraps
			// the index back to 1 and clears rewardData.
			QianDao.newDay();
			assertEquals(1, QianDao.upDateQanDiao(6), 0); // the seventh day's reward opens
			QianDao.newDay();
			assertEquals(1, QianDao.qianDaoDayIndex);
			assertEquals(0, QianDao.rewardData[0]);
			return null;
		});
	}

	/** Online: each reward opens at its minute mark and, once claimed, not again that day. */
	@Test
	public void onlineRewardsFollowTheOnlineTime() throws Exception {
		GameHarness.start();
		onGL(() -> {
			Arrays.fill(ZaiXian.rewardData, 0);
			// The first online reward opens at exactly 1800 s, so 1799 is not enough. After it is
			// claimed, the check is false until 3600 s opens the next reward. newDay zeroes
			// OnlineTime, so nothing is open.
			ZaiXian.OnlineTime = 30 * 60 - 1;
			assertFalse(ZaiXian.upDateZaiXianTime());
			ZaiXian.OnlineTime = 30 * 60;
			assertTrue(ZaiXian.upDateZaiXianTime());
			ZaiXian.rewardData[0] = 2;
			assertFalse(ZaiXian.upDateZaiXianTime());
			ZaiXian.OnlineTime = 60 * 60;
			assertTrue(ZaiXian.upDateZaiXianTime());
			ZaiXian.newDay();
			assertEquals(0, ZaiXian.OnlineTime, 0);
			assertFalse(ZaiXian.upDateZaiXianTime());
			return null;
		});
	}
}
