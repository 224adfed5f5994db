/*
 * Classifies a discovered device by substring tests on its manufacturer, model and friendly name.
 * The Fire TV check wins over both Android TV checks, which all exclude it.
 */
package com.renlalor.remote.control.stick.utils

import com.connectsdk.device.ConnectableDevice

/**
 * Tells the TV kind from what discovery read in the device description. A Fire TV is made by
 * Amazon (its models are named AFT...); an Android TV names Android or Google TV, or comes from a
 * maker that ships Android TV.
 */
object TVType {
    private val ANDROID_TV_MAKERS = listOf("google", "sony", "xiaomi", "tcl", "philips", "hisense", "sharp", "nvidia")

    fun isFireTV(device: ConnectableDevice): Boolean {
        return device.manufacturer.orEmpty().contains("amazon", ignoreCase = true) ||
            device.modelName.orEmpty().startsWith("AFT")
    }

    fun isNewAndroidTV(device: ConnectableDevice): Boolean {
        // A null field appears in the template as the text "null", which matches neither search
        // word.
        val names = "${device.friendlyName} ${device.modelName}"
        return !isFireTV(device) && (names.contains("android", ignoreCase = true) ||
            names.contains("google tv", ignoreCase = true))
    }

    fun isNewAndroidTV2(device: ConnectableDevice): Boolean {
        val maker = device.manufacturer.orEmpty().lowercase()
        // The maker only has to contain a listed word, so a longer manufacturer string also
        // matches.
        return !isFireTV(device) && ANDROID_TV_MAKERS.any { maker.contains(it) }
    }
}
