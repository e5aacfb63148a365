/*
 * Event panel where collected characters are traded for rewards. ziNum holds the count of each of
 * the four characters. Each of the six reward rows needs one or two of them, listed in ziID and
 * pictured through ImgID. The constructor builds a dimmed mask, the frame, a clipped scrolling
 * list of rows and a close button. A row's claim sprite shows texture 1 when every character it
 * needs has a count of at least 1. Tapping the sprite then makes an Item from item_zuanShi and
 * num[id], takes one of each needed character, and redraws every row.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;
import com.norsatia.util.GameUITools_RoleLv;

public class JiZi extends Group implements GameConstant{
	
	/**
	 * One entry per reward row; its length, 1 or 2, decides how many characters the row needs.
	 */
	public static final int[][] ImgID = new int[][]{
		{564, 565},
		{72, 73},
		{564},	
		{565},	
		{72},		
		{73},		
	};	//对应物品id对应的图片
	/**
	 * Parallel to ImgID and indexing ziNum: row 0 needs characters 0 and 1, row 2 only character
	 * 0.
	 */
	public static final int[][] ziID = new int[][]{
		{0, 1},
		{2, 3},
		{0},
		{1},
		{2},
		{3},
	};	//对应图片对应的字id
	/**
	 * Recomputed by upDateJiZi(int) and also used as the claim sprite's texture index.
	 */
	public static int[] rewardData = new int[]{0, 0, 0, 0, 0, 0};	//这几个宝箱的数据。可领取为1，未达到为0
	public static int[] ziNum = new int[]{0, 0, 0, 0};	//这几个字的数据
	/**
	 * Row height and the y of the first row inside the scrolled group.
	 */
	final int h = 180;
	final int y = 80;
	GClipGroup clipGroup;
	Group dataGroup;
	reward[] ward;
	
	public final String[] info = {
			"奖励: [timeColour]75钻石",
			"奖励: [timeColour]75钻石",
			"奖励: [timeColour]25钻石",
			"奖励: [timeColour]25钻石",
			"奖励: [timeColour]25钻石",
			"奖励: [timeColour]25钻石",
	};
	
	public final int[] num = {
			75,
			75,
			25,
			25,
			25,
			25,
	};
	
	/**
	 * Listeners use me because this inside an anonymous listener refers to the listener.
	 */
	JiZi me = this;
	public JiZi(){
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		addActor(mask);
		
		ActorImage di = new ActorImage(61, 0, 0, this);
		
		ActorImage biaoKuang = new ActorImage(562, 320, 24, 1, this);
		
		ActorImage chuizi = new ActorImage(374, 320, 100, 1, this);
		ActorImage chuizi2 = new ActorImage(374, 320, 680, 1, this);

		ActorImage line = new ActorImage(63, 593, 25, 1, this);
		
		initData();
		
		ActorImage close = new ActorImage(63, 593, 25, 1, this);
		close.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				me.remove();
				me.clear();
			}
			
		});
		
		new ActorText_White_Big("活动期间,杀怪有[timeColour]几率[WriteColour]掉落活动字", 320, 705, 1, this).setFontScaleXY(0.6f);
		
		// Centers the frame on the stage; the mask is shifted back by the same offset so it still
		// covers the whole stage.
		setPosition((GameStage.WIDTH - di.getWidth())/2, (GameStage.HEIGHT - di.getHeight())/2);
		mask.setPosition(-getX(), -getY());
		GameStage.addActor(this, 3);
	}
	
	private void initData(){
		dataGroup = new Group();
		clipGroup = new GClipGroup();
		clipGroup.setClipArea(0, 105, 720, 570);
		ward = new reward[info.length];
		for (int i = 0; i < info.length; i++) {
			ward[i] = new reward(dataGroup, i);
		}
		clipGroup.addActor(dataGroup);
		
		// Static scroll height, set before the listener is made: 6 rows × 180 = 1080.
		GameUITools_RoleLv.height = info.length * h;
		dataGroup.addListener(GameUITools_RoleLv.getMoveListener(dataGroup, 570, 5f, false));
		
		addActor(clipGroup);
	}
	//	return the reward data
	public static int upDateJiZi(int id){
		// Returns 1 only when every needed count is at least 1; with ziNum {1, 0, 0, 0}, row 0
		// gives 0 and row 2 gives 1.
		if(ImgID[id].length > 1){
			if(ziNum[ziID[id][0]] < 1 || ziNum[ziID[id][1]] < 1)	return 0;
		}else	if(ziNum[ziID[id][0]] < 1)	return 0;
		return 1;
	}
	//	return whether any reward can be claimed
	public static boolean upDateJiZi(){
		for (int i = 0; i < ImgID.length; i++) {
			if(rewardData[i] == 1 || upDateJiZi(i) == 1)	return true;
		}
		return false;
	}
	
	public static void newDay(){
		
	}
	
	/**
	 * One reward row: background, character images, claim sprite, reward text and count labels.
	 */
	class reward{
		ActorSprite lingqu;
		int id;
		ActorText_White_Big oneNum, twoNum;
		
		public reward(Group group, int id) {
			this.id = id;
			// Rows are stacked by id * h + y, e.g. row 2 at 2 × 180 + 80 = 440.
			new ActorImage(361, -18, id * h + y, group).setScale(0.85f, 0.75f);
			
			ActorImage di = new ActorImage(373, -18, id * h + y + 110, group);
			di.setScale(0.85f, 1);
			
			int idx = (int) di.getX();
			int idy = (int) di.getY();
			
			new ActorImage(ImgID[id][0], idx + 78, idy + 17, group);
			if(ImgID[id].length > 1){
				new ActorImage(ImgID[id][1], idx + 220, idy + 17, group);
			}
			
			lingqu = new ActorSprite(idx + 430, idy + 14, group, new int[]{264, 259, 263});
			rewardData[id] = upDateJiZi(id);
			lingqu.setTexture(rewardData[id]);
			lingqu.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// Texture 1 is the claimable state, so taps on any other state do nothing.
					if(lingqu.getCurTextureID() == 1){
						new Item(Item.item_zuanShi + ":0:" + num[id]);
						ziNum[ziID[id][0]]--;
						if(ImgID[id].length > 1)	ziNum[ziID[id][1]]--;
						// All rows are refreshed because rows share characters; claiming row 0
						// also uses up what rows 2 and 3 need.
						for (int i = 0; i < ward.length; i++) {
							ward[i].upDateFont();
						}
					}
				}
				
			});
			new ActorText_White_Big(info[id], 50, idy - 50, group).setFontScaleXY(0.8f);
			// A zero count is shown in red.
			if(ziNum[ziID[id][0]] == 0){
				oneNum = new ActorText_White_Big("[red]" +ziNum[ziID[id][0]] + "/1", idx + 150, idy + 50, group);
			}else	oneNum = new ActorText_White_Big(ziNum[ziID[id][0]] + "/1", idx + 150, idy + 50, group);
			oneNum.setFontScaleXY(0.6f);
			if(ImgID[id].length > 1){
				if(ziNum[ziID[id][1]] == 0){
					twoNum = new ActorText_White_Big("[red]" +ziNum[ziID[id][1]] + "/1", idx + 292, idy + 50, group);
				}else	twoNum = new ActorText_White_Big(ziNum[ziID[id][1]] + "/1", idx + 292, idy + 50, group);
				twoNum.setFontScaleXY(0.6f);
			}
		}
		
		public void upDateFont(){
			if(ziNum[ziID[id][0]] == 0){
				oneNum.setText("[red]" +ziNum[ziID[id][0]] + "/1");
			}else	oneNum.setText(ziNum[ziID[id][0]] + "/1");
			if(ImgID[id].length > 1){
				if(ziNum[ziID[id][1]] == 0){
					twoNum.setText("[red]" +ziNum[ziID[id][1]] + "/1");
				}else	twoNum.setText(ziNum[ziID[id][1]] + "/1");
			}
			rewardData[id] = upDateJiZi(id);
			lingqu.setTexture(rewardData[id]);
		}
	}
}
