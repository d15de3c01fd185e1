package app.binding2

/** The agency name of a matching-shifts card and whether it is shown (the user works for several agencies). */
data class AgencyInfo(val name: String?, val isVisible: Boolean)
