/*
 * Handles taps on feature, single-option and radio question views, picking a branch by type and
 * casting the untyped owner, holder and data to the types that branch expects. The four-argument
 * constructor fixes type to 0 for the feature button. The other branches need the primary
 * constructor with matching objects, or the casts throw.
 */
package app.ui

import android.view.View
import app.home2.QuestionCardAdapter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import kotlin.jvm.internal.Ref

class CardOptionClickListener2(
  val owner: Any?,
  val holder: Any?,
  val data: Any?,
  val position: Int,
  val type: Int
) : View.OnClickListener {

  constructor(
    owner: CardAdapter,
    holder: CardAdapter.FeatureViewHolder,
    position: Int,
    data: CardDetailsResponseCardData
  ) : this(owner, holder, data, position, 0)

  override fun onClick(v: View?) {
    when(type){
      0 -> {
        val owner = owner as CardAdapter
        val holder = holder as CardAdapter.FeatureViewHolder
        val position = position
        val data = data as CardDetailsResponseCardData

        owner.sessionStore.disableView(holder.button)
        // The button is disabled before onLearnMoreClick runs, and "1" is passed as the fifth
        // argument.
        owner.listener!!.onLearnMoreClick(owner.context!!, 1, "", "", "1", 0, position, data)
      }
      1 -> {
        val owner = owner as CardAdapter
        val holder = holder as CardAdapter.SingleOptionViewHolder
        val data = data as CardDetailsResponseCardData
        val position = position
        val VIEW_TYPE = CardAdapter.VIEW_TYPE_SINGLE_OPTION
        owner.sessionStore.disableView(holder.submitButton)
        if (holder.selectText.text.isNotEmpty()) {
          val userResponse =
            holder.selectText.text.toString().trim().split(",").toTypedArray()
          // Labels in listOfOptionList map to optionList values by index, so optionList needs at
          // least as many entries.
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
            // joinToString uses its default ", " separator. For example, selection "A, C" with
            // labels [A, B, C] and values "1,2,3" yields "1, 3", which is sent as the fourth
            // argument.
            anotherResponse = sb2.joinToString()
          }
          owner.listener!!.onCardClick(owner.context!!, 1, "", anotherResponse.trim(), "", 0, position, data)
        } else
          owner.sessionStore.showMessage(owner.context!!, holder.itemView, owner.context!!.resources.getString(R.string.please_choose_category))
      }
      else -> {
        // Here holder must be the QuestionCard and data a Ref holding a String, and the answer is
        // submitted with code 1.
        val owner = owner as QuestionCardAdapter.RadioViewHolder
        val holder = holder as QuestionCard
        val data = data as Ref.ObjectRef<*>
        val position = position
        val DEFAULT = QuestionCardAdapter.RADIO
        owner.homeFragment.submitQuestionAnswer(holder, data.element as String, position, 1)
      }
    }

  }
}
