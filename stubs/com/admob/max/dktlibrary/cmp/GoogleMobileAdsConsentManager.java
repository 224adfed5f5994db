// Stand-in for the AdMob helper library's consent manager (UMP consent form): there is no consent
// service here, so no form is required; gathering completes at once without error.
package com.admob.max.dktlibrary.cmp;

import android.app.Activity;

public final class GoogleMobileAdsConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(String error);
    }

    public GoogleMobileAdsConsentManager(Activity activity) {
    }

    public void gatherConsent(OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(null);
    }

    public boolean getCanRequestAds() {
        // Always true; UMP answers from the consent status it gathered.
        return true;
    }
}
