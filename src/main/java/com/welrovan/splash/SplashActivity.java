/*
 * Shows a full-screen asset image under a progress dialog the user cannot cancel, then starts the
 * game activity by class name and finishes. On API levels above 22, a worker thread first checks
 * three runtime permissions and requests any that are not granted. The game starts once the
 * request returns, whether or not the permissions were granted. next() posts its work to handler,
 * so handler must exist before the thread starts.
 */
package com.welrovan.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动画面，在游戏进入默认显示画面，游戏进入后，切换game的显示画面
 */
public class SplashActivity extends Activity {

	private  ReflectionHelper reflector = new ReflectionHelper();
    private List<String> mNeedRequestPMSList = new ArrayList<>();
	private static final int REQUEST_PERMISSIONS_CODE = 100;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 屏幕的大小
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
		RelativeLayout r = new RelativeLayout(this);
		// 布局
		r.setLayoutParams(params);

		//显示第一个加载页面
		try {
			ImageView view1 = new ImageView(this);
			view1.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			// If the asset cannot be opened, the empty layout is still shown.
			// The drawable decodes the whole stream at once, so it is closed right after.
			InputStream in = this.getResources().getAssets().open(("firstloading.jpg"));
			view1.setBackground(new BitmapDrawable(null, in));
			in.close();
			r.addView(view1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		setContentView(r);

		// Indeterminate and not cancelable; only next() dismisses it.
		dialog = ProgressDialog.show(this, null,"程序正在加载，请稍候...", true, false);

		// Created on the main thread so next() can post UI work back to it from the worker thread.
		handler = new Handler();
		new Thread() {
			public void run(){
				// Above 22 means Android 6.0 and later, where these permissions are granted at run
				// time; earlier versions grant them at install.
				if(Build.VERSION.SDK_INT > 22) {
					checkAndRequestPermissions();
				} else {
					next();
				}
			}
		}.start();
	}

	ProgressDialog dialog;
	Handler handler;

	private void next() {
		handler.post(new Runnable(){
				public void run() {
					Intent intent = new Intent();
					// game的名称
					intent.setClassName(SplashActivity.this, "com.selrelio.AndroidLauncher");
					startActivity(intent);
					// Dismissed before finish, so the dialog's window is removed while its
					// activity is still alive.
					dialog.dismiss();
					finish();
				}
			});
	}

	/**检查是否获得必要的权限**/
    private void checkAndRequestPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
        	mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        	mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        	mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Nothing is missing, so the game starts without asking.
        if (mNeedRequestPMSList.size() == 0){
        	next();
        	return;
        }
        String [] permissions = new String[mNeedRequestPMSList.size()];
        mNeedRequestPMSList.toArray(permissions);
        
        // The answer arrives in onRequestPermissionsResult, which does not check requestCode.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both branches call next(), so a denied permission still lets the game start.
        if (hasNecessaryPMSGranted()){
        	next();
        }else{
        	next();
        }
    }

    /**
     * True only when all three permissions checked above are granted.
     */
    private boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && 
        	ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
        	ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
        	return true;
        }
        return false;
    }
}
