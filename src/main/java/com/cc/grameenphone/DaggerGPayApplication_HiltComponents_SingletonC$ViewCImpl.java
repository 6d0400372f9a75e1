/*
 * View-level component with no members beyond those its parent class declares.
 */
package com.cc.grameenphone;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewCImpl extends GPayApplication_HiltComponents.ViewC {
}
