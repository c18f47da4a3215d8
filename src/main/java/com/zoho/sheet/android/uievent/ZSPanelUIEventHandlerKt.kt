/*
 * Adds a lifecycle-aware collector for UI event flows to any lifecycle owner.
 */
@file:JvmName("ZSPanelUIEventHandlerKt")

package com.zoho.sheet.android.uievent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// Collects the flow only while the owner's lifecycle is at least STARTED.
fun LifecycleOwner.collectEvent(flow: SharedFlow<ZSUIEvent>,
                     action: (ZSUIEvent) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and restarted on return; with
        // no replay, events emitted meanwhile are missed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                action(it)
            }
        }
    }
}
