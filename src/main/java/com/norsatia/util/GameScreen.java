/*
 * Adapts libGDX's Screen to the game's two-method form. show calls init, render calls run with the
 * frame time, and resize, pause, resume and hide do nothing. Subclasses override only the touch
 * hooks they need; the defaults return false.
 */
package com.norsatia.util;

import com.badlogic.gdx.Screen;

/**
 * Base of the game's screens: init() when shown, run(delta) every frame (GameMain then acts and draws
 * the stage). The gTouch* methods get every touch in stage coordinates (720x1280, y down) before the
 * stage does; their result does not stop the stage from getting it.
 */
public abstract class GameScreen implements Screen {
	public abstract void init();

	public abstract void run(float delta);

	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		return false;
	}

	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
}
