/*
 * Declares the HTTP calls that Retrofit turns into requests. pinDisplay asks the TV to show a pin,
 * pinVerify trades the typed pin for the client token, and the remaining calls send keys, text and
 * app launches with both headers.
 */
package com.renlalor.remote.control.stick.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Fire TV's HTTP API (Common.api) and its DIAL launch (Common.api2). key is the app's API key;
 * token is the client token pinVerify returned.
 */
interface FireTvService {
    /**
     * Device goes as the JSON body through the Expose-only Gson set up in Common.
     */
    @POST("v1/FireTV/pin/display")
    fun pinDisplay(@Header("x-api-key") key: String, @Body device: Device): Call<Description>

    @POST("v1/FireTV/pin/verify")
    fun pinVerify(@Header("x-api-key") key: String, @Body pin: Pin): Call<Description>

    /** action is a key name such as "home", "select" or "dpad_up". */
    @POST("v1/FireTV")
    fun remote(
        @Header("x-api-key") key: String,
        @Header("x-client-token") token: String,
        @Query("action") action: String
    ): Call<Description>

    /** Types text into the focused field on the TV; the body is {"text": "..."}. */
    @POST("v1/FireTV/text")
    fun sendText(
        @Header("x-api-key") key: String,
        @Header("x-client-token") token: String,
        @Body text: Map<String, String>
    ): Call<Description>

    /**
     * Retrofit URL-encodes appId into the path segment.
     */
    @POST("v1/FireTV/app/{appId}")
    fun openApp(
        @Header("x-api-key") key: String,
        @Header("x-client-token") token: String,
        @Path("appId") appId: String
    ): Call<Description>

    /**
     * Decodes a JSON array into a list of App.
     */
    @GET("v1/FireTV/apps")
    fun getApps(@Header("x-api-key") key: String, @Header("x-client-token") token: String): Call<List<App>>

    /** DIAL launch of the TV's remote receiver, which starts the HTTP API. */
    @POST("apps/FireTVRemote")
    fun openTv(): Call<ResponseBody>
}
