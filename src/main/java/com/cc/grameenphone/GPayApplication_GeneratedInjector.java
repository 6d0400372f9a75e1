/*
 * Hilt entry point installed in the singleton component; its one method injects dependencies into
 * the GPayApplication instance passed to it.
 */
package com.cc.grameenphone;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = GPayApplication.class)
@GeneratedEntryPoint
public interface GPayApplication_GeneratedInjector {
    void injectGPayApplication(GPayApplication gPayApplication);
}
