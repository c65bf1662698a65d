package com.mimemex.BirdHuntingLite;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program on Robolectric, its host here: BirdHunting as the launcher starts it, then
 * each activity that is started, until one rests. -Dpress=StartGame,start presses those view ids
 * one after another. Prints the resting screen and its buttons and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Screens.host();
		// follow opens each started activity until none is left.
		Activity activity = Screens.follow(Screens.open(BirdHunting.class, null));
		// Splitting "" gives one empty id, which is skipped.
		for (String id : System.getProperty("press", "").split(",")) {
			if (id.isEmpty())
				continue;
			System.out.println("press " + id);
			View root = shown(activity);
			// getIdentifier returns 0 for an unknown name. The id is looked up in the app first,
			// then in the android package, where dialog buttons' ids live.
			int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
			View view = res == 0 ? null : root.findViewById(res);
			if (view == null)
				view = root.findViewById(activity.getResources().getIdentifier(id, "id", "android"));
			view.performClick();
			Screens.idle();
			activity = Screens.follow(activity);
		}
		View shown = shown(activity);
		System.out.println("screen: " + activity.getClass().getSimpleName()
				+ (shown != activity.getWindow().getDecorView() ? " with a dialog" : ""));
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		printButtons(shown);
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		// The activity window fills the screen exactly. A dialog's window takes only the height it
		// needs, up to 480.
		shown.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, shown == activity.getWindow().getDecorView()
						? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
		shown.layout(0, 0, 800, shown.getMeasuredHeight());
		Canvas canvas = new Canvas(bitmap);
		shown.draw(canvas);
		// a game's panel is drawn by its game thread: draw one frame of it as that thread does
		View panel = findSurface(shown);
		// getMethod finds onDraw only when it is public, as the game panels' onDraw is.
		if (panel != null)
			panel.getClass().getMethod("onDraw", Canvas.class).invoke(panel, canvas);
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("window written to target/screen.png");
	}

	/** The window in front: a showing dialog's, else the activity's. */
	private static View shown(Activity activity) {
		// The latest dialog may already be dismissed. In that case the activity's window is in
		// front.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
				: activity.getWindow().getDecorView();
	}

	private static View findSurface(View view) {
		if (view instanceof SurfaceView)
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View surface = findSurface(((ViewGroup) view).getChildAt(i));
			if (surface != null)
				return surface;
		}
		return null;
	}

	private static void printButtons(View view) {
		// Only clickable, visible TextViews, which include Buttons, are printed.
		if (view instanceof TextView && view.isClickable() && view.isShown())
			System.out.println("button: " + ((TextView) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printButtons(((ViewGroup) view).getChildAt(i));
	}
}
