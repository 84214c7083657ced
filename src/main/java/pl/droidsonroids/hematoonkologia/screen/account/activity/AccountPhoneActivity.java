/*
 * Phone account screen that shows a fixed layout, closes on the toolbar home item and can replace
 * the whole task with the login screen. Its FragmentNavigator callbacks have empty bodies, so
 * fragment requests made through that interface change nothing here.
 */
package pl.droidsonroids.hematoonkologia.screen.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import navigation.FragmentNavigator;

import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;

public final class AccountPhoneActivity extends AppCompatActivity implements FragmentNavigator {
   public Map viewCache = new LinkedHashMap();

   @Override
   public void showFragment(Fragment fragment) {
   }

   @Override
   public void hideFragment(Fragment fragment) {
   }

   @Override
   public void onNoFragments() {
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(2131427356);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Finishes on the home item but still passes the item to the superclass and returns its
      // result.
      if (item.getItemId() == android.R.id.home) {
         finish();
      }
      return super.onOptionsItemSelected(item);
   }

   // Starts the login screen in a fresh task
   @Override
   public void openLoginScreen() {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      Intent intent = new Intent(this, LoginActivity.class);
      // Clearing the task and then calling finishAffinity leaves no earlier screen for Back to
      // return to.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finishAffinity();
   }
}
