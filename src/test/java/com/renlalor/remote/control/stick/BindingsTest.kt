/*
 * Finds every generated ViewBinding class by listing the class files of the databinding package on
 * the test classpath. It then calls each class's static inflate(LayoutInflater) by reflection,
 * failing if any call throws or yields no root.
 */
package com.renlalor.remote.control.stick

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyCommittedBindingInflatesItsLayout() {
        // RemoteView takes its context as the activity that hosts it.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Layouts can read theme attributes, so the app theme is set before the inflater is taken
        // from the activity.
        activity.setTheme(R.style.Theme_FireTV)
        val inflater = LayoutInflater.from(activity)
        val folder = File(javaClass.getResource("/com/renlalor/remote/control/stick/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }
        // This guards against an empty or wrong folder, in which the loop would pass without
        // checking anything.
        assertTrue(names.size >= 56)
        for (name in names) {
            val type = Class.forName("com.renlalor.remote.control.stick.databinding." + name.removeSuffix(".class"))
            // Method.invoke wraps any exception thrown while inflating, so a broken layout fails
            // the test here.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertTrue(name, binding.root.javaClass.name.isNotEmpty())
        }
    }
}
