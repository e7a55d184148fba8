package com.wellevo.tvamapp.garraNia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.AgentStepBinding
import app.binding.InsuranceQuestionItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.model.response.cardDetailsResponse.AgentQuetionariesDetails
import garrania.review.AgentFamilyClickListener

/**
 * One yes/no row per question of the agent's questionnaire; each answer is kept in its entry's
 * responseYes. Next opens the review and buy screen with the answers and everything this screen
 * was started with.
 */
class HealthDeclarationActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null
    lateinit var agentQuetionariesDetailsList: ArrayList<AgentQuetionariesDetails>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.includedPanel.titleText.text = getString(R.string.health_declaration)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE
        binding!!.benefitText.visibility = View.GONE
        agentQuetionariesDetailsList =
            intent.getSerializableExtra("agentQuetionariesDetailsList") as ArrayList<AgentQuetionariesDetails>? ?: ArrayList()

        for (index in agentQuetionariesDetailsList.indices) {
            val row = InsuranceQuestionItemBinding.inflate(layoutInflater)
            val question = agentQuetionariesDetailsList[index]
            row.memberQuestionText.text = question.questionTitle
            row.memberAnswerText.text = question.questionLongDescription
            showAnswer(row.memberYesButton, row.memberNoButton, question.isResponseYes)
            row.memberYesButton.setOnClickListener {
                showAnswer(row.memberYesButton, row.memberNoButton, true)
                agentQuetionariesDetailsList[index].isResponseYes = true
            }
            row.memberNoButton.setOnClickListener {
                showAnswer(row.memberYesButton, row.memberNoButton, false)
                agentQuetionariesDetailsList[index].isResponseYes = false
            }
            binding!!.contentLayout.addView(row.root)
        }

        binding!!.includedPanel.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BACK))
        binding!!.titleText.setOnClickListener {
            val next = Intent(this, ReviewBuyActivity::class.java)
            intent.extras?.let { next.putExtras(it) }
            next.putExtra("agentQuetionariesDetailsList", agentQuetionariesDetailsList)
            startActivity(next)
        }
    }

    /** The chosen answer is filled, the other outlined. */
    private fun showAnswer(yes: TextView, no: TextView, isYes: Boolean) {
        val (chosen, other) = if (isYes) yes to no else no to yes
        chosen.setBackgroundResource(R.drawable.custom_rectangle_tele_border)
        other.setBackgroundResource(R.drawable.border_color)
        chosen.setTextColor(ContextCompat.getColor(this, R.color.white))
        other.setTextColor(ContextCompat.getColor(this, R.color.colorTeleMed))
    }

    companion object {
        const val defaultIndex = 0
        const val DEFAULT_CODE = 0
    }
}
