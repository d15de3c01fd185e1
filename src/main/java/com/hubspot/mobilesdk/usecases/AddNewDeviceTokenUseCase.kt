/*
 * Registers a push token for a portal by posting it with the platform "android" through the shared
 * API client. setParameters must be called before execute, or reading parameters throws. Any
 * failure is rethrown as a NetworkError after passing through the default error transformers.
 */
package com.hubspot.mobilesdk.usecases

import com.hubspot.mobilesdk.errorhandling.ErrorTransformer
import com.hubspot.mobilesdk.errorhandling.NetworkError
import com.hubspot.mobilesdk.model.AddDeviceTokenRequest
import com.hubspot.mobilesdk.model.AddDeviceTokenResponse
import com.hubspot.mobilesdk.model.DeviceTokenParams
import com.hubspot.mobilesdk.network.NetworkDependencies

class AddNewDeviceTokenUseCase : UseCase<DeviceTokenParams, AddDeviceTokenResponse>() {

    override suspend fun execute(): AddDeviceTokenResponse {
        val transformers = ErrorTransformer.defaultTransformers
        try {
            return NetworkDependencies.hubspotApi.addNewToken(
                parameters.portalId,
                AddDeviceTokenRequest(parameters.pushToken, ANDROID)
            )
        } catch (error: Throwable) {
            // Combine the transformers' results, preferring any that differ from the original error
            val transformed = transformers
                .map { it.transform(error) }
                .reduce { current, next -> if (current == next || next == error) current else next }
            // For example, transformer results [error, X, error] reduce to X, which is thrown if
            // it is a NetworkError; otherwise Generic is thrown.
            throw if (transformed is NetworkError) transformed else NetworkError.Data.Generic
        }
    }

    companion object {
        private const val ANDROID = "android"
    }
}
