/*
 * Opens the gem slot upgrade dialog as a group on stage layer 4. Data_Gem.gemBlue[0] is the slot
 * level, gemBlue[1] is the price, and Data_Gem.gem is the balance the price is paid from. The
 * dialog shows the current bonus and the next one, each being the level times 5 percent, plus the
 * price beneath the upgrade button. A purchase raises the level and the price by one each,
 * rewrites the dialog's texts, swaps the button image by affordability, and refreshes g_Gem's
 * balance text and bonus. The close image just clears the group.
 */
package com.norsatia.Screen.Ui.Other.Gem;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

//升级宝石槽
public class UpGradeGemCao extends Controller implements GameConstant {

	/**
	 * Kept as fields so the upgrade listener can rewrite them after each purchase.
	 */
	ActorText_White_Big gem_lv, gem_xg_qian, gem_xg_huo, gem_greadblue, Tgem;
	Group group;

	@Override
	public void Execute(Event myevent) {
		group = new Group();

		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		
		ActorImage kuang = new ActorImage(424, 360, 640, 1, group);
		int kuangX = (int) kuang.getX();
		int kuangY = (int) kuang.getY();
		
		ActorImage cha = new ActorImage(355, (int)(kuangX + kuang.getWidth()) - 102, kuangY + 25, group);
		cha.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.clear();
			}
		});

		new ActorImage(370, kuangX + 31, kuangY + 57, group);

		new ActorImage(306, kuangX + 42, kuangY + 70, group);

		Tgem = new ActorText_White_Big("[timeColour]" + Data_Gem.gem, kuangX + 304, kuangY + 92, 17, group);
		
		new ActorImage(28, kuangX + 42-10, kuangY + 157,group);
		
		gem_lv = new ActorText_White_Big("Lv." + Data_Gem.gemBlue[0], kuangX + 90-10, kuangY + 264, 1, group);
		gem_lv.setFontScaleXY(0.8f);

		new ActorText_White_Big("所有的宝石效果提高", 338, kuangY + 177, 1, group).setFontScaleXY(0.8f);
		
		// The bonus is level × 5: at level 3 this shows 15%, and the next-level label shows 20%.
		gem_xg_qian = new ActorText_White_Big(Data_Gem.gemBlue[0] * 5 + "%", kuangX + 180+5, kuangY + 227, 1, group);
		gem_xg_qian.setFontScaleXY(0.7f);
		new ActorImage(29, kuangX + 240+5, kuangY + 217, group);
		gem_xg_huo = new ActorText_White_Big("[timeColour]" + (Data_Gem.gemBlue[0] + 1) * 5 + "%", kuangX + 336, kuangY + 227, 1, group);
		gem_xg_huo.setFontScaleXY(0.7f);
		
		final ActorImage upgread = new ActorImage(224, kuangX + 416+5, kuangY + 157, group);
		upgread.setScaleX(0.9f);
		upgread.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				super.clicked(event, x, y);
				// Example: a balance of 10 and a price of 4 give a balance of 6, level +1 and a
				// new price of 5.
				if (Data_Gem.gem >= Data_Gem.gemBlue[1]) {
					Data_Gem.gem -= Data_Gem.gemBlue[1];
					Data_Gem.gemBlue[0] ++;

					Data_Gem.gemBlue[1] ++;

					gem_xg_qian.setText(Data_Gem.gemBlue[0] * 5 + "%");
					gem_xg_huo.setText("[timeColour]" + (Data_Gem.gemBlue[0] + 1) * 5 + "%");
					gem_lv.setText("Lv." + Data_Gem.gemBlue[0]);

					// gem_greadblue is only assigned further down in Execute, which has finished
					// before any click can arrive.
					gem_greadblue.setText("" + Data_Gem.gemBlue[1]);
					Tgem.setText("[timeColour]" + Data_Gem.gem);
					if (Data_Gem.gem < Data_Gem.gemBlue[1])
						upgread.setImage(228);
					else
						upgread.setImage(224);
					g_Gem.me.gem.setText("[timeColour]" + Data_Gem.gem);
					g_Gem.UpdateShuXingAdd();
					g_Gem.me.UpdateShuXingAddShow();
				} else {
					// On a shortfall nothing changes and the dialog stays open.
					System.out.println("蓝宝石不足");
				}
			}
		});

		// This is the same affordability test as inside the listener, so the button starts with
		// the matching image.
		if (Data_Gem.gem < Data_Gem.gemBlue[1]) {
			upgread.setImage(228);
		}

		new ActorImage(306, (int) upgread.getX() + 9, (int) upgread.getY() + 39, group).setScale(0.7f);
		
		gem_greadblue = new ActorText_White_Big(Data_Gem.gemBlue[1] + "", (int) (upgread.getX() + 136.5f),
				(int) upgread.getY() + 62, 17, group);
		gem_greadblue.setFontScaleXY(0.8f);

		new ActorText_White_Big("所有的宝石效果都会获得提升", 360, kuangY + 349, 1, group).setFontScaleXY(0.7f);

		GameStage.addActor(group, 4);
	}
}
