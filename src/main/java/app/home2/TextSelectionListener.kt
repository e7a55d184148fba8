/*
 * Receives the type code of a tapped MenuAdapter row.
 */
package app.home2

interface TextSelectionListener{
    fun onSelected(text:String)
}
