package app.wrapper;

import androidx.annotation.NonNull;

import base.BaseWrapper;

import gfr2.GfrData;

import reactive.Single;

public class ObservableWrapper extends BaseWrapper {

    /**
     * Only hands the dose calculation to the inherited wrap; nothing is computed here.
     */
    @NonNull
    public Single wrapArgument(@NonNull GfrData argument) {
        return wrap(new ArgumentProvider(argument));
    }
}
