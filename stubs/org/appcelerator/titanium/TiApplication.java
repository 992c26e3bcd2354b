// Stand-in for the Titanium SDK's TiApplication, which no registry serves: only the members that this
// app's code and the stand-in's start path call. It starts no Titanium host.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	// The SDK hands the app info on to its own services here; the stand-in has none.
	public void postAppInfo()
	{
	}

	// The SDK finishes its own start-up here; the stand-in has nothing left to start.
	public void postOnCreate()
	{
	}

	// Filled by the generated application subclass; TiRootActivity calls it before the main script runs.
	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
