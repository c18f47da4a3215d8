package com.zoho.desk.ticket.ticketdetail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.resources2.IdRes
import app.resources2.StringResources
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener
import util.formatIsoDate
import util.parseDate
import com.google.android.material.bottomsheet.BottomSheetDialog as a_2
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.tickets.ZDTicketDetail
import java.util.Calendar
import detail.buildTicketActions
import detail.createListSheet
import detail.showDeleteSheet
import detail.showSheet
import detail.showSpamSheet

internal class ZDTicketDetailFragment : Fragment() {

    // Switches the text between two lines and its full length.
    class ToggleMaxLinesListener(private val textView : TextView) : View.OnClickListener{
        override fun onClick(p0: View?) {
            // Any limit below Int.MAX_VALUE counts as collapsed, so the first tap always expands
            // the text fully.
            if(textView.maxLines < Int.MAX_VALUE)
                textView.maxLines = Int.MAX_VALUE
            else
                textView.maxLines = 2
        }
    }

    // Picks a date, then a time, and saves the result as the ticket's due date.
    class DueDatePickerClickListener(
        private val textView: TextView,
        private val fragment: ZDTicketDetailFragment,
        private val date : String?,
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {

            val ability = fragment.viewModelOf().ticketDataSource.ticketAbility
            // Without the editDueDate ability the click is ignored and no dialog appears.
            if(!ability.editDueDate)return

            val calendar = Calendar.getInstance()
            if(date != null) {
                // A present due date seeds both pickers. With null, they start at the current
                // moment.
                calendar.timeInMillis = parseDate(date)
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            // The time picker opens only after a date is chosen. Its starting hour and minute come
            // from the existing due date, or from the current time.
            val dateListener = DatePickerDialog.OnDateSetListener { _, _year, _month, _dayOfMonth ->
                val time = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val listener = TimePickerDialog.OnTimeSetListener { _, hours, min ->
                    val selected = Calendar.getInstance()
                    // Seconds are zeroed, so the saved due date has minute precision in the
                    // dialog's terms.
                    selected.set(_year, _month, _dayOfMonth, hours, min, 0)
                    fragment.viewModelOf().updateTicket(hashMapOf("dueDate" to selected.timeInMillis.formatIsoDate()), StringResources.zd_dueDate_updated_info)
                    fragment.requireView().findViewById<ProgressBar>(IdRes.loader).visibility = View.VISIBLE
                }
                // Passing false shows a 12-hour clock instead of 24-hour.
                TimePickerDialog(textView.context, listener, time, minute, false).show()
            }
            DatePickerDialog(textView.context, dateListener, year, month, dayOfMonth).show()
        }
    }

    /**
     * Status mapping updates are received but ignored.
     */
    object StatusMappingObserver : Observer<ZDStatusMappingList>{
        override fun onChanged(t: ZDStatusMappingList?) {

        }
    }

    class DismissSheetAction2(private val sheet : a_2) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction3(private val sheet : a_2) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction(private val sheet : a_2) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction4(private val sheet : a_2) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    /**
     * Every call returns the same conversation captured at construction.
     */
    class ConversationProvider(private val conversation : ZDConversation) : () -> ZDConversation{
        override fun invoke(): ZDConversation {
            return conversation
        }
    }

    class ActionMenuClickListener(private val fragment: ZDTicketDetailFragment) : View.OnClickListener {
        override fun onClick(p0: View?) {

            // Before the ticket detail has loaded, the menu does nothing.
            val detail = fragment.viewModelOf().ticketDataSource.ticketDetail ?: return

            val editAllowed = fragment.viewModelOf().ticketDataSource.ticketAbility.editBasedOnRole
            if(!editAllowed) return

            val contentSheet = fragment.getBottomSheet()
            val actions = buildTicketActions(fragment.viewModelOf().ticketDataSource, fragment.requireContext())
            // The listener holds the content sheet so that picking an action can dismiss it before
            // the next sheet opens.
            val listSheet = createListSheet(fragment, "", actions, ActionItemSelectListener(contentSheet, detail, this@ActionMenuClickListener))
            showSheet(contentSheet, listSheet)
        }

        class ActionItemSelectListener(
            private val sheet: a_2,
            private val detail: ZDTicketDetail,
            private val menu: ActionMenuClickListener
        ) : ItemSelectListener {
            override fun onItemSelected(item: BottomSheetItem) {
                // Only spam, delete and close are handled. Other item ids leave the sheet open.
                when(item.id) {
                    StringResources.zd_mark_spam -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        showSpamSheet(
                            menu.fragment, toolbar, createSpamOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                    StringResources.zd_delete -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        showDeleteSheet(
                            menu.fragment, toolbar, createDeleteOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                    StringResources.zd_close -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        // Closing reuses the delete sheet layout with close-specific options.
                        showDeleteSheet(
                            menu.fragment, toolbar, createCloseOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                }
            }
        }
    }

}
