/*
 * Maps each asset file to a fixed integer index. Each asset family has a folder path ending in
 * "/", a name array, and int constants whose values are positions in that array. Pictures work
 * differently: imageNameStr lists every picture in one flat array, and packNameStr splits runs of
 * those positions into named rows, which the PACK_ constants select. The constants and the array
 * order must stay in step, because inserting a name shifts every later position. The interface has
 * no methods, and its only state is these constants, which are implicitly public, static and
 * final.
 */
package com.norsatia.pak;

/** fileName:编号 */
public interface PAK_ASSETS {
	
	/** 是否是调试模式 */
	public static final boolean isDebugMode = false;
	
	/** 数据库路径 */
	public static final String DATABASE_PATH			= "database/";
	/**
	 * Holds a single entry, so the only valid index is 0. The path above ends in a slash, so
	 * appending an entry needs no separator and gives "database/paotai.dat".
	 */
	public static final String[] DATABASE_NAME			= {"paotai.dat"};
	/**
	 * Index into DATABASE_NAME. Any value other than 0 would fall outside the one-element array
	 * and throw ArrayIndexOutOfBoundsException.
	 */
	public static final int DATABASE_PAOTAI				= 0;
	
	/** 特效路径 */
	public static final String DATAPARTICAL_PATH		= "dataPartical/";
	/**
	 * 24 effect files, indices 0 to 23. The DATAPARTICAL_ constants below are their positions, so
	 * a new effect goes at the end with the next free number, 24. Putting it in the middle would
	 * shift every later effect.
	 */
	public static final String[] DATAPARTICAL_NAME =
		{"eff_atkup.px","eff_boooom.px","eff_di.px","eff_die.px",
		"eff_ding.px","eff_fightboss.px","eff_hit.px",
		"eff_jinzhu.px","eff_jinzhu2.px","eff_kuangbao.px",
		"eff_light_02.px","eff_lingqu.px","eff_loading.px",
		"eff_sanbeisu.px","eff_shuaguai.px","eff_touxiang.px",
		"eff_um_01.px","eff_um_02.px","eff_um_03.px",
		"eff_um_04.px","eff_um_05.px","eff_um_06.px",
		"eff_um_07.px","eff_um_08.px"};
	/**
	 * Each constant equals the position of its file in DATAPARTICAL_NAME. For example,
	 * DATAPARTICAL_EFF_HIT is 6, and element 6 is "eff_hit.px", reached by counting from
	 * "eff_atkup.px" at 0.
	 */
	public static final int DATAPARTICAL_EFF_ATKUP		= 0;
	public static final int DATAPARTICAL_EFF_BOOOOM		= 1;
	public static final int DATAPARTICAL_EFF_DI			= 2;
	public static final int DATAPARTICAL_EFF_DIE		= 3;
	public static final int DATAPARTICAL_EFF_DING		= 4;
	public static final int DATAPARTICAL_EFF_FIGHTBOSS	= 5;
	public static final int DATAPARTICAL_EFF_HIT		= 6;
	public static final int DATAPARTICAL_EFF_JINZHU		= 7;
	public static final int DATAPARTICAL_EFF_JINZHU2	= 8;
	public static final int DATAPARTICAL_EFF_KUANGBAO	= 9;
	
	/**
	 * The blank line above is only layout. Numbering carries on from KUANGBAO at 9, and element 10
	 * is "eff_light_02.px".
	 */
	public static final int DATAPARTICAL_EFF_LIGHT_02	= 10;
	public static final int DATAPARTICAL_EFF_LINGQU		= 11;
	public static final int DATAPARTICAL_EFF_LOADING	= 12;
	public static final int DATAPARTICAL_EFF_SANBEISU	= 13;
	public static final int DATAPARTICAL_EFF_SHUAGUAI	= 14;
	public static final int DATAPARTICAL_EFF_TOUXIANG	= 15;
	/**
	 * The eight um effects take 16 to 23, so DATAPARTICAL_EFF_UM_n is 15 + n; for example, UM_05
	 * is 20 and names "eff_um_05.px".
	 */
	public static final int DATAPARTICAL_EFF_UM_01		= 16;
	public static final int DATAPARTICAL_EFF_UM_02		= 17;
	public static final int DATAPARTICAL_EFF_UM_03		= 18;
	public static final int DATAPARTICAL_EFF_UM_04		= 19;
	public static final int DATAPARTICAL_EFF_UM_05		= 20;
	public static final int DATAPARTICAL_EFF_UM_06		= 21;
	public static final int DATAPARTICAL_EFF_UM_07		= 22;
	/**
	 * Highest effect index, equal to DATAPARTICAL_NAME.length - 1.
	 */
	public static final int DATAPARTICAL_EFF_UM_08		= 23;
	
	/** 字体路径 */
	public static final String FONT_PATH				= "font/";
	/**
	 * Mixes .fnt and .png files in one array. The trailing comma after "num_16.png" adds no
	 * element, so the array holds 16 names, indices 0 to 15.
	 */
	public static final String[] FONT_NAME			=
		{"font1.fnt","font2.png","num_00.fnt","num_01.fnt","num_02.fnt",
		"num_03.fnt","num_04.fnt","num_05.fnt","num_06.fnt",
		"num_10.png","num_11.png","num_12.png","num_13.png",
		"num_14.png","num_15.png","num_16.png",};
	/**
	 * Index 0 in FONT_NAME, "font1.fnt". FONT_FONT2 at 1 names a .png file, not a .fnt.
	 */
	public static final int FONT_FONT1					= 0;
	public static final int FONT_FONT2					= 1;
	/**
	 * The seven .fnt number fonts num_00 to num_06 take indices 2 to 8, so FONT_NUM_0n is 2 + n.
	 */
	public static final int FONT_NUM_00					= 2;
	public static final int FONT_NUM_01					= 3;
	public static final int FONT_NUM_02					= 4;
	public static final int FONT_NUM_03					= 5;
	public static final int FONT_NUM_04					= 6;
	public static final int FONT_NUM_05					= 7;
	public static final int FONT_NUM_06					= 8;
	/**
	 * The file suffixes jump from 06 to 10, but the indices do not, so FONT_NUM_10 is 9, the next
	 * position, and names "num_10.png". From here FONT_NUM_1n is 9 + n.
	 */
	public static final int FONT_NUM_10					= 9;
	public static final int FONT_NUM_11					= 10;
	public static final int FONT_NUM_12					= 11;
	public static final int FONT_NUM_13					= 12;
	public static final int FONT_NUM_14					= 13;
	public static final int FONT_NUM_15					= 14;
	/**
	 * Last font index, equal to FONT_NAME.length - 1 (16 - 1).
	 */
	public static final int FONT_NUM_16					= 15;
	
	/** MAPTILES路径 */
	public static final String MAPTILES_PATH			= "maptiles/";
	/**
	 * Empty array with no index constants. Its length is 0, so any index into it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] MAPTILES_NAME		=
		{};
	
	/** 图集: 起始编号, 结束编号, 名称 */
	public static final String [][] packNameStr = {
		{"0","3","genemy"},//怪兽
		{"3","30","gjgem"},//主机
		{"30","50","gjhelp"},
		{"50","83","gjjifei"},
		{"83","96","gjjifei2"},
		{"96","98","gjMap"},//MAP
		{"98","198","gjmenu"},
		{"198","280","gjmenu_button"},
		{"280","306","gjshop_zuanshi"},
		{"306","354","gjui_menu01"},
		{"354","405","gjui_menu02"},
		{"405","425","gjui_menu03"},
		{"425","440","guanggao"},
		{"440","539","imagePartical"},//粒子
		{"539","549","num"},//SKILL
	};
	
	/** 图片名称, 下标即图片编号 */
	public static final String [] imageNameStr = {
		"enemymoney.png",
		"num_baoji.png",
		"shadow.png",
		"gem0101.png",
		"gem0102.png",
		"gem0103.png",
		"gem0104.png",
		"gem0105.png",
		"gem0201.png",
		"gem0202.png",
		"gem0203.png",
		"gem0204.png",
		"gem0205.png",
		"gem0301.png",
		"gem0302.png",
		"gem0303.png",
		"gem0304.png",
		"gem0305.png",
		"gem0401.png",
		"gem0402.png",
		"gem0403.png",
		"gem0404.png",
		"gem0405.png",
		"gem0501.png",
		"gem0502.png",
		"gem0503.png",
		"gem0504.png",
		"gem0505.png",
		"gem9901.png",
		"gem9902.png",
		
		"help1.png",
		"help10.png",
		"help11.png",
		"help12.png",
		"help13.png",
		"help14.png",
		"help15.png",
		"help16.png",
		"help18.png",
		"help19.png",
		"help2.png",
		"help20.png",
		"help21.png",
		"help3.png",
		"help4.png",
		"help5.png",
		"help6.png",
		"help7.png",
		"help8.png",
		"help9.png",
		
		"jifei13.png","jifei14.png","jifei15.png",
		"jifei17.png","jifei18.png","jifei19.png","jifei2.png",
		"jifei20.png","jifei3.png","jifei4.png","jifei5.png",
		"jifei6.png","jifei8.png","jifei_close.png","jifei_close1.png",
		"jifei_gou.png","jifei_gou1.png","jifei_tb1.png","jifei_tb10.png",
		"jifei_tb11.png","jifei_tb12.png","jifei_tb13.png",
		"jifei_tb16.png","jifei_tb17.png","jifei_tb18.png","jifei_tb2.png",
		"jifei_tb3.png","jifei_tb4.png","jifei_tb5.png","jifei_tb6.png",
		"jifei_tb7.png","jifei_tb8.png","jifei_tb9.png",
		
		"jifei1.png",
		"jifei10.png",
		"jifei11.png",
		"jifei12.png",
		"jifei210.png",
		"jifei214.png",
		"jifei215.png",
		"jifei216.png",
		"jifei222.png",
		"jifei7.png",
		"jifei9.png",
		
		"jifei_money.png",
		"jifei_money2.png",
		
		"map1.jpg",
		"map2.jpg",
		
		"iteam01.png",
		"iteam02.png",
		"iteam03.png",
		"iteam04.png",
		"iteam99.png",
		
		"iteamNO00.png",
		"iteamNO01.png",
		"iteamNO02.png",
		"iteamNO03.png",
		"iteamNO04.png",
		"iteamNO05.png",
		"iteamNO06.png",
		"iteamNO07.png",
		"iteamNO08.png",
		"iteamNO09.png",
		
		"menu_head09.png","menu_head10.png","menu_head11.png","menu_head12.png",
		"menu_head13.png","menu_head14.png","menu_head15.png","menu_head16.png",
		"menu_head17.png",
		
		"money.png",
		
		"skill01.png",
		"skill0101.png",
		
		"skill02.png",
		"skill0201.png",
		
		"skill03.png",
		"skill0301.png",
		
		"skill04.png",
		"skill0401.png",
		
		"skill05.png",
		"skill0501.png",
		
		"skill06.png",
		"skill0601.png",
		
		"skill07.png",
		"skill0701.png",
		
		"skill98.png",
		"skill99.png",
		
		"skill_NO00.png",
		"skill_NO01.png",
		"skill_NO02.png",
		"skill_NO03.png",
		"skill_NO04.png",
		"skill_NO05.png",
		"skill_NO06.png",
		"skill_NO07.png",
		"skill_NO09.png",
		"skill_NO10.png",
		
		"ui_game_step01.png",
		
		"ui_game_top01.png",
		"ui_game_top03.png",
		"ui_game_top04.png",
		"ui_game_top05.png",
		"ui_game_top06.png",
		"ui_game_top07.png",
		"ui_game_top09.png",
		"ui_game_top10.png",
		"ui_game_top11.png",
		"ui_game_top12.png",
		
		"ui_game_top_No00.png",
		"ui_game_top_No01.png",
		"ui_game_top_No02.png",
		"ui_game_top_No03.png",
		"ui_game_top_No04.png",
		"ui_game_top_No05.png",
		"ui_game_top_No06.png",
		"ui_game_top_No07.png",
		"ui_game_top_No08.png",
		"ui_game_top_No09.png",
		
		"ui_game_top_time.png",
		
		"ui_gametop02.png",
		"ui_gametop08.png",
		
		"ui_menu_button01.png","ui_menu_button02.png","ui_menu_button03.png",
		"ui_menu_button04.png","ui_menu_button05.png","ui_menu_button06.png",
		"ui_menu_button20.png","ui_menu_button21.png","ui_menu_button22.png",
		"ui_menu_button23.png","ui_menu_button24.png","ui_menu_button25.png",
		"ui_menu_button26.png","ui_menu_button27.png","ui_menu_button28.png",
		"ui_menu_button29.png","ui_menu_button30.png","ui_menu_button31.png",
		"ui_menu_button32.png","ui_menu_button33.png","ui_menu_button34.png",
		"ui_menu_button80.png","ui_menu_button81.png","ui_menu_button82.png",
		"ui_menu_button89.png",
		
		"menu_button01.png","menu_button02.png","menu_button03.png",
		"menu_button04.png","menu_button05.png","menu_button06.png",
		"menu_button07.png","menu_button08.png","menu_button09.png",
		"menu_button10.png","menu_button11.png","menu_button12.png",
		"menu_button13.png","menu_button14.png","menu_button15.png",
		"menu_button16.png","menu_button17.png","menu_button18.png",
		"menu_button19.png","menu_button20.png","menu_button21.png",
		"menu_button22.png","menu_button23.png","menu_button24.png",
		"menu_button25.png","menu_button26.png","menu_button27.png",
		"menu_button28.png","menu_button29.png","menu_button30.png",
		"menu_button31.png","menu_button32.png","menu_button33.png",
		"menu_button34.png","menu_button35.png","menu_button36.png",
		"menu_button37.png","menu_button38.png","menu_button39.png",
		
		"menu_button40.png","menu_button41.png","menu_button42.png",
		"menu_button43.png","menu_button44.png","menu_button45.png",
		"menu_button46.png","menu_button47.png","menu_button48.png",
		"menu_button49.png","menu_button50.png","menu_button51.png",
		"menu_button52.png","menu_button53.png","menu_button54.png",
		"menu_button55.png","menu_button56.png","menu_button57.png",
		"menu_button58.png","menu_button59.png","menu_button60.png",
		"menu_button61.png","menu_button62.png","menu_button63.png",
		"menu_button64.png","menu_button65.png","menu_button66.png",
		"menu_button67.png","menu_button68.png","menu_button69.png",
		"menu_button70.png","menu_button71.png","menu_button72.png",
		"menu_button73.png","menu_button74.png","menu_button75.png",
		"menu_button76.png","menu_button77.png","menu_button78.png",
		"menu_button79.png","menu_button80.png","menu_button81.png",
		"menu_button82.png",
		
		"shop_libao01.png",
		"shop_libao02.png",
		"shop_libao03.png",
		"shop_libao04.png",
		"shop_libao05.png",
		"shop_libao06.png",
		"shop_libao07.png",
		"shop_libao08.png",
		
		"shop_zuanshi01.png",
		"shop_zuanshi02.png",
		"shop_zuanshi03.png",
		"shop_zuanshi04.png",
		"shop_zuanshi05.png",
		"shop_zuanshi06.png",
		"shop_zuanshi07.png",
		"shop_zuanshi08.png",
		"shop_zuanshi09.png",
		
		"ui_libao01.png",
		"ui_libao02.png",
		"ui_libao03.png",
		"ui_libao04.png",
		"ui_libao0501.png",
		"ui_libao0502.png",
		"ui_libao0503.png",
		"ui_libao0504.png",
		"ui_libao0505.png",
		
		"boll01.png","boll02.png","diamond.png","hp.png","hpblank.png",
		"info1.png","info2.png","menu_body01.png",
		"menu_head00.png","menu_head01.png",
		"menu_head02.png","menu_head03.png","menu_head04.png",
		"menu_head05.png","menu_head06.png","menu_head07.png",
		"menu_head08.png",
		
		"menu_head0901.png","menu_head1001.png","menu_head1101.png",
		"menu_head1201.png","menu_head1301.png","menu_head1401.png",
		"menu_head1501.png","menu_head1601.png","menu_head1701.png",
		
		"skill08.png","skill09.png","skill10.png","skill11.png",
		"skill12.png","skill13.png",
		"skill14.png",
		"skill15.png",
		
		"success_ico01.png",
		"success_ico02.png",
		"success_ico03.png",
		"success_ico04.png",
		"success_ico05.png",
		"success_ico06.png",
		"success_ico07.png",
		"success_ico08.png",
		"success_ico09.png",
		"success_ico10.png",
		"success_ico11.png",
		"success_ico12.png",
		
		"ui_name01.png","umbuilt.png",
		
		"menu_close01.png","menu_close02.png",
		
		"menu_di01.png",
		"menu_di02.png",
		"menu_di03.png",
		"menu_di04.png",
		"menu_di05.png",
		"menu_di06.png",
		"menu_di07.png",
		"menu_di08.png",
		"menu_di09.png",
		"menu_di10.png",
		"menu_di11.png",
		"menu_di12.png",
		"menu_di13.png",
		"menu_di14.png",
		"menu_di15.png",
		"menu_di16.png",
		"menu_di17.png",
		"menu_di18.png",
		"menu_di19.png",
		"menu_di20.png",
		"menu_di21.png",
		"menu_di22.png",
		"menu_di23.png",
		"menu_di24.png",
		"menu_di25.png",
		"menu_di26.png",
		"menu_di27.png",
		"menu_di28.png",
		"menu_di29.png",
		
		"menu_dian01.png",
		"menu_dian02.png",
		"menu_font01.png",
		"menu_font02.png",
		"menu_font03.png",
		"menu_font04.png",
		"menu_font05.png",
		"menu_font06.png",
		"menu_font07.png",
		"menu_font08.png",
		"menu_font09.png",
		"menu_font10.png",
		
		"menu_levelup01.png",
		"menu_levelup02.png",
		"menu_levelup03.png",
		"menu_levelup04.png",
		"menu_levelup05.png",
		"menu_levelup06.png",
		"menu_levelup07.png",
		"menu_levelup08.png",
		"menu_levelup09.png",
		"menu_levelup10.png",
		"menu_levelup11.png",
		"menu_levelup12.png",
		"menu_levelup13.png",
		"menu_levelup14.png",
		"menu_levelup15.png",
		"menu_levelup16.png",
		"menu_levelup17.png",
		"menu_levelup18.png",
		"menu_levelup19.png",
		"menu_levelup20.png",
		"menu_levelup21.png",
		"menu_levelup22.png",
		"menu_levelup23.png",
		"menu_levelup24.png",
		"menu_levelup25.png",
		"menu_levelup26.png",
		
		"menucddi.png",
		
		"tipblank.png","gg1.png","gg10.png","gg11.png","gg12.png","gg13.png","gg14.png","gg15.png","gg2.png","gg4.png","gg5.png","gg6.png","gg7.png","gg8.png","gg9.png","linqu.png",
		"29.png",
		
		"FlareStarWhite.png",
		"FlareStary.png",
		"PointY01.png",
		"PointY02.png",
		"UI_teach_tips01.png",
		"boooom01.png",
		"defaulttexture0000.png",
		
		"die01.png",
		"die02.png",
		"die03.png",
		"die04.png",
		"die05.png",
		"die06.png",
		"eff_atkup03.png",
		"eff_atkup04.png",
		"eff_boom.png",
		"eff_di01.png",
		"eff_di02.png",
		"eff_di03.png",
		"eff_di04.png",
		"eff_di05.png",
		"eff_di06.png",
		"eff_di07.png",
		"eff_di08.png",
		"eff_di09.png",
		"eff_di10.png",
		"eff_di11.png",
		"eff_di12.png",
		"eff_di13.png",
		"eff_di14.png",
		"eff_di15.png",
		"eff_di16.png",
		"eff_di17.png",
		"eff_di18.png",
		"eff_di19.png",
		"eff_di20.png",
		"eff_ding01.png",
		"eff_jinzhu01.png",
		"eff_jinzhu02.png",
		"eff_light02.png",
		"eff_lingqu01.png",
		"eff_lingqu02.png",
		"eff_loading01.png",
		"eff_loading02.png",
		"eff_loading03.png",
		"eff_loading04.png",
		"eff_loading05.png",
		"eff_loading06.png",
		"eff_loading07.png",
		"eff_sanbeisu.png",
		"eff_touxiang02.png",
		"eff_touxiang03.png",
		"eff_touxiang04.png",
		"eff_touxiang05.png",
		"eff_touxiang06.png",
		"eff_touxiang07.png",
		"eff_touxiang08.png",
		"eff_touxiang09.png",
		"eff_touxiang10.png",
		"eff_um0301.png",
		"eff_um0501.png",
		"eff_um0502.png",
		"eff_um0503.png",
		"eff_um0513.png",
		"eff_um0601.png",
		"eff_um0602.png",
		"eff_um0603.png",
		"eff_um0604.png",
		"eff_um0605.png",
		"eff_um0606.png",
		"eff_um0701.png",
		"eff_um0702.png",
		"eff_um0703.png",
		"eff_um0704.png",
		"eff_um0802.png",
		"eff_um0803.png",
		"eff_um0804.png",
		"eff_um0805.png",
		"fireflash01.png",
		"fireflash02.png",
		"hitslash.png",
		"hitslash2.png",
		"hitslash3.png",
		"kuangbao01.png",
		"lock1.png",
		"shuaguai01.png",
		"shuaguai02.png",
		"shuaguai03.png",
		"shuaguai04.png",
		"shuaguai05.png",
		"shuaguai06.png",
		"shuaguai07.png",
		"skill2f.png",
		"touchme.png",
		"ui_game_top02.png",
		"ui_game_top08.png",
		"wsparticle_star03.png",
		"yinhe_b02a.png",
		
		"skill_a00.png",
		"skill_a01.png",
		"skill_a02.png",
		"skill_a03.png",
		"skill_a04.png",
		"skill_a05.png",
		"skill_a06.png",
		"skill_a07.png",
		"skill_a09.png",
		"skill_a10.png",
		
		"back.jpg",
		
		"denglu1.png",
		"denglu2.png",
		"genemy.png",
		"gg3.png",
		"ggdanlq.png",
		"ggdanlq1.png",
		"ggdanlq2.png",
		"ggdanlq3.png",
		"ggdlq.png",
		"ggtilps.png",
		"help17.png",
		"help17bf.png",
		"jifei16.png",
		"jifei16bf.png",
		"jifei_tb14.png",
		"jifei_tb15.png",
		"logow.jpg",
		"ui_menu_button35.png",
	};

	/** 精灵的编号 */
	public static final int IMG_ENEMYMONEY			= 0;//怪物的金币
	/**
	 * Every IMG_ value is a position in imageNameStr. IMG_NUM_BAOJI = 1 selects "num_baoji.png".
	 * Together with the entries at 0 and 2, it makes up the first packNameStr row
	 * {"0","3","genemy"}.
	 */
	public static final int IMG_NUM_BAOJI			= 1;//爆击图片
	/**
	 * Last image of row 0. The row's end value 3 is exclusive, so this row holds exactly positions
	 * 0, 1 and 2, and position 3 opens the next row.
	 */
	public static final int IMG_SHADOW				= 2;//怪物阴影
	//怪兽
	public static final int PACK_GENEMY				= 0;
	//主机
	public static final int IMG_GEM0101				= 3;
	/**
	 * The gem images run in five groups of five, then two 99xx entries. IMG_GEM0g0k is 3 + 5(g-1)
	 * + (k-1); for g=1, k=2 that gives 4.
	 */
	public static final int IMG_GEM0102				= 4;
	public static final int IMG_GEM0103				= 5;
	public static final int IMG_GEM0104				= 6;
	public static final int IMG_GEM0105				= 7;
	public static final int IMG_GEM0201				= 8;
	public static final int IMG_GEM0202				= 9;
	public static final int IMG_GEM0203				= 10;
	public static final int IMG_GEM0204				= 11;
	public static final int IMG_GEM0205				= 12;
	public static final int IMG_GEM0301				= 13;
	public static final int IMG_GEM0302				= 14;
	public static final int IMG_GEM0303				= 15;
	public static final int IMG_GEM0304				= 16;
	public static final int IMG_GEM0305				= 17;
	public static final int IMG_GEM0401				= 18;
	public static final int IMG_GEM0402				= 19;
	public static final int IMG_GEM0403				= 20;
	public static final int IMG_GEM0404				= 21;
	public static final int IMG_GEM0405				= 22;
	public static final int IMG_GEM0501				= 23;
	public static final int IMG_GEM0502				= 24;
	public static final int IMG_GEM0503				= 25;
	public static final int IMG_GEM0504				= 26;
	public static final int IMG_GEM0505				= 27;
	public static final int IMG_GEM9901				= 28;
	/**
	 * Highest gem index. It sits just below 30, the exclusive end of row {"3","30","gjgem"}.
	 */
	public static final int IMG_GEM9902				= 29;
	/**
	 * A PACK_ constant is a row number in packNameStr, not an image index. Row 1 is
	 * {"3","30","gjgem"}, the half-open range 3 to 29: 30 - 3 = 27 images, GEM0101 to GEM9902. The
	 * bounds are held as decimal text rather than ints.
	 */
	public static final int PACK_GJGEM				= 1;
	
	//帮助
	public static final int IMG_HELP1				= 30;
	/**
	 * The help pictures are ordered as text, not by number: help1, help10 to help16, help18,
	 * help19, help2, help20, help21, help3 and so on. So IMG_HELP10 is 31, directly after
	 * IMG_HELP1.
	 */
	public static final int IMG_HELP10				= 31;
	public static final int IMG_HELP11				= 32;
	public static final int IMG_HELP12				= 33;
	public static final int IMG_HELP13				= 34;
	public static final int IMG_HELP14				= 35;
	public static final int IMG_HELP15				= 36;
	public static final int IMG_HELP16				= 37;
	public static final int IMG_HELP18				= 38;
	public static final int IMG_HELP19				= 39;
	/**
	 * Because of that text order, help2 lands at 40, after help19 at 39, rather than at 31.
	 */
	public static final int IMG_HELP2				= 40;
	public static final int IMG_HELP20				= 41;
	public static final int IMG_HELP21				= 42;
	public static final int IMG_HELP3				= 43;
	public static final int IMG_HELP4				= 44;
	public static final int IMG_HELP5				= 45;
	public static final int IMG_HELP6				= 46;
	public static final int IMG_HELP7				= 47;
	public static final int IMG_HELP8				= 48;
	public static final int IMG_HELP9				= 49;
	/**
	 * Row 2 is {"30","50","gjhelp"}, 20 positions. It holds the 19 help images listed here, and
	 * IMG_HELP17 is not among them: it sits at 560, outside every pack range.
	 */
	public static final int PACK_GJHELP				= 2;
	
	//技飞菜单
	public static final int IMG_JIFEI13				= 50;
	/**
	 * The jifei pictures are also in text order, so the number in a name does not predict its
	 * index. For example, IMG_JIFEI2 is 56 and IMG_JIFEI20 is 57. jifei16, jifei_tb14 and
	 * jifei_tb15 are absent here and sit at 562 to 565.
	 */
	public static final int IMG_JIFEI14				= 51;
	public static final int IMG_JIFEI15				= 52;
	public static final int IMG_JIFEI17				= 53;
	public static final int IMG_JIFEI18				= 54;
	public static final int IMG_JIFEI19				= 55;
	public static final int IMG_JIFEI2				= 56;
	public static final int IMG_JIFEI20				= 57;
	public static final int IMG_JIFEI3				= 58;
	public static final int IMG_JIFEI4				= 59;
	public static final int IMG_JIFEI5				= 60;
	public static final int IMG_JIFEI6				= 61;
	public static final int IMG_JIFEI8				= 62;
	public static final int IMG_JIFEI_CLOSE			= 63;
	public static final int IMG_JIFEI_CLOSE1		= 64;
	/**
	 * IMG_JIFEI_CLOSE/CLOSE1 and GOU/GOU1 sit on adjacent indices (63 to 66), each base name
	 * followed by its "1" variant.
	 */
	public static final int IMG_JIFEI_GOU			= 65;
	public static final int IMG_JIFEI_GOU1			= 66;
	public static final int IMG_JIFEI_TB1			= 67;
	public static final int IMG_JIFEI_TB10			= 68;
	public static final int IMG_JIFEI_TB11			= 69;
	public static final int IMG_JIFEI_TB12			= 70;
	public static final int IMG_JIFEI_TB13			= 71;
	public static final int IMG_JIFEI_TB16			= 72;
	public static final int IMG_JIFEI_TB17			= 73;
	public static final int IMG_JIFEI_TB18			= 74;
	public static final int IMG_JIFEI_TB2			= 75;
	public static final int IMG_JIFEI_TB3			= 76;
	public static final int IMG_JIFEI_TB4			= 77;
	public static final int IMG_JIFEI_TB5			= 78;
	public static final int IMG_JIFEI_TB6			= 79;
	public static final int IMG_JIFEI_TB7			= 80;
	public static final int IMG_JIFEI_TB8			= 81;
	public static final int IMG_JIFEI_TB9			= 82;
	/**
	 * Row 3 is {"50","83","gjjifei"}: 83 - 50 = 33 images, IMG_JIFEI13 at 50 through IMG_JIFEI_TB9
	 * at 82.
	 */
	public static final int PACK_GJJIFEI			= 3;
	
	/**
	 * Opens row 4, {"83","96","gjjifei2"}. It continues straight on from 82, so the two jifei rows
	 * are contiguous in imageNameStr.
	 */
	public static final int IMG_JIFEI1				= 83;
	public static final int IMG_JIFEI10				= 84;
	public static final int IMG_JIFEI11				= 85;
	public static final int IMG_JIFEI12				= 86;
	public static final int IMG_JIFEI210			= 87;
	public static final int IMG_JIFEI214			= 88;
	public static final int IMG_JIFEI215			= 89;
	public static final int IMG_JIFEI216			= 90;
	public static final int IMG_JIFEI222			= 91;
	public static final int IMG_JIFEI7				= 92;
	public static final int IMG_JIFEI9				= 93;
	/**
	 * The two money images at 94 and 95 close row 4. Position 96 is outside it, because the end
	 * value is exclusive.
	 */
	public static final int IMG_JIFEI_MONEY			= 94;
	public static final int IMG_JIFEI_MONEY2		= 95;
	/**
	 * Row 4 covers 83 to 95, 13 images: jifei1 to jifei9 in text order, then the two money
	 * entries.
	 */
	public static final int PACK_GJJIFEI2			= 4;
	
	//地图选择
	public static final int IMG_MAP1				= 96;
	/**
	 * Both map pictures are .jpg, unlike most entries. IMG_MAP1 (96) and IMG_MAP2 (97) are the
	 * whole of row 5.
	 */
	public static final int IMG_MAP2				= 97;
	/**
	 * Row 5 is {"96","98","gjMap"}. Its stored name has a capital M, unlike the other lower-case
	 * row names.
	 */
	public static final int PACK_GJMAP				= 5;
	
	//宠物蛋图鉴
	public static final int IMG_ITEAM01				= 98;
	/**
	 * Row 6, {"98","198","gjmenu"}, starts at IMG_ITEAM01 = 98. It spans 100 positions and runs
	 * past the end of this comment group, up to IMG_UI_MENU_BUTTON89 at 197.
	 */
	public static final int IMG_ITEAM02				= 99;
	public static final int IMG_ITEAM03				= 100;
	public static final int IMG_ITEAM04				= 101;
	/**
	 * ITEAM99 follows ITEAM04 directly at 102; no indices are reserved for item numbers 05 to 98.
	 */
	public static final int IMG_ITEAM99				= 102;
	/**
	 * IMG_ITEAMNOnn is 103 + nn, covering 00 to 09. For example, IMG_ITEAMNO07 is 110.
	 */
	public static final int IMG_ITEAMNO00			= 103;
	public static final int IMG_ITEAMNO01			= 104;
	public static final int IMG_ITEAMNO02			= 105;
	public static final int IMG_ITEAMNO03			= 106;
	public static final int IMG_ITEAMNO04			= 107;
	public static final int IMG_ITEAMNO05			= 108;
	public static final int IMG_ITEAMNO06			= 109;
	public static final int IMG_ITEAMNO07			= 110;
	public static final int IMG_ITEAMNO08			= 111;
	public static final int IMG_ITEAMNO09			= 112;
	/**
	 * IMG_MENU_HEADnn for nn 09 to 17 is 104 + nn; for example, HEAD13 is 117. Heads 00 to 08 and
	 * the nn01 variants live much later, at 314 to 331.
	 */
	public static final int IMG_MENU_HEAD09			= 113;
	public static final int IMG_MENU_HEAD10			= 114;
	public static final int IMG_MENU_HEAD11			= 115;
	public static final int IMG_MENU_HEAD12			= 116;
	public static final int IMG_MENU_HEAD13			= 117;
	public static final int IMG_MENU_HEAD14			= 118;
	public static final int IMG_MENU_HEAD15			= 119;
	public static final int IMG_MENU_HEAD16			= 120;
	public static final int IMG_MENU_HEAD17			= 121;
	public static final int IMG_MONEY				= 122;
	/**
	 * Each skill icon is followed by its 01 variant, so IMG_SKILL0n is 123 + 2(n-1) and
	 * IMG_SKILL0n01 is one more. For n=4: 129 and 130.
	 */
	public static final int IMG_SKILL01				= 123;
	public static final int IMG_SKILL0101			= 124;
	public static final int IMG_SKILL02				= 125;
	public static final int IMG_SKILL0201			= 126;
	public static final int IMG_SKILL03				= 127;
	public static final int IMG_SKILL0301			= 128;
	public static final int IMG_SKILL04				= 129;
	public static final int IMG_SKILL0401			= 130;
	public static final int IMG_SKILL05				= 131;
	public static final int IMG_SKILL0501			= 132;
	public static final int IMG_SKILL06				= 133;
	public static final int IMG_SKILL0601			= 134;
	public static final int IMG_SKILL07				= 135;
	public static final int IMG_SKILL0701			= 136;
	/**
	 * SKILL98 and SKILL99 follow the last pair, SKILL07 and SKILL0701 at 135/136, with no gap.
	 */
	public static final int IMG_SKILL98				= 137;
	public static final int IMG_SKILL99				= 138;
	/**
	 * The ten SKILL_NO images run 139 to 148, but with no 08 entry: NO07 is 146 and NO09 is 147.
	 * So the name number does not give the index past 07.
	 */
	public static final int IMG_SKILL_NO00			= 139;
	public static final int IMG_SKILL_NO01			= 140;
	public static final int IMG_SKILL_NO02			= 141;
	public static final int IMG_SKILL_NO03			= 142;
	public static final int IMG_SKILL_NO04			= 143;
	public static final int IMG_SKILL_NO05			= 144;
	public static final int IMG_SKILL_NO06			= 145;
	public static final int IMG_SKILL_NO07			= 146;
	public static final int IMG_SKILL_NO09			= 147;
	public static final int IMG_SKILL_NO10			= 148;
	/**
	 * Declared here, but row 6 runs to 197 and also holds the UI game top and UI menu button
	 * entries that follow. Membership is set by the range in packNameStr, not by where a constant
	 * sits in this list.
	 */
	public static final int PACK_GJMENU				= 6;

	/**
	 * Index 149 is still inside row 6's range 98 to 197.
	 */
	public static final int IMG_UI_GAME_STEP01		= 149;
	public static final int IMG_UI_GAME_TOP01		= 150;
	/**
	 * Breaks the run: "ui_game_top02.png" is stored among the particle images at 535, so this
	 * constant falls in row 13's range. It is a different file from IMG_UI_GAMETOP02 at 171, which
	 * is "ui_gametop02.png".
	 */
	public static final int IMG_UI_GAME_TOP02		= 535;
	public static final int IMG_UI_GAME_TOP03		= 151;
	public static final int IMG_UI_GAME_TOP04		= 152;
	public static final int IMG_UI_GAME_TOP05		= 153;
	public static final int IMG_UI_GAME_TOP06		= 154;
	public static final int IMG_UI_GAME_TOP07		= 155;
	/**
	 * Same case as TOP02: "ui_game_top08.png" is stored at 536, next to it, and is distinct from
	 * IMG_UI_GAMETOP08 at 172.
	 */
	public static final int IMG_UI_GAME_TOP08		= 536;
	/**
	 * After TOP07 at 155, numbering resumes at 156 for TOP09, because 02 and 08 were placed
	 * elsewhere.
	 */
	public static final int IMG_UI_GAME_TOP09		= 156;
	public static final int IMG_UI_GAME_TOP10		= 157;
	public static final int IMG_UI_GAME_TOP11		= 158;
	public static final int IMG_UI_GAME_TOP12		= 159;
	/**
	 * IMG_UI_GAME_TOP_NOnn is 160 + nn for nn 00 to 09; for example, NO05 is 165.
	 */
	public static final int IMG_UI_GAME_TOP_NO00	= 160;
	public static final int IMG_UI_GAME_TOP_NO01	= 161;
	public static final int IMG_UI_GAME_TOP_NO02	= 162;
	public static final int IMG_UI_GAME_TOP_NO03	= 163;
	public static final int IMG_UI_GAME_TOP_NO04	= 164;
	public static final int IMG_UI_GAME_TOP_NO05	= 165;
	public static final int IMG_UI_GAME_TOP_NO06	= 166;
	public static final int IMG_UI_GAME_TOP_NO07	= 167;
	public static final int IMG_UI_GAME_TOP_NO08	= 168;
	public static final int IMG_UI_GAME_TOP_NO09	= 169;
	/**
	 * Directly follows TOP_NO09 at 169.
	 */
	public static final int IMG_UI_GAME_TOP_TIME	= 170;
	
	/**
	 * Spelled without the underscore between game and top. These two files differ from the
	 * ui_game_top02/08 images at 535/536.
	 */
	public static final int IMG_UI_GAMETOP02		= 171;
	public static final int IMG_UI_GAMETOP08		= 172;
	/**
	 * The value 9 selects row {"306","354","gjui_menu01"}, covering IMG_BOLL01 to IMG_UMBUILT. It
	 * does not cover the 149 to 172 constants just above, which fall in row 6.
	 */
	public static final int PACK_GJUI_MENU01		= 9;
	
	/**
	 * The UI menu buttons fill 173 to 197 without gaps, even though their name numbers jump: 01 to
	 * 06, 20 to 34, 80 to 82, then 89.
	 */
	public static final int IMG_UI_MENU_BUTTON01	= 173;
	public static final int IMG_UI_MENU_BUTTON02	= 174;
	public static final int IMG_UI_MENU_BUTTON03	= 175;
	public static final int IMG_UI_MENU_BUTTON04	= 176;
	public static final int IMG_UI_MENU_BUTTON05	= 177;
	public static final int IMG_UI_MENU_BUTTON06	= 178;
	/**
	 * BUTTON20 takes 179, right after BUTTON06 at 178. From here IMG_UI_MENU_BUTTONnn is 159 + nn
	 * up to 34 (34 gives 193).
	 */
	public static final int IMG_UI_MENU_BUTTON20	= 179;
	public static final int IMG_UI_MENU_BUTTON21	= 180;
	public static final int IMG_UI_MENU_BUTTON22	= 181;
	public static final int IMG_UI_MENU_BUTTON23	= 182;
	public static final int IMG_UI_MENU_BUTTON24	= 183;
	public static final int IMG_UI_MENU_BUTTON25	= 184;
	public static final int IMG_UI_MENU_BUTTON26	= 185;
	public static final int IMG_UI_MENU_BUTTON27	= 186;
	public static final int IMG_UI_MENU_BUTTON28	= 187;
	public static final int IMG_UI_MENU_BUTTON29	= 188;
	public static final int IMG_UI_MENU_BUTTON30	= 189;
	public static final int IMG_UI_MENU_BUTTON31	= 190;
	public static final int IMG_UI_MENU_BUTTON32	= 191;
	public static final int IMG_UI_MENU_BUTTON33	= 192;
	public static final int IMG_UI_MENU_BUTTON34	= 193;
	/**
	 * BUTTON80 to 82 take 194 to 196, right after BUTTON34 at 193.
	 */
	public static final int IMG_UI_MENU_BUTTON80	= 194;
	public static final int IMG_UI_MENU_BUTTON81	= 195;
	public static final int IMG_UI_MENU_BUTTON82	= 196;
	//ui_menu_button35.png
	public static final int IMG_UI_MENU_BUTTON35	= 567;
	/**
	 * Last index of row 6; the next position, 198, starts the menu button row.
	 */
	public static final int IMG_UI_MENU_BUTTON89	= 197;
	/**
	 * Row 10 is {"354","405","gjui_menu02"}, IMG_MENU_CLOSE01 at 354 up to IMG_MENU_LEVELUP08 at
	 * 404. It does not cover the UI menu buttons declared above it.
	 */
	public static final int PACK_GJUI_MENU02		= 10;
	
	/**
	 * Row 7, {"198","280","gjmenu_button"}, starts here. IMG_MENU_BUTTONnn is 197 + nn throughout:
	 * 01 gives 198 and 82 gives 279, so 82 buttons fill the 82 positions.
	 */
	public static final int IMG_MENU_BUTTON01		= 198;
	public static final int IMG_MENU_BUTTON02		= 199;
	public static final int IMG_MENU_BUTTON03		= 200;
	public static final int IMG_MENU_BUTTON04		= 201;
	public static final int IMG_MENU_BUTTON05		= 202;
	public static final int IMG_MENU_BUTTON06		= 203;
	public static final int IMG_MENU_BUTTON07		= 204;
	public static final int IMG_MENU_BUTTON08		= 205;
	public static final int IMG_MENU_BUTTON09		= 206;
	public static final int IMG_MENU_BUTTON10		= 207;
	public static final int IMG_MENU_BUTTON11		= 208;
	public static final int IMG_MENU_BUTTON12		= 209;
	public static final int IMG_MENU_BUTTON13		= 210;
	public static final int IMG_MENU_BUTTON14		= 211;
	public static final int IMG_MENU_BUTTON15		= 212;
	public static final int IMG_MENU_BUTTON16		= 213;
	public static final int IMG_MENU_BUTTON17		= 214;
	public static final int IMG_MENU_BUTTON18		= 215;
	public static final int IMG_MENU_BUTTON19		= 216;
	public static final int IMG_MENU_BUTTON20		= 217;
	public static final int IMG_MENU_BUTTON21		= 218;
	public static final int IMG_MENU_BUTTON22		= 219;
	public static final int IMG_MENU_BUTTON23		= 220;
	public static final int IMG_MENU_BUTTON24		= 221;
	public static final int IMG_MENU_BUTTON25		= 222;
	public static final int IMG_MENU_BUTTON26		= 223;
	public static final int IMG_MENU_BUTTON27		= 224;
	public static final int IMG_MENU_BUTTON28		= 225;
	public static final int IMG_MENU_BUTTON29		= 226;
	public static final int IMG_MENU_BUTTON30		= 227;
	public static final int IMG_MENU_BUTTON31		= 228;
	public static final int IMG_MENU_BUTTON32		= 229;
	public static final int IMG_MENU_BUTTON33		= 230;
	public static final int IMG_MENU_BUTTON34		= 231;
	public static final int IMG_MENU_BUTTON35		= 232;
	public static final int IMG_MENU_BUTTON36		= 233;
	public static final int IMG_MENU_BUTTON37		= 234;
	public static final int IMG_MENU_BUTTON38		= 235;
	public static final int IMG_MENU_BUTTON39		= 236;
	
	/**
	 * 197 + 40 = 237. The blank line above only splits the listing and skips no index.
	 */
	public static final int IMG_MENU_BUTTON40		= 237;
	public static final int IMG_MENU_BUTTON41		= 238;
	public static final int IMG_MENU_BUTTON42		= 239;
	public static final int IMG_MENU_BUTTON43		= 240;
	public static final int IMG_MENU_BUTTON44		= 241;
	public static final int IMG_MENU_BUTTON45		= 242;
	public static final int IMG_MENU_BUTTON46		= 243;
	public static final int IMG_MENU_BUTTON47		= 244;
	public static final int IMG_MENU_BUTTON48		= 245;
	public static final int IMG_MENU_BUTTON49		= 246;
	public static final int IMG_MENU_BUTTON50		= 247;
	public static final int IMG_MENU_BUTTON51		= 248;
	public static final int IMG_MENU_BUTTON52		= 249;
	public static final int IMG_MENU_BUTTON53		= 250;
	public static final int IMG_MENU_BUTTON54		= 251;
	public static final int IMG_MENU_BUTTON55		= 252;
	public static final int IMG_MENU_BUTTON56		= 253;
	public static final int IMG_MENU_BUTTON57		= 254;
	public static final int IMG_MENU_BUTTON58		= 255;
	public static final int IMG_MENU_BUTTON59		= 256;
	
	/**
	 * 197 + 60 = 257, same formula as the earlier buttons.
	 */
	public static final int IMG_MENU_BUTTON60		= 257;
	public static final int IMG_MENU_BUTTON61		= 258;
	public static final int IMG_MENU_BUTTON62		= 259;
	public static final int IMG_MENU_BUTTON63		= 260;
	public static final int IMG_MENU_BUTTON64		= 261;
	public static final int IMG_MENU_BUTTON65		= 262;
	public static final int IMG_MENU_BUTTON66		= 263;
	public static final int IMG_MENU_BUTTON67		= 264;
	public static final int IMG_MENU_BUTTON68		= 265;
	public static final int IMG_MENU_BUTTON69		= 266;
	public static final int IMG_MENU_BUTTON70		= 267;
	public static final int IMG_MENU_BUTTON71		= 268;
	public static final int IMG_MENU_BUTTON72		= 269;
	public static final int IMG_MENU_BUTTON73		= 270;
	public static final int IMG_MENU_BUTTON74		= 271;
	public static final int IMG_MENU_BUTTON75		= 272;
	public static final int IMG_MENU_BUTTON76		= 273;
	public static final int IMG_MENU_BUTTON77		= 274;
	public static final int IMG_MENU_BUTTON78		= 275;
	public static final int IMG_MENU_BUTTON79		= 276;
	public static final int IMG_MENU_BUTTON80		= 277;
	public static final int IMG_MENU_BUTTON81		= 278;
	/**
	 * 197 + 82 = 279, the last position before row 7's exclusive end at 280.
	 */
	public static final int IMG_MENU_BUTTON82		= 279;
	/**
	 * Row 7. Its value is lower than PACK_GJUI_MENU01 (9) and PACK_GJUI_MENU02 (10) declared above
	 * it, because PACK_ values follow row order in packNameStr, not declaration order.
	 */
	public static final int PACK_GJMENU_BUTTON		= 7;
	
	//商店
	public static final int IMG_SHOP_LIBAO01		= 280;
	/**
	 * The eight shop libao images run 280 to 287, so IMG_SHOP_LIBAO0n is 279 + n.
	 */
	public static final int IMG_SHOP_LIBAO02		= 281;
	public static final int IMG_SHOP_LIBAO03		= 282;
	public static final int IMG_SHOP_LIBAO04		= 283;
	public static final int IMG_SHOP_LIBAO05		= 284;
	public static final int IMG_SHOP_LIBAO06		= 285;
	public static final int IMG_SHOP_LIBAO07		= 286;
	public static final int IMG_SHOP_LIBAO08		= 287;
	/**
	 * IMG_SHOP_ZUANSHI0n is 287 + n, from 288 for 01 to 296 for 09.
	 */
	public static final int IMG_SHOP_ZUANSHI01		= 288;
	public static final int IMG_SHOP_ZUANSHI02		= 289;
	public static final int IMG_SHOP_ZUANSHI03		= 290;
	public static final int IMG_SHOP_ZUANSHI04		= 291;
	public static final int IMG_SHOP_ZUANSHI05		= 292;
	public static final int IMG_SHOP_ZUANSHI06		= 293;
	public static final int IMG_SHOP_ZUANSHI07		= 294;
	public static final int IMG_SHOP_ZUANSHI08		= 295;
	public static final int IMG_SHOP_ZUANSHI09		= 296;
	/**
	 * UI_LIBAO01 to 04 take 297 to 300, then the five 05xx variants take 301 to 305, the last
	 * positions of row 8.
	 */
	public static final int IMG_UI_LIBAO01			= 297;
	public static final int IMG_UI_LIBAO02			= 298;
	public static final int IMG_UI_LIBAO03			= 299;
	public static final int IMG_UI_LIBAO04			= 300;
	public static final int IMG_UI_LIBAO0501		= 301;
	public static final int IMG_UI_LIBAO0502		= 302;
	public static final int IMG_UI_LIBAO0503		= 303;
	public static final int IMG_UI_LIBAO0504		= 304;
	public static final int IMG_UI_LIBAO0505		= 305;
	/**
	 * Row 8 is {"280","306","gjshop_zuanshi"}, 26 images: 8 libao, 9 zuanshi and 9 ui_libao.
	 */
	public static final int PACK_GJSHOP_ZUANSHI		= 8;
	
	/**
	 * Opens row 9, {"306","354","gjui_menu01"}, directly after row 8 ends at 305.
	 */
	public static final int IMG_BOLL01				= 306;
	public static final int IMG_BOLL02				= 307;
	public static final int IMG_DIAMOND				= 308;
	public static final int IMG_HP					= 309;
	public static final int IMG_HPBLANK				= 310;
	public static final int IMG_INFO1				= 311;
	public static final int IMG_INFO2				= 312;
	public static final int IMG_MENU_BODY01			= 313;
	/**
	 * IMG_MENU_HEADnn for nn 00 to 08 is 314 + nn; the continuation from 09 sits back at 113 to
	 * 121 in row 6.
	 */
	public static final int IMG_MENU_HEAD00			= 314;
	public static final int IMG_MENU_HEAD01			= 315;
	public static final int IMG_MENU_HEAD02			= 316;
	public static final int IMG_MENU_HEAD03			= 317;
	public static final int IMG_MENU_HEAD04			= 318;
	public static final int IMG_MENU_HEAD05			= 319;
	public static final int IMG_MENU_HEAD06			= 320;
	public static final int IMG_MENU_HEAD07			= 321;
	public static final int IMG_MENU_HEAD08			= 322;
	/**
	 * The nn01 heads take 323 to 331 in head order: 0901 is 323 and 1701 is 331.
	 */
	public static final int IMG_MENU_HEAD0901		= 323;
	public static final int IMG_MENU_HEAD1001		= 324;
	public static final int IMG_MENU_HEAD1101		= 325;
	public static final int IMG_MENU_HEAD1201		= 326;
	public static final int IMG_MENU_HEAD1301		= 327;
	public static final int IMG_MENU_HEAD1401		= 328;
	public static final int IMG_MENU_HEAD1501		= 329;
	public static final int IMG_MENU_HEAD1601		= 330;
	public static final int IMG_MENU_HEAD1701		= 331;
	/**
	 * IMG_SKILLnn for nn 08 to 15 is 324 + nn. Skills 01 to 07 are at 123 to 136 in row 6.
	 */
	public static final int IMG_SKILL08				= 332;
	public static final int IMG_SKILL09				= 333;
	public static final int IMG_SKILL10				= 334;
	public static final int IMG_SKILL11				= 335;
	public static final int IMG_SKILL12				= 336;
	public static final int IMG_SKILL13				= 337;
	public static final int IMG_SKILL14				= 338;
	public static final int IMG_SKILL15				= 339;
	/**
	 * IMG_SUCCESS_ICOnn is 339 + nn; for example, ICO12 is 351.
	 */
	public static final int IMG_SUCCESS_ICO01		= 340;
	public static final int IMG_SUCCESS_ICO02		= 341;
	public static final int IMG_SUCCESS_ICO03		= 342;
	public static final int IMG_SUCCESS_ICO04		= 343;
	public static final int IMG_SUCCESS_ICO05		= 344;
	public static final int IMG_SUCCESS_ICO06		= 345;
	public static final int IMG_SUCCESS_ICO07		= 346;
	public static final int IMG_SUCCESS_ICO08		= 347;
	public static final int IMG_SUCCESS_ICO09		= 348;
	public static final int IMG_SUCCESS_ICO10		= 349;
	public static final int IMG_SUCCESS_ICO11		= 350;
	public static final int IMG_SUCCESS_ICO12		= 351;
	public static final int IMG_UI_NAME01			= 352;
	/**
	 * 353 is the last index of row 9, whose end 354 is exclusive.
	 */
	public static final int IMG_UMBUILT				= 353;//召唤球
	/**
	 * First image of row 10, {"354","405","gjui_menu02"}.
	 */
	public static final int IMG_MENU_CLOSE01		= 354;
	public static final int IMG_MENU_CLOSE02		= 355;
	/**
	 * Row 11 is {"405","425","gjui_menu03"}, 20 positions: IMG_MENU_LEVELUP09 at 405 through
	 * IMG_TIPBLANK at 424.
	 */
	public static final int PACK_GJUI_MENU03		= 11;
	
	/**
	 * IMG_MENU_DInn is 355 + nn for nn 01 to 29, ending at 384.
	 */
	public static final int IMG_MENU_DI01			= 356;
	public static final int IMG_MENU_DI02			= 357;
	public static final int IMG_MENU_DI03			= 358;
	public static final int IMG_MENU_DI04			= 359;
	public static final int IMG_MENU_DI05			= 360;
	public static final int IMG_MENU_DI06			= 361;
	public static final int IMG_MENU_DI07			= 362;
	public static final int IMG_MENU_DI08			= 363;
	public static final int IMG_MENU_DI09			= 364;
	public static final int IMG_MENU_DI10			= 365;
	public static final int IMG_MENU_DI11			= 366;
	public static final int IMG_MENU_DI12			= 367;
	public static final int IMG_MENU_DI13			= 368;
	public static final int IMG_MENU_DI14			= 369;
	public static final int IMG_MENU_DI15			= 370;
	public static final int IMG_MENU_DI16			= 371;
	public static final int IMG_MENU_DI17			= 372;
	public static final int IMG_MENU_DI18			= 373;
	public static final int IMG_MENU_DI19			= 374;
	public static final int IMG_MENU_DI20			= 375;
	public static final int IMG_MENU_DI21			= 376;
	public static final int IMG_MENU_DI22			= 377;
	public static final int IMG_MENU_DI23			= 378;
	public static final int IMG_MENU_DI24			= 379;
	public static final int IMG_MENU_DI25			= 380;
	public static final int IMG_MENU_DI26			= 381;
	public static final int IMG_MENU_DI27			= 382;
	public static final int IMG_MENU_DI28			= 383;
	public static final int IMG_MENU_DI29			= 384;
	/**
	 * The two dian images take 385 and 386, between the last DI at 384 and the first FONT at 387.
	 */
	public static final int IMG_MENU_DIAN01			= 385;
	public static final int IMG_MENU_DIAN02			= 386;
	/**
	 * IMG_MENU_FONTnn is 386 + nn, from 387 to 396. These are pictures in imageNameStr and have
	 * nothing to do with FONT_NAME.
	 */
	public static final int IMG_MENU_FONT01			= 387;
	public static final int IMG_MENU_FONT02			= 388;
	public static final int IMG_MENU_FONT03			= 389;
	public static final int IMG_MENU_FONT04			= 390;
	public static final int IMG_MENU_FONT05			= 391;
	public static final int IMG_MENU_FONT06			= 392;
	public static final int IMG_MENU_FONT07			= 393;
	public static final int IMG_MENU_FONT08			= 394;
	public static final int IMG_MENU_FONT09			= 395;
	public static final int IMG_MENU_FONT10			= 396;
	
	/**
	 * IMG_MENU_LEVELUPnn is 396 + nn, from 397 to 422. The run crosses the row boundary at 405, so
	 * LEVELUP01 to 08 fall in row 10 and 09 to 26 fall in row 11.
	 */
	public static final int IMG_MENU_LEVELUP01		= 397;
	public static final int IMG_MENU_LEVELUP02		= 398;
	public static final int IMG_MENU_LEVELUP03		= 399;
	public static final int IMG_MENU_LEVELUP04		= 400;
	public static final int IMG_MENU_LEVELUP05		= 401;
	public static final int IMG_MENU_LEVELUP06		= 402;
	public static final int IMG_MENU_LEVELUP07		= 403;
	public static final int IMG_MENU_LEVELUP08		= 404;
	/**
	 * 405 is the exclusive end of row 10 and the start of row 11, so this is the first levelup
	 * image of gjui_menu03.
	 */
	public static final int IMG_MENU_LEVELUP09		= 405;
	public static final int IMG_MENU_LEVELUP10		= 406;
	public static final int IMG_MENU_LEVELUP11		= 407;
	public static final int IMG_MENU_LEVELUP12		= 408;
	public static final int IMG_MENU_LEVELUP13		= 409;
	public static final int IMG_MENU_LEVELUP14		= 410;
	public static final int IMG_MENU_LEVELUP15		= 411;
	public static final int IMG_MENU_LEVELUP16		= 412;
	public static final int IMG_MENU_LEVELUP17		= 413;
	public static final int IMG_MENU_LEVELUP18		= 414;
	public static final int IMG_MENU_LEVELUP19		= 415;
	public static final int IMG_MENU_LEVELUP20		= 416;
	public static final int IMG_MENU_LEVELUP21		= 417;
	public static final int IMG_MENU_LEVELUP22		= 418;
	public static final int IMG_MENU_LEVELUP23		= 419;
	public static final int IMG_MENU_LEVELUP24		= 420;
	public static final int IMG_MENU_LEVELUP25		= 421;
	public static final int IMG_MENU_LEVELUP26		= 422;
	/**
	 * Directly follows LEVELUP26 at 422.
	 */
	public static final int IMG_MENUCDDI			= 423;//菜单的底
	
	/**
	 * Last index of row 11, just below the next row's start at 425.
	 */
	public static final int IMG_TIPBLANK			= 424;
	
	/**
	 * Starts row 12, {"425","440","guanggao"}, selected by PACK_GUANGGAO further down. The gg
	 * images are in text order (1, 10 to 15, 2, 4 to 9), and gg3 is absent here and stored at 553.
	 */
	public static final int IMG_GG1					= 425;
	public static final int IMG_GG10				= 426;
	public static final int IMG_GG11				= 427;
	public static final int IMG_GG12				= 428;
	public static final int IMG_GG13				= 429;
	public static final int IMG_GG14				= 430;
	public static final int IMG_GG15				= 431;
	public static final int IMG_GG2					= 432;
	/**
	 * gg4 directly follows gg2 at 432, because gg3 is not in this run.
	 */
	public static final int IMG_GG4					= 433;
	public static final int IMG_GG5					= 434;
	public static final int IMG_GG6					= 435;
	public static final int IMG_GG7					= 436;
	public static final int IMG_GG8					= 437;
	public static final int IMG_GG9					= 438;
	/**
	 * 439 is the last index of row 12; 440 begins the particle row.
	 */
	public static final int IMG_LINQU				= 439;
	
	//粒子
	public static final int IMG_29						= 440;
	/**
	 * Row 13, {"440","539","imagePartical"}, begins at IMG_29 = 440, so FLARESTARWHITE is its
	 * second image.
	 */
	public static final int IMG_FLARESTARWHITE		= 441;
	public static final int IMG_FLARESTARY			= 442;
	public static final int IMG_POINTY01				= 443;
	public static final int IMG_POINTY02				= 444;
	public static final int IMG_UI_TEACH_TIPS01		= 445;
	public static final int IMG_BOOOOM01				= 446;
	/**
	 * Position 447, directly before the die images.
	 */
	public static final int IMG_DEFAULTTEXTURE0000	= 447;
	/**
	 * IMG_DIEnn is 447 + nn for nn 01 to 06.
	 */
	public static final int IMG_DIE01					= 448;
	public static final int IMG_DIE02					= 449;
	public static final int IMG_DIE03					= 450;
	public static final int IMG_DIE04					= 451;
	public static final int IMG_DIE05					= 452;
	public static final int IMG_DIE06					= 453;
	/**
	 * The atkup images start at 03: EFF_ATKUP03 and 04 take 454 and 455.
	 */
	public static final int IMG_EFF_ATKUP03			= 454;
	public static final int IMG_EFF_ATKUP04			= 455;
	public static final int IMG_EFF_BOOM				= 456;
	/**
	 * IMG_EFF_DInn is 456 + nn, from 457 to 476.
	 */
	public static final int IMG_EFF_DI01				= 457;
	public static final int IMG_EFF_DI02				= 458;
	public static final int IMG_EFF_DI03				= 459;
	public static final int IMG_EFF_DI04				= 460;
	public static final int IMG_EFF_DI05				= 461;
	public static final int IMG_EFF_DI06				= 462;
	public static final int IMG_EFF_DI07				= 463;
	public static final int IMG_EFF_DI08				= 464;
	public static final int IMG_EFF_DI09				= 465;
	public static final int IMG_EFF_DI10				= 466;
	public static final int IMG_EFF_DI11				= 467;
	public static final int IMG_EFF_DI12				= 468;
	public static final int IMG_EFF_DI13				= 469;
	public static final int IMG_EFF_DI14				= 470;
	public static final int IMG_EFF_DI15				= 471;
	public static final int IMG_EFF_DI16				= 472;
	public static final int IMG_EFF_DI17				= 473;
	public static final int IMG_EFF_DI18				= 474;
	public static final int IMG_EFF_DI19				= 475;
	public static final int IMG_EFF_DI20				= 476;
	public static final int IMG_EFF_DING01			= 477;
	public static final int IMG_EFF_JINZHU01			= 478;
	public static final int IMG_EFF_JINZHU02			= 479;
	public static final int IMG_EFF_LIGHT02			= 480;
	public static final int IMG_EFF_LINGQU01			= 481;
	public static final int IMG_EFF_LINGQU02			= 482;
	/**
	 * IMG_EFF_LOADINGnn is 482 + nn, from 483 to 489.
	 */
	public static final int IMG_EFF_LOADING01			= 483;
	public static final int IMG_EFF_LOADING02			= 484;
	public static final int IMG_EFF_LOADING03			= 485;
	public static final int IMG_EFF_LOADING04			= 486;
	public static final int IMG_EFF_LOADING05			= 487;
	public static final int IMG_EFF_LOADING06			= 488;
	public static final int IMG_EFF_LOADING07			= 489;
	public static final int IMG_EFF_SANBEISU			= 490;
	/**
	 * The touxiang images start at 02, so IMG_EFF_TOUXIANGnn is 489 + nn, from 491 to 499.
	 */
	public static final int IMG_EFF_TOUXIANG02		= 491;
	public static final int IMG_EFF_TOUXIANG03		= 492;
	public static final int IMG_EFF_TOUXIANG04		= 493;
	public static final int IMG_EFF_TOUXIANG05		= 494;
	public static final int IMG_EFF_TOUXIANG06		= 495;
	public static final int IMG_EFF_TOUXIANG07		= 496;
	public static final int IMG_EFF_TOUXIANG08		= 497;
	public static final int IMG_EFF_TOUXIANG09		= 498;
	public static final int IMG_EFF_TOUXIANG10		= 499;
	/**
	 * The 19 um images run 500 to 518 in text order. Their suffixes are sparse, so each index must
	 * be counted from this list: for example, 0513 is 504 and 0601 is 505.
	 */
	public static final int IMG_EFF_UM0301			= 500;
	public static final int IMG_EFF_UM0501			= 501;
	public static final int IMG_EFF_UM0502			= 502;
	public static final int IMG_EFF_UM0503			= 503;
	public static final int IMG_EFF_UM0513			= 504;
	public static final int IMG_EFF_UM0601			= 505;
	public static final int IMG_EFF_UM0602			= 506;
	public static final int IMG_EFF_UM0603			= 507;
	public static final int IMG_EFF_UM0604			= 508;
	public static final int IMG_EFF_UM0605			= 509;
	public static final int IMG_EFF_UM0606			= 510;
	public static final int IMG_EFF_UM0701			= 511;
	public static final int IMG_EFF_UM0702			= 512;
	public static final int IMG_EFF_UM0703			= 513;
	public static final int IMG_EFF_UM0704			= 514;
	public static final int IMG_EFF_UM0802			= 515;
	public static final int IMG_EFF_UM0803			= 516;
	public static final int IMG_EFF_UM0804			= 517;
	public static final int IMG_EFF_UM0805			= 518;
	public static final int IMG_FIREFLASH01			= 519;
	public static final int IMG_FIREFLASH02			= 520;
	public static final int IMG_HITSLASH				= 521;
	public static final int IMG_HITSLASH2			= 522;
	public static final int IMG_HITSLASH3			= 523;
	public static final int IMG_KUANGBAO01			= 524;
	public static final int IMG_LOCK1				= 525;
	public static final int IMG_SHUAGUAI01			= 526;
	public static final int IMG_SHUAGUAI02			= 527;
	public static final int IMG_SHUAGUAI03			= 528;
	public static final int IMG_SHUAGUAI04			= 529;
	public static final int IMG_SHUAGUAI05			= 530;
	public static final int IMG_SHUAGUAI06			= 531;
	public static final int IMG_SHUAGUAI07			= 532;
	public static final int IMG_SKILL2F				= 533;
	/**
	 * Index 534. The next two positions, 535 and 536, hold ui_game_top02/08, whose constants are
	 * declared with the other UI game top images.
	 */
	public static final int IMG_TOUCHME				= 534;
	/**
	 * Resumes at 537, after the two UI top images stored at 535 and 536.
	 */
	public static final int IMG_WSPARTICLE_STAR03 	= 537;
	/**
	 * 538 is the last index of row 13, whose end 539 is exclusive.
	 */
	public static final int IMG_YINHE_B02A			= 538;
	/**
	 * From here to 548, the indices fall in row 14, {"539","549","num"}, not in the particle row,
	 * even though these constants are listed before PACK_IMAGEPARTICAL.
	 */
	public static final int IMG_SKILL_A00			= 539;
	public static final int IMG_SKILL_A01			= 540;
	public static final int IMG_SKILL_A02			= 541;
	public static final int IMG_SKILL_A03			= 542;
	public static final int IMG_SKILL_A04			= 543;
	public static final int IMG_SKILL_A05			= 544;
	public static final int IMG_SKILL_A06			= 545;
	public static final int IMG_SKILL_A07			= 546;
	/**
	 * No a08 image exists, so A09 directly follows A07: 546 then 547.
	 */
	public static final int IMG_SKILL_A09			= 547;
	/**
	 * 548 is the last index of row 14 and of all pack ranges together.
	 */
	public static final int IMG_SKILL_A10			= 548;
	/**
	 * Row 13 covers 440 to 538, 539 - 440 = 99 images. It does not cover the skill_a constants
	 * just above.
	 */
	public static final int PACK_IMAGEPARTICAL		= 13;
	
	/**
	 * Every index from 549 up to the final 567 lies past the last pack range, so these images
	 * belong to no packNameStr row.
	 */
	public static final int IMG_BACK				= 549;
	public static final int IMG_DENGLU1				= 550;
	public static final int IMG_DENGLU2				= 551;
	/**
	 * Index 552 names the picture "genemy.png". This is a separate value from PACK_GENEMY (0),
	 * which is the row holding positions 0 to 2.
	 */
	public static final int IMG_GENEMY				= 552;
	public static final int IMG_GG3					= 553;
	public static final int IMG_GGDANLQ				= 554;
	public static final int IMG_GGDANLQ1				= 555;
	public static final int IMG_GGDANLQ2				= 556;
	public static final int IMG_GGDANLQ3				= 557;
	public static final int IMG_GGDLQ				= 558;
	public static final int IMG_GGTILPS				= 559;
	/**
	 * The help17 pair is here, at 560 and 561, not inside row 2 with the other help images.
	 */
	public static final int IMG_HELP17				= 560;
	public static final int IMG_HELP17BF				= 561;
	/**
	 * jifei16 and jifei16bf sit at 562 and 563, outside both jifei rows.
	 */
	public static final int IMG_JIFEI16				= 562;
	public static final int IMG_JIFEI16BF			= 563;
	public static final int IMG_JIFEI_TB14			= 564;
	public static final int IMG_JIFEI_TB15			= 565;
	/**
	 * .jpg like the map images; index 566, directly before ui_menu_button35 at 567.
	 */
	public static final int IMG_LOGOW				= 566;
	
	/**
	 * Equal to imageNameStr.length, so valid image indices are 0 to 567. The highest IMG_
	 * constant, IMG_UI_MENU_BUTTON35, is 567. A new name appended to imageNameStr gets 568, and
	 * this value then has to become 569.
	 */
	public static final int IMG_LEN					= 568;

	/**
	 * Row 12, positions 425 to 439.
	 */
	public static final int PACK_GUANGGAO			= 12;
	/**
	 * Row 14, the last of the 15 packNameStr rows (0 to 14). It covers 539 to 548, the ten skill_a
	 * images.
	 */
	public static final int PACK_NUM				= 14;
	
	/** 声音路径 */
	public static final String SOUND_PATH			= "sound/";
	/**
	 * 33 .ogg sounds, indices 0 to 32: two single sounds, thirty numbered monster sounds, and
	 * touch_attack last.
	 */
	public static final String[] SOUND_NAME		=
		{"button.ogg","hit.ogg","monster_00.ogg",
		"monster_01.ogg","monster_02.ogg","monster_03.ogg","monster_04.ogg",
		"monster_05.ogg","monster_06.ogg","monster_07.ogg","monster_08.ogg",
		"monster_09.ogg","monster_10.ogg","monster_11.ogg","monster_12.ogg",
		"monster_13.ogg","monster_14.ogg","monster_15.ogg","monster_16.ogg",
		"monster_17.ogg","monster_18.ogg","monster_19.ogg","monster_20.ogg",
		"monster_21.ogg","monster_22.ogg","monster_23.ogg","monster_24.ogg",
		"monster_25.ogg","monster_26.ogg","monster_27.ogg","monster_28.ogg",
		"monster_29.ogg","touch_attack.ogg"};
		
	/**
	 * Index 0 in SOUND_NAME, "button.ogg".
	 */
	public static final int SOUND_BUTTON					= 0;
	public static final int SOUND_HIT					= 1;
	/**
	 * SOUND_MONSTER_nn is 2 + nn, because two entries come before the monster run. For example,
	 * MONSTER_15 is 17 and names "monster_15.ogg".
	 */
	public static final int SOUND_MONSTER_00			= 2;
	public static final int SOUND_MONSTER_01			= 3;
	public static final int SOUND_MONSTER_02			= 4;
	public static final int SOUND_MONSTER_03			= 5;
	public static final int SOUND_MONSTER_04			= 6;
	public static final int SOUND_MONSTER_05			= 7;
	public static final int SOUND_MONSTER_06			= 8;
	public static final int SOUND_MONSTER_07			= 9;
	public static final int SOUND_MONSTER_08			= 10;
	public static final int SOUND_MONSTER_09			= 11;
	public static final int SOUND_MONSTER_10			= 12;
	public static final int SOUND_MONSTER_11			= 13;
	public static final int SOUND_MONSTER_12			= 14;
	public static final int SOUND_MONSTER_13			= 15;
	public static final int SOUND_MONSTER_14			= 16;
	public static final int SOUND_MONSTER_15			= 17;
	public static final int SOUND_MONSTER_16			= 18;
	public static final int SOUND_MONSTER_17			= 19;
	public static final int SOUND_MONSTER_18			= 20;
	public static final int SOUND_MONSTER_19			= 21;
	public static final int SOUND_MONSTER_20			= 22;
	public static final int SOUND_MONSTER_21			= 23;
	public static final int SOUND_MONSTER_22			= 24;
	public static final int SOUND_MONSTER_23			= 25;
	public static final int SOUND_MONSTER_24			= 26;
	public static final int SOUND_MONSTER_25			= 27;
	public static final int SOUND_MONSTER_26			= 28;
	public static final int SOUND_MONSTER_27			= 29;
	public static final int SOUND_MONSTER_28			= 30;
	/**
	 * 2 + 29 = 31, the last monster sound.
	 */
	public static final int SOUND_MONSTER_29			= 31;
	/**
	 * Last sound index, SOUND_NAME.length - 1.
	 */
	public static final int SOUND_TOUCH_ATTACK		= 32;

	/** 音乐路径 */
	public static final String MUSIC_PATH		= "music/";
	/**
	 * Two tracks, indices 0 and 1, kept apart from SOUND_NAME in their own folder.
	 */
	public static final String[] MUSIC_NAME		=
		{"bgm_boss.ogg","bgm_song.ogg"};
		
	/**
	 * Index 0, "bgm_boss.ogg".
	 */
	public static final int MUSIC_BGM_BOSS		= 0;
	public static final int MUSIC_BGM_SONG		= 1;

	/** spine路径 */
	public static final String SPINE_PATH			= "spine/";
	/**
	 * 44 spine names, indices 0 to 43, stored without file extensions, unlike the other name
	 * arrays.
	 */
	public static final String[] SPINE_NAME		=
		{"baoxiang","eff_gold","gs_01","gs_02","gs_03","gs_04","gs_05",
		"gs_06","gs_07","gs_08","gs_09","gs_10","gs_11","gs_12","gs_13",
		"gs_14","gs_15","gs_16","gs_17","gs_18","gs_19","gs_20","gs_21",
		"gs_22","gs_23","gs_24","gs_25","gs_26","gs_27","gs_28","gs_29",
		"gs_30","sishen","um_00","um_01","um_02","um_03","um_04","um_05",
		"um_06","um_07","um_08","um_09","zhaohuan"};
	/**
	 * Index 0, "baoxiang".
	 */
	public static final int SPINE_BAOXIANG	= 0;
	public static final int SPINE_EFF_GOLD	= 1;
	/**
	 * SPINE_GS_nn is 1 + nn, because two names precede the gs run, which starts at gs_01 rather
	 * than gs_00. For example, GS_10 is 11.
	 */
	public static final int SPINE_GS_01		= 2;
	public static final int SPINE_GS_02		= 3;
	public static final int SPINE_GS_03		= 4;
	public static final int SPINE_GS_04		= 5;
	public static final int SPINE_GS_05		= 6;
	public static final int SPINE_GS_06		= 7;
	public static final int SPINE_GS_07		= 8;
	public static final int SPINE_GS_08		= 9;
	public static final int SPINE_GS_09		= 10;
	public static final int SPINE_GS_10		= 11;
	public static final int SPINE_GS_11		= 12;
	public static final int SPINE_GS_12		= 13;
	public static final int SPINE_GS_13		= 14;
	public static final int SPINE_GS_14		= 15;
	public static final int SPINE_GS_15		= 16;
	public static final int SPINE_GS_16		= 17;
	public static final int SPINE_GS_17		= 18;
	public static final int SPINE_GS_18		= 19;
	public static final int SPINE_GS_19		= 20;
	public static final int SPINE_GS_20		= 21;
	public static final int SPINE_GS_21		= 22;
	public static final int SPINE_GS_22		= 23;
	public static final int SPINE_GS_23		= 24;
	public static final int SPINE_GS_24		= 25;
	public static final int SPINE_GS_25		= 26;
	public static final int SPINE_GS_26		= 27;
	public static final int SPINE_GS_27		= 28;
	public static final int SPINE_GS_28		= 29;
	public static final int SPINE_GS_29		= 30;
	/**
	 * 1 + 30 = 31, the last gs entry.
	 */
	public static final int SPINE_GS_30		= 31;
	/**
	 * Sits between the gs run and the um run, at 32.
	 */
	public static final int SPINE_SISHEN	= 32;
	/**
	 * SPINE_UM_nn is 33 + nn, and this run starts at um_00. So UM_09 is 42.
	 */
	public static final int SPINE_UM_00		= 33;
	public static final int SPINE_UM_01		= 34;
	public static final int SPINE_UM_02		= 35;
	public static final int SPINE_UM_03		= 36;
	public static final int SPINE_UM_04		= 37;
	public static final int SPINE_UM_05		= 38;
	public static final int SPINE_UM_06		= 39;
	public static final int SPINE_UM_07		= 40;
	public static final int SPINE_UM_08		= 41;
	public static final int SPINE_UM_09		= 42;
	/**
	 * Last spine index, SPINE_NAME.length - 1 (44 - 1).
	 */
	public static final int SPINE_ZHAOHUAN	= 43;

	/** TMX路径 */
	public static final String TMX_PATH			= "tmx/";
	/**
	 * Empty like MAPTILES_NAME, with no index constants, so any index into it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] TMX_NAME = {};
}
