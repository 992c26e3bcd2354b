// Stand-in for the Titanium SDK's V8Runtime, which no registry serves: it keeps each external module
// by name and runs no JavaScript.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String,Class<?>> externalModules = new HashMap<String,Class<?>>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public Map<String,Class<?>> getExternalModules()
	{
		return externalModules;
	}
}
