/*
 * Carries the parameters of one game message between screens and UI parts. Each constructor fills
 * only the fields its caller needs and leaves the rest at their defaults. Receivers either compare
 * EventName with a fixed string or switch on EventValue, as Hp and HuoDong do, so a sender has to
 * use a constructor that sets the field its receiver reads.
 */
package com.norsatia.Screen.MC;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.util.GameScreen;

public class Event {
	/**
	 * Starts as an empty string, not null, so receivers can call equals on the name of an event
	 * built from an int alone; such an event then falls through to their EventValue branch.
	 */
	public String EventName = "";
	public String GoodsData = "";
	public Actor actor = null;
	public GameScreen screen = null;
	public Actor tspine = null;
	public Actor group = null;
	public String hurtType = "";
	/**
	 * Main integer payload. For example, new Event(5) sent to HuoDong opens the sign-in panel, and
	 * new Event(1) sent to Hp switches it into boss mode.
	 */
	public int EventValue;
	public int EventValue_Double;
	public int company;
	public int roleID;
	public int id;
	public int x;
	public int y;
	public int imgID;
	public float scalse;
	public int lv;
	public int num;
	public int upgradeNum;
	public GameEnemy enemy;
	

	public Event() {
	}

	public Event(int eventValue, int eventValue_Double, Actor actor) {
		EventValue = eventValue;
		EventValue_Double = eventValue_Double;
		this.actor = actor;
	}

	public Event(int eventValue, int eventValue_Double) {
		EventValue = eventValue;
		EventValue_Double = eventValue_Double;
	}

	public Event(int eventValue, Actor _actor) {
		EventValue = eventValue;
		actor = _actor;
	}

	public <T extends Actor> Event(int eventValue, T _actor, GameScreen _screen) {
		EventValue = eventValue;
		actor = _actor;
		screen = _screen;
	}

	public Event(int eventValue) {
		EventValue = eventValue;
	}

	public Event(String _string) {
		EventName = _string;
	}
	
	public Event(String _string,GameScreen _screen) {
		EventName = _string;
		screen = _screen;

	}
	public Event(String _string,int eventValue) {
		EventName = _string;
		EventValue = eventValue;
	}

	public Event(String _string, String data) {
		EventName = _string;
		GoodsData = data;
	}
	public Event(String _string,  int _x,int _y,GameEnemy _enemy) {
		EventName = _string;
		x = _x;
		y = _y;
		enemy = _enemy;
	}
	

	public Event(String _string, int _x,int _y) {
		EventName = _string;
		x = _x;
		y = _y;
	}

	/**
	 * The _group argument is stored in actor, so this constructor leaves the group field null.
	 */
	public <T extends Actor> Event(String _string, String data, T _group,T _tspine) {
		EventName = _string;
		GoodsData = data;
		actor = _group;
		tspine = _tspine;
	}

	public Event(String _string, String data, Actor _actor) {
		EventName = _string;
		GoodsData = data;
		actor = _actor;
	}

	public Event(String _string, String _hurtType, int _roleid,int _eventValue_Double) {
		EventName = _string;
		hurtType = _hurtType;
		EventValue_Double = _eventValue_Double;
		roleID = _roleid;
	}

	public <T extends Actor> Event(int _roleID,int _id,int _x,int _y, float _scalse,T _actor) {
		roleID = _roleID;
		id = _id;
		x = _x;
		y = _y;
		scalse = _scalse;
		actor = _actor;
	}

}
