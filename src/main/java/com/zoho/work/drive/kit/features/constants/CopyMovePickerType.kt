/*
 * Declares the two picker modes, Copy and Move, as enum constants.
 */
package com.zoho.work.drive.kit.features.constants

enum class CopyMovePickerType {
    Copy, Move
}
