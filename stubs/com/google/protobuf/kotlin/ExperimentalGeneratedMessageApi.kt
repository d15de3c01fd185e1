// Stand-in for com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi from protobuf-kotlin-lite,
// which the served 3.25.8 jar lacks. The proto DSL only names it in @OptIn, so a marker is enough.
package com.google.protobuf.kotlin

@RequiresOptIn
annotation class ExperimentalGeneratedMessageApi
