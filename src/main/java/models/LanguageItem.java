package models;

import java.util.ArrayList;

/**
 * A language the app can switch to: its English name, its name in its own language and its
 * locale code.
 */
public final class LanguageItem {
    public static final Companion Companion = new Companion();

    private final String name;
    private final String description;
    private final String code;

    public LanguageItem(String name, String description, String code) {
        this.name = name;
        this.description = description;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A new list on every call; the stored language number is an index into it, so English
         * stays first.
         */
        public ArrayList<LanguageItem> getLanguages() {
            ArrayList<LanguageItem> languages = new ArrayList<>();
            languages.add(new LanguageItem("English", "English", "en"));
            languages.add(new LanguageItem("Hindi", "हिन्दी", "hi"));
            languages.add(new LanguageItem("Spanish", "Español", "es"));
            languages.add(new LanguageItem("French", "Français", "fr"));
            languages.add(new LanguageItem("Portuguese", "Português", "pt"));
            return languages;
        }
    }
}
