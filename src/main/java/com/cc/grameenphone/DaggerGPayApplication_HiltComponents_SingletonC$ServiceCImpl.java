/*
 * Service-level component with no members beyond what its parent class declares.
 */
package com.cc.grameenphone;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ServiceCImpl extends GPayApplication_HiltComponents.ServiceC {
}
