/*
 * Unregisters a push token for a portal through the shared API client, using parameters set
 * beforehand with setParameters. Failures are mapped by the default error transformers and
 * rethrown, always as a NetworkError.
 */
package com.hubspot.mobilesdk.usecases

import com.hubspot.mobilesdk.errorhandling.ErrorTransformer
import com.hubspot.mobilesdk.errorhandling.NetworkError
import com.hubspot.mobilesdk.model.DeviceTokenParams
import com.hubspot.mobilesdk.network.NetworkDependencies
import retrofit2.Response

class DeleteDeviceTokenUseCase : UseCase<DeviceTokenParams, Response<Unit>>() {

    override suspend fun execute(): Response<Unit> {
        val transformers = ErrorTransformer.defaultTransformers
        try {
            return NetworkDependencies.hubspotApi.deleteToken(parameters.pushToken, parameters.portalId)
        } catch (error: Throwable) {
            // Combine the transformers' results, preferring any that differ from the original error
            val transformed = transformers
                .map { it.transform(error) }
                .reduce { current, next -> if (current == next || next == error) current else next }
            // If every transformer returns the original error and that error is not a
            // NetworkError, NetworkError.Data.Generic is thrown instead.
            throw if (transformed is NetworkError) transformed else NetworkError.Data.Generic
        }
    }
}
