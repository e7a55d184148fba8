/*
 * Shows how many characters remain of a 250-character limit in a text field. After each edit it
 * rewrites the duration label, using the singular suffix only when exactly one character is left.
 */
package app.gift.download

import android.text.Editable
import android.text.TextWatcher
import app.binding.AudioRecordingBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity

class CharacterCountWatcher(
        private val binding: AudioRecordingBinding,
        private val activity: PersonalisationActivity
): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null text counts as empty. For example, 248 typed characters leave 2, and text longer
        // than 250 gives a negative count.
        val remainingChars = 250-(s?.length ?: 0)
        if (remainingChars == 1)
            binding.durationText.text = "$remainingChars ${activity.resources.getString(R.string.gift_character_left)}"
        else
            binding.durationText.text = "$remainingChars ${activity.resources.getString(R.string.gift_characters_left)}"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
