/*
 * create builds a Retrofit client on the AppConfig's apiHost with the SDK's Moshi, and activity
 * posts one stored activity for an account and a user.
 */
package com.seldevel.data.remote.seldevel

import com.seldevel.data.MoshiConfiguration
import com.seldevel.data.remote.seldevel.response.ActivityResponse
import core.AppConfig
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The SDK server's activity endpoint; the body is an ActivityRequest's JSON as stored.
 */
internal interface SeldevelService {
    @POST("v1/accounts/{account}/users/{user}/activity")
    suspend fun activity(@Path("account") account: String, @Path("user") user: String, @Body activity: RequestBody): ActivityResponse

    companion object {
        /**
         * apiHost is read once here, and a fresh client is built on every call.
         */
        fun create(config: AppConfig): SeldevelService = Retrofit.Builder()
            .baseUrl(config.apiHost)
            .addConverterFactory(MoshiConverterFactory.create(MoshiConfiguration.a()))
            .build()
            .create(SeldevelService::class.java)
    }
}
