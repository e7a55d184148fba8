/*
 * Handles taps on card and question views. The integer type picks one of seven branches, and each
 * branch casts the untyped owner, holder and data fields to the types it expects. Branches 0 to 2
 * disable the tapped control through the adapter's sessionStore and report to the adapter's
 * listener. Branches 3 and 4 restyle a pair of TextViews and store a "no" answer, while branch 5
 * and the fallback submit an answer through homeFragment. Objects that don't match the chosen type
 * throw ClassCastException on the first tap.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.home2.QuestionCardAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.garraNia.HealthDeclarationActivity
import com.wellevo.tvamapp.customerHealthInsurance.fragment.HealthDeclarationFragment
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class CardActionClickListener2 : View.OnClickListener {

  /**
   * These fields are untyped so one class can serve every branch. Their real types depend on type,
   * and in the fallback branch the roles shift: owner is a RadioViewHolder, holder a QuestionCard
   * and data a Ref.
   */
  val owner: Any?
  val holder: Any?
  val data: Any?
  val position: Int
  // selects which kind of view this listener was bound to
  val type: Int

  /**
   * Typed entry for the card adapter branches, storing adapter as owner and viewHolder as holder.
   */
  constructor(
    adapter: RecyclerView.Adapter<*>,
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
    data: CardDetailsResponseCardData,
    type: Int
  ) {
    this.type = type
    this.owner = adapter
    this.holder = viewHolder
    this.position = position
    this.data = data
  }

  constructor(owner: Any?, holder: Any?, data: Any?, position: Int, type: Int){
    this.type = type
    this.owner = owner
    this.holder = holder
    this.data = data
    this.position = position
  }

  override fun onClick(view: View?) {
    when(type){
      0 -> {
        val owner = owner as CardListAdapter
        val holder = holder as CardListAdapter.SchemeInfoViewHolder
        val position = position
        val data = data as CardDetailsResponseCardData
        // Collapse is cleared first, so onOptionSaved receives false as its expanded flag.
        owner.isExpanded = false
        owner.sessionStore.disableView(holder.bookmarkIcon)
        Glide.with(owner.mContext!!).load(R.drawable.ic_outline_bookmark_border_24).into(holder.bookmarkIcon)
        owner.listener!!.onOptionSaved(owner.mContext!!, 0, "", "", " ", 0, position, owner.isExpanded!!, data)
      }
      1 -> {
        val owner = owner as CardAdapter
        val holder = holder as CardAdapter.YesNoViewHolder
        val position = position
        val data = data as CardDetailsResponseCardData
        val VIEW_TYPE = CardAdapter.VIEW_TYPE_YES_NO
        owner.sessionStore.disableView(holder.yesButton)
        // Whatever label the yes button shows is sent as the answer, in the fourth argument.
        owner.listener!!.onCardClick(owner.context!!, 1, "", holder.yesButton.text.toString(), "0", 0, position, data)
      }
      2 -> {
        val owner = owner as CardAdapter
        val holder = holder as CardAdapter.MultiOptionViewHolder
        val data = data as CardDetailsResponseCardData
        val position = position
        val VIEW_TYPE = CardAdapter.VIEW_TYPE_MULTI_OPTION
        owner.sessionStore.disableView(holder.submitButton)
        // An empty selection shows please_choose_category instead of calling the listener, with
        // the submit button already disabled.
        if (holder.selectText.text.isNotEmpty()) {
          val userResponse =
            holder.selectText.text.toString().trim().split(",").toTypedArray()
          // optionList holds values and listOfOptionList holds labels, matched by index, so
          // optionList needs at least as many comma-separated entries or the lookup throws.
          val localResponse =
            data.optionList.trim().split(",").toTypedArray()
          val listOne = data.listOfOptionList
          var anotherResponse = ""
          val sb2 = ArrayList<String>(userResponse.size)
          // map every selected label to the option value at the same index
          for(i in userResponse.indices){
            for(j in listOne.indices){
              if(userResponse[i].trim() == listOne[j])
                sb2.add(localResponse[j])
            }
            // The result is rebuilt after each label, so the last pass holds every match. For
            // example, selection "A, B" with labels [A, B, C] and optionList "1,2,3" gives "1~2".
            // A label that appears twice in listOfOptionList adds its value twice.
            anotherResponse = sb2.joinToString("~")
          }

          owner.listener!!.onCardClick(owner.context!!, 1, anotherResponse.trim(), "", "", 0, position, data)

        } else
          owner.sessionStore.showMessage(owner.context!!, holder.itemView, owner.context!!.resources.getString(R.string.please_choose_category))
      }
      3 -> {
        val owner = this.owner as Ref.ObjectRef<*>
        val holder = this.holder as Ref.ObjectRef<*>
        val data = data as HealthDeclarationActivity
        val position = position
        val defaultIndex = HealthDeclarationActivity.defaultIndex
        (owner.element as TextView).setBackgroundResource(R.drawable.border_color)
        (holder.element as TextView).setBackgroundResource(R.drawable.custom_rectangle_tele_border)
        (owner.element as TextView).setTextColor(ContextCompat.getColor(data, R.color.colorTeleMed))
        (holder.element as TextView).setTextColor(ContextCompat.getColor(data, R.color.white))
        // The entry at position is read, changed and written back, so position must lie within the
        // list.
        val details = data.agentQuetionariesDetailsList[position]
        details.isResponseYes = false
        data.agentQuetionariesDetailsList[position] = details
      }
      4 -> {
        val owner = this.owner as Ref.ObjectRef<*>
        val holder = this.holder as Ref.ObjectRef<*>
        val data = data as HealthDeclarationFragment
        val position = position
        val defaultIndex = HealthDeclarationFragment.defaultIndex
        (owner.element as TextView).setBackgroundResource(R.drawable.border_color)
        (holder.element as TextView).setBackgroundResource(R.drawable.custom_rectangle_tele_border)
        (owner.element as TextView).setTextColor(
          ContextCompat.getColor(
            data.requireActivity(),
            R.color.colorTeleMed
          )
        )
        (holder.element as TextView).setTextColor(
          ContextCompat.getColor(
            data.requireActivity(),
            R.color.white
          )
        )
        val details = data.questionaireDetails!![position]
        // Like branch 3, but the answer is stored as the string "0" in the fragment's
        // questionaireDetails, which must be non-null.
        details.isResponse = "0"
        data.questionaireDetails!![position] = details
      }
      5 -> {
        val owner = this.owner as Ref.ObjectRef<StringBuilder>
        val holder = this.holder as QuestionCardAdapter.CheckBoxViewHolder
        val data = this.data as QuestionCard
        val position = position
        val DEFAULT = QuestionCardAdapter.CHECKBOX
        // Clearing the shared builder makes each tap rebuild the answer from the current checkbox
        // states.
        owner.element.clear()

        if (holder.binding.checkBoxOne.isChecked)
          owner.element.append(holder.binding.checkBoxOne.text.toString() + ',')
        if (holder.binding.checkBoxTwo.isChecked)
          owner.element.append(holder.binding.checkBoxTwo.text.toString() + ',')
        if (holder.binding.checkBoxThree.isChecked)
          owner.element.append(holder.binding.checkBoxThree.text.toString() + ',')
        if (holder.binding.checkBoxFour.isChecked)
          owner.element.append(holder.binding.checkBoxFour.text.toString() + ',')

        // Checking One and Three labelled A and C builds "A,C," and submits "A,C". With nothing
        // checked, an empty string is submitted.
        holder.homeFragment.submitQuestionAnswer(
          data,
          owner.element.toString().trim().dropLast(1),
          position,
          5
        )
      }
      else -> {
        val owner = this.owner as QuestionCardAdapter.RadioViewHolder
        val holder = this.holder as QuestionCard
        val data = this.data as Ref.ObjectRef<*>
        val position = position
        val DEFAULT = QuestionCardAdapter.RADIO
        // The Ref's element must be a String, and it is submitted with code 4.
        owner.homeFragment.submitQuestionAnswer(holder, data.element as String, position, 4)
      }
    }
  }
}
