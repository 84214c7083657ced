/*
 * Exercises the register form: RegisterValidator rules on RegisterData built by form,
 * ConfirmValidityMapper on the pwz field, and every register action applied to a RegisterView
 * proxy that logs method names with their arguments. It also checks that a RegisterResponse parsed
 * by Gson reaches showRegisterResult.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import events.CloseScreen;
import events.ConfirmError;
import events.FormInvalid;
import events.LoginError;
import events.LoginTextChanged;
import events.PasswordErrors;
import events.PasswordTextChanged;
import events.ValidityChanged;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvp.ViewAction;

import org.junit.Test;

import registration.ShowCompleteAction;
import registration.ShowEmptyResult;
import registration.ShowErrorAction;
import registration.ShowSuccessAction;

import response.RegisterResponse;

import validation.RegisterData;
import validation.RegisterValidator;

public class RegisterRulesTest {

    private static RegisterData form(String login, String password, String repeat, String pwz) {
        // Mask 15 replaces the nulls with empty text, and the setters then put in the values under
        // test.
        RegisterData data = new RegisterData(null, null, null, null, 15, null);
        data.setLogin(login);
        data.setPassword(password);
        data.setPasswordRepeat(repeat);
        data.setPwz(pwz);
        return data;
    }

    @Test
    public void formRules() {
        RegisterValidator validator = RegisterValidator.INSTANCE;
        // Only the field under test is filled; each check reads its own fields, so the empty ones
        // don't matter.
        assertTrue(validator.isLoginValid(form("anna@example.org", "", "", "")));
        assertFalse(validator.isLoginValid(form("anna", "", "", "")));
        // An all-digit password fails even with a matching repeat.
        assertFalse(validator.isPasswordValid(form("", "123456", "123456", "")));
        // A mismatched repeat fails even though the password on its own passes.
        assertFalse(validator.isPasswordValid(form("", "haslo1", "haslo2", "")));
        assertTrue(validator.isPasswordValid(form("", "haslo1", "haslo1", "")));
        // Six digits fall one short of the seven required.
        assertFalse(validator.isPwzValid(form("", "", "", "123456")));
        assertTrue(validator.isPwzValid(form("", "", "", "1234567")));
    }

    @Test
    public void thePwzStreamIsValidByThePwzNotByTheLogin() {
        // A valid e-mail with pwz "12" gives false, while "anna" with seven digits gives true.
        assertFalse((Boolean) ConfirmValidityMapper.INSTANCE.invoke(form("anna@example.org", "", "", "12")));
        assertTrue((Boolean) ConfirmValidityMapper.INSTANCE.invoke(form("anna", "", "", "1234567")));
    }

    @Test
    public void eachActionCallsTheViewMethodThatDoesItsWorkAndTheResponseReachesTheView() {
        List<String> calls = new ArrayList<>();
        RegisterView view = (RegisterView) Proxy.newProxyInstance(RegisterView.class.getClassLoader(), new Class[]{RegisterView.class},
                (proxy, method, args) -> {
                    // Methods without parameters get null args and log the bare name.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // The expected log uses this same object's toString, so the test holds whatever
        // RegisterResponse prints.
        RegisterResponse response = new Gson().fromJson("{\"message\":\"Konto założone\"}", RegisterResponse.class);
        // The expected list pairs FormInvalid with hideConfirmError, ShowSuccessAction with
        // showLoading and ShowCompleteAction with hideLoading; showRegisterError receives no
        // arguments.
        List<ViewAction> actions = Arrays.asList(new LoginTextChanged(), new LoginError(), new PasswordTextChanged(),
                new PasswordErrors(form("", "", "", "")), new ConfirmError(), new FormInvalid(), new ValidityChanged(true),
                new CloseScreen(), new ShowSuccessAction(), new ShowCompleteAction(), new ShowEmptyResult(response),
                new ShowErrorAction(new Throwable()));
        for (ViewAction action : actions) {
            action.apply(view);
        }
        assertEquals(Arrays.asList("hideLoginError", "showLoginError", "hidePasswordError", "showPasswordError",
                "showConfirmError", "hideConfirmError", "setRegisterEnabled[true]", "close", "showLoading", "hideLoading",
                "showRegisterResult[" + response + "]", "showRegisterError"), calls);
    }
}
