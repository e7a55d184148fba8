package com.wellevo.tvamapp.garraNia

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AgentStepBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import garrania.review.AgentFamilyClickListener
import garrania.review.BulletPointAdapter

/** The benefits of the cover, one bullet a benefit. */
class ViewBenefitsActivity : BaseActivity() {

    @JvmField var binding: AgentStepBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentStepBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.includedPanel.titleText.text = getString(R.string.agent_benefits_title)
        binding!!.includedPanel.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.includedPanel.skipText.visibility = View.GONE
        binding!!.benefitText.visibility = View.GONE
        binding!!.titleText.visibility = View.GONE
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = BulletPointAdapter(ArrayList(resources.getStringArray(R.array.benefit_list_one).toList()))
        binding!!.includedPanel.backImage.setOnClickListener(AgentFamilyClickListener(this, AgentFamilyClickListener.BACK))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
