package com.wellevo.tvamapp.privaVioApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Loan transactions destination of the PrivaVio flow: its back button pops it (ViewClickHandler case 28). */
class PrivaVioTransactionsFragment : Fragment() {
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
