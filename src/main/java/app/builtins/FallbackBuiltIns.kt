package app.builtins

private class FallbackBuiltIns private constructor() :
        nb.g_2(dc.f_2("FallbackBuiltIns")) {

    override fun M(): rb.c_2.a_2 = rb.c_2.a_2.a

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        private val instance: nb.g_2 = FallbackBuiltIns()

        fun getInstance(): nb.g_2 {
            return instance
        }
    }

    init {
        f(true)
    }
}
