/*
 * A RecyclerView decoration that gives every item the same inset on its left and right edges,
 * whatever its position.
 */
package com.renlalor.remote.control.stick.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each page the same left and right margin, read from a dimension resource.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes marginRes: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Read once at construction. getDimension returns pixels as a float, and toInt truncates it,
     * so 12.7 px becomes 12.
     */
    private val horizontalMarginInPx = context.resources.getDimension(marginRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
