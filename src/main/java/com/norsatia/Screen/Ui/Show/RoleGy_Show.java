/*
 * Plays a one-shot spine role animation over a dimmed mask. Execute shows it and starts status 80
 * with the event's double value, and run() advances the animation each frame, hiding the overlay
 * when it ends.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorImage;
import com.selrelio.spine.MySpine;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.util.GameStage;

public class RoleGy_Show  extends Controller implements GameConstant{
	public Group group;
	MySpine spine;
	@Override
	public void Execute(Event event) {
		if (event.EventValue == 0) {
			group.setVisible(false);
		} else {
			group.setVisible(true);
			spine.setStatus(80,event.EventValue_Double);
		}
	}

	public void run(float delta) {
		// The null check lets run() be called before draw() has built the spine.
		if (spine!=null) {
			spine.updata();
			if (spine.isEnd()) {
				spine.statusToAnimation();
				group.setVisible(false);
				//教学
				if (Teach.isTeach && Teach.fTeach[10]==1) {
					Teach.me.Execute(new TeachEvent(11));
				}
			}
		}
	}
	public void draw() {
		group =new Group();
		ActorImage mask =new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		spine =new MySpine();
		spine.init(PAK_ASSETS.SPINE_NAME);
		spine.createSpineRole(43, 1);
		spine.setMix(0);
		spine.initMotion(motion_zhaoHuan);
		spine.setStatus(1);
		spine.setPosition(360, 740);
		group.addActor(spine);
		GameStage.addActor(group, 5);
		Execute(new Event(0));
	}

}
