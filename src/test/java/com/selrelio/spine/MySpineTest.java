/*
 * Checks MySpine's status playback. spine() builds a role from a skeleton index and a motion
 * table. The tests then step it with updata by fractions of the duration of the current track-0
 * animation, all inside GameHarness.onGL.
 */
package com.selrelio.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class MySpineTest {
	@Before
	public void start() {
		GameHarness.start();
	}

	static MySpine spine(int skeleton, int[][] motion) {
		MySpine s = new MySpine();
		s.init(PAK_ASSETS.SPINE_NAME);
		s.createSpineRole(skeleton, 1);
		s.initMotion(motion);
		return s;
	}

	static String animation(MySpine s) {
		return s.state.getCurrent(0).getAnimation().getName();
	}

	static float duration(MySpine s) {
		return s.state.getCurrent(0).getAnimation().getDuration();
	}

	/** A one-shot status ends when its animation has played once, then goes to the row's follow-up, which loops and never ends. */
	@Test
	public void oneShotEndsThenFollowUpLoops() throws Exception {
		GameHarness.onGL(() -> {
			MySpine s = spine(34, GameConstant.motion_otherRole);
			s.setStatus(4);
			assertEquals("4", animation(s));
			// Steps of 0.9 and then 0.2 of the duration straddle its end at 1.1 in total, so isEnd
			// turns true only after the second step.
			float d = duration(s);
			s.updata(d * 0.9f);
			assertFalse(s.isEnd());
			s.updata(d * 0.2f);
			assertTrue(s.isEnd());
			s.statusToAnimation();
			assertEquals(0, s.curStatus);
			assertEquals("0", animation(s));
			assertFalse(s.isEnd());
			s.updata(duration(s) * 2.5f);
			assertFalse(s.isEnd());
			return null;
		});
	}

	/** Variant k plays "s_k"; isLoopEnd is true only after the updata in which a loop completes, at the set speed. */
	@Test
	public void variantLoopsReportEachLoopEnd() throws Exception {
		GameHarness.onGL(() -> {
			MySpine s = spine(33, GameConstant.motion_role);
			s.setStatus(4, 3);
			assertEquals(4, s.curStatus);
			assertEquals("4_3", animation(s));
			float d = duration(s);
			// At speed 2 each 0.3·d step plays 0.6·d. The second step reaches 1.2·d, past one loop
			// end, so isLoopEnd is true. The next 0.1·d step plays 0.2·d, ends no loop, and
			// isLoopEnd is false again.
			s.setAniSpeed(2);
			s.updata(d * 0.3f);
			assertFalse(s.isLoopEnd());
			s.updata(d * 0.3f);
			assertTrue(s.isLoopEnd());
			s.updata(d * 0.1f);
			assertFalse(s.isLoopEnd());
			assertFalse(s.isEnd());
			return null;
		});
	}
}
