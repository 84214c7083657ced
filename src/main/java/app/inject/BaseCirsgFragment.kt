/*
 * A base fragment that ties a presenter to the fragment lifecycle and sets up a toolbar and an
 * options menu. onCreateView inflates layoutId once and calls initPresenter only while presenter
 * is unassigned. onViewCreated installs the toolbar from getToolbar and turns on the menu. The
 * fragment attaches itself as TView in onStart, detaches in onStop, and destroys the presenter and
 * drops the cached view in onDestroy.
 */
package app.inject

import mvp.BasePresenter
import mvp.BaseView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import pl.droidsonroids.hematoonkologia.R
import util.isTablet

abstract class BaseCirsgFragment<P : BasePresenter<TView>, TView : BaseView> : Fragment() {

    protected lateinit var presenter: P
    /**
     * Zero by default, so a subclass must assign a real layout resource before onCreateView, which
     * passes it straight to inflate.
     */
    protected var layoutId: Int = 0
    abstract fun getToolbar(): Toolbar?
    abstract fun initPresenter()
    abstract fun clearViews()

    private var rootView: View? = null

    // Subclasses implement TView themselves
    @Suppress("UNCHECKED_CAST")
    private val view: TView = this as TView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated once and kept until the fragment is destroyed
        if (rootView == null)
            rootView = inflater.inflate(layoutId, container, false)

        // initPresenter must assign presenter, or onStart throws
        // UninitializedPropertyAccessException; a recreated view reuses the existing presenter.
        if (!this::presenter.isInitialized)
            initPresenter()

        return rootView
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(getToolbar())
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The back arrow is shown only on non-tablets.
        if (!context!!.isTablet()) {
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
                true
            )
            (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_24)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop means the presenter holds the view only while the
        // fragment is started.
        presenter.attachView(view)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setHasOptionsMenu(true)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.destroy()
        // Clearing the cached layout lets a new instance inflate fresh.
        rootView = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.global, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like the system back button.
        if (item.itemId == android.R.id.home) {
            activity!!.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
