/*
 * Sorts IO exceptions into NetworkError.Connectivity kinds and returns any non-IO Throwable
 * unchanged. The when takes the first matching branch, so a subclass case must come before its
 * parent.
 */
package com.hubspot.mobilesdk.errorhandling

import java.io.IOException
import java.io.InterruptedIOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import javax.net.ssl.SSLException

object ConnectivityErrorTransformer: ErrorTransformer {
    override fun transform(error: Throwable): Throwable {
        // Non-IO errors are returned as they are, which runCatchingErrors treats as no result from
        // this transformer.
        return if (error is IOException) {
            // For example, ConnectException is a SocketException subclass, but it lands in
            // HostUnreachable because its branch comes first. Any other IOException becomes
            // Generic.
            when (error) {
                // Checked first: SocketTimeoutException is also an InterruptedIOException
                is SocketTimeoutException -> NetworkError.Connectivity.Timeout
                is BindException,
                is ConnectException,
                is NoRouteToHostException,  is PortUnreachableException,
                is ClosedChannelException, -> NetworkError.Connectivity.HostUnreachable
                is SocketException,is ProtocolException, is SSLException -> NetworkError.Connectivity.BadConnection
                is InterruptedIOException, is UnknownHostException, is UnknownServiceException-> NetworkError.Connectivity.FailedConnection
                else -> NetworkError.Connectivity.Generic
            }
        } else {
            error
        }
    }
}
