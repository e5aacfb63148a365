/*
 * Lays out the achievement panel inside a host group, using the static achievementlist that
 * checkParticle fills. The constructor refreshes the computed progress of achievements 3, 7 and
 * 11, puts every entry into a clipped, drag-scrolled group, then sorts the list and tells each
 * entry its new index. Execute refreshes the DPS bonus text when a "DPS更新" event arrives.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.Other.Achievement.MyComparatorAchievementIsAllComplete;
import com.norsatia.Screen.Ui.Other.Achievement.MyComparatorAchievementIsComplete;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameUITools_RoleLv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/******************************************************************************************
 * 成就
 ******************************************************************************************/
public class g_Achievement extends Group implements GameConstant {

    /**
     * The constructor reads achieveID.length entries by index, so checkParticle must have filled
     * this list first.
     */
    public static List<AchievementList> achievementlist = new ArrayList<AchievementList>();

    ActorText_White_Big dpsAddition;//dps加成
    Group achievementGroup;//成就 组
    GClipGroup clipGroup;//裁剪组

    public g_Achievement(Group actor) {
        new Ui_Public(actor);

        // 成就背景
        new ActorImage(388, 81, 201, actor);

        // Placeholder label; it is removed and rebuilt after the list is set up so that it shows
        // the current bonus.
        dpsAddition = new ActorText_White_Big("[timeColour]0%", 340, 221, 17, this);

        initAchievementList();

        dpsAddition.remove();
        dpsAddition = new ActorText_White_Big("[timeColour]" + Function_Addition.achievementDPSAdd + "%", 340, 221, 17, this);
        actor.addActor(this);
    }

    //初始化成就列表
    private void initAchievementList() {
        //玩家权重4  所有宝石升到某一级
        AchievementList.setAchieveNum(3, Function.getGemLvNum());
        //玩家权重5  段位开放
        AchievementList.setAchieveNum(7, MenuScreen.rankOpenNum);
        //玩家权重6 锁定所有宝石
        AchievementList.setAchieveNum(11, Function.getLockGemCaoNum());

        //实例化
        achievementGroup = new Group();
        clipGroup = new GClipGroup();
        clipGroup.setClipArea(0, 276, 720, 787);

        // Entries are added in the list's current order, before the sorts below.
        for (int i = 0; i < AchievementList.achieveID.length; i++) {
            achievementGroup.addActor(achievementlist.get(i));
        }

        clipGroup.addActor(achievementGroup);
        // Each entry takes 138 units, e.g. 12 entries give a scroll height of 1656.
        GameUITools_RoleLv.height = achievementlist.size() * 138;
        //监听
        achievementGroup.addListener(GameUITools_RoleLv.getMoveListener(achievementGroup, 787, 5, false));
        addActor(clipGroup);


        //对成就排序
        Collections.sort(achievementlist, new MyComparatorAchievementIsComplete()); //已完成的，没完成的类型排序
        Collections.sort(achievementlist, new MyComparatorAchievementIsAllComplete());  //全部完成哪些类型的类型排序

        //设置指示点
        for (int i = 0; i < achievementlist.size(); i++) {
            // pointId follows the sorted position, and the "upDatePoint" event lets each entry act
            // on that new index.
            achievementlist.get(i).pointId = i;
            achievementlist.get(i).Execute(new Event("upDatePoint"));
        }
    }

    public void run(float dt) {
    }

    public void Execute(Event event) {
        if (event.EventName.equals("DPS更新") && dpsAddition != null) {
            dpsAddition.setText("[timeColour]" + Function_Addition.achievementDPSAdd + "%");
        }
    }

    //是否需要点亮圆点
    public static void checkParticle() {
        // The dot is hidden first and the three computed counts are refreshed before every entry
        // runs "init".
        MenuScreen.otherUi.gParticle[3].setVisible(false);

        //玩家权重4  所有宝石升到某一级
        AchievementList.setAchieveNum(3, Function.getGemLvNum());
        //玩家权重5  段位开放
        AchievementList.setAchieveNum(7, MenuScreen.rankOpenNum);
        //玩家权重6 锁定所有宝石
        AchievementList.setAchieveNum(11, Function.getLockGemCaoNum());

        //实例化
        if (achievementlist.isEmpty()) {
            for (int i = 0; i < AchievementList.achieveID.length; i++) {
                AchievementList achievement = new AchievementList(i);
                achievementlist.add(achievement);
                achievement.Execute(new Event("init"));
            }
        } else {
            for (int i = 0; i < AchievementList.achieveID.length; i++) {
                achievementlist.get(i).Execute(new Event("init"));
            }
        }
    }
}
