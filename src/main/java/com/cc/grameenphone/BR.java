/*
 * Integer ids for the bindable names: 0 stands for all properties, 1 for request.
 */
package com.cc.grameenphone;

public class BR {
    public static final int _all = 0;

    public static final int request = 1;
}
