/*
 * Shows a boss-challenge button as a five-texture sprite whose texture index is its state. A tap
 * while showing texture 3 sends the exit event to Data_CreatEnemy, and a tap on texture 1 sends
 * the challenge event. Execute sets the texture from event names and shows pboss only while
 * texture 1 is current. draw must run before particle, which reads tzae without a null check.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.Ui.Data.Data_CreatEnemy;

public class TiaoZhanBoss extends Ui{
	
	ActorSprite tzae;
	/**
	 * Shared particle system; it must be set before particle runs.
	 */
	public static GParticleSystem gboss;
	public GameParticle pboss;
	
	@Override
	public void draw(Group group) {
	
		tzae = new ActorSprite(546, 18, group, new int[]{155,154,536,156,157});
		tzae.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(tzae.getCurTextureID() == 3){
					new Data_CreatEnemy().Execute(new Event("退出挑战"));
				}
				else if(tzae.getCurTextureID() == 1){ //切换到挑战boss
					new Data_CreatEnemy().Execute(new Event("挑战boss"));
				}
				
			}
		});
		
	}
	
	@Override
	public void text(Group group) {
		
	}

	@Override
	public void particle(Group group) {
		// Centred on the button using its position and size at the time particle runs.
		pboss = gboss.create(tzae.getX()+tzae.getWidth()/2, tzae.getY()+tzae.getHeight()/2);
		group.addActor(pboss);
		if(tzae.getCurTextureID() == 1){
			pboss.setVisible(true);
		}else{
			pboss.setVisible(false);
		}
	}
	
	public void Execute(Event event){
		if(tzae !=null){
			if(event.EventName.equals("退出挑战")){
				tzae.setTexture(3);
			}
			else if(event.EventName.equals("挑战boss")){
				tzae.setTexture(1);
			}
			else if(event.EventName.equals("默认")){
				tzae.setTexture(0);
			}
			// Runs for any event, so an unrecognised name only re-syncs the particle with the
			// current texture. pboss must already exist.
			if(tzae.getCurTextureID()==1){
				pboss.setVisible(true);
			}else{
				pboss.setVisible(false);
			}
		}
	}
}
