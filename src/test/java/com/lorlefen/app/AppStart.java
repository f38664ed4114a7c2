package com.lorlefen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.jalrirex.activity.WelcomeActivity;
import com.jalrirex.activity.home.HomeActivity;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.stubs.LogServer;
import com.lorlefen.standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The start command (README "Start"): runs the app in Robolectric as a user opens it. It starts the
 * stand-in servers, lets Robolectric create CustomApplication, opens the launcher WelcomeActivity,
 * goes on into the HomeActivity it starts, and saves a screenshot of each under target/.
 * Not a test (its name keeps it out of "mvn test"); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		// Port 0 takes a free port, which is published in a system property before any activity is
		// built.
		LogServer logServer = LogServer.start(0);
		System.setProperty("standin.log.port", String.valueOf(logServer.getPort()));
		ApiConfig.applyApiBase(StandInServer.start(0));
		try {
			WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
			screenshot(welcome, "start-1-welcome.png");
			// peek leaves the started Intent in place, so getNextStartedActivity below can still
			// take it.
			run("the splash to open home", () -> shadowOf(welcome).peekNextStartedActivity() != null);
			Intent next = shadowOf(welcome).getNextStartedActivity();

			// Building HomeActivity from the captured Intent gives it whatever extras the splash
			// screen put there.
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
			ListView list = (ListView) home.findViewById(R.id.channel_lv);
			// Waits until the list has an adapter with at least one row.
			run("the home list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
			// Three seconds of wall time pass while the looper keeps running, so loading can
			// finish before the screenshot.
			run("images and the first-run menu", timeElapsed(3000));
			screenshot(home, "start-2-home-menu.png");
			// Closes the sliding menu so the third screenshot shows the home content.
			home.getSlidingMenu().showContent();
			run("the menu to close", timeElapsed(1000));
			screenshot(home, "start-3-home.png");
		} finally {
			StandInServer.stop();
			logServer.stop();
		}
	}

	/** Runs the main looper, its clock and the tasks' threads until the condition holds. */
	private static void run(String what, BooleanSupplier done) throws InterruptedException {
		// The 60 s limit is wall time, not looper time, so a condition that never holds fails with
		// the step's name instead of hanging.
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new IllegalStateException("timed out waiting for " + what);
			// Each round advances the main looper's clock by 100 ms and runs what falls due, then
			// sleeps 10 ms so other threads can progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
	}

	private static BooleanSupplier timeElapsed(long ms) {
		// The end is fixed when timeElapsed is called, not at the first check.
		long end = System.currentTimeMillis() + ms;
		return () -> System.currentTimeMillis() > end;
	}

	private static void screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist relative to the working directory, or
		// FileOutputStream throws.
		try (OutputStream out = new FileOutputStream("target/" + name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/" + name);
	}
}
