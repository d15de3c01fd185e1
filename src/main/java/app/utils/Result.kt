/*
 * Holds an untyped outcome: a nullable success value or failure reason.
 */
package app.utils

sealed class Result {
    data class Success(val value: Any?) : Result()
    data class Failure(val reason: Any?) : Result()
}
