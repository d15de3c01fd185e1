package app.statemachine

import app.utils.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ActionStateMachine(
    private val actionProcessor: ActionProcessor,
    private val lifecycleTracker: LifecycleTracker,
    initialState: State = Idle,
    private val onEndedExperience: (Experience) -> Unit = {},
) {
    // replay = 1 lets a collector that subscribes late receive the current state at once.
    private val _transitions = MutableSharedFlow<State>(replay = 1)

    // Receives the error of every transition that failed
    private val _sideEffects = MutableSharedFlow<ShiftState>()

    // Public property
    var state = initialState
        private set

    // Public flows
    val transitions: SharedFlow<State>
        get() = _transitions.asSharedFlow()
    val sideEffects: SharedFlow<ShiftState>
        get() = _sideEffects
    // Held for the whole chain of follow-up actions. reduce recurses directly because Mutex is not
    // reentrant, so calling sendAction from inside the lock would suspend forever.
    private val stateMutex = Mutex()

    /**
     * Sends an action to the state machine and processes it.
     *
     * This function acquires a lock to ensure that only one action is processed at a time,
     * preventing race conditions. It then calls `reduce` to handle the action
     * and any subsequent side effects.
     *
     * @param action The action to be sent to the state machine.
     * @return A [Result] containing the final state after processing the action, or an error if one occurred.
     */
    suspend fun sendAction(action: Action): Result<State> = stateMutex.withLock {
        reduce(action)
    }

    /**
     * Sends an `Action.Visibility` action built from [visible] to the state machine.
     *
     * @param visible A boolean indicating whether the experience is visible to the user.
     */
    suspend fun updateVisibility(visible: Boolean) {
        // A hidden experience maps to permissionsNeeded = true. The two denial flags are always
        // sent as false.
        sendAction(
            Action.Visibility(
                permissionDenied = false,
                permissionsNeeded = !visible,
                voipPermissionDenied = false,
            )
        )
    }

    /**
     * The core reducer function that processes actions and updates the state.
     *
     * It computes the next state based on the current state and the incoming action and
     * publishes it. An error of the transition is published and returned as a failure.
     * Otherwise the side effect, if any, is executed with the `ActionProcessor` and the
     * action it returns is processed recursively.
     *
     * @param action The action to be processed.
     * @return A [Result] containing the new state or an error.
     */
    private suspend fun reduce(action: Action): Result<State> {
        // Checked against the state before the transition, so the tracker starts only on the
        // Idle-to-Start edge.
        if (state is Idle && action is Action.Start) {
            startLifecycle()
        }
        val transition = computeTransition(state, action)
        // The new state is committed and published even when the transition carries an error.
        state = transition.newState
        _transitions.emit(transition.newState)

        // An error ends the chain here: no side effect runs and the lifecycle is not stopped, even
        // if the new state is Idle.
        transition.error?.let {
            _sideEffects.emit(it)
            return Result.Failure(it)
        }

        // This is null when there is no side effect or when the side effect returns no follow-up
        // action.
        val nextAction = with(transition.sideEffect?.execute(actionProcessor)) { this }
        if (nextAction == null) {
            // The tracker stops only when a chain settles in Idle without an error.
            if (transition.newState is Idle) {
                stopLifecycle()
            }
            return Result.Success(transition.newState)
        }
        // Each follow-up action adds one recursion level and one published state.
        return reduce(nextAction)
    }

    /**
     * Starts the `LifecycleTracker` for this state machine with the `onEndedExperience` callback.
     */
    private fun startLifecycle() {
        lifecycleTracker.start(this, onEndedExperience)
    }

    /**
     * Stops the `LifecycleTracker` once the machine is back in the idle state.
     */
    private fun stopLifecycle() {
        lifecycleTracker.stop()
    }

    /**
     * Computes the next state and side effect based on the current state and action.
     *
     * It first tries to handle the action with the state's `handle` method. If not handled,
     * a start action leads to an error transition, an update action to an [Updating] state,
     * and any other action to the `unhandled` transition.
     *
     * @param state The current state.
     * @param action The incoming action.
     * @return A `Transition` describing the new state, any error, and any side effect.
     */
    private fun computeTransition(state: State, action: Action): Transition {
        // A null result means the current state does not handle this action.
        var newState = state.handle(action)
        if (newState == null) {
            newState = when (action) {
                is Action.Start -> state.run { toError(ShiftState.StartRejected) }
                is Action.Update -> state.run { transitionTo(Updating(state, action.payload), action.effect) }
                else -> state.run { unhandled() }
            }
        }
        return newState
    }
}
