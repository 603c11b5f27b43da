/*
 * Holds two dialog helpers and a string lookup. createDialog puts a title and two caller-wired
 * buttons into an inflated layout and returns the builder unshown. confirm shows a stock yes/no
 * dialog and calls DialogCallback only on yes.
 */
package com.ebda3soft.EXC.Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ebda3soft.EXC.bakhashex.R;

public class DialogUtils {

    /**
     * Receives the yes answer of confirm; no, or dismissing the dialog, does not call it.
     */
    public interface DialogCallback {
        void onConfirm();
    }

    /**
     * Throws Resources.NotFoundException for an unknown id, as Context.getString does.
     */
    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    /** A dialog of its own layout: the title and two buttons wired to the given listeners. */
    public static AlertDialog.Builder createDialog(Context context, String title, String first, String second,
                                                   View.OnClickListener firstListener,
                                                   View.OnClickListener secondListener) {
        // Inflating with a null parent ignores the layout_ attributes on the layout's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_choices, null);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(title);
        Button firstButton = view.findViewById(R.id.firstButton);
        firstButton.setText(first);
        // These are plain views inside the layout, not the dialog's own buttons, so tapping them
        // does not dismiss the dialog; the listeners must do that.
        firstButton.setOnClickListener(firstListener);
        Button secondButton = view.findViewById(R.id.secondButton);
        secondButton.setText(second);
        secondButton.setOnClickListener(secondListener);
        // The caller must still call create() or show().
        return new AlertDialog.Builder(context).setView(view);
    }

    /** Asks a yes/no question; yes calls onConfirm(). */
    public static void confirm(Context context, final DialogCallback callback) {
        // The context must be able to host a window, such as an Activity; the dialog is shown
        // here, so nothing is returned.
        new AlertDialog.Builder(context)
                .setMessage(R.string.confirm_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // callback must not be null, or tapping yes throws NullPointerException.
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
