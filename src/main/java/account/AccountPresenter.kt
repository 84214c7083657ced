/*
 * Turns the account screen's two clicks into view actions built inline as lambdas, and keeps no
 * state of its own.
 */
package account

import mvp.BasePresenter
import mvp.ViewAction

/**
 * The account button asks for the logout through the info dialog; the link opens the portal.
 */
class AccountPresenter : BasePresenter<AccountView>() {

    fun handleButtonClick() = dispatch(ViewAction<AccountView> { it.showInfoDialog() })

    fun handleLinkClick() = dispatch(ViewAction<AccountView> { it.openWebsite() })
}
