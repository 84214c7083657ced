/*
 * Wires the register form to RegisterPresenter in both directions. Each text field forwards its
 * full text to a presenter setter on every change, and the button and the up arrow call register
 * and close. The presenter answers through the RegisterView methods: per-field errors on the
 * matching TextInputLayout, the button's enabled state, a loading overlay, an error dialog, or a
 * result that ends the screen. The presenter is reached only through getPresenter, so every call
 * here needs injection to have set it.
 */
package pl.droidsonroids.hematoonkologia.screen.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import app.register.RegisterPresenter;
import app.register.RegisterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mvp.BaseMvpActivity;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import response.RegisterResponse;

import textwatcher.TextWatcherExtensions;

import util.ViewExtensions;

/**
 * The register form. Each field goes to the presenter as it is typed; a registration that succeeds
 * hands the server's message back to the login screen.
 */
public class RegisterActivity extends BaseMvpActivity implements RegisterView {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void injectDependencies() {
        HoApp.Companion.getAppComponent().injectRegisterActivityMembers(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // setSupportActionBar has just installed the toolbar, so the action bar is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_24);
        // The button waits for the presenter's first ValidityChanged.
        ZalvaVio registerButton = findViewById(R.id.registerButton);
        registerButton.setEnabled(false);
        // The click does nothing else; whether a registration starts is left to the presenter.
        registerButton.setOnClickListener(view -> getRegisterPresenter().register());
        // The watcher fires on every edit, so the presenter always holds the field's whole current
        // text.
        onTextChanged(R.id.registerLoginEditText, text -> {
            getRegisterPresenter().setLogin(text);
            return Unit.INSTANCE;
        });
        onTextChanged(R.id.registerPasswordEditText, text -> {
            getRegisterPresenter().setPassword(text);
            return Unit.INSTANCE;
        });
        onTextChanged(R.id.repeatPasswordEditText, text -> {
            getRegisterPresenter().setPasswordRepeat(text);
            return Unit.INSTANCE;
        });
        onTextChanged(R.id.pwzEditText, text -> {
            getRegisterPresenter().setPwz(text);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the presenter's close rather than finishing here; returning
        // true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            getRegisterPresenter().close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private RegisterPresenter getRegisterPresenter() {
        // Casts the injected presenter; a presenter of any other type fails here with a
        // ClassCastException.
        return (RegisterPresenter) getPresenter();
    }

    private void onTextChanged(int editTextId, Function1<? super String, Unit> action) {
        // Each call adds one more watcher to the field, so an id registered twice would feed the
        // presenter twice per edit.
        TextWatcherExtensions.addTextWatcher((EditText) findViewById(editTextId), watcher -> {
            watcher.onTextChanged(action);
            return Unit.INSTANCE;
        });
    }

    /**
     * A null id clears the layout's error; otherwise the string resource is shown under the field.
     */
    private void setError(int layoutId, Integer messageId) {
        ((TextInputLayout) findViewById(layoutId)).setError(messageId == null ? null : getString(messageId));
    }

    @Override
    public void hideConfirmError() {
        setError(R.id.repeatPasswordLayout, null);
    }

    @Override
    public void showConfirmError() {
        setError(R.id.repeatPasswordLayout, R.string.register_confirm_error);
    }

    @Override
    public void hideLoginError() {
        setError(R.id.registerLoginLayout, null);
    }

    @Override
    public void showLoginError() {
        setError(R.id.registerLoginLayout, R.string.register_login_error);
    }

    @Override
    public void hidePasswordError() {
        setError(R.id.registerPasswordLayout, null);
    }

    @Override
    public void showPasswordError() {
        setError(R.id.registerPasswordLayout, R.string.register_password_error);
    }

    @Override
    public void hidePwzError() {
        setError(R.id.pwzLayout, null);
    }

    @Override
    public void showPwzError() {
        setError(R.id.pwzLayout, R.string.register_pwz_error);
    }

    @Override
    public void setRegisterEnabled(boolean enabled) {
        findViewById(R.id.registerButton).setEnabled(enabled);
    }

    @Override
    public void showLoading() {
        // The progress image spins only while the overlay is shown; hideLoading clears the
        // animation so it stops with the overlay.
        ViewExtensions.show((FrameLayout) findViewById(R.id.progressLayout));
        ((ImageView) findViewById(R.id.progressImage)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
    }

    @Override
    public void hideLoading() {
        ViewExtensions.hide((FrameLayout) findViewById(R.id.progressLayout));
        ((ImageView) findViewById(R.id.progressImage)).clearAnimation();
    }

    @Override
    public void showRegisterError() {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(R.string.error_title).setMessage(R.string.register_error)
                .setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void showRegisterResult(RegisterResponse response) {
        // The message is stored with RESULT_OK under the key that LoginActivity defines, for
        // whichever activity started this one for a result.
        setResult(RESULT_OK, new Intent().putExtra(LoginActivity.companion.getMessageKey(), response.getMessage()));
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
