// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt here): a load error; never reported.
package com.facebook.ads;

/**
 * Has no code or message in this stub, unlike the SDK's AdError, which provides getErrorCode and
 * getErrorMessage.
 */
public class AdError {
}
