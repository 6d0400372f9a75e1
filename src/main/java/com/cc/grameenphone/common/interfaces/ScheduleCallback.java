package com.cc.grameenphone.common.interfaces;

/**
 * Single no-argument task callback, invoked by whoever holds it.
 */
public interface ScheduleCallback {
	void runTask();
}
