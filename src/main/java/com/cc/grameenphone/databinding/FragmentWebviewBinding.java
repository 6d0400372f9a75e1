/*
 * Abstract binding type for the general webview layout, holding a button, a FrameLayout section, a
 * progress bar, the AudBrowser view wbChat and an included toolbar binding, all final and set by
 * the constructor. Callers obtain it through the static inflate overloads, which inflate
 * fragment_webview, or through bind on an already inflated root. Both routes go through the data
 * binding library's static helpers.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudBrowser;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNirvoyReg;

  @NonNull
  public final FrameLayout nirvoySection;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AudBrowser wbChat;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar include.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNirvoyReg, FrameLayout nirvoySection, ProgressBar progressBar1,
      ToolbarLayoutBinding toolbar, AudBrowser wbChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNirvoyReg = btnNirvoyReg;
    this.nirvoySection = nirvoySection;
    this.progressBar1 = progressBar1;
    this.toolbar = toolbar;
    this.wbChat = wbChat;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent false, parent only supplies layout params
    // and the caller adds the root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so root layout attributes that need a container are ignored.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_webview; the result is cast to this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
