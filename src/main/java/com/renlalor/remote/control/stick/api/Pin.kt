/*
 * Body of pinVerify, sent as a JSON object with one pin field.
 */
package com.renlalor.remote.control.stick.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pin(
    @Expose
    @SerializedName("pin")
    val pin: String
)
