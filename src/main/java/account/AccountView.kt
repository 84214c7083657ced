/*
 * The calls the account presenter makes to show or open something on its screen.
 */
package account

import mvp.BaseView

interface AccountView : BaseView {
    fun showInfoDialog()

    fun openWebsite()
}
