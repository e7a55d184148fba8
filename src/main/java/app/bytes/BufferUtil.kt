package app.bytes

import app.io.Buffer2
import app.io.Options
import app.io.Segment

object BufferUtil {

    val HEX_BYTES = "0123456789abcdef".toByteArray()

    /**
     * Reads the line that ends at [newline] and consumes its terminator, which is either
     * "\r\n" or "\n".
     */
    fun Buffer2.readUtf8Line(newline: Long): String {
        return when {
            // The newline > 0 check keeps getByte from reading index -1 when the line is empty.
            newline > 0L && getByte(newline - 1L) == '\r'.toByte() -> {
                // Read everything until '\r\n', then skip the '\r\n'.
                val result = readUtf8(newline - 1L)
                skip(2L)
                result
            }
            else -> {
                // Read everything until '\n', then skip the '\n'.
                val result = readUtf8(newline)
                skip(1L) // Skip '\n'
                result
            }
        }
    }

    /**
     * Walks the trie of [options] over the buffered bytes and returns the index of the selected
     * option, or -1 if none matches. Returns -2 if [exhausted] is set and the buffer ends before
     * the selection is decided.
     */
    fun Buffer2.selectOptions(options: Options, exhausted: Boolean): Int {
        // An empty buffer cannot decide a selection, so it gives -2 when exhausted and -1
        // otherwise.
        val head = head ?: return if (!exhausted) -1 else -2

        var s: Segment? = head
        var data: ByteArray = head.data
        var pos: Int = head.pos
        var limit: Int = head.limit

        val trieBytes = options.trie
        var trieIndex = 0
        var selection = -1
        navigateTrie@ while (true) {
            // Each trie node starts with two entries: a scan length (negative) or a branch count,
            // then an option index, or -1 if none ends here.
            val scanOrSelect = trieBytes[trieIndex++]
            val possibleSelection = trieBytes[trieIndex++]
            if (possibleSelection != -1) selection = possibleSelection

            val nextStep: Int
            if (s == null) {
                break@navigateTrie
            } else if (scanOrSelect < 0) {
                // Scan an unbranched path in the trie, matching each byte in the segment with the
                // next byte from `trieIndex`.
                val scanByteCount = -1 * scanOrSelect
                val trieLimit = trieIndex + scanByteCount
                while (true) {
                    // Masking with 0xff makes the byte unsigned, so values above 127 compare equal
                    // to the trie entries.
                    val b = data[pos++].toInt() and 0xff
                    if (b != trieBytes[trieIndex++]) return selection
                    val scanComplete = trieIndex == trieLimit

                    // Segments form a ring, so reaching head again means the buffer has ended.
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            // We were exhausted before the scan was complete.
                            if (!scanComplete) break@navigateTrie
                            s = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = trieBytes[trieIndex]
                        break
                    }
                }
            } else {
                // Select the branch whose byte matches the next byte in the segment.
                val b = data[pos++].toInt() and 0xff
                val end = trieIndex + scanOrSelect
                while (true) {
                    if (trieIndex == end) return selection

                    if (b == trieBytes[trieIndex]) {
                        nextStep = trieBytes[trieIndex + scanOrSelect]

                        if (pos == limit) {
                            s = s!!.next!!
                            pos = s.pos
                            data = s.data
                            limit = s.limit
                            if (s === head) {
                                s = null
                            }
                        }
                        break
                    }

                    trieIndex++
                }
            }

            // A non-negative step is the selected option; a negative one points to the next trie node.
            if (nextStep >= 0) return nextStep
            // A negative step is the trie offset of the next node, stored negated.
            trieIndex = -nextStep
        }

        // This is reached only when the buffered bytes ran out before a decision.
        return if (exhausted) -2 else selection
    }
}
