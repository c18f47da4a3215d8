package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Base of the desk's fragments: the inflater of the fragment's context and its layout. */
open class BaseFragment2 : Fragment() {

    fun getInflater(): LayoutInflater = LayoutInflater.from(requireContext())

    fun inflater(): LayoutInflater = getInflater()

    fun inflateLayout(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutId, container, false)
}
