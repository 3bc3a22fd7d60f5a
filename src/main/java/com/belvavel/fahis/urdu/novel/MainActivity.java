/*
 * Hosts the home grid menu and sends each menu choice to another screen or to an external intent.
 * onCreate inflates the layout, fills the two-column menu and configures the ad mediation options.
 * When the launching intent has extras, it opens the "link" extra at once, which is how a link
 * from the splash screen or a notification reaches the browser. It also asks for the messaging
 * registration token and only logs the result. The menu adapter calls back into onMenuItemClick,
 * which picks an action for each item. A back press either finishes the activity or shows an exit
 * dialog with a native ad.
 */
package com.belvavel.fahis.urdu.novel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.views.MainBinding;
import x4.AppUtils;
import x4.ExitAdDialogFragment;
import x4.MenuItem;
import y4.MenuAdapter;
import z4.MenuClickListener;

public class MainActivity extends AppCompatActivity implements MenuClickListener {
    private MainBinding binding;
    /**
     * The order here is the order of cells in the grid, filled left to right, spanCount per row.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private NativeAd nativeAd;
    /**
     * Number of grid columns given to the GridLayoutManager.
     */
    int spanCount = 2;
    int limit = 10;
    boolean enabled = false;

    private void initAdColony() {
        AdColonyAppOptions adColonyAppOptions = AdColonyMediationAdapter.getAppOptions();
        adColonyAppOptions.setKeepScreenOn(true);
        // A new random user ID is made on every onCreate, so it does not last across launches.
        adColonyAppOptions.setUserID(UUID.randomUUID().toString());
        // GDPR privacy settings
        adColonyAppOptions.setPrivacyFrameworkRequired("GDPR", true);
        adColonyAppOptions.setPrivacyConsentString("GDPR", "1");
        // The options are set globally and are also passed to configure, together with the app ID
        // from resources.
        AdColony.setAppOptions(adColonyAppOptions);
        AdColony.configure(this, adColonyAppOptions, getString(R.string.admob_app_id));
    }

    private void setupMenu() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        binding.gridHomeRcv.setLayoutManager(gridLayoutManager);
        menuItems.add(MenuItem.READ);
        menuItems.add(MenuItem.BOOK_MARKS);
        menuItems.add(MenuItem.MORE_APPS);
        menuItems.add(MenuItem.RATE_US);
        menuItems.add(MenuItem.SHARE_APPS);
        menuItems.add(MenuItem.PRIVACY_POLICY);
        menuItems.add(MenuItem.ABOUT);

        MenuAdapter menuAdapter = new MenuAdapter(menuItems, this);
        binding.gridHomeRcv.setAdapter(menuAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupMenu();
        initAdColony();

        // Any extras at all trigger this branch. If "link" is absent or null, the more-apps link
        // is opened instead.
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            String link = bundle.getString("link", getString(R.string.about_more_apps_link));
            openLink(link);
        }
        // The token is fetched asynchronously. The listener only logs success or the failure cause
        // and does not store the token.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("gcm_token_failed", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        Log.d("gcm_token", "FCM registration token received");
                    }
                });
    }

    private void hideLoadingViews() {
        binding.loadingGroup.setVisibility(View.GONE);
        binding.googleNativeBanner.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the loading and native banner views are hidden each time the
        // screen comes back.
        hideLoadingViews();
    }

    private void openLink(final String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppUtils.PRIVACY_POLICY_URL));
        startActivity(intent);
    }

    public void openAbout() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    public void openBookmarks() {
        Intent intent = new Intent(this, BookmarksActivity.class);
        startActivity(intent);
    }

    public void openMoreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.about_more_apps_link)));
        startActivity(intent);
    }

    public void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    public void openRead() {
        Intent intent = new Intent(this, ReadActivity.class);
        startActivity(intent);
    }

    public void shareApp() {
        // Shares a plain-text store URL, built from the package name, through the system chooser.
        ShareCompat.IntentBuilder.from(this).setType("text/plain")
                .setChooserTitle("Share " + getString(R.string.app_name))
                .setText("http://play.google.com/store/apps/details?id=" + getPackageName())
                .startChooser();
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Items are compared by identity. The final else covers ABOUT and any item not matched
        // above.
        if (menuItem == MenuItem.READ) {
            openRead();
        } else if (menuItem == MenuItem.BOOK_MARKS) {
            openBookmarks();
        } else if (menuItem == MenuItem.RATE_US) {
            rateApp();
        } else if (menuItem == MenuItem.SHARE_APPS) {
            shareApp();
        } else if (menuItem == MenuItem.MORE_APPS) {
            openMoreApps();
        } else if (menuItem == MenuItem.PRIVACY_POLICY) {
            openPrivacyPolicy();
        } else {
            openAbout();
        }
    }

    @Override
    public void onBackPressed() {
        // With no native ad held, back simply closes the activity. Otherwise the exit dialog gets
        // the ad.
        if (nativeAd == null) {
            finish();
        } else {
            ExitAdDialogFragment exitDialog = new ExitAdDialogFragment(this, nativeAd);
            exitDialog.show(getSupportFragmentManager(), exitDialog.getTag());
        }
    }
}
