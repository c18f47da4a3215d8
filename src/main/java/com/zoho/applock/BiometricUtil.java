package com.zoho.applock;

import android.content.Context;

import androidx.biometric.BiometricManager;

import java.util.Arrays;
import java.util.List;

/**
 * Whether the device can unlock with a fingerprint (written from its callers): BiometricManager's answer, 0 when it
 * can (BIOMETRIC_SUCCESS), 11 when none is enrolled (BIOMETRIC_ERROR_NONE_ENROLLED), else 12 or 1.
 */
public class BiometricUtil {

    public static final BiometricUtil instance = new BiometricUtil();

    /** The statuses for which the device has a fingerprint unlock to offer: usable, or usable once enrolled. */
    public List<Integer> getSupportedStatuses() {
        return Arrays.asList(BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
    }

    public int getStatus(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
