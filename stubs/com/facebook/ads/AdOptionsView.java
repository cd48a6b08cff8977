// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt here): a plain view for the ad's options.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * The ad and layout are ignored and nothing is shown, unlike the SDK's AdOptionsView, which
     * shows the ad's choices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
