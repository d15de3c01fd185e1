/*
 * Runs a block and rethrows any failure as a NetworkError, chosen by applying every transformer to
 * the original error.
 */
@file:JvmName("ErrorTransformerKt")

package com.hubspot.mobilesdk.errorhandling

internal inline fun <T> runCatchingErrors(
    transformers: List<ErrorTransformer> = ErrorTransformer.defaultTransformers,
    target: () -> T
): T {
    return try {
        target.invoke()
    } catch (error: Throwable) {
        // Keep the last transformer result that actually changed the original error
        throw transformers
            .map { it.transform(error) }
            .reduce { last, current ->
                if (last == current || current == error) {
                    last
                } else {
                    current
                }
            }.takeIf { it is NetworkError } ?: NetworkError.Data.Generic
    }
}
