/*
 * Base class for MVP fragments that own a toolbar. A subclass supplies the toolbar, and after the
 * view is created this class makes it the activity's action bar and turns on the options menu. It
 * then inflates a fixed menu resource into that menu and treats the home item as navigate up. The
 * up arrow and its custom icon are set only on devices that are not tablets.
 */
package ui.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ui.base.BaseMvpFragment
import mvp.BasePresenter
import mvp.BaseView
import util.isTablet
import util.navigateUp

abstract class ToolbarFragment<P : BasePresenter<TView>, TView : BaseView> : BaseMvpFragment<P, TView>() {

    /**
     * Read only after super.onViewCreated, so a subclass can return a view from its inflated
     * layout.
     */
    abstract val toolbar: Toolbar?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        setHasOptionsMenu(true)
    }

    private fun configureToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            // On tablets no up indicator is shown, although onOptionsItemSelected still handles
            // the home id if it arrives.
            if (!context!!.isTablet()) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setHomeAsUpIndicator(2131165346)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated after the superclass call, so these items are added to whatever the menu
        // already holds.
        inflater.inflate(2131558400, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Consumes the home click; any other item id is passed to the superclass.
                activity!!.navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
