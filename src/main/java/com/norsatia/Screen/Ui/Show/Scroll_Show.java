/*
 * Scroll-use dialog: Execute fills the icon, name, count and description from the event's id and
 * shows it. The confirm button checks stock in Data.scroll and cooldown in Scroll.lengQueTime
 * before forwarding a "释放技能" event to MenuScreen.scroll. A toggle sprite mirrors
 * Scroll.scrollLengQu, and a nested shortage panel covers the dialog when the count is below one.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Scroll;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameStage;

public class Scroll_Show extends Controller implements GameConstant {
	public Group group,groupBuZu;
	ActorImage icon;
	ActorText_White_Big miaosu,name;
	ActorImage sure;
	ActorSprite twoSure;
	Event myEvent;
	/**
	 * Holds one row per scroll id 0 to 3, with the name and the description. Execute indexes it
	 * with myEvent.id, so an id outside that range throws.
	 */
	final String[][] scroll_miaosu={
			{"金币卷轴","30秒内金币掉落提高50%"},
			{"力量卷轴","30内自动攻击英雄秒伤提高100%"},
			{"时间卷轴","清除所有技能冷却时间"},
			{"魔力卷轴","30内点击伤害提高100%"}
			};
	@Override
	public void Execute(Event event) {
		if (event.EventValue==0) {
			group.setVisible(false);
		} else {
			myEvent=event;
			icon.setImage(myEvent.imgID);
			name.setText("[timeColour]"+scroll_miaosu[myEvent.id][0]+"x"+myEvent.num);
			miaosu.setText(scroll_miaosu[myEvent.id][1]);
			// The toggle is set from the shared scrollLengQu value each time the dialog opens, so
			// the two stay in step.
			twoSure.setTexture(Scroll.scrollLengQu);
			group.setVisible(true);
			// A shortage panel left open by an earlier attempt is closed when the dialog reopens.
			groupBuZu.setVisible(false);
		}
	}

	public void run(float delta) {
		
	}

	public void draw() {
		group =new Group();
		groupBuZu =new Group();
		myEvent =new Event(0,0,50,254,0.8f, null);
		ActorImage mask =new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		ActorImage kuang =new ActorImage(424, 360, 640, Align.center, group);
		int sX = (int) kuang.getX();
		int sY = (int) kuang.getY();
		ActorImage cha =new ActorImage(355, (int)(sX+kuang.getWidth())-102, sY+25, group);
		cha.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		sX =sX+100;
		sY =sY+65;
		int id =(int) Data_Role.Skill[myEvent.roleID][myEvent.id][0];
		icon=new ActorImage(98, sX-40, sY+20, group);
		name =new ActorText_White_Big("[timeColour]"+scroll_miaosu[0][0], (int)icon.getX()+90, (int)icon.getY()+88-41, group);
		miaosu =new ActorText_White_Big(scroll_miaosu[0][1], (int)icon.getX()+10, (int)icon.getY()+98, group);
		miaosu.setFontScaleXY(0.8f);
		miaosu.setWidth(459);
		miaosu.setWarp(true);
		sure =new ActorImage(231, 360, 780, Align.center, group);
		sure.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Scroll 2 clears cooldowns, so with no skill cooling the dialog closes without
				// spending anything.
				if (myEvent.id==2) {
					//这个卷轴是清除冷却.如果技能没有冷却就不能用
					if (!MenuScreen.jiNeng.isHaveSkillColling()) {
						group.setVisible(false);
						return;
					}
				}
				
				//判断东西够不够
				if (Data.scroll[myEvent.id]>=1 ) {
					group.setVisible(false);
					if (Scroll.lengQueTime[myEvent.id] == 0) {
						myEvent.EventName ="释放技能";
						MenuScreen.scroll.Execute(myEvent);
					} else {
						MyLog.Log("冷却中..........");
					}
				} else {
					//弹出不足界面
					groupBuZu.setVisible(true);
				}
			}
		});
		twoSure =new ActorSprite(sX+240, sY+20, group,new int[]{421,422} );
		twoSure.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Flips between textures 0 and 1 and writes the same value to Scroll.scrollLengQu.
				if (twoSure.getCurTextureID()==0) {
					twoSure.setTexture(1);
					Scroll.scrollLengQu =1;
				} else {
					twoSure.setTexture(0);
					Scroll.scrollLengQu =0;
				}
			}
		});
		GameStage.addActor(group, 5);
		Execute(new Event(0));
		// 道具不足界面
		drawBuZu();
		group.addActor(groupBuZu);
	}
	private void drawBuZu(){
		ActorImage mask =new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		groupBuZu.addActor(mask);
		ActorImage kuang =new ActorImage(424, 360, 640, Align.center, groupBuZu);
		int sX = (int) kuang.getX();
		int sY = (int) kuang.getY();
		new ActorImage(355, (int)(sX+kuang.getWidth())-102, sY+25, groupBuZu);
		ActorText_White_Big name =new ActorText_White_Big("道具不足", (int)icon.getX()+120, (int)icon.getY()+88-41, groupBuZu);
		name.setFontScaleXY(1.5f);
		new ActorText_White_Big("[lanse]点击屏幕继续游戏", (int)icon.getX()+80, (int)icon.getY()+250, groupBuZu);
		groupBuZu.setVisible(false);
		// A tap anywhere on the panel, mask included, closes it and returns to the dialog beneath.
		groupBuZu.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				groupBuZu.setVisible(false);
			}
			
		});
	}
}
