/*
 * Label subclass for all game text: one lazily built font with colour markup, scaled per actor by
 * a base scale. Every change of text, wrap or scale calls fit, which resizes the label to its text
 * and places it again at the stored anchor point. So a label anchored at its centre stays centred
 * as its text grows or shrinks.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.norsatia.pak.PAK_ASSETS;

/**
 * Text with colour markup, drawn with font/font1.fnt (flipped for the y-down stage). The actor is
 * sized to its text and stays anchored at the point of its last setPosition (Align bits as ActorImage).
 */
public class ActorText extends Label {
	static final float BASE_SCALE = 1.5f;
	static BitmapFont font;
	float baseScale, ax, ay;
	int anchor = Align.bottomLeft;

	/** The shared font (markup on); registers the game's colour names on first use. */
	public static BitmapFont font() {
		if (font == null) {
			// Names registered here can be used as [name] markup in any text, as in
			// "[timeColour]".
			Colors.put("timeColour", new Color(0x33ff66ff));
			Colors.put("red", new Color(Color.RED));
			Colors.put("WriteColour", new Color(Color.WHITE));
			Colors.put("keyColour", new Color(0xffd700ff));
			Colors.put("contentColour", new Color(0xffeec8ff));
			Colors.put("StitleColour", new Color(0xffa040ff));
			Colors.put("lanse", new Color(0x40a0ffff));
			// The font is loaded flipped (true) to match the y-down camera, and linear filtering
			// smooths the scaled glyphs.
			font = new BitmapFont(Gdx.files.internal(PAK_ASSETS.FONT_PATH + PAK_ASSETS.FONT_NAME[0]), true);
			font.getData().markupEnabled = true;
			font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		return font;
	}

	protected ActorText(String text, Color color, float baseScale) {
		// The text is set only after baseScale, so fit sees the right scale when it first sizes
		// the label.
		super("", new LabelStyle(font(), color));
		this.baseScale = baseScale;
		setFontScale(baseScale);
		setText(text);
	}

	public ActorText(String text, int x, int y, int anchor, Group parent) {
		this(text, Color.WHITE, BASE_SCALE);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}

	public Label getLable() {
		return this;
	}

	public void setText(String text) {
		super.setText(text);
		fit();
	}

	public void setWarp(boolean wrap) {
		setWrap(wrap);
		fit();
	}

	public void setFontScaleXY(float scale) {
		// Scales relative to the base: 0.8 on a big white text (base 2) gives 1.6.
		setFontScale(baseScale * scale);
		fit();
	}

	public void setAlpha(float a) {
		getColor().a = a;
	}

	/** Size = text bounds (wrapped text keeps its width), then back to the anchor point. */
	void fit() {
		if (getWrap()) {
			setHeight(getPrefHeight());
		} else {
			setSize(getPrefWidth(), getPrefHeight());
		}
		// Calls the Actor version directly, leaving ax, ay and anchor as stored.
		super.setPosition(ax, ay, anchor);
	}

	@Override
	public void setPosition(float x, float y) {
		setPosition(x, y, Align.bottomLeft);
	}

	@Override
	public void setPosition(float x, float y, int anchor) {
		// Kept for fit, which places the label back here after each resize.
		ax = x;
		ay = y;
		this.anchor = anchor;
		super.setPosition(x, y, anchor);
	}
}
