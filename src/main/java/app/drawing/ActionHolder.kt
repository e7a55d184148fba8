/*
 * Holds a kind code and two untyped slots whose contents depend on the constructor used. The slots
 * can hold palette stacks, two hash maps, a 20-byte random buffer with a list, or caller bytes
 * with a descriptor. nextColor treats the stacks as a shuffled deck, and pick returns one slot
 * cast to a map.
 */
package app.drawing

import app.upi.fragment.BeneficiaryConfirmDialog
import app.payload.PayloadDescriptor
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Stack
import javax.crypto.KeyGenerator

class ActionHolder private constructor(
    val kind: Int,
    private var x: Any?,
    private var y: Any?
) {
    /**
     * x starts as the full palette and y starts empty, so the first nextColor call fills y. Any i
     * other than 400, 700 or 900 leaves both stacks empty, and nextColor then throws
     * EmptyStackException.
     */
    constructor(i:Int):this(0,Stack<Int>(),Stack<Int>()) {
        if (i == 400) {
            (x as Stack<Int>).addAll(listOf(
                -15684432, -15483002, -11225020,
                -8280002, -6056896, -4367861,
                -2733814, -2541274, -2533018,
                -6732650, -10275941, -13951319,
                -16772696, -16763432, -16754470,
                -16740419, -9268835, -12434877,
                -7901340
            ))
        }
        if (i == 700) {
            (x as Stack<Int>).addAll(listOf(
                -13840175, -12720219, -8069026,
                -5320104, -3162015, -1668818,
                -166097, -38823, -31083,
                -3706428, -6856504, -11514923,
                -16498733, -16752640, -16088064,
                -15092249, -6111287, -6381921,
                -4545124
            ))
        }
        if (i == 900) {
            (x as Stack<Int>).addAll(listOf(
                -12000284, -8916559, -4854924,
                -3218322, -1713022, -870305,
                -87963, -24676, -19776,
                -1793568, -3369246, -8550167,
                -16088855, -16740096, -15094016,
                -12531212, -4073251, -2171169,
                -2503224
            ))
        }

    }

    /**
     * For any i except 2, both slots become maps. For 2, y gets the first 20 bytes of a new
     * 192-bit (24-byte) AES key, or 20 SecureRandom seed bytes if AES is missing, and x is an
     * empty list.
     */
    constructor(i:Int,c:BeneficiaryConfirmDialog):this(i,null,null){
         if (i != 2){
             x = hashMapOf<Any,Any>()
             y = hashMapOf<Any,Any>()
         }else{
             y = ByteArray(20)
             try {
                 val generator = KeyGenerator.getInstance("AES")
                 generator.init(192, SecureRandom())
                 val key = generator.generateKey()
                 val keyEncoded = key.encoded
                 System.arraycopy(keyEncoded, 0, y as ByteArray, 0, 20)
             } catch (ex: NoSuchAlgorithmException) {
                 y = SecureRandom.getSeed(20)
             }

             x = arrayListOf<Any>()
         }
    }


    constructor(bytes:ByteArray,c:PayloadDescriptor):this(3,bytes,c)


    /**
     * Throws ClassCastException unless the chosen slot holds a map.
     */
    fun pick(useSecond: Boolean):Map<Any,Any> =
        (if (useSecond) y else x) as Map<Any,Any>



    /**
     * y is the undrawn pile and x is the drawn pile. When y is empty, all of x moves over and is
     * shuffled. Each draw pops from y and pushes back onto x, so 19 colours give 19 draws before
     * the next reshuffle.
     */
    fun nextColor(): Int {
        if ((y as Stack<Int>).size == 0) {
            while (!(x as Stack<Int>).isEmpty()) {
                (y as Stack<Int>).push((x as Stack<Int>).pop())
            }
            Collections.shuffle(y as Stack<Int>)
        }
        return (y as Stack<Int>).pop().also {
            (x as Stack<Int>).push(it)
        }
    }
}
