/*
 * Builds a confirmation popup for a shortage of diamonds or gold, with a dimming mask, a message,
 * a cancel button and a go-to-shop button. draw() creates it once on stage layer 5, hidden.
 * Execute shows it, keeps the event and sets the message for "钻石不足" or "金币不足". The shop button
 * then opens MenuScreen.otherUi section 5, passing true for diamonds and false for gold.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 钻石不足展示界面
 */
public class ZuanShiBuZu_Show extends Controller implements GameConstant
{
	public Group group;
	
	//确定【马上充值、马上购买】、取消
	ActorImage xaici , goshop , equip;
	
	Event myEvent;
	
	//文字信息
	ActorText_White_Big xinxi;
	
	public int id = 0 , lv = 0 , num = 0;

	@Override
	public void Execute(Event event) 
	{
		// Shown before the text is set; any other EventName keeps the previous message, and the
		// shop button then does nothing.
		group.setVisible(true);
		myEvent = event;
		//赋文字信息
		if(event.EventName.equals("钻石不足"))
		{
			xinxi.setText("钻石不足哦，是否去充值呢?");
		}
		else if(event.EventName.equals("金币不足"))
		{
			xinxi.setText("金币不足哦，是否去商城呢?");
		}
	}

	public void run(float delta) 
	{
		
	}

	public void draw() 
	{
		group = new Group();
		// Stays null until the first Execute, which is why the shop listener checks it.
		myEvent = null;
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		
		ActorImage kuang = new ActorImage(424, 360, 640, 1, group);
		int kuangX = (int)kuang.getX();
		int kuangY = (int)kuang.getY();
		ActorImage cha = new ActorImage(355, (int)(kuangX+kuang.getWidth()) - 102, kuangY + 25, group);
		cha.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		// The close button is built but hidden, leaving cancel and shop as the only ways to
		// dismiss the popup.
		cha.setVisible(false);
		
		
		//文字信息
		xinxi = new ActorText_White_Big("钻石不足哦，是否去充值呢?", 360, 600, 1, group);
		
		//取消
		xaici = new ActorImage(206, 220, 790, 1, group);
		xaici.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		
		//马上购买
		goshop = new ActorImage(208, 500, 790, 1, group);
		goshop.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				super.clicked(event, x, y);
				// Each recognised branch hides the popup before switching; an unrecognised name
				// leaves it open.
				if(myEvent != null)
				{
					if(myEvent.EventName.equals("钻石不足") )//充值
					{
						group.setVisible(false);
						MenuScreen.otherUi.InGroup(5, true);
					}
					else if(myEvent.EventName.equals("金币不足") )//跳转商城
					{
						group.setVisible(false);
						MenuScreen.otherUi.InGroup(5, false);
					}
				}
			}
		});
		
		//进入界面
		GameStage.addActor(group, 5);
		group.setVisible(false);
	}

}
