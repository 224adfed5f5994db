/*
 * Sets a click listener that shrinks the view to 90% for 100 ms and restores it over another 100
 * ms, running action at once.
 */
package com.renlalor.remote.control.stick.utils

import android.view.View

/**
 * A click briefly shrinks the view and runs the action at once.
 */
fun View.applyClickShrink(action: () -> Unit) {
    setOnClickListener {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
        action()
    }
}
