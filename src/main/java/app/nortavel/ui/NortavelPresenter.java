/*
 * Drives the Nortavel screen. On creation it requests one ad sized 1080 by 1920, keeps the image
 * URL only if it is non-empty, and dispatches an ImageAction for it. It then dispatches a
 * ReminderAction when the reminder storage asks for one. Menu selections and setCalculatorType
 * become navigation actions. A failed ad load shows nothing, because no-op consumers swallow both
 * the error and the final value. setCalculatorType must be called before the calculator menu item
 * is chosen.
 */
package app.nortavel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Maybe;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import ads.GetAdsUseCase;

import model.CalculatorType;

import mvp.BasePresenter;

import mvp.ViewAction;

import navigation.ShowCalculatorAction;

import navigation.ShowCalculatorTypeAction;

import navigation.ShowInfoAction;

import reminder.ReminderStateStorage;

import request.AdRequest;

/**
 * adsUseCase and reminderStateStorage are set from outside through NortavelPresenterInjector. Both
 * must be set before onCreate, or their getters throw.
 */
public final class NortavelPresenter extends BasePresenter {
    public GetAdsUseCase adsUseCase;
    @NotNull
    private final String height;
    public ReminderStateStorage reminderStateStorage;
    @NotNull
    private final String width;

    private CalculatorType calculatorType;

    /**
     * These fixed sizes are sent with every ad request made in onCreate.
     */
    public NortavelPresenter() {
        this.width = "1080";
        this.height = "1920";
    }

    // lets the local consumer class in onCreate dispatch actions
    public static final void access$dispatch(NortavelPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // AdRequest receives height before width. The other arguments are always null, 1 and null.
        Single adSingle = getAdsUseCase().execute(new AdRequest(null, this.height, this.width, 1, null));
        Function1 imageUrlGetter = ImageUrlGetter.INSTANCE;
        // Maps each AdResponse to its image URL.
        Single imageUrlSingle = adSingle.map(obj -> onCreate$lambda$0(imageUrlGetter, obj));
        Function1 nonEmptyCheck = NonEmptyCheck.INSTANCE;
        // filter turns the Single into a Maybe that completes empty when the URL has length 0, so
        // no ImageAction is dispatched for it.
        Maybe nonEmptyMaybe = imageUrlSingle.filter(obj -> onCreate$lambda$1(nonEmptyCheck, obj));
        // A local class so it can reach NortavelPresenter.this. A null URL throws here instead of
        // being dispatched.
        final class ImageUrlConsumer extends Lambda implements Function1 {
            ImageUrlConsumer() {
                super(1);
            }

            public final void onImageUrl(String imageUrl) {
                NortavelPresenter presenter = NortavelPresenter.this;
                Intrinsics.checkNotNullExpressionValue(imageUrl, "it");
                NortavelPresenter.access$dispatch(presenter, new ImageAction(imageUrl));
            }

            @Override
            public Object invoke(Object obj) {
                onImageUrl((String) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 imageUrlConsumer = new ImageUrlConsumer();
        // The ImageAction is dispatched here, as a side effect. Both subscribe callbacks below do
        // nothing, so any error along the chain is dropped, including the null check in
        // ImageUrlConsumer.
        Maybe imageUrlMaybe = nonEmptyMaybe.doOnSuccess(obj -> onCreate$lambda$2(imageUrlConsumer, obj));
        Function1 ignoreString = IgnoreStringConsumer.INSTANCE;
        Consumer onSuccess = obj -> onCreate$lambda$3(ignoreString, obj);
        Function1 ignoreError = IgnoreErrorConsumer.INSTANCE;
        imageUrlMaybe.subscribe(onSuccess, obj -> onCreate$lambda$4(ignoreError, obj));
        // Runs right after subscribing, so the reminder check does not wait for the ad result.
        maybeShowReminder();
    }

    /**
     * This helper and the four after it adapt Kotlin Function1 objects to the RxJava map, filter
     * and Consumer interfaces. Each one checks that the function is non-null, then calls invoke.
     */
    private static final String onCreate$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (String) $tmp0.invoke(obj);
    }

    private static final boolean onCreate$lambda$1(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return ((Boolean) $tmp0.invoke(obj)).booleanValue();
    }

    private static final void onCreate$lambda$2(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    private static final void onCreate$lambda$3(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    private static final void onCreate$lambda$4(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    private final void showInfo() {
        dispatch(new ShowInfoAction());
    }

    /**
     * Throws if setCalculatorType was never called, so no action is dispatched with a null type.
     */
    private final void showCalculator() {
        CalculatorType calculatorType2 = this.calculatorType;
        if (calculatorType2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculatorType");
            calculatorType2 = null;
        }
        dispatch(new ShowCalculatorAction(calculatorType2));
    }

    /**
     * Dispatches at most one ReminderAction per call, and only when shouldShowReminder returns
     * true.
     */
    private final void maybeShowReminder() {
        if (getReminderStateStorage().shouldShowReminder()) {
            dispatch(new ReminderAction());
        }
    }

    /**
     * The return null after the throw helper is never reached, because that helper always throws.
     */
    public final GetAdsUseCase getAdsUseCase() {
        GetAdsUseCase useCase = this.adsUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getAdsUseCase");
        return null;
    }

    public final ReminderStateStorage getReminderStateStorage() {
        ReminderStateStorage storage = this.reminderStateStorage;
        if (storage != null) {
            return storage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reminderStateStorage");
        return null;
    }

    /**
     * Stores the type for later showCalculator calls, then dispatches ShowCalculatorTypeAction
     * with it. A null type is rejected at once.
     */
    public final void setCalculatorType(CalculatorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.calculatorType = type;
        CalculatorType calculatorType2 = null;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculatorType");
        } else {
            calculatorType2 = type;
        }
        dispatch(new ShowCalculatorTypeAction(calculatorType2));
    }

    /**
     * One id opens the calculator and so needs calculatorType already set. The other dispatches
     * ShowInfoAction. Any other id is ignored.
     */
    public final void onMenuItemSelected(int itemId) {
        // menu item ids
        if (itemId == 2131230842) {
            showCalculator();
        } else if (itemId == 2131231100) {
            showInfo();
        }
    }
}
