package app.metadata.jvm

import Mb.a_2.e_2.c_2

// Repeats each record as many times as its range says
fun List<c_2>.expandRecords(): List<c_2> {
    val result = ArrayList<c_2>()
    result.ensureCapacity(size)
    for (record in this) {
        // A() of zero or below adds no copies, since repeat never runs.
        repeat(record.A()) {
            result.add(record)
        }
    }
    result.trimToSize()
    return result
}
