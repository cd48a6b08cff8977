// Stand-in for Google's ad consent SDK (an ad service, not rebuilt here): what the consent form reports.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefs);

    void onConsentFormError(String errorDescription);
}
