/*
 * Shows a dialog that asks for an email address and requests a password reminder for it. The
 * dialog is built in onCreateDialog right after injection. Its views are bound in onStart, after
 * DialogFragment has shown the dialog, because findViewById and getButton only find content once
 * it is shown. The first positive click sends the address to the presenter, which reports back
 * through showPasswordSent or showReminderError. After a success, the next click dismisses the
 * dialog. The presenter is attached between onStart and onStop.
 */
package app.email.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import util.str
import javax.inject.Inject
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R

class EmailDialogFragment : DialogFragment(), RemindPasswordView {

    /**
     * Injected in onCreateDialog, so it is set before onStart attaches it.
     */
    @Inject lateinit var presenter: RemindPasswordPresenter

    private lateinit var emailEditText: EditText

    private lateinit var emailTextInputLayout: TextInputLayout

    private lateinit var messageView: TextView

    /**
     * Once true, the positive button dismisses the dialog instead of submitting again.
     */
    private var emailSent = false

    private fun createDialog(): AlertDialog = AlertDialog.Builder(activity as Context)
            .setView(R.layout.dialog_email)
            .setPositiveButton(
                    getString(R.string.action_ok)
            ) { dialogInterface, button -> onPositiveClicked(dialogInterface, button) }
            .setNegativeButton(
                    getString(R.string.action_cancel)
            ) { dialogInterface, button -> onNegativeClicked(dialogInterface, button) }
            .create()

    private fun onPositiveClicked(dialogInterface: DialogInterface, clicked: Int) {

    }

    private fun onNegativeClicked(dialogInterface: DialogInterface, clicked: Int) {

    }

    private fun bindDialogViews() {
        // Needs the dialog already shown, which is why this is called from onStart after
        // super.onStart().
        val alertDialog = dialog as AlertDialog
        emailEditText = alertDialog.findViewById<View>(R.id.edit_text_email) as EditText
        emailTextInputLayout = alertDialog.findViewById<View>(R.id.text_input_layout_email) as TextInputLayout
        messageView = alertDialog.findViewById<View>(R.id.text_view_message) as TextView


        // Replacing the button's listener after show bypasses AlertDialog's automatic dismiss, so
        // the dialog stays open to show the outcome.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // Until a success sets emailSent, each click resubmits the current text.
        if (emailSent) dismiss()
        else presenter.requestPasswordReminder(emailEditText.str)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        HoApp.appComponent.injectEmailDialogFragmentMembers(this)
        return createDialog()
    }

    var viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun showPasswordSent() {
        // The success message is shown through the input layout's error slot.
        emailTextInputLayout.isErrorEnabled = true
        emailTextInputLayout.error = getString(R.string.dialog_email_password_sent)
        emailSent = true
    }

    override fun showReminderError() {
        emailTextInputLayout.isErrorEnabled = true
        // emailSent stays false here, so the user can correct the address and submit again.
        emailTextInputLayout.error = getString(R.string.dialog_email_error)
    }

    override fun onStart() {
        super.onStart()
        // Attaches the presenter before binding, and both run on every start.
        presenter.attachView(this)
        bindDialogViews()
    }

    override fun onStop() {
        // Detaches before super.onStop, mirroring onStart, so the presenter holds this view only
        // while it is started.
        presenter.detachView()
        super.onStop()
    }
}
