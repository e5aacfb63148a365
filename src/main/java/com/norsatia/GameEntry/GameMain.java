/*
 * Entry point of the libGDX game. create sets up GameStage, puts an adapter that forwards touches
 * to the current GameScreen ahead of the stage, initialises the SDK, and opens the loading screen.
 * render clears the frame, renders the screen with a capped delta, then acts and draws the stage.
 * isA and getGuanggao read the SDK on each call and return false or 0 when no sdkInterface is set.
 */
package com.norsatia.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.util.GameScreen;
import com.norsatia.util.GameStage;

/**
 * The game: sets up the stage and input, reads the channel settings and starts the loading screen.
 * The static fields hold the channel flags that SDKMessage and XiaXing fill in.
 */
public class GameMain extends Game {
	public static GameMain me;
	public static SDKInterface sdkInterface;
	/** abcdef()[0] of the "A" build: standard pay panel, no ads. */
	public static final int PAY_A = 1;

	public static boolean isUC, isvivo, xiaomi, suogou, isHuaWei, isDianxin, isCUCC, isJIDI, isCUCCCard;
	public static boolean isDiSanFang, isDisanFang_UC, isdefaultAD;
	public static int buy, superBuy, dial, dialTime, loadTime, startgame, kbz1, value, payWay, inGame, bestirAd, rndGift, blur;

	public String versionName;

	public GameMain(String versionName) {
		this.versionName = versionName;
	}

	/** The build is the "A" variant (the channel's "ab" config equals PAY_A). */
	public static boolean isA() {
		return sdkInterface != null && sdkInterface.abcdef()[0] == PAY_A;
	}

	/** 1 when interstitial ads go to the SDK, else 0 (the paid promo shows instead). */
	public static int getGuanggao() {
		return sdkInterface != null && sdkInterface.isPopAd() ? 1 : 0;
	}

	/** Ad-funded features (daily gift, free shop income, ad gifts) are on. */
	public static boolean getBestirAd() {
		return bestirAd == 1;
	}

	@Override
	public void create() {
		me = this;
		GameStage.init();
		// One vector is shared by all three callbacks, so the stage coordinates in v are valid
		// only until the next touch call.
		final Vector2 v = new Vector2();
		// The screen hears every touch first, in stage coordinates, without taking it from the stage.
		Gdx.input.setInputProcessor(new InputMultiplexer(new InputAdapter() {
			private GameScreen screen(int x, int y) {
				GameStage.toStage(v.set(x, y));
				// Screens that are not a GameScreen get no g-callbacks, and every handler returns
				// false so the stage still receives each touch.
				return getScreen() instanceof GameScreen ? (GameScreen) getScreen() : null;
			}

			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				GameScreen s = screen(x, y);
				if (s != null)
					s.gTouchDown((int) v.x, (int) v.y, pointer);
				return false;
			}

			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
				GameScreen s = screen(x, y);
				if (s != null)
					s.gTouchUp((int) v.x, (int) v.y, pointer, button);
				return false;
			}

			@Override
			public boolean touchDragged(int x, int y, int pointer) {
				GameScreen s = screen(x, y);
				if (s != null)
					s.gTouchDragged((int) v.x, (int) v.y, pointer);
				return false;
			}
		}, GameStage.getStage()));
		// sdkInterface must be assigned before create runs; without it initSGManager is skipped
		// and blur stays 0.
		if (sdkInterface != null) {
			sdkInterface.initSGManager();
			blur = sdkInterface.getBlur();
		}
		setScreen(new GameStartLoadScreen());
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// At most 0.1 s a frame, so a long frame (the loading frame) does not leap timers and actions.
		float delta = Math.min(Gdx.graphics.getDeltaTime(), 0.1f);
		// The stage is drawn after the screen renders, so stage actors appear over anything the
		// screen draws.
		if (getScreen() != null)
			getScreen().render(delta);
		GameStage.act(delta);
		GameStage.draw();
	}

	@Override
	public void resize(int width, int height) {
		GameStage.resize(width, height);
		// The stage viewport is resized before the current screen is told of the new size.
		super.resize(width, height);
	}
}
