package item

/** A course agency row (app.profile.ItemViewModel). */
typealias ItemViewModel = app.profile.ItemViewModel
