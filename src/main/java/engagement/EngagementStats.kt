package engagement

class EngagementStats(
    val deviceRowId: Int,
    val userRowId: Int,
) {
    var rowId = 0

    var sessionStartTime = 0L

    var syncFailedCounter = 0

    var statsJson = ""

    /**
     * Equality uses only deviceRowId and userRowId. rowId, sessionStartTime, syncFailedCounter and statsJson are
     * ignored, so rows differing only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngagementStats) return false
        if (deviceRowId != other.deviceRowId) return false
        return userRowId == other.userRowId
    }

    override fun hashCode(): Int {
        var result = deviceRowId
        // For example, deviceRowId 2 and userRowId 5 give 31 * 2 + 5 = 67.
        result = 31 * result + userRowId
        return result
    }

    override fun toString(): String {
        return "EngagementStats(deviceRowId=$deviceRowId, userRowId=$userRowId)"
    }
}
