/*
 * Rebuilds the enemy wave kept in MenuScreen's static state in response to events. "退出挑战" and
 * "挑战boss" move rankNum down or up by one, respawn the wave at once and send tzboss the opposite
 * event. Any other event waits 0.8 seconds and then spawns the normal next wave. Every respawn
 * resets enemyNum, calls Data_Rank with "出兵", creates missing slots up to enemyNum_max, calls init
 * on each slot and ends with an hp "刷新下一波" event.
 */
package com.norsatia.Screen.Ui.Data;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;

public class Data_CreatEnemy extends Controller{

	@Override
	public void Execute(Event event) {

		if(event.EventName.equals("退出挑战")){			
			// While this flag is set, the delayed path stops counting waves toward a rank advance;
			// reaching a boss rank clears it again.
			MenuScreen.isBossExit=true;
			// Scans the whole array rather than only enemyNum_max slots, hiding each enemy that
			// has a group and clearing its isBoss.
			for (int i = 0; i < MenuScreen.me.enemy.length; i++) {
				if(MenuScreen.me.enemy[i]!=null&&MenuScreen.me.enemy[i].group!=null){
					MenuScreen.me.enemy[i].group.setVisible(false);
					MenuScreen.me.enemy[i].isBoss=false;
				}
			}
			MenuScreen.rankNum--;
			MenuScreen.rank.Execute(null);
			MenuScreen.enemyNum=0;
			Data_Rank.Execute(new Event("出兵",1));
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				if(MenuScreen.me.enemy[i]==null){
					MenuScreen.me.enemy[i]=new GameEnemy();
				}
				MenuScreen.me.enemy[i].init();
			}
			MenuScreen.hp.Execute(new Event(0));
			MenuScreen.hp.Execute(new Event("刷新下一波"));
			MenuScreen.tzboss.Execute(new Event("挑战boss"));
		}else if(event.EventName.equals("挑战boss")){
			for (int i = 0; i < MenuScreen.me.enemy.length; i++) {
				if(MenuScreen.me.enemy[i]!=null&&MenuScreen.me.enemy[i].group!=null){
					MenuScreen.me.enemy[i].group.setVisible(false);
					MenuScreen.me.enemy[i].isBoss=false;
				}
			}
			MenuScreen.rankNum++;
			MenuScreen.rank.Execute(null);
			MenuScreen.enemyNum=0;
			Data_Rank.Execute(new Event("出兵"));
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				if(MenuScreen.me.enemy[i]==null){
					MenuScreen.me.enemy[i]=new GameEnemy();
				}
				MenuScreen.me.enemy[i].isBoss=true;
				MenuScreen.me.enemy[i].init();
			}
			MenuScreen.hp.Execute(new Event(1));
			MenuScreen.hp.Execute(new Event("刷新下一波"));
			MenuScreen.tzboss.Execute(new Event("退出挑战"));
		}
		else{
			//延迟0.8秒后生成下一波怪物
			MenuScreen.me.upbjkuang.addAction(new Action() {
				boolean isCreatNextEnemy=false;
				// Seconds added up from act's delta. Once the total reaches 0.8 the flag flips,
				// and the wave spawns on the next act call.
				float time=0;
				@Override
				public boolean act(float delta) {
					boolean action=false;
					if(!isCreatNextEnemy){
						time+=delta;
						if(time>=0.8)
						isCreatNextEnemy=true;
					}
					else{
						for (int i = 0; i <MenuScreen. enemyNum_max; i++) {
							if(MenuScreen.me.enemy[i]!=null&&MenuScreen.me.enemy[i].coin!=null)
							MenuScreen.me.enemy[i].coin.autoFly();
						}
						if(!MenuScreen.isBossExit){
							MenuScreen.nowBoNum++;
							// Example: with tBoNum 10, the tenth wave brings nowBoNum to 10. That
							// raises rankNum, records it in rankOpenNum if higher and restarts the
							// count at 0.
							if(MenuScreen.nowBoNum>=MenuScreen.tBoNum){
								MenuScreen.rankNum++;
								if(MenuScreen.rankNum>MenuScreen.rankOpenNum){
									MenuScreen.rankOpenNum=MenuScreen.rankNum;
								}
								MenuScreen.nowBoNum=0;
								MenuScreen.rank.Execute(null);
							}
						}
						MenuScreen.enemyNum=0;
						Data_Rank.Execute(new Event("出兵"));
						//每第5关为boss关
						for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
							if(MenuScreen.me.enemy[i]==null){
								MenuScreen.me.enemy[i]=new GameEnemy();
							}
							// rankNum counts from zero here: rankNum 4 gives (4+1)%5==0, so the
							// fifth rank and every fifth one after it is a boss rank.
							MenuScreen.me.enemy[i].isBoss=(MenuScreen.rankNum+1)%5==0;
							MenuScreen.me.enemy[i].init();
						}
						if((MenuScreen.rankNum+1)%5==0){
							MenuScreen.isBossExit=false;
							MenuScreen.hp.Execute(new Event(1));
							MenuScreen.isBossRank=true;
							MenuScreen.tzboss.Execute(new Event("退出挑战"));
						}
						else{
							MenuScreen.hp.Execute(new Event(0));
							if(!MenuScreen.isBossExit){
								MenuScreen.tzboss.Execute(new Event("默认"));
							}
						}
						MenuScreen.hp.Execute(new Event("刷新下一波"));
						// Returning true ends the libGDX Action so the wave spawns once; false
						// keeps it attached through the delay.
						action=true;
					}
					return action;
				}
			});
			
		}
		
	}

}
