/*
 * Every test class runs under this runner; it changes Robolectric's defaults only in the class
 * loader configuration.
 */
package com.selrelio;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The one Robolectric configuration of every test class (sdk, manifest and the phone's shadows come from
 * src/test/resources/robolectric.properties). LWJGL stays outside Robolectric's class loader, so that its
 * natives bind once per JVM and the window host can run in the same sandbox across test classes.
 */
public class GameRunner extends RobolectricTestRunner {
	public GameRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// The builder starts from Robolectric's configuration for this method, so all other
		// instrumentation rules stay as they are.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.lwjgl").build();
	}
}
