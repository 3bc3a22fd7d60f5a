/*
 * Shows a loading view for five seconds, then opens MainActivity, passing on a "link" extra if the
 * splash itself was started with extras.
 */
package com.belvavel.fahis.urdu.novel;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.views.SplashBinding;

public class SplashActivity extends AppCompatActivity {

    /**
     * Whole seconds remaining, rounded up from the timer, and 0 once it finishes.
     */
    private long secondsLeft;
    private String link;
    private boolean hasLink = false;
    private SplashBinding binding;
    private CountDownTimer countdown;


    private void startCountdown(long seconds) {
        binding.loadingGroup.setVisibility(View.VISIBLE);


        countdown = new CountDownTimer(seconds * 1_000L, 1000) {

            public void onFinish() {
                secondsLeft = 0;
                openMain();
            }

            public void onTick(long millisUntilFinished) {
                // Example: 4200 ms left gives 4 + 1 = 5.
                secondsLeft = (millisUntilFinished / 1000) + 1;
            }

        }.start();
    }


    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (hasLink) {
            intent.putExtra("link", link);
        }
        startActivity(intent);
        // Finishing removes the splash, so back from MainActivity does not return here.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Any extras set hasLink. A missing or null "link" becomes the more-apps link.
            link = getIntent().getExtras().getString("link", getString(R.string.about_more_apps_link));
            hasLink = true;
        }
        startCountdown(5);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening MainActivity after this screen is gone.
        countdown.cancel();
        super.onDestroy();
    }
}
