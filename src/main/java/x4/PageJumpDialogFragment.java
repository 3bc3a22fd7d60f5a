/*
 * Shows a single-choice list of page numbers for jumping in the reader. init must run before the
 * dialog is created, because onCreateDialog reads the page count, current page and navigator that
 * init stores. The chosen index goes back 0-based through PageNavigator.
 */
package x4;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import y4.PageNavigator;

/**
 * Lists the pages 1..pageCount with the current one checked; choosing one shows it.
 */
public class PageJumpDialogFragment extends DialogFragment {
    private int pageCount;
    private int currentPage;
    private PageNavigator navigator;

    public void init(int pageCount, int currentPage, PageNavigator navigator) {
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.navigator = navigator;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] pages = new String[pageCount];
        for (int i = 0; i < pageCount; i++) {
            // Labels are 1-based, so for a pageCount of 12 the rows read 1 to 12. The index which
            // and currentPage stay 0-based.
            pages[i] = Integer.toString(i + 1);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Go to page")
                .setSingleChoiceItems(pages, currentPage, (dialog, which) -> {
                    navigator.navigateToPage(which);
                    dismiss();
                })
                .create();
    }
}
