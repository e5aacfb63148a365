/*
 * Static access to one shared AssetManager. Callers queue assets on manager, call update() each
 * frame to load a step, and read getProgress() rising from 0 to 1 until isFinished().
 */
package com.selrelio.AssetManger;

import com.badlogic.gdx.assets.AssetManager;

/** The shared AssetManager for assets queued to load in the background. */
public class GAssetsManager {
	public static final AssetManager manager = new AssetManager();

	public static boolean update() {
		return manager.update();
	}

	public static float getProgress() {
		return manager.getProgress();
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}
}
