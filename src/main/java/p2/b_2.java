/*
 * Abstract Observable base that stores one value, given at construction, in the field l.
 */
package p2;

import io.reactivex.Observable;

public abstract class b_2 extends Observable {

    final Object l;

    protected b_2(Object value) {
        this.l = value;
    }
}
