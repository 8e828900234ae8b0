package com.welroro.store.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Small steps the account tests share: typing, dialog buttons, what a screen started, raw server calls. */
final class AccountSteps {
    private AccountSteps() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String latestToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets the activities started so far (the record is the application's, shared by all screens). */
    static void clearStarted() {
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The class name of the activity a screen asked to start last (null if none). */
    static String started(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void assertStarted(Class<?> expected, Activity from) {
        assertEquals(expected.getName(), started(from));
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickInLatestDialog(String buttonText) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        Button button = findButton(dialog.getWindow().getDecorView(), buttonText);
        assertNotNull("no button " + buttonText, button);
        button.performClick();
    }

    private static Button findButton(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Asks the stand-in for the profile with this token, past the app's client: does it still know the token? */
    static boolean serverKnows(String baseUrl, String token) throws IOException {
        Request request = new Request.Builder()
                .url(baseUrl + "mall4cloud_user/multishop/user/getMerchantInfo")
                .header("Authorization", token)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return !response.body().string().contains("\"A00004\"");
        }
    }
}
