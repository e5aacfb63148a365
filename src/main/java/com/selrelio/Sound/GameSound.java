/*
 * Holds the loaded tracks and effects in arrays whose indices match the name arrays given to the
 * load methods. playMusic and playSound take those indices, and current tracks the one looping
 * track.
 */
package com.selrelio.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.norsatia.pak.PAK_ASSETS;

/** Music tracks (one looping at a time) and sound effects, each behind its switch. */
public class GameSound {
	public static boolean isMusicOpen = true;
	public static boolean isSoundOpen = true;
	/**
	 * The arrays are empty until loaded, so stopAllMusic before loadAllMusic stops nothing instead
	 * of failing.
	 */
	static Music[] musics = new Music[0];
	static Sound[] sounds = new Sound[0];
	static Music current;

	public static void loadAllMusic(String[] names) {
		musics = new Music[names.length];
		for (int i = 0; i < names.length; i++) musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + names[i]));
	}

	public static void loadAllSound(String[] names) {
		sounds = new Sound[names.length];
		for (int i = 0; i < names.length; i++) sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + names[i]));
	}

	/** Loops track i (stopping any other) if music is on. */
	public static void playMusic(int i) {
		// With music off this returns before touching current, so a track that is already playing
		// keeps playing.
		if (!isMusicOpen) return;
		if (current != null && current != musics[i]) current.stop();
		current = musics[i];
		current.setLooping(true);
		// Asking for the track that is already playing leaves it running rather than restarting
		// it.
		if (!current.isPlaying()) current.play();
	}

	public static void stopAllMusic() {
		for (Music m : musics) m.stop();
		current = null;
	}

	public static void playSound(int i) {
		if (isSoundOpen) sounds[i].play();
	}
}
