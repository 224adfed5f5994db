/*
 * Extension helpers that set view margins given in dp and convert dp to pixels.
 */
package com.renlalor.remote.control.stick.utils.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    // Only margin-capable layout params are changed; other views are left as they are.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        // A null argument leaves that margin unchanged.
        leftMarginDp?.let { p.leftMargin = it.dpToPx(context) }
        topMarginDp?.let { p.topMargin = it.dpToPx(context) }
        rightMarginDp?.let { p.rightMargin = it.dpToPx(context) }
        bottomMarginDp?.let { p.bottomMargin = it.dpToPx(context) }
        requestLayout()
    }
}

fun Int.dpToPx(context: Context): Int {
    // Multiplies by the screen density and truncates, so 10dp at density 2.625 gives 26.25, then
    // 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
