package app.ui2;

/**
 * Receives one Event per delivered result.
 */
public interface ResultListener {

    void onResult(Event event);
}
