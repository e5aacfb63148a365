/*
 * Asks the player to confirm buying one random gem chest for 300 diamonds, using a translucent
 * full-stage image, a frame, text and two buttons grouped on stage layer 4. Cancel only clears the
 * group. Confirm also clears it; if Data.zuanSHi covers the price, it adds 300 to the cumulative
 * spending total, advances achievement 2 by 1, deducts the diamonds and creates an Item of
 * g_Shop.type_SuiJiGem, and otherwise it runs MenuScreen.zuShiBuZu_show.
 */
package com.norsatia.Screen.Ui.Other.Gem;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameStage;

/***
 * 宝石随机购买
 **/
public class GemRandom extends Controller implements GameConstant {

    Group group;

    @Override
    public void Execute(Event myevent) {
        group = new Group();

        ActorImage mask = new ActorImage(549);
        mask.setAlpha(0.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        group.addActor(mask);

        ActorImage kuang = new ActorImage(424, 360, 640, 1, group);

        new ActorText_White_Big("确定花费[red]300[WriteColour]钻石", 360, 560, 1, group);

        new ActorText_White_Big("购买一个[red]随机宝石宝箱[WriteColour]吗?", 360, 640, 1, group);


        ActorImage quxiao = new ActorImage(198, 220, 790, 1, group);//取消
        quxiao.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                super.clicked(event, x, y);
                group.clear();
            }
        });

        ActorImage goumai = new ActorImage(202, 500, 790, 1, group);//确定
        goumai.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                super.clicked(event, x, y);
                // The dialog closes before the balance check, so it is gone in both branches.
                group.clear();

                // The price 300 appears in the text, the check, the spending total and the
                // deduction, so all of them must change together; a balance of exactly 300 passes
                // and ends at 0.
                if (Data.zuanSHi >= 300) {
                    MyLog.Log("===购买宝石===");
                    Data_Achievement.Cumulative_consumption += 300;//累计消费
                    AchievementList.addAchieveNum(2, 1);

                    Data.zuanSHi -= 300;
                    new Item(g_Shop.type_SuiJiGem, 1);
                } else {
                    MenuScreen.zuShiBuZu_show.Execute(new Event("钻石不足"));
                }
            }
        });

        GameStage.addActor(group, 4);
    }
}
