/*
 * Holds the limits for attaching files: how many files, the size allowed for one file and for all
 * files together, the size unit, and a done-visibility flag. The values are read-only once an
 * instance exists. They come from the no-argument defaults, from the full constructor, or from the
 * nested builder, which collects values through chained setters before build() passes them to the
 * full constructor.
 */
package app.attachment

import com.zoho.desk.attachment.utils.SIZE

class AttachmentConfig {

    val fileCount: Int
    val singleFileSize: Long
    val totalFileSize: Long
    val sizeIn: SIZE
    val doneVisibility: Boolean

    /**
     * Defaults are 10 files and 20 for both the single and total size limits, measured in the
     * SIZE.MB unit, with done visibility on.
     */
    constructor() {
        this.fileCount = 10
        this.singleFileSize = 20
        this.totalFileSize = 20
        this.sizeIn = SIZE.MB
        this.doneVisibility = true
    }

    /**
     * Stores every argument exactly as given. Nothing checks that counts or sizes are positive, or
     * that the single-file limit fits within the total.
     */
    constructor(
        fileCount: Int,
        singleFileSize: Long,
        totalFileSize: Long,
        sizeIn: SIZE,
        doneVisibility: Boolean
    ) {
        this.fileCount = fileCount
        this.totalFileSize = totalFileSize
        this.singleFileSize = singleFileSize
        this.sizeIn = sizeIn
        this.doneVisibility = doneVisibility
    }

    /**
     * Each setter returns the same builder, so calls can be chained in any order before build().
     */
    class AttachmentConfigBuilder {

        /**
         * Count and size fields stay null until their setter is called, so build() can tell unset
         * values apart from set ones.
         */
        private var fileCount: Int? = null
        private var singleFileSize: Long? = null
        private var totalFileSize: Long? = null
        private var sizeIn: SIZE = SIZE.MB
        private var doneVisibility: Boolean = true

        fun setFileCount(fileCount: Int): AttachmentConfigBuilder {
            this.fileCount = fileCount
            return this
        }

        fun setSingleFileSize(singleFileSize: Long): AttachmentConfigBuilder {
            this.singleFileSize = singleFileSize
            return this
        }

        fun setTotalFileSize(totalFileSize: Long): AttachmentConfigBuilder {
            this.totalFileSize = totalFileSize
            return this
        }

        fun setSizeIn(sizeIn: SIZE): AttachmentConfigBuilder {
            this.sizeIn = sizeIn
            return this
        }

        fun setDoneVisibility(doneVisibility: Boolean): AttachmentConfigBuilder {
            this.doneVisibility = doneVisibility
            return this
        }

        /**
         * Any count or size that was never set becomes -1, while the unit and the flag keep their
         * defaults. For example, calling only setFileCount(5) builds 5, -1, -1, SIZE.MB, true.
         */
        fun build(): AttachmentConfig {
            val attachmentConfig = AttachmentConfig(
                fileCount ?: -1,
                singleFileSize ?: -1L,
                totalFileSize ?: -1L,
                sizeIn,
                doneVisibility
            )
            return attachmentConfig
        }
    }
}
