// Stand-in for the pay/ad SDK's exit callback (com.sg.game.pay, not served by any registry).
package com.sg.game.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}
