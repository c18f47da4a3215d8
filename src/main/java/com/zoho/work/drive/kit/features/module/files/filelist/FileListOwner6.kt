package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
internal class FileListOwner6(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always the same fragment, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment = fragment
}
