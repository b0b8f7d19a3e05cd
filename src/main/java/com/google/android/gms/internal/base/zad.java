package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zad {

    public static final Feature zaa;
    public static final Feature[] zab;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        zaa = feature;
        // The array holds the same Feature instance as zaa, not a copy.
        zab = new Feature[]{feature};
    }
}
