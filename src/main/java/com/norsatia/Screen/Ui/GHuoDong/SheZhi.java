/*
 * Shows the settings panel: music and sound toggles bound to GameSound's flags, a button that
 * closes it and opens MenuScreen.head's name dialog, an about button, and a close button that also
 * saves the record. The toggle sprites are set from the current flags each time the panel is
 * built, so the panel matches the sound state. About builds a separate overlay on layer 4 that any
 * click dismisses.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Sound.GameSound;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 设置
 */
public class SheZhi extends Group implements GameConstant {
    public static int ka = 0;
    public static int kaNum = 30;
    public static int todayLingQu = 0;
    SheZhi me = this;
    /**
     * Kept in a field so the overlay's own listener can remove it.
     */
    Group aboutGruop;

    public SheZhi() {
        ActorImage mask = new ActorImage(549);
        mask.setAlpha(.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);
        ActorImage di = new ActorImage(372, 0, 0, this);
        new ActorImage(391, 161, 113, 1,this);
        new ActorImage(392, 161, 200, 1,this);

        // Texture 0 means on and 1 means off, for both toggles.
        final ActorSprite music = new ActorSprite(338, 87, this, new int[]{235, 236});
        final ActorSprite sound = new ActorSprite(338, 174, this, new int[]{237, 238});
        music.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Turning music off stops all tracks; turning it on starts MUSIC_BGM_SONG.
                if (music.getCurTextureID() == 0) {
                    music.setTexture(1);
                    GameSound.isMusicOpen = false;
                    GameSound.stopAllMusic();
                } else {
                    music.setTexture(0);
                    GameSound.isMusicOpen = true;
                    GameSound.playMusic(MUSIC_BGM_SONG);
                }
            }
        });

        sound.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Sound only flips the flag; nothing plays or stops here.
                if (sound.getCurTextureID() == 0) {
                    sound.setTexture(1);
                    GameSound.isSoundOpen = false;
                } else {
                    sound.setTexture(0);
                    GameSound.isSoundOpen = true;
                }
            }
        });

        if (GameSound.isMusicOpen) {
            music.setTexture(0);
        } else {
            music.setTexture(1);
        }

        if (GameSound.isSoundOpen) {
            sound.setTexture(0);
        } else {
            sound.setTexture(1);
        }
        ActorImage headName = new ActorImage(233, 255, 355, 1, this);
        headName.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                me.remove();
                me.clear();
                // Closes settings before opening the name dialog.
                MenuScreen.head.Name();
            }
        });
        ActorImage about = new ActorImage(393, 255, 498, 1, this);
        about.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The overlay goes into its own stage group, so removing this panel right after
                // does not remove it.
                About();
                me.remove();
                me.clear();
            }
        });
        ActorImage close = new ActorImage(63, 470, 25, 1, this);
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                me.remove();
                me.clear();
                // Only this exit calls writeMyRecord; the name and about buttons close without it.
                GameStartLoadScreen.writeMyRecord();
            }
        });
        setPosition((GameStage.WIDTH - di.getWidth()) / 2, (GameStage.HEIGHT - di.getHeight()) / 2);
        // Keeps the child mask aligned with the stage after centring.
        mask.setPosition(-getX(), -getY());
        GameStage.addActor(this, 3);
    }

    /**
     * 关于
     */
    public void About() {
        aboutGruop = new Group();
        ActorImage mask = new ActorImage(549);
        mask.setAlpha(.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        aboutGruop.addActor(mask);
        new ActorImage(363,360,640,1,aboutGruop).setScale(1.3f);
        new ActorText_White_Big("游戏关于",360,510,1,aboutGruop).setFontScaleXY(1.2f);
        new ActorText_White_Big("游戏名称:奥特曼超人大战小怪兽",360,640,1,aboutGruop).setFontScaleXY(.6f);
        // The listener covers the whole group, mask included, so a click anywhere dismisses it.
        aboutGruop.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                aboutGruop.remove();
                aboutGruop.clear();
            }
        });
        // Layer 4 draws above the layer-3 panels.
        GameStage.addActor(aboutGruop,4);
    }

}
