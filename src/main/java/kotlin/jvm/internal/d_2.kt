package kotlin.jvm.internal

import kotlin.jvm.KotlinReflectionNotSupportedError

class d_2(private val jClass: Class<*>) :
    kotlin.reflect.c_2<Any>,
    c_2 {
    /**
     * Members this class cannot serve, such as annotations, end here with
     * KotlinReflectionNotSupportedError.
     */
    private fun b(): Nothing {
        throw KotlinReflectionNotSupportedError()
    }

    override fun a(): Class<*> = jClass

    override val annotations: List<Annotation>
        get() = b()

    /**
     * equals and hashCode use the same kotlin.jvm.a.a value, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is d_2 &&
            kotlin.jvm.a.a(this) == kotlin.jvm.a.a(other)
    }

    override fun hashCode(): Int {
        return kotlin.jvm.a.a(this).hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
