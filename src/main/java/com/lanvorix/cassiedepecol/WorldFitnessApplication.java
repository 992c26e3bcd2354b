/*
 * Boots the Titanium application. On creation it installs the app metadata, sets the asset crypt
 * helper, and builds a V8 runtime with the in-app billing module attached. It then initialises the
 * Kroll runtime with that V8 runtime and finally records the billing module's info. These steps
 * run in a fixed order inside onCreate, and any failure to load the billing bootstrap class aborts
 * startup with a RuntimeException.
 */
package com.lanvorix.cassiedepecol;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WorldFitnessApplication extends TiApplication {
    private static final String TAG = "WorldFitnessApplication";

    public void verifyCustomModules(TiRootActivity rootActivity) { }

    public void onCreate() {
        super.onCreate();
        appInfo = new WorldFitnessAppInfo(this);
        postAppInfo();
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8Runtime = new V8Runtime();
        try {
            v8Runtime.addExternalModule("ti.inappbilling",
                    Class.forName("ti.inappbilling.InappbillingBootstrap"));
        } catch (Throwable e) {
            Log.e(TAG, "Failed to add external module: "
                    + "ti.inappbilling.InappbillingBootstrap");
            // Runtime exceptions are rethrown unchanged, while checked exceptions such as
            // ClassNotFoundException and errors are wrapped, so startup fails either way.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
        KrollRuntime.init(this, v8Runtime);
        postOnCreate();
        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
                "inappbilling", "ti.inappbilling",
                "3bdb4cb3-765b-41cc-8268-d8deb35ece07",
                "5.0.0", "In-App Billing Module",
                "Sam Example (Sample Labs) and Alex Sample",
                "Apache License, Version 2.0",
                "Copyright (c) 2010-2016 by Appcelerator,  Inc."));
    }
}
