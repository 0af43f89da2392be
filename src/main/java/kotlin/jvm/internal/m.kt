package kotlin.jvm.internal

@Suppress("UNCHECKED_CAST")
object m {
    @JvmStatic
    fun a(any: Any?): List<Any?>? {
        // Kotlin-mapped read-only collections must not be treated as mutable lists
        if (any is n.a) {
            e(any, "kotlin.collections.MutableList")
        }

        return b(any)
    }

    @JvmStatic
    fun b(any: Any?): List<Any?>? {
        try {
            // A null input passes through as null; any other non-List value raises
            // ClassCastException.
            return any as List<Any?>?
        } catch (e: ClassCastException) {
            throw d(e)
        }
    }

    @JvmStatic
    private fun <T : Throwable> c(e: T): T {
        i.e(e, m::class.java.name)
        return e
    }

    @JvmStatic
    fun d(e: ClassCastException): ClassCastException {
        c(e)
        // Always throws; the ClassCastException return type only lets callers write throw d(e).
        throw e
    }

    @JvmStatic
    fun e(any: Any?, to: String): Nothing {
        // For a null input the message reads "null cannot be cast to ...".
        val subtype = if (any == null) "null" else any.javaClass.name
        f("$subtype cannot be cast to $to")
    }

    @JvmStatic
    fun f(message: String): Nothing {
        throw d(ClassCastException(message))
    }
}
