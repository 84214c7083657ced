/*
 * Abstract holder of one static creator for ApiUseCase.
 */
package app.client;

public abstract class ApiUseCaseFactory {
    /**
     * Returns a new reminder use case; its ApiManager is injected after.
     */
    public static ApiUseCase newInstance() {
        return new ApiUseCase();
    }
}
