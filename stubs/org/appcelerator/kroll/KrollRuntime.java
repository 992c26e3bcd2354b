// Stand-in for the Titanium SDK's KrollRuntime, which no registry serves: it keeps the runtime that
// the application initialises, and runs no JavaScript.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	// The SDK evaluates the script here; the stand-in has no JavaScript engine.
	public void runModule(String source, String filename)
	{
	}
}
