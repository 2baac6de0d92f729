/*
 * Compares two AZ entries only by their sort-letter strings, so entries that share a letter
 * compare as 0; both letters must be non-null because equals is called on the first one.
 */
package com.prilania.master.widget.view.azlist;

import java.util.Comparator;

// A to Z, "#" last.
public class LettersComparator implements Comparator<AZItemEntity<?>> {
    @Override
    public int compare(AZItemEntity<?> a, AZItemEntity<?> b) {
        String x = a.getSortLetters(), y = b.getSortLetters();
        // This check comes first so that two "#" entries tie at 0 instead of each one reporting
        // itself as larger.
        if (x.equals(y)) return 0;
        if ("#".equals(x)) return 1;
        if ("#".equals(y)) return -1;
        return x.compareTo(y);
    }
}
