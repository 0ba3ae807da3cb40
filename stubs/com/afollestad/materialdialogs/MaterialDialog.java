/* Stand-in for MaterialDialogs' MaterialDialog and its Builder: a single-choice AlertDialog. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.Collection;

public class MaterialDialog {
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog dialog;
    private int selectedIndex;

    private MaterialDialog(Builder b) {
        selectedIndex = b.selectedIndex;
        dialog = b.builder.setSingleChoiceItems(b.items, selectedIndex, (d, which) -> {
            if (!b.alwaysCallSingleChoiceCallback || b.choiceCallback.onSelection(this, null, which, b.items[which])) {
                selectedIndex = which;
            }
        })
        .setPositiveButton(b.positiveText, (d, which) -> {
            if (!b.alwaysCallSingleChoiceCallback) {
                b.choiceCallback.onSelection(this, null, selectedIndex, b.items[selectedIndex]);
            }
            b.positiveCallback.onClick(this, DialogAction.POSITIVE);
        })
        .create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private CharSequence[] items;
        private int selectedIndex;
        private ListCallbackSingleChoice choiceCallback;
        private boolean alwaysCallSingleChoiceCallback;
        private CharSequence positiveText;
        private SingleButtonCallback positiveCallback;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder items(Collection<? extends CharSequence> items) {
            return items(items.toArray(new CharSequence[0]));
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            choiceCallback = callback;
            return this;
        }

        public Builder alwaysCallSingleChoiceCallback() {
            alwaysCallSingleChoiceCallback = true;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(builder.getContext().getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            builder.setNegativeButton(text, null);
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(builder.getContext().getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            positiveCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
