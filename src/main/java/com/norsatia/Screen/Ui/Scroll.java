/*
 * Shows four scroll buttons, each with a cooldown overlay and a count label, and turns clicks into
 * scroll use. `draw` must run before `text`, because the labels are placed from the icon actors. A
 * click builds an `Event` and sends it either to `MenuScreen.scroll_show` or, to use a scroll,
 * back to `MenuScreen.scroll` as "释放技能". `Execute` then spends one scroll, starts its cooldown and
 * applies its bonus. `run` advances each active cooldown every frame and removes the bonus when it
 * ends; `lengQueTime` is static, so the cooldown state is shared by every instance.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorClipImage;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Function_Addition;

public class Scroll extends Ui{
	

	// 1 表示该卷轴正在冷却
	public static float[] lengQueTime = {0,0,0,0};
	/**
	 * While this is 0, a click on any scroll only opens the show panel and never uses the scroll.
	 */
	public static int scrollLengQu = 0;

	Group group;
	
	ActorText_White_Big coin,pow,time,moli;
	ActorClipImage[] lengque = new ActorClipImage[4];
	ActorImage[] img = new ActorImage[4];
	/**
	 * Copied into each listener's own `id` field when the listener is built. Reading `Clickid` at
	 * click time would give 3 for every button.
	 */
	int Clickid = 0;
	
	/**
	 * Cooldown time elapsed per slot, in the same unit as the `delta` passed to `run`.
	 */
	float[] scrollTime = {0,0,0,0};
	float scrollTimeMax = 30;
	@Override
	public void draw(Group group) {
		
		// All four icons are placed relative to the bottom frame, e.g. slot 2 sits at frame x +
		// 493 and frame y + 22.
		int x = (int)MenuScreen.me.dowmbjkuang.getX();
		int y = (int)MenuScreen.me.dowmbjkuang.getY();
		
		img[0] = new ActorImage (98, x+29, y+22, group);
		lengque[0] = new ActorClipImage(102, x+29, y+22, group);
		// The overlay is added after the icon and lies over it, so it ignores touches and clicks
		// reach the icon beneath.
		lengque[0].setTouchable(Touchable.disabled);
		
		img[1] = new ActorImage (99, x+139, y+22, group);
		lengque[1] = new ActorClipImage(102, x+139, y+22, group);
		lengque[1].setTouchable(Touchable.disabled);
		
		img[2] = new ActorImage (100, x+493, y+22, group);
		lengque[2] = new ActorClipImage(102, x+493, y+22, group);
		lengque[2].setTouchable(Touchable.disabled);
		
		img[3] = new ActorImage (101, x+602, y+22, group);
		lengque[3] = new ActorClipImage(102, x+602, y+22, group);
		lengque[3].setTouchable(Touchable.disabled);
		
		for(int i = 0;i < img.length;i++)
		{
			Clickid = i;
			img[i].addListener(new ClickListener()
			{
				int id = Clickid;
				@Override
				public void clicked(InputEvent event, float x, float y) 
				{
					super.clicked(event, x, y);
				
					if(scrollLengQu == 0)
					{	
						Event eve = new Event();
						eve.id = id;
						eve.EventValue = 1;
						eve.num = Data.scroll[id];
						eve.imgID = img[id].getImage();
						MenuScreen.scroll_show.Execute(eve);
					}else {
						// A slot that is still cooling only opens the show panel.
						if(lengQueTime[id]==1)
						{
							Event eve = new Event();
							eve.id = id;
							eve.EventValue = 1;
							eve.num = Data.scroll[id];
							eve.imgID = img[id].getImage();
							MenuScreen.scroll_show.Execute(eve);
						}else {
							if(Data.scroll[id] >= 1)
							{
								// Slot 2 is only used when some skill is cooling; otherwise the
								// click falls back to the show panel.
								if(id == 2 && !MenuScreen.jiNeng.isHaveSkillColling()) // 没有技能在冷却时不释放该卷轴
								{
									Event eve = new Event();
									eve.id = id;
									eve.EventValue = 1;
									eve.num = Data.scroll[id];
									eve.imgID = img[id].getImage();
									MenuScreen.scroll_show.Execute(eve);
								}else {
									// Routed through `MenuScreen.scroll` rather than handled in
									// place, so spending the scroll goes through `Execute`.
									Event eve = new Event();
									eve.id = id;
									eve.EventValue = 1;
									eve.num = Data.scroll[id];
									eve.imgID = img[id].getImage();
									eve.EventName = "释放技能";
									MenuScreen.scroll.Execute(eve);
								}
								
							}else {
								// With no scrolls left, the click only opens the show panel.
								Event eve = new Event();
								eve.id = id;
								eve.EventValue = 1;
								eve.num = Data.scroll[id];
								eve.imgID = img[id].getImage();
								MenuScreen.scroll_show.Execute(eve);
							}
						}
						
						
					}
				};
			});
		}
		
	}

	@Override
	public void text(Group group) {
		// Each count is drawn near the icon's top-right corner at 0.8 scale.
		coin = new ActorText_White_Big(""+Data.scroll[0], (int)(img[0].getX()+img[0].getWidth()-5), (int)(img[0].getY()+img[0].getHeight()-20), 17, group);;
		coin.setFontScaleXY(0.8f);;
		pow  = new ActorText_White_Big(""+Data.scroll[1], (int)(img[1].getX()+img[1].getWidth()-5), (int)(img[1].getY()+img[1].getHeight()-20), 17, group);;
		pow.setFontScaleXY(0.8f);;
		time = new ActorText_White_Big(""+Data.scroll[2], (int)(img[2].getX()+img[2].getWidth()-5), (int)(img[2].getY()+img[2].getHeight()-20), 17, group);;
		time.setFontScaleXY(0.8f);;
		moli = new ActorText_White_Big(""+Data.scroll[3], (int)(img[3].getX()+img[3].getWidth()-5), (int)(img[3].getY()+img[3].getHeight()-20), 17, group);;
		moli.setFontScaleXY(0.8f);;
		
	}

	@Override
	public void particle(Group group) {
		
	}

	public void run(float delta)
	{
		for(int i = 0; i < lengQueTime.length;i++)
		{
			if(lengQueTime[i] == 1)
			{
				scrollTime[i] += delta;
				
				if(scrollTime[i] <= scrollTimeMax)
				{
					// The overlay's visible height grows with the elapsed time; at 15 of 30 it
					// shows half the overlay height.
					lengque[i].setClip(0, 0, lengque[i].getWidth(), (scrollTime[i]/scrollTimeMax)*lengque[i].getHeight());
				}else {
					// Past the limit the slot is marked free, the overlay is clipped to nothing
					// and the slot's bonus is removed.
					lengQueTime[i] = 0;
					lengque[i].setClip(0, 0, 0, 0);
					Function_Addition.clearScrollAdd(i);
				}
			}
		}
		
	}
	public void Execute(Event event)
	{
		if(event.EventName.equals("刷新数量"))
		{
			coin.setText(""+Data.scroll[0]);
			pow.setText(""+Data.scroll[1]);
			time.setText(""+Data.scroll[2]);
			moli.setText(""+Data.scroll[3]);
		}else if(event.EventName.equals("释放技能"))
		{
			// Assumes a stock of at least 1, which the click path checks before sending this
			// event.
			Data.scroll[event.id]--;
			lengQueTime[event.id] = 1;
			// Resets the timer so that `run` starts the overlay from zero height.
			scrollTime[event.id] = 0;
			// Reuses the refresh branch to update all four labels.
			Execute(new Event("刷新数量"));
			Function_Addition.ScrollAdd(event.id);
			if(event.id == 2) // 清理技能冷却时间
				MenuScreen.jiNeng.Execute(new Event("清理冷却时间"));
		}
	}
	
	
	
}
