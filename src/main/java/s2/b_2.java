/*
 * Immutable triple of a value, a time and a non-null TimeUnit, with equality over all three; a()
 * returns the time and b() the value.
 */
package s2;

import java.util.concurrent.TimeUnit;

public final class b_2<T> {
    final Object a;
    final long b;
    final TimeUnit c;

    public b_2(Object value, long time, TimeUnit unit) {
        this.a = value;
        this.b = time;
        // A null unit fails here, at construction, which lets hashCode call c.hashCode without a
        // null check.
        this.c = (TimeUnit) io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long a() {
        return this.b;
    }

    public Object b() {
        return this.a;
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.b + ", unit=" + this.c + ", value=" + this.a + "]";
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        // ObjectHelper.equals allows the value to be null on either side.
        if (io.reactivex.internal.functions.ObjectHelper.equals(this.a, other.a) && this.b == other.b && io.reactivex.internal.functions.ObjectHelper.equals(this.c, other.c)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        Object value = this.a;
        int hash = 0;
        if (value != null) {
            hash = value.hashCode();
        }
        long time = this.b;
        // For example, a null value with time 5 gives ((0*31)+(5^0))*31 = 155, plus the unit's
        // hash.
        return (((hash * 31) + ((int) (time ^ (time >>> 31)))) * 31) + this.c.hashCode();
    }
}
