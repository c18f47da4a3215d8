/*
 * Declares four fixed file type constants, whose ordinals follow declaration order.
 */
package com.zoho.work.drive.kit.features.constants

enum class ExternalShareFileType {
    WRITER, SHEET, SHOW, MELDALOR
}
