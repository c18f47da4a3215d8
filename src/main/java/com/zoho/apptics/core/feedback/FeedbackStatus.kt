package com.zoho.apptics.core.feedback

/** Outcome of one send by the foreground service. */
enum class FeedbackServiceStatus { SUCCESS, RETRY, FAILURE }

/** Outcome of an instant send. */
open class FeedbackSyncStatus

class FeedbackSyncSuccess(val feedbackId: String) : FeedbackSyncStatus()

class FeedbackSyncFailure : FeedbackSyncStatus()
