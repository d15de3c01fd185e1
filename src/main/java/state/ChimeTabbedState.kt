package state

/** The video-meeting screen state (app.state.ChimeTabbedState). */
typealias ChimeTabbedState = app.state.ChimeTabbedState
