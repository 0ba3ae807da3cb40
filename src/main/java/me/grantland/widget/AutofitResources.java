/*
 * Pairs an array of three attribute ids with constants that give each attribute's position in it.
 */
package me.grantland.widget;

/*
 * Attribute ids and indexes of the AutofitTextView styleable.
 */
public final class AutofitResources
{
    public static final class AutofitTextViewStyleable
    {
        public static final int[] AutofitTextView = new int[]{
                2130968977,
                2130969021,
                2130969079
        };
        /**
         * Each index must match the array's order, so reordering the entries changes which id an
         * index selects.
         */
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
    }
}
