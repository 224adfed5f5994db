/*
 * Carries a TV's name and IP address. Gson reads name from the JSON key "friendlyName", and the
 * Parcelable code writes and reads the two strings in one fixed order.
 */
package com.renlalor.remote.control.stick.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Device(
    @Expose
    @SerializedName(value = "friendlyName")
    var name: String,
    var ipAddress: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ipAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // Reads in the same order writeToParcel wrote, name first. Each !! throws if a null
            // string comes back.
            return Device(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
