package signals;

/**
 * Receives the result of a signal collection.
 */
public interface SignalCollectionCallback {

    /**
     * Receives a JSON object string, or an empty string when nothing was collected and no error
     * occurred.
     */
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
