// Stand-in for the pay/ad SDK's payment callback (com.sg.game.pay, not served by any registry).
package com.sg.game.pay;

public interface UnityPayCallback {
	void paySuccess(int payMode);

	void payFail(int payMode, String error);

	void payCancel(int payMode);
}
