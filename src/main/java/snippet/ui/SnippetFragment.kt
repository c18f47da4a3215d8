/*
 * Hosts a searchable three-column grid of snippets and returns the chosen snippet's expanded text
 * to whoever opened it. SnippetViewModel is built from the org, department and ticket ids in the
 * fragment arguments, and it supplies the list (from cache or network) and the detail text through
 * two LiveData streams. The fragment wires SnippetAdapter's filter to the search box and acts as
 * the adapter's SnippetListener. On a tap it shows the loader and requests the detail; when the
 * detail arrives, it hands it to a SnippetInterface and closes the screen.
 */
package snippet.ui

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mailreply.LayoutIds
import app.mailreply.ViewIds
import base.BaseFragment2

class SnippetFragment : BaseFragment2(), SnippetListener {
    companion object {

        private var lay: Int = LayoutIds.fragment_zd_snippet

        /**
         * The ids go into arguments so the view model factory can read them back, and arguments
         * survive the system recreating the fragment.
         */
        fun newInstance(orgId: String, deptId: String, ticketId: String): SnippetFragment {
            val fragment = SnippetFragment()
            val bundle = fragment.arguments ?: Bundle()
            bundle.putString("ORG_ID", orgId)
            bundle.putString("DEPARTMENT_ID", deptId)
            bundle.putString("TICKET_ID", ticketId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The host activity or parent fragment implements this to receive the resolved snippet
         * text.
         */
        interface SnippetInterface {
            fun onSnippetDetail(detail: String)
        }
    }
    val adapter = SnippetAdapter()
    /**
     * The view model is created on first use by a factory that reads the argument ids, and a
     * missing id becomes an empty string; ViewModelProvider keeps one instance per fragment scope.
     */
    private val viewModel: SnippetViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SnippetViewModel(
                    arguments?.getString("ORG_ID") ?: "",
                    arguments?.getString("DEPARTMENT_ID") ?: "",
                    arguments?.getString("TICKET_ID") ?: ""
                ) as T
            }

        })[SnippetViewModel::class.java]
    }
    private fun showLoader() {

        requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.VISIBLE

        // This fills snippetsLiveData either at once from cache or later from the network.
        viewModel.loadSnippetsFromCache()
    }
    private fun setupSearch() {
        requireView().findViewById<EditText>(ViewIds.et_snippet_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable) {
                val query = text.toString()

                // The clear icon is shown only while the box has text.
                requireView().findViewById<ImageView>(ViewIds.rightDeleteIcon).visibility = if (query.isEmpty()) View.GONE else View.VISIBLE

                val adapter = requireView().findViewById<RecyclerView>(ViewIds.rvSnippet).adapter as SnippetAdapter
                // Filtering is asynchronous; the result lands in publishResults, which then calls
                // updateEmptyState.
                adapter.filter.filter(text.toString())
            }

        })
        requireView().findViewById<ImageView>(ViewIds.rightDeleteIcon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val editText = requireView().findViewById<EditText>(ViewIds.et_snippet_search)
                // Setting empty text fires afterTextChanged, which hides this icon and restores
                // the full list through an empty-query filter.
                editText.setText("")
            }
        })

    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvSnippet)
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.setHasFixedSize(true)
        adapter.listener = this
        recyclerView.adapter = adapter
    }

    override fun updateEmptyState(isSnippet: Boolean) {
        if (isSnippet) {
            val noSnippet = requireView().findViewById<TextView>(ViewIds.noSnippet)
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvSnippet)

            // Only the placeholder is toggled here, and the grid keeps whatever visibility the
            // list observer last gave it.
            noSnippet.visibility =
                if ((recyclerView.adapter as SnippetAdapter).itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        setupSearch()
        // Loading can start before observing because LiveData delivers its latest value to a new
        // observer, so a synchronous cache hit is not missed.
        showLoader()
        viewModel.snippetsLiveData.observe(viewLifecycleOwner, Observer { snippets ->
            requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.GONE
            // A null list is shown as empty, and the placeholder then takes the grid's place.
            adapter.setSnippets(snippets ?: arrayListOf())

            if (snippets != null && snippets.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(ViewIds.rvSnippet).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.noSnippet).visibility = View.GONE

            } else {
                requireView().findViewById<RecyclerView>(ViewIds.rvSnippet).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.noSnippet).visibility = View.VISIBLE

            }
        })

        viewModel.detailLiveData.observe(viewLifecycleOwner, Observer { detail ->
            requireView().findViewById<ProgressBar>(ViewIds.loader).visibility =View.GONE
            // Deliver the detail to the host activity, or else to the parent fragment
            var callback: SnippetInterface? = null
            // The activity takes precedence when both it and the parent fragment implement
            // SnippetInterface.
            if (requireActivity() is SnippetInterface) {
                callback = (requireActivity() as SnippetInterface)
            } else if (parentFragment is SnippetInterface) {
                callback = (parentFragment as SnippetInterface)
            }
            callback?.onSnippetDetail(detail ?: "")
            // The screen closes on every detail emission, including the empty string posted on
            // failure.
            requireActivity().onBackPressed()
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateLayout(lay, inflater, container)
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onSnippetSelected(snippetId: String) {
        requireView().findViewById<ProgressBar>(ViewIds.loader).visibility = View.VISIBLE
        viewModel.loadSnippetDetail(snippetId)
    }
}
