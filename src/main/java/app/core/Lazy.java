/*
 * Read access to a value computed on demand, plus a check of whether that value has been computed
 * yet.
 */
package app.core;

public interface Lazy
{
    Object getValue();
    
    boolean isInitialized();
}
