/*
 * Holds observable state for the collaborator presence view: LiveData flags for showing the view,
 * a switch and adding people, plus Compose lists of active and inactive users.
 */
package com.zoho.sheet.android.reader.feature.userpresence

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.model.user.UserPresence

@ViewModelScope
class CollaboratorPresenceState {
    private var upSwitchState = false
    val showUserPresenceViewData = MutableLiveData(false)
    /**
     * Takes upSwitchState's value only at construction, so later writes to that field don't reach
     * this LiveData.
     */
    val upSwitchStateData = MutableLiveData(upSwitchState)
    var activeUserPresenceListData: SnapshotStateList<UserPresence?>? = SnapshotStateList()
    var inactiveUserPresenceListData: SnapshotStateList<UserPresence?>? = SnapshotStateList()
    var addPeopleEnabledData = MutableLiveData(false)
}
