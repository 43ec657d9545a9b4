package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the outside apps the screens hand links, text and addresses to.
 */
public class ShareHelper {

    /**
     * Opens the address in whatever app handles it, usually the browser or the store.
     */
    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares the description and the link as plain text through the system chooser.
     */
    public void shareApp(Activity activity, String name, String description, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, description + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, name));
    }

    public void sendEmail(Activity activity, String address, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(intent);
    }
}
