package clicks

/**
 * Holds the listener through which the document upload screen hears which attachment source was
 * tapped ("CAMERA", "PDF" or "GALLERY").
 */
class FetchNudgeCardsTask {
    interface Listener {
        fun onDeleteOrTapped(tag: String)
    }
}
