/*
 * Lets tests check what an actor would draw without rendering anything. Each recorded call is the
 * raw argument array, read by position: the region at index 0, then x, y, width and height for the
 * draw overloads these tests hit.
 */
package com.selrelio.Actors;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws an actor into a Batch that only records the arguments of its draw calls. */
class DrawLog {
	static List<Object[]> draw(Actor actor) {
		final List<Object[]> calls = new ArrayList<Object[]>();
		// One dynamic proxy implements every Batch method; each draw overload is recorded with its
		// argument array.
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] { Batch.class }, (p, m, args) -> {
			if (m.getName().equals("draw")) calls.add(args);
			// Primitive return types need a non-null value or unboxing throws; float and boolean
			// methods get 0 and false, and everything else gets null.
			return m.getReturnType() == float.class ? 0f : m.getReturnType() == boolean.class ? false : null;
		});
		// Parent alpha 1, so the actor draws with its own colour unchanged.
		actor.draw(batch, 1);
		return calls;
	}

	static float f(Object[] call, int i) {
		// Throws ClassCastException if argument i is not a float, for example the region at index
		// 0.
		return ((Float) call[i]).floatValue();
	}
}
