/*
 * Runs app start-up under Robolectric, then checks what it left in the SDK's statics: the
 * application and its app info, the billing module class on the V8 runtime, and its module info.
 */
package com.lanvorix.cassiedepecol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ti.inappbilling.InappbillingBootstrap;

@RunWith(RobolectricTestRunner.class)
public class WorldFitnessLaunchTest
{
	@Test
	public void manifestStartsTheApplicationAndLaunchesTheRootActivity()
	{
		// Robolectric creates the application before the activity, and its onCreate records the
		// instance. TiRootActivity.onCreate then calls verifyCustomModules and runModule, which
		// throw NullPointerException unless a runtime was already initialised.
		Robolectric.buildActivity(WorldFitnessActivity.class).setup();

		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof WorldFitnessApplication);
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertEquals("com.lanvorix.cassiedepecol", app.getAppInfo().getId());
		assertEquals("production", app.getAppInfo().getDeployType());

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(InappbillingBootstrap.class, runtime.getExternalModules().get("ti.inappbilling"));
		boolean registered = false;
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			// One matching entry is enough, and its id and version must both match.
			registered |= "ti.inappbilling".equals(info.getId()) && "5.0.0".equals(info.getVersion());
		}
		assertTrue(registered);
	}
}
