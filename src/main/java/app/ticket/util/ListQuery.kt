/*
 * Holds paging, filter and sort values for a list query. The nested Builder keeps default values:
 * limit 0, from 1, zero received days, empty strings and an empty department list. build() copies
 * them into a new ListQuery.
 */
package app.ticket.util

class ListQuery(

    private var limit: Int,

    private var from: Int,

    private var assignee: String,

    private var channel: String,

    private var status: String,

    private var sortBy: String,

    private var receivedInDays: Int,

    private var viewId: String,

    private var departmentIds: ArrayList<String>,

    private var dueDate: String,

    private var priority: String

    ) {
    /**
     * Comma-separated field names, fixed for every instance and never passed through the
     * constructor or Builder.
     */
    private val includeFields: String = "contacts,products,departments,team,isRead,assignee"

    class Builder {
        private var limit: Int = 0

        /**
         * from starts at 1 while limit starts at 0, so an untouched Builder yields limit 0, from
         * 1.
         */
        private var from: Int = 1

        private var assignee: String = ""

        private var channel: String = ""

        private var status: String = ""

        private var sortBy: String = ""

        private var receivedInDays: Int = 0

        private var viewId: String = ""

        private var departmentIds: ArrayList<String> = arrayListOf()

        private var dueDate: String = ""

        private var priority: String = ""

        /**
         * Arguments follow the constructor's declared order, so reordering either list would
         * silently swap same-typed values such as the String filters.
         */
        fun build(): ListQuery = ListQuery(
            limit, from, assignee, channel, status, sortBy, receivedInDays, viewId, departmentIds, dueDate, priority
        )

    }



}
