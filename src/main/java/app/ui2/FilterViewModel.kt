/*
 * Holds filter data for binding: name, tag and attachment lists, a selectedIndex starting at -1
 * and an ObservableInt starting at 0, which this class does not link.
 */
package app.ui2

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import feedback2.FeedbackAttachment

open class FilterViewModel : ViewModel() {

    val names: ArrayList<String> = ArrayList()
    val tags: ArrayList<String> = ArrayList()

    var selectedIndex: Int = -1

    val items: ArrayList<FeedbackAttachment> = ArrayList()

    val selectedObservable = ObservableInt(0)
}
