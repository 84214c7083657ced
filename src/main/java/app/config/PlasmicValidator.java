package app.config;

public final class PlasmicValidator {
    public static final PlasmicValidator INSTANCE = new PlasmicValidator();

    private PlasmicValidator() {}

    // Every combination of options is accepted.
    public final boolean isValid(PlasmicData data) {
        // The data argument is never read, so null also returns true.
        return true;
    }
}
