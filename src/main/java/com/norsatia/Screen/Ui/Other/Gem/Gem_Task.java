/*
 * Draws one gem tile when constructed: a background image at (x, y), the gem's image at the same
 * position, and an "x" count label offset by (76, 85), all in the given group. Clicking the gem
 * image copies the gem's data into MenuScreen.gem_Show and executes it with a "显示" event of type 3
 * that carries the group.
 */
package com.norsatia.Screen.Ui.Other.Gem;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.pak.GameConstant;

//宝石
public class Gem_Task implements GameConstant {
	Gem gem = new Gem();
	int x, y;
	ActorImage gemImg;
	ActorText_White_Big num;
	Group group;
	int status;

	public Gem_Task(int gemType, int gemlv, int gemNum, int x, int y, Group group) {

		gem.id = gemType;
		gem.lv = gemlv;
		gem.num = gemNum;
		this.x = x;
		this.y = y;
		if (group != null)
			this.group = group;
		draw();
	}

	public void draw() {

		ActorImage di = new ActorImage(365, x, y, group);

		// id and lv index Data_Gem.gemImg directly, so both must lie within that table.
		gemImg = new ActorImage(Data_Gem.gemImg[gem.id][gem.lv], (int) di.getX(), (int) di.getY(), group);

		num = new ActorText_White_Big("x" + gem.num, (int) di.getX() + 76, (int) di.getY() + 85, 18, group);
		num.setFontScaleXY(0.7f);
		
		gemImg.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				super.clicked(event, x, y);
				
				MenuScreen.gem_Show.id = gem.id;
				// The level handed over is one above the stored level, e.g. a stored lv of 2
				// arrives as 3.
				MenuScreen.gem_Show.lv = gem.lv + 1;
				MenuScreen.gem_Show.num = gem.num;
				Event e = new Event("显示", 3);
				e.group = group;
				MenuScreen.gem_Show.Execute(e);
			}
		});
	}

}
