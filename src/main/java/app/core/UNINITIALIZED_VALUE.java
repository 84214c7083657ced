/*
 * A single shared instance; the private constructor prevents any other.
 */
package app.core;

/**
 * Marks a lazy value that has not been computed yet.
 */
final class UNINITIALIZED_VALUE {
    static final UNINITIALIZED_VALUE a = new UNINITIALIZED_VALUE();

    private UNINITIALIZED_VALUE() {
    }
}
