/*
 * Inflates the settings layout and binds four rows to outside links. Each tap builds an
 * ACTION_VIEW intent for an address read from the inherited sessionManager at tap time. A changed
 * stored address therefore applies without recreating the page.
 */
package com.mellelio.creditscore.app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mellelio.creditscore.app.player.CallBack;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentSettingBinding;

/**
 * The settings page: each row opens the address SessionManager gives for it.
 */
public class SettingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.tvPrivacyPolicy.setOnClickListener(v -> openUrl(CallBack.UrlType.PRIVACY_POLICY));
        binding.tvTermsOfUse.setOnClickListener(v -> openUrl(CallBack.UrlType.TERMS_OF_USE));
        binding.tvContactUs.setOnClickListener(v -> openUrl(CallBack.UrlType.CONTACT_US));
        // More apps skips openUrl and reads its address directly from sessionManager.
        binding.tvMoreApps.setOnClickListener(v -> open(sessionManager.getMoreapps()));
        return binding.getRoot();
    }

    /** Contact goes to the developer's page, where the store lists the developer's address. */
    private void openUrl(CallBack.UrlType type) {
        if (type == CallBack.UrlType.PRIVACY_POLICY) {
            open(sessionManager.getPrivacy());
        } else if (type == CallBack.UrlType.TERMS_OF_USE) {
            open(sessionManager.getTerms());
        } else {
            open(sessionManager.getMoreapps());
        }
    }

    /**
     * Hands the address to whichever installed app handles view intents for it.
     */
    private void open(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
