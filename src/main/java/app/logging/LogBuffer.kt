package app.logging

import app.cues.Cue
import app.cues.CueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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

    override val coroutineContext: CoroutineContext = Dispatchers.Default

    private suspend fun addCue(cue: Cue) {
        // Newest cue goes to index 0, so the list runs from latest to oldest.
        pendingCues.add(0, cue)
        flush()
    }

    suspend fun flush() {
        // Emits the live pending list itself rather than a copy.
        mutableState.emit(pendingCues)
    }

    fun reset() {
        coroutineContext.cancel()
        started = false
        pendingCues.clear()

        // Pushes the emptied list to state once it has been cleared.
        launch {
            flush()
        }
    }

    private var started = false

    fun start() {
        // Only one collector is launched, so each cue is added once.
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
