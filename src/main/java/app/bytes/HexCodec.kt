/*
 * Holds a lowercase hex digit table, two SelectSymbol markers and a single-digit hex parser.
 */
package app.bytes

import app.select.SelectSymbol

object HexCodec {

    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')


    val CONDITION_FALSE: Any = SelectSymbol("CONDITION_FALSE")
    val LIST_EMPTY: Any = SelectSymbol("LIST_EMPTY")


    /**
     * Either case works: 'b' and 'B' both give 11; any other character throws.
     */
    fun hexDigitToInt(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

}
