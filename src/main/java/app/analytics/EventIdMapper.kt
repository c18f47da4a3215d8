package app.analytics

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmField

/**
 * Subclasses supply the name-to-id lookups; an instance takes effect only after register().
 */
abstract class EventIdMapper {

    /**
     * Replaces any previously registered mapper, so the last call wins.
     */
    fun register() {
        EventTracker.eventsIdMapping = this
    }

    /**
     * gets the eventId of an event
     *
     * @param        event which need to get the eventId
     * @param        eventGroup group of the event
     * @return       eventId of [eventGroup]_[event]
     * */
    abstract fun getEventId(event: String, eventGroup: String): Long


    /**
     * gets the groupId of an event
     *
     * @param        event which need to get the eventId
     * @param        eventGroup which need to get the eventId
     * @return       groupId of [eventGroup]_[event]
     * */
    abstract fun getGroupId(event: String, eventGroup: String): Long

    /**
     * here you have get the event id of particular [eventsWithGroupSeparatedByHyphen]
     *
     * @param        eventsWithGroupSeparatedByHyphen  eventGroup and eventId separated by (-)
     * @return       eventId of [eventsWithGroupSeparatedByHyphen]
     * */
    abstract fun parseEventId(eventsWithGroupSeparatedByHyphen: String): Long

    /**
     * here you have get the group id of particular [eventsWithGroupSeparatedByHyphen]
     *
     * @param        eventsWithGroupSeparatedByHyphen  eventGroup and eventId separated by (-)
     * @return       groupId of [eventsWithGroupSeparatedByHyphen]
     * */
    abstract fun parseGroupId(eventsWithGroupSeparatedByHyphen: String): Long

    companion object {
        @JvmField
        val cache = ConcurrentHashMap<String, String>()
    }
}
