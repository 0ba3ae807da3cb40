/* Stand-in for MaterialDialogs' MaterialDialog (short name f) and its builder a_2: a single-choice AlertDialog. */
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
        dialog = b.builder.setSingleChoiceItems(b.items, selectedIndex, (d, which) -> {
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

    public int h() {
        return selectedIndex;
    }

    public static class a_2 {
        private final AlertDialog.Builder builder;
        private CharSequence[] items;
        private int selectedIndex;
        private SingleChoiceCallback choiceCallback;
        private boolean callOnEveryPick;
        private CharSequence positiveText;
        private ButtonCallback positiveCallback;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 a(int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public a_2 a(CharSequence... items) {
            this.items = items;
            return this;
        }

        public a_2 a(Collection<? extends CharSequence> items) {
            return a(items.toArray(new CharSequence[0]));
        }

        public a_2 a(int selectedIndex, SingleChoiceCallback callback) {
            this.selectedIndex = selectedIndex;
            choiceCallback = callback;
            return this;
        }

        public a_2 b() {
            callOnEveryPick = true;
            return this;
        }

        public a_2 c(CharSequence text) {
            positiveText = text;
            return this;
        }

        public a_2 d(int textRes) {
            return c(builder.getContext().getText(textRes));
        }

        public a_2 e(CharSequence text) {
            builder.setNegativeButton(text, null);
            return this;
        }

        public a_2 f(int textRes) {
            return e(builder.getContext().getText(textRes));
        }

        public a_2 a(ButtonCallback callback) {
            positiveCallback = callback;
            return this;
        }

        public f d() {
            return new f(this);
        }
    }
}
