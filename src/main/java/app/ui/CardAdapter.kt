/*
 * Shows a feed of server-described cards in a RecyclerView and picks a layout for each card from
 * its cardType, plus its icon alignment or selection type. onCreateViewHolder inflates the layout
 * and stores its binding in the adapter's field for that type. The matching inner holder then
 * copies its views out of that field, so each holder has to be built right after its binding is
 * set. onBindViewHolder fills in text, colours and images, and attaches listener objects that get
 * the adapter, the card and its position; user actions leave through CardActionListener. The
 * adapter also acts as SelectionCallback and TextCallback for option pickers, and
 * validateAndSubmit checks typed input against a card's regex before reporting it.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CenterCardBinding
import app.binding.FeatureCardBinding
import app.binding.LeftCardBinding
import app.binding.MultiOptionCardBinding
import app.binding.SchemeCardBinding
import app.binding.SingleOptionCardBinding
import app.binding.CardInputBinding
import app.binding.YesNoCardBinding
import app.clicks.CheckItem
import app.clicks.SelectionCallback
import app.clicks.TextCallback
import app.coroutines.GlidePlaceholderOptions
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Keeps the caller's list object itself, not a copy, so later changes to that list show up here
 * once a notify method is called. The constructor's hasSelection goes only to the scroll listener
 * set up in init. The hasSelection field below starts at false whatever is passed in.
 */
@Suppress("DEPRECATION")
class CardAdapter(context: Context?, cards: ArrayList<CardDetailsResponseCardData>, listener: CardActionListener?,scrollView: NestedScrollView?, layoutManager: LinearLayoutManager, hasSelection: Boolean?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectionCallback, TextCallback {

    /**
     * View type ids that getItemViewType returns and that both onCreateViewHolder and
     * onBindViewHolder switch on. getItemViewType can also return 111 or -1, and neither has a
     * constant here.
     */
    companion object {
        const val VIEW_TYPE_CARD_TYPE2 = 2
        const val VIEW_TYPE1_LEFT = 11
        const val VIEW_TYPE1_CENTER = 1
        const val VIEW_TYPE_SCHEME = 3
        const val VIEW_TYPE_YES_NO = 4
        const val VIEW_TYPE_TEXT_INPUT = 5
        const val VIEW_TYPE_SINGLE_OPTION = 6
        const val VIEW_TYPE_MULTI_OPTION = 7
    }

    /**
     * Separate from the constructor parameter of the same name, which is never written into this
     * field.
     */
    @JvmField var hasSelection = false
    /**
     * Each of these binding fields holds the binding of the holder of its type that was created
     * most recently. The next onCreateViewHolder call for that type replaces it, so the field
     * never belongs to a particular row.
     */
    var schemeInfoCardBinding: SchemeCardBinding? = null
    var featureEducationCardBinding: FeatureCardBinding? = null
    var actionCardCenterBinding: CenterCardBinding? = null
    var actionCardLeftBinding: LeftCardBinding? = null
    var yesNoCardBinding: YesNoCardBinding? = null
    var textInputCardBinding: CardInputBinding? = null
    var singleInputMutlipleOtptionBinding: SingleOptionCardBinding? = null
    var multiInputMutlipleOtptionBinding: MultiOptionCardBinding? = null

    /**
     * sessionStore below returns this same instance, so both names share one object and its state.
     */
    @JvmField val helper = AppUtils()
    val sessionStore get() = helper

    var arrayListCardDetailsResponseCardData: ArrayList<CardDetailsResponseCardData> = ArrayList()

    /**
     * Dereferenced with !! in the Glide calls and in validateAndSubmit, so a null context throws
     * there rather than when the adapter is built.
     */
    @JvmField var context: Context? = null

    /**
     * Receives the submitted input from validateAndSubmit. The click listener objects attached in
     * onBindViewHolder get the adapter itself.
     */
    @JvmField var listener: CardActionListener? = null

    /**
     * Callbacks for card actions. The position argument is the adapter position, except in
     * validateAndSubmit, which passes its scrollState argument in that slot.
     */
    interface CardActionListener {
        fun onCardClick(view: Context?, cancelledFlag: Int, optionsSelected: String, description: String, interestedFlag: String?, bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?)
        fun onButtonClick(view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?)
        fun onCardActionClick(view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?)
        fun onLoadMore(isHomeFeed: Boolean)
        fun onDetailedLinkClick(callerContext: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, card: CardDetailsResponseCardData?)
        fun onLearnMoreClick(view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?)
        fun onBookmarkClick(context: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, position: Int, ivBookMark: ImageView, isBookMarked: Boolean, card: CardDetailsResponseCardData?)
        fun onBookmarkRemoveClick(context: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?, bookMarkFlag: Int, position: Int, ivBookMark: ImageView, isBookMarked: Boolean, card: CardDetailsResponseCardData?)
    }

    /**
     * Copies its views from actionCardCenterBinding when it is constructed and ignores the view it
     * is given, so onCreateViewHolder must assign that binding first. Otherwise the !! throws, or
     * the holder picks up another row's views.
     */
    inner class ActionCenterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = actionCardCenterBinding!!.cardDescriptionTv
        val notNowIcon: ImageView = actionCardCenterBinding!!.optionNotNowIv
        val cardIcon: ImageView = actionCardCenterBinding!!.cardIconIv
        val mainCard: CardView = actionCardCenterBinding!!.cardMainCv
        val iconBgCard: CardView = actionCardCenterBinding!!.cardImageBgCv
        val button: TextView = actionCardCenterBinding!!.cardButtonTv
        val buttonLayout: LinearLayout = actionCardCenterBinding!!.cardButtonLinLayout
    }

    /**
     * Same pattern as ActionCenterViewHolder, but it reads actionCardLeftBinding, which must be
     * set just before construction.
     */
    inner class ActionLeftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = actionCardLeftBinding!!.cardDescriptionTv
        val notNowIcon: ImageView = actionCardLeftBinding!!.optionNotNowIv
        val cardIcon: ImageView = actionCardLeftBinding!!.cardIconIv
        val mainCard: CardView = actionCardLeftBinding!!.cardMainCv
        val iconBgCard: CardView = actionCardLeftBinding!!.cardImageBgCv
        val button: TextView = actionCardLeftBinding!!.cardButtonTv
        val buttonLayout: LinearLayout = actionCardLeftBinding!!.cardButtonLinLayout
    }

    /**
     * Reads featureEducationCardBinding at construction, so that field must already hold the
     * binding for this row's view.
     */
    inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = featureEducationCardBinding!!.tvTitle
        val description: TextView = featureEducationCardBinding!!.tvCardDescription
        val button: Button = featureEducationCardBinding!!.btnMore
        @JvmField val cancelIcon: ImageView = featureEducationCardBinding!!.ivCancel
    }

    /**
     * The views come from schemeInfoCardBinding, which onCreateViewHolder fills through the
     * generated inflate call just before this holder is made.
     */
    inner class SchemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vendorName: TextView = schemeInfoCardBinding!!.tvVenderName
        val description: TextView = schemeInfoCardBinding!!.tvDescription
        val schemeName: TextView = schemeInfoCardBinding!!.tvSchemeName
        @JvmField val bookmarkIcon: ImageView = schemeInfoCardBinding!!.ivBookMark
        val shareIcon: ImageView = schemeInfoCardBinding!!.ivShare
        val schemeImage: ImageView = schemeInfoCardBinding!!.ivScheme
        val removedIcon: ImageView = schemeInfoCardBinding!!.ivOptionSaveRemoved
        val cardIcon: ImageView = schemeInfoCardBinding!!.ivCardIcon
        val moreText : TextView = schemeInfoCardBinding!!.more
    }

    /**
     * Reads yesNoCardBinding when constructed; the title and both buttons are filled in by the
     * VIEW_TYPE_YES_NO branch of onBindViewHolder.
     */
    inner class YesNoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = yesNoCardBinding!!.tvCardTitle
        val yesButton: Button = yesNoCardBinding!!.btnYes
        @JvmField val noButton: Button = yesNoCardBinding!!.btnNo
    }

    /**
     * Reads textInputCardBinding when constructed. Either inputField or dateText is shown,
     * depending on the card's cardDataType at bind time.
     */
    inner class TextInputViewHolder(view: View) : RecyclerView.ViewHolder(view)  {
        val title: TextView = textInputCardBinding!!.tvCardTitle
        val description: TextView = textInputCardBinding!!.tvCardDescription
        @JvmField var dateText: TextView = textInputCardBinding!!.dateTv
        @JvmField val inputField: EditText = textInputCardBinding!!.etUserInput
        @JvmField val submitButton: Button = textInputCardBinding!!.btnSubmit

        /**
         * Set once to the current date when the holder is created. Rebinding does not refresh
         * them, so a recycled holder keeps the date of its creation.
         */
        var year = 0
        var month = 0
        var day = 0

        /**
         * Calendar.MONTH is zero-based, so January gives month 0 here.
         */
        init {
            val c: Calendar = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * For "Radio Button" cards. It reads singleInputMutlipleOtptionBinding at construction, so
     * that field must be assigned first.
     */
    inner class SingleOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = singleInputMutlipleOtptionBinding!!.tvCardTitle
        val description: TextView = singleInputMutlipleOtptionBinding!!.tvCardDescription
        val submitButton: Button = singleInputMutlipleOtptionBinding!!.btnSubmit
        val selectText: TextView = singleInputMutlipleOtptionBinding!!.tvSelect
    }

    /**
     * For "Checkbox" cards. It reads multiInputMutlipleOtptionBinding at construction, so that
     * field must be assigned first.
     */
    inner class MultiOptionViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val title: TextView = multiInputMutlipleOtptionBinding!!.tvCardTitle
        val description: TextView = multiInputMutlipleOtptionBinding!!.tvCardDescription
        val submitButton: Button = multiInputMutlipleOtptionBinding!!.btnSubmit
        val selectText: TextView = multiInputMutlipleOtptionBinding!!.tvSelect
    }

    /**
     * Runs after the field initialisers, so these assignments replace the defaults above.
     */
    init {
        this.context = context
        this.arrayListCardDetailsResponseCardData = cards
        this.listener = listener
        // Scroll events come from the enclosing NestedScrollView, not from the RecyclerView. A
        // null scrollView throws here and the adapter is never built.
        scrollView!!.setOnScrollChangeListener(CardListScrollListener(layoutManager, this, hasSelection))
    }

    /**
     * Writes the labels of the checked items into selectedOptionsTv. A null list throws because of
     * the !!. An empty list clears the text but keeps any error shown on the view.
     */
    override fun updateSelectedText(selectedItems: ArrayList<CheckItem>?, selectedOptionsTv: TextView?) {
        if (selectedItems!!.size > 0) {
            var value: String? = ""
            val checkArray = ArrayList<Any?>()
            for (i in selectedItems.indices) {
                // Only checked items are kept. If the list is non-empty but nothing is checked,
                // value stays "" and the text is cleared with its error removed.
                if (selectedItems[i].checked) checkArray.add(selectedItems[i])
            }
            // Joins the texts of the selected items with ", "
            for (i in checkArray.indices) {
                val text = (checkArray[i] as CheckItem).label
                // For items A (checked), B (unchecked) and C (checked), the pass gives "A" and
                // then "A, C".
                value = if (i == 0) text else "$value, $text"
            }
            selectedOptionsTv?.text = value
            // Removes any error shown earlier on this view once a non-empty list is applied.
            selectedOptionsTv?.error = null
        }
        else selectedOptionsTv?.text = ""
    }

    /**
     * The key argument is not used; only the value is shown.
     */
    override fun setTextValue(value: String?, key: String?, selectedOptionsTv: TextView?) {
        selectedOptionsTv?.text = value
    }

    /**
     * Runs "rm -rf" on the absolute path as a separate process and blocks until it exits. It
     * returns true whenever the file existed beforehand, without reading the exit status. It
     * returns false if the file did not exist, and no command is run in that case.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun deleteDirectory(file: File): Boolean {
        if (file.exists()) {
            val deleteCommand = arrayOf("rm", "-rf", file.absolutePath)
            val runtime = Runtime.getRuntime()
            runtime.exec(deleteCommand).waitFor()
            return true
        }

        return false
    }

    /**
     * Reads the width through the deprecated defaultDisplay and getMetrics calls, which the
     * class-level Suppress covers. The result is in pixels, not dp.
     */
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Reports the input to listener.onCardClick only if it is non-empty and fully matches mRegex;
     * otherwise it puts an error on the EditText. The scrollState argument is passed in the
     * position slot of onCardClick.
     */
    fun validateAndSubmit(
        mRegex: String?,
        etUserInput: String,
        etUserInputTv: EditText,
        scrollState: Int,
        model: CardDetailsResponseCardData
    ) {
        var regexPattern: Pattern
        // The emptiness test runs on the untrimmed string, so input made only of spaces counts as
        // non-empty.
        if (etUserInput.isNotEmpty()){
            // The pattern is compiled again on every submit. A null mRegex throws here, and a
            // malformed one throws PatternSyntaxException.
            regexPattern = Pattern.compile(mRegex!!)

            // matches() needs the whole string to match. With regex "\\d{6}", "560001" passes, but
            // " 560001" and "5600012" fail.
            if (regexPattern.matcher(etUserInput).matches()) {
                // The match was done on the raw text, but the trimmed text is what gets sent. The
                // call passes cancelledFlag 1, empty optionsSelected and interestedFlag, and
                // bookMarkFlag 0.
                listener!!.onCardClick(context!!, 1, "", etUserInput.trim().toString(), "", 0, scrollState, model)
            } else {
                etUserInputTv.error = "Please Enter Valid Data"
            }
        }else {
            etUserInputTv.error = "Please Enter Data"
        }
    }

    /**
     * Reads the size of the shared list each time, so the caller must notify the adapter after
     * changing that list.
     */
    override fun getItemCount() = arrayListCardDetailsResponseCardData.size

    /**
     * The first matching rule wins. ActionCard splits on icon alignment and MultiInputOptionCard
     * on selection type; string matches are exact and case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            arrayListCardDetailsResponseCardData[position].cardType=="ActionCard"&&arrayListCardDetailsResponseCardData[position].cardIconAllignment=="CENTER" -> VIEW_TYPE1_CENTER
            arrayListCardDetailsResponseCardData[position].cardType=="ActionCard"&&arrayListCardDetailsResponseCardData[position].cardIconAllignment=="LEFT" -> VIEW_TYPE1_LEFT
            // RIGHT-aligned action cards get 111, which has no constant. onCreateViewHolder sends
            // it to its else branch and onBindViewHolder binds nothing for it.
            arrayListCardDetailsResponseCardData[position].cardType=="ActionCard"&&arrayListCardDetailsResponseCardData[position].cardIconAllignment=="RIGHT" -> 111
            arrayListCardDetailsResponseCardData[position].cardType=="FeatureEducationCard" -> VIEW_TYPE_CARD_TYPE2
            arrayListCardDetailsResponseCardData[position].cardType=="SchemeInfoCard" -> VIEW_TYPE_SCHEME
            arrayListCardDetailsResponseCardData[position].cardType=="YesNoInputOptionCard" -> VIEW_TYPE_YES_NO
            arrayListCardDetailsResponseCardData[position].cardType=="InputCard" -> VIEW_TYPE_TEXT_INPUT
            // A MultiInputOptionCard whose selectionType is neither "Radio Button" nor "Checkbox"
            // falls through to -1.
            arrayListCardDetailsResponseCardData[position].cardType=="MultiInputOptionCard"&&arrayListCardDetailsResponseCardData[position].selectionType=="Radio Button" -> VIEW_TYPE_SINGLE_OPTION
            arrayListCardDetailsResponseCardData[position].cardType=="MultiInputOptionCard"&&arrayListCardDetailsResponseCardData[position].selectionType=="Checkbox" -> VIEW_TYPE_MULTI_OPTION
            else -> -1
        }
    }

    /**
     * Dispatches on getItemViewType again, so the holder's class must match the type. The casts
     * throw ClassCastException otherwise. Types with no branch, such as 111 and -1, leave the
     * holder as it was.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = when (getItemViewType(position)) {
        VIEW_TYPE1_CENTER -> {
            val centerHolder = viewHolder as ActionCenterViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            try {
                centerHolder.description.text = model.cardDescription
                centerHolder.button.text = model.buttonText
                // Color.parseColor throws IllegalArgumentException on an unknown colour string.
                // The catch below then skips the remaining colours, the icon and the listeners.
                centerHolder.mainCard.setCardBackgroundColor(Color.parseColor(model.cardBackgroundColor))
                // Only the icon background colour is guarded against null or empty. The main card
                // and button colours are parsed unchecked.
                if (!model.cardIconBackgroundColor.isNullOrEmpty()) {
                    centerHolder.iconBgCard.setCardBackgroundColor(Color.parseColor(model.cardIconBackgroundColor))
                }
                centerHolder.buttonLayout.setBackgroundColor(Color.parseColor(model.buttonColor))
                // The placeholder drawable is shown while Glide loads cardIcon and when that load
                // fails.
                Glide.with(context!!).load(model.cardIcon).apply(RequestOptions().placeholder(2131231484)).into(centerHolder.cardIcon)

                // The trailing 0 is passed to each listener; the LEFT branch below passes 1 for
                // the same three listener classes.
                centerHolder.iconBgCard.setOnClickListener(CardActionClickListener(this, model, 0))
                centerHolder.description.setOnClickListener(ShowCardClickListener(this, model, 0))
                centerHolder.buttonLayout.setOnClickListener(CardDetailClickListener(this, model, 0))
                centerHolder.notNowIcon.setOnClickListener(CardPopupClickListener(this, position, model, 0))

            } catch (e: Exception) {
                // Any exception above is handed to TvamCustomerApplication.logException and the rest of this
                // bind is skipped. The holder keeps whatever the earlier steps set.
                TvamCustomerApplication.logException(e)
            }
        }

        // Uses the same fields and error handling as the CENTER branch, but the listeners go to
        // different views. Here the icon background gets CardDetailClickListener, the description
        // gets CardActionClickListener, the button gets ShowCardClickListener, and the not-now
        // icon gets CardMenuClickListener instead of CardPopupClickListener.
        VIEW_TYPE1_LEFT -> {
            val centerHolder = viewHolder as ActionLeftViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            try {
                centerHolder.description.text = model.cardDescription
                centerHolder.button.text = model.buttonText
                centerHolder.mainCard.setCardBackgroundColor(Color.parseColor(model.cardBackgroundColor))
                if (!model.cardIconBackgroundColor.isNullOrEmpty()) {
                    centerHolder.iconBgCard.setCardBackgroundColor(Color.parseColor(model.cardIconBackgroundColor))
                }
                centerHolder.buttonLayout.setBackgroundColor(Color.parseColor(model.buttonColor))
                Glide.with(context!!).load(model.cardIcon).apply(RequestOptions().placeholder(2131231484)).into(centerHolder.cardIcon)

                centerHolder.iconBgCard.setOnClickListener(CardDetailClickListener(this, model, 1))
                centerHolder.description.setOnClickListener(CardActionClickListener(this, model, 1))
                centerHolder.buttonLayout.setOnClickListener(ShowCardClickListener(this, model, 1))
                centerHolder.notNowIcon.setOnClickListener(CardMenuClickListener(this, position, model, 0))

            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }

        // Both buttons share one FeedCardClickListener class, and the constant passed in chooses
        // the action. A failure in any step is logged and the later steps are skipped.
        VIEW_TYPE_CARD_TYPE2 -> {
            val h = viewHolder as FeatureViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            try {
                h.title.text = model.cardTitle
                h.description.text = model.cardDescription
                h.button.text = model.buttonText
                // Gets the holder as well as the card and position, so the listener can act on
                // this row's views.
                h.button.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.LEARN_MORE))
                h.cancelIcon.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.FEATURE_CANCEL))
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }

        // This branch has no try/catch, unlike the action and feature branches, so any exception
        // here propagates out of onBindViewHolder.
        VIEW_TYPE_SCHEME -> {
            val centerHolder = viewHolder as SchemeViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            centerHolder.vendorName.text = model.schemeProvider
            centerHolder.description.text = model.cardDescription
            centerHolder.schemeName.text = model.cardTitle
            // Shared between the bookmark and the remove click handlers
            val sharedState = Ref.ObjectRef<Any?>()
            GlidePlaceholderOptions.applyPlaceholder(2131231484, Glide.with(context!!).load(model.schemeImage)).into(centerHolder.schemeImage)
            GlidePlaceholderOptions.applyPlaceholder(2131231484, Glide.with(context!!).load(model.cardIcon)).into(centerHolder.cardIcon)


            // A cardTab of exactly "Both" shows the filled bookmark icon. Any other value, null
            // included, shows the outline icon.
            if (model.cardTab.equals("Both"))
                Glide.with(context!!).load(R.drawable.ic_baseline_bookmark_24).into(centerHolder.bookmarkIcon)
            else
                Glide.with(context!!).load(R.drawable.ic_outline_bookmark_border_24).into(centerHolder.bookmarkIcon)

            // Only the bookmark listener and the remove listener on the next lines receive
            // sharedState; the share listener does not.
            centerHolder.bookmarkIcon.setOnClickListener(FeedCardClickListener(this, centerHolder, model, position, FeedCardClickListener.BOOKMARK, sharedState))
            centerHolder.shareIcon.setOnClickListener(FeedCardClickListener(this, centerHolder, model, position, FeedCardClickListener.SHARE_MENU))
            centerHolder.removedIcon.setOnClickListener(CardConfirmClickListener(this, position, model, sharedState, centerHolder))
            // The description and the scheme image get the same listener with the same arguments,
            // so tapping either one does the same thing.
            centerHolder.description.setOnClickListener(CardPopupClickListener(this, position, model, 1))
            centerHolder.schemeImage.setOnClickListener(CardPopupClickListener(this, position, model, 1))
            // Passes 1 as the last argument, while the left action card's not-now icon passes 0 to
            // the same class.
            centerHolder.moreText.setOnClickListener(CardMenuClickListener(this, position, model, 1))

        }
        // Fills the title from cardText rather than cardTitle. The button labels come from the
        // card, and the YES and NO constants tell the one listener class which answer was picked.
        VIEW_TYPE_YES_NO -> {
            val h = viewHolder as YesNoViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            h.title.text = model.cardText
            h.yesButton.text = model.yesButton
            h.noButton.text = model.noButton
            h.noButton.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.NO))
            h.yesButton.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.YES))
        }
        // Only the views for the card's data type are shown. mRegex is given to the submit
        // listener, which can call validateAndSubmit with it.
        VIEW_TYPE_TEXT_INPUT -> {
            val h = viewHolder as TextInputViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            h.title.text = model.cardTitle
            h.description.text = model.cardDescription
            val mRegex = model.regex
            // A cardDataType other than these three changes nothing, so a recycled holder keeps
            // the visibility and input type of the row it showed before.
            when (model.cardDataType) {
                "Text" -> {
                    h.inputField.visibility = View.VISIBLE
                    h.dateText.visibility = View.GONE
                    h.inputField.inputType = InputType.TYPE_CLASS_TEXT
                }

                "Number" -> {
                    h.inputField.visibility = View.VISIBLE
                    h.dateText.visibility = View.GONE
                    h.inputField.inputType = InputType.TYPE_CLASS_NUMBER
                }

                "Date" -> {
                    h.dateText.visibility = View.VISIBLE
                    h.inputField.visibility = View.GONE
                    h.dateText.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.DATE))
                }
            }
            // Set on every bind, so the listener always holds this row's card, regex and position.
            h.submitButton.setOnClickListener(CardConfirmClickListener(this, h, model, mRegex, position))
        }
        // The submit listener and the select-text listener use SINGLE_SUBMIT and SINGLE_OPTIONS on
        // the same listener class; the multi-option branch uses the MULTI constants.
        VIEW_TYPE_SINGLE_OPTION -> {
            val h = viewHolder as SingleOptionViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            h.title.text = model.cardTitle
            h.description.text = model.cardDescription
            h.submitButton.text = model.buttonText
            h.submitButton.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.SINGLE_SUBMIT))
            h.selectText.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.SINGLE_OPTIONS))
        }
        // Same as the single-option branch but with the MULTI constants. The adapter's
        // updateSelectedText and setTextValue are what write back into selectText.
        VIEW_TYPE_MULTI_OPTION -> {
            val h = viewHolder as MultiOptionViewHolder
            val model = arrayListCardDetailsResponseCardData[position]
            h.title.text = model.cardTitle
            h.description.text = model.cardDescription
            h.submitButton.text = model.buttonText
            h.submitButton.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.MULTI_SUBMIT))
            h.selectText.setOnClickListener(FeedCardClickListener(this, h, model, position, FeedCardClickListener.MULTI_OPTIONS))
        }
        else -> {}
    }

    // Each layout is bound by hand; a missing child view throws with its resource name
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The LEFT type is handled before the when. Each binding is assigned before its holder is
        // constructed, because the holder reads the binding field during construction.
        if (viewType == VIEW_TYPE1_LEFT) {
            // attachToRoot is false, so RecyclerView attaches the view itself; the parent is still
            // used for the layout params.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.action_card_left, viewGroup, false)
            // Each lookup throws NullPointerException naming the resource when the layout lacks
            // that id, so a layout change shows up as soon as the view is created.
            val cardButtonLinLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cardButtonLinLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardButtonLinLayout))
            val cardButtonTv = ViewBindings.findChildViewById<TextView>(view, R.id.cardButtonTv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardButtonTv))
            val cardDescriptionTv = ViewBindings.findChildViewById<TextView>(view, R.id.cardDescriptionTv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardDescriptionTv))
            val cardIconIv = ViewBindings.findChildViewById<ImageView>(view, R.id.cardIconIv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardIconIv))
            val cardImageBgCv = ViewBindings.findChildViewById<CardView>(view, R.id.cardImageBgCv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardImageBgCv))
            val cardMainCv = ViewBindings.findChildViewById<CardView>(view, R.id.cardMainCv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardMainCv))
            val mainGl = ViewBindings.findChildViewById<Guideline>(view, R.id.mainGl)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainGl))
            val mainGl2 = ViewBindings.findChildViewById<Guideline>(view, R.id.mainGl2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainGl2))
            val optionNotNowIv = ViewBindings.findChildViewById<ImageView>(view, R.id.optionNotNowIv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionNotNowIv))
            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException if it is not.
            val root = view as ConstraintLayout
            // The two Guidelines are passed to the binding but are not read by
            // ActionLeftViewHolder.
            actionCardLeftBinding = LeftCardBinding(root, cardButtonLinLayout, cardButtonTv, cardDescriptionTv,
                cardIconIv, cardImageBgCv, cardMainCv, mainGl, mainGl2, optionNotNowIv)
            // Built right after actionCardLeftBinding is assigned, so the holder copies this
            // view's children.
            return ActionLeftViewHolder(root)
        }
        // The branches are tested in order, and any type not listed, including 111 and -1, gets
        // the multi-option layout from the else branch.
        return when (viewType) {
            VIEW_TYPE1_CENTER -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.action_card_center, viewGroup, false)
                val cardButtonLinLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cardButtonLinLayout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardButtonLinLayout))
                val cardButtonTv = ViewBindings.findChildViewById<TextView>(view, R.id.cardButtonTv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardButtonTv))
                val cardDescriptionTv = ViewBindings.findChildViewById<TextView>(view, R.id.cardDescriptionTv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardDescriptionTv))
                val cardIconIv = ViewBindings.findChildViewById<ImageView>(view, R.id.cardIconIv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardIconIv))
                val cardImageBgCv = ViewBindings.findChildViewById<CardView>(view, R.id.cardImageBgCv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardImageBgCv))
                val cardMainCv = ViewBindings.findChildViewById<CardView>(view, R.id.cardMainCv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardMainCv))
                val mainGl = ViewBindings.findChildViewById<Guideline>(view, R.id.mainGl)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainGl))
                val optionNotNowIv = ViewBindings.findChildViewById<ImageView>(view, R.id.optionNotNowIv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.optionNotNowIv))
                // The center layout's root must also be a ConstraintLayout. Unlike the left
                // layout, it has one Guideline.
                val root = view as ConstraintLayout
                actionCardCenterBinding = CenterCardBinding(root, cardButtonLinLayout, cardButtonTv, cardDescriptionTv,
                    cardIconIv, cardImageBgCv, cardMainCv, mainGl, optionNotNowIv)
                ActionCenterViewHolder(root)
            }
            VIEW_TYPE_CARD_TYPE2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.feature_education_card, viewGroup, false)
                val btnMore = ViewBindings.findChildViewById<Button>(view, R.id.btnMore)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnMore))
                val ivCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCancel)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivCancel))
                val tvCardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardDescription)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardDescription))
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
                // The feature, yes/no, text input and option layouts all cast their root to
                // LinearLayout.
                val root = view as LinearLayout
                featureEducationCardBinding = FeatureCardBinding(root, btnMore, ivCancel, tvCardDescription, tvTitle)
                FeatureViewHolder(root)
            }
            VIEW_TYPE_SCHEME -> {
                // The one layout built with the generated binding's inflate instead of manual
                // lookups. The resulting holder reads this field right after it is set.
                schemeInfoCardBinding = SchemeCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                SchemeViewHolder(schemeInfoCardBinding!!.root)
            }
            VIEW_TYPE_YES_NO -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.yes_no_card, viewGroup, false)
                val btnNo = ViewBindings.findChildViewById<Button>(view, R.id.btnNo)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnNo))
                val btnYes = ViewBindings.findChildViewById<Button>(view, R.id.btnYes)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnYes))
                val tvCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardTitle))
                val root = view as LinearLayout
                yesNoCardBinding = YesNoCardBinding(root, btnNo, btnYes, tvCardTitle)
                YesNoViewHolder(root)
            }
            VIEW_TYPE_TEXT_INPUT -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.text_input_card, viewGroup, false)
                val btnSubmit = ViewBindings.findChildViewById<Button>(view, R.id.btnSubmit)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSubmit))
                // The resource id is date_tv, while the binding parameter and the holder field use
                // the name dateTv.
                val dateTv = ViewBindings.findChildViewById<TextView>(view, R.id.date_tv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.date_tv))
                val etUserInput = ViewBindings.findChildViewById<EditText>(view, R.id.etUserInput)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etUserInput))
                val tvCardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardDescription)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardDescription))
                val tvCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardTitle))
                val root = view as LinearLayout
                textInputCardBinding = CardInputBinding(root, btnSubmit, dateTv, etUserInput, tvCardDescription, tvCardTitle)
                TextInputViewHolder(root)
            }
            VIEW_TYPE_SINGLE_OPTION -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.single_input_mutliple_otption, viewGroup, false)
                val btnSubmit = ViewBindings.findChildViewById<Button>(view, R.id.btnSubmit)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSubmit))
                val tvCardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardDescription)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardDescription))
                val tvCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardTitle))
                val tvSelect = ViewBindings.findChildViewById<TextView>(view, R.id.tvSelect)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSelect))
                val root = view as LinearLayout
                singleInputMutlipleOtptionBinding = SingleOptionCardBinding(root, btnSubmit, tvCardDescription, tvCardTitle, tvSelect)
                SingleOptionViewHolder(root)
            }
            else -> {
                // Handles VIEW_TYPE_MULTI_OPTION and also every unrecognised type, which get this
                // layout but nothing bound to it in onBindViewHolder.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.multi_input_mutliple_otption, viewGroup, false)
                val btnSubmit = ViewBindings.findChildViewById<Button>(view, R.id.btnSubmit)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSubmit))
                val tvCardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardDescription)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardDescription))
                val tvCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardTitle)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCardTitle))
                val tvSelect = ViewBindings.findChildViewById<TextView>(view, R.id.tvSelect)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSelect))
                val root = view as LinearLayout
                multiInputMutlipleOtptionBinding = MultiOptionCardBinding(root, btnSubmit, tvCardDescription, tvCardTitle, tvSelect)
                MultiOptionViewHolder(root)
            }
        }
    }
}
