/*
 * Drives the running game through GameHarness. The tests check reaching the menu, that taps arrive
 * in stage coordinates and play the click only outside a band of the screen, and that the title
 * loops track 1 unless music is off. Sounds and musics are swapped for dynamic proxies inside
 * GameSound's own arrays, and each test puts the real object back in a finally block.
 */
package com.norsatia.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRole.Role;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.util.GameLayer;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;
import com.selrelio.Sound.GameSound;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

@RunWith(com.selrelio.GameRunner.class)
public class EngineJobsTest {
	/** GameSound's loaded sounds or musics (its own arrays, so the test can listen in). */
	private static Object[] loaded(String name) throws Exception {
		// Reads the private static array itself, so writing an element changes what GameSound
		// plays.
		Field f = GameSound.class.getDeclaredField(name);
		f.setAccessible(true);
		return (Object[]) f.get(null);
	}

	/** Wraps real so that calls named in counts[...] are counted; isPlaying answers from play/stop. */
	@SuppressWarnings("unchecked")
	private static <T> T spy(Class<T> type, T real, int[] plays, boolean[] looping) {
		boolean[] playing = { false };
		// A Proxy works here because Sound and Music are interfaces. play, stop, pause and
		// setLooping are noted and still forwarded to the real object, while isPlaying is answered
		// from the proxy's own flag.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			switch (m.getName()) {
			case "play":
				plays[0]++;
				playing[0] = true;
				break;
			case "stop":
			case "pause":
				playing[0] = false;
				break;
			case "setLooping":
				looping[0] = (Boolean) a[0];
				break;
			case "isPlaying":
				return playing[0];
			}
			return m.invoke(real, a);
		});
	}

	@Test
	public void loadingThenTitleThenTapOpensTheMenu() {
		GameHarness.toMenu();
		GameHarness.onGL(() -> {
			assertNotNull(GameStartLoadScreen.userData);
			assertNotNull(GameStartLoadScreen.userData3);
			assertNotNull(Role.prylb);
			MenuScreen m = MenuScreen.me;
			assertSame(m, GameMain.me.getScreen());
			assertSame(GameStage.getStage(), m.upbjkuang.getStage());
			assertEquals(0, m.upbjkuang.getY(), 0);
			assertSame(GameStage.getStage(), m.dowmbjkuang.getStage());
			assertEquals(913, m.dowmbjkuang.getY(), 0);
			assertTrue(m.group.getChildren().size > 5);
			assertTrue(m.groupText.getChildren().size > 0);
			assertEquals(1, Teach.fTeach[0]);
			return null;
		});
	}

	@Test
	public void touchesReachTheStageInStageCoordinatesAndClickOutsideTheBattleArea() throws Exception {
		GameHarness.toMenu();
		float[] at = new float[2];
		int[] plays = { 0 };
		Sound[] sounds = (Sound[]) loaded("sounds");
		Sound real = sounds[0];
		Actor probe = GameHarness.onGL(() -> {
			sounds[0] = spy(Sound.class, real, plays, new boolean[1]);
			Actor a = new Actor();
			// A 720 by 1280 actor on layer max_7 catches the taps and records their stage point.
			a.setBounds(0, 0, 720, 1280);
			a.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					at[0] = event.getStageX();
					at[1] = event.getStageY();
					return true;
				}
			});
			GameStage.addActor(a, GameLayer.max_7);
			return a;
		});
		try {
			GameHarness.tap(120, 130);
			// The tap point comes back as the stage point within 1, and the tap played the click
			// once.
			assertEquals(120, at[0], 1);
			assertEquals(130, at[1], 1);
			assertEquals(1, plays[0]);
			// Rows are {x, y, plays expected after the tap}. Taps at y 345 and 945 play the click
			// while y 355 and 935 do not, so the silent band lies between those values.
			int[][] taps = { { 360, 345, 2 }, { 360, 355, 2 }, { 500, 935, 2 }, { 500, 945, 3 } };
			for (int[] t : taps) {
				GameHarness.tap(t[0], t[1]);
				assertEquals(t[1], at[1], 1);
				assertEquals("plays after a tap at y " + t[1], t[2], plays[0]);
			}
			GameSound.isSoundOpen = false;
			GameHarness.tap(120, 130);
			// With sounds off the count stays at 3.
			assertEquals(3, plays[0]);
		} finally {
			GameSound.isSoundOpen = true;
			GameHarness.onGL(() -> {
				sounds[0] = real;
				return probe.remove();
			});
		}
	}

	@Test
	public void titlePlaysTrackOneLoopingUnlessMusicIsOff() throws Exception {
		GameHarness.toMenu();
		Music[] musics = (Music[]) loaded("musics");
		Music real = musics[1];
		int[] plays = { 0 };
		boolean[] looping = { false };
		try {
			GameHarness.onGL(() -> {
				musics[1] = spy(Music.class, real, plays, looping);
				// Stopping all tracks first clears current and the spy's playing flag, so the
				// title has to start the track itself.
				GameSound.stopAllMusic();
				KaiJi title = new KaiJi();
				title.init();
				title.bj.remove();
				assertEquals(1, plays[0]);
				assertTrue(looping[0]);
				assertTrue(musics[1].isPlaying());
				GameSound.stopAllMusic();
				GameSound.isMusicOpen = false;
				title = new KaiJi();
				title.init();
				title.bj.remove();
				// The count is still 1, because with music off the second title does not play.
				assertEquals(1, plays[0]);
				assertFalse(musics[1].isPlaying());
				return null;
			});
		} finally {
			GameSound.isMusicOpen = true;
			GameHarness.onGL(() -> {
				musics[1] = real;
				GameSound.playMusic(1);
				return null;
			});
		}
	}
}
