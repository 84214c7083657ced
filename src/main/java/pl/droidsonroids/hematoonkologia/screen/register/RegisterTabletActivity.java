package pl.droidsonroids.hematoonkologia.screen.register;

/**
 * The register screen as LoginActivity opens it on tablets.
 */
public final class RegisterTabletActivity extends RegisterActivity {
}
