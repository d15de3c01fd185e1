package com.hubspot.mobilesdk.usecases

import android.content.Context
import android.os.Build
import com.hubspot.mobilesdk.HubspotManager
import com.hubspot.mobilesdk.errorhandling.ErrorTransformer
import com.hubspot.mobilesdk.errorhandling.NetworkError
import com.hubspot.mobilesdk.metadata.ChatPropertyKey
import com.hubspot.mobilesdk.model.MetaDataRequest
import com.hubspot.mobilesdk.network.NetworkDependencies
import com.hubspot.mobilesdk.util.DeviceInformation
import retrofit2.Response

/**
 * This use case gathers the chat properties set on the manager, gathers the additional data the SDK can collect
 * (such as battery level, operating system version, etc.), folds them into a data packet,
 * and sends them to the backend for metadata reporting.
 */
class CompileAndUploadMetaDataUseCase(
    private val manager: HubspotManager,
    val context: Context
) : UseCase<String, Response<Unit>>() {

    /**
     * These values are read on every call, so battery level and orientation reflect the moment of
     * upload.
     */
    private fun fetchDeviceInformation(): Map<String, String> {
        val deviceInformation = mapOf(
            ChatPropertyKey.DeviceModel.chatPropertyValue to Build.MODEL,
            ChatPropertyKey.OperatingSystemVersion.chatPropertyValue to "Android ${Build.VERSION.RELEASE}",
            ChatPropertyKey.ScreenResolution.chatPropertyValue to DeviceInformation.getScreenResolution(),
            ChatPropertyKey.ScreenSize.chatPropertyValue to DeviceInformation.getScreenSize(context),
            ChatPropertyKey.DeviceOrientation.chatPropertyValue to DeviceInformation.getScreenOrientation(
                context
            ),
            ChatPropertyKey.AppVersion.chatPropertyValue to DeviceInformation.getAppVersion(
                context
            ),
            ChatPropertyKey.BatteryLevel.chatPropertyValue to DeviceInformation.getBatteryLevel(
                context
            ),
            ChatPropertyKey.Platform.chatPropertyValue to "android",
            ChatPropertyKey.PushToken.chatPropertyValue to manager.pushToken
        )

        // On a duplicate key the right-hand map wins, so collected device values replace any chat
        // property set under the same key.
        return manager.chatProperties + deviceInformation
    }

    /**
     * The String set through setParameters is sent as the second argument of passData. It must be
     * set before this runs.
     */
    override suspend fun execute(): Response<Unit> {
        val transformers = ErrorTransformer.defaultTransformers
        try {
            // Device data is gathered inside the try, so a failure while collecting it is also
            // reported as a NetworkError.
            return NetworkDependencies.hubspotApi.passData(
                manager.portalId,
                parameters,
                MetaDataRequest(
                    email = manager.userIdentityEmail,
                    visitorToken = manager.userIdentityToken,
                    metaData = fetchDeviceInformation()
                )
            )
        } catch (error: Throwable) {
            // Combine the transformers' results, preferring any that differ from the original error
            val transformed = transformers
                .map { it.transform(error) }
                .reduce { current, next -> if (current == next || next == error) current else next }
            // Any result that is not a NetworkError, including the raw error, is replaced by
            // NetworkError.Data.Generic.
            throw if (transformed is NetworkError) transformed else NetworkError.Data.Generic
        }
    }
}
