/*
 * Builds the status choices for a bottom-sheet list from the ticket data source. It uses the
 * status mapping when present, otherwise the allowed values of any "status" form field. With
 * neither, it returns an empty list.
 */
package ticket.detail

import app.ticket.util.BottomSheetItem
import com.zoho.desk.provider.statusmapping.ZDStatusMapping
import com.zoho.desk.ticket.ticketdetail.ZDTicketDataSource

fun buildStatusOptions(
    dataSource: ZDTicketDataSource,
): ArrayList<app.ticket.util.BottomSheetItem> {

    val statusOptions = ArrayList<app.ticket.util.BottomSheetItem>()

    if (dataSource.statusMappingList != null) {
        val statusMapping = dataSource.statusMappingList!!.statusMapping
        val statusNameList = ArrayList<ZDStatusMapping>()

        // without close permission "closed" is hidden; a ticket that was closed before cannot go "on hold"
        statusMapping.forEach { status ->
            if (!(!dataSource.ticketAbility.closeTicket && status.statusType.lowercase() == "closed") &&
                !(dataSource.ticketDetail?.closedTime != null && status.statusType.lowercase() == "on hold")
            ) {
                statusNameList.add(status)
            }
        }

        val list = ArrayList<String>()
        statusNameList.forEach { list.add(it.name) }
        list.forEach { statusOptions.add(app.ticket.util.BottomSheetItem(displayValue = it)) }

    } else if (dataSource.myForm != null) {
        dataSource.myForm!!.sections.forEach { section ->
            section.fields.forEach { field ->
                if (field["name"] == "status") {
                    // Every field named "status" in every section contributes its values, so two
                    // such fields would add their values twice.
                    val allowedValues = field["allowedValues"] as ArrayList<String>
                    allowedValues.forEach { status ->
                        statusOptions.add(app.ticket.util.BottomSheetItem(displayValue = status))
                    }
                }
            }
        }
    }

    return statusOptions
}
