/*
 * Base for dialogs drawn from a view binding under the app's ThemeDialog style. A subclass
 * supplies getViewBinding and initViews. onCreate sets the binding's root as content, clears the
 * window background and stretches the window to full width with wrapped height. It calls initViews
 * only after that, so the views are already attached.
 */
package com.renlalor.remote.control.stick.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renlalor.remote.control.stick.R

/**
 * A dialog on a view binding. The binding exists from construction, so callers can fill it before
 * show(); initViews runs once the dialog is created.
 */
abstract class BaseDialog<VB : ViewBinding>(activity: Activity) : Dialog(activity, R.style.ThemeDialog) {
    /**
     * Built on first access and kept; reading it before onCreate creates it early, and onCreate
     * reuses that instance.
     */
    val binding: VB by lazy { getViewBinding() }

    // Named apart on the JVM from Dialog.setCancelable, which it calls.
    var isCancelable: Boolean = true
        @JvmName("updateCancelable") set(value) {
            field = value
            setCancelable(value)
        }

    abstract fun getViewBinding(): VB

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
    }
}
