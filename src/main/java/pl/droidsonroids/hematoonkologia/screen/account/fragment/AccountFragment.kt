/*
 * An account screen that sends taps on the account button and on the link area to
 * AccountPresenter. It exposes two actions the presenter can call: showing an info dialog and
 * opening a website. initView sets up the toolbar and both click listeners, and injectDependencies
 * fills the presenter from the application component.
 */
package pl.droidsonroids.hematoonkologia.screen.account.fragment

import ui.base.BaseMvpFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dialog.InfoDialogFragment
import account.AccountPresenter
import account.AccountView
import res.ViewIds
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio
import util.isTablet

class AccountFragment : BaseMvpFragment<AccountPresenter, AccountView>(), AccountView {

    override val layoutId: Int = R.layout.fragment_account

    override fun showInfoDialog() {
        InfoDialogFragment().show(requireFragmentManager(), null)
    }

    /**
     * Starts a VIEW intent in a new task; if no app can handle it, a short toast reports the
     * missing browser.
     */
    override fun openWebsite() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example"))
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_browser_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView() {
        setupToolbar()
        bindButtonClick()
        bindLinkClick()
    }

    override fun injectDependencies() {
        HoApp.appComponent.injectAccountFragmentMembers(this)
    }

    private fun bindButtonClick() {
        // Needs the fragment view to exist when initView runs; otherwise view!! throws.
        view!!.findViewById<ZalvaVio>(ViewIds.accountButton)
            .setOnClickListener {
                presenter.handleButtonClick()
            }
    }

    private fun bindLinkClick() {
        view!!.findViewById<FrameLayout>(ViewIds.linkLayout)
            .setOnClickListener {
                presenter.handleLinkClick()
            }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(
            view?.findViewById<Toolbar>(
                ViewIds.toolbar
            )
        )
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(
            false
        )
        // The back arrow is shown only on phones, matching the base fragment's rule.
        if (!requireContext().isTablet()) {
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
                true
            )
            (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_24)
        }
    }
}
