/*
 * Checks KrollAssetHelper's three calls against the app's assets, that unlisted paths give null,
 * and that AssetCryptImpl's private range filter returns an empty array for a range it cannot cut.
 */
package com.lanvorix.cassiedepecol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.lang.reflect.Method;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calls below need the application to have set KrollAssetHelper's crypt before the test runs;
 * if it is not set, each call throws NullPointerException.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetStoreTest
{
	@Test
	public void listedPathsGiveTheirRangeAndUnknownPathsGiveNull() throws Exception
	{
		assertEquals(42, KrollAssetHelper.getAssetPaths().size());
		assertEquals(336, KrollAssetHelper.readAsset("app.js").length());
		try (InputStream styles = KrollAssetHelper.openAsset("app/ui/Styles.js")) {
			assertArrayEquals(new byte[1424], styles.readAllBytes());
		}

		assertNull(KrollAssetHelper.readAsset("app/ui/Missing.js"));
		assertNull(KrollAssetHelper.openAsset("app/ui/Missing.js"));
	}

	@Test
	public void failingFilterGivesAnEmptyArray() throws Exception
	{
		Method filter = AssetCryptImpl.class.getDeclaredMethod("filterDataInRange", byte[].class, int.class, int.class);
		filter.setAccessible(true);

		// Offset 1 is past the end of an empty array. Reflection would hand back any thrown
		// exception wrapped, so the test passes only if the filter returns an empty array.
		assertEquals(0, ((byte[]) filter.invoke(null, new byte[0], 1, 1)).length);
	}
}
