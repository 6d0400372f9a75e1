/*
 * Maps each binding id declared in BR back to its name string, read by convertBrIdToString.
 */
package com.cc.grameenphone;

import android.util.SparseArray;

public abstract class DataBinderMapperImpl$InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(2);

    static {
        sKeys.put(0, "_all");
        sKeys.put(1, "request");
    }
}
