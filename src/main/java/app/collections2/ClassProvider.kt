/*
 * Declaration container that also exposes the JVM class it is tied to.
 */
package app.collections2

import app.reflect.DeclarationContainer

interface ClassProvider : DeclarationContainer {
    val jvmClass: Class<*>
}
