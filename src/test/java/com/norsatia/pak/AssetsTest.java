/*
 * Loads every asset named in PAK_ASSETS inside the running game and fails on the first one that is
 * missing or malformed. Images are checked as atlas regions, particle effects by creating them and
 * fonts by their page and digit glyphs. Skeletons are checked by playing and sampling each
 * animation of a fixed set, and sounds by decoding them. All loading runs on the game's thread
 * through GameHarness.onGL, except the Ogg decode loop, which reads the files directly. start runs
 * before each test so the game is up.
 */
package com.norsatia.pak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.audio.OggInputStream;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.selrelio.GameHarness;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Sound.GameSound;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.Tools;

/** Walks every name of PAK_ASSETS and loads it through the engine's own loaders, in the running game. */
@RunWith(com.selrelio.GameRunner.class)
public class AssetsTest implements PAK_ASSETS {
	/** The animation set every skeleton carries: status s, variant k -> "s" or "s_k". */
	static final String[] ANIMATIONS = { "0", "1", "2", "3", "4", "4_1", "4_2", "4_3", "4_4", "31", "54", "70", "72",
			"80", "80_1", "80_2", "80_3", "80_4", "80_5", "80_6", "80_7" };

	@Before
	public void start() {
		GameHarness.start();
	}

	/** Each image id is a region of its pack row's atlas, or past the packs a single image file. */
	@Test
	public void everyImageIdHasItsRegion() {
		GameHarness.onGL(() -> {
			// Every atlas is loaded first so getRegion can find any packed id.
			for (int row = 0; row < packNameStr.length; row++)
				Tools.loadTextureAtlas(row);
			for (int id = 0; id < IMG_LEN; id++) {
				TextureRegion r = Tools.getRegion(id);
				assertNotNull(imageNameStr[id], r);
				// A region of zero width or height counts as missing; the image name is the
				// failure message.
				assertTrue(imageNameStr[id], r.getRegionWidth() > 0 && r.getRegionHeight() > 0);
			}
			return null;
		});
	}

	/** Every particle effect loads with its images taken from the imagePartical atlas. */
	@Test
	public void everyParticleEffectLoads() {
		GameHarness.onGL(() -> {
			for (int id = 0; id < DATAPARTICAL_NAME.length; id++)
				assertNotNull(DATAPARTICAL_NAME[id], new GParticleSystem(id).create(360, 640));
			return null;
		});
	}

	/** Each .fnt loads with the page listed beside it in FONT_NAME and draws digits; each page loads as a texture. */
	@Test
	public void everyFontLoadsWithItsPage() {
		GameHarness.onGL(() -> {
			for (int i = 0; i < FONT_NAME.length; i++) {
				// Page images in the list have no .fnt to read, so they are only loaded as
				// textures and disposed.
				if (FONT_NAME[i].endsWith(".png")) {
					new Texture(Gdx.files.internal(FONT_PATH + FONT_NAME[i])).dispose();
					continue;
				}
				BitmapFont font = new BitmapFont(Gdx.files.internal(FONT_PATH + FONT_NAME[i]), true);
				// FONT_FONT1 expects FONT_FONT2's page. Any other font expects the entry at the
				// same offset from FONT_NUM_10 as it has from FONT_NUM_00, so a font 2 past
				// FONT_NUM_00 expects the page 2 past FONT_NUM_10.
				assertEquals(FONT_PATH + FONT_NAME[i == FONT_FONT1 ? FONT_FONT2 : i + FONT_NUM_10 - FONT_NUM_00],
						font.getData().imagePaths[0]);
				for (char c = '0'; c <= '9'; c++)
					assertNotNull(FONT_NAME[i] + " " + c, font.getData().getGlyph(c));
				font.dispose();
			}
			return null;
		});
	}

	/** Every skeleton plays every animation of the set through MySpine; each lasts about 0.5 s and moves its shape. */
	@Test
	public void everySkeletonHasTheMovingAnimationSet() {
		// Each animation gets a motion row {status, 0, status}, the form initMotion is given here;
		// variants share their status number.
		int[][] motion = new int[ANIMATIONS.length][];
		for (int i = 0; i < ANIMATIONS.length; i++) {
			int s = Integer.parseInt(ANIMATIONS[i].split("_")[0]);
			motion[i] = new int[] { s, 0, s };
		}
		GameHarness.onGL(() -> {
			for (int i = 0; i < SPINE_NAME.length; i++) {
				MySpine spine = new MySpine();
				// MySpine must accept every status and variant of the set without throwing. The
				// skeleton is then read again through the spine runtime to check the animations
				// themselves.
				spine.init(SPINE_NAME);
				spine.createSpineRole(i, 1);
				spine.initMotion(motion);
				for (String a : ANIMATIONS) {
					String[] p = a.split("_");
					spine.setStatus(Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 0);
				}
				TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(SPINE_PATH + SPINE_NAME[i] + ".atlas"));
				SkeletonData data = new SkeletonJson(atlas)
						.readSkeletonData(Gdx.files.internal(SPINE_PATH + SPINE_NAME[i] + ".json"));
				for (String a : ANIMATIONS) {
					Animation an = data.findAnimation(a);
					String what = SPINE_NAME[i] + " " + a;
					// A duration below 0.3 s or above 1 s fails the check.
					assertTrue(what, an.getDuration() >= 0.3f && an.getDuration() <= 1);
					// A fresh skeleton is posed at setup and the animation is applied at 80 % of
					// its length. If the root bone's world position and its a, b and d values are
					// all unchanged, the animation does not move the shape and the check fails.
					Skeleton sk = new Skeleton(data);
					sk.updateWorldTransform();
					Bone b = sk.getRootBone();
					float[] setup = { b.getWorldX(), b.getWorldY(), b.getA(), b.getB(), b.getD() };
					an.apply(sk, 0, an.getDuration() * 0.8f, false, null, 1, Animation.MixPose.setup,
							Animation.MixDirection.in);
					sk.updateWorldTransform();
					assertFalse(what, java.util.Arrays.equals(setup,
							new float[] { b.getWorldX(), b.getWorldY(), b.getA(), b.getB(), b.getD() }));
					// The first slot must still show an attachment in that pose.
					assertNotNull(what, sk.getSlots().first().getAttachment());
				}
				// The atlas is disposed each round so its textures do not pile up over the loop.
				atlas.dispose();
			}
			return null;
		});
	}

	/** GameSound loads every sound and track, and each file decodes as Ogg Vorbis (even where the host has no audio device). */
	@Test
	public void everySoundAndTrackLoadsAndDecodes() throws Exception {
		GameHarness.onGL(() -> {
			GameSound.loadAllSound(SOUND_NAME);
			GameSound.loadAllMusic(MUSIC_NAME);
			return null;
		});
		// Index i covers the sounds and then the tracks: below SOUND_NAME.length it names a sound,
		// past it the track at i minus that length.
		for (int i = 0; i < SOUND_NAME.length + MUSIC_NAME.length; i++) {
			String path = i < SOUND_NAME.length ? SOUND_PATH + SOUND_NAME[i] : MUSIC_PATH + MUSIC_NAME[i - SOUND_NAME.length];
			try (InputStream in = new OggInputStream(Gdx.files.internal(path).read())) {
				int n = 0;
				// The loop sums the bytes read until read returns no more data; a file that yields
				// nothing fails.
				for (int r; (r = in.read(new byte[4096])) > 0;)
					n += r;
				assertTrue(path, n > 0);
			}
		}
	}
}
