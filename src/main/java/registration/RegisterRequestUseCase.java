/*
 * Builds a registration request from the name, email and password in RegisterData. It returns a
 * Single that waits one second, then posts the request through the injected ApiManager and emits
 * whatever postUser emits. The request is built at once when execute is called, but nothing is
 * sent until the Single is subscribed. apiManager must be set through RegisterUseCaseInjector
 * before the delay fires, or getApiManager throws.
 */
package registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import domain.UseCase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import validation.RegisterData;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import request.RegisterRequest;
import app.schedulers.SchedulerProvider;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

public class RegisterRequestUseCase extends UseCase<RegisterData> {

    public ApiManager apiManager;

    @Override
    public Single execute(RegisterData registerData) {
        Intrinsics.checkNotNullParameter(registerData, "registerData");
        String name = registerData.getName();
        String email = registerData.getEmail();
        String password = registerData.getPassword();
        RegisterRequest registerRequest=
                new RegisterRequest(
                null,
                password,
                name,
                email,
                1,
                (DefaultConstructorMarker) null
        );
        // Emits 1 after one second; the value only triggers the next step and is checked only for
        // null.
        Single delaySource =
                Single.just(1).delay(1L, TimeUnit.SECONDS);
        final class RegisterStep  extends Lambda implements Function1 {

            RegisterStep() {
                super(1);
            }

            public final SingleSource registerUser(Integer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // apiManager is read when the delay fires, not when execute is called.
                return RegisterRequestUseCase.this.getApiManager().postUser(registerRequest);
            }

            @Override
            public Object invoke(Object o) {
                return registerUser((Integer) o);
            }
        }
        Function1 step=new RegisterStep();
        // observeOn delivers the success or the error on the Android main thread.
        Single result =
                delaySource.flatMap((o) -> (SingleSource) step.invoke(o))
                        .subscribeOn(SchedulerProvider.getIoScheduler())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "override fun execute(reg…ulers.mainThread())\n    }");
        return result;
    }

    public ApiManager getApiManager() {
        ApiManager manager = this.apiManager;
        if (manager != null) {
            return manager;
        }
        // This call always throws, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("apiManager");
        return null;
    }

}
