/*
 * Fills a vertical list with one row per calculator: the type's title in a badge and its subtitle
 * beside it. A tap marks that row's badge as selected, clears the others and hands the item to the
 * presenter's callback. When the presenter answers with showCalculatorDetails, the item's type
 * goes on to the host activity's NortavelPresenter, so the host must be a BaseMvpActivity with
 * that presenter. The fragment also owns the toolbar and the main menu, forwarding every menu item
 * to its own presenter.
 */
package pl.droidsonroids.hematoonkologia.screen.main.fragment.dashboard

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.nortavel.ui.NortavelPresenter
import calculator2.CalculatorPresenter
import calculator2.CalculatorView
import model.CalculatorItem
import mvp.BaseMvpActivity
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.CalculatorBadgeView
import ui.base.BaseMvpFragment
import util.hide

/**
 * The calculator list of the main screen (phone and tablet). A tapped calculator goes to the host's
 * presenter, which shows it.
 */
class DashboardFragment : BaseMvpFragment<CalculatorPresenter, CalculatorView>(), CalculatorView {

    override val layoutId: Int = R.layout.fragment_dashboard

    override fun injectDependencies() {
        HoApp.appComponent.injectDashboardFragmentMembers(this)
    }

    /**
     * The host must be an AppCompatActivity. The view lookups hold because initView runs from
     * onViewCreated; the view!! calls elsewhere in this class likewise need the view to exist.
     */
    override fun initView() {
        (activity as AppCompatActivity).setSupportActionBar(view!!.findViewById<Toolbar>(R.id.dashboardToolbar))
        // Without this the fragment's onCreateOptionsMenu is never called and the main menu does
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        presenter.onMenuItemClick(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    override fun hideLoading() {
        view!!.findViewById<View>(R.id.dashboardProgress).hide()
    }

    override fun showCalculators(list: List<CalculatorItem>, onCalculatorClick: (Any?) -> Any?) {
        val container = view!!.findViewById<LinearLayout>(R.id.calculatorList)
        // Clearing first lets the list be shown again without duplicate rows.
        container.removeAllViews()
        list.forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_calculator, container, false)
            row.findViewById<CalculatorBadgeView>(R.id.calculatorBadge).setBadgeText(getString(item.type.titleRes))
            row.findViewById<TextView>(R.id.calculatorName).setText(item.type.subtitleRes)
            row.setOnClickListener {
                // Only the tapped calculator's badge stays selected.
                for (i in 0 until container.childCount) {
                    // Every child is assumed to be a calculator row with a badge. For example,
                    // with three rows and the second tapped, the badges end up false, true, false.
                    container.getChildAt(i).findViewById<CalculatorBadgeView>(R.id.calculatorBadge).isSelected = container.getChildAt(i) == row
                }
                onCalculatorClick(item)
            }
            container.addView(row)
        }
    }

    override fun showCalculatorDetails(calculatorItem: CalculatorItem) {
        ((activity as BaseMvpActivity).presenter as NortavelPresenter).setCalculatorType(calculatorItem.type)
    }

    /**
     * Reached by GoBack (menu item "exit"): closes the main screen.
     */
    override fun close() {
        activity!!.finish()
    }
}
