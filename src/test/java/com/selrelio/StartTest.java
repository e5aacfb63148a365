package com.selrelio;

import static org.junit.Assert.*;

import com.norsatia.GameEntry.GameMain;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameRunner.class)
public class StartTest {
	@Test
	public void start() {
		long t = System.currentTimeMillis();
		GameHarness.start();
		System.out.println("started in " + (System.currentTimeMillis() - t));
		GameHarness.toMenu();
		System.out.println("menu in " + (System.currentTimeMillis() - t));
		assertNotNull(GameMain.me);
	}
}
