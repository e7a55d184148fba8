package app.collections2

@JvmField
val EMPTY_ARRAY: Array<Any?> = java.lang.reflect.Array.newInstance(Any::class.java, 0) as Array<Any?>

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    // Omit capacity expansion logic for an empty iterator
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // Check if the next element actually exists
            if (!iterator.hasNext()) return result
            // Grow the array by about half, making sure it's bigger by at least one element
            val newSize = (i * 3) + 1 ushr 1
            result = result.copyOf(if (newSize > i) newSize else if (i < Integer.MAX_VALUE - 2) Integer.MAX_VALUE - 2 else throw java.lang.OutOfMemoryError())
        } else if (!iterator.hasNext()) {
            return result.copyOf(i)
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = iterator()
    // Omit capacity expansion logic for an empty iterator
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var i = 0
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // Check if the next element actually exists
            if (!iterator.hasNext()) return result
            // Grow the array by about half, making sure it's bigger by at least one element
            val newSize = (i * 3) + 1 ushr 1
            result = result.copyOf(if (newSize > i) newSize else if (i < Integer.MAX_VALUE - 2) Integer.MAX_VALUE - 2 else throw java.lang.OutOfMemoryError())
        } else if (!iterator.hasNext()) {
            if (result === array) {
                array[i] = null
                return array
            } else {
                return result.copyOf(i)
            }
        }
    }
}
