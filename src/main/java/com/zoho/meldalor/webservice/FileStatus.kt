/*
 * Pairs each file status with the integer code it carries.
 */
package com.zoho.meldalor.webservice

enum class FileStatus(val code: Int) {
    Active(1),
    Draft(4),
    Trash(51),
    Delete(61)
}
