/*
 * Two types, each holding the string resource id of its label, read through getLabelRes.
 */
package model;

import pl.droidsonroids.hematoonkologia.R;

public enum Type {
    TYPE_A(R.string.durie_salmon_type_a),
    TYPE_B(R.string.durie_salmon_type_b);

    private final int labelRes;

    Type(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
