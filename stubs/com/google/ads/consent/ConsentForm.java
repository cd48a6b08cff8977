// Stand-in for Google's ad consent SDK (an ad service, not rebuilt here): a form with nothing to
// fetch; load() reports loaded and show() reports opened, on the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(listener::onConsentFormLoaded);
    }

    public void show() {
        handler.post(listener::onConsentFormOpened);
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * These two option methods change nothing in this stub, unlike the SDK, where they add
         * those choices to the form; onConsentFormClosed is never reported either.
         */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
