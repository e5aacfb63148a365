// Stand-in for the phone's EGL/GLES: a Robolectric shadow answering libGDX's GLES 2.0 check with true,
// as a device with GLES 2.0 does (under Robolectric the real check dies in EGL natives).
package com.selrelio.phone;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		// This always returns true, while libGDX's own check queries EGL for a GLES 2.0 config.
		return true;
	}
}
