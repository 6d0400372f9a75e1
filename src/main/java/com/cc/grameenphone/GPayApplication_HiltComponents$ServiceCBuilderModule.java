/*
 * Interface with no members, listed among SingletonC's modules in GPayApplication_HiltComponents.
 */
package com.cc.grameenphone;

public interface GPayApplication_HiltComponents$ServiceCBuilderModule {
}
