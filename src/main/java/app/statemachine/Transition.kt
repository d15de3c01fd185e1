package app.statemachine

/**
 * Represents the result of a state transition in the state machine.
 *
 * Encapsulates the new state, an optional error, and an optional side effect.
 *
 * @param newState The new state after the transition.
 * @param error An optional [ShiftState] error that occurred during the transition.
 * @param sideEffect An optional [SideEffect] to be executed.
 */
data class Transition(val newState: State, val error: ShiftState?, val sideEffect: SideEffect?)
