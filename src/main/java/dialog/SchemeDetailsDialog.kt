package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * A scheme card of My Life in full: its name, provider, image and full description; the close
 * button dismisses it.
 */
class SchemeDetailsDialog(private val hostContext: Context?, private val card: CardDetailsResponseCardData) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_scheme_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvSchemeName)!!.text = card.cardTitle
        view.findViewById<TextView>(R.id.tvVenderName)!!.text = card.schemeProvider
        view.findViewById<TextView>(R.id.tvDescription)!!.text = card.cardFullDescription.ifEmpty { card.cardDescription }
        Glide.with(hostContext ?: requireContext()).load(card.schemeImage).into(view.findViewById<ImageView>(R.id.ivScheme)!!)
        view.findViewById<ImageView>(R.id.closeIv)!!.setOnClickListener { dismiss() }
    }
}
