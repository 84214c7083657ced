package util.queue;

import io.reactivex.ObservableSource;

/**
 * Declares only getSource; implementers return an ObservableSource.
 */
public interface ResultSource {
    ObservableSource getSource();
}
