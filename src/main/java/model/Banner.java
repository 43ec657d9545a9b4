package model;

/**
 * An entry of the banner list that CounterStore.saveBanners stores as JSON.
 */
public final class Banner {
}
