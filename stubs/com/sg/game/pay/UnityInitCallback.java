// Stand-in for the pay/ad SDK's init callback (com.sg.game.pay, not served by any registry).
package com.sg.game.pay;

public interface UnityInitCallback {
	void success();

	void fail(String msg);
}
