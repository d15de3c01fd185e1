package com.dorderio.android.ui.appointment.matchingshifts

/** The map's name for a matching-shifts row. */
typealias BaseRecommendedData = app.shifts.ShiftListItem
