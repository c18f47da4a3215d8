/*
 * One-method callback that passes a Fragment to its receiver.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentSelected(Fragment fragment);
}
