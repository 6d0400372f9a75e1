/*
 * Builder for the view component: view() stores a non-null View, and build() throws unless one was
 * stored. The returned ViewCImpl keeps no reference to that View or to any parent.
 */
package com.cc.grameenphone;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewCImpl();
    }
}
