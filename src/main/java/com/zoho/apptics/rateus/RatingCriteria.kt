package com.zoho.apptics.rateus

/** One event of one group, as rating criteria and progress count it; written from ZennonixInAppRatings. */
data class EventGroupInfo(val groupName: String, val eventName: String)

/**
 * One rating criteria from the server: hit counts (or weightages, when score based) per event, screen and session
 * duration, and the anchor points that may raise the prompt; written from ZennonixInAppRatings.
 */
class AndCriteria(
    val eventsCriteria: HashMap<EventGroupInfo, Int>,
    val screensCriteria: HashMap<String, Int>,
    val sessionCriteria: HashMap<String, Int>,
    val isScoreBased: Boolean
) {
    var totalScore = 0
    var isAnchorAvailable = false
    val anchorEventsAndGroups = HashMap<String, String>()
    val anchorScreens = HashSet<String>()

    override fun toString() = "AndCriteria(events=$eventsCriteria, screens=$screensCriteria, sessions=$sessionCriteria, " +
        "scoreBased=$isScoreBased, totalScore=$totalScore, anchors=$anchorEventsAndGroups $anchorScreens)"
}
