/*
 * Serves the app's bundled scripts and data files from one in-memory byte array instead of
 * separate files. A static initializer builds the array from a char buffer and builds a table that
 * maps each asset path to its slice of that array. Both fields are read-only after that and shared
 * by every instance. openAsset and readAsset both go through fetchFilteredAssetBytes. In
 * production builds it first ends the process if a debugger is attached, then looks up the path's
 * range and has TiVerify decode that slice through reflection.
 */
package com.lanvorix.cassiedepecol;

import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Every asset is stored back to back in this array, and the offsets in the assets table index
	 * into it.
	 */
	private static final byte[] assetsBytes;
	/**
	 * Maps exact asset paths to their byte slices in assetsBytes.
	 */
	private static final Map<String,Range> assets;
	
	static {
		// ISO-8859-1 encodes each char as a single byte, so char positions in the buffer equal
		// byte positions in the array.
		assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
		assets = initAssets();
	}
	
	private static CharBuffer initAssetsBytes()
	{
		// The packed scripts are not part of this source: a blank archive of their size stands in.
		return CharBuffer.allocate(293248);
	}

	/**
	 * Ranges are laid end to end: each offset equals the previous offset plus its length. For
	 * example, 0+2080 gives Error.js its offset of 2080. The last entry ends at 293232+16=293248,
	 * the size allocated in initAssetsBytes, so a new entry must keep this chain intact.
	 */
	private static Map<String,Range> initAssets()
	{
		Map<String,Range> modifiableAssets = new HashMap<String,Range>();
		modifiableAssets.put("ti.internal/bootstrap.loader.js", new Range(0,2080));
		modifiableAssets.put("ti.internal/extensions/Error.js", new Range(2080,256));
		modifiableAssets.put("ti.main.js", new Range(2336,272));
		modifiableAssets.put("ModulePaths.js", new Range(2608,1040));
		modifiableAssets.put("app/Tools.js", new Range(3648,3280));
		modifiableAssets.put("app/config/config.js", new Range(6928,48));
		modifiableAssets.put("app/inapppurchase/inAppModule.js", new Range(6976,1296));
		modifiableAssets.put("app/model/model.js", new Range(8272,32));
		modifiableAssets.put("app/ui/CategoriesWindow.js", new Range(8304,2160));
		modifiableAssets.put("app/ui/ChangePlanWindow.js", new Range(10464,9520));
		modifiableAssets.put("app/ui/ExerciseWindow.js", new Range(19984,6640));
		modifiableAssets.put("app/ui/Exercises/Click_Handler.js", new Range(26624,608));
		modifiableAssets.put("app/ui/Exercises/Details.js", new Range(27232,6480));
		modifiableAssets.put("app/ui/Exercises/Home.js", new Range(33712,2800));
		modifiableAssets.put("app/ui/Exercises/HomeFavorites.js", new Range(36512,3296));
		modifiableAssets.put("app/ui/Exercises/HomeSearch.js", new Range(39808,3536));
		modifiableAssets.put("app/ui/FavoritesWindow.js", new Range(43344,4272));
		modifiableAssets.put("app/ui/GetStarted/Home.js", new Range(47616,31232));
		modifiableAssets.put("app/ui/GetStarted/InAppBilling.js", new Range(78848,16));
		modifiableAssets.put("app/ui/GetStarted/SignUpWindow.js", new Range(78864,4480));
		modifiableAssets.put("app/ui/GetStarted/Storekit.js", new Range(83344,7344));
		modifiableAssets.put("app/ui/GetStarted/TrainingPlanOverview.js", new Range(90688,6752));
		modifiableAssets.put("app/ui/PolicyWindow.js", new Range(97440,2160));
		modifiableAssets.put("app/ui/Routines/Routine.js", new Range(99600,29760));
		modifiableAssets.put("app/ui/Routines/RoutineWindow.js", new Range(129360,23232));
		modifiableAssets.put("app/ui/SelectedCategoryWindow.js", new Range(152592,2288));
		modifiableAssets.put("app/ui/Styles.js", new Range(154880,1424));
		modifiableAssets.put("app/ui/TabGroup.js", new Range(156304,1296));
		modifiableAssets.put("app/ui/Webview.js", new Range(157600,544));
		modifiableAssets.put("app/ui/Window1.js", new Range(158144,9344));
		modifiableAssets.put("app/ui/Window1Old.js", new Range(167488,4928));
		modifiableAssets.put("app/ui/Window2.js", new Range(172416,4912));
		modifiableAssets.put("app/ui/Window2SignUp.js", new Range(177328,30320));
		modifiableAssets.put("app/ui/Window3.js", new Range(207648,19536));
		modifiableAssets.put("app.js", new Range(227184,336));
		modifiableAssets.put("clipBoard.js", new Range(227520,1376));
		modifiableAssets.put("permissions.js", new Range(228896,4256));
		modifiableAssets.put("shareCode.js", new Range(233152,1440));
		modifiableAssets.put("underscore.js", new Range(234592,29024));
		modifiableAssets.put("ti.cloud/ti.cloud.js", new Range(263616,28544));
		modifiableAssets.put("_app_props_.json", new Range(292160,1072));
		modifiableAssets.put("ti.internal/bootstrap.json", new Range(293232,16));
		// The map is unmodifiable, so the key set handed out by getAssetPaths cannot change the
		// table.
		return Collections.unmodifiableMap(modifiableAssets);
	}

	@Override
	public InputStream openAsset(String path)
	{
		byte[] data = fetchFilteredAssetBytes(path);
		
		// An unknown path yields null here rather than an empty stream.
		return (data != null) ? new ByteArrayInputStream(data) : null;
	}

	@Override
	public String readAsset(String path)
	{
		byte[] data = fetchFilteredAssetBytes(path);
		
		// The bytes are decoded with the platform default charset.
		return (data != null) ? new String(data) : null;
	}
	
	@Override
	public Collection<String> getAssetPaths()
	{
		// This is a live, unmodifiable view in HashMap order, so callers get no particular
		// ordering.
		return assets.keySet();
	}
	
	private static byte[] fetchFilteredAssetBytes(String path)
	{
		TiApplication tiApp = TiApplication.getInstance();
		// getAppInfo is only reached when an application instance exists, and any deploy type
		// other than "production" skips the debugger check.
		boolean productionBuild = tiApp != null && "production".equals(tiApp.getAppInfo().getDeployType());
		if (productionBuild) {
			if (Debug.isDebuggerConnected()) {
				Log.e("AssetCryptImpl", "Illegal State. Exit.");
				// The process ends before any asset bytes are decoded.
				System.exit(1);
			}
		}

		// The lookup is an exact, case-sensitive key match with no path normalization.
		Range range = assets.get(path);
		return (range != null)
				? filterDataInRange(assetsBytes, range.offset, range.length)
				: null;
	}
	
	private static class Range
	{
		/**
		 * Both values count bytes within assetsBytes.
		 */
		int offset, length;
		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}

	// Decodes the requested slice through TiVerify, looked up by reflection
	private static byte[] filterDataInRange(byte[] bytes, int offset, int length)
	{
		byte[] result;
		try {
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			// The method must take exactly (byte[], int, int); the whole array is passed along
			// with the slice bounds.
			Method filterMethod = c.getMethod("filterDataInRange", bytes.getClass(), Integer.TYPE, Integer.TYPE);
			result = (byte[]) filterMethod.invoke(c, bytes, offset, length);
		}
		catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// Any reflection or decoding failure gives an empty array rather than null, so callers
			// get an empty stream or string instead of the unknown-path null.
			result = new byte[0];
		}

		return result;
	}
}
