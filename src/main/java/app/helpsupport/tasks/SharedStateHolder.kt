/*
 * Holds one process-wide, nullable NudgeCardPagerAdapter reference that any code can read or
 * replace.
 */
package app.helpsupport.tasks

import app.home2.NudgeCardPagerAdapter

object SharedStateHolder {
    var sharedInstance: NudgeCardPagerAdapter? = null
}
