package kotlin.reflect

interface c_2<T : Any> {
    val annotations: List<Annotation>
}
