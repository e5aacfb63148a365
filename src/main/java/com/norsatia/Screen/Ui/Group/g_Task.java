/*
 * Builds the chapter task panel: it shows the current chapter's name, description, target level,
 * progress percentage and rewards, and lets the player claim the reward once the chapter is done.
 * Progress is kept in the static taskCompletionDegree array, which every instance shares. It holds
 * the chapter index and a 0/1 done flag. The constructor sets the flag from
 * MenuScreen.rankOpenNum, builds the widgets and wires the claim sprite's click to UpDate. UpDate
 * hands the reward to Item, advances the chapter, recomputes the flag and refreshes every widget.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Other.Gem.Gem_Task;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;

/**
 * Rows of reward, task and openRank are all indexed by the chapter number, so they must keep the
 * same row count. Past index 2, a reward row holds (gem type, level) pairs, so its length minus 3
 * must be even.
 */
public class g_Task extends Group implements GameConstant {
//    奖励：数量, 货币单位, 钻石, 之后每两个为一组宝石(类型, 等级)
    public static int[][] reward = {{500, 0, 0, 0, 0, 4, 0},
                                    {30, 1, 0, 1, 0, 3, 0},
                                    {2, 2, 0, 4, 0, 2, 0},
                                    {200, 2, 0, 2, 1, 0, 1},
                                    {12, 3, 100, 3, 0, 4, 0, 2, 0},
                                    {12, 3, 100, 3, 0, 4, 0, 2, 0}};

    //当前任务序号，是否已完成
    public static int[] taskCompletionDegree = {0, 0};
    /**
     * Row 0 holds chapter names and row 1 holds descriptions, each indexed by chapter.
     */
    public  String task[][] = {{"初入战场","新的希望","要塞之战","磨炼","反击","反击"},
            {"M78星云陷入恐慌,大批的怪兽入侵,战士们,请帮我们打败第五关的BOSS,阻止他们破坏建筑!!!",
             "没想到你居然轻易就战胜了BOSS,我们要乘胜追击,加恩已经占领要塞.",
             "可恶,加恩对军队进行嘲讽,我们的军队已经失去了斗志,一定要打败他,重新点燃斗志.",
             "似乎打败它有些吃力,先去暗黑电塔站历练历练吧,同样需要小心啊!",
             "是时候反击了,让那全是眼睛的恶心怪物知道我们的厉害!下一站补给站!",
                    "是时候反击了,让那全是眼睛的恶心怪物知道我们的厉害!下一站补给站!"
            }};

    /**
     * The level the player must have opened to finish each chapter; chapter 2, for example, needs
     * rankOpenNum of 30 or more.
     */
    public int[] openRank = {5,15,30,50,70,70};
    /**
     * Holds only the gem icons, so UpDate can clear and rebuild them without touching the other
     * actors.
     */
    Group gemGroup = new Group();

    public g_Task(Group group) {
        // The constructor only ever raises the flag to 1; it never clears it.
        if(MenuScreen.rankOpenNum >= openRank[getTaskID()]){
            taskCompletionDegree[1] = 1;
        }

        new Ui_Public(group);
//        背景框
        ActorImage uk = new ActorImage(357, 9, 264, group);
        ActorImage tu = new ActorImage(313, 180, 484, 1, group);
        tu.setScale(1.5f);
        new ActorImage(363, 450, 493, 1, group);
//        任务名
        taskName = new ActorText_White_Big(task[0][getTaskID()]   ,210  ,221,1,this);
        taskName.setWarp(false);
//        描述
        miaoShu = new ActorText_White_Big(task[1][getTaskID()],280, 373,this);
        miaoShu.setWidth(338);
        miaoShu.setFontScaleXY(0.65f);
        miaoShu.setWarp(true);
//        目标
        mubiao = new ActorText_White_Big("目标:通过第[timeColour]" + openRank[getTaskID()] + "[contentColour]关卡",290,563,this);
        mubiao.setFontScaleXY(0.7f);
        mubiao.setWarp(false);
//        完成度
        CompletionDegree = new ActorText_White_Big("当前章节完成度:[timeColour]" + getCompletionDegree() + "%",290,598,this);
        CompletionDegree.setFontScaleXY(0.7f);
        CompletionDegree.setWarp(false);
//      奖励
        dowmDi = new ActorImage(359,(int)uk.getX()+10,(int)(uk.getY()+uk.getHeight() - 25),group);
// 金币     
       jinbi = new ActorText_White_Big("" + reward[getTaskID()][0] + Data.strCompany[reward[getTaskID()][1]],(int)dowmDi.getX() + 170, (int)dowmDi.getY() + 124,1,this);
       jinbi.setFontScaleXY(0.8f);
//        钻石
       zuanshi = new ActorText_White_Big("" + reward[getTaskID()][2], (int)dowmDi.getX() + 440, (int)dowmDi.getY() + 124,1,this);
       zuanshi.setFontScaleXY(0.7f);
//        宝石
        for (int i = 3; i < reward[getTaskID()].length; i+=2) {
            new Gem_Task(reward[getTaskID()][i],reward[getTaskID()][i+1],1,50 + (int)dowmDi.getX() + (i - 3) / 2 * 115, (int)dowmDi.getY() + 168,gemGroup);
        }

        group.addActor(gemGroup);
//        领取
         lingqu = new ActorSprite((int)(dowmDi.getX() + 126),(int)(dowmDi.getY() + 286),group,new int[]{405,407});
//        未完成时显示不可领取
        if(!isCompletion()){
            // Frame 1 of {405,407} is the unclaimable look and frame 0 the claimable one.
            lingqu.setTexture(1);
        }
        lingqu.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // The static state is checked again at click time, because it may have changed
                // since the panel was built.
                if(isCompletion()){
                    UpDate();
                }

            }
        });

        // This group is added after the images, so the text actors it holds draw on top of them.
        group.addActor(this);
    }




//返回当前的任务章节
    public int getTaskID(){
        return taskCompletionDegree[0];

    }

    /**
     * For the last index, 5, this returns false whatever the flag says.
     */
    public static boolean isCompletion(){
        if(taskCompletionDegree[0] < reward.length - 1){
            return taskCompletionDegree[1] == 1;

        }else{
            return false;
        }

    }

    public String getCompletionDegree(){
        // The cast to float avoids integer division; rankOpenNum 3 against openRank 5 gives
        // 3/5*100 = 60.
        float percent = (float)MenuScreen.rankOpenNum/openRank[getTaskID()] * 100;
        if(percent > 100){
            percent = 100;
        }
        return Function.getDataString(percent,0,false);
    }

    public void UpDate(){
        // The coin entry and the optional diamond entry each end in '|'.
        String strings = Item.item_coin+":"+"0:"+Function.getDataString(reward[getTaskID()][0],reward[getTaskID()][1],false)+"|";
        if(reward[getTaskID()][2] > 0){
            strings += Item.item_zuanShi + ":0:" + reward[getTaskID()][2] + "|";

        }
        for (int i = 3; i < reward[getTaskID()].length; i+=2) {
            if(i > 3){
                strings += "|";
            }
            // Each gem becomes an "id:level:1" entry, with the id being the gem type plus item_gemYellow; the
            // coin and diamond entries already end in '|', so only gems after the first get a
            // separator.
            strings += (reward[getTaskID()][i] + Item.item_gemYellow) + ":" + reward[getTaskID()][i+1] + ":1";
        }
// The index advances before the flag and texts are recomputed, so they describe the next chapter.
if(taskCompletionDegree[0] < reward.length)
        taskCompletionDegree[0]++;
        // The flag is cleared explicitly here; otherwise the previous chapter's 1 would carry
        // over.
        if(MenuScreen.rankOpenNum >= openRank[getTaskID()]){
            taskCompletionDegree[1] = 1;
        }else{
            taskCompletionDegree[1] = 0;
        }

       if(!isCompletion()){
            lingqu.setTexture(1);
        }else{
           lingqu.setTexture(0);
       }

        jinbi.setText("" + reward[getTaskID()][0] + Data.strCompany[reward[getTaskID()][1]]);
        zuanshi.setText("" + reward[getTaskID()][2]);
        miaoShu.setText(task[1][getTaskID()]);
        taskName.setText(task[0][getTaskID()]);
        mubiao.setText("目标:通过第[timeColour]" + openRank[getTaskID()] + "[contentColour]关卡");
        CompletionDegree.setText("当前章节完成度:[timeColour]" + getCompletionDegree() + "%");
        // The old gem icons are cleared first; without this the new ones would stack on top of
        // them.
        gemGroup.clear();
        for (int i = 3; i < reward[getTaskID()].length; i+=2) {
            new Gem_Task(reward[getTaskID()][i],reward[getTaskID()][i+1],1,50 + (int)dowmDi.getX() + (i - 3) / 2 * 115, (int)dowmDi.getY() + 168,gemGroup);
        }

        // The string was built before the index advanced, so Item receives the chapter that was
        // just claimed.
        new Item(strings);

    }

    /**
     * These widgets are fields because UpDate rewrites their text after the constructor has built
     * them.
     */
    ActorText_White_Big taskName;
//描述
    ActorText_White_Big miaoShu;
//目标
   ActorText_White_Big mubiao;
//当前完成度
    ActorText_White_Big CompletionDegree;
//底部奖励背景
    ActorImage dowmDi;
//    金币
    ActorText_White_Big jinbi;
//    钻石
    ActorText_White_Big zuanshi;
//    领取
    ActorSprite lingqu;

}
