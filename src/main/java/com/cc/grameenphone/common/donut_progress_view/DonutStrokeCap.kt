/*
 * Maps each stroke-cap choice to an integer index and an Android Paint cap.
 */
package com.cc.grameenphone.common.donut_progress_view

import android.graphics.Paint

enum class DonutStrokeCap(val index: Int, val cap: Paint.Cap) {
    ROUND(0, Paint.Cap.ROUND),
    BUTT(1, Paint.Cap.BUTT)
}
