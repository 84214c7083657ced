/*
 * Holds at most one view at a time and a queue of the actions raised while none is attached.
 */
package mvp;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends view actions to the attached view. Actions sent while no view is attached wait and reach the
 * next view that attaches, in the order they were sent. onCreate runs once, on the first attach.
 */
public abstract class BasePresenter<V extends BaseView> {
    private final List<ViewAction> pendingActions = new ArrayList<>();
    private V view;
    private boolean created;

    protected void onCreate() {
    }

    public void attachView(V view) {
        this.view = view;
        // Iterates over a copy, so an action that detaches the view can re-queue later actions
        // without changing the list being looped over.
        List<ViewAction> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (ViewAction action : actions) {
            dispatch(action);
        }
        // created survives detach and destroy, so attaching again never repeats onCreate.
        if (!created) {
            created = true;
            onCreate();
        }
    }

    public void detachView() {
        this.view = null;
    }

    public void destroy() {
        detachView();
        pendingActions.clear();
    }

    @SuppressWarnings("unchecked")
    protected void dispatch(ViewAction action) {
        if (view == null) {
            pendingActions.add(action);
        } else {
            // The action is raw-typed, so an action built for another view type fails only here,
            // with a ClassCastException.
            action.apply(view);
        }
    }
}
