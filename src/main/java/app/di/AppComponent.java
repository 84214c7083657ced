/*
 * Every method takes an instance that is already built and returns nothing, so filling that
 * instance's fields is the implementation's job, not the caller's. Method names, not overloads,
 * tell the entries apart. Several parameter types are written with their package because classes
 * with the same simple name come from more than one package. A screen missing from this list
 * cannot be filled through this interface.
 */
package app.di;

import app.ads.AdsFragment;
import app.backup.BackupFragment;
import app.brinorex.ui.BrinorexFormFragment;
import app.calculator.input.InputFragment;
import app.email.dialog.EmailDialogFragment;
import app.info.InfoFragment;
import app.notification.NotificationFragment;
import app.scoring.IpssFragment;
import app.scoring.TtpRiskFragment;
import app.settings.SettingsFragment;
import app.share.ShareFragment;
import app.surfacearea.PririLixAreaFragment;
import app.validation.ValidationFragment;
import calrorix.MiralinFragment;
import gfr.GfrFragment;
import ipi.ui.IpiFragment;
import pl.droidsonroids.hematoonkologia.api.ApiManager;
import pl.droidsonroids.hematoonkologia.screen.account.fragment.AccountFragment;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import pl.droidsonroids.hematoonkologia.screen.calculator_info.activity.CalculatorInfoActivity;
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity;
import pl.droidsonroids.hematoonkologia.screen.main.fragment.dashboard.DashboardFragment;
import pl.droidsonroids.hematoonkologia.screen.register.RegisterActivity;
import pl.droidsonroids.hematoonkologia.screen.splash.SplashActivity;
import torrera.ui.TorreraRiskFragment;

/**
 * The application's object graph: one members-injection method for each screen (and the API
 * manager) that gets its presenter or collaborators from it.
 */
public interface AppComponent {
    /**
     * The surface area screen; its package also holds the PririLixAreaView that the action package
     * targets.
     */
    void injectPririLixAreaFragmentMembers(PririLixAreaFragment pririLixAreaFragment);

    void injectDashboardFragmentMembers(DashboardFragment dashboardFragment);

    void injectAccountFragmentMembers(AccountFragment accountFragment);

    void injectMiralinFragmentMembers(MiralinFragment miralinFragment);

    void injectBrinorexFormFragmentMembers(BrinorexFormFragment brinorexFormFragment);

    void injectTtpRiskFragmentMembers(TtpRiskFragment ttpRiskFragment);

    /**
     * The phone and tablet main screens are distinct activity classes, so each has its own entry.
     */
    void injectMainTabletActivityMembers(MainTabletActivity mainTabletActivity);

    void injectAdsFragmentMembers(AdsFragment adsFragment);

    void injectPlasmicFragmentMembers(TtpRiskFragment plasmicFragment);

    /**
     * Written in full because app.result.ResultFragment, injected below, shares its simple name.
     */
    void injectCalculatorResultFragmentMembers(app.calculator.result.ResultFragment calculatorResultFragment);

    void injectEmailDialogFragmentMembers(EmailDialogFragment emailDialogFragment);

    /**
     * One of four CalculatorFragment classes in this list, from calculator.ui, calculator,
     * calculator.ui2 and app.calculator, so each is written in full.
     */
    void injectCalculatorFragmentMembers(calculator.ui.CalculatorFragment calculatorFragment);

    void injectSplashActivityMembers(SplashActivity splashActivity);

    void injectGfrFragmentMembers(GfrFragment gfrFragment);

    void injectLoginActivityMembers(LoginActivity loginActivity);

    void injectValidationFragmentMembers(ValidationFragment validationFragment);

    void injectCalculatorActivityMembers(CalculatorActivity calculatorActivity);

    void injectRegisterActivityMembers(RegisterActivity registerActivity);

    /**
     * The app.result ResultFragment; its distinct method name keeps it apart from the calculator
     * result entry above.
     */
    void injectResultFragmentMembers(app.result.ResultFragment resultFragment);

    /**
     * The calculator package's CalculatorFragment, listed under the name score.
     */
    void injectScoreFragmentMembers(calculator.CalculatorFragment scoreFragment);

    void injectShareFragmentMembers(ShareFragment shareFragment);

    void injectMainPhoneActivityMembers(MainPhoneActivity mainPhoneActivity);

    /**
     * The calculator.ui2 CalculatorFragment, listed under the name IpiScore.
     */
    void injectIpiScoreFragmentMembers(calculator.ui2.CalculatorFragment ipiScoreFragment);

    /**
     * ApiManager gets its fields filled the same way as a screen, through its own entry.
     */
    void injectApiManagerMembers(ApiManager apiManager);

    void injectNotificationFragmentMembers(NotificationFragment notificationFragment);

    void injectSettingsFragmentMembers(SettingsFragment settingsFragment);

    void injectIpssFragmentMembers(IpssFragment ipssFragment);

    /**
     * Takes the torrera.ui class; the V4 class with the same simple name has the last entry.
     */
    void injectTorreraRiskFragmentMembers(TorreraRiskFragment torreraRiskFragment);

    /**
     * app.calculator.CalculatorFragment, the fourth class with that simple name.
     */
    void injectCalculateFragmentMembers(app.calculator.CalculatorFragment calculateFragment);

    void injectCalculatorInfoActivityMembers(CalculatorInfoActivity calculatorInfoActivity);

    void injectInputFragmentMembers(InputFragment inputFragment);

    void injectInfoFragmentMembers(InfoFragment infoFragment);

    void injectIpiFragmentMembers(IpiFragment ipiFragment);

    void injectBackupFragmentMembers(BackupFragment backupFragment);

    /**
     * Written in full because the imported torrera.ui.TorreraRiskFragment already claims the
     * simple name.
     */
    void injectTorreraFactorsFragmentMembers(V4.TorreraRiskFragment torreraFactorsFragment);
}
