/*
 * Gathers cues from a CueSource into a list kept newest first and publishes each change as a fresh
 * copy through a StateFlow. start launches one collecting coroutine, while reset cancels it,
 * clears the list and publishes the emptied list, after which start can run again.
 */
package app.logging

import app.cues.Cue
import app.cues.CueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Helper class to collect logs in a buffer
 */
class LogBuffer(private val logcues: CueSource): CoroutineScope {

    private val pendingCues = ArrayList<Cue>()
    private val mutableState = MutableStateFlow(ArrayList<Cue>())

    val state: StateFlow<ArrayList<Cue>>
        get() = mutableState

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    private suspend fun addCue(cue: Cue) {
        // Inserting at index 0 keeps the newest cue at the front, so state readers see cues in
        // reverse arrival order.
        synchronized(pendingCues) { pendingCues.add(0, cue) }
        flush()
    }

    suspend fun flush() {
        // Emits a copy of the pending list.
        val snapshot = synchronized(pendingCues) { ArrayList(pendingCues) }
        mutableState.emit(snapshot)
    }

    fun reset() {
        // Stops the collecting coroutine launched by start before the flag and the list are reset.
        coroutineContext.cancelChildren()
        started = false
        synchronized(pendingCues) { pendingCues.clear() }

        launch {
            flush()
        }
    }

    private var started = false

    fun start() {
        // Prevents a second collector, which would add every cue twice.
        if (started) return

        launch {
            logcues.cues().collect(CueCollector())
        }

        started = true
    }

    private inner class CueCollector: FlowCollector<Cue> {
        override suspend fun emit(value: Cue) {
            addCue(value)
        }
    }
}
