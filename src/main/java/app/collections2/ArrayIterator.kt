/*
 * Walks the given array front to back; a next() past the end restores the index and throws
 * NoSuchElementException instead of the array exception.
 */
package app.collections2

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0
    
    override fun hasNext(): Boolean = index < array.size
    
    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
    
}
