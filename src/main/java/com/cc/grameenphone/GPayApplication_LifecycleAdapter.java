/*
 * Lifecycle dispatch calls callMethods once per event. The adapter skips the onAny pass and every
 * event other than these two, and an optional logger can suppress a call.
 */
package com.cc.grameenphone;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START and ON_STOP lifecycle events to GPayApplication's foreground and
 * background callbacks.
 */
public class GPayApplication_LifecycleAdapter implements GeneratedAdapter {
  public final GPayApplication mReceiver;

  public GPayApplication_LifecycleAdapter(GPayApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Only the per-event pass reaches the receiver. Returning on the onAny pass keeps each
    // callback from firing twice for one event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // With a logger present, the callback runs only if approveCall accepts this method name with
      // call type 1. With no logger it always runs.
      if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        mReceiver.onAppBackgrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
        mReceiver.onAppForegrounded();
      }
      return;
    }
  }
}
