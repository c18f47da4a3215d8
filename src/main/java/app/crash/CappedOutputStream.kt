package app.crash

import java.io.ByteArrayOutputStream

/**
 * A [ByteArrayOutputStream] that silently drops any write which would
 * take its size past 200000 bytes.
 */
internal class CappedOutputStream : ByteArrayOutputStream() {

    override fun write(b: ByteArray) {
        // A dropped chunk does not block later ones: at 199990 bytes, a 20-byte write drops but a
        // 5-byte write fits.
        if (size() + b.size > 200000) {
            // Drop this chunk silently
            return
        }
        super.write(b)
    }

}
