package com.zoho.sheet.android.zscomponents.panel

/** An activity told by PanelManager when its task's panel exists (written from its implementations). */
interface PanelLifeCycleCallback<T : BasePanel> {
    fun onPanelCreated(panel: T)
}
