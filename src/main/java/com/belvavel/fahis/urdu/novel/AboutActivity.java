/*
 * Builds a fixed list of app and publisher details, shows it through an adapter, turns taps into
 * view intents, then loads a banner ad. onCreate fills the items field and the click listener
 * reads it by position, so the list and the adapter must keep the same order. Each item's link
 * decides what a tap does. Two marker values are checked first, any other non-null link is opened
 * as a URI, and a null link makes the row do nothing.
 */
package com.belvavel.fahis.urdu.novel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import app.views.AboutBinding;
import x4.AboutAdapter;
import x4.ListItem;

/**
 * Shows information about the application.
 */
public class AboutActivity extends AppCompatActivity {
    private AboutBinding binding;
    /**
     * Rows in display order. onItemClick indexes this list directly with the adapter position.
     */
    private ArrayList<ListItem> items;


    /**
     * Load ads for banner.
     */
    private void loadAds() {
        binding.adView.loadAd(new AdRequest.Builder().build());
        // The banner keeps the visibility the layout gives it until an ad has actually loaded, and
        // only then is shown.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.aboutListView);
        items = new ArrayList<>();
        // Rows with a null link, such as this one and the version row, do nothing when tapped.
        items.add(new ListItem("home", "App Name", getString(R.string.about_app_name), null));
        items.add(new ListItem("version", "App Version", "1.9", null));
        String emailAddress = getString(R.string.about_programmer_email);
        // The tap target is the email link resource with the app name appended.
        items.add(new ListItem("email", "Publisher Email", emailAddress, getString(R.string.about_programmer_email_link) + getString(R.string.app_name)));
        items.add(new ListItem("rate", "Publisher", "Sample Studio (Urdu Novel Publisher)", getString(R.string.about_rate_link)));
        // "Google" is not a URL. It is a marker that onItemClick maps to this app's own store
        // listing.
        items.add(new ListItem("rate", "Rate App 5 star", "Give 5 star rating on appstore", "Google"));
        items.add(new ListItem("more", "More Apps", "Download more apps by Publisher", getString(R.string.about_more_apps_link)));

        AboutAdapter adapter = new AboutAdapter(items, getApplicationContext());
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItem item = items.get(position);

                // The marker checks come before the generic branch, because the markers are not
                // URIs to open as they stand.
                if (item.getLink() != null && item.getLink().equals("FEEDBACK_LINK")) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.publisher))));
                } else if (item.getLink() != null && item.getLink().equals("Google")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Uses the running package name, so the link points at whichever build is
                    // installed.
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } else if (item.getLink() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getLink()));
                    startActivity(intent);
                }
            }
        });
        loadAds();
    }
}
