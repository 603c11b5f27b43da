/*
 * Binds the main menu cards, each an icon plus a name, and routes a tap by comparing the card's
 * displayed name with string resources and fixed labels. Five labels open a two-button dialog in
 * which each button starts MainFrag with extra "t" set to that button's caption, then dismisses
 * the dialog. The settings label asks for confirmation first, and every other label starts
 * MainFrag directly with the label itself as "t". All dialogs share one field, and
 * UiUtils.refreshScreen runs after every tap without waiting for a dialog choice.
 */
package app.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebda3soft.EXC.Entities.Main_Items;
import com.ebda3soft.EXC.UI.activities.MainFrag;
import com.ebda3soft.EXC.Utilities.DialogUtils;
import com.ebda3soft.EXC.Utilities.UiUtils;
import com.ebda3soft.EXC.bakhashex.R;

import java.util.ArrayList;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MainMenuViewHolder> {

    /**
     * The caller's list is held by reference; binding and getItemCount read it directly.
     */
    private final ArrayList<Main_Items> items;
    private final Context context;
    /**
     * Holds the most recently built dialog. Button listeners read this field when clicked, so each
     * branch assigns it before calling show, and dismiss closes whichever dialog was built last.
     */
    AlertDialog dialog;

    public MainMenuAdapter(Context context, ArrayList<Main_Items> items) {
        this.items = items;
        this.context = context;
    }

    public static class MainMenuViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        private MainMenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.card_view_image_title);
        }
    }

    @Override
    public void onBindViewHolder(MainMenuViewHolder viewHolder, final int position) {
        viewHolder.icon.setImageResource(items.get(position).getImage());
        viewHolder.title.setText(items.get(position).getName());

        // Read back from the TextView after setText, so the comparisons below use the text
        // actually displayed, which is the item's name.
        final String label = viewHolder.title.getText().toString();

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run top to bottom and the first matching label wins. Each resource is
                // resolved through DialogUtils.getString at click time.
                if (label.equals(DialogUtils.getString(context, R.string.mobile_service))) {

                    // createDialog takes a title, two button captions and one listener per button,
                    // and returns an object whose create() gives the AlertDialog.
                    dialog = DialogUtils.createDialog(context, "الشحن والباقات",
                            "الرصيد والباقات", "السجل", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each button passes its own caption as "t" and repeats that text
                            // here. A change to a caption must be made in both places to keep the
                            // two in step.
                            context.startActivity(new Intent(context, MainFrag
                                    .class).putExtra("t", "الرصيد والباقات"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, MainFrag
                                    .class).putExtra("t", "السجل"));
                            dialog.dismiss();
                        }
                    }).create();
                    // Window styling is applied after create() and before show() so it takes
                    // effect on the first display. The transparent drawable removes the default
                    // window background.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();

                } else if (label.equals(DialogUtils.getString(context, R.string.transfer_account))) {

                    // Same pattern as the dialog above, with its own fixed Arabic title and
                    // captions repeated as the "t" extras.
                    dialog = DialogUtils.createDialog(context, "خدمات التحويل لحساب",
                            "تحويل لحساب", "قائمة السندات", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "تحويل لحساب"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "قائمة السندات"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();

                } else if (label.equals(DialogUtils.getString(context, R.string.recieve_transfer))) {
                    // Same two-button pattern; the second caption is also the second extra, word
                    // for word.
                    dialog = DialogUtils.createDialog(context, "استلام وصرف الحوالات", "صرف الحوالات",
                            "سجل الحوالات المصروفة", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "صرف الحوالات"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "سجل الحوالات المصروفة"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();

                } else if (label.equals(DialogUtils.getString(context, R.string.list_transfer))) {

                    // Same pattern again; the two captions double as the "t" values for MainFrag.
                    dialog = DialogUtils.createDialog(context, "قائمة الحوالات", "الحوالات المرسلة",
                            "طلبات استلام الحوالات", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "الحوالات المرسلة"));
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", "طلبات استلام الحوالات"));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();

                } else if (label.equals(DialogUtils.getString(context, R.string.buying_and_selling_requests))) {

                    // Here the dialog title is the card label itself and the captions come from
                    // string resources. Reading the extras from the same resources keeps caption
                    // and "t" matched without duplicated text.
                    dialog = DialogUtils.createDialog(context, label,
                            context.getResources().getString(R.string.buying_request),
                            context.getResources().getString(R.string.selling_request),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(new Intent(context,
                                            MainFrag.class).putExtra("t", context.getResources().getString(R.string.buying_request)));
                                    dialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context,
                                    MainFrag.class).putExtra("t", context.getResources().getString(R.string.selling_request)));
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                } else if (label.equals(DialogUtils.getString(context, R.string.settings))) {
                  // Settings starts MainFrag only from onConfirm, with the settings string as "t".
                  // No dialog field is used on this path.
                  DialogUtils.confirm(context, new DialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            context.startActivity(new Intent(context, MainFrag.class).putExtra("t", DialogUtils.getString(context, R.string.settings)));

                        }
                    });

                } else if (label.equals("تسديد الكهرباء")) {
                    // These two fixed labels get the same launch as the fallback, with their own
                    // text as "t".
                    context.startActivity(new Intent(context, MainFrag.class)
                            .putExtra("t", "تسديد الكهرباء"));
                } else if (label.equals("الحركة المالية")) {
                    context.startActivity(new Intent(context, MainFrag.class)
                            .putExtra("t", "الحركة المالية"));
                } else {
                    // Any other card passes its displayed name as "t", so a new menu item reaches
                    // MainFrag without a new branch here.
                    context.startActivity(new Intent(context, MainFrag.class)
                            .putExtra("t", label));
                }
                // Runs right after the launch or after a dialog is shown, not after the user picks
                // a dialog button.
                UiUtils.refreshScreen(context);

            }

        });
    }

    @Override
    public MainMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_layout_main_custom, viewGroup, false);
        return new MainMenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared items list.
        return items.size();
    }
}
