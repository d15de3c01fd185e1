/*
 * Single-method contract that maps one Throwable to another. The lazily built default list sets
 * the order in which runCatchingErrors reduces the results.
 */
package com.hubspot.mobilesdk.errorhandling

fun interface ErrorTransformer {
    fun transform(error: Throwable): Throwable

    companion object {
        val defaultTransformers: List<ErrorTransformer> by lazy {
            listOf(
                HubspotErrorTransformer,
                ApiErrorTransformer,
                ConnectivityErrorTransformer
            )
        }
    }
}
