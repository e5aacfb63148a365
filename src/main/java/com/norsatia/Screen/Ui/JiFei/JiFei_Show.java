/*
 * Shows a payment panel for one of the packs listed in str_miaosu and starts the purchase for it.
 * Execute reads the pack id from the event and picks one of three layouts, or skips the panel and
 * pays at once. It then fills in the name, description and price text and can delay the close
 * button. The draw methods each build a new scene2d Group on GameStage and place or hide its
 * buttons from the flags on JiFei.me. Pay-type buttons share addClickListener, which calls
 * sendMess, and cancel-type buttons share addClickListenerCalcel. Both a successful purchase and a
 * cancel end in clearGroup, and the text actors that Execute fills in only exist once a draw
 * method has run.
 */
package com.norsatia.Screen.Ui.JiFei;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 计费页
 * 
 * */
public class JiFei_Show implements GameConstant{
	//1 时新手礼包价格为0.01，0 时为0.1
	public static int xinshoupiace=0;
	/**
	 * Root of the panel currently on stage; it is null before the first draw and after clearGroup,
	 * which the success and cancel paths both rely on.
	 */
	public Group group;
	ActorImage paiceid;
	ActorImage queding;
	ActorImage close;
	ActorText_White_Big name;
	ActorText_White_Big miaoshu;
	ActorText_White_Big paice;
	/**
	 * Index of the pack on offer: it selects the row of str_miaosu, selects the frame from bjID in
	 * draw2 and draw3, and is passed to the purchase call.
	 */
	int id=0;
	/**
	 * Each row holds display name, description and price in yuan as text. Execute rewrites the row
	 * 0 price from xinshoupiace, so this table is shared mutable state; final only fixes the array
	 * reference.
	 */
	public final static String str_miaosu [][]={//
		{"新手礼包","内含1级蓝宝石1个,钻石100","0.01"},
		{"首冲礼包","内含2级绿宝石1个,附赠自动点击功能","1"},
		{"幸运礼包","内含2级宝石各3个,金币兑换卷一份,钻石2000","29"},
		{"卷轴礼包","内含每种卷轴各3个","20"},
		{"土豪礼包","内含1级宝石各3个,金币兑换卷一份,钻石1000","15"},
		{"200钻石","立即获得200钻石","2"},
		{"648钻石","立即获得648钻石","6"},
		{"3300钻石","立即获得3300钻石","30"},
		{"7480钻石","立即获得7480钻石","68"},
		{"10780钻石","立即获得10780钻石","98"},
		{"14080钻石","立即获得14080钻石","128"},
		{"39360钻石","立即获得39360钻石","328"},
		{"81000钻石","立即获得81000钻石","648"},
	};
	//背景框的id
	public final static int[] bjID = {90,59,83,0,0,0,0,0};
	public void Execute(Event event){
		this.id = event.EventValue;
		if(!GameMain.isA()){
			//EventValue_Double 为0时不显示界面，直接发起支付
			if(event.EventValue_Double == 0){
				sendMess();
				return;
			}else{
				// Pack 1 gets draw3 in both branches; other ids get draw2 here and draw in the isA
				// branch.
				if(id == 1){
					draw3();
				}else{
					draw2();
				}
			}
		}else{
			//先确定面板
			if (id==1) {
				draw3();
			}else {
				// draw uses a fixed frame and never reads bjID, so any id in str_miaosu works with
				// it.
				draw();
			}
		}

		// Third-party builds choose the starter pack price: the UC flavour sets 1 (0.01 yuan) and
		// others set 0 (0.1 yuan). Otherwise xinshoupiace keeps its last value, 0 by default.
		if (GameMain.isDiSanFang) {
                if(GameMain.isDisanFang_UC){
                    xinshoupiace = 1;

                }else{
                    xinshoupiace = 0;
                }
		}

		// These texts are set even after draw2 or draw3, which create name and miaoshu hidden.
		name.setText("[timeColour]"+str_miaosu[id][0]);
		miaoshu.setText(str_miaosu[id][1]);

		//新手礼包价格
		if(id==0)
			if(xinshoupiace==0)
				str_miaosu[0][2]="0.1";
			else
				str_miaosu[0][2]="0.01";
		// The price read here already reflects the row 0 rewrite above; for example, id 0 with
		// xinshoupiace 1 shows 0.01. With paiceImgID 1 the price image is visible and holds a
		// short two-line text, so id 6 reads 仅需, a newline, then 6元.
		if (JiFei.me.paiceImgID==1) {
			paice.setText("仅需\n       "+str_miaosu[id][2]+"元");
		}else {
			// Otherwise the text is re-centred at (310, 810) in group coordinates, since alignment
			// 1 is libGDX Align.center, and it carries the button word from lqOrgm. paiceInfo 1
			// replaces that with the short form, and 2 keeps the long one.
			paice.setPosition(310, 810, 1);
			paice.setText("点击"+JiFei.me.lqOrgm+"立即支付"+str_miaosu[id][2]+"元，客服电话：4000000000");
			if (JiFei.me.paiceInfo==1) {
				paice.setText("仅需"+str_miaosu[id][2]+"元");
			}else if (JiFei.me.paiceInfo==2) {
			}
		}
		// A positive chaYanshi hides close and reveals it after that many seconds. The action
		// makes it visible even when the draw method hid it because cha was neither LEFT nor
		// REGHT.
		if(JiFei.me.chaYanshi>0){
			close.setVisible(false);
			close.addAction(Actions.sequence(Actions.delay(JiFei.me.chaYanshi),new Action() {
				@Override
				public boolean act(float delta) {
					close.setVisible(true);	
					// Returning true ends this action on its first run, which completes the
					// sequence.
					return true;
				}
			}));
		}
	}

	/**
	 * 第一种界面
	 * */
	public void draw(){
		// A new Group is built on every call and replaces the field, so clearGroup only reaches
		// the group stored last.
		group = new Group();
		ActorImage bj = new ActorImage(549);
		bj.setAlpha(.8f);
		// The dimmed backdrop spans the stage. Once the group moves to (60, 450), setting the
		// backdrop to (-60, -450) puts it back at the stage origin.
		bj.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(bj);
		ActorImage kuang = new ActorImage(91,0,0,group);
		int kuang_3_x = (int) kuang.getX();
		int kuang_3_y = (int) kuang.getY();
		// close and queding start at the frame's right edge minus 102, and the cha and gou checks
		// below move or hide them.
		close = new ActorImage(63,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		close.addListener(addClickListenerCalcel());
		queding = new ActorImage(65,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		queding.addListener(addClickListener());
		name = new ActorText_White_Big("[timeColour]"+str_miaosu[0][0], 289,67,1,group);
		miaoshu = new ActorText_White_Big(str_miaosu[0][1], 60,210,9,group);
		miaoshu.setWarp(true);
		miaoshu.setWidth(487);
		miaoshu.setFontScaleXY(.7f);
		// buy, lq and cancel share two centred slots at y 450: x 132 for LEFT and x 470 for REGHT.
		// Any other flag value hides the button, and two flags on the same side make their buttons
		// overlap.
		ActorImage buy = new ActorImage(202,132,450,1,group);
		buy.addListener(addClickListener());
		ActorImage lq = new ActorImage(259,132,450,1,group);
		lq.addListener(addClickListener());
		ActorImage cancel= new ActorImage(198,470,450,1,group);
		cancel.addListener(addClickListenerCalcel());
		paiceid = new ActorImage(86,0,270, group);
		paice = new ActorText_White_Big(str_miaosu[0][2], 30,370,1,group);
		paice.setFontScaleXY(.7f);
		//按钮位置判断----------start
		if(JiFei.me.goumai==JiFei.LEFT){
			buy.setVisible(true);
			buy.setPosition(132, 450, 1);
		}else if(JiFei.me.goumai==JiFei.REGHT){
			buy.setVisible(true);
			buy.setPosition(470, 450, 1);
		}else{
			buy.setVisible(false);
		}

		if(JiFei.me.quxiao==JiFei.LEFT){
			cancel.setVisible(true);
			cancel.setPosition(132, 450, 1);
		}else if(JiFei.me.quxiao==JiFei.REGHT){
			cancel.setVisible(true);
			cancel.setPosition(470, 450 , 1);
		}else{
			cancel.setVisible(false);
		}

		if(JiFei.me.lingqu==JiFei.LEFT){
			lq.setVisible(true);
			lq.setPosition(132, 450, 1);
		}else if(JiFei.me.lingqu==JiFei.REGHT){
			lq.setVisible(true);
			lq.setPosition(470, 450, 1);
		}else{
			lq.setVisible(false);
		}

		// The frame sits at x 0, so REGHT puts the icon at frame width minus 60, for example 440
		// for a 500-wide frame; LEFT uses the fixed x 18.
		if(JiFei.me.cha==JiFei.LEFT){
			close.setVisible(true);
			close.setPosition(18, kuang_3_y + 25);
		}else if(JiFei.me.cha ==JiFei.REGHT){
			close.setVisible(true);
			close.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 25);
		}else{
			close.setVisible(false);
		}

		if(JiFei.me.gou==JiFei.LEFT){
			queding.setVisible(true);
			queding.setPosition(18, kuang_3_y + 25);
		}else if(JiFei.me.gou == JiFei.REGHT){
			queding.setVisible(true);
			queding.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 25);
		}else{
			queding.setVisible(false);
		}
		//按钮位置判断----------end

		if (JiFei.me.paiceImgID==1) {
			// Without the image, the price text is shrunk to 0.5 and tinted with JiFei.me.color
			// and paiceAlpha.
			paiceid.setVisible(true);
		}else {
			paice.setFontScaleXY(.5f);
			paiceid.setVisible(false);
			paice.setColor(JiFei.me.color);
			paice.setAlpha(JiFei.me.paiceAlpha);
		}
		// With quanping 1, a tap on the backdrop or the frame also starts payment, so only the
		// cancel-type controls avoid it.
		if (JiFei.me.quanping==1) {
			bj.addListener(addClickListener());
			kuang.addListener(addClickListener());
		}
		group.setPosition(60, 450);
		bj.setPosition(-group.getX(), -group.getY());
		GameStage.addActor(group,5);
	}


	/**
	 * 第二种界面
	 * 
	 * */
	public void draw2(){
		group = new Group();
		ActorImage bj = new ActorImage(549);
		bj.setAlpha(.8f);
		bj.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(bj);
		// Unlike draw, the frame comes from bjID[id] and sits 80 lower. Button slots move to y
		// 565, the corner icons move 64 above the frame's base offset, and name and description
		// stay hidden.
		ActorImage kuang = new ActorImage(bjID[id],0,-80,group);//左下角的锚点是 定位坐标
		int kuang_3_x = (int) kuang.getX();
		int kuang_3_y = (int) kuang.getY();
		close = new ActorImage(63,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		close.addListener(addClickListenerCalcel());
		queding = new ActorImage(65,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		queding.addListener(addClickListener());
		name = new ActorText_White_Big("[timeColour]"+str_miaosu[0][0], 289,67,1,group);
		name.setVisible(false);
		miaoshu = new ActorText_White_Big(str_miaosu[0][1], 60,210,9,group);
		miaoshu.setWarp(true);
		miaoshu.setWidth(487);
		miaoshu.setFontScaleXY(.7f);
		miaoshu.setVisible(false);
		ActorImage buy = new ActorImage(202,132,450,1,group);
		buy.addListener(addClickListener());
		ActorImage lq = new ActorImage(259,132,450,1,group);
		lq.addListener(addClickListener());
		ActorImage cancel= new ActorImage(198,470,450,1,group);
		cancel.addListener(addClickListenerCalcel());
		// Price image and text sit 112 higher than in draw.
		paiceid = new ActorImage(86,0,382, group);
		paice = new ActorText_White_Big(str_miaosu[0][2], 30,482,1,group);
		paice.setFontScaleXY(.7f);
		//按钮位置判断----------start
		if(JiFei.me.goumai==JiFei.LEFT){
			buy.setVisible(true);
			buy.setPosition(132, 565, 1);
		}else if(JiFei.me.goumai==JiFei.REGHT){
			buy.setVisible(true);
			buy.setPosition(470, 565, 1);
		}else{
			buy.setVisible(false);
		}

		if(JiFei.me.quxiao==JiFei.LEFT){
			cancel.setVisible(true);
			cancel.setPosition(132, 565, 1);
		}else if(JiFei.me.quxiao==JiFei.REGHT){
			cancel.setVisible(true);
			cancel.setPosition(470, 565 , 1);
		}else{
			cancel.setVisible(false);
		}

		if(JiFei.me.lingqu==JiFei.LEFT){
			lq.setVisible(true);
			lq.setPosition(132, 565, 1);
		}else if(JiFei.me.lingqu==JiFei.REGHT){
			lq.setVisible(true);
			lq.setPosition(470, 565, 1);
		}else{
			lq.setVisible(false);
		}

		if(JiFei.me.cha==JiFei.LEFT){
			close.setVisible(true);
			close.setPosition(18,kuang_3_y + 25 + 64);
		}else if(JiFei.me.cha ==JiFei.REGHT){
			close.setVisible(true);
			close.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 25 + 64);
		}else{
			close.setVisible(false);
		}

		if(JiFei.me.gou==JiFei.LEFT){
			queding.setVisible(true);
			queding.setPosition(18, kuang_3_y + 25 + 64);
		}else if(JiFei.me.gou == JiFei.REGHT){
			queding.setVisible(true);
			queding.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 25  + 64);
		}else{
			queding.setVisible(false);
		}
		//按钮位置判断----------end

		if (JiFei.me.paiceImgID==1) {
			paiceid.setVisible(true);
		}else {
			paice.setFontScaleXY(.5f);
			paiceid.setVisible(false);
			paice.setColor(JiFei.me.color);
			paice.setAlpha(JiFei.me.paiceAlpha);
		}
		if (JiFei.me.quanping==1) {
			bj.addListener(addClickListener());
			kuang.addListener(addClickListener());
		}
		group.setPosition(60, 450);
		bj.setPosition(-group.getX(), -group.getY());
		GameStage.addActor(group,5);
	}
	
	/**
	 * 第三种布局
	 */
	public void draw3(){
		group = new Group();
		ActorImage bj = new ActorImage(549);
		bj.setAlpha(.8f);
		bj.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(bj);
		// The frame sits 180 lower than in draw; the slots widen to x 102 and 510 at y 605, and
		// the corner icons sit at frame y plus 10.
		ActorImage kuang = new ActorImage(bjID[id],0,-180,group);//左下角的锚点是 定位坐标
		int kuang_3_x = (int) kuang.getX();
		int kuang_3_y = (int) kuang.getY();
		close = new ActorImage(63,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		close.addListener(addClickListenerCalcel());
		queding = new ActorImage(65,(int) (kuang_3_x+kuang.getWidth()) - 102,kuang_3_y + 25,group);
		queding.addListener(addClickListener());
		name = new ActorText_White_Big("[timeColour]"+str_miaosu[0][0], 289,67,1,group);
		name.setVisible(false);
		miaoshu = new ActorText_White_Big(str_miaosu[0][1], 60,210,9,group);
		miaoshu.setWarp(true);
		miaoshu.setWidth(487);
		miaoshu.setFontScaleXY(.7f);
		miaoshu.setVisible(false);
		ActorImage buy = new ActorImage(202,132,450,1,group);
		buy.addListener(addClickListener());
		ActorImage lq = new ActorImage(259,132,450,1,group);
		lq.addListener(addClickListener());
		ActorImage cancel= new ActorImage(198,470,450,1,group);
		cancel.addListener(addClickListenerCalcel());
		// Price image and text shift 10 right and 137 up compared with draw.
		paiceid = new ActorImage(86,10,407, group);
		paice = new ActorText_White_Big(str_miaosu[0][2], 40,507,1,group);
		paice.setFontScaleXY(.7f);
		//按钮位置判断----------start
		if(JiFei.me.goumai==JiFei.LEFT){
			buy.setVisible(true);
			buy.setPosition(102, 605, 1);
		}else if(JiFei.me.goumai==JiFei.REGHT){
			buy.setVisible(true);
			buy.setPosition(510, 605, 1);
		}else{
			buy.setVisible(false);
		}

		if(JiFei.me.quxiao==JiFei.LEFT){
			cancel.setVisible(true);
			cancel.setPosition(102, 605, 1);
		}else if(JiFei.me.quxiao==JiFei.REGHT){
			cancel.setVisible(true);
			cancel.setPosition(510, 605 , 1);
		}else{
			cancel.setVisible(false);
		}

		if(JiFei.me.lingqu==JiFei.LEFT){
			lq.setVisible(true);
			lq.setPosition(102, 605, 1);
		}else if(JiFei.me.lingqu==JiFei.REGHT){
			lq.setVisible(true);
			lq.setPosition(510, 605, 1);
		}else{
			lq.setVisible(false);
		}

		if(JiFei.me.cha==JiFei.LEFT){
			close.setVisible(true);
			close.setPosition(18,kuang_3_y + 10);
		}else if(JiFei.me.cha ==JiFei.REGHT){
			close.setVisible(true);
			close.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 10);
		}else{
			close.setVisible(false);
		}

		if(JiFei.me.gou==JiFei.LEFT){
			queding.setVisible(true);
			queding.setPosition(18, kuang_3_y + 10 );
		}else if(JiFei.me.gou == JiFei.REGHT){
			queding.setVisible(true);
			queding.setPosition((int) (kuang_3_x+kuang.getWidth()) - 60, kuang_3_y + 10);
		}else{
			queding.setVisible(false);
		}
		//按钮位置判断----------end

		if (JiFei.me.paiceImgID==1) {
			paiceid.setVisible(true);
		}else {
			paice.setFontScaleXY(.5f);
			paiceid.setVisible(false);
			paice.setColor(JiFei.me.color);
			paice.setAlpha(JiFei.me.paiceAlpha);
		}
		if (JiFei.me.quanping==1) {
			bj.addListener(addClickListener());
			kuang.addListener(addClickListener());
		}
		group.setPosition(60, 450);
		bj.setPosition(-group.getX(), -group.getY());
		GameStage.addActor(group,5);
	}
	/**
	 * Each pay-type control gets its own instance, which runs the default click handling and then
	 * sendMess.
	 */
	public ClickListener addClickListener() {
		ClickListener cl = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				sendMess();
			}
		};
		return cl;
	}
	public void sendMess(){
		// Starts the purchase for the current id and registers the result callbacks on the object
		// that BuySuccess.me.sendMess returns.
		BuySuccess.me.sendMess(id).setOnBuyEndListener2(new GMessage.OnBuyEndListener2() {
			@Override
			public void onBuySuccess() {
				// On success the panel is removed, and only pack 0 also refreshes the icon on
				// MenuScreen.huodong.
				super.onBuySuccess();
				//关闭界面，清理group
				JiFei_Show.this.clearGroup();
				//购买成功，更新图标
				if(JiFei_Show.this.id == 0){
					MenuScreen.huodong.UpDateIcon();
				}
			}
			@Override
			public void onBuyFail() {
				// Failure leaves the panel open with all its listeners still attached.
				super.onBuyFail();
			}
		});	
	}
	public ClickListener addClickListenerCalcel(){
		ClickListener cl = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Cancel removes the panel and resets GMessage.sendST to 0; no purchase callback
				// runs.
				clearGroup();

				GMessage.sendST=0;
			}
		};
		return cl;
	}
	/**
	 * 清理group
	 */
	public void clearGroup(){
		// The null check turns a repeated call into a no-op. remove detaches the group from the
		// stage, and clear drops its children, actions and listeners.
		if(group!=null){
			group.remove();
			group.clear();
			group = null;
		}
	}
}
