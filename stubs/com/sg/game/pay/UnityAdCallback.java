// Stand-in for the pay/ad SDK's ad callback (com.sg.game.pay, not served by any registry).
package com.sg.game.pay;

public interface UnityAdCallback {
	void failed(String msg);

	void completed();

	void close();

	void click();
}
