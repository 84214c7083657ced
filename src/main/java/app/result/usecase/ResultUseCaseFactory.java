/*
 * Creates ResultUseCase instances; the injector then sets the session store.
 */
package app.result.usecase;

public abstract class ResultUseCaseFactory {
    public static ResultUseCase newInstance() {
        return new ResultUseCase();
    }
}
