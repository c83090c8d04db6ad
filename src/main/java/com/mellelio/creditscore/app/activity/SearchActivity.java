/*
 * Activity that inflates the search layout through data binding and attaches a click handler to
 * the search button, which checks whether the search field is empty.
 */
package com.mellelio.creditscore.app.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivitySearchBinding;

public class SearchActivity extends BasicActivity {
    ActivitySearchBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and its views exist only after this call, so the listener below must come after
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        getIntent().getStringExtra("searchList");
        binding.btnSearch.setOnClickListener(view -> {
            if (binding.etSearch.getText().toString().isEmpty()) {
            }
        });
    }
}
