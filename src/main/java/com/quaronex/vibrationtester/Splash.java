/*
 * Shows a fullscreen splash in which the logo scales in and the text fades in. It starts the
 * IronSource SDK for the banner and interstitial units, then after 3500 ms runs an
 * ActivityRunnable of kind 6 on the main thread.
 */
package com.quaronex.vibrationtester;

import runnables.ActivityRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;

import compat.CompatActivity;

public class Splash extends CompatActivity {

    public TextView name;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ImageView logo = findViewById(R.id.ivLogo);

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);

        name = findViewById(R.id.tvStaticText);

        Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        Animation nameAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        logo.setAnimation(logoAnimation);
        name.setAnimation(nameAnimation);


        // A Handler built without a looper binds to the main thread running onCreate.
        new Handler().postDelayed(new ActivityRunnable(this, 6), 3500);
    }
}
