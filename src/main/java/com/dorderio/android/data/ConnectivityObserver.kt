/*
 * Watches cellular, Wi-Fi, Ethernet and VPN networks with internet capability while the process is
 * in the foreground, and posts EventBus events when connectivity is lost or returns. init
 * subscribes to the process lifecycle; the network callback is registered on start and
 * unregistered on stop.
 */
package com.dorderio.android.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.androidutil.hasValidatedInternet
import com.dorderio.android.data.event.NetworkAvailableEvent
import com.dorderio.android.data.event.NetworkUnavailableEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ConnectivityObserver(context: Context) : LifecycleObserver {

	private val connectivityManager =
		context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

	/**
	 * Connects the two callbacks: an available event is posted only while this is true.
	 */
	private var wasDisconnected: Boolean = false

	/**
	 * Cleared on each start, because the freshly registered callback reports the current networks
	 * again.
	 */
	private val availableNetworks = mutableSetOf<Network>()


	/**
	 * The listed transports act as alternatives, so a network on any one of them matches.
	 */
	private val networkRequest = NetworkRequest.Builder()
		.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
		.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
		.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
		.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
		.addTransportType(NetworkCapabilities.TRANSPORT_VPN)
		.build()

	init {
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onPause() {
		connectivityManager.unregisterNetworkCallback(networkCallback)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onResume() {
		// Baseline from the current state: the first onAvailable posts an event only if the
		// process started without validated internet.
		wasDisconnected = !connectivityManager.hasValidatedInternet()
		availableNetworks.clear()
		connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
	}

	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			super.onAvailable(network)
			availableNetworks.add(network)
			if (wasDisconnected) {
				Timber.d("Network available again")
				EventBus.getDefault().post(NetworkAvailableEvent())
				wasDisconnected = false
			}
		}

		override fun onLost(network: Network) {
			super.onLost(network)
			// Example: Wi-Fi and cellular both up; losing Wi-Fi leaves cellular in the set and
			// posts nothing.
			availableNetworks.remove(network)

			// Posted only when no other matching network remains.
			if (availableNetworks.isNotEmpty()) return
			EventBus.getDefault().post(NetworkUnavailableEvent())
			wasDisconnected = true
			Timber.d("Network unavailable")
		}
	}
}
