/*
 * Holds the single stage and its eleven layer groups in static fields, so init must run before any
 * other method. Actors are placed by layer number or by GameLayer. Each frame calls act and then
 * draw, and resize keeps the stretch viewport matched to the window.
 */
package com.norsatia.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: 720x1280 virtual units, y pointing down (origin top-left). Its root holds
 * one group per layer, bottom to top: GameLayer.map, layers 1..5, then ui, max, max_2, max_3, max_7.
 * Actors of one layer draw in the order they were added. It outlives the screens.
 */
public class GameStage {
	public static final int WIDTH = 720, HEIGHT = 1280;
	private static Stage stage;
	private static Group[] layers;

	/** Builds the stage and its layers (GameMain.create). */
	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		// Passing true makes y grow downward, which is why every position in the game counts from
		// the top.
		camera.setToOrtho(true, WIDTH, HEIGHT);
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera));
		// 6 + 6 - 1 = 11 groups: index 0 is map, 1 to 5 are the numbered layers, and 6 to 10 run
		// from ui to max_7.
		layers = new Group[6 + GameLayer.values().length - 1];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			// The layer groups take no touches themselves, only their children do.
			layers[i].setTouchable(Touchable.childrenOnly);
			stage.addActor(layers[i]);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	/** Adds to layer 1. */
	public static void addActor(Actor actor) {
		addActor(actor, 1);
	}

	/** Adds to numbered layer 1..5; a higher layer draws above and takes touches first. */
	public static void addActor(Actor actor, int layer) {
		layers[layer].addActor(actor);
	}

	public static void addActor(Actor actor, GameLayer layer) {
		// ui has ordinal 1, so 5 + ordinal puts it at index 6, and max_7 (ordinal 5) at index 10.
		layers[layer == GameLayer.map ? 0 : 5 + layer.ordinal()].addActor(actor);
	}

	/** Removes the actor from wherever it is; nothing happens if it is not on the stage. */
	public static void removeActor(Actor actor) {
		actor.remove();
	}

	/** Screen pixels to stage coordinates, in place. */
	public static Vector2 toStage(Vector2 v) {
		return stage.screenToStageCoordinates(v);
	}

	public static void act(float delta) {
		stage.act(delta);
	}

	public static void draw() {
		stage.getViewport().apply();
		stage.draw();
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}
}
