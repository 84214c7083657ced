package util.queue;

import stream.Source;

/**
 * Declares only getSource; implementers return a Source.
 */
public interface ResultSource {
    Source getSource();
}
