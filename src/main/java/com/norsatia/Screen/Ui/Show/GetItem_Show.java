/*
 * Shows a reward popup that plays a list of granted items one at a time. Each entry pops in at the
 * screen centre, waits for a tap or two seconds, then flies to a per-item point, after which run()
 * credits it through Item.getItem and starts the next entry. Entries come from GoodsData, split on
 * "|" into entries and on ":" into fields (icon id, level, count). myEvent is shared with the
 * timeout action and the mask listener, and rewriting its EventName decides which branch Execute
 * takes. draw() must run before Execute, and pLight must be assigned before draw().
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Actors.GameAction;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_CreatEnemy;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameStage;

public class GetItem_Show extends Controller implements GameConstant {

	public Group group;
	Group groupOther;
	ActorText_White_Big xinxi;
	ActorImage mask,icon;
	public static GParticleSystem pLight;
	GameParticle gLight;
	Event myEvent;
	int iconId=0,lv=0;
	int getItemIndex=0;
	boolean isFly=false;
	String strms =""; 
	public int id=0;
	@Override
	public void Execute(Event event) {
		// The fly step hides the light and caption and disables the mask, so a second tap cannot
		// restart the flight mid-move. The outer time field set here is what run() counts down.
		if (event.EventName.equals("fly")) {
			gLight.setVisible(false);
			xinxi.setVisible(false);
			mask.setTouchable(Touchable.disabled);
			time=0.35f;
			GameAction.clean();
			GameAction.moveTo(Item.flyPoint[iconId][0], Item.flyPoint[iconId][1], time);
			GameAction.startAction(groupOther, true, 1);
			isFly=true;
		}else {
			if (event.EventName.equals("getItem")) {
				// A grant while the popup still runs is queued behind the entries left.
				if (group.isVisible()) {
					sArray = (String.join("|", sArray) + "|" + event.GoodsData).split("\\|");
					return;
				}
				if (myEvent!=null) 	myEvent =null;
				myEvent =event;
				// 2|70:3|0:4|0
				sArray =null;
				getItemIndex=0;
				group.setVisible(true);
				setItemString(event.GoodsData);
			}
			// Reached both for a new "getItem" grant and for any other name, such as the one run()
			// sends, so it shows sArray[getItemIndex] at the current index.
			setItemFields(sArray[getItemIndex]);
			iconId =Integer.parseInt(sArrayItem[0]);
			lv =Integer.parseInt(sArrayItem[1]);

			icon.setImage(Item.icom[iconId][lv]);
			icon.setPosition(0, 0, Align.center);
			strms="";
			if (iconId>=Item.item_gemYellow && iconId<=Item.item_gemLv) {
				strms=(lv+1)+"级";
			}
			// A count field of "0" shows only the name and "-1" clears the caption. Any other
			// value is appended, so "5" gives the name followed by x5.
			if (sArrayItem[2].equals("0")) {
				xinxi.setText(strms+Item.itmeName[iconId]);
			} else if (sArrayItem[2].equals("-1")) {
				xinxi.setText("");
			} else {
				xinxi.setText(strms+Item.itmeName[iconId]+"x"+sArrayItem[2]);
			}
			
			if (iconId!=Item.item_coinExchange) {
				xinxi.setVisible(true);
			}
			gLight.setVisible(true);
			mask.setTouchable(Touchable.enabled);

			// The fly step moved groupOther to a target point, so each entry resets it to the
			// centre and grows it from scale 0 to 1 over 0.2s.
			groupOther.setPosition(360, 640);
			groupOther.setScale(0);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 0.2f);
			GameAction.startAction(groupOther, true, 1);
			// This action keeps its own time, adding each frame's delta and forcing the fly step
			// after 2 seconds. It returns true, which removes it, once the event already reads
			// "fly" after a tap.
			group.addAction(new Action() {
				//计算自动
				float time=0;
				@Override
				public boolean act(float delta) {
					boolean p =true;
					if (!myEvent.EventName.equals("fly")) {
						time+=delta;
						if (time>2) {
							//强制执行飞行
							myEvent.EventName ="fly";
							Execute(myEvent);
						} else {
							p=false;
						}
					}
					return p;
				}
			});

		}
	}
	String []sArray ,sArrayItem;
	private void setItemString(String value){
		sArray =value.split("\\|");
	}
	private void setItemFields(String value){
		sArrayItem=value.split("\\:");
	}

	public void draw() {
		groupOther =new Group();
		group =new Group();
		myEvent =null;
		mask =new ActorImage(549);
		mask.setAlpha(0.9f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		gLight =pLight.create(-2, -2);
		groupOther.addActor(gLight);
		new ActorImage(137, 0, 0, Align.center, groupOther);
		
		icon =new ActorImage(Item.icom[0][0], 0, 0, Align.center, groupOther);
		
		xinxi =new ActorText_White_Big("[StitleColour]宝石精华", 0, 80, Align.center, groupOther);
		xinxi.setFontScaleXY(0.8f);
		mask.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				myEvent.EventName ="fly";
				Execute(myEvent);
			}
		});
		groupOther.setPosition(360, 640);
		group.addActor(groupOther);
		GameStage.addActor(group, 5);
		group.setVisible(false);
	}

	float time =0;
	public void run(float delta) {
		if (isFly) {
			time-=delta;
			if (time<=0) {
				Item.getItem(sArrayItem);
				isFly =false;
				getItemIndex++;
				if (getItemIndex>=sArray.length) {
					group.setVisible(false);//循环播放结束
					//获取东西后，都会刷新一个怪物，这个要稍等于
					if (MenuScreen.enemyNum_max==1) {//自己刷新怪物，只能自己杀死一个才刷新下一波
						// Finishing the rewards unpauses the hp timer and creates the next enemy
						// only when the wave allows one enemy and has reached it.
						if (MenuScreen.enemyNum>=MenuScreen.enemyNum_max) {
							MyLog.Log("BOSS关卡,奖励物品全部领完.刷新下一波");
							MenuScreen.hp.isTimePause =false;
							new Data_CreatEnemy().Execute(new Event(""));
						}
					}
					
				} else {
					// Clears the finished flight before Execute restarts the pop-in for the next
					// entry under a non-"getItem" name.
					groupOther.clearActions();
					myEvent.EventName ="下一个道具";
					Execute(myEvent);//循环播放
				}
			}
		}
	}

}
