/*
 * Subclasses provide layoutRes and an injectDependencies that sets presenter before onStart runs.
 */
package mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Injects the presenter, sets the layout and attaches this activity as the presenter's view while it
 * is started. Subclasses implement their view interface.
 */
abstract class BaseMvpActivity : AppCompatActivity() {

    /**
     * Declared lateinit, so if injectDependencies leaves it unset, onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BasePresenter<BaseView>

    protected abstract val layoutRes: Int

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
    }

    override fun onStart() {
        super.onStart()
        // The subclass must implement BaseView, or this cast throws.
        presenter.attachView(this as BaseView)
    }

    override fun onStop() {
        // Detaching before super.onStop means that actions dispatched while the activity is
        // stopped wait in the queue until the next onStart.
        presenter.detachView()
        super.onStop()
    }
}
