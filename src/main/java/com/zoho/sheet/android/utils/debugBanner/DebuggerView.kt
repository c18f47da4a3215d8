/*
 * Declares compact and expanded forms of a debugger banner and a tool toggle, each taking a
 * DebuggerViewModel and emitting no UI.
 */
package com.zoho.sheet.android.utils.debugBanner

import androidx.compose.runtime.Composable

@Composable
fun DebuggerBannerCompact(debuggerViewModel: DebuggerViewModel) {
}

@Composable
fun DebuggingBannerExpanded(viewModel: DebuggerViewModel) {
}

@Composable
fun debuggerToolToggleCompact(viewModel: DebuggerViewModel) {
}

@Composable
fun debuggerToolToggleExpanded(viewModel: DebuggerViewModel) {
}
