/*
 * A touch listener passes every event to a GestureDetector, whose callbacks call open hooks that
 * do nothing unless a subclass overrides them. A tap fires onSingleTap when the finger lifts. A
 * fling is classified by its larger axis and dropped if it is too short or too slow along that
 * axis.
 */
package com.renlalor.remote.control.stick.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches into a single tap or a swipe in one of four directions; a fling counts as a swipe
 * when it is long and fast enough along its main axis.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event matters: if onTouch returned false for it, the view would
        // deliver no further events of that gesture to this listener, so no tap or fling could
        // follow.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val dx = e2.x - e1.x
            val dy = e2.y - e1.y
            // A tie goes to the vertical branch, so dx 120 and dy 120 counts as vertical. With dx
            // 150, dy -40 and velocityX 800, the fling passes both limits and is a right swipe.
            if (abs(dx) > abs(dy)) {
                if (abs(dx) < SWIPE_THRESHOLD || abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) return false
                if (dx > 0) onSwipeRight() else onSwipeLeft()
            } else {
                if (abs(dy) < SWIPE_THRESHOLD || abs(velocityY) < SWIPE_VELOCITY_THRESHOLD) return false
                if (dy > 0) onSwipeBottom() else onSwipeTop()
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSingleTap() {}
    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        /**
         * Both limits are raw pixels and pixels per second, not dp.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
