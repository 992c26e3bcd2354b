// Stand-in for the Titanium SDK's TiVerify, whose native asset filter is not rebuilt. It decodes
// nothing: it hands the stored range on unchanged. AssetCryptImpl finds it by reflection.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
