/*
 * Pairs a page title with the composable content shown for it.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.runtime.Composable

data class ZSViewPagerItem(val title:String,
                           val layout:@Composable ()->Unit)
