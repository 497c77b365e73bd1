package org.obdador.decieptandroid

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {
    /**
     * Delay in milliseconds before MainActivity is opened.
     */
    private val SPLASH_TIME_OUT = 400L
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {}

        setContentView(R.layout.activity_splash_screen)

        handler.postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes the splash from the back stack so Back from MainActivity does not
            // return here.
            finish()
        }, SPLASH_TIME_OUT)
    }

    // Leaving or rotating during the delay drops the pending open, so only one MainActivity opens.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
