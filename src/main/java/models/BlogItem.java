/*
 * An immutable row for the all-blogs list: five texts and a drawable resource id, fixed in the
 * constructor and read only through getters.
 */
package models;

/**
 * One entry of the all-blogs list.
 */
public final class BlogItem {
    private final String id;
    private final String title;
    private final String description;
    private final String date;
    private final String time;
    private final int imageRes;

    /**
     * The list screen passes the 1-based position as id, and the same drawable for every entry.
     */
    public BlogItem(String id, String title, String description, String date, String time, int imageRes) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.time = time;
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

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getImageRes() {
        return imageRes;
    }
}
