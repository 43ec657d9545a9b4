package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.apps.bellvino.spinmaster.R;

/**
 * Asks the user to rate the app. Rating opens the store page of the given package and then runs
 * onRated; "later" only closes the dialog.
 */
public class ReviewDialog {

    public void show(Activity activity, String packageName, String title, String description, Runnable onRated) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.reviewRate, (dialog, which) -> {
                    new ShareHelper().openUrl(activity, "http://play.google.com/store/apps/details?id=" + packageName);
                    onRated.run();
                })
                .setNegativeButton(R.string.reviewLater, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
