// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): told when set-up is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
