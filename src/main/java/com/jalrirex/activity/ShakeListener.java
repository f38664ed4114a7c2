/*
 * Callback that ShakeDetector invokes when a reading's speed reaches its threshold.
 */
package com.jalrirex.activity;

public interface ShakeListener {
	
	void onShake();

}
