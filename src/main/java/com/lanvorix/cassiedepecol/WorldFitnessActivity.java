package com.lanvorix.cassiedepecol;

import org.appcelerator.titanium.TiRootActivity;

// This is the titanium default root activity, nothing special should need to be done for this case.
public final class WorldFitnessActivity extends TiRootActivity {}
