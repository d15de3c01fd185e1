/*
 * Gives the SDK one Retrofit client for HubspotApi, cached with the address it was built for and
 * rebuilt only when baseUrl changes. The interface declares the token register and delete calls
 * and the chat metadata upload, with Moshi converting the JSON bodies.
 */
package com.hubspot.mobilesdk.network

import com.hubspot.mobilesdk.model.AddDeviceTokenRequest
import com.hubspot.mobilesdk.model.AddDeviceTokenResponse
import com.hubspot.mobilesdk.model.MetaDataRequest
import com.squareup.moshi.Moshi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The chat server's API. Its address is the system property "hubspot.api.url" when set (the
 * server stand-in's address in tests), else the production host; it is read on each use, so it
 * may be set after the app has started.
 */
object NetworkDependencies {
    private const val DEFAULT_BASE_URL = "https://api.hubapi.com/"

    val baseUrl: String
        get() = System.getProperty("hubspot.api.url") ?: DEFAULT_BASE_URL

    /**
     * The last built client, paired with its address; null until first use.
     */
    private var built: Pair<String, HubspotApi>? = null

    val hubspotApi: HubspotApi
        /**
         * Synchronized so two threads cannot both find a stale cache and build twice. Retrofit
         * rejects a base URL that does not end in a slash, so the property must end with one.
         */
        @Synchronized get() {
            val url = baseUrl
            built?.let { (builtUrl, api) -> if (builtUrl == url) return api }
            val api = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .build()
                .create(HubspotApi::class.java)
            built = url to api
            return api
        }
}

interface HubspotApi {
    @POST("mobile-sdk/v1/portals/{portalId}/device-tokens")
    suspend fun addNewToken(@Path("portalId") portalId: String, @Body request: AddDeviceTokenRequest): AddDeviceTokenResponse

    @DELETE("mobile-sdk/v1/portals/{portalId}/device-tokens/{pushToken}")
    suspend fun deleteToken(@Path("pushToken") pushToken: String, @Path("portalId") portalId: String): Response<Unit>

    @POST("mobile-sdk/v1/portals/{portalId}/chats/{chatId}/metadata")
    suspend fun passData(@Path("portalId") portalId: String, @Path("chatId") chatId: String, @Body request: MetaDataRequest): Response<Unit>
}
