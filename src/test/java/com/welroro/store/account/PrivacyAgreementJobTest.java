/*
 * Launches the app as the launcher would, resolving the activity named by the launch intent and
 * building it with Robolectric, then checks the privacy dialog that SplashActivity shows on first
 * launch. Agreeing starts LoginActivity and finishes the splash, and a second launch shows no
 * dialog, so the choice is kept across launches. Refusing hides the terms and shows an AlertDialog
 * whose positive button shows the terms again and whose negative button finishes the splash
 * without starting anything.
 */
package com.welroro.store.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.welroro.store.R;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.activity.splash.SplashActivity;
import com.welroro.store.support.StoreTestBase;
import com.welroro.store.utils.dialog.PrivacyAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The privacy terms on first launch, through the manifest's launcher and Application. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementJobTest extends StoreTestBase {

    /**
     * Resolves the launcher activity through the package manager instead of naming SplashActivity,
     * so the test follows the manifest; idling the main looper runs posted work so the dialog is
     * already up on return.
     */
    private static ActivityController<? extends Activity> launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void firstLaunchAsksAndAgreeingOpensLoginAndIsRemembered() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());

        // Tapping agree both records the choice and moves on, which the second launch below relies
        // on.
        dialog.findViewById(R.id.btn_agree).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clears the record of the latest dialog; without it getLatestDialog would still return
        // the first launch's dialog and the null check could never pass.
        ShadowDialog.reset();
        Activity again = launch().get();
        assertNull("a later launch asks nothing", ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingShowsThePromptWhoseButtonsReopenTheTermsOrExit() throws Exception {
        Activity splash = launch().get();
        PrivacyAgreementDialog terms = (PrivacyAgreementDialog) ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btn_no_agree).performClick();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(terms.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Showing the terms again is posted, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("查看协议 shows the terms again", terms.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        terms.findViewById(R.id.btn_no_agree).performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // A second refusal brings up a new prompt, and its negative button is used this time.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("退出APP closes the app", splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
