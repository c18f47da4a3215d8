/*
 * Keeps one list of log entries and refills it from LogSource, taking log or other entries by the
 * flag.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import app.drawable.LogSource
import feedback2.LogEntry

class LogViewModel : ViewModel() {

    val logs = ArrayList<LogEntry>()

    fun loadLogs(isLogs: Boolean) {
        logs.clear()
        logs.addAll(if (isLogs) LogSource.logEntries() else LogSource.otherEntries())
    }
}
