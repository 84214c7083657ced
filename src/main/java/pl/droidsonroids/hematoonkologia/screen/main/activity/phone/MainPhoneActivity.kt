/*
 * Hosts the phone's main screen as the NortavelView of its injected presenter; the presenter's
 * actions arrive through these overrides while the activity is started. Menu items open the
 * account and terms screens, and choosing a calculator starts CalculatorActivity for that type.
 * The presenter can also show an ad image or a reminder dialog.
 */
package pl.droidsonroids.hematoonkologia.screen.main.activity.phone

import android.content.Intent
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.nortavel.ui.NortavelView
import com.bumptech.glide.Glide
import model.CalculatorType
import mvp.BaseMvpActivity
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.screen.account.activity.AccountPhoneActivity
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity
import pl.droidsonroids.hematoonkologia.screen.terms.TermsActivity
import util.show

/**
 * Main screen on phones: the calculator list and the ad. A calculator opens in CalculatorActivity.
 */
class MainPhoneActivity : BaseMvpActivity(), NortavelView {

    override val layoutRes: Int = R.layout.activity_main_phone

    override fun injectDependencies() {
        // BaseMvpActivity calls this from onCreate, before super.onCreate; presenter must be set
        // by the time onStart attaches the view.
        HoApp.appComponent.injectMainPhoneActivityMembers(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> startActivity(Intent(this, AccountPhoneActivity::class.java))
            R.id.action_terms -> startActivity(Intent(this, TermsActivity::class.java))
        }
        // Always falls through to super, so the two handled items also reach the default handling,
        // and its result is what is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun showCalculatorType(calculatorType: CalculatorType) {
        startActivity(CalculatorActivity.createIntent(this, calculatorType))
    }

    /**
     * The calculator's menu is handled in CalculatorActivity; here "calculator" opens it again.
     */
    override fun returnToCalculator(calculatorType: CalculatorType) {
        // Behaves the same as choosing the type again: it builds a fresh intent for that type.
        showCalculatorType(calculatorType)
    }

    /**
     * No calculator is shown on this screen, so there is no info to open.
     */
    override fun showCalculatorInfo() {
    }

    override fun showImage(imageUrl: String) {
        val adImage = findViewById<ImageView>(R.id.adImage)
        adImage.show()
        // Glide loads the image from the URL into the view once it arrives.
        Glide.with(this).load(imageUrl).into(adImage)
    }

    override fun showReminderDialog() {
        // A null listener leaves the positive button to simply dismiss the dialog.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.reminder_title)
            .setMessage(R.string.reminder_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
