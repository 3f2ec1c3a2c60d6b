/*
 * Checks fingerprints through the platform BiometricManager and BiometricPrompt, and forwards
 * every result to one OnBiometricsCallback. fingerprintAuthentication first reports through
 * onSupport whether strong biometrics can be used, and only then shows the prompt. The prompt's
 * callbacks and its cancel button run on the activity's main executor. The one CancellationSignal
 * field links the prompt to its cancel button, and each call replaces it.
 */
package com.ixdavo.same.utils.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.ixdavo.base.R;

import java.util.concurrent.Executor;

/**
 * Fingerprint check through the system biometric prompt. Every callback carries the kind of check
 * (TYPE_FINGERPRINT) as its last argument.
 */
public class BiometricsHelper {

    public static final int TYPE_FINGERPRINT = 1;

    /**
     * Replaced on every call. The cancel button reads this field when it is pressed, so a later
     * call's signal would be the one cancelled.
     */
    private CancellationSignal cancellationSignal;

    public void fingerprintAuthentication(Activity activity, OnBiometricsCallback callback) {
        BiometricManager biometricManager = activity.getSystemService(BiometricManager.class);
        // A missing BiometricManager service is handled the same as having no hardware, so it goes
        // down the not-available path.
        int result = biometricManager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                : biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Having no enrolled fingerprint sends two callbacks, onSupport(false) followed by
        // onMissingUserData, and no prompt is shown.
        if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            callback.onSupport(false, "no fingerprint enrolled", result);
            callback.onMissingUserData("no fingerprint enrolled", TYPE_FINGERPRINT);
            return;
        }
        if (result != BiometricManager.BIOMETRIC_SUCCESS) {
            // Here errorId holds the BiometricManager status code, not TYPE_FINGERPRINT.
            callback.onSupport(false, "biometric not available", result);
            return;
        }
        // onSupport(true) comes before the prompt appears, so a caller can update its UI before
        // any authentication result arrives.
        callback.onSupport(true, "", result);

        Executor executor = activity.getMainExecutor();
        cancellationSignal = new CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.type_fingerprint))
                .setNegativeButton(activity.getString(R.string.cancel), executor,
                        (dialog, which) -> {
                            cancellationSignal.cancel();
                            callback.onAuthenticationCancel(activity.getString(R.string.cancel), TYPE_FINGERPRINT);
                        })
                .build();
        prompt.authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString, TYPE_FINGERPRINT);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString, TYPE_FINGERPRINT);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // The AuthenticationResult is dropped, so a caller learns only that the check
                // succeeded.
                callback.onAuthenticationSucceeded("", TYPE_FINGERPRINT);
            }

            @Override
            public void onAuthenticationFailed() {
                // Called when a finger is read but not recognized. The prompt stays open, so this
                // can happen several times before a success or an error.
                callback.onAuthenticationFailed("", TYPE_FINGERPRINT);
            }
        });
    }

    public interface OnBiometricsCallback {
        void onSupport(boolean support, String error, int errorId);

        void onAuthenticationError(int errorId, CharSequence error, int erroStartId);

        void onAuthenticationHelp(int helpId, CharSequence help, int helpStartId);

        void onAuthenticationSucceeded(String s, int i);

        void onAuthenticationFailed(String s, int i);

        void onAuthenticationCancel(String s, int i);

        void onMissingUserData(String s, int i);
    }
}
