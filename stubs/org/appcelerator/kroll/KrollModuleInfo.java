// Stand-in for the Titanium SDK's KrollModuleInfo, which no registry serves: what a module declares
// of itself, of which the stand-in keeps the id and version.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String id, version;

	/**
	 * Stores only id and version; the SDK stores all eight.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.id = id;
		this.version = version;
	}

	public String getId()
	{
		return id;
	}

	public String getVersion()
	{
		return version;
	}
}
