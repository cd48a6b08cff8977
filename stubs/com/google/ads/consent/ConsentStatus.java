// Stand-in for Google's ad consent SDK (an ad service, not rebuilt here): the user's ad consent.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
