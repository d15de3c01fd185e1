// Stand-in for ConsoleLogger/LogLevel of the Amazon Chime SDK (not served here): the stand-in
// session logs its steps to logcat.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

import android.util.Log

enum class LogLevel { DEBUG }

class ConsoleLogger(private val level: LogLevel) {
    internal fun log(message: String) {
        if (level == LogLevel.DEBUG) Log.d("ChimeSession", message)
    }
}
