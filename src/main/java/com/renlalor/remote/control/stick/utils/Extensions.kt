/*
 * Gives views, pagers, lists, bundles and intents shorthand behaviour: visibility changes, click
 * listeners that run their action only when a Common check allows it, a Glide load built from
 * optional arguments, a pager that shows shrunken neighbours, and Parcelable reads that pick the
 * API-specific call. The rate-aware listener shares the top-level countClick across every view
 * that uses it. isBought() combines Common.isBought() with device values stored by SharedPref.
 */
package com.renlalor.remote.control.stick.utils

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.renlalor.remote.control.stick.Common
import kotlin.math.abs

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible(visible: Boolean) {
    // False uses GONE, so the view gives up its layout space; invisible() keeps that space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setOnClickSingle(singleClick: () -> Unit) {
    setOnClickListener {
        // A click whose check returns false is dropped, not queued.
        if (Common.singleClick1s()) {
            singleClick()
        }
    }
}

fun isBought(): Boolean {
    // True only when the purchase check passes and the token, IP address and name from SharedPref
    // are all non-empty, so it stays false until SharedPref.init has run and those values are
    // saved.
    return Common.isBought() && SharedPref.getSavedDeviceToken().isNotEmpty() && SharedPref.getConnectedIpAddressDevice().isNotEmpty() && SharedPref.getConnectedNameDevice().isNotEmpty()
}

fun View.setOnClickSingleShort(singleClick: () -> Unit) {
    setOnClickListener {
        if (Common.singleClickShort()) {
            singleClick()
        }
    }
}

/**
 * One counter for every view using setOnClickSingleShortWithRate, so clicks on different buttons
 * add up together; it is never reset.
 */
var countClick: Int = 0
// Every 7th click while on Wi-Fi also shows the rate dialog.
fun View.setOnClickSingleShortWithRate(activity: Activity, singleClick: () -> Unit) {
    setOnClickListener {
        // Counted before the gate, so clicks that singleClickShort() rejects still count toward
        // clicks 7, 14 and so on.
        countClick++
        if (Common.singleClickShort()) {
            singleClick()
        }
        if (countClick % 7 == 0 && Common.isWifi(activity)) {
            Common.showDialogRate(
                activity
            )
        }
    }
}
fun ImageView.setGlideSrc (
    imageUrl: Any? = null,
    thumbnailUrl: String? = null,
    placeHolderDrawable: Drawable? = null,
    errorDrawable: Drawable? = null,
    requestListener: RequestListener<Drawable>? = null,
    centerCrop: Boolean = false,
    fitCenter: Boolean = false,
    circleCrop: Boolean = false,
    skipMemoryCache: Boolean? = null,
    diskCacheStrategy: DiskCacheStrategy? = null,
    signatureKey: String? = null,
) {

    // Each optional argument is applied only when given; disk caching falls back to
    // DiskCacheStrategy.ALL.
    val options = RequestOptions()
    options.placeholder(placeHolderDrawable)
    if (skipMemoryCache != null) {
        options.skipMemoryCache(skipMemoryCache)
    }
    options.diskCacheStrategy(diskCacheStrategy ?: DiskCacheStrategy.ALL)

    placeHolderDrawable?.let {
        options.placeholder(placeHolderDrawable)
    }
    errorDrawable?.let {
        options.error(errorDrawable)
    }

    if (centerCrop) {
        options.centerCrop()
    }
    if (fitCenter) {
        options.fitCenter()
    }
    if (circleCrop) {
        options.circleCrop()
    }
    // A non-blank key becomes the cache signature, so changing it makes Glide load the same source
    // as a new entry.
    signatureKey?.let { key ->
        if (key.isNotBlank()) {
            options.signature(ObjectKey(signatureKey))
        }
    }
    options.override(this.width, this.height)
    options.priority(Priority.HIGH)

    Glide.with(this.context).load(imageUrl)
        .addListener(requestListener)
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Both arguments are dimension resource ids read through resources.getDimension, not pixel values.
 */
fun ViewPager2.setPreviewBothSide(
    nextItemVisibleSize: Int,
    currentItemHorizontalMargin: Int
) {
    offscreenPageLimit = 1

    val nextItemVisibility = resources.getDimension(nextItemVisibleSize)
    val currentItemHorizontalMarginPx =
        resources.getDimension(currentItemHorizontalMargin)
    val pageTranslationX = nextItemVisibility + currentItemHorizontalMarginPx
    // With a 40px total: position 0 keeps its place at full height, position 1 moves 40px left at
    // 0.75 height, and position -1 moves 40px right at 0.75 height.
    setPageTransformer { page, position ->
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - 0.25f * abs(position)
    }

    addItemDecoration(
        HorizontalMarginItemDecoration(
            context,
            currentItemHorizontalMargin
        )
    )
}

// Puts the last item in front and the first item at the end so the pager can loop both ways.
fun <T> List<T>.prepareForTwoWayPaging(): MutableList<T> {
    // first() throws NoSuchElementException on an empty list; a one-item list [A] becomes [A, A,
    // A].
    val first = first()
    val last = last()

    // Works on a copy: [A, B, C] gives [C, A, B, C, A], and the receiver is unchanged.
    return this.toMutableList().apply {
        add(0, last)
        add(first)
    }
}

/**
 * On API 33 and above, the reified T selects the class-typed overload; older versions use the
 * deprecated untyped call. The three functions below follow the same split.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
}


inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableExtra(key)
    }
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable(key)
    }
}
