/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a hard-coded constant, and the constructor ignores its TiApplication
 * argument, so nothing is read at runtime and no state is kept.
 */
package com.lanvorix.cassiedepecol;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WorldFitnessAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public WorldFitnessAppInfo(TiApplication app)
	{
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.lanvorix.cassiedepecol";
	}

	public String getName()
	{
		return "World Fitness";
	}

	public String getVersion()
	{
		return "1.1.0.8";
	}

	public String getPublisher()
	{
		return "Sample Studio Co.";
	}

	public String getUrl()
	{
		return "https://www.samplestudio.example";
	}

    public String getCopyright()
    {
		return "2018 by Sample Studio Co.";
    }

	public String getDescription()
	{
		return "Jane Doe Travel and Vacation Workout Plans";
	}

	public String getIcon()
	{
		return "defaulticon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Returning false tells the runtime the app does not ask for full-screen mode.
	 */
	public boolean isFullscreen()
	{
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
