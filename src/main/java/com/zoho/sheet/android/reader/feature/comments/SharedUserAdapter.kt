/*
 * Suggests collaborators for an @-mention typed in an AutoCompleteTextView, draws each suggestion
 * row and reports which one was tapped. CustomFilter reads the text up to the cursor and finds the
 * last "@" there. It matches the text after it against the workbook's shared users and publishes
 * the matches into the adapter. getView shows each user's name and cached avatar, or asks a
 * CommentsViewModel to fetch the photo; fetchPhotoObserver then redraws the rows. The filter
 * stores the typed prefix and its end position in lastConstraint and lastConstraintEnd, and a row
 * click passes them to the listener.
 */
package com.zoho.sheet.android.reader.feature.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails.CollaboratorInfo
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.DpView

class SharedUserAdapter(
    private val rid: StringBuffer,
    private val activity: AppCompatActivity,
    private val resourceId: Int, userlist: ArrayList<CollaboratorInfo>,
    commentContentView: AutoCompleteTextView?,
    private val workbook: Workbook?,
    private val viewModel: ZSBaseViewModel
) :
    ArrayAdapter<CollaboratorInfo?>(activity, resourceId, userlist) {
    private val autoCompleteTextView: AutoCompleteTextView? = commentContentView
    /**
     * Supplies the suggestions through getFilter, so the adapter never uses ArrayAdapter's own
     * filter.
     */
    private var customFilter: CustomFilter? = CustomFilter()
    /**
     * Holds the same list object passed to ArrayAdapter, so clear() and addAll() in publishResults
     * change what getCount and getView read.
     */
    protected var userList: ArrayList<CollaboratorInfo> = ArrayList()
    private var lastConstraint = ""
    /**
     * -1 marks that no mention is in progress; a valid value is the cursor index just after the
     * typed prefix.
     */
    private var lastConstraintEnd = -1
    /**
     * Avatar size in pixels, truncated to Int, sent with each photo fetch request.
     */
    private val imgSize: Int = SpreadsheetHolder.getInstance().applicationContext.resources
        .getDimension(R.dimen.user_avatar_dimension).toInt()
    internal var listener: OnItemClick? = null

    init {
        userList = userlist
    }

    override fun getCount(): Int {
        return userList.size
    }

    override fun getFilter(): Filter? {
        return customFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val info = userList[position]
        val layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(resourceId, parent, false)
        view.isClickable = true
        // Uses the cached bitmap for this zuid when there is one; users without a zuid get no
        // photo and no fetch.
        if (info.zuid != null && SpreadsheetHolder.getInstance().getCachedImages()
                .get(info.zuid) != null
        ) {
            val liked_user_photo = view.findViewById<DpView>(R.id.liked_user_photo)
            liked_user_photo.setBitmapImage(
                SpreadsheetHolder.getInstance().getCachedImages().get(info.zuid)
            )
        } else if (info.zuid != null) {
            // Photos are only fetched through a CommentsViewModel; with any other view model the
            // row stays without a photo.
            if (viewModel is CommentsViewModel) {
                val fetchPhotoUsingZUIDtaskObserver =
                    (viewModel as CommentsViewModel).fetchPhotoUsingZUIDtaskObserver
                fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                (viewModel as CommentsViewModel).fetchPhotoWithZUID(info.zuid!!, imgSize)
            }
        }
        val textView = view.findViewById<TextView>(R.id.liked_user_name)
        textView.text = info.name
        // A click is reported only for users with a zuid, and it passes the values stored by the
        // latest filtering run.
        view.setOnClickListener {
            if (info.zuid != null) {
                listener?.onItemClicked(
                    info.name!!,
                    lastConstraint,
                    info.zuid!!,
                    lastConstraintEnd
                )
            }
        }

        return view
    }

    /**
     * When a fetch ends with taskStatus 1, the cache is trimmed and the list redrawn, so getView
     * runs again and can find the new bitmap.
     */
    protected val fetchPhotoObserver =
        Observer { fetchPhotoUsingZUIDTask: FetchPhotoUsingZUIDTask? ->
            if (fetchPhotoUsingZUIDTask != null && fetchPhotoUsingZUIDTask.taskStatus == 1) {
                SpreadsheetHolder.getInstance()
                    .getCachedImages().trimToSize(2800)
                notifyDataSetChanged()
            }
        }

    private inner class CustomFilter : Filter() {
        /**
         * A chosen suggestion turns into the collaborator's email as its text.
         */
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as CollaboratorInfo).email
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (constraint != null && constraint.toString().isNotEmpty()) {

                // Text with no "@" returns empty results and leaves lastConstraint and
                // lastConstraintEnd as they were.
                if (!constraint.contains("@")) return filterResults

                val selectionEnd = autoCompleteTextView?.selectionEnd ?: constraint.length

                // Searches backward from the cursor: for "hi @jo" with the cursor at 6, startPos
                // is 3 and the prefix becomes "jo".
                val startPos = constraint.lastIndexOf("@", selectionEnd)
                val existingOriginalList = ArrayList<CollaboratorInfo>().apply {
                    addAll(workbook?.getSharedUserInfo()?.values ?: mutableListOf())
                }
                // No "@" before the cursor clears the stored mention, so a later click reports an
                // empty prefix and -1.
                if (selectionEnd == -1 || startPos == -1 || selectionEnd < startPos + 1) {
                    lastConstraint = ""
                    lastConstraintEnd = -1
                    return filterResults
                }

                val filterString = constraint.subSequence(startPos + 1, selectionEnd)
                lastConstraint = filterString.toString()
                lastConstraintEnd = selectionEnd

                val matchList = ArrayList<CollaboratorInfo>()

                // A bare "@" right before the cursor lists every shared user.
                if (startPos + 1 == selectionEnd) {
                    matchList.addAll(existingOriginalList)
                } else {
                    for (info in existingOriginalList) {
                        // The typed text is lowercased; name and email are compared ignoring
                        // case.
                        if (info.name!!.startsWith(filterString.toString().lowercase(), ignoreCase = true) ||
                            info.email!!.startsWith(filterString.toString().lowercase(), ignoreCase = true)
                        ) {
                            // A match is kept only if the name is longer than the typed prefix, so
                            // typing "Ann" in full drops a user named "Ann".
                            if (info.name!!.length > filterString.length) matchList.add(info)
                        }
                    }
                }
                filterResults.count = matchList.size
                filterResults.values = matchList
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Clears the list first, so a run with no matches leaves the list empty.
            clear()
            if (filterResults != null && filterResults.count > 0) {
                val filteredList = filterResults.values!! as ArrayList<CollaboratorInfo>
                addAll(filteredList)
            }
            notifyDataSetChanged()
        }
    }

    fun setListener(listnr: OnItemClick) {
        this.listener = listnr
    }

    interface OnItemClick {
        fun onItemClicked(emailId: String, lastConstraint: String, zuid: String, lastConstraintEnd: Int)
    }
}
