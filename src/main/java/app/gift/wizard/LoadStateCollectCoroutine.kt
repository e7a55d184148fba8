/*
 * Watches the gift card adapter's load states and, each time the refresh state changes, copies the
 * loaded items into dataList, finds the item whose imgID matches the fragment's data, loads its
 * large image and stores its position as both pageIndex and selectedIndex.
 */
package app.gift.wizard

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

fun FragmentSelectedGiftCard.collectLoadStates() {
    // Tied to the view lifecycle, so collection stops when the fragment's view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Only changes in refresh pass through, so append or prepend progress does not rerun the
        // search.
        giftCardAdapter.loadStateFlow.distinctUntilChangedBy {
            it.refresh
        }.collect {
            dataList = giftCardAdapter.snapshot().toMutableList()
            // The first match wins because of the break; with no match both indices keep their old
            // values.
            for (i in 0 until dataList.size) {
                try {
                    if (dataList[i]?.imgID == data.imgID) {
                        // A null URL is passed on as an empty string.
                        val image = dataList[i]?.imgLargeURL ?: ""
                        loadImage(image)
                        pageIndex = i
                        selectedIndex = i
                        break
                    }
                } catch (e: IndexOutOfBoundsException) {
                    helper.dialog?.dismiss()
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
