package com.renlalor.remote.control.stick.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Fire TV's reply: "OK" after pinDisplay, the client token after a right pinVerify, and empty
 * after a wrong one.
 */
data class Description(
    @Expose
    @SerializedName("description")
    val description: String?
)
