/*
 * Holds one constant request code that callers refer to by name.
 */
package com.renlalor.remote.control.stick.utils

object RequestCode {
    const val REQUEST_CODE_SETTING_INTERNET = 1233533232
}
