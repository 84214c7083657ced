/*
 * An immutable pair of a Stage and a Type; the two accessors return exactly what the constructor
 * received.
 */
package model;

import app.syrizo.Stage;

public final class Result {
    private final Stage stage;
    private final Type type;

    public Result(Stage stage, Type type) {
        this.stage = stage;
        this.type = type;
    }

    public final Stage stage() {
        return this.stage;
    }

    public final Type type() {
        return this.type;
    }
}
