/*
 * Lists the saved bookmarks in ascending page order and lets the user open the reader at one of
 * them. Bookmarks are read from default shared preferences as a JSON list of 0-based page indices
 * stored as strings, and are shown 1-based with a "page " prefix. A tap turns the label back into
 * an index, stores it as the last visible page and starts ReadActivity, which opens at the stored
 * page. The list is rebuilt in onStart, so bookmarks changed in the reader appear when the user
 * returns.
 */
package com.belvavel.fahis.urdu.novel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.views.BookmarksBinding;

public class BookmarksActivity extends AppCompatActivity {
    private BookmarksBinding binding;

    private ArrayList<String> getBookmarks() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Gson gsonHelper = new Gson();
        // With nothing saved yet this returns an empty list, so onStart never has to handle null.
        String bookmarks = preferences.getString(getString(R.string.bookmarks), null);
        if(bookmarks == null) {
            return  new ArrayList<>();
        } else {
            return gsonHelper.fromJson(bookmarks, new TypeToken<ArrayList<String>>() {}.getType());
        }
    }
    public void saveLastVisiblePage(int pageNumber) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        // Clamps to 0, so a page number below 1 can never store a negative index.
        if(pageNumber < 1) {
            editor.putInt(getString(R.string.lastVisiblePageNumber), 0);
        } else {
            // Example: the label "page 3" arrives here as 3 and is stored as index 2.
            editor.putInt(getString(R.string.lastVisiblePageNumber), pageNumber - 1); //-1 because that way the first page in pdfview is 0 and last is n-1
        }
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookmarksBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBar.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
    }

    private void initViews() {
    }

    @Override
    public void onStart() {
        super.onStart();
        ArrayList<String> bookmarks = getBookmarks();

        String[] bookmarksArray = bookmarks.toArray(new String[0]);
        // Sorts numerically rather than as text, so "10" comes after "9". Every entry must parse
        // as an int or this throws.
        Arrays.sort(bookmarksArray, new Comparator<String>(){
            @Override
            public int compare(String p1, String p2) {
                return Integer.valueOf(p1).compareTo(Integer.valueOf(p2));
            }
        });

        for (int i = 0; i < bookmarksArray.length; i++) {
            // Example: the stored index "0" becomes the label "page 1".
            bookmarksArray[i] = "page " + Integer.toString(Integer.parseInt(bookmarksArray[i]) + 1);
        }

        ListView listView = findViewById(R.id.listView);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, bookmarksArray);
        listView.setAdapter(adapter);
        // When there are no bookmarks, the list shows the empty text view instead.
        listView.setEmptyView(findViewById(R.id.empty_text_view));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // substring(5) strips the five characters of "page ", so "page 12" gives 12, which
                // saveLastVisiblePage turns back into index 11.
                saveLastVisiblePage(Integer.parseInt(adapter.getItem(position).substring(5)));
                startActivity(new Intent(getApplicationContext(), ReadActivity.class));
            }
        });
    }
}
