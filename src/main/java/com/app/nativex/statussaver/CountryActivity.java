/*
 * Shows a searchable country list. onCreate binds the search field, the clear button and the close
 * button to their listeners, and gives the search text watcher the clear button as well. It then
 * sets up a vertical RecyclerView backed by a CountryListAdapter. Next it reads the countries JSON
 * through CountriesJsonReader, parses it with JsonMapper and hands the list to the adapter. The
 * soft keyboard starts hidden.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.CountrySearchTextWatcher;
import app.ui.CountryListTypeToken;
import app.ui.KeyboardHideFocusListener;
import app.ui.SearchClearClickListener;
import app.ui.SwitchClickListener;

import adapters.CountryListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import data.CountriesJsonReader;
import json.JsonMapper;

import java.util.List;

public class CountryActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public AppCompatImageView closeSearchButton;
    public CountryListAdapter adapter;
    public AppCompatImageView clearSearchButton;
    public TextInputEditText searchInput;
    public RecyclerView countriesList;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onBackPressed() {
        // BackPressHandler.handle runs before finish, and the transition set right after finish
        // replaces the default exit animation with the slide pair.
        BackPressHandler.handle();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        this.searchInput = findViewById(R.id.search_input);
        this.clearSearchButton = findViewById(R.id.clear_btn_search_view);
        this.closeSearchButton = findViewById(R.id.close_btn_search_view);
        this.countriesList = findViewById(R.id.CounrtriesList);
        TextInputEditText textInputEditText = this.searchInput;
        textInputEditText.setOnFocusChangeListener(new KeyboardHideFocusListener(this));
        textInputEditText.addTextChangedListener(new CountrySearchTextWatcher(this, this.clearSearchButton));
        this.clearSearchButton.setOnClickListener(new SearchClearClickListener(this));
        this.closeSearchButton.setOnClickListener(new SwitchClickListener(this, 0));
        getApplicationContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.countriesList.setLayoutManager(linearLayoutManager);
        this.adapter = new CountryListAdapter(this);
        this.countriesList.setAdapter(this.adapter);
        // JsonMapper.parse gets the raw JSON text and the type held by CountryListTypeToken; the
        // raw List it returns goes straight to the adapter, which is already attached to the
        // RecyclerView.
        List countries = new JsonMapper().parse(CountriesJsonReader.read(this), new CountryListTypeToken(this).type);
        this.adapter.setCountries(countries);
        // Keeps the keyboard from opening when the screen appears, even if the search field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
