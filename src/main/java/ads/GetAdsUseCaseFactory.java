package ads;

/**
 * Abstract holder of one static creator for the ads use case.
 */
public abstract class GetAdsUseCaseFactory {

    /**
     * Returns a fresh use case without an apiManager. Inject one before execute runs.
     */
    public static GetAdsUseCase newInstance() {
        return new GetAdsUseCase();
    }
}
