/*
 * Runs the app from its launch intent the way the system does. Each screen is started and its view
 * tree printed. Four seconds of looper time then pass, and the loop follows the activity that
 * screen started next. It stops once the main screen is up.
 */
package com.quaronex.vibrationtester;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app from its launcher entry, as Android does, printing each screen up to the main one. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Activity screen = null;
        // The intent comes from the package's launcher entry.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quaronex.vibrationtester");
        while (!(screen instanceof MainActivity)) {
            // Builds the activity the intent names and passes the intent along, taking the
            // activity through create, start, resume and visible.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + screen.getLocalClassName());
            print(screen.findViewById(android.R.id.content), "");
            // Four seconds give a screen's delayed start of the next one time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /**
     * Prints one line per view, indented two spaces per level of nesting.
     */
    private static void print(View view, String indent) {
        TextView text = view instanceof TextView ? (TextView) view : null;
        // A TextView shows its text in quotes, or its hint when the text is empty; a view that is
        // GONE is marked as such.
        System.out.println(indent + view.getClass().getSimpleName() + (text == null ? "" : " \"" + (text.length() > 0 ? text.getText() : text.getHint()) + "\"")
                + (view.getVisibility() == View.GONE ? " (gone)" : ""));
        // Because the instanceof check is part of the condition, a plain view prints no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
