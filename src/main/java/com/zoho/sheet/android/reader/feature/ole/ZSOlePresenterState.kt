/*
 * Holds observable state for presenting OLE objects in four quadrants. Each quadrant has the same
 * set: a visibility flag, separate containers for image, button and chart properties typed by
 * String, a ZSQuadrantDimen and a scroll offset. A container margin and downPoint are shared by
 * all quadrants. The class carries the ViewModelScope annotation for its dependency-injection
 * scope.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope
import g1.f_2
import o0.p2_2
import p2.p_2
import z0.x_2

@ViewModelScope
open class ZSOlePresenterState {

    /**
     * Starts as four zeros; changing the array in place does not notify observers, because
     * LiveData only notifies when a value is set.
     */
    val containerMargin = MutableLiveData(floatArrayOf(0f,0f,0f,0f))

    /**
     * Every quadrant starts hidden.
     */
    val topLeftQuadrantVisibility = MutableLiveData(false)
    /**
     * Images, buttons and charts are kept in separate containers, so a lookup must use the
     * container for the object's kind and the right quadrant.
     */
    val topLeftQuadrantOleImages: x_2<String, ZSOleViewProperty.ZSOleImageProperty> = p2_2.g()
    val topLeftQuadrantOleButtons: x_2<String, ZSOleViewProperty.ZSOleButtonProperty> = p2_2.g()
    val topLeftQuadrantOleCharts: x_2<String, ZSOleViewProperty.ZSOleChartProperty> = p2_2.g()
    val topLeftQuadrantDimen = MutableLiveData(ZSQuadrantDimen())
    /**
     * Each quadrant gets its own starting offset from p_2.b.a().
     */
    val topLeftQuadrantScrollOffset = MutableLiveData<p_2>(p_2.b.a())

    val topRightQuadrantVisibility = MutableLiveData(false)
    val topRightQuadrantOleImages: x_2<String, ZSOleViewProperty.ZSOleImageProperty> = p2_2.g()
    val topRightQuadrantOleButtons: x_2<String, ZSOleViewProperty.ZSOleButtonProperty> = p2_2.g()
    val topRightQuadrantOleCharts: x_2<String, ZSOleViewProperty.ZSOleChartProperty> = p2_2.g()
    val topRightQuadrantDimen = MutableLiveData(ZSQuadrantDimen())
    val topRightQuadrantScrollOffset = MutableLiveData<p_2>(p_2.b.a())

    val bottomLeftQuadrantVisibility = MutableLiveData(false)
    val bottomLeftQuadrantOleImages: x_2<String, ZSOleViewProperty.ZSOleImageProperty> = p2_2.g()
    val bottomLeftQuadrantOleButtons: x_2<String, ZSOleViewProperty.ZSOleButtonProperty> = p2_2.g()
    val bottomLeftQuadrantOleCharts: x_2<String, ZSOleViewProperty.ZSOleChartProperty> = p2_2.g()
    val bottomLeftQuadrantDimen = MutableLiveData(ZSQuadrantDimen())
    val bottomLeftQuadrantScrollOffset = MutableLiveData<p_2>(p_2.b.a())

    val bottomRightQuadrantVisibility = MutableLiveData(false)
    val bottomRightQuadrantOleImages: x_2<String, ZSOleViewProperty.ZSOleImageProperty> = p2_2.g()
    val bottomRightQuadrantOleButtons: x_2<String, ZSOleViewProperty.ZSOleButtonProperty> = p2_2.g()
    val bottomRightQuadrantOleCharts: x_2<String, ZSOleViewProperty.ZSOleChartProperty> = p2_2.g()
    val bottomRightQuadrantDimen = MutableLiveData(ZSQuadrantDimen())
    val bottomRightQuadrantScrollOffset = MutableLiveData<p_2>(p_2.b.a())

    val downPoint = MutableLiveData<f_2>(f_2.b.c())
}
