package app.metadata.jvm

import Mb.a_2.e_2
import Nb.g_2

/**
 * An empty s() list becomes an empty set, and t() records are expanded by count.
 */
class JvmNameResolver(private val types: e_2, strings: Array<out String>) :
    g_2(
        strings,
        types.s().run { if (isEmpty()) emptySet() else toSet() },
        types.t().expandRecords()
    )
