/*
 * Shows question cards in a RecyclerView, picking a layout for each one from its cardType and, for
 * MultiInputOptionCard, its selectionType. Each answer goes to HomeFragment.submitQuestionAnswer
 * together with the card and its position. getItemViewType turns a card into one of the
 * companion's codes, onCreateViewHolder inflates the holder for that code, and onBindViewHolder
 * calls that holder's bind. Every holder is given the adapter's own questionCards list, so they
 * all read the same cards. Each bind fills the views from the card at its position and adds click
 * listeners that capture that card and position; the number sent with each answer matches the
 * holder's view type code.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment

import app.binding.CardDetailBinding
import app.binding.CardFormBinding
import app.binding.ItemInputLocationBinding
import app.binding.CheckBoxFilterBinding
import app.binding.CounterCardBinding
import app.binding.DatePickerBinding
import app.binding.ItemRadioInputTypeBinding
import app.binding.RatingItemBinding
import app.binding.SpinnerCardBinding

import android.widget.RadioButton
import android.widget.Toast
import app.util.ViewUtils
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

class QuestionCardAdapter(
    @JvmField val homeFragment: HomeFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, and nothing in this class fills it, so cards show only once they are added
     * here and the adapter is notified. Holders keep a reference to this same list and index into
     * whatever it holds when they bind.
     */
    val questionCards: MutableList<QuestionCard> = ArrayList()

    /**
     * The else branch takes the -1 from getItemViewType, so a card of unknown type is inflated
     * with the rating layout. For example, a MultiInputOptionCard with selectionType "Slider"
     * appears as a rating card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SPINNER -> {
                SpinnerViewHolder.create(parent, homeFragment, questionCards)
            }
            RADIO -> {
                RadioViewHolder.create(parent, homeFragment, questionCards)
            }
            INPUT -> {
                InputViewHolder.create(parent, homeFragment, questionCards)
            }
            BUTTON -> {
                ButtonViewHolder.create(parent, homeFragment, questionCards)
            }
            CHECKBOX -> {
                CheckBoxViewHolder.create(parent, homeFragment, questionCards)
            }
            LOCATION -> {
                LocationViewHolder.create(parent, homeFragment, questionCards)
            }
            COUNTER -> {
                CounterViewHolder.create(parent, homeFragment, questionCards)
            }
            CALENDAR -> {
                CalendarViewHolder.create(parent, homeFragment, questionCards)
            }
            RATING -> {
                RatingViewHolder.create(parent, homeFragment, questionCards)
            }
            else -> {
                RatingViewHolder.create(parent, homeFragment, questionCards)
            }
        }
    }

    /**
     * Branches are tried from top to bottom. Type names must match exactly, except the calendar
     * one, which ignores case: "calendercard" maps to CALENDAR, but "rating" maps to -1. A null
     * cardType matches nothing. Any exception, such as a position past the end of the list, also
     * gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when {
                questionCards[position].cardType == "LocationCard" -> {
                    LOCATION
                }
                questionCards[position].cardType == "Rating" -> {
                    RATING
                }
                questionCards[position].cardType == "InputCard" -> {
                    INPUT
                }
                questionCards[position].cardType?.equals(
                    "CalenderCard", ignoreCase = true
                ) == true -> {
                    CALENDAR
                }
                questionCards[position].cardType == "CounterCard" -> {
                    COUNTER
                }
                questionCards[position].cardType == "MultiInputOptionCard" && questionCards[position].selectionType == "Dropdown" -> {
                    SPINNER
                }
                questionCards[position].cardType == "MultiInputOptionCard" && questionCards[position].selectionType == "Radio Button" -> {
                    RADIO
                }
                questionCards[position].cardType == "MultiInputOptionCard" && questionCards[position].selectionType == "Checkbox" -> {
                    CHECKBOX
                }
                else -> -1
            }
        }catch (e: Exception) {
            -1
        }
    }

    /**
     * Drop-down card: the card's options fill a Spinner, and the selected one is sent when
     * valueText is tapped.
     */
    class SpinnerViewHolder(
        @JvmField val binding: SpinnerCardBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): SpinnerViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_multiple_input_type, parent, false)
                return SpinnerViewHolder(SpinnerCardBinding.bind(view), homeFragment, questionCards)
            }
        }


        fun bind(position: Int) {
            val selectedCard = questionCards[position]
            // Each ", " is first turned into "," and the text is then split on commas, so "Yes,
            // No" gives ["Yes", "No"]. An extra space, as in "Yes,  No", stays at the start of the
            // next entry, and an empty optionList gives one empty entry.
            val value =
                selectedCard.optionList.replace(", ", ",")
                    .split(",")
            // With this constructor, the one layout serves both the closed spinner and its
            // drop-down list.
            val arrayAdapter = ArrayAdapter(
                binding.root.context,
                android.R.layout.simple_spinner_dropdown_item,
                value.toTypedArray()
            )
            binding.labelText.text = selectedCard.cardTitle
            binding.spinner.adapter = arrayAdapter
            // The spinner must have a selected item, or toString() throws. Spinner answers send 3.
            binding.valueText.setOnClickListener {
                // selectedCard and position are fixed when bind runs; a later rebind replaces this
                // listener with one for the new card.
                homeFragment.submitQuestionAnswer(selectedCard, binding.spinner.selectedItem.toString(), position, 3)
            }
        }

    }

    /**
     * Free-text card whose entry is checked against the card's regex before it is sent.
     */
    class InputViewHolder(
        @JvmField val binding: CardFormBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedCard = questionCards[position]
            // The view may be recycled from another card, so text typed there is cleared first.
            binding.inputEdit.setText("")
            binding.labelText.text = selectedCard.cardTitle
            // The typed answer goes once it matches the card's pattern (with no pattern, any text,
            // even empty); matching takes the whole text. Typed answers send 2.
            binding.valueText.setOnClickListener {
                val inputText = binding.inputEdit.text.toString()
                // A pattern such as "[0-9]+" rejects both "12a" and an empty entry. The pattern is
                // compiled again on every tap.
                if (selectedCard.regex != null && !Pattern.compile(selectedCard.regex).matcher(inputText).matches()) {
                    // The same string resource is shown whatever the card's pattern, and nothing
                    // is sent.
                    Toast.makeText(homeFragment.requireActivity(), homeFragment.getString(R.string.pleaseEnterValidEmailID), Toast.LENGTH_LONG).show()
                } else {
                    homeFragment.submitQuestionAnswer(selectedCard, inputText, position, 2)
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): InputViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_input_question, parent, false)
                return InputViewHolder(
                    CardFormBinding.bind(view),
                    homeFragment,
                    questionCards
                )
            }
        }
    }

    /**
     * Two-choice card: tapping textView1 or textView2 stores that label, and tapping textView3
     * sends the stored label.
     */
    class ButtonViewHolder(
        val binding: CardDetailBinding,
        val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedCard = questionCards[position]
            val value =
                selectedCard.optionList.replace(", ", ",")
            // Holds the selection shared with the click listeners
            val button = Ref.ObjectRef<String>()
            // Starts empty on each bind, so tapping textView3 before either option sends an empty
            // string.
            button.element = ""

            when {
                // Labels are set only when the list is non-empty. The list then needs at least two
                // entries, and only the first two are shown. With an empty list, the labels keep
                // whatever text they already had.
                value.isNotEmpty() -> {
                    binding.textView1.text = value.split(",").get(0)
                    binding.textView2.text = value.split(",").get(1)
                }
            }

            // Each option stores its label as the choice; the last one tapped wins. Choices send 1.
            binding.textView1.setOnClickListener { button.element = binding.textView1.text.toString() }

            binding.textView2.setOnClickListener { button.element = binding.textView2.text.toString() }

            binding.textView3.setOnClickListener {
                homeFragment.submitQuestionAnswer(selectedCard, button.element, position, 1)
            }
        }

        companion object {
            const val viewType = 0
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): ButtonViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_button_question, parent, false)
                return ButtonViewHolder(CardDetailBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Two-option radio card; the checked button's label is sent when descriptionText is tapped.
     */
    class RadioViewHolder(
        val binding: ItemRadioInputTypeBinding,
        val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Holds the selection shared with the listeners
            val button = Ref.ObjectRef<String>()
            button.element = ""
            // clearCheck runs while the previous bind's listener is still attached. Unchecking
            // reports id -1, which finds no view, so that old listener only resets its own choice
            // to an empty string. The new listener below then starts with nothing checked.
            binding.optionGroup.clearCheck()
            val selectedCard = questionCards[position]

            binding.titleText.text = selectedCard.cardTitle
            // Unlike the other holders, this splits without removing the space after each comma,
            // so "Yes, No" labels the second button " No". Only the first two entries are used,
            // and the list needs at least two.
            binding.firstRadio.text =
                selectedCard.optionList.split(",").get(0)
            binding.secondRadio.text =
                selectedCard.optionList.split(",").get(1)

            // The checked radio's label is the choice. Radio answers send 4.
            binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
                button.element = group.findViewById<RadioButton>(checkedId)?.text?.toString() ?: ""
            }

            binding.descriptionText.setOnClickListener {
                // With nothing checked, an empty string is sent.
                homeFragment.submitQuestionAnswer(selectedCard, button.element, position, 4)
            }
        }

        companion object {

            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): RadioViewHolder {

                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_radio_input_type, parent, false)

                return RadioViewHolder(ItemRadioInputTypeBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Location card: it shows the title and sends its fixed answer when secondaryTv is tapped.
     */
    class LocationViewHolder(
        val binding: ItemInputLocationBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedCard = questionCards[position]

            binding.primaryTv.text = selectedCard.cardTitle

            // Location answers send the fixed text "loc" with 6; the location itself is read on
            // submission.
            binding.secondaryTv.setOnClickListener {
                homeFragment.submitQuestionAnswer(selectedCard, "loc", position, 6)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): LocationViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_input_location, parent, false)
                return LocationViewHolder(ItemInputLocationBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Counter card whose current count is sent when valueText is tapped.
     */
    class CounterViewHolder(
        @JvmField val binding: CounterCardBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedCard = questionCards[position]
            // initialValue is set to 0 on every bind, whichever card the view showed before.
            binding.counter.initialValue = 0

            binding.titleText.text = selectedCard.cardTitle

            // Counter answers send 7.
            binding.valueText.setOnClickListener {
                // The count is read when the tap happens, not when bind runs.
                homeFragment.submitQuestionAnswer(selectedCard, binding.counter.getCurrentValue(), position, 7)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): CounterViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_counter_input_type, parent, false)
                return CounterViewHolder(CounterCardBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Card with two to four checkboxes; the labels of the checked boxes are sent together as one
     * comma separated string.
     */
    class CheckBoxViewHolder(
        val binding: CheckBoxFilterBinding,
        val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            try {
                // Boxes are unchecked first, so ticks from the card a recycled view showed before
                // do not carry over.
                binding.checkBoxOne.isChecked = false
                binding.checkBoxTwo.isChecked = false
                binding.checkBoxThree.isChecked = false
                binding.checkBoxFour.isChecked = false
                // Holds the checked options shared with the save listener
                val button = Ref.ObjectRef<StringBuilder>()
                // A fresh builder on each bind keeps this card's answer apart from the listener of
                // any earlier bind.
                button.element = StringBuilder()
                val selectedCard = questionCards[position]
                binding.titleText.text = selectedCard.cardTitle

                // This is the same ", " to "," step the spinner uses, so labels lose the space
                // after each comma.
                val mixedValues = selectedCard.optionList.replace(", ", ",")

                binding.checkBoxOne.isChecked = false
                binding.checkBoxOne.text =
                    mixedValues.split(",").get(0)

                binding.checkBoxTwo.text =
                    mixedValues.split(",").get(1)

                // With a count above 2 the third box shows, and the fourth only when the list
                // splits into four entries.
                if (selectedCard.optionsListCount > 2) {
                    ViewUtils.show(binding.checkboxGroup2)
                    ViewUtils.show(binding.checkBoxThree)
                    // For example, "A, B, C" with a count of 3 splits into three entries, so the
                    // third box shows "C" and the fourth is hidden.
                    binding.checkBoxFour.visibility = if (mixedValues.split(",").size > 3) View.VISIBLE else View.GONE
                    val optionList = selectedCard.optionList
                    // Indexing throws on a too short option list; the catch below handles it
                    val optionListTwo = optionList[2]
                    binding.checkBoxThree.text =
                        mixedValues.split(",").get(2)

                    // This indexes characters of the raw string, not entries, so any optionList of
                    // four or more characters gets past it. The fourth label falls back to an
                    // empty string when there is no fourth entry.
                    val optionListThree = optionList[3]
                    binding.checkBoxFour.text =
                        mixedValues.split(",").getOrElse(3) { "" }
                } else {
                    // With two options, both extra boxes and their group are hidden. Since they
                    // were unchecked above, they add nothing to the answer.
                    binding.checkboxGroup2.visibility = View.GONE
                    binding.checkBoxThree.visibility = View.GONE
                    binding.checkBoxFour.visibility = View.GONE
                }

                // The checked boxes' labels, comma separated, rebuilt at each tap. Checkbox answers
                // send 5.
                binding.subtitleText.setOnClickListener {
                    // Cleared on each tap, so the answer is rebuilt from the current ticks instead
                    // of being added to the last one.
                    button.element.clear()
                    for (box in listOf(binding.checkBoxOne, binding.checkBoxTwo, binding.checkBoxThree, binding.checkBoxFour)) {
                        if (box.isChecked) button.element.append(',' + box.text.toString())
                    }
                    // Each checked label is added with a leading comma, and drop(1) removes the
                    // first comma. Boxes one and three checked as "Red" and "Blue" give
                    // ",Red,Blue", which is sent as "Red,Blue"; with none checked, an empty string
                    // is sent.
                    homeFragment.submitQuestionAnswer(selectedCard, button.element.toString().trim().drop(1), position, 5)
                }

            } catch (e: Exception) {
                // Any exception above, such as too few entries for get(2), ends bind at that
                // point, so later steps, including setting the save listener, are skipped; the
                // exception is only logged.
                TvamCustomerApplication.logException(e)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): CheckBoxViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_check_box_input_type, parent, false)
                return CheckBoxViewHolder(CheckBoxFilterBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Date card whose selected date is sent when endText is tapped.
     */
    class CalendarViewHolder(
        @JvmField val binding: DatePickerBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            try {
                val selectedCard = questionCards[position]

                binding.startText.text = selectedCard.cardTitle

                // The date chosen in the calendar goes without further checks. Dates send 8.
                binding.endText.setOnClickListener {
                    // The date is read from the picker at tap time, not when bind runs.
                    homeFragment.submitQuestionAnswer(selectedCard, binding.datePicker.getSelectedDate(), position, 8)
                }

            } catch (e: Exception) {
                // Failures in bind are logged rather than thrown, and the view stays as it was
                // when the failure happened.
                TvamCustomerApplication.logException(e)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): CalendarViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_calender_input, parent, false)
                return CalendarViewHolder(DatePickerBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Each code is a view type returned by getItemViewType and is also the last argument its
     * holder passes to submitQuestionAnswer. The -1 used for unknown cards is none of them.
     */
    companion object {
        const val BUTTON = 1
        const val INPUT = 2
        const val SPINNER = 3
        const val RADIO = 4
        const val CHECKBOX = 5
        const val LOCATION = 6
        const val COUNTER = 7
        const val CALENDAR = 8
        const val RATING = 9
    }

    /**
     * Star rating card; it also holds any card whose type getItemViewType did not recognise.
     */
    class RatingViewHolder(
        @JvmField val binding: RatingItemBinding,
        @JvmField val homeFragment: HomeFragment,
        val questionCards: List<QuestionCard>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            try {
                val selectedCard = questionCards[position]
                binding.title.text = selectedCard.cardTitle
                // The rating as text, e.g. 3.5f gives "3.5". Ratings send 9.
                binding.subtitle.setOnClickListener {
                    homeFragment.submitQuestionAnswer(selectedCard, binding.ratingBar.rating.toString().trim(), position, 9)
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                homeFragment: HomeFragment,
                questionCards: List<QuestionCard>
            ): RatingViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_input_rating_card, parent, false)
                return RatingViewHolder( RatingItemBinding.bind(view), homeFragment, questionCards)
            }
        }
    }

    /**
     * Counts every card in the shared list, with no filtering by type.
     */
    override fun getItemCount(): Int = questionCards.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by the holder's class rather than by view type. This matters for -1 cards:
        // they were given a RatingViewHolder, so they run the rating bind.
        when (holder) {
            is SpinnerViewHolder -> {
                holder.bind(position)
            }
            is RadioViewHolder -> {
                holder.bind(position)
            }
            is InputViewHolder -> {
                holder.bind(position)
            }
            is ButtonViewHolder -> {
                holder.bind(position)
            }
            is CheckBoxViewHolder -> {
                holder.bind(position)
            }
            is LocationViewHolder -> {
                holder.bind(position)
            }
            is CounterViewHolder -> {
                holder.bind(position)
            }
            is CalendarViewHolder -> {
                holder.bind(position)
            }
            is RatingViewHolder -> {
                holder.bind(position)
            }
            else -> return
        }
    }
}
