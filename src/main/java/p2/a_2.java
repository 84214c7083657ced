package p2;

import U1.n_2;

import Z1.f_2;

import i2.H0_2;
import i2.I0_2;
import i2.P0_2;

public abstract class a_2 extends n_2 {

    /**
     * Instances of I0_2 are rewrapped in H0_2 first; anything else passes through unchanged.
     */
    private a_2 h() {
        return (this instanceof I0_2)
                ? r2.a_2.p(new H0_2(((I0_2) this).c()))
                : this;
    }

    public n_2 i() {
        return r2.a_2.n(new P0_2(h()));
    }

    public abstract void g(f_2 consumer);
}
