/*
 * Callback on layout coordinates: passes u_2.c of the coordinates' b() result, with the shared
 * holder, to setTextComposeSize.
 */
package com.zoho.sheet.android.reader.feature.properties

import androidx.compose.ui.layout.r_2

import g1.l_2

import o0.h1_2

import p2.u_2

internal class UsageDetailsCoordinatesChanged(private val textComposeSize : h1_2<l_2>): (r_2) -> Unit {
    override fun invoke(coordinates: r_2) {
        setTextComposeSize(textComposeSize, u_2.c(coordinates.b()))
    }
}
