/*
 * Hosts the libGDX game GameMain in an Android activity and passes lifecycle, result and intent
 * callbacks to an SGUnity object. onCreate builds the game view with the app's version name and
 * publishes an SDKMessage through the static sdkInterface and GameMain.sdkInterface. It also
 * stacks a zero-height FrameLayout over the view. Static flags set in onStop and onDestroy change
 * what a later onCreate does. Other code posts Messages through putMessage to a static handler
 * that shows toasts, and the back key either asks for confirmation or exits through sdkInterface.
 */
package com.selrelio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.unity.SGUnity;
import com.norsatia.GameEntry.GameMain;

public class AndroidLauncher extends AndroidApplication {

	/**
	 * One Toast is created on first use and reused for every call, so each call changes the text
	 * and duration of that same toast.
	 */
	static Toast toast;
	/**
	 * Created when the class loads and shared by every instance. The cast of msg.obj runs before
	 * the switch, so every message sent here must carry a String or null. Only SDKMessage.M_TOAST
	 * is acted on, using arg1 as the duration; other codes are logged and dropped.
	 */
	private static Handler gameNotice = new Handler() {
		public void handleMessage(Message msg) {
			Log.d("GDX", msg.toString());
			String obj = (String) msg.obj;
			switch(msg.what){
				case SDKMessage.M_TOAST:
					AndroidLauncher.toast(obj, msg.arg1);
					break;
				default:
					break;
			}
		}
	};

	public static SDKMessage sdkInterface;
	public static AndroidLauncher me;
	SGUnity unity;
	public static FrameLayout blank;
	public FrameLayout.LayoutParams params;
	public int w;
	public int h;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // isOnRestart is static and set in onStop, so an instance created after a stop finishes
        // itself instead of building a second game view. Each branch still calls super first.
        super.onCreate(savedInstanceState);
        if(isOnRestart){
            isOnRestart=false;
            finish();
            onRestart();
        }else if(finished){
            finished=false;
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            startActivity(intent);
            System.exit(0);
        }else{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
			me = this;

			// Used only if the package lookup throws; either way the value goes to the GameMain
			// constructor.
			String versionname = "1.0.0";
			try {
				PackageInfo packInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
				versionname = packInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			unity = new SGUnity(me, new UnityInitCallback() {
				@Override
				public void success() {
					System.out.println("success");
				}
				@Override
				public void fail(String msg) {
					System.out.println("fail");
				}
			});
			unity.onCreate();
			unity.init();

			sdkInterface = new SDKMessage(me);

			// Assigned before GameMain is constructed, so the game object can reach the SDK from
			// its constructor on.
			GameMain.sdkInterface = sdkInterface;
			View view = initializeForView(new GameMain(versionname), config);

			FrameLayout frame = new FrameLayout(this);
			FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			frame.addView(view, params0);
			blank  = new FrameLayout(this);
			 // Full width and zero pixels high, so blank sits over the game view without covering
			 // any of it; params, w and h are kept in fields.
			 params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
			 w = getWindowManager().getDefaultDisplay().getWidth();//屏幕宽
			 h = getWindowManager().getDefaultDisplay().getHeight();//屏幕高

			params.setMargins(0,0,0,0);
			blank.setLayoutParams(params);
			frame.addView(blank);

			setContentView(frame);
        }
	}

    @Override
    public void onBackPressed() {
    	// the back key is handled in dispatchKeyEvent
    }
    
	public static void putMessage(Message msg) {
		// Messages sent before any launcher instance exists, and null messages, are silently
		// dropped.
		if (me == null || msg == null) {
			return;
		}
		gameNotice.sendMessage(msg);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    static boolean finished = false;
    static boolean isOnRestart = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
		// Runs for every key event, not only the back key, unless the SDK reports the name baidu.
		if (!"baidu".equals(unity.getName())) {
			AppUtil.checkInfo(me);
		}
		// Only the key's down event asks; a repeat count of 0 ignores auto-repeats from a held back key.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			// If exitGameShow returns true, the player must confirm in dialog() first; otherwise
			// the game exits at once through sdkInterface.
			if (unity.exitGameShow()) {
				dialog();
			} else {
				GameMain.sdkInterface.exit();
			}
		}
		// Passing the event on still reaches onBackPressed, which does nothing, so the back key
		// never finishes the activity by itself.
		return super.dispatchKeyEvent(event);
	}

	public void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否退出游戏?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				GameMain.sdkInterface.exit();
			}
		});
		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	protected static void toast(String text, int duration) {
		if (toast == null) {
			toast = Toast.makeText(me, "", Toast.LENGTH_SHORT);
		}
		toast.setDuration(duration);
		toast.setText(text);
		toast.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
        unity.onResume();
	}

	@Override
	protected void onPause() {
        unity.onPause();
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
        unity.onStart();
	}

	@Override
	protected void onStop() {
		// Set before anything else, so any onCreate that runs after this stop takes the finish
		// branch.
		isOnRestart = true;
		super.onStop();
        unity.onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// An instance that finished itself in onCreate has no unity of its own.
		if (unity != null) unity.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        finished = true;
        if (unity != null) unity.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        unity.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed right after the base context is attached and before onCreate, so classes in
		// secondary dex files can be loaded when the game view is built.
		MultiDex.install(this);
	}
}
