// Stand-in for a VM with native multidex: a Robolectric shadow making MultiDex.install do nothing
// (on Robolectric's JVM the real one attempts a secondary-dex install and throws).
package com.selrelio.phone;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MultiDex.class, isInAndroidSdk = false)
public class ShadowMultiDex {
	/**
	 * This is empty for every VM, while the support library's install extracts secondary dex files
	 * on VMs without native multidex.
	 */
	@Implementation
	protected static void install(Context context) {
	}
}
