/*
 * Launch activity that sets the window to draw under a transparent status bar, starts ad SDK
 * initialization and two background services, then forwards to MainActivity straight away and
 * closes the activities of its task. A data URI that opened the app is passed on as a "path"
 * extra.
 */
package com.mellelio.creditscore.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.AdSettings;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;
import com.greedygame.core.models.general.InitErrors;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivitySplashBinding;
import com.mellelio.creditscore.app.ads.MyInterstitialAds;
import com.mellelio.creditscore.app.player.PlayerService;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    MyInterstitialAds interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decor = this.getWindow().getDecorView();
        // Keeps the left, right and bottom system insets but sets the top one to 0, so content
        // draws under the status bar instead of being padded below it.
        decor.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });

        // call the requestApplyInsets() method
        ViewCompat.requestApplyInsets(decor);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        interstitialAds = new MyInterstitialAds(this);


        // Initialization reports back through the callbacks: success does nothing, and failure is
        // only logged with the error's name.
        GreedyGameAds.initWith(new AppConfig.Builder(SplashActivity.this)
                .withAppId(getResources().getString(R.string.gg_app_id))
                .build(), new GreedyGameAdsEventsListener() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailed(InitErrors errors) {
                Log.d("TAG", "onInitFailed: "+errors.name());
            }
        });

        // Any exception from either startService call is swallowed, so the redirect below still
        // runs.
        try {
            startService(new Intent(getApplicationContext(), PlayerService.class));
            startService(new Intent(getApplicationContext(), DownloadService.class));
        } catch (Exception e) {

        }

        if (getIntent() != null && getIntent().getDataString() != null) {
            String path = getIntent().getDataString().replace("play://", "");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Closes this activity and those below it with the same affinity, right after MainActivity
        // has been requested.
        finishAffinity();

        // Tapping start opens MainActivity without any path extra and closes the task's activities
        // again.
        binding.tvStart.setOnClickListener(v -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finishAffinity();
        });

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }
}
