/*
 * Adds the shared background and close button to the host group passed in. The close button does
 * not remove anything itself; it sends a "清理" event to MenuScreen.otherUi and leaves the teardown
 * to that handler.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.pak.GameConstant;

/******************************************************************************************
 * UI界面的公用部分
 * <p/>
 * ①关闭按钮
 ******************************************************************************************/
public class Ui_Public implements GameConstant {

    public Ui_Public(Group actor) {
        ActorImage img_Bg = new ActorImage(423, 360, 640, 1, actor);

        // The close button is placed relative to the background's resulting position, so moving
        // the background moves the button with it.
        int x = (int) (img_Bg.getX());
        int y = (int) (img_Bg.getY());

        ActorImage img_guan = new ActorImage(354, x + 638, y + 43, 1, actor);
        img_guan.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                MenuScreen.otherUi.Execute(new Event("清理"));
            }
        });
    }
}
