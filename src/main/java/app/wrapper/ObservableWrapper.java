/*
 * Wraps a GfrData dose calculation in an ArgumentProvider and hands it to the inherited
 * createSingle.
 */
package app.wrapper;

import androidx.annotation.NonNull;

import app.base.SingleUseCase;

import gfr2.GfrData;

import io.reactivex.Single;

public class ObservableWrapper extends SingleUseCase {

    @NonNull
    public Single wrapArgument(@NonNull GfrData argument) {
        return createSingle(new ArgumentProvider(argument));
    }
}
