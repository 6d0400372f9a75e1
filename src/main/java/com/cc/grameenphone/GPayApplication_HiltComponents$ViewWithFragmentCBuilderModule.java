/*
 * Interface with no members, listed among FragmentC's modules in GPayApplication_HiltComponents.
 */
package com.cc.grameenphone;

public interface GPayApplication_HiltComponents$ViewWithFragmentCBuilderModule {
}
