package com.valvatro.driver

import android.os.Looper
import com.valvatro.driver.splash.SplashActivity
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README), left out of the test run: launches the manifest's launcher in
 * Robolectric, lets the splash delay pass and prints the screen it reached.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity?.component?.className?.substringAfterLast('.')
        println("Reached: " + (next ?: "SplashActivity, showing the language choice"))
    }
}
