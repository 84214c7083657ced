package app.core;

/**
 * Base of the LazyKt facade.
 */
public abstract class LazyKtBase {
}
