package app.metadata.jvm

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record

// Repeats each record as many times as its range says
fun List<Record>.expandRecords(): List<Record> {
    val result = ArrayList<Record>()
    result.ensureCapacity(size)
    for (record in this) {
        // A() of zero or below adds no copies, since repeat never runs.
        repeat(record.range) {
            result.add(record)
        }
    }
    result.trimToSize()
    return result
}
