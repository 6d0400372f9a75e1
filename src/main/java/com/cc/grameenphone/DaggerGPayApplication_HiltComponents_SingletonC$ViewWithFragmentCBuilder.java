/*
 * Builder for a view component bound to a fragment: view() stores a non-null View, and build()
 * throws unless one was stored. The resulting ViewWithFragmentCImpl keeps no reference to the View
 * or any parent. FragmentCImpl hands out a fresh builder on each request.
 */
package com.cc.grameenphone;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl();
    }
}
