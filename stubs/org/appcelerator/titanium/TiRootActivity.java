// Stand-in for the Titanium SDK's TiRootActivity, which no registry serves. On create it has the
// application verify its custom modules, reads the main script through KrollAssetHelper and hands it
// to the runtime, which runs no JavaScript.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String MAIN_SCRIPT = "ti.main.js";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset(MAIN_SCRIPT), MAIN_SCRIPT);
	}
}
