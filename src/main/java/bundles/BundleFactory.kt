package bundles

import android.os.Bundle

/** Builds the small result Bundles of the UPI SDK from key, value pairs. */
object BundleFactory {

    /** of("status", "MC05", "yblRefNo", "") puts each value under the key before it. */
    @JvmStatic
    fun of(vararg keysAndValues: String?): Bundle {
        val bundle = Bundle()
        for (i in 0 until keysAndValues.size - 1 step 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1])
        return bundle
    }

    @JvmStatic fun create(vararg keysAndValues: String?): Bundle = of(*keysAndValues)
    @JvmStatic fun createBundle(vararg keysAndValues: String?): Bundle = of(*keysAndValues)
    @JvmStatic fun withStrings(vararg keysAndValues: String?): Bundle = of(*keysAndValues)
    @JvmStatic fun bundleOf(vararg keysAndValues: String?): Bundle = of(*keysAndValues)
}
