/*
 * Shows a notice panel on layer 5 when a condition is not met. Execute builds the group on first
 * use, sets the label text for the sign-in case and makes the group visible. The panel leaves the
 * stage on a tap anywhere on it, or when its timer action reaches 2 seconds.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 条件不足提示: closes on a tap or after 2 s.
 */
public class BuZu_Show extends Controller implements GameConstant {
	public Group group;
	ActorText_White_Big miaosu;

	@Override
	public void Execute(Event event) {
		// The group is built only once, so later events reuse it and its label.
		if (group == null) draw();
		// Any other event name keeps the label's current text.
		if (event.EventName.equals("不能签到")) {
			miaosu.setText("通过第3关后开启签到");
		}
		group.setVisible(true);
	}

	public void run(float delta) {
	}

	public void draw() {
		group = new Group();
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.5f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		new ActorImage(424, 360, 640, 1, group);
		miaosu = new ActorText_White_Big("条件不足", 360, 640, 1, group);
		group.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.remove();
			}
		});
		group.addAction(new Action() {
			float time;

			@Override
			public boolean act(float delta) {
				time += delta;
				if (time >= 2) group.remove();
				return time >= 2;
			}
		});
		GameStage.addActor(group, 5);
	}
}
