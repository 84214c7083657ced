/*
 * Hosts the calculator list beside one container. The container holds either a calculator or a
 * screen pushed on top of it. A calculator is committed as the container's base with no back-stack
 * entry. Pushed screens (account, further calculator screens) go onto the back stack, so clearing
 * that stack inclusively always brings back the base calculator. calculatorType keeps the last
 * calculator shown, and menu items the activity does not handle itself go to the
 * NortavelPresenter.
 */
package pl.droidsonroids.hematoonkologia.screen.main.activity.tablet

import android.content.Intent
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.nortavel.ui.NortavelPresenter
import app.nortavel.ui.NortavelView
import calculatorfragments.CalculatorFragmentFactory
import com.bumptech.glide.Glide
import model.CalculatorType
import mvp.BaseMvpActivity
import navigation.FragmentNavigator
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.screen.account.fragment.AccountFragment
import pl.droidsonroids.hematoonkologia.screen.calculator_info.activity.CalculatorInfoActivity
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity
import pl.droidsonroids.hematoonkologia.screen.terms.TermsTabletActivity
import util.show

/**
 * Main screen on tablets: the calculator list and the ad beside the shown calculator, which also
 * hosts the calculator's further screens.
 */
class MainTabletActivity : BaseMvpActivity(), NortavelView, FragmentNavigator {

    override val layoutRes: Int = R.layout.activity_main_tablet

    /**
     * Null until showCalculatorType first runs; until then the info item does nothing.
     */
    private var calculatorType: CalculatorType? = null

    override fun injectDependencies() {
        HoApp.appComponent.injectMainTabletActivityMembers(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> {
                // Clearing first keeps at most one pushed screen above the base calculator, so
                // back from the account returns straight to the calculator.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                showFragment(AccountFragment())
            }
            R.id.action_terms -> startActivity(Intent(this, TermsTabletActivity::class.java))
            else -> (presenter as NortavelPresenter).onMenuItemSelected(item.itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the calculator in place of whatever was shown beside the list.
     */
    override fun showCalculatorType(calculatorType: CalculatorType) {
        this.calculatorType = calculatorType
        // The pop is queued before the replace below, so screens pushed over the old calculator
        // are dropped before the new one takes its place.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // There is no addToBackStack, so the calculator becomes the container's base and back does
        // not bring up the previous calculator.
        supportFragmentManager.beginTransaction()
            .replace(R.id.calculatorContainer, CalculatorFragmentFactory.newInstance(calculatorType))
            .commit()
    }

    /**
     * Menu item "calculator": back to the first screen of the shown calculator.
     */
    override fun returnToCalculator(calculatorType: CalculatorType) {
        // The base left in the container is already the shown calculator, so clearing the stack is
        // enough to reveal it.
        popBackStack()
    }

    /**
     * Menu item "info": the info screen of the shown calculator.
     */
    override fun showCalculatorInfo() {
        calculatorType?.let { startActivity(CalculatorInfoActivity.createIntent(this, it)) }
    }

    override fun showImage(imageUrl: String) {
        val adImage = findViewById<ImageView>(R.id.adImage)
        adImage.show()
        // Glide ties the load to this activity's lifecycle and fills the view once the image
        // arrives.
        Glide.with(this).load(imageUrl).into(adImage)
    }

    override fun showReminderDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.reminder_title)
            .setMessage(R.string.reminder_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun showFragment(fragment: Fragment) {
        // Each pushed screen gets its own back-stack entry named after the fragment, so back pops
        // one screen at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.calculatorContainer, fragment)
            .addToBackStack(fragment.toString())
            .commit()
    }

    override fun popBackStack() {
        // A null name with the inclusive flag pops every entry, leaving only the base calculator
        // in the container.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Logging out from the account shown beside the list: the login screen replaces this task.
     */
    override fun openLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finishAffinity()
    }
}
