/*
 * Ties a fragment to its presenter across the lifecycle: injection in onCreate, inflation in
 * onCreateView, initView in onViewCreated, and attachment only between onStart and onStop.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mvp.BasePresenter
import mvp.BaseView

/**
 * Injects the presenter, inflates layoutId and attaches this fragment as the presenter's view while
 * it is started. Subclasses implement TView.
 */
abstract class BaseMvpFragment<P : BasePresenter<TView>, TView : BaseView> : Fragment() {

    lateinit var presenter: P

    protected abstract val layoutId: Int

    abstract fun injectDependencies()

    /**
     * Runs once the layout is in place, so the view can be looked up.
     */
    open fun initView() {
    }

    /**
     * Subclasses that keep looked-up views drop them here.
     */
    open fun clearViewCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        // The cast cannot check TView beyond its BaseView bound, so each subclass must implement
        // its own TView.
        presenter.attachView(this as TView)
    }

    override fun onStop() {
        // Detaching before super.onStop ends view calls before the fragment counts as stopped.
        presenter.detachView()
        super.onStop()
    }
}
