/*
 * Fragment that shows the second_fragment layout; onCreate only calls the base class.
 */
package app.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.wellevo.tvamapp.R

class SecondFragment : Fragment(R.layout.second_fragment) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
