/*
 * Interface with no members, listed among ActivityRetainedC's modules in
 * GPayApplication_HiltComponents.
 */
package com.cc.grameenphone;

public interface GPayApplication_HiltComponents$ViewModelCBuilderModule {
}
