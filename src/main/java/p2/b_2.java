package p2;

import U1.n_2;

public abstract class b_2 extends n_2 {

    /**
     * Set once in the constructor; subclasses in this package read it directly.
     */
    final Object l;

    protected b_2(Object value) {
        this.l = value;
    }
}
