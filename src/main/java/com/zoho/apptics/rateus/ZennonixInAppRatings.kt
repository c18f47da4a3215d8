/*
 * Decides when to ask the user to rate the app and which prompt to show. Criteria arrive as
 * configuration JSON, either from a cached copy at start-up or from the observed configuration.
 * They are parsed into AndCriteria entries keyed by id. Event, screen and session hits are counted
 * into progress maps, which are saved by writeProgress and restored at start-up. An event or
 * screen hit can run checkCriteria, which returns the first satisfied criteria id.
 * showDynamicPopup then applies the show limit and the cool-down before picking the Play Core
 * review flow, a callback or the built-in dialog. The criteria and counts are shared under
 * RATE_US_LOCK, and the prompt history lives in SharedPreferences.
 */
package com.zoho.apptics.rateus

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.LongSparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zoho.apptics.DebugLogger
import app.analytics.EventTracker as AppticsEvents
import com.zoho.apptics.core.ZennonixModule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Single shared instance, so all criteria and counts last for the process. context,
 * currentActivity and the device-info helpers used below come from the base module class.
 */
object ZennonixInAppRatings : ZennonixModule() {
    override val moduleName: Modules get() = Modules.IN_APP_RATING

    /** Starts the rating module with the application; the app's start calls it (written from that caller). */
    fun initialize(application: Application) = initModule(application)

    /**
     * Limit on prompts: showDynamicPopup stops once the stored timesShown reaches this value. With
     * 3, the fourth qualifying check shows nothing.
     */
    var maxTimesToShowPopup = 3
    /**
     * Cool-down in whole days, applied only after the user cancelled. For example, with 10, a
     * prompt last shown 9 days ago is skipped and one shown 10 days ago is allowed.
     */
    var daysBeforeShowingPopupAgain = 10
    /**
     * Criteria by id. LongSparseArray keeps its keys sorted, so every loop here visits criteria in
     * ascending id order. A later put with the same id replaces the earlier entry.
     */
    private val criterion = LongSparseArray<AndCriteria>()
    /**
     * Hit counts per group and event pair. addEvent only counts events that some criteria lists.
     */
    private val eventsProgress = HashMap<EventGroupInfo, Int>()
    /**
     * Hit counts per lowercased screen name, which matches the lowercased keys in screensCriteria.
     */
    private val screensProgress = HashMap<String, Int>()
    /**
     * Hit counts per duration label. A count only rises when addSession's bucket label equals a
     * key built in populateAndCriteria, such as "11 - 30 Sec".
     */
    private val sessionsProgress = HashMap<String, Int>()
    /**
     * Guards criterion and the three progress maps in checkCriteria, getCriterion, the add methods
     * and clearCriterionAndProgress. Monitors are reentrant, so checkCriteria can take it again
     * while an add method already holds it.
     */
    private val RATE_US_LOCK = Object()
    /**
     * When true and Google Play services report success, the Play Core review flow is used ahead
     * of every other kind of prompt.
     */
    var showAndroidPlayCoreAlertOnFulFillingCriteria = false
    /**
     * When true, the prompt goes to flutterUiCallBack with the criteria id instead of the built-in
     * dialog. It is recorded as shown even if the callback is null.
     */
    var flutterRateUsEnabled: Boolean = false
    var flutterUiCallBack: ((criteriaId: Long?) -> Unit)? = null

    /**
     * Runs only when there is a current activity; without one, showDynamicPopup moves on to the
     * next option. Setting it also lets the prompt appear in apps that were not installed by the
     * Play Store.
     */
    var customUiCallback: ((activity: Activity, criteriaId: Long?) -> Unit)? = null
    /**
     * When true, events and screens still raise their counts but never prompt by themselves.
     * showPopupIfCriteriaFulfilled can still prompt.
     */
    var disableAutoPromptOnFulFillingCriteria = false
    /**
     * Created on first use, so context must already be set, which happens after initModule.
     */
    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(context) }
    override val moduleActivityLifeCycle: ZennonixInAppRatingsActivityLifeCycle =
        ZennonixInAppRatingsActivityLifeCycle()

    override val moduleAppLifeCycle: ZennonixInAppRatingsAppLifeCycle =
        ZennonixInAppRatingsAppLifeCycle()

    override val moduleFragmentLifeCycle: ZennonixInAppRatingsFragmentLifeCycle =
        ZennonixInAppRatingsFragmentLifeCycle()

    /**
     * True when getModuleId reports an id for the analytics module. onInit subscribes to analytics
     * events only in that case.
     */
    internal val isZennonixAnalyticsModuleAvailable:Boolean
        get()
        {
            return getModuleId(Modules.ANALYTICS)!=null
        }
    val isZennonixFeedbackModuleAvailable:Boolean
        get()
        {
            return getModuleId(Modules.IN_APP_FEEDBACK)!=null
        }
    /**
     * Created lazily. Holds the prompt history (timesShown, lastShownDate, isPopupCancelled), the
     * saved progress and the last configuration response.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        ZennonixInAppRatingsSharedPreferences()
    }

    /**
     * Returns the first criteria id, in ascending order, whose conditions all hold, or 0 when none
     * does, so callers treat 0 as "no match". A hit-based criteria needs every event, screen and
     * session count to reach its target. A score-based one needs the sum of count times weight to
     * reach totalScore. For example, an event of weight 2 hit 3 times plus a screen of weight 1
     * hit 4 times gives 6 + 4 = 10, which meets a goal of 10.
     */
    private fun checkCriteria(): Long {
        synchronized(RATE_US_LOCK) {
            // Returns 0 before examining any criteria when all three progress maps are empty.
            if (sessionsProgress.isNullOrEmpty() && eventsProgress.isNullOrEmpty() && screensProgress.isNullOrEmpty()) {
                DebugLogger.debug("ZennonixRatings- The criteria were empty due to the empty value of sessions, events, and screens.")
                return 0
            }

            var score = 0
            // Read once; the lock keeps criterion from changing while the loop runs.
            val keysCount = criterion.size()
            for (index in 0 until keysCount) {
                val criteriaId = criterion.keyAt(index)
                val andCriteria = criterion.valueAt(index)
                // Reset for each criteria so one criteria's score never carries into the next.
                score = 0
                // A hit-based condition that is not met moves on to the next criteria.
                if (andCriteria.eventsCriteria.any {
                    val hitCount = eventsProgress[it.key] ?: 0
                    val weightage = andCriteria.eventsCriteria[it.key] ?: 0
                    // A missing count reads as 0. In score-based mode the lambda always returns
                    // false, so any visits every entry and only adds to the score.
                    if (andCriteria.isScoreBased) {
                        score += (hitCount * weightage)
                        return@any false
                    } else {
                        if (hitCount < weightage) {
                            DebugLogger.debug("ZennonixRatings- The event hit count condition has not been fulfilled. Event Hit Count: $hitCount Hit Count target: $weightage")
                            return@any true
                        }

                        return@any false
                    }
                }) continue

                // The same rule applied to screens; both the keys and the counts use lowercased
                // names.
                if (andCriteria.screensCriteria.any {
                    val hitCount = screensProgress[it.key] ?: 0
                    if (andCriteria.isScoreBased) {
                        score += (hitCount * it.value)
                        return@any false
                    } else {
                        if (hitCount < it.value) {
                            DebugLogger.debug("ZennonixRatings- The screen hit count condition has not been fulfilled. Screen Hit Count: $hitCount Hit Count target: ${it.value}")
                            return@any true
                        }

                        return@any false
                    }
                }) continue

                // Sessions are matched by label, so a 45 second session counts toward a "31 - 60
                // Sec" target.
                if (andCriteria.sessionCriteria.any {
                    val hitCount = sessionsProgress[it.key] ?: 0
                    if (andCriteria.isScoreBased) {
                        score += (hitCount * it.value)
                        return@any false
                    } else {
                        if (hitCount < it.value) {
                            DebugLogger.debug("ZennonixRatings- The session hit count condition has not been fulfilled. Session Hit Count: $hitCount Hit Count target: ${it.value}")
                            return@any true
                        }

                        return@any false
                    }
                }) continue

                // Reached only when no hit target failed. A score-based criteria still needs its
                // total, otherwise the loop tries the next id.
                if (andCriteria.isScoreBased) {
                    if (score >= andCriteria.totalScore) {
                        DebugLogger.debug("ZennonixRatings- The score fulfills the criteria.")
                        return criteriaId
                    }
                } else {
                    DebugLogger.debug("ZennonixRatings- The hit count fulfills the criteria.")
                    return criteriaId
                }
            }
        }

        return 0
    }

    /**
     * Parses the configuration's criteria object into criterion, score-based list first and
     * hit-based list second, so an id present in both ends up hit-based. Entries are added to
     * whatever criterion already holds; onInit clears it before loading a changed response. A
     * malformed field stops parsing at that point and is only logged, and the entries already
     * added stay.
     */
    internal fun getCriterion(responseJson: JSONObject) {
        synchronized(RATE_US_LOCK) {
            try {
                // getJSONObject throws when "criteria" is missing, so control reaches the catch
                // with nothing added.
                val criteriaInfo = responseJson.getJSONObject("criteria")

                val scoreBased: JSONArray? = criteriaInfo.optJSONArray("scorebased")
                val hitBased: JSONArray? = criteriaInfo.optJSONArray("hitbased")

                if (scoreBased != null) {
                    for (index in 0 until scoreBased.length()) {
                        val scoreBasedInfo = scoreBased.getJSONObject(index)
                        val criteriaId = scoreBasedInfo.getLong("criteriaid")
                        val andCriteria = AndCriteria(
                            eventsCriteria = HashMap(),
                            screensCriteria = HashMap(),
                            sessionCriteria = HashMap(),
                            isScoreBased = true
                        )
                        // goalscore is the total that checkCriteria compares with the weighted hit
                        // sum.
                        andCriteria.totalScore = scoreBasedInfo.getInt("goalscore")
                        criterion.put(criteriaId, populateAndCriteria(andCriteria, scoreBasedInfo))
                    }
                }

                if (hitBased != null) {
                    for (index in 0 until hitBased.length()) {
                        val hitBasedInfo = hitBased.getJSONObject(index)
                        val criteriaId = hitBasedInfo.getLong("criteriaid")
                        val andCriteria = AndCriteria(
                            eventsCriteria = HashMap(),
                            screensCriteria = HashMap(),
                            sessionCriteria = HashMap(),
                            isScoreBased = false
                        )
                        criterion.put(criteriaId, populateAndCriteria(andCriteria, hitBasedInfo))
                    }
                }

                DebugLogger.debug("ZennonixRatings- Criteria Array: $criterion")
            } catch (e: java.lang.Exception) {
                DebugLogger.error( "ZennonixRatings: \n ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * Returns the installer's package name. It uses getInstallSourceInfo on Android 11 (R) and
     * later and the deprecated getInstallerPackageName before that; either can give null when no
     * installer is recorded.
     */
    private fun getInstallerPackage(): String? {
        val installerPackageName: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val sourceInfo =
                context.packageManager.getInstallSourceInfo(context.packageName)
            installerPackageName = sourceInfo.installingPackageName
        } else {
            @Suppress("DEPRECATION")
            installerPackageName =
                context.packageManager.getInstallerPackageName(context.packageName)
        }

        return installerPackageName
    }

    /**
     * Cached raw configuration text, or empty when none was saved. onInit compares each new
     * response with it.
     */
    internal fun getPreviousSessionResponse(): String {
        return sharedPreferences.getString("lastNetworkResponse", "") ?: ""
    }

    /**
     * Restores the progress maps from the JSON shape written by writeProgress, overwriting the
     * counts for keys that are present. Screen names are lowercased again so they match
     * screensCriteria. A parse error stops the restore at that point and is logged, and the counts
     * already read stay.
     */
    private fun getProgress() {
        val progressString = sharedPreferences.getString("criteriaProgressed", null) ?: return
        try {
            val progressJSON = JSONObject(progressString)
            val sessionArray = progressJSON.optJSONArray("session")
            if (sessionArray != null) {
                for (sessionIndex in 0 until sessionArray.length()) {
                    val sessionJSON = sessionArray.getJSONObject(sessionIndex)
                    val sessionDuration = sessionJSON.getString("duration")
                    val hitCount = sessionJSON.getInt("hitcount")
                    sessionsProgress[sessionDuration] = hitCount
                }
            }
            val screenArray = progressJSON.optJSONArray("screen")
            screenArray?.let {
                for (index in 0 until it.length()) {
                    val screenInfo = it.getJSONObject(index)
                    val screenName: String = screenInfo.getString("screenname").lowercase()
                    val hitCount = screenInfo.getInt("hitcount")
                    screensProgress[screenName] = hitCount
                }
            }
            val eventArray = progressJSON.optJSONArray("event")
            eventArray?.let {
                for (index in 0 until it.length()) {
                    val eventInfo = it.getJSONObject(index)
                    val groupName = eventInfo.getString("group")
                    val eventName = eventInfo.getString("event")
                    val hitCount = eventInfo.getInt("hitcount")
                    eventsProgress[EventGroupInfo(groupName, eventName)] = hitCount
                }
            }
        }
        catch (t: Throwable){
            DebugLogger.error( "ZennonixRatings: \n ${t.stackTraceToString()}")
        }
    }

    /**
     * True when the app's flags include FLAG_DEBUGGABLE. This lets the prompt show in debuggable
     * builds that were not installed from the Play Store.
     */
    private fun isDebugBuild(): Boolean {
        return context.packageManager.getApplicationInfo(context.packageName, ApplicationInfo.FLAG_DEBUGGABLE).flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * True only for ConnectionResult.SUCCESS, so any other result, such as outdated or disabled
     * services, counts as unavailable.
     */
    private fun isGooglePlayServiceAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Checks whether any activity on the device can open this package's store listing URL. When
     * none can, the built-in dialog is not shown.
     */
    private fun isGooglePlayStoreAvailable(context: Context): Boolean {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return goToMarket.resolveActivity(context.packageManager) != null
    }

    /**
     * Fills andCriteria from one criteria object and returns the same instance. The anchorpoint
     * object is required; when it has fields, this criteria prompts only on the listed anchor
     * events or screens. Screen and event targets come from screenconf and eventconf, where each
     * entry applies one weightage to every name it lists. A name listed twice keeps the last
     * value.
     */
    private fun populateAndCriteria(andCriteria: AndCriteria, criteriaJson: JSONObject): AndCriteria {
        val anchorPoint = criteriaJson.getJSONObject("anchorpoint")
        if (anchorPoint.length() > 0) {
            andCriteria.isAnchorAvailable = true

            val eventConf = anchorPoint.optJSONObject("eventconf")
            if (eventConf != null) {
                val events = eventConf.getJSONArray("events")
                val groupName = eventConf.getString("group")
                for (index in 0 until events.length()) {
                    val eventInfo = events.getJSONObject(index)
                    val eventName = eventInfo.getString("name")
                    andCriteria.anchorEventsAndGroups[groupName] = eventName
                }
            }

            val screenConf = anchorPoint.optJSONObject("screenconf")
            if (screenConf != null) {
                val screenArray = screenConf.getJSONArray("screens")
                for (index in 0 until screenArray.length()) {
                    val screenName = screenArray.getJSONObject(index).getString("name")
                    andCriteria.anchorScreens.add(screenName.lowercase())
                }
            }
        } else {
            andCriteria.isAnchorAvailable = false
        }

        val screenConf = criteriaJson.optJSONArray("screenconf")
        if (screenConf != null) {
            for (index in 0 until screenConf.length()) {
                val screenConfInfo = screenConf.getJSONObject(index)
                // weightage is a target count for hit-based criteria and a multiplier for
                // score-based ones.
                val hitCount = screenConfInfo.getInt("weightage")
                val screensJSONArray = screenConfInfo.getJSONArray("screens")

                for (screenIndex in 0 until screensJSONArray.length()) {
                    val screenName = screensJSONArray.getJSONObject(screenIndex).getString("name")
                    andCriteria.screensCriteria[screenName.lowercase()] = hitCount
                }
            }
        }

        val eventConf = criteriaJson.optJSONArray("eventconf")
        if (eventConf != null) {
            for (index in 0 until eventConf.length()) {
                val eventConfInfo = eventConf.getJSONObject(index)
                val hitCount = eventConfInfo.getInt("weightage")
                val groupName = eventConfInfo.getString("group")
                val eventsJSONArray = eventConfInfo.getJSONArray("events")
                for (eventIndex in 0 until eventsJSONArray.length()) {
                    val eventName = eventsJSONArray.getJSONObject(eventIndex).getString("name")
                    val eventInfo = EventGroupInfo(groupName, eventName)
                    andCriteria.eventsCriteria[eventInfo] = hitCount
                }
            }
        }
        val sessionCriteria = criteriaJson.optJSONObject("session")
        if (sessionCriteria != null) {
            val sessionDurationJSON = sessionCriteria.getJSONObject("sessionduration")
            val durationMin = sessionDurationJSON.getInt("min")
            val durationMax = sessionDurationJSON.optInt("max")
            // optInt gives 0 for a missing max, which yields an open range. For example, min 181
            // with no max gives "181+ Sec", and min 11 with max 30 gives "11 - 30 Sec". A label
            // only gains hits if it equals one of addSession's bucket names.
            val duration = if(durationMax ==0) "$durationMin+ Sec" else "$durationMin - $durationMax Sec"
            val hitCount = sessionCriteria.getInt("hitcount")
            andCriteria.sessionCriteria[duration] = hitCount
        }

        return andCriteria
    }

    /**
     * Applies the display rules, then shows at most one prompt for criteriaId. The gates run in
     * order. First, timesShown must be below the limit. If a prompt was shown before, it is
     * allowed again only after a cancel and once the cool-down has passed. After that, the first
     * available option among the Play Core flow, the custom callback, the Flutter callback and the
     * built-in dialog is used.
     */
    private fun showDynamicPopup(criteriaId: Long) {
        val timesShown = sharedPreferences.getInt("timesShown", 0)
        if (timesShown >= maxTimesToShowPopup) {
            DebugLogger.debug("ZennonixRatings- Popups are already displayed.")
            return
        }
        val lastShownDate = sharedPreferences.getString("lastShownDate", "") ?: ""
        val isPopupCancelled = sharedPreferences.getBoolean("isPopupCancelled", false)
        val length = lastShownDate.length
        // A stored date means a prompt was shown before. Unless onUserCancelled was called, the
        // prompt never returns.
        if (length > 0) {
            if (isPopupCancelled.not()) {
                DebugLogger.debug("ZennonixRatings- The user may have provided a rating or submitted feedback.")
                return
            } else {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                // Formatting and then parsing trims today to midnight, so the difference below
                // counts calendar days. For example, a prompt shown 12 days ago with a 10 day
                // cool-down gives 12, and the prompt is allowed.
                val currentDate = dateFormat.parse(dateFormat.format(Date()))
                val formattedDate = dateFormat.parse(lastShownDate)
                if (currentDate != null && formattedDate != null) {
                    val days = ((currentDate.time - formattedDate.time) / (24 * 60 * 60 * 1000)).toInt()
                    if (days < daysBeforeShowingPopupAgain) {
                        DebugLogger.debug("ZennonixRatings- The popup should not appear until a specified number of days have passed.")
                        return
                    }
                }
            }
        }

        // Nothing is recorded here; showPlayCoreRatingsPopup records the prompt only after the
        // flow completes.
        if (showAndroidPlayCoreAlertOnFulFillingCriteria && isGooglePlayServiceAvailable(context)) {
            showPlayCoreRatingsPopup()
            DebugLogger.debug("ZennonixRatings- The Play Core rating popup was displayed.")
            return
        }

        // com.android.vending is the Play Store's installer package. Past this point, the app must
        // come from the Play Store, have a custom callback, or be debuggable.
        if (getInstallerPackage() != "com.android.vending" && customUiCallback == null && !isDebugBuild()) {
            DebugLogger.debug("ZennonixRatings- This application is not installed from the Play Store or custom UI Callback is null.")
            return
        }

        // With a callback but no current activity, nothing is shown here and the checks below run
        // instead.
        if (customUiCallback != null) {
            val activity = currentActivity
            if (activity != null) {
                customUiCallback?.invoke(activity, criteriaId)
                DebugLogger.debug("ZennonixRatings- Custom UI callback invoked.")
                markPopupShown()
                return
            }
        }


        if (flutterRateUsEnabled) {
            flutterUiCallBack?.invoke(criteriaId)
            DebugLogger.debug("ZennonixRatings- Flutter callback invoked.")
            markPopupShown()
            return
        }
        if (!isGooglePlayStoreAvailable(context)) {
            DebugLogger.debug("ZennonixRatings- Play Store is not available on your device.")
            return
        }

        // The dialog receives the criteria id and the popup theme through its arguments. It is
        // added, and recorded as shown, only when the current activity is an AppCompatActivity.
        try {
            val fragment = ZennonixInAppRatingsDialog()
            val bundle = Bundle()
            bundle.putLong("criteriaid", criteriaId)
            bundle.putInt("theme", ZennonixModule.popupThemeRes)
            fragment.arguments = bundle

            (currentActivity as? AppCompatActivity)?.apply {
                supportFragmentManager.beginTransaction()
                    .addToBackStack("zennonixRateUs")
                    .add(fragment, "appticsrateus")
                    .commit()
                markPopupShown()
            }


        }catch (t: Throwable){
            DebugLogger.error("ZennonixRatings: \n ${t.stackTraceToString()}")
        }
    }

    /**
     * Requests review info, then launches the Play Core review flow on the current activity; it
     * does nothing without an activity. Both steps are asynchronous, so the prompt is recorded
     * from the completion listener. A successful launch marks the prompt as shown and also as
     * cancelled, so later prompts follow the day-based cool-down instead of stopping for good.
     * Failures are only logged.
     */
    private fun showPlayCoreRatingsPopup() {
        currentActivity?.let { activity ->
            reviewManager.requestReviewFlow().addOnCompleteListener {
                if (it.isSuccessful) {
                    val reviewInfo = it.result
                    if (reviewInfo != null) {
                        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                            if (it.isSuccessful.not()) {
                                it.exception?.printStackTrace()
                                DebugLogger.debug(null, it.exception)
                            } else {
                                DebugLogger.debug("ZennonixRatings- The Play Core rating popup might be displayed.")
                                markPopupShown()
                                onUserCancelled()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts one hit for an event and may prompt, all under RATE_US_LOCK, including any
     * showDynamicPopup call. The first criteria, in ascending id order, that lists the event
     * raises the count once and ends the scan. That criteria's anchor settings decide whether
     * checkCriteria runs. Earlier criteria that do not list the event but anchor on it run
     * checkCriteria while the scan goes on.
     */
    internal fun addEvent(eventGroupInfo: EventGroupInfo) {
        synchronized(RATE_US_LOCK) {
            val keyCount = criterion.size()
            for (index in 0 until keyCount) {
                val criteriaId = criterion.keyAt(index)
                val andCriteria = criterion.valueAt(index)
                if (andCriteria.eventsCriteria.containsKey(eventGroupInfo)) {
                    val oldHitCount = eventsProgress[eventGroupInfo] ?: 0
                    eventsProgress[eventGroupInfo] = oldHitCount + 1
                    if (disableAutoPromptOnFulFillingCriteria) {
                        DebugLogger.debug("ZennonixRatings- Automatic rating prompts are disabled.")
                        return
                    }
                    val anchorCriteriaId: Long
                    if (andCriteria.isAnchorAvailable) {
                        // The anchor matches when the group is a key and the event name equals any
                        // stored value, whichever group that value belongs to.
                        if (andCriteria.anchorEventsAndGroups.containsKey(eventGroupInfo.groupName) && andCriteria.anchorEventsAndGroups.containsValue(
                                eventGroupInfo.eventName
                            )) {
                            // checkCriteria tests every criteria, not only this one, so the prompt
                            // can carry a different criteria id.
                            val anchorId = checkCriteria()
                            if (anchorId != 0L) {
                                anchorCriteriaId = anchorId
                                DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using the anchor point.")
                                DebugLogger.debug("ZennonixRatings- event name: ${eventGroupInfo.eventName} group name: ${eventGroupInfo.groupName}")
                            } else {
                                return
                            }
                        } else return
                    } else {
                        val criteriaId = checkCriteria()
                        if (criteriaId != 0L) {
                            anchorCriteriaId = criteriaId
                            DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using without the anchor point.")
                            DebugLogger.debug("ZennonixRatings- event name: ${eventGroupInfo.eventName} group name: ${eventGroupInfo.groupName}")
                        } else {
                            return
                        }
                    }

                    showDynamicPopup(anchorCriteriaId)
                    return
                } else if (andCriteria.isAnchorAvailable && !disableAutoPromptOnFulFillingCriteria) {
                    if (andCriteria.anchorEventsAndGroups.containsKey(eventGroupInfo.groupName) && andCriteria.anchorEventsAndGroups.containsValue(
                            eventGroupInfo.eventName
                        )) {
                        DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using the anchor point.")
                        DebugLogger.debug("ZennonixRatings- event name: ${eventGroupInfo.eventName} group name: ${eventGroupInfo.groupName}")
                        val anchorCriteriaId = checkCriteria()
                        if (anchorCriteriaId != 0L) {
                            showDynamicPopup(anchorCriteriaId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The screen version of addEvent. Names are lowercased first, so "Home" and "home" count as
     * the same screen.
     */
    internal fun addScreen(name: String) {
        synchronized(RATE_US_LOCK) {
            val screenName = name.lowercase()
            val keyCount = criterion.size()
            for (index in 0 until keyCount) {
                val criteriaId = criterion.keyAt(index)
                val andCriteria = criterion.valueAt(index)
                if (andCriteria.screensCriteria.containsKey(screenName)) {
                    val oldHitCount = screensProgress[screenName] ?: 0
                    screensProgress[screenName] = oldHitCount + 1
                    if (disableAutoPromptOnFulFillingCriteria) {
                        DebugLogger.debug("ZennonixRatings- Automatic rating prompts are disabled.")
                        return
                    }
                    val anchorCriteriaId: Long
                    if (andCriteria.isAnchorAvailable) {
                        // With anchors set, only visiting an anchor screen can prompt; other
                        // counted screens only raise their count.
                        if (andCriteria.anchorScreens.contains(screenName)) {
                            val anchorId = checkCriteria()
                            if (anchorId != 0L) {
                                anchorCriteriaId = anchorId
                                DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using the anchor point.")
                                DebugLogger.debug("ZennonixRatings- Screen Name: $screenName")
                            } else {
                                return
                            }
                        } else return
                    } else {
                        val criteriaId = checkCriteria()
                        if (criteriaId != 0L) {
                            anchorCriteriaId = criteriaId
                            DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using without the anchor point.")
                            DebugLogger.debug("ZennonixRatings- Screen Name: $screenName")
                        } else {
                            return
                        }
                    }

                    showDynamicPopup(anchorCriteriaId)
                    return
                } else if (andCriteria.isAnchorAvailable && !disableAutoPromptOnFulFillingCriteria) {
                    if (andCriteria.anchorScreens.contains(screenName)) {
                        val anchorCriteriaId = checkCriteria()
                        if (anchorCriteriaId != 0L) {
                            DebugLogger.debug("ZennonixRatings- The show dynamic popup method was invoked using the anchor point.")
                            DebugLogger.debug("ZennonixRatings- Screen Name: $screenName")
                            showDynamicPopup(anchorCriteriaId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts a finished session in a fixed bucket by its length in seconds: 45 goes to "31 - 60
     * Sec" and 200 to "181+ Sec". A count rises only for a bucket that some criteria names, and a
     * session never prompts from here.
     */
    internal fun addSession(durationInSec: Int) {
        synchronized(RATE_US_LOCK) {
            // Sessions under 2 seconds are dropped, so the "0 - 10 Sec" bucket actually covers 2
            // to 10 seconds.
            if (durationInSec < 2) {
                DebugLogger.debug("ZennonixRatings- The session duration is less than 2 seconds.")
                return
            }
            val durationRange: String = if ((durationInSec in 2..10)) {
                "0 - 10 Sec"
            } else if (durationInSec in 11..30) {
                "11 - 30 Sec"
            } else if (durationInSec in 31..60) {
                "31 - 60 Sec"
            } else if (durationInSec in 61..180) {
                "61 - 180 Sec"
            } else {
                "181+ Sec"
            }

            val keysCount = criterion.size()
            for (index in 0 until keysCount) {
                val criteriaId = criterion.keyAt(index)
                val andCriteria = criterion.valueAt(index)
                if (andCriteria.sessionCriteria.containsKey(durationRange)) {
                    val oldHitCount = sessionsProgress[durationRange] ?: 0
                    sessionsProgress[durationRange] = oldHitCount + 1
                }
            }
        }
    }
    /**
     * Clears all criteria and counts under the lock, then resets the stored progress and the
     * prompt history. A new configuration therefore starts with zero prompts shown and no
     * cool-down.
     */
    internal fun clearCriterionAndProgress() {
        synchronized(RATE_US_LOCK) {
            criterion.clear()
            sessionsProgress.clear()
            screensProgress.clear()
            eventsProgress.clear()
        }
        sharedPreferences.edit()
            .putString("criteriaProgressed", "")
            .putInt("timesShown", 0)
            .putString("lastShownDate", "")
            .putBoolean("isPopupCancelled", false)
            .apply()
    }

    /**
     * Stores today's date and increments timesShown; the show limit and the cool-down in
     * showDynamicPopup read both.
     */
    fun markPopupShown() {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val formattedDate = simpleDateFormat.format(Date())

        val timesShown = sharedPreferences.getInt("timesShown", 0)
        sharedPreferences.edit()
            .putString("lastShownDate", formattedDate)
            .putInt("timesShown", timesShown + 1)
            .apply()
        DebugLogger.debug("ZennonixRatings- The rating popup displays and is marked.")
    }
    /**
     * Subscribes to analytics events when that module is present. Then it reloads criteria from
     * the cached response, restores the saved progress and starts watching the configuration. A
     * failure while reloading is logged and does not stop the observer from being registered.
     */
    override fun onInit() {
        if(isZennonixAnalyticsModuleAvailable)
        {
            AppticsEvents.addListener(ZennonixInAppRatingEventListener())
        }
        try {
            val previousSessionResponse = getPreviousSessionResponse()
            if (previousSessionResponse.isNotEmpty()) {
                getCriterion(JSONObject(previousSessionResponse))
            }
            getProgress()
        }
        catch (t: Throwable)
        {
            DebugLogger.error( "ZennonixRatings: \n ${t.stackTraceToString()}")
        }
        // Observed against the process lifecycle. A response whose text differs from the cached
        // one clears all criteria, progress and prompt history before it is cached and parsed. A
        // null or identical response changes nothing.
        ratingsModuleConfiguration.observe(ProcessLifecycleOwner.get()) { responseJson ->
            if(responseJson == null){
                return@observe
            }
            val previousSessionResponse = getPreviousSessionResponse()
            if (previousSessionResponse != responseJson.toString()) {
                clearCriterionAndProgress()
                sharedPreferences.edit()
                    .putString("lastNetworkResponse", responseJson.toString()).apply()
                getCriterion(responseJson)
            }
        }
    }
    /**
     * Sets the flag that lets showDynamicPopup show the prompt again after the cool-down, rather
     * than never.
     */
    fun onUserCancelled() {
        sharedPreferences.edit().putBoolean("isPopupCancelled", true).apply()
    }

    /**
     * Opens this app's store listing through a VIEW intent on the https URL, started from the
     * given activity.
     */
    fun openStore(activity: Activity) {
        val goToMarket = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        )
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        activity.startActivity(goToMarket)
    }

    /**
     * Builds an engagement record of the user's action and the prompt source, sending a null
     * criteria id as 0. It adds the current activity's class name and device details, then hands
     * the record to engagementManager.
     */
    fun sendStats(
        criteriaId: Long?,
        popupAction: PopupAction,
        popupSource: PopupSource
    ) {
        val engagement = ZennonixInAppRatingsEngagement(criteriaId ?: 0,
            popupAction.value, popupSource.value, sessionStartTime)
        currentActivity?.let {
            engagement.screenName = it::class.java.canonicalName ?: ""
        }
        engagement.networkStatus = getNetworkStatus()
        engagement.serviceProvider = getServiceProvider() ?: ""
        engagement.orientation = getOrientation().value
        engagement.battery = getBatteryLevel()
        engagement.ram = getTotalRAM() ?: ""
        DebugLogger.debug("ZennonixRatings- ZennonixInAppRatingEngagement stats JSONObject: ${engagement.asJSON()}")
        engagementManager.processEngagement(engagement)
    }

    /**
     * Manual trigger that uses the same check and display rules as the automatic prompts.
     * disableAutoPromptOnFulFillingCriteria does not affect it.
     */
    fun showPopupIfCriteriaFulfilled()
    {
        val anchorCriteriaId=   checkCriteria()
        if (anchorCriteriaId != 0L) {
            showDynamicPopup(anchorCriteriaId)
        }
    }
    /**
     * Serializes the three progress maps into the shape getProgress reads and stores the result
     * under criteriaProgressed. A kind with no counts is left out of the JSON. Errors are logged,
     * and the stored value stays as it was.
     */
    internal fun writeProgress() {
        try {
            val progressJSON = JSONObject()
            val sessionArray = JSONArray()
            sessionsProgress.entries.forEach {
                val sessionJSON = JSONObject().apply {
                    put("duration", it.key)
                    put("hitcount", it.value)
                }
                sessionArray.put(sessionJSON)
            }

            val eventArray = JSONArray()
            eventsProgress.keys.forEach {
                val eventJSON = JSONObject().apply {
                    put("group", it.groupName)
                    put("event", it.eventName)
                    put("hitcount", eventsProgress[it])
                }
                eventArray.put(eventJSON)
            }

            val screenArray = JSONArray()

            screensProgress.forEach{
                val screenJSON = JSONObject().apply {
                    put("screenname", it.key)
                    put("hitcount", it.value)
                }
                screenArray.put(screenJSON)
            }

            if (screenArray.length() > 0) progressJSON.put("screen", screenArray)
            if (eventArray.length() > 0) progressJSON.put("event", eventArray)
            if (sessionArray.length() > 0) progressJSON.put("session", sessionArray)
            DebugLogger.debug("ZennonixRatings- Progress JSON: $progressJSON")
            sharedPreferences.edit().putString("criteriaProgressed", progressJSON.toString()).apply()
        } catch (t: Throwable) {
            DebugLogger.error("ZennonixRatings: \n ${t.stackTraceToString()}")
        }
    }


    /**
     * value is the number sendStats records for the user's choice in the popup.
     */
    enum class PopupAction(val value: Int) {
        RATE_IN_STORE_CLICKED(1), SEND_FEEDBACK_CLICKED(0), LATER_CLICKED(-1)
    }

    /**
     * value is the number sendStats records for where the popup came from.
     */
    enum class PopupSource(val value: Int) {
        STATIC(2), DYNAMIC(1)
    }
}
