package kotlin.jvm.internal

interface c_2 {
    fun a(): Class<*>
}
