package kotlin.jvm

object a {
    /**
     * The Java class behind the given class reference, with a primitive type given as its wrapper
     * class.
     */
    @JvmStatic
    fun a(c: kotlin.reflect.c_2<*>): Class<*> {
        val jClass = (c as kotlin.jvm.internal.c_2).a()
        return if (jClass.isPrimitive) jClass.kotlin.javaObjectType else jClass
    }
}
