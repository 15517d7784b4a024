// Stand-in for the User Messaging Platform (consent service, not rebuilt here): with no consent
// server, consent is not required and no form is offered; answers arrive on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() {
                return ConsentStatus.NOT_REQUIRED;
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 final OnConsentInfoUpdateSuccessListener success,
                                                 OnConsentInfoUpdateFailureListener failure) {
                // The stub ignores params and never calls failure, so success always follows; the
                // SDK asks its server and can report failure.
                MAIN.post(success::onConsentInfoUpdateSuccess);
            }
        };
    }

    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        final ConsentForm form = new ConsentForm() {
            @Override
            public void show(Activity activity, final OnConsentFormDismissedListener listener) {
                // The stub shows nothing and calls the dismiss listener at once with a null error,
                // whereas the SDK's form waits for the user.
                MAIN.post(() -> listener.onConsentFormDismissed(null));
            }
        };
        MAIN.post(() -> success.onConsentFormLoadSuccess(form));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
