/*
 * Builder for the service component: service() stores a non-null service, and build() throws
 * unless one was stored, then returns a ServiceCImpl that carries no parent or service references.
 */
package com.cc.grameenphone;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ServiceCImpl();
    }
}
