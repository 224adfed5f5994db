/*
 * Application subclass whose onCreate hands SharedPref the application context, and onCreate runs
 * before every activity.
 */
package com.renlalor.remote.control.stick

import android.app.Application
import com.renlalor.remote.control.stick.utils.SharedPref

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Opens the device store before any screen reads it.
        SharedPref.init(this)
    }
}
