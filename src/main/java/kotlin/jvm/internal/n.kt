package kotlin.jvm.internal

object n {
    /** Marks the Kotlin-mapped read-only collection types. */
    interface a
}
