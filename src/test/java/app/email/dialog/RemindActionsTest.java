/*
 * Checks the two reminder actions against a RemindPasswordView made with java.lang.reflect.Proxy,
 * whose handler records only the names of the called methods. The success action must call
 * showPasswordSent and the error action showReminderError, in that order.
 */
package app.email.dialog;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import remindactions.ShowErrorAction;
import remindactions.ShowResultAction;

public class RemindActionsTest {

    @Test
    public void theReminderShowsSentOrItsError() {
        List<String> calls = new ArrayList<>();
        RemindPasswordView view = (RemindPasswordView) Proxy.newProxyInstance(RemindPasswordView.class.getClassLoader(),
                new Class[]{RemindPasswordView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Returning null suits the void view methods; a method that returns a
                    // primitive would throw on it.
                    return null;
                });
        new ShowResultAction(null).apply(view);
        new ShowErrorAction().apply(view);
        assertEquals(Arrays.asList("showPasswordSent", "showReminderError"), calls);
    }
}
