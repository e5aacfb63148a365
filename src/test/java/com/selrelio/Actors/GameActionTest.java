/*
 * Checks GameAction's static builder: clean() empties the pending steps, and delay, moveTo and
 * alpha add steps. startAction attaches the pending steps to an actor, as a sequence when given
 * true and in parallel when given false. Time advances only through act, so no game needs to run.
 */
package com.selrelio.Actors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.scenes.scene2d.Actor;

@RunWith(com.selrelio.GameRunner.class)
public class GameActionTest {
	/** In a sequence the move starts after the delay and glides linearly; the next clean() leaves it running. */
	@Test
	public void sequenceMovesAfterTheDelay() {
		Actor a = new Actor();
		GameAction.clean();
		GameAction.delay(0.5f);
		GameAction.moveTo(100, -200, 1);
		GameAction.startAction(a, true, 1);
		// Clearing after startAction must not affect the action already attached.
		GameAction.clean();
		a.act(0.5f);
		assertEquals(0, a.getX(), 1e-3);
		a.act(0.5f);
		// Half a second into the one-second move the actor is halfway, at (50, -100), so the
		// motion is linear.
		assertEquals(50, a.getX(), 1e-3);
		assertEquals(-100, a.getY(), 1e-3);
		// Overshooting the end by 0.1 s lands exactly on the target.
		a.act(0.6f);
		assertEquals(100, a.getX(), 1e-3);
		assertEquals(-200, a.getY(), 1e-3);
	}

	/** In parallel the move and the fade run together (Hurt: rise 0.5 s, fade 0.9 s). */
	@Test
	public void parallelStepsRunTogether() {
		Actor a = new Actor();
		GameAction.clean();
		GameAction.moveTo(0, -120, 0.5f);
		GameAction.alpha(0, 0.9f);
		GameAction.startAction(a, false, 1);
		a.act(0.45f);
		// At 0.45 s the 0.5 s move is 90% done (-120 × 0.9 = -108) and the 0.9 s fade is half
		// done.
		assertEquals(-108, a.getY(), 1e-3);
		assertEquals(0.5f, a.getColor().a, 1e-3);
		a.act(0.45f);
		// Both end by 0.9 s; the move finished first and holds its end point.
		assertEquals(-120, a.getY(), 1e-3);
		assertEquals(0, a.getColor().a, 1e-3);
	}
}
