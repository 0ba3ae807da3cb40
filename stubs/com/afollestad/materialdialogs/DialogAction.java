/* Stand-in for MaterialDialogs' DialogAction: the button that was pressed. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE
}
