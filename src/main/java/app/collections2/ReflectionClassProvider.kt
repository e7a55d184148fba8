/*
 * Class provider that wraps only a JVM class; the module name is dropped, so equality and hashing
 * depend on the class alone.
 */
package app.collections2

class ReflectionClassProvider(
    override val jvmClass: Class<*>,
    @Suppress("UNUSED_PARAMETER") moduleName: String
) : ClassProvider {
    override fun equals(other: Any?): Boolean = other is ReflectionClassProvider && jvmClass == other.jvmClass
    override fun hashCode(): Int = jvmClass.hashCode()
    override fun toString(): String = "$jvmClass (Kotlin reflection is not available)"
}
