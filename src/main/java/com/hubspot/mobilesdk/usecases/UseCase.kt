package com.hubspot.mobilesdk.usecases

/**
 * UseCase is a domain class which is created to express a single use case.
 *
 * It is a simple way to abstract network/disk reads and writes, as well as to separate complex logic from the presentation layer.
 *
 * A generic simple type [T] is the resultant object type from your use case that will be consumed by the presentation layer
 */
abstract class UseCase<Params, T> {

    /**
     * Executes your logic and constructs an output object to be consumed by the presentation layer [T]
     */
    abstract suspend fun execute(): T

    private var _parameters: Params? = null

    /**
     * Reading this before setParameters throws. An explicitly set null also throws, because it
     * cannot be told apart from unset.
     */
    val parameters get(): Params = _parameters ?: throw IllegalArgumentException("Required parameters were null")

    /**
     * Set any parameters to be used in the [execute] method, returns the use case
     */
    fun setParameters(parameters: Params): UseCase<Params, T> {
        this._parameters = parameters
        // Returning this allows chaining, for example setParameters(p).execute(). Parameters stay
        // set for later calls.
        return this
    }
}
