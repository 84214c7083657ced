/*
 * Builds the logout confirmation as an AlertDialog; only the positive button acts, and cancel just
 * dismisses.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import navigation.FragmentNavigator
import pl.droidsonroids.hematoonkologia.R

/**
 * Asks before logging out; confirming has the host activity open the login screen.
 */
class InfoDialogFragment : DialogFragment() {

    /**
     * The host activity must implement FragmentNavigator, or the cast on confirm throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.info_title)
            .setMessage(R.string.logout_message)
            .setPositiveButton(R.string.logout) { _, _ -> (activity as FragmentNavigator).openLoginScreen() }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
}
