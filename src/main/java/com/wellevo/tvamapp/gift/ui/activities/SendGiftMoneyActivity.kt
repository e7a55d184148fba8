/*
 * Builds a screen where the sender picks a gift amount and how the recipient will receive it, then
 * saves the greeting with its payment details. onCreate inflates the layout by hand, binds every
 * required view into a FilterPanelBinding, fills the receiving-option list from ActivityTracker
 * flags and attaches helper listener objects that each get this activity. The amount lives only in
 * the amount field's "₹<n>" text, which the chips, the add and subtract buttons and the slider
 * keep in step, and which each branch parses back to an int. Proceeding copies that amount and
 * selectedPosition into the greeting read from AppPreferences and starts the save. onDestroy drops
 * the binding, so binding must not be read after it.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.wellevo.tvamapp.R
import app.binding.FilterPanelBinding
import app.binding.TopBarBinding
import app.gift.download.SendGiftMoneyClickListener
import app.gift.adapter.PaymentReceiveTypeAdapter
import app.gift.download.HiltActivityBase
import app.gift.download.GiftAmountSliderListener
import app.gift.download.GiftAmountTextWatcher
import app.gift.download.GiftTypePagerScrollListener
import app.gift.download.GiftTypeSelectedListener
import app.gift.download.SaveAndProceedCoroutine
import app.prefs.AppPreferences
import app.ui.TextViewUtils
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.hideKeyboard
import app.ui3.showToast
import app.ui3.writeErrorLog
import com.wellevo.tvamapp.gift.data.models.GiftReceivingOptionModel
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.data.models.PaymentMethod
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import java.util.UUID

/**
 * Acts as its own click listener; onClick picks its branch from the clicked view's id.
 */
class SendGiftMoneyActivity : HiltActivityBase(), View.OnClickListener {

    companion object {     const val DEFAULT_ZERO = 0
    }

    /**
     * Set once in onCreate and cleared in onDestroy; the !! in binding makes any read outside that
     * span throw NullPointerException.
     */
    private var _binding: FilterPanelBinding? = null
    val binding get() = _binding!!
    private lateinit var adapter: PaymentReceiveTypeAdapter
    /**
     * Index of the chosen receiving option; it goes to KnowMoreActivity as a string extra and into
     * the payment method on proceed.
     */
    var selectedPosition = 1
    var recipientName: String = ""

    val writeLogViewModel: WriteLogViewModel by viewModels()
    var screenHelper: ProgressDialogHelper = ProgressDialogHelper()
    /**
     * Filled in onCreate in a fixed order (UPI, let-recipient-decide, gift card, each only when
     * its flag holds), so its indexes depend on which flags were set.
     */
    private var receivingOptions = arrayListOf<GiftReceivingOptionModel>()
    /**
     * Read once when the activity object is constructed, before onCreate runs; the proceed branch
     * writes payment fields into this same instance. It may be null, and then the name falls back
     * to "Recipient".
     */
    val initialGreeting: InitialGreetingModel? =
        AppPreferences.instance.getInitialModel()

    val saveGreetingViewModel: SaveInitialGreetingViewModel by viewModels()
    private val logRequestModel = LogRequestModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)

        // The root is inflated with no parent and handed to setContentView only after the binding
        // is built from it.
        val layoutInflater = layoutInflater.inflate(R.layout.activity_send_gift_money, null, false)

        // Fails fast with the resource name of any id the layout lacks, so a layout missing one of
        // the views below stops onCreate with a NullPointerException.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(layoutInflater, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + layoutInflater.resources.getResourceName(id)
                )

        val botCard = findRequiredView<ConstraintLayout>(R.id.botCard)
        val btnProceed = findRequiredView<AppCompatButton>(R.id.btnProceed)
        val btnVerify = findRequiredView<AppCompatButton>(R.id.btnVerify)
        val cardView = findRequiredView<CardView>(R.id.cardView)
        val chip100 = findRequiredView<Chip>(R.id.chip100)
        val chip1000 = findRequiredView<Chip>(R.id.chip1000)
        val chip10000 = findRequiredView<Chip>(R.id.chip10000)
        val chip200 = findRequiredView<Chip>(R.id.chip200)
        val chip2000 = findRequiredView<Chip>(R.id.chip2000)
        val chip500 = findRequiredView<Chip>(R.id.chip500)
        val chip5000 = findRequiredView<Chip>(R.id.chip5000)
        val chip7000 = findRequiredView<Chip>(R.id.chip7000)
        val chipGroup = findRequiredView<ChipGroup>(R.id.chipGroup)
        val etUpiid = findRequiredView<AppCompatEditText>(R.id.et_upiid)
        val imageAdd = findRequiredView<ImageView>(R.id.imageAdd)
        val imageSubtract = findRequiredView<ImageView>(R.id.imageSubtract)
        val include = TopBarBinding.bind(findRequiredView<View>(R.id.include))
        val linearLayout3 = findRequiredView<LinearLayout>(R.id.linearLayout3)
        val llMethodSelection = findRequiredView<LinearLayout>(R.id.ll_method_selection)
        val llVerifyUpiId = findRequiredView<LinearLayout>(R.id.ll_verify_upiId)
        val recyclerView = findRequiredView<RecyclerView>(R.id.recyclerView)
        val scrollViewChips = findRequiredView<HorizontalScrollView>(R.id.scrollViewChips)
        val seekBar = findRequiredView<Slider>(R.id.seekBar)
        val textAmount = findRequiredView<EditText>(R.id.textAmount)
        val tvExampleId = findRequiredView<AppCompatTextView>(R.id.tv_example_id)
        val tvKnowMore = findRequiredView<TextView>(R.id.tvKnowMore)
        val tvPaymentType = findRequiredView<AppCompatTextView>(R.id.tv_payment_type)
        val tvQuestion = findRequiredView<TextView>(R.id.tv_question)
        val txtTitle = findRequiredView<AppCompatTextView>(R.id.txtTitle)

        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException here.
        _binding = FilterPanelBinding(
            layoutInflater as ConstraintLayout, botCard, btnProceed, btnVerify, cardView, chip100, chip1000,
            chip10000, chip200, chip2000, chip500, chip5000, chip7000, chipGroup, etUpiid,
            imageAdd, imageSubtract, include, linearLayout3, llMethodSelection,
            llVerifyUpiId, recyclerView, scrollViewChips, seekBar, textAmount,
            tvExampleId, tvKnowMore, tvPaymentType, tvQuestion, txtTitle
        )
        setContentView(layoutInflater)

        recipientName = initialGreeting?.recipientName ?: "Recipient"

        // Joins the question text, the recipient name and the closing text into the note view.
        TextViewUtils.setTextTriple(
            getString(R.string.gift_how_do_you_want),
            recipientName,
            getString(R.string.gift_to_receive_money),
            binding.noteText
        )
        // The hint and the example line are both built from the recipient name, so they show
        // "Recipient" when no greeting was stored.
        binding.searchInput.hint = recipientName + "@okhdf"
        binding.titleLabel.text = "eg. " + recipientName + "@okaxis"

        val rupeeFont = Typeface.createFromAsset(assets, "fonts/gift_indian_rupee.ttf")
        binding.amountInput.typeface = rupeeFont
        // Starting at ₹0 makes the parse below give 0.
        binding.amountInput.setText("₹0")

        binding.valueText.setOnClickListener(this)
        binding.icon1.setOnClickListener(this)
        binding.btnProceed.setOnClickListener(this)
        binding.icon2.setOnClickListener(this)

        // Each option is added only while its ActivityTracker flag is true, so the list holds zero
        // to three items; the !! makes a drawable that fails to load throw NullPointerException.
        if (ActivityTracker.isPaused) {
            val upiIcon: Drawable? = ResourcesCompat.getDrawable(
                resources, R.drawable.gift_option_upi,
                null
            )
            val upiOption = GiftReceivingOptionModel(getString(R.string.gift_upi_id), upiIcon!!)
            receivingOptions.add(upiOption)
        }
        if (ActivityTracker.isStopped) {
            val letDecideIcon: Drawable? = ResourcesCompat.getDrawable(
                resources,
                R.drawable.gift_option_let_decide,
                null
            )
            val letDecideOption = GiftReceivingOptionModel(
                getString(R.string.gift_let_recipient_decide),
                letDecideIcon!!
            )
            receivingOptions.add(letDecideOption)
        }
        if (ActivityTracker.isDestroyed) {
            val cardIcon: Drawable? = ResourcesCompat.getDrawable(
                resources, R.drawable.gift_option_card,
                null
            )
            val giftCardOption = GiftReceivingOptionModel(getString(R.string.gift_card), cardIcon!!)
            receivingOptions.add(giftCardOption)
        }

        // The adapter shares the receivingOptions list, and the selection listener gets this
        // activity.
        adapter =
            PaymentReceiveTypeAdapter(receivingOptions, GiftTypeSelectedListener(this))

        val linearLayoutManager = LinearLayoutManager(applicationContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        linearLayoutManager.findLastCompletelyVisibleItemPosition()

        binding.list.layoutManager = linearLayoutManager
        binding.list.itemAnimator = DefaultItemAnimator()

        // Makes the horizontal list settle on one item after a fling; the same helper and layout
        // manager go to the scroll listener below.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.list)

        binding.list.adapter = adapter

        // Removes the rupee_symbol string and converts the rest, giving 0 for "₹0"; any non-digit
        // left after the removal makes toInt throw NumberFormatException.
        var amount = binding.amountInput.text.toString()
            .replace(resources.getString(R.string.rupee_symbol), "").toInt()

        if (amount > 0) binding.row1.visibility = View.VISIBLE

        // A checked amount chip puts its amount in the field and on the slider, as the add button
        // does. Chip numbers don't follow amount order (GiftAmountTextWatcher checks them back).
        binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            val chipAmount = when (checkedId) {
                binding.chip1.id -> 100
                binding.chip4.id -> 200
                binding.chip6.id -> 500
                binding.chip2.id -> 1000
                binding.chip5.id -> 2000
                binding.chip7.id -> 5000
                binding.chip8.id -> 7000
                binding.chip3.id -> 10000
                else -> 0
            }
            // An id matching no chip, such as when the group is cleared, gives 0 and leaves the
            // field as it is.
            if (chipAmount > 0) {
                binding.amountInput.setText("₹$chipAmount")
                binding.row1.visibility = View.VISIBLE
                // The slider value must lie inside the range the layout gives the slider.
                binding.priceSlider.value = chipAmount.toFloat()
            }
        }

        binding.priceSlider.addOnSliderTouchListener(GiftAmountSliderListener(this))

        binding.amountInput.setOnClickListener(
            SendGiftMoneyClickListener(
                this,
                14
            )
        )

        // Added after the initial setText, so it sees only later changes, including those made by
        // the chips and the buttons.
        binding.amountInput.addTextChangedListener(GiftAmountTextWatcher(this))

        binding.list.addOnScrollListener(
            GiftTypePagerScrollListener(
                snapHelper, linearLayoutManager, this
            )
        )

        // Preselects the second option when there is one, else the first; at least one flag above
        // must hold, since receivingOptions[0] is read otherwise.
        if (receivingOptions.size > 1) {
            binding.list.scrollToPosition(1)
            adapter.selectedItems.add(receivingOptions[1])
        } else {
            binding.list.scrollToPosition(0)
            adapter.selectedItems.add(receivingOptions[0])
        }
        // Redraws every item so the preselected option shows as chosen.
        adapter.notifyDataSetChanged()

        binding.includedBlock.titleText.text = getString(R.string.send_gift)
        binding.includedBlock.menuButton.setOnClickListener(SendGiftMoneyClickListener(this, 10))
        // The top bar's menu and back buttons use the same listener class as the amount field,
        // each built with this activity and a different int.
        binding.includedBlock.backButton.setOnClickListener(SendGiftMoneyClickListener(this,
            15))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws, so nothing may touch views once the activity is
        // destroyed.
        _binding = null
    }

    /**
     * Checks only UP and MOVE events, and only when an AppCompatEditText outside android.webkit
     * holds focus.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focusedView = currentFocus
        if (focusedView != null) {
            if (ev.action == MotionEvent.ACTION_UP
                || ev.action == MotionEvent.ACTION_MOVE
            ) if (focusedView is AppCompatEditText && !focusedView.javaClass.name.startsWith(
                    "android.webkit."
                )
            ) {
                // Hide the keyboard when the touch lands outside the focused text field
                val scrcoords = IntArray(2)
                focusedView.getLocationOnScreen(scrcoords)
                // Turns the screen-space touch into the view's parent coordinates so it can be
                // compared with left, right, top and bottom; with the field at screen x 100 and
                // left 20, a touch at rawX 50 gives 50 + 20 - 100 = -30, which is left of 20 and
                // so outside.
                val x = ev.rawX + focusedView.getLeft() - scrcoords[0]
                val y = ev.rawY + focusedView.getTop() - scrcoords[1]
                if (x < focusedView.getLeft()
                    || x > focusedView.getRight()
                    || y < focusedView.getTop()
                    || y > focusedView.getBottom()
                ) {
                    hideKeyboard(this)
                }
            }
        }
        // Always passes the event on, so views still get the touch whether or not the keyboard was
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The position is sent as a String, so KnowMoreActivity must read the extra as a
            // string.
            R.id.tvKnowMore -> {
                startActivity(
                    Intent(this, KnowMoreActivity::class.java).putExtra(
                        "position",
                        selectedPosition.toString()
                    )
                )
            }

            R.id.imageAdd -> {
                var amount = binding.amountInput.text.toString()
                    .replace("₹", "").toInt()
                // Steps by 50 only from an amount between 0 and 10000; 9950 becomes 10000 and is
                // shown, while 9980 becomes 10030, which leaves the field as it is and shows the
                // max-amount toast.
                if (!(amount < 0 || amount > 10000)) {
                    amount = amount.plus(50)
                    if (amount <= 10000) {
                        binding.amountInput.setText("₹$amount")
                        binding.row1.visibility = View.VISIBLE
                        binding.priceSlider.value = amount.toFloat()
                    } else {
                        val message = getString(R.string.gift_max_amount_reached)
                        showToast(message)
                    }
                }
            }

            R.id.imageSubtract -> {
                var amount = binding.amountInput.text.toString().replace("₹", "").toInt()
                // Needs at least 50 so the result never goes below 0; 50 becomes 0 and hides row1,
                // while 30 is left unchanged.
                if (!(amount < 50 || amount > 10000)) {
                    amount = amount.minus(50)
                    binding.amountInput.setText("₹$amount")
                    binding.priceSlider.value = amount.toFloat()
                    if (amount == DEFAULT_ZERO) binding.row1.visibility = View.GONE
                }
            }

            // The progress dialog is shown before any work starts.
            R.id.btnProceed -> {
                screenHelper.show(this@SendGiftMoneyActivity)

                // Each tap makes a new random payment id, so proceeding twice stores two different
                // ids.
                val paymentId = UUID.randomUUID().toString()
                val paymentMethodModel = PaymentMethod()

                // Uses the same rupee_symbol parse as onCreate, so a field whose text holds other
                // non-digits throws here, before the try below.
                paymentMethodModel.giftAmount = binding.amountInput.text.toString()
                    .replace(resources.getString(R.string.rupee_symbol), "").toInt()
                paymentMethodModel.paymentMethod = selectedPosition
                paymentMethodModel.paymentStatus = "InProgress"

                // With no stored greeting these writes are skipped, and an empty
                // InitialGreetingModel is saved below.
                initialGreeting?.paymentID = paymentId
                initialGreeting?.callingScreen = 5
                initialGreeting?.paymentDetail = paymentMethodModel

                try {
                    // The coroutine is queued before saveGreetingsSync is called, and
                    // launchWhenStarted runs its block only while the activity is at least
                    // STARTED.
                    lifecycleScope.launchWhenStarted(
                        SaveAndProceedCoroutine(
                            this@SendGiftMoneyActivity,
                            null
                        )
                    )
                    saveGreetingViewModel.saveGreetingsSync(
                        initialGreeting ?: InitialGreetingModel()
                    )
                } catch (e: Exception) {
                    // Catches only what these two calls throw directly, not failures inside the
                    // launched coroutine; the log gets the message, code 2, the greeting text and
                    // a package-name-plus-"saveAndProceed" tag.
                    this.writeErrorLog(
                        writeLogViewModel, e.message.toString(), 2,
                        initialGreeting.toString(), e.message.toString(),
                        applicationContext.packageName.toString() + "saveAndProceed",
                        e.message ?: ""
                    )
                }
            }
        }
    }
}
