package com.wellevo.tvamapp.mvvm.ui.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.coroutines.AddBankAccountAmountWatcher
import app.activity.coroutines.AddBankAccountInjectableActivity
import app.activity.coroutines.AddBankProceedClickListener
import app.activity.coroutines.BankFetchResultCallback
import app.activity.coroutines.SaveBankObserver
import app.activity.coroutines.addBankAccountApiCall
import app.binding.ActivityAddBankAccountBinding
import app.home2.BankAdapter
import app.home2.PopularBankAdapter
import com.wellevo.tvamapp.mvvm.models.request.SaveBankRequest
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS
import com.wellevo.tvamapp.mvvm.viewmodels.AddBankAccountViewModel
import kotlinx.coroutines.launch

/**
 * Adds a bank whose balance the customer gets by SMS: the banks come from the backend (popular
 * ones on top, all of them below, searchable by name); the chosen bank is saved for the customer
 * and BankFetchActivity asks for the missed call that makes the bank send its balance SMS. The
 * bank name goes back to the home screen, which reloads its bank cards.
 */
class AddBankAccountActivity : AddBankAccountInjectableActivity(), BankAdapter.BankClickCallback,
    PopularBankAdapter.PopularBankClickCallback {

    lateinit var binding: ActivityAddBankAccountBinding
    val viewModel: AddBankAccountViewModel by viewModels()

    /** Every bank the backend offers, and those of them the search keeps. */
    @JvmField var allBanks = ArrayList<BankBalanceDetailsBySMS>()
    @JvmField val bankList = ArrayList<BankBalanceDetailsBySMS>()
    val bankBalanceList: ArrayList<BankBalanceDetailsBySMS> get() = allBanks
    val filteredBankBalanceList = ArrayList<BankBalanceDetailsBySMS>()
    @JvmField var preferredBanks = ArrayList<BankBalanceDetailsBySMS>()
    var adapter: BankAdapter? = null
    @JvmField var allBanksAdapter: RecyclerView.Adapter<*>? = null
    @JvmField var preferredBanksAdapter: RecyclerView.Adapter<*>? = null

    @JvmField val bankFetchLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BankFetchResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.editText.addTextChangedListener(AddBankAccountAmountWatcher(this))
        progressDialogHelper.show(this)
        lifecycleScope.launch { addBankAccountApiCall(this@AddBankAccountActivity) }
    }

    override fun onBankClick(bank: BankBalanceDetailsBySMS, position: Int) = select(bank)

    override fun onPopularBankClick(position: Int, bankDetailsBySMS: BankBalanceDetailsBySMS) = select(bankDetailsBySMS)

    /** The chosen bank waits for Proceed. */
    private fun select(bank: BankBalanceDetailsBySMS) {
        binding.button.isEnabled = true
        binding.button.setOnClickListener(AddBankProceedClickListener(this, bank))
    }

    /** Saves the bank for the customer; SaveBankObserver then opens the missed call screen. */
    fun showBankBalance(bank: BankBalanceDetailsBySMS) {
        progressDialogHelper.show(this)
        lifecycleScope.launch {
            viewModel.observeSaveBankDetails(SaveBankRequest(getStringPref(this@AddBankAccountActivity, "custRefID"), bank.bankRefId))
                .observe(this@AddBankAccountActivity, SaveBankObserver(this@AddBankAccountActivity, bank))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INT = 0

        fun getViewModel(activity: AddBankAccountActivity): AddBankAccountViewModel = activity.viewModel

        /** The full list, as the search filters it. */
        @JvmStatic
        fun setupAllBanksList(activity: AddBankAccountActivity) {
            activity.filteredBankBalanceList.clear()
            activity.filteredBankBalanceList.addAll(activity.allBanks)
            activity.adapter = BankAdapter(activity.filteredBankBalanceList, activity, activity)
            activity.allBanksAdapter = activity.adapter
            activity.binding.recyclerView.adapter = activity.adapter
        }

        @JvmStatic
        fun setupPreferredBanksList(activity: AddBankAccountActivity) {
            activity.preferredBanksAdapter = PopularBankAdapter(activity.preferredBanks, activity, activity)
            activity.binding.recyclerView2.adapter = activity.preferredBanksAdapter
        }
    }
}
