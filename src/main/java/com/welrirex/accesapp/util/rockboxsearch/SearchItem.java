package com.welrirex.accesapp.util.rockboxsearch;

/**
 * An item a search box can filter: match tells whether the typed text selects it.
 */
public interface SearchItem {
    boolean match(CharSequence charSequence);
}
