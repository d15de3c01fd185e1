package ab

/** A builder block run with the proto DSL builder as receiver. */
typealias DslBlock<T> = T.() -> Unit
