package kotlin.jvm.internal

object i {
    /**
     * Drops the stack frames up to and including the last one of the named class.
     */
    @JvmStatic
    fun <T : Throwable> e(throwable: T, classNameToDrop: String): T {
        val stackTrace = throwable.stackTrace
        val last = stackTrace.indexOfLast { it.className == classNameToDrop }
        throwable.stackTrace = stackTrace.copyOfRange(last + 1, stackTrace.size)
        return throwable
    }
}
