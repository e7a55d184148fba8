/*
 * A callback taking a list position: it makes that image the selected one, loads its large image
 * into the fragment and scrolls the page up to the image list. Any exception along the way is
 * printed and written to the error log instead of propagating.
 */
package app.gift.wizard

import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard
import app.ui3.writeErrorLog

/**
 * Shows the image at the given position and scrolls to the image list
 */
class ScrollToImageAction(
    val card: FragmentSelectedGiftCard, val recyclerView: RecyclerView
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val imgPosition = position

        // The bound test uses the stored selectedIndex (null counts as 0) before it is replaced by
        // the new position; `and` evaluates both sides. A position outside dataList makes get
        // throw, which lands in the catch below.
        if (card.dataList.isNotEmpty() and ((card.selectedIndex ?: 0) <= card.dataList.size - 1)) {
            try {
                card.selectedIndex = imgPosition
                card.pageIndex = imgPosition
                val i: String = card.dataList.get(card.selectedIndex ?: 0)?.imgLargeURL ?: ""
                card.loadImage(i)

                card.binding!!.scrollView.apply {
                    // Scrolls vertically so the recycler view's top edge reaches the top of the
                    // scroll view.
                    smoothScrollTo(0, card.binding!!.recyclerView.top)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // The exception message is passed in several argument slots, along with the
                // current greeting model's text.
                writeErrorLog(
                    recyclerView.context,
                    card.writeLogViewModel,
                    ex.message.toString(),
                    2,
                    card.initialGreetingModel.toString(),
                    ex.message.toString(),
                    "FragmentSelectedGiftCard.initRecyclerView()",
                    ex.message.toString()
                )
            }
        }
    }

}
