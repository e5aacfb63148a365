/*
 * Draws the seven skill buttons with countdown labels and drives each skill through its state
 * cycle. Execute starts a skill or clears cooldowns, run ticks the time each frame and moves
 * states on, and upDate repaints icons and labels from that shared state. A tap goes to skill_Show
 * with an event name chosen by unlock and state; the actual release comes back through Execute.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;

/**
 * Hero 0's seven active-skill buttons (rows of Data_Role.Skill[0]). A skill runs 30 s
 * (killReleaseState 1), then cools down (2) until it is ready again (0).
 */
public class JiNeng extends Ui {

	/**
	 * Effect 30 s, cooldown 600 s, which shows as 10:00 on the label.
	 */
	public static final float SKILL_TIME = 30, COOL_TIME = 600;

	/**
	 * Indexes match button, time and the rows of Data_Role.Skill[0].
	 */
	public int[] killReleaseState = new int[7];
	/** Seconds left of the effect (state 1) or of the cooldown (state 2). */
	public float[] time = new float[7];

	ActorImage[] button = new ActorImage[7];
	ActorText_White_Big[] timeText = new ActorText_White_Big[7];

	@Override
	public void draw(Group group) {
		for (int i = 0; i < button.length; i++) {
			final int id = i;
			button[i] = new ActorImage(124 + 2 * i, 60 + 100 * i, 1115, 1, group);
			button[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// Locked skills only show their info, ready ones release, cooling ones offer
					// early release, and a running skill ignores the tap.
					String name = Data_Role.Skill[0][id][5] == 0 ? "展示"
							: killReleaseState[id] == 0 ? "释放技能"
							: killReleaseState[id] == 2 ? "提前释放技能" : null;
					if (name != null) {
						Event e = new Event(name, 1);
						e.id = id;
						MenuScreen.skill_Show.Execute(e);
					}
				}
			});
		}
		// upDate runs after both draw and text and skips rows whose actors are still null, so the
		// icons are right whichever builds first.
		upDate();
	}

	@Override
	public void text(Group group) {
		for (int i = 0; i < timeText.length; i++) {
			timeText[i] = new ActorText_White_Big("00:00", 60 + 100 * i, 1115, 1, group);
			timeText[i].setFontScaleXY(0.6f);
			timeText[i].setTouchable(Touchable.disabled);
		}
		upDate();
	}

	@Override
	public void particle(Group group) {
	}

	public boolean isHaveSkillColling() {
		for (int i = 0; i < killReleaseState.length; i++) {
			if (killReleaseState[i] == 2) {
				return true;
			}
		}
		return false;
	}

	public void run(float delta) {
		for (int i = 0; i < killReleaseState.length; i++) {
			if (killReleaseState[i] == 0) {
				continue;
			}
			time[i] -= delta;
			// A running skill only ticks its label through upDate; a cooling one also pushes its
			// time to skill_Show.
			if (time[i] > 0) {
				if (killReleaseState[i] == 2) {
					MenuScreen.skill_Show.setCoolTime(i, getTime(time[i]));
				}
			} else if (killReleaseState[i] == 1) {
				// The state changes before the end event: Role checks it to restore its speed.
				killReleaseState[i] = 2;
				time[i] = COOL_TIME;
				MenuScreen.role.Execute(new Event(getName(i) + "完成"));
			} else {
				// A cooldown reaching zero makes the skill ready; the leftover negative time
				// stays, but state 0 rows are skipped from then on.
				killReleaseState[i] = 0;
			}
		}
		upDate();
	}

	public void Execute(Event event) {
		if (event.EventName.equals("技能释放中")) {
			killReleaseState[event.id] = 1;
			time[event.id] = SKILL_TIME;
			RiChang.skillNum++;
			// Sends Role the event named after the skill, such as 狂暴; run later sends the same
			// name plus 完成.
			MenuScreen.role.Execute(new Event(getName(event.id)));
		} else if (event.EventName.equals("清理冷却时间")) {
			for (int i = 0; i < killReleaseState.length; i++) {
				if (killReleaseState[i] == 2) {
					killReleaseState[i] = 0;
					time[i] = 0;
				}
			}
		}
		upDate();
	}

	/** The Role event name of skill row id: 集中火力, 死神, 熔岩爆裂, 狂暴, 激怒, 嗜血, 贪婪. */
	public static String getName(int id) {
		return Data_Role.jinengInfo[(int) Data_Role.Skill[0][id][0]][0];
	}

	static String getTime(float t) {
		// Rounds up, so 0.2 s left still shows 00:01; 600 gives 10:00 and 75.5 gives 01:16.
		int s = (int) Math.ceil(t);
		return String.format("%02d:%02d", s / 60, s % 60);
	}

	/** Bright icon when unlocked and ready, dim otherwise; remaining time over a busy one. */
	void upDate() {
		for (int i = 0; i < button.length; i++) {
			if (button[i] == null) {
				continue;
			}
			boolean ready = Data_Role.Skill[0][i][5] == 1 && killReleaseState[i] == 0;
			// The ready icon is 123 + 2i and the dim one the next id, so row 3 uses 129 or 130.
			button[i].setImage(ready ? 123 + 2 * i : 124 + 2 * i);
			if (timeText[i] != null) {
				timeText[i].setText(killReleaseState[i] == 0 ? "" : getTime(time[i]));
			}
		}
	}
}
