package coroutines.builders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Lays a custom view's inflated content over the whole of its ConstraintLayout. */
object ComparisonUtils {
    @JvmStatic
    fun applyConstraints(constraintSet: ConstraintSet, child: View, parent: ConstraintLayout) {
        if (child.id == View.NO_ID) child.id = View.generateViewId()
        constraintSet.constrainWidth(child.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(child.id, ConstraintSet.WRAP_CONTENT)
        constraintSet.connect(child.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(child.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(child.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.applyTo(parent)
    }
}
