/*
 * An immutable value with eleven String fields and one drawable id. All fields are final, set once
 * by the constructor and exposed only through getters. There are no setters, no equality methods
 * and no checks, so nulls and empty strings pass through unchanged and reach whatever displays
 * them.
 */
package models;

/**
 * One entry of the coins or spins list, as parsed from the API. The string fields keep the JSON
 * values unchanged; imageRes is the drawable shown in the row.
 */
public final class BlogItem2 {
    private final String id;
    private final String title;
    private final String description;
    private final String appSlug;
    private final String appUrl;
    private final String appWeb;
    private final String webSlug;
    private final String date;
    private final String time;
    private final String status;
    private final String appStatus;
    private final int imageRes;

    /**
     * The arguments follow field order. The first eleven parameters are all String, so two swapped
     * arguments still compile and only show up as wrong text in the row; call sites must keep this
     * order.
     */
    public BlogItem2(String id, String title, String description, String appSlug, String appUrl,
                     String appWeb, String webSlug, String date, String time, String status,
                     String appStatus, int imageRes) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.appSlug = appSlug;
        this.appUrl = appUrl;
        this.appWeb = appWeb;
        this.webSlug = webSlug;
        this.date = date;
        this.time = time;
        this.status = status;
        this.appStatus = appStatus;
        this.imageRes = imageRes;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAppSlug() {
        return appSlug;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppWeb() {
        return appWeb;
    }

    public String getWebSlug() {
        return webSlug;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public int getImageRes() {
        return imageRes;
    }
}
