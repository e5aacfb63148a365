/*
 * Builds a leaderboard panel of fifteen rows that scrolls vertically inside a clipped window. The
 * constructor fills the shared static name and avatar arrays once, calls
 * RoleRankingData.initRankingList, then creates one Ranking row per index. Each row reads the
 * static arrays at its own index. It compares that index with RoleRankingData.inRankingListID to
 * highlight the player's row and to decide whether its surpass button shows. Scrolling depends on
 * the static height stored on GameUITools_RoleLv before its move listener is attached.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameUITools_RoleLv;

import java.util.ArrayList;
import java.util.List;

/* 排行榜
 *
 */

public class g_RankingList extends Group implements GameConstant {
    /**
     * Vertical step between rows, also used to work out the total scroll height.
     */
    public static final int h = 99;//单项高度
    static final int maxRankingNum = 15;
    /**
     * Once true, later panels reuse the generated names and avatars instead of drawing new ones.
     */
    public static boolean isInitRankingData = false;//判断该轮是否给其他易帅名字
    public static String[] name = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static int[] head = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Parallel to name, head and rankListID, indexed by row 0 to 14; rows from 10 on start at 0.
     */
    public static int[] rank = {1630, 1630, 1629, 1629, 1629, 1628, 1628, 1628, 1627, 1627, 0, 0, 0, 0, 0};
    public static int[] rankListID = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0, 0, 0, 0, 0};
    public static final int[] reduction_rank = {1630, 1630, 1629, 1629, 1629, 1628, 1628, 1628, 1627, 1627, 0, 0, 0, 0, 0};
    public static int[] handImg = {323, 324, 325, 326, 327, 328, 329, 330, 331};
    public List<Ranking> rankinglist;
    ActorText_White_Big dpsAddition;
    Group rankingGroup;
    GClipGroup clipGroup;

    /**
     * Generates only while the flag is false, so names stay the same across repeated openings
     * until the flag is cleared.
     */
    public static void changeName() {
        if (!isInitRankingData) {
            for (int i = 0; i < maxRankingNum; i++) {
                // The stored value is later used as an index into handImg when the row's avatar is
                // drawn.
                head[i] = GameRandom.result(handImg.length);
                name[i] = GetName.getUserName();
            }
            isInitRankingData = true;
        }
    }

    public g_RankingList(Group ui_psLayer) {
        changeName();
        RoleRankingData.initRankingList();//初始化排行榜

        new Ui_Public(ui_psLayer);
        new ActorImage(395, 141, 201, ui_psLayer);//华丽分割线
        initRankingList();
        ui_psLayer.addActor(this);
    }

    private void initRankingList() {
        rankingGroup = new Group();
        clipGroup = new GClipGroup();
        // Rows that scroll outside this window are not drawn.
        clipGroup.setClipArea(0, 276, 720, 787);//设置GClipGroup范围//用来限制排行榜可以看到的范围
        rankinglist = new ArrayList<>();
        for (int i = 0; i < maxRankingNum; i++) {
            Ranking ranking = new Ranking(i);
            rankinglist.add(ranking);
            rankingGroup.addActor(ranking);
        }
        clipGroup.addActor(rankingGroup);

        // Set before getMoveListener is called; with 15 rows this is 15 × 99 + 49 = 1534.
        GameUITools_RoleLv.height = rankinglist.size() * h + 49;
        rankingGroup.addListener(GameUITools_RoleLv.getMoveListener(rankingGroup, 787, 5, false));

        addActor(clipGroup);
    }

    /**
     * 单个排名，内容&布局
     */
    class Ranking extends Group {
        public int pointId;
        int y = 143;
        ActorText_White_Big rankingListID;//排行序号
        Group group = this, touchableGroup = new Group(), meGroup = new Group();

        public Ranking(int id) {
            pointId = id;
            ActorSprite shadow = new ActorSprite(30, y + 133, meGroup, new int[]{373, 379, 380});
            // The player's row gets its own frame, and other odd rows get an alternate frame so
            // that rows 1, 3, 5 and so on stripe.
            if (id == RoleRankingData.inRankingListID) {
                shadow.setTexture(2);//白色框
            } else {
                if (id % 2 == 1) {
                    shadow.setTexture(1);//灰色框
                }
            }
            //排行序号
            rankingListID = new ActorText_White_Big("" + rankListID[id], 90, y + 176, Align.center, touchableGroup);
            rankingListID.setFontScaleXY(0.9f);
            // Indices 0 to 2 select the three crown textures in order.
            if (id < 3) {//前三有冠冕
                ActorSprite emphasis = new ActorSprite(52, y + 133, touchableGroup, new int[]{375, 376, 377});//冠冕
                emphasis.setTexture(id);
            }
            //头像
            new ActorImage(handImg[head[id]], 150, y + 135, touchableGroup);
            //头像框
            new ActorImage(171, 139, y + 126, touchableGroup);
            //名字
            new ActorText_White_Big("[timeColour]" + name[id], 280, y + 144, 12, touchableGroup);
            //关卡数
            new ActorText_White_Big("最高关卡数:  " + rank[id], 280, y + 194, 12, touchableGroup).setFontScaleXY(0.6f);
            //超越
            ActorImage chaoyue = new ActorImage(239, 520, y + 148, meGroup);
            chaoyue.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Skips the action when the tap ends a scroll drag.
                    if (!GameUITools_RoleLv.isDragged) {
                        MyLog.Log("===去商城===");
                        MenuScreen.otherUi.InGroup(5,false);
                    }
                }
            });
            // Rows at or after the player's own index hide the button, so with the player at index
            // 4 only rows 0 to 3 keep it.
            if (id >= RoleRankingData.inRankingListID) {//如果是自己以后的排名，那么关卡数无法超越
                chaoyue.setVisible(false);
            }
            // Rows from index 10 on get an extra 40 offset, and this divider is drawn in that gap,
            // 42 from row 10's frame.
            if (id == 10) {//虚线分割
                new ActorImage(374, 30, y + 133 - 42, meGroup);
            }

            meGroup.addActor(touchableGroup);
            // Row 3 sits at 3 × 99 = 297, and row 10 at 40 + 990 = 1030.
            meGroup.setPosition(0, (id > 9 ? 40 : 0) + pointId * h);
            group.addActor(meGroup);

            // Labels and images in this group ignore touch, while the surpass button, added
            // straight to meGroup, stays clickable.
            touchableGroup.setTouchable(Touchable.disabled);
        }
    }

    public void run(float delta) {
    }

    public void Execute(Event event) {
        if (event.EventName.equals("DPS更新")) {
            // Updates the label only when it has been created, so the event is ignored otherwise.
            if (dpsAddition != null) {
                dpsAddition.setText("[timeColour]" + Function_Addition.achievementDPSAdd + "%");
            }
        }
    }
}
