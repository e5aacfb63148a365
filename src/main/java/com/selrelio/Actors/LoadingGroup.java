/*
 * Lets a loading screen appear before heavy work. The group's own act() calls drive a
 * LoadingListener through one begin, then progress from GAssetsManager on every frame, then a
 * single end.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.AssetManger.GAssetsManager;

/**
 * Runs the listener's begin() (synchronous loading) on its second frame, so that the loading screen
 * has been drawn once, then update(progress) while queued assets load, then end().
 */
public class LoadingGroup extends Group {
	public interface LoadingListener {
		void begin();

		void update(float progress);

		void end();
	}

	LoadingListener listener;
	int frames;
	boolean ended;

	public void addLoadingListener(LoadingListener listener) {
		this.listener = listener;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (listener == null || ended) return;
		// Frame 1 returns here. Frame 2 calls begin() and then update() in the same act, so begin
		// always comes before the first progress report.
		if (++frames < 2) return;
		if (frames == 2) listener.begin();
		listener.update(GAssetsManager.getProgress());
		if (GAssetsManager.isFinished()) {
			ended = true;
			listener.end();
		}
	}
}
