/*
 * Builds a Spine actor from cached skeleton data and switches its track 0 animation by a per-actor
 * motion table; all actors share one SkeletonRenderer. Calls go init, createSpineRole, initMotion,
 * then setStatus, before any updata, isEnd or draw, since those need the state, the table and the
 * skeleton. createSpineRole replaces the skeleton and state each time it is called. Callers can
 * watch isEnd or isLoopEnd and call statusToAnimation to chain statuses.
 */
package com.selrelio.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * A Spine skeleton (spine/<name>.json + .atlas) with its feet at the actor position, flipped upright
 * for the y-down stage. Motion table rows are {status, loop(1/0), nextStatus}; status s, variant k
 * plays animation k == 0 ? "s" : "s_k". Only updata() advances the animation.
 */
public class MySpine extends Actor {
	static final String PATH = "spine/";
	static final ObjectMap<String, SkeletonData> cache = new ObjectMap<String, SkeletonData>();
	static SkeletonRenderer renderer;

	public int curStatus;
	String[] names;
	int[][] motion;
	Skeleton skeleton;
	AnimationStateData stateData;
	AnimationState state;
	boolean flipX, loopEnd;
	/**
	 * Kept here so that a speed set earlier is applied again to the new state that createSpineRole
	 * makes.
	 */
	float speed = 1;

	public void init(String[] names) {
		this.names = names;
	}

	public void createSpineRole(int index, float scale) {
		String key = names[index] + "@" + scale;
		SkeletonData data = cache.get(key);
		if (data == null) {
			SkeletonJson json = new SkeletonJson(new TextureAtlas(Gdx.files.internal(PATH + names[index] + ".atlas")));
			json.setScale(scale);
			data = json.readSkeletonData(Gdx.files.internal(PATH + names[index] + ".json"));
			cache.put(key, data);
		}
		skeleton = new Skeleton(data);
		stateData = new AnimationStateData(data);
		state = new AnimationState(stateData);
		state.setTimeScale(speed);
	}

	public void initMotion(int[][] motion) {
		this.motion = motion;
	}

	int[] row(int status) {
		for (int[] r : motion) if (r[0] == status) return r;
		// A status missing from the table fails here, in both setStatus and statusToAnimation.
		throw new IllegalArgumentException("status " + status + " not in the motion table");
	}

	public void setStatus(int status) {
		setStatus(status, 0);
	}

	/** (Re)starts status s with variant k, looping if its row says so. */
	public void setStatus(int status, int variant) {
		curStatus = status;
		loopEnd = false;
		// Status 3 plays "3" with variant 0 and "3_2" with variant 2. Only a loop value of exactly
		// 1 makes the animation loop.
		state.setAnimation(0, variant == 0 ? "" + status : status + "_" + variant, row(status)[1] == 1);
		state.apply(skeleton);
	}

	/** Goes to the follow-up status of the current one. */
	public void statusToAnimation() {
		// Column 2 of the row is the next status, which always starts with variant 0.
		setStatus(row(curStatus)[2]);
	}

	/** True once the current non-looping animation has played to its end. */
	public boolean isEnd() {
		TrackEntry e = state.getCurrent(0);
		return e != null && !e.getLoop() && e.isComplete();
	}

	/** True after the updata() in which the current looping animation finished a loop. */
	public boolean isLoopEnd() {
		return loopEnd;
	}

	/** The only per-frame advance: the frame's time times the speed. */
	public void updata() {
		updata(Gdx.graphics.getDeltaTime());
	}

	void updata(float delta) {
		TrackEntry e = state.getCurrent(0);
		float duration = e == null ? 0 : e.getAnimationEnd() - e.getAnimationStart();
		// Counts whole loops before the update. With a duration of 0.5 s and a track time of 0.45
		// s the count is 0; after a 0.1 s update the time is 0.55 s, the count becomes 1, and
		// loopEnd is true for that one call. The time scale multiplies delta, so speed 2 doubles
		// the advance, and a zero duration never sets loopEnd.
		int loops = duration > 0 ? (int) (e.getTrackTime() / duration) : 0;
		state.update(delta);
		state.apply(skeleton);
		loopEnd = e != null && e.getLoop() && duration > 0 && (int) (e.getTrackTime() / duration) > loops;
	}

	public float getAniSpeed() {
		return speed;
	}

	public void setAniSpeed(float speed) {
		this.speed = speed;
		state.setTimeScale(speed);
	}

	public void setFilpX(boolean flip) {
		flipX = flip;
	}

	public void setMix(float mix) {
		stateData.setDefaultMix(mix);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null) renderer = new SkeletonRenderer();
		skeleton.setPosition(getX(), getY());
		// Y is always flipped for the y-down stage. X flips when exactly one of flipX and a
		// negative scaleX holds, so the two together cancel.
		skeleton.setFlip(flipX != getScaleX() < 0, true);
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}
}
