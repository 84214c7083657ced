/*
 * Covers the login screen in two ways. The first test checks how LoginStateMapper turns a
 * LoginState into whether login is enabled. The second applies every login action to a LoginView
 * proxy that logs method names with their arguments, and compares the whole log, so each action
 * must make exactly one view call.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.login.actions.ChangePage;
import app.login.actions.DelayFinished;
import app.login.actions.LoginAttempted;
import app.login.actions.LoginChanged;
import app.login.actions.LoginEmpty;
import app.login.actions.LoginFailed;
import app.login.actions.LoginSucceeded;
import app.login.actions.PasswordChanged;
import app.login.actions.PasswordEmpty;
import app.login.actions.PasswordInvalid;
import app.login.actions.RegistrationRequested;
import app.login.actions.ResetRequested;
import app.login.actions.ShowError;
import app.login.actions.StateUpdated;
import app.login.actions.Started;
import app.login.state.LoginState;
import app.login.state.LoginStateMapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvp.ViewAction;

import org.junit.Test;

public class LoginRulesTest {

    private static boolean loginEnabled(String login, String password) {
        // A fresh state for each case keeps earlier inputs from leaking into the next.
        LoginState state = new LoginState();
        state.updateLogin(login);
        state.updatePassword(password);
        return LoginStateMapper.INSTANCE.map(state);
    }

    @Test
    public void loginButtonNeedsBothFieldsAndAPasswordThatIsNotABareNumber() {
        // Each false case breaks one rule: an empty login, a blank password, or an all-digit
        // password. Only the last case meets them all.
        assertFalse(loginEnabled("", "tajne1"));
        assertFalse(loginEnabled("jan@example.org", " "));
        assertFalse(loginEnabled("jan@example.org", "123456"));
        assertTrue(loginEnabled("jan@example.org", "tajne1"));
    }

    @Test
    public void eachActionCallsTheViewMethodThatDoesItsWork() {
        List<String> calls = new ArrayList<>();
        LoginView view = (LoginView) Proxy.newProxyInstance(LoginView.class.getClassLoader(), new Class[]{LoginView.class},
                (proxy, method, args) -> {
                    // Methods without parameters get null args and log the bare name; others add
                    // Arrays.toString, such as "setLoginEnabled[true]".
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // The order of the actions fixes the order of the expected calls below, so a new action
        // needs its call at the same position.
        List<ViewAction<LoginView>> actions = Arrays.asList(new Started(), new ChangePage(), new ShowError("Konto założone"),
                new PasswordChanged(), new PasswordEmpty(), new PasswordInvalid(), new LoginChanged(), new LoginEmpty(),
                new StateUpdated(true), new ResetRequested(), new RegistrationRequested(), new LoginAttempted(),
                new DelayFinished(), new LoginSucceeded(), new LoginFailed(new Throwable()));
        for (ViewAction<LoginView> action : actions) {
            action.apply(view);
        }
        // ShowError and StateUpdated pass their values through. showLoginFailed is logged with no
        // arguments, so the throwable never reaches the view.
        assertEquals(Arrays.asList("animateIn", "showNextPage", "showMessage[Konto założone]", "clearPasswordError",
                "showPasswordError", "showPasswordInvalidError", "clearLoginError", "showLoginEmptyError",
                "setLoginEnabled[true]", "showPasswordReminder", "openRegisterScreen", "showProgress", "hideProgress",
                "openMainScreen", "showLoginFailed"), calls);
    }
}
