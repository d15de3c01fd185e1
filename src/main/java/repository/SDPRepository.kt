package repository

/** The pay screens' repository (app.payout.ClientTypeC). */
typealias SDPRepository = app.payout.ClientTypeC
