// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): the state after set-up.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's interface, this declares no getAdapterStatusMap, so no adapter states are
 * reported.
 */
public interface InitializationStatus {
}
