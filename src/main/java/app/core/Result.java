/*
 * Represents an operation outcome as a plain Object. A success is the value itself, which wrap
 * returns unchanged, and a failure is a Failure holding the thrown exception. isFailure and
 * getFailureException tell the two apart by instanceof, so any stored value that is a Failure
 * instance reads as a failure.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public abstract class Result implements Serializable
{
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    
    public static Object wrap(final Object value) {
        return value;
    }
    
    public static final Throwable getFailureException(final Object value) {
        // Returns null for any success value, including a success whose value is null.
        return value instanceof Failure ? ((Failure)value).exception : null;
    }
    
    public static final boolean isFailure(final Object value) {
        return value instanceof Failure;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    
    public static final class Failure implements Serializable
    {
        /**
         * Public so that ResultKt.throwOnFailure can read it and throw it.
         */
        public final Throwable exception;
        
        public Failure(final Throwable exception) {
            Intrinsics.checkNotNullParameter((Object)exception, "exception");
            this.exception = exception;
        }
        
        @Override
        public boolean equals(final Object o) {
            // Compares the exceptions with their own equals, which for Throwable means the same
            // object.
            return o instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)o).exception);
        }
        
        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }
        
        @Override
        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }
}
