/*
 * Stand-in for MaterialDialogs' MaterialDialog (short name f) and its builder a_2, over AlertDialog:
 * a single-choice list with a positive and a negative button.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.Collection;

public class f {
    public interface SingleChoiceCallback {
        boolean a(f dialog, View view, int which, CharSequence text);
    }

    public interface ButtonCallback {
        void a(f dialog, int which);
    }

    private final AlertDialog dialog;
    private int selectedIndex;

    private f(a_2 b) {
        selectedIndex = b.selectedIndex;
        dialog = new AlertDialog.Builder(b.context).setTitle(b.title).setNegativeButton(b.negativeText, null)
                .setSingleChoiceItems(b.items, selectedIndex, (d, which) -> {
                    if (!b.callOnEveryPick || b.choiceCallback.a(this, null, which, b.items[which])) {
                        selectedIndex = which;
                    }
                })
                .setPositiveButton(b.positiveText, (d, which) -> {
                    if (!b.callOnEveryPick) {
                        b.choiceCallback.a(this, null, selectedIndex, b.items[selectedIndex]);
                    }
                    b.positiveCallback.a(this, which);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The selected index. */
    public int h() {
        return selectedIndex;
    }

    public static class a_2 {
        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private int selectedIndex;
        private SingleChoiceCallback choiceCallback;
        private boolean callOnEveryPick;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private ButtonCallback positiveCallback;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public a_2 a(CharSequence... items) {
            this.items = items;
            return this;
        }

        public a_2 a(Collection<? extends CharSequence> items) {
            return a(items.toArray(new CharSequence[0]));
        }

        /** Single choice, with this index selected. */
        public a_2 a(int selectedIndex, SingleChoiceCallback callback) {
            this.selectedIndex = selectedIndex;
            choiceCallback = callback;
            return this;
        }

        /** Calls the single-choice callback on every pick instead of on the positive button. */
        public a_2 b() {
            callOnEveryPick = true;
            return this;
        }

        public a_2 c(CharSequence text) {
            positiveText = text;
            return this;
        }

        public a_2 d(int textRes) {
            return c(context.getText(textRes));
        }

        public a_2 e(CharSequence text) {
            negativeText = text;
            return this;
        }

        public a_2 f(int textRes) {
            return e(context.getText(textRes));
        }

        /** Called on the positive button. */
        public a_2 a(ButtonCallback callback) {
            positiveCallback = callback;
            return this;
        }

        public f d() {
            return new f(this);
        }
    }
}
