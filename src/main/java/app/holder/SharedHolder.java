/*
 * Stateless singleton, used by InstanceKt.getApp as a receiver that is only null-checked.
 */
package app.holder;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();

    private SharedHolder() {
    }
}
