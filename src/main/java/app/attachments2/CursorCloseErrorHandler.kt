/*
 * Closes the cursor when an Rx chain fails, unless it is already closed.
 */
package app.attachments2

import android.database.Cursor
import io.reactivex.functions.Consumer

class CursorCloseErrorHandler(private val cursor: Cursor) :
    Consumer<Throwable> {
    override fun accept(th: Throwable) {
        if (!cursor.isClosed)
            cursor.close()
    }
}
