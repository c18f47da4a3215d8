/*
 * Holds the observable state of the sidebar container: its size and margins, a stack of opened
 * sections, enable flags for the function, Zia and comment sections, and which dynamic or static
 * subsection is chosen. The DYNAMIC_SECTION and STATIC_SECTION entries have matching enums, whose
 * chosen entries are held in dynamicSection and staticSection.
 */
package com.zoho.sheet.android.reader.feature.compose

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope
import java.util.Stack

@ViewModelScope
class ZSSideBarContainerState {


    enum class ZSSideBarSection {
        FUNCTION,
        COMMENT,
        ZIA,
        DYNAMIC_SECTION,
        STATIC_SECTION,
    }

    enum class ZSSideBarDynamicSection {
        CHART,
    }

    enum class ZSSideBarStaticSection {
        VIEW,
        PICKLIST_CREATOR,
        MANAGE_PICKLIST,
        LOCK_CELL,
        LOCK_SHEET,
        MANAGE_LOCK,
        CLASSIC_CONDITIONAL_FORMAT,
        COLOR_SCALE,
        CF_MANAGE_RULES,
        PIVOT_TABLE,
        USER_PRESENCE,
        CREATE_DATA_VALIDATION,
        MANAGE_DATA_VALIDATION
    }


    val sideBarContainerSizeChangeState: MutableLiveData<Int> = MutableLiveData(0)

    val sideBarTopMarginState: MutableLiveData<Int> = MutableLiveData(0)

    val sideBarBottomMarginState: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The most recently pushed section is on top. Pushing or popping in place does not notify
     * observers; only setting the value does.
     */
    val sideBarStackState: MutableLiveData<Stack<ZSSideBarSection>> = MutableLiveData(Stack())

    val isEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val isViewEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    //FUNCTION
    val fxEnabledState: MutableLiveData<Boolean> = MutableLiveData(false)

    //ZIA
    val ziaEnabledState: MutableLiveData<Boolean> = MutableLiveData(false)

    //COMMENT
    val commentEnabledState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Created without a value, so this holds null until a subsection is set, as does
     * staticSection.
     */
    val dynamicSection: MutableLiveData<ZSSideBarDynamicSection> = MutableLiveData()

    val staticSection: MutableLiveData<ZSSideBarStaticSection> = MutableLiveData()
}
