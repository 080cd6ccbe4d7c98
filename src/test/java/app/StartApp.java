/*
 * A single test that keeps its own back stack of activity controllers. open pushes one for each
 * started intent, and show pumps the looper, follows new screens and pops finished ones. find and
 * tap turn each step's name into a view and a click. top puts a showing dialog in front of the
 * activity.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

/**
 * Starts the app the way Android does, with Robolectric as its host: the application, then the manifest's
 * launcher activity, against the replacement server. After the start and after each step it prints the screen
 * it reaches (activity, open dialog, visible texts) and writes a screenshot to target/screens/.
 * Steps, separated by ';' in -Dsteps: tap:ID or tap:TEXT, type:ID=TEXT, back, wait:SECONDS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    private Activity current;
    /**
     * Controllers of the open screens, newest on top; the top one is always current.
     */
    private final java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> back = new java.util.ArrayDeque<>();
    private int shot;

    @Test
    public void start() throws Exception {
        TestServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        show("start");
        // Without -Dsteps only the start screen is shown; empty pieces, such as those from a
        // trailing ';', are skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            // The step is split at the first ':' only, so a text may contain ':'. Unknown step
            // kinds change nothing, but the screen is still shown after them.
            String[] kv = step.split(":", 2);
            // For type, the text after the first '=' is typed, and the view must be a TextView or
            // the cast throws. wait advances the looper clock by whole seconds.
            if (kv[0].equals("tap")) tap(find(kv[1]));
            else if (kv[0].equals("type")) ((TextView) find(kv[1].split("=", 2)[0])).setText(kv[1].split("=", 2)[1]);
            else if (kv[0].equals("back")) current.onBackPressed();
            else if (kv[0].equals("wait")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(kv[1])));
            show(step);
        }
    }

    private void open(Intent intent) throws Exception {
        // The component class must extend Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        back.push(Robolectric.buildActivity(type, intent).setup());
        current = back.peek().get();
    }

    /** Lets the looper and the server's replies run, follows a started activity, then prints and draws the screen. */
    private void show(String step) throws Exception {
        // 40 rounds of 25 ms real sleep and 100 ms of looper time give 1 s for server replies and
        // 4 s of posted work. Each round follows at most one started screen.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            // A finished screen gives way to the one under it, which resumes.
            if (current.isFinishing() && back.size() > 1) {
                while (back.size() > 1 && back.peek().get().isFinishing()) back.pop();
                current = back.peek().pause().resume().get();
            }
        }
        View root = top();
        System.out.println("== after " + step + ": " + current.getClass().getSimpleName()
                + (root == current.getWindow().getDecorView() ? "" : " + dialog"));
        texts(root);
        File file = new File("target/screens/" + (shot++) + "-" + current.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        // The screen, with an open dialog drawn over it in the middle.
        View screen = current.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero size, so a screen that has not been laid out gets a
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080-pixel screen and a 900-pixel dialog give an x offset of
            // 90.
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getAbsolutePath());
    }

    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /** The view with this id name, else the shown view with this text. */
    private View find(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        // getIdentifier gives 0 when no id has this name, so the name is then taken as text. An id
        // is looked up in the dialog first, then in the activity.
        View view = id == 0 ? withText(top(), name) : top().findViewById(id) != null ? top().findViewById(id) : current.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on this screen");
        return view;
    }

    private static View withText(View view, String text) {
        // A hidden view and its whole subtree are skipped. The search is depth-first and returns
        // the first match in child order.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap lands on the view, or on the nearest parent that takes clicks, or on its row of a list view. */
    private static void tap(View view) {
        // The walk stops at the view whose parent is not a View, which is the top of the
        // hierarchy, and then falls back to clicking the view itself.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    private static void texts(View view) {
        if (!view.isShown()) return;
        // EditTexts are printed even when empty; other TextViews are printed only when they have
        // text.
        if (view instanceof TextView && (view instanceof EditText || ((TextView) view).getText().length() > 0)) {
            // Resource ids carry the package in their top byte. Generated ids have 0 there and
            // would make getResourceEntryName throw. NO_ID is -1, whose top byte is 0xFF, so it is
            // checked separately.
            String name = (view.getId() >>> 24) == 0 || view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("   [" + name + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
