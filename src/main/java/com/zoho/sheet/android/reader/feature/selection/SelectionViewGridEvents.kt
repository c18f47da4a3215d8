package com.zoho.sheet.android.reader.feature.selection

// Suspends while the grid events of the view model are forwarded to this view.
suspend fun SelectionView.collectGridEvents() {
    // Returns only when the flow completes. Cancel the calling coroutine to stop forwarding.
    viewModel.gridEventFlow.collect(SelectionViewEventCollector(this@collectGridEvents))
}
