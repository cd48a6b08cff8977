// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt here): an ad that the app loads.
package com.facebook.ads;

public interface Ad {
}
