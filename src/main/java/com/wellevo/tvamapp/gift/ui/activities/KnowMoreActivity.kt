/*
 * Shows an explanation card for one gift option, chosen by the "position" string extra ("0", "1"
 * or "2"). It reads the stored InitialGreetingModel when the activity is constructed and uses its
 * recipient name inside texts built from string resources. It falls back to a generic recipient
 * word when no name is stored. Either close button finishes the activity, and the binding is
 * released in onDestroy.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ItemActionCardBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import app.prefs.AppPreferences
import app.ui3.ActivityTracker

class KnowMoreActivity : AppCompatActivity() {
    private var position: String? = ""
    private var recipientName: String? = ""
    private var greetingModel: InitialGreetingModel? = null
    private var binding: ItemActionCardBinding? = null

    /**
     * retrieve the stored initial greeting data
     */
    init {
        // The model is read once per instance, before onCreate, so later changes to the stored
        // greeting are not seen by an open card.
        greetingModel = AppPreferences.instance.getInitialModel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)

        // The activity_knowmore layout is inflated without a parent and bound through
        // ItemActionCardBinding, which needs that layout to contain the view ids used below.
        binding = ItemActionCardBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_knowmore,
                null,
                false
            )
        )
        setContentView(binding?.root)
        //getting the position of the selected card
        position = intent.getStringExtra("position")
        // The placeholder string is used when either the model or its recipient name is null.
        recipientName =
            if (greetingModel?.recipientName == null) getString(R.string.recipient) else greetingModel?.recipientName

        /**
         * setting different text according to action card selected and
         * if recipient name is null then we are replacing it with recipient
         */

        if (position != null) {
            // A missing extra or any other value leaves the layout's own image and text unchanged.
            when (position) {
                "0" -> {
                    binding?.imgMain?.setImageResource(R.drawable.know_more_upi)
                    binding?.txtTitle?.text = getString(R.string.gift_upi_id)
                    // The recipient name appears twice, once in possessive form, across three
                    // lines of text.
                    binding?.txtDes?.text = "${getString(R.string.gift_upi_id)} ${recipientName}'s ${
                        getString(R.string.gift_upi_id)
                    }, \n${getString(R.string.gift_money_transfer)} \n${
                        recipientName
                    }${" "}${getString(R.string.gift_upi_id)}"
                }
                "1" -> {
                    binding?.imgMain?.setImageResource(R.drawable.know_more_let_decide)
                    binding?.txtTitle?.text = "${getString(R.string.gift_let)} " +
                            "$recipientName ${getString(R.string.gift_decide)}"
                    // The name is inserted twice, then after a blank line the three withdrawal
                    // routes follow, one per line.
                    binding?.txtDes?.text =
                        "$recipientName ${
                            getString(
                                R.string.gift_sms
                            )
                        } $recipientName ${
                            getString(
                                R.string.gift_txt_preffered_payment
                            )
                        } \n\n${getString(R.string.gift_withdraw_via_upi)} \n${
                            getString(R.string.gift_withdraw_via_ifsc)
                        } \n${getString(R.string.gift_withdraw_via_virtualcard)}"
                }
                "2" -> {
                    binding?.imgMain?.setImageResource(R.drawable.know_more_gift_card)
                    binding?.txtTitle?.text = getString(R.string.gift_card)
                    binding?.txtDes?.text =
                        getString(R.string.gift_virtual_card)

                }
            }
        }
        binding?.btnClose?.setOnClickListener {
            finish()
        }
        // Both close buttons behave the same way and end the activity.
        binding?.btnClosed?.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
