/*
 * Supplies the Version used for Version.LATEST; each createLatest call builds a new 1.7.21
 * instance.
 */
package app.core;

final class LatestVersionHolder {
    public static final LatestVersionHolder INSTANCE = new LatestVersionHolder();

    private LatestVersionHolder() {
    }

    public static final Version createLatest() {
        return new Version(1, 7, 21);
    }
}
