package com.daltavel.www;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;

/** Reads and works the screens as a user does. */
public final class Views {
    private Views() {
    }

    /** Whether a shown TextView in the tree reads exactly this text. */
    public static boolean hasText(View root, String text) {
        // A hidden view hides its whole subtree, even a child that is itself VISIBLE.
        if (root.getVisibility() != View.VISIBLE) return false;
        // The text must match exactly; a TextView that only contains it does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the view and waits until the requests it sent are answered. */
    public static void tap(View view) throws InterruptedException {
        // performClick runs the listener at once on this thread, so any request it sends is
        // already queued when settle() starts.
        view.performClick();
        TestServer.settle();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void fill(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The next of the app's screens that the activity started, which must be this one. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent next = LaunchApp.nextScreen(activity);
        // Compares class names, so a different screen, or extras that don't matter here, fail only
        // on the component.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the button, checks the confirm dialog's question and confirms. */
    public static void confirm(View button, String question) throws InterruptedException {
        tap(button);
        // If the tap shows no dialog, this returns an older one still recorded in this test, or
        // null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Tapping through tap() also waits for the requests the confirm sends.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Counts, in element 0, the times the list's adapter is told that its data changed, from now on. */
    public static int[] notices(RecyclerView list) {
        // An array so the anonymous observer can change the count. Only onChanged() counts;
        // notifyItemInserted and the other range notices are not counted.
        int[] notices = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notices[0]++;
            }
        });
        return notices;
    }
}
