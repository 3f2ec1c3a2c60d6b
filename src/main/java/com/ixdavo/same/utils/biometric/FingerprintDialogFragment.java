/*
 * An empty DialogFragment subclass with no added behavior or state.
 */
package com.ixdavo.same.utils.biometric;

import androidx.fragment.app.DialogFragment;

public class FingerprintDialogFragment extends DialogFragment {
}
