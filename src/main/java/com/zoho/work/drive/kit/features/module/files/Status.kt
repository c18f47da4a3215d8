/*
 * Enumerates four states: running, succeeded, failed, or team not found.
 */
package com.zoho.work.drive.kit.features.module.files

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    TEAM_NOT_FOUND
}
