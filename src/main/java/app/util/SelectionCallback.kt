package app.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Refuses the text selection action mode, so no copy or paste menu opens on a field. */
class SelectionCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
