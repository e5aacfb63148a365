/*
 * Two one-shot listener slots, one for payments and one for ads, are filled by requests and
 * cleared as each result is delivered, so a late or duplicate callback finds no listener. Payment
 * success grants goods through BuySuccess before notifying; ad success marks the ad's item as
 * bought before notifying.
 */
package com.norsatia.Screen.Ui.JiFei;

import com.badlogic.gdx.Gdx;
import com.norsatia.GameRecord.GameUserData;

/**
 * 计费与广告结果中转
 * The SDK calls back on Android's thread; every result is posted to the GL thread, where the
 * listener installed by the request (after the SDK call returned) receives it once.
 */
public class GMessage {
	/** 1 while a payment is in progress. */
	public static int sendST = 0;
	static OnBuyEndListener listener;
	static OnBuyEndListener2 listener2;

	/** Ad result listener (GuangGao.sendGuangGao). */
	public static class OnBuyEndListener {
		public void onBuySuccess() {
		}

		public void onBuyFail() {
		}
	}

	/** Payment result listener (BuySuccess.sendMess). */
	public static class OnBuyEndListener2 {
		public void onBuySuccess() {
		}

		public void onBuyFail() {
		}
	}

	public static void setOnBuyEndListener(OnBuyEndListener l) {
		listener = l;
	}

	public static void setOnBuyEndListener2(OnBuyEndListener2 l) {
		listener2 = l;
	}

	public static void removeOnBuyEndListener() {
		listener = null;
	}

	public static void removeOnBuyEndListener2() {
		listener2 = null;
	}

	// 支付成功: goods first, so the listener sees them
	public static void success() {
		post(new Runnable() {
			public void run() {
				sendST = 0;
				BuySuccess.me.success(BuySuccess.payId);
				// Taking and clearing the slot before calling lets the listener install a new one
				// for a follow-up request without it being wiped.
				OnBuyEndListener2 l = listener2;
				listener2 = null;
				if (l != null) l.onBuySuccess();
			}
		});
	}

	// 支付失败或取消
	public static void fail() {
		post(new Runnable() {
			public void run() {
				sendST = 0;
				OnBuyEndListener2 l = listener2;
				listener2 = null;
				if (l != null) l.onBuyFail();
			}
		});
	}

	// 广告成功: the ad's flag is set before its listener refreshes the icons
	public static void success_gg() {
		post(new Runnable() {
			public void run() {
				OnBuyEndListener l = listener;
				listener = null;
				// With no listener the ad's flag is not set either, so a duplicate success grants
				// nothing.
				if (l == null) return;
				int id = BuySuccess.messageId;
				// The bounds check skips the flag for the initial -1 or an id beyond buyItem.
				if (id >= 0 && id < GameUserData.buyItem.length) GameUserData.buyItem[id] = 1;
				l.onBuySuccess();
			}
		});
	}

	public static void fail_gg() {
		ggFail();
	}

	public static void CanCel_gg() {
		ggFail();
	}

	static void ggFail() {
		post(new Runnable() {
			public void run() {
				OnBuyEndListener l = listener;
				listener = null;
				if (l != null) l.onBuyFail();
			}
		});
	}

	static void post(Runnable r) {
		// Without a libGDX application the result runs at once on the calling thread.
		if (Gdx.app != null) Gdx.app.postRunnable(r);
		else r.run();
	}
}
