/*
 * No-argument callback signalled when a profile load completes.
 */
package com.cc.grameenphone.common.interfaces;

public interface ProfileCallbackInterface {
	void onProfileLoaded();
}
