/*
 * Shows the bundled, password-protected PDF book page by page, remembers where the reader stopped
 * and manages bookmarks per page. onCreate sets up views and preferences, loads the PDF at the
 * last saved page, and defers banner loading until after layout. The PDF view calls onPageChanged
 * on every page change and loadComplete once loading ends. onPageChanged updates the page label,
 * saves progress and the bookmark icon while online, and counts qualifying forward moves toward an
 * ad. Bookmarks are a JSON list of 0-based page indices as strings in default shared preferences,
 * shared with BookmarksActivity, which also writes the last visible page.
 */
package com.belvavel.fahis.urdu.novel;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

import app.views.ReadBinding;
import h8.Logger;
import x4.AppUtils;
import x4.PageJumpDialogFragment;
import y4.PageNavigator;

public class ReadActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, PageNavigator {
    private AdView adView;
    private ReadBinding binding;
    public PDFView pdfView;
    /**
     * True while the offline warning is up, so repeated page changes do not stack dialogs.
     */
    private boolean warningShown;
    public LinearLayout navigationBar;
    private SharedPreferences preferences;
    /**
     * Set in loadComplete and 0 until the PDF has finished loading. It is passed to the page jump
     * dialog.
     */
    private int pageCount = 0;
    /**
     * 0-based index of the page last reported by onPageChanged, used to tell forward moves from
     * backward ones.
     */
    private int lastPage = 0;
    /**
     * Counts qualifying forward page moves. It is reset to 0 when it reaches 5 online.
     */
    private int pageChangesSinceAd = 0;
    /**
     * Time in milliseconds of the previous page change. 0 means no change has happened yet.
     */
    private long lastPageChangeTime = 0;
    private int unusedCounter = 0;

    /**
     * Determines the adaptive banner ad size.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = binding.adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units. Example: 1080 px at density 2.75 gives 392
        // after truncation.
        int adWidth = (int) (adWidthPixels / density);

        // Here, an adaptive banner is requested that's the same size as the view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Returns null when nothing has been saved, so every caller in this class checks for null.
     * preferences must already be set by initViews.
     */
    private ArrayList<String> getBookmarks() {
        Gson gsonHelper = new Gson();
        String bookmarks = preferences.getString(getString(R.string.bookmarks), null);
        return gsonHelper.fromJson(bookmarks, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    private void initViews() {
        pdfView = findViewById(R.id.pdfView);
        navigationBar = findViewById(R.id.navigationBar);
        // Must run before any bookmark or progress method, since they all read this field.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clears the container first, so each call leaves only one banner in it.
        binding.adView.removeAllViews();
        binding.adView.addView(adView);


        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);


        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initPdfViewer() {
        // The index may come from this activity or from the bookmarks screen. Math.max keeps a
        // negative stored value from being used.
        int lastVisiblePage = getLastVisiblePage();
        pdfView.fromAsset(getString(R.string.bookName))
                .password(getString(R.string.bookNames))
                .defaultPage(Math.max(lastVisiblePage, 0))
                .enableAnnotationRendering(true)
                .enableDoubletap(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .swipeHorizontal(true)
                .nightMode(false)
                .pageFling(true)
                .enableAntialiasing(true)
                .onPageChange(this)
                .onLoad(this)
                .load();
    }

    private void showPageJumpDialog() {
        PageJumpDialogFragment pageJumpDialogFragment = new PageJumpDialogFragment();
        // Passes the total page count, the current page and this activity as the PageNavigator,
        // whose navigateToPage does the jump.
        pageJumpDialogFragment.init(pageCount, lastPage, this);
        pageJumpDialogFragment.show(getSupportFragmentManager(), "myDialogFragment");
    }

    private void saveBookmarks(ArrayList<String> bookmarks) {
        SharedPreferences.Editor editor = preferences.edit();
        Gson gsonHelper = new Gson();
        editor.putString(getString(R.string.bookmarks), gsonHelper.toJson(bookmarks));
        editor.apply();
    }

    private void updateBookmarkIcon() {
        ImageButton bookmarkButton = findViewById(R.id.bookmark);
        // The star is redrawn from the stored state of the page shown right now.
        int currentPage = pdfView.getCurrentPage();
        if (isBookmarked(currentPage)) {
            bookmarkButton.setBackground(getResources().getDrawable(R.drawable.ic_star_filled));
        } else {
            bookmarkButton.setBackground(getResources().getDrawable(R.drawable.ic_star_empty));
        }
    }

    private void showNoInternetDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Warning!");
        // Setting Dialog Message
        alertDialogBuilder.setCancelable(false)
                .setMessage("Please check your internet connection for further reading.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clearing the flag lets the next offline page change show the warning
                        // again.
                        ReadActivity.this.warningShown = false;
                        dialog.dismiss();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

        alertDialogBuilder.show();
    }

    /**adds current page to bookmarks**/
    public void addBookmark(int pageNumber) {
        ArrayList<String> bookmarks = getBookmarks();
        if (bookmarks == null) {
            bookmarks = new ArrayList<>();
        }
        String stringPageNumber = Integer.toString(pageNumber);

        // The duplicate check keeps each page in the list once. Nothing is written when the page
        // is already there.
        if (bookmarks.contains(stringPageNumber)) {
            Logger.log(pageNumber + " already present in bookmarks");
        } else {
            bookmarks.add(stringPageNumber);
            saveBookmarks(bookmarks);
            Logger.log(pageNumber + " ADDED in bookmarks");
        }
    }

    /**removes current page from bookmarks**/
    public void removeBookmark(int pageNumber) {
        ArrayList<String> bookmarks = getBookmarks();
        // A null list means nothing was ever saved, so there is nothing to remove and nothing is
        // written.
        if (bookmarks == null) {
            Logger.log(pageNumber + " NOT present in bookmarks");
        } else {
            String stringPageNumber = Integer.toString(pageNumber);
            if (bookmarks.contains(stringPageNumber)) {
                bookmarks.remove(stringPageNumber);
                saveBookmarks(bookmarks);
                Logger.log(pageNumber + " REMOVED from bookmarks");
            } else {
                Logger.log(pageNumber + " NOT present in bookmarks");
            }
        }
    }

    /**checks if a page is present in bookmarks**/
    public Boolean isBookmarked(int page) {
        ArrayList<String> bookmarks = getBookmarks();
        String stringPageNumber = Integer.toString(page);
        if (bookmarks == null || !bookmarks.contains(stringPageNumber)) {
            return false;
        } else {
            return true;
        }
    }

    /**Saves last visible page**/
    public void saveLastVisiblePage(int pageNumber) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the 0-based index as given by the PDF view, the same form the bookmarks screen
        // writes.
        editor.putInt(getString(R.string.lastVisiblePageNumber), pageNumber);
        editor.apply();
    }

    /**fetches last visible page**/
    public int getLastVisiblePage() {
        // Reassigns preferences, so this works even when called before initViews.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return preferences.getInt(getString(R.string.lastVisiblePageNumber), 0);
    }

    public void bookmarkBtnClick(View v) {
        int currentPage = pdfView.getCurrentPage();
        ImageButton bookmarkButton = findViewById(R.id.bookmark);

        // This icon is only provisional. updateBookmarkIcon at the end redraws it from the stored
        // state after the toggle.
        bookmarkButton.setBackground(getResources().getDrawable(R.drawable.ic_star_filled));
        // Toggles the current page: a bookmarked page is removed, any other page is added, and
        // each case shows its own toast.
        if (isBookmarked(currentPage)) {
            removeBookmark(currentPage);
            Toast toast = Toast.makeText(this, "Current page removed from bookmarks", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        } else {
            addBookmark(currentPage);
            Toast toast = Toast.makeText(this, "Current page added to bookmarks", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
        updateBookmarkIcon();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Example: page index 0 of 120 is shown as "1/120".
        binding.dropdownButton.setText(String.format(Locale.getDefault(), "%d/%d", page + 1, pageCount));
        Log.d("pages_scrolled", page + " " + pageCount);
        // A move counts only if it goes forward, comes more than one second after the previous
        // change, and is not the first change since launch. Fast swipes and the initial load
        // therefore add nothing.
        if (page > lastPage && System.currentTimeMillis() - lastPageChangeTime > 1000 && lastPageChangeTime > 0) {
            pageChangesSinceAd++;
        }

        // Updated on every change, including ones that do not count, so the one-second gap is
        // measured from the latest move.
        lastPageChangeTime = System.currentTimeMillis();

        lastPage = page;
        Log.d("pages_loaded", pageChangesSinceAd + "");
        // Progress and the bookmark icon are updated only when the network is available. Offline,
        // the page is shown but not saved.
        if (AppUtils.isNetworkAvailable(this)) {
            saveLastVisiblePage(page);
            updateBookmarkIcon();
            // Example: after the fifth qualifying move the counter goes back to 0 and showAd is
            // called.
            if (pageChangesSinceAd > 0 && pageChangesSinceAd % 5 == 0) {
                pageChangesSinceAd = 0;
                showAd();
            }
        } else {

            if (!warningShown) {
                warningShown = true;
                showNoInternetDialog();
            }
        }
    }

    @Override
    public void loadComplete(int pageCount) {
        binding.progressBar.setVisibility(View.GONE);
        setPageCount(pageCount);
    }

    public void nextBtnClick(View v) {
        if (pdfView.getCurrentPage() < pdfView.getPageCount()) {
            // Moves one page forward with animation.
            pdfView.jumpTo(pdfView.getCurrentPage() + 1, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReadBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
        initPdfViewer();
        // post defers banner loading until the container is laid out, so getAdSize can use its
        // real width instead of the screen width.
        binding.adView.post(this::loadBannerAd);

        binding.dropdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPageJumpDialog();
            }
        });
    }

    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onPause() {
        super.onPause();
        saveState();
    }

    private void saveState() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void prevBtnClick(View v) {
        // Only moves back when there is a page before this one, so the index never goes below 0.
        if (pdfView.getCurrentPage() >= 1) {
            pdfView.jumpTo(pdfView.getCurrentPage() - 1, true);
        }
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }


    @Override
    public void navigateToPage(int page) {
        // page goes straight to the PDF view, which counts pages from 0.
        pdfView.jumpTo(page, true);
    }

    private void showAd() {
    }
}
