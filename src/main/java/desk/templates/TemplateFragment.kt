/*
 * Shows a searchable list of email templates and hands the chosen template's body back to whoever
 * opened it. onActivityCreated wires the list, then the search box, then asks TemplateViewModel
 * for templates and observes its two LiveData streams. Typing filters the adapter, and the adapter
 * calls onFilterCompleted to toggle the empty-state text. Tapping a row calls onTemplateClicked,
 * which requests the template's detail. When that detail arrives, it is passed to the host
 * activity or the parent fragment, and the screen is closed with a back press.
 */
package desk.templates

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mailreply.LayoutIds
import app.mailreply.ViewIds
import base.BaseFragment2
import template.EmailTemplate
import java.util.ArrayList

class TemplateFragment : BaseFragment2(), TemplateListener {

    companion object {
        private var layoutId = LayoutIds.fragment_zd_template
        /**
         * Stores the three ids under the same keys that the view model factory reads back. A new
         * fragment has no arguments yet, so a fresh Bundle is normally created.
         */
        fun newInstance(orgId: String, departmentId: String, ticketId: String): TemplateFragment {
            val fragment = TemplateFragment()
            val args = fragment.arguments ?: Bundle()
            args.putString("ORG_ID", orgId)
            args.putString("DEPARTMENT_ID", departmentId)
            args.putString("TICKET_ID", ticketId)
            fragment.arguments = args
            return fragment
        }
        /**
         * Receiver contract for a selection; the string passed is the template body, or an empty
         * string when no body was obtained.
         */
        interface TemplateInterface { fun onTemplateSelected(templateDetail: String) }
    }

    private val adapter = TemplateAdapter()

    /**
     * Built on first access, which happens in showLoader during onActivityCreated. Any id missing
     * from the arguments becomes an empty string rather than failing.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = arguments
                val orgId = args?.getString("ORG_ID") ?: ""
                val departmentId = args?.getString("DEPARTMENT_ID") ?: ""
                val ticketId = args?.getString("TICKET_ID") ?: ""
                @Suppress("UNCHECKED_CAST")
                return TemplateViewModel(orgId, departmentId, ticketId) as T
            }
        }).get(TemplateViewModel::class.java)
    }

    /**
     * Shows the progress bar before loading; the templates observer hides it again, whether the
     * list came from cache or network.
     */
    private fun showLoader() {
        requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.VISIBLE
        viewModel.loadTemplates()
    }

    private fun setupSearch() {
        requireView().findViewById<EditText>(ViewIds.et_template_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A non-empty query shows the clear icon, and an empty one hides it.
                if (s.toString().isNotEmpty())
                    requireView().findViewById<ImageView>(ViewIds.rightDeleteIcon).visibility = View.VISIBLE
                else
                    requireView().findViewById<ImageView>(ViewIds.rightDeleteIcon).visibility = View.GONE
                // The non-null assertion relies on setupRecyclerView having attached the adapter
                // before this watcher can fire. Filtering runs through the adapter's filter, which
                // reports back via onFilterCompleted.
                requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).adapter!!.run {
                    (this as TemplateAdapter).filter.filter(s.toString())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<ImageView>(ViewIds.rightDeleteIcon).setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear icon and re-filters
            // with an empty query.
            requireView().findViewById<EditText>(ViewIds.et_template_search).setText("")
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
        }
        // The listener is set before the adapter is attached, so filter and click callbacks reach
        // this fragment from the first use.
        adapter.listener = this
        requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).adapter = adapter
    }

    fun getAdapter(): TemplateAdapter = adapter

    /**
     * Uses the filtered item count, so a search with no match shows the empty-state text while the
     * list stays visible.
     */
    override fun onFilterCompleted() {
        requireView().findViewById<TextView>(ViewIds.noTemplate).visibility =
            if ((requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).adapter as TemplateAdapter).itemCount == 0)
                View.VISIBLE
            else
                View.GONE
    }

    override fun onTemplateClicked(templateId: String) {
        // The loader stays up until the detail observer receives a body, or an empty string on
        // failure.
        requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.VISIBLE
        viewModel.fetchTemplateDetail(templateId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupSearch must follow setupRecyclerView because its watcher casts the list's adapter.
        // showLoader runs before the observers are attached, and LiveData still delivers a value
        // that was set synchronously from cache.
        setupRecyclerView(); setupSearch(); showLoader()
        viewModel.getTemplatesLiveData().observe(viewLifecycleOwner, Observer<ArrayList<EmailTemplate>> { templates ->
            requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.GONE
            // A null list is replaced by an empty one, so the adapter never receives null.
            getAdapter().setTemplates(templates ?: ArrayList())
            // Null or empty hides the list and shows the empty-state text.
            if (templates.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.noTemplate).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(ViewIds.rvTemplate).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.noTemplate).visibility = View.GONE
            }
        })
        // Both success and failure of the detail fetch end up here, so the screen always closes
        // after a click, even when the body passed on is empty.
        viewModel.getTemplateDetailLiveData().observe(viewLifecycleOwner, Observer<String> { detail ->
            requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.GONE
            // The host activity takes precedence over the parent fragment as receiver of the selection.
            val callback = (requireActivity() as? TemplateInterface) ?: (parentFragment as? TemplateInterface)
            callback?.onTemplateSelected(detail ?: "")
            requireActivity().onBackPressed()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateLayout(layoutId, inflater, container)

    override fun onDestroyView() { super.onDestroyView() }
}
